<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-tiles" prefix="tiles" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://java.sun.com/jsp/jstl/core" prefix="c" %>
<html>
<head>
<title><tiles:getAsString name="title"/></title>
<tiles:insert attribute="style"/>
<tiles:insert attribute="scripts"/>
</head>
<body bgcolor="<bean:message key="colour.body.bg"/>">
<table border="0" cellspacing="0" cellpadding="4" width="100%">
  <tr><td colspan="2"><tiles:insert attribute="header"/></td></tr>
  <tr>
    <td valign="top" width="200"><tiles:insert attribute="left"/></td>
    <td valign="top">
      <c:if test="${not empty requestScope.status}"><p id="status"><c:out value="${requestScope.status}"/></p></c:if>
      <tiles:insert attribute="body"/>
    </td>
  </tr>
  <tr><td colspan="2"><tiles:insert attribute="footer"/></td></tr>
</table>
<div id="tipDiv" style="position:absolute; visibility:hidden; z-index:500"></div>
</body>
</html>
