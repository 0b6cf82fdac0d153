/*
 * Handles the port-list page. A failed Sess check forwards to "nosession". The "cancel" and
 * "createBond" button values forward to the same-named targets without contacting the system. Any
 * other value loads the list into the PortListForm and, when errors were collected, saves them
 * into the request for display. The form passed in must be a PortListForm, and buttonAction must
 * not be null, which the form's reset makes "" before population.
 */
package org.welbenia.net.conf;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.welbenia.utils.Sess;

public class PortListAction extends org.apache.struts.action.Action {
        public ActionForward execute(ActionMapping mapping, org.apache.struts.action.ActionForm rawform, HttpServletRequest request, HttpServletResponse response) throws IOException, ServletException {
                String forwardTo = new String("success");
                Sess s = new Sess();
                if (!s.check(request)) {
                        forwardTo = new String("nosession");
                } else {
                        // Button values are compared case-sensitively; an empty buttonAction, as
                        // left by reset, falls through to loading the list.
                        if ((((PortListForm)rawform).getButtonAction()).equals("cancel")) { // если нажата кнопка отмена
                                forwardTo = "cancel";
                        } else if ((((PortListForm)rawform).getButtonAction()).equals("createBond")) { // если нажата кнопка создания бонда
                                forwardTo = "createBond";
                        } else {
                                ((PortListForm)rawform).getPortListFromSystem(request); // заполняет экземпляр формы содержанием листа
                                if (((PortListForm)rawform).getErrorMessages().size() > 0) saveMessages(request, ((PortListForm)rawform).getErrorMessages()); // устанавливаем сообщения с ошибками, если такие есть
                        }
                }
                return mapping.findForward(forwardTo);
        }
}
