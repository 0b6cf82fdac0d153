/*
 * Holds one snapshot schedule as string fields of a Struts form and converts between those fields
 * and a six-field colon-separated schedule string. getSchedCronTime builds that string from the
 * type (Once Later or Repeat), the start date, hour and minute, and the hour, weekday and
 * month-day slot arrays; parseSchedCronTime reads it back into the same fields, and getSchedTimeV
 * renders it as a label. setKeepFor splits a retention count in hours into a value and unit, while
 * getSchedKeepValueToHours and isKeepTimeTooLong turn value and unit back into hours and check
 * per-unit ceilings. The slot arrays start out holding nulls and the join methods trim every slot,
 * so the slots must be filled, as the clear methods do, before those joins run.
 */
package org.welbenia.stor.disk;

import java.util.Enumeration;
import java.util.Hashtable;

import org.apache.struts.action.ActionForm;
import org.apache.struts.util.MessageResources;
import org.welbenia.utils.Helper;
import org.welbenia.utils.Val;

/**
 * Every value, numbers included, is held as a string, and setters store what they get without
 * checking it.
 */
public class StructureSnapSchedule extends ActionForm {

	/**
	 * Left untouched by both resetAllScheduleInfo and assignToThisSchedule, so a schedule keeps
	 * its name across a reset or a copy.
	 */
	private String schedName;
	private String schedMountPoint;
	private String schedAutoGrow;
	private String schedSnapSize;
	/**
	 * Six colon-separated fields, as getSchedCronTime writes them: minute:hour:DD:MM:*:YYYY for a
	 * one-time run, 0:hours:*:*:weekdays:* for weekly and 0:hours:days:*:*:* for monthly.
	 */
	private String schedTime;
	private String schedRepeat;
	private String schedStatus;
	private String schedVolumeName;
	private String schedVolumeUuid;
	private String schedVolumeSize;
	private String schedVolumeFreeSize;
	private String schedPoolName;
	private String schedPoolUuid;
	private String schedPoolSize;
	private String schedPoolFreeSize;
	/**
	 * Retention as a whole number of hours in digits; setKeepFor derives the three fields below
	 * from it, with "0" or a non-digit value meaning forever.
	 */
	private String schedKeep;
	private String schedKeepType;
	private String schedKeepValue;
	private String schedKeepHoursOrDays;
	/**
	 * Compared case-insensitively against "Now", "Once Later" and "Repeat"; parseSchedCronTime
	 * sets only the last two.
	 */
	private String schedType;
	private String schedStartOnDate;
	private String schedStartOnHour;
	private String schedStartOnMinute;
	
	/**
	 * Five fixed hour slots, bound one by one through the indexed setters; new arrays hold nulls
	 * until a clear method fills them with empty strings.
	 */
	private String[] schedStartRepeatHours = new String[5];
	private String schedOfEvery;
	/**
	 * Seven weekday slots and 31 month-day slots; parseSchedCronTime fills them from index 0 in
	 * list order, not by day number.
	 */
	private String[] schedDayOfWeek = new String[7];
	private String[] schedDayOfMonth = new String[31];
	
	/**
	 * Blanks every field except schedName. The three arrays are emptied in place rather than
	 * replaced, so an instance that shares them through assignToThisSchedule sees the clearing
	 * too.
	 */
	public void resetAllScheduleInfo() {
		this.schedMountPoint = "";
		this.schedAutoGrow = "";
		this.schedSnapSize = "";
		this.schedTime = "";
		this.schedRepeat = "";
		this.schedStatus = "";
		this.schedVolumeName = "";
		this.schedVolumeUuid = "";
		this.schedVolumeSize = "";
		this.schedVolumeFreeSize = "";
		this.schedPoolName = "";
		this.schedPoolUuid = "";
		this.schedPoolSize = "";
		this.schedPoolFreeSize = "";
		this.schedKeep = "";
		this.schedKeepType = "";
		this.schedKeepValue = "";
		this.schedKeepHoursOrDays = "";
		this.schedType = "";
		this.schedStartOnDate = "";
		this.schedStartOnHour = "";
		this.schedStartOnMinute = "";
		this.clearSchedStartRepeatHours();
		this.clearSchedDayOfMonth();
		this.clearSchedDayOfWeek();
		this.schedOfEvery = "";
	}
	
	/**
	 * Copies every field but schedName from s and does nothing when s is null. The arrays are
	 * taken by reference from the getters, so afterwards both forms share one set of slot arrays
	 * and a write through either shows in both.
	 */
	public void assignToThisSchedule(StructureSnapSchedule s) {
		if (s != null) {
			this.schedMountPoint = s.getSchedMountPoint();
			this.schedAutoGrow = s.getSchedAutoGrow();
			this.schedSnapSize = s.getSchedSnapSize();
			this.schedTime = s.getSchedTime();
			this.schedRepeat = s.getSchedRepeat();
			this.schedStatus = s.getSchedStatus();
			this.schedVolumeName = s.getSchedVolumeName();
			this.schedVolumeUuid = s.getSchedVolumeUuid();
			this.schedVolumeSize = s.getSchedVolumeSize();
			this.schedVolumeFreeSize = s.getSchedVolumeFreeSize();
			this.schedPoolName = s.getSchedPoolName();
			this.schedPoolUuid = s.getSchedPoolUuid();
			this.schedPoolSize = s.getSchedPoolSize();
			this.schedPoolFreeSize = s.getSchedPoolFreeSize();
			this.schedKeep = s.getSchedKeep();
			this.schedKeepType = s.getSchedKeepType();
			this.schedKeepValue = s.getSchedKeepValue();
			this.schedKeepHoursOrDays = s.getSchedKeepHoursOrDays();
			this.schedType = s.getSchedType();
			this.schedStartOnDate = s.getSchedStartOnDate();
			this.schedStartOnHour = s.getSchedStartOnHour();
			this.schedStartOnMinute = s.getSchedStartOnMinute();
			this.schedStartRepeatHours = s.getSchedStartRepeatHours();
			this.schedOfEvery = s.getSchedOfEvery();
			this.schedDayOfMonth = s.getSchedDayOfMonth();
			this.schedDayOfWeek = s.getSchedDayOfWeek();
		}
	}
	
	public String getSchedName() {
		return schedName;
	}
	
	public void setSchedName(String schedName) {
		this.schedName = schedName;
	}
	
	public String getSchedMountPoint() {
		return schedMountPoint;
	}
	
	public void setSchedMountPoint(String schedMountPoint) {
		this.schedMountPoint = schedMountPoint;
	}
	
	public String getSchedAutoGrow() {
		return schedAutoGrow;
	}
	
	public void setSchedAutoGrow(String schedAutoGrow) {
		this.schedAutoGrow = schedAutoGrow;
	}
	
	public String getSchedSnapSize() {
		return schedSnapSize;
	}
	
	public void setSchedSnapSize(String schedSnapSize) {
		this.schedSnapSize = schedSnapSize;
	}
	
	/**
	 * Display form of the snapshot size through Helper.kbytes2Gb; the volume and pool V getters
	 * work the same way on their own fields.
	 */
	public String getSchedSnapSizeV() {
		return Helper.kbytes2Gb(schedSnapSize);
	}
	
	public String getSchedTime() {
		return schedTime;
	}
	
	public void setSchedTime(String schedTime) {
		this.schedTime = schedTime;
	}
	
	/**
	 * Renders schedTime for display, returning "unknown" when it is blank or does not split into
	 * exactly six fields. A non-blank label from the Messages bundle replaces each built-in
	 * English fallback.
	 */
	public String getSchedTimeV() {
		if (this.schedTime != null && this.schedTime.trim().length() > 0) {
			MessageResources messageProperties = MessageResources.getMessageResources("org.welbenia.resources.Messages");
			String S[] = this.schedTime.split(":");
			if (S.length != 6) {
				return "unknown";
			} else {
				String sch_sec = S[0];
				String sch_min = S[1];
				String sch_hour = S[2];
				String sch_dom = S[3];
				String sch_mon = S[4];
				String sch_year = S[5];
				
				// Monthly strings carry "*" in both the fourth and fifth fields; this test runs
				// before the weekly one, so a string with "*" in the third field as well still
				// counts as monthly.
				if (sch_mon != null && sch_dom != null && sch_mon.equals("*") && sch_dom.equals("*")) {
					String s = messageProperties.getMessage("label.prot.snap.monthly");
					if (s != null && s.trim().length() > 0) {
						return s;
					} else {
						return "Monthly";
					}
				} else if (sch_hour != null && sch_dom != null && sch_hour.equals("*") && sch_dom.equals("*")) {
					String s = messageProperties.getMessage("label.prot.snap.weekly");
					if (s != null && s.trim().length() > 0) {
						return s;
					} else {
						return "Weekly";
					}
				} else {
					
					// Only the one-time layout reaches here, where the first two fields are minute
					// and hour and must parse as integers. Both are padded to two digits, so
					// 5:9:DD:MM:*:YYYY renders as Date:YYYY/MM/DD 09:05.
					if (Integer.parseInt(sch_sec) < 10) {
						sch_sec = new StringBuffer().append("0").append(sch_sec).toString();
					}
					if (Integer.parseInt(sch_min) < 10) {
						sch_min = new StringBuffer().append("0").append(sch_min).toString();
					}
					
					String s = messageProperties.getMessage("label.prot.snap.date");
					if (s == null || s.trim().length() == 0) {
						s = "Date:";
					}
					
					// getSchedCronTime writes a date as minute:hour:day:month:*:year.
					return new StringBuffer().append(s).append(sch_year).append("/").append(sch_dom).append("/").append(sch_hour).append(" ").append(sch_min).append(":").append(sch_sec).toString();

				}
				
			}
		} else {
			return "unknown";
		}
		
	}

	/**
	 * Inverse of getSchedCronTime: splits schedTime into the type, repeat unit and slot arrays, or
	 * into start date, hour and minute. Blank input or a field count other than six leaves the
	 * form untouched. Slots are written from index 0 but never cleared here, so entries past the
	 * parsed list keep earlier values unless resetAllScheduleInfo or the clear methods ran first.
	 */
	public void parseSchedCronTime() {
		if (this.schedTime != null && this.schedTime.trim().length() > 0) {
			String S[] = this.schedTime.split(":");
			if (S.length == 6) {
				String sch_sec = S[0];
				String sch_min = S[1];
				String sch_hour = S[2];
				String sch_dom = S[3];
				String sch_mon = S[4];
				String sch_year = S[5];
				if (sch_mon != null && sch_dom != null && sch_mon.equals("*") && sch_dom.equals("*")) {
					//monthly
					this.setSchedType("Repeat");
					this.setSchedOfEvery("month");
					
					// In the monthly layout the third field holds the day list and the second the
					// hour list; "1,15" fills day slots 0 and 1.
					String DOM[] = sch_hour.split(",");
					if (DOM != null && DOM.length > 0) {
						for (int i=0; i < DOM.length; i++) {
							if (DOM[i] != null && DOM[i].trim().length() > 0) {
								this.getSchedDayOfMonth()[i] = DOM[i];
							}
						}
					}
					// The hour list may hold at most five entries, the size of the slot array. A
					// blank entry still advances the index, so "6,,18" fills slots 0 and 2 and
					// leaves slot 1 as it was.
					String HOUR[] = sch_min.split(",");
					if (HOUR != null && HOUR.length > 0) {
						for (int i=0; i < HOUR.length; i++) {
							if (HOUR[i] != null && HOUR[i].trim().length() > 0) {
								this.getSchedStartRepeatHours()[i] = HOUR[i];
							}
						}
					}
					
				} else if (sch_hour != null && sch_dom != null && sch_hour.equals("*") && sch_dom.equals("*")) {
					//weekly
					this.setSchedType("Repeat");
					this.setSchedOfEvery("week");
					
					// Weekly layout: the weekday list sits in the fifth field, the hour list again
					// in the second.
					String DOW[] = sch_mon.split(",");
					if (DOW != null && DOW.length > 0) {
						for (int i=0; i < DOW.length; i++) {
							if (DOW[i] != null && DOW[i].trim().length() > 0) {
								this.getSchedDayOfWeek()[i] = DOW[i];
							}
						}
					}
					String HOUR[] = sch_min.split(",");
					if (HOUR != null && HOUR.length > 0) {
						for (int i=0; i < HOUR.length; i++) {
							if (HOUR[i] != null && HOUR[i].trim().length() > 0) {
								this.getSchedStartRepeatHours()[i] = HOUR[i];
							}
						}
					}
					
				} else {
					//once later
					this.setSchedType("Once Later");
					// minute:hour:day:month:*:year, as getSchedCronTime writes it
					this.setSchedStartOnDate(new StringBuffer().append(sch_year).append("/").append(sch_dom).append("/").append(sch_hour).toString());
					// sch_min holds the second field, which is the hour, and sch_sec the first,
					// which is the minute.
					this.setSchedStartOnHour(sch_min);
					this.setSchedStartOnMinute(sch_sec);
				}
			}
		}
	}
	
	/**
	 * Splits schedKeep, a whole number of hours, into a value and unit. Counts below 8784 that
	 * divide by 24 become days, so "48" gives 2 days while "36" and "8784" stay as 36 and 8784
	 * hours; "00" passes both tests and gives 0 days. A null, non-digit or "0" count sets only the
	 * type to forever and leaves value and unit as they were.
	 */
	public void setKeepFor() {
		if (this.getSchedKeep() == null || !this.getSchedKeep().matches("\\d+") || this.getSchedKeep().equals("0")) {
			this.setSchedKeepType("forever");
		} else {
			this.setSchedKeepType("variable");
			if ( ((Long.parseLong(this.getSchedKeep())) < 8784) && ((Long.parseLong(this.getSchedKeep()) % 24) == 0)) {
				this.setSchedKeepValue(String.valueOf(Long.parseLong(this.getSchedKeep()) / 24));
				this.setSchedKeepHoursOrDays("days");
			} else {
				this.setSchedKeepValue(this.getSchedKeep());
				this.setSchedKeepHoursOrDays("hours");
			}
		}
	}
	
	public String getSchedRepeat() {
		return schedRepeat;
	}
	
	public void setSchedRepeat(String schedRepeat) {
		this.schedRepeat = schedRepeat;
	}
	
	public String getSchedStatus() {
		return schedStatus;
	}
	
	public void setSchedStatus(String schedStatus) {
		this.schedStatus = schedStatus;
	}
	
	public String getSchedVolumeName() {
		return schedVolumeName;
	}
	
	public void setSchedVolumeName(String schedVolumeName) {
		this.schedVolumeName = schedVolumeName;
	}
	
	public String getSchedVolumeUuid() {
		return schedVolumeUuid;
	}
	
	public void setSchedVolumeUuid(String schedVolumeUuid) {
		this.schedVolumeUuid = schedVolumeUuid;
	}
	
	public String getSchedVolumeSize() {
		return schedVolumeSize;
	}
	
	public String getSchedVolumeSizeV() {
		return Helper.kbytes2Gb(schedVolumeSize);
	}
	
	public void setSchedVolumeSize(String schedVolumeSize) {
		this.schedVolumeSize = schedVolumeSize;
	}
	
	public String getSchedVolumeFreeSize() {
		return schedVolumeFreeSize;
	}
	
	public String getSchedVolumeFreeSizeV() {
		return Helper.kbytes2Gb(schedVolumeFreeSize);
	}

	public void setSchedVolumeFreeSize(String schedVolumeFreeSize) {
		this.schedVolumeFreeSize = schedVolumeFreeSize;
	}
	
	public String getSchedPoolName() {
		return schedPoolName;
	}
	
	public void setSchedPoolName(String schedPoolName) {
		this.schedPoolName = schedPoolName;
	}
	
	public String getSchedPoolUuid() {
		return schedPoolUuid;
	}
	
	public void setSchedPoolUuid(String schedPoolUuid) {
		this.schedPoolUuid = schedPoolUuid;
	}
	
	public String getSchedPoolSize() {
		return schedPoolSize;
	}
	
	public void setSchedPoolSize(String schedPoolSize) {
		this.schedPoolSize = schedPoolSize;
	}
	
	public String getSchedPoolFreeSize() {
		return schedPoolFreeSize;
	}
	
	public String getSchedPoolFreeSizeV() {
		return Helper.kbytes2Gb(schedPoolFreeSize);
	}
	
	public void setSchedPoolFreeSize(String schedPoolFreeSize) {
		this.schedPoolFreeSize = schedPoolFreeSize;
	}
	
	public String getSchedKeep() {
		return schedKeep;
	}
	
	public void setSchedKeep(String schedKeep) {
		this.schedKeep = schedKeep;
	}
	
	public String getSchedKeepType() {
		return schedKeepType;
	}
	
	public void setSchedKeepType(String schedKeepType) {
		this.schedKeepType = schedKeepType;
	}
	
	public String getSchedKeepValue() {
		return schedKeepValue;
	}
	
	public void setSchedKeepValue(String schedKeepValue) {
		this.schedKeepValue = schedKeepValue;
	}
	
	public String getSchedKeepHoursOrDays() {
		return schedKeepHoursOrDays;
	}
	
	public void setSchedKeepHoursOrDays(String schedKeepHoursOrDays) {
		this.schedKeepHoursOrDays = schedKeepHoursOrDays;
	}
	
	public String getSchedType() {
		return schedType;
	}
	
	public void setSchedType(String schedType) {
		this.schedType = schedType;
	}
	
	public boolean isSchedNowSchedule() {
		if (this.schedType != null && this.schedType.equalsIgnoreCase("Now")) {
			return true;
		} else {
			return false;
		}
	}

	public boolean isSchedOnceSchedule() {
		if (this.schedType != null && this.schedType.equalsIgnoreCase("Once Later")) {
			return true;
		} else {
			return false;
		}
	}

	public boolean isSchedRepeatSchedule() {
		if (this.schedType != null && this.schedType.equalsIgnoreCase("Repeat")) {
			return true;
		} else {
			return false;
		}
	}

	public String getSchedStartOnDate() {
		return schedStartOnDate;
	}

	/**
	 * Returns the first slash-separated part once Val.isDateYYYYMMDD accepts the date, otherwise
	 * an empty string.
	 */
	public String getSchedStartOnYear() {
		if (Val.isDateYYYYMMDD(this.schedStartOnDate)) {
			return this.schedStartOnDate.split("/")[0];
		} else {
			return "";
		}
	}

	/**
	 * Reorders the third and second slash-separated parts into the pair that fills the middle of a
	 * one-time schedule string, so YYYY/MM/DD gives DD:MM; a date Val.isDateYYYYMMDD rejects gives
	 * an empty string.
	 */
	public String getSchedStartOnDayCronFormat() {
		if (Val.isDateYYYYMMDD(this.schedStartOnDate)) {
			String S[] = this.schedStartOnDate.split("/");
			return new StringBuffer().append(S[2]).append(":").append(S[1]).toString();
		} else {
			return "";
		}
	}

	public void setSchedStartOnDate(String schedStartOnDate) {
		this.schedStartOnDate = schedStartOnDate;
	}

	public String getSchedStartOnHour() {
		return schedStartOnHour;
	}

	public void setSchedStartOnHour(String schedStartOnHour) {
		this.schedStartOnHour = schedStartOnHour;
	}

	public String getSchedStartOnMinute() {
		return schedStartOnMinute;
	}

	public void setSchedStartOnMinute(String schedStartOnMinute) {
		this.schedStartOnMinute = schedStartOnMinute;
	}

	public String[] getSchedStartRepeatHours() {
		return schedStartRepeatHours;
	}

	/**
	 * Joins the non-blank hour slots with commas after removing duplicates through a Hashtable, so
	 * {"6","18","6","",""} yields the two hours 6 and 18, in the table's iteration order rather
	 * than slot order. Every slot must be non-null since each is trimmed; all-blank slots give an
	 * empty string.
	 */
	public String getSchedStartRepeatHoursCronFormat() {
		String allHours = "";
		if (schedStartRepeatHours != null) {
			Hashtable ht = new Hashtable();
			for (int i=0; i < schedStartRepeatHours.length; i++) {
				if (schedStartRepeatHours[i].trim().length() > 0) {
					ht.put(schedStartRepeatHours[i], schedStartRepeatHours[i]);
				}
			}
			for(Enumeration en = ht.elements(); en.hasMoreElements();) {
				String S = (String)en.nextElement();
				if (allHours.equals("")) {
					// Keys and values are the same strings, so this lookup returns S itself.
					allHours = (String)ht.get(S);
				} else {
					allHours = new StringBuffer().append(allHours).append(",").append((String)ht.get(S)).toString();
				}
			}
		}
		return allHours;
	}

	public void setSchedStartRepeatHours(String[] schedStartRepeatHours) {
		this.schedStartRepeatHours = schedStartRepeatHours;
	}
	
	/**
	 * Indexed accessors let the form bind each of the five hour slots separately; they read and
	 * write the current array, so they follow any array installed by setSchedStartRepeatHours or
	 * shared through assignToThisSchedule.
	 */
	public String getSchedStartRepeatHour0() {
		return schedStartRepeatHours[0];
	}
	
	public void setSchedStartRepeatHour0(String schedStartRepeatHour0) {
		this.schedStartRepeatHours[0] = schedStartRepeatHour0;
	}
	
	public String getSchedStartRepeatHour1() {
		return schedStartRepeatHours[1];
	}

	public void setSchedStartRepeatHour1(String schedStartRepeatHour1) {
		this.schedStartRepeatHours[1] = schedStartRepeatHour1;
	}
	
	public String getSchedStartRepeatHour2() {
		return schedStartRepeatHours[2];
	}

	public void setSchedStartRepeatHour2(String schedStartRepeatHour2) {
		this.schedStartRepeatHours[2] = schedStartRepeatHour2;
	}
	
	public String getSchedStartRepeatHour3() {
		return schedStartRepeatHours[3];
	}

	public void setSchedStartRepeatHour3(String schedStartRepeatHour3) {
		this.schedStartRepeatHours[3] = schedStartRepeatHour3;
	}
	
	public String getSchedStartRepeatHour4() {
		return schedStartRepeatHours[4];
	}
	
	public void setSchedStartRepeatHour4(String schedStartRepeatHour4) {
		this.schedStartRepeatHours[4] = schedStartRepeatHour4;
	}
	
	public String getSchedOfEvery() {
		return schedOfEvery;
	}

	public void setSchedOfEvery(String schedOfEvery) {
		this.schedOfEvery = schedOfEvery;
	}
	
	public void clearSchedStartRepeatHours() {
		if (schedStartRepeatHours != null) {
			for (int i=0; i < schedStartRepeatHours.length; i++) {
				schedStartRepeatHours[i] = "";
			}
		}
	}
	
	/**
	 * True when the value is null or not a run of one or more digits, so an empty string or "-1"
	 * counts as invalid.
	 */
	public boolean isSchedKeepValueInvalid() {
		if ( (this.schedKeepValue == null) || (!this.schedKeepValue.matches("\\d+")) ) {
			return true;
		} else {
			return false;
		}
	}
	
	/**
	 * Converts value and unit to hours with fixed factors: 1 per hour, 24 per day, 168 per week,
	 * 720 per 30-day month and 8784 per 366-day year, so 3 weeks gives 504. Forever, a null type
	 * or unit, a type other than variable, an unknown unit or an invalid value all give 0.
	 */
	public int getSchedKeepValueToHours() {
		
		if ( (this.schedKeepType == null) || (this.schedKeepHoursOrDays == null) || (this.schedKeepType.equalsIgnoreCase("forever"))) {
			return 0;
		} else {
			if (this.schedKeepType.equalsIgnoreCase("variable")) {
				if (this.schedKeepHoursOrDays.equalsIgnoreCase("hours") && !this.isSchedKeepValueInvalid()) {
					return Integer.parseInt(this.schedKeepValue);
				} else if (this.schedKeepHoursOrDays.equalsIgnoreCase("days") && !this.isSchedKeepValueInvalid()) {
					return (Integer.parseInt(this.schedKeepValue) * 24);
				} else if (this.schedKeepHoursOrDays.equalsIgnoreCase("weeks") && !this.isSchedKeepValueInvalid()) {
					return (Integer.parseInt(this.schedKeepValue) * 7 * 24);
				} else if (this.schedKeepHoursOrDays.equalsIgnoreCase("months") && !this.isSchedKeepValueInvalid()) {
					return (Integer.parseInt(this.schedKeepValue) * 30 * 24);
				} else if (this.schedKeepHoursOrDays.equalsIgnoreCase("years") && !this.isSchedKeepValueInvalid()) {
					return (Integer.parseInt(this.schedKeepValue) * 366 * 24);
				} else {
					return 0;
				}
			} else {
				return 0;
			}
		}
		
	}
	
	/**
	 * Applies a ceiling in hours per unit: 9999 hours, 8784 (366 days), 8904 (53 weeks), 8640 (12
	 * months of 30 days) and 105408 (12 years of 366 days). Unless the type is null or forever,
	 * the unit must be non-null, since it is compared before any hours are computed; an unknown
	 * unit or a type other than variable is never too long.
	 */
	public boolean isKeepTimeTooLong() {
		if ((this.schedKeepType == null) || (this.schedKeepType.equalsIgnoreCase("forever"))) {
			return false;
		} else {
			if (this.schedKeepHoursOrDays.equalsIgnoreCase("hours")) {
				if ( getSchedKeepValueToHours() > 9999 ) {
					return true;
				} else {
					return false;
				}
			} else if (this.schedKeepHoursOrDays.equalsIgnoreCase("days")) {
				if ( getSchedKeepValueToHours() > 8784 ) {
					return true;
				} else {
					return false;
				}
			} else if (this.schedKeepHoursOrDays.equalsIgnoreCase("weeks")) {
				if ( getSchedKeepValueToHours() > 8904 ) {
					return true;
				} else {
					return false;
				}
			} else if (this.schedKeepHoursOrDays.equalsIgnoreCase("months")) {
				if ( getSchedKeepValueToHours() > 8640 ) {
					return true;
				} else {
					return false;
				}
			} else if (this.schedKeepHoursOrDays.equalsIgnoreCase("years")) {
				if ( getSchedKeepValueToHours() > 105408 ) {
					return true;
				} else {
					return false;
				}
			} else {
				return false;
			}
		}
	}

	public String[] getSchedDayOfWeek() {
		return schedDayOfWeek;
	}

	/**
	 * Joins non-blank weekday slots with commas in slot order, keeping duplicates, so
	 * {"1","","3",...} gives 1,3; every slot must be non-null because each is trimmed.
	 */
	public String getSchedDayOfWeekCronFormat() {
		String allDaysOfWeek = "";
		if (schedDayOfWeek != null) {
			for (int i=0; i < schedDayOfWeek.length; i++) {
				if (schedDayOfWeek[i].trim().length() > 0) {
					if (allDaysOfWeek.equals("")) {
						allDaysOfWeek = schedDayOfWeek[i];
					} else {
						allDaysOfWeek = new StringBuffer().append(allDaysOfWeek).append(",").append(schedDayOfWeek[i]).toString();
					}
				}
			}
		}
		return allDaysOfWeek;
	}

	public void setSchedDayOfWeek(String[] schedDayOfWeek) {
		this.schedDayOfWeek = schedDayOfWeek;
	}
	
	public void clearSchedDayOfWeek() {
		if (schedDayOfWeek != null) {
			for (int i=0; i < schedDayOfWeek.length; i++) {
				schedDayOfWeek[i] = "";
			}
		}
	}

	public String[] getSchedDayOfMonth() {
		return schedDayOfMonth;
	}

	/**
	 * Same join as the weekday version, over the 31 month-day slots.
	 */
	public String getSchedDayOfMonthCronFormat() {
		String allDaysOfMonth = "";
		if (schedDayOfMonth != null) {
			for (int i=0; i < schedDayOfMonth.length; i++) {
				if (schedDayOfMonth[i].trim().length() > 0) {
					if (allDaysOfMonth.equals("")) {
						allDaysOfMonth = schedDayOfMonth[i];
					} else {
						allDaysOfMonth = new StringBuffer().append(allDaysOfMonth).append(",").append(schedDayOfMonth[i]).toString();
					}
				}
			}
		}
		return allDaysOfMonth;
	}

	public void setSchedDayOfMonth(String[] schedDayOfMonth) {
		this.schedDayOfMonth = schedDayOfMonth;
	}

	public void clearSchedDayOfMonth() {
		if (schedDayOfMonth != null) {
			for (int i=0; i < schedDayOfMonth.length; i++) {
				schedDayOfMonth[i] = "";
			}
		}
	}

	/**
	 * Maps status "1" to the active label and "0" to the inactive one, each with an English
	 * fallback when the Messages bundle returns null or blank; any other status, null included, is
	 * "unknown".
	 */
	public String getSchedStatusV() {
		MessageResources messageProperties = MessageResources.getMessageResources("org.welbenia.resources.Messages");
		if (this.schedStatus != null && this.schedStatus.equals("1")) {
			String s = messageProperties.getMessage("label.prot.snap.status.active");
			if (s != null && s.trim().length() > 0) {
				return s;
			} else {
				return "Active";
			}
		} else if (this.schedStatus != null && this.schedStatus.equals("0")) {
			String s = messageProperties.getMessage("label.prot.snap.status.inactive");
			if (s != null && s.trim().length() > 0) {
				return s;
			} else {
				return "Inactive";
			}
		} else {
			return "unknown";
		}
	}
	
	/**
	 * Picks the icon file name from the Application bundle by the same status codes, with a third
	 * icon for any other status and a built-in file name when a key yields null or blank.
	 */
	public String getSchedIcon() {
		MessageResources messageProperties = MessageResources.getMessageResources("org.welbenia.resources.Application");
		if (this.schedStatus != null && this.schedStatus.equals("1")) {
			String s = messageProperties.getMessage("icon.schedule.green");
			if (s != null && s.trim().length() > 0) {
				return s;
			} else {
				return "schedule-green.gif";
			}
		} else if (this.schedStatus != null && this.schedStatus.equals("0")) {
			String s = messageProperties.getMessage("icon.schedule.yellow");
			if (s != null && s.trim().length() > 0) {
				return s;
			} else {
				return "schedule-yellow.gif";
			}
		} else {
			String s = messageProperties.getMessage("icon.schedule");
			if (s != null && s.trim().length() > 0) {
				return s;
			} else {
				return "schedule.gif";
			}
		}
	}
	
	/**
	 * Builds the six-field string that parseSchedCronTime reads back. The local variable shadows
	 * the field, so the result is only returned and the schedTime field stays unchanged. A type
	 * other than Once Later or Repeat, or a Repeat unit other than week or month, gives an empty
	 * string.
	 */
	public String getSchedCronTime() {
		
		String schedTime = "";
		
		if (this.schedType != null && this.schedType.equalsIgnoreCase("Once Later")) {
			// One-time layout: a start at minute 30 of hour 14 gives 30:14:DD:MM:*:YYYY, the date
			// pair coming from getSchedStartOnDayCronFormat.
			schedTime = new StringBuffer()
							.append(this.getSchedStartOnMinute()).append(":")
							.append(this.getSchedStartOnHour()).append(":")
							.append(this.getSchedStartOnDayCronFormat()).append(":")
							.append("*").append(":")
							.append(this.getSchedStartOnYear())
							.toString();
		} else if (this.schedType != null && this.schedType.equalsIgnoreCase("Repeat")) {
			if (this.schedOfEvery != null && this.schedOfEvery.equalsIgnoreCase("week")) {
				// Weekly layout: hours 6 and 18 on weekdays 1 and 5 give 0:6,18:*:*:1,5:*, or with
				// the two hours swapped, as the hour join follows Hashtable order.
				schedTime = new StringBuffer()
								.append("0").append(":")
								.append(this.getSchedStartRepeatHoursCronFormat()).append(":")
								.append("*").append(":")
								.append("*").append(":")
								.append(this.getSchedDayOfWeekCronFormat()).append(":")
								.append("*")
								.toString();
			} else if (this.schedOfEvery != null && this.schedOfEvery.equalsIgnoreCase("month")) {
				// Monthly layout, which parseSchedCronTime recognizes by the "*" in its fourth and
				// fifth fields.
				schedTime = new StringBuffer()
								.append("0").append(":")
								.append(this.getSchedStartRepeatHoursCronFormat()).append(":")
								.append(this.getSchedDayOfMonthCronFormat()).append(":")
								.append("*").append(":")
								.append("*").append(":")
								.append("*")
								.toString();
			}
		}

		return schedTime;
	}

	/**
	 * "1" for a Repeat schedule and "0" for any other type, null included.
	 */
	public String getSchedRepeatValue() {
		if (this.schedType != null && this.schedType.equalsIgnoreCase("Repeat")) {
			return "1";
		} else {
			return "0";
		}
	}
	
	/**
	 * Tests only the repeat unit; it does not check that the type is Repeat.
	 */
	public boolean isEveryDayOfWeek() {
		if (this.schedOfEvery != null && this.schedOfEvery.equalsIgnoreCase("week")) {
			return true;
		} else {
			return false;
		}
	}
	
	public boolean isEveryDayOfMonth() {
		if (this.schedOfEvery != null && this.schedOfEvery.equalsIgnoreCase("month")) {
			return true;
		} else {
			return false;
		}
	}
	
}
