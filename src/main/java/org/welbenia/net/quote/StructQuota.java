package org.welbenia.net.quote;

import org.apache.struts.action.ActionForm;
import org.welbenia.utils.Helper;

/**
 * Form bean holding one quota entry together with the volume figures shown beside it.
 */
public class StructQuota  extends ActionForm{
    private String volName;
    private String userName;
    private String uid;
    /**
     * Limits are kept as strings in whatever unit the last setter was given; the V getters below
     * convert them for display.
     */
    private String softLimit;
    private String hardLimit;
    private String used; 
    private String volSize; 
    private String volSizeV; 
    private String volFree; 
    private String volFreeV; 
    private String volUsed;    
    private String softSizeUnit;
    private String hardSizeUnit;
    
    /**
     * Starts false so a delete always needs an explicit confirmation.
     */
    private boolean deleteConfirm = false;
    
    /**
     * The field name is spelled differently from its accessors, which are getSelectVolume and
     * setSelectVolume.
     */
    private String selectVolme;
    private String selectVolUid;
    
	/**
	 * @return the volName
	 */
	public String getVolName() {
		return volName;
	}
	/**
	 * @param volName the volName to set
	 */
	public void setVolName(String volName) {
		this.volName = volName;
	}
	/**
	 * @return the userName
	 */
	public String getUserName() {
		return userName;
	}
	/**
	 * @param userName the userName to set
	 */
	public void setUserName(String userName) {
		this.userName = userName;
	}
	/**
	 * @return the uid
	 */
	public String getUid() {
		return uid;
	}
	/**
	 * @param uid the uid to set
	 */
	public void setUid(String uid) {
		this.uid = uid;
	}
	/**
	 * @return the softLimit
	 */
	public String getSoftLimit() {
		return softLimit;
	}
	/**
	 * @param softLimit the softLimit to set
	 */
	public void setSoftLimit(String softLimit) {
		this.softLimit = softLimit;
	}
	/**
	 * @return the hardLimit
	 */
	public String getHardLimit() {
		return hardLimit;
	}
	/**
	 * @param hardLimit the hardLimit to set
	 */
	public void setHardLimit(String hardLimit) {
		this.hardLimit = hardLimit;
	}
	/**
	 * @return the used
	 */
	public String getUsed() {
		return used;
	}
	/**
	 * @param used the used to set
	 */
	public void setUsed(String used) {
		this.used = used;
	}   
	
	/**
	 * @return the softLimit
	 */
	public String getSoftLimitV() {
		// The limits are kilobytes, as is used below.
		return Helper.kbytes2Gb(softLimit);
	}
	/**
	 * @return the hardLimit
	 */
	public String getHardLimitV() {
		return Helper.kbytes2Gb(hardLimit);
	}
	/**
	 * @return the used
	 */
	public String getUsedV() {
		// Treats used as kilobytes.
		return Helper.kbytes2Gb(used);
	}

	public String getVolSize() {
		return volSize;
	}

	public void setVolSize(String volSize) {
		this.volSize = volSize;
	}

	public String getVolSizeV() {
		return volSizeV;
	}

	public void setVolSizeV(String volSizeV) {
		this.volSizeV = volSizeV;
	}

	public String getVolFree() {
		return volFree;
	}

	public void setVolFree(String volFree) {
		this.volFree = volFree;
	}

	public String getVolFreeV() {
		return volFreeV;
	}

	public void setVolFreeV(String volFreeV) {
		this.volFreeV = volFreeV;
	}

	public String getVolUsed() {
		return volUsed;
	}

	public void setVolUsed(String volUsed) {
		this.volUsed = volUsed;
	}

	public String getSoftSizeUnit() {
		return softSizeUnit;
	}

	public void setSoftSizeUnit(String softSizeUnit) {
		this.softSizeUnit = softSizeUnit;
	}

	public String getHardSizeUnit() {
		return hardSizeUnit;
	}

	public void setHardSizeUnit(String hardSizeUnit) {
		this.hardSizeUnit = hardSizeUnit;
	}
	public String getSelectVolume() {
		return selectVolme;
	}

	public void setSelectVolume(String selectVolme) {
		this.selectVolme = selectVolme;
	}

	/**
	 * @return the selectVolUid
	 */
	public String getSelectVolUid() {
		return selectVolUid;
	}

	/**
	 * @param selectVolUid the selectVolUid to set
	 */
	public void setSelectVolUid(String selectVolUid) {
		this.selectVolUid = selectVolUid;
	}

	/**
	 * @return the deleteConfirm
	 */
	public boolean isDeleteConfirm() {
		return deleteConfirm;
	}

	/**
	 * @param deleteConfirm the deleteConfirm to set
	 */
	public void setDeleteConfirm(boolean deleteConfirm) {
		this.deleteConfirm = deleteConfirm;
	}

}
