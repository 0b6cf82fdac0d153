<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-tiles" prefix="tiles" %>
<%@ taglib uri="http://java.sun.com/jsp/jstl/core" prefix="c" %>
<tiles:insert page="/tiles/tiles-layout.jsp" flush="true">
  <tiles:put name="title"><bean:message key="title.net.conf" bundle="messages"/></tiles:put>
  <tiles:put name="style" value="/tiles/tiles-style.jsp"/>
  <tiles:put name="scripts" value="/tiles/tiles-scripts.jsp"/>
  <tiles:put name="header" value="/tiles/subTop.jsp"/>
  <tiles:put name="left" value="/tiles/subLeft.jsp"/>
  <tiles:put name="body" type="string">
    <html:messages id="msg" message="true" bundle="messages"><p class="message"><c:out value="${msg}"/></p></html:messages>
    <table border="0" cellspacing="0" cellpadding="4" width="<bean:message key="width.table.summary"/>%">
      <tr bgcolor="<bean:message key="colour.table.caption.bg"/>">
        <td colspan="2"><h1><font color="<bean:message key="colour.table.caption.font"/>"><bean:message key="title.net.conf" bundle="messages"/></font></h1></td>
      </tr>
    </table>
    <html:form action="/NetConf">
    <table border="0" cellspacing="0" cellpadding="4" width="<bean:message key="width.table.summary"/>%">
      <tr><td><bean:message key="label.net.hostname" bundle="messages"/></td><td><html:text property="hostname"/></td></tr>
      <tr><td><bean:message key="label.net.domain" bundle="messages"/></td><td><html:text property="domainname"/></td></tr>
      <tr><td><bean:message key="label.net.gateway" bundle="messages"/></td><td><html:text property="gateway"/></td></tr>
      <c:if test="${NetConfForm.dhcp}">
      <tr><td><bean:message key="label.net.fromDhcp" bundle="messages"/></td><td><html:checkbox property="fromDhcp"/><input type="hidden" name="fromDhcp" value="false"/></td></tr>
      </c:if>
      <tr><td><bean:message key="label.net.dns" bundle="messages"/> 1</td><td><html:text property="dns0"/></td></tr>
      <tr><td><bean:message key="label.net.dns" bundle="messages"/> 2</td><td><html:text property="dns1"/></td></tr>
      <tr><td><bean:message key="label.net.dns" bundle="messages"/> 3</td><td><html:text property="dns2"/></td></tr>
      <tr><td colspan="2" align="<bean:message key="location.button"/>">
        <button type="submit" name="action" value="save"><bean:message key="button.label.save" bundle="messages"/></button>
        <button type="submit" name="action" value="cancel"><bean:message key="button.label.cancel" bundle="messages"/></button>
      </td></tr>
    </table>
    </html:form>
  </tiles:put>
  <tiles:put name="footer" value="/tiles/tiles-footer.jsp"/>
</tiles:insert>
