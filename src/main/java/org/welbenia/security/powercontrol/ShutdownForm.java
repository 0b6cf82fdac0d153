/*
 * Form bean for the power control page holding the selected mode, the confirm flag set by
 * ShutdownAction's first step, and the submitted action. reset restores mode "reboot" and a null
 * confirm, creating a session if none exists. validate returns an empty error list, so Struts
 * never rejects the input here.
 */
package org.welbenia.security.powercontrol;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;
import org.welbenia.utils.CreateXmlCmds;
import org.welbenia.utils.ParseXmlCmds;
import org.welbenia.utils.Sock;

public class ShutdownForm extends ActionForm
{
    /**
     * Holds the mode string read through getMode and setMode.
     */
    private String shutdown = null;
    private String confirm  = null;

    public void setMode(String shutdown)
    {
        this.shutdown = shutdown;
    }

    public String getMode()
    {
        return shutdown;
    }

    public void setConfirm(String confirm)
    {
        this.confirm = confirm;
    }

    public String getConfirm()
    {
        return confirm;
    }

    public void reset(ActionMapping mapping, HttpServletRequest request) 
    {
        HttpSession session = request.getSession(true);

        Object value = null;
        String adminName = (String) session.getAttribute("loginname");
        Sock     sock     = null;
        CreateXmlCmds createXmlCmds = null;
        ParseXmlCmds parseXmlCmds   = null;
        String   errMessage  = "";

        createXmlCmds = new CreateXmlCmds();
        parseXmlCmds  = new ParseXmlCmds(); 
        sock   = new Sock();
      
        // Reboot is the default mode before Struts applies the request values.
        setMode(new String("reboot"));
        setConfirm(null);
    }

    public ActionErrors validate(ActionMapping mapping, HttpServletRequest request) 
    {
        ActionErrors errors = new ActionErrors();
        return errors;
    }
    private String action;
    public String getAction() {
        return action;
    }
    public void setAction(String action) {
        this.action = action;
    }
}
