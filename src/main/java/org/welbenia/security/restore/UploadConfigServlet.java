/*
 * Accepts an uploaded configuration archive for a logged-in session, parsing the multipart body by
 * hand. It takes the boundary from the first line, skips to the part header with filename= and
 * past its Content-Type and blank line. It then copies the part's bytes into /tmp/.user_saved.tgz
 * until the closing boundary. The file path goes to RestoreDAO, and the resulting message is
 * written into an HTML page whose onload calls stopUpdate in the parent window.
 */
package org.welbenia.security.restore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Locale;

import javax.servlet.ServletException;
import javax.servlet.ServletInputStream;
import javax.servlet.ServletOutputStream;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.util.MessageResources;

public class UploadConfigServlet extends HttpServlet
{

    protected void doGet(HttpServletRequest request, HttpServletResponse response) throws IOException, ServletException
    {
        doRequest(request, response);
    }

    protected void doPost(HttpServletRequest request, HttpServletResponse response) throws IOException, ServletException
    {
        doRequest(request, response);
    }

    protected void doRequest(HttpServletRequest request, HttpServletResponse response) throws IOException, ServletException
    {
        // Without a loginname the client is redirected to logout and nothing is read.
        if (request.getSession().getAttribute("loginname") == null)
        {
            response.sendRedirect("/Logout.do");
            return;
        }
        String errorMsg = uploadConfig(request, response);
        ServletOutputStream out1 = response.getOutputStream();
        out1.print("<html>" + "<head>"
                   + "<meta http-equiv=\"Content-Type\" "
                   + "content=\"text/html; charset=utf-8\" />"
                   + "<script type='text/javascript'>" 
                   + "function stopUpdate() { " 
                   + "window.parent.stopUpdate('"+ errorMsg + "');" 
                   + " }" 
                   + "</script></head>" + "<body onload='stopUpdate()'>" 
                   + "</body></html>");
    }

    /**
     * Keeps the part after the last "/", or, if there is none, after the last "\", so
     * "C:\dir\a.tgz" gives "a.tgz"; null stays null.
     */
    protected String getName(String name)
    {
        if (name == null)
            return null;
        int index = name.lastIndexOf("/");
        if (index != -1)
        {
            name = name.substring(index + 1);
        } else
        {
            index = name.lastIndexOf("\\");
            if (index != -1)
                name = name.substring(index + 1);
        }

        return name;
    }

    /**
     * byte_count is a one-element array that hands the raw byte count back next to the decoded
     * string. ServletInputStream.readLine keeps the line terminator and stops at the buffer size,
     * so a line over 4096 bytes comes back in chunks. Returns null at end of stream, on a read
     * error or when decoding fails.
     */
    public String readLine(byte[] bytes, int[] byte_count, ServletInputStream input, String code)
    {
        try
        {
            byte_count[0] = input.readLine(bytes, 0, bytes.length);
            if (byte_count[0] < 0)
                return null;
        } catch (IOException e)
        {
            e.printStackTrace();
            return null;
        }
        try
        {
            if (code == null)
                return new String(bytes, 0, byte_count[0]);
            return new String(bytes, 0, byte_count[0], code);
        } catch (Exception e)
        {
            return null;
        }
    }

    public String uploadConfig(HttpServletRequest request, HttpServletResponse response) throws IOException
    {
        String code = "UTF-8";
        ServletInputStream input = request.getInputStream();
        int length = request.getContentLength();
        Locale locale = request.getLocale();
        // Bodies above 2 * 1024 * 1024 = 2,097,152 bytes are rejected before reading; an unknown
        // length of -1 passes.
        if (length > 2 * 1024 * 1024)
        {
            MessageResources messages = MessageResources
                    .getMessageResources("org.welbenia.resources.Messages");
            return messages.getMessage(locale, "restore.upload.oom");
        }
        int byte_count = 0;
        String filename = null;
        boolean is_firstline = true;
        String boundary = null;
        int[] byte_count_buf = new int[1];
        byte[] linebuf = new byte[4096];
        String inpath = null;
        String line;
        while((line = readLine(linebuf, byte_count_buf, input, code)) != null)
        {
            if(is_firstline)
            {
                // The first line is the boundary with its CRLF still attached, e.g. "--abc\r\n".
                boundary = line;
                is_firstline = false;
            }
            int start = line.indexOf("filename=");
            if(start == -1)
                continue;
            if((start = line.indexOf("filename=")) != -1)
                inpath = line.substring(start + 10);
            if(inpath != null)
            {
                inpath = inpath.substring(0, inpath.indexOf("\""));
                filename = getName(inpath);
            }
            break;
        }

        File file = new File("/tmp/");
        if(!file.exists())
            file.mkdirs();
        // Fixed target path; an earlier upload is deleted and replaced.
        file = new File("/tmp/.user_saved.tgz");
        if(file.exists())
            file.delete();
        FileOutputStream output = new FileOutputStream(file);
        // closing boundary: "--" inserted before the trailing CRLF
        boundary = (new StringBuffer()).append(boundary.substring(0, boundary.length() - 2)).append("--").append(boundary.substring(boundary.length() - 2)).toString();

        String contentType = readLine(linebuf, byte_count_buf, input, code);
        System.out.println((new StringBuffer()).append("Content-Type is : ").append(contentType).toString());
        // When the line holds a Content-Type header, the next line read is the blank line ending
        // the part headers, so data starts with the following read.
        if(contentType != null)
            if(contentType.indexOf("Content-Type") == -1)
                System.out.println(contentType);
            else
                System.out.println((new StringBuffer()).append("the head of file: ").append(readLine(linebuf, byte_count_buf, input, code)).toString());
        boolean flag = false;
        // Writing lags one line behind reading: each line is held in buf1 and written only when
        // the next arrives, so the CRLF before the closing boundary can be dropped. Example: a
        // held last line "xyz\r\n" has last_count 5, and 5 - 2 = 3 bytes are written.
        int last_count = 0;
        byte buf1[] = new byte[4096];
        while((line = readLine(linebuf, byte_count_buf, input, code)) != null)
        {
            if(boundary.equals(line))
            {
                if(last_count > 2)
                {
                    output.write(buf1, 0, last_count - 2);
                    output.flush();
                }
                break;
            }
            if(flag)
            {
                output.write(buf1, 0, last_count);
                output.flush();
            }
            last_count = byte_count_buf[0];
            // Copied because linebuf is overwritten by the next read; the raw bytes are written,
            // not the decoded string, so the archive's bytes are kept as read.
            for(int j = 0; j < byte_count_buf[0]; j++)
                buf1[j] = linebuf[j];

            flag = true;
        }
        output.close();
        input.close();
        return new RestoreDAO().cmdRestoreConf((String) request.getSession().getAttribute("loginname"), locale, file.getPath(), null);
    }
}
