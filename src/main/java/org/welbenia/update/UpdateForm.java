/*
 * Holds the single action parameter that UpdateAction reads; reset sets it to "" so an absent
 * parameter reads as empty rather than null, and validate always returns an empty error set, so it
 * never stops a request.
 */
package org.welbenia.update;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;

public class UpdateForm extends ActionForm {

    private String action = null;

    public void reset(ActionMapping mapping,
            HttpServletRequest request) {

        this.action = "";
    }

    public ActionErrors validate(ActionMapping mapping,
            HttpServletRequest request) {
        ActionErrors errors = new ActionErrors();
        return errors;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }
}
