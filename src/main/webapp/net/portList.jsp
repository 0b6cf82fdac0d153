<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-tiles" prefix="tiles" %>
<%@ taglib uri="http://java.sun.com/jsp/jstl/core" prefix="c" %>
<tiles:insert page="/tiles/tiles-layout.jsp" flush="true">
  <tiles:put name="title"><bean:message key="title.net.ports" bundle="messages"/></tiles:put>
  <tiles:put name="style" value="/tiles/tiles-style.jsp"/>
  <tiles:put name="scripts" value="/tiles/tiles-scripts.jsp"/>
  <tiles:put name="header" value="/tiles/subTop.jsp"/>
  <tiles:put name="left" value="/tiles/subLeft.jsp"/>
  <tiles:put name="body" type="string">
    <html:messages id="msg" message="true" bundle="messages"><p class="message"><c:out value="${msg}"/></p></html:messages>
    <table border="0" cellspacing="0" cellpadding="4" width="<bean:message key="width.table.summary"/>%">
      <tr bgcolor="<bean:message key="colour.table.caption.bg"/>">
        <td colspan="2"><h1><font color="<bean:message key="colour.table.caption.font"/>"><bean:message key="title.net.ports" bundle="messages"/></font></h1></td>
      </tr>
    </table>
    <html:form action="/PortList">
    <table border="0" cellspacing="0" cellpadding="4" width="<bean:message key="width.table.summary"/>%">
      <tr bgcolor="<bean:message key="colour.table.heading.bg"/>">
        <td><bean:message key="label.net.port" bundle="messages"/></td><td><bean:message key="label.net.mac" bundle="messages"/></td>
        <td><bean:message key="label.net.speed" bundle="messages"/></td><td><bean:message key="label.net.link" bundle="messages"/></td>
        <td><bean:message key="label.net.enabled" bundle="messages"/></td><td><bean:message key="label.net.dhcp" bundle="messages"/></td>
        <td><bean:message key="label.net.ip" bundle="messages"/></td><td><bean:message key="label.net.netmask" bundle="messages"/></td>
        <td><bean:message key="label.net.bond" bundle="messages"/></td>
      </tr>
      <c:forEach var="port" items="${PortListForm.portList}">
      <tr>
        <td><c:choose>
          <c:when test="${port.abond}"><a href="<c:url value="BondUpdate.do"><c:param name="NAME" value="${port.portName}"/></c:url>"><c:out value="${port.portName}"/></a></c:when>
          <c:otherwise><a href="<c:url value="PortUpdate.do"><c:param name="name" value="${port.portName}"/><c:param name="mac" value="${port.macAddress}"/><c:param name="speed" value="${port.portSpeed}"/><c:param name="link_status" value="${port.linkStatus}"/><c:param name="bytes_sent" value="${port.byteSent}"/><c:param name="bytes_received" value="${port.byteRecived}"/><c:param name="dhcp" value="${port.dhcp}"/><c:param name="address" value="${port.ipAddress}"/><c:param name="netmask" value="${port.netmask}"/><c:param name="gateway" value="${port.gateway}"/><c:param name="status" value="${port.portStatus}"/></c:url>"><c:out value="${port.portName}"/></a></c:otherwise>
        </c:choose></td>
        <td><c:out value="${port.macAddress}"/></td><td><c:out value="${port.portSpeedV}"/></td><td><c:out value="${port.linkStatus}"/></td>
        <td><c:out value="${port.portStatus}"/></td><td><c:out value="${port.dhcp}"/></td>
        <td><c:out value="${port.ipAddress}"/></td><td><c:out value="${port.netmask}"/></td>
        <td><c:if test="${port.inBond}"><c:out value="${port.bondName}"/></c:if><c:if test="${port.abond}"><c:forEach var="slave" items="${port.bondSlaves}"><c:out value="${slave}"/> </c:forEach></c:if></td>
      </tr>
      </c:forEach>
      <tr><td colspan="9" align="<bean:message key="location.button"/>">
        <button type="submit" name="buttonAction" value="createBond"><bean:message key="button.label.createBond" bundle="messages"/></button>
        <button type="submit" name="buttonAction" value="cancel"><bean:message key="button.label.cancel" bundle="messages"/></button>
      </td></tr>
    </table>
    </html:form>
  </tiles:put>
  <tiles:put name="footer" value="/tiles/tiles-footer.jsp"/>
</tiles:insert>
