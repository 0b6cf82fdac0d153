/*
 * Asks the backend for the DHCP lease list and turns the reply into a JSON-style string for the
 * page. A "0" status gives an object with success "false" and the reply's error text. Any other
 * status gives success "true" and a "lists" array with one ip/mac/time object for each "link"
 * child.
 */
package org.welbenia.net.dhcpserver;

import java.util.List;
import java.util.Locale;

import org.jdom.Document;
import org.jdom.Element;
import org.welbenia.utils.CreateXmlCmds;
import org.welbenia.utils.ParseXmlCmds;
import org.welbenia.utils.Sock;

public class DHCPServerDAO 
{
	/**
	 * 返回DHCP租约列表的简单JSON字符串
	 */
	public String cmdGetLinkListJSON(String loginname, Locale locale){
		
		CreateXmlCmds createXmlCmds = new CreateXmlCmds();
		Sock sock = new Sock();
		ParseXmlCmds parseXmlCmds = new ParseXmlCmds();
		
		Document doc = sock.sendDoc(createXmlCmds.cmdGetDHCPLinkList(loginname));
		if("0".equals(parseXmlCmds.getDocCmdStatus(doc))){
			return "{\"success\": \"false\", \"msg\":\"" + parseXmlCmds.getDocCmdErrorMsg(doc, locale) + "\"}" ;
		}else{
			StringBuffer sb = new StringBuffer();
			sb.append("{\"success\": \"true\", \"lists\": [");
			List<Element> list = doc.getRootElement().getChildren("link");
			// The counter only marks the first entry, so a comma goes before every later one, e.g.
			// two links give [{...},{...}] and none give [].
			int i = 0;
			for(Element ele : list){
				String ip = ele.getChildText("ip");
				String mac = ele.getChildText("mac");
				String time = ele.getChildText("time");
				if(i == 0){
					i++;
				}else{
					sb.append(",");
				}
				sb.append("{\"ip\":\"" + ip + "\", \"mac\":\"" + mac + "\", \"time\":\"" + time + "\"}");
			}
			sb.append("]}");
			return sb.toString();
		}
	}
				
}
