/*
 * Form bean for the download schedule page, passed whole to downloadDAO's setTaskSchedule and
 * getTaskSchedule by scheduleAction. Besides the button action it has two groups of fields. One is
 * the task_schedule, start_time, stop_time and com_action strings. The other is the start and stop
 * day, hour and minute parts plus the repeat period "per". reset sets per to "day" and nulls the
 * six day/hour/minute fields before population. The button action and the first group keep
 * whatever the bean already held.
 */
package org.welbenia.download;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;

public class scheduleForm extends ActionForm
{
	private String buttonAction;
	private String task_schedule;
	private String start_time;
	private String stop_time;
	private String com_action;
	
	private String startday;
	private String starthh;
	private String startmm;
	private String stopday;
	private String stophh;
	private String stopmm;
	/**
	 * Reset to "day" before each population, so a request without "per" ends up with "day".
	 */
	private String per;
	
	/**
	 * Clears the split start and stop fields so values omitted by a request do not carry over from
	 * an earlier one.
	 */
	public void reset(ActionMapping mapping, HttpServletRequest request)
	{
		setPer("day");
		setStartday(null);
		setStarthh(null);
		setStartmm(null);
		setStopday(null);
		setStophh(null);
		setStopmm(null);
	}
	/**
	 * Always returns an empty error set, so scheduleAction receives every submission.
	 */
	public ActionErrors validate(ActionMapping mapping, HttpServletRequest request)
	{
		ActionErrors errors = new ActionErrors();
		return errors;
	}
	public String getButtonAction() {
		return buttonAction;
	}
	public void setButtonAction(String buttonAction) {
		this.buttonAction = buttonAction;
	}
	public String getTask_schedule() {
		return task_schedule;
	}
	public void setTask_schedule(String task_schedule) {
		this.task_schedule = task_schedule;
	}
	public String getStart_time() {
		return start_time;
	}
	public void setStart_time(String start_time) {
		this.start_time = start_time;
	}
	public String getStop_time() {
		return stop_time;
	}
	public void setStop_time(String stop_time) {
		this.stop_time = stop_time;
	}
	public String getCom_action() {
		return com_action;
	}
	public void setCom_action(String com_action) {
		this.com_action = com_action;
	}
	public String getStartday() {
		return startday;
	}
	public void setStartday(String startday) {
		this.startday = startday;
	}
	public String getStarthh() {
		return starthh;
	}
	public void setStarthh(String starthh) {
		this.starthh = starthh;
	}
	public String getStartmm() {
		return startmm;
	}
	public void setStartmm(String startmm) {
		this.startmm = startmm;
	}
	public String getStopday() {
		return stopday;
	}
	public void setStopday(String stopday) {
		this.stopday = stopday;
	}
	public String getStophh() {
		return stophh;
	}
	public void setStophh(String stophh) {
		this.stophh = stophh;
	}
	public String getStopmm() {
		return stopmm;
	}
	public void setStopmm(String stopmm) {
		this.stopmm = stopmm;
	}
	public String getPer() {
		return per;
	}
	public void setPer(String per) {
		this.per = per;
	}
	
	
	
}
