/*
 * Struts form that carries the media server page's state between the page and MediaServerAction:
 * the settings being edited, the chosen action, and the folder picker's directory, page index and
 * picked path. validate always returns an empty error list and reset clears no field.
 * getCurrentDirectory2 and getCancheck are read-only helpers derived from currentDirectory and
 * shareNewPoint.
 */
package org.welbenia.media;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;
import org.welbenia.browse.BrowseImpl;

public class MediaServerForm extends ActionForm{

    /**
     * Server run state as a string; the action sets 0 after stop and 1 after start, and the load
     * path copies it from the reply.
     */
    private String          msStatus;
    
    private String          serverName;
    
    private String          scanTime;
    
    /**
     * Selects the action's branch; null means load the current settings, and the action sets it
     * back to null at the end of each handled request.
     */
    private String          action;
    
    /**
     * Which media path a picked folder is for: music, photo or video, compared ignoring case;
     * cleared by pathOk and pathCancel.
     */
    private String          pathAction;
    
    /**
     * Server object shared by the setting and pathOk branches; serverName and scanTime above are
     * the user-edited copies written into it on save.
     */
    private MediaServerImpl mediaServer;

    private BrowseImpl      browseImpl;

    /**
     * Folder path picked in the picker, stored into the server object by pathOk and cleared by
     * pathCancel.
     */
    private String          tmp;
    
    private String          folderTotal;

    private String          folderNumber="10";

    /**
     * Zero-based page index held as a string; the action steps it with Next and Prev.
     */
    private String          folderSection;

    private String          match;

    private String          shareNewPoint;

    private String          folder;

    /**
     * Directory the folder listing shows; the action resets it to / on open and pathCancel.
     */
    private String          currentDirectory;

    private String          sharePoint;

    private int             listSize;
    
    private String      createName;

    public String getMsStatus() {
        return msStatus;
    }
    public void setMsStatus(String msStatus) {
        this.msStatus = msStatus;
    }
    public String getServerName() {
        return serverName;
    }

    public void setServerName(String serverName) {
        this.serverName = serverName;
    }

    public String getScanTime() {
        return scanTime;
    }

    public void setScanTime(String scanTime) {
        this.scanTime = scanTime;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getPathAction() {
        return pathAction;
    }

    public void setPathAction(String pathAction) {
        this.pathAction = pathAction;
    }

    public MediaServerImpl getMediaServer() {
        return mediaServer;
    }

    public void setMediaServer(MediaServerImpl mediaServer) {
        this.mediaServer = mediaServer;
    }

    public BrowseImpl getBrowseImpl() {
        return browseImpl;
    }

    public void setBrowseImpl(BrowseImpl browseImpl) {
        this.browseImpl = browseImpl;
    }

    public ActionErrors validate(ActionMapping mapping,
            HttpServletRequest request) {
        ActionErrors actionErrors=new ActionErrors();
        return actionErrors;
    }
    
    public void reset(ActionMapping mapping, HttpServletRequest request) {
    }

    public String getTmp() {
        return tmp;
    }

    public void setTmp(String tmp) {
        this.tmp = tmp;
    }

    public String getFolderTotal() {
        return folderTotal;
    }

    public void setFolderTotal(String folderTotal) {
        this.folderTotal = folderTotal;
    }

    public String getFolderNumber() {
        return folderNumber;
    }

    public void setFolderNumber(String folderNumber) {
        this.folderNumber = folderNumber;
    }

    public String getFolderSection() {
        return folderSection;
    }

    public void setFolderSection(String folderSection) {
        this.folderSection = folderSection;
    }

    public String getMatch() {
        return match;
    }

    public void setMatch(String match) {
        this.match = match;
    }

    public String getShareNewPoint() {
        return shareNewPoint;
    }

    public void setShareNewPoint(String shareNewPoint) {
        this.shareNewPoint = shareNewPoint;
    }

    public String getFolder() {
        return folder;
    }

    public void setFolder(String folder) {
        this.folder = folder;
    }

    public String getCurrentDirectory() {
        return currentDirectory;
    }

    public void setCurrentDirectory(String currentDirectory) {
        this.currentDirectory = currentDirectory;
    }

    public String getSharePoint() {
        return sharePoint;
    }

    public void setSharePoint(String sharePoint) {
        this.sharePoint = sharePoint;
    }

    public int getListSize() {
        return listSize;
    }

    public void setListSize(int listSize) {
        this.listSize = listSize;
    }

    public String getCreateName() {
        return createName;
    }

    public void setCreateName(String createName) {
        this.createName = createName;
    }

    /**
     * Escapes currentDirectory for use inside a quoted script string in the page: backslash
     * doubled, double quote as &#34;, single quote as \'. For example a\b'c becomes a\\b\'c.
     * Throws if currentDirectory is null.
     */
    public String getCurrentDirectory2() {
        String dir=currentDirectory;
        // Backslashes are doubled first so the backslashes added before single quotes are not
        // doubled again; in a replacement string a backslash must itself be escaped, so the eight
        // in the source yield two in the output.
        dir=dir.replaceAll("\\\\","\\\\\\\\");
        dir=dir.replaceAll("\"","&#34;");
        dir=dir.replaceAll("'","\\\\'");
        return dir;
    }

    /**
     * True only when the third piece of shareNewPoint split on / is non-empty: /a/b splits into
     * "", a, b and gives true, while /a, /a/ and /a//b give false, since split drops trailing
     * empty pieces and /a/ leaves only two.
     */
    public boolean  getCancheck(){
        if(shareNewPoint==null){
            return false;
        }else{
            if(shareNewPoint.equals("")||shareNewPoint.equals("/")){
                return false;
            }else{
                String[] t=shareNewPoint.split("/");
                if(t==null||t.length<=2){
                    return false;
                }
                if(t[2]==null){
                    return false;
                }else{
                    if(t[2].equals("")||t[2].length()<=0){
                        return false;
                     }else{
                         return true;
                    }
                }
            }
        }
    }
    
}
