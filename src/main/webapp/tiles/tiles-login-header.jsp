<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<table border="0" cellspacing="0" cellpadding="4" width="100%">
  <tr bgcolor="<bean:message key="colour.table.caption.bg"/>">
    <td><h1><font color="<bean:message key="colour.table.caption.font"/>"><bean:message key="caption.login" bundle="messages"/></font></h1></td>
  </tr>
</table>
