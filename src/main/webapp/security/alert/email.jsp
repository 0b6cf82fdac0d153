<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-tiles" prefix="tiles" %>
<%@ taglib uri="http://java.sun.com/jsp/jstl/core" prefix="c" %>
<tiles:insert page="/tiles/tiles-layout.jsp" flush="true">
  <tiles:put name="title"><bean:message key="title.alert.email" bundle="messages"/></tiles:put>
  <tiles:put name="style" value="/tiles/tiles-style.jsp"/>
  <tiles:put name="scripts" value="/tiles/tiles-scripts.jsp"/>
  <tiles:put name="header" value="/tiles/subTop.jsp"/>
  <tiles:put name="left" value="/tiles/subLeft.jsp"/>
  <tiles:put name="body" type="string">
    <html:form action="/AlertEmail">
      <table border="0" cellspacing="0" cellpadding="4" width="<bean:message key="width.table.summary"/>%">
        <tr bgcolor="<bean:message key="colour.table.caption.bg"/>"><td colspan="3"><h1><font color="<bean:message key="colour.table.caption.font"/>"><bean:message key="caption.alert.email" bundle="messages"/></font></h1></td></tr>
        <tr><td><bean:message key="label.alert.enable" bundle="messages"/></td><td colspan="2"><html:select property="enable"><html:option value="0"><bean:message key="label.no" bundle="messages"/></html:option><html:option value="1"><bean:message key="label.yes" bundle="messages"/></html:option></html:select></td></tr>
        <tr><td><bean:message key="label.alert.smtp.server" bundle="messages"/></td><td colspan="2"><html:text property="server" size="30"/></td></tr>
        <tr><td><bean:message key="label.alert.smtp.port" bundle="messages"/></td><td colspan="2"><html:text property="port" size="30"/></td></tr>
        <tr><td><bean:message key="label.alert.smtp.sender" bundle="messages"/></td><td colspan="2"><html:text property="sender" size="30"/></td></tr>
        <tr><td><bean:message key="label.alert.smtp.username" bundle="messages"/></td><td colspan="2"><html:text property="username" size="30"/></td></tr>
        <tr><td><bean:message key="label.alert.smtp.password" bundle="messages"/></td><td colspan="2"><html:password property="password" size="30"/></td></tr>
        <tr><td><bean:message key="label.alert.smtp.auth" bundle="messages"/></td><td colspan="2"><html:select property="auth"><html:option value="0"><bean:message key="label.no" bundle="messages"/></html:option><html:option value="1"><bean:message key="label.yes" bundle="messages"/></html:option></html:select></td></tr>
        <tr><td><bean:message key="label.alert.recipient" bundle="messages" arg0="1"/></td><td><html:text property="recip0" size="30"/></td><td><html:select property="level0"><html:option value="1"><bean:message key="label.alert.level1" bundle="messages"/></html:option><html:option value="2"><bean:message key="label.alert.level2" bundle="messages"/></html:option><html:option value="3"><bean:message key="label.alert.level3" bundle="messages"/></html:option></html:select></td></tr>
        <tr><td><bean:message key="label.alert.recipient" bundle="messages" arg0="2"/></td><td><html:text property="recip1" size="30"/></td><td><html:select property="level1"><html:option value="1"><bean:message key="label.alert.level1" bundle="messages"/></html:option><html:option value="2"><bean:message key="label.alert.level2" bundle="messages"/></html:option><html:option value="3"><bean:message key="label.alert.level3" bundle="messages"/></html:option></html:select></td></tr>
        <tr><td><bean:message key="label.alert.recipient" bundle="messages" arg0="3"/></td><td><html:text property="recip2" size="30"/></td><td><html:select property="level2"><html:option value="1"><bean:message key="label.alert.level1" bundle="messages"/></html:option><html:option value="2"><bean:message key="label.alert.level2" bundle="messages"/></html:option><html:option value="3"><bean:message key="label.alert.level3" bundle="messages"/></html:option></html:select></td></tr>
        <tr><td><bean:message key="label.alert.recipient" bundle="messages" arg0="4"/></td><td><html:text property="recip3" size="30"/></td><td><html:select property="level3"><html:option value="1"><bean:message key="label.alert.level1" bundle="messages"/></html:option><html:option value="2"><bean:message key="label.alert.level2" bundle="messages"/></html:option><html:option value="3"><bean:message key="label.alert.level3" bundle="messages"/></html:option></html:select></td></tr>
        <tr><td><bean:message key="label.alert.recipient" bundle="messages" arg0="5"/></td><td><html:text property="recip4" size="30"/></td><td><html:select property="level4"><html:option value="1"><bean:message key="label.alert.level1" bundle="messages"/></html:option><html:option value="2"><bean:message key="label.alert.level2" bundle="messages"/></html:option><html:option value="3"><bean:message key="label.alert.level3" bundle="messages"/></html:option></html:select></td></tr>
        <tr><td colspan="3" align="<bean:message key="location.button"/>">
          <button type="submit" class="btn_common" name="action" value="save"><bean:message key="button.label.save" bundle="messages"/></button>
          <button type="submit" class="btn_common" name="action" value="test"><bean:message key="button.label.test" bundle="messages"/></button>
          <button type="submit" class="btn_common" name="action" value="viewLog"><bean:message key="button.label.viewLog" bundle="messages"/></button>
          <button type="submit" class="btn_common" name="action" value="cancel"><bean:message key="button.label.cancel" bundle="messages"/></button>
        </td></tr>
      </table>
    </html:form>
  </tiles:put>
  <tiles:put name="footer" value="/tiles/tiles-footer.jsp"/>
</tiles:insert>
