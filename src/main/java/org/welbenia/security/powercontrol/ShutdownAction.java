/*
 * Runs the power control page as a two-step confirm once Sess confirms a session. Action "1" sets
 * confirm to "on" in the form and returns a warning text for the chosen mode. Action "confirm"
 * calls the matching Reboot operation, and "cancel" forwards back. A Reboot result of "1" forwards
 * to shutdown-done or reboot-done; any other result becomes the status text with a failure
 * forward.
 */
package org.welbenia.security.powercontrol;

import java.io.IOException;
import java.util.Locale;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.util.MessageResources;
import org.welbenia.utils.Reboot;
import org.welbenia.utils.Sess;

public class ShutdownAction extends Action
{
    public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws IOException, ServletException
    {
        Sess session = new Sess();
        ShutdownForm shutdownForm = (ShutdownForm) form;
        String status = null;
        String forward = new String("success");
        String action = shutdownForm.getAction();
        Reboot reboot = null;
        Locale locale = request.getLocale();
        String value = null;
        // The message bundle is looked up on every request, under the same name the other actions
        // use.
        MessageResources messages = MessageResources.getMessageResources("org.welbenia.resources.Messages");
        if(!session.check(request)){
            forward = new String("nosession");
        } else {
            if(action != null && action.equalsIgnoreCase("cancel"))
            {
                forward = new String("back");
            } else { 
                // First step: nothing is executed yet, and an unknown mode leaves the status null.
                // The early return skips the final reset, so action is cleared here.
                if(action != null && action.equalsIgnoreCase("1")) {
                    shutdownForm.setAction(null);
                    shutdownForm.setConfirm("on");
                    if(shutdownForm.getMode() != null && shutdownForm.getMode().equalsIgnoreCase("shutdown")) { 
                        status = messages.getMessage(locale, "powerctrl.shutdown.warning");
                    } else if(shutdownForm.getMode() != null && shutdownForm.getMode().equalsIgnoreCase("reboot")) {
                        status = messages.getMessage(locale, "powerctrl.reboot.warning");
                    } else  if(shutdownForm.getMode() != null && shutdownForm.getMode().equalsIgnoreCase("stanby")) {
                        status = messages.getMessage(locale, "powerctrl.stanby.warning");
                    } else  if(shutdownForm.getMode() != null && shutdownForm.getMode().equalsIgnoreCase("suspend")) {
                        status = messages.getMessage(locale, "powerctrl.suspend.warning");
                    }
                    request.setAttribute("status", status);
                    return (mapping.findForward(forward));
                } else if(action != null && action.equalsIgnoreCase("confirm")) {
                    reboot = new Reboot();
                    // Modes "reboot" and "normal" both run doRebootNormal through separate if
                    // statements, and each mode matches at most one call. An unknown mode leaves
                    // value null and ends in failure with a null status.
                    if(shutdownForm.getMode() != null && shutdownForm.getMode().equalsIgnoreCase("reboot")) { 
                        value = reboot.doRebootNormal(request);
                    }
		    if(shutdownForm.getMode() != null && shutdownForm.getMode().equalsIgnoreCase("normal")) { 
                        value = reboot.doRebootNormal(request);
                    } else if(shutdownForm.getMode() != null && shutdownForm.getMode().equalsIgnoreCase("shutdown")) {
                        value = reboot.doShutdown(request);
                    } else  if(shutdownForm.getMode() != null && shutdownForm.getMode().equalsIgnoreCase("stanby")) {
                        value = reboot.doRebootStanby(request);
                    } else  if(shutdownForm.getMode() != null && shutdownForm.getMode().equalsIgnoreCase("suspend")) {
                        value = reboot.doShutdownSuspend(request);
                    }
                    if(value != null && value.equalsIgnoreCase("1")) {
                        // value can only be non-null after one of the mode branches ran, so
                        // getMode is not null here.
                        if(shutdownForm.getMode().equalsIgnoreCase("shutdown")) {
                            forward = new String("shutdown-done");
                        } else {
                            forward = new String("reboot-done");
                        }
                    } else {
                        status = value;
                        forward = new String("failure");
                    }
                }
            }
        }
        // Reached by every path except the first step; on success status stays null, so the page
        // gets no message text.
        shutdownForm.setAction(null);
        request.setAttribute("status",status);
        return (mapping.findForward(forward));
    }
}
