/*
 * Struts action for the download configuration page, which covers the BT and ED download paths,
 * ports and rates, plus a folder browser for picking a path. It needs a "loginname" session
 * attribute and then branches on the form's button action. Apply actions send settings through
 * downloadDAO and put its message or a localized success text in "status"; browser actions change
 * the paging and folder fields in the form. With no button action it only loads the current
 * configuration. Most paths end by setting "showLazy", "btconf" and "edconf" request attributes
 * and forwarding by name.
 */
package org.welbenia.download;

import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.util.MessageResources;
import org.welbenia.browse.BrowseDAO;

public class downConfAction extends Action
{

	public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response)
	{
		downConfForm cform = (downConfForm) form;
		HttpSession session = request.getSession(true);
		String username = (String) session.getAttribute("loginname");
		String msg = null;
		// The apply branches, "selecton" and unrecognised actions leave this default in place, so
		// they forward to "failure" even when they succeed.
		String resultForward = "failure";
		MessageResources messages = MessageResources.getMessageResources("org.welbenia.resources.Messages");
		Locale locale = request.getLocale();
		downloadDAO downdao = new downloadDAO(locale);
		String showLazy = "off";
		// Returns before the form is read, so none of the request attributes at the end are set.
		if(username==null)
		{
			resultForward=new String("nosession");
			ActionForward ARward=mapping.findForward(resultForward);
			return ARward;
		}
		if(cform!=null)
		{
			String action = cform.getButtonaction();
			if(action!=null)
			{
				// Keep the current BT and ED configuration.
				cform.setBtconfig(cform.keepbt());
				cform.setEdconfig(cform.keeped());
				if(action.equals("applyBTpath"))
				{
					msg = downdao.cmdSetDLBTPath(username, locale, cform.getBtDownloadPath());
					if(msg!=null)
					{
						resultForward = new String("failure");
						request.setAttribute("status", msg);
					}
					else
					{
						request.setAttribute("status", messages.getMessage(locale, "dlconf.path.ok"));
					}
					// Reloads after the attempt whether or not it failed. BT branches pass the
					// flag pair "1","0" and ED branches pass "0","1".
					downdao.setGetConf(username, cform, "1", "0");
				}
				else if(action.equals("applyEDpath"))
				{
					msg = downdao.cmdSetDLEDPath(username, locale, cform.getEdDownloadPath());
					if(msg!=null)
					{
						resultForward = new String("failure");
						request.setAttribute("status", msg);
					}
					else
					{
						request.setAttribute("status", messages.getMessage(locale, "dlconf.path.ok"));
					}
					downdao.setGetConf(username, cform, "0", "1");
				}
				else if(action.equals("applyBT"))
				{
					msg = downdao.cmdSetDLBTConfig(username, locale, cform.getBtPort0(), cform.getBtDownrate(), cform.getBtUprate(), cform.getUpEnable(), cform.getDownEnable());
					if(msg!=null)
					{
						resultForward = new String("failure");
						request.setAttribute("status", msg);
						// Unlike the path branches, rate branches reload only on failure.
						downdao.setGetConf(username, cform, "1", "0");
					}
					else
					{
						request.setAttribute("status", messages.getMessage(locale, "dlconf.bt.ok"));
					}
				}
				else if(action.equals("applyED"))
				{
					msg = downdao.cmdSetDLEDConfig(username, locale, cform.getEdPort(), cform.getEdDownrate(), cform.getEdUprate());
					if(msg!=null)
					{
						resultForward = new String("failure");
						request.setAttribute("status", msg);
						downdao.setGetConf(username, cform, "0", "1");
					}
					else
					{
						request.setAttribute("status", messages.getMessage(locale, "dlconf.ed.ok"));
					}
				}
				else if("browse".equalsIgnoreCase(action))
				{
					resultForward = new String("browse");
					cform.setButtonaction(null);
					// The pathtype value picks which stored path seeds the browser. Any value
					// other than "BT" or "ED" leaves download_path as it was.
					if("BT".equals(cform.pathtype))
						cform.download_path = cform.getBtDownloadPath();
					else if("ED".equals(cform.pathtype))
						cform.download_path = cform.getEdDownloadPath();
					request.setAttribute("x_files", downdao.getItunePath(username, cform));
				}
				else if("Create".equalsIgnoreCase(action))
				{
					// Joins the parent and the new name and collapses "//". For example, "/share/"
					// + "/" + "new" gives "/share//new", which becomes "/share/new".
					String mdir_path = (cform.getShareNewPoint() + "/" + cform.getCreateName()).replaceAll("//", "/");
					// A name with a ".." segment skips mkdir without any status message, but the
					// browser is still redrawn.
					if(!hasParentSegment(mdir_path))
					{
						String mkdir_msg = BrowseDAO.mkdir(mdir_path, locale, session);
						if(mkdir_msg==null)
							cform.setFolder(cform.getCreateName());
						else
							request.setAttribute("status", mkdir_msg);
					}
					cform.setCreateName(null);
					// Returns here, so Create never sets the showLazy/btconf/edconf attributes.
					ActionForward arward = mapping.findForward(new String("browse"));
					cform.setButtonaction(null);
					request.setAttribute("x_files", downdao.getItunePath(username, cform));
					return arward;
				}
				else if("Prev".equalsIgnoreCase(action))
				{
					// folderSection must parse as an int, otherwise NumberFormatException. reset
					// sets it to "0". It is clamped at zero: "2" becomes "1", and "0" stays "0".
					int op = Integer.parseInt(cform.getFolderSection());
					if(op>0)
						cform.setFolderSection(String.valueOf(op - 1));
					resultForward = new String("browse");
					cform.setButtonaction(null);
					request.setAttribute("x_files", downdao.getItunePath2(username, cform));
				}
				else if("Next".equalsIgnoreCase(action))
				{
					// There is no upper bound here: "3" becomes "4".
					int op = Integer.parseInt(cform.getFolderSection())+1;
					cform.setFolderSection(String.valueOf(op));
					resultForward = new String("browse");
					cform.setButtonaction(null);
					request.setAttribute("x_files", downdao.getItunePath2(username, cform));
				}
				else if("selecton".equalsIgnoreCase(action))
				{
					// Copies the browsed download_path into the BT or ED path field and marks it
					// as existing. The browser returns to the root.
					cform.setCurrentDirectory("/");
					cform.setFolder(null);
					if("BT".equals(cform.pathtype))
					{
						cform.setBtPathExist(true);
						cform.setBtDownloadPath(cform.download_path);
					}
					else if("ED".equals(cform.pathtype))
					{
						cform.setEdPathExist(true);
						cform.setEdDownloadPath(cform.download_path);
					}
				}
				else if("cpath".equals(action))
				{
					// Leaves the BT/ED paths untouched and forwards to "cancel".
					cform.setCurrentDirectory("/");
					cform.setFolder(null);
					resultForward = new String("cancel");
				}
			}
			else
			{
				// Initial load fills the form from the DAO. A non-null message is shown, but the
				// forward is still "success".
				msg = downdao.setGetConf(username, cform);
				resultForward = new String("success");
				if(msg!=null)
					request.setAttribute("status", msg);
			}
		}
		request.setAttribute("showLazy", showLazy);
		request.setAttribute("btconf", cform.getBtconfig());
		request.setAttribute("edconf", cform.getEdconfig());
		ActionForward ARward=mapping.findForward(resultForward);
		return ARward;
	}

	/**
	 * Splits on both '/' and '\' and flags any segment that trims to "..". "/a/ ../b" gives "",
	 * "a", " ..", "b", which is true; "/a/..b" is false.
	 */
	private static boolean hasParentSegment(String path)
	{
		for(String part : path.split("[/\\\\]"))
		{
			if("..".equals(part.trim()))
				return true;
		}
		return false;
	}
}
