/*
 * Handles the page that edits a bonded port, and dispatches on the form's button action. "save"
 * applies the port settings and bond changes, "break" separates the bond after a second confirming
 * submit, "back" returns, and any other value loads the port's data. The form does the backend
 * work and collects error messages, which this action saves to the request before choosing among
 * the "success", "nosession", "done" and "back" forwards. On a valid save the browser is
 * redirected to logout and the method returns null.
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

public class BondUpdateAction extends Action
{
    public ActionForward execute (ActionMapping mapping,
                                  ActionForm form,
                                  HttpServletRequest request,
                                  HttpServletResponse response)
        throws IOException, ServletException
        {
        String forward = new String();
        Sess sess = new Sess();
        ActionMessages errMessages = new ActionMessages();

        forward = "success";
        // Sess.check decides whether a login session exists; without one, nothing else runs.
        if (!sess.check(request))
        {
            forward = "nosession";
            return (mapping.findForward(forward));
        }
        
        
        // reset() sets the button action to "", so these comparisons get a value even when the
        // request sends no button.
        if(((BondUpdateForm)form).getButtonAction().equals("save"))
        {
        		// Invalid settings keep the "success" forward and show the form's own error
        		// messages.
        		if(!((BondUpdateForm)form).isValidPortConfig())
        		{
        			saveMessages(request,((BondUpdateForm)form).getErrorMessages());
        		}
        		else
        		{
        			String dhcp = ((BondUpdateForm)form).getDhcp();
        			String redirectURL = null;
	        		String thisip = ((BondUpdateForm)form).getIpAddress();
	        		// With DHCP ("1") the form's address is not used, and the logout URL is built
	        		// from the host name stored in the session; otherwise it points at the address
	        		// entered in the form.
	        		if(dhcp != null && "1".equals(dhcp))
	        		{
	        				String host = (String)request.getSession().getAttribute("thishostname");
	        				redirectURL = "http://" + host + "/Logout.do";
	        		}
	        		else
	        			redirectURL = "http://" + thisip + "/Logout.do";
	        		
	        		// 重定向到Logout.do,即返回登录界面	
		            response.sendRedirect(redirectURL);
		            
		            
	        		((BondUpdateForm)form).updatePort(request);
	            // The bond is changed only when at least one selected slave name starts with
	            // "eth", and like the port update this runs after the redirect has been sent.
	            if(((BondUpdateForm)form).isSlaveSelected())
	                ((BondUpdateForm)form).modifyBond(request);
	            if(((BondUpdateForm)form).getErrorMessages().size() < 1)
	            {
	                errMessages.add(ActionMessages.GLOBAL_MESSAGE,
	                    new ActionMessage("ERR_NET_PORT_UPDATE_SUCCESS"));
	                saveMessages(request,errMessages);
	                forward = new String("done");
	            }
	            // The redirect above has committed the response: nothing may be forwarded after it.
	            return null;
	        }
        }
        else if(((BondUpdateForm)form).getButtonAction().equals("break"))
        {
            // The first "break" submit only sets the confirm flag and shows a warning; the next
            // one clears the flag and deletes the bond, so each deletion takes two submits.
            if(((BondUpdateForm)form).isDeleteConfirm())
            {
                ((BondUpdateForm)form).setDeleteConfirm(false);
                ((BondUpdateForm)form).deleteBond(request);
                if(((BondUpdateForm)form).getErrorMessages().size() > 0)
                {
                    saveMessages(request,((BondUpdateForm)form).getErrorMessages());
                }
                else
                {
                    errMessages.add(ActionMessages.GLOBAL_MESSAGE,
                        new ActionMessage("ERR_NET_PORT_SEPARATION_SUCCESS"));
                    saveMessages(request,errMessages);
                    forward = new String("done");
                }
            }
            else
            {
                ((BondUpdateForm)form).setDeleteConfirm(true);
                errMessages.add(ActionMessages.GLOBAL_MESSAGE,
                    new ActionMessage("ERR_NET_BOND_DELETE_WARNING"));
                saveMessages(request,errMessages);
            }
        }
        else if(((BondUpdateForm)form).getButtonAction().equals("back"))
        {
                forward = new String("back");
        }
        else
        {
            ((BondUpdateForm)form).resetPortInfo();
            // The NAME parameter picks the port to load; when it is absent, setPortName is not
            // called and the name stays as resetPortInfo() left it.
            String name = request.getParameter("NAME");
            if(name != null)
                ((BondUpdateForm)form).setPortName(name);
            ((BondUpdateForm)form).getPortInfoAndOtherPorts(request);
            if(((BondUpdateForm)form).getErrorMessages().size() > 0)
                saveMessages(request,((BondUpdateForm)form).getErrorMessages());
        }
        return (mapping.findForward(forward));
    }
}
