package org.welbenia.net.quote;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionMapping;

/**
 * Form of the Add Quota page.
 * It contains the input fields for a newly added quota and the state of the user dialog.
 */
public class QuotaAddForm extends StructQuota {

        /**
         * An action taken by Add Quota form
         */
        private String buttonAction;


        /**
         * Current action of the user dialog, for example "User", "userSearch" or "userReset".
         */
        private String submitAction;

        /** action of user dialog */
        private String action;
        /**
         * userSection is the zero-based page number kept as a string, because actionUser parses it
         * with Integer.parseInt.
         */
        private String userSection, userNumber = "10", userTotal,
                        match;
        private int listSize;

        /**
         * Get action taken by New Quota form
         * @return action value
         */
        public String getButtonAction() {
                return buttonAction;
        }

        /**
         * Set a value of action taken by New Quota form
         * @param action - a new value
         */
        public void setButtonAction(String action) {
                this.buttonAction = action;
        }

        public String getMatch() {
                return match;
        }

        public void setMatch(String match) {
                this.match = match;
        }

        /**
         * Get current application action
         * @return action
         */
        public String getSubmitAction() {
                return submitAction;
        }

        public void setSubmitAction(String submitAction) {
                this.submitAction = submitAction;
        }

        /**
         * Get current application action of Add Quota form
         * @return action
         */
        public String getAction() {
                return action;
        }

        public void setAction(String action) {
                this.action = action;
        }

        public void setUserTotal(String userTotal) {
                this.userTotal = userTotal;
        }

        public String getUserTotal() {
                return userTotal;
        }

        public void setUserSection(String userSection) {
                this.userSection = userSection;
        }

        public String getUserSection() {
                return userSection;
        }

        public String getUserNumber() {
                return userNumber;
        }

        /**
         * Get a length of the ArrayList of Users/Groups
         * @return lenght of Users/Groups
         */
        public int getListSize() {
                return listSize;
        }

        /**
         * Set length of the ArrayList of Users/Groups
         * @param listSize - a list size
         */
        public void setListSize(int listSize) {
                this.listSize = listSize;
        }

        /**
         * Reset action taken by form and data input
         */
        public void reset(ActionMapping mapping, HttpServletRequest request) {
                setSubmitAction("");
                setAction("");
                setUserSection("0");
                setUserTotal("0");
                setUserName(null);
                setUid(null);
                setSoftLimit(null);
                setHardLimit(null);
        }

        /**
         * No validation is done here; returns an empty error list
         */
        public ActionErrors validate(ActionMapping mapping,
                        HttpServletRequest request) {
                ActionErrors err = new ActionErrors();
                return err;
        }
}
