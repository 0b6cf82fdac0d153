/*
 * Renders the page shown after a successful login: it marks the response as uncacheable, echoes
 * the page request parameter when one is present, runs the Struts html tag, records a help context
 * in the session and then hands the visible content to a Tiles layout. _jspService drives the
 * request, and each private helper takes one tag handler from a pool kept across requests, sets it
 * up, runs its start, body and end callbacks and gives it back. A true result from any helper
 * means a tag asked to skip the rest of the page, and each caller passes it straight up so
 * _jspService returns. The layout receives seven named parts, one of them an inline body that
 * sends the browser on to Status.do after three seconds.
 */
package org.apache.jsp.login;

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

import org.apache.jasper.runtime.TagHandlerPool;
import org.apache.struts.taglib.bean.MessageTag;
import org.apache.struts.taglib.html.HtmlTag;
import org.apache.struts.taglib.tiles.InsertTag;
import org.apache.struts.taglib.tiles.PutTag;
import org.apache.taglibs.standard.tag.rt.core.IfTag;
import org.apache.taglibs.standard.tag.rt.core.OutTag;

/**
 * The servlet instance is shared by concurrent requests, so the only per-instance state is the set
 * of handler pools, which are created once in _jspInit and released once in _jspDestroy.
 */
public final class login_002dsuccess_jsp
    extends org.apache.jasper.runtime.HttpJspBase
    implements org.apache.jasper.runtime.JspSourceDependent {

    /**
     * Static and filled once at class load; the initial capacity of 5 matches the five descriptor
     * paths added below.
     */
    private static java.util.Vector _jspx_dependants;

    static {
        _jspx_dependants = new java.util.Vector(5);
        _jspx_dependants.add("/WEB-INF/struts-html.tld");
        _jspx_dependants.add("/WEB-INF/struts-tiles.tld");
        _jspx_dependants.add("/WEB-INF/struts-bean.tld");
        _jspx_dependants.add("/WEB-INF/struts-logic.tld");
        _jspx_dependants.add("/WEB-INF/c.tld");
    }

    /**
     * Hands back the shared static list itself, so callers can see which tag library descriptors
     * this page relies on and notice when any of them changes.
     */
    public java.util.List getDependants() {
        return _jspx_dependants;
    }

    /**
     * One pool per distinct combination of tag class and set attributes, so a pooled handler is
     * only reused by a call site that sets the same attributes. This one serves the c:if tag with
     * a test attribute.
     */
    private TagHandlerPool _jspx_tagPool_c_if_test ;

    private TagHandlerPool _jspx_tagPool_c_out_value_nobody ;

    private TagHandlerPool _jspx_tagPool_html_html_locale_nobody ;

    /**
     * Serves the single tiles insert tag with page and flush set.
     */
    private TagHandlerPool _jspx_tagPool_insert_page_flush ;

    /**
     * Serves the put that has only a name and takes its value from its body (the title part).
     */
    private TagHandlerPool _jspx_tagPool_put_name ;

    private TagHandlerPool _jspx_tagPool_message_key_bundle_nobody ;

    /**
     * Shared by all five put tags that give both name and value and have no body: style, scripts,
     * header, left and footer.
     */
    private TagHandlerPool _jspx_tagPool_put_value_name_nobody ;

    /**
     * Serves the put with name and type whose body is the inline page content.
     */
    private TagHandlerPool _jspx_tagPool_put_type_name ;

    /**
     * Serves every message tag that names only a key and so reads the default message resources;
     * keys with an explicit bundle use the bundle pool above.
     */
    private TagHandlerPool _jspx_tagPool_message_key_nobody ;

    /**
     * Runs once before the first request; every pool field must be assigned here, because the
     * helpers call get on them without a null check.
     */
    public void _jspInit() {
        _jspx_tagPool_c_if_test = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_c_out_value_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_html_html_locale_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_insert_page_flush = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_put_name = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_message_key_bundle_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_put_value_name_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_put_type_name = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_message_key_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
    }

    /**
     * Runs once when the servlet is taken out of service and releases each of the nine pools, so
     * handlers still held by a pool get their release callback.
     */
    public void _jspDestroy() {
        _jspx_tagPool_c_if_test.release();
        _jspx_tagPool_c_out_value_nobody.release();
        _jspx_tagPool_html_html_locale_nobody.release();
        _jspx_tagPool_insert_page_flush.release();
        _jspx_tagPool_put_name.release();
        _jspx_tagPool_message_key_bundle_nobody.release();
        _jspx_tagPool_put_value_name_nobody.release();
        _jspx_tagPool_put_type_name.release();
        _jspx_tagPool_message_key_nobody.release();
    }

    /**
     * Handles one request: sets anti-caching headers, then runs the c:if, html and insert helpers
     * in page order, returning early if any of them reports a skipped page. Any Throwable other
     * than SkipPageException is routed to the error page, and the page context is always given
     * back in the finally block.
     */
    public void _jspService(HttpServletRequest request,
			    HttpServletResponse response)
	throws java.io.IOException, ServletException {

	JspFactory _jspxFactory = null;
	JspWriter _jspx_out = null;
	PageContext pageContext = null;


	try {
	    _jspxFactory = JspFactory.getDefaultFactory();
	    response.setContentType("text/html;charset=UTF-8");
	    // Arguments: errors go to /utils/error.jsp, a session is required, output is buffered in
	    // 8192 bytes and flushed automatically when the buffer fills.
	    pageContext = _jspxFactory.getPageContext(this, request, response,
			"/utils/error.jsp", true, 8192, true);
	    pageContext.getServletContext();
	    pageContext.getServletConfig();
	    HttpSession session = pageContext.getSession();
	    JspWriter out = pageContext.getOut();
	    _jspx_out = out ;

	     response.setHeader("Cache-Control", "no-store"); 
	     response.setHeader("Pragma", "no-cache"); 
	     response.setDateHeader ("Expires", 0); 
	    // Line breaks left between the page's directives and tag library declarations; they reach
	    // the client as blank lines before the markup.
	    out.write('\n');
	    out.write('\n');
	    out.write('\n');
	    out.write('\n');
	    out.write('\n');
	    out.write('\n');
	    out.write('\n');
	    out.write('\n');
	    out.write('\n');
	    out.write('\n');
	    out.write('\n');
	    out.write('\n');
	    out.write('\n');
	    out.write('\n');
	  // Variable Declarations
    	int i = 0;

      	String osPage  = "0";
	String osVersion = "/OS_VER";
    	
	    out.write('\n');
	// Echoes the page parameter if present; a true result means a tag ended the page, so nothing
	// else is written.
	if (_jspx_meth_c_if_0(request, pageContext))
		return;
	    out.write('\n');
	
        // Runs before the session attribute and the layout, so its output precedes everything the
        // layout renders.
        if(_jspx_meth_html_html_0(pageContext))
		return;
		
	    out.write('\n');
	
	// Stored in the session, so it outlives this request; it is set before the insert tag runs, so
	// the layout rendered below can already read it during this request.
	session.setAttribute("helpcontext", "Status.do");
	
	    out.write("\n    ");
	// The whole visible page comes from this call; with flush set, the inserted layout is written
	// to the client as it is produced.
	if (_jspx_meth_insert_0(pageContext))
		return;
	    out.write("\n    \n");
	} catch (Throwable t) {
	    // SkipPageException only signals that a tag stopped the page on purpose, so it is
	    // swallowed without invoking the error page.
	    if (!(t instanceof SkipPageException)){
		JspWriter out = _jspx_out;
		// Discards any buffered but unsent output so the error page does not start with half of
		// this page; an unbuffered writer, with size 0, has nothing to clear.
		if (out != null && out.getBufferSize() != 0)
		    out.clearBuffer();
		// pageContext is still null if the failure came before getPageContext returned, and then
		// the exception is only swallowed here.
		if (pageContext != null) pageContext.handlePageException(t);
	    }
	} finally {
	    // Runs on every path, including early returns and errors, so the page context and its
	    // writers are always handed back to the factory.
	    if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
	}
    }


    /**
     * Writes the page request parameter only when it is present. For ?page=3 the test is true and
     * the c:out child writes 3 followed by a newline; with no page parameter the body is skipped
     * and nothing is written. Returns true only if one of the tags ends with SKIP_PAGE.
     */
    private boolean _jspx_meth_c_if_0(HttpServletRequest request, PageContext pageContext)
	throws Throwable {

        JspWriter out = pageContext.getOut();
	//  c:if
	IfTag _jspx_th_c_if_0 = (IfTag) _jspx_tagPool_c_if_test.get(org.apache.taglibs.standard.tag.rt.core.IfTag.class);
	_jspx_th_c_if_0.setPageContext(pageContext);
	_jspx_th_c_if_0.setParent(null);
	// The condition is evaluated here in Java and passed in as a fixed boolean, so the tag itself
	// never sees the parameter value.
	_jspx_th_c_if_0.setTest(request.getParameter("page")!= null);
	// SKIP_BODY means the test was false; any other start result runs the body at least once.
	if (_jspx_th_c_if_0.doStartTag() != Tag.SKIP_BODY) {
	    do {
		out.write("\n    ");
		OutTag _jspx_th_c_out_0 = (OutTag) _jspx_tagPool_c_out_value_nobody.get(org.apache.taglibs.standard.tag.rt.core.OutTag.class);
		_jspx_th_c_out_0.setPageContext(pageContext);
		// Linking the if tag as parent lets the child find its enclosing tag through the standard
		// parent chain.
		_jspx_th_c_out_0.setParent((Tag) _jspx_th_c_if_0);
		// c:out escapes XML characters in the value by default, so markup in the parameter is
		// written as text.
		_jspx_th_c_out_0.setValue(request.getParameter("page"));
		_jspx_th_c_out_0.doStartTag();
		// On SKIP_PAGE the helper returns at once and the handler is not given back to its pool.
		if (_jspx_th_c_out_0.doEndTag() == Tag.SKIP_PAGE)
			return true;
		_jspx_tagPool_c_out_value_nobody.reuse(_jspx_th_c_out_0);
		out.write('\n');
		// The body is repeated only while the if tag asks for EVAL_BODY_AGAIN.
		int evalDoAfterBody = _jspx_th_c_if_0.doAfterBody();
		if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
			break;
	    } while (true);
	}
	if (_jspx_th_c_if_0.doEndTag() == Tag.SKIP_PAGE)
		return true;
	// Handing the handler back only after doEndTag completes keeps a handler from being shared
	// while it is still in use.
	_jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_0);
	return false;
    }


    /**
     * Runs the Struts html tag with no body, so its start and end output are written back to back.
     * Returns true only if the tag ends with SKIP_PAGE.
     */
    private boolean _jspx_meth_html_html_0(PageContext pageContext)
	throws Throwable {

        pageContext.getOut();
	//  html:html
	HtmlTag _jspx_th_html_html_0 = (HtmlTag) _jspx_tagPool_html_html_locale_nobody.get(org.apache.struts.taglib.html.HtmlTag.class);
	_jspx_th_html_html_0.setPageContext(pageContext);
	_jspx_th_html_html_0.setParent(null);
	// Tells the tag to take the locale from the request and session rather than leaving it unset.
	_jspx_th_html_html_0.setLocale(true);
	_jspx_th_html_html_0.doStartTag();
	if (_jspx_th_html_html_0.doEndTag() == Tag.SKIP_PAGE)
		return true;
	_jspx_tagPool_html_html_locale_nobody.reuse(_jspx_th_html_html_0);
	return false;
    }


    /**
     * Inserts /tiles/tiles-layout.jsp and fills it with seven named parts by running put_0 to
     * put_6 inside its body, in that fixed order. Returns true as soon as any nested tag or the
     * insert tag itself ends with SKIP_PAGE.
     */
    private boolean _jspx_meth_insert_0(PageContext pageContext)
	throws Throwable {

        JspWriter out = pageContext.getOut();
	//  insert
	InsertTag _jspx_th_insert_0 = (InsertTag) _jspx_tagPool_insert_page_flush.get(org.apache.struts.taglib.tiles.InsertTag.class);
	_jspx_th_insert_0.setPageContext(pageContext);
	_jspx_th_insert_0.setParent(null);
	_jspx_th_insert_0.setPage("/tiles/tiles-layout.jsp");
	_jspx_th_insert_0.setFlush(true);
	int _jspx_eval_insert_0 = _jspx_th_insert_0.doStartTag();
	// The puts only reach the insert tag while its body is evaluated, so a SKIP_BODY start leaves
	// the layout with no parts from this page.
	if (_jspx_eval_insert_0 != Tag.SKIP_BODY) {
	    do {
		out.write("\n        ");
		// Each put registers itself with its parent insert tag; the whitespace written between
		// them is left over from the page text.
		if (_jspx_meth_put_0(_jspx_th_insert_0, pageContext))
			return true;
		out.write("\n        ");
		if (_jspx_meth_put_1(_jspx_th_insert_0, pageContext))
			return true;
		out.write("\n        ");
		if (_jspx_meth_put_2(_jspx_th_insert_0, pageContext))
			return true;
		out.write("\n        ");
		if (_jspx_meth_put_3(_jspx_th_insert_0, pageContext))
			return true;
		out.write("\n        ");
		if (_jspx_meth_put_4(_jspx_th_insert_0, pageContext))
			return true;
		out.write("\n        ");
		if (_jspx_meth_put_5(_jspx_th_insert_0, pageContext))
			return true;
		out.write("        \n        \n        ");
		if (_jspx_meth_put_6(_jspx_th_insert_0, pageContext))
			return true;
		out.write("\n    ");
		// Loops only while the insert tag asks for EVAL_BODY_AGAIN; each pass would register the
		// same seven parts again.
		int evalDoAfterBody = _jspx_th_insert_0.doAfterBody();
		if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
			break;
	    } while (true);
	}
	// The layout itself is rendered during doEndTag, after all parts are known.
	if (_jspx_th_insert_0.doEndTag() == Tag.SKIP_PAGE)
		return true;
	_jspx_tagPool_insert_page_flush.reuse(_jspx_th_insert_0);
	return false;
    }


    /**
     * Sets the title part from the text of its body, which is the message for title.system.status
     * in the messages bundle. Returns true only if a nested or own tag ends with SKIP_PAGE.
     */
    private boolean _jspx_meth_put_0(JspTag _jspx_th_insert_0, PageContext pageContext)
	throws Throwable {

        pageContext.getOut();
	//  put
	PutTag _jspx_th_put_0 = (PutTag) _jspx_tagPool_put_name.get(org.apache.struts.taglib.tiles.PutTag.class);
	_jspx_th_put_0.setPageContext(pageContext);
	_jspx_th_put_0.setParent((Tag)_jspx_th_insert_0);
	_jspx_th_put_0.setName("title");
	int _jspx_eval_put_0 = _jspx_th_put_0.doStartTag();
	if (_jspx_eval_put_0 != Tag.SKIP_BODY) {
	    // A start result of EVAL_BODY_BUFFERED lands here: the body is captured into a BodyContent
	    // instead of reaching the client, which is how the message text becomes the part's value.
	    if (_jspx_eval_put_0 != Tag.EVAL_BODY_INCLUDE) {
		_jspx_th_put_0.setBodyContent((BodyContent) pageContext.pushBody());
		_jspx_th_put_0.doInitBody();
	    }
	    do {
		// The message tag writes to pageContext.getOut(), which now returns the pushed
		// BodyContent, so its text is captured rather than sent.
		if (_jspx_meth_message_0(_jspx_th_put_0, pageContext))
			return true;
		int evalDoAfterBody = _jspx_th_put_0.doAfterBody();
		if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
			break;
	    } while (true);
	    // Must mirror the push above; without popBody every later write on the page would keep
	    // going into this tag's buffer.
	    if (_jspx_eval_put_0 != Tag.EVAL_BODY_INCLUDE)
	        pageContext.popBody();
	}
	if (_jspx_th_put_0.doEndTag() == Tag.SKIP_PAGE)
		return true;
	_jspx_tagPool_put_name.reuse(_jspx_th_put_0);
	return false;
    }


    /**
     * Writes the localized text for title.system.status from the bundle named messages into
     * whatever writer is current, here the title put's body buffer. Returns true only on
     * SKIP_PAGE.
     */
    private boolean _jspx_meth_message_0(JspTag _jspx_th_put_0, PageContext pageContext)
	throws Throwable {

        pageContext.getOut();
	//  message
	MessageTag _jspx_th_message_0 = (MessageTag) _jspx_tagPool_message_key_bundle_nobody.get(org.apache.struts.taglib.bean.MessageTag.class);
	_jspx_th_message_0.setPageContext(pageContext);
	_jspx_th_message_0.setParent((Tag)_jspx_th_put_0);
	_jspx_th_message_0.setKey("title.system.status");
	_jspx_th_message_0.setBundle("messages");
	_jspx_th_message_0.doStartTag();
	if (_jspx_th_message_0.doEndTag() == Tag.SKIP_PAGE)
		return true;
	_jspx_tagPool_message_key_bundle_nobody.reuse(_jspx_th_message_0);
	return false;
    }


    /**
     * Sets the style part to the page path /tiles/tiles-style.jsp; the value is given as an
     * attribute, so the tag has no body. Returns true only on SKIP_PAGE.
     */
    private boolean _jspx_meth_put_1(JspTag _jspx_th_insert_0, PageContext pageContext)
	throws Throwable {

        pageContext.getOut();
	//  put
	PutTag _jspx_th_put_1 = (PutTag) _jspx_tagPool_put_value_name_nobody.get(org.apache.struts.taglib.tiles.PutTag.class);
	_jspx_th_put_1.setPageContext(pageContext);
	_jspx_th_put_1.setParent((Tag)_jspx_th_insert_0);
	_jspx_th_put_1.setName("style");
	_jspx_th_put_1.setValue("/tiles/tiles-style.jsp");
	_jspx_th_put_1.doStartTag();
	if (_jspx_th_put_1.doEndTag() == Tag.SKIP_PAGE)
		return true;
	_jspx_tagPool_put_value_name_nobody.reuse(_jspx_th_put_1);
	return false;
    }


    /**
     * Sets the scripts part to /tiles/tiles-scripts.jsp in the same way as the style part. Returns
     * true only on SKIP_PAGE.
     */
    private boolean _jspx_meth_put_2(JspTag _jspx_th_insert_0, PageContext pageContext)
	throws Throwable {

        pageContext.getOut();
	//  put
	PutTag _jspx_th_put_2 = (PutTag) _jspx_tagPool_put_value_name_nobody.get(org.apache.struts.taglib.tiles.PutTag.class);
	_jspx_th_put_2.setPageContext(pageContext);
	_jspx_th_put_2.setParent((Tag)_jspx_th_insert_0);
	_jspx_th_put_2.setName("scripts");
	_jspx_th_put_2.setValue("/tiles/tiles-scripts.jsp");
	_jspx_th_put_2.doStartTag();
	if (_jspx_th_put_2.doEndTag() == Tag.SKIP_PAGE)
		return true;
	_jspx_tagPool_put_value_name_nobody.reuse(_jspx_th_put_2);
	return false;
    }


    /**
     * Sets the header part to /tiles/subTop.jsp. Returns true only on SKIP_PAGE.
     */
    private boolean _jspx_meth_put_3(JspTag _jspx_th_insert_0, PageContext pageContext)
	throws Throwable {

        pageContext.getOut();
	//  put
	PutTag _jspx_th_put_3 = (PutTag) _jspx_tagPool_put_value_name_nobody.get(org.apache.struts.taglib.tiles.PutTag.class);
	_jspx_th_put_3.setPageContext(pageContext);
	_jspx_th_put_3.setParent((Tag)_jspx_th_insert_0);
	_jspx_th_put_3.setName("header");
	_jspx_th_put_3.setValue("/tiles/subTop.jsp");
	_jspx_th_put_3.doStartTag();
	if (_jspx_th_put_3.doEndTag() == Tag.SKIP_PAGE)
		return true;
	_jspx_tagPool_put_value_name_nobody.reuse(_jspx_th_put_3);
	return false;
    }


    /**
     * Sets the left part to /tiles/subLeft.jsp. Returns true only on SKIP_PAGE.
     */
    private boolean _jspx_meth_put_4(JspTag _jspx_th_insert_0, PageContext pageContext)
	throws Throwable {

        pageContext.getOut();
	//  put
	PutTag _jspx_th_put_4 = (PutTag) _jspx_tagPool_put_value_name_nobody.get(org.apache.struts.taglib.tiles.PutTag.class);
	_jspx_th_put_4.setPageContext(pageContext);
	_jspx_th_put_4.setParent((Tag)_jspx_th_insert_0);
	_jspx_th_put_4.setName("left");
	_jspx_th_put_4.setValue("/tiles/subLeft.jsp");
	_jspx_th_put_4.doStartTag();
	if (_jspx_th_put_4.doEndTag() == Tag.SKIP_PAGE)
		return true;
	_jspx_tagPool_put_value_name_nobody.reuse(_jspx_th_put_4);
	return false;
    }


    /**
     * Builds the body part from inline markup: a refresh to Status.do, then nested tables whose
     * sizes, colours and texts come from message keys, ending with an image. Each message helper
     * writes its value between fixed fragments, so the order of writes must match the order of the
     * markup. Returns true as soon as any of them ends with SKIP_PAGE.
     */
    private boolean _jspx_meth_put_5(JspTag _jspx_th_insert_0, PageContext pageContext)
	throws Throwable {

        JspWriter out = pageContext.getOut();
	//  put
	PutTag _jspx_th_put_5 = (PutTag) _jspx_tagPool_put_type_name.get(org.apache.struts.taglib.tiles.PutTag.class);
	_jspx_th_put_5.setPageContext(pageContext);
	_jspx_th_put_5.setParent((Tag)_jspx_th_insert_0);
	_jspx_th_put_5.setName("body");
	// A string type makes the layout write the captured body text as is, rather than treating it
	// as a page path to include.
	_jspx_th_put_5.setType("string");
	int _jspx_eval_put_5 = _jspx_th_put_5.doStartTag();
	if (_jspx_eval_put_5 != Tag.SKIP_BODY) {
	    if (_jspx_eval_put_5 != Tag.EVAL_BODY_INCLUDE) {
	        // The local out must be swapped to the BodyContent as well, because the fixed markup
	        // below is written through this variable and would otherwise go straight to the
	        // client.
	        out = pageContext.pushBody();
		_jspx_th_put_5.setBodyContent((BodyContent) out);
		_jspx_th_put_5.doInitBody();
	    }
	    do {
		// The meta tag tells the browser to load Status.do after 3 seconds; it sits inside the
		// body part, so it appears wherever the layout places that part.
		out.write("\n\t\t<meta http-equiv=\"refresh\" content=\"3;url=Status.do\" >\n        \n\n                <table border=\"0\" cellspacing=\"0\" cellpadding=\"0\" width=\"");
		// The table width is the message value followed by a literal percent sign; a value of 100
		// would yield width="100%".
		if (_jspx_meth_message_1(_jspx_th_put_5, pageContext))
			return true;
		out.write("%\">\n                    <tr>\n                        <td width=\"100%\">\n                            <table border=\"0\" bordercolor=\"");
		if (_jspx_meth_message_2(_jspx_th_put_5, pageContext))
			return true;
		out.write("\" rules=\"groups\" cellspacing=\"0\" cellpadding=\"0\" width=\"100%\">\n                            \t<tr height=\"");
		if (_jspx_meth_message_3(_jspx_th_put_5, pageContext))
			return true;
		out.write("\" valign=\"");
		if (_jspx_meth_message_4(_jspx_th_put_5, pageContext))
			return true;
		out.write("\">\n\t\t\t\t\t\t\t\t\t<td bgcolor=\"");
		if (_jspx_meth_message_5(_jspx_th_put_5, pageContext))
			return true;
		out.write("\" colspan=\"3\"><h1>&nbsp;");
		if (_jspx_meth_message_6(_jspx_th_put_5, pageContext))
			return true;
		out.write("</h1></td>\n\t\t\t\t\t\t\t\t</tr>\n\t\t\t\t\t\t\t\t<tr height=\"");
		if (_jspx_meth_message_7(_jspx_th_put_5, pageContext))
			return true;
		out.write("\" valign=\"");
		if (_jspx_meth_message_8(_jspx_th_put_5, pageContext))
			return true;
		out.write("\">\n\t\t\t\t\t\t\t\t\t<td bgcolor=\"");
		if (_jspx_meth_message_9(_jspx_th_put_5, pageContext))
			return true;
		out.write("\"  align=\"center\" colspan=\"3\"><h1><font color=\"");
		if (_jspx_meth_message_10(_jspx_th_put_5, pageContext))
			return true;
		out.write("\" >&nbsp;");
		if (_jspx_meth_message_11(_jspx_th_put_5, pageContext))
			return true;
		out.write("</font></h1></td>\n\t\t\t\t\t\t\t\t</tr>\n\t\t\t\t\t\t\t\t<tr height=\"");
		if (_jspx_meth_message_12(_jspx_th_put_5, pageContext))
			return true;
		out.write("\" valign=\"");
		if (_jspx_meth_message_13(_jspx_th_put_5, pageContext))
			return true;
		out.write("\">\n\t\t\t\t\t\t\t\t\t<td bgcolor=\"");
		if (_jspx_meth_message_14(_jspx_th_put_5, pageContext))
			return true;
		out.write("\"  align=\"center\" colspan=\"3\"><img src=\"images/hourglass.gif\"></td>\n\t\t\t\t\t\t\t\t</tr>\n\t\t\t\t\t\t\t</table>\n\t\t\t\t\t\t</td>\n\t\t\t\t\t</tr>\n                    \t\t\n                    \n                </table>\n \n        \n        ");
		int evalDoAfterBody = _jspx_th_put_5.doAfterBody();
		if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
			break;
	    } while (true);
	    // Restores the writer that was current before the push, matching the buffered case only.
	    if (_jspx_eval_put_5 != Tag.EVAL_BODY_INCLUDE)
	        pageContext.popBody();
	}
	if (_jspx_th_put_5.doEndTag() == Tag.SKIP_PAGE)
		return true;
	_jspx_tagPool_put_type_name.reuse(_jspx_th_put_5);
	return false;
    }


    /**
     * Writes the value of width.table.summary from the default message resources into the body
     * buffer. Returns true only on SKIP_PAGE.
     */
    private boolean _jspx_meth_message_1(JspTag _jspx_th_put_5, PageContext pageContext)
	throws Throwable {

        pageContext.getOut();
	//  message
	MessageTag _jspx_th_message_1 = (MessageTag) _jspx_tagPool_message_key_nobody.get(org.apache.struts.taglib.bean.MessageTag.class);
	_jspx_th_message_1.setPageContext(pageContext);
	_jspx_th_message_1.setParent((Tag)_jspx_th_put_5);
	_jspx_th_message_1.setKey("width.table.summary");
	_jspx_th_message_1.doStartTag();
	if (_jspx_th_message_1.doEndTag() == Tag.SKIP_PAGE)
		return true;
	_jspx_tagPool_message_key_nobody.reuse(_jspx_th_message_1);
	return false;
    }


    /**
     * Writes the value of colour.body.bg, used as the outer table's border colour. Returns true
     * only on SKIP_PAGE.
     */
    private boolean _jspx_meth_message_2(JspTag _jspx_th_put_5, PageContext pageContext)
	throws Throwable {

        pageContext.getOut();
	//  message
	MessageTag _jspx_th_message_2 = (MessageTag) _jspx_tagPool_message_key_nobody.get(org.apache.struts.taglib.bean.MessageTag.class);
	_jspx_th_message_2.setPageContext(pageContext);
	_jspx_th_message_2.setParent((Tag)_jspx_th_put_5);
	_jspx_th_message_2.setKey("colour.body.bg");
	_jspx_th_message_2.doStartTag();
	if (_jspx_th_message_2.doEndTag() == Tag.SKIP_PAGE)
		return true;
	_jspx_tagPool_message_key_nobody.reuse(_jspx_th_message_2);
	return false;
    }


    /**
     * Writes the value of table.tr.height, used as the first row's height. Returns true only on
     * SKIP_PAGE.
     */
    private boolean _jspx_meth_message_3(JspTag _jspx_th_put_5, PageContext pageContext)
	throws Throwable {

        pageContext.getOut();
	//  message
	MessageTag _jspx_th_message_3 = (MessageTag) _jspx_tagPool_message_key_nobody.get(org.apache.struts.taglib.bean.MessageTag.class);
	_jspx_th_message_3.setPageContext(pageContext);
	_jspx_th_message_3.setParent((Tag)_jspx_th_put_5);
	_jspx_th_message_3.setKey("table.tr.height");
	_jspx_th_message_3.doStartTag();
	if (_jspx_th_message_3.doEndTag() == Tag.SKIP_PAGE)
		return true;
	_jspx_tagPool_message_key_nobody.reuse(_jspx_th_message_3);
	return false;
    }


    /**
     * Writes the value of table.td.valign for the first row's vertical alignment. Returns true
     * only on SKIP_PAGE.
     */
    private boolean _jspx_meth_message_4(JspTag _jspx_th_put_5, PageContext pageContext)
	throws Throwable {

        pageContext.getOut();
	//  message
	MessageTag _jspx_th_message_4 = (MessageTag) _jspx_tagPool_message_key_nobody.get(org.apache.struts.taglib.bean.MessageTag.class);
	_jspx_th_message_4.setPageContext(pageContext);
	_jspx_th_message_4.setParent((Tag)_jspx_th_put_5);
	_jspx_th_message_4.setKey("table.td.valign");
	_jspx_th_message_4.doStartTag();
	if (_jspx_th_message_4.doEndTag() == Tag.SKIP_PAGE)
		return true;
	_jspx_tagPool_message_key_nobody.reuse(_jspx_th_message_4);
	return false;
    }


    /**
     * Writes the value of colour.table.caption.bg, the caption cell's background. Returns true
     * only on SKIP_PAGE.
     */
    private boolean _jspx_meth_message_5(JspTag _jspx_th_put_5, PageContext pageContext)
	throws Throwable {

        pageContext.getOut();
	//  message
	MessageTag _jspx_th_message_5 = (MessageTag) _jspx_tagPool_message_key_nobody.get(org.apache.struts.taglib.bean.MessageTag.class);
	_jspx_th_message_5.setPageContext(pageContext);
	_jspx_th_message_5.setParent((Tag)_jspx_th_put_5);
	_jspx_th_message_5.setKey("colour.table.caption.bg");
	_jspx_th_message_5.doStartTag();
	if (_jspx_th_message_5.doEndTag() == Tag.SKIP_PAGE)
		return true;
	_jspx_tagPool_message_key_nobody.reuse(_jspx_th_message_5);
	return false;
    }


    /**
     * Writes the caption heading from caption.login.successful in the messages bundle rather than
     * the default resources. Returns true only on SKIP_PAGE.
     */
    private boolean _jspx_meth_message_6(JspTag _jspx_th_put_5, PageContext pageContext)
	throws Throwable {

        pageContext.getOut();
	//  message
	MessageTag _jspx_th_message_6 = (MessageTag) _jspx_tagPool_message_key_bundle_nobody.get(org.apache.struts.taglib.bean.MessageTag.class);
	_jspx_th_message_6.setPageContext(pageContext);
	_jspx_th_message_6.setParent((Tag)_jspx_th_put_5);
	_jspx_th_message_6.setKey("caption.login.successful");
	_jspx_th_message_6.setBundle("messages");
	_jspx_th_message_6.doStartTag();
	if (_jspx_th_message_6.doEndTag() == Tag.SKIP_PAGE)
		return true;
	_jspx_tagPool_message_key_bundle_nobody.reuse(_jspx_th_message_6);
	return false;
    }


    /**
     * Writes table.tr.height again for the second row, so all three rows share one configured
     * height. Returns true only on SKIP_PAGE.
     */
    private boolean _jspx_meth_message_7(JspTag _jspx_th_put_5, PageContext pageContext)
	throws Throwable {

        pageContext.getOut();
	//  message
	MessageTag _jspx_th_message_7 = (MessageTag) _jspx_tagPool_message_key_nobody.get(org.apache.struts.taglib.bean.MessageTag.class);
	_jspx_th_message_7.setPageContext(pageContext);
	_jspx_th_message_7.setParent((Tag)_jspx_th_put_5);
	_jspx_th_message_7.setKey("table.tr.height");
	_jspx_th_message_7.doStartTag();
	if (_jspx_th_message_7.doEndTag() == Tag.SKIP_PAGE)
		return true;
	_jspx_tagPool_message_key_nobody.reuse(_jspx_th_message_7);
	return false;
    }


    /**
     * Writes table.td.valign for the second row. Returns true only on SKIP_PAGE.
     */
    private boolean _jspx_meth_message_8(JspTag _jspx_th_put_5, PageContext pageContext)
	throws Throwable {

        pageContext.getOut();
	//  message
	MessageTag _jspx_th_message_8 = (MessageTag) _jspx_tagPool_message_key_nobody.get(org.apache.struts.taglib.bean.MessageTag.class);
	_jspx_th_message_8.setPageContext(pageContext);
	_jspx_th_message_8.setParent((Tag)_jspx_th_put_5);
	_jspx_th_message_8.setKey("table.td.valign");
	_jspx_th_message_8.doStartTag();
	if (_jspx_th_message_8.doEndTag() == Tag.SKIP_PAGE)
		return true;
	_jspx_tagPool_message_key_nobody.reuse(_jspx_th_message_8);
	return false;
    }


    /**
     * Writes colour.table.subsection.bg, the second row's background. Returns true only on
     * SKIP_PAGE.
     */
    private boolean _jspx_meth_message_9(JspTag _jspx_th_put_5, PageContext pageContext)
	throws Throwable {

        pageContext.getOut();
	//  message
	MessageTag _jspx_th_message_9 = (MessageTag) _jspx_tagPool_message_key_nobody.get(org.apache.struts.taglib.bean.MessageTag.class);
	_jspx_th_message_9.setPageContext(pageContext);
	_jspx_th_message_9.setParent((Tag)_jspx_th_put_5);
	_jspx_th_message_9.setKey("colour.table.subsection.bg");
	_jspx_th_message_9.doStartTag();
	if (_jspx_th_message_9.doEndTag() == Tag.SKIP_PAGE)
		return true;
	_jspx_tagPool_message_key_nobody.reuse(_jspx_th_message_9);
	return false;
    }


    /**
     * Writes colour.table.font, the font colour of the status line. Returns true only on
     * SKIP_PAGE.
     */
    private boolean _jspx_meth_message_10(JspTag _jspx_th_put_5, PageContext pageContext)
	throws Throwable {

        pageContext.getOut();
	//  message
	MessageTag _jspx_th_message_10 = (MessageTag) _jspx_tagPool_message_key_nobody.get(org.apache.struts.taglib.bean.MessageTag.class);
	_jspx_th_message_10.setPageContext(pageContext);
	_jspx_th_message_10.setParent((Tag)_jspx_th_put_5);
	_jspx_th_message_10.setKey("colour.table.font");
	_jspx_th_message_10.doStartTag();
	if (_jspx_th_message_10.doEndTag() == Tag.SKIP_PAGE)
		return true;
	_jspx_tagPool_message_key_nobody.reuse(_jspx_th_message_10);
	return false;
    }


    /**
     * Writes the status line from label.login.successful.checking in the messages bundle. Returns
     * true only on SKIP_PAGE.
     */
    private boolean _jspx_meth_message_11(JspTag _jspx_th_put_5, PageContext pageContext)
	throws Throwable {

        pageContext.getOut();
	//  message
	MessageTag _jspx_th_message_11 = (MessageTag) _jspx_tagPool_message_key_bundle_nobody.get(org.apache.struts.taglib.bean.MessageTag.class);
	_jspx_th_message_11.setPageContext(pageContext);
	_jspx_th_message_11.setParent((Tag)_jspx_th_put_5);
	_jspx_th_message_11.setKey("label.login.successful.checking");
	_jspx_th_message_11.setBundle("messages");
	_jspx_th_message_11.doStartTag();
	if (_jspx_th_message_11.doEndTag() == Tag.SKIP_PAGE)
		return true;
	_jspx_tagPool_message_key_bundle_nobody.reuse(_jspx_th_message_11);
	return false;
    }


    /**
     * Writes table.tr.height for the third row, which holds the image. Returns true only on
     * SKIP_PAGE.
     */
    private boolean _jspx_meth_message_12(JspTag _jspx_th_put_5, PageContext pageContext)
	throws Throwable {

        pageContext.getOut();
	//  message
	MessageTag _jspx_th_message_12 = (MessageTag) _jspx_tagPool_message_key_nobody.get(org.apache.struts.taglib.bean.MessageTag.class);
	_jspx_th_message_12.setPageContext(pageContext);
	_jspx_th_message_12.setParent((Tag)_jspx_th_put_5);
	_jspx_th_message_12.setKey("table.tr.height");
	_jspx_th_message_12.doStartTag();
	if (_jspx_th_message_12.doEndTag() == Tag.SKIP_PAGE)
		return true;
	_jspx_tagPool_message_key_nobody.reuse(_jspx_th_message_12);
	return false;
    }


    /**
     * Writes table.td.valign for the third row. Returns true only on SKIP_PAGE.
     */
    private boolean _jspx_meth_message_13(JspTag _jspx_th_put_5, PageContext pageContext)
	throws Throwable {

        pageContext.getOut();
	//  message
	MessageTag _jspx_th_message_13 = (MessageTag) _jspx_tagPool_message_key_nobody.get(org.apache.struts.taglib.bean.MessageTag.class);
	_jspx_th_message_13.setPageContext(pageContext);
	_jspx_th_message_13.setParent((Tag)_jspx_th_put_5);
	_jspx_th_message_13.setKey("table.td.valign");
	_jspx_th_message_13.doStartTag();
	if (_jspx_th_message_13.doEndTag() == Tag.SKIP_PAGE)
		return true;
	_jspx_tagPool_message_key_nobody.reuse(_jspx_th_message_13);
	return false;
    }


    /**
     * Writes colour.table.subsection.bg again, so the image row matches the status row's
     * background. Returns true only on SKIP_PAGE.
     */
    private boolean _jspx_meth_message_14(JspTag _jspx_th_put_5, PageContext pageContext)
	throws Throwable {

        pageContext.getOut();
	//  message
	MessageTag _jspx_th_message_14 = (MessageTag) _jspx_tagPool_message_key_nobody.get(org.apache.struts.taglib.bean.MessageTag.class);
	_jspx_th_message_14.setPageContext(pageContext);
	_jspx_th_message_14.setParent((Tag)_jspx_th_put_5);
	_jspx_th_message_14.setKey("colour.table.subsection.bg");
	_jspx_th_message_14.doStartTag();
	if (_jspx_th_message_14.doEndTag() == Tag.SKIP_PAGE)
		return true;
	_jspx_tagPool_message_key_nobody.reuse(_jspx_th_message_14);
	return false;
    }


    /**
     * Sets the footer part to /tiles/tiles-footer.jsp; it is the last of the seven parts given to
     * the layout. Returns true only on SKIP_PAGE.
     */
    private boolean _jspx_meth_put_6(JspTag _jspx_th_insert_0, PageContext pageContext)
	throws Throwable {

        pageContext.getOut();
	//  put
	PutTag _jspx_th_put_6 = (PutTag) _jspx_tagPool_put_value_name_nobody.get(org.apache.struts.taglib.tiles.PutTag.class);
	_jspx_th_put_6.setPageContext(pageContext);
	_jspx_th_put_6.setParent((Tag)_jspx_th_insert_0);
	_jspx_th_put_6.setName("footer");
	_jspx_th_put_6.setValue("/tiles/tiles-footer.jsp");
	_jspx_th_put_6.doStartTag();
	if (_jspx_th_put_6.doEndTag() == Tag.SKIP_PAGE)
		return true;
	_jspx_tagPool_put_value_name_nobody.reuse(_jspx_th_put_6);
	return false;
    }

}
