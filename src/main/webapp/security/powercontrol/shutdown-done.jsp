<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-tiles" prefix="tiles" %>
<%@ taglib uri="http://java.sun.com/jsp/jstl/core" prefix="c" %>
<tiles:insert page="/tiles/tiles-login-layout.jsp" flush="true">
  <tiles:put name="title"><bean:message key="title.power" bundle="messages"/></tiles:put>
  <tiles:put name="style" value="/tiles/tiles-style.jsp"/>
  <tiles:put name="scripts" value="/tiles/tiles-scripts.jsp"/>
  <tiles:put name="header" value="/tiles/tiles-login-header.jsp"/>
  <tiles:put name="body" type="string">
    <c:choose>
      <c:when test="${ShutdownForm.mode == 'shutdown'}"><p><bean:message key="label.power.shutdown.done" bundle="messages"/></p></c:when>
      <c:when test="${ShutdownForm.mode == 'stanby'}"><p><bean:message key="label.power.stanby.done" bundle="messages"/></p></c:when>
      <c:when test="${ShutdownForm.mode == 'suspend'}"><p><bean:message key="label.power.suspend.done" bundle="messages"/></p></c:when>
      <c:otherwise><p><bean:message key="label.power.reboot.done" bundle="messages"/></p></c:otherwise>
    </c:choose>
    <p><a href="login/login.jsp"><bean:message key="title.login" bundle="messages"/></a></p>
  </tiles:put>
  <tiles:put name="footer" value="/tiles/tiles-footer.jsp"/>
</tiles:insert>
