/*
 * Handles requests from the Add Quota page. execute copies volume details from request parameters
 * into the QuotaAddForm, checks the session, then dispatches on the button action (back, cancel,
 * add) or on the user-dialog actions. Adding checks that the user name and both limits are present
 * and numeric, converts the limits with their units, and sends a set-quota command through Sock.
 * User-dialog actions page through and search the user list via actionUser. The message goes to
 * the status request attribute, and the chosen forward name (success, failure, done, back,
 * nosession) picks the next page.
 */
package org.welbenia.net.quote;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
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
import org.jdom.Element;
import org.welbenia.utils.CreateXmlCmds;
import org.welbenia.utils.Helper;
import org.welbenia.utils.ParseXmlCmds;
import org.welbenia.utils.Sess;
import org.welbenia.utils.Sock;
import org.welbenia.utils.UserOrGroup;
import org.welbenia.utils.Val;

/**
 * This class implements functionality of Add Quota page
 *
 */
public class QuotaAddAction extends Action {

        /**
         * Create new quota
         * @param req
         * @param vName
         * @param dName
         * @param uid
         * @param soft
         * @param hard
         * @return error message, or null on success
         */
        private String addNewQuota(HttpServletRequest req, String vName,
                        String dName, String uid, String soft, String hard) {
                // getSession(true) creates a session if none exists, so loginUser is null rather
                // than failing when nobody is logged in.
                HttpSession session = req.getSession(true);
                String loginUser = (String) session.getAttribute("loginname");
                Sock sock = new Sock();
                CreateXmlCmds xml = new CreateXmlCmds();
                ParseXmlCmds pxml = new ParseXmlCmds();
                String ret = null;
                Document doc = null;
                // The command carries the logged-in user from the session plus the volume, user
                // name, uid and the two limits already converted by the caller.
                doc = sock.sendDoc(xml.setStorageSetQuota(loginUser, vName,
                                dName, uid, soft, hard));

                // A command status of "1" means success and leaves ret null; any other status
                // becomes an error message in the request's locale.
                if (!pxml.getDocCmdStatus(doc).equalsIgnoreCase("1")) {
                        ret = pxml.getDocCmdErrorMsg(doc, req.getLocale());
                }
                return ret;
        }

        /**
         * Process user actions
         * @param form
         * @param req
         * @param userType
         * @return error message, or null on success
         */
        private String actionUser(QuotaAddForm form,
                        HttpServletRequest req, String userType) {
                HttpSession session = req.getSession(true);
                String user = (String) session.getAttribute("loginname");
                Sock sock = new Sock();
                CreateXmlCmds xml = new CreateXmlCmds();
                ParseXmlCmds pxml = new ParseXmlCmds();
                String ret = null;
                Document doc = null;
                ArrayList<UserOrGroup> users = new ArrayList<UserOrGroup>();
                UserOrGroup og = null;
                // userSection holds the current page index of the user list as text; reset sets it
                // to "0", and parseInt throws if it is not numeric.
                int currentPage = Integer.parseInt(form.getUserSection());

                // Any Prev action moves one page back but not below 0, and any Next action moves
                // one page forward; a negative page becomes 0 either way. E.g. section "2" with
                // ownerPrev gives 1, and section "0" with ownerPrev stays 0.
                if (form.getAction().equalsIgnoreCase("ownerPrev")
                                || form.getAction().equalsIgnoreCase("aclPrev") || form
                                .getAction().equalsIgnoreCase("groupPrev")) {
                        if (currentPage > 0) {
                                currentPage--;
                        } else {
                                currentPage = 0;
                        }
                } else if ((form.getAction().equalsIgnoreCase("ownerNext") || form
                                .getAction().equalsIgnoreCase("aclNext")) || form
                                .getAction().equalsIgnoreCase("groupNext")) {
                        if (currentPage >= 0) {
                                currentPage++;
                        } else {
                                currentPage = 0;
                        }
                }
                // The new page is written back only for the USER type, which is the type execute
                // passes.
                if (userType.equals("USER")) {
                        form.setUserSection(String.valueOf(currentPage));
                }

                // The user list is requested with the search text in match. listSize is set to 0
                // before the result is read, so a failed command leaves a count of 0.
                doc = sock.sendDoc(xml.setUserList(user, form.getMatch()));
                form.setListSize(0);
                // On any status other than "1" the error message is taken from the root element
                // and the method returns at once, without setting x_users.
                if ((ret = pxml.getDocCmdStatus(doc)).equalsIgnoreCase("1")) {
                        ret = pxml.getDocCmdStatus(doc);
                } else {
                        return pxml.getDocCmdErrorMsg(doc.getRootElement(), req
                                        .getLocale());
                }
                Element xel = doc.getRootElement();
                if (userType.equals("USER")) {
                        // Each user child becomes a UserOrGroup whose name and domain name both
                        // take the name text and whose uid takes the uid text. The list goes to
                        // request attribute x_users and its size to listSize, which execute checks
                        // for an empty result.
                        Iterator its = xel.getChildren("user").iterator();
                        if (its != null) {
                                while (its.hasNext()) {
                                        Element el = (Element) its.next();
                                        og = new UserOrGroup();
                                        og.setDomainName(el.getChildText("name"));
                                        og.setName(el.getChildText("name"));
                                        og.setUid(el.getChildText("uid"));
                                        users.add(og);
                                }
                        }
                        req.setAttribute("x_users", users);
                        form.setListSize(users.size());
                }
                return null;
        }

        public ActionForward execute(ActionMapping mapping, ActionForm form_v,
                        HttpServletRequest req, HttpServletResponse resp)
                        throws IOException, ServletException {
                Sess sess = new Sess();
                QuotaAddForm form = (QuotaAddForm) form_v;
                // Default forward, kept by the cancel, changeUser and successful user-dialog
                // branches and by requests that match no branch.
                String fStatus = new String("success");
                MessageResources msgRes = MessageResources
                                .getMessageResources("org.welbenia.resources.Messages");
                String status = null;

                // A null button action becomes empty so the equalsIgnoreCase checks below cannot
                // throw on it.
                String process = form.getButtonAction();
                if (process == null) {
                        process = "";
                }
                Locale locale = getLocale(req);

                // Volume details are copied only when the parameter is present, and before the
                // session check, so a request without them keeps the values already in the form.
                String vName = req.getParameter("VOL");
                if (vName != null) {
                        form.setVolName(vName);
                }
                String selectVolUid = req.getParameter("PUID");
                if (selectVolUid != null) {
                        form.setSelectVolUid(selectVolUid);
                }
                String size = req.getParameter("SIZE");
                if (size != null) {
                        form.setVolSize(size);
                }
                String sizeV = req.getParameter("SIZEV");
                if (sizeV != null) {
                        form.setVolSizeV(sizeV);
                }
                String free = req.getParameter("FREE");
                if (free != null) {
                        form.setVolFree(free);
                }
                String freeV = req.getParameter("FREEV");
                if (freeV != null) {
                        form.setVolFreeV(freeV);
                }
                String used = req.getParameter("USED");
                if (used != null) {
                        form.setVolUsed(used);
                }

                // The session check comes first, so without a valid session no other branch runs
                // and the forward is nosession.
                if (!sess.check(req)) {
                        fStatus = new String("nosession");
                } else if (process.equalsIgnoreCase("back")) {
                        fStatus = new String("back");
                } else if (process.equalsIgnoreCase("cancel")) {
                        form.setAction("");
                        form.setSubmitAction("");
                } else if (process.equalsIgnoreCase("add")) {
                        // Checks run in order: user name, then soft limit, then hard limit must be
                        // non-empty, then the soft and hard limits must be numeric. The first
                        // failing check sets its message and the failure forward.
                        if (form.getUserName() != null
                                        && form.getUserName().length() > 0) {
                                if (form.getSoftLimit() != null
                                                && form.getSoftLimit().length() != 0) {
                                        if (form.getHardLimit() != null
                                                        && form.getHardLimit().length() != 0) {
                                                if (!Val.isNumeric(form.getSoftLimit())) {
                                                        status = msgRes.getMessage(locale,
                                                                        "ERR_QUOTA_SIZE_SHOULD_INTEGER");
                                                        fStatus = new String("failure");
                                                } else if (!Val.isNumeric(form.getHardLimit())) {
                                                        status = msgRes.getMessage(locale,
                                                                        "ERR_QUOTA_SIZE_SHOULD_INTEGER");
                                                        fStatus = new String("failure");
                                                } else {
                                                        // Both limits pass through Helper.GbMb2kbytes
                                                        // together with their chosen units before being
                                                        // sent.
                                                        String softLimit = Helper.GbMb2kbytes(form
                                                                        .getSoftLimit(), form.getSoftSizeUnit());
                                                        String hardLimit = Helper.GbMb2kbytes(form
                                                                        .getHardLimit(), form.getHardSizeUnit());
                                                        status = addNewQuota(req, form.getVolName(), form
                                                                        .getUserName().replaceFirst("\\\\", "&"),
                                                                        form.getUid(), softLimit, hardLimit);
                                                        if (status != null) {
                                                                fStatus = new String("failure");
                                                        } else {
                                                                status = msgRes.getMessage(locale,
                                                                                "ERR_QUOTA_ADD_QUOTA_SUCCESS");
                                                                // On success the forward is done, and the volume
                                                                // name and UID go into request attributes volume and
                                                                // volUuid. QuotaListAction reads these when the
                                                                // request has no VOL or PUID parameter.
                                                                fStatus = new String("done");
                                                                req.setAttribute("volume", form
                                                                                .getVolName());
                                                                req.setAttribute("volUuid", form
                                                                                .getSelectVolUid());
                                                        }
                                                }
                                        } else {
                                                status = msgRes.getMessage(locale,
                                                                "ERR_QUOTA_HLIMIT_NOT_DEFINED");
                                                fStatus = new String("failure");
                                        }
                                } else {
                                        status = msgRes.getMessage(locale,
                                                        "ERR_QUOTA_SLIMIT_NOT_DEFINED");
                                        fStatus = new String("failure");
                                }
                        } else {
                                status = msgRes
                                                .getMessage(locale, "ERR_QUOTA_USER_NOT_DEFINED");
                                fStatus = new String("failure");
                        }
                } else if (form.getSubmitAction().equalsIgnoreCase("User")
                                || form.getAction().equalsIgnoreCase("ownerNext")
                                || form.getAction().equalsIgnoreCase("ownerPrev")
                                || form.getSubmitAction().equalsIgnoreCase("userSearch")
                                || form.getSubmitAction().equalsIgnoreCase("userReset")) {
                        // The User entry and userReset clear the search text, and userSearch and
                        // userReset restart at page 0. ownerNext and ownerPrev keep both, so
                        // paging stays within the current search.
                        if (form.getSubmitAction().equalsIgnoreCase("User")
                                        || form.getSubmitAction().equalsIgnoreCase("userReset")) {
                                form.setMatch("");
                        }
                        if (form.getSubmitAction().equalsIgnoreCase("userSearch")
                                        || form.getSubmitAction().equalsIgnoreCase("userReset")) {
                                form.setUserSection("0");
                        }
                        status = actionUser(form, req, "USER");
                        // On error both dialog actions are cleared. On success an empty list gives
                        // the not-found message while the forward stays success.
                        if (status != null) {
                                fStatus = new String("failure");
                                form.setSubmitAction("");
                                form.setAction("");
                        } else {
                                if (form.getListSize() < 1) {
                                        status = msgRes.getMessage(locale,
                                                        "ERR_SEARCH_NOT_FOUND");
                                }
                        }
                } else if (form.getAction().equalsIgnoreCase("changeUser")) {
                        // Choosing a user from the dialog clears both dialog actions and keeps the
                        // success forward.
                        form.setAction("");
                        form.setSubmitAction("");
                }

                // The button action is cleared after every request, so the next submission starts
                // without the previous button.
                form.setButtonAction(null);

                // status may be null, an error, the success text or the not-found text.
                req.setAttribute("status", status);
                return mapping.findForward(fStatus);
        }
}
