<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-logic" prefix="logic" %>
<%@ taglib uri="http://struts.apache.org/tags-tiles" prefix="tiles" %>
<%@ taglib uri="http://java.sun.com/jsp/jstl/core" prefix="c" %>
<tiles:insert page="/tiles/tiles-layout.jsp" flush="true">
  <tiles:put name="title"><bean:message key="title.stor.raid" bundle="messages"/></tiles:put>
  <tiles:put name="style" value="/tiles/tiles-style.jsp"/>
  <tiles:put name="scripts" value="/tiles/tiles-scripts.jsp"/>
  <tiles:put name="header" value="/tiles/subTop.jsp"/>
  <tiles:put name="left" value="/tiles/subLeft.jsp"/>
  <tiles:put name="body" type="string">
    <html:messages id="msg" message="true" bundle="messages"><p><c:out value="${msg}"/></p></html:messages>
    <c:if test="${not empty sessionScope.status}"><p><c:out value="${sessionScope.status}"/></p><c:remove var="status" scope="session"/></c:if>
    <table border="1" cellspacing="0" cellpadding="4">
      <tr><td><bean:message key="label.stor.dev" bundle="messages"/></td><td><c:out value="${RAIDUpdateForm.raidDevice}"/></td></tr>
      <tr><td><bean:message key="label.stor.name" bundle="messages"/></td><td><c:out value="${RAIDUpdateForm.raidLabel}"/></td></tr>
      <tr><td><bean:message key="label.stor.level" bundle="messages"/></td><td><c:out value="${RAIDUpdateForm.raidLevel}"/></td></tr>
      <tr><td><bean:message key="label.stor.size" bundle="messages"/></td><td><c:out value="${RAIDUpdateForm.raidSizeV}"/></td></tr>
      <tr><td><bean:message key="label.stor.maxdisks" bundle="messages"/></td><td><c:out value="${RAIDUpdateForm.raidMaxDisk}"/></td></tr>
      <tr><td><bean:message key="label.stor.status" bundle="messages"/></td><td><c:out value="${RAIDUpdateForm.raidStatus}"/></td></tr>
      <tr><td><bean:message key="label.stor.fs" bundle="messages"/></td><td><c:out value="${fs}"/></td></tr>
      <tr><td><bean:message key="label.stor.resync" bundle="messages"/></td><td><div id="resync"></div></td></tr>
    </table>
    <script type="text/javascript" src="js/jquery.js"></script>
    <script type="text/javascript">
      var resyncTimer = setInterval(function() { $('#resync').load('RefreshSync?raid=<c:out value="${RAIDUpdateForm.raidDevice}"/>'); }, 3000);
      function killUpdate(msg) { clearInterval(resyncTimer); $('#resync').text(msg); }
    </script>
    <html:form action="/RAIDUpdate">
      <html:hidden property="buttonAction" value=""/>
      <input type="hidden" name="dev" value="<c:out value="${RAIDUpdateForm.raidDevice}"/>"/>
      <input type="hidden" name="delName" value="<c:out value="${RAIDUpdateForm.raidLabel}"/>"/>
      <input type="hidden" name="delDev" value="<c:out value="${RAIDUpdateForm.raidDevice}"/>"/>
      <input type="submit" value="<bean:message key="button.label.delete" bundle="messages"/>" onclick="this.form.buttonAction.value='delete';"/>
      <input type="submit" value="<bean:message key="button.label.back" bundle="messages"/>" onclick="this.form.buttonAction.value='back';"/>
    </html:form>
  </tiles:put>
  <tiles:put name="footer" value="/tiles/tiles-footer.jsp"/>
</tiles:insert>
