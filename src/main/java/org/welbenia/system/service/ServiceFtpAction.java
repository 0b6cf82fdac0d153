/*
 * Struts action behind the FTP service page: it reads the action field of ServiceFtpForm and then
 * saves the FTP configuration, stops or starts the service, or reloads the settings and service
 * status. The helpers send command documents through Sock and treat a reply status text of "1" as
 * success. Each branch collects a user-facing message into a status string, which is published as
 * the status request attribute before forwarding. The form is the shared state: its settings,
 * error status and service status are refreshed here and read by the view.
 */
package org.welbenia.system.service;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.util.MessageResources;
import org.jdom.Document;
import org.jdom.Element;
import org.welbenia.utils.CreateXmlCmds;
import org.welbenia.utils.ParseXmlCmds;
import org.welbenia.utils.Sess;
import org.welbenia.utils.Sock;

public class ServiceFtpAction extends Action {

	protected static MessageResources messages = MessageResources.getMessageResources("org.welbenia.resources.Messages");
	
  /**
   * Appends newStatus to a semicolon-separated status list. A null or empty newStatus leaves
   * status untouched, and a null prefix counts as empty. Example: status "A", prefix "", newStatus
   * "B" gives "A;B"; with status null the result is just "B".
   */
  private String setStatus ( String status, String prefix, String newStatus ) {
    if ( newStatus == null || newStatus.length() == 0 )
      return status;
    if ( prefix == null )
      prefix = "";
    if ( status == null )
      return prefix + newStatus;
    else
      return status + ";" + prefix + newStatus;
  }
	
	/**
	 * Sends the get-service-status command with argument "2" and returns the status text of the
	 * first service element in the reply; returns null when the command fails or the reply has no
	 * service element.
	 */
	public String getFtpServiceStatus ( String login ) {
	  String ret = null;
	  Sock sock = null;
    CreateXmlCmds createXmlCmd = null;
    ParseXmlCmds parseXmlCmd = null;
    Document doc = null;

    sock = new Sock();
    createXmlCmd = new CreateXmlCmds();
    parseXmlCmd = new ParseXmlCmds();
    Element srv = null;

    // check status of FTP service
    doc = sock.sendDoc( createXmlCmd.setAdminGetServiceStatus( login, "2" ));
    // parse xml doc
    if ( ! parseXmlCmd.getDocCmdStatus( doc ).equalsIgnoreCase( "1" ))
      return ret;
    
    srv = doc.getRootElement();
    if ( srv == null )
      return ret;
    srv = srv.getChild( "service" );
    if ( srv == null )
      return ret;
    
    ret = srv.getChildText( "status" );
	  return ret;
	}
	
	/**
	 * Stops, then starts, the ftp service with two commands in that order; returns null when both
	 * succeed, otherwise the localized error of the first failing command or the exception text.
	 */
	public String restartFtpService ( HttpServletRequest request ) {
	  String status = null;

	  try {
      // user data from session
      HttpSession session = request.getSession( true );
      String login = ( String )session.getAttribute( "loginname" );

      Sock sock = null;
      CreateXmlCmds createXmlCmd = null;
      ParseXmlCmds parseXmlCmd = null;
      Document doc = null;

      sock = new Sock();
      createXmlCmd = new CreateXmlCmds();
      parseXmlCmd = new ParseXmlCmds();
  
      // STOP FTP service
      doc = sock.sendDoc( createXmlCmd.setAdminStartStopServices( login, "ftp", "0" ));
      // parse xml doc
      if ( ! parseXmlCmd.getDocCmdStatus( doc ).equalsIgnoreCase( "1" )) {
        // Returning here means the start command is never sent.
        status = parseXmlCmd.getDocCmdErrorMsg( doc, request.getLocale() );
        return status;
      }
  
      // START FTP service
      doc = sock.sendDoc( createXmlCmd.setAdminStartStopServices( login, "ftp", "1" ));
      // parse xml doc
      if ( ! parseXmlCmd.getDocCmdStatus( doc ).equalsIgnoreCase( "1" )) {
        status = parseXmlCmd.getDocCmdErrorMsg( doc, request.getLocale() );
        return status;
      }
	   
	  } catch ( Exception e ) {
	    status = "Uncatched exception " + e;	    
	  }
    

	  return status;
	}
	
	/*
	 * Function check status of FTP service
	 * @return if service is stop return true
	 */
	public boolean checkFtpServiceStop ( HttpServletRequest request ) {
	  
	  // Returns true only when a successful status reply lists a service named "2" whose status is
	  // "0"; a failed command or any exception gives false.
	  boolean ret = false;
	  try {
      // user data from session
      HttpSession session = request.getSession();
      String login = ( String )session.getAttribute( "loginname" );
      
	    CreateXmlCmds createCmd     = new CreateXmlCmds();
	    ParseXmlCmds  parseXmlCmd   = new ParseXmlCmds();
	    Element       srv           = null;
	    List          services      = null;
	    Document      doc           = null;
	    Document      getStatus     = null;
	    Sock          sock          = new Sock();
	    
	    boolean ftpServiceStop      = false;
	    String  name                = null;
	    String  status              = null;
	    
	    getStatus = createCmd.setAdminGetServiceStatus( login, "2" );
	    doc = sock.sendDoc( getStatus );
	    if ( ! parseXmlCmd.getDocCmdStatus( doc ).equalsIgnoreCase( "1" )) {
	      return ( false );
      }

      srv = doc.getRootElement();
      services = srv.getChildren( "service" );
      if ( ! services.isEmpty() && services != null ) {
        Iterator iter = services.iterator();
        if ( iter != null ) {
          while ( iter.hasNext() ) {
            srv     = ( Element )iter.next();
            name    = srv.getChildText( "name" );
            status  = srv.getChildText( "status" );

            // Every service element is scanned, so a matching entry anywhere in the list sets the
            // flag.
            if ( name.equalsIgnoreCase( "2" ) && status.equalsIgnoreCase( "0") )
              ftpServiceStop = true;
          } // while
        }   // if iter
      }     // if services
      
      if ( ftpServiceStop == false )
        return ( false );
      else
        return ( true );
	  }
	  catch ( Exception e ) {
	  }
	  return( ret );
	}
	
    /**
     * Dispatches on form.getAction(): back, save, table, stop or start, with anything else, null
     * included, loading the config page.
     */
    public ActionForward execute(  ActionMapping m, 
                                    ActionForm f, 
                                    HttpServletRequest request, 
                                    HttpServletResponse r)
        throws IOException, ServletException {

        ServiceFtpForm form     = (ServiceFtpForm) f;
        Locale         locale   = getLocale ( request );
        String         forward  = "success";
        boolean        nosess   = false;
        String         action   = form.getAction();

        Sess session = new Sess();
        // check session        
        HttpSession sess = request.getSession();
        String login = ( String )sess.getAttribute( "loginname" );
        
        String status = null;

        // Sess.check returning false selects the nosession forward and skips every command branch.
        nosess =  ( new Sess()).check ( request );
        
        if ( ! nosess ) {
          forward =  new String ( "nosession" );
        } else if ( action != null && action.equalsIgnoreCase( "back" )) {
            forward = "back";
        } else if ( action != null && action.equalsIgnoreCase( "save" )) {
            // Validation normalises the host lists and the banner in the form before its numeric
            // checks; a failure leaves a message in getErrorStatus and nothing is sent.
            form.validate_ftp( locale );
            
            if ( form.getErrorStatus() != null ) {
                status = setStatus( status, "", form.getErrorStatus() );
            } else {
                // After saving, the settings and service status are reloaded from the server; a
                // save error and a reload error both end up in status, joined by ";", and only
                // when neither occurred is the success message shown.
                form.save_ftp( request );
                status = setStatus( status, "", form.getErrorStatus() );

                form.setSaveConfirm ( false );
                form.reset_ftp ( request );
                form.setServiceStatus( getFtpServiceStatus( login ));

                status = setStatus( status, "", form.getErrorStatus() );
                if ( status == null ) {
                  status = messages.getMessage( locale, "ERR_SERVICE_FTP_SET_SUCCESS" );
                }
                
            }

        } else if ( action != null && action.equalsIgnoreCase( "table" )) {
            // nothing to do
        } else if ( action != null && action.equalsIgnoreCase( "stop" )) {
          form.setStopConfirm( false);
          // startStopService returns null on success; only then is the new service status fetched
          // and the stop message shown, otherwise its error text becomes status.
          status = ( new StructServices()).startStopService( request, "ftp", "stop" );
          if ( status == null ) {
            form.setServiceStatus( getFtpServiceStatus( login ));
            status = messages.getMessage( locale, "ERR_SERVICE_STOP_SUCCESS" );
          }
          
        } else if ( action != null && action.equalsIgnoreCase( "start" )) {
          StructServices structService = new StructServices();
          // The start branch reads the new status through StructServices rather than
          // getFtpServiceStatus.
          status = structService.startStopService( request, "ftp", "start" );
          if ( status == null ) {          
            // check status of FTP service
            structService.getAllServicesStatus( request );
            form.setServiceStatus( structService.getFtpStatus() );
          
            // success message
            status = messages.getMessage( locale, "ERR_SERVICE_START_SUCCESS" );
          }
          
        } else { // table config
            // Loads the service status and settings so the form shows current values, and selects
            // the config table; a load error becomes status.
            form.setServiceStatus( getFtpServiceStatus( login ));
            
            form.reset_ftp( request );
            form.setTable( "config" );
            status = setStatus( status, "", form.getErrorStatus() );
        }

        form.setAction( null ); // clear the action for the next request

        // Status stays null when nothing ran, for example for the back or table actions.
        request.setAttribute("status", status);

        return m.findForward( forward );
    }

}
