<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-tiles" prefix="tiles" %>
<%@ taglib uri="http://java.sun.com/jsp/jstl/core" prefix="c" %>
<tiles:insert page="/tiles/tiles-layout.jsp" flush="true">
  <tiles:put name="title"><bean:message key="title.ftp" bundle="messages"/></tiles:put>
  <tiles:put name="style" value="/tiles/tiles-style.jsp"/>
  <tiles:put name="scripts" value="/tiles/tiles-scripts.jsp"/>
  <tiles:put name="header" value="/tiles/subTop.jsp"/>
  <tiles:put name="left" value="/tiles/subLeft.jsp"/>
  <tiles:put name="body" type="string">
    <html:form action="/ServiceFtp">
      <table border="0" cellspacing="0" cellpadding="4" width="<bean:message key="width.table.summary"/>%">
        <tr bgcolor="<bean:message key="colour.table.caption.bg"/>"><td colspan="2"><h1><font color="<bean:message key="colour.table.caption.font"/>"><bean:message key="caption.ftp" bundle="messages"/></font></h1></td></tr>
        <tr><td><bean:message key="label.service.ftp" bundle="messages"/></td><td><bean:message key="label.service.state${ServiceFtpForm.serviceStatus}" bundle="messages"/></td></tr>
        <tr><td><bean:message key="label.ftp.banner" bundle="messages"/></td><td><html:text property="ftpdBanner" size="30"/></td></tr>
        <tr><td><bean:message key="label.ftp.port" bundle="messages"/></td><td><html:text property="ftpPort" size="6"/></td></tr>
        <tr><td><bean:message key="label.ftp.timeout" bundle="messages"/></td><td><html:text property="timeout" size="6"/></td></tr>
        <tr><td><bean:message key="label.ftp.maxClients" bundle="messages"/></td><td><html:text property="maxClients" size="6"/></td></tr>
        <tr><td><bean:message key="label.ftp.maxPerIP" bundle="messages"/></td><td><html:text property="maxPerIP" size="6"/></td></tr>
        <tr><td><bean:message key="label.ftp.maxKRate" bundle="messages"/></td><td><html:text property="maxKRate" size="6"/></td></tr>
        <tr><td><bean:message key="label.ftp.mode" bundle="messages"/></td><td><html:radio property="mode" value="1"/><bean:message key="label.ftp.mode.port" bundle="messages"/> <html:radio property="mode" value="2"/><bean:message key="label.ftp.mode.passive" bundle="messages"/></td></tr>
        <tr><td><bean:message key="label.ftp.encrypt" bundle="messages"/></td><td><html:select property="encrypt"><html:option value="0"><bean:message key="label.no" bundle="messages"/></html:option><html:option value="1"><bean:message key="label.yes" bundle="messages"/></html:option></html:select></td></tr>
        <tr><td><bean:message key="label.ftp.charset" bundle="messages"/></td><td><html:text property="charsetRemote" size="10"/></td></tr>
        <tr><td><bean:message key="label.ftp.allowHosts" bundle="messages"/></td><td><html:text property="allowHosts" size="30"/></td></tr>
        <tr><td><bean:message key="label.ftp.denyHosts" bundle="messages"/></td><td><html:text property="denyHosts" size="30"/></td></tr>
        <tr><td colspan="2" align="<bean:message key="location.button"/>">
          <button type="submit" class="btn_common" name="action" value="save"><bean:message key="button.label.save" bundle="messages"/></button>
          <c:choose><c:when test="${ServiceFtpForm.serviceStatus eq '1'}">
          <button type="submit" class="btn_common" name="action" value="stop"><bean:message key="button.label.stop" bundle="messages"/></button>
          </c:when><c:otherwise>
          <button type="submit" class="btn_common" name="action" value="start"><bean:message key="button.label.start" bundle="messages"/></button>
          </c:otherwise></c:choose>
          <button type="submit" class="btn_common" name="action" value="back"><bean:message key="button.label.back" bundle="messages"/></button>
        </td></tr>
      </table>
    </html:form>
  </tiles:put>
  <tiles:put name="footer" value="/tiles/tiles-footer.jsp"/>
</tiles:insert>
