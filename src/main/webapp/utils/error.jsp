<%@ page contentType="text/html;charset=UTF-8" isErrorPage="true" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<html>
<head><title><bean:message key="title.error" bundle="messages"/></title></head>
<body>
<h1><bean:message key="title.error" bundle="messages"/></h1>
<p><bean:message key="label.error.desc" bundle="messages"/></p>
<p><%= exception == null ? "" : org.apache.struts.util.ResponseUtils.filter(exception.toString()) %></p>
<p><a href="Home.do"><bean:message key="menu.status" bundle="messages"/></a></p>
</body>
</html>
