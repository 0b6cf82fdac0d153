/*
 * Renders the DHCP server settings page as HTML. It first stores localized labels and colours as
 * page attributes, then writes client-side scripts that read them: field validation and an
 * on-demand lease list fetched as JSON. Next it draws the settings form, which posts to
 * /DHCPServer, and finally any status line and Struts errors or messages. _jspService walks the
 * page in document order and calls one private helper per tag; each helper borrows a handler from
 * a TagHandlerPool, runs the doStartTag/doAfterBody/doEndTag cycle and hands the handler back. A
 * helper that returns true means a tag asked to skip the rest of the page, and its caller returns
 * at once.
 */
package org.apache.jsp.net.dhcp;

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
import org.apache.struts.taglib.html.TextTag;
import org.apache.struts.taglib.logic.MessagesPresentTag;
import org.apache.taglibs.standard.tag.rt.core.IfTag;
import org.apache.taglibs.standard.tag.rt.core.SetTag;

/**
 * Servlet for the DHCP server page. It holds no per-request state in fields: the tag pools and
 * cached Class objects are shared by every request this instance serves, while the writer, page
 * context and session are locals of _jspService. The Jasper runtime drives it through HttpJspBase,
 * calling _jspInit once, _jspService per request and _jspDestroy at shutdown, so the pools exist
 * before the first request and are released only after the last one.
 */
public final class dhcpServer_jsp extends HttpJspBase implements JspSourceDependent {
    /**
     * Resource paths this page depends on, filled once in the static block and handed out by
     * getDependants; it is static, so one list serves every instance.
     */
    private static Vector _jspx_dependants;
    /**
     * Each pool hands out and takes back handlers for one tag with one exact set of attributes, so
     * a handler is only reused for the same attribute combination. All pools are created in
     * _jspInit and must exist before any helper runs, since every helper calls get on its pool
     * without a null check.
     */
    private TagHandlerPool _jspx_tagPool_c_set_var;
    /**
     * Message tags that name both a key and the "messages" bundle use this pool; message tags that
     * name only a key, which the colour lookups do, use the next one, because their attribute sets
     * differ.
     */
    private TagHandlerPool _jspx_tagPool_bean_message_key_bundle_nobody;
    private TagHandlerPool _jspx_tagPool_bean_message_key_nobody;
    private TagHandlerPool _jspx_tagPool_html_form_action;
    private TagHandlerPool _jspx_tagPool_html_hidden_property_nobody;
    private TagHandlerPool _jspx_tagPool_html_checkbox_property_nobody;
    /**
     * Text fields that set property, size and maxlength (time, startIP, endIP and the three
     * address fields) share this pool; domainName sets no maxlength and so uses the pool below.
     */
    private TagHandlerPool _jspx_tagPool_html_text_size_property_maxlength_nobody;
    private TagHandlerPool _jspx_tagPool_html_text_size_property_nobody;
    /**
     * Both conditional blocks share this pool: the status block in _jspService and the spacer in
     * _jspx_meth_c_if_1. The second one only borrows a handler after the first has been handed
     * back.
     */
    private TagHandlerPool _jspx_tagPool_c_if_test;
    /**
     * Two presence checks on Struts messages use separate pools because the second one also sets
     * the message attribute; likewise the two messages iterators differ by their message and
     * bundle attributes.
     */
    private TagHandlerPool _jspx_tagPool_logic_messagesPresent;
    private TagHandlerPool _jspx_tagPool_html_messages_id;
    private TagHandlerPool _jspx_tagPool_bean_write_name_nobody;
    private TagHandlerPool _jspx_tagPool_logic_messagesPresent_message;
    private TagHandlerPool _jspx_tagPool_html_messages_message_id_bundle;
    /**
     * Class objects for tag handlers and EL result types, resolved through classForName on first
     * use and kept for later requests. Each use site tests for null and fills the field in the
     * same expression, so the first request pays for the lookup and later ones read the cached
     * value.
     */
    static Class _class$java$lang$String;
    static Class _class$org$apache$taglibs$standard$tag$rt$core$IfTag;
    static Class _class$java$lang$Boolean;
    static Class _class$org$apache$struts$taglib$logic$MessagesPresentTag;
    static Class _class$org$apache$struts$taglib$html$MessagesTag;
    static Class _class$org$apache$taglibs$standard$tag$rt$core$SetTag;
    static Class _class$org$apache$struts$taglib$bean$MessageTag;
    static Class _class$org$apache$struts$taglib$html$FormTag;
    static Class _class$org$apache$struts$taglib$html$HiddenTag;
    static Class _class$org$apache$struts$taglib$html$CheckboxTag;
    static Class _class$org$apache$struts$taglib$html$TextTag;
    static Class _class$org$apache$struts$taglib$bean$WriteTag;

    static {
        // The vector is sized for the eight paths added below: the tag library descriptors in use
        // and two tile fragments pulled into the page.
        _jspx_dependants = new Vector(8);
        _jspx_dependants.add("/WEB-INF/struts-html.tld");
        _jspx_dependants.add("/WEB-INF/struts-tiles.tld");
        _jspx_dependants.add("/WEB-INF/struts-bean.tld");
        _jspx_dependants.add("/WEB-INF/struts-logic.tld");
        _jspx_dependants.add("/WEB-INF/c.tld");
        _jspx_dependants.add("/WEB-INF/fmt.tld");
        _jspx_dependants.add("/tiles/new-includes.jsp");
        _jspx_dependants.add("/tiles/tiles-footer.jsp");
    }

    /**
     * Hands the runtime the static dependency list, through which it can tell whether any tag
     * library descriptor or included tile this page relies on has changed. The list itself is
     * returned, not a copy, so callers share the static vector.
     */
    public List getDependants() {
        return _jspx_dependants;
    }

    /**
     * Creates one handler pool per tag and attribute combination from the servlet configuration.
     * It must run before the first request, because every helper assumes its pool field is
     * non-null.
     */
    public void _jspInit() {
        this._jspx_tagPool_c_set_var = TagHandlerPool.getTagHandlerPool(getServletConfig());
        this._jspx_tagPool_bean_message_key_bundle_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
        this._jspx_tagPool_bean_message_key_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
        this._jspx_tagPool_html_form_action = TagHandlerPool.getTagHandlerPool(getServletConfig());
        this._jspx_tagPool_html_hidden_property_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
        this._jspx_tagPool_html_checkbox_property_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
        this._jspx_tagPool_html_text_size_property_maxlength_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
        this._jspx_tagPool_html_text_size_property_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
        this._jspx_tagPool_c_if_test = TagHandlerPool.getTagHandlerPool(getServletConfig());
        this._jspx_tagPool_logic_messagesPresent = TagHandlerPool.getTagHandlerPool(getServletConfig());
        this._jspx_tagPool_html_messages_id = TagHandlerPool.getTagHandlerPool(getServletConfig());
        this._jspx_tagPool_bean_write_name_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
        this._jspx_tagPool_logic_messagesPresent_message = TagHandlerPool.getTagHandlerPool(getServletConfig());
        this._jspx_tagPool_html_messages_message_id_bundle = TagHandlerPool.getTagHandlerPool(getServletConfig());
    }

    /**
     * Releases every pool created in _jspInit, letting the pooled handlers free their resources.
     * Calling it before _jspInit would throw a NullPointerException on the first field.
     */
    public void _jspDestroy() {
        this._jspx_tagPool_c_set_var.release();
        this._jspx_tagPool_bean_message_key_bundle_nobody.release();
        this._jspx_tagPool_bean_message_key_nobody.release();
        this._jspx_tagPool_html_form_action.release();
        this._jspx_tagPool_html_hidden_property_nobody.release();
        this._jspx_tagPool_html_checkbox_property_nobody.release();
        this._jspx_tagPool_html_text_size_property_maxlength_nobody.release();
        this._jspx_tagPool_html_text_size_property_nobody.release();
        this._jspx_tagPool_c_if_test.release();
        this._jspx_tagPool_logic_messagesPresent.release();
        this._jspx_tagPool_html_messages_id.release();
        this._jspx_tagPool_bean_write_name_nobody.release();
        this._jspx_tagPool_logic_messagesPresent_message.release();
        this._jspx_tagPool_html_messages_message_id_bundle.release();
    }

    /**
     * Writes the whole page for one request. It stores ten page attributes through c:set helpers,
     * emits the head with scripts whose alert texts and colours come from those attributes, then
     * calls the form helper and renders status, errors and messages. Each helper returns true only
     * when a tag ended with SKIP_PAGE, and the method then returns straight away, leaving the
     * finally block to release the page context. Any other Throwable is turned into an error page
     * through the page context.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response) throws IOException, ServletException {
        JspFactory _jspxFactory = null;
        PageContext pageContext = null;
        HttpSession session = null;
        ServletContext application = null;
        ServletConfig config = null;
        JspWriter out = null;
        Object page = this;
        JspWriter _jspx_out = null;
        try {
            // The factory supplies and later reclaims the page context; holding it in a local lets
            // the finally block release the context even when an exception is thrown midway.
            _jspxFactory = JspFactory.getDefaultFactory();
            // The content type must be set before the page context opens the writer, so the UTF-8
            // charset applies to all text written below.
            response.setContentType("text/html;charset=UTF-8");
            // The arguments name /utils/error.jsp as the error page, ask for an HTTP session, an
            // 8192-character output buffer and automatic flushing. A page that writes more than
            // 8192 characters before failing has therefore already sent its first part to the
            // client.
            pageContext = _jspxFactory.getPageContext(this, request, response, "/utils/error.jsp", true, 8192, true);
            application = pageContext.getServletContext();
            config = pageContext.getServletConfig();
            // Because a session was requested above, this is a real session, and the status block
            // further down writes to it without a null check.
            session = pageContext.getSession();
            out = pageContext.getOut();
            // Keeps the page-level writer even while out is later swapped for body buffers, so the
            // error path clears the buffer of the real response writer.
            _jspx_out = out;
            out.write("<html>\n<head>\n");
            // These three headers keep browsers and proxies from storing or reusing the page, so
            // each visit shows the current DHCP settings and a fresh status line. Expires is set
            // to zero, the epoch, which is already past.
            response.setHeader("Cache-Control", "no-store");
            response.setHeader("Pragma", "no-cache");
            response.setDateHeader("Expires", 0);
            // Writing the int 10 emits one newline character; the write of 46 further down emits a
            // single dot the same way.
            out.write(10);
            out.write("\n\n\n\n\n\n\n\n\n\n\n");
            out.write("\n<link rel=\"stylesheet\" type=\"text/css\" href=\"styles/style.css\">     \n<link rel=\"stylesheet\" type=\"text/css\" href=\"styles/template.css\">\n<link rel=\"stylesheet\" type=\"text/css\" href=\"styles/button.css\"> \n<script type=\"text/javascript\" language=\"javascript\" src=\"js/button.js\"></script>\n<script type=\"text/javascript\" language=\"javascript\" src=\"js/mouse_wait.js\"></script>\n\n<style>\nbody\n{\n\ttext-align : center;\n\tmargin-left : auto;\n\tmargin-right : auto;\n\tbackground-color: #DEDEDE;\n}\ntable\n{\n\tmargin : auto;\n\ttext-align : left;\n}\n    @import url(styles/domTT.css);\n    div.domTTOverlib\n    {\n        max-width: 200px;\n    }\n</style>\n\n<script type=\"text/javascript\" language=\"javascript\">\n    var domTT_classPrefix = 'domTT';\n    var domTT_maxWidth = 800;\n</script>");
            out.write(10);
            // The ten c:set calls below each store a localized string as a page attribute:
            // saveButton, warnMsg, ipMsg, startend, timeMsg, listip, listmac, listtime, color1 and
            // color2. They must run before the script block, which reads those attributes through
            // EL; an attribute not yet set would evaluate to an empty string in the emitted
            // JavaScript.
            if (_jspx_meth_c_set_0(pageContext)) {
                return;
            }
            out.write(10);
            if (_jspx_meth_c_set_1(pageContext)) {
                return;
            }
            out.write(10);
            if (_jspx_meth_c_set_2(pageContext)) {
                return;
            }
            out.write(10);
            if (_jspx_meth_c_set_3(pageContext)) {
                return;
            }
            out.write(10);
            if (_jspx_meth_c_set_4(pageContext)) {
                return;
            }
            out.write(10);
            if (_jspx_meth_c_set_5(pageContext)) {
                return;
            }
            out.write(10);
            if (_jspx_meth_c_set_6(pageContext)) {
                return;
            }
            out.write(10);
            if (_jspx_meth_c_set_7(pageContext)) {
                return;
            }
            out.write(10);
            if (_jspx_meth_c_set_8(pageContext)) {
                return;
            }
            out.write(10);
            if (_jspx_meth_c_set_9(pageContext)) {
                return;
            }
            // Begins the validate function. The start, end and time fields must all be non-empty,
            // or the browser shows the warnMsg text and the form is not submitted.
            out.write("\n<script language=\"javascript\" type=\"text/javascript\" src=\"js/jquery.js\"></script>\n<script type=\"text/javascript\">\nfunction validate()\n{\n\tvar start = document.getElementsByName(\"startIP\")[0].value;\n\tvar end = document.getElementsByName(\"endIP\")[0].value;\n\tvar time = document.getElementsByName(\"time\")[0].value;\n\n\tif(start == null || start == '' || end == null || end == '' || time == null || time == '')\n\t{\n\t\talert(\"");
            // Puts the stored warnMsg value into the JavaScript string literal. Evaluated as a
            // String, a missing attribute becomes an empty string, so the alert still appears but
            // with no text.
            out.write((String) PageContextImpl.proprietaryEvaluate("${warnMsg}", _class$java$lang$String != null ? _class$java$lang$String : (_class$java$lang$String = classForName("java.lang.String")), pageContext, null, false));
            // The emitted range check accepts only digit strings with at least one non-zero digit,
            // not above 255, with end numerically greater than start. For example start 10 and end
            // 200 pass; start 200 and end 10 fail because parseInt gives 10 <= 200; start "0"
            // fails the pattern. Failure shows the startend text.
            out.write("\");\n\t\treturn false;\n\t}\n\telse\n\t{\n\t\tvar re = /^[0-9]*[1-9][0-9]*$/;\n\t\tif(!re.test(start) || !re.test(end) || start > 255 || end > 255 || start <0 || end <0 || parseInt(end, 10) <= parseInt(start, 10))\n\t\t{\n\t\t\talert(\"");
            out.write((String) PageContextImpl.proprietaryEvaluate("${startend}", _class$java$lang$String != null ? _class$java$lang$String : (_class$java$lang$String = classForName("java.lang.String")), pageContext, null, false));
            // Time must match the same pattern as the range fields, so "0" and "abc" are rejected
            // while "1440" passes. Its length is capped separately by the field's maxlength of 4.
            out.write("\");\n\t\t\treturn false;\n\t\t}\n\t\tif(!re.test(time))\n\t\t{\n\t\t\talert('");
            out.write((String) PageContextImpl.proprietaryEvaluate("${timeMsg}", _class$java$lang$String != null ? _class$java$lang$String : (_class$java$lang$String = classForName("java.lang.String")), pageContext, null, false));
            // firstDNS, nextDNS and router are checked together after the range tests; the first
            // one that validateIp rejects triggers the ipMsg alert. Empty values pass, so these
            // three stay optional.
            out.write("')\n\t\t\treturn false;\n\t\t}\n\t}\n\n\tvar dns = document.getElementsByName(\"firstDNS\")[0].value;\n\tvar ndns = document.getElementsByName(\"nextDNS\")[0].value;\n\tvar router = document.getElementsByName(\"router\")[0].value;\n\tif(!validateIp(dns) || !validateIp(ndns) || !validateIp(router))\n\t{\n\t\talert(\"");
            out.write((String) PageContextImpl.proprietaryEvaluate("${ipMsg}", _class$java$lang$String != null ? _class$java$lang$String : (_class$java$lang$String = classForName("java.lang.String")), pageContext, null, false));
            out.write("\");\n\t\treturn false;\n\t}\n\treturn true;\n}\n\nfunction validateIp(ip)\n{\n\tif(ip == null || ip == '')\n\t\treturn true;\n\tvar re = /^(\\d{1,2}|1\\d\\d|2[0-4]\\d|25[0-5])(\\.(\\d{1,2}|1\\d\\d|2[0-4]\\d|25[0-5])){3}$/;\n\tif(re.test(ip))\n\t{\n\t\treturn true;\n\t}\n\treturn false;\n}\n\nfunction getLinkListInfo()\n{\n\tvar url = \"DHCPServerServlet?params=LinkList\";\n\t$.getJSON(url, function(json){\n\t\tif(json.success == 'true')\n\t\t{\n\t\t\t//$(\"#tt\").html(\"\");\n\t\t\tvar len = json.lists.length;\n\t\t\tvar ihtml = \"\";\n\t\t\tvar color = \"");
            // color1 becomes the background of each data row in the lease list, and color2 that of
            // the header row.
            out.write((String) PageContextImpl.proprietaryEvaluate("${color1}", _class$java$lang$String != null ? _class$java$lang$String : (_class$java$lang$String = classForName("java.lang.String")), pageContext, null, false));
            out.write("\";\n\t\t\tvar color2 = \"");
            out.write((String) PageContextImpl.proprietaryEvaluate("${color2}", _class$java$lang$String != null ? _class$java$lang$String : (_class$java$lang$String = classForName("java.lang.String")), pageContext, null, false));
            // With an empty lists array the table gets only the header row, with headings from
            // listip, listmac and listtime at 30, 30 and 40 percent width.
            out.write("\";\n\t\t\tif(len == 0)\n\t\t\t{\n\t\t\t\tihtml = \"<tr bgcolor=\"+color2+\"><td width=\\\"30%\\\" align=\\\"center\\\">&nbsp;");
            out.write((String) PageContextImpl.proprietaryEvaluate("${listip}", _class$java$lang$String != null ? _class$java$lang$String : (_class$java$lang$String = classForName("java.lang.String")), pageContext, null, false));
            out.write("</td><td width=\\\"30%\\\" align=\\\"center\\\">");
            out.write((String) PageContextImpl.proprietaryEvaluate("${listmac}", _class$java$lang$String != null ? _class$java$lang$String : (_class$java$lang$String = classForName("java.lang.String")), pageContext, null, false));
            out.write("</td><td width=\\\"40%\\\" align=\\\"center\\\">");
            out.write((String) PageContextImpl.proprietaryEvaluate("${listtime}", _class$java$lang$String != null ? _class$java$lang$String : (_class$java$lang$String = classForName("java.lang.String")), pageContext, null, false));
            // With at least one entry the header row is built the same way and the loop that
            // follows appends one row per entry.
            out.write("</td></tr>\";\n\t\t\t}\n\t\t\telse\n\t\t\t{\n\t\t\t\tihtml = \"<tr bgcolor=\"+color2+\"><td width=\\\"30%\\\" align=\\\"center\\\">&nbsp;");
            out.write((String) PageContextImpl.proprietaryEvaluate("${listip}", _class$java$lang$String != null ? _class$java$lang$String : (_class$java$lang$String = classForName("java.lang.String")), pageContext, null, false));
            out.write("</td><td width=\\\"30%\\\" align=\\\"center\\\">");
            out.write((String) PageContextImpl.proprietaryEvaluate("${listmac}", _class$java$lang$String != null ? _class$java$lang$String : (_class$java$lang$String = classForName("java.lang.String")), pageContext, null, false));
            out.write("</td><td width=\\\"40%\\\" align=\\\"center\\\">");
            out.write((String) PageContextImpl.proprietaryEvaluate("${listtime}", _class$java$lang$String != null ? _class$java$lang$String : (_class$java$lang$String = classForName("java.lang.String")), pageContext, null, false));
            // Each ip, mac and time value passes through escapeHtml, which replaces &, <, >,
            // double quote and single quote with entities, before joining the row markup. The
            // #ilist table is emptied and then refilled, so repeated clicks do not pile up rows.
            // When success is not the string 'true', the JSON msg text is shown in a centred div
            // instead.
            out.write("</td></tr>\";\n\t\t\t\tfor(var i=0; i<len; i++)\n\t\t\t\t{\n\t\t\t\t\tvar ip = json.lists[i].ip;\n\t\t\t\t\tvar mac = json.lists[i].mac;\n\t\t\t\t\tvar time = json.lists[i].time;\n\t\t\t\t\t\n\t\t\t\t\tihtml =ihtml + \"<tr bgcolor=\"+color+\">\";\n\t\t\t\t\tihtml = ihtml + \"<td align=\\\"center\\\">&nbsp;\"+escapeHtml(ip)+\"</td>\";\n\t\t\t\t\tihtml = ihtml + \"<td align=\\\"center\\\">&nbsp;\"+escapeHtml(mac)+\"</td>\";\n\t\t\t\t\tihtml = ihtml + \"<td align=\\\"center\\\">&nbsp;\"+escapeHtml(time)+\"</td>\";\n\t\t\t\t\tihtml = ihtml + \"</tr>\";\n\t\t\t\t}\n\t\t\t}\n\t\t\t$(\"#ilist\").html(\"\");\n\t\t\t$(\"#ilist\").append(ihtml);\n\t\t}\n\t\telse\n\t\t{\n\t\t\t$(\"#ilist\").html(\"\");\n\t\t\t$(\"#ilist\").append(\"<div style=\\\"text-align:center\\\">\"+json.msg+\"</div>\");\n\t\t}\n\t});\n}\n\nfunction escapeHtml(s)\n{\n\treturn String(s).replace(/&/g, '&amp;').replace(/</g, '&lt;').replace(/>/g, '&gt;').replace(/\"/g, '&quot;').replace(/'/g, '&#39;');\n}\n</script>\n</head>\n<body>\n");
            // Renders the whole settings form; true means a nested tag asked to skip the rest of
            // the page.
            if (_jspx_meth_html_form_0(pageContext)) {
                return;
            }
            out.write(10);
            // Empty, hidden, absolutely positioned div placed right after the form, above other
            // content at z-index 500.
            out.write("\n\n\n\n\n<div id=\"tipDiv\" style=\"position:absolute; visibility:hidden; z-index:500\"></div>\n");
            // Conditional block that shows a one-time status line. Its handler comes from the
            // shared c:if pool and is handed back after doEndTag.
            IfTag _jspx_th_c_if_0 = (IfTag) this._jspx_tagPool_c_if_test.get(_class$org$apache$taglibs$standard$tag$rt$core$IfTag != null ? _class$org$apache$taglibs$standard$tag$rt$core$IfTag : (_class$org$apache$taglibs$standard$tag$rt$core$IfTag = classForName("org.apache.taglibs.standard.tag.rt.core.IfTag")));
            _jspx_th_c_if_0.setPageContext(pageContext);
            _jspx_th_c_if_0.setParent(null);
            // status is looked up through page, request, session and application scopes in that
            // order; the test is false when it is missing or an empty string.
            _jspx_th_c_if_0.setTest(((Boolean) PageContextImpl.proprietaryEvaluate("${!empty status}", _class$java$lang$Boolean != null ? _class$java$lang$Boolean : (_class$java$lang$Boolean = classForName("java.lang.Boolean")), pageContext, null, false)).booleanValue());
            // A start result of 0 (SKIP_BODY) means the test was false and nothing is written for
            // the status line.
            if (_jspx_th_c_if_0.doStartTag() != 0) {
                // The loop runs again only when doAfterBody returns 2 (EVAL_BODY_AGAIN); a c:if
                // body is written once per true test.
                do {
                    out.write("\n    <table id=\"status_table\" border=\"0\" cellspacing=\"0\" cellpadding=\"0\" width='70%'>\n        <tr align=\"center\">\n            <td bgcolor='#CCCCCC'>\n                <font color='black'>\n                    ");
                    out.write("\n                    &nbsp;&nbsp;");
                    // The status text is written as it stands, without escaping, inside the grey
                    // cell.
                    out.write((String) PageContextImpl.proprietaryEvaluate("${status}", _class$java$lang$String != null ? _class$java$lang$String : (_class$java$lang$String = classForName("java.lang.String")), pageContext, null, false));
                    out.write("&nbsp;&nbsp;\n                    ");
                    // Setting status to an empty string in both request and session makes it count
                    // as empty from here on, so the message appears once. Later requests in the
                    // same session skip this block unless something stores a new status. The
                    // spacer at the page end tests the same attribute, so it follows here as well.
                    request.setAttribute("status", "");
                    session.setAttribute("status", "");
                    out.write("\n                </font>\n            </td>\n        </tr>\n    </table>\n");
                } while (_jspx_th_c_if_0.doAfterBody() == 2);
            }
            // A doEndTag result of 5 (SKIP_PAGE) stops the page at once, and the handler is then
            // not handed back to its pool.
            if (_jspx_th_c_if_0.doEndTag() == 5) {
                return;
            }
            // Handing the handler back lets the next c:if with the same attribute set reuse it;
            // _jspx_meth_c_if_1 draws from this same pool later in the request.
            this._jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_0);
            out.write(10);
            // Shows queued Struts errors. With no message attribute set, the presence check looks
            // at errors rather than messages.
            MessagesPresentTag _jspx_th_logic_messagesPresent_0 = (MessagesPresentTag) this._jspx_tagPool_logic_messagesPresent.get(_class$org$apache$struts$taglib$logic$MessagesPresentTag != null ? _class$org$apache$struts$taglib$logic$MessagesPresentTag : (_class$org$apache$struts$taglib$logic$MessagesPresentTag = classForName("org.apache.struts.taglib.logic.MessagesPresentTag")));
            _jspx_th_logic_messagesPresent_0.setPageContext(pageContext);
            _jspx_th_logic_messagesPresent_0.setParent(null);
            // Zero means no errors are queued and this whole section writes nothing.
            if (_jspx_th_logic_messagesPresent_0.doStartTag() != 0) {
                do {
                    out.write(10);
                    out.write("\t");
                    // Iterates over the queued errors, nested under the presence check as its
                    // parent so it can reach the enclosing tag.
                    MessagesTag _jspx_th_html_messages_0 = (MessagesTag) this._jspx_tagPool_html_messages_id.get(_class$org$apache$struts$taglib$html$MessagesTag != null ? _class$org$apache$struts$taglib$html$MessagesTag : (_class$org$apache$struts$taglib$html$MessagesTag = classForName("org.apache.struts.taglib.html.MessagesTag")));
                    _jspx_th_html_messages_0.setPageContext(pageContext);
                    _jspx_th_html_messages_0.setParent(_jspx_th_logic_messagesPresent_0);
                    // Each error in turn is exposed as the page attribute "error", which
                    // _jspx_meth_bean_write_0 then prints.
                    _jspx_th_html_messages_0.setId("error");
                    // Zero skips the body, 1 writes it straight to the current writer and 2 asks
                    // for it to be buffered.
                    int _jspx_eval_html_messages_0 = _jspx_th_html_messages_0.doStartTag();
                    if (_jspx_eval_html_messages_0 != 0) {
                        String error = null;
                        // Only in the buffered case is a BodyContent pushed and given to the
                        // handler; out is reassigned so the table markup below goes into that
                        // buffer.
                        if (_jspx_eval_html_messages_0 != 1) {
                            out = pageContext.pushBody();
                            _jspx_th_html_messages_0.setBodyContent((BodyContent) out);
                            _jspx_th_html_messages_0.doInitBody();
                        }
                        // Reads the current error as exposed by the iterator for this pass.
                        String error2 = (String) pageContext.findAttribute("error");
                        do {
                            out.write("\n\n    <table id=\"status_table\" border=\"0\" cellspacing=\"0\" cellpadding=\"0\" width='70%'>\n        <tr align=\"center\">\n            <td bgcolor='#CCCCCC' align=\"center\">\n                <font color='black'>\n                    ");
                            // Prints one error inside its own grey status table; true means
                            // SKIP_PAGE from the write tag.
                            if (_jspx_meth_bean_write_0(_jspx_th_html_messages_0, pageContext)) {
                                return;
                            }
                            out.write("\n                </font>\n            </td>\n        </tr>\n    </table>\n\n\t");
                            // The iterator returns 2 while errors remain, which repeats the body
                            // once per error. For three queued errors the table is written three
                            // times.
                            int evalDoAfterBody = _jspx_th_html_messages_0.doAfterBody();
                            String error3 = (String) pageContext.findAttribute("error");
                            if (evalDoAfterBody != 2) {
                                break;
                            }
                        } while (0 == 0);
                        // Restores the enclosing writer pushed above; without it, every later part
                        // of the page would land in the tag's buffer instead of the response.
                        if (_jspx_eval_html_messages_0 != 1) {
                            out = pageContext.popBody();
                        }
                    }
                    // After the loop the iterator's end tag runs; 5 would stop the page.
                    if (_jspx_th_html_messages_0.doEndTag() == 5) {
                        return;
                    }
                    // The iterator goes back to its pool before the outer presence check decides
                    // whether to repeat.
                    this._jspx_tagPool_html_messages_id.reuse(_jspx_th_html_messages_0);
                    out.write("\n</UL>");
                } while (_jspx_th_logic_messagesPresent_0.doAfterBody() == 2);
            }
            if (_jspx_th_logic_messagesPresent_0.doEndTag() == 5) {
                return;
            }
            this._jspx_tagPool_logic_messagesPresent.reuse(_jspx_th_logic_messagesPresent_0);
            out.write(10);
            out.write(10);
            // Shows queued Struts messages. It uses a separate pool because it sets the message
            // attribute as well.
            MessagesPresentTag _jspx_th_logic_messagesPresent_1 = (MessagesPresentTag) this._jspx_tagPool_logic_messagesPresent_message.get(_class$org$apache$struts$taglib$logic$MessagesPresentTag != null ? _class$org$apache$struts$taglib$logic$MessagesPresentTag : (_class$org$apache$struts$taglib$logic$MessagesPresentTag = classForName("org.apache.struts.taglib.logic.MessagesPresentTag")));
            _jspx_th_logic_messagesPresent_1.setPageContext(pageContext);
            _jspx_th_logic_messagesPresent_1.setParent(null);
            // message="true" makes the presence check look at queued messages instead of errors.
            _jspx_th_logic_messagesPresent_1.setMessage("true");
            if (_jspx_th_logic_messagesPresent_1.doStartTag() != 0) {
                do {
                    // The list opener is written before the iterator, and the matching closer
                    // after it, once per pass of the presence check.
                    out.write("<UL>\n\t");
                    MessagesTag _jspx_th_html_messages_1 = (MessagesTag) this._jspx_tagPool_html_messages_message_id_bundle.get(_class$org$apache$struts$taglib$html$MessagesTag != null ? _class$org$apache$struts$taglib$html$MessagesTag : (_class$org$apache$struts$taglib$html$MessagesTag = classForName("org.apache.struts.taglib.html.MessagesTag")));
                    _jspx_th_html_messages_1.setPageContext(pageContext);
                    _jspx_th_html_messages_1.setParent(_jspx_th_logic_messagesPresent_1);
                    // Each message is exposed as the page attribute "msg" for
                    // _jspx_meth_bean_write_1 to print.
                    _jspx_th_html_messages_1.setId("msg");
                    _jspx_th_html_messages_1.setMessage("true");
                    // Message keys are resolved against the "messages" bundle rather than the
                    // default one.
                    _jspx_th_html_messages_1.setBundle("messages");
                    int _jspx_eval_html_messages_1 = _jspx_th_html_messages_1.doStartTag();
                    if (_jspx_eval_html_messages_1 != 0) {
                        String msg = null;
                        if (_jspx_eval_html_messages_1 != 1) {
                            // As in the error block, a buffered body gets a pushed BodyContent,
                            // and out follows it until popBody.
                            out = pageContext.pushBody();
                            _jspx_th_html_messages_1.setBodyContent((BodyContent) out);
                            _jspx_th_html_messages_1.doInitBody();
                        }
                        // Reads the current message as exposed by the iterator for this pass.
                        String msg2 = (String) pageContext.findAttribute("msg");
                        do {
                            out.write("\n\n    <table id=\"status_table\" border=\"0\" cellspacing=\"0\" cellpadding=\"0\" width='70%'>\n        <tr align=\"center\">\n            <td bgcolor='#CCCCCC' align=\"center\">\n                <font color='black'>\n                    ");
                            // Prints one message inside its own grey table; true means SKIP_PAGE.
                            if (_jspx_meth_bean_write_1(_jspx_th_html_messages_1, pageContext)) {
                                return;
                            }
                            out.write("\n                </font>\n            </td>\n        </tr>\n    </table>\n\n\t");
                            // A result of 2 repeats the body for the next message; any other value
                            // ends the loop.
                            int evalDoAfterBody2 = _jspx_th_html_messages_1.doAfterBody();
                            String msg3 = (String) pageContext.findAttribute("msg");
                            if (evalDoAfterBody2 != 2) {
                                break;
                            }
                        } while (0 == 0);
                        // Pops the buffer pushed for this iterator so later output reaches the
                        // response writer again.
                        if (_jspx_eval_html_messages_1 != 1) {
                            out = pageContext.popBody();
                        }
                    }
                    if (_jspx_th_html_messages_1.doEndTag() == 5) {
                        return;
                    }
                    // Hands the iterator back before the presence check's own doAfterBody.
                    this._jspx_tagPool_html_messages_message_id_bundle.reuse(_jspx_th_html_messages_1);
                    out.write("\n</UL>");
                } while (_jspx_th_logic_messagesPresent_1.doAfterBody() == 2);
            }
            if (_jspx_th_logic_messagesPresent_1.doEndTag() == 5) {
                return;
            }
            this._jspx_tagPool_logic_messagesPresent_message.reuse(_jspx_th_logic_messagesPresent_1);
            out.write(10);
            out.write(10);
            // Writes an empty status table when no status is set, so the page keeps a status row
            // of the same id either way.
            if (_jspx_meth_c_if_1(pageContext)) {
                return;
            }
            out.write(10);
            // Closes body and html; it is reached only when no tag asked to skip the page.
            out.write("\n</body>\n</html>\n");
        } catch (Throwable th) {
            // SkipPageException is how a tag or forward ends a page on purpose, so it ends the
            // request quietly, with no error page.
            if ((th instanceof SkipPageException)) {
                return;
            }
            JspWriter out2 = _jspx_out;
            // Discards buffered, unsent HTML so the error page starts from an empty buffer. Text
            // already flushed because the 8192-character buffer filled cannot be taken back.
            if (out2 != null && out2.getBufferSize() != 0) {
                out2.clearBuffer();
            }
            if (pageContext != null) {
                // Sends the request to /utils/error.jsp, the error page named when the context was
                // created, with the Throwable available to it.
                pageContext.handlePageException(th);
            }
        } finally {
            // Runs on every path, including the early returns after SKIP_PAGE, so each page
            // context obtained from the factory is released.
            if (_jspxFactory != null) {
                _jspxFactory.releasePageContext(pageContext);
            }
        }
    }

    /**
     * Stores the localized save-button label as the page attribute saveButton. The c:set handler
     * buffers its body: pushBody gives it a BodyContent, the nested message tag writes the label
     * into that buffer through pageContext.getOut, and doEndTag stores the text under the var
     * name. The form helper later reads it with ${saveButton}. The nine other c:set helpers follow
     * this same pattern with different names and keys.
     */
    private boolean _jspx_meth_c_set_0(PageContext _jspx_page_context)
            throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        SetTag _jspx_th_c_set_0 = (SetTag) this._jspx_tagPool_c_set_var.get(_class$org$apache$taglibs$standard$tag$rt$core$SetTag != null ? _class$org$apache$taglibs$standard$tag$rt$core$SetTag : (_class$org$apache$taglibs$standard$tag$rt$core$SetTag = classForName("org.apache.taglibs.standard.tag.rt.core.SetTag")));
        _jspx_th_c_set_0.setPageContext(_jspx_page_context);
        _jspx_th_c_set_0.setParent(null);
        _jspx_th_c_set_0.setVar("saveButton");
        // Start result: 0 skips the body, 1 writes it directly, 2 buffers it; only a non-zero
        // result runs the nested message tag.
        int _jspx_eval_c_set_0 = _jspx_th_c_set_0.doStartTag();
        if (_jspx_eval_c_set_0 != 0) {
            // Only the buffered case pushes a body, since a directly written body needs no
            // separate buffer.
            if (_jspx_eval_c_set_0 != 1) {
                // The BodyContent returned by pushBody becomes the page context's current writer,
                // which is why the nested message helper, reading getOut, writes into it.
                _jspx_th_c_set_0.setBodyContent((BodyContent) _jspx_page_context.pushBody());
                _jspx_th_c_set_0.doInitBody();
            }
            // Runs the nested message tag once per pass; true from it means SKIP_PAGE, and this
            // helper reports that upward.
            do {
                if (_jspx_meth_bean_message_0(_jspx_th_c_set_0, _jspx_page_context)) {
                    return true;
                }
            } while (_jspx_th_c_set_0.doAfterBody() == 2);
            // Pops the pushed body so the page context's writer returns to the response writer
            // before doEndTag runs.
            if (_jspx_eval_c_set_0 != 1) {
                out = _jspx_page_context.popBody();
            }
        }
        // doEndTag is where the tag stores the collected text; 5 would mean skip the rest of the
        // page.
        if (_jspx_th_c_set_0.doEndTag() == 5) {
            return true;
        }
        // Returns the handler to the c:set pool that all ten set helpers share.
        this._jspx_tagPool_c_set_var.reuse(_jspx_th_c_set_0);
        return false;
    }

    /**
     * Writes the text for key button.label.save from the messages bundle. The writer it fetches is
     * whatever the page context holds at call time, here the body buffer of c_set_0, so the label
     * becomes the saveButton value rather than page text.
     */
    private boolean _jspx_meth_bean_message_0(JspTag _jspx_th_c_set_0, PageContext _jspx_page_context)
            throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        MessageTag _jspx_th_bean_message_0 = (MessageTag) this._jspx_tagPool_bean_message_key_bundle_nobody.get(_class$org$apache$struts$taglib$bean$MessageTag != null ? _class$org$apache$struts$taglib$bean$MessageTag : (_class$org$apache$struts$taglib$bean$MessageTag = classForName("org.apache.struts.taglib.bean.MessageTag")));
        _jspx_th_bean_message_0.setPageContext(_jspx_page_context);
        _jspx_th_bean_message_0.setParent((Tag) _jspx_th_c_set_0);
        _jspx_th_bean_message_0.setKey("button.label.save");
        _jspx_th_bean_message_0.setBundle("messages");
        // The start result is not checked because this message tag has no body; all of its output
        // happens during doStartTag.
        _jspx_th_bean_message_0.doStartTag();
        // 5 means SKIP_PAGE; the handler is then left out of the pool.
        if (_jspx_th_bean_message_0.doEndTag() == 5) {
            return true;
        }
        // Hands the handler back to the pool for key-and-bundle message tags, which every helper
        // of that kind shares.
        this._jspx_tagPool_bean_message_key_bundle_nobody.reuse(_jspx_th_bean_message_0);
        return false;
    }

    /**
     * Stores the text for dhcpserver.not.null as the page attribute warnMsg, which validate shows
     * when start, end or time is empty. It follows the same buffered c:set pattern as
     * _jspx_meth_c_set_0.
     */
    private boolean _jspx_meth_c_set_1(PageContext _jspx_page_context)
            throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        SetTag _jspx_th_c_set_1 = (SetTag) this._jspx_tagPool_c_set_var.get(_class$org$apache$taglibs$standard$tag$rt$core$SetTag != null ? _class$org$apache$taglibs$standard$tag$rt$core$SetTag : (_class$org$apache$taglibs$standard$tag$rt$core$SetTag = classForName("org.apache.taglibs.standard.tag.rt.core.SetTag")));
        _jspx_th_c_set_1.setPageContext(_jspx_page_context);
        _jspx_th_c_set_1.setParent(null);
        _jspx_th_c_set_1.setVar("warnMsg");
        int _jspx_eval_c_set_1 = _jspx_th_c_set_1.doStartTag();
        // A zero start result would leave warnMsg without a value and the script alert empty.
        if (_jspx_eval_c_set_1 != 0) {
            if (_jspx_eval_c_set_1 != 1) {
                _jspx_th_c_set_1.setBodyContent((BodyContent) _jspx_page_context.pushBody());
                _jspx_th_c_set_1.doInitBody();
            }
            do {
                if (_jspx_meth_bean_message_1(_jspx_th_c_set_1, _jspx_page_context)) {
                    return true;
                }
            } while (_jspx_th_c_set_1.doAfterBody() == 2);
            if (_jspx_eval_c_set_1 != 1) {
                out = _jspx_page_context.popBody();
            }
        }
        if (_jspx_th_c_set_1.doEndTag() == 5) {
            return true;
        }
        this._jspx_tagPool_c_set_var.reuse(_jspx_th_c_set_1);
        return false;
    }

    /**
     * Writes the text for key dhcpserver.not.null from the messages bundle into c_set_1's body
     * buffer.
     */
    private boolean _jspx_meth_bean_message_1(JspTag _jspx_th_c_set_1, PageContext _jspx_page_context)
            throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        MessageTag _jspx_th_bean_message_1 = (MessageTag) this._jspx_tagPool_bean_message_key_bundle_nobody.get(_class$org$apache$struts$taglib$bean$MessageTag != null ? _class$org$apache$struts$taglib$bean$MessageTag : (_class$org$apache$struts$taglib$bean$MessageTag = classForName("org.apache.struts.taglib.bean.MessageTag")));
        _jspx_th_bean_message_1.setPageContext(_jspx_page_context);
        _jspx_th_bean_message_1.setParent((Tag) _jspx_th_c_set_1);
        _jspx_th_bean_message_1.setKey("dhcpserver.not.null");
        _jspx_th_bean_message_1.setBundle("messages");
        _jspx_th_bean_message_1.doStartTag();
        if (_jspx_th_bean_message_1.doEndTag() == 5) {
            return true;
        }
        this._jspx_tagPool_bean_message_key_bundle_nobody.reuse(_jspx_th_bean_message_1);
        return false;
    }

    /**
     * Stores the text for key ERR.10.003 as the page attribute ipMsg, the alert validate shows
     * when a DNS or router address fails validateIp.
     */
    private boolean _jspx_meth_c_set_2(PageContext _jspx_page_context)
            throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        SetTag _jspx_th_c_set_2 = (SetTag) this._jspx_tagPool_c_set_var.get(_class$org$apache$taglibs$standard$tag$rt$core$SetTag != null ? _class$org$apache$taglibs$standard$tag$rt$core$SetTag : (_class$org$apache$taglibs$standard$tag$rt$core$SetTag = classForName("org.apache.taglibs.standard.tag.rt.core.SetTag")));
        _jspx_th_c_set_2.setPageContext(_jspx_page_context);
        _jspx_th_c_set_2.setParent(null);
        _jspx_th_c_set_2.setVar("ipMsg");
        int _jspx_eval_c_set_2 = _jspx_th_c_set_2.doStartTag();
        if (_jspx_eval_c_set_2 != 0) {
            if (_jspx_eval_c_set_2 != 1) {
                _jspx_th_c_set_2.setBodyContent((BodyContent) _jspx_page_context.pushBody());
                _jspx_th_c_set_2.doInitBody();
            }
            do {
                if (_jspx_meth_bean_message_2(_jspx_th_c_set_2, _jspx_page_context)) {
                    return true;
                }
            } while (_jspx_th_c_set_2.doAfterBody() == 2);
            if (_jspx_eval_c_set_2 != 1) {
                out = _jspx_page_context.popBody();
            }
        }
        if (_jspx_th_c_set_2.doEndTag() == 5) {
            return true;
        }
        this._jspx_tagPool_c_set_var.reuse(_jspx_th_c_set_2);
        return false;
    }

    /**
     * Writes the text for key ERR.10.003 from the messages bundle into c_set_2's body buffer.
     */
    private boolean _jspx_meth_bean_message_2(JspTag _jspx_th_c_set_2, PageContext _jspx_page_context)
            throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        MessageTag _jspx_th_bean_message_2 = (MessageTag) this._jspx_tagPool_bean_message_key_bundle_nobody.get(_class$org$apache$struts$taglib$bean$MessageTag != null ? _class$org$apache$struts$taglib$bean$MessageTag : (_class$org$apache$struts$taglib$bean$MessageTag = classForName("org.apache.struts.taglib.bean.MessageTag")));
        _jspx_th_bean_message_2.setPageContext(_jspx_page_context);
        _jspx_th_bean_message_2.setParent((Tag) _jspx_th_c_set_2);
        _jspx_th_bean_message_2.setKey("ERR.10.003");
        _jspx_th_bean_message_2.setBundle("messages");
        _jspx_th_bean_message_2.doStartTag();
        if (_jspx_th_bean_message_2.doEndTag() == 5) {
            return true;
        }
        this._jspx_tagPool_bean_message_key_bundle_nobody.reuse(_jspx_th_bean_message_2);
        return false;
    }

    /**
     * Stores the text for dhcpserver.invalid.ip as the page attribute startend, the alert for a
     * start or end value outside 1 to 255 or an end not above start.
     */
    private boolean _jspx_meth_c_set_3(PageContext _jspx_page_context)
            throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        SetTag _jspx_th_c_set_3 = (SetTag) this._jspx_tagPool_c_set_var.get(_class$org$apache$taglibs$standard$tag$rt$core$SetTag != null ? _class$org$apache$taglibs$standard$tag$rt$core$SetTag : (_class$org$apache$taglibs$standard$tag$rt$core$SetTag = classForName("org.apache.taglibs.standard.tag.rt.core.SetTag")));
        _jspx_th_c_set_3.setPageContext(_jspx_page_context);
        _jspx_th_c_set_3.setParent(null);
        _jspx_th_c_set_3.setVar("startend");
        int _jspx_eval_c_set_3 = _jspx_th_c_set_3.doStartTag();
        if (_jspx_eval_c_set_3 != 0) {
            if (_jspx_eval_c_set_3 != 1) {
                _jspx_th_c_set_3.setBodyContent((BodyContent) _jspx_page_context.pushBody());
                _jspx_th_c_set_3.doInitBody();
            }
            do {
                if (_jspx_meth_bean_message_3(_jspx_th_c_set_3, _jspx_page_context)) {
                    return true;
                }
            } while (_jspx_th_c_set_3.doAfterBody() == 2);
            if (_jspx_eval_c_set_3 != 1) {
                out = _jspx_page_context.popBody();
            }
        }
        if (_jspx_th_c_set_3.doEndTag() == 5) {
            return true;
        }
        this._jspx_tagPool_c_set_var.reuse(_jspx_th_c_set_3);
        return false;
    }

    /**
     * Writes the text for key dhcpserver.invalid.ip from the messages bundle into c_set_3's body
     * buffer.
     */
    private boolean _jspx_meth_bean_message_3(JspTag _jspx_th_c_set_3, PageContext _jspx_page_context)
            throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        MessageTag _jspx_th_bean_message_3 = (MessageTag) this._jspx_tagPool_bean_message_key_bundle_nobody.get(_class$org$apache$struts$taglib$bean$MessageTag != null ? _class$org$apache$struts$taglib$bean$MessageTag : (_class$org$apache$struts$taglib$bean$MessageTag = classForName("org.apache.struts.taglib.bean.MessageTag")));
        _jspx_th_bean_message_3.setPageContext(_jspx_page_context);
        _jspx_th_bean_message_3.setParent((Tag) _jspx_th_c_set_3);
        _jspx_th_bean_message_3.setKey("dhcpserver.invalid.ip");
        _jspx_th_bean_message_3.setBundle("messages");
        _jspx_th_bean_message_3.doStartTag();
        if (_jspx_th_bean_message_3.doEndTag() == 5) {
            return true;
        }
        this._jspx_tagPool_bean_message_key_bundle_nobody.reuse(_jspx_th_bean_message_3);
        return false;
    }

    /**
     * Stores the text for dhcpserver.time.msg as timeMsg. It is placed inside single quotes in the
     * script, unlike the other alerts, which use double quotes.
     */
    private boolean _jspx_meth_c_set_4(PageContext _jspx_page_context)
            throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        SetTag _jspx_th_c_set_4 = (SetTag) this._jspx_tagPool_c_set_var.get(_class$org$apache$taglibs$standard$tag$rt$core$SetTag != null ? _class$org$apache$taglibs$standard$tag$rt$core$SetTag : (_class$org$apache$taglibs$standard$tag$rt$core$SetTag = classForName("org.apache.taglibs.standard.tag.rt.core.SetTag")));
        _jspx_th_c_set_4.setPageContext(_jspx_page_context);
        _jspx_th_c_set_4.setParent(null);
        _jspx_th_c_set_4.setVar("timeMsg");
        int _jspx_eval_c_set_4 = _jspx_th_c_set_4.doStartTag();
        if (_jspx_eval_c_set_4 != 0) {
            if (_jspx_eval_c_set_4 != 1) {
                _jspx_th_c_set_4.setBodyContent((BodyContent) _jspx_page_context.pushBody());
                _jspx_th_c_set_4.doInitBody();
            }
            do {
                if (_jspx_meth_bean_message_4(_jspx_th_c_set_4, _jspx_page_context)) {
                    return true;
                }
            } while (_jspx_th_c_set_4.doAfterBody() == 2);
            if (_jspx_eval_c_set_4 != 1) {
                out = _jspx_page_context.popBody();
            }
        }
        if (_jspx_th_c_set_4.doEndTag() == 5) {
            return true;
        }
        this._jspx_tagPool_c_set_var.reuse(_jspx_th_c_set_4);
        return false;
    }

    /**
     * Writes the text for key dhcpserver.time.msg from the messages bundle into c_set_4's body
     * buffer.
     */
    private boolean _jspx_meth_bean_message_4(JspTag _jspx_th_c_set_4, PageContext _jspx_page_context)
            throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        MessageTag _jspx_th_bean_message_4 = (MessageTag) this._jspx_tagPool_bean_message_key_bundle_nobody.get(_class$org$apache$struts$taglib$bean$MessageTag != null ? _class$org$apache$struts$taglib$bean$MessageTag : (_class$org$apache$struts$taglib$bean$MessageTag = classForName("org.apache.struts.taglib.bean.MessageTag")));
        _jspx_th_bean_message_4.setPageContext(_jspx_page_context);
        _jspx_th_bean_message_4.setParent((Tag) _jspx_th_c_set_4);
        _jspx_th_bean_message_4.setKey("dhcpserver.time.msg");
        _jspx_th_bean_message_4.setBundle("messages");
        _jspx_th_bean_message_4.doStartTag();
        if (_jspx_th_bean_message_4.doEndTag() == 5) {
            return true;
        }
        this._jspx_tagPool_bean_message_key_bundle_nobody.reuse(_jspx_th_bean_message_4);
        return false;
    }

    /**
     * Stores the text for dhcpserver.list.ip as listip, the first column heading of the lease list
     * built by getLinkListInfo.
     */
    private boolean _jspx_meth_c_set_5(PageContext _jspx_page_context)
            throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        SetTag _jspx_th_c_set_5 = (SetTag) this._jspx_tagPool_c_set_var.get(_class$org$apache$taglibs$standard$tag$rt$core$SetTag != null ? _class$org$apache$taglibs$standard$tag$rt$core$SetTag : (_class$org$apache$taglibs$standard$tag$rt$core$SetTag = classForName("org.apache.taglibs.standard.tag.rt.core.SetTag")));
        _jspx_th_c_set_5.setPageContext(_jspx_page_context);
        _jspx_th_c_set_5.setParent(null);
        _jspx_th_c_set_5.setVar("listip");
        int _jspx_eval_c_set_5 = _jspx_th_c_set_5.doStartTag();
        if (_jspx_eval_c_set_5 != 0) {
            if (_jspx_eval_c_set_5 != 1) {
                _jspx_th_c_set_5.setBodyContent((BodyContent) _jspx_page_context.pushBody());
                _jspx_th_c_set_5.doInitBody();
            }
            do {
                if (_jspx_meth_bean_message_5(_jspx_th_c_set_5, _jspx_page_context)) {
                    return true;
                }
            } while (_jspx_th_c_set_5.doAfterBody() == 2);
            if (_jspx_eval_c_set_5 != 1) {
                out = _jspx_page_context.popBody();
            }
        }
        if (_jspx_th_c_set_5.doEndTag() == 5) {
            return true;
        }
        this._jspx_tagPool_c_set_var.reuse(_jspx_th_c_set_5);
        return false;
    }

    /**
     * Writes the text for key dhcpserver.list.ip from the messages bundle into c_set_5's body
     * buffer.
     */
    private boolean _jspx_meth_bean_message_5(JspTag _jspx_th_c_set_5, PageContext _jspx_page_context)
            throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        MessageTag _jspx_th_bean_message_5 = (MessageTag) this._jspx_tagPool_bean_message_key_bundle_nobody.get(_class$org$apache$struts$taglib$bean$MessageTag != null ? _class$org$apache$struts$taglib$bean$MessageTag : (_class$org$apache$struts$taglib$bean$MessageTag = classForName("org.apache.struts.taglib.bean.MessageTag")));
        _jspx_th_bean_message_5.setPageContext(_jspx_page_context);
        _jspx_th_bean_message_5.setParent((Tag) _jspx_th_c_set_5);
        _jspx_th_bean_message_5.setKey("dhcpserver.list.ip");
        _jspx_th_bean_message_5.setBundle("messages");
        _jspx_th_bean_message_5.doStartTag();
        if (_jspx_th_bean_message_5.doEndTag() == 5) {
            return true;
        }
        this._jspx_tagPool_bean_message_key_bundle_nobody.reuse(_jspx_th_bean_message_5);
        return false;
    }

    /**
     * Stores the text for dhcpserver.list.mac as listmac, the second column heading of the lease
     * list.
     */
    private boolean _jspx_meth_c_set_6(PageContext _jspx_page_context)
            throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        SetTag _jspx_th_c_set_6 = (SetTag) this._jspx_tagPool_c_set_var.get(_class$org$apache$taglibs$standard$tag$rt$core$SetTag != null ? _class$org$apache$taglibs$standard$tag$rt$core$SetTag : (_class$org$apache$taglibs$standard$tag$rt$core$SetTag = classForName("org.apache.taglibs.standard.tag.rt.core.SetTag")));
        _jspx_th_c_set_6.setPageContext(_jspx_page_context);
        _jspx_th_c_set_6.setParent(null);
        _jspx_th_c_set_6.setVar("listmac");
        int _jspx_eval_c_set_6 = _jspx_th_c_set_6.doStartTag();
        if (_jspx_eval_c_set_6 != 0) {
            if (_jspx_eval_c_set_6 != 1) {
                _jspx_th_c_set_6.setBodyContent((BodyContent) _jspx_page_context.pushBody());
                _jspx_th_c_set_6.doInitBody();
            }
            do {
                if (_jspx_meth_bean_message_6(_jspx_th_c_set_6, _jspx_page_context)) {
                    return true;
                }
            } while (_jspx_th_c_set_6.doAfterBody() == 2);
            if (_jspx_eval_c_set_6 != 1) {
                out = _jspx_page_context.popBody();
            }
        }
        if (_jspx_th_c_set_6.doEndTag() == 5) {
            return true;
        }
        this._jspx_tagPool_c_set_var.reuse(_jspx_th_c_set_6);
        return false;
    }

    /**
     * Writes the text for key dhcpserver.list.mac from the messages bundle into c_set_6's body
     * buffer.
     */
    private boolean _jspx_meth_bean_message_6(JspTag _jspx_th_c_set_6, PageContext _jspx_page_context)
            throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        MessageTag _jspx_th_bean_message_6 = (MessageTag) this._jspx_tagPool_bean_message_key_bundle_nobody.get(_class$org$apache$struts$taglib$bean$MessageTag != null ? _class$org$apache$struts$taglib$bean$MessageTag : (_class$org$apache$struts$taglib$bean$MessageTag = classForName("org.apache.struts.taglib.bean.MessageTag")));
        _jspx_th_bean_message_6.setPageContext(_jspx_page_context);
        _jspx_th_bean_message_6.setParent((Tag) _jspx_th_c_set_6);
        _jspx_th_bean_message_6.setKey("dhcpserver.list.mac");
        _jspx_th_bean_message_6.setBundle("messages");
        _jspx_th_bean_message_6.doStartTag();
        if (_jspx_th_bean_message_6.doEndTag() == 5) {
            return true;
        }
        this._jspx_tagPool_bean_message_key_bundle_nobody.reuse(_jspx_th_bean_message_6);
        return false;
    }

    /**
     * Stores the text for dhcpserver.list.time as listtime, the third column heading, which takes
     * 40 percent of the row width.
     */
    private boolean _jspx_meth_c_set_7(PageContext _jspx_page_context)
            throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        SetTag _jspx_th_c_set_7 = (SetTag) this._jspx_tagPool_c_set_var.get(_class$org$apache$taglibs$standard$tag$rt$core$SetTag != null ? _class$org$apache$taglibs$standard$tag$rt$core$SetTag : (_class$org$apache$taglibs$standard$tag$rt$core$SetTag = classForName("org.apache.taglibs.standard.tag.rt.core.SetTag")));
        _jspx_th_c_set_7.setPageContext(_jspx_page_context);
        _jspx_th_c_set_7.setParent(null);
        _jspx_th_c_set_7.setVar("listtime");
        int _jspx_eval_c_set_7 = _jspx_th_c_set_7.doStartTag();
        if (_jspx_eval_c_set_7 != 0) {
            if (_jspx_eval_c_set_7 != 1) {
                _jspx_th_c_set_7.setBodyContent((BodyContent) _jspx_page_context.pushBody());
                _jspx_th_c_set_7.doInitBody();
            }
            do {
                if (_jspx_meth_bean_message_7(_jspx_th_c_set_7, _jspx_page_context)) {
                    return true;
                }
            } while (_jspx_th_c_set_7.doAfterBody() == 2);
            if (_jspx_eval_c_set_7 != 1) {
                out = _jspx_page_context.popBody();
            }
        }
        if (_jspx_th_c_set_7.doEndTag() == 5) {
            return true;
        }
        this._jspx_tagPool_c_set_var.reuse(_jspx_th_c_set_7);
        return false;
    }

    /**
     * Writes the text for key dhcpserver.list.time from the messages bundle into c_set_7's body
     * buffer.
     */
    private boolean _jspx_meth_bean_message_7(JspTag _jspx_th_c_set_7, PageContext _jspx_page_context)
            throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        MessageTag _jspx_th_bean_message_7 = (MessageTag) this._jspx_tagPool_bean_message_key_bundle_nobody.get(_class$org$apache$struts$taglib$bean$MessageTag != null ? _class$org$apache$struts$taglib$bean$MessageTag : (_class$org$apache$struts$taglib$bean$MessageTag = classForName("org.apache.struts.taglib.bean.MessageTag")));
        _jspx_th_bean_message_7.setPageContext(_jspx_page_context);
        _jspx_th_bean_message_7.setParent((Tag) _jspx_th_c_set_7);
        _jspx_th_bean_message_7.setKey("dhcpserver.list.time");
        _jspx_th_bean_message_7.setBundle("messages");
        _jspx_th_bean_message_7.doStartTag();
        if (_jspx_th_bean_message_7.doEndTag() == 5) {
            return true;
        }
        this._jspx_tagPool_bean_message_key_bundle_nobody.reuse(_jspx_th_bean_message_7);
        return false;
    }

    /**
     * Stores the colour for key colour.table.row.bg as color1, the background of each data row in
     * the lease list.
     */
    private boolean _jspx_meth_c_set_8(PageContext _jspx_page_context)
            throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        SetTag _jspx_th_c_set_8 = (SetTag) this._jspx_tagPool_c_set_var.get(_class$org$apache$taglibs$standard$tag$rt$core$SetTag != null ? _class$org$apache$taglibs$standard$tag$rt$core$SetTag : (_class$org$apache$taglibs$standard$tag$rt$core$SetTag = classForName("org.apache.taglibs.standard.tag.rt.core.SetTag")));
        _jspx_th_c_set_8.setPageContext(_jspx_page_context);
        _jspx_th_c_set_8.setParent(null);
        _jspx_th_c_set_8.setVar("color1");
        int _jspx_eval_c_set_8 = _jspx_th_c_set_8.doStartTag();
        if (_jspx_eval_c_set_8 != 0) {
            if (_jspx_eval_c_set_8 != 1) {
                _jspx_th_c_set_8.setBodyContent((BodyContent) _jspx_page_context.pushBody());
                _jspx_th_c_set_8.doInitBody();
            }
            do {
                if (_jspx_meth_bean_message_8(_jspx_th_c_set_8, _jspx_page_context)) {
                    return true;
                }
            } while (_jspx_th_c_set_8.doAfterBody() == 2);
            if (_jspx_eval_c_set_8 != 1) {
                out = _jspx_page_context.popBody();
            }
        }
        if (_jspx_th_c_set_8.doEndTag() == 5) {
            return true;
        }
        this._jspx_tagPool_c_set_var.reuse(_jspx_th_c_set_8);
        return false;
    }

    /**
     * Writes the colour for key colour.table.row.bg. No bundle is named, so the default resources
     * are used, which is why it draws from the key-only pool.
     */
    private boolean _jspx_meth_bean_message_8(JspTag _jspx_th_c_set_8, PageContext _jspx_page_context)
            throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        MessageTag _jspx_th_bean_message_8 = (MessageTag) this._jspx_tagPool_bean_message_key_nobody.get(_class$org$apache$struts$taglib$bean$MessageTag != null ? _class$org$apache$struts$taglib$bean$MessageTag : (_class$org$apache$struts$taglib$bean$MessageTag = classForName("org.apache.struts.taglib.bean.MessageTag")));
        _jspx_th_bean_message_8.setPageContext(_jspx_page_context);
        _jspx_th_bean_message_8.setParent((Tag) _jspx_th_c_set_8);
        _jspx_th_bean_message_8.setKey("colour.table.row.bg");
        _jspx_th_bean_message_8.doStartTag();
        if (_jspx_th_bean_message_8.doEndTag() == 5) {
            return true;
        }
        this._jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_8);
        return false;
    }

    /**
     * Stores the colour for key colour.table.row.bg2 as color2, the background of the lease list's
     * header row.
     */
    private boolean _jspx_meth_c_set_9(PageContext _jspx_page_context)
            throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        SetTag _jspx_th_c_set_9 = (SetTag) this._jspx_tagPool_c_set_var.get(_class$org$apache$taglibs$standard$tag$rt$core$SetTag != null ? _class$org$apache$taglibs$standard$tag$rt$core$SetTag : (_class$org$apache$taglibs$standard$tag$rt$core$SetTag = classForName("org.apache.taglibs.standard.tag.rt.core.SetTag")));
        _jspx_th_c_set_9.setPageContext(_jspx_page_context);
        _jspx_th_c_set_9.setParent(null);
        _jspx_th_c_set_9.setVar("color2");
        int _jspx_eval_c_set_9 = _jspx_th_c_set_9.doStartTag();
        if (_jspx_eval_c_set_9 != 0) {
            if (_jspx_eval_c_set_9 != 1) {
                _jspx_th_c_set_9.setBodyContent((BodyContent) _jspx_page_context.pushBody());
                _jspx_th_c_set_9.doInitBody();
            }
            do {
                if (_jspx_meth_bean_message_9(_jspx_th_c_set_9, _jspx_page_context)) {
                    return true;
                }
            } while (_jspx_th_c_set_9.doAfterBody() == 2);
            if (_jspx_eval_c_set_9 != 1) {
                out = _jspx_page_context.popBody();
            }
        }
        if (_jspx_th_c_set_9.doEndTag() == 5) {
            return true;
        }
        this._jspx_tagPool_c_set_var.reuse(_jspx_th_c_set_9);
        return false;
    }

    /**
     * Writes the colour for key colour.table.row.bg2 from the default resources into c_set_9's
     * body buffer.
     */
    private boolean _jspx_meth_bean_message_9(JspTag _jspx_th_c_set_9, PageContext _jspx_page_context)
            throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        MessageTag _jspx_th_bean_message_9 = (MessageTag) this._jspx_tagPool_bean_message_key_nobody.get(_class$org$apache$struts$taglib$bean$MessageTag != null ? _class$org$apache$struts$taglib$bean$MessageTag : (_class$org$apache$struts$taglib$bean$MessageTag = classForName("org.apache.struts.taglib.bean.MessageTag")));
        _jspx_th_bean_message_9.setPageContext(_jspx_page_context);
        _jspx_th_bean_message_9.setParent((Tag) _jspx_th_c_set_9);
        _jspx_th_bean_message_9.setKey("colour.table.row.bg2");
        _jspx_th_bean_message_9.doStartTag();
        if (_jspx_th_bean_message_9.doEndTag() == 5) {
            return true;
        }
        this._jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_9);
        return false;
    }

    /**
     * Draws the settings form inside a framed table of corner and edge images. It interleaves
     * fixed markup with one helper call per label, colour and input, and stops with true as soon
     * as any of them reports SKIP_PAGE. The inputs are the enable checkbox, lease time, start and
     * end of the address range, two DNS servers, router and domain name, followed by the
     * client-list section and the save button.
     */
    private boolean _jspx_meth_html_form_0(PageContext _jspx_page_context)
            throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        FormTag _jspx_th_html_form_0 = (FormTag) this._jspx_tagPool_html_form_action.get(_class$org$apache$struts$taglib$html$FormTag != null ? _class$org$apache$struts$taglib$html$FormTag : (_class$org$apache$struts$taglib$html$FormTag = classForName("org.apache.struts.taglib.html.FormTag")));
        _jspx_th_html_form_0.setPageContext(_jspx_page_context);
        _jspx_th_html_form_0.setParent(null);
        // The form posts to /DHCPServer; the form tag resolves the bean whose properties fill the
        // inputs below.
        _jspx_th_html_form_0.setAction("/DHCPServer");
        // A zero start result would drop the whole form body, leaving only the form tag's end
        // output.
        int _jspx_eval_html_form_0 = _jspx_th_html_form_0.doStartTag();
        if (_jspx_eval_html_form_0 != 0) {
            // The form body is written once per doAfterBody result of 2; a form tag normally
            // yields a single pass.
            do {
                out.write("\n<table border=\"0\" cellspacing=\"0\" cellpadding=\"0\" style=\"margin-top: 30px\">\n\t<tr>\n\t\t<td width=\"76\" height=\"67\"><img src=\"images/t_top_left.gif\" width=\"76\" height=\"67\"></td>\n\t\t<td background=\"images/t_top_bg.gif\">\n\t\t\t<table width=\"100%\" border=\"0\" cellspacing=\"0\" cellpadding=\"0\">\n\t\t\t\t<tr>\n\t\t\t\t\t<td><img src=\"images/t_top.gif\" width=\"332\" height=\"32\"></td>\n\t\t\t\t</tr>\n\t\t\t\t<tr>\n\t\t\t\t\t<td height=\"35\"><span class=\"style2\">");
                // Fills the page header with the dhcpserver.title.desc text.
                if (_jspx_meth_bean_message_10(_jspx_th_html_form_0, pageContext)) {
                    return true;
                }
                out.write("</span></td>\n\t\t\t\t</tr>\n\t\t\t</table>\n\t\t</td>\n\t\t<td width=\"66\"><img src=\"images/t_top_right.gif\" width=\"66\" height=\"67\"></td>\n\t</tr>\n\t<tr>\n\t\t<td background=\"images/t_left_bg.gif\">&nbsp;</td>\n\t\t<td>\n\t\t\t<table border=\"0\" cellspacing=\"0\" cellpadding=\"0\" width=\"660px\">\n\t");
                // Writes the hidden "action" field, which the save button's onclick sets to
                // 'setting' before submitting.
                if (_jspx_meth_html_hidden_0(_jspx_th_html_form_0, pageContext)) {
                    return true;
                }
                out.write("\n\t<col width=\"40%\">\n\t<col width=\"60%\">\n\t<tr>\n\t\t<td colspan=\"2\">\n\t\t<table border=\"0\" cellspacing=\"0\" cellpadding=\"0\" width=\"660px\">\n\t\t\t<col width=\"40%\">\n\t\t\t<col width=\"60%\">\n\t\t\t<tr height=\"0\">\n\t\t\t\t<td colspan=\"2\"></td>\n\t\t\t</tr>\n\t\t\t<tr bgcolor=\"");
                // Each settings row's bgcolor comes from colour.table.row.bg, written straight
                // into the attribute value.
                if (_jspx_meth_bean_message_11(_jspx_th_html_form_0, pageContext)) {
                    return true;
                }
                out.write("\" height=\"20\">\n\t\t\t\t<td>\n\t\t\t\t\t&nbsp;&nbsp;");
                if (_jspx_meth_bean_message_12(_jspx_th_html_form_0, pageContext)) {
                    return true;
                }
                out.write("\n\t\t\t\t</td>\n\t\t\t\t<td>\n\t\t\t\t\t");
                // Writes the enable checkbox bound to the form's enable property.
                if (_jspx_meth_html_checkbox_0(_jspx_th_html_form_0, pageContext)) {
                    return true;
                }
                // A plain hidden input named enable, with no value, follows the checkbox. Hidden
                // inputs are always submitted, so the request carries an enable parameter even
                // when the box is unchecked.
                out.write("<input type=\"hidden\" name=\"enable\">\n\t\t\t\t</td>\n\t\t\t</tr>\n\t\t\t<tr bgcolor=\"");
                if (_jspx_meth_bean_message_13(_jspx_th_html_form_0, pageContext)) {
                    return true;
                }
                out.write("\" height=\"20\">\n\t\t\t\t<td>\n\t\t\t\t\t&nbsp;&nbsp;");
                if (_jspx_meth_bean_message_14(_jspx_th_html_form_0, pageContext)) {
                    return true;
                }
                out.write("\n\t\t\t\t</td>\n\t\t\t\t<td>\n\t\t\t\t\t");
                // Lease-time input; dhcpserver.time.disc is written right after it.
                if (_jspx_meth_html_text_0(_jspx_th_html_form_0, pageContext)) {
                    return true;
                }
                out.write("&nbsp;");
                if (_jspx_meth_bean_message_15(_jspx_th_html_form_0, pageContext)) {
                    return true;
                }
                out.write("\n\t\t\t\t</td>\n\t\t\t</tr>\n\t\t\t<tr height=\"0\">\n\t\t\t\t<td colspan=\"2\"></td>\n\t\t\t</tr>\n\t\t\t<tr bgcolor=\"");
                if (_jspx_meth_bean_message_16(_jspx_th_html_form_0, pageContext)) {
                    return true;
                }
                out.write("\" height=\"20\">\n\t\t\t\t<td>\n\t\t\t\t\t&nbsp;&nbsp;");
                if (_jspx_meth_bean_message_17(_jspx_th_html_form_0, pageContext)) {
                    return true;
                }
                out.write("\n\t\t\t\t</td>\n\t\t\t\t<td>\n\t\t\t\t\t");
                // Writes the form's ipAddr value as plain text before the start box, followed by a
                // dot, so only the last part of the address is edited. For an ipAddr of 192.168.1
                // the row reads 192.168.1. followed by the box.
                out.write((String) PageContextImpl.proprietaryEvaluate("${DHCPServerForm.ipAddr}", _class$java$lang$String != null ? _class$java$lang$String : (_class$java$lang$String = classForName("java.lang.String")), pageContext, null, false));
                out.write(46);
                // The start box holds at most three characters, and validate keeps it between 1
                // and 255.
                if (_jspx_meth_html_text_1(_jspx_th_html_form_0, pageContext)) {
                    return true;
                }
                out.write("\n\t\t\t\t</td>\n\t\t\t</tr>\n\t\t\t<tr bgcolor=\"");
                if (_jspx_meth_bean_message_18(_jspx_th_html_form_0, pageContext)) {
                    return true;
                }
                out.write("\" height=\"20\">\n\t\t\t\t<td>\n\t\t\t\t\t&nbsp;&nbsp;");
                if (_jspx_meth_bean_message_19(_jspx_th_html_form_0, pageContext)) {
                    return true;
                }
                out.write("\n\t\t\t\t</td>\n\t\t\t\t<td>\n\t\t\t\t\t");
                // The end row repeats the same ipAddr prefix, so start and end share every part
                // but the last.
                out.write((String) PageContextImpl.proprietaryEvaluate("${DHCPServerForm.ipAddr}", _class$java$lang$String != null ? _class$java$lang$String : (_class$java$lang$String = classForName("java.lang.String")), pageContext, null, false));
                out.write(46);
                // End box, also three characters; validate requires it to be strictly greater than
                // start.
                if (_jspx_meth_html_text_2(_jspx_th_html_form_0, pageContext)) {
                    return true;
                }
                out.write("\n\t\t\t\t</td>\n\t\t\t</tr>\n\t\t\t<tr height=\"0\">\n\t\t\t\t<td colspan=\"2\"></td>\n\t\t\t</tr>\n\t\t\t<tr bgcolor=\"");
                if (_jspx_meth_bean_message_20(_jspx_th_html_form_0, pageContext)) {
                    return true;
                }
                out.write("\" height=\"20\">\n\t\t\t\t<td>\n\t\t\t\t\t&nbsp;&nbsp;");
                if (_jspx_meth_bean_message_21(_jspx_th_html_form_0, pageContext)) {
                    return true;
                }
                out.write("\n\t\t\t\t</td>\n\t\t\t\t<td>\n\t\t\t\t\t");
                // First DNS input; dhcpserver.optional follows, since validateIp accepts an empty
                // value.
                if (_jspx_meth_html_text_3(_jspx_th_html_form_0, pageContext)) {
                    return true;
                }
                out.write("&nbsp;");
                if (_jspx_meth_bean_message_22(_jspx_th_html_form_0, pageContext)) {
                    return true;
                }
                out.write("\n\t\t\t\t</td>\n\t\t\t</tr>\n\t\t\t<tr bgcolor=\"");
                if (_jspx_meth_bean_message_23(_jspx_th_html_form_0, pageContext)) {
                    return true;
                }
                out.write("\" height=\"20\">\n\t\t\t\t<td>\n\t\t\t\t\t&nbsp;&nbsp;");
                if (_jspx_meth_bean_message_24(_jspx_th_html_form_0, pageContext)) {
                    return true;
                }
                out.write("\n\t\t\t\t</td>\n\t\t\t\t<td>\n\t\t\t\t\t");
                // Second DNS input, marked optional the same way.
                if (_jspx_meth_html_text_4(_jspx_th_html_form_0, pageContext)) {
                    return true;
                }
                out.write("&nbsp;");
                if (_jspx_meth_bean_message_25(_jspx_th_html_form_0, pageContext)) {
                    return true;
                }
                out.write("\n\t\t\t\t</td>\n\t\t\t</tr>\n\t\t\t<tr height=\"0\">\n\t\t\t\t<td colspan=\"2\"></td>\n\t\t\t</tr>\n\t\t\t<tr bgcolor=\"");
                if (_jspx_meth_bean_message_26(_jspx_th_html_form_0, pageContext)) {
                    return true;
                }
                out.write("\" height=\"20\">\n\t\t\t\t<td>\n\t\t\t\t\t&nbsp;&nbsp;");
                if (_jspx_meth_bean_message_27(_jspx_th_html_form_0, pageContext)) {
                    return true;
                }
                out.write("\n\t\t\t\t</td>\n\t\t\t\t<td>\n\t\t\t\t\t");
                // Router input, also optional, and also checked by validateIp when not empty.
                if (_jspx_meth_html_text_5(_jspx_th_html_form_0, pageContext)) {
                    return true;
                }
                out.write("&nbsp;");
                if (_jspx_meth_bean_message_28(_jspx_th_html_form_0, pageContext)) {
                    return true;
                }
                out.write("\n\t\t\t\t</td>\n\t\t\t</tr>\n\t\t\t<tr bgcolor=\"");
                if (_jspx_meth_bean_message_29(_jspx_th_html_form_0, pageContext)) {
                    return true;
                }
                out.write("\" height=\"20\">\n\t\t\t\t<td>\n\t\t\t\t\t&nbsp;&nbsp;");
                if (_jspx_meth_bean_message_30(_jspx_th_html_form_0, pageContext)) {
                    return true;
                }
                out.write("\n\t\t\t\t</td>\n\t\t\t\t<td>\n\t\t\t\t\t");
                // Domain-name input; the browser does not check it, and it has no length limit.
                if (_jspx_meth_html_text_6(_jspx_th_html_form_0, pageContext)) {
                    return true;
                }
                out.write("&nbsp;");
                if (_jspx_meth_bean_message_31(_jspx_th_html_form_0, pageContext)) {
                    return true;
                }
                // This row has an extra cell holding a line break that the other rows lack. The
                // same write opens the client-list section with the colour.table.subsection.bg
                // background.
                out.write("\n\t\t\t\t</td>\n\t\t\t\t<td><br></br></td>\n\t\t\t</tr>\n\t\t\t<tr height=\"0\">\n\t\t\t\t<td colspan=\"2\"></td>\n\t\t\t</tr>\n\t\t</table>\n\t\t</td>\n\t</tr>\n\t<tr>\n\t\t<td colspan=\"2\">\n\t\t\t<table border=\"0\" cellspacing=\"0\" cellpadding=\"4\" width=\"100%\">\n\t\t\t\t<tr  bgcolor=\"");
                if (_jspx_meth_bean_message_32(_jspx_th_html_form_0, pageContext)) {
                    return true;
                }
                out.write("\">\n\t\t\t\t\t<td colspan=\"3\" align=\"left\">\n\t\t\t\t\t\t<font color=\"");
                if (_jspx_meth_bean_message_33(_jspx_th_html_form_0, pageContext)) {
                    return true;
                }
                out.write("\">\n\t\t\t\t\t\t\t<b>");
                if (_jspx_meth_bean_message_34(_jspx_th_html_form_0, pageContext)) {
                    return true;
                }
                out.write("</b>\n\t\t\t\t\t\t</font>\n\t\t\t\t\t</td>\n\t\t\t\t\t<td align=\"right\"><font color=\"");
                if (_jspx_meth_bean_message_35(_jspx_th_html_form_0, pageContext)) {
                    return true;
                }
                // The link runs getLinkListInfo in the browser, which fills the #ilist table
                // through a JSON request without reloading the page.
                out.write("\"><span id=\"tt\"><a href=\"#\" onclick=\"getLinkListInfo();\">");
                if (_jspx_meth_bean_message_36(_jspx_th_html_form_0, pageContext)) {
                    return true;
                }
                // The empty #ilist table is where getLinkListInfo puts the header and lease rows
                // or the error text.
                out.write("</a></span></font></td>\n\t\t\t\t</tr>\n\t\t\t</table>\n\t\t\t<table id=\"ilist\" border=\"0\" cellspacing=\"0\" cellpadding=\"4\" width=\"100%\"></table>\n\t\t</td>\n\t</tr>\n\t<tr bgcolor=\"white\">\n\t\t<td colspan=\"2\">\n\t\t\t<table border=\"0\" cellspacing=\"0\" cellpadding=\"0\" width=\"100%\">\n\t\t\t\t<tr height=\"0\">\n\t\t\t\t\t<td colspan=\"4\"></td>\n\t\t\t\t</tr>\n\t\t\t\t<tr class=\"button_tr\">\n\t\t\t\t\t<td colspan=\"4\" align=\"center\">\n\t\t\t\t\t\t<input type=\"button\" class=\"btn_common\" value=\"");
                // The save button's caption is the saveButton attribute stored by
                // _jspx_meth_c_set_0.
                out.write((String) PageContextImpl.proprietaryEvaluate("${saveButton}", _class$java$lang$String != null ? _class$java$lang$String : (_class$java$lang$String = classForName("java.lang.String")), pageContext, null, false));
                // Submits only after validate succeeds. this.form.action resolves to the hidden
                // input named action rather than the form's target URL, so its value becomes
                // 'setting'. On failure rebackbutton is called with the button.
                out.write("\" onclick=\"if(validate()){this.form.action.value='setting';submit();}else{rebackbutton(this);}\">\n\t\t\t\t\t</td>\n\t\t\t\t</tr>\n\t\t\t</table>\n\t\t</td>\n\t</tr>\n</table>\n\t\t</td>\n\t\t<td background=\"images/t_right_bg.gif\">&nbsp;</td>\n\t</tr>\n\t<tr>\n\t\t<td><img src=\"images/t_bottom_left.gif\" width=\"76\" height=\"30\"></td>\n\t\t<td background=\"images/t_bottom_middle.gif\">&nbsp;</td>\n\t\t<td><img src=\"images/t_bottom_right.gif\" width=\"66\" height=\"30\"></td>\n\t</tr>\n</table>\n");
            } while (_jspx_th_html_form_0.doAfterBody() == 2);
        }
        // After the form body the end tag closes the form; 5 would stop the page.
        if (_jspx_th_html_form_0.doEndTag() == 5) {
            return true;
        }
        this._jspx_tagPool_html_form_action.reuse(_jspx_th_html_form_0);
        return false;
    }

    /**
     * Writes the header text for key dhcpserver.title.desc from the messages bundle directly into
     * the form body, with no buffer in between.
     */
    private boolean _jspx_meth_bean_message_10(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
            throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        MessageTag _jspx_th_bean_message_10 = (MessageTag) this._jspx_tagPool_bean_message_key_bundle_nobody.get(_class$org$apache$struts$taglib$bean$MessageTag != null ? _class$org$apache$struts$taglib$bean$MessageTag : (_class$org$apache$struts$taglib$bean$MessageTag = classForName("org.apache.struts.taglib.bean.MessageTag")));
        _jspx_th_bean_message_10.setPageContext(_jspx_page_context);
        _jspx_th_bean_message_10.setParent((Tag) _jspx_th_html_form_0);
        _jspx_th_bean_message_10.setKey("dhcpserver.title.desc");
        _jspx_th_bean_message_10.setBundle("messages");
        _jspx_th_bean_message_10.doStartTag();
        if (_jspx_th_bean_message_10.doEndTag() == 5) {
            return true;
        }
        this._jspx_tagPool_bean_message_key_bundle_nobody.reuse(_jspx_th_bean_message_10);
        return false;
    }

    /**
     * Writes a hidden input bound to the form's action property; its value goes out with the form,
     * and the save button sets it before submitting.
     */
    private boolean _jspx_meth_html_hidden_0(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
            throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        HiddenTag _jspx_th_html_hidden_0 = (HiddenTag) this._jspx_tagPool_html_hidden_property_nobody.get(_class$org$apache$struts$taglib$html$HiddenTag != null ? _class$org$apache$struts$taglib$html$HiddenTag : (_class$org$apache$struts$taglib$html$HiddenTag = classForName("org.apache.struts.taglib.html.HiddenTag")));
        _jspx_th_html_hidden_0.setPageContext(_jspx_page_context);
        _jspx_th_html_hidden_0.setParent((Tag) _jspx_th_html_form_0);
        _jspx_th_html_hidden_0.setProperty("action");
        _jspx_th_html_hidden_0.doStartTag();
        if (_jspx_th_html_hidden_0.doEndTag() == 5) {
            return true;
        }
        this._jspx_tagPool_html_hidden_property_nobody.reuse(_jspx_th_html_hidden_0);
        return false;
    }

    /**
     * Writes the row colour colour.table.row.bg into the enable row's bgcolor attribute.
     */
    private boolean _jspx_meth_bean_message_11(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
            throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        MessageTag _jspx_th_bean_message_11 = (MessageTag) this._jspx_tagPool_bean_message_key_nobody.get(_class$org$apache$struts$taglib$bean$MessageTag != null ? _class$org$apache$struts$taglib$bean$MessageTag : (_class$org$apache$struts$taglib$bean$MessageTag = classForName("org.apache.struts.taglib.bean.MessageTag")));
        _jspx_th_bean_message_11.setPageContext(_jspx_page_context);
        _jspx_th_bean_message_11.setParent((Tag) _jspx_th_html_form_0);
        _jspx_th_bean_message_11.setKey("colour.table.row.bg");
        _jspx_th_bean_message_11.doStartTag();
        if (_jspx_th_bean_message_11.doEndTag() == 5) {
            return true;
        }
        this._jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_11);
        return false;
    }

    /**
     * Writes the enable row label from key dhcpserver.enable.desc in the messages bundle.
     */
    private boolean _jspx_meth_bean_message_12(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
            throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        MessageTag _jspx_th_bean_message_12 = (MessageTag) this._jspx_tagPool_bean_message_key_bundle_nobody.get(_class$org$apache$struts$taglib$bean$MessageTag != null ? _class$org$apache$struts$taglib$bean$MessageTag : (_class$org$apache$struts$taglib$bean$MessageTag = classForName("org.apache.struts.taglib.bean.MessageTag")));
        _jspx_th_bean_message_12.setPageContext(_jspx_page_context);
        _jspx_th_bean_message_12.setParent((Tag) _jspx_th_html_form_0);
        _jspx_th_bean_message_12.setKey("dhcpserver.enable.desc");
        _jspx_th_bean_message_12.setBundle("messages");
        _jspx_th_bean_message_12.doStartTag();
        if (_jspx_th_bean_message_12.doEndTag() == 5) {
            return true;
        }
        this._jspx_tagPool_bean_message_key_bundle_nobody.reuse(_jspx_th_bean_message_12);
        return false;
    }

    /**
     * Writes the enable checkbox, checked or not according to the form's enable property.
     */
    private boolean _jspx_meth_html_checkbox_0(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
            throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        CheckboxTag _jspx_th_html_checkbox_0 = (CheckboxTag) this._jspx_tagPool_html_checkbox_property_nobody.get(_class$org$apache$struts$taglib$html$CheckboxTag != null ? _class$org$apache$struts$taglib$html$CheckboxTag : (_class$org$apache$struts$taglib$html$CheckboxTag = classForName("org.apache.struts.taglib.html.CheckboxTag")));
        _jspx_th_html_checkbox_0.setPageContext(_jspx_page_context);
        _jspx_th_html_checkbox_0.setParent((Tag) _jspx_th_html_form_0);
        _jspx_th_html_checkbox_0.setProperty("enable");
        _jspx_th_html_checkbox_0.doStartTag();
        if (_jspx_th_html_checkbox_0.doEndTag() == 5) {
            return true;
        }
        this._jspx_tagPool_html_checkbox_property_nobody.reuse(_jspx_th_html_checkbox_0);
        return false;
    }

    /**
     * Writes colour.table.row.bg again for the lease-time row, so every settings row shares one
     * background.
     */
    private boolean _jspx_meth_bean_message_13(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
            throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        MessageTag _jspx_th_bean_message_13 = (MessageTag) this._jspx_tagPool_bean_message_key_nobody.get(_class$org$apache$struts$taglib$bean$MessageTag != null ? _class$org$apache$struts$taglib$bean$MessageTag : (_class$org$apache$struts$taglib$bean$MessageTag = classForName("org.apache.struts.taglib.bean.MessageTag")));
        _jspx_th_bean_message_13.setPageContext(_jspx_page_context);
        _jspx_th_bean_message_13.setParent((Tag) _jspx_th_html_form_0);
        _jspx_th_bean_message_13.setKey("colour.table.row.bg");
        _jspx_th_bean_message_13.doStartTag();
        if (_jspx_th_bean_message_13.doEndTag() == 5) {
            return true;
        }
        this._jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_13);
        return false;
    }

    /**
     * Writes the lease-time label from key dhcpserver.overdue.time in the messages bundle.
     */
    private boolean _jspx_meth_bean_message_14(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
            throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        MessageTag _jspx_th_bean_message_14 = (MessageTag) this._jspx_tagPool_bean_message_key_bundle_nobody.get(_class$org$apache$struts$taglib$bean$MessageTag != null ? _class$org$apache$struts$taglib$bean$MessageTag : (_class$org$apache$struts$taglib$bean$MessageTag = classForName("org.apache.struts.taglib.bean.MessageTag")));
        _jspx_th_bean_message_14.setPageContext(_jspx_page_context);
        _jspx_th_bean_message_14.setParent((Tag) _jspx_th_html_form_0);
        _jspx_th_bean_message_14.setKey("dhcpserver.overdue.time");
        _jspx_th_bean_message_14.setBundle("messages");
        _jspx_th_bean_message_14.doStartTag();
        if (_jspx_th_bean_message_14.doEndTag() == 5) {
            return true;
        }
        this._jspx_tagPool_bean_message_key_bundle_nobody.reuse(_jspx_th_bean_message_14);
        return false;
    }

    /**
     * Writes the lease-time box bound to the time property, four characters wide and at most four
     * long, so the largest value it can hold is 9999. validate also rejects any value that is not
     * a positive digit string.
     */
    private boolean _jspx_meth_html_text_0(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
            throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        TextTag _jspx_th_html_text_0 = (TextTag) this._jspx_tagPool_html_text_size_property_maxlength_nobody.get(_class$org$apache$struts$taglib$html$TextTag != null ? _class$org$apache$struts$taglib$html$TextTag : (_class$org$apache$struts$taglib$html$TextTag = classForName("org.apache.struts.taglib.html.TextTag")));
        _jspx_th_html_text_0.setPageContext(_jspx_page_context);
        _jspx_th_html_text_0.setParent((Tag) _jspx_th_html_form_0);
        _jspx_th_html_text_0.setProperty("time");
        _jspx_th_html_text_0.setMaxlength("4");
        _jspx_th_html_text_0.setSize("4");
        _jspx_th_html_text_0.doStartTag();
        if (_jspx_th_html_text_0.doEndTag() == 5) {
            return true;
        }
        this._jspx_tagPool_html_text_size_property_maxlength_nobody.reuse(_jspx_th_html_text_0);
        return false;
    }

    /**
     * Writes the unit text after the lease-time box from key dhcpserver.time.disc.
     */
    private boolean _jspx_meth_bean_message_15(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
            throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        MessageTag _jspx_th_bean_message_15 = (MessageTag) this._jspx_tagPool_bean_message_key_bundle_nobody.get(_class$org$apache$struts$taglib$bean$MessageTag != null ? _class$org$apache$struts$taglib$bean$MessageTag : (_class$org$apache$struts$taglib$bean$MessageTag = classForName("org.apache.struts.taglib.bean.MessageTag")));
        _jspx_th_bean_message_15.setPageContext(_jspx_page_context);
        _jspx_th_bean_message_15.setParent((Tag) _jspx_th_html_form_0);
        _jspx_th_bean_message_15.setKey("dhcpserver.time.disc");
        _jspx_th_bean_message_15.setBundle("messages");
        _jspx_th_bean_message_15.doStartTag();
        if (_jspx_th_bean_message_15.doEndTag() == 5) {
            return true;
        }
        this._jspx_tagPool_bean_message_key_bundle_nobody.reuse(_jspx_th_bean_message_15);
        return false;
    }

    /**
     * Row colour for the start-address row, from the default resources.
     */
    private boolean _jspx_meth_bean_message_16(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
            throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        MessageTag _jspx_th_bean_message_16 = (MessageTag) this._jspx_tagPool_bean_message_key_nobody.get(_class$org$apache$struts$taglib$bean$MessageTag != null ? _class$org$apache$struts$taglib$bean$MessageTag : (_class$org$apache$struts$taglib$bean$MessageTag = classForName("org.apache.struts.taglib.bean.MessageTag")));
        _jspx_th_bean_message_16.setPageContext(_jspx_page_context);
        _jspx_th_bean_message_16.setParent((Tag) _jspx_th_html_form_0);
        _jspx_th_bean_message_16.setKey("colour.table.row.bg");
        _jspx_th_bean_message_16.doStartTag();
        if (_jspx_th_bean_message_16.doEndTag() == 5) {
            return true;
        }
        this._jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_16);
        return false;
    }

    /**
     * Writes the start-address label from key dhcpserver.start.ip.
     */
    private boolean _jspx_meth_bean_message_17(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
            throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        MessageTag _jspx_th_bean_message_17 = (MessageTag) this._jspx_tagPool_bean_message_key_bundle_nobody.get(_class$org$apache$struts$taglib$bean$MessageTag != null ? _class$org$apache$struts$taglib$bean$MessageTag : (_class$org$apache$struts$taglib$bean$MessageTag = classForName("org.apache.struts.taglib.bean.MessageTag")));
        _jspx_th_bean_message_17.setPageContext(_jspx_page_context);
        _jspx_th_bean_message_17.setParent((Tag) _jspx_th_html_form_0);
        _jspx_th_bean_message_17.setKey("dhcpserver.start.ip");
        _jspx_th_bean_message_17.setBundle("messages");
        _jspx_th_bean_message_17.doStartTag();
        if (_jspx_th_bean_message_17.doEndTag() == 5) {
            return true;
        }
        this._jspx_tagPool_bean_message_key_bundle_nobody.reuse(_jspx_th_bean_message_17);
        return false;
    }

    /**
     * Writes the start box bound to startIP; the three-character limit matches the highest value
     * validate accepts, 255.
     */
    private boolean _jspx_meth_html_text_1(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
            throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        TextTag _jspx_th_html_text_1 = (TextTag) this._jspx_tagPool_html_text_size_property_maxlength_nobody.get(_class$org$apache$struts$taglib$html$TextTag != null ? _class$org$apache$struts$taglib$html$TextTag : (_class$org$apache$struts$taglib$html$TextTag = classForName("org.apache.struts.taglib.html.TextTag")));
        _jspx_th_html_text_1.setPageContext(_jspx_page_context);
        _jspx_th_html_text_1.setParent((Tag) _jspx_th_html_form_0);
        _jspx_th_html_text_1.setProperty("startIP");
        _jspx_th_html_text_1.setMaxlength("3");
        _jspx_th_html_text_1.setSize("3");
        _jspx_th_html_text_1.doStartTag();
        if (_jspx_th_html_text_1.doEndTag() == 5) {
            return true;
        }
        this._jspx_tagPool_html_text_size_property_maxlength_nobody.reuse(_jspx_th_html_text_1);
        return false;
    }

    /**
     * Row colour for the end-address row.
     */
    private boolean _jspx_meth_bean_message_18(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
            throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        MessageTag _jspx_th_bean_message_18 = (MessageTag) this._jspx_tagPool_bean_message_key_nobody.get(_class$org$apache$struts$taglib$bean$MessageTag != null ? _class$org$apache$struts$taglib$bean$MessageTag : (_class$org$apache$struts$taglib$bean$MessageTag = classForName("org.apache.struts.taglib.bean.MessageTag")));
        _jspx_th_bean_message_18.setPageContext(_jspx_page_context);
        _jspx_th_bean_message_18.setParent((Tag) _jspx_th_html_form_0);
        _jspx_th_bean_message_18.setKey("colour.table.row.bg");
        _jspx_th_bean_message_18.doStartTag();
        if (_jspx_th_bean_message_18.doEndTag() == 5) {
            return true;
        }
        this._jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_18);
        return false;
    }

    /**
     * Writes the end-address label from key dhcpserver.end.ip.
     */
    private boolean _jspx_meth_bean_message_19(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
            throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        MessageTag _jspx_th_bean_message_19 = (MessageTag) this._jspx_tagPool_bean_message_key_bundle_nobody.get(_class$org$apache$struts$taglib$bean$MessageTag != null ? _class$org$apache$struts$taglib$bean$MessageTag : (_class$org$apache$struts$taglib$bean$MessageTag = classForName("org.apache.struts.taglib.bean.MessageTag")));
        _jspx_th_bean_message_19.setPageContext(_jspx_page_context);
        _jspx_th_bean_message_19.setParent((Tag) _jspx_th_html_form_0);
        _jspx_th_bean_message_19.setKey("dhcpserver.end.ip");
        _jspx_th_bean_message_19.setBundle("messages");
        _jspx_th_bean_message_19.doStartTag();
        if (_jspx_th_bean_message_19.doEndTag() == 5) {
            return true;
        }
        this._jspx_tagPool_bean_message_key_bundle_nobody.reuse(_jspx_th_bean_message_19);
        return false;
    }

    /**
     * Writes the end box bound to endIP, limited to three characters like the start box.
     */
    private boolean _jspx_meth_html_text_2(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
            throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        TextTag _jspx_th_html_text_2 = (TextTag) this._jspx_tagPool_html_text_size_property_maxlength_nobody.get(_class$org$apache$struts$taglib$html$TextTag != null ? _class$org$apache$struts$taglib$html$TextTag : (_class$org$apache$struts$taglib$html$TextTag = classForName("org.apache.struts.taglib.html.TextTag")));
        _jspx_th_html_text_2.setPageContext(_jspx_page_context);
        _jspx_th_html_text_2.setParent((Tag) _jspx_th_html_form_0);
        _jspx_th_html_text_2.setProperty("endIP");
        _jspx_th_html_text_2.setMaxlength("3");
        _jspx_th_html_text_2.setSize("3");
        _jspx_th_html_text_2.doStartTag();
        if (_jspx_th_html_text_2.doEndTag() == 5) {
            return true;
        }
        this._jspx_tagPool_html_text_size_property_maxlength_nobody.reuse(_jspx_th_html_text_2);
        return false;
    }

    /**
     * Row colour for the first DNS row.
     */
    private boolean _jspx_meth_bean_message_20(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
            throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        MessageTag _jspx_th_bean_message_20 = (MessageTag) this._jspx_tagPool_bean_message_key_nobody.get(_class$org$apache$struts$taglib$bean$MessageTag != null ? _class$org$apache$struts$taglib$bean$MessageTag : (_class$org$apache$struts$taglib$bean$MessageTag = classForName("org.apache.struts.taglib.bean.MessageTag")));
        _jspx_th_bean_message_20.setPageContext(_jspx_page_context);
        _jspx_th_bean_message_20.setParent((Tag) _jspx_th_html_form_0);
        _jspx_th_bean_message_20.setKey("colour.table.row.bg");
        _jspx_th_bean_message_20.doStartTag();
        if (_jspx_th_bean_message_20.doEndTag() == 5) {
            return true;
        }
        this._jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_20);
        return false;
    }

    /**
     * Writes the first DNS label from key dhcpserver.first.dns.
     */
    private boolean _jspx_meth_bean_message_21(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
            throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        MessageTag _jspx_th_bean_message_21 = (MessageTag) this._jspx_tagPool_bean_message_key_bundle_nobody.get(_class$org$apache$struts$taglib$bean$MessageTag != null ? _class$org$apache$struts$taglib$bean$MessageTag : (_class$org$apache$struts$taglib$bean$MessageTag = classForName("org.apache.struts.taglib.bean.MessageTag")));
        _jspx_th_bean_message_21.setPageContext(_jspx_page_context);
        _jspx_th_bean_message_21.setParent((Tag) _jspx_th_html_form_0);
        _jspx_th_bean_message_21.setKey("dhcpserver.first.dns");
        _jspx_th_bean_message_21.setBundle("messages");
        _jspx_th_bean_message_21.doStartTag();
        if (_jspx_th_bean_message_21.doEndTag() == 5) {
            return true;
        }
        this._jspx_tagPool_bean_message_key_bundle_nobody.reuse(_jspx_th_bean_message_21);
        return false;
    }

    private boolean _jspx_meth_html_text_3(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
            throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        TextTag _jspx_th_html_text_3 = (TextTag) this._jspx_tagPool_html_text_size_property_maxlength_nobody.get(_class$org$apache$struts$taglib$html$TextTag != null ? _class$org$apache$struts$taglib$html$TextTag : (_class$org$apache$struts$taglib$html$TextTag = classForName("org.apache.struts.taglib.html.TextTag")));
        _jspx_th_html_text_3.setPageContext(_jspx_page_context);
        _jspx_th_html_text_3.setParent((Tag) _jspx_th_html_form_0);
        _jspx_th_html_text_3.setProperty("firstDNS");
        _jspx_th_html_text_3.setMaxlength("15");
        _jspx_th_html_text_3.setSize("15");
        _jspx_th_html_text_3.doStartTag();
        if (_jspx_th_html_text_3.doEndTag() == 5) {
            return true;
        }
        this._jspx_tagPool_html_text_size_property_maxlength_nobody.reuse(_jspx_th_html_text_3);
        return false;
    }

    /**
     * Writes the optional marker from key dhcpserver.optional after the first DNS box; three other
     * helpers write the same key.
     */
    private boolean _jspx_meth_bean_message_22(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
            throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        MessageTag _jspx_th_bean_message_22 = (MessageTag) this._jspx_tagPool_bean_message_key_bundle_nobody.get(_class$org$apache$struts$taglib$bean$MessageTag != null ? _class$org$apache$struts$taglib$bean$MessageTag : (_class$org$apache$struts$taglib$bean$MessageTag = classForName("org.apache.struts.taglib.bean.MessageTag")));
        _jspx_th_bean_message_22.setPageContext(_jspx_page_context);
        _jspx_th_bean_message_22.setParent((Tag) _jspx_th_html_form_0);
        _jspx_th_bean_message_22.setKey("dhcpserver.optional");
        _jspx_th_bean_message_22.setBundle("messages");
        _jspx_th_bean_message_22.doStartTag();
        if (_jspx_th_bean_message_22.doEndTag() == 5) {
            return true;
        }
        this._jspx_tagPool_bean_message_key_bundle_nobody.reuse(_jspx_th_bean_message_22);
        return false;
    }

    /**
     * Row colour for the second DNS row.
     */
    private boolean _jspx_meth_bean_message_23(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
            throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        MessageTag _jspx_th_bean_message_23 = (MessageTag) this._jspx_tagPool_bean_message_key_nobody.get(_class$org$apache$struts$taglib$bean$MessageTag != null ? _class$org$apache$struts$taglib$bean$MessageTag : (_class$org$apache$struts$taglib$bean$MessageTag = classForName("org.apache.struts.taglib.bean.MessageTag")));
        _jspx_th_bean_message_23.setPageContext(_jspx_page_context);
        _jspx_th_bean_message_23.setParent((Tag) _jspx_th_html_form_0);
        _jspx_th_bean_message_23.setKey("colour.table.row.bg");
        _jspx_th_bean_message_23.doStartTag();
        if (_jspx_th_bean_message_23.doEndTag() == 5) {
            return true;
        }
        this._jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_23);
        return false;
    }

    /**
     * Writes the second DNS label from key dhcpserver.next.dns.
     */
    private boolean _jspx_meth_bean_message_24(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
            throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        MessageTag _jspx_th_bean_message_24 = (MessageTag) this._jspx_tagPool_bean_message_key_bundle_nobody.get(_class$org$apache$struts$taglib$bean$MessageTag != null ? _class$org$apache$struts$taglib$bean$MessageTag : (_class$org$apache$struts$taglib$bean$MessageTag = classForName("org.apache.struts.taglib.bean.MessageTag")));
        _jspx_th_bean_message_24.setPageContext(_jspx_page_context);
        _jspx_th_bean_message_24.setParent((Tag) _jspx_th_html_form_0);
        _jspx_th_bean_message_24.setKey("dhcpserver.next.dns");
        _jspx_th_bean_message_24.setBundle("messages");
        _jspx_th_bean_message_24.doStartTag();
        if (_jspx_th_bean_message_24.doEndTag() == 5) {
            return true;
        }
        this._jspx_tagPool_bean_message_key_bundle_nobody.reuse(_jspx_th_bean_message_24);
        return false;
    }

    /**
     * Writes the nextDNS box with the same 15-character limit as firstDNS.
     */
    private boolean _jspx_meth_html_text_4(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
            throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        TextTag _jspx_th_html_text_4 = (TextTag) this._jspx_tagPool_html_text_size_property_maxlength_nobody.get(_class$org$apache$struts$taglib$html$TextTag != null ? _class$org$apache$struts$taglib$html$TextTag : (_class$org$apache$struts$taglib$html$TextTag = classForName("org.apache.struts.taglib.html.TextTag")));
        _jspx_th_html_text_4.setPageContext(_jspx_page_context);
        _jspx_th_html_text_4.setParent((Tag) _jspx_th_html_form_0);
        _jspx_th_html_text_4.setProperty("nextDNS");
        _jspx_th_html_text_4.setMaxlength("15");
        _jspx_th_html_text_4.setSize("15");
        _jspx_th_html_text_4.doStartTag();
        if (_jspx_th_html_text_4.doEndTag() == 5) {
            return true;
        }
        this._jspx_tagPool_html_text_size_property_maxlength_nobody.reuse(_jspx_th_html_text_4);
        return false;
    }

    /**
     * Optional marker after the second DNS box.
     */
    private boolean _jspx_meth_bean_message_25(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
            throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        MessageTag _jspx_th_bean_message_25 = (MessageTag) this._jspx_tagPool_bean_message_key_bundle_nobody.get(_class$org$apache$struts$taglib$bean$MessageTag != null ? _class$org$apache$struts$taglib$bean$MessageTag : (_class$org$apache$struts$taglib$bean$MessageTag = classForName("org.apache.struts.taglib.bean.MessageTag")));
        _jspx_th_bean_message_25.setPageContext(_jspx_page_context);
        _jspx_th_bean_message_25.setParent((Tag) _jspx_th_html_form_0);
        _jspx_th_bean_message_25.setKey("dhcpserver.optional");
        _jspx_th_bean_message_25.setBundle("messages");
        _jspx_th_bean_message_25.doStartTag();
        if (_jspx_th_bean_message_25.doEndTag() == 5) {
            return true;
        }
        this._jspx_tagPool_bean_message_key_bundle_nobody.reuse(_jspx_th_bean_message_25);
        return false;
    }

    /**
     * Row colour for the router row.
     */
    private boolean _jspx_meth_bean_message_26(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
            throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        MessageTag _jspx_th_bean_message_26 = (MessageTag) this._jspx_tagPool_bean_message_key_nobody.get(_class$org$apache$struts$taglib$bean$MessageTag != null ? _class$org$apache$struts$taglib$bean$MessageTag : (_class$org$apache$struts$taglib$bean$MessageTag = classForName("org.apache.struts.taglib.bean.MessageTag")));
        _jspx_th_bean_message_26.setPageContext(_jspx_page_context);
        _jspx_th_bean_message_26.setParent((Tag) _jspx_th_html_form_0);
        _jspx_th_bean_message_26.setKey("colour.table.row.bg");
        _jspx_th_bean_message_26.doStartTag();
        if (_jspx_th_bean_message_26.doEndTag() == 5) {
            return true;
        }
        this._jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_26);
        return false;
    }

    /**
     * Writes the router label from key dhcpserver.label.router.
     */
    private boolean _jspx_meth_bean_message_27(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
            throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        MessageTag _jspx_th_bean_message_27 = (MessageTag) this._jspx_tagPool_bean_message_key_bundle_nobody.get(_class$org$apache$struts$taglib$bean$MessageTag != null ? _class$org$apache$struts$taglib$bean$MessageTag : (_class$org$apache$struts$taglib$bean$MessageTag = classForName("org.apache.struts.taglib.bean.MessageTag")));
        _jspx_th_bean_message_27.setPageContext(_jspx_page_context);
        _jspx_th_bean_message_27.setParent((Tag) _jspx_th_html_form_0);
        _jspx_th_bean_message_27.setKey("dhcpserver.label.router");
        _jspx_th_bean_message_27.setBundle("messages");
        _jspx_th_bean_message_27.doStartTag();
        if (_jspx_th_bean_message_27.doEndTag() == 5) {
            return true;
        }
        this._jspx_tagPool_bean_message_key_bundle_nobody.reuse(_jspx_th_bean_message_27);
        return false;
    }

    /**
     * Writes the router box, limited to 15 characters for a dotted address.
     */
    private boolean _jspx_meth_html_text_5(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
            throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        TextTag _jspx_th_html_text_5 = (TextTag) this._jspx_tagPool_html_text_size_property_maxlength_nobody.get(_class$org$apache$struts$taglib$html$TextTag != null ? _class$org$apache$struts$taglib$html$TextTag : (_class$org$apache$struts$taglib$html$TextTag = classForName("org.apache.struts.taglib.html.TextTag")));
        _jspx_th_html_text_5.setPageContext(_jspx_page_context);
        _jspx_th_html_text_5.setParent((Tag) _jspx_th_html_form_0);
        _jspx_th_html_text_5.setProperty("router");
        _jspx_th_html_text_5.setMaxlength("15");
        _jspx_th_html_text_5.setSize("15");
        _jspx_th_html_text_5.doStartTag();
        if (_jspx_th_html_text_5.doEndTag() == 5) {
            return true;
        }
        this._jspx_tagPool_html_text_size_property_maxlength_nobody.reuse(_jspx_th_html_text_5);
        return false;
    }

    /**
     * Optional marker after the router box.
     */
    private boolean _jspx_meth_bean_message_28(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
            throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        MessageTag _jspx_th_bean_message_28 = (MessageTag) this._jspx_tagPool_bean_message_key_bundle_nobody.get(_class$org$apache$struts$taglib$bean$MessageTag != null ? _class$org$apache$struts$taglib$bean$MessageTag : (_class$org$apache$struts$taglib$bean$MessageTag = classForName("org.apache.struts.taglib.bean.MessageTag")));
        _jspx_th_bean_message_28.setPageContext(_jspx_page_context);
        _jspx_th_bean_message_28.setParent((Tag) _jspx_th_html_form_0);
        _jspx_th_bean_message_28.setKey("dhcpserver.optional");
        _jspx_th_bean_message_28.setBundle("messages");
        _jspx_th_bean_message_28.doStartTag();
        if (_jspx_th_bean_message_28.doEndTag() == 5) {
            return true;
        }
        this._jspx_tagPool_bean_message_key_bundle_nobody.reuse(_jspx_th_bean_message_28);
        return false;
    }

    /**
     * Row colour for the domain-name row.
     */
    private boolean _jspx_meth_bean_message_29(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
            throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        MessageTag _jspx_th_bean_message_29 = (MessageTag) this._jspx_tagPool_bean_message_key_nobody.get(_class$org$apache$struts$taglib$bean$MessageTag != null ? _class$org$apache$struts$taglib$bean$MessageTag : (_class$org$apache$struts$taglib$bean$MessageTag = classForName("org.apache.struts.taglib.bean.MessageTag")));
        _jspx_th_bean_message_29.setPageContext(_jspx_page_context);
        _jspx_th_bean_message_29.setParent((Tag) _jspx_th_html_form_0);
        _jspx_th_bean_message_29.setKey("colour.table.row.bg");
        _jspx_th_bean_message_29.doStartTag();
        if (_jspx_th_bean_message_29.doEndTag() == 5) {
            return true;
        }
        this._jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_29);
        return false;
    }

    /**
     * Writes the domain-name label from key dhcpserver.domain.desc.
     */
    private boolean _jspx_meth_bean_message_30(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
            throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        MessageTag _jspx_th_bean_message_30 = (MessageTag) this._jspx_tagPool_bean_message_key_bundle_nobody.get(_class$org$apache$struts$taglib$bean$MessageTag != null ? _class$org$apache$struts$taglib$bean$MessageTag : (_class$org$apache$struts$taglib$bean$MessageTag = classForName("org.apache.struts.taglib.bean.MessageTag")));
        _jspx_th_bean_message_30.setPageContext(_jspx_page_context);
        _jspx_th_bean_message_30.setParent((Tag) _jspx_th_html_form_0);
        _jspx_th_bean_message_30.setKey("dhcpserver.domain.desc");
        _jspx_th_bean_message_30.setBundle("messages");
        _jspx_th_bean_message_30.doStartTag();
        if (_jspx_th_bean_message_30.doEndTag() == 5) {
            return true;
        }
        this._jspx_tagPool_bean_message_key_bundle_nobody.reuse(_jspx_th_bean_message_30);
        return false;
    }

    /**
     * Writes the domainName box. It sets only size, with no maxlength, so it comes from the
     * size-only text pool; the browser then accepts a name of any length.
     */
    private boolean _jspx_meth_html_text_6(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
            throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        TextTag _jspx_th_html_text_6 = (TextTag) this._jspx_tagPool_html_text_size_property_nobody.get(_class$org$apache$struts$taglib$html$TextTag != null ? _class$org$apache$struts$taglib$html$TextTag : (_class$org$apache$struts$taglib$html$TextTag = classForName("org.apache.struts.taglib.html.TextTag")));
        _jspx_th_html_text_6.setPageContext(_jspx_page_context);
        _jspx_th_html_text_6.setParent((Tag) _jspx_th_html_form_0);
        _jspx_th_html_text_6.setProperty("domainName");
        _jspx_th_html_text_6.setSize("15");
        _jspx_th_html_text_6.doStartTag();
        if (_jspx_th_html_text_6.doEndTag() == 5) {
            return true;
        }
        this._jspx_tagPool_html_text_size_property_nobody.reuse(_jspx_th_html_text_6);
        return false;
    }

    /**
     * Optional marker after the domain-name box.
     */
    private boolean _jspx_meth_bean_message_31(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
            throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        MessageTag _jspx_th_bean_message_31 = (MessageTag) this._jspx_tagPool_bean_message_key_bundle_nobody.get(_class$org$apache$struts$taglib$bean$MessageTag != null ? _class$org$apache$struts$taglib$bean$MessageTag : (_class$org$apache$struts$taglib$bean$MessageTag = classForName("org.apache.struts.taglib.bean.MessageTag")));
        _jspx_th_bean_message_31.setPageContext(_jspx_page_context);
        _jspx_th_bean_message_31.setParent((Tag) _jspx_th_html_form_0);
        _jspx_th_bean_message_31.setKey("dhcpserver.optional");
        _jspx_th_bean_message_31.setBundle("messages");
        _jspx_th_bean_message_31.doStartTag();
        if (_jspx_th_bean_message_31.doEndTag() == 5) {
            return true;
        }
        this._jspx_tagPool_bean_message_key_bundle_nobody.reuse(_jspx_th_bean_message_31);
        return false;
    }

    /**
     * Writes colour.table.subsection.bg as the background of the client-list caption row.
     */
    private boolean _jspx_meth_bean_message_32(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
            throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        MessageTag _jspx_th_bean_message_32 = (MessageTag) this._jspx_tagPool_bean_message_key_nobody.get(_class$org$apache$struts$taglib$bean$MessageTag != null ? _class$org$apache$struts$taglib$bean$MessageTag : (_class$org$apache$struts$taglib$bean$MessageTag = classForName("org.apache.struts.taglib.bean.MessageTag")));
        _jspx_th_bean_message_32.setPageContext(_jspx_page_context);
        _jspx_th_bean_message_32.setParent((Tag) _jspx_th_html_form_0);
        _jspx_th_bean_message_32.setKey("colour.table.subsection.bg");
        _jspx_th_bean_message_32.doStartTag();
        if (_jspx_th_bean_message_32.doEndTag() == 5) {
            return true;
        }
        this._jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_32);
        return false;
    }

    /**
     * Writes colour.table.caption.font as the colour of the client-list caption.
     */
    private boolean _jspx_meth_bean_message_33(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
            throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        MessageTag _jspx_th_bean_message_33 = (MessageTag) this._jspx_tagPool_bean_message_key_nobody.get(_class$org$apache$struts$taglib$bean$MessageTag != null ? _class$org$apache$struts$taglib$bean$MessageTag : (_class$org$apache$struts$taglib$bean$MessageTag = classForName("org.apache.struts.taglib.bean.MessageTag")));
        _jspx_th_bean_message_33.setPageContext(_jspx_page_context);
        _jspx_th_bean_message_33.setParent((Tag) _jspx_th_html_form_0);
        _jspx_th_bean_message_33.setKey("colour.table.caption.font");
        _jspx_th_bean_message_33.doStartTag();
        if (_jspx_th_bean_message_33.doEndTag() == 5) {
            return true;
        }
        this._jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_33);
        return false;
    }

    /**
     * Writes the client-list caption from key dhcpserver.clientlist, shown in bold.
     */
    private boolean _jspx_meth_bean_message_34(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
            throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        MessageTag _jspx_th_bean_message_34 = (MessageTag) this._jspx_tagPool_bean_message_key_bundle_nobody.get(_class$org$apache$struts$taglib$bean$MessageTag != null ? _class$org$apache$struts$taglib$bean$MessageTag : (_class$org$apache$struts$taglib$bean$MessageTag = classForName("org.apache.struts.taglib.bean.MessageTag")));
        _jspx_th_bean_message_34.setPageContext(_jspx_page_context);
        _jspx_th_bean_message_34.setParent((Tag) _jspx_th_html_form_0);
        _jspx_th_bean_message_34.setKey("dhcpserver.clientlist");
        _jspx_th_bean_message_34.setBundle("messages");
        _jspx_th_bean_message_34.doStartTag();
        if (_jspx_th_bean_message_34.doEndTag() == 5) {
            return true;
        }
        this._jspx_tagPool_bean_message_key_bundle_nobody.reuse(_jspx_th_bean_message_34);
        return false;
    }

    /**
     * Writes colour.table.caption.font again for the link that loads the list.
     */
    private boolean _jspx_meth_bean_message_35(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
            throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        MessageTag _jspx_th_bean_message_35 = (MessageTag) this._jspx_tagPool_bean_message_key_nobody.get(_class$org$apache$struts$taglib$bean$MessageTag != null ? _class$org$apache$struts$taglib$bean$MessageTag : (_class$org$apache$struts$taglib$bean$MessageTag = classForName("org.apache.struts.taglib.bean.MessageTag")));
        _jspx_th_bean_message_35.setPageContext(_jspx_page_context);
        _jspx_th_bean_message_35.setParent((Tag) _jspx_th_html_form_0);
        _jspx_th_bean_message_35.setKey("colour.table.caption.font");
        _jspx_th_bean_message_35.doStartTag();
        if (_jspx_th_bean_message_35.doEndTag() == 5) {
            return true;
        }
        this._jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_35);
        return false;
    }

    /**
     * Writes the link text from key dhcpserver.get.list; clicking it calls getLinkListInfo.
     */
    private boolean _jspx_meth_bean_message_36(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
            throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        MessageTag _jspx_th_bean_message_36 = (MessageTag) this._jspx_tagPool_bean_message_key_bundle_nobody.get(_class$org$apache$struts$taglib$bean$MessageTag != null ? _class$org$apache$struts$taglib$bean$MessageTag : (_class$org$apache$struts$taglib$bean$MessageTag = classForName("org.apache.struts.taglib.bean.MessageTag")));
        _jspx_th_bean_message_36.setPageContext(_jspx_page_context);
        _jspx_th_bean_message_36.setParent((Tag) _jspx_th_html_form_0);
        _jspx_th_bean_message_36.setKey("dhcpserver.get.list");
        _jspx_th_bean_message_36.setBundle("messages");
        _jspx_th_bean_message_36.doStartTag();
        if (_jspx_th_bean_message_36.doEndTag() == 5) {
            return true;
        }
        this._jspx_tagPool_bean_message_key_bundle_nobody.reuse(_jspx_th_bean_message_36);
        return false;
    }

    /**
     * Prints the page attribute "error" that the enclosing messages iterator sets on each pass.
     * Its parent is that iterator, and its output goes to whatever writer the page context holds,
     * which is the iterator's buffer when that tag buffers its body.
     */
    private boolean _jspx_meth_bean_write_0(JspTag _jspx_th_html_messages_0, PageContext _jspx_page_context)
            throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        WriteTag _jspx_th_bean_write_0 = (WriteTag) this._jspx_tagPool_bean_write_name_nobody.get(_class$org$apache$struts$taglib$bean$WriteTag != null ? _class$org$apache$struts$taglib$bean$WriteTag : (_class$org$apache$struts$taglib$bean$WriteTag = classForName("org.apache.struts.taglib.bean.WriteTag")));
        _jspx_th_bean_write_0.setPageContext(_jspx_page_context);
        _jspx_th_bean_write_0.setParent((Tag) _jspx_th_html_messages_0);
        _jspx_th_bean_write_0.setName("error");
        _jspx_th_bean_write_0.doStartTag();
        if (_jspx_th_bean_write_0.doEndTag() == 5) {
            return true;
        }
        this._jspx_tagPool_bean_write_name_nobody.reuse(_jspx_th_bean_write_0);
        return false;
    }

    /**
     * Prints the page attribute "msg" that the messages iterator in the message block sets on each
     * pass, the same way as _jspx_meth_bean_write_0.
     */
    private boolean _jspx_meth_bean_write_1(JspTag _jspx_th_html_messages_1, PageContext _jspx_page_context)
            throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        WriteTag _jspx_th_bean_write_1 = (WriteTag) this._jspx_tagPool_bean_write_name_nobody.get(_class$org$apache$struts$taglib$bean$WriteTag != null ? _class$org$apache$struts$taglib$bean$WriteTag : (_class$org$apache$struts$taglib$bean$WriteTag = classForName("org.apache.struts.taglib.bean.WriteTag")));
        _jspx_th_bean_write_1.setPageContext(_jspx_page_context);
        _jspx_th_bean_write_1.setParent((Tag) _jspx_th_html_messages_1);
        _jspx_th_bean_write_1.setName("msg");
        _jspx_th_bean_write_1.doStartTag();
        if (_jspx_th_bean_write_1.doEndTag() == 5) {
            return true;
        }
        this._jspx_tagPool_bean_write_name_nobody.reuse(_jspx_th_bean_write_1);
        return false;
    }

    /**
     * Writes a status table holding only a non-breaking space when status is missing or empty. The
     * status block in _jspService clears status to an empty string after showing it, so this test
     * is true at this point in that request too.
     */
    private boolean _jspx_meth_c_if_1(PageContext _jspx_page_context)
            throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        IfTag _jspx_th_c_if_1 = (IfTag) this._jspx_tagPool_c_if_test.get(_class$org$apache$taglibs$standard$tag$rt$core$IfTag != null ? _class$org$apache$taglibs$standard$tag$rt$core$IfTag : (_class$org$apache$taglibs$standard$tag$rt$core$IfTag = classForName("org.apache.taglibs.standard.tag.rt.core.IfTag")));
        _jspx_th_c_if_1.setPageContext(_jspx_page_context);
        _jspx_th_c_if_1.setParent(null);
        _jspx_th_c_if_1.setTest(((Boolean) PageContextImpl.proprietaryEvaluate("${empty status}", _class$java$lang$Boolean != null ? _class$java$lang$Boolean : (_class$java$lang$Boolean = classForName("java.lang.Boolean")), pageContext, null, false)).booleanValue());
        if (_jspx_th_c_if_1.doStartTag() != 0) {
            do {
                out.write("\n    <table id=\"status_table\"><tr><td>&nbsp;</td></tr></table>\n");
            } while (_jspx_th_c_if_1.doAfterBody() == 2);
        }
        if (_jspx_th_c_if_1.doEndTag() == 5) {
            return true;
        }
        this._jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_1);
        return false;
    }

    /**
     * Looks up a class by name for the Class caches. A ClassNotFoundException becomes a
     * NoClassDefFoundError, an unchecked Error, so callers need no throws clause. Inside
     * _jspService it still reaches the catch of Throwable and the error page.
     */
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
