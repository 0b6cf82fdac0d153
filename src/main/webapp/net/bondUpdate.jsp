<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-tiles" prefix="tiles" %>
<%@ taglib uri="http://java.sun.com/jsp/jstl/core" prefix="c" %>
<tiles:insert page="/tiles/tiles-layout.jsp" flush="true">
  <tiles:put name="title"><bean:message key="title.net.bond.update" bundle="messages"/></tiles:put>
  <tiles:put name="style" value="/tiles/tiles-style.jsp"/>
  <tiles:put name="scripts" value="/tiles/tiles-scripts.jsp"/>
  <tiles:put name="header" value="/tiles/subTop.jsp"/>
  <tiles:put name="left" value="/tiles/subLeft.jsp"/>
  <tiles:put name="body" type="string">
    <html:messages id="msg" message="true" bundle="messages"><p class="message"><c:out value="${msg}"/></p></html:messages>
    <table border="0" cellspacing="0" cellpadding="4" width="<bean:message key="width.table.summary"/>%">
      <tr bgcolor="<bean:message key="colour.table.caption.bg"/>">
        <td colspan="2"><h1><font color="<bean:message key="colour.table.caption.font"/>"><bean:message key="title.net.bond.update" bundle="messages"/></font></h1></td>
      </tr>
    </table>
    <html:form action="/BondUpdate">
    <table border="0" cellspacing="0" cellpadding="4" width="<bean:message key="width.table.summary"/>%">
      <tr><td><bean:message key="label.net.bond" bundle="messages"/></td><td><c:out value="${BondUpdateForm.portName}"/></td></tr>
      <tr><td><bean:message key="label.net.slaves" bundle="messages"/></td><td>
        <c:forEach var="port" items="${BondUpdateForm.otherPortList}"><c:if test="${!port.abond && (!port.inBond || port.bondName == BondUpdateForm.portName)}">
          <input type="checkbox" name="selectedSlaves" value="<c:out value="${port.portName}"/>"<c:if test="${port.bondName == BondUpdateForm.portName}"> checked="checked"</c:if>/><c:out value="${port.portName}"/>
        </c:if></c:forEach></td></tr>
      <tr><td><bean:message key="label.net.primary" bundle="messages"/></td><td><html:text property="bondPrimary"/></td></tr>
      <tr><td><bean:message key="label.net.bond.mode" bundle="messages"/></td><td><html:select property="bondMode"><html:option value="0">0</html:option><html:option value="1">1</html:option><html:option value="2">2</html:option><html:option value="3">3</html:option><html:option value="4">4</html:option><html:option value="5">5</html:option><html:option value="6">6</html:option></html:select></td></tr>
      <tr><td><bean:message key="label.net.enabled" bundle="messages"/></td><td><html:radio property="portStatus" value="1"/><bean:message key="label.net.on" bundle="messages"/> <html:radio property="portStatus" value="0"/><bean:message key="label.net.off" bundle="messages"/></td></tr>
      <tr><td><bean:message key="label.net.dhcp" bundle="messages"/></td><td><html:radio property="dhcp" value="1"/><bean:message key="label.net.on" bundle="messages"/> <html:radio property="dhcp" value="0"/><bean:message key="label.net.off" bundle="messages"/></td></tr>
      <tr><td><bean:message key="label.net.ip" bundle="messages"/></td><td><html:text property="ipAddress"/></td></tr>
      <tr><td><bean:message key="label.net.netmask" bundle="messages"/></td><td><html:text property="netmask"/></td></tr>
      <tr><td><bean:message key="label.net.gateway" bundle="messages"/></td><td><html:text property="gateway"/></td></tr>
      <tr><td colspan="2" align="<bean:message key="location.button"/>">
        <button type="submit" name="buttonAction" value="save"><bean:message key="button.label.save" bundle="messages"/></button>
        <button type="submit" name="buttonAction" value="break"><bean:message key="button.label.breakBond" bundle="messages"/></button>
        <button type="submit" name="buttonAction" value="back"><bean:message key="button.label.back" bundle="messages"/></button>
      </td></tr>
    </table>
    </html:form>
  </tiles:put>
  <tiles:put name="footer" value="/tiles/tiles-footer.jsp"/>
</tiles:insert>
