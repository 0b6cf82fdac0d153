<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-tiles" prefix="tiles" %>
<%@ taglib uri="http://java.sun.com/jsp/jstl/core" prefix="c" %>
<tiles:insert page="/tiles/tiles-layout.jsp" flush="true">
  <tiles:put name="title"><bean:message key="title.shares" bundle="messages"/></tiles:put>
  <tiles:put name="style" value="/tiles/tiles-style.jsp"/>
  <tiles:put name="scripts" value="/tiles/tiles-scripts.jsp"/>
  <tiles:put name="header" value="/tiles/subTop.jsp"/>
  <tiles:put name="left" value="/tiles/subLeft.jsp"/>
  <tiles:put name="body" type="string">
    <table border="0" cellspacing="0" cellpadding="4" width="<bean:message key="width.table.summary"/>%">
      <tr bgcolor="<bean:message key="colour.table.caption.bg"/>">
        <td colspan="4"><h1><font color="<bean:message key="colour.table.caption.font"/>"><bean:message key="title.shares" bundle="messages"/></font></h1></td>
      </tr>
      <tr bgcolor="<bean:message key="colour.table.heading.bg"/>">
        <td><a href="ShareList.do?SORT=name&CLK=1"><bean:message key="label.share.name" bundle="messages"/></a></td>
        <td><a href="ShareList.do?SORT=point&CLK=1"><bean:message key="label.share.point" bundle="messages"/></a></td>
        <td><bean:message key="label.share.protocols" bundle="messages"/></td>
        <td><bean:message key="label.share.owner" bundle="messages"/></td>
      </tr>
      <c:forEach var="share" items="${a_share}">
        <tr>
          <td><a href="ShareUpdate.do?SHARE_NAME=${share.urlShareName}"><c:out value="${share.shareName2}"/></a></td>
          <td><c:out value="${share.sharePoint}"/></td>
          <td><c:if test="${not empty share.smbType}">SMB </c:if><c:if test="${not empty share.nfsType}">NFS </c:if><c:if test="${not empty share.ftpType}">FTP</c:if></td>
          <td><c:out value="${share.owner}"/></td>
        </tr>
      </c:forEach>
      <tr>
        <td colspan="4" align="<bean:message key="location.button"/>"><a href="ShareAdd.do?buttonAction=cancel"><bean:message key="title.share.add" bundle="messages"/></a></td>
      </tr>
    </table>
  </tiles:put>
  <tiles:put name="footer" value="/tiles/tiles-footer.jsp"/>
</tiles:insert>
