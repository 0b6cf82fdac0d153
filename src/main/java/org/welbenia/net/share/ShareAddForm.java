package org.welbenia.net.share;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionMapping;
import org.jdom.Document;
import org.jdom.Element;
import org.welbenia.utils.CreateXmlCmds;
import org.welbenia.utils.ParseXmlCmds;
import org.welbenia.utils.Sock;

/**
 * Creates a form bean for the form page
 */

public class ShareAddForm extends StructShare
{

    /**
     * The current step of the form
     */
    private String step = null; 

    // Windows share configuration

    /**
     * A yes/no type variable to indicate whether enable readonly.
     */
    private String readOnly = null;

    /**
     * A yes/no type variable to indicate whether enable guest access.
     */
    private String guest = null;

    /**
     * A yes/no type variable to indicate whether enable oplock.
     */
    private String oplock = null;

    /**
     * A yes/no type variable to indicate whether enable worm.
     */
    private String worm = null;

    /**
     * The list of allow hosts.
     */
    private String smbAllowHosts = null;

    /**
     * The list of deny hosts.
     */
    private String denyHosts = null;

    // Non-Windows share configuration

    /**
     * A yes/no type variable to indicate whether using root permission when needed.
     */
    private String allowRoot = null;

    /**
     * A sync type variable to indicate using sync mode.
     */
    private String syncmode = null;

    /**
     * An administrator type variable to indicate affective account
     */
    private String smbAdmin = null;

    /**
     * The list of allow NFS hosts.
     */
    private String nfsAllowHosts = null;

    /**
     * An array containing the protocol list.
     */
    private String[] arrayProtocol = null;

    /**
     * An array containing the list of ACL setting.
     */
    private String[] arrayAcl = null;

    /**
     * An array containing the list of owners.
     */
    private String[] arrayOwner = null;

    /**
     * Current group of the share.
     */
    private String group = null;

    /**
     * The read check boxes displayed in the page.
     */
    private String[] readCheckbox;

    /**
     * The write check boxes displayed in the page.
     */
    private String[] writeCheckbox;

    /**
     * The select check boxes displayed in the page.
     */
    private String[] selectCheckbox;

    /**
     * The action the user did.
     */
    private String action;

    /**
     * The list of ACL setting.
     */
    private ArrayList aclArrayList = new ArrayList();

    /**
     * The list of old ACL setting.
     */
    private ArrayList oldAclArrayList = new ArrayList();

    /**
     * The list of SMB administrator setting.
     */
    private ArrayList smbAdminList = new ArrayList();

    /**
     * The string to indicate from which button does the request submit.
     */
    private String submitAction;

    /**
     * Smb Administrator Section number.
     */
    private int smbAdminSection;

    /**
     * To display its full ACL settings.
     */
    private String moreAcl = null;

    /**
     * Save the checking acl item and its attributes
     */
    private String aclDetail;

    /**
     * Old owner
     */
    private String oldOwner;

    /**
     * Old Group
     */
    private String oldGroup;

    /**
     * The Current Directory browsed selected
     */
    private String currentDirectory;

    /**
     * The Folder Item selected
     */
    private String folder;

    /**
     * ACL List Section number
     */
    private int aclListSection;

    /**
     * How many acl in list per group used
     */
    private String perAclListNum = "5";

    /**
     * List parse Start item number
     */
    private int listStart;

    /**
     * List parse end item number
     */
    private int listEnd;

    /**
     * NFS List parse Start item number
     */
    private int nfsListStart;

    /**
     * NFS List parse end item number
     */
    private int nfsListEnd;

    /**
     * Share grant more to define its point option
     */
    String shareNewPoint = null;

    /**
     * NFS per host list
     */
    private ArrayList nfsPerHostList = new ArrayList();

    /**
     * NFS per host list to each attribute
     */
    private String[] nfsSingleHost;

    /**
     * NFS hosts marked readonly
     */
    private String[] nfsHostReadonly;

    /**
     * NFS hosts marked guest
     */
    private String[] nfsHostGuest;

    /**
     * NFS hosts marked allow root
     */
    private String[] nfsHostAllowRoot;

    /**
     * NFS hosts marked sync
     */
    private String[] nfsHostSync;

    /**
     * NFS per host list to multi attribute
     */
    private String nfsHostDetails;

    /**
     * NFS per host list occur member
     */
    private String nfsHostname;

    /**
     * NFS guest readonly flag
     */
    private String nfsGuestReadonly;

    /**
     * NFS guest allow root flag
     */
    private String nfsGuestAllowRoot;

    /**
     * NFS guest sync flag
     */
    private String nfsGuestSync;

    /**
     * Type of name matching to search all or seperate
     */
    private String match;

    /**
     * Which left entity used to match right entity
     */
    private String matching;

    /**
     * Button to next mode
     */
    private String buttonAction;

    /**
     * To check path valid or not
     */
    private String pathName;

    public String getStep() { return step; } 

    public String getReadOnly() { return readOnly; }
    public String getGuest() { return guest; }
    public String getOplock() { return oplock; }
    public String getWorm() { return worm; }
    public String getSmbAllowHosts() { return smbAllowHosts; }
    public String getDenyHosts() { return denyHosts; }
    public String getAllowRoot() { return allowRoot; }
    public String getSyncmode() { return syncmode; }
    public String getSmbAdmin() { return smbAdmin; }
    public String getNfsAllowHosts() { return nfsAllowHosts; }
    public String[] getArrayProtocol() { return arrayProtocol; }
    public String[] getArrayAcl() { return arrayAcl; }

    public String getGroup() { return group; }
    public void setGroup(String g) { this.group = g; }

    public void setStep(String st) { step = st; } 

    public void setArrayProtocol(String[] pro) { arrayProtocol = pro; }
    public void setArrayAcl(String[] acl) { arrayAcl = acl; }

    public String[] getArrayOwner() { return arrayOwner; }
    public void setArrayOwner(String[] owner) { arrayOwner = owner; }

    public void setReadOnly(String rw) { readOnly = rw; }
    public void setGuest(String ga) { guest = ga; }
    public void setWorm(String wo) { worm = wo; }
    public void setSmbAllowHosts(String aH) { smbAllowHosts = aH; }
    public void setDenyHosts(String dH) { denyHosts = dH; }
    public void setAllowRoot(String aR) { allowRoot = aR; }
    public void setSyncmode(String sm) { syncmode = sm; }
    public void setSmbAdmin(String sa) { smbAdmin = sa; }
    public void setNfsAllowHosts(String nah) { nfsAllowHosts = nah; }
    public void setOplock(String op) { oplock = op; }

    public String[] getReadCheckbox() { return readCheckbox; }
    public String geReadCheckbox(int i) { return readCheckbox[i]; }
    public void setReadCheckbox(String[] x) { readCheckbox = x; }

    public String[] getWriteCheckbox() { return writeCheckbox; }
    public String geWriteCheckbox(int i) { return writeCheckbox[i]; }
    public void setWriteCheckbox(String[] x) { writeCheckbox = x; }

    public String[] getSelectCheckbox() { return selectCheckbox; }
    public String geSelectCheckbox(int i) { return selectCheckbox[i]; }
    public void setSelectCheckbox(String[] s) { selectCheckbox = s; }

    public String getAction() { return action; }
    public void setAction(String act) { action = act; }

    public ArrayList getAclArrayList() { return aclArrayList; }
    public void setAclArrayList(ArrayList aclList) { aclArrayList = aclList; }

    public ArrayList getOldAclArrayList() { return oldAclArrayList; }
    public void setOldAclArrayList(ArrayList oldAL) { oldAclArrayList = oldAL; }

    public String getSubmitAction() { return submitAction; }
    public void setSubmitAction(String sa) { submitAction = sa; }

    public String getAclDetail() { return aclDetail; }
    public void setAclDetail(String a) { aclDetail = a; }

    public String getShareNewPoint() { return shareNewPoint; }
    public void setShareNewPoint(String i) { shareNewPoint = i; }

    public String getOldOwner() { return oldOwner; }
    public String getOldGroup() { return oldGroup; }
    public void setOldOwner(String s) { oldOwner = s; }
    public void setOldGroup(String s) { oldGroup = s; }

    public ArrayList getSmbAdminList() { return smbAdminList; }
    public void setSmbAdminList(ArrayList l) { smbAdminList = l; }

    public void setSmbAdminSection(int t) { smbAdminSection = t; }
    public int getSmbAdminSection() { return smbAdminSection; }

    public String getMoreAcl() { return moreAcl; }
    public void setMoreAcl(String m) { moreAcl = m; }

    public String getCurrentDirectory() { return currentDirectory; }
    /**
     * Doubles each backslash, turns a double quote into the HTML entity &#34; and puts a backslash
     * before each single quote, so the path can sit inside a quoted string on the page. A null
     * current directory throws here, and reset() sets it to "" only while step is still null.
     */
    public String getCurrentDirectory2() { return currentDirectory.replaceAll("\\\\", "\\\\\\\\").replaceAll("\"", "&#34;").replaceAll("\'", "\\\\\'"); }
    public void setCurrentDirectory(String s) { currentDirectory = s; }

    public String getFolder() { return folder; }
    public void setFolder(String s) { folder = s; }

    public int getAclListSection() { return aclListSection; }
    public void setAclListSection(int i) { aclListSection = i; }

    public String getPerAclListNum() { return perAclListNum; }

    public int getAclArrayListSize() { return aclArrayList.size(); }

    public int getSmbAdminListSize() { return smbAdminList.size(); }

    public int getListStart() { return listStart; }
    public void setListStart(int s) { listStart = s; }

    public int getListEnd() { return listEnd; }
    public void setListEnd(int s) { listEnd = s; }

    public int getNfsListStart() { return nfsListStart; }
    public void setNfsListStart(int s) { nfsListStart = s; }

    public int getNfsListEnd() { return nfsListEnd; }
    public void setNfsListEnd(int s) { nfsListEnd = s; }

    public String getMatch() { return match; }
    public void setMatch(String s) { match = s; }

    public String getMatching() { return matching; }
    public void setMatching(String s) { matching = s; }

    public boolean getPathCanCheck()
    {
        // A null or empty new point can never be checked.
        if (getShareNewPoint() == null || getShareNewPoint().equals(""))
        {
            return false;
        }

        // A point such as "/a/b" splits into "", "a" and "b", which is three parts. Anything with
        // two parts or fewer, such as "/a", gives false, so a check needs at least two levels
        // below the root.
        String[] sharePointArray = getShareNewPoint().split("/");
        if (sharePointArray == null || sharePointArray.length <= 2)
        {
            return false;
        }

        return true;
    }

    /**
     * Rebuilds read and write flags only for the entries on the page now shown, the rows from
     * listStart up to but not including listEnd. Rows outside that window keep their flags,
     * because their check boxes were not posted with this request.
     */
    public void setAccess()
    {
        if (isValidShare())
        {
            for (int i = 0; i < getAclArrayList().size(); i++)
            {
                if ( i >= getListStart() && i < getListEnd() )
                {
                    StructAcl oneAcl = (StructAcl)getAclArrayList().get(i);
                    // Clears both flags first, because an unticked box is never submitted. The
                    // flag can only come back as "1" through a match in the posted arrays.
                    oneAcl.setAclRead("0");
                    oneAcl.setAclWrite("0");
                    if (getReadCheckbox() != null)
                    {
                        for (int j = 0; j < getReadCheckbox().length; j++)
                        {
                            // Check box values have the form "name,type". A name that holds a
                            // comma followed by text equal to another entry's type could match the
                            // wrong entry.
                            if (getReadCheckbox()[j].equals(oneAcl.getAclName() + "," + oneAcl.getAclType()))
                            {
                                oneAcl.setAclRead("1");
                                break;
                            }
                        }
                    }

                    if (getWriteCheckbox() != null)
                    {
                        for (int j = 0; j < getWriteCheckbox().length; j++)
                        {
                            if (getWriteCheckbox()[j].equals(oneAcl.getAclName() + "," + oneAcl.getAclType()))
                            {
                                oneAcl.setAclWrite("1");
                                break;
                            }
                        }
                    }

                    getAclArrayList().set(i, oneAcl);
                }
            }
        }
    }

    /**
     * Does the same windowed rebuild for NFS hosts, from nfsListStart up to but not including
     * nfsListEnd. It matches by hostname and resets readonly, allowRoot and sync to "0" before it
     * re-applies them. The guest flag is not touched here.
     */
    public void setNfsHosts()
    {
        for (int i = 0; i < getNfsPerHostList().size(); i++)
        {
            if ( i >= getNfsListStart() && i < getNfsListEnd() )
            {
                NfsPerHost oneHost = (NfsPerHost)getNfsPerHostList().get(i);
                oneHost.setReadonly("0");
                oneHost.setAllowRoot("0");
                oneHost.setSync("0");
                if (getNfsHostReadonly() != null)
                {
                    for (int j = 0; j < getNfsHostReadonly().length; j++)
                    {
                        if (getNfsHostReadonly()[j].equals(oneHost.getHostname()))
                        {
                            oneHost.setReadonly("1");
                            break;
                        }
                    }
                }

                if (getNfsHostAllowRoot() != null)
                {
                    for (int j = 0; j < getNfsHostAllowRoot().length; j++)
                    {
                        if (getNfsHostAllowRoot()[j].equals(oneHost.getHostname()))
                        {
                            oneHost.setAllowRoot("1");
                            break;
                        }
                    }
                }

                if (getNfsHostSync() != null)
                {
                    for (int j = 0; j < getNfsHostSync().length; j++)
                    {
                        if (getNfsHostSync()[j].equals(oneHost.getHostname()))
                        {
                            oneHost.setSync("1");
                            break;
                        }
                    }
                }

                getNfsPerHostList().set(i, oneHost);
            }
        }
    }

    /**
     * To get ACL array
     * 
     * @param request the servlet request we are processing
     * @param share the sharename
     *
     * @return sub cmd error message, or null on success
     */
    public String getAcl(HttpServletRequest request, String share)
    {
    	// The login name stored in the session becomes the owner of the ACL request. If it is
    	// missing, null is passed on.
    	HttpSession session = request.getSession(true);
        CreateXmlCmds createXml;
        ParseXmlCmds parseXml;
        Sock sock;

        String owner = null;
        Element el;
        Document doc;
        ArrayList array = null;
        
        createXml = new CreateXmlCmds();
        parseXml = new ParseXmlCmds();
        sock = new Sock();

        owner = (String)session.getAttribute("loginname");
        
        doc = sock.sendDoc(createXml.setACLGet(owner, share));

        // Any status other than "1", compared without case, is treated as a failure. The parse
        // result is assumed to be non-null here.
        String cmdStatus = parseXml.getDocCmdStatus(doc);

        if (!cmdStatus.equalsIgnoreCase("1"))
        {
            // On failure the old ACL list stays as it was, and the caller gets the message text in
            // the request's locale.
            return parseXml.getDocCmdErrorMsg(doc.getRootElement(), request.getLocale());
        }
        else
        {
            // Parsing out the values from the xml
            el = doc.getRootElement();
            array = new ArrayList();

            List nl;
            Iterator i;

            // A missing owner or group element becomes an empty string, not null, so later
            // equals() calls on these values stay free of null errors.
            String ownGroup = "";
            String ownUser = "";
            if (el.getChildText("owner") != null)
                ownUser = el.getChildText("owner");
            if (el.getChildText("group") != null)
                ownGroup = el.getChildText("group");

            nl = el.getChildren("permission");

            for (i = nl.iterator(); i.hasNext(); )
            {
                el = (Element)i.next();
                StructAcl sa = new StructAcl();
                sa.setAclOwner(ownUser);
                sa.setAclOwnerGroup(ownGroup);
                // Fields whose element is absent or empty keep the defaults of StructAcl.
                if (el.getChildText("type") != null)
                    sa.setAclType(el.getChildText("type"));
                if (el.getChildText("name") != null && el.getChildText("name").length() > 0)
                    sa.setAclName(el.getChildText("name").replaceFirst("&", "\\\\"));
                if (el.getChildText("acl_r") != null && el.getChildText("acl_r").length() > 0)
                    sa.setAclRead(el.getChildText("acl_r"));
                if (el.getChildText("acl_w") != null && el.getChildText("acl_w").length() > 0)
                    sa.setAclWrite(el.getChildText("acl_w"));
                array.add(sa);
            }

            // Replaces the whole list only after every permission has been parsed.
            setAclArrayList(array);
        }

        return null;
    }

    /**
     * Sort the AclArryList to orders [owner - owner's group - Everyone - others]
     */
    public void sortAclArryList()
    {
        for (int i = 0; i < getAclArrayList().size(); i++)
        {
            StructAcl oneAcl = new StructAcl();
            oneAcl = (StructAcl)getAclArrayList().get(i);

            if ( getOwner().equals(oneAcl.getAclName()) && oneAcl.getAclType().equals("u") )
            {
                getAclArrayList().set(i, getAclArrayList().get(0));
                getAclArrayList().set(0, oneAcl);
            }
            else if ( getGroup().equals(oneAcl.getAclName()) && oneAcl.getAclType().equals("g") )
            {
                int pos = Math.min(1, getAclArrayList().size() - 1);
                getAclArrayList().set(i, getAclArrayList().get(pos));
                getAclArrayList().set(pos, oneAcl);
            }
            else if ( oneAcl.getAclName().equals("Everyone") && oneAcl.getAclType().equals("g") )
            {
                int pos = Math.min(2, getAclArrayList().size() - 1);
                getAclArrayList().set(i, getAclArrayList().get(pos));
                getAclArrayList().set(pos, oneAcl);
            }
        }
    }

    /**
     * To change owner and group Acl if need
     */
    public void updateAccessIfChangeOwner()
    {
        int ifOwner = 0;
        int ifGroup = 0;
        int oldownerSub = -1;
        int oldgroupSub = -1;

        if ( !getOwner().equals(getOldOwner()) )
        {
            StructAcl oneAcl = new StructAcl();
            for (int i = 0; i < getAclArrayList().size(); i++)
            {
                oneAcl = (StructAcl)getAclArrayList().get(i);
                if ( oneAcl.getAclName().equals(getOldOwner()) && oneAcl.getAclType().equals("u") )
                {
                    // Each removal loop stops at the first match, so removing inside the loop does
                    // not skip any later item.
                    getAclArrayList().remove(i);
                    break;
                }
            }

            for (int i = 0; i < getAclArrayList().size(); i++)
            {
                oneAcl = (StructAcl)getAclArrayList().get(i);
                if ( oneAcl.getAclName().equals(getOldGroup()) && oneAcl.getAclType().equals("g") )
                {
                    getAclArrayList().remove(i);
                    break;
                }
            }

            for (int i = 0; i < getAclArrayList().size(); i++)
            {
                oneAcl = (StructAcl)getAclArrayList().get(i);
                if ( oneAcl.getAclName().equals(getOwner()) && oneAcl.getAclType().equals("u") )
                {
                    ifOwner = 1;
                }

                if ( oneAcl.getAclName().equals(getGroup()) && oneAcl.getAclType().equals("g") )
                {
                    ifGroup = 1;
                }
            }

            if (ifOwner == 0)
            {
                oneAcl = new StructAcl();
                oneAcl.setAclName(getOwner());
                oneAcl.setAclOwner(getOwner());
                oneAcl.setAclType("u");
                oneAcl.setAclRead("1");
                oneAcl.setAclWrite("1");

                getAclArrayList().add(oneAcl);
            }

            if (ifGroup == 0)
            {
                oneAcl = new StructAcl();
                oneAcl.setAclOwnerGroup(getGroup());
                oneAcl.setAclName(getGroup());
                oneAcl.setAclType("g");
                oneAcl.setAclRead("1");
                oneAcl.setAclWrite("1");

                getAclArrayList().add(oneAcl);
            }

            sortAclArryList();
        }
    }

    /**
     * Returns true when the length differs, or when any entry at the same index differs in name,
     * type, read or write, with null counted as different from non-null. The comparison depends on
     * position, so reordering alone counts as a change.
     */
    public boolean needToChangeAcl()
    {
        boolean used = false;

        if (getOldAclArrayList().size() != getAclArrayList().size())
        {
            used = true;
            return used;
        }

        for (int i = 0; i < getOldAclArrayList().size(); i++)
        {
            StructAcl oldOneAcl = new StructAcl();
            oldOneAcl = (StructAcl)getOldAclArrayList().get(i);
            StructAcl newOneAcl = new StructAcl();
            newOneAcl = (StructAcl)getAclArrayList().get(i);

            if ( ( oldOneAcl.getAclName() != null && newOneAcl.getAclName() != null && !oldOneAcl.getAclName().equals(newOneAcl.getAclName()) ) ||
                 ( oldOneAcl.getAclType() != null && newOneAcl.getAclType() != null && !oldOneAcl.getAclType().equals(newOneAcl.getAclType()) ) ||
                 ( oldOneAcl.getAclWrite() != null && newOneAcl.getAclWrite() != null && !oldOneAcl.getAclWrite().equals(newOneAcl.getAclWrite()) ) ||
                 ( oldOneAcl.getAclRead() != null && newOneAcl.getAclRead() != null && !oldOneAcl.getAclRead().equals(newOneAcl.getAclRead()) ) ||
                 ( oldOneAcl.getAclName() != null && newOneAcl.getAclName() == null || oldOneAcl.getAclName() == null && newOneAcl.getAclName() != null ) ||
                 ( oldOneAcl.getAclType() != null && newOneAcl.getAclType() == null || oldOneAcl.getAclType() == null && newOneAcl.getAclType() != null ) ||
                 ( oldOneAcl.getAclRead() != null && newOneAcl.getAclRead() == null || oldOneAcl.getAclRead() == null && newOneAcl.getAclRead() != null ) ||
                 ( oldOneAcl.getAclWrite() != null && newOneAcl.getAclWrite() == null || oldOneAcl.getAclWrite() == null && newOneAcl.getAclWrite() != null ) )
            {
                used = true;
                break;
            }
        }

        return used;
    }

    /**
     * Reset method
     *
     * @param mapping The mapping used to select this instance
     * @param request The servlet request we are processing
     */
    public void reset(ActionMapping mapping, HttpServletRequest request)
    {
        setShareName(null);
        setSharePoint("");
        setHide("off");
        setExists(null);
        setSmbType("off");
        setSmbReadOnly("off");
        setSmbGuestAccess("off");
        setNfsType("off");
        setNfsReadOnly("off");
        setNfsGuestAccess("off");
        setFtpType("off");
        setFtpReadOnly("off");
        setFtpGuestAccess("off");
        setReadOnly("off");
        setGuest("off");
        setOplock("off");
        setWorm("off");
        setSmbAllowHosts("");
        setDenyHosts("");
        setSmbAdmin(null);
        setAllowRoot(null);
        setSyncmode(null);
        setNfsAllowHosts("");
        setFolderSection("0");
        setFolderTotal("0");
        setOwnerSection("0");
        setOwnerTotal("0");
        setAclSection("0");
        setAclTotal("0");
        setAclListSection(0);
        setListStart(0);
        setListEnd(0);
        setNfsListStart(0);
        setNfsListEnd(0);
        setSmbAdminSection(0);
        setNfsGuestReadonly("off");
        setNfsGuestAllowRoot("off");
        setNfsGuestSync("off");

        action = "";

        submitAction = "";
        setFolder("");

        if (getSelectCheckbox() != null)
        {
            // Blanks each value in place rather than dropping the array, so its length stays the
            // same.
            for (int i = 0; i < getSelectCheckbox().length; i++)
            {
                selectCheckbox[i] = "";
            }
        }

        if (step == null)
        {
            // Start at step 1
            step = "1";
            setCurrentDirectory("");
        }
    }

    /**
     * Validation method
     * The method called under .do action to validate the form information
     * to go to next step.
     * 
     *
     * @param mapping The mapping used to select this instance
     * @param request The servlet request we are processing
     */
    public ActionErrors validate(ActionMapping mapping, HttpServletRequest request)
    {
        // Always passes. Any real checking happens in the action.
        return new ActionErrors();
    }

    public String getButtonAction() { return buttonAction; }
    public void setButtonAction(String b) { buttonAction = b; }

    public String getPathName() { return pathName; }
    public void setPathName(String p) { pathName = p; }
}
