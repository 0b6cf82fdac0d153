/*
 * Streams one file from under the /data folder as a download. GET and POST both go to
 * processRequest, which reads the "dir" and "name" parameters and appends dir to "/data". It sends
 * the file only when it exists, is a regular file and its canonical path lies inside /data. In
 * every other case it writes no body.
 */
package org.welbenia.file.download;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.net.URLEncoder;

import javax.servlet.ServletException;
import javax.servlet.ServletOutputStream;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * 文件下载
 */
public class FileDownloadServlet extends HttpServlet {

	/**
	 * get处理方法
	 */
	protected void doGet(HttpServletRequest req, HttpServletResponse resp)
			throws ServletException, IOException {
		processRequest(req, resp);
	}

	/**
	 * post处理方法
	 */
	protected void doPost(HttpServletRequest req, HttpServletResponse resp)
			throws ServletException, IOException {
		processRequest(req, resp);
	}

	/**
	 * 根据文件路径下载文件
	 * 
	 * @param req
	 *            HttpServletRequest请求对象
	 * @param resp
	 *            HttpServletResponse响应对象
	 */
	protected void processRequest(HttpServletRequest req,
			HttpServletResponse resp) throws ServletException, IOException {

		// This must run before the first getParameter call, or the parameters are decoded with the
		// container default instead of UTF-8.
		req.setCharacterEncoding("utf-8");
		String dir = req.getParameter("dir");
		String fileName = req.getParameter("name");

		File baseDir = new File("/data");
		// Dir is joined as a plain string, so it needs a leading separator: "/music" gives
		// "/data/music".
		File fDir = new File(baseDir.getPath() + dir);
		if (fDir != null && fDir.exists()) {

			File f = new File(fDir, fileName);
			String contentType = "application/x_msdownload";
			String fileId = fileName;
			// isInside resolves ".." and links before comparing paths, so a name like
			// "../../etc/x" that resolves outside /data is refused.
			if (f.exists() && f.isFile() && isInside(baseDir, f)) {
				resp.setCharacterEncoding("iso8859-1");
				resp.setHeader("Cache-Control", "no-cache");
				resp.setHeader("Pragma", "no-cache");
				resp.setDateHeader("Expires", 0);
				resp.setContentType(contentType);

				// The header value is URL-encoded UTF-8; URLEncoder also turns spaces into '+', so
				// "my file.txt" is sent as "my+file.txt".
				fileId = URLEncoder.encode(fileId, "utf-8");
				resp.addHeader("Content-Disposition", "attachment;filename=\""
						+ fileId + "\"");
				FileInputStream in = new FileInputStream(f);
				BufferedInputStream buffIn = new BufferedInputStream(in);

				byte[] byteBuffer = new byte[8192];
				int count = 0;
				ServletOutputStream out = resp.getOutputStream();
				// The file is copied in chunks of up to 8192 bytes, and the output is flushed
				// after each chunk.
				while ((count = buffIn.read(byteBuffer)) != -1) {
					out.write(byteBuffer, 0, count);
					out.flush();
				}
				buffIn.close();
				out.close();
			}
		}
	}

	/**
	 * The base path gets a trailing separator before the prefix test, so "/data2/x" does not count
	 * as being inside "/data".
	 */
	private static boolean isInside(File base, File f) throws IOException {
		String basePath = base.getCanonicalPath();
		String path = f.getCanonicalPath();
		String prefix = basePath.endsWith(File.separator) ? basePath
				: basePath + File.separator;
		return path.equals(basePath) || path.startsWith(prefix);
	}
}
