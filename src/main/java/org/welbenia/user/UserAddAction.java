/*
 * Handles the add-user form. After a session check, the back action forwards to done, and the add
 * action validates the fields, joins the chosen groups and sends a user-add command to the server
 * through doAddUser. Each path leaves a forward name and an optional status message; the message
 * goes into the request attribute status, and the form's action is cleared before the forward is
 * returned.
 */
package org.welbenia.user;

import java.io.IOException;
import java.util.Locale;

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
import org.welbenia.utils.CreateXmlCmds;
import org.welbenia.utils.ParseXmlCmds;
import org.welbenia.utils.Sess;
import org.welbenia.utils.Sock;
import org.welbenia.utils.Val;

public class UserAddAction extends Action {
    // --------------------------------------------------------------------------------
    // Protected and Static
    // --------------------------------------------------------------------------------
    // Message Resources and Properties for Internationalization/Localization
    protected static MessageResources messages = MessageResources.getMessageResources("org.welbenia.resources.Messages");

    // --------------------------------------------------------------------------------
    protected String doAddUser(String username_in, String password_in, String groups_in, String description_in, HttpServletRequest request) {
        // getSession(true) creates a session if none exists; the command is issued under the
        // session's loginname.
        HttpSession session = request.getSession(true);
        //Store & retrieve session elements
        String loginname = (String) session.getAttribute("loginname");
        CreateXmlCmds one_create = new CreateXmlCmds();
        ParseXmlCmds one_parse = new ParseXmlCmds();
        Sock one_sock = new Sock();
        // Builds the XML command and sends it in one call; the reply Document is checked below.
        Document userAdd = one_sock.sendDoc(one_create.setUserAdd(loginname, username_in, password_in, groups_in, description_in));

        // Status 1 means success and yields null; any other status returns the server's error
        // message, localized for the request.
        if (one_parse.getDocCmdStatus(userAdd).equalsIgnoreCase("1")) {
            return null;
        } else {
            return one_parse.getDocCmdErrorMsg(userAdd.getRootElement(), request.getLocale());
        }
    }

    // ********************************************************************************

    // --------------------------------------------------------------------------------
    // Public Methods
    // --------------------------------------------------------------------------------
    public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response)
            throws IOException, ServletException {

        // Objects
        Sess one_valid = new Sess();
        UserAddForm myForm = (UserAddForm) form;
        // Stays the forward when the session is valid but the action is neither back nor add.
        String forwardName = new String("success");

        // Localization
        Locale locale = this.getLocale(request);

        // 1. Variable Delcares and Instantiations

        String status = null;
        String userAdd = null;
        String myAction = myForm.getAction();

        // A missing action becomes empty so the equalsIgnoreCase checks below can run; an empty
        // action then matches neither branch.
        if (myAction == null) {
            myAction = "";
        }

        // 2. Logic Section............................................................
        // 2.a Check if valid session. If not, forward to the no-session page
        
        if (!(one_valid.check(request))) {
            forwardName = new String("nosession");
            // 2.b If UserAddForm has been legitimately called

        } else if (myAction.equalsIgnoreCase("back")) {
            forwardName = new String("done");
        } else if (myAction.equalsIgnoreCase("add") && (myForm != null)) {
            // 2.b.i Retrieve UserAddForm data ...........................
            String addusername_in = myForm.getAddusername();
            String password_in = myForm.getPassword();
            String confirmpassword_in = myForm.getConfirmpassword();
            // get multi user groups
            String[] groupArray = myForm.getUiGroups();
            String groups_in = null;
            StringBuffer g_in = new StringBuffer();
            // Joins the selected groups with commas and leaves out the admin entry's name: staff
            // and ops give staff,ops. No selection gives an empty string.
            if(groupArray != null){
                for(int i=0;i<groupArray.length;i++){
                    if(i!=0) g_in.append(",");
                    if(!"admin".equals(groupArray[i])) g_in.append(groupArray[i]);
                }
            }
            groups_in = g_in.toString();
            
            String description_in = myForm.getDescription();

            // Verify fields of form. Send correct error code to user
            if (!Val.validateUserName(addusername_in)) {
                // The checks run in order, and the first failure sets the message and the failure
                // forward; the server is contacted only when all four pass.
                status = messages.getMessage(locale, "ERR_USER_NAME_INVALID");
                forwardName = new String("failure");
            } else if (!(password_in.equals(confirmpassword_in))) {
                status = messages.getMessage(locale, "ERR_USER_PASS_NOT_MATCH");
                forwardName = new String("failure");
            } else if (!Val.isPassword(password_in)) {
                status = messages.getMessage(locale, "ERR_USER_PASS_INVALID");
                forwardName = new String("failure");
            } else if(!Val.iscName(addusername_in)){
                status =  messages.getMessage(locale, "ERR_WEB_USER_NO_CHINESE");
                forwardName = new String("failure");
            } else {
                // Invoke doAddUser
                userAdd = doAddUser(addusername_in, password_in, groups_in, description_in, request);

                // A non-null result is the server's error text and is shown as the status.
                if (userAdd != null) {
                    status = userAdd;
                    forwardName = new String("failure");
                } else {
                    // Success goes to the done forward with a confirmation message.
                    status = messages.getMessage(locale, "ERR_USER_ADD_SUCCESS");
                    forwardName = new String("done");
                }
            }
        }

        // 3. Generate the output.......................................
        // 3.1 Delete the action in the UserAdd FormBean
        myForm.setAction(null);

        // 3.2 Add status to the request

        request.setAttribute("status", status);

        // Forward names used: nosession, done, failure or success.
        return (mapping.findForward(forwardName));
    }
}
