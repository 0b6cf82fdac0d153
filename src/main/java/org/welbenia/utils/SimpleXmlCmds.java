/*
 * Builds JDOM command documents whose root is a cmd element carrying the command name in its id
 * attribute, followed by a token child and then optional parameter children. cmdElement and
 * tokenElement supply the shared root and token. Each cmd method adds a parameter element only
 * when its argument is non-null and non-empty, so omitted arguments leave no empty tags.
 */
package org.welbenia.utils;

import org.jdom.Document;
import org.jdom.Element;

/**
* This class will create standard xml cmds for send. Please put all the simple function here.
*/

public class SimpleXmlCmds {
	
	public SimpleXmlCmds(){
	}

	public Document cmdStorageGetResync(String token, String raid) {
		Element re = cmdElement("StorageGetResync");
		re.addContent(tokenElement(token));
		// raid is trimmed for both the emptiness check and the stored text, so "  " adds nothing
		// and " x " is stored as "x"; cmdStorageDelSimpleVol stores its values untrimmed.
		if ((raid!=null)&&(!raid.trim().equals("")))
		{
			Element rel = new Element("raid");
			rel.addContent(raid.trim());
			re.addContent(rel);
		}
		Document rd = new Document(re);
		return rd;
	}
		
		
	public Document cmdStorageDelSimpleVol(String token, String vg, String lv, String raid) {
		Element re = cmdElement("StorageDelSimpleVol");
		re.addContent(tokenElement(token));
		if ((vg!=null)&&(!vg.equals("")))
		{
			Element rel = new Element("vg");
			rel.addContent(vg);
			re.addContent(rel);
		}
		if ((lv!=null)&&(!lv.equals("")))
		{
			Element rel = new Element("lv");
			rel.addContent(lv);
			re.addContent(rel);
		}
		if ((raid!=null)&&(!raid.equals("")))
		{
			Element rel = new Element("raid");
			rel.addContent(raid);
			re.addContent(rel);
		}
		Document rd = new Document(re);
		return rd;
	}
	
	
	public Document cmdStorageAddSimpleVol(String token, String vg, String lv, String level, String disks) {
		Element re = cmdElement("StorageAddSimpleVol");
		re.addContent(tokenElement(token));
		if ((vg!=null)&&(!vg.equals("")))
		{
			Element rel = new Element("vg");
			rel.addContent(vg);
			re.addContent(rel);
		}
		if ((lv!=null)&&(!lv.equals("")))
		{
			Element rel = new Element("lv");
			rel.addContent(lv);
			re.addContent(rel);
		}
		if ((level!=null)&&(!level.equals("")))
		{
			Element rel = new Element("level");
			rel.addContent(level);
			re.addContent(rel);
		}
		if ((disks!=null)&&(!disks.equals("")))
		{
			// Each comma-separated entry becomes a numbered element: "a,b" yields disk0=a and
			// disk1=b, and "a,,b" yields an empty disk1; split drops trailing empty entries, so
			// "," gives a zero-length array and no disk elements.
			String[] disk = disks.split(",");
			if ((disk!=null)&&(disk.length>0))
			{
				for (int i=0,l=disk.length;i<l;i++)
				{
					Element rel = new Element("disk"+String.valueOf(i));
					rel.addContent(disk[i]);
					re.addContent(rel);
				}
			}
		}
		Document rd = new Document(re);
		return rd;
	}


	public Document cmdStorageGetSimpleVol(String token) {
		Element re = cmdElement("StorageGetSimpleVol");
		re.addContent(tokenElement(token));
		Document rd = new Document(re);
		return rd;
	}

	public Document cmdStorageGetVolList(String token) {
		Element re = cmdElement("StorageGetVolList");
		re.addContent(tokenElement(token));
		Document rd = new Document(re);
		return rd;
	}


	/**
	* This method is used to fill in the token informaton and create
	* the new token Element object, 
	*/
	public Element tokenElement(String token){
		Element re;
		re = new Element("token");
		// A null or empty token falls back to the literal text admin.
		if(token==null||token.equals("")) re.addContent("admin");
		else re.addContent(token);
		return re;
	}

	public Element cmdElement(String cmdid){
		Element re;
		re = new Element("cmd");
		re.setAttribute("id", cmdid);
		return re;
	}
}
