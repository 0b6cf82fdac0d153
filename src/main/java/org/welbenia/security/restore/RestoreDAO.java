/*
 * Sends the restore command with login name, file path and password over Sock and returns a
 * localized message. That message is the server's error text when its status is not "1", and
 * label.restore.success otherwise.
 */
package org.welbenia.security.restore;

import java.util.Locale;

import org.apache.struts.util.MessageResources;
import org.jdom.Document;
import org.welbenia.utils.CreateXmlCmds;
import org.welbenia.utils.ParseXmlCmds;
import org.welbenia.utils.Sock;

public class RestoreDAO
{
    public String cmdRestoreConf(String loginName, Locale locale, String fileName, String passwd)
    {
        Sock sock = new Sock();
        CreateXmlCmds xmlCmds = new CreateXmlCmds();
        ParseXmlCmds parseXmlCmds = new ParseXmlCmds();

        Document docCmdResults = sock.sendDoc(xmlCmds.cmdAdminRestoreConf(loginName, fileName, passwd));
        String result = parseXmlCmds.getDocCmdStatus(docCmdResults);
        // Both outcomes are plain strings, so callers just show the text and cannot tell success
        // from failure by type.
        if (!result.equals("1"))
        {
            return parseXmlCmds.getDocCmdErrorMsg(docCmdResults, locale);
        }
        MessageResources messages = MessageResources.getMessageResources("org.welbenia.resources.Messages");
        return messages.getMessage(locale, "label.restore.success");
    }
}
