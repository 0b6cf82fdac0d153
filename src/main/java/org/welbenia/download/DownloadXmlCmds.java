/*
 * Builds the JDOM command documents sent to the download service. Each document has a cmd root
 * element whose id names the command, followed by a token element and then the command's own
 * children. Config commands add a type of BT or ED, and then either a settings block or a
 * download_path. Task commands add task ids, an action and, when given, a seed name.
 */
package org.welbenia.download;

import org.jdom.Document;
import org.jdom.Element;

public class DownloadXmlCmds {

	public Element tokenElement(String token) {

		Element e = new Element("token");

		// Uses the token only when it is non-null and non-empty; a null or "" token is sent as
		// "admin".
		if (token != null && (token == null || !token.equals("")))
			e.addContent(token);

		else
			e.addContent("admin");

		return e;
	}

	/**
	 * Every command document uses this as its root, for example cmd with id="DLConfig".
	 */
	public Element cmdElement(String id) {

		Element e = new Element("cmd");
		e.setAttribute("id", id);
		return e;
	}

	/**
	 * Puts the five BT settings as child elements under a bt element, in the order port,
	 * max_uprate, max_downrate, uprate_enable, downrate_enable.
	 */
	public Element cmdGetBTConfigElement(String port, String max_uprate,
			String max_downrate, String uprate_enable, String downrate_enable) {
		Element e = new Element("bt");

		Element eTmp = new Element("port");
		eTmp.addContent(port);
		e.addContent(eTmp);

		eTmp = new Element("max_uprate");
		eTmp.addContent(max_uprate);
		e.addContent(eTmp);

		eTmp = new Element("max_downrate");
		eTmp.addContent(max_downrate);
		e.addContent(eTmp);

		eTmp = new Element("uprate_enable");
		eTmp.addContent(uprate_enable);
		e.addContent(eTmp);

		eTmp = new Element("downrate_enable");
		eTmp.addContent(downrate_enable);
		e.addContent(eTmp);

		return e;
	}
	/**
	 * Builds the ED settings block as a donkey element: only the port and the two rate limits,
	 * with no enable flags.
	 */
	public Element cmdGetEDconfigElement(String port, String max_uprate,
	        String max_downrate) {
	    Element e = new Element("donkey");

	    Element eTmp = new Element("port");
	    eTmp.addContent(port);
	    e.addContent(eTmp);

	    eTmp = new Element("max_uprate");
	    eTmp.addContent(max_uprate);
	    e.addContent(eTmp);

	    eTmp = new Element("max_downrate");
	    eTmp.addContent(max_downrate);
	    e.addContent(eTmp);

	    return e;
	}
	/**
	 * Produces a DLConfig command with children token, type "BT" and the bt settings block, in
	 * that order.
	 */
	public Document cmdDLSetBTConfig(String token, String port,
			String max_uprate, String max_downrate, String uprate_enable,
			String downrate_enable) {

		Element e = cmdElement("DLConfig");
		e.addContent(tokenElement(token));

		Element eTmp = new Element("type");
		eTmp.addContent("BT");
		e.addContent(eTmp);

		e.addContent(cmdGetBTConfigElement(port, max_uprate, max_downrate,
				uprate_enable, downrate_enable));

		return new Document(e);
	}
	
	public Document cmdDLSetEDConfig(String token, String port,
	        String max_uprate, String max_downrate) {
	    
	    Element e = cmdElement("DLConfig");
	    e.addContent(tokenElement(token));
	    
	    Element eTmp = new Element("type");
	    eTmp.addContent("ED");
	    e.addContent(eTmp);
	    
	    e.addContent(cmdGetEDconfigElement(port, max_uprate, max_downrate ));
	    
	    return new Document(e);
	}

	/**
	 * Produces the same DLConfig frame as the BT settings command, but with a download_path child
	 * in place of a settings block.
	 */
	public Document cmdSetDLBTPath(String token, String download_path) {
		Element e = cmdElement("DLConfig");
		e.addContent(tokenElement(token));

		Element eTmp = new Element("type");
		eTmp.addContent("BT");
		e.addContent(eTmp);

		eTmp = new Element("download_path");
		eTmp.addContent(download_path);
		e.addContent(eTmp);

		return new Document(e);
	}

	public Document cmdSetDLEDPath(String token, String download_path) {
		Element e = cmdElement("DLConfig");
		e.addContent(tokenElement(token));

		Element eTmp = new Element("type");
		eTmp.addContent("ED");
		e.addContent(eTmp);

		eTmp = new Element("download_path");
		eTmp.addContent(download_path);
		e.addContent(eTmp);

		return new Document(e);
	}

	/**
	 * The type is sent upper-cased (for example "bt" becomes "BT") and is left out when it is
	 * null. A seedname child is added only when it is non-empty.
	 */
	public Document cmdDLTaskCtrl(String token, String type, String taskid, String action, String seedname) {
		Element e = cmdElement("DLTaskCtrl");
		e.addContent(tokenElement(token));

		if (type != null) {
			Element eTmp = new Element("type");
			eTmp.addContent(type.toUpperCase());
			e.addContent(eTmp);
		}

		Element eTmp = new Element("task_ids");
		eTmp.addContent(taskid);
		e.addContent(eTmp);

		eTmp = new Element("action");
		eTmp.addContent(action);
		e.addContent(eTmp);

		if ( seedname != null && !seedname.equals("")) {
			eTmp = new Element("seedname");
			eTmp.addContent(seedname);
			e.addContent(eTmp);
		}

		return new Document(e);
	}

	/**
	 * Asks for a single seed's details, using the given id as the id child.
	 */
	public Document cmdDLSeedInfo(String token, String id) {
		Element e = cmdElement("DLSeedInfo");
		e.addContent(tokenElement(token));

		Element eTmp = new Element("id");
		eTmp.addContent(id);
		e.addContent(eTmp);

		return new Document(e);
	}

	/**
	 * Uses the same shape as the seed info command, but with the command id "DLGetFileInfo".
	 */
	public Document cmdDLSeedFileInfo(String token, String id) {
		Element e = cmdElement("DLGetFileInfo");
		e.addContent(tokenElement(token));

		Element eTmp = new Element("id");
		eTmp.addContent(id);
		e.addContent(eTmp);
		return new Document(e);

	}
}
