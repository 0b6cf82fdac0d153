/*
 * Sends power and system-mode commands for the logged-in administrator to the local command
 * socket, and turns each reply into a string result. Every public method follows the same path. It
 * reads loginname from the HTTP session, builds a command Document with CreateXmlCmds, sends it
 * through a new Sock, and checks the reply status with ParseXmlCmds. Apart from doGetSysMode, each
 * method returns the string "1" when the status is "1" and otherwise returns the localized error
 * message from the reply, so callers compare the result against "1". The combined reboot methods
 * send a mode change before the reboot command and stop at the first failure.
 */
package org.welbenia.utils;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.jdom.Document;

/**
 * This class controlles the different way to reboot or shutdown any source
 */
public class Reboot {
        private String       	 status = null;

        public String doRebootStanby(HttpServletRequest request){
	        // getSession(true) creates a session if none exists, so adminName is null when nobody
	        // has logged in, and that null is passed to the command builder unchanged.
	        HttpSession session = request.getSession(true);
	        String adminName = (String)session.getAttribute("loginname");
	        CreateXmlCmds cmds = new CreateXmlCmds();
	        ParseXmlCmds  parCmds = new ParseXmlCmds();
	        Sock mySock = new Sock();
	        Document doc= null;
	        // sendDoc returns a document on every path, building a cmd_status 0 reply itself when
	        // connecting or parsing fails, so doc is not null here.
	        doc = mySock.sendDoc(cmds.setAdminPowerCtrl(adminName,"STANBY"));
	        String status= parCmds.getDocCmdStatus(doc);
	        // Passes the whole Document to getDocCmdErrorMsg, while the methods from doRebootSafe
	        // onward pass its root element.
	        if(!status.equals("1"))	return parCmds.getDocCmdErrorMsg(doc,request.getLocale());
	        else return "1";
        }
        
        public String doShutdownSuspend(HttpServletRequest request){
	        HttpSession session = request.getSession(true);
	        String adminName = (String)session.getAttribute("loginname");
	        CreateXmlCmds cmds = new CreateXmlCmds();
	        ParseXmlCmds  parCmds = new ParseXmlCmds();
	        Sock mySock = new Sock();
	        Document doc= null;
	        // Same flow as doRebootStanby, with SUSPEND as the power argument.
	        doc = mySock.sendDoc(cmds.setAdminPowerCtrl(adminName,"SUSPEND"));
	        String status= parCmds.getDocCmdStatus(doc);
	        if(!status.equals("1")) return parCmds.getDocCmdErrorMsg(doc,request.getLocale());
 	        else return "1";
        }
        
        public	String		doRebootSafe(HttpServletRequest request){	        
	        HttpSession session   = request.getSession(true);
	        String 	adminName 	  = (String)session.getAttribute("loginname");	        
	        String	status 		  = null;
	        Document mydoc1       = null;
	        CreateXmlCmds cmds    = new CreateXmlCmds();
	        ParseXmlCmds  parCmds = new ParseXmlCmds();
	        Sock mySock = new Sock(); 
        	// The mode is switched to SAFE first; if that reply is not "1", the error is returned
        	// and the reboot command is never sent.
        	mydoc1 = mySock.sendDoc(cmds.setAdminUpdateSysmode(adminName, "SAFE"));
        	status = parCmds.getDocCmdStatus(mydoc1); 
        	if(!status.equals("1")) return parCmds.getDocCmdErrorMsg(mydoc1.getRootElement(),request.getLocale());
	        // The same Sock is reused, and sendDoc opens a fresh connection for this second
	        // command.
	        mydoc1 = mySock.sendDoc(cmds.setAdminReboot(adminName, "SAFE"));
	        status = parCmds.getDocCmdStatus(mydoc1);           
	        if(!status.equalsIgnoreCase("1")) return parCmds.getDocCmdErrorMsg(mydoc1.getRootElement(),request.getLocale());
	        else  return "1";
	   }

        public	String		doRebootNormal(HttpServletRequest request){	        
	        HttpSession session   = request.getSession(true);
	        String 	adminName 	  = (String)session.getAttribute("loginname");	        
	        String	status 		  = null;
	        Document mydoc1       = null;
	        CreateXmlCmds cmds    = new CreateXmlCmds();
	        ParseXmlCmds  parCmds = new ParseXmlCmds();
	        Sock mySock = new Sock(); 
	        // Unlike doRebootSafe, only the REBOOT power command is sent, with no mode change
	        // before it.
	        mydoc1 = mySock.sendDoc(cmds.setAdminPowerCtrl(adminName, "REBOOT"));
	        status = parCmds.getDocCmdStatus(mydoc1);           
	        if(!status.equals("1")) return parCmds.getDocCmdErrorMsg(mydoc1.getRootElement(),request.getLocale());
	        else  return "1";
	   }

        public	String		doShutdown(HttpServletRequest request){	        
	        HttpSession session   = request.getSession(true);
	        String 	adminName 	  = (String)session.getAttribute("loginname");	        
	        String	status 		  = null;
	        Document mydoc1       = null;
	        CreateXmlCmds cmds    = new CreateXmlCmds();
	        ParseXmlCmds  parCmds = new ParseXmlCmds();
	        Sock mySock = new Sock(); 
	        mydoc1 = mySock.sendDoc(cmds.setAdminPowerCtrl(adminName, "SHUTDOWN"));
	        status = parCmds.getDocCmdStatus(mydoc1);           
	        if(!status.equals("1")) return parCmds.getDocCmdErrorMsg(mydoc1.getRootElement(),request.getLocale());
	        else  return "1";
	   }

        public	String		doShutdownIntoSafe(HttpServletRequest request){	        
	        HttpSession session   = request.getSession(true);
	        String 	adminName 	  = (String)session.getAttribute("loginname");	        
	        String	status 		  = null;
	        Document mydoc1       = null;
	        CreateXmlCmds cmds    = new CreateXmlCmds();
	        ParseXmlCmds  parCmds = new ParseXmlCmds();
	        Sock mySock = new Sock(); 
	        // Uses the separate shutdown command with SAFE as its argument, not the power-control
	        // command.
	        mydoc1 = mySock.sendDoc(cmds.setAdminShutDown(adminName, "SAFE"));
	        status = parCmds.getDocCmdStatus(mydoc1);           
	        if(!status.equals("1")) return parCmds.getDocCmdErrorMsg(mydoc1.getRootElement(),request.getLocale());
	        else  return "1";
	   }

        public	String		doGetSysMode(HttpServletRequest request){	        
	        HttpSession session   = request.getSession(true);
	        String 	adminName 	  = (String)session.getAttribute("loginname");	        
	        String	status 		  = "";
	        Document mydoc1       = null;
	        CreateXmlCmds cmds    = new CreateXmlCmds();
	        ParseXmlCmds  parCmds = new ParseXmlCmds();
	        Sock mySock = new Sock(); 
	        mydoc1 = mySock.sendDoc(cmds.setAdminGetSysmode(adminName));
	        status = parCmds.getDocCmdStatus(mydoc1);           
	        if(!status.equalsIgnoreCase("1")){
	            // On failure the systemMode session attribute is reset to a single space before
	            // the error text is returned, so the caller receives an error message instead of a
	            // mode name.
	            session.setAttribute("systemMode", " ");
	            return parCmds.getDocCmdErrorMsg(mydoc1.getRootElement(),request.getLocale());
	        }
	       if(mydoc1.getRootElement().getChildText("mode")!=null){
	           // Mode names are compared ignoring case: WIZARD or NORMAL set systemMode to a
	           // space, and any other value stores SAFE MODE; for example, mode "setup" stores
	           // "SAFE MODE" and returns "setup".
	           if((mydoc1.getRootElement().getChildText("mode").equalsIgnoreCase("WIZARD"))||(mydoc1.getRootElement().getChildText("mode").equalsIgnoreCase("NORMAL"))){
	                session.setAttribute("systemMode", " ");
	           }else {
	                session.setAttribute("systemMode", "SAFE MODE");
	           }
	           return mydoc1.getRootElement().getChildText("mode");
	       }
	       // A successful reply without a mode child returns an empty string and leaves systemMode
	       // untouched.
	       return "";
	   }	
        
        public	String		doSetSysModeNormal(HttpServletRequest request){	        
	        HttpSession session   = request.getSession(true);
	        String 	adminName 	  = (String)session.getAttribute("loginname");	        
	        String	status 		  = null;
	        Document mydoc1       = null;
	        CreateXmlCmds cmds    = new CreateXmlCmds();
	        ParseXmlCmds  parCmds = new ParseXmlCmds();
	        Sock mySock = new Sock(); 
	        // Only changes the mode to NORMAL; no reboot follows.
	        mydoc1 = mySock.sendDoc(cmds.setAdminUpdateSysmode(adminName, "NORMAL"));
	        status = parCmds.getDocCmdStatus(mydoc1);
	        if(!status.equals("1")) return parCmds.getDocCmdErrorMsg(mydoc1.getRootElement(),request.getLocale());
	        else  return "1";
	   }


        public	String		doSetSysModeSetup(HttpServletRequest request){	        
	        HttpSession session   = request.getSession(true);
	        String 	adminName 	  = (String)session.getAttribute("loginname");	        
	        String	status 		  = null;
	        Document mydoc1       = null;
	        CreateXmlCmds cmds    = new CreateXmlCmds();
	        ParseXmlCmds  parCmds = new ParseXmlCmds();
	        Sock mySock = new Sock(); 
	        mydoc1 = mySock.sendDoc(cmds.setAdminUpdateSysmode(adminName, "SETUP"));
	        status = parCmds.getDocCmdStatus(mydoc1);
	        if(!status.equals("1")) return parCmds.getDocCmdErrorMsg(mydoc1.getRootElement(),request.getLocale());
	        else  return "1";
	   }
        
        public  String          doRebootSetup(HttpServletRequest request){            
            HttpSession session   = request.getSession(true);
            String  adminName     = (String)session.getAttribute("loginname");                
            String  status          = null;
            Document mydoc1       = null;        
            CreateXmlCmds cmds    = new CreateXmlCmds();
            ParseXmlCmds  parCmds = new ParseXmlCmds();
            Sock mySock = new Sock(); 
            // Same two-step order as doRebootSafe: SETUP mode change, then a SETUP reboot only if
            // the first reply status is "1".
            mydoc1 = mySock.sendDoc(cmds.setAdminUpdateSysmode(adminName, "SETUP"));
            status = parCmds.getDocCmdStatus(mydoc1);
            if(!status.equals("1")) return parCmds.getDocCmdErrorMsg(mydoc1.getRootElement(),request.getLocale());
            mydoc1 = mySock.sendDoc(cmds.setAdminReboot(adminName, "SETUP"));
            status = parCmds.getDocCmdStatus(mydoc1);           
            if(!status.equals("1")) return parCmds.getDocCmdErrorMsg(mydoc1.getRootElement(),request.getLocale());
            else  return "1";
       }        
}
