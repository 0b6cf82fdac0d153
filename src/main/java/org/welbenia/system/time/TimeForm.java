/*
 * Struts form bean for the time page. Its fields line up with the parameters of
 * TimeAction.doChangeTime. doGetTime fills the form from the device's TimeGetConfig reply, and
 * getTzList builds the zone list from TimeZoneList. Both send the session's login name and go
 * through Sock and ParseXmlCmds the same way. dls and ntpen start as "0", while the other fields
 * start null until they are read or posted.
 */
package org.welbenia.system.time;

import java.util.ArrayList;
import java.util.Iterator;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;
import org.jdom.Document;
import org.jdom.Element;
import org.welbenia.utils.CreateXmlCmds;
import org.welbenia.utils.ParseXmlCmds;
import org.welbenia.utils.Sock;

/**
 * The device's date, time, time zone and NTP settings.
 */
public class TimeForm extends ActionForm {

    private String date = null, hh = null, mm = null, ss = null;
    private String dls = "0", tz = null, ntp = null, ntpen = "0";

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getHh() {
        return hh;
    }

    public void setHh(String hh) {
        this.hh = hh;
    }

    public String getMm() {
        return mm;
    }

    public void setMm(String mm) {
        this.mm = mm;
    }

    public String getSs() {
        return ss;
    }

    public void setSs(String ss) {
        this.ss = ss;
    }

    public String getDls() {
        return dls;
    }

    public void setDls(String dls) {
        this.dls = dls;
    }

    public String getTz() {
        return tz;
    }

    public void setTz(String tz) {
        this.tz = tz;
    }

    public String getNtp() {
        return ntp;
    }

    public void setNtp(String ntp) {
        this.ntp = ntp;
    }

    /** "on" when the time comes from the NTP server, else "0"; never null. */
    public String getNtpen() {
        return ntpen;
    }

    public void setNtpen(String ntpen) {
        // A null passed in is stored as "0", so the "0"-or-"on" convention set by doGetTime
        // survives a missing value.
        this.ntpen = ntpen == null ? "0" : ntpen;
    }

    /**
     * The device's time zones (names), for the zone list of the page.
     */
    public Object getTzList(String tz, HttpServletRequest request) {
        String loginname = (String) request.getSession().getAttribute("loginname");
        ArrayList list = new ArrayList();
        Document doc = new Sock().sendDoc(new CreateXmlCmds().setTimeZoneList(loginname));
        // If the status is not "1", no error is raised. The page simply gets an empty list.
        if (new ParseXmlCmds().getDocCmdStatus(doc).equals("1")) {
            // Only "time_zone" children are taken, in document order, and the text of each becomes
            // one list entry.
            Iterator itr = doc.getRootElement().getChildren("time_zone").iterator();
            while (itr.hasNext()) {
                list.add(((Element) itr.next()).getText());
            }
        }
        return list;
    }

    /**
     * Reads the device's date, time, zone and NTP settings into this form.
     * @return the error message, or null on success.
     */
    public String doGetTime(ActionMapping mapping, HttpServletRequest request) {
        String loginname = (String) request.getSession().getAttribute("loginname");
        ParseXmlCmds parse = new ParseXmlCmds();
        Document doc = new Sock().sendDoc(new CreateXmlCmds().setTimeGetConfig(loginname));
        // On failure the fields keep their previous values, and the device's error text is
        // returned instead.
        if (!parse.getDocCmdStatus(doc).equals("1")) {
            return parse.getDocCmdErrorMsg(doc, request.getLocale());
        }
        Element root = doc.getRootElement();
        // getChildText gives null for a missing element, so a reply without "date" clears the
        // date.
        setDate(root.getChildText("date"));
        // When the reply has no "time", hh, mm and ss keep whatever values they held before.
        if (root.getChildText("time") != null) {
            // The time is split on colons, so "14:05:09" gives hh "14", mm "05" and ss "09".
            String[] time = root.getChildText("time").split(":");
            setHh(time[0]);
            setMm(time[1]);
            setSs(time[2]);
        }
        setTz(root.getChildText("time_zone"));
        setNtp(root.getChildText("ntp_server"));
        // Only "1" counts as enabled and becomes "on". Anything else, including a missing element,
        // becomes "0".
        setNtpen("1".equals(root.getChildText("ntp_enabled")) ? "on" : "0");
        return null;
    }
}
