<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-logic" prefix="logic" %>
<%@ taglib uri="http://struts.apache.org/tags-tiles" prefix="tiles" %>
<%@ taglib uri="http://java.sun.com/jsp/jstl/core" prefix="c" %>
<tiles:insert page="/tiles/tiles-layout.jsp" flush="true">
  <tiles:put name="title"><bean:message key="title.stor.diagnose" bundle="messages"/></tiles:put>
  <tiles:put name="style" value="/tiles/tiles-style.jsp"/>
  <tiles:put name="scripts" value="/tiles/tiles-scripts.jsp"/>
  <tiles:put name="header" value="/tiles/subTop.jsp"/>
  <tiles:put name="left" value="/tiles/subLeft.jsp"/>
  <tiles:put name="body" type="string">
    <html:messages id="msg" message="true" bundle="messages"><p><c:out value="${msg}"/></p></html:messages>
    <table border="1" cellspacing="0" cellpadding="4">
      <tr><td><bean:message key="label.stor.pool" bundle="messages"/></td><td><c:out value="${SVDiagnoseForm.pname}"/></td></tr>
      <tr><td><bean:message key="label.stor.volume" bundle="messages"/></td><td><c:out value="${SVDiagnoseForm.vname}"/></td></tr>
    </table>
    <c:if test="${not empty x_logs}"><pre><c:out value="${x_logs}"/></pre></c:if>
    <html:form action="/SVDiagnose">
      <html:hidden property="action" value=""/>
      <html:hidden property="name"/>
      <html:hidden property="vgName"/>
      <html:hidden property="logs"/>
      <p><bean:message key="label.stor.level" bundle="messages"/> <html:select property="mode"><html:option value="0">check</html:option><html:option value="1">repair</html:option></html:select></p>
      <input type="submit" value="<bean:message key="button.label.diagnose" bundle="messages"/>" onclick="this.form.action.value='diagnose';"/>
      <input type="submit" value="<bean:message key="button.label.logs" bundle="messages"/>" onclick="this.form.action.value='logs';"/>
      <input type="submit" value="<bean:message key="button.label.back" bundle="messages"/>" onclick="this.form.action.value='done';"/>
    </html:form>
  </tiles:put>
  <tiles:put name="footer" value="/tiles/tiles-footer.jsp"/>
</tiles:insert>
