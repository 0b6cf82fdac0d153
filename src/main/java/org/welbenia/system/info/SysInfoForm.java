/*
 * Form bean holding system details reported by the backend for display. getSystemInfo sends one
 * sysinfo command for the session's login name and copies up to eight child elements of the reply
 * (model_number, system_id, serial, sw_ver, hw_ver, build, support_link, support_email) into the
 * fields through their setters. Most getters return "unknown" in place of a null or empty value,
 * and the two memory getters also convert their byte count with Helper.bytes2Gb. reset clears
 * nothing, so values from an earlier fill stay until overwritten.
 */
package org.welbenia.system.info;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;
import org.jdom.Document;
import org.jdom.Element;
import org.welbenia.utils.CreateXmlCmds;
import org.welbenia.utils.Helper;
import org.welbenia.utils.ParseXmlCmds;
import org.welbenia.utils.Sock;
import org.welbenia.utils.Val;

public class SysInfoForm extends ActionForm {

    /**
     * Fields keep the raw values given to the setters; the "unknown" fallback is applied only when
     * a getter reads them.
     */
    private String model;
    private String serial;
    private String swVersion;
    private String hwVersion;
    private String patVersion;
    private String build;
    private String ups;

    /**
     * Processor 1 speed.
     */
    private String cpu1Speed;

    /**
     * Processor 1 model.
     */
    private String cpu1Model;

    /**
     * Processor 2 speed.
     */
    private String cpu2Speed;

    /**
     * Processor 2 model.
     */
    private String cpu2Model;

    /**
     * The total memory in bytes.
     */
    private String totalMemory;
    /**
     * Treated as a byte count, like totalMemory, since getFreeMemory converts it with
     * Helper.bytes2Gb.
     */
    private String freeMemory;
    private String upsStatus;
    private String upsBattery;
    private String enclosure;
    private String modelNumber;
    private String systemId;
    /**
     * Exposed as the serverBoard property through getServerBoard and setServerBoard, not under
     * this field's spelling.
     */
    private String serverBorad;
    private String vendor;
    private String regLink;
    private String logoLink;
    private String country;
    private String supportLink;
    private String supportMail;
    private String upTime;
    /**
     * This and controllerSnAA are read through getters that return the raw value, null included,
     * with no fallback.
     */
    private String serialNumberAA;
    private String controllerSnAA;    

    /**
     * Returns the stored link, or "unknown" when it is null or empty; getters below that test
     * length() < 1 behave the same as those testing length() == 0.
     */
    public String getSupportLink() {
        if ((supportLink == null) || (supportLink.length() < 1)) {
            return "unknown";
        } else {
            return supportLink;
        }
    }

    public void setSupportLink(String supportLink) {
        this.supportLink = supportLink;
    }

    public String getSupportMail() {
        if ((supportMail == null) || (supportMail.length() < 1)) {
            return "unknown";
        } else {
            return supportMail;
        }
    }

    public void setSupportMail(String supportMail) {
        this.supportMail = supportMail;
    }

    /**
     * Unlike most getters here, returns the raw value, so a view may receive null.
     */
    public String getUpTime() {
        return upTime;
    }

    public String getSerialNumberAA() {
      return serialNumberAA;
    }

    public String getControllerSnAA() {
      return controllerSnAA;
    }    

    public void setUpTime(String upTime) {
        this.upTime = upTime;
    }

    public String getVendor() {
        if ((vendor == null) || (vendor.length() < 1)) {
            return "unknown";
        } else {
            return vendor;
        }
    }

    public void setVendor(String vendor) {
        this.vendor = vendor;
    }

    public String getLogoLink() {
        if ((logoLink == null) || (logoLink.length() < 1)) {
            return "unknown";
        } else {
            return logoLink;
        }
    }

    public void setLogoLink(String logoLink) {
        this.logoLink = logoLink;
    }

    public String getCountry() {
        if ((country == null) || (country.length() < 1)) {
            return "unknown";
        } else {
            return country;
        }

    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getRegLink() {
        if ((regLink == null) || (regLink.length() < 1)) {
            return "unknown";
        } else {
            return regLink;
        }
    }

    public void setRegLink(String regLink) {
        this.regLink = regLink;
    }

    /**
     * model is separate from modelNumber; getSystemInfo fills modelNumber and leaves model to its
     * setter.
     */
    public String getModel() {

        if ((model == null) || model.length() == 0) {
            return "unknown";
        }

        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getSerial() {

        if ((serial == null) || serial.length() == 0) {
            return "unknown";
        }

        return serial;
    }

    public void setSerial(String serial) {
        this.serial = serial;
    }

    public String getSwVersion() {
        if ((swVersion == null) || swVersion.length() == 0) {
            return "unknown";
        }
        return swVersion;
    }

    public void setSwVersion(String swVersion) {
        this.swVersion = swVersion;
    }

    public String getHwVersion() {
        if ((hwVersion == null) || hwVersion.length() == 0) {
            return "unknown";
        }
        return hwVersion;
    }

    public void setHwVersion(String hwVersion) {
        this.hwVersion = hwVersion;
    }

    public String getPatVersion() {
        if ((patVersion == null) || patVersion.length() == 0) {
            return "unknown";
        }
        return patVersion;
    }

    public void setPatVersion(String patVersion) {
        this.patVersion = patVersion;
    }

    public String getBuild() {
        if ((build == null) || build.length() == 0) {
            return "unknown";
        }
        return build;
    }

    public void setBuild(String build) {
        this.build = build;
    }

    public String getUps() {
        if ((ups == null) || ups.length() == 0) {
            return "unknown";
        }
        return ups;
    }

    public void setUps(String ups) {
        this.ups = ups;
    }

    /**
     * The CPU getters apply the same fallback; getSystemInfo sets none of the CPU, UPS, enclosure
     * or memory fields, so they hold only what their setters were given.
     */
    public String getCpu1Speed() {
        if ((cpu1Speed == null) || cpu1Speed.length() == 0) {
            return "unknown";
        }
        return cpu1Speed;
    }

    public void setCpu1Speed(String cpu1Speed) {
        this.cpu1Speed = cpu1Speed;
    }

    public String getCpu1Model() {
        if ((cpu1Model == null) || cpu1Model.length() == 0) {
            return "unknown";
        }
        return cpu1Model;
    }

    public void setCpu1Model(String cpu1Model) {
        this.cpu1Model = cpu1Model;
    }

    public String getCpu2Speed() {
        if ((cpu2Speed == null) || cpu2Speed.length() == 0) {
            return "unknown";
        }
        return cpu2Speed;
    }

    public void setCpu2Speed(String cpu2Speed) {
        this.cpu2Speed = cpu2Speed;
    }

    public String getCpu2Model() {
        if ((cpu2Model == null) || cpu2Model.length() == 0) {
            return "unknown";
        }
        return cpu2Model;
    }

    public void setCpu2Model(String cpu2Model) {
        this.cpu2Model = cpu2Model;
    }

    /**
     * The emptiness test runs on the raw string before conversion, so bytes2Gb only receives
     * non-empty text; null or "" gives "unknown".
     */
    public String getTotalMemory() {
        if ((totalMemory == null) || totalMemory.length() == 0) {
            return "unknown";
        }
        return Helper.bytes2Gb(totalMemory);

    }

    public void setTotalMemory(String totalMemory) {
        this.totalMemory = totalMemory;
    }

    /**
     * Same rule as getTotalMemory: a raw null or empty value gives unknown, anything else goes
     * through bytes2Gb.
     */
    public String getFreeMemory() {
        if ((freeMemory == null) || freeMemory.length() == 0) {
            return "unknown";
        }
        return Helper.bytes2Gb(freeMemory);
    }

    public void setFreeMemory(String freeMemory) {
        this.freeMemory = freeMemory;
    }

    public String getUpsStatus() {
        if ((upsStatus == null) || upsStatus.length() == 0) {
            return "unknown";
        }
        return upsStatus;
    }

    public void setUpsStatus(String upsStatus) {
        this.upsStatus = upsStatus;
    }

    public String getUpsBattery() {
        if ((upsBattery == null) || upsBattery.length() == 0) {
            return "unknown";
        }
        return upsBattery;
    }

    public void setUpsBattery(String upsBattery) {
        this.upsBattery = upsBattery;
    }

    public String getEnclosure() {
        if ((enclosure == null) || enclosure.length() == 0) {
            return "unknown";
        }
        return enclosure;
    }

    public void setEnclosure(String enclosure) {
        this.enclosure = enclosure;
    }

    public String getModelNumber() {
        if ((modelNumber == null) || modelNumber.length() < 1) {
            return "unknown";
        } else {
            return modelNumber;
        }

    }

    public void setModelNumber(String modelNumber) {
        this.modelNumber = modelNumber;
    }

    public String getSystemId() {
        if ((systemId == null) || (systemId.length() < 1)) {
            return "unknown";
        } else {
            return systemId;
        }
    }

    public void setSystemId(String systemId) {
        this.systemId = systemId;
    }

    /**
     * Reads the serverBorad field; a null or empty value gives "unknown".
     */
    public String getServerBoard() {
        if ((serverBorad == null) || (serverBorad.length() < 1)) {
            return "unknown";
        } else {
            return serverBorad;
        }
    }

    public void setServerBoard(String serverBoard) {
        this.serverBorad = serverBoard;
    }

    /**
     * Empty, so Struts population before each request leaves previously stored values in place for
     * fields the request does not carry.
     */
    public void reset(ActionMapping mapping, HttpServletRequest request) {
    }

    /**
     * Always returns an empty ActionErrors, so validation never stops the request.
     */
    public ActionErrors validate(ActionMapping mapping,
            HttpServletRequest request) {
        ActionErrors errors = new ActionErrors();
        return errors;
    }

    /**
     * Rounds a numeric byte count up to the next multiple of 128 MB and returns it as a string;
     * non-numeric input comes back unchanged. Example: "200000000" is above 1 x 134217728 but not
     * above 2 x 134217728, so the result is "268435456"; "0" gives "134217728".
     */
    public String generalSize(String value) {
        String result = value;
        if (Val.isNumeric(value)) {
            long size = Long.parseLong(value);
            // kb is 1024; the Long object is unboxed to the primitive long.
            long kb = new Long(1024);
            // 128 x 1024 x 1024 = 134217728 bytes.
            long mb = 128 * kb * kb;
            long power = 1;
            // round up to the next multiple of 128 MB
            for (int i = 1; i < 20480; i++) {
                if (size <= (i * mb)) {
                    power = i;
                    break;
                }
            }
            result = String.valueOf(power * mb);
        }
        return result;
    }

    /**
     * Returns null on success and a locale-specific error message when the status is not "1"; on
     * failure no field is changed.
     */
    public String getSystemInfo(HttpServletRequest request) {
        // getSession(true) creates a session if needed, so loginName is null when no login was
        // stored.
        String loginName = (String) request.getSession(true).getAttribute(
                "loginname");
        Sock sock = new Sock();
        CreateXmlCmds create = new CreateXmlCmds();
        ParseXmlCmds parser = new ParseXmlCmds();
        String error = null;
        Document xmlString;
        Document doc = null;
        Element el = null;
        xmlString = create.setAdminGetSysInfo(loginName);
        // The reply document is checked with getDocCmdStatus before any element is read.
        doc = sock.sendDoc(xmlString);
        if (!parser.getDocCmdStatus(doc).equalsIgnoreCase("1")) {
            error = parser.getDocCmdErrorMsg(doc, request.getLocale());
        } else {
            el = doc.getRootElement();
            // Each field is set only when its child element exists, so an absent element keeps the
            // value from an earlier call, while an empty element stores "" and its getter then
            // shows unknown.
            if (el != null) {
                if (el.getChildText("model_number") != null) {
                    setModelNumber(el.getChildText("model_number"));
                }
                if (el.getChildText("system_id") != null) {
                    setSystemId(el.getChildText("system_id"));
                }
                if (el.getChildText("serial") != null) {
                    setSerial(el.getChildText("serial"));
                }
                if (el.getChildText("sw_ver") != null) {
                    setSwVersion(el.getChildText("sw_ver"));
                }
                if (el.getChildText("hw_ver") != null) {
                    setHwVersion(el.getChildText("hw_ver"));
                }
                if (el.getChildText("build") != null) {
                    setBuild(el.getChildText("build"));
                }
                if (el.getChildText("support_link") != null) {
                    setSupportLink(el.getChildText("support_link"));
                }
                if (el.getChildText("support_email") != null) {
                    setSupportMail(el.getChildText("support_email"));
                }
               
            }
        }
       
        return error;
    }
}
