<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-tiles" prefix="tiles" %>
<%@ taglib uri="http://java.sun.com/jsp/jstl/core" prefix="c" %>
<tiles:insert page="/tiles/tiles-layout.jsp" flush="true">
  <tiles:put name="title"><bean:message key="title.users" bundle="messages"/></tiles:put>
  <tiles:put name="style" value="/tiles/tiles-style.jsp"/>
  <tiles:put name="scripts" value="/tiles/tiles-scripts.jsp"/>
  <tiles:put name="header" value="/tiles/subTop.jsp"/>
  <tiles:put name="left" value="/tiles/subLeft.jsp"/>
  <tiles:put name="body" type="string">
    <form action="UserList.do" method="get">
      <input type="text" name="SEARCH" value="<c:out value="${UserListForm.match}"/>"/>
      <input type="submit" class="btn_common" value="<bean:message key="button.label.search" bundle="messages"/>"/>
    </form>
    <table border="0" cellspacing="0" cellpadding="4" width="<bean:message key="width.table.summary"/>%">
      <tr bgcolor="<bean:message key="colour.table.caption.bg"/>">
        <td colspan="4"><h1><font color="<bean:message key="colour.table.caption.font"/>"><bean:message key="caption.users.list" bundle="messages"/></font></h1></td>
      </tr>
      <tr bgcolor="<bean:message key="colour.table.heading.bg"/>">
        <td><a href="UserList.do?SORT=name&amp;CLK=1"><bean:message key="label.login.add.NAME" bundle="messages"/></a></td>
        <td><a href="UserList.do?SORT=desc&amp;CLK=1"><bean:message key="label.login.add.DESCRIPTION" bundle="messages"/></a></td>
        <td><a href="UserList.do?SORT=uid&amp;CLK=1"><bean:message key="label.user.UID" bundle="messages"/></a></td>
        <td><a href="UserList.do?SORT=web&amp;CLK=1"><bean:message key="label.user.WEB" bundle="messages"/></a></td>
      </tr>
      <c:forEach var="user" items="${a_admins}">
        <tr bgcolor="<bean:message key="colour.table.row.bg"/>">
          <td><a href="<c:url value="UserUpdate.do"><c:param name="USERNAME" value="${user.username}"/></c:url>"><c:out value="${user.username}"/></a></td>
          <td><c:out value="${user.description20}"/></td>
          <td><c:out value="${user.uid}"/></td>
          <td><c:out value="${user.role}"/></td>
        </tr>
      </c:forEach>
    </table>
    <p><a href="UserAdd.do"><bean:message key="link.user.add" bundle="messages"/></a></p>
  </tiles:put>
  <tiles:put name="footer" value="/tiles/tiles-footer.jsp"/>
</tiles:insert>
