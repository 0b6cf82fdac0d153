/*
 * Builds command elements and reads the status and error text of response elements with JDOM. Both
 * parse methods fall back to "unknown" when their child element is absent.
 */
package org.welbenia.utils;

import org.jdom.Element;

public class XMLCommandUtils {

    public static Element createCommand(String token, String cmd_id) {
	Element cmd;
	Element tkn;

	cmd = new Element("cmd");
	cmd.setAttribute("id",cmd_id);
	tkn = new Element("token");
	tkn.addContent(token);
	cmd.addContent(tkn);

	return cmd;
    }

    public static String parseCommandStatus(Element rsp) {


	Element cmd_status = rsp.getChild("cmd_status");
	String status = "unknown";

	if (cmd_status != null) {
	    status = cmd_status.getText();
	}

	return status;
    }

    public static boolean isCommandOK(Element rsp) {

	String status = parseCommandStatus(rsp);

	// Only the exact text "1" counts as success, so a missing cmd_status, read as "unknown", gives
	// false.
	if (status.equals("1")) {
	    return true;
	} else {
	    return false;
	}
    }

    public static String parseCommandError(Element rsp) {

	Element err_msg_ele = rsp.getChild("err_msg");
	String err_msg_str = "unknown";

	if (err_msg_ele != null) {
	    err_msg_str = err_msg_ele.getText();
	}

	return err_msg_str;
    }

}
