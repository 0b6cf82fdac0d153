/*
 * Handles a request for the open-file list the same way the connection list is handled. The SORT
 * parameter updates the form's column and direction. When the check on the request passes and the
 * form's action is empty, the form fetches, sorts and stores the list. The request then forwards
 * to success, or to nosession when the check fails.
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
import org.welbenia.stor.vol.StructSV;
import org.welbenia.utils.Sess;

public class OpenFileListAction extends Action {
    public ActionForward execute(ActionMapping mapping, ActionForm actionForm,
                                 HttpServletRequest request,
                                 HttpServletResponse response) 
                                 throws IOException, ServletException {
        Sess s = new Sess();
        OpenFileListForm openFileListForm =  (OpenFileListForm) actionForm;
        String forwardValue = new String("success");

        String loginName = null;
        String usrDef = null;
        String inSort = null;

        ArrayList openFileList = new ArrayList();
        ArrayList list = new ArrayList();

        String action = null;
        
        StructSV nodeStructSV = new StructSV();
        
        inSort = request.getParameter("SORT");
 
        // Asking for the current column again flips the direction, and a different name, valid or
        // not, resets it to ascending. Example: with column name, SORT=user sets order 1 and
        // column user.
        if ((inSort != null) && (inSort.equalsIgnoreCase(openFileListForm.getSort()))) {
          openFileListForm.setReverseSortOrder();
        }
        else {
          if ((inSort != null) && (!(inSort.equalsIgnoreCase(openFileListForm.getSort())))) {
             openFileListForm.setSortOrder("1"); 
          }
        }
       
        // Null, or names such as NAME that are not an exact match, are dropped by setSort, keeping
        // the old column; this happens even when the forward is nosession.
        openFileListForm.setSort(inSort);

       	  if(!(s.check(request))) forwardValue = new String("nosession");
            else {
              // operation
              action = openFileListForm.getAction();
              // reset leaves action as an empty string, so the list is fetched again unless the
              // request supplies a non-empty action.
              if (action != null && action.equals("")) {
                openFileListForm.setOpenFileList(openFileListForm.getOpenFile(request, openFileListForm.getSort()));
              }
            }
        return mapping.findForward(forwardValue);
    }
}
