/*
 * Carries one logical volume's name, status, size and free space as strings for a Struts form,
 * with size and free space also offered as gigabyte text through Helper.bytes2Gb.
 */
package org.welbenia.stor.pool;

import org.apache.struts.action.ActionForm;
import org.welbenia.utils.Helper;

public class StructLV extends ActionForm {
	private String s_name			= null;
	private String e_status			= null;
	private String s_size			= null;
	private String s_free_space		= null;
	private String s_uuid			= null;

	public String getName() {
		return s_name;
	}
		
	public String getStatus() {
		return e_status;
	}
		
	public String getSize() {
		return s_size;
	}
		
	/**
	 * Converts the raw byte string on every call; the stored value stays unconverted.
	 */
	public String getSizeV() {
		return Helper.bytes2Gb( s_size );
	}
		
	public String getFree() {
		return s_free_space;
	}
		
	public String getFreeV() {
		return Helper.bytes2Gb( s_free_space );
	}
		
	public void setName( String str ) {
		s_name	= str;
	}

	public void setStatus( String str ) {
		e_status	= str;
	}

	public void setSize( String str ) {
		s_size		= str;
	}

	public void setFree( String str ) {
		s_free_space	= str;
	}

	
}
