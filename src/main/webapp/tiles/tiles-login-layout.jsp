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
<tiles:insert attribute="header"/>
<c:if test="${not empty requestScope.status}"><p id="status"><c:out value="${requestScope.status}"/></p></c:if>
<tiles:insert attribute="body"/>
<tiles:insert attribute="footer"/>
<div id="tipDiv" style="position:absolute; visibility:hidden; z-index:500"></div>
</body>
</html>
