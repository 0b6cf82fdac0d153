/*
 * Holds the SNMP alert settings shown on a form: an enable flag, the get community, contact,
 * location, and five trap slots that each carry a target, a level and a community. doGetEventsnmp
 * asks the back end, through Sock, for the logged-in user's SNMP configuration and copies each
 * element that is present into these fields. reset puts every field back to its default. The
 * numbered accessors give each slot a fixed property name and pass through to the indexed ones.
 */
package org.welbenia.security.alert;

import java.util.Iterator;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.util.MessageResources;
import org.jdom.Element;
import org.welbenia.utils.CreateXmlCmds;
import org.welbenia.utils.ParseXmlCmds;
import org.welbenia.utils.Sock;

public class AlertSnmpForm extends  ActionForm{
 





//	 message resources
	  protected static MessageResources messages =
		    MessageResources.getMessageResources("org.welbenia.resources.Messages");
    
    
    
	private String s_snmp_enable = null;
	private String s_get_community = null;
	private String s_contact = null;
	private String s_location = null;
	/**
	 * The three arrays run in parallel: index i in each one describes the same trap slot. Their
	 * length of 5 limits the slots for the numbered accessors, for reset and for the fill loop in
	 * doGetEventsnmp.
	 */
	private String[] sa_snmp_traps = new String[5];
	private String[] sa_snmp_level = new String[5];
	private String[] sa_trap_community = new String[5];
    private String buttonAction;
	
    

    public String getButtonAction() {
		return buttonAction;
	}

	public void setButtonAction(String buttonAction) {
		this.buttonAction = buttonAction;
	}

		// getter	
	
	   
		public String getLevel( int iID )
		{ return sa_snmp_level[iID]; }
		/**
		 * Wrappers for slots 0 to 4; getLevel itself throws ArrayIndexOutOfBoundsException for any
		 * index outside that range.
		 */
		public String getLevel0()
		{ return getLevel( 0 ); }
	 	public String getLevel1()
	 	{ return getLevel( 1 ); }
	 	public String getLevel2()
		{ return getLevel( 2 ); }
	 	public String getLevel3()
		{ return getLevel( 3 ); }
	 	public String getLevel4()
		{ return getLevel( 4 ); }
	 	
	 	
	 	public String getGetComm()
	 	{ return s_get_community; }
	 	
	 	public String getContact()
	 	{ return s_contact; }
	 	
	 	public String getLocation()
	 	{ return s_location; }
	 	
	 	
	 	/**
	 	 * Same bounds as getLevel: an index outside 0 to 4 throws.
	 	 */
	 	public String getTrapComm( int iID )
	 	{ return sa_trap_community[iID]; }
	 	public String getTrapComm0()
		{ return getTrapComm( 0 ); }
	 	public String getTrapComm1()
	 	{ return getTrapComm( 1 ); }
	 	public String getTrapComm2()
		{ return getTrapComm( 2 ); }
	 	public String getTrapComm3()
		{ return getTrapComm( 3 ); }
	 	public String getTrapComm4()
		{ return getTrapComm( 4 ); }
	 	
	 	
	 	
	 	
	 	public String getTrap( int iID )
	 	{ return sa_snmp_traps[iID]; }
	 	public String getTrap0()
		{ return getTrap( 0 ); }
	 	public String getTrap1()
	 	{ return getTrap( 1 ); }
	 	public String getTrap2()
		{ return getTrap( 2 ); }
	 	public String getTrap3()
		{ return getTrap( 3 ); }
	 	public String getTrap4()
		{ return getTrap( 4 ); }	 
	 	
	   
		public String getEnable()
		{ return s_snmp_enable; }
	
	
		
		
	
		// setter
		public void setLevel(String s_level, int iID )
		{ sa_snmp_level[iID] = s_level; }
		/**
		 * Each numbered setter writes one fixed slot through setLevel, so an index below 0 or
		 * above 4 cannot arrive from these.
		 */
		public void setLevel0(String v)
		{ setLevel(v, 0 ); }
	 	public void setLevel1(String v)
	 	{ setLevel(v, 1 ); }
	 	public void setLevel2(String v)
		{ setLevel(v, 2 ); }
	 	public void setLevel3(String v)
		{ setLevel(v, 3 ); }
	 	public void setLevel4(String v)
		{ setLevel(v, 4 ); }
	 	
	 	
	 	public void setGetComm(String s_community)
	 	{ s_get_community = s_community; }
	 	
	 	public void setContact(String s_cnt)
	 	{ s_contact = s_cnt; }
	 	
	 	public void setLocation(String s_loc)
	 	{ s_location = s_loc; }
	 	
	 	
	 	
	 	
	 	/**
	 	 * Stores a trap community by slot; an index outside 0 to 4 throws
	 	 * ArrayIndexOutOfBoundsException.
	 	 */
	 	public void setTrapComm(String s_community, int iID )
	 	{ sa_trap_community[iID] = s_community; }
	 	public void setTrapComm0(String v )
		{ setTrapComm(v, 0 ); }
	 	public void setTrapComm1(String v )
	 	{ setTrapComm(v, 1 ); }
	 	public void setTrapComm2(String v )
		{ setTrapComm(v, 2 ); }
	 	public void setTrapComm3(String v )
		{ setTrapComm(v, 3 ); }
	 	public void setTrapComm4(String v )
		{ setTrapComm(v, 4 ); }
	 	
	 	
	 	
	 	
	 	
	 	/**
	 	 * Stores a trap target by slot; doGetEventsnmp fills it from the trap element's ip child.
	 	 */
	 	public void setTrap(String v , int iID )
		{ sa_snmp_traps[iID] =v; }
	 	public void setTrap0(String v )
		{ setTrap(v, 0 ); }
	 	public void setTrap1(String v )
	 	{ setTrap(v, 1 ); }
	 	public void setTrap2(String v )
		{ setTrap(v, 2 ); }
	 	public void setTrap3(String v )
		{ setTrap(v, 3 ); }
	 	public void setTrap4(String v )
		{ setTrap(v, 4 ); }
	 
	 	
	   
		/**
		 * Kept as text: reset sets "0", and doGetEventsnmp copies the enabled element's text as it
		 * is.
		 */
		public void setEnable( String v )
		{ s_snmp_enable = v; }
		
		
		
	
		/**
		 * Fills the form from the SNMP configuration returned for the logged-in user; fields whose
		 * element is absent keep their current values. Returns null, or the error to show.
		 */
		public  String doGetEventsnmp(ActionMapping mapping, HttpServletRequest request) {
		
			
			// client session
			HttpSession session = request.getSession(true);
			// Each call builds its own command builder, parser and socket helper, so no state is
			// shared between requests.
			CreateXmlCmds xmlcmdcreate = new CreateXmlCmds();
			ParseXmlCmds xmlcmdparse = new ParseXmlCmds();
			Sock socks = new Sock();
			org.jdom.Document resdata = null;
			// The login name stored in the session picks whose configuration the command asks for.
			String sLoginUser = (String) session.getAttribute("loginname");
		
		
			try {
				// A failure status or any exception is returned as the error, so a failed request
				// is not shown as the stored settings.
				resdata = socks.sendDoc(xmlcmdcreate.setEventGetSNMPConfig(sLoginUser  ));
				// Status "1" means success. A null status would throw here, and the catch below
				// then returns ERR.999.
				if( xmlcmdparse.getDocCmdStatus(resdata).equalsIgnoreCase("1")) {
		
					
					Element root =  resdata.getRootElement();
					// JDOM's getChildText gives null for a missing child, so that field keeps its
					// value; an empty element gives "" and does overwrite it.
					if( root.getChildText("enabled") != null )
						setEnable(root.getChildText("enabled"));
					if( root.getChildText("get_comm_str") != null )
						setGetComm(root.getChildText("get_comm_str"));
				
					if( root.getChildText("sys_contact") != null )
						setContact(root.getChildText("sys_contact"));
					if( root.getChildText("sys_location") != null )
						setLocation(root.getChildText("sys_location"));
					
		
					
					// Each trap element fills the next slot in document order; trap elements
					// after the first five are ignored.
					List list = root.getChildren("trap");
					Iterator i = list.iterator();
					if( i != null ) {
						int iID = 0;
						
						// Slots without a matching trap element are not touched. For example, with
						// 2 trap elements, slots 2 to 4 keep the "" targets and level "3" that
						// reset put there.
						while( i.hasNext() && iID < sa_snmp_traps.length ){
							Element hList = (Element) i.next();
							if( hList.getChildText("ip")  != null )
								setTrap(hList.getChildText("ip"),iID);
							if( hList.getChildText("level")  != null )
								setLevel(hList.getChildText("level"),iID);
							if( hList.getChildText("trap_comm_str")  != null )
								setTrapComm(hList.getChildText("trap_comm_str"),iID);
							iID++;
						
						}
					}
					
					
				} else {
					// The back end's own error text, localized for the request.
					return xmlcmdparse.getDocCmdErrorMsg(resdata, request.getLocale());
				}
			} catch (Exception e) {
				return messages.getMessage(request.getLocale(), "ERR.999");
			}
			// Null tells the caller that the form now holds the fetched settings.
			return null;
				
		
				
			
	}
	
		
	
	/**
	 * Defaults are SNMP off ("0"), no get community, contact or location, and five empty trap
	 * slots at level "3". The literal 5 matches the array length.
	 */
	public void reset(ActionMapping mapping, HttpServletRequest request) {
		
		setEnable("0");
		setGetComm(null);
		setContact(null);
		setLocation(null);
		for(int i=0; i < 5; i++ ) {
			setTrap("", i );
			setLevel( "3", i );
			setTrapComm( "", i);
		}
	}
	
	
	/**
	 * Always returns an empty error set, so Struts goes on with whatever values were submitted.
	 */
	public ActionErrors validate(ActionMapping mapping, HttpServletRequest request) {
		
		ActionErrors afr = new ActionErrors();
		
		
		
		return afr;
		
	}

}
