/*
 * Holds the state of each service on the service list page, plus the submitted action and a stop
 * confirmation marker. reset_services fills the state fields from one status query, reading each
 * returned service element, whose name code chooses the field, and records the query's error or
 * message text. Struts calls reset before filling the form from a request. reset puts most state
 * fields back to "0" or null, but ups, stopConfirm, alert, download, itune and media keep their
 * values. Most fields start as "0"; printer, ssh, alert, download, itune and media start null.
 */
package org.welbenia.system.service;

import java.util.Iterator;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;
import org.jdom.Document;
import org.jdom.Element;
import org.welbenia.utils.CreateXmlCmds;
import org.welbenia.utils.ParseXmlCmds;
import org.welbenia.utils.Sock;

public class ServiceListForm extends ActionForm {

  private static final long serialVersionUID = 1L;
private String smb = "0";
  private String nfs = "0";
  private String ftp = "0";
  private String replication = "0";
  private String snmp = "0";
  private String web = "0";
  private String snapshot = "0";
  private String ndmp = "0";
  private String email = "0";
  private String beep = "0";
  private String ups = "0";
  private String backup = "0";
  private String storage = "0";
  private String iscsi = "0";
  private String keypad = "0";
  /**
   * Starts as "NONE". The action sets it back to "NONE" around each start or stop, and
   * resetStopConfirm compares it with a service key.
   */
  private String stopConfirm = "NONE";
  private String virus = "0";
  private String printer = null;
  private String ssh = null;
  private String action = null;
  /**
   * Set by reset_services to the error text when the query status is not "1", or to the exception
   * text; otherwise it is null. Read through getErrorStatus.
   */
  private String status_error = null;
  /**
   * Receives the message text from a successful status query.
   */
  private String status_ok = null;
  private String alert;
  private String download;
  private String itune;
  private String media;

  public String getSsh() {
      return ssh;
  }

  public void setSsh(String ssh) {
      this.ssh = ssh;
  }

  public String getPrinter() {
      return printer;
  }

  public void setPrinter(String printer) {
      this.printer = printer;
  }

  public String getAlert() {
      return alert;
  }

  public void setAlert(String alert) {
      this.alert = alert;
  }

  public String getDownload() {
      return download;
  }

  public void setDownload(String download) {
      this.download = download;
  }

  public String getMedia() {
      return media;
  }

  public void setMedia(String media) {
      this.media = media;
  }

  public String getItune() {
      return itune;
  }

  public void setItune(String itune) {
      this.itune = itune;
  }

  public String getVirus() {
        return virus;
    }

    public void setVirus(String virus) {
        this.virus = virus;
    }

    public String getErrorStatus() {
      return status_error;
  }

  public void setAction(String value) {
    this.action = value;
  }

   public String getAction() {
    return action;
  }

  public void setSmb(String smb) {
    this.smb = smb;
  }

  public void setNfs(String nfs) {
    this.nfs = nfs;
  }

  public void setFtp(String ftp) {
    this.ftp = ftp;
  }

  public void setReplication(String replication) {
    this.replication = replication;
  }

  public void setSnmp(String snmp) {
    this.snmp = snmp;
  }

  public void setWeb(String web) {
    this.web = web;
  }

  public void setSnapshot(String snapshot) {
    this.snapshot = snapshot;
  }

  public void setEmail(String email) {
    this.email = email;
  }

  public void setNdmp(String ndmp) {
    this.ndmp = ndmp;
  }

  public void setBeep(String beep) {
    this.beep = beep;
  }

  public void setUps(String ups) {
    this.ups = ups;
  }

  public String getSmb() {
    return smb;
  }

  public String getNfs() {
    return nfs;
  }

  public String getFtp() {
    return ftp;
  }

  public String getReplication() {
    return replication;
  }

  public String getSnmp() {
    return snmp;
  }

  public String getWeb() {
    return web;
  }

  public String getSnapshot() {
    return snapshot;
  }

  public String getBeep() {
    return beep;
  }

  public String getNdmp() {
    return ndmp;
  }

  public String getEmail() {
    return email;
  }

  public String getUps() {
    return ups;
  }

  public String getBackup() {
    return backup;
  }

  public void setBackup(String backup) {
    this.backup = backup;
  }

  public String getStorage() {
    return storage;
  }

  public void setStorage(String storage) {
    this.storage = storage;
  }

  public String getIscsi() {
    return iscsi;
  }

  public void setIscsi(String iscsi) {
    this.iscsi = iscsi;
  }

  public String getKeypad() {
    return keypad;
  }

  public void setKeypad(String keypad) {
    this.keypad = keypad;
  }

  /**
   * @return the stopConfirm
   */
  public String getStopConfirm() {
    return stopConfirm;
  }

  /**
   * @param stopConfirm the stopConfirm to set
   */
  public void setStopConfirm(String stopConfirm) {
    this.stopConfirm = stopConfirm;
  }

  /**
   * @param svr
   * @param value
   */
  public void resetStopConfirm(String svr, String value) {
    // The marker is kept only when it equals svr exactly, with case counting; otherwise it becomes
    // value. Example: with "nfs" stored, resetStopConfirm("samba", "NONE") stores "NONE", while
    // resetStopConfirm("nfs", "NONE") keeps "nfs".
    if (!this.stopConfirm.equals(svr)) {
      this.stopConfirm = value;
    }
  }

  /**
   * Because Struts calls this before copying request parameters, a listed field that is not
   * submitted ends as "0" or null instead of keeping an earlier value.
   */
  public void reset(ActionMapping mapping, HttpServletRequest request) {
    this.action = null;
    this.smb = "0";
    this.nfs = "0";
    this.ftp = "0";
    this.replication = "0";
    this.snmp = "0";
    this.web = "0";
    this.snapshot = "0";
    this.ndmp = "0";
    this.email = "0";
    this.beep = "0";
    this.backup = "0";
    this.keypad = "0";
    this.storage = "0";
    this.iscsi = "0";
    this.virus = "0";
    this.printer = null;
    this.ssh = null;
  }

    public void reset_services(HttpServletRequest request) {
    // Both texts are cleared first, so a message from an earlier call cannot remain after this
    // query.
    this.status_error = null;
    this.status_ok = null;
    try {
        HttpSession session = request.getSession(true);
        String loginname = (String) session.getAttribute("loginname");

        Sock socket = new Sock();
        CreateXmlCmds cmds = new CreateXmlCmds();
        ParseXmlCmds parser = new ParseXmlCmds();

        // One query returns every service at once; the request carries only the login name from
        // the session.
        Document request_doc = cmds.setAdminGetServiceStatus(loginname);
        Document response_doc = socket.sendDoc(request_doc);

        String status = parser.getDocCmdStatus(response_doc);
            // A status other than "1" stores the localized error text. On "1" the same lookup's
            // text is kept as the ok message. The service list is read in both cases.
            if (!status.equalsIgnoreCase("1")) {
                status = parser.getDocCmdErrorMsg(response_doc, request.getLocale());
                this.status_error = status;
            } else {
                status = parser.getDocCmdErrorMsg(response_doc, request.getLocale());
                this.status_ok = status;
            }

        // Each child named service is read through its name and status children; elements missing
        // either one are skipped.
        List services = (List) response_doc.getRootElement().getChildren("service");
        if (!services.isEmpty() && services != null) {
          Iterator it = services.iterator();
          if (it != null) {
            while (it.hasNext()) {
                Element node = (Element) it.next();
                String sname = node.getChildText("name");
                String sstatus = node.getChildText("status");
                if (sname != null && sstatus != null) {
                    // Name codes map to fields: "0" smb, "1" nfs, "2" ftp, "3" alert, "4" virus,
                    // "5" download, "6" itune, "7" media, "8" printer, "10" ssh. Any other code,
                    // including "9", is ignored. Example: name "2" with status "1" sets ftp to
                    // "1".
                    if (sname.equals("0"))
                        this.setSmb(sstatus);
                    else if (sname.equals("1"))
                        this.setNfs(sstatus);
                    else if (sname.equals("2"))
                        this.setFtp(sstatus);
                    else if (sname.equals("3"))
                        this.setAlert(sstatus);
                    else if (sname.equals("4"))
                        this.setVirus(sstatus);
                    else if (sname.equals("5"))
                        this.setDownload(sstatus);
                    else if (sname.equals("6"))
                        this.setItune(sstatus);
                    else if (sname.equals("7"))
                        this.setMedia(sstatus);
                    else if (sname.equals("8"))
                        this.setPrinter(sstatus);
                    else if (sname.equals("10"))
                        this.setSsh(sstatus);
                }
            }
          }
        }
    } catch (Exception e) {
        // Any failure in the exchange or parsing becomes the error text; fields the loop already
        // set keep their new values.
        this.status_error = "Uncatched exception: " + e;
    }
  }
}
