/*
 * Device stand-in: a plain replacement for the storage appliance's own daemon, which is a device
 * and is not part of this program. It lets the web application run on a machine without one.
 *
 * It listens on 127.0.0.1:30000 (where org.welbenia.utils.Sock sends), reads one
 * <cmd id="X">...</cmd> per connection, answers one <cmd_response> document and closes the
 * connection. The device's state is held in memory as one XML document, loaded at start from a
 * plain data file (stubs/device.xml): what a set/add/delete command sends changes that state and
 * the get/list commands answer from it. Each command is a method of this class named like the
 * command id; a command it does not know is answered with an error.
 *
 * The device is reported as unregistered (mode Reg) and every registration key is refused.
 *
 * JDK only: start it with  java stubs/Device.java [data file]
 */
package stubs;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class Device {

	public static final int PORT = 30000;

	/** The device's state; the root element holds one element per area. */
	public final Document state;

	private final ServerSocket server;

	/** An error the device reports: cmd_status 0 with this err_msg. */
	public static class Failure extends RuntimeException {
		public Failure(String code) {
			super(code);
		}
	}

	public Device(Document state) throws Exception {
		this.state = state;
		server = new ServerSocket(PORT, 50, InetAddress.getByName("127.0.0.1"));
	}

	static Document load(File data) throws Exception {
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		factory.setIgnoringComments(true);
		return factory.newDocumentBuilder().parse(data);
	}

	public static void main(String[] args) throws Exception {
		Device device = new Device(load(new File(args.length > 0 ? args[0] : "stubs/device.xml")));
		System.out.println("Device stand-in listening on 127.0.0.1:" + PORT);
		device.serve();
	}

	/** Starts answering on a background thread, for the tests. */
	public static Device start(File data) throws Exception {
		return start(load(data));
	}

	/** Starts answering from this state, for the tests (e.g. after a stop). */
	public static Device start(Document state) throws Exception {
		final Device device = new Device(state);
		Thread thread = new Thread(device::serve, "device stand-in");
		thread.setDaemon(true);
		thread.start();
		return device;
	}

	public void stop() throws Exception {
		server.close();
	}

	void serve() {
		while (!server.isClosed()) {
			try (Socket socket = server.accept()) {
				answer(socket);
			} catch (Exception e) {
				if (!server.isClosed()) {
					e.printStackTrace();
				}
			}
		}
	}

	private void answer(Socket socket) throws Exception {
		InputStream in = socket.getInputStream();
		ByteArrayOutputStream request = new ByteArrayOutputStream();
		byte[] buf = new byte[8192];
		int n;
		// Sock.sendDoc does not half-close: the request ends with its closing tag.
		while ((n = in.read(buf)) > 0) {
			request.write(buf, 0, n);
			if (request.toString("UTF-8").contains("</cmd>")) {
				break;
			}
		}
		Document cmdDoc = DocumentBuilderFactory.newInstance().newDocumentBuilder()
				.parse(new java.io.ByteArrayInputStream(request.toByteArray()));
		Document reply = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
		Element resp = reply.createElement("cmd_response");
		reply.appendChild(resp);
		Element status = add(resp, "cmd_status", "1");
		handle(cmdDoc.getDocumentElement(), resp, status);
		Transformer out = TransformerFactory.newInstance().newTransformer();
		out.setOutputProperty(OutputKeys.ENCODING, "UTF-8");
		OutputStream os = socket.getOutputStream();
		out.transform(new DOMSource(reply), new StreamResult(os));
		os.flush();
	}

	/** Runs the command's method; a Failure or an unknown command gives cmd_status 0. */
	synchronized void handle(Element cmd, Element resp, Element status) {
		String id = cmd.getAttribute("id");
		try {
			Method m = Device.class.getDeclaredMethod(id, Element.class, Element.class);
			m.invoke(this, cmd, resp);
		} catch (NoSuchMethodException e) {
			fail(resp, status, "ERR999");
			System.err.println("Device stand-in: unknown command " + id);
		} catch (InvocationTargetException e) {
			if (e.getCause() instanceof Failure) {
				fail(resp, status, e.getCause().getMessage());
			} else {
				e.getCause().printStackTrace();
				fail(resp, status, "ERR999");
			}
		} catch (IllegalAccessException e) {
			throw new IllegalStateException(e);
		}
	}

	private void fail(Element resp, Element status, String code) {
		while (resp.getLastChild() != status) {
			resp.removeChild(resp.getLastChild());
		}
		status.setTextContent("0");
		add(resp, "err_msg", code);
	}

	// ---- helpers on the XML of commands, replies and state ----

	/** The text of the first child element with this name, or null. */
	static String text(Element e, String name) {
		Element c = child(e, name);
		return c == null ? null : c.getTextContent();
	}

	static Element child(Element e, String name) {
		for (Node n = e.getFirstChild(); n != null; n = n.getNextSibling()) {
			if (n instanceof Element && n.getNodeName().equals(name)) {
				return (Element) n;
			}
		}
		return null;
	}

	static List<Element> children(Element e, String name) {
		List<Element> list = new ArrayList<Element>();
		for (Node n = e.getFirstChild(); n != null; n = n.getNextSibling()) {
			if (n instanceof Element && (name == null || n.getNodeName().equals(name))) {
				list.add((Element) n);
			}
		}
		return list;
	}

	/** Adds a child element with this text (none when text is null) and returns it. */
	static Element add(Element parent, String name, String text) {
		Element e = parent.getOwnerDocument().createElement(name);
		if (text != null) {
			e.setTextContent(text);
		}
		parent.appendChild(e);
		return e;
	}

	/** Copies each attribute of a state element into the reply as a child element. */
	static Element addAttributes(Element parent, String name, Element from) {
		Element e = add(parent, name, null);
		for (int i = 0; i < from.getAttributes().getLength(); i++) {
			Node a = from.getAttributes().item(i);
			add(e, a.getNodeName(), a.getNodeValue());
		}
		return e;
	}

	/** The state section with this name (created when missing). */
	public Element section(String name) {
		Element root = state.getDocumentElement();
		Element s = child(root, name);
		return s == null ? add(root, name, null) : s;
	}

	/** The element of a state section whose attribute has this value, or null. */
	public Element find(String section, String attr, String value) {
		for (Element e : children(section(section), null)) {
			if (e.getAttribute(attr).equals(value)) {
				return e;
			}
		}
		return null;
	}

	/** A state element, or the device's error when there is none. */
	Element get(String section, String attr, String value) {
		Element e = find(section, attr, value);
		if (e == null) {
			throw new Failure("ERR999");
		}
		return e;
	}

	// ---- core: connection test, login, system info, registration ----

	void test(Element cmd, Element resp) {
	}

	void UserAuthenticate(Element cmd, Element resp) {
		Element user = find("users", "name", text(cmd, "name"));
		if (user == null || !user.getAttribute("password").equals(text(cmd, "password"))) {
			throw new Failure("ERR01.001");
		}
		Element system = section("system");
		add(resp, "permission", user.getAttribute("permission"));
		add(resp, "hostname", system.getAttribute("hostname"));
		add(resp, "mode", system.getAttribute("mode"));
		add(resp, "disk_in_usb_mode", system.getAttribute("disk_in_usb_mode"));
	}

	void AdminGetSysInfo(Element cmd, Element resp) {
		Element system = section("system");
		for (String name : new String[] { "serial", "sw_ver", "hw_ver", "mac", "build" }) {
			add(resp, name, system.getAttribute(name));
		}
	}

	/** Registration is a licence check: this stand-in refuses every key. */
	void AdminReg(Element cmd, Element resp) {
		throw new Failure("ERR01.002");
	}

	// ---- users and groups ----

	/** A group's members: its attribute members is a csv of user names. */
	static List<String> members(Element group) {
		List<String> list = new ArrayList<String>(java.util.Arrays.asList(group.getAttribute("members").split(",")));
		list.remove("");
		return list;
	}

	/** The csv of the groups a user is in. */
	String groupsOf(String user) {
		StringBuilder csv = new StringBuilder();
		for (Element g : children(section("groups"), "group")) {
			if (members(g).contains(user)) {
				csv.append(csv.length() > 0 ? "," : "").append(g.getAttribute("name"));
			}
		}
		return csv.toString();
	}

	/** Puts a user in exactly the groups of a csv; a member of admin gets permission WR, others RO. */
	void setGroups(Element user, String csv) {
		List<String> wanted = java.util.Arrays.asList(csv.split(","));
		for (Element g : children(section("groups"), "group")) {
			List<String> m = members(g);
			m.remove(user.getAttribute("name"));
			if (wanted.contains(g.getAttribute("name"))) {
				m.add(user.getAttribute("name"));
			}
			g.setAttribute("members", String.join(",", m));
		}
		user.setAttribute("permission", wanted.contains("admin") ? "WR" : "RO");
	}

	void UserList(Element cmd, Element resp) {
		String match = text(cmd, "match");
		for (Element u : children(section("users"), "user")) {
			if (match == null || u.getAttribute("name").contains(match)) {
				Element user = add(resp, "user", null);
				add(user, "name", u.getAttribute("name"));
				add(user, "description", u.getAttribute("description"));
				add(user, "uid", u.getAttribute("uid"));
				add(user, "group", groupsOf(u.getAttribute("name")));
			}
		}
	}

	void UserAdd(Element cmd, Element resp) {
		if (find("users", "name", text(cmd, "name")) != null) {
			throw new Failure("ERR03.001");
		}
		int uid = 500;
		for (Element u : children(section("users"), "user")) {
			uid = Math.max(uid, Integer.parseInt(u.getAttribute("uid")) + 1);
		}
		Element user = add(section("users"), "user", null);
		user.setAttribute("name", text(cmd, "name"));
		user.setAttribute("password", text(cmd, "password"));
		user.setAttribute("uid", String.valueOf(uid));
		user.setAttribute("description", text(cmd, "description") == null ? "" : text(cmd, "description"));
		setGroups(user, text(cmd, "group"));
	}

	void UserGetInfo(Element cmd, Element resp) {
		Element user = get("users", "name", text(cmd, "name"));
		add(resp, "description", user.getAttribute("description"));
		add(resp, "group", groupsOf(user.getAttribute("name")));
	}

	void UserUpdate(Element cmd, Element resp) {
		Element user = get("users", "name", text(cmd, "name"));
		if (text(cmd, "description") != null) {
			user.setAttribute("description", text(cmd, "description"));
		}
		if (text(cmd, "group") != null) {
			setGroups(user, text(cmd, "group"));
		}
	}

	void UserDelete(Element cmd, Element resp) {
		Element user = get("users", "name", text(cmd, "name"));
		setGroups(user, "");
		user.getParentNode().removeChild(user);
	}

	void UserChangePassword(Element cmd, Element resp) {
		get("users", "name", text(cmd, "name")).setAttribute("password", text(cmd, "password"));
	}

	void GroupList(Element cmd, Element resp) {
		for (Element g : children(section("groups"), "group")) {
			Element group = add(resp, "group", null);
			add(group, "name", g.getAttribute("name"));
			add(group, "gid", g.getAttribute("gid"));
			add(group, "description", g.getAttribute("description"));
		}
	}

	/** A group without a gid gets the next free one. */
	void GroupAdd(Element cmd, Element resp) {
		if (find("groups", "name", text(cmd, "name")) != null) {
			throw new Failure("ERR03.002");
		}
		int gid = 500;
		for (Element g : children(section("groups"), "group")) {
			gid = Math.max(gid, Integer.parseInt(g.getAttribute("gid")) + 1);
		}
		Element group = add(section("groups"), "group", null);
		group.setAttribute("name", text(cmd, "name"));
		group.setAttribute("gid", text(cmd, "gid") == null || text(cmd, "gid").isEmpty() ? String.valueOf(gid) : text(cmd, "gid"));
		group.setAttribute("description", text(cmd, "description") == null ? "" : text(cmd, "description"));
		group.setAttribute("members", text(cmd, "users") == null ? "" : text(cmd, "users"));
	}

	void GroupUpdate(Element cmd, Element resp) {
		get("groups", "name", text(cmd, "group")).setAttribute("members", text(cmd, "new_members"));
	}

	void GroupDelete(Element cmd, Element resp) {
		Element group = get("groups", "name", text(cmd, "name"));
		group.getParentNode().removeChild(group);
	}

	void GroupMemberList(Element cmd, Element resp) {
		add(resp, "users", get("groups", "name", text(cmd, "name")).getAttribute("members"));
	}

	/** The names only, as text of group and user elements. */
	void UserAndGroupList(Element cmd, Element resp) {
		for (Element g : children(section("groups"), "group")) {
			add(resp, "group", g.getAttribute("name"));
		}
		for (Element u : children(section("users"), "user")) {
			add(resp, "user", u.getAttribute("name"));
		}
	}

	// ---- shares, ACLs, quotas ----

	/** The data root: a share point or folder path "/a/b" is the folder /data/a/b here. */
	static final String DATA = "/data";

	static {
		new File(DATA).mkdirs();
	}

	/** Sets each named child element's text of the command as an attribute (when sent). */
	static void set(Element e, Element cmd, String... names) {
		for (String name : names) {
			if (text(cmd, name) != null) {
				e.setAttribute(name, text(cmd, name));
			}
		}
	}

	/** Keeps a command's element in the state: an element of its name, its non-empty children as attributes. */
	static Element keep(Element parent, Element from) {
		Element e = add(parent, from.getNodeName(), null);
		for (Element c : children(from, null)) {
			if (!c.getTextContent().isEmpty()) {
				e.setAttribute(c.getNodeName(), c.getTextContent());
			}
		}
		return e;
	}

	/** Replaces a state element's children of this name by the command's ones. */
	static void replace(Element e, Element cmd, String name) {
		for (Element c : children(e, name)) {
			e.removeChild(c);
		}
		for (Element c : children(cmd, name)) {
			keep(e, c);
		}
	}

	/** A share's attributes, protocols and access list as the share list and ShareGet give them. */
	static void shareInfo(Element to, Element share) {
		for (String name : new String[] { "share_name", "share_point", "hide", "owner", "group" }) {
			add(to, name, share.getAttribute(name));
		}
		add(to, "exists", new File(DATA + share.getAttribute("share_point")).isDirectory() ? "1" : "0");
		for (Element p : children(share, "protocol")) {
			addAttributes(to, "protocol", p);
		}
		for (Element a : children(share, "acl")) {
			addAttributes(to, "acl", a);
		}
	}

	void ShareList(Element cmd, Element resp) {
		for (Element share : children(section("shares"), "share")) {
			shareInfo(add(resp, "share_info", null), share);
		}
	}

	void ShareGet(Element cmd, Element resp) {
		shareInfo(resp, get("shares", "share_name", text(cmd, "share_name")));
	}

	void ShareCreate(Element cmd, Element resp) {
		if (find("shares", "share_name", text(cmd, "share_name")) != null) {
			throw new Failure("ERR04.001");
		}
		Element share = add(section("shares"), "share", null);
		set(share, cmd, "share_name", "share_point", "hide", "owner", "group");
		replace(share, cmd, "protocol");
		replace(share, cmd, "acl");
	}

	/** Sets what is sent; the access list only when change_acl is 1. */
	void ShareModify(Element cmd, Element resp) {
		Element share = get("shares", "share_name", text(cmd, "share_name"));
		set(share, cmd, "hide", "owner", "group");
		replace(share, cmd, "protocol");
		if ("1".equals(text(cmd, "change_acl"))) {
			replace(share, cmd, "acl");
		}
	}

	void ShareRename(Element cmd, Element resp) {
		if (find("shares", "share_name", text(cmd, "new_share_name")) != null) {
			throw new Failure("ERR04.001");
		}
		get("shares", "share_name", text(cmd, "old_share_name")).setAttribute("share_name", text(cmd, "new_share_name"));
	}

	/** Removes the share; its folder stays on disk. */
	void ShareDelete(Element cmd, Element resp) {
		Element share = get("shares", "share_name", text(cmd, "share_name"));
		share.getParentNode().removeChild(share);
	}

	void ShareGetSMBConfig(Element cmd, Element resp) {
		Element smb = child(get("shares", "share_name", text(cmd, "share_name")), "smb");
		for (int i = 0; smb != null && i < smb.getAttributes().getLength(); i++) {
			add(resp, smb.getAttributes().item(i).getNodeName(), smb.getAttributes().item(i).getNodeValue());
		}
	}

	void ShareSetSMBConfig(Element cmd, Element resp) {
		Element share = get("shares", "share_name", text(cmd, "share_name"));
		Element smb = child(share, "smb") == null ? add(share, "smb", null) : child(share, "smb");
		set(smb, cmd, "admin_users", "read_users", "write_users", "valid_users", "allow_hosts", "deny_hosts", "worm",
				"oplock", "description");
	}

	void ShareGetNFSConfig(Element cmd, Element resp) {
		for (Element host : children(get("shares", "share_name", text(cmd, "share_name")), "host_config")) {
			addAttributes(resp, "host_config", host);
		}
	}

	void ShareSetNFSConfig(Element cmd, Element resp) {
		replace(get("shares", "share_name", text(cmd, "share_name")), cmd, "host_config");
	}

	void FileCreateDir(Element cmd, Element resp) {
		if (!new File(DATA + text(cmd, "path")).mkdirs()) {
			throw new Failure("ERR04.002");
		}
	}

	/** One page (num entries, page number section) of the sub-folders of path, sorted by name. */
	void FileGetListDetails(Element cmd, Element resp) {
		File[] dirs = new File(DATA + text(cmd, "path")).listFiles(File::isDirectory);
		if (dirs == null) {
			throw new Failure("ERR04.003");
		}
		java.util.Arrays.sort(dirs);
		int num = Integer.parseInt(text(cmd, "num"));
		int from = Integer.parseInt(text(cmd, "section")) * num;
		for (int i = from; i < dirs.length && i < from + num; i++) {
			Element dir = add(resp, "dir", null);
			add(dir, "name", dirs[i].getName());
			add(dir, "size", String.valueOf(dirs[i].length()));
			add(dir, "time", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm").format(dirs[i].lastModified()));
		}
		add(resp, "total", String.valueOf(dirs.length));
	}

	/** A folder's ACL as set, else owner admin and group users with read for the group and others. */
	void ACLGet(Element cmd, Element resp) {
		String location = text(cmd, "location");
		if (!new File(DATA + location).exists()) {
			throw new Failure("ERR04.003");
		}
		Element acl = find("acls", "location", location);
		if (acl == null) {
			acl = state.createElement("acl");
			acl.setAttribute("owner", "admin");
			acl.setAttribute("group", "users");
			acl.setAttribute("inherit", "0");
			String[][] entries = { { "u", "admin", "1" }, { "g", "users", "0" }, { "g", "Everyone", "0" } };
			for (String[] p : entries) {
				Element permission = add(acl, "permission", null);
				permission.setAttribute("type", p[0]);
				permission.setAttribute("name", p[1]);
				permission.setAttribute("acl_r", "1");
				permission.setAttribute("acl_w", p[2]);
			}
		}
		add(resp, "location", location);
		add(resp, "isfolder", new File(DATA + location).isDirectory() ? "1" : "0");
		for (String name : new String[] { "owner", "group", "inherit" }) {
			add(resp, name, acl.getAttribute(name));
		}
		for (Element part : children(acl, null)) {
			addAttributes(resp, part.getNodeName(), part);
		}
	}

	/** Keeps what is sent for the location; entries without a name (neither folder nor sub-folders) are dropped. */
	void ACLSet(Element cmd, Element resp) {
		Element old = find("acls", "location", text(cmd, "location"));
		if (old != null) {
			old.getParentNode().removeChild(old);
		}
		Element acl = add(section("acls"), "acl", null);
		set(acl, cmd, "location", "owner", "group", "inherit");
		for (String part : new String[] { "filter", "dos_attr", "creator_owner", "creator_group" }) {
			if (child(cmd, part) != null) {
				keep(acl, child(cmd, part));
			}
		}
		for (Element permission : children(cmd, "permission")) {
			if (text(permission, "name") != null) {
				keep(acl, permission);
			}
		}
	}

	/** Records the file given back from its snapshot. */
	void StorageRollbackFile(Element cmd, Element resp) {
		if (!new File(DATA + text(cmd, "path")).exists()) {
			throw new Failure("ERR04.003");
		}
		add(section("rollbacks"), "rollback", null).setAttribute("path", text(cmd, "path"));
	}

	/** The quotas of a volume; a user's name comes from its uid. */
	void StorageGetQuotaList(Element cmd, Element resp) {
		for (Element q : children(section("quotas"), "quota")) {
			if (q.getAttribute("name").equals(text(cmd, "name"))) {
				Element user = find("users", "uid", q.getAttribute("uid"));
				Element quota = add(resp, "quota", null);
				add(quota, "user_name", user == null ? "" : user.getAttribute("name"));
				for (String name : new String[] { "uid", "soft_limit", "hard_limit", "used" }) {
					add(quota, name, q.getAttribute(name));
				}
			}
		}
	}

	/** The quota of a volume (name) and uid. */
	Element quota(Element cmd) {
		for (Element q : children(section("quotas"), "quota")) {
			if (q.getAttribute("name").equals(text(cmd, "name")) && q.getAttribute("uid").equals(text(cmd, "uid"))) {
				return q;
			}
		}
		return null;
	}

	void StorageSetQuota(Element cmd, Element resp) {
		Element q = quota(cmd);
		if (q == null) {
			q = add(section("quotas"), "quota", null);
			q.setAttribute("used", "0");
		}
		set(q, cmd, "name", "uid", "soft_limit", "hard_limit");
	}

	void StorageDeleteQuota(Element cmd, Element resp) {
		Element q = quota(cmd);
		if (q == null) {
			throw new Failure("ERR04.004");
		}
		q.getParentNode().removeChild(q);
	}


	// ---- network ----

	// ---- system, services, alerts ----

	// ---- storage ----

	/** A RAID's size in KB, from the capacity (bytes) of its disks and its level (11 = linear). */
	long raidSize(Element raid) {
		String[] devs = raid.getAttribute("disks").split(",");
		long one = Long.parseLong(get("disks", "dev", devs[0]).getAttribute("capacity")) / 1024;
		String level = raid.getAttribute("level");
		int n = devs.length;
		return one * ("1".equals(level) ? 1 : "5".equals(level) ? n - 1 : "10".equals(level) ? n / 2 : n);
	}

	/** The disks of the device, as the disk lists read them. */
	void disks(Element resp, boolean freeOnly) {
		for (Element d : children(section("disks"), "disk")) {
			if (!freeOnly || !"1".equals(d.getAttribute("in_raid_status"))) {
				addAttributes(resp, "disk", d);
			}
		}
	}

	void StorageGetDiskList(Element cmd, Element resp) {
		disks(resp, false);
	}

	void StorageGetDiskListForRaid(Element cmd, Element resp) {
		disks(resp, true);
	}

	void StorageGetDisk(Element cmd, Element resp) {
		Element d = get("disks", "dev", text(cmd, "dev"));
		for (String name : new String[] { "dev", "label", "uuid", "status", "spare", "type", "in_raid_status", "fs" }) {
			add(resp, name, d.getAttribute(name));
		}
		Element hw = add(resp, "hw_info", null);
		for (String name : new String[] { "capacity", "usage", "vendor", "model", "serial", "pre_fail" }) {
			add(hw, name, d.getAttribute(name));
		}
	}

	/** The simple volumes: one per RAID, with its file system and pool. */
	void StorageGetVolList(Element cmd, Element resp) {
		for (Element r : children(section("raids"), "raid")) {
			add(addAttributes(resp, "raid", r), "size", String.valueOf(raidSize(r)));
		}
	}

	// ---- download and media ----

	// ---- wizard, update, power, restore, logs, backup ----
}
