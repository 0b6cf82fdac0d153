/*
 * Struts form for the pool-create page. Before Struts fills it, reset restores the defaults: chunk
 * size 65536, RAID level "1", empty name and label, and 12 cleared disk slots. validate never
 * rejects a submit.
 */
package org.welbenia.stor.pool;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionMapping;

public class SPAddForm extends StructSP {


    public void reset(ActionMapping mapping, HttpServletRequest request) {

        setRaidChunksize("65536");
        setRaidLevel("1");
        setName("");
        setRaidLabel("");
        int i;
        for (i = 0; i < 12; i++) this.setPvDisk(null, i);
    }


    public ActionErrors validate(ActionMapping mapping, HttpServletRequest request) {

        return new ActionErrors();
    }
}
