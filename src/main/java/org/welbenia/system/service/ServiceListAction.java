/*
 * Handles the service list page: it checks the session, turns the submitted action word into a
 * start or stop request for one named service, then reloads every service state into the form and
 * publishes one status string. startService and stopService each build an XML command, send it
 * through a Sock and return null on success or an error text. setStatus joins those texts into one
 * semicolon-separated string. On every request, including one without a session,
 * ServiceListForm.reset_services refreshes the form fields afterwards, and its error text is
 * appended last. The result is placed in the request attribute "status".
 */
package org.welbenia.system.service;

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

public class ServiceListAction extends Action {

       /**
        * Shared message bundle: getServiceString looks up labels in it without a locale, while
        * execute looks up the success texts for the request locale.
        */
       protected static MessageResources messages = MessageResources.getMessageResources("org.welbenia.resources.Messages");

    /**
     * Consolidate a new status message.
     *
     * @param old_msg -- old status
     * @param msg -- new message
     * @return
     */
    private String setStatus(String old_msg, String msg) {
        // A null old status is replaced by msg as it stands, even when msg is null or empty;
        // otherwise only a non-empty msg is appended after a semicolon. Example: setStatus(null,
        // "a") gives "a", setStatus("a", "b") gives "a;b", and setStatus("a;b", "") stays "a;b".
        if (old_msg == null) {
            return msg;
        } else if (msg != null && !msg.equals("")) {
            return old_msg + ";" + msg;
        }
        return old_msg;
    }

    /**
     * To start the service_name
     *
     * @param request
     * @param svr
     * @return
     */
    private String startService(HttpServletRequest request, String svr) {
        try {
            HttpSession session = request.getSession(true);
            // A missing session attribute gives a null login name, which is passed into the
            // command as it stands.
            String loginname = (String) session.getAttribute("loginname");

            Sock socket = new Sock();
            CreateXmlCmds cmds = new CreateXmlCmds();
            ParseXmlCmds parser = new ParseXmlCmds();
            // The third argument "1" is the only difference from the command that stopService
            // builds, which sends "0" through the same builder.
            Document request_doc = cmds.setAdminStartStopServices(loginname, svr, "1");
            Document response_doc = socket.sendDoc(request_doc);

            String status = parser.getDocCmdStatus(response_doc);
            // Only a command status of "1" counts as success and leads to the null return; any
            // other value is replaced by the response's error text, localized for the request.
            if (!status.equalsIgnoreCase("1")) {
                status = parser.getDocCmdErrorMsg(response_doc, request.getLocale());
                return status;
            }
        } catch (Exception e) {
            // Any failure while building, sending or parsing is returned as a message rather than
            // thrown, so execute always gets a string or null.
            return " Uncatched exception " + e;
        }
        return null;
    }

    /**
     * Stop a specific service_name
     *
     * @param request
     * @param svr
     * @param form
     * @return
     */
    private String stopService(HttpServletRequest request, String svr, ServiceListForm form) {
        getLocale(request);
         
        // The stop confirmation is set to "NONE" on every call before anything is sent, so it is
        // cleared even when the stop then fails or throws.
        form.setStopConfirm("NONE");
        try {
            HttpSession session = request.getSession(true);
            String loginname = (String) session.getAttribute("loginname");

            Sock socket = new Sock();
            CreateXmlCmds cmds = new CreateXmlCmds();
            ParseXmlCmds parser = new ParseXmlCmds();
            Document request_doc = cmds.setAdminStartStopServices(loginname, svr, "0");
            Document response_doc = socket.sendDoc(request_doc);

            String status = parser.getDocCmdStatus(response_doc);
            if (!status.equalsIgnoreCase("1")) {
                status = parser.getDocCmdErrorMsg(response_doc, request.getLocale());
                return status;
            }
        } catch (Exception e) {
            // Unlike the start path, this error text names the service.
            return "Failure to stop the service " + svr + ": Uncatched exception " + e;
        }
        return null;
    }

    /**
     * Return the product string for a service
     * @param service
     * @return
     */
    public String getServiceString(String service) {
        // Maps a service key, ignoring case, to its label from the bundle. A null key gives an
        // empty string, and a key with no label, such as "printer", is returned unchanged.
        if (service == null) {
            return "";
        }

        if (service.equalsIgnoreCase("samba")) {
            return messages.getMessage("label.service.smb");
        } else if (service.equalsIgnoreCase("nfs")) {
            return messages.getMessage("label.service.nfs");
        } else if (service.equalsIgnoreCase("ftp")) {
            return messages.getMessage("label.service.ftp");
        } else if (service.equalsIgnoreCase("replication")) {
            return messages.getMessage("label.service.replication");
        } else if (service.equalsIgnoreCase("ups")) {
            return messages.getMessage("label.service.ups");
        } else if (service.equalsIgnoreCase("iscsi")) {
            return messages.getMessage("label.service.iscsi");
        } else if (service.equalsIgnoreCase("virus")) {
            return messages.getMessage("label.service.virus");
        }
        return service;
    }

    /**
     * Start Stop service actions.
     *
     * @param mapping
     * @param form
     * @param request
     * @param response
     * @return
     */
    public ActionForward execute(ActionMapping mapping,
            ActionForm form,
            HttpServletRequest request,
            HttpServletResponse response) throws IOException, ServletException {
    String status = null;

    ServiceListForm serviceForm = (ServiceListForm) form;
    Locale locale = getLocale(request);

    String forward = "success";

    String action = serviceForm.getAction();
    serviceForm.getStopConfirm();
    Sess sess = new Sess();

    // Without a valid session the forward becomes "nosession" and no action runs, but the service
    // states are still reloaded below.
    if (!sess.check(request)) {
      /* user is not logged in */
      forward = new String("nosession");
    } else if (action != null){
      // Each startX branch first sets the stop confirmation to "NONE". Each stopX branch calls
      // resetStopConfirm, which keeps the marker only when it already names that service, and
      // stopService then sets it to "NONE" anyway. An action that matches no name changes nothing
      // here.
      if (action.equalsIgnoreCase("back")) {
        forward = "back";
      } else if (action.equalsIgnoreCase("startSmb")) {
        serviceForm.setStopConfirm("NONE");
        status = setStatus(status, startService(request, "samba"));
      } else if (action.equalsIgnoreCase("stopSmb")) {
        serviceForm.resetStopConfirm("samba", "NONE");
        status = setStatus(status, stopService(request, "samba", serviceForm));
      } else if (action.equalsIgnoreCase("startNfs")) {
        serviceForm.setStopConfirm("NONE");
        status = setStatus(status, startService(request, "nfs"));
      } else if (action.equalsIgnoreCase("stopNfs")) {
        serviceForm.resetStopConfirm("nfs", "NONE");
        status = setStatus(status, stopService(request, "nfs", serviceForm));
      } else if (action.equalsIgnoreCase("startFtp")) {
        serviceForm.setStopConfirm("NONE");
        status = setStatus(status, startService(request, "ftp"));
      } else if (action.equalsIgnoreCase("stopFtp")) {
        serviceForm.resetStopConfirm("ftp", "NONE");
        status = setStatus(status, stopService(request, "ftp", serviceForm));
      } else if (action.equalsIgnoreCase("startPrinter")) {
        serviceForm.setStopConfirm("NONE");
        status = setStatus(status, startService(request, "printer"));
      } else if (action.equalsIgnoreCase("stopPrinter")) {
        serviceForm.resetStopConfirm("printer", "NONE");
        status = setStatus(status, stopService(request, "printer", serviceForm));
      } else if (action.equalsIgnoreCase("startBackup")) {
        serviceForm.setStopConfirm("NONE");
        status = setStatus(status, startService(request, "backup"));
      } else if (action.equalsIgnoreCase("stopBackup")) {
        serviceForm.resetStopConfirm("backup", "NONE");
        status = setStatus(status, stopService(request, "backup", serviceForm));
      } else if (action.equalsIgnoreCase("startVirus")) {
        serviceForm.setStopConfirm("NONE");
        status = setStatus(status, startService(request, "virus"));
      } else if (action.equalsIgnoreCase("stopVirus")) {
        serviceForm.resetStopConfirm("virus", "NONE");
        status = setStatus(status, stopService(request, "virus", serviceForm));
      } else if (action.equalsIgnoreCase("startAlert")) {
        serviceForm.setStopConfirm("NONE");
        status = setStatus(status, startService(request, "alert"));
      } else if (action.equalsIgnoreCase("stopAlert")) {
        serviceForm.resetStopConfirm("alert", "NONE");
        status = setStatus(status, stopService(request, "alert", serviceForm));
      } else if (action.equalsIgnoreCase("startDownload")) {
        serviceForm.setStopConfirm("NONE");
        status = setStatus(status, startService(request, "download"));
      } else if (action.equalsIgnoreCase("stopDownload")) {
        serviceForm.resetStopConfirm("download", "NONE");
        status = setStatus(status, stopService(request, "download", serviceForm));
      } else if (action.equalsIgnoreCase("startMedia")) {
        serviceForm.setStopConfirm("NONE");
        status = setStatus(status, startService(request, "media"));
      } else if (action.equalsIgnoreCase("stopMedia")) {
        serviceForm.resetStopConfirm("media", "NONE");
        status = setStatus(status, stopService(request, "media", serviceForm));
      } else if (action.equalsIgnoreCase("startSSH")) {
        serviceForm.setStopConfirm("NONE");
        status = setStatus(status, startService(request, "ssh"));
      } else if (action.equalsIgnoreCase("stopSSH")) {
        serviceForm.resetStopConfirm("ssh", "NONE");
        status = setStatus(status, stopService(request, "ssh", serviceForm));
      }
    }

    // When an action produced no error text, a generic success message is chosen by the
    // case-sensitive action prefix. Example: "startNfs" with a null result gives
    // ERR_SERVICE_START_SUCCESS. "back" has neither prefix, so status stays null.
    if (action != null && (status == null || status.length() < 1)) {
        if (action.startsWith("start"))
            status = messages.getMessage(locale, "ERR_SERVICE_START_SUCCESS");
        else if (action.startsWith("stop"))
            status = messages.getMessage(locale, "ERR_SERVICE_STOP_SUCCESS");
    }

    // The states are reloaded after the action so the page shows what the server reports now, and
    // any reload error is added at the end of the status string.
    serviceForm.reset_services(request);
    if (serviceForm.getErrorStatus() != null) {
        status = setStatus(status, serviceForm.getErrorStatus());
    }

    request.setAttribute("status", status);
    return mapping.findForward(forward);
  }
}
