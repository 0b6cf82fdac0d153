/*
 * Renders the hot-spare disk selection page as HTML: a Struts form posting to /DevSpare that lays
 * out each entry of the form bean's freeAndSpareList as a checkbox cell in a grid eight columns
 * wide, then Set and Back buttons, then any status, error or informational messages. _jspService
 * writes the response in document order and calls the private _jspx_meth_* helpers for most tags;
 * each helper takes one tag handler from a pool field, sets its page context, parent and
 * attributes, runs it, and returns true only when the tag asks to skip the rest of the page, which
 * every caller answers by returning at once. Page-scope variables set by earlier helpers
 * (n_max_cols, i_disk, i_col_color, s_col_bgcolor, s_popup_text and others) are read by later
 * ones, so the call order in _jspService and inside the iteration body must be kept. The pools are
 * created in _jspInit and released in _jspDestroy.
 */
package org.apache.jsp.stor.disk;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.SkipPageException;
import javax.servlet.jsp.tagext.BodyContent;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jasper.runtime.JspSourceDependent;
import org.apache.jasper.runtime.PageContextImpl;

/**
 * One instance of this servlet serves every request for the page: the container calls _jspInit
 * once, _jspService once per request and _jspDestroy when the page is unloaded. The pool fields
 * are therefore shared by all requests, while each request's writer, page context and page-scope
 * variables stay in locals and in its own PageContext.
 */
@SuppressWarnings({"all", "unchecked"})
public final class disksHotSpare_jsp extends HttpJspBase
        implements JspSourceDependent{
    // The included page fragments and tag library descriptors this page depends on; getDependants
    // hands the list to the container through JspSourceDependent so it can tell when any of these
    // files has changed.
    private static java.util.Vector _jspx_dependants;
    // Each pool below holds handlers for one tag used with one exact set of attributes; the field
    // name lists the tag and the attributes it sets, and nobody marks uses with an empty body.
    // Handlers are taken with get and handed back with reuse, so a pooled handler is only handed
    // out again at a place that sets the same attributes on it.
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_bean_message_key_bundle_nobody;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_c_set_var;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_c_set_var_value_nobody;
    // Pool for the single html:form tag, which sets only action; _jspService uses it directly
    // rather than through a helper.
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_html_form_action;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_html_hidden_property_nobody;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_bean_message_key_nobody;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_c_out_value_nobody;
    // Pool for the logic:iterate tag that walks the disk list, configured with name, property, id
    // and indexId.
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_logic_iterate_property_name_indexId_id;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_c_if_test;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_c_choose;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_c_when_test;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_c_otherwise;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_html_multibox_value_property_nobody;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_c_url_var_value;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_c_param_value_name_nobody;
    // Pool for the c:forEach that pads the last grid row with blank cells; the helper returns its
    // handler in a finally block, unlike the other helpers.
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_c_forEach_var_step_end_begin;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_logic_messagesPresent;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_html_messages_id;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_bean_write_name_nobody;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_logic_messagesPresent_message;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_html_messages_message_id_bundle;

    static {
        // Capacity 7 matches the seven entries added next, so the vector does not need to grow.
        _jspx_dependants = new java.util.Vector(7);
        _jspx_dependants.add("/tiles/includes.jsp");
        _jspx_dependants.add("/WEB-INF/struts-bean.tld");
        _jspx_dependants.add("/WEB-INF/struts-html.tld");
        _jspx_dependants.add("/WEB-INF/struts-tiles.tld");
        _jspx_dependants.add("/WEB-INF/struts-logic.tld");
        _jspx_dependants.add("/WEB-INF/c.tld");
        _jspx_dependants.add("/tiles/tiles-footer.jsp");
    }

    // Returns the shared static list itself, not a copy, so callers read the same seven paths
    // registered in the static block.
    public java.util.List getDependants() {
        return _jspx_dependants;
    }

    // Creates one pool per distinct tag and attribute combination from the servlet configuration;
    // this must run before _jspService, because every helper dereferences these fields without a
    // null check.
    public void _jspInit() {
        this._jspx_tagPool_bean_message_key_bundle_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        this._jspx_tagPool_c_set_var = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        this._jspx_tagPool_c_set_var_value_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        this._jspx_tagPool_html_form_action = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        this._jspx_tagPool_html_hidden_property_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        this._jspx_tagPool_bean_message_key_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        this._jspx_tagPool_c_out_value_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        this._jspx_tagPool_logic_iterate_property_name_indexId_id = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        this._jspx_tagPool_c_if_test = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        this._jspx_tagPool_c_choose = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        this._jspx_tagPool_c_when_test = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        this._jspx_tagPool_c_otherwise = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        this._jspx_tagPool_html_multibox_value_property_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        this._jspx_tagPool_c_url_var_value = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        this._jspx_tagPool_c_param_value_name_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        this._jspx_tagPool_c_forEach_var_step_end_begin = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        this._jspx_tagPool_logic_messagesPresent = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        this._jspx_tagPool_html_messages_id = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        this._jspx_tagPool_bean_write_name_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        this._jspx_tagPool_logic_messagesPresent_message = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        this._jspx_tagPool_html_messages_message_id_bundle = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    }

    // Releases every pool created in _jspInit, letting the pooled tag handlers run their release
    // logic; the two lists of fields must stay in step when a tag is added or removed.
    public void _jspDestroy() {
        this._jspx_tagPool_bean_message_key_bundle_nobody.release();
        this._jspx_tagPool_c_set_var.release();
        this._jspx_tagPool_c_set_var_value_nobody.release();
        this._jspx_tagPool_html_form_action.release();
        this._jspx_tagPool_html_hidden_property_nobody.release();
        this._jspx_tagPool_bean_message_key_nobody.release();
        this._jspx_tagPool_c_out_value_nobody.release();
        this._jspx_tagPool_logic_iterate_property_name_indexId_id.release();
        this._jspx_tagPool_c_if_test.release();
        this._jspx_tagPool_c_choose.release();
        this._jspx_tagPool_c_when_test.release();
        this._jspx_tagPool_c_otherwise.release();
        this._jspx_tagPool_html_multibox_value_property_nobody.release();
        this._jspx_tagPool_c_url_var_value.release();
        this._jspx_tagPool_c_param_value_name_nobody.release();
        this._jspx_tagPool_c_forEach_var_step_end_begin.release();
        this._jspx_tagPool_logic_messagesPresent.release();
        this._jspx_tagPool_html_messages_id.release();
        this._jspx_tagPool_bean_write_name_nobody.release();
        this._jspx_tagPool_logic_messagesPresent_message.release();
        this._jspx_tagPool_html_messages_message_id_bundle.release();
    }

    // Writes the whole page for one request: head with scripts and styles, page variables, the
    // form holding the disk grid and buttons, then the status and message blocks. Each helper
    // result is checked and a true result ends the method, so no further markup is written; any
    // exception is handled by the catch block at the end.
    public void _jspService(final HttpServletRequest request, final HttpServletResponse response)
            throws IOException, ServletException {
        javax.servlet.jsp.JspFactory _jspxFactory = null;
        javax.servlet.jsp.PageContext pageContext = null;
        javax.servlet.http.HttpSession session = null;
        javax.servlet.jsp.JspWriter out = null;
        javax.servlet.jsp.JspWriter _jspx_out = null;
        javax.servlet.jsp.PageContext _jspx_page_context = null;

        try {
            // The factory supplies the PageContext that all helpers share; it is kept in a local
            // so the finally block can hand the context back even when an exception is thrown
            // later.
            _jspxFactory = javax.servlet.jsp.JspFactory.getDefaultFactory();
            response.setContentType("text/html;charset=UTF-8");
            // Arguments: uncaught failures go to /utils/error.jsp, the page joins or creates a
            // session, and output is buffered in 8192 characters with automatic flushing when the
            // buffer fills. Because output is buffered, the headers set a few lines below still
            // reach the client even though markup has already been written.
            pageContext = _jspxFactory.getPageContext(this, request, response,
                    "/utils/error.jsp", true, 8192, true);
            _jspx_page_context = pageContext;
            pageContext.getServletContext();
            pageContext.getServletConfig();
            session = pageContext.getSession();
            out = pageContext.getOut();
            // _jspx_out keeps the page-level writer, because out itself is swapped for pushed body
            // buffers while buffered tags run, and the catch block needs the original writer to
            // clear it.
            _jspx_out = out;
            out.write("<html>\n<head>\n");
            // These three headers keep browsers and proxies from storing the page, so a reload
            // asks the server again instead of showing a stored copy; an Expires value of 0 is the
            // epoch, a date already past.
            response.setHeader("Cache-Control", "no-store");
            response.setHeader("Pragma", "no-cache");
            response.setDateHeader("Expires", 0);
            out.write('\n');
            out.write("\n\n\n\n\n");
            // The src attribute of the last script tag is left open; the next call writes the text
            // of key lang.cal.js from the messages bundle into it, so the script location is taken
            // from the resource bundle and can differ per locale.
            out.write("\n<link rel=\"stylesheet\" type=\"text/css\" href=\"styles/style.css\">     \n<link rel=\"stylesheet\" type=\"text/css\" href=\"styles/template.css\">\n<link rel=\"stylesheet\" type=\"text/css\" href=\"styles/button.css\"> \n<script type=\"text/javascript\" language=\"javascript\" src=\"js/button.js\"></script>\n<script type=\"text/javascript\" language=\"javascript\" src=\"js/tooltips_zh_cn.js\"></script>\n<script type=\"text/javascript\" language=\"javascript\" src=\"js/mouse_wait.js\"></script>\n<script type=\"text/javascript\" language=\"javascript\" src=\"js/utils.js\"></script>\n<script language=\"javascript\" src=\"");
            if (this._jspx_meth_bean_message_0(pageContext)) return;
            out.write("\" type=\"text/javascript\">\n</script>\n<script language=\"javascript\" src=\"");
            // Same pattern as the script above: the text of key lang.cal.conf from the messages
            // bundle fills this src attribute, and a true result ends the page before the closing
            // quote is written.
            if (this._jspx_meth_bean_message_1(pageContext)) return;
            // Loads the domTT tooltip scripts and sets their class prefix and maximum width; the
            // disk images and the Set button further down call domTT_activate and domTT_mouseout
            // from these scripts, so this block must stay in the head ahead of them.
            out.write("\"></script>\n\n<style>\nbody\n{\n\ttext-align : center;\n\tmargin-left : auto;\n\tmargin-right : auto;\n\tbackground-color: #DEDEDE;\n}\ntable\n{\n\tmargin : auto;\n\ttext-align : left;\n}\n    @import url(styles/domTT.css);\n    div.domTTOverlib\n    {\n        max-width: 200px;\n    }\n</style>\n\n<script type=\"text/javascript\" language=\"javascript\" src=\"domTT/domLib.js\"></script>\n<script type=\"text/javascript\" language=\"javascript\" src=\"domTT/alphaAPI.js\"></script>\n<script type=\"text/javascript\" language=\"javascript\" src=\"domTT/domTT.js\"></script>\n\n<script type=\"text/javascript\" language=\"javascript\">\n    var domTT_classPrefix = 'domTT';\n    var domTT_maxWidth = 800;\n</script>");
            out.write("\n\n\n\n\n\n\n\n");
            // The eight c:set helpers define page-scope variables in this order: title,
            // n_max_cols, s_cont_col_width, s_data_col_width, setButton, finishButton, hotSpares
            // and runCommand. s_data_col_width is computed from the two before it, so those two
            // must be set first or the EL arithmetic works on missing values.
            if (this._jspx_meth_c_set_0(pageContext)) return;
            out.write("\n\t\t\t");
            if (this._jspx_meth_c_set_1(pageContext)) return;
            out.write("\n    \n    \t\t");
            if (this._jspx_meth_c_set_2(pageContext)) return;
            out.write("\n    \t\t");
            if (this._jspx_meth_c_set_3(pageContext)) return;
            out.write("\n    \n    \t\t");
            if (this._jspx_meth_c_set_4(pageContext)) return;
            out.write("\n    \t\t");
            if (this._jspx_meth_c_set_5(pageContext)) return;
            out.write("\n    \t\t");
            if (this._jspx_meth_c_set_6(pageContext)) return;
            out.write("\n    \t\t");
            if (this._jspx_meth_c_set_7(pageContext)) return;
            out.write("\n</head>\n<body>\n    \t\t");
            //  html:form
            final org.apache.struts.taglib.html.FormTag _jspx_th_html_form_0 = (org.apache.struts.taglib.html.FormTag) this._jspx_tagPool_html_form_action.get(org.apache.struts.taglib.html.FormTag.class);
            _jspx_th_html_form_0.setPageContext(pageContext);
            _jspx_th_html_form_0.setParent(null);
            // Struts maps the /DevSpare action path to the form's submit URL and to the form bean
            // behind it; the hidden field and the multibox nested in this form read their values
            // from that bean.
            _jspx_th_html_form_0.setAction("/DevSpare");
            final int _jspx_eval_html_form_0 = _jspx_th_html_form_0.doStartTag();
            // A nonzero start result means the body is evaluated; the form body is written
            // straight to out without a pushed buffer, and the loop repeats only while doAfterBody
            // returns 2, EVAL_BODY_AGAIN.
            if (_jspx_eval_html_form_0 != 0) {
                do {
                    out.write(" \n\t\t\t\t");
                    // Emits the hidden buttonAction field first, so both buttons at the bottom of
                    // the form can set its value in script before they submit.
                    if (this._jspx_meth_html_hidden_0((javax.servlet.jsp.tagext.JspTag) _jspx_th_html_form_0, pageContext)) return;
                    out.write("\n        \t\t<table border=\"0\" cellspacing=\"0\" cellpadding=\"0\" width=\"");
                    // The outer table width is the text of key width.table.dev.list from the
                    // default bundle followed by a percent sign, so that bundle entry has to hold
                    // a bare number for the attribute to make sense.
                    if (this._jspx_meth_bean_message_7((javax.servlet.jsp.tagext.JspTag) _jspx_th_html_form_0, pageContext)) return;
                    out.write("%\">\n            \t\t<tr>\n                \t\t<td width=\"100%\">\n\n                    \t\t<table border=\"0\" cellspacing=\"0\" cellpadding=\"4\" width=\"100%\">\n                        \t\t<tr>\n                            \t\t<td bgcolor=\"");
                    if (this._jspx_meth_bean_message_8((javax.servlet.jsp.tagext.JspTag) _jspx_th_html_form_0, pageContext)) return;
                    out.write("\" colspan='");
                    // The caption cell spans n_max_cols + 2 columns; with n_max_cols set to 8 this
                    // writes colspan='10'.
                    if (this._jspx_meth_c_out_0((javax.servlet.jsp.tagext.JspTag) _jspx_th_html_form_0, pageContext)) return;
                    out.write("'><h1>");
                    if (this._jspx_meth_bean_message_9((javax.servlet.jsp.tagext.JspTag) _jspx_th_html_form_0, pageContext)) return;
                    out.write("</h1></td>\n                        \t\t</tr>\n                        \n\n                        \t\t");
                    out.write("\n                        \t\t");
                    out.write("\n                        \t\t");
                    out.write("\n                        \t\t<tr>\n                            \t\t<td width='");
                    // The heading cell takes the same width as each disk cell, s_data_col_width,
                    // which evaluates to 11.0 with the values set in the head, giving
                    // width='11.0%'.
                    if (this._jspx_meth_c_out_1((javax.servlet.jsp.tagext.JspTag) _jspx_th_html_form_0, pageContext)) return;
                    out.write("%' bgcolor=\"");
                    if (this._jspx_meth_bean_message_10((javax.servlet.jsp.tagext.JspTag) _jspx_th_html_form_0, pageContext)) return;
                    out.write("\">\n                                \t\t<font color=\"");
                    if (this._jspx_meth_bean_message_11((javax.servlet.jsp.tagext.JspTag) _jspx_th_html_form_0, pageContext)) return;
                    out.write("\"><b>\n                                \t\t");
                    if (this._jspx_meth_bean_message_12((javax.servlet.jsp.tagext.JspTag) _jspx_th_html_form_0, pageContext)) return;
                    out.write("\n                                \t\t</b></font>\n                            \t\t</td>\n                            \t\t<td colspan='");
                    // The cell holding the disk grid spans n_max_cols + 1 columns, 9 with the
                    // current setting, next to the one heading cell.
                    if (this._jspx_meth_c_out_2((javax.servlet.jsp.tagext.JspTag) _jspx_th_html_form_0, pageContext)) return;
                    out.write("' bgcolor=\"");
                    if (this._jspx_meth_bean_message_13((javax.servlet.jsp.tagext.JspTag) _jspx_th_html_form_0, pageContext)) return;
                    out.write("\">\n\t\t\t\t\t\t\t\t\t\t <table cellspacing=\"0\" cellpadding=\"0\" width='100%'>\n\n                                \t\t\t");
                    // i_disk and i_col_color start at 0 here, just before the iteration; both grow
                    // by one per disk inside the loop and are read after it, so they must be reset
                    // at this point for each request's grid.
                    if (this._jspx_meth_c_set_8((javax.servlet.jsp.tagext.JspTag) _jspx_th_html_form_0, pageContext)) return;
                    out.write("\n                                \t\t\t");
                    if (this._jspx_meth_c_set_9((javax.servlet.jsp.tagext.JspTag) _jspx_th_html_form_0, pageContext)) return;
                    out.write("\n                                \t\t\n                                \t\t\t");
                    //  logic:iterate
                    final org.apache.struts.taglib.logic.IterateTag _jspx_th_logic_iterate_6 = (org.apache.struts.taglib.logic.IterateTag) this._jspx_tagPool_logic_iterate_property_name_indexId_id.get(org.apache.struts.taglib.logic.IterateTag.class);
                    _jspx_th_logic_iterate_6.setPageContext(pageContext);
                    _jspx_th_logic_iterate_6.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_0);
                    // Each element of the freeAndSpareList property of the DisksHotSpareForm bean
                    // is exposed as x_d, and its zero-based position as diskIndex; the helpers in
                    // the loop body read both through EL.
                    _jspx_th_logic_iterate_6.setIndexId("diskIndex");
                    _jspx_th_logic_iterate_6.setId("x_d");
                    _jspx_th_logic_iterate_6.setProperty("freeAndSpareList");
                    _jspx_th_logic_iterate_6.setName("DisksHotSpareForm");
                    final int _jspx_eval_logic_iterate_6 = _jspx_th_logic_iterate_6.doStartTag();
                    // A start result of 0 skips the body, so an empty list writes no cells and no
                    // row tags. Any result other than 1 means the body is buffered: a BodyContent
                    // is pushed, out points at it, and it must be popped after the loop.
                    if (_jspx_eval_logic_iterate_6 != 0) {
                        if (_jspx_eval_logic_iterate_6 != 1) {
                            out = _jspx_page_context.pushBody();
                            _jspx_th_logic_iterate_6.setBodyContent((BodyContent) out);
                            _jspx_th_logic_iterate_6.doInitBody();
                        }
                        _jspx_page_context.findAttribute("x_d");
                        _jspx_page_context.findAttribute("diskIndex");
                        do {
                            out.write("\n\t\t\t\t\t\t\t\t\t\t\t\t");
                            // Per disk, the body may open a row, picks the cell colour, picks the
                            // internal or external label, builds the tooltip text, writes the
                            // cell, bumps the counters and may close the row. Each step reads
                            // variables set by the earlier ones, so the order of these calls
                            // carries meaning.
                            if (this._jspx_meth_c_if_0((javax.servlet.jsp.tagext.JspTag) _jspx_th_logic_iterate_6, pageContext)) return;
                            out.write("\n                                    \t\t\t");
                            if (this._jspx_meth_c_choose_0((javax.servlet.jsp.tagext.JspTag) _jspx_th_logic_iterate_6, pageContext)) return;
                            out.write("\n                                    \t\t\n                                    \t\t\t");
                            out.write("\n\t\t\t\t\t\t\t\t\t\t\t\t");
                            if (this._jspx_meth_c_choose_1((javax.servlet.jsp.tagext.JspTag) _jspx_th_logic_iterate_6, pageContext)) return;
                            out.write("\n                                        \t\t\n\t\t\t\t\t\t\t\t\t\t\t\t");
                            if (this._jspx_meth_c_set_14((javax.servlet.jsp.tagext.JspTag) _jspx_th_logic_iterate_6, pageContext)) return;
                            out.write("\n\t\t\t\t\t\t\t\t\t\t\t\t");
                            if (this._jspx_meth_c_set_15((javax.servlet.jsp.tagext.JspTag) _jspx_th_logic_iterate_6, pageContext)) return;
                            out.write("\n\t\t                          \t\t\t\t");
                            if (this._jspx_meth_c_set_16((javax.servlet.jsp.tagext.JspTag) _jspx_th_logic_iterate_6, pageContext)) return;
                            out.write("\n\t\t                          \t\t\t\t");
                            if (this._jspx_meth_c_set_17((javax.servlet.jsp.tagext.JspTag) _jspx_th_logic_iterate_6, pageContext)) return;
                            out.write("\n                                        \t\t\n                                        \t\t<td width='");
                            // Each disk cell gets the width s_data_col_width (11.0 percent) and
                            // the background colour s_col_bgcolor chosen by the c:choose earlier
                            // in this pass.
                            if (this._jspx_meth_c_out_3((javax.servlet.jsp.tagext.JspTag) _jspx_th_logic_iterate_6, pageContext)) return;
                            out.write("%' align=\"center\" valign=\"top\" bgcolor=\"");
                            if (this._jspx_meth_c_out_4((javax.servlet.jsp.tagext.JspTag) _jspx_th_logic_iterate_6, pageContext)) return;
                            out.write("\">\n\t\t\t\t\t\t\t\t\t\t\t\t\t<font size=\"1\" color=\"");
                            // The cell font colour is the text of key colour.table.font from the
                            // default bundle.
                            if (this._jspx_meth_bean_message_20((javax.servlet.jsp.tagext.JspTag) _jspx_th_logic_iterate_6, pageContext)) return;
                            out.write("\">\n\t\t\t\t\t\t\t\t\t\t\t\t\t\t");
                            // The checkbox comes first in the cell, then the link URL is built
                            // into my_url; my_url must exist before the image's onclick attribute
                            // is written a few lines down.
                            if (this._jspx_meth_html_multibox_0((javax.servlet.jsp.tagext.JspTag) _jspx_th_logic_iterate_6, pageContext)) return;
                            out.write("\n                                                    \t\t ");
                            if (this._jspx_meth_c_url_0((javax.servlet.jsp.tagext.JspTag) _jspx_th_logic_iterate_6, pageContext)) return;
                            out.write("            \t\t\n                                                    \t\t");
                            out.write("\n                                                    \t\t<br><img border='0'  src='images/");
                            // The icon file name comes from x_d.diskIcon and is HTML-escaped
                            // before it goes into the single-quoted src attribute after the
                            // images/ prefix; a null icon makes escapeHtml return null, which the
                            // writer prints as the text null.
                            out.write(escapeHtml((String) PageContextImpl.proprietaryEvaluate("${x_d.diskIcon}", java.lang.String.class, (PageContext) _jspx_page_context, null, false)));
                            // Hovering the image opens a domTT tooltip whose caption is s_label
                            // and whose content is the per-disk table built in s_popup_text; the
                            // lifetime and delay numbers are passed to domTT as they stand.
                            out.write("' \n                                                    \t\t\tonmouseover=\"return makeTrue(domTT_activate(this, event, 'caption', '");
                            if (this._jspx_meth_c_out_5((javax.servlet.jsp.tagext.JspTag) _jspx_th_logic_iterate_6, pageContext)) return;
                            out.write("', 'content', '<center><img border=0 src=images/disk.gif><br>  ");
                            if (this._jspx_meth_c_out_6((javax.servlet.jsp.tagext.JspTag) _jspx_th_logic_iterate_6, pageContext)) return;
                            // Clicking the image loads my_url, the DevDisk.do link with this
                            // disk's device as the DEV parameter, built earlier in this pass.
                            out.write("</center>', 'lifetime', 60000, 'delay', 600 ));\" \n                                                    \t\t\tonmouseout=\"domTT_mouseout(this, event);\" \n                                                    \t\t\tonclick='location.href=\"");
                            if (this._jspx_meth_c_out_7((javax.servlet.jsp.tagext.JspTag) _jspx_th_logic_iterate_6, pageContext)) return;
                            out.write("\"'\n                                                    \t\t\tstyle=\"cursor:pointer;cursor:hand\">\n                                                    \t\t<br>");
                            // Below the image: the internal or external label chosen by
                            // c_choose_1, then, when the disk has a label, its type and label.
                            if (this._jspx_meth_c_out_8((javax.servlet.jsp.tagext.JspTag) _jspx_th_logic_iterate_6, pageContext)) return;
                            out.write("\n                                                    \t\t<br>");
                            if (this._jspx_meth_c_if_1((javax.servlet.jsp.tagext.JspTag) _jspx_th_logic_iterate_6, pageContext)) return;
                            out.write("\n\t\t\t\t\t\t\t\t\t\t\t\t\t</font>\n\t\t\t\t\t\t\t\t\t\t\t\t</td>\n\t\t\t\t\t\t\t\t\t\t\t\t");
                            // Both counters rise once per disk after the cell is written:
                            // i_col_color drives the shading of the next cell and i_disk ends up
                            // as the number of disks listed, which the padding logic after the
                            // loop needs.
                            if (this._jspx_meth_c_set_18((javax.servlet.jsp.tagext.JspTag) _jspx_th_logic_iterate_6, pageContext)) return;
                            out.write("\n\t\t\t\t\t\t\t\t\t\t\t\t");
                            if (this._jspx_meth_c_set_19((javax.servlet.jsp.tagext.JspTag) _jspx_th_logic_iterate_6, pageContext)) return;
                            out.write("\n                                        \t\t\n                                        \t\t");
                            out.write("\n                                  \t\t\t\t");
                            // Closes the row after every n_max_cols-th disk, the counterpart of
                            // the row opened by c_if_0 at the start of this pass.
                            if (this._jspx_meth_c_if_2((javax.servlet.jsp.tagext.JspTag) _jspx_th_logic_iterate_6, pageContext)) return;
                            out.write("\n                                \t\t\t");
                            // A doAfterBody result of 2 runs the body again for the next list
                            // element; anything else ends the loop.
                            int evalDoAfterBody = _jspx_th_logic_iterate_6.doAfterBody();
                            _jspx_page_context.findAttribute("x_d");
                            _jspx_page_context.findAttribute("diskIndex");
                            if (evalDoAfterBody != 2) break;
                        } while (true);
                        // The pop must follow the same condition as the push above, restoring out
                        // to the form-level writer; otherwise the rest of the page would be
                        // written into the iteration's buffer.
                        if (_jspx_eval_logic_iterate_6 != 1) {
                            out = _jspx_page_context.popBody();
                        }
                    }
                    // On SKIP_PAGE the method returns without handing the handler back to its
                    // pool; the same holds for every tag end check in this class except the
                    // c:forEach helper.
                    if (_jspx_th_logic_iterate_6.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                        return;
                    }
                    this._jspx_tagPool_logic_iterate_property_name_indexId_id.reuse(_jspx_th_logic_iterate_6);
                    out.write("\n\n                                \t\t\t");
                    out.write("\n                                \t\t\t");
                    out.write("\n                                \t\t\t");
                    out.write("\n\t\t\t\t\t\t\t\t\t\t\t");
                    // After the loop, c_if_3 fills a partly used last row with blank cells and
                    // closes it, using i_disk as counted inside the loop.
                    if (this._jspx_meth_c_if_3((javax.servlet.jsp.tagext.JspTag) _jspx_th_html_form_0, pageContext)) return;
                    out.write("\n                               \t\t\t </table>\n                            \t\t\n\n                            \t\t</td>\n                        \t\t</tr>\n\n\n\n\n                        \t\t");
                    out.write("\n                        \t\t");
                    out.write("\n                        \t\t");
                    out.write("\n                        \t\t<tr>\n                            \t\t<td colspan='");
                    // The button row spans n_max_cols + 2 columns, 10 with the current setting,
                    // and takes its horizontal alignment from the text of key location.button.
                    if (this._jspx_meth_c_out_14((javax.servlet.jsp.tagext.JspTag) _jspx_th_html_form_0, pageContext)) return;
                    out.write("' align=\"");
                    if (this._jspx_meth_bean_message_24((javax.servlet.jsp.tagext.JspTag) _jspx_th_html_form_0, pageContext)) return;
                    out.write("\" valign=\"bottom\">\n                                            ");
                    // The Set button appears only when hiddenset is not 'ok'; the Back button
                    // below is written unconditionally.
                    if (this._jspx_meth_c_if_4((javax.servlet.jsp.tagext.JspTag) _jspx_th_html_form_0, pageContext)) return;
                    // The Back button sets buttonAction to back and submits the form; its label is
                    // finishButton, which c_set_5 filled from key button.label.back.
                    out.write("                              \t\t\n                                \t\t<input type=\"button\" class=\"btn_common\" value=\"");
                    out.write((String) PageContextImpl.proprietaryEvaluate("${finishButton}", java.lang.String.class, (PageContext) _jspx_page_context, null, false));
                    out.write("\" onclick=\"this.form.buttonAction.value='back';submit();\"/>&nbsp;\n                            \t\t</td>\n                        \t\t</tr>\n                    \t\t</table>\n\n                \t\t</td>\n            \t\t</tr>\n        \t\t</table>\n\n    \t");
                    final int evalDoAfterBody = _jspx_th_html_form_0.doAfterBody();
                    if (evalDoAfterBody != 2) break;
                } while (true);
            }
            // The form's end tag closes the form element; after SKIP_PAGE nothing more is written
            // and the handler stays out of its pool.
            if (_jspx_th_html_form_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                return;
            }
            this._jspx_tagPool_html_form_action.reuse(_jspx_th_html_form_0);
            out.write("\n    \t");
            out.write("\n\n\n\n\n<div id=\"tipDiv\" style=\"position:absolute; visibility:hidden; z-index:500\"></div>\n");
            //  c:if
            final org.apache.taglibs.standard.tag.rt.core.IfTag _jspx_th_c_if_11 = (org.apache.taglibs.standard.tag.rt.core.IfTag) this._jspx_tagPool_c_if_test.get(org.apache.taglibs.standard.tag.rt.core.IfTag.class);
            _jspx_th_c_if_11.setPageContext(pageContext);
            _jspx_th_c_if_11.setParent(null);
            // The test is true only when status is found in some scope and is neither null nor an
            // empty string.
            _jspx_th_c_if_11.setTest((Boolean) PageContextImpl.proprietaryEvaluate("${!empty status}", java.lang.Boolean.class, (PageContext) _jspx_page_context, null, false));
            final int _jspx_eval_c_if_11 = _jspx_th_c_if_11.doStartTag();
            if (_jspx_eval_c_if_11 != 0) {
                do {
                    out.write("\n    <table id=\"status_table\" border=\"0\" cellspacing=\"0\" cellpadding=\"0\" width='70%'>\n        <tr align=\"center\">\n            <td bgcolor='#CCCCCC'>\n                <font color='black'>\n                    ");
                    out.write("\n                    &nbsp;&nbsp;");
                    // The status text is HTML-escaped before it goes into the table cell.
                    out.write(escapeHtml((String) PageContextImpl.proprietaryEvaluate("${status}", java.lang.String.class, (PageContext) _jspx_page_context, null, false)));
                    out.write("&nbsp;&nbsp;\n                    ");
                    // Setting status to an empty string in request and session means the next
                    // render finds an empty value and skips this block, so a status is shown once.
                    // It also makes the later ${empty status} test true for the rest of this
                    // request.
                    request.setAttribute("status", "");
                    session.setAttribute("status", "");
                    out.write("\n                </font>\n            </td>\n        </tr>\n    </table>\n");
                    final int evalDoAfterBody = _jspx_th_c_if_11.doAfterBody();
                    if (evalDoAfterBody != 2) break;
                } while (true);
            }
            if (_jspx_th_c_if_11.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                return;
            }
            this._jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_11);
            out.write('\n');
            //  logic:messagesPresent
            final org.apache.struts.taglib.logic.MessagesPresentTag _jspx_th_logic_messagesPresent_9 = (org.apache.struts.taglib.logic.MessagesPresentTag) this._jspx_tagPool_logic_messagesPresent.get(org.apache.struts.taglib.logic.MessagesPresentTag.class);
            _jspx_th_logic_messagesPresent_9.setPageContext(pageContext);
            _jspx_th_logic_messagesPresent_9.setParent(null);
            final int _jspx_eval_logic_messagesPresent_9 = _jspx_th_logic_messagesPresent_9.doStartTag();
            if (_jspx_eval_logic_messagesPresent_9 != 0) {
                do {
                    out.write('\n');
                    out.write('\t');
                    //  html:messages
                    final org.apache.struts.taglib.html.MessagesTag _jspx_th_html_messages_9 = (org.apache.struts.taglib.html.MessagesTag) this._jspx_tagPool_html_messages_id.get(org.apache.struts.taglib.html.MessagesTag.class);
                    _jspx_th_html_messages_9.setPageContext(pageContext);
                    _jspx_th_html_messages_9.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_logic_messagesPresent_9);
                    // Each queued error is exposed as page attribute error for the duration of one
                    // body pass, and bean_write_0 prints it.
                    _jspx_th_html_messages_9.setId("error");
                    final int _jspx_eval_html_messages_9 = _jspx_th_html_messages_9.doStartTag();
                    if (_jspx_eval_html_messages_9 != 0) {
                        // Same buffering rule as the iteration: a result other than 1 pushes a
                        // BodyContent, which is popped after the loop on the same condition.
                        if (_jspx_eval_html_messages_9 != 1) {
                            out = _jspx_page_context.pushBody();
                            _jspx_th_html_messages_9.setBodyContent((BodyContent) out);
                            _jspx_th_html_messages_9.doInitBody();
                        }
                        _jspx_page_context.findAttribute("error");
                        do {
                            out.write("\n\n    <table id=\"status_table\" border=\"0\" cellspacing=\"0\" cellpadding=\"0\" width='70%'>\n        <tr align=\"center\">\n            <td bgcolor='#CCCCCC' align=\"center\">\n                <font color='black'>\n                    ");
                            // Each error gets its own status_table block, so several errors render
                            // as several stacked tables.
                            if (this._jspx_meth_bean_write_0((javax.servlet.jsp.tagext.JspTag) _jspx_th_html_messages_9, pageContext)) return;
                            out.write("\n                </font>\n            </td>\n        </tr>\n    </table>\n\n\t");
                            final int evalDoAfterBody2 = _jspx_th_html_messages_9.doAfterBody();
                            _jspx_page_context.findAttribute("error");
                            if (evalDoAfterBody2 != 2) break;
                        } while (true);
                        if (_jspx_eval_html_messages_9 != 1) {
                            out = _jspx_page_context.popBody();
                        }
                    }
                    if (_jspx_th_html_messages_9.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                        return;
                    }
                    this._jspx_tagPool_html_messages_id.reuse(_jspx_th_html_messages_9);
                    out.write("\n</UL>");
                    // The outer messagesPresent body runs once unless doAfterBody returns 2.
                    final int evalDoAfterBody2 = _jspx_th_logic_messagesPresent_9.doAfterBody();
                    if (evalDoAfterBody2 != 2) break;
                } while (true);
            }
            if (_jspx_th_logic_messagesPresent_9.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                return;
            }
            this._jspx_tagPool_logic_messagesPresent.reuse(_jspx_th_logic_messagesPresent_9);
            out.write('\n');
            out.write('\n');
            //  logic:messagesPresent
            final org.apache.struts.taglib.logic.MessagesPresentTag _jspx_th_logic_messagesPresent_10 = (org.apache.struts.taglib.logic.MessagesPresentTag) this._jspx_tagPool_logic_messagesPresent_message.get(org.apache.struts.taglib.logic.MessagesPresentTag.class);
            _jspx_th_logic_messagesPresent_10.setPageContext(pageContext);
            _jspx_th_logic_messagesPresent_10.setParent(null);
            _jspx_th_logic_messagesPresent_10.setMessage("true");
            final int _jspx_eval_logic_messagesPresent_10 = _jspx_th_logic_messagesPresent_10.doStartTag();
            if (_jspx_eval_logic_messagesPresent_10 != 0) {
                do {
                    out.write("<UL>\n\t");
                    //  html:messages
                    final org.apache.struts.taglib.html.MessagesTag _jspx_th_html_messages_10 = (org.apache.struts.taglib.html.MessagesTag) this._jspx_tagPool_html_messages_message_id_bundle.get(org.apache.struts.taglib.html.MessagesTag.class);
                    _jspx_th_html_messages_10.setPageContext(pageContext);
                    _jspx_th_html_messages_10.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_logic_messagesPresent_10);
                    // Each informational message is exposed as msg, resolved against the messages
                    // bundle because of the bundle attribute.
                    _jspx_th_html_messages_10.setId("msg");
                    _jspx_th_html_messages_10.setMessage("true");
                    _jspx_th_html_messages_10.setBundle("messages");
                    final int _jspx_eval_html_messages_10 = _jspx_th_html_messages_10.doStartTag();
                    if (_jspx_eval_html_messages_10 != 0) {
                        if (_jspx_eval_html_messages_10 != 1) {
                            out = _jspx_page_context.pushBody();
                            _jspx_th_html_messages_10.setBodyContent((BodyContent) out);
                            _jspx_th_html_messages_10.doInitBody();
                        }
                        _jspx_page_context.findAttribute("msg");
                        do {
                            out.write("\n\n    <table id=\"status_table\" border=\"0\" cellspacing=\"0\" cellpadding=\"0\" width='70%'>\n        <tr align=\"center\">\n            <td bgcolor='#CCCCCC' align=\"center\">\n                <font color='black'>\n                    ");
                            // Each message is written in its own status_table block, the same
                            // layout as the error block.
                            if (this._jspx_meth_bean_write_1((javax.servlet.jsp.tagext.JspTag) _jspx_th_html_messages_10, pageContext)) return;
                            out.write("\n                </font>\n            </td>\n        </tr>\n    </table>\n\n\t");
                            final int evalDoAfterBody3 = _jspx_th_html_messages_10.doAfterBody();
                            _jspx_page_context.findAttribute("msg");
                            if (evalDoAfterBody3 != 2) break;
                        } while (true);
                        if (_jspx_eval_html_messages_10 != 1) {
                            out = _jspx_page_context.popBody();
                        }
                    }
                    if (_jspx_th_html_messages_10.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                        return;
                    }
                    this._jspx_tagPool_html_messages_message_id_bundle.reuse(_jspx_th_html_messages_10);
                    out.write("\n</UL>");
                    final int evalDoAfterBody3 = _jspx_th_logic_messagesPresent_10.doAfterBody();
                    if (evalDoAfterBody3 != 2) break;
                } while (true);
            }
            if (_jspx_th_logic_messagesPresent_10.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                return;
            }
            this._jspx_tagPool_logic_messagesPresent_message.reuse(_jspx_th_logic_messagesPresent_10);
            out.write('\n');
            out.write('\n');
            // When status is empty, a blank status_table is written; since the status block above
            // sets status to an empty string after showing it, this spacer follows a shown status
            // as well.
            if (this._jspx_meth_c_if_6(pageContext)) return;
            out.write('\n');
            out.write("\n    </body>\n  </html>\n");
        }
        catch (final Throwable t) {
            // SkipPageException is a normal way for a tag to stop the page, so it is swallowed
            // here with no error handling; any other throwable goes to the error page.
            if (!(t instanceof SkipPageException)) {
                out = _jspx_out;
                // Clearing discards any partly written page still in the buffer, so the error page
                // is not appended to half a form; output already flushed to the client cannot be
                // taken back.
                if (out != null && out.getBufferSize() != 0) {
                    out.clearBuffer();
                }
                if (_jspx_page_context != null) {
                    // handlePageException forwards to /utils/error.jsp, the error page given when
                    // the page context was created; the context can still be null if the failure
                    // happened before it was obtained.
                    _jspx_page_context.handlePageException(t);
                }
            }
        }
        finally {
            // The page context is always given back to the factory, on success, after SKIP_PAGE
            // returns and after errors alike.
            if (_jspxFactory != null) {
                _jspxFactory.releasePageContext(_jspx_page_context);
            }
        }
    }

    // Writes the text of key lang.cal.js from the messages bundle into the open src attribute. The
    // handler returns to its pool only when the page continues; on SKIP_PAGE the method returns
    // true and _jspService stops at once.
    private boolean _jspx_meth_bean_message_0(final PageContext pageContext) throws Throwable {
        pageContext.getOut();
        org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_0 = (org.apache.struts.taglib.bean.MessageTag) this._jspx_tagPool_bean_message_key_bundle_nobody.get(org.apache.struts.taglib.bean.MessageTag.class);
        _jspx_th_bean_message_0.setPageContext(pageContext);
        _jspx_th_bean_message_0.setParent(null);
        _jspx_th_bean_message_0.setKey("lang.cal.js");
        _jspx_th_bean_message_0.setBundle("messages");
        _jspx_th_bean_message_0.doStartTag();
        if (_jspx_th_bean_message_0.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }
        this._jspx_tagPool_bean_message_key_bundle_nobody.reuse(_jspx_th_bean_message_0);
        return false;
    }

    // Writes the text of key lang.cal.conf from the messages bundle into the second open src
    // attribute, with the same pool and SKIP_PAGE handling as _jspx_meth_bean_message_0.
    private boolean _jspx_meth_bean_message_1(final PageContext pageContext) throws Throwable {
        pageContext.getOut();
        org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_1 = (org.apache.struts.taglib.bean.MessageTag) this._jspx_tagPool_bean_message_key_bundle_nobody.get(org.apache.struts.taglib.bean.MessageTag.class);
        _jspx_th_bean_message_1.setPageContext(pageContext);
        _jspx_th_bean_message_1.setParent(null);
        _jspx_th_bean_message_1.setKey("lang.cal.conf");
        _jspx_th_bean_message_1.setBundle("messages");
        _jspx_th_bean_message_1.doStartTag();
        if (_jspx_th_bean_message_1.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }
        this._jspx_tagPool_bean_message_key_bundle_nobody.reuse(_jspx_th_bean_message_1);
        return false;
    }

    // Stores the text of key title.diag.dev.hostspare in page variable title: c:set runs with a
    // body, the nested message tag writes into a pushed BodyContent, and c:set stores that text
    // when its end tag runs.
    private boolean _jspx_meth_c_set_0(final PageContext pageContext) throws Throwable {
        pageContext.getOut();
        final org.apache.taglibs.standard.tag.rt.core.SetTag _jspx_th_c_set_0 = (org.apache.taglibs.standard.tag.rt.core.SetTag) this._jspx_tagPool_c_set_var.get(org.apache.taglibs.standard.tag.rt.core.SetTag.class);
        _jspx_th_c_set_0.setPageContext(pageContext);
        _jspx_th_c_set_0.setParent(null);
        _jspx_th_c_set_0.setVar("title");
        final int _jspx_eval_c_set_0 = _jspx_th_c_set_0.doStartTag();
        // Unless the start tag skips the body, a body buffer is pushed whenever the result is not
        // EVAL_BODY_INCLUDE; popBody below runs on the same condition, which keeps the writer
        // stack balanced.
        if (_jspx_eval_c_set_0 != Tag.SKIP_BODY) {
            if (_jspx_eval_c_set_0 != Tag.EVAL_BODY_INCLUDE) {
                _jspx_th_c_set_0.setBodyContent(pageContext.pushBody());
                _jspx_th_c_set_0.doInitBody();
            }
            do {
                if (this._jspx_meth_bean_message_2((javax.servlet.jsp.tagext.JspTag) _jspx_th_c_set_0, pageContext)) {
                    return true;
                }
                final int evalDoAfterBody = _jspx_th_c_set_0.doAfterBody();
                if (evalDoAfterBody != 2) {
                    break;
                }
            } while (true);
            if (_jspx_eval_c_set_0 != Tag.EVAL_BODY_INCLUDE) {
                pageContext.popBody();
            }
        }
        // doEndTag is where c:set stores the captured body in the page-scope variable, so title
        // exists only after this line.
        if (_jspx_th_c_set_0.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }
        this._jspx_tagPool_c_set_var.reuse(_jspx_th_c_set_0);
        return false;
    }

    // The message for the title is written into the c:set body buffer, not into the page, because
    // the caller pushed that buffer before calling this method.
    private boolean _jspx_meth_bean_message_2(final javax.servlet.jsp.tagext.JspTag _jspx_th_c_set_0, final PageContext pageContext) throws Throwable {
        pageContext.getOut();
        org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_2 = (org.apache.struts.taglib.bean.MessageTag) this._jspx_tagPool_bean_message_key_bundle_nobody.get(org.apache.struts.taglib.bean.MessageTag.class);
        _jspx_th_bean_message_2.setPageContext(pageContext);
        _jspx_th_bean_message_2.setParent((Tag) _jspx_th_c_set_0);
        _jspx_th_bean_message_2.setKey("title.diag.dev.hostspare");
        _jspx_th_bean_message_2.setBundle("messages");
        _jspx_th_bean_message_2.doStartTag();
        if (_jspx_th_bean_message_2.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }
        this._jspx_tagPool_bean_message_key_bundle_nobody.reuse(_jspx_th_bean_message_2);
        return false;
    }

    // Sets n_max_cols to the string 8; EL converts it to a number wherever arithmetic or modulo
    // uses it, so n_max_cols + 2 gives 10 and diskIndex % n_max_cols counts positions within a row
    // of eight.
    private boolean _jspx_meth_c_set_1(final PageContext pageContext) throws Throwable {
        pageContext.getOut();
        final org.apache.taglibs.standard.tag.rt.core.SetTag _jspx_th_c_set_1 = (org.apache.taglibs.standard.tag.rt.core.SetTag) this._jspx_tagPool_c_set_var_value_nobody.get(org.apache.taglibs.standard.tag.rt.core.SetTag.class);
        _jspx_th_c_set_1.setPageContext(pageContext);
        _jspx_th_c_set_1.setParent(null);
        _jspx_th_c_set_1.setVar("n_max_cols");
        _jspx_th_c_set_1.setValue("8");
        _jspx_th_c_set_1.doStartTag();
        if (_jspx_th_c_set_1.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }
        this._jspx_tagPool_c_set_var_value_nobody.reuse(_jspx_th_c_set_1);
        return false;
    }

    // Sets s_cont_col_width to the string 12, used only by the width calculation in
    // _jspx_meth_c_set_3.
    private boolean _jspx_meth_c_set_2(final PageContext pageContext) throws Throwable {
        pageContext.getOut();
        final org.apache.taglibs.standard.tag.rt.core.SetTag _jspx_th_c_set_2 = (org.apache.taglibs.standard.tag.rt.core.SetTag) this._jspx_tagPool_c_set_var_value_nobody.get(org.apache.taglibs.standard.tag.rt.core.SetTag.class);
        _jspx_th_c_set_2.setPageContext(pageContext);
        _jspx_th_c_set_2.setParent(null);
        _jspx_th_c_set_2.setVar("s_cont_col_width");
        _jspx_th_c_set_2.setValue("12");
        _jspx_th_c_set_2.doStartTag();
        if (_jspx_th_c_set_2.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }
        this._jspx_tagPool_c_set_var_value_nobody.reuse(_jspx_th_c_set_2);
        return false;
    }

    // Derives the per-cell width: (100 - 12) / 8 is 88 / 8, and EL division always gives a
    // floating result, so s_data_col_width holds 11.0 and cells are written as width='11.0%'.
    // Changing n_max_cols to 4 would give 22.0.
    private boolean _jspx_meth_c_set_3(final PageContext pageContext) throws Throwable {
        pageContext.getOut();
        final org.apache.taglibs.standard.tag.rt.core.SetTag _jspx_th_c_set_3 = (org.apache.taglibs.standard.tag.rt.core.SetTag) this._jspx_tagPool_c_set_var_value_nobody.get(org.apache.taglibs.standard.tag.rt.core.SetTag.class);
        _jspx_th_c_set_3.setPageContext(pageContext);
        _jspx_th_c_set_3.setParent(null);
        _jspx_th_c_set_3.setVar("s_data_col_width");
        _jspx_th_c_set_3.setValue(PageContextImpl.proprietaryEvaluate("${(100 - s_cont_col_width)/n_max_cols}", java.lang.Object.class, (PageContext) pageContext, null, false));
        _jspx_th_c_set_3.doStartTag();
        if (_jspx_th_c_set_3.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }
        this._jspx_tagPool_c_set_var_value_nobody.reuse(_jspx_th_c_set_3);
        return false;
    }

    // Stores the Set button label in setButton from key button.label.set; the out local is
    // switched to the pushed buffer so the body writes land in c:set's BodyContent rather than the
    // page.
    private boolean _jspx_meth_c_set_4(final PageContext pageContext) throws Throwable {
        JspWriter out = pageContext.getOut();
        final org.apache.taglibs.standard.tag.rt.core.SetTag _jspx_th_c_set_4 = (org.apache.taglibs.standard.tag.rt.core.SetTag) this._jspx_tagPool_c_set_var.get(org.apache.taglibs.standard.tag.rt.core.SetTag.class);
        _jspx_th_c_set_4.setPageContext(pageContext);
        _jspx_th_c_set_4.setParent(null);
        _jspx_th_c_set_4.setVar("setButton");
        final int _jspx_eval_c_set_4 = _jspx_th_c_set_4.doStartTag();
        if (_jspx_eval_c_set_4 != Tag.SKIP_BODY) {
            if (_jspx_eval_c_set_4 != Tag.EVAL_BODY_INCLUDE) {
                out = pageContext.pushBody();
                _jspx_th_c_set_4.setBodyContent((BodyContent) out);
                _jspx_th_c_set_4.doInitBody();
            }
            do {
                // Writes a single space (character 32) into the body before the message; c:set
                // trims its body text before storing it, so the space does not end up in
                // setButton.
                out.write(32);
                if (this._jspx_meth_bean_message_3((javax.servlet.jsp.tagext.JspTag) _jspx_th_c_set_4, pageContext)) {
                    return true;
                }
                final int evalDoAfterBody = _jspx_th_c_set_4.doAfterBody();
                if (evalDoAfterBody != 2) {
                    break;
                }
            } while (true);
            if (_jspx_eval_c_set_4 != Tag.EVAL_BODY_INCLUDE) {
                out = pageContext.popBody();
            }
        }
        if (_jspx_th_c_set_4.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }
        this._jspx_tagPool_c_set_var.reuse(_jspx_th_c_set_4);
        return false;
    }

    // Supplies the text of key button.label.set from the messages bundle as the body of the
    // setButton c:set.
    private boolean _jspx_meth_bean_message_3(final javax.servlet.jsp.tagext.JspTag _jspx_th_c_set_4, final PageContext pageContext) throws Throwable {
        pageContext.getOut();
        org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_3 = (org.apache.struts.taglib.bean.MessageTag) this._jspx_tagPool_bean_message_key_bundle_nobody.get(org.apache.struts.taglib.bean.MessageTag.class);
        _jspx_th_bean_message_3.setPageContext(pageContext);
        _jspx_th_bean_message_3.setParent((Tag) _jspx_th_c_set_4);
        _jspx_th_bean_message_3.setKey("button.label.set");
        _jspx_th_bean_message_3.setBundle("messages");
        _jspx_th_bean_message_3.doStartTag();
        if (_jspx_th_bean_message_3.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }
        this._jspx_tagPool_bean_message_key_bundle_nobody.reuse(_jspx_th_bean_message_3);
        return false;
    }

    // Stores the Back button label in finishButton from key button.label.back, using the same body
    // capture and leading space as setButton.
    private boolean _jspx_meth_c_set_5(final PageContext pageContext) throws Throwable {
        JspWriter out = pageContext.getOut();
        final org.apache.taglibs.standard.tag.rt.core.SetTag _jspx_th_c_set_5 = (org.apache.taglibs.standard.tag.rt.core.SetTag) this._jspx_tagPool_c_set_var.get(org.apache.taglibs.standard.tag.rt.core.SetTag.class);
        _jspx_th_c_set_5.setPageContext(pageContext);
        _jspx_th_c_set_5.setParent(null);
        _jspx_th_c_set_5.setVar("finishButton");
        final int _jspx_eval_c_set_5 = _jspx_th_c_set_5.doStartTag();
        if (_jspx_eval_c_set_5 != Tag.SKIP_BODY) {
            if (_jspx_eval_c_set_5 != Tag.EVAL_BODY_INCLUDE) {
                out = pageContext.pushBody();
                _jspx_th_c_set_5.setBodyContent((BodyContent) out);
                _jspx_th_c_set_5.doInitBody();
            }
            do {
                // The leading space written here is part of the captured body text, not of the
                // page.
                out.write(32);
                if (this._jspx_meth_bean_message_4((javax.servlet.jsp.tagext.JspTag) _jspx_th_c_set_5, pageContext)) {
                    return true;
                }
                final int evalDoAfterBody = _jspx_th_c_set_5.doAfterBody();
                if (evalDoAfterBody != 2) {
                    break;
                }
            } while (true);
            if (_jspx_eval_c_set_5 != Tag.EVAL_BODY_INCLUDE) {
                out = pageContext.popBody();
            }
        }
        if (_jspx_th_c_set_5.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }
        this._jspx_tagPool_c_set_var.reuse(_jspx_th_c_set_5);
        return false;
    }

    // Supplies the text of key button.label.back as the body of the finishButton c:set;
    // _jspService later writes finishButton as the Back button's value.
    private boolean _jspx_meth_bean_message_4(final javax.servlet.jsp.tagext.JspTag _jspx_th_c_set_5, final PageContext pageContext) throws Throwable {
        pageContext.getOut();
        org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_4 = (org.apache.struts.taglib.bean.MessageTag) this._jspx_tagPool_bean_message_key_bundle_nobody.get(org.apache.struts.taglib.bean.MessageTag.class);
        _jspx_th_bean_message_4.setPageContext(pageContext);
        _jspx_th_bean_message_4.setParent((Tag) _jspx_th_c_set_5);
        _jspx_th_bean_message_4.setKey("button.label.back");
        _jspx_th_bean_message_4.setBundle("messages");
        _jspx_th_bean_message_4.doStartTag();
        if (_jspx_th_bean_message_4.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }
        this._jspx_tagPool_bean_message_key_bundle_nobody.reuse(_jspx_th_bean_message_4);
        return false;
    }

    // Stores the text of key tool.tips.devSpare.hotSpares in hotSpares, which c_if_4 writes as the
    // caption of the tooltip opened when the Set button is clicked.
    private boolean _jspx_meth_c_set_6(final PageContext pageContext) throws Throwable {
        pageContext.getOut();
        final org.apache.taglibs.standard.tag.rt.core.SetTag _jspx_th_c_set_6 = (org.apache.taglibs.standard.tag.rt.core.SetTag) this._jspx_tagPool_c_set_var.get(org.apache.taglibs.standard.tag.rt.core.SetTag.class);
        _jspx_th_c_set_6.setPageContext(pageContext);
        _jspx_th_c_set_6.setParent(null);
        _jspx_th_c_set_6.setVar("hotSpares");
        final int _jspx_eval_c_set_6 = _jspx_th_c_set_6.doStartTag();
        if (_jspx_eval_c_set_6 != Tag.SKIP_BODY) {
            if (_jspx_eval_c_set_6 != Tag.EVAL_BODY_INCLUDE) {
                _jspx_th_c_set_6.setBodyContent(pageContext.pushBody());
                _jspx_th_c_set_6.doInitBody();
            }
            do {
                if (this._jspx_meth_bean_message_5((javax.servlet.jsp.tagext.JspTag) _jspx_th_c_set_6, pageContext)) {
                    return true;
                }
                final int evalDoAfterBody = _jspx_th_c_set_6.doAfterBody();
                if (evalDoAfterBody != 2) {
                    break;
                }
            } while (true);
            if (_jspx_eval_c_set_6 != Tag.EVAL_BODY_INCLUDE) {
                pageContext.popBody();
            }
        }
        if (_jspx_th_c_set_6.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }
        this._jspx_tagPool_c_set_var.reuse(_jspx_th_c_set_6);
        return false;
    }

    // Supplies the hotSpares text from the messages bundle into the body buffer pushed by
    // _jspx_meth_c_set_6.
    private boolean _jspx_meth_bean_message_5(final javax.servlet.jsp.tagext.JspTag _jspx_th_c_set_6, final PageContext pageContext) throws Throwable {
        pageContext.getOut();
        org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_5 = (org.apache.struts.taglib.bean.MessageTag) this._jspx_tagPool_bean_message_key_bundle_nobody.get(org.apache.struts.taglib.bean.MessageTag.class);
        _jspx_th_bean_message_5.setPageContext(pageContext);
        _jspx_th_bean_message_5.setParent((Tag) _jspx_th_c_set_6);
        _jspx_th_bean_message_5.setKey("tool.tips.devSpare.hotSpares");
        _jspx_th_bean_message_5.setBundle("messages");
        _jspx_th_bean_message_5.doStartTag();
        if (_jspx_th_bean_message_5.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }
        this._jspx_tagPool_bean_message_key_bundle_nobody.reuse(_jspx_th_bean_message_5);
        return false;
    }

    // Stores the text of key tool.tips.runCommand in runCommand, shown under the hourglass image
    // in the Set button's tooltip.
    private boolean _jspx_meth_c_set_7(final PageContext pageContext) throws Throwable {
        pageContext.getOut();
        final org.apache.taglibs.standard.tag.rt.core.SetTag _jspx_th_c_set_7 = (org.apache.taglibs.standard.tag.rt.core.SetTag) this._jspx_tagPool_c_set_var.get(org.apache.taglibs.standard.tag.rt.core.SetTag.class);
        _jspx_th_c_set_7.setPageContext(pageContext);
        _jspx_th_c_set_7.setParent(null);
        _jspx_th_c_set_7.setVar("runCommand");
        final int _jspx_eval_c_set_7 = _jspx_th_c_set_7.doStartTag();
        if (_jspx_eval_c_set_7 != Tag.SKIP_BODY) {
            if (_jspx_eval_c_set_7 != Tag.EVAL_BODY_INCLUDE) {
                _jspx_th_c_set_7.setBodyContent(pageContext.pushBody());
                _jspx_th_c_set_7.doInitBody();
            }
            do {
                if (this._jspx_meth_bean_message_6((javax.servlet.jsp.tagext.JspTag) _jspx_th_c_set_7, pageContext)) {
                    return true;
                }
                final int evalDoAfterBody = _jspx_th_c_set_7.doAfterBody();
                if (evalDoAfterBody != 2) {
                    break;
                }
            } while (true);
            if (_jspx_eval_c_set_7 != Tag.EVAL_BODY_INCLUDE) {
                pageContext.popBody();
            }
        }
        if (_jspx_th_c_set_7.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }
        this._jspx_tagPool_c_set_var.reuse(_jspx_th_c_set_7);
        return false;
    }

    // Supplies the runCommand text from the messages bundle into the body buffer pushed by
    // _jspx_meth_c_set_7.
    private boolean _jspx_meth_bean_message_6(final javax.servlet.jsp.tagext.JspTag _jspx_th_c_set_7, final PageContext pageContext) throws Throwable {
        pageContext.getOut();
        org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_6 = (org.apache.struts.taglib.bean.MessageTag) this._jspx_tagPool_bean_message_key_bundle_nobody.get(org.apache.struts.taglib.bean.MessageTag.class);
        _jspx_th_bean_message_6.setPageContext(pageContext);
        _jspx_th_bean_message_6.setParent((Tag) _jspx_th_c_set_7);
        _jspx_th_bean_message_6.setKey("tool.tips.runCommand");
        _jspx_th_bean_message_6.setBundle("messages");
        _jspx_th_bean_message_6.doStartTag();
        if (_jspx_th_bean_message_6.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }
        this._jspx_tagPool_bean_message_key_bundle_nobody.reuse(_jspx_th_bean_message_6);
        return false;
    }

    // Renders a hidden input named buttonAction whose value comes from that property of the form
    // bean; the buttons overwrite it in script, so the submitted value tells the /DevSpare action
    // which button was used.
    private boolean _jspx_meth_html_hidden_0(final javax.servlet.jsp.tagext.JspTag _jspx_th_html_form_0, final PageContext pageContext) throws Throwable {
        pageContext.getOut();
        final org.apache.struts.taglib.html.HiddenTag _jspx_th_html_hidden_0 = (org.apache.struts.taglib.html.HiddenTag) this._jspx_tagPool_html_hidden_property_nobody.get(org.apache.struts.taglib.html.HiddenTag.class);
        _jspx_th_html_hidden_0.setPageContext(pageContext);
        _jspx_th_html_hidden_0.setParent((Tag) _jspx_th_html_form_0);
        _jspx_th_html_hidden_0.setProperty("buttonAction");
        _jspx_th_html_hidden_0.doStartTag();
        if (_jspx_th_html_hidden_0.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }
        this._jspx_tagPool_html_hidden_property_nobody.reuse(_jspx_th_html_hidden_0);
        return false;
    }

    // Writes the text of key width.table.dev.list from the default bundle, since no bundle
    // attribute is set, into the outer table's width attribute ahead of the percent sign.
    private boolean _jspx_meth_bean_message_7(final javax.servlet.jsp.tagext.JspTag _jspx_th_html_form_0, final PageContext pageContext) throws Throwable {
        pageContext.getOut();
        org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_7 = (org.apache.struts.taglib.bean.MessageTag) this._jspx_tagPool_bean_message_key_nobody.get(org.apache.struts.taglib.bean.MessageTag.class);
        _jspx_th_bean_message_7.setPageContext(pageContext);
        _jspx_th_bean_message_7.setParent((Tag) _jspx_th_html_form_0);
        _jspx_th_bean_message_7.setKey("width.table.dev.list");
        _jspx_th_bean_message_7.doStartTag();
        if (_jspx_th_bean_message_7.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }
        this._jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_7);
        return false;
    }

    // Writes the caption background colour from key colour.table.caption.bg in the default bundle.
    private boolean _jspx_meth_bean_message_8(final javax.servlet.jsp.tagext.JspTag _jspx_th_html_form_0, final PageContext pageContext) throws Throwable {
        pageContext.getOut();
        org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_8 = (org.apache.struts.taglib.bean.MessageTag) this._jspx_tagPool_bean_message_key_nobody.get(org.apache.struts.taglib.bean.MessageTag.class);
        _jspx_th_bean_message_8.setPageContext(pageContext);
        _jspx_th_bean_message_8.setParent((Tag) _jspx_th_html_form_0);
        _jspx_th_bean_message_8.setKey("colour.table.caption.bg");
        _jspx_th_bean_message_8.doStartTag();
        if (_jspx_th_bean_message_8.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }
        this._jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_8);
        return false;
    }

    // Writes n_max_cols + 2 into the caption cell's colspan: with n_max_cols at 8 this is 10, one
    // column more than the 9 used by the grid cell and the spacer rows.
    private boolean _jspx_meth_c_out_0(final javax.servlet.jsp.tagext.JspTag _jspx_th_html_form_0, final PageContext pageContext) throws Throwable {
        pageContext.getOut();
        final org.apache.taglibs.standard.tag.rt.core.OutTag _jspx_th_c_out_0 = (org.apache.taglibs.standard.tag.rt.core.OutTag) this._jspx_tagPool_c_out_value_nobody.get(org.apache.taglibs.standard.tag.rt.core.OutTag.class);
        _jspx_th_c_out_0.setPageContext(pageContext);
        _jspx_th_c_out_0.setParent((Tag) _jspx_th_html_form_0);
        _jspx_th_c_out_0.setValue(PageContextImpl.proprietaryEvaluate("${n_max_cols + 2}", java.lang.Object.class, (PageContext) pageContext, null, false));
        _jspx_th_c_out_0.doStartTag();
        if (_jspx_th_c_out_0.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }
        this._jspx_tagPool_c_out_value_nobody.reuse(_jspx_th_c_out_0);
        return false;
    }

    // Writes the caption heading text from key caption.stor.pool.hotspare in the messages bundle
    // inside the h1 element.
    private boolean _jspx_meth_bean_message_9(final javax.servlet.jsp.tagext.JspTag _jspx_th_html_form_0, final PageContext pageContext) throws Throwable {
        pageContext.getOut();
        org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_9 = (org.apache.struts.taglib.bean.MessageTag) this._jspx_tagPool_bean_message_key_bundle_nobody.get(org.apache.struts.taglib.bean.MessageTag.class);
        _jspx_th_bean_message_9.setPageContext(pageContext);
        _jspx_th_bean_message_9.setParent((Tag) _jspx_th_html_form_0);
        _jspx_th_bean_message_9.setKey("caption.stor.pool.hotspare");
        _jspx_th_bean_message_9.setBundle("messages");
        _jspx_th_bean_message_9.doStartTag();
        if (_jspx_th_bean_message_9.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }
        this._jspx_tagPool_bean_message_key_bundle_nobody.reuse(_jspx_th_bean_message_9);
        return false;
    }

    // Writes s_data_col_width, 11.0 with the current settings, as the heading cell's width; it is
    // evaluated against the page context, so it relies on _jspx_meth_c_set_3 having run first.
    private boolean _jspx_meth_c_out_1(final javax.servlet.jsp.tagext.JspTag _jspx_th_html_form_0, final PageContext pageContext) throws Throwable {
        pageContext.getOut();
        final org.apache.taglibs.standard.tag.rt.core.OutTag _jspx_th_c_out_1 = (org.apache.taglibs.standard.tag.rt.core.OutTag) this._jspx_tagPool_c_out_value_nobody.get(org.apache.taglibs.standard.tag.rt.core.OutTag.class);
        _jspx_th_c_out_1.setPageContext(pageContext);
        _jspx_th_c_out_1.setParent((Tag) _jspx_th_html_form_0);
        _jspx_th_c_out_1.setValue(PageContextImpl.proprietaryEvaluate("${s_data_col_width}", java.lang.Object.class, (PageContext) pageContext, null, false));
        _jspx_th_c_out_1.doStartTag();
        if (_jspx_th_c_out_1.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }
        this._jspx_tagPool_c_out_value_nobody.reuse(_jspx_th_c_out_1);
        return false;
    }

    // Writes the heading cell background from key colour.table.heading.bg in the default bundle.
    private boolean _jspx_meth_bean_message_10(final javax.servlet.jsp.tagext.JspTag _jspx_th_html_form_0, final PageContext pageContext) throws Throwable {
        pageContext.getOut();
        org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_10 = (org.apache.struts.taglib.bean.MessageTag) this._jspx_tagPool_bean_message_key_nobody.get(org.apache.struts.taglib.bean.MessageTag.class);
        _jspx_th_bean_message_10.setPageContext(pageContext);
        _jspx_th_bean_message_10.setParent((Tag) _jspx_th_html_form_0);
        _jspx_th_bean_message_10.setKey("colour.table.heading.bg");
        _jspx_th_bean_message_10.doStartTag();
        if (_jspx_th_bean_message_10.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }
        this._jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_10);
        return false;
    }

    // Writes the heading font colour from key colour.table.caption.font in the default bundle.
    private boolean _jspx_meth_bean_message_11(final javax.servlet.jsp.tagext.JspTag _jspx_th_html_form_0, final PageContext pageContext) throws Throwable {
        pageContext.getOut();
        org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_11 = (org.apache.struts.taglib.bean.MessageTag) this._jspx_tagPool_bean_message_key_nobody.get(org.apache.struts.taglib.bean.MessageTag.class);
        _jspx_th_bean_message_11.setPageContext(pageContext);
        _jspx_th_bean_message_11.setParent((Tag) _jspx_th_html_form_0);
        _jspx_th_bean_message_11.setKey("colour.table.caption.font");
        _jspx_th_bean_message_11.doStartTag();
        if (_jspx_th_bean_message_11.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }
        this._jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_11);
        return false;
    }

    // Writes the heading cell's label from key label.stor.pool.REMOVE.HOT in the messages bundle.
    private boolean _jspx_meth_bean_message_12(final javax.servlet.jsp.tagext.JspTag _jspx_th_html_form_0, final PageContext pageContext) throws Throwable {
        pageContext.getOut();
        org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_12 = (org.apache.struts.taglib.bean.MessageTag) this._jspx_tagPool_bean_message_key_bundle_nobody.get(org.apache.struts.taglib.bean.MessageTag.class);
        _jspx_th_bean_message_12.setPageContext(pageContext);
        _jspx_th_bean_message_12.setParent((Tag) _jspx_th_html_form_0);
        _jspx_th_bean_message_12.setKey("label.stor.pool.REMOVE.HOT");
        _jspx_th_bean_message_12.setBundle("messages");
        _jspx_th_bean_message_12.doStartTag();
        if (_jspx_th_bean_message_12.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }
        this._jspx_tagPool_bean_message_key_bundle_nobody.reuse(_jspx_th_bean_message_12);
        return false;
    }

    // Writes n_max_cols + 1, 9 with the current setting, as the colspan of the cell that holds the
    // nested disk table.
    private boolean _jspx_meth_c_out_2(final javax.servlet.jsp.tagext.JspTag _jspx_th_html_form_0, final PageContext pageContext) throws Throwable {
        pageContext.getOut();
        final org.apache.taglibs.standard.tag.rt.core.OutTag _jspx_th_c_out_2 = (org.apache.taglibs.standard.tag.rt.core.OutTag) this._jspx_tagPool_c_out_value_nobody.get(org.apache.taglibs.standard.tag.rt.core.OutTag.class);
        _jspx_th_c_out_2.setPageContext(pageContext);
        _jspx_th_c_out_2.setParent((Tag) _jspx_th_html_form_0);
        _jspx_th_c_out_2.setValue(PageContextImpl.proprietaryEvaluate("${n_max_cols + 1}", java.lang.Object.class, (PageContext) pageContext, null, false));
        _jspx_th_c_out_2.doStartTag();
        if (_jspx_th_c_out_2.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }
        this._jspx_tagPool_c_out_value_nobody.reuse(_jspx_th_c_out_2);
        return false;
    }

    // Writes the background of the cell around the disk grid from key colour.table.row.bg in the
    // default bundle.
    private boolean _jspx_meth_bean_message_13(final javax.servlet.jsp.tagext.JspTag _jspx_th_html_form_0, final PageContext pageContext) throws Throwable {
        pageContext.getOut();
        org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_13 = (org.apache.struts.taglib.bean.MessageTag) this._jspx_tagPool_bean_message_key_nobody.get(org.apache.struts.taglib.bean.MessageTag.class);
        _jspx_th_bean_message_13.setPageContext(pageContext);
        _jspx_th_bean_message_13.setParent((Tag) _jspx_th_html_form_0);
        _jspx_th_bean_message_13.setKey("colour.table.row.bg");
        _jspx_th_bean_message_13.doStartTag();
        if (_jspx_th_bean_message_13.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }
        this._jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_13);
        return false;
    }

    // Sets i_disk to the string 0; the first ${i_disk + 1} in the loop coerces it and stores the
    // number 1, and after n disks i_disk is n.
    private boolean _jspx_meth_c_set_8(final javax.servlet.jsp.tagext.JspTag _jspx_th_html_form_0, final PageContext pageContext) throws Throwable {
        pageContext.getOut();
        final org.apache.taglibs.standard.tag.rt.core.SetTag _jspx_th_c_set_8 = (org.apache.taglibs.standard.tag.rt.core.SetTag) this._jspx_tagPool_c_set_var_value_nobody.get(org.apache.taglibs.standard.tag.rt.core.SetTag.class);
        _jspx_th_c_set_8.setPageContext(pageContext);
        _jspx_th_c_set_8.setParent((Tag) _jspx_th_html_form_0);
        _jspx_th_c_set_8.setVar("i_disk");
        _jspx_th_c_set_8.setValue("0");
        _jspx_th_c_set_8.doStartTag();
        if (_jspx_th_c_set_8.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }
        this._jspx_tagPool_c_set_var_value_nobody.reuse(_jspx_th_c_set_8);
        return false;
    }

    // Sets i_col_color to the string 0, so the first disk cell tests even and gets
    // colour.table.row.bg2.
    private boolean _jspx_meth_c_set_9(final javax.servlet.jsp.tagext.JspTag _jspx_th_html_form_0, final PageContext pageContext) throws Throwable {
        pageContext.getOut();
        final org.apache.taglibs.standard.tag.rt.core.SetTag _jspx_th_c_set_9 = (org.apache.taglibs.standard.tag.rt.core.SetTag) this._jspx_tagPool_c_set_var_value_nobody.get(org.apache.taglibs.standard.tag.rt.core.SetTag.class);
        _jspx_th_c_set_9.setPageContext(pageContext);
        _jspx_th_c_set_9.setParent((Tag) _jspx_th_html_form_0);
        _jspx_th_c_set_9.setVar("i_col_color");
        _jspx_th_c_set_9.setValue("0");
        _jspx_th_c_set_9.doStartTag();
        if (_jspx_th_c_set_9.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }
        this._jspx_tagPool_c_set_var_value_nobody.reuse(_jspx_th_c_set_9);
        return false;
    }

    // Opens a table row before disks whose index is a multiple of n_max_cols: with 8 columns,
    // indexes 0, 8 and 16 open rows and the others do not. Index 0 also satisfies the modulo test,
    // so the first clause gives the same result for it.
    private boolean _jspx_meth_c_if_0(final javax.servlet.jsp.tagext.JspTag _jspx_th_logic_iterate_6, final PageContext pageContext) throws Throwable {
        final JspWriter out = pageContext.getOut();
        final org.apache.taglibs.standard.tag.rt.core.IfTag _jspx_th_c_if_0 = (org.apache.taglibs.standard.tag.rt.core.IfTag) this._jspx_tagPool_c_if_test.get(org.apache.taglibs.standard.tag.rt.core.IfTag.class);
        _jspx_th_c_if_0.setPageContext(pageContext);
        _jspx_th_c_if_0.setParent((Tag) _jspx_th_logic_iterate_6);
        _jspx_th_c_if_0.setTest((Boolean) PageContextImpl.proprietaryEvaluate("${diskIndex eq 0 or diskIndex % n_max_cols eq 0}", java.lang.Boolean.class, (PageContext) pageContext, null, false));
        final int _jspx_eval_c_if_0 = _jspx_th_c_if_0.doStartTag();
        // On a true test the body is only the literal opening tr, written straight to the current
        // writer, which during the iteration is its pushed body buffer.
        if (_jspx_eval_c_if_0 != 0) {
            do {
                out.write("\n\t\t\t\t\t\t\t\t\t\t\t\t\t<tr>\n\t\t\t\t\t\t\t\t\t\t\t\t");
                final int evalDoAfterBody = _jspx_th_c_if_0.doAfterBody();
                if (evalDoAfterBody != 2) {
                    break;
                }
            } while (true);
        }
        if (_jspx_th_c_if_0.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }
        this._jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_0);
        return false;
    }

    // Chooses the cell background for the current disk; the when and otherwise helpers each store
    // a colour in s_col_bgcolor, which _jspx_meth_c_out_4 reads later in the same pass.
    private boolean _jspx_meth_c_choose_0(final javax.servlet.jsp.tagext.JspTag _jspx_th_logic_iterate_6, final PageContext pageContext) throws Throwable {
        final JspWriter out = pageContext.getOut();
        final org.apache.taglibs.standard.tag.common.core.ChooseTag _jspx_th_c_choose_0 = (org.apache.taglibs.standard.tag.common.core.ChooseTag) this._jspx_tagPool_c_choose.get(org.apache.taglibs.standard.tag.common.core.ChooseTag.class);
        _jspx_th_c_choose_0.setPageContext(pageContext);
        _jspx_th_c_choose_0.setParent((Tag) _jspx_th_logic_iterate_6);
        final int _jspx_eval_c_choose_0 = _jspx_th_c_choose_0.doStartTag();
        if (_jspx_eval_c_choose_0 != 0) {
            do {
                out.write("\n                                        \t\t\t");
                if (this._jspx_meth_c_when_0((javax.servlet.jsp.tagext.JspTag) _jspx_th_c_choose_0, pageContext)) {
                    return true;
                }
                out.write("\n                                        \t\t\t");
                if (this._jspx_meth_c_otherwise_0((javax.servlet.jsp.tagext.JspTag) _jspx_th_c_choose_0, pageContext)) {
                    return true;
                }
                out.write("\n                                    \t\t\t");
                final int evalDoAfterBody = _jspx_th_c_choose_0.doAfterBody();
                if (evalDoAfterBody != 2) {
                    break;
                }
            } while (true);
        }
        if (_jspx_th_c_choose_0.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }
        this._jspx_tagPool_c_choose.reuse(_jspx_th_c_choose_0);
        return false;
    }

    // Even i_col_color picks the alternate colour: counts 0, 2, 4 get colour.table.row.bg2 and 1,
    // 3, 5 get colour.table.row.bg. Because the counter keeps rising across rows and 8 is even,
    // every row starts on the same colour and the shading forms vertical stripes.
    private boolean _jspx_meth_c_when_0(final javax.servlet.jsp.tagext.JspTag _jspx_th_c_choose_0, final PageContext pageContext) throws Throwable {
        final JspWriter out = pageContext.getOut();
        final org.apache.taglibs.standard.tag.rt.core.WhenTag _jspx_th_c_when_0 = (org.apache.taglibs.standard.tag.rt.core.WhenTag) this._jspx_tagPool_c_when_test.get(org.apache.taglibs.standard.tag.rt.core.WhenTag.class);
        _jspx_th_c_when_0.setPageContext(pageContext);
        _jspx_th_c_when_0.setParent((Tag) _jspx_th_c_choose_0);
        _jspx_th_c_when_0.setTest((Boolean) PageContextImpl.proprietaryEvaluate("${i_col_color % 2 == 0}", java.lang.Boolean.class, (PageContext) pageContext, null, false));
        final int _jspx_eval_c_when_0 = _jspx_th_c_when_0.doStartTag();
        if (_jspx_eval_c_when_0 != 0) {
            do {
                out.write("\n                                            \t\t\t");
                if (this._jspx_meth_c_set_10((javax.servlet.jsp.tagext.JspTag) _jspx_th_c_when_0, pageContext)) {
                    return true;
                }
                out.write("\n                                        \t\t\t");
                final int evalDoAfterBody = _jspx_th_c_when_0.doAfterBody();
                if (evalDoAfterBody != 2) {
                    break;
                }
            } while (true);
        }
        if (_jspx_th_c_when_0.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }
        this._jspx_tagPool_c_when_test.reuse(_jspx_th_c_when_0);
        return false;
    }

    // Stores the text of key colour.table.row.bg2 in s_col_bgcolor by capturing the message into a
    // pushed body buffer, overwriting the value left by the previous disk.
    private boolean _jspx_meth_c_set_10(final javax.servlet.jsp.tagext.JspTag _jspx_th_c_when_0, final PageContext pageContext) throws Throwable {
        pageContext.getOut();
        final org.apache.taglibs.standard.tag.rt.core.SetTag _jspx_th_c_set_10 = (org.apache.taglibs.standard.tag.rt.core.SetTag) this._jspx_tagPool_c_set_var.get(org.apache.taglibs.standard.tag.rt.core.SetTag.class);
        _jspx_th_c_set_10.setPageContext(pageContext);
        _jspx_th_c_set_10.setParent((Tag) _jspx_th_c_when_0);
        _jspx_th_c_set_10.setVar("s_col_bgcolor");
        final int _jspx_eval_c_set_10 = _jspx_th_c_set_10.doStartTag();
        if (_jspx_eval_c_set_10 != Tag.SKIP_BODY) {
            if (_jspx_eval_c_set_10 != Tag.EVAL_BODY_INCLUDE) {
                _jspx_th_c_set_10.setBodyContent(pageContext.pushBody());
                _jspx_th_c_set_10.doInitBody();
            }
            do {
                if (this._jspx_meth_bean_message_14((javax.servlet.jsp.tagext.JspTag) _jspx_th_c_set_10, pageContext)) {
                    return true;
                }
                final int evalDoAfterBody = _jspx_th_c_set_10.doAfterBody();
                if (evalDoAfterBody != 2) {
                    break;
                }
            } while (true);
            if (_jspx_eval_c_set_10 != Tag.EVAL_BODY_INCLUDE) {
                pageContext.popBody();
            }
        }
        if (_jspx_th_c_set_10.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }
        this._jspx_tagPool_c_set_var.reuse(_jspx_th_c_set_10);
        return false;
    }

    // Supplies colour.table.row.bg2 from the default bundle as the c:set body.
    private boolean _jspx_meth_bean_message_14(final javax.servlet.jsp.tagext.JspTag _jspx_th_c_set_10, final PageContext pageContext) throws Throwable {
        pageContext.getOut();
        org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_14 = (org.apache.struts.taglib.bean.MessageTag) this._jspx_tagPool_bean_message_key_nobody.get(org.apache.struts.taglib.bean.MessageTag.class);
        _jspx_th_bean_message_14.setPageContext(pageContext);
        _jspx_th_bean_message_14.setParent((Tag) _jspx_th_c_set_10);
        _jspx_th_bean_message_14.setKey("colour.table.row.bg2");
        _jspx_th_bean_message_14.doStartTag();
        if (_jspx_th_bean_message_14.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }
        this._jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_14);
        return false;
    }

    // Runs only when the preceding when test failed, that is for odd i_col_color, because the
    // enclosing c:choose lets one branch run.
    private boolean _jspx_meth_c_otherwise_0(final javax.servlet.jsp.tagext.JspTag _jspx_th_c_choose_0, final PageContext pageContext) throws Throwable {
        final JspWriter out = pageContext.getOut();
        final org.apache.taglibs.standard.tag.common.core.OtherwiseTag _jspx_th_c_otherwise_0 = (org.apache.taglibs.standard.tag.common.core.OtherwiseTag) this._jspx_tagPool_c_otherwise.get(org.apache.taglibs.standard.tag.common.core.OtherwiseTag.class);
        _jspx_th_c_otherwise_0.setPageContext(pageContext);
        _jspx_th_c_otherwise_0.setParent((Tag) _jspx_th_c_choose_0);
        final int _jspx_eval_c_otherwise_0 = _jspx_th_c_otherwise_0.doStartTag();
        if (_jspx_eval_c_otherwise_0 != 0) {
            do {
                out.write("\n                                            \t\t\t");
                if (this._jspx_meth_c_set_11((javax.servlet.jsp.tagext.JspTag) _jspx_th_c_otherwise_0, pageContext)) {
                    return true;
                }
                out.write("\n                                        \t\t\t");
                final int evalDoAfterBody = _jspx_th_c_otherwise_0.doAfterBody();
                if (evalDoAfterBody != 2) {
                    break;
                }
            } while (true);
        }
        if (_jspx_th_c_otherwise_0.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }
        this._jspx_tagPool_c_otherwise.reuse(_jspx_th_c_otherwise_0);
        return false;
    }

    // Stores the text of key colour.table.row.bg in s_col_bgcolor for odd-numbered cells.
    private boolean _jspx_meth_c_set_11(final javax.servlet.jsp.tagext.JspTag _jspx_th_c_otherwise_0, final PageContext pageContext) throws Throwable {
        pageContext.getOut();
        final org.apache.taglibs.standard.tag.rt.core.SetTag _jspx_th_c_set_11 = (org.apache.taglibs.standard.tag.rt.core.SetTag) this._jspx_tagPool_c_set_var.get(org.apache.taglibs.standard.tag.rt.core.SetTag.class);
        _jspx_th_c_set_11.setPageContext(pageContext);
        _jspx_th_c_set_11.setParent((Tag) _jspx_th_c_otherwise_0);
        _jspx_th_c_set_11.setVar("s_col_bgcolor");
        final int _jspx_eval_c_set_11 = _jspx_th_c_set_11.doStartTag();
        if (_jspx_eval_c_set_11 != Tag.SKIP_BODY) {
            if (_jspx_eval_c_set_11 != Tag.EVAL_BODY_INCLUDE) {
                _jspx_th_c_set_11.setBodyContent(pageContext.pushBody());
                _jspx_th_c_set_11.doInitBody();
            }
            do {
                if (this._jspx_meth_bean_message_15((javax.servlet.jsp.tagext.JspTag) _jspx_th_c_set_11, pageContext)) {
                    return true;
                }
                final int evalDoAfterBody = _jspx_th_c_set_11.doAfterBody();
                if (evalDoAfterBody != 2) {
                    break;
                }
            } while (true);
            if (_jspx_eval_c_set_11 != Tag.EVAL_BODY_INCLUDE) {
                pageContext.popBody();
            }
        }
        if (_jspx_th_c_set_11.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }
        this._jspx_tagPool_c_set_var.reuse(_jspx_th_c_set_11);
        return false;
    }

    // Supplies colour.table.row.bg from the default bundle as the c:set body.
    private boolean _jspx_meth_bean_message_15(final javax.servlet.jsp.tagext.JspTag _jspx_th_c_set_11, final PageContext pageContext) throws Throwable {
        pageContext.getOut();
        org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_15 = (org.apache.struts.taglib.bean.MessageTag) this._jspx_tagPool_bean_message_key_nobody.get(org.apache.struts.taglib.bean.MessageTag.class);
        _jspx_th_bean_message_15.setPageContext(pageContext);
        _jspx_th_bean_message_15.setParent((Tag) _jspx_th_c_set_11);
        _jspx_th_bean_message_15.setKey("colour.table.row.bg");
        _jspx_th_bean_message_15.doStartTag();
        if (_jspx_th_bean_message_15.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }
        this._jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_15);
        return false;
    }

    // Chooses the location label for the current disk and stores it in disk_internal, which
    // _jspx_meth_c_out_8 writes under the disk image.
    private boolean _jspx_meth_c_choose_1(final javax.servlet.jsp.tagext.JspTag _jspx_th_logic_iterate_6, final PageContext pageContext) throws Throwable {
        final JspWriter out = pageContext.getOut();
        final org.apache.taglibs.standard.tag.common.core.ChooseTag _jspx_th_c_choose_1 = (org.apache.taglibs.standard.tag.common.core.ChooseTag) this._jspx_tagPool_c_choose.get(org.apache.taglibs.standard.tag.common.core.ChooseTag.class);
        _jspx_th_c_choose_1.setPageContext(pageContext);
        _jspx_th_c_choose_1.setParent((Tag) _jspx_th_logic_iterate_6);
        final int _jspx_eval_c_choose_1 = _jspx_th_c_choose_1.doStartTag();
        if (_jspx_eval_c_choose_1 != 0) {
            do {
                out.write("\n\t\t\t\t\t\t\t\t\t\t\t\t\t");
                if (this._jspx_meth_c_when_1((javax.servlet.jsp.tagext.JspTag) _jspx_th_c_choose_1, pageContext)) {
                    return true;
                }
                out.write("\n\t\t\t\t\t\t\t\t\t\t\t\t\t");
                if (this._jspx_meth_c_otherwise_1((javax.servlet.jsp.tagext.JspTag) _jspx_th_c_choose_1, pageContext)) {
                    return true;
                }
                out.write("\n\t\t\t\t\t\t\t\t\t\t\t\t");
                final int evalDoAfterBody = _jspx_th_c_choose_1.doAfterBody();
                if (evalDoAfterBody != 2) {
                    break;
                }
            } while (true);
        }
        if (_jspx_th_c_choose_1.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }
        this._jspx_tagPool_c_choose.reuse(_jspx_th_c_choose_1);
        return false;
    }

    // The test compares x_d.diskInternal with the string 1 using EL equality, so a property value
    // of "1" or the number 1 both select the internal label; anything else, including null, falls
    // to the otherwise branch.
    private boolean _jspx_meth_c_when_1(final javax.servlet.jsp.tagext.JspTag _jspx_th_c_choose_1, final PageContext pageContext) throws Throwable {
        final JspWriter out = pageContext.getOut();
        final org.apache.taglibs.standard.tag.rt.core.WhenTag _jspx_th_c_when_1 = (org.apache.taglibs.standard.tag.rt.core.WhenTag) this._jspx_tagPool_c_when_test.get(org.apache.taglibs.standard.tag.rt.core.WhenTag.class);
        _jspx_th_c_when_1.setPageContext(pageContext);
        _jspx_th_c_when_1.setParent((Tag) _jspx_th_c_choose_1);
        _jspx_th_c_when_1.setTest((Boolean) PageContextImpl.proprietaryEvaluate("${x_d.diskInternal eq '1'}", java.lang.Boolean.class, (PageContext) pageContext, null, false));
        final int _jspx_eval_c_when_1 = _jspx_th_c_when_1.doStartTag();
        if (_jspx_eval_c_when_1 != 0) {
            do {
                out.write("\n\t\t\t\t\t\t\t\t\t\t\t\t\t\t");
                if (this._jspx_meth_c_set_12((javax.servlet.jsp.tagext.JspTag) _jspx_th_c_when_1, pageContext)) {
                    return true;
                }
                out.write("\n\t\t\t\t\t\t\t\t\t\t\t\t\t");
                final int evalDoAfterBody = _jspx_th_c_when_1.doAfterBody();
                if (evalDoAfterBody != 2) {
                    break;
                }
            } while (true);
        }
        if (_jspx_th_c_when_1.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }
        this._jspx_tagPool_c_when_test.reuse(_jspx_th_c_when_1);
        return false;
    }

    // Captures the text of key label.dev.disk.internal from the messages bundle into
    // disk_internal.
    private boolean _jspx_meth_c_set_12(final javax.servlet.jsp.tagext.JspTag _jspx_th_c_when_1, final PageContext pageContext) throws Throwable {
        pageContext.getOut();
        final org.apache.taglibs.standard.tag.rt.core.SetTag _jspx_th_c_set_12 = (org.apache.taglibs.standard.tag.rt.core.SetTag) this._jspx_tagPool_c_set_var.get(org.apache.taglibs.standard.tag.rt.core.SetTag.class);
        _jspx_th_c_set_12.setPageContext(pageContext);
        _jspx_th_c_set_12.setParent((Tag) _jspx_th_c_when_1);
        _jspx_th_c_set_12.setVar("disk_internal");
        final int _jspx_eval_c_set_12 = _jspx_th_c_set_12.doStartTag();
        if (_jspx_eval_c_set_12 != Tag.SKIP_BODY) {
            if (_jspx_eval_c_set_12 != Tag.EVAL_BODY_INCLUDE) {
                _jspx_th_c_set_12.setBodyContent(pageContext.pushBody());
                _jspx_th_c_set_12.doInitBody();
            }
            do {
                if (this._jspx_meth_bean_message_16((javax.servlet.jsp.tagext.JspTag) _jspx_th_c_set_12, pageContext)) {
                    return true;
                }
                final int evalDoAfterBody = _jspx_th_c_set_12.doAfterBody();
                if (evalDoAfterBody != 2) {
                    break;
                }
            } while (true);
            if (_jspx_eval_c_set_12 != Tag.EVAL_BODY_INCLUDE) {
                pageContext.popBody();
            }
        }
        if (_jspx_th_c_set_12.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }
        this._jspx_tagPool_c_set_var.reuse(_jspx_th_c_set_12);
        return false;
    }

    // Supplies label.dev.disk.internal as the c:set body.
    private boolean _jspx_meth_bean_message_16(final javax.servlet.jsp.tagext.JspTag _jspx_th_c_set_12, final PageContext pageContext) throws Throwable {
        pageContext.getOut();
        org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_16 = (org.apache.struts.taglib.bean.MessageTag) this._jspx_tagPool_bean_message_key_bundle_nobody.get(org.apache.struts.taglib.bean.MessageTag.class);
        _jspx_th_bean_message_16.setPageContext(pageContext);
        _jspx_th_bean_message_16.setParent((Tag) _jspx_th_c_set_12);
        _jspx_th_bean_message_16.setKey("label.dev.disk.internal");
        _jspx_th_bean_message_16.setBundle("messages");
        _jspx_th_bean_message_16.doStartTag();
        if (_jspx_th_bean_message_16.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }
        this._jspx_tagPool_bean_message_key_bundle_nobody.reuse(_jspx_th_bean_message_16);
        return false;
    }

    // Runs for every disk whose diskInternal is not 1, setting the external label instead.
    private boolean _jspx_meth_c_otherwise_1(final javax.servlet.jsp.tagext.JspTag _jspx_th_c_choose_1, final PageContext pageContext) throws Throwable {
        final JspWriter out = pageContext.getOut();
        final org.apache.taglibs.standard.tag.common.core.OtherwiseTag _jspx_th_c_otherwise_1 = (org.apache.taglibs.standard.tag.common.core.OtherwiseTag) this._jspx_tagPool_c_otherwise.get(org.apache.taglibs.standard.tag.common.core.OtherwiseTag.class);
        _jspx_th_c_otherwise_1.setPageContext(pageContext);
        _jspx_th_c_otherwise_1.setParent((Tag) _jspx_th_c_choose_1);
        final int _jspx_eval_c_otherwise_1 = _jspx_th_c_otherwise_1.doStartTag();
        if (_jspx_eval_c_otherwise_1 != 0) {
            do {
                out.write("\n\t\t\t\t\t\t\t\t\t\t\t\t\t\t");
                if (this._jspx_meth_c_set_13((javax.servlet.jsp.tagext.JspTag) _jspx_th_c_otherwise_1, pageContext)) {
                    return true;
                }
                out.write("\n\t\t\t\t\t\t\t\t\t\t\t\t\t");
                final int evalDoAfterBody = _jspx_th_c_otherwise_1.doAfterBody();
                if (evalDoAfterBody != 2) {
                    break;
                }
            } while (true);
        }
        if (_jspx_th_c_otherwise_1.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }
        this._jspx_tagPool_c_otherwise.reuse(_jspx_th_c_otherwise_1);
        return false;
    }

    // Captures the text of key label.dev.disk.external into disk_internal, so the variable holds
    // the external label despite its name.
    private boolean _jspx_meth_c_set_13(final javax.servlet.jsp.tagext.JspTag _jspx_th_c_otherwise_1, final PageContext pageContext) throws Throwable {
        pageContext.getOut();
        final org.apache.taglibs.standard.tag.rt.core.SetTag _jspx_th_c_set_13 = (org.apache.taglibs.standard.tag.rt.core.SetTag) this._jspx_tagPool_c_set_var.get(org.apache.taglibs.standard.tag.rt.core.SetTag.class);
        _jspx_th_c_set_13.setPageContext(pageContext);
        _jspx_th_c_set_13.setParent((Tag) _jspx_th_c_otherwise_1);
        _jspx_th_c_set_13.setVar("disk_internal");
        final int _jspx_eval_c_set_13 = _jspx_th_c_set_13.doStartTag();
        if (_jspx_eval_c_set_13 != Tag.SKIP_BODY) {
            if (_jspx_eval_c_set_13 != Tag.EVAL_BODY_INCLUDE) {
                _jspx_th_c_set_13.setBodyContent(pageContext.pushBody());
                _jspx_th_c_set_13.doInitBody();
            }
            do {
                if (this._jspx_meth_bean_message_17((javax.servlet.jsp.tagext.JspTag) _jspx_th_c_set_13, pageContext)) {
                    return true;
                }
                final int evalDoAfterBody = _jspx_th_c_set_13.doAfterBody();
                if (evalDoAfterBody != 2) {
                    break;
                }
            } while (true);
            if (_jspx_eval_c_set_13 != Tag.EVAL_BODY_INCLUDE) {
                pageContext.popBody();
            }
        }
        if (_jspx_th_c_set_13.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }
        this._jspx_tagPool_c_set_var.reuse(_jspx_th_c_set_13);
        return false;
    }

    // Supplies label.dev.disk.external as the c:set body.
    private boolean _jspx_meth_bean_message_17(final javax.servlet.jsp.tagext.JspTag _jspx_th_c_set_13, final PageContext pageContext) throws Throwable {
        pageContext.getOut();
        org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_17 = (org.apache.struts.taglib.bean.MessageTag) this._jspx_tagPool_bean_message_key_bundle_nobody.get(org.apache.struts.taglib.bean.MessageTag.class);
        _jspx_th_bean_message_17.setPageContext(pageContext);
        _jspx_th_bean_message_17.setParent((Tag) _jspx_th_c_set_13);
        _jspx_th_bean_message_17.setKey("label.dev.disk.external");
        _jspx_th_bean_message_17.setBundle("messages");
        _jspx_th_bean_message_17.doStartTag();
        if (_jspx_th_bean_message_17.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }
        this._jspx_tagPool_bean_message_key_bundle_nobody.reuse(_jspx_th_bean_message_17);
        return false;
    }

    // Resets s_popup_text to an opening table tag at the start of each disk's tooltip, so rows
    // appended for the previous disk do not carry over.
    private boolean _jspx_meth_c_set_14(final javax.servlet.jsp.tagext.JspTag _jspx_th_logic_iterate_6, final PageContext pageContext) throws Throwable {
        pageContext.getOut();
        final org.apache.taglibs.standard.tag.rt.core.SetTag _jspx_th_c_set_14 = (org.apache.taglibs.standard.tag.rt.core.SetTag) this._jspx_tagPool_c_set_var_value_nobody.get(org.apache.taglibs.standard.tag.rt.core.SetTag.class);
        _jspx_th_c_set_14.setPageContext(pageContext);
        _jspx_th_c_set_14.setParent((Tag) _jspx_th_logic_iterate_6);
        _jspx_th_c_set_14.setVar("s_popup_text");
        _jspx_th_c_set_14.setValue("<table cellpadding=2 cellspacing=2>");
        _jspx_th_c_set_14.doStartTag();
        if (_jspx_th_c_set_14.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }
        this._jspx_tagPool_c_set_var_value_nobody.reuse(_jspx_th_c_set_14);
        return false;
    }

    // Appends a device row to s_popup_text: the body writes the current value, then a row with the
    // tool.tips.spList.device label and the escaped disk label, and c:set stores the whole body as
    // the new value.
    private boolean _jspx_meth_c_set_15(final javax.servlet.jsp.tagext.JspTag _jspx_th_logic_iterate_6, final PageContext pageContext) throws Throwable {
        JspWriter out = pageContext.getOut();
        final org.apache.taglibs.standard.tag.rt.core.SetTag _jspx_th_c_set_15 = (org.apache.taglibs.standard.tag.rt.core.SetTag) this._jspx_tagPool_c_set_var.get(org.apache.taglibs.standard.tag.rt.core.SetTag.class);
        _jspx_th_c_set_15.setPageContext(pageContext);
        _jspx_th_c_set_15.setParent((Tag) _jspx_th_logic_iterate_6);
        _jspx_th_c_set_15.setVar("s_popup_text");
        final int _jspx_eval_c_set_15 = _jspx_th_c_set_15.doStartTag();
        if (_jspx_eval_c_set_15 != Tag.SKIP_BODY) {
            if (_jspx_eval_c_set_15 != Tag.EVAL_BODY_INCLUDE) {
                out = pageContext.pushBody();
                _jspx_th_c_set_15.setBodyContent((BodyContent) out);
                _jspx_th_c_set_15.doInitBody();
            }
            do {
                // The old value is read while the body runs, before doEndTag replaces it, which is
                // what makes this an append.
                out.write((String) PageContextImpl.proprietaryEvaluate("${s_popup_text}", java.lang.String.class, (PageContext) pageContext, null, false));
                out.write("<tr><td><b>");
                if (this._jspx_meth_bean_message_18((javax.servlet.jsp.tagext.JspTag) _jspx_th_c_set_15, pageContext)) {
                    return true;
                }
                out.write("</b></td><td>");
                // The disk label is HTML-escaped before it enters the tooltip markup.
                out.write(escapeHtml((String) PageContextImpl.proprietaryEvaluate("${x_d.diskLabel}", java.lang.String.class, (PageContext) pageContext, null, false)));
                out.write("</td></tr>");
                final int evalDoAfterBody = _jspx_th_c_set_15.doAfterBody();
                if (evalDoAfterBody != 2) {
                    break;
                }
            } while (true);
            if (_jspx_eval_c_set_15 != Tag.EVAL_BODY_INCLUDE) {
                out = pageContext.popBody();
            }
        }
        if (_jspx_th_c_set_15.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }
        this._jspx_tagPool_c_set_var.reuse(_jspx_th_c_set_15);
        return false;
    }

    // Writes the device row's bold heading from key tool.tips.spList.device in the messages
    // bundle.
    private boolean _jspx_meth_bean_message_18(final javax.servlet.jsp.tagext.JspTag _jspx_th_c_set_15, final PageContext pageContext) throws Throwable {
        pageContext.getOut();
        org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_18 = (org.apache.struts.taglib.bean.MessageTag) this._jspx_tagPool_bean_message_key_bundle_nobody.get(org.apache.struts.taglib.bean.MessageTag.class);
        _jspx_th_bean_message_18.setPageContext(pageContext);
        _jspx_th_bean_message_18.setParent((Tag) _jspx_th_c_set_15);
        _jspx_th_bean_message_18.setKey("tool.tips.spList.device");
        _jspx_th_bean_message_18.setBundle("messages");
        _jspx_th_bean_message_18.doStartTag();
        if (_jspx_th_bean_message_18.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }
        this._jspx_tagPool_bean_message_key_bundle_nobody.reuse(_jspx_th_bean_message_18);
        return false;
    }

    // Appends a status row to s_popup_text in the same way, with the tool.tips.spList.status
    // heading and the escaped x_d.diskStatusV value.
    private boolean _jspx_meth_c_set_16(final javax.servlet.jsp.tagext.JspTag _jspx_th_logic_iterate_6, final PageContext pageContext) throws Throwable {
        JspWriter out = pageContext.getOut();
        final org.apache.taglibs.standard.tag.rt.core.SetTag _jspx_th_c_set_16 = (org.apache.taglibs.standard.tag.rt.core.SetTag) this._jspx_tagPool_c_set_var.get(org.apache.taglibs.standard.tag.rt.core.SetTag.class);
        _jspx_th_c_set_16.setPageContext(pageContext);
        _jspx_th_c_set_16.setParent((Tag) _jspx_th_logic_iterate_6);
        _jspx_th_c_set_16.setVar("s_popup_text");
        final int _jspx_eval_c_set_16 = _jspx_th_c_set_16.doStartTag();
        if (_jspx_eval_c_set_16 != Tag.SKIP_BODY) {
            if (_jspx_eval_c_set_16 != Tag.EVAL_BODY_INCLUDE) {
                out = pageContext.pushBody();
                _jspx_th_c_set_16.setBodyContent((BodyContent) out);
                _jspx_th_c_set_16.doInitBody();
            }
            do {
                out.write((String) PageContextImpl.proprietaryEvaluate("${s_popup_text}", java.lang.String.class, (PageContext) pageContext, null, false));
                out.write("<tr><td><b>");
                if (this._jspx_meth_bean_message_19((javax.servlet.jsp.tagext.JspTag) _jspx_th_c_set_16, pageContext)) {
                    return true;
                }
                out.write("</b></td><td>");
                out.write(escapeHtml((String) PageContextImpl.proprietaryEvaluate("${x_d.diskStatusV}", java.lang.String.class, (PageContext) pageContext, null, false)));
                out.write("</td></tr>");
                final int evalDoAfterBody = _jspx_th_c_set_16.doAfterBody();
                if (evalDoAfterBody != 2) {
                    break;
                }
            } while (true);
            if (_jspx_eval_c_set_16 != Tag.EVAL_BODY_INCLUDE) {
                out = pageContext.popBody();
            }
        }
        if (_jspx_th_c_set_16.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }
        this._jspx_tagPool_c_set_var.reuse(_jspx_th_c_set_16);
        return false;
    }

    // Writes the status row's heading from key tool.tips.spList.status in the messages bundle.
    private boolean _jspx_meth_bean_message_19(final javax.servlet.jsp.tagext.JspTag _jspx_th_c_set_16, final PageContext pageContext) throws Throwable {
        pageContext.getOut();
        org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_19 = (org.apache.struts.taglib.bean.MessageTag) this._jspx_tagPool_bean_message_key_bundle_nobody.get(org.apache.struts.taglib.bean.MessageTag.class);
        _jspx_th_bean_message_19.setPageContext(pageContext);
        _jspx_th_bean_message_19.setParent((Tag) _jspx_th_c_set_16);
        _jspx_th_bean_message_19.setKey("tool.tips.spList.status");
        _jspx_th_bean_message_19.setBundle("messages");
        _jspx_th_bean_message_19.doStartTag();
        if (_jspx_th_bean_message_19.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }
        this._jspx_tagPool_bean_message_key_bundle_nobody.reuse(_jspx_th_bean_message_19);
        return false;
    }

    // Closes the tooltip table, so s_popup_text ends as the opening table tag, the device row, the
    // status row and a closing table tag.
    private boolean _jspx_meth_c_set_17(final javax.servlet.jsp.tagext.JspTag _jspx_th_logic_iterate_6, final PageContext pageContext) throws Throwable {
        pageContext.getOut();
        final org.apache.taglibs.standard.tag.rt.core.SetTag _jspx_th_c_set_17 = (org.apache.taglibs.standard.tag.rt.core.SetTag) this._jspx_tagPool_c_set_var_value_nobody.get(org.apache.taglibs.standard.tag.rt.core.SetTag.class);
        _jspx_th_c_set_17.setPageContext(pageContext);
        _jspx_th_c_set_17.setParent((Tag) _jspx_th_logic_iterate_6);
        _jspx_th_c_set_17.setVar("s_popup_text");
        // The expression mixes a variable and literal text, so EL evaluates it as string
        // concatenation: whatever s_popup_text holds with the closing table tag appended.
        _jspx_th_c_set_17.setValue(PageContextImpl.proprietaryEvaluate("${s_popup_text}</table>", java.lang.Object.class, (PageContext) pageContext, null, false));
        _jspx_th_c_set_17.doStartTag();
        if (_jspx_th_c_set_17.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }
        this._jspx_tagPool_c_set_var_value_nobody.reuse(_jspx_th_c_set_17);
        return false;
    }

    // Writes s_data_col_width as the disk cell's width, the same 11.0 used by the heading cell and
    // the blank padding cells.
    private boolean _jspx_meth_c_out_3(final javax.servlet.jsp.tagext.JspTag _jspx_th_logic_iterate_6, final PageContext pageContext) throws Throwable {
        pageContext.getOut();
        final org.apache.taglibs.standard.tag.rt.core.OutTag _jspx_th_c_out_3 = (org.apache.taglibs.standard.tag.rt.core.OutTag) this._jspx_tagPool_c_out_value_nobody.get(org.apache.taglibs.standard.tag.rt.core.OutTag.class);
        _jspx_th_c_out_3.setPageContext(pageContext);
        _jspx_th_c_out_3.setParent((Tag) _jspx_th_logic_iterate_6);
        _jspx_th_c_out_3.setValue(PageContextImpl.proprietaryEvaluate("${s_data_col_width}", java.lang.Object.class, (PageContext) pageContext, null, false));
        _jspx_th_c_out_3.doStartTag();
        if (_jspx_th_c_out_3.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }
        this._jspx_tagPool_c_out_value_nobody.reuse(_jspx_th_c_out_3);
        return false;
    }

    // Writes the colour chosen by c_choose_0 in this pass; c:out reads s_col_bgcolor as it stands
    // now, so the choose must run before this call.
    private boolean _jspx_meth_c_out_4(final javax.servlet.jsp.tagext.JspTag _jspx_th_logic_iterate_6, final PageContext pageContext) throws Throwable {
        pageContext.getOut();
        final org.apache.taglibs.standard.tag.rt.core.OutTag _jspx_th_c_out_4 = (org.apache.taglibs.standard.tag.rt.core.OutTag) this._jspx_tagPool_c_out_value_nobody.get(org.apache.taglibs.standard.tag.rt.core.OutTag.class);
        _jspx_th_c_out_4.setPageContext(pageContext);
        _jspx_th_c_out_4.setParent((Tag) _jspx_th_logic_iterate_6);
        _jspx_th_c_out_4.setValue(PageContextImpl.proprietaryEvaluate("${s_col_bgcolor}", java.lang.Object.class, (PageContext) pageContext, null, false));
        _jspx_th_c_out_4.doStartTag();
        if (_jspx_th_c_out_4.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }
        this._jspx_tagPool_c_out_value_nobody.reuse(_jspx_th_c_out_4);
        return false;
    }

    // Writes the disk cell font colour from key colour.table.font in the default bundle.
    private boolean _jspx_meth_bean_message_20(final javax.servlet.jsp.tagext.JspTag _jspx_th_logic_iterate_6, final PageContext pageContext) throws Throwable {
        pageContext.getOut();
        org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_20 = (org.apache.struts.taglib.bean.MessageTag) this._jspx_tagPool_bean_message_key_nobody.get(org.apache.struts.taglib.bean.MessageTag.class);
        _jspx_th_bean_message_20.setPageContext(pageContext);
        _jspx_th_bean_message_20.setParent((Tag) _jspx_th_logic_iterate_6);
        _jspx_th_bean_message_20.setKey("colour.table.font");
        _jspx_th_bean_message_20.doStartTag();
        if (_jspx_th_bean_message_20.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }
        this._jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_20);
        return false;
    }

    // Renders a checkbox for the form bean's selectedDisks property with this disk's device as its
    // value; Struts marks it checked when selectedDisks already contains that value, and
    // submitting sends every checked device under selectedDisks.
    private boolean _jspx_meth_html_multibox_0(final javax.servlet.jsp.tagext.JspTag _jspx_th_logic_iterate_6, final PageContext pageContext) throws Throwable {
        pageContext.getOut();
        final org.apache.struts.taglib.html.MultiboxTag _jspx_th_html_multibox_0 = (org.apache.struts.taglib.html.MultiboxTag) this._jspx_tagPool_html_multibox_value_property_nobody.get(org.apache.struts.taglib.html.MultiboxTag.class);
        _jspx_th_html_multibox_0.setPageContext(pageContext);
        _jspx_th_html_multibox_0.setParent((Tag) _jspx_th_logic_iterate_6);
        _jspx_th_html_multibox_0.setValue((String) PageContextImpl.proprietaryEvaluate("${x_d.diskDevice}", java.lang.String.class, (PageContext) pageContext, null, false));
        _jspx_th_html_multibox_0.setProperty("selectedDisks");
        _jspx_th_html_multibox_0.doStartTag();
        if (_jspx_th_html_multibox_0.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }
        this._jspx_tagPool_html_multibox_value_property_nobody.reuse(_jspx_th_html_multibox_0);
        return false;
    }

    // Builds a link to DevDisk.do with DEV and REF parameters and, because var is set, stores it
    // in page variable my_url instead of writing it; c:param values are URL-encoded when the URL
    // is built.
    private boolean _jspx_meth_c_url_0(final javax.servlet.jsp.tagext.JspTag _jspx_th_logic_iterate_6, final PageContext pageContext) throws Throwable {
        JspWriter out = pageContext.getOut();
        final org.apache.taglibs.standard.tag.rt.core.UrlTag _jspx_th_c_url_0 = (org.apache.taglibs.standard.tag.rt.core.UrlTag) this._jspx_tagPool_c_url_var_value.get(org.apache.taglibs.standard.tag.rt.core.UrlTag.class);
        _jspx_th_c_url_0.setPageContext(pageContext);
        _jspx_th_c_url_0.setParent((Tag) _jspx_th_logic_iterate_6);
        _jspx_th_c_url_0.setVar("my_url");
        _jspx_th_c_url_0.setValue("DevDisk.do");
        final int _jspx_eval_c_url_0 = _jspx_th_c_url_0.doStartTag();
        if (_jspx_eval_c_url_0 != Tag.SKIP_BODY) {
            if (_jspx_eval_c_url_0 != Tag.EVAL_BODY_INCLUDE) {
                out = pageContext.pushBody();
                _jspx_th_c_url_0.setBodyContent((BodyContent) out);
                _jspx_th_c_url_0.doInitBody();
            }
            do {
                out.write("\n                                            \t\t\t\t\t");
                // The two c:param children register their parameters with this url tag as parent,
                // so they must run inside its body before doEndTag builds the final string.
                if (this._jspx_meth_c_param_0((javax.servlet.jsp.tagext.JspTag) _jspx_th_c_url_0, pageContext)) {
                    return true;
                }
                out.write("\n                                            \t\t\t\t\t");
                if (this._jspx_meth_c_param_1((javax.servlet.jsp.tagext.JspTag) _jspx_th_c_url_0, pageContext)) {
                    return true;
                }
                out.write("\n                                        \t\t\t\t\t");
                final int evalDoAfterBody = _jspx_th_c_url_0.doAfterBody();
                if (evalDoAfterBody != 2) {
                    break;
                }
            } while (true);
            if (_jspx_eval_c_url_0 != Tag.EVAL_BODY_INCLUDE) {
                out = pageContext.popBody();
            }
        }
        if (_jspx_th_c_url_0.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }
        this._jspx_tagPool_c_url_var_value.reuse(_jspx_th_c_url_0);
        return false;
    }

    // Adds DEV with the current disk's device, the same value the checkbox submits.
    private boolean _jspx_meth_c_param_0(final javax.servlet.jsp.tagext.JspTag _jspx_th_c_url_0, final PageContext pageContext) throws Throwable {
        pageContext.getOut();
        final org.apache.taglibs.standard.tag.rt.core.ParamTag _jspx_th_c_param_0 = (org.apache.taglibs.standard.tag.rt.core.ParamTag) this._jspx_tagPool_c_param_value_name_nobody.get(org.apache.taglibs.standard.tag.rt.core.ParamTag.class);
        _jspx_th_c_param_0.setPageContext(pageContext);
        _jspx_th_c_param_0.setParent((Tag) _jspx_th_c_url_0);
        _jspx_th_c_param_0.setName("DEV");
        _jspx_th_c_param_0.setValue((String) PageContextImpl.proprietaryEvaluate("${x_d.diskDevice}", java.lang.String.class, (PageContext) pageContext, null, false));
        _jspx_th_c_param_0.doStartTag();
        if (_jspx_th_c_param_0.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }
        this._jspx_tagPool_c_param_value_name_nobody.reuse(_jspx_th_c_param_0);
        return false;
    }

    // Adds REF with the constant value DevSpare.do.
    private boolean _jspx_meth_c_param_1(final javax.servlet.jsp.tagext.JspTag _jspx_th_c_url_0, final PageContext pageContext) throws Throwable {
        pageContext.getOut();
        final org.apache.taglibs.standard.tag.rt.core.ParamTag _jspx_th_c_param_1 = (org.apache.taglibs.standard.tag.rt.core.ParamTag) this._jspx_tagPool_c_param_value_name_nobody.get(org.apache.taglibs.standard.tag.rt.core.ParamTag.class);
        _jspx_th_c_param_1.setPageContext(pageContext);
        _jspx_th_c_param_1.setParent((Tag) _jspx_th_c_url_0);
        _jspx_th_c_param_1.setName("REF");
        _jspx_th_c_param_1.setValue("DevSpare.do");
        _jspx_th_c_param_1.doStartTag();
        if (_jspx_th_c_param_1.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }
        this._jspx_tagPool_c_param_value_name_nobody.reuse(_jspx_th_c_param_1);
        return false;
    }

    // Writes s_label as the tooltip caption; c:out looks it up through page, request, session and
    // application scopes, writes nothing when it is absent, and escapes XML characters by default.
    private boolean _jspx_meth_c_out_5(final javax.servlet.jsp.tagext.JspTag _jspx_th_logic_iterate_6, final PageContext pageContext) throws Throwable {
        pageContext.getOut();
        final org.apache.taglibs.standard.tag.rt.core.OutTag _jspx_th_c_out_5 = (org.apache.taglibs.standard.tag.rt.core.OutTag) this._jspx_tagPool_c_out_value_nobody.get(org.apache.taglibs.standard.tag.rt.core.OutTag.class);
        _jspx_th_c_out_5.setPageContext(pageContext);
        _jspx_th_c_out_5.setParent((Tag) _jspx_th_logic_iterate_6);
        _jspx_th_c_out_5.setValue(PageContextImpl.proprietaryEvaluate("${s_label}", java.lang.Object.class, (PageContext) pageContext, null, false));
        _jspx_th_c_out_5.doStartTag();
        if (_jspx_th_c_out_5.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }
        this._jspx_tagPool_c_out_value_nobody.reuse(_jspx_th_c_out_5);
        return false;
    }

    // Writes the tooltip table built in s_popup_text into the onmouseover attribute. c:out escapes
    // it, so the markup appears as entities inside the attribute, and the browser turns them back
    // into characters before the script receives the string.
    private boolean _jspx_meth_c_out_6(final javax.servlet.jsp.tagext.JspTag _jspx_th_logic_iterate_6, final PageContext pageContext) throws Throwable {
        pageContext.getOut();
        final org.apache.taglibs.standard.tag.rt.core.OutTag _jspx_th_c_out_6 = (org.apache.taglibs.standard.tag.rt.core.OutTag) this._jspx_tagPool_c_out_value_nobody.get(org.apache.taglibs.standard.tag.rt.core.OutTag.class);
        _jspx_th_c_out_6.setPageContext(pageContext);
        _jspx_th_c_out_6.setParent((Tag) _jspx_th_logic_iterate_6);
        _jspx_th_c_out_6.setValue(PageContextImpl.proprietaryEvaluate("${s_popup_text}", java.lang.Object.class, (PageContext) pageContext, null, false));
        _jspx_th_c_out_6.doStartTag();
        if (_jspx_th_c_out_6.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }
        this._jspx_tagPool_c_out_value_nobody.reuse(_jspx_th_c_out_6);
        return false;
    }

    // Writes my_url into the onclick attribute; c:out escapes the ampersand between the two
    // parameters, which the browser decodes again when it reads the attribute.
    private boolean _jspx_meth_c_out_7(final javax.servlet.jsp.tagext.JspTag _jspx_th_logic_iterate_6, final PageContext pageContext) throws Throwable {
        pageContext.getOut();
        final org.apache.taglibs.standard.tag.rt.core.OutTag _jspx_th_c_out_7 = (org.apache.taglibs.standard.tag.rt.core.OutTag) this._jspx_tagPool_c_out_value_nobody.get(org.apache.taglibs.standard.tag.rt.core.OutTag.class);
        _jspx_th_c_out_7.setPageContext(pageContext);
        _jspx_th_c_out_7.setParent((Tag) _jspx_th_logic_iterate_6);
        _jspx_th_c_out_7.setValue(PageContextImpl.proprietaryEvaluate("${my_url}", java.lang.Object.class, (PageContext) pageContext, null, false));
        _jspx_th_c_out_7.doStartTag();
        if (_jspx_th_c_out_7.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }
        this._jspx_tagPool_c_out_value_nobody.reuse(_jspx_th_c_out_7);
        return false;
    }

    // Writes disk_internal, the internal or external label chosen for this disk.
    private boolean _jspx_meth_c_out_8(final javax.servlet.jsp.tagext.JspTag _jspx_th_logic_iterate_6, final PageContext pageContext) throws Throwable {
        pageContext.getOut();
        final org.apache.taglibs.standard.tag.rt.core.OutTag _jspx_th_c_out_8 = (org.apache.taglibs.standard.tag.rt.core.OutTag) this._jspx_tagPool_c_out_value_nobody.get(org.apache.taglibs.standard.tag.rt.core.OutTag.class);
        _jspx_th_c_out_8.setPageContext(pageContext);
        _jspx_th_c_out_8.setParent((Tag) _jspx_th_logic_iterate_6);
        _jspx_th_c_out_8.setValue(PageContextImpl.proprietaryEvaluate("${disk_internal}", java.lang.Object.class, (PageContext) pageContext, null, false));
        _jspx_th_c_out_8.doStartTag();
        if (_jspx_th_c_out_8.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }
        this._jspx_tagPool_c_out_value_nobody.reuse(_jspx_th_c_out_8);
        return false;
    }

    // Writes type and label only when x_d.diskLabel is not an empty string. A null label also
    // passes, because EL treats null as unequal to an empty string, and then c:out writes nothing
    // for the label after the type.
    private boolean _jspx_meth_c_if_1(final javax.servlet.jsp.tagext.JspTag _jspx_th_logic_iterate_6, final PageContext pageContext) throws Throwable {
        final JspWriter out = pageContext.getOut();
        final org.apache.taglibs.standard.tag.rt.core.IfTag _jspx_th_c_if_1 = (org.apache.taglibs.standard.tag.rt.core.IfTag) this._jspx_tagPool_c_if_test.get(org.apache.taglibs.standard.tag.rt.core.IfTag.class);
        _jspx_th_c_if_1.setPageContext(pageContext);
        _jspx_th_c_if_1.setParent((Tag) _jspx_th_logic_iterate_6);
        _jspx_th_c_if_1.setTest((Boolean) PageContextImpl.proprietaryEvaluate("${x_d.diskLabel != ''}", java.lang.Boolean.class, (PageContext) pageContext, null, false));
        final int _jspx_eval_c_if_1 = _jspx_th_c_if_1.doStartTag();
        if (_jspx_eval_c_if_1 != 0) {
            do {
                if (this._jspx_meth_c_out_9((javax.servlet.jsp.tagext.JspTag) _jspx_th_c_if_1, pageContext)) {
                    return true;
                }
                out.write("&nbsp;");
                if (this._jspx_meth_c_out_10((javax.servlet.jsp.tagext.JspTag) _jspx_th_c_if_1, pageContext)) {
                    return true;
                }
                final int evalDoAfterBody = _jspx_th_c_if_1.doAfterBody();
                if (evalDoAfterBody != 2) {
                    break;
                }
            } while (true);
        }
        if (_jspx_th_c_if_1.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }
        this._jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_1);
        return false;
    }

    // Writes x_d.diskType, escaped by c:out, ahead of the non-breaking space.
    private boolean _jspx_meth_c_out_9(final javax.servlet.jsp.tagext.JspTag _jspx_th_c_if_1, final PageContext pageContext) throws Throwable {
        pageContext.getOut();
        final org.apache.taglibs.standard.tag.rt.core.OutTag _jspx_th_c_out_9 = (org.apache.taglibs.standard.tag.rt.core.OutTag) this._jspx_tagPool_c_out_value_nobody.get(org.apache.taglibs.standard.tag.rt.core.OutTag.class);
        _jspx_th_c_out_9.setPageContext(pageContext);
        _jspx_th_c_out_9.setParent((Tag) _jspx_th_c_if_1);
        _jspx_th_c_out_9.setValue(PageContextImpl.proprietaryEvaluate("${x_d.diskType}", java.lang.Object.class, (PageContext) pageContext, null, false));
        _jspx_th_c_out_9.doStartTag();
        if (_jspx_th_c_out_9.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }
        this._jspx_tagPool_c_out_value_nobody.reuse(_jspx_th_c_out_9);
        return false;
    }

    // Writes x_d.diskLabel, escaped by c:out, after the non-breaking space.
    private boolean _jspx_meth_c_out_10(final javax.servlet.jsp.tagext.JspTag _jspx_th_c_if_1, final PageContext pageContext) throws Throwable {
        pageContext.getOut();
        final org.apache.taglibs.standard.tag.rt.core.OutTag _jspx_th_c_out_10 = (org.apache.taglibs.standard.tag.rt.core.OutTag) this._jspx_tagPool_c_out_value_nobody.get(org.apache.taglibs.standard.tag.rt.core.OutTag.class);
        _jspx_th_c_out_10.setPageContext(pageContext);
        _jspx_th_c_out_10.setParent((Tag) _jspx_th_c_if_1);
        _jspx_th_c_out_10.setValue(PageContextImpl.proprietaryEvaluate("${x_d.diskLabel}", java.lang.Object.class, (PageContext) pageContext, null, false));
        _jspx_th_c_out_10.doStartTag();
        if (_jspx_th_c_out_10.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }
        this._jspx_tagPool_c_out_value_nobody.reuse(_jspx_th_c_out_10);
        return false;
    }

    // Advances the colour counter by one per disk; the padding cells after the loop keep advancing
    // it, so shading continues across the blank cells.
    private boolean _jspx_meth_c_set_18(final javax.servlet.jsp.tagext.JspTag _jspx_th_logic_iterate_6, final PageContext pageContext) throws Throwable {
        pageContext.getOut();
        final org.apache.taglibs.standard.tag.rt.core.SetTag _jspx_th_c_set_18 = (org.apache.taglibs.standard.tag.rt.core.SetTag) this._jspx_tagPool_c_set_var_value_nobody.get(org.apache.taglibs.standard.tag.rt.core.SetTag.class);
        _jspx_th_c_set_18.setPageContext(pageContext);
        _jspx_th_c_set_18.setParent((Tag) _jspx_th_logic_iterate_6);
        _jspx_th_c_set_18.setVar("i_col_color");
        _jspx_th_c_set_18.setValue(PageContextImpl.proprietaryEvaluate("${i_col_color + 1}", java.lang.Object.class, (PageContext) pageContext, null, false));
        _jspx_th_c_set_18.doStartTag();
        if (_jspx_th_c_set_18.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }
        this._jspx_tagPool_c_set_var_value_nobody.reuse(_jspx_th_c_set_18);
        return false;
    }

    // Advances i_disk by one per disk, so after the loop it equals the number of disks listed: 11
    // disks leave i_disk at 11.
    private boolean _jspx_meth_c_set_19(final javax.servlet.jsp.tagext.JspTag _jspx_th_logic_iterate_6, final PageContext pageContext) throws Throwable {
        pageContext.getOut();
        final org.apache.taglibs.standard.tag.rt.core.SetTag _jspx_th_c_set_19 = (org.apache.taglibs.standard.tag.rt.core.SetTag) this._jspx_tagPool_c_set_var_value_nobody.get(org.apache.taglibs.standard.tag.rt.core.SetTag.class);
        _jspx_th_c_set_19.setPageContext(pageContext);
        _jspx_th_c_set_19.setParent((Tag) _jspx_th_logic_iterate_6);
        _jspx_th_c_set_19.setVar("i_disk");
        _jspx_th_c_set_19.setValue(PageContextImpl.proprietaryEvaluate("${i_disk + 1}", java.lang.Object.class, (PageContext) pageContext, null, false));
        _jspx_th_c_set_19.doStartTag();
        if (_jspx_th_c_set_19.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }
        this._jspx_tagPool_c_set_var_value_nobody.reuse(_jspx_th_c_set_19);
        return false;
    }

    // Closes the row after every n_max_cols-th disk: with 8 columns, index 7 gives (7 + 1) % 8 = 0
    // and closes the first row, and index 15 closes the second.
    private boolean _jspx_meth_c_if_2(final javax.servlet.jsp.tagext.JspTag _jspx_th_logic_iterate_6, final PageContext pageContext) throws Throwable {
        final JspWriter out = pageContext.getOut();
        final org.apache.taglibs.standard.tag.rt.core.IfTag _jspx_th_c_if_2 = (org.apache.taglibs.standard.tag.rt.core.IfTag) this._jspx_tagPool_c_if_test.get(org.apache.taglibs.standard.tag.rt.core.IfTag.class);
        _jspx_th_c_if_2.setPageContext(pageContext);
        _jspx_th_c_if_2.setParent((Tag) _jspx_th_logic_iterate_6);
        _jspx_th_c_if_2.setTest((Boolean) PageContextImpl.proprietaryEvaluate("${(diskIndex + 1 ) % n_max_cols eq 0 }", java.lang.Boolean.class, (PageContext) pageContext, null, false));
        final int _jspx_eval_c_if_2 = _jspx_th_c_if_2.doStartTag();
        if (_jspx_eval_c_if_2 != 0) {
            do {
                // After closing the row, a zero-height spacer row spanning n_max_cols + 1 columns
                // (9) separates grid rows, coloured with colour.body.bg.
                out.write("\n\t\t\t\t\t\t\t\t\t\t\t\t\t</tr>\n\t\t\t\t\t\t\t\t\t\t\t\t\t<tr height=\"0\"><td colspan='");
                if (this._jspx_meth_c_out_11((javax.servlet.jsp.tagext.JspTag) _jspx_th_c_if_2, pageContext)) {
                    return true;
                }
                out.write("' bgcolor=\"");
                if (this._jspx_meth_bean_message_21((javax.servlet.jsp.tagext.JspTag) _jspx_th_c_if_2, pageContext)) {
                    return true;
                }
                out.write("\" ></td></tr>\n\t\t\t\t\t\t\t\t\t\t\t\t");
                final int evalDoAfterBody = _jspx_th_c_if_2.doAfterBody();
                if (evalDoAfterBody != 2) {
                    break;
                }
            } while (true);
        }
        if (_jspx_th_c_if_2.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }
        this._jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_2);
        return false;
    }

    // Writes n_max_cols + 1, 9 with the current setting, as the spacer row's colspan.
    private boolean _jspx_meth_c_out_11(final javax.servlet.jsp.tagext.JspTag _jspx_th_c_if_2, final PageContext pageContext) throws Throwable {
        pageContext.getOut();
        final org.apache.taglibs.standard.tag.rt.core.OutTag _jspx_th_c_out_11 = (org.apache.taglibs.standard.tag.rt.core.OutTag) this._jspx_tagPool_c_out_value_nobody.get(org.apache.taglibs.standard.tag.rt.core.OutTag.class);
        _jspx_th_c_out_11.setPageContext(pageContext);
        _jspx_th_c_out_11.setParent((Tag) _jspx_th_c_if_2);
        _jspx_th_c_out_11.setValue(PageContextImpl.proprietaryEvaluate("${n_max_cols + 1}", java.lang.Object.class, (PageContext) pageContext, null, false));
        _jspx_th_c_out_11.doStartTag();
        if (_jspx_th_c_out_11.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }
        this._jspx_tagPool_c_out_value_nobody.reuse(_jspx_th_c_out_11);
        return false;
    }

    // Writes the spacer row background from key colour.body.bg in the default bundle.
    private boolean _jspx_meth_bean_message_21(final javax.servlet.jsp.tagext.JspTag _jspx_th_c_if_2, final PageContext pageContext) throws Throwable {
        pageContext.getOut();
        org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_21 = (org.apache.struts.taglib.bean.MessageTag) this._jspx_tagPool_bean_message_key_nobody.get(org.apache.struts.taglib.bean.MessageTag.class);
        _jspx_th_bean_message_21.setPageContext(pageContext);
        _jspx_th_bean_message_21.setParent((Tag) _jspx_th_c_if_2);
        _jspx_th_bean_message_21.setKey("colour.body.bg");
        _jspx_th_bean_message_21.doStartTag();
        if (_jspx_th_bean_message_21.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }
        this._jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_21);
        return false;
    }

    // Pads the last row only when it is partly filled: 11 disks give 11 % 8 = 3, so padding runs;
    // 16 disks give 0 and nothing is written, as c_if_2 already closed that row. An empty list
    // also gives 0, so no stray closing tag appears.
    private boolean _jspx_meth_c_if_3(final javax.servlet.jsp.tagext.JspTag _jspx_th_html_form_0, final PageContext pageContext) throws Throwable {
        final JspWriter out = pageContext.getOut();
        final org.apache.taglibs.standard.tag.rt.core.IfTag _jspx_th_c_if_3 = (org.apache.taglibs.standard.tag.rt.core.IfTag) this._jspx_tagPool_c_if_test.get(org.apache.taglibs.standard.tag.rt.core.IfTag.class);
        _jspx_th_c_if_3.setPageContext(pageContext);
        _jspx_th_c_if_3.setParent((Tag) _jspx_th_html_form_0);
        _jspx_th_c_if_3.setTest((Boolean) PageContextImpl.proprietaryEvaluate("${i_disk % n_max_cols ne 0 }", java.lang.Boolean.class, (PageContext) pageContext, null, false));
        final int _jspx_eval_c_if_3 = _jspx_th_c_if_3.doStartTag();
        if (_jspx_eval_c_if_3 != 0) {
            do {
                out.write("\n                                \t\t\t\t");
                if (this._jspx_meth_c_forEach_0((javax.servlet.jsp.tagext.JspTag) _jspx_th_c_if_3, pageContext)) {
                    return true;
                }
                // The row closed here was opened by c_if_0 and never closed by c_if_2, because its
                // last index plus one was not a multiple of n_max_cols.
                out.write("\n                                \n                                \t\t\t\t</tr>\n                                \t\t\t");
                final int evalDoAfterBody = _jspx_th_c_if_3.doAfterBody();
                if (evalDoAfterBody != 2) {
                    break;
                }
            } while (true);
        }
        if (_jspx_th_c_if_3.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }
        this._jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_3);
        return false;
    }

    // Writes one blank cell per missing position in the last row, each with the width and shading
    // of a disk cell.
    private boolean _jspx_meth_c_forEach_0(final javax.servlet.jsp.tagext.JspTag _jspx_th_c_if_3, final PageContext pageContext) throws Throwable {
        final JspWriter out = pageContext.getOut();
        final org.apache.taglibs.standard.tag.rt.core.ForEachTag _jspx_th_c_forEach_0 = (org.apache.taglibs.standard.tag.rt.core.ForEachTag) this._jspx_tagPool_c_forEach_var_step_end_begin.get(org.apache.taglibs.standard.tag.rt.core.ForEachTag.class);
        _jspx_th_c_forEach_0.setPageContext(pageContext);
        _jspx_th_c_forEach_0.setParent((Tag) _jspx_th_c_if_3);
        _jspx_th_c_forEach_0.setVar("iBlank");
        _jspx_th_c_forEach_0.setBegin(1);
        // The count of blank cells is n_max_cols minus the cells used: 11 disks use 3 cells of the
        // last row, so the loop runs from 1 to 8 - 3 = 5. The enclosing test keeps the result
        // between 1 and 7.
        _jspx_th_c_forEach_0.setEnd((Integer) PageContextImpl.proprietaryEvaluate("${n_max_cols - (i_disk % n_max_cols)  }", java.lang.Integer.class, (PageContext) pageContext, null, false));
        _jspx_th_c_forEach_0.setStep(1);
        // A one-element array acts as a counter that nested helpers can change: they raise it when
        // they push a body buffer and lower it after popping, so the catch block knows how many
        // buffers are still open.
        final int[] _jspx_push_body_count_c_forEach_0 = {
                0};
        try {
            final int _jspx_eval_c_forEach_0 = _jspx_th_c_forEach_0.doStartTag();
            if (_jspx_eval_c_forEach_0 != 0) {
                do {
                    out.write("\n\n                                    \t\t\t\t");
                    if (this._jspx_meth_c_choose_2((javax.servlet.jsp.tagext.JspTag) _jspx_th_c_forEach_0, pageContext, _jspx_push_body_count_c_forEach_0)) {
                        return true;
                    }
                    out.write("\n\n                                    \t\t\t\t<td width='");
                    if (this._jspx_meth_c_out_12((javax.servlet.jsp.tagext.JspTag) _jspx_th_c_forEach_0, pageContext, _jspx_push_body_count_c_forEach_0)) {
                        return true;
                    }
                    out.write("%' align=\"center\" valign=\"top\" bgcolor=\"");
                    if (this._jspx_meth_c_out_13((javax.servlet.jsp.tagext.JspTag) _jspx_th_c_forEach_0, pageContext, _jspx_push_body_count_c_forEach_0)) {
                        return true;
                    }
                    out.write("\">\n                                        \t\t\t\t&nbsp;\n                                    \t\t\t\t</td>\n\n                                    \t\t\t\t");
                    if (this._jspx_meth_c_set_22((javax.servlet.jsp.tagext.JspTag) _jspx_th_c_forEach_0, pageContext, _jspx_push_body_count_c_forEach_0)) {
                        return true;
                    }
                    out.write("\n\n                                \t\t\t\t");
                    final int evalDoAfterBody = _jspx_th_c_forEach_0.doAfterBody();
                    if (evalDoAfterBody != 2) {
                        break;
                    }
                } while (true);
            }
            if (_jspx_th_c_forEach_0.doEndTag() == Tag.SKIP_PAGE) {
                return true;
            }
            return false;
        }
        catch (final Throwable _jspx_exception) {
            // Pops every body buffer a nested tag left pushed when the exception hit, so the page
            // writer stack is back to its state before the loop.
            while (_jspx_push_body_count_c_forEach_0[0]-- > 0) {
                pageContext.popBody();
            }
            // The exception is passed to the forEach handler's doCatch, which decides whether it
            // propagates to _jspService.
            _jspx_th_c_forEach_0.doCatch(_jspx_exception);
        }
        finally {
            // doFinally and the return to the pool run on every path out of this method, including
            // a SKIP_PAGE return and an exception.
            _jspx_th_c_forEach_0.doFinally();
            this._jspx_tagPool_c_forEach_var_step_end_begin.reuse(_jspx_th_c_forEach_0);
        }
        // Reached only when doCatch returns without throwing, in which case the page continues.
        return false;
    }

    // Chooses the blank cell's colour with the same even and odd rule as real disk cells, reading
    // the i_col_color value left by the previous cell.
    private boolean _jspx_meth_c_choose_2(final javax.servlet.jsp.tagext.JspTag _jspx_th_c_forEach_0, final PageContext pageContext, final int[] _jspx_push_body_count_c_forEach_0) throws Throwable {
        final JspWriter out = pageContext.getOut();
        final org.apache.taglibs.standard.tag.common.core.ChooseTag _jspx_th_c_choose_2 = (org.apache.taglibs.standard.tag.common.core.ChooseTag) this._jspx_tagPool_c_choose.get(org.apache.taglibs.standard.tag.common.core.ChooseTag.class);
        _jspx_th_c_choose_2.setPageContext(pageContext);
        _jspx_th_c_choose_2.setParent((Tag) _jspx_th_c_forEach_0);
        final int _jspx_eval_c_choose_2 = _jspx_th_c_choose_2.doStartTag();
        if (_jspx_eval_c_choose_2 != 0) {
            do {
                out.write("\n                                        \t\t\t\t");
                if (this._jspx_meth_c_when_2((javax.servlet.jsp.tagext.JspTag) _jspx_th_c_choose_2, pageContext, _jspx_push_body_count_c_forEach_0)) {
                    return true;
                }
                out.write("\n                                        \t\t\t\t");
                if (this._jspx_meth_c_otherwise_2((javax.servlet.jsp.tagext.JspTag) _jspx_th_c_choose_2, pageContext, _jspx_push_body_count_c_forEach_0)) {
                    return true;
                }
                out.write("\n                                    \t\t\t\t");
                final int evalDoAfterBody = _jspx_th_c_choose_2.doAfterBody();
                if (evalDoAfterBody != 2) {
                    break;
                }
            } while (true);
        }
        if (_jspx_th_c_choose_2.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }
        this._jspx_tagPool_c_choose.reuse(_jspx_th_c_choose_2);
        return false;
    }

    // Even i_col_color selects colour.table.row.bg2 for the blank cell, the same rule as
    // _jspx_meth_c_when_0.
    private boolean _jspx_meth_c_when_2(final javax.servlet.jsp.tagext.JspTag _jspx_th_c_choose_2, final PageContext pageContext, final int[] _jspx_push_body_count_c_forEach_0) throws Throwable {
        final JspWriter out = pageContext.getOut();
        final org.apache.taglibs.standard.tag.rt.core.WhenTag _jspx_th_c_when_2 = (org.apache.taglibs.standard.tag.rt.core.WhenTag) this._jspx_tagPool_c_when_test.get(org.apache.taglibs.standard.tag.rt.core.WhenTag.class);
        _jspx_th_c_when_2.setPageContext(pageContext);
        _jspx_th_c_when_2.setParent((Tag) _jspx_th_c_choose_2);
        _jspx_th_c_when_2.setTest((Boolean) PageContextImpl.proprietaryEvaluate("${i_col_color % 2 == 0}", java.lang.Boolean.class, (PageContext) pageContext, null, false));
        final int _jspx_eval_c_when_2 = _jspx_th_c_when_2.doStartTag();
        if (_jspx_eval_c_when_2 != 0) {
            do {
                out.write("\n                                            \t\t\t\t");
                if (this._jspx_meth_c_set_20((javax.servlet.jsp.tagext.JspTag) _jspx_th_c_when_2, pageContext, _jspx_push_body_count_c_forEach_0)) {
                    return true;
                }
                out.write("\n                                        \t\t\t\t");
                final int evalDoAfterBody = _jspx_th_c_when_2.doAfterBody();
                if (evalDoAfterBody != 2) {
                    break;
                }
            } while (true);
        }
        if (_jspx_th_c_when_2.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }
        this._jspx_tagPool_c_when_test.reuse(_jspx_th_c_when_2);
        return false;
    }

    // Captures colour.table.row.bg2 into s_col_bgcolor, raising the shared counter while its body
    // buffer is pushed.
    private boolean _jspx_meth_c_set_20(final javax.servlet.jsp.tagext.JspTag _jspx_th_c_when_2, final PageContext pageContext, final int[] _jspx_push_body_count_c_forEach_0) throws Throwable {
        pageContext.getOut();
        final org.apache.taglibs.standard.tag.rt.core.SetTag _jspx_th_c_set_20 = (org.apache.taglibs.standard.tag.rt.core.SetTag) this._jspx_tagPool_c_set_var.get(org.apache.taglibs.standard.tag.rt.core.SetTag.class);
        _jspx_th_c_set_20.setPageContext(pageContext);
        _jspx_th_c_set_20.setParent((Tag) _jspx_th_c_when_2);
        _jspx_th_c_set_20.setVar("s_col_bgcolor");
        final int _jspx_eval_c_set_20 = _jspx_th_c_set_20.doStartTag();
        if (_jspx_eval_c_set_20 != Tag.SKIP_BODY) {
            if (_jspx_eval_c_set_20 != Tag.EVAL_BODY_INCLUDE) {
                final BodyContent content = pageContext.pushBody();
                // The counter rises right after the push, so if the nested message tag throws, the
                // forEach catch block knows this buffer is still open and pops it.
                _jspx_push_body_count_c_forEach_0[0]++;
                _jspx_th_c_set_20.setBodyContent(content);
                _jspx_th_c_set_20.doInitBody();
            }
            do {
                if (this._jspx_meth_bean_message_22((javax.servlet.jsp.tagext.JspTag) _jspx_th_c_set_20, pageContext, _jspx_push_body_count_c_forEach_0)) {
                    return true;
                }
                final int evalDoAfterBody = _jspx_th_c_set_20.doAfterBody();
                if (evalDoAfterBody != 2) {
                    break;
                }
            } while (true);
            if (_jspx_eval_c_set_20 != Tag.EVAL_BODY_INCLUDE) {
                pageContext.popBody();
            }
            // The counter falls once the buffer has been popped, so it returns to the value it had
            // before this tag.
            _jspx_push_body_count_c_forEach_0[0]--;
        }
        if (_jspx_th_c_set_20.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }
        this._jspx_tagPool_c_set_var.reuse(_jspx_th_c_set_20);
        return false;
    }

    // Supplies colour.table.row.bg2 from the default bundle as the c:set body inside the padding
    // loop.
    private boolean _jspx_meth_bean_message_22(final javax.servlet.jsp.tagext.JspTag _jspx_th_c_set_20, final PageContext pageContext, final int[] _jspx_push_body_count_c_forEach_0) throws Throwable {
        pageContext.getOut();
        org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_22 = (org.apache.struts.taglib.bean.MessageTag) this._jspx_tagPool_bean_message_key_nobody.get(org.apache.struts.taglib.bean.MessageTag.class);
        _jspx_th_bean_message_22.setPageContext(pageContext);
        _jspx_th_bean_message_22.setParent((Tag) _jspx_th_c_set_20);
        _jspx_th_bean_message_22.setKey("colour.table.row.bg2");
        _jspx_th_bean_message_22.doStartTag();
        if (_jspx_th_bean_message_22.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }
        this._jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_22);
        return false;
    }

    // Runs for odd i_col_color in a blank cell, selecting the plain row colour.
    private boolean _jspx_meth_c_otherwise_2(final javax.servlet.jsp.tagext.JspTag _jspx_th_c_choose_2, final PageContext pageContext, final int[] _jspx_push_body_count_c_forEach_0) throws Throwable {
        final JspWriter out = pageContext.getOut();
        final org.apache.taglibs.standard.tag.common.core.OtherwiseTag _jspx_th_c_otherwise_2 = (org.apache.taglibs.standard.tag.common.core.OtherwiseTag) this._jspx_tagPool_c_otherwise.get(org.apache.taglibs.standard.tag.common.core.OtherwiseTag.class);
        _jspx_th_c_otherwise_2.setPageContext(pageContext);
        _jspx_th_c_otherwise_2.setParent((Tag) _jspx_th_c_choose_2);
        final int _jspx_eval_c_otherwise_2 = _jspx_th_c_otherwise_2.doStartTag();
        if (_jspx_eval_c_otherwise_2 != 0) {
            do {
                out.write("\n                                            \t\t\t\t");
                if (this._jspx_meth_c_set_21((javax.servlet.jsp.tagext.JspTag) _jspx_th_c_otherwise_2, pageContext, _jspx_push_body_count_c_forEach_0)) {
                    return true;
                }
                out.write("\n                                        \t\t\t\t");
                final int evalDoAfterBody = _jspx_th_c_otherwise_2.doAfterBody();
                if (evalDoAfterBody != 2) {
                    break;
                }
            } while (true);
        }
        if (_jspx_th_c_otherwise_2.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }
        this._jspx_tagPool_c_otherwise.reuse(_jspx_th_c_otherwise_2);
        return false;
    }

    // Captures colour.table.row.bg into s_col_bgcolor, tracking its pushed body in the shared
    // counter like _jspx_meth_c_set_20.
    private boolean _jspx_meth_c_set_21(final javax.servlet.jsp.tagext.JspTag _jspx_th_c_otherwise_2, final PageContext pageContext, final int[] _jspx_push_body_count_c_forEach_0) throws Throwable {
        pageContext.getOut();
        final org.apache.taglibs.standard.tag.rt.core.SetTag _jspx_th_c_set_21 = (org.apache.taglibs.standard.tag.rt.core.SetTag) this._jspx_tagPool_c_set_var.get(org.apache.taglibs.standard.tag.rt.core.SetTag.class);
        _jspx_th_c_set_21.setPageContext(pageContext);
        _jspx_th_c_set_21.setParent((Tag) _jspx_th_c_otherwise_2);
        _jspx_th_c_set_21.setVar("s_col_bgcolor");
        final int _jspx_eval_c_set_21 = _jspx_th_c_set_21.doStartTag();
        if (_jspx_eval_c_set_21 != Tag.SKIP_BODY) {
            if (_jspx_eval_c_set_21 != Tag.EVAL_BODY_INCLUDE) {
                final BodyContent content = pageContext.pushBody();
                _jspx_push_body_count_c_forEach_0[0]++;
                _jspx_th_c_set_21.setBodyContent(content);
                _jspx_th_c_set_21.doInitBody();
            }
            do {
                if (this._jspx_meth_bean_message_23((javax.servlet.jsp.tagext.JspTag) _jspx_th_c_set_21, pageContext, _jspx_push_body_count_c_forEach_0)) {
                    return true;
                }
                final int evalDoAfterBody = _jspx_th_c_set_21.doAfterBody();
                if (evalDoAfterBody != 2) {
                    break;
                }
            } while (true);
            if (_jspx_eval_c_set_21 != Tag.EVAL_BODY_INCLUDE) {
                pageContext.popBody();
            }
            _jspx_push_body_count_c_forEach_0[0]--;
        }
        if (_jspx_th_c_set_21.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }
        this._jspx_tagPool_c_set_var.reuse(_jspx_th_c_set_21);
        return false;
    }

    // Supplies colour.table.row.bg as the c:set body inside the padding loop.
    private boolean _jspx_meth_bean_message_23(final javax.servlet.jsp.tagext.JspTag _jspx_th_c_set_21, final PageContext pageContext, final int[] _jspx_push_body_count_c_forEach_0) throws Throwable {
        pageContext.getOut();
        org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_23 = (org.apache.struts.taglib.bean.MessageTag) this._jspx_tagPool_bean_message_key_nobody.get(org.apache.struts.taglib.bean.MessageTag.class);
        _jspx_th_bean_message_23.setPageContext(pageContext);
        _jspx_th_bean_message_23.setParent((Tag) _jspx_th_c_set_21);
        _jspx_th_bean_message_23.setKey("colour.table.row.bg");
        _jspx_th_bean_message_23.doStartTag();
        if (_jspx_th_bean_message_23.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }
        this._jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_23);
        return false;
    }

    // Writes s_data_col_width as the blank cell's width, matching the disk cells so the columns
    // line up.
    private boolean _jspx_meth_c_out_12(final javax.servlet.jsp.tagext.JspTag _jspx_th_c_forEach_0, final PageContext pageContext, final int[] _jspx_push_body_count_c_forEach_0) throws Throwable {
        pageContext.getOut();
        final org.apache.taglibs.standard.tag.rt.core.OutTag _jspx_th_c_out_12 = (org.apache.taglibs.standard.tag.rt.core.OutTag) this._jspx_tagPool_c_out_value_nobody.get(org.apache.taglibs.standard.tag.rt.core.OutTag.class);
        _jspx_th_c_out_12.setPageContext(pageContext);
        _jspx_th_c_out_12.setParent((Tag) _jspx_th_c_forEach_0);
        _jspx_th_c_out_12.setValue(PageContextImpl.proprietaryEvaluate("${s_data_col_width}", java.lang.Object.class, (PageContext) pageContext, null, false));
        _jspx_th_c_out_12.doStartTag();
        if (_jspx_th_c_out_12.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }
        this._jspx_tagPool_c_out_value_nobody.reuse(_jspx_th_c_out_12);
        return false;
    }

    // Writes the colour chosen by c_choose_2 for this blank cell.
    private boolean _jspx_meth_c_out_13(final javax.servlet.jsp.tagext.JspTag _jspx_th_c_forEach_0, final PageContext pageContext, final int[] _jspx_push_body_count_c_forEach_0) throws Throwable {
        pageContext.getOut();
        final org.apache.taglibs.standard.tag.rt.core.OutTag _jspx_th_c_out_13 = (org.apache.taglibs.standard.tag.rt.core.OutTag) this._jspx_tagPool_c_out_value_nobody.get(org.apache.taglibs.standard.tag.rt.core.OutTag.class);
        _jspx_th_c_out_13.setPageContext(pageContext);
        _jspx_th_c_out_13.setParent((Tag) _jspx_th_c_forEach_0);
        _jspx_th_c_out_13.setValue(PageContextImpl.proprietaryEvaluate("${s_col_bgcolor}", java.lang.Object.class, (PageContext) pageContext, null, false));
        _jspx_th_c_out_13.doStartTag();
        if (_jspx_th_c_out_13.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }
        this._jspx_tagPool_c_out_value_nobody.reuse(_jspx_th_c_out_13);
        return false;
    }

    // Advances i_col_color after each blank cell, so a second blank cell takes the other colour.
    private boolean _jspx_meth_c_set_22(final javax.servlet.jsp.tagext.JspTag _jspx_th_c_forEach_0, final PageContext pageContext, final int[] _jspx_push_body_count_c_forEach_0) throws Throwable {
        pageContext.getOut();
        final org.apache.taglibs.standard.tag.rt.core.SetTag _jspx_th_c_set_22 = (org.apache.taglibs.standard.tag.rt.core.SetTag) this._jspx_tagPool_c_set_var_value_nobody.get(org.apache.taglibs.standard.tag.rt.core.SetTag.class);
        _jspx_th_c_set_22.setPageContext(pageContext);
        _jspx_th_c_set_22.setParent((Tag) _jspx_th_c_forEach_0);
        _jspx_th_c_set_22.setVar("i_col_color");
        _jspx_th_c_set_22.setValue(PageContextImpl.proprietaryEvaluate("${i_col_color + 1}", java.lang.Object.class, (PageContext) pageContext, null, false));
        _jspx_th_c_set_22.doStartTag();
        if (_jspx_th_c_set_22.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }
        this._jspx_tagPool_c_set_var_value_nobody.reuse(_jspx_th_c_set_22);
        return false;
    }

    // Writes n_max_cols + 2, 10 with the current setting, as the colspan of the button row.
    private boolean _jspx_meth_c_out_14(final javax.servlet.jsp.tagext.JspTag _jspx_th_html_form_0, final PageContext pageContext) throws Throwable {
        pageContext.getOut();
        final org.apache.taglibs.standard.tag.rt.core.OutTag _jspx_th_c_out_14 = (org.apache.taglibs.standard.tag.rt.core.OutTag) this._jspx_tagPool_c_out_value_nobody.get(org.apache.taglibs.standard.tag.rt.core.OutTag.class);
        _jspx_th_c_out_14.setPageContext(pageContext);
        _jspx_th_c_out_14.setParent((Tag) _jspx_th_html_form_0);
        _jspx_th_c_out_14.setValue(PageContextImpl.proprietaryEvaluate("${n_max_cols + 2}", java.lang.Object.class, (PageContext) pageContext, null, false));
        _jspx_th_c_out_14.doStartTag();
        if (_jspx_th_c_out_14.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }
        this._jspx_tagPool_c_out_value_nobody.reuse(_jspx_th_c_out_14);
        return false;
    }

    // Writes the text of key location.button from the default bundle into the button cell's align
    // attribute.
    private boolean _jspx_meth_bean_message_24(final javax.servlet.jsp.tagext.JspTag _jspx_th_html_form_0, final PageContext pageContext) throws Throwable {
        pageContext.getOut();
        org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_24 = (org.apache.struts.taglib.bean.MessageTag) this._jspx_tagPool_bean_message_key_nobody.get(org.apache.struts.taglib.bean.MessageTag.class);
        _jspx_th_bean_message_24.setPageContext(pageContext);
        _jspx_th_bean_message_24.setParent((Tag) _jspx_th_html_form_0);
        _jspx_th_bean_message_24.setKey("location.button");
        _jspx_th_bean_message_24.doStartTag();
        if (_jspx_th_bean_message_24.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }
        this._jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_24);
        return false;
    }

    // Shows the Set button unless hiddenset equals 'ok'; when hiddenset is absent in every scope,
    // EL compares null with 'ok' as unequal, so the button is shown.
    private boolean _jspx_meth_c_if_4(final javax.servlet.jsp.tagext.JspTag _jspx_th_html_form_0, final PageContext pageContext) throws Throwable {
        final JspWriter out = pageContext.getOut();
        final org.apache.taglibs.standard.tag.rt.core.IfTag _jspx_th_c_if_4 = (org.apache.taglibs.standard.tag.rt.core.IfTag) this._jspx_tagPool_c_if_test.get(org.apache.taglibs.standard.tag.rt.core.IfTag.class);
        _jspx_th_c_if_4.setPageContext(pageContext);
        _jspx_th_c_if_4.setParent((Tag) _jspx_th_html_form_0);
        _jspx_th_c_if_4.setTest((Boolean) PageContextImpl.proprietaryEvaluate("${hiddenset ne 'ok'}", java.lang.Boolean.class, (PageContext) pageContext, null, false));
        final int _jspx_eval_c_if_4 = _jspx_th_c_if_4.doStartTag();
        if (_jspx_eval_c_if_4 != 0) {
            do {
                out.write("\n                                                <input type=\"button\" class=\"btn_common\" value=\"");
                out.write((String) PageContextImpl.proprietaryEvaluate("${setButton}", java.lang.String.class, (PageContext) pageContext, null, false));
                // Clicking sets buttonAction to set, calls showWait, submits the form and opens a
                // domTT tooltip with the hotSpares caption and the runCommand text under an
                // hourglass image.
                out.write("\"  onclick=\"this.form.buttonAction.value='set';showWait();submit();return makeTrue(domTT_activate(this, event, 'caption', '");
                out.write((String) PageContextImpl.proprietaryEvaluate("${hotSpares}", java.lang.String.class, (PageContext) pageContext, null, false));
                out.write("', 'content', '<center><img border=0 src=images/hourglass.gif><br>");
                out.write((String) PageContextImpl.proprietaryEvaluate("${runCommand}", java.lang.String.class, (PageContext) pageContext, null, false));
                out.write("</center>', 'lifetime', 180000, 'fade', 'both', 'delay', 1 ));\"/>&nbsp;\n                                            ");
                final int evalDoAfterBody = _jspx_th_c_if_4.doAfterBody();
                if (evalDoAfterBody != 2) {
                    break;
                }
            } while (true);
        }
        if (_jspx_th_c_if_4.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }
        this._jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_4);
        return false;
    }

    // Writes the current error, exposed as error by the enclosing html:messages; bean:write
    // filters HTML characters in the text by default.
    private boolean _jspx_meth_bean_write_0(final javax.servlet.jsp.tagext.JspTag _jspx_th_html_messages_9, final PageContext pageContext) throws Throwable {
        pageContext.getOut();
        final org.apache.struts.taglib.bean.WriteTag _jspx_th_bean_write_0 = (org.apache.struts.taglib.bean.WriteTag) this._jspx_tagPool_bean_write_name_nobody.get(org.apache.struts.taglib.bean.WriteTag.class);
        _jspx_th_bean_write_0.setPageContext(pageContext);
        _jspx_th_bean_write_0.setParent((Tag) _jspx_th_html_messages_9);
        _jspx_th_bean_write_0.setName("error");
        _jspx_th_bean_write_0.doStartTag();
        if (_jspx_th_bean_write_0.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }
        this._jspx_tagPool_bean_write_name_nobody.reuse(_jspx_th_bean_write_0);
        return false;
    }

    // Writes the current informational message, exposed as msg by the enclosing html:messages,
    // with bean:write's default HTML filtering.
    private boolean _jspx_meth_bean_write_1(final javax.servlet.jsp.tagext.JspTag _jspx_th_html_messages_10, final PageContext pageContext) throws Throwable {
        pageContext.getOut();
        final org.apache.struts.taglib.bean.WriteTag _jspx_th_bean_write_1 = (org.apache.struts.taglib.bean.WriteTag) this._jspx_tagPool_bean_write_name_nobody.get(org.apache.struts.taglib.bean.WriteTag.class);
        _jspx_th_bean_write_1.setPageContext(pageContext);
        _jspx_th_bean_write_1.setParent((Tag) _jspx_th_html_messages_10);
        _jspx_th_bean_write_1.setName("msg");
        _jspx_th_bean_write_1.doStartTag();
        if (_jspx_th_bean_write_1.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }
        this._jspx_tagPool_bean_write_name_nobody.reuse(_jspx_th_bean_write_1);
        return false;
    }

    // Writes an empty status_table placeholder when status is empty. Because the status block in
    // _jspService sets status to an empty string, this placeholder is written on every request.
    private boolean _jspx_meth_c_if_6(final PageContext pageContext) throws Throwable {
        final JspWriter out = pageContext.getOut();
        final org.apache.taglibs.standard.tag.rt.core.IfTag _jspx_th_c_if_6 = (org.apache.taglibs.standard.tag.rt.core.IfTag) this._jspx_tagPool_c_if_test.get(org.apache.taglibs.standard.tag.rt.core.IfTag.class);
        _jspx_th_c_if_6.setPageContext(pageContext);
        _jspx_th_c_if_6.setParent(null);
        _jspx_th_c_if_6.setTest((Boolean) PageContextImpl.proprietaryEvaluate("${empty status}", java.lang.Boolean.class, (PageContext) pageContext, null, false));
        final int _jspx_eval_c_if_6 = _jspx_th_c_if_6.doStartTag();
        if (_jspx_eval_c_if_6 != 0) {
            do {
                out.write("\n    <table id=\"status_table\"><tr><td>&nbsp;</td></tr></table>\n");
                final int evalDoAfterBody = _jspx_th_c_if_6.doAfterBody();
                if (evalDoAfterBody != 2) {
                    break;
                }
            } while (true);
        }
        if (_jspx_th_c_if_6.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }
        this._jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_6);
        return false;
    }

    // Escapes the five HTML-significant characters so a value can go into element text or a quoted
    // attribute. For example, a<b & "c" becomes a&lt;b &amp; &#034;c&#034;. A null input returns
    // null rather than an empty string, so callers that write the result must accept null.
    private static String escapeHtml(final String s) {
        if (s == null) {
            return null;
        }
        // The capacity is the input length, the exact size when nothing needs escaping; each
        // escaped character grows the builder past it.
        final StringBuilder sb = new StringBuilder(s.length());
        for (int i = 0; i < s.length(); i++) {
            final char c = s.charAt(i);
            // Only these five characters are replaced; all other characters, including non-ASCII
            // ones, are copied unchanged, so the result stays valid text for the UTF-8 response.
            switch (c) {
                case '<': sb.append("&lt;"); break;
                case '>': sb.append("&gt;"); break;
                case '&': sb.append("&amp;"); break;
                case '"': sb.append("&#034;"); break;
                case '\'': sb.append("&#039;"); break;
                default: sb.append(c);
            }
        }
        return sb.toString();
    }
}
