package org.welbenia.utils;

/**
 * Static string validators for form input; each returns false on null rather than throwing, except
 * where noted.
 */
public class Val {
    public Val() {
    }
    
    
    public static boolean isHost(String value) {
	
		if (value == null || value.length() < 1) {
		    return false;
		}

		String str = value.trim();
		if (str.startsWith("-")) {
		    return false;
		}

		// The reluctant quantifier still has to cover the whole string under matches, so it
		// behaves like + here.
		if (!str.matches("[a-zA-Z0-9\\-]+?")) {
		    return false;
		}

		return true;
    }

    public static boolean isHostDomain(String str) {
	
		if (str == null || str.length() < 1) {
		    return false;
		}

		return true;
    }

    /**
     * key is used as a regex against the first subfield of each entry, not as a plain string; an
     * empty raw always returns false, and a null raw throws.
     */
    public static boolean isInList(String key, String raw,
								  String delim, String subdelim) {
		boolean bRet;
		String names[];

		bRet = false;
		if (raw.length() > 0) {
		    names = raw.split(delim);

		    for (int i=0; i<names.length; i++) {
			String fields[] = names[i].split(subdelim);
			if (fields[0].matches(key)) {
			    bRet = true;
			    break;
			}
		    }
		}

		return bRet;
    }
    
    /**
     * Not used by isIPaddress, and the slashes would be literal characters in a Java regex.
     */
    private static final String IP_PATTERN =
		"/^(\\d{1,3})[.](\\d{1,3})[.](\\d{1,3})[.](\\d{1,3})$/";
    
    public static boolean isIPaddress(String s) {
		if (s == null) return false;
		
		if (s.matches("\\d+\\.\\d+\\.\\d+\\.\\d+")) {
		    String sp[] = s.split("\\.");
		    
		    // Check if any field is larger than 255
		    for (int i=0; i<sp.length; i++) {
			// Very long digit runs make parseInt throw NumberFormatException instead of returning
			// false.
			if (Integer.parseInt(sp[i]) > 255) {
			    return false;
			}
		    }
		    
		    // Check if IP address is all 0's
		    if ((Integer.parseInt(sp[0]) == 0) &&
			(Integer.parseInt(sp[1]) == 0) &&
			(Integer.parseInt(sp[2]) == 0) &&
			(Integer.parseInt(sp[3]) == 0)) {
			return false;
		    }
		    
		    // Check not zeros in field one
		    if (Integer.parseInt(sp[0]) == 0) { return false; }
		    
		    // Check not 0's in last field
		    if (Integer.parseInt(sp[3]) == 0) { return false; }
		    
		    //Check not > 239 in field one
		    if (Integer.parseInt(sp[0]) > 239) { return false; }
		    
		    return true;
		}
		else {
		    return false;
		}
    }

    public static boolean isAlphaNumeric(String s) {
		if (s == null) return false;
		if (!s.matches("[a-zA-Z0-9]+")) {
		    return false;
		}
		return true;
    }

    public static boolean isAlpha(String s) {
		if (s == null) {
		    return false;
		}
		if (!s.matches("[a-zA-Z]+")) {
		    return false;
		}
		return true;
    }

    public static boolean isNumeric(String s) {
		if (s != null && s.matches("\\d+(\\.\\d+)?")) {
		    return true;
		}
		else {
		    return false;
		}
    }

	// Numeric, but not beginning with zero
    public static boolean iscNumeric(String s) {
		if (s != null && s.matches("\\d+(\\.\\d+)?")) {
		    if (s.length() > 1 ) {
			if (Integer.parseInt(s.substring(0,1)) > 0 ) {
			    return true;
			}
			else {
			    return false;
			}
		    }
		    return true;
		}
		else {
		    return false;
		}
    }

    /**
     * Unlike isNumeric, a null argument throws.
     */
    public static boolean isNumeric2(String s) {
		if (!s.matches("\\d+(\\.\\d+)?")) {
		    return false;
		}
	
		return true;
    }
    
    /**
     * Is this number less than 'number'?
     * @param lthis the number to check
     * @param number the upper limit of the number
     * @return false if number has non-numeric characters or, it is null;
     *         true only if all characters in the number are number and less
     */
    public static boolean isNumericLessThan(String lthis, int number) {
		if (lthis == null) { return false; }
		
		if (lthis.matches("\\d+")) {
		    // Is this number in range?
		    return Long.parseLong(lthis) < number;
		}
		else {
		    return false;
		}
    }
    
    public static boolean isNumericInRange(String lthis, int min, int max) {
		if (lthis == null) { return false; }
		
		if (lthis.matches("\\d+")) {
		     return ((Long.parseLong(lthis) <= max) &&
		              (Long.parseLong(lthis) >= min));
		}
		else {
		    return false;
		}
    }
    
    public static boolean isPassword(String s) {
		if (s == null || s.length() < 1) {
		    return false;
		}
	
		return true;
    }
    
    public static boolean isLinuxLoginId(String s) {
		if (s == null || s.length() < 1) {
		    return false;
		}

		return true;
    }

    /**
     * Validate smtp mail address.
     * Validate at least has user@somedomain
     * @param s the string
     * @return false if 's' is null or not in the form user@domain
     */
    public static boolean isSmtp(String s)
    {
		// Example: a.b@host passes because each dot-separated part of the user is non-empty; a@b@c
		// has three parts and fails.
		if (s == null) return false;
		String xsp[] = s.split("@"); //split by @
		if (xsp != null && xsp.length == 2) { //Has xxxx@yyyy string?
		    //check first part of mail, if string contains dot(.), do split, then
		    // check with isLinuxLoginId
		    String firstp = xsp[0];
		    String secondp = xsp[1];
		    if (firstp.indexOf(".") != -1) {
			// split drops trailing empty strings, so a user part ending in a dot is not caught by
			// this loop.
			String tmp[] = firstp.split("\\.");
			for(int i=0; i<tmp.length; i++) {
			    if (!isLinuxLoginId(tmp[i])) { return false; }
			}
		    }
		    else {
			if (!isLinuxLoginId(xsp[0])) {
			    return false;
			}
		    }
	
		    //second part must match unlimited number of character after @
		    // must at least one character.
		    if (!isHostDomain(xsp[1])) {
			return false;
		    }
		    //Ok. Fufils minimum criteria for the email string
		}
		else {
		    return false;
		}

		return true;
    }
    
    public static boolean isGroup(String s) {
		if (s == null || s.length() < 1) {
		    return false;
		}

		return true;
    }

    //
    // check netmask format
    //    
	public static boolean isNetmask(String str) {
		// Only the octet range is checked here; bit contiguity is checked in validateNetMask.
		if ( str == null ) return false;
		if (!str.matches("\\d+\\.\\d+\\.\\d+\\.\\d+") ) return false;
		String sp[] = str.split("\\.");
		for (int i=0; i<sp.length; i++) {
		    if (Integer.parseInt(sp[i]) > 255 ) return false;
		}
		return true;
	}

	//
	//Volume names: alphanumeric and the symbol '_'.
	//
	public static boolean isVolume(String str) {
	    if (str != null) {
		// The star quantifier means an empty string is accepted as a volume name.
		if (!str.matches("[a-zA-Z_0-9]*")) {
		    return false;
		}
		return true;
	    }
	    return false;
	}

    //
    //Year must be from 1904 to 2037.
    //
    public static boolean isDateYYYYMMDD(String str) {
		// The ranges are checked one field at a time; day 31 is accepted for every month.
		if (str != null && str.matches("[0-9][0-9][0-9][0-9]/[0-9]{1,2}/[0-9]{1,2}")) {
		    String sp[] = str.split("/");
		    
		    // Check year < 2038
		    if (!isNumericLessThan(sp[0],2038)) {
			return false;
		    }
		    
		    // Check year >= 1904
		    if (isNumericLessThan(sp[0],1904)) {
			return false;
		    }
		    
		    // Check month < 1
		    if (isNumericLessThan(sp[1],1)) {
			return false;
		    }
		    
		    // check month > 12
		    if (!isNumericLessThan(sp[1],13)) {
			return false;
		    }
		    
		    // check day < 1
		    if (isNumericLessThan(sp[2],1)) {
			return false;
		    }
		    
		    //check day > 31
		    if (!isNumericLessThan(sp[2],32)) {
			return false;
		    }
		    
		    return true;
		}
		
		return false;
    }
    

	//////////////////////////////////////////////////////////////////////
    //  =====================================================
	//
	//              Validate Syncmon field
	//
	//  =====================================================
	//                           
	//
	//////////////////////////////////////////////////////////////////////
	
	public static boolean iscName(String str )
	{
		// A null argument throws.
		if (str.matches("[a-zA-Z_0-9]+") ) {
		    return true;
		}
		return false;
	}
	
	//
	// valid IP address, the last field may be '*'.
	//
	
	public static boolean isValidIpAddress(String ipaddr) {
		if (  ipaddr == null || ipaddr.trim().length() < 1 ) return false;
		
		String sp[] = ipaddr.split("\\.");
		
		if ( sp == null || sp.length != 4) return false;
		
		
		if ( !subip_ok(sp[0], "head") ) return false;
		if ( !subip_ok(sp[1], "head") ) return false;
		if ( !subip_ok(sp[2], "head") ) return false;
		if ( !subip_ok(sp[3], "last") ) return false;
		
			
		return true;
	}
	
	/**
	 * Only the last section may be '*'; values above int range make parseInt throw.
	 */
	public static boolean subip_ok(String section, String location) {
		if ( "last".equalsIgnoreCase(location) ) {
			if ( "*".equalsIgnoreCase(section)  ) return true;
			else if ( section.matches("[0-9]+") ) {
				int nIPSect = Integer.parseInt(section);
				if ( nIPSect >= 0 && nIPSect < 256 ) return true;
			}
		} else {
			if ( section.matches("[0-9]+") ) {
				int nIPSect = Integer.parseInt(section);
				if ( nIPSect >= 0 && nIPSect < 256 ) return true;
			}
		}
		return false;
	}
	
	//
	// pattern for host/domain: hostname or IP address or Variation of IP address
	//
	  
	/******************************************************************
		Pattern              Meaning
		hostname                        host's name
		IP address                      host's IP address
		IP/netmask                      host's IP address and netmask pair  (10.25.25.25/255.255.255.0)
		CIDR IP/nn                      host's IP address and a mask length
	*************************************************************************/
	
	//
	// return false if not a suitable hostname or IP address or netmask
	//
	
	
	public static boolean validateNfsHost(String string) {
		
		boolean suc = true;
		suc = validateName(string);
		if ( suc == true ) {
			return true;
		}
		suc = validateSuIP( string );
		if ( suc == true ) return true;
		
		// or it's a IP/net mask
		if ( string == null || string.indexOf("/") == -1 ) return false;
		String yip[] = string.split("/");
		if ( yip == null || yip.length != 2 ) return false;
		suc=validateIp(yip[0]);
		if ( !suc ) return false;
		suc=validateNetMask(yip[1]);
		if ( suc ) return true;
		
		//
		//or this is could be CIDR
		//
		if ( yip[1].matches("\\d{1,2}") ) {
			int nMask = Integer.parseInt(yip[1]);
			if ( nMask >= 1 && nMask <= 32 ) return true;
		}
		
		return false;
	}
	
	//////////////////////////////////////////////////////////////////////
    //  =====================================================
	//
	//          Following for  NFS Share 
	//  =====================================================
	//                           
	//
	//////////////////////////////////////////////////////////////////////
	
	// string in format: ###.###.###.### (0-255)
	// trailing fields may be '*', e.g. 10.1.*.*
	//
	public static boolean validateSuIP(String sIp) {
		if ( sIp == null || sIp.trim().length() == 0 ) return false;
		
		sIp = sIp.trim();
		//match             ???.???.???.(???)         ?.?.?.?     ???.???.*      x.*.*.*
		if ( sIp.matches("\\d{1,3}+\\.\\d{1,3}\\.\\d{1,3}\\.\\d{1,3}") ||
			 sIp.matches("\\d{1,3}+\\.\\d{1,3}\\.\\d{1,3}\\.\\*") ||
			 sIp.matches("\\d{1,3}+\\.\\d{1,3}\\.\\*\\.\\*") ||
			 sIp.matches("\\d{1,3}+\\.\\*\\.\\*\\.\\*") ) {
			String sp[] = sIp.split("\\.");
			for (int k = 0; k < 4; k++) {
				if ( sp[k].equalsIgnoreCase("*") ) continue;
				if ( Integer.parseInt(sp[k]) > 255) return false;
			}
			return true;
		}
		
		return false;
	}
	
	
	// return false if bad characters in string
	// name can consist of alpha-numeric characters, dash '-', underscore '_'.
	// but must not begin with '-'
	public static boolean validateName(String string) {
	
		if ( string == null || string.trim().length() == 0 ) return false;
		string = string.trim();
		// \w includes underscore, and the first character must be a word character, so a leading
		// dash is rejected.
		if ( string.matches("\\w+[-\\w]*") ) {
			return true;
		}
		return false;
	}
	
	
	public static boolean validateIp(String ip) {

		if ( ip == null ) return false;
		ip = ip.trim();
		
		// An empty or whitespace-only address counts as valid.
		if ( ip.equals("") ) return true;
			
		if ( ip.matches("\\d{1,3}+\\.\\d{1,3}\\.\\d{1,3}\\.\\d{1,3}") ) {
			String sp[] = ip.split("\\.");
			if ( Integer.parseInt(sp[0]) > 255 ) return false;
			if ( Integer.parseInt(sp[1]) > 255 ) return false;
			if ( Integer.parseInt(sp[2]) > 255 ) return false;
			if ( Integer.parseInt(sp[3]) > 255 ) return false;
			return true;
		}
		return false;
	}
	
	public static boolean validateAddress(String address) {

		if ( address.trim().matches("\\d{1,3}+\\.\\d{1,3}\\.\\d{1,3}\\.\\d{1,3}") ) {
			String sp[] = address.trim().split("\\.");
			if ( Integer.parseInt(sp[0]) > 255 ) return false;
			if ( Integer.parseInt(sp[1]) > 255 ) return false;
			if ( Integer.parseInt(sp[2]) > 255 ) return false;
			if ( Integer.parseInt(sp[3]) > 255 ) return false;
			return true;
		}
		return false;
	}
	

	/*
	  Rules:
	  -  No gaps in bitstring, i.e. must be all 1's followed by all 0's
	*/
	public static boolean validateNetMask(String netmask) {

		int count = 0;
		String bin = "";
		if ( !isNetmask(netmask) ) return false;
		String sp[] = netmask.split("\\.");
		for ( count =0; count  < 4; count++) {
			int pos = Integer.parseInt(sp[count]);
			//Netmask = 0
			if ( count  == 0 && pos == 0 ) return false;
			// non-zero octets must be 128..255, so each gives 8 bits
			if ( pos != 0 && ( pos > 255 || pos < 128 ) ) {
				return false;
			}
			bin = bin.concat(Integer.toBinaryString(pos));
		}
		
		if (bin  == null)  return false;	// This condition can never occur, here for completeness
		
		// Any 0 appearing before the last 1 means the mask has a gap.
		if(bin.indexOf("0") < bin.lastIndexOf("1")) {
		    return false;
		}
		return true;
	}

	
	/**
	 * Returns false when the name equals a reserved word ignoring case.
	 */
	public static boolean validateKeyWord(String key)
	{
		String[] keyword = {
			"global",
			"pub",
			"usb",
			"printer",
			"printers"
		};
		
		int len = keyword.length;
		for (int i = 0; i < len; i++) {
			if ( keyword[i] != null ) {
				if ( keyword[i].equalsIgnoreCase(key) ) {
					return false;
				}
			}
		}
		return true;
	}
	
	// check the user name is OK or not
	// letters, digits and "_" only, not beginning with "_"

	public static boolean validateUserName(String name) {
		if ( name == null || name.trim().equals("") || name.trim().length()  == 0 ) return false;
		
		name = name.trim();
		if ( name.startsWith("_") ) return false;
		else if ( name.matches("(\\w)+?" ) ) return true;
		return false;
	}


}
