/*
 * Renders the page for viewing and editing one group's name, description or gid, and its member
 * list, reading its values from a bean found under the name GroupUpdateForm. _jspService writes
 * the head and client scripts, stores localized labels and bean values into page variables through
 * ten c:set helpers, then renders the Struts form, a one-time status banner, and any error or
 * information messages. Most tags are handled by a private helper that borrows a handler from one
 * of the TagHandlerPool fields, sets its attributes, runs its start, after-body and end steps, and
 * returns it with reuse. A helper returns true when a tag asked to skip the rest of the page, and
 * every caller returns at once on true, so that signal travels up to _jspService. The pools are
 * created in _jspInit and released in _jspDestroy, and every request path depends on them
 * existing.
 */
package org.apache.jsp.system.grp;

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
import org.apache.struts.taglib.html.TextTag;
import org.apache.struts.taglib.logic.MessagesPresentTag;
import org.apache.taglibs.standard.tag.common.core.ChooseTag;
import org.apache.taglibs.standard.tag.common.core.OtherwiseTag;
import org.apache.taglibs.standard.tag.rt.core.ForTokensTag;
import org.apache.taglibs.standard.tag.rt.core.IfTag;
import org.apache.taglibs.standard.tag.rt.core.SetTag;
import org.apache.taglibs.standard.tag.rt.core.WhenTag;
import org.welbenia.utils.HtmlPrimatives;

/**
 * HttpJspBase calls _jspInit once, _jspService for each request and _jspDestroy at shutdown. The
 * JspSourceDependent side reports the fragments and tag library descriptors the page depends on.
 */
public final class group_jsp extends HttpJspBase
  implements JspSourceDependent
{
  /**
   * Holds the paths of the included fragments and tag library descriptors. The initial capacity of
   * 7 matches the seven entries the static block adds, and this class does not change the list
   * after class loading.
   */
  private static Vector _jspx_dependants = new Vector(7);

  /**
   * There is one pool for each combination of tag and attribute set, so a handler taken from a
   * pool has only been configured through that same set of setters. For example, message tags that
   * also set a bundle come from this pool, while tags with only a key use
   * _jspx_tagPool_bean_message_key_nobody. A handler is borrowed with get and handed back with
   * reuse after its end step.
   */
  private TagHandlerPool _jspx_tagPool_bean_message_key_bundle_nobody;
  private TagHandlerPool _jspx_tagPool_c_set_var;
  private TagHandlerPool _jspx_tagPool_bean_write_property_name_nobody;
  private TagHandlerPool _jspx_tagPool_html_form_action;
  private TagHandlerPool _jspx_tagPool_html_hidden_property_nobody;
  private TagHandlerPool _jspx_tagPool_bean_message_key_nobody;
  private TagHandlerPool _jspx_tagPool_html_text_size_property_maxlength_disabled_nobody;
  private TagHandlerPool _jspx_tagPool_c_choose;
  private TagHandlerPool _jspx_tagPool_c_when_test;
  private TagHandlerPool _jspx_tagPool_html_text_size_property_disabled_nobody;
  private TagHandlerPool _jspx_tagPool_c_otherwise;
  private TagHandlerPool _jspx_tagPool_html_text_styleClass_size_property_disabled_nobody;
  private TagHandlerPool _jspx_tagPool_c_forTokens_var_items_delims;
  private TagHandlerPool _jspx_tagPool_c_if_test;
  private TagHandlerPool _jspx_tagPool_logic_messagesPresent;
  private TagHandlerPool _jspx_tagPool_html_messages_id;
  private TagHandlerPool _jspx_tagPool_bean_write_name_nobody;
  private TagHandlerPool _jspx_tagPool_logic_messagesPresent_message;
  private TagHandlerPool _jspx_tagPool_html_messages_message_id_bundle;

  static {
    // Lists the shared header fragment first; the remaining entries are tag library descriptors
    // and the footer fragment.
    _jspx_dependants.add("/tiles/includes.jsp");
    _jspx_dependants.add("/WEB-INF/struts-bean.tld");
    _jspx_dependants.add("/WEB-INF/struts-html.tld");
    _jspx_dependants.add("/WEB-INF/struts-tiles.tld");
    _jspx_dependants.add("/WEB-INF/c.tld");
    _jspx_dependants.add("/WEB-INF/struts-logic.tld");
    _jspx_dependants.add("/tiles/tiles-footer.jsp");
  }

  /**
   * Returns the shared Vector itself rather than a copy, so every caller sees the same seven
   * entries the static initializer added.
   */
  public List getDependants()
  {
    return _jspx_dependants;
  }

  /**
   * Builds every pool from the servlet configuration before the first request. The service method
   * and all helpers call get on these fields without null checks, so a pool used anywhere must be
   * created here, or its first use throws NullPointerException.
   */
  public void _jspInit() {
    this._jspx_tagPool_bean_message_key_bundle_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
    this._jspx_tagPool_c_set_var = TagHandlerPool.getTagHandlerPool(getServletConfig());
    this._jspx_tagPool_bean_write_property_name_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
    this._jspx_tagPool_html_form_action = TagHandlerPool.getTagHandlerPool(getServletConfig());
    this._jspx_tagPool_html_hidden_property_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
    this._jspx_tagPool_bean_message_key_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
    this._jspx_tagPool_html_text_size_property_maxlength_disabled_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
    this._jspx_tagPool_c_choose = TagHandlerPool.getTagHandlerPool(getServletConfig());
    this._jspx_tagPool_c_when_test = TagHandlerPool.getTagHandlerPool(getServletConfig());
    this._jspx_tagPool_html_text_size_property_disabled_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
    this._jspx_tagPool_c_otherwise = TagHandlerPool.getTagHandlerPool(getServletConfig());
    this._jspx_tagPool_html_text_styleClass_size_property_disabled_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
    this._jspx_tagPool_c_forTokens_var_items_delims = TagHandlerPool.getTagHandlerPool(getServletConfig());
    this._jspx_tagPool_c_if_test = TagHandlerPool.getTagHandlerPool(getServletConfig());
    this._jspx_tagPool_logic_messagesPresent = TagHandlerPool.getTagHandlerPool(getServletConfig());
    this._jspx_tagPool_html_messages_id = TagHandlerPool.getTagHandlerPool(getServletConfig());
    this._jspx_tagPool_bean_write_name_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
    this._jspx_tagPool_logic_messagesPresent_message = TagHandlerPool.getTagHandlerPool(getServletConfig());
    this._jspx_tagPool_html_messages_message_id_bundle = TagHandlerPool.getTagHandlerPool(getServletConfig());
  }

  /**
   * Releases all nineteen pools so the handlers they still hold are freed. The fields keep
   * pointing at the released pools afterwards.
   */
  public void _jspDestroy() {
    this._jspx_tagPool_bean_message_key_bundle_nobody.release();
    this._jspx_tagPool_c_set_var.release();
    this._jspx_tagPool_bean_write_property_name_nobody.release();
    this._jspx_tagPool_html_form_action.release();
    this._jspx_tagPool_html_hidden_property_nobody.release();
    this._jspx_tagPool_bean_message_key_nobody.release();
    this._jspx_tagPool_html_text_size_property_maxlength_disabled_nobody.release();
    this._jspx_tagPool_c_choose.release();
    this._jspx_tagPool_c_when_test.release();
    this._jspx_tagPool_html_text_size_property_disabled_nobody.release();
    this._jspx_tagPool_c_otherwise.release();
    this._jspx_tagPool_html_text_styleClass_size_property_disabled_nobody.release();
    this._jspx_tagPool_c_forTokens_var_items_delims.release();
    this._jspx_tagPool_c_if_test.release();
    this._jspx_tagPool_logic_messagesPresent.release();
    this._jspx_tagPool_html_messages_id.release();
    this._jspx_tagPool_bean_write_name_nobody.release();
    this._jspx_tagPool_logic_messagesPresent_message.release();
    this._jspx_tagPool_html_messages_message_id_bundle.release();
  }

  /**
   * Builds the response in a fixed order: head and scripts, the ten page variables, the form, the
   * status banner, error messages, information messages, and the spacer shown when no status is in
   * scope. Each step that can end the page returns at once, and any throwable is handled by the
   * catch at the bottom.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
    throws IOException, ServletException
  {
    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    JspWriter _jspx_out = null;
    try
    {
      _jspxFactory = JspFactory.getDefaultFactory();
      // The content type is set before the page context exists, so the writer obtained through it
      // encodes the page as UTF-8, matching the charset declared to the browser.
      response.setContentType("text/html;charset=UTF-8");

      // Requests a page context with /utils/error.jsp as the error page, a session, a buffer of
      // 8192 and automatic flushing. The buffer allows the headers below to be set after the first
      // write, and it lets the catch discard partial output before forwarding to the error page.
      pageContext = _jspxFactory.getPageContext(this, request, response, "/utils/error.jsp", true, 8192, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
      // The session is fetched because the status banner blanks the session copy of the status
      // attribute. The local out is reassigned while message tags buffer their bodies.
      HttpSession session = pageContext.getSession();
      JspWriter out = pageContext.getOut();
      // _jspx_out keeps the top-level writer so the catch can clear its buffer even if the failure
      // happened while out pointed at a body buffer.
      _jspx_out = out;
      out.write("<html>\n<head>\n");
      // Marks the page as not cacheable with three headers aimed at different clients. An Expires
      // date of 0 is the start of the epoch, so the page counts as already expired. These headers
      // still take effect after the write above because that output sits in the buffer and the
      // response is not committed yet.
      response.setHeader("Cache-Control", "no-store");
      response.setHeader("Pragma", "no-cache");
      response.setDateHeader("Expires", 0L);
      out.write(10);
      out.write("\n\n\n\n");
      // Finds or creates an HtmlPrimatives stored under the name htm in request scope (scope 2 is
      // PageContext.REQUEST_SCOPE). Locking on the request makes the check and the store one step,
      // so two threads sharing this request cannot both create an instance.
      synchronized (request) {
        HtmlPrimatives htm = (HtmlPrimatives)pageContext.getAttribute("htm", 2);
        if (htm == null) {
          htm = new HtmlPrimatives();
          pageContext.setAttribute("htm", htm, 2);
        }
      }
      out.write(10);
      out.write("\n<link rel=\"stylesheet\" type=\"text/css\" href=\"styles/style.css\">     \n<link rel=\"stylesheet\" type=\"text/css\" href=\"styles/template.css\">\n<link rel=\"stylesheet\" type=\"text/css\" href=\"styles/button.css\"> \n<script type=\"text/javascript\" language=\"javascript\" src=\"js/button.js\"></script>\n<script type=\"text/javascript\" language=\"javascript\" src=\"js/tooltips_zh_cn.js\"></script>\n<script type=\"text/javascript\" language=\"javascript\" src=\"js/mouse_wait.js\"></script>\n<script type=\"text/javascript\" language=\"javascript\" src=\"js/utils.js\"></script>\n<script language=\"javascript\" src=\"");
      // The message tag writes the localized script path straight to out, between the literal text
      // that opens the src attribute and the literal text that closes it.
      if (_jspx_meth_bean_message_0(pageContext)) return;
      out.write("\" type=\"text/javascript\">\n</script>\n<script language=\"javascript\" src=\"");
      if (_jspx_meth_bean_message_1(pageContext)) return;
      out.write("\"></script>\n\n<style>\nbody\n{\n\ttext-align : center;\n\tmargin-left : auto;\n\tmargin-right : auto;\n\tbackground-color: #DEDEDE;\n}\ntable\n{\n\tmargin : auto;\n\ttext-align : left;\n}\n    @import url(styles/domTT.css);\n    div.domTTOverlib\n    {\n        max-width: 200px;\n    }\n</style>\n\n<script type=\"text/javascript\" language=\"javascript\" src=\"domTT/domLib.js\"></script>\n<script type=\"text/javascript\" language=\"javascript\" src=\"domTT/alphaAPI.js\"></script>\n<script type=\"text/javascript\" language=\"javascript\" src=\"domTT/domTT.js\"></script>\n\n<script type=\"text/javascript\" language=\"javascript\">\n    var domTT_classPrefix = 'domTT';\n    var domTT_maxWidth = 800;\n</script>");
      out.write("\n\n\n\n\n\n");
      // The ten c:set helpers run in order before the form. Later parts of the page read the
      // variables they set, so these calls must stay ahead of the form helper and the choose
      // blocks that test s_name, versionNum and linasver.
      if (_jspx_meth_c_set_0(pageContext)) return;
      out.write(10);
      if (_jspx_meth_c_set_1(pageContext)) return;
      out.write(10);
      if (_jspx_meth_c_set_2(pageContext)) return;
      out.write(10);
      if (_jspx_meth_c_set_3(pageContext)) return;
      out.write(10);
      if (_jspx_meth_c_set_4(pageContext)) return;
      out.write(10);
      if (_jspx_meth_c_set_5(pageContext)) return;
      out.write(10);
      if (_jspx_meth_c_set_6(pageContext)) return;
      out.write(10);
      if (_jspx_meth_c_set_7(pageContext)) return;
      out.write(10);
      if (_jspx_meth_c_set_8(pageContext)) return;
      out.write(10);
      if (_jspx_meth_c_set_9(pageContext)) return;
      // Emits the client scripts for the member lists. addUser moves the selected entry from the
      // auser list to the suser list, and uaddUser moves it back. users joins every option value
      // in suser with commas into the hidden newMembers field, or clears it when suser is empty;
      // for options u1 and u2 it stores u1,u2.
      out.write("\n<script type=\"text/javascript\">\nfunction addUser()\n{\n\tvar obj = document.getElementById(\"auser\");\n\tvar obj2 = document.getElementById(\"suser\");\n\tif(obj.value != null && obj.value != '')\n\t{\n\t\tvar vv = obj.value;\n\t   \tvar opt = document.createElement(\"option\");\n\t   \tobj2.appendChild(opt);\n\t   \topt.text = vv;\n\t   \topt.value = vv;\n\t   \tobj.remove(obj.selectedIndex);\n\t}\n}\n\nfunction uaddUser()\n{\n\tvar obj = document.getElementById(\"auser\");\n\tvar obj2 = document.getElementById(\"suser\");\n\tif(obj2.value != null && obj2.value != '')\n\t{\n\t\tvar vv = obj2.value;\n\t\tvar opt = document.createElement(\"option\");\n\t\tobj.appendChild(opt);\n\t\topt.text = vv;\n\t\topt.value = vv;\n\t\tobj2.remove(obj2.selectedIndex);\n\t}\n}\n\nfunction users()\n{\n\tvar rtn = \"\";\n\tvar obj = document.getElementById(\"suser\");\n\tif(obj != null && obj.options != null && obj.options.length >0)\n\t{\n\t\tfor(var i=0; i<obj.options.length; i++)\n\t\t{\n\t\t\tif(i != 0)\n\t\t\t\trtn = rtn + \",\";\n\t\t\trtn = rtn + obj.options[i].value;\n\t\t}\n\t\tGroupUpdateForm.newMembers.value = rtn;\n\t}\n\telse\n\t{\n\t\tGroupUpdateForm.newMembers.value = '';\n");
      out.write("\t}\n}\n\n</script>\n</head>\n<body>\t\t            \n");
      // Renders the form. The status banner and message blocks below are written after it, so they
      // appear underneath the form on the page.
      if (_jspx_meth_html_form_0(pageContext)) return;
      out.write(10);
      out.write("\n\n\n\n\n<div id=\"tipDiv\" style=\"position:absolute; visibility:hidden; z-index:500\"></div>\n");

      // The status banner is rendered inline rather than through a helper. Its handler goes back
      // to the c:if pool only if its end step does not ask to skip the page.
      IfTag _jspx_th_c_if_0 = (IfTag)this._jspx_tagPool_c_if_test.get(IfTag.class);
      _jspx_th_c_if_0.setPageContext(pageContext);
      _jspx_th_c_if_0.setParent(null);

      // Evaluates ${!empty status} with the Jasper evaluator, which looks the name up in page,
      // request, session and application scope in that order. A missing, null or empty value hides
      // the banner.
      _jspx_th_c_if_0.setTest(((Boolean)PageContextImpl.proprietaryEvaluate("${!empty status}", Boolean.class, pageContext, null, false)).booleanValue());
      int _jspx_eval_c_if_0 = _jspx_th_c_if_0.doStartTag();
      if (_jspx_eval_c_if_0 != 0) {
        do {
          out.write("\n    <table id=\"status_table\" border=\"0\" cellspacing=\"0\" cellpadding=\"0\" width='70%'>\n        <tr align=\"center\">\n            <td bgcolor='#CCCCCC'>\n                <font color='black'>\n                    ");
          out.write("\n                    &nbsp;&nbsp;");
          out.write((String)PageContextImpl.proprietaryEvaluate("${status}", String.class, pageContext, null, false));
          out.write("&nbsp;&nbsp;\n                    ");
          // Blanks the status in request and session scope right after it is shown, so the message
          // appears once and a status stored in the session is not shown again on a later request.
          // The ${empty status} test near the end of the page runs after this and sees the blank
          // value.
          request.setAttribute("status", "");
          session.setAttribute("status", "");
          out.write("\n                </font>\n            </td>\n        </tr>\n    </table>\n");
          int evalDoAfterBody = _jspx_th_c_if_0.doAfterBody();

          // Only a doAfterBody result of 2 (EVAL_BODY_AGAIN) repeats the body. IfTag does not ask
          // for repetition, so the banner is written at most once per request.
          if (evalDoAfterBody != 2) break;
        }
        while (true);
      }
      // 5 is Tag.SKIP_PAGE. The rest of the page is abandoned, and the handler is not handed back
      // to its pool on this path.
      if (_jspx_th_c_if_0.doEndTag() == 5) {
        return;
      }
      this._jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_0);
      out.write(10);

      // Lists error messages. With no message attribute set, logic:messagesPresent checks the
      // request's error messages rather than its information messages.
      MessagesPresentTag _jspx_th_logic_messagesPresent_0 = (MessagesPresentTag)this._jspx_tagPool_logic_messagesPresent.get(MessagesPresentTag.class);
      _jspx_th_logic_messagesPresent_0.setPageContext(pageContext);
      _jspx_th_logic_messagesPresent_0.setParent(null);

      // A start result of 0 (SKIP_BODY) means there are no error messages, so nothing from this
      // block is written.
      int _jspx_eval_logic_messagesPresent_0 = _jspx_th_logic_messagesPresent_0.doStartTag();
      if (_jspx_eval_logic_messagesPresent_0 != 0) {
        do {
          out.write(10);
          out.write(9);

          // With id error, html:messages walks the error messages and exposes each one as the page
          // attribute error for the nested bean:write.
          MessagesTag _jspx_th_html_messages_0 = (MessagesTag)this._jspx_tagPool_html_messages_id.get(MessagesTag.class);
          _jspx_th_html_messages_0.setPageContext(pageContext);
          _jspx_th_html_messages_0.setParent(_jspx_th_logic_messagesPresent_0);
          _jspx_th_html_messages_0.setId("error");

          int _jspx_eval_html_messages_0 = _jspx_th_html_messages_0.doStartTag();
          if (_jspx_eval_html_messages_0 != 0)
          {
            // When the start result is something other than 1 (EVAL_BODY_INCLUDE), output is
            // redirected into the BodyContent returned by pushBody and handed to the tag, which
            // writes it out itself. out must be reassigned so that the literals and the nested
            // bean:write land in that buffer.
            if (_jspx_eval_html_messages_0 != 1) {
              out = pageContext.pushBody();
              _jspx_th_html_messages_0.setBodyContent((BodyContent)out);
              _jspx_th_html_messages_0.doInitBody();
            }
            String error = (String)pageContext.findAttribute("error");
            do
            {
              out.write("\n\n    <table id=\"status_table\" border=\"0\" cellspacing=\"0\" cellpadding=\"0\" width='70%'>\n        <tr align=\"center\">\n            <td bgcolor='#CCCCCC' align=\"center\">\n                <font color='black'>\n                    ");

              // On a true result this returns without popBody, and the finally block of the
              // service method releases the whole page context.
              if (_jspx_meth_bean_write_2(_jspx_th_html_messages_0, pageContext))
                return;
              out.write("\n                </font>\n            </td>\n        </tr>\n    </table>\n\n\t");

              // Asks the messages tag for the next entry and refreshes error before repeating. A
              // result of 2 means another message remains, so a request with three errors writes
              // three tables.
              int evalDoAfterBody = _jspx_th_html_messages_0.doAfterBody();
              error = (String)pageContext.findAttribute("error");
              if (evalDoAfterBody != 2) break;
            }
            while (true);
            // Restores the enclosing writer only in the buffered case, mirroring the pushBody
            // above. Without this, the rest of the page would be written into the tag's buffer
            // instead of the response.
            if (_jspx_eval_html_messages_0 != 1) {
              out = pageContext.popBody();
            }
          }
          if (_jspx_th_html_messages_0.doEndTag() == 5) {
            return;
          }
          this._jspx_tagPool_html_messages_id.reuse(_jspx_th_html_messages_0);
          out.write("\n</UL>");
          int evalDoAfterBody = _jspx_th_logic_messagesPresent_0.doAfterBody();

          if (evalDoAfterBody != 2) break;
        }
        while (true);
      }
      if (_jspx_th_logic_messagesPresent_0.doEndTag() == 5) {
        return;
      }
      this._jspx_tagPool_logic_messagesPresent.reuse(_jspx_th_logic_messagesPresent_0);
      out.write(10);
      out.write(10);

      // Handles information messages. Setting message to true makes both the presence check and
      // html:messages read the request's information messages instead of its errors, and the
      // messages bundle is used to resolve their text.
      MessagesPresentTag _jspx_th_logic_messagesPresent_1 = (MessagesPresentTag)this._jspx_tagPool_logic_messagesPresent_message.get(MessagesPresentTag.class);
      _jspx_th_logic_messagesPresent_1.setPageContext(pageContext);
      _jspx_th_logic_messagesPresent_1.setParent(null);

      _jspx_th_logic_messagesPresent_1.setMessage("true");
      int _jspx_eval_logic_messagesPresent_1 = _jspx_th_logic_messagesPresent_1.doStartTag();
      if (_jspx_eval_logic_messagesPresent_1 != 0) {
        do {
          out.write("<UL>\n\t");

          MessagesTag _jspx_th_html_messages_1 = (MessagesTag)this._jspx_tagPool_html_messages_message_id_bundle.get(MessagesTag.class);
          _jspx_th_html_messages_1.setPageContext(pageContext);
          _jspx_th_html_messages_1.setParent(_jspx_th_logic_messagesPresent_1);
          _jspx_th_html_messages_1.setId("msg");
          _jspx_th_html_messages_1.setMessage("true");
          _jspx_th_html_messages_1.setBundle("messages");

          int _jspx_eval_html_messages_1 = _jspx_th_html_messages_1.doStartTag();
          if (_jspx_eval_html_messages_1 != 0)
          {
            if (_jspx_eval_html_messages_1 != 1) {
              out = pageContext.pushBody();
              _jspx_th_html_messages_1.setBodyContent((BodyContent)out);
              _jspx_th_html_messages_1.doInitBody();
            }
            String msg = (String)pageContext.findAttribute("msg");
            do
            {
              out.write("\n\n    <table id=\"status_table\" border=\"0\" cellspacing=\"0\" cellpadding=\"0\" width='70%'>\n        <tr align=\"center\">\n            <td bgcolor='#CCCCCC' align=\"center\">\n                <font color='black'>\n                    ");

              // Writes the current msg entry into the body buffer. The push and pop rules are the
              // same as in the error block above.
              if (_jspx_meth_bean_write_3(_jspx_th_html_messages_1, pageContext))
                return;
              out.write("\n                </font>\n            </td>\n        </tr>\n    </table>\n\n\t");

              int evalDoAfterBody = _jspx_th_html_messages_1.doAfterBody();
              msg = (String)pageContext.findAttribute("msg");
              if (evalDoAfterBody != 2) break;
            }
            while (true);
            if (_jspx_eval_html_messages_1 != 1) {
              out = pageContext.popBody();
            }
          }
          if (_jspx_th_html_messages_1.doEndTag() == 5) {
            return;
          }
          this._jspx_tagPool_html_messages_message_id_bundle.reuse(_jspx_th_html_messages_1);
          out.write("\n</UL>");
          int evalDoAfterBody = _jspx_th_logic_messagesPresent_1.doAfterBody();

          if (evalDoAfterBody != 2) break;
        }
        while (true);
      }
      if (_jspx_th_logic_messagesPresent_1.doEndTag() == 5) {
        return;
      }
      this._jspx_tagPool_logic_messagesPresent_message.reuse(_jspx_th_logic_messagesPresent_1);
      out.write(10);
      out.write(10);
      // Writes a placeholder status table when no status is in scope, so the page always contains
      // a status_table element.
      if (_jspx_meth_c_if_1(pageContext)) return;
      out.write(10);
      out.write("\n</body>\n</html>\n    \n");
    } catch (Throwable t) {
      // A SkipPageException ends the page quietly. Any other throwable discards unflushed output
      // and goes to handlePageException, which forwards to /utils/error.jsp.
      if (!(t instanceof SkipPageException)) {
        JspWriter out = _jspx_out;
        // A buffer size of 0 means an unbuffered writer whose output has already gone out, so
        // there is nothing to clear.
        if ((out != null) && (out.getBufferSize() != 0))
          out.clearBuffer();
        if (pageContext != null) pageContext.handlePageException(t);
      }
    }
    finally
    {
      // Runs on every exit, including the early returns on SKIP_PAGE, so the page context goes
      // back to the factory even when rendering stops part way.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }

  /**
   * Writes the text for key lang.cal.js from the messages bundle. It returns true only when the
   * tag's end step asks to skip the rest of the page, and false to let the caller continue.
   */
  private boolean _jspx_meth_bean_message_0(PageContext pageContext) throws Throwable
  {
    pageContext.getOut();

    MessageTag _jspx_th_bean_message_0 = (MessageTag)this._jspx_tagPool_bean_message_key_bundle_nobody.get(MessageTag.class);
    _jspx_th_bean_message_0.setPageContext(pageContext);
    _jspx_th_bean_message_0.setParent(null);

    _jspx_th_bean_message_0.setKey("lang.cal.js");
    _jspx_th_bean_message_0.setBundle("messages");
    _jspx_th_bean_message_0.doStartTag();
    if (_jspx_th_bean_message_0.doEndTag() == 5) {
      return true;
    }
    // The handler is handed back to the pool only on the normal path. On an early return it is
    // left out of the pool.
    this._jspx_tagPool_bean_message_key_bundle_nobody.reuse(_jspx_th_bean_message_0);
    return false;
  }

  /**
   * Does the same for key lang.cal.conf. It draws from the same pool because it sets the same two
   * attributes.
   */
  private boolean _jspx_meth_bean_message_1(PageContext pageContext) throws Throwable
  {
    pageContext.getOut();

    MessageTag _jspx_th_bean_message_1 = (MessageTag)this._jspx_tagPool_bean_message_key_bundle_nobody.get(MessageTag.class);
    _jspx_th_bean_message_1.setPageContext(pageContext);
    _jspx_th_bean_message_1.setParent(null);

    _jspx_th_bean_message_1.setKey("lang.cal.conf");
    _jspx_th_bean_message_1.setBundle("messages");
    _jspx_th_bean_message_1.doStartTag();
    if (_jspx_th_bean_message_1.doEndTag() == 5) {
      return true;
    }
    this._jspx_tagPool_bean_message_key_bundle_nobody.reuse(_jspx_th_bean_message_1);
    return false;
  }

  /**
   * Stores the output of a nested bean:write in the page variable s_members. With no value
   * attribute, c:set takes its value from its body, so the body must be buffered rather than
   * written to the page.
   */
  private boolean _jspx_meth_c_set_0(PageContext pageContext) throws Throwable
  {
    pageContext.getOut();

    SetTag _jspx_th_c_set_0 = (SetTag)this._jspx_tagPool_c_set_var.get(SetTag.class);
    _jspx_th_c_set_0.setPageContext(pageContext);
    _jspx_th_c_set_0.setParent(null);

    _jspx_th_c_set_0.setVar("s_members");
    int _jspx_eval_c_set_0 = _jspx_th_c_set_0.doStartTag();
    if (_jspx_eval_c_set_0 != 0) {
      // A start result of 1 would pass the body straight through. Any other non-zero result pushes
      // a BodyContent so the written text becomes the value. The nested helper finds that buffer
      // through the page context, which is why it is not kept in a local.
      if (_jspx_eval_c_set_0 != 1) {
        _jspx_th_c_set_0.setBodyContent((BodyContent)pageContext.pushBody());
        _jspx_th_c_set_0.doInitBody();
      }
      // Repeats the body while doAfterBody returns 2. SetTag does not ask for repetition, so the
      // nested bean:write runs once.
      while (true) {
        if (_jspx_meth_bean_write_0(_jspx_th_c_set_0, pageContext))
          return true;
        int evalDoAfterBody = _jspx_th_c_set_0.doAfterBody();
        if (evalDoAfterBody != 2)
          break;
      }
      // Pops the buffer only when one was pushed, restoring the enclosing writer before the end
      // step stores the value.
      if (_jspx_eval_c_set_0 != 1)
      {
        pageContext.popBody();
      }
    }
    // The end step is where the variable is assigned, so s_members is not visible to the page
    // until this call completes.
    if (_jspx_th_c_set_0.doEndTag() == 5) {
      return true;
    }
    this._jspx_tagPool_c_set_var.reuse(_jspx_th_c_set_0);
    return false;
  }

  /**
   * Writes the members property of the bean named GroupUpdateForm into the enclosing c:set buffer.
   * The caller's c:set handler becomes this tag's parent.
   */
  private boolean _jspx_meth_bean_write_0(JspTag _jspx_th_c_set_0, PageContext pageContext)
    throws Throwable
  {
    pageContext.getOut();

    WriteTag _jspx_th_bean_write_0 = (WriteTag)this._jspx_tagPool_bean_write_property_name_nobody.get(WriteTag.class);
    _jspx_th_bean_write_0.setPageContext(pageContext);
    _jspx_th_bean_write_0.setParent((Tag)_jspx_th_c_set_0);

    // The bean is looked up by name across scopes, so GroupUpdateForm has to be in scope before
    // this page runs. An exception raised by the lookup travels up the helper chain to the catch
    // in _jspService.
    _jspx_th_bean_write_0.setName("GroupUpdateForm");
    _jspx_th_bean_write_0.setProperty("members");
    _jspx_th_bean_write_0.doStartTag();
    if (_jspx_th_bean_write_0.doEndTag() == 5) {
      return true;
    }
    this._jspx_tagPool_bean_write_property_name_nobody.reuse(_jspx_th_bean_write_0);
    return false;
  }

  /**
   * Captures the bean's name property into s_name in the same buffered way as s_members. The move
   * buttons and the button row compare s_name with the literal admin.
   */
  private boolean _jspx_meth_c_set_1(PageContext pageContext) throws Throwable {
    pageContext.getOut();

    SetTag _jspx_th_c_set_1 = (SetTag)this._jspx_tagPool_c_set_var.get(SetTag.class);
    _jspx_th_c_set_1.setPageContext(pageContext);
    _jspx_th_c_set_1.setParent(null);

    _jspx_th_c_set_1.setVar("s_name");
    int _jspx_eval_c_set_1 = _jspx_th_c_set_1.doStartTag();
    if (_jspx_eval_c_set_1 != 0) {
      if (_jspx_eval_c_set_1 != 1) {
        _jspx_th_c_set_1.setBodyContent((BodyContent)pageContext.pushBody());
        _jspx_th_c_set_1.doInitBody();
      }
      while (true) {
        if (_jspx_meth_bean_write_1(_jspx_th_c_set_1, pageContext))
          return true;
        int evalDoAfterBody = _jspx_th_c_set_1.doAfterBody();
        if (evalDoAfterBody != 2)
          break;
      }
      if (_jspx_eval_c_set_1 != 1)
      {
        pageContext.popBody();
      }
    }
    if (_jspx_th_c_set_1.doEndTag() == 5) {
      return true;
    }
    this._jspx_tagPool_c_set_var.reuse(_jspx_th_c_set_1);
    return false;
  }

  private boolean _jspx_meth_bean_write_1(JspTag _jspx_th_c_set_1, PageContext pageContext)
    throws Throwable
  {
    pageContext.getOut();

    WriteTag _jspx_th_bean_write_1 = (WriteTag)this._jspx_tagPool_bean_write_property_name_nobody.get(WriteTag.class);
    _jspx_th_bean_write_1.setPageContext(pageContext);
    _jspx_th_bean_write_1.setParent((Tag)_jspx_th_c_set_1);

    _jspx_th_bean_write_1.setName("GroupUpdateForm");
    _jspx_th_bean_write_1.setProperty("name");
    _jspx_th_bean_write_1.doStartTag();
    if (_jspx_th_bean_write_1.doEndTag() == 5) {
      return true;
    }
    this._jspx_tagPool_bean_write_property_name_nobody.reuse(_jspx_th_bean_write_1);
    return false;
  }

  /**
   * Captures the label for button.label.save into saveButton. The save button in the last choose
   * block reads it.
   */
  private boolean _jspx_meth_c_set_2(PageContext pageContext) throws Throwable {
    pageContext.getOut();

    SetTag _jspx_th_c_set_2 = (SetTag)this._jspx_tagPool_c_set_var.get(SetTag.class);
    _jspx_th_c_set_2.setPageContext(pageContext);
    _jspx_th_c_set_2.setParent(null);

    _jspx_th_c_set_2.setVar("saveButton");
    int _jspx_eval_c_set_2 = _jspx_th_c_set_2.doStartTag();
    if (_jspx_eval_c_set_2 != 0) {
      if (_jspx_eval_c_set_2 != 1) {
        _jspx_th_c_set_2.setBodyContent((BodyContent)pageContext.pushBody());
        _jspx_th_c_set_2.doInitBody();
      }
      while (true) {
        if (_jspx_meth_bean_message_2(_jspx_th_c_set_2, pageContext))
          return true;
        int evalDoAfterBody = _jspx_th_c_set_2.doAfterBody();
        if (evalDoAfterBody != 2)
          break;
      }
      if (_jspx_eval_c_set_2 != 1)
      {
        pageContext.popBody();
      }
    }
    if (_jspx_th_c_set_2.doEndTag() == 5) {
      return true;
    }
    this._jspx_tagPool_c_set_var.reuse(_jspx_th_c_set_2);
    return false;
  }

  private boolean _jspx_meth_bean_message_2(JspTag _jspx_th_c_set_2, PageContext pageContext)
    throws Throwable
  {
    pageContext.getOut();

    MessageTag _jspx_th_bean_message_2 = (MessageTag)this._jspx_tagPool_bean_message_key_bundle_nobody.get(MessageTag.class);
    _jspx_th_bean_message_2.setPageContext(pageContext);
    _jspx_th_bean_message_2.setParent((Tag)_jspx_th_c_set_2);

    _jspx_th_bean_message_2.setKey("button.label.save");
    _jspx_th_bean_message_2.setBundle("messages");
    _jspx_th_bean_message_2.doStartTag();
    if (_jspx_th_bean_message_2.doEndTag() == 5) {
      return true;
    }
    this._jspx_tagPool_bean_message_key_bundle_nobody.reuse(_jspx_th_bean_message_2);
    return false;
  }

  /**
   * Captures the label for button.label.del into delButton, the caption of the delete button.
   */
  private boolean _jspx_meth_c_set_3(PageContext pageContext) throws Throwable {
    pageContext.getOut();

    SetTag _jspx_th_c_set_3 = (SetTag)this._jspx_tagPool_c_set_var.get(SetTag.class);
    _jspx_th_c_set_3.setPageContext(pageContext);
    _jspx_th_c_set_3.setParent(null);

    _jspx_th_c_set_3.setVar("delButton");
    int _jspx_eval_c_set_3 = _jspx_th_c_set_3.doStartTag();
    if (_jspx_eval_c_set_3 != 0) {
      if (_jspx_eval_c_set_3 != 1) {
        _jspx_th_c_set_3.setBodyContent((BodyContent)pageContext.pushBody());
        _jspx_th_c_set_3.doInitBody();
      }
      while (true) {
        if (_jspx_meth_bean_message_3(_jspx_th_c_set_3, pageContext))
          return true;
        int evalDoAfterBody = _jspx_th_c_set_3.doAfterBody();
        if (evalDoAfterBody != 2)
          break;
      }
      if (_jspx_eval_c_set_3 != 1)
      {
        pageContext.popBody();
      }
    }
    if (_jspx_th_c_set_3.doEndTag() == 5) {
      return true;
    }
    this._jspx_tagPool_c_set_var.reuse(_jspx_th_c_set_3);
    return false;
  }

  private boolean _jspx_meth_bean_message_3(JspTag _jspx_th_c_set_3, PageContext pageContext)
    throws Throwable
  {
    pageContext.getOut();

    MessageTag _jspx_th_bean_message_3 = (MessageTag)this._jspx_tagPool_bean_message_key_bundle_nobody.get(MessageTag.class);
    _jspx_th_bean_message_3.setPageContext(pageContext);
    _jspx_th_bean_message_3.setParent((Tag)_jspx_th_c_set_3);

    _jspx_th_bean_message_3.setKey("button.label.del");
    _jspx_th_bean_message_3.setBundle("messages");
    _jspx_th_bean_message_3.doStartTag();
    if (_jspx_th_bean_message_3.doEndTag() == 5) {
      return true;
    }
    this._jspx_tagPool_bean_message_key_bundle_nobody.reuse(_jspx_th_bean_message_3);
    return false;
  }

  /**
   * Assigns saveButton again from button.label.save in the messages bundle. Because this runs
   * after _jspx_meth_c_set_2, the value the page reads is the one stored here.
   */
  private boolean _jspx_meth_c_set_4(PageContext pageContext) throws Throwable {
    pageContext.getOut();

    SetTag _jspx_th_c_set_4 = (SetTag)this._jspx_tagPool_c_set_var.get(SetTag.class);
    _jspx_th_c_set_4.setPageContext(pageContext);
    _jspx_th_c_set_4.setParent(null);

    _jspx_th_c_set_4.setVar("saveButton");
    int _jspx_eval_c_set_4 = _jspx_th_c_set_4.doStartTag();
    if (_jspx_eval_c_set_4 != 0) {
      if (_jspx_eval_c_set_4 != 1) {
        _jspx_th_c_set_4.setBodyContent((BodyContent)pageContext.pushBody());
        _jspx_th_c_set_4.doInitBody();
      }
      while (true) {
        if (_jspx_meth_bean_message_4(_jspx_th_c_set_4, pageContext))
          return true;
        int evalDoAfterBody = _jspx_th_c_set_4.doAfterBody();
        if (evalDoAfterBody != 2)
          break;
      }
      if (_jspx_eval_c_set_4 != 1)
      {
        pageContext.popBody();
      }
    }
    if (_jspx_th_c_set_4.doEndTag() == 5) {
      return true;
    }
    this._jspx_tagPool_c_set_var.reuse(_jspx_th_c_set_4);
    return false;
  }

  private boolean _jspx_meth_bean_message_4(JspTag _jspx_th_c_set_4, PageContext pageContext)
    throws Throwable
  {
    pageContext.getOut();

    MessageTag _jspx_th_bean_message_4 = (MessageTag)this._jspx_tagPool_bean_message_key_bundle_nobody.get(MessageTag.class);
    _jspx_th_bean_message_4.setPageContext(pageContext);
    _jspx_th_bean_message_4.setParent((Tag)_jspx_th_c_set_4);

    _jspx_th_bean_message_4.setKey("button.label.save");
    _jspx_th_bean_message_4.setBundle("messages");
    _jspx_th_bean_message_4.doStartTag();
    if (_jspx_th_bean_message_4.doEndTag() == 5) {
      return true;
    }
    this._jspx_tagPool_bean_message_key_bundle_nobody.reuse(_jspx_th_bean_message_4);
    return false;
  }

  /**
   * Captures the label for button.label.back into backButton. Both branches of the last choose
   * block write it.
   */
  private boolean _jspx_meth_c_set_5(PageContext pageContext) throws Throwable {
    pageContext.getOut();

    SetTag _jspx_th_c_set_5 = (SetTag)this._jspx_tagPool_c_set_var.get(SetTag.class);
    _jspx_th_c_set_5.setPageContext(pageContext);
    _jspx_th_c_set_5.setParent(null);

    _jspx_th_c_set_5.setVar("backButton");
    int _jspx_eval_c_set_5 = _jspx_th_c_set_5.doStartTag();
    if (_jspx_eval_c_set_5 != 0) {
      if (_jspx_eval_c_set_5 != 1) {
        _jspx_th_c_set_5.setBodyContent((BodyContent)pageContext.pushBody());
        _jspx_th_c_set_5.doInitBody();
      }
      while (true) {
        if (_jspx_meth_bean_message_5(_jspx_th_c_set_5, pageContext))
          return true;
        int evalDoAfterBody = _jspx_th_c_set_5.doAfterBody();
        if (evalDoAfterBody != 2)
          break;
      }
      if (_jspx_eval_c_set_5 != 1)
      {
        pageContext.popBody();
      }
    }
    if (_jspx_th_c_set_5.doEndTag() == 5) {
      return true;
    }
    this._jspx_tagPool_c_set_var.reuse(_jspx_th_c_set_5);
    return false;
  }

  private boolean _jspx_meth_bean_message_5(JspTag _jspx_th_c_set_5, PageContext pageContext)
    throws Throwable
  {
    pageContext.getOut();

    MessageTag _jspx_th_bean_message_5 = (MessageTag)this._jspx_tagPool_bean_message_key_bundle_nobody.get(MessageTag.class);
    _jspx_th_bean_message_5.setPageContext(pageContext);
    _jspx_th_bean_message_5.setParent((Tag)_jspx_th_c_set_5);

    _jspx_th_bean_message_5.setKey("button.label.back");
    _jspx_th_bean_message_5.setBundle("messages");
    _jspx_th_bean_message_5.doStartTag();
    if (_jspx_th_bean_message_5.doEndTag() == 5) {
      return true;
    }
    this._jspx_tagPool_bean_message_key_bundle_nobody.reuse(_jspx_th_bean_message_5);
    return false;
  }

  /**
   * Captures the text for option.project.version from the version bundle into versionNum. The
   * first choose block compares it with linasver to decide which row follows the group name.
   */
  private boolean _jspx_meth_c_set_6(PageContext pageContext) throws Throwable {
    pageContext.getOut();

    SetTag _jspx_th_c_set_6 = (SetTag)this._jspx_tagPool_c_set_var.get(SetTag.class);
    _jspx_th_c_set_6.setPageContext(pageContext);
    _jspx_th_c_set_6.setParent(null);

    _jspx_th_c_set_6.setVar("versionNum");
    int _jspx_eval_c_set_6 = _jspx_th_c_set_6.doStartTag();
    if (_jspx_eval_c_set_6 != 0) {
      if (_jspx_eval_c_set_6 != 1) {
        _jspx_th_c_set_6.setBodyContent((BodyContent)pageContext.pushBody());
        _jspx_th_c_set_6.doInitBody();
      }
      while (true) {
        if (_jspx_meth_bean_message_6(_jspx_th_c_set_6, pageContext))
          return true;
        int evalDoAfterBody = _jspx_th_c_set_6.doAfterBody();
        if (evalDoAfterBody != 2)
          break;
      }
      if (_jspx_eval_c_set_6 != 1)
      {
        pageContext.popBody();
      }
    }
    if (_jspx_th_c_set_6.doEndTag() == 5) {
      return true;
    }
    this._jspx_tagPool_c_set_var.reuse(_jspx_th_c_set_6);
    return false;
  }

  private boolean _jspx_meth_bean_message_6(JspTag _jspx_th_c_set_6, PageContext pageContext)
    throws Throwable
  {
    pageContext.getOut();

    MessageTag _jspx_th_bean_message_6 = (MessageTag)this._jspx_tagPool_bean_message_key_bundle_nobody.get(MessageTag.class);
    _jspx_th_bean_message_6.setPageContext(pageContext);
    _jspx_th_bean_message_6.setParent((Tag)_jspx_th_c_set_6);

    _jspx_th_bean_message_6.setKey("option.project.version");
    _jspx_th_bean_message_6.setBundle("version");
    _jspx_th_bean_message_6.doStartTag();
    if (_jspx_th_bean_message_6.doEndTag() == 5) {
      return true;
    }
    this._jspx_tagPool_bean_message_key_bundle_nobody.reuse(_jspx_th_bean_message_6);
    return false;
  }

  /**
   * Captures the text for linas.version from the version bundle into linasver. When it equals
   * versionNum the gid row is shown; otherwise the description row is shown.
   */
  private boolean _jspx_meth_c_set_7(PageContext pageContext) throws Throwable {
    pageContext.getOut();

    SetTag _jspx_th_c_set_7 = (SetTag)this._jspx_tagPool_c_set_var.get(SetTag.class);
    _jspx_th_c_set_7.setPageContext(pageContext);
    _jspx_th_c_set_7.setParent(null);

    _jspx_th_c_set_7.setVar("linasver");
    int _jspx_eval_c_set_7 = _jspx_th_c_set_7.doStartTag();
    if (_jspx_eval_c_set_7 != 0) {
      if (_jspx_eval_c_set_7 != 1) {
        _jspx_th_c_set_7.setBodyContent((BodyContent)pageContext.pushBody());
        _jspx_th_c_set_7.doInitBody();
      }
      while (true) {
        if (_jspx_meth_bean_message_7(_jspx_th_c_set_7, pageContext))
          return true;
        int evalDoAfterBody = _jspx_th_c_set_7.doAfterBody();
        if (evalDoAfterBody != 2)
          break;
      }
      if (_jspx_eval_c_set_7 != 1)
      {
        pageContext.popBody();
      }
    }
    if (_jspx_th_c_set_7.doEndTag() == 5) {
      return true;
    }
    this._jspx_tagPool_c_set_var.reuse(_jspx_th_c_set_7);
    return false;
  }

  private boolean _jspx_meth_bean_message_7(JspTag _jspx_th_c_set_7, PageContext pageContext)
    throws Throwable
  {
    pageContext.getOut();

    MessageTag _jspx_th_bean_message_7 = (MessageTag)this._jspx_tagPool_bean_message_key_bundle_nobody.get(MessageTag.class);
    _jspx_th_bean_message_7.setPageContext(pageContext);
    _jspx_th_bean_message_7.setParent((Tag)_jspx_th_c_set_7);

    _jspx_th_bean_message_7.setKey("linas.version");
    _jspx_th_bean_message_7.setBundle("version");
    _jspx_th_bean_message_7.doStartTag();
    if (_jspx_th_bean_message_7.doEndTag() == 5) {
      return true;
    }
    this._jspx_tagPool_bean_message_key_bundle_nobody.reuse(_jspx_th_bean_message_7);
    return false;
  }

  /**
   * Captures ERR_GROUP_DELETE_WARNING2 into delWarning, the text the delete button shows in its
   * confirm dialog.
   */
  private boolean _jspx_meth_c_set_8(PageContext pageContext) throws Throwable {
    pageContext.getOut();

    SetTag _jspx_th_c_set_8 = (SetTag)this._jspx_tagPool_c_set_var.get(SetTag.class);
    _jspx_th_c_set_8.setPageContext(pageContext);
    _jspx_th_c_set_8.setParent(null);

    _jspx_th_c_set_8.setVar("delWarning");
    int _jspx_eval_c_set_8 = _jspx_th_c_set_8.doStartTag();
    if (_jspx_eval_c_set_8 != 0) {
      if (_jspx_eval_c_set_8 != 1) {
        _jspx_th_c_set_8.setBodyContent((BodyContent)pageContext.pushBody());
        _jspx_th_c_set_8.doInitBody();
      }
      while (true) {
        if (_jspx_meth_bean_message_8(_jspx_th_c_set_8, pageContext))
          return true;
        int evalDoAfterBody = _jspx_th_c_set_8.doAfterBody();
        if (evalDoAfterBody != 2)
          break;
      }
      if (_jspx_eval_c_set_8 != 1)
      {
        pageContext.popBody();
      }
    }
    if (_jspx_th_c_set_8.doEndTag() == 5) {
      return true;
    }
    this._jspx_tagPool_c_set_var.reuse(_jspx_th_c_set_8);
    return false;
  }

  private boolean _jspx_meth_bean_message_8(JspTag _jspx_th_c_set_8, PageContext pageContext)
    throws Throwable
  {
    pageContext.getOut();

    MessageTag _jspx_th_bean_message_8 = (MessageTag)this._jspx_tagPool_bean_message_key_bundle_nobody.get(MessageTag.class);
    _jspx_th_bean_message_8.setPageContext(pageContext);
    _jspx_th_bean_message_8.setParent((Tag)_jspx_th_c_set_8);

    _jspx_th_bean_message_8.setKey("ERR_GROUP_DELETE_WARNING2");
    _jspx_th_bean_message_8.setBundle("messages");
    _jspx_th_bean_message_8.doStartTag();
    if (_jspx_th_bean_message_8.doEndTag() == 5) {
      return true;
    }
    this._jspx_tagPool_bean_message_key_bundle_nobody.reuse(_jspx_th_bean_message_8);
    return false;
  }

  /**
   * Captures ERR_GROUP_DELETE_WARNING from the messages bundle into delWarning2.
   */
  private boolean _jspx_meth_c_set_9(PageContext pageContext) throws Throwable {
    pageContext.getOut();

    SetTag _jspx_th_c_set_9 = (SetTag)this._jspx_tagPool_c_set_var.get(SetTag.class);
    _jspx_th_c_set_9.setPageContext(pageContext);
    _jspx_th_c_set_9.setParent(null);

    _jspx_th_c_set_9.setVar("delWarning2");
    int _jspx_eval_c_set_9 = _jspx_th_c_set_9.doStartTag();
    if (_jspx_eval_c_set_9 != 0) {
      if (_jspx_eval_c_set_9 != 1) {
        _jspx_th_c_set_9.setBodyContent((BodyContent)pageContext.pushBody());
        _jspx_th_c_set_9.doInitBody();
      }
      while (true) {
        if (_jspx_meth_bean_message_9(_jspx_th_c_set_9, pageContext))
          return true;
        int evalDoAfterBody = _jspx_th_c_set_9.doAfterBody();
        if (evalDoAfterBody != 2)
          break;
      }
      if (_jspx_eval_c_set_9 != 1)
      {
        pageContext.popBody();
      }
    }
    if (_jspx_th_c_set_9.doEndTag() == 5) {
      return true;
    }
    this._jspx_tagPool_c_set_var.reuse(_jspx_th_c_set_9);
    return false;
  }

  private boolean _jspx_meth_bean_message_9(JspTag _jspx_th_c_set_9, PageContext pageContext)
    throws Throwable
  {
    pageContext.getOut();

    MessageTag _jspx_th_bean_message_9 = (MessageTag)this._jspx_tagPool_bean_message_key_bundle_nobody.get(MessageTag.class);
    _jspx_th_bean_message_9.setPageContext(pageContext);
    _jspx_th_bean_message_9.setParent((Tag)_jspx_th_c_set_9);

    _jspx_th_bean_message_9.setKey("ERR_GROUP_DELETE_WARNING");
    _jspx_th_bean_message_9.setBundle("messages");
    _jspx_th_bean_message_9.doStartTag();
    if (_jspx_th_bean_message_9.doEndTag() == 5) {
      return true;
    }
    this._jspx_tagPool_bean_message_key_bundle_nobody.reuse(_jspx_th_bean_message_9);
    return false;
  }

  /**
   * Renders the Struts form that posts to /GroupUpdate, along with every field, label and button
   * inside it. The body is written straight to out with no buffering, which is why out is read
   * once at the start.
   */
  private boolean _jspx_meth_html_form_0(PageContext pageContext) throws Throwable {
    JspWriter out = pageContext.getOut();

    FormTag _jspx_th_html_form_0 = (FormTag)this._jspx_tagPool_html_form_action.get(FormTag.class);
    _jspx_th_html_form_0.setPageContext(pageContext);
    _jspx_th_html_form_0.setParent(null);

    // Struts resolves this path against its action mappings to build the form's target URL and to
    // find the form bean that the nested fields read.
    _jspx_th_html_form_0.setAction("/GroupUpdate");
    int _jspx_eval_html_form_0 = _jspx_th_html_form_0.doStartTag();
    if (_jspx_eval_html_form_0 != 0) {
      while (true) {
        out.write(" \n    ");
        // Writes hidden inputs for action and newMembers first. The button scripts set action to
        // save, delete or back, and users() fills newMembers before a save.
        if (_jspx_meth_html_hidden_0(_jspx_th_html_form_0, pageContext))
          return true;
        out.write("\n    ");
        if (_jspx_meth_html_hidden_1(_jspx_th_html_form_0, pageContext))
          return true;
        out.write("\n    <table border=\"0\" cellspacing=\"0\" cellpadding=\"0\" style=\"margin-top: 30px\">\n    \t<tr>\n\t\t\t<td width=\"76\" height=\"67\"><img src=\"images/t_top_left.gif\" width=\"76\" height=\"67\"></td>\n\t\t\t<td background=\"images/t_top_bg.gif\">\n\t\t\t\t<table width=\"100%\" border=\"0\" cellspacing=\"0\" cellpadding=\"0\">\n\t\t\t\t\t<tr>\n\t\t\t\t\t\t<td><img src=\"images/t_top.gif\" width=\"332\" height=\"32\"></td>\n\t\t\t\t\t</tr>\n\t\t\t\t\t<tr>\n\t\t\t\t\t\t<td height=\"35\"><span class=\"style2\"></span></td>\n\t\t\t\t\t</tr>\n\t\t\t\t</table>\n\t\t\t</td>\n\t\t\t<td width=\"66\"><img src=\"images/t_top_right.gif\" width=\"66\" height=\"67\"></td>\n\t\t</tr>\n\t\t<tr>\n\t\t\t<td background=\"images/t_left_bg.gif\">&nbsp;</td>\n\t\t\t<td>\n\t\t\t\t<table border=\"0\" cellspacing=\"0\" cellpadding=\"0\" width=\"660px\">\n        <tr>\n            <td width=\"100%\">\n                <table border=\"0\" cellspacing=\"0\" cellpadding=\"4\" width=\"100%\">\n                    <tr>\n                        <td bgcolor=\"");
        // Colours, spans and labels are looked up one at a time, either from the default resources
        // or from the messages bundle, and each is written into the surrounding attribute or cell
        // text.
        if (_jspx_meth_bean_message_10(_jspx_th_html_form_0, pageContext))
          return true;
        out.write("\" colspan=\"");
        if (_jspx_meth_bean_message_11(_jspx_th_html_form_0, pageContext))
          return true;
        out.write("\"><h1>");
        if (_jspx_meth_bean_message_12(_jspx_th_html_form_0, pageContext))
          return true;
        out.write("</h1></td>\n                    </tr>\n                    \n                    <tr>\n                        <td bgcolor=\"");
        if (_jspx_meth_bean_message_13(_jspx_th_html_form_0, pageContext))
          return true;
        out.write(34);
        out.write(62);
        if (_jspx_meth_bean_message_14(_jspx_th_html_form_0, pageContext))
          return true;
        out.write("\n                        </td>\n                        <td align=\"left\" valign=\"bottom\" bgcolor=\"");
        if (_jspx_meth_bean_message_15(_jspx_th_html_form_0, pageContext))
          return true;
        out.write("\"><font color=\"");
        if (_jspx_meth_bean_message_16(_jspx_th_html_form_0, pageContext))
          return true;
        out.write("\">\n                        ");
        // The name field is disabled, and browsers leave disabled fields out of a submission, so
        // the name is display only. Description and gid are carried by the hidden inputs written
        // next.
        if (_jspx_meth_html_text_0(_jspx_th_html_form_0, pageContext))
          return true;
        out.write("\n                        </font>\n                        </td>\n                    </tr>\n                    ");
        if (_jspx_meth_html_hidden_2(_jspx_th_html_form_0, pageContext))
          return true;
        out.write("\n                    ");
        if (_jspx_meth_html_hidden_3(_jspx_th_html_form_0, pageContext))
          return true;
        out.write("\n                    ");
        // Adds one row chosen by whether versionNum equals linasver: the gid row when they match,
        // the description row otherwise.
        if (_jspx_meth_c_choose_0(_jspx_th_html_form_0, pageContext))
          return true;
        out.write("\n\n                    <tr  bgcolor=\"");
        if (_jspx_meth_bean_message_25(_jspx_th_html_form_0, pageContext))
          return true;
        out.write("\">\n                    \t<td align=\"left\" colspan=\"2\">\n\t                        <font color=\"");
        if (_jspx_meth_bean_message_26(_jspx_th_html_form_0, pageContext))
          return true;
        out.write("\">\n\t                        \t<b>");
        if (_jspx_meth_bean_message_27(_jspx_th_html_form_0, pageContext))
          return true;
        out.write("</b>\n\t                        </font>\n                        </td>\n                    </tr>\n                  </table>\n                  <table border=\"0\" cellspacing=\"0\" cellpadding=\"4\" width=\"100%\">\n                    <tr bgcolor=\"");
        if (_jspx_meth_bean_message_28(_jspx_th_html_form_0, pageContext))
          return true;
        out.write("\">\n          \t\t\t\t<td width=\"40%\" align=\"center\">");
        if (_jspx_meth_bean_message_29(_jspx_th_html_form_0, pageContext))
          return true;
        out.write("</td>\n          \t\t\t\t<td>\n          \t\t\t\t\n          \t\t\t\t</td>\n          \t\t\t\t<td width=\"40%\" align=\"center\">");
        if (_jspx_meth_bean_message_30(_jspx_th_html_form_0, pageContext))
          return true;
        out.write("</td>\n          \t\t\t</tr>\n          \t\t\t<tr bgcolor=\"");
        if (_jspx_meth_bean_message_31(_jspx_th_html_form_0, pageContext))
          return true;
        out.write("\">\n          \t\t\t\t<td width=\"40%\" align=\"center\">\n          \t\t\t\t\t\n          \t\t\t\t\t<select id=\"auser\" size=\"6\" style=\"width:150px\">\n          \t\t\t\t\t\t");
        // Fills the left list, id auser, from the comma-separated outMembers property. addUser
        // moves entries from this list to the right one.
        if (_jspx_meth_c_forTokens_0(_jspx_th_html_form_0, pageContext))
          return true;
        out.write("\n          \t\t\t\t\t</select>\n          \t\t\t\t</td>\n          \t\t\t\t<td>\n          \t\t\t\t\t<div>\n          \t\t\t\t\t\t");
        // Writes the two move buttons, disabled when s_name is admin and active otherwise.
        if (_jspx_meth_c_choose_1(_jspx_th_html_form_0, pageContext))
          return true;
        out.write("\n          \t\t\t\t\t\t\n          \t\t\t\t\t</div>\n          \t\t\t\t</td>\n          \t\t\t\t<td width=\"40%\" align=\"center\">\n          \t\t\t\t\t<select id=\"suser\" size=\"6\" style=\"width:150px\">\n          \t\t\t\t\t\t");
        // Fills the right list, id suser, from the members property. On save, users() joins these
        // options into newMembers.
        if (_jspx_meth_c_forTokens_1(_jspx_th_html_form_0, pageContext))
          return true;
        out.write("\n          \t\t\t\t\t</select>\n          \t\t\t\t</td>\n            \t\t</tr>\n            \t\t</table>\n            \t\t<table border=\"0\" cellspacing=\"0\" cellpadding=\"4\" width=\"100%\">\n                    ");
        // Writes the button row: only a back button when s_name is admin, otherwise save, delete
        // and back.
        if (_jspx_meth_c_choose_2(_jspx_th_html_form_0, pageContext))
          return true;
        out.write("\n                    ");
        // Writes another hidden input for gid, after the button table.
        if (_jspx_meth_html_hidden_4(_jspx_th_html_form_0, pageContext))
          return true;
        out.write("\n                </table>\n            </td>\n        </tr>\n    </table>\n\t\t\t</td>\n\t\t\t<td background=\"images/t_right_bg.gif\">&nbsp;</td>\n\t\t</tr>\n\t\t<tr>\n\t\t\t<td><img src=\"images/t_bottom_left.gif\" width=\"76\" height=\"30\"></td>\n\t\t\t<td background=\"images/t_bottom_middle.gif\">&nbsp;</td>\n\t\t\t<td><img src=\"images/t_bottom_right.gif\" width=\"66\" height=\"30\"></td>\n\t\t</tr>\n    </table>\n");
        // FormTag does not ask to repeat its body, so the form contents are written once.
        int evalDoAfterBody = _jspx_th_html_form_0.doAfterBody();
        if (evalDoAfterBody != 2) break;
      }
    }
    if (_jspx_th_html_form_0.doEndTag() == 5) {
      return true;
    }
    this._jspx_tagPool_html_form_action.reuse(_jspx_th_html_form_0);
    return false;
  }

  /**
   * Hidden input bound to the action property. It carries the value save, delete or back set by
   * the button scripts.
   */
  private boolean _jspx_meth_html_hidden_0(JspTag _jspx_th_html_form_0, PageContext pageContext) throws Throwable
  {
    pageContext.getOut();

    HiddenTag _jspx_th_html_hidden_0 = (HiddenTag)this._jspx_tagPool_html_hidden_property_nobody.get(HiddenTag.class);
    _jspx_th_html_hidden_0.setPageContext(pageContext);
    _jspx_th_html_hidden_0.setParent((Tag)_jspx_th_html_form_0);

    _jspx_th_html_hidden_0.setProperty("action");
    _jspx_th_html_hidden_0.doStartTag();
    if (_jspx_th_html_hidden_0.doEndTag() == 5) {
      return true;
    }
    this._jspx_tagPool_html_hidden_property_nobody.reuse(_jspx_th_html_hidden_0);
    return false;
  }

  /**
   * Hidden input for newMembers. users() rewrites it with the comma-joined suser values before a
   * save is submitted.
   */
  private boolean _jspx_meth_html_hidden_1(JspTag _jspx_th_html_form_0, PageContext pageContext) throws Throwable
  {
    pageContext.getOut();

    HiddenTag _jspx_th_html_hidden_1 = (HiddenTag)this._jspx_tagPool_html_hidden_property_nobody.get(HiddenTag.class);
    _jspx_th_html_hidden_1.setPageContext(pageContext);
    _jspx_th_html_hidden_1.setParent((Tag)_jspx_th_html_form_0);

    _jspx_th_html_hidden_1.setProperty("newMembers");
    _jspx_th_html_hidden_1.doStartTag();
    if (_jspx_th_html_hidden_1.doEndTag() == 5) {
      return true;
    }
    this._jspx_tagPool_html_hidden_property_nobody.reuse(_jspx_th_html_hidden_1);
    return false;
  }

  /**
   * Message tags with no bundle read the default resources and come from the key-only pool, which
   * is separate from the pool for tags that also set a bundle.
   */
  private boolean _jspx_meth_bean_message_10(JspTag _jspx_th_html_form_0, PageContext pageContext) throws Throwable
  {
    pageContext.getOut();

    MessageTag _jspx_th_bean_message_10 = (MessageTag)this._jspx_tagPool_bean_message_key_nobody.get(MessageTag.class);
    _jspx_th_bean_message_10.setPageContext(pageContext);
    _jspx_th_bean_message_10.setParent((Tag)_jspx_th_html_form_0);

    _jspx_th_bean_message_10.setKey("colour.table.caption.bg");
    _jspx_th_bean_message_10.doStartTag();
    if (_jspx_th_bean_message_10.doEndTag() == 5) {
      return true;
    }
    this._jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_10);
    return false;
  }

  private boolean _jspx_meth_bean_message_11(JspTag _jspx_th_html_form_0, PageContext pageContext) throws Throwable
  {
    pageContext.getOut();

    MessageTag _jspx_th_bean_message_11 = (MessageTag)this._jspx_tagPool_bean_message_key_nobody.get(MessageTag.class);
    _jspx_th_bean_message_11.setPageContext(pageContext);
    _jspx_th_bean_message_11.setParent((Tag)_jspx_th_html_form_0);

    _jspx_th_bean_message_11.setKey("cols.login");
    _jspx_th_bean_message_11.doStartTag();
    if (_jspx_th_bean_message_11.doEndTag() == 5) {
      return true;
    }
    this._jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_11);
    return false;
  }

  private boolean _jspx_meth_bean_message_12(JspTag _jspx_th_html_form_0, PageContext pageContext) throws Throwable
  {
    pageContext.getOut();

    MessageTag _jspx_th_bean_message_12 = (MessageTag)this._jspx_tagPool_bean_message_key_bundle_nobody.get(MessageTag.class);
    _jspx_th_bean_message_12.setPageContext(pageContext);
    _jspx_th_bean_message_12.setParent((Tag)_jspx_th_html_form_0);

    _jspx_th_bean_message_12.setKey("caption.groups.update");
    _jspx_th_bean_message_12.setBundle("messages");
    _jspx_th_bean_message_12.doStartTag();
    if (_jspx_th_bean_message_12.doEndTag() == 5) {
      return true;
    }
    this._jspx_tagPool_bean_message_key_bundle_nobody.reuse(_jspx_th_bean_message_12);
    return false;
  }

  private boolean _jspx_meth_bean_message_13(JspTag _jspx_th_html_form_0, PageContext pageContext) throws Throwable
  {
    pageContext.getOut();

    MessageTag _jspx_th_bean_message_13 = (MessageTag)this._jspx_tagPool_bean_message_key_nobody.get(MessageTag.class);
    _jspx_th_bean_message_13.setPageContext(pageContext);
    _jspx_th_bean_message_13.setParent((Tag)_jspx_th_html_form_0);

    _jspx_th_bean_message_13.setKey("colour.table.row.bg");
    _jspx_th_bean_message_13.doStartTag();
    if (_jspx_th_bean_message_13.doEndTag() == 5) {
      return true;
    }
    this._jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_13);
    return false;
  }

  private boolean _jspx_meth_bean_message_14(JspTag _jspx_th_html_form_0, PageContext pageContext) throws Throwable
  {
    pageContext.getOut();

    MessageTag _jspx_th_bean_message_14 = (MessageTag)this._jspx_tagPool_bean_message_key_bundle_nobody.get(MessageTag.class);
    _jspx_th_bean_message_14.setPageContext(pageContext);
    _jspx_th_bean_message_14.setParent((Tag)_jspx_th_html_form_0);

    _jspx_th_bean_message_14.setKey("label.group.NAME");
    _jspx_th_bean_message_14.setBundle("messages");
    _jspx_th_bean_message_14.doStartTag();
    if (_jspx_th_bean_message_14.doEndTag() == 5) {
      return true;
    }
    this._jspx_tagPool_bean_message_key_bundle_nobody.reuse(_jspx_th_bean_message_14);
    return false;
  }

  private boolean _jspx_meth_bean_message_15(JspTag _jspx_th_html_form_0, PageContext pageContext) throws Throwable
  {
    pageContext.getOut();

    MessageTag _jspx_th_bean_message_15 = (MessageTag)this._jspx_tagPool_bean_message_key_nobody.get(MessageTag.class);
    _jspx_th_bean_message_15.setPageContext(pageContext);
    _jspx_th_bean_message_15.setParent((Tag)_jspx_th_html_form_0);

    _jspx_th_bean_message_15.setKey("colour.table.row.bg");
    _jspx_th_bean_message_15.doStartTag();
    if (_jspx_th_bean_message_15.doEndTag() == 5) {
      return true;
    }
    this._jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_15);
    return false;
  }

  private boolean _jspx_meth_bean_message_16(JspTag _jspx_th_html_form_0, PageContext pageContext) throws Throwable
  {
    pageContext.getOut();

    MessageTag _jspx_th_bean_message_16 = (MessageTag)this._jspx_tagPool_bean_message_key_nobody.get(MessageTag.class);
    _jspx_th_bean_message_16.setPageContext(pageContext);
    _jspx_th_bean_message_16.setParent((Tag)_jspx_th_html_form_0);

    _jspx_th_bean_message_16.setKey("colour.table.font");
    _jspx_th_bean_message_16.doStartTag();
    if (_jspx_th_bean_message_16.doEndTag() == 5) {
      return true;
    }
    this._jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_16);
    return false;
  }

  /**
   * Text input for name with size and maxlength 32, rendered disabled.
   */
  private boolean _jspx_meth_html_text_0(JspTag _jspx_th_html_form_0, PageContext pageContext) throws Throwable
  {
    pageContext.getOut();

    TextTag _jspx_th_html_text_0 = (TextTag)this._jspx_tagPool_html_text_size_property_maxlength_disabled_nobody.get(TextTag.class);
    _jspx_th_html_text_0.setPageContext(pageContext);
    _jspx_th_html_text_0.setParent((Tag)_jspx_th_html_form_0);

    _jspx_th_html_text_0.setProperty("name");
    _jspx_th_html_text_0.setSize("32");
    _jspx_th_html_text_0.setMaxlength("32");
    _jspx_th_html_text_0.setDisabled(true);
    _jspx_th_html_text_0.doStartTag();
    if (_jspx_th_html_text_0.doEndTag() == 5) {
      return true;
    }
    this._jspx_tagPool_html_text_size_property_maxlength_disabled_nobody.reuse(_jspx_th_html_text_0);
    return false;
  }

  /**
   * Hidden input carrying description, because the description text field in the otherwise branch
   * is disabled and is not submitted.
   */
  private boolean _jspx_meth_html_hidden_2(JspTag _jspx_th_html_form_0, PageContext pageContext) throws Throwable
  {
    pageContext.getOut();

    HiddenTag _jspx_th_html_hidden_2 = (HiddenTag)this._jspx_tagPool_html_hidden_property_nobody.get(HiddenTag.class);
    _jspx_th_html_hidden_2.setPageContext(pageContext);
    _jspx_th_html_hidden_2.setParent((Tag)_jspx_th_html_form_0);

    _jspx_th_html_hidden_2.setProperty("description");
    _jspx_th_html_hidden_2.doStartTag();
    if (_jspx_th_html_hidden_2.doEndTag() == 5) {
      return true;
    }
    this._jspx_tagPool_html_hidden_property_nobody.reuse(_jspx_th_html_hidden_2);
    return false;
  }

  /**
   * Hidden input carrying gid, because the gid text field in the when branch is disabled and is
   * not submitted.
   */
  private boolean _jspx_meth_html_hidden_3(JspTag _jspx_th_html_form_0, PageContext pageContext) throws Throwable
  {
    pageContext.getOut();

    HiddenTag _jspx_th_html_hidden_3 = (HiddenTag)this._jspx_tagPool_html_hidden_property_nobody.get(HiddenTag.class);
    _jspx_th_html_hidden_3.setPageContext(pageContext);
    _jspx_th_html_hidden_3.setParent((Tag)_jspx_th_html_form_0);

    _jspx_th_html_hidden_3.setProperty("gid");
    _jspx_th_html_hidden_3.doStartTag();
    if (_jspx_th_html_hidden_3.doEndTag() == 5) {
      return true;
    }
    this._jspx_tagPool_html_hidden_property_nobody.reuse(_jspx_th_html_hidden_3);
    return false;
  }

  /**
   * Runs a c:choose holding one c:when and one c:otherwise. ChooseTag lets only the first branch
   * whose condition holds write its body, so exactly one of the two rows appears.
   */
  private boolean _jspx_meth_c_choose_0(JspTag _jspx_th_html_form_0, PageContext pageContext) throws Throwable {
    JspWriter out = pageContext.getOut();

    ChooseTag _jspx_th_c_choose_0 = (ChooseTag)this._jspx_tagPool_c_choose.get(ChooseTag.class);
    _jspx_th_c_choose_0.setPageContext(pageContext);
    _jspx_th_c_choose_0.setParent((Tag)_jspx_th_html_form_0);
    // ChooseTag's start step includes its body directly, so the whitespace literals and the chosen
    // branch go straight to out.
    int _jspx_eval_c_choose_0 = _jspx_th_c_choose_0.doStartTag();
    if (_jspx_eval_c_choose_0 != 0) {
      while (true) {
        out.write("\n                        ");
        if (_jspx_meth_c_when_0(_jspx_th_c_choose_0, pageContext))
          return true;
        out.write("\n                        ");
        if (_jspx_meth_c_otherwise_0(_jspx_th_c_choose_0, pageContext))
          return true;
        out.write("\n                    ");
        int evalDoAfterBody = _jspx_th_c_choose_0.doAfterBody();
        if (evalDoAfterBody != 2)
          break;
      }
    }
    if (_jspx_th_c_choose_0.doEndTag() == 5) {
      return true;
    }
    this._jspx_tagPool_c_choose.reuse(_jspx_th_c_choose_0);
    return false;
  }

  /**
   * Shows the gid row when ${versionNum eq linasver} is true. EL eq compares the two captured
   * strings, so the row appears only when both keys resolve to identical text.
   */
  private boolean _jspx_meth_c_when_0(JspTag _jspx_th_c_choose_0, PageContext pageContext) throws Throwable {
    JspWriter out = pageContext.getOut();

    WhenTag _jspx_th_c_when_0 = (WhenTag)this._jspx_tagPool_c_when_test.get(WhenTag.class);
    _jspx_th_c_when_0.setPageContext(pageContext);
    _jspx_th_c_when_0.setParent((Tag)_jspx_th_c_choose_0);

    _jspx_th_c_when_0.setTest(((Boolean)PageContextImpl.proprietaryEvaluate("${versionNum eq linasver}", Boolean.class, pageContext, null, false)).booleanValue());
    int _jspx_eval_c_when_0 = _jspx_th_c_when_0.doStartTag();
    if (_jspx_eval_c_when_0 != 0) {
      while (true) {
        out.write("\n                            <tr>\n                                <td bgcolor=\"");
        if (_jspx_meth_bean_message_17(_jspx_th_c_when_0, pageContext))
          return true;
        out.write(34);
        out.write(62);
        if (_jspx_meth_bean_message_18(_jspx_th_c_when_0, pageContext))
          return true;
        out.write("\n                                </td>\n                                <td align=\"left\" valign=\"bottom\" bgcolor=\"");
        if (_jspx_meth_bean_message_19(_jspx_th_c_when_0, pageContext))
          return true;
        out.write("\"><font color=\"");
        if (_jspx_meth_bean_message_20(_jspx_th_c_when_0, pageContext))
          return true;
        out.write("\">\n                                ");
        if (_jspx_meth_html_text_1(_jspx_th_c_when_0, pageContext))
          return true;
        out.write("\n                                </font>\n                                </td>\n                            </tr>\n                        ");
        int evalDoAfterBody = _jspx_th_c_when_0.doAfterBody();
        if (evalDoAfterBody != 2)
          break;
      }
    }
    if (_jspx_th_c_when_0.doEndTag() == 5) {
      return true;
    }
    this._jspx_tagPool_c_when_test.reuse(_jspx_th_c_when_0);
    return false;
  }

  private boolean _jspx_meth_bean_message_17(JspTag _jspx_th_c_when_0, PageContext pageContext)
    throws Throwable
  {
    pageContext.getOut();

    MessageTag _jspx_th_bean_message_17 = (MessageTag)this._jspx_tagPool_bean_message_key_nobody.get(MessageTag.class);
    _jspx_th_bean_message_17.setPageContext(pageContext);
    _jspx_th_bean_message_17.setParent((Tag)_jspx_th_c_when_0);

    _jspx_th_bean_message_17.setKey("colour.table.row.bg");
    _jspx_th_bean_message_17.doStartTag();
    if (_jspx_th_bean_message_17.doEndTag() == 5) {
      return true;
    }
    this._jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_17);
    return false;
  }

  private boolean _jspx_meth_bean_message_18(JspTag _jspx_th_c_when_0, PageContext pageContext)
    throws Throwable
  {
    pageContext.getOut();

    MessageTag _jspx_th_bean_message_18 = (MessageTag)this._jspx_tagPool_bean_message_key_bundle_nobody.get(MessageTag.class);
    _jspx_th_bean_message_18.setPageContext(pageContext);
    _jspx_th_bean_message_18.setParent((Tag)_jspx_th_c_when_0);

    _jspx_th_bean_message_18.setKey("label.group.GID");
    _jspx_th_bean_message_18.setBundle("messages");
    _jspx_th_bean_message_18.doStartTag();
    if (_jspx_th_bean_message_18.doEndTag() == 5) {
      return true;
    }
    this._jspx_tagPool_bean_message_key_bundle_nobody.reuse(_jspx_th_bean_message_18);
    return false;
  }

  private boolean _jspx_meth_bean_message_19(JspTag _jspx_th_c_when_0, PageContext pageContext)
    throws Throwable
  {
    pageContext.getOut();

    MessageTag _jspx_th_bean_message_19 = (MessageTag)this._jspx_tagPool_bean_message_key_nobody.get(MessageTag.class);
    _jspx_th_bean_message_19.setPageContext(pageContext);
    _jspx_th_bean_message_19.setParent((Tag)_jspx_th_c_when_0);

    _jspx_th_bean_message_19.setKey("colour.table.row.bg");
    _jspx_th_bean_message_19.doStartTag();
    if (_jspx_th_bean_message_19.doEndTag() == 5) {
      return true;
    }
    this._jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_19);
    return false;
  }

  private boolean _jspx_meth_bean_message_20(JspTag _jspx_th_c_when_0, PageContext pageContext)
    throws Throwable
  {
    pageContext.getOut();

    MessageTag _jspx_th_bean_message_20 = (MessageTag)this._jspx_tagPool_bean_message_key_nobody.get(MessageTag.class);
    _jspx_th_bean_message_20.setPageContext(pageContext);
    _jspx_th_bean_message_20.setParent((Tag)_jspx_th_c_when_0);

    _jspx_th_bean_message_20.setKey("colour.table.font");
    _jspx_th_bean_message_20.doStartTag();
    if (_jspx_th_bean_message_20.doEndTag() == 5) {
      return true;
    }
    this._jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_20);
    return false;
  }

  /**
   * Disabled text field of size 10 showing gid. The hidden gid input carries the value when the
   * form is submitted.
   */
  private boolean _jspx_meth_html_text_1(JspTag _jspx_th_c_when_0, PageContext pageContext) throws Throwable
  {
    pageContext.getOut();

    TextTag _jspx_th_html_text_1 = (TextTag)this._jspx_tagPool_html_text_size_property_disabled_nobody.get(TextTag.class);
    _jspx_th_html_text_1.setPageContext(pageContext);
    _jspx_th_html_text_1.setParent((Tag)_jspx_th_c_when_0);

    _jspx_th_html_text_1.setProperty("gid");
    _jspx_th_html_text_1.setSize("10");
    _jspx_th_html_text_1.setDisabled(true);
    _jspx_th_html_text_1.doStartTag();
    if (_jspx_th_html_text_1.doEndTag() == 5) {
      return true;
    }
    this._jspx_tagPool_html_text_size_property_disabled_nobody.reuse(_jspx_th_html_text_1);
    return false;
  }

  /**
   * Writes its body only when the c:when test was false, showing the description row instead of
   * the gid row.
   */
  private boolean _jspx_meth_c_otherwise_0(JspTag _jspx_th_c_choose_0, PageContext pageContext) throws Throwable {
    JspWriter out = pageContext.getOut();

    OtherwiseTag _jspx_th_c_otherwise_0 = (OtherwiseTag)this._jspx_tagPool_c_otherwise.get(OtherwiseTag.class);
    _jspx_th_c_otherwise_0.setPageContext(pageContext);
    _jspx_th_c_otherwise_0.setParent((Tag)_jspx_th_c_choose_0);
    int _jspx_eval_c_otherwise_0 = _jspx_th_c_otherwise_0.doStartTag();
    if (_jspx_eval_c_otherwise_0 != 0) {
      while (true) {
        out.write("\n                            <tr>\n                                <td bgcolor=\"");
        if (_jspx_meth_bean_message_21(_jspx_th_c_otherwise_0, pageContext))
          return true;
        out.write(34);
        out.write(62);
        if (_jspx_meth_bean_message_22(_jspx_th_c_otherwise_0, pageContext))
          return true;
        out.write("\n                                </td>\n                                <td align=\"left\" valign=\"bottom\" bgcolor=\"");
        if (_jspx_meth_bean_message_23(_jspx_th_c_otherwise_0, pageContext))
          return true;
        out.write("\"><font color=\"");
        if (_jspx_meth_bean_message_24(_jspx_th_c_otherwise_0, pageContext))
          return true;
        out.write("\">\n                                ");
        if (_jspx_meth_html_text_2(_jspx_th_c_otherwise_0, pageContext))
          return true;
        out.write("\n                                </font>\n                                </td>\n                            </tr>\n                        ");
        int evalDoAfterBody = _jspx_th_c_otherwise_0.doAfterBody();
        if (evalDoAfterBody != 2)
          break;
      }
    }
    if (_jspx_th_c_otherwise_0.doEndTag() == 5) {
      return true;
    }
    this._jspx_tagPool_c_otherwise.reuse(_jspx_th_c_otherwise_0);
    return false;
  }

  private boolean _jspx_meth_bean_message_21(JspTag _jspx_th_c_otherwise_0, PageContext pageContext)
    throws Throwable
  {
    pageContext.getOut();

    MessageTag _jspx_th_bean_message_21 = (MessageTag)this._jspx_tagPool_bean_message_key_nobody.get(MessageTag.class);
    _jspx_th_bean_message_21.setPageContext(pageContext);
    _jspx_th_bean_message_21.setParent((Tag)_jspx_th_c_otherwise_0);

    _jspx_th_bean_message_21.setKey("colour.table.row.bg");
    _jspx_th_bean_message_21.doStartTag();
    if (_jspx_th_bean_message_21.doEndTag() == 5) {
      return true;
    }
    this._jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_21);
    return false;
  }

  private boolean _jspx_meth_bean_message_22(JspTag _jspx_th_c_otherwise_0, PageContext pageContext)
    throws Throwable
  {
    pageContext.getOut();

    MessageTag _jspx_th_bean_message_22 = (MessageTag)this._jspx_tagPool_bean_message_key_bundle_nobody.get(MessageTag.class);
    _jspx_th_bean_message_22.setPageContext(pageContext);
    _jspx_th_bean_message_22.setParent((Tag)_jspx_th_c_otherwise_0);

    _jspx_th_bean_message_22.setKey("label.group.DESCRIPTION");
    _jspx_th_bean_message_22.setBundle("messages");
    _jspx_th_bean_message_22.doStartTag();
    if (_jspx_th_bean_message_22.doEndTag() == 5) {
      return true;
    }
    this._jspx_tagPool_bean_message_key_bundle_nobody.reuse(_jspx_th_bean_message_22);
    return false;
  }

  private boolean _jspx_meth_bean_message_23(JspTag _jspx_th_c_otherwise_0, PageContext pageContext)
    throws Throwable
  {
    pageContext.getOut();

    MessageTag _jspx_th_bean_message_23 = (MessageTag)this._jspx_tagPool_bean_message_key_nobody.get(MessageTag.class);
    _jspx_th_bean_message_23.setPageContext(pageContext);
    _jspx_th_bean_message_23.setParent((Tag)_jspx_th_c_otherwise_0);

    _jspx_th_bean_message_23.setKey("colour.table.row.bg");
    _jspx_th_bean_message_23.doStartTag();
    if (_jspx_th_bean_message_23.doEndTag() == 5) {
      return true;
    }
    this._jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_23);
    return false;
  }

  private boolean _jspx_meth_bean_message_24(JspTag _jspx_th_c_otherwise_0, PageContext pageContext)
    throws Throwable
  {
    pageContext.getOut();

    MessageTag _jspx_th_bean_message_24 = (MessageTag)this._jspx_tagPool_bean_message_key_nobody.get(MessageTag.class);
    _jspx_th_bean_message_24.setPageContext(pageContext);
    _jspx_th_bean_message_24.setParent((Tag)_jspx_th_c_otherwise_0);

    _jspx_th_bean_message_24.setKey("colour.table.font");
    _jspx_th_bean_message_24.doStartTag();
    if (_jspx_th_bean_message_24.doEndTag() == 5) {
      return true;
    }
    this._jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_24);
    return false;
  }

  /**
   * Disabled description field of size 40 with the style class ireadonly.
   */
  private boolean _jspx_meth_html_text_2(JspTag _jspx_th_c_otherwise_0, PageContext pageContext) throws Throwable
  {
    pageContext.getOut();

    TextTag _jspx_th_html_text_2 = (TextTag)this._jspx_tagPool_html_text_styleClass_size_property_disabled_nobody.get(TextTag.class);
    _jspx_th_html_text_2.setPageContext(pageContext);
    _jspx_th_html_text_2.setParent((Tag)_jspx_th_c_otherwise_0);

    _jspx_th_html_text_2.setProperty("description");
    _jspx_th_html_text_2.setSize("40");
    _jspx_th_html_text_2.setDisabled(true);
    _jspx_th_html_text_2.setStyleClass("ireadonly");
    _jspx_th_html_text_2.doStartTag();
    if (_jspx_th_html_text_2.doEndTag() == 5) {
      return true;
    }
    this._jspx_tagPool_html_text_styleClass_size_property_disabled_nobody.reuse(_jspx_th_html_text_2);
    return false;
  }

  /**
   * Background colour of the membership caption row, from the key colour.table.subsection.bg in
   * the default resources.
   */
  private boolean _jspx_meth_bean_message_25(JspTag _jspx_th_html_form_0, PageContext pageContext) throws Throwable
  {
    pageContext.getOut();

    MessageTag _jspx_th_bean_message_25 = (MessageTag)this._jspx_tagPool_bean_message_key_nobody.get(MessageTag.class);
    _jspx_th_bean_message_25.setPageContext(pageContext);
    _jspx_th_bean_message_25.setParent((Tag)_jspx_th_html_form_0);

    _jspx_th_bean_message_25.setKey("colour.table.subsection.bg");
    _jspx_th_bean_message_25.doStartTag();
    if (_jspx_th_bean_message_25.doEndTag() == 5) {
      return true;
    }
    this._jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_25);
    return false;
  }

  private boolean _jspx_meth_bean_message_26(JspTag _jspx_th_html_form_0, PageContext pageContext) throws Throwable
  {
    pageContext.getOut();

    MessageTag _jspx_th_bean_message_26 = (MessageTag)this._jspx_tagPool_bean_message_key_nobody.get(MessageTag.class);
    _jspx_th_bean_message_26.setPageContext(pageContext);
    _jspx_th_bean_message_26.setParent((Tag)_jspx_th_html_form_0);

    _jspx_th_bean_message_26.setKey("colour.table.caption.font");
    _jspx_th_bean_message_26.doStartTag();
    if (_jspx_th_bean_message_26.doEndTag() == 5) {
      return true;
    }
    this._jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_26);
    return false;
  }

  private boolean _jspx_meth_bean_message_27(JspTag _jspx_th_html_form_0, PageContext pageContext) throws Throwable
  {
    pageContext.getOut();

    MessageTag _jspx_th_bean_message_27 = (MessageTag)this._jspx_tagPool_bean_message_key_bundle_nobody.get(MessageTag.class);
    _jspx_th_bean_message_27.setPageContext(pageContext);
    _jspx_th_bean_message_27.setParent((Tag)_jspx_th_html_form_0);

    _jspx_th_bean_message_27.setKey("label.group.member.setting");
    _jspx_th_bean_message_27.setBundle("messages");
    _jspx_th_bean_message_27.doStartTag();
    if (_jspx_th_bean_message_27.doEndTag() == 5) {
      return true;
    }
    this._jspx_tagPool_bean_message_key_bundle_nobody.reuse(_jspx_th_bean_message_27);
    return false;
  }

  private boolean _jspx_meth_bean_message_28(JspTag _jspx_th_html_form_0, PageContext pageContext) throws Throwable
  {
    pageContext.getOut();

    MessageTag _jspx_th_bean_message_28 = (MessageTag)this._jspx_tagPool_bean_message_key_nobody.get(MessageTag.class);
    _jspx_th_bean_message_28.setPageContext(pageContext);
    _jspx_th_bean_message_28.setParent((Tag)_jspx_th_html_form_0);

    _jspx_th_bean_message_28.setKey("colour.table.row.bg");
    _jspx_th_bean_message_28.doStartTag();
    if (_jspx_th_bean_message_28.doEndTag() == 5) {
      return true;
    }
    this._jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_28);
    return false;
  }

  /**
   * Heading over the left list, which holds the entries from outMembers. The helper after it
   * writes the heading over the right list.
   */
  private boolean _jspx_meth_bean_message_29(JspTag _jspx_th_html_form_0, PageContext pageContext) throws Throwable
  {
    pageContext.getOut();

    MessageTag _jspx_th_bean_message_29 = (MessageTag)this._jspx_tagPool_bean_message_key_bundle_nobody.get(MessageTag.class);
    _jspx_th_bean_message_29.setPageContext(pageContext);
    _jspx_th_bean_message_29.setParent((Tag)_jspx_th_html_form_0);

    _jspx_th_bean_message_29.setKey("user.add.users");
    _jspx_th_bean_message_29.setBundle("messages");
    _jspx_th_bean_message_29.doStartTag();
    if (_jspx_th_bean_message_29.doEndTag() == 5) {
      return true;
    }
    this._jspx_tagPool_bean_message_key_bundle_nobody.reuse(_jspx_th_bean_message_29);
    return false;
  }

  private boolean _jspx_meth_bean_message_30(JspTag _jspx_th_html_form_0, PageContext pageContext) throws Throwable
  {
    pageContext.getOut();

    MessageTag _jspx_th_bean_message_30 = (MessageTag)this._jspx_tagPool_bean_message_key_bundle_nobody.get(MessageTag.class);
    _jspx_th_bean_message_30.setPageContext(pageContext);
    _jspx_th_bean_message_30.setParent((Tag)_jspx_th_html_form_0);

    _jspx_th_bean_message_30.setKey("label.group.MEMBERCOUNT");
    _jspx_th_bean_message_30.setBundle("messages");
    _jspx_th_bean_message_30.doStartTag();
    if (_jspx_th_bean_message_30.doEndTag() == 5) {
      return true;
    }
    this._jspx_tagPool_bean_message_key_bundle_nobody.reuse(_jspx_th_bean_message_30);
    return false;
  }

  private boolean _jspx_meth_bean_message_31(JspTag _jspx_th_html_form_0, PageContext pageContext) throws Throwable
  {
    pageContext.getOut();

    MessageTag _jspx_th_bean_message_31 = (MessageTag)this._jspx_tagPool_bean_message_key_nobody.get(MessageTag.class);
    _jspx_th_bean_message_31.setPageContext(pageContext);
    _jspx_th_bean_message_31.setParent((Tag)_jspx_th_html_form_0);

    _jspx_th_bean_message_31.setKey("colour.table.row.bg");
    _jspx_th_bean_message_31.doStartTag();
    if (_jspx_th_bean_message_31.doEndTag() == 5) {
      return true;
    }
    this._jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_31);
    return false;
  }

  /**
   * Writes one option into the auser list for each comma-separated token of outMembers. Each token
   * is escaped for both the value attribute and the visible text.
   */
  private boolean _jspx_meth_c_forTokens_0(JspTag _jspx_th_html_form_0, PageContext pageContext) throws Throwable
  {
    JspWriter out = pageContext.getOut();

    ForTokensTag _jspx_th_c_forTokens_0 = (ForTokensTag)this._jspx_tagPool_c_forTokens_var_items_delims.get(ForTokensTag.class);
    _jspx_th_c_forTokens_0.setPageContext(pageContext);
    _jspx_th_c_forTokens_0.setParent((Tag)_jspx_th_html_form_0);

    _jspx_th_c_forTokens_0.setVar("group");
    // ${GroupUpdateForm.outMembers} is coerced to a String. Under EL rules a missing bean or a
    // null property becomes an empty string, which gives no tokens and an empty list.
    _jspx_th_c_forTokens_0.setItems((String)PageContextImpl.proprietaryEvaluate("${GroupUpdateForm.outMembers}", String.class, pageContext, null, false));
    // Tokens are split on commas and empty tokens are skipped, so u1,,u2 produces two options, u1
    // and u2.
    _jspx_th_c_forTokens_0.setDelims(",");
    // Counts body pushes for the catch. The catch pops that many writers so out is restored before
    // doCatch runs.
    int[] _jspx_push_body_count_c_forTokens_0 = { 0 };
    try {
      int _jspx_eval_c_forTokens_0 = _jspx_th_c_forTokens_0.doStartTag();
      if (_jspx_eval_c_forTokens_0 != 0) {
        do {
          out.write("\n          \t\t\t\t\t\t\t<option value=\"");
          out.write(escapeHtml((String)PageContextImpl.proprietaryEvaluate("${group}", String.class, pageContext, null, false)));
          // The double quote and the greater-than character close the value attribute and the
          // option start tag.
          out.write(34);
          out.write(62);
          out.write(escapeHtml((String)PageContextImpl.proprietaryEvaluate("${group}", String.class, pageContext, null, false)));
          out.write("</option>\n          \t\t\t\t\t\t");
        } while (_jspx_th_c_forTokens_0.doAfterBody() == 2);
      }
      // Returns true on SKIP_PAGE. Unlike the helpers without a try, this path still runs
      // doFinally and puts the handler back in the pool, through the finally block.
      if (_jspx_th_c_forTokens_0.doEndTag() == 5) {
        return true;
      }
      return false;
    } catch (Throwable _jspx_exception) {
      while (_jspx_push_body_count_c_forTokens_0[0]-- > 0)
        out = pageContext.popBody();
      // doCatch hands the throwable to the loop tag. ForTokensTag passes it on, so the exception
      // keeps travelling up the helper chain.
      _jspx_th_c_forTokens_0.doCatch(_jspx_exception);
    } finally {
      // doFinally clears the loop's iteration state, and the handler goes back to its pool on
      // every path out of the try.
      _jspx_th_c_forTokens_0.doFinally();
      this._jspx_tagPool_c_forTokens_var_items_delims.reuse(_jspx_th_c_forTokens_0);
    }
    return false;
  }

  /**
   * Picks the move buttons: disabled ones for a group named admin, active ones otherwise. Both
   * versions call rebackbutton after trying to move an entry.
   */
  private boolean _jspx_meth_c_choose_1(JspTag _jspx_th_html_form_0, PageContext pageContext) throws Throwable {
    JspWriter out = pageContext.getOut();

    ChooseTag _jspx_th_c_choose_1 = (ChooseTag)this._jspx_tagPool_c_choose.get(ChooseTag.class);
    _jspx_th_c_choose_1.setPageContext(pageContext);
    _jspx_th_c_choose_1.setParent((Tag)_jspx_th_html_form_0);
    int _jspx_eval_c_choose_1 = _jspx_th_c_choose_1.doStartTag();
    if (_jspx_eval_c_choose_1 != 0) {
      while (true) {
        out.write("\n                        \t\t\t");
        if (_jspx_meth_c_when_1(_jspx_th_c_choose_1, pageContext))
          return true;
        out.write("\n                        \t\t\t");
        if (_jspx_meth_c_otherwise_1(_jspx_th_c_choose_1, pageContext))
          return true;
        out.write("\n                        \t\t");
        int evalDoAfterBody = _jspx_th_c_choose_1.doAfterBody();
        if (evalDoAfterBody != 2)
          break;
      }
    }
    if (_jspx_th_c_choose_1.doEndTag() == 5) {
      return true;
    }
    this._jspx_tagPool_c_choose.reuse(_jspx_th_c_choose_1);
    return false;
  }

  private boolean _jspx_meth_c_when_1(JspTag _jspx_th_c_choose_1, PageContext pageContext) throws Throwable {
    JspWriter out = pageContext.getOut();

    WhenTag _jspx_th_c_when_1 = (WhenTag)this._jspx_tagPool_c_when_test.get(WhenTag.class);
    _jspx_th_c_when_1.setPageContext(pageContext);
    _jspx_th_c_when_1.setParent((Tag)_jspx_th_c_choose_1);

    // s_name holds the text written by bean:write for the name property, so the comparison is made
    // against that rendered text; for the name admin, the when body is chosen.
    _jspx_th_c_when_1.setTest(((Boolean)PageContextImpl.proprietaryEvaluate("${s_name eq 'admin'}", Boolean.class, pageContext, null, false)).booleanValue());
    int _jspx_eval_c_when_1 = _jspx_th_c_when_1.doStartTag();
    if (_jspx_eval_c_when_1 != 0) {
      while (true) {
        // The disabled attribute keeps both move buttons inactive in the browser, so the lists
        // cannot be changed for this group.
        out.write("\n                        \t\t\t\t<input type=\"button\" class=\"btn_common\" value='");
        if (_jspx_meth_bean_message_32(_jspx_th_c_when_1, pageContext))
          return true;
        out.write("' disabled onclick=\"addUser();rebackbutton(this);\"><br/>\n          \t\t\t\t\t\t<input type=\"button\" class=\"btn_common\" value='");
        if (_jspx_meth_bean_message_33(_jspx_th_c_when_1, pageContext))
          return true;
        out.write("' disabled onclick=\"uaddUser();rebackbutton(this);\">\n                        \t\t\t");
        int evalDoAfterBody = _jspx_th_c_when_1.doAfterBody();
        if (evalDoAfterBody != 2)
          break;
      }
    }
    if (_jspx_th_c_when_1.doEndTag() == 5) {
      return true;
    }
    this._jspx_tagPool_c_when_test.reuse(_jspx_th_c_when_1);
    return false;
  }

  private boolean _jspx_meth_bean_message_32(JspTag _jspx_th_c_when_1, PageContext pageContext)
    throws Throwable
  {
    pageContext.getOut();

    MessageTag _jspx_th_bean_message_32 = (MessageTag)this._jspx_tagPool_bean_message_key_bundle_nobody.get(MessageTag.class);
    _jspx_th_bean_message_32.setPageContext(pageContext);
    _jspx_th_bean_message_32.setParent((Tag)_jspx_th_c_when_1);

    _jspx_th_bean_message_32.setKey("button.label.addselect");
    _jspx_th_bean_message_32.setBundle("messages");
    _jspx_th_bean_message_32.doStartTag();
    if (_jspx_th_bean_message_32.doEndTag() == 5) {
      return true;
    }
    this._jspx_tagPool_bean_message_key_bundle_nobody.reuse(_jspx_th_bean_message_32);
    return false;
  }

  private boolean _jspx_meth_bean_message_33(JspTag _jspx_th_c_when_1, PageContext pageContext)
    throws Throwable
  {
    pageContext.getOut();

    MessageTag _jspx_th_bean_message_33 = (MessageTag)this._jspx_tagPool_bean_message_key_bundle_nobody.get(MessageTag.class);
    _jspx_th_bean_message_33.setPageContext(pageContext);
    _jspx_th_bean_message_33.setParent((Tag)_jspx_th_c_when_1);

    _jspx_th_bean_message_33.setKey("button.label.rmselect");
    _jspx_th_bean_message_33.setBundle("messages");
    _jspx_th_bean_message_33.doStartTag();
    if (_jspx_th_bean_message_33.doEndTag() == 5) {
      return true;
    }
    this._jspx_tagPool_bean_message_key_bundle_nobody.reuse(_jspx_th_bean_message_33);
    return false;
  }

  /**
   * Active move buttons for any group name other than admin. addUser and uaddUser act only when
   * the source list has a selected entry.
   */
  private boolean _jspx_meth_c_otherwise_1(JspTag _jspx_th_c_choose_1, PageContext pageContext) throws Throwable {
    JspWriter out = pageContext.getOut();

    OtherwiseTag _jspx_th_c_otherwise_1 = (OtherwiseTag)this._jspx_tagPool_c_otherwise.get(OtherwiseTag.class);
    _jspx_th_c_otherwise_1.setPageContext(pageContext);
    _jspx_th_c_otherwise_1.setParent((Tag)_jspx_th_c_choose_1);
    int _jspx_eval_c_otherwise_1 = _jspx_th_c_otherwise_1.doStartTag();
    if (_jspx_eval_c_otherwise_1 != 0) {
      while (true) {
        out.write("\n                        \t\t\t\t<input type=\"button\" class=\"btn_common\" value='");
        if (_jspx_meth_bean_message_34(_jspx_th_c_otherwise_1, pageContext))
          return true;
        out.write("' onclick=\"addUser();rebackbutton(this);\"><br/>\n          \t\t\t\t\t\t<input type=\"button\" class=\"btn_common\" value='");
        if (_jspx_meth_bean_message_35(_jspx_th_c_otherwise_1, pageContext))
          return true;
        out.write("' onclick=\"uaddUser();rebackbutton(this);\">\n                        \t\t\t");
        int evalDoAfterBody = _jspx_th_c_otherwise_1.doAfterBody();
        if (evalDoAfterBody != 2)
          break;
      }
    }
    if (_jspx_th_c_otherwise_1.doEndTag() == 5) {
      return true;
    }
    this._jspx_tagPool_c_otherwise.reuse(_jspx_th_c_otherwise_1);
    return false;
  }

  private boolean _jspx_meth_bean_message_34(JspTag _jspx_th_c_otherwise_1, PageContext pageContext)
    throws Throwable
  {
    pageContext.getOut();

    MessageTag _jspx_th_bean_message_34 = (MessageTag)this._jspx_tagPool_bean_message_key_bundle_nobody.get(MessageTag.class);
    _jspx_th_bean_message_34.setPageContext(pageContext);
    _jspx_th_bean_message_34.setParent((Tag)_jspx_th_c_otherwise_1);

    _jspx_th_bean_message_34.setKey("button.label.addselect");
    _jspx_th_bean_message_34.setBundle("messages");
    _jspx_th_bean_message_34.doStartTag();
    if (_jspx_th_bean_message_34.doEndTag() == 5) {
      return true;
    }
    this._jspx_tagPool_bean_message_key_bundle_nobody.reuse(_jspx_th_bean_message_34);
    return false;
  }

  private boolean _jspx_meth_bean_message_35(JspTag _jspx_th_c_otherwise_1, PageContext pageContext)
    throws Throwable
  {
    pageContext.getOut();

    MessageTag _jspx_th_bean_message_35 = (MessageTag)this._jspx_tagPool_bean_message_key_bundle_nobody.get(MessageTag.class);
    _jspx_th_bean_message_35.setPageContext(pageContext);
    _jspx_th_bean_message_35.setParent((Tag)_jspx_th_c_otherwise_1);

    _jspx_th_bean_message_35.setKey("button.label.rmselect");
    _jspx_th_bean_message_35.setBundle("messages");
    _jspx_th_bean_message_35.doStartTag();
    if (_jspx_th_bean_message_35.doEndTag() == 5) {
      return true;
    }
    this._jspx_tagPool_bean_message_key_bundle_nobody.reuse(_jspx_th_bean_message_35);
    return false;
  }

  /**
   * Writes one option into the suser list for each comma-separated token of members, using the
   * same page variable name group as the left list. The two loops run one after the other, so they
   * do not overlap.
   */
  private boolean _jspx_meth_c_forTokens_1(JspTag _jspx_th_html_form_0, PageContext pageContext) throws Throwable
  {
    JspWriter out = pageContext.getOut();

    ForTokensTag _jspx_th_c_forTokens_1 = (ForTokensTag)this._jspx_tagPool_c_forTokens_var_items_delims.get(ForTokensTag.class);
    _jspx_th_c_forTokens_1.setPageContext(pageContext);
    _jspx_th_c_forTokens_1.setParent((Tag)_jspx_th_html_form_0);

    _jspx_th_c_forTokens_1.setVar("group");
    _jspx_th_c_forTokens_1.setItems((String)PageContextImpl.proprietaryEvaluate("${GroupUpdateForm.members}", String.class, pageContext, null, false));
    _jspx_th_c_forTokens_1.setDelims(",");
    int[] _jspx_push_body_count_c_forTokens_1 = { 0 };
    try {
      int _jspx_eval_c_forTokens_1 = _jspx_th_c_forTokens_1.doStartTag();
      if (_jspx_eval_c_forTokens_1 != 0) {
        do {
          out.write("\n          \t\t\t\t\t\t\t<option value=\"");
          out.write(escapeHtml((String)PageContextImpl.proprietaryEvaluate("${group}", String.class, pageContext, null, false)));
          out.write(34);
          out.write(62);
          out.write(escapeHtml((String)PageContextImpl.proprietaryEvaluate("${group}", String.class, pageContext, null, false)));
          out.write("</option>\n          \t\t\t\t\t\t");
        } while (_jspx_th_c_forTokens_1.doAfterBody() == 2);
      }
      if (_jspx_th_c_forTokens_1.doEndTag() == 5) {
        return true;
      }
      return false;
    } catch (Throwable _jspx_exception) {
      while (_jspx_push_body_count_c_forTokens_1[0]-- > 0)
        out = pageContext.popBody();
      _jspx_th_c_forTokens_1.doCatch(_jspx_exception);
    } finally {
      _jspx_th_c_forTokens_1.doFinally();
      this._jspx_tagPool_c_forTokens_var_items_delims.reuse(_jspx_th_c_forTokens_1);
    }
    return false;
  }

  /**
   * Picks the button row by s_name: the when branch gives a back button only, and the otherwise
   * branch gives save, delete and back.
   */
  private boolean _jspx_meth_c_choose_2(JspTag _jspx_th_html_form_0, PageContext pageContext) throws Throwable {
    JspWriter out = pageContext.getOut();

    ChooseTag _jspx_th_c_choose_2 = (ChooseTag)this._jspx_tagPool_c_choose.get(ChooseTag.class);
    _jspx_th_c_choose_2.setPageContext(pageContext);
    _jspx_th_c_choose_2.setParent((Tag)_jspx_th_html_form_0);
    int _jspx_eval_c_choose_2 = _jspx_th_c_choose_2.doStartTag();
    if (_jspx_eval_c_choose_2 != 0) {
      while (true) {
        out.write("\n                        ");
        if (_jspx_meth_c_when_2(_jspx_th_c_choose_2, pageContext))
          return true;
        out.write("\n                        ");
        if (_jspx_meth_c_otherwise_2(_jspx_th_c_choose_2, pageContext))
          return true;
        out.write("\n                    ");
        int evalDoAfterBody = _jspx_th_c_choose_2.doAfterBody();
        if (evalDoAfterBody != 2)
          break;
      }
    }
    if (_jspx_th_c_choose_2.doEndTag() == 5) {
      return true;
    }
    this._jspx_tagPool_c_choose.reuse(_jspx_th_c_choose_2);
    return false;
  }

  private boolean _jspx_meth_c_when_2(JspTag _jspx_th_c_choose_2, PageContext pageContext) throws Throwable {
    JspWriter out = pageContext.getOut();

    WhenTag _jspx_th_c_when_2 = (WhenTag)this._jspx_tagPool_c_when_test.get(WhenTag.class);
    _jspx_th_c_when_2.setPageContext(pageContext);
    _jspx_th_c_when_2.setParent((Tag)_jspx_th_c_choose_2);

    // Uses the same admin test as the move buttons, so a group named admin gets neither editable
    // lists nor save and delete buttons.
    _jspx_th_c_when_2.setTest(((Boolean)PageContextImpl.proprietaryEvaluate("${s_name eq 'admin'}", Boolean.class, pageContext, null, false)).booleanValue());
    int _jspx_eval_c_when_2 = _jspx_th_c_when_2.doStartTag();
    if (_jspx_eval_c_when_2 != 0) {
      while (true) {
        out.write("\n                            <tr class=\"button_tr\">\n                            \t<td colspan=2 align=\"");
        // The alignment of the button cell comes from the location.button key in the default
        // resources.
        if (_jspx_meth_bean_message_36(_jspx_th_c_when_2, pageContext))
          return true;
        out.write("\" valign=\"bottom\">\n                                \t<input type=\"button\" class=\"btn_common\" value=\"");
        out.write((String)PageContextImpl.proprietaryEvaluate("${backButton}", String.class, pageContext, null, false));
        // The back button sets action to back and submits the form, so the hidden fields go with
        // the request.
        out.write("\" onclick=\"this.form.action.value='back';submit();\"/>\n                                </td>\n                            </tr>\n                        ");
        int evalDoAfterBody = _jspx_th_c_when_2.doAfterBody();
        if (evalDoAfterBody != 2)
          break;
      }
    }
    if (_jspx_th_c_when_2.doEndTag() == 5) {
      return true;
    }
    this._jspx_tagPool_c_when_test.reuse(_jspx_th_c_when_2);
    return false;
  }

  private boolean _jspx_meth_bean_message_36(JspTag _jspx_th_c_when_2, PageContext pageContext)
    throws Throwable
  {
    pageContext.getOut();

    MessageTag _jspx_th_bean_message_36 = (MessageTag)this._jspx_tagPool_bean_message_key_nobody.get(MessageTag.class);
    _jspx_th_bean_message_36.setPageContext(pageContext);
    _jspx_th_bean_message_36.setParent((Tag)_jspx_th_c_when_2);

    _jspx_th_bean_message_36.setKey("location.button");
    _jspx_th_bean_message_36.doStartTag();
    if (_jspx_th_bean_message_36.doEndTag() == 5) {
      return true;
    }
    this._jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_36);
    return false;
  }

  private boolean _jspx_meth_c_otherwise_2(JspTag _jspx_th_c_choose_2, PageContext pageContext) throws Throwable {
    JspWriter out = pageContext.getOut();

    OtherwiseTag _jspx_th_c_otherwise_2 = (OtherwiseTag)this._jspx_tagPool_c_otherwise.get(OtherwiseTag.class);
    _jspx_th_c_otherwise_2.setPageContext(pageContext);
    _jspx_th_c_otherwise_2.setParent((Tag)_jspx_th_c_choose_2);
    int _jspx_eval_c_otherwise_2 = _jspx_th_c_otherwise_2.doStartTag();
    if (_jspx_eval_c_otherwise_2 != 0) {
      while (true) {
        out.write("\n                            <tr class=\"button_tr\">\n                                <td colspan=2 align=\"");
        if (_jspx_meth_bean_message_37(_jspx_th_c_otherwise_2, pageContext))
          return true;
        out.write("\" valign=\"bottom\">\n                                \t<input type=\"button\" class=\"btn_common\" value=\"");
        out.write((String)PageContextImpl.proprietaryEvaluate("${saveButton}", String.class, pageContext, null, false));
        // Save sets action to save, calls users() to rebuild newMembers from the suser list, and
        // submits. Without the users() call, newMembers would still hold the value it had when the
        // page was rendered.
        out.write("\" onclick=\"this.form.action.value='save';users();submit();\"/>&nbsp;\n\t                                <input type=\"button\" class=\"btn_common\" value=\"");
        out.write((String)PageContextImpl.proprietaryEvaluate("${delButton}", String.class, pageContext, null, false));
        // Delete asks for confirmation with the delWarning text and submits action delete only if
        // the user confirms. On cancel it calls rebackbutton(this) and submits nothing.
        out.write("\" onclick=\"if(confirm('");
        out.write((String)PageContextImpl.proprietaryEvaluate("${delWarning}", String.class, pageContext, null, false));
        out.write("')){this.form.action.value='delete';submit();}else{rebackbutton(this)}\"/>&nbsp;\n                                \t<input type=\"button\" class=\"btn_common\" value=\"");
        out.write((String)PageContextImpl.proprietaryEvaluate("${backButton}", String.class, pageContext, null, false));
        out.write("\" onclick=\"this.form.action.value='back';submit();\"/>\n                                </td>\n                            </tr>\n                        ");
        int evalDoAfterBody = _jspx_th_c_otherwise_2.doAfterBody();
        if (evalDoAfterBody != 2)
          break;
      }
    }
    if (_jspx_th_c_otherwise_2.doEndTag() == 5) {
      return true;
    }
    this._jspx_tagPool_c_otherwise.reuse(_jspx_th_c_otherwise_2);
    return false;
  }

  private boolean _jspx_meth_bean_message_37(JspTag _jspx_th_c_otherwise_2, PageContext pageContext)
    throws Throwable
  {
    pageContext.getOut();

    MessageTag _jspx_th_bean_message_37 = (MessageTag)this._jspx_tagPool_bean_message_key_nobody.get(MessageTag.class);
    _jspx_th_bean_message_37.setPageContext(pageContext);
    _jspx_th_bean_message_37.setParent((Tag)_jspx_th_c_otherwise_2);

    _jspx_th_bean_message_37.setKey("location.button");
    _jspx_th_bean_message_37.doStartTag();
    if (_jspx_th_bean_message_37.doEndTag() == 5) {
      return true;
    }
    this._jspx_tagPool_bean_message_key_nobody.reuse(_jspx_th_bean_message_37);
    return false;
  }

  private boolean _jspx_meth_html_hidden_4(JspTag _jspx_th_html_form_0, PageContext pageContext) throws Throwable
  {
    pageContext.getOut();

    HiddenTag _jspx_th_html_hidden_4 = (HiddenTag)this._jspx_tagPool_html_hidden_property_nobody.get(HiddenTag.class);
    _jspx_th_html_hidden_4.setPageContext(pageContext);
    _jspx_th_html_hidden_4.setParent((Tag)_jspx_th_html_form_0);

    _jspx_th_html_hidden_4.setProperty("gid");
    _jspx_th_html_hidden_4.doStartTag();
    if (_jspx_th_html_hidden_4.doEndTag() == 5) {
      return true;
    }
    this._jspx_tagPool_html_hidden_property_nobody.reuse(_jspx_th_html_hidden_4);
    return false;
  }

  /**
   * Writes the current error entry that html:messages exposes under the page attribute error.
   */
  private boolean _jspx_meth_bean_write_2(JspTag _jspx_th_html_messages_0, PageContext pageContext)
    throws Throwable
  {
    pageContext.getOut();

    WriteTag _jspx_th_bean_write_2 = (WriteTag)this._jspx_tagPool_bean_write_name_nobody.get(WriteTag.class);
    _jspx_th_bean_write_2.setPageContext(pageContext);
    _jspx_th_bean_write_2.setParent((Tag)_jspx_th_html_messages_0);

    _jspx_th_bean_write_2.setName("error");
    _jspx_th_bean_write_2.doStartTag();
    if (_jspx_th_bean_write_2.doEndTag() == 5) {
      return true;
    }
    this._jspx_tagPool_bean_write_name_nobody.reuse(_jspx_th_bean_write_2);
    return false;
  }

  /**
   * Writes the current information entry that html:messages exposes under the page attribute msg.
   */
  private boolean _jspx_meth_bean_write_3(JspTag _jspx_th_html_messages_1, PageContext pageContext)
    throws Throwable
  {
    pageContext.getOut();

    WriteTag _jspx_th_bean_write_3 = (WriteTag)this._jspx_tagPool_bean_write_name_nobody.get(WriteTag.class);
    _jspx_th_bean_write_3.setPageContext(pageContext);
    _jspx_th_bean_write_3.setParent((Tag)_jspx_th_html_messages_1);

    _jspx_th_bean_write_3.setName("msg");
    _jspx_th_bean_write_3.doStartTag();
    if (_jspx_th_bean_write_3.doEndTag() == 5) {
      return true;
    }
    this._jspx_tagPool_bean_write_name_nobody.reuse(_jspx_th_bean_write_3);
    return false;
  }

  /**
   * Writes a placeholder status table when ${empty status} holds. Because the banner block blanks
   * the request and session status after showing it, this test is also true on a request that did
   * show a banner, unless a non-empty status is held in page scope.
   */
  private boolean _jspx_meth_c_if_1(PageContext pageContext) throws Throwable {
    JspWriter out = pageContext.getOut();

    IfTag _jspx_th_c_if_1 = (IfTag)this._jspx_tagPool_c_if_test.get(IfTag.class);
    _jspx_th_c_if_1.setPageContext(pageContext);
    _jspx_th_c_if_1.setParent(null);

    _jspx_th_c_if_1.setTest(((Boolean)PageContextImpl.proprietaryEvaluate("${empty status}", Boolean.class, pageContext, null, false)).booleanValue());
    int _jspx_eval_c_if_1 = _jspx_th_c_if_1.doStartTag();
    if (_jspx_eval_c_if_1 != 0) {
      do {
        out.write("\n    <table id=\"status_table\"><tr><td>&nbsp;</td></tr></table>\n");
        int evalDoAfterBody = _jspx_th_c_if_1.doAfterBody();

        if (evalDoAfterBody != 2) break;
      }
      while (true);
    }
    if (_jspx_th_c_if_1.doEndTag() == 5) {
      return true;
    }
    this._jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_1);
    return false;
  }

  // Escapes markup characters so a value can be placed in HTML text or a quoted attribute.
  private static String escapeHtml(String value)
  {
    // Null is returned unchanged. The callers in this page pass EL results coerced to String,
    // which come back as empty strings rather than null.
    if (value == null) {
      return null;
    }
    // Starts at the input length and grows as needed, since entities lengthen the text. For
    // example, "a<b" (3 characters) becomes "a&lt;b" (6 characters).
    StringBuffer escaped = new StringBuffer(value.length());
    for (int i = 0; i < value.length(); i++) {
      char c = value.charAt(i);
      // Only these five characters are replaced; every other character, including non-ASCII text,
      // is copied as it is. For example, 'x' & <y> becomes &#039;x&#039; &amp; &lt;y&gt;.
      switch (c) {
      case '<':
        escaped.append("&lt;");
        break;
      case '>':
        escaped.append("&gt;");
        break;
      case '&':
        escaped.append("&amp;");
        break;
      case '"':
        escaped.append("&#034;");
        break;
      case '\'':
        escaped.append("&#039;");
        break;
      default:
        escaped.append(c);
      }
    }
    return escaped.toString();
  }
}
