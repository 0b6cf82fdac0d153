package org.welbenia.shares;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.w3c.dom.Element;
import org.welbenia.WebTest;

/**
 * The share, ACL and quota pages keep their state in hidden fields and post them back with what a
 * button's script sets: send() posts the last page's form so, with some fields set.
 */
public abstract class SharesWebTest extends WebTest {

	/**
	 * Group 1 holds an input tag's attributes; groups 2 and 3 hold a select's name and its
	 * options. DOTALL lets the options span several lines.
	 */
	private static final Pattern INPUT = Pattern.compile("<input ([^>]*)>|<select name=\"([^\"]*)\"[^>]*>(.*?)</select>", Pattern.DOTALL);

	private static String attr(String tag, String name) {
		Matcher m = Pattern.compile("\\b" + name + "=\"([^\"]*)\"").matcher(tag);
		// Only the three escapes the pages emit are undone. Null means the tag has no such
		// attribute.
		return m.find() ? m.group(1).replace("&amp;", "&").replace("&#039;", "'").replace("&#034;", "\"") : null;
	}

	/** Posts the page's form: its hidden and text fields, ticked boxes and chosen options, then name/value changes. */
	protected String send(String path, String... changes) throws Exception {
		// Only the first form on the page is read. A page without a form makes substring throw.
		String form = page.substring(page.indexOf("<form"), page.indexOf("</form>"));
		List<String> params = new ArrayList<String>();
		Matcher m = INPUT.matcher(form);
		while (m.find()) {
			if (m.group(2) != null) {
				String options = m.group(3);
				int chosen = options.indexOf("selected=\"selected\"");
				// With no selected option, the first option's value is sent. Otherwise this backs
				// up to the <option tag that holds the selected mark.
				String option = options.substring(chosen < 0 ? 0 : options.lastIndexOf("<option", chosen));
				params.add(m.group(2));
				params.add(attr(option, "value"));
			} else if (attr(m.group(1), "name") != null && !"button".equals(attr(m.group(1), "type"))
					&& (!"checkbox".equals(attr(m.group(1), "type")) || m.group(1).contains("checked"))) {
				// A checkbox counts only when its tag has "checked", as a browser would send it.
				params.add(attr(m.group(1), "name"));
				// An input without a value attribute posts an empty string.
				params.add(attr(m.group(1), "value") == null ? "" : attr(m.group(1), "value"));
			}
		}
		for (int c = 0; c < changes.length; c += 2) {
			boolean set = false;
			for (int i = 0; i < params.size(); i += 2) {
				// Only the first field of that name is replaced, so a repeated name keeps its
				// later page values. A name the page lacks is appended below.
				if (params.get(i).equals(changes[c]) && !set) {
					params.set(i + 1, changes[c + 1]);
					set = true;
				}
			}
			if (!set) {
				params.add(changes[c]);
				params.add(changes[c + 1]);
			}
		}
		return post(path, params.toArray(new String[0]));
	}

	/** A share in the stand-in's state, on a new folder /DATA/name with SMB, NFS and FTP. */
	protected void share(String name) {
		// The share point must exist as a folder under /data before the pages list the share.
		new File("/data/DATA/" + name).mkdirs();
		Element share = device.state.createElement("share");
		share.setAttribute("share_name", name);
		share.setAttribute("share_point", "/DATA/" + name);
		share.setAttribute("hide", "0");
		share.setAttribute("owner", "admin");
		share.setAttribute("group", "users");
		for (String type : new String[] { "SMB", "NFS", "FTP" }) {
			Element protocol = (Element) share.appendChild(device.state.createElement("protocol"));
			protocol.setAttribute("type", type);
			protocol.setAttribute("read_only", "0");
			protocol.setAttribute("guest_access", "0");
		}
		device.section("shares").appendChild(share);
	}

	/** Removes a folder under the data root that an earlier run left. */
	protected static void removeFolder(String path) {
		File f = new File("/data" + path);
		File[] children = f.listFiles();
		for (int i = 0; children != null && i < children.length; i++) {
			// Children go first because File.delete fails on a folder that still has entries. A
			// missing path gives null and is skipped.
			removeFolder(path + "/" + children[i].getName());
		}
		f.delete();
	}
}
