<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-logic" prefix="logic" %>
<%@ taglib uri="http://struts.apache.org/tags-tiles" prefix="tiles" %>
<%@ taglib uri="http://java.sun.com/jsp/jstl/core" prefix="c" %>
<tiles:insert page="/tiles/tiles-layout.jsp" flush="true">
  <tiles:put name="title"><bean:message key="title.stor.pool.add" bundle="messages"/></tiles:put>
  <tiles:put name="style" value="/tiles/tiles-style.jsp"/>
  <tiles:put name="scripts" value="/tiles/tiles-scripts.jsp"/>
  <tiles:put name="header" value="/tiles/subTop.jsp"/>
  <tiles:put name="left" value="/tiles/subLeft.jsp"/>
  <tiles:put name="body" type="string">
    <html:messages id="msg" message="true" bundle="messages"><p><c:out value="${msg}"/></p></html:messages>
    <table border="1" cellspacing="0" cellpadding="4">
      <c:forEach items="${x_free_disks}" var="d">
        <tr><td><c:out value="${d.devname}"/></td><td><c:out value="${d.label}"/></td><td><c:out value="${d.capacityV}"/></td></tr>
      </c:forEach>
      <c:forEach items="${x_hot_spares}" var="d">
        <tr><td><c:out value="${d.devname}"/></td><td><c:out value="${d.label}"/></td><td><a href="SPAdd.do?DHS=<c:out value="${d.devname}"/>"><bean:message key="button.label.remove" bundle="messages"/></a></td></tr>
      </c:forEach>
    </table>
    <p><a href="RAIDAdd.do"><bean:message key="button.label.create" bundle="messages"/></a></p>
  </tiles:put>
  <tiles:put name="footer" value="/tiles/tiles-footer.jsp"/>
</tiles:insert>
