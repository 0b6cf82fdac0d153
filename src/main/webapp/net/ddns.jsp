<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-tiles" prefix="tiles" %>
<%@ taglib uri="http://java.sun.com/jsp/jstl/core" prefix="c" %>
<tiles:insert page="/tiles/tiles-layout.jsp" flush="true">
  <tiles:put name="title"><bean:message key="title.net.ddns" bundle="messages"/></tiles:put>
  <tiles:put name="style" value="/tiles/tiles-style.jsp"/>
  <tiles:put name="scripts" value="/tiles/tiles-scripts.jsp"/>
  <tiles:put name="header" value="/tiles/subTop.jsp"/>
  <tiles:put name="left" value="/tiles/subLeft.jsp"/>
  <tiles:put name="body" type="string">
    <html:messages id="msg" message="true" bundle="messages"><p class="message"><c:out value="${msg}"/></p></html:messages>
    <table border="0" cellspacing="0" cellpadding="4" width="<bean:message key="width.table.summary"/>%">
      <tr bgcolor="<bean:message key="colour.table.caption.bg"/>">
        <td colspan="2"><h1><font color="<bean:message key="colour.table.caption.font"/>"><bean:message key="title.net.ddns" bundle="messages"/></font></h1></td>
      </tr>
    </table>
    <html:form action="/DDNS">
    <table border="0" cellspacing="0" cellpadding="4" width="<bean:message key="width.table.summary"/>%">
      <tr><td><bean:message key="label.net.ddns.enable" bundle="messages"/></td><td><html:checkbox property="enable"/><input type="hidden" name="enable" value="false"/></td></tr>
      <tr><td><bean:message key="label.net.ddns.type" bundle="messages"/></td><td><html:text property="type"/></td></tr>
      <tr><td><bean:message key="label.net.ddns.sdns" bundle="messages"/></td><td><html:text property="sdns" size="40"/></td></tr>
      <tr><td><bean:message key="label.net.ddns.saccount" bundle="messages"/></td><td><html:text property="saccount"/></td></tr>
      <tr><td><bean:message key="label.login.password" bundle="messages"/></td><td><html:password property="password" redisplay="false"/></td></tr>
      <tr><td><bean:message key="label.net.ddns.password2" bundle="messages"/></td><td><html:password property="password2" redisplay="false"/></td></tr>
      <tr><td><bean:message key="label.net.ddns.status" bundle="messages"/></td><td><c:out value="${DDNSForm.status}"/></td></tr>
      <tr><td colspan="2" align="<bean:message key="location.button"/>">
        <button type="submit" name="action" value="setting"><bean:message key="button.label.save" bundle="messages"/></button>
      </td></tr>
    </table>
    </html:form>
  </tiles:put>
  <tiles:put name="footer" value="/tiles/tiles-footer.jsp"/>
</tiles:insert>
