/*
 * Form for editing a bond, built on Port, which supplies the port fields and the error list. It
 * holds the pressed button, the confirm flag for deleting and up to six selected slave names. It
 * sends modify and delete commands over Sock, using the login name from the session. Failures from
 * the reply's "err_msg" elements are appended to the shared error list, which the action inspects
 * to pick its forward; reset() clears that list and the per-request fields before Struts fills the
 * form.
 */
package org.welbenia.net.port;

import java.util.Iterator;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;
import org.jdom.Document;
import org.jdom.Element;
import org.welbenia.net.conf.Port;
import org.welbenia.utils.CreateXmlCmds;
import org.welbenia.utils.ParseXmlCmds;
import org.welbenia.utils.Sock;

public class BondUpdateForm extends Port
{
    private String buttonAction;
    /**
     * Six slots by default; reset() blanks them instead of replacing the array, while the setter
     * can install an array of another length.
     */
    private String[] selectedSlaves = new String[6];
    /**
     * reset() does not touch this flag, so a value set on one "break" submit is still there on the
     * next one when the same form instance is used.
     */
    private boolean deleteConfirm = false;

    /**
     * Returns the selectedSlaves.
     * @return String[]
     */
    public String[] getSelectedSlaves() {
        return selectedSlaves;
    }

    /**
     * Sets the selectedSlaves.
     * @param selectedSlaves The selectedSlaves to set
     */
    public void setSelectedSlaves(String[] selectedSlaves) {
        this.selectedSlaves = selectedSlaves;
    }

    /**
     * Returns the deleteConfirm.
     * @return boolean
     */
    public boolean isDeleteConfirm() {
        return deleteConfirm;
    }

    /**
     * Sets the deleteConfirm.
     * @param deleteConfirm The deleteConfirm to set
     */
    public void setDeleteConfirm(boolean deleteConfirm) {
        this.deleteConfirm = deleteConfirm;
    }

    /**
     * Returns the buttonAction.
     * @return String
     */
    public String getButtonAction() {
        return buttonAction;
    }

    /**
     * Sets the buttonAction.
     * @param buttonAction The buttonAction to set
     */
    public void setButtonAction(String buttonAction) {
        this.buttonAction = buttonAction;
    }
    
    
    /**
     * Sends the bond mode, bond name, primary and selected slave names from this form as one
     * modify command.
     */
    public void modifyBond(HttpServletRequest request)
    {
        HttpSession session = request.getSession(true);
        CreateXmlCmds createXmlCmds = new CreateXmlCmds();
        ParseXmlCmds parseXmlCmds = new ParseXmlCmds();
        
        Sock sock =new Sock();
        Document sendDoc = createXmlCmds.setNetworkModifyBond((String)session.getAttribute("loginname"),
                getBondMode(),getBondName(), getBondPrimary(), getSelectedSlaves());
        Document recvDoc = sock.sendDoc(sendDoc);
        // When no reply comes back, nothing is added to the error list, so the caller sees the
        // same result as on success.
        if(recvDoc != null)
        {
            Element rootElement = recvDoc.getRootElement();
            // Any status other than "1" (case ignored) is a failure, and each err_msg child
            // becomes one global message.
            if(!parseXmlCmds.getDocCmdStatus(recvDoc).equalsIgnoreCase("1"))
            {
                List elements = rootElement.getChildren("err_msg"); 	
                Iterator it = elements.iterator();
                while(it.hasNext())
                {
                    Element element = (Element)it.next();
                    getErrorMessages().add(ActionMessages.GLOBAL_MESSAGE,
                        new ActionMessage("system.error",
                        parseXmlCmds.getDocCmdErrorMsg(element, request)));
                }
            }
        }
    }
    
    /**
     * Deletes the bond named by getPortName(); errors are collected the same way as in modifyBond.
     */
    public void deleteBond(HttpServletRequest request)
    {
        HttpSession session = request.getSession(true);
        CreateXmlCmds createXmlCmds = new CreateXmlCmds();
        ParseXmlCmds parseXmlCmds = new ParseXmlCmds();
        
        Document sendDoc = createXmlCmds.setNetworkDeleteBond((String)session.getAttribute("loginname"),
                getPortName());
        Sock sock =new Sock();        
        Document recvDoc = sock.sendDoc(sendDoc);
        
        if(recvDoc != null)
        {
            Element rootElement = recvDoc.getRootElement();
            if(!parseXmlCmds.getDocCmdStatus(recvDoc).equalsIgnoreCase("1"))
            {
                List elements = rootElement.getChildren("err_msg"); 	
                Iterator it = elements.iterator();
                while(it.hasNext())
                {
                    Element element = (Element)it.next();
                    getErrorMessages().add(ActionMessages.GLOBAL_MESSAGE,
                        new ActionMessage("system.error",
                        parseXmlCmds.getDocCmdErrorMsg(element, request)));
                }
            }
        }
    }
    
    public void clearSelectedSlaves()
    {
        if(selectedSlaves != null)
        {
            for (int i = 0; i < selectedSlaves.length; i++)
            {
                // Blank strings rather than null, so isSlaveSelected() then reports no selection.
                selectedSlaves[i] = new String("");
            }
        }
    }
    
    /**
     * Returns true as soon as any entry starts with "eth", e.g. {"", "eth1", ""} gives true while
     * {"", "", ""} gives false.
     */
    public boolean isSlaveSelected()
    {
        if(selectedSlaves != null)
        {
            for (int i = 0; i < selectedSlaves.length; i++)
            {
                if(selectedSlaves[i] != null && selectedSlaves[i].startsWith("eth"))
                    return true;
            }
        }
        return false;
    }
    
    
    /* (non-Java-doc)
     * @see org.apache.struts.action.ActionForm#reset(ActionMapping, HttpServletRequest)
     */
    public void reset(ActionMapping mapping, HttpServletRequest request)
    {
    	if(this.getErrorMessages() != null)
            this.getErrorMessages().clear();
        this.setButtonAction("");
        this.clearSelectedSlaves();
        // Port status goes back to "1" and DHCP to "" on every request, so submitted values, when
        // present, replace these defaults.
        this.setPortStatus("1");
        this.setDhcp("");
    }
    
    /* (non-Java-doc)
     * @see org.apache.struts.action.ActionForm#validate(ActionMapping, HttpServletRequest)
     */
    public ActionErrors validate(ActionMapping mapping,
                                 HttpServletRequest request)
    {
        ActionErrors errors = new ActionErrors();
        return errors;
    }
    
}
