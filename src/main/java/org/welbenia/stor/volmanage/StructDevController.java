/*
 * Models a storage tree in which one top-level instance keys controllers in ht_cont and each
 * controller keys its disks in ht_disks; every node is a StructDevController that also carries the
 * disk fields inherited from StructDevDisk. doGetDevList fills the tree by sending a disk-list
 * request over Sock, parsing each disk element of a successful reply into a new node and storing
 * the whole set under controller key "1". doGetDisk parses a single disk the same way but returns
 * a detached node instead. The getAll methods then walk both levels to filter, flatten, join names
 * or order disks into slots. Hashtable enumeration order is unspecified, so unsorted results carry
 * no set order.
 */
package org.welbenia.stor.volmanage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.jdom.Document;
import org.jdom.Element;
import org.welbenia.utils.CreateXmlCmds;
import org.welbenia.utils.ParseXmlCmds;
import org.welbenia.utils.Sock;

/**
 * Models a disk or a controller or a hot spare.
 */

public class StructDevController extends StructDevDisk
{

    // PRIVATE ATTRIBS
    private String s_bus_id = null;
    /**
     * Name reported by getName; getAllcontrollernames joins these values, while ht_cont is keyed
     * by whatever string putController received, so a key and a name can differ.
     */
    private String s_name = null;
    /**
     * Set from the type child of each disk element; getAlldiskstructs2 sorts disks of type "SATA"
     * into bus slots and lists all others first.
     */
    private String s_type = null;
    private String s_dev_id = null;
    /**
     * Set from the internal child in doGetDevList; the value "1" marks a disk as internal for the
     * internal and external filters.
     */
    private String internal = null;
    /**
     * Filled only by doGetDisk, from hw_info/usage.
     */
    private String usage = null;

    // maps disk name -> StructDevController instance
    private Hashtable ht_disks = new Hashtable();

    // maps controller name -> StructDevController instance
    private Hashtable ht_cont = new Hashtable();

    public String getUsage()
    {
        return usage;
    }

    public void setUsage(String usage)
    {
        this.usage = usage;
    }

    /**
     * Empties both levels held by this node but leaves its own fields as they were; the tables of
     * nodes that were held in them are not touched.
     */
    public void clearAllHts()
    {
        ht_disks.clear();
        ht_cont.clear();
    }

    // ATTRIB ACCESSORS
    public String getBusid()
    {
        return s_bus_id;
    }

    public String getName()
    {
        return s_name;
    }

    public String getType()
    {
        return s_type;
    }

    public String getDevid()
    {
        return s_dev_id;
    }

    public String getInternal()
    {
        return internal;
    }

    public void setInternal(String internal)
    {
        this.internal = internal;
    }

    // OBJECT ACCESSORS
    public StructDevDisk getNamedDisk(String name)
    {
        // Looks only in this node's own ht_disks, so on the top-level instance, whose disks live
        // inside controllers, it finds a disk only if putDisk stored one there directly; an
        // unknown name gives null.
        return (StructDevDisk) ht_disks.get(name);
    }

    public StructDevController getNamedController(String name)
    {
        // Returns null when no controller was stored under that key.
        return (StructDevController) ht_cont.get(name);
    }

    public String getAlldisknames()
    {
        // Joins every disk key of every controller with commas and no trailing comma; e.g. keys
        // sda and sdb give "sda,sdb" in enumeration order, and no disks at all give "".
        String ret = "";
        Enumeration conts = ht_cont.keys();
        while (conts.hasMoreElements())
        {
            String s_cont_name = (String) conts.nextElement();

            Enumeration disks = ((StructDevController) ht_cont.get(s_cont_name)).ht_disks
                    .keys();
            while (disks.hasMoreElements())
            {
                String s_disk_name = (String) disks.nextElement();

                if (ret.length() == 0)
                {
                    ret = "" + ret + s_disk_name;
                }
                else
                {
                    ret = "" + ret + "," + s_disk_name;
                }
            }
        }
        return ret;
    }

    public ArrayList getAllHotSpares()
    {
        // Keeps disks whose spare value equals "on" ignoring case; a null spare is skipped, and
        // other values such as "1" are not counted as spares here.
        Enumeration conts = ht_cont.keys();
        ArrayList Arr = new ArrayList();
        while (conts.hasMoreElements())
        {
            String s_cont_name = (String) conts.nextElement();
            StructDevController cont = (StructDevController) ht_cont
                    .get(s_cont_name);

            Enumeration disks = cont.ht_disks.keys();
            while (disks.hasMoreElements())
            {
                String s_disk_name = (String) disks.nextElement();

                StructDevDisk disk = (StructDevDisk) cont.ht_disks
                        .get(s_disk_name);
                if (disk.getSpare() != null)
                {
                    if (disk.getSpare().equalsIgnoreCase("on"))
                    {
                        Arr.add(disk);
                    }
                }
            }
        }
        return Arr;
    }

    public ArrayList getAllexternaldiskstructs()
    {
        // Collects disks whose internal flag is anything other than "1", e.g. "0"; each stored
        // disk needs a non-null internal flag because equals is called on it.
        ArrayList Arr = new ArrayList();

        Enumeration conts = ht_cont.keys();
        while (conts.hasMoreElements())
        {
            String s_cont_name = (String) conts.nextElement();
            StructDevController cont = (StructDevController) ht_cont
                    .get(s_cont_name);

            Enumeration disks = cont.ht_disks.keys();
            while (disks.hasMoreElements())
            {
                String s_disk_name = (String) disks.nextElement();
                StructDevController disk = (StructDevController) cont.ht_disks
                        .get(s_disk_name);
                if (disk.getInternal().equals("1"))
                {
                    // skip
                }
                else
                {
                    Arr.add(disk);
                }
            }
        }
        return Arr;
    }

    /**
     * Returns only disks whose internal flag is "1"; disks with a null internal flag are skipped.
     */
    public ArrayList getAllinternaldiskstructs()
    {
        ArrayList Arr = new ArrayList();

        Enumeration conts = ht_cont.keys();
        while (conts.hasMoreElements())
        {
            String s_cont_name = (String) conts.nextElement();
            StructDevController cont = (StructDevController) ht_cont
                    .get(s_cont_name);

            Enumeration disks = cont.ht_disks.keys();
            while (disks.hasMoreElements())
            {
                String s_disk_name = (String) disks.nextElement();
                StructDevController disk = (StructDevController) cont.ht_disks
                        .get(s_disk_name);
                if ("1".equals(disk.getInternal()))
                {
                    Arr.add(disk);
                }
            }
        }
        return Arr;
    }

    public ArrayList getAlldiskstructs()
    {
        // temp container for return value
        ArrayList Arr = new ArrayList();

        Enumeration conts = ht_cont.keys();
        while (conts.hasMoreElements())
        {
            String s_cont_name = (String) conts.nextElement();
            StructDevController cont = (StructDevController) ht_cont
                    .get(s_cont_name);

            Enumeration disks = cont.ht_disks.keys();
            while (disks.hasMoreElements())
            {
                String s_disk_name = (String) disks.nextElement();

                Arr.add((StructDevController) cont.ht_disks.get(s_disk_name));

            }

        }

        return Arr;

    }

    public ArrayList getAllfreediskstructs()
    {
        // temp container for return value
        ArrayList Arr = new ArrayList();

        Enumeration conts = ht_cont.keys();
        while (conts.hasMoreElements())
        {
            String s_cont_name = (String) conts.nextElement();
            StructDevController cont = (StructDevController) ht_cont
                    .get(s_cont_name);

            Enumeration disks = cont.ht_disks.keys();
            while (disks.hasMoreElements())
            {
                String s_disk_name = (String) disks.nextElement();

                StructDevController ds = ((StructDevController) cont.ht_disks
                        .get(s_disk_name));
                if (ds.getInraid() != null)
                {
                    if (ds.getInraid().equals("0"))
                    {
                        if (ds.getStatus() != null)
                        {
                            if (ds.getStatus().equals("0"))
                            {
                                // not in raid and online; only labelled disks count as free
                                if ((ds.getLabel() != null) && (ds.getLabel().length() != 0))
                                {
                                    Arr.add(ds);
                                }
                            }
                        }
                    }
                }
            }

        }

        return Arr;

    }

    /**
     * Orders disks for a slot view: non-SATA disks come first in enumeration order, followed by
     * eight slots for the first SATA bus found and eight for the second, each slot holding the
     * disk whose location id names it or a placeholder whose devname is "BLANK".
     */
    public ArrayList getAlldiskstructs2()
    {
        ArrayList Arr = new ArrayList();

        ArrayList busAarr = new ArrayList();
        ArrayList busBarr = new ArrayList();
        ArrayList unplaced = new ArrayList();

        // get Bus A and B (if applicable)
        Enumeration conts = ht_cont.keys();
        // The first SATA disk with a non-blank bus id fixes busA, and the next one with a
        // different non-blank id fixes busB; because the Hashtables enumerate in no set order,
        // which bus becomes A can vary between calls.
        String busA = "";
        String busB = "";
        while (conts.hasMoreElements())
        {
            String s_cont_name = (String) conts.nextElement();
            StructDevController cont = (StructDevController) ht_cont
                    .get(s_cont_name);
            Enumeration disks = cont.ht_disks.keys();
            while (disks.hasMoreElements())
            {
                String s_disk_name = (String) disks.nextElement();
                StructDevController disk = (StructDevController) cont.ht_disks
                        .get(s_disk_name);
                if ((disk.getType() != null) && disk.getType().equals("SATA"))
                {
                    // get first bus, not equal to prev
                    if (busA.length() < 1)
                    {
                        if (disk.getBusid() != null)
                        {
                            if (disk.getBusid().trim().length() > 0)
                            {
                                busA = disk.getBusid();
                            }
                        }
                    }
                    else if (busB.length() < 1)
                    {
                        if (disk.getBusid() != null)
                        {
                            if (!disk.getBusid().equals(busA))
                            {
                                if (disk.getBusid().trim().length() > 0)
                                {
                                    busB = disk.getBusid();
                                }
                            }
                        }
                    }
                    // Membership is tested after the bus may have just been set, so the disk that
                    // defines a bus lands in that bus's list; a SATA disk on a third bus, or with
                    // a blank bus id, matches neither bus and is not added to the result.
                    if ((busA.length() > 0) && busA.equals(disk.getBusid()))
                    {
                        // part of busA, add to busA arr
                        busAarr.add(disk);
                    }
                    else if ((busB.length() > 0) && busB.equals(disk.getBusid()))
                    {
                        // part of busB, add to busB arr
                        busBarr.add(disk);
                    }
                }
                else
                {
                    Arr.add(disk);
                }
            }
        }
        // place the disks in correct location, if available
        if (busA.length() > 0)
        {
            unplaced.clear();
            // drop into correct slot
            ArrayList slots = new ArrayList();
            // Eight placeholder nodes give every index 0 to 7 a value, so the later slots.set
            // calls replace entries instead of running past the list.
            if (busAarr.size() > 0)
            {
                // put in blanks first
                for (int i = 0; i < 8; i++)
                {
                    // create empty blank slots
                    StructDevController cont = new StructDevController();
                    cont.setBusid(busA);
                    cont.setDevname("BLANK");
                    slots.add(cont);
                }
            }
            for (int i = 0; i < busAarr.size(); i++)
            {
                StructDevController cont = (StructDevController) busAarr.get(i);
                // Location ids that are not all digits, including empty ones, are set aside and
                // placed after all numbered disks.
                if (!cont.getLocationId().matches("[0-9]+"))
                {
                    // add to unplaced arraylist
                    unplaced.add(cont);
                }
                else
                {
                    // place in correct slot
                    int slot = Integer.parseInt(cont.getLocationId());
                    // Ids of 8 or more wrap by modulo; e.g. location "12" goes to slot 4, and a
                    // later disk mapped to an already filled slot replaces the earlier one.
                    if (slot < 8)
                    {
                        // ok
                        slots.set(slot, cont);
                    }
                    else
                    {
                        // out of range, wrap into the available slots
                        slots.set((slot % 8), cont);
                    }
                }
            }
            // Each unplaced disk takes the first slot whose devname is still "BLANK"; e.g. with
            // slot 3 filled, a disk with location "x" takes slot 0, and once no placeholder is
            // left, further unplaced disks are not added.
            if (unplaced.size() > 0)
            {
                // drop them somewhere
                for (int i = 0; i < unplaced.size(); i++)
                {
                    StructDevController unplacedCont = (StructDevController) unplaced
                            .get(i);
                    for (int j = 0; j < slots.size(); j++)
                    {
                        // replace blank with appropriate dev
                        if (((StructDevController) slots.get(j)).getDevname()
                                .equals("BLANK"))
                        {
                            // insert
                            slots.set(j, unplacedCont);
                            break;
                        }
                    }
                }
            }
            for (int i = 0; i < slots.size(); i++)
            {
                // All eight slots are appended, placeholders included, so callers must recognise
                // the devname "BLANK".
                Arr.add((StructDevController) slots.get(i));
            }
        }
        // Places busB's disks the same way, in a fresh slot list; unplaced is cleared first so
        // that leftovers from busA are not placed again.
        if (busB.length() > 0)
        {
            unplaced.clear();
            // drop into correct slot
            ArrayList slots = new ArrayList();
            if (busAarr.size() > 0)
            {
                // put in blanks first
                for (int i = 0; i < 8; i++)
                {
                    // create empty blank slots
                    StructDevController cont = new StructDevController();
                    cont.setBusid(busB);
                    cont.setDevname("BLANK");
                    slots.add(cont);
                }
            }
            for (int i = 0; i < busBarr.size(); i++)
            {
                StructDevController cont = (StructDevController) busBarr.get(i);
                if (!cont.getLocationId().matches("[0-9]+"))
                {
                    // add to unplaced arraylist
                    unplaced.add(cont);
                }
                else
                {
                    // place in correct slot
                    int slot = Integer.parseInt(cont.getLocationId());
                    if (slot < 8)
                    {
                        // ok
                        slots.set(slot, cont);
                    }
                    else
                    {
                        // out of range, wrap into the available slots
                        slots.set((slot % 8), cont);
                    }
                }
            }
            if (unplaced.size() > 0)
            {
                // drop them somewhere
                for (int i = 0; i < unplaced.size(); i++)
                {
                    StructDevController unplacedCont = (StructDevController) unplaced
                            .get(i);
                    for (int j = 0; j < slots.size(); j++)
                    {
                        // replace blank with appropriate dev
                        if (((StructDevController) slots.get(j)).getDevname()
                                .equals("BLANK"))
                        {
                            // insert
                            slots.set(j, unplacedCont);
                            break;
                        }
                    }
                }
            }
            for (int i = 0; i < slots.size(); i++)
            {
                Arr.add((StructDevController) slots.get(i));
            }
        }
        return Arr;
    }

    public StructDevController getDiskstruct(String devname)
    {
        // Compares the devname with disk keys ignoring case, e.g. "SDA" finds key "sda", and
        // returns the first hit across controllers; null when nothing matches.
        Enumeration conts = ht_cont.keys();
        while (conts.hasMoreElements())
        {
            String s_cont_name = (String) conts.nextElement();
            StructDevController cont = (StructDevController) ht_cont
                    .get(s_cont_name);

            Enumeration disks = cont.ht_disks.keys();
            while (disks.hasMoreElements())
            {
                String s_disk_name = (String) disks.nextElement();

                if (s_disk_name.equalsIgnoreCase(devname))
                {
                    return (StructDevController) cont.ht_disks.get(s_disk_name);
                }
            }

        }
        return null;
    }

    public String getAllcontrollernames()
    {
        // Joins the getName values of the controllers, not their ht_cont keys, with commas; a
        // controller with a null name contributes the text "null" through string concatenation.
        String ret = "";
        Enumeration conts = ht_cont.keys();
        while (conts.hasMoreElements())
        {
            String s_cont_name = (String) conts.nextElement();

            if (ret.length() == 0)
            {
                StructDevController cont = ((StructDevController) ht_cont
                        .get(s_cont_name));
                ret = "" + ret + cont.getName();
            }
            else
            {
                StructDevController cont = ((StructDevController) ht_cont
                        .get(s_cont_name));
                ret = "" + ret + "," + cont.getName();
            }
        }
        return ret;
    }

    public ArrayList getAllcontrollerstructs()
    {
        // temp container for return value
        ArrayList Arr = new ArrayList();

        Enumeration conts = ht_cont.keys();

        String adminsortdoit = "+";

        if ((adminsortdoit == null) || (adminsortdoit.equals("+")))
        {
            // by default, sort ascending by controller name
            Vector v = new Vector(ht_cont.keySet());
            // Sorts the ht_cont keys, not getName values, as strings, so keys "2", "1" and "10"
            // come out as "1", "10", "2".
            Collections.sort(v);
            conts = v.elements();
            while (conts.hasMoreElements())
            {
                String s_cont_name = (String) conts.nextElement();
                Arr.add((StructDevController) ht_cont.get(s_cont_name));
            }
        }
        else
        {
            Vector v = new Vector(ht_cont.keySet());
            Collections.sort(v, Collections.reverseOrder());
            conts = v.elements();
            while (conts.hasMoreElements())
            {
                String s_cont_name = (String) conts.nextElement();
                Arr.add((StructDevController) ht_cont.get(s_cont_name));
            }
        }

        return Arr;

    }

    // MUTATORS
    public void setBusid(String id)
    {
        s_bus_id = id;
    }

    public void setName(String name)
    {
        s_name = name;
    }

    public void setType(String type)
    {
        s_type = type;
    }

    public void setDevid(String id)
    {
        s_dev_id = id;
    }

    // ADMIN
    public void putDisk(String name, StructDevController dev, StructDevController owner)
    {
        // Stores into owner's table rather than this one's, so the receiver does not matter; a
        // later disk with the same name replaces the earlier one.
        owner.ht_disks.put(name, dev);
    }

    public void putController(String name, StructDevController cont)
    {
        // A second controller under the same key replaces the first.
        ht_cont.put(name, cont);
    }

    public void doGetDevList(HttpServletRequest req)
    {
        // Defaults to the plain disk-list request.
        doGetDevList(req, "setStorageGetDeviceInfo");
    }

    public void doGetDevList(HttpServletRequest req, String action)
    {

        HttpSession session = req.getSession(true);
        // The session's loginname attribute is passed as the user for the request; the session is
        // created if the request has none.
        String userName = (String) session.getAttribute("loginname");

        CreateXmlCmds xml = new CreateXmlCmds();
        ParseXmlCmds xmlparse = new ParseXmlCmds();
        Sock sockx = new Sock();
        Document d_resp = null;

        // All parsed disks collect in this fresh controller, so a failed or empty reply leaves the
        // existing tree as it was.
        StructDevController temp = new StructDevController();

        // get the current disk devices list (get_disk_list from daemon)
        Document doc = null;
        // Only the action "setStorageGetDiskListForRaid", matched ignoring case, selects the RAID
        // variant; any other string sends the ordinary disk-list request.
        if (action.equalsIgnoreCase("setStorageGetDiskListForRaid"))
        {
            doc = xml.setStorageGetDiskListForRaid(userName);
        }
        else
        {
            doc = xml.setStorageGetDiskList(userName);
        }
        // send the request, response returned as xml
        d_resp = sockx.sendDoc(doc);
        // A null reply means no response was obtained, and the tree is left unchanged.
        if (d_resp != null)
        {

            // check status node to see if success/fail
            String doc_status = xmlparse.getDocCmdStatus(d_resp);
            // Only a command status of "1" counts as success; any other status skips parsing.
            if (doc_status.equalsIgnoreCase("1"))
            {

                // successful retrieval of disks
                // initialize containers
                Element root = d_resp.getRootElement();
                if (root != null)
                {
                    List disks = root.getChildren("disk");
                    // A reply with no disk elements adds nothing, so no controller is stored under
                    // "1" and any earlier one there stays.
                    if (disks != null && !disks.isEmpty())
                    {
                        Iterator iterator = disks.iterator();
                        if (iterator != null)
                        {
                            while (iterator.hasNext())
                            {
                                Element intElement = (Element) iterator
                                        .next();
                                StructDevController lastDisk = new StructDevController();

                                // Each child is copied only when present, so absent elements leave
                                // the matching field at its default.
                                if (intElement.getChildText("dev") != null)
                                {
                                    lastDisk.setDevname(intElement
                                            .getChildText("dev"));
                                }

                                if (intElement.getChildText("label") != null)
                                {
                                    lastDisk.setLabel(intElement
                                            .getChildText("label"));

                                }
                                if (intElement.getChildText("uuid") != null)
                                {
                                    lastDisk.setUuid(intElement
                                            .getChildText("uuid"));
                                }
                                if (intElement.getChildText("status") != null)
                                {
                                    lastDisk.setStatus(intElement
                                            .getChildText("status"));
                                }
                                if (intElement.getChildText("spare") != null)
                                {
                                    lastDisk.setSpare(intElement
                                            .getChildText("spare"));
                                }
                                if (intElement.getChildText("capacity") != null)
                                {
                                    lastDisk.setCapacity(intElement
                                            .getChildText("capacity"));
                                }
                                if (intElement.getChildText("internal") != null)
                                {
                                    lastDisk.setInternal(intElement
                                            .getChildText("internal"));
                                }
                                if (intElement.getChildText("pre_fail") != null)
                                {
                                    lastDisk.setPreFail(intElement
                                            .getChildText("pre_fail"));
                                }
                                // The in_raid_status child feeds setInraid, which
                                // getAllfreediskstructs later reads through getInraid.
                                if (intElement.getChildText("in_raid_status") != null)
                                {
                                    lastDisk.setInraid(intElement
                                            .getChildText("in_raid_status"));
                                }
                                if (intElement.getChildText("type") != null)
                                {
                                    lastDisk.setType(intElement.getChildText("type"));
                                }
                                if (intElement.getChildText("fs") != null)
                                {
                                    lastDisk.setFs(intElement.getChildText("fs"));
                                }

                                // Keyed by devname, so two disk elements with the same dev leave
                                // only the later one.
                                temp.putDisk(lastDisk.getDevname(), lastDisk, temp);
                            }
                            // Every disk list is stored under the single controller key "1",
                            // replacing any earlier list under that key.
                            this.putController("1", temp);
                        }
                    }
                }
            }

        }

    }

    /**
     * Fetches one disk by serial or device name and returns it as a detached node that is not
     * added to this tree; returns null when there is no reply or the status is not "1".
     */
    public StructDevController doGetDisk(HttpServletRequest req, String serialOrDevname)
    {

        String userName = "admin";
        CreateXmlCmds xml = new CreateXmlCmds();
        ParseXmlCmds xmlparse = new ParseXmlCmds();

        // get the disk info (get_disk from daemon)
        Document doc = xml.setStorageGetDisk(userName, serialOrDevname);
        Sock sockx = new Sock();
        Document d_resp = sockx.sendDoc(doc);

        if (d_resp != null)
        {

            // check status node to see if success/fail
            String doc_status = xmlparse.getDocCmdStatus(d_resp);
            if (doc_status.equalsIgnoreCase("1"))
            {

                // successful retrieval of disk
                Element root = d_resp.getRootElement();

                StructDevController vParent2 = new StructDevController();
                vParent2.clearAllHts();
                // Top-level children carry identity and state, while capacity, usage, hardware
                // details, location id and pre-fail come from the hw_info child below.
                if (root.getChildText("dev") != null)
                {
                    vParent2.setDevname(root.getChildText("dev"));
                }
                if (root.getChildText("label") != null)
                {
                    vParent2.setLabel(root.getChildText("label"));

                }
                if (root.getChildText("uuid") != null)
                {
                    vParent2.setUuid(root.getChildText("uuid"));
                }
                if (root.getChildText("status") != null)
                {
                    vParent2.setStatus(root.getChildText("status"));
                }
                if (root.getChildText("spare") != null)
                {
                    vParent2.setSpare(root.getChildText("spare"));
                }
                if (root.getChildText("type") != null)
                {
                    vParent2.setType(root.getChildText("type"));
                }

                if (root.getChildText("preferred_sys") != null)
                {
                    vParent2.setPrefsys(root.getChildText("preferred_sys"));
                }
                if (root.getChildText("in_raid_status") != null)
                {
                    vParent2.setInraid(root.getChildText("in_raid_status"));
                }
                if (root.getChildText("fs") != null)
                {
                    vParent2.setFs(root.getChildText("fs"));
                }

                Element child = root.getChild("hw_info");
                // hw_info is optional; without it, capacity, location id and pre-fail stay unset,
                // whereas doGetDevList reads capacity and pre_fail directly from each disk
                // element.
                if (child != null)
                {
                    if (child.getChildText("capacity") != null)
                    {
                        vParent2.setCapacity(child.getChildText("capacity"));
                    }
                    if (child.getChildText("usage") != null)
                    {
                        vParent2.setUsage(child.getChildText("usage"));
                    }
                    if (child.getChildText("vendor") != null)
                    {
                        vParent2.setVendor(child.getChildText("vendor"));
                    }
                    if (child.getChildText("model") != null)
                    {
                        vParent2.setModel(child.getChildText("model"));
                    }
                    if (child.getChildText("serial") != null)
                    {
                        vParent2.setSerial(child.getChildText("serial"));
                    }
                    if (child.getChildText("scsi_ver") != null)
                    {
                        vParent2.setVersion(child.getChildText("scsi_ver"));
                    }
                    if (child.getChildText("xrate") != null)
                    {
                        vParent2.setXrate(child.getChildText("xrate"));
                    }
                    if (child.getChildText("enclosure_name") != null)
                    {
                        vParent2.setEnclosure(child.getChildText("enclosure_name"));
                    }
                    if (child.getChildText("location_id") != null)
                    {
                        // getAlldiskstructs2 places disks into slots by this location value.
                        vParent2.setLocationId(child.getChildText("location_id"));
                    }
                    if (child.getChildText("pre_fail") != null)
                    {
                        vParent2.setPreFail(child.getChildText("pre_fail"));
                    }

                }

                return vParent2;
            }

        }
        return null;
    }

}
