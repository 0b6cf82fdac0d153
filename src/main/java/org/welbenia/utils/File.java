/*
 * Holds one directory entry in two independent sets of fields: name, size, owner, group, time and
 * permission, and a parallel file-prefixed set plus linkTo. Setting one set never changes what the
 * other set's getters return. Name getters come as a display form cut at maxFileLength, a
 * quote-escaped form, and a raw form. The fileName forms also add " -> " and linkTo when linkTo is
 * non-empty.
 */
package org.welbenia.utils;

public class File {

    /**
     * A longer name is cut to these 70 characters and "..." is appended, giving 73.
     */
    private int maxFileLength=70;
    private boolean file = false;
    private long size;
    private String name;
    private String owner;
    private String group;
    private String time;
    private String permission;
	private long fileSize;
	private String fileName;
	private String fileOwner;
	private String fileGroup;
	private String fileTime;
	private String filePermission;
	private String linkTo;

    public boolean isFile() {
        return file;
    }

    public void setFile(boolean file) {
        this.file = file;
    }

    public long getSize() {
        return size;
    }

   public void setSize(long size) {
        this.size = size;
    }

    public String getName() {
		// A 75-character name returns 70 characters plus "..."; a name of exactly 70, or null, is
		// returned unchanged.
		if ( (name != null) && (name.length() > maxFileLength) ) {
			 return name.substring(0,maxFileLength)+"...";
		}
        return name;
    }
	
	/**
	 * Escapes the name for use inside a quoted string: a backslash becomes two backslashes, "
	 * becomes &#34; and ' becomes \'. Backslashes are handled first so that the backslashes added
	 * for ' are not doubled again. Throws if name is null.
	 */
	public String getName2(){
		return name.replaceAll("\\\\","\\\\\\\\").replaceAll("\"","&#34;").replaceAll("'", "\\\\'");
	}

	public String getName3() {
		return name;
	}

	/**
	 * True exactly when getName would shorten the name; false for null.
	 */
	public boolean isNameTooLong() {
		 if ( (name != null) && (name.length() > maxFileLength) ) {
			 return true;
		 }
		 return false;
	}

    public void setName(String name) {
        this.name = name;
    }

    public String getOwner() {
        return owner;
    }

    public void setOwner(String owner) {
        this.owner = owner;
    }

    public String getGroup() {
        return group;
    }

    public void setGroup(String group) {
        this.group = group;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getPermission() {
        return permission;
    }

    public void setPermission(String permission) {
        this.permission=permission;
    }

	public long getFileSize(){
		return fileSize;
	}

	public void setFileSize(long fileSize){
		this.fileSize=fileSize;
	}

	public String getFileName(){
		String nameStr="";
		// fileName "a" with linkTo "b" gives "a -> b"; the arrow and the link count toward the
		// 70-character cap.
		if ( (linkTo != null) &&  (linkTo.length() > 0)) {
			nameStr = fileName + " -> " + linkTo;
		}
		else {
			nameStr = fileName;
		}

		if ( (nameStr != null) && (nameStr.length() > maxFileLength) ) {
			nameStr = nameStr.substring(0,maxFileLength)+"...";
		}

		return nameStr;
	}
	
	public String getFileName2(){
		// Same escaping as getName2, applied to fileName without the link; throws if fileName is
		// null.
		return fileName.replaceAll("\\\\","\\\\\\\\").replaceAll("\"","&#34;").replaceAll("'", "\\\\'");
	}

	public String getFileName3() {
		if ( (linkTo != null) && (linkTo.length() > 0) ) {
			return fileName + " -> " + linkTo;
		}
		return fileName;
	}

	/**
	 * Builds the same string as getFileName does before cutting, so it is true exactly when
	 * getFileName appends "...".
	 */
	public boolean isFileNameTooLong() {
		String nameStr="";

		if ( (linkTo != null) &&  (linkTo.length() > 0)) {
			nameStr = fileName + " -> " + linkTo;
		}
		else {
			nameStr = fileName;
		}

		if ( (nameStr != null) && (nameStr.length() > maxFileLength) ) {
			return true;
		}
		return false;
	}

	public void setFileName(String fileName){
		this.fileName=fileName;
	}

	public String getFileOwner(){
		return fileOwner;
	}

	public void setFileOwner(String fileOwner){
		this.fileOwner=fileOwner;
	}

	public String getFileGroup(){
		return fileGroup;
	}

	public void setFileGroup(String fileGroup){
		this.fileGroup=fileGroup;
	}

	public String getFileTime(){
		return fileTime;
	}

	public void setFileTime(String fileTime){
		this.fileTime=fileTime;
	}

	public String getFilePermission(){
		return filePermission;
	}

	public void setFilePermission(String filePermission){
		this.filePermission=filePermission;
	}

	public String getLinkTo(){
		return linkTo;
	}

	public void setLinkTo(String linkTo){
		this.linkTo=linkTo;
	}

}
