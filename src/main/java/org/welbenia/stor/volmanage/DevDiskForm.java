/*
 * Struts form for one disk's detail page. reset loads the disk named by the DEV request parameter
 * from DiskDAO into the held DiskInfo and DiskHwInfo objects. It then copies label, device, spare
 * and faulty into the editable fields that DevDiskAction reads. action and formatfs carry the
 * user's command and chosen file system, and oldName keeps the label as loaded.
 */
package org.welbenia.stor.volmanage;

import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.util.MessageResources;
import org.welbenia.utils.Helper;

public class DevDiskForm extends ActionForm {
	protected static MessageResources messages = MessageResources.getMessageResources("org.welbenia.resources.Messages");
	private String action;
	private String formatfs;
	/**
	 * Label as loaded in reset, sent along with the new label when a USB format runs.
	 */
	private String oldName = null;
	private boolean quickFormat;
	
	
	public String getOldName() {
		return oldName;
	}

	public void setOldName(String oldname) {
		oldName = oldname;
	}

	private String label;
	private String devname;
	private boolean faulty;
	private boolean spare;
	/**
	 * Filled in place by DiskDAO.doGetDisk, which overwrites only the fields present in its reply.
	 */
	private DiskInfo diskInfo = new DiskInfo( );
	private DiskHwInfo diskHwInfo = new DiskHwInfo( );
	
	public String getLabel() {
		return label;
	}
	public void setLabel(String label) {
		this.label = label;
	}
	public String getDevname() {
		return devname;
	}
	public void setDevname(String devname) {
		this.devname = devname;
	}
	public boolean isFaulty() {
		return faulty;
	}
	public void setFaulty(boolean faulty) {
		this.faulty = faulty;
	}
	public boolean isSpare() {
		return spare;
	}
	public void setSpare(boolean spare) {
		this.spare = spare;
	}
	public DiskInfo getDiskInfo() {
		return diskInfo;
	}
	public void setDiskInfo(DiskInfo diskInfo) {
		this.diskInfo = diskInfo;
	}
	public DiskHwInfo getDiskHwInfo() {
		return diskHwInfo;
	}
	public void setDiskHwInfo(DiskHwInfo diskHwInfo) {
		this.diskHwInfo = diskHwInfo;
	}
	
	public boolean isQuickFormat() {
		return quickFormat;
	}
	public void setQuickFormat(boolean quickFormat) {
		this.quickFormat = quickFormat;
	}

	public String getFormatfs() {
		return formatfs;
	}

	public void setFormatfs(String formatfs) {
		this.formatfs = formatfs;
	}

	public DevDiskForm (){
		
	}	

	/**
	 * formatfs is cleared on every reset, but the other fields change only when DEV is present.
	 * DEV is cut to its first three characters before the lookup; for example "sdb1" becomes
	 * "sdb". Quick format is preselected, and faulty is set when the disk status is "2".
	 */
	public void reset (ActionMapping mapping, HttpServletRequest request) {
		String devParam = request.getParameter( "DEV" );
		formatfs = null;
		if(null != devParam)
		{
			if ( devParam.length( ) > 3 ) {
				devParam = devParam.substring( 0, 3 );
			}
			HttpSession session = request.getSession();
			Locale locale = request.getLocale();
			String loginname = (String)session.getAttribute("loginname");
			
			DiskDAO uDAO = new DiskDAO();
			uDAO.doGetDisk( locale, loginname, devParam, diskInfo, diskHwInfo );
	
			setOldName(diskInfo.getLabel()); //保存disk旧Label
			this.setLabel(diskInfo.getLabel());
			this.setDevname(diskInfo.getDevname());
			this.setQuickFormat(true);
			this.setSpare(Helper.string2boolean(diskInfo.getSpare()));
			this.setFaulty("2".equals(diskInfo.getStatus()));
		}
	}

	/**
	 * No checks are made; the empty ActionErrors lets every submission reach the action.
	 */
	public ActionErrors validate (ActionMapping mapping, HttpServletRequest request) {

		return ( new ActionErrors( ) );
	
		
	}

	public String getAction() {
		return action;
	}

	public void setAction(String action) {
		this.action = action;
	}

}
