<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-tiles" prefix="tiles" %>
<%@ taglib uri="http://java.sun.com/jsp/jstl/core" prefix="c" %>
<tiles:insert page="/tiles/tiles-layout.jsp" flush="true">
  <tiles:put name="title"><bean:message key="title.net.openfiles" bundle="messages"/></tiles:put>
  <tiles:put name="style" value="/tiles/tiles-style.jsp"/>
  <tiles:put name="scripts" value="/tiles/tiles-scripts.jsp"/>
  <tiles:put name="header" value="/tiles/subTop.jsp"/>
  <tiles:put name="left" value="/tiles/subLeft.jsp"/>
  <tiles:put name="body" type="string">
    <html:messages id="msg" message="true" bundle="messages"><p class="message"><c:out value="${msg}"/></p></html:messages>
    <table border="0" cellspacing="0" cellpadding="4" width="<bean:message key="width.table.summary"/>%">
      <tr bgcolor="<bean:message key="colour.table.caption.bg"/>">
        <td colspan="2"><h1><font color="<bean:message key="colour.table.caption.font"/>"><bean:message key="title.net.openfiles" bundle="messages"/></font></h1></td>
      </tr>
    </table>
    <table border="0" cellspacing="0" cellpadding="4" width="<bean:message key="width.table.summary"/>%">
      <tr bgcolor="<bean:message key="colour.table.heading.bg"/>">
        <c:forEach var="col" items="name,service,user"><td><a href="OpenFileList.do?SORT=${col}"><bean:message key="label.net.openfile.${col}" bundle="messages"/></a></td></c:forEach>
      </tr>
      <c:forEach var="f" items="${OpenFileListForm.openFileList}">
      <tr><td><c:out value="${f.name}"/></td><td><c:out value="${f.service}"/></td><td><c:out value="${f.user}"/></td></tr>
      </c:forEach>
    </table>
  </tiles:put>
  <tiles:put name="footer" value="/tiles/tiles-footer.jsp"/>
</tiles:insert>
