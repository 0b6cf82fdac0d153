/*
 * Form bean for the log page that carries the request fields and, through getLogFile, asks the
 * server over Sock to build a log covering a number of days. When level is -1 the day count comes
 * from the date field in year/month/day form; any other level is sent as the count itself. On
 * success the result goes into status_ok plus the log path, otherwise into status_error, which
 * LogCreateAction reads after the call.
 */
package org.welbenia.security.log;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.util.MessageResources;
import org.jdom.Document;
import org.jdom.Element;
import org.welbenia.utils.CreateXmlCmds;
import org.welbenia.utils.ParseXmlCmds;
import org.welbenia.utils.Sock;

public class LogCreateForm extends ActionForm
{

    protected static MessageResources messages = MessageResources.getMessageResources("org.welbenia.resources.Messages");

    /**
     * Both are set only by getLogFile, which clears them first so an earlier result does not carry
     * into a new request.
     */
    private String status_error = null;
    private String status_ok = null;

    /**
     * Retrieve Error Status
     *
     * @return String Status
     */
    public String getErrorStatus()
    {
        return status_error;
    }

    /**
     * Retrieve Ok Status
     *
     * @return String Status
     */

    public String getOkStatus()
    {
        return status_ok;
    }

    private String action = null;

    /**
     * Retrieve Action
     *
     * @return String Action
     */

    public String getAction()
    {
        return action;
    }

    public void setAction(String action) 
    {
        this.action = action;
    }

    /**
     * Clears only action and log; level, date and tmpPath keep their values.
     */
    public void reset(ActionMapping mapping, HttpServletRequest request) 
    {
        action = null;
        log = null;
    }

    public void getLogFile(HttpServletRequest request)
    {
        Locale locale = request.getLocale();
        status_error = null;
        status_ok = null;
        setLog(null);
        long l = level;

        if(level == -1) {
	    if(date == null || date.length() == 0) {
		status_error = messages.getMessage(locale, "ERR_LOG_FILE_DATE_NOT_DEFINED");
		return;
	    }
	    // Needs exactly three slash-separated numbers, year first; a dash-separated string splits
	    // into one part and is rejected.
	    String [] parts = date.split("/");
	    if(parts.length != 3) {
		status_error = messages.getMessage(locale, "ERR_LOG_FILE_DATE_INVALID");
		return;
	    }
	    try {
		int year = Integer.parseInt(parts[0]);
		int month = Integer.parseInt(parts[1]);
		int day = Integer.parseInt(parts[2]);
		// Accepts months 0 to 12 and days 0 to 31; the year is not range-checked.
		if(month < 0 || month > 12 || day < 0 || day > 31) {
		    status_error = messages.getMessage(locale, "ERR_LOG_FILE_DATE_INVALID");
		    return;
		}
		Calendar calendar = Calendar.getInstance();
		// Calendar months start at 0, hence month-1; the current time of day is kept, so the
		// difference to now is close to a whole number of days.
		calendar.set(year, month-1, day);
		long delta = (new Date()).getTime() - (calendar.getTime()).getTime();
		if(delta < 0) {
		    l = 1;
		} else {
		    // Counts whole elapsed days plus one. Example: a date three days back gives a delta
		    // just over three days, so 3 + 1 = 4; today gives 1, and a future date is also set to
		    // 1.
		    l = (delta/1000/60/60/24)+1;
		}
	    } catch(Exception e) {
		status_error = messages.getMessage(locale, "ERR_LOG_FILE_DATE_INVALID");
		return;
	    }
	}

	try{
            String adminName =(String)request.getSession().getAttribute("loginname");
            Sock sock = new Sock();
            CreateXmlCmds createXmlCmds = new CreateXmlCmds();
            ParseXmlCmds parseXmlCmds = new ParseXmlCmds();
            Document docCmdResults;
            docCmdResults = sock.sendDoc(createXmlCmds.setAdminCreateTechLog(adminName, String.valueOf(l)));
            String value = parseXmlCmds.getDocCmdStatus(docCmdResults);
            // Status "1" means success; any other value makes the server's message the error.
            if(value.equalsIgnoreCase("1")) {
                status_ok = parseXmlCmds.getDocCmdErrorMsg(docCmdResults, request.getLocale());
                Element rootElement = docCmdResults.getRootElement();
                if(rootElement.getChildText("log_path") != null) {
                    setLog(rootElement.getChildText("log_path"));
                }
            } else {
                status_error = parseXmlCmds.getDocCmdErrorMsg(docCmdResults, request.getLocale());
            }
        }catch(Exception ex){
            // Any exception from sending or parsing becomes the error text instead of propagating
            // to the action.
            status_error = new StringBuffer().append("Uncatched exception: ").append(ex).toString();
        }
        return;
    }

    /**
     * Default 0 is sent as the count unless set to -1.
     */
    private int level = 0;
    private String date = null;
    private String log = null;

    public void setLevel(int level) 
    {
        this.level = level;
    }

    public int getLevel() 
    {
        return level;
    }

    public void setDate(String date) 
    {
        this.date = date;
    }

    public String getDate()
    {
        return date;
    }

    public void setLog(String log) 
    {
        this.log = log;
    }

    public String getLog()
    {
        if(log == null) {
            return log;
        }
        return log;
    }

    /**
     * Name of a file in the web application's /tmp folder; LogCreateAction downloads it and sets
     * this back to null.
     */
    private String tmpPath = null;

    /**
     * Retrieve TmpPath
     *
     * @return String TmpPath
     */
    public String getTmpPath()
    {
        return tmpPath;
    }

    public void setTmpPath(String tmpPath)
    {
        this.tmpPath = tmpPath;
    }

}
