/*
 * Most methods send one command to the download service and return its result. Each builds a JDOM
 * command document with CreateXmlCmds or DownloadXmlCmds and sends it through Sock, then tests the
 * reply status with ParseXmlCmds. On status "1" the method either copies reply children into a
 * Struts form, a taskImpl list or a config bean, or returns null to mean the call was accepted. On
 * any other status it returns the server error text, localized with the stored locale. The version
 * bundle decides which of the BT and donkey sections are read. Folder browsing goes through
 * BrowseDAO, and jsonText escapes text for the JSON built by hand.
 */
package org.welbenia.download;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import org.apache.struts.util.MessageResources;
import org.jdom.Document;
import org.jdom.Element;
import org.welbenia.browse.BrowseDAO;
import org.welbenia.utils.CreateXmlCmds;
import org.welbenia.utils.ParseXmlCmds;
import org.welbenia.utils.Sock;

public class downloadDAO {
	/**
	 * Starts as the JVM default, but the shown constructor replaces it. It localizes both resource
	 * messages and the server error text.
	 */
	Locale locale = Locale.getDefault();

	CreateXmlCmds xmc = new CreateXmlCmds();

	Sock soc = new Sock();

	/**
	 * docCommand and docResponse keep the last command and reply. Every server-calling method
	 * overwrites both, so their contents belong to whichever call ran last on this instance.
	 */
	Document docCommand;

	Document docResponse;

	MessageResources message = MessageResources
			.getMessageResources("org.welbenia.resources.Messages");

    /**
     * The keys option.bt and option.donkey in this bundle switch the BT and donkey sections on
     * only when their text is exactly "1".
     */
    MessageResources versions = MessageResources.getMessageResources("org.welbenia.resources.version");

	public downloadDAO(Locale locale) {
		this.locale = locale;
	}
	
	/**
	 * Asks for one client's configuration: "BT" sends flags ("1","0") and "ED" sends ("0","1"). It
	 * returns that section's download_path child, or null on a failed status or when neither
	 * section is present. Any other pathtype sends whatever docCommand an earlier call left
	 * behind.
	 */
	public String getDownloadPath(String key,String pathtype){
		
		
		ParseXmlCmds pxc = new ParseXmlCmds();
		if ("BT".equals(pathtype)){
			docCommand = xmc.setGetDLConf(key,"1","0");
		} else if ("ED".equals(pathtype)){
			docCommand = xmc.setGetDLConf(key,"0","1");
		}
		docResponse = soc.sendDoc(docCommand);
		if (pxc.getDocCmdStatus(docResponse).equals("1")) {
			Element root = docResponse.getRootElement();
			
			Element rootfolder = null;
			// The bt element is tested before donkey. If the reply carries both, the BT path is
			// returned whatever pathtype was asked.
			if (root.getChild("bt") != null) {
				BtConf config = new BtConf();
				rootfolder = root.getChild("bt");
				
			}else if (root.getChild("donkey") != null) {
				EdConf config = new EdConf();
				rootfolder = root.getChild("donkey");
				
			}else{
				return null;
			}
			
			return rootfolder.getChildText("download_path");
		}else{
			return null;
		}
	}

	/**
	 * Requests both sections with flags ("1","1") but copies only the ones the version bundle
	 * enables. Returns null on success or the server error text. Reply children that are absent
	 * leave the matching form and config values untouched.
	 */
	public String setGetConf(String key, downConfForm form) {
		ParseXmlCmds pxc = new ParseXmlCmds(locale);
		docCommand = xmc.setGetDLConf(key,"1","1");
		docResponse = soc.sendDoc(docCommand);
		if (pxc.getDocCmdStatus(docResponse).equalsIgnoreCase("1")) {
			Element root = docResponse.getRootElement();
			Element rootfolder = null;
			// Both tests must hold. A reply section for a client the bundle disables is ignored,
			// and a missing section is skipped quietly.
			if ("1".equals(versions.getMessage("option.bt")) && root.getChild("bt") != null) {
				BtConf config = new BtConf();
				rootfolder = root.getChild("bt");
				if (rootfolder.getChildText("download_path") != null)
					form.setBtDownloadPath(rootfolder.getChildText("download_path"));
				
				// "1", compared ignoring case, sets the flag true. Any other text sets it false,
				// and an absent exist child leaves the form flag as it was.
				if (rootfolder.getChildText("exist") != null) {
					if (rootfolder.getChildText("exist").equalsIgnoreCase("1"))
						form.setBtPathExist(true);
					else
						form.setBtPathExist(false);
				}
				if (rootfolder.getChildText("BTclient_port") != null)
					config.setClientPort(rootfolder.getChildText("BTclient_port"));
				// Only the BT branch also stores the rates in urateold and drateold on the form,
				// next to the config bean.
				if (rootfolder.getChildText("max_uprate") != null){
					config.setMaxUprate(rootfolder.getChildText("max_uprate"));
					form.setUrateold(rootfolder.getChildText("max_uprate"));
				}
				if (rootfolder.getChildText("max_downrate") != null){
					config.setMaxDownrate(rootfolder.getChildText("max_downrate"));
					form.setDrateold(rootfolder.getChildText("max_downrate"));
				}
					
				if (rootfolder.getChildText("downrate_enable") != null)
					config.setDownEnable(rootfolder.getChildText("downrate_enable"));
				if (rootfolder.getChildText("uprate_enable") != null)
					config.setUpEnable(rootfolder.getChildText("uprate_enable"));
				// The form gets a new BtConf on every successful reply that has a bt section,
				// replacing any earlier one.
				form.setBtconfig(config);
			}
			if ("1".equals(versions.getMessage("option.donkey")) && root.getChild("donkey") != null) {
				
				rootfolder = root.getChild("donkey");
				EdConf config = new EdConf();
				if (rootfolder.getChildText("Donkeyclient_port") != null)
					config.setClientPort(rootfolder.getChildText("Donkeyclient_port"));
				
				if (rootfolder.getChildText("download_path") != null)
					form.setEdDownloadPath(rootfolder.getChildText("download_path"));
				if (rootfolder.getChildText("exist") != null) {
					if (rootfolder.getChildText("exist").equalsIgnoreCase("1"))
						form.setEdPathExist(true);
					else
						form.setEdPathExist(false);
				}
					
				if (rootfolder.getChildText("max_uprate") != null)
					config.setMaxUprate(rootfolder.getChildText("max_uprate"));
				if (rootfolder.getChildText("max_downrate") != null)
					config.setMaxDownrate(rootfolder.getChildText("max_downrate"));
				form.setEdconfig(config);
			}
			return null;
		} else {
			return pxc.getDocCmdErrorMsg(docResponse, locale);
		}

	}
/**
 * Same reply handling, but the caller's strbt and stred flags choose both what is requested and
 * what is read. download_path goes into the config beans here, not into the form's path and exist
 * fields.
 */
public String setGetConf(String key, downConfForm form,String strbt,String stred) {
		
		
	ParseXmlCmds pxc = new ParseXmlCmds(locale);
	docCommand = xmc.setGetDLConf(key,strbt,stred);
	docResponse = soc.sendDoc(docCommand);
	if (pxc.getDocCmdStatus(docResponse).equalsIgnoreCase("1")) {
			Element root = docResponse.getRootElement();
			Element rootfolder = null;
			// Only the literal "1" enables a section. A section the server returns without being
			// asked for is ignored.
			if ("1".equals(strbt) && root.getChild("bt") != null) {
				BtConf config = new BtConf();
				rootfolder = root.getChild("bt");
				if (rootfolder.getChildText("BTclient_port") != null)
					config.setClientPort(rootfolder.getChildText("BTclient_port"));
				if (rootfolder.getChildText("max_uprate") != null)
					config.setMaxUprate(rootfolder.getChildText("max_uprate"));
				if (rootfolder.getChildText("max_downrate") != null)
					config.setMaxDownrate(rootfolder.getChildText("max_downrate"));
				if (rootfolder.getChildText("downrate_enable") != null)
					config.setDownEnable(rootfolder.getChildText("downrate_enable"));
				if (rootfolder.getChildText("uprate_enable") != null)
					config.setUpEnable(rootfolder.getChildText("uprate_enable"));
				if (rootfolder.getChildText("download_path") != null)
					config.setDownload_path(rootfolder.getChildText("download_path"));
				form.setBtconfig(config);
			} 
			
			if ("1".equals(stred) && root.getChild("donkey") != null) {
				rootfolder = root.getChild("donkey");
				EdConf config = new EdConf();
				if (rootfolder.getChildText("Donkeyclient_port") != null)
					config.setClientPort(rootfolder.getChildText("Donkeyclient_port"));
				if (rootfolder.getChildText("download_path") != null)
					config.setDownload_path(rootfolder.getChildText("download_path"));
				if (rootfolder.getChildText("max_uprate") != null)
					config.setMaxUprate(rootfolder.getChildText("max_uprate"));
				if (rootfolder.getChildText("max_downrate") != null)
					config.setMaxDownrate(rootfolder.getChildText("max_downrate"));
				form.setEdconfig(config);
			}

			return null;
		} else {
			return pxc.getDocCmdErrorMsg(docResponse, locale);
		}

	}
	/**
	 * Takes the ids from the form's checked boxes. With none checked it returns the ERR.15.000
	 * message and sends nothing; otherwise it sends task control 3 with 1 for the whole set.
	 */
	public String deleteTask(String key, downloadForm form) {

		ParseXmlCmds pxc = new ParseXmlCmds(locale);
		String[] TaskIds = form.getFileCheck();
		if (TaskIds == null || TaskIds.length == 0) {
			return message.getMessage(locale, "ERR.15.000");
		}
		docCommand = xmc.setDLTaskCtrl(key, TaskIds, 3, 1);
		docResponse = soc.sendDoc(docCommand);
		if (pxc.getDocCmdStatus(docResponse).equalsIgnoreCase("1")) {
			return null;
		} else {
			return pxc.getDocCmdErrorMsg(docResponse, locale);
		}
	}

	/**
	 * Array form of the same delete: identical empty check, control 3 with 1, and the same
	 * null-on-success rule.
	 */
	public String deleteTask(String key, String[] TaskIds) {

		ParseXmlCmds pxc = new ParseXmlCmds(locale);

		if (TaskIds == null || TaskIds.length == 0) {
			return message.getMessage(locale, "ERR.15.000");
		}
		docCommand = xmc.setDLTaskCtrl(key, TaskIds, 3, 1);
		docResponse = soc.sendDoc(docCommand);
		if (pxc.getDocCmdStatus(docResponse).equalsIgnoreCase("1")) {
			return null;
		} else {
			return pxc.getDocCmdErrorMsg(docResponse, locale);
		}
	}
	
	/**
	 * Deletes one task through DownloadXmlCmds with action "3", passing taskType and delType
	 * through. cmdDeleteSeedOnly below differs only in sending action "4".
	 */
	public String cmdDeleteTask(String cookie,String taskId,String taskType,String delType){
        
        DownloadXmlCmds downXmlCmds = new DownloadXmlCmds();
        ParseXmlCmds pxc = new ParseXmlCmds();
        
        docCommand = downXmlCmds.cmdDLTaskCtrl(cookie,taskId,taskType,"3",delType);
        docResponse = soc.sendDoc(docCommand);
        if(!pxc.getDocCmdStatus(docResponse).equals("1")){
            return pxc.getDocCmdErrorMsg(docResponse,locale);
        }
        
        return null;
    }
	
	public String cmdDeleteSeedOnly(String cookie,String taskId,String taskType,String delType){
        
        DownloadXmlCmds downXmlCmds = new DownloadXmlCmds();
        ParseXmlCmds pxc = new ParseXmlCmds();
        
        docCommand = downXmlCmds.cmdDLTaskCtrl(cookie,taskId,taskType,"4",delType);
        docResponse = soc.sendDoc(docCommand);
        if(!pxc.getDocCmdStatus(docResponse).equals("1")){
            return pxc.getDocCmdErrorMsg(docResponse,locale);
        }
        
        return null;
    }
/**
 * Fetches every task with filter "ALL" and fills the form's total rates and task list. The rate
 * fields are set only when the reply carries them.
 */
public String doGetTaskList(String key, downloadForm form) {

		ParseXmlCmds pxc = new ParseXmlCmds(locale);
		docCommand = xmc.getTaskList(key, new String("ALL"));
		docResponse = soc.sendDoc(docCommand);
		if (pxc.getDocCmdStatus(docResponse).equalsIgnoreCase("1")) {
			Element root = docResponse.getRootElement();

			if (root.getChildText("down_rate") != null)
				form.setTdRate(root.getChildText("down_rate"));
			if (root.getChildText("up_rate") != null)
				form.setTuRate(root.getChildText("up_rate"));

			List kids = root.getChildren("task");
			Iterator it = kids.iterator();
			ArrayList TaskArray = new ArrayList();
			if (it != null) {
				while (it.hasNext()) {
					Element kid = (Element) it.next();
					taskImpl Tsk = new taskImpl();
					if (kid.getChildText("filename") != null){
						String tmpStr = kid.getChildText("filename");
						Tsk.setFileName(kid.getChildText("filename"));
                        // Shortening is decided by the name's byte length in the platform default
                        // charset. The cut point comes from getsubindex with a width budget of 35,
                        // and "..." is appended. A name of 35 bytes or fewer sets tooLong false
                        // and gets no short name.
                        byte[] tmpbt = tmpStr.getBytes();
						int len = tmpStr.length();
						if (tmpbt.length > 35){
							Tsk.setTooLong(true);
							int n = getsubindex(tmpStr, 35);
							Tsk.setShortName(tmpStr.substring(0, n) + "...");							
						}
						else Tsk.setTooLong(false);	
					}
					if (kid.getChildText("task_type") != null)
						Tsk.setType(kid.getChildText("task_type"));
					if (kid.getChildText("task_id") != null)
						Tsk.setId(kid.getChildText("task_id"));
					if (kid.getChildText("transferred_size") != null)
						Tsk.setFsize(kid.getChildText("transferred_size"));
					if (kid.getChildText("total_size") != null)
						Tsk.setTsize(kid.getChildText("total_size"));
					if (kid.getChildText("status") != null)
						Tsk.setStatus(kid.getChildText("status"));
					if (kid.getChildText("rate") != null)
						Tsk.setRate(kid.getChildText("rate"));
					if (kid.getChildText("priority") != null)
						Tsk.setPriority(kid.getChildText("priority"));
					

					TaskArray.add(Tsk);

				}
			}
			// The new list replaces the form's list even when it is empty.
			form.setTaskList(TaskArray);
		} else {
			// On failure the form's list and both rates are cleared, so a page rendered after an
			// error shows no stale tasks.
			form.cleatTaskList();
			form.setTdRate(null);
			form.setTuRate(null);
			return pxc.getDocCmdErrorMsg(docResponse, locale);
		}
		return null;
	}
	
	/* result[0] is 0 when the server reports error 01.15.008, otherwise 1 */
	public ArrayList doGetTaskList(String key, Locale locale, int[] result,String[] rate) {
		
		// The caller supplies one-element arrays: result[0] reports the outcome and rate[0] the
		// total rate. The list is returned on success and null on failure, and the server error
		// text is not returned.
		ParseXmlCmds pxc = new ParseXmlCmds(locale);
		MessageResources versions = MessageResources.getMessageResources("org.welbenia.resources.version");
		String btver = versions.getMessage("option.bt");
		String edver = versions.getMessage("option.donkey");
		
		// The filter follows the version bundle: both enabled gives "ALL", one gives "BT" or "ED",
		// and neither leaves null in the command.
		String strbt_ed = null ;
		if ("1".equals(btver) && "1".equals(edver)){
			strbt_ed = "ALL";
		} else if ("1".equals(btver)){
			strbt_ed = "BT";
		} else if ("1".equals(edver)){
			strbt_ed = "ED";
		}
		
		
		docCommand = xmc.getTaskList(key, strbt_ed);
		docResponse = soc.sendDoc(docCommand);
		// rate[0] is reset before the call. It becomes total_rate on success, which is null when
		// that child is missing, or "0/0" on failure.
		rate[0] = "";
		if (pxc.getDocCmdStatus(docResponse).equalsIgnoreCase("1")) {
			result[0] = 1;
			Element root = docResponse.getRootElement();
			List kids = root.getChildren("task");
			
			rate[0] = root.getChildText("total_rate");

			Iterator it = kids.iterator();
			ArrayList TaskArray = new ArrayList();
			if (it != null) {
				while (it.hasNext()) {
					Element kid = (Element) it.next();
					taskImpl Tsk = new taskImpl();
					if (kid.getChildText("filename") != null){
						String tmpStr = kid.getChildText("filename");
						
						Tsk.setFileName(kid.getChildText("filename"));
						
						byte[] tmpbt = tmpStr.getBytes();
						int len = tmpStr.length();
						if (tmpbt.length > 35){
							Tsk.setTooLong(true);
							int n = getsubindex(tmpStr, 35);
							Tsk.setShortName(tmpStr.substring(0, n) + "...");
							
						}
						else Tsk.setTooLong(false);
						
					}
					if (kid.getChildText("task_type") != null)
						Tsk.setType(kid.getChildText("task_type"));
					if (kid.getChildText("task_id") != null)
						Tsk.setId(kid.getChildText("task_id"));
					if (kid.getChildText("transferred_size") != null)
						Tsk.setFsize(kid.getChildText("transferred_size"));
					if (kid.getChildText("total_size") != null)
						Tsk.setTsize(kid.getChildText("total_size"));
					if (kid.getChildText("status") != null)
						Tsk.setStatus(kid.getChildText("status"));
					if (kid.getChildText("rate") != null)
						Tsk.setRate(kid.getChildText("rate"));
					// Unlike the form variant, this list carries seed_conn as active, plus
					// seedname and eta, and does not read priority.
					if (kid.getChildText("seed_conn") != null)
						Tsk.setActive(kid.getChildText("seed_conn"));
					if (kid.getChildText("seedname") != null)
						Tsk.setSeedname(kid.getChildText("seedname"));
					if (kid.getChildText("eta") != null)
						Tsk.setEta(kid.getChildText("eta"));
					
					TaskArray.add(Tsk);

				}
			}
			return TaskArray;
			
		}else {
			// The err_msg child is compared directly as a code string, not as localized text.
			if ("01.15.008".equalsIgnoreCase(docResponse.getRootElement().getChildText("err_msg"))){
				result[0] = 0;
			} else {
				result[0] = 1;
			}		
			rate[0] = "0/0";
			return null;
		}
	}
	/**
	 * Same as the previous overload, except the caller's state string is sent unchanged as the
	 * list filter. The version bundle is not consulted.
	 */
	public ArrayList doGetTaskList(String key, Locale locale, int[] result,String[] rate,String state) {
		
		ParseXmlCmds pxc = new ParseXmlCmds(locale);
		
		docCommand = xmc.getTaskList(key, state);
		docResponse = soc.sendDoc(docCommand);
		rate[0] = "";
		if (pxc.getDocCmdStatus(docResponse).equalsIgnoreCase("1")) {
			result[0] = 1;
			Element root = docResponse.getRootElement();
			List kids = root.getChildren("task");
			
			rate[0] = root.getChildText("total_rate");

			Iterator it = kids.iterator();
			ArrayList TaskArray = new ArrayList();
			double total_ed_rate = 0;
			if (it != null) {
				while (it.hasNext()) {
					Element kid = (Element) it.next();
					taskImpl Tsk = new taskImpl();
					if (kid.getChildText("filename") != null){
						String tmpStr = kid.getChildText("filename");
						
						Tsk.setFileName(kid.getChildText("filename"));
						
						byte[] tmpbt = tmpStr.getBytes();
						int len = tmpStr.length();
						if (tmpbt.length > 35){
							Tsk.setTooLong(true);
							int n = getsubindex(tmpStr, 35);
							Tsk.setShortName(tmpStr.substring(0, n) + "...");
							
						}
						else Tsk.setTooLong(false);
						
					}
					if (kid.getChildText("task_type") != null)
						Tsk.setType(kid.getChildText("task_type"));
					if (kid.getChildText("task_id") != null)
						Tsk.setId(kid.getChildText("task_id"));
					if (kid.getChildText("transferred_size") != null)
						Tsk.setFsize(kid.getChildText("transferred_size"));
					if (kid.getChildText("total_size") != null)
						Tsk.setTsize(kid.getChildText("total_size"));
					if (kid.getChildText("status") != null)
						Tsk.setStatus(kid.getChildText("status"));
					if (kid.getChildText("rate") != null){
						Tsk.setRate(kid.getChildText("rate"));
						// For the "ED" filter, each rate is also parsed with Double.parseDouble. A
						// non-numeric rate throws NumberFormatException and no list is returned.
						if ("ED".equalsIgnoreCase(state))
							total_ed_rate = total_ed_rate + Double.parseDouble(kid.getChildText("rate")) ;
					}
					if (kid.getChildText("seed_conn") != null)
						Tsk.setActive(kid.getChildText("seed_conn"));
					if (kid.getChildText("seedname") != null)
						Tsk.setSeedname(kid.getChildText("seedname"));
					if (kid.getChildText("eta") != null)
						Tsk.setEta(kid.getChildText("eta"));
					
					TaskArray.add(Tsk);

				}
			}
			return TaskArray;
			
		}else {
			if ("01.15.008".equalsIgnoreCase(docResponse.getRootElement().getChildText("err_msg"))){
				result[0] = 0;
			} else {
				result[0] = 1;
			}		
			rate[0] = "0/0";
			return null;
		}
	}

	/**
	 * Chooses start or stop for all checked tasks from the status of the first checked id in the
	 * form's current list. If the form has no list it returns null without checking the ids or
	 * sending anything.
	 */
	public String task_start_stop(String key, downloadForm form) {
		ParseXmlCmds pxc = new ParseXmlCmds(locale);
		String[] TaskIds = form.getFileCheck();
		ArrayList list = form.getTaskList();
		if (list == null) {
			return null;
		}
		Iterator it = list.iterator();
		taskImpl obj = null;
		int ControlNo = 0;
		int prtNo = 0;
		if (TaskIds == null || TaskIds.length == 0) {
			return message.getMessage(locale, "ERR.15.000");
		}
		while (it.hasNext()) {
			obj = (taskImpl) it.next();
			// Any listed entry with a null status or id ends the method with null before a command
			// is sent, even if it is not the checked task.
			if (obj == null || obj.getStatus() == null)
				return null;
			if (obj.getId() == null)
				return null;
			// Status "0" maps to control 2, any other status to 1. The scan continues after a
			// match, so a later duplicate id decides.
			if (obj.getId().equals(TaskIds[0])){
				if (obj.getStatus().equals("0")){
					ControlNo = 2;
					continue;
				}else{
					ControlNo =1;
					continue;
				}
			}
		}
	
		
		// When no listed task matches TaskIds[0], ControlNo stays 0 and the command goes out with
		// 0. That is the value the priority methods use.
		docCommand = xmc.setDLTaskCtrl(key, TaskIds, ControlNo, prtNo);
		docResponse = soc.sendDoc(docCommand);
		if (pxc.getDocCmdStatus(docResponse).equals("1")) {
			return null;
		} else {
			return pxc.getDocCmdErrorMsg(docResponse, locale);
		}
	}

	/**
	 * Here parameter stands in for the status looked up in the form variant.
	 */
	public String task_start_stop(String key, String[] TaskIds,
			String parameter) {
		ParseXmlCmds pxc = new ParseXmlCmds(locale);
		
		int ControlNo = 0;
		int prtNo = 0;
		if (TaskIds == null || TaskIds.length == 0) {
			return message.getMessage(locale, "ERR.15.000");
		}
		

		// For example, parameter "0" sends control 2, while "1", null or any other text sends 1.
		if ("0".equals(parameter))
			ControlNo = 2;
		else
			ControlNo = 1;

		docCommand = xmc.setDLTaskCtrl(key, TaskIds, ControlNo, prtNo);
		docResponse = soc.sendDoc(docCommand);
		if (pxc.getDocCmdStatus(docResponse).equals("1")) {
			return null;
		} else {
			return pxc.getDocCmdErrorMsg(docResponse, locale);
		}
	}

    /**
     * The same "0"-to-"2", otherwise-"1" mapping as the control numbers above, sent as a string
     * through DownloadXmlCmds for one task. taskSecurity is passed as the final argument.
     */
    public String cmdTaskStartPause(String cookie,String taskType,String taskid,String currentStat,String taskSecurity){
        
        DownloadXmlCmds downXmlCmds = new DownloadXmlCmds();
        ParseXmlCmds pxc = new ParseXmlCmds();
        String state = "0";
        
        if ("0".equals(currentStat))
            state = "2";
        else
            state = "1";
        
        docCommand = downXmlCmds.cmdDLTaskCtrl(cookie,taskid,taskType,state,taskSecurity);
        docResponse = soc.sendDoc(docCommand);
        if(!pxc.getDocCmdStatus(docResponse).equals("1")){
            return pxc.getDocCmdErrorMsg(docResponse,locale);
        }
        
        return null;
    }

	/**
	 * Reorders the checked tasks with control 0. Only the priority value changes.
	 */
	public String ctrlTaskPriority(String key, downloadForm form,
			String parameter) {
		int ControlNo = 0;
		int prtNo = 0;

		// "up" and "down" are matched ignoring case and give 1 and 2. Any other parameter sends
		// priority 0.
		if ("up".equalsIgnoreCase(parameter))
			prtNo = 1;
		else if ("down".equalsIgnoreCase(parameter))
			prtNo = 2;

		ParseXmlCmds pxc = new ParseXmlCmds(locale);
		String[] TaskIds = form.getFileCheck();
		if (TaskIds == null || TaskIds.length == 0) {
			return message.getMessage(locale, "ERR.15.000");
		}
		docCommand = xmc.setDLTaskCtrl(key, TaskIds, ControlNo, prtNo);
		docResponse = soc.sendDoc(docCommand);
		if (pxc.getDocCmdStatus(docResponse).equals("1")) {
			return null;
		} else {
			return pxc.getDocCmdErrorMsg(docResponse, locale);
		}
	}

	/**
	 * Array form of the priority change, with the same mapping and the same empty-id check.
	 */
	public String ctrlTaskPriority(String key, String[] TaskIds,
			String parameter) {
		int ControlNo = 0;
		int prtNo = 0;
		if ("up".equalsIgnoreCase(parameter))
			prtNo = 1;
		else if ("down".equalsIgnoreCase(parameter))
			prtNo = 2;

		ParseXmlCmds pxc = new ParseXmlCmds(locale);

		if (TaskIds == null || TaskIds.length == 0) {
			return message.getMessage(locale, "ERR.15.000");
		}
		docCommand = xmc.setDLTaskCtrl(key, TaskIds, ControlNo, prtNo);
		docResponse = soc.sendDoc(docCommand);
		if (pxc.getDocCmdStatus(docResponse).equals("1")) {
			return null;
		} else {
			return pxc.getDocCmdErrorMsg(docResponse, locale);
		}
	}

	/**
	 * For type "ED", a non-null bBtPrivACT is sent as a one-element ED link list. Every other type
	 * sends no list. The trimmed URL and the active flag are forwarded as given.
	 */
	public String addTask(String key, String type, String URL, String bBtPrivACT, String path,int active) {

		ParseXmlCmds pxc = new ParseXmlCmds(locale);
		String[] strED = "ED".equals(type) && bBtPrivACT != null ? new String[] { bBtPrivACT } : null;
		if (URL != null)
			URL = URL.trim();
		docCommand = xmc.setDLCreateTask(key, type, active, path, URL, strED);
		docResponse = soc.sendDoc(docCommand);
		if (pxc.getDocCmdStatus(docResponse).equalsIgnoreCase("1")) {
			return null;
		} else {
			return pxc.getDocCmdErrorMsg(docResponse, locale);
		}
	}

	/**
	 * Clears surl on the form before use, so a later render will not echo it. The HTML entities
	 * are decoded before the scheme checks. Note that &quot; becomes two single quotes, not a
	 * double quote.
	 */
	public String addTask(String key, String type, uploadForm form, String path) {

		ParseXmlCmds pxc = new ParseXmlCmds(locale);

		String surl = form.getSurl();
		form.setSurl(null);
		if (surl != null) {

			// "&amp;" is decoded first, so a doubly encoded "&amp;lt;" becomes "&lt;" and then "<"
			// on the later pass.
			surl = surl.replaceAll("&amp;", "&");
			surl = surl.replaceAll("&quot;", "''");
			surl = surl.replaceAll("&gt;", ">");
			surl = surl.replaceAll("&lt;", "<");

		}

		String ftpUser = form.getFtpuser();
		String ftpPsw = form.getFtppsw();

		// Only this branch compares "HTTP" ignoring case. The "FTP" branch below needs exact upper
		// case.
		if ("HTTP".equalsIgnoreCase(type)) {

			if (surl == null
					|| (!(surl.trim().toLowerCase().indexOf("http://") == 0) && !(surl
							.trim().toLowerCase().indexOf("ftp://") == 0))) {
				return message.getMessage(locale, "ERR.15.001");
			}
			// Credentials are inserted only when the URL has no "@". A URL that already carries a
			// user part is sent unchanged apart from trimming.
			if (surl.indexOf("@") == -1) {

				surl = surl.trim();
				if (surl.trim().toLowerCase().indexOf("http://") == 0) {

					String lead = "http://";
					String tmpUser = ftpUser + ":" + ftpPsw + "@";
					if ((ftpUser == null || "".equals(ftpUser))
							&& (ftpPsw == null || "".equals(ftpPsw))) {

						tmpUser = "";
					}
					String trail = surl.substring(7, surl.length());
					surl = lead + tmpUser + trail;

				} else if (surl.trim().toLowerCase().indexOf("ftp://") == 0) {

					String lead = "ftp://";
					String tmpUser = ftpUser + ":" + ftpPsw + "@";
					if ((ftpUser == null || "".equals(ftpUser))
							&& (ftpPsw == null || "".equals(ftpPsw))) {

						tmpUser = "";
					}
					String trail = surl.substring(6, surl.length());
					surl = lead + tmpUser + trail;

				}

			}

		} else if ("FTP".equals(type)) {

			// The URL comes from the ftpurl field rather than surl. type is switched to "HTTP", so
			// the server receives an HTTP create command.
			String ftpurl = form.getFtpurl();
			type = "HTTP";
			if (ftpurl != null && ftpurl.indexOf("@") == -1) {

				if (ftpurl.toLowerCase().indexOf("ftp://") == 0) {

					String lead = "ftp://";
					String tmpu = ftpUser + ":" + ftpPsw + "@";
					if ((ftpUser == null || "".equals(ftpUser))
							&& (ftpPsw == null || "".equals(ftpPsw))) {

						tmpu = "";
					}
					String trail = ftpurl.substring(6, ftpurl.length());
					surl = lead + tmpu + trail;

				} else {
					return message.getMessage(locale, "ERR.15.001");
				}

			} else {

				surl = ftpurl;
			}
		}

		// The form's run flag becomes active 1 or 0 through a string that parseInt converts back.
		String bBtPrivACT = "0";
		if (form.isRunAction())
			bBtPrivACT = "1";
		else
			bBtPrivACT = "0";
		// The ED link list is filled only for type "ED". After the FTP branch, type is already
		// "HTTP".
		String[] strED = "ED".equals(type) && surl != null ? new String[] { surl.trim() } : null;
		docCommand = xmc.setDLCreateTask(key, type, Integer
				.parseInt(bBtPrivACT), path, surl, strED);
		docResponse = soc.sendDoc(docCommand);
		if (pxc.getDocCmdStatus(docResponse).equalsIgnoreCase("1")) {
			return null;
		} else {
			return pxc.getDocCmdErrorMsg(docResponse, locale);
		}
	}

	/**
	 * Takes one ed2k link per line and validates the whole batch before sending anything. A single
	 * bad line fails everything.
	 */
	public String addEDTask(String key, Locale locale, String edtasks) {

		ParseXmlCmds pxc = new ParseXmlCmds(locale);

		// Only the null test matters here. A null edtasks returns ERR.15.012, and the array sized
		// here is replaced by the split below.
		String[] strED = edtasks != null ? new String[edtasks.length()] : null;
		if (strED == null) {
			return message.getMessage(locale, "ERR.15.012");
		}
		String tmpChar = edtasks;
		strED = tmpChar.split("\n");
		for (int nnn = 0; nnn < strED.length; nnn++) {
			strED[nnn] = strED[nnn].trim();
			if (strED[nnn].toLowerCase().indexOf("ed2k://") != 0) {
				return message.getMessage(locale, "ERR.15.012");
			}
		}
		docCommand = xmc.setDLCreateTask(key, "ED", 0, null, null, strED);
		docResponse = soc.sendDoc(docCommand);
		if (pxc.getDocCmdStatus(docResponse).equalsIgnoreCase("1")) {
			return null;
		} else {
			// Server errors are localized with the instance locale, while validation messages use
			// the locale argument.
			return pxc.getDocCmdErrorMsg(docResponse, this.locale);
		}
	}

	/**
	 * Queries service "5" and returns true only when the reply succeeds and service/status is
	 * exactly "1". A failed reply or a missing service element gives false.
	 */
	public boolean isdownServiceStatus(String key) {
		ParseXmlCmds pxc = new ParseXmlCmds(locale);
		docCommand = xmc.setAdminGetServiceStatus(key, "5");
		docResponse = soc.sendDoc(docCommand);
		if (pxc.getDocCmdStatus(docResponse).equalsIgnoreCase("1")) {
			Element root = docResponse.getRootElement();
			Element rootfolder = null;
			if (root.getChild("service") != null) {
				rootfolder = root.getChild("service");

				if (rootfolder.getChildText("status") != null
						&& rootfolder.getChildText("status").equals("1"))
					return true;
				else
					return false;
			}
		}
		return false;

	}

	/**
	 * "start", compared ignoring case, sends 1; any other type sends 0. A null type throws
	 * NullPointerException.
	 */
	public String ctrldlStatus(String key, String type) {
		ParseXmlCmds pxc = new ParseXmlCmds();
		int status = 0;
		if (type.equalsIgnoreCase("start"))
			status = 1;
		docCommand = xmc
				.setAdminStartStopServices(key, "download", String.valueOf(status));
		docResponse = soc.sendDoc(docCommand);
		if (pxc.getDocCmdStatus(docResponse).equalsIgnoreCase("1")) {
			return null;
		} else {
			// The download.start.fail.warning text is appended after the server error whether the
			// request was to start or to stop.
			String tmpMessage = message.getMessage(locale,
					"download.start.fail.warning");
			return pxc.getDocCmdErrorMsg(docResponse, locale) + tmpMessage;
		}
	}
	
	/**
	 * Same as above, but the service name comes from client instead of the fixed "download".
	 */
	public String ctrldlStatus(String key, String type,String client) {
		ParseXmlCmds pxc = new ParseXmlCmds();
		int status = 0;
		if (type.equalsIgnoreCase("start"))
			status = 1;
		docCommand = xmc
				.setAdminStartStopServices(key, client, String.valueOf(status));
		docResponse = soc.sendDoc(docCommand);
		if (pxc.getDocCmdStatus(docResponse).equalsIgnoreCase("1")) {
			return null;
		} else {
			String tmpMessage = message.getMessage(locale,
					"download.start.fail.warning");
			return pxc.getDocCmdErrorMsg(docResponse, locale) + tmpMessage;
		}
	}
	

	
	/**
	 * Reads the schedule into the form. Times arrive as five characters: one day digit, two hour
	 * digits and two minute digits.
	 */
	public String getTaskSchedule(String key, scheduleForm form) {

		ParseXmlCmds pxc = new ParseXmlCmds(locale);
		docCommand = xmc.setDLGetSchedule(key);
		docResponse = soc.sendDoc(docCommand);
		if (pxc.getDocCmdStatus(docResponse).equalsIgnoreCase("1")) {
			Element root = docResponse.getRootElement();

			if (root.getChildText("task_schedule") != null)
				form.setTask_schedule(root.getChildText("task_schedule"));
			if (root.getChildText("start_time") != null) {
				String startTime = root.getChildText("start_time");
				form.setStart_time(root.getChildText("start_time"));
				// For example, "71230" splits into day "7", hour "12" and minute "30". A value of
				// any other length is stored whole, and its parts are left unset.
				if (startTime.length() == 5) {
					form.setStartday(startTime.substring(0, 1));
					form.setStarthh(startTime.substring(1, 3));
					form.setStartmm(startTime.substring(3, 5));
				}
			}
			if (root.getChildText("stop_time") != null) {
				String stopTime = root.getChildText("stop_time");
				form.setStop_time(root.getChildText("stop_time"));
				if (stopTime.length() == 5) {
					form.setStopday(stopTime.substring(0, 1));
					form.setStophh(stopTime.substring(1, 3));
					form.setStopmm(stopTime.substring(3, 5));
				}
			}

			// Day "7" on either end, or no day on both ends, selects per "day". Otherwise it is
			// "week".
			if ("7".equals(form.getStartday())
					|| "7".equals(form.getStopday())
					|| (form.getStartday() == null && form.getStopday() == null))
				form.setPer("day");
			else
				form.setPer("week");
			if (root.getChildText("completed_action") != null) {
				form.setCom_action(root.getChildText("completed_action"));
			}

		} else {
			return pxc.getDocCmdErrorMsg(docResponse, locale);
		}
		return null;
	}

	/**
	 * Rebuilds the five-character start and stop times from the form parts and sends them with the
	 * schedule flag and the completion action.
	 */
	public String setTaskSchedule(String key, scheduleForm form) {

		ParseXmlCmds pxc = new ParseXmlCmds(locale);

		String start_Time = null;
		String stop_Time = null;

		String action = form.getButtonAction();
		String startday = form.getStartday();
		String starthh = form.getStarthh();
		String startmm = form.getStartmm();
		String stopday = form.getStopday();
		String stophh = form.getStophh();
		String stopmm = form.getStopmm();
		String per = form.getPer();
		String task_schedule = form.getTask_schedule();
		String com_action = form.getCom_action();

		// Per "day" overrides both day digits with "7", the same digit getTaskSchedule reads back
		// as daily.
		if ("day".equalsIgnoreCase(per)) {

			startday = "7";
			stopday = "7";

		}

		// If either the hour or the minute is empty, start_Time stays null and is sent as null.
		if (starthh == null || starthh.length() == 0 || startmm == null
				|| startmm.length() == 0) {

		} else {
			if (starthh.length() == 1)
				starthh = "0" + starthh;
			if (startmm.length() == 1)
				startmm = "0" + startmm;
			// For example, day "2", hour "8" and minute "5" become "20805" after zero padding.
			start_Time = startday + starthh + startmm;
		}
		if (stophh == null || stophh.length() == 0 || stopmm == null
				|| stopmm.length() == 0) {

		} else {
			if (stophh.length() == 1)
				stophh = "0" + stophh;
			if (stopmm.length() == 1)
				stopmm = "0" + stopmm;
			stop_Time = stopday + stophh + stopmm;
		}

		docCommand = xmc.setDLSchedule(key, task_schedule, start_Time,
				stop_Time, com_action);
		docResponse = soc.sendDoc(docCommand);
		if (pxc.getDocCmdStatus(docResponse).equalsIgnoreCase("1")) {
			return null;
		} else {
			return pxc.getDocCmdErrorMsg(docResponse, locale);
		}

	}

	
	/**
	 * Works out the folder to list from the form's navigation fields, then lists it through
	 * BrowseDAO. If that path is not a directory it falls back to the current directory and then
	 * to "/". folderSection must hold an integer, or parseInt throws NumberFormatException.
	 */
	public ArrayList getItunePath(String Key, downConfForm form){
		
		ParseXmlCmds pxc = new ParseXmlCmds(locale);
		ArrayList folders = new ArrayList();
		String sortColumn = "";
		int index = Integer.parseInt(form.getFolderSection());
		
		sortColumn = "";		
		form.setFolderSection(String.valueOf(index));

		String listPath = "";
		String action = form.getSubmitAction();
		// "goto" lists the typed shareNewPoint as given. The folder and ".." handling applies only
		// to other actions.
		if ("goto".equalsIgnoreCase(action)){
			
			listPath = form.getShareNewPoint();
			
		}else{
			
			if(form.getCurrentDirectory() != null && form.getCurrentDirectory().length() > 0)
				listPath = form.getCurrentDirectory();
			else {
				listPath = "/";
				form.setCurrentDirectory("/");
			}
			
			if(form.getFolder() != null && form.getFolder().length() > 0){
			
				if(form.getFolder().equalsIgnoreCase("..")){
					
					System.out.println("current dir is :" + form.getCurrentDirectory());
					if(form.getCurrentDirectory().lastIndexOf("/") != -1){
						
						String[] folderStr = form.getCurrentDirectory().split("/");
						// "/a".split("/") gives ["", "a"], so ".." returns to "/". For "/a/b" the
						// text after the last "/" is cut off, giving "/a". From "/" the split is
						// empty and the path becomes "".
						if(folderStr.length ==2){
							listPath = "/";
						}else{
							listPath = listPath.substring(0,form.getCurrentDirectory().lastIndexOf("/"));
						}
					}
				}else{
				
					if(listPath.equals("/")){				
					
						listPath = listPath + form.getFolder();
					}else{
						
						listPath = listPath + "/" + form.getFolder();	
					}
			
				}

			}

		}
		
		int[] total = new int[1];
		String[] error = new String[1];
		
		// The new path is kept only if checkPath accepts it as a directory. Otherwise the previous
		// directory is tried, and then the root, where sharePoint is also cleared.
		if (BrowseDAO.checkPath(listPath,"DIR")){
			
			folders = BrowseDAO.browseList(total,error,listPath,"DIR", index,locale);
			form.setCurrentDirectory(listPath);	
			form.setShareNewPoint(listPath);
			
		}else{			
			listPath = form.getCurrentDirectory();
			form.setShareNewPoint("");
			if (BrowseDAO.checkPath(listPath,"DIR")){
				
				folders = BrowseDAO.browseList(total,error,listPath,"DIR", index,locale);
				form.setCurrentDirectory(listPath);	
				form.setShareNewPoint(listPath);				

			}else{
					listPath = "/";
					form.setSharePoint("");
					folders = BrowseDAO.browseList(total,error,listPath,"DIR", index,locale);
					form.setCurrentDirectory(listPath);	
					form.setShareNewPoint(listPath);	

			}
		}
		
		// The folder choice is consumed, so a repeated submit does not descend a second time.
		form.setFolder(null);

		// The total and list size are updated only when browseList reports no error. On an error
		// the method returns null and leaves them as they were.
		if (error[0] == null || error[0].equalsIgnoreCase("")){
			
			form.setFolderTotal(String.valueOf(total[0]));
			form.setListSize(folders.size());
			return folders;
		}else{
			
			return null;
		}

		
	}
	
/**
 * Relists the form's current directory without navigation or a checkPath test. sharePoint is
 * always cleared first.
 */
public ArrayList getItunePath2(String Key, downConfForm form){
		
		ParseXmlCmds pxc = new ParseXmlCmds(locale);
		ArrayList folders = new ArrayList();
		String sortColumn = "";
		int index = Integer.parseInt(form.getFolderSection());
		
		sortColumn = "";		
		form.setFolderSection(String.valueOf(index));

		String listPath = form.getCurrentDirectory();
			
		int[] total = new int[1];
		String[] error = new String[1];
		form.setSharePoint("");
		folders = BrowseDAO.browseList(total,error,listPath,"DIR", index,locale);
		form.setCurrentDirectory(listPath);	
		form.setShareNewPoint(listPath);	

		if (error[0] == null || error[0].equalsIgnoreCase("")){
			
			form.setFolderTotal(String.valueOf(total[0]));
			form.setListSize(folders.size());
			return folders;
		}else{
			
			return null;
		}

		
	}
	
	
	
	/**
	 * True only for chars below 0x80, since integer division by 0x80 is 0 just for those.
	 */
	public boolean isLetter(char c) {
		int k = 0x80;
		return (c / k) == 0 ? true : false;
	}

	/**
	 * Counts display width, one per char below 0x80 and two for any other char. It returns the
	 * index before the char that pushes the width past len, or the full length if the width never
	 * exceeds len. For example, 40 ASCII chars with len 35 pass 35 at i = 35 and return 34. Twenty
	 * wide chars pass at i = 17 and return 16.
	 */
	public int getsubindex(String input, int len) {
		int temp = 0;
		for (int i = 0; i < input.length(); i++) {
			if (isLetter(input.charAt(i))) {
				temp = temp + 1;

			} else {
				temp = temp + 2;
			}

			if (temp > len) {
				return i - 1;
			}

		}
		return input.length();

	}
	
	public String cmdCreateDirectory(String cookie,String path){
		docCommand = xmc.setFileCreateDir(cookie,path);
		docResponse = soc.sendDoc(docCommand);
		ParseXmlCmds pxc = new ParseXmlCmds();
		if(!pxc.getDocCmdStatus(docResponse).equals("1")){
			return pxc.getDocCmdErrorMsg(docResponse,locale);
		}
		
		return null;
	}
	
	/**
	 * Maps null or "" to "0". Any other text, including blanks, is returned unchanged.
	 */
	public String fixEmptyNumber(String value){
		if(value == null || value.equals("") || value.length() == 0){
			return "0";
		}else{
			return value;
		}
	}

	public String cmdSetDLBTPath(String cookie,Locale locale, String btPath) {
		DownloadXmlCmds downXmlCmds = new DownloadXmlCmds();
		ParseXmlCmds pxc = new ParseXmlCmds();
		docCommand = downXmlCmds.cmdSetDLBTPath(cookie, btPath);
		docResponse = soc.sendDoc(docCommand);
		if (!pxc.getDocCmdStatus(docResponse).equals("1")) {
			return pxc.getDocCmdErrorMsg(docResponse, locale);
		}
		return null;
	}

	public String cmdSetDLEDPath(String cookie, Locale locale,String edPath) {
		DownloadXmlCmds downXmlCmds = new DownloadXmlCmds();
		ParseXmlCmds pxc = new ParseXmlCmds();
		docCommand = downXmlCmds.cmdSetDLEDPath(cookie, edPath);
		docResponse = soc.sendDoc(docCommand);
		if (!pxc.getDocCmdStatus(docResponse).equals("1")) {
			return pxc.getDocCmdErrorMsg(docResponse, locale);
		}
		return null;
	}
	/**
	 * The call passes btMaxDownrate before btMaxUprate, the reverse of this method's parameter
	 * order. Keep that order when changing either side.
	 */
	public String cmdSetDLBTConfig(String cookie, Locale locale,String btContport,
			String btMaxUprate, String btMaxDownrate,String downEnable,String upEnable){

		DownloadXmlCmds downXmlCmds = new DownloadXmlCmds();
		ParseXmlCmds pxc = new ParseXmlCmds();
		docCommand = downXmlCmds.cmdDLSetBTConfig(cookie, btContport, btMaxDownrate, btMaxUprate, downEnable, upEnable);
		docResponse = soc.sendDoc(docCommand);
		if (!pxc.getDocCmdStatus(docResponse).equals("1")) {
			return pxc.getDocCmdErrorMsg(docResponse, locale);
		}
		return null;
	}
	public String cmdSetDLEDConfig(String cookie, Locale locale,String edContport,
			String edMaxUprate, String edMaxDownrate){
		DownloadXmlCmds downXmlCmds = new DownloadXmlCmds();
		ParseXmlCmds pxc = new ParseXmlCmds();
		docCommand = downXmlCmds.cmdDLSetEDConfig(cookie, edContport, edMaxDownrate, edMaxUprate);
		docResponse = soc.sendDoc(docCommand);
		if (!pxc.getDocCmdStatus(docResponse).equals("1")) {
			return pxc.getDocCmdErrorMsg(docResponse, locale);
		}
		return null;
	}
	
	/**
	 * Fills a SeedInfo from the reply's top-level children. On failure it puts the error text in
	 * err[0] and returns null. Only status "0" counts as failure here; any other status is read as
	 * success.
	 */
	public SeedInfo cmdDLSeedInfo(String cookie,String id,Locale locale,String err[]){
		SeedInfo seedInfo;
		DownloadXmlCmds downXmlCmds = new DownloadXmlCmds();
		ParseXmlCmds pxc = new ParseXmlCmds();
		Document seedCommand = downXmlCmds.cmdDLSeedInfo(cookie, id);
		Document seedResponse = soc.sendDoc(seedCommand);
		if(pxc.getDocCmdStatus(seedResponse).equals("0")){
			err[0] = pxc.getDocCmdErrorMsg(seedResponse, locale);
			return null;
		}else{
			seedInfo = new SeedInfo();
			Element rootElement = seedResponse.getRootElement();
			seedInfo.setId(id);
			seedInfo.setName(rootElement.getChildText("name"));
			seedInfo.setCdate(rootElement.getChildText("date"));
			seedInfo.setUrl(rootElement.getChildText("url"));
			seedInfo.setCounts(rootElement.getChildText("count"));
			seedInfo.setSize(rootElement.getChildText("size"));
			seedInfo.setPiece(rootElement.getChildText("piece"));
			seedInfo.setComment(rootElement.getChildText("comment"));
			// An empty percent is stored as null, the same as a missing one.
			String tmpPrecent = rootElement.getChildText("percent");
			if(tmpPrecent != null && !tmpPrecent.equals(""))
				seedInfo.setPercent(tmpPrecent);
			else
				seedInfo.setPercent(null);
		}
		return seedInfo;
	}
	
	/**
	 * Returns JSON text, not a message. On failure it is a success "false" object with the escaped
	 * error; otherwise each file child becomes an object in the files array. Clients must read the
	 * percentage under the key "precent" as it stands.
	 */
	public String cmdSeedFileInfoJson(String cookie,String id,Locale locale){
		DownloadXmlCmds downXmlCmds = new DownloadXmlCmds();
		ParseXmlCmds pxc = new ParseXmlCmds();
		Document fileCommand = downXmlCmds.cmdDLSeedFileInfo(cookie, id);
		Document fileResponse = soc.sendDoc(fileCommand);
		if(pxc.getDocCmdStatus(fileResponse).equals("0")){
			return "{\"success\": \"false\", \"msg\":\"" + jsonText(pxc.getDocCmdErrorMsg(fileResponse, locale)) + "\"}";
		}
		StringBuffer sb = new StringBuffer();
		sb.append("{\"success\": \"true\", \"files\": [");
		List<Element> filesList = fileResponse.getRootElement().getChildren("file");
		int i = 0;
		// i only marks the first element, so commas go between objects and not before the first.
		for(Element element:filesList){
			if(i==0){
				i++;
			}else{
				sb.append(",");
			}
			// Every value is quoted after jsonText. A missing child therefore becomes the string
			// "null", for example "size":"null".
			sb.append("{\"name\":\"" + jsonText(element.getChildText("name")) +
					"\", \"size\":\"" + jsonText(element.getChildText("size")) + "\", \"precent\":\"" +
					jsonText(element.getChildText("percent")) + "\", \"id\": \"" + jsonText(element.getChildText("id")) + "\"}");
		}
		sb.append("]}");
		return sb.toString();
	}

	/**
	 * Escapes a string for use inside a JSON double-quoted value. The caller adds the quotes. A
	 * null input returns the bare word null.
	 */
	public static String jsonText(String value) {
		if (value == null)
			return "null";
		StringBuffer out = new StringBuffer(value.length());
		for (int i = 0; i < value.length(); i++) {
			char c = value.charAt(i);
			switch (c) {
			case '"': out.append("\\\""); break;
			case '\\': out.append("\\\\"); break;
			case '\n': out.append("\\n"); break;
			case '\r': out.append("\\r"); break;
			case '\t': out.append("\\t"); break;
			default:
				if (c < 0x20 || c == '<' || c == '>' || c == '&' || c == '\'' || c == '\u2028' || c == '\u2029')
					out.append(String.format("\\u%04x", (int) c));
				else
					out.append(c);
			}
		}
		return out.toString();
	}
}
