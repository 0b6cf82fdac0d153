<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-tiles" prefix="tiles" %>
<tiles:insert page="/tiles/tiles-layout.jsp" flush="true">
  <tiles:put name="title"><bean:message key="title.restore" bundle="messages"/></tiles:put>
  <tiles:put name="style" value="/tiles/tiles-style.jsp"/>
  <tiles:put name="scripts" value="/tiles/tiles-scripts.jsp"/>
  <tiles:put name="header" value="/tiles/subTop.jsp"/>
  <tiles:put name="left" value="/tiles/subLeft.jsp"/>
  <tiles:put name="body" type="string">
    <script type="text/javascript">
    /* UploadConfigServlet's reply, in the iframe, calls this with its message. */
    function stopUpdate(msg) {
        hideWait();
        document.getElementById('restoreStatus').innerHTML = msg;
    }
    </script>
    <form enctype="multipart/form-data" method="post" action="UploadConfigServlet" target="target_upload">
      <table border="0" cellspacing="0" cellpadding="4" width="<bean:message key="width.table.summary"/>%">
        <tr bgcolor="<bean:message key="colour.table.caption.bg"/>">
          <td><h1><font color="<bean:message key="colour.table.caption.font"/>"><bean:message key="title.restore" bundle="messages"/></font></h1></td>
        </tr>
        <tr><td><bean:message key="label.restore.file" bundle="messages"/> <input type="file" name="configFile"/></td></tr>
        <tr><td><div id="restoreStatus"></div></td></tr>
        <tr>
          <td align="<bean:message key="location.button"/>">
            <input type="submit" class="btn_common" value="<bean:message key="button.label.upload" bundle="messages"/>" onclick="showWait();"/>
          </td>
        </tr>
      </table>
    </form>
    <iframe name="target_upload" src="" style="width:0;height:0;border:0"></iframe>
  </tiles:put>
  <tiles:put name="footer" value="/tiles/tiles-footer.jsp"/>
</tiles:insert>
