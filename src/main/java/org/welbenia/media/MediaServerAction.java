/*
 * Handles the media server settings page and its folder picker for a logged-in user, keyed by the
 * session attribute loginname; without it the request forwards to nosession. The form's action
 * picks the work: none loads the current settings through MediaServerDAO, setting saves name and
 * scan time, start and stop control the server, pathOk and pathCancel close the picker, and open,
 * Next, Prev and Create page or change the folder list through BrowseImplDAO and forward to
 * browse. Each DAO call returns null on success and an error text otherwise, which is put in the
 * request as status. Every path except nosession ends by clearing action and exposing the form's
 * server object as mediaServer.
 */
package org.welbenia.media;

import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.util.MessageResources;
import org.welbenia.browse.BrowseImplDAO;

public class MediaServerAction extends Action {

    public ActionForward execute(ActionMapping mapping,
            ActionForm actionForm, HttpServletRequest request,
            HttpServletResponse response) {
        // Only the folder-listing branch changes this to browse; every other outcome returns to
        // the success page.
        String forword="success";
        MediaServerForm msForm = (MediaServerForm) actionForm;
        HttpSession session = request.getSession();
        Locale locale=getLocale(request);
        String loginname=(String)session.getAttribute("loginname");
        
        if (loginname==null||loginname.length()==0){
          return mapping.findForward("nosession");
        }
        
        String action = msForm.getAction();
        MediaServerDAO msDO = new MediaServerDAO();
        System.out.println("serverName : " + msForm.getServerName());
        System.out.println("scanTime : " + msForm.getScanTime());
        // A missing action is the first visit: the else branch at the end loads the stored
        // settings.
        if (action != null) {
            if (action.equals("setting")) {
                // Updates the form's existing server object when there is one, so paths set
                // earlier through pathOk are sent along with the new name and scan time.
                if (msForm.getMediaServer() != null) {
                    msForm.getMediaServer().setScanTime(msForm.getScanTime());
                    msForm.getMediaServer().setServerName(
                            msForm.getServerName());
                } else {
                    MediaServerImpl msi = new MediaServerImpl();
                    msi.setScanTime(msForm.getScanTime());
                    msi.setServerName(msForm.getServerName());
                    msForm.setMediaServer(msi);
                }
                String status = msDO.setMediaServer(locale,loginname,msForm.getMediaServer());
                if (status != null) {
                    request.setAttribute("status", status);
                } else {
                    MessageResources.getMessageResources("org.welbenia.resources.Messages").getMessage(
                            locale,"ERR_NETVAULT_SET_SUCCESS");
                }
            } else {
            BrowseImplDAO bDAO=new BrowseImplDAO();
            // Anything but the five listing actions is handled here without a folder listing; the
            // listing actions fall to the else branch, which always lists folders.
            if (!(action.equals("open") 
            		|| action.equals("browse")
                    || action.equals("Prev") 
                    || action.equals("Next") 
                    || action.equals("Create"))) {

                if (action.equals("browse")) {
                    forword="browse";
                } else
                if(action.equals("pathOk")){
                    // tmp holds the path chosen in the picker and pathAction says which media type
                    // it is for; an unknown pathAction stores nothing, but pathAction is still
                    // cleared.
                    String path=msForm.getTmp();
                    if (msForm.getMediaServer() == null) {
                        msForm.setMediaServer(new MediaServerImpl());
                    }
                    if ("music".equalsIgnoreCase(msForm.getPathAction())){
                        // getMediaServer() is not null here; a fresh server object is made above
                        // when the form has none yet.
                        msForm.getMediaServer().setMusicPath(path);
                    } else if ("photo".equalsIgnoreCase(msForm.getPathAction())){
                        msForm.getMediaServer().setPhotoPath(path);
                    } else if ("video".equalsIgnoreCase(msForm.getPathAction())){
                        msForm.getMediaServer().setVideoPath(path);
                    }
                    msForm.setPathAction(null);
                }else if(action.equals("pathCancel")){
                    // Cancelling drops the chosen path and sends the picker back to the root.
                    msForm.setTmp(null);
                    msForm.setPathAction(null);
                    msForm.setCurrentDirectory("/");
                } else if(action.equals("stop")){
                    // On success msStatus is set to 0 after stop and 1 after start without
                    // rereading the server; on failure msStatus keeps its value and the error
                    // shows as status.
                    String  status=msDO.cmdCtrlMSStatus(locale,loginname,"stop");
                    if(status==null){
                        msForm.setMsStatus("0");
                    }else{
                        request.setAttribute("status", status);
                    }
                } else if(action.equals("start")){
                    String  status=msDO.cmdCtrlMSStatus(locale,loginname,"start");
                    if(status==null){
                        msForm.setMsStatus("1");
                    }else{
                        request.setAttribute("status", status);
                    } 
                }
            } else {
                // open starts the listing at the root on page 0.
                if (action.equals("open")) {//根路径
                    msForm.setFolderSection("0");
                    msForm.setCurrentDirectory("/");
                } 
                else if(action.equals("Next")){
                    // Next adds one to the page index, so 3 becomes 4; a missing or non-numeric
                    // index restarts at 0. validateInt accepts any run of digits, so a value
                    // beyond int range makes parseInt throw NumberFormatException.
                    if(validateInt(msForm.getFolderSection())){
                        int number=Integer.parseInt(msForm.getFolderSection())+1;
                        msForm.setFolderSection(number+"");
                    }else{
                        msForm.setFolderSection("0");
                    }
                } else if(action.equals("Prev")){
                    if(validateInt(msForm.getFolderSection())){
                        int number=Integer.parseInt(msForm.getFolderSection())-1;
                        // Prev never goes below 0: from 0 the index would become -1 and is held at
                        // 0 instead.
                        if(number>=0){
                            msForm.setFolderSection(number+"");
                        }else{
                            msForm.setFolderSection("0");
                        }
                    }else{
                        msForm.setFolderSection("0");
                    }
                }else if(action.equals("Create") ){
                    // The directory is saved first so it can be put back when createNewPath
                    // reports an error; either way the listing restarts on page 0.
                    String curPath=msForm.getCurrentDirectory();
                    String status=bDAO.createNewPath(loginname,locale,session,msForm);
                    if(status!=null){
                        request.setAttribute("status", status);
                        msForm.setCurrentDirectory(curPath);
                    }
                    msForm.setFolderSection("0");
                }
                // One-element array used as an out-parameter for an error message from
                // getBrowsePath.
                String msg[]=new String[1];
                request.setAttribute("x_files", bDAO.getBrowsePath(loginname,msForm,msg,locale));
                if(msg[0]!=null){
                    request.setAttribute("status", msg[0]);
                }
                forword="browse";
            }
            }
        } else {
            // Both arrays are out-parameters filled by getMediaServer: message gets an error text
            // and status the server's run state.
            String[] message=new String[1];
            String status[] =new String[1];
            msForm.setMediaServer(msDO.getMediaServer(locale,loginname,message,status));
            msForm.setMsStatus(status[0]);
            if(message[0]!=null){
                request.setAttribute("status", message[0]);
            }
            // When loading fails the DAO returns an empty server object rather than null, so name
            // and scan time on the form become null.
            if (msForm.getMediaServer() != null) {
                msForm.setScanTime(msForm.getMediaServer().getScanTime());
                msForm.setServerName(msForm.getMediaServer().getServerName());
            }
        }
        
        msForm.setAction(null);
        request.setAttribute("mediaServer", msForm.getMediaServer());
        return mapping.findForward(forword);
    }
    /**
     * True only for a whole number of digits, such as 0 or 12; null and empty are false.
     */
    public boolean validateInt(String number){
        if(number==null||number.length()==0)return false;
        if(number.matches("\\d+")){
            return true;
        }else{
            return false;
        }
    }
}
