/*
 * Struts form holding the FTP server settings shown on the FTP service page, plus page state such
 * as the action, the table and confirmation flags. reset_ftp fills the settings from the server's
 * FTP config reply, validate_ftp normalises and checks them in place, and save_ftp sends them back
 * as a set-config command. Each of these three first clears status_error and status_ok and records
 * any failure in status_error, which the action reads through getErrorStatus; reset_ftp and
 * save_ftp turn exceptions into text there instead of throwing. Settings are kept as strings,
 * exactly as the form and server exchange them.
 */
package org.welbenia.system.service;

import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.util.MessageResources;
import org.jdom.Document;
import org.jdom.Element;
import org.welbenia.utils.CreateXmlCmds;
import org.welbenia.utils.Helper;
import org.welbenia.utils.ParseXmlCmds;
import org.welbenia.utils.Sock;

public class ServiceFtpForm extends ActionForm  {

  // ========================= action variable

	private String action        =  null;
	
	private boolean save_confirm =  false;
	private String table         =  null;

	protected static MessageResources messages = 
	  MessageResources.getMessageResources("org.welbenia.resources.Messages");

	/**
	 * Error message from the last load, validation or save; null means no error.
	 */
	private String status_error = null;
  private String status_ok = null;


    // ========================= FTP status variable
  private String sFtpdBanner;
  private String sTimeout;
  private String maxClients;
  private String maxPerIP;
  private String maxKRate;
  private String ftpPort;
  private String encrypt;
  private String sPortEnable;
  private String sPasvEnable;
  private String sAllowHosts;
  private String sDenyHosts;
  /**
   * Server-side port mode value; the page reaches it through getMode and setMode, which translate
   * between the two encodings.
   */
  private String sMode;
  private String charsetRemote;
  /**
   * Holds "0" until a status is fetched.
   */
  private String serviceStatus = "0";
  private boolean stopConfirm = false;
   
  /*
   * Class constructor
   */
	public ServiceFtpForm() {
	  super ();
	}

	public void setAction ( String action ) {
	    this.action = action;
	}
	
	public String getAction () {
	    return action;
	}
	
	public boolean isSaveConfirm () {
	    return save_confirm;
	}
	
	public void setSaveConfirm ( boolean save_confirm ) {
	    this.save_confirm = save_confirm;
	}
	
	public String getTable () {
	    return table;
	}
	
	public void setTable ( String table ) {
	    this.table = table;
	}
	
	public String getErrorStatus () {
	    return status_error;
	}
    
    // #####################################  new form
    public String getEncrypt () {
      return encrypt;
    }
    public void setEncrypt( String ecnr ) {
      this.encrypt = ecnr;
    }
    
    public String getFtpPort () {
      return ftpPort;
    }
    public void setFtpPort( String port ) {
      this.ftpPort = port;
    }
    
    public String getMaxClients () {
      return maxClients;
    }
    
    public void setMaxClients( String mClients ) {
      this.maxClients = mClients;
    }
    
    public String getMaxPerIP () {
      return maxPerIP;
    }
    
    public void setMaxPerIP( String mPerIP ) {
      this.maxPerIP = mPerIP;
    }
    
    public String getMaxKRate () {
      return maxKRate;
    }
    
    public void setMaxKRate( String mKRate ) {
      this.maxKRate = mKRate;
    }
    
    public String getCharsetRemote () {
      return charsetRemote;
    }

    public void setCharsetRemote( String charset ) {
      this.charsetRemote = charset;
    }
    
    public void setFtpdBanner( String ftpdBanner ) {
      this.sFtpdBanner = ftpdBanner;
    }
    
    public String getFtpdBanner () {
      return this.sFtpdBanner;
    }
    
    public void setTimeout( String timeout ) {
      this.sTimeout = timeout;
    }
    
    public String getTimeout () {
      return this.sTimeout;
    }
    
    /**
     * Maps the page value to sMode: "1" stays "1" and "2" becomes "0"; null or any other value
     * leaves sMode unchanged.
     */
    public void setMode( String mode ) {
      if ( mode != null ) {
        if ( mode.equals( "1" )) {
          this.setSMode( "1" );
        } else if ( mode.equals( "2" )) {
          this.setSMode( "0" );
        }
      }
    }
    
    /**
     * Reverse mapping: sMode "0" shows as "2", and every other value, null included, shows as "1".
     */
    public String getMode () {
      if ( "0".equals( sMode ))
        return "2";
      else
        return "1";
    }
    
    public void setPortEnable( String enable ) {
      this.sPortEnable = enable;
    }
    
    public String getPortEnable () {
      return this.sPortEnable;
    }
    
    public void setPasvEnable( String enable ) {
      this.sPasvEnable = enable;
    }
    
    public String getPasvEnable () {
      return this.sPasvEnable;
    }
    
    public void setAllowHosts( String hosts ) {
      this.sAllowHosts = hosts;
    }
    
    public String getAllowHosts () {
      return this.sAllowHosts;
    }
    
    public void setDenyHosts( String hosts ) {
      this.sDenyHosts = hosts;
    }
    
    public String getDenyHosts () {
      return this.sDenyHosts;
    }
    
    public String getServiceStatus () {
      return serviceStatus;
    }
    
    public void setServiceStatus ( String service_status) {
      this.serviceStatus = service_status;
    }
    
    public boolean isStopConfirm() {
      return stopConfirm;
    }
    
    public void setStopConfirm(boolean stop_confirm) {
      this.stopConfirm = stop_confirm;
    }

  /**
   * Struts calls reset before populating the form from a request; only the page state is cleared,
   * so the FTP settings keep their last values unless the request supplies new ones.
   */
  public void reset( ActionMapping mapping, HttpServletRequest request ) {
    this.action = null;
    this.save_confirm = false;
    this.table = null;
  
  }

  /**
   * Loads the FTP configuration for the session's login. Fields are copied from the reply even
   * when its status is not "1", and only for children present in it, so absent children keep the
   * form's previous values; max_rate is the exception and defaults to "0".
   */
  public void reset_ftp( HttpServletRequest request ) {
    this.status_error = null;
    this.status_ok = null;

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

      doc = sock.sendDoc( createXmlCmd.setFtpGetConfig( login ));
      // check return status ("1" is success)
      if ( ! parseXmlCmd.getDocCmdStatus( doc ).equalsIgnoreCase( "1" )) {
          this.status_error = parseXmlCmd.getDocCmdErrorMsg( doc, request.getLocale() );
      } else {
          // status_ok takes the status text itself, so it is "1" here.
          this.status_ok = parseXmlCmd.getDocCmdStatus( doc );
      }

      Element main = doc.getRootElement();
      // check for null content in form
      if ( main.getChildText( "allow_hosts" ) != null  )
        setAllowHosts( main.getChildText( "allow_hosts" ));
      if ( main.getChildText( "deny_hosts" ) != null  )
        setDenyHosts( main.getChildText( "deny_hosts" ));
      if ( main.getChildText( "banner" ) != null  )
        setFtpdBanner( main.getChildText( "banner" ));
      if ( main.getChildText( "max_clients" ) != null  )
        setMaxClients( main.getChildText( "max_clients" ));
      if ( main.getChildText( "max_per_ip" ) != null  )
        setMaxPerIP( main.getChildText( "max_per_ip" ));
        
      if ( main.getChildText( "max_rate" ) != null  )
        setMaxKRate( main.getChildText( "max_rate" ));
      else
        setMaxKRate( "0" );
        
      // port_mode is stored raw in sMode, bypassing the page mapping of setMode.
      if ( main.getChildText( "port_mode" ) != null  )
        setSMode( main.getChildText( "port_mode" ));
      if ( main.getChildText( "timeout" ) != null  )
        setTimeout ( main.getChildText( "timeout" ));
      if ( main.getChildText( "charset" ) != null  )
        setCharsetRemote ( main.getChildText( "charset" ));
      if ( main.getChildText( "port" ) != null  )
        setFtpPort ( main.getChildText( "port" ));
      if ( main.getChildText( "encrypt" ) != null  )
        setEncrypt ( main.getChildText( "encrypt" ));

    } catch ( Exception e ) {
      // Any exception is reported as text in status_error; fields already copied before it keep
      // their new values.
      this.status_error = "Uncatched exception: "+ e;
    }
    return;
  }

  /*
   * Validate FTP settings
   */
    public void validate_ftp( Locale locale ) {
    	int    i        = 0;

      // Clears earlier results, so a null status_error after this method means the settings
      // passed.
      this.status_error = null;
      this.status_ok = null;

	    //  replace symbol table, space and ',' with ','
      if ( sAllowHosts != null )
        sAllowHosts = sAllowHosts.replaceAll( "[\\s,]+", "," );
      if ( sDenyHosts != null )
        sDenyHosts = sDenyHosts.replaceAll( "[\\s,]+", "," );

      if ( sFtpdBanner != null )
        sFtpdBanner = Helper.StringFilter( sFtpdBanner );
        
      // validate for number
      if ( validate( maxClients ) == false ||
           validate( maxPerIP ) == false ||
           validate( maxKRate ) == false ||
           validate( ftpPort ) == false ) {
        // Fails when any of the four fields is null, blank, or holds anything but digits after
        // trimming; the first failure stops further checks.
        this.status_error = messages.getMessage( locale, "ERR_FTP_VALIDATE_NUM" );      
        return;
      }
      
      // Ranges: client and per-IP limits at least 1, rate at least 0 (0 passes), port 1 to 65535
      // (70000 fails). The digit check rules out signs, but a digit string beyond int range makes
      // parseInt throw, and this method catches nothing.
      if ( Integer.parseInt( maxClients.trim(), 10 ) > 0 && 
           Integer.parseInt( maxPerIP.trim(), 10 ) > 0 && 
           Integer.parseInt( maxKRate.trim(), 10 ) >= 0 ) {
        
        i = Integer.parseInt( ftpPort.trim(), 10 );
        if ( i <= 0 || i > 65535 ) {
          this.status_error = messages.getMessage( locale, "ERR_FTP_VALIDATE_NUM" );
        }
      } else {
        this.status_error = messages.getMessage( locale, "ERR_FTP_VALIDATE_NUM" );
      }
    }
    
    /**
     * True only for a non-null value whose trimmed form is one or more digits 0-9; for example "
     * 42 " passes, while "-1" and "4.2" fail.
     */
    public boolean validate( String number ) {
      // validate for number
      if ( number == null || number.trim().equals( "" ))
        return ( false );
      if ( number.trim().matches( "\\d+" ) == false )
        return ( false );

      return ( true );
    }

    /**
     * Sends every setting field as it stands, sMode raw, in one set-config command for the
     * session's login; a reply status other than "1" puts the localized error text in
     * status_error.
     */
    public void save_ftp( HttpServletRequest request ) {
        this.status_error = null;
        this.status_ok = null;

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
          
          // send  command FTP set config
          doc = sock.sendDoc( createXmlCmd.setFtpSetConfig( login, 
                                                            getFtpdBanner(),
                                                            getTimeout(),
                                                            getMaxClients(),
                                                            getMaxPerIP(),
                                                            getMaxKRate(),
                                                            getSMode(),
                                                            getAllowHosts(),
                                                            getDenyHosts(),
                                                            getCharsetRemote(),
                                                            getFtpPort(),
                                                            getEncrypt() ));
          // parse xml doc
          // check return status ("1" is success)
          if ( ! parseXmlCmd.getDocCmdStatus( doc ).equalsIgnoreCase( "1" )) {
              this.status_error = parseXmlCmd.getDocCmdErrorMsg( doc, request.getLocale() );
          } else {
              this.status_ok = parseXmlCmd.getDocCmdErrorMsg( doc, request.getLocale() );
          }
        } catch ( Exception e ) {
          // Exceptions from the session lookup or the socket exchange become status text instead
          // of propagating.
          this.status_error = "Uncatched exception: "+ e;
        }
        return;
    }
    public String getSMode()
    {
      return sMode;
    }
    public void setSMode( String mode )
    {
      sMode = mode;
    }
}
