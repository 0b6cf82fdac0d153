/*
 * Accepts an uploaded image file over HTTP, saves it to disk, then runs an install step on it
 * while the browser polls for progress. doPost sends logged-in requests, by the parameter c, to a
 * status report, to a status report followed by clearing, or to uploadImageHttp. uploadImageHttp
 * parses the multipart body itself and streams the file part through a MonitoredOutputStream tied
 * to an UploadListener. Progress is shared through the session: the listener status under
 * FILE_UPLOAD_STATS and a byte-count string under bytesRead, which doStatus renders as HTML
 * fragments. After saving, doInstall sets static flags around InstallDAO.softUpdate so that status
 * polls can tell the install phases apart.
 */
package org.welbenia.update;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.Locale;

import javax.servlet.ServletException;
import javax.servlet.ServletInputStream;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.commons.fileupload.DiskFileUpload;
import org.apache.commons.fileupload.FileItem;
import org.apache.commons.fileupload.FileUploadException;
import org.apache.struts.util.MessageResources;

public class UpdateServlet extends HttpServlet {
	protected static MessageResources message = MessageResources
			.getMessageResources("org.welbenia.resources.Messages");

	/**
	 * Static, so it is taken from the first request that reaches doPost and then reused for every
	 * later status message, whatever the caller's locale.
	 */
	private static Locale locale = null;

	private static String newline = "";

	private static String ContentType = "";

	/**
	 * Set by doInstall just before the install call starts and cleared at the start of each
	 * upload; doStatus reads it to show the wait message.
	 */
	private static boolean install_tag = false;

	/**
	 * Set once the install call returns; it is static, so a finished install is visible to status
	 * polls from any session until the next upload resets it.
	 */
	private static boolean install_end = false;

	/**
	 * Chosen per upload from the file name; doInstall joins it with the file name to build the
	 * install path, and doStatus compares it with the image directory.
	 */
	String upload_path = "/tmp/";

	/**
	 * Milliseconds used as 100% for the time-based bar doStatus shows while an image install runs.
	 */
	private long timeout = 240000;

	private long start = 0;

	/**
	 * Searching for the empty string returns the string's length, which always meets the bound
	 * test, so the name is cut after the last "/", else after the last "\", else returned whole
	 * when neither is found or the separator is the last character.
	 */
	private String getFileName(String s) {

		int i = s.lastIndexOf("");

		if ((i < 0) || (i >= s.length() - 1)) {
			i = s.lastIndexOf("/");
			if ((i < 0) || (i >= s.length() - 1)) {
				i = s.lastIndexOf("\\");
				if ((i < 0) || (i >= s.length() - 1)) {
					return s;
				}
			}
		}
		return s.substring(i + 1);
	}

	public void doGet(HttpServletRequest request, HttpServletResponse response)
			throws IOException, ServletException {
		doPost(request, response);
	}

	public void doPost(HttpServletRequest request, HttpServletResponse response)
			throws IOException, ServletException {
		request.setCharacterEncoding("UTF-8");
		response.setCharacterEncoding("UTF-8");
		HttpSession session = request.getSession();
		// Requests without a login name in the session are redirected and get no upload or status
		// handling.
		if (session.getAttribute("loginname") == null) {
			response.sendRedirect("/Logout.do");
			return;
		}

		if (locale == null)
			locale = request.getLocale();
		// A status request renders progress; "end" renders it once more and then removes the
		// status so later polls print nothing; any other request is treated as an upload.
		if ("status".equals(request.getParameter("c"))) {

			doStatus(session, response);
		} else if ("end".equals(request.getParameter("c"))) {

			doStatus(session, response);
			session.removeAttribute("FILE_UPLOAD_STATS");
		} else {
			uploadImageHttp(session, request, response);
		}
	}

	/**
	 * @param session
	 * @param response
	 * @return void
	 */
	private void doStatus(HttpSession session, HttpServletResponse response)
			throws IOException {

		// These headers keep the browser and proxies from caching the status fragment, so each
		// poll shows fresh numbers.
		response.addHeader("Expires", "0");
		response.addHeader("Cache-Control",
				"no-store, no-cache, must-revalidate");
		response.addHeader("Cache-Control", "post-check=0, pre-check=0");
		response.addHeader("Pragma", "no-cache");
		UploadListener.FileUploadStatus fus = (UploadListener.FileUploadStatus) session
				.getAttribute("FILE_UPLOAD_STATS");

		if (fus != null) {
			long bytesRead = fus.getBytesRead();
			long totalSize = fus.getTotalSize();
			// Worked example: 512 of 2048 bytes gives floor(25.0) = 25.
			long percentComplete = (long) Math
					.floor((double) bytesRead / (double) totalSize * 100);

			long elapsedTime = fus.getElapsedTimeInSeconds();
			// The small constants keep the divisions from dividing by zero during the first second
			// and before any bytes have arrived.
			double bytesPerSec = (bytesRead / (elapsedTime + .00001));
			double estimatedTotalSec = (totalSize / (bytesPerSec + .00001));
			String estimatedTotalTime = formatTime(estimatedTotalSec);

			String formattedElapsedTime = formatTime(elapsedTime);
			String text = message.getMessage(locale, "update.upload.status");
			response.getWriter().println("<b>" + text + "</b><br/>");
			// While the upload is still running, the bar, the byte count with speed, and the
			// elapsed, total and remaining times are shown; when it has finished, only the final
			// count and the end message are shown.
			if (bytesRead != totalSize) {

				response.getWriter()
						.println(
								"<div class=\"prog-border\"><div class=\"prog-bar\" style=\"width: "
										+ percentComplete + "%;\"></div></div>");

				String progress1 = message.getMessage(locale,
						"update.upload.progress.size", "" + bytesRead, ""
								+ totalSize)
						+ " ("
						+ percentComplete
						+ "%) "
						// Calculate velocity
						+ Math.round(bytesPerSec / 1024.0) + " KBs";
				response.getWriter().println(
						"<div>" + progress1 + "</div>");

				String progress2 = message.getMessage(locale,
						"update.upload.progress.time", formattedElapsedTime,
						estimatedTotalTime, formatTime((estimatedTotalSec - elapsedTime)));
				response.getWriter().println(
						"<div>" + progress2 + "</div>");
			} else {
				String text1 = message.getMessage(locale,
						"update.upload.progress.size", "" + bytesRead, ""
								+ totalSize);
				response.getWriter().println("<div>" + text1 + "</div>");

				String text2 = message.getMessage(locale,
						"update.upload.status.end");
				response.getWriter().println("<div>" + text2 + "</div>");
			}
			if (fus.getBytesRead() == fus.getTotalSize()) {

				String text3 = message.getMessage(locale,
						"update.upload.status.save");
				response.getWriter().println("<b>" + text3 + "</b><br/>");

				// Parses the session string that the upload methods set to "0" when they start and
				// to the total size once the file is written, so the save bar jumps from 0 to
				// 100%.
				long bytesRead1 = Long.parseLong((String) session
						.getAttribute("bytesRead"));
				long percentComplete1 = (long) Math
						.floor((double) bytesRead1 / (double) totalSize * 100);
				if (bytesRead1 != totalSize) {
					response.getWriter()
							.println(
									"<div class=\"prog-border\"><div class=\"prog-bar\" style=\"width: "
											+ percentComplete1
											+ "%;\"></div></div>");

					String progress1 = message.getMessage(locale,
							"update.upload.progress.save", "" + bytesRead1, ""
									+ totalSize)
							+ " ("
							+ percentComplete1 + "%)";
					response.getWriter().println(
							"<div>" + progress1 + "</div>");
				} else {
					// Order matters: a finished install is checked first, then a running install
					// into the image directory, which adds a time-based bar, then a running
					// install elsewhere, and last the plain saved state before any install starts.
					if (install_end) {
						String progress1 = message.getMessage(locale,
								"update.upload.progress.save", "" + bytesRead1,
								"" + totalSize)
								+ " (100%)";
						response.getWriter().println(
								"<div>" + progress1 + "<div>");
						text3 = message.getMessage(locale,
								"update.upload.save.end");
						response.getWriter().println(
								"<div><b>" + text3 + "</b></div>");
					} else if (install_tag
							&& "/.reserved/.image/"
									.equalsIgnoreCase(upload_path)) {
						String progress1 = message.getMessage(locale,
								"update.upload.progress.save", "" + bytesRead1,
								"" + totalSize)
								+ " (100%)";
						response.getWriter().println(
								"<div>" + progress1 + "<div>");
						text3 = message.getMessage(locale,
								"update.upload.save.end");
						response.getWriter().println(
								"<div>" + text3 + "</div>");
						text3 = message.getMessage(locale,
								"update.update.wait.msg");
						response.getWriter().println(
								"<div><b>" + text3 + "</b></div>");
						// Time since doInstall started, scaled against the timeout; for example,
						// 60000 ms gives 60000 * 100 / 240000 = 25%, capped at 100 once the
						// timeout has passed.
						percentComplete1 = (System.currentTimeMillis() - start) * 100
								/ timeout;
						if (percentComplete1 > 100) {
							percentComplete1 = 100;
						}
						response.getWriter()
								.println(
										"<div class=\"prog-border\"><div class=\"prog-bar\" style=\"width: "
												+ percentComplete1
												+ "%;\"></div></div>");
					} else if (install_tag) {
						String progress1 = message.getMessage(locale,
								"update.upload.progress.save", "" + bytesRead1,
								"" + totalSize)
								+ " (100%)";
						response.getWriter().println(
								"<div>" + progress1 + "<div>");
						text3 = message.getMessage(locale,
								"update.upload.save.end");
						response.getWriter().println(
								"<div>" + text3 + "</div>");
						text3 = message.getMessage(locale,
								"update.update.wait.msg");
						response.getWriter().println(
								"<div><b>" + text3 + "</b></div>");
					} else {
						String progress1 = message.getMessage(locale,
								"update.upload.progress.save", "" + bytesRead1,
								"" + totalSize)
								+ " (100%)";
						response.getWriter().println(
								"<div>" + progress1 + "<div>");
						text3 = message.getMessage(locale,
								"update.upload.save.end");
						response.getWriter().println(
								"<div>" + text3 + "</div>");
					}
				}

			}
		}
	}

	/**
	 * @param response
	 * @param response_back
	 * @return void
	 */
	private void sendCompleteResponse(HttpServletResponse response,
			String response_back) throws IOException {

		// A null message writes the closing script only after an install has finished; otherwise
		// it writes nothing, and the caller's page keeps polling status.
		if (response_back == null) {
			if (install_end) {
				response
						.getOutputStream()
						.print(
								"<html><head><script type='text/javascript'>"
										+ "function killUpdate() { window.parent.killUpdate('');"
										+ " }</script></head><body onload='killUpdate()'></body></html>");
			}
		} else {
			// Declares UTF-8 so that localized install messages render correctly in the hidden
			// frame that calls the parent's killUpdate.
			response
					.getOutputStream()
					.print(
							"<html><head><meta http-equiv=\"Content-Type\" "
							+ "content=\"text/html; charset=utf-8\" />"
									+ "<script type='text/javascript'>"
									+ "function killUpdate() { window.parent.killUpdate('"
									+ escapeJs(response_back) + "');"
									+ " }</script></head><body onload='killUpdate()'></body></html>");
		}
	}

	// makes the text safe inside a single-quoted script string
	private String escapeJs(String value) {
		// Backslashes are doubled first, so the backslashes added by the later replacements are
		// not doubled again.
		return value.replace("\\", "\\\\").replace("'", "\\'")
				.replace("\r", "\\r").replace("\n", "\\n")
				.replace("</", "<\\/");
	}

	/**
	 * @param seconds
	 * @return String
	 */
	private String formatTime(double seconds) {
		// Worked example: 3725 seconds gives minutes 62 and hours 1, so the result is "1hours
		// 2minutes 5seconds"; 45 seconds gives "45 seconds".
		long time = (long) Math.floor(seconds);
		long minutes = (long) Math.floor(seconds / 60);
		long hours = (long) Math.floor(minutes / 60.0);

		if (hours != 0) {
			return hours + "hours " + (minutes % 60) + "minutes " + (time % 60)
					+ "seconds";
		} else if ((minutes % 60) != 0) {
			return (minutes % 60) + "minutes " + (time % 60) + "seconds";
		} else {// only seconds
			return (time % 60) + " seconds";
		}
	}

	/**
	 * @param contentType
	 * @return void
	 */
	public void setContentType(String contentType) {
		// Keeps the text after "boundary=" (9 characters) with "--" in front, for example
		// "multipart/form-data; boundary=abc" becomes "--abc"; without the marker the whole value
		// is kept.
		ContentType = contentType;

		int pos = 0;
		if ((pos = ContentType.indexOf("boundary=")) != -1) {
			ContentType = ContentType.substring(pos + 9);
			ContentType = "--" + ContentType;
		}
	}

	/**
	 * @param loginname
	 * @param filename
	 * @param locale
	 * @return String
	 */
	public String doInstall(String loginname, String filename, Locale locale) {
		StringBuffer buffer = null;
		// The flag and the start time are set before the blocking install call, so status polls
		// made during the install see it as running and can time the wait bar.
		install_tag = true;
		start = System.currentTimeMillis();
		String response = InstallDAO.softUpdate(loginname, locale, upload_path
				+ filename);
		install_end = true;

		return response;
	}

	/**
	 * @param session
	 * @param request
	 * @param response
	 * @return void
	 */
	public synchronized void uploadImage(HttpSession session, HttpServletRequest request,
			HttpServletResponse response) throws IOException {
		install_end = false;
		install_tag = false;
		DiskFileUpload fu = new DiskFileUpload();

		try {

			List fileItems = fu.parseRequest(request);

			FileItem fi = (FileItem) fileItems.get(0);

			long sizeInBytes = fi.getSize();

			String oldName = fi.getName();

			String newName = getFileName(oldName);

			if (newName != null) {
				// Names starting with "ST_HDD" and ending in ".IMG" are matched case-sensitively,
				// and "ST_ALL.IMG" in any case; both go to the image directory, and all other
				// names go to /tmp/.
				if (newName.startsWith("ST_HDD") && newName.endsWith(".IMG")) {
					upload_path = "/.reserved/.image/";
				} else if ("ST_ALL.IMG".equalsIgnoreCase(newName)) {
					upload_path = "/.reserved/.image/";
				} else {
					upload_path = "/tmp/";
				}
			}

			File dir = new File(upload_path);
			if (!dir.exists()) {
				dir.mkdirs();
			}

			File file = new File(upload_path + newName);

			// The status is stored in the session before copying starts, so polls made during the
			// copy can read it.
			UploadListener listener = new UploadListener(sizeInBytes);

			listener.start();

			session.setAttribute("FILE_UPLOAD_STATS",
					listener.getFileUploadStatus());
			session.setAttribute("bytesRead", "0");

			FileOutputStream fos = new FileOutputStream(file);

			MonitoredOutputStream mos = new MonitoredOutputStream(fos, listener);

			InputStream is = fi.getInputStream();

			byte[] buf = new byte[256];

			int numRead = 0;
			while ((numRead = is.read(buf)) != -1) {
				mos.write(buf, 0, numRead);
				mos.flush();
			}

			UploadListener.FileUploadStatus fus = (UploadListener.FileUploadStatus) session
					.getAttribute("FILE_UPLOAD_STATS");
			long totalSize = fus.getTotalSize();
			// Forces the count up to the total after the copy, so doStatus sees a completed upload
			// even when the listener counted fewer bytes.
			if (totalSize != fus.getBytesRead()) {
				fus.setBytesRead(totalSize);
			}
			session.setAttribute("bytesRead", String.valueOf(totalSize));
			mos.close();
			is.close();

			// The install runs before listener.done() and before the response is written, so the
			// request stays open until the install returns.
			String response_install = doInstall((String) session
					.getAttribute("loginname"), newName, request.getLocale());
			listener.done();
			if (response_install != null) {
				sendCompleteResponse(response, response_install);
				session.removeAttribute("FILE_UPLOAD_STATS");
				session.setAttribute("bytesRead", "0");
			} else {
				sendCompleteResponse(response, null);
			}

		} catch (FileUploadException e) {
			e.printStackTrace();
			sendCompleteResponse(response, e.getMessage());
			session.removeAttribute("FILE_UPLOAD_STATS");
			session.setAttribute("bytesRead", "0");
		}
	}

	/**
	 * @description use http
	 * @param session
	 * @param request
	 * @param response
	 * @return void
	 */
	public synchronized void uploadImageHttp(HttpSession session,
			HttpServletRequest request, HttpServletResponse response)
			throws IOException {
		install_end = false;
		install_tag = false;
		String encoding = "UTF-8";
		ServletInputStream in = request.getInputStream();
		int buffer_len = request.getContentLength();
		FileOutputStream fos = null;
		MonitoredOutputStream mos = null;
		int i = 0;
		String s = null;
		boolean has_content = true;
		String boundary = null;
		int fileName_length = 0;
		String fileName = null;
		String fileName_str = null;
		System
				.out.println("the content lenth is: " + request
						.getContentLength());
		// The progress total is the full request length, headers and boundaries included, so the
		// raw file size does not match it.
		UploadListener listener = new UploadListener(buffer_len);
		listener.start();
		session
				.setAttribute("FILE_UPLOAD_STATS", listener
						.getFileUploadStatus());
		session.setAttribute("bytesRead", "0");
		// A one-element array lets readLine hand back the byte count of each line alongside the
		// decoded text.
		int h[] = new int[1];
		h[0] = 0;
		byte[] buffer = new byte[4096];

		while ((s = readLine(buffer, h, in, encoding)) != null) {
			if (has_content) {
				// The first line read is taken as the boundary, and it keeps its trailing line
				// break because ServletInputStream.readLine returns the newline too.
				boundary = s;
				has_content = false;
			}

			int j = s.indexOf("filename=");
			if (j == -1)
				continue;
			// Adds 10 to skip the text filename=" plus its opening quote; for example,
			// filename="ST_ALL.IMG" yields ST_ALL.IMG after cutting at the closing quote.
			fileName_length = j + 10;
			String filenameStr = s.substring(fileName_length);
			if (filenameStr != null) {
				filenameStr = filenameStr.substring(0, filenameStr
						.indexOf("\""));
			}
			fileName_str = filenameStr;
			System.out.println(s);
			break;
		}
		// Without a file name the status is cleared and the method returns without writing any
		// response body.
		if (fileName_str == null) {
			listener.done();
			session.removeAttribute("FILE_UPLOAD_STATS");
			session.setAttribute("bytesRead", "0");
			return;
		}
		fileName = getName(fileName_str);
		if (fileName != null) {
			if (fileName.startsWith("ST_HDD") && fileName.endsWith(".IMG")) {
				upload_path = "/.reserved/.image/";
			} else if ("ST_ALL.IMG".equalsIgnoreCase(fileName)) {
				upload_path = "/.reserved/.image/";
			} else {
				upload_path = "/tmp/";
			}
		}

		File dir = new File(upload_path);
		if (!dir.exists()) {
			dir.mkdirs();
		}

		File file = new File(upload_path + fileName);
		// An older file with the same name is removed first.
		if (file.exists()) {
			file.delete();
		}

		fos = new FileOutputStream(file);

		mos = new MonitoredOutputStream(fos, listener);
		// closing boundary: the first boundary line with "--" inserted before its line break
		String endTmp = new StringBuffer(boundary.substring(0,
				boundary.length() - 2)).append("--").append(
				boundary.substring(boundary.length() - 2)).toString();
		// After the file header, an optional Content-Type line is skipped together with the blank
		// line after it; if that line is absent, the line just read is itself the blank separator.
		s = readLine(buffer, h, in, encoding);
		System.out.println("Content-Type is : " + s);

		if (s != null) {
			if (s.indexOf("Content-Type") != -1) {
				s = readLine(buffer, h, in, encoding);

				System.out.println("the head of file: " + s);
			} else {
				System.out.println(s);
			}
		}
		boolean isSaveSth = false;
		boolean isEnd = false;
		int h2_back = 0;
		byte b_back[] = new byte[4096];
		// Each line is held back for one round and written only when the next line arrives, so
		// that when the closing boundary follows, the held line can be written without its final
		// line break. Lines longer than the 4096-byte buffer arrive as several chunks.
		while ((s = readLine(buffer, h, in, encoding)) != null) {

			if (!endTmp.equals(s)) {
				if (isSaveSth) {
					mos.write(b_back, 0, h2_back);
					mos.flush();
				}
				h2_back = h[0];
				for (int k = 0; k < h[0]; k++) {
					b_back[k] = buffer[k];
				}
				isSaveSth = true;
			} else {
				// the line break before the closing boundary is not part of the file
				if (h2_back > 2) {
					// Drops the two-byte CRLF; a held line of only a line break, with h2_back
					// equal to 2, writes nothing.
					mos.write(b_back, 0, h2_back - 2);
					mos.flush();
				}
				isEnd = true;
				break;
			}
		}

		// Reaching end of stream without the closing boundary deletes the partial file and clears
		// the progress state, and no install is run.
		if (!isEnd) {
			mos.close();
			in.close();
			file.delete();
			listener.done();
			session.removeAttribute("FILE_UPLOAD_STATS");
			session.setAttribute("bytesRead", "0");
			return;
		}

		UploadListener.FileUploadStatus fus = (UploadListener.FileUploadStatus) session
				.getAttribute("FILE_UPLOAD_STATS");
		long sizeInBytes = fus.getTotalSize();
		if (sizeInBytes != fus.getBytesRead()) {
			fus.setBytesRead(sizeInBytes);
		}
		session.setAttribute("bytesRead", String.valueOf(sizeInBytes));

		mos.close();
		in.close();

		String response_install = doInstall((String) session
				.getAttribute("loginname"), fileName, request.getLocale());
		listener.done();
		if (response_install != null) {
			sendCompleteResponse(response, response_install);
			session.removeAttribute("FILE_UPLOAD_STATS");
			session.setAttribute("bytesRead", "0");
		} else {
			sendCompleteResponse(response, null);
		}
	}

	/**
	 * @description read line by line
	 * @param b
	 *            buffer for the line
	 * @param h
	 *            h[0] receives the number of bytes read
	 * @param stream
	 * @param encoding
	 * @return String
	 */
	public String readLine(byte b[], int h[], ServletInputStream stream,
			String encoding) {
		try {
			h[0] = stream.readLine(b, 0, b.length);
			if (h[0] < 0) {

				return null;
			}
		} catch (IOException e) {

			e.printStackTrace();
			return null;
		}

		try {
			if (encoding == null)
				return new String(b, 0, h[0]);

			return new String(b, 0, h[0], encoding);
		} catch (Exception e) {
		}

		return null;
	}

	/**
	 * Keeps the text after the last "/"; only when there is none, the text after the last "\";
	 * otherwise the whole value. For example, C:\img\ST_ALL.IMG gives ST_ALL.IMG.
	 */
	protected String getName(String value) {
		String filename = null;
		if (value != null) {
			int index = value.lastIndexOf("/");

			if (index != -1) {
				filename = value.substring(index + 1);
			} else {
				index = value.lastIndexOf("\\");

				if (index != -1) {
					filename = value.substring(index + 1);
				} else {
					filename = value;
				}
			}
		}

		return filename;
	}
}
