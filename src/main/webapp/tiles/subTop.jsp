<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://java.sun.com/jsp/jstl/core" prefix="c" %>
<table border="0" cellspacing="0" cellpadding="4" width="100%">
  <tr bgcolor="<bean:message key="colour.table.caption.bg"/>">
    <td><font color="<bean:message key="colour.table.caption.font"/>"><bean:message key="label.host" bundle="messages"/>: <c:out value="${sessionScope.thishostname}"/></font></td>
    <td align="right"><a href="Logout.do"><font color="<bean:message key="colour.table.caption.font"/>"><bean:message key="button.label.logout" bundle="messages"/></font></a></td>
  </tr>
</table>
