/*
 * Renders the download task list page as HTML: it marks the response uncacheable, writes a head
 * with styles, scripts and localized script URLs, then a Struts form posting to /DownLoad that
 * holds a hidden buttonAction field, a caption row and a "Loading..." placeholder inside the
 * TaskListTable div. After the form it writes a one-time status banner, any Struts error messages,
 * any Struts informational messages, and a spacer table when no status is set. _jspService drives
 * the page, and each _jspx_meth_ helper runs one custom tag, returning true when the page must
 * stop. Tag handlers come from pools that _jspInit creates and _jspDestroy releases.
 */
package org.apache.jsp.download;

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
import org.apache.struts.taglib.logic.MessagesPresentTag;
import org.apache.taglibs.standard.tag.rt.core.IfTag;
import org.apache.taglibs.standard.tag.rt.core.SetTag;

/**
 * HttpJspBase's service method hands each request to _jspService, and its init and destroy call
 * _jspInit and _jspDestroy, so the pools below exist for the whole life of the servlet instance.
 */
public final class download_jsp extends HttpJspBase
    implements JspSourceDependent {

  /**
   * Static list of the tag library descriptors and included pages this page depends on, shared by
   * every instance and filled once by the static block below.
   */
  private static Vector _jspx_dependants;

  static {
    // The initial capacity of 7 matches the seven paths added next; adding more paths only makes
    // the Vector grow.
    _jspx_dependants = new Vector(7);
    _jspx_dependants.add("/WEB-INF/struts-html.tld");
    _jspx_dependants.add("/WEB-INF/struts-tiles.tld");
    _jspx_dependants.add("/WEB-INF/struts-bean.tld");
    _jspx_dependants.add("/WEB-INF/struts-logic.tld");
    _jspx_dependants.add("/WEB-INF/c.tld");
    _jspx_dependants.add("/tiles/includes.jsp");
    _jspx_dependants.add("/tiles/tiles-footer.jsp");
  }

  /**
   * Returns the shared static Vector itself, so anything a caller adds to it is seen by every
   * instance of this page.
   */
  public List getDependants() {
    return _jspx_dependants;
  }

  /**
   * Each pool keeps reusable handlers for one tag used with one fixed set of attributes. A handler
   * keeps its attribute values between uses, so it must go back only to the pool it came from, and
   * a tag written with different attributes needs a separate pool. For example, bean:message with
   * key and bundle and bean:message with key alone use two pools, so a key-only message never
   * inherits a stale bundle.
   */
  private TagHandlerPool _jspx_tagPool_c_set_var;
  private TagHandlerPool _jspx_tagPool_bean_message_key_bundle_nobody;
  private TagHandlerPool _jspx_tagPool_html_form_action;
  private TagHandlerPool _jspx_tagPool_html_hidden_property_nobody;
  private TagHandlerPool _jspx_tagPool_bean_message_key_nobody;
  private TagHandlerPool _jspx_tagPool_c_if_test;
  private TagHandlerPool _jspx_tagPool_logic_messagesPresent;
  private TagHandlerPool _jspx_tagPool_html_messages_id;
  private TagHandlerPool _jspx_tagPool_bean_write_name_nobody;
  private TagHandlerPool _jspx_tagPool_logic_messagesPresent_message;
  private TagHandlerPool _jspx_tagPool_html_messages_message_id_bundle;

  /**
   * Every pool is built from the servlet config before any request is served; _jspService and all
   * helpers assume these fields are non-null.
   */
  public void _jspInit() {
    _jspx_tagPool_c_set_var = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_bean_message_key_bundle_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_html_form_action = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_html_hidden_property_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_bean_message_key_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_c_if_test = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_logic_messagesPresent = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_html_messages_id = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_bean_write_name_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_logic_messagesPresent_message = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_html_messages_message_id_bundle = TagHandlerPool.getTagHandlerPool(getServletConfig());
  }

  /**
   * Releases the same eleven pools that _jspInit created; a pool added there but not released here
   * would keep its handlers after the servlet is taken out of service.
   */
  public void _jspDestroy() {
    _jspx_tagPool_c_set_var.release();
    _jspx_tagPool_bean_message_key_bundle_nobody.release();
    _jspx_tagPool_html_form_action.release();
    _jspx_tagPool_html_hidden_property_nobody.release();
    _jspx_tagPool_bean_message_key_nobody.release();
    _jspx_tagPool_c_if_test.release();
    _jspx_tagPool_logic_messagesPresent.release();
    _jspx_tagPool_html_messages_id.release();
    _jspx_tagPool_bean_write_name_nobody.release();
    _jspx_tagPool_logic_messagesPresent_message.release();
    _jspx_tagPool_html_messages_message_id_bundle.release();
  }

  /**
   * Writes the whole page in document order. Any helper returning true, or any tag whose doEndTag
   * returns SKIP_PAGE, makes this method return at once, leaving the rest of the page unwritten,
   * while the finally block still releases the page context.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {

    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    HttpSession session = null;
    JspWriter out = null;
    JspWriter _jspx_out = null;
    PageContext _jspx_page_context = null;


    try {
      // The content type with its UTF-8 charset is set before getPageContext creates the writer,
      // so the writer encodes with that charset.
      _jspxFactory = JspFactory.getDefaultFactory();
      response.setContentType("text/html;charset=UTF-8");
      // Arguments: error page /utils/error.jsp for uncaught exceptions, a session is required, an
      // 8192-byte output buffer, and autoflush enabled.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			"/utils/error.jsp", true, 8192, true);
      // The _jspx_ copies stay null if getPageContext throws, which the catch and finally blocks
      // test before they use them.
      _jspx_page_context = pageContext;
      pageContext.getServletContext();
      pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      // _jspx_out keeps the top-level writer, because out is swapped for a BodyContent while a
      // buffered tag body is being written and the catch block must clear the page buffer rather
      // than a nested one.
      _jspx_out = out;

      out.write("<html>\n<head>\n");
 
// These headers still take effect after the first write because the text so far sits in the
// 8192-byte buffer and the response is not yet committed; if output before this point grew past
// the buffer, autoflush would commit the response first and the headers would be lost. Expires 0
// is the start of the epoch, a date already past.
response.setHeader("Cache-Control", "no-cache");
response.setHeader("Pragma","no-cache");
response.setDateHeader("Expires", 0);

      out.write('\n');
      out.write("\n\n\n\n\n\n\n\n\n\n");
      // Must run before the delTmp script below, which reads the deltmp page attribute that this
      // c:set stores.
      if (_jspx_meth_c_set_0(_jspx_page_context))
        return;
      out.write('\n');
      out.write("\n<link rel=\"stylesheet\" type=\"text/css\" href=\"styles/style.css\">     \n<link rel=\"stylesheet\" type=\"text/css\" href=\"styles/template.css\">\n<link rel=\"stylesheet\" type=\"text/css\" href=\"styles/button.css\"> \n<script type=\"text/javascript\" language=\"javascript\" src=\"js/button.js\"></script>\n<script type=\"text/javascript\" language=\"javascript\" src=\"js/tooltips_zh_cn.js\"></script>\n<script type=\"text/javascript\" language=\"javascript\" src=\"js/mouse_wait.js\"></script>\n<script type=\"text/javascript\" language=\"javascript\" src=\"js/utils.js\"></script>\n<script language=\"javascript\" src=\"");
      // The message text for key lang.cal.js in bundle messages becomes the src URL of a script
      // tag, written straight into the attribute value.
      if (_jspx_meth_bean_message_1(_jspx_page_context))
        return;
      out.write("\" type=\"text/javascript\">\n</script>\n<script language=\"javascript\" src=\"");
      // Same as above for key lang.cal.conf, giving the src of a second script.
      if (_jspx_meth_bean_message_2(_jspx_page_context))
        return;
      out.write("\"></script>\n\n<style>\nbody\n{\n\ttext-align : center;\n\tmargin-left : auto;\n\tmargin-right : auto;\n\tbackground-color: #DEDEDE;\n}\ntable\n{\n\tmargin : auto;\n\ttext-align : left;\n}\n    @import url(styles/domTT.css);\n    div.domTTOverlib\n    {\n        max-width: 200px;\n    }\n</style>\n\n<script type=\"text/javascript\" language=\"javascript\" src=\"domTT/domLib.js\"></script>\n<script type=\"text/javascript\" language=\"javascript\" src=\"domTT/alphaAPI.js\"></script>\n<script type=\"text/javascript\" language=\"javascript\" src=\"domTT/domTT.js\"></script>\n\n<script type=\"text/javascript\" language=\"javascript\">\n    var domTT_classPrefix = 'domTT';\n    var domTT_maxWidth = 800;\n</script>");
      out.write("\n<script type=\"text/javascript\" src=\"js/download.js\"></script>\n<script type=\"text/javascript\">\nfunction delTmp()\n{\n\tvar ss = confirm(\"");
      // Resolves deltmp through page, request, session and application scopes; when nothing is
      // found, coercion to String yields an empty string. The text lands inside a JavaScript
      // string literal given to confirm() in delTmp.
      out.write( (String)PageContextImpl.proprietaryEvaluate("${deltmp}", String.class, _jspx_page_context, null, false));
      out.write("\");\n\treturn ss;\n}\n</script>\n</head>\n<body onunload=\"clearChecked();\">\n\t\t");
      //  html:form
      FormTag _jspx_th_html_form_0 = (FormTag) _jspx_tagPool_html_form_action.get(FormTag.class);
      // The form tag has no parent and posts to the /DownLoad action; its body below is written
      // straight to out, with no pushBody, so the markup goes directly into the page buffer.
      _jspx_th_html_form_0.setPageContext(_jspx_page_context);
      _jspx_th_html_form_0.setParent((Tag) null);
      _jspx_th_html_form_0.setAction("/DownLoad");
      int _jspx_eval_html_form_0 = _jspx_th_html_form_0.doStartTag();
      // When doStartTag returns SKIP_BODY the whole table inside the form is skipped, but doEndTag
      // below still runs.
      if (_jspx_eval_html_form_0 != Tag.SKIP_BODY) {
        do {
          out.write("\n\t\t\t<table border=\"0\" cellspacing=\"0\" cellpadding=\"0\" style=\"margin-top: 30px\">\n\t\t\t\t<tr>\n\t\t\t\t\t<td width=\"76\" height=\"67\"><img src=\"images/t_top_left.gif\" width=\"76\" height=\"67\"></td>\n\t\t\t\t\t<td background=\"images/t_top_bg.gif\">\n\t\t\t\t\t\t<table width=\"100%\" border=\"0\" cellspacing=\"0\" cellpadding=\"0\">\n\t\t\t\t\t\t\t<tr>\n\t\t\t\t\t\t\t\t<td><img src=\"images/t_top.gif\" width=\"332\" height=\"32\"></td>\n\t\t\t\t\t\t\t</tr>\n\t\t\t\t\t\t\t<tr>\n\t\t\t\t\t\t\t\t<td height=\"35\"><span class=\"style2\">");
          // Helpers inside the form receive the form handler as parent, so nested tags can look up
          // their enclosing tag through the parent chain.
          if (_jspx_meth_bean_message_3(_jspx_th_html_form_0, _jspx_page_context))
            return;
          out.write("</span></td>\n\t\t\t\t\t\t\t</tr>\n\t\t\t\t\t\t</table>\n\t\t\t\t\t</td>\n\t\t\t\t\t<td width=\"66\"><img src=\"images/t_top_right.gif\" width=\"66\" height=\"67\"></td>\n\t\t\t\t</tr>\n\t\t\t\t\n\t\t\t\t<tr>\n\t\t\t\t\t<td background=\"images/t_left_bg.gif\">&nbsp;</td>\n\t\t\t\t\t<td>\n\t\t\t\t\t\n                ");
          // The hidden field must be written inside the form body, because it reads its value from
          // the form bean that the enclosing form tag makes available.
          if (_jspx_meth_html_hidden_0(_jspx_th_html_form_0, _jspx_page_context))
            return;
          out.write("\n                ");
          // The eight c:set calls that follow each store one localized button label as a page
          // attribute: addTask, deleteTask, ctrlTask, startService, stopService, upbutton,
          // downbutton and refreshButton.
          if (_jspx_meth_c_set_1(_jspx_th_html_form_0, _jspx_page_context))
            return;
          out.write("\n                ");
          if (_jspx_meth_c_set_2(_jspx_th_html_form_0, _jspx_page_context))
            return;
          out.write("\n                ");
          if (_jspx_meth_c_set_3(_jspx_th_html_form_0, _jspx_page_context))
            return;
          out.write("\n                ");
          if (_jspx_meth_c_set_4(_jspx_th_html_form_0, _jspx_page_context))
            return;
          out.write("\n                ");
          if (_jspx_meth_c_set_5(_jspx_th_html_form_0, _jspx_page_context))
            return;
          out.write("\n                ");
          if (_jspx_meth_c_set_6(_jspx_th_html_form_0, _jspx_page_context))
            return;
          out.write("\n                ");
          if (_jspx_meth_c_set_7(_jspx_th_html_form_0, _jspx_page_context))
            return;
          out.write("\n                ");
          if (_jspx_meth_c_set_8(_jspx_th_html_form_0, _jspx_page_context))
            return;
          out.write("\n                <table border=\"0\" cellspacing=\"0\" cellpadding=\"0\" width=\"720px\">\n                <tr>\n                    <td>\n                        <table border=\"0\" cellspacing=\"0\" cellpadding=\"0\" width=\"100%\">\n                         <tr height=\"");
          // Row height, vertical alignment and background colour come from key-only messages,
          // which Struts resolves in the default message resources rather than in the messages
          // bundle.
          if (_jspx_meth_bean_message_12(_jspx_th_html_form_0, _jspx_page_context))
            return;
          out.write("\" valign=\"");
          if (_jspx_meth_bean_message_13(_jspx_th_html_form_0, _jspx_page_context))
            return;
          out.write("\" bgcolor=\"");
          if (_jspx_meth_bean_message_14(_jspx_th_html_form_0, _jspx_page_context))
            return;
          out.write("\"\">\n                            <td align=\"right\">&nbsp;");
          // Caption text for the row, key download.complete.list.desc from the messages bundle.
          if (_jspx_meth_bean_message_15(_jspx_th_html_form_0, _jspx_page_context))
            return;
          out.write("&nbsp;\n                            </td>\n                        ");

                            // Stores downtype as "BT" in the session each time the form body is
                            // written, so it stays set for later requests in the same session.
                            session.setAttribute("downtype", "BT");
                        
          out.write("\n                         </tr>\n                        </table>\n                        <div id=\"TaskListTable\">\n                        <div style=\"text-Align : center\"><img src=\"images/blue-loading.gif\">Loading...</div>\n                       </div> \n                        \n                    </td>\n                </tr>\n                \n                </table>\n\n\t\t\t\t</td>\t\t\t\t\t\t\t\t\n\t\t\t\t<td background=\"images/t_right_bg.gif\">&nbsp;</td>\n\t\t\t</tr>\t\n\t\t\t<tr>\n\t\t\t\t<td><img src=\"images/t_bottom_left.gif\" width=\"76\" height=\"30\"></td>\n\t\t\t\t<td background=\"images/t_bottom_middle.gif\">&nbsp;</td>\n\t\t\t\t<td><img src=\"images/t_bottom_right.gif\" width=\"66\" height=\"30\"></td>\n\t\t\t</tr>\n\t\t</table> \n\t\t\n\t\t");
          // The body repeats only while doAfterBody returns EVAL_BODY_AGAIN; any other value ends
          // the loop after one pass.
          int evalDoAfterBody = _jspx_th_html_form_0.doAfterBody();
          if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
      }
      // On SKIP_PAGE the method returns before reuse, so this handler is not returned to its pool;
      // the finally block still releases the page context.
      if (_jspx_th_html_form_0.doEndTag() == Tag.SKIP_PAGE) {
        return;
      }
      // The handler goes back to the pool only after a normal end, ready for the next request.
      _jspx_tagPool_html_form_action.reuse(_jspx_th_html_form_0);
      out.write('\n');
      out.write('\t');
      out.write('\t');
      out.write("\n\n\n\n\n<div id=\"tipDiv\" style=\"position:absolute; visibility:hidden; z-index:500\"></div>\n");
      //  c:if
      IfTag _jspx_th_c_if_0 = (IfTag) _jspx_tagPool_c_if_test.get(IfTag.class);
      _jspx_th_c_if_0.setPageContext(_jspx_page_context);
      _jspx_th_c_if_0.setParent((Tag) null);
      // empty is true for a missing attribute and for an empty string, so the banner appears only
      // when some scope holds a non-empty status, found in page, request, session, application
      // order.
      _jspx_th_c_if_0.setTest((Boolean) PageContextImpl.proprietaryEvaluate("${!empty status}", Boolean.class, _jspx_page_context, null, false));
      int _jspx_eval_c_if_0 = _jspx_th_c_if_0.doStartTag();
      if (_jspx_eval_c_if_0 != Tag.SKIP_BODY) {
        do {
          out.write("\n    <table id=\"status_table\" border=\"0\" cellspacing=\"0\" cellpadding=\"0\" width='70%'>\n        <tr align=\"center\">\n            <td bgcolor='#CCCCCC'>\n                <font color='black'>\n                    ");
          out.write("\n                    &nbsp;&nbsp;");
          // The status value is written into the banner as it is, with no escaping.
          out.write( (String)PageContextImpl.proprietaryEvaluate("${status}", String.class, _jspx_page_context, null, false));
          out.write("&nbsp;&nbsp;\n                    ");
 
                    // Overwriting status with an empty string in request and session scope makes
                    // the banner show once: later requests in the session find an empty session
                    // value. In this request the later ${empty status} test finds the empty
                    // request value first and is true, so the spacer table from _jspx_meth_c_if_1
                    // is written after the banner as well.
                    request.setAttribute("status", "");
                    session.setAttribute("status", "");
                
          out.write("\n                </font>\n            </td>\n        </tr>\n    </table>\n");
          int evalDoAfterBody = _jspx_th_c_if_0.doAfterBody();
          if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
      }
      if (_jspx_th_c_if_0.doEndTag() == Tag.SKIP_PAGE) {
        return;
      }
      _jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_0);
      out.write('\n');
      //  logic:messagesPresent
      MessagesPresentTag _jspx_th_logic_messagesPresent_0 = (MessagesPresentTag) _jspx_tagPool_logic_messagesPresent.get(MessagesPresentTag.class);
      // With no message attribute set, messagesPresent looks for error messages, so this block
      // runs only when the request carries at least one error.
      _jspx_th_logic_messagesPresent_0.setPageContext(_jspx_page_context);
      _jspx_th_logic_messagesPresent_0.setParent((Tag) null);
      int _jspx_eval_logic_messagesPresent_0 = _jspx_th_logic_messagesPresent_0.doStartTag();
      if (_jspx_eval_logic_messagesPresent_0 != Tag.SKIP_BODY) {
        do {
          out.write('\n');
          out.write('\t');
          //  html:messages
          MessagesTag _jspx_th_html_messages_0 = (MessagesTag) _jspx_tagPool_html_messages_id.get(MessagesTag.class);
          // Iterates the error messages and exposes each one, in turn, as the page attribute
          // "error" for the bean:write inside the body.
          _jspx_th_html_messages_0.setPageContext(_jspx_page_context);
          _jspx_th_html_messages_0.setParent(_jspx_th_logic_messagesPresent_0);
          _jspx_th_html_messages_0.setId("error");
          int _jspx_eval_html_messages_0 = _jspx_th_html_messages_0.doStartTag();
          if (_jspx_eval_html_messages_0 != Tag.SKIP_BODY) {
            // When the tag asks for a buffered body, out is switched to a fresh BodyContent so the
            // body text is collected by the tag instead of going straight to the page; doInitBody
            // runs once before the first pass.
            if (_jspx_eval_html_messages_0 != Tag.EVAL_BODY_INCLUDE) {
              out = _jspx_page_context.pushBody();
              _jspx_th_html_messages_0.setBodyContent((BodyContent) out);
              _jspx_th_html_messages_0.doInitBody();
            }
            String error = null;
            // The local mirrors the attribute the tag exposes for the current message, read again
            // after each doAfterBody.
            error = (String) _jspx_page_context.findAttribute("error");
            do {
              out.write("\n\n    <table id=\"status_table\" border=\"0\" cellspacing=\"0\" cellpadding=\"0\" width='70%'>\n        <tr align=\"center\">\n            <td bgcolor='#CCCCCC' align=\"center\">\n                <font color='black'>\n                    ");
              // Writes the current error message inside its own one-cell table.
              if (_jspx_meth_bean_write_0(_jspx_th_html_messages_0, _jspx_page_context))
                return;
              out.write("\n                </font>\n            </td>\n        </tr>\n    </table>\n\n\t");
              // doAfterBody advances to the next message and returns EVAL_BODY_AGAIN while one
              // remains; with two errors, for example, the body runs twice and two tables are
              // written.
              int evalDoAfterBody = _jspx_th_html_messages_0.doAfterBody();
              error = (String) _jspx_page_context.findAttribute("error");
              if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                break;
            } while (true);
            // popBody must match the pushBody above exactly, so it is done only when a body was
            // pushed; out then points again at the enclosing writer.
            if (_jspx_eval_html_messages_0 != Tag.EVAL_BODY_INCLUDE)
              out = _jspx_page_context.popBody();
          }
          if (_jspx_th_html_messages_0.doEndTag() == Tag.SKIP_PAGE) {
            return;
          }
          // The messages handler is returned to its pool before the outer messagesPresent handler
          // finishes, nested pools emptying in inner-to-outer order.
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
      _jspx_th_logic_messagesPresent_1.setPageContext(_jspx_page_context);
      _jspx_th_logic_messagesPresent_1.setParent((Tag) null);
      // message="true" switches the presence check from error messages to informational messages.
      _jspx_th_logic_messagesPresent_1.setMessage("true");
      int _jspx_eval_logic_messagesPresent_1 = _jspx_th_logic_messagesPresent_1.doStartTag();
      if (_jspx_eval_logic_messagesPresent_1 != Tag.SKIP_BODY) {
        do {
          out.write("<UL>\n\t");
          //  html:messages
          MessagesTag _jspx_th_html_messages_1 = (MessagesTag) _jspx_tagPool_html_messages_message_id_bundle.get(MessagesTag.class);
          _jspx_th_html_messages_1.setPageContext(_jspx_page_context);
          _jspx_th_html_messages_1.setParent(_jspx_th_logic_messagesPresent_1);
          // Iterates the informational messages, exposing each as the page attribute "msg" and
          // resolving message keys in the messages bundle, unlike the error block above, which
          // sets no bundle.
          _jspx_th_html_messages_1.setId("msg");
          _jspx_th_html_messages_1.setMessage("true");
          _jspx_th_html_messages_1.setBundle("messages");
          int _jspx_eval_html_messages_1 = _jspx_th_html_messages_1.doStartTag();
          if (_jspx_eval_html_messages_1 != Tag.SKIP_BODY) {
            if (_jspx_eval_html_messages_1 != Tag.EVAL_BODY_INCLUDE) {
              // Same buffering rule as in the error block: out becomes the pushed BodyContent
              // until popBody below.
              out = _jspx_page_context.pushBody();
              _jspx_th_html_messages_1.setBodyContent((BodyContent) out);
              _jspx_th_html_messages_1.doInitBody();
            }
            String msg = null;
            msg = (String) _jspx_page_context.findAttribute("msg");
            do {
              out.write("\n\n    <table id=\"status_table\" border=\"0\" cellspacing=\"0\" cellpadding=\"0\" width='70%'>\n        <tr align=\"center\">\n            <td bgcolor='#CCCCCC' align=\"center\">\n                <font color='black'>\n                    ");
              // Writes the current informational message inside its own one-cell table.
              if (_jspx_meth_bean_write_1(_jspx_th_html_messages_1, _jspx_page_context))
                return;
              out.write("\n                </font>\n            </td>\n        </tr>\n    </table>\n\n\t");
              // Moves to the next message; the msg local is refreshed from the attribute the tag
              // exposes.
              int evalDoAfterBody = _jspx_th_html_messages_1.doAfterBody();
              msg = (String) _jspx_page_context.findAttribute("msg");
              if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                break;
            } while (true);
            // Restores out to the enclosing writer only when a body was pushed.
            if (_jspx_eval_html_messages_1 != Tag.EVAL_BODY_INCLUDE)
              out = _jspx_page_context.popBody();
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
      // The spacer table is the last conditional block, written before the closing body and html
      // tags.
      if (_jspx_meth_c_if_1(_jspx_page_context))
        return;
      out.write('\n');
      out.write("\n</body>\n</html>\t\n");
    } catch (Throwable t) {
      // SkipPageException marks a deliberate stop and is dropped here. For any other Throwable,
      // out is reset to the top-level writer, unflushed output is discarded when the writer is
      // buffered, and handlePageException passes the error on to /utils/error.jsp.
      if (!(t instanceof SkipPageException)){
        out = _jspx_out;
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
      }
    } finally {
      // Runs on every path, including the early returns after SKIP_PAGE, so the page context
      // always goes back to the factory.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
    }
  }

  /**
   * Stores the text of message download.del.tmp as the page attribute deltmp. The message is
   * written into the pushed body, and the c:set handler takes that body as the value when doEndTag
   * runs. Returns true only when the nested message or doEndTag signals SKIP_PAGE.
   */
  private boolean _jspx_meth_c_set_0(PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  c:set
    SetTag _jspx_th_c_set_0 = (SetTag) _jspx_tagPool_c_set_var.get(SetTag.class);
    _jspx_th_c_set_0.setPageContext(_jspx_page_context);
    _jspx_th_c_set_0.setParent((Tag) null);
    _jspx_th_c_set_0.setVar("deltmp");
    int _jspx_eval_c_set_0 = _jspx_th_c_set_0.doStartTag();
    if (_jspx_eval_c_set_0 != Tag.SKIP_BODY) {
      if (_jspx_eval_c_set_0 != Tag.EVAL_BODY_INCLUDE) {
        // The body is pushed before the nested message runs, so getOut() inside that helper
        // returns this BodyContent and the text is captured instead of reaching the page.
        _jspx_th_c_set_0.setBodyContent((BodyContent) _jspx_page_context.pushBody());
        _jspx_th_c_set_0.doInitBody();
      }
      do {
        if (_jspx_meth_bean_message_0(_jspx_th_c_set_0, _jspx_page_context))
          return true;
        // One pass is the normal case; the loop repeats only if doAfterBody returns
        // EVAL_BODY_AGAIN.
        int evalDoAfterBody = _jspx_th_c_set_0.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      // Pops only what was pushed, restoring the page context's writer before doEndTag stores the
      // value.
      if (_jspx_eval_c_set_0 != Tag.EVAL_BODY_INCLUDE)
        out = _jspx_page_context.popBody();
    }
    if (_jspx_th_c_set_0.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    // Returned to the var-only c:set pool, which the other eight c:set helpers also share.
    _jspx_tagPool_c_set_var.reuse(_jspx_th_c_set_0);
    return false;
  }

  /**
   * Writes the text of key download.del.tmp from the messages bundle into the current writer,
   * which at this point is the BodyContent pushed by _jspx_meth_c_set_0. The message is written
   * during doStartTag; doEndTag only decides whether the page continues.
   */
  private boolean _jspx_meth_bean_message_0(JspTag _jspx_th_c_set_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  bean:message
    MessageTag _jspx_th_bean_message_0 = (MessageTag) _jspx_tagPool_bean_message_key_bundle_nobody.get(MessageTag.class);
    _jspx_th_bean_message_0.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_0.setParent((Tag) _jspx_th_c_set_0);
    _jspx_th_bean_message_0.setKey("download.del.tmp");
    _jspx_th_bean_message_0.setBundle("messages");
    int _jspx_eval_bean_message_0 = _jspx_th_bean_message_0.doStartTag();
    if (_jspx_th_bean_message_0.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_bean_message_key_bundle_nobody.reuse(_jspx_th_bean_message_0);
    return false;
  }

  /**
   * Top-level message with no parent, written into the head as the URL of the first script; key
   * lang.cal.js in the messages bundle.
   */
  private boolean _jspx_meth_bean_message_1(PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  bean:message
    MessageTag _jspx_th_bean_message_1 = (MessageTag) _jspx_tagPool_bean_message_key_bundle_nobody.get(MessageTag.class);
    _jspx_th_bean_message_1.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_1.setParent((Tag) null);
    _jspx_th_bean_message_1.setKey("lang.cal.js");
    _jspx_th_bean_message_1.setBundle("messages");
    int _jspx_eval_bean_message_1 = _jspx_th_bean_message_1.doStartTag();
    if (_jspx_th_bean_message_1.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_bean_message_key_bundle_nobody.reuse(_jspx_th_bean_message_1);
    return false;
  }

  /**
   * Top-level message written as the src of the second script; key lang.cal.conf in the messages
   * bundle.
   */
  private boolean _jspx_meth_bean_message_2(PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  bean:message
    MessageTag _jspx_th_bean_message_2 = (MessageTag) _jspx_tagPool_bean_message_key_bundle_nobody.get(MessageTag.class);
    _jspx_th_bean_message_2.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_2.setParent((Tag) null);
    _jspx_th_bean_message_2.setKey("lang.cal.conf");
    _jspx_th_bean_message_2.setBundle("messages");
    int _jspx_eval_bean_message_2 = _jspx_th_bean_message_2.doStartTag();
    if (_jspx_th_bean_message_2.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_bean_message_key_bundle_nobody.reuse(_jspx_th_bean_message_2);
    return false;
  }

  /**
   * Writes the list caption, key caption.download.list from the messages bundle, inside the form's
   * header cell.
   */
  private boolean _jspx_meth_bean_message_3(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  bean:message
    MessageTag _jspx_th_bean_message_3 = (MessageTag) _jspx_tagPool_bean_message_key_bundle_nobody.get(MessageTag.class);
    _jspx_th_bean_message_3.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_3.setParent((Tag) _jspx_th_html_form_0);
    _jspx_th_bean_message_3.setKey("caption.download.list");
    _jspx_th_bean_message_3.setBundle("messages");
    int _jspx_eval_bean_message_3 = _jspx_th_bean_message_3.doStartTag();
    if (_jspx_th_bean_message_3.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_bean_message_key_bundle_nobody.reuse(_jspx_th_bean_message_3);
    return false;
  }

  /**
   * Writes a hidden input for the form bean's buttonAction property. It needs the form handler as
   * parent and has to run inside the form body, where the bean is available.
   */
  private boolean _jspx_meth_html_hidden_0(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  html:hidden
    HiddenTag _jspx_th_html_hidden_0 = (HiddenTag) _jspx_tagPool_html_hidden_property_nobody.get(HiddenTag.class);
    _jspx_th_html_hidden_0.setPageContext(_jspx_page_context);
    _jspx_th_html_hidden_0.setParent((Tag) _jspx_th_html_form_0);
    _jspx_th_html_hidden_0.setProperty("buttonAction");
    int _jspx_eval_html_hidden_0 = _jspx_th_html_hidden_0.doStartTag();
    if (_jspx_th_html_hidden_0.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_html_hidden_property_nobody.reuse(_jspx_th_html_hidden_0);
    return false;
  }

  /**
   * Stores the label for key button.label.download.task.add as the page attribute addTask,
   * capturing the nested message through a pushed body as in _jspx_meth_c_set_0.
   */
  private boolean _jspx_meth_c_set_1(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  c:set
    SetTag _jspx_th_c_set_1 = (SetTag) _jspx_tagPool_c_set_var.get(SetTag.class);
    _jspx_th_c_set_1.setPageContext(_jspx_page_context);
    _jspx_th_c_set_1.setParent((Tag) _jspx_th_html_form_0);
    _jspx_th_c_set_1.setVar("addTask");
    int _jspx_eval_c_set_1 = _jspx_th_c_set_1.doStartTag();
    if (_jspx_eval_c_set_1 != Tag.SKIP_BODY) {
      if (_jspx_eval_c_set_1 != Tag.EVAL_BODY_INCLUDE) {
        _jspx_th_c_set_1.setBodyContent((BodyContent) _jspx_page_context.pushBody());
        _jspx_th_c_set_1.doInitBody();
      }
      do {
        if (_jspx_meth_bean_message_4(_jspx_th_c_set_1, _jspx_page_context))
          return true;
        int evalDoAfterBody = _jspx_th_c_set_1.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_c_set_1 != Tag.EVAL_BODY_INCLUDE)
        out = _jspx_page_context.popBody();
    }
    if (_jspx_th_c_set_1.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_c_set_var.reuse(_jspx_th_c_set_1);
    return false;
  }

  /**
   * Writes the text of button.label.download.task.add into the body pushed by _jspx_meth_c_set_1.
   */
  private boolean _jspx_meth_bean_message_4(JspTag _jspx_th_c_set_1, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  bean:message
    MessageTag _jspx_th_bean_message_4 = (MessageTag) _jspx_tagPool_bean_message_key_bundle_nobody.get(MessageTag.class);
    _jspx_th_bean_message_4.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_4.setParent((Tag) _jspx_th_c_set_1);
    _jspx_th_bean_message_4.setKey("button.label.download.task.add");
    _jspx_th_bean_message_4.setBundle("messages");
    int _jspx_eval_bean_message_4 = _jspx_th_bean_message_4.doStartTag();
    if (_jspx_th_bean_message_4.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_bean_message_key_bundle_nobody.reuse(_jspx_th_bean_message_4);
    return false;
  }

  /**
   * Stores the label for button.label.download.task.delete as the page attribute deleteTask.
   */
  private boolean _jspx_meth_c_set_2(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  c:set
    SetTag _jspx_th_c_set_2 = (SetTag) _jspx_tagPool_c_set_var.get(SetTag.class);
    _jspx_th_c_set_2.setPageContext(_jspx_page_context);
    _jspx_th_c_set_2.setParent((Tag) _jspx_th_html_form_0);
    _jspx_th_c_set_2.setVar("deleteTask");
    int _jspx_eval_c_set_2 = _jspx_th_c_set_2.doStartTag();
    if (_jspx_eval_c_set_2 != Tag.SKIP_BODY) {
      if (_jspx_eval_c_set_2 != Tag.EVAL_BODY_INCLUDE) {
        _jspx_th_c_set_2.setBodyContent((BodyContent) _jspx_page_context.pushBody());
        _jspx_th_c_set_2.doInitBody();
      }
      do {
        if (_jspx_meth_bean_message_5(_jspx_th_c_set_2, _jspx_page_context))
          return true;
        int evalDoAfterBody = _jspx_th_c_set_2.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_c_set_2 != Tag.EVAL_BODY_INCLUDE)
        out = _jspx_page_context.popBody();
    }
    if (_jspx_th_c_set_2.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_c_set_var.reuse(_jspx_th_c_set_2);
    return false;
  }

  /**
   * Writes the text of button.label.download.task.delete into the body pushed by
   * _jspx_meth_c_set_2.
   */
  private boolean _jspx_meth_bean_message_5(JspTag _jspx_th_c_set_2, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  bean:message
    MessageTag _jspx_th_bean_message_5 = (MessageTag) _jspx_tagPool_bean_message_key_bundle_nobody.get(MessageTag.class);
    _jspx_th_bean_message_5.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_5.setParent((Tag) _jspx_th_c_set_2);
    _jspx_th_bean_message_5.setKey("button.label.download.task.delete");
    _jspx_th_bean_message_5.setBundle("messages");
    int _jspx_eval_bean_message_5 = _jspx_th_bean_message_5.doStartTag();
    if (_jspx_th_bean_message_5.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_bean_message_key_bundle_nobody.reuse(_jspx_th_bean_message_5);
    return false;
  }

  /**
   * Stores the label for button.label.download.task.ctrl as the page attribute ctrlTask.
   */
  private boolean _jspx_meth_c_set_3(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  c:set
    SetTag _jspx_th_c_set_3 = (SetTag) _jspx_tagPool_c_set_var.get(SetTag.class);
    _jspx_th_c_set_3.setPageContext(_jspx_page_context);
    _jspx_th_c_set_3.setParent((Tag) _jspx_th_html_form_0);
    _jspx_th_c_set_3.setVar("ctrlTask");
    int _jspx_eval_c_set_3 = _jspx_th_c_set_3.doStartTag();
    if (_jspx_eval_c_set_3 != Tag.SKIP_BODY) {
      if (_jspx_eval_c_set_3 != Tag.EVAL_BODY_INCLUDE) {
        _jspx_th_c_set_3.setBodyContent((BodyContent) _jspx_page_context.pushBody());
        _jspx_th_c_set_3.doInitBody();
      }
      do {
        if (_jspx_meth_bean_message_6(_jspx_th_c_set_3, _jspx_page_context))
          return true;
        int evalDoAfterBody = _jspx_th_c_set_3.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_c_set_3 != Tag.EVAL_BODY_INCLUDE)
        out = _jspx_page_context.popBody();
    }
    if (_jspx_th_c_set_3.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_c_set_var.reuse(_jspx_th_c_set_3);
    return false;
  }

  /**
   * Writes the text of button.label.download.task.ctrl into the body pushed by _jspx_meth_c_set_3.
   */
  private boolean _jspx_meth_bean_message_6(JspTag _jspx_th_c_set_3, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  bean:message
    MessageTag _jspx_th_bean_message_6 = (MessageTag) _jspx_tagPool_bean_message_key_bundle_nobody.get(MessageTag.class);
    _jspx_th_bean_message_6.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_6.setParent((Tag) _jspx_th_c_set_3);
    _jspx_th_bean_message_6.setKey("button.label.download.task.ctrl");
    _jspx_th_bean_message_6.setBundle("messages");
    int _jspx_eval_bean_message_6 = _jspx_th_bean_message_6.doStartTag();
    if (_jspx_th_bean_message_6.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_bean_message_key_bundle_nobody.reuse(_jspx_th_bean_message_6);
    return false;
  }

  /**
   * Stores the label for button.label.start_service as the page attribute startService.
   */
  private boolean _jspx_meth_c_set_4(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  c:set
    SetTag _jspx_th_c_set_4 = (SetTag) _jspx_tagPool_c_set_var.get(SetTag.class);
    _jspx_th_c_set_4.setPageContext(_jspx_page_context);
    _jspx_th_c_set_4.setParent((Tag) _jspx_th_html_form_0);
    _jspx_th_c_set_4.setVar("startService");
    int _jspx_eval_c_set_4 = _jspx_th_c_set_4.doStartTag();
    if (_jspx_eval_c_set_4 != Tag.SKIP_BODY) {
      if (_jspx_eval_c_set_4 != Tag.EVAL_BODY_INCLUDE) {
        _jspx_th_c_set_4.setBodyContent((BodyContent) _jspx_page_context.pushBody());
        _jspx_th_c_set_4.doInitBody();
      }
      do {
        if (_jspx_meth_bean_message_7(_jspx_th_c_set_4, _jspx_page_context))
          return true;
        int evalDoAfterBody = _jspx_th_c_set_4.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_c_set_4 != Tag.EVAL_BODY_INCLUDE)
        out = _jspx_page_context.popBody();
    }
    if (_jspx_th_c_set_4.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_c_set_var.reuse(_jspx_th_c_set_4);
    return false;
  }

  /**
   * Writes the text of button.label.start_service into the body pushed by _jspx_meth_c_set_4.
   */
  private boolean _jspx_meth_bean_message_7(JspTag _jspx_th_c_set_4, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  bean:message
    MessageTag _jspx_th_bean_message_7 = (MessageTag) _jspx_tagPool_bean_message_key_bundle_nobody.get(MessageTag.class);
    _jspx_th_bean_message_7.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_7.setParent((Tag) _jspx_th_c_set_4);
    _jspx_th_bean_message_7.setKey("button.label.start_service");
    _jspx_th_bean_message_7.setBundle("messages");
    int _jspx_eval_bean_message_7 = _jspx_th_bean_message_7.doStartTag();
    if (_jspx_th_bean_message_7.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_bean_message_key_bundle_nobody.reuse(_jspx_th_bean_message_7);
    return false;
  }

  /**
   * Stores the label for button.label.stop_service as the page attribute stopService.
   */
  private boolean _jspx_meth_c_set_5(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  c:set
    SetTag _jspx_th_c_set_5 = (SetTag) _jspx_tagPool_c_set_var.get(SetTag.class);
    _jspx_th_c_set_5.setPageContext(_jspx_page_context);
    _jspx_th_c_set_5.setParent((Tag) _jspx_th_html_form_0);
    _jspx_th_c_set_5.setVar("stopService");
    int _jspx_eval_c_set_5 = _jspx_th_c_set_5.doStartTag();
    if (_jspx_eval_c_set_5 != Tag.SKIP_BODY) {
      if (_jspx_eval_c_set_5 != Tag.EVAL_BODY_INCLUDE) {
        _jspx_th_c_set_5.setBodyContent((BodyContent) _jspx_page_context.pushBody());
        _jspx_th_c_set_5.doInitBody();
      }
      do {
        if (_jspx_meth_bean_message_8(_jspx_th_c_set_5, _jspx_page_context))
          return true;
        int evalDoAfterBody = _jspx_th_c_set_5.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_c_set_5 != Tag.EVAL_BODY_INCLUDE)
        out = _jspx_page_context.popBody();
    }
    if (_jspx_th_c_set_5.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_c_set_var.reuse(_jspx_th_c_set_5);
    return false;
  }

  /**
   * Writes the text of button.label.stop_service into the body pushed by _jspx_meth_c_set_5.
   */
  private boolean _jspx_meth_bean_message_8(JspTag _jspx_th_c_set_5, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  bean:message
    MessageTag _jspx_th_bean_message_8 = (MessageTag) _jspx_tagPool_bean_message_key_bundle_nobody.get(MessageTag.class);
    _jspx_th_bean_message_8.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_8.setParent((Tag) _jspx_th_c_set_5);
    _jspx_th_bean_message_8.setKey("button.label.stop_service");
    _jspx_th_bean_message_8.setBundle("messages");
    int _jspx_eval_bean_message_8 = _jspx_th_bean_message_8.doStartTag();
    if (_jspx_th_bean_message_8.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_bean_message_key_bundle_nobody.reuse(_jspx_th_bean_message_8);
    return false;
  }

  /**
   * Stores the label for button.label.uppriority as the page attribute upbutton.
   */
  private boolean _jspx_meth_c_set_6(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  c:set
    SetTag _jspx_th_c_set_6 = (SetTag) _jspx_tagPool_c_set_var.get(SetTag.class);
    _jspx_th_c_set_6.setPageContext(_jspx_page_context);
    _jspx_th_c_set_6.setParent((Tag) _jspx_th_html_form_0);
    _jspx_th_c_set_6.setVar("upbutton");
    int _jspx_eval_c_set_6 = _jspx_th_c_set_6.doStartTag();
    if (_jspx_eval_c_set_6 != Tag.SKIP_BODY) {
      if (_jspx_eval_c_set_6 != Tag.EVAL_BODY_INCLUDE) {
        _jspx_th_c_set_6.setBodyContent((BodyContent) _jspx_page_context.pushBody());
        _jspx_th_c_set_6.doInitBody();
      }
      do {
        if (_jspx_meth_bean_message_9(_jspx_th_c_set_6, _jspx_page_context))
          return true;
        int evalDoAfterBody = _jspx_th_c_set_6.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_c_set_6 != Tag.EVAL_BODY_INCLUDE)
        out = _jspx_page_context.popBody();
    }
    if (_jspx_th_c_set_6.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_c_set_var.reuse(_jspx_th_c_set_6);
    return false;
  }

  /**
   * Writes the text of button.label.uppriority into the body pushed by _jspx_meth_c_set_6.
   */
  private boolean _jspx_meth_bean_message_9(JspTag _jspx_th_c_set_6, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  bean:message
    MessageTag _jspx_th_bean_message_9 = (MessageTag) _jspx_tagPool_bean_message_key_bundle_nobody.get(MessageTag.class);
    _jspx_th_bean_message_9.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_9.setParent((Tag) _jspx_th_c_set_6);
    _jspx_th_bean_message_9.setKey("button.label.uppriority");
    _jspx_th_bean_message_9.setBundle("messages");
    int _jspx_eval_bean_message_9 = _jspx_th_bean_message_9.doStartTag();
    if (_jspx_th_bean_message_9.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_bean_message_key_bundle_nobody.reuse(_jspx_th_bean_message_9);
    return false;
  }

  /**
   * Stores the label for button.label.downpriority as the page attribute downbutton.
   */
  private boolean _jspx_meth_c_set_7(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  c:set
    SetTag _jspx_th_c_set_7 = (SetTag) _jspx_tagPool_c_set_var.get(SetTag.class);
    _jspx_th_c_set_7.setPageContext(_jspx_page_context);
    _jspx_th_c_set_7.setParent((Tag) _jspx_th_html_form_0);
    _jspx_th_c_set_7.setVar("downbutton");
    int _jspx_eval_c_set_7 = _jspx_th_c_set_7.doStartTag();
    if (_jspx_eval_c_set_7 != Tag.SKIP_BODY) {
      if (_jspx_eval_c_set_7 != Tag.EVAL_BODY_INCLUDE) {
        _jspx_th_c_set_7.setBodyContent((BodyContent) _jspx_page_context.pushBody());
        _jspx_th_c_set_7.doInitBody();
      }
      do {
        if (_jspx_meth_bean_message_10(_jspx_th_c_set_7, _jspx_page_context))
          return true;
        int evalDoAfterBody = _jspx_th_c_set_7.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_c_set_7 != Tag.EVAL_BODY_INCLUDE)
        out = _jspx_page_context.popBody();
    }
    if (_jspx_th_c_set_7.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_c_set_var.reuse(_jspx_th_c_set_7);
    return false;
  }

  /**
   * Writes the text of button.label.downpriority into the body pushed by _jspx_meth_c_set_7.
   */
  private boolean _jspx_meth_bean_message_10(JspTag _jspx_th_c_set_7, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  bean:message
    MessageTag _jspx_th_bean_message_10 = (MessageTag) _jspx_tagPool_bean_message_key_bundle_nobody.get(MessageTag.class);
    _jspx_th_bean_message_10.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_10.setParent((Tag) _jspx_th_c_set_7);
    _jspx_th_bean_message_10.setKey("button.label.downpriority");
    _jspx_th_bean_message_10.setBundle("messages");
    int _jspx_eval_bean_message_10 = _jspx_th_bean_message_10.doStartTag();
    if (_jspx_th_bean_message_10.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_bean_message_key_bundle_nobody.reuse(_jspx_th_bean_message_10);
    return false;
  }

  /**
   * Stores the label for button.label.refresh as the page attribute refreshButton, the last of the
   * eight labels.
   */
  private boolean _jspx_meth_c_set_8(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  c:set
    SetTag _jspx_th_c_set_8 = (SetTag) _jspx_tagPool_c_set_var.get(SetTag.class);
    _jspx_th_c_set_8.setPageContext(_jspx_page_context);
    _jspx_th_c_set_8.setParent((Tag) _jspx_th_html_form_0);
    _jspx_th_c_set_8.setVar("refreshButton");
    int _jspx_eval_c_set_8 = _jspx_th_c_set_8.doStartTag();
    if (_jspx_eval_c_set_8 != Tag.SKIP_BODY) {
      if (_jspx_eval_c_set_8 != Tag.EVAL_BODY_INCLUDE) {
        _jspx_th_c_set_8.setBodyContent((BodyContent) _jspx_page_context.pushBody());
        _jspx_th_c_set_8.doInitBody();
      }
      do {
        if (_jspx_meth_bean_message_11(_jspx_th_c_set_8, _jspx_page_context))
          return true;
        int evalDoAfterBody = _jspx_th_c_set_8.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_c_set_8 != Tag.EVAL_BODY_INCLUDE)
        out = _jspx_page_context.popBody();
    }
    if (_jspx_th_c_set_8.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_c_set_var.reuse(_jspx_th_c_set_8);
    return false;
  }

  /**
   * Writes the text of button.label.refresh into the body pushed by _jspx_meth_c_set_8.
   */
  private boolean _jspx_meth_bean_message_11(JspTag _jspx_th_c_set_8, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  bean:message
    MessageTag _jspx_th_bean_message_11 = (MessageTag) _jspx_tagPool_bean_message_key_bundle_nobody.get(MessageTag.class);
    _jspx_th_bean_message_11.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_11.setParent((Tag) _jspx_th_c_set_8);
    _jspx_th_bean_message_11.setKey("button.label.refresh");
    _jspx_th_bean_message_11.setBundle("messages");
    int _jspx_eval_bean_message_11 = _jspx_th_bean_message_11.doStartTag();
    if (_jspx_th_bean_message_11.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_bean_message_key_bundle_nobody.reuse(_jspx_th_bean_message_11);
    return false;
  }

  /**
   * Writes the value of table.tr.height into the row's height attribute. No bundle is set, so this
   * handler comes from the key-only pool and never carries over the messages bundle from an
   * earlier use.
   */
  private boolean _jspx_meth_bean_message_12(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  bean:message
    MessageTag _jspx_th_bean_message_12 = (MessageTag) _jspx_tagPool_bean_message_key_nobody.get(MessageTag.class);
    _jspx_th_bean_message_12.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_12.setParent((Tag) _jspx_th_html_form_0);
    _jspx_th_bean_message_12.setKey("table.tr.height");
    int _jspx_eval_bean_message_12 = _jspx_th_bean_message_12.doStartTag();
    if (_jspx_th_bean_message_12.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_12);
    return false;
  }

  /**
   * Writes the value of table.td.valign into the row's valign attribute, from the default message
   * resources through the key-only pool.
   */
  private boolean _jspx_meth_bean_message_13(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  bean:message
    MessageTag _jspx_th_bean_message_13 = (MessageTag) _jspx_tagPool_bean_message_key_nobody.get(MessageTag.class);
    _jspx_th_bean_message_13.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_13.setParent((Tag) _jspx_th_html_form_0);
    _jspx_th_bean_message_13.setKey("table.td.valign");
    int _jspx_eval_bean_message_13 = _jspx_th_bean_message_13.doStartTag();
    if (_jspx_th_bean_message_13.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_13);
    return false;
  }

  /**
   * Writes the value of colour.table.row.bg into the row's bgcolor attribute, again from the
   * default message resources through the key-only pool.
   */
  private boolean _jspx_meth_bean_message_14(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  bean:message
    MessageTag _jspx_th_bean_message_14 = (MessageTag) _jspx_tagPool_bean_message_key_nobody.get(MessageTag.class);
    _jspx_th_bean_message_14.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_14.setParent((Tag) _jspx_th_html_form_0);
    _jspx_th_bean_message_14.setKey("colour.table.row.bg");
    int _jspx_eval_bean_message_14 = _jspx_th_bean_message_14.doStartTag();
    if (_jspx_th_bean_message_14.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_14);
    return false;
  }

  /**
   * Unlike the three previous helpers, it sets bundle messages and so uses the key-and-bundle
   * pool; it writes download.complete.list.desc into the caption cell.
   */
  private boolean _jspx_meth_bean_message_15(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  bean:message
    MessageTag _jspx_th_bean_message_15 = (MessageTag) _jspx_tagPool_bean_message_key_bundle_nobody.get(MessageTag.class);
    _jspx_th_bean_message_15.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_15.setParent((Tag) _jspx_th_html_form_0);
    _jspx_th_bean_message_15.setKey("download.complete.list.desc");
    _jspx_th_bean_message_15.setBundle("messages");
    int _jspx_eval_bean_message_15 = _jspx_th_bean_message_15.doStartTag();
    if (_jspx_th_bean_message_15.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_bean_message_key_bundle_nobody.reuse(_jspx_th_bean_message_15);
    return false;
  }

  /**
   * Writes the page attribute "error", the error message the enclosing messages tag exposed for
   * the current pass, into the current writer, which may be that tag's pushed body.
   */
  private boolean _jspx_meth_bean_write_0(JspTag _jspx_th_html_messages_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  bean:write
    WriteTag _jspx_th_bean_write_0 = (WriteTag) _jspx_tagPool_bean_write_name_nobody.get(WriteTag.class);
    _jspx_th_bean_write_0.setPageContext(_jspx_page_context);
    _jspx_th_bean_write_0.setParent((Tag) _jspx_th_html_messages_0);
    _jspx_th_bean_write_0.setName("error");
    int _jspx_eval_bean_write_0 = _jspx_th_bean_write_0.doStartTag();
    if (_jspx_th_bean_write_0.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_bean_write_name_nobody.reuse(_jspx_th_bean_write_0);
    return false;
  }

  /**
   * Writes the page attribute "msg", the informational message exposed for the current pass, into
   * the current writer.
   */
  private boolean _jspx_meth_bean_write_1(JspTag _jspx_th_html_messages_1, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  bean:write
    WriteTag _jspx_th_bean_write_1 = (WriteTag) _jspx_tagPool_bean_write_name_nobody.get(WriteTag.class);
    _jspx_th_bean_write_1.setPageContext(_jspx_page_context);
    _jspx_th_bean_write_1.setParent((Tag) _jspx_th_html_messages_1);
    _jspx_th_bean_write_1.setName("msg");
    int _jspx_eval_bean_write_1 = _jspx_th_bean_write_1.doStartTag();
    if (_jspx_th_bean_write_1.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_bean_write_name_nobody.reuse(_jspx_th_bean_write_1);
    return false;
  }

  /**
   * Writes a one-cell spacer table with the status_table id when status is empty in every scope.
   * Since the banner block sets the request-scope status to an empty string, this also runs after
   * a banner has been shown.
   */
  private boolean _jspx_meth_c_if_1(PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  c:if
    IfTag _jspx_th_c_if_1 = (IfTag) _jspx_tagPool_c_if_test.get(IfTag.class);
    _jspx_th_c_if_1.setPageContext(_jspx_page_context);
    _jspx_th_c_if_1.setParent((Tag) null);
    // Evaluates to true when status is missing or an empty string.
    _jspx_th_c_if_1.setTest((Boolean) PageContextImpl.proprietaryEvaluate("${empty status}", Boolean.class, _jspx_page_context, null, false));
    int _jspx_eval_c_if_1 = _jspx_th_c_if_1.doStartTag();
    if (_jspx_eval_c_if_1 != Tag.SKIP_BODY) {
      do {
        out.write("\n    <table id=\"status_table\"><tr><td>&nbsp;</td></tr></table>\n");
        // IfTag's body runs at most once here unless doAfterBody returns EVAL_BODY_AGAIN.
        int evalDoAfterBody = _jspx_th_c_if_1.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_c_if_1.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    // Shares the test-only c:if pool with the banner check in _jspService.
    _jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_1);
    return false;
  }
}
