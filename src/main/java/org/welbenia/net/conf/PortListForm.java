/*
 * Holds the list of every port, as Port objects, for the port-list page, along with the pressed
 * button and collected error messages. getPortListFromSystem sends the port-list command, replaces
 * portList with one Port per port_info entry and puts the reply's single gateway value into each
 * one. A failed reply instead adds each err_msg as a "system.error" message. reset clears errors
 * and buttonAction before Struts fills the form, and validate returns no errors, so Struts
 * validation never stops the action.
 */
package org.welbenia.net.conf;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;
import org.jdom.Document;
import org.jdom.Element;
import org.welbenia.utils.CreateXmlCmds;
import org.welbenia.utils.ParseXmlCmds;
import org.welbenia.utils.Sock;

public class PortListForm extends org.apache.struts.action.ActionForm {
    private ActionMessages errorMessages = new  ActionMessages();
    private ArrayList portList  = new ArrayList();
    private String buttonAction;

    public String getButtonAction() {
        return this.buttonAction;
    }
    public void setButtonAction(String buttonAction) {
        this.buttonAction = buttonAction;
    }


    public ActionMessages getErrorMessages(){ return errorMessages; }
    public void setErrorMessages(ActionMessages errorMessages) { this.errorMessages = errorMessages; }
    public ArrayList getPortList(){ return portList; }
    public void setPortList(ArrayList pPortList) { portList = pPortList; }

    // получаем все порты из системы и формируем ArrayList объектов Port
    public void getPortListFromSystem(HttpServletRequest request) {
        HttpSession session = request.getSession(true);
        CreateXmlCmds cxmlc = null;
        ParseXmlCmds pxmlc = null;
        Port nPort;

        Sock soadSock = new Sock();
        cxmlc = new CreateXmlCmds();
        pxmlc = new ParseXmlCmds();

        Document doc = soadSock.sendDoc(cxmlc.setNetworkGetPortList((String)session.getAttribute("loginname")));
        // Cleared before the reply is examined, so a missing or failed reply leaves an empty list.
        portList.clear();

        if (doc != null) {
            Element docroot = doc.getRootElement();
            // Read once from the root before the OK check; it is null when the reply has no
            // gateway child.
            String gw = docroot.getChildText("gateway");
            if (pxmlc.isCommandOK(docroot)) {
                List rootchl = docroot.getChildren("port_info");
                if (rootchl != null) {
                    Iterator it = rootchl.iterator();
                    while (it.hasNext()){
                        Element content = (Element) it.next();
                        nPort = new portDAO().parsePortInfo(content);
                        // Every port gets the same gateway string, since the reply gives one
                        // gateway for the whole system.
                        nPort.setGateway(gw);
                        portList.add(nPort);
                    }
                }
            } else {
                List rootchl = docroot.getChildren("err_msg");
                if (rootchl != null) {
                    Iterator it = rootchl.iterator();
                    while (it.hasNext()){
                        Element content = (Element) it.next();
                        String errmsg = pxmlc.getDocCmdErrorMsg(content, request);
                        errorMessages.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("system.error", errmsg));
                    }
                }
            }
        }
        return;
    }

    /**
     * Runs before each request populates the form, so messages from an earlier request are not
     * shown again and a missing button value reads as "".
     */
    public void reset(ActionMapping mapping, HttpServletRequest request) { // сбрасывает ошибки и нажатую кнопку
        if (getErrorMessages() != null) {
            getErrorMessages().clear();
        }
        setButtonAction("");
    }
    /**
     * Always returns an empty ActionErrors, so no field input is rejected at this stage.
     */
    public ActionErrors validate(ActionMapping mapping, HttpServletRequest request) { //валидация уже заполненной формы
        ActionErrors portListActionErrors = new ActionErrors();
        return portListActionErrors;
    }

}
