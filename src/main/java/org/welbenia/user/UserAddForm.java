package org.welbenia.user;

/**
 * Add User Form: the name, passwords and description of StructUsers, plus the page's action and
 * the chosen groups.
 */
public class UserAddForm extends StructUsers {

    private String action;

    /**
     * Null when the page posted no group. Otherwise each entry is a value as posted.
     */
    private String[] uiGroups;

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String[] getUiGroups() {
        return uiGroups;
    }

    public void setUiGroups(String[] uiGroups) {
        this.uiGroups = uiGroups;
    }
}
