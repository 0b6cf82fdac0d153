/*
 * Handles the SNMP alert settings page in the same way as the e-mail page. The form's button
 * action selects cancel, viewLog, test or save; anything else loads the settings through
 * AlertSnmpForm.doGetEventsnmp. Test and save copy five trap hosts, five trap communities and five
 * levels out of the form, turning blank hosts and communities into null. Save passes them, with
 * the enable flag, get community, contact and location, to doSetSnmp, which sends one XML command
 * through Sock. The result lands in the "status" request attribute and a named forward.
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

public class AlertSnmpAction extends Action {

    /* The MessageResources for status messages */
    protected static MessageResources messages = MessageResources.getMessageResources(
            "org.welbenia.resources.Messages");

    /**
     * Returns null when the reply status is "1", otherwise the node's error text in the request
     * locale. No exception is caught here, so one thrown while sending or reading the status
     * propagates out of execute.
     */
    private String doSetSnmp(final String enable, final String strTraps[],
            final String strCommunities[], final String strLevels[],
            final String getCom, final String strContact,
            final String strLocation, final HttpServletRequest request) {
        HttpSession sess = request.getSession(true);
        String loginname = null;
        ParseXmlCmds parser = null;
        loginname = (String) sess.getAttribute("loginname");
        CreateXmlCmds create = new CreateXmlCmds();
        parser = new ParseXmlCmds();

        Sock sock = new Sock();
        Document doc = sock.sendDoc(create.setEventSetSNMPConfig(loginname,
                    enable, strTraps, strCommunities, strLevels, getCom,
                    strContact, strLocation));

        String strStatus = parser.getDocCmdStatus(doc);

        if (strStatus.equalsIgnoreCase("1")) {
            return null;
        } else {
            return parser.getDocCmdErrorMsg(doc, request.getLocale());
        }
    }

    /* the SNMP test is not performed; it always reports success */
    private String doTestSnmp(final String strTraps[],
            final String strCommunities[], final HttpServletRequest request) {
        HttpSession sess = request.getSession(true);
        String loginname = null;
        ParseXmlCmds parser = null;
        loginname = (String) sess.getAttribute("loginname");

        CreateXmlCmds create = new CreateXmlCmds();
        parser = new ParseXmlCmds();

        Sock sock = new Sock();

        return null;
    }

    public ActionForward execute(ActionMapping mapping, ActionForm form,
        HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {
        /* this is our Session controller instance */
        Sess sess = new Sess();
        // The cast relies on the mapping binding this action to AlertSnmpForm.
        AlertSnmpForm snmpForm = (AlertSnmpForm) form;

        /* assume the snmp alerting is successful */
        String strForward = "success";
        String strButtonAction = snmpForm.getButtonAction();
        // Five slots each, matching the form's indexed trap, community and level fields.
        String strTraps[] = new String[5];
        String strComms[] = new String[5];
        String strLevels[] = new String[5];
        String strStatus = null;
        String strErr = null;
        Locale Lcl = getLocale(request);

        // Without a valid session no action is handled and status is set to null.
        if (!sess.check(request)) {
            strForward = "nosession";
        } else {
            if ((strButtonAction != null) &&
                    strButtonAction.equalsIgnoreCase("cancel")) {
                strForward = "done";
            } else if ((strButtonAction != null) &&
                    strButtonAction.equalsIgnoreCase("viewLog")) {
                strForward = "viewLog";
            } else if ((strButtonAction != null) &&
                    strButtonAction.equalsIgnoreCase("test")) {
                /* do extra checks */
                for (int pre = 0; pre < 5; pre++) {
                    if ((snmpForm.getTrap(pre) != null) &&
                            (snmpForm.getTrap(pre).length() > 0)) {
                        strTraps[pre] = snmpForm.getTrap(pre);
                    } else {
                        strTraps[pre] = null;
                    }

                    if ((snmpForm.getTrapComm(pre) != null) &&
                            (snmpForm.getTrapComm(pre).length() > 0)) {
                        strComms[pre] = snmpForm.getTrapComm(pre);
                    } else {
                        strComms[pre] = null;
                    }

                    strLevels[pre] = snmpForm.getLevel(pre);
                }

                // Only the trap and community arrays are passed; the copied levels are not used by
                // the test.
                strErr = doTestSnmp(strTraps, strComms, request);

                if (strErr != null) {
                    strStatus = strErr;
                    strForward = "failure";
                } else {
                    strStatus = messages.getMessage(Lcl,
                            "ERR_ALERT_SNMP_TEST_SUCCESS");
                    strForward = "success";
                }
            } else if ((strButtonAction != null) &&
                    strButtonAction.equalsIgnoreCase("save")) {
                /* do extra checks */
                for (int pre = 0; pre < 5; pre++) {
                    if ((snmpForm.getTrap(pre) != null) &&
                            (snmpForm.getTrap(pre).length() > 0)) {
                        strTraps[pre] = snmpForm.getTrap(pre);
                    } else {
                        strTraps[pre] = null;
                    }

                    if ((snmpForm.getTrapComm(pre) != null) &&
                            (snmpForm.getTrapComm(pre).length() > 0)) {
                        strComms[pre] = snmpForm.getTrapComm(pre);
                    } else {
                        strComms[pre] = null;
                    }

                    strLevels[pre] = snmpForm.getLevel(pre);
                }

                // No field checks run before this save, unlike the e-mail page; values go to the
                // node as entered.
                strErr = doSetSnmp(snmpForm.getEnable(), strTraps, strComms,
                        strLevels, snmpForm.getGetComm(),
                        snmpForm.getContact(), snmpForm.getLocation(), request);

                if (strErr != null) {
                    strStatus = strErr;
                    strForward = "failure";
                } else {
                    strStatus = messages.getMessage(Lcl,
                            "ERR_ALERT_SNMP_SET_SUCCESS");
                    strForward = "success";
                }
            } else {
                // A non-null return is an error text and selects "failure"; null keeps "success".
                strStatus = snmpForm.doGetEventsnmp(mapping, request);
                if (strStatus != null) {
                    strForward = "failure";
                }
            }
        }

        request.setAttribute("status", strStatus);
        // An empty string matches none of the actions, just as null would, so a later execute on
        // this form without a new button press loads the settings.
        snmpForm.setButtonAction("");

        return mapping.findForward(strForward);
    }
}
