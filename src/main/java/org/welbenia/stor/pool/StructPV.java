/*
 * Holds one physical volume's properties plus twelve disk slots and twelve hot-spare slots behind
 * bean-style accessors, and sends hot-spare and RAID-delete commands through Sock. Hot-spare
 * changes go through setPvUpdateHotSpare, which either looks up the disk with StructDevController
 * or takes a caller-supplied label. doUpdateDisk then builds the setStorageSetDisk request with
 * CreateXmlCmds, sends it and reads the reply with ParseXmlCmds. These hot-spare methods return
 * null on success and an error message otherwise.
 */
package org.welbenia.stor.pool;

import javax.servlet.http.HttpServletRequest;

import org.jdom.Document;
import org.welbenia.stor.volmanage.StructDevController;
import org.welbenia.utils.CreateXmlCmds;
import org.welbenia.utils.Helper;
import org.welbenia.utils.ParseXmlCmds;
import org.welbenia.utils.Sock;

public class StructPV extends StructRaid {
	private String s_name			= null;
	private String s_dev_name		= null;
	private String e_status			= null;
	private String s_size			= null;
	private String s_free_space		= null;
	private String s_uuid			= null;
	private String s_sp_uuid		= null;
	/**
	 * Starts true; it is read and written only as a string through Helper's boolean conversions.
	 */
	private boolean b_keep_spare	= true;
	private String s_vg_name 		= null;
	private String s_vg_uuid		= null;
	private String s_vg_status		= null;	

	/**
	 * Fixed at twelve slots: indices outside 0 to 11 throw ArrayIndexOutOfBoundsException in both
	 * the indexed getters and the indexed setters.
	 */
	private String[] sa_disks		= new String[12];
	/**
	 * Same twelve-slot bound; getPvHot() treats a null or empty entry as no hot spare.
	 */
	private String[] sa_hot_swaps	= new String[12];

	private String s_hot_tmp		= null;
	
	public StructPV() {
		
	}
	
	public String getPvName() {
		return s_name;
	}

	public String getPvDevname() {
		return s_dev_name;
	}

	public String getPvStatus() {
		return e_status;
	}

	public String getPvSize() {
		return s_size;
	}

	public String getPvSizeV() {
		return Helper.bytes2Gb( s_size );
	}

	public String getPvVgName() {
		return s_vg_name;
	}

	public String getPvVgUuid() {
		return s_vg_uuid;
	}

	public String getPvVgStatus() {
		return s_vg_status;
	}

	public String getKeepSpare() {
		return Helper.boolean2string( b_keep_spare );
	}
	
	public String getPvFree() {
		return s_free_space;
	}
	
	public String getPvFreeV() {
		return Helper.bytes2Gb( s_free_space );
	}
	
	public String getPvUuid() {
		return s_uuid;
	}
	
	public String getPvSpUuid() {
		return s_sp_uuid;
	}

	public String getHotTmp() {
		return s_hot_tmp;
	}

	/**
	 * Each numbered accessor maps one fixed slot to its own bean property, so a view can address
	 * pvDisk0 to pvDisk11 without an index.
	 */
	public String getPvDisk0() {
		return getPvDisk( 0 );
	}

	public String getPvDisk1() {
		return getPvDisk( 1 );
	}

	public String getPvDisk2() {
		return getPvDisk( 2 );
	}

	public String getPvDisk3() {
		return getPvDisk( 3 );
	}

	public String getPvDisk4() {
		return getPvDisk( 4 );
	}

	public String getPvDisk5() {
		return getPvDisk( 5 );
	}

	public String getPvDisk6() {
		return getPvDisk( 6 );
	}

	public String getPvDisk7() {
		return getPvDisk( 7 );
	}

	public String getPvDisk8() {
		return getPvDisk( 8 );
	}

	public String getPvDisk9() {
		return getPvDisk( 9 );
	}

	public String getPvDisk10() {
		return getPvDisk( 10 );
	}

	public String getPvDisk11() {
		return getPvDisk( 11 );
	}

	public String getPvDisk( int index ) {
		return sa_disks[ index ];
	}

	/**
	 * Scans slots 0 to 11 in order and returns the first non-empty entry. With slot 0 empty and
	 * slot 4 set, slot 4 is returned; null comes back when every slot is null or empty.
	 */
	public String getPvHot() {
		for ( int i = 0; i < 12; i++ ) {
			if ( sa_hot_swaps[ i ] != null && sa_hot_swaps[ i ].length() > 0 ) {
				return sa_hot_swaps[ i ];
			}
		}
		return null;
	}
	
	public String getPvHot( int index ) {
		return sa_hot_swaps[ index ];
	}

	public String getPvHot0() {
		return getPvHot( 0 );
	}

	public String getPvHot1() {
		return getPvHot( 1 );
	}

	public String getPvHot2() {
		return getPvHot( 2 );
	}

	public String getPvHot3() {
		return getPvHot( 3 );
	}

	public String getPvHot4() {
		return getPvHot( 4 );
	}

	public String getPvHot5() {
		return getPvHot( 5 );
	}

	public String getPvHot6() {
		return getPvHot( 6 );
	}

	public String getPvHot7() {
		return getPvHot( 7 );
	}

	public String getPvHot8() {
		return getPvHot( 8 );
	}

	public String getPvHot9() {
		return getPvHot( 9 );
	}

	public String getPvHot10() {
		return getPvHot( 10 );
	}

	public String getPvHot11() {
		return getPvHot( 11 );
	}

	public void setPvName( String str ) {
		s_name = str;
	}
	
	public void setPvDevname( String str ) {
		s_dev_name = str;
	}

	public void setPvStatus( String str ) {
		e_status = str;
	}
	
	public void setPvUuid( String str ) {
		s_uuid = str;
	}

	public void setPvSpUuid( String str ) {
		s_sp_uuid = str;
	}

	public void setHotTmp( String str ) {
		s_hot_tmp = str;
	}
	
	public void setPvSize( String values ) {
		s_size	= values;
	}

	public void setKeepSpare( String value ) {
		b_keep_spare = Helper.string2boolean( value );
	}
	
	public void setPvFree( String str ) {
		s_free_space	= str;
	}

	public void setPvVgName( String str ) {
		s_vg_name	= str;
	}

	public void setPvVgUuid( String str ) {
		s_vg_uuid	= str;
	}

	public void setPvVgStatus( String str ) {
		s_vg_status	= str;
	}

	public void setPvDisk0( String str ) {
		setPvDisk( str, 0 );
	}

	public void setPvDisk1( String str ) {
		setPvDisk( str, 1 );
	}

	public void setPvDisk2( String str ) {
		setPvDisk( str, 2 );
	}

	public void setPvDisk3( String str ) {
		setPvDisk( str, 3 );
	}

	public void setPvDisk4( String str ) {
		setPvDisk( str, 4 );
	}

	public void setPvDisk5( String str ) {
		setPvDisk( str, 5 );
	}

	public void setPvDisk6( String str ) {
		setPvDisk( str, 6 );
	}

	public void setPvDisk7( String str ) {
		setPvDisk( str, 7 );
	}

	public void setPvDisk8( String str ) {
		setPvDisk( str, 8 );
	}

	public void setPvDisk9( String str ) {
		setPvDisk( str, 9 );
	}

	public void setPvDisk10( String str ) {
		setPvDisk( str, 10 );
	}

	public void setPvDisk11( String str ) {
		setPvDisk( str, 11 );
	}

	public void setPvDisk( String str, int index ) {
		sa_disks[ index ] = str;
	}

	public void setPvHot( String str, int index ) {
		sa_hot_swaps[ index ] = str;
	}

	/**
	 * Always writes slot 0, so it replaces that entry rather than adding one.
	 */
	public void setPvHot( String str ) {
		setPvHot( str, 0 );
	}

	public void setPvHot0( String str ) {
		setPvHot( str, 0 );
	}

	public void setPvHot1( String str ) {
		setPvHot( str, 1 );
	}

	public void setPvHot2( String str ) {
		setPvHot( str, 2 );
	}

	public void setPvHot3( String str ) {
		setPvHot( str, 3 );
	}
	
	public void setPvHot4( String str ) {
		setPvHot( str, 4 );
	}
	
	public void setPvHot5( String str ) {
		setPvHot( str, 5 );
	}

	public void setPvHot6( String str ) {
		setPvHot( str, 6 );
	}

	public void setPvHot7( String str ) {
		setPvHot( str, 7 );
	}

	public void setPvHot8( String str ) {
		setPvHot( str, 8 );
	}

	public void setPvHot9( String str ) {
		setPvHot( str, 9 );
	}

	public void setPvHot10( String str ) {
		setPvHot( str, 10 );
	}

	public void setPvHot11( String str ) {
		setPvHot( str, 11 );
	}
	
	// --------------------------- hot spare / raid commands --------------------------------
	

	public String setPvAddHotSpare( HttpServletRequest request,	String rescue ) {
		return setPvUpdateHotSpare( request, rescue, "add" );
	}

	public String setPvAddHotSpare( HttpServletRequest request,	String rescue,
			String hoter ) {
		return setPvUpdateHotSpare( request, rescue, "add", hoter );
	}

	/**
	 * Always null; the add action exists only on the setter side.
	 */
	public String getPvAddHotSpare() {
		return null;
	}

	public String setPvDelHotSpare( HttpServletRequest request,
			String preserve ) {
		return setPvUpdateHotSpare( request, preserve, "del" );
	}

	public String setPvDelHotSpare( HttpServletRequest request,
			String preserve, String hoter ) {
		return setPvUpdateHotSpare( request, preserve, "del", hoter );
	}

	public String getPvDelHotSpare() {
		return null;
	}

	/**
	 * Looks up the disk first, so the label and the faulty and prefsys flags are taken from the
	 * current device. If the lookup fails, no command is sent and an error message is returned.
	 */
	public String setPvUpdateHotSpare( HttpServletRequest request,
			String disk, String type ) {
		
		StructDevController dev = (
				new StructDevController() ).doGetDisk( request, disk );

		String error = null;
		if ( dev != null ) {
			// Compared case-insensitively; any type but "add", not just "del", sends "0" as the
			// hover value.
			if ( type.equalsIgnoreCase( "add" ) ) {
				error = doUpdateDisk( request, disk, 
						dev.getLabel(), "1", dev.getFaulty(), dev.getPrefsys() );
			} else {
				error = doUpdateDisk( request, disk,
						dev.getLabel(), "0", dev.getFaulty(), dev.getPrefsys() );
			}
		} else {
			// Looked up in the request's locale.
			error = org.apache.struts.util.MessageResources.getMessageResources(
					"org.welbenia.resources.Messages" ).getMessage( request.getLocale(), "ERR.999" );
		}
		return error;
	}

	/**
	 * Skips the device lookup: the caller's label is sent as is, and faulty and prefsys are passed
	 * as null.
	 */
	public String setPvUpdateHotSpare( HttpServletRequest request,
			String disk, String type, String label ) {
		String error = null;

		if ( type.equalsIgnoreCase( "add" ) ) {
			error = doUpdateDisk( request, disk, label, "1", null, null );
		} else {
			error = doUpdateDisk( request, disk, label, "0", null, null );
		}
		return error;
	}
	
	/**
	 * Returns null only when a reply arrives and its command status equals "1" ignoring case;
	 * otherwise it returns the message ParseXmlCmds extracts from the reply for the request's
	 * locale.
	 */
	private String doUpdateDisk( HttpServletRequest request,
			String disk, String label, String hover,
			String faulty, String prefsys ) {
		
		int retValue = 0;
		String sReturn = "";
		Document doc = null;
		String serverName = null;		// servername
		String userName = "admin";			// username
		String userGroup = null;		// groupname
		String deviceValue = "";
		CreateXmlCmds xmlGen = new CreateXmlCmds();
		ParseXmlCmds xmlResolver = new ParseXmlCmds();
		Sock sock = new Sock();
		String errorMsg = null;
		String xmlStr = "";
		
		// Normalizes hover and faulty through Helper.string2onezero only when present, so null
		// values reach the command unchanged.
		if ( hover != null ) {
			hover = Helper.string2onezero( hover );
		}
		
		if ( faulty != null ) {
			faulty = Helper.string2onezero( faulty );
		}
		
		if ( prefsys != null ) {
			Helper.string2onezero( prefsys );
		}
		
		// update hot spare
		doc = sock.sendDoc( xmlGen.setStorageSetDisk( userName, disk, label, hover, faulty ) );
		// The request goes out as user "admin"; the null check stops getDocCmdStatus from running
		// when no reply document came back.
		if ( doc != null && 
				xmlResolver.getDocCmdStatus( doc ).equalsIgnoreCase( "1" ) ) {
			return null;
		} else {
			return xmlResolver.getDocCmdErrorMsg( doc, request.getLocale() );
		}
	}

	/**
	 * The argument is handed on unchanged as one device string to pvDelRaid.
	 */
	public void setPvDelRaid( HttpServletRequest request, String devices ) {
		pvDelRaid( request, devices );
	}
	
	public String getPvDelRaid() {
		return null;
	}

	/**
	 * Sends setStorageDeleteRaid as user "admin"; a status "1" reply and any other reply both end
	 * the method without a result, so the caller receives no outcome.
	 */
	private void pvDelRaid( HttpServletRequest request,	String device ) {
		String serverName = null;		// servername
		String userName = "admin";			// username
		String userGroup = null;		// groupname
		CreateXmlCmds xmlGen = new CreateXmlCmds();
		ParseXmlCmds xmlResolver = new ParseXmlCmds();
		Sock sock = new Sock();
		Document doc = null;
		String xmlStr = null;

		doc = sock.sendDoc( xmlGen.setStorageDeleteRaid( userName, device ) );
		if ( doc != null &&
				xmlResolver.getDocCmdStatus( doc ).equalsIgnoreCase( "1" ) ) {
			return;
		}
	
	}

}
