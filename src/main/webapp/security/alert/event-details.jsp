<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-tiles" prefix="tiles" %>
<%@ taglib uri="http://java.sun.com/jsp/jstl/core" prefix="c" %>
<tiles:insert page="/tiles/tiles-layout.jsp" flush="true">
  <tiles:put name="title"><bean:message key="title.event.details" bundle="messages"/></tiles:put>
  <tiles:put name="style" value="/tiles/tiles-style.jsp"/>
  <tiles:put name="scripts" value="/tiles/tiles-scripts.jsp"/>
  <tiles:put name="header" value="/tiles/subTop.jsp"/>
  <tiles:put name="left" value="/tiles/subLeft.jsp"/>
  <tiles:put name="body" type="string">
    <html:form action="/EventDetails">
      <table border="0" cellspacing="0" cellpadding="4" width="<bean:message key="width.table.summary"/>%">
        <tr bgcolor="<bean:message key="colour.table.caption.bg"/>"><td colspan="2"><h1><font color="<bean:message key="colour.table.caption.font"/>"><bean:message key="caption.event.details" bundle="messages"/></font></h1></td></tr>
        <tr><td><bean:message key="label.event.list.number" bundle="messages"/></td><td><c:out value="${EventDetailsForm.event.number}"/></td></tr>
        <tr><td><bean:message key="label.event.list.time" bundle="messages"/></td><td><c:out value="${EventDetailsForm.event.time}"/></td></tr>
        <tr><td><bean:message key="label.event.list.id" bundle="messages"/></td><td><c:out value="${EventDetailsForm.event.eventId}"/></td></tr>
        <tr><td><bean:message key="label.event.list.level" bundle="messages"/></td><td><c:out value="${EventDetailsForm.event.level}"/></td></tr>
        <tr><td><bean:message key="label.event.list.message" bundle="messages"/></td><td><c:out value="${EventDetailsForm.event.message}"/></td></tr>
        <tr><td colspan="2" align="<bean:message key="location.button"/>">
          <c:if test="${not EventDetailsForm.hideDeleteButton}">
          <button type="submit" class="btn_common" name="action" value="delete"><bean:message key="button.label.del" bundle="messages"/></button>
          </c:if>
          <button type="submit" class="btn_common" name="action" value="back"><bean:message key="button.label.back" bundle="messages"/></button>
        </td></tr>
      </table>
    </html:form>
  </tiles:put>
  <tiles:put name="footer" value="/tiles/tiles-footer.jsp"/>
</tiles:insert>
