/*
 * Renders a paged list of events as an HTML page. The service method writes the head, then hands
 * each tag to a private helper that borrows a handler from a pool keyed by its attribute set, runs
 * it and returns it for reuse. The form reads paging and sorting state from the EventListForm
 * bean, prints one row per element of its eventList property, and posts Prev, Next, delete and
 * back choices through hidden fields. A one-shot status string and queued Struts errors and
 * messages follow the form. Helpers return true only when a tag asked to skip the rest of the
 * page, and each caller then returns at once.
 */
package org.apache.jsp.security.alert;

import java.io.IOException;
import java.util.List;
import java.util.Vector;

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
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jasper.runtime.JspSourceDependent;
import org.apache.jasper.runtime.TagHandlerPool;
import org.apache.struts.taglib.bean.MessageTag;
import org.apache.struts.taglib.bean.WriteTag;
import org.apache.struts.taglib.html.FormTag;
import org.apache.struts.taglib.html.HiddenTag;
import org.apache.struts.taglib.html.MessagesTag;
import org.apache.struts.taglib.logic.IterateTag;
import org.apache.struts.taglib.logic.MessagesPresentTag;
import org.apache.struts.util.ResponseUtils;
import org.apache.taglibs.standard.tag.common.core.ChooseTag;
import org.apache.taglibs.standard.tag.common.core.OtherwiseTag;
import org.apache.taglibs.standard.tag.rt.core.IfTag;
import org.apache.taglibs.standard.tag.rt.core.ParamTag;
import org.apache.taglibs.standard.tag.rt.core.SetTag;
import org.apache.taglibs.standard.tag.rt.core.UrlTag;
import org.apache.taglibs.standard.tag.rt.core.WhenTag;
import org.welbenia.utils.HtmlPrimatives;

/**
 * One instance serves many requests at the same time, so per-request state lives only in locals
 * and the PageContext. The fields hold the dependency list, the handler pools and cached Class
 * objects; the pools are created in _jspInit and released in _jspDestroy.
 */
public final class event_002dlist_jsp extends HttpJspBase implements JspSourceDependent {

    /**
     * Paths of the tag library descriptors and included fragments this page depends on. It is
     * filled once in the static initializer and handed out by getDependants.
     */
    private static Vector jspDependants;
    /**
     * Each pool serves only tags that receive exactly the same set of setters, here a Struts
     * message tag given a key and a bundle. That way every attribute of a recycled handler is
     * overwritten before it is used again. Putting a handler with a different attribute set into
     * this pool could leave a stale bundle or argument behind on the next use.
     */
    private TagHandlerPool messageKeyBundlePool;
    /**
     * Holds SetTag handlers that get only a var and take their value from the tag body; the
     * backButton, delButton and script-valued last_page captures use it.
     */
    private TagHandlerPool setVarPool;
    private TagHandlerPool formActionPool;
    private TagHandlerPool hiddenPropertyPool;
    /**
     * Holds message handlers that get a key but no bundle, so their text comes from the default
     * bundle; every colour, height and alignment lookup on the page goes through this pool.
     */
    private TagHandlerPool messageKeyPool;
    /**
     * Holds SetTag handlers that get both a var and an explicit value, here sectionTotal and the
     * literal last_page.
     */
    private TagHandlerPool setVarValuePool;
    private TagHandlerPool choosePool;
    private TagHandlerPool whenTestPool;
    private TagHandlerPool otherwisePool;
    /**
     * Used only by the summary message, the one message tag that also receives arg0, arg1 and
     * arg2.
     */
    private TagHandlerPool messageArgsPool;
    /**
     * Shared by all five IfTag uses, since each of them sets only the test attribute.
     */
    private TagHandlerPool ifTestPool;
    private TagHandlerPool iteratePool;
    private TagHandlerPool urlValuePool;
    private TagHandlerPool paramPool;
    /**
     * Holds the error check, which sets no attributes; the general-message check needs its own
     * pool because it also sets message.
     */
    private TagHandlerPool messagesPresentPool;
    /**
     * Holds the messages iterator that gets only an id; the one that also sets message and bundle
     * is kept in the pool below.
     */
    private TagHandlerPool messagesIdPool;
    private TagHandlerPool writeNamePool;
    private TagHandlerPool messagesPresentMessagePool;
    private TagHandlerPool messagesMessageBundlePool;
    /**
     * Class objects used as pool lookup keys. A field starts null and is filled by class$ the
     * first time a helper needs that type, then reused on later calls.
     */
    static Class class$org$apache$struts$taglib$html$FormTag;
    static Class class$java$lang$String;
    static Class class$org$apache$struts$taglib$logic$IterateTag;
    static Class class$org$apache$taglibs$standard$tag$rt$core$IfTag;
    static Class class$java$lang$Boolean;
    static Class class$org$apache$struts$taglib$logic$MessagesPresentTag;
    static Class class$org$apache$struts$taglib$html$MessagesTag;
    static Class class$org$apache$struts$taglib$bean$MessageTag;
    static Class class$org$apache$taglibs$standard$tag$rt$core$SetTag;
    static Class class$org$apache$struts$taglib$html$HiddenTag;
    static Class class$java$lang$Object;
    static Class class$org$apache$taglibs$standard$tag$common$core$ChooseTag;
    static Class class$org$apache$taglibs$standard$tag$rt$core$WhenTag;
    static Class class$org$apache$taglibs$standard$tag$common$core$OtherwiseTag;
    static Class class$org$apache$taglibs$standard$tag$rt$core$UrlTag;
    static Class class$org$apache$taglibs$standard$tag$rt$core$ParamTag;
    static Class class$org$apache$struts$taglib$bean$WriteTag;

    static {
        // The initial capacity of seven matches the seven entries added below, so the Vector never
        // has to grow.
        jspDependants = new Vector(7);
        jspDependants.add("/WEB-INF/struts-html.tld");
        jspDependants.add("/WEB-INF/struts-tiles.tld");
        jspDependants.add("/WEB-INF/struts-bean.tld");
        jspDependants.add("/WEB-INF/struts-logic.tld");
        jspDependants.add("/WEB-INF/c.tld");
        jspDependants.add("/tiles/includes.jsp");
        jspDependants.add("/tiles/tiles-footer.jsp");
    }

    /**
     * Returns the shared static Vector itself rather than a copy, so every caller gets the same
     * list that all instances of this page share.
     */
    public List getDependants() {
        return jspDependants;
    }

    /**
     * Creates one pool per pool field from this servlet's config. This runs before any request is
     * served, and every helper assumes its pool is non-null. A new pool field therefore needs a
     * line here and a matching release in _jspDestroy.
     */
    public void _jspInit() {
        messageKeyBundlePool = TagHandlerPool.getTagHandlerPool(getServletConfig());
        setVarPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
        formActionPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
        hiddenPropertyPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
        messageKeyPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
        setVarValuePool = TagHandlerPool.getTagHandlerPool(getServletConfig());
        choosePool = TagHandlerPool.getTagHandlerPool(getServletConfig());
        whenTestPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
        otherwisePool = TagHandlerPool.getTagHandlerPool(getServletConfig());
        messageArgsPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
        ifTestPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
        iteratePool = TagHandlerPool.getTagHandlerPool(getServletConfig());
        urlValuePool = TagHandlerPool.getTagHandlerPool(getServletConfig());
        paramPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
        messagesPresentPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
        messagesIdPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
        writeNamePool = TagHandlerPool.getTagHandlerPool(getServletConfig());
        messagesPresentMessagePool = TagHandlerPool.getTagHandlerPool(getServletConfig());
        messagesMessageBundlePool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    }

    /**
     * Releases every pool so that pooled handlers get their release callbacks. It runs when the
     * servlet is taken out of service, and no request may borrow from the pools afterwards.
     */
    public void _jspDestroy() {
        messageKeyBundlePool.release();
        setVarPool.release();
        formActionPool.release();
        hiddenPropertyPool.release();
        messageKeyPool.release();
        setVarValuePool.release();
        choosePool.release();
        whenTestPool.release();
        otherwisePool.release();
        messageArgsPool.release();
        ifTestPool.release();
        iteratePool.release();
        urlValuePool.release();
        paramPool.release();
        messagesPresentPool.release();
        messagesIdPool.release();
        writeNamePool.release();
        messagesPresentMessagePool.release();
        messagesMessageBundlePool.release();
    }

    /**
     * Handles one request. It sets up a buffered PageContext, writes the static head, then runs
     * the top-level tag helpers in document order and writes the closing body and html tags. When
     * a helper returns true, a tag chose SKIP_PAGE, so the method returns without writing the
     * rest. The finally block still releases the PageContext in that case.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response)
            throws java.io.IOException, ServletException {
        // Declared outside the try so that the catch and finally blocks can tell how far setup got
        // before a failure: factory, writer and page context may each still be null.
        JspFactory _jspxFactory = null;
        Object page = this;
        JspWriter _jspx_out = null;
        PageContext _jspx_page_context = null;
        try {
            _jspxFactory = JspFactory.getDefaultFactory();
            // Set before any output, so the UTF-8 charset is in place when the response writer is
            // first used.
            response.setContentType("text/html;charset=UTF-8");
            // The arguments route errors to /utils/error.jsp, make the page take part in an HTTP
            // session, and give the writer a buffer of 8192 that flushes itself when it fills.
            PageContext pageContext = _jspxFactory.getPageContext(this, request, response,
                    "/utils/error.jsp", true, 8192, true);
            _jspx_page_context = pageContext;
            pageContext.getServletContext();
            pageContext.getServletConfig();
            // Asking for a session when the page context was created means one exists here. The
            // status block below writes to it when it clears the status text.
            HttpSession session = pageContext.getSession();
            JspWriter out = pageContext.getOut();
            _jspx_out = out;
            out.write("<html>\n<head>\n");
            // These cache headers come after the first writes and still take effect, because
            // output stays in the page buffer until it fills or is flushed. If enough text were
            // written before this point to flush the buffer, the response would be committed and
            // the headers ignored.
            response.setHeader("Cache-Control","no-store");
            response.setHeader("Pragma","no-cache");
            // A date header of 0 is the start of the epoch, so caches treat the response as
            // already expired.
            response.setDateHeader ("Expires", 0);
            out.write('\n');
            out.write("\n\n\n\n\n\n\n\n\n");
            out.write("\n<link rel=\"stylesheet\" type=\"text/css\" href=\"styles/style.css\">     \n<link rel=\"stylesheet\" type=\"text/css\" href=\"styles/template.css\">\n<link rel=\"stylesheet\" type=\"text/css\" href=\"styles/button.css\"> \n<script type=\"text/javascript\" language=\"javascript\" src=\"js/button.js\"></script>\n<script type=\"text/javascript\" language=\"javascript\" src=\"js/tooltips_zh_cn.js\"></script>\n<script type=\"text/javascript\" language=\"javascript\" src=\"js/mouse_wait.js\"></script>\n<script type=\"text/javascript\" language=\"javascript\" src=\"js/utils.js\"></script>\n<script language=\"javascript\" src=\"");
            // The src attribute is opened in plain text and the message tag writes its value into
            // it, so the lang.cal.js entry of the messages bundle is used as a script URL. The
            // closing quote is written only when the helper returns false.
            if (_jspx_meth_bean_message_0(pageContext)) {
                return;
            }
            out.write("\" type=\"text/javascript\">\n</script>\n<script language=\"javascript\" src=\"");
            // Same pattern for the second script URL, taken from the lang.cal.conf entry.
            if (_jspx_meth_bean_message_1(pageContext)) {
                return;
            }
            out.write("\"></script>\n\n<style>\nbody\n{\n\ttext-align : center;\n\tmargin-left : auto;\n\tmargin-right : auto;\n\tbackground-color: #DEDEDE;\n}\ntable\n{\n\tmargin : auto;\n\ttext-align : left;\n}\n    @import url(styles/domTT.css);\n    div.domTTOverlib\n    {\n        max-width: 200px;\n    }\n</style>\n\n<script type=\"text/javascript\" language=\"javascript\" src=\"domTT/domLib.js\"></script>\n<script type=\"text/javascript\" language=\"javascript\" src=\"domTT/alphaAPI.js\"></script>\n<script type=\"text/javascript\" language=\"javascript\" src=\"domTT/domTT.js\"></script>\n\n<script type=\"text/javascript\" language=\"javascript\">\n    var domTT_classPrefix = 'domTT';\n    var domTT_maxWidth = 800;\n</script>");
            out.write('\n');
            // Looks up the HtmlPrimatives object stored under htm in request scope, and creates
            // and stores one if it is absent.
            HtmlPrimatives htm3 = null;
            // Locking the request makes the look-up-then-store pair atomic for any other code that
            // locks the same request object, so at most one instance ends up stored under htm for
            // the request.
            synchronized (request) {
                htm3 = (HtmlPrimatives)_jspx_page_context.getAttribute("htm", PageContext.REQUEST_SCOPE);
                if (htm3 == null){
                    htm3 = new HtmlPrimatives();
                    _jspx_page_context.setAttribute("htm", htm3, PageContext.REQUEST_SCOPE);
                }
            }
            out.write('\n');
            out.write('\n');
            out.write('\n');
            // Both button labels are captured into page variables before the form, so the button
            // markup inside it can read ${backButton} and ${delButton}. Moving these calls after
            // the form would make those expressions render empty.
            if (_jspx_meth_c_set_0(pageContext)) {
                return;
            }
            out.write('\n');
            if (_jspx_meth_c_set_1(pageContext)) {
                return;
            }
            out.write("     \n</head>\n<body>\n\t\t");
            // Renders the whole list, pager and button area. A true result means some nested tag
            // asked to skip the rest of the page.
            if (_jspx_meth_html_form_0(pageContext)) {
                return;
            }
            out.write("\n\n\n\n\n<div id=\"tipDiv\" style=\"position:absolute; visibility:hidden; z-index:500\"></div>\n");
            // The status text is shown once and then cleared from request and session
            IfTag _jspx_th_c_if_3 = (IfTag) ifTestPool.get(class$org$apache$taglibs$standard$tag$rt$core$IfTag == null ? (class$org$apache$taglibs$standard$tag$rt$core$IfTag = class$("org.apache.taglibs.standard.tag.rt.core.IfTag")) : class$org$apache$taglibs$standard$tag$rt$core$IfTag);
            _jspx_th_c_if_3.setPageContext(_jspx_page_context);
            _jspx_th_c_if_3.setParent(null);
            // EL empty is true both for a missing attribute and for an empty string. Status is
            // looked up in page, request, session and then application scope.
            _jspx_th_c_if_3.setTest((Boolean) org.apache.jasper.runtime.PageContextImpl.proprietaryEvaluate("${!empty status}", java.lang.Boolean.class, (PageContext)_jspx_page_context, null, false));
            int _jspx_eval_c_if_3 = _jspx_th_c_if_3.doStartTag();
            // IfTag returns SKIP_BODY when the test is false. Otherwise its body is written
            // straight to out, since no body buffer is pushed for it.
            if (_jspx_eval_c_if_3 != Tag.SKIP_BODY) {
                do {
                    out.write("\n    <table id=\"status_table\" border=\"0\" cellspacing=\"0\" cellpadding=\"0\" width='70%'>\n        <tr align=\"center\">\n            <td bgcolor='#CCCCCC'>\n                <font color='black'>\n                    ");
                    out.write("\n                    &nbsp;&nbsp;");
                    // ResponseUtils.filter escapes HTML special characters, so markup in the
                    // status text is shown as literal text: a status of <b>done</b> appears with
                    // its angle brackets visible.
                    out.write(ResponseUtils.filter((String) org.apache.jasper.runtime.PageContextImpl.proprietaryEvaluate("${status}", java.lang.String.class, (PageContext)_jspx_page_context, null, false)));
                    out.write("&nbsp;&nbsp;\n                    ");
                    // Using the empty string works because a later ${!empty status} treats it the
                    // same as a missing attribute. Only the request and session entries are
                    // overwritten; a status held in page or application scope is left as it is.
                    request.setAttribute("status", "");
                    session.setAttribute("status", "");
                    out.write("\n                </font>\n            </td>\n        </tr>\n    </table>\n");
                    // IfTag does not repeat its body, so this loop runs once. The do/while shape
                    // only matters for tags that return EVAL_BODY_AGAIN.
                    int evalDoAfterBody = _jspx_th_c_if_3.doAfterBody();
                    if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN) {
                        break;
                    }
                } while (true);
            }
            // On SKIP_PAGE the method returns before the handler goes back to ifTestPool, so that
            // handler is dropped and never reused.
            if (_jspx_th_c_if_3.doEndTag() == Tag.SKIP_PAGE) {
                return;
            }
            // Returning the handler lets later IfTag uses on this page, or on later requests, take
            // it from the pool again.
            ifTestPool.reuse(_jspx_th_c_if_3);
            out.write('\n');
            // Prints any queued Struts error messages, one status-style table per message.
            if (_jspx_meth_logic_messagesPresent_1(pageContext)) {
                return;
            }
            out.write('\n');
            out.write('\n');
            // Prints queued general Struts messages after the errors, wrapped in a UL.
            if (_jspx_meth_logic_messagesPresent_3(pageContext)) {
                return;
            }
            out.write('\n');
            out.write('\n');
            // Writes a blank placeholder status_table when no status text is left to show.
            if (_jspx_meth_c_if_4(pageContext)) {
                return;
            }
            out.write('\n');
            out.write("\n\t\t</body>\n\t</html>\n\t\n");
        } catch (Throwable t) {
            // A SkipPageException signals a deliberate stop and is swallowed. Any other throwable
            // discards the buffered page and is passed on to the error handling.
            if (!(t instanceof SkipPageException)){
                JspWriter out = _jspx_out;
                // Only output still held in the buffer can be discarded. With a zero-size buffer
                // nothing is held back, which is why the size is checked first.
                if (out != null && out.getBufferSize() != 0)
                    out.clearBuffer();
                // handlePageException passes the throwable to the error page given when the page
                // context was created, /utils/error.jsp.
                if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
            }
        } finally {
            // Runs on every exit once the factory was obtained, including the early returns after
            // SKIP_PAGE, so the PageContext is always given back.
            if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
        }
    }

    /**
     * Writes the localized value of lang.cal.js from the messages bundle at the current writer
     * position, which is inside the first script tag's src attribute.
     */
    private boolean _jspx_meth_bean_message_0(PageContext _jspx_page_context)
        throws Throwable
    {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        // The conditional loads and caches the MessageTag Class on first use. The pool then
        // returns either a pooled handler or a new instance of that class.
        MessageTag _jspx_th_bean_message_0 = (MessageTag) messageKeyBundlePool.get(class$org$apache$struts$taglib$bean$MessageTag == null ? (class$org$apache$struts$taglib$bean$MessageTag = class$("org.apache.struts.taglib.bean.MessageTag")) : class$org$apache$struts$taglib$bean$MessageTag);
        _jspx_th_bean_message_0.setPageContext(_jspx_page_context);
        // A null parent marks a top-level tag that is not nested inside another tag handler.
        _jspx_th_bean_message_0.setParent(null);
        _jspx_th_bean_message_0.setKey("lang.cal.js");
        _jspx_th_bean_message_0.setBundle("messages");
        // The int from doStartTag is not used. MessageTag writes its text during doStartTag and
        // has no body, so only the end-tag result decides whether rendering stops.
        int _jspx_eval_bean_message_0 = _jspx_th_bean_message_0.doStartTag();
        if (_jspx_th_bean_message_0.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }
        // The handler goes back to the key-and-bundle pool only after a normal end, ready for the
        // next message that sets the same two attributes.
        messageKeyBundlePool.reuse(_jspx_th_bean_message_0);
        return false;
    }

    /**
     * Same as the helper above, but for key lang.cal.conf, whose value becomes the second script
     * URL.
     */
    private boolean _jspx_meth_bean_message_1(PageContext _jspx_page_context)
        throws Throwable
    {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        MessageTag _jspx_th_bean_message_1 = (MessageTag) messageKeyBundlePool.get(class$org$apache$struts$taglib$bean$MessageTag == null ? (class$org$apache$struts$taglib$bean$MessageTag = class$("org.apache.struts.taglib.bean.MessageTag")) : class$org$apache$struts$taglib$bean$MessageTag);
        _jspx_th_bean_message_1.setPageContext(_jspx_page_context);
        _jspx_th_bean_message_1.setParent(null);
        _jspx_th_bean_message_1.setKey("lang.cal.conf");
        _jspx_th_bean_message_1.setBundle("messages");
        int _jspx_eval_bean_message_1 = _jspx_th_bean_message_1.doStartTag();
        if (_jspx_th_bean_message_1.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }
        messageKeyBundlePool.reuse(_jspx_th_bean_message_1);
        return false;
    }

    /**
     * Captures the localized back-button label into the page-scoped variable backButton. A SetTag
     * with no value attribute takes its value from its body, so the nested message output is
     * buffered instead of being sent to the response.
     */
    private boolean _jspx_meth_c_set_0(PageContext _jspx_page_context)
        throws Throwable
    {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        SetTag _jspx_th_c_set_0 = (SetTag) setVarPool.get(class$org$apache$taglibs$standard$tag$rt$core$SetTag == null ? (class$org$apache$taglibs$standard$tag$rt$core$SetTag = class$("org.apache.taglibs.standard.tag.rt.core.SetTag")) : class$org$apache$taglibs$standard$tag$rt$core$SetTag);
        _jspx_th_c_set_0.setPageContext(_jspx_page_context);
        _jspx_th_c_set_0.setParent(null);
        _jspx_th_c_set_0.setVar("backButton");
        int _jspx_eval_c_set_0 = _jspx_th_c_set_0.doStartTag();
        // When the handler asks for a buffered body, pushBody swaps the page writer for a
        // BodyContent, and doInitBody runs before the first pass. With EVAL_BODY_INCLUDE the body
        // would go straight to the current writer, with no buffer.
        if (_jspx_eval_c_set_0 != Tag.SKIP_BODY) {
            if (_jspx_eval_c_set_0 != Tag.EVAL_BODY_INCLUDE) {
                out = _jspx_page_context.pushBody();
                _jspx_th_c_set_0.setBodyContent((BodyContent) out);
                _jspx_th_c_set_0.doInitBody();
            }
            do {
                // The child helper fetches its writer with getOut, which now returns the pushed
                // BodyContent. The label therefore lands in the buffer that SetTag reads, not in
                // the page.
                if (_jspx_meth_bean_message_2((Tag) _jspx_th_c_set_0, _jspx_page_context)) {
                    return true;
                }
                int evalDoAfterBody = _jspx_th_c_set_0.doAfterBody();
                if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN) {
                    break;
                }
            } while (true);
            // popBody pairs with the earlier pushBody and restores the outer writer. Without it,
            // every later write on the page would go into this variable's buffer.
            if (_jspx_eval_c_set_0 != Tag.EVAL_BODY_INCLUDE) {
                out = _jspx_page_context.popBody();
            }
        }
        // In doEndTag, SetTag stores the trimmed body text under backButton in page scope, the
        // default scope when none is set.
        if (_jspx_th_c_set_0.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }
        setVarPool.reuse(_jspx_th_c_set_0);
        return false;
    }

    /**
     * Writes button.label.back from the messages bundle into the enclosing SetTag's buffer. The
     * parent argument links the message tag to that SetTag.
     */
    private boolean _jspx_meth_bean_message_2(Tag _jspx_th_c_set_0, PageContext _jspx_page_context)
        throws Throwable
    {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        MessageTag _jspx_th_bean_message_2 = (MessageTag) messageKeyBundlePool.get(class$org$apache$struts$taglib$bean$MessageTag == null ? (class$org$apache$struts$taglib$bean$MessageTag = class$("org.apache.struts.taglib.bean.MessageTag")) : class$org$apache$struts$taglib$bean$MessageTag);
        _jspx_th_bean_message_2.setPageContext(_jspx_page_context);
        _jspx_th_bean_message_2.setParent((Tag) _jspx_th_c_set_0);
        _jspx_th_bean_message_2.setKey("button.label.back");
        _jspx_th_bean_message_2.setBundle("messages");
        int _jspx_eval_bean_message_2 = _jspx_th_bean_message_2.doStartTag();
        if (_jspx_th_bean_message_2.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }
        messageKeyBundlePool.reuse(_jspx_th_bean_message_2);
        return false;
    }

    /**
     * Does the same capture as for backButton, storing the delete label under delButton; the
     * delete button inside the form reads it later.
     */
    private boolean _jspx_meth_c_set_1(PageContext _jspx_page_context)
        throws Throwable
    {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        SetTag _jspx_th_c_set_1 = (SetTag) setVarPool.get(class$org$apache$taglibs$standard$tag$rt$core$SetTag == null ? (class$org$apache$taglibs$standard$tag$rt$core$SetTag = class$("org.apache.taglibs.standard.tag.rt.core.SetTag")) : class$org$apache$taglibs$standard$tag$rt$core$SetTag);
        _jspx_th_c_set_1.setPageContext(_jspx_page_context);
        _jspx_th_c_set_1.setParent(null);
        _jspx_th_c_set_1.setVar("delButton");
        int _jspx_eval_c_set_1 = _jspx_th_c_set_1.doStartTag();
        if (_jspx_eval_c_set_1 != Tag.SKIP_BODY) {
            if (_jspx_eval_c_set_1 != Tag.EVAL_BODY_INCLUDE) {
                out = _jspx_page_context.pushBody();
                _jspx_th_c_set_1.setBodyContent((BodyContent) out);
                _jspx_th_c_set_1.doInitBody();
            }
            do {
                if (_jspx_meth_bean_message_3((Tag) _jspx_th_c_set_1, _jspx_page_context)) {
                    return true;
                }
                int evalDoAfterBody = _jspx_th_c_set_1.doAfterBody();
                if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN) {
                    break;
                }
            } while (true);
            if (_jspx_eval_c_set_1 != Tag.EVAL_BODY_INCLUDE) {
                out = _jspx_page_context.popBody();
            }
        }
        if (_jspx_th_c_set_1.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }
        setVarPool.reuse(_jspx_th_c_set_1);
        return false;
    }

    /**
     * Supplies button.label.del from the messages bundle as the body text that becomes delButton.
     */
    private boolean _jspx_meth_bean_message_3(Tag _jspx_th_c_set_1, PageContext _jspx_page_context)
        throws Throwable
    {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        MessageTag _jspx_th_bean_message_3 = (MessageTag) messageKeyBundlePool.get(class$org$apache$struts$taglib$bean$MessageTag == null ? (class$org$apache$struts$taglib$bean$MessageTag = class$("org.apache.struts.taglib.bean.MessageTag")) : class$org$apache$struts$taglib$bean$MessageTag);
        _jspx_th_bean_message_3.setPageContext(_jspx_page_context);
        _jspx_th_bean_message_3.setParent((Tag) _jspx_th_c_set_1);
        _jspx_th_bean_message_3.setKey("button.label.del");
        _jspx_th_bean_message_3.setBundle("messages");
        int _jspx_eval_bean_message_3 = _jspx_th_bean_message_3.doStartTag();
        if (_jspx_th_bean_message_3.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }
        messageKeyBundlePool.reuse(_jspx_th_bean_message_3);
        return false;
    }

    /**
     * Renders the Struts form that posts to /EventList: the pager bar, the sortable heading row,
     * one row per event and the button row. Values come from the EventListForm bean through EL,
     * and every nested helper gets the form handler as its parent.
     */
    private boolean _jspx_meth_html_form_0(PageContext _jspx_page_context)
        throws Throwable
    {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        FormTag _jspx_th_html_form_0 = (FormTag) formActionPool.get(class$org$apache$struts$taglib$html$FormTag == null ? (class$org$apache$struts$taglib$html$FormTag = class$("org.apache.struts.taglib.html.FormTag")) : class$org$apache$struts$taglib$html$FormTag);
        _jspx_th_html_form_0.setPageContext(_jspx_page_context);
        _jspx_th_html_form_0.setParent(null);
        // A post sends back the buttonAction, listSection, action and match fields written by the
        // hidden-field helpers below.
        _jspx_th_html_form_0.setAction("/EventList");
        int _jspx_eval_html_form_0 = _jspx_th_html_form_0.doStartTag();
        // No body is pushed here. The form body passes straight through the page writer, between
        // the opening form markup written by doStartTag and the closing markup written by
        // doEndTag.
        if (_jspx_eval_html_form_0 != Tag.SKIP_BODY) {
            do {
                out.write("\n        ");
                // buttonAction is written first, so the back and delete buttons further down can
                // set this.form.buttonAction before they submit.
                if (_jspx_meth_html_hidden_0((Tag) _jspx_th_html_form_0, _jspx_page_context)) {
                    return true;
                }
                out.write("\n        \t<table border=\"0\" cellspacing=\"0\" cellpadding=\"0\" style=\"margin-top: 30px\">\n        \t\t<tr>\n\t\t\t\t\t<td width=\"76\" height=\"67\"><img src=\"images/t_top_left.gif\" width=\"76\" height=\"67\"></td>\n\t\t\t\t\t<td background=\"images/t_top_bg.gif\">\n\t\t\t\t\t\t<table width=\"100%\" border=\"0\" cellspacing=\"0\" cellpadding=\"0\">\n\t\t\t\t\t\t\t<tr>\n\t\t\t\t\t\t\t\t<td><img src=\"images/t_top.gif\" width=\"332\" height=\"32\"></td>\n\t\t\t\t\t\t\t</tr>\n\t\t\t\t\t\t\t<tr>\n\t\t\t\t\t\t\t\t<td height=\"35\"><span class=\"style2\">");
                // The caption text comes from caption.event.list in the messages bundle.
                if (_jspx_meth_bean_message_4((Tag) _jspx_th_html_form_0, _jspx_page_context)) {
                    return true;
                }
                out.write("</span></td>\n\t\t\t\t\t\t\t</tr>\n\t\t\t\t\t\t</table>\n\t\t\t\t\t</td>\n\t\t\t\t\t<td width=\"66\"><img src=\"images/t_top_right.gif\" width=\"66\" height=\"67\"></td>\n\t\t\t\t</tr>\n\t\t\t\t<tr>\n\t\t\t\t\t<td background=\"images/t_left_bg.gif\">&nbsp;</td>\n\t\t\t\t\t<td>\n\t\t\t\t\t\t<table border=\"0\" cellspacing=\"0\" cellpadding=\"0\" width=\"660px\">\n\t\t\t\t<tr><td>\n\t\t\t\t\t<table align=\"center\" border=\"0\" cellspacing=\"0\" cellpadding=\"4\" width=\"100%\">\n\t                   \t<tr>\n\t                   \t\t<td align=\"left\" bgcolor=\"");
                // colour.table.row.bg comes from the default bundle because no bundle is set, and
                // it is written as a bgcolor value. The same key fills the right-hand pager cell
                // below.
                if (_jspx_meth_bean_message_5((Tag) _jspx_th_html_form_0, _jspx_page_context)) {
                    return true;
                }
                out.write("\">\n");
                out.write("\n\t                   \t\t</td>\n\t                        <td align=\"right\" bgcolor=\"");
                if (_jspx_meth_bean_message_6((Tag) _jspx_th_html_form_0, _jspx_page_context)) {
                    return true;
                }
                out.write("\">\n\t                        \t\n\t\t\t\t\t\t\t\t");
                // sectionTotal must be set before the choose block and before the Next-arrow test,
                // because both of them read it.
                if (_jspx_meth_c_set_2((Tag) _jspx_th_html_form_0, _jspx_page_context)) {
                    return true;
                }
                out.write("\n\t\t\t\t\t\t\t\t");
                // Sets last_page, which is the third argument of the summary message below, so
                // this call has to come first.
                if (_jspx_meth_c_choose_0((Tag) _jspx_th_html_form_0, _jspx_page_context)) {
                    return true;
                }
                out.write("\n\t\t\t\t\t\t\t\t");
                // The summary line is built from the total count, the current section counted from
                // one, and last_page.
                if (_jspx_meth_bean_message_7((Tag) _jspx_th_html_form_0, _jspx_page_context)) {
                    return true;
                }
                out.write("&nbsp;\n\t\t\t\t\t\t\t\t\n\t\t\t\t\t\t\t\t");
                // Renders the Prev arrow, which appears only after the first section.
                if (_jspx_meth_c_if_0((Tag) _jspx_th_html_form_0, _jspx_page_context)) {
                    return true;
                }
                out.write('\n');
                out.write('\t');
                out.write('\t');
                out.write('\t');
                out.write('\t');
                out.write('\t');
                out.write('\t');
                out.write('\t');
                out.write('\t');
                // Renders the Next arrow, which appears only while later sections remain.
                if (_jspx_meth_c_if_1((Tag) _jspx_th_html_form_0, _jspx_page_context)) {
                    return true;
                }
                out.write('\n');
                out.write('\t');
                out.write('\t');
                out.write('\t');
                out.write('\t');
                out.write('\t');
                out.write('\t');
                out.write('\t');
                out.write('\t');
                // The hidden listSection field carries the current zero-based section back on
                // submit. The arrow scripts overwrite its value before they post.
                if (_jspx_meth_html_hidden_1((Tag) _jspx_th_html_form_0, _jspx_page_context)) {
                    return true;
                }
                out.write("\n\t\t\t\t\t\t\t\t");
                // Renders the hidden input for the bean's action property. The arrow scripts
                // assign Prev or Next to EventListForm.action.value before submitting.
                if (_jspx_meth_html_hidden_2((Tag) _jspx_th_html_form_0, _jspx_page_context)) {
                    return true;
                }
                out.write('\n');
                out.write('\t');
                out.write('\t');
                out.write('\t');
                out.write('\t');
                out.write('\t');
                out.write('\t');
                out.write('\t');
                out.write('\t');
                // Renders the bean's match property as a hidden input, so its current value is
                // posted back with every submit from this form.
                if (_jspx_meth_html_hidden_3((Tag) _jspx_th_html_form_0, _jspx_page_context)) {
                    return true;
                }
                out.write("\n\t\t\t\t\t\t\t</td>\n\t                    </tr>\n\t\t\t\t\t</table>\n\t\t\t\t\t\n\t\t\t\t\t<table border=\"0\" cellspacing=\"0\" cellpadding=\"0\" width=\"100%\">\n\t\t\t\t\t\t<tr height=\"");
                // In the heading row, each cell takes its height, alignment and colours from the
                // default bundle and its column label from the messages bundle.
                if (_jspx_meth_bean_message_8((Tag) _jspx_th_html_form_0, _jspx_page_context)) {
                    return true;
                }
                out.write("\" valign=\"");
                if (_jspx_meth_bean_message_9((Tag) _jspx_th_html_form_0, _jspx_page_context)) {
                    return true;
                }
                out.write("\">\n\t\t\t\t\t\t\t<td align=\"center\" width=\"8%\" bgcolor=\"");
                if (_jspx_meth_bean_message_10((Tag) _jspx_th_html_form_0, _jspx_page_context)) {
                    return true;
                }
                out.write("\"><font color=\"");
                if (_jspx_meth_bean_message_11((Tag) _jspx_th_html_form_0, _jspx_page_context)) {
                    return true;
                }
                // Each heading links back to EventList.do with a SORT key and the current
                // listSection as page, so changing the sort keeps the same section.
                out.write("\">&nbsp;<a href=\"EventList.do?SORT=number&page=");
                // listSection is zero-based, the same number the hidden field carries. Section 2
                // appears as 3 in the summary line but is sent here as page=2.
                out.write((String) org.apache.jasper.runtime.PageContextImpl.proprietaryEvaluate("${EventListForm.listSection}", java.lang.String.class, (PageContext)_jspx_page_context, null, false));
                out.write('\"');
                out.write('>');
                if (_jspx_meth_bean_message_12((Tag) _jspx_th_html_form_0, _jspx_page_context)) {
                    return true;
                }
                // The column widths 8, 20, 12, 8, 15 and 37 percent add up to 100 and are repeated
                // in the body rows.
                out.write("</a></font></td>\n\t\t\t\t\t\t\t<td align=\"center\" width=\"20%\" bgcolor=\"");
                if (_jspx_meth_bean_message_13((Tag) _jspx_th_html_form_0, _jspx_page_context)) {
                    return true;
                }
                out.write("\"><font color=\"");
                if (_jspx_meth_bean_message_14((Tag) _jspx_th_html_form_0, _jspx_page_context)) {
                    return true;
                }
                out.write("\">&nbsp;<a href=\"EventList.do?SORT=time&page=");
                out.write((String) org.apache.jasper.runtime.PageContextImpl.proprietaryEvaluate("${EventListForm.listSection}", java.lang.String.class, (PageContext)_jspx_page_context, null, false));
                out.write('\"');
                out.write('>');
                if (_jspx_meth_bean_message_15((Tag) _jspx_th_html_form_0, _jspx_page_context)) {
                    return true;
                }
                out.write("</a></font></td>\n\t\t\t\t\t\t\t<td align=\"center\" width=\"12%\" bgcolor=\"");
                if (_jspx_meth_bean_message_16((Tag) _jspx_th_html_form_0, _jspx_page_context)) {
                    return true;
                }
                out.write("\"><font color=\"");
                if (_jspx_meth_bean_message_17((Tag) _jspx_th_html_form_0, _jspx_page_context)) {
                    return true;
                }
                out.write("\">&nbsp;<a href=\"EventList.do?SORT=id&page=");
                out.write((String) org.apache.jasper.runtime.PageContextImpl.proprietaryEvaluate("${EventListForm.listSection}", java.lang.String.class, (PageContext)_jspx_page_context, null, false));
                out.write('\"');
                out.write('>');
                if (_jspx_meth_bean_message_18((Tag) _jspx_th_html_form_0, _jspx_page_context)) {
                    return true;
                }
                out.write("</a></font></td>\n\t\t\t\t\t\t\t<td align=\"center\" width=\"8%\" bgcolor=\"");
                if (_jspx_meth_bean_message_19((Tag) _jspx_th_html_form_0, _jspx_page_context)) {
                    return true;
                }
                out.write("\"><font color=\"");
                if (_jspx_meth_bean_message_20((Tag) _jspx_th_html_form_0, _jspx_page_context)) {
                    return true;
                }
                out.write("\">&nbsp;<a href=\"EventList.do?SORT=level&page=");
                out.write((String) org.apache.jasper.runtime.PageContextImpl.proprietaryEvaluate("${EventListForm.listSection}", java.lang.String.class, (PageContext)_jspx_page_context, null, false));
                out.write('\"');
                out.write('>');
                if (_jspx_meth_bean_message_21((Tag) _jspx_th_html_form_0, _jspx_page_context)) {
                    return true;
                }
                out.write("</a></font></td>\n\t\t\t\t\t\t\t<td align=\"center\" width=\"15%\" bgcolor=\"");
                if (_jspx_meth_bean_message_22((Tag) _jspx_th_html_form_0, _jspx_page_context)) {
                    return true;
                }
                out.write("\"><font color=\"");
                if (_jspx_meth_bean_message_23((Tag) _jspx_th_html_form_0, _jspx_page_context)) {
                    return true;
                }
                out.write("\">&nbsp;<a href=\"EventList.do?SORT=alert&page=");
                out.write((String) org.apache.jasper.runtime.PageContextImpl.proprietaryEvaluate("${EventListForm.listSection}", java.lang.String.class, (PageContext)_jspx_page_context, null, false));
                out.write('\"');
                out.write('>');
                if (_jspx_meth_bean_message_24((Tag) _jspx_th_html_form_0, _jspx_page_context)) {
                    return true;
                }
                out.write("</a></font></td>\n\t\t\t\t\t\t\t<td align=\"center\" width=\"37%\" bgcolor=\"");
                if (_jspx_meth_bean_message_25((Tag) _jspx_th_html_form_0, _jspx_page_context)) {
                    return true;
                }
                out.write("\"><font color=\"");
                if (_jspx_meth_bean_message_26((Tag) _jspx_th_html_form_0, _jspx_page_context)) {
                    return true;
                }
                out.write("\">&nbsp;<a href=\"EventList.do?SORT=msg&page=");
                out.write((String) org.apache.jasper.runtime.PageContextImpl.proprietaryEvaluate("${EventListForm.listSection}", java.lang.String.class, (PageContext)_jspx_page_context, null, false));
                out.write('\"');
                out.write('>');
                if (_jspx_meth_bean_message_27((Tag) _jspx_th_html_form_0, _jspx_page_context)) {
                    return true;
                }
                out.write("</a></font></td>\n\t\t\t\t\t\t</tr>\n\t\t\t\t\t\t\n\t\t\t\t\t\t");
                // Loops over the eventList property of the EventListForm bean. Each element is
                // exposed as the attribute event and its position as indexEvent, and an empty list
                // produces no rows.
                IterateTag _jspx_th_logic_iterate_0 = (IterateTag) iteratePool.get(class$org$apache$struts$taglib$logic$IterateTag == null ? (class$org$apache$struts$taglib$logic$IterateTag = class$("org.apache.struts.taglib.logic.IterateTag")) : class$org$apache$struts$taglib$logic$IterateTag);
                _jspx_th_logic_iterate_0.setPageContext(_jspx_page_context);
                _jspx_th_logic_iterate_0.setParent((Tag) _jspx_th_html_form_0);
                _jspx_th_logic_iterate_0.setId("event");
                _jspx_th_logic_iterate_0.setIndexId("indexEvent");
                _jspx_th_logic_iterate_0.setProperty("eventList");
                _jspx_th_logic_iterate_0.setName("EventListForm");
                int _jspx_eval_logic_iterate_0 = _jspx_th_logic_iterate_0.doStartTag();
                if (_jspx_eval_logic_iterate_0 != Tag.SKIP_BODY) {
                    Object event = null;
                    Integer indexEvent = null;
                    // When the tag buffers its body, each pass is written into a BodyContent that
                    // the tag handles. Otherwise the rows pass directly to the form-level writer.
                    if (_jspx_eval_logic_iterate_0 != Tag.EVAL_BODY_INCLUDE) {
                        out = _jspx_page_context.pushBody();
                        _jspx_th_logic_iterate_0.setBodyContent((BodyContent) out);
                        _jspx_th_logic_iterate_0.doInitBody();
                    }
                    // These locals mirror the page attributes the tag set in doStartTag. They must
                    // be read again after each doAfterBody, which moves on to the next element.
                    event = _jspx_page_context.findAttribute("event");
                    indexEvent = (Integer) _jspx_page_context.findAttribute("indexEvent");
                    do {
                        out.write("\n\t\t\t\t\t\t\t\t<tr height=\"");
                        if (_jspx_meth_bean_message_28((Tag) _jspx_th_logic_iterate_0, _jspx_page_context)) {
                            return true;
                        }
                        out.write("\" valign=\"");
                        if (_jspx_meth_bean_message_29((Tag) _jspx_th_logic_iterate_0, _jspx_page_context)) {
                            return true;
                        }
                        out.write("\">\n\t\t\t\t\t\t\t\t\t<td align=\"center\"  width=\"8%\" bgcolor=\"");
                        if (_jspx_meth_bean_message_30((Tag) _jspx_th_logic_iterate_0, _jspx_page_context)) {
                            return true;
                        }
                        out.write("\"><font color=\"");
                        if (_jspx_meth_bean_message_31((Tag) _jspx_th_logic_iterate_0, _jspx_page_context)) {
                            return true;
                        }
                        out.write("\"><a href=\"");
                        // The number cell links to the details page for this row's event.
                        if (_jspx_meth_c_url_0((Tag) _jspx_th_logic_iterate_0, _jspx_page_context)) {
                            return true;
                        }
                        out.write('\"');
                        out.write(' ');
                        out.write('>');
                        // Each field is read from the current event through EL and HTML-escaped
                        // before it is written. ${event.number} serves both as the link text and
                        // as the EVENT parameter.
                        out.write(ResponseUtils.filter((String) org.apache.jasper.runtime.PageContextImpl.proprietaryEvaluate("${event.number}", java.lang.String.class, (PageContext)_jspx_page_context, null, false)));
                        out.write("</a></font></td>\n\t\t\t\t\t\t\t\t\t<td align=\"center\"  width=\"20%\" bgcolor=\"");
                        if (_jspx_meth_bean_message_32((Tag) _jspx_th_logic_iterate_0, _jspx_page_context)) {
                            return true;
                        }
                        out.write("\"><font color=\"");
                        if (_jspx_meth_bean_message_33((Tag) _jspx_th_logic_iterate_0, _jspx_page_context)) {
                            return true;
                        }
                        out.write('\"');
                        out.write('>');
                        // The time column shows event.time, escaped the same way as the number.
                        out.write(ResponseUtils.filter((String) org.apache.jasper.runtime.PageContextImpl.proprietaryEvaluate("${event.time}", java.lang.String.class, (PageContext)_jspx_page_context, null, false)));
                        out.write("</font></td>\n\t\t\t\t\t\t\t\t\t<td align=\"center\"  width=\"12%\"  bgcolor=\"");
                        if (_jspx_meth_bean_message_34((Tag) _jspx_th_logic_iterate_0, _jspx_page_context)) {
                            return true;
                        }
                        out.write("\"><font color=\"");
                        if (_jspx_meth_bean_message_35((Tag) _jspx_th_logic_iterate_0, _jspx_page_context)) {
                            return true;
                        }
                        out.write('\"');
                        out.write('>');
                        // The third column shows event.eventId, under the heading whose link sorts
                        // by id.
                        out.write(ResponseUtils.filter((String) org.apache.jasper.runtime.PageContextImpl.proprietaryEvaluate("${event.eventId}", java.lang.String.class, (PageContext)_jspx_page_context, null, false)));
                        out.write("</font></td>\n\t\t\t\t\t\t\t\t\t<td align=\"center\"  width=\"8%\"  bgcolor=\"");
                        if (_jspx_meth_bean_message_36((Tag) _jspx_th_logic_iterate_0, _jspx_page_context)) {
                            return true;
                        }
                        out.write("\"><font color=\"");
                        if (_jspx_meth_bean_message_37((Tag) _jspx_th_logic_iterate_0, _jspx_page_context)) {
                            return true;
                        }
                        out.write('\"');
                        out.write('>');
                        // The level column shows event.level, escaped.
                        out.write(ResponseUtils.filter((String) org.apache.jasper.runtime.PageContextImpl.proprietaryEvaluate("${event.level}", java.lang.String.class, (PageContext)_jspx_page_context, null, false)));
                        out.write("</font></td>\n\t\t\t\t\t\t\t\t\t<td align=\"center\"  width=\"15%\" bgcolor=\"");
                        if (_jspx_meth_bean_message_38((Tag) _jspx_th_logic_iterate_0, _jspx_page_context)) {
                            return true;
                        }
                        out.write("\"><font color=\"");
                        if (_jspx_meth_bean_message_39((Tag) _jspx_th_logic_iterate_0, _jspx_page_context)) {
                            return true;
                        }
                        out.write('\"');
                        out.write('>');
                        // The alert column shows the fixed label.service.smtp text on every row
                        // rather than a value from the event.
                        if (_jspx_meth_bean_message_40((Tag) _jspx_th_logic_iterate_0, _jspx_page_context)) {
                            return true;
                        }
                        out.write("</font></td>\n\t\t\t\t\t\t\t\t\t<td align=\"center\"  width=\"37%\" bgcolor=\"");
                        if (_jspx_meth_bean_message_41((Tag) _jspx_th_logic_iterate_0, _jspx_page_context)) {
                            return true;
                        }
                        out.write("\"><font color=\"");
                        if (_jspx_meth_bean_message_42((Tag) _jspx_th_logic_iterate_0, _jspx_page_context)) {
                            return true;
                        }
                        out.write('\"');
                        out.write('>');
                        // The space inside the expression is ignored by EL, so this reads
                        // event.message like the other fields.
                        out.write(ResponseUtils.filter((String) org.apache.jasper.runtime.PageContextImpl.proprietaryEvaluate("${ event.message}", java.lang.String.class, (PageContext)_jspx_page_context, null, false)));
                        // Writes a zero-height spacer row spanning the six columns after each
                        // event row.
                        out.write("</font></td>\n\t\t\t\t\t\t\t\t</tr>\n\t\t\t\t\t\t\t\t<tr height=\"0\"><td colspan=\"6\"></td></tr>\n\t\t\t\t\t\t");
                        // doAfterBody advances the iteration. EVAL_BODY_AGAIN means another
                        // element exists, and the locals are refreshed from page scope before the
                        // next pass uses them.
                        int evalDoAfterBody = _jspx_th_logic_iterate_0.doAfterBody();
                        event = _jspx_page_context.findAttribute("event");
                        indexEvent = (Integer) _jspx_page_context.findAttribute("indexEvent");
                        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN) break;
                    } while (true);
                    // Restores the form-level writer before the button row is written. Without
                    // this, the button markup would be caught in the iterate tag's buffer.
                    if (_jspx_eval_logic_iterate_0 != Tag.EVAL_BODY_INCLUDE) {
                        out = _jspx_page_context.popBody();
                    }
                }
                if (_jspx_th_logic_iterate_0.doEndTag() == Tag.SKIP_PAGE) {
                    return true;
                }
                // The iterate handler goes back to its pool only after a normal end, just like
                // every other handler on this page.
                iteratePool.reuse(_jspx_th_logic_iterate_0);
                out.write("\n\t\t\t\t\t\t<tr><td height=\"3px\"/></tr>\n\t\t\t\t\t\t<tr class=\"button_tr\" height=\"");
                if (_jspx_meth_bean_message_43((Tag) _jspx_th_html_form_0, _jspx_page_context)) {
                    return true;
                }
                out.write("\" valign=\"");
                if (_jspx_meth_bean_message_44((Tag) _jspx_th_html_form_0, _jspx_page_context)) {
                    return true;
                }
                out.write("\">\n\t\t\t\t\t\t\t<td colspan=\"10\" align=\"center\" valign=\"bottom\" >\t\n                        \t\t");
                // Renders the delete button, which appears only when there are events to delete.
                if (_jspx_meth_c_if_2((Tag) _jspx_th_html_form_0, _jspx_page_context)) {
                    return true;
                }
                out.write("\n                        \t\t<input type=\"button\" class=\"btn_common\" value=\"");
                // The back button is always shown, labelled from backButton, which was captured
                // before the form. Clicking it sets buttonAction to back and submits the form.
                out.write((String) org.apache.jasper.runtime.PageContextImpl.proprietaryEvaluate("${backButton}", java.lang.String.class, (PageContext)_jspx_page_context, null, false));
                out.write("\" onclick=\"this.form.buttonAction.value='back';submit();\">\n\t\t\t\t\t\t\t</td>\n\t\t\t\t\t\t</tr>\n\t\t\t\t\t</table>\n\t\t\t\t</td></tr>\n\t\t\t</table>\n\t\t\t\t\t</td>\n\t\t\t\t\t<td background=\"images/t_right_bg.gif\">&nbsp;</td>\n\t\t\t\t</tr>\n\t\t\t\t<tr>\n\t\t\t\t\t<td><img src=\"images/t_bottom_left.gif\" width=\"76\" height=\"30\"></td>\n\t\t\t\t\t<td background=\"images/t_bottom_middle.gif\">&nbsp;</td>\n\t\t\t\t\t<td><img src=\"images/t_bottom_right.gif\" width=\"66\" height=\"30\"></td>\n\t\t\t\t</tr>\n        \t</table>\n\t\t\t");
                // FormTag does not repeat its body, so this loop makes a single pass.
                int evalDoAfterBody = _jspx_th_html_form_0.doAfterBody();
                if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN) {
                    break;
                }
            } while (true);
        }
        // doEndTag closes the form markup opened in doStartTag.
        if (_jspx_th_html_form_0.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }
        formActionPool.reuse(_jspx_th_html_form_0);
        out.write("\n\t\t\t");
        return false;
    }

    /**
     * Renders the buttonAction hidden input from the bean's current property value. The button
     * scripts overwrite it in the browser just before submitting.
     */
    private boolean _jspx_meth_html_hidden_0(Tag _jspx_th_html_form_0, PageContext _jspx_page_context)
        throws Throwable
    {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        HiddenTag _jspx_th_html_hidden_0 = (HiddenTag) hiddenPropertyPool.get(class$org$apache$struts$taglib$html$HiddenTag == null ? (class$org$apache$struts$taglib$html$HiddenTag = class$("org.apache.struts.taglib.html.HiddenTag")) : class$org$apache$struts$taglib$html$HiddenTag);
        _jspx_th_html_hidden_0.setPageContext(_jspx_page_context);
        _jspx_th_html_hidden_0.setParent((Tag) _jspx_th_html_form_0);
        _jspx_th_html_hidden_0.setProperty("buttonAction");
        int _jspx_eval_html_hidden_0 = _jspx_th_html_hidden_0.doStartTag();
        if (_jspx_th_html_hidden_0.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }
        hiddenPropertyPool.reuse(_jspx_th_html_hidden_0);
        return false;
    }

    /**
     * Writes the caption from caption.event.list in the messages bundle inside the title cell.
     */
    private boolean _jspx_meth_bean_message_4(Tag _jspx_th_html_form_0, PageContext _jspx_page_context)
        throws Throwable
    {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        MessageTag _jspx_th_bean_message_4 = (MessageTag) messageKeyBundlePool.get(class$org$apache$struts$taglib$bean$MessageTag == null ? (class$org$apache$struts$taglib$bean$MessageTag = class$("org.apache.struts.taglib.bean.MessageTag")) : class$org$apache$struts$taglib$bean$MessageTag);
        _jspx_th_bean_message_4.setPageContext(_jspx_page_context);
        _jspx_th_bean_message_4.setParent((Tag) _jspx_th_html_form_0);
        _jspx_th_bean_message_4.setKey("caption.event.list");
        _jspx_th_bean_message_4.setBundle("messages");
        int _jspx_eval_bean_message_4 = _jspx_th_bean_message_4.doStartTag();
        if (_jspx_th_bean_message_4.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }
        messageKeyBundlePool.reuse(_jspx_th_bean_message_4);
        return false;
    }

    /**
     * Looks up the background colour for the left pager cell from colour.table.row.bg. No bundle
     * is set, so it uses messageKeyPool rather than messageKeyBundlePool.
     */
    private boolean _jspx_meth_bean_message_5(Tag _jspx_th_html_form_0, PageContext _jspx_page_context)
        throws Throwable
    {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        MessageTag _jspx_th_bean_message_5 = (MessageTag) messageKeyPool.get(class$org$apache$struts$taglib$bean$MessageTag == null ? (class$org$apache$struts$taglib$bean$MessageTag = class$("org.apache.struts.taglib.bean.MessageTag")) : class$org$apache$struts$taglib$bean$MessageTag);
        _jspx_th_bean_message_5.setPageContext(_jspx_page_context);
        _jspx_th_bean_message_5.setParent((Tag) _jspx_th_html_form_0);
        _jspx_th_bean_message_5.setKey("colour.table.row.bg");
        int _jspx_eval_bean_message_5 = _jspx_th_bean_message_5.doStartTag();
        if (_jspx_th_bean_message_5.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }
        messageKeyPool.reuse(_jspx_th_bean_message_5);
        return false;
    }

    /**
     * Uses the same colour key for the right-hand pager cell, which holds the Prev and Next arrows
     * and the summary.
     */
    private boolean _jspx_meth_bean_message_6(Tag _jspx_th_html_form_0, PageContext _jspx_page_context)
        throws Throwable
    {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        MessageTag _jspx_th_bean_message_6 = (MessageTag) messageKeyPool.get(class$org$apache$struts$taglib$bean$MessageTag == null ? (class$org$apache$struts$taglib$bean$MessageTag = class$("org.apache.struts.taglib.bean.MessageTag")) : class$org$apache$struts$taglib$bean$MessageTag);
        _jspx_th_bean_message_6.setPageContext(_jspx_page_context);
        _jspx_th_bean_message_6.setParent((Tag) _jspx_th_html_form_0);
        _jspx_th_bean_message_6.setKey("colour.table.row.bg");
        int _jspx_eval_bean_message_6 = _jspx_th_bean_message_6.doStartTag();
        if (_jspx_th_bean_message_6.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }
        messageKeyPool.reuse(_jspx_th_bean_message_6);
        return false;
    }

    /**
     * Stores the number of sections, possibly fractional, in the page-scoped variable
     * sectionTotal.
     */
    private boolean _jspx_meth_c_set_2(Tag _jspx_th_html_form_0, PageContext _jspx_page_context)
        throws Throwable
    {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        SetTag _jspx_th_c_set_2 = (SetTag) setVarValuePool.get(class$org$apache$taglibs$standard$tag$rt$core$SetTag == null ? (class$org$apache$taglibs$standard$tag$rt$core$SetTag = class$("org.apache.taglibs.standard.tag.rt.core.SetTag")) : class$org$apache$taglibs$standard$tag$rt$core$SetTag);
        _jspx_th_c_set_2.setPageContext(_jspx_page_context);
        _jspx_th_c_set_2.setParent((Tag) _jspx_th_html_form_0);
        _jspx_th_c_set_2.setVar("sectionTotal");
        // For integer operands, EL division gives a Double. So 45 events at 20 per section give
        // 2.25, and 40 events give 2.0.
        _jspx_th_c_set_2.setValue(org.apache.jasper.runtime.PageContextImpl.proprietaryEvaluate("${EventListForm.totalEvents/EventListForm.perEventListNum}", java.lang.Object.class, (PageContext)_jspx_page_context, null, false));
        int _jspx_eval_c_set_2 = _jspx_th_c_set_2.doStartTag();
        if (_jspx_th_c_set_2.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }
        setVarValuePool.reuse(_jspx_th_c_set_2);
        return false;
    }

    /**
     * Chooses the value of last_page: the literal 1 when there are no events, otherwise a script
     * that works out the ceiling of sectionTotal in the browser.
     */
    private boolean _jspx_meth_c_choose_0(Tag _jspx_th_html_form_0, PageContext _jspx_page_context)
        throws Throwable
    {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        ChooseTag _jspx_th_c_choose_0 = (ChooseTag) choosePool.get(class$org$apache$taglibs$standard$tag$common$core$ChooseTag == null ? (class$org$apache$taglibs$standard$tag$common$core$ChooseTag = class$("org.apache.taglibs.standard.tag.common.core.ChooseTag")) : class$org$apache$taglibs$standard$tag$common$core$ChooseTag);
        _jspx_th_c_choose_0.setPageContext(_jspx_page_context);
        _jspx_th_c_choose_0.setParent((Tag) _jspx_th_html_form_0);
        int _jspx_eval_c_choose_0 = _jspx_th_c_choose_0.doStartTag();
        // The choose body only hosts the when and otherwise helpers. ChooseTag lets at most one of
        // them run its body.
        if (_jspx_eval_c_choose_0 != Tag.SKIP_BODY) {
            do {
                out.write("\n\t\t\t\t\t\t\t\t\t");
                if (_jspx_meth_c_when_0((Tag) _jspx_th_c_choose_0, _jspx_page_context)) {
                    return true;
                }
                out.write("\n\t\t\t\t\t\t\t\t\t");
                if (_jspx_meth_c_otherwise_0((Tag) _jspx_th_c_choose_0, _jspx_page_context)) {
                    return true;
                }
                out.write("\n\t\t\t\t\t\t\t\t");
                int evalDoAfterBody = _jspx_th_c_choose_0.doAfterBody();
                if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN) {
                    break;
                }
            } while (true);
        }
        if (_jspx_th_c_choose_0.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }
        choosePool.reuse(_jspx_th_c_choose_0);
        return false;
    }

    /**
     * Runs its body only when the event count is zero.
     */
    private boolean _jspx_meth_c_when_0(Tag _jspx_th_c_choose_0, PageContext _jspx_page_context)
        throws Throwable
    {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        WhenTag _jspx_th_c_when_0 = (WhenTag) whenTestPool.get(class$org$apache$taglibs$standard$tag$rt$core$WhenTag == null ? (class$org$apache$taglibs$standard$tag$rt$core$WhenTag = class$("org.apache.taglibs.standard.tag.rt.core.WhenTag")) : class$org$apache$taglibs$standard$tag$rt$core$WhenTag);
        _jspx_th_c_when_0.setPageContext(_jspx_page_context);
        _jspx_th_c_when_0.setParent((Tag) _jspx_th_c_choose_0);
        // With a numeric totalEvents, eq coerces the quoted '0' to a number, so a count of 0
        // matches. An empty list still reports one page.
        _jspx_th_c_when_0.setTest((Boolean) org.apache.jasper.runtime.PageContextImpl.proprietaryEvaluate("${ EventListForm.totalEvents eq \'0\' }", java.lang.Boolean.class, (PageContext)_jspx_page_context, null, false));
        int _jspx_eval_c_when_0 = _jspx_th_c_when_0.doStartTag();
        if (_jspx_eval_c_when_0 != Tag.SKIP_BODY) {
            do {
                out.write("\n\t\t\t\t\t\t\t\t\t ");
                if (_jspx_meth_c_set_3((Tag) _jspx_th_c_when_0, _jspx_page_context)) {
                    return true;
                }
                out.write("\n\t\t\t\t\t\t\t\t\t");
                int evalDoAfterBody = _jspx_th_c_when_0.doAfterBody();
                if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN) {
                    break;
                }
            } while (true);
        }
        if (_jspx_th_c_when_0.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }
        whenTestPool.reuse(_jspx_th_c_when_0);
        return false;
    }

    /**
     * Sets last_page to 1 for an empty list, so the summary reads page 1 of 1 instead of 1 of 0.
     */
    private boolean _jspx_meth_c_set_3(Tag _jspx_th_c_when_0, PageContext _jspx_page_context)
        throws Throwable
    {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        SetTag _jspx_th_c_set_3 = (SetTag) setVarValuePool.get(class$org$apache$taglibs$standard$tag$rt$core$SetTag == null ? (class$org$apache$taglibs$standard$tag$rt$core$SetTag = class$("org.apache.taglibs.standard.tag.rt.core.SetTag")) : class$org$apache$taglibs$standard$tag$rt$core$SetTag);
        _jspx_th_c_set_3.setPageContext(_jspx_page_context);
        _jspx_th_c_set_3.setParent((Tag) _jspx_th_c_when_0);
        _jspx_th_c_set_3.setVar("last_page");
        // A String holding 1; it is written into the summary like any other text value.
        _jspx_th_c_set_3.setValue(new String("1"));
        int _jspx_eval_c_set_3 = _jspx_th_c_set_3.doStartTag();
        if (_jspx_th_c_set_3.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }
        setVarValuePool.reuse(_jspx_th_c_set_3);
        return false;
    }

    /**
     * Runs its body only when the when branch did not; its SetTag child captures the script text.
     */
    private boolean _jspx_meth_c_otherwise_0(Tag _jspx_th_c_choose_0, PageContext _jspx_page_context)
        throws Throwable
    {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        OtherwiseTag _jspx_th_c_otherwise_0 = (OtherwiseTag) otherwisePool.get(class$org$apache$taglibs$standard$tag$common$core$OtherwiseTag == null ? (class$org$apache$taglibs$standard$tag$common$core$OtherwiseTag = class$("org.apache.taglibs.standard.tag.common.core.OtherwiseTag")) : class$org$apache$taglibs$standard$tag$common$core$OtherwiseTag);
        _jspx_th_c_otherwise_0.setPageContext(_jspx_page_context);
        _jspx_th_c_otherwise_0.setParent((Tag) _jspx_th_c_choose_0);
        int _jspx_eval_c_otherwise_0 = _jspx_th_c_otherwise_0.doStartTag();
        if (_jspx_eval_c_otherwise_0 != Tag.SKIP_BODY) {
            do {
                out.write("\n\t\t\t\t\t\t\t\t\t\t");
                if (_jspx_meth_c_set_4((Tag) _jspx_th_c_otherwise_0, _jspx_page_context)) {
                    return true;
                }
                out.write("\n\t\t\t\t\t\t\t\t\t");
                int evalDoAfterBody = _jspx_th_c_otherwise_0.doAfterBody();
                if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN) {
                    break;
                }
            } while (true);
        }
        if (_jspx_th_c_otherwise_0.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }
        otherwisePool.reuse(_jspx_th_c_otherwise_0);
        return false;
    }

    /**
     * Stores the markup of an inline script in last_page, not a number. The body is buffered and
     * SetTag keeps its text, so the page count is only worked out when that markup reaches the
     * browser inside the summary message.
     */
    private boolean _jspx_meth_c_set_4(Tag _jspx_th_c_otherwise_0, PageContext _jspx_page_context)
        throws Throwable
    {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        SetTag _jspx_th_c_set_4 = (SetTag) setVarPool.get(class$org$apache$taglibs$standard$tag$rt$core$SetTag == null ? (class$org$apache$taglibs$standard$tag$rt$core$SetTag = class$("org.apache.taglibs.standard.tag.rt.core.SetTag")) : class$org$apache$taglibs$standard$tag$rt$core$SetTag);
        _jspx_th_c_set_4.setPageContext(_jspx_page_context);
        _jspx_th_c_set_4.setParent((Tag) _jspx_th_c_otherwise_0);
        _jspx_th_c_set_4.setVar("last_page");
        int _jspx_eval_c_set_4 = _jspx_th_c_set_4.doStartTag();
        if (_jspx_eval_c_set_4 != Tag.SKIP_BODY) {
            if (_jspx_eval_c_set_4 != Tag.EVAL_BODY_INCLUDE) {
                out = _jspx_page_context.pushBody();
                _jspx_th_c_set_4.setBodyContent((BodyContent) out);
                _jspx_th_c_set_4.doInitBody();
            }
            do {
                // Math.ceil rounds the fractional section count up: 2.25 becomes 3 and 2.0 stays
                // 2. This matches the number of sections the Next arrow lets the user reach.
                out.write("\n\t\t\t\t\t\t\t\t\t\t\t<script language=\"JavaScript\">\n\t\t\t\t\t\t\t\t\t\t\t\tdocument.write(Math.ceil(");
                out.write((String) org.apache.jasper.runtime.PageContextImpl.proprietaryEvaluate("${sectionTotal}", java.lang.String.class, (PageContext)_jspx_page_context, null, false));
                out.write("));\n\t\t\t\t\t\t\t\t\t\t\t</script>\n\t\t\t\t\t\t\t\t\t\t");
                int evalDoAfterBody = _jspx_th_c_set_4.doAfterBody();
                if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN) {
                    break;
                }
            } while (true);
            if (_jspx_eval_c_set_4 != Tag.EVAL_BODY_INCLUDE) {
                out = _jspx_page_context.popBody();
            }
        }
        if (_jspx_th_c_set_4.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }
        setVarPool.reuse(_jspx_th_c_set_4);
        return false;
    }

    /**
     * Formats label.list.event from the messages bundle with three arguments, which fill the
     * message's numbered placeholders in order.
     */
    private boolean _jspx_meth_bean_message_7(Tag _jspx_th_html_form_0, PageContext _jspx_page_context)
        throws Throwable
    {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        MessageTag _jspx_th_bean_message_7 = (MessageTag) messageArgsPool.get(class$org$apache$struts$taglib$bean$MessageTag == null ? (class$org$apache$struts$taglib$bean$MessageTag = class$("org.apache.struts.taglib.bean.MessageTag")) : class$org$apache$struts$taglib$bean$MessageTag);
        _jspx_th_bean_message_7.setPageContext(_jspx_page_context);
        _jspx_th_bean_message_7.setParent((Tag) _jspx_th_html_form_0);
        _jspx_th_bean_message_7.setKey("label.list.event");
        _jspx_th_bean_message_7.setBundle("messages");
        // Argument 0 is the total event count as text.
        _jspx_th_bean_message_7.setArg0((String) org.apache.jasper.runtime.PageContextImpl.proprietaryEvaluate("${EventListForm.totalEvents}", java.lang.String.class, (PageContext)_jspx_page_context, null, false));
        // Argument 1 shows the section counted from one, so listSection 0 prints as 1.
        _jspx_th_bean_message_7.setArg1((String) org.apache.jasper.runtime.PageContextImpl.proprietaryEvaluate("${EventListForm.listSection+1}", java.lang.String.class, (PageContext)_jspx_page_context, null, false));
        // Argument 2 is last_page: either 1 or the ceiling script markup from the otherwise
        // branch, which is inserted into the message output as it stands.
        _jspx_th_bean_message_7.setArg2((String) org.apache.jasper.runtime.PageContextImpl.proprietaryEvaluate("${last_page}", java.lang.String.class, (PageContext)_jspx_page_context, null, false));
        int _jspx_eval_bean_message_7 = _jspx_th_bean_message_7.doStartTag();
        if (_jspx_th_bean_message_7.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }
        messageArgsPool.reuse(_jspx_th_bean_message_7);
        return false;
    }

    /**
     * Renders the Prev arrow inside the right-hand pager cell when an earlier section exists.
     */
    private boolean _jspx_meth_c_if_0(Tag _jspx_th_html_form_0, PageContext _jspx_page_context)
        throws Throwable
    {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        IfTag _jspx_th_c_if_0 = (IfTag) ifTestPool.get(class$org$apache$taglibs$standard$tag$rt$core$IfTag == null ? (class$org$apache$taglibs$standard$tag$rt$core$IfTag = class$("org.apache.taglibs.standard.tag.rt.core.IfTag")) : class$org$apache$taglibs$standard$tag$rt$core$IfTag);
        _jspx_th_c_if_0.setPageContext(_jspx_page_context);
        _jspx_th_c_if_0.setParent((Tag) _jspx_th_html_form_0);
        // listSection counts from zero, so the arrow appears for section 1 and later, never on the
        // first section.
        _jspx_th_c_if_0.setTest((Boolean) org.apache.jasper.runtime.PageContextImpl.proprietaryEvaluate("${EventListForm.listSection > 0}", java.lang.Boolean.class, (PageContext)_jspx_page_context, null, false));
        int _jspx_eval_c_if_0 = _jspx_th_c_if_0.doStartTag();
        if (_jspx_eval_c_if_0 != Tag.SKIP_BODY) {
            do {
                out.write("\n\t\t\t\t\t\t\t\t\t<img src=\'images/arrow_prev_end.gif\' border=\"0\" onclick=\"EventListForm.listSection.value=\'");
                // The click script sets listSection one lower, for example from 2 to 1, assigns
                // Prev to EventListForm.action.value and submits the form.
                out.write((String) org.apache.jasper.runtime.PageContextImpl.proprietaryEvaluate("${EventListForm.listSection - 1 }", java.lang.String.class, (PageContext)_jspx_page_context, null, false));
                out.write("\';EventListForm.action.value=\'Prev\';EventListForm.submit();\" style=\"cursor:pointer;cursor:hand\"/>\n\t\t\t\t\t\t\t\t");
                int evalDoAfterBody = _jspx_th_c_if_0.doAfterBody();
                if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN) {
                    break;
                }
            } while (true);
        }
        if (_jspx_th_c_if_0.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }
        ifTestPool.reuse(_jspx_th_c_if_0);
        return false;
    }

    /**
     * Renders the Next arrow when a later section exists.
     */
    private boolean _jspx_meth_c_if_1(Tag _jspx_th_html_form_0, PageContext _jspx_page_context)
        throws Throwable
    {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        IfTag _jspx_th_c_if_1 = (IfTag) ifTestPool.get(class$org$apache$taglibs$standard$tag$rt$core$IfTag == null ? (class$org$apache$taglibs$standard$tag$rt$core$IfTag = class$("org.apache.taglibs.standard.tag.rt.core.IfTag")) : class$org$apache$taglibs$standard$tag$rt$core$IfTag);
        _jspx_th_c_if_1.setPageContext(_jspx_page_context);
        _jspx_th_c_if_1.setParent((Tag) _jspx_th_html_form_0);
        // With sectionTotal at 2.25, sections 0 and 1 show Next (1 < 2.25, 2 < 2.25) and section 2
        // does not (3 < 2.25 fails), which gives three sections. With 2.0, only section 0 shows
        // the arrow.
        _jspx_th_c_if_1.setTest((Boolean) org.apache.jasper.runtime.PageContextImpl.proprietaryEvaluate("${EventListForm.listSection + 1 < sectionTotal}", java.lang.Boolean.class, (PageContext)_jspx_page_context, null, false));
        int _jspx_eval_c_if_1 = _jspx_th_c_if_1.doStartTag();
        if (_jspx_eval_c_if_1 != Tag.SKIP_BODY) {
            do {
                out.write("\n\t\t\t\t\t\t\t\t\t<img src=\'images/arrow_next_end.gif\' border=\"0\" onclick=\"EventListForm.listSection.value=\'");
                // The click script sets listSection one higher, assigns Next to the action field
                // and submits.
                out.write((String) org.apache.jasper.runtime.PageContextImpl.proprietaryEvaluate("${EventListForm.listSection + 1 }", java.lang.String.class, (PageContext)_jspx_page_context, null, false));
                out.write("\';EventListForm.action.value=\'Next\'; EventListForm.submit();\" style=\"cursor:pointer;cursor:hand\"/>\n\t\t\t\t\t\t\t\t");
                int evalDoAfterBody = _jspx_th_c_if_1.doAfterBody();
                if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN) {
                    break;
                }
            } while (true);
        }
        if (_jspx_th_c_if_1.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }
        ifTestPool.reuse(_jspx_th_c_if_1);
        return false;
    }

    /**
     * Renders listSection as a hidden input with the bean's current value. The arrow scripts
     * change this value before posting.
     */
    private boolean _jspx_meth_html_hidden_1(Tag _jspx_th_html_form_0, PageContext _jspx_page_context)
        throws Throwable
    {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        HiddenTag _jspx_th_html_hidden_1 = (HiddenTag) hiddenPropertyPool.get(class$org$apache$struts$taglib$html$HiddenTag == null ? (class$org$apache$struts$taglib$html$HiddenTag = class$("org.apache.struts.taglib.html.HiddenTag")) : class$org$apache$struts$taglib$html$HiddenTag);
        _jspx_th_html_hidden_1.setPageContext(_jspx_page_context);
        _jspx_th_html_hidden_1.setParent((Tag) _jspx_th_html_form_0);
        _jspx_th_html_hidden_1.setProperty("listSection");
        int _jspx_eval_html_hidden_1 = _jspx_th_html_hidden_1.doStartTag();
        if (_jspx_th_html_hidden_1.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }
        hiddenPropertyPool.reuse(_jspx_th_html_hidden_1);
        return false;
    }

    /**
     * Renders the hidden input for the action property that the arrow scripts set to Prev or Next.
     */
    private boolean _jspx_meth_html_hidden_2(Tag _jspx_th_html_form_0, PageContext _jspx_page_context)
        throws Throwable
    {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        HiddenTag _jspx_th_html_hidden_2 = (HiddenTag) hiddenPropertyPool.get(class$org$apache$struts$taglib$html$HiddenTag == null ? (class$org$apache$struts$taglib$html$HiddenTag = class$("org.apache.struts.taglib.html.HiddenTag")) : class$org$apache$struts$taglib$html$HiddenTag);
        _jspx_th_html_hidden_2.setPageContext(_jspx_page_context);
        _jspx_th_html_hidden_2.setParent((Tag) _jspx_th_html_form_0);
        _jspx_th_html_hidden_2.setProperty("action");
        int _jspx_eval_html_hidden_2 = _jspx_th_html_hidden_2.doStartTag();
        if (_jspx_th_html_hidden_2.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }
        hiddenPropertyPool.reuse(_jspx_th_html_hidden_2);
        return false;
    }

    /**
     * Renders the bean's match property as a hidden input, with its current value.
     */
    private boolean _jspx_meth_html_hidden_3(Tag _jspx_th_html_form_0, PageContext _jspx_page_context)
        throws Throwable
    {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        HiddenTag _jspx_th_html_hidden_3 = (HiddenTag) hiddenPropertyPool.get(class$org$apache$struts$taglib$html$HiddenTag == null ? (class$org$apache$struts$taglib$html$HiddenTag = class$("org.apache.struts.taglib.html.HiddenTag")) : class$org$apache$struts$taglib$html$HiddenTag);
        _jspx_th_html_hidden_3.setPageContext(_jspx_page_context);
        _jspx_th_html_hidden_3.setParent((Tag) _jspx_th_html_form_0);
        _jspx_th_html_hidden_3.setProperty("match");
        int _jspx_eval_html_hidden_3 = _jspx_th_html_hidden_3.doStartTag();
        if (_jspx_th_html_hidden_3.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }
        hiddenPropertyPool.reuse(_jspx_th_html_hidden_3);
        return false;
    }

    /**
     * Looks up the heading row height from table.tr.height2 in the default bundle and writes it
     * into the row's height attribute.
     */
    private boolean _jspx_meth_bean_message_8(Tag _jspx_th_html_form_0, PageContext _jspx_page_context)
        throws Throwable
    {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        MessageTag _jspx_th_bean_message_8 = (MessageTag) messageKeyPool.get(class$org$apache$struts$taglib$bean$MessageTag == null ? (class$org$apache$struts$taglib$bean$MessageTag = class$("org.apache.struts.taglib.bean.MessageTag")) : class$org$apache$struts$taglib$bean$MessageTag);
        _jspx_th_bean_message_8.setPageContext(_jspx_page_context);
        _jspx_th_bean_message_8.setParent((Tag) _jspx_th_html_form_0);
        _jspx_th_bean_message_8.setKey("table.tr.height2");
        int _jspx_eval_bean_message_8 = _jspx_th_bean_message_8.doStartTag();
        if (_jspx_th_bean_message_8.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }
        messageKeyPool.reuse(_jspx_th_bean_message_8);
        return false;
    }

    /**
     * Looks up the vertical alignment for the heading row from table.td.valign.
     */
    private boolean _jspx_meth_bean_message_9(Tag _jspx_th_html_form_0, PageContext _jspx_page_context)
        throws Throwable
    {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        MessageTag _jspx_th_bean_message_9 = (MessageTag) messageKeyPool.get(class$org$apache$struts$taglib$bean$MessageTag == null ? (class$org$apache$struts$taglib$bean$MessageTag = class$("org.apache.struts.taglib.bean.MessageTag")) : class$org$apache$struts$taglib$bean$MessageTag);
        _jspx_th_bean_message_9.setPageContext(_jspx_page_context);
        _jspx_th_bean_message_9.setParent((Tag) _jspx_th_html_form_0);
        _jspx_th_bean_message_9.setKey("table.td.valign");
        int _jspx_eval_bean_message_9 = _jspx_th_bean_message_9.doStartTag();
        if (_jspx_th_bean_message_9.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }
        messageKeyPool.reuse(_jspx_th_bean_message_9);
        return false;
    }

    /**
     * Background colour of the number heading. This pair of heading.bg and heading.font keys
     * repeats for each of the six heading cells.
     */
    private boolean _jspx_meth_bean_message_10(Tag _jspx_th_html_form_0, PageContext _jspx_page_context)
        throws Throwable
    {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        MessageTag _jspx_th_bean_message_10 = (MessageTag) messageKeyPool.get(class$org$apache$struts$taglib$bean$MessageTag == null ? (class$org$apache$struts$taglib$bean$MessageTag = class$("org.apache.struts.taglib.bean.MessageTag")) : class$org$apache$struts$taglib$bean$MessageTag);
        _jspx_th_bean_message_10.setPageContext(_jspx_page_context);
        _jspx_th_bean_message_10.setParent((Tag) _jspx_th_html_form_0);
        _jspx_th_bean_message_10.setKey("colour.table.heading.bg");
        int _jspx_eval_bean_message_10 = _jspx_th_bean_message_10.doStartTag();
        if (_jspx_th_bean_message_10.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }
        messageKeyPool.reuse(_jspx_th_bean_message_10);
        return false;
    }

    /**
     * Font colour of the number heading, written into the font tag around the sort link.
     */
    private boolean _jspx_meth_bean_message_11(Tag _jspx_th_html_form_0, PageContext _jspx_page_context)
        throws Throwable
    {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        MessageTag _jspx_th_bean_message_11 = (MessageTag) messageKeyPool.get(class$org$apache$struts$taglib$bean$MessageTag == null ? (class$org$apache$struts$taglib$bean$MessageTag = class$("org.apache.struts.taglib.bean.MessageTag")) : class$org$apache$struts$taglib$bean$MessageTag);
        _jspx_th_bean_message_11.setPageContext(_jspx_page_context);
        _jspx_th_bean_message_11.setParent((Tag) _jspx_th_html_form_0);
        _jspx_th_bean_message_11.setKey("colour.table.heading.font");
        int _jspx_eval_bean_message_11 = _jspx_th_bean_message_11.doStartTag();
        if (_jspx_th_bean_message_11.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }
        messageKeyPool.reuse(_jspx_th_bean_message_11);
        return false;
    }

    /**
     * Number column label from the messages bundle, used as the text of the SORT=number link.
     */
    private boolean _jspx_meth_bean_message_12(Tag _jspx_th_html_form_0, PageContext _jspx_page_context)
        throws Throwable
    {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        MessageTag _jspx_th_bean_message_12 = (MessageTag) messageKeyBundlePool.get(class$org$apache$struts$taglib$bean$MessageTag == null ? (class$org$apache$struts$taglib$bean$MessageTag = class$("org.apache.struts.taglib.bean.MessageTag")) : class$org$apache$struts$taglib$bean$MessageTag);
        _jspx_th_bean_message_12.setPageContext(_jspx_page_context);
        _jspx_th_bean_message_12.setParent((Tag) _jspx_th_html_form_0);
        _jspx_th_bean_message_12.setKey("label.event.list.number");
        _jspx_th_bean_message_12.setBundle("messages");
        int _jspx_eval_bean_message_12 = _jspx_th_bean_message_12.doStartTag();
        if (_jspx_th_bean_message_12.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }
        messageKeyBundlePool.reuse(_jspx_th_bean_message_12);
        return false;
    }

    /**
     * Background colour of the time heading.
     */
    private boolean _jspx_meth_bean_message_13(Tag _jspx_th_html_form_0, PageContext _jspx_page_context)
        throws Throwable
    {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        MessageTag _jspx_th_bean_message_13 = (MessageTag) messageKeyPool.get(class$org$apache$struts$taglib$bean$MessageTag == null ? (class$org$apache$struts$taglib$bean$MessageTag = class$("org.apache.struts.taglib.bean.MessageTag")) : class$org$apache$struts$taglib$bean$MessageTag);
        _jspx_th_bean_message_13.setPageContext(_jspx_page_context);
        _jspx_th_bean_message_13.setParent((Tag) _jspx_th_html_form_0);
        _jspx_th_bean_message_13.setKey("colour.table.heading.bg");
        int _jspx_eval_bean_message_13 = _jspx_th_bean_message_13.doStartTag();
        if (_jspx_th_bean_message_13.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }
        messageKeyPool.reuse(_jspx_th_bean_message_13);
        return false;
    }

    /**
     * Font colour of the time heading.
     */
    private boolean _jspx_meth_bean_message_14(Tag _jspx_th_html_form_0, PageContext _jspx_page_context)
        throws Throwable
    {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        MessageTag _jspx_th_bean_message_14 = (MessageTag) messageKeyPool.get(class$org$apache$struts$taglib$bean$MessageTag == null ? (class$org$apache$struts$taglib$bean$MessageTag = class$("org.apache.struts.taglib.bean.MessageTag")) : class$org$apache$struts$taglib$bean$MessageTag);
        _jspx_th_bean_message_14.setPageContext(_jspx_page_context);
        _jspx_th_bean_message_14.setParent((Tag) _jspx_th_html_form_0);
        _jspx_th_bean_message_14.setKey("colour.table.heading.font");
        int _jspx_eval_bean_message_14 = _jspx_th_bean_message_14.doStartTag();
        if (_jspx_th_bean_message_14.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }
        messageKeyPool.reuse(_jspx_th_bean_message_14);
        return false;
    }

    /**
     * Time column label, the text of the SORT=time link.
     */
    private boolean _jspx_meth_bean_message_15(Tag _jspx_th_html_form_0, PageContext _jspx_page_context)
        throws Throwable
    {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        MessageTag _jspx_th_bean_message_15 = (MessageTag) messageKeyBundlePool.get(class$org$apache$struts$taglib$bean$MessageTag == null ? (class$org$apache$struts$taglib$bean$MessageTag = class$("org.apache.struts.taglib.bean.MessageTag")) : class$org$apache$struts$taglib$bean$MessageTag);
        _jspx_th_bean_message_15.setPageContext(_jspx_page_context);
        _jspx_th_bean_message_15.setParent((Tag) _jspx_th_html_form_0);
        _jspx_th_bean_message_15.setKey("label.event.list.time");
        _jspx_th_bean_message_15.setBundle("messages");
        int _jspx_eval_bean_message_15 = _jspx_th_bean_message_15.doStartTag();
        if (_jspx_th_bean_message_15.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }
        messageKeyBundlePool.reuse(_jspx_th_bean_message_15);
        return false;
    }

    /**
     * Background colour of the id heading.
     */
    private boolean _jspx_meth_bean_message_16(Tag _jspx_th_html_form_0, PageContext _jspx_page_context)
        throws Throwable
    {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        MessageTag _jspx_th_bean_message_16 = (MessageTag) messageKeyPool.get(class$org$apache$struts$taglib$bean$MessageTag == null ? (class$org$apache$struts$taglib$bean$MessageTag = class$("org.apache.struts.taglib.bean.MessageTag")) : class$org$apache$struts$taglib$bean$MessageTag);
        _jspx_th_bean_message_16.setPageContext(_jspx_page_context);
        _jspx_th_bean_message_16.setParent((Tag) _jspx_th_html_form_0);
        _jspx_th_bean_message_16.setKey("colour.table.heading.bg");
        int _jspx_eval_bean_message_16 = _jspx_th_bean_message_16.doStartTag();
        if (_jspx_th_bean_message_16.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }
        messageKeyPool.reuse(_jspx_th_bean_message_16);
        return false;
    }

    /**
     * Font colour of the id heading.
     */
    private boolean _jspx_meth_bean_message_17(Tag _jspx_th_html_form_0, PageContext _jspx_page_context)
        throws Throwable
    {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        MessageTag _jspx_th_bean_message_17 = (MessageTag) messageKeyPool.get(class$org$apache$struts$taglib$bean$MessageTag == null ? (class$org$apache$struts$taglib$bean$MessageTag = class$("org.apache.struts.taglib.bean.MessageTag")) : class$org$apache$struts$taglib$bean$MessageTag);
        _jspx_th_bean_message_17.setPageContext(_jspx_page_context);
        _jspx_th_bean_message_17.setParent((Tag) _jspx_th_html_form_0);
        _jspx_th_bean_message_17.setKey("colour.table.heading.font");
        int _jspx_eval_bean_message_17 = _jspx_th_bean_message_17.doStartTag();
        if (_jspx_th_bean_message_17.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }
        messageKeyPool.reuse(_jspx_th_bean_message_17);
        return false;
    }

    /**
     * Id column label, the text of the SORT=id link.
     */
    private boolean _jspx_meth_bean_message_18(Tag _jspx_th_html_form_0, PageContext _jspx_page_context)
        throws Throwable
    {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        MessageTag _jspx_th_bean_message_18 = (MessageTag) messageKeyBundlePool.get(class$org$apache$struts$taglib$bean$MessageTag == null ? (class$org$apache$struts$taglib$bean$MessageTag = class$("org.apache.struts.taglib.bean.MessageTag")) : class$org$apache$struts$taglib$bean$MessageTag);
        _jspx_th_bean_message_18.setPageContext(_jspx_page_context);
        _jspx_th_bean_message_18.setParent((Tag) _jspx_th_html_form_0);
        _jspx_th_bean_message_18.setKey("label.event.list.id");
        _jspx_th_bean_message_18.setBundle("messages");
        int _jspx_eval_bean_message_18 = _jspx_th_bean_message_18.doStartTag();
        if (_jspx_th_bean_message_18.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }
        messageKeyBundlePool.reuse(_jspx_th_bean_message_18);
        return false;
    }

    /**
     * Background colour of the level heading.
     */
    private boolean _jspx_meth_bean_message_19(Tag _jspx_th_html_form_0, PageContext _jspx_page_context)
        throws Throwable
    {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        MessageTag _jspx_th_bean_message_19 = (MessageTag) messageKeyPool.get(class$org$apache$struts$taglib$bean$MessageTag == null ? (class$org$apache$struts$taglib$bean$MessageTag = class$("org.apache.struts.taglib.bean.MessageTag")) : class$org$apache$struts$taglib$bean$MessageTag);
        _jspx_th_bean_message_19.setPageContext(_jspx_page_context);
        _jspx_th_bean_message_19.setParent((Tag) _jspx_th_html_form_0);
        _jspx_th_bean_message_19.setKey("colour.table.heading.bg");
        int _jspx_eval_bean_message_19 = _jspx_th_bean_message_19.doStartTag();
        if (_jspx_th_bean_message_19.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }
        messageKeyPool.reuse(_jspx_th_bean_message_19);
        return false;
    }

    /**
     * Font colour of the level heading.
     */
    private boolean _jspx_meth_bean_message_20(Tag _jspx_th_html_form_0, PageContext _jspx_page_context)
        throws Throwable
    {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        MessageTag _jspx_th_bean_message_20 = (MessageTag) messageKeyPool.get(class$org$apache$struts$taglib$bean$MessageTag == null ? (class$org$apache$struts$taglib$bean$MessageTag = class$("org.apache.struts.taglib.bean.MessageTag")) : class$org$apache$struts$taglib$bean$MessageTag);
        _jspx_th_bean_message_20.setPageContext(_jspx_page_context);
        _jspx_th_bean_message_20.setParent((Tag) _jspx_th_html_form_0);
        _jspx_th_bean_message_20.setKey("colour.table.heading.font");
        int _jspx_eval_bean_message_20 = _jspx_th_bean_message_20.doStartTag();
        if (_jspx_th_bean_message_20.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }
        messageKeyPool.reuse(_jspx_th_bean_message_20);
        return false;
    }

    /**
     * Level column label, the text of the SORT=level link.
     */
    private boolean _jspx_meth_bean_message_21(Tag _jspx_th_html_form_0, PageContext _jspx_page_context)
        throws Throwable
    {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        MessageTag _jspx_th_bean_message_21 = (MessageTag) messageKeyBundlePool.get(class$org$apache$struts$taglib$bean$MessageTag == null ? (class$org$apache$struts$taglib$bean$MessageTag = class$("org.apache.struts.taglib.bean.MessageTag")) : class$org$apache$struts$taglib$bean$MessageTag);
        _jspx_th_bean_message_21.setPageContext(_jspx_page_context);
        _jspx_th_bean_message_21.setParent((Tag) _jspx_th_html_form_0);
        _jspx_th_bean_message_21.setKey("label.event.list.level");
        _jspx_th_bean_message_21.setBundle("messages");
        int _jspx_eval_bean_message_21 = _jspx_th_bean_message_21.doStartTag();
        if (_jspx_th_bean_message_21.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }
        messageKeyBundlePool.reuse(_jspx_th_bean_message_21);
        return false;
    }

    /**
     * Background colour of the alert heading.
     */
    private boolean _jspx_meth_bean_message_22(Tag _jspx_th_html_form_0, PageContext _jspx_page_context)
        throws Throwable
    {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        MessageTag _jspx_th_bean_message_22 = (MessageTag) messageKeyPool.get(class$org$apache$struts$taglib$bean$MessageTag == null ? (class$org$apache$struts$taglib$bean$MessageTag = class$("org.apache.struts.taglib.bean.MessageTag")) : class$org$apache$struts$taglib$bean$MessageTag);
        _jspx_th_bean_message_22.setPageContext(_jspx_page_context);
        _jspx_th_bean_message_22.setParent((Tag) _jspx_th_html_form_0);
        _jspx_th_bean_message_22.setKey("colour.table.heading.bg");
        int _jspx_eval_bean_message_22 = _jspx_th_bean_message_22.doStartTag();
        if (_jspx_th_bean_message_22.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }
        messageKeyPool.reuse(_jspx_th_bean_message_22);
        return false;
    }

    /**
     * Font colour of the alert heading.
     */
    private boolean _jspx_meth_bean_message_23(Tag _jspx_th_html_form_0, PageContext _jspx_page_context)
        throws Throwable
    {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        MessageTag _jspx_th_bean_message_23 = (MessageTag) messageKeyPool.get(class$org$apache$struts$taglib$bean$MessageTag == null ? (class$org$apache$struts$taglib$bean$MessageTag = class$("org.apache.struts.taglib.bean.MessageTag")) : class$org$apache$struts$taglib$bean$MessageTag);
        _jspx_th_bean_message_23.setPageContext(_jspx_page_context);
        _jspx_th_bean_message_23.setParent((Tag) _jspx_th_html_form_0);
        _jspx_th_bean_message_23.setKey("colour.table.heading.font");
        int _jspx_eval_bean_message_23 = _jspx_th_bean_message_23.doStartTag();
        if (_jspx_th_bean_message_23.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }
        messageKeyPool.reuse(_jspx_th_bean_message_23);
        return false;
    }

    /**
     * Alert column label, the text of the SORT=alert link.
     */
    private boolean _jspx_meth_bean_message_24(Tag _jspx_th_html_form_0, PageContext _jspx_page_context)
        throws Throwable
    {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        MessageTag _jspx_th_bean_message_24 = (MessageTag) messageKeyBundlePool.get(class$org$apache$struts$taglib$bean$MessageTag == null ? (class$org$apache$struts$taglib$bean$MessageTag = class$("org.apache.struts.taglib.bean.MessageTag")) : class$org$apache$struts$taglib$bean$MessageTag);
        _jspx_th_bean_message_24.setPageContext(_jspx_page_context);
        _jspx_th_bean_message_24.setParent((Tag) _jspx_th_html_form_0);
        _jspx_th_bean_message_24.setKey("label.event.list.alert");
        _jspx_th_bean_message_24.setBundle("messages");
        int _jspx_eval_bean_message_24 = _jspx_th_bean_message_24.doStartTag();
        if (_jspx_th_bean_message_24.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }
        messageKeyBundlePool.reuse(_jspx_th_bean_message_24);
        return false;
    }

    /**
     * Background colour of the message heading, the widest column at 37 percent.
     */
    private boolean _jspx_meth_bean_message_25(Tag _jspx_th_html_form_0, PageContext _jspx_page_context)
        throws Throwable
    {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        MessageTag _jspx_th_bean_message_25 = (MessageTag) messageKeyPool.get(class$org$apache$struts$taglib$bean$MessageTag == null ? (class$org$apache$struts$taglib$bean$MessageTag = class$("org.apache.struts.taglib.bean.MessageTag")) : class$org$apache$struts$taglib$bean$MessageTag);
        _jspx_th_bean_message_25.setPageContext(_jspx_page_context);
        _jspx_th_bean_message_25.setParent((Tag) _jspx_th_html_form_0);
        _jspx_th_bean_message_25.setKey("colour.table.heading.bg");
        int _jspx_eval_bean_message_25 = _jspx_th_bean_message_25.doStartTag();
        if (_jspx_th_bean_message_25.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }
        messageKeyPool.reuse(_jspx_th_bean_message_25);
        return false;
    }

    /**
     * Font colour of the message heading.
     */
    private boolean _jspx_meth_bean_message_26(Tag _jspx_th_html_form_0, PageContext _jspx_page_context)
        throws Throwable
    {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        MessageTag _jspx_th_bean_message_26 = (MessageTag) messageKeyPool.get(class$org$apache$struts$taglib$bean$MessageTag == null ? (class$org$apache$struts$taglib$bean$MessageTag = class$("org.apache.struts.taglib.bean.MessageTag")) : class$org$apache$struts$taglib$bean$MessageTag);
        _jspx_th_bean_message_26.setPageContext(_jspx_page_context);
        _jspx_th_bean_message_26.setParent((Tag) _jspx_th_html_form_0);
        _jspx_th_bean_message_26.setKey("colour.table.heading.font");
        int _jspx_eval_bean_message_26 = _jspx_th_bean_message_26.doStartTag();
        if (_jspx_th_bean_message_26.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }
        messageKeyPool.reuse(_jspx_th_bean_message_26);
        return false;
    }

    /**
     * Message column label, the text of the SORT=msg link.
     */
    private boolean _jspx_meth_bean_message_27(Tag _jspx_th_html_form_0, PageContext _jspx_page_context)
        throws Throwable
    {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        MessageTag _jspx_th_bean_message_27 = (MessageTag) messageKeyBundlePool.get(class$org$apache$struts$taglib$bean$MessageTag == null ? (class$org$apache$struts$taglib$bean$MessageTag = class$("org.apache.struts.taglib.bean.MessageTag")) : class$org$apache$struts$taglib$bean$MessageTag);
        _jspx_th_bean_message_27.setPageContext(_jspx_page_context);
        _jspx_th_bean_message_27.setParent((Tag) _jspx_th_html_form_0);
        _jspx_th_bean_message_27.setKey("label.event.list.message");
        _jspx_th_bean_message_27.setBundle("messages");
        int _jspx_eval_bean_message_27 = _jspx_th_bean_message_27.doStartTag();
        if (_jspx_th_bean_message_27.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }
        messageKeyBundlePool.reuse(_jspx_th_bean_message_27);
        return false;
    }

    /**
     * Row height for each event row. The parent is the iterate handler, and the helper runs once
     * per row, borrowing and returning a handler each time.
     */
    private boolean _jspx_meth_bean_message_28(Tag _jspx_th_logic_iterate_0, PageContext _jspx_page_context)
        throws Throwable
    {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        MessageTag _jspx_th_bean_message_28 = (MessageTag) messageKeyPool.get(class$org$apache$struts$taglib$bean$MessageTag == null ? (class$org$apache$struts$taglib$bean$MessageTag = class$("org.apache.struts.taglib.bean.MessageTag")) : class$org$apache$struts$taglib$bean$MessageTag);
        _jspx_th_bean_message_28.setPageContext(_jspx_page_context);
        _jspx_th_bean_message_28.setParent((Tag) _jspx_th_logic_iterate_0);
        _jspx_th_bean_message_28.setKey("table.tr.height2");
        int _jspx_eval_bean_message_28 = _jspx_th_bean_message_28.doStartTag();
        if (_jspx_th_bean_message_28.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }
        messageKeyPool.reuse(_jspx_th_bean_message_28);
        return false;
    }

    /**
     * Vertical alignment for each event row, from the same key as the heading row.
     */
    private boolean _jspx_meth_bean_message_29(Tag _jspx_th_logic_iterate_0, PageContext _jspx_page_context)
        throws Throwable
    {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        MessageTag _jspx_th_bean_message_29 = (MessageTag) messageKeyPool.get(class$org$apache$struts$taglib$bean$MessageTag == null ? (class$org$apache$struts$taglib$bean$MessageTag = class$("org.apache.struts.taglib.bean.MessageTag")) : class$org$apache$struts$taglib$bean$MessageTag);
        _jspx_th_bean_message_29.setPageContext(_jspx_page_context);
        _jspx_th_bean_message_29.setParent((Tag) _jspx_th_logic_iterate_0);
        _jspx_th_bean_message_29.setKey("table.td.valign");
        int _jspx_eval_bean_message_29 = _jspx_th_bean_message_29.doStartTag();
        if (_jspx_th_bean_message_29.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }
        messageKeyPool.reuse(_jspx_th_bean_message_29);
        return false;
    }

    /**
     * In body rows, the number column keeps the heading background, which sets it apart from the
     * data columns; those alternate between row.bg and row.bg2 from left to right.
     */
    private boolean _jspx_meth_bean_message_30(Tag _jspx_th_logic_iterate_0, PageContext _jspx_page_context)
        throws Throwable
    {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        MessageTag _jspx_th_bean_message_30 = (MessageTag) messageKeyPool.get(class$org$apache$struts$taglib$bean$MessageTag == null ? (class$org$apache$struts$taglib$bean$MessageTag = class$("org.apache.struts.taglib.bean.MessageTag")) : class$org$apache$struts$taglib$bean$MessageTag);
        _jspx_th_bean_message_30.setPageContext(_jspx_page_context);
        _jspx_th_bean_message_30.setParent((Tag) _jspx_th_logic_iterate_0);
        _jspx_th_bean_message_30.setKey("colour.table.heading.bg");
        int _jspx_eval_bean_message_30 = _jspx_th_bean_message_30.doStartTag();
        if (_jspx_th_bean_message_30.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }
        messageKeyPool.reuse(_jspx_th_bean_message_30);
        return false;
    }

    /**
     * Font colour for body cells, from colour.table.font; the same key serves all six data cells.
     */
    private boolean _jspx_meth_bean_message_31(Tag _jspx_th_logic_iterate_0, PageContext _jspx_page_context)
        throws Throwable
    {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        MessageTag _jspx_th_bean_message_31 = (MessageTag) messageKeyPool.get(class$org$apache$struts$taglib$bean$MessageTag == null ? (class$org$apache$struts$taglib$bean$MessageTag = class$("org.apache.struts.taglib.bean.MessageTag")) : class$org$apache$struts$taglib$bean$MessageTag);
        _jspx_th_bean_message_31.setPageContext(_jspx_page_context);
        _jspx_th_bean_message_31.setParent((Tag) _jspx_th_logic_iterate_0);
        _jspx_th_bean_message_31.setKey("colour.table.font");
        int _jspx_eval_bean_message_31 = _jspx_th_bean_message_31.doStartTag();
        if (_jspx_th_bean_message_31.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }
        messageKeyPool.reuse(_jspx_th_bean_message_31);
        return false;
    }

    /**
     * Builds the details link. UrlTag prefixes a value starting with a slash with the context
     * path, and its param child appends EVENT. No var is set, so doEndTag writes the finished URL
     * straight into the href.
     */
    private boolean _jspx_meth_c_url_0(Tag _jspx_th_logic_iterate_0, PageContext _jspx_page_context)
        throws Throwable
    {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        UrlTag _jspx_th_c_url_0 = (UrlTag) urlValuePool.get(class$org$apache$taglibs$standard$tag$rt$core$UrlTag == null ? (class$org$apache$taglibs$standard$tag$rt$core$UrlTag = class$("org.apache.taglibs.standard.tag.rt.core.UrlTag")) : class$org$apache$taglibs$standard$tag$rt$core$UrlTag);
        _jspx_th_c_url_0.setPageContext(_jspx_page_context);
        _jspx_th_c_url_0.setParent((Tag) _jspx_th_logic_iterate_0);
        _jspx_th_c_url_0.setValue("/EventDetails.do");
        int _jspx_eval_c_url_0 = _jspx_th_c_url_0.doStartTag();
        if (_jspx_eval_c_url_0 != Tag.SKIP_BODY) {
            if (_jspx_eval_c_url_0 != Tag.EVAL_BODY_INCLUDE) {
                out = _jspx_page_context.pushBody();
                _jspx_th_c_url_0.setBodyContent((BodyContent) out);
                _jspx_th_c_url_0.doInitBody();
            }
            do {
                // The param helper gets this UrlTag as its parent so it can find it and add its
                // name and value to the URL.
                if (_jspx_meth_c_param_0((Tag) _jspx_th_c_url_0, _jspx_page_context)) {
                    return true;
                }
                int evalDoAfterBody = _jspx_th_c_url_0.doAfterBody();
                if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN) {
                    break;
                }
            } while (true);
            if (_jspx_eval_c_url_0 != Tag.EVAL_BODY_INCLUDE) {
                out = _jspx_page_context.popBody();
            }
        }
        if (_jspx_th_c_url_0.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }
        urlValuePool.reuse(_jspx_th_c_url_0);
        return false;
    }

    /**
     * Adds EVENT with the row's event number to the enclosing URL, URL-encoding the name and the
     * value.
     */
    private boolean _jspx_meth_c_param_0(Tag _jspx_th_c_url_0, PageContext _jspx_page_context)
        throws Throwable
    {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        ParamTag _jspx_th_c_param_0 = (ParamTag) paramPool.get(class$org$apache$taglibs$standard$tag$rt$core$ParamTag == null ? (class$org$apache$taglibs$standard$tag$rt$core$ParamTag = class$("org.apache.taglibs.standard.tag.rt.core.ParamTag")) : class$org$apache$taglibs$standard$tag$rt$core$ParamTag);
        _jspx_th_c_param_0.setPageContext(_jspx_page_context);
        _jspx_th_c_param_0.setParent((Tag) _jspx_th_c_url_0);
        _jspx_th_c_param_0.setName("EVENT");
        // Evaluated for each row, so each link carries that row's number: an event numbered 17
        // links to /EventDetails.do?EVENT=17 under the context path.
        _jspx_th_c_param_0.setValue((String) org.apache.jasper.runtime.PageContextImpl.proprietaryEvaluate("${event.number}", java.lang.String.class, (PageContext)_jspx_page_context, null, false));
        int _jspx_eval_c_param_0 = _jspx_th_c_param_0.doStartTag();
        if (_jspx_th_c_param_0.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }
        paramPool.reuse(_jspx_th_c_param_0);
        return false;
    }

    /**
     * Background of the time cell, using colour.table.row.bg.
     */
    private boolean _jspx_meth_bean_message_32(Tag _jspx_th_logic_iterate_0, PageContext _jspx_page_context)
        throws Throwable
    {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        MessageTag _jspx_th_bean_message_32 = (MessageTag) messageKeyPool.get(class$org$apache$struts$taglib$bean$MessageTag == null ? (class$org$apache$struts$taglib$bean$MessageTag = class$("org.apache.struts.taglib.bean.MessageTag")) : class$org$apache$struts$taglib$bean$MessageTag);
        _jspx_th_bean_message_32.setPageContext(_jspx_page_context);
        _jspx_th_bean_message_32.setParent((Tag) _jspx_th_logic_iterate_0);
        _jspx_th_bean_message_32.setKey("colour.table.row.bg");
        int _jspx_eval_bean_message_32 = _jspx_th_bean_message_32.doStartTag();
        if (_jspx_th_bean_message_32.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }
        messageKeyPool.reuse(_jspx_th_bean_message_32);
        return false;
    }

    /**
     * Font colour of the time cell.
     */
    private boolean _jspx_meth_bean_message_33(Tag _jspx_th_logic_iterate_0, PageContext _jspx_page_context)
        throws Throwable
    {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        MessageTag _jspx_th_bean_message_33 = (MessageTag) messageKeyPool.get(class$org$apache$struts$taglib$bean$MessageTag == null ? (class$org$apache$struts$taglib$bean$MessageTag = class$("org.apache.struts.taglib.bean.MessageTag")) : class$org$apache$struts$taglib$bean$MessageTag);
        _jspx_th_bean_message_33.setPageContext(_jspx_page_context);
        _jspx_th_bean_message_33.setParent((Tag) _jspx_th_logic_iterate_0);
        _jspx_th_bean_message_33.setKey("colour.table.font");
        int _jspx_eval_bean_message_33 = _jspx_th_bean_message_33.doStartTag();
        if (_jspx_th_bean_message_33.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }
        messageKeyPool.reuse(_jspx_th_bean_message_33);
        return false;
    }

    /**
     * Background of the id cell, using the second row colour, row.bg2.
     */
    private boolean _jspx_meth_bean_message_34(Tag _jspx_th_logic_iterate_0, PageContext _jspx_page_context)
        throws Throwable
    {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        MessageTag _jspx_th_bean_message_34 = (MessageTag) messageKeyPool.get(class$org$apache$struts$taglib$bean$MessageTag == null ? (class$org$apache$struts$taglib$bean$MessageTag = class$("org.apache.struts.taglib.bean.MessageTag")) : class$org$apache$struts$taglib$bean$MessageTag);
        _jspx_th_bean_message_34.setPageContext(_jspx_page_context);
        _jspx_th_bean_message_34.setParent((Tag) _jspx_th_logic_iterate_0);
        _jspx_th_bean_message_34.setKey("colour.table.row.bg2");
        int _jspx_eval_bean_message_34 = _jspx_th_bean_message_34.doStartTag();
        if (_jspx_th_bean_message_34.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }
        messageKeyPool.reuse(_jspx_th_bean_message_34);
        return false;
    }

    /**
     * Font colour of the id cell.
     */
    private boolean _jspx_meth_bean_message_35(Tag _jspx_th_logic_iterate_0, PageContext _jspx_page_context)
        throws Throwable
    {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        MessageTag _jspx_th_bean_message_35 = (MessageTag) messageKeyPool.get(class$org$apache$struts$taglib$bean$MessageTag == null ? (class$org$apache$struts$taglib$bean$MessageTag = class$("org.apache.struts.taglib.bean.MessageTag")) : class$org$apache$struts$taglib$bean$MessageTag);
        _jspx_th_bean_message_35.setPageContext(_jspx_page_context);
        _jspx_th_bean_message_35.setParent((Tag) _jspx_th_logic_iterate_0);
        _jspx_th_bean_message_35.setKey("colour.table.font");
        int _jspx_eval_bean_message_35 = _jspx_th_bean_message_35.doStartTag();
        if (_jspx_th_bean_message_35.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }
        messageKeyPool.reuse(_jspx_th_bean_message_35);
        return false;
    }

    /**
     * Background of the level cell, back to row.bg.
     */
    private boolean _jspx_meth_bean_message_36(Tag _jspx_th_logic_iterate_0, PageContext _jspx_page_context)
        throws Throwable
    {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        MessageTag _jspx_th_bean_message_36 = (MessageTag) messageKeyPool.get(class$org$apache$struts$taglib$bean$MessageTag == null ? (class$org$apache$struts$taglib$bean$MessageTag = class$("org.apache.struts.taglib.bean.MessageTag")) : class$org$apache$struts$taglib$bean$MessageTag);
        _jspx_th_bean_message_36.setPageContext(_jspx_page_context);
        _jspx_th_bean_message_36.setParent((Tag) _jspx_th_logic_iterate_0);
        _jspx_th_bean_message_36.setKey("colour.table.row.bg");
        int _jspx_eval_bean_message_36 = _jspx_th_bean_message_36.doStartTag();
        if (_jspx_th_bean_message_36.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }
        messageKeyPool.reuse(_jspx_th_bean_message_36);
        return false;
    }

    /**
     * Font colour of the level cell.
     */
    private boolean _jspx_meth_bean_message_37(Tag _jspx_th_logic_iterate_0, PageContext _jspx_page_context)
        throws Throwable
    {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        MessageTag _jspx_th_bean_message_37 = (MessageTag) messageKeyPool.get(class$org$apache$struts$taglib$bean$MessageTag == null ? (class$org$apache$struts$taglib$bean$MessageTag = class$("org.apache.struts.taglib.bean.MessageTag")) : class$org$apache$struts$taglib$bean$MessageTag);
        _jspx_th_bean_message_37.setPageContext(_jspx_page_context);
        _jspx_th_bean_message_37.setParent((Tag) _jspx_th_logic_iterate_0);
        _jspx_th_bean_message_37.setKey("colour.table.font");
        int _jspx_eval_bean_message_37 = _jspx_th_bean_message_37.doStartTag();
        if (_jspx_th_bean_message_37.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }
        messageKeyPool.reuse(_jspx_th_bean_message_37);
        return false;
    }

    /**
     * Background of the alert cell, using row.bg2.
     */
    private boolean _jspx_meth_bean_message_38(Tag _jspx_th_logic_iterate_0, PageContext _jspx_page_context)
        throws Throwable
    {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        MessageTag _jspx_th_bean_message_38 = (MessageTag) messageKeyPool.get(class$org$apache$struts$taglib$bean$MessageTag == null ? (class$org$apache$struts$taglib$bean$MessageTag = class$("org.apache.struts.taglib.bean.MessageTag")) : class$org$apache$struts$taglib$bean$MessageTag);
        _jspx_th_bean_message_38.setPageContext(_jspx_page_context);
        _jspx_th_bean_message_38.setParent((Tag) _jspx_th_logic_iterate_0);
        _jspx_th_bean_message_38.setKey("colour.table.row.bg2");
        int _jspx_eval_bean_message_38 = _jspx_th_bean_message_38.doStartTag();
        if (_jspx_th_bean_message_38.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }
        messageKeyPool.reuse(_jspx_th_bean_message_38);
        return false;
    }

    /**
     * Font colour of the alert cell.
     */
    private boolean _jspx_meth_bean_message_39(Tag _jspx_th_logic_iterate_0, PageContext _jspx_page_context)
        throws Throwable
    {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        MessageTag _jspx_th_bean_message_39 = (MessageTag) messageKeyPool.get(class$org$apache$struts$taglib$bean$MessageTag == null ? (class$org$apache$struts$taglib$bean$MessageTag = class$("org.apache.struts.taglib.bean.MessageTag")) : class$org$apache$struts$taglib$bean$MessageTag);
        _jspx_th_bean_message_39.setPageContext(_jspx_page_context);
        _jspx_th_bean_message_39.setParent((Tag) _jspx_th_logic_iterate_0);
        _jspx_th_bean_message_39.setKey("colour.table.font");
        int _jspx_eval_bean_message_39 = _jspx_th_bean_message_39.doStartTag();
        if (_jspx_th_bean_message_39.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }
        messageKeyPool.reuse(_jspx_th_bean_message_39);
        return false;
    }

    /**
     * Writes the fixed alert text from the messages bundle; it is the only body-row message that
     * names a bundle, hence messageKeyBundlePool.
     */
    private boolean _jspx_meth_bean_message_40(Tag _jspx_th_logic_iterate_0, PageContext _jspx_page_context)
        throws Throwable
    {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        MessageTag _jspx_th_bean_message_40 = (MessageTag) messageKeyBundlePool.get(class$org$apache$struts$taglib$bean$MessageTag == null ? (class$org$apache$struts$taglib$bean$MessageTag = class$("org.apache.struts.taglib.bean.MessageTag")) : class$org$apache$struts$taglib$bean$MessageTag);
        _jspx_th_bean_message_40.setPageContext(_jspx_page_context);
        _jspx_th_bean_message_40.setParent((Tag) _jspx_th_logic_iterate_0);
        _jspx_th_bean_message_40.setKey("label.service.smtp");
        _jspx_th_bean_message_40.setBundle("messages");
        int _jspx_eval_bean_message_40 = _jspx_th_bean_message_40.doStartTag();
        if (_jspx_th_bean_message_40.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }
        messageKeyBundlePool.reuse(_jspx_th_bean_message_40);
        return false;
    }

    /**
     * Background of the message cell, using row.bg.
     */
    private boolean _jspx_meth_bean_message_41(Tag _jspx_th_logic_iterate_0, PageContext _jspx_page_context)
        throws Throwable
    {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        MessageTag _jspx_th_bean_message_41 = (MessageTag) messageKeyPool.get(class$org$apache$struts$taglib$bean$MessageTag == null ? (class$org$apache$struts$taglib$bean$MessageTag = class$("org.apache.struts.taglib.bean.MessageTag")) : class$org$apache$struts$taglib$bean$MessageTag);
        _jspx_th_bean_message_41.setPageContext(_jspx_page_context);
        _jspx_th_bean_message_41.setParent((Tag) _jspx_th_logic_iterate_0);
        _jspx_th_bean_message_41.setKey("colour.table.row.bg");
        int _jspx_eval_bean_message_41 = _jspx_th_bean_message_41.doStartTag();
        if (_jspx_th_bean_message_41.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }
        messageKeyPool.reuse(_jspx_th_bean_message_41);
        return false;
    }

    /**
     * Font colour of the message cell.
     */
    private boolean _jspx_meth_bean_message_42(Tag _jspx_th_logic_iterate_0, PageContext _jspx_page_context)
        throws Throwable
    {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        MessageTag _jspx_th_bean_message_42 = (MessageTag) messageKeyPool.get(class$org$apache$struts$taglib$bean$MessageTag == null ? (class$org$apache$struts$taglib$bean$MessageTag = class$("org.apache.struts.taglib.bean.MessageTag")) : class$org$apache$struts$taglib$bean$MessageTag);
        _jspx_th_bean_message_42.setPageContext(_jspx_page_context);
        _jspx_th_bean_message_42.setParent((Tag) _jspx_th_logic_iterate_0);
        _jspx_th_bean_message_42.setKey("colour.table.font");
        int _jspx_eval_bean_message_42 = _jspx_th_bean_message_42.doStartTag();
        if (_jspx_th_bean_message_42.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }
        messageKeyPool.reuse(_jspx_th_bean_message_42);
        return false;
    }

    /**
     * Height of the button row, from the same key as the other rows.
     */
    private boolean _jspx_meth_bean_message_43(Tag _jspx_th_html_form_0, PageContext _jspx_page_context)
        throws Throwable
    {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        MessageTag _jspx_th_bean_message_43 = (MessageTag) messageKeyPool.get(class$org$apache$struts$taglib$bean$MessageTag == null ? (class$org$apache$struts$taglib$bean$MessageTag = class$("org.apache.struts.taglib.bean.MessageTag")) : class$org$apache$struts$taglib$bean$MessageTag);
        _jspx_th_bean_message_43.setPageContext(_jspx_page_context);
        _jspx_th_bean_message_43.setParent((Tag) _jspx_th_html_form_0);
        _jspx_th_bean_message_43.setKey("table.tr.height2");
        int _jspx_eval_bean_message_43 = _jspx_th_bean_message_43.doStartTag();
        if (_jspx_th_bean_message_43.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }
        messageKeyPool.reuse(_jspx_th_bean_message_43);
        return false;
    }

    /**
     * Vertical alignment of the button row.
     */
    private boolean _jspx_meth_bean_message_44(Tag _jspx_th_html_form_0, PageContext _jspx_page_context)
        throws Throwable
    {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        MessageTag _jspx_th_bean_message_44 = (MessageTag) messageKeyPool.get(class$org$apache$struts$taglib$bean$MessageTag == null ? (class$org$apache$struts$taglib$bean$MessageTag = class$("org.apache.struts.taglib.bean.MessageTag")) : class$org$apache$struts$taglib$bean$MessageTag);
        _jspx_th_bean_message_44.setPageContext(_jspx_page_context);
        _jspx_th_bean_message_44.setParent((Tag) _jspx_th_html_form_0);
        _jspx_th_bean_message_44.setKey("table.td.valign");
        int _jspx_eval_bean_message_44 = _jspx_th_bean_message_44.doStartTag();
        if (_jspx_th_bean_message_44.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }
        messageKeyPool.reuse(_jspx_th_bean_message_44);
        return false;
    }

    /**
     * Renders the delete button only when the list holds at least one event.
     */
    private boolean _jspx_meth_c_if_2(Tag _jspx_th_html_form_0, PageContext _jspx_page_context)
        throws Throwable
    {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        IfTag _jspx_th_c_if_2 = (IfTag) ifTestPool.get(class$org$apache$taglibs$standard$tag$rt$core$IfTag == null ? (class$org$apache$taglibs$standard$tag$rt$core$IfTag = class$("org.apache.taglibs.standard.tag.rt.core.IfTag")) : class$org$apache$taglibs$standard$tag$rt$core$IfTag);
        _jspx_th_c_if_2.setPageContext(_jspx_page_context);
        _jspx_th_c_if_2.setParent((Tag) _jspx_th_html_form_0);
        // The test depends only on the count: 0 events hides the button, and 1 or more shows it.
        _jspx_th_c_if_2.setTest((Boolean) org.apache.jasper.runtime.PageContextImpl.proprietaryEvaluate("${EventListForm.totalEvents gt 0}", java.lang.Boolean.class, (PageContext)_jspx_page_context, null, false));
        int _jspx_eval_c_if_2 = _jspx_th_c_if_2.doStartTag();
        if (_jspx_eval_c_if_2 != Tag.SKIP_BODY) {
            do {
                out.write("\n                        \t\t\t<input type=\"button\" class=\"btn_common\" value=\"");
                // The label comes from delButton, captured before the form. Clicking the button
                // writes delete into buttonAction and submits the form.
                out.write((String) org.apache.jasper.runtime.PageContextImpl.proprietaryEvaluate("${delButton}", java.lang.String.class, (PageContext)_jspx_page_context, null, false));
                out.write("\"  onclick=\"this.form.buttonAction.value=\'delete\';submit();\">&nbsp;\n                        \t\t");
                int evalDoAfterBody = _jspx_th_c_if_2.doAfterBody();
                if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN) {
                    break;
                }
            } while (true);
        }
        if (_jspx_th_c_if_2.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }
        ifTestPool.reuse(_jspx_th_c_if_2);
        return false;
    }

    /**
     * With no message attribute, MessagesPresentTag checks for queued Struts error messages and
     * skips its body when there are none.
     */
    private boolean _jspx_meth_logic_messagesPresent_1(PageContext _jspx_page_context)
        throws Throwable
    {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        MessagesPresentTag _jspx_th_logic_messagesPresent_1 = (MessagesPresentTag) messagesPresentPool.get(class$org$apache$struts$taglib$logic$MessagesPresentTag == null ? (class$org$apache$struts$taglib$logic$MessagesPresentTag = class$("org.apache.struts.taglib.logic.MessagesPresentTag")) : class$org$apache$struts$taglib$logic$MessagesPresentTag);
        _jspx_th_logic_messagesPresent_1.setPageContext(_jspx_page_context);
        _jspx_th_logic_messagesPresent_1.setParent(null);
        int _jspx_eval_logic_messagesPresent_1 = _jspx_th_logic_messagesPresent_1.doStartTag();
        if (_jspx_eval_logic_messagesPresent_1 != Tag.SKIP_BODY) {
            do {
                out.write('\n');
                out.write('\t');
                // Writes one status-style table per queued error, through the nested messages
                // helper.
                if (_jspx_meth_html_messages_1((Tag) _jspx_th_logic_messagesPresent_1, _jspx_page_context)) {
                    return true;
                }
                out.write("\n</UL>");
                int evalDoAfterBody = _jspx_th_logic_messagesPresent_1.doAfterBody();
                if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN) {
                    break;
                }
            } while (true);
        }
        if (_jspx_th_logic_messagesPresent_1.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }
        messagesPresentPool.reuse(_jspx_th_logic_messagesPresent_1);
        return false;
    }

    /**
     * Goes through the queued errors, exposing each resolved message text in turn as the page
     * attribute error.
     */
    private boolean _jspx_meth_html_messages_1(Tag _jspx_th_logic_messagesPresent_1, PageContext _jspx_page_context)
        throws Throwable
    {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        MessagesTag _jspx_th_html_messages_1 = (MessagesTag) messagesIdPool.get(class$org$apache$struts$taglib$html$MessagesTag == null ? (class$org$apache$struts$taglib$html$MessagesTag = class$("org.apache.struts.taglib.html.MessagesTag")) : class$org$apache$struts$taglib$html$MessagesTag);
        _jspx_th_html_messages_1.setPageContext(_jspx_page_context);
        _jspx_th_html_messages_1.setParent((Tag) _jspx_th_logic_messagesPresent_1);
        // The id names the attribute that holds the current message; the nested write helper reads
        // it under the same name.
        _jspx_th_html_messages_1.setId("error");
        int _jspx_eval_html_messages_1 = _jspx_th_html_messages_1.doStartTag();
        if (_jspx_eval_html_messages_1 != Tag.SKIP_BODY) {
            String error = null;
            if (_jspx_eval_html_messages_1 != Tag.EVAL_BODY_INCLUDE) {
                out = _jspx_page_context.pushBody();
                _jspx_th_html_messages_1.setBodyContent((BodyContent) out);
                _jspx_th_html_messages_1.doInitBody();
            }
            // Reads the first message, set by doStartTag, before the first pass of the body.
            error = (String) _jspx_page_context.findAttribute("error");
            do {
                out.write("\n\n    <table id=\"status_table\" border=\"0\" cellspacing=\"0\" cellpadding=\"0\" width=\'70%\'>\n        <tr align=\"center\">\n            <td bgcolor=\'#CCCCCC\' align=\"center\">\n                <font color=\'black\'>\n                    ");
                if (_jspx_meth_bean_write_0((Tag) _jspx_th_html_messages_1, _jspx_page_context)) {
                    return true;
                }
                out.write("\n                </font>\n            </td>\n        </tr>\n    </table>\n\n\t");
                int evalDoAfterBody = _jspx_th_html_messages_1.doAfterBody();
                // Read again after doAfterBody, which exposes the next message or ends the loop.
                error = (String) _jspx_page_context.findAttribute("error");
                if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN) {
                    break;
                }
            } while (true);
            if (_jspx_eval_html_messages_1 != Tag.EVAL_BODY_INCLUDE) {
                out = _jspx_page_context.popBody();
            }
        }
        if (_jspx_th_html_messages_1.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }
        messagesIdPool.reuse(_jspx_th_html_messages_1);
        return false;
    }

    /**
     * Writes the bean named error, which holds the current message text, looked up through the
     * page context.
     */
    private boolean _jspx_meth_bean_write_0(Tag _jspx_th_html_messages_1, PageContext _jspx_page_context)
        throws Throwable
    {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        WriteTag _jspx_th_bean_write_0 = (WriteTag) writeNamePool.get(class$org$apache$struts$taglib$bean$WriteTag == null ? (class$org$apache$struts$taglib$bean$WriteTag = class$("org.apache.struts.taglib.bean.WriteTag")) : class$org$apache$struts$taglib$bean$WriteTag);
        _jspx_th_bean_write_0.setPageContext(_jspx_page_context);
        _jspx_th_bean_write_0.setParent((Tag) _jspx_th_html_messages_1);
        _jspx_th_bean_write_0.setName("error");
        int _jspx_eval_bean_write_0 = _jspx_th_bean_write_0.doStartTag();
        if (_jspx_th_bean_write_0.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }
        writeNamePool.reuse(_jspx_th_bean_write_0);
        return false;
    }

    /**
     * Shows general (non-error) Struts messages when any are queued.
     */
    private boolean _jspx_meth_logic_messagesPresent_3(PageContext _jspx_page_context)
        throws Throwable
    {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        MessagesPresentTag _jspx_th_logic_messagesPresent_3 = (MessagesPresentTag) messagesPresentMessagePool.get(class$org$apache$struts$taglib$logic$MessagesPresentTag == null ? (class$org$apache$struts$taglib$logic$MessagesPresentTag = class$("org.apache.struts.taglib.logic.MessagesPresentTag")) : class$org$apache$struts$taglib$logic$MessagesPresentTag);
        _jspx_th_logic_messagesPresent_3.setPageContext(_jspx_page_context);
        _jspx_th_logic_messagesPresent_3.setParent(null);
        // Setting message to true makes the check use the general messages queue instead of the
        // errors.
        _jspx_th_logic_messagesPresent_3.setMessage("true");
        int _jspx_eval_logic_messagesPresent_3 = _jspx_th_logic_messagesPresent_3.doStartTag();
        if (_jspx_eval_logic_messagesPresent_3 != Tag.SKIP_BODY) {
            do {
                out.write("<UL>\n\t");
                if (_jspx_meth_html_messages_3((Tag) _jspx_th_logic_messagesPresent_3, _jspx_page_context)) {
                    return true;
                }
                out.write("\n</UL>");
                int evalDoAfterBody = _jspx_th_logic_messagesPresent_3.doAfterBody();
                if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN) {
                    break;
                }
            } while (true);
        }
        if (_jspx_th_logic_messagesPresent_3.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }
        messagesPresentMessagePool.reuse(_jspx_th_logic_messagesPresent_3);
        return false;
    }

    /**
     * Goes through the general messages, resolving them against the messages bundle, and exposes
     * each text as msg.
     */
    private boolean _jspx_meth_html_messages_3(Tag _jspx_th_logic_messagesPresent_3, PageContext _jspx_page_context)
        throws Throwable
    {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        MessagesTag _jspx_th_html_messages_3 = (MessagesTag) messagesMessageBundlePool.get(class$org$apache$struts$taglib$html$MessagesTag == null ? (class$org$apache$struts$taglib$html$MessagesTag = class$("org.apache.struts.taglib.html.MessagesTag")) : class$org$apache$struts$taglib$html$MessagesTag);
        _jspx_th_html_messages_3.setPageContext(_jspx_page_context);
        _jspx_th_html_messages_3.setParent((Tag) _jspx_th_logic_messagesPresent_3);
        _jspx_th_html_messages_3.setId("msg");
        // message and bundle must match the presence check above, so that the same queue that was
        // found non-empty is the one listed.
        _jspx_th_html_messages_3.setMessage("true");
        _jspx_th_html_messages_3.setBundle("messages");
        int _jspx_eval_html_messages_3 = _jspx_th_html_messages_3.doStartTag();
        if (_jspx_eval_html_messages_3 != Tag.SKIP_BODY) {
            String msg = null;
            if (_jspx_eval_html_messages_3 != Tag.EVAL_BODY_INCLUDE) {
                out = _jspx_page_context.pushBody();
                _jspx_th_html_messages_3.setBodyContent((BodyContent) out);
                _jspx_th_html_messages_3.doInitBody();
            }
            msg = (String) _jspx_page_context.findAttribute("msg");
            do {
                out.write("\n\n    <table id=\"status_table\" border=\"0\" cellspacing=\"0\" cellpadding=\"0\" width=\'70%\'>\n        <tr align=\"center\">\n            <td bgcolor=\'#CCCCCC\' align=\"center\">\n                <font color=\'black\'>\n                    ");
                if (_jspx_meth_bean_write_1((Tag) _jspx_th_html_messages_3, _jspx_page_context)) {
                    return true;
                }
                out.write("\n                </font>\n            </td>\n        </tr>\n    </table>\n\n\t");
                int evalDoAfterBody = _jspx_th_html_messages_3.doAfterBody();
                msg = (String) _jspx_page_context.findAttribute("msg");
                if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN) {
                    break;
                }
            } while (true);
            if (_jspx_eval_html_messages_3 != Tag.EVAL_BODY_INCLUDE) {
                out = _jspx_page_context.popBody();
            }
        }
        if (_jspx_th_html_messages_3.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }
        messagesMessageBundlePool.reuse(_jspx_th_html_messages_3);
        return false;
    }

    /**
     * Writes the current general message text stored under msg.
     */
    private boolean _jspx_meth_bean_write_1(Tag _jspx_th_html_messages_3, PageContext _jspx_page_context)
        throws Throwable
    {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        WriteTag _jspx_th_bean_write_1 = (WriteTag) writeNamePool.get(class$org$apache$struts$taglib$bean$WriteTag == null ? (class$org$apache$struts$taglib$bean$WriteTag = class$("org.apache.struts.taglib.bean.WriteTag")) : class$org$apache$struts$taglib$bean$WriteTag);
        _jspx_th_bean_write_1.setPageContext(_jspx_page_context);
        _jspx_th_bean_write_1.setParent((Tag) _jspx_th_html_messages_3);
        _jspx_th_bean_write_1.setName("msg");
        int _jspx_eval_bean_write_1 = _jspx_th_bean_write_1.doStartTag();
        if (_jspx_th_bean_write_1.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }
        writeNamePool.reuse(_jspx_th_bean_write_1);
        return false;
    }

    /**
     * When no status text remains, writes an empty status_table, so an element with that id is
     * present.
     */
    private boolean _jspx_meth_c_if_4(PageContext _jspx_page_context)
        throws Throwable
    {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        IfTag _jspx_th_c_if_4 = (IfTag) ifTestPool.get(class$org$apache$taglibs$standard$tag$rt$core$IfTag == null ? (class$org$apache$taglibs$standard$tag$rt$core$IfTag = class$("org.apache.taglibs.standard.tag.rt.core.IfTag")) : class$org$apache$taglibs$standard$tag$rt$core$IfTag);
        _jspx_th_c_if_4.setPageContext(_jspx_page_context);
        _jspx_th_c_if_4.setParent(null);
        // The status block earlier sets status to an empty string in request and session. So this
        // test is true even right after a status from those scopes was shown, and the placeholder
        // then follows the status table.
        _jspx_th_c_if_4.setTest((Boolean) org.apache.jasper.runtime.PageContextImpl.proprietaryEvaluate("${empty status}", java.lang.Boolean.class, (PageContext)_jspx_page_context, null, false));
        int _jspx_eval_c_if_4 = _jspx_th_c_if_4.doStartTag();
        if (_jspx_eval_c_if_4 != Tag.SKIP_BODY) {
            do {
                out.write("\n    <table id=\"status_table\"><tr><td>&nbsp;</td></tr></table>\n");
                int evalDoAfterBody = _jspx_th_c_if_4.doAfterBody();
                if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN) {
                    break;
                }
            } while (true);
        }
        if (_jspx_th_c_if_4.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }
        ifTestPool.reuse(_jspx_th_c_if_4);
        return false;
    }

    /**
     * Loads a class by name through Class.forName. A missing class becomes a NoClassDefFoundError,
     * an Error rather than a checked exception, so the pool lookups need no try/catch.
     */
    static Class class$(String className){
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            // Keeps the caught exception's message but not the exception itself as a cause.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

}
