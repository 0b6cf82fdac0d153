/*
 * Base class for HTTP tests against the whole webapp. The first @Before across all subclasses
 * starts the Device and Jetty, and it records the base URL in a static field that every later test
 * reuses. Each test instance keeps its own cookie map, so login state never leaks between tests.
 * get, post and upload all go through request, which follows redirects, stores cookies, saves the
 * body in page and fails unless the final status is 200.
 */
package org.welbenia;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.util.resource.ResourceCollection;
import org.eclipse.jetty.webapp.WebAppContext;
import org.junit.Before;

import stubs.Device;

/**
 * Runs the webapp (web.xml, struts-config.xml, the precompiled pages) in an in-process Jetty with
 * the device stand-in on 127.0.0.1:30000, once per test run, and drives it over HTTP as a browser
 * would. Each test gets a new browser session.
 */
public abstract class WebTest {

	/**
	 * Shared by every subclass, so tests can inspect or steer the device the webapp talks to.
	 */
	protected static Device device;

	/**
	 * Null until the server is up. It doubles as the flag that start-up has already happened.
	 */
	private static String base;

	/** The session cookie of this test's browser. */
	private final Map<String, String> cookies = new HashMap<String, String>();

	/** The last page read. */
	protected String page;

	/**
	 * It runs before every test, but only the first call does any work.
	 */
	@Before
	public void startOnce() throws Exception {
		// The lock on the class makes sure that, even with tests running in parallel, only one
		// thread starts the Device and Jetty.
		synchronized (WebTest.class) {
			if (base == null) {
				device = Device.start(new File("stubs/device.xml"));
				Server server = new Server();
				ServerConnector connector = new ServerConnector(server);
				// No port is set, so Jetty binds a free one. It is read back after start.
				connector.setHost("127.0.0.1");
				server.addConnector(connector);
				WebAppContext app = new WebAppContext("src/main/webapp", "/");
				// Resources are looked up in this order, with the first match winning, so files in
				// stubs/web and target/web-extra only fill in what src/main/webapp lacks.
				app.setBaseResource(new ResourceCollection(new String[] { "src/main/webapp", "stubs/web", "target/web-extra" }));
				// Classes are loaded from the test classpath first, so the webapp and the tests
				// share the same loaded classes.
				app.setParentLoaderPriority(true);
				server.setHandler(app);
				server.start();
				// getLocalPort is only known after start, which is why base is built last.
				base = "http://127.0.0.1:" + connector.getLocalPort() + "/";
			}
		}
	}

	/** Logs in with the stand-in's admin user and password. */
	protected String login() throws Exception {
		return post("Login.do", "username", "admin", "password", "admin");
	}

	protected String get(String path) throws Exception {
		return request(path, "GET", null, null);
	}

	/** Posts name/value pairs as a form does. */
	protected String post(String path, String... params) throws Exception {
		StringBuilder body = new StringBuilder();
		// params must alternate name and value; an odd count throws when the loop reads the
		// missing value. Both the name and the value are URL-encoded as UTF-8, so "a b" becomes
		// "a+b".
		for (int i = 0; i < params.length; i += 2) {
			if (body.length() > 0) {
				body.append('&');
			}
			body.append(URLEncoder.encode(params[i], "UTF-8")).append('=')
					.append(URLEncoder.encode(params[i + 1], "UTF-8"));
		}
		return request(path, "POST", "application/x-www-form-urlencoded", body.toString().getBytes("UTF-8"));
	}

	/** Posts a multipart form with one file and the given name/value pairs. */
	protected String upload(String path, String field, String fileName, byte[] content, String... params)
			throws Exception {
		// The boundary is fixed, so neither the content nor any value may contain it.
		String boundary = "----WebTestBoundary7MA4YWxkTrZu0gW";
		ByteArrayOutputStream body = new ByteArrayOutputStream();
		for (int i = 0; i < params.length; i += 2) {
			body.write(("--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + params[i] + "\"\r\n\r\n"
					+ params[i + 1] + "\r\n").getBytes("UTF-8"));
		}
		// The plain fields go first, then the one file part. The closing line ends with "--",
		// which marks the last part.
		body.write(("--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + field + "\"; filename=\""
				+ fileName + "\"\r\nContent-Type: application/octet-stream\r\n\r\n").getBytes("UTF-8"));
		body.write(content);
		body.write(("\r\n--" + boundary + "--\r\n").getBytes("UTF-8"));
		return request(path, "POST", "multipart/form-data; boundary=" + boundary, body.toByteArray());
	}

	/** Sends a request, follows redirects, keeps the session cookie and returns the page. */
	private String request(String path, String method, String type, byte[] body) throws Exception {
		// A path starting with "http" is used as given, and anything else is relative to base.
		URL url = new URL(path.startsWith("http") ? path : base + path);
		// Each pass is one request. Five redirects in a row end the loop and fail the test.
		for (int hop = 0; hop < 5; hop++) {
			HttpURLConnection c = (HttpURLConnection) url.openConnection();
			// Redirects are followed by hand, so the cookies from each hop are stored and sent
			// with the next one.
			c.setInstanceFollowRedirects(false);
			c.setRequestMethod(method);
			StringBuilder cookie = new StringBuilder();
			for (Map.Entry<String, String> e : cookies.entrySet()) {
				cookie.append(cookie.length() > 0 ? "; " : "").append(e.getKey()).append('=').append(e.getValue());
			}
			if (cookie.length() > 0) {
				c.setRequestProperty("Cookie", cookie.toString());
			}
			if (body != null) {
				c.setDoOutput(true);
				c.setRequestProperty("Content-Type", type);
				OutputStream out = c.getOutputStream();
				out.write(body);
				out.close();
			}
			// Cookies are read from every response, including redirects, so a session set on a 302
			// is kept. "JSESSIONID=abc; Path=/" stores JSESSIONID with the value abc, and any
			// attributes are dropped.
			List<String> set = c.getHeaderFields().get("Set-Cookie");
			if (set != null) {
				for (String s : set) {
					String pair = s.split(";", 2)[0];
					cookies.put(pair.substring(0, pair.indexOf('=')), pair.substring(pair.indexOf('=') + 1));
				}
			}
			int code = c.getResponseCode();
			if (code / 100 == 3) {
				url = new URL(url, c.getHeaderField("Location"));
				// After a redirect the next request is a GET with no body, as a browser does after
				// a form POST.
				method = "GET";
				body = null;
				continue;
			}
			// Status codes of 400 and above carry their body on the error stream, which may be
			// null.
			InputStream in = code >= 400 ? c.getErrorStream() : c.getInputStream();
			ByteArrayOutputStream bytes = new ByteArrayOutputStream();
			if (in != null) {
				byte[] buf = new byte[8192];
				int n;
				while ((n = in.read(buf)) > 0) {
					bytes.write(buf, 0, n);
				}
			}
			page = bytes.toString("UTF-8");
			// Any final status other than 200 fails the test, and the message includes the page so
			// the failure can be diagnosed.
			assertTrue(code + " for " + url + ":\n" + page, code == 200);
			return page;
		}
		throw new AssertionError("too many redirects: " + path);
	}

	/** Asserts that the last page read contains this text. */
	protected void assertPage(String text) {
		assertTrue("page lacks \"" + text + "\":\n" + page, page.contains(text));
	}
}
