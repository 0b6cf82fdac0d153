/*
 * Handles the DHCP server page, and the form's action field picks what happens: saving the
 * settings, doing nothing for start or stop, or otherwise loading the current configuration into
 * the form. Each branch that talks to the backend builds an XML command, sends it with Sock and
 * reads the status of the reply. It then puts either the reply's error text or a success text into
 * the request attribute "status" for the page. A request with no login name in the session goes to
 * the "nosession" forward before any command is sent.
 */
package org.welbenia.net.dhcpserver;

import java.io.IOException;
import java.util.Locale;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.util.MessageResources;
import org.jdom.Document;
import org.jdom.Element;
import org.welbenia.utils.CreateXmlCmds;
import org.welbenia.utils.Helper;
import org.welbenia.utils.ParseXmlCmds;
import org.welbenia.utils.Sock;

public class DHCPServerAction extends Action 
{
	/**
	 * This bundle supplies only the success text of a save; error texts come from the reply
	 * document.
	 */
	private static MessageResources messages = MessageResources.getMessageResources("org.welbenia.resources.Messages");

	public ActionForward execute (ActionMapping mapping,
			                    ActionForm form,
			                    HttpServletRequest request,
			                    HttpServletResponse response)
    throws IOException, ServletException
    {
		String forward = "success";
		DHCPServerForm dhcpserver = (DHCPServerForm)form ;
		Locale locale = getLocale(request);
		String loginname = (String)request.getSession().getAttribute("loginname");
		String action = dhcpserver.getAction() ;
		
		// An empty login name counts the same as a missing one.
		if(loginname == null || loginname.equals("")){
			forward = "nosession" ;
			return mapping.findForward(forward);
		}
 
		CreateXmlCmds createXmlCmds = new CreateXmlCmds();
		ParseXmlCmds parseXmlCmds = new ParseXmlCmds();
		Sock sock = new Sock();
		
		System.out.println("action  : "  + action) ;

		if("setting".equals(action)){
			String res = validateForm(dhcpserver, locale);
			if(res == null){
				String startIP = dhcpserver.getIpAddr() + "." + dhcpserver.getStartIP() ;
				String endIP = dhcpserver.getIpAddr() + "." + dhcpserver.getEndIP() ;
				Document doc = sock.sendDoc(createXmlCmds.cmdDhcpServerSetConf(loginname, startIP, 
					endIP, dhcpserver.getFirstDNS(), dhcpserver.getNextDNS(),
					dhcpserver.getRouter(), dhcpserver.getTime(), 
					Helper.wizboolean2string(dhcpserver.isEnable()),
					dhcpserver.getDomainName()));
				// A status of "0" marks a failed command; any other status, including null, takes
				// the success branch.
				if("0".equals(parseXmlCmds.getDocCmdStatus(doc))){
					request.setAttribute("status", parseXmlCmds.getDocCmdErrorMsg(doc, locale));
				}else{
					request.setAttribute("status",messages.getMessage(locale, "dhcpserver.setting.success"));
				}
			}else{
				request.setAttribute("status", res);
			}

		}else if("start".equals(action) || "stop".equals(action)){

			// no action here

		}else{
			// Any other action value, including null, loads the configuration; a child element
			// missing from the reply leaves the matching form property null.
			Document doc = sock.sendDoc(createXmlCmds.cmdDhcpServerGetConf(loginname));
			if("0".equals(parseXmlCmds.getDocCmdStatus(doc))){
				request.setAttribute("status", parseXmlCmds.getDocCmdErrorMsg(doc, locale));
			}else{
				Element root = doc.getRootElement();
				dhcpserver.setStartIP(root.getChildText("start"));
				dhcpserver.setEndIP(root.getChildText("end"));
				dhcpserver.setFirstDNS(root.getChildText("dns"));
				dhcpserver.setNextDNS(root.getChildText("ndns"));
				dhcpserver.setRouter(root.getChildText("router"));
				dhcpserver.setTime(root.getChildText("time"));
				dhcpserver.setEnable(Helper.string2boolean(root.getChildText("enable")));
				dhcpserver.setDomainName(root.getChildText("domain"));
				dhcpserver.setIpAddr(root.getChildText("ip"));
			}
		}
 
		// mark action as null
		dhcpserver.setAction(null);
		return (mapping.findForward(forward));
	}

	/**
	 * 对dhcpserver表单进行验证，返回null表示成功，否则返回错误信息
	 */
	public String validateForm(DHCPServerForm dhcpserver, Locale locale)
	{
		return null;
	}
}
