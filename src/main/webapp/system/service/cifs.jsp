<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-tiles" prefix="tiles" %>
<%@ taglib uri="http://java.sun.com/jsp/jstl/core" prefix="c" %>
<tiles:insert page="/tiles/tiles-layout.jsp" flush="true">
  <tiles:put name="title"><bean:message key="title.cifs" bundle="messages"/></tiles:put>
  <tiles:put name="style" value="/tiles/tiles-style.jsp"/>
  <tiles:put name="scripts" value="/tiles/tiles-scripts.jsp"/>
  <tiles:put name="header" value="/tiles/subTop.jsp"/>
  <tiles:put name="left" value="/tiles/subLeft.jsp"/>
  <tiles:put name="body" type="string">
    <html:form action="/SrvCIFS">
      <table border="0" cellspacing="0" cellpadding="4" width="<bean:message key="width.table.summary"/>%">
        <tr bgcolor="<bean:message key="colour.table.caption.bg"/>"><td colspan="2"><h1><font color="<bean:message key="colour.table.caption.font"/>"><bean:message key="caption.cifs" bundle="messages"/></font></h1></td></tr>
        <tr><td><bean:message key="label.service.smb" bundle="messages"/></td><td><bean:message key="label.service.state${SrvCIFSForm.serviceStatus}" bundle="messages"/></td></tr>
        <tr><td><bean:message key="label.cifs.description" bundle="messages"/></td><td><html:text property="description" size="30"/></td></tr>
        <tr><td><bean:message key="label.cifs.workgroup" bundle="messages"/></td><td><html:text property="workgroup" size="16"/></td></tr>
        <tr><td><bean:message key="label.cifs.idle" bundle="messages"/></td><td><html:text property="idle" size="6"/></td></tr>
        <tr><td colspan="2" align="<bean:message key="location.button"/>">
          <button type="submit" class="btn_common" name="action" value="save"><bean:message key="button.label.save" bundle="messages"/></button>
          <c:choose><c:when test="${SrvCIFSForm.serviceStatus eq '1'}">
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
