/*
 * Holds one network port's settings and state as Struts form data: name, MAC, speed, link, traffic
 * counters, bonding, addressing and the shared gateway, plus every other port in otherPortList.
 * getPortInfoAndOtherPorts sends a port-list command through Sock. The reply entry whose name
 * equals portName is copied into this instance, and the rest fill otherPortList and the freePorts
 * count. isIpDuplicated reads that list, so the list must be loaded before isValidPortConfig gives
 * a meaningful duplicate check. updatePort sends the settings back, and validation and reply
 * errors all pile up in errorMessages, which nothing in this class clears.
 */
package org.welbenia.net.conf;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;
import org.apache.struts.util.MessageResources;
import org.jdom.Document;
import org.jdom.Element;
import org.welbenia.utils.CreateXmlCmds;
import org.welbenia.utils.ParseXmlCmds;
import org.welbenia.utils.Sock;
import org.welbenia.utils.Val;

//класс ложит/выдает данные о порте
public class Port extends org.apache.struts.action.ActionForm {
    /**
     * Port data is kept as strings in the form the system reply gives it; portName is the key that
     * getPortInfoAndOtherPorts matches reply entries against.
     */
    private String portName;
    private String macAddress;
    private String portSpeed;
    private String linkStatus;
    private String byteSent;
    private String byteRecived;
    private String bondName;

    private String portStatus;
    private String dhcp;
    private String ipAddress;
    private String netmask;

    // Настройки бондинга
    private String bondMode;
    private String bondPrimary;
    /**
     * resetPortInfo replaces this with a new array of six null entries; assignToThisPort shares
     * the other port's array object rather than copying it.
     */
    private String[] bondSlaves;

    /**
     * Recomputed from zero on each getPortInfoAndOtherPorts call; counts only the other ports that
     * are neither a bond nor a bond member.
     */
    private int freePorts = 0;
    private String gateway;

    // сюда складываются ошибки валидации и ответов системы
    private ActionMessages errorMessages = new ActionMessages();

    // остальные порты системы, каждый экземпляр - инфо о порте
    private ArrayList otherPortList = new ArrayList();

    /**
     * Shared by all instances and used by getPortSpeedV without a request locale; checkip loads
     * its own resources and uses the request's locale instead.
     */
    private static MessageResources messages = org.apache.struts.util.MessageResources.getMessageResources("org.welbenia.resources.Messages");

    public Port() {
        super();
    }

    /**
     * Copies every port field except portName, which is the match key and already equal. It also
     * leaves gateway, freePorts, otherPortList and errorMessages untouched, so it can run in the
     * middle of building the list.
     */
    public void assignToThisPort(Port otherPort) {
        macAddress = otherPort.getMacAddress();
        portSpeed = otherPort.getPortSpeed();
        linkStatus = otherPort.getLinkStatus();
        byteSent = otherPort.getByteSent();
        byteRecived = otherPort.getByteRecived();
        bondName = otherPort.getBondName();

        portStatus = otherPort.getPortStatus();
        dhcp =otherPort.getDhcp();
        ipAddress = otherPort.getIpAddress();
        netmask = otherPort.getNetmask();

        bondMode = otherPort.getBondMode();
        bondPrimary = otherPort.getBondPrimary();
        bondSlaves = otherPort.getBondSlaves();
    }

    /**
     * Blanks the port fields to empty strings, including portName, but keeps gateway, freePorts,
     * otherPortList and accumulated errors.
     */
    public void resetPortInfo() {
        portName = "";
        macAddress = "";
        portSpeed = "";
        linkStatus = "";
        byteSent = "";
        byteRecived = "";
        bondName = "";

        portStatus = "";
        dhcp ="";
        ipAddress = "";
        netmask = "";

        bondMode = "";
        bondPrimary = "";
        bondSlaves = new String[6];
    }

    public int getFreePorts() {
        return freePorts;
    }

    public void setFreePorts(int freePorts) {
        this.freePorts = freePorts;
    }

    public ArrayList getOtherPortList() {
        return this.otherPortList;
    }

    public void setOtherPortList(ArrayList otherPortList) {
        this.otherPortList = otherPortList;
    }

    public String getBondMode() {
        return bondMode;
    }

    public void setBondMode(String bondMode) {
        this.bondMode = bondMode;
    }

    public String getBondName() {
        return bondName;
    }

    public void setBondName(String bondName) {
        this.bondName = bondName;
    }

    public String getBondPrimary() {
        return bondPrimary;
    }

    public void setBondPrimary(String bondPrimary) {
        this.bondPrimary = bondPrimary;
    }

    public String[] getBondSlaves() {
        return bondSlaves;
    }

    public void setBondSlaves(String[] bondSlaves) {
        this.bondSlaves = bondSlaves;
    }

    public String getByteRecived() {
        return byteRecived;
    }

    public void setByteRecived(String byteRecived) {
        this.byteRecived = byteRecived;
    }

    public String getByteSent() {
        return byteSent;
    }

    public void setByteSent(String byteSent) {
        this.byteSent = byteSent;
    }

    // dhcp=1 означает что настройки получаются через dhcp
    public String getDhcp() {
        return dhcp;
    }
    public void setDhcp(String dhcp) {
        this.dhcp = dhcp;
    }

    public String getIpAddress() {
        return ipAddress;
    }
    public void setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
    }

    public String getLinkStatus() {
        return linkStatus;
    }
    public void setLinkStatus(String linkStatus) {
        this.linkStatus = linkStatus;
    }

    public String getMacAddress() {
        return macAddress;
    }
    public void setMacAddress(String macAddress) {
        this.macAddress = macAddress;
    }

    public String getNetmask() {
        return netmask;
    }
    public void setNetmask(String netmask) {
        this.netmask = netmask;
    }

    public String getPortName() {
        return portName;
    }
    public void setPortName(String portName) {
        this.portName = portName;
    }

    public String getPortStatus() {
        return portStatus;
    }
    public void setPortStatus(String portStatus) {
        this.portStatus = portStatus;
    }

    public String getPortSpeed() {
        return portSpeed;
    }
    public void setPortSpeed(String portSpeed) {
        this.portSpeed = portSpeed;
    }

    /**
     * Decided by the name prefix alone: "bond0" is a bond, "eth1" is not, and a null name gives
     * false.
     */
    public boolean isAbond() {
        if (portName != null) {
            if (portName.startsWith("bond")) return true;
        }
        return false;
    }

    /**
     * A port is a member when its bondName starts with "bond". For example, "eth1" with bondName
     * "bond0" gives true, while "bond0" itself gives false even if its bondName is set.
     */
    public boolean isInBond() {
        if (!isAbond()) {   // бонды не могут состоять в других бондах, хотя поле bondName такое же
            if (bondName != null) {
                if (bondName.startsWith("bond")) return true;
            }
        }
        return false;
    }

    public String getGateway() {
        return gateway;
    }
    public void setGateway(String gateway) {
        this.gateway = gateway;
    }

    public ActionMessages getErrorMessages(){
        return errorMessages;
    }
    public void setErrorMessages(ActionMessages errorMessages) {
        this.errorMessages = errorMessages;
    }

    /**
     * Gives 0 rather than failing when the list was replaced with null through setOtherPortList.
     */
    public int getOtherPortListSize() {
        if (otherPortList != null) return otherPortList.size();
        return 0;
    }

    // шлюз всегда считается допустимым
    public boolean isValidGateway() {
        return true;
    }

    public boolean isIpDuplicated() {
        if (ipAddress == null) return false; // пустой IP не дублируется

        if (otherPortList != null) {
            for (int i=0; i< otherPortList.size(); i++) {
                Port nPort = (Port) otherPortList.get(i);
                if (nPort.getIpAddress() != null) {
                    if (nPort.getIpAddress().equals(getIpAddress())) return true;
                }
            }
        }
        return false;
    }

    /**
     * Removes every "eth" and "bond" occurrence from names with either prefix: "eth2" gives "2"
     * and "bond10" gives "10". Any other name, or null, is returned as it is.
     */
    public String getPortNumber() {
        if (portName != null) {
            if (portName.startsWith("eth") || portName.startsWith("bond")) return portName.replaceAll("eth", "").replaceAll("bond", "");
        }
        return portName;
    }

    /**
     * "bond1" gives "1"; a bondName without the prefix, or null, is returned unchanged.
     */
    public String getBondNumber() {
        if (bondName != null) {
            if (bondName.startsWith("bond")) return bondName.replaceAll("bond", "");
        }
        return bondName;
    }

    /**
     * The six speed codes 10/100/1000 with H or F, in any case, map to localized labels. An
     * unknown non-empty code such as "2500F" is returned as it is, and null or "" gives "N/A".
     */
    public String getPortSpeedV() {
        if (portSpeed != null) {
            if (portSpeed.length() >= 1) {
                if (portSpeed.equalsIgnoreCase("10H")) {
                    return messages.getMessage("label.net.port.speed.unit10h");
                } else if (portSpeed.equalsIgnoreCase("10F")) {
                    return messages.getMessage("label.net.port.speed.unit10f");
                } else if (portSpeed.equalsIgnoreCase("100H")) {
                    return messages.getMessage("label.net.port.speed.unit100h");
                } else if (portSpeed.equalsIgnoreCase("100F")) {
                    return messages.getMessage("label.net.port.speed.unit100f");
                } else if (portSpeed.equalsIgnoreCase("1000H")) {
                    return messages.getMessage("label.net.port.speed.unit1000h");
                } else if (portSpeed.equalsIgnoreCase("1000F")) {
                    return messages.getMessage("label.net.port.speed.unit1000f");
                } else  return portSpeed;
            }
        }
        return "N/A";
    }

    /**
     * Splits on literal dots and needs exactly four parts; the first three must be 0–255 and the
     * last may also be "*". "192.168.1.*" passes. "192.168.1" fails, and so does "1.2.3.", because
     * split drops the trailing empty part.
     */
    public boolean ipmatches(String ip) {
        String[] substrings = ip.split("\\.");
        if (substrings != null) {
            if (substrings.length == 4) {
                if (subip_ok(substrings[0], "head") && subip_ok(substrings[1], "head") && subip_ok(substrings[2], "head") && subip_ok(substrings[3], "last")) {
                    return true;
                } else return false;
            } else return false;
        } else return false;
    }

    /**
     * The part must be all digits with a value from 0 to 255, so "", "-1", "256" and " 7" fail.
     * "*" is accepted only when place is "last", compared without regard to case.
     */
    public boolean subip_ok(String subip, String place) {
        if ("last".equalsIgnoreCase(place)) { // в последнем октете допускается *
            if ("*".equalsIgnoreCase(subip)) return true;
            if (subip.matches("[0-9]+")) {
                int isubip =  Integer.parseInt(subip);
                if (isubip >= 0 && isubip < 256) return true;
            }
        } else {
            if (subip.matches("[0-9]+")) {
                int isubip =  Integer.parseInt(subip);
                if (isubip >= 0 && isubip < 256) return true;
            }
        }
        return false;
    }
    /**
     * Checks netmask, then IP, then gateway with ipmatches. Each failure adds a "system.error"
     * message and appends its localized text to the result, joined by ": ". With a bad netmask and
     * a bad gateway the result is "<netmask text>: <gateway text>". If all three pass it returns
     * null.
     */
    public String checkip(HttpServletRequest request) {
        MessageResources messages = MessageResources.getMessageResources("org.welbenia.resources.Messages");
        Locale userloc = request.getLocale();
        String portActionError = null;

        if (!ipmatches(getNetmask())) {  // проверка маски порта
            String error_ma = messages.getMessage(userloc, "netmask.addr.invalid");
            getErrorMessages().add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("system.error", error_ma));
            if (portActionError==null)  portActionError = error_ma; else portActionError += ": " + error_ma;
        }

        if (!ipmatches(getIpAddress())) {  // проверка IP порта
            String error_ip = messages.getMessage(userloc, "ip.addr.invalid");
            getErrorMessages().add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("system.error", error_ip));
            if (portActionError==null) portActionError = error_ip; else portActionError += ": " + error_ip;
        }

        if (!ipmatches(getGateway())) {  // проверка шлюза
            String error_gwser = messages.getMessage(userloc, "gateway.addr.invalid");
            getErrorMessages().add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("system.error", error_gwser));
            if (portActionError==null)  portActionError = error_gwser; else portActionError += ": " + error_gwser;
        }

        if (portActionError != null) return portActionError;
        return null;
    }

    // Отправка в систему изменений по порту. При ошибке сообщение добавляется в getErrorMessages и возвращается текстом
    public String updatePort(HttpServletRequest request) {
        HttpSession session = request.getSession(true);
        CreateXmlCmds cxmlc = new CreateXmlCmds();
        ParseXmlCmds pxmlc = new ParseXmlCmds();
        String result = null;
        Sock soadSock = new Sock();

        String hostname = (String)session.getAttribute("thishostname");

        // собственно отправка
        Document doc = soadSock.sendDoc(cxmlc.setNetworkSetPort((String)session.getAttribute("loginname"), getPortName(), getPortStatus(), getDhcp(), getIpAddress(), getNetmask(), getGateway(), hostname));

        if (doc != null) {
            Element docroot = doc.getRootElement();
            if (pxmlc.isCommandOK(docroot)) {
                return null; // все прошло без ошибок
            } else {
                Element err_msg = docroot.getChild("err_msg");
                String matcherr = docroot.getChildText("err_msg");
                // Builds the message key from the err_msg text minus its first three characters;
                // a missing err_msg, or a text of three characters or fewer, gives "ERR.999".
                String errorcode = "ERR." + (matcherr != null && matcherr.length() > 3 ? matcherr.substring(3) : "999");
                System.out.println(errorcode);
                // Here errorcode is used as a message key rather than a message text. For example,
                // an err_msg of "abc42" gives the key "ERR.42".
                getErrorMessages().add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage(errorcode));
                // The returned text comes from the helper's reading of the err_msg element, which
                // is null here when the reply has no such child.
                result = pxmlc.getDocCmdErrorMsg(err_msg, request);
                return result;
            }
        }
        return result;
    }

    // получаем все порты из системы: данные этого порта и список остальных портов
    public void getPortInfoAndOtherPorts(HttpServletRequest request) {
        HttpSession session = request.getSession(true);
        CreateXmlCmds cxmlc = new CreateXmlCmds();
        ParseXmlCmds pxmlc = new ParseXmlCmds();
        Port nPort;
        Sock soadSock = new Sock();
        Document doc = soadSock.sendDoc(cxmlc.setNetworkGetPortList((String)session.getAttribute("loginname")));
        otherPortList.clear();
        freePorts = 0;

        if (doc != null) {
            Element docroot = doc.getRootElement();
            if (pxmlc.isCommandOK(docroot)) {
                // Taken from the reply root; if the reply has no gateway child, this sets the
                // gateway to null.
                setGateway(docroot.getChildText("gateway"));
                List rootchl = docroot.getChildren("port_info");
                if (rootchl != null) {
                    Iterator it = rootchl.iterator();
                    while (it.hasNext()){
                        Element content = (Element) it.next();
                        nPort = new portDAO().parsePortInfo(content);

                        if (nPort != null) {
                            // If several entries share this name, each one is copied in turn and
                            // the last wins; none of them reaches otherPortList.
                            if ( nPort.getPortName().equals(getPortName())) {
                                assignToThisPort(nPort);
                                continue; // не записываем этот порт в список других портов
                            }
                        } else continue; // если порт не разобран (возвращен null) тоже не записываем в список

                        if (nPort != null) {
                            // With entries eth0, eth1 (bondName "bond0") and bond0 other than this
                            // port, only eth0 counts, so freePorts is 1; all three are still added
                            // to the list.
                            if (!nPort.isAbond() && !nPort.isInBond()) freePorts += 1;
                            otherPortList.add(nPort);
                        }
                    }
                }
            } else {
                // Every err_msg child of a failed reply becomes its own "system.error" message.
                List rootchl = docroot.getChildren("err_msg");
                if (rootchl != null) {
                    Iterator it = rootchl.iterator();
                    while (it.hasNext()){
                        Element content = (Element) it.next();
                        String errmsg = pxmlc.getDocCmdErrorMsg(content, request);
                        getErrorMessages().add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("system.error", errmsg));
                    }
                }
            }
        }
        return;
    }

    // получает шлюз из системы
    public void getGatewayFromSystem(HttpServletRequest request) {
        HttpSession session = request.getSession(true);
        CreateXmlCmds cxmlc = new CreateXmlCmds();
        ParseXmlCmds pxmlc = new ParseXmlCmds();
        Sock soadSock = new Sock();
        Document doc = soadSock.sendDoc(cxmlc.setNetworkGetGateway((String)session.getAttribute("loginname")));

        if (doc != null) {
            Element docroot = doc.getRootElement();
            if (pxmlc.isCommandOK(docroot)) {
                Element gw = docroot.getChild("gateway");
                if (gw != null) setGateway(gw.getText());
            } else {
                List rootchl = docroot.getChildren("err_msg");
                if (rootchl != null) {
                    Iterator it = rootchl.iterator();
                    while (it.hasNext()) {
                        Element content = (Element) it.next();
                        String errmsg = pxmlc.getDocCmdErrorMsg(content, request);
                        getErrorMessages().add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("system.error", errmsg));
                    }
                }
            }
        }
        return;
    }

    /**
     * Every check runs even after one fails, so each problem adds its own message; the result is
     * false if any check fails. When dhcp is exactly "1", the address, netmask and duplicate
     * checks are skipped. For example, dhcp "0" with a malformed IP that also equals another
     * port's IP adds two messages and returns false.
     */
    public boolean isValidPortConfig() {
        boolean result = true;
        // если dhcp включен, то IP, маску и дубли не проверяем
        if (dhcp == null || !dhcp.equals("1")) {  // DHCP выключен
            if (!Val.isValidIpAddress(ipAddress)) {
                getErrorMessages().add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("ERR_NET_IP_NOT_VALID"));
                if (result) result = false;
            }

            if (!Val.isValidIpAddress(netmask)) {
                getErrorMessages().add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("ERR_NET_NETMASK_NOT_VALID"));
                if (result) result = false;
            }

            if (isIpDuplicated()) {
                getErrorMessages().add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("ERR_NET_HOST_IP_DUPLICATED"));
                if (result) result = false;
            }
        }

        // Runs whatever the DHCP setting is; because isValidGateway returns true, only
        // Val.isValidIpAddress decides this check.
        if (!Val.isValidIpAddress(gateway) || !isValidGateway()) {
            getErrorMessages().add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("ERR_NET_CONFIG_GATEWAY_INVALID"));
            if (result) result = false;
        }
        return result;
    }


}
