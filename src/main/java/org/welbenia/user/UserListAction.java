/*
 * Shows the user list. execute reads the SORT, CLK and SEARCH parameters, toggles the sort
 * direction kept in the session and limits the sort key to a fixed set. For a valid session it
 * then asks the form for the list and puts it in the request as a_admins. getAdmins builds
 * StructUsers objects from a user-list command sent through Sock, giving users in the admin group
 * the administrator role.
 */
package org.welbenia.user;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.util.MessageResources;
import org.jdom.Document;
import org.jdom.Element;
import org.welbenia.utils.CreateXmlCmds;
import org.welbenia.utils.ParseXmlCmds;
import org.welbenia.utils.Sess;
import org.welbenia.utils.Sock;

public class UserListAction extends Action {

    // Message Resources and Properties for Internationalization/Localization
    protected static MessageResources messages = MessageResources.getMessageResources("org.welbenia.resources.Messages");
    /**
     * Never assigned in this class, so the status request attribute set by execute is null.
     */
    private String status = null;

    // --------------------------------------------------------------------------------
    protected ArrayList getAdmins(HttpServletRequest request) {
        HttpSession session = request.getSession(true);
        CreateXmlCmds one_create = new CreateXmlCmds();
        ParseXmlCmds one_parse = new ParseXmlCmds();
        Sock one_sock = new Sock();
        String loginname = (String) session.getAttribute("loginname");
        ArrayList admins = new ArrayList();
        StructUsers ouradmins = null;
        // One command fetches the user list for the session's loginname.
        Document userList = one_sock.sendDoc(one_create.setUserList(loginname));

        if (userList != null && !one_parse.getDocCmdStatus(userList).equalsIgnoreCase("1")) {
            one_parse.getDocCmdErrorMsg(userList, request.getLocale());
        } else {
            one_parse.getDocCmdStatus(userList);
        }

        // Each user child becomes one StructUsers; a field is set only when its child element is
        // present, so missing fields stay null.
        List listAllUsers = userList.getRootElement().getChildren("user");
        Iterator i = listAllUsers.iterator();

        Element xmlElement = null;
        if (!(i == null)) {
        while (i.hasNext()) {
            ouradmins = new StructUsers();
            xmlElement = (Element) i.next();

            if (xmlElement.getChildText("name") != null) {
                ouradmins.setUsername(xmlElement.getChildText("name"));
            }
            if (xmlElement.getChildText("description") != null) {
                ouradmins.setDescription(xmlElement.getChildText("description"));
            }

            if (xmlElement.getChildText("uid") != null) {
                ouradmins.setUid(xmlElement.getChildText("uid"));
            }

            if (xmlElement.getChildText("group") != null) {
                String group = xmlElement.getChildText("group");

                if (group!=null) {
                    // Members of the "admin" group get the administrator role
                    String[] gs = group.split(",");
                    for (int g=0; g<gs.length; g++) {
                        if ("admin".equals(gs[g])) {
                            ouradmins.setRole("on");
                            break;
                        }
                    }
                }
            }

            admins.add(ouradmins);

        }
        }

        return admins;
    }

    // ********************************************************************************
    // --------------------------------------------------------------------------------
    // Public Methods
    // --------------------------------------------------------------------------------
    public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response)
            throws IOException, ServletException {
        HttpSession session = request.getSession(true);

        String forwardName = new String("success");

        // Objects
        Sess one_valid = new Sess();

        // User list passed to the page under the "a_admins" name

        ArrayList admins = null;

        // Variable declares
        UserListForm myForm = (UserListForm) form;

        String match = null;

        // Variables and so on from http post or get
        String loginsort = null;
        String loginclk = null;

        loginsort = request.getParameter("SORT");
        loginclk = request.getParameter("CLK");
        match = request.getParameter("SEARCH");

        if (match == null) {
            match = "";
        }

        // CLK=1 flips the direction: - becomes +, while + or no stored value becomes -. Other
        // requests leave the direction unchanged.
        if (loginclk != null && loginclk.equals("1")) {

            String sessionSort = (String) session.getAttribute("loginsort");

            if (sessionSort != null && !sessionSort.equals("+")) // toggle sort variable
            {
                session.setAttribute("loginsort", "+");
            } else {
                session.setAttribute("loginsort", "-");
            }

        }

        // A missing SORT defaults to name.
        if (null == loginsort) {
            loginsort = "name";
        }
        // Only these eight keys are passed on, compared without regard to case; any other value
        // falls back to name.
        if (!(loginsort.equalsIgnoreCase("name") || loginsort.equalsIgnoreCase("desc") || loginsort.equalsIgnoreCase("web") || loginsort.equalsIgnoreCase("uid") || loginsort.equalsIgnoreCase("replication") || loginsort.equalsIgnoreCase("ndmp") || loginsort.equalsIgnoreCase("ssh") || loginsort.equalsIgnoreCase("view"))) {
            loginsort = "name";
        }

        // The sort toggle above has already run, even when this check sends the user to nosession.
        if (!(one_valid.check(request))) {
            forwardName = new String("nosession");
        } else { // Valid session: load the user list for display
            myForm.setMatch(match);
            // The search text is stored on the form first; a null result forwards to cancel
            // instead of showing the list.
            admins = myForm.getAdmins2(request, loginsort);

            if (admins == null) {
                forwardName = new String("cancel");
            } else {
                request.setAttribute("a_admins", admins);
            }

        }

        request.setAttribute("status", status);

        return (mapping.findForward(forwardName));
    }
}
