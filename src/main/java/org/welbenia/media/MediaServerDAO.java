/*
 * Sends media server commands built by MediaXmlCmds over Sock and reads each reply with
 * ParseXmlCmds. In every method a reply status of 1 means success, and any other status is turned
 * into a localized error text by getDocCmdErrorMsg.
 */
package org.welbenia.media;

import java.util.Locale;

import org.apache.struts.util.MessageResources;
import org.jdom.Document;
import org.jdom.Element;
import org.welbenia.utils.ParseXmlCmds;
import org.welbenia.utils.Sock;

public class MediaServerDAO {
    
    protected MessageResources messages =MessageResources.getMessageResources("org.welbenia.resources.Messages");
    
    
    /**
     * message and msStatus are one-element out-parameters; a server object is returned on either
     * outcome, never null.
     */
    public MediaServerImpl getMediaServer( Locale locale, String token,String[] message,String[] msStatus) {
        MediaXmlCmds mxc =  new MediaXmlCmds();
        Sock sc=new Sock();
        ParseXmlCmds xc=new ParseXmlCmds();
        MediaServerImpl  msi = null ;
        Document doc =sc.sendDoc(mxc.cmdMediaServerGetConf(token));
        String status = xc.getDocCmdStatus(doc);
        if (status.equals("1")){
            msi = new MediaServerImpl();
            Element root=doc.getRootElement();
            // The reply's status element feeds both the caller's msStatus and the server object's
            // servetStatus.
            msStatus[0]=root.getChildText("status");
            msi.setServerName(root.getChildText("server_name"));
            msi.setScanTime(root.getChildText("scan_time"));
            msi.setVideoPath(root.getChildText("video_path"));
            msi.setMusicPath(root.getChildText("music_path"));
            msi.setPhotoPath(root.getChildText("photo_path"));
            msi.setServetStatus(root.getChildText("status"));
            return  msi;
        }else{
            // On failure the error text goes to message, msStatus becomes 0 and an empty server
            // object is returned.
            message[0]=xc.getDocCmdErrorMsg(doc,locale);
            msStatus[0]="0";
            return  new MediaServerImpl();
        }
    }
    /**
     * Sends every field of msi except servetStatus; returns null on success, else the error text.
     */
    public String setMediaServer(Locale locale, String token,MediaServerImpl msi){
        MediaXmlCmds mxc = new MediaXmlCmds();
        Sock sc = new Sock();
        ParseXmlCmds xc= new ParseXmlCmds();
        
        Document doc = sc.sendDoc(mxc.cmdMediaServerSetConf(token,msi.getServerName(),msi.getScanTime(),msi.getVideoPath(),msi.getMusicPath(),msi.getPhotoPath()));
        String status = xc.getDocCmdStatus(doc);
        if (status.equals("1") ){
            return null;
        }else {
            return xc.getDocCmdErrorMsg(doc,locale);
        }
    }
    /**
     * action is passed through as the command's action element; the action class sends start or
     * stop.
     */
    public String cmdCtrlMSStatus( Locale locale, String token,String action) {
        MediaXmlCmds mxc =  new MediaXmlCmds();
        Sock sc=new Sock();
        ParseXmlCmds xc=new ParseXmlCmds();
        Document doc =sc.sendDoc(mxc.cmdMediaServerCtrl(token,action));
        String status = xc.getDocCmdStatus(doc);
        if (status.equals("1")){
            return  null;
        }else{
            return xc.getDocCmdErrorMsg(doc,locale);
        }
    }
}
