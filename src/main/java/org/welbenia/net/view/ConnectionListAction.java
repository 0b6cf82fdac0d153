/*
 * Handles a request for the connection list. It folds the SORT request parameter into the form's
 * sort column and direction. Then, when the check on the request passes and the form's action is
 * empty, it asks the form to fetch and sort the list, stores the result back on the form, and
 * forwards to success, or to nosession when the check fails.
 */
package org.welbenia.net.view;

import java.io.IOException;
import java.util.ArrayList;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.welbenia.utils.Sess;

public class ConnectionListAction extends Action {
    public ActionForward execute(ActionMapping mapping, ActionForm actionForm,
                                 HttpServletRequest request,
                                 HttpServletResponse response) 
                                 throws IOException, ServletException {
        Sess s = new Sess();
        ConnectionListForm connectionListForm =  (ConnectionListForm) actionForm;
        String forwardValue = new String("success");

        String loginName = null;
        String usrDef = null;
        String inSort = null;

        ArrayList connectionList = new ArrayList();

        String action = null;
        
        inSort = request.getParameter("SORT");
        // Asking for the current column again flips the direction, and a different name, valid or
        // not, resets it to ascending. Example: with column service and order 1, SORT=service
        // gives order 0, and SORT=client then gives order 1 with column client.
        if ((inSort != null) && (inSort.equalsIgnoreCase(connectionListForm.getSort()))) {
          connectionListForm.setReverseSortOrder();
        }
        else {
          if ((inSort != null) && (!(inSort.equalsIgnoreCase(connectionListForm.getSort())))) {
             connectionListForm.setSortOrder("1"); 
          }
        }
       
        // setSort drops null and unknown names, so a request without SORT keeps the previous
        // column. This runs before the check, so the form's sort state changes even on nosession.
        connectionListForm.setSort(inSort);

       	if(!(s.check(request))) forwardValue = new String("nosession");
        else {
          // operation
          action = connectionListForm.getAction();
          // reset sets action to an empty string before the form is filled, so the list is
          // reloaded unless the request carries a non-empty action.
          if (action != null && action.equals("")) {
            connectionListForm.setConnectionList(connectionListForm.getConnection(request, connectionListForm.getSort()));
          }

	}

        return mapping.findForward(forwardValue);
    }
}
