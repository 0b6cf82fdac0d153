<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-tiles" prefix="tiles" %>
<%@ taglib uri="http://java.sun.com/jsp/jstl/core" prefix="c" %>
<tiles:insert page="/tiles/tiles-layout.jsp" flush="true">
  <tiles:put name="title"><bean:message key="title.edadd" bundle="messages"/></tiles:put>
  <tiles:put name="style" value="/tiles/tiles-style.jsp"/>
  <tiles:put name="scripts" value="/tiles/tiles-scripts.jsp"/>
  <tiles:put name="header" value="/tiles/subTop.jsp"/>
  <tiles:put name="left" value="/tiles/subLeft.jsp"/>
  <tiles:put name="body" type="string">
    <h1><bean:message key="caption.edadd" bundle="messages"/></h1>
    <html:form action="/EDAddTask">
      <input type="hidden" name="action" value="create"/>
      <p><bean:message key="label.edadd.links" bundle="messages"/></p>
      <html:textarea property="sed2k" rows="6" cols="80"/>
      <p align="<bean:message key="location.button"/>">
        <input type="button" class="btn_common" value="<bean:message key="dl.back" bundle="messages"/>" onclick="location.href='Donkey.do';"/>
        <input type="submit" class="btn_common" value="<bean:message key="button.label.download.task.add" bundle="messages"/>" onclick="showWait();"/></p>
    </html:form>
  </tiles:put>
  <tiles:put name="footer" value="/tiles/tiles-footer.jsp"/>
</tiles:insert>
