/*
 * Form behind the bond-creation wizard, holding the free ports offered, up to six selected port
 * names, the primary port, the bond mode and the current step. getFreePortsFromSystem fills the
 * free list from the backend's port list. createBond sends the selection, primary and mode as one
 * create command. Both append reply errors to errorMessages, which the action checks to choose its
 * forward. The helper methods count the selection and keep the primary consistent with it between
 * steps, and reset() uses the step to decide whether the selection is blanked or set to default
 * names before Struts copies request values in.
 */
package org.welbenia.net.port;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;
import org.jdom.Document;
import org.jdom.Element;
import org.welbenia.net.conf.Port;
import org.welbenia.utils.CreateXmlCmds;
import org.welbenia.utils.ParseXmlCmds;
import org.welbenia.utils.Sock;

public class CreateBondForm extends ActionForm
{
    /**
     * Filled by the backend calls and cleared in reset(), so it holds only the errors of the
     * current request.
     */
    private ActionMessages	errorMessages = new ActionMessages();
    /**
     * Holds Port objects, not names; it is emptied at the start of each load and after each
     * create.
     */
    private ArrayList freePortList = new ArrayList();   //ÓëBondÏà¹Ø
    private String buttonAction;
    private String[] selectedPorts = new String[6];
    private String primary;
    /**
     * Stays 0 until the action's default branch sets it to 1; "next" and "prev" move it by one.
     */
    private int step = 0;
    private String bondMode;
    
    /**
     * Returns the bondMode.
     * @return String
     */
    public String getBondMode() {
        return bondMode;
    }

    /**
     * Sets the bondMode.
     * @param bondMode The bondMode to set
     */
    public void setBondMode(String bondMode) {
        this.bondMode = bondMode;
    }

    /**
     * Returns the primary.
     * @return String
     */
    public String getPrimary() {
        return primary;
    }

    /**
     * Sets the primary.
     * @param primary The primary to set
     */
    public void setPrimary(String primary) {
        this.primary = primary;
    }

    /**
     * Returns the selectedPorts.
     * @return String[]
     */
    public String[] getSelectedPorts() {
        return selectedPorts;
    }

    /**
     * Sets the selectedPorts.
     * @param selectedPorts The selectedPorts to set
     */
    public void setSelectedPorts(String[] selectedPorts) {
        this.selectedPorts = selectedPorts;
    }
    
    /**
     * Counts entries that are non-null and not blank after trimming, e.g. {"eth0", " ", null,
     * "eth2"} gives 2; a null or empty array gives 0.
     */
    public int getSelectedSum()
    {
        int sum = 0;
        if(selectedPorts != null && selectedPorts.length > 0)
        {
            for (int i = 0; i < selectedPorts.length; i++)
            {
                if(selectedPorts[i] != null && selectedPorts[i].trim().length() > 0)
                    sum++;
            }
        }
        return sum;
    }

    /**
     * Returns the step.
     * @return int
     */
    public int getStep() {
        return step;
    }

    /**
     * Sets the step.
     * @param step The step to set
     */
    public void setStep(int step) {
        this.step = step;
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
     * Returns the errorMessages.
     * @return ActionMessages
     */
    public ActionMessages getErrorMessages() 
    {
        return errorMessages;
    }

    /**
     * Sets the errorMessages.
     * @param errorMessages The errorMessages to set
     */
    public void setErrorMessages(ActionMessages errorMessages) 
    {
        this.errorMessages = errorMessages;
    }
    
    /**
     * Returns the freePortList.
     * @return ArrayList
     */
    public ArrayList getFreePortList() {
        return freePortList;
    }

    /**
     * Sets the freePortList.
     * @param freePortList The freePortList to set
     */
    public void setFreePortList(ArrayList freePortList) {
        this.freePortList = freePortList;
    }    
    
    /**
     * Returns the size of freePortList.
     * @return int
     */
    public int getFreePortListSize() {
        // A null list counts as empty, which the action reports as no free port.
        if(freePortList != null)
            return freePortList.size();
        return 0;
    }
    
    public void clearSelected()
    {
        //delete selected
        if(selectedPorts != null)
        {
            // Blanks every slot but keeps the array length, so getSelectedSum() then returns 0.
            for (int i = 0; i < selectedPorts.length; i++)
                selectedPorts[i] = new String("");
        }
    }
    
    /**
     * Picks the first selected name starting with "eth", e.g. {"", "eth2", "eth0"} gives "eth2";
     * when none matches, primary keeps its old value.
     */
    public  void setDefaultPrimary()
    {
        //setDefault selected
        if(selectedPorts != null)
        {
            for (int i = 0; i < selectedPorts.length; i++)
            {
                if(selectedPorts[i] != null && selectedPorts[i].startsWith("eth"))
                {
                    primary = selectedPorts[i];
                    return;
                }
            }
        }
    }
    
    /**
     * True only when primary starts with "eth" and equals one of the selected entries exactly; a
     * null primary gives false.
     */
    public boolean isPriInSeleceted()
    {
        if(primary != null && primary.startsWith("eth"))
        {
            if(selectedPorts != null)
            {
                for (int i = 0; i < selectedPorts.length; i++)
                {
                    if(selectedPorts[i] != null 
                    	&& selectedPorts[i].equals(primary))
                        return true;
                }
            }
        }
        return false;
    }
    
    public void getFreePortsFromSystem(HttpServletRequest request)
    {
        HttpSession session = request.getSession(true);
        Locale locale = request.getLocale();
        CreateXmlCmds createXmlCmds = new CreateXmlCmds();
        ParseXmlCmds parseXmlCmds = new ParseXmlCmds();
        Element rootElement, theElement;
        Iterator iterator;
        Port tempPort;
        // Turns each port_info element of the reply into a Port.
        portDAO thePortSrv = new portDAO(locale); 
        
        Document sendDoc = createXmlCmds.setNetworkGetPortList((String)session.getAttribute("loginname"));
        Sock sock =new Sock();
        Document recvDoc = sock.sendDoc(sendDoc);
        
        
        // The list is emptied before the reply is checked, so a failed or missing reply leaves it
        // empty, and the action then reports the collected errors or no free port.
        freePortList.clear();
		if(recvDoc != null)
        {
            rootElement = recvDoc.getRootElement();
            if(parseXmlCmds.getDocCmdStatus(recvDoc).equalsIgnoreCase("1")) //³É¹¦
            {
                List elements = rootElement.getChildren("port_info");            
                if(elements != null)
                {
                    iterator = elements.iterator();
                    if(iterator != null)
                    {
                        while(iterator.hasNext())
                        {
                            theElement = (Element)iterator.next();
                            tempPort = thePortSrv.parsePortInfo(theElement);
                            // Keeps only ports for which both isAbond() and isInBond() return
                            // false.
                            if(!tempPort.isAbond() && !tempPort.isInBond())
                                freePortList.add(tempPort);
                        }
                    }
                }
            }
            else
            {
                // Each err_msg child of a failed reply becomes one global message, with its text
                // in the request's locale.
                List elements = rootElement.getChildren("err_msg"); 	
                Iterator it = elements.iterator();
                while(it.hasNext())
                {
                    Element element = (Element)it.next();
                    getErrorMessages().add(ActionMessages.GLOBAL_MESSAGE,
                        new ActionMessage("system.error",
                        parseXmlCmds.getDocCmdErrorMsg(element, locale)));
                }
            }
        }
        return;
    }
    
    public void createBond(HttpServletRequest request)
    {
        HttpSession session = request.getSession(true);
        CreateXmlCmds createXmlCmds = new CreateXmlCmds();
        ParseXmlCmds parseXmlCmds = new ParseXmlCmds();
        
        Sock sock =new Sock();        
        // Sends the selected array as it stands, blank slots included.
        Document sendDoc = createXmlCmds.setNetworkCreateBond((String)session.getAttribute("loginname"),
                                                   primary, getSelectedPorts(), bondMode);
        Document recvDoc = sock.sendDoc(sendDoc);
        // The free list is emptied whatever the reply says.
        freePortList.clear();
      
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
    
    /* (non-Java-doc)
     * @see org.apache.struts.action.ActionForm#reset(ActionMapping, HttpServletRequest)
     */
    public void reset(ActionMapping mapping, HttpServletRequest request)
    {
		// Default selection used on every step other than 1.
		String[] slaves = { "eth0", "eth1"};

        if(this.getErrorMessages() != null)
            this.getErrorMessages().clear();
        this.setButtonAction("");
        // On step 1 the selection is blanked, so only ports checked in this submit end up
        // selected; an unchecked box sends nothing and would otherwise keep its old value. On
        // other steps the two default names stand unless the request sends its own.
        if(this.step == 1)
            this.clearSelected();
        else
            this.setSelectedPorts(slaves);
        this.setBondMode("0");
        // Mode "0" and primary "eth0" are restored on each request, so submitted values replace
        // them when present.
        this.setPrimary("eth0");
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
