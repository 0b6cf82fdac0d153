<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-tiles" prefix="tiles" %>
<%@ taglib uri="http://java.sun.com/jsp/jstl/core" prefix="c" %>
<tiles:insert page="/tiles/tiles-layout.jsp" flush="true">
  <tiles:put name="title"><bean:message key="title.net.bond.create" bundle="messages"/></tiles:put>
  <tiles:put name="style" value="/tiles/tiles-style.jsp"/>
  <tiles:put name="scripts" value="/tiles/tiles-scripts.jsp"/>
  <tiles:put name="header" value="/tiles/subTop.jsp"/>
  <tiles:put name="left" value="/tiles/subLeft.jsp"/>
  <tiles:put name="body" type="string">
    <html:messages id="msg" message="true" bundle="messages"><p class="message"><c:out value="${msg}"/></p></html:messages>
    <table border="0" cellspacing="0" cellpadding="4" width="<bean:message key="width.table.summary"/>%">
      <tr bgcolor="<bean:message key="colour.table.caption.bg"/>">
        <td colspan="2"><h1><font color="<bean:message key="colour.table.caption.font"/>"><bean:message key="title.net.bond.create" bundle="messages"/></font></h1></td>
      </tr>
    </table>
    <html:form action="/CreateBond">
    <table border="0" cellspacing="0" cellpadding="4" width="<bean:message key="width.table.summary"/>%">
      <c:choose><c:when test="${CreateBondForm.step == 2}">
      <tr><td><bean:message key="label.net.primary" bundle="messages"/></td><td>
        <c:forEach var="name" items="${CreateBondForm.selectedPorts}"><c:if test="${not empty name}">
          <html:radio property="primary" value="${name}"/><c:out value="${name}"/><input type="hidden" name="selectedPorts" value="<c:out value="${name}"/>"/>
        </c:if></c:forEach></td></tr>
      <tr><td><bean:message key="label.net.bond.mode" bundle="messages"/></td><td><html:select property="bondMode"><html:option value="0">0</html:option><html:option value="1">1</html:option><html:option value="2">2</html:option><html:option value="3">3</html:option><html:option value="4">4</html:option><html:option value="5">5</html:option><html:option value="6">6</html:option></html:select></td></tr>
      <tr><td colspan="2" align="<bean:message key="location.button"/>">
        <button type="submit" name="buttonAction" value="create"><bean:message key="button.label.createBond" bundle="messages"/></button>
        <button type="submit" name="buttonAction" value="prev"><bean:message key="button.label.prev" bundle="messages"/></button>
      </td></tr>
      </c:when><c:otherwise>
      <tr><td colspan="2"><bean:message key="label.net.bond.select" bundle="messages"/></td></tr>
      <c:forEach var="port" items="${CreateBondForm.freePortList}">
      <tr><td><input type="checkbox" name="selectedPorts" value="<c:out value="${port.portName}"/>"/><c:out value="${port.portName}"/></td><td><c:out value="${port.ipAddress}"/></td></tr>
      </c:forEach>
      <tr><td colspan="2" align="<bean:message key="location.button"/>">
        <button type="submit" name="buttonAction" value="next"><bean:message key="button.label.next" bundle="messages"/></button>
        <button type="submit" name="buttonAction" value="back"><bean:message key="button.label.back" bundle="messages"/></button>
      </td></tr>
      </c:otherwise></c:choose>
    </table>
    </html:form>
  </tiles:put>
  <tiles:put name="footer" value="/tiles/tiles-footer.jsp"/>
</tiles:insert>
