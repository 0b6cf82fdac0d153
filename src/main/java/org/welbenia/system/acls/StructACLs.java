/*
 * Struts form bean carrying a folder's ACL settings: location, owner, group, inheritance and
 * filter choices, DOS attribute flags, creator owner and group rights, reset options and lists of
 * permission entries. Most settings come in pairs, a current field and an old-prefixed twin, each
 * with its own accessors. The shown code stores both sides of a pair alike and compares neither.
 * Checkbox-style values pass through Helper.string2checkbox in their setters, while the location,
 * owner, group, creator and reset fields are stored as given.
 */
package org.welbenia.system.acls;

import java.util.ArrayList;

import org.apache.struts.action.ActionForm;
import org.welbenia.utils.Helper;

public class StructACLs extends ActionForm
{
	private String location = null;
	private String owner = null;
	private String group = null;
	private String inherit = null;
    private String oldInherit = null;
	private String filterRead = null;
	private String filterWrite = null;
	private String filterInheritable = null;
    private String oldFilterRead = null;
	private String oldFilterWrite = null;
	private String oldFilterInheritable = null;
	private String dosAttrReadonly = null;
	private String dosAttrArchive = null;
	private String dosAttrHide = null;
	private String dosAttrSystem = null;
    private String creatorOwnerRead = null;
	private String creatorOwnerWrite = null;
	private String creatorGroupRead = null;
	private String creatorGroupWrite = null;
    private String oldCreatorOwnerRead = null;
	private String oldCreatorOwnerWrite = null;
	private String oldCreatorGroupRead = null;
	private String oldCreatorGroupWrite = null;
	private String reset = null;
	private String resetRadio = null;
    /**
     * Raw lists whose element type is not fixed here; getAclListSize counts only permission, never
     * oldPermission.
     */
    private ArrayList permission = new ArrayList();
    private ArrayList oldPermission = new ArrayList();

    public String getLocation()
    {
    	return location;
    }

    public void setLocation(String location)
    {
    	this.location = location;
    }

    public String getOwner()
    {
    	return owner;
    }

    public void setOwner(String owner)
    {
    	this.owner = owner;
    }

    public String getGroup()
    {
    	return group;
    }

    public void setGroup(String group)
    {
    	this.group = group;
    }

    public String getInherit()
    {
    	return inherit;
    }

    /**
     * Struts calls setters like this one with request parameter values matched by property name.
     * Browsers send no parameter for an unchecked box, so the setter is skipped and the field
     * keeps its earlier value.
     */
    public void setInherit(String value)
    {
    	inherit = Helper.string2checkbox(value);
    }

    public String getOldInherit()
    {
    	return oldInherit;
    }

    /**
     * Old-prefixed setters use the same Helper.string2checkbox conversion as their current
     * counterparts, so both sides of a pair hold values in one format.
     */
    public void setOldInherit(String value)
    {
    	oldInherit = Helper.string2checkbox(value);
    }

    public String getFilterRead()
    {
    	return filterRead;
    }

    public void setFilterRead(String value)
    {
    	filterRead = Helper.string2checkbox(value);
    }

    public String getFilterWrite()
    {
    	return filterWrite;
    }

    public void setFilterWrite(String value)
    {
    	filterWrite = Helper.string2checkbox(value);
    }

    public String getFilterInheritable()
    {
    	return filterInheritable;
    }

    public void setFilterInheritable(String value)
    {
    	filterInheritable = Helper.string2checkbox(value);
    }

    public String getOldFilterRead()
    {
    	return oldFilterRead;
    }

    public void setOldFilterRead(String value)
    {
    	oldFilterRead = Helper.string2checkbox(value);
    }

    public String getOldFilterWrite()
    {
    	return oldFilterWrite;
    }
    
    public void setOldFilterWrite(String value)
    {
    	oldFilterWrite = Helper.string2checkbox(value);
    }
    
    public String getOldFilterInheritable()
    {
    	return oldFilterInheritable;
    }
    
    public void setOldFilterInheritable(String value)
    {
    	oldFilterInheritable = Helper.string2checkbox(value);
    }
    
    public String getDosAttrReadonly()
    {
    	return dosAttrReadonly;
    }
    
    public void setDosAttrReadonly(String value)
    {
    	dosAttrReadonly = Helper.string2checkbox(value);
    }
    
    public String getDosAttrArchive()
    {
    	return dosAttrArchive;
    }
    
    public void setDosAttrArchive(String value)
    {
    	dosAttrArchive = Helper.string2checkbox(value);
    }
    
    public String getDosAttrHide()
    {
    	return dosAttrHide;
    }
    
    public void setDosAttrHide(String value)
    {
    	dosAttrHide = Helper.string2checkbox(value);
    }
    
    public String getDosAttrSystem()
    {
    	return dosAttrSystem;
    }
    
    public void setDosAttrSystem(String value)
    {
    	dosAttrSystem = Helper.string2checkbox(value);
    }


	public String getCreatorOwnerRead()
	{
		return creatorOwnerRead;
	}

	/**
	 * Unlike the filter and DOS attribute setters, the creator owner and group setters store the
	 * value without Helper.string2checkbox, so these fields keep whatever string arrives.
	 */
	public void setCreatorOwnerRead(String creatorOwnerRead)
	{
		this.creatorOwnerRead = creatorOwnerRead;
	}

	public String getCreatorOwnerWrite()
	{
		return creatorOwnerWrite;
	}

	public void setCreatorOwnerWrite(String creatorOwnerWrite)
	{
		this.creatorOwnerWrite = creatorOwnerWrite;
	}

	public String getCreatorGroupRead()
	{
		return creatorGroupRead;
	}

	public void setCreatorGroupRead(String creatorGroupRead)
	{
		this.creatorGroupRead = creatorGroupRead;
	}

	public String getCreatorGroupWrite()
	{
		return creatorGroupWrite;
	}

	public void setCreatorGroupWrite(String creatorGroupWrite)
	{
		this.creatorGroupWrite = creatorGroupWrite;
	}

	public String getOldCreatorOwnerRead()
	{
		return oldCreatorOwnerRead;
	}

	public void setOldCreatorOwnerRead(String oldCreatorOwnerRead)
	{
		this.oldCreatorOwnerRead = oldCreatorOwnerRead;
	}

	public String getOldCreatorOwnerWrite()
	{
		return oldCreatorOwnerWrite;
	}

	public void setOldCreatorOwnerWrite(String oldCreatorOwnerWrite)
	{
		this.oldCreatorOwnerWrite = oldCreatorOwnerWrite;
	}

	public String getOldCreatorGroupRead()
	{
		return oldCreatorGroupRead;
	}

	public void setOldCreatorGroupRead(String oldCreatorGroupRead)
	{
		this.oldCreatorGroupRead = oldCreatorGroupRead;
	}

	public String getOldCreatorGroupWrite()
	{
		return oldCreatorGroupWrite;
	}

	public void setOldCreatorGroupWrite(String oldCreatorGroupWrite)
	{
		this.oldCreatorGroupWrite = oldCreatorGroupWrite;
	}

	/**
	 * A plain bean property: this no-argument getter and the String setter do not override
	 * ActionForm's reset(ActionMapping, HttpServletRequest).
	 */
	public String getReset()
	{
		return reset;
	}

	public void setReset(String reset)
	{
		this.reset = reset;
	}

    public ArrayList getPermission()
    {
        return permission;
    }

    /**
     * Replaces the list reference itself; passing null makes later getAclListSize calls throw
     * NullPointerException.
     */
    public void setPermission(ArrayList permission)
    {
        this.permission = permission;
    }
    
    public ArrayList getOldPermission()
    {
    	return oldPermission;
    }

    public void setOldPermission(ArrayList oldPermission)
    {
        this.oldPermission = oldPermission;
    }
    
	public String getResetRadio()
	{
		return resetRadio;
	}

	public void setResetRadio(String resetRadio)
	{
		this.resetRadio = resetRadio;
	}
    
    /**
     * Counts the entries in permission. getPermission hands out the field's own list, so adding
     * three entries to the list it returns makes this return 3.
     */
    public int getAclListSize()
    {
        return permission.size();
    }

}
