/*
 * Gate for the download center page. It forwards to "nosession" when Sess.check rejects the
 * request and to "success" otherwise, without reading the form.
 */
package org.welbenia.download;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.welbenia.utils.Sess;

public class downloadAction extends Action
{
    @Override
    public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) {
        String forwardName= "success";
        Sess session=new Sess();
        // Only the boolean result decides the forward; nothing else is done with the Sess
        // instance.
        if(!session.check(request))
        {
            //session not exists  quit
            ActionForward ARward=mapping.findForward(new String("nosession"));
            return ARward;
        }
        ActionForward ARward=mapping.findForward(forwardName);
        return ARward;
    }
}
