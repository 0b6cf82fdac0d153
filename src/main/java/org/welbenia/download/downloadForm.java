/*
 * Form bean for the download center. It carries the checked file values, the pressed button, the
 * task list and two rate strings. reset clears the button, checkbox array and rates before
 * population, so an unchecked box or omitted field does not keep an old value. The task list is
 * cleared only through cleatTaskList.
 */
package org.welbenia.download;

import java.util.ArrayList;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;

/**
 * content form for download center
 */
public class downloadForm extends ActionForm
{
	private String[] fileCheck;
	private String buttonAction;
	private ArrayList taskList;
	private String tdRate;
	private String tuRate;
	public String getTdRate() {
		return tdRate;
	}
	public void setTdRate(String tdRate) {
		this.tdRate = tdRate;
	}
	public String getTuRate() {
		return tuRate;
	}
	public void setTuRate(String tuRate) {
		this.tuRate = tuRate;
	}
	public ArrayList getTaskList() {
		return taskList;
	}
	public void setTaskList(ArrayList taskList) {
		this.taskList = taskList;
	}
	public String getButtonAction() {
		return buttonAction;
	}
	public void setButtonAction(String buttonAction) {
		this.buttonAction = buttonAction;
	}
	public String[] getFileCheck() {
		return fileCheck;
	}
	public void setFileCheck(String[] fileCheck) {
		this.fileCheck = fileCheck;
	}
	/**
	 * The only method that empties the task list; reset leaves it alone.
	 */
	public void cleatTaskList()
	{
		taskList=null;
	}
	/**
	 * Always returns an empty error set.
	 */
	public ActionErrors validate(ActionMapping mapping, HttpServletRequest request)
	{
		ActionErrors errors = new ActionErrors();
		return errors;
	}
	public void reset(ActionMapping mapping, HttpServletRequest request) 
	{
		setButtonAction(null);
		setFileCheck(null);
		setTdRate(null);
		setTuRate(null);
	}
}
