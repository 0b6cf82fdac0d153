/*
 * Renders the page for viewing and updating one user's login: a read-only name and description, an
 * optional password block, a three-column grid of group checkboxes, buttons that depend on
 * permission, and status and Struts message banners. _jspService writes the static markup and
 * calls one private helper per tag. Each helper returns true when its tag asked to skip the rest
 * of the page, and every caller then returns at once. The session login name and permission code
 * are copied into the page variables stoken and user_permission first, because every later EL test
 * and the inline script read them.
 */
package org.apache.jsp.user;

import java.io.IOException;
import java.util.List;
import java.util.Vector;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.SkipPageException;
import javax.servlet.jsp.tagext.BodyContent;
import javax.servlet.jsp.tagext.BodyTag;
import javax.servlet.jsp.tagext.JspTag;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jasper.runtime.JspSourceDependent;
import org.apache.jasper.runtime.PageContextImpl;
import org.apache.jasper.runtime.TagHandlerPool;
import org.apache.struts.taglib.bean.MessageTag;
import org.apache.struts.taglib.bean.WriteTag;
import org.apache.struts.taglib.html.CheckboxTag;
import org.apache.struts.taglib.html.FormTag;
import org.apache.struts.taglib.html.HiddenTag;
import org.apache.struts.taglib.html.MessagesTag;
import org.apache.struts.taglib.html.MultiboxTag;
import org.apache.struts.taglib.html.PasswordTag;
import org.apache.struts.taglib.html.TextTag;
import org.apache.struts.taglib.logic.MessagesPresentTag;
import org.apache.struts.util.ResponseUtils;
import org.apache.taglibs.standard.tag.common.core.ChooseTag;
import org.apache.taglibs.standard.tag.common.core.OtherwiseTag;
import org.apache.taglibs.standard.tag.rt.core.ForEachTag;
import org.apache.taglibs.standard.tag.rt.core.IfTag;
import org.apache.taglibs.standard.tag.rt.core.SetTag;
import org.apache.taglibs.standard.tag.rt.core.WhenTag;

public final class login_002dupdate_jsp extends HttpJspBase implements JspSourceDependent {

    /**
     * Paths of the included page and tag library descriptors this page depends on, handed to the
     * container through getDependants so it can tell when the page must be rebuilt.
     */
    private static Vector jspxDependants;

    /**
     * One handler pool per distinct tag and attribute combination, so handlers with identical
     * setters share a pool; for example every body-valued c:set, including the iindex updates
     * inside the group loop, draws from _jspx_tagPool_c_set_var.
     */
    private TagHandlerPool _jspx_tagPool_c_set_var;
    private TagHandlerPool _jspx_tagPool_bean_message_key_bundle_nobody;
    private TagHandlerPool _jspx_tagPool_html_form_action;
    private TagHandlerPool _jspx_tagPool_html_hidden_property_nobody;
    private TagHandlerPool _jspx_tagPool_bean_message_key_nobody;
    private TagHandlerPool _jspx_tagPool_html_text_styleClass_size_readonly_property_nobody;
    private TagHandlerPool _jspx_tagPool_c_choose;
    private TagHandlerPool _jspx_tagPool_c_when_test;
    private TagHandlerPool _jspx_tagPool_html_password_property_nobody;
    private TagHandlerPool _jspx_tagPool_c_if_test;
    private TagHandlerPool _jspx_tagPool_html_checkbox_property_name_nobody;
    /**
     * Kept apart from _jspx_tagPool_c_set_var because these handlers take a value attribute and no
     * body, which is a different setter combination.
     */
    private TagHandlerPool _jspx_tagPool_c_set_var_value_nobody;
    private TagHandlerPool _jspx_tagPool_c_forEach_var_items;
    private TagHandlerPool _jspx_tagPool_html_multibox_property;
    private TagHandlerPool _jspx_tagPool_c_otherwise;
    private TagHandlerPool _jspx_tagPool_html_multibox_property_disabled;
    private TagHandlerPool _jspx_tagPool_logic_messagesPresent;
    private TagHandlerPool _jspx_tagPool_html_messages_id;
    private TagHandlerPool _jspx_tagPool_bean_write_name_nobody;
    private TagHandlerPool _jspx_tagPool_logic_messagesPresent_message;
    private TagHandlerPool _jspx_tagPool_html_messages_message_id_bundle;

    static {
        // Filled once per class load; the Vector capacity of 7 matches the seven entries added
        // below, so no resize happens.
        jspxDependants = new Vector(7);
        jspxDependants.add("/tiles/new-includes.jsp");
        jspxDependants.add("/WEB-INF/struts-bean.tld");
        jspxDependants.add("/WEB-INF/struts-html.tld");
        jspxDependants.add("/WEB-INF/struts-tiles.tld");
        jspxDependants.add("/WEB-INF/struts-logic.tld");
        jspxDependants.add("/WEB-INF/c.tld");
        jspxDependants.add("/tiles/tiles-footer.jsp");
    }

    /**
     * Returns the shared static Vector itself, not a copy, so callers see the same list every
     * time.
     */
    public List getDependants() {
        return jspxDependants;
    }

    /**
     * Creates every pool from this servlet's config before any request is served; _jspService
     * relies on all pools being non-null, so a pool added to the fields must also be created here
     * and released in _jspDestroy.
     */
    public void _jspInit() {
        _jspx_tagPool_c_set_var = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_bean_message_key_bundle_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_html_form_action = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_html_hidden_property_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_bean_message_key_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_html_text_styleClass_size_readonly_property_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_c_choose = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_c_when_test = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_html_password_property_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_c_if_test = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_html_checkbox_property_name_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_c_set_var_value_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_c_forEach_var_items = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_html_multibox_property = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_c_otherwise = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_html_multibox_property_disabled = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_logic_messagesPresent = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_html_messages_id = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_bean_write_name_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_logic_messagesPresent_message = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_html_messages_message_id_bundle = TagHandlerPool.getTagHandlerPool(getServletConfig());
    }

    /**
     * Releases each pool created in _jspInit, letting pooled handlers run their release logic when
     * the page is taken out of service.
     */
    public void _jspDestroy() {
        _jspx_tagPool_c_set_var.release();
        _jspx_tagPool_bean_message_key_bundle_nobody.release();
        _jspx_tagPool_html_form_action.release();
        _jspx_tagPool_html_hidden_property_nobody.release();
        _jspx_tagPool_bean_message_key_nobody.release();
        _jspx_tagPool_html_text_styleClass_size_readonly_property_nobody.release();
        _jspx_tagPool_c_choose.release();
        _jspx_tagPool_c_when_test.release();
        _jspx_tagPool_html_password_property_nobody.release();
        _jspx_tagPool_c_if_test.release();
        _jspx_tagPool_html_checkbox_property_name_nobody.release();
        _jspx_tagPool_c_set_var_value_nobody.release();
        _jspx_tagPool_c_forEach_var_items.release();
        _jspx_tagPool_html_multibox_property.release();
        _jspx_tagPool_c_otherwise.release();
        _jspx_tagPool_html_multibox_property_disabled.release();
        _jspx_tagPool_logic_messagesPresent.release();
        _jspx_tagPool_html_messages_id.release();
        _jspx_tagPool_bean_write_name_nobody.release();
        _jspx_tagPool_logic_messagesPresent_message.release();
        _jspx_tagPool_html_messages_message_id_bundle.release();
    }

    /**
     * Produces the whole response in document order. Any helper or inline tag returning SKIP_PAGE
     * causes an immediate return, and any other Throwable is routed to the error page given to
     * getPageContext. Page-scoped variables set here (stoken, user_permission, blankWarnning,
     * unmatch, the button labels and iindex) live only for this request.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response)
            throws IOException, ServletException {

        JspFactory _jspxFactory = null;
        JspWriter out = null;
        JspWriter _jspx_out = null;
        PageContext pageContext = null;
        try {
            _jspxFactory = JspFactory.getDefaultFactory();
            // The content type and charset are set before the page context and writer exist, so
            // the writer is created with UTF-8 already in effect.
            response.setContentType("text/html;charset=UTF-8");
            // Arguments are the error page used by handlePageException, a session being required,
            // an 8192-character buffer and autoflush; because output is buffered, the catch block
            // below can still clear partial output before forwarding to the error page.
            pageContext = _jspxFactory.getPageContext(this, request, response, "/utils/error.jsp", true, 8192, true);
            ServletContext application = pageContext.getServletContext();
            ServletConfig config = pageContext.getServletConfig();
            HttpSession session = pageContext.getSession();
            out = pageContext.getOut();
            _jspx_out = out;
            out.write("<html>\n<head>\n");

            // These three headers tell browsers and proxies not to store or reuse the page, so a
            // password form or stale group state is not shown again from cache; an Expires date of
            // 0 means already expired.
            response.setHeader("Cache-Control","no-store");
            response.setHeader("Pragma","no-cache");
            response.setDateHeader("Expires",0);

            out.write('\n');
            out.write("\n\n\n\n");
            out.write("\n<link rel=\"stylesheet\" type=\"text/css\" href=\"styles/style.css\">     \n<link rel=\"stylesheet\" type=\"text/css\" href=\"styles/template.css\">\n<link rel=\"stylesheet\" type=\"text/css\" href=\"styles/button.css\"> \n<script type=\"text/javascript\" language=\"javascript\" src=\"js/button.js\"></script>\n<script type=\"text/javascript\" language=\"javascript\" src=\"js/mouse_wait.js\"></script>\n\n<style>\nbody\n{\n\ttext-align : center;\n\tmargin-left : auto;\n\tmargin-right : auto;\n\tbackground-color: #DEDEDE;\n}\ntable\n{\n\tmargin : auto;\n\ttext-align : left;\n}\n    @import url(styles/domTT.css);\n    div.domTTOverlib\n    {\n        max-width: 200px;\n    }\n</style>\n\n<script type=\"text/javascript\" language=\"javascript\">\n    var domTT_classPrefix = 'domTT';\n    var domTT_maxWidth = 800;\n</script>");
            out.write("\n\n\n\n\n\n\n");

            // Both values come straight from the session and may be null when the attributes are
            // absent; they are only printed into c:set bodies below, never dereferenced here, so a
            // null does not throw.
            String user_permission = (String)session.getAttribute("user-permission");
            String stoken = (String)session.getAttribute("loginname");

            out.write('\n');
            // blankWarnning and unmatch must be set before the inline script below, whose EL
            // expressions read them; if these calls moved later, the alert texts would evaluate to
            // empty strings.
            if (_jspx_meth_c_set_0(pageContext))
                return;
            out.write('\n');
            if (_jspx_meth_c_set_1(pageContext))
                return;
            out.write('\n');
            // Copies the session login name into the page variable stoken through the tag body. A
            // null session value is printed as the text null, which then fails every comparison
            // with 'admin' or with the edited user's name.
            SetTag c_set_2 = (SetTag) _jspx_tagPool_c_set_var.get(SetTag.class);
            c_set_2.setPageContext(pageContext);
            c_set_2.setParent(null);
            c_set_2.setVar("stoken");
            int _jspx_eval_c_set_2 = c_set_2.doStartTag();
            // SKIP_BODY means the body is not evaluated at all. Any other result other than
            // EVAL_BODY_INCLUDE asks for buffering, so output is redirected into a BodyContent
            // that the tag reads as its value, and popBody restores the page writer afterwards.
            if (_jspx_eval_c_set_2 != Tag.SKIP_BODY) {
                if (_jspx_eval_c_set_2 != Tag.EVAL_BODY_INCLUDE) {
                    out = pageContext.pushBody();
                    c_set_2.setBodyContent((BodyContent) out);
                    c_set_2.doInitBody();
                }
                do {
                    out.print(stoken);
                } while (c_set_2.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
                if (_jspx_eval_c_set_2 != Tag.EVAL_BODY_INCLUDE)
                    out = pageContext.popBody();
            }
            // On SKIP_PAGE the method returns without handing the handler back to its pool; only
            // the normal path reaches reuse.
            if (c_set_2.doEndTag() == Tag.SKIP_PAGE)
                return;
            _jspx_tagPool_c_set_var.reuse(c_set_2);
            out.write('\n');
            // Same pattern as stoken: the session permission code becomes the page variable
            // user_permission, which the script and every permission test below compare against
            // 'EX' and 'WR'.
            SetTag c_set_3 = (SetTag) _jspx_tagPool_c_set_var.get(SetTag.class);
            c_set_3.setPageContext(pageContext);
            c_set_3.setParent(null);
            c_set_3.setVar("user_permission");
            int _jspx_eval_c_set_3 = c_set_3.doStartTag();
            if (_jspx_eval_c_set_3 != Tag.SKIP_BODY) {
                if (_jspx_eval_c_set_3 != Tag.EVAL_BODY_INCLUDE) {
                    out = pageContext.pushBody();
                    c_set_3.setBodyContent((BodyContent) out);
                    c_set_3.doInitBody();
                }
                do {
                    out.print(user_permission);
                } while (c_set_3.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
                if (_jspx_eval_c_set_3 != Tag.EVAL_BODY_INCLUDE)
                    out = pageContext.popBody();
            }
            if (c_set_3.doEndTag() == Tag.SKIP_PAGE)
                return;
            _jspx_tagPool_c_set_var.reuse(c_set_3);
            // Client script: init runs on body load and reads the user name from the read-only
            // addusername text field rendered later in the form, which exists by then because
            // onload fires after the page is parsed.
            out.write("\n<script language=\"javascript\" type=\"text/javascript\" src=\"js/jquery.js\"></script>\n<script language=\"javascript\" >\nfunction init()\n{\n\t\n\tvar name = document.getElementsByName(\"addusername\")[0].value;\n\t\n\tif('EX' == '");
            // user_permission is written inside a single-quoted JavaScript string literal, so the
            // script compares the page variable against 'EX' textually in the browser.
            out.write((String) PageContextImpl.proprietaryEvaluate("${user_permission}", String.class, pageContext, null, false));
            // Trace of init: with permission EX, or when the edited name is admin, initCheckbox
            // disables the group boxes; with WR and a non-admin name nothing happens; any other
            // code also disables them. So only WR editing a non-admin user keeps the boxes enabled
            // on the client.
            out.write("' || 'admin' == name)\n\t{\n\t\tinitCheckbox();\n\t}\n\telse if('WR' == '");
            out.write((String) PageContextImpl.proprietaryEvaluate("${user_permission}", String.class, pageContext, null, false));
            // initCheckbox disables every element named uiGroups, which includes the trailing
            // hidden uiGroups input written after the group loop; checkPwd returns false with an
            // alert when either value is empty or the two differ, and true only on an exact match.
            out.write("')\n\t{\n\t\t\n\t}\n\telse\n\t{\n\t\tinitCheckbox();\n\t}\n\t\n}\n\nfunction initCheckbox()\n{\n\tvar groups = document.getElementsByName(\"uiGroups\");\n\n\tif(groups)\n\t{\n\t\tfor(var i=0,len=groups.length; i<len; i++)\n\t\t{\n\t\t\tgroups[i].disabled = true;\n\t\t}\n\t}\n}\n\nfunction checkPwd(p1, p2)\n{\n\tif(p1 == null || p1 == '')\n\t{\n\t\talert(\"");
            // The same blankWarnning text is used for both empty-field checks, whichever password
            // box is blank.
            out.write((String) PageContextImpl.proprietaryEvaluate("${blankWarnning}", String.class, pageContext, null, false));
            out.write("\");\n\t\treturn false;\n\t}\n\n\tif(p2 == null || p2 == '')\n\t{\n\t\talert(\"");
            out.write((String) PageContextImpl.proprietaryEvaluate("${blankWarnning}", String.class, pageContext, null, false));
            out.write("\");\n\t\treturn false;\n\t}\n\n\tif(p1 == p2)\n\t{\n\t\treturn true;\n\t}\n\telse\n\t{\n\t\talert(\"");
            // Shown only when both fields are non-empty but different, for example p1 = abc and p2
            // = abd.
            out.write((String) PageContextImpl.proprietaryEvaluate("${unmatch}", String.class, pageContext, null, false));
            // Closing head and opening body attaches init to onload, so checkbox disabling runs
            // after all inputs below have been rendered.
            out.write("\");\n\t\treturn false;\n\t}\n}\n</script>\n\n</head>\n<body onload=\"init();\">    \n");
            // Everything from here to the closing table is the body of the Struts form tag, so
            // nested Struts field tags resolve their values against the form bean bound to this
            // form's action.
            FormTag var_html_form_action__1 = (FormTag) _jspx_tagPool_html_form_action.get(FormTag.class);
            var_html_form_action__1.setPageContext(pageContext);
            var_html_form_action__1.setParent(null);
            // Submissions go to the /UserUpdate action; the buttons below choose what it does by
            // writing into the hidden action field before calling submit.
            var_html_form_action__1.setAction("/UserUpdate");
            if (var_html_form_action__1.doStartTag() != Tag.SKIP_BODY) {
                do {
                    out.write(' ');
                    out.write('\n');
                    // Renders the hidden input for the form property action. Each button's onclick
                    // sets this.form.action.value, which resolves to this input because a named
                    // control shadows the form's own action property.
                    if (_jspx_meth_html_hidden_0(var_html_form_action__1, pageContext))
                        return;
                    out.write('\n');
                    out.write('\n');
                    // These five labels are set inside the form body but in page scope, so the
                    // button markup rendered later by c_choose_6 and c_when_0 can read saveButton,
                    // delButton, backButton and cpwdButton through EL.
                    if (_jspx_meth_c_set_4(var_html_form_action__1, pageContext))
                        return;
                    out.write('\n');
                    if (_jspx_meth_c_set_5(var_html_form_action__1, pageContext))
                        return;
                    out.write('\n');
                    if (_jspx_meth_c_set_6(var_html_form_action__1, pageContext))
                        return;
                    out.write('\n');
                    if (_jspx_meth_c_set_7(var_html_form_action__1, pageContext))
                        return;
                    out.write('\n');
                    if (_jspx_meth_c_set_8(var_html_form_action__1, pageContext))
                        return;
                    // Outer frame table with image borders; the caption in the top bar comes from
                    // the caption.login.update key.
                    out.write("\n\t<table border=\"0\" cellspacing=\"0\" cellpadding=\"0\" style=\"margin-top: 30px\">\n\t\t<tr>\n\t\t\t<td width=\"76\" height=\"67\"><img src=\"images/t_top_left.gif\" width=\"76\" height=\"67\"></td>\n\t\t\t<td background=\"images/t_top_bg.gif\">\n\t\t\t\t<table width=\"100%\" border=\"0\" cellspacing=\"0\" cellpadding=\"0\">\n\t\t\t\t\t<tr>\n\t\t\t\t\t\t<td><img src=\"images/t_top.gif\" width=\"332\" height=\"32\"></td>\n\t\t\t\t\t</tr>\n\t\t\t\t\t<tr>\n\t\t\t\t\t\t<td height=\"35\"><span class=\"style2\">");
                    if (_jspx_meth_bean_message_7(var_html_form_action__1, pageContext))
                        return;
                    out.write("</span></td>\n\t\t\t\t\t</tr>\n\t\t\t\t</table>\n\t\t\t</td>\n\t\t\t<td width=\"66\"><img src=\"images/t_top_right.gif\" width=\"66\" height=\"67\"></td>\n\t\t</tr>\n\t\t<tr>\n\t\t\t<td background=\"images/t_left_bg.gif\">&nbsp;</td>\n\t\t\t<td>\n\t\t\t\t<table border=\"0\" cellspacing=\"0\" cellpadding=\"0\" width=\"660px\">\n        <tr>\n            <td width=\"100%\">\n                <table border=\"0\" cellspacing=\"0\" cellpadding=\"4\" width=\"100%\">\n                    \n                    <tr>\n                        <td colspan=\"3\" align=\"left\" bgcolor=\"");
                    if (_jspx_meth_bean_message_8(var_html_form_action__1, pageContext))
                        return;
                    out.write("\">&nbsp;\n                        \t");
                    if (_jspx_meth_bean_message_9(var_html_form_action__1, pageContext))
                        return;
                    out.write("\n                        </td>\n                        <td colspan=\"2\" align=\"left\" valign=\"bottom\" bgcolor=\"");
                    if (_jspx_meth_bean_message_10(var_html_form_action__1, pageContext))
                        return;
                    out.write("\">\n\t                        <font color=\"");
                    if (_jspx_meth_bean_message_11(var_html_form_action__1, pageContext))
                        return;
                    out.write("\">\n\t                        \t");
                    // The user name as a read-only text field; the client-side init reads its
                    // value through the element name addusername.
                    if (_jspx_meth_html_text_0(var_html_form_action__1, pageContext))
                        return;
                    out.write("&nbsp;\n\t                        </font>\n                        </td>\n                        <td align=\"right\" bgcolor=\"");
                    if (_jspx_meth_bean_message_12(var_html_form_action__1, pageContext))
                        return;
                    out.write("\"></td>\n                        <td align=\"right\" bgcolor=\"");
                    if (_jspx_meth_bean_message_13(var_html_form_action__1, pageContext))
                        return;
                    out.write("\"></td>\n                    </tr>\n                    <tr>\n                        <td align=\"left\" colspan=\"3\" bgcolor=\"");
                    if (_jspx_meth_bean_message_14(var_html_form_action__1, pageContext))
                        return;
                    out.write("\">&nbsp;\n                        \t");
                    if (_jspx_meth_bean_message_15(var_html_form_action__1, pageContext))
                        return;
                    out.write("\n                        </td>\n                        <td colspan=\"4\" align=\"left\" valign=\"bottom\" bgcolor=\"");
                    if (_jspx_meth_bean_message_16(var_html_form_action__1, pageContext))
                        return;
                    out.write("\">\n\t                        <font color=\"");
                    if (_jspx_meth_bean_message_17(var_html_form_action__1, pageContext))
                        return;
                    out.write("\">\n\t                        \t");
                    // Read-only description field, twice as wide as the name field.
                    if (_jspx_meth_html_text_1(var_html_form_action__1, pageContext))
                        return;
                    out.write("&nbsp;\n\t                        </font>\n                        </td>\n                    </tr>\n                    <tr>\n                        <td colspan=\"7\" align=\"left\" bgcolor=\"");
                    if (_jspx_meth_bean_message_18(var_html_form_action__1, pageContext))
                        return;
                    out.write("\"></td>\n                    </tr>\n\n\t\t\t\t\t");
                    // Password and confirmation rows, rendered only when c_when_0's permission
                    // test passes.
                    if (_jspx_meth_c_choose_0(var_html_form_action__1, pageContext))
                        return;
                    out.write("\n                </table>\n\t\t");
                    // Single WEB checkbox section, rendered only for the admin login editing a
                    // different user.
                    if (_jspx_meth_c_if_0(var_html_form_action__1, pageContext))
                        return;
                    out.write("\n                \n                \n                <table border=\"0\" cellspacing=\"0\" cellpadding=\"4\" width=\"100%\">\n                \t<tr  bgcolor=\"");
                    if (_jspx_meth_bean_message_37(var_html_form_action__1, pageContext))
                        return;
                    out.write("\">\n                        <td colspan=\"3\" align=\"left\">\n\t                        <font color=\"");
                    if (_jspx_meth_bean_message_38(var_html_form_action__1, pageContext))
                        return;
                    out.write("\">\n\t                        \t<b>");
                    if (_jspx_meth_bean_message_39(var_html_form_action__1, pageContext))
                        return;
                    out.write("</b>\n\t                        </font>\n                        </td>\n                    </tr>\n                    ");
                    // Resets the page variable iindex to the text 0 before the loop; the EL tests
                    // below coerce it to a number for the modulo checks.
                    if (_jspx_meth_c_set_9(var_html_form_action__1, pageContext))
                        return;
                    out.write("\n                    ");
                    // Scriptlet counter kept in step with the EL variable iindex: each loop branch
                    // increments this local and then copies it into iindex through a c:set body,
                    // since EL cannot read a Java local.
                    int iindex_1 = 0;
                    out.write("\n                    ");
                    // Lays the groups out three per row. Trace with four groups: iindex 0 opens a
                    // row, 1 is a middle cell, 2 closes the row, 3 opens a new row and leaves
                    // iindex at 4, which c_choose_5 then pads.
                    ForEachTag c_forEach_0 = (ForEachTag) _jspx_tagPool_c_forEach_var_items.get(ForEachTag.class);
                    c_forEach_0.setPageContext(pageContext);
                    c_forEach_0.setParent(var_html_form_action__1);
                    // a_groups is resolved through the usual EL scope search; each element becomes
                    // the page variable group, read by the multibox value and the escaped label.
                    c_forEach_0.setItems(PageContextImpl.proprietaryEvaluate("${a_groups}", Object.class, pageContext, null, false));
                    c_forEach_0.setVar("group");
                    // Counts BodyContent buffers pushed by tags nested in this loop, held in a
                    // one-element array so helper methods can change it; the catch block pops that
                    // many buffers so the page writer is restored if an exception escapes
                    // mid-body.
                    int[] _jspx_push_body_count_c_forEach_0 = new int[] { 0 };
                    try {
                        if (c_forEach_0.doStartTag() != Tag.SKIP_BODY) {
                            do {
                                out.write("\n                    \t");
                                // A fresh choose per element picks exactly one of the three cell
                                // shapes from the current iindex.
                                ChooseTag c_choose_1 = (ChooseTag) _jspx_tagPool_c_choose.get(ChooseTag.class);
                                c_choose_1.setPageContext(pageContext);
                                c_choose_1.setParent(c_forEach_0);
                                if (c_choose_1.doStartTag() != Tag.SKIP_BODY) {
                                    do {
                                        out.write("\n                    \t\t");
                                        WhenTag c_when_2 = (WhenTag) _jspx_tagPool_c_when_test.get(WhenTag.class);
                                        c_when_2.setPageContext(pageContext);
                                        c_when_2.setParent(c_choose_1);
                                        // Position 0 in a row: opens the tr and writes the first
                                        // cell. Example: iindex 3 gives 3 % 3 == 0, so a new row
                                        // starts.
                                        c_when_2.setTest(((Boolean) PageContextImpl.proprietaryEvaluate("${iindex % 3 == 0}", Boolean.class, pageContext, null, false)).booleanValue());
                                        if (c_when_2.doStartTag() != Tag.SKIP_BODY) {
                                            do {
                                                out.write("\n                    \t\t\t<tr bgcolor=\"");
                                                if (_jspx_meth_bean_message_40(c_when_2, pageContext, _jspx_push_body_count_c_forEach_0))
                                                    return;
                                                out.write("\">\n                    \t\t\t<td>\n                    \t\t\t   \t");
                                                if (_jspx_meth_c_choose_2(c_when_2, pageContext, _jspx_push_body_count_c_forEach_0))
                                                    return;
                                                out.write("\n\t                            </td>\n                            \t");
                                                // The increment must precede the c:set below,
                                                // because that tag copies the already incremented
                                                // value into iindex for the next element's test.
                                                iindex_1++;
                                                out.write("\n                            \t");
                                                // Writes iindex_1 into iindex through the tag body;
                                                // the printed number becomes the variable's text
                                                // value.
                                                SetTag var_set_3 = (SetTag) _jspx_tagPool_c_set_var.get(SetTag.class);
                                                var_set_3.setPageContext(pageContext);
                                                var_set_3.setParent(c_when_2);
                                                var_set_3.setVar("iindex");
                                                int _jspx_eval_var_set_3 = var_set_3.doStartTag();
                                                if (_jspx_eval_var_set_3 != Tag.SKIP_BODY) {
                                                    if (_jspx_eval_var_set_3 != Tag.EVAL_BODY_INCLUDE) {
                                                        out = pageContext.pushBody();
                                                        // Counted because this push happens inside the
                                                        // loop's try block; the catch pops exactly this many
                                                        // buffers if something throws before popBody.
                                                        _jspx_push_body_count_c_forEach_0[0]++;
                                                        var_set_3.setBodyContent((BodyContent) out);
                                                        var_set_3.doInitBody();
                                                    }
                                                    do {
                                                        out.print(iindex_1);
                                                    } while (var_set_3.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
                                                    if (_jspx_eval_var_set_3 != Tag.EVAL_BODY_INCLUDE)
                                                        out = pageContext.popBody();
                                                    _jspx_push_body_count_c_forEach_0[0]--;
                                                }
                                                if (var_set_3.doEndTag() == Tag.SKIP_PAGE)
                                                    return;
                                                _jspx_tagPool_c_set_var.reuse(var_set_3);
                                                out.write("\n                    \t\t");
                                            } while (c_when_2.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
                                        }
                                        if (c_when_2.doEndTag() == Tag.SKIP_PAGE)
                                            return;
                                        _jspx_tagPool_c_when_test.reuse(c_when_2);
                                        out.write("\n                    \t\t");
                                        // Position 2 in a row: writes the third cell and closes
                                        // the tr. Example: iindex 5 gives 5 % 3 == 2.
                                        WhenTag c_when_4 = (WhenTag) _jspx_tagPool_c_when_test.get(WhenTag.class);
                                        c_when_4.setPageContext(pageContext);
                                        c_when_4.setParent(c_choose_1);
                                        // Tested after the position-0 branch; inside a choose only
                                        // the first true test renders, and here the two conditions
                                        // can never both hold.
                                        c_when_4.setTest(((Boolean) PageContextImpl.proprietaryEvaluate("${iindex % 3 == 2}", Boolean.class, pageContext, null, false)).booleanValue());
                                        if (c_when_4.doStartTag() != Tag.SKIP_BODY) {
                                            do {
                                                out.write("\n                    \t\t\t<td>\n                    \t\t\t   \t");
                                                if (_jspx_meth_c_choose_3(c_when_4, pageContext, _jspx_push_body_count_c_forEach_0))
                                                    return;
                                                out.write("\t                            </td>\n\t                            </tr>\n                            \t");
                                                iindex_1++;
                                                out.write("\n                            \t");
                                                SetTag var_set_5 = (SetTag) _jspx_tagPool_c_set_var.get(SetTag.class);
                                                var_set_5.setPageContext(pageContext);
                                                var_set_5.setParent(c_when_4);
                                                var_set_5.setVar("iindex");
                                                int _jspx_eval_var_set_5 = var_set_5.doStartTag();
                                                if (_jspx_eval_var_set_5 != Tag.SKIP_BODY) {
                                                    if (_jspx_eval_var_set_5 != Tag.EVAL_BODY_INCLUDE) {
                                                        out = pageContext.pushBody();
                                                        _jspx_push_body_count_c_forEach_0[0]++;
                                                        var_set_5.setBodyContent((BodyContent) out);
                                                        var_set_5.doInitBody();
                                                    }
                                                    do {
                                                        out.print(iindex_1);
                                                    } while (var_set_5.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
                                                    if (_jspx_eval_var_set_5 != Tag.EVAL_BODY_INCLUDE)
                                                        out = pageContext.popBody();
                                                    _jspx_push_body_count_c_forEach_0[0]--;
                                                }
                                                if (var_set_5.doEndTag() == Tag.SKIP_PAGE)
                                                    return;
                                                _jspx_tagPool_c_set_var.reuse(var_set_5);
                                                out.write("\n                    \t\t");
                                            } while (c_when_4.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
                                        }
                                        if (c_when_4.doEndTag() == Tag.SKIP_PAGE)
                                            return;
                                        _jspx_tagPool_c_when_test.reuse(c_when_4);
                                        out.write("\n                    \t\t");
                                        // Remaining case, position 1: a middle cell with no row
                                        // tags, for example iindex 1 or 4.
                                        OtherwiseTag c_otherwise_6 = (OtherwiseTag) _jspx_tagPool_c_otherwise.get(OtherwiseTag.class);
                                        c_otherwise_6.setPageContext(pageContext);
                                        c_otherwise_6.setParent(c_choose_1);
                                        if (c_otherwise_6.doStartTag() != Tag.SKIP_BODY) {
                                            do {
                                                out.write("\n                    \t\t\t<td>\n                    \t\t\t   \t");
                                                if (_jspx_meth_c_choose_4(c_otherwise_6, pageContext, _jspx_push_body_count_c_forEach_0))
                                                    return;
                                                out.write("\n\t                            </td>\n                            \t");
                                                iindex_1++;
                                                out.write("\n                            \t");
                                                SetTag var_set_7 = (SetTag) _jspx_tagPool_c_set_var.get(SetTag.class);
                                                var_set_7.setPageContext(pageContext);
                                                var_set_7.setParent(c_otherwise_6);
                                                var_set_7.setVar("iindex");
                                                int _jspx_eval_var_set_7 = var_set_7.doStartTag();
                                                if (_jspx_eval_var_set_7 != Tag.SKIP_BODY) {
                                                    if (_jspx_eval_var_set_7 != Tag.EVAL_BODY_INCLUDE) {
                                                        out = pageContext.pushBody();
                                                        _jspx_push_body_count_c_forEach_0[0]++;
                                                        var_set_7.setBodyContent((BodyContent) out);
                                                        var_set_7.doInitBody();
                                                    }
                                                    do {
                                                        out.print(iindex_1);
                                                    } while (var_set_7.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
                                                    if (_jspx_eval_var_set_7 != Tag.EVAL_BODY_INCLUDE)
                                                        out = pageContext.popBody();
                                                    _jspx_push_body_count_c_forEach_0[0]--;
                                                }
                                                if (var_set_7.doEndTag() == Tag.SKIP_PAGE)
                                                    return;
                                                _jspx_tagPool_c_set_var.reuse(var_set_7);
                                                out.write("\n                    \t\t");
                                            } while (c_otherwise_6.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
                                        }
                                        if (c_otherwise_6.doEndTag() == Tag.SKIP_PAGE)
                                            return;
                                        _jspx_tagPool_c_otherwise.reuse(c_otherwise_6);
                                        out.write("\n                    \t");
                                    } while (c_choose_1.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
                                }
                                if (c_choose_1.doEndTag() == Tag.SKIP_PAGE)
                                    return;
                                _jspx_tagPool_c_choose.reuse(c_choose_1);
                                out.write("\n                    ");
                            } while (c_forEach_0.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
                        }
                        // After the last element iindex holds the number of groups, which
                        // c_choose_5 uses to finish a partly filled row.
                        if (c_forEach_0.doEndTag() == Tag.SKIP_PAGE)
                            return;
                    } catch (Throwable _jspx_exception) {
                        // Each pop restores the enclosing writer; after the loop out again points
                        // at the writer that was active when the forEach started.
                        while (_jspx_push_body_count_c_forEach_0[0]-- > 0)
                            out = pageContext.popBody();
                        c_forEach_0.doCatch(_jspx_exception);
                    } finally {
                        // doFinally runs on both the normal and the exception path so the loop can
                        // reset its state, and only then is the handler returned to its pool.
                        c_forEach_0.doFinally();
                        _jspx_tagPool_c_forEach_var_items.reuse(c_forEach_0);
                    }
                    out.write("\n                    ");
                    // Pads the last row after the loop: one cell left open needs two empty cells,
                    // two cells need one, and a multiple of three, including zero groups, needs
                    // nothing.
                    if (_jspx_meth_c_choose_5(var_html_form_action__1, pageContext))
                        return;
                    // The empty hidden uiGroups input sits after the loop, so its name joins the
                    // group checkboxes; the igroups table is written with no rows.
                    out.write("\n                    <input type=\"hidden\" name=\"uiGroups\">\n               </table>\n               <table id=\"igroups\" border=\"0\" cellspacing=\"0\" cellpadding=\"4\" width=\"100%\">\n               </table>\n                <table border=\"0\" cellspacing=\"0\" cellpadding=\"4\" width=\"100%\">\n                \t<tr class=\"button_tr\">\n\t                    <td colspan=\"2\" align=\"");
                    if (_jspx_meth_bean_message_41(var_html_form_action__1, pageContext))
                        return;
                    out.write("\" valign=\"bottom\">\n\t\t                    ");
                    // Button row: which buttons appear depends on the login name, the permission
                    // code and whether the edited user is admin.
                    if (_jspx_meth_c_choose_6(var_html_form_action__1, pageContext))
                        return;
                    out.write("\n\t                    </td>\n\t                </tr>\n                </table>\n            </td>\n        </tr>\n    </table>\n\t\t\t</td>\n\t\t\t<td background=\"images/t_right_bg.gif\">&nbsp;</td>\n\t\t</tr>\n\t\t<tr>\n\t\t\t<td><img src=\"images/t_bottom_left.gif\" width=\"76\" height=\"30\"></td>\n\t\t\t<td background=\"images/t_bottom_middle.gif\">&nbsp;</td>\n\t\t\t<td><img src=\"images/t_bottom_right.gif\" width=\"66\" height=\"30\"></td>\n\t\t</tr>\n\t</table>\n\n");
                } while (var_html_form_action__1.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
            }
            // End of the form; the status and message banners below are outside it.
            if (var_html_form_action__1.doEndTag() == Tag.SKIP_PAGE)
                return;
            _jspx_tagPool_html_form_action.reuse(var_html_form_action__1);
            out.write('\n');
            out.write("\n\n\n\n\n<div id=\"tipDiv\" style=\"position:absolute; visibility:hidden; z-index:500\"></div>\n");
            // Shows the status text only when status is non-empty, looking through the page,
            // request, session and application scopes in that order.
            IfTag c_if_7 = (IfTag) _jspx_tagPool_c_if_test.get(IfTag.class);
            c_if_7.setPageContext(pageContext);
            c_if_7.setParent(null);
            c_if_7.setTest(((Boolean) PageContextImpl.proprietaryEvaluate("${!empty status}", Boolean.class, pageContext, null, false)).booleanValue());
            if (c_if_7.doStartTag() != Tag.SKIP_BODY) {
                do {
                    out.write("\n    <table id=\"status_table\" border=\"0\" cellspacing=\"0\" cellpadding=\"0\" width='70%'>\n        <tr align=\"center\">\n            <td bgcolor='#CCCCCC'>\n                <font color='black'>\n                    ");
                    out.write("\n                    &nbsp;&nbsp;");
                    // ResponseUtils.filter escapes HTML special characters in the status text
                    // before it is written, so markup in the message is shown as text.
                    out.write(ResponseUtils.filter((String) PageContextImpl.proprietaryEvaluate("${status}", String.class, pageContext, null, false)));
                    out.write("&nbsp;&nbsp;\n                    ");

                    // Both request and session copies are overwritten with an empty string so the
                    // message shows once. Trace: status Saved is displayed, then c_if_2 at the end
                    // of the page finds the empty request value first, treats it as empty, and
                    // also writes its spacer table.
                    request.setAttribute("status", "");
                    session.setAttribute("status", "");

                    out.write("\n                </font>\n            </td>\n        </tr>\n    </table>\n");
                } while (c_if_7.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
            }
            if (c_if_7.doEndTag() == Tag.SKIP_PAGE)
                return;
            _jspx_tagPool_c_if_test.reuse(c_if_7);
            out.write('\n');
            // Renders only when Struts error messages are present in the request, then iterates
            // them with MessagesTag.
            MessagesPresentTag html_messages_0 = (MessagesPresentTag) _jspx_tagPool_logic_messagesPresent.get(MessagesPresentTag.class);
            html_messages_0.setPageContext(pageContext);
            html_messages_0.setParent(null);
            if (html_messages_0.doStartTag() != Tag.SKIP_BODY) {
                do {
                    out.write('\n');
                    out.write('\t');
                    MessagesTag html_messages_1 = (MessagesTag) _jspx_tagPool_html_messages_id.get(MessagesTag.class);
                    html_messages_1.setPageContext(pageContext);
                    html_messages_1.setParent(html_messages_0);
                    // Each message is exposed under the id error for the bean:write inside the
                    // loop.
                    html_messages_1.setId("error");
                    int _jspx_eval_html_messages_1 = html_messages_1.doStartTag();
                    if (_jspx_eval_html_messages_1 != Tag.SKIP_BODY) {
                        String error = null;
                        if (_jspx_eval_html_messages_1 != Tag.EVAL_BODY_INCLUDE) {
                            out = pageContext.pushBody();
                            html_messages_1.setBodyContent((BodyContent) out);
                            html_messages_1.doInitBody();
                        }
                        // The first message is read before the loop; the tag has already placed it
                        // under error in doStartTag.
                        error = (String) pageContext.findAttribute("error");
                        do {
                            out.write("\n\n    <table id=\"status_table\" border=\"0\" cellspacing=\"0\" cellpadding=\"0\" width='70%'>\n        <tr align=\"center\">\n            <td bgcolor='#CCCCCC' align=\"center\">\n                <font color='black'>\n                    ");
                            if (_jspx_meth_bean_write_0(html_messages_1, pageContext))
                                return;
                            out.write("\n                </font>\n            </td>\n        </tr>\n    </table>\n\n\t");
                            // doAfterBody advances to the next message and stores it under error,
                            // so the attribute is read again before deciding whether to repeat;
                            // the loop stops when doAfterBody returns anything but
                            // EVAL_BODY_AGAIN.
                            int evalDoAfterBody = html_messages_1.doAfterBody();
                            error = (String) pageContext.findAttribute("error");
                            if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                                break;
                        } while (true);
                        if (_jspx_eval_html_messages_1 != Tag.EVAL_BODY_INCLUDE)
                            out = pageContext.popBody();
                    }
                    if (html_messages_1.doEndTag() == Tag.SKIP_PAGE)
                        return;
                    _jspx_tagPool_html_messages_id.reuse(html_messages_1);
                    out.write("\n</UL>");
                } while (html_messages_0.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
            }
            if (html_messages_0.doEndTag() == Tag.SKIP_PAGE)
                return;
            _jspx_tagPool_logic_messagesPresent.reuse(html_messages_0);
            out.write('\n');
            out.write('\n');
            // Same layout as the error block, but message set to true selects informational
            // messages rather than errors.
            MessagesPresentTag html_messages_2 = (MessagesPresentTag) _jspx_tagPool_logic_messagesPresent_message.get(MessagesPresentTag.class);
            html_messages_2.setPageContext(pageContext);
            html_messages_2.setParent(null);
            html_messages_2.setMessage("true");
            if (html_messages_2.doStartTag() != Tag.SKIP_BODY) {
                do {
                    out.write("<UL>\n\t");
                    MessagesTag html_messages_3 = (MessagesTag) _jspx_tagPool_html_messages_message_id_bundle.get(MessagesTag.class);
                    html_messages_3.setPageContext(pageContext);
                    html_messages_3.setParent(html_messages_2);
                    html_messages_3.setId("msg");
                    html_messages_3.setMessage("true");
                    // Messages are resolved from the resource bundle registered under the key
                    // messages.
                    html_messages_3.setBundle("messages");
                    int _jspx_eval_html_messages_3 = html_messages_3.doStartTag();
                    if (_jspx_eval_html_messages_3 != Tag.SKIP_BODY) {
                        String msg = null;
                        if (_jspx_eval_html_messages_3 != Tag.EVAL_BODY_INCLUDE) {
                            out = pageContext.pushBody();
                            html_messages_3.setBodyContent((BodyContent) out);
                            html_messages_3.doInitBody();
                        }
                        msg = (String) pageContext.findAttribute("msg");
                        do {
                            out.write("\n\n    <table id=\"status_table\" border=\"0\" cellspacing=\"0\" cellpadding=\"0\" width='70%'>\n        <tr align=\"center\">\n            <td bgcolor='#CCCCCC' align=\"center\">\n                <font color='black'>\n                    ");
                            if (_jspx_meth_bean_write_1(html_messages_3, pageContext))
                                return;
                            out.write("\n                </font>\n            </td>\n        </tr>\n    </table>\n\n\t");
                            int evalDoAfterBody = html_messages_3.doAfterBody();
                            msg = (String) pageContext.findAttribute("msg");
                            if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                                break;
                        } while (true);
                        if (_jspx_eval_html_messages_3 != Tag.EVAL_BODY_INCLUDE)
                            out = pageContext.popBody();
                    }
                    if (html_messages_3.doEndTag() == Tag.SKIP_PAGE)
                        return;
                    _jspx_tagPool_html_messages_message_id_bundle.reuse(html_messages_3);
                    out.write("\n</UL>");
                } while (html_messages_2.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
            }
            if (html_messages_2.doEndTag() == Tag.SKIP_PAGE)
                return;
            _jspx_tagPool_logic_messagesPresent_message.reuse(html_messages_2);
            out.write('\n');
            out.write('\n');
            // Writes a placeholder status table when status is empty; the earlier status block may
            // have just blanked it, so both can appear in one response.
            if (_jspx_meth_c_if_2(pageContext))
                return;
            out.write('\n');
            out.write("\n          </body>\n        </html>\n");
        } catch (Throwable t) {
            // SkipPageException only means a tag ended the page early; it is swallowed without
            // going to the error page.
            if (!(t instanceof SkipPageException)) {
                out = _jspx_out;
                // Unflushed output is discarded only when the writer has a buffer; with a
                // zero-size buffer there is nothing to clear.
                if (out != null && out.getBufferSize() != 0)
                    out.clearBuffer();
                // handlePageException forwards to the /utils/error.jsp page given to
                // getPageContext, with the Throwable made available to it.
                if (pageContext != null) pageContext.handlePageException(t);
            }
        } finally {
            // The page context is released on every path, including early returns from SKIP_PAGE,
            // so it can be recycled by the factory.
            if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
        }
    }

    /**
     * Sets blankWarnning to the localized text for error.admin.add.password.blank by buffering the
     * nested message tag's output as the c:set body. Returns true only when a tag asked to skip
     * the page.
     */
    private boolean _jspx_meth_c_set_0(PageContext pageContext) throws Throwable {
        SetTag c_set_0 = (SetTag) _jspx_tagPool_c_set_var.get(SetTag.class);
        c_set_0.setPageContext(pageContext);
        c_set_0.setParent(null);
        c_set_0.setVar("blankWarnning");
        int _jspx_eval_c_set_0 = c_set_0.doStartTag();
        if (_jspx_eval_c_set_0 != Tag.SKIP_BODY) {
            if (_jspx_eval_c_set_0 != Tag.EVAL_BODY_INCLUDE) {
                // Unlike _jspService this helper does not keep the pushed writer in a local; the
                // nested message helper writes through pageContext, which now returns the pushed
                // BodyContent.
                c_set_0.setBodyContent((BodyContent) pageContext.pushBody());
                c_set_0.doInitBody();
            }
            do {
                if (_jspx_meth_bean_message_0(c_set_0, pageContext))
                    return true;
            } while (c_set_0.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
            if (_jspx_eval_c_set_0 != Tag.EVAL_BODY_INCLUDE)
                pageContext.popBody();
        }
        if (c_set_0.doEndTag() == Tag.SKIP_PAGE)
            return true;
        _jspx_tagPool_c_set_var.reuse(c_set_0);
        return false;
    }

    /**
     * Writes the localized blank-password text from the messages bundle into whatever writer is
     * current, here the c:set body buffer.
     */
    private boolean _jspx_meth_bean_message_0(JspTag parent, PageContext pageContext) throws Throwable {
        MessageTag bean_message_0 = (MessageTag) _jspx_tagPool_bean_message_key_bundle_nobody.get(MessageTag.class);
        bean_message_0.setPageContext(pageContext);
        bean_message_0.setParent((Tag) parent);
        bean_message_0.setKey("error.admin.add.password.blank");
        bean_message_0.setBundle("messages");
        bean_message_0.doStartTag();
        if (bean_message_0.doEndTag() == Tag.SKIP_PAGE)
            return true;
        _jspx_tagPool_bean_message_key_bundle_nobody.reuse(bean_message_0);
        return false;
    }

    /**
     * Sets unmatch to the localized mismatch text, read by checkPwd's last alert.
     */
    private boolean _jspx_meth_c_set_1(PageContext pageContext) throws Throwable {
        SetTag c_set_1 = (SetTag) _jspx_tagPool_c_set_var.get(SetTag.class);
        c_set_1.setPageContext(pageContext);
        c_set_1.setParent(null);
        c_set_1.setVar("unmatch");
        int _jspx_eval_c_set_1 = c_set_1.doStartTag();
        if (_jspx_eval_c_set_1 != Tag.SKIP_BODY) {
            if (_jspx_eval_c_set_1 != Tag.EVAL_BODY_INCLUDE) {
                c_set_1.setBodyContent((BodyContent) pageContext.pushBody());
                c_set_1.doInitBody();
            }
            do {
                if (_jspx_meth_bean_message_1(c_set_1, pageContext))
                    return true;
            } while (c_set_1.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
            if (_jspx_eval_c_set_1 != Tag.EVAL_BODY_INCLUDE)
                pageContext.popBody();
        }
        if (c_set_1.doEndTag() == Tag.SKIP_PAGE)
            return true;
        _jspx_tagPool_c_set_var.reuse(c_set_1);
        return false;
    }

    /**
     * Uses the key error.admin.add.password.nmatch; the output lands in the c:set buffer, not in
     * the page.
     */
    private boolean _jspx_meth_bean_message_1(JspTag parent, PageContext pageContext) throws Throwable {
        MessageTag bean_message_1 = (MessageTag) _jspx_tagPool_bean_message_key_bundle_nobody.get(MessageTag.class);
        bean_message_1.setPageContext(pageContext);
        bean_message_1.setParent((Tag) parent);
        bean_message_1.setKey("error.admin.add.password.nmatch");
        bean_message_1.setBundle("messages");
        bean_message_1.doStartTag();
        if (bean_message_1.doEndTag() == Tag.SKIP_PAGE)
            return true;
        _jspx_tagPool_bean_message_key_bundle_nobody.reuse(bean_message_1);
        return false;
    }

    /**
     * Hidden field bound to the form property action; the buttons overwrite its value with save,
     * delete, back or CPWD before submitting.
     */
    private boolean _jspx_meth_html_hidden_0(JspTag parent, PageContext pageContext) throws Throwable {
        HiddenTag html_hidden_0 = (HiddenTag) _jspx_tagPool_html_hidden_property_nobody.get(HiddenTag.class);
        html_hidden_0.setPageContext(pageContext);
        html_hidden_0.setParent((Tag) parent);
        html_hidden_0.setProperty("action");
        html_hidden_0.doStartTag();
        if (html_hidden_0.doEndTag() == Tag.SKIP_PAGE)
            return true;
        _jspx_tagPool_html_hidden_property_nobody.reuse(html_hidden_0);
        return false;
    }

    /**
     * saveButton holds the label for the save button rendered by c_when_9 and c_when_10.
     */
    private boolean _jspx_meth_c_set_4(JspTag parent, PageContext pageContext) throws Throwable {
        SetTag c_set_4 = (SetTag) _jspx_tagPool_c_set_var.get(SetTag.class);
        c_set_4.setPageContext(pageContext);
        c_set_4.setParent((Tag) parent);
        c_set_4.setVar("saveButton");
        int _jspx_eval_c_set_4 = c_set_4.doStartTag();
        if (_jspx_eval_c_set_4 != Tag.SKIP_BODY) {
            if (_jspx_eval_c_set_4 != Tag.EVAL_BODY_INCLUDE) {
                c_set_4.setBodyContent((BodyContent) pageContext.pushBody());
                c_set_4.doInitBody();
            }
            do {
                if (_jspx_meth_bean_message_2(c_set_4, pageContext))
                    return true;
            } while (c_set_4.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
            if (_jspx_eval_c_set_4 != Tag.EVAL_BODY_INCLUDE)
                pageContext.popBody();
        }
        if (c_set_4.doEndTag() == Tag.SKIP_PAGE)
            return true;
        _jspx_tagPool_c_set_var.reuse(c_set_4);
        return false;
    }

    private boolean _jspx_meth_bean_message_2(JspTag parent, PageContext pageContext) throws Throwable {
        MessageTag bean_message_2 = (MessageTag) _jspx_tagPool_bean_message_key_bundle_nobody.get(MessageTag.class);
        bean_message_2.setPageContext(pageContext);
        bean_message_2.setParent((Tag) parent);
        bean_message_2.setKey("button.label.save");
        bean_message_2.setBundle("messages");
        bean_message_2.doStartTag();
        if (bean_message_2.doEndTag() == Tag.SKIP_PAGE)
            return true;
        _jspx_tagPool_bean_message_key_bundle_nobody.reuse(bean_message_2);
        return false;
    }

    /**
     * delButton holds the label for the delete button rendered by c_when_9 and c_when_10.
     */
    private boolean _jspx_meth_c_set_5(JspTag parent, PageContext pageContext) throws Throwable {
        SetTag c_set_5 = (SetTag) _jspx_tagPool_c_set_var.get(SetTag.class);
        c_set_5.setPageContext(pageContext);
        c_set_5.setParent((Tag) parent);
        c_set_5.setVar("delButton");
        int _jspx_eval_c_set_5 = c_set_5.doStartTag();
        if (_jspx_eval_c_set_5 != Tag.SKIP_BODY) {
            if (_jspx_eval_c_set_5 != Tag.EVAL_BODY_INCLUDE) {
                c_set_5.setBodyContent((BodyContent) pageContext.pushBody());
                c_set_5.doInitBody();
            }
            do {
                if (_jspx_meth_bean_message_3(c_set_5, pageContext))
                    return true;
            } while (c_set_5.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
            if (_jspx_eval_c_set_5 != Tag.EVAL_BODY_INCLUDE)
                pageContext.popBody();
        }
        if (c_set_5.doEndTag() == Tag.SKIP_PAGE)
            return true;
        _jspx_tagPool_c_set_var.reuse(c_set_5);
        return false;
    }

    private boolean _jspx_meth_bean_message_3(JspTag parent, PageContext pageContext) throws Throwable {
        MessageTag bean_message_3 = (MessageTag) _jspx_tagPool_bean_message_key_bundle_nobody.get(MessageTag.class);
        bean_message_3.setPageContext(pageContext);
        bean_message_3.setParent((Tag) parent);
        bean_message_3.setKey("button.label.del");
        bean_message_3.setBundle("messages");
        bean_message_3.doStartTag();
        if (bean_message_3.doEndTag() == Tag.SKIP_PAGE)
            return true;
        _jspx_tagPool_bean_message_key_bundle_nobody.reuse(bean_message_3);
        return false;
    }

    /**
     * backButton is used by every button branch except the one for EX, which renders nothing.
     */
    private boolean _jspx_meth_c_set_6(JspTag parent, PageContext pageContext) throws Throwable {
        SetTag c_set_6 = (SetTag) _jspx_tagPool_c_set_var.get(SetTag.class);
        c_set_6.setPageContext(pageContext);
        c_set_6.setParent((Tag) parent);
        c_set_6.setVar("backButton");
        int _jspx_eval_c_set_6 = c_set_6.doStartTag();
        if (_jspx_eval_c_set_6 != Tag.SKIP_BODY) {
            if (_jspx_eval_c_set_6 != Tag.EVAL_BODY_INCLUDE) {
                c_set_6.setBodyContent((BodyContent) pageContext.pushBody());
                c_set_6.doInitBody();
            }
            do {
                if (_jspx_meth_bean_message_4(c_set_6, pageContext))
                    return true;
            } while (c_set_6.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
            if (_jspx_eval_c_set_6 != Tag.EVAL_BODY_INCLUDE)
                pageContext.popBody();
        }
        if (c_set_6.doEndTag() == Tag.SKIP_PAGE)
            return true;
        _jspx_tagPool_c_set_var.reuse(c_set_6);
        return false;
    }

    private boolean _jspx_meth_bean_message_4(JspTag parent, PageContext pageContext) throws Throwable {
        MessageTag bean_message_4 = (MessageTag) _jspx_tagPool_bean_message_key_bundle_nobody.get(MessageTag.class);
        bean_message_4.setPageContext(pageContext);
        bean_message_4.setParent((Tag) parent);
        bean_message_4.setKey("button.label.back");
        bean_message_4.setBundle("messages");
        bean_message_4.doStartTag();
        if (bean_message_4.doEndTag() == Tag.SKIP_PAGE)
            return true;
        _jspx_tagPool_bean_message_key_bundle_nobody.reuse(bean_message_4);
        return false;
    }

    /**
     * cpwdButton labels the change-password button inside the password section.
     */
    private boolean _jspx_meth_c_set_7(JspTag parent, PageContext pageContext) throws Throwable {
        SetTag c_set_7 = (SetTag) _jspx_tagPool_c_set_var.get(SetTag.class);
        c_set_7.setPageContext(pageContext);
        c_set_7.setParent((Tag) parent);
        c_set_7.setVar("cpwdButton");
        int _jspx_eval_c_set_7 = c_set_7.doStartTag();
        if (_jspx_eval_c_set_7 != Tag.SKIP_BODY) {
            if (_jspx_eval_c_set_7 != Tag.EVAL_BODY_INCLUDE) {
                c_set_7.setBodyContent((BodyContent) pageContext.pushBody());
                c_set_7.doInitBody();
            }
            do {
                if (_jspx_meth_bean_message_5(c_set_7, pageContext))
                    return true;
            } while (c_set_7.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
            if (_jspx_eval_c_set_7 != Tag.EVAL_BODY_INCLUDE)
                pageContext.popBody();
        }
        if (c_set_7.doEndTag() == Tag.SKIP_PAGE)
            return true;
        _jspx_tagPool_c_set_var.reuse(c_set_7);
        return false;
    }

    private boolean _jspx_meth_bean_message_5(JspTag parent, PageContext pageContext) throws Throwable {
        MessageTag bean_message_5 = (MessageTag) _jspx_tagPool_bean_message_key_bundle_nobody.get(MessageTag.class);
        bean_message_5.setPageContext(pageContext);
        bean_message_5.setParent((Tag) parent);
        bean_message_5.setKey("button.label.changepwd");
        bean_message_5.setBundle("messages");
        bean_message_5.doStartTag();
        if (bean_message_5.doEndTag() == Tag.SKIP_PAGE)
            return true;
        _jspx_tagPool_bean_message_key_bundle_nobody.reuse(bean_message_5);
        return false;
    }

    /**
     * delUserWarning is set in page scope; no EL expression in this page reads it.
     */
    private boolean _jspx_meth_c_set_8(JspTag parent, PageContext pageContext) throws Throwable {
        SetTag c_set_8 = (SetTag) _jspx_tagPool_c_set_var.get(SetTag.class);
        c_set_8.setPageContext(pageContext);
        c_set_8.setParent((Tag) parent);
        c_set_8.setVar("delUserWarning");
        int _jspx_eval_c_set_8 = c_set_8.doStartTag();
        if (_jspx_eval_c_set_8 != Tag.SKIP_BODY) {
            if (_jspx_eval_c_set_8 != Tag.EVAL_BODY_INCLUDE) {
                c_set_8.setBodyContent((BodyContent) pageContext.pushBody());
                c_set_8.doInitBody();
            }
            do {
                if (_jspx_meth_bean_message_6(c_set_8, pageContext))
                    return true;
            } while (c_set_8.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
            if (_jspx_eval_c_set_8 != Tag.EVAL_BODY_INCLUDE)
                pageContext.popBody();
        }
        if (c_set_8.doEndTag() == Tag.SKIP_PAGE)
            return true;
        _jspx_tagPool_c_set_var.reuse(c_set_8);
        return false;
    }

    private boolean _jspx_meth_bean_message_6(JspTag parent, PageContext pageContext) throws Throwable {
        MessageTag bean_message_6 = (MessageTag) _jspx_tagPool_bean_message_key_bundle_nobody.get(MessageTag.class);
        bean_message_6.setPageContext(pageContext);
        bean_message_6.setParent((Tag) parent);
        bean_message_6.setKey("ERR_USER_DELETE_WARNING");
        bean_message_6.setBundle("messages");
        bean_message_6.doStartTag();
        if (bean_message_6.doEndTag() == Tag.SKIP_PAGE)
            return true;
        _jspx_tagPool_bean_message_key_bundle_nobody.reuse(bean_message_6);
        return false;
    }

    /**
     * Page caption written into the top bar of the frame.
     */
    private boolean _jspx_meth_bean_message_7(JspTag parent, PageContext pageContext) throws Throwable {
        MessageTag bean_message_7 = (MessageTag) _jspx_tagPool_bean_message_key_bundle_nobody.get(MessageTag.class);
        bean_message_7.setPageContext(pageContext);
        bean_message_7.setParent((Tag) parent);
        bean_message_7.setKey("caption.login.update");
        bean_message_7.setBundle("messages");
        bean_message_7.doStartTag();
        if (bean_message_7.doEndTag() == Tag.SKIP_PAGE)
            return true;
        _jspx_tagPool_bean_message_key_bundle_nobody.reuse(bean_message_7);
        return false;
    }

    /**
     * Colour keys take no bundle, so they come from the default message resources, while captions
     * and labels use the messages bundle.
     */
    private boolean _jspx_meth_bean_message_8(JspTag parent, PageContext pageContext) throws Throwable {
        MessageTag bean_message_8 = (MessageTag) _jspx_tagPool_bean_message_key_nobody.get(MessageTag.class);
        bean_message_8.setPageContext(pageContext);
        bean_message_8.setParent((Tag) parent);
        bean_message_8.setKey("colour.table.row.bg");
        bean_message_8.doStartTag();
        if (bean_message_8.doEndTag() == Tag.SKIP_PAGE)
            return true;
        _jspx_tagPool_bean_message_key_nobody.reuse(bean_message_8);
        return false;
    }

    private boolean _jspx_meth_bean_message_9(JspTag parent, PageContext pageContext) throws Throwable {
        MessageTag bean_message_9 = (MessageTag) _jspx_tagPool_bean_message_key_bundle_nobody.get(MessageTag.class);
        bean_message_9.setPageContext(pageContext);
        bean_message_9.setParent((Tag) parent);
        bean_message_9.setKey("label.login.add.NAME");
        bean_message_9.setBundle("messages");
        bean_message_9.doStartTag();
        if (bean_message_9.doEndTag() == Tag.SKIP_PAGE)
            return true;
        _jspx_tagPool_bean_message_key_bundle_nobody.reuse(bean_message_9);
        return false;
    }

    private boolean _jspx_meth_bean_message_10(JspTag parent, PageContext pageContext) throws Throwable {
        MessageTag bean_message_10 = (MessageTag) _jspx_tagPool_bean_message_key_nobody.get(MessageTag.class);
        bean_message_10.setPageContext(pageContext);
        bean_message_10.setParent((Tag) parent);
        bean_message_10.setKey("colour.table.row.bg");
        bean_message_10.doStartTag();
        if (bean_message_10.doEndTag() == Tag.SKIP_PAGE)
            return true;
        _jspx_tagPool_bean_message_key_nobody.reuse(bean_message_10);
        return false;
    }

    private boolean _jspx_meth_bean_message_11(JspTag parent, PageContext pageContext) throws Throwable {
        MessageTag bean_message_11 = (MessageTag) _jspx_tagPool_bean_message_key_nobody.get(MessageTag.class);
        bean_message_11.setPageContext(pageContext);
        bean_message_11.setParent((Tag) parent);
        bean_message_11.setKey("colour.table.font");
        bean_message_11.doStartTag();
        if (bean_message_11.doEndTag() == Tag.SKIP_PAGE)
            return true;
        _jspx_tagPool_bean_message_key_nobody.reuse(bean_message_11);
        return false;
    }

    /**
     * Struts text field for addusername, prefilled from the form bean and marked read-only, so the
     * name is displayed but cannot be edited in the browser.
     */
    private boolean _jspx_meth_html_text_0(JspTag parent, PageContext pageContext) throws Throwable {
        TextTag html_text_0 = (TextTag) _jspx_tagPool_html_text_styleClass_size_readonly_property_nobody.get(TextTag.class);
        html_text_0.setPageContext(pageContext);
        html_text_0.setParent((Tag) parent);
        html_text_0.setProperty("addusername");
        html_text_0.setSize("32");
        html_text_0.setReadonly(true);
        html_text_0.setStyleClass("ireadonly");
        html_text_0.doStartTag();
        if (html_text_0.doEndTag() == Tag.SKIP_PAGE)
            return true;
        _jspx_tagPool_html_text_styleClass_size_readonly_property_nobody.reuse(html_text_0);
        return false;
    }

    private boolean _jspx_meth_bean_message_12(JspTag parent, PageContext pageContext) throws Throwable {
        MessageTag bean_message_12 = (MessageTag) _jspx_tagPool_bean_message_key_nobody.get(MessageTag.class);
        bean_message_12.setPageContext(pageContext);
        bean_message_12.setParent((Tag) parent);
        bean_message_12.setKey("colour.table.row.bg");
        bean_message_12.doStartTag();
        if (bean_message_12.doEndTag() == Tag.SKIP_PAGE)
            return true;
        _jspx_tagPool_bean_message_key_nobody.reuse(bean_message_12);
        return false;
    }

    private boolean _jspx_meth_bean_message_13(JspTag parent, PageContext pageContext) throws Throwable {
        MessageTag bean_message_13 = (MessageTag) _jspx_tagPool_bean_message_key_nobody.get(MessageTag.class);
        bean_message_13.setPageContext(pageContext);
        bean_message_13.setParent((Tag) parent);
        bean_message_13.setKey("colour.table.row.bg");
        bean_message_13.doStartTag();
        if (bean_message_13.doEndTag() == Tag.SKIP_PAGE)
            return true;
        _jspx_tagPool_bean_message_key_nobody.reuse(bean_message_13);
        return false;
    }

    private boolean _jspx_meth_bean_message_14(JspTag parent, PageContext pageContext) throws Throwable {
        MessageTag bean_message_14 = (MessageTag) _jspx_tagPool_bean_message_key_nobody.get(MessageTag.class);
        bean_message_14.setPageContext(pageContext);
        bean_message_14.setParent((Tag) parent);
        bean_message_14.setKey("colour.table.row.bg");
        bean_message_14.doStartTag();
        if (bean_message_14.doEndTag() == Tag.SKIP_PAGE)
            return true;
        _jspx_tagPool_bean_message_key_nobody.reuse(bean_message_14);
        return false;
    }

    private boolean _jspx_meth_bean_message_15(JspTag parent, PageContext pageContext) throws Throwable {
        MessageTag bean_message_15 = (MessageTag) _jspx_tagPool_bean_message_key_bundle_nobody.get(MessageTag.class);
        bean_message_15.setPageContext(pageContext);
        bean_message_15.setParent((Tag) parent);
        bean_message_15.setKey("label.login.add.DESCRIPTION");
        bean_message_15.setBundle("messages");
        bean_message_15.doStartTag();
        if (bean_message_15.doEndTag() == Tag.SKIP_PAGE)
            return true;
        _jspx_tagPool_bean_message_key_bundle_nobody.reuse(bean_message_15);
        return false;
    }

    private boolean _jspx_meth_bean_message_16(JspTag parent, PageContext pageContext) throws Throwable {
        MessageTag bean_message_16 = (MessageTag) _jspx_tagPool_bean_message_key_nobody.get(MessageTag.class);
        bean_message_16.setPageContext(pageContext);
        bean_message_16.setParent((Tag) parent);
        bean_message_16.setKey("colour.table.row.bg");
        bean_message_16.doStartTag();
        if (bean_message_16.doEndTag() == Tag.SKIP_PAGE)
            return true;
        _jspx_tagPool_bean_message_key_nobody.reuse(bean_message_16);
        return false;
    }

    private boolean _jspx_meth_bean_message_17(JspTag parent, PageContext pageContext) throws Throwable {
        MessageTag bean_message_17 = (MessageTag) _jspx_tagPool_bean_message_key_nobody.get(MessageTag.class);
        bean_message_17.setPageContext(pageContext);
        bean_message_17.setParent((Tag) parent);
        bean_message_17.setKey("colour.table.font");
        bean_message_17.doStartTag();
        if (bean_message_17.doEndTag() == Tag.SKIP_PAGE)
            return true;
        _jspx_tagPool_bean_message_key_nobody.reuse(bean_message_17);
        return false;
    }

    /**
     * Read-only description field, 64 characters wide, using the same pool as the name field
     * because their attribute sets match.
     */
    private boolean _jspx_meth_html_text_1(JspTag parent, PageContext pageContext) throws Throwable {
        TextTag html_text_1 = (TextTag) _jspx_tagPool_html_text_styleClass_size_readonly_property_nobody.get(TextTag.class);
        html_text_1.setPageContext(pageContext);
        html_text_1.setParent((Tag) parent);
        html_text_1.setProperty("description");
        html_text_1.setSize("64");
        html_text_1.setReadonly(true);
        html_text_1.setStyleClass("ireadonly");
        html_text_1.doStartTag();
        if (html_text_1.doEndTag() == Tag.SKIP_PAGE)
            return true;
        _jspx_tagPool_html_text_styleClass_size_readonly_property_nobody.reuse(html_text_1);
        return false;
    }

    private boolean _jspx_meth_bean_message_18(JspTag parent, PageContext pageContext) throws Throwable {
        MessageTag bean_message_18 = (MessageTag) _jspx_tagPool_bean_message_key_nobody.get(MessageTag.class);
        bean_message_18.setPageContext(pageContext);
        bean_message_18.setParent((Tag) parent);
        bean_message_18.setKey("colour.table.row.bg");
        bean_message_18.doStartTag();
        if (bean_message_18.doEndTag() == Tag.SKIP_PAGE)
            return true;
        _jspx_tagPool_bean_message_key_nobody.reuse(bean_message_18);
        return false;
    }

    /**
     * Wraps the single password branch in a choose with no otherwise, so when the test fails
     * nothing is written.
     */
    private boolean _jspx_meth_c_choose_0(JspTag parent, PageContext pageContext) throws Throwable {
        JspWriter out = pageContext.getOut();
        ChooseTag c_choose_0 = (ChooseTag) _jspx_tagPool_c_choose.get(ChooseTag.class);
        c_choose_0.setPageContext(pageContext);
        c_choose_0.setParent((Tag) parent);
        if (c_choose_0.doStartTag() != Tag.SKIP_BODY) {
            do {
                out.write("\n\t\t\t\t\t\t");
                if (_jspx_meth_c_when_0(c_choose_0, pageContext))
                    return true;
                out.write("\n                    ");
            } while (c_choose_0.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
        }
        if (c_choose_0.doEndTag() == Tag.SKIP_PAGE)
            return true;
        _jspx_tagPool_c_choose.reuse(c_choose_0);
        return false;
    }

    /**
     * Decides whether the password fields appear. Trace: login admin sees them for anyone; login
     * bob with WR sees them for alice but not for admin; login bob without WR sees them only when
     * editing bob.
     */
    private boolean _jspx_meth_c_when_0(JspTag parent, PageContext pageContext) throws Throwable {
        JspWriter out = pageContext.getOut();
        WhenTag c_when_0 = (WhenTag) _jspx_tagPool_c_when_test.get(WhenTag.class);
        c_when_0.setPageContext(pageContext);
        c_when_0.setParent((Tag) parent);
        c_when_0.setTest(((Boolean) PageContextImpl.proprietaryEvaluate("${(stoken eq 'admin') or (user_permission eq 'WR' and UserUpdateForm.addusername ne 'admin' ) or (UserUpdateForm.addusername eq stoken)}", Boolean.class, pageContext, null, false)).booleanValue());
        if (c_when_0.doStartTag() != Tag.SKIP_BODY) {
            do {
                out.write("\n\t\t\t\t\t\n\t\t                    <tr>\n\t\t                        <td colspan=\"7\" align=\"left\" bgcolor=\"");
                if (_jspx_meth_bean_message_19(c_when_0, pageContext))
                    return true;
                out.write("\">\n\t\t\t                        <font color=\"");
                if (_jspx_meth_bean_message_20(c_when_0, pageContext))
                    return true;
                out.write("\">\n\t\t\t                        \t<b>");
                if (_jspx_meth_bean_message_21(c_when_0, pageContext))
                    return true;
                out.write("</b>\n\t\t\t                        </font>\n\t\t                        </td>\n\t\t                    </tr>\n\t\t                    <tr>\n\t\t                        <td align=\"left\" colspan=\"3\" bgcolor=\"");
                if (_jspx_meth_bean_message_22(c_when_0, pageContext))
                    return true;
                out.write("\">&nbsp;");
                if (_jspx_meth_bean_message_23(c_when_0, pageContext))
                    return true;
                out.write("</td>\n\t\t                        <td colspan=\"3\" align=\"left\" valign=\"bottom\" bgcolor=\"");
                if (_jspx_meth_bean_message_24(c_when_0, pageContext))
                    return true;
                out.write("\">\n\t\t\t                        <font color=\"");
                if (_jspx_meth_bean_message_25(c_when_0, pageContext))
                    return true;
                out.write("\">\n\t\t\t                        \t");
                // New password input bound to the form property password.
                if (_jspx_meth_html_password_0(c_when_0, pageContext))
                    return true;
                out.write("&nbsp;\n\t\t\t                        </font>\n\t\t                        </td>\n\t\t                        <td bgcolor=\"");
                if (_jspx_meth_bean_message_26(c_when_0, pageContext))
                    return true;
                out.write("\"></td>\n\t\t                    </tr>\n\t\t                    <tr>\n\t\t                        <td align=\"left\" colspan=\"3\" bgcolor=\"");
                if (_jspx_meth_bean_message_27(c_when_0, pageContext))
                    return true;
                out.write('"');
                out.write('>');
                if (_jspx_meth_bean_message_28(c_when_0, pageContext))
                    return true;
                out.write("</td>\n\t\t                        <td colspan=\"3\" align=\"left\" valign=\"bottom\" bgcolor=\"");
                if (_jspx_meth_bean_message_29(c_when_0, pageContext))
                    return true;
                out.write("\">\n\t\t\t                        <font color=\"");
                if (_jspx_meth_bean_message_30(c_when_0, pageContext))
                    return true;
                out.write("\">\n\t\t\t                        \t");
                // Confirmation input bound to the form property confirmpassword.
                if (_jspx_meth_html_password_1(c_when_0, pageContext))
                    return true;
                // Submits with action CPWD; the onclick sets the hidden field and submits
                // directly, without calling checkPwd.
                out.write("\n\t\t\t                        </font>\n\t\t\t                        <input type=\"button\" class=\"btn_common\" id=\"cpwd\" value=\"");
                out.write((String) PageContextImpl.proprietaryEvaluate("${cpwdButton}", String.class, pageContext, null, false));
                out.write("\" onclick=\"this.form.action.value='CPWD';submit();\">\n\t\t                        </td>\n\t\t                        <td bgcolor=\"");
                if (_jspx_meth_bean_message_31(c_when_0, pageContext))
                    return true;
                out.write("\"></td>\n\t\t                    </tr>\n                    \t");
            } while (c_when_0.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
        }
        if (c_when_0.doEndTag() == Tag.SKIP_PAGE)
            return true;
        _jspx_tagPool_c_when_test.reuse(c_when_0);
        return false;
    }

    private boolean _jspx_meth_bean_message_19(JspTag parent, PageContext pageContext) throws Throwable {
        MessageTag bean_message_19 = (MessageTag) _jspx_tagPool_bean_message_key_nobody.get(MessageTag.class);
        bean_message_19.setPageContext(pageContext);
        bean_message_19.setParent((Tag) parent);
        bean_message_19.setKey("colour.table.subsection.bg");
        bean_message_19.doStartTag();
        if (bean_message_19.doEndTag() == Tag.SKIP_PAGE)
            return true;
        _jspx_tagPool_bean_message_key_nobody.reuse(bean_message_19);
        return false;
    }

    private boolean _jspx_meth_bean_message_20(JspTag parent, PageContext pageContext) throws Throwable {
        MessageTag bean_message_20 = (MessageTag) _jspx_tagPool_bean_message_key_nobody.get(MessageTag.class);
        bean_message_20.setPageContext(pageContext);
        bean_message_20.setParent((Tag) parent);
        bean_message_20.setKey("colour.table.caption.font");
        bean_message_20.doStartTag();
        if (bean_message_20.doEndTag() == Tag.SKIP_PAGE)
            return true;
        _jspx_tagPool_bean_message_key_nobody.reuse(bean_message_20);
        return false;
    }

    private boolean _jspx_meth_bean_message_21(JspTag parent, PageContext pageContext) throws Throwable {
        MessageTag bean_message_21 = (MessageTag) _jspx_tagPool_bean_message_key_bundle_nobody.get(MessageTag.class);
        bean_message_21.setPageContext(pageContext);
        bean_message_21.setParent((Tag) parent);
        bean_message_21.setKey("caption.login.add.password");
        bean_message_21.setBundle("messages");
        bean_message_21.doStartTag();
        if (bean_message_21.doEndTag() == Tag.SKIP_PAGE)
            return true;
        _jspx_tagPool_bean_message_key_bundle_nobody.reuse(bean_message_21);
        return false;
    }

    private boolean _jspx_meth_bean_message_22(JspTag parent, PageContext pageContext) throws Throwable {
        MessageTag bean_message_22 = (MessageTag) _jspx_tagPool_bean_message_key_nobody.get(MessageTag.class);
        bean_message_22.setPageContext(pageContext);
        bean_message_22.setParent((Tag) parent);
        bean_message_22.setKey("colour.table.row.bg");
        bean_message_22.doStartTag();
        if (bean_message_22.doEndTag() == Tag.SKIP_PAGE)
            return true;
        _jspx_tagPool_bean_message_key_nobody.reuse(bean_message_22);
        return false;
    }

    private boolean _jspx_meth_bean_message_23(JspTag parent, PageContext pageContext) throws Throwable {
        MessageTag bean_message_23 = (MessageTag) _jspx_tagPool_bean_message_key_bundle_nobody.get(MessageTag.class);
        bean_message_23.setPageContext(pageContext);
        bean_message_23.setParent((Tag) parent);
        bean_message_23.setKey("label.login.add.PASSWORD");
        bean_message_23.setBundle("messages");
        bean_message_23.doStartTag();
        if (bean_message_23.doEndTag() == Tag.SKIP_PAGE)
            return true;
        _jspx_tagPool_bean_message_key_bundle_nobody.reuse(bean_message_23);
        return false;
    }

    private boolean _jspx_meth_bean_message_24(JspTag parent, PageContext pageContext) throws Throwable {
        MessageTag bean_message_24 = (MessageTag) _jspx_tagPool_bean_message_key_nobody.get(MessageTag.class);
        bean_message_24.setPageContext(pageContext);
        bean_message_24.setParent((Tag) parent);
        bean_message_24.setKey("colour.table.row.bg");
        bean_message_24.doStartTag();
        if (bean_message_24.doEndTag() == Tag.SKIP_PAGE)
            return true;
        _jspx_tagPool_bean_message_key_nobody.reuse(bean_message_24);
        return false;
    }

    private boolean _jspx_meth_bean_message_25(JspTag parent, PageContext pageContext) throws Throwable {
        MessageTag bean_message_25 = (MessageTag) _jspx_tagPool_bean_message_key_nobody.get(MessageTag.class);
        bean_message_25.setPageContext(pageContext);
        bean_message_25.setParent((Tag) parent);
        bean_message_25.setKey("colour.table.font");
        bean_message_25.doStartTag();
        if (bean_message_25.doEndTag() == Tag.SKIP_PAGE)
            return true;
        _jspx_tagPool_bean_message_key_nobody.reuse(bean_message_25);
        return false;
    }

    private boolean _jspx_meth_html_password_0(JspTag parent, PageContext pageContext) throws Throwable {
        PasswordTag html_password_0 = (PasswordTag) _jspx_tagPool_html_password_property_nobody.get(PasswordTag.class);
        html_password_0.setPageContext(pageContext);
        html_password_0.setParent((Tag) parent);
        html_password_0.setProperty("password");
        html_password_0.doStartTag();
        if (html_password_0.doEndTag() == Tag.SKIP_PAGE)
            return true;
        _jspx_tagPool_html_password_property_nobody.reuse(html_password_0);
        return false;
    }

    private boolean _jspx_meth_bean_message_26(JspTag parent, PageContext pageContext) throws Throwable {
        MessageTag bean_message_26 = (MessageTag) _jspx_tagPool_bean_message_key_nobody.get(MessageTag.class);
        bean_message_26.setPageContext(pageContext);
        bean_message_26.setParent((Tag) parent);
        bean_message_26.setKey("colour.table.row.bg");
        bean_message_26.doStartTag();
        if (bean_message_26.doEndTag() == Tag.SKIP_PAGE)
            return true;
        _jspx_tagPool_bean_message_key_nobody.reuse(bean_message_26);
        return false;
    }

    private boolean _jspx_meth_bean_message_27(JspTag parent, PageContext pageContext) throws Throwable {
        MessageTag bean_message_27 = (MessageTag) _jspx_tagPool_bean_message_key_nobody.get(MessageTag.class);
        bean_message_27.setPageContext(pageContext);
        bean_message_27.setParent((Tag) parent);
        bean_message_27.setKey("colour.table.row.bg");
        bean_message_27.doStartTag();
        if (bean_message_27.doEndTag() == Tag.SKIP_PAGE)
            return true;
        _jspx_tagPool_bean_message_key_nobody.reuse(bean_message_27);
        return false;
    }

    private boolean _jspx_meth_bean_message_28(JspTag parent, PageContext pageContext) throws Throwable {
        MessageTag bean_message_28 = (MessageTag) _jspx_tagPool_bean_message_key_bundle_nobody.get(MessageTag.class);
        bean_message_28.setPageContext(pageContext);
        bean_message_28.setParent((Tag) parent);
        bean_message_28.setKey("label.login.add.CONFPASSWORD");
        bean_message_28.setBundle("messages");
        bean_message_28.doStartTag();
        if (bean_message_28.doEndTag() == Tag.SKIP_PAGE)
            return true;
        _jspx_tagPool_bean_message_key_bundle_nobody.reuse(bean_message_28);
        return false;
    }

    private boolean _jspx_meth_bean_message_29(JspTag parent, PageContext pageContext) throws Throwable {
        MessageTag bean_message_29 = (MessageTag) _jspx_tagPool_bean_message_key_nobody.get(MessageTag.class);
        bean_message_29.setPageContext(pageContext);
        bean_message_29.setParent((Tag) parent);
        bean_message_29.setKey("colour.table.row.bg");
        bean_message_29.doStartTag();
        if (bean_message_29.doEndTag() == Tag.SKIP_PAGE)
            return true;
        _jspx_tagPool_bean_message_key_nobody.reuse(bean_message_29);
        return false;
    }

    private boolean _jspx_meth_bean_message_30(JspTag parent, PageContext pageContext) throws Throwable {
        MessageTag bean_message_30 = (MessageTag) _jspx_tagPool_bean_message_key_nobody.get(MessageTag.class);
        bean_message_30.setPageContext(pageContext);
        bean_message_30.setParent((Tag) parent);
        bean_message_30.setKey("colour.table.font");
        bean_message_30.doStartTag();
        if (bean_message_30.doEndTag() == Tag.SKIP_PAGE)
            return true;
        _jspx_tagPool_bean_message_key_nobody.reuse(bean_message_30);
        return false;
    }

    private boolean _jspx_meth_html_password_1(JspTag parent, PageContext pageContext) throws Throwable {
        PasswordTag html_password_1 = (PasswordTag) _jspx_tagPool_html_password_property_nobody.get(PasswordTag.class);
        html_password_1.setPageContext(pageContext);
        html_password_1.setParent((Tag) parent);
        html_password_1.setProperty("confirmpassword");
        html_password_1.doStartTag();
        if (html_password_1.doEndTag() == Tag.SKIP_PAGE)
            return true;
        _jspx_tagPool_html_password_property_nobody.reuse(html_password_1);
        return false;
    }

    private boolean _jspx_meth_bean_message_31(JspTag parent, PageContext pageContext) throws Throwable {
        MessageTag bean_message_31 = (MessageTag) _jspx_tagPool_bean_message_key_nobody.get(MessageTag.class);
        bean_message_31.setPageContext(pageContext);
        bean_message_31.setParent((Tag) parent);
        bean_message_31.setKey("colour.table.row.bg");
        bean_message_31.doStartTag();
        if (bean_message_31.doEndTag() == Tag.SKIP_PAGE)
            return true;
        _jspx_tagPool_bean_message_key_nobody.reuse(bean_message_31);
        return false;
    }

    /**
     * Renders the WEB service checkbox only for the admin login editing someone other than admin.
     * Example: stoken admin and target alice shows it; target admin hides it.
     */
    private boolean _jspx_meth_c_if_0(JspTag parent, PageContext pageContext) throws Throwable {
        JspWriter out = pageContext.getOut();
        IfTag c_if_0 = (IfTag) _jspx_tagPool_c_if_test.get(IfTag.class);
        c_if_0.setPageContext(pageContext);
        c_if_0.setParent((Tag) parent);
        c_if_0.setTest(((Boolean) PageContextImpl.proprietaryEvaluate("${('admin' eq stoken) and ('admin' ne UserUpdateForm.addusername)}", Boolean.class, pageContext, null, false)).booleanValue());
        if (c_if_0.doStartTag() != Tag.SKIP_BODY) {
            do {
                out.write("\n                <table border=\"0\" cellspacing=\"0\" cellpadding=\"4\" width=\"100%\">\n                    <tr>\n                        <td colspan=\"4\" align=\"left\" bgcolor=\"");
                if (_jspx_meth_bean_message_32(c_if_0, pageContext))
                    return true;
                out.write("\"></td>\n                    </tr>\n                    <tr>\n                        <td colspan=\"4\" align=\"left\" bgcolor=\"");
                if (_jspx_meth_bean_message_33(c_if_0, pageContext))
                    return true;
                out.write("\">\n                         <font color=\"");
                if (_jspx_meth_bean_message_34(c_if_0, pageContext))
                    return true;
                out.write("\">\n                         \t<b>");
                if (_jspx_meth_bean_message_35(c_if_0, pageContext))
                    return true;
                out.write("</b>\n                         </font>\n                        </td>\n                    </tr>\n\t\t\t\t\t\t\t<tr bgcolor=\"");
                if (_jspx_meth_bean_message_36(c_if_0, pageContext))
                    return true;
                out.write("\">\n\t\t\t\t\t\t\t\t<td width=\"15%\">\n\t\t\t\t\t\t");
                // The checkbox is bound to the webGroup property of the bean named UserUpdateForm.
                if (_jspx_meth_html_checkbox_0(c_if_0, pageContext))
                    return true;
                // Browsers omit unchecked boxes from a submission, so this hidden webGroup=off
                // field makes the parameter present even when the box is cleared.
                out.write("WEB\n\t\t\t                    </td>\n                \t\t\t<input type=\"hidden\" name=\"webGroup\" value=\"off\"/>\n\t\t\t                    <td width=\"30%\"></td>\n\t\t\t                    <td width=\"30%\"></td>\n\t\t\t                    <td width=\"25%\"></td>\n\t\t\t                </tr>\n                </table>\n\t\t");
            } while (c_if_0.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
        }
        if (c_if_0.doEndTag() == Tag.SKIP_PAGE)
            return true;
        _jspx_tagPool_c_if_test.reuse(c_if_0);
        return false;
    }

    private boolean _jspx_meth_bean_message_32(JspTag parent, PageContext pageContext) throws Throwable {
        MessageTag bean_message_32 = (MessageTag) _jspx_tagPool_bean_message_key_nobody.get(MessageTag.class);
        bean_message_32.setPageContext(pageContext);
        bean_message_32.setParent((Tag) parent);
        bean_message_32.setKey("colour.table.row.bg");
        bean_message_32.doStartTag();
        if (bean_message_32.doEndTag() == Tag.SKIP_PAGE)
            return true;
        _jspx_tagPool_bean_message_key_nobody.reuse(bean_message_32);
        return false;
    }

    private boolean _jspx_meth_bean_message_33(JspTag parent, PageContext pageContext) throws Throwable {
        MessageTag bean_message_33 = (MessageTag) _jspx_tagPool_bean_message_key_nobody.get(MessageTag.class);
        bean_message_33.setPageContext(pageContext);
        bean_message_33.setParent((Tag) parent);
        bean_message_33.setKey("colour.table.subsection.bg");
        bean_message_33.doStartTag();
        if (bean_message_33.doEndTag() == Tag.SKIP_PAGE)
            return true;
        _jspx_tagPool_bean_message_key_nobody.reuse(bean_message_33);
        return false;
    }

    private boolean _jspx_meth_bean_message_34(JspTag parent, PageContext pageContext) throws Throwable {
        MessageTag bean_message_34 = (MessageTag) _jspx_tagPool_bean_message_key_nobody.get(MessageTag.class);
        bean_message_34.setPageContext(pageContext);
        bean_message_34.setParent((Tag) parent);
        bean_message_34.setKey("colour.table.caption.font");
        bean_message_34.doStartTag();
        if (bean_message_34.doEndTag() == Tag.SKIP_PAGE)
            return true;
        _jspx_tagPool_bean_message_key_nobody.reuse(bean_message_34);
        return false;
    }

    private boolean _jspx_meth_bean_message_35(JspTag parent, PageContext pageContext) throws Throwable {
        MessageTag bean_message_35 = (MessageTag) _jspx_tagPool_bean_message_key_bundle_nobody.get(MessageTag.class);
        bean_message_35.setPageContext(pageContext);
        bean_message_35.setParent((Tag) parent);
        bean_message_35.setKey("caption.login.update.services");
        bean_message_35.setBundle("messages");
        bean_message_35.doStartTag();
        if (bean_message_35.doEndTag() == Tag.SKIP_PAGE)
            return true;
        _jspx_tagPool_bean_message_key_bundle_nobody.reuse(bean_message_35);
        return false;
    }

    private boolean _jspx_meth_bean_message_36(JspTag parent, PageContext pageContext) throws Throwable {
        MessageTag bean_message_36 = (MessageTag) _jspx_tagPool_bean_message_key_nobody.get(MessageTag.class);
        bean_message_36.setPageContext(pageContext);
        bean_message_36.setParent((Tag) parent);
        bean_message_36.setKey("colour.table.row.bg");
        bean_message_36.doStartTag();
        if (bean_message_36.doEndTag() == Tag.SKIP_PAGE)
            return true;
        _jspx_tagPool_bean_message_key_nobody.reuse(bean_message_36);
        return false;
    }

    private boolean _jspx_meth_html_checkbox_0(JspTag parent, PageContext pageContext) throws Throwable {
        CheckboxTag html_checkbox_0 = (CheckboxTag) _jspx_tagPool_html_checkbox_property_name_nobody.get(CheckboxTag.class);
        html_checkbox_0.setPageContext(pageContext);
        html_checkbox_0.setParent((Tag) parent);
        html_checkbox_0.setName("UserUpdateForm");
        html_checkbox_0.setProperty("webGroup");
        html_checkbox_0.doStartTag();
        if (html_checkbox_0.doEndTag() == Tag.SKIP_PAGE)
            return true;
        _jspx_tagPool_html_checkbox_property_name_nobody.reuse(html_checkbox_0);
        return false;
    }

    private boolean _jspx_meth_bean_message_37(JspTag parent, PageContext pageContext) throws Throwable {
        MessageTag bean_message_37 = (MessageTag) _jspx_tagPool_bean_message_key_nobody.get(MessageTag.class);
        bean_message_37.setPageContext(pageContext);
        bean_message_37.setParent((Tag) parent);
        bean_message_37.setKey("colour.table.subsection.bg");
        bean_message_37.doStartTag();
        if (bean_message_37.doEndTag() == Tag.SKIP_PAGE)
            return true;
        _jspx_tagPool_bean_message_key_nobody.reuse(bean_message_37);
        return false;
    }

    private boolean _jspx_meth_bean_message_38(JspTag parent, PageContext pageContext) throws Throwable {
        MessageTag bean_message_38 = (MessageTag) _jspx_tagPool_bean_message_key_nobody.get(MessageTag.class);
        bean_message_38.setPageContext(pageContext);
        bean_message_38.setParent((Tag) parent);
        bean_message_38.setKey("colour.table.caption.font");
        bean_message_38.doStartTag();
        if (bean_message_38.doEndTag() == Tag.SKIP_PAGE)
            return true;
        _jspx_tagPool_bean_message_key_nobody.reuse(bean_message_38);
        return false;
    }

    private boolean _jspx_meth_bean_message_39(JspTag parent, PageContext pageContext) throws Throwable {
        MessageTag bean_message_39 = (MessageTag) _jspx_tagPool_bean_message_key_bundle_nobody.get(MessageTag.class);
        bean_message_39.setPageContext(pageContext);
        bean_message_39.setParent((Tag) parent);
        bean_message_39.setKey("user.add.groups");
        bean_message_39.setBundle("messages");
        bean_message_39.doStartTag();
        if (bean_message_39.doEndTag() == Tag.SKIP_PAGE)
            return true;
        _jspx_tagPool_bean_message_key_bundle_nobody.reuse(bean_message_39);
        return false;
    }

    /**
     * Value-only c:set with no body, so it uses the pool for the var and value attribute pair.
     */
    private boolean _jspx_meth_c_set_9(JspTag parent, PageContext pageContext) throws Throwable {
        SetTag c_set_9 = (SetTag) _jspx_tagPool_c_set_var_value_nobody.get(SetTag.class);
        c_set_9.setPageContext(pageContext);
        c_set_9.setParent((Tag) parent);
        c_set_9.setVar("iindex");
        // The value is the text 0; EL arithmetic in the loop tests coerces it to a number.
        c_set_9.setValue(new String("0"));
        c_set_9.doStartTag();
        if (c_set_9.doEndTag() == Tag.SKIP_PAGE)
            return true;
        _jspx_tagPool_c_set_var_value_nobody.reuse(c_set_9);
        return false;
    }

    private boolean _jspx_meth_bean_message_40(JspTag parent, PageContext pageContext, int[] pushBodyCount)
            throws Throwable {
        MessageTag bean_message_40 = (MessageTag) _jspx_tagPool_bean_message_key_nobody.get(MessageTag.class);
        bean_message_40.setPageContext(pageContext);
        bean_message_40.setParent((Tag) parent);
        bean_message_40.setKey("colour.table.row.bg");
        bean_message_40.doStartTag();
        if (bean_message_40.doEndTag() == Tag.SKIP_PAGE)
            return true;
        _jspx_tagPool_bean_message_key_nobody.reuse(bean_message_40);
        return false;
    }

    /**
     * Per-cell choice between an enabled and a disabled group checkbox for the first cell of a
     * row.
     */
    private boolean _jspx_meth_c_choose_2(JspTag parent, PageContext pageContext, int[] pushBodyCount)
            throws Throwable {
        JspWriter out = pageContext.getOut();
        ChooseTag c_choose_2 = (ChooseTag) _jspx_tagPool_c_choose.get(ChooseTag.class);
        c_choose_2.setPageContext(pageContext);
        c_choose_2.setParent((Tag) parent);
        if (c_choose_2.doStartTag() != Tag.SKIP_BODY) {
            do {
                out.write("\n                            \t\t\t");
                if (_jspx_meth_c_when_2(c_choose_2, pageContext, pushBodyCount))
                    return true;
                out.write("\n\t\t\t                            ");
                if (_jspx_meth_c_otherwise_0(c_choose_2, pageContext, pushBodyCount))
                    return true;
                out.write("\n\t\t\t\t\t\t\t\t\t");
            } while (c_choose_2.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
        }
        if (c_choose_2.doEndTag() == Tag.SKIP_PAGE)
            return true;
        _jspx_tagPool_c_choose.reuse(c_choose_2);
        return false;
    }

    /**
     * Enables the box when the login is admin, the permission is WR, or the user is editing their
     * own record; unlike the password test, WR applies even when the target is admin.
     */
    private boolean _jspx_meth_c_when_2(JspTag parent, PageContext pageContext, int[] pushBodyCount)
            throws Throwable {
        JspWriter out = pageContext.getOut();
        WhenTag c_when_2 = (WhenTag) _jspx_tagPool_c_when_test.get(WhenTag.class);
        c_when_2.setPageContext(pageContext);
        c_when_2.setParent((Tag) parent);
        c_when_2.setTest(((Boolean) PageContextImpl.proprietaryEvaluate("${(stoken eq 'admin') or (user_permission eq 'WR' ) or (UserUpdateForm.addusername eq stoken)}", Boolean.class, pageContext, null, false)).booleanValue());
        if (c_when_2.doStartTag() != Tag.SKIP_BODY) {
            do {
                out.write("\n\t\t\t                                ");
                if (_jspx_meth_html_multibox_0(c_when_2, pageContext, pushBodyCount))
                    return true;
                // The label text is the group name, HTML-escaped by ResponseUtils.filter.
                out.write(ResponseUtils.filter((String) PageContextImpl.proprietaryEvaluate("${group}", String.class, pageContext, null, false)));
                out.write("\n\t\t\t                            ");
            } while (c_when_2.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
        }
        if (c_when_2.doEndTag() == Tag.SKIP_PAGE)
            return true;
        _jspx_tagPool_c_when_test.reuse(c_when_2);
        return false;
    }

    /**
     * Struts multibox for uiGroups: its value is the group name taken from the body, and it is
     * checked when that name is among the form bean's uiGroups values.
     */
    private boolean _jspx_meth_html_multibox_0(JspTag parent, PageContext pageContext, int[] pushBodyCount)
            throws Throwable {
        JspWriter out = pageContext.getOut();
        MultiboxTag html_multibox_0 = (MultiboxTag) _jspx_tagPool_html_multibox_property.get(MultiboxTag.class);
        html_multibox_0.setPageContext(pageContext);
        html_multibox_0.setParent((Tag) parent);
        html_multibox_0.setProperty("uiGroups");
        int _jspx_eval_html_multibox_0 = html_multibox_0.doStartTag();
        if (_jspx_eval_html_multibox_0 != Tag.SKIP_BODY) {
            if (_jspx_eval_html_multibox_0 != Tag.EVAL_BODY_INCLUDE) {
                // The body is buffered so the tag can read its content as the checkbox value; the
                // shared counter lets the enclosing forEach unwind this push if an exception
                // escapes.
                out = pageContext.pushBody();
                pushBodyCount[0]++;
                html_multibox_0.setBodyContent((BodyContent) out);
                html_multibox_0.doInitBody();
            }
            do {
                // The raw group name written here becomes the checkbox value attribute, not
                // visible text.
                out.write((String) PageContextImpl.proprietaryEvaluate("${group}", String.class, pageContext, null, false));
            } while (html_multibox_0.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
            if (_jspx_eval_html_multibox_0 != Tag.EVAL_BODY_INCLUDE)
                pageContext.popBody();
            pushBodyCount[0]--;
        }
        if (html_multibox_0.doEndTag() == Tag.SKIP_PAGE)
            return true;
        _jspx_tagPool_html_multibox_property.reuse(html_multibox_0);
        return false;
    }

    /**
     * Fallback when none of the enabling conditions hold: the same box rendered disabled.
     */
    private boolean _jspx_meth_c_otherwise_0(JspTag parent, PageContext pageContext, int[] pushBodyCount)
            throws Throwable {
        JspWriter out = pageContext.getOut();
        OtherwiseTag c_otherwise_0 = (OtherwiseTag) _jspx_tagPool_c_otherwise.get(OtherwiseTag.class);
        c_otherwise_0.setPageContext(pageContext);
        c_otherwise_0.setParent((Tag) parent);
        if (c_otherwise_0.doStartTag() != Tag.SKIP_BODY) {
            do {
                out.write("\n\t\t\t                                ");
                if (_jspx_meth_html_multibox_1(c_otherwise_0, pageContext, pushBodyCount))
                    return true;
                out.write(ResponseUtils.filter((String) PageContextImpl.proprietaryEvaluate("${group}", String.class, pageContext, null, false)));
                out.write("\n\t\t\t                            ");
            } while (c_otherwise_0.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
        }
        if (c_otherwise_0.doEndTag() == Tag.SKIP_PAGE)
            return true;
        _jspx_tagPool_c_otherwise.reuse(c_otherwise_0);
        return false;
    }

    /**
     * Same as the enabled multibox but with disabled set, so the box is shown, reflects the
     * current membership, and is not submitted by the browser.
     */
    private boolean _jspx_meth_html_multibox_1(JspTag parent, PageContext pageContext, int[] pushBodyCount)
            throws Throwable {
        JspWriter out = pageContext.getOut();
        MultiboxTag html_multibox_1 = (MultiboxTag) _jspx_tagPool_html_multibox_property_disabled.get(MultiboxTag.class);
        html_multibox_1.setPageContext(pageContext);
        html_multibox_1.setParent((Tag) parent);
        html_multibox_1.setProperty("uiGroups");
        html_multibox_1.setDisabled(true);
        int _jspx_eval_html_multibox_1 = html_multibox_1.doStartTag();
        if (_jspx_eval_html_multibox_1 != Tag.SKIP_BODY) {
            if (_jspx_eval_html_multibox_1 != Tag.EVAL_BODY_INCLUDE) {
                out = pageContext.pushBody();
                pushBodyCount[0]++;
                html_multibox_1.setBodyContent((BodyContent) out);
                html_multibox_1.doInitBody();
            }
            do {
                out.write((String) PageContextImpl.proprietaryEvaluate("${group}", String.class, pageContext, null, false));
            } while (html_multibox_1.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
            if (_jspx_eval_html_multibox_1 != Tag.EVAL_BODY_INCLUDE)
                pageContext.popBody();
            pushBodyCount[0]--;
        }
        if (html_multibox_1.doEndTag() == Tag.SKIP_PAGE)
            return true;
        _jspx_tagPool_html_multibox_property_disabled.reuse(html_multibox_1);
        return false;
    }

    /**
     * Same enabled-or-disabled choice for the third cell of a row, reached when iindex % 3 == 2.
     */
    private boolean _jspx_meth_c_choose_3(JspTag parent, PageContext pageContext, int[] pushBodyCount)
            throws Throwable {
        JspWriter out = pageContext.getOut();
        ChooseTag c_choose_3 = (ChooseTag) _jspx_tagPool_c_choose.get(ChooseTag.class);
        c_choose_3.setPageContext(pageContext);
        c_choose_3.setParent((Tag) parent);
        if (c_choose_3.doStartTag() != Tag.SKIP_BODY) {
            do {
                out.write("\n                            \t\t\t");
                if (_jspx_meth_c_when_4(c_choose_3, pageContext, pushBodyCount))
                    return true;
                out.write("\n\t\t\t                            ");
                if (_jspx_meth_c_otherwise_1(c_choose_3, pageContext, pushBodyCount))
                    return true;
                out.write("\n\t\t\t\t\t\t\t\t\t");
            } while (c_choose_3.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
        }
        if (c_choose_3.doEndTag() == Tag.SKIP_PAGE)
            return true;
        _jspx_tagPool_c_choose.reuse(c_choose_3);
        return false;
    }

    /**
     * Same test as the first-cell branch, so all cells of the grid follow one rule.
     */
    private boolean _jspx_meth_c_when_4(JspTag parent, PageContext pageContext, int[] pushBodyCount)
            throws Throwable {
        JspWriter out = pageContext.getOut();
        WhenTag c_when_4 = (WhenTag) _jspx_tagPool_c_when_test.get(WhenTag.class);
        c_when_4.setPageContext(pageContext);
        c_when_4.setParent((Tag) parent);
        c_when_4.setTest(((Boolean) PageContextImpl.proprietaryEvaluate("${(stoken eq 'admin') or (user_permission eq 'WR' ) or (UserUpdateForm.addusername eq stoken)}", Boolean.class, pageContext, null, false)).booleanValue());
        if (c_when_4.doStartTag() != Tag.SKIP_BODY) {
            do {
                out.write("\n\t\t\t                                ");
                if (_jspx_meth_html_multibox_2(c_when_4, pageContext, pushBodyCount))
                    return true;
                out.write(ResponseUtils.filter((String) PageContextImpl.proprietaryEvaluate("${group}", String.class, pageContext, null, false)));
                out.write("\n\t\t\t                            ");
            } while (c_when_4.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
        }
        if (c_when_4.doEndTag() == Tag.SKIP_PAGE)
            return true;
        _jspx_tagPool_c_when_test.reuse(c_when_4);
        return false;
    }

    private boolean _jspx_meth_html_multibox_2(JspTag parent, PageContext pageContext, int[] pushBodyCount)
            throws Throwable {
        JspWriter out = pageContext.getOut();
        MultiboxTag html_multibox_2 = (MultiboxTag) _jspx_tagPool_html_multibox_property.get(MultiboxTag.class);
        html_multibox_2.setPageContext(pageContext);
        html_multibox_2.setParent((Tag) parent);
        html_multibox_2.setProperty("uiGroups");
        int _jspx_eval_html_multibox_2 = html_multibox_2.doStartTag();
        if (_jspx_eval_html_multibox_2 != Tag.SKIP_BODY) {
            if (_jspx_eval_html_multibox_2 != Tag.EVAL_BODY_INCLUDE) {
                out = pageContext.pushBody();
                pushBodyCount[0]++;
                html_multibox_2.setBodyContent((BodyContent) out);
                html_multibox_2.doInitBody();
            }
            do {
                out.write((String) PageContextImpl.proprietaryEvaluate("${group}", String.class, pageContext, null, false));
            } while (html_multibox_2.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
            if (_jspx_eval_html_multibox_2 != Tag.EVAL_BODY_INCLUDE)
                pageContext.popBody();
            pushBodyCount[0]--;
        }
        if (html_multibox_2.doEndTag() == Tag.SKIP_PAGE)
            return true;
        _jspx_tagPool_html_multibox_property.reuse(html_multibox_2);
        return false;
    }

    private boolean _jspx_meth_c_otherwise_1(JspTag parent, PageContext pageContext, int[] pushBodyCount)
            throws Throwable {
        JspWriter out = pageContext.getOut();
        OtherwiseTag c_otherwise_1 = (OtherwiseTag) _jspx_tagPool_c_otherwise.get(OtherwiseTag.class);
        c_otherwise_1.setPageContext(pageContext);
        c_otherwise_1.setParent((Tag) parent);
        if (c_otherwise_1.doStartTag() != Tag.SKIP_BODY) {
            do {
                out.write("\n\t\t\t                                ");
                if (_jspx_meth_html_multibox_3(c_otherwise_1, pageContext, pushBodyCount))
                    return true;
                out.write(ResponseUtils.filter((String) PageContextImpl.proprietaryEvaluate("${group}", String.class, pageContext, null, false)));
                out.write("\n\t\t\t                            ");
            } while (c_otherwise_1.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
        }
        if (c_otherwise_1.doEndTag() == Tag.SKIP_PAGE)
            return true;
        _jspx_tagPool_c_otherwise.reuse(c_otherwise_1);
        return false;
    }

    private boolean _jspx_meth_html_multibox_3(JspTag parent, PageContext pageContext, int[] pushBodyCount)
            throws Throwable {
        JspWriter out = pageContext.getOut();
        MultiboxTag html_multibox_3 = (MultiboxTag) _jspx_tagPool_html_multibox_property_disabled.get(MultiboxTag.class);
        html_multibox_3.setPageContext(pageContext);
        html_multibox_3.setParent((Tag) parent);
        html_multibox_3.setProperty("uiGroups");
        html_multibox_3.setDisabled(true);
        int _jspx_eval_html_multibox_3 = html_multibox_3.doStartTag();
        if (_jspx_eval_html_multibox_3 != Tag.SKIP_BODY) {
            if (_jspx_eval_html_multibox_3 != Tag.EVAL_BODY_INCLUDE) {
                out = pageContext.pushBody();
                pushBodyCount[0]++;
                html_multibox_3.setBodyContent((BodyContent) out);
                html_multibox_3.doInitBody();
            }
            do {
                out.write((String) PageContextImpl.proprietaryEvaluate("${group}", String.class, pageContext, null, false));
            } while (html_multibox_3.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
            if (_jspx_eval_html_multibox_3 != Tag.EVAL_BODY_INCLUDE)
                pageContext.popBody();
            pushBodyCount[0]--;
        }
        if (html_multibox_3.doEndTag() == Tag.SKIP_PAGE)
            return true;
        _jspx_tagPool_html_multibox_property_disabled.reuse(html_multibox_3);
        return false;
    }

    /**
     * Same choice for a middle cell, reached from the otherwise branch of the loop.
     */
    private boolean _jspx_meth_c_choose_4(JspTag parent, PageContext pageContext, int[] pushBodyCount)
            throws Throwable {
        JspWriter out = pageContext.getOut();
        ChooseTag c_choose_4 = (ChooseTag) _jspx_tagPool_c_choose.get(ChooseTag.class);
        c_choose_4.setPageContext(pageContext);
        c_choose_4.setParent((Tag) parent);
        if (c_choose_4.doStartTag() != Tag.SKIP_BODY) {
            do {
                out.write("\n                            \t\t\t");
                if (_jspx_meth_c_when_5(c_choose_4, pageContext, pushBodyCount))
                    return true;
                out.write("\n\t\t\t                            ");
                if (_jspx_meth_c_otherwise_3(c_choose_4, pageContext, pushBodyCount))
                    return true;
                out.write("\n\t\t\t\t\t\t\t\t\t");
            } while (c_choose_4.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
        }
        if (c_choose_4.doEndTag() == Tag.SKIP_PAGE)
            return true;
        _jspx_tagPool_c_choose.reuse(c_choose_4);
        return false;
    }

    private boolean _jspx_meth_c_when_5(JspTag parent, PageContext pageContext, int[] pushBodyCount)
            throws Throwable {
        JspWriter out = pageContext.getOut();
        WhenTag c_when_5 = (WhenTag) _jspx_tagPool_c_when_test.get(WhenTag.class);
        c_when_5.setPageContext(pageContext);
        c_when_5.setParent((Tag) parent);
        c_when_5.setTest(((Boolean) PageContextImpl.proprietaryEvaluate("${(stoken eq 'admin') or (user_permission eq 'WR' ) or (UserUpdateForm.addusername eq stoken)}", Boolean.class, pageContext, null, false)).booleanValue());
        if (c_when_5.doStartTag() != Tag.SKIP_BODY) {
            do {
                out.write("\n\t\t\t                                ");
                if (_jspx_meth_html_multibox_4(c_when_5, pageContext, pushBodyCount))
                    return true;
                out.write(ResponseUtils.filter((String) PageContextImpl.proprietaryEvaluate("${group}", String.class, pageContext, null, false)));
                out.write("\n\t\t\t                            ");
            } while (c_when_5.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
        }
        if (c_when_5.doEndTag() == Tag.SKIP_PAGE)
            return true;
        _jspx_tagPool_c_when_test.reuse(c_when_5);
        return false;
    }

    private boolean _jspx_meth_html_multibox_4(JspTag parent, PageContext pageContext, int[] pushBodyCount)
            throws Throwable {
        JspWriter out = pageContext.getOut();
        MultiboxTag html_multibox_4 = (MultiboxTag) _jspx_tagPool_html_multibox_property.get(MultiboxTag.class);
        html_multibox_4.setPageContext(pageContext);
        html_multibox_4.setParent((Tag) parent);
        html_multibox_4.setProperty("uiGroups");
        int _jspx_eval_html_multibox_4 = html_multibox_4.doStartTag();
        if (_jspx_eval_html_multibox_4 != Tag.SKIP_BODY) {
            if (_jspx_eval_html_multibox_4 != Tag.EVAL_BODY_INCLUDE) {
                out = pageContext.pushBody();
                pushBodyCount[0]++;
                html_multibox_4.setBodyContent((BodyContent) out);
                html_multibox_4.doInitBody();
            }
            do {
                out.write((String) PageContextImpl.proprietaryEvaluate("${group}", String.class, pageContext, null, false));
            } while (html_multibox_4.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
            if (_jspx_eval_html_multibox_4 != Tag.EVAL_BODY_INCLUDE)
                pageContext.popBody();
            pushBodyCount[0]--;
        }
        if (html_multibox_4.doEndTag() == Tag.SKIP_PAGE)
            return true;
        _jspx_tagPool_html_multibox_property.reuse(html_multibox_4);
        return false;
    }

    private boolean _jspx_meth_c_otherwise_3(JspTag parent, PageContext pageContext, int[] pushBodyCount)
            throws Throwable {
        JspWriter out = pageContext.getOut();
        OtherwiseTag c_otherwise_3 = (OtherwiseTag) _jspx_tagPool_c_otherwise.get(OtherwiseTag.class);
        c_otherwise_3.setPageContext(pageContext);
        c_otherwise_3.setParent((Tag) parent);
        if (c_otherwise_3.doStartTag() != Tag.SKIP_BODY) {
            do {
                out.write("\n\t\t\t                                ");
                if (_jspx_meth_html_multibox_5(c_otherwise_3, pageContext, pushBodyCount))
                    return true;
                out.write(ResponseUtils.filter((String) PageContextImpl.proprietaryEvaluate("${group}", String.class, pageContext, null, false)));
                out.write("\n\t\t\t                            ");
            } while (c_otherwise_3.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
        }
        if (c_otherwise_3.doEndTag() == Tag.SKIP_PAGE)
            return true;
        _jspx_tagPool_c_otherwise.reuse(c_otherwise_3);
        return false;
    }

    private boolean _jspx_meth_html_multibox_5(JspTag parent, PageContext pageContext, int[] pushBodyCount)
            throws Throwable {
        JspWriter out = pageContext.getOut();
        MultiboxTag html_multibox_5 = (MultiboxTag) _jspx_tagPool_html_multibox_property_disabled.get(MultiboxTag.class);
        html_multibox_5.setPageContext(pageContext);
        html_multibox_5.setParent((Tag) parent);
        html_multibox_5.setProperty("uiGroups");
        html_multibox_5.setDisabled(true);
        int _jspx_eval_html_multibox_5 = html_multibox_5.doStartTag();
        if (_jspx_eval_html_multibox_5 != Tag.SKIP_BODY) {
            if (_jspx_eval_html_multibox_5 != Tag.EVAL_BODY_INCLUDE) {
                out = pageContext.pushBody();
                pushBodyCount[0]++;
                html_multibox_5.setBodyContent((BodyContent) out);
                html_multibox_5.doInitBody();
            }
            do {
                out.write((String) PageContextImpl.proprietaryEvaluate("${group}", String.class, pageContext, null, false));
            } while (html_multibox_5.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
            if (_jspx_eval_html_multibox_5 != Tag.EVAL_BODY_INCLUDE)
                pageContext.popBody();
            pushBodyCount[0]--;
        }
        if (html_multibox_5.doEndTag() == Tag.SKIP_PAGE)
            return true;
        _jspx_tagPool_html_multibox_property_disabled.reuse(html_multibox_5);
        return false;
    }

    /**
     * Closes a row left open by the loop. Example: four groups leave iindex at 4, 4 % 3 == 1, so
     * two empty cells and the closing tr are written.
     */
    private boolean _jspx_meth_c_choose_5(JspTag parent, PageContext pageContext) throws Throwable {
        JspWriter out = pageContext.getOut();
        ChooseTag c_choose_5 = (ChooseTag) _jspx_tagPool_c_choose.get(ChooseTag.class);
        c_choose_5.setPageContext(pageContext);
        c_choose_5.setParent((Tag) parent);
        if (c_choose_5.doStartTag() != Tag.SKIP_BODY) {
            do {
                out.write("\n                    \t");
                if (_jspx_meth_c_when_6(c_choose_5, pageContext))
                    return true;
                out.write("\n                    \t");
                if (_jspx_meth_c_when_7(c_choose_5, pageContext))
                    return true;
                out.write("\n                    ");
            } while (c_choose_5.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
        }
        if (c_choose_5.doEndTag() == Tag.SKIP_PAGE)
            return true;
        _jspx_tagPool_c_choose.reuse(c_choose_5);
        return false;
    }

    /**
     * One cell already written in the last row, so two empty cells fill it out.
     */
    private boolean _jspx_meth_c_when_6(JspTag parent, PageContext pageContext) throws Throwable {
        JspWriter out = pageContext.getOut();
        WhenTag c_when_6 = (WhenTag) _jspx_tagPool_c_when_test.get(WhenTag.class);
        c_when_6.setPageContext(pageContext);
        c_when_6.setParent((Tag) parent);
        c_when_6.setTest(((Boolean) PageContextImpl.proprietaryEvaluate("${iindex % 3 == 1}", Boolean.class, pageContext, null, false)).booleanValue());
        if (c_when_6.doStartTag() != Tag.SKIP_BODY) {
            do {
                out.write("\n                    \t\t<td></td><td></td></tr>\n                    \t");
            } while (c_when_6.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
        }
        if (c_when_6.doEndTag() == Tag.SKIP_PAGE)
            return true;
        _jspx_tagPool_c_when_test.reuse(c_when_6);
        return false;
    }

    /**
     * Two cells already written; one empty cell completes the row. With iindex a multiple of
     * three, neither branch matches.
     */
    private boolean _jspx_meth_c_when_7(JspTag parent, PageContext pageContext) throws Throwable {
        JspWriter out = pageContext.getOut();
        WhenTag c_when_7 = (WhenTag) _jspx_tagPool_c_when_test.get(WhenTag.class);
        c_when_7.setPageContext(pageContext);
        c_when_7.setParent((Tag) parent);
        c_when_7.setTest(((Boolean) PageContextImpl.proprietaryEvaluate("${iindex % 3 == 2}", Boolean.class, pageContext, null, false)).booleanValue());
        if (c_when_7.doStartTag() != Tag.SKIP_BODY) {
            do {
                out.write("\n                    \t\t<td></td></tr>\n                    \t");
            } while (c_when_7.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
        }
        if (c_when_7.doEndTag() == Tag.SKIP_PAGE)
            return true;
        _jspx_tagPool_c_when_test.reuse(c_when_7);
        return false;
    }

    /**
     * The button cell's align value comes from the location.button key in the default resources.
     */
    private boolean _jspx_meth_bean_message_41(JspTag parent, PageContext pageContext) throws Throwable {
        MessageTag bean_message_41 = (MessageTag) _jspx_tagPool_bean_message_key_nobody.get(MessageTag.class);
        bean_message_41.setPageContext(pageContext);
        bean_message_41.setParent((Tag) parent);
        bean_message_41.setKey("location.button");
        bean_message_41.doStartTag();
        if (bean_message_41.doEndTag() == Tag.SKIP_PAGE)
            return true;
        _jspx_tagPool_bean_message_key_nobody.reuse(bean_message_41);
        return false;
    }

    /**
     * Only the first branch whose test is true renders, so order decides the outcome. Trace: admin
     * editing alice skips c_when_8 and gets save, delete and back from c_when_9; admin editing
     * admin stops at c_when_8 with back only.
     */
    private boolean _jspx_meth_c_choose_6(JspTag parent, PageContext pageContext) throws Throwable {
        JspWriter out = pageContext.getOut();
        ChooseTag c_choose_6 = (ChooseTag) _jspx_tagPool_c_choose.get(ChooseTag.class);
        c_choose_6.setPageContext(pageContext);
        c_choose_6.setParent((Tag) parent);
        if (c_choose_6.doStartTag() != Tag.SKIP_BODY) {
            do {
                out.write("\n\t\t                    \t");
                if (_jspx_meth_c_when_8(c_choose_6, pageContext))
                    return true;
                out.write("\n\t\t                    \t");
                if (_jspx_meth_c_when_9(c_choose_6, pageContext))
                    return true;
                out.write("\n\t\t                    \t");
                if (_jspx_meth_c_when_10(c_choose_6, pageContext))
                    return true;
                out.write("\n\t\t                    \t");
                if (_jspx_meth_c_when_11(c_choose_6, pageContext))
                    return true;
                out.write("\n\t\t                    \t");
                if (_jspx_meth_c_otherwise_4(c_choose_6, pageContext))
                    return true;
                out.write("\n\t\t                    ");
            } while (c_choose_6.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
        }
        if (c_choose_6.doEndTag() == Tag.SKIP_PAGE)
            return true;
        _jspx_tagPool_c_choose.reuse(c_choose_6);
        return false;
    }

    /**
     * Matches when the target is admin, or when the login is neither admin nor the target.
     * Example: bob with WR editing alice matches here, so only back is shown.
     */
    private boolean _jspx_meth_c_when_8(JspTag parent, PageContext pageContext) throws Throwable {
        JspWriter out = pageContext.getOut();
        WhenTag c_when_8 = (WhenTag) _jspx_tagPool_c_when_test.get(WhenTag.class);
        c_when_8.setPageContext(pageContext);
        c_when_8.setParent((Tag) parent);
        c_when_8.setTest(((Boolean) PageContextImpl.proprietaryEvaluate("${(UserUpdateForm.addusername eq 'admin') or ((stoken ne 'admin') and (stoken ne UserUpdateForm.addusername))}", Boolean.class, pageContext, null, false)).booleanValue());
        if (c_when_8.doStartTag() != Tag.SKIP_BODY) {
            do {
                out.write("\n\t\t                    \t\t<input type=\"button\" class=\"btn_common\" value=\"");
                out.write((String) PageContextImpl.proprietaryEvaluate("${backButton}", String.class, pageContext, null, false));
                out.write("\" onclick=\"this.form.action.value='back';submit();\"/>\n\t\t                    \t");
            } while (c_when_8.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
        }
        if (c_when_8.doEndTag() == Tag.SKIP_PAGE)
            return true;
        _jspx_tagPool_c_when_test.reuse(c_when_8);
        return false;
    }

    /**
     * Reached only when the target is not admin and the login is admin or the target itself;
     * matches the admin login, giving save, delete and back.
     */
    private boolean _jspx_meth_c_when_9(JspTag parent, PageContext pageContext) throws Throwable {
        JspWriter out = pageContext.getOut();
        WhenTag c_when_9 = (WhenTag) _jspx_tagPool_c_when_test.get(WhenTag.class);
        c_when_9.setPageContext(pageContext);
        c_when_9.setParent((Tag) parent);
        c_when_9.setTest(((Boolean) PageContextImpl.proprietaryEvaluate("${(stoken eq 'admin')}", Boolean.class, pageContext, null, false)).booleanValue());
        if (c_when_9.doStartTag() != Tag.SKIP_BODY) {
            do {
                out.write("\n\t\t                    \t\t<input type=\"button\" class=\"btn_common\" value=\"");
                out.write((String) PageContextImpl.proprietaryEvaluate("${saveButton}", String.class, pageContext, null, false));
                out.write("\" onclick=\"this.form.action.value='save';submit();\"/>&nbsp;\n\t\t\t\t                    <input type=\"button\" class=\"btn_common\" value=\"");
                out.write((String) PageContextImpl.proprietaryEvaluate("${delButton}", String.class, pageContext, null, false));
                out.write("\" onclick=\"this.form.action.value='delete';submit();\"/>&nbsp;\n\t\t\t\t                    <input type=\"button\" class=\"btn_common\" value=\"");
                out.write((String) PageContextImpl.proprietaryEvaluate("${backButton}", String.class, pageContext, null, false));
                out.write("\" onclick=\"this.form.action.value='back';submit();\"/>\n\t\t                    \t");
            } while (c_when_9.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
        }
        if (c_when_9.doEndTag() == Tag.SKIP_PAGE)
            return true;
        _jspx_tagPool_c_when_test.reuse(c_when_9);
        return false;
    }

    /**
     * Reached only when a non-admin user edits their own non-admin record; with permission WR they
     * get save, delete and back.
     */
    private boolean _jspx_meth_c_when_10(JspTag parent, PageContext pageContext) throws Throwable {
        JspWriter out = pageContext.getOut();
        WhenTag c_when_10 = (WhenTag) _jspx_tagPool_c_when_test.get(WhenTag.class);
        c_when_10.setPageContext(pageContext);
        c_when_10.setParent((Tag) parent);
        c_when_10.setTest(((Boolean) PageContextImpl.proprietaryEvaluate("${(user_permission eq 'WR') and (UserUpdateForm.addusername ne 'admin') }", Boolean.class, pageContext, null, false)).booleanValue());
        if (c_when_10.doStartTag() != Tag.SKIP_BODY) {
            do {
                out.write("\n\t\t                    \t\t<input type=\"button\" class=\"btn_common\" value=\"");
                out.write((String) PageContextImpl.proprietaryEvaluate("${saveButton}", String.class, pageContext, null, false));
                out.write("\" onclick=\"this.form.action.value='save';submit();\"/>&nbsp;\n\t\t\t\t                    <input type=\"button\" class=\"btn_common\" value=\"");
                out.write((String) PageContextImpl.proprietaryEvaluate("${delButton}", String.class, pageContext, null, false));
                out.write("\" onclick=\"this.form.action.value='delete';submit();\"/>&nbsp;\n\t\t\t\t                    <input type=\"button\" class=\"btn_common\" value=\"");
                out.write((String) PageContextImpl.proprietaryEvaluate("${backButton}", String.class, pageContext, null, false));
                out.write("\" onclick=\"this.form.action.value='back';submit();\"/>\n\t\t                    \t");
            } while (c_when_10.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
        }
        if (c_when_10.doEndTag() == Tag.SKIP_PAGE)
            return true;
        _jspx_tagPool_c_when_test.reuse(c_when_10);
        return false;
    }

    /**
     * A user editing their own record with permission EX gets no buttons at all.
     */
    private boolean _jspx_meth_c_when_11(JspTag parent, PageContext pageContext) throws Throwable {
        JspWriter out = pageContext.getOut();
        WhenTag c_when_11 = (WhenTag) _jspx_tagPool_c_when_test.get(WhenTag.class);
        c_when_11.setPageContext(pageContext);
        c_when_11.setParent((Tag) parent);
        c_when_11.setTest(((Boolean) PageContextImpl.proprietaryEvaluate("${user_permission eq 'EX'}", Boolean.class, pageContext, null, false)).booleanValue());
        if (c_when_11.doStartTag() != Tag.SKIP_BODY) {
            do {
                out.write("\n\t\t                    \t\n\t\t                    \t");
            } while (c_when_11.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
        }
        if (c_when_11.doEndTag() == Tag.SKIP_PAGE)
            return true;
        _jspx_tagPool_c_when_test.reuse(c_when_11);
        return false;
    }

    /**
     * Remaining self-edit case with any other permission: back button only.
     */
    private boolean _jspx_meth_c_otherwise_4(JspTag parent, PageContext pageContext) throws Throwable {
        JspWriter out = pageContext.getOut();
        OtherwiseTag c_otherwise_4 = (OtherwiseTag) _jspx_tagPool_c_otherwise.get(OtherwiseTag.class);
        c_otherwise_4.setPageContext(pageContext);
        c_otherwise_4.setParent((Tag) parent);
        if (c_otherwise_4.doStartTag() != Tag.SKIP_BODY) {
            do {
                out.write("\n\t\t                    \t\t<input type=\"button\" class=\"btn_common\" value=\"");
                out.write((String) PageContextImpl.proprietaryEvaluate("${backButton}", String.class, pageContext, null, false));
                out.write("\" onclick=\"this.form.action.value='back';submit();\"/>\n\t\t                    \t");
            } while (c_otherwise_4.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
        }
        if (c_otherwise_4.doEndTag() == Tag.SKIP_PAGE)
            return true;
        _jspx_tagPool_c_otherwise.reuse(c_otherwise_4);
        return false;
    }

    /**
     * Writes the current error message exposed under the id error by the enclosing MessagesTag.
     */
    private boolean _jspx_meth_bean_write_0(JspTag parent, PageContext pageContext) throws Throwable {
        WriteTag bean_write_0 = (WriteTag) _jspx_tagPool_bean_write_name_nobody.get(WriteTag.class);
        bean_write_0.setPageContext(pageContext);
        bean_write_0.setParent((Tag) parent);
        bean_write_0.setName("error");
        bean_write_0.doStartTag();
        if (bean_write_0.doEndTag() == Tag.SKIP_PAGE)
            return true;
        _jspx_tagPool_bean_write_name_nobody.reuse(bean_write_0);
        return false;
    }

    /**
     * Writes the current informational message exposed under msg.
     */
    private boolean _jspx_meth_bean_write_1(JspTag parent, PageContext pageContext) throws Throwable {
        WriteTag bean_write_1 = (WriteTag) _jspx_tagPool_bean_write_name_nobody.get(WriteTag.class);
        bean_write_1.setPageContext(pageContext);
        bean_write_1.setParent((Tag) parent);
        bean_write_1.setName("msg");
        bean_write_1.doStartTag();
        if (bean_write_1.doEndTag() == Tag.SKIP_PAGE)
            return true;
        _jspx_tagPool_bean_write_name_nobody.reuse(bean_write_1);
        return false;
    }

    /**
     * Placeholder status table when no status text is found, keeping an element with id
     * status_table on the page.
     */
    private boolean _jspx_meth_c_if_2(PageContext pageContext) throws Throwable {
        JspWriter out = pageContext.getOut();
        IfTag c_if_2 = (IfTag) _jspx_tagPool_c_if_test.get(IfTag.class);
        c_if_2.setPageContext(pageContext);
        c_if_2.setParent(null);
        c_if_2.setTest(((Boolean) PageContextImpl.proprietaryEvaluate("${empty status}", Boolean.class, pageContext, null, false)).booleanValue());
        if (c_if_2.doStartTag() != Tag.SKIP_BODY) {
            do {
                out.write("\n    <table id=\"status_table\"><tr><td>&nbsp;</td></tr></table>\n");
            } while (c_if_2.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
        }
        if (c_if_2.doEndTag() == Tag.SKIP_PAGE)
            return true;
        _jspx_tagPool_c_if_test.reuse(c_if_2);
        return false;
    }
}
