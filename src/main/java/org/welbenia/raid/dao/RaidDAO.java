/*
 * Asks the storage node for the member disks of a named RAID and turns them into a JSON reply.
 * RaidDiskInfo sends the command through Sock and reads the reply status. It then either builds a
 * list of DiskInfo objects or puts a localized error into the caller's one-slot err array.
 * RaidDiskInfoJson checks that slot to choose between an error object and the disk array.
 */
package org.welbenia.raid.dao;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import org.jdom.Document;
import org.jdom.Element;
import org.welbenia.download.downloadDAO;
import org.welbenia.stor.disk.CreateStorXMLCmds;
import org.welbenia.stor.volmanage.DiskInfo;
import org.welbenia.utils.ParseXmlCmds;
import org.welbenia.utils.Sock;

public class RaidDAO {
    /**
     * err must have at least one slot and works as an out-parameter. err[0] is null after a status
     * of "1". Otherwise it holds the node's localized message and the returned list is empty.
     */
    private ArrayList RaidDiskInfo(String node, Locale Lcl, String raid_name,
    String err[]) {
        ArrayList ai = new ArrayList();
        CreateStorXMLCmds create = new CreateStorXMLCmds();
        ParseXmlCmds parser = new ParseXmlCmds();
        Sock sock = new Sock();

        Document doc = sock.sendDoc(create.cmdStorageGetRaidDisks(node, 
                    raid_name));

        // Comparing from the literal side means a null status falls to the error branch instead of
        // throwing.
        if ("1".equals(parser.getDocCmdStatus(doc))) {
            err[0] = null;
            List lDisks = doc.getRootElement().getChildren("disk");
            Iterator i = lDisks.iterator();

            while (i.hasNext()) {
                Element elem = (Element) i.next();
                DiskInfo d = new DiskInfo();
                d.setDevname(elem.getChildText("dev"));
                d.setLabel(elem.getChildText("label"));
                d.setUuid(elem.getChildText("uuid"));
                d.setStatus(elem.getChildText("status"));
                d.setSpare(elem.getChildText("spare"));
                d.setCapacity(elem.getChildText("capacity"));
                d.setInternal(elem.getChildText("internal"));
                d.setPreFail(elem.getChildText("pre_fail"));
                // Every disk listed under this RAID is marked as a member, whatever the reply
                // says.
                d.setInRaidStatus("1");
                d.setType(elem.getChildText("type"));
                d.setFs(elem.getChildText("fs"));

                // Disks that DiskInfo.equals counts as the same are kept once, in first-seen
                // order.
                if (!ai.contains(d)) {
                    ai.add(d);
                }
            }
        } else {
            err[0] = parser.getDocCmdErrorMsg(doc, Lcl);
        }

        return ai;
    }

    /**
     * Builds a JSON reply by hand from RaidDiskInfo. The error message and disk text fields are
     * escaped before they are written as JSON strings.
     */
    public String RaidDiskInfoJson(String node, Locale Lcl, String raid_name) {
        String[] err = new String[1];
        ArrayList ai = RaidDiskInfo(node, Lcl, raid_name, err);

        if (err[0] != null) {
            return "{\"success\": \"false\", \"msg\":\"" + downloadDAO.jsonText(err[0]) + "\"}";
        } else {
            StringBuffer sb = new StringBuffer();

            sb.append("{\"success\": \"true\", \"disk\": [");

            // i only records that a first element has been written, so a comma goes before every
            // disk except the first. With two disks the array is [{...},{...}] and with none it is
            // [].
            int i = 0;
            Iterator iter = ai.iterator();
            DiskInfo s;

            while (iter.hasNext()) {
                if (i == 0) {
                    i++;
                } else {
                    sb.append(",");
                }

                s = (DiskInfo) iter.next();
                sb.append("{");
                sb.append("\"dev\":" + "\"" + downloadDAO.jsonText(s.getDevname()) + "\"" + ",");
                sb.append("\"label\":" + "\"" + downloadDAO.jsonText(s.getLabel()) + "\"" + ",");
                // name repeats the device name rather than the label.
                sb.append("\"name\":" + "\"" + downloadDAO.jsonText(s.getDevname()) + "\"" + ",");
                sb.append("\"fs\":" + "\"" + downloadDAO.jsonText(s.getFs()) + "\"" + ",");
                sb.append("\"icon\":" + "\"" + "images/" + s.getDiskIcon() +
                    "\"");
                sb.append("}");
            }

            sb.append("]}");

            return sb.toString();
        }
    }
}
