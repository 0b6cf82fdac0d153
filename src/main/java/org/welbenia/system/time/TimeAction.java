/*
 * Struts action whose doChangeTime sends one TimeSetConfig command to the device and turns its
 * reply into an error text or null.
 */
package org.welbenia.system.time;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.Action;
import org.jdom.Document;
import org.welbenia.utils.CreateXmlCmds;
import org.welbenia.utils.Helper;
import org.welbenia.utils.ParseXmlCmds;
import org.welbenia.utils.Sock;

/**
 * Sets the device's date and time, time zone and NTP server.
 */
public class TimeAction extends Action {

    /**
     * @return the error message, or null on success.
     */
    public String doChangeTime(String date, String hh, String mm, String ss, String dls,
            String tz, String ntp, String ntpen, HttpServletRequest request) {
        String loginname = (String) request.getSession().getAttribute("loginname");
        ParseXmlCmds parse = new ParseXmlCmds();
        // The three time parts are joined into one text, so "09", "05" and "00" become "09:05:00".
        // The NTP flag is converted by Helper.string2onezero before it is sent.
        Document doc = new Sock().sendDoc(new CreateXmlCmds().setTimeSetConfig(loginname, date,
                hh + ":" + mm + ":" + ss, tz, Helper.string2onezero(ntpen), ntp));
        // Any status other than "1" counts as a failure. The device's error text is then returned
        // in the request's locale.
        if (!parse.getDocCmdStatus(doc).equals("1")) {
            return parse.getDocCmdErrorMsg(doc, request.getLocale());
        }
        return null;
    }
}
