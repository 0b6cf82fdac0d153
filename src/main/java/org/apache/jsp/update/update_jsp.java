/*
 * Renders an HTML page for choosing an update image file, uploading it and following its progress,
 * and writes it into a UTF-8 response that browsers are told not to cache. _jspService writes the
 * markup in order and calls one helper at each tag position. Each helper runs a Struts
 * bean:message tag or a JSTL c:set tag with a nested message tag, and returns true if the tag ends
 * with SKIP_PAGE; the service method then returns at once. Four c:set helpers must run before the
 * inline script, and one before the submit button, because EL expressions there read the variables
 * they store. Tag handlers come from three pools that _jspInit creates and _jspDestroy releases.
 * The emitted script checks the file name, enables upload, polls SoftUpdateServlet once a second,
 * then shows a countdown bar and finally navigates to Logout.do.
 */
package org.apache.jsp.update;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.SkipPageException;
import javax.servlet.jsp.tagext.BodyContent;
import javax.servlet.jsp.tagext.JspTag;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.TagHandlerPool;
import org.apache.struts.taglib.bean.MessageTag;
import org.apache.taglibs.standard.tag.rt.core.SetTag;

/**
 * Serves the update page as a servlet: HttpJspBase routes each request to _jspService, and
 * JspSourceDependent lets the container ask which tag library descriptors the page relies on.
 */
public final class update_jsp
    extends org.apache.jasper.runtime.HttpJspBase
    implements org.apache.jasper.runtime.JspSourceDependent {

    /**
     * Five tag library descriptor paths, filled once in the static block when the class loads and
     * shared by every instance.
     */
    private static java.util.Vector dependants = new java.util.Vector(5);

    static {
        dependants.add("/WEB-INF/struts-html.tld");
        dependants.add("/WEB-INF/struts-tiles.tld");
        dependants.add("/WEB-INF/struts-bean.tld");
        dependants.add("/WEB-INF/struts-logic.tld");
        dependants.add("/WEB-INF/c.tld");
    }

    /**
     * Returns the shared static Vector itself, so a caller that changes the list changes it for
     * all later callers too.
     */
    public java.util.List getDependants() {
        return dependants;
    }

    /**
     * Pool for bean:message handlers that receive both a key and a bundle; get hands out a handler
     * and reuse returns it.
     */
    private TagHandlerPool _jspx_tagPool_bean_message_bundle;
    /**
     * Pool for c:set handlers configured with only a var attribute.
     */
    private TagHandlerPool _jspx_tagPool_c_set_var;
    /**
     * Pool for bean:message handlers that receive a key but no bundle, kept apart so a reused
     * handler never carries a bundle left over from a different tag.
     */
    private TagHandlerPool _jspx_tagPool_bean_message_key;

    /**
     * Creates the three pools from this servlet's config; it must run before _jspService, because
     * every helper dereferences these fields.
     */
    public void _jspInit() {
        _jspx_tagPool_bean_message_bundle= TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_c_set_var= TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_bean_message_key= TagHandlerPool.getTagHandlerPool(getServletConfig());
    }

    /**
     * Releases the pooled handlers at shutdown; no request may use the pools after this.
     */
    public void _jspDestroy() {
        _jspx_tagPool_bean_message_bundle.release();
        _jspx_tagPool_c_set_var.release();
        _jspx_tagPool_bean_message_key.release();
    }

    /**
     * Produces the whole page for one request. Output goes through a buffered JspWriter, the
     * helpers are called at their tag positions, and any Throwable is handed to the page context's
     * error handling.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response)
          throws java.io.IOException, ServletException {

        JspFactory _jspxFactory = null;
        JspWriter out = null;
        Object page = this;
        javax.servlet.jsp.PageContext pageContext = null;

        try {
            // The page context is obtained with error page /utils/error.jsp, a session joined or
            // created (needsSession true), an 8192-character buffer and auto-flush on.
            _jspxFactory = JspFactory.getDefaultFactory();
            // Set before getPageContext and getOut so that the writer encodes with UTF-8.
            response.setContentType("text/html;charset=UTF-8");
            pageContext = _jspxFactory.getPageContext(this, request, response,
            			"/utils/error.jsp", true, 8192, true);
            pageContext.getServletContext();
            pageContext.getServletConfig();
            // The returned session is not kept; it was already joined or created by getPageContext
            // because needsSession is true.
            pageContext.getSession();
            out = pageContext.getOut();
            out.write("<html>\n<head>\n");

        	// These headers can still be set because only buffered output exists so far and
        	// nothing has been committed.
        	response.setHeader("Cache-Control","no-cache"); //HTTP 1.1
        	response.setHeader("Pragma","no-cache"); //HTTP 1.0
        	// A date of 0 is the epoch, so the response is already expired when it arrives.
        	response.setDateHeader ("Expires", 0);
        
            out.write('\n');
            out.write("\n\n\n\n\n\n\n\n\n\n<title>");
            // A true result means the tag ended with SKIP_PAGE; returning skips the rest of the
            // page, and the finally block still releases the page context.
            if (_jspx_meth_bean_message_0(pageContext))
                return;
            out.write("</title>\n                ");
            // The c:set calls here and on the next three calls store formaterr, idesc, ijump and
            // mjump; they must precede the script writes, where ${...} reads those names and an
            // unset variable would come out as an empty string.
            if (_jspx_meth_c_set_0(pageContext))
                return;
            out.write("\n                ");
            if (_jspx_meth_c_set_1(pageContext))
                return;
            out.write("\n                ");
            if (_jspx_meth_c_set_2(pageContext))
                return;
            out.write("\n                ");
            if (_jspx_meth_c_set_3(pageContext))
                return;
            // Inline script state: updater holds the polling object, waitTimes is the countdown
            // length in seconds (240 unless checkInputs changes it), and timer is declared here.
            out.write("\n                <link rel=\"stylesheet\" type=\"text/css\" href=\"styles/style.css\"> \n                <link rel=\"stylesheet\" type=\"text/css\" href=\"styles/button.css\">\n                <style type=\"text/css\">\n\t\t\t\t .prog-border {\n\t\t\t\t  height: 15px;\n\t\t\t\t  width: 205px;\n\t\t\t\t  background: #fff;\n\t\t\t\t  border: 1px solid #000;\n\t\t\t\t  margin: 0;\n\t\t\t\t  padding: 0;\n\t\t\t\t  }\n\t\t\t\t\n\t\t\t\t  .prog-bar {\n\t\t\t\t  height: 11px;\n\t\t\t\t  margin: 2px;\n\t\t\t\t  padding: 0px;\n\t\t\t\t  background: #178399;\n\t\t\t\t  font-size: 10pt;\n\t\t\t\t  }\n\t\t\t\t  body\n\t\t\t\t {\n\t\t\t\t\ttext-align : center;\n\t\t\t\t\tmargin-left : auto;\n\t\t\t\t\tmargin-right : auto;\n\t\t\t\t\tfont-family: Arial, Helvetica, sans-serif;\n\t\t\t\t\tfont-size: 10pt;\n\t\t\t\t\tpadding : 0px;\n\t\t\t\t}\n\t\t\t\ttable\n\t\t\t\t{\n\t\t\t\t\tmargin-left : auto;\n\t\t\t\t\tmargin-right : auto;\n\t\t\t\t\tpadding : 0px;\n\t\t\t\t}\n\t\t\t\t</style>\n\t\t\t\t<script language=\"javascript\" type=\"text/javascript\" src=\"js/prototype.js\"></script>\n                <script type=\"text/javascript\">\n                      var updater = null;\n                      var waitTimes = 240;\n                      var timer;\n");
            // startStatusCheck runs on form submit: it disables the button, hides the file input
            // and polls SoftUpdateServlet with c=status once a second, writing each reply into
            // progressBar. The Date value changes every request, so the URL differs each time;
            // reportError re-enables the button on a failed request.
            out.write("                      function startStatusCheck()\n                      {\n                        $('submitButton').disabled = true;\n                        $('importfile').style.display = \"none\";\n                        updater = new Ajax.PeriodicalUpdater(\n                                                    'progressBar',\n                                                    'SoftUpdateServlet',\n                                                    {asynchronous:true, frequency:1, method: 'get', parameters: 'c=status&t='+new Date(), onFailure: reportError});\n                      }\n                      function reportError(request)\n                      {\n                        $('submitButton').disabled = false;\n                        $('progressBar').innerHTML = '<div class=\"error\"><b>Error communicating with server. Please try again.</b></div>';\n                      }\n                      function killUpdate(message)\n                      {\n                        if(null!=updater)\n                        {\n");
            // killUpdate stops polling. A non-empty message restores the button and file input and
            // shows the message; an empty one sends c=end to SoftUpdateServlet and starts the
            // countdown through processBar.
            out.write("                            updater.stop();\n                        }\n                        if(message != '')\n                        {\n                          $('submitButton').disabled = false;\n                          $('importfile').style.display = \"\";\n                          $('progressBar').innerHTML = '<div class=\"error\"><b>' + message + '</b></div>';\n                        }\n                        else\n                        {\n                          new Ajax.Updater('progressBar',\n                                         'SoftUpdateServlet',\n                                         {asynchronous:true, method: 'get', parameters: 'c=end', onFailure: reportError});\n                          processBar();\n                        }    \n                      }\n                      \n                      \n                      function checkInputs()\n                      {\n                        var value = getFileName($F('importfile'));\n                        if(value == null)\n                        {\n");
            // checkInputs reduces the chosen path to a file name and enables submit only for
            // accepted names. An exact name match sets waitTimes: ST_APPS.IMG, ST_FLASH.IMG and
            // ST_ALL.IMG give 400; ST_KERNEL.IMG and ST_BOOT.IMG give 100. Matching is
            // case-sensitive.
            out.write("                            $('submitButton').disabled = true;\n                            $('progressBar').innerHTML = '';\n                            return;\n                        }\n                        var values = value.split(\".\");\n                        if(value == 'ST_APPS.IMG')\n                        {\n                        \twaitTimes = 400; //wait 400second\n                        \t$('submitButton').disabled = false;\n                            $('progressBar').innerHTML = '<div class=\"error\"></div>';\n                            return;\n                        }\n                        else if(value == 'ST_KERNEL.IMG')\n                        {\n                        \twaitTimes = 100; //wait 100second\n                        \t$('submitButton').disabled = false;\n                            $('progressBar').innerHTML = '<div class=\"error\"></div>';\n                            return;\n                        }\n                        else if(value == 'ST_BOOT.IMG')\n                        {\n                        \twaitTimes = 100; //wait 100second\n");
            out.write("                        \t$('submitButton').disabled = false;\n                            $('progressBar').innerHTML = '<div class=\"error\"></div>';\n                            return;\n                        }\n                        else if(value == 'ST_FLASH.IMG')\n                        {\n                        \twaitTimes = 400; //wait 400second\n                        \t$('submitButton').disabled = false;\n                            $('progressBar').innerHTML = '<div class=\"error\"></div>';\n                            return;\n                        }\n                        else if(value == 'ST_ALL.IMG')\n                        {\n                        \twaitTimes = 400; //wait 400second\n                        \t$('submitButton').disabled = false;\n                            $('progressBar').innerHTML = '<div class=\"error\"></div>';\n                            return;\n                        }\n                        else\n                        {\n                        \tvar values = value.split(\".\");\n                            if(values != null && values.length == 3)\n");
            // Besides the exact names, a name of three dot-separated parts ST_HDD, four numeric
            // characters and IMG is accepted with 400 seconds. For example ST_HDD.0123.IMG passes,
            // while ST_HDD.12.IMG fails the length check, drops to the code after the branches,
            // disables the button and shows the format error.
            out.write("                            {\n                                if(values[0] != null && values[0] == 'ST_HDD')\n                                {\n                                    if(values[2] != null && values[2] == 'IMG')\n                                    {\n                                        if(values[1] != null && (values[1].length == 4) && !isNaN(values[1]))\n                                        {\n                                        \twaitTimes = 400; //wait 400second\n                                            $('submitButton').disabled = false;\n                                            $('progressBar').innerHTML = '<div class=\"error\"></div>';\n                                            return;\n                                        }\n                                    }\n                                }\n                                \n                            }\n                        }\n                        $('submitButton').disabled = true;\n                        $('progressBar').innerHTML = '<div class=\"error\"><b>");
            // Writes the localized text stored under formaterr by _jspx_meth_c_set_0 into the
            // script, as the message shown for a rejected file name.
            out.write((String) org.apache.jasper.runtime.PageContextImpl.proprietaryEvaluate("${formaterr}", java.lang.String.class, pageContext, null, false));
            // getFileName keeps only the part after the last forward slash, or else after the last
            // backslash, so C:\img\ST_BOOT.IMG becomes ST_BOOT.IMG. processBar schedules doUpdate
            // every 2 seconds from 0 through waitTimes: 121 timers for 240 and 51 for 100. Every
            // waitTimes value this script sets is even, so the last timer gets num equal to
            // waitTimes.
            out.write("</b></div>';\n                      }\n                      \n                      function getFileName(paths)\n                      {\n                        if(paths.indexOf(\"/\") != -1)\n                        {\n                            var dirs = paths.split(\"/\");\n                            return dirs[dirs.length - 1];\n                        }\n                        else if(paths.indexOf(\"\\\\\") != -1)\n                        {\n                            var dirs = paths.split(\"\\\\\");\n                            return dirs[dirs.length - 1];\n                        }\n                        else\n                        {\n                            return paths;\n                        }\n                      }\n\n                      function processBar()\n                      {\n                          for(var i=0;i<= waitTimes;i = i +2)\n                          {\n                              window.setTimeout('doUpdate(' + i + ')',i * 1000);\n                          }\n                      }\n\n                      function doUpdate(num)\n");
            // doUpdate sets the bar width to num/waitTimes*100 percent and shows the seconds left;
            // with num 60 and waitTimes 240 the bar is 25% wide and 180 remain.
            out.write("                      {\n                          var outs = '<div class=\"prog-border\"><div class=\"prog-bar\" style=\"width :' + num/waitTimes *100 + '%;\"></div></div></br><div style=\"text-align:left\"><font color=\"firebrick\"> '+'");
            // The idesc text goes before the remaining-seconds figure, and ijump and mjump follow
            // it.
            out.write((String) org.apache.jasper.runtime.PageContextImpl.proprietaryEvaluate("${idesc}", java.lang.String.class, pageContext, null, false));
            out.write(" '+ (waitTimes-num) +'");
            out.write((String) org.apache.jasper.runtime.PageContextImpl.proprietaryEvaluate("${ijump}", java.lang.String.class, pageContext, null, false));
            out.write("'+'");
            out.write((String) org.apache.jasper.runtime.PageContextImpl.proprietaryEvaluate("${mjump}", java.lang.String.class, pageContext, null, false));
            // When the final timer fires with num equal to waitTimes, the browser navigates to
            // Logout.do.
            out.write("'+'</font></div>';\n                          document.getElementById(\"progressDiv\").innerHTML = outs;\n                          if(num == waitTimes)\n                          {\n                        \t  window.location.href=\"Logout.do\";\n                          }\n                      }\n                </script>\n                ");
            // Stores uploadButton, which is read later as the submit button label, so this call
            // must stay ahead of that write.
            if (_jspx_meth_c_set_4(pageContext))
                return;
            out.write("\n                </head>\n                <body style=\"background-color: #DEDEDE\">\n                <table border=\"0\" cellspacing=\"0\" cellpadding=\"0\" style=\"margin-top: 30px\">\n                \t<tr>\n\t\t\t\t\t\t<td width=\"76\" height=\"67\"><img src=\"images/t_top_left.gif\" width=\"76\" height=\"67\"></td>\n\t\t\t\t\t\t<td background=\"images/t_top_bg.gif\">\n\t\t\t\t\t\t\t<table width=\"100%\" border=\"0\" cellspacing=\"0\" cellpadding=\"0\">\n\t\t\t\t\t\t\t\t<tr>\n\t\t\t\t\t\t\t\t\t<td><img src=\"images/t_top.gif\" width=\"332\" height=\"32\"></td>\n\t\t\t\t\t\t\t\t</tr>\n\t\t\t\t\t\t\t\t<tr>\n\t\t\t\t\t\t\t\t\t<td height=\"35\"><span class=\"style2\">");
            // Writes the heading text inside the banner table.
            if (_jspx_meth_bean_message_6(pageContext))
                return;
            // The form posts multipart data to SoftUpdateServlet and targets the hidden iframe, so
            // the page stays loaded while startStatusCheck keeps polling.
            out.write("</span></td>\n\t\t\t\t\t\t\t\t</tr>\n\t\t\t\t\t\t</table>\n\t\t\t\t\t\t</td>\n\t\t\t\t\t\t<td width=\"66\"><img src=\"images/t_top_right.gif\" width=\"66\" height=\"67\"></td>\n\t\t\t\t\t</tr>\n\t\t\t\t\t<tr>\n\t\t\t\t\t\t<td background=\"images/t_left_bg.gif\">&nbsp;</td>\n\t\t\t\t\t\t<td>\n\t\t\t\t\t\t\t<table  border=\"0\" cellspacing=\"0\" cellpadding=\"0\" width=\"660px\">\n\n                    <tr>\n                        <td>\n                            <table  border=\"0\" cellspacing=\"0\" cellpadding=\"4\" width=\"100%\">\n                                <iframe id='target_upload' name='target_upload' src='' style='display: none'></iframe>\n                                <form enctype=\"multipart/form-data\"  method=\"post\" action=\"SoftUpdateServlet\" onsubmit=\"startStatusCheck();\" target=\"target_upload\">\n                                    <tr bgcolor=\"");
            // The row background colour comes from the key colour.table.row.bg, read without a
            // bundle attribute and so from the default message resources; the same key is used for
            // all four rows.
            if (_jspx_meth_bean_message_7(pageContext))
                return;
            out.write("\">\n                                        <td>\n                                            <font color=\"firebrick\">");
            if (_jspx_meth_bean_message_8(pageContext))
                return;
            out.write("</font>\n                                        </td>\n                                    </tr>\n                                    <tr bgcolor=\"");
            if (_jspx_meth_bean_message_9(pageContext))
                return;
            // Changing the file input runs checkInputs, which decides whether submit is enabled.
            out.write("\">\n                                        <td>\n                                            <input id=\"importfile\" name=\"importFile\" type=\"file\" onchange=\"checkInputs();\">\n                                        </td>\n                                    </tr>\n                                    <tr bgcolor=\"");
            if (_jspx_meth_bean_message_10(pageContext))
                return;
            out.write("\">\n                                        <td>\n                                            <div id=\"progressBar\"></div>\n                                        </td>\n                                    </tr>\n                                    <tr bgcolor=\"");
            if (_jspx_meth_bean_message_11(pageContext))
                return;
            // The submit button is written disabled; only a file name accepted by checkInputs
            // enables it.
            out.write("\">\n                                        <td>\n                                            <div id=\"progressDiv\"></div>\n                                        </td>\n                                    </tr>\n                                    <tr class=\"button_tr\">\n                                        <td align=\"center\">\n                                            <input id=\"submitButton\" type=\"submit\" class=\"btn_common\" disabled value=\"");
            out.write((String) org.apache.jasper.runtime.PageContextImpl.proprietaryEvaluate("${uploadButton}", java.lang.String.class, pageContext, null, false));
            out.write("\" />\n                                        </td>\n                                    </tr>\n                                </form>\n                            </table>\n                        </td>\n                    </tr>\n                </table>\n\t\t\t\t\t\t</td>\n\t\t\t\t\t\t<td background=\"images/t_right_bg.gif\">&nbsp;</td>\n\t\t\t\t\t</tr>\n\t\t\t\t\t<tr>\n\t\t\t\t\t\t<td><img src=\"images/t_bottom_left.gif\" width=\"76\" height=\"30\"></td>\n\t\t\t\t\t\t<td background=\"images/t_bottom_middle.gif\">&nbsp;</td>\n\t\t\t\t\t\t<td><img src=\"images/t_bottom_right.gif\" width=\"66\" height=\"30\"></td>\n\t\t\t\t\t</tr>\n                </table>\n                </body>\n                </html>\n\t\n");
        } catch (Throwable t) {
            // SkipPageException stops the page without error handling. For any other Throwable,
            // buffered output is discarded so the error page does not follow half a page.
            if (!(t instanceof SkipPageException)){
                if (out != null && out.getBufferSize() != 0)
                    out.clearBuffer();
                // handlePageException forwards to the configured error page; with no page context
                // there is nothing to forward through.
                if (pageContext != null) pageContext.handlePageException(t);
            }
        } finally {
            // Runs on normal completion, on an early return and after an exception, so the page
            // context always goes back to the factory once obtained.
            if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
        }
    }

    /**
     * Writes the page title message. The handler comes from the key-and-bundle pool, gets a null
     * parent because it is top-level, and writes the text for update.head.msg from the messages
     * bundle during doStartTag.
     */
    private boolean _jspx_meth_bean_message_0(PageContext _jspx_page_context)
                throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        //  bean:message
        MessageTag _jspx_th_bean_message_0 = (MessageTag) _jspx_tagPool_bean_message_bundle.get(MessageTag.class);
        _jspx_th_bean_message_0.setPageContext(_jspx_page_context);
        _jspx_th_bean_message_0.setParent(null);
        _jspx_th_bean_message_0.setKey("update.head.msg");
        _jspx_th_bean_message_0.setBundle("messages");
        int _jspx_eval_bean_message_0 = _jspx_th_bean_message_0.doStartTag();
        // On SKIP_PAGE the method returns true before reuse, so this handler is not put back into
        // the pool.
        if (_jspx_th_bean_message_0.doEndTag() == Tag.SKIP_PAGE)
            return true;
        _jspx_tagPool_bean_message_bundle.reuse(_jspx_th_bean_message_0);
        return false;
    }

    /**
     * Runs c:set with var formaterr and captures the nested message as its value. Unless
     * doStartTag returns SKIP_BODY, the body is evaluated, and if it is not included directly,
     * output is redirected into a BodyContent first.
     */
    private boolean _jspx_meth_c_set_0(PageContext _jspx_page_context)
                throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        //  c:set
        SetTag _jspx_th_c_set_0 = (SetTag) _jspx_tagPool_c_set_var.get(SetTag.class);
        _jspx_th_c_set_0.setPageContext(_jspx_page_context);
        _jspx_th_c_set_0.setParent(null);
        _jspx_th_c_set_0.setVar("formaterr");
        int _jspx_eval_c_set_0 = _jspx_th_c_set_0.doStartTag();
        if (_jspx_eval_c_set_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            if (_jspx_eval_c_set_0 != Tag.EVAL_BODY_INCLUDE) {
                // pushBody makes the BodyContent the page context's current writer; the nested
                // helper calls getOut afresh and so writes into this buffer, not into the
                // response.
                out = _jspx_page_context.pushBody();
                _jspx_th_c_set_0.setBodyContent((BodyContent) out);
                _jspx_th_c_set_0.doInitBody();
            }
            // Repeats the body while doAfterBody returns EVAL_BODY_AGAIN; one pass is the usual
            // case.
            do {
                // A true result means the nested tag requested SKIP_PAGE, which is passed straight
                // up to _jspService.
                if (_jspx_meth_bean_message_1(_jspx_th_c_set_0, _jspx_page_context))
                    return true;
                int evalDoAfterBody = _jspx_th_c_set_0.doAfterBody();
                if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
            // popBody must pair with the earlier pushBody; without it, later helpers calling
            // getOut would keep writing into this tag's buffer.
            if (_jspx_eval_c_set_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
                out = _jspx_page_context.popBody();
        }
        // doEndTag stores the captured body text under formaterr, in page scope since no scope is
        // set.
        if (_jspx_th_c_set_0.doEndTag() == Tag.SKIP_PAGE)
            return true;
        _jspx_tagPool_c_set_var.reuse(_jspx_th_c_set_0);
        return false;
    }

    /**
     * Writes the message for update.file.format.err from the messages bundle. Its parent is the
     * enclosing c:set handler, and getOut returns that tag's BodyContent, so the text becomes the
     * variable's value.
     */
    private boolean _jspx_meth_bean_message_1(JspTag _jspx_th_c_set_0, PageContext _jspx_page_context)
                throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        //  bean:message
        MessageTag _jspx_th_bean_message_1 = (MessageTag) _jspx_tagPool_bean_message_bundle.get(MessageTag.class);
        _jspx_th_bean_message_1.setPageContext(_jspx_page_context);
        _jspx_th_bean_message_1.setParent((Tag) _jspx_th_c_set_0);
        _jspx_th_bean_message_1.setKey("update.file.format.err");
        _jspx_th_bean_message_1.setBundle("messages");
        int _jspx_eval_bean_message_1 = _jspx_th_bean_message_1.doStartTag();
        if (_jspx_th_bean_message_1.doEndTag() == Tag.SKIP_PAGE)
            return true;
        _jspx_tagPool_bean_message_bundle.reuse(_jspx_th_bean_message_1);
        return false;
    }

    /**
     * Stores the text for label.soft.update.desc under idesc, using the same push, loop and pop
     * sequence as _jspx_meth_c_set_0.
     */
    private boolean _jspx_meth_c_set_1(PageContext _jspx_page_context)
                throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        //  c:set
        SetTag _jspx_th_c_set_1 = (SetTag) _jspx_tagPool_c_set_var.get(SetTag.class);
        _jspx_th_c_set_1.setPageContext(_jspx_page_context);
        _jspx_th_c_set_1.setParent(null);
        _jspx_th_c_set_1.setVar("idesc");
        int _jspx_eval_c_set_1 = _jspx_th_c_set_1.doStartTag();
        if (_jspx_eval_c_set_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            if (_jspx_eval_c_set_1 != Tag.EVAL_BODY_INCLUDE) {
                out = _jspx_page_context.pushBody();
                _jspx_th_c_set_1.setBodyContent((BodyContent) out);
                _jspx_th_c_set_1.doInitBody();
            }
            do {
                if (_jspx_meth_bean_message_2(_jspx_th_c_set_1, _jspx_page_context))
                    return true;
                int evalDoAfterBody = _jspx_th_c_set_1.doAfterBody();
                if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
            if (_jspx_eval_c_set_1 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
                out = _jspx_page_context.popBody();
        }
        if (_jspx_th_c_set_1.doEndTag() == Tag.SKIP_PAGE)
            return true;
        _jspx_tagPool_c_set_var.reuse(_jspx_th_c_set_1);
        return false;
    }

    /**
     * Writes label.soft.update.desc from the messages bundle into the enclosing c:set buffer.
     */
    private boolean _jspx_meth_bean_message_2(JspTag _jspx_th_c_set_1, PageContext _jspx_page_context)
                throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        //  bean:message
        MessageTag _jspx_th_bean_message_2 = (MessageTag) _jspx_tagPool_bean_message_bundle.get(MessageTag.class);
        _jspx_th_bean_message_2.setPageContext(_jspx_page_context);
        _jspx_th_bean_message_2.setParent((Tag) _jspx_th_c_set_1);
        _jspx_th_bean_message_2.setKey("label.soft.update.desc");
        _jspx_th_bean_message_2.setBundle("messages");
        int _jspx_eval_bean_message_2 = _jspx_th_bean_message_2.doStartTag();
        if (_jspx_th_bean_message_2.doEndTag() == Tag.SKIP_PAGE)
            return true;
        _jspx_tagPool_bean_message_bundle.reuse(_jspx_th_bean_message_2);
        return false;
    }

    /**
     * Stores the text for label.soft.update.jump under ijump, which the countdown shows after the
     * remaining seconds.
     */
    private boolean _jspx_meth_c_set_2(PageContext _jspx_page_context)
                throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        //  c:set
        SetTag _jspx_th_c_set_2 = (SetTag) _jspx_tagPool_c_set_var.get(SetTag.class);
        _jspx_th_c_set_2.setPageContext(_jspx_page_context);
        _jspx_th_c_set_2.setParent(null);
        _jspx_th_c_set_2.setVar("ijump");
        int _jspx_eval_c_set_2 = _jspx_th_c_set_2.doStartTag();
        if (_jspx_eval_c_set_2 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            if (_jspx_eval_c_set_2 != Tag.EVAL_BODY_INCLUDE) {
                out = _jspx_page_context.pushBody();
                _jspx_th_c_set_2.setBodyContent((BodyContent) out);
                _jspx_th_c_set_2.doInitBody();
            }
            do {
                if (_jspx_meth_bean_message_3(_jspx_th_c_set_2, _jspx_page_context))
                    return true;
                int evalDoAfterBody = _jspx_th_c_set_2.doAfterBody();
                if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
            if (_jspx_eval_c_set_2 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
                out = _jspx_page_context.popBody();
        }
        if (_jspx_th_c_set_2.doEndTag() == Tag.SKIP_PAGE)
            return true;
        _jspx_tagPool_c_set_var.reuse(_jspx_th_c_set_2);
        return false;
    }

    /**
     * Writes label.soft.update.jump from the messages bundle into the enclosing c:set buffer.
     */
    private boolean _jspx_meth_bean_message_3(JspTag _jspx_th_c_set_2, PageContext _jspx_page_context)
                throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        //  bean:message
        MessageTag _jspx_th_bean_message_3 = (MessageTag) _jspx_tagPool_bean_message_bundle.get(MessageTag.class);
        _jspx_th_bean_message_3.setPageContext(_jspx_page_context);
        _jspx_th_bean_message_3.setParent((Tag) _jspx_th_c_set_2);
        _jspx_th_bean_message_3.setKey("label.soft.update.jump");
        _jspx_th_bean_message_3.setBundle("messages");
        int _jspx_eval_bean_message_3 = _jspx_th_bean_message_3.doStartTag();
        if (_jspx_th_bean_message_3.doEndTag() == Tag.SKIP_PAGE)
            return true;
        _jspx_tagPool_bean_message_bundle.reuse(_jspx_th_bean_message_3);
        return false;
    }

    /**
     * Stores the text for update.manual.jump under mjump, which the countdown appends after the
     * ijump text.
     */
    private boolean _jspx_meth_c_set_3(PageContext _jspx_page_context)
                throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        //  c:set
        SetTag _jspx_th_c_set_3 = (SetTag) _jspx_tagPool_c_set_var.get(SetTag.class);
        _jspx_th_c_set_3.setPageContext(_jspx_page_context);
        _jspx_th_c_set_3.setParent(null);
        _jspx_th_c_set_3.setVar("mjump");
        int _jspx_eval_c_set_3 = _jspx_th_c_set_3.doStartTag();
        if (_jspx_eval_c_set_3 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            if (_jspx_eval_c_set_3 != Tag.EVAL_BODY_INCLUDE) {
                out = _jspx_page_context.pushBody();
                _jspx_th_c_set_3.setBodyContent((BodyContent) out);
                _jspx_th_c_set_3.doInitBody();
            }
            do {
                if (_jspx_meth_bean_message_4(_jspx_th_c_set_3, _jspx_page_context))
                    return true;
                int evalDoAfterBody = _jspx_th_c_set_3.doAfterBody();
                if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
            if (_jspx_eval_c_set_3 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
                out = _jspx_page_context.popBody();
        }
        if (_jspx_th_c_set_3.doEndTag() == Tag.SKIP_PAGE)
            return true;
        _jspx_tagPool_c_set_var.reuse(_jspx_th_c_set_3);
        return false;
    }

    /**
     * Writes update.manual.jump from the messages bundle into the enclosing c:set buffer.
     */
    private boolean _jspx_meth_bean_message_4(JspTag _jspx_th_c_set_3, PageContext _jspx_page_context)
                throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        //  bean:message
        MessageTag _jspx_th_bean_message_4 = (MessageTag) _jspx_tagPool_bean_message_bundle.get(MessageTag.class);
        _jspx_th_bean_message_4.setPageContext(_jspx_page_context);
        _jspx_th_bean_message_4.setParent((Tag) _jspx_th_c_set_3);
        _jspx_th_bean_message_4.setKey("update.manual.jump");
        _jspx_th_bean_message_4.setBundle("messages");
        int _jspx_eval_bean_message_4 = _jspx_th_bean_message_4.doStartTag();
        if (_jspx_th_bean_message_4.doEndTag() == Tag.SKIP_PAGE)
            return true;
        _jspx_tagPool_bean_message_bundle.reuse(_jspx_th_bean_message_4);
        return false;
    }

    /**
     * Stores the text for button.label.upload under uploadButton, which becomes the value
     * attribute of the submit button.
     */
    private boolean _jspx_meth_c_set_4(PageContext _jspx_page_context)
                throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        //  c:set
        SetTag _jspx_th_c_set_4 = (SetTag) _jspx_tagPool_c_set_var.get(SetTag.class);
        _jspx_th_c_set_4.setPageContext(_jspx_page_context);
        _jspx_th_c_set_4.setParent(null);
        _jspx_th_c_set_4.setVar("uploadButton");
        int _jspx_eval_c_set_4 = _jspx_th_c_set_4.doStartTag();
        if (_jspx_eval_c_set_4 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            if (_jspx_eval_c_set_4 != Tag.EVAL_BODY_INCLUDE) {
                out = _jspx_page_context.pushBody();
                _jspx_th_c_set_4.setBodyContent((BodyContent) out);
                _jspx_th_c_set_4.doInitBody();
            }
            do {
                if (_jspx_meth_bean_message_5(_jspx_th_c_set_4, _jspx_page_context))
                    return true;
                int evalDoAfterBody = _jspx_th_c_set_4.doAfterBody();
                if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
            if (_jspx_eval_c_set_4 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
                out = _jspx_page_context.popBody();
        }
        if (_jspx_th_c_set_4.doEndTag() == Tag.SKIP_PAGE)
            return true;
        _jspx_tagPool_c_set_var.reuse(_jspx_th_c_set_4);
        return false;
    }

    /**
     * Writes button.label.upload from the messages bundle into the enclosing c:set buffer.
     */
    private boolean _jspx_meth_bean_message_5(JspTag _jspx_th_c_set_4, PageContext _jspx_page_context)
                throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        //  bean:message
        MessageTag _jspx_th_bean_message_5 = (MessageTag) _jspx_tagPool_bean_message_bundle.get(MessageTag.class);
        _jspx_th_bean_message_5.setPageContext(_jspx_page_context);
        _jspx_th_bean_message_5.setParent((Tag) _jspx_th_c_set_4);
        _jspx_th_bean_message_5.setKey("button.label.upload");
        _jspx_th_bean_message_5.setBundle("messages");
        int _jspx_eval_bean_message_5 = _jspx_th_bean_message_5.doStartTag();
        if (_jspx_th_bean_message_5.doEndTag() == Tag.SKIP_PAGE)
            return true;
        _jspx_tagPool_bean_message_bundle.reuse(_jspx_th_bean_message_5);
        return false;
    }

    /**
     * Writes the banner heading for software.update.wizard from the messages bundle directly into
     * the page.
     */
    private boolean _jspx_meth_bean_message_6(PageContext _jspx_page_context)
                throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        //  bean:message
        MessageTag _jspx_th_bean_message_6 = (MessageTag) _jspx_tagPool_bean_message_bundle.get(MessageTag.class);
        _jspx_th_bean_message_6.setPageContext(_jspx_page_context);
        _jspx_th_bean_message_6.setParent(null);
        _jspx_th_bean_message_6.setKey("software.update.wizard");
        _jspx_th_bean_message_6.setBundle("messages");
        int _jspx_eval_bean_message_6 = _jspx_th_bean_message_6.doStartTag();
        if (_jspx_th_bean_message_6.doEndTag() == Tag.SKIP_PAGE)
            return true;
        _jspx_tagPool_bean_message_bundle.reuse(_jspx_th_bean_message_6);
        return false;
    }

    /**
     * Writes the colour value for the first form row's bgcolor attribute; it is taken from the
     * key-only pool because setBundle is never called here.
     */
    private boolean _jspx_meth_bean_message_7(PageContext _jspx_page_context)
                throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        //  bean:message
        MessageTag _jspx_th_bean_message_7 = (MessageTag) _jspx_tagPool_bean_message_key.get(MessageTag.class);
        _jspx_th_bean_message_7.setPageContext(_jspx_page_context);
        _jspx_th_bean_message_7.setParent(null);
        _jspx_th_bean_message_7.setKey("colour.table.row.bg");
        int _jspx_eval_bean_message_7 = _jspx_th_bean_message_7.doStartTag();
        if (_jspx_th_bean_message_7.doEndTag() == Tag.SKIP_PAGE)
            return true;
        _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_7);
        return false;
    }

    /**
     * Writes the file selection prompt for software.update.select.file from the messages bundle,
     * inside the firebrick font element.
     */
    private boolean _jspx_meth_bean_message_8(PageContext _jspx_page_context)
                throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        //  bean:message
        MessageTag _jspx_th_bean_message_8 = (MessageTag) _jspx_tagPool_bean_message_bundle.get(MessageTag.class);
        _jspx_th_bean_message_8.setPageContext(_jspx_page_context);
        _jspx_th_bean_message_8.setParent(null);
        _jspx_th_bean_message_8.setKey("software.update.select.file");
        _jspx_th_bean_message_8.setBundle("messages");
        int _jspx_eval_bean_message_8 = _jspx_th_bean_message_8.doStartTag();
        if (_jspx_th_bean_message_8.doEndTag() == Tag.SKIP_PAGE)
            return true;
        _jspx_tagPool_bean_message_bundle.reuse(_jspx_th_bean_message_8);
        return false;
    }

    /**
     * Writes the bgcolor value for the row that holds the file input, with the same key and pool
     * as _jspx_meth_bean_message_7.
     */
    private boolean _jspx_meth_bean_message_9(PageContext _jspx_page_context)
                throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        //  bean:message
        MessageTag _jspx_th_bean_message_9 = (MessageTag) _jspx_tagPool_bean_message_key.get(MessageTag.class);
        _jspx_th_bean_message_9.setPageContext(_jspx_page_context);
        _jspx_th_bean_message_9.setParent(null);
        _jspx_th_bean_message_9.setKey("colour.table.row.bg");
        int _jspx_eval_bean_message_9 = _jspx_th_bean_message_9.doStartTag();
        if (_jspx_th_bean_message_9.doEndTag() == Tag.SKIP_PAGE)
            return true;
        _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_9);
        return false;
    }

    /**
     * Writes the bgcolor value for the row that holds the progressBar element, which the status
     * polling fills.
     */
    private boolean _jspx_meth_bean_message_10(PageContext _jspx_page_context)
                throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        //  bean:message
        MessageTag _jspx_th_bean_message_10 = (MessageTag) _jspx_tagPool_bean_message_key.get(MessageTag.class);
        _jspx_th_bean_message_10.setPageContext(_jspx_page_context);
        _jspx_th_bean_message_10.setParent(null);
        _jspx_th_bean_message_10.setKey("colour.table.row.bg");
        int _jspx_eval_bean_message_10 = _jspx_th_bean_message_10.doStartTag();
        if (_jspx_th_bean_message_10.doEndTag() == Tag.SKIP_PAGE)
            return true;
        _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_10);
        return false;
    }

    /**
     * Writes the bgcolor value for the row that holds progressDiv, where doUpdate draws the
     * countdown bar.
     */
    private boolean _jspx_meth_bean_message_11(PageContext _jspx_page_context)
                throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        //  bean:message
        MessageTag _jspx_th_bean_message_11 = (MessageTag) _jspx_tagPool_bean_message_key.get(MessageTag.class);
        _jspx_th_bean_message_11.setPageContext(_jspx_page_context);
        _jspx_th_bean_message_11.setParent(null);
        _jspx_th_bean_message_11.setKey("colour.table.row.bg");
        int _jspx_eval_bean_message_11 = _jspx_th_bean_message_11.doStartTag();
        if (_jspx_th_bean_message_11.doEndTag() == Tag.SKIP_PAGE)
            return true;
        _jspx_tagPool_bean_message_key.reuse(_jspx_th_bean_message_11);
        return false;
    }
}
