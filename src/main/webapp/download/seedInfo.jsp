<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-tiles" prefix="tiles" %>
<%@ taglib uri="http://java.sun.com/jsp/jstl/core" prefix="c" %>
<tiles:insert page="/tiles/tiles-layout.jsp" flush="true">
  <tiles:put name="title"><bean:message key="title.seedinfo" bundle="messages"/></tiles:put>
  <tiles:put name="style" value="/tiles/tiles-style.jsp"/>
  <tiles:put name="scripts" value="/tiles/tiles-scripts.jsp"/>
  <tiles:put name="header" value="/tiles/subTop.jsp"/>
  <tiles:put name="left" value="/tiles/subLeft.jsp"/>
  <tiles:put name="body" type="string">
    <h1><bean:message key="caption.seedinfo" bundle="messages"/></h1>
    <c:if test="${not empty seedinfo}">
      <table border="0" cellspacing="0" cellpadding="4">
        <tr><td><bean:message key="label.seed.name" bundle="messages"/></td><td><c:out value="${seedinfo.name}"/></td></tr>
        <tr><td><bean:message key="label.seed.date" bundle="messages"/></td><td><c:out value="${seedinfo.cdate}"/></td></tr>
        <tr><td><bean:message key="label.seed.url" bundle="messages"/></td><td><c:out value="${seedinfo.url}"/></td></tr>
        <tr><td><bean:message key="label.seed.counts" bundle="messages"/></td><td><c:out value="${seedinfo.counts}"/></td></tr>
        <tr><td><bean:message key="label.seed.size" bundle="messages"/></td><td><c:out value="${seedinfo.size}"/></td></tr>
        <tr><td><bean:message key="label.seed.piece" bundle="messages"/></td><td><c:out value="${seedinfo.piece}"/></td></tr>
        <tr><td><bean:message key="label.seed.comment" bundle="messages"/></td><td><c:out value="${seedinfo.comment}"/></td></tr>
        <tr><td><bean:message key="label.seed.percent" bundle="messages"/></td><td><c:out value="${seedinfo.percent}"/> %</td></tr>
      </table>
    </c:if>
  </tiles:put>
  <tiles:put name="footer" value="/tiles/tiles-footer.jsp"/>
</tiles:insert>
