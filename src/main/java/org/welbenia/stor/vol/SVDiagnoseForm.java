/*
 * Form bean for the diagnose page, carrying the diagnose mode, the returned logs, the action name,
 * raw size strings and pool and volume names on top of the inherited volume fields;
 * SVDiagnoseAction fills and reads it.
 */
package org.welbenia.stor.vol;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionMapping;

public class SVDiagnoseForm extends StructSV {

	private String s_mode = null;
	/**
	 * Holds the log_file text copied from the diagnose reply, read back by the logs action.
	 */
	private String s_logs =  null;
	
	private String action;
	
	/**
	 * Sizes are kept exactly as sent in request parameters; nothing here parses them.
	 */
	private String vsize;
	private String vfsize;
	
	private String psize;
	private String pfsize;

	/**
	 * Keep the raw PUID and VUID parameters, possibly null, whereas the inherited vgName and name
	 * are overwritten only when those parameters are present.
	 */
	private String pname;
	private String vname;

	public String getPname() {
		return pname;
	}
	public void setPname(String pname) {
		this.pname = pname;
	}
	public String getVname() {
		return vname;
	}
	public void setVname(String vname) {
		this.vname = vname;
	}
	
	public String getVsize() {
		return vsize;
	}
	public void setVsize(String vsize) {
		this.vsize = vsize;
	}
	public String getVfsize() {
		return vfsize;
	}
	public void setVfsize(String vfsize) {
		this.vfsize = vfsize;
	}

	public String getPsize() {
		return psize;
	}
	public void setPsize(String psize) {
		this.psize = psize;
	}
	
	public String getPfsize() {
		return pfsize;
	}
	public void setPfsize(String pfsize) {
		this.pfsize = pfsize;
	}
		
	/**
	 * Set mode of the diagnoser
	 * 
	 * @param s_mode
	 */
	public void setMode(String s_mode) {
		this.s_mode = s_mode;
	}

	/**
	 * Get mode
	 * 
	 */
	public String getMode() {
		return (s_mode);
	}

	/**
	 * Set the diagnose logs 
	 * 
	 * @param s_logs
	 */
	public void setLogs(String s_logs) {
		this.s_logs = s_logs;
	}

	/**
	 * Get the diagnose logs
	 * 
	 */
	public String getLogs() {
		return (s_logs);
	}
	
	/*------------------------------- reset ---------------------------------------------*/
	public void reset(ActionMapping mapping, HttpServletRequest request) {
				
		@SuppressWarnings("unused")
		String sStmp = null;

		sStmp = request.getParameter("VUID");
		sStmp = request.getParameter("PUID");
	
		// Struts calls reset before populating the form, so each request starts with mode "0" and
		// no logs unless the request supplies them.
		setMode("0");
		setLogs(null);
		
	} /* reset */
	
	public ActionErrors validate(ActionMapping mapping, HttpServletRequest request) {
		
		ActionErrors errors = new ActionErrors();
		
		return errors;
	} /* validate */
	public String getAction() {
		return action;
	}
	public void setAction(String action) {
		this.action = action;
	}
	
}
