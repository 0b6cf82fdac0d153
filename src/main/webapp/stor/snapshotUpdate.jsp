<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-logic" prefix="logic" %>
<%@ taglib uri="http://struts.apache.org/tags-tiles" prefix="tiles" %>
<%@ taglib uri="http://java.sun.com/jsp/jstl/core" prefix="c" %>
<tiles:insert page="/tiles/tiles-layout.jsp" flush="true">
  <tiles:put name="title"><bean:message key="title.stor.snapshot" bundle="messages"/></tiles:put>
  <tiles:put name="style" value="/tiles/tiles-style.jsp"/>
  <tiles:put name="scripts" value="/tiles/tiles-scripts.jsp"/>
  <tiles:put name="header" value="/tiles/subTop.jsp"/>
  <tiles:put name="left" value="/tiles/subLeft.jsp"/>
  <tiles:put name="body" type="string">
    <html:messages id="msg" message="true" bundle="messages"><p><c:out value="${msg}"/></p></html:messages>
    <table border="1" cellspacing="0" cellpadding="4">
      <tr><td><bean:message key="label.stor.name" bundle="messages"/></td><td><c:out value="${SnapshotUpdateForm.snapName}"/></td></tr>
      <tr><td><bean:message key="label.stor.volume" bundle="messages"/></td><td><c:out value="${SnapshotUpdateForm.snapVolumeName}"/></td></tr>
      <tr><td><bean:message key="label.stor.pool" bundle="messages"/></td><td><c:out value="${SnapshotUpdateForm.snapPoolName}"/></td></tr>
      <tr><td><bean:message key="label.stor.mount" bundle="messages"/></td><td><c:out value="${SnapshotUpdateForm.snapMountPoint}"/></td></tr>
      <tr><td><bean:message key="label.stor.size" bundle="messages"/></td><td><c:out value="${SnapshotUpdateForm.snapSizeV}"/></td></tr>
      <tr><td><bean:message key="label.stor.status" bundle="messages"/></td><td><c:out value="${SnapshotUpdateForm.snapStatusV}"/></td></tr>
      <tr><td><bean:message key="label.stor.date" bundle="messages"/></td><td><c:out value="${SnapshotUpdateForm.snapCreatedDate}"/> <c:out value="${SnapshotUpdateForm.snapCreatedTime}"/></td></tr>
    </table>
    <html:form action="/SnapshotUpdate">
      <html:hidden property="buttonAction" value=""/>
      <input type="submit" value="<bean:message key="button.label.rollback" bundle="messages"/>" onclick="this.form.buttonAction.value='rollback';"/>
      <input type="submit" value="<bean:message key="button.label.remove" bundle="messages"/>" onclick="this.form.buttonAction.value='remove';"/>
    </html:form>
  </tiles:put>
  <tiles:put name="footer" value="/tiles/tiles-footer.jsp"/>
</tiles:insert>
