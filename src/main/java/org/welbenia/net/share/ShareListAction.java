package org.welbenia.net.share;

import java.io.IOException;
import java.util.ArrayList;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.welbenia.utils.Sess;

/**
 * <li><B>Implementation Class: ShareListAction</B></li>
 * <li><B>Package Name: org.welbenia.net.share</B></li>
 * <li><B>Position: </B>Action Layer</li>
 * <li><B>Function: </B>To parse share page input command, 
 * generate output XML stream, call socket to send/receive, return to main page</li>
 * <li><b>Notes: </b>Extends from org.apache.struts.action.Action</li>
 * <li><b>Override:</b> above public methods</li>
 */
public class ShareListAction extends Action {

    /**
     * The status message.
     */
    private String status = null;

    /**
     * Process the specified HTTP request, and create the corresponding HTTP response.
     * Called by the servlet container
     *
     * @param mapping The mapping used to select this instance
     * @param actionForm The optional ActionForm bean for this request
     * @param request The servlet request we are processing
     * @param response The servlet response we are creating
     *
     * @return ActionForward findForward method
     *
     * @exception java.io.IOException if an input/output error occurs
     * @exception javax.servlet.ServletException if a servlet exception occurs
     */
    public ActionForward execute(ActionMapping mapping,
            ActionForm actionForm,
            HttpServletRequest request,
            HttpServletResponse response)
        throws IOException, ServletException 
    {
        HttpSession session;
        session = request.getSession(true);
        Sess sess;
        String status = null;
        status = new String("success");
        ShareListForm form;
        String sortby = null;

        // Session checker
        sess = new Sess();

        // Type cast the ActionForm
        form = (ShareListForm)actionForm;

        // The session key "sharesort" holds the direction. CLK=1 flips it, so "+" becomes "-" and
        // anything else, null included, becomes "+". A request without CLK keeps the direction
        // already stored.
        sortby = "name";
        String sort = request.getParameter("SORT");
        String c = request.getParameter("CLK");
        if (c != null && c.equals("1"))
        {
            if ((String)session.getAttribute("sharesort") != null && 
                !((String)session.getAttribute("sharesort")).equals("+") )
                session.setAttribute("sharesort", "+");
            else
                session.setAttribute("sharesort", "-");
        }

        if (sort == null)
            sort = "name";
        // Only the seven listed columns are accepted, without regard to case. Any other value
        // falls back to "name", which stops unknown values from reaching the list query.
        if (!sort.equalsIgnoreCase("name") && 
            !sort.equalsIgnoreCase("point") &&
            !sort.equalsIgnoreCase("hide") &&
            !sort.equalsIgnoreCase("owner") && 
            !sort.equalsIgnoreCase("type") && 
            !sort.equalsIgnoreCase("read") &&
            !sort.equalsIgnoreCase("guest"))
            sort = "name";

        sortby = sort;

        ArrayList a_share = null;
        // The list is fetched before the session check, so the query runs even for a request that
        // ends up as "nosession".
        a_share = form.getShareList(request, sortby);
        
        // An invalid session takes priority. "cancel" is used only when the session is valid but
        // no list came back.
        if (!sess.check(request))
        {
            status = new String("nosession");
        }
        else
        {
            if (a_share == null)
            {
                status = new String("cancel");
            }
            else
            {
                request.setAttribute("a_share", a_share);
            }
        }
        
        // Set the target to the specified ActionForward instance
        return (mapping.findForward(status));
    }

}
