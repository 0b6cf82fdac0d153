package org.welbenia.net.quote;

/**
 * Form of the Change Quota page: the quota's fields (StructQuota) and the page's action
 * (save, delete or back).
 */
public class QuotaUpdateForm extends StructQuota {

        /**
         * Only the pressed button. The quota's own fields come from StructQuota.
         */
        private String action;

        public String getAction() {
                return action;
        }

        public void setAction(String action) {
                this.action = action;
        }
}
