/*
 * Holds the editing state of one network share for a Struts form: which of SMB, NFS and FTP are
 * enabled, their read-only and guest flags, the ACL entries, SMB admins and access lists, FTP
 * reject and exception lists, and NFS per-host settings. getShare loads a share through
 * getShareBasic, which sends a get command over Sock, parses the JDOM reply into these fields,
 * snapshots the ACLs and rebuilds the checkbox arrays. Between requests, the ACL, admin and NFS
 * host editing methods change the lists in place. setShare joins the state into comma-separated
 * strings, sends the modify command, then NFS and SMB configuration, then a rename, and leaves any
 * message in status. Struts calls reset before it fills the form from a request, so the checkbox
 * arrays only reflect the latest submission.
 */
package org.welbenia.net.share;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.util.MessageResources;
import org.jdom.Document;
import org.jdom.Element;
import org.welbenia.utils.CreateXmlCmds;
import org.welbenia.utils.Helper;
import org.welbenia.utils.ParseXmlCmds;
import org.welbenia.utils.Sock;
import org.welbenia.utils.Val;

/**
 * Owner, share name, share point, hide, exists, the NFS per-host list and the NFS guest and host
 * checkbox values are reached through accessors not declared here, so they come from StructShare
 * or above.
 */
public class ShareUpdateForm extends StructShare
{
	/**
	 * Localized message bundle used by setShare for the keyword error on rename and for the
	 * success text that carries NFS host-format notes.
	 */
	protected static MessageResources messages = MessageResources
	.getMessageResources("org.welbenia.resources.Messages");

	private String action = null;

	private String table = null;
	private String table2 = null;

	private String apply = null;
	
	private int smbAdminSection;

	private String moreAcl = "0";

	private String shareNewName = null;
	private String shareNewPoint = null;

	/**
	 * Combined read-only and guest values shown for all protocols at once. "0" or "1" is one value
	 * for every enabled protocol, and "2" means the protocols differ. setShare copies them into
	 * the per-protocol flags unless they are "2".
	 */
	private String readOnly = "0";
	private String guestAccess = "0";
	private String smbReadOnly,nfsReadOnly,ftpReadOnly;
	private String smbGuestAccess,nfsGuestAccess,ftpGuestAccess;
	/**
	 * A protocol counts as enabled when its type field equals "smb", "nfs" or "ftp", compared
	 * case-insensitively. Any other value, including the default "0", leaves that protocol out of
	 * every command.
	 */
	private String smbType = "0";
	private String nfsType = "0";
	private String ftpType = "0";

	private String smbOplock = "0";
	private String smbWorm = "0";
	private String smbMaxConnection = "0";
	private String smbAllowHosts = null;
	private String smbDenyHosts = null;
	private String smbDescription = null;

	private String smbAdmin = null;
	/**
	 * SmbAdmin entries edited by insertSmbAdmin and deleteSmbAdmin. Names keep a backslash here
	 * and have their first backslash swapped for "&" when setShare sends them.
	 */
	private ArrayList smbAdminList = new ArrayList();

	private String nfsAllowRoot = "0";
	private String nfsSyncMode = "0";
	private String nfsAllowHosts = null;

	private String group = null;
	/**
	 * Working list of StructAcl entries that the edit methods change. oldAclArrayList holds copies
	 * taken at load time, and needToChangeAcl compares the two position by position.
	 */
	private ArrayList aclList = new ArrayList();
	private ArrayList oldAclArrayList = new ArrayList();
	/**
	 * Checkbox values in the form "type,name", for example "u,alice", one per ACL entry with read
	 * or write set. reset sets them to null so that a submission with no boxes ticked leaves them
	 * null.
	 */
	private String[] aclReads = null;
	private String[] aclWrites = null;
	private String aclName = null;
	private String aclType = null;
	private String aclRead = null;
	private String aclWrite = null;
	/**
	 * Half-open index window [listStart, listEnd) of the ACL page shown; setAccess only touches
	 * entries inside it. The NFS pair does the same for setNfsHosts.
	 */
	private int listStart;
	private int listEnd;
	private int aclListSection;
	private int nfsListStart;
	private int nfsListEnd;
	private String perAclListNum = "5";
	/**
	 * Unlike aclReads, these checkbox values are written "name,type", for example "alice,u", and
	 * setAccess matches them in that order.
	 */
	private String[] readCheckbox;
	private String[] writeCheckbox;
	private String oldOwner;
	private String oldGroup;
	private String match;
	private boolean deleteConfirm = false;
	private String status;
	
	/**
	 * setShare sends the NFS or SMB configuration command only when the matching status is "1".
	 */
	private String smbStatus = "0";
	private String nfsStatus = "0";

	private String deleteId = "";

	private String smbAccessUser = "";

	private ArrayList ftpRejectUsers = new ArrayList();
	private ArrayList ftpRejectGroups = new ArrayList();
	private String deletedRejectFtpUser;
	private String addRejectFtpUser;

	private ArrayList ftpROList = new ArrayList();
	private ArrayList ftpRWList = new ArrayList();

	private String deleteFtpExceptUser;

	private String addFtpExceptUser;

	private ArrayList smbWhiteList = new ArrayList();
	private ArrayList smbWhiteGroups = new ArrayList();

	private ArrayList ftpROGroup = new ArrayList();
	private ArrayList ftpRWGroup = new ArrayList();

	public ArrayList getFtpRejectGroups() {
		return ftpRejectGroups;
	}

	public void setFtpRejectGroups(ArrayList ftpRejectGroups) {
		this.ftpRejectGroups = ftpRejectGroups;
	}

	public ArrayList getFtpRejectUsers() {
		return ftpRejectUsers;
	}

	public void setFtpRejectUsers(ArrayList ftpRejectUsers) {
		this.ftpRejectUsers = ftpRejectUsers;
	}

	public ArrayList getFtpROGroup() {
		return ftpROGroup;
	}

	public void setFtpROGroup(ArrayList ftpROGroup) {
		this.ftpROGroup = ftpROGroup;
	}

	public ArrayList getFtpRWGroup() {
		return ftpRWGroup;
	}

	public void setFtpRWGroup(ArrayList ftpRWGroup) {
		this.ftpRWGroup = ftpRWGroup;
	}

	public ArrayList getSmbWhiteGroups() {
		return smbWhiteGroups;
	}

	public void setSmbWhiteGroups(ArrayList smbWhiteGroups) {
		this.smbWhiteGroups = smbWhiteGroups;
	}

	public ArrayList getSmbWhiteList() {
		return smbWhiteList;
	}

	public void setSmbWhiteList(ArrayList smbWhiteList) {
		this.smbWhiteList = smbWhiteList;
	}

	public String getDeleteFtpExceptUser() {
		return deleteFtpExceptUser;
	}

	public void setDeleteFtpExceptUser(String deleteFtpExceptUser) {
		this.deleteFtpExceptUser = deleteFtpExceptUser;
	}

	public String getAddFtpExceptUser() {
		return addFtpExceptUser;
	}

	public void setAddFtpExceptUser(String addFtpExceptUser) {
		this.addFtpExceptUser = addFtpExceptUser;
	}

	public ArrayList getFtpROList() {
		return ftpROList;
	}

	public void setFtpROList(ArrayList ftpROList) {
		this.ftpROList = ftpROList;
	}

	public ArrayList getFtpRWList() {
		return ftpRWList;
	}

	public void setFtpRWList(ArrayList ftpRWList) {
		this.ftpRWList = ftpRWList;
	}

	public String getDeletedRejectFtpUser() {
		return deletedRejectFtpUser;
	}

	public void setDeletedRejectFtpUser(String deletedRejectFtpUser) {
		this.deletedRejectFtpUser = deletedRejectFtpUser;
	}

	public String getAddRejectFtpUser() {
		return addRejectFtpUser;
	}

	public void setAddRejectFtpUser(String addRejectFtpUser) {
		this.addRejectFtpUser = addRejectFtpUser;
	}

	public String getSmbAccessUser() {
		return smbAccessUser;
	}

	public void setSmbAccessUser(String smbAccessUser) {
		this.smbAccessUser = smbAccessUser;
	}

	public String getDeleteId() {
		return deleteId;
	}

	public void setDeleteId(String deleteId) {
		this.deleteId = deleteId;
	}

	/**
	 * Splits a "type,name" key, for example "g,staff" into type "g" and name "staff". A key with
	 * any other number of comma-separated parts does nothing, so a name containing a comma cannot
	 * be matched. The read flag is set on every matching entry. When none match, a new entry is
	 * appended with write "0".
	 */
	private void updateAclRead(String key_type_name, String newAclRead) {
		String[] array = key_type_name.split(",");
		if (array.length != 2) {
			return;
		}

		int found = 0;
		for (int i = 0; i < aclList.size(); i++) {
			StructAcl acl = (StructAcl) aclList.get(i);
			if (acl.getAclType().equals(array[0])
					&& acl.getAclName().equals(array[1])) {
				acl.setAclRead(newAclRead);
				found = 1;
			}
		}

		if (found == 0) {
			StructAcl newAcl = new StructAcl();
			newAcl.setAclType(array[0]);
			newAcl.setAclName(array[1]);
			newAcl.setAclRead(newAclRead);
			newAcl.setAclWrite("0");
			aclList.add(newAcl);
		}
	}

	/**
	 * Mirror of updateAclRead for the write flag: every matching entry is updated, or a new entry
	 * is appended with read "0".
	 */
	private void updateAclWrite(String key_type_name, String writeChecked) {
		String[] array = key_type_name.split(",");
		if (array.length != 2) {
			return;
		}

		int found = 0;
		for (int i = 0; i < aclList.size(); i++) {
			StructAcl acl = (StructAcl) aclList.get(i);
			if (acl.getAclType().equals(array[0])
					&& acl.getAclName().equals(array[1])) {
				acl.setAclWrite(writeChecked);
				found = 1;
			}
		}

		if (found == 0) {
			StructAcl newAcl = new StructAcl();
			newAcl.setAclType(array[0]);
			newAcl.setAclName(array[1]);
			newAcl.setAclRead("0");
			newAcl.setAclWrite(writeChecked);
			aclList.add(newAcl);
		}
	}

	/**
	 * Accepts only a non-null name and a type of exactly "u" (user) or "g" (group). This guards
	 * deleteAcl and updateAcl so that a malformed request changes nothing.
	 */
	private boolean verifyAcl() {
		if ((getAclType() == null) || (getAclName() == null)) {
			return false;
		}

		if (!(getAclType().equals("u"))
				&& (!(getAclType().equals("g")))) {
			return false;
		}
		return true;

	}

	/**
	 * Removes every entry whose type and name match the request fields, not just the first one.
	 */
	public void deleteAcl() {
		if (!verifyAcl()) {
			return;
		}

		for (int i = 0; i < aclList.size(); i++) {
			StructAcl acl = (StructAcl) aclList.get(i);
			if (acl.getAclType().equals(getAclType())
					&& acl.getAclName().equals(getAclName())) {
				aclList.remove(i);
				// Stepping back after a removal makes the element that slid into slot i get
				// checked as well. Without it, two adjacent duplicates would leave one behind.
				i--;
			}
		}

	}

	/**
	 * Applies the single-entry aclRead and aclWrite request values to the "type,name" entry.
	 * Anything other than "1", including null, is stored as "0". Read is applied first, so a new
	 * entry is created by updateAclRead and then found and updated by updateAclWrite rather than
	 * added twice.
	 */
	public void updateAcl() {
		if (!verifyAcl()) {
			return;
		}

		if ((getAclRead() != null) && (getAclRead().equals("1"))) {
			updateAclRead(new StringBuffer().append(getAclType()).append(",").append(getAclName())
					.toString(), "1");
		} else {
			updateAclRead(new StringBuffer().append(getAclType()).append(",").append(getAclName())
					.toString(), "0");
		}

		if ((getAclWrite() != null) && (getAclWrite().equals("1"))) {
			updateAclWrite(new StringBuffer().append(getAclType()).append(",").append(getAclName())
					.toString(), "1");
		} else {
			updateAclWrite(new StringBuffer().append(getAclType()).append(",").append(getAclName())
					.toString(), "0");
		}
	}

	/**
	 * Applies a whole checkbox submission. When either array is present, every entry is first
	 * cleared to "0", so a box that was not ticked turns its flag off. Ticked keys are then set to
	 * "1", creating entries if needed. Entries flagged as owner or owner group are renamed to the
	 * current owner or group, and later duplicates of the same type and name are dropped. When
	 * both arrays are null, no flags are cleared.
	 */
	public void updateAcls() {
		if ((aclReads != null) || (aclWrites != null)) {
			for (int i = 0; i < aclList.size(); i++) {
				((StructAcl) aclList.get(i)).setAclRead("0");
				((StructAcl) aclList.get(i)).setAclWrite("0");
			}
		}

		for (int i = 0; (aclReads != null) && (i < aclReads.length); i++) {
			updateAclRead(getAclReads(i), "1");
		}

		for (int i = 0; (aclWrites != null) && (i < aclWrites.length); i++) {
			updateAclWrite(getAclWrites(i), "1");
		}

		// An owner flag of exactly "1" comes from getShareBasic. This renaming lets the owner and
		// group rows follow a changed owner or group.
		for (int i = 0; i < aclList.size(); i++) {
			StructAcl acl = (StructAcl) aclList.get(i);
			if ((acl.getAclOwner() != null) && (acl.getAclOwner().equals("1")))
				acl.setAclName(getOwner());

			if ((acl.getAclOwnerGroup() != null)
					&& (acl.getAclOwnerGroup().equals("1")))
				acl.setAclName(getGroup());
		}

		// Keeps the first of any entries sharing type and name. For example,
		// [u,alice][g,staff][u,alice] becomes [u,alice][g,staff]. Stepping j back rechecks the
		// element that moved into slot j. An exception from a null type or name is swallowed, and
		// that pair is skipped.
		for (int i = 0; i < aclList.size() - 1; i++) {
			for (int j = i + 1; j < aclList.size(); j++) {
				StructAcl m = (StructAcl) aclList.get(i);
				StructAcl n = (StructAcl) aclList.get(j);
				try {
					if ((m.getAclType().equals(n.getAclType()))
							&& (m.getAclName().equals(n.getAclName()))) {
						aclList.remove(j);
						j--;
					}
				} catch (Exception e) {
				}
			}

		}

	}

	/**
	 * Rebuilds the checkbox arrays so index i matches aclList entry i, holding "type,name" when
	 * the flag is "1" and "" otherwise. Each entry must have non-null read and write values,
	 * because equals is called on them.
	 */
	public void resetAcls() {
		aclReads = new String[aclList.size()];
		aclWrites = new String[aclList.size()];
		for (int i = 0; i < aclList.size(); i++) {
			StructAcl cur_acl = (StructAcl) aclList.get(i);
			if (cur_acl.getAclRead().equals("1"))
				aclReads[i] = new StringBuffer().append(cur_acl.getAclType()).append(",")
						.append(cur_acl.getAclName()).toString();
			else {
				aclReads[i] = new String("");
			}

			if (cur_acl.getAclWrite().equals("1"))
				aclWrites[i] = new StringBuffer().append(cur_acl.getAclType()).append(",")
						.append(cur_acl.getAclName()).toString();
			else
				aclWrites[i] = new String("");
		}
	}

	/**
	 * Appends getSmbAdmin as a new SmbAdmin unless an entry with the same name is already there.
	 * Any exception, such as a null name in the list, is swallowed and the list is left as it was
	 * at that point.
	 */
	public void insertSmbAdmin() {
		try {
			for (int i = 0; i < smbAdminList.size(); i++) {
				SmbAdmin admin = (SmbAdmin) smbAdminList.get(i);
				if (admin.getAdmin().equals(getSmbAdmin())) {
					return;
				}
			}

			SmbAdmin des_admin = new SmbAdmin();
			des_admin.setAdmin(getSmbAdmin());
			smbAdminList.add(des_admin);

		} catch (Exception e) {
		}
	}

	/**
	 * Removes only the first entry whose name equals getSmbAdmin.
	 */
	public void deleteSmbAdmin() {
		try {
			for (int i = 0; i < smbAdminList.size(); i++) {
				SmbAdmin admin = (SmbAdmin) smbAdminList.get(i);
				if (admin.getAdmin().equals(getSmbAdmin())) {
					smbAdminList.remove(i);
					break;
				}
			}

		} catch (Exception e) {
		}
	}

	/**
	 * Puts the form into a blank state, with every protocol disabled and every flag "0". It also
	 * zeroes the folder and owner paging values held by the superclass.
	 */
	public void init() {
		setAction(null);
		smbReadOnly = "0";
		smbGuestAccess = "0";
		setSmbOplock("0");
		setSmbMaxConnection("0");
		setSmbWorm("0");
		nfsReadOnly = "0";
		nfsGuestAccess = "0";
		setNfsAllowRoot("0");
		setNfsSyncMode("0");
		ftpReadOnly = "0";
		ftpGuestAccess = "0";

		setSmbType("0");
		setNfsType("0");
		setFtpType("0");
		this.setHide("0");

		setFolderSection("0");
		setFolderTotal("0");

		setOwnerSection("0");
		setOwnerTotal("0");

	}

	/**
	 * Struts calls this before populating the form. The checkbox arrays and single-ACL fields are
	 * cleared so values from an earlier request cannot leak in. Protocol types and flags are reset
	 * only when exists is non-null and not "0", so unticked protocol boxes read as "0". moreAcl
	 * and apply are reset in every case. getShare calls this with null arguments, which are not
	 * used.
	 */
	public void reset(ActionMapping mapping, HttpServletRequest request) {
		aclReads = null;
		aclWrites = null;
		aclType = null;
		aclName = null;
		aclRead = null;
		aclWrite = null;
		if (getExists() != null && !getExists().equals("0")) {
			smbType = "0";
			nfsType = "0";
			ftpType = "0";
			setReadOnly("0");
			setGuestAccess("0");
			setHide("0");
			setSmbReadOnly("0");
			setSmbGuestAccess("0");
			setSmbWorm("0");
			setSmbOplock("0");
			setNfsReadOnly("0");
			setNfsGuestAccess("0");
			setNfsSyncMode("0");
			setNfsAllowRoot("0");
			setFtpReadOnly("0");
			setFtpGuestAccess("0");
			setAclListSection(0);
			setListStart(0);
			setListEnd(0);
			setNfsListStart(0);
			setNfsListEnd(0);
			setSmbAdminSection(0);
			setOwnerSection("0");
			setNfsGuestReadonly("0");
			setNfsGuestAllowRoot("0");
			setNfsGuestSync("0");

		}
		moreAcl = "0";
		apply = "0";
	}

	/**
	 * Saves the form to the backend. The modify command carries the protocols, hide flag, ACLs and
	 * FTP lists, and a failure there returns false with the error in status. NFS and SMB
	 * configuration and a rename follow; their errors go into status while the method still
	 * returns true, so callers must check status as well as the return value.
	 */
	public boolean setShare(HttpServletRequest request) {
		HttpSession session = request.getSession(true);
		String loginName = (String) session.getAttribute("loginname");
		Sock userSocket = new Sock();
		CreateXmlCmds createXmlCmd = new CreateXmlCmds();
		ParseXmlCmds parseXmlCmd = new ParseXmlCmds();
		String error = null;
		String smbError = null;
		String nfsHostFormatChanged = null;
		int nfsShareUpdate = 1;

		ArrayList nfsPerHostList = new ArrayList();
		String protocolCopy[] = new String[3];
		Locale locale = request.getLocale();

		// When the combined read-only value is "2", the protocols keep their own flags. Otherwise
		// the single value is pushed to SMB, NFS guest, NFS hosts and FTP, unless this is an apply
		// step for an action other than "Protocols". When apply is "1", action must be non-null
		// because it is dereferenced.
		if (getReadOnlyStatus().equals("2") || getReadOnly().equals("2")){
		}
		else if(getApply()==null||!getApply().equals("1")||getAction().equalsIgnoreCase("Protocols")){
			setSmbReadOnly(getReadOnly());
			setNfsGuestReadonly(getReadOnly());
			setNfsPerHostReadonly(getReadOnly());
			setFtpReadOnly(getReadOnly());
		}

		// Same rule for guest access: a combined value of "2" keeps the per-protocol flags, and
		// any other value is copied to SMB, NFS and FTP.
		if(getGuestAccessStatus().equals("2") || getGuestAccess().equals("2"))
		{}
		else if(getApply()==null||!getApply().equals("1")||getAction().equalsIgnoreCase("Protocols"))
		{
			setSmbGuestAccess(getGuestAccess());
			setNfsGuestAccess(getGuestAccess());
			setFtpGuestAccess(getGuestAccess());
		}


		// Works on a copy of the per-host list so that adding the "*" guest entry does not change
		// the list held by the form.
		if (getNfsType().equalsIgnoreCase("nfs")) {
			nfsPerHostList.addAll(getNfsPerHostList());

			if (getNfsGuestAccess().equals("1")) {
				NfsPerHost newNph = new NfsPerHost();
				newNph.setHostname("*");
				newNph.setReadonly(getNfsGuestReadonly());
				newNph.setAllowRoot(getNfsGuestAllowRoot());
				newNph.setSync(getNfsGuestSync());
				nfsPerHostList.add(newNph);

			}
		}


		// ****************************** ftp reject users
		String rejectUserList = "";
		// Scratch variables shared by the FTP joins below and reused again in the SMB block.
		ArrayList groupList = null;
		ArrayList userList = null;
		int i = 0;
		String temp = "";
		int tempSize = 0;
		StringBuffer tempBuffer2 = null;
		StringBuffer tempBuffer = null;
		String rejectGroupList = "";
		String readonlyRejectGroupString = "";
		String rwFtpUsers = "";
		String roFtpUsers = "";
		String readonlyRejectUserString = "";
		String rwFtpGroups = "";
		String roFtpGroups = "";

		// With FTP guest access "1", every FTP reject and exception string stays "". Otherwise
		// each list is joined with commas, for example ["bob","carol"] gives "bob,carol", and an
		// empty or null list gives "".
		if("1".equals(getFtpGuestAccess()))
		{}
		else
		{
			if (ftpRejectUsers != null && ftpRejectUsers.size() > 0) {
				tempBuffer2 = new StringBuffer();
				temp = "";
				tempSize = ftpRejectUsers.size();
				for (i = 0; i < tempSize; i++) {
					temp = (String) ftpRejectUsers.get(i);
					if (i != 0)
						tempBuffer2.append(",");
					tempBuffer2.append(temp);
				}
				rejectUserList = tempBuffer2.toString();
			} else {
				rejectUserList = "";
			}

			// ********************* ftp reject groups
			if (ftpRejectGroups != null && ftpRejectGroups.size() > 0) {
				tempBuffer2 = new StringBuffer();
				temp = "";
				tempSize = ftpRejectGroups.size();
				for (i = 0; i < tempSize; i++) {
					temp = (String) ftpRejectGroups.get(i);
					if (i != 0)
						tempBuffer2.append(",");
					tempBuffer2.append(temp);
				}
				rejectGroupList = tempBuffer2.toString();
			} else {
				rejectGroupList = "";
			}
			// ********************* ftp readonly
			if ("1".equals(getFtpReadOnly())) {
				// A read-only FTP share sends its read-write users and groups as the exceptions. A
				// writable share sends its read-only lists instead. getShareBasic loads
				// ftp_except_* back into the lists the same way.
				tempBuffer = new StringBuffer();
				if (!(ftpRWList == null || ftpRWList.size() <= 0)) {
					temp = "";
					tempSize = ftpRWList.size();
					for (i = 0; i < tempSize; i++) {
						temp = (String) ftpRWList.get(i);
						if (i != 0)
							tempBuffer.append(",");
						tempBuffer.append(temp);
					}
					readonlyRejectUserString = tempBuffer.toString();
				} else {
					readonlyRejectUserString = "";
				}

				tempBuffer = new StringBuffer();
				if (!(ftpRWGroup == null || ftpRWGroup.size() <= 0)) {
					temp = "";
					tempSize = ftpRWGroup.size();
					for (i = 0; i < tempSize; i++) {
						temp = (String) ftpRWGroup.get(i);
						if (i != 0)
							tempBuffer.append(",");
						tempBuffer.append(temp);
					}
					readonlyRejectGroupString = tempBuffer.toString();
				} else {
					readonlyRejectGroupString = "";
				}
			} else {
				tempBuffer = new StringBuffer();
				if (!(ftpROList == null || ftpROList.size() <= 0)) {
					temp = "";
					tempSize = ftpROList.size();
					for (i = 0; i < tempSize; i++) {
						temp = (String) ftpROList.get(i);
						if (i != 0)
							tempBuffer.append(",");
						tempBuffer.append(temp);
					}
					readonlyRejectUserString = tempBuffer.toString();
				} else {
					readonlyRejectUserString = "";
				}

				tempBuffer = new StringBuffer();
				if (!(ftpROGroup == null || ftpROGroup.size() <= 0)) {
					temp = "";
					tempSize = ftpROGroup.size();
					for (i = 0; i < tempSize; i++) {
						temp = (String) ftpROGroup.get(i);
						if (i != 0)
							tempBuffer.append(",");
						tempBuffer.append(temp);
					}
					readonlyRejectGroupString = tempBuffer.toString();
				} else {
					readonlyRejectGroupString = "";
				}
			}
		}
		// ********************************** protocol
		int pi = 0;
		// One "type,readOnly,guest" string per enabled protocol, for example "smb,1,0". The array
		// of three fits SMB, NFS and FTP, and pi counts how many were filled.
		if (getSmbType().equalsIgnoreCase("smb")) {
			protocolCopy[pi++] = new StringBuffer(getSmbType()).append(",").append(
					getSmbReadOnly()).append(",").append(getSmbGuestAccess())
					.toString();
		}

		if (getNfsType().equalsIgnoreCase("nfs")) {
			// The NFS read-only value is derived from its hosts. "-1" means there are no hosts and
			// is sent as "0"; "2" (mixed) is sent unchanged.
			String nfsRO = nfsHostReadonlyStatus();
			if (nfsRO.equals("-1"))
				nfsRO = "0";
			protocolCopy[pi++] = new StringBuffer(getNfsType()).append(",").append(nfsRO)
					.append(",").append(getNfsGuestAccess()).toString();

		}

		if (getFtpType().equalsIgnoreCase("ftp")) {
			protocolCopy[pi++] = new StringBuffer(getFtpType()).append(",").append(
					getFtpReadOnly()).append(",").append(getFtpGuestAccess())
					.toString();

		}
		// Trims the three slots down to the enabled protocols, so with only SMB and FTP enabled
		// the result has two elements.
		String[] protocolList = new String[pi];
		System.arraycopy(protocolCopy, 0, protocolList, 0, pi);

		// ************************* acl
		String[] aclCopy = new String[aclList.size()];
		// Each ACL becomes "type,name,read,write", with the first backslash of the name turned
		// into "&", for example "u,DOM&bob,1,0". Entries with a null name are skipped, and j
		// counts the ones kept.
		int j = 0;
		for (i = 0; i < aclList.size(); i++) {
			StructAcl acl = (StructAcl) aclList.get(i);
			if (acl.getAclName() != null) {
				aclCopy[j++] = new StringBuffer().append(acl.getAclType()).append(",").append(
						acl.getAclName().replaceFirst("\\\\", "&")).append(",").append(
						acl.getAclRead()).append(",").append(acl.getAclWrite()).toString();

			}
		}
		// This local array shadows the aclList field for the rest of the method.
		String[] aclList = new String[j];
		System.arraycopy(aclCopy, 0, aclList, 0, j);

		// owner and group stay null, and acl_change stays "0", unless the branch below sets them.
		String acl_change = "0";
		String owner = null;
		String group = null;

		MessageResources props = MessageResources.getMessageResources("org.welbenia.resources.version");
		// When option.project.version equals homenas.version in the version bundle, ACL changes,
		// owner and group are not sent. Otherwise acl_change is "1" only if the ACLs differ from
		// the loaded snapshot, and owner and group get the same backslash-to-"&" conversion.
		if(props.getMessage("option.project.version")!=null&&props.getMessage("option.project.version").equals(props.getMessage("homenas.version"))){
			acl_change = "0";
		}else{
			if(needToChangeAcl()){acl_change = "1";}
			if(getOwner()!=null){owner = this.getOwner().replaceFirst("\\\\", "&");}
			if(getGroup()!=null){group = this.getGroup().replaceFirst("\\\\", "&");}
		}
		// The command is built from the current share name, so a rename requested in this save is
		// applied later, after the other commands.
		Document doc = userSocket
		.sendDoc(createXmlCmd.setShareModify(loginName, this
				.getShareName(), this.getHide(), owner, group,
				protocolList, acl_change, aclList, rejectUserList,
				readonlyRejectUserString, rejectGroupList,
				readonlyRejectGroupString));

		String cmdStatus = parseXmlCmd.getDocCmdStatus(doc);

		// Any status other than "1" is a failure. It stops the save before NFS, SMB or rename, and
		// puts the reply's error text in status.
		if (!cmdStatus.equalsIgnoreCase("1")) {
			String tmp = parseXmlCmd.getDocCmdErrorMsg(doc, request.getLocale());
			setStatus(tmp);
			return false;
		}

		String basicStatus = parseXmlCmd.getDocCmdStatus(doc);
		// The NFS host list, including the guest "*" entry, is sent only when NFS is enabled and
		// nfsStatus is "1". A successful reply may include host_fmt_change text, which is later
		// appended to the success message.
		if (getNfsType().equalsIgnoreCase("nfs")&&nfsShareUpdate==1&&"1".equalsIgnoreCase(getNfsStatus())) {
			Document doc2 = userSocket
			.sendDoc(createXmlCmd.setShareSetNFSConfig2(loginName,
					this.getShareName(), this.getSharePoint(), null,
					nfsPerHostList, null));

			cmdStatus = parseXmlCmd.getDocCmdStatus(doc2);

			if (!cmdStatus.equalsIgnoreCase("1")) {
				error = parseXmlCmd.getDocCmdErrorMsg(doc2.getRootElement(),
						request.getLocale());
			} else {
				String cmdStatus2 = parseXmlCmd.getDocCmdStatus(doc2);

				if (doc2.getRootElement().getChildText("host_fmt_change") != null) {
					nfsHostFormatChanged = doc2.getRootElement().getChildText(
							"host_fmt_change");
				}
			}

		}
		// SMB settings are sent only when SMB is enabled and smbStatus is "1". The read-only and
		// guest flags choose which of the read list, write list and valid-users list get built.
		// Combinations not covered below leave all three null.
		if (getSmbType().equalsIgnoreCase("smb")&&nfsShareUpdate==1&&"1".equalsIgnoreCase(getSmbStatus())) {

			// ******************************* smb admin
			String smbAdmin = "";
			String validUserList = null;
			String readusers = getSmbReadOnly();
			String guestaccess = getSmbGuestAccess();
			String listReadString = null;
			String listWriteString = null;
			// Read-only with guest access: only the write list is sent, built from the read-write
			// users followed by the read-write groups.
			if ("1".equals(readusers) && "1".equals(guestaccess)) {
				validUserList = null;
				listReadString = null;
				int comma_number = 0;

				// comma_number turns non-zero after the first item and carries across users and
				// groups, so a separator sits between the two lists. Groups get a leading "@":
				// users [bob] and groups [staff] give "bob,@staff".
				i = 0;
				tempBuffer = new StringBuffer();
				if (getSmbAccessRWList() != null) {
					temp = "";

					tempSize = getSmbAccessRWList().size();
					for (i = 0; i < tempSize; i++) {
						if (comma_number != 0)
							tempBuffer.append(",");
						else
							comma_number++;
						temp = (String) getSmbAccessRWList().get(i);
						tempBuffer.append(temp);
					}
				}

				if (getSmbAccessRWGroups() != null) {

					tempSize = getSmbAccessRWGroups().size();
					for (i = 0; i < tempSize; i++) {
						if (comma_number != 0)
							tempBuffer.append(",");
						else
							comma_number++;
						temp = (String) getSmbAccessRWGroups().get(i);
						tempBuffer.append(new StringBuffer().append("@").append(temp).toString());
					}
				}


				listWriteString = tempBuffer.toString();
			} else if ("1".equals(readusers) && "0".equals(guestaccess)) {
				// Read-only without guest access: a write list from the read-write users and
				// groups, plus a valid-users list from the SMB whitelist users and groups.
				listReadString = null;
				tempBuffer = new StringBuffer();
				int comma_number = 0;

				i = 0;
				if (getSmbAccessRWList() != null) {
					temp = "";

					tempSize = getSmbAccessRWList().size();
					for (i = 0; i < tempSize; i++) {
						if (comma_number != 0)
							tempBuffer.append(",");
						else
							comma_number++;
						temp = (String) getSmbAccessRWList().get(i);
						tempBuffer.append(temp);
					}
				}

				if (getSmbAccessRWGroups() != null) {

					tempSize = getSmbAccessRWGroups().size();
					for (i = 0; i < tempSize; i++) {
						if (comma_number != 0)
							tempBuffer.append(",");
						else
							comma_number++;
						temp = (String) getSmbAccessRWGroups().get(i);
						tempBuffer.append(new StringBuffer().append("@").append(temp).toString());
					}
				}


				listWriteString = tempBuffer.toString();

				// The counter restarts so that the valid-users string does not begin with a comma.
				tempBuffer = new StringBuffer();
				comma_number = 0;

				i = 0;
				if (getSmbWhiteList() != null) {
					temp = "";
					tempSize = getSmbWhiteList().size();
					for (i = 0; i < tempSize; i++) {
						if (comma_number != 0)
							tempBuffer.append(",");
						else
							comma_number++;
						temp = (String) getSmbWhiteList().get(i);
						tempBuffer.append(temp);
					}
				}

				if (getSmbWhiteGroups() != null) {

					tempSize = getSmbWhiteGroups().size();
					for (i = 0; i < tempSize; i++) {
						if (comma_number != 0)
							tempBuffer.append(",");
						else
							comma_number++;
						temp = (String) getSmbWhiteGroups().get(i);
						tempBuffer.append(new StringBuffer().append("@").append(temp).toString());
					}
				}


				validUserList = tempBuffer.toString();
			} else if ("0".equals(readusers) && "1".equals(guestaccess)) {
				// Writable with guest access: no user lists are sent.
				listWriteString = null;
				listReadString = null;
				validUserList = null;
			} else if ("0".equals(readusers) && "0".equals(guestaccess)) {
				// Writable without guest access: a read list from the read-only users and groups,
				// plus a valid-users list from the whitelist.
				listWriteString = null;
				tempBuffer = new StringBuffer();
				int comma_number = 0;


				i = 0;
				if (getSmbAccessROList() != null) {
					temp = "";
					tempSize = getSmbAccessROList().size();
					for (i = 0; i < tempSize; i++) {
						if (comma_number != 0)
							tempBuffer.append(",");
						else
							comma_number++;
						temp = (String) getSmbAccessROList().get(i);
						tempBuffer.append(temp);
					}
				}


				if (getSmbAccessROGroups() != null) {
					tempSize = getSmbAccessROGroups().size();
					for (i = 0; i < tempSize; i++) {
						if (comma_number != 0)
							tempBuffer.append(",");
						else
							comma_number++;
						temp = (String) getSmbAccessROGroups().get(i);
						tempBuffer.append(new StringBuffer().append("@").append(temp).toString());
					}
				}


				listReadString = tempBuffer.toString();

				tempBuffer = new StringBuffer();
				comma_number = 0;
				i = 0;
				if (getSmbWhiteList() != null) {
					temp = "";
					tempSize = getSmbWhiteList().size();
					for (i = 0; i < tempSize; i++) {
						if (comma_number != 0)
							tempBuffer.append(",");
						else
							comma_number++;
						temp = (String) getSmbWhiteList().get(i);
						tempBuffer.append(temp);
					}
				}


				if (getSmbWhiteGroups() != null) {

					tempSize = getSmbWhiteGroups().size();
					for (i = 0; i < tempSize; i++) {
						if (comma_number != 0)
							tempBuffer.append(",");
						else
							comma_number++;
						temp = (String) getSmbWhiteGroups().get(i);
						tempBuffer.append(new StringBuffer().append("@").append(temp).toString());
					}
				}


				validUserList = tempBuffer.toString();
			}

			i = 0;
			// Admin names are joined with commas, with the first backslash of each turned into
			// "&". Entries with a null name are skipped, for example ["DOM\a","b"] gives
			// "DOM&a,b".
			for (i = 0; i < getSmbAdminList().size(); i++) {

				SmbAdmin admin = (SmbAdmin) getSmbAdminList().get(i);
				if (admin.getAdmin() != null) {
					if (smbAdmin.equals(""))
						smbAdmin = admin.getAdmin().replaceFirst("\\\\", "&");
					else
						smbAdmin = new StringBuffer().append(smbAdmin).append(",").append(
								admin.getAdmin().replaceFirst("\\\\", "&")).toString();
				}
			}
			// Allow and deny host strings pass through Helper.replaceSpace before they are sent.
			Document doc3 = userSocket.sendDoc(createXmlCmd.setShareSetSMBConfig(
					loginName, this.getShareName(), this.getSharePoint(), this
							.getSmbDescription(), this.getSmbReadOnly(), this
							.getSmbGuestAccess(), smbAdmin, Helper
							.replaceSpace(this.getSmbAllowHosts()), Helper
							.replaceSpace(this.getSmbDenyHosts()), listReadString,
					listWriteString, validUserList));


			cmdStatus = parseXmlCmd.getDocCmdStatus(doc3);

			// A failed SMB reply is merged with any NFS error as "NFS - x: SMB - y", so status
			// reports both.
			if (!cmdStatus.equalsIgnoreCase("1")) {
	
				if (error != null) {
					error = new StringBuffer().append("NFS - ").append(error)
							.append(": SMB - ").append(
									parseXmlCmd.getDocCmdErrorMsg(doc3
											.getRootElement(), request.getLocale()))
							.toString();
				} else {
					error = new StringBuffer().append("SMB - ").append(
							parseXmlCmd.getDocCmdErrorMsg(doc3.getRootElement(), request.getLocale()))
							.toString();
				}
	
			} else {
				String cmdStatus3 = parseXmlCmd.getDocCmdStatus(doc3);
			}
		}
		// rename the share if the name has changed
		if (getShareNewName() != null
				&& !(getShareNewName().equals(getShareName()))) {

			// The new name must pass Val.validateKeyWord before the rename command is sent. After
			// a successful rename, shareName takes the new value, so later loads and saves use it.
			if (!Val.validateKeyWord(getShareNewName())) {
				error = messages.getMessage(locale,
				"ERR_SHARE_NAME_KEY_WORD", getShareNewName());
			} else {
				doc = userSocket.sendDoc(createXmlCmd.setShareRename(loginName,
						this.getShareName(), this.getShareNewName()));
				cmdStatus = parseXmlCmd.getDocCmdStatus(doc);

				if (!cmdStatus.equalsIgnoreCase("1")) {
					error = parseXmlCmd.getDocCmdErrorMsg(doc, request.getLocale());
				} else {

					cmdStatus = parseXmlCmd.getDocCmdStatus(doc);
					this.setShareName(this.getShareNewName());
				}
			}
		}

		// When no error was collected but the NFS reply reported a host format change, status
		// becomes the success message followed by "NFS - " and that text.
		if (error == null && (smbError != null || nfsHostFormatChanged != null)) {
			error = messages.getMessage(locale,
			"ERR_SHARE_UPDATE_SUCCESS");
			if (smbError != null && nfsHostFormatChanged == null) {
				error = new StringBuffer().append(error).append("SMB - ").append(smbError)
						.toString();
			} else if (smbError == null && nfsHostFormatChanged != null) {
				error = new StringBuffer().append(error).append("NFS - ")
						.append(nfsHostFormatChanged).toString();
			} else if (smbError != null && nfsHostFormatChanged != null) {
				error = new StringBuffer().append(error).append("NFS - ")
						.append(nfsHostFormatChanged).append(" SMB -").append(smbError)
						.toString();
			}
		}

		// status ends as null on a clean save, or as an error or note. The return is true on this
		// path even when NFS, SMB or rename failed.
		setStatus(error);
		return true;
	}

	/**
	 * Loads NFS host settings, but only when nfsType is "nfs". Returns the reply's error text, or
	 * null on success, on a skipped call, or when an exception is swallowed.
	 */
	public String getShareNfs(HttpServletRequest request, String shareName) {
		HttpSession session = request.getSession(true);
		String loginName = (String) session.getAttribute("loginname");
		Sock userSocket = new Sock();
		CreateXmlCmds createXmlCmd = new CreateXmlCmds();
		ParseXmlCmds parseXmlCmd = new ParseXmlCmds();
		Document doc = null;
		String error = null;

		try {
			String cmdStatus;
			if (getNfsType() != null && getNfsType().equalsIgnoreCase("nfs")) {
				Document doc2 = userSocket.sendDoc(createXmlCmd
						.setShareGetNFSConfig(loginName, shareName));
				cmdStatus = parseXmlCmd.getDocCmdStatus(doc2);

				if (!cmdStatus.equalsIgnoreCase("1")) {
					error = parseXmlCmd.getDocCmdErrorMsg(doc2, request
							.getLocale());
				} else {
					String cmdStatus2 = parseXmlCmd.getDocCmdStatus(doc2);
					// Each host_config element gives host, read_only, allow_root_access and sync.
					List hostListElement = doc2.getRootElement().getChildren(
							"host_config");

					Iterator hostIterator = hostListElement.iterator();
					Element nfsHostElement;
					ArrayList tempNfsList = new ArrayList();

					if (hostIterator != null) {
						String hN = "";
						String hRO = "";
						String hAR = "";
						String hS = "";

						while (hostIterator.hasNext()) {
							nfsHostElement = (Element) hostIterator.next();

							if (nfsHostElement.getChildText("host") != null) {
								hN = nfsHostElement.getChildText("host");
							}

							if (nfsHostElement.getChildText("read_only") != null) {
								hRO = nfsHostElement.getChildText("read_only");
							}

							if (nfsHostElement.getChildText("allow_root_access") != null) {
								hAR = nfsHostElement
										.getChildText("allow_root_access");
							}

							if (nfsHostElement.getChildText("sync") != null) {
								hS = nfsHostElement.getChildText("sync");
							}
							// "*" is the entry for all hosts (guest access)
							if (hN.equals("*")) {
								// The wildcard host fills the NFS guest fields and turns NFS guest
								// access on, instead of being added to the per-host list.
								setNfsGuestAccess("1");
								setNfsGuestReadonly(hRO);
								setNfsGuestAllowRoot(hAR);
								setNfsGuestSync(hS);
							} else {
								NfsPerHost nphs = new NfsPerHost();
								nphs.setHostname(hN);
								nphs.setReadonly(hRO);
								nphs.setAllowRoot(hAR);
								nphs.setSync(hS);
								tempNfsList.add(nphs);
							}
						}
						// The per-host list is replaced only when at least one named host came
						// back. The old list is cleared in place first, so any holder of that list
						// object sees it emptied.
						if (tempNfsList.size() != 0) {

							Iterator tn = tempNfsList.iterator();
							NfsPerHost tns;
							while (tn.hasNext()) {
								tns = (NfsPerHost) tn.next();
							}
							getNfsPerHostList().clear();
							setNfsPerHostList(tempNfsList);
						}
					}

				}
			}
		} catch (Exception e) {
		}
		return error;
	}

	/**
	 * Loads SMB admins, read and write users and groups, host filters, oplock, WORM, description,
	 * max connections and the valid-users whitelist. It runs only when smbType is "smb" and
	 * returns the error text or null.
	 */
	public String getShareSmb(HttpServletRequest request, String shareName) {
		HttpSession session = request.getSession(true);
		String loginName = (String) session.getAttribute("loginname");
		Sock userSocket = new Sock();
		CreateXmlCmds createXmlCmd = new CreateXmlCmds();
		ParseXmlCmds parseXmlCmd = new ParseXmlCmds();
		Document doc = null;
		String error = null;

		try {
			String cmdStatus;
			int i = 0;
			if (getSmbType() != null && getSmbType().equalsIgnoreCase("smb")) {
				Document doc3 = userSocket.sendDoc(createXmlCmd
						.setShareGetSMBConfig(loginName, shareName));

				cmdStatus = parseXmlCmd.getDocCmdStatus(doc3);

				if (!cmdStatus.equalsIgnoreCase("1")) {
					error = parseXmlCmd.getDocCmdErrorMsg(doc3, request
							.getLocale());
				} else {
					String cmdStatus3 = parseXmlCmd.getDocCmdStatus(doc3);
					Element root = doc3.getRootElement();

					// The admin list is replaced with a new object, not cleared, so an empty
					// admin_users leaves it empty.
					smbAdminList = new ArrayList();
					// Admin names reverse the save-side conversion: the first "&" becomes a
					// backslash.
					if (root.getChildText("admin_users") != null) {
						String[] adminListTemp = root.getChildText(
								"admin_users").split(",");

						for (i = 0; i < adminListTemp.length; i++) {
							if (!adminListTemp[i].equals("")) {
								SmbAdmin adminEntry = new SmbAdmin();
								adminEntry.setAdmin(adminListTemp[i]
										.replaceFirst("&", "\\\\"));
								smbAdminList.add(adminEntry);
							}
						}
					}

					String readOnlyUsers = root.getChildText("read_users");

					// All four access lists are emptied before parsing, so elements missing from
					// the reply leave them empty.
					getSmbAccessROList().clear();
					getSmbAccessRWList().clear();
					getSmbAccessROGroups().clear();
					getSmbAccessRWGroups().clear();

					String strArr[] = null;
					int j = 0;

					if (readOnlyUsers != null) {
						strArr = readOnlyUsers.split(",");
						if (strArr != null) {
							for (j = 0; j < strArr.length; j++) {
								if ((strArr[j] != null)
										&& (strArr[j].length() != 0)) {
									// Entries with a leading "@" are groups and are stored without
									// it. For example "bob,@staff" gives user "bob" and group
									// "staff". Empty items between commas are skipped.
									if (strArr[j].startsWith("@"))
										getSmbAccessROGroups().add(
												strArr[j].substring(1));
									else {
										getSmbAccessROList().add(strArr[j]);
									}
								}
							}
						}

					}

					String writableUsers = root.getChildText("write_users");

					if (writableUsers != null) {
						strArr = writableUsers.split(",");
						if (strArr != null) {
							getSmbAccessRWList().clear();

							for (j = 0; j < strArr.length; j++) {
								if ((strArr[j] != null)
										&& (strArr[j].length() != 0)) {
									if (strArr[j].startsWith("@"))
										getSmbAccessRWGroups().add(
												strArr[j].substring(1));
									else {
										getSmbAccessRWList().add(strArr[j]);
									}
								}
							}
						}

					}

					if (root.getChildText("allow_hosts") != null) {
						setSmbAllowHosts(root.getChildText("allow_hosts"));
					}
					if (root.getChildText("worm") != null) {
						setSmbWorm(root.getChildText("worm"));
					}

					if (root.getChildText("deny_hosts") != null) {
						setSmbDenyHosts(root.getChildText("deny_hosts"));
					}

					if (root.getChildText("oplock") != null) {
						setSmbOplock(root.getChildText("oplock"));
					}

					if (root.getChildText("description") != null) {
						setSmbDescription(root.getChildText("description"));
					}

					if (root.getChildText("max_conn") != null) {
						setSmbMaxConnection(root.getChildText("max_conn"));
					}

					String validUserString = root.getChildText("valid_users");

					// The user whitelist is emptied even when valid_users is absent. The group
					// whitelist is replaced only when valid_users is present.
					if (smbWhiteList != null)
						smbWhiteList.clear();

					if (validUserString != null) {
						String[] vU = validUserString.split(",");
						ArrayList vU2 = new ArrayList();
						ArrayList vG2 = new ArrayList();

						if (vU != null) {

							for (j = 0; j < vU.length; j++) {

								if ((vU[j] != null) && (vU[j].length() != 0)) {
									if (vU[j].startsWith("@"))
										vG2.add(vU[j].substring(1));
									else {
										vU2.add(vU[j]);
									}
								}
							}
						}
						setSmbWhiteList(vU2);
						setSmbWhiteGroups(vG2);
					}
				}
			}
		} catch (Exception e) {
		}
		return error;
	}

	/**
	 * Loads the share's basic settings, protocol flags, FTP lists and ACLs from one get command.
	 * Returns the reply's error text or null. An exception during parsing is swallowed and leaves
	 * the fields partly filled.
	 */
	public String getShareBasic(HttpServletRequest request, String shareName) {
		HttpSession session = request.getSession(true);
		String loginName = (String) session.getAttribute("loginname");
		Sock userSocket = new Sock();
		CreateXmlCmds createXmlCmd = new CreateXmlCmds();
		ParseXmlCmds parseXmlCmd = new ParseXmlCmds();
		Document doc = null;
		String error = null;
		// The FTP lists are emptied first, so a protocol element without a given list leaves that
		// list empty rather than holding data from the last share.
		if (ftpRejectUsers != null)
			ftpRejectUsers.clear();
		if (ftpROList != null)
			ftpROList.clear();
		if (ftpRWList != null)
			ftpRWList.clear();
		if (ftpRWGroup != null)
			ftpRWGroup.clear();
		if (ftpROGroup != null)
			ftpROGroup.clear();
		if (ftpRejectGroups != null)
			ftpRejectGroups.clear();

		try {
			String cmdStatus;
			Document doc2 = userSocket.sendDoc(createXmlCmd.setShareGet(
					loginName, shareName));

			cmdStatus = parseXmlCmd.getDocCmdStatus(doc2);

			if (!cmdStatus.equalsIgnoreCase("1")) {
				error = parseXmlCmd.getDocCmdErrorMsg(doc2, request.getLocale());
			} else {

				String cmdStatus2 = parseXmlCmd.getDocCmdStatus(doc2);
				// Admins are cleared here because this reply carries none; getShareSmb fills them.
				if(getSmbAdminList()!=null){getSmbAdminList().clear();}
				Element root = doc2.getRootElement();
				// shareNewName is seeded with the current name, so setShare renames only when the
				// user actually edits it.
				if (root.getChildText("share_name") != null) {
					setShareName(root.getChildText("share_name"));
					setShareNewName(root.getChildText("share_name"));
				}
				if (root.getChildText("share_point") != null) {
					setSharePoint(root.getChildText("share_point"));
				}
				if (root.getChildText("hide") != null) {
					setHide(root.getChildText("hide"));
				}
					
				if (root.getChildText("exists") != null) {
					setExists(root.getChildText("exists"));
				}
				// Owner and group are stored with "&" turned back into a backslash. setGroup also
				// passes the value through Helper.xml2plain.
				if (root.getChildText("owner") != null) {
					setOwner(root.getChildText("owner").replaceFirst(
							"&", "\\\\"));
				}
				if (root.getChildText("group") != null) {
					setGroup(root.getChildText("group").replaceFirst(
							"&", "\\\\"));
				}

				int index = 0;
				int deny = 0;

				boolean replySmb = false;
				boolean replyNfs = false;
				boolean replyFtp = false;

				// Each protocol element sets its type field, which is what enables that protocol
				// in this form, plus its read-only and guest flags. Protocols absent from the
				// reply keep the values set by reset or init.
				Iterator protocolIterator = root.getChildren("protocol").iterator();
				if (protocolIterator != null) {
					while (protocolIterator.hasNext()) {
						Element protocolElement = (Element) protocolIterator
						.next();

						if (protocolElement.getChildText("type")
								.equalsIgnoreCase("smb")) {
							setSmbType(protocolElement.getChildText("type"));
							if (protocolElement.getChildText("read_only") != null) {
								setSmbReadOnly(protocolElement
										.getChildText("read_only"));
							}

							if (protocolElement.getChildText("guest_access") != null) {
								setSmbGuestAccess(protocolElement
										.getChildText("guest_access"));
							}

							replySmb = true;
						} else if (protocolElement.getChildText("type")
								.equalsIgnoreCase("nfs")) {
							setNfsType(protocolElement.getChildText("type"));

							if (protocolElement.getChildText("read_only") != null) {
								setNfsReadOnly(protocolElement
										.getChildText("read_only"));
							}

							if (protocolElement.getChildText("guest_access") != null) {
								setNfsGuestAccess(protocolElement
										.getChildText("guest_access"));
							}

							replyNfs = true;
						} else if (protocolElement.getChildText("type")
								.equalsIgnoreCase("ftp")) {
							setFtpType(protocolElement.getChildText("type"));

							if (protocolElement.getChildText("read_only") != null) {
								setFtpReadOnly(protocolElement
										.getChildText("read_only"));
							}

							if (protocolElement.getChildText("guest_access") != null) {
								setFtpGuestAccess(protocolElement
										.getChildText("guest_access"));
							}

							replyFtp = true;

							// for reject users

							String rejectUserString = protocolElement
							.getChildText("userlist");
							// Reject users and groups are split on commas, trimmed and stripped of
							// empty items. For example "bob, carol" gives ["bob","carol"].
							if (rejectUserString != null
									&& !rejectUserString.equals("")) {
								String[] rejectUserArray = rejectUserString
								.split(",");
								if (rejectUserArray != null) {
									ArrayList tempList = new ArrayList();
									for (int i = 0; i < rejectUserArray.length; i++) {
										if (rejectUserArray[i] != null
												&& !rejectUserArray[i]
												        .equals("")) {
											tempList.add(rejectUserArray[i]
											                             .trim());
										}
									}
									setFtpRejectUsers(tempList);
								}
							}

							// for reject user groups
							String rejectGroupString = protocolElement
							.getChildText("grouplist");
							if (rejectGroupString != null
									&& !rejectGroupString.equals("")) {
								String[] rejectGroupArray = rejectGroupString
								.split(",");
								if (rejectGroupArray != null) {
									ArrayList tempList = new ArrayList();
									for (int i = 0; i < rejectGroupArray.length; i++) {
										if (rejectGroupArray[i] != null
												&& !rejectGroupArray[i]
												        .equals("")) {
											tempList.add(rejectGroupArray[i]
											                              .trim());
										}
									}
									setFtpRejectGroups(tempList);
								}
							}

							// read write / read only except user
							String exceptUserString = protocolElement
							.getChildText("ftp_except_userlist");
							if (exceptUserString != null
									&& !exceptUserString.equals("")) {
								String[] readOnlyUserArray = exceptUserString
								.split(",");
								if (readOnlyUserArray != null) {
									ArrayList tempList = new ArrayList();
									for (int i = 0; i < readOnlyUserArray.length; i++) {
										if (readOnlyUserArray[i] != null
												&& !readOnlyUserArray[i]
												        .equals("")) {
											tempList.add(readOnlyUserArray[i]
											                               .trim());
										}
									}
									// The exception list goes to the read-only list when the
									// protocol's read_only is "0" and to the read-write list
									// otherwise, matching how setShare picks which lists to send.
									if ("0".equals(protocolElement
											.getChildText("read_only")))
										setFtpROList(tempList);
									else
										setFtpRWList(tempList);
								}
							}

							// read write / read only except group
							String exceptGroupString = protocolElement
							.getChildText("ftp_except_grouplist");
							if (exceptGroupString != null
									&& !exceptGroupString.equals("")) {
								String[] readOnlyGroupArray = exceptGroupString
								.split(",");
								if (readOnlyGroupArray != null) {
									ArrayList tempList = new ArrayList();
									for (int i = 0; i < readOnlyGroupArray.length; i++) {
										if (readOnlyGroupArray[i] != null
												&& !readOnlyGroupArray[i]
												        .equals("")) {
											tempList.add(readOnlyGroupArray[i]
											                                .trim());
										}
									}
									if ("0".equals(protocolElement
											.getChildText("read_only")))
										setFtpROGroup(tempList);
									else
										setFtpRWGroup(tempList);
								}
							}

						}
					}
				}

				int k = 0;
				// The working list is rebuilt and the snapshot emptied, so both describe this
				// share only.
				aclList = new ArrayList();
				oldAclArrayList.clear();
				Iterator aclIterator = root.getChildren("acl").iterator();

				if (aclIterator != null) {
					while (aclIterator.hasNext()) {
						Element aclElement = (Element) aclIterator.next();

						StructAcl his_acl = new StructAcl();

						if (aclElement.getChildText("type") != null)
							his_acl.setAclType(aclElement.getChildText("type"));
						if (aclElement.getChildText("name") != null) {
							his_acl.setAclName(aclElement.getChildText("name")
									.replaceFirst("&", "\\\\"));
						}
						if (aclElement.getChildText("read") != null)
							his_acl.setAclRead(aclElement.getChildText("read"));
						if (aclElement.getChildText("write") != null)
							his_acl
									.setAclWrite(aclElement
											.getChildText("write"));

						// Marks the entry whose name and type match the current owner (user) or
						// group (group). updateAcls later renames these marked rows when owner or
						// group change.
						if ((his_acl.getAclName().equals(getOwner()))
								&& (his_acl.getAclType().equals("u"))) {
							his_acl.setAclOwner("1");
						} else {
							his_acl.setAclOwner("0");
						}
						if ((his_acl.getAclName().equals(getGroup()))
								&& (his_acl.getAclType().equals("g"))) {
							his_acl.setAclOwnerGroup("1");
						} else {
							his_acl.setAclOwnerGroup("0");
						}

						aclList.add(his_acl);
					}
				}
				k = 0;

				// Sorting happens before the snapshot, so both lists share the same order for
				// needToChangeAcl, which compares them position by position.
				sortAclList();

				// keep a copy of the loaded ACLs to detect changes later
				for (k = 0; k < aclList.size(); k++) {

					// Snapshot entries are new StructAcl objects, so later edits to aclList do not
					// change them.
					StructAcl a = (StructAcl) aclList.get(k);
					StructAcl b = new StructAcl();
					b.setAclName(a.getAclName());
					b.setAclType(a.getAclType());
					b.setAclRead(a.getAclRead());
					b.setAclWrite(a.getAclWrite());
					getOldAclArrayList().add(b);
				}

			}
		} catch (Exception e) {
		}
		// Runs after the try block, so the checkbox arrays match aclList even when loading failed.
		resetAcls();

		return error;
	}

	/**
	 * Joins two messages across a newline, adding ";" to the first only when both exist. ("a","b")
	 * gives "a;\nb", (null,"b") gives "\nb", ("a",null) gives "a\n", and (null,null) gives null.
	 */
	public String getErrorString(String error1, String error2) {

		if (error1 == null && error2 == null) {
			return null;
		}

		if (error1 == null) {
			error1 = "";
		} else {
			if (error2 != null) {
				error1 = new StringBuffer().append(error1).append(";").toString();
			}
		}

		if (error2 == null)
			error2 = "";

		return new StringBuffer().append(error1).append("\n").append(error2).toString();
	}

	/**
	 * Loads a share from scratch: reset, an emptied NFS host list, then the basic settings only.
	 * SMB and NFS details need separate getShareSmb and getShareNfs calls.
	 */
	public String getShare(HttpServletRequest request, String shareNameList) {
		String errorSmb = null;
		reset(null, null);
		getNfsPerHostList().clear();
		String errorBasic = getShareBasic(request, shareNameList);

		// errorSmb is null here, so the result is null on success or the basic error with a
		// leading newline.
		String retErrorString = getErrorString(errorSmb, errorBasic);

		// Recomputes the combined guest and read-only values from the per-protocol flags just
		// loaded, so the form shows "0", "1" or "2".
		setGuestAccess(getGuestAccessStatus());
		setReadOnly(getReadOnlyStatus());
		return retErrorString;
	}

	public String getShare(HttpServletRequest request) {

		// The share name comes from the SHARE_NAME request parameter; no further check is made
		// here.
		String shareNameList = request.getParameter("SHARE_NAME");

		return getShare(request, shareNameList);
	}

	/**
	 * Returns an empty ActionErrors, so Struts validation never rejects this form and checking
	 * happens in setShare and the backend.
	 */
	public ActionErrors validate(ActionMapping mapping,
			HttpServletRequest request) {

		ActionErrors errors = new ActionErrors();

		return errors;
	}

	public void setAction(String action) {
		this.action = action;
	}

	public String getAction() {
		return action;
	}

	public void setTable(String table) {
		this.table = table;
	}

	public String getTable() {
		return table;
	}

	public String getShareNewPoint() {

		return shareNewPoint;
	}

	public void setShareNewPoint(String shareNewPoint) {
		this.shareNewPoint = shareNewPoint;
	}

	public void setShareNewName(String shareNewName) {
		this.shareNewName = shareNewName;
	}

	public String getShareNewName() {

		return shareNewName;
	}

	public String getSmbDescription() {
		return smbDescription;
	}

	public void setSmbDescription(String smbDescription) {
		this.smbDescription = smbDescription;
	}

	public String getSmbMaxConnection() {
		return smbMaxConnection;
	}

	public void setSmbMaxConnection(String smbMaxConnection) {
		this.smbMaxConnection = smbMaxConnection;
	}

	public String getSmbOplock() {
		return smbOplock;
	}

	public void setSmbOplock(String smbOplock) {
		this.smbOplock = smbOplock;
	}

	public String getSmbWorm() {
		return smbWorm;
	}

	public void setSmbWorm(String smbWorm) {
		this.smbWorm = smbWorm;
	}

	public String getSmbAllowHosts() {
		return smbAllowHosts;
	}

	public void setSmbAllowHosts(String smbAllowHosts) {
		this.smbAllowHosts = smbAllowHosts;
	}

	public String getSmbDenyHosts() {
		return smbDenyHosts;
	}

	public void setSmbDenyHosts(String smbDenyHosts) {
		this.smbDenyHosts = smbDenyHosts;
	}

	public String getSmbAdmin() {
		return smbAdmin;
	}

	public void setSmbAdmin(String smbAdmin) {
		this.smbAdmin = smbAdmin;
	}

	public String getNfsAllowHosts() {
		return nfsAllowHosts;
	}

	public void setNfsAllowHosts(String nfsAllowHosts) {
		this.nfsAllowHosts = nfsAllowHosts;
	}

	public String getNfsAllowRoot() {
		return nfsAllowRoot;
	}

	public void setNfsAllowRoot(String nfsAllowRoot) {
		this.nfsAllowRoot = nfsAllowRoot;
	}

	public String getNfsSyncMode() {
		return nfsSyncMode;
	}

	public void setNfsSyncMode(String nfsSyncMode) {
		this.nfsSyncMode = nfsSyncMode;
	}

	public String getGroup() {
		return group;
	}

	public void setGroup(String group) {

		// Incoming group names pass through Helper.xml2plain before being stored.
		this.group = Helper.xml2plain(group);
	}

	public String getGuestAccess() {
		return guestAccess;
	}

	public String getNfsGuestAccess() {
		return nfsGuestAccess;
	}

	public String getSmbGuestAccess() {
		return smbGuestAccess;
	}

	public String getFtpGuestAccess() {
		return ftpGuestAccess;
	}

	public String getReadOnly() {
		return readOnly;
	}

	public String getFtpReadOnly() {
		return ftpReadOnly;
	}

	public String getNfsReadOnly() {
		return nfsReadOnly;
	}

	public String getSmbReadOnly() {
		return smbReadOnly;
	}

	public void setReadOnly(String readOnly) {
		this.readOnly = readOnly;
	}

	public void setGuestAccess(String guestAccess) {
		this.guestAccess = guestAccess;
	}

	// combined read-only state of the enabled protocols ("2" when they differ)
	public String getReadOnlyStatus() {
		// "-1" marks a protocol that is disabled or whose flag is neither "0" nor "1", and such a
		// protocol is left out of the combined result.
		String smbReadonly = "-1";
		String nfsReadonly = "-1";
		String ftpReadonly = "-1";
		if (getSmbType() != null && getSmbType().equalsIgnoreCase("SMB")) {
			if (getSmbReadOnly() != null && getSmbReadOnly().equals("1")) {
				smbReadonly = "1";
			} else if (getSmbReadOnly() != null
					&& getSmbReadOnly().equals("0")) {
				smbReadonly = "0";
			}
		}

		if (getNfsType() != null && getNfsType().equalsIgnoreCase("NFS")) {
			if (getNfsReadOnly() != null && getNfsReadOnly().equals("1")) {
				nfsReadonly = "1";
			} else if (getNfsReadOnly() != null
					&& getNfsReadOnly().equals("0")) {
				nfsReadonly = "0";
			}
		}

		if (getFtpType() != null && getFtpType().equalsIgnoreCase("FTP")) {
			if (getFtpReadOnly() != null && getFtpReadOnly().equals("1")) {
				ftpReadonly = "1";
			} else if (getFtpReadOnly() != null
					&& getFtpReadOnly().equals("0")) {
				ftpReadonly = "0";

			}
		}

		// With one protocol counted, its flag is returned. With several, the result is the shared
		// value, or "2" when they differ; for example SMB "1" and NFS "0" give "2". With none
		// counted, the result is "0".
		if (nfsReadonly.equals("2")) {
			return nfsReadonly;
		} else if (!smbReadonly.equals("-1") && nfsReadonly.equals("-1")
				&& ftpReadonly.equals("-1")) {
			return smbReadonly;
		} else if (smbReadonly.equals("-1") && !nfsReadonly.equals("-1")
				&& ftpReadonly.equals("-1")) {
			return nfsReadonly;
		} else if (smbReadonly.equals("-1") && nfsReadonly.equals("-1")
				&& !ftpReadonly.equals("-1")) {
			return ftpReadonly;
		} else if (!smbReadonly.equals("-1") && !nfsReadonly.equals("-1")
				&& ftpReadonly.equals("-1")) {
			if (smbReadonly.equals("0") && nfsReadonly.equals("0"))
				return "0";
			else if (smbReadonly.equals("1") && nfsReadonly.equals("1"))
				return "1";
			else
				return "2";

		} else if (!smbReadonly.equals("-1") && nfsReadonly.equals("-1")
				&& !ftpReadonly.equals("-1")) {
			if (smbReadonly.equals("0") && ftpReadonly.equals("0"))
				return "0";
			else if (smbReadonly.equals("1") && ftpReadonly.equals("1"))
				return "1";
			else
				return "2";
		}

		else if (smbReadonly.equals("-1") && !nfsReadonly.equals("-1")
				&& !ftpReadonly.equals("-1")) {
			if (ftpReadonly.equals("0") && nfsReadonly.equals("0"))
				return "0";
			else if (ftpReadonly.equals("1") && nfsReadonly.equals("1"))
				return "1";
			else
				return "2";
		} else if (!smbReadonly.equals("-1") && !nfsReadonly.equals("-1")
				&& !ftpReadonly.equals("-1")) {
			if (smbReadonly.equals("0") && nfsReadonly.equals("0")
					&& ftpReadonly.equals("0"))
				return "0";
			else if (smbReadonly.equals("1") && nfsReadonly.equals("1")
					&& ftpReadonly.equals("1"))
				return "1";
			else
				return "2";
		} else {
			return "0";
		}

	}

	// combined guest access state of the enabled protocols ("2" when they differ)
	public String getGuestAccessStatus() {
		// Uses the same rules as getReadOnlyStatus for the guest flags: one counted protocol
		// returns its flag, several return a shared value or "2", and none gives "0".
		String smbGuest = "-1";
		String nfsGuest = "-1";
		String ftpGuest = "-1";
		if (getSmbType() != null && getSmbType().equalsIgnoreCase("SMB")) {
			if (getSmbGuestAccess() != null && getSmbGuestAccess().equals("1")) {
				smbGuest = "1";
			} else if (getSmbGuestAccess() != null
					&& getSmbGuestAccess().equals("0")) {
				smbGuest = "0";
			}
		}

		if (getNfsType() != null && getNfsType().equalsIgnoreCase("NFS")) {
			if (getNfsGuestAccess() != null && getNfsGuestAccess().equals("0")) {
				nfsGuest = "0";
			} else if (getNfsGuestAccess() != null
					&& getNfsGuestAccess().equals("1")) {
				nfsGuest = "1";
			}
		}

		if (getFtpType() != null && getFtpType().equalsIgnoreCase("FTP")) {
			if (getFtpGuestAccess() != null && getFtpGuestAccess().equals("1")) {
				ftpGuest = "1";
			} else if (getFtpGuestAccess() != null
					&& getFtpGuestAccess().equals("0")) {
				ftpGuest = "0";

			}
		}

		if (!smbGuest.equals("-1") && nfsGuest.equals("-1")
				&& ftpGuest.equals("-1")) {
			return smbGuest;
		} else if (smbGuest.equals("-1") && !nfsGuest.equals("-1")
				&& ftpGuest.equals("-1")) {
			return nfsGuest;
		} else if (smbGuest.equals("-1") && nfsGuest.equals("-1")
				&& !ftpGuest.equals("-1")) {
			return ftpGuest;
		} else if (!smbGuest.equals("-1") && !nfsGuest.equals("-1")
				&& ftpGuest.equals("-1")) {
			if (smbGuest.equals("0") && nfsGuest.equals("0"))
				return "0";
			else if (smbGuest.equals("1") && nfsGuest.equals("1"))
				return "1";
			else
				return "2";

		} else if (!smbGuest.equals("-1") && nfsGuest.equals("-1")
				&& !ftpGuest.equals("-1")) {
			if (smbGuest.equals("0") && ftpGuest.equals("0"))
				return "0";
			else if (smbGuest.equals("1") && ftpGuest.equals("1"))
				return "1";
			else
				return "2";
		}

		else if (smbGuest.equals("-1") && !nfsGuest.equals("-1")
				&& !ftpGuest.equals("-1")) {
			if (ftpGuest.equals("0") && nfsGuest.equals("0"))
				return "0";
			else if (ftpGuest.equals("1") && nfsGuest.equals("1"))
				return "1";
			else
				return "2";
		} else if (!smbGuest.equals("-1") && !nfsGuest.equals("-1")
				&& !ftpGuest.equals("-1")) {

			if (smbGuest.equals("0") && nfsGuest.equals("0")
					&& ftpGuest.equals("0"))
				return "0";
			else if (smbGuest.equals("1") && nfsGuest.equals("1")
					&& ftpGuest.equals("1"))
				return "1";
			else
				return "2";
		} else {
			return "0";
		}
	}

	public String getSmbType() {
		return smbType;
	}

	public String getNfsType() {
		return nfsType;
	}

	public String getFtpType() {
		return ftpType;
	}

	public void setSmbType(String type) {
		smbType = type;
	}

	public void setNfsType(String type) {
		nfsType = type;
	}

	public void setFtpType(String type) {
		ftpType = type;
	}

	public void setSmbReadOnly(String smbReadOnly) {
		this.smbReadOnly = smbReadOnly;
	}

	public void setNfsReadOnly(String nfsReadOnly) {
		this.nfsReadOnly = nfsReadOnly;
	}

	public void setFtpReadOnly(String ftpReadOnly) {
		this.ftpReadOnly = ftpReadOnly;
	}

	public void setSmbGuestAccess(String smbGuest) {
		this.smbGuestAccess = smbGuest;
	}

	public void setNfsGuestAccess(String nfsGuest) {
		this.nfsGuestAccess = nfsGuest;
	}

	public void setFtpGuestAccess(String ftpGuest) {
		this.ftpGuestAccess = ftpGuest;
	}

	public ArrayList getAclList() {
		return aclList;
	}

	/**
	 * Indexed getter used by updateAcls to read one checkbox key. The index must lie within the
	 * current array.
	 */
	public String getAclReads(int i) {
		return aclReads[i];
	}

	public String[] getAclReads() {
		return aclReads;
	}

	public void setAclReads(String[] aclRead) {
		this.aclReads = aclRead;
	}

	public String getAclWrites(int i) {
		return aclWrites[i];
	}

	public String[] getAclWrites() {
		return aclWrites;
	}

	public void setAclWrites(String[] aclWrite) {
		this.aclWrites = aclWrite;
	}

	public String getAclType() {
		return aclType;
	}

	public void setAclType(String aclType) {
		this.aclType = aclType;
	}

	public String getAclName() {
		return aclName;
	}

	public void setAclName(String aclName) {
		this.aclName = Helper.xml2plain(aclName);
	}

	public String getAclRead() {
		return aclRead;
	}

	public void setAclRead(String aclRead) {
		this.aclRead = aclRead;
	}

	public String getAclWrite() {
		return aclWrite;
	}

	public void setAclWrite(String aclWrite) {
		this.aclWrite = aclWrite;
	}

	public void setApply(String apply) {
		this.apply = apply;
	}

	public String getApply() {
		return apply;
	}

	public void setSmbAdminSection(int sambaAdminSection) {
		this.smbAdminSection = sambaAdminSection;
	}

	public int getSmbAdminSection() {
		return smbAdminSection;
	}

	public String getMoreAcl() {
		return moreAcl;
	}

	public void setMoreAcl(String moreAcl) {
		this.moreAcl = moreAcl;
	}

	public ArrayList getSmbAdminList() {
		return smbAdminList;
	}

	public int getAclListSection() {
		return aclListSection;
	}

	public void setAclListSection(int aclListSection) {
		this.aclListSection = aclListSection;
	}

	public String getPerAclListNum() {
		return perAclListNum;
	}

	public int getListStart() {
		return listStart;
	}

	public void setListStart(int listStart) {
		this.listStart = listStart;
	}

	public int getNfsListStart() {
		return nfsListStart;
	}

	public void setNfsListStart(int nfsListStart) {
		this.nfsListStart = nfsListStart;
	}

	public int getListEnd() {
		return listEnd;
	}

	public void setListEnd(int listEnd) {
		this.listEnd = listEnd;
	}

	public int getNfsListEnd() {
		return nfsListEnd;
	}

	public void setNfsListEnd(int nfsListEnd) {
		this.nfsListEnd = nfsListEnd;
	}

	public int getAclArrayListSize() {
		return aclList.size();
	}

	public String[] getReadCheckbox() {

		return readCheckbox;
	}

	/**
	 * Indexed access to readCheckbox; the array must be set and the index within range.
	 */
	public String geReadCheckbox(int i) {

		return readCheckbox[i];
	}

	public void setReadCheckbox(String[] readCheckbox) {
		this.readCheckbox = readCheckbox;
	}

	public String[] getWriteCheckbox() {
		return writeCheckbox;
	}

	public String geWriteCheckbox(int i) {
		return writeCheckbox[i];
	}

	public void setWriteCheckbox(String[] writeCheckbox) {
		this.writeCheckbox = writeCheckbox;
	}

	public String getOldOwner() {
		return oldOwner;
	}

	public String getOldGroup() {
		return oldGroup;
	}

	public void setOldOwner(String oldOwner) {
		this.oldOwner = oldOwner;
	}

	public void setOldGroup(String oldGroup) {
		this.oldGroup = oldGroup;
	}

	public int getSmbAdminListSize() {
		return smbAdminList.size();
	}

	public String getMatch() {
		return match;
	}

	public void setMatch(String match) {
		this.match = match;
	}

	public boolean isDeleteConfirm() {

		return deleteConfirm;
	}

	public void setDeleteConfirm(boolean deleteConfirm) {
		this.deleteConfirm = deleteConfirm;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	/**
	 * Applies the current ACL page's checkboxes, but only when isValidShare holds. Each entry in
	 * [listStart, listEnd) is cleared and then set to "1" for any box whose "name,type" value
	 * matches. Entries on other pages keep their flags.
	 */
	public void setAccess() {
		if (isValidShare()) {
			for (int i = 0; i < getAclList().size(); i++) {
				if ((i >= getListStart()) && (i < getListEnd())) {
					StructAcl acl = (StructAcl) getAclList().get(i);
					acl.setAclRead("0");
					acl.setAclWrite("0");
					if (getReadCheckbox() != null) {
						for (int j = 0; j < getReadCheckbox().length; j++) {
							// Matching is on "name,type", for example "staff,g", which is the
							// reverse of the aclReads format.
							if (getReadCheckbox()[j].equals(new StringBuffer().append(acl.getAclName())
									.append(",").append(acl.getAclType())
									.toString())) {
								acl.setAclRead("1");
								break;
							}
						}
					}

					if (getWriteCheckbox() != null) {
						for (int j = 0; j < getWriteCheckbox().length; j++) {
							if (getWriteCheckbox()[j].equals(new StringBuffer().append(acl.getAclName())
									.append(",").append(acl.getAclType())
									.toString())) {
								acl.setAclWrite("1");
								break;
							}
						}
					}

					getAclList().set(i, acl);
				}
			}
		}
	}

	// moves owner, owner group and "Everyone" to the first three positions
	public void sortAclList() {
		// One pass moves the owner user to slot 0, the owner group to slot 1 and the "Everyone"
		// group to slot 2 by swapping. The entry swapped into position i is not examined again in
		// this pass. getOwner and getGroup must be non-null.
		for (int i = 0; i < getAclList().size(); i++) {
			new StructAcl();
			StructAcl acl = (StructAcl) getAclList().get(i);
			if ((getOwner().equals(acl.getAclName()))
					&& (acl.getAclType().equals("u"))) {

				getAclList().set(i, getAclList().get(0));
				getAclList().set(0, acl);

			} else if ((getGroup().equals(acl.getAclName()))
					&& (acl.getAclType().equals("g"))) {
				// Capping the slot at size-1 keeps short lists in range. For example, in a
				// two-entry list the group goes to slot 1 and Everyone also to slot 1, instead of
				// slot 2.
				int pos = Math.min(1, getAclList().size() - 1);
				getAclList().set(i, getAclList().get(pos));
				getAclList().set(pos, acl);

			} else if ((acl.getAclName().equals("Everyone"))
					&& (acl.getAclType().equals("g"))) {
				int pos = Math.min(2, getAclList().size() - 1);
				getAclList().set(i, getAclList().get(pos));
				getAclList().set(pos, acl);
			}
		}

	}

	/**
	 * When the owner differs from oldOwner, the first old-owner user entry and the first old-group
	 * entry are removed. Owner and group entries that are then missing are added with read and
	 * write "1", and the list is resorted. If the group is unchanged, its entry is removed and
	 * re-added this way.
	 */
	public void updateAccessIfChangeOwner() {
		if (!(getOwner().equals(getOldOwner()))) {
			int index_owner = -1;
			int index_group = -1;
			int ownerExist = 0;
			int groupExist = 0;
			int i;
			for (i = 0; i < getAclList().size(); i++) {
				StructAcl acl = (StructAcl) getAclList().get(i);
				if ((acl.getAclName().equals(getOldOwner()))
						&& (acl.getAclType().equals("u"))) {
					getAclList().remove(i);
					break;
				}
			}

			for (i = 0; i < getAclList().size(); i++) {
				StructAcl acl = (StructAcl) getAclList().get(i);
				if ((acl.getAclName().equals(getOldGroup()))
						&& (acl.getAclType().equals("g"))) {
					getAclList().remove(i);
					break;
				}
			}

			for (i = 0; i < getAclList().size(); i++) {
				StructAcl acl = (StructAcl) getAclList().get(i);
				if ((acl.getAclName().equals(getOwner()))
						&& (acl.getAclType().equals("u"))) {
					ownerExist = 1;

				}

				if ((acl.getAclName().equals(getGroup()))
						&& (acl.getAclType().equals("g"))) {
					groupExist = 1;

				}

			}
			// The new entries get the owner or group name as the owner marker rather than "1", so
			// the renaming in updateAcls does not apply to them.
			if (ownerExist == 0) {
				StructAcl acl = new StructAcl();
				acl.setAclName(getOwner());
				acl.setAclOwner(getOwner());
				acl.setAclType("u");
				acl.setAclRead("1");
				acl.setAclWrite("1");
				getAclList().add(acl);
			}

			if (groupExist == 0) {
				StructAcl acl = new StructAcl();
				acl.setAclName(getGroup());
				acl.setAclOwnerGroup(getGroup());
				acl.setAclType("g");
				acl.setAclRead("1");
				acl.setAclWrite("1");
				getAclList().add(acl);
			}
			sortAclList();
		}
	}

	public void setNfsHosts() {
		// Applies the NFS host page's checkboxes to hosts in [nfsListStart, nfsListEnd). Each host
		// is reset to "0" for read-only, root access and sync, then set to "1" for every array
		// that lists its host name.
		for (int i = 0; i < getNfsPerHostList().size(); i++) {
			if ((i >= getNfsListStart()) && (i < getNfsListEnd())) {
				NfsPerHost nph = (NfsPerHost) getNfsPerHostList().get(i);
				nph.setReadonly("0");
				nph.setAllowRoot("0");
				nph.setSync("0");
				if (getNfsHostReadonly() != null) {
					for (int j = 0; j < getNfsHostReadonly().length; j++) {
						if (getNfsHostReadonly()[j].equals(nph.getHostname())) {
							nph.setReadonly("1");
							break;
						}
					}
				}

				if (getNfsHostAllowRoot() != null) {
					for (int j = 0; j < getNfsHostAllowRoot().length; j++) {
						if (getNfsHostAllowRoot()[j]
								.equals(nph.getHostname())) {
							nph.setAllowRoot("1");
							break;
						}
					}
				}

				if (getNfsHostSync() != null) {
					for (int j = 0; j < getNfsHostSync().length; j++) {
						if (getNfsHostSync()[j].equals(nph.getHostname())) {
							nph.setSync("1");
							break;
						}
					}
				}

				getNfsPerHostList().set(i, nph);
			}
		}

	}

	public void setNfsPerHostReadonly(String readonly) {
	}

	// common read-only value of all NFS hosts, "2" if they differ, "-1" if none
	public String nfsHostReadonlyStatus() {
		// Starts from the first host's read-only value and returns "2" at the first host that
		// differs. For example, hosts "1" and "1" plus a guest entry "0" give "2". No hosts and no
		// guest gives "-1".
		String originalNfsReadonly = "-1";
		ArrayList tempNfsList = new ArrayList();
		tempNfsList.addAll(getNfsPerHostList());

		int i = 0;

		// The "*" guest entry takes part in the comparison only when NFS guest access is "1", just
		// as setShare adds it to the list it sends.
		if (getNfsGuestAccess() != null && getNfsGuestAccess().equals("1")) {
			NfsPerHost nph = new NfsPerHost();
			nph.setHostname("*");
			nph.setReadonly(getNfsGuestReadonly());
			nph.setAllowRoot(getNfsGuestAllowRoot());
			nph.setSync(getNfsGuestSync());
			tempNfsList.add(nph);
		}

		if (tempNfsList.size() > 0) {
			NfsPerHost nphSub1 = (NfsPerHost) tempNfsList.get(0);
			originalNfsReadonly = nphSub1.getReadonly();
		}

		for (i = 0; i < tempNfsList.size() - 1; i++) {
			NfsPerHost nphSub1 = (NfsPerHost) tempNfsList.get(i + 1);
			if (!originalNfsReadonly.equals(nphSub1.getReadonly())) {
				originalNfsReadonly = "2";
				break;
			}
		}

		return originalNfsReadonly;
	}

	public ArrayList getOldAclArrayList() {
		return oldAclArrayList;
	}

	public void setOldAclArrayList(ArrayList oldAclArrayList) {
		this.oldAclArrayList = oldAclArrayList;
	}

	/**
	 * Returns true when the working ACL list differs from the load-time snapshot in size, or at
	 * any position in name, type, read or write. Order counts, so the same entries in a different
	 * order count as a change. A field that is null on both sides counts as equal.
	 */
	public boolean needToChangeAcl() {
		if (getOldAclArrayList().size() != getAclList().size()) {
			return true;
		}

		for (int i = 0; i < getOldAclArrayList().size(); i++) {
			StructAcl oldAcl = (StructAcl) getOldAclArrayList().get(i);
			StructAcl newAcl = (StructAcl) getAclList().get(i);

			if (oldAcl.getAclName() != null && newAcl.getAclName() != null
					&& !(oldAcl.getAclName().equals(newAcl.getAclName()))) {

				return true;
			} else if (oldAcl.getAclType() != null
					&& newAcl.getAclType() != null
					&& !(oldAcl.getAclType().equals(newAcl.getAclType()))) {
				return true;
			} else if (oldAcl.getAclWrite() != null
					&& newAcl.getAclWrite() != null
					&& !(oldAcl.getAclWrite().equals(newAcl.getAclWrite()))) {
				return true;
			} else if (oldAcl.getAclRead() != null
					&& newAcl.getAclRead() != null
					&& !(oldAcl.getAclRead().equals(newAcl.getAclRead()))) {
				return true;
			} else if ((oldAcl.getAclName() != null && newAcl.getAclName() == null)
					|| (oldAcl.getAclName() == null && newAcl.getAclName() != null)) {
				return true;
			} else if ((oldAcl.getAclType() != null && newAcl.getAclType() == null)
					|| (oldAcl.getAclType() == null && newAcl.getAclType() != null)) {
				return true;
			} else if ((oldAcl.getAclRead() != null && newAcl.getAclRead() == null)
					|| (oldAcl.getAclRead() == null && newAcl.getAclRead() != null)) {
				return true;
			} else if ((oldAcl.getAclWrite() != null && newAcl.getAclWrite() == null)
					|| (oldAcl.getAclWrite() == null && newAcl.getAclWrite() != null)) {
				return true;
			}
		}

		return false;
	}

	/**
	 * Returns true only when NFS guest access is not "1", SMB and FTP are both disabled, nfsType
	 * is null or "nfs", and the per-host list is empty. Any one of those failing returns false.
	 */
	public boolean isCantSetReadonly() {
		if (((getNfsGuestAccess() != null) && (getNfsGuestAccess().equals("1")))
				|| (getSmbType() != null && getSmbType().equalsIgnoreCase(
						"SMB"))
				|| (getFtpType() != null && getFtpType().equalsIgnoreCase(
						"FTP"))
				|| (getNfsType() != null && !(getNfsType().equalsIgnoreCase("NFS")))
				|| (getNfsPerHostList().size() >= 1))
			return false;

		return true;
	}

	public String getSmbStatus() {
		return smbStatus;
	}

	public void setSmbStatus(String smbStatus) {
		this.smbStatus = smbStatus;
	}

	public String getNfsStatus() {
		return nfsStatus;
	}

	public void setNfsStatus(String nfsStatus) {
		this.nfsStatus = nfsStatus;
	}

	public String getTable2() {

		return table2;
	}

	public void setTable2(String table2) {
		this.table2 = table2;
	}



}
