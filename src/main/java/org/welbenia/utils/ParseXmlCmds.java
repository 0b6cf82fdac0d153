/*
 * Extracts fields from command-response XML in two ways. The string methods strip line breaks and
 * split the text on tag patterns: parseCmdWithTag returns the first element's contents,
 * deleteCmdWithTag the text after it, and the getCmd methods chain these. The JDOM methods read
 * the cmd_status and err_msg children, turning error text into an ERR key looked up in the
 * Messages bundle for a given or request locale.
 */
package org.welbenia.utils;

import java.util.Locale;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.util.MessageResources;
import org.jdom.Document;
import org.jdom.Element;

public class ParseXmlCmds {

	/**
	 * Holds the same value as java.util.regex.Pattern.DOTALL.
	 */
	public static final int DOTALL = 32;

	/**
	 * The constructors set this from an explicit Locale or from the request's preferred locale.
	 */
	public Locale locale = Locale.getDefault();

	public ParseXmlCmds() {
	}

	public ParseXmlCmds(Locale locale) {
		this.locale = locale;
	}

	public ParseXmlCmds(HttpServletRequest request) {
		this.locale = request.getLocale();
	}

	private String deleteCmdWithTag(String doc, String tag) {
		// Line breaks are removed because . in the matches patterns does not cross them.
		String tmp = doc.replaceAll("\r\n", "").replaceAll("\n", "");
		String[] result = null;
		String ret = null;

		if (tmp.matches(".*?<" + tag + ">.*?")
				&& tmp.matches(".*?</" + tag + ">.*?")) {
			// The pattern matches both <tag> and </tag>, and limit -1 keeps trailing empties so
			// result[2] exists. Example: <name>a</name><uid>5</uid> splits to "", "a",
			// "<uid>5</uid>"; text before the opening tag is lost.
			result = tmp.split("</{0,1}?" + tag + ">", -1);

			ret = result[2];
		} else {
			ret = null;
		}

		return ret;
	}

	private String parseCmdWithTag(String doc, String tag) {
		String tmp = doc;
		String[] result = null;
		String ret = null;

		// Empty or null input gives "", while a missing tag gives null, which getCmdAllGroups
		// tests for.
		if (tmp == null || tmp.length() == 0)
			return "";

		tmp = tmp.replaceAll("\r\n", "").replaceAll("\n", "");

		if (tmp.matches(".*?<" + tag + ">.*?")
				&& tmp.matches(".*?</" + tag + ">.*?")) {
			result = tmp.split("</{0,1}?" + tag + ">");

			// result[1] holds the contents of the first element with this tag.
			ret = Helper.xml2plain(result[1]);
		} else {
			ret = null;
		}

		return ret;
	}

	private String[] parseCmdGroups(String doc1) {
		String doc = doc1;
		String tag = "group";
		String[] result = null;
		String[] group = null;
		int j = 0;
		doc = doc.replaceAll("\r\n", "").replaceAll("\n", "");

		if (doc.matches(".*?<" + tag + ">.*?")
				&& doc.matches(".*?</" + tag + ">.*?")) {

			result = doc.split("</{0,1}?" + tag + ">");

			// Adjacent elements split as "", a, "", b with trailing empties dropped, so half the
			// piece count equals the element count.
			group = new String[result.length / 2];

			for (int i = 0; i < result.length; i++) {
				if (result[i].toString().length() > 0)
					group[j++] = result[i];
			}
		}

		return group;
	}

	private String[] parseCmdNames(String doc1) {
		String doc = doc1;
		String tag = "name";
		String[] result = null;
		String[] group = null;
		int j = 0;

		doc = doc.replaceAll("\r\n", "").replaceAll("\n", "");

		if (doc.matches(".*?<" + tag + ">.*?")
				&& doc.matches(".*?</" + tag + ">.*?")) {
			result = doc.split("</{0,1}?" + tag + ">");
			group = new String[result.length / 2];

			for (int i = 0; i < result.length; i++) {

				if (result[i].toString().length() > 0)
					group[j++] = result[i];
			}
		}

		return group;
	}

	public String getCmdName(String buf) {
		// Returns the text between the first two double quotes, e.g. x from name="x"; input with
		// no quote throws ArrayIndexOutOfBoundsException.
		String[] result = buf.split("\"");

		return result[1];
	}

	public String getCmdStatus(String doc) {
		return parseCmdWithTag(doc, "cmd_status");
	}

	public String getCmdErrorMsg(String doc) {
		return parseCmdWithTag(doc, "err_msg");
	}

	public String getCmdUserBlock(String result) {
		return parseCmdWithTag(result, "user");
	}

	public String getCmdUserName(String doc) {

		return parseCmdWithTag(doc, "name");
	}

	public String getCmdAllGroups(String doc) {
		String tmp = null;

		tmp = parseCmdWithTag(doc, "user");
		// Chain: user block, then strip name and uid; if user is absent parseCmdWithTag returns
		// null and null is returned.
		if (tmp == null)
			return null;
		// Each call keeps only what follows that element, so when uid comes first or is absent,
		// the second call returns null.
		tmp = deleteCmdWithTag(tmp, "name");
		tmp = deleteCmdWithTag(tmp, "uid");

		return tmp;
	}

	public String[] getElements(String s, String tag1, String tag2) {
		String[] result = null;
		String[] outbuf = null;
		String doc = s;

		String premark = "";

		if (doc.indexOf(tag1) == -1 || doc.indexOf(tag2) == -1) {
			return null;
		}

		result = doc.split(tag1);

		// One tag1 occurrence gives a one-element array of the text before tag2, passed through
		// Helper.xml2plain; null when the rest consists solely of tag2.
		if (result.length == 2) {
			if (result[1].matches(tag2))
				return null;
			else {
				outbuf = result[1].split(tag2);

				if (outbuf != null) {
					String tt = premark + outbuf[0];
					return new String[] { Helper.xml2plain(tt) };
				} else
					return new String[] { Helper.xml2plain(result[0]) };
			}
		} else
			outbuf = new String[result.length - 1];

		// Several occurrences give each piece after tag1, cut at tag2 and without xml2plain:
		// <a>1</a><a>2</a> with <a> and </a> gives 1, 2.
		for (int i = 1, j = 0; i < result.length; i++) {
			String[] tmp = result[i].split(tag2);

			if (tmp != null)
				outbuf[j++] = tmp[0];
		}

		return outbuf;
	}

	public String getDocCmdStatus(Document doc) {
		String ret;
		Element root = doc.getRootElement();

		ret = root.getChildText("cmd_status");

		if (ret != null)
			return ret;

		// A missing cmd_status child gives the literal "nukown", unlike the "unknown" returned by
		// parseCommandStatus.
		return "nukown";
	}

	public String getDocCmdErrorMsg(Element element, Locale locale) {
		// Without an err_msg child, the element's own text is used.
		Element element1 = element.getChild("err_msg");

		MessageResources mr = MessageResources
				.getMessageResources("org.welbenia.resources.Messages");

		if (element1 == null) {
			element1 = element;
		}

		if (element1 != null) {
			String tmp = element1.getText();

			if (tmp == null || tmp.length() <= 3) {
				if (tmp != null)
					return tmp;
				return "";
			}

			// Longer texts lose their first three characters and gain the ERR. prefix, and a code
			// ending in 999 becomes ERR.999; E01123 gives ERR.123. A key missing from the bundle
			// is returned itself.
			String tmp1 = tmp.substring(3, tmp.length());
			tmp = "ERR." + tmp1;

			if ("999".equals(tmp.substring(tmp.length() - 3, tmp.length())))
				tmp = "ERR.999";

			String msg = mr.getMessage(locale, tmp);

			if (msg == null) {
				return tmp;
			}

			return mr.getMessage(locale, tmp);
		}

		return "";
	}

	public String getDocCmdErrorMsg(Element element, HttpServletRequest request) {
		// Same mapping as the Locale overload, with the locale taken from the request.
		Locale locale = request.getLocale();

		Element element1 = element.getChild("err_msg");

		MessageResources mr = MessageResources
				.getMessageResources("org.welbenia.resources.Messages");

		if (element1 == null) {
			element1 = element;
		}

		if (element1 != null) {
			String tmp = element1.getText();
			// As in the Locale overload, texts of three chars or fewer are returned as is.
			if (tmp == null || tmp.length() <= 3) {
				if (tmp != null)
					return tmp;
				return "";
			}
			tmp = tmp.substring(3, tmp.length());
			tmp = "ERR." + tmp;

			if ("999".equals(tmp.substring(tmp.length() - 3, tmp.length())))
				tmp = "ERR.999";

			String msg = mr.getMessage(locale, tmp);

			if (msg == null) {
				return tmp;
			}

			return mr.getMessage(locale, tmp);
		}

		return "";
	}

	public String getDocCmdErrorMsg(Document doc, Locale locale) {
		Element root = doc.getRootElement();
		// err_msg is therefore looked for directly under the root.
		String ret = getDocCmdErrorMsg(root, locale);

		return ret;
	}

	public String getDocCmdErrorMsg(Document doc, HttpServletRequest request) {
		Locale locale = request.getLocale();
		Element root = doc.getRootElement();
		String ret = getDocCmdErrorMsg(root, locale);

		return ret;
	}

	public boolean isCommandOK(Element element) {
		String status = parseCommandStatus(element);

		// True only when the cmd_status text is exactly 1; a missing child reads as unknown and
		// gives false.
		if (status.equals("1"))
			return true;

		return false;
	}

	public String parseCommandStatus(Element element) {
		Element element1;
		String status;

		element1 = element.getChild("cmd_status");

		if (element1 != null)
			status = element1.getText();
		else
			return "unknown";

		return status;
	}
}
