<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-tiles" prefix="tiles" %>
<%@ taglib uri="http://java.sun.com/jsp/jstl/core" prefix="c" %>
<tiles:insert page="/tiles/tiles-layout.jsp" flush="true">
  <tiles:put name="title"><bean:message key="title.upnp" bundle="messages"/></tiles:put>
  <tiles:put name="style" value="/tiles/tiles-style.jsp"/>
  <tiles:put name="scripts" value="/tiles/tiles-scripts.jsp"/>
  <tiles:put name="header" value="/tiles/subTop.jsp"/>
  <tiles:put name="left" value="/tiles/subLeft.jsp"/>
  <tiles:put name="body" type="string">
    <h1><bean:message key="caption.upnp" bundle="messages"/></h1>
    <html:form action="/upnp">
      <input type="hidden" name="action" value=""/>
      <p><bean:message key="dl.service.state" bundle="messages"/>
        <c:choose><c:when test="${serviceStatus == 'start'}"><bean:message key="dl.service.on" bundle="messages"/>
          <input type="submit" class="btn_common" value="<bean:message key="button.label.stop_service" bundle="messages"/>" onclick="this.form.action.value='stop';"/></c:when>
          <c:otherwise><bean:message key="dl.service.off" bundle="messages"/>
          <input type="submit" class="btn_common" value="<bean:message key="button.label.start_service" bundle="messages"/>" onclick="this.form.action.value='start';"/></c:otherwise></c:choose></p>
    </html:form>
  </tiles:put>
  <tiles:put name="footer" value="/tiles/tiles-footer.jsp"/>
</tiles:insert>
