/*
 * Serves an upload-and-install flow within one session: a request without parameter c streams a
 * multipart file into a fixed image folder and then runs an install on it, while repeated requests
 * with c=status or c=end render an HTML progress fragment. uploadImage and doStatus share state
 * only through session attributes (FILE_UPLOAD_STATS, bytesRead, UPLOAD_INSTALL_START,
 * UPLOAD_INSTALL_TAG, UPLOAD_INSTALL_END), plus the static install_end flag that doInstall sets.
 * The upload request itself ends with a small HTML page that calls window.parent.killUpdate,
 * passing an empty string on success or the escaped error text.
 */
package org.welbenia.update;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.Locale;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.commons.fileupload.DiskFileUpload;
import org.apache.commons.fileupload.FileItem;
import org.apache.commons.fileupload.FileUploadException;
import org.apache.struts.util.MessageResources;

/**
 * Uploads file and handles upload status
 */
public class UploadServlet extends HttpServlet {
    /**
     * Bundle for every user-visible string; doStatus resolves its keys against the request locale.
     */
    protected static MessageResources message =
            MessageResources.getMessageResources("org.welbenia.resources.Messages");
    /**
     * Prepended to each status line and appended after the bold headings.
     */
    private static String newline = "";
    private static String ContentType = "";
    /**
     * Static, so one value is shared by every session and request; doInstall sets it true, and
     * sendCompleteResponse writes the success page only when it is true.
     */
    private static boolean install_end = false;
    /**
     * Expected install duration in milliseconds (240 s), used only to scale the install progress
     * bar in doStatus.
     */
    private long timeout = 240 * 1000L;

    /**
     * Strips the directory part from a client-supplied file name.
     */
    private String getFileName(String filename) {
        // Cuts at whichever separator, slash or backslash, occurs last, so both kinds of client
        // path work: C:\dir\a.img gives a.img, a/b.img gives b.img, and a bare name comes back
        // unchanged.
        int idx = Math.max(filename.lastIndexOf('/'), filename.lastIndexOf('\\'));
        if (idx < 0) {
            return filename;
        }
        return filename.substring(idx + 1);
    }

    public void doGet(HttpServletRequest request,
                      HttpServletResponse response)
            throws IOException, ServletException {
        // GET is handled exactly like POST, so status polls may use either method.
        doPost(request, response);
    }

    public void doPost(HttpServletRequest request,
                       HttpServletResponse response)
            throws IOException, ServletException {
        // Must run before any getParameter call, or the encoding no longer applies to parameter
        // decoding.
        request.setCharacterEncoding("UTF-8");
        response.setCharacterEncoding("UTF-8");

        HttpSession session = request.getSession();
        // getSession creates a session if none exists; without the loginname attribute the caller
        // is redirected to the logout action and nothing else runs.
        if (session.getAttribute("loginname") == null) {
            response.sendRedirect("/Logout.do");
            return;
        }

        // c=status and c=end both print the status; c=end also drops the stats, so later polls
        // print nothing. Any other value, or none, is treated as an upload.
        if ("status".equals(request.getParameter("c"))) {
            // Send back the current status to the client
            doStatus(session, response, request.getLocale());
        } else if ("end".equals(request.getParameter("c"))) {
            // Send back the current status to the client
            doStatus(session, response, request.getLocale());
            session.removeAttribute("FILE_UPLOAD_STATS");
        } else {
            // Receive the upload and install it
            uploadImage(session, request, response);
        }
    }

    private void doStatus(HttpSession session, HttpServletResponse response, Locale locale) throws IOException {
        // Tell the browser not to cache this status
        response.addHeader("Expires", "0");
        response.addHeader("Cache-Control", "no-store, no-cache, must-revalidate");
        response.addHeader("Cache-Control", "post-check=0, pre-check=0");
        response.addHeader("Pragma", "no-cache");

        // Absent before the first upload, after c=end and after a failed upload; the method then
        // writes no body.
        UploadListener.FileUploadStatus stats = (UploadListener.FileUploadStatus) session.getAttribute("FILE_UPLOAD_STATS");

        if (stats != null) {

            long bytesRead = stats.getBytesRead();
            long totalSize = stats.getTotalSize();
            // Integer percent, rounded down: 1,048,576 of 4,194,304 bytes gives 25.
            long percentComplete = (long) Math.floor(((double) bytesRead / totalSize) * 100);

            // The small constants added below keep both divisions defined when elapsed is 0
            // seconds or no bytes have been read yet. Example: 1,048,576 bytes in 4 s is about
            // 262,144 bytes/s, shown as 256 KBs; a 4,194,304-byte total then estimates 16 s
            // overall and 12 s remaining.
            long elapsed = stats.getElapsedTimeInSeconds();

            // (bytesRead / elapsed) bytes per sec
            double bytesPerSecond = (bytesRead / (elapsed + .00001));

            // estimated total seconds = totalSize / bytesPerSecond
            double divide = totalSize / (bytesPerSecond + .00001);
            final double estimatedTotalSeconds = divide;

            String load_upload_status = message.getMessage(locale, "update.upload.status");

            response.getWriter().println(newline + "<b>" + load_upload_status + "</b><br/>" + newline);

            // Upload finished: print the final byte counts and the end message instead of the bar.
            if (bytesRead == totalSize) {
                response.getWriter().println(newline + "<div>" + message.getMessage(locale, "update.upload.progress.size", "" + bytesRead, "" + totalSize) + "</div>");
                String loadupend = message.getMessage(locale, "update.upload.status.end");
                response.getWriter().println(newline + "<div>" + loadupend + "</div>");
            } else {
                // The bar width is a CSS percentage of the outer border div.
                response.getWriter().println(newline + "<div class=\"prog-border\"><div class=\"prog-bar\" style=\"width: " + percentComplete + "%;\"></div></div>");

                String upload_progress = message.getMessage(locale, "update.upload.progress.size", "" + bytesRead, "" + totalSize)
                        + " (" + percentComplete + "%) " + Math.round(bytesPerSecond / 1024) + " KBs";

                response.getWriter().println(newline + "<div>" + upload_progress + "</div>");

                // Arguments are elapsed time, estimated total time and estimated remaining time,
                // each passed through formatTime.
                String upload_progress_time = message.getMessage(locale, "update.upload.progress.time", formatTime(elapsed), formatTime(estimatedTotalSeconds), formatTime(estimatedTotalSeconds - elapsed));
                response.getWriter().println(newline + "<div>" + upload_progress_time + "</div>");
            }


            // Second section, shown only once the uploaded bytes equal the total: first the save
            // phase, then the install phase.
            if (stats.getBytesRead() == stats.getTotalSize()) {
                String save_upload_status = message.getMessage(locale, "update.upload.status.save");
                response.getWriter().println(newline + "<b>" + save_upload_status + "</b><br/>" + newline);

                // uploadImage stores this count as a decimal String: 0 when streaming starts, and
                // the total size once the copy loop has ended.
                long bytesSave = Long.parseLong((String) session.getAttribute("bytesRead"));

                long savePercentComplete = (long) Math.floor(((double) bytesSave / totalSize) * 100);

                // Save still short of the total: show a save bar.
                if (bytesSave != totalSize) {
                    response.getWriter().println(newline + "<div class=\"prog-border\"><div class=\"prog-bar\" style=\"width: " + savePercentComplete + "%;\"></div></div>");

                    String save_progress = message.getMessage(locale, "update.upload.progress.save", "" + bytesSave, "" + totalSize)
                            + " (" + savePercentComplete + "%)";
                    response.getWriter().println(newline + "<div>" + save_progress + "</div>");
                } else {
                    // UPLOAD_INSTALL_END is checked before UPLOAD_INSTALL_TAG because both stay
                    // true after an install finishes; they are cleared only when the next upload
                    // starts.
                    if (Boolean.TRUE.equals(session.getAttribute("UPLOAD_INSTALL_END"))) {
                        String save_progress = message.getMessage(locale, "update.upload.progress.save", "" + bytesSave, "" + totalSize)
                                + " (100%)";
                        response.getWriter().println(newline + "<div>" + save_progress + "<div>");

                        String save_upload_end = message.getMessage(locale, "update.upload.save.end");
                        response.getWriter().println(newline + "<div><b>" + save_upload_end + "</b></div>");

                        String install_success = message.getMessage(locale, "update.install.success");
                        response.getWriter().println(newline + "<div>" + install_success + "</div>");
                    } else {
                        // Install running: TAG is set before doInstall starts, and END only after
                        // it returns.
                        if (Boolean.TRUE.equals(session.getAttribute("UPLOAD_INSTALL_TAG"))) {
                            String save_progress = message.getMessage(locale, "update.upload.progress.save", "" + bytesSave, "" + totalSize)
                                    + " (100%)";
                            response.getWriter().println(newline + "<div>" + save_progress + "<div>");

                            String save_upload_end = message.getMessage(locale, "update.upload.save.end");
                            response.getWriter().println(newline + "<div>" + save_upload_end + "</div>");

                                                        String wait = message.getMessage(locale, "update.install.wait.msg");
                                                        response.getWriter().println(newline + "<div><b>" + wait + "</b></div>");

                                                        // UPLOAD_INSTALL_START is stored just before TAG, so
                                                        // it is present here. Percent of timeout used:
                                                        // 60,000 ms since start gives 60,000 * 100 / 240,000
                                                        // = 25; past 240 s the value is clamped to 100.
                                                        long p = (System.currentTimeMillis() - ((Long) session.getAttribute("UPLOAD_INSTALL_START")).longValue()) * 100 / timeout;

                                                        if (p > 100) {
                                                            p = 100;
                                                        }
                            response.getWriter().println(newline + "<div class=\"prog-border\"><div class=\"prog-bar\" style=\"width: " + p + "%;\"></div></div>");

                                                    } else {
                            // File saved, but no install has been started yet.
                            String save_progress = message.getMessage(locale, "update.upload.progress.save", "" + bytesSave, "" + totalSize)
                                    + " (100%)";
                            response.getWriter().println(newline + "<div>" + save_progress + "<div>");

                            String save_upload_end = message.getMessage(locale, "update.upload.save.end");
                            response.getWriter().println(newline + "<div>" + save_upload_end + "</div>");
                        }

                    }

                }
            }


        }

    }

    /**
     * Writes the page that ends the upload request; its script calls killUpdate on the parent
     * window. With a null msg the page is written only when install_end is true; otherwise the
     * response body stays empty.
     */
    private void sendCompleteResponse(HttpServletResponse response, String msg) throws IOException {

        if (msg == null) {//upload success
            if (install_end) {
                response.getOutputStream().print("<html><head><script type='text/javascript'>function killUpdate() { window.parent.killUpdate(''); }</script></head><body onload='killUpdate()'></body></html>");
            }
        } else {
            // Escape the message for use inside a single-quoted JavaScript string
            String safeMsg = msg.replace("\\", "\\\\").replace("'", "\\'")
                    .replace("\r", "\\r").replace("\n", "\\n").replace("<", "\\x3c");
            // Backslashes are escaped first, so the backslashes added for quotes and line breaks
            // are not doubled; < becomes \x3c so text such as </script> cannot end the script
            // block. Example: it's becomes it\'s.
            response.getOutputStream().print("<html><head><meta http-equiv=\"Content-Type\" content=\"text/html; charset=utf-8\" /><script type='text/javascript'>function killUpdate() { window.parent.killUpdate('" + safeMsg + "'); }</script></head><body onload='killUpdate()'></body></html>");
        }
    }

    /**
     * Splits the value into whole hours, minutes and seconds and drops leading zero units: 3725
     * gives 1hours 2minutes 5seconds, 125 gives 2minutes 5seconds, and 45 gives 45 seconds.
     * Fractions are floored first, so 59.9 shows as 59 seconds.
     */
    private String formatTime(double seconds) {
        long secs = (long) Math.floor(seconds);
        long mins = (long) Math.floor(seconds / 60);
        long hours = (long) Math.floor(mins / 60.0);
        String time;

        if (hours != 0L) {
            time = "" + hours + "hours " + (mins % 60L) + "minutes " + (secs % 60L) + "seconds";
        } else if ((mins % 60L) != 0L) {
            time = "" + (mins % 60L) + "minutes " + (secs % 60L) + "seconds";
        } else {
            time = "" + (secs % 60L) + " seconds";
        }
        return time;
    }

    public String doInstall(String login, String fileName, Locale locale) {
        String result = null;

        // Installs from the same folder uploadImage writes to; the result is returned unchanged,
        // and uploadImage treats a non-null value as the failure text.
        result = InstallDAO.softUpdate(login, locale, "/.reserved/.image/" + fileName);

                // Set whether or not the install succeeded; sendCompleteResponse reads it to
                // decide whether the success page is written.
                install_end = true;

        return result;
    }

    // Actually do the upload and set the stats on the session for the status
    // requests to send to the client.
    public void uploadImage(HttpSession session, HttpServletRequest request, HttpServletResponse response) throws IOException {
        // Clears install flags left by a previous upload in this session, so status polls do not
        // report that outcome for the new file.
        session.removeAttribute("UPLOAD_INSTALL_END");
        session.removeAttribute("UPLOAD_INSTALL_TAG");

        DiskFileUpload upload = new DiskFileUpload();

        String folderName = "/.reserved/.image/";

        File folder = new File(folderName);

        // Creates the image folder and any missing parents on first use.
        if (!folder.exists()) {
            folder.mkdirs();
        }

        // Parse the request to get file items.
        try {
            // parseRequest reads the whole multipart body into file items before anything is
            // written below.
            List fileItems = upload.parseRequest(request);

            // Only the first parsed item is used.
            FileItem fileItem = (FileItem) fileItems.get(0);

            long fileSize = fileItem.getSize();

            String fileName = getFileName(fileItem.getName());

            File file = new File(folderName + fileName);

            // The target's canonical parent must be the image folder itself. A name of .. resolves
            // to /.reserved, whose parent is /, so it is rejected through the same handler as a
            // parse failure.
            if (!folder.getCanonicalFile().equals(file.getCanonicalFile().getParentFile())) {
                throw new FileUploadException("Invalid file name: " + fileName);
            }

            // Get new instance of upload listener that will keep track
            // of the bytes read and set it on the session so the status
            // requests can fetch the info
            UploadListener listener = new UploadListener(fileSize);
            listener.start();

            UploadListener.FileUploadStatus uploadStatus = listener.getFileUploadStatus();

            // The status object goes into the session before any byte is copied, so status polls
            // started now can find it.
            session.setAttribute("FILE_UPLOAD_STATS", uploadStatus);
            // The save counter starts at 0 as a String; doStatus parses it back with
            // Long.parseLong.
            session.setAttribute("bytesRead", "0");

            FileOutputStream outputStream = new FileOutputStream(file);

            MonitoredOutputStream out = new MonitoredOutputStream(outputStream, listener);

            InputStream in = fileItem.getInputStream();

            // Stream the file to disk
            byte[] b = new byte[256];

            int offset = 0;
            // read returns the number of bytes it filled, which can be fewer than 256; only that
            // many are written, and -1 ends the loop.
            while ((offset = in.read(b)) != -1) {
                out.write(b, 0, offset);
                out.flush();
            }


                        // Forces the shared status to report the full size so doStatus switches
                        // from the upload bar to the save section, then marks the save as complete
                        // as well.
                        uploadStatus = (UploadListener.FileUploadStatus) session.getAttribute("FILE_UPLOAD_STATS");
            long fz = uploadStatus.getTotalSize();
            if (fz != uploadStatus.getBytesRead()) {
                uploadStatus.setBytesRead(fz);
            }
            session.setAttribute("bytesRead", fz + "");

            // The streams are closed before the install starts, so the written file is complete
            // when its name is handed over.
            out.close();

            in.close();

            String loginName = (String) session.getAttribute("loginname");

            // The start time is stored before the TAG flag because doStatus reads it as soon as it
            // sees TAG.
            session.setAttribute("UPLOAD_INSTALL_START", Long.valueOf(System.currentTimeMillis()));
            session.setAttribute("UPLOAD_INSTALL_TAG", Boolean.TRUE);
            // Blocks until the install returns; meanwhile, status polls show the install bar.
            String failure = doInstall(loginName, fileName, request.getLocale());
            session.setAttribute("UPLOAD_INSTALL_END", Boolean.TRUE);

            listener.done();


                        // On failure the error page is sent and the stats are dropped, so later
                        // polls print nothing.
                        if (failure != null) {// install failed
                sendCompleteResponse(response, failure);
                session.removeAttribute("FILE_UPLOAD_STATS");
                session.setAttribute("bytesRead", "0");
            } else {
                sendCompleteResponse(response, null);
            }

        } catch (FileUploadException e) {
            // Parse failures and rejected file names end the same way as a failed install.
            e.printStackTrace();
            sendCompleteResponse(response, e.getMessage());
            session.removeAttribute("FILE_UPLOAD_STATS");
            session.setAttribute("bytesRead", "0");
        }


    }


}
