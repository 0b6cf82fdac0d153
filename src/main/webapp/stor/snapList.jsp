<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-logic" prefix="logic" %>
<%@ taglib uri="http://struts.apache.org/tags-tiles" prefix="tiles" %>
<%@ taglib uri="http://java.sun.com/jsp/jstl/core" prefix="c" %>
<tiles:insert page="/tiles/tiles-layout.jsp" flush="true">
  <tiles:put name="title"><bean:message key="title.stor.snapshots" bundle="messages"/></tiles:put>
  <tiles:put name="style" value="/tiles/tiles-style.jsp"/>
  <tiles:put name="scripts" value="/tiles/tiles-scripts.jsp"/>
  <tiles:put name="header" value="/tiles/subTop.jsp"/>
  <tiles:put name="left" value="/tiles/subLeft.jsp"/>
  <tiles:put name="body" type="string">
    <html:messages id="msg" message="true" bundle="messages"><p><c:out value="${msg}"/></p></html:messages>
    <table border="1" cellspacing="0" cellpadding="4">
      <tr><th></th><th><bean:message key="label.stor.name" bundle="messages"/></th><th><bean:message key="label.stor.volume" bundle="messages"/></th><th><bean:message key="label.stor.size" bundle="messages"/></th><th><bean:message key="label.stor.status" bundle="messages"/></th><th><bean:message key="label.stor.date" bundle="messages"/></th></tr>
      <c:forEach items="${SnapshotListForm.snapshotList}" var="s">
        <tr><td><img src="images/<c:out value="${s.snapIcon}"/>"/></td>
          <td><a href="SnapshotUpdate.do?SNAP=<c:out value="${s.snapName}"/>&PUUID=<c:out value="${s.snapPoolUuid}"/>&SPNAME=<c:out value="${s.snapPoolName}"/>&TYPE=<c:out value="${s.scheduleSnap ? '1' : '0'}"/>&REF=SnapList.do"><c:out value="${s.snapName}"/></a></td>
          <td><c:out value="${s.snapVolumeName}"/></td><td><c:out value="${s.snapSizeV}"/></td><td><c:out value="${s.snapStatusV}"/></td><td><c:out value="${s.snapCreatedDate}"/> <c:out value="${s.snapCreatedTime}"/></td></tr>
      </c:forEach>
      <c:forEach items="${SnapshotListForm.scheduleList}" var="s">
        <tr><td><img src="images/<c:out value="${s.schedIcon}"/>"/></td>
          <td><a href="SchedUpdate.do?NAME=<c:out value="${s.schedName}"/>"><c:out value="${s.schedName}"/></a></td>
          <td><c:out value="${s.schedVolumeName}"/></td><td><c:out value="${s.schedSnapSizeV}"/></td><td><c:out value="${s.schedStatusV}"/></td><td><c:out value="${s.schedTimeV}"/></td></tr>
      </c:forEach>
    </table>
    <html:form action="/SnapList">
      <html:hidden property="buttonAction" value=""/>
      <input type="submit" value="<bean:message key="button.label.add" bundle="messages"/>" onclick="this.form.buttonAction.value='add';"/>
    </html:form>
  </tiles:put>
  <tiles:put name="footer" value="/tiles/tiles-footer.jsp"/>
</tiles:insert>
