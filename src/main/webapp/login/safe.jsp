<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-tiles" prefix="tiles" %>
<tiles:insert page="/tiles/tiles-login-layout.jsp" flush="true">
  <tiles:put name="title"><bean:message key="title.safe" bundle="messages"/></tiles:put>
  <tiles:put name="style" value="/tiles/tiles-style.jsp"/>
  <tiles:put name="scripts" value="/tiles/tiles-scripts.jsp"/>
  <tiles:put name="header" value="/tiles/tiles-login-header.jsp"/>
  <tiles:put name="body" type="string">
    <p><bean:message key="label.safe.desc" bundle="messages"/></p>
    <ul>
      <li><a href="Shutdown.do"><bean:message key="label.safe.powercontrol" bundle="messages"/></a></li>
      <li><a href="SoftUpdate.do"><bean:message key="label.safe.update" bundle="messages"/></a></li>
    </ul>
  </tiles:put>
  <tiles:put name="footer" value="/tiles/tiles-footer.jsp"/>
</tiles:insert>
