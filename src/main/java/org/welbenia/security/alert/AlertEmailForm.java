/*
 * Holds the SMTP alert page's fields for Struts and loads their stored values from the node. Five
 * recipient addresses and five levels sit in parallel arrays, reached through indexed getters and
 * setters and their numbered wrappers. reset fills defaults before the request is copied in, and
 * doGetEventSmtp overwrites only the fields present in the node's reply. AlertEmailAction reads
 * everything back through the getters to build its test and save commands.
 */
package org.welbenia.security.alert;

import java.util.Iterator;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.util.MessageResources;
import org.jdom.Document;
import org.jdom.Element;
import org.welbenia.utils.CreateXmlCmds;
import org.welbenia.utils.ParseXmlCmds;
import org.welbenia.utils.Sock;

public class AlertEmailForm extends ActionForm {
    /* The MessageResources for status messages */
    protected static MessageResources messages = MessageResources.getMessageResources(
            "org.welbenia.resources.Messages");
    private String s_smtp_server = null;
    private String s_smtp_port = null;
    /**
     * Slot i here pairs with slot i of sa_smtp_level. The length of five also caps how many email
     * elements doGetEventSmtp reads.
     */
    private String[] sa_smtp_recips = new String[5];
    private String s_smtp_enable = null;
    private String s_smtp_username = null;
    private String s_smtp_password = null;
    private String s_smtp_sender = null;
    private String[] sa_smtp_level = new String[5];
    private String s_smtp_auth = null;
    private String action;

    public String getServer() {
        return s_smtp_server;
    }

    public String getPort() {
        return s_smtp_port;
    }

    public String getRecip0() {
        return sa_smtp_recips[0];
    }

    public String getRecip1() {
        return sa_smtp_recips[1];
    }

    public String getRecip2() {
        return sa_smtp_recips[2];
    }

    public String getRecip3() {
        return sa_smtp_recips[3];
    }

    public String getRecip4() {
        return sa_smtp_recips[4];
    }

    /**
     * idx must be 0 to 4; any other value throws ArrayIndexOutOfBoundsException.
     */
    public String getLevel(final int idx) {
        return this.sa_smtp_level[idx];
    }

    public String getLevel0() {
        return getLevel(0);
    }

    public String getLevel1() {
        return getLevel(1);
    }

    public String getLevel2() {
        return getLevel(2);
    }

    public String getLevel3() {
        return getLevel(3);
    }

    public String getLevel4() {
        return getLevel(4);
    }

    public String getEnable() {
        return s_smtp_enable;
    }

    public String getUsername() {
        return s_smtp_username;
    }

    public String getPassword() {
        return s_smtp_password;
    }

    public String getSender() {
        return s_smtp_sender;
    }

    public String getAuth() {
        return s_smtp_auth;
    }

    public void setServer(final String s_smtp_server) {
        this.s_smtp_server = s_smtp_server;
    }

    public void setPort(final String s_smtp_port) {
        this.s_smtp_port = s_smtp_port;
    }

    /**
     * Same 0 to 4 range as getLevel.
     */
    public void setLevel(final String s, final int idx) {
        sa_smtp_level[idx] = s;
    }

    public void setLevel0(final String s) {
        setLevel(s, 0);
    }

    public void setLevel1(final String s) {
        setLevel(s, 1);
    }

    public void setLevel2(final String s) {
        setLevel(s, 2);
    }

    public void setLevel3(final String s) {
        setLevel(s, 3);
    }

    public void setLevel4(final String s) {
        setLevel(s, 4);
    }

    public void setRecip(final String s, final int idx) {
        sa_smtp_recips[idx] = s;
    }

    public void setRecip0(final String s) {
        setRecip(s, 0);
    }

    public void setRecip1(final String s) {
        setRecip(s, 1);
    }

    public void setRecip2(final String s) {
        setRecip(s, 2);
    }

    public void setRecip3(final String s) {
        setRecip(s, 3);
    }

    public void setRecip4(final String s) {
        setRecip(s, 4);
    }

    public void setEnable(final String s_smtp_enable) {
        this.s_smtp_enable = s_smtp_enable;
    }

    public void setUsername(final String s_smtp_username) {
        this.s_smtp_username = s_smtp_username;
    }

    public void setPassword(final String s_smtp_password) {
        this.s_smtp_password = s_smtp_password;
    }

    public void setSender(final String s_smtp_sender) {
        this.s_smtp_sender = s_smtp_sender;
    }

    public void setAuth(final String s_smtp_auth) {
        this.s_smtp_auth = s_smtp_auth;
    }

    /**
     * Fills the form from the node's stored SMTP configuration. Returns null, or the error to
     * show: on a failed status or any exception the fields keep their earlier values.
     */
    public String doGetEventSmtp(ActionMapping mapping,
        final HttpServletRequest request) {
        // Creates a session if none exists; the login name is then null and is sent that way.
        HttpSession sess = request.getSession(true);
        String strLoginName = (String) sess.getAttribute("loginname");

        try {
            Sock sock = new Sock();
            final CreateXmlCmds create = new CreateXmlCmds();
            ParseXmlCmds parser = new ParseXmlCmds();
            Document doc = sock.sendDoc(create.setEventGetSmtpConfig(
                        strLoginName));
            String status = parser.getDocCmdStatus(doc);

            // A null status throws here and is caught below, which returns the generic ERR.999
            // text.
            if (!status.equalsIgnoreCase("1")) {
                return parser.getDocCmdErrorMsg(doc, request.getLocale());
            }

            Element ele = doc.getRootElement();

            // getChildText returns null when the element is missing, so an absent element leaves
            // the field as it was, normally the value set by reset.
            if (ele.getChildText("enabled") != null) {
                setEnable(ele.getChildText("enabled"));
            }

            if (ele.getChildText("smtp") != null) {
                setServer(ele.getChildText("smtp"));
            }

            // A missing or blank port becomes "25", the same default reset uses.
            if ((ele.getChildText("port") != null) &&
                    (ele.getChildText("port").trim().length() > 0)) {
                setPort(ele.getChildText("port"));
            } else {
                setPort("25");
            }

            // An empty user is skipped, keeping any earlier username.
            if ((ele.getChildText("user") != null) &&
                    !ele.getChildText("user").equals("")) {
                setUsername(ele.getChildText("user"));
            }

            if (ele.getChildText("password") != null) {
                setPassword(ele.getChildText("password"));
            }

            // A missing auth element becomes "0", the reset default.
            if (ele.getChildText("auth") != null) {
                setAuth(ele.getChildText("auth"));
            } else {
                setAuth("0");
            }

            if (ele.getChildText("sender") != null) {
                setSender(ele.getChildText("sender"));
            }

            List lEmail = ele.getChildren("email");

            if (lEmail != null) {
                Iterator i = lEmail.iterator();
                // Recipients fill slots in reply order; email elements after the first five are
                // ignored.
                int j = 0;

                while (i.hasNext() && j < sa_smtp_recips.length) {
                    ele = (Element) i.next();

                    // An email element without addr still uses up a slot, so later recipients keep
                    // their position from the reply. Slots past the last element keep their
                    // previous values.
                    if (ele.getChildText("addr") != null) {
                        setRecip(ele.getChildText("addr"), j);
                    }

                    // A blank level keeps the slot's earlier value, which is "3" after reset.
                    if ((ele.getChildText("level") != null) &&
                            !ele.getChildText("level").trim().equals("")) {
                        setLevel(ele.getChildText("level"), j);
                    }

                    j++;
                }
            }
        } catch (Exception ex) {
            return messages.getMessage(request.getLocale(), "ERR.999");
        }
        return null;
    }

    /**
     * Struts calls reset before copying request parameters into the form, so these values stand
     * for any field the request leaves out. Username, password and sender are not reset.
     */
    public void reset(ActionMapping mapping, final HttpServletRequest request) {
        setPort("25");
        setEnable("0");
        setServer("");

        for (int i = 0; i < 5; i++) {
            setRecip("", i);
            setLevel("3", i);
        }

        setAuth("0");
    }

    /**
     * Always returns an empty ActionErrors, so Struts never rejects the request here; the field
     * checks happen in AlertEmailAction.
     */
    public ActionErrors validate(ActionMapping mapping,
        final HttpServletRequest request) {
        ActionErrors errors = new ActionErrors();

        return errors;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }
}
