<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-tiles" prefix="tiles" %>
<%@ taglib uri="http://java.sun.com/jsp/jstl/core" prefix="c" %>
<tiles:insert page="/tiles/tiles-layout.jsp" flush="true">
  <tiles:put name="title"><bean:message key="title.itunes" bundle="messages"/></tiles:put>
  <tiles:put name="style" value="/tiles/tiles-style.jsp"/>
  <tiles:put name="scripts" value="/tiles/tiles-scripts.jsp"/>
  <tiles:put name="header" value="/tiles/subTop.jsp"/>
  <tiles:put name="left" value="/tiles/subLeft.jsp"/>
  <tiles:put name="body" type="string">
    <h1><bean:message key="caption.itunes" bundle="messages"/></h1>
    <html:form action="/itune">
      <input type="hidden" name="action" value="do"/>
      <input type="hidden" name="sselect" value=""/>
      <table border="0" cellspacing="0" cellpadding="4">
        <tr><td><bean:message key="dl.service.state" bundle="messages"/></td>
          <td><c:choose><c:when test="${servicestatus == 'on'}"><bean:message key="dl.service.on" bundle="messages"/>
            <input type="submit" class="btn_common" value="<bean:message key="button.label.stop_service" bundle="messages"/>" onclick="this.form.action.value='stop';"/></c:when>
            <c:otherwise><bean:message key="dl.service.off" bundle="messages"/>
            <input type="submit" class="btn_common" value="<bean:message key="button.label.start_service" bundle="messages"/>" onclick="this.form.action.value='start';"/></c:otherwise></c:choose></td></tr>
        <tr><td><bean:message key="label.itunes.scan" bundle="messages"/></td>
          <td><html:select property="scan"><html:option value="1"><bean:message key="dl.yes" bundle="messages"/></html:option>
            <html:option value="0"><bean:message key="dl.no" bundle="messages"/></html:option></html:select></td></tr>
        <tr><td><bean:message key="label.itunes.desc" bundle="messages"/></td><td><html:text property="description" size="30"/></td></tr>
        <tr><td valign="top"><bean:message key="label.itunes.paths" bundle="messages"/></td><td>
          <c:forEach var="p" items="${ituneForm.pathList}">
            <c:out value="${p}"/> <c:out value="${ituneForm.hm[p]}"/>
            <input type="submit" class="btn_common" value="<bean:message key="dl.remove" bundle="messages"/>" onclick="this.form.action.value='delete';this.form.sselect.value='${p}';"/><br/>
          </c:forEach>
          <input type="submit" class="btn_common" value="<bean:message key="dl.addpath" bundle="messages"/>" onclick="this.form.action.value='browse';"/></td></tr>
        <tr><td colspan="2" align="<bean:message key="location.button"/>">
          <input type="submit" class="btn_common" value="<bean:message key="dl.apply" bundle="messages"/>"/></td></tr>
      </table>
    </html:form>
  </tiles:put>
  <tiles:put name="footer" value="/tiles/tiles-footer.jsp"/>
</tiles:insert>
