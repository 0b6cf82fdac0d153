/*
 * Drives a two-step Struts wizard that either takes a snapshot of a volume now or creates a
 * one-time or repeating snapshot schedule. The submitted button value chooses the path: "next" and
 * "prev" move the form's step between 1 and 2, "create" validates and sends the request through
 * the form's call methods, "back" forwards away, and any other value sets up the form with
 * defaults and the volume list. Messages are collected in the request, and the button value is
 * cleared before returning so the next request starts without it.
 */
package org.welbenia.stor.disk;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;
import org.welbenia.utils.Sess;
import org.welbenia.utils.Val;

public class SnapOrSchedAddAction extends Action {

	public ActionForward execute(
		ActionMapping mapping,
		ActionForm form,
		HttpServletRequest request,
		HttpServletResponse response) throws IOException, ServletException {

		// A new Sess checks the request for a logged-in session; if the check fails, no form
		// handling runs and the forward becomes "nosession".
		Sess sess = new Sess();

		SnapOrSchedAddForm snapForm = (SnapOrSchedAddForm) form;

		// The forward stays "success" unless a branch changes it to "done", "back" or "nosession".
		String forward = new String("success");
		ActionMessages msgs = new ActionMessages();

		if (sess.check(request) == false) {
			forward = new String("nosession");

		}
		else {
			// Each failed check on "next" adds its own message, so several problems are reported
			// together; for example, an invalid retention value and an empty size give two
			// messages, and the step stays at 1.
			if (snapForm.getButtonAction().equals("next")) {
				// The retention value is checked only when a keep type is set and is not
				// "forever", compared ignoring case.
				if (snapForm.getSchedKeepType() != null && !snapForm.getSchedKeepType().equalsIgnoreCase("forever")) {
					if (snapForm.isSchedKeepValueInvalid()) {
						msgs.add("org.apache.struts.action.GLOBAL_MESSAGE", new ActionMessage("ERR_SNAP_ADD_RETAIN_INVALID"));
					}

				}
				// The too-long warning is checked whatever the keep type, and like every other
				// message it stops the step from advancing.
				if (snapForm.isKeepTimeTooLong()) {
					msgs.add("org.apache.struts.action.GLOBAL_MESSAGE", new ActionMessage("ERR_SNAP_ADD_RETAIN_WARNING"));					
				}
				if (snapForm.getSchedSnapSize() == null || snapForm.getSchedSnapSize().trim().length() < 1) {
					msgs.add("org.apache.struts.action.GLOBAL_MESSAGE", new ActionMessage("ERR_SNAP_ADD_SIZE_INVALID"));
				}
				
				if (msgs != null && msgs.size() > 0) {
					saveMessages(request, msgs);

				}
				else {
					// Only step 1 advances and only step 2 goes back, so these buttons keep the
					// step within 1 and 2.
					if (snapForm.getStep() == 1) {
						snapForm.setStep(snapForm.getStep()+1);						
					}
				}

			}
			else if (snapForm.getButtonAction().equals("prev")) {
				if (snapForm.getStep() == 2) {
					snapForm.setStep(snapForm.getStep()-1);	
				}

			}
			else if (snapForm.getButtonAction().equals("refresh")) {
				// do nothing

			}
			else if (snapForm.getButtonAction().equals("create")) {
				if (snapForm.isSchedNowSchedule()) { // i.e. creates a snapshot now
					// The form method fills its error messages only when the reply reports a
					// failure; with none, the success message is saved and the forward becomes
					// "done".
					snapForm.doCallResmanToCreateSnapshot(request);
					if (snapForm.getErrorMessages() != null && snapForm.getErrorMessages().size() > 0) {
						saveMessages(request, snapForm.getErrorMessages());
						
					}
					else {
						msgs.add("org.apache.struts.action.GLOBAL_MESSAGE", new ActionMessage("ERR_SNAP_ADD_SNAP_SUCCESS"));
						saveMessages(request, msgs);
						forward = "done";

					}

				}
				else if (snapForm.isSchedOnceSchedule() || snapForm.isSchedRepeatSchedule()) {
					// A schedule name is required for both one-time and repeating schedules.
					if (snapForm.getSchedName() == null || snapForm.getSchedName().trim().length() < 1) {
						msgs.add("org.apache.struts.action.GLOBAL_MESSAGE", new ActionMessage("ERR_SNAP_ADD_NAME_NOT_DEFINED"));
					}
					if (snapForm.isSchedOnceSchedule()) {
						// A one-time schedule needs a start date that passes Val.isDateYYYYMMDD;
						// the error reuses the key ERR_LOG_FILE_DATE_INVALID.
						if (!Val.isDateYYYYMMDD(snapForm.getSchedStartOnDate())) {
							msgs.add("org.apache.struts.action.GLOBAL_MESSAGE", new ActionMessage("ERR_LOG_FILE_DATE_INVALID"));
						}

					}
					if (snapForm.isSchedRepeatSchedule()) {
						if (snapForm.getSchedStartRepeatHoursCronFormat() == null || snapForm.getSchedStartRepeatHoursCronFormat().trim().length() < 1) {
							msgs.add("org.apache.struts.action.GLOBAL_MESSAGE", new ActionMessage("ERR_SNAP_ADD_HOUR_NOT_DEFINED"));
						}	
						// The day-of-week and day-of-month checks are joined by else-if, so when
						// isEveryDayOfWeek is true the day-of-month field is not checked.
						if (snapForm.isEveryDayOfWeek() && (snapForm.getSchedDayOfWeekCronFormat() == null || snapForm.getSchedDayOfWeekCronFormat().trim().length() < 1)) {
							msgs.add("org.apache.struts.action.GLOBAL_MESSAGE", new ActionMessage("ERR_SNAP_ADD_WEEK_NOT_DEFINED"));
						}
						else if (snapForm.isEveryDayOfMonth() && (snapForm.getSchedDayOfMonthCronFormat() == null || snapForm.getSchedDayOfMonthCronFormat().trim().length() < 1)) {
							msgs.add("org.apache.struts.action.GLOBAL_MESSAGE", new ActionMessage("ERR_SNAP_ADD_DAY_NOT_DEFINED"));
						}
						
					}
						
					// The schedule command is sent only when no validation message was added;
					// otherwise every message is saved at once.
					if (msgs != null && msgs.size() > 0) {
						saveMessages(request, msgs);
						
					}
					else {
						snapForm.doCallResmanToCreateSnapSchedule(request);
						if (snapForm.getErrorMessages() != null && snapForm.getErrorMessages().size() > 0) {
							saveMessages(request, snapForm.getErrorMessages());
							
						}
						else {
							// The free-space comparison runs only when both the pool free size
							// and the snapshot size are all digits, which keeps parseLong off
							// non-numeric values.
							if (snapForm.getSchedPoolFreeSize().matches("\\d+") && snapForm.getSchedSnapSize() != null && snapForm.getSchedSnapSize().matches("\\d+")) {
								// For example, a free size of "100" and a snapshot size of "200"
								// give the space warning in place of the success message, but the
								// schedule has already been created.
								if (Long.parseLong(snapForm.getSchedPoolFreeSize()) < Long.parseLong(snapForm.getSchedSnapSize())) {
									msgs.add("org.apache.struts.action.GLOBAL_MESSAGE", new ActionMessage("ERR_SNAP_ADD_SPACE_WARNING"));
									saveMessages(request, msgs);
									
								}
								else {
									msgs.add("org.apache.struts.action.GLOBAL_MESSAGE", new ActionMessage("ERR_SNAP_ADD_SNAPSCH_SUCCESS"));
									saveMessages(request, msgs);

								}

							}
							else {
								msgs.add("org.apache.struts.action.GLOBAL_MESSAGE", new ActionMessage("ERR_SNAP_ADD_SNAPSCH_SUCCESS"));
								saveMessages(request, msgs);
							}
							// "done" is set after any successful creation, including when the
							// space warning was shown.
							forward = "done";

						}
						
					}

				}

			}
			else if (snapForm.getButtonAction().equals("back")) {
				forward = new String("back");
				
			}
			else {
				// VNAME and PUID, when both present, choose the preselected volume; REF becomes
				// the return page, which getPageBack limits to two known prefixes.
				String lizardVolumeName = request.getParameter("VNAME");
				String lizardPoolUuid = request.getParameter("PUID");
				String ref = request.getParameter("REF");
				
				if (ref != null) {
					snapForm.setPageBack(ref);
				}

				// Defaults: retention "forever", with 7 days filled in for when the user switches
				// the keep type, autogrow "1", a generated name and today's date.
				snapForm.resetAllScheduleInfo();
				snapForm.setStep(1);
				snapForm.setSchedKeepType("forever");
				snapForm.setSchedKeepValue("7");
				snapForm.setSchedKeepHoursOrDays("days");
				snapForm.setSchedAutoGrow("1");
				snapForm.setSchedName(snapForm.createDefaultSchedName());
				snapForm.setSchedStartOnDate(snapForm.createDefaultDate());
				
				// If loading the volumes fails, the errors are shown and no volume is preselected.
				snapForm.doGetVolumes(request);
				if (snapForm.getErrorMessages() != null && snapForm.getErrorMessages().size() > 0) {
					saveMessages(request, snapForm.getErrorMessages());

				}
				else if (lizardVolumeName != null && lizardPoolUuid != null) {
					// The commands send the pool name, so it is taken from the listed volume with
					// its free size.
					for (int i = 0; i < snapForm.getVolumeList().size(); i++) {
						// The loop has no break, so the last match wins; when nothing matches
						// there is no fallback to the first volume.
						StructureVolume vol = (StructureVolume) snapForm.getVolumeList().get(i);
						if (vol.getVolumeName().equals(lizardVolumeName) && vol.getVolumePoolUuid().equals(lizardPoolUuid)) {
							snapForm.setSchedVolumeName(lizardVolumeName);
							snapForm.setSchedPoolUuid(lizardPoolUuid);
							snapForm.setSchedPoolName(vol.getVolumePoolName());
							snapForm.setSchedPoolFreeSize(vol.getVolumePoolFreeSize());
						}
					}

				}
				else if (snapForm.getVolumeList().size() > 0) {
					// With no volume named in the request, the first volume in sorted order is
					// preselected.
					StructureVolume vol = (StructureVolume) snapForm.getVolumeList().get(0);
					snapForm.setSchedVolumeName(vol.getVolumeName());
					snapForm.setSchedPoolUuid(vol.getVolumePoolUuid());
					snapForm.setSchedPoolName(vol.getVolumePoolName());
					snapForm.setSchedPoolFreeSize(vol.getVolumePoolFreeSize());

				}

			}

		}

		// Clearing happens on every path, including the "nosession" path.
		snapForm.setButtonAction("");
		
		return mapping.findForward(forward);
	}
}
