/*
 * Holds one ACL entry as a Struts form bean: owner, owning group, type, name, and read and write
 * values, each with a plain getter and setter. The "2" getters return escaped copies, in which
 * backslashes are doubled, double quotes become &#34; and single quotes get a backslash.
 */
package org.welbenia.net.share;

import org.apache.struts.action.ActionForm;

public class StructAcl extends ActionForm {

    private String aclOwner = null;
    private String aclOwnerGroup = null;
    private String aclType = null;
    private String aclName = null;
    private String aclRead = null;
    private String aclWrite = null;

    /**
     * Uses the same escaping as the other "2" getters; for example, x"y becomes x&#34;y. Returns
     * "" when the owner is null.
     */
    public String getAclOwner2() {
        String owner = null;

        if (aclOwner != null) {
            owner = "";
            owner = aclOwner.replaceAll("\\\\", "\\\\\\\\").replaceAll("\"", "&#34;").replaceAll("'", "\\\\'");
        }
        else
            owner = "";

        return owner;
    }

    /**
     * Returns "" when no owning group is set; for example, a'b becomes a\'b.
     */
    public String getAclOwnerGroup2() {
        String ownerGrp = null;

        if (aclOwnerGroup != null) {
            ownerGrp = "";
            ownerGrp = aclOwnerGroup.replaceAll("\\\\", "\\\\\\\\").replaceAll("\"", "&#34;").replaceAll("'", "\\\\'");
        }
        else
            ownerGrp = "";

        return ownerGrp;
    }

    public String getAclOwner() {
	    return aclOwner;
    }

    public String getAclOwnerGroup() {
	    return aclOwnerGroup;
    }

    public String getAclType() {
        return aclType;
    }

    public String getAclName() {
        return aclName;
    }

    /**
     * Unlike the owner getters, this returns null, not "", when no name is set, so callers must
     * allow for null.
     */
    public String getAclName2() {
        String acl = null;

        if (aclName != null) {
            acl = "";
            acl = aclName.replaceAll("\\\\", "\\\\\\\\").replaceAll("\"", "&#34;").replaceAll("'", "\\\\'");
        }
        else
            acl = aclName;

        return acl;
    }

    public String getAclRead() {
        return aclRead;
    }

    public String getAclWrite() {
        return aclWrite;
    }

    public void setAclType(String aclType) {
        this.aclType = aclType;
    }

    public void setAclName(String aclName) {
        this.aclName = aclName;
    }

    public void setAclRead(String aclRead) {
        this.aclRead = aclRead;
    }

    public void setAclWrite(String aclWrite) {
        this.aclWrite = aclWrite;
    }

    public void setAclOwner(String aclOwner) {
	    this.aclOwner = aclOwner;
    }

    public void setAclOwnerGroup(String aclOwnerGroup) {
	    this.aclOwnerGroup = aclOwnerGroup;
    }
}
