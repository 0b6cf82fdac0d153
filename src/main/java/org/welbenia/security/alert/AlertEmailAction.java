/*
 * Handles the SMTP alert settings page. Depending on the form's action it forwards to another
 * page, sends a test mail, saves the settings, or loads them into the form. The test and save
 * paths copy the five recipient and level slots out of AlertEmailForm and check server, port and
 * recipients through Val. Only then do they call doTestSmtp or doSetSmtp, which send an XML
 * command over Sock with the session's login name. Each path ends by putting a message in the
 * request attribute "status" and choosing a named forward, and the session check must pass before
 * any action is looked at.
 */
package org.welbenia.security.alert;

import java.io.IOException;
import java.util.Locale;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.util.MessageResources;
import org.jdom.Document;
import org.welbenia.utils.CreateXmlCmds;
import org.welbenia.utils.ParseXmlCmds;
import org.welbenia.utils.Sess;
import org.welbenia.utils.Sock;
import org.welbenia.utils.Val;

public class AlertEmailAction extends Action {

    /* The MessageResources for status messages */
    protected static MessageResources messages = MessageResources.getMessageResources(
            "org.welbenia.resources.Messages");

    /**
     * Sends the whole SMTP configuration, including the enable flag and a separate level array, to
     * the node. Returns null when the reply status is "1", otherwise the node's message in the
     * request locale. Any exception, including one from a null status, becomes a text starting
     * with "Uncatched exception:", so execute always gets a string to show.
     */
    private String doSetSmtp(final String strEnable, final String strRecips[],
            final String strLevels[], final String strSmtpServer,
            final String strSmtpPort, final String strSmtpUsername,
            final String strSmtpPassword, final String strSmtpAuth,
            final String strSmtpSender, final HttpServletRequest request) {
        HttpSession sess = request.getSession(true);
        String strLoginName = null;
        // The login name comes from the session attribute and goes with the command; it is null if
        // the attribute was never set.
        strLoginName = (String) sess.getAttribute("loginname");

        CreateXmlCmds create = new CreateXmlCmds();
        ParseXmlCmds parser = new ParseXmlCmds();
        Sock sock = new Sock();

        try {
            Document doc = sock.sendDoc(create.setEventSetSmtpConfig(strLoginName,
                        strEnable, strSmtpServer, strSmtpPort, strSmtpUsername,
                        strSmtpPassword, strSmtpAuth, strSmtpSender, strRecips,
                        strLevels));

            String status = parser.getDocCmdStatus(doc);

            if (status.equalsIgnoreCase("1")) {
                return null;
            } else {
                return parser.getDocCmdErrorMsg(doc, request.getLocale());
            }
        } catch (Exception ex1) {
            return new StringBuffer().append("Uncatched exception: ").append(ex1)
                    .toString();
        }
    }

    /**
     * Handles the reply like doSetSmtp, but sends a test command with no enable flag and no level
     * array, so each recipient string must already carry its level.
     */
    private String doTestSmtp(final String strRecips[],
            final String strSmtpServer, final String strSmtpPort,
            final String strSmtpUsername, final String strSmtpPassword,
            final String strSmtpAuth, final String strSmtpSender,
            final HttpServletRequest request) {
        /* get the user's session */
        HttpSession session = request.getSession(true);
        String strLoginName = null;

        strLoginName = (String) session.getAttribute("loginname");

        CreateXmlCmds create = new CreateXmlCmds();
        ParseXmlCmds parser = new ParseXmlCmds();
        Sock sock = new Sock();

        try {
            Document doc = sock.sendDoc(create.setEventTestSmtp(strLoginName,
                        strSmtpServer, strSmtpPort, strSmtpUsername,
                        strSmtpPassword, strSmtpAuth, strSmtpSender, strRecips));

            String status = parser.getDocCmdStatus(doc);

            if (status.equalsIgnoreCase("1")) {
                return null;
            } else {
                return parser.getDocCmdErrorMsg(doc, request.getLocale());
            }
        } catch (Exception ex1) {
            return new StringBuffer().append("Uncatched exception: ").append(ex1)
                    .toString();
        }
    }

    public ActionForward execute(ActionMapping mapping, ActionForm form,
        HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {
        /* this is our Session controller instance */
        Sess sess = new Sess();
        // The cast relies on the mapping binding this action to AlertEmailForm; any other form
        // type throws ClassCastException.
        AlertEmailForm emailForm = (AlertEmailForm) form;

        /* assume the email alerting is successful */
        String strForward = "success";
        String strStatus = null;
        String strErr = null;
        String strAction = emailForm.getAction();
        // Five slots to match the form's five recipient and level fields; a slot left null is
        // skipped by the checks and sent as null.
        String strRecips[] = new String[5];
        String strLevels[] = new String[5];
        // This Struts locale picks the language of messages built here, while node error texts use
        // request.getLocale().
        Locale Lcl = getLocale(request);

        // Without a valid session no action is handled and the status attribute ends up null.
        if (!sess.check(request)) {
            strForward = "nosession";
        } else {
            // Each comparison guards against a null action. No action, or text matching none of
            // these, falls through to the final load branch.
            if ((strAction != null) && strAction.equalsIgnoreCase("cancel")) {
                strForward = "done";
            } else if ((strAction != null) &&
                    strAction.equalsIgnoreCase("viewLog")) {
                strForward = "viewLog";
            } else if ((strAction != null) &&
                    strAction.equalsIgnoreCase("test")) {
                /* do extra checks */
                if ((emailForm.getRecip0() != null) &&
                        (emailForm.getRecip0().length() > 0)) {
                    // For the test command each recipient carries its level after a comma, so
                    // recipient x with level "3" becomes "x,3". An empty or null field leaves the
                    // slot null.
                    strRecips[0] = new StringBuffer().append(emailForm.getRecip0())
                                                     .append(",")
                                                     .append(emailForm.getLevel0())
                                                     .toString();
                } else {
                    strRecips[0] = null;
                }

                if ((emailForm.getRecip1() != null) &&
                        (emailForm.getRecip1().length() > 0)) {
                    strRecips[1] = new StringBuffer().append(emailForm.getRecip1())
                                                     .append(",")
                                                     .append(emailForm.getLevel1())
                                                     .toString();
                } else {
                    strRecips[1] = null;
                }

                if ((emailForm.getRecip2() != null) &&
                        (emailForm.getRecip2().length() > 0)) {
                    strRecips[2] = new StringBuffer().append(emailForm.getRecip2())
                                                     .append(",")
                                                     .append(emailForm.getLevel2())
                                                     .toString();
                } else {
                    strRecips[2] = null;
                }

                if ((emailForm.getRecip3() != null) &&
                        (emailForm.getRecip3().length() > 0)) {
                    strRecips[3] = new StringBuffer().append(emailForm.getRecip3())
                                                     .append(",")
                                                     .append(emailForm.getLevel3())
                                                     .toString();
                } else {
                    strRecips[3] = null;
                }

                if ((emailForm.getRecip4() != null) &&
                        (emailForm.getRecip4().length() > 0)) {
                    strRecips[4] = new StringBuffer().append(emailForm.getRecip4())
                                                     .append(",")
                                                     .append(emailForm.getLevel4())
                                                     .toString();
                } else {
                    strRecips[4] = null;
                }

                // Levels are copied as well, but the test command is not given strLevels.
                for (int pre = 0; pre < 5; pre++) {
                    strLevels[pre] = emailForm.getLevel(pre);
                }

                // Checks run in a fixed order and only the first failure is reported. A failure
                // sets the status message, leaves the forward at "success" and sends nothing. The
                // server passes if it is either an IP address or a host name.
                if (!Val.isIPaddress(emailForm.getServer()) &&
                        !Val.isHostDomain(emailForm.getServer())) {
                    strStatus = messages.getMessage(Lcl,
                            "ERR_ALERT_SMTP_SERVER_INVALID");
                } else if (!Val.isNumeric(emailForm.getPort())) {
                    strStatus = messages.getMessage(Lcl,
                            "ERR_ALERT_SMTP_PORT_INVALID");
                } else if ((strRecips[0] != null) &&
                        !Val.isSmtp(strRecips[0])) {
                    strStatus = messages.getMessage(Lcl,
                            "ERR_ALERT_RECIPIENT1_INVALID");
                } else if ((strRecips[1] != null) &&
                        !Val.isSmtp(strRecips[1])) {
                    strStatus = messages.getMessage(Lcl,
                            "ERR_ALERT_RECIPIENT2_INVALID");
                } else if ((strRecips[2] != null) &&
                        !Val.isSmtp(strRecips[2])) {
                    strStatus = messages.getMessage(Lcl,
                            "ERR_ALERT_RECIPIENT3_INVALID");
                } else if ((strRecips[3] != null) &&
                        !Val.isSmtp(strRecips[3])) {
                    strStatus = messages.getMessage(Lcl,
                            "ERR_ALERT_RECIPIENT4_INVALID");
                } else if ((strRecips[4] != null) &&
                        !Val.isSmtp(strRecips[4])) {
                    strStatus = messages.getMessage(Lcl,
                            "ERR_ALERT_RECIPIENT5_INVALID");
                } else {
                    // Reached only when every check passed. A non-null return is the node's or the
                    // exception's text and switches the forward to "failure".
                    strErr = doTestSmtp(strRecips, emailForm.getServer(),
                            emailForm.getPort(), emailForm.getUsername(),
                            emailForm.getPassword(), emailForm.getAuth(),
                            emailForm.getSender(), request);

                    if (strErr != null) {
                        strStatus = strErr;
                        strForward = "failure";
                    } else {
                        strStatus = messages.getMessage(Lcl,
                                "ERR_ALERT_SMTP_TEST_SUCCESS");
                        strForward = "success";
                    }
                }
            } else if ((strAction != null) &&
                    strAction.equalsIgnoreCase("save")) {
                // Save keeps recipients as bare addresses, because levels travel separately in
                // strLevels.
                if ((emailForm.getRecip0() != null) &&
                        (emailForm.getRecip0().length() > 0)) {
                    strRecips[0] = emailForm.getRecip0();
                } else {
                    strRecips[0] = null;
                }

                if ((emailForm.getRecip1() != null) &&
                        (emailForm.getRecip1().length() > 0)) {
                    strRecips[1] = emailForm.getRecip1();
                } else {
                    strRecips[1] = null;
                }

                if ((emailForm.getRecip2() != null) &&
                        (emailForm.getRecip2().length() > 0)) {
                    strRecips[2] = emailForm.getRecip2();
                } else {
                    strRecips[2] = null;
                }

                if ((emailForm.getRecip3() != null) &&
                        (emailForm.getRecip3().length() > 0)) {
                    strRecips[3] = emailForm.getRecip3();
                } else {
                    strRecips[3] = null;
                }

                if ((emailForm.getRecip4() != null) &&
                        (emailForm.getRecip4().length() > 0)) {
                    strRecips[4] = emailForm.getRecip4();
                } else {
                    strRecips[4] = null;
                }

                for (int pre = 0; pre < 5; pre++) {
                    strLevels[pre] = emailForm.getLevel(pre);
                }

                // Same check order as the test path, applied to the bare addresses.
                if (!Val.isIPaddress(emailForm.getServer()) &&
                        !Val.isHostDomain(emailForm.getServer())) {
                    strStatus = messages.getMessage(Lcl,
                            "ERR_ALERT_SMTP_SERVER_INVALID");
                } else if (!Val.isNumeric(emailForm.getPort())) {
                    strStatus = messages.getMessage(Lcl,
                            "ERR_ALERT_SMTP_PORT_INVALID");
                } else if ((strRecips[0] != null) &&
                        !Val.isSmtp(strRecips[0])) {
                    strStatus = messages.getMessage(Lcl,
                            "ERR_ALERT_RECIPIENT1_INVALID");
                } else if ((strRecips[1] != null) &&
                        !Val.isSmtp(strRecips[1])) {
                    strStatus = messages.getMessage(Lcl,
                            "ERR_ALERT_RECIPIENT2_INVALID");
                } else if ((strRecips[2] != null) &&
                        !Val.isSmtp(strRecips[2])) {
                    strStatus = messages.getMessage(Lcl,
                            "ERR_ALERT_RECIPIENT3_INVALID");
                } else if ((strRecips[3] != null) &&
                        !Val.isSmtp(strRecips[3])) {
                    strStatus = messages.getMessage(Lcl,
                            "ERR_ALERT_RECIPIENT4_INVALID");
                } else if ((strRecips[3] != null) &&
                        !Val.isSmtp(strRecips[3])) {
                    strStatus = messages.getMessage(Lcl,
                            "ERR_ALERT_RECIPIENT4_INVALID");
                } else if ((strRecips[4] != null) &&
                        !Val.isSmtp(strRecips[4])) {
                    strStatus = messages.getMessage(Lcl,
                            "ERR_ALERT_RECIPIENT5_INVALID");
                } else {
                    // Saves even when every recipient slot is null.
                    strErr = doSetSmtp(emailForm.getEnable(), strRecips,
                            strLevels, emailForm.getServer(),
                            emailForm.getPort(), emailForm.getUsername(),
                            emailForm.getPassword(), emailForm.getAuth(),
                            emailForm.getSender(), request);

                    if (strErr != null) {
                        strStatus = strErr;
                        strForward = "failure";
                    } else {
                        strStatus = messages.getMessage(Lcl,
                                "ERR_ALERT_SMTP_SET_SUCCESS");
                        strForward = "success";
                    }
                }
            } else {
                // The default path fills the form from the node; a non-null result is an error
                // text and selects "failure".
                strStatus = emailForm.doGetEventSmtp(mapping, request);
                if (strStatus != null) {
                    strForward = "failure";
                }
            }
        }

        // Clearing the action means a later execute on this same form without a new action takes
        // the load branch.
        emailForm.setAction(null);
        // Holds an error text, a success message, or null after a plain successful load, a cancel,
        // a viewLog or a failed session check.
        request.setAttribute("status", strStatus);

        return mapping.findForward(strForward);
    }
}
