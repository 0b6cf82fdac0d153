/*
 * Fetches the storage volume list for an organization over a socket and flattens it into one
 * comma-separated string of names.
 */
package org.welbenia.system.acls;

import java.util.List;
import java.util.Locale;

import org.jdom.Document;
import org.jdom.Element;
import org.welbenia.utils.ParseXmlCmds;
import org.welbenia.utils.SimpleXmlCmds;
import org.welbenia.utils.Sock;

public class AclDAO
{
	// Returns the volume names separated by commas, or null with the error message in s_error[0].
	public String getVolumeList(String organization, Locale locale, String[] s_error)
	{
        // Builds the volume-list command, sends it through Sock and reads the reply status. Only
        // "1" counts as success; a null or other status takes the error path, so callers must pass
        // an s_error array of at least one element.
        Sock soc = new Sock();
        SimpleXmlCmds soCmds = new SimpleXmlCmds();
        ParseXmlCmds parseCmds = new ParseXmlCmds();

        Document myDoc = soc.sendDoc(soCmds.cmdStorageGetVolList(organization));
        String status = parseCmds.getDocCmdStatus(myDoc);
        if ("1".equals(status))
        {
        	StringBuffer volumeList = new StringBuffer();
        	// index only flags the first element, so commas go between names. Raid entries named
        	// v1 and v2 give "v1,v2", and no raid entries give an empty string rather than null.
        	int index = 0;
        	for (Element root : (List<Element>) myDoc.getRootElement().getChildren("raid"))
        	{
            	if (index == 0)
            	{
            		index ++;
            	}
            	else
            	{
            		volumeList.append(",");
            	}
            	volumeList.append(root.getChildText("name"));
            }
        	
        	return volumeList.toString();
        }
		
		s_error[0] = parseCmds.getDocCmdErrorMsg(myDoc, locale);
		return null;
	}
}
