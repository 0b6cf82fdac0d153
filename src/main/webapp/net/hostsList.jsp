<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-tiles" prefix="tiles" %>
<%@ taglib uri="http://java.sun.com/jsp/jstl/core" prefix="c" %>
<tiles:insert page="/tiles/tiles-layout.jsp" flush="true">
  <tiles:put name="title"><bean:message key="title.net.hosts" bundle="messages"/></tiles:put>
  <tiles:put name="style" value="/tiles/tiles-style.jsp"/>
  <tiles:put name="scripts" value="/tiles/tiles-scripts.jsp"/>
  <tiles:put name="header" value="/tiles/subTop.jsp"/>
  <tiles:put name="left" value="/tiles/subLeft.jsp"/>
  <tiles:put name="body" type="string">
    <html:messages id="msg" message="true" bundle="messages"><p class="message"><c:out value="${msg}"/></p></html:messages>
    <table border="0" cellspacing="0" cellpadding="4" width="<bean:message key="width.table.summary"/>%">
      <tr bgcolor="<bean:message key="colour.table.caption.bg"/>">
        <td colspan="2"><h1><font color="<bean:message key="colour.table.caption.font"/>"><bean:message key="title.net.hosts" bundle="messages"/></font></h1></td>
      </tr>
    </table>
    <table border="0" cellspacing="0" cellpadding="4" width="<bean:message key="width.table.summary"/>%">
      <tr bgcolor="<bean:message key="colour.table.heading.bg"/>"><td><bean:message key="label.net.ip" bundle="messages"/></td><td><bean:message key="label.net.hostnames" bundle="messages"/></td></tr>
      <c:forEach var="host" items="${a_hosts}"><c:if test="${not empty host}">
      <tr><c:forTokens var="field" items="${host}" delims="/" varStatus="s"><c:choose>
        <c:when test="${s.first}"><td><a href="<c:url value="NetHosts.do"><c:param name="IPADDRESS" value="${field}"/></c:url>"><c:out value="${field}"/></a></td><td></c:when>
        <c:otherwise><c:out value="${field}"/> </c:otherwise>
      </c:choose></c:forTokens></td></tr>
      </c:if></c:forEach>
      <tr><td colspan="2"><bean:message key="label.net.hosts.sum" bundle="messages"/> <c:out value="${NetHostsListForm.hostSum}"/></td></tr>
      <tr><td colspan="2" align="<bean:message key="location.button"/>"><a href="NetHostsAdd.do"><bean:message key="button.label.add" bundle="messages"/></a></td></tr>
    </table>
  </tiles:put>
  <tiles:put name="footer" value="/tiles/tiles-footer.jsp"/>
</tiles:insert>
