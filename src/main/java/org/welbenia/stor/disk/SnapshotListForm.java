/*
 * Loads every logical volume with its snapshots and snapshot schedules for the logged-in user in
 * one XML request, and holds them as sorted lists for a list page. doGetSnapAndSchedFromResman
 * builds the command with CreateStorXMLCmds and sends it through Sock. It then walks each "lv"
 * element of the reply, parsing the volume, its "vg" pool, its "snapshot" children and its
 * "schedule" children into three lists. A failed command status fills errorMessages from the
 * reply's err_msg elements instead. reset clears the button action and messages that this form
 * keeps between requests.
 */
package org.welbenia.stor.disk;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;
import org.jdom.Document;
import org.jdom.Element;
import org.welbenia.utils.Sock;

/**
 * Struts form whose three lists are filled only by doGetSnapAndSchedFromResman; the list getters
 * hand out the live lists, not copies.
 */
public class SnapshotListForm extends ActionForm {

	private ActionMessages errorMessages;
	
	private ActionMessages warningMessages;

	private ArrayList volumeList = new ArrayList();
	
	private ArrayList snapshotList = new ArrayList();
	
	private ArrayList scheduleList = new ArrayList();
	
	private String buttonAction;
	

	private int maxSnapAndSched = 0;	// largest count of snapshots plus schedules on one volume
	
	/**
	 * Creates an empty ActionMessages on first use, so callers never get null here; warning
	 * messages have no such default and can be null.
	 */
	public ActionMessages getErrorMessages() {
		if(errorMessages==null){
			errorMessages = new ActionMessages();
		}
		return errorMessages;
	}

	public void setErrorMessages(ActionMessages errorMessages) {
		this.errorMessages = errorMessages;
	}

	public ActionMessages getWarningMessages() {
		return warningMessages;
	}

	public void setWarningMessages(ActionMessages warningMessages) {
		this.warningMessages = warningMessages;
	}
	
	public String getButtonAction() {
		return buttonAction;
	}
	public void setButtonAction(String buttonAction) {
		this.buttonAction = buttonAction;
	}
	public ArrayList getVolumeList() {
		return volumeList;
	}
	public void setVolumeList(ArrayList volumeList) {
		this.volumeList = volumeList;
	}
	public ArrayList getSnapshotList() {
		return snapshotList;
	}
	public void setSnapShotList(ArrayList snapList) {
		this.snapshotList = snapList;
	}

	public ArrayList getScheduleList() {
		return scheduleList;
	}

	public int getMaxSnapAndSched() {
		return maxSnapAndSched;
	}

	public void setMaxSnapAndSched(int maxSnapAndSched) {
		this.maxSnapAndSched = maxSnapAndSched;
	}
	
	public String doGetSnapAndSchedFromResman(HttpServletRequest request){
		
		HttpSession session=request.getSession(true);
		 
		//Create the corresponding XML via the newly created request
		CreateStorXMLCmds cmd = new CreateStorXMLCmds(request);
		ParseStorXMLResponse pstore = new ParseStorXMLResponse();
		
		//send the XML request
		Document doc  = null;
		Sock to=new Sock();
		// The request is keyed only by the session's "loginname" attribute.
		doc=to.sendDoc(cmd.cmdStorageGetLVSnapSchedList((String)session.getAttribute("loginname")));
		
        // The lists are emptied before parsing so a reload replaces the old rows. If no reply
        // document comes back, they stay empty and are still sorted below.
        volumeList.clear();
        snapshotList.clear();
        scheduleList.clear();

		if(doc!=null){
			Element ele = doc.getRootElement();
			
			if (pstore.isCommandOK(ele)) {
	        	for ( Iterator pos = ele.getChildren("lv").iterator(); pos.hasNext();){
	        		Element elmVolume = (Element) pos.next();
	        		StructureVolume vol = pstore.parseVolume( elmVolume );
	            	// The pool comes from the volume's "vg" child; only a non-null pool overwrites
	            	// the volume's pool name and uuid.
	            	StructurePool pl = pstore.parsePool( elmVolume.getChild("vg") );
	            	
	            	if(pl!=null){
	            		vol.setVolumePoolName(pl.getPoolName());					// found pool_name
	            		vol.setVolumePoolUuid(pl.getPoolUuid());					// found pool_uuid
	            	}

	    			// The two system volumes are left out of volumeList, but their snapshots and
	    			// schedules are still read into the lists and counted.
	    			if( !vol.getVolumeName().equals(".SYSTEM_LV") && !vol.getVolumeName().equals(".SYSTEM_SWAP") ){
	    				volumeList.add( vol);
	    			}

	    			int cntSnpSched = 0;		// count snapshots and schedules
	            	
	            	// Now read the snapshots
		        	for ( Iterator snappos = elmVolume.getChildren("snapshot").iterator(); snappos.hasNext();){
		        		Element snapshotNode = (Element) snappos.next();
		        		StructureSnapshot snap = pstore.parseSnapshot( snapshotNode );
		        		// Each snapshot copies its parent volume's name and uuid and the pool's
		        		// uuid and name, so a snapshot row can be shown and acted on without
		        		// looking up its volume.
		        		snap.setSnapVolumeName(vol.getVolumeName());				// found volume name
		        		snap.setSnapVolumeUuid(vol.getVolumeUuid());	
		        		snap.setSnapPoolUuid(vol.getVolumePoolUuid());
		        		System.out.println("pool name is :"+vol.getVolumePoolName()+"  the uuid is :"+vol.getVolumeUuid());
		        		snap.setSnapPoolName(vol.getVolumePoolName());

		        		snapshotList.add(snap);
		        		cntSnpSched++;
		        	}
		        	
		        	
		        	// read the schedule snapshots
		        	for ( Iterator schedpos = elmVolume.getChildren("schedule").iterator(); schedpos.hasNext();){
		        		Element schedNode = (Element) schedpos.next();
		        		StructureSnapSchedule sched = pstore.parseSchedule( schedNode );
		        		scheduleList.add(sched);
		        		cntSnpSched++;
		        	}
		        	
		        	// The count for one volume is its snapshots plus its schedules. For example,
		        	// volume A with 2 snapshots and 1 schedule gives 3, volume B with 4 snapshots
		        	// gives 4, so the field ends at 4. It is not reset by this method, so on a
		        	// reused form it keeps the largest count seen.
		        	if(cntSnpSched>getMaxSnapAndSched()){
		        		setMaxSnapAndSched(cntSnpSched);
		        	}
	        	}
	        }else{
	        	// On a failed command, every err_msg element becomes a "system.error" message in a
	        	// new collection that replaces the old one; the lists stay empty.
	        	Element eleMessage = null;
	            List msgs = ele.getChildren("err_msg");

	           // Add the messages
	           ActionMessages errorMessages = new ActionMessages();
	           for (Iterator posmsg = msgs.iterator();posmsg.hasNext();){
	        	  eleMessage=(Element)posmsg.next();
	           	  errorMessages.add(ActionErrors.GLOBAL_MESSAGE,
	           			new ActionMessage("system.error",
	           					pstore.geti18nMsg( eleMessage, request)));
	           }
	           this.setErrorMessages(errorMessages);
	        }
		}
		
		Comparator cpVolumes = new VolumesComparator();
		Comparator cpSnaps = new SnapshotsComparator();
		Comparator cpSchedules = new SchedulesComparator();
		// Sorting runs on both outcomes; snapshots end up ordered by name through
		// SnapshotsComparator.
		Collections.sort(volumeList, cpVolumes);
		Collections.sort(snapshotList, cpSnaps);
		Collections.sort(scheduleList, cpSchedules);
		
		// Always returns null; callers read the results from the lists and messages held on this
		// form.
		return null;
	}
	
	/**
	 * Clears state before Struts fills the form, so a request without a button arrives with an
	 * empty buttonAction.
	 */
	public void reset(ActionMapping mapping, HttpServletRequest request) {
		
		this.setButtonAction("");
		
		if(this.getErrorMessages()!=null){
			this.getErrorMessages().clear();
		}
		if(this.getWarningMessages()!=null){
			this.getWarningMessages().clear();
		}
	}
	
	/**
	 * Returns an empty ActionErrors, so Struts validation never rejects the request.
	 */
	public ActionErrors validate(ActionMapping mapping, HttpServletRequest request ){
		ActionErrors errors=new ActionErrors();
		
		return errors;
	}
}
