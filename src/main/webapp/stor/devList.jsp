<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-logic" prefix="logic" %>
<%@ taglib uri="http://struts.apache.org/tags-tiles" prefix="tiles" %>
<%@ taglib uri="http://java.sun.com/jsp/jstl/core" prefix="c" %>
<tiles:insert page="/tiles/tiles-layout.jsp" flush="true">
  <tiles:put name="title"><bean:message key="title.stor.disks" bundle="messages"/></tiles:put>
  <tiles:put name="style" value="/tiles/tiles-style.jsp"/>
  <tiles:put name="scripts" value="/tiles/tiles-scripts.jsp"/>
  <tiles:put name="header" value="/tiles/subTop.jsp"/>
  <tiles:put name="left" value="/tiles/subLeft.jsp"/>
  <tiles:put name="body" type="string">
    <html:messages id="msg" message="true" bundle="messages"><p><c:out value="${msg}"/></p></html:messages>
    <table border="1" cellspacing="0" cellpadding="4">
      <tr><th></th><th><bean:message key="label.stor.dev" bundle="messages"/></th><th><bean:message key="label.stor.label" bundle="messages"/></th><th><bean:message key="label.stor.status" bundle="messages"/></th><th><bean:message key="label.stor.size" bundle="messages"/></th><th><bean:message key="label.stor.fs" bundle="messages"/></th></tr>
      <c:forEach items="${DevListForm.diskList}" var="d">
        <tr><td><img src="images/<c:out value="${d.diskIcon}"/>"/></td>
          <td><a href="DevDisk.do?DEV=<c:out value="${d.devname}"/>&REF=DevList.do"><c:out value="${d.devname}"/></a></td>
          <td><c:out value="${d.label}"/></td><td><c:out value="${d.status}"/></td><td><c:out value="${d.capacityV}"/></td><td><c:out value="${d.fs}"/></td></tr>
      </c:forEach>
      <c:forEach items="${DevListForm.usbList}" var="d">
        <tr><td><img src="images/<c:out value="${d.diskIcon}"/>"/></td>
          <td><a href="DevDisk.do?DEV=<c:out value="${d.devname}"/>&REF=DevList.do"><c:out value="${d.devname}"/></a> (USB)</td>
          <td><c:out value="${d.label}"/></td><td><c:out value="${d.status}"/></td><td><c:out value="${d.capacityV}"/></td><td><c:out value="${d.fs}"/></td></tr>
      </c:forEach>
    </table>
  </tiles:put>
  <tiles:put name="footer" value="/tiles/tiles-footer.jsp"/>
</tiles:insert>
