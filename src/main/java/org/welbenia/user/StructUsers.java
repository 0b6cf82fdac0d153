/*
 * Form bean holding one user's settings for the user pages: UserListAction fills one per user
 * element of the server reply, and form submission fills it through the setters. Checkbox-style
 * fields (role, replication, ndmp, ssh, console, fullControl) are not stored raw but as whatever
 * Helper.string2checkbox returns for the submitted string; the other fields are stored as given.
 * The user name has three getters and two setters, and all of them share addusername.
 */
package org.welbenia.user;

import java.util.ArrayList;

import org.apache.struts.action.ActionForm;
import org.welbenia.utils.Helper;

/**
 * User Settings Form
 */
public class StructUsers extends ActionForm {
    // Fields
    private String addusername = null;
    private String password = null;
    private String confirmpassword = null;
    private String role = null; //user privilege "on" administrator, "off" standard
    private String replication = null;
    private String uid = null;
    private String ndmp = null;
    private String ssh = null;
    private String console = null;
    private String groups = null;
    private String description = null;
    private String radio;
    private String fullControl;
    private String[] groupArray;
    private ArrayList groupList;

    //groupList Getter
    public ArrayList getGroupList() {
        //Build a new list with all elements from groupArray
        ArrayList list = new ArrayList();
        // Builds a fresh list from groupArray on every call; a null array gives an empty list.
        for (int lcv = 0; groupArray != null && lcv < groupArray.length; lcv++) {
            list.add(groupArray[lcv]);
        }
        return (list);
    }

    //groupArray Setters Getters
    public String[] getGroupArray() {
        return groupArray;
    }

    public void setGroupArray(String[] groupArray) {
        this.groupArray = groupArray;
    }

    //radio Setters Getters
    public String getRadio() {
        return (radio);
    }

    public void setRadio(String radio) {
        this.radio = radio;
    }

    //fullControl Setters Getters
    public String getFullControl() {
        return (this.fullControl);
    }

    //"on" fullControl = true;
    public void setFullControl(String fullControl) {
        // Stores the converted value from Helper.string2checkbox, so getFullControl returns that
        // converted value rather than the submitted text.
        this.fullControl = Helper.string2checkbox(fullControl);
    }

    // addUsername Setters Getters
    public String getAddusername() {
        return (this.addusername);
    }

    /**
     * Reads the same field as getAddusername, and getName below does too, so callers may use any
     * of the three.
     */
    public String getUsername() {
        return (this.addusername);
    }

    // getName Getter
    public String getName() {
        return (this.addusername);
    }

    // role Setters Getters
    public void setRole(String role) {
        // UserListAction passes "on" here for members of the admin group.
        this.role = Helper.string2checkbox(role);
    }

    public String getRole() {
        return (this.role);
    }

    // uid Setters Getters
    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getUid() {
        return (this.uid);
    }

    // replication Setters Getters
    public String getReplication() {
        return (this.replication);
    }

    //"on" replication = true;
    public void setReplication(String replication) {
        this.replication = Helper.string2checkbox(replication);
    }

    // ndmp Setters Getters
    public String getNdmp() {
        return (this.ndmp);
    }

    //"on" ndmp = true;
    public void setNdmp(String ndmp) {
        this.ndmp = Helper.string2checkbox(ndmp);
    }

    // description Setters Getters
    public String getDescription20() {
        // Display form of the description: text longer than 20 characters becomes its first 20
        // characters plus ...; text of 20 or fewer characters, or null, comes back unchanged.
        // Example: a 25-character text is shown as 20 characters and ....
        if (!(this.description == null) && (this.description.length() > 20))
          return (this.description.substring(0, 20) + "...");
        return (this.description);
      }

    public String getDescription() {
        return (this.description);
    }

    public void setDescription(String description) {
        this.description = description;
    }

    // ssh Setters Getters
    public String getSsh() {
        return (this.ssh);
    }

    //"on" ssh = true;
    public void setSsh(String ssh) {
        this.ssh = Helper.string2checkbox(ssh);
    }

    // console Setters Getters
    public String getConsole() {
        return (this.console);
    }

    //"on" console = true;
    public void setConsole(String console) {
        this.console = Helper.string2checkbox(console);
    }

    // groups Setters Getters
    public String getGroups() {
        return (this.groups);
    }

    public void setGroups(String groups) {
        this.groups = groups;
    }

    // password Setters Getters
    public String getPassword() {
        return (this.password);
    }

    public void setPassword(String password) {
        this.password = password;
    }

    // confirmPassword Setters Getters
    public String getConfirmpassword() {
        return (this.confirmpassword);
    }

    /**
     * Writes addusername, the same field as setAddusername; UserListAction fills names through
     * this setter.
     */
    public void setUsername(String addusername) {
        this.addusername = addusername;
    }

    public void setAddusername(String addusername) {
        this.addusername = addusername;
    }

    public void setConfirmpassword(String confirmpassword) {
        this.confirmpassword = confirmpassword;
    }
}
