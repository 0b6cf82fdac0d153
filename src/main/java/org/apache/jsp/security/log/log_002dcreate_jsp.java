/*
 * Renders the log-creation page: a form posting to /LogCreate with a level drop-down that
 * resubmits on change, a date field shown only for level -1, a download link once the form holds a
 * created log path, and a create button. _jspService writes the static markup and calls a private
 * helper for each tag. Each helper takes a handler from its TagHandlerPool, configures it, runs it
 * and returns it to the pool. A helper returns true when its tag's doEndTag asks to skip the page,
 * and every caller then returns at once. After the form come a one-time status line and any Struts
 * error and info messages.
 */
package org.apache.jsp.security.log;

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
import javax.servlet.jsp.tagext.JspTag;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jasper.runtime.JspSourceDependent;
import org.apache.jasper.runtime.PageContextImpl;
import org.apache.jasper.runtime.TagHandlerPool;
import org.apache.struts.taglib.bean.MessageTag;
import org.apache.struts.taglib.bean.WriteTag;
import org.apache.struts.taglib.html.FormTag;
import org.apache.struts.taglib.html.HiddenTag;
import org.apache.struts.taglib.html.MessagesTag;
import org.apache.struts.taglib.html.OptionTag;
import org.apache.struts.taglib.html.SelectTag;
import org.apache.struts.taglib.html.TextTag;
import org.apache.struts.taglib.logic.MessagesPresentTag;
import org.apache.taglibs.standard.functions.Functions;
import org.apache.taglibs.standard.tag.rt.core.IfTag;
import org.apache.taglibs.standard.tag.rt.core.SetTag;
import org.welbenia.utils.HtmlPrimatives;

/**
 * The container calls _jspInit once before any request, _jspService for every request (possibly on
 * several threads at once) and _jspDestroy once at the end, so instance fields here are shared by
 * all concurrent requests.
 */
public final class log_002dcreate_jsp extends HttpJspBase
    implements JspSourceDependent {

  /**
   * Paths of the included fragments and tag library descriptors this page is built from; filled
   * once in the static block and handed out unchanged by getDependants.
   */
  private static Vector _jspx_dependants;

  static {
    // The initial capacity of 8 matches the eight paths added below, so the Vector never has to
    // grow.
    _jspx_dependants = new Vector(8);
    _jspx_dependants.add("/tiles/includes.jsp");
    _jspx_dependants.add("/WEB-INF/struts-bean.tld");
    _jspx_dependants.add("/WEB-INF/struts-html.tld");
    _jspx_dependants.add("/WEB-INF/struts-tiles.tld");
    _jspx_dependants.add("/WEB-INF/struts-logic.tld");
    _jspx_dependants.add("/WEB-INF/c.tld");
    _jspx_dependants.add("/WEB-INF/fmt.tld");
    _jspx_dependants.add("/tiles/tiles-footer.jsp");
  }

  public List getDependants() {
    // Returns the shared static Vector itself, so anything a caller adds or removes is seen by
    // every later caller.
    return _jspx_dependants;
  }

  /**
   * One pool per tag and attribute combination: bean:message with key and bundle uses a different
   * pool from bean:message with key only. A handler is always handed back to the pool it came
   * from, so every handler in a pool has only been configured with that pool's attribute set.
   */
  private TagHandlerPool _jspx_tagPool_bean_message_key_bundle_nobody;
  private TagHandlerPool _jspx_tagPool_c_set_var;
  private TagHandlerPool _jspx_tagPool_html_form_styleId_action;
  private TagHandlerPool _jspx_tagPool_html_hidden_property_nobody;
  private TagHandlerPool _jspx_tagPool_bean_message_key_nobody;
  private TagHandlerPool _jspx_tagPool_html_select_property_onchange;
  private TagHandlerPool _jspx_tagPool_html_option_value;
  private TagHandlerPool _jspx_tagPool_c_if_test;
  private TagHandlerPool _jspx_tagPool_html_text_size_property_nobody;
  private TagHandlerPool _jspx_tagPool_logic_messagesPresent;
  private TagHandlerPool _jspx_tagPool_html_messages_id;
  private TagHandlerPool _jspx_tagPool_bean_write_name_nobody;
  private TagHandlerPool _jspx_tagPool_logic_messagesPresent_message;
  private TagHandlerPool _jspx_tagPool_html_messages_message_id_bundle;

  /**
   * Every pool must exist before the first _jspService call, because each tag helper calls get on
   * its pool field and a null field would fail there.
   */
  public void _jspInit() {
    _jspx_tagPool_bean_message_key_bundle_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_c_set_var = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_html_form_styleId_action = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_html_hidden_property_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_bean_message_key_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_html_select_property_onchange = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_html_option_value = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_c_if_test = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_html_text_size_property_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_logic_messagesPresent = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_html_messages_id = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_bean_write_name_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_logic_messagesPresent_message = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_html_messages_message_id_bundle = TagHandlerPool.getTagHandlerPool(getServletConfig());
  }

  /**
   * Releases every pool created in _jspInit; after this no request may run, since the helpers
   * would take handlers from released pools.
   */
  public void _jspDestroy() {
    _jspx_tagPool_bean_message_key_bundle_nobody.release();
    _jspx_tagPool_c_set_var.release();
    _jspx_tagPool_html_form_styleId_action.release();
    _jspx_tagPool_html_hidden_property_nobody.release();
    _jspx_tagPool_bean_message_key_nobody.release();
    _jspx_tagPool_html_select_property_onchange.release();
    _jspx_tagPool_html_option_value.release();
    _jspx_tagPool_c_if_test.release();
    _jspx_tagPool_html_text_size_property_nobody.release();
    _jspx_tagPool_logic_messagesPresent.release();
    _jspx_tagPool_html_messages_id.release();
    _jspx_tagPool_bean_write_name_nobody.release();
    _jspx_tagPool_logic_messagesPresent_message.release();
    _jspx_tagPool_html_messages_message_id_bundle.release();
  }

  /**
   * Writes the whole page into a buffered JspWriter. Tags are run in document order, and any
   * helper that returns true (its tag asked to skip the rest of the page) makes this method return
   * without writing the remaining markup.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {

    // All start as null so the catch and finally blocks can tell how far setup got before an
    // exception.
    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    HttpSession session = null;
    javax.servlet.ServletContext application = null;
    javax.servlet.ServletConfig config = null;
    JspWriter _jspx_out = null;
    JspWriter out = null;

    log_002dcreate_jsp _jspx_page = this;

    try {
      _jspxFactory = JspFactory.getDefaultFactory();
      // Set before the page context and its writer are created, so the writer encodes the output
      // as UTF-8.
      response.setContentType("text/html;charset=UTF-8");
      // The arguments name "/utils/error.jsp" as the error page, ask for a session, and set an
      // 8192-byte buffer with autoflush on, so output is held back until 8192 bytes are written or
      // the page ends.
      pageContext = _jspxFactory.getPageContext(this, request, response,
			"/utils/error.jsp", true, 8192, true);
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      // Keeps the top-level writer, because out is later swapped for pushed body buffers and the
      // catch block must restore the real one.
      _jspx_out = out;

      out.write("<html>\n<head>\n");

    // The headers stay settable here because only a few bytes are in the 8192-byte buffer, so
    // nothing has reached the client yet. An Expires date of 0 is the start of the epoch and makes
    // the page count as already stale.
    response.setHeader("Cache-Control","no-store");
    response.setHeader("Pragma","no-cache");
    response.setDateHeader("Expires", 0);

      out.write('\n');
      out.write("\n\n\n\n");
      // Stylesheets and scripts are referenced by paths relative to the page URL. The last script
      // tag's src is filled in by the next helper from a message key, so the script file can
      // differ by locale.
      out.write("\n<link rel=\"stylesheet\" type=\"text/css\" href=\"styles/style.css\">     \n<link rel=\"stylesheet\" type=\"text/css\" href=\"styles/template.css\">\n<link rel=\"stylesheet\" type=\"text/css\" href=\"styles/button.css\"> \n<script type=\"text/javascript\" language=\"javascript\" src=\"js/button.js\"></script>\n<script type=\"text/javascript\" language=\"javascript\" src=\"js/tooltips_zh_cn.js\"></script>\n<script type=\"text/javascript\" language=\"javascript\" src=\"js/mouse_wait.js\"></script>\n<script type=\"text/javascript\" language=\"javascript\" src=\"js/utils.js\"></script>\n<script language=\"javascript\" src=\"");
      // Writes the text for key lang.cal.js inside the open src attribute. A true result means the
      // page must stop, so the method returns at once.
      if (_jspx_meth_bean_message_0(pageContext))
        return;
      out.write("\" type=\"text/javascript\">\n</script>\n<script language=\"javascript\" src=\"");
      // Same as above for key lang.cal.conf, closing a second script tag.
      if (_jspx_meth_bean_message_1(pageContext))
        return;
      // Inline styles centre the body and tables. The following script block sets the tooltip
      // script's class prefix and a maximum width of 800 before that script is used.
      out.write("\"></script>\n\n<style>\nbody\n{\n\ttext-align : center;\n\tmargin-left : auto;\n\tmargin-right : auto;\n\tbackground-color: #DEDEDE;\n}\ntable\n{\n\tmargin : auto;\n\ttext-align : left;\n}\n    @import url(styles/domTT.css);\n    div.domTTOverlib\n    {\n        max-width: 200px;\n    }\n</style>\n\n<script type=\"text/javascript\" language=\"javascript\" src=\"domTT/domLib.js\"></script>\n<script type=\"text/javascript\" language=\"javascript\" src=\"domTT/alphaAPI.js\"></script>\n<script type=\"text/javascript\" language=\"javascript\" src=\"domTT/domTT.js\"></script>\n\n<script type=\"text/javascript\" language=\"javascript\">\n    var domTT_classPrefix = 'domTT';\n    var domTT_maxWidth = 800;\n</script>");
      out.write("\n\n\n\n\n\n\n\n");
      // request-scoped helper bean
      HtmlPrimatives htm = null;
      // The lookup and the creation run as one step for every thread that locks this request
      // object. So at most one HtmlPrimatives is stored under "htm" in request scope, and later
      // code on the same request reuses it.
      synchronized (request) {
          htm = (HtmlPrimatives) pageContext.getAttribute("htm", PageContext.REQUEST_SCOPE);
          if (htm == null){
              htm = new HtmlPrimatives();
              pageContext.setAttribute("htm", htm, PageContext.REQUEST_SCOPE);
          }
      }
      // invokeSubmit ignores its argument and submits the form the browser knows as LogCreateForm;
      // the level drop-down calls it on change, so picking a level reloads the page with that
      // level.
      out.write("\n\n<script language=\"JavaScript\">\n\nfunction invokeSubmit(value)\n{\n    document.LogCreateForm.submit();\n}\n\n</script>\n");
      // Must run before the create button is written, because that button reads ${createButton},
      // which this call stores.
      if (_jspx_meth_c_set_0(pageContext))
        return;
      out.write('\n');
      // Stores the text 450 under table_width.
      if (_jspx_meth_c_set_1(pageContext))
        return;
      out.write("\n</head>\n<body>\n");
      //  html:form
      FormTag _jspx_th_html_form_0 = (FormTag) _jspx_tagPool_html_form_styleId_action.get(FormTag.class);
      _jspx_th_html_form_0.setPageContext(pageContext);
      _jspx_th_html_form_0.setParent(null);
      _jspx_th_html_form_0.setAction("/LogCreate");
      _jspx_th_html_form_0.setStyleId("LogCreate");
      int _jspx_eval_html_form_0 = _jspx_th_html_form_0.doStartTag();
      // The form body is written straight to out, with no pushed buffer. The loop runs the body
      // again only if doAfterBody returns EVAL_BODY_AGAIN; anything else ends it after one pass.
      if (_jspx_eval_html_form_0 != Tag.SKIP_BODY) {
        do {
          out.write("\n    ");
          // The hidden field action carries the command; the create button sets it to create and
          // the download link to downloadFile before submitting.
          if (_jspx_meth_html_hidden_0(_jspx_th_html_form_0, pageContext))
            return;
          out.write("\n    ");
          // The hidden field tmpPath is empty until the download link copies the created log's
          // path into it.
          if (_jspx_meth_html_hidden_1(_jspx_th_html_form_0, pageContext))
            return;
          // Tab header table: images and colours in the following cells come from message keys in
          // the default bundle, so the look can be changed without touching this code.
          out.write("\n<table border=\"0\" cellspacing=\"0\" cellpadding=\"0\" style=\"margin-top: 30px\">\n\t<tr>\n\t\t<td width=\"76\" height=\"67\"><img src=\"images/t_top_left.gif\" width=\"76\" height=\"67\"></td>\n\t\t<td background=\"images/t_top_bg.gif\">\n\t\t\t<table width=\"100%\" border=\"0\" cellspacing=\"0\" cellpadding=\"0\">\n\t\t\t\t<tr>\n\t\t\t\t\t<td><img src=\"images/t_top.gif\" width=\"332\" height=\"32\"></td>\n\t\t\t\t</tr>\n\t\t\t\t<tr>\n\t\t\t\t\t<td height=\"35\"><span class=\"style2\"></span></td>\n\t\t\t\t</tr>\n\t\t\t</table>\n\t\t</td>\n\t\t<td width=\"66\"><img src=\"images/t_top_right.gif\" width=\"66\" height=\"67\"></td>\n\t</tr>\n\t<tr>\n\t\t<td background=\"images/t_left_bg.gif\">&nbsp;</td>\n\t\t<td>\n\t\t\t<table border=\"0\" cellspacing=\"0\" cellpadding=\"0\" width=\"660px\">\n\t\t\t\t<tr align=\"right\" bgcolor=\"white\">\n\t\t\t\t\t<td>&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;</td>\n\t\t\t\t\t<td align=\"right\" width=\"1%\"><img src=\"");
          if (_jspx_meth_bean_message_3(_jspx_th_html_form_0, pageContext))
            return;
          out.write("\"></td>\n\t\t\t\t\t<td align=\"center\" background=\"");
          if (_jspx_meth_bean_message_4(_jspx_th_html_form_0, pageContext))
            return;
          // The first tab links back to SysInfo.do; the second tab, for log files, is the current
          // page and has no link.
          out.write("\" colspan=\"1\"><font color=\"\"><b><a href=\"SysInfo.do\">");
          if (_jspx_meth_bean_message_5(_jspx_th_html_form_0, pageContext))
            return;
          out.write("</a></b></font></td>\n\t\t\t\t\t<td align=\"left\" width=\"1%\"><img src=\"");
          if (_jspx_meth_bean_message_6(_jspx_th_html_form_0, pageContext))
            return;
          out.write("\"></td>\n\t\t\t\t\t<td align=\"right\" width=\"1%\"><img src=\"");
          if (_jspx_meth_bean_message_7(_jspx_th_html_form_0, pageContext))
            return;
          out.write("\"></td>\n\t\t\t\t\t<td align=\"center\" background=\"");
          if (_jspx_meth_bean_message_8(_jspx_th_html_form_0, pageContext))
            return;
          out.write("\" colspan=\"1\"><font color=\"");
          if (_jspx_meth_bean_message_9(_jspx_th_html_form_0, pageContext))
            return;
          out.write("\"><b>");
          if (_jspx_meth_bean_message_10(_jspx_th_html_form_0, pageContext))
            return;
          out.write("</b></font></td>\n\t\t\t    \t<td align=\"left\" width=\"1%\"><img src=\"");
          if (_jspx_meth_bean_message_11(_jspx_th_html_form_0, pageContext))
            return;
          out.write("\"></td>\n\t\t\t\t\t\t\t    \t\n\t\t\t    </tr>\n\t\t\t</table>\n\t\t\t<table border=\"0\" cellspacing=\"0\" cellpadding=\"4\" width=\"660px\">\n\t\t\t    \n\t\t\t    <tr bgcolor=\"");
          if (_jspx_meth_bean_message_12(_jspx_th_html_form_0, pageContext))
            return;
          out.write("\">\n\t\t\t        <td colspan=\"2\" align=\"left\">\n\t\t\t           <h1>");
          if (_jspx_meth_bean_message_13(_jspx_th_html_form_0, pageContext))
            return;
          out.write("</h1>\n\t\t\t        </td>\n\t\t\t    </tr>\n\t\t\t    \n\t\t\t    <tr bgcolor=\"");
          if (_jspx_meth_bean_message_14(_jspx_th_html_form_0, pageContext))
            return;
          out.write("\">\n\t\t\t        <td>");
          if (_jspx_meth_bean_message_15(_jspx_th_html_form_0, pageContext))
            return;
          out.write("</td>\n\t\t\t        <td>\n\t\t\t            ");
          // The level drop-down, bound to the form's level property; its four option values are 1,
          // 7, 0 and -1, in that order.
          if (_jspx_meth_html_select_0(_jspx_th_html_form_0, pageContext))
            return;
          out.write("\n\t\t\t            &nbsp;&nbsp;");
          // Inserts the help markup that htm returns for TIPS.LOG_BUNDLE_TYPE. It relies on the
          // helper created in the synchronized block above.
          out.print(htm.help("TIPS.LOG_BUNDLE_TYPE", request));
          out.write("\n\t\t\t        </td>\n\t\t\t    </tr>\n\t\t\t\n\t\t\t");
          //  c:if
          IfTag _jspx_th_c_if_0 = (IfTag) _jspx_tagPool_c_if_test.get(IfTag.class);
          _jspx_th_c_if_0.setPageContext(pageContext);
          _jspx_th_c_if_0.setParent(_jspx_th_html_form_0);
          // EL compares numerically when one side is a number, so level -1 as an int or as the
          // string "-1" both give true. If LogCreateForm is not found, the left side is null and
          // the test is false, so the row is skipped.
          _jspx_th_c_if_0.setTest((Boolean) PageContextImpl.proprietaryEvaluate("${LogCreateForm.level == -1}", Boolean.class, pageContext, null, false));
          int _jspx_eval_c_if_0 = _jspx_th_c_if_0.doStartTag();
          if (_jspx_eval_c_if_0 != Tag.SKIP_BODY) {
            do {
              out.write("\n\t\t\t    <tr bgcolor=\"");
              if (_jspx_meth_bean_message_20(_jspx_th_c_if_0, pageContext))
                return;
              out.write("\">\n\t\t\t        <td>");
              if (_jspx_meth_bean_message_21(_jspx_th_c_if_0, pageContext))
                return;
              out.write("</td>\n\t\t\t        <td>\n\t\t\t            ");
              out.write("\n\t\t\t           ");
              // A twelve-character text input bound to the form's date property, followed by a
              // calendar icon link and the date help text.
              if (_jspx_meth_html_text_0(_jspx_th_c_if_0, pageContext))
                return;
              out.write("&nbsp;\n\t\t\t            <a href=\"javascript:showCal('Calendar6')\"><img border='0' src='images/calendar-year16.gif' alt='calendar assist'/></a>&nbsp;");
              out.print(htm.help("TIPS.SELECT_DATE", request));
              out.write("\n\t\t\t        </td>\n\t\t\t");
              // The row body runs once unless doAfterBody returns EVAL_BODY_AGAIN.
              int evalDoAfterBody = _jspx_th_c_if_0.doAfterBody();
              if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                break;
            } while (true);
          }
          // doEndTag decides whether the rest of the page runs. On SKIP_PAGE the method returns
          // before the handler goes back to the pool.
          if (_jspx_th_c_if_0.doEndTag() == Tag.SKIP_PAGE) {
            return;
          }
          // The handler goes back to the c:if pool only on this normal path; the same pool serves
          // the other c:if tags below.
          _jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_0);
          out.write("\n\t\t\t\n\t\t\t");
          // Adds the download row when the form holds a created log path.
          if (_jspx_meth_c_if_1(_jspx_th_html_form_0, pageContext))
            return;
          out.write("\n\t\t\t    \n\t\t\t    <tr >\n\t\t\t        <td colspan=\"2\" align=\"");
          if (_jspx_meth_bean_message_26(_jspx_th_html_form_0, pageContext))
            return;
          // A form control named action hides the form element's own action property in the
          // browser, so this.form.action.value sets the hidden field and not the form's target
          // URL. The cell's alignment comes from the location.button message key.
          out.write("\">\n\t\t\t            <input type=\"button\" class=\"btn_common\" onclick=\"this.form.action.value='create';showWait();submit();\" value=\"");
          // Writes the label stored by the first c:set. If no createButton attribute is found, EL
          // turns null into an empty string, so the button has a blank label and no exception is
          // raised.
          out.write((String) PageContextImpl.proprietaryEvaluate("${createButton}", String.class, pageContext, null, false));
          out.write("\"/>&nbsp;\n\t\t\t        </td>\n\t\t\t    </tr>\n\t\t\t\n\t\t\t</table>\n\t\t</td>\n\t\t<td background=\"images/t_right_bg.gif\">&nbsp;</td>\n\t</tr>\n\t<tr>\n\t\t<td><img src=\"images/t_bottom_left.gif\" width=\"76\" height=\"30\"></td>\n\t\t<td background=\"images/t_bottom_middle.gif\">&nbsp;</td>\n\t\t<td><img src=\"images/t_bottom_right.gif\" width=\"66\" height=\"30\"></td>\n\t</tr>\n</table>   \n\n\n\n");
          int evalDoAfterBody = _jspx_th_html_form_0.doAfterBody();
          if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
      }
      // The form's end tag writes the closing form markup; only after it may the handler go back
      // to the pool.
      if (_jspx_th_html_form_0.doEndTag() == Tag.SKIP_PAGE)
        return;
      _jspx_tagPool_html_form_styleId_action.reuse(_jspx_th_html_form_0);
      out.write('\n');
      // An empty absolutely positioned div that scripts can use to show tooltips over the page.
      out.write("\n\n\n\n\n<div id=\"tipDiv\" style=\"position:absolute; visibility:hidden; z-index:500\"></div>\n");
      //  c:if
      IfTag _jspx_th_c_if_2 = (IfTag) _jspx_tagPool_c_if_test.get(IfTag.class);
      _jspx_th_c_if_2.setPageContext(pageContext);
      _jspx_th_c_if_2.setParent(null);
      _jspx_th_c_if_2.setTest((Boolean) PageContextImpl.proprietaryEvaluate("${!empty status}", Boolean.class, pageContext, null, false));
      int _jspx_eval_c_if_2 = _jspx_th_c_if_2.doStartTag();
      if (_jspx_eval_c_if_2 != Tag.SKIP_BODY) {
        do {
          out.write("\n    <table id=\"status_table\" border=\"0\" cellspacing=\"0\" cellpadding=\"0\" width='70%'>\n        <tr align=\"center\">\n            <td bgcolor='#CCCCCC'>\n                <font color='black'>\n                    ");
          out.write("\n                    &nbsp;&nbsp;");
          // The status text is XML-escaped, so characters such as < and & show as text and do not
          // start markup.
          out.write(Functions.escapeXml((String) PageContextImpl.proprietaryEvaluate("${status}", String.class, pageContext, null, false)));
          out.write("&nbsp;&nbsp;\n                    ");
          // Clearing both attributes makes the message show only once. If status was found in
          // request or session scope, it is now the empty string, so the ${empty status} test at
          // the end of this page is true and the blank placeholder table is also written.
          request.setAttribute("status", "");
                    session.setAttribute("status", "");
          out.write("\n                </font>\n            </td>\n        </tr>\n    </table>\n");
          int evalDoAfterBody = _jspx_th_c_if_2.doAfterBody();
          if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
      }
      if (_jspx_th_c_if_2.doEndTag() == Tag.SKIP_PAGE) {
        return;
      }
      _jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_2);
      out.write('\n');
      //  logic:messagesPresent
      MessagesPresentTag _jspx_th_logic_messagesPresent_0 = (MessagesPresentTag) _jspx_tagPool_logic_messagesPresent.get(MessagesPresentTag.class);
      _jspx_th_logic_messagesPresent_0.setPageContext(pageContext);
      _jspx_th_logic_messagesPresent_0.setParent(null);
      int _jspx_eval_logic_messagesPresent_0 = _jspx_th_logic_messagesPresent_0.doStartTag();
      if (_jspx_eval_logic_messagesPresent_0 != Tag.SKIP_BODY) {
        do {
          out.write('\n');
          out.write('\t');
          //  html:messages
          MessagesTag _jspx_th_html_messages_0 = (MessagesTag) _jspx_tagPool_html_messages_id.get(MessagesTag.class);
          _jspx_th_html_messages_0.setPageContext(pageContext);
          _jspx_th_html_messages_0.setParent(_jspx_th_logic_messagesPresent_0);
          // Each error message in turn is exposed under the name error, which the nested
          // bean:write reads.
          _jspx_th_html_messages_0.setId("error");
          int _jspx_eval_html_messages_0 = _jspx_th_html_messages_0.doStartTag();
          if (_jspx_eval_html_messages_0 != Tag.SKIP_BODY) {
            String error = null;
            // Anything other than EVAL_BODY_INCLUDE means the tag wants its body buffered. out is
            // swapped for a pushed BodyContent, and nested helpers write into that buffer because
            // they take their writer from pageContext.getOut().
            if (_jspx_eval_html_messages_0 != Tag.EVAL_BODY_INCLUDE) {
              out = pageContext.pushBody();
              _jspx_th_html_messages_0.setBodyContent((BodyContent) out);
              _jspx_th_html_messages_0.doInitBody();
            }
            // Read after doStartTag has stored the first message, and read again after each
            // doAfterBody, because the tag moves the next message into the error attribute before
            // asking for another pass.
            error = (String) pageContext.findAttribute("error");
            do {
              out.write("\n\n    <table id=\"status_table\" border=\"0\" cellspacing=\"0\" cellpadding=\"0\" width='70%'>\n        <tr align=\"center\">\n            <td bgcolor='#CCCCCC' align=\"center\">\n                <font color='black'>\n                    ");
              if (_jspx_meth_bean_write_0(_jspx_th_html_messages_0, pageContext))
                return;
              out.write("\n                </font>\n            </td>\n        </tr>\n    </table>\n\n\t");
              int evalDoAfterBody = _jspx_th_html_messages_0.doAfterBody();
              error = (String) pageContext.findAttribute("error");
              if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                break;
            } while (true);
            // popBody restores out to the enclosing writer; without it, the markup after this tag
            // would go into the message tag's buffer.
            if (_jspx_eval_html_messages_0 != Tag.EVAL_BODY_INCLUDE)
              out = pageContext.popBody();
          }
          if (_jspx_th_html_messages_0.doEndTag() == Tag.SKIP_PAGE) {
            return;
          }
          // The handler is returned only after doEndTag, which the tag needs to finish writing its
          // buffered output.
          _jspx_tagPool_html_messages_id.reuse(_jspx_th_html_messages_0);
          out.write("\n</UL>");
          int evalDoAfterBody = _jspx_th_logic_messagesPresent_0.doAfterBody();
          if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
      }
      if (_jspx_th_logic_messagesPresent_0.doEndTag() == Tag.SKIP_PAGE) {
        return;
      }
      _jspx_tagPool_logic_messagesPresent.reuse(_jspx_th_logic_messagesPresent_0);
      out.write('\n');
      out.write('\n');
      //  logic:messagesPresent
      MessagesPresentTag _jspx_th_logic_messagesPresent_1 = (MessagesPresentTag) _jspx_tagPool_logic_messagesPresent_message.get(MessagesPresentTag.class);
      _jspx_th_logic_messagesPresent_1.setPageContext(pageContext);
      _jspx_th_logic_messagesPresent_1.setParent(null);
      _jspx_th_logic_messagesPresent_1.setMessage("true");
      int _jspx_eval_logic_messagesPresent_1 = _jspx_th_logic_messagesPresent_1.doStartTag();
      if (_jspx_eval_logic_messagesPresent_1 != Tag.SKIP_BODY) {
        do {
          out.write("<UL>\n\t");
          //  html:messages
          MessagesTag _jspx_th_html_messages_1 = (MessagesTag) _jspx_tagPool_html_messages_message_id_bundle.get(MessagesTag.class);
          _jspx_th_html_messages_1.setPageContext(pageContext);
          _jspx_th_html_messages_1.setParent(_jspx_th_logic_messagesPresent_1);
          // Each info message in turn is exposed under msg, which the nested bean:write prints.
          _jspx_th_html_messages_1.setId("msg");
          _jspx_th_html_messages_1.setMessage("true");
          _jspx_th_html_messages_1.setBundle("messages");
          int _jspx_eval_html_messages_1 = _jspx_th_html_messages_1.doStartTag();
          if (_jspx_eval_html_messages_1 != Tag.SKIP_BODY) {
            String msg = null;
            if (_jspx_eval_html_messages_1 != Tag.EVAL_BODY_INCLUDE) {
              out = pageContext.pushBody();
              _jspx_th_html_messages_1.setBodyContent((BodyContent) out);
              _jspx_th_html_messages_1.doInitBody();
            }
            // Re-read after every doAfterBody so the next pass sees the following message, just as
            // with the errors above.
            msg = (String) pageContext.findAttribute("msg");
            do {
              out.write("\n\n    <table id=\"status_table\" border=\"0\" cellspacing=\"0\" cellpadding=\"0\" width='70%'>\n        <tr align=\"center\">\n            <td bgcolor='#CCCCCC' align=\"center\">\n                <font color='black'>\n                    ");
              if (_jspx_meth_bean_write_1(_jspx_th_html_messages_1, pageContext))
                return;
              out.write("\n                </font>\n            </td>\n        </tr>\n    </table>\n\n\t");
              int evalDoAfterBody = _jspx_th_html_messages_1.doAfterBody();
              msg = (String) pageContext.findAttribute("msg");
              if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                break;
            } while (true);
            // Restores the enclosing writer before "</UL>" and the final markup are written.
            if (_jspx_eval_html_messages_1 != Tag.EVAL_BODY_INCLUDE)
              out = pageContext.popBody();
          }
          if (_jspx_th_html_messages_1.doEndTag() == Tag.SKIP_PAGE) {
            return;
          }
          _jspx_tagPool_html_messages_message_id_bundle.reuse(_jspx_th_html_messages_1);
          out.write("\n</UL>");
          int evalDoAfterBody = _jspx_th_logic_messagesPresent_1.doAfterBody();
          if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
      }
      if (_jspx_th_logic_messagesPresent_1.doEndTag() == Tag.SKIP_PAGE) {
        return;
      }
      _jspx_tagPool_logic_messagesPresent_message.reuse(_jspx_th_logic_messagesPresent_1);
      out.write('\n');
      out.write('\n');
      // Writes an empty placeholder table when there is no status text, so scripts looking for
      // status_table find one either way.
      if (_jspx_meth_c_if_3(pageContext))
        return;
      out.write('\n');
      out.write("\n</body>\n</html>\n    \n");
    } catch (Throwable t) {
      // A SkipPageException only means stop quietly. Any other throwable resets out to the
      // top-level writer, drops the buffered output that has not been sent, and lets the page
      // context pass the error to the error page.
      if (!(t instanceof SkipPageException)){
        out = _jspx_out;
        // A buffer size of 0 means output is unbuffered and already sent, so there is nothing to
        // clear.
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (pageContext != null) pageContext.handlePageException(t);
      }
    } finally {
      // Runs on every path, including the early returns after SKIP_PAGE, so the page context is
      // always given back to the factory.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }

  /**
   * Writes the text for key lang.cal.js from the messages bundle into the current writer; used as
   * a script URL. Like every helper here, it returns true only when doEndTag returns SKIP_PAGE.
   */
  private boolean _jspx_meth_bean_message_0(PageContext pageContext)
          throws Throwable {
    PageContext _jspx_page_context = pageContext;
    JspWriter out = pageContext.getOut();
    /*  bean:message */
    MessageTag _jspx_th_bean_message_0 = (MessageTag) _jspx_tagPool_bean_message_key_bundle_nobody.get(MessageTag.class);
    _jspx_th_bean_message_0.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_0.setParent(null);
    _jspx_th_bean_message_0.setKey("lang.cal.js");
    _jspx_th_bean_message_0.setBundle("messages");
    // The message is written during doStartTag; the return value is not needed because this tag
    // has no body.
    int _jspx_eval_bean_message_0 = _jspx_th_bean_message_0.doStartTag();
    if (_jspx_th_bean_message_0.doEndTag() == Tag.SKIP_PAGE) 
      return true;
    // Reached only if the page goes on, so on SKIP_PAGE the handler is not returned to the pool.
    _jspx_tagPool_bean_message_key_bundle_nobody.reuse(_jspx_th_bean_message_0);
    return false;
  }

  /**
   * Writes the text for key lang.cal.conf from the messages bundle into the second script tag's
   * src attribute.
   */
  private boolean _jspx_meth_bean_message_1(PageContext pageContext)
          throws Throwable {
    PageContext _jspx_page_context = pageContext;
    JspWriter out = pageContext.getOut();
    /*  bean:message */
    MessageTag _jspx_th_bean_message_1 = (MessageTag) _jspx_tagPool_bean_message_key_bundle_nobody.get(MessageTag.class);
    _jspx_th_bean_message_1.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_1.setParent(null);
    _jspx_th_bean_message_1.setKey("lang.cal.conf");
    _jspx_th_bean_message_1.setBundle("messages");
    int _jspx_eval_bean_message_1 = _jspx_th_bean_message_1.doStartTag();
    if (_jspx_th_bean_message_1.doEndTag() == Tag.SKIP_PAGE) 
      return true;
    _jspx_tagPool_bean_message_key_bundle_nobody.reuse(_jspx_th_bean_message_1);
    return false;
  }

  /**
   * Evaluates its body, the create-button label, into a pushed buffer. On doEndTag the buffered
   * text is stored as createButton in page scope, since no scope is set, for ${createButton} to
   * read later.
   */
  private boolean _jspx_meth_c_set_0(PageContext pageContext)
          throws Throwable {
    PageContext _jspx_page_context = pageContext;
    JspWriter out = pageContext.getOut();
    /*  c:set */
    SetTag _jspx_th_c_set_0 = (SetTag) _jspx_tagPool_c_set_var.get(SetTag.class);
    _jspx_th_c_set_0.setPageContext(_jspx_page_context);
    _jspx_th_c_set_0.setParent(null);
    _jspx_th_c_set_0.setVar("createButton");
    int _jspx_eval_c_set_0 = _jspx_th_c_set_0.doStartTag();
    if (_jspx_eval_c_set_0 != Tag.SKIP_BODY) {
      if (_jspx_eval_c_set_0 != Tag.EVAL_BODY_INCLUDE) {
        // Nested tags reach this buffer through pageContext.getOut(), which now returns it.
        out = pageContext.pushBody();
        _jspx_th_c_set_0.setBodyContent((BodyContent) out);
        _jspx_th_c_set_0.doInitBody();
      }
      do {
        if (_jspx_meth_bean_message_2(_jspx_th_c_set_0, pageContext))
          return true;
        int evalDoAfterBody = _jspx_th_c_set_0.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      // Pops the buffer before doEndTag, so the enclosing writer is current again when the tag
      // stores its value.
      if (_jspx_eval_c_set_0 != Tag.EVAL_BODY_INCLUDE)
        out = pageContext.popBody();
    }
    if (_jspx_th_c_set_0.doEndTag() == Tag.SKIP_PAGE) 
      return true;
    _jspx_tagPool_c_set_var.reuse(_jspx_th_c_set_0);
    return false;
  }

  /**
   * Writes the button.label.create text into the enclosing c:set buffer; its parent is that c:set
   * handler.
   */
  private boolean _jspx_meth_bean_message_2(JspTag _jspx_th_c_set_0, PageContext pageContext)
          throws Throwable {
    PageContext _jspx_page_context = pageContext;
    JspWriter out = pageContext.getOut();
    /*  bean:message */
    MessageTag _jspx_th_bean_message_2 = (MessageTag) _jspx_tagPool_bean_message_key_bundle_nobody.get(MessageTag.class);
    _jspx_th_bean_message_2.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_2.setParent((Tag) _jspx_th_c_set_0);
    _jspx_th_bean_message_2.setKey("button.label.create");
    _jspx_th_bean_message_2.setBundle("messages");
    int _jspx_eval_bean_message_2 = _jspx_th_bean_message_2.doStartTag();
    if (_jspx_th_bean_message_2.doEndTag() == Tag.SKIP_PAGE) 
      return true;
    _jspx_tagPool_bean_message_key_bundle_nobody.reuse(_jspx_th_bean_message_2);
    return false;
  }

  /**
   * Same pattern as the first c:set: the body is the literal text 450, so table_width holds the
   * string "450", not a number.
   */
  private boolean _jspx_meth_c_set_1(PageContext pageContext)
          throws Throwable {
    PageContext _jspx_page_context = pageContext;
    JspWriter out = pageContext.getOut();
    /*  c:set */
    SetTag _jspx_th_c_set_1 = (SetTag) _jspx_tagPool_c_set_var.get(SetTag.class);
    _jspx_th_c_set_1.setPageContext(_jspx_page_context);
    _jspx_th_c_set_1.setParent(null);
    _jspx_th_c_set_1.setVar("table_width");
    int _jspx_eval_c_set_1 = _jspx_th_c_set_1.doStartTag();
    if (_jspx_eval_c_set_1 != Tag.SKIP_BODY) {
      if (_jspx_eval_c_set_1 != Tag.EVAL_BODY_INCLUDE) {
        out = pageContext.pushBody();
        _jspx_th_c_set_1.setBodyContent((BodyContent) out);
        _jspx_th_c_set_1.doInitBody();
      }
      do {
        out.write("450");
        int evalDoAfterBody = _jspx_th_c_set_1.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_c_set_1 != Tag.EVAL_BODY_INCLUDE)
        out = pageContext.popBody();
    }
    if (_jspx_th_c_set_1.doEndTag() == Tag.SKIP_PAGE) 
      return true;
    _jspx_tagPool_c_set_var.reuse(_jspx_th_c_set_1);
    return false;
  }

  /**
   * Renders a hidden input named action that carries the current action value of the form's bean;
   * the scripts on this page set it before each submit.
   */
  private boolean _jspx_meth_html_hidden_0(JspTag _jspx_th_html_form_0, PageContext pageContext)
          throws Throwable {
    PageContext _jspx_page_context = pageContext;
    JspWriter out = pageContext.getOut();
    /*  html:hidden */
    HiddenTag _jspx_th_html_hidden_0 = (HiddenTag) _jspx_tagPool_html_hidden_property_nobody.get(HiddenTag.class);
    _jspx_th_html_hidden_0.setPageContext(_jspx_page_context);
    _jspx_th_html_hidden_0.setParent((Tag) _jspx_th_html_form_0);
    _jspx_th_html_hidden_0.setProperty("action");
    int _jspx_eval_html_hidden_0 = _jspx_th_html_hidden_0.doStartTag();
    if (_jspx_th_html_hidden_0.doEndTag() == Tag.SKIP_PAGE) 
      return true;
    _jspx_tagPool_html_hidden_property_nobody.reuse(_jspx_th_html_hidden_0);
    return false;
  }

  /**
   * Renders a hidden input named tmpPath from the form's bean; the download link writes the log
   * path into it before submitting.
   */
  private boolean _jspx_meth_html_hidden_1(JspTag _jspx_th_html_form_0, PageContext pageContext)
          throws Throwable {
    PageContext _jspx_page_context = pageContext;
    JspWriter out = pageContext.getOut();
    /*  html:hidden */
    HiddenTag _jspx_th_html_hidden_1 = (HiddenTag) _jspx_tagPool_html_hidden_property_nobody.get(HiddenTag.class);
    _jspx_th_html_hidden_1.setPageContext(_jspx_page_context);
    _jspx_th_html_hidden_1.setParent((Tag) _jspx_th_html_form_0);
    _jspx_th_html_hidden_1.setProperty("tmpPath");
    int _jspx_eval_html_hidden_1 = _jspx_th_html_hidden_1.doStartTag();
    if (_jspx_th_html_hidden_1.doEndTag() == Tag.SKIP_PAGE) 
      return true;
    _jspx_tagPool_html_hidden_property_nobody.reuse(_jspx_th_html_hidden_1);
    return false;
  }

  /**
   * Writes the image path for key image.tab.left.gray from the default bundle; this and the next
   * ten helpers each fill one attribute or cell in the tab header.
   */
  private boolean _jspx_meth_bean_message_3(JspTag _jspx_th_html_form_0, PageContext pageContext)
          throws Throwable {
    PageContext _jspx_page_context = pageContext;
    JspWriter out = pageContext.getOut();
    /*  bean:message */
    MessageTag _jspx_th_bean_message_3 = (MessageTag) _jspx_tagPool_bean_message_key_nobody.get(MessageTag.class);
    _jspx_th_bean_message_3.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_3.setParent((Tag) _jspx_th_html_form_0);
    _jspx_th_bean_message_3.setKey("image.tab.left.gray");
    int _jspx_eval_bean_message_3 = _jspx_th_bean_message_3.doStartTag();
    if (_jspx_th_bean_message_3.doEndTag() == Tag.SKIP_PAGE) 
      return true;
    _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_3);
    return false;
  }

  /**
   * Writes the background image path for key image.tab.middle.gray for the first, inactive tab.
   */
  private boolean _jspx_meth_bean_message_4(JspTag _jspx_th_html_form_0, PageContext pageContext)
          throws Throwable {
    PageContext _jspx_page_context = pageContext;
    JspWriter out = pageContext.getOut();
    /*  bean:message */
    MessageTag _jspx_th_bean_message_4 = (MessageTag) _jspx_tagPool_bean_message_key_nobody.get(MessageTag.class);
    _jspx_th_bean_message_4.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_4.setParent((Tag) _jspx_th_html_form_0);
    _jspx_th_bean_message_4.setKey("image.tab.middle.gray");
    int _jspx_eval_bean_message_4 = _jspx_th_bean_message_4.doStartTag();
    if (_jspx_th_bean_message_4.doEndTag() == Tag.SKIP_PAGE) 
      return true;
    _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_4);
    return false;
  }

  /**
   * Writes the label for key caption.summary.tab.sysinfo from the messages bundle inside the
   * SysInfo link.
   */
  private boolean _jspx_meth_bean_message_5(JspTag _jspx_th_html_form_0, PageContext pageContext)
          throws Throwable {
    PageContext _jspx_page_context = pageContext;
    JspWriter out = pageContext.getOut();
    /*  bean:message */
    MessageTag _jspx_th_bean_message_5 = (MessageTag) _jspx_tagPool_bean_message_key_bundle_nobody.get(MessageTag.class);
    _jspx_th_bean_message_5.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_5.setParent((Tag) _jspx_th_html_form_0);
    _jspx_th_bean_message_5.setKey("caption.summary.tab.sysinfo");
    _jspx_th_bean_message_5.setBundle("messages");
    int _jspx_eval_bean_message_5 = _jspx_th_bean_message_5.doStartTag();
    if (_jspx_th_bean_message_5.doEndTag() == Tag.SKIP_PAGE) 
      return true;
    _jspx_tagPool_bean_message_key_bundle_nobody.reuse(_jspx_th_bean_message_5);
    return false;
  }

  /**
   * Writes the image path for key image.tab.right.gray, closing the inactive tab.
   */
  private boolean _jspx_meth_bean_message_6(JspTag _jspx_th_html_form_0, PageContext pageContext)
          throws Throwable {
    PageContext _jspx_page_context = pageContext;
    JspWriter out = pageContext.getOut();
    /*  bean:message */
    MessageTag _jspx_th_bean_message_6 = (MessageTag) _jspx_tagPool_bean_message_key_nobody.get(MessageTag.class);
    _jspx_th_bean_message_6.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_6.setParent((Tag) _jspx_th_html_form_0);
    _jspx_th_bean_message_6.setKey("image.tab.right.gray");
    int _jspx_eval_bean_message_6 = _jspx_th_bean_message_6.doStartTag();
    if (_jspx_th_bean_message_6.doEndTag() == Tag.SKIP_PAGE) 
      return true;
    _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_6);
    return false;
  }

  /**
   * Writes the image path for key image.tab.left, opening the active tab.
   */
  private boolean _jspx_meth_bean_message_7(JspTag _jspx_th_html_form_0, PageContext pageContext)
          throws Throwable {
    PageContext _jspx_page_context = pageContext;
    JspWriter out = pageContext.getOut();
    /*  bean:message */
    MessageTag _jspx_th_bean_message_7 = (MessageTag) _jspx_tagPool_bean_message_key_nobody.get(MessageTag.class);
    _jspx_th_bean_message_7.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_7.setParent((Tag) _jspx_th_html_form_0);
    _jspx_th_bean_message_7.setKey("image.tab.left");
    int _jspx_eval_bean_message_7 = _jspx_th_bean_message_7.doStartTag();
    if (_jspx_th_bean_message_7.doEndTag() == Tag.SKIP_PAGE) 
      return true;
    _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_7);
    return false;
  }

  /**
   * Writes the background image path for key image.tab.middle of the active tab.
   */
  private boolean _jspx_meth_bean_message_8(JspTag _jspx_th_html_form_0, PageContext pageContext)
          throws Throwable {
    PageContext _jspx_page_context = pageContext;
    JspWriter out = pageContext.getOut();
    /*  bean:message */
    MessageTag _jspx_th_bean_message_8 = (MessageTag) _jspx_tagPool_bean_message_key_nobody.get(MessageTag.class);
    _jspx_th_bean_message_8.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_8.setParent((Tag) _jspx_th_html_form_0);
    _jspx_th_bean_message_8.setKey("image.tab.middle");
    int _jspx_eval_bean_message_8 = _jspx_th_bean_message_8.doStartTag();
    if (_jspx_th_bean_message_8.doEndTag() == Tag.SKIP_PAGE) 
      return true;
    _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_8);
    return false;
  }

  /**
   * Writes the font colour for key colour.table.caption.font of the active tab's caption.
   */
  private boolean _jspx_meth_bean_message_9(JspTag _jspx_th_html_form_0, PageContext pageContext)
          throws Throwable {
    PageContext _jspx_page_context = pageContext;
    JspWriter out = pageContext.getOut();
    /*  bean:message */
    MessageTag _jspx_th_bean_message_9 = (MessageTag) _jspx_tagPool_bean_message_key_nobody.get(MessageTag.class);
    _jspx_th_bean_message_9.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_9.setParent((Tag) _jspx_th_html_form_0);
    _jspx_th_bean_message_9.setKey("colour.table.caption.font");
    int _jspx_eval_bean_message_9 = _jspx_th_bean_message_9.doStartTag();
    if (_jspx_th_bean_message_9.doEndTag() == Tag.SKIP_PAGE) 
      return true;
    _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_9);
    return false;
  }

  /**
   * Writes the active tab's caption for key caption.summary.tab.logfile from the messages bundle.
   */
  private boolean _jspx_meth_bean_message_10(JspTag _jspx_th_html_form_0, PageContext pageContext)
          throws Throwable {
    PageContext _jspx_page_context = pageContext;
    JspWriter out = pageContext.getOut();
    /*  bean:message */
    MessageTag _jspx_th_bean_message_10 = (MessageTag) _jspx_tagPool_bean_message_key_bundle_nobody.get(MessageTag.class);
    _jspx_th_bean_message_10.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_10.setParent((Tag) _jspx_th_html_form_0);
    _jspx_th_bean_message_10.setKey("caption.summary.tab.logfile");
    _jspx_th_bean_message_10.setBundle("messages");
    int _jspx_eval_bean_message_10 = _jspx_th_bean_message_10.doStartTag();
    if (_jspx_th_bean_message_10.doEndTag() == Tag.SKIP_PAGE) 
      return true;
    _jspx_tagPool_bean_message_key_bundle_nobody.reuse(_jspx_th_bean_message_10);
    return false;
  }

  /**
   * Writes the image path for key image.tab.right, closing the active tab.
   */
  private boolean _jspx_meth_bean_message_11(JspTag _jspx_th_html_form_0, PageContext pageContext)
          throws Throwable {
    PageContext _jspx_page_context = pageContext;
    JspWriter out = pageContext.getOut();
    /*  bean:message */
    MessageTag _jspx_th_bean_message_11 = (MessageTag) _jspx_tagPool_bean_message_key_nobody.get(MessageTag.class);
    _jspx_th_bean_message_11.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_11.setParent((Tag) _jspx_th_html_form_0);
    _jspx_th_bean_message_11.setKey("image.tab.right");
    int _jspx_eval_bean_message_11 = _jspx_th_bean_message_11.doStartTag();
    if (_jspx_th_bean_message_11.doEndTag() == Tag.SKIP_PAGE) 
      return true;
    _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_11);
    return false;
  }

  /**
   * Writes the background colour for key colour.table.caption.bg of the heading row.
   */
  private boolean _jspx_meth_bean_message_12(JspTag _jspx_th_html_form_0, PageContext pageContext)
          throws Throwable {
    PageContext _jspx_page_context = pageContext;
    JspWriter out = pageContext.getOut();
    /*  bean:message */
    MessageTag _jspx_th_bean_message_12 = (MessageTag) _jspx_tagPool_bean_message_key_nobody.get(MessageTag.class);
    _jspx_th_bean_message_12.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_12.setParent((Tag) _jspx_th_html_form_0);
    _jspx_th_bean_message_12.setKey("colour.table.caption.bg");
    int _jspx_eval_bean_message_12 = _jspx_th_bean_message_12.doStartTag();
    if (_jspx_th_bean_message_12.doEndTag() == Tag.SKIP_PAGE) 
      return true;
    _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_12);
    return false;
  }

  /**
   * Writes the page heading for key caption.log.create from the messages bundle.
   */
  private boolean _jspx_meth_bean_message_13(JspTag _jspx_th_html_form_0, PageContext pageContext)
          throws Throwable {
    PageContext _jspx_page_context = pageContext;
    JspWriter out = pageContext.getOut();
    /*  bean:message */
    MessageTag _jspx_th_bean_message_13 = (MessageTag) _jspx_tagPool_bean_message_key_bundle_nobody.get(MessageTag.class);
    _jspx_th_bean_message_13.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_13.setParent((Tag) _jspx_th_html_form_0);
    _jspx_th_bean_message_13.setKey("caption.log.create");
    _jspx_th_bean_message_13.setBundle("messages");
    int _jspx_eval_bean_message_13 = _jspx_th_bean_message_13.doStartTag();
    if (_jspx_th_bean_message_13.doEndTag() == Tag.SKIP_PAGE) 
      return true;
    _jspx_tagPool_bean_message_key_bundle_nobody.reuse(_jspx_th_bean_message_13);
    return false;
  }

  /**
   * Writes the row colour for key colour.table.row.bg of the level row; the date and download rows
   * use the same key, so all rows share one colour.
   */
  private boolean _jspx_meth_bean_message_14(JspTag _jspx_th_html_form_0, PageContext pageContext)
          throws Throwable {
    PageContext _jspx_page_context = pageContext;
    JspWriter out = pageContext.getOut();
    /*  bean:message */
    MessageTag _jspx_th_bean_message_14 = (MessageTag) _jspx_tagPool_bean_message_key_nobody.get(MessageTag.class);
    _jspx_th_bean_message_14.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_14.setParent((Tag) _jspx_th_html_form_0);
    _jspx_th_bean_message_14.setKey("colour.table.row.bg");
    int _jspx_eval_bean_message_14 = _jspx_th_bean_message_14.doStartTag();
    if (_jspx_th_bean_message_14.doEndTag() == Tag.SKIP_PAGE) 
      return true;
    _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_14);
    return false;
  }

  /**
   * Writes the level row's label for key label.log.create.level from the messages bundle.
   */
  private boolean _jspx_meth_bean_message_15(JspTag _jspx_th_html_form_0, PageContext pageContext)
          throws Throwable {
    PageContext _jspx_page_context = pageContext;
    JspWriter out = pageContext.getOut();
    /*  bean:message */
    MessageTag _jspx_th_bean_message_15 = (MessageTag) _jspx_tagPool_bean_message_key_bundle_nobody.get(MessageTag.class);
    _jspx_th_bean_message_15.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_15.setParent((Tag) _jspx_th_html_form_0);
    _jspx_th_bean_message_15.setKey("label.log.create.level");
    _jspx_th_bean_message_15.setBundle("messages");
    int _jspx_eval_bean_message_15 = _jspx_th_bean_message_15.doStartTag();
    if (_jspx_th_bean_message_15.doEndTag() == Tag.SKIP_PAGE) 
      return true;
    _jspx_tagPool_bean_message_key_bundle_nobody.reuse(_jspx_th_bean_message_15);
    return false;
  }

  /**
   * Renders a select named level whose onchange calls invokeSubmit(). Each nested option compares
   * its value with the form's current level to decide whether it is marked selected.
   */
  private boolean _jspx_meth_html_select_0(JspTag _jspx_th_html_form_0, PageContext pageContext)
          throws Throwable {
    PageContext _jspx_page_context = pageContext;
    JspWriter out = pageContext.getOut();
    /*  html:select */
    SelectTag _jspx_th_html_select_0 = (SelectTag) _jspx_tagPool_html_select_property_onchange.get(SelectTag.class);
    _jspx_th_html_select_0.setPageContext(_jspx_page_context);
    _jspx_th_html_select_0.setParent((Tag) _jspx_th_html_form_0);
    _jspx_th_html_select_0.setProperty("level");
    _jspx_th_html_select_0.setOnchange("invokeSubmit();");
    int _jspx_eval_html_select_0 = _jspx_th_html_select_0.doStartTag();
    if (_jspx_eval_html_select_0 != Tag.SKIP_BODY) {
      // The select's body is buffered; its options write into the pushed buffer through
      // pageContext.getOut().
      if (_jspx_eval_html_select_0 != Tag.EVAL_BODY_INCLUDE) {
        out = pageContext.pushBody();
        _jspx_th_html_select_0.setBodyContent((BodyContent) out);
        _jspx_th_html_select_0.doInitBody();
      }
      do {
        out.write("\n\t\t\t                ");
        if (_jspx_meth_html_option_0(_jspx_th_html_select_0, pageContext))
          return true;
        out.write("\n\t\t\t                ");
        if (_jspx_meth_html_option_1(_jspx_th_html_select_0, pageContext))
          return true;
        out.write("\n\t\t\t                ");
        if (_jspx_meth_html_option_2(_jspx_th_html_select_0, pageContext))
          return true;
        out.write("\n\t\t\t                ");
        if (_jspx_meth_html_option_3(_jspx_th_html_select_0, pageContext))
          return true;
        out.write("\n\t\t\t            ");
        int evalDoAfterBody = _jspx_th_html_select_0.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      // Restores the enclosing writer before doEndTag writes the closing select markup.
      if (_jspx_eval_html_select_0 != Tag.EVAL_BODY_INCLUDE)
        out = pageContext.popBody();
    }
    if (_jspx_th_html_select_0.doEndTag() == Tag.SKIP_PAGE) 
      return true;
    _jspx_tagPool_html_select_property_onchange.reuse(_jspx_th_html_select_0);
    return false;
  }

  /**
   * Option with value 1; its label, for key label.log.files.bundle0, is buffered as the tag's body
   * and used as the option text when the tag ends.
   */
  private boolean _jspx_meth_html_option_0(JspTag _jspx_th_html_select_0, PageContext pageContext)
          throws Throwable {
    PageContext _jspx_page_context = pageContext;
    JspWriter out = pageContext.getOut();
    /*  html:option */
    OptionTag _jspx_th_html_option_0 = (OptionTag) _jspx_tagPool_html_option_value.get(OptionTag.class);
    _jspx_th_html_option_0.setPageContext(_jspx_page_context);
    _jspx_th_html_option_0.setParent((Tag) _jspx_th_html_select_0);
    _jspx_th_html_option_0.setValue("1");
    int _jspx_eval_html_option_0 = _jspx_th_html_option_0.doStartTag();
    if (_jspx_eval_html_option_0 != Tag.SKIP_BODY) {
      if (_jspx_eval_html_option_0 != Tag.EVAL_BODY_INCLUDE) {
        // The local out is not reassigned here; the nested message still reaches the pushed buffer
        // because it calls pageContext.getOut().
        _jspx_th_html_option_0.setBodyContent((BodyContent) pageContext.pushBody());
        _jspx_th_html_option_0.doInitBody();
      }
      do {
        if (_jspx_meth_bean_message_16(_jspx_th_html_option_0, pageContext))
          return true;
        int evalDoAfterBody = _jspx_th_html_option_0.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_html_option_0 != Tag.EVAL_BODY_INCLUDE)
        out = pageContext.popBody();
    }
    if (_jspx_th_html_option_0.doEndTag() == Tag.SKIP_PAGE) 
      return true;
    _jspx_tagPool_html_option_value.reuse(_jspx_th_html_option_0);
    return false;
  }

  /**
   * Writes the first option's label for key label.log.files.bundle0 from the messages bundle into
   * the option's body buffer.
   */
  private boolean _jspx_meth_bean_message_16(JspTag _jspx_th_html_option_0, PageContext pageContext)
          throws Throwable {
    PageContext _jspx_page_context = pageContext;
    JspWriter out = pageContext.getOut();
    /*  bean:message */
    MessageTag _jspx_th_bean_message_16 = (MessageTag) _jspx_tagPool_bean_message_key_bundle_nobody.get(MessageTag.class);
    _jspx_th_bean_message_16.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_16.setParent((Tag) _jspx_th_html_option_0);
    _jspx_th_bean_message_16.setKey("label.log.files.bundle0");
    _jspx_th_bean_message_16.setBundle("messages");
    int _jspx_eval_bean_message_16 = _jspx_th_bean_message_16.doStartTag();
    if (_jspx_th_bean_message_16.doEndTag() == Tag.SKIP_PAGE) 
      return true;
    _jspx_tagPool_bean_message_key_bundle_nobody.reuse(_jspx_th_bean_message_16);
    return false;
  }

  /**
   * Option with value 7; its label comes from key label.log.files.bundle1.
   */
  private boolean _jspx_meth_html_option_1(JspTag _jspx_th_html_select_0, PageContext pageContext)
          throws Throwable {
    PageContext _jspx_page_context = pageContext;
    JspWriter out = pageContext.getOut();
    /*  html:option */
    OptionTag _jspx_th_html_option_1 = (OptionTag) _jspx_tagPool_html_option_value.get(OptionTag.class);
    _jspx_th_html_option_1.setPageContext(_jspx_page_context);
    _jspx_th_html_option_1.setParent((Tag) _jspx_th_html_select_0);
    _jspx_th_html_option_1.setValue("7");
    int _jspx_eval_html_option_1 = _jspx_th_html_option_1.doStartTag();
    if (_jspx_eval_html_option_1 != Tag.SKIP_BODY) {
      if (_jspx_eval_html_option_1 != Tag.EVAL_BODY_INCLUDE) {
        _jspx_th_html_option_1.setBodyContent((BodyContent) pageContext.pushBody());
        _jspx_th_html_option_1.doInitBody();
      }
      do {
        if (_jspx_meth_bean_message_17(_jspx_th_html_option_1, pageContext))
          return true;
        int evalDoAfterBody = _jspx_th_html_option_1.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_html_option_1 != Tag.EVAL_BODY_INCLUDE)
        out = pageContext.popBody();
    }
    if (_jspx_th_html_option_1.doEndTag() == Tag.SKIP_PAGE) 
      return true;
    _jspx_tagPool_html_option_value.reuse(_jspx_th_html_option_1);
    return false;
  }

  /**
   * Writes the second option's label for key label.log.files.bundle1.
   */
  private boolean _jspx_meth_bean_message_17(JspTag _jspx_th_html_option_1, PageContext pageContext)
          throws Throwable {
    PageContext _jspx_page_context = pageContext;
    JspWriter out = pageContext.getOut();
    /*  bean:message */
    MessageTag _jspx_th_bean_message_17 = (MessageTag) _jspx_tagPool_bean_message_key_bundle_nobody.get(MessageTag.class);
    _jspx_th_bean_message_17.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_17.setParent((Tag) _jspx_th_html_option_1);
    _jspx_th_bean_message_17.setKey("label.log.files.bundle1");
    _jspx_th_bean_message_17.setBundle("messages");
    int _jspx_eval_bean_message_17 = _jspx_th_bean_message_17.doStartTag();
    if (_jspx_th_bean_message_17.doEndTag() == Tag.SKIP_PAGE) 
      return true;
    _jspx_tagPool_bean_message_key_bundle_nobody.reuse(_jspx_th_bean_message_17);
    return false;
  }

  /**
   * Option with value 0; its label comes from key label.log.files.bundle2.
   */
  private boolean _jspx_meth_html_option_2(JspTag _jspx_th_html_select_0, PageContext pageContext)
          throws Throwable {
    PageContext _jspx_page_context = pageContext;
    JspWriter out = pageContext.getOut();
    /*  html:option */
    OptionTag _jspx_th_html_option_2 = (OptionTag) _jspx_tagPool_html_option_value.get(OptionTag.class);
    _jspx_th_html_option_2.setPageContext(_jspx_page_context);
    _jspx_th_html_option_2.setParent((Tag) _jspx_th_html_select_0);
    _jspx_th_html_option_2.setValue("0");
    int _jspx_eval_html_option_2 = _jspx_th_html_option_2.doStartTag();
    if (_jspx_eval_html_option_2 != Tag.SKIP_BODY) {
      if (_jspx_eval_html_option_2 != Tag.EVAL_BODY_INCLUDE) {
        _jspx_th_html_option_2.setBodyContent((BodyContent) pageContext.pushBody());
        _jspx_th_html_option_2.doInitBody();
      }
      do {
        if (_jspx_meth_bean_message_18(_jspx_th_html_option_2, pageContext))
          return true;
        int evalDoAfterBody = _jspx_th_html_option_2.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_html_option_2 != Tag.EVAL_BODY_INCLUDE)
        out = pageContext.popBody();
    }
    if (_jspx_th_html_option_2.doEndTag() == Tag.SKIP_PAGE) 
      return true;
    _jspx_tagPool_html_option_value.reuse(_jspx_th_html_option_2);
    return false;
  }

  /**
   * Writes the third option's label for key label.log.files.bundle2.
   */
  private boolean _jspx_meth_bean_message_18(JspTag _jspx_th_html_option_2, PageContext pageContext)
          throws Throwable {
    PageContext _jspx_page_context = pageContext;
    JspWriter out = pageContext.getOut();
    /*  bean:message */
    MessageTag _jspx_th_bean_message_18 = (MessageTag) _jspx_tagPool_bean_message_key_bundle_nobody.get(MessageTag.class);
    _jspx_th_bean_message_18.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_18.setParent((Tag) _jspx_th_html_option_2);
    _jspx_th_bean_message_18.setKey("label.log.files.bundle2");
    _jspx_th_bean_message_18.setBundle("messages");
    int _jspx_eval_bean_message_18 = _jspx_th_bean_message_18.doStartTag();
    if (_jspx_th_bean_message_18.doEndTag() == Tag.SKIP_PAGE) 
      return true;
    _jspx_tagPool_bean_message_key_bundle_nobody.reuse(_jspx_th_bean_message_18);
    return false;
  }

  /**
   * Option with value -1. Choosing it resubmits the form, and then the level == -1 test shows the
   * date row.
   */
  private boolean _jspx_meth_html_option_3(JspTag _jspx_th_html_select_0, PageContext pageContext)
          throws Throwable {
    PageContext _jspx_page_context = pageContext;
    JspWriter out = pageContext.getOut();
    /*  html:option */
    OptionTag _jspx_th_html_option_3 = (OptionTag) _jspx_tagPool_html_option_value.get(OptionTag.class);
    _jspx_th_html_option_3.setPageContext(_jspx_page_context);
    _jspx_th_html_option_3.setParent((Tag) _jspx_th_html_select_0);
    _jspx_th_html_option_3.setValue("-1");
    int _jspx_eval_html_option_3 = _jspx_th_html_option_3.doStartTag();
    if (_jspx_eval_html_option_3 != Tag.SKIP_BODY) {
      if (_jspx_eval_html_option_3 != Tag.EVAL_BODY_INCLUDE) {
        _jspx_th_html_option_3.setBodyContent((BodyContent) pageContext.pushBody());
        _jspx_th_html_option_3.doInitBody();
      }
      do {
        if (_jspx_meth_bean_message_19(_jspx_th_html_option_3, pageContext))
          return true;
        int evalDoAfterBody = _jspx_th_html_option_3.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_html_option_3 != Tag.EVAL_BODY_INCLUDE)
        out = pageContext.popBody();
    }
    if (_jspx_th_html_option_3.doEndTag() == Tag.SKIP_PAGE) 
      return true;
    _jspx_tagPool_html_option_value.reuse(_jspx_th_html_option_3);
    return false;
  }

  /**
   * Writes the fourth option's label for key label.log.files.bundle3.
   */
  private boolean _jspx_meth_bean_message_19(JspTag _jspx_th_html_option_3, PageContext pageContext)
          throws Throwable {
    PageContext _jspx_page_context = pageContext;
    JspWriter out = pageContext.getOut();
    /*  bean:message */
    MessageTag _jspx_th_bean_message_19 = (MessageTag) _jspx_tagPool_bean_message_key_bundle_nobody.get(MessageTag.class);
    _jspx_th_bean_message_19.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_19.setParent((Tag) _jspx_th_html_option_3);
    _jspx_th_bean_message_19.setKey("label.log.files.bundle3");
    _jspx_th_bean_message_19.setBundle("messages");
    int _jspx_eval_bean_message_19 = _jspx_th_bean_message_19.doStartTag();
    if (_jspx_th_bean_message_19.doEndTag() == Tag.SKIP_PAGE) 
      return true;
    _jspx_tagPool_bean_message_key_bundle_nobody.reuse(_jspx_th_bean_message_19);
    return false;
  }

  /**
   * Writes the date row's background from colour.table.row.bg; its parent is the c:if that shows
   * the row.
   */
  private boolean _jspx_meth_bean_message_20(JspTag _jspx_th_c_if_0, PageContext pageContext)
          throws Throwable {
    PageContext _jspx_page_context = pageContext;
    JspWriter out = pageContext.getOut();
    /*  bean:message */
    MessageTag _jspx_th_bean_message_20 = (MessageTag) _jspx_tagPool_bean_message_key_nobody.get(MessageTag.class);
    _jspx_th_bean_message_20.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_20.setParent((Tag) _jspx_th_c_if_0);
    _jspx_th_bean_message_20.setKey("colour.table.row.bg");
    int _jspx_eval_bean_message_20 = _jspx_th_bean_message_20.doStartTag();
    if (_jspx_th_bean_message_20.doEndTag() == Tag.SKIP_PAGE) 
      return true;
    _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_20);
    return false;
  }

  /**
   * Writes the date row's label for key label.log.create.date from the messages bundle.
   */
  private boolean _jspx_meth_bean_message_21(JspTag _jspx_th_c_if_0, PageContext pageContext)
          throws Throwable {
    PageContext _jspx_page_context = pageContext;
    JspWriter out = pageContext.getOut();
    /*  bean:message */
    MessageTag _jspx_th_bean_message_21 = (MessageTag) _jspx_tagPool_bean_message_key_bundle_nobody.get(MessageTag.class);
    _jspx_th_bean_message_21.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_21.setParent((Tag) _jspx_th_c_if_0);
    _jspx_th_bean_message_21.setKey("label.log.create.date");
    _jspx_th_bean_message_21.setBundle("messages");
    int _jspx_eval_bean_message_21 = _jspx_th_bean_message_21.doStartTag();
    if (_jspx_th_bean_message_21.doEndTag() == Tag.SKIP_PAGE) 
      return true;
    _jspx_tagPool_bean_message_key_bundle_nobody.reuse(_jspx_th_bean_message_21);
    return false;
  }

  /**
   * Renders a text input named date, 12 characters wide, holding the form's current date value.
   */
  private boolean _jspx_meth_html_text_0(JspTag _jspx_th_c_if_0, PageContext pageContext)
          throws Throwable {
    PageContext _jspx_page_context = pageContext;
    JspWriter out = pageContext.getOut();
    /*  html:text */
    TextTag _jspx_th_html_text_0 = (TextTag) _jspx_tagPool_html_text_size_property_nobody.get(TextTag.class);
    _jspx_th_html_text_0.setPageContext(_jspx_page_context);
    _jspx_th_html_text_0.setParent((Tag) _jspx_th_c_if_0);
    _jspx_th_html_text_0.setProperty("date");
    _jspx_th_html_text_0.setSize("12");
    int _jspx_eval_html_text_0 = _jspx_th_html_text_0.doStartTag();
    if (_jspx_th_html_text_0.doEndTag() == Tag.SKIP_PAGE) 
      return true;
    _jspx_tagPool_html_text_size_property_nobody.reuse(_jspx_th_html_text_0);
    return false;
  }

  /**
   * Draws the download row when the form's log value is neither null nor empty. The link's onclick
   * sets action to downloadFile, copies the log path into tmpPath and submits the form.
   */
  private boolean _jspx_meth_c_if_1(JspTag _jspx_th_html_form_0, PageContext pageContext)
          throws Throwable {
    PageContext _jspx_page_context = pageContext;
    JspWriter out = pageContext.getOut();
    /*  c:if */
    IfTag _jspx_th_c_if_1 = (IfTag) _jspx_tagPool_c_if_test.get(IfTag.class);
    _jspx_th_c_if_1.setPageContext(_jspx_page_context);
    _jspx_th_c_if_1.setParent((Tag) _jspx_th_html_form_0);
    // EL empty is true for null and for the empty string, so a log of "" hides the row just like a
    // missing one.
    _jspx_th_c_if_1.setTest((Boolean) PageContextImpl.proprietaryEvaluate("${! empty LogCreateForm.log}", Boolean.class, _jspx_page_context, null, false));
    int _jspx_eval_c_if_1 = _jspx_th_c_if_1.doStartTag();
    if (_jspx_eval_c_if_1 != Tag.SKIP_BODY) {
      do {
        out.write("\n\t\t\t    <tr bgcolor=\"");
        if (_jspx_meth_bean_message_22(_jspx_th_c_if_1, pageContext))
          return true;
        out.write("\">\n\t\t\t        <td colspan=\"2\">");
        if (_jspx_meth_bean_message_23(_jspx_th_c_if_1, pageContext))
          return true;
        out.write("<a href=\"#\" onclick='LogCreateForm.action.value=\"downloadFile\";LogCreateForm.tmpPath.value=\"");
        out.write(jsString((String) PageContextImpl.proprietaryEvaluate("${LogCreateForm.log}", String.class, _jspx_page_context, null, false)));
        out.write("\";LogCreateForm.submit();'>");
        if (_jspx_meth_bean_message_24(_jspx_th_c_if_1, pageContext))
          return true;
        out.write("</a> ");
        if (_jspx_meth_bean_message_25(_jspx_th_c_if_1, pageContext))
          return true;
        out.write("</td>\n\t\t\t    </tr>\n\t\t\t");
        int evalDoAfterBody = _jspx_th_c_if_1.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_c_if_1.doEndTag() == Tag.SKIP_PAGE) 
      return true;
    _jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_1);
    return false;
  }

  /**
   * Writes the download row's background from colour.table.row.bg.
   */
  private boolean _jspx_meth_bean_message_22(JspTag _jspx_th_c_if_1, PageContext pageContext)
          throws Throwable {
    PageContext _jspx_page_context = pageContext;
    JspWriter out = pageContext.getOut();
    /*  bean:message */
    MessageTag _jspx_th_bean_message_22 = (MessageTag) _jspx_tagPool_bean_message_key_nobody.get(MessageTag.class);
    _jspx_th_bean_message_22.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_22.setParent((Tag) _jspx_th_c_if_1);
    _jspx_th_bean_message_22.setKey("colour.table.row.bg");
    int _jspx_eval_bean_message_22 = _jspx_th_bean_message_22.doStartTag();
    if (_jspx_th_bean_message_22.doEndTag() == Tag.SKIP_PAGE) 
      return true;
    _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_22);
    return false;
  }

  /**
   * Writes the text before the link, for key label.log.files.created.
   */
  private boolean _jspx_meth_bean_message_23(JspTag _jspx_th_c_if_1, PageContext pageContext)
          throws Throwable {
    PageContext _jspx_page_context = pageContext;
    JspWriter out = pageContext.getOut();
    /*  bean:message */
    MessageTag _jspx_th_bean_message_23 = (MessageTag) _jspx_tagPool_bean_message_key_bundle_nobody.get(MessageTag.class);
    _jspx_th_bean_message_23.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_23.setParent((Tag) _jspx_th_c_if_1);
    _jspx_th_bean_message_23.setKey("label.log.files.created");
    _jspx_th_bean_message_23.setBundle("messages");
    int _jspx_eval_bean_message_23 = _jspx_th_bean_message_23.doStartTag();
    if (_jspx_th_bean_message_23.doEndTag() == Tag.SKIP_PAGE) 
      return true;
    _jspx_tagPool_bean_message_key_bundle_nobody.reuse(_jspx_th_bean_message_23);
    return false;
  }

  /**
   * Writes the link text, for key label.log.files.here.
   */
  private boolean _jspx_meth_bean_message_24(JspTag _jspx_th_c_if_1, PageContext pageContext)
          throws Throwable {
    PageContext _jspx_page_context = pageContext;
    JspWriter out = pageContext.getOut();
    /*  bean:message */
    MessageTag _jspx_th_bean_message_24 = (MessageTag) _jspx_tagPool_bean_message_key_bundle_nobody.get(MessageTag.class);
    _jspx_th_bean_message_24.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_24.setParent((Tag) _jspx_th_c_if_1);
    _jspx_th_bean_message_24.setKey("label.log.files.here");
    _jspx_th_bean_message_24.setBundle("messages");
    int _jspx_eval_bean_message_24 = _jspx_th_bean_message_24.doStartTag();
    if (_jspx_th_bean_message_24.doEndTag() == Tag.SKIP_PAGE) 
      return true;
    _jspx_tagPool_bean_message_key_bundle_nobody.reuse(_jspx_th_bean_message_24);
    return false;
  }

  /**
   * Writes the text after the link, for key label.log.files.download.
   */
  private boolean _jspx_meth_bean_message_25(JspTag _jspx_th_c_if_1, PageContext pageContext)
          throws Throwable {
    PageContext _jspx_page_context = pageContext;
    JspWriter out = pageContext.getOut();
    /*  bean:message */
    MessageTag _jspx_th_bean_message_25 = (MessageTag) _jspx_tagPool_bean_message_key_bundle_nobody.get(MessageTag.class);
    _jspx_th_bean_message_25.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_25.setParent((Tag) _jspx_th_c_if_1);
    _jspx_th_bean_message_25.setKey("label.log.files.download");
    _jspx_th_bean_message_25.setBundle("messages");
    int _jspx_eval_bean_message_25 = _jspx_th_bean_message_25.doStartTag();
    if (_jspx_th_bean_message_25.doEndTag() == Tag.SKIP_PAGE) 
      return true;
    _jspx_tagPool_bean_message_key_bundle_nobody.reuse(_jspx_th_bean_message_25);
    return false;
  }

  /**
   * Writes the button cell's alignment from key location.button in the default bundle.
   */
  private boolean _jspx_meth_bean_message_26(JspTag _jspx_th_html_form_0, PageContext pageContext)
          throws Throwable {
    PageContext _jspx_page_context = pageContext;
    JspWriter out = pageContext.getOut();
    /*  bean:message */
    MessageTag _jspx_th_bean_message_26 = (MessageTag) _jspx_tagPool_bean_message_key_nobody.get(MessageTag.class);
    _jspx_th_bean_message_26.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_26.setParent((Tag) _jspx_th_html_form_0);
    _jspx_th_bean_message_26.setKey("location.button");
    int _jspx_eval_bean_message_26 = _jspx_th_bean_message_26.doStartTag();
    if (_jspx_th_bean_message_26.doEndTag() == Tag.SKIP_PAGE) 
      return true;
    _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_26);
    return false;
  }

  /**
   * Prints the attribute named error, the current error message exposed by the enclosing messages
   * tag. The Struts bean:write tag filters HTML characters unless told otherwise.
   */
  private boolean _jspx_meth_bean_write_0(JspTag _jspx_th_html_messages_0, PageContext pageContext)
          throws Throwable {
    PageContext _jspx_page_context = pageContext;
    JspWriter out = pageContext.getOut();
    /*  bean:write */
    WriteTag _jspx_th_bean_write_0 = (WriteTag) _jspx_tagPool_bean_write_name_nobody.get(WriteTag.class);
    _jspx_th_bean_write_0.setPageContext(_jspx_page_context);
    _jspx_th_bean_write_0.setParent((Tag) _jspx_th_html_messages_0);
    _jspx_th_bean_write_0.setName("error");
    int _jspx_eval_bean_write_0 = _jspx_th_bean_write_0.doStartTag();
    if (_jspx_th_bean_write_0.doEndTag() == Tag.SKIP_PAGE) 
      return true;
    _jspx_tagPool_bean_write_name_nobody.reuse(_jspx_th_bean_write_0);
    return false;
  }

  /**
   * Prints the attribute named msg, the current info message exposed by the enclosing messages
   * tag.
   */
  private boolean _jspx_meth_bean_write_1(JspTag _jspx_th_html_messages_1, PageContext pageContext)
          throws Throwable {
    PageContext _jspx_page_context = pageContext;
    JspWriter out = pageContext.getOut();
    /*  bean:write */
    WriteTag _jspx_th_bean_write_1 = (WriteTag) _jspx_tagPool_bean_write_name_nobody.get(WriteTag.class);
    _jspx_th_bean_write_1.setPageContext(_jspx_page_context);
    _jspx_th_bean_write_1.setParent((Tag) _jspx_th_html_messages_1);
    _jspx_th_bean_write_1.setName("msg");
    int _jspx_eval_bean_write_1 = _jspx_th_bean_write_1.doStartTag();
    if (_jspx_th_bean_write_1.doEndTag() == Tag.SKIP_PAGE) 
      return true;
    _jspx_tagPool_bean_write_name_nobody.reuse(_jspx_th_bean_write_1);
    return false;
  }

  /**
   * Writes an empty table with id status_table when status is null or empty, matching the id of
   * the status table shown otherwise.
   */
  private boolean _jspx_meth_c_if_3(PageContext pageContext)
          throws Throwable {
    PageContext _jspx_page_context = pageContext;
    JspWriter out = pageContext.getOut();
    /*  c:if */
    IfTag _jspx_th_c_if_3 = (IfTag) _jspx_tagPool_c_if_test.get(IfTag.class);
    _jspx_th_c_if_3.setPageContext(_jspx_page_context);
    _jspx_th_c_if_3.setParent(null);
    _jspx_th_c_if_3.setTest((Boolean) PageContextImpl.proprietaryEvaluate("${empty status}", Boolean.class, _jspx_page_context, null, false));
    int _jspx_eval_c_if_3 = _jspx_th_c_if_3.doStartTag();
    if (_jspx_eval_c_if_3 != Tag.SKIP_BODY) {
      do {
        out.write("\n    <table id=\"status_table\"><tr><td>&nbsp;</td></tr></table>\n");
        int evalDoAfterBody = _jspx_th_c_if_3.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_c_if_3.doEndTag() == Tag.SKIP_PAGE) 
      return true;
    _jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_3);
    return false;
  }

  private static String jsString(String s) {
    if (s == null)
      return "";
    // The starting capacity is the input length; each escaped character adds five more characters,
    // and the buffer grows as needed.
    StringBuffer sb = new StringBuffer(s.length());
    for (int i = 0; i < s.length(); i++) {
      char c = s.charAt(i);
      if (c == '\\' || c == '"' || c == '\'' || c == '&' || c == '<' || c == '>'
          || c < 0x20 || c == 0x2028 || c == 0x2029) {
        sb.append("\\u").append(Integer.toHexString(0x10000 | c).substring(1));
      } else {
        sb.append(c);
      }
    }
    return sb.toString();
  }

}
