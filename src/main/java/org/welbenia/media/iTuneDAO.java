package org.welbenia.media;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import org.jdom.Document;
import org.jdom.Element;
import org.welbenia.browse.BrowseDAO;
import org.welbenia.utils.CreateXmlCmds;
import org.welbenia.utils.ParseXmlCmds;
import org.welbenia.utils.Sock;

/**
 * Logic for handling iTune server manager. Including: 1. set iTune config data. 2. get iTune config data. 3. get upnp service status. 4.
 * start/stop service for different part. 5. add iTune's device path. 6. delete iTune's device path.
 */
public class iTuneDAO {

	public Locale locale = Locale.getDefault();

	CreateXmlCmds xmc = new CreateXmlCmds();

	Sock soc = new Sock();

	/**
	 * Each call overwrites docCommand and docResponse, so one instance serves one caller at a
	 * time; the actions build a new one per request.
	 */
	Document docCommand;

	Document docResponse;

	public iTuneDAO(Locale locale) {
		this.locale = locale;
	}

	/**
	 * Set iTune information to iTune server under given user info.
	 * 
	 * @param loginname:
	 *            user information.
	 * @param iForm:
	 *            user inputed information.
	 * 
	 * @return String: error message; null for successful.
	 */
	public String setiTuneConf(String loginname, ituneForm iForm) {

		ParseXmlCmds pxc = new ParseXmlCmds(locale);

		String scan = iForm.getScan();

		String desc = iForm.getDescription();

		ArrayList pathList = iForm.getPathList();

		// gen the request.
		docCommand = xmc.setItuneSetConfig(loginname, scan, desc, pathList);
		// send then get response,
		docResponse = soc.sendDoc(docCommand);

		// The server reports success only as status "1". Any other value returns its localized
		// error text.
		if (!(pxc.getDocCmdStatus(docResponse).equalsIgnoreCase("1"))) {
			String temp = pxc.getDocCmdErrorMsg(docResponse, locale);
			return temp;
		}
		return null;
	}

	/**
	 * Get iTune information from iTune server for give user.
	 * 
	 * 
	 * @param loginname
	 *            :user info
	 * @param iForm:
	 *            the iTune server config data.
	 * 
	 *            <p>
	 *            1. scan: 0:no scan; 1: scan.
	 *            </p>
	 *            <p>
	 *            2. descp: descriotion.
	 *            </p>
	 *            <p>
	 *            3. pathList: each of needed path list.
	 *            </p>
	 * @return String: error message; null for no error.
	 */
	public String getiTuneConf(String loginname, ituneForm iForm) {

		ParseXmlCmds pxc = new ParseXmlCmds(locale);

		docCommand = xmc.setItuneGetConfig(loginname);

		docResponse = soc.sendDoc(docCommand);

		// The old list is emptied in place before clear() drops the form's reference, so any other
		// holder of that same list also sees it empty.
		if (iForm.getPathList() != null)
			iForm.getPathList().clear();

		StringBuffer noE = new StringBuffer();

		ArrayList pathList = new ArrayList();

		// The form is cleared before the status check, so a failed fetch leaves scan, description
		// and path list null.
		iForm.clear();

		if (!(pxc.getDocCmdStatus(docResponse).equalsIgnoreCase("1"))) {
			String temp = pxc.getDocCmdErrorMsg(docResponse, locale);
			return temp;
		}
		Element root = docResponse.getRootElement();
		if (root.getChildText("scan") != null)
			iForm.setScan(root.getChildText("scan"));
		if (root.getChildText("desc") != null)
			iForm.setDescription(root.getChildText("desc"));
		List list = root.getChildren("pathinfo");
		// With no pathinfo entries the path list stays null, and noExists and hm keep their
		// earlier values.
		if (list == null || list.isEmpty())
			return null;
		Iterator it = list.iterator();
		if (it == null)
			return null;
		HashMap hm = new HashMap();
		while (it.hasNext()) {
			Element e = (Element) it.next();
			// Paths reported with exist other than "1" are wrapped in colons. For example /a and
			// /b give ":/a::/b:", so a path matches whole when searched as ":" + path + ":". An
			// entry with no exist child is not flagged.
			if (e.getChildText("exist") != null && !e.getChildText("exist").equalsIgnoreCase("1"))
				if (e.getChildText("path") != null) {
					noE.append(":");
					noE.append(e.getChildText("path"));
					noE.append(":");
				}
			if (e.getChildText("path") != null) {
				pathList.add(e.getChildText("path"));
				// Only paths with a non-empty share are mapped, so hm may hold fewer keys than
				// pathList.
				if (e.getChildText("share") != null && e.getChildText("share").length() != 0)
					hm.put(e.getChildText("path"), e.getChildText("share"));
			}
		}

		iForm.setPathList(pathList);

		iForm.setNoExists(noE.toString());
		iForm.setHm(hm);
		return null;
	}

	/**
	 * get the status of upnp service from service manger. status: true: start; false: not start.
	 * 
	 * @param loginname:
	 *            user info.
	 * @return boolean: start: to be start. false: stop.
	 */
	public boolean getMediaServiceStatus(String loginname) {

		ParseXmlCmds pxc = new ParseXmlCmds(locale);

		docCommand = xmc.setAdminGetServiceStatus(loginname, "6");
		docResponse = soc.sendDoc(docCommand);
		String status = pxc.getDocCmdStatus(docResponse);
		// Off unless both the command and the service entry report status "1".
		if (!(status.equalsIgnoreCase("1")))
			return false;
		if (docResponse.getRootElement().getChild("service") == null)
			return false;
		Element root = docResponse.getRootElement().getChild("service");

		if (root == null)
			return false;
		if (root.getChildText("status").equals("1"))
			return true;
		else
			return false;

	}

	/**
	 * switch between start service or stop service.
	 * 
	 * @param loginname:
	 *            user info
	 * @param t:
	 *            to be wanted service: "stop" "start"
	 * 
	 * @return String : error message, null for no error.
	 */

	public String ctrlMediaServiceStatus(String loginname, String t) {

		int status = 0;

		ParseXmlCmds pxc = new ParseXmlCmds(locale);

		// Any value other than "start", null included, sends 0.
		if ("start".equals(t))
			status = 1;

		docCommand = xmc.setAdminStartStopServices(loginname, "itune", status + "");

		docResponse = soc.sendDoc(docCommand);

		if (!(pxc.getDocCmdStatus(docResponse).equalsIgnoreCase("1"))) {
			String temp = pxc.getDocCmdErrorMsg(docResponse, locale);
			return temp;
		}

		return null;
	}

	/**
	 * Delete media path for iTune device.
	 * 
	 * 
	 * @param pathname:
	 *            path name.
	 * @param pathForm:
	 *            the message exist.
	 */
	public void deletePath(String pathname, ituneForm pathForm) {

		ParseXmlCmds pxc = new ParseXmlCmds(locale);

		// Edits the form only; the server sees the change when the form is next saved through
		// setiTuneConf. Matching ignores case and drops every equal entry. pathList must not be
		// null.
		ArrayList pathList = pathForm.getPathList();

		ArrayList arrTmp = new ArrayList();

		for (Iterator it = pathList.iterator(); it.hasNext();) {
			String ps = (String) it.next();
			if (!pathname.equalsIgnoreCase(ps))
				arrTmp.add(ps);
		}
		pathForm.setPathList(arrTmp);

	}

	/**
	 * get mediapath from server, allow users to browse.
	 * 
	 * @param loginname:
	 *            the user info.
	 * @param iForm:
	 *            user inputed info.
	 * @return ArrayList: the folder list of the browsed directory; null on error.
	 */
	public ArrayList getItunePath(String loginname, ituneForm iForm) {

		ParseXmlCmds pxc = new ParseXmlCmds(locale);

		// will return arrayList xFileInfo
		ArrayList flist = new ArrayList();

		String dir = "/";

		// folderSection must hold a decimal integer, and reset() sets "0". Writing it back
		// normalizes it, so "007" becomes "7".
		int folderSection = Integer.parseInt(iForm.getFolderSection());

		iForm.setFolderSection(String.valueOf(folderSection));

		String op = iForm.getSubmitAction();

		// goto jumps straight to shareNewPoint and ignores folder and currentDirectory.
		if ("goto".equalsIgnoreCase(op))
			dir = iForm.getShareNewPoint();

		// if there is a regular path to move;
		else {
			// get info to move info.
			if (iForm.getCurrentDirectory() != null && iForm.getCurrentDirectory().length() > 0) {
				dir = iForm.getCurrentDirectory();
			} else {
				dir = "/";
				iForm.setCurrentDirectory("/");
			}

			// new path
			if (iForm.getFolder() != null && iForm.getFolder().length() > 0) {
				if (iForm.getFolder().equalsIgnoreCase("..")) {
					// Parent of the current directory: "/m/pop/x" splits to ["", "m", "pop", "x"]
					// and rebuilds as "/m/pop". "/m" rebuilds as "", which becomes "/" below.
					String[] ary = iForm.getCurrentDirectory().split("/");

					String mediaPath = "";

					for (int i = 1; i < ary.length - 1; i++)
						mediaPath += "/" + ary[i];

					// inialized -- when get a 0 long path.
					dir = mediaPath;

					if (dir.length() == 0) {
						dir = "/";
						iForm.setFolder("");
					}
				} else {
					// root '/'
					if (dir.equals("/")) {
						// Avoids a double slash: "/" + "a" gives "/a", while "/m" gets "/a"
						// appended to give "/m/a".
						dir += iForm.getFolder();
					} else {
						dir += "/" + iForm.getFolder();
					}

				}
			}
		}

		// One-element arrays act as out parameters: totalF receives the folder total, ret the
		// error text.
		int totalF[] = new int[1];

		String ret[] = new String[1];

		// check whether exist.

		if (!BrowseDAO.checkPath(dir, "DIR")) {
			// An invalid target falls back to the current directory, and if that is invalid too,
			// to the root.
			dir = iForm.getCurrentDirectory();
			iForm.setShareNewPoint("");
			if (!BrowseDAO.checkPath(dir, "DIR")) {
				dir = "/";
				iForm.setSharePoint("");
			}
		}
		// get list
		flist = BrowseDAO.browseList(totalF, ret, dir, "DIR", folderSection, locale);

		// navigation need to add
		iForm.setCurrentDirectory(dir);

		// The form is repointed at dir before the error check, so it keeps the new position even
		// when listing fails.
		iForm.setShareNewPoint(dir);

		iForm.setFolder(null);

		// A non-empty ret means failure; folderTotal and listSize then keep their earlier values.
		if (ret[0] != null && !ret[0].equalsIgnoreCase("")) {

			return null;
		}

		// add to iForm
		iForm.setFolderTotal(String.valueOf(totalF[0]));

		iForm.setListSize(flist.size());

		return flist;

	}

	/**
	 * get mediapath from server for the current directory, allow users to page through it.
	 * 
	 * @param loginname:
	 *            the user info.
	 * @param iForm:
	 *            user inputed info.
	 * @return ArrayList: the folder list of the current directory; null on error.
	 */
	public ArrayList getItunePath2(String loginname, ituneForm iForm) {

		ParseXmlCmds pxc = new ParseXmlCmds(locale);

		// will return arrayList xFileInfo
		ArrayList flist = new ArrayList();

		int folderSection = Integer.parseInt(iForm.getFolderSection());

		// Paging only: currentDirectory is listed as is, with no folder step and no existence
		// check.
		String dir = iForm.getCurrentDirectory();

		iForm.setFolderSection(String.valueOf(folderSection));

		iForm.setSharePoint("");

		int totalF[] = new int[1];

		String ret[] = new String[1];

		// get list
		flist = BrowseDAO.browseList(totalF, ret, dir, "DIR", folderSection, locale);

		// navigation need to add
		iForm.setCurrentDirectory(dir);

		iForm.setShareNewPoint(dir);

		if (ret[0] != null && !ret[0].equalsIgnoreCase("")) {

			return null;
		}

		// add to iForm
		iForm.setFolderTotal(String.valueOf(totalF[0]));

		iForm.setListSize(flist.size());

		return flist;

	}

	/**
	 * Add mediapath to iForm so later on set to file server.
	 * 
	 * @param iForm:
	 *            contains user inputed info.
	 * @param npath:
	 *            the add new media path.
	 */
	public String addPath(ituneForm iForm, String npath) {

		// Edits the form only, with no server call, and always returns null.
		String newPath = npath;

		ArrayList newlist = new ArrayList();

		ArrayList oldlist = iForm.getPathList();

		if (oldlist == null || oldlist.size() == 0) {
			newlist.add(newPath);
			iForm.setPathList(newlist);
		} else {

			Iterator it = oldlist.iterator();

			boolean isAdd = true;

			ArrayList ary = new ArrayList();

			// Remove null or exists string
			while (it.hasNext()) {
				String ts = (String) it.next();
				// Drops nulls and every entry equal to newPath or beneath it. The trailing "/"
				// keeps /m/ab from counting as beneath /m/a.
				if (ts != null && !ts.startsWith(newPath + "/") && (!ts.equals(newPath)))
					ary.add(ts);
			}
			// The old path is null.
			if (ary == null || ary.size() == 0) {
				newlist.add(newPath);
			} else {
				for (it = ary.iterator(); it.hasNext();) {
					String ts = (String) it.next();
					// newPath is not added when an existing entry already covers it. For example
					// [/m/a, /m/b/c, /x] plus /m/b gives [/m/a, /x, /m/b], and [/m/a] plus /m/a/z
					// stays [/m/a].
					if (ts != null && (newPath.startsWith(ts + "/") || newPath.equals(ts)))
						isAdd = false;
					newlist.add(ts);
				}
				// if not interset then add new arrayList.
				if (isAdd)
					newlist.add(newPath);
			}
		}
		iForm.clearPath();
		iForm.setPathList(newlist);
		return null;
	}

	/**
	 * start/ stop/ restart iTune server.
	 * 
	 * @param loginname:
	 *            administrator info.
	 * @param op:
	 *            operation wants to be done.
	 * 
	 * @return String : error message; null if no error exist.
	 */
	public String upnpStrStop(String loginname, String op) {

		ParseXmlCmds pxc = new ParseXmlCmds(locale);

		String str = "2";

		// Matching ignores case; any other op, null included, sends "2".
		if ("start".equalsIgnoreCase(op))
			str = "1";
		else if ("stop".equalsIgnoreCase(op))
			str = "0";

		docCommand = xmc.setAdminStartStopServices(loginname, "upnp", str);

		docResponse = soc.sendDoc(docCommand);

		if (!(pxc.getDocCmdStatus(docResponse).equalsIgnoreCase("1"))) {
			String temp = pxc.getDocCmdErrorMsg(docResponse, locale);
			return temp;
		} else
			return null;
	}

	/**
	 * Check whether upnp/iTube service is running or not. if running, return true; else return false.
	 * 
	 * @param loginname:
	 *            user info.
	 * @return boolean : status.
	 */
	public boolean isUpnpServiceStart(String loginname) {
		ParseXmlCmds pxc = new ParseXmlCmds();

		docCommand = xmc.setAdminGetServiceStatus(loginname, "7");
		docResponse = soc.sendDoc(docCommand);

		if (pxc.getDocCmdStatus(docResponse).equalsIgnoreCase("1")) {
			// returned sth about start and status
			Document root = docResponse;

			Element e = root.getRootElement().getChild("service");

			if (e != null) {
				// get the value of status.
				String t = e.getChildText("status");
				// A missing status child reads as stopped.
				if (t != null && t.equals("1"))
					return true;
			}
		}
		return false;
	}

	/**
	 * create a directory under special path.
	 * 
	 * @param loginname:
	 *            the user info
	 * @param dirName
	 *            :the create dir.
	 * @return String : error message; null if no error exist.
	 */

	public String cmdCreateDirectory(String loginname, String dirName) {

		docCommand = xmc.setFileCreateDir(loginname, dirName);

		docResponse = soc.sendDoc(docCommand);

		ParseXmlCmds pxc = new ParseXmlCmds();

		if (!pxc.getDocCmdStatus(docResponse).equals("1"))
			return pxc.getDocCmdErrorMsg(docResponse, locale);

		return null;
	}

}
