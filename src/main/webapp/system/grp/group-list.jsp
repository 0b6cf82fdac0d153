<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-tiles" prefix="tiles" %>
<%@ taglib uri="http://java.sun.com/jsp/jstl/core" prefix="c" %>
<tiles:insert page="/tiles/tiles-layout.jsp" flush="true">
  <tiles:put name="title"><bean:message key="title.groups" bundle="messages"/></tiles:put>
  <tiles:put name="style" value="/tiles/tiles-style.jsp"/>
  <tiles:put name="scripts" value="/tiles/tiles-scripts.jsp"/>
  <tiles:put name="header" value="/tiles/subTop.jsp"/>
  <tiles:put name="left" value="/tiles/subLeft.jsp"/>
  <tiles:put name="body" type="string">
    <table border="0" cellspacing="0" cellpadding="4" width="<bean:message key="width.table.summary"/>%">
      <tr bgcolor="<bean:message key="colour.table.caption.bg"/>">
        <td colspan="3"><h1><font color="<bean:message key="colour.table.caption.font"/>"><bean:message key="caption.groups.list" bundle="messages"/></font></h1></td>
      </tr>
      <tr bgcolor="<bean:message key="colour.table.heading.bg"/>">
        <td><bean:message key="label.group.NAME" bundle="messages"/></td>
        <td><bean:message key="label.group.GID" bundle="messages"/></td>
        <td><bean:message key="label.group.DESCRIPTION" bundle="messages"/></td>
      </tr>
      <c:forEach var="group" items="${a_groups}">
        <tr bgcolor="<bean:message key="colour.table.row.bg"/>">
          <td><a href="<c:url value="GroupUpdate.do"><c:param name="NAME" value="${group.name}"/><c:param name="guid" value="${group.gid}"/><c:param name="description" value="${group.description}"/></c:url>"><c:out value="${group.name}"/></a></td>
          <td><c:out value="${group.gid}"/></td>
          <td><c:out value="${group.description}"/></td>
        </tr>
      </c:forEach>
    </table>
    <p><a href="GroupAdd.do"><bean:message key="link.group.add" bundle="messages"/></a></p>
  </tiles:put>
  <tiles:put name="footer" value="/tiles/tiles-footer.jsp"/>
</tiles:insert>
