/*
 * Holds one listed entry's name, size in bytes and last-modified time in epoch milliseconds. It
 * also formats the date and size for display.
 */
package org.welbenia.download;

import java.text.DateFormat;
import java.text.DecimalFormat;
import java.util.Date;

public class TaskFile {
	
	private String name = null;
	private long size = 0l;
	private long modify = 0l;

	public void setName(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public void setSize(long size) {
		this.size = size;
	}

	public long getSize() {
		return size;
	}

	public void setModify(long modify) {
		this.modify = modify;
	}

	public long getModify() {
		return modify;
	}

	public String getModifyV(){
		// A time of 0 or less shows "unknow" instead of the epoch date.
		if(modify>0){
			Date d = new Date(modify);
			DateFormat format = DateFormat.getDateInstance();
			return format.format(d);
		}else{
			return "unknow";
		}
	}
	
	public boolean isLongname() {
	
		return false;
	}

	public String getSizeV(){
		
		// A size of 0 returns null, so an empty file or folder shows no size.
		if(size>0) return 
		bytes2Gb(size);
		else
			return null;
	}
	
	/** 
	 * Java字节直接转化成兆（GB KB或B）
	 * @param input 字节数
	 * @return 带单位的大小
	 */
	public String bytes2Gb(long input){
		DecimalFormat df = new DecimalFormat("#0.0#");
		Long l = null;
		
		l = new Long(input);
		double kbSize = l.doubleValue();
		
		// Uses 1024-based steps, and the pattern keeps one or two decimals. For example, 1536
		// becomes "1.5 KB" and 1048576 becomes "1.0 MB", while anything under 1024 prints as whole
		// bytes, such as "512 Bytes".
		if(kbSize >= 1024*1024*1024){
			return df.format(kbSize/(1024*1024*1024)) + " GB";
		}else if( kbSize<1024*1024*1024 && kbSize >= 1024*1024){
			return df.format(kbSize/(1024*1024)) + " MB";
		}else if( kbSize<1024*1024 && kbSize >= 1024){
			return df.format(kbSize/1024) + " KB";
		}else
			//Don't show value after ".", instead of show the float value directly.
			return String.valueOf( (int)kbSize) + " Bytes";
		
	}
	
}
