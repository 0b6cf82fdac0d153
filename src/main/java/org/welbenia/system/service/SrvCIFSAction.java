/*
 * Runs the SMB settings page. After a session check, the submitted action chooses one of several
 * paths: save changed settings, reload them, ask for and then carry out a stop, start the service,
 * switch panels, or do a first load. Saving compares each new field with its stored old value
 * through checkStringMacth and calls save_setting only when something differs; domain and OU are
 * also compared when the two version bundle entries match and the mode is "domain". Start and stop
 * go through StructServices, where a null result means success, after which getSMBServiceStatus
 * reloads the service state. Messages are joined by setStatus and placed in the request attribute
 * "status".
 */
package org.welbenia.system.service;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;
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
import org.jdom.Element;
import org.welbenia.utils.CreateXmlCmds;
import org.welbenia.utils.ParseXmlCmds;
import org.welbenia.utils.Sess;
import org.welbenia.utils.Sock;

public class SrvCIFSAction extends Action {

       protected static MessageResources messages = MessageResources.getMessageResources("org.welbenia.resources.Messages");

    /**
     * A null or empty msg leaves old_msg as it is. Otherwise prefix, with null treated as empty,
     * goes before msg, and a semicolon separates the result from any old text. Example:
     * setStatus("a", "x:", "b") gives "a;x:b", and setStatus(null, null, "b") gives "b".
     */
    private String setStatus(String old_msg, String prefix, String msg) {
        if (msg == null || msg.length() == 0) {
            return old_msg;
        }
        if (prefix == null)
            prefix = "";
        if (old_msg == null) {
                return prefix + msg;
        }
        return old_msg + ";" + prefix + msg;
    }

  /**
     * Check if the new value is the same as old value.
     * 
     * @param newValue
     * @param oldValue
     * @return
     */
    public boolean checkStringMacth(String newValue, String oldValue) {
        // Null and the empty string count as equal; all other values are compared exactly, with
        // case counting. Example: (null, "") and ("", null) are true, ("a", "a") is true, ("a",
        // "A") is false and (null, "a") is false.
        if (newValue == null && oldValue == null)
            return true;
        if (newValue == null && oldValue != null && oldValue.equalsIgnoreCase("")) {
            return true;
        }
        if (newValue != null && newValue.equalsIgnoreCase("") && oldValue == null) {
            return true;
        }
        if (newValue != null && newValue.equals(oldValue))
            return true;
        return false;
    }

    /**
     * Return true if SMB Service is in a stop state.
     * 
     * @param request
     * @return
     */
    public boolean checkSmbServiceStop(HttpServletRequest request) {
        // Returns true only when the query succeeds and a returned service has name "0" with
        // status "0". A failed query, no match, or any exception gives false; a service element
        // without a name or status child is one such exception.
        try {
            HttpSession session = request.getSession();
            String loginname = (String) session.getAttribute("loginname");

            CreateXmlCmds cmds = new CreateXmlCmds();
            ParseXmlCmds parser = new ParseXmlCmds();
            // This asks for "0", the SMB service, which the loop below looks for by name.
            Document request_doc = cmds.setAdminGetServiceStatus(loginname, "0");
            Document response_doc = new Sock().sendDoc(request_doc);
            if (!parser.getDocCmdStatus(response_doc).equalsIgnoreCase("1")) {
                return false;
            }
            List services = response_doc.getRootElement().getChildren("service");
            boolean status = false;
            if (!services.isEmpty() && services != null) {
                Iterator it = services.iterator();
                if (it != null) {
                    for(; it.hasNext();) {
                        Element node = (Element) it.next();
                        String sname = node.getChildText("name");
                        String sstatus = node.getChildText("status");
                        /*
                         * 0: stopped, 1: running.
                         */
                        if (sname.equals("0") && sstatus.equals("0")) {
                            status = true;
                        }
                    }
                }
            }
            if (status == false) {
                return false;       // SMB service is running. Not a stop state.
            }
            return true;
        } catch (Exception e) {
            return false;
        }
    }

  /**
   * Update SMB parameters
   * 
   * @param mapping
   * @param form
   * @param request
   * @param response
   * @return forward mapping
   * @throws IOException
   * @throws ServletException
   */
  public ActionForward execute(ActionMapping mapping,
      ActionForm form,
      HttpServletRequest request,
      HttpServletResponse response)
      throws IOException, ServletException {

    String status = null;
    Locale locale = getLocale(request);
    SrvCIFSForm cifsForm = (SrvCIFSForm) form;
    String forward = "success";

    HttpSession session = request.getSession();
    String loginname = (String) session.getAttribute("loginname");
    String action = cifsForm.getAction();
    // Any action other than "stop", including none, cancels a pending stop confirmation, so a
    // confirmation can carry over only between consecutive "stop" requests.
    if (action == null || !action.equalsIgnoreCase("stop"))
        cifsForm.setStopConfirm(false);     // Reset cancel the stop confirm
    Sess sess = new Sess();

    if (!sess.check(request)) {
      /* user is not logged in */
      forward = new String("nosession");
    } else {
      if (action != null && action.equalsIgnoreCase("back")) {
        /*
         * go back to main management site
         */
        forward = "back";
      } else if (action != null && action.equalsIgnoreCase("save")) {
        // Save the SMB settings if any of them changed
        MessageResources messageResources = MessageResources.getMessageResources("org.welbenia.resources.version");
        // The two version bundle entries are compared ignoring case. Only when they match does
        // "domain" mode also compare domain and OU; in every other case only description, idle
        // timeout and workgroup decide whether to save.
        String command = messageResources.getMessage("option.project.version");
        String ver = messageResources.getMessage("linas.version");
        if (command != null && command.equalsIgnoreCase(ver)){
            String smb_mode = cifsForm.getMode();
            if (smb_mode != null && smb_mode.equalsIgnoreCase("domain")) {
                // Example: if description and workgroup are unchanged and idle is null against an
                // old value of "", the settings count as unchanged and save_setting is skipped; an
                // idle of "10" against an old "15" triggers the save.
                boolean same = (checkStringMacth(cifsForm.getDescription(),  cifsForm.getOldDescription()) &&
                        checkStringMacth(cifsForm.getIdle(),  cifsForm.getOldTimeOut()) &&
                        checkStringMacth(cifsForm.getWorkgroup(),  cifsForm.getOldWorkGroup()) &&
                        checkStringMacth(cifsForm.getDomain(),  cifsForm.getOldDomain()) &&
                        checkStringMacth(cifsForm.getOu(),  cifsForm.getOldOu()));
                if (!same) {
                    cifsForm.save_setting(request);
                }
            } else {
                boolean same = (checkStringMacth(cifsForm.getDescription(),  cifsForm.getOldDescription()) &&
                        checkStringMacth(cifsForm.getIdle(),  cifsForm.getOldTimeOut()) &&
                        checkStringMacth(cifsForm.getWorkgroup(),  cifsForm.getOldWorkGroup()));
                if (!same) {
                    cifsForm.save_setting(request);
                }
            }
        } else {
            boolean same = (checkStringMacth(cifsForm.getDescription(),  cifsForm.getOldDescription()) &&
                    checkStringMacth(cifsForm.getIdle(),  cifsForm.getOldTimeOut()) &&
                    checkStringMacth(cifsForm.getWorkgroup(),  cifsForm.getOldWorkGroup()));
            if (!same) {
                cifsForm.save_setting(request);
            }
        }

        // Samba setting info
        if (cifsForm.getErrorStatus() != null) {
            // An error left on the form sends the page to "failure" with that text. Unlike the
            // success path, reset_setting is not called here.
            forward = "failure";
            status = setStatus(status, "", cifsForm.getErrorStatus());
            String svr_status = this.getSMBServiceStatus(loginname);
            cifsForm.setServiceStatus(svr_status);
        } else {
            // On success, the save's own message, or else the generic success text, comes first;
            // reset_setting(request, true) then reloads the settings, and any error it leaves is
            // appended after a semicolon.
            String msg = null;
            if (cifsForm.getOkStatus() != null) {
                msg = cifsForm.getOkStatus();
            } else {
                msg = messages.getMessage(locale, "ERR_SERVICE_SMB_SET_SUCCESS");
            }
            cifsForm.reset_setting(request, true);
            status = setStatus(msg, "", cifsForm.getErrorStatus());
            String svr_status = this.getSMBServiceStatus(loginname);
            cifsForm.setServiceStatus(svr_status);
        }
        // The save confirmation flag is cleared after every save attempt, whether it succeeded or
        // failed.
        cifsForm.setSaveConfirm(false);
      } else if(action != null && action.equalsIgnoreCase("table")) {
        // Only change table panel.
      } else if (action != null && action.equalsIgnoreCase("refresh")) {
        // Configure parameter
        cifsForm.reset_setting(request, false);
        // Refresh reloads the settings and shows only an error from that reload; a successful
        // reload leaves status null.
        status = setStatus(status, "", cifsForm.getErrorStatus());
      } else if (action != null && action.equalsIgnoreCase("stop")) {
        // The first "stop" only sets the confirmation and returns a warning naming the SMB label.
        // The next "stop", with the flag still set, clears it and sends the stop.
        if (!cifsForm.isStopConfirm()) {
            cifsForm.setStopConfirm(true);
            status = messages.getMessage(locale, "ERR_SERVICE_STOP_WARNING", 
                    messages.getMessage("label.service.smb"));
        } else {
            cifsForm.setStopConfirm(false);
            status = new StructServices().startStopService(request, "samba", "stop");
            // A null result means the stop succeeded: the service state and settings are reloaded,
            // and the success text takes its place. Otherwise the returned text is shown as it
            // stands.
            if (status == null) {
                String svr_status = this.getSMBServiceStatus(loginname);
                cifsForm.setServiceStatus(svr_status);
                cifsForm.reset_setting(request, false);
                status = messages.getMessage(locale, "ERR_SERVICE_STOP_SUCCESS");
            }
        }
      } else if (action != null && action.equalsIgnoreCase("start")) {
        // Start needs no confirmation; on success it reloads state and settings the same way as a
        // confirmed stop.
        status = new StructServices().startStopService(request, "samba", "start");
        if (status == null) {
            String svr_status = this.getSMBServiceStatus(loginname);
            cifsForm.setServiceStatus(svr_status);
            cifsForm.reset_setting(request, false);
            status = messages.getMessage(locale, "ERR_SERVICE_START_SUCCESS");
        }
      } else {
        /*
         * The system is loading pages
         */
        String svr_status = this.getSMBServiceStatus(loginname);
        // Reached when the action is null or matches no known word. The service state and the
        // settings are both reloaded here.
        cifsForm.setServiceStatus(svr_status);
        // Configure parameter
        cifsForm.reset_setting(request, false);

        // Only this load path selects the "config" panel; the "table" action leaves the submitted
        // panel as it is.
        cifsForm.setTable("config");
        status = setStatus(status, "", cifsForm.getErrorStatus());
      }
    }

    request.setAttribute("status", status);
    return mapping.findForward(forward);
  }

  /**
   * Return the SMB service status in string
   * 
   * @param loginname
   * @return
   */
  public String getSMBServiceStatus(String loginname) {

        // Queries service "0" and returns the status text of the first service element. It returns
        // null when the command status is not "1" or when the root or service element is missing.
        // Unlike checkSmbServiceStop, it catches nothing, so failures reach the caller.
        Sock socket = new Sock();
        CreateXmlCmds cmds = new CreateXmlCmds();
        ParseXmlCmds parser = new ParseXmlCmds();
        Document response_doc = null;

        /*
         * Get SMB service status
         */
        String status = null;
        Document request_doc = cmds.setAdminGetServiceStatus(loginname, "0");
        response_doc = socket.sendDoc(request_doc);
        status = parser.getDocCmdStatus(response_doc);
        if (!status.equalsIgnoreCase("1")) {
            return null;
        }

        Element root_node = response_doc.getRootElement();
        if (root_node == null) {
            return null;
        }

        // getChild returns only the first service child, so any further service elements are not
        // read.
        Element child_node = root_node.getChild("service");
        if (child_node == null) {
            return null;
        }

        status = child_node.getChildText("status");
        return status;
    }
}
