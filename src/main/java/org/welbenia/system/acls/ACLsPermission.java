/*
 * Holds one ACL entry as strings: account type and name, read/write flags and their defaults, and
 * folder and subfolder enable flags. Besides plain accessors, it derives a display name, a
 * quote-escaped name for page output, and a consistency code. That code comes from the enable
 * flags and from comparing the current read/write values with the defaults.
 */
package org.welbenia.system.acls;

public class ACLsPermission
{
    private String type = null;
    private String name = null;
    private String aclR = null;
    private String aclW = null;
    private String defaultAclR = null;
    private String defaultAclW = null;
    private String folderEnable = null;
    private String subfolderEnable = null;

    private String consilient = null;

    /**
     * Maps the account name "Everyone" to "Others"; every other name, null included, is returned
     * unchanged.
     */
    public String getDisplayName()
    {
    	if ("Everyone".equals(getName()))
    		return "Others";
    	else
    		return getName();
    }

    public String getType()
    {
        return type;
    }

    public void setType(String type)
    {
        this.type = type;
    }

    public String getName()
    {
        return name;
    }

    // Escapes backslashes, double quotes and single quotes for page output.
    public String getName2()
    {
    	// Backslashes are doubled first so the ones added before single quotes are not doubled
    	// again. Example: a'b becomes a\'b and " becomes &#34;.
    	if (name != null)
    	{
    		String newName = "";
    		// replaceAll takes a regex and a replacement string, and both are escaped, so this
    		// pattern matches one backslash and the replacement writes two.
    		newName = name.replaceAll("\\\\", "\\\\\\\\");
    		newName = newName.replaceAll("\"", "&#34;");
    		newName = newName.replaceAll("'", "\\\\'");
    		return newName;
    	}
    	else
    		return "";
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public String getAclR()
    {
        return aclR;
    }

    public void setAclR(String aclR)
    {
        this.aclR = aclR;
    }

    public String getAclW()
    {
        return aclW;
    }

    public void setAclW(String aclW)
    {
        this.aclW = aclW;
    }

    public String getDefaultAclR()
    {
        return defaultAclR;
    }

    public void setDefaultAclR(String defaultAclR)
    {
        this.defaultAclR = defaultAclR;
    }

    public String getDefaultAclW()
    {
        return defaultAclW;
    }

    public void setDefaultAclW(String defaultAclW)
    {
        this.defaultAclW = defaultAclW;
    }

    public String getFolderEnable()
    {
        return folderEnable;
    }

    public void setFolderEnable(String folderEnable)
    {
        this.folderEnable = folderEnable;
    }

    public String getSubfolderEnable()
    {
        return subfolderEnable;
    }

    public void setSubfolderEnable(String subfolderEnable)
    {
        this.subfolderEnable = subfolderEnable;
    }

    /**
     * Needs folderEnable and subfolderEnable set, and also aclR and aclW set when both flags are
     * "1", or the equals calls throw NullPointerException. Example: folder "1" and subfolder "0"
     * give "2". Both "1" with aclR and aclW equal to their defaults give "1". Values such as "3"
     * and "1", with no "0", give null.
     */
    public String getConsilient()
    {
    	if (subfolderEnable.equals("0") || folderEnable.equals("0"))
    	{
    		return "2";	// Disabled.
    	}
    	else if (folderEnable.equals("1") && subfolderEnable.equals("1"))
    	{
    		if (getAclR().equals(getDefaultAclR()) && getAclW().equals(getDefaultAclW()))
    			return "1";	// Same values.
    		else
    			return "0";	// Different values.
    	}
    	else
    	{
    		return null;
    	}
    }

    public void setConsilient(String consilient)
    {
        this.consilient = consilient;
    }
}
