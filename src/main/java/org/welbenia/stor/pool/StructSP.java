/*
 * Loads storage pool, PV and RAID data from a server over Sock and holds it for servlet code. Each
 * fetch builds an XML command with CreateXmlCmds using the session's loginname, sends it with
 * Sock.sendDoc, and checks through ParseXmlCmds that the response cmd_status is 1. It then walks
 * the JDOM tree into StructSP, StructPV and StructRaidDisk objects. One StructSP acts as the
 * container: doGetSPList fills its pool and PV tables, doGetRaidList and doGetRaid fill its RAID
 * table, and the list getters read those tables back as ArrayLists whose order follows Hashtable
 * enumeration, not response order. The private methods at the end return fixed XML responses of
 * the same shape.
 */
package org.welbenia.stor.pool;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.jdom.Document;
import org.jdom.Element;
import org.welbenia.stor.volmanage.StructDevController;
import org.welbenia.utils.CreateXmlCmds;
import org.welbenia.utils.Helper;
import org.welbenia.utils.ParseXmlCmds;
import org.welbenia.utils.Sock;

/**
 * Extends StructPV, so a pool object inherits whatever StructPV holds in addition to the pool
 * fields and tables declared here; entry pools and the container are both StructSP instances.
 */
public class StructSP extends StructPV
{
    // storage pool
    private Hashtable ht_sp    = new Hashtable();
    /**
     * PVs from every pool parsed by doGetSPList, keyed by PV name, so a name repeated in two pools
     * keeps only the later PV; getPVs and getAllraidnames read this table.
     */
    private Hashtable ht_pv    = new Hashtable();
    /**
     * RAID entries keyed by RAID uuid, filled through putMD by doGetRaidList and doGetRaid;
     * clearAllSPHts leaves it alone and only clearAllMDHts empties it.
     */
    private Hashtable ht_md    = new Hashtable();
    /**
     * Filled only through putLV, under the name given there, and read by getLVs; doGetSPList
     * clears it but adds nothing to it.
     */
    private Hashtable ht_lv    = new Hashtable();

    // Pool properties
    private String s_name  = null;  // "name"
    /**
     * Status text exactly as received; getAllGoodSP keeps only pools whose status equals "0".
     */
    private String e_status  = null;  // "status"
    /**
     * Raw size text as received, for example "2139095040" or "72.5G" in the sample responses
     * below; the V and VV getters convert it through Helper.
     */
    private String s_size = null;  // "size"
    /**
     * Raw free space text, handled the same way as s_size by getFreeV and getFreeVV.
     */
    private String s_free_space = null;  // "free_space"
    /**
     * The pool's uuid, which doGetSPList also uses as its key in the pool table.
     */
    private String s_uuid = null;  // "uuid"

    /**
     * Six slots, indexes 0 to 5, reached through setMerge/getMerge and the numbered wrappers.
     * Every slot starts null.
     */
    private String[] sa_merge    = new String[6];

    /**
     * All fields keep their defaults: empty tables, null pool properties and six null merge slots.
     */
    public StructSP()
    {
    }

    /**
     * Empties the pool, PV and LV tables but not the RAID table. doGetSPList calls it only after a
     * successful response, so a failed refresh leaves the previous data readable.
     */
    public void clearAllSPHts()
    {
        ht_sp.clear();
        ht_pv.clear();
        ht_lv.clear();
    }

    /**
     * Kept apart from clearAllSPHts because doGetRaidList and doGetRaid add to the RAID table
     * without clearing it; callers wanting a fresh RAID list call this first.
     */
    public void clearAllMDHts()
    {
        ht_md.clear();
    }

    /**
     * The numbered getters and setters are fixed-index forms of getMerge and setMerge, giving each
     * slot its own property-style accessor.
     */
    public String getMerge0()
    {
        return getMerge(0);
    }

    public String getMerge1()
    {
        return getMerge(1);
    }

    public String getMerge2()
    {
        return getMerge(2);
    }

    public String getMerge3()
    {
        return getMerge(3);
    }

    public String getMerge4()
    {
        return getMerge(4);
    }

    public String getMerge5()
    {
        return getMerge(5);
    }

    /**
     * No bounds check: i must be 0 to 5, or ArrayIndexOutOfBoundsException is thrown.
     */
    public String getMerge(int i)
    {
        return sa_merge[i];
    }

    public void setMerge0(String sMerge)
    {
        setMerge(sMerge, 0);
    }

    public void setMerge1(String sMerge)
    {
        setMerge(sMerge, 1);
    }

    public void setMerge2(String sMerge)
    {
        setMerge(sMerge, 2);
    }

    public void setMerge3(String sMerge)
    {
        setMerge(sMerge, 3);
    }

    public void setMerge4(String sMerge)
    {
        setMerge(sMerge, 4);
    }

    public void setMerge5(String sMerge)
    {
        setMerge(sMerge, 5);
    }

    /**
     * Overwrites the slot, so the last value set wins; null is accepted and stored.
     */
    public void setMerge(String sMerge, int i)
    {
        sa_merge[i]    = sMerge;
    }

    public String getName()
    {
        return s_name;
    }

    public String getStatus()
    {
        return e_status;
    }

    public String getSize()
    {
        return s_size;
    }

    /**
     * getSizeV and getSizeVV differ only in which Helper conversion they apply to the same raw
     * s_size text; if no size was ever set, Helper receives null.
     */
    public String getSizeV()
    {
        return Helper.kbytes2Gb(s_size);
    }

    public String getSizeVV()
    {
        return Helper.bytes2GbBytes(s_size);
    }


    public String getFree()
    {
        return s_free_space;
    }

    /**
     * Same pair of Helper conversions as the size getters, applied to s_free_space.
     */
    public String getFreeV()
    {
        return Helper.kbytes2Gb(s_free_space);
    }

    public String getFreeVV()
    {
        return Helper.bytes2GbBytes(s_free_space);
    }

    public String getUuid()
    {
        return s_uuid;
    }

    /**
     * The server's system pool name .SYSTEM_VG, in any letter case, is stored as SYSTEM POOL, and
     * getAllSP relies on that display name to put the system pool first. Any other value, null
     * included, is stored as given.
     */
    public void setName(String s)
    {
        if (s != null && s.equalsIgnoreCase(".SYSTEM_VG"))
        {
            s_name    = "SYSTEM POOL";
        }
        else
        {
            s_name    = s;
        }
    }

    public void setStatus(String i)
    {
        e_status  = i;
    }

    public void setUuid(String i)
    {
        s_uuid  = i;
    }

    public void setSize(String i)
    {
        s_size  = i;
    }

    public void setFree(String i)
    {
        s_free_space  = i;
    }

    /**
     * Stored under whatever key the caller passes; doGetSPList passes the pool uuid, so a uuid
     * seen twice keeps the later pool. A null key or value makes Hashtable throw
     * NullPointerException.
     */
    public void putSP(String name, StructSP sU)
    {
        ht_sp.put(name, sU);
    }

    /**
     * Only name and sF are stored; sP does not reach the table. Hashtable throws
     * NullPointerException on a null name or sF.
     */
    public void putPV(String name, StructPV sF, StructSP sP)
    {
        ht_pv.put(name, sF);
    }

    /**
     * Unlike putPV and putLV, a null name or value is skipped without error, so a RAID that has no
     * uuid is simply not recorded.
     */
    public void putMD(String name, StructPV sF, StructSP sP)
    {
        if (name != null && sF != null)
        {
            ht_md.put(name, sF);
        }
    }

    /**
     * Stores sF under name; sP does not reach the table, and null arguments make Hashtable throw.
     */
    public void putLV(String name, StructLV sF, StructSP sP)
    {
        ht_lv.put(name, sF);
    }


    /**
     * Delegates entirely to a fresh StructDevController, cleared and then asked for the device
     * list with the command name setStorageGetDiskListForRaid; this pool object is neither read
     * nor changed.
     */
    public StructDevController doGetFreeRaidList(HttpServletRequest req)
    {
        StructDevController oDChcol  = new StructDevController();
        oDChcol.clearAllHts();
        oDChcol.doGetDevList(req, "setStorageGetDiskListForRaid");
        return oDChcol;
    }

    /**
     * Replaces this object's pool and PV data with the server's answer and returns null on
     * success. On failure it returns the server's error text for the request locale, and if
     * anything throws it returns "Uncaptured exception: " plus the exception.
     */
    public String doGetSPList(HttpServletRequest req)
    {
        HttpSession session = req.getSession(true);

        int iGoodStatus  = 0;
        String xmlStr  = "";

        // getSession(true) creates a session if none exists, so loginname is null for a session
        // that never set it, and that null goes into the command.
        String s_loginname = (String)session.getAttribute("loginname");

        Sock mysock = new Sock();

        Document doc1  = null;
        String temp = null;

        try
        {
            CreateXmlCmds oCreateXmlCmds  = new CreateXmlCmds();
            ParseXmlCmds oParseXmlCmds  = new ParseXmlCmds();

            //////////
            // SEND
            //////////
            doc1  = oCreateXmlCmds.setStorageGetVGList(s_loginname);

            // sendDoc's result replaces the request document; a null result is treated as failure
            // below.
            doc1 = mysock.sendDoc(doc1);

            //////////
            // parser
            //////////
            if (doc1 == null ||
                    oParseXmlCmds.getDocCmdStatus(doc1).equalsIgnoreCase("1")
                    != true)  // status other than 1: FAIL
            {
                // Reached when there is no response or its cmd_status is anything but 1, ignoring
                // letter case. The null test comes first, so getDocCmdStatus is never called on a
                // missing response. The tables are not cleared on this path.
                return oParseXmlCmds.getDocCmdErrorMsg(doc1, req.getLocale());
            }

            //////////
            // SUCC
            // Clean up all HashTables
            //////////
            clearAllSPHts();

            StructPV oU;
            Iterator itU; // for iterator


            //////////
            // rootElement
            //////////
            Element rootElement = doc1.getRootElement();

            //////////
            // VG Elements: get vg structure
            //////////
            // getChildren("vg")
            List vList1 = rootElement.getChildren("vg");
            StructSP mysp ;


            //////////
            // iterator: X sp
            //////////
            if (vList1 != null)
            {
                Iterator itSP = vList1.iterator();
                if (itSP != null)
                {
                    // Each <vg> child of the root becomes one StructSP entry in the pool table
                    // together with its <pv> children in the PV table.
                    while (itSP.hasNext())
                    {
                        // <vg></vg>
                        Element vectorElement = (Element) itSP.next();   //  vg Elements

                        // init structure
                        mysp  = new StructSP();

                        //////////
                        // <name></name>
                        //////////
                        if (vectorElement.getChildText("name") != null)
                        {
                            // Each child is copied only when present, so a missing element leaves
                            // that field null; setName also turns .SYSTEM_VG into SYSTEM POOL
                            // here.
                            mysp.setName(vectorElement.getChildText("name"));
                        }

                        //////////
                        // <uuid></uuid>
                        //////////
                        if (vectorElement.getChildText("uuid") != null)
                        {
                            mysp.setUuid(vectorElement.getChildText("uuid"));
                        }

                        //////////
                        // status
                        //////////
                        if (vectorElement.getChildText("status") != null)
                        {
                            mysp.setStatus(vectorElement.
                                           getChildText("status"));
                        }

                        //////////
                        // <size></size>
                        //////////
                        if (vectorElement.getChildText("size") != null)
                        {
                            mysp.setSize(vectorElement.getChildText("size"));
                        }

                        //////////
                        // <free_space></free_space>
                        //////////
                        if (vectorElement.getChildText("free_space") != null)
                        {
                            mysp.setFree(vectorElement.
                                         getChildText("free_space"));
                        }

                        // The pool is keyed by its uuid. A <vg> without <uuid> gives a null key,
                        // which Hashtable rejects; the catch below then returns an error string
                        // with the tables partly filled.
                        putSP(mysp.getUuid(), mysp);

                        //////////
                        // PV Elements
                        //////////
                        List vList2 = vectorElement.getChildren("pv");

                        if (vList2 != null)
                        {
                            itU = vList2.iterator();
                            if (itU != null)
                            {
                                // Every <pv> under this vg becomes a StructPV. The vg's <lv>
                                // children are not read here, so ht_lv stays empty after this
                                // call.
                                while (itU.hasNext())
                                {
                                    // <pv></pv>
                                    Element UElement = (Element) itU.next();

                                    // init structure
                                    oU  = new StructPV();

                                    //////////
                                    // <name></name>
                                    //////////
                                    if (UElement.getChildText("name") != null)
                                    {
                                        // The name is stored on the PV and also becomes its key in
                                        // ht_pv when the PV is put below.
                                        oU.setPvName(UElement.
                                                     getChildText("name"));
                                    }

                                    //////////
                                    // <dev></dev>
                                    //////////
                                    if (UElement.getChildText("dev") != null)
                                    {
                                        oU.setPvDevname(UElement.
                                                        getChildText("dev"));
                                    }

                                    //////////
                                    // uuid
                                    //////////
                                    if (UElement.getChildText("uuid") != null)
                                    {
                                        oU.setPvUuid(UElement.
                                                     getChildText("uuid"));
                                    }

                                    //////////
                                    // <size></size>
                                    //////////
                                    if (UElement.getChildText("size") != null)
                                    {
                                        // Sizes stay raw text here as with the pool fields; no
                                        // unit conversion happens while parsing.
                                        oU.setPvSize(UElement.
                                                     getChildText("size"));
                                    }

                                    //////////
                                    // <raid_level></raid_level>
                                    //////////
                                    if (UElement.getChildText("raid_level") != null)
                                    {
                                        // raid_level is copied as text, for example "1" or "5" in
                                        // the sample responses.
                                        oU.setRaidLevel(UElement.
                                                        getChildText("raid_level"));
                                    }

                                    //////////
                                    // <status></status>
                                    //////////
                                    if (UElement.getChildText("status") != null)
                                    {
                                        oU.setPvStatus(UElement.
                                                       getChildText("status"));
                                    }

                                    //////////
                                    // <free_space></free_space>
                                    //////////
                                    if (UElement.getChildText("free_space") != null)
                                    {
                                        oU.setPvFree(UElement.
                                                     getChildText("free_space"));

                                        oU.setPvSpUuid(mysp.getUuid());
                                    }

                                    // Put to hash table
                                    // oU's name is its key
                                    putPV(oU.getPvName(), oU, mysp);

                                } //while (itU.hasNext())
                            } //if (itU != null)
                        } // (vList2 != null)

                    } //while (itSP.hasNext())
                } //if (itSP != null)
            } // if (vList1 != null)

            // null tells the caller that the tables now hold the new data.
            return null;
        }
        catch (Exception eee)
        {
            // Any runtime failure, a malformed response included, ends here and is returned as
            // text instead of thrown.
            return "Uncaptured exception: " + eee;
        }
    }



    /**
     * Fetches the RAID list and parses it into StructPV objects, each recorded in the RAID table
     * under its uuid; it returns null on success and an error string otherwise.
     */
    public String doGetRaidList(HttpServletRequest req)
    {
        // Same request steps as doGetSPList, with the setStorageGetRaidList command.
        HttpSession session = req.getSession(true);

        int iGoodStatus  = 0;
        String xmlStr  = "";
        Sock mysock = new Sock();
        Document doc1  = null;

        String s_loginname = (String)session.getAttribute("loginname");

        try
        {
            CreateXmlCmds oCreateXmlCmds  = new CreateXmlCmds();
            ParseXmlCmds oParseXmlCmds  = new ParseXmlCmds();

            //////////
            // SEND
            //////////
            doc1  = oCreateXmlCmds.setStorageGetRaidList(s_loginname);

            // sendDoc's result replaces the request; a null result takes the failure path below.
            doc1 = mysock.sendDoc(doc1);

            ////////
            // parser
            ////////
            if (doc1 == null ||
                    oParseXmlCmds.getDocCmdStatus(doc1).equalsIgnoreCase("1") != true) // status other than 1: FAIL
            {
                // No response, or a cmd_status other than 1, returns the server's error text for
                // the locale and leaves ht_md unchanged.
                return oParseXmlCmds.getDocCmdErrorMsg(doc1, req.getLocale());
            }

            ////////
            // SUCC Go Further
            // get RAID structure
            ////////
            StructPV oRaid;
            StructRaidDisk myRD;

            ////////
            // rootElement
            ////////
            Element rootElement = doc1.getRootElement();

            ////////
            // RAID Elements: get raid structure
            ////////
            List vList1 = rootElement.getChildren("raid");
            Iterator itR, itRE, itRD; // for iterator
            // A missing list counts as success with nothing added. ht_md is never cleared in this
            // method, so entries from earlier calls stay unless clearAllMDHts runs first.
            if (vList1 == null)
            {
                return null;
            }
            itR = vList1.iterator();
            Element rElement, reElement, myRDisk;
            List rdList;

            if (itR != null)
            {
                // One StructPV per <raid> element, filled only through its raid setters.
                while (itR.hasNext())
                {
                    // <raid></raid>
                    rElement = (Element) itR.next();   //  raid Elements

                    // A RAID entry is a plain StructPV; each child missing from <raid> leaves the
                    // matching field unset.
                    oRaid  = new StructPV();

                    if (rElement.getChildText("level") != null)
                    {
                        oRaid.setRaidLevel(rElement.getChildText("level"));
                    }
                    if (rElement.getChildText("label") != null)
                    {
                        oRaid.setRaidLabel(rElement.getChildText("label"));
                    }
                    if (rElement.getChildText("uuid") != null)
                    {
                        oRaid.setRaidUuid(rElement.getChildText("uuid"));
                    }
                    if (rElement.getChildText("type") != null)
                    {
                        oRaid.setRaidType(rElement.getChildText("type"));
                    }
                    if (rElement.getChildText("chunk_size") != null)
                    {
                        oRaid.setRaidChunksize(rElement.getChildText("chunk_size"));
                    }
                    if (rElement.getChildText("status") != null)
                    {
                        oRaid.setRaidStatus(rElement.getChildText("status"));
                    }
                    if (rElement.getChildText("max_disks") != null)
                    {
                        oRaid.setRaidMaxdisks(rElement.getChildText("max_disks"));
                    }
                    if (rElement.getChildText("size") != null)
                    {
                        oRaid.setRaidSize(rElement.getChildText("size"));
                    }

                    rdList = rootElement.getChildren("resync");
                    itRE = rdList.iterator();
                    while (itRE.hasNext())
                    {
                        reElement = (Element) itRE.next();
                        if (reElement.getChildText("dev") != null)
                        {
                            oRaid.setRaidResyncdev(reElement.getChildText("dev"));
                        }
                        if (reElement.getChildText("status") != null)
                        {
                            oRaid.setRaidResyncstatus(reElement.getChildText("status"));
                        }
                        if (reElement.getChildText("time_remain") != null)
                        {
                            oRaid.setRaidResynctime(reElement.getChildText("time_remain"));
                        }
                    }
                    //disk
                    rdList = rootElement.getChildren("disk");
                    itRD = rdList.iterator();

                    while (itRD.hasNext())
                    {
                        // Each disk yields its own StructRaidDisk, while oRaid's own disk fields
                        // are overwritten on every pass, so after the loop they hold the last
                        // disk's values.
                        myRD  = new StructRaidDisk();
                        myRDisk = (Element)itRD.next();

                        if (myRDisk.getChildText("dev") != null)
                        {
                            myRD.setRaidDiskDevname(myRDisk.getChildText("dev"));
                            oRaid.setRaidDiskDevname(myRDisk.getChildText("dev"));
                        }
                        if (myRDisk.getChildText("status") != null)
                        {
                            myRD.setRaidDiskStatus(myRDisk.getChildText("status"));
                            oRaid.setRaidDiskStatus(myRDisk.getChildText("status"));
                        }

                        // The disk is tagged with the uuid of the RAID being built, which may be
                        // unset if <raid> had no <uuid>.
                        myRD.setRaidDiskUuid(oRaid.getRaidUuid());
                        oRaid.setRaidDiskUuid(oRaid.getRaidUuid());

                        // The disk is filed in oRaid's disk table under the dev name that was just
                        // copied onto oRaid.
                        oRaid.putRaidDisk(oRaid.getRaidDiskDevname(), myRD, oRaid);
                    } //while (itRD.hasNext())

                    // record this RAID in the RAID table under its uuid, as doGetRaid does
                    putMD(oRaid.getRaidUuid(), oRaid, this);

                } //while (itR.hasNext())
            } //if (itR != null)

        }
        catch (Exception eee)
        {
            // Parsing failures come back as text, just as in doGetSPList.
            return "Uncaptured exception: " + eee;
        }
        // Reached on success and when the raid list is missing.
        return null;
    }

    /**
     * Fetches one RAID by uuid, fills a new StructPV with its properties and disks, records it in
     * ht_md and returns it. It returns null when there is no response or cmd_status is not 1.
     * Unlike the other fetches it has no catch, so parsing exceptions reach the caller.
     */
    public StructPV doGetRaid(HttpServletRequest req,
                              String raid_uuid, String spuu_uuid)
    {
        HttpSession session = req.getSession(true);

        int iGoodStatus  = 0;
        String xmlStr  = "";
        Document doc1  = null;
        String s_loginname  = (String)session.getAttribute("loginname");
        Sock mysock = null;
        String temp = null;
        String errStr = "";

        CreateXmlCmds oCreateXmlCmds  = new CreateXmlCmds();
        ParseXmlCmds oParseXmlCmds  = new ParseXmlCmds();
        //////////
        // SEND AND GET STEAM
        //////////
        mysock  = new Sock();
        //////////
        // SEND
        //////////
        doc1  = oCreateXmlCmds.setStorageGetRaid(s_loginname, raid_uuid);
        // sendDoc's result replaces the request document.
        doc1 = mysock.sendDoc(doc1);
        ////////
        // parser
        ////////
        if (doc1 == null ||
                oParseXmlCmds.getDocCmdStatus(doc1).
                equalsIgnoreCase("1") != true)  // status other than 1: FAIL
        {
            // Failure yields null rather than an error string; the server's error text is not
            // fetched here.
            return null;
        }

        StructPV sp = new StructPV(); ;
        Element rdEObj = null;
        Element rootElement;
        Iterator it1;
        // Status = 1
        rootElement = doc1.getRootElement();
        if (rootElement == null)
        {
            // A response without a root element yields an empty StructPV that is not put into
            // ht_md.
            return sp;
        }

        StructRaidDisk myRD;

        // The result's PV name is this StructSP's own name, which is null on a container that was
        // never named.
        sp.setPvName(this.getName());

        //raid
        if (rootElement.getChildText("dev") != null)
        {
            sp.setRaidDev(rootElement.getChildText("dev"));
        }
        if (rootElement.getChildText("level") != null)
        {
            sp.setRaidLevel(rootElement.getChildText("level"));
        }
        if (rootElement.getChildText("label") != null)
        {
            sp.setRaidLabel(rootElement.getChildText("label"));
        }
        if (rootElement.getChildText("uuid") != null)
        {
            sp.setRaidUuid(rootElement.getChildText("uuid"));
            sp.setPvSpUuid(spuu_uuid);
        }
        // These sets run after the response's uuid is read, so the raid_uuid and spuu_uuid
        // arguments are the values kept; for example, the ht_md key below is raid_uuid even if
        // <uuid> differs.
        sp.setRaidUuid(raid_uuid);
        sp.setPvSpUuid(spuu_uuid);

        if (rootElement.getChildText("status") != null)
        {
            sp.setRaidStatus(rootElement.getChildText("status"));
        }
        if (rootElement.getChildText("max_disks") != null)
        {
            sp.setRaidMaxdisks(rootElement.getChildText("max_disks"));
        }
        if (rootElement.getChildText("size") != null)
        {
            sp.setRaidSize(rootElement.getChildText("size"));
        }

        // Only the first <resync> child is read, and each of its fields is copied only when that
        // child element exists.
        if (rootElement.getChild("resync") != null)
        {
            Element re = rootElement.getChild("resync");
            if (re.getChild("dev") != null)
            {
                sp.setRaidResyncdev(re.getChildText("dev"));
            }
            if (re.getChild("status") != null)
            {
                sp.setRaidResyncstatus(re.getChildText("status"));
            }
            if (re.getChild("time_remain") != null)
            {
                sp.setRaidResynctime(re.getChildText("time_remain"));
            }
        }

        // Each <disk> of the root becomes a StructRaidDisk tagged with the RAID uuid and filed
        // under its dev name, while sp's own disk fields end up holding the last disk's values.
        it1 = rootElement.getChildren("disk").iterator();

        //get all disks for the raid
        while (it1 != null && it1.hasNext())
        {
            rdEObj = (Element)it1.next();

            myRD  = new StructRaidDisk();

            if (rdEObj.getChild("dev") != null)
            {
                myRD.setRaidDiskDevname(
                        rdEObj.getChildText("dev"));

                sp.setRaidDiskDevname(rdEObj.getChildText("dev"));
            }
            if (rdEObj.getChildText("status") != null)
            {
                myRD.setRaidDiskStatus(
                        rdEObj.getChildText("status"));
                sp.setRaidDiskStatus(rdEObj.getChildText("status"));
            }
            // sp's RAID uuid is already raid_uuid at this point, so every disk carries the
            // requested uuid.
            myRD.setRaidDiskUuid(sp.getRaidUuid());
            sp.setRaidDiskUuid(sp.getRaidUuid());

            // Keyed by the disk's own dev name as set on myRD just above.
            sp.putRaidDisk(myRD.getRaidDiskDevname(), myRD, sp);
        }

        if (rootElement.getChildText("free_space") != null)
        {
            sp.setRaidFree(rootElement.getChildText("free_space"));
        }

        // Replaces any earlier entry for the same RAID uuid, so repeated calls refresh a RAID in
        // ht_md without clearing the table.
        putMD(sp.getRaidUuid(), sp, this);

        return sp;
    }

    //modify object itself
    public void assignSP2this(StructSP sU)
    {
        StructLV mylv = null;
        StructPV mypv = null;

        // Copies the five pool properties from sU; this object's tables, merge slots and inherited
        // StructPV state are not touched. setName receives the display name SYSTEM POOL here and
        // keeps it unchanged.
        this.setName(sU.getName());

        this.setUuid(sU.getUuid());
        this.setStatus(sU.getStatus());

        this.setSize(sU.getSize());
        this.setFree(sU.getFree());
    }

    // the system pool is always placed first
    public ArrayList getAllSP()
    {
        int it;
        // The result has exactly as many elements as the pool table has entries, except in the
        // duplicate case described above.
        ArrayList vReturn  = new ArrayList();
        // The list is filled with placeholders first so slot 0 can be reserved for the system pool
        // whatever the enumeration order. If no system pool exists, the reserved slot 0 is dropped
        // when the last real pool would otherwise not fit. Two pools named SYSTEM POOL also leave a trailing
        // placeholder, because the second one overwrites slot 0.
        for (int i = 0; i < ht_sp.size(); i++)
        {
            vReturn.add(new StructSP());
        }
        Enumeration allKeys  = ht_sp.keys();
        String myKey;
        it = 1;

        StructSP sU;
        while (allKeys.hasMoreElements())
        {
            myKey  = (String)allKeys.nextElement();
            sU  = (StructSP)ht_sp.get(myKey);
            if (sU != null)
            {
                // Matching ignores letter case and uses the display name setName produces.
                // Example: A, SYSTEM POOL and B enumerated in that order fill slot 1, slot 0, then
                // slot 2. With A, B and C and no system pool, C finds it equal to size 3, so slot
                // 0 is removed and C appended, giving [A, B, C].
                if (sU.getName().equalsIgnoreCase("SYSTEM POOL"))
                {
                    vReturn.set(0, (Object)sU);
                }
                else
                {
                    if (it == vReturn.size())
                    {
                        vReturn.remove(0);
                        vReturn.add(sU);
                    }
                    else
                    {
                        vReturn.set(it, (Object)sU);
                        ++it;
                    }
                }
            }
        }

        return vReturn;
    }

    /**
     * Returns, in enumeration order, every pool whose status is exactly "0"; the counter it is
     * advanced but not returned.
     */
    public ArrayList getAllGoodSP()
    {
        int it;
        ArrayList vReturn  = new ArrayList();

        Enumeration allKeys  = ht_sp.keys();
        String myKey;
        it = 0;

        StructSP sU;
        while (allKeys.hasMoreElements())
        {
            myKey  = (String)allKeys.nextElement();
            sU  = (StructSP)ht_sp.get(myKey);
            if (sU != null)
            {
                // A plain string comparison, so "00" or " 0" do not count; in the first sample
                // list, three pools have 0 and vg_test has 2.
                if (sU.getStatus().equals("0"))
                {
                    vReturn.add((Object)sU);
                    ++it;
                }
            }
        }

        return vReturn;
    }

    /**
     * Matches the argument against each pool's uuid, ignoring letter case, by scanning every pool.
     * It returns the first match in enumeration order or null.
     */
    public StructSP getSPStructNamed(String uuid)
    {
        ArrayList vReturn  = new ArrayList();

        Enumeration allKeys  = ht_sp.keys();
        String myKey;

        StructSP sU;
        while (allKeys.hasMoreElements())
        {
            myKey  = (String)allKeys.nextElement();
            sU  = (StructSP)ht_sp.get(myKey);
            if (sU != null)
            {
                // A pool without a uuid cannot be in the table, since doGetSPList keys pools by
                // uuid.
                if (sU.getUuid().equalsIgnoreCase(uuid))
                {
                    return sU;
                }
            }
        }

        return null;
    }

    /**
     * A new list of the PV table's values; later puts or clears do not change a list already
     * returned, but the StructPV entries are shared with the table.
     */
    public ArrayList getPVs()
    {
        ArrayList vReturn  = new ArrayList();
        Enumeration allKeys  = ht_pv.keys();
        String myKey;

        StructPV oU;
        while (allKeys.hasMoreElements())
        {
            myKey  = (String)allKeys.nextElement();
            oU  = (StructPV)ht_pv.get(myKey);
            vReturn.add((Object)oU);
        }
        return vReturn;
    }

    /**
     * Same snapshot as getPVs, over the RAID table filled by doGetRaidList and doGetRaid.
     */
    public ArrayList getMDs()
    {
        ArrayList vReturn  = new ArrayList();
        Enumeration allKeys  = ht_md.keys();
        String myKey;

        StructPV oU;
        while (allKeys.hasMoreElements())
        {
            myKey  = (String)allKeys.nextElement();
            oU  = (StructPV)ht_md.get(myKey);
            vReturn.add((Object)oU);
        }
        return vReturn;
    }

    /**
     * Same snapshot over the LV table, which holds only what putLV added.
     */
    public ArrayList getLVs()
    {
        ArrayList vReturn  = new ArrayList();
        Enumeration allKeys  = ht_lv.keys();
        String myKey;

        StructLV oU;
        while (allKeys.hasMoreElements())
        {
            myKey  = (String)allKeys.nextElement();
            oU  = (StructLV)ht_lv.get(myKey);
            vReturn.add((Object)oU);
        }

        return vReturn;
    }


    /**
     * Joins the PV table's keys, the PV names from doGetSPList, with commas and no spaces. Keys a
     * and b give "a,b", in enumeration order, and an empty table gives an empty string.
     */
    public String getAllraidnames()
    {
        String sReturn  = "";

        Enumeration allKeys  = ht_pv.keys();
        String myKey;

        while (allKeys.hasMoreElements())
        {
            myKey  = (String)allKeys.nextElement();
            // The first key goes in without a comma, so the result never starts or ends with one.
            if (sReturn.length() == 0)
            {
                sReturn  += myKey;
            }
            else
            {
                sReturn  += "," + myKey;
            }
        }
        return sReturn;
    }

    /**
     * Linear scan of ht_md comparing each entry's RAID uuid while ignoring letter case. It returns
     * the first match in enumeration order or null.
     */
    public StructPV getRaidUsingUuid(String rUuid)
    {
        String sReturn  = "";

        Enumeration allKeys  = ht_md.keys();
        String myKey;
        StructPV oU;

        while (allKeys.hasMoreElements())
        {
            myKey  = (String)allKeys.nextElement();
            oU  = (StructPV)ht_md.get(myKey);
            if (oU.getRaidUuid().equalsIgnoreCase(rUuid))
            {
                return oU;
            }
        }
        return null;
    }

    /**
     * Same joining as getAllraidnames over the pool table. Its keys are pool uuids, so the result
     * lists uuids, not display names.
     */
    public String getAllspnames()
    {
        String sReturn  = "";

        Enumeration allKeys  = ht_sp.keys();
        String myKey;

        while (allKeys.hasMoreElements())
        {
            myKey  = (String)allKeys.nextElement();
            if (sReturn.length() == 0)
            {
                sReturn  += myKey;
            }
            else
            {
                sReturn  += "," + myKey;
            }
        }
        return sReturn;
    }


    //////////////////////// Section: For Unit test ///////////////////////
    private String getStubVGList1()
    {
        String s1;
        // Builds a StorageGetVGList request followed by a successful response with four vg
        // entries: .SYSTEM_VG, vg_more0, vg_red and vg_test, the last with status 2. Sizes use
        // suffixed text such as 72.5G, and no vg has pv children.
        s1  = "<cmd id=\"StorageGetVGList\"><token>admin</token></cmd>";

        s1 += "<cmd_response id=\"StorageGetVGList\">" +
                "<cmd_status>1</cmd_status>" +
                "<err_msg>success to execute the command</err_msg>" +

                // 1 .SYSTEM_VG
                "<vg>" +
                "<name>.SYSTEM_VG</name>" +
                "<uuid>YFqiuu-TPeY-ltR9-HV5t-b8pi-YtKU-8Lv0Yq</uuid>" +
                "<status>0</status>" +
                "<size>1.9G</size>" +
                "<free_space>4M</free_space>" +
                "</vg>" +

                // vg name of vg_more0
                "<vg>" +
                "<name>vg_more0</name>" +
                "<uuid>7Sj6l3-9Vba-44Se-sU5w-EMky-e9TA-Q6b3GT</uuid>" +
                "<status>0</status>" +
                "<size>72.5G</size>" +
                "<free_space>71.5G</free_space>" +
                "</vg>" +

                // vg name of vg_red
                "<vg>" +
                "<name>vg_red</name>" +
                "<uuid>cqTYFf-3Ji8-ZVMH-bI3r-PctN-RjgH-kCiiqt</uuid>" +
                "<status>0</status>" +
                "<size>72.4G</size>" +
                "<free_space>71.4G</free_space>" +
                "</vg>" +

                // vg name of vg_test
                "<vg>" +
                "<name>vg_test</name>" +
                "<uuid>hkhoKU-ZVa8-0G9l-Ieeq-hwJA-nktz-sipKRU</uuid>" +
                "<status>2</status>" +
                "<size>145.00G</size>" +
                "<free_space>145.00G</free_space>" +
                "</vg>" +

                "</cmd_response>";
        return s1;
    }
    /**
     * Builds a successful StorageGetVG response for vg_more0 with one pv and one lv.
     */
    private String getStubVG1()
    {
        String s1 = "";

        // Parsed the way doGetSPList parses, only the vg and pv would be read, because lv elements
        // are skipped there.
        s1 += "<cmd_response id=\"StorageGetVG\">" +
                "<cmd_status>1</cmd_status>" +
                "<err_msg>success to execute the command</err_msg>" +

                // vg name of vg_more0
                "<vg>" +
                "<name>vg_more0</name>" +
                "<uuid>7Sj6l3-9Vba-44Se-sU5w-EMky-e9TA-Q6b3GT</uuid>" +
                "<status>0</status>" +
                "<size>72.5G</size>" +
                "<free_space>71.5G</free_space>" +
                "</vg>" +

                // pv: more_jbod_0
                "<pv>" +
                "<name>more_jbod_0</name>" +
                "<dev>md3</dev>" +
                "<uuid>ee206ce3573922a5bf0d60ca027585b3</uuid>" +
                "<size>72.5G</size>" +
                "<raid_level>0</raid_level>" +
                "<status>0</status>" +
                "<free_space>71.5G</free_space>" +
                "</pv>" +

                // lv: lv_more_0
                "<lv>" +
                "<name>lv_more_0</name>" +
                "<size>xIkY73-q8en-1kCa-YW3q-wfF2-3Cvd-c1d4W3</size>" +
                "<status>2</status>" +
                "<free_space>unknown</free_space>" +
                "</lv>" +

                // ENDING OF ALL
                "</cmd_response>";
        return s1;
    }

    /**
     * Returns text identical to getStubVG1.
     */
    private String getStubVG2()
    {
        String s1 = "";

        s1 += "<cmd_response id=\"StorageGetVG\">" +
                "<cmd_status>1</cmd_status>" +
                "<err_msg>success to execute the command</err_msg>" +

                // vg name of vg_more0
                "<vg>" +
                "<name>vg_more0</name>" +
                "<uuid>7Sj6l3-9Vba-44Se-sU5w-EMky-e9TA-Q6b3GT</uuid>" +
                "<status>0</status>" +
                "<size>72.5G</size>" +
                "<free_space>71.5G</free_space>" +
                "</vg>" +

                // pv: more_jbod_0
                "<pv>" +
                "<name>more_jbod_0</name>" +
                "<dev>md3</dev>" +
                "<uuid>ee206ce3573922a5bf0d60ca027585b3</uuid>" +
                "<size>72.5G</size>" +
                "<raid_level>0</raid_level>" +
                "<status>0</status>" +
                "<free_space>71.5G</free_space>" +
                "</pv>" +

                // lv: lv_more_0
                "<lv>" +
                "<name>lv_more_0</name>" +
                "<size>xIkY73-q8en-1kCa-YW3q-wfF2-3Cvd-c1d4W3</size>" +
                "<status>2</status>" +
                "<free_space>unknown</free_space>" +
                "</lv>" +

                // ENDING OF ALL
                "</cmd_response>";
        return s1;
    }


    /**
     * Builds a successful StorageGetVGList response with three pools, each holding PVs and LVs,
     * with sizes as plain numbers unlike the suffixed sizes of the other samples.
     */
    private String getStubPool0()
    {
        String s1;

        // The PVs also carry resync_status, which doGetSPList does not read, and the first pool is
        // named .SYSTEM_VG, which setName turns into SYSTEM POOL.
        s1  = "<cmd_response id=\"StorageGetVGList\">" +
                "<cmd_status>1</cmd_status>" +
                "<err_msg>success to execute the command</err_msg>" +


                //
                // 1. vg_1: .SYSTEM_VG
                //
                "<vg>" +
                "<name>.SYSTEM_VG</name>" +
                "<uuid>MqIkaG-ZroY-Lukv-zNyk-H43h-PiaN-2dgPyb</uuid>" +
                "<status>0</status>" +
                "<size>2139095040</size>" +
                "<free_space>4194304</free_space>" +

                // sys1
                "<pv>" +
                "<name>sys1</name>" +
                "<dev>md0</dev>" +
                "<uuid>93e452b30763026aa8b2b13654e97eaf</uuid>" +
                "<size>1073676288</size>" +
                "<raid_level>1</raid_level>" +
                "<status>0</status>" +
                "<free_space>0</free_space>" +
                "<resync_status>100</resync_status>" +
                "</pv>" +

                // sys2
                "<pv>" +
                "<name>sys2</name>" +
                "<dev>md1</dev>" +
                "<uuid>c6d43db3132004d22d4544971c460c02</uuid>" +
                "<size>1073676288</size>" +
                "<raid_level>1</raid_level>" +
                "<status>0</status>" +
                "<free_space>4194304</free_space>" +
                "<resync_status>100</resync_status>" +
                "</pv>" +

                // lv
                "<lv>" +
                "<name>.SYSTEM_LV</name>" +
                "<size>1069547520</size>" +
                "<status>0</status>" +
                "<free_space></free_space>" +
                "</lv>" +

                // lv for swap
                "<lv>" +
                "<name>.SYSTEM_SWAP</name>" +
                "<size>1065353216</size>" +
                "<status>0</status>" +
                "<free_space></free_space>" +
                "</lv>" +

                "</vg>" +

                //
                // 2. vg_2: vgc2
                //
                "<vg>" +
                "<name>vgc2</name>" +
                "<uuid>BsC2Ge-AgGA-jxiP-IopU-SsvF-zWeE-l0dyM3</uuid>" +
                "<status>0</status>" +
                "<size>155726118912</size>" +
                "<free_space>154652377088</free_space>" +

                // raid5
                "<pv>" +
                "<name>raid5</name>" +
                "<dev>md2</dev>" +
                "<uuid>721de5406b1adf9c93453c47c37637ea</uuid>" +
                "<size>155757445120</size>" +
                "<raid_level>5</raid_level>" +
                "<status>1</status>" +
                "<free_space>154652377088</free_space>" +
                "<resync_status>100</resync_status>" +
                "</pv>" +

                // lv
                "<lv>" +
                "<name>lvc2</name>" +
                "<size>1073741824</size>" +
                "<status>0</status>" +
                "<free_space>1063004405</free_space>" +
                "</lv>" +

                "</vg>" +

                //
                // 3. vg_3: cfpool
                //
                "<vg>" +
                "<name>cfpool</name>" +
                "<uuid>YU6RIY-kWG7-4e3P-MpM9-g1zu-DcYC-PdJXAE</uuid>" +
                "<status>0</status>" +
                "<size>151431151616</size>" +
                "<free_space>69625446400</free_space>" +

                // raid5
                "<pv>" +
                "<name>RAID20050205082720</name>" +
                "<dev>md3</dev>" +
                "<uuid>2f892a3aa7467d5fb30c5988bfd3a191</uuid>" +
                "<size>151462477824</size>" +
                "<raid_level>5</raid_level>" +
                "<status>0</status>" +
                "<free_space>69625446400</free_space>" +
                "<resync_status>100</resync_status>" +
                "</pv>" +

                // lv
                "<lv>" +
                "<name>cfvol</name>" +
                "<size>75732353024</size>" +
                "<status>0</status>" +
                "<free_space>71188411842</free_space>" +
                "</lv>" +

                "</vg>" +

                "</cmd_response>";

        return s1;
    }
}
