/*
 * Renders one step of a setup wizard: an HTML form for host name, domain name, port address and
 * netmask, gateway and DNS servers, placed inside a Tiles layout. _jspInit builds one tag-handler
 * pool per tag and attribute set. _jspService drives each tag through its life cycle and returns
 * the handler to its pool. _jspDestroy releases the pools, so init must run before any request and
 * destroy after the last one. Button labels and a gateway warning are first captured into page
 * variables. The form markup is then captured as a string and passed to the layout.
 */
package org.apache.jsp.wiz;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.SkipPageException;

import org.apache.jasper.runtime.PageContextImpl;

/**
 * Extends the Jasper HttpJspBase, which calls _jspInit once, _jspService for each request and
 * _jspDestroy on unload. Implementing JspSourceDependent lets the runtime ask, through
 * getDependants, which tag library descriptors this page depends on.
 */
public final class wiz_002dnet_jsp extends org.apache.jasper.runtime.HttpJspBase
    implements org.apache.jasper.runtime.JspSourceDependent {


    /**
     * Paths of the four tag library descriptors that the page uses. The list is static, so all
     * instances share one list, and it is filled once by the static initializer below.
     */
    private static java.util.Vector dependants;
    static {
        // A capacity of 4 matches the four entries added next, so the Vector is never resized.
        dependants = new java.util.Vector(4);
        dependants.add("/WEB-INF/struts-html.tld");
        dependants.add("/WEB-INF/struts-tiles.tld");
        dependants.add("/WEB-INF/struts-bean.tld");
        dependants.add("/WEB-INF/c.tld");
    }

    /**
     * A pool hands out and takes back tag handlers of one kind. In this file each pool is used by
     * one kind of tag with one fixed set of attribute setters, so a handler given back with reuse
     * is taken again only by code that sets the same attributes. This pool serves the three c:set
     * tags that capture page variables in _jspService.
     */
    private org.apache.jasper.runtime.TagHandlerPool _jspx_th_c_set_var_nobody;
    /**
     * Serves every bean:message that names the messages bundle: the c:set bodies, the tiles title,
     * and the helper methods whose keys are labels or captions. Some of those helpers carry names
     * ending in nobody_key, but they still take their handler from this pool because they set a
     * bundle.
     */
    private org.apache.jasper.runtime.TagHandlerPool _jspx_th_bean_message_nobody_bundle_key;
    /**
     * Serves the single tiles:insert, which wraps the whole page in the login layout.
     */
    private org.apache.jasper.runtime.TagHandlerPool _jspx_th_tiles_insert_page;
    /**
     * Serves the title put, the only put whose value comes from a nested message rather than from
     * a value attribute.
     */
    private org.apache.jasper.runtime.TagHandlerPool _jspx_th_tiles_put_nobody_name;
    /**
     * Serves the four puts that pass a fixed page path by value: style, scripts, header and
     * footer.
     */
    private org.apache.jasper.runtime.TagHandlerPool _jspx_th_tiles_put_nobody_name_value;
    /**
     * Serves the body put, whose type is string and whose value is the captured script and form
     * markup.
     */
    private org.apache.jasper.runtime.TagHandlerPool _jspx_th_tiles_put_bodyContent_name_type;
    /**
     * Serves the single html:form that posts to the /Wizard action.
     */
    private org.apache.jasper.runtime.TagHandlerPool _jspx_th_html_form_action;
    /**
     * Serves the hidden field named action, which the buttons overwrite before they submit.
     */
    private org.apache.jasper.runtime.TagHandlerPool _jspx_th_html_hidden_property;
    /**
     * Serves message lookups that set only a key, so they read the default message resources. Most
     * of them supply colours, column spans or an alignment that are written into attributes of the
     * layout table.
     */
    private org.apache.jasper.runtime.TagHandlerPool _jspx_th_bean_message_nobody_key;
    /**
     * Text input pools differ by the attributes they set. This one serves the host name box, which
     * sets a size; the next serves the domain name box, which sets a size and a value; the one
     * after serves the port IP, netmask and gateway boxes, which set a size and a disabled flag.
     */
    private org.apache.jasper.runtime.TagHandlerPool _jspx_th_html_text_size;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_th_html_text_size_value;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_th_html_text_size_disabled;
    /**
     * The two checkbox pools differ only in the disabled setter. portDhcp uses this one; the
     * fromDhcp box, which can be disabled, uses the next.
     */
    private org.apache.jasper.runtime.TagHandlerPool _jspx_th_html_checkbox_onclick;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_th_html_checkbox_onclick_disabled;
    /**
     * Serves the three DNS boxes, which set a disabled flag but no size.
     */
    private org.apache.jasper.runtime.TagHandlerPool _jspx_th_html_text_disabled;

    /**
     * Returns the shared static list itself rather than a copy. The runtime reads it to learn
     * which descriptors this page depends on.
     */
    public java.util.List getDependants() {
        return dependants;
    }

    /**
     * Runs once before the first request and creates every pool from this servlet's config. A pool
     * left null here would cause a NullPointerException at its first get in _jspService or in a
     * helper.
     */
    public void _jspInit() {
        _jspx_th_c_set_var_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_th_bean_message_nobody_bundle_key = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_th_tiles_insert_page = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_th_tiles_put_nobody_name = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_th_tiles_put_nobody_name_value = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_th_tiles_put_bodyContent_name_type = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_th_html_form_action = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_th_html_hidden_property = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_th_bean_message_nobody_key = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_th_html_text_size = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_th_html_text_size_value = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_th_html_text_size_disabled = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_th_html_checkbox_onclick = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_th_html_checkbox_onclick_disabled = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_th_html_text_disabled = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    }

    /**
     * Runs when the page is taken out of service. Calling release on each pool lets the pool
     * discard the handlers it still holds. The method relies on _jspInit having run, because a
     * null pool would throw here.
     */
    public void _jspDestroy() {
        _jspx_th_c_set_var_nobody.release();
        _jspx_th_bean_message_nobody_bundle_key.release();
        _jspx_th_tiles_insert_page.release();
        _jspx_th_tiles_put_nobody_name.release();
        _jspx_th_tiles_put_nobody_name_value.release();
        _jspx_th_tiles_put_bodyContent_name_type.release();
        _jspx_th_html_form_action.release();
        _jspx_th_html_hidden_property.release();
        _jspx_th_bean_message_nobody_key.release();
        _jspx_th_html_text_size.release();
        _jspx_th_html_text_size_value.release();
        _jspx_th_html_text_size_disabled.release();
        _jspx_th_html_checkbox_onclick.release();
        _jspx_th_html_checkbox_onclick_disabled.release();
        _jspx_th_html_text_disabled.release();
    }

    /**
     * Handles one request. It creates the page context, writes no-cache headers, prepares the htm
     * helper and three page variables, and then renders the Tiles layout with this page's form as
     * its body. Each early return happens because some tag's doEndTag answered SKIP_PAGE. The
     * finally block releases the page context on every path, including those returns and thrown
     * exceptions.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response)
          throws java.io.IOException, ServletException {

        // Declared before the try so the catch and finally blocks can see them. A null value there
        // means setup stopped before that variable was assigned, which is why those blocks test
        // for null.
        JspFactory _jspxFactory = null;
        PageContext pageContext = null;
        HttpSession session = null;
        JspWriter out = null;
        // _jspx_out keeps the page's top-level writer. out is later switched to body buffers and
        // back, and the catch block restores the top-level writer before it clears it.
        JspWriter _jspx_out = null;
        PageContext _jspx_page_context = null;


        try {
            _jspxFactory = JspFactory.getDefaultFactory();
            // Set before the page context and its writer are created, so text written later is
            // encoded as UTF-8.
            response.setContentType("text/html;charset=UTF-8");
            // Argument order: the page context, then /utils/error.jsp as the page that receives
            // uncaught exceptions, true to request an HTTP session, 8192 as the output buffer size
            // in bytes, and true to flush automatically when that buffer fills.
            pageContext = _jspxFactory.getPageContext(this, request, response,
            			"/utils/error.jsp", true, 8192, true);
            // _jspx_page_context is the name that the tag setup code and the helper methods use.
            // It stays the same object as pageContext for the whole request.
            _jspx_page_context = pageContext;
            pageContext.getServletContext();
            pageContext.getServletConfig();
            // Non-null because the page context was created with a session requested. It is
            // written a few lines below.
            session = pageContext.getSession();
            // The writer returned here is buffered with the 8192-byte size requested above. Output
            // reaches the response only when the buffer fills or is flushed.
            out = pageContext.getOut();
            _jspx_out = out;

 
            response.setHeader("Cache-Control","no-store");
            response.setHeader("Pragma","no-cache");
            response.setDateHeader ("Expires", 0);

            out.write("\n    ");
            out.write("\n\n\n\n\n");
            // The helper is looked up under the name htm in request scope and created only if it
            // is absent. Any later lookup of htm in the same request therefore gets this same
            // instance, whose help method prints the tips beside the fields.
            org.welbenia.utils.HtmlPrimatives htm = null;
            // Locking the request object makes the lookup and the store a single step. Two threads
            // working on the same request cannot both find nothing and each create their own
            // instance.
            synchronized (request) {
                htm = (org.welbenia.utils.HtmlPrimatives) _jspx_page_context.getAttribute("htm", PageContext.REQUEST_SCOPE);
                if (htm == null){
                    htm = new org.welbenia.utils.HtmlPrimatives();
                    _jspx_page_context.setAttribute("htm", htm, PageContext.REQUEST_SCOPE);
                }
            }
            out.write("\n\n\n\n\n\n\n");
            // Overwrites the session attribute helpcontext with the literal NONE on every
            // rendering of this page, whatever value it held before.
            session.setAttribute("helpcontext","NONE");
            out.write('\n');
            out.write('\n');
            //  c:set
            org.apache.taglibs.standard.tag.rt.core.SetTag _jspx_th_c_set_var_nobody_0 = (org.apache.taglibs.standard.tag.rt.core.SetTag) _jspx_th_c_set_var_nobody.get(org.apache.taglibs.standard.tag.rt.core.SetTag.class);
            // First of three c:set tags. The output of its body, the localized Next label, becomes
            // the variable nextButton, which is read later as ${nextButton} for the Next button's
            // value.
            _jspx_th_c_set_var_nobody_0.setPageContext(_jspx_page_context);
            _jspx_th_c_set_var_nobody_0.setParent(null);
            // With only var set and no scope attribute, JSTL stores the value in page scope. It
            // stays visible until this request's page context is released.
            _jspx_th_c_set_var_nobody_0.setVar("nextButton");
            // doStartTag chooses how the body is handled. SKIP_BODY skips it, EVAL_BODY_INCLUDE
            // writes it straight through, and any other answer buffers it in a fresh BodyContent.
            int _jspx_eval_c_set_var_nobody_0 = _jspx_th_c_set_var_nobody_0.doStartTag();
            if (_jspx_eval_c_set_var_nobody_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                if (_jspx_eval_c_set_var_nobody_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                    // pushBody makes the page context's writer a new BodyContent. The message tag
                    // below writes through the page context, so its text lands in the buffer that
                    // c:set reads instead of in the response. The local out variable is not
                    // switched here because the loop writes no template text of its own.
                    _jspx_th_c_set_var_nobody_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) _jspx_page_context.pushBody());
                    _jspx_th_c_set_var_nobody_0.doInitBody();
                }
                // The body runs at least once and repeats only while doAfterBody returns
                // EVAL_BODY_AGAIN. c:set does not ask for a repeat, so the label is looked up
                // once.
                do {
                    //  bean:message
                    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_nobody_bundle_key_0 = (org.apache.struts.taglib.bean.MessageTag) _jspx_th_bean_message_nobody_bundle_key.get(org.apache.struts.taglib.bean.MessageTag.class);
                    _jspx_th_bean_message_nobody_bundle_key_0.setPageContext(_jspx_page_context);
                    // The parent is the enclosing c:set, which places the message tag inside it in
                    // the tag tree.
                    _jspx_th_bean_message_nobody_bundle_key_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_c_set_var_nobody_0);
                    // Struts looks up button.label.next in the resources registered as messages,
                    // using the locale that Struts tracks for the user, and writes the text to the
                    // current writer.
                    _jspx_th_bean_message_nobody_bundle_key_0.setKey("button.label.next");
                    _jspx_th_bean_message_nobody_bundle_key_0.setBundle("messages");
                    _jspx_th_bean_message_nobody_bundle_key_0.doStartTag();
                    // A SKIP_PAGE answer ends the response at once. The handler is then not
                    // returned to its pool, and the finally block still releases the page context.
                    if (_jspx_th_bean_message_nobody_bundle_key_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                        return;
                    }
                    // Returning the handler lets the next message tag that uses this pool take the
                    // same instance.
                    _jspx_th_bean_message_nobody_bundle_key.reuse(_jspx_th_bean_message_nobody_bundle_key_0);
                } while (_jspx_th_c_set_var_nobody_0.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
                // Pop the buffer only if one was pushed above. popBody restores the enclosing
                // writer and out points at it again, while the BodyContent still holds the label
                // text for c:set to store.
                if (_jspx_eval_c_set_var_nobody_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                    out = _jspx_page_context.popBody();
                }
            }
            // The c:set end tag stores the captured body text under var. The stop check works the
            // same way as for the nested message.
            if (_jspx_th_c_set_var_nobody_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                return;
            }
            // The handler goes back to the pool only after its end tag has run, so the next two
            // c:set tags can reuse it.
            _jspx_th_c_set_var_nobody.reuse(_jspx_th_c_set_var_nobody_0);
            out.write(' ');
            out.write('\n');
            //  c:set
            org.apache.taglibs.standard.tag.rt.core.SetTag _jspx_th_c_set_var_nobody_1 = (org.apache.taglibs.standard.tag.rt.core.SetTag) _jspx_th_c_set_var_nobody.get(org.apache.taglibs.standard.tag.rt.core.SetTag.class);
            // Works the same way as nextButton: captures the text for button.label.skip into
            // skipButton, which becomes the Skip button's label.
            _jspx_th_c_set_var_nobody_1.setPageContext(_jspx_page_context);
            _jspx_th_c_set_var_nobody_1.setParent(null);
            _jspx_th_c_set_var_nobody_1.setVar("skipButton");
            int _jspx_eval_c_set_var_nobody_1 = _jspx_th_c_set_var_nobody_1.doStartTag();
            if (_jspx_eval_c_set_var_nobody_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                if (_jspx_eval_c_set_var_nobody_1 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                    _jspx_th_c_set_var_nobody_1.setBodyContent((javax.servlet.jsp.tagext.BodyContent) _jspx_page_context.pushBody());
                    _jspx_th_c_set_var_nobody_1.doInitBody();
                }
                do {
                    //  bean:message
                    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_nobody_bundle_key_1 = (org.apache.struts.taglib.bean.MessageTag) _jspx_th_bean_message_nobody_bundle_key.get(org.apache.struts.taglib.bean.MessageTag.class);
                    _jspx_th_bean_message_nobody_bundle_key_1.setPageContext(_jspx_page_context);
                    _jspx_th_bean_message_nobody_bundle_key_1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_c_set_var_nobody_1);
                    // Looks up button.label.skip in the same messages bundle that supplies the
                    // Next label.
                    _jspx_th_bean_message_nobody_bundle_key_1.setKey("button.label.skip");
                    _jspx_th_bean_message_nobody_bundle_key_1.setBundle("messages");
                    _jspx_th_bean_message_nobody_bundle_key_1.doStartTag();
                    if (_jspx_th_bean_message_nobody_bundle_key_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                        return;
                    }
                    _jspx_th_bean_message_nobody_bundle_key.reuse(_jspx_th_bean_message_nobody_bundle_key_1);
                } while (_jspx_th_c_set_var_nobody_1.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
                if (_jspx_eval_c_set_var_nobody_1 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                    out = _jspx_page_context.popBody();
                }
            }
            if (_jspx_th_c_set_var_nobody_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                return;
            }
            _jspx_th_c_set_var_nobody.reuse(_jspx_th_c_set_var_nobody_1);
            out.write(' ');
            out.write('\n');
            //  c:set
            org.apache.taglibs.standard.tag.rt.core.SetTag _jspx_th_c_set_var_nobody_2 = (org.apache.taglibs.standard.tag.rt.core.SetTag) _jspx_th_c_set_var_nobody.get(org.apache.taglibs.standard.tag.rt.core.SetTag.class);
            // The third capture stores the text for key WARNING_GATEWAY_EMPTY in alertGateway. The
            // checkGateway script below shows it in an alert when DHCP is off and the gateway box
            // is empty.
            _jspx_th_c_set_var_nobody_2.setPageContext(_jspx_page_context);
            _jspx_th_c_set_var_nobody_2.setParent(null);
            _jspx_th_c_set_var_nobody_2.setVar("alertGateway");
            int _jspx_eval_c_set_var_nobody_2 = _jspx_th_c_set_var_nobody_2.doStartTag();
            if (_jspx_eval_c_set_var_nobody_2 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                if (_jspx_eval_c_set_var_nobody_2 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                    _jspx_th_c_set_var_nobody_2.setBodyContent((javax.servlet.jsp.tagext.BodyContent) _jspx_page_context.pushBody());
                    _jspx_th_c_set_var_nobody_2.doInitBody();
                }
                do {
                    //  bean:message
                    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_nobody_bundle_key_2 = (org.apache.struts.taglib.bean.MessageTag) _jspx_th_bean_message_nobody_bundle_key.get(org.apache.struts.taglib.bean.MessageTag.class);
                    _jspx_th_bean_message_nobody_bundle_key_2.setPageContext(_jspx_page_context);
                    _jspx_th_bean_message_nobody_bundle_key_2.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_c_set_var_nobody_2);
                    // Reads WARNING_GATEWAY_EMPTY from the messages bundle, like the two button
                    // labels.
                    _jspx_th_bean_message_nobody_bundle_key_2.setKey("WARNING_GATEWAY_EMPTY");
                    _jspx_th_bean_message_nobody_bundle_key_2.setBundle("messages");
                    _jspx_th_bean_message_nobody_bundle_key_2.doStartTag();
                    if (_jspx_th_bean_message_nobody_bundle_key_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                        return;
                    }
                    _jspx_th_bean_message_nobody_bundle_key.reuse(_jspx_th_bean_message_nobody_bundle_key_2);
                } while (_jspx_th_c_set_var_nobody_2.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
                if (_jspx_eval_c_set_var_nobody_2 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                    out = _jspx_page_context.popBody();
                }
            }
            if (_jspx_th_c_set_var_nobody_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                return;
            }
            _jspx_th_c_set_var_nobody.reuse(_jspx_th_c_set_var_nobody_2);
            out.write("\n\n    ");
            //  tiles:insert
            org.apache.struts.taglib.tiles.InsertTag _jspx_th_tiles_insert_page_0 = (org.apache.struts.taglib.tiles.InsertTag) _jspx_th_tiles_insert_page.get(org.apache.struts.taglib.tiles.InsertTag.class);
            // tiles:insert of /tiles/tiles-login-layout.jsp. The puts nested in its body register
            // named attributes on it, and the layout is included when the insert's end tag runs.
            // Every attribute therefore has to be put before that end tag.
            _jspx_th_tiles_insert_page_0.setPageContext(_jspx_page_context);
            _jspx_th_tiles_insert_page_0.setParent(null);
            _jspx_th_tiles_insert_page_0.setPage("/tiles/tiles-login-layout.jsp");
            // flush true makes Tiles flush the output written so far before it includes the
            // layout.
            _jspx_th_tiles_insert_page_0.setFlush(true);
            // The insert's body is never buffered here: no pushBody follows. Its puts and the
            // whitespace between them write to the current writer, and only doAfterBody decides
            // whether the body repeats.
            int _jspx_eval_tiles_insert_page_0 = _jspx_th_tiles_insert_page_0.doStartTag();
            if (_jspx_eval_tiles_insert_page_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                do {
                    out.write("\n        ");
                    //  tiles:put
                    org.apache.struts.taglib.tiles.PutTag _jspx_th_tiles_put_nobody_name_0 = (org.apache.struts.taglib.tiles.PutTag) _jspx_th_tiles_put_nobody_name.get(org.apache.struts.taglib.tiles.PutTag.class);
                    // A put named title whose value is its body, the message title.wizard. The
                    // body is captured through a pushed BodyContent in the same way as the c:set
                    // bodies.
                    _jspx_th_tiles_put_nobody_name_0.setPageContext(_jspx_page_context);
                    // The put's parent is the insert, which is how the put finds the insert it
                    // should register its attribute on.
                    _jspx_th_tiles_put_nobody_name_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_tiles_insert_page_0);
                    _jspx_th_tiles_put_nobody_name_0.setName("title");
                    int _jspx_eval_tiles_put_nobody_name_0 = _jspx_th_tiles_put_nobody_name_0.doStartTag();
                    if (_jspx_eval_tiles_put_nobody_name_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                        if (_jspx_eval_tiles_put_nobody_name_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                            _jspx_th_tiles_put_nobody_name_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) _jspx_page_context.pushBody());
                            _jspx_th_tiles_put_nobody_name_0.doInitBody();
                        }
                        do {
                            //  bean:message
                            org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_nobody_bundle_key_3 = (org.apache.struts.taglib.bean.MessageTag) _jspx_th_bean_message_nobody_bundle_key.get(org.apache.struts.taglib.bean.MessageTag.class);
                            _jspx_th_bean_message_nobody_bundle_key_3.setPageContext(_jspx_page_context);
                            _jspx_th_bean_message_nobody_bundle_key_3.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_tiles_put_nobody_name_0);
                            // The wizard title text comes from the messages bundle under
                            // title.wizard.
                            _jspx_th_bean_message_nobody_bundle_key_3.setKey("title.wizard");
                            _jspx_th_bean_message_nobody_bundle_key_3.setBundle("messages");
                            _jspx_th_bean_message_nobody_bundle_key_3.doStartTag();
                            if (_jspx_th_bean_message_nobody_bundle_key_3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                                return;
                            }
                            _jspx_th_bean_message_nobody_bundle_key.reuse(_jspx_th_bean_message_nobody_bundle_key_3);
                        } while (_jspx_th_tiles_put_nobody_name_0.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
                        if (_jspx_eval_tiles_put_nobody_name_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                            out = _jspx_page_context.popBody();
                        }
                    }
                    // The put's end tag hands the captured title text to the enclosing insert.
                    if (_jspx_th_tiles_put_nobody_name_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                        return;
                    }
                    _jspx_th_tiles_put_nobody_name.reuse(_jspx_th_tiles_put_nobody_name_0);
                    out.write("\n        ");
                    //  tiles:put
                    org.apache.struts.taglib.tiles.PutTag _jspx_th_tiles_put_nobody_name_value_0 = (org.apache.struts.taglib.tiles.PutTag) _jspx_th_tiles_put_nobody_name_value.get(org.apache.struts.taglib.tiles.PutTag.class);
                    // A put named style that passes the fixed page path /tiles/tiles-style.jsp to
                    // the layout. Like scripts, header and footer, it has no body, so its end tag
                    // follows doStartTag directly.
                    _jspx_th_tiles_put_nobody_name_value_0.setPageContext(_jspx_page_context);
                    _jspx_th_tiles_put_nobody_name_value_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_tiles_insert_page_0);
                    _jspx_th_tiles_put_nobody_name_value_0.setName("style");
                    _jspx_th_tiles_put_nobody_name_value_0.setValue("/tiles/tiles-style.jsp");
                    _jspx_th_tiles_put_nobody_name_value_0.doStartTag();
                    if (_jspx_th_tiles_put_nobody_name_value_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                        return;
                    }
                    _jspx_th_tiles_put_nobody_name_value.reuse(_jspx_th_tiles_put_nobody_name_value_0);
                    out.write("\n        ");
                    //  tiles:put
                    org.apache.struts.taglib.tiles.PutTag _jspx_th_tiles_put_nobody_name_value_1 = (org.apache.struts.taglib.tiles.PutTag) _jspx_th_tiles_put_nobody_name_value.get(org.apache.struts.taglib.tiles.PutTag.class);
                    // A put named scripts that passes /tiles/tiles-scripts.jsp to the layout.
                    _jspx_th_tiles_put_nobody_name_value_1.setPageContext(_jspx_page_context);
                    _jspx_th_tiles_put_nobody_name_value_1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_tiles_insert_page_0);
                    _jspx_th_tiles_put_nobody_name_value_1.setName("scripts");
                    _jspx_th_tiles_put_nobody_name_value_1.setValue("/tiles/tiles-scripts.jsp");
                    _jspx_th_tiles_put_nobody_name_value_1.doStartTag();
                    if (_jspx_th_tiles_put_nobody_name_value_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                        return;
                    }
                    _jspx_th_tiles_put_nobody_name_value.reuse(_jspx_th_tiles_put_nobody_name_value_1);
                    out.write("\n        ");
                    //  tiles:put
                    org.apache.struts.taglib.tiles.PutTag _jspx_th_tiles_put_nobody_name_value_2 = (org.apache.struts.taglib.tiles.PutTag) _jspx_th_tiles_put_nobody_name_value.get(org.apache.struts.taglib.tiles.PutTag.class);
                    // A put named header that passes the login header page
                    // /tiles/tiles-login-header.jsp.
                    _jspx_th_tiles_put_nobody_name_value_2.setPageContext(_jspx_page_context);
                    _jspx_th_tiles_put_nobody_name_value_2.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_tiles_insert_page_0);
                    _jspx_th_tiles_put_nobody_name_value_2.setName("header");
                    _jspx_th_tiles_put_nobody_name_value_2.setValue("/tiles/tiles-login-header.jsp");
                    _jspx_th_tiles_put_nobody_name_value_2.doStartTag();
                    if (_jspx_th_tiles_put_nobody_name_value_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                        return;
                    }
                    _jspx_th_tiles_put_nobody_name_value.reuse(_jspx_th_tiles_put_nobody_name_value_2);
                    out.write("\n        ");
                    //  tiles:put
                    org.apache.struts.taglib.tiles.PutTag _jspx_th_tiles_put_bodyContent_name_type_0 = (org.apache.struts.taglib.tiles.PutTag) _jspx_th_tiles_put_bodyContent_name_type.get(org.apache.struts.taglib.tiles.PutTag.class);
                    // A put named body with type string. Everything written inside it, the script
                    // block and the whole form, is collected as text and handed to the layout as a
                    // string value rather than as a page path to include.
                    _jspx_th_tiles_put_bodyContent_name_type_0.setPageContext(_jspx_page_context);
                    _jspx_th_tiles_put_bodyContent_name_type_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_tiles_insert_page_0);
                    _jspx_th_tiles_put_bodyContent_name_type_0.setName("body");
                    _jspx_th_tiles_put_bodyContent_name_type_0.setType("string");
                    int _jspx_eval_tiles_put_bodyContent_name_type_0 = _jspx_th_tiles_put_bodyContent_name_type_0.doStartTag();
                    if (_jspx_eval_tiles_put_bodyContent_name_type_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                        if (_jspx_eval_tiles_put_bodyContent_name_type_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                            // Here out itself is switched to the new BodyContent, because the body
                            // writes its template text through out directly. Without this
                            // assignment the script and the form would go straight to the response
                            // instead of into the put.
                            out = _jspx_page_context.pushBody();
                            _jspx_th_tiles_put_bodyContent_name_type_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
                            _jspx_th_tiles_put_bodyContent_name_type_0.doInitBody();
                        }
                        do {
                            // The script defines three functions. checkFromDhcp unchecks fromDhcp
                            // and re-enables dns0, dns1 and dns2 when the portDhcp box is not
                            // checked. enabledObj clears the disabled state through the property
                            // when window.attachEvent exists and by removing the attribute
                            // otherwise. checkGateway returns early if either field is missing,
                            // and otherwise shows an alert when DHCP is off and the gateway box is
                            // empty.
                            out.write("\n\n\t<script type=\"text/javascript\">\n\t\tfunction checkFromDhcp()\n\t\t{\n\t\t\tvar obj = document.getElementsByName(\"portDhcp\")[0];\n\t\t\tvar obj2 = document.getElementsByName(\"fromDhcp\")[0];\n\t\t\tif(!obj.checked)\n\t\t\t{\n\t\t\t\tobj2.checked = false;\n\t\t\t\tvar dns0 = document.getElementsByName(\"dns0\")[0];\n\t\t\t\tvar dns1 = document.getElementsByName(\"dns1\")[0];\n\t\t\t\tvar dns2 = document.getElementsByName(\"dns2\")[0];\n\t\t\t\tenabledObj(dns0);\n\t\t\t\tenabledObj(dns1);\n\t\t\t\tenabledObj(dns2);\n\t\t\t}\n\t\t}\n\n\t\tfunction enabledObj(obj)\n\t\t{\n\t\t\tif(obj != null)\n\t\t\t{\n\t\t\t\t//ie\n\t\t\t\tif (window.attachEvent)\n\t\t\t\t{\n\t\t\t\t\tobj.disabled= false;\n\t\t\t\t}\n\t\t\t\telse //ff\n\t\t\t\t{\n\t\t\t\t\tobj.removeAttribute('disabled');\n\t\t\t\t}\n\t\t\t}\n\t\t}\n\n\t\tfunction checkGateway()\n\t\t{\n\t\t\tvar dhcp = document.getElementsByName(\"portDhcp\")[0];\n\t\t\tvar gateway = document.getElementsByName(\"gateway\")[0];\n\t\t\tif(dhcp == null || gateway == null)\n\t\t\t{\n\t\t\t\treturn;\n\t\t\t}\n\t\t\tif(!dhcp.checked)\n\t\t\t{\n\t\t\t\tif(gateway.value == null || gateway.value == '')\n\t\t\t\t{\n\t\t\t\t\talert(\"");
                            // The alertGateway text is placed between the quotes of the alert
                            // call. EL coerces an unset variable to an empty string, so in that
                            // case the alert would show no text.
                            out.write((java.lang.String) PageContextImpl.proprietaryEvaluate("${alertGateway}", java.lang.String.class, (PageContext)_jspx_page_context, null, false));
                            out.write("\");\n\t\t\t\t}\n\t\t\t}\n\t\t}\n\t</script>\n            ");
                            //  html:form
                            org.apache.struts.taglib.html.FormTag _jspx_th_html_form_action_0 = (org.apache.struts.taglib.html.FormTag) _jspx_th_html_form_action.get(org.apache.struts.taglib.html.FormTag.class);
                            // html:form for the /Wizard action. Struts renders the opening form
                            // tag from that mapping and makes the form bean available to the field
                            // tags nested in the form body.
                            _jspx_th_html_form_action_0.setPageContext(_jspx_page_context);
                            // The form's parent is the body put, so the form's markup lands inside
                            // the string that the put captures.
                            _jspx_th_html_form_action_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_tiles_put_bodyContent_name_type_0);
                            _jspx_th_html_form_action_0.setAction("/Wizard");
                            // The form body is not buffered separately: it writes into the put's
                            // BodyContent through out, and only doAfterBody controls repetition.
                            int _jspx_eval_html_form_action_0 = _jspx_th_html_form_action_0.doStartTag();
                            if (_jspx_eval_html_form_action_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                                do {
                                    out.write(" \n                ");
                                    //  html:hidden
                                    org.apache.struts.taglib.html.HiddenTag _jspx_th_html_hidden_property_0 = (org.apache.struts.taglib.html.HiddenTag) _jspx_th_html_hidden_property.get(org.apache.struts.taglib.html.HiddenTag.class);
                                    // A hidden field named action, filled from the form bean's
                                    // action property. Each button overwrites its value in the
                                    // browser before submitting, so the posted value shows which
                                    // button was pressed.
                                    _jspx_th_html_hidden_property_0.setPageContext(_jspx_page_context);
                                    _jspx_th_html_hidden_property_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_action_0);
                                    _jspx_th_html_hidden_property_0.setProperty("action");
                                    _jspx_th_html_hidden_property_0.doStartTag();
                                    if (_jspx_th_html_hidden_property_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                                        return;
                                    }
                                    _jspx_th_html_hidden_property.reuse(_jspx_th_html_hidden_property_0);
                                    // The step banner is a table of four cells. Each cell gets a
                                    // background colour, a font colour and a step label from
                                    // message resources, one helper call apiece.
                                    out.write("\n            \n                <!-- =================================\n                TABLE PROPER\n                ================================== -->\n                \n            <table border=\"0\" cellspacing=\"0\" cellpadding=\"0\" width=\"660px\">\n                <tr>\n                    <td width=\"100%\" >\n                        <table border=\"0\" cellspacing=\"0\" cellpadding=\"4\" width=\"100%\">\n                            <tr>\n                            \t<td width=\"25%\" align=\"center\" valign=\"bottom\" bgcolor=\"");
                                    // Every helper returns true only when its tag answered
                                    // SKIP_PAGE. The caller then returns at once, the rest of the
                                    // markup is not written, and the finally block still releases
                                    // the page context.
                                    if (_jspx_meth_bean_message_nobody_key_4((javax.servlet.jsp.tagext.JspTag)_jspx_th_html_form_action_0, _jspx_page_context))
                                        return;
                                    out.write("\">\n                                    <font color=\"");
                                    if (_jspx_meth_bean_message_nobody_key_5((javax.servlet.jsp.tagext.JspTag)_jspx_th_html_form_action_0, _jspx_page_context))
                                        return;
                                    out.write("\">\n                                       ");
                                    if (_jspx_meth_bean_message_nobody_key_6((javax.servlet.jsp.tagext.JspTag)_jspx_th_html_form_action_0, _jspx_page_context))
                                        return;
                                    out.write("\n                                    </font>\n                                </td>\n                                <td width=\"25%\" align=\"center\" valign=\"bottom\" bgcolor=\"");
                                    // The second step cell uses the same colour keys as the first,
                                    // with the dateAndTime label.
                                    if (_jspx_meth_bean_message_nobody_key_7((javax.servlet.jsp.tagext.JspTag)_jspx_th_html_form_action_0, _jspx_page_context))
                                        return;
                                    out.write("\">\n                                    <font color=\"");
                                    if (_jspx_meth_bean_message_nobody_key_8((javax.servlet.jsp.tagext.JspTag)_jspx_th_html_form_action_0, _jspx_page_context))
                                        return;
                                    out.write("\">\n                                        ");
                                    if (_jspx_meth_bean_message_nobody_key_9((javax.servlet.jsp.tagext.JspTag)_jspx_th_html_form_action_0, _jspx_page_context))
                                        return;
                                    out.write("\n                                    </font>\n                                </td>\n                                <td width=\"25%\" align=\"center\" valign=\"bottom\" bgcolor=\"");
                                    // The third step cell also uses row.bg2 and table.font, with
                                    // the adminPass label.
                                    if (_jspx_meth_bean_message_nobody_key_10((javax.servlet.jsp.tagext.JspTag)_jspx_th_html_form_action_0, _jspx_page_context))
                                        return;
                                    out.write("\">\n                                    <font color=\"");
                                    if (_jspx_meth_bean_message_nobody_key_11((javax.servlet.jsp.tagext.JspTag)_jspx_th_html_form_action_0, _jspx_page_context))
                                        return;
                                    out.write("\">\n                                        ");
                                    if (_jspx_meth_bean_message_nobody_key_12((javax.servlet.jsp.tagext.JspTag)_jspx_th_html_form_action_0, _jspx_page_context))
                                        return;
                                    out.write("\n                                    </font>\n                                </td>\n                                <td width=\"25%\" align=\"center\" valign=\"bottom\" bgcolor=\"");
                                    // The fourth step cell uses the heading background and caption
                                    // font keys instead of row.bg2 and table.font, which sets the
                                    // networking step apart from the other three.
                                    if (_jspx_meth_bean_message_nobody_key_13((javax.servlet.jsp.tagext.JspTag)_jspx_th_html_form_action_0, _jspx_page_context))
                                        return;
                                    out.write("\">\n                                    <font color=\"");
                                    if (_jspx_meth_bean_message_nobody_key_14((javax.servlet.jsp.tagext.JspTag)_jspx_th_html_form_action_0, _jspx_page_context))
                                        return;
                                    out.write("\">\n                                        ");
                                    if (_jspx_meth_bean_message_nobody_key_15((javax.servlet.jsp.tagext.JspTag)_jspx_th_html_form_action_0, _jspx_page_context))
                                        return;
                                    // Heading row for host name and domain name. Its colspan comes
                                    // from the message key cols.login, its colours from
                                    // subsection.bg and caption.font, and the cell itself holds
                                    // only a non-breaking space.
                                    out.write("\n                                    </font>\n                                </td>\n                            </tr>\n                        </table>\n                    </td>\n                </tr>\n                <tr>\n                    <td width=\"100%\">\n                        <table border=\"0\" cellspacing=\"0\" cellpadding=\"4\" width=\"100%\">\n\n                            <!-- =================================\n                            HOSTNAME & DOMAIN NAME\n                            ================================== -->\n                            <tr>\n\t\t\t\t\t\t\t\t<td colspan=\"");
                                    if (_jspx_meth_bean_message_nobody_key_16((javax.servlet.jsp.tagext.JspTag)_jspx_th_html_form_action_0, _jspx_page_context))
                                        return;
                                    out.write("\" align=\"left\" valign=\"middle\" bgcolor=\"");
                                    if (_jspx_meth_bean_message_nobody_key_17((javax.servlet.jsp.tagext.JspTag)_jspx_th_html_form_action_0, _jspx_page_context))
                                        return;
                                    out.write("\"><font color=\"");
                                    if (_jspx_meth_bean_message_nobody_key_18((javax.servlet.jsp.tagext.JspTag)_jspx_th_html_form_action_0, _jspx_page_context))
                                        return;
                                    out.write("\">&nbsp;</td>\n\t\t\t\t\t\t\t</tr>\n                            <tr>\n                                <td bgcolor=\"");
                                    // Host name row: the label cell takes row.bg as its background
                                    // and shows the hostname icon and the label text.
                                    if (_jspx_meth_bean_message_nobody_key_19((javax.servlet.jsp.tagext.JspTag)_jspx_th_html_form_action_0, _jspx_page_context))
                                        return;
                                    out.write("\">\n                                    <img src=\"images/hostname16.gif\">&nbsp;");
                                    if (_jspx_meth_bean_message_nobody_key_20((javax.servlet.jsp.tagext.JspTag)_jspx_th_html_form_action_0, _jspx_page_context))
                                        return;
                                    out.write("\n                                </td>\n                                <td align=\"left\" valign=\"bottom\" bgcolor=\"");
                                    if (_jspx_meth_bean_message_nobody_key_21((javax.servlet.jsp.tagext.JspTag)_jspx_th_html_form_action_0, _jspx_page_context))
                                        return;
                                    out.write("\">\n                                    <font color=\"");
                                    if (_jspx_meth_bean_message_nobody_key_22((javax.servlet.jsp.tagext.JspTag)_jspx_th_html_form_action_0, _jspx_page_context))
                                        return;
                                    out.write("\">\n                                        ");
                                    // Host name input, filled from the form bean's hostname
                                    // property. Unlike the port fields, it has no disabled switch,
                                    // so it stays editable whatever the DHCP setting.
                                    if (_jspx_meth_html_text_size_0((javax.servlet.jsp.tagext.JspTag)_jspx_th_html_form_action_0, _jspx_page_context))
                                        return;
                                    out.write("&nbsp;");
                                    // Prints whatever htm.help returns for this tip key and the
                                    // request, right after the field. out.print writes a null
                                    // result as the text null.
                                    out.print(htm.help("TIPS.INPUT_HOST_NAME", request));
                                    out.write("\n                                    </font>\n                                </td>\n                            </tr>\n                            <tr>\n                                <td bgcolor=\"");
                                    // Domain name row, built the same way as the host name row:
                                    // label cell, then input cell with colour keys from resources.
                                    if (_jspx_meth_bean_message_nobody_key_23((javax.servlet.jsp.tagext.JspTag)_jspx_th_html_form_action_0, _jspx_page_context))
                                        return;
                                    out.write("\">\n                                    <img src=\"images/domain16.gif\">&nbsp;");
                                    if (_jspx_meth_bean_message_nobody_key_24((javax.servlet.jsp.tagext.JspTag)_jspx_th_html_form_action_0, _jspx_page_context))
                                        return;
                                    out.write("\n                                </td>\n                                <td align=\"left\" valign=\"bottom\" bgcolor=\"");
                                    if (_jspx_meth_bean_message_nobody_key_25((javax.servlet.jsp.tagext.JspTag)_jspx_th_html_form_action_0, _jspx_page_context))
                                        return;
                                    out.write("\">\n                                    <font color=\"");
                                    if (_jspx_meth_bean_message_nobody_key_26((javax.servlet.jsp.tagext.JspTag)_jspx_th_html_form_action_0, _jspx_page_context))
                                        return;
                                    out.write("\">\n                                       \n                                        ");
                                    // Domain name input, whose value is set from
                                    // ${WizardForm.domainname} in its helper rather than left to
                                    // the tag's own property lookup.
                                    if (_jspx_meth_html_text_size_value_1((javax.servlet.jsp.tagext.JspTag)_jspx_th_html_form_action_0, _jspx_page_context))
                                        return;
                                    out.write("&nbsp;");
                                    // Tip for the domain name field, printed the same way as the
                                    // host name tip.
                                    out.print(htm.help("TIPS.DOMAIN_NAME", request));
                                    out.write("\n                                    </font>\n                                </td>\n                            </tr>\n\n\n                            <!-- =================================\n                            PORT SETTINGS\n                            ================================== -->\n                            <tr>\n                                <td colspan=\"");
                                    // An empty spacer row spanning cols.login columns, followed by
                                    // the port section heading, which shows caption.wiz.port in
                                    // bold.
                                    if (_jspx_meth_bean_message_nobody_key_27((javax.servlet.jsp.tagext.JspTag)_jspx_th_html_form_action_0, _jspx_page_context))
                                        return;
                                    out.write("\" align=\"left\" valign=\"middle\" bgcolor=\"");
                                    if (_jspx_meth_bean_message_nobody_key_28((javax.servlet.jsp.tagext.JspTag)_jspx_th_html_form_action_0, _jspx_page_context))
                                        return;
                                    out.write("\"></td>\n                            </tr>\n                            <tr>\n                                <td colspan=\"");
                                    if (_jspx_meth_bean_message_nobody_key_29((javax.servlet.jsp.tagext.JspTag)_jspx_th_html_form_action_0, _jspx_page_context))
                                        return;
                                    out.write("\" align=\"left\" valign=\"middle\" bgcolor=\"");
                                    if (_jspx_meth_bean_message_nobody_key_30((javax.servlet.jsp.tagext.JspTag)_jspx_th_html_form_action_0, _jspx_page_context))
                                        return;
                                    out.write("\"><font color=\"");
                                    if (_jspx_meth_bean_message_nobody_key_31((javax.servlet.jsp.tagext.JspTag)_jspx_th_html_form_action_0, _jspx_page_context))
                                        return;
                                    out.write("\"><b>");
                                    if (_jspx_meth_bean_message_nobody_key_32((javax.servlet.jsp.tagext.JspTag)_jspx_th_html_form_action_0, _jspx_page_context))
                                        return;
                                    out.write("</b></font></td>\n                            </tr>\n                            <tr>\n                                <td bgcolor=\"");
                                    // Port address row: the IP label, the IP box with its tip,
                                    // then the DHCP label and the portDhcp checkbox, all in the
                                    // same cell.
                                    if (_jspx_meth_bean_message_nobody_key_33((javax.servlet.jsp.tagext.JspTag)_jspx_th_html_form_action_0, _jspx_page_context))
                                        return;
                                    out.write("\">\n                                    <img src=\"images/gateway16.gif\">&nbsp;");
                                    if (_jspx_meth_bean_message_nobody_key_34((javax.servlet.jsp.tagext.JspTag)_jspx_th_html_form_action_0, _jspx_page_context))
                                        return;
                                    out.write("\n                                </td>\n                                <td align=\"left\" valign=\"bottom\" bgcolor=\"");
                                    if (_jspx_meth_bean_message_nobody_key_35((javax.servlet.jsp.tagext.JspTag)_jspx_th_html_form_action_0, _jspx_page_context))
                                        return;
                                    out.write("\">\n                                    <font color=\"");
                                    if (_jspx_meth_bean_message_nobody_key_36((javax.servlet.jsp.tagext.JspTag)_jspx_th_html_form_action_0, _jspx_page_context))
                                        return;
                                    out.write("\">\n                                        ");
                                    // Port IP box. It renders disabled when WizardForm.portDhcp
                                    // equals '1'. Browsers do not submit disabled fields, so a
                                    // port shown as using DHCP posts no IP value.
                                    if (_jspx_meth_html_text_size_disabled_2((javax.servlet.jsp.tagext.JspTag)_jspx_th_html_form_action_0, _jspx_page_context))
                                        return;
                                    out.write("&nbsp;\n                                        ");
                                    // Tip for the port address, printed between the IP box and the
                                    // DHCP label.
                                    out.print(htm.help("TIPS.INPUT_SRV_ADDR", request));
                                    out.write("&nbsp;\n                                        <img src=\"images/gateway16.gif\">&nbsp;");
                                    if (_jspx_meth_bean_message_nobody_key_37((javax.servlet.jsp.tagext.JspTag)_jspx_th_html_form_action_0, _jspx_page_context))
                                        return;
                                    out.write("&nbsp;\n                                        ");
                                    // The portDhcp checkbox. Its click handler toggles the port
                                    // fields and the fromDhcp box, so it is written in the same
                                    // row as the IP box.
                                    if (_jspx_meth_html_checkbox_onclick_2((javax.servlet.jsp.tagext.JspTag)_jspx_th_html_form_action_0, _jspx_page_context))
                                        return;
                                    out.write("\n                                    </font>\n                                </td>\n                            </tr>\n                            <tr>\n                                <td bgcolor=\"");
                                    // Netmask row, built like the IP row but without a checkbox.
                                    if (_jspx_meth_bean_message_nobody_key_38((javax.servlet.jsp.tagext.JspTag)_jspx_th_html_form_action_0, _jspx_page_context))
                                        return;
                                    out.write("\">\n                                    <img src=\"images/gateway16.gif\">&nbsp;");
                                    if (_jspx_meth_bean_message_nobody_key_39((javax.servlet.jsp.tagext.JspTag)_jspx_th_html_form_action_0, _jspx_page_context))
                                        return;
                                    out.write("\n                                </td>\n                                <td align=\"left\" valign=\"bottom\" bgcolor=\"");
                                    if (_jspx_meth_bean_message_nobody_key_40((javax.servlet.jsp.tagext.JspTag)_jspx_th_html_form_action_0, _jspx_page_context))
                                        return;
                                    out.write("\">\n                                    <font color=\"");
                                    if (_jspx_meth_bean_message_nobody_key_41((javax.servlet.jsp.tagext.JspTag)_jspx_th_html_form_action_0, _jspx_page_context))
                                        return;
                                    out.write("\">\n                                        ");
                                    // Netmask box, disabled under the same portDhcp rule as the IP
                                    // box.
                                    if (_jspx_meth_html_text_size_disabled_3((javax.servlet.jsp.tagext.JspTag)_jspx_th_html_form_action_0, _jspx_page_context))
                                        return;
                                    out.write("&nbsp;");
                                    out.print(htm.help("TIPS.INPUT_NETMASK", request));
                                    out.write("\n                                    </font>\n                                </td>\n                            </tr>\n\n\n                            <!-- =================================\n                            GATEWAY\n                            ================================== -->\n                            <tr>\n                                <td colspan=\"");
                                    // Spacer row and then the gateway section heading, with the
                                    // caption.net.conf.routing text in bold.
                                    if (_jspx_meth_bean_message_nobody_key_42((javax.servlet.jsp.tagext.JspTag)_jspx_th_html_form_action_0, _jspx_page_context))
                                        return;
                                    out.write("\" align=\"left\" valign=\"middle\" bgcolor=\"");
                                    if (_jspx_meth_bean_message_nobody_key_43((javax.servlet.jsp.tagext.JspTag)_jspx_th_html_form_action_0, _jspx_page_context))
                                        return;
                                    out.write("\"></td>\n                            </tr>\n                            <tr>\n                                <td colspan=\"");
                                    if (_jspx_meth_bean_message_nobody_key_44((javax.servlet.jsp.tagext.JspTag)_jspx_th_html_form_action_0, _jspx_page_context))
                                        return;
                                    out.write("\" align=\"left\" valign=\"middle\" bgcolor=\"");
                                    if (_jspx_meth_bean_message_nobody_key_45((javax.servlet.jsp.tagext.JspTag)_jspx_th_html_form_action_0, _jspx_page_context))
                                        return;
                                    out.write("\"><font color=\"");
                                    if (_jspx_meth_bean_message_nobody_key_46((javax.servlet.jsp.tagext.JspTag)_jspx_th_html_form_action_0, _jspx_page_context))
                                        return;
                                    out.write("\"><b>");
                                    if (_jspx_meth_bean_message_nobody_key_47((javax.servlet.jsp.tagext.JspTag)_jspx_th_html_form_action_0, _jspx_page_context))
                                        return;
                                    out.write("</b></font></td>\n                            </tr>\n\n                            <tr>\n                                <td bgcolor=\"");
                                    if (_jspx_meth_bean_message_nobody_key_48((javax.servlet.jsp.tagext.JspTag)_jspx_th_html_form_action_0, _jspx_page_context))
                                        return;
                                    out.write("\">\n                                    <img src=\"images/gateway16.gif\">&nbsp;");
                                    if (_jspx_meth_bean_message_nobody_key_49((javax.servlet.jsp.tagext.JspTag)_jspx_th_html_form_action_0, _jspx_page_context))
                                        return;
                                    out.write("\n                                </td>\n                                <td align=\"left\" valign=\"bottom\" bgcolor=\"");
                                    if (_jspx_meth_bean_message_nobody_key_50((javax.servlet.jsp.tagext.JspTag)_jspx_th_html_form_action_0, _jspx_page_context))
                                        return;
                                    out.write("\">\n                                    <font color=\"");
                                    if (_jspx_meth_bean_message_nobody_key_51((javax.servlet.jsp.tagext.JspTag)_jspx_th_html_form_action_0, _jspx_page_context))
                                        return;
                                    out.write("\">\n                                        ");
                                    // Gateway box, disabled under the same portDhcp rule.
                                    // checkGateway finds this field by the name gateway, so
                                    // renaming the property would break the empty-gateway alert.
                                    if (_jspx_meth_html_text_size_disabled_4((javax.servlet.jsp.tagext.JspTag)_jspx_th_html_form_action_0, _jspx_page_context))
                                        return;
                                    out.write("&nbsp;");
                                    out.print(htm.help("TIPS.INPUT_GATEWAY", request));
                                    out.write("\n                                    </font>\n                                </td>\n                            </tr>\n\n\n                            <!-- =================================\n                            DNS\n                            ================================== -->\n                            <tr>\n                                <td colspan=\"");
                                    // Spacer row and then the DNS section heading, with the
                                    // caption.net.conf.dns text in bold.
                                    if (_jspx_meth_bean_message_nobody_key_52((javax.servlet.jsp.tagext.JspTag)_jspx_th_html_form_action_0, _jspx_page_context))
                                        return;
                                    out.write("\" align=\"left\" valign=\"middle\" bgcolor=\"");
                                    if (_jspx_meth_bean_message_nobody_key_53((javax.servlet.jsp.tagext.JspTag)_jspx_th_html_form_action_0, _jspx_page_context))
                                        return;
                                    out.write("\"></td>\n                            </tr>\n                            <tr>\n                                <td colspan=\"");
                                    if (_jspx_meth_bean_message_nobody_key_54((javax.servlet.jsp.tagext.JspTag)_jspx_th_html_form_action_0, _jspx_page_context))
                                        return;
                                    out.write("\" align=\"left\" valign=\"middle\" bgcolor=\"");
                                    if (_jspx_meth_bean_message_nobody_key_55((javax.servlet.jsp.tagext.JspTag)_jspx_th_html_form_action_0, _jspx_page_context))
                                        return;
                                    out.write("\"><font color=\"");
                                    if (_jspx_meth_bean_message_nobody_key_56((javax.servlet.jsp.tagext.JspTag)_jspx_th_html_form_action_0, _jspx_page_context))
                                        return;
                                    out.write("\"><b>");
                                    if (_jspx_meth_bean_message_nobody_key_57((javax.servlet.jsp.tagext.JspTag)_jspx_th_html_form_action_0, _jspx_page_context))
                                        return;
                                    out.write("</b></font></td>\n                            </tr>\t\t\t                        \n\t\t\t                <tr>\n\t\t\t\t                <td bgcolor=\"");
                                    // The from-DHCP row holds a description label and the fromDhcp
                                    // checkbox, with no icon.
                                    if (_jspx_meth_bean_message_nobody_key_58((javax.servlet.jsp.tagext.JspTag)_jspx_th_html_form_action_0, _jspx_page_context))
                                        return;
                                    out.write("\">\n\t\t\t\t                \t&nbsp;");
                                    if (_jspx_meth_bean_message_nobody_key_59((javax.servlet.jsp.tagext.JspTag)_jspx_th_html_form_action_0, _jspx_page_context))
                                        return;
                                    out.write("\n\t\t\t\t                </td>\n\t\t\t\t                <td align=\"left\" valign=\"bottom\" bgcolor=\"");
                                    if (_jspx_meth_bean_message_nobody_key_60((javax.servlet.jsp.tagext.JspTag)_jspx_th_html_form_action_0, _jspx_page_context))
                                        return;
                                    out.write("\">\n\t\t\t\t                \t&nbsp;");
                                    // The fromDhcp checkbox. It can be used only when the port
                                    // uses DHCP.
                                    if (_jspx_meth_html_checkbox_onclick_disabled_3((javax.servlet.jsp.tagext.JspTag)_jspx_th_html_form_action_0, _jspx_page_context))
                                        return;
                                    // A hidden input with the same name, fromDhcp, and the value
                                    // false follows the checkbox. Browsers skip unchecked and
                                    // disabled checkboxes, so the hidden value is always posted,
                                    // and both values are sent when the box is checked. The
                                    // script's getElementsByName('fromDhcp')[0] depends on the
                                    // checkbox coming first.
                                    out.write("\n\t\t\t\t                \t<input type=\"hidden\" name=\"fromDhcp\" value=\"false\"/>\n\t\t\t\t                </td>\n\t\t\t                </tr>\t\t\t\t\t\t\t\n                            <tr>\n                                <td bgcolor=\"");
                                    if (_jspx_meth_bean_message_nobody_key_61((javax.servlet.jsp.tagext.JspTag)_jspx_th_html_form_action_0, _jspx_page_context))
                                        return;
                                    out.write("\">\n                                    <img src=\"images/dns16.gif\">&nbsp;");
                                    if (_jspx_meth_bean_message_nobody_key_62((javax.servlet.jsp.tagext.JspTag)_jspx_th_html_form_action_0, _jspx_page_context))
                                        return;
                                    out.write("\n                                </td>\n                                <td align=\"left\" valign=\"bottom\" bgcolor=\"");
                                    if (_jspx_meth_bean_message_nobody_key_63((javax.servlet.jsp.tagext.JspTag)_jspx_th_html_form_action_0, _jspx_page_context))
                                        return;
                                    out.write("\">\n                                    <font color=\"");
                                    if (_jspx_meth_bean_message_nobody_key_64((javax.servlet.jsp.tagext.JspTag)_jspx_th_html_form_action_0, _jspx_page_context))
                                        return;
                                    out.write("\">\n                                        ");
                                    // dns0 and dns1 share this row and dns2 sits in the next one.
                                    // All three render disabled when WizardForm.fromDhcp is true.
                                    if (_jspx_meth_html_text_disabled_5((javax.servlet.jsp.tagext.JspTag)_jspx_th_html_form_action_0, _jspx_page_context))
                                        return;
                                    out.write("&nbsp;\n                                        ");
                                    if (_jspx_meth_html_text_disabled_6((javax.servlet.jsp.tagext.JspTag)_jspx_th_html_form_action_0, _jspx_page_context))
                                        return;
                                    out.write("&nbsp;");
                                    // Tip for the DNS fields, printed after the second DNS box.
                                    out.print(htm.help("TIPS.INPUT_DNS", request));
                                    out.write("\n                                    </font>\n                                </td>\n                            </tr>\n                            <tr>\n                                <td bgcolor=\"");
                                    // Second DNS row: the label cell is empty apart from its
                                    // background, so dns2 lines up under dns0 and dns1.
                                    if (_jspx_meth_bean_message_nobody_key_65((javax.servlet.jsp.tagext.JspTag)_jspx_th_html_form_action_0, _jspx_page_context))
                                        return;
                                    out.write("\"></td>\n                                <td align=\"left\" valign=\"bottom\" bgcolor=\"");
                                    if (_jspx_meth_bean_message_nobody_key_66((javax.servlet.jsp.tagext.JspTag)_jspx_th_html_form_action_0, _jspx_page_context))
                                        return;
                                    out.write("\">\n                                    <font color=\"");
                                    if (_jspx_meth_bean_message_nobody_key_67((javax.servlet.jsp.tagext.JspTag)_jspx_th_html_form_action_0, _jspx_page_context))
                                        return;
                                    out.write("\">\n                                        ");
                                    // Third DNS box, dns2, disabled under the same fromDhcp rule.
                                    if (_jspx_meth_html_text_disabled_7((javax.servlet.jsp.tagext.JspTag)_jspx_th_html_form_action_0, _jspx_page_context))
                                        return;
                                    out.write("&nbsp;\n                                    </font>\n                                </td>\n                            </tr>\n                            <tr class=\"button_tr\">\n                                <td colspan=2 align=\"");
                                    // The text for key location.button is written into the button
                                    // cell's align attribute.
                                    if (_jspx_meth_bean_message_nobody_key_68((javax.servlet.jsp.tagext.JspTag)_jspx_th_html_form_action_0, _jspx_page_context))
                                        return;
                                    out.write("\" valign=\"bottom\">\n                                    <input type=\"button\" class=\"btn_common\" value=\"");
                                    // Next button, labelled with ${nextButton} from the first
                                    // c:set. The click runs checkGateway, which can only show an
                                    // alert, then showWait, then sets the hidden action field to
                                    // next_summary and submits. Inside a form, this.form.action
                                    // refers to the element named action, not to the form's URL.
                                    out.write((java.lang.String) PageContextImpl.proprietaryEvaluate("${nextButton}", java.lang.String.class, (PageContext)_jspx_page_context, null, false));
                                    out.write("\" onclick=\"checkGateway();showWait();this.form.action.value='next_summary';submit();\">\n                                    <input type=\"button\" class=\"btn_common\" value=\"");
                                    // Skip button, labelled with ${skipButton}. It sets action to
                                    // skip_net and submits without running checkGateway or
                                    // showWait.
                                    out.write((java.lang.String) PageContextImpl.proprietaryEvaluate("${skipButton}", java.lang.String.class, (PageContext)_jspx_page_context, null, false));
                                    out.write("\" onclick=\"this.form.action.value='skip_net';submit();\">\n                                </td>\n                            </tr>\n                        </table>\n                    </td>\n                </tr>\n            </table>\n\n\n            ");
                                } while (_jspx_th_html_form_action_0.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
                            }
                            // The form's end tag writes the closing form markup. It runs before
                            // the put body closes, so that markup becomes part of the captured
                            // string.
                            if (_jspx_th_html_form_action_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                                return;
                            }
                            // The form handler goes back to its pool only after its end tag has
                            // completed normally.
                            _jspx_th_html_form_action.reuse(_jspx_th_html_form_action_0);
                            out.write(" \n        \n        ");
                        } while (_jspx_th_tiles_put_bodyContent_name_type_0.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
                        // Popping the body restores out to the enclosing writer. The BodyContent
                        // keeps the captured script and form for the put's end tag.
                        if (_jspx_eval_tiles_put_bodyContent_name_type_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                            out = _jspx_page_context.popBody();
                        }
                    }
                    // The put's end tag hands the captured string to the enclosing insert under
                    // the name body.
                    if (_jspx_th_tiles_put_bodyContent_name_type_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                        return;
                    }
                    _jspx_th_tiles_put_bodyContent_name_type.reuse(_jspx_th_tiles_put_bodyContent_name_type_0);
                    out.write("        \n        \n        ");
                    //  tiles:put
                    org.apache.struts.taglib.tiles.PutTag _jspx_th_tiles_put_nobody_name_value_3 = (org.apache.struts.taglib.tiles.PutTag) _jspx_th_tiles_put_nobody_name_value.get(org.apache.struts.taglib.tiles.PutTag.class);
                    _jspx_th_tiles_put_nobody_name_value_3.setPageContext(_jspx_page_context);
                    _jspx_th_tiles_put_nobody_name_value_3.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_tiles_insert_page_0);
                    // A put named footer that passes /tiles/tiles-footer.jsp to the layout. It is
                    // the last attribute registered before the insert ends.
                    _jspx_th_tiles_put_nobody_name_value_3.setName("footer");
                    _jspx_th_tiles_put_nobody_name_value_3.setValue("/tiles/tiles-footer.jsp");
                    _jspx_th_tiles_put_nobody_name_value_3.doStartTag();
                    if (_jspx_th_tiles_put_nobody_name_value_3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                        return;
                    }
                    _jspx_th_tiles_put_nobody_name_value.reuse(_jspx_th_tiles_put_nobody_name_value_3);
                    out.write("\n        \n    ");
                    // The insert body has run once. It runs again only if doAfterBody returns
                    // EVAL_BODY_AGAIN; any other answer breaks out of the loop.
                    int evalDoAfterBody = _jspx_th_tiles_insert_page_0.doAfterBody();
                    if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                        break;
                } while (true);
            }
            // The layout is included here, using the title, style, scripts, header, body and
            // footer attributes registered above.
            if (_jspx_th_tiles_insert_page_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                return;
            }
            // The insert handler goes back to its pool only after the layout has been included.
            _jspx_th_tiles_insert_page.reuse(_jspx_th_tiles_insert_page_0);
            out.write('\n');
        } catch (Throwable t) {
            // SkipPageException means a tag ended the page deliberately, so it is dropped without
            // any error handling. Any other Throwable goes to the error page.
            if (!(t instanceof SkipPageException)){
                out = _jspx_out;
                // Discards buffered output that has not been sent, so the error page does not
                // follow half a form. Unlike clear, clearBuffer does not throw when output was
                // already flushed, and a zero-size buffer has nothing to clear.
                if (out != null && out.getBufferSize() != 0)
                    out.clearBuffer();
                // handlePageException passes the exception to /utils/error.jsp, the error page
                // named when the page context was created.
                if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
            }
        } finally {
            // Runs on every path, including the SKIP_PAGE returns, and gives the page context back
            // to the factory. The factory check is there because the factory stays null if
            // getDefaultFactory never completed.
            if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
        }
    }

    /**
     * Helper for a bean:message nested in the form. Like every helper below, it takes the form tag
     * as parent and writes through the page context's current writer, which is the body put's
     * buffer. It returns true only when doEndTag answers SKIP_PAGE. This one writes the colour for
     * colour.table.row.bg2 into the first step cell's bgcolor.
     */
    private boolean _jspx_meth_bean_message_nobody_key_4(javax.servlet.jsp.tagext.JspTag _jspx_th_html_form_action_0, PageContext _jspx_page_context)
            throws Throwable {

        _jspx_page_context.getOut();
        //  bean:message
        org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_nobody_key_4 = (org.apache.struts.taglib.bean.MessageTag) _jspx_th_bean_message_nobody_key.get(org.apache.struts.taglib.bean.MessageTag.class);
        _jspx_th_bean_message_nobody_key_4.setPageContext(_jspx_page_context);
        _jspx_th_bean_message_nobody_key_4.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_action_0);
        _jspx_th_bean_message_nobody_key_4.setKey("colour.table.row.bg2");
        _jspx_th_bean_message_nobody_key_4.doStartTag();
        // On SKIP_PAGE the handler stays out of the pool and the caller stops rendering; every
        // helper treats this case the same way.
        if (_jspx_th_bean_message_nobody_key_4.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
            return true;
        _jspx_th_bean_message_nobody_key.reuse(_jspx_th_bean_message_nobody_key_4);
        return false;
    }

    /**
     * Writes the colour for colour.table.font into the first step cell's font color. No bundle is
     * set, so the text comes from the default message resources.
     */
    private boolean _jspx_meth_bean_message_nobody_key_5(javax.servlet.jsp.tagext.JspTag _jspx_th_html_form_action_0, PageContext _jspx_page_context)
            throws Throwable {

        _jspx_page_context.getOut();
        //  bean:message
        org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_nobody_key_5 = (org.apache.struts.taglib.bean.MessageTag) _jspx_th_bean_message_nobody_key.get(org.apache.struts.taglib.bean.MessageTag.class);
        _jspx_th_bean_message_nobody_key_5.setPageContext(_jspx_page_context);
        _jspx_th_bean_message_nobody_key_5.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_action_0);
        _jspx_th_bean_message_nobody_key_5.setKey("colour.table.font");
        _jspx_th_bean_message_nobody_key_5.doStartTag();
        if (_jspx_th_bean_message_nobody_key_5.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
            return true;
        _jspx_th_bean_message_nobody_key.reuse(_jspx_th_bean_message_nobody_key_5);
        return false;
    }

    /**
     * Despite its name, this helper takes its handler from the bundle-key pool, because it also
     * sets the messages bundle. It writes the first step's label for key label.wiz.sotrage inside
     * the font element opened above.
     */
    private boolean _jspx_meth_bean_message_nobody_key_6(javax.servlet.jsp.tagext.JspTag _jspx_th_html_form_action_0, PageContext _jspx_page_context)
            throws Throwable {

        _jspx_page_context.getOut();
        //  bean:message
        org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_nobody_bundle_key_6 = (org.apache.struts.taglib.bean.MessageTag) _jspx_th_bean_message_nobody_bundle_key.get(org.apache.struts.taglib.bean.MessageTag.class);
        _jspx_th_bean_message_nobody_bundle_key_6.setPageContext(_jspx_page_context);
        _jspx_th_bean_message_nobody_bundle_key_6.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_action_0);
        _jspx_th_bean_message_nobody_bundle_key_6.setKey("label.wiz.sotrage");
        _jspx_th_bean_message_nobody_bundle_key_6.setBundle("messages");
        _jspx_th_bean_message_nobody_bundle_key_6.doStartTag();
        if (_jspx_th_bean_message_nobody_bundle_key_6.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
            return true;
        _jspx_th_bean_message_nobody_bundle_key.reuse(_jspx_th_bean_message_nobody_bundle_key_6);
        return false;
    }

    /**
     * Background of the second step cell, from colour.table.row.bg2, like the first cell.
     */
    private boolean _jspx_meth_bean_message_nobody_key_7(javax.servlet.jsp.tagext.JspTag _jspx_th_html_form_action_0, PageContext _jspx_page_context)
            throws Throwable {

        _jspx_page_context.getOut();
        //  bean:message
        org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_nobody_key_7 = (org.apache.struts.taglib.bean.MessageTag) _jspx_th_bean_message_nobody_key.get(org.apache.struts.taglib.bean.MessageTag.class);
        _jspx_th_bean_message_nobody_key_7.setPageContext(_jspx_page_context);
        _jspx_th_bean_message_nobody_key_7.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_action_0);
        _jspx_th_bean_message_nobody_key_7.setKey("colour.table.row.bg2");
        _jspx_th_bean_message_nobody_key_7.doStartTag();
        if (_jspx_th_bean_message_nobody_key_7.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
            return true;
        _jspx_th_bean_message_nobody_key.reuse(_jspx_th_bean_message_nobody_key_7);
        return false;
    }

    /**
     * Font colour of the second step cell, from colour.table.font.
     */
    private boolean _jspx_meth_bean_message_nobody_key_8(javax.servlet.jsp.tagext.JspTag _jspx_th_html_form_action_0, PageContext _jspx_page_context)
            throws Throwable {

        _jspx_page_context.getOut();
        //  bean:message
        org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_nobody_key_8 = (org.apache.struts.taglib.bean.MessageTag) _jspx_th_bean_message_nobody_key.get(org.apache.struts.taglib.bean.MessageTag.class);
        _jspx_th_bean_message_nobody_key_8.setPageContext(_jspx_page_context);
        _jspx_th_bean_message_nobody_key_8.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_action_0);
        _jspx_th_bean_message_nobody_key_8.setKey("colour.table.font");
        _jspx_th_bean_message_nobody_key_8.doStartTag();
        if (_jspx_th_bean_message_nobody_key_8.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
            return true;
        _jspx_th_bean_message_nobody_key.reuse(_jspx_th_bean_message_nobody_key_8);
        return false;
    }

    /**
     * Label of the second step, read from the messages bundle under label.wiz.dateAndTime, so its
     * handler comes from the bundle-key pool.
     */
    private boolean _jspx_meth_bean_message_nobody_key_9(javax.servlet.jsp.tagext.JspTag _jspx_th_html_form_action_0, PageContext _jspx_page_context)
            throws Throwable {

        _jspx_page_context.getOut();
        //  bean:message
        org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_nobody_bundle_key_9 = (org.apache.struts.taglib.bean.MessageTag) _jspx_th_bean_message_nobody_bundle_key.get(org.apache.struts.taglib.bean.MessageTag.class);
        _jspx_th_bean_message_nobody_bundle_key_9.setPageContext(_jspx_page_context);
        _jspx_th_bean_message_nobody_bundle_key_9.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_action_0);
        _jspx_th_bean_message_nobody_bundle_key_9.setKey("label.wiz.dateAndTime");
        _jspx_th_bean_message_nobody_bundle_key_9.setBundle("messages");
        _jspx_th_bean_message_nobody_bundle_key_9.doStartTag();
        if (_jspx_th_bean_message_nobody_bundle_key_9.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
            return true;
        _jspx_th_bean_message_nobody_bundle_key.reuse(_jspx_th_bean_message_nobody_bundle_key_9);
        return false;
    }

    /**
     * Background of the third step cell, again from colour.table.row.bg2.
     */
    private boolean _jspx_meth_bean_message_nobody_key_10(javax.servlet.jsp.tagext.JspTag _jspx_th_html_form_action_0, PageContext _jspx_page_context)
            throws Throwable {

        _jspx_page_context.getOut();
        //  bean:message
        org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_nobody_key_10 = (org.apache.struts.taglib.bean.MessageTag) _jspx_th_bean_message_nobody_key.get(org.apache.struts.taglib.bean.MessageTag.class);
        _jspx_th_bean_message_nobody_key_10.setPageContext(_jspx_page_context);
        _jspx_th_bean_message_nobody_key_10.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_action_0);
        _jspx_th_bean_message_nobody_key_10.setKey("colour.table.row.bg2");
        _jspx_th_bean_message_nobody_key_10.doStartTag();
        if (_jspx_th_bean_message_nobody_key_10.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
            return true;
        _jspx_th_bean_message_nobody_key.reuse(_jspx_th_bean_message_nobody_key_10);
        return false;
    }

    /**
     * Font colour of the third step cell, from colour.table.font.
     */
    private boolean _jspx_meth_bean_message_nobody_key_11(javax.servlet.jsp.tagext.JspTag _jspx_th_html_form_action_0, PageContext _jspx_page_context)
            throws Throwable {

        _jspx_page_context.getOut();
        //  bean:message
        org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_nobody_key_11 = (org.apache.struts.taglib.bean.MessageTag) _jspx_th_bean_message_nobody_key.get(org.apache.struts.taglib.bean.MessageTag.class);
        _jspx_th_bean_message_nobody_key_11.setPageContext(_jspx_page_context);
        _jspx_th_bean_message_nobody_key_11.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_action_0);
        _jspx_th_bean_message_nobody_key_11.setKey("colour.table.font");
        _jspx_th_bean_message_nobody_key_11.doStartTag();
        if (_jspx_th_bean_message_nobody_key_11.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
            return true;
        _jspx_th_bean_message_nobody_key.reuse(_jspx_th_bean_message_nobody_key_11);
        return false;
    }

    /**
     * Label of the third step, read from the messages bundle under label.wiz.adminPass.
     */
    private boolean _jspx_meth_bean_message_nobody_key_12(javax.servlet.jsp.tagext.JspTag _jspx_th_html_form_action_0, PageContext _jspx_page_context)
            throws Throwable {

        _jspx_page_context.getOut();
        //  bean:message
        org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_nobody_bundle_key_12 = (org.apache.struts.taglib.bean.MessageTag) _jspx_th_bean_message_nobody_bundle_key.get(org.apache.struts.taglib.bean.MessageTag.class);
        _jspx_th_bean_message_nobody_bundle_key_12.setPageContext(_jspx_page_context);
        _jspx_th_bean_message_nobody_bundle_key_12.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_action_0);
        _jspx_th_bean_message_nobody_bundle_key_12.setKey("label.wiz.adminPass");
        _jspx_th_bean_message_nobody_bundle_key_12.setBundle("messages");
        _jspx_th_bean_message_nobody_bundle_key_12.doStartTag();
        if (_jspx_th_bean_message_nobody_bundle_key_12.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
            return true;
        _jspx_th_bean_message_nobody_bundle_key.reuse(_jspx_th_bean_message_nobody_bundle_key_12);
        return false;
    }

    /**
     * Background of the fourth step cell, from colour.table.heading.bg instead of row.bg2, which
     * marks this step as the current one.
     */
    private boolean _jspx_meth_bean_message_nobody_key_13(javax.servlet.jsp.tagext.JspTag _jspx_th_html_form_action_0, PageContext _jspx_page_context)
            throws Throwable {

        _jspx_page_context.getOut();
        //  bean:message
        org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_nobody_key_13 = (org.apache.struts.taglib.bean.MessageTag) _jspx_th_bean_message_nobody_key.get(org.apache.struts.taglib.bean.MessageTag.class);
        _jspx_th_bean_message_nobody_key_13.setPageContext(_jspx_page_context);
        _jspx_th_bean_message_nobody_key_13.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_action_0);
        _jspx_th_bean_message_nobody_key_13.setKey("colour.table.heading.bg");
        _jspx_th_bean_message_nobody_key_13.doStartTag();
        if (_jspx_th_bean_message_nobody_key_13.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
            return true;
        _jspx_th_bean_message_nobody_key.reuse(_jspx_th_bean_message_nobody_key_13);
        return false;
    }

    /**
     * Font colour of the fourth step cell, from colour.table.caption.font, the same font key the
     * section headings use.
     */
    private boolean _jspx_meth_bean_message_nobody_key_14(javax.servlet.jsp.tagext.JspTag _jspx_th_html_form_action_0, PageContext _jspx_page_context)
            throws Throwable {

        _jspx_page_context.getOut();
        //  bean:message
        org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_nobody_key_14 = (org.apache.struts.taglib.bean.MessageTag) _jspx_th_bean_message_nobody_key.get(org.apache.struts.taglib.bean.MessageTag.class);
        _jspx_th_bean_message_nobody_key_14.setPageContext(_jspx_page_context);
        _jspx_th_bean_message_nobody_key_14.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_action_0);
        _jspx_th_bean_message_nobody_key_14.setKey("colour.table.caption.font");
        _jspx_th_bean_message_nobody_key_14.doStartTag();
        if (_jspx_th_bean_message_nobody_key_14.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
            return true;
        _jspx_th_bean_message_nobody_key.reuse(_jspx_th_bean_message_nobody_key_14);
        return false;
    }

    /**
     * Label of the fourth step, read from the messages bundle under label.wiz.networking.
     */
    private boolean _jspx_meth_bean_message_nobody_key_15(javax.servlet.jsp.tagext.JspTag _jspx_th_html_form_action_0, PageContext _jspx_page_context)
            throws Throwable {

        _jspx_page_context.getOut();
        //  bean:message
        org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_nobody_bundle_key_15 = (org.apache.struts.taglib.bean.MessageTag) _jspx_th_bean_message_nobody_bundle_key.get(org.apache.struts.taglib.bean.MessageTag.class);
        _jspx_th_bean_message_nobody_bundle_key_15.setPageContext(_jspx_page_context);
        _jspx_th_bean_message_nobody_bundle_key_15.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_action_0);
        _jspx_th_bean_message_nobody_bundle_key_15.setKey("label.wiz.networking");
        _jspx_th_bean_message_nobody_bundle_key_15.setBundle("messages");
        _jspx_th_bean_message_nobody_bundle_key_15.doStartTag();
        if (_jspx_th_bean_message_nobody_bundle_key_15.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
            return true;
        _jspx_th_bean_message_nobody_bundle_key.reuse(_jspx_th_bean_message_nobody_bundle_key_15);
        return false;
    }

    /**
     * Writes the text of cols.login into the colspan of the host name heading, so the column count
     * of these headings comes from resources, not from this page. The same key sets every colspan
     * below.
     */
    private boolean _jspx_meth_bean_message_nobody_key_16(javax.servlet.jsp.tagext.JspTag _jspx_th_html_form_action_0, PageContext _jspx_page_context)
            throws Throwable {

        _jspx_page_context.getOut();
        //  bean:message
        org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_nobody_key_16 = (org.apache.struts.taglib.bean.MessageTag) _jspx_th_bean_message_nobody_key.get(org.apache.struts.taglib.bean.MessageTag.class);
        _jspx_th_bean_message_nobody_key_16.setPageContext(_jspx_page_context);
        _jspx_th_bean_message_nobody_key_16.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_action_0);
        _jspx_th_bean_message_nobody_key_16.setKey("cols.login");
        _jspx_th_bean_message_nobody_key_16.doStartTag();
        if (_jspx_th_bean_message_nobody_key_16.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
            return true;
        _jspx_th_bean_message_nobody_key.reuse(_jspx_th_bean_message_nobody_key_16);
        return false;
    }

    /**
     * Background of the host name heading, from colour.table.subsection.bg, the key all section
     * headings share.
     */
    private boolean _jspx_meth_bean_message_nobody_key_17(javax.servlet.jsp.tagext.JspTag _jspx_th_html_form_action_0, PageContext _jspx_page_context)
            throws Throwable {

        _jspx_page_context.getOut();
        //  bean:message
        org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_nobody_key_17 = (org.apache.struts.taglib.bean.MessageTag) _jspx_th_bean_message_nobody_key.get(org.apache.struts.taglib.bean.MessageTag.class);
        _jspx_th_bean_message_nobody_key_17.setPageContext(_jspx_page_context);
        _jspx_th_bean_message_nobody_key_17.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_action_0);
        _jspx_th_bean_message_nobody_key_17.setKey("colour.table.subsection.bg");
        _jspx_th_bean_message_nobody_key_17.doStartTag();
        if (_jspx_th_bean_message_nobody_key_17.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
            return true;
        _jspx_th_bean_message_nobody_key.reuse(_jspx_th_bean_message_nobody_key_17);
        return false;
    }

    /**
     * Font colour of the host name heading, from colour.table.caption.font. The cell shows only a
     * non-breaking space, so this colour has no visible text to apply to.
     */
    private boolean _jspx_meth_bean_message_nobody_key_18(javax.servlet.jsp.tagext.JspTag _jspx_th_html_form_action_0, PageContext _jspx_page_context)
            throws Throwable {

        _jspx_page_context.getOut();
        //  bean:message
        org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_nobody_key_18 = (org.apache.struts.taglib.bean.MessageTag) _jspx_th_bean_message_nobody_key.get(org.apache.struts.taglib.bean.MessageTag.class);
        _jspx_th_bean_message_nobody_key_18.setPageContext(_jspx_page_context);
        _jspx_th_bean_message_nobody_key_18.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_action_0);
        _jspx_th_bean_message_nobody_key_18.setKey("colour.table.caption.font");
        _jspx_th_bean_message_nobody_key_18.doStartTag();
        if (_jspx_th_bean_message_nobody_key_18.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
            return true;
        _jspx_th_bean_message_nobody_key.reuse(_jspx_th_bean_message_nobody_key_18);
        return false;
    }

    /**
     * Background of the host name label cell, from colour.table.row.bg, the key all field rows
     * use.
     */
    private boolean _jspx_meth_bean_message_nobody_key_19(javax.servlet.jsp.tagext.JspTag _jspx_th_html_form_action_0, PageContext _jspx_page_context)
            throws Throwable {

        _jspx_page_context.getOut();
        //  bean:message
        org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_nobody_key_19 = (org.apache.struts.taglib.bean.MessageTag) _jspx_th_bean_message_nobody_key.get(org.apache.struts.taglib.bean.MessageTag.class);
        _jspx_th_bean_message_nobody_key_19.setPageContext(_jspx_page_context);
        _jspx_th_bean_message_nobody_key_19.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_action_0);
        _jspx_th_bean_message_nobody_key_19.setKey("colour.table.row.bg");
        _jspx_th_bean_message_nobody_key_19.doStartTag();
        if (_jspx_th_bean_message_nobody_key_19.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
            return true;
        _jspx_th_bean_message_nobody_key.reuse(_jspx_th_bean_message_nobody_key_19);
        return false;
    }

    /**
     * Host name label, read from the messages bundle under label.net.conf.hostname and written
     * after the hostname icon.
     */
    private boolean _jspx_meth_bean_message_nobody_key_20(javax.servlet.jsp.tagext.JspTag _jspx_th_html_form_action_0, PageContext _jspx_page_context)
            throws Throwable {

        _jspx_page_context.getOut();
        //  bean:message
        org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_nobody_bundle_key_20 = (org.apache.struts.taglib.bean.MessageTag) _jspx_th_bean_message_nobody_bundle_key.get(org.apache.struts.taglib.bean.MessageTag.class);
        _jspx_th_bean_message_nobody_bundle_key_20.setPageContext(_jspx_page_context);
        _jspx_th_bean_message_nobody_bundle_key_20.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_action_0);
        _jspx_th_bean_message_nobody_bundle_key_20.setKey("label.net.conf.hostname");
        _jspx_th_bean_message_nobody_bundle_key_20.setBundle("messages");
        _jspx_th_bean_message_nobody_bundle_key_20.doStartTag();
        if (_jspx_th_bean_message_nobody_bundle_key_20.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
            return true;
        _jspx_th_bean_message_nobody_bundle_key.reuse(_jspx_th_bean_message_nobody_bundle_key_20);
        return false;
    }

    /**
     * Background of the host name input cell, also from colour.table.row.bg, so both cells of the
     * row match.
     */
    private boolean _jspx_meth_bean_message_nobody_key_21(javax.servlet.jsp.tagext.JspTag _jspx_th_html_form_action_0, PageContext _jspx_page_context)
            throws Throwable {

        _jspx_page_context.getOut();
        //  bean:message
        org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_nobody_key_21 = (org.apache.struts.taglib.bean.MessageTag) _jspx_th_bean_message_nobody_key.get(org.apache.struts.taglib.bean.MessageTag.class);
        _jspx_th_bean_message_nobody_key_21.setPageContext(_jspx_page_context);
        _jspx_th_bean_message_nobody_key_21.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_action_0);
        _jspx_th_bean_message_nobody_key_21.setKey("colour.table.row.bg");
        _jspx_th_bean_message_nobody_key_21.doStartTag();
        if (_jspx_th_bean_message_nobody_key_21.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
            return true;
        _jspx_th_bean_message_nobody_key.reuse(_jspx_th_bean_message_nobody_key_21);
        return false;
    }

    /**
     * Font colour for the host name input cell, from colour.table.font.
     */
    private boolean _jspx_meth_bean_message_nobody_key_22(javax.servlet.jsp.tagext.JspTag _jspx_th_html_form_action_0, PageContext _jspx_page_context)
            throws Throwable {

        _jspx_page_context.getOut();
        //  bean:message
        org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_nobody_key_22 = (org.apache.struts.taglib.bean.MessageTag) _jspx_th_bean_message_nobody_key.get(org.apache.struts.taglib.bean.MessageTag.class);
        _jspx_th_bean_message_nobody_key_22.setPageContext(_jspx_page_context);
        _jspx_th_bean_message_nobody_key_22.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_action_0);
        _jspx_th_bean_message_nobody_key_22.setKey("colour.table.font");
        _jspx_th_bean_message_nobody_key_22.doStartTag();
        if (_jspx_th_bean_message_nobody_key_22.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
            return true;
        _jspx_th_bean_message_nobody_key.reuse(_jspx_th_bean_message_nobody_key_22);
        return false;
    }

    /**
     * Renders the host name text input through the size-only pool. Struts writes the input tag
     * with the current value taken from the form bean.
     */
    private boolean _jspx_meth_html_text_size_0(javax.servlet.jsp.tagext.JspTag _jspx_th_html_form_action_0, PageContext _jspx_page_context)
            throws Throwable {

        _jspx_page_context.getOut();
        //  html:text
        org.apache.struts.taglib.html.TextTag _jspx_th_html_text_size_0 = (org.apache.struts.taglib.html.TextTag) _jspx_th_html_text_size.get(org.apache.struts.taglib.html.TextTag.class);
        _jspx_th_html_text_size_0.setPageContext(_jspx_page_context);
        _jspx_th_html_text_size_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_action_0);
        // The property hostname names both the form-bean property that fills the box and the
        // request parameter the box posts.
        _jspx_th_html_text_size_0.setProperty("hostname");
        // Size 32 sets the visible width in characters; it is not a length limit, since no
        // maxlength is set.
        _jspx_th_html_text_size_0.setSize("32");
        _jspx_th_html_text_size_0.doStartTag();
        if (_jspx_th_html_text_size_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
            return true;
        _jspx_th_html_text_size.reuse(_jspx_th_html_text_size_0);
        return false;
    }

    /**
     * Background of the domain name label cell, from colour.table.row.bg.
     */
    private boolean _jspx_meth_bean_message_nobody_key_23(javax.servlet.jsp.tagext.JspTag _jspx_th_html_form_action_0, PageContext _jspx_page_context)
            throws Throwable {

        _jspx_page_context.getOut();
        //  bean:message
        org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_nobody_key_23 = (org.apache.struts.taglib.bean.MessageTag) _jspx_th_bean_message_nobody_key.get(org.apache.struts.taglib.bean.MessageTag.class);
        _jspx_th_bean_message_nobody_key_23.setPageContext(_jspx_page_context);
        _jspx_th_bean_message_nobody_key_23.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_action_0);
        _jspx_th_bean_message_nobody_key_23.setKey("colour.table.row.bg");
        _jspx_th_bean_message_nobody_key_23.doStartTag();
        if (_jspx_th_bean_message_nobody_key_23.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
            return true;
        _jspx_th_bean_message_nobody_key.reuse(_jspx_th_bean_message_nobody_key_23);
        return false;
    }

    /**
     * Domain name label, read from the messages bundle under label.net.conf.domainname and written
     * after the domain icon.
     */
    private boolean _jspx_meth_bean_message_nobody_key_24(javax.servlet.jsp.tagext.JspTag _jspx_th_html_form_action_0, PageContext _jspx_page_context)
            throws Throwable {

        _jspx_page_context.getOut();
        //  bean:message
        org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_nobody_bundle_key_24 = (org.apache.struts.taglib.bean.MessageTag) _jspx_th_bean_message_nobody_bundle_key.get(org.apache.struts.taglib.bean.MessageTag.class);
        _jspx_th_bean_message_nobody_bundle_key_24.setPageContext(_jspx_page_context);
        _jspx_th_bean_message_nobody_bundle_key_24.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_action_0);
        _jspx_th_bean_message_nobody_bundle_key_24.setKey("label.net.conf.domainname");
        _jspx_th_bean_message_nobody_bundle_key_24.setBundle("messages");
        _jspx_th_bean_message_nobody_bundle_key_24.doStartTag();
        if (_jspx_th_bean_message_nobody_bundle_key_24.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
            return true;
        _jspx_th_bean_message_nobody_bundle_key.reuse(_jspx_th_bean_message_nobody_bundle_key_24);
        return false;
    }

    /**
     * Background of the domain name input cell, from colour.table.row.bg.
     */
    private boolean _jspx_meth_bean_message_nobody_key_25(javax.servlet.jsp.tagext.JspTag _jspx_th_html_form_action_0, PageContext _jspx_page_context)
            throws Throwable {

        _jspx_page_context.getOut();
        //  bean:message
        org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_nobody_key_25 = (org.apache.struts.taglib.bean.MessageTag) _jspx_th_bean_message_nobody_key.get(org.apache.struts.taglib.bean.MessageTag.class);
        _jspx_th_bean_message_nobody_key_25.setPageContext(_jspx_page_context);
        _jspx_th_bean_message_nobody_key_25.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_action_0);
        _jspx_th_bean_message_nobody_key_25.setKey("colour.table.row.bg");
        _jspx_th_bean_message_nobody_key_25.doStartTag();
        if (_jspx_th_bean_message_nobody_key_25.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
            return true;
        _jspx_th_bean_message_nobody_key.reuse(_jspx_th_bean_message_nobody_key_25);
        return false;
    }

    /**
     * Font colour for the domain name input cell, from colour.table.font.
     */
    private boolean _jspx_meth_bean_message_nobody_key_26(javax.servlet.jsp.tagext.JspTag _jspx_th_html_form_action_0, PageContext _jspx_page_context)
            throws Throwable {

        _jspx_page_context.getOut();
        //  bean:message
        org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_nobody_key_26 = (org.apache.struts.taglib.bean.MessageTag) _jspx_th_bean_message_nobody_key.get(org.apache.struts.taglib.bean.MessageTag.class);
        _jspx_th_bean_message_nobody_key_26.setPageContext(_jspx_page_context);
        _jspx_th_bean_message_nobody_key_26.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_action_0);
        _jspx_th_bean_message_nobody_key_26.setKey("colour.table.font");
        _jspx_th_bean_message_nobody_key_26.doStartTag();
        if (_jspx_th_bean_message_nobody_key_26.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
            return true;
        _jspx_th_bean_message_nobody_key.reuse(_jspx_th_bean_message_nobody_key_26);
        return false;
    }

    /**
     * Renders the domain name input through the size-and-value pool, with a visible width of 60
     * characters.
     */
    private boolean _jspx_meth_html_text_size_value_1(javax.servlet.jsp.tagext.JspTag _jspx_th_html_form_action_0, PageContext _jspx_page_context)
            throws Throwable {

        _jspx_page_context.getOut();
        //  html:text
        org.apache.struts.taglib.html.TextTag _jspx_th_html_text_size_value_1 = (org.apache.struts.taglib.html.TextTag) _jspx_th_html_text_size_value.get(org.apache.struts.taglib.html.TextTag.class);
        _jspx_th_html_text_size_value_1.setPageContext(_jspx_page_context);
        _jspx_th_html_text_size_value_1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_action_0);
        _jspx_th_html_text_size_value_1.setProperty("domainname");
        _jspx_th_html_text_size_value_1.setSize("60");
        // The value comes from ${WizardForm.domainname}. EL turns a missing attribute or a null
        // property into an empty string. A non-null value attribute takes precedence over the bean
        // property, so the box always shows this EL result; a null domainname, for example, gives
        // an empty box.
        _jspx_th_html_text_size_value_1.setValue((java.lang.String) PageContextImpl.proprietaryEvaluate("${WizardForm.domainname}", java.lang.String.class, (PageContext)_jspx_page_context, null, false));
        _jspx_th_html_text_size_value_1.doStartTag();
        if (_jspx_th_html_text_size_value_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
            return true;
        _jspx_th_html_text_size_value.reuse(_jspx_th_html_text_size_value_1);
        return false;
    }

    /**
     * colspan of the spacer row above the port heading, from cols.login.
     */
    private boolean _jspx_meth_bean_message_nobody_key_27(javax.servlet.jsp.tagext.JspTag _jspx_th_html_form_action_0, PageContext _jspx_page_context)
            throws Throwable {

        _jspx_page_context.getOut();
        //  bean:message
        org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_nobody_key_27 = (org.apache.struts.taglib.bean.MessageTag) _jspx_th_bean_message_nobody_key.get(org.apache.struts.taglib.bean.MessageTag.class);
        _jspx_th_bean_message_nobody_key_27.setPageContext(_jspx_page_context);
        _jspx_th_bean_message_nobody_key_27.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_action_0);
        _jspx_th_bean_message_nobody_key_27.setKey("cols.login");
        _jspx_th_bean_message_nobody_key_27.doStartTag();
        if (_jspx_th_bean_message_nobody_key_27.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
            return true;
        _jspx_th_bean_message_nobody_key.reuse(_jspx_th_bean_message_nobody_key_27);
        return false;
    }

    /**
     * Background of that spacer row, from colour.table.row.bg, the row colour rather than the
     * heading colour.
     */
    private boolean _jspx_meth_bean_message_nobody_key_28(javax.servlet.jsp.tagext.JspTag _jspx_th_html_form_action_0, PageContext _jspx_page_context)
            throws Throwable {

        _jspx_page_context.getOut();
        //  bean:message
        org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_nobody_key_28 = (org.apache.struts.taglib.bean.MessageTag) _jspx_th_bean_message_nobody_key.get(org.apache.struts.taglib.bean.MessageTag.class);
        _jspx_th_bean_message_nobody_key_28.setPageContext(_jspx_page_context);
        _jspx_th_bean_message_nobody_key_28.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_action_0);
        _jspx_th_bean_message_nobody_key_28.setKey("colour.table.row.bg");
        _jspx_th_bean_message_nobody_key_28.doStartTag();
        if (_jspx_th_bean_message_nobody_key_28.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
            return true;
        _jspx_th_bean_message_nobody_key.reuse(_jspx_th_bean_message_nobody_key_28);
        return false;
    }

    /**
     * colspan of the port section heading, from cols.login.
     */
    private boolean _jspx_meth_bean_message_nobody_key_29(javax.servlet.jsp.tagext.JspTag _jspx_th_html_form_action_0, PageContext _jspx_page_context)
            throws Throwable {

        _jspx_page_context.getOut();
        //  bean:message
        org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_nobody_key_29 = (org.apache.struts.taglib.bean.MessageTag) _jspx_th_bean_message_nobody_key.get(org.apache.struts.taglib.bean.MessageTag.class);
        _jspx_th_bean_message_nobody_key_29.setPageContext(_jspx_page_context);
        _jspx_th_bean_message_nobody_key_29.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_action_0);
        _jspx_th_bean_message_nobody_key_29.setKey("cols.login");
        _jspx_th_bean_message_nobody_key_29.doStartTag();
        if (_jspx_th_bean_message_nobody_key_29.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
            return true;
        _jspx_th_bean_message_nobody_key.reuse(_jspx_th_bean_message_nobody_key_29);
        return false;
    }

    /**
     * Background of the port heading, from colour.table.subsection.bg.
     */
    private boolean _jspx_meth_bean_message_nobody_key_30(javax.servlet.jsp.tagext.JspTag _jspx_th_html_form_action_0, PageContext _jspx_page_context)
            throws Throwable {

        _jspx_page_context.getOut();
        //  bean:message
        org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_nobody_key_30 = (org.apache.struts.taglib.bean.MessageTag) _jspx_th_bean_message_nobody_key.get(org.apache.struts.taglib.bean.MessageTag.class);
        _jspx_th_bean_message_nobody_key_30.setPageContext(_jspx_page_context);
        _jspx_th_bean_message_nobody_key_30.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_action_0);
        _jspx_th_bean_message_nobody_key_30.setKey("colour.table.subsection.bg");
        _jspx_th_bean_message_nobody_key_30.doStartTag();
        if (_jspx_th_bean_message_nobody_key_30.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
            return true;
        _jspx_th_bean_message_nobody_key.reuse(_jspx_th_bean_message_nobody_key_30);
        return false;
    }

    /**
     * Font colour of the port heading, from colour.table.caption.font.
     */
    private boolean _jspx_meth_bean_message_nobody_key_31(javax.servlet.jsp.tagext.JspTag _jspx_th_html_form_action_0, PageContext _jspx_page_context)
            throws Throwable {

        _jspx_page_context.getOut();
        //  bean:message
        org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_nobody_key_31 = (org.apache.struts.taglib.bean.MessageTag) _jspx_th_bean_message_nobody_key.get(org.apache.struts.taglib.bean.MessageTag.class);
        _jspx_th_bean_message_nobody_key_31.setPageContext(_jspx_page_context);
        _jspx_th_bean_message_nobody_key_31.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_action_0);
        _jspx_th_bean_message_nobody_key_31.setKey("colour.table.caption.font");
        _jspx_th_bean_message_nobody_key_31.doStartTag();
        if (_jspx_th_bean_message_nobody_key_31.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
            return true;
        _jspx_th_bean_message_nobody_key.reuse(_jspx_th_bean_message_nobody_key_31);
        return false;
    }

    /**
     * Bold port heading text, read from the messages bundle under caption.wiz.port.
     */
    private boolean _jspx_meth_bean_message_nobody_key_32(javax.servlet.jsp.tagext.JspTag _jspx_th_html_form_action_0, PageContext _jspx_page_context)
            throws Throwable {

        _jspx_page_context.getOut();
        //  bean:message
        org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_nobody_bundle_key_32 = (org.apache.struts.taglib.bean.MessageTag) _jspx_th_bean_message_nobody_bundle_key.get(org.apache.struts.taglib.bean.MessageTag.class);
        _jspx_th_bean_message_nobody_bundle_key_32.setPageContext(_jspx_page_context);
        _jspx_th_bean_message_nobody_bundle_key_32.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_action_0);
        _jspx_th_bean_message_nobody_bundle_key_32.setKey("caption.wiz.port");
        _jspx_th_bean_message_nobody_bundle_key_32.setBundle("messages");
        _jspx_th_bean_message_nobody_bundle_key_32.doStartTag();
        if (_jspx_th_bean_message_nobody_bundle_key_32.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
            return true;
        _jspx_th_bean_message_nobody_bundle_key.reuse(_jspx_th_bean_message_nobody_bundle_key_32);
        return false;
    }

    /**
     * Background of the port IP label cell, from colour.table.row.bg.
     */
    private boolean _jspx_meth_bean_message_nobody_key_33(javax.servlet.jsp.tagext.JspTag _jspx_th_html_form_action_0, PageContext _jspx_page_context)
            throws Throwable {

        _jspx_page_context.getOut();
        //  bean:message
        org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_nobody_key_33 = (org.apache.struts.taglib.bean.MessageTag) _jspx_th_bean_message_nobody_key.get(org.apache.struts.taglib.bean.MessageTag.class);
        _jspx_th_bean_message_nobody_key_33.setPageContext(_jspx_page_context);
        _jspx_th_bean_message_nobody_key_33.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_action_0);
        _jspx_th_bean_message_nobody_key_33.setKey("colour.table.row.bg");
        _jspx_th_bean_message_nobody_key_33.doStartTag();
        if (_jspx_th_bean_message_nobody_key_33.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
            return true;
        _jspx_th_bean_message_nobody_key.reuse(_jspx_th_bean_message_nobody_key_33);
        return false;
    }

    /**
     * Port IP label, read from the messages bundle under label.net.port.ip and written after the
     * gateway icon.
     */
    private boolean _jspx_meth_bean_message_nobody_key_34(javax.servlet.jsp.tagext.JspTag _jspx_th_html_form_action_0, PageContext _jspx_page_context)
            throws Throwable {

        _jspx_page_context.getOut();
        //  bean:message
        org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_nobody_bundle_key_34 = (org.apache.struts.taglib.bean.MessageTag) _jspx_th_bean_message_nobody_bundle_key.get(org.apache.struts.taglib.bean.MessageTag.class);
        _jspx_th_bean_message_nobody_bundle_key_34.setPageContext(_jspx_page_context);
        _jspx_th_bean_message_nobody_bundle_key_34.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_action_0);
        _jspx_th_bean_message_nobody_bundle_key_34.setKey("label.net.port.ip");
        _jspx_th_bean_message_nobody_bundle_key_34.setBundle("messages");
        _jspx_th_bean_message_nobody_bundle_key_34.doStartTag();
        if (_jspx_th_bean_message_nobody_bundle_key_34.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
            return true;
        _jspx_th_bean_message_nobody_bundle_key.reuse(_jspx_th_bean_message_nobody_bundle_key_34);
        return false;
    }

    /**
     * Background of the port IP input cell, from colour.table.row.bg.
     */
    private boolean _jspx_meth_bean_message_nobody_key_35(javax.servlet.jsp.tagext.JspTag _jspx_th_html_form_action_0, PageContext _jspx_page_context)
            throws Throwable {

        _jspx_page_context.getOut();
        //  bean:message
        org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_nobody_key_35 = (org.apache.struts.taglib.bean.MessageTag) _jspx_th_bean_message_nobody_key.get(org.apache.struts.taglib.bean.MessageTag.class);
        _jspx_th_bean_message_nobody_key_35.setPageContext(_jspx_page_context);
        _jspx_th_bean_message_nobody_key_35.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_action_0);
        _jspx_th_bean_message_nobody_key_35.setKey("colour.table.row.bg");
        _jspx_th_bean_message_nobody_key_35.doStartTag();
        if (_jspx_th_bean_message_nobody_key_35.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
            return true;
        _jspx_th_bean_message_nobody_key.reuse(_jspx_th_bean_message_nobody_key_35);
        return false;
    }

    /**
     * Font colour for the port IP input cell, from colour.table.font.
     */
    private boolean _jspx_meth_bean_message_nobody_key_36(javax.servlet.jsp.tagext.JspTag _jspx_th_html_form_action_0, PageContext _jspx_page_context)
            throws Throwable {

        _jspx_page_context.getOut();
        //  bean:message
        org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_nobody_key_36 = (org.apache.struts.taglib.bean.MessageTag) _jspx_th_bean_message_nobody_key.get(org.apache.struts.taglib.bean.MessageTag.class);
        _jspx_th_bean_message_nobody_key_36.setPageContext(_jspx_page_context);
        _jspx_th_bean_message_nobody_key_36.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_action_0);
        _jspx_th_bean_message_nobody_key_36.setKey("colour.table.font");
        _jspx_th_bean_message_nobody_key_36.doStartTag();
        if (_jspx_th_bean_message_nobody_key_36.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
            return true;
        _jspx_th_bean_message_nobody_key.reuse(_jspx_th_bean_message_nobody_key_36);
        return false;
    }

    /**
     * Renders the portIp box with a visible width of 14 characters; its disabled flag follows the
     * portDhcp setting.
     */
    private boolean _jspx_meth_html_text_size_disabled_2(javax.servlet.jsp.tagext.JspTag _jspx_th_html_form_action_0, PageContext _jspx_page_context)
            throws Throwable {

        _jspx_page_context.getOut();
        //  html:text
        org.apache.struts.taglib.html.TextTag _jspx_th_html_text_size_disabled_2 = (org.apache.struts.taglib.html.TextTag) _jspx_th_html_text_size_disabled.get(org.apache.struts.taglib.html.TextTag.class);
        _jspx_th_html_text_size_disabled_2.setPageContext(_jspx_page_context);
        _jspx_th_html_text_size_disabled_2.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_action_0);
        _jspx_th_html_text_size_disabled_2.setProperty("portIp");
        _jspx_th_html_text_size_disabled_2.setSize("14");
        // The EL yields the string 'true' when portDhcp equals '1' and 'false' otherwise, and
        // coercion to Boolean turns these into TRUE or FALSE. For example, portDhcp '1' gives TRUE
        // and the box renders disabled, while '0' or null gives FALSE and the box stays editable.
        _jspx_th_html_text_size_disabled_2.setDisabled((java.lang.Boolean) PageContextImpl.proprietaryEvaluate("${WizardForm.portDhcp eq '1' ? 'true' : 'false'}", java.lang.Boolean.class, (PageContext)_jspx_page_context, null, false));
        _jspx_th_html_text_size_disabled_2.doStartTag();
        if (_jspx_th_html_text_size_disabled_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
            return true;
        _jspx_th_html_text_size_disabled.reuse(_jspx_th_html_text_size_disabled_2);
        return false;
    }

    /**
     * DHCP label, read from the messages bundle under label.net.port.dhcp and shown just before
     * the portDhcp checkbox.
     */
    private boolean _jspx_meth_bean_message_nobody_key_37(javax.servlet.jsp.tagext.JspTag _jspx_th_html_form_action_0, PageContext _jspx_page_context)
            throws Throwable {

        _jspx_page_context.getOut();
        //  bean:message
        org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_nobody_bundle_key_37 = (org.apache.struts.taglib.bean.MessageTag) _jspx_th_bean_message_nobody_bundle_key.get(org.apache.struts.taglib.bean.MessageTag.class);
        _jspx_th_bean_message_nobody_bundle_key_37.setPageContext(_jspx_page_context);
        _jspx_th_bean_message_nobody_bundle_key_37.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_action_0);
        _jspx_th_bean_message_nobody_bundle_key_37.setKey("label.net.port.dhcp");
        _jspx_th_bean_message_nobody_bundle_key_37.setBundle("messages");
        _jspx_th_bean_message_nobody_bundle_key_37.doStartTag();
        if (_jspx_th_bean_message_nobody_bundle_key_37.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
            return true;
        _jspx_th_bean_message_nobody_bundle_key.reuse(_jspx_th_bean_message_nobody_bundle_key_37);
        return false;
    }

    /**
     * Renders the portDhcp checkbox. Struts marks it checked when the bean property matches its
     * value, so the box's initial state reflects the bean.
     */
    private boolean _jspx_meth_html_checkbox_onclick_2(javax.servlet.jsp.tagext.JspTag _jspx_th_html_form_action_0, PageContext _jspx_page_context)
            throws Throwable {

        _jspx_page_context.getOut();
        //  html:checkbox
        org.apache.struts.taglib.html.CheckboxTag _jspx_th_html_checkbox_onclick_2 = (org.apache.struts.taglib.html.CheckboxTag) _jspx_th_html_checkbox_onclick.get(org.apache.struts.taglib.html.CheckboxTag.class);
        _jspx_th_html_checkbox_onclick_2.setPageContext(_jspx_page_context);
        _jspx_th_html_checkbox_onclick_2.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_action_0);
        _jspx_th_html_checkbox_onclick_2.setProperty("portDhcp");
        // Value 1 is what the checkbox posts when checked, and it is the same value the disabled
        // expressions compare portDhcp against.
        _jspx_th_html_checkbox_onclick_2.setValue("1");
        // The onclick runs, in order, changestate for portIp, portNetmask and gateway, then
        // checkFromDhcp, then changestate for fromDhcp. The click has already flipped the box, so
        // checkFromDhcp sees the new portDhcp state before fromDhcp is changed.
        _jspx_th_html_checkbox_onclick_2.setOnclick("changestate('portIp');changestate('portNetmask');changestate('gateway');checkFromDhcp();changestate('fromDhcp');");
        _jspx_th_html_checkbox_onclick_2.doStartTag();
        if (_jspx_th_html_checkbox_onclick_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
            return true;
        _jspx_th_html_checkbox_onclick.reuse(_jspx_th_html_checkbox_onclick_2);
        return false;
    }

    /**
     * Background of the netmask label cell, from colour.table.row.bg.
     */
    private boolean _jspx_meth_bean_message_nobody_key_38(javax.servlet.jsp.tagext.JspTag _jspx_th_html_form_action_0, PageContext _jspx_page_context)
            throws Throwable {

        _jspx_page_context.getOut();
        //  bean:message
        org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_nobody_key_38 = (org.apache.struts.taglib.bean.MessageTag) _jspx_th_bean_message_nobody_key.get(org.apache.struts.taglib.bean.MessageTag.class);
        _jspx_th_bean_message_nobody_key_38.setPageContext(_jspx_page_context);
        _jspx_th_bean_message_nobody_key_38.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_action_0);
        _jspx_th_bean_message_nobody_key_38.setKey("colour.table.row.bg");
        _jspx_th_bean_message_nobody_key_38.doStartTag();
        if (_jspx_th_bean_message_nobody_key_38.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
            return true;
        _jspx_th_bean_message_nobody_key.reuse(_jspx_th_bean_message_nobody_key_38);
        return false;
    }

    /**
     * Netmask label, read from the messages bundle under label.net.port.netmask.
     */
    private boolean _jspx_meth_bean_message_nobody_key_39(javax.servlet.jsp.tagext.JspTag _jspx_th_html_form_action_0, PageContext _jspx_page_context)
            throws Throwable {

        _jspx_page_context.getOut();
        //  bean:message
        org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_nobody_bundle_key_39 = (org.apache.struts.taglib.bean.MessageTag) _jspx_th_bean_message_nobody_bundle_key.get(org.apache.struts.taglib.bean.MessageTag.class);
        _jspx_th_bean_message_nobody_bundle_key_39.setPageContext(_jspx_page_context);
        _jspx_th_bean_message_nobody_bundle_key_39.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_action_0);
        _jspx_th_bean_message_nobody_bundle_key_39.setKey("label.net.port.netmask");
        _jspx_th_bean_message_nobody_bundle_key_39.setBundle("messages");
        _jspx_th_bean_message_nobody_bundle_key_39.doStartTag();
        if (_jspx_th_bean_message_nobody_bundle_key_39.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
            return true;
        _jspx_th_bean_message_nobody_bundle_key.reuse(_jspx_th_bean_message_nobody_bundle_key_39);
        return false;
    }

    /**
     * Background of the netmask input cell, from colour.table.row.bg.
     */
    private boolean _jspx_meth_bean_message_nobody_key_40(javax.servlet.jsp.tagext.JspTag _jspx_th_html_form_action_0, PageContext _jspx_page_context)
            throws Throwable {

        _jspx_page_context.getOut();
        //  bean:message
        org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_nobody_key_40 = (org.apache.struts.taglib.bean.MessageTag) _jspx_th_bean_message_nobody_key.get(org.apache.struts.taglib.bean.MessageTag.class);
        _jspx_th_bean_message_nobody_key_40.setPageContext(_jspx_page_context);
        _jspx_th_bean_message_nobody_key_40.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_action_0);
        _jspx_th_bean_message_nobody_key_40.setKey("colour.table.row.bg");
        _jspx_th_bean_message_nobody_key_40.doStartTag();
        if (_jspx_th_bean_message_nobody_key_40.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
            return true;
        _jspx_th_bean_message_nobody_key.reuse(_jspx_th_bean_message_nobody_key_40);
        return false;
    }

    /**
     * Font colour for the netmask input cell, from colour.table.font.
     */
    private boolean _jspx_meth_bean_message_nobody_key_41(javax.servlet.jsp.tagext.JspTag _jspx_th_html_form_action_0, PageContext _jspx_page_context)
            throws Throwable {

        _jspx_page_context.getOut();
        //  bean:message
        org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_nobody_key_41 = (org.apache.struts.taglib.bean.MessageTag) _jspx_th_bean_message_nobody_key.get(org.apache.struts.taglib.bean.MessageTag.class);
        _jspx_th_bean_message_nobody_key_41.setPageContext(_jspx_page_context);
        _jspx_th_bean_message_nobody_key_41.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_action_0);
        _jspx_th_bean_message_nobody_key_41.setKey("colour.table.font");
        _jspx_th_bean_message_nobody_key_41.doStartTag();
        if (_jspx_th_bean_message_nobody_key_41.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
            return true;
        _jspx_th_bean_message_nobody_key.reuse(_jspx_th_bean_message_nobody_key_41);
        return false;
    }

    /**
     * Renders the portNetmask box, 14 characters wide, like the IP box.
     */
    private boolean _jspx_meth_html_text_size_disabled_3(javax.servlet.jsp.tagext.JspTag _jspx_th_html_form_action_0, PageContext _jspx_page_context)
            throws Throwable {

        _jspx_page_context.getOut();
        //  html:text
        org.apache.struts.taglib.html.TextTag _jspx_th_html_text_size_disabled_3 = (org.apache.struts.taglib.html.TextTag) _jspx_th_html_text_size_disabled.get(org.apache.struts.taglib.html.TextTag.class);
        _jspx_th_html_text_size_disabled_3.setPageContext(_jspx_page_context);
        _jspx_th_html_text_size_disabled_3.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_action_0);
        _jspx_th_html_text_size_disabled_3.setProperty("portNetmask");
        _jspx_th_html_text_size_disabled_3.setSize("14");
        // Uses the same portDhcp rule as the IP box: '1' gives TRUE and a disabled box. The
        // netmask therefore locks and unlocks together with the address.
        _jspx_th_html_text_size_disabled_3.setDisabled((java.lang.Boolean) PageContextImpl.proprietaryEvaluate("${WizardForm.portDhcp eq '1' ? 'true' : 'false'}", java.lang.Boolean.class, (PageContext)_jspx_page_context, null, false));
        _jspx_th_html_text_size_disabled_3.doStartTag();
        if (_jspx_th_html_text_size_disabled_3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
            return true;
        _jspx_th_html_text_size_disabled.reuse(_jspx_th_html_text_size_disabled_3);
        return false;
    }

    /**
     * colspan of the spacer row above the gateway heading, from cols.login.
     */
    private boolean _jspx_meth_bean_message_nobody_key_42(javax.servlet.jsp.tagext.JspTag _jspx_th_html_form_action_0, PageContext _jspx_page_context)
            throws Throwable {

        _jspx_page_context.getOut();
        //  bean:message
        org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_nobody_key_42 = (org.apache.struts.taglib.bean.MessageTag) _jspx_th_bean_message_nobody_key.get(org.apache.struts.taglib.bean.MessageTag.class);
        _jspx_th_bean_message_nobody_key_42.setPageContext(_jspx_page_context);
        _jspx_th_bean_message_nobody_key_42.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_action_0);
        _jspx_th_bean_message_nobody_key_42.setKey("cols.login");
        _jspx_th_bean_message_nobody_key_42.doStartTag();
        if (_jspx_th_bean_message_nobody_key_42.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
            return true;
        _jspx_th_bean_message_nobody_key.reuse(_jspx_th_bean_message_nobody_key_42);
        return false;
    }

    /**
     * Background of that spacer row, from colour.table.row.bg.
     */
    private boolean _jspx_meth_bean_message_nobody_key_43(javax.servlet.jsp.tagext.JspTag _jspx_th_html_form_action_0, PageContext _jspx_page_context)
            throws Throwable {

        _jspx_page_context.getOut();
        //  bean:message
        org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_nobody_key_43 = (org.apache.struts.taglib.bean.MessageTag) _jspx_th_bean_message_nobody_key.get(org.apache.struts.taglib.bean.MessageTag.class);
        _jspx_th_bean_message_nobody_key_43.setPageContext(_jspx_page_context);
        _jspx_th_bean_message_nobody_key_43.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_action_0);
        _jspx_th_bean_message_nobody_key_43.setKey("colour.table.row.bg");
        _jspx_th_bean_message_nobody_key_43.doStartTag();
        if (_jspx_th_bean_message_nobody_key_43.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
            return true;
        _jspx_th_bean_message_nobody_key.reuse(_jspx_th_bean_message_nobody_key_43);
        return false;
    }

    /**
     * colspan of the gateway section heading, from cols.login.
     */
    private boolean _jspx_meth_bean_message_nobody_key_44(javax.servlet.jsp.tagext.JspTag _jspx_th_html_form_action_0, PageContext _jspx_page_context)
            throws Throwable {

        _jspx_page_context.getOut();
        //  bean:message
        org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_nobody_key_44 = (org.apache.struts.taglib.bean.MessageTag) _jspx_th_bean_message_nobody_key.get(org.apache.struts.taglib.bean.MessageTag.class);
        _jspx_th_bean_message_nobody_key_44.setPageContext(_jspx_page_context);
        _jspx_th_bean_message_nobody_key_44.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_action_0);
        _jspx_th_bean_message_nobody_key_44.setKey("cols.login");
        _jspx_th_bean_message_nobody_key_44.doStartTag();
        if (_jspx_th_bean_message_nobody_key_44.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
            return true;
        _jspx_th_bean_message_nobody_key.reuse(_jspx_th_bean_message_nobody_key_44);
        return false;
    }

    /**
     * Background of the gateway heading, from colour.table.subsection.bg.
     */
    private boolean _jspx_meth_bean_message_nobody_key_45(javax.servlet.jsp.tagext.JspTag _jspx_th_html_form_action_0, PageContext _jspx_page_context)
            throws Throwable {

        _jspx_page_context.getOut();
        //  bean:message
        org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_nobody_key_45 = (org.apache.struts.taglib.bean.MessageTag) _jspx_th_bean_message_nobody_key.get(org.apache.struts.taglib.bean.MessageTag.class);
        _jspx_th_bean_message_nobody_key_45.setPageContext(_jspx_page_context);
        _jspx_th_bean_message_nobody_key_45.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_action_0);
        _jspx_th_bean_message_nobody_key_45.setKey("colour.table.subsection.bg");
        _jspx_th_bean_message_nobody_key_45.doStartTag();
        if (_jspx_th_bean_message_nobody_key_45.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
            return true;
        _jspx_th_bean_message_nobody_key.reuse(_jspx_th_bean_message_nobody_key_45);
        return false;
    }

    /**
     * Font colour of the gateway heading, from colour.table.caption.font.
     */
    private boolean _jspx_meth_bean_message_nobody_key_46(javax.servlet.jsp.tagext.JspTag _jspx_th_html_form_action_0, PageContext _jspx_page_context)
            throws Throwable {

        _jspx_page_context.getOut();
        //  bean:message
        org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_nobody_key_46 = (org.apache.struts.taglib.bean.MessageTag) _jspx_th_bean_message_nobody_key.get(org.apache.struts.taglib.bean.MessageTag.class);
        _jspx_th_bean_message_nobody_key_46.setPageContext(_jspx_page_context);
        _jspx_th_bean_message_nobody_key_46.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_action_0);
        _jspx_th_bean_message_nobody_key_46.setKey("colour.table.caption.font");
        _jspx_th_bean_message_nobody_key_46.doStartTag();
        if (_jspx_th_bean_message_nobody_key_46.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
            return true;
        _jspx_th_bean_message_nobody_key.reuse(_jspx_th_bean_message_nobody_key_46);
        return false;
    }

    /**
     * Bold gateway heading text, read from the messages bundle under caption.net.conf.routing.
     */
    private boolean _jspx_meth_bean_message_nobody_key_47(javax.servlet.jsp.tagext.JspTag _jspx_th_html_form_action_0, PageContext _jspx_page_context)
            throws Throwable {

        _jspx_page_context.getOut();
        //  bean:message
        org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_nobody_bundle_key_47 = (org.apache.struts.taglib.bean.MessageTag) _jspx_th_bean_message_nobody_bundle_key.get(org.apache.struts.taglib.bean.MessageTag.class);
        _jspx_th_bean_message_nobody_bundle_key_47.setPageContext(_jspx_page_context);
        _jspx_th_bean_message_nobody_bundle_key_47.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_action_0);
        _jspx_th_bean_message_nobody_bundle_key_47.setKey("caption.net.conf.routing");
        _jspx_th_bean_message_nobody_bundle_key_47.setBundle("messages");
        _jspx_th_bean_message_nobody_bundle_key_47.doStartTag();
        if (_jspx_th_bean_message_nobody_bundle_key_47.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
            return true;
        _jspx_th_bean_message_nobody_bundle_key.reuse(_jspx_th_bean_message_nobody_bundle_key_47);
        return false;
    }

    /**
     * Background of the gateway label cell, from colour.table.row.bg.
     */
    private boolean _jspx_meth_bean_message_nobody_key_48(javax.servlet.jsp.tagext.JspTag _jspx_th_html_form_action_0, PageContext _jspx_page_context)
            throws Throwable {

        _jspx_page_context.getOut();
        //  bean:message
        org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_nobody_key_48 = (org.apache.struts.taglib.bean.MessageTag) _jspx_th_bean_message_nobody_key.get(org.apache.struts.taglib.bean.MessageTag.class);
        _jspx_th_bean_message_nobody_key_48.setPageContext(_jspx_page_context);
        _jspx_th_bean_message_nobody_key_48.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_action_0);
        _jspx_th_bean_message_nobody_key_48.setKey("colour.table.row.bg");
        _jspx_th_bean_message_nobody_key_48.doStartTag();
        if (_jspx_th_bean_message_nobody_key_48.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
            return true;
        _jspx_th_bean_message_nobody_key.reuse(_jspx_th_bean_message_nobody_key_48);
        return false;
    }

    /**
     * Gateway label, read from the messages bundle under label.net.conf.gateway.
     */
    private boolean _jspx_meth_bean_message_nobody_key_49(javax.servlet.jsp.tagext.JspTag _jspx_th_html_form_action_0, PageContext _jspx_page_context)
            throws Throwable {

        _jspx_page_context.getOut();
        //  bean:message
        org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_nobody_bundle_key_49 = (org.apache.struts.taglib.bean.MessageTag) _jspx_th_bean_message_nobody_bundle_key.get(org.apache.struts.taglib.bean.MessageTag.class);
        _jspx_th_bean_message_nobody_bundle_key_49.setPageContext(_jspx_page_context);
        _jspx_th_bean_message_nobody_bundle_key_49.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_action_0);
        _jspx_th_bean_message_nobody_bundle_key_49.setKey("label.net.conf.gateway");
        _jspx_th_bean_message_nobody_bundle_key_49.setBundle("messages");
        _jspx_th_bean_message_nobody_bundle_key_49.doStartTag();
        if (_jspx_th_bean_message_nobody_bundle_key_49.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
            return true;
        _jspx_th_bean_message_nobody_bundle_key.reuse(_jspx_th_bean_message_nobody_bundle_key_49);
        return false;
    }

    /**
     * Background of the gateway input cell, from colour.table.row.bg.
     */
    private boolean _jspx_meth_bean_message_nobody_key_50(javax.servlet.jsp.tagext.JspTag _jspx_th_html_form_action_0, PageContext _jspx_page_context)
            throws Throwable {

        _jspx_page_context.getOut();
        //  bean:message
        org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_nobody_key_50 = (org.apache.struts.taglib.bean.MessageTag) _jspx_th_bean_message_nobody_key.get(org.apache.struts.taglib.bean.MessageTag.class);
        _jspx_th_bean_message_nobody_key_50.setPageContext(_jspx_page_context);
        _jspx_th_bean_message_nobody_key_50.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_action_0);
        _jspx_th_bean_message_nobody_key_50.setKey("colour.table.row.bg");
        _jspx_th_bean_message_nobody_key_50.doStartTag();
        if (_jspx_th_bean_message_nobody_key_50.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
            return true;
        _jspx_th_bean_message_nobody_key.reuse(_jspx_th_bean_message_nobody_key_50);
        return false;
    }

    /**
     * Font colour for the gateway input cell, from colour.table.font.
     */
    private boolean _jspx_meth_bean_message_nobody_key_51(javax.servlet.jsp.tagext.JspTag _jspx_th_html_form_action_0, PageContext _jspx_page_context)
            throws Throwable {

        _jspx_page_context.getOut();
        //  bean:message
        org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_nobody_key_51 = (org.apache.struts.taglib.bean.MessageTag) _jspx_th_bean_message_nobody_key.get(org.apache.struts.taglib.bean.MessageTag.class);
        _jspx_th_bean_message_nobody_key_51.setPageContext(_jspx_page_context);
        _jspx_th_bean_message_nobody_key_51.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_action_0);
        _jspx_th_bean_message_nobody_key_51.setKey("colour.table.font");
        _jspx_th_bean_message_nobody_key_51.doStartTag();
        if (_jspx_th_bean_message_nobody_key_51.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
            return true;
        _jspx_th_bean_message_nobody_key.reuse(_jspx_th_bean_message_nobody_key_51);
        return false;
    }

    /**
     * Renders the gateway box, 24 characters wide, wider than the IP and netmask boxes.
     */
    private boolean _jspx_meth_html_text_size_disabled_4(javax.servlet.jsp.tagext.JspTag _jspx_th_html_form_action_0, PageContext _jspx_page_context)
            throws Throwable {

        _jspx_page_context.getOut();
        //  html:text
        org.apache.struts.taglib.html.TextTag _jspx_th_html_text_size_disabled_4 = (org.apache.struts.taglib.html.TextTag) _jspx_th_html_text_size_disabled.get(org.apache.struts.taglib.html.TextTag.class);
        _jspx_th_html_text_size_disabled_4.setPageContext(_jspx_page_context);
        _jspx_th_html_text_size_disabled_4.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_action_0);
        _jspx_th_html_text_size_disabled_4.setProperty("gateway");
        _jspx_th_html_text_size_disabled_4.setSize("24");
        // Uses the same portDhcp rule as the port fields. With portDhcp '1' the gateway is
        // disabled and is not posted, which is also the case in which checkGateway raises no
        // alert.
        _jspx_th_html_text_size_disabled_4.setDisabled((java.lang.Boolean) PageContextImpl.proprietaryEvaluate("${WizardForm.portDhcp eq '1' ? 'true' : 'false'}", java.lang.Boolean.class, (PageContext)_jspx_page_context, null, false));
        _jspx_th_html_text_size_disabled_4.doStartTag();
        if (_jspx_th_html_text_size_disabled_4.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
            return true;
        _jspx_th_html_text_size_disabled.reuse(_jspx_th_html_text_size_disabled_4);
        return false;
    }

    /**
     * colspan of the spacer row above the DNS heading, from cols.login.
     */
    private boolean _jspx_meth_bean_message_nobody_key_52(javax.servlet.jsp.tagext.JspTag _jspx_th_html_form_action_0, PageContext _jspx_page_context)
            throws Throwable {

        _jspx_page_context.getOut();
        //  bean:message
        org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_nobody_key_52 = (org.apache.struts.taglib.bean.MessageTag) _jspx_th_bean_message_nobody_key.get(org.apache.struts.taglib.bean.MessageTag.class);
        _jspx_th_bean_message_nobody_key_52.setPageContext(_jspx_page_context);
        _jspx_th_bean_message_nobody_key_52.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_action_0);
        _jspx_th_bean_message_nobody_key_52.setKey("cols.login");
        _jspx_th_bean_message_nobody_key_52.doStartTag();
        if (_jspx_th_bean_message_nobody_key_52.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
            return true;
        _jspx_th_bean_message_nobody_key.reuse(_jspx_th_bean_message_nobody_key_52);
        return false;
    }

    /**
     * Background of that spacer row, from colour.table.row.bg.
     */
    private boolean _jspx_meth_bean_message_nobody_key_53(javax.servlet.jsp.tagext.JspTag _jspx_th_html_form_action_0, PageContext _jspx_page_context)
            throws Throwable {

        _jspx_page_context.getOut();
        //  bean:message
        org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_nobody_key_53 = (org.apache.struts.taglib.bean.MessageTag) _jspx_th_bean_message_nobody_key.get(org.apache.struts.taglib.bean.MessageTag.class);
        _jspx_th_bean_message_nobody_key_53.setPageContext(_jspx_page_context);
        _jspx_th_bean_message_nobody_key_53.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_action_0);
        _jspx_th_bean_message_nobody_key_53.setKey("colour.table.row.bg");
        _jspx_th_bean_message_nobody_key_53.doStartTag();
        if (_jspx_th_bean_message_nobody_key_53.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
            return true;
        _jspx_th_bean_message_nobody_key.reuse(_jspx_th_bean_message_nobody_key_53);
        return false;
    }

    /**
     * colspan of the DNS section heading, from cols.login.
     */
    private boolean _jspx_meth_bean_message_nobody_key_54(javax.servlet.jsp.tagext.JspTag _jspx_th_html_form_action_0, PageContext _jspx_page_context)
            throws Throwable {

        _jspx_page_context.getOut();
        //  bean:message
        org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_nobody_key_54 = (org.apache.struts.taglib.bean.MessageTag) _jspx_th_bean_message_nobody_key.get(org.apache.struts.taglib.bean.MessageTag.class);
        _jspx_th_bean_message_nobody_key_54.setPageContext(_jspx_page_context);
        _jspx_th_bean_message_nobody_key_54.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_action_0);
        _jspx_th_bean_message_nobody_key_54.setKey("cols.login");
        _jspx_th_bean_message_nobody_key_54.doStartTag();
        if (_jspx_th_bean_message_nobody_key_54.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
            return true;
        _jspx_th_bean_message_nobody_key.reuse(_jspx_th_bean_message_nobody_key_54);
        return false;
    }

    /**
     * Background of the DNS heading, from colour.table.subsection.bg.
     */
    private boolean _jspx_meth_bean_message_nobody_key_55(javax.servlet.jsp.tagext.JspTag _jspx_th_html_form_action_0, PageContext _jspx_page_context)
            throws Throwable {

        _jspx_page_context.getOut();
        //  bean:message
        org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_nobody_key_55 = (org.apache.struts.taglib.bean.MessageTag) _jspx_th_bean_message_nobody_key.get(org.apache.struts.taglib.bean.MessageTag.class);
        _jspx_th_bean_message_nobody_key_55.setPageContext(_jspx_page_context);
        _jspx_th_bean_message_nobody_key_55.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_action_0);
        _jspx_th_bean_message_nobody_key_55.setKey("colour.table.subsection.bg");
        _jspx_th_bean_message_nobody_key_55.doStartTag();
        if (_jspx_th_bean_message_nobody_key_55.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
            return true;
        _jspx_th_bean_message_nobody_key.reuse(_jspx_th_bean_message_nobody_key_55);
        return false;
    }

    /**
     * Font colour of the DNS heading, from colour.table.caption.font.
     */
    private boolean _jspx_meth_bean_message_nobody_key_56(javax.servlet.jsp.tagext.JspTag _jspx_th_html_form_action_0, PageContext _jspx_page_context)
            throws Throwable {

        _jspx_page_context.getOut();
        //  bean:message
        org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_nobody_key_56 = (org.apache.struts.taglib.bean.MessageTag) _jspx_th_bean_message_nobody_key.get(org.apache.struts.taglib.bean.MessageTag.class);
        _jspx_th_bean_message_nobody_key_56.setPageContext(_jspx_page_context);
        _jspx_th_bean_message_nobody_key_56.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_action_0);
        _jspx_th_bean_message_nobody_key_56.setKey("colour.table.caption.font");
        _jspx_th_bean_message_nobody_key_56.doStartTag();
        if (_jspx_th_bean_message_nobody_key_56.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
            return true;
        _jspx_th_bean_message_nobody_key.reuse(_jspx_th_bean_message_nobody_key_56);
        return false;
    }

    /**
     * Bold DNS heading text, read from the messages bundle under caption.net.conf.dns.
     */
    private boolean _jspx_meth_bean_message_nobody_key_57(javax.servlet.jsp.tagext.JspTag _jspx_th_html_form_action_0, PageContext _jspx_page_context)
            throws Throwable {

        _jspx_page_context.getOut();
        //  bean:message
        org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_nobody_bundle_key_57 = (org.apache.struts.taglib.bean.MessageTag) _jspx_th_bean_message_nobody_bundle_key.get(org.apache.struts.taglib.bean.MessageTag.class);
        _jspx_th_bean_message_nobody_bundle_key_57.setPageContext(_jspx_page_context);
        _jspx_th_bean_message_nobody_bundle_key_57.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_action_0);
        _jspx_th_bean_message_nobody_bundle_key_57.setKey("caption.net.conf.dns");
        _jspx_th_bean_message_nobody_bundle_key_57.setBundle("messages");
        _jspx_th_bean_message_nobody_bundle_key_57.doStartTag();
        if (_jspx_th_bean_message_nobody_bundle_key_57.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
            return true;
        _jspx_th_bean_message_nobody_bundle_key.reuse(_jspx_th_bean_message_nobody_bundle_key_57);
        return false;
    }

    /**
     * Background of the from-DHCP description cell, from colour.table.row.bg.
     */
    private boolean _jspx_meth_bean_message_nobody_key_58(javax.servlet.jsp.tagext.JspTag _jspx_th_html_form_action_0, PageContext _jspx_page_context)
            throws Throwable {

        _jspx_page_context.getOut();
        //  bean:message
        org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_nobody_key_58 = (org.apache.struts.taglib.bean.MessageTag) _jspx_th_bean_message_nobody_key.get(org.apache.struts.taglib.bean.MessageTag.class);
        _jspx_th_bean_message_nobody_key_58.setPageContext(_jspx_page_context);
        _jspx_th_bean_message_nobody_key_58.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_action_0);
        _jspx_th_bean_message_nobody_key_58.setKey("colour.table.row.bg");
        _jspx_th_bean_message_nobody_key_58.doStartTag();
        if (_jspx_th_bean_message_nobody_key_58.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
            return true;
        _jspx_th_bean_message_nobody_key.reuse(_jspx_th_bean_message_nobody_key_58);
        return false;
    }

    /**
     * Description of the from-DHCP option, read from the messages bundle under
     * network.from_dhcp.desc.
     */
    private boolean _jspx_meth_bean_message_nobody_key_59(javax.servlet.jsp.tagext.JspTag _jspx_th_html_form_action_0, PageContext _jspx_page_context)
            throws Throwable {

        _jspx_page_context.getOut();
        //  bean:message
        org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_nobody_bundle_key_59 = (org.apache.struts.taglib.bean.MessageTag) _jspx_th_bean_message_nobody_bundle_key.get(org.apache.struts.taglib.bean.MessageTag.class);
        _jspx_th_bean_message_nobody_bundle_key_59.setPageContext(_jspx_page_context);
        _jspx_th_bean_message_nobody_bundle_key_59.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_action_0);
        _jspx_th_bean_message_nobody_bundle_key_59.setKey("network.from_dhcp.desc");
        _jspx_th_bean_message_nobody_bundle_key_59.setBundle("messages");
        _jspx_th_bean_message_nobody_bundle_key_59.doStartTag();
        if (_jspx_th_bean_message_nobody_bundle_key_59.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
            return true;
        _jspx_th_bean_message_nobody_bundle_key.reuse(_jspx_th_bean_message_nobody_bundle_key_59);
        return false;
    }

    /**
     * Background of the cell that holds the fromDhcp checkbox and its hidden twin, from
     * colour.table.row.bg.
     */
    private boolean _jspx_meth_bean_message_nobody_key_60(javax.servlet.jsp.tagext.JspTag _jspx_th_html_form_action_0, PageContext _jspx_page_context)
            throws Throwable {

        _jspx_page_context.getOut();
        //  bean:message
        org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_nobody_key_60 = (org.apache.struts.taglib.bean.MessageTag) _jspx_th_bean_message_nobody_key.get(org.apache.struts.taglib.bean.MessageTag.class);
        _jspx_th_bean_message_nobody_key_60.setPageContext(_jspx_page_context);
        _jspx_th_bean_message_nobody_key_60.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_action_0);
        _jspx_th_bean_message_nobody_key_60.setKey("colour.table.row.bg");
        _jspx_th_bean_message_nobody_key_60.doStartTag();
        if (_jspx_th_bean_message_nobody_key_60.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
            return true;
        _jspx_th_bean_message_nobody_key.reuse(_jspx_th_bean_message_nobody_key_60);
        return false;
    }

    /**
     * Renders the fromDhcp checkbox, which posts 1 when checked and can be disabled.
     */
    private boolean _jspx_meth_html_checkbox_onclick_disabled_3(javax.servlet.jsp.tagext.JspTag _jspx_th_html_form_action_0, PageContext _jspx_page_context)
            throws Throwable {

        _jspx_page_context.getOut();
        //  html:checkbox
        org.apache.struts.taglib.html.CheckboxTag _jspx_th_html_checkbox_onclick_disabled_3 = (org.apache.struts.taglib.html.CheckboxTag) _jspx_th_html_checkbox_onclick_disabled.get(org.apache.struts.taglib.html.CheckboxTag.class);
        _jspx_th_html_checkbox_onclick_disabled_3.setPageContext(_jspx_page_context);
        _jspx_th_html_checkbox_onclick_disabled_3.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_action_0);
        _jspx_th_html_checkbox_onclick_disabled_3.setProperty("fromDhcp");
        _jspx_th_html_checkbox_onclick_disabled_3.setValue("1");
        // Each click calls changestate for dns0, dns1 and dns2, the three boxes whose disabled
        // state also depends on fromDhcp.
        _jspx_th_html_checkbox_onclick_disabled_3.setOnclick("changestate('dns0');changestate('dns1');changestate('dns2');");
        // This is the inverse of the port-field rule: the box is enabled when portDhcp equals '1'
        // and disabled otherwise. For example, portDhcp '0' yields 'true' and the box renders
        // disabled, so DNS from DHCP can only be chosen when the port itself uses DHCP.
        _jspx_th_html_checkbox_onclick_disabled_3.setDisabled((java.lang.Boolean) PageContextImpl.proprietaryEvaluate("${WizardForm.portDhcp eq '1' ? 'false' : 'true'}", java.lang.Boolean.class, (PageContext)_jspx_page_context, null, false));
        _jspx_th_html_checkbox_onclick_disabled_3.doStartTag();
        if (_jspx_th_html_checkbox_onclick_disabled_3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
            return true;
        _jspx_th_html_checkbox_onclick_disabled.reuse(_jspx_th_html_checkbox_onclick_disabled_3);
        return false;
    }

    /**
     * Background of the first DNS label cell, from colour.table.row.bg.
     */
    private boolean _jspx_meth_bean_message_nobody_key_61(javax.servlet.jsp.tagext.JspTag _jspx_th_html_form_action_0, PageContext _jspx_page_context)
            throws Throwable {

        _jspx_page_context.getOut();
        //  bean:message
        org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_nobody_key_61 = (org.apache.struts.taglib.bean.MessageTag) _jspx_th_bean_message_nobody_key.get(org.apache.struts.taglib.bean.MessageTag.class);
        _jspx_th_bean_message_nobody_key_61.setPageContext(_jspx_page_context);
        _jspx_th_bean_message_nobody_key_61.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_action_0);
        _jspx_th_bean_message_nobody_key_61.setKey("colour.table.row.bg");
        _jspx_th_bean_message_nobody_key_61.doStartTag();
        if (_jspx_th_bean_message_nobody_key_61.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
            return true;
        _jspx_th_bean_message_nobody_key.reuse(_jspx_th_bean_message_nobody_key_61);
        return false;
    }

    /**
     * DNS label, read from the messages bundle under label.net.conf.dns and written after the DNS
     * icon.
     */
    private boolean _jspx_meth_bean_message_nobody_key_62(javax.servlet.jsp.tagext.JspTag _jspx_th_html_form_action_0, PageContext _jspx_page_context)
            throws Throwable {

        _jspx_page_context.getOut();
        //  bean:message
        org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_nobody_bundle_key_62 = (org.apache.struts.taglib.bean.MessageTag) _jspx_th_bean_message_nobody_bundle_key.get(org.apache.struts.taglib.bean.MessageTag.class);
        _jspx_th_bean_message_nobody_bundle_key_62.setPageContext(_jspx_page_context);
        _jspx_th_bean_message_nobody_bundle_key_62.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_action_0);
        _jspx_th_bean_message_nobody_bundle_key_62.setKey("label.net.conf.dns");
        _jspx_th_bean_message_nobody_bundle_key_62.setBundle("messages");
        _jspx_th_bean_message_nobody_bundle_key_62.doStartTag();
        if (_jspx_th_bean_message_nobody_bundle_key_62.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
            return true;
        _jspx_th_bean_message_nobody_bundle_key.reuse(_jspx_th_bean_message_nobody_bundle_key_62);
        return false;
    }

    /**
     * Background of the first DNS input cell, from colour.table.row.bg.
     */
    private boolean _jspx_meth_bean_message_nobody_key_63(javax.servlet.jsp.tagext.JspTag _jspx_th_html_form_action_0, PageContext _jspx_page_context)
            throws Throwable {

        _jspx_page_context.getOut();
        //  bean:message
        org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_nobody_key_63 = (org.apache.struts.taglib.bean.MessageTag) _jspx_th_bean_message_nobody_key.get(org.apache.struts.taglib.bean.MessageTag.class);
        _jspx_th_bean_message_nobody_key_63.setPageContext(_jspx_page_context);
        _jspx_th_bean_message_nobody_key_63.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_action_0);
        _jspx_th_bean_message_nobody_key_63.setKey("colour.table.row.bg");
        _jspx_th_bean_message_nobody_key_63.doStartTag();
        if (_jspx_th_bean_message_nobody_key_63.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
            return true;
        _jspx_th_bean_message_nobody_key.reuse(_jspx_th_bean_message_nobody_key_63);
        return false;
    }

    /**
     * Font colour for the first DNS input cell, from colour.table.font.
     */
    private boolean _jspx_meth_bean_message_nobody_key_64(javax.servlet.jsp.tagext.JspTag _jspx_th_html_form_action_0, PageContext _jspx_page_context)
            throws Throwable {

        _jspx_page_context.getOut();
        //  bean:message
        org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_nobody_key_64 = (org.apache.struts.taglib.bean.MessageTag) _jspx_th_bean_message_nobody_key.get(org.apache.struts.taglib.bean.MessageTag.class);
        _jspx_th_bean_message_nobody_key_64.setPageContext(_jspx_page_context);
        _jspx_th_bean_message_nobody_key_64.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_action_0);
        _jspx_th_bean_message_nobody_key_64.setKey("colour.table.font");
        _jspx_th_bean_message_nobody_key_64.doStartTag();
        if (_jspx_th_bean_message_nobody_key_64.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
            return true;
        _jspx_th_bean_message_nobody_key.reuse(_jspx_th_bean_message_nobody_key_64);
        return false;
    }

    /**
     * Renders the dns0 box. No size is set, so its width is left to the browser.
     */
    private boolean _jspx_meth_html_text_disabled_5(javax.servlet.jsp.tagext.JspTag _jspx_th_html_form_action_0, PageContext _jspx_page_context)
            throws Throwable {

        _jspx_page_context.getOut();
        //  html:text
        org.apache.struts.taglib.html.TextTag _jspx_th_html_text_disabled_5 = (org.apache.struts.taglib.html.TextTag) _jspx_th_html_text_disabled.get(org.apache.struts.taglib.html.TextTag.class);
        _jspx_th_html_text_disabled_5.setPageContext(_jspx_page_context);
        _jspx_th_html_text_disabled_5.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_action_0);
        _jspx_th_html_text_disabled_5.setProperty("dns0");
        // The condition coerces fromDhcp to boolean, so null counts as false. A true fromDhcp
        // gives 'true' and renders dns0 disabled, which matches the fromDhcp checkbox's click
        // handler.
        _jspx_th_html_text_disabled_5.setDisabled((java.lang.Boolean) PageContextImpl.proprietaryEvaluate("${WizardForm.fromDhcp ? 'true' : 'false'}", java.lang.Boolean.class, (PageContext)_jspx_page_context, null, false));
        _jspx_th_html_text_disabled_5.doStartTag();
        if (_jspx_th_html_text_disabled_5.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
            return true;
        _jspx_th_html_text_disabled.reuse(_jspx_th_html_text_disabled_5);
        return false;
    }

    /**
     * Renders the dns1 box in the same cell as dns0, under the same fromDhcp rule.
     */
    private boolean _jspx_meth_html_text_disabled_6(javax.servlet.jsp.tagext.JspTag _jspx_th_html_form_action_0, PageContext _jspx_page_context)
            throws Throwable {

        _jspx_page_context.getOut();
        //  html:text
        org.apache.struts.taglib.html.TextTag _jspx_th_html_text_disabled_6 = (org.apache.struts.taglib.html.TextTag) _jspx_th_html_text_disabled.get(org.apache.struts.taglib.html.TextTag.class);
        _jspx_th_html_text_disabled_6.setPageContext(_jspx_page_context);
        _jspx_th_html_text_disabled_6.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_action_0);
        _jspx_th_html_text_disabled_6.setProperty("dns1");
        // The same expression as dns0, so dns0 and dns1 are always rendered both enabled or both
        // disabled.
        _jspx_th_html_text_disabled_6.setDisabled((java.lang.Boolean) PageContextImpl.proprietaryEvaluate("${WizardForm.fromDhcp ? 'true' : 'false'}", java.lang.Boolean.class, (PageContext)_jspx_page_context, null, false));
        _jspx_th_html_text_disabled_6.doStartTag();
        if (_jspx_th_html_text_disabled_6.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
            return true;
        _jspx_th_html_text_disabled.reuse(_jspx_th_html_text_disabled_6);
        return false;
    }

    /**
     * Background of the empty label cell in the dns2 row, from colour.table.row.bg.
     */
    private boolean _jspx_meth_bean_message_nobody_key_65(javax.servlet.jsp.tagext.JspTag _jspx_th_html_form_action_0, PageContext _jspx_page_context)
            throws Throwable {

        _jspx_page_context.getOut();
        //  bean:message
        org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_nobody_key_65 = (org.apache.struts.taglib.bean.MessageTag) _jspx_th_bean_message_nobody_key.get(org.apache.struts.taglib.bean.MessageTag.class);
        _jspx_th_bean_message_nobody_key_65.setPageContext(_jspx_page_context);
        _jspx_th_bean_message_nobody_key_65.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_action_0);
        _jspx_th_bean_message_nobody_key_65.setKey("colour.table.row.bg");
        _jspx_th_bean_message_nobody_key_65.doStartTag();
        if (_jspx_th_bean_message_nobody_key_65.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
            return true;
        _jspx_th_bean_message_nobody_key.reuse(_jspx_th_bean_message_nobody_key_65);
        return false;
    }

    /**
     * Background of the dns2 input cell, from colour.table.row.bg.
     */
    private boolean _jspx_meth_bean_message_nobody_key_66(javax.servlet.jsp.tagext.JspTag _jspx_th_html_form_action_0, PageContext _jspx_page_context)
            throws Throwable {

        _jspx_page_context.getOut();
        //  bean:message
        org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_nobody_key_66 = (org.apache.struts.taglib.bean.MessageTag) _jspx_th_bean_message_nobody_key.get(org.apache.struts.taglib.bean.MessageTag.class);
        _jspx_th_bean_message_nobody_key_66.setPageContext(_jspx_page_context);
        _jspx_th_bean_message_nobody_key_66.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_action_0);
        _jspx_th_bean_message_nobody_key_66.setKey("colour.table.row.bg");
        _jspx_th_bean_message_nobody_key_66.doStartTag();
        if (_jspx_th_bean_message_nobody_key_66.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
            return true;
        _jspx_th_bean_message_nobody_key.reuse(_jspx_th_bean_message_nobody_key_66);
        return false;
    }

    /**
     * Font colour for the dns2 input cell, from colour.table.font.
     */
    private boolean _jspx_meth_bean_message_nobody_key_67(javax.servlet.jsp.tagext.JspTag _jspx_th_html_form_action_0, PageContext _jspx_page_context)
            throws Throwable {

        _jspx_page_context.getOut();
        //  bean:message
        org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_nobody_key_67 = (org.apache.struts.taglib.bean.MessageTag) _jspx_th_bean_message_nobody_key.get(org.apache.struts.taglib.bean.MessageTag.class);
        _jspx_th_bean_message_nobody_key_67.setPageContext(_jspx_page_context);
        _jspx_th_bean_message_nobody_key_67.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_action_0);
        _jspx_th_bean_message_nobody_key_67.setKey("colour.table.font");
        _jspx_th_bean_message_nobody_key_67.doStartTag();
        if (_jspx_th_bean_message_nobody_key_67.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
            return true;
        _jspx_th_bean_message_nobody_key.reuse(_jspx_th_bean_message_nobody_key_67);
        return false;
    }

    /**
     * Renders the dns2 box on its own row, with no size set.
     */
    private boolean _jspx_meth_html_text_disabled_7(javax.servlet.jsp.tagext.JspTag _jspx_th_html_form_action_0, PageContext _jspx_page_context)
            throws Throwable {

        _jspx_page_context.getOut();
        //  html:text
        org.apache.struts.taglib.html.TextTag _jspx_th_html_text_disabled_7 = (org.apache.struts.taglib.html.TextTag) _jspx_th_html_text_disabled.get(org.apache.struts.taglib.html.TextTag.class);
        _jspx_th_html_text_disabled_7.setPageContext(_jspx_page_context);
        _jspx_th_html_text_disabled_7.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_action_0);
        _jspx_th_html_text_disabled_7.setProperty("dns2");
        // The same fromDhcp rule as dns0 and dns1, so all three DNS boxes lock together.
        _jspx_th_html_text_disabled_7.setDisabled((java.lang.Boolean) PageContextImpl.proprietaryEvaluate("${WizardForm.fromDhcp ? 'true' : 'false'}", java.lang.Boolean.class, (PageContext)_jspx_page_context, null, false));
        _jspx_th_html_text_disabled_7.doStartTag();
        if (_jspx_th_html_text_disabled_7.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
            return true;
        _jspx_th_html_text_disabled.reuse(_jspx_th_html_text_disabled_7);
        return false;
    }

    /**
     * Writes the text for key location.button into the align attribute of the button cell, so the
     * buttons' horizontal position comes from resources.
     */
    private boolean _jspx_meth_bean_message_nobody_key_68(javax.servlet.jsp.tagext.JspTag _jspx_th_html_form_action_0, PageContext _jspx_page_context)
            throws Throwable {

        _jspx_page_context.getOut();
        //  bean:message
        org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_nobody_key_68 = (org.apache.struts.taglib.bean.MessageTag) _jspx_th_bean_message_nobody_key.get(org.apache.struts.taglib.bean.MessageTag.class);
        _jspx_th_bean_message_nobody_key_68.setPageContext(_jspx_page_context);
        _jspx_th_bean_message_nobody_key_68.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_action_0);
        _jspx_th_bean_message_nobody_key_68.setKey("location.button");
        _jspx_th_bean_message_nobody_key_68.doStartTag();
        if (_jspx_th_bean_message_nobody_key_68.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
            return true;
        _jspx_th_bean_message_nobody_key.reuse(_jspx_th_bean_message_nobody_key_68);
        return false;
    }
}
