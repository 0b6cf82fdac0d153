/*
 * Drives a step-by-step wizard for creating a bond, dispatching on the form's button action. With
 * no recognised button it starts over at step 1, with mode "0", nothing selected and a fresh list
 * of free ports. In that case it forwards to "failure" when the list cannot be read or is empty.
 * "next" and "create" both need at least two selected ports. "next" also makes sure the primary is
 * one of them before advancing the step, and "create" sends the bond command and forwards to
 * "done" on success; messages reach the page through saveMessages.
 */
package org.welbenia.net.port;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;
import org.welbenia.utils.Sess;

public class CreateBondAction extends Action
{
    public ActionForward execute (ActionMapping mapping,
                                  ActionForm form,
                                  HttpServletRequest request,
                                  HttpServletResponse response)
        throws IOException, ServletException 
    {
        Sess sess = new Sess();
        ActionMessages errMessages = new ActionMessages();
        String forward = new String("success");

    
        // The session check comes first, so no button is acted on without a login.
        if(!sess.check(request))
        {
            forward = new String("nosession");
        }
        else if(((CreateBondForm)form).getButtonAction().equals("create"))
        {
            // Fewer than two non-blank selections, e.g. only "eth0", show a warning and leave the
            // step and the forward unchanged.
            if(((CreateBondForm)form).getSelectedSum() < 2)
            {
                    errMessages.add(ActionMessages.GLOBAL_MESSAGE,
                        new ActionMessage("ERR_NET_BOND_CREATE_WARNING"));
                    saveMessages(request,errMessages);
            }
            else
            {
                ((CreateBondForm)form).createBond(request);
                if(((CreateBondForm)form).getErrorMessages().size() > 0)
                    saveMessages(request,((CreateBondForm)form).getErrorMessages());
                else
                {
                    errMessages.add(ActionMessages.GLOBAL_MESSAGE,
                        new ActionMessage("ERR_NET_BOND_CREATE_SUCCESS"));
                    saveMessages(request,errMessages);
                    forward = new String("done");
                }
            }
        }
        else if(((CreateBondForm) form).getButtonAction().equals("next"))
        {
            if(((CreateBondForm)form).getSelectedSum() < 2)
            {
                errMessages.add(ActionMessages.GLOBAL_MESSAGE,
                    new ActionMessage("ERR_NET_BOND_CREATE_WARNING"));
                saveMessages(request,errMessages);
            }
            else
            {
                // If the chosen primary is not among the selected ports, the first selected name
                // starting with "eth" becomes primary before the step moves on.
                if(!((CreateBondForm) form).isPriInSeleceted())
                    ((CreateBondForm) form).setDefaultPrimary();
                ((CreateBondForm)form).setStep(((CreateBondForm)form).getStep() + 1);
            }
        }
        else if(((CreateBondForm)form).getButtonAction().equals("prev"))
        {
            ((CreateBondForm)form).setStep(((CreateBondForm)form).getStep() - 1);
        }
        else if(((CreateBondForm)form).getButtonAction().equals("back"))
        {
            forward = new String("back");
        }
        else
        {
            ((CreateBondForm)form).setBondMode("0");
            ((CreateBondForm)form).setStep(1);
            ((CreateBondForm)form).clearSelected();
            ((CreateBondForm)form).getFreePortsFromSystem(request);
            // Backend errors are checked before the empty-list case, so only one of the two
            // messages is shown.
            if(((CreateBondForm)form).getErrorMessages().size() > 0)
            {
               saveMessages(request,((CreateBondForm)form).getErrorMessages());
               forward = new String("failure");
            }
            else if(((CreateBondForm)form).getFreePortListSize() < 1)
            {
                errMessages.add(ActionMessages.GLOBAL_MESSAGE,
                    new ActionMessage("ERR_NET_NO_FREE_PORT_FOUND"));
                saveMessages(request,errMessages);
                forward = new String("failure");
            }
        }
         
        return (mapping.findForward(forward));
    }
    
}
