<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-tiles" prefix="tiles" %>
<%@ taglib uri="http://java.sun.com/jsp/jstl/core" prefix="c" %>
<tiles:insert page="/tiles/tiles-layout.jsp" flush="true">
  <tiles:put name="title"><bean:message key="title.quotas" bundle="messages"/></tiles:put>
  <tiles:put name="style" value="/tiles/tiles-style.jsp"/>
  <tiles:put name="scripts" value="/tiles/tiles-scripts.jsp"/>
  <tiles:put name="header" value="/tiles/subTop.jsp"/>
  <tiles:put name="left" value="/tiles/subLeft.jsp"/>
  <tiles:put name="body" type="string">
    <c:set var="vol" value="${QuotaListForm.selectVolume}"/>
    <table border="0" cellspacing="0" cellpadding="4" width="<bean:message key="width.table.summary"/>%">
      <tr bgcolor="<bean:message key="colour.table.caption.bg"/>">
        <td colspan="5"><h1><font color="<bean:message key="colour.table.caption.font"/>"><bean:message key="title.quotas" bundle="messages"/></font></h1></td>
      </tr>
      <tr><td colspan="5"><bean:message key="label.quota.volume" bundle="messages"/>:
        <c:forEach var="v" items="${x_vols}">
          <c:url var="url" value="QuotaList.do"><c:param name="VOL" value="${v.volumeName}"/></c:url>
          <a href="${url}"><c:if test="${v.volumeName == vol}"><b></c:if><c:out value="${v.volumeName}"/><c:if test="${v.volumeName == vol}"></b></c:if></a>
        </c:forEach></td></tr>
      <tr bgcolor="<bean:message key="colour.table.heading.bg"/>">
        <c:forEach var="col" items="name,uid,soft,hard,used">
          <c:url var="url" value="QuotaList.do"><c:param name="VOL" value="${vol}"/><c:param name="SORT" value="${col}"/><c:param name="CLK" value="1"/></c:url>
          <td><a href="${url}"><bean:message key="label.quota.${col}" bundle="messages"/></a></td>
        </c:forEach>
      </tr>
      <c:forEach var="q" items="${quotas}">
        <c:url var="url" value="QuotaUpdate.do"><c:param name="VOL" value="${vol}"/><c:param name="PUID" value="${QuotaListForm.selectVolUid}"/>
          <c:param name="USER" value="${q.userName}"/><c:param name="UID" value="${q.uid}"/><c:param name="SLIMIT" value="${q.softLimit}"/><c:param name="HLIMIT" value="${q.hardLimit}"/></c:url>
        <tr><td><a href="${url}"><c:out value="${q.userName}"/></a></td><td><c:out value="${q.uid}"/></td>
          <td><c:out value="${q.softLimitV}"/></td><td><c:out value="${q.hardLimitV}"/></td><td><c:out value="${q.usedV}"/></td></tr>
      </c:forEach>
      <c:if test="${not empty vol}">
        <c:url var="url" value="QuotaAdd.do"><c:param name="VOL" value="${vol}"/><c:param name="PUID" value="${QuotaListForm.selectVolUid}"/></c:url>
        <tr><td colspan="5" align="<bean:message key="location.button"/>"><a href="${url}"><bean:message key="title.quota.add" bundle="messages"/></a></td></tr>
      </c:if>
    </table>
  </tiles:put>
  <tiles:put name="footer" value="/tiles/tiles-footer.jsp"/>
</tiles:insert>
