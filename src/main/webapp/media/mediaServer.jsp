<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-tiles" prefix="tiles" %>
<%@ taglib uri="http://java.sun.com/jsp/jstl/core" prefix="c" %>
<tiles:insert page="/tiles/tiles-layout.jsp" flush="true">
  <tiles:put name="title"><bean:message key="title.media" bundle="messages"/></tiles:put>
  <tiles:put name="style" value="/tiles/tiles-style.jsp"/>
  <tiles:put name="scripts" value="/tiles/tiles-scripts.jsp"/>
  <tiles:put name="header" value="/tiles/subTop.jsp"/>
  <tiles:put name="left" value="/tiles/subLeft.jsp"/>
  <tiles:put name="body" type="string">
    <h1><bean:message key="caption.media" bundle="messages"/></h1>
    <html:form action="/MediaServer">
      <input type="hidden" name="action" value="setting"/>
      <input type="hidden" name="pathAction" value=""/>
      <table border="0" cellspacing="0" cellpadding="4">
        <tr><td><bean:message key="dl.service.state" bundle="messages"/></td>
          <td><c:choose><c:when test="${MediaServerForm.msStatus == '1'}"><bean:message key="dl.service.on" bundle="messages"/>
            <input type="submit" class="btn_common" value="<bean:message key="button.label.stop_service" bundle="messages"/>" onclick="this.form.action.value='stop';"/></c:when>
            <c:otherwise><bean:message key="dl.service.off" bundle="messages"/>
            <input type="submit" class="btn_common" value="<bean:message key="button.label.start_service" bundle="messages"/>" onclick="this.form.action.value='start';"/></c:otherwise></c:choose></td></tr>
        <tr><td><bean:message key="label.media.name" bundle="messages"/></td><td><html:text property="serverName" size="30"/></td></tr>
        <tr><td><bean:message key="label.media.scan" bundle="messages"/></td><td><html:text property="scanTime" size="6"/></td></tr>
        <tr><td><bean:message key="label.media.music" bundle="messages"/></td><td><c:out value="${mediaServer.musicPath}"/>
          <input type="submit" class="btn_common" value="<bean:message key="dl.browse" bundle="messages"/>" onclick="this.form.action.value='open';this.form.pathAction.value='music';"/></td></tr>
        <tr><td><bean:message key="label.media.photo" bundle="messages"/></td><td><c:out value="${mediaServer.photoPath}"/>
          <input type="submit" class="btn_common" value="<bean:message key="dl.browse" bundle="messages"/>" onclick="this.form.action.value='open';this.form.pathAction.value='photo';"/></td></tr>
        <tr><td><bean:message key="label.media.video" bundle="messages"/></td><td><c:out value="${mediaServer.videoPath}"/>
          <input type="submit" class="btn_common" value="<bean:message key="dl.browse" bundle="messages"/>" onclick="this.form.action.value='open';this.form.pathAction.value='video';"/></td></tr>
        <tr><td colspan="2" align="<bean:message key="location.button"/>">
          <input type="submit" class="btn_common" value="<bean:message key="dl.apply" bundle="messages"/>"/></td></tr>
      </table>
    </html:form>
  </tiles:put>
  <tiles:put name="footer" value="/tiles/tiles-footer.jsp"/>
</tiles:insert>
