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

	/** The thread answering, when started for the tests. */
	private Thread thread;

	/** An error the device reports: cmd_status 0 with this err_msg. */
	public static class Failure extends RuntimeException {
		public Failure(String code) {
			super(code);
		}
	}

	public Device(Document state) throws Exception {
		this.state = state;
		folders();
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
		device.thread = new Thread(device::serve, "device stand-in");
		device.thread.setDaemon(true);
		device.thread.start();
		return device;
	}

	/** Stops answering; the port is free once the answering thread has left accept. */
	public void stop() throws Exception {
		server.close();
		if (thread != null) {
			thread.join();
		}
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

	/** Runs the command's method, then drops the snapshot copies the state no longer names; a Failure or an unknown command gives cmd_status 0. */
	synchronized void handle(Element cmd, Element resp, Element status) {
		String id = cmd.getAttribute("id");
		try {
			Method m = Device.class.getDeclaredMethod(id, Element.class, Element.class);
			m.invoke(this, cmd, resp);
			dropSnapshotCopies();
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
		for (String name : new String[] { "serial", "sw_ver", "hw_ver", "mac", "build", "model_number", "system_id",
				"support_link", "support_email" }) {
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

	/** Makes the data root and the folders the state names: each volume's folder, each share point and the download folders; drops snapshot copies it doesn't name. */
	void folders() {
		new File(DATA).mkdirs();
		for (String path : new String[] { "bt_path", "ed_path" }) {
			new File(DATA + section("dlconfig").getAttribute(path)).mkdirs();
		}
		for (Element raid : children(section("raids"), "raid")) {
			new File(DATA + "/" + raid.getAttribute("name")).mkdirs();
		}
		for (Element share : children(section("shares"), "share")) {
			new File(DATA + share.getAttribute("share_point")).mkdirs();
		}
		dropSnapshotCopies();
	}

	/** Deletes each copy under /data/snapshot that no snapshot in the state names. */
	void dropSnapshotCopies() {
		File[] copies = new File(DATA + "/snapshot").listFiles();
		for (File f : copies == null ? new File[0] : copies) {
			if (find("snapshots", "name", f.getName()) == null) {
				delete(f);
			}
		}
	}

	/** Deletes a file, or a folder with what it holds. */
	static void delete(File f) {
		for (File c : f.listFiles() == null ? new File[0] : f.listFiles()) {
			delete(c);
		}
		f.delete();
	}

	/** Copies a file, or a folder with what it holds (nothing when it is missing), to another place. */
	static void copy(File from, File to) {
		try {
			if (from.isFile()) {
				to.getParentFile().mkdirs();
				java.nio.file.Files.copy(from.toPath(), to.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
				return;
			}
			to.mkdirs();
			for (File f : from.listFiles() == null ? new File[0] : from.listFiles()) {
				copy(f, new File(to, f.getName()));
			}
		} catch (java.io.IOException e) {
			throw new java.io.UncheckedIOException(e);
		}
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

	/** Copies a file of a snapshot (/snapshot/<snapshot>/<path>) back to <path> in the snapshot's volume. */
	void StorageRollbackFile(Element cmd, Element resp) {
		if (!new File(DATA + text(cmd, "path")).exists()) {
			throw new Failure("ERR04.003");
		}
		String[] path = text(cmd, "path").split("/", 4);
		Element snap = get("snapshots", "name", path[2]);
		copy(new File(DATA + text(cmd, "path")), new File(DATA + "/" + snap.getAttribute("vg_name") + "/" + path[3]));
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

	/** Host name (kept on the system element), domain, gateway, DNS servers; dhcp is eth0's. */
	void NetworkInfo(Element cmd, Element resp) {
		Element net = section("network");
		add(resp, "hostname", section("system").getAttribute("hostname"));
		add(resp, "domain", net.getAttribute("domain"));
		add(resp, "gateway", net.getAttribute("gateway"));
		add(resp, "dhcp", get("ports", "name", "eth0").getAttribute("dhcp"));
		add(resp, "from_dhcp", net.getAttribute("from_dhcp"));
		NetworkGetDNS(cmd, resp);
	}

	/** The wizard's save: each item sent replaces the one held; the DNS list is replaced whole. */
	void NetworkConfig(Element cmd, Element resp) {
		if (text(cmd, "hostname") != null) {
			NetworkSetHostname(cmd, resp);
		}
		for (String name : new String[] { "gateway", "domain" }) {
			if (text(cmd, name) != null) {
				section("network").setAttribute(name, text(cmd, name));
			}
		}
		NetworkSetDNS(cmd, resp);
	}

	void NetworkGetHostname(Element cmd, Element resp) {
		add(resp, "hostname", section("system").getAttribute("hostname"));
	}

	void NetworkSetHostname(Element cmd, Element resp) {
		section("system").setAttribute("hostname", text(cmd, "hostname"));
	}

	void NetworkGetDomainName(Element cmd, Element resp) {
		add(resp, "domain", section("network").getAttribute("domain"));
	}

	void NetworkSetDomainName(Element cmd, Element resp) {
		section("network").setAttribute("domain", text(cmd, "domain"));
	}

	void NetworkGetGateway(Element cmd, Element resp) {
		add(resp, "gateway", section("network").getAttribute("gateway"));
	}

	/** No gateway element clears the gateway. */
	void NetworkSetGateway(Element cmd, Element resp) {
		section("network").setAttribute("gateway", text(cmd, "gateway") == null ? "" : text(cmd, "gateway"));
	}

	void NetworkGetDNS(Element cmd, Element resp) {
		for (String dns : section("network").getAttribute("dns").split(",")) {
			if (!dns.isEmpty()) {
				add(resp, "dns", dns);
			}
		}
	}

	void NetworkSetDNS(Element cmd, Element resp) {
		StringBuilder dns = new StringBuilder();
		for (Element e : children(cmd, "dns")) {
			dns.append(dns.length() > 0 ? "," : "").append(e.getTextContent());
		}
		section("network").setAttribute("dns", dns.toString());
		if (text(cmd, "from_dhcp") != null) {
			section("network").setAttribute("from_dhcp", text(cmd, "from_dhcp"));
		}
	}

	/** Each host with its IP and one name element per name (held comma-separated). */
	void NetworkGetHosts(Element cmd, Element resp) {
		for (Element h : children(section("hosts"), "host")) {
			Element host = add(resp, "host", null);
			add(host, "IP", h.getAttribute("ip"));
			for (String name : h.getAttribute("name").split(",")) {
				add(host, "name", name);
			}
		}
	}

	/** The whole list is sent: it replaces the one held. */
	void NetworkSetHosts(Element cmd, Element resp) {
		Element hosts = section("hosts");
		while (hosts.getFirstChild() != null) {
			hosts.removeChild(hosts.getFirstChild());
		}
		for (Element h : children(cmd, "host")) {
			Element host = add(hosts, "host", null);
			host.setAttribute("ip", text(h, "IP"));
			host.setAttribute("name", text(h, "name"));
		}
	}

	/** Every port and bond; a bond names itself in bond_name and lists its mode, primary and slaves. */
	void NetworkGetPortList(Element cmd, Element resp) {
		add(resp, "gateway", section("network").getAttribute("gateway"));
		for (Element p : children(section("ports"), "port")) {
			Element info = add(resp, "port_info", null);
			Element iface = add(info, "interface_cfg", null);
			for (String name : new String[] { "name", "mac", "speed", "link_status", "status", "bytes_sent",
					"bytes_received", "bond_name", "mode", "primary" }) {
				if (p.hasAttribute(name)) {
					add(iface, name, p.getAttribute(name));
				}
			}
			for (Element s : children(p, "slave")) {
				add(iface, "slave", s.getAttribute("name"));
			}
			Element ip = add(info, "ip_cfg", null);
			for (String name : new String[] { "dhcp", "address", "netmask" }) {
				add(ip, name, p.getAttribute(name));
			}
		}
	}

	void NetworkSetPort(Element cmd, Element resp) {
		Element port = get("ports", "name", text(cmd, "interface_name"));
		if (text(cmd, "status") != null) {
			port.setAttribute("status", text(cmd, "status"));
		}
		Element ip = child(cmd, "ip_cfg");
		for (String name : new String[] { "dhcp", "address", "netmask" }) {
			if (ip != null && text(ip, name) != null) {
				port.setAttribute(name, text(ip, name));
			}
		}
		if (text(cmd, "gateway") != null) {
			section("network").setAttribute("gateway", text(cmd, "gateway"));
		}
	}

	/** A new bondN over the slaves sent (the primary among them); it takes over the primary's address. */
	void NetworkCreateBond(Element cmd, Element resp) {
		int n = 0;
		while (find("ports", "name", "bond" + n) != null) {
			n++;
		}
		Element primary = get("ports", "name", text(cmd, "primary"));
		Element bond = (Element) primary.cloneNode(false);
		section("ports").appendChild(bond);
		bond.setAttribute("name", "bond" + n);
		NetworkModifyBond(cmd, resp, bond);
	}

	void NetworkModifyBond(Element cmd, Element resp) {
		NetworkModifyBond(cmd, resp, get("ports", "name", text(cmd, "bond_name")));
	}

	private void NetworkModifyBond(Element cmd, Element resp, Element bond) {
		String name = bond.getAttribute("name");
		releaseSlaves(bond);
		bond.setAttribute("bond_name", name);
		bond.setAttribute("mode", text(cmd, "mode"));
		bond.setAttribute("primary", text(cmd, "primary"));
		for (Element s : children(cmd, "slave")) {
			if (!s.getTextContent().isEmpty()) {
				Element slave = get("ports", "name", s.getTextContent());
				slave.setAttribute("bond_name", name);
				slave.setAttribute("address", "");
				add(bond, "slave", null).setAttribute("name", s.getTextContent());
			}
		}
	}

	/** The primary gets the bond's address back. */
	void NetworkDeleteBond(Element cmd, Element resp) {
		Element bond = get("ports", "name", text(cmd, "bond_name"));
		releaseSlaves(bond);
		for (String name : new String[] { "dhcp", "address", "netmask" }) {
			get("ports", "name", bond.getAttribute("primary")).setAttribute(name, bond.getAttribute(name));
		}
		bond.getParentNode().removeChild(bond);
	}

	private void releaseSlaves(Element bond) {
		for (Element s : children(bond, "slave")) {
			get("ports", "name", s.getAttribute("name")).setAttribute("bond_name", "");
			bond.removeChild(s);
		}
	}

	/** start and end are the last octets of the range, ip the 3-octet network they are in. */
	void DhcpServerGetConf(Element cmd, Element resp) {
		Element dhcp = section("dhcpserver");
		for (String name : new String[] { "ip", "start", "end", "dns", "ndns", "router", "time", "enable", "domain" }) {
			add(resp, name, dhcp.getAttribute(name));
		}
	}

	/** start and end come as full addresses. */
	void DhcpServerSetConf(Element cmd, Element resp) {
		Element dhcp = section("dhcpserver");
		for (String name : new String[] { "dns", "ndns", "router", "time", "enable", "domain" }) {
			dhcp.setAttribute(name, text(cmd, name));
		}
		String start = text(cmd, "start");
		dhcp.setAttribute("ip", start.substring(0, start.lastIndexOf('.')));
		dhcp.setAttribute("start", start.substring(start.lastIndexOf('.') + 1));
		dhcp.setAttribute("end", text(cmd, "end").substring(text(cmd, "end").lastIndexOf('.') + 1));
	}

	/** The leases handed out. */
	void DhcpServerGetList(Element cmd, Element resp) {
		for (Element lease : children(section("dhcpserver"), "lease")) {
			addAttributes(resp, "link", lease);
		}
	}

	void ConnectionGetList(Element cmd, Element resp) {
		for (Element c : children(section("connections"), "connection")) {
			addAttributes(resp, "connection", c);
		}
	}

	void ConnectionGetOpenFileList(Element cmd, Element resp) {
		for (Element f : children(section("openfiles"), "file")) {
			addAttributes(resp, "file", f);
		}
	}

	void DDNSGet(Element cmd, Element resp) {
		Element ddns = section("ddns");
		for (String name : new String[] { "type", "url", "user", "enable", "status" }) {
			add(resp, name, ddns.getAttribute(name));
		}
	}

	void DDNSConfig(Element cmd, Element resp) {
		for (String name : new String[] { "type", "url", "user", "password", "enable" }) {
			section("ddns").setAttribute(name, text(cmd, name) == null ? "" : text(cmd, name));
		}
	}

	// ---- system, services, alerts ----

	/** Each service's state: name is the service id the callers send, status 1 started / 0 stopped. */
	void AdminGetServiceStatus(Element cmd, Element resp) {
		String name = text(cmd, "name");
		for (Element s : children(section("services"), "service")) {
			if (name == null || name.equals(s.getAttribute("name"))) {
				Element e = add(resp, "service", null);
				add(e, "name", s.getAttribute("name"));
				add(e, "status", s.getAttribute("status"));
			}
		}
	}

	/** action 0 stops, 1 starts (2 restarts); a service is named by its id or its alias (upnp). */
	void AdminStartStopServices(Element cmd, Element resp) {
		Element s = find("services", "alias", text(cmd, "name"));
		if (s == null) {
			s = get("services", "name", text(cmd, "name"));
		}
		s.setAttribute("status", "0".equals(text(cmd, "action")) ? "0" : "1");
	}

	/** Answers each attribute of a state element as a child of the reply. */
	static void answerAttributes(Element resp, Element from) {
		for (int i = 0; i < from.getAttributes().getLength(); i++) {
			add(resp, from.getAttributes().item(i).getNodeName(), from.getAttributes().item(i).getNodeValue());
		}
	}

	/** Keeps each plain child of a set command (not the token) as an attribute of a state element. */
	static void storeChildren(Element to, Element cmd) {
		for (Element c : children(cmd, null)) {
			if (!c.getNodeName().equals("token") && children(c, null).isEmpty()) {
				to.setAttribute(c.getNodeName(), c.getTextContent());
			}
		}
	}

	/**
	 * The status page's figures, named like the StatusForm properties: disks (status 0 online,
	 * 1 offline, 2 faulty), RAIDs (0 normal, 3 degraded, 5 faulty, 4 offline) and volumes counted
	 * from the storage state.
	 */
	void AdminGetSysStatus(Element cmd, Element resp) {
		Element system = section("system");
		add(resp, "model", system.getAttribute("model_number"));
		add(resp, "serial", system.getAttribute("serial"));
		add(resp, "swVersion", system.getAttribute("sw_ver"));
		add(resp, "hwVersion", system.getAttribute("hw_ver"));
		add(resp, "build", system.getAttribute("build"));
		answerAttributes(resp, section("status"));
		String[] counts = { "disks diskOnline 0", "disks diskOffline 1", "disks diskFaulty 2", "raids raidNormal 0",
				"raids raidDegraded 3", "raids raidFaulty 5", "raids raidFailed 4", "volumes dataVolOnline 0" };
		for (String c : counts) {
			String[] f = c.split(" ");
			long n = children(section(f[0]), null).stream().filter(e -> e.getAttribute("status").equals(f[2])).count();
			add(resp, f[1], String.valueOf(n));
		}
		add(resp, "dataVolOffline",
				String.valueOf(children(section("volumes"), null).size() - Long.parseLong(text(resp, "dataVolOnline"))));
	}

	void FTPGetConfig(Element cmd, Element resp) {
		answerAttributes(resp, section("ftp"));
	}

	void FTPSetConfig(Element cmd, Element resp) {
		storeChildren(section("ftp"), cmd);
	}

	void SMBGetConfig(Element cmd, Element resp) {
		answerAttributes(resp, section("smb"));
	}

	void SMBSetConfig(Element cmd, Element resp) {
		storeChildren(section("smb"), cmd);
	}

	void PrinterInfo(Element cmd, Element resp) {
		answerAttributes(resp, section("printer"));
	}

	void EventGetSMTPConfig(Element cmd, Element resp) {
		answerAttributes(resp, section("smtp"));
		for (Element e : children(section("smtp"), "email")) {
			addAttributes(resp, "email", e);
		}
	}

	void EventSetSMTPConfig(Element cmd, Element resp) {
		Element smtp = section("smtp");
		storeChildren(smtp, cmd);
		for (Element e : children(smtp, "email")) {
			smtp.removeChild(e);
		}
		for (Element e : children(cmd, "email")) {
			Element email = add(smtp, "email", null);
			email.setAttribute("addr", text(e, "addr"));
			email.setAttribute("level", text(e, "level"));
		}
	}

	/** Sends the test mail: the stand-in records one mail per recipient in section mails. */
	void EventTestSMTP(Element cmd, Element resp) {
		for (Element e : children(cmd, "email")) {
			Element mail = add(section("mails"), "mail", null);
			mail.setAttribute("smtp", text(cmd, "smtp"));
			mail.setAttribute("sender", text(cmd, "sender"));
			mail.setAttribute("to", text(e, "addr"));
		}
	}

	void EventGetSNMPConfig(Element cmd, Element resp) {
		answerAttributes(resp, section("snmp"));
		for (Element e : children(section("snmp"), "trap")) {
			addAttributes(resp, "trap", e);
		}
	}

	/** The traps come as ip/level/trap_comm_str triples in one trap element; one is kept per ip. */
	void EventSetSNMPConfig(Element cmd, Element resp) {
		Element snmp = section("snmp");
		storeChildren(snmp, cmd);
		for (Element e : children(snmp, "trap")) {
			snmp.removeChild(e);
		}
		for (Element t : children(cmd, "trap")) {
			for (int i = 0; i < children(t, "ip").size(); i++) {
				if (!children(t, "ip").get(i).getTextContent().isEmpty()) {
					Element trap = add(snmp, "trap", null);
					trap.setAttribute("ip", children(t, "ip").get(i).getTextContent());
					trap.setAttribute("level", children(t, "level").get(i).getTextContent());
					trap.setAttribute("trap_comm_str", children(t, "trap_comm_str").get(i).getTextContent());
				}
			}
		}
	}

	/** num events of page section, sorted by column sort_by (1 number .. 6 message), sort_order 1 descending. */
	void EventGetList(Element cmd, Element resp) {
		List<Element> events = children(section("events"), "event");
		String by = new String[] { "number", "time", "id", "level", "alert", "alert" }[Integer.parseInt(text(cmd, "sort_by")) - 1];
		java.util.Comparator<Element> order = by.equals("number") ? java.util.Comparator.comparing(e -> Integer.valueOf(e.getAttribute(by)))
				: java.util.Comparator.comparing(e -> e.getAttribute(by));
		events.sort("1".equals(text(cmd, "sort_order")) ? order.reversed() : order);
		int num = Integer.parseInt(text(cmd, "num"));
		int from = Integer.parseInt(text(cmd, "section")) * num;
		add(resp, "total", String.valueOf(events.size()));
		for (Element e : events.subList(Math.min(from, events.size()), Math.min(from + num, events.size()))) {
			addAttributes(resp, "event", e);
		}
	}

	void EventGetInfo(Element cmd, Element resp) {
		answerAttributes(resp, get("events", "number", text(cmd, "number")));
	}

	void EventDelete(Element cmd, Element resp) {
		section("events").removeChild(get("events", "number", text(cmd, "number")));
	}

	void EventClean(Element cmd, Element resp) {
		for (Element e : children(section("events"), "event")) {
			section("events").removeChild(e);
		}
	}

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

	/** "1"/"0" from the 1/0 or on/off a command sends. */
	static String flag(String v) {
		return "1".equals(v) || "on".equals(v) ? "1" : "0";
	}

	/** Sets a disk's label, spare and faulty flags: the nested disk* form or the flat form. */
	void StorageSetDisk(Element cmd, Element resp) {
		List<Element> list = children(cmd, "disk");
		if (list.isEmpty()) {
			list.add(cmd);
		}
		for (Element d : list) {
			Element disk = get("disks", "dev", text(d, "dev"));
			if (text(d, "label") != null) {
				disk.setAttribute("label", text(d, "label"));
			}
			if (text(d, "spare") != null) {
				disk.setAttribute("spare", flag(text(d, "spare")));
			}
			if (text(d, "faulty") != null) {
				disk.setAttribute("status", "1".equals(flag(text(d, "faulty"))) ? "2" : "0");
			}
		}
	}

	void StorageFormatDisk(Element cmd, Element resp) {
		Element disk = get("disks", "dev", text(cmd, "dev"));
		disk.setAttribute("uuid", "d-" + disk.getAttribute("dev"));
		disk.setAttribute("label", text(cmd, "label"));
		disk.setAttribute("spare", flag(text(cmd, "spare")));
		disk.setAttribute("status", "0");
		disk.setAttribute("fs", "");
	}

	void StorageRemoveDisk(Element cmd, Element resp) {
		get("disks", "dev", text(cmd, "dev")).setAttribute("status", "1");
	}

	void StorageForceRescanDevice(Element cmd, Element resp) {
		get("disks", "dev", text(cmd, "dev")).setAttribute("status", "0");
	}

	/** Makes a RAID (md device) of these disks in pool vg, creating the pool when it is new, and its volume's folder. */
	Element newRaid(String name, String level, String vg, List<String> devs) {
		int min = "11".equals(level) ? 1 : "5".equals(level) ? 3 : "10".equals(level) ? 4 : 2;
		if (devs.size() < min) {
			throw new Failure("ERR07.001");
		}
		int n = 0;
		while (find("raids", "dev", "md" + n) != null) {
			n++;
		}
		Element raid = add(section("raids"), "raid", null);
		String[][] attrs = { { "dev", "md" + n }, { "uuid", "md" + n }, { "name", name }, { "level", level },
				{ "status", "0" }, { "usage", "0" }, { "fs", "XFS" }, { "vg", vg }, { "mount", "1" },
				{ "chunk_size", "64" }, { "disks", String.join(",", devs) } };
		for (String[] a : attrs) {
			raid.setAttribute(a[0], a[1]);
		}
		for (String dev : devs) {
			Element disk = get("disks", "dev", dev);
			disk.setAttribute("in_raid_status", "1");
			disk.setAttribute("spare", "0");
			disk.setAttribute("fs", "XFS");
			disk.setAttribute("uuid", "d-" + dev);
		}
		newPool(vg, "vg-" + raid.getAttribute("dev"));
		new File(DATA + "/" + name).mkdirs();
		return raid;
	}

	/** A new pool, unless one of this name exists. */
	void newPool(String name, String uuid) {
		if (find("pools", "name", name) == null) {
			Element pool = add(section("pools"), "vg", null);
			pool.setAttribute("name", name);
			pool.setAttribute("uuid", uuid);
			pool.setAttribute("status", "0");
		}
	}

	/** The texts of the children of e whose names start with prefix (disk1, disk2, disk0..n, ...). */
	static List<String> texts(Element e, String prefix) {
		List<String> list = new ArrayList<String>();
		for (Element c : children(e, null)) {
			if (c.getNodeName().startsWith(prefix) && !c.getTextContent().isEmpty()) {
				list.add(c.getTextContent());
			}
		}
		return list;
	}

	/** A simple volume: a RAID of disk1 and disk2 with its own pool; without a level, a disk formatted. */
	void StorageCreateVol(Element cmd, Element resp) {
		String name = text(cmd, "name");
		List<String> devs = texts(cmd, "disk");
		if (text(cmd, "level") == null) {
			Element disk = get("disks", "dev", devs.get(0));
			disk.setAttribute("label", name);
			disk.setAttribute("fs", text(cmd, "fs").toUpperCase());
			disk.setAttribute("quickntfs", java.util.Objects.toString(text(cmd, "quickntfs"), ""));
			return;
		}
		newRaid(name, text(cmd, "level"), name, devs).setAttribute("fs", text(cmd, "fs") == null ? "XFS" : text(cmd, "fs").toUpperCase());
	}

	void StorageAddSimpleVol(Element cmd, Element resp) {
		String lv = text(cmd, "lv");
		newRaid(lv, text(cmd, "level"), text(cmd, "vg") == null ? lv : text(cmd, "vg"), texts(cmd, "disk"));
	}

	/** A RAID in pool vg_name; its disk_dev_name elements come inside disks or at the top. */
	void StorageCreateRaid(Element cmd, Element resp) {
		Element disks = child(cmd, "disks");
		Element raid = newRaid(text(cmd, "label"), text(cmd, "level"), text(cmd, "vg_name"), texts(disks == null ? cmd : disks, "disk_dev_name"));
		add(resp, "uuid", raid.getAttribute("uuid"));
		add(resp, "dev", raid.getAttribute("dev"));
	}

	/** A RAID of the sent disks and level in the pool of this name, new or existing. */
	void StorageSimpleCreateVol(Element cmd, Element resp) {
		newRaid(text(cmd, "name"), text(cmd, "level"), text(cmd, "pool"), texts(cmd, "disk_dev_name"));
	}

	/** Moves the RAID pv_uuid into a pool of this name (created when new); an emptied pool goes. */
	void StorageCreateVG(Element cmd, Element resp) {
		Element raid = get("raids", "uuid", text(cmd, "pv_uuid"));
		Element old = find("pools", "name", raid.getAttribute("vg"));
		raid.setAttribute("vg", text(cmd, "name"));
		newPool(text(cmd, "name"), "vg-" + raid.getAttribute("dev"));
		if (old != null && find("raids", "vg", old.getAttribute("name")) == null) {
			old.getParentNode().removeChild(old);
		}
	}

	/** The pool with this name or uuid. */
	Element pool(String nameOrUuid) {
		Element vg = find("pools", "name", nameOrUuid);
		return vg != null ? vg : get("pools", "uuid", nameOrUuid);
	}

	/** Removes a RAID and frees its disks. */
	void removeRaid(Element raid) {
		for (String dev : raid.getAttribute("disks").split(",")) {
			Element disk = get("disks", "dev", dev);
			disk.setAttribute("in_raid_status", "0");
			disk.setAttribute("fs", "");
		}
		raid.getParentNode().removeChild(raid);
	}

	/** Removes every element of a section whose attribute has this value. */
	void removeAll(String section, String attr, String value) {
		for (Element e : children(section(section), null)) {
			if (e.getAttribute(attr).equals(value)) {
				e.getParentNode().removeChild(e);
			}
		}
	}

	/** Removes a pool with its RAIDs, volumes, snapshots and schedules. */
	void StorageDeleteVG(Element cmd, Element resp) {
		Element vg = pool(text(cmd, "vg_name"));
		String name = vg.getAttribute("name");
		for (Element raid : children(section("raids"), "raid")) {
			if (raid.getAttribute("vg").equals(name)) {
				removeRaid(raid);
			}
		}
		removeAll("volumes", "vg_name", name);
		removeAll("snapshots", "vg_name", name);
		removeAll("schedules", "vg_name", name);
		vg.getParentNode().removeChild(vg);
	}

	/** Deletes a simple volume (its RAID, and its pool when that is left empty); for a lone disk, its file system. */
	void StorageDeleteVol(Element cmd, Element resp) {
		Element raid = find("raids", "name", text(cmd, "name"));
		if (raid == null) {
			get("disks", "dev", text(cmd, "dev")).setAttribute("fs", "");
			return;
		}
		String vg = raid.getAttribute("vg");
		removeRaid(raid);
		if (find("raids", "vg", vg) == null) {
			Element c = state.createElement("cmd");
			add(c, "vg_name", vg);
			StorageDeleteVG(c, resp);
		}
	}

	/** Sum of an attribute over the elements of a section whose attr has this value. */
	long sum(String section, String attr, String value, String what) {
		long total = 0;
		for (Element e : children(section(section), null)) {
			if (e.getAttribute(attr).equals(value)) {
				total += Long.parseLong(e.getAttribute(what));
			}
		}
		return total;
	}

	/** A RAID as the pool and RAID pages read it (level also as raid_level, dev also as name). */
	Element addRaid(Element parent, String name, Element raid) {
		Element e = addAttributes(parent, name, raid);
		add(e, "size", String.valueOf(raidSize(raid)));
		add(e, "free_space", "0");
		add(e, "raid_level", raid.getAttribute("level"));
		add(e, "label", raid.getAttribute("name"));
		add(e, "max_disks", String.valueOf(raid.getAttribute("disks").split(",").length));
		add(e, "type", "0");
		return e;
	}

	/** A pool with its size and free space (KB) and, when pvs, its RAIDs as pv. */
	Element addPool(Element parent, Element vg, boolean pvs) {
		Element e = addAttributes(parent, "vg", vg);
		String name = vg.getAttribute("name");
		long size = 0;
		int n = 0;
		for (Element raid : children(section("raids"), "raid")) {
			if (raid.getAttribute("vg").equals(name)) {
				size += raidSize(raid);
				n++;
				if (pvs) {
					addRaid(e, "pv", raid);
				}
			}
		}
		add(e, "size", String.valueOf(size));
		add(e, "free_space", String.valueOf(size - sum("volumes", "vg_name", name, "size") - sum("snapshots", "vg_name", name, "size")));
		add(e, "pv_number", String.valueOf(n));
		return e;
	}

	void StorageGetVGList(Element cmd, Element resp) {
		for (Element vg : children(section("pools"), "vg")) {
			addPool(resp, vg, true);
		}
	}

	void StorageGetVGNameList(Element cmd, Element resp) {
		for (Element vg : children(section("pools"), "vg")) {
			addPool(resp, vg, false);
		}
	}

	/** Pools with their volumes. */
	void StorageGetVGLVList(Element cmd, Element resp) {
		for (Element vg : children(section("pools"), "vg")) {
			Element e = addPool(resp, vg, false);
			for (Element lv : children(section("volumes"), "lv")) {
				if (lv.getAttribute("vg_name").equals(vg.getAttribute("name"))) {
					addVolume(e, lv);
				}
			}
		}
	}

	Element addVolume(Element parent, Element lv) {
		Element e = addAttributes(parent, "lv", lv);
		add(e, "free_space", String.valueOf(Long.parseLong(lv.getAttribute("size")) / 2));
		return e;
	}

	/** Moves the children of a reply element up into the reply itself. */
	static void flatten(Element e) {
		while (e.getFirstChild() != null) {
			e.getParentNode().insertBefore(e.getFirstChild(), e);
		}
		e.getParentNode().removeChild(e);
	}

	/** One pool: its fields at the top, its RAIDs as pv, and the disks free to add as free_disk. */
	void StorageGetVG(Element cmd, Element resp) {
		Element vg = pool(text(cmd, "vg_name"));
		flatten(addPool(resp, vg, true));
		disks(add(resp, "free_disk", null), true);
	}

	/** One RAID with its disks. */
	void StorageGetRaid(Element cmd, Element resp) {
		Element raid = get("raids", "dev", text(cmd, "dev"));
		flatten(addRaid(resp, "raid", raid));
		for (String dev : raid.getAttribute("disks").split(",")) {
			addAttributes(resp, "disk", get("disks", "dev", dev));
		}
	}

	/** The resync of a new RAID advances by half on each poll. */
	void StorageGetResync(Element cmd, Element resp) {
		Element raid = get("raids", "dev", text(cmd, "raid"));
		int percent = Math.min(100, Integer.parseInt("0" + raid.getAttribute("sync")) + 50);
		raid.setAttribute("sync", String.valueOf(percent));
		add(resp, "percent", String.valueOf(percent));
		add(resp, "time_remain", String.valueOf((100 - percent) / 10));
	}

	/** Adds a RAID of the given disks to an existing pool (named by uuid). */
	void StorageInsertRaid(Element cmd, Element resp) {
		Element vg = pool(text(cmd, "vg_name"));
		newRaid(text(cmd, "label"), text(cmd, "level"), vg.getAttribute("name"), texts(child(cmd, "disks"), "dev"));
	}

	/** Moves the RAIDs and volumes of the pools named by the second and later uuids into the first. */
	void StorageMergeVG(Element cmd, Element resp) {
		List<String> uuids = texts(cmd, "uuid");
		String into = pool(uuids.get(0)).getAttribute("name");
		for (String uuid : uuids.subList(1, uuids.size())) {
			Element vg = pool(uuid);
			for (String section : new String[] { "raids", "volumes", "snapshots", "schedules" }) {
				for (Element e : children(section(section), null)) {
					String attr = e.hasAttribute("vg") ? "vg" : "vg_name";
					if (e.getAttribute(attr).equals(vg.getAttribute("name"))) {
						e.setAttribute(attr, into);
					}
				}
			}
			vg.getParentNode().removeChild(vg);
		}
	}

	/** A pool's free space in KB. */
	long free(String vg) {
		long size = 0;
		for (Element raid : children(section("raids"), "raid")) {
			if (raid.getAttribute("vg").equals(vg)) {
				size += raidSize(raid);
			}
		}
		return size - sum("volumes", "vg_name", vg, "size") - sum("snapshots", "vg_name", vg, "size");
	}

	/** The volume named lv_name (or name) in the pool named vg_name (by name or uuid). */
	Element volume(Element cmd) {
		String vg = pool(text(cmd, "vg_name")).getAttribute("name");
		String name = text(cmd, text(cmd, "lv_name") != null ? "lv_name" : "name");
		for (Element lv : children(section("volumes"), "lv")) {
			if (lv.getAttribute("name").equals(name) && lv.getAttribute("vg_name").equals(vg)) {
				return lv;
			}
		}
		throw new Failure("ERR999");
	}

	void StorageCreateLV(Element cmd, Element resp) {
		String vg = pool(text(cmd, "vg_name")).getAttribute("name");
		if (Long.parseLong(text(cmd, "size")) > free(vg)) {
			throw new Failure("ERR07.002");
		}
		Element lv = add(section("volumes"), "lv", null);
		lv.setAttribute("name", text(cmd, "lv_name"));
		lv.setAttribute("vg_name", vg);
		lv.setAttribute("size", text(cmd, "size"));
		lv.setAttribute("status", "0");
	}

	void StorageGrowLV(Element cmd, Element resp) {
		Element lv = volume(cmd);
		if (Long.parseLong(text(cmd, "size")) - Long.parseLong(lv.getAttribute("size")) > free(lv.getAttribute("vg_name"))) {
			throw new Failure("ERR07.002");
		}
		lv.setAttribute("size", text(cmd, "size"));
	}

	void StorageLVRename(Element cmd, Element resp) {
		Element lv = volume(cmd);
		for (String section : new String[] { "snapshots", "schedules" }) {
			for (Element e : children(section(section), null)) {
				if (e.getAttribute("lv_name").equals(lv.getAttribute("name")) && e.getAttribute("vg_name").equals(lv.getAttribute("vg_name"))) {
					e.setAttribute("lv_name", text(cmd, "new_name"));
				}
			}
		}
		lv.setAttribute("name", text(cmd, "new_name"));
	}

	/** Removes a volume with its snapshots and schedules, or a snapshot. */
	void StorageDeleteLV(Element cmd, Element resp) {
		String vg = pool(text(cmd, "vg_name")).getAttribute("name");
		Element snap = find("snapshots", "name", text(cmd, "lv_name"));
		if (snap != null && snap.getAttribute("vg_name").equals(vg)) {
			snap.getParentNode().removeChild(snap);
			return;
		}
		Element lv = volume(cmd);
		for (String section : new String[] { "snapshots", "schedules" }) {
			for (Element e : children(section(section), null)) {
				if (e.getAttribute("lv_name").equals(lv.getAttribute("name")) && e.getAttribute("vg_name").equals(vg)) {
					e.getParentNode().removeChild(e);
				}
			}
		}
		lv.getParentNode().removeChild(lv);
	}

	void StorageDiagnoseLV(Element cmd, Element resp) {
		Element lv = volume(cmd);
		add(resp, "log_file", "Checking " + lv.getAttribute("vg_name") + "/" + lv.getAttribute("name") + " (level " + text(cmd, "level") + "): no errors found.");
	}

	/** Takes a snapshot of a volume now (for a schedule: in its name). */
	Element snapshot(Element cmd, String size, String schedule) {
		Element lv = volume(cmd);
		int n = 0;
		while (find("snapshots", "name", lv.getAttribute("name") + "_snap" + n) != null) {
			n++;
		}
		Element snap = add(section("snapshots"), "snapshot", null);
		String[][] attrs = { { "name", lv.getAttribute("name") + "_snap" + n }, { "lv_name", lv.getAttribute("name") },
				{ "vg_name", lv.getAttribute("vg_name") }, { "vg_uuid", pool(lv.getAttribute("vg_name")).getAttribute("uuid") },
				{ "mount_point", text(cmd, "mount_point") }, { "size", size }, { "free_space", size }, { "status", "0" },
				{ "time", new java.text.SimpleDateFormat("yyyyMMddHHmmss").format(new java.util.Date()) },
				{ "auto_grow", text(cmd, "auto_grow") }, { "schedule", schedule } };
		for (String[] a : attrs) {
			snap.setAttribute(a[0], a[1]);
		}
		// the volume's folder (its pool's simple volume) as it is now, under /snapshot
		copy(new File(DATA + "/" + lv.getAttribute("vg_name")), new File(DATA + "/snapshot/" + snap.getAttribute("name")));
		return snap;
	}

	/** A snapshot size as the device takes it: a whole number of KB above 0. */
	static void snapSize(String size) {
		if (size == null || !size.matches("[1-9][0-9]*")) {
			throw new Failure("ERR07.003");
		}
	}

	void StorageCreateSnapshot(Element cmd, Element resp) {
		snapSize(text(cmd, "size"));
		snapshot(cmd, text(cmd, "size"), "");
	}

	/** A schedule; its first snapshot is taken at once. */
	void StorageCreateSnapshotSchedule(Element cmd, Element resp) {
		snapSize(text(cmd, "snapshot_size"));
		Element lv = volume(cmd);
		Element sched = add(section("schedules"), "schedule", null);
		for (String name : new String[] { "name", "lv_name", "mount_point", "snapshot_size", "auto_grow", "retain", "time", "repeat" }) {
			sched.setAttribute(name, text(cmd, name));
		}
		sched.setAttribute("vg_name", lv.getAttribute("vg_name"));
		sched.setAttribute("status", "1");
		snapshot(cmd, text(cmd, "snapshot_size"), text(cmd, "name"));
	}

	/** A schedule with the free space of its pool and the size of its volume. */
	Element addSchedule(Element parent, Element sched) {
		Element e = addAttributes(parent, "schedule", sched);
		add(e, "vg_free_space", String.valueOf(free(sched.getAttribute("vg_name"))));
		add(e, "lv_size", get("volumes", "name", sched.getAttribute("lv_name")).getAttribute("size"));
		return e;
	}

	/** Each volume with its pool, snapshots and schedules. */
	void StorageGetLVSnapSchedList(Element cmd, Element resp) {
		for (Element lv : children(section("volumes"), "lv")) {
			Element e = addVolume(resp, lv);
			addPool(e, pool(lv.getAttribute("vg_name")), false);
			for (Element snap : children(section("snapshots"), "snapshot")) {
				if (snap.getAttribute("lv_name").equals(lv.getAttribute("name")) && snap.getAttribute("vg_name").equals(lv.getAttribute("vg_name"))) {
					addAttributes(e, "snapshot", snap);
				}
			}
			for (Element sched : children(section("schedules"), "schedule")) {
				if (sched.getAttribute("lv_name").equals(lv.getAttribute("name")) && sched.getAttribute("vg_name").equals(lv.getAttribute("vg_name"))) {
					addSchedule(e, sched);
				}
			}
		}
	}

	void StorageGetSnapshot(Element cmd, Element resp) {
		addAttributes(resp, "snapshot", get("snapshots", "name", text(cmd, "sv_name")));
	}

	/** Rolls a volume back to a snapshot: the device notes which one on the volume. */
	void StorageRollbackSnapshot(Element cmd, Element resp) {
		Element snap = get("snapshots", "name", text(cmd, "sv_name"));
		get("volumes", "name", snap.getAttribute("lv_name")).setAttribute("rollback", snap.getAttribute("name"));
	}

	/** A schedule with its volume, pool and snapshots. */
	void StorageGetSnapSched(Element cmd, Element resp) {
		Element sched = get("schedules", "name", text(cmd, "name"));
		flatten(addSchedule(resp, sched));
		addVolume(resp, get("volumes", "name", sched.getAttribute("lv_name")));
		addPool(resp, pool(sched.getAttribute("vg_name")), false);
		for (Element snap : children(section("snapshots"), "snapshot")) {
			if (snap.getAttribute("schedule").equals(sched.getAttribute("name"))) {
				addAttributes(resp, "snapshot", snap);
			}
		}
	}

	void StorageUpdateSnapshotSchedule(Element cmd, Element resp) {
		Element sched = get("schedules", "name", text(cmd, "name"));
		for (String name : new String[] { "mount_point", "snapshot_size", "auto_grow", "retain", "time", "repeat" }) {
			sched.setAttribute(name, text(cmd, name));
		}
	}

	/** Activates (mode 1) or deactivates (mode 0) a schedule. */
	void StorageManSnapSched(Element cmd, Element resp) {
		get("schedules", "name", text(cmd, "name")).setAttribute("status", text(cmd, "mode"));
	}

	/** Deletes a schedule and, with delete_snap 1, its snapshots. */
	void StorageDeleteSnapshotSchedule(Element cmd, Element resp) {
		Element sched = get("schedules", "name", text(cmd, "name"));
		if ("1".equals(text(cmd, "delete_snap"))) {
			removeAll("snapshots", "schedule", sched.getAttribute("name"));
		}
		sched.getParentNode().removeChild(sched);
	}

	/** The simple volumes: one per RAID, with its file system, pool and size in GB; and snapshot when there are snapshots. */
	void StorageGetVolList(Element cmd, Element resp) {
		for (Element r : children(section("raids"), "raid")) {
			add(addAttributes(resp, "raid", r), "size", String.valueOf(raidSize(r) / 1024 / 1024));
		}
		if (!children(section("snapshots"), "snapshot").isEmpty()) {
			add(add(resp, "raid", null), "name", "snapshot");
		}
	}

	// ---- download and media ----

	/** A download task of the list, as DLGetTaskList answers it. */
	static final String[] TASK = { "task_id", "task_type", "filename", "status", "rate", "transferred_size",
			"total_size", "seed_conn", "seedname", "eta" };

	/** Tasks of type BT or ED (or ALL); a type's list needs its service (5 BT, 9 eMule) started. */
	void DLGetTaskList(Element cmd, Element resp) {
		String type = text(cmd, "type");
		for (String t : new String[] { "BT", "ED" }) {
			if ((t.equals(type) || "ALL".equals(type)) && !"1".equals(find("services", "name", t.equals("BT") ? "5" : "9").getAttribute("status"))) {
				throw new Failure("01.15.008");
			}
		}
		Element rate = add(resp, "total_rate", null);
		int total = 0;
		for (Element task : children(section("dltasks"), "task")) {
			if ("ALL".equals(type) || task.getAttribute("task_type").equals(type) || "HTTP".equals(task.getAttribute("task_type")) && "BT".equals(type)) {
				Element e = add(resp, "task", null);
				for (String name : TASK) {
					add(e, name, task.getAttribute(name));
				}
				total += Integer.parseInt(task.getAttribute("rate"));
			}
		}
		rate.setTextContent(String.valueOf(total));
	}

	/** action 1 pauses, 2 starts, 3 deletes the task and its data, 4 the task only; task_ids space-separated. */
	void DLTaskCtrl(Element cmd, Element resp) {
		for (String id : text(cmd, "task_ids").trim().split("\\s+")) {
			Element task = get("dltasks", "task_id", id);
			String action = text(cmd, "action");
			if ("3".equals(action) || "4".equals(action)) {
				task.getParentNode().removeChild(task);
			} else {
				task.setAttribute("status", "2".equals(action) ? "2" : "0");
				task.setAttribute("rate", "0");
			}
		}
	}

	/** A new task, connecting, named from the .torrent in /var/log/temp, the URL or the ed2k link. */
	void DLCreateTask(Element cmd, Element resp) throws Exception {
		String type = text(cmd, "type");
		if ("BT".equals(type)) {
			String seed = text(child(cmd, "bt"), "seed_name");
			String torrent = new String(java.nio.file.Files.readAllBytes(java.nio.file.Paths.get("/var/log/temp", seed)), "ISO-8859-1");
			String name = bencode(torrent, "name");
			if (name == null) {
				throw new Failure("01.15.003");
			}
			Element task = newTask(type, new String(name.getBytes("ISO-8859-1"), "UTF-8"), bencode(torrent, "length"));
			task.setAttribute("seedname", seed);
			task.setAttribute("url", bencode(torrent, "announce"));
			task.setAttribute("comment", bencode(torrent, "comment"));
			String date = bencode(torrent, "creation date");
			task.setAttribute("date", date == null ? "" : new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm").format(new java.util.Date(1000 * Long.parseLong(date))));
			task.setAttribute("piece", bencode(torrent, "piece length"));
			task.setAttribute("count", "1");
			Element file = add(task, "file", null);
			file.setAttribute("id", "0");
			file.setAttribute("name", task.getAttribute("filename"));
			file.setAttribute("size", task.getAttribute("total_size"));
			file.setAttribute("percent", "0");
		} else if ("HTTP".equals(type)) {
			String url = text(child(cmd, "http"), "url");
			newTask(type, url.replaceAll("[?#].*", "").replaceAll(".*/", ""), "0");
		} else {
			for (Element link : children(child(cmd, "donkey"), "ed2k")) {
				String[] f = link.getTextContent().split("\\|");
				newTask(type, f[2], f[3]);
			}
		}
	}

	Element newTask(String type, String name, String size) {
		Element tasks = section("dltasks");
		Element task = add(tasks, "task", null);
		for (String attr : TASK) {
			task.setAttribute(attr, "0");
		}
		task.setAttribute("task_id", tasks.getAttribute("next"));
		tasks.setAttribute("next", String.valueOf(Integer.parseInt(tasks.getAttribute("next")) + 1));
		task.setAttribute("task_type", type);
		task.setAttribute("filename", name);
		task.setAttribute("status", "1");
		task.setAttribute("total_size", size == null ? "0" : size);
		task.setAttribute("seedname", "");
		task.setAttribute("eta", "-");
		return task;
	}

	/** The value of key in a bencoded (.torrent) text, string or integer; null when absent. */
	static String bencode(String s, String key) {
		java.util.regex.Matcher m = java.util.regex.Pattern.compile(key.length() + ":" + key + "(?:i(-?\\d+)e|(\\d+):)").matcher(s);
		if (!m.find()) {
			return null;
		}
		return m.group(1) != null ? m.group(1) : s.substring(m.end(), m.end() + Integer.parseInt(m.group(2)));
	}

	void DLSeedInfo(Element cmd, Element resp) {
		Element task = get("dltasks", "task_id", text(cmd, "id"));
		for (String[] n : new String[][] { { "name", "filename" }, { "date", "date" }, { "url", "url" }, { "count", "count" },
				{ "size", "total_size" }, { "piece", "piece" }, { "comment", "comment" } }) {
			add(resp, n[0], task.getAttribute(n[1]));
		}
		long total = Long.parseLong(task.getAttribute("total_size"));
		add(resp, "percent", total == 0 ? "0" : String.valueOf(100 * Long.parseLong(task.getAttribute("transferred_size")) / total));
	}

	void DLGetFileInfo(Element cmd, Element resp) {
		for (Element file : children(get("dltasks", "task_id", text(cmd, "id")), "file")) {
			addAttributes(resp, "file", file);
		}
	}

	/** The BT and eMule settings (type ALL, BT or ED); exist tells whether the folder is under /data. */
	void DLGetConfig(Element cmd, Element resp) {
		Element conf = section("dlconfig");
		String type = text(cmd, "type");
		if ("ALL".equals(type) || "BT".equals(type)) {
			Element bt = add(resp, "bt", null);
			add(bt, "download_path", conf.getAttribute("bt_path"));
			add(bt, "exist", new File("/data" + conf.getAttribute("bt_path")).isDirectory() ? "1" : "0");
			add(bt, "BTclient_port", conf.getAttribute("bt_port"));
			for (String name : new String[] { "max_uprate", "max_downrate", "downrate_enable", "uprate_enable" }) {
				add(bt, name, conf.getAttribute("bt_" + name));
			}
		}
		if ("ALL".equals(type) || "ED".equals(type)) {
			Element ed = add(resp, "donkey", null);
			add(ed, "Donkeyclient_port", conf.getAttribute("ed_port"));
			add(ed, "download_path", conf.getAttribute("ed_path"));
			add(ed, "exist", new File("/data" + conf.getAttribute("ed_path")).isDirectory() ? "1" : "0");
			add(ed, "max_uprate", conf.getAttribute("ed_max_uprate"));
			add(ed, "max_downrate", conf.getAttribute("ed_max_downrate"));
		}
	}

	/** Sets a type's download_path, or its port (1-65535, BT also low:high) and rates (whole KB/s). */
	void DLConfig(Element cmd, Element resp) {
		String prefix = "BT".equals(text(cmd, "type")) ? "bt_" : "ed_";
		Element conf = section("dlconfig");
		if (child(cmd, "download_path") != null) {
			conf.setAttribute(prefix + "path", text(cmd, "download_path"));
			return;
		}
		Element set = child(cmd, prefix.equals("bt_") ? "bt" : "donkey");
		for (String port : (text(set, "port") + ":1").split(":")) {
			if (!port.matches("\\d{1,5}") || Integer.parseInt(port) < 1 || Integer.parseInt(port) > 65535) {
				throw new Failure("01.15.005");
			}
		}
		if (!text(set, "max_uprate").matches("\\d{1,6}") || !text(set, "max_downrate").matches("\\d{1,6}")) {
			throw new Failure("01.15.006");
		}
		for (Element e : children(set, null)) {
			conf.setAttribute(prefix + e.getNodeName(), e.getTextContent());
		}
	}

	static final String[] SCHEDULE = { "task_schedule", "start_time", "stop_time", "completed_action" };

	void DLGetSchedule(Element cmd, Element resp) {
		for (String name : SCHEDULE) {
			add(resp, name, section("dlschedule").getAttribute(name));
		}
	}

	void DLSchedule(Element cmd, Element resp) {
		for (String name : SCHEDULE) {
			section("dlschedule").setAttribute(name, text(cmd, name));
		}
	}

	static final String[] MEDIA = { "server_name", "scan_time", "video_path", "music_path", "photo_path" };

	/** The media (UPnP AV) server's settings; its status is the state of service 7. */
	void MediaServerGetConf(Element cmd, Element resp) {
		add(resp, "status", find("services", "name", "7").getAttribute("status"));
		for (String name : MEDIA) {
			add(resp, name, section("mediaserver").getAttribute(name));
		}
	}

	void MediaServerSetConf(Element cmd, Element resp) {
		for (String name : MEDIA) {
			section("mediaserver").setAttribute(name, text(cmd, name));
		}
	}

	void MediaServerStartStop(Element cmd, Element resp) {
		find("services", "name", "7").setAttribute("status", "start".equals(text(cmd, "action")) ? "1" : "0");
	}

	/** The iTunes server's scan flag, description and folders (exist: the folder is under /data). */
	void MediaItuneGetConf(Element cmd, Element resp) {
		Element itune = section("itune");
		add(resp, "scan", itune.getAttribute("scan"));
		add(resp, "desc", itune.getAttribute("desc"));
		for (Element p : children(itune, "pathinfo")) {
			Element e = add(resp, "pathinfo", null);
			add(e, "path", p.getAttribute("path"));
			add(e, "exist", new File("/data" + p.getAttribute("path")).isDirectory() ? "1" : "0");
		}
	}

	void MediaItuneSetConf(Element cmd, Element resp) {
		Element itune = section("itune");
		itune.setAttribute("scan", text(cmd, "scan"));
		itune.setAttribute("desc", text(cmd, "desc"));
		for (Element p : children(itune, "pathinfo")) {
			itune.removeChild(p);
		}
		for (Element p : children(cmd, "path")) {
			add(itune, "pathinfo", null).setAttribute("path", p.getTextContent());
		}
	}

	// ---- wizard, update, power, restore, logs, backup ----

	/** Records a maintenance request in the state and returns its element. */
	Element record(String name, Element cmd, String... fields) {
		Element e = add(section("maintenance"), name, null);
		for (String f : fields) {
			e.setAttribute(f, text(cmd, f) == null ? "" : text(cmd, f));
		}
		return e;
	}

	/** Writes the state, gzipped, to a file, as the device's log bundle and backup. */
	void writeState(File file) throws Exception {
		file.getParentFile().mkdirs();
		try (OutputStream os = new java.util.zip.GZIPOutputStream(new java.io.FileOutputStream(file))) {
			TransformerFactory.newInstance().newTransformer().transform(new DOMSource(state), new StreamResult(os));
		}
	}

	static final String[] TIME = { "date", "time", "time_zone", "ntp_enabled", "ntp_server" };

	void TimeGetConfig(Element cmd, Element resp) {
		for (String name : TIME) {
			add(resp, name, section("time").getAttribute(name));
		}
	}

	void TimeSetConfig(Element cmd, Element resp) {
		for (String name : TIME) {
			if (text(cmd, name) != null) {
				section("time").setAttribute(name, text(cmd, name));
			}
		}
	}

	void TimeGetZoneList(Element cmd, Element resp) {
		for (Element zone : children(section("time"), "zone")) {
			add(resp, "time_zone", zone.getAttribute("name"));
		}
	}

	/** Ends the wizard: a device in wizard mode starts normally from now on. */
	void AdminWizardFinish(Element cmd, Element resp) {
		record("wizard", cmd, "dhcp", "vg_name", "lv_name", "vol");
		if ("wizard".equals(section("system").getAttribute("mode"))) {
			section("system").setAttribute("mode", "normal");
		}
	}

	void InstallCreateRoot(Element cmd, Element resp) {
		record("root", cmd);
	}

	/** Records the image to install with the size of the uploaded file. */
	void InstallUpdateFlash(Element cmd, Element resp) {
		record("flash", cmd, "path").setAttribute("size", String.valueOf(new File(text(cmd, "path")).length()));
	}

	/** Power control changes nothing on this machine: the request is recorded. */
	void AdminPowerCtrl(Element cmd, Element resp) {
		record("power", cmd, "mode");
	}

	void AdminRestoreConf(Element cmd, Element resp) {
		record("restore", cmd, "type", "action").setAttribute("size", String.valueOf(new File(text(cmd, "type")).length()));
	}

	/** The log bundle goes to the webapp's /tmp (target/web-extra is one of its folders), where LogCreateAction reads it. */
	void AdminCreateTechLog(Element cmd, Element resp) throws Exception {
		String name = "techlog-" + text(cmd, "level") + "days.xml.gz";
		writeState(new File("target/web-extra/tmp", name));
		record("techlog", cmd, "level").setAttribute("log_path", name);
		add(resp, "log_path", name);
	}

	/** The backup goes to /var/tmp/gui, where ConfigBackupAction reads it. */
	void AdminBakConf(Element cmd, Element resp) throws Exception {
		String path = "/var/tmp/gui/config-backup.xml.gz";
		writeState(new File(path));
		record("backup", cmd).setAttribute("path", path);
		add(resp, "path", path);
	}
}
