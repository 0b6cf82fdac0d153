/*
 * Wraps each device command in one static call: it builds an XML request with CreateXmlCmds, sends
 * it through a new Sock, and reads the reply status with ParseXmlCmds, where a status of "1"
 * counts as success. Most calls return null on success and a localized error message from the
 * reply otherwise; installStatus returns the reply's install text instead, and softUpdate2 returns
 * an ERR code. shutdown and reboot both go through powerctrl with a fixed command word. No state
 * is kept between calls, so they can be made in any order.
 */
package org.welbenia.update;

import java.util.Locale;

import org.jdom.Document;
import org.jdom.Element;
import org.welbenia.utils.CreateXmlCmds;
import org.welbenia.utils.ParseXmlCmds;
import org.welbenia.utils.Sock;

public class InstallDAO {

    private InstallDAO instance = new InstallDAO();

    private InstallDAO() {
    }    

    /**
     * Soft install.
     *
     * @param login_name
     * @param file_name
     * @return the error message, or null on success.
     */
    public static String install(String login_name, String file_name, Locale loc) {
        String errorMsg = null;
        // A null login name returns null at once, before any request is built or sent.
        if(login_name == null || login_name == null) return errorMsg;

        CreateXmlCmds xmlOper = new CreateXmlCmds();
        ParseXmlCmds xmlParse = new ParseXmlCmds();
        Document doc;
        Sock sock = new Sock();

        Document out_xml = xmlOper.setSWInstall(file_name, login_name);
        doc = sock.sendDoc(out_xml);

        // Any status other than "1" is a failure; the error text is then taken from the same reply
        // in the caller's locale.
        if (!xmlParse.getDocCmdStatus(doc).equals("1")) {
            errorMsg = xmlParse.getDocCmdErrorMsg(doc, loc); //Fail, get the error message.
        }

        return errorMsg;
    }

    /**
     * Get soft install status.
     *
     * @param login_name
     * @return the install status, or the error message on failure.
     */
    public static String installStatus(String login_name, Locale loc) {
        String errorMsg = null;

        CreateXmlCmds xmlOper = new CreateXmlCmds();
        ParseXmlCmds xmlParse = new ParseXmlCmds();
        Document doc;

        Document out_xml = xmlOper.setSWCheck(login_name);
        doc = new Sock().sendDoc(out_xml);

        if (!xmlParse.getDocCmdStatus(doc).equalsIgnoreCase("1")) {
            errorMsg = xmlParse.getDocCmdErrorMsg(doc, loc);
        } else {
            // On success the text of the root's install child is returned; JDOM gives null when
            // that child is absent.
            Element rootEle = doc.getRootElement();
            return rootEle.getChildText("install");
        }

        return errorMsg;
    }

    /**
     * Initiation
     * @param login_name
     * @return the error message, or null on success.
     */
    public static String installCreateRoot(String login_name, Locale loc) {

        CreateXmlCmds xmlOper = new CreateXmlCmds();
        ParseXmlCmds xmlParse = new ParseXmlCmds();
        Document doc;

        Document out_xml = xmlOper.setInstallCreateRoot(login_name);
        doc = new Sock().sendDoc(out_xml);

        if (xmlParse.getDocCmdStatus(doc).equalsIgnoreCase("1")) {
            return null;
        }

        return xmlParse.getDocCmdErrorMsg(doc, loc);

    }

    /**
     * Shutdown computer
     * @param login_name
     */
    public static String shutdown(String login_name, Locale loc) {

        // Shares powerctrl with reboot; only the command word differs.
        return powerctrl(login_name, "SHUTDOWN", loc);
    }

    /**
     * Send a power control command.
     * @param login_name
     * @param command
     */
    public static String powerctrl(String login_name, String command, Locale loc) {

        CreateXmlCmds xmlOper = new CreateXmlCmds();
        ParseXmlCmds xmlParse = new ParseXmlCmds();
        Document doc;

        // The command word reaches the request builder unchanged, so callers choose it; shutdown
        // and reboot pass SHUTDOWN and REBOOT.
        Document out_xml = xmlOper.setAdminPowerCtrl(login_name, command);
        doc = new Sock().sendDoc(out_xml);

        if (xmlParse.getDocCmdStatus(doc).equalsIgnoreCase("1")) {
            return null;
        }

        return xmlParse.getDocCmdErrorMsg(doc, loc);

    }

    /**
     * Reboot computer
     * @param login_name
     */
    public static String reboot(String login_name, Locale loc) {
        return powerctrl(login_name, "REBOOT", loc);
    }

    /**
     * Install software update.
     *
     * @param login_name
     * @param file_name
     * @return the error message, or null on success.
     */
    public static String softUpdate(String login_name, Locale loc, String file_name) {

        CreateXmlCmds xmlOper = new CreateXmlCmds();
        ParseXmlCmds xmlParse = new ParseXmlCmds();
        Document doc;

        // Builds the same request as softUpdate2; the two differ only in how a failure is
        // reported.
        Document out_xml = xmlOper.cmdInstallUpdateFlash(login_name, file_name);
        doc = new Sock().sendDoc(out_xml);

        if (!xmlParse.getDocCmdStatus(doc).equalsIgnoreCase("1")) {

            return xmlParse.getDocCmdErrorMsg(doc, loc);
        }

        return null;
    }

    /**
     * Install software update.
     * @param login_name
     * @param file_name
     * @return an "ERR.xxx" error code, or null on success.
     */
    public static String softUpdate2(String login_name, Locale loc, String file_name) {

        CreateXmlCmds xmlOper = new CreateXmlCmds();
        ParseXmlCmds xmlParse = new ParseXmlCmds();
        Document doc;

        Document out_xml = xmlOper.cmdInstallUpdateFlash(login_name, file_name);
        doc = new Sock().sendDoc(out_xml);

        if (!xmlParse.getDocCmdStatus(doc).equalsIgnoreCase("1")) {
            // Only the raw err_msg element is read here, with no locale lookup; if the reply has
            // none, control falls through to the final null.
            Element err_el = doc.getRootElement().getChild("err_msg");
            if (err_el != null) {
                String err_msg = err_el.getText();
                // Texts of three characters or fewer come back unchanged.
                if (err_msg.length() <= 3)
                    return err_msg;
                // The first three characters are dropped and the rest is prefixed with ERR.; e.g.
                // "XYZ123" gives "ERR.123", while "XYZ1999" gives "ERR.1999", which the next check
                // turns into "ERR.999" because it ends in 999.
                String en_err_msg = err_msg.substring(3, err_msg.length());
                err_msg = "ERR." + en_err_msg;
                if ("999".equals(err_msg.substring(err_msg.length() - 3, err_msg.length()))) {
                    err_msg = "ERR.999";
                }
                return err_msg;
            }
        }

        return null;
    }
}
