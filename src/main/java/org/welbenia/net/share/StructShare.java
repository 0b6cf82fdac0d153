/*
 * Holds one share's data as a Struts form bean that also carries the ACL fields of StructAcl. It
 * stores the name, mount point, hide and exists markers, owner, and per-protocol type, read-only
 * and guest values, along with paging values, NFS per-host arrays and SMB access lists. The "2"
 * getters shorten long names and mount points for display, and the "3" getters escape them. The
 * check methods test the mount point against fixed patterns.
 */
package org.welbenia.net.share;

import java.util.ArrayList;

import org.welbenia.utils.Helper;

public class StructShare extends StructAcl {

    private String shareName = null;
    private String sharePoint = null;
    private String hide = null;
    private String exists = null;
    private String owner = null;

    private String smbType = null;
    private String smbReadOnly = null;
    private String smbGuestAccess = null;
    private String nfsType = null;
    private String nfsReadOnly = null;
    private String nfsGuestAccess = null;
    private String ftpType = null;
    private String ftpReadOnly = null;
    private String ftpGuestAccess = null;

    private String folderSection = null;
    /**
     * The folder, owner and ACL "number" fields start at "10" and have getters but no setters
     * here. The section and total fields start null.
     */
    private String folderNumber = "10";
    private String folderTotal = null;
    private String ownerSection = null;
    private String ownerNumber = "10";
    private String ownerTotal = null;
    private String aclSection = null;
    private String aclNumber = "10";
    private String aclTotal = null;

    private int listSize;
    /**
     * Length limits for the "2" getters and the "TooLong" checks: 24 characters for mount points
     * and 16 for names.
     */
    private int maxPointLength = 24;
    private int maxShareLength = 16;

    /**
     * Starts empty rather than null, so getNfsPerHostListSize works on a new object.
     */
    private ArrayList nfsPerHostList = new ArrayList();
    private String[] nfsSingleHost;
    private String[] nfsHostReadonly;
    private String[] nfsHostGuest;
    private String[] nfsHostAllowRoot;
    private String[] nfsHostSync;
    private String nfsHostDetails;
    private String nfsHostname;

    private String nfsGuestReadonly;
    private String nfsGuestAllowRoot;
    private String nfsGuestSync;

    private String[] smbAccessRO;
    private String[] smbAccessRW;
    private ArrayList smbAccessROList = new ArrayList();
    private ArrayList smbAccessRWList = new ArrayList();
    private ArrayList smbAccessROGroups = new ArrayList();
    private ArrayList smbAccessRWGroups = new ArrayList();
    
    public ArrayList getSmbAccessROGroups() {
		return smbAccessROGroups;
	}

	public void setSmbAccessROGroups(ArrayList smbAccessROGroups) {
		this.smbAccessROGroups = smbAccessROGroups;
	}

	public ArrayList getSmbAccessRWGroups() {
		return smbAccessRWGroups;
	}

	public void setSmbAccessRWGroups(ArrayList smbAccessRWGroups) {
		this.smbAccessRWGroups = smbAccessRWGroups;
	}

	public ArrayList getSmbAccessROList() {
        return smbAccessROList;
    }

    public void setSmbAccessROList(ArrayList smbAccessROList) {
        this.smbAccessROList = smbAccessROList;
    }

    public ArrayList getSmbAccessRWList() {
        return smbAccessRWList;
    }

    public void setSmbAccessRWList(ArrayList smbAccessRWList) {
        this.smbAccessRWList = smbAccessRWList;
    }

    public String[] getSmbAccessRO() {
        return smbAccessRO;
    }

    public void setSmbAccessRO(String[] smbAccessRO) {
        this.smbAccessRO = smbAccessRO;
    }

    public String[] getSmbAccessRW() {
        return smbAccessRW;
    }

    public void setSmbAccessRW(String[] smbAccessRW) {
        this.smbAccessRW = smbAccessRW;
    }

    /**
     * Names longer than 16 characters keep their first 16 and get "..." added.
     * "abcdefghijklmnopqrst" (20) becomes "abcdefghijklmnop...". A name of exactly 16 characters,
     * or null, is returned unchanged.
     */
    public String getShareName2() {
        String shareNameTruncated = null;

        if (shareName != null && shareName.length() > maxShareLength ) {
            shareNameTruncated = shareName.substring(0, maxShareLength);
            shareNameTruncated += "...";
        }
        else
            shareNameTruncated = shareName;
        return shareNameTruncated;
    }

    /**
     * True exactly when getShareName2 would shorten the name; false for null.
     */
    public boolean isShareNameTooLong() {
        if (shareName != null && shareName.length() > maxShareLength )
            return true;

        return false;
    }

    public String getShareName() {
        return shareName;
    }

    /**
     * shareName must be set, since replaceAll is called on it directly. Uses the same escaping as
     * StructAcl, so it's a becomes it\'s a.
     */
    public String getShareName3() {
    	return shareName.replaceAll("\\\\", "\\\\\\\\").replaceAll("\"", "&#34;").replaceAll("'", "\\\\'");
    }
    
    /**
     * Same shortening as getShareName2 but at 24 characters; a 30-character mount point becomes
     * its first 24 characters plus "...".
     */
    public String getSharePoint2() {
        String sharePpointTruncated = null;

        if (sharePoint != null && sharePoint.length() > maxPointLength ) {
            sharePpointTruncated = sharePoint.substring(0, maxPointLength);
            sharePpointTruncated += "...";
        }
        else
            sharePpointTruncated = sharePoint;

        return sharePpointTruncated;
    }
 
    /**
     * True exactly when getSharePoint2 would shorten the mount point.
     */
    public boolean isSharePointTooLong() {
        if (sharePoint != null && sharePoint.length() > maxPointLength )
            return true;

        return false;
    }

    public String getSharePoint() {
        return sharePoint;
    }

    /**
     * The whole string must be a slash, one or more non-space characters, another slash and at
     * least one more character. "/vol1/data" and "/a/b/c" match, but "/vol1", "/vol1/" and "/ a/b"
     * do not.
     */
    public boolean isVaildSharePoint() {
        if (sharePoint != null && sharePoint.matches("^/\\S+/[\\S\\s]+"))
            return true;

        return false;
    }
    
    /**
     * sharePoint must be set, since replaceAll is called on it directly. Backslashes are doubled
     * and quotes escaped, as in getShareName3.
     */
    public String getSharePoint3() {
    	return sharePoint.replaceAll("\\\\", "\\\\\\\\").replaceAll("\"", "&#34;").replaceAll("'", "\\\\'");
    }
            
    public String getHide() {
        return hide;
    }

    public String getExists() {
        return exists;
    }

    public String getOwner() {
        return owner;
    }

    public String getSmbType() {
        return smbType;
    }

    public String getSmbReadOnly() {
        return smbReadOnly;
    }

    public String getSmbGuestAccess() {
        return smbGuestAccess;
    }

    public String getNfsType() {
        return nfsType;
    }

    public String getNfsReadOnly() {
        return nfsReadOnly;
    }

    public String getNfsGuestAccess() {
        return nfsGuestAccess;
    }

    public String getFtpType() {
        return ftpType;
    }

    public String getFtpReadOnly() {
        return ftpReadOnly;
    }

    public String getFtpGuestAccess() {
        return ftpGuestAccess;
    }

    public void setShareName(String shareName) {
        this.shareName = shareName;
    }

    public void setSharePoint(String sharePoint) {
        this.sharePoint = sharePoint;
    }

    public void setHide(String hide) {
        this.hide = hide;
    }

    public void setOwner(String owner) {
        this.owner = owner;
    }

    public void setExists(String exists) {
        this.exists = exists;
    }

    public void setSmbType(String smbType) {
        this.smbType = smbType;
    }

    public void setSmbReadOnly(String smbReadOnly) {
        this.smbReadOnly = smbReadOnly;
    }

    public void setSmbGuestAccess(String smbGuestAccess) {
        this.smbGuestAccess = smbGuestAccess;
    }

    public void setNfsType(String nfsType) {
        this.nfsType = nfsType;
    }

    public void setNfsReadOnly(String nfsReadOnly) {
        this.nfsReadOnly = nfsReadOnly;
    }

    public void setNfsGuestAccess(String nfsGuestAccess) {
        this.nfsGuestAccess = nfsGuestAccess;
    }

    public void setFtpType(String ftpType) {
        this.ftpType = ftpType;
    }

    public void setFtpReadOnly(String ftpReadOnly) {
        this.ftpReadOnly = ftpReadOnly;
    }

    public void setFtpGuestAccess(String ftpGuestAccess) {
        this.ftpGuestAccess = ftpGuestAccess;
    }

    public String getFolderSection() {
        return folderSection;
    }

    public void setFolderSection(String folderSection) {
        this.folderSection = folderSection;
    }

    public String getFolderTotal() {
        return folderTotal;
    }

    public void setFolderTotal(String folderTotal) {
        this.folderTotal = folderTotal;
    }

    public String getFolderNumber() {
        return folderNumber;
    }

    public void setOwnerTotal(String ownerTotal) {
        this.ownerTotal = ownerTotal;
    }

    public String getOwnerTotal() {
        return ownerTotal;
    }

    public void setOwnerSection(String ownerSection) {
        this.ownerSection = ownerSection;
    }

    public String getOwnerSection() {
        return ownerSection;
    }

    public String getOwnerNumber() {
        return ownerNumber;
    }

    public void setAclTotal(String aclTotal) {
        this.aclTotal = aclTotal;
    }

    public String getAclTotal() {
        return aclTotal;
    }

    public void setAclSection(String aclSection) {
        this.aclSection = aclSection;
    }

    public String getAclSection() {
        return aclSection;
    }

    public String getAclNumber() {
        return aclNumber;
    }

    public String getUrlShareName() {
        return Helper.urlEncoder(shareName);
    }

    public String[] getNfsSingleHost() {
        return nfsSingleHost;
    }

    public void setNfsSingleHost(String[] nfsSingleHost) {
        this.nfsSingleHost = nfsSingleHost;
    }

    public String[] getNfsHostReadonly() {
        return nfsHostReadonly;
    }

    public void setNfsHostReadonly(String[] nfsHostReadonly) {
        this.nfsHostReadonly = nfsHostReadonly;
    }

    public String[] getNfsHostGuest() {
        return nfsHostGuest;
    }

    public void setNfsHostGuest(String[] nfsHostGuest) {
        this.nfsHostGuest = nfsHostGuest;
    }

    public String[] getNfsHostSync() {
        return nfsHostSync;
    }

    public void setNfsHostSync(String[] nfsHostSync) {
        this.nfsHostSync = nfsHostSync;
    }

    public String getNfsHostDetails() {
        return nfsHostDetails;
    }

    public void setNfsHostDetails(String nfsHostDetails) {
        this.nfsHostDetails = nfsHostDetails;
    }

    public String getNfsHostname() {
        return nfsHostname;
    }

    public void setNfsHostname(String nfsHostname) {
        this.nfsHostname = nfsHostname;
    }

    public String[] getNfsHostAllowRoot() {
        return nfsHostAllowRoot;
    }

    public void setNfsHostAllowRoot(String[] nfsHostAllowRoot) {
        this.nfsHostAllowRoot = nfsHostAllowRoot;
    }

    public ArrayList getNfsPerHostList() {
        return nfsPerHostList;
    }

    public void setNfsPerHostList(ArrayList nfsPerHostList) {
        this.nfsPerHostList = nfsPerHostList;
    }

    /**
     * Counts nfsPerHostList entries; after setNfsPerHostList(null) this throws
     * NullPointerException.
     */
    public int getNfsPerHostListSize() {
        return nfsPerHostList.size();
    }

    public String getNfsGuestReadonly() {
        return nfsGuestReadonly;
    }

    public void setNfsGuestReadonly(String nfsGuestReadonly) {
        this.nfsGuestReadonly = nfsGuestReadonly;
    }

    public String getNfsGuestAllowRoot() {
        return nfsGuestAllowRoot;
    }

    public void setNfsGuestAllowRoot(String nfsGuestAllowRoot) {
        this.nfsGuestAllowRoot = nfsGuestAllowRoot;
    }

    public String getNfsGuestSync() {
        return nfsGuestSync;
    }

    public void setNfsGuestSync(String nfsGuestSync) {
        this.nfsGuestSync = nfsGuestSync;
    }

    /**
     * False for a null mount point, for exactly "/snapshot", and for "/snapshot/" followed only by
     * non-space characters. "/snapshot/daily" gives false, while "/snapshots", "/vol/snapshot" and
     * "/snapshot/" give true. Because the second pattern must match the whole string, "/snapshot/a
     * b" also gives true.
     */
    public boolean isValidShare() {
        if (getSharePoint() == null)
            return false;

        if (getSharePoint().matches("^/snapshot$") || getSharePoint().matches("^/snapshot/\\S+"))
            return false;
        else
            return true;
    }
    
    /**
     * A plain int that stays 0 until setListSize is called.
     */
    public int getListSize() {
        return listSize;
    }

    public void setListSize(int listSize) {
        this.listSize = listSize;
    }
}
