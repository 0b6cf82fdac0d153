/*
 * Struts form bean for the download configuration page. It holds the posted BT and ED settings,
 * the folder-browser state (current directory, folder, paging section, parent path, new folder
 * name), and the pathtype/download_path pair. downConfAction uses that pair to carry a browsed
 * folder back into the BT or ED path. keeped and keepbt package the current fields into EdConf and
 * BtConf snapshots, and keepbt can rewrite the BT rates while doing so. reset clears only the
 * button action, paging counters and new folder name before population.
 */
package org.welbenia.download;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;

public class downConfForm extends ActionForm
{
	private EdConf edconfig;
	private BtConf btconfig;
	/**
	 * Public and read and written directly by downConfAction. It holds the browsed folder until
	 * "selecton" copies it into a path field.
	 */
	public String download_path;
	/**
	 * The action compares this against "BT" and "ED". The default empty string matches neither, so
	 * browse and selecton then leave the paths alone.
	 */
	public String pathtype="";
	private String buttonaction=null;
	private String btPort0;
	private String btDownloadPath;
	private String btDownrate;
	private String btUprate;
	private String upEnable;
	private String downEnable;
	private String edDownloadPath;
	private String edPort;
	private String edUprate;
	private String edDownrate;
	private String folderTotal;
	/**
	 * Page size default. reset does not touch it.
	 */
	private String folderNumber="10";
	private String folderSection;
	private String match;
	private String shareNewPoint;
	private String folder;
	private String submitAction;
	private String currentDirectory;
	private String matching;
	private String sharePoint;
	private int listSize;
	private String sselect;
	private boolean btPathExist=false;
	private boolean edPathExist=false;
	private String createName;
	/**
	 * The rates keepbt falls back to when an enable getter returns "0".
	 */
	private String urateold;
	private String drateold;
	public EdConf keeped()
	{
		EdConf tempED=new EdConf();
		tempED.setClientPort(getEdPort());
		tempED.setMaxDownrate(getEdDownrate());
		tempED.setMaxUprate(getEdUprate());
		tempED.setDownload_path(getEdDownloadPath());
		return tempED;
	}
	/**
	 * Mutates the form before snapshotting. For example, with downEnable "1", btDownrate "500" and
	 * drateold "200", getDownEnable() returns "0", so btDownrate becomes "200" and the snapshot
	 * stores "200". Both enable fields must be non-null.
	 */
	public BtConf keepbt()
	{
		BtConf tempBT=new BtConf();
		tempBT.setClientPort(getBtPort0());
		if("0".equals(getDownEnable())){
			setBtDownrate(getDrateold());
		}
		tempBT.setMaxDownrate(getBtDownrate());
		if("0".equals(getUpEnable())){
			setBtUprate(getUrateold());
		}
		tempBT.setMaxUprate(getBtUprate());
		// The snapshot stores the inverted getter values, not the raw posted flags.
		tempBT.setUpEnable(getUpEnable());
		tempBT.setDownEnable(getDownEnable());
		tempBT.setDownload_path(getBtDownloadPath());
		return tempBT;
	}
	/**
	 * Returns the inverse of the stored flag: "1" gives "0", and any other value gives "1". A null
	 * field throws NullPointerException. downConfAction passes this value to cmdSetDLBTConfig.
	 */
	public String getUpEnable()
	{
		if(upEnable.equals("1")) return "0";
		return "1";
	}
	public void setUpEnable(String upEnable)
	{
		this.upEnable=upEnable;
	}
	/**
	 * Same inversion as getUpEnable: stored "1" gives "0", and anything else gives "1".
	 */
	public String getDownEnable()
	{
		if(downEnable.equals("1")) return "0";
		return "1";
	}
	public void setDownEnable(String downEnable)
	{
		this.downEnable=downEnable;
	}
	public void setBtPort0(String btPort0)
	{
		this.btPort0=btPort0;
	}
	public void setBtDownloadPath(String btDownloadPath)
	{
		this.btDownloadPath=btDownloadPath;
	}
	public void setBtDownrate(String btDownrate)
	{
		this.btDownrate=btDownrate;
	}
	public void setBtUprate(String btUprate)
	{
		this.btUprate=btUprate;
	}
	public String getBtPort0()
	{
		return btPort0;
	}
	public String getBtDownloadPath()
	{
		return btDownloadPath;
	}
	public String getBtDownrate()
	{
		return btDownrate;
	}
	public String getBtUprate()
	{
		return btUprate;
	}
	public void setEdDownloadPath(String edDownloadPath)
	{
		this.edDownloadPath=edDownloadPath;
	}
	public void setEdPort(String edPort)
	{
		this.edPort=edPort;
	}
	public void setEdUprate(String edUprate)
	{
		this.edUprate=edUprate;
	}
	public void setEdDownrate(String edDownrate)
	{
		this.edDownrate=edDownrate;
	}
	public String getEdDownloadPath()
	{
		return edDownloadPath;
	}
	public String getEdPort()
	{
		return edPort;
	}
	public String getEdUprate()
	{
		return edUprate;
	}
	public String getEdDownrate()
	{
		return edDownrate;
	}
	public String getUrateold()
	{
		return urateold;
	}
	public void setUrateold(String urateold)
	{
		this.urateold=urateold;
	}
	public String getDrateold()
	{
		return drateold;
	}
	public void setDrateold(String drateold)
	{
		this.drateold=drateold;
	}
	public String getPathtype()
	{
		return pathtype;
	}
	public void setPathtype(String pathtype)
	{
		this.pathtype=pathtype;
	}
	public String getDownload_path()
	{
		return download_path;
	}
	public void setDownload_path(String download_path)
	{
		this.download_path=download_path;
	}
	public EdConf getEdconfig()
	{
		return edconfig;
	}
	public void setEdconfig(EdConf edconfig)
	{
		this.edconfig=edconfig;
	}
	public BtConf getBtconfig()
	{
		return btconfig;
	}
	public void setBtconfig(BtConf btconfig)
	{
		this.btconfig=btconfig;
	}
	/**
	 * True only when splitting on "/" yields a non-empty third element. "/vol/share" gives "",
	 * "vol", "share", which is true. "/vol" is false, and so is "vol/share", which has only two
	 * elements.
	 */
	public boolean getCancheck(){
		if(shareNewPoint==null){
			return false;
		}
		if(shareNewPoint.equals("") || shareNewPoint.equals("/")){
			return false;
		}
		String[] point_splits = shareNewPoint.split("/");
		if(point_splits!= null && point_splits.length>2 && 
			point_splits[2] != null && !point_splits[2].equals("") && point_splits[2].length()>0){
			return true;
		}
		return false;
	}
	public String getCreateName() {
		return createName;
	}
	public void setCreateName(String createName) {
		this.createName = createName;
	}
	public boolean isBtPathExist() {
		return btPathExist;
	}
	public boolean isEdPathExist() {
		return edPathExist;
	}
	public void setBtPathExist(boolean btPathExist) {
		this.btPathExist = btPathExist;
	}
	public void setEdPathExist(boolean edPathExist) {
		this.edPathExist = edPathExist;
	}
	public String getButtonaction() {
		return buttonaction;
	}
	public void setButtonaction(String buttonaction) {
		this.buttonaction = buttonaction;
	}

	/**
	 * folderSection starts at "0" so Prev and Next have a number to parse when the request
	 * supplies none. Fields not reset here keep whatever the bean already held.
	 */
	public void reset(ActionMapping mapping, HttpServletRequest request)
	{
		setButtonaction(null);
		setFolderSection("0");
		setFolderTotal("0");
		setCreateName(null);
	}
	/**
	 * Always returns an empty error set, so every submission reaches the action.
	 */
	public ActionErrors validate(ActionMapping mapping, HttpServletRequest request)
	{
		ActionErrors errors = new ActionErrors();
		return errors;
	}
	public String getFolderTotal() {
		return folderTotal;
	}
	public void setFolderTotal(String folderTotal) {
		this.folderTotal = folderTotal;
	}
	public String getFolderNumber() {
		return folderNumber;
	}
	public void setFolderNumber(String folderNumber) {
		this.folderNumber = folderNumber;
	}

	public String getFolderSection() {
		return folderSection;
	}
	public void setFolderSection(String folderSection) {
		this.folderSection = folderSection;
	}
	public String getMatch() {
		return match;
	}
	public void setMatch(String match) {
		this.match = match;
	}
	public String getShareNewPoint() {
		return shareNewPoint;
	}
	public void setShareNewPoint(String shareNewPoint) {
		this.shareNewPoint = shareNewPoint;
	}
	public String getFolder() {
		return folder;
	}
	public void setFolder(String folder) {
		this.folder = folder;
	}
	public String getSubmitAction() {
		return submitAction;
	}
	public void setSubmitAction(String submitAction) {
		this.submitAction = submitAction;
	}
	public String getCurrentDirectory() {
		return currentDirectory;
	}
	public void setCurrentDirectory(String currentDirectory) {
		this.currentDirectory = currentDirectory;
	}
	public String getMatching() {
		return matching;
	}
	public void setMatching(String matching) {
		this.matching = matching;
	}
	public String getSharePoint() {
		return sharePoint;
	}
	public void setSharePoint(String sharePoint) {
		this.sharePoint = sharePoint;
	}
	public int getListSize() {
		return listSize;
	}
	public void setListSize(int listSize) {
		this.listSize = listSize;
	}
	public String getSselect() {
		return sselect;
	}
	public void setSselect(String sselect) {
		this.sselect = sselect;
	}
	/**
	 * Escapes the directory for embedding in a quoted script string: backslash doubled, double
	 * quote to &#34;, single quote backslash-escaped. Backslashes go first so the added ones are
	 * not doubled again.
	 */
	public String getCurrentDirectory2() {
		String s = currentDirectory;
		// Null passes through as null. For example, a\b"c'd becomes a\\b&#34;c\'d.
		if(s != null){
			s = s.replaceAll("\\\\", "\\\\\\\\");
			s=s.replaceAll("\"", "&#34;");
			s = s.replaceAll("'", "\\\\'");
		}
		return s;
	}
	
	
}
