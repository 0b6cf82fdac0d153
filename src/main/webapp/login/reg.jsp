<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-tiles" prefix="tiles" %>
<%@ taglib uri="http://java.sun.com/jsp/jstl/core" prefix="c" %>
<tiles:insert page="/tiles/tiles-layout.jsp" flush="true">
  <tiles:put name="title"><bean:message key="title.reg" bundle="messages"/></tiles:put>
  <tiles:put name="style" value="/tiles/tiles-style.jsp"/>
  <tiles:put name="scripts" value="/tiles/tiles-scripts.jsp"/>
  <tiles:put name="header" value="/tiles/subTop.jsp"/>
  <tiles:put name="left" value="/tiles/subLeft.jsp"/>
  <tiles:put name="body" type="string">
    <table border="0" cellspacing="0" cellpadding="4" width="<bean:message key="width.table.summary"/>%">
      <tr bgcolor="<bean:message key="colour.table.caption.bg"/>">
        <td colspan="2"><h1><font color="<bean:message key="colour.table.caption.font"/>"><bean:message key="caption.reg.info" bundle="messages"/></font></h1></td>
      </tr>
      <tr><td><bean:message key="label.reg.serial" bundle="messages"/></td><td><c:out value="${info.serial}"/></td></tr>
      <tr><td><bean:message key="label.reg.swVersion" bundle="messages"/></td><td><c:out value="${info.swVersion}"/></td></tr>
      <tr><td><bean:message key="label.reg.hwVersion" bundle="messages"/></td><td><c:out value="${info.hwVersion}"/></td></tr>
      <tr><td><bean:message key="label.reg.mac" bundle="messages"/></td><td><c:out value="${info.mac}"/></td></tr>
      <tr><td><bean:message key="label.reg.build" bundle="messages"/></td><td><c:out value="${info.build}"/></td></tr>
    </table>
    <html:form action="/Reg">
      <html:hidden property="action" value="regedit"/>
      <table border="0" cellspacing="0" cellpadding="4" width="<bean:message key="width.table.summary"/>%">
        <tr bgcolor="<bean:message key="colour.table.caption.bg"/>">
          <td colspan="2"><h1><font color="<bean:message key="colour.table.caption.font"/>"><bean:message key="caption.reg.key" bundle="messages"/></font></h1></td>
        </tr>
        <tr>
          <td><bean:message key="label.reg.key" bundle="messages"/></td>
          <td><html:text property="key" size="48" maxlength="48" value=""/></td>
        </tr>
        <tr>
          <td colspan="2" align="<bean:message key="location.button"/>">
            <input type="submit" class="btn_common" value="<bean:message key="button.label.register" bundle="messages"/>" onclick="showWait();"/>
          </td>
        </tr>
      </table>
    </html:form>
  </tiles:put>
  <tiles:put name="footer" value="/tiles/tiles-footer.jsp"/>
</tiles:insert>
