<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-logic" prefix="logic" %>
<%@ taglib uri="http://struts.apache.org/tags-tiles" prefix="tiles" %>
<%@ taglib uri="http://java.sun.com/jsp/jstl/core" prefix="c" %>
<tiles:insert page="/tiles/tiles-layout.jsp" flush="true">
  <tiles:put name="title"><bean:message key="title.stor.raids" bundle="messages"/></tiles:put>
  <tiles:put name="style" value="/tiles/tiles-style.jsp"/>
  <tiles:put name="scripts" value="/tiles/tiles-scripts.jsp"/>
  <tiles:put name="header" value="/tiles/subTop.jsp"/>
  <tiles:put name="left" value="/tiles/subLeft.jsp"/>
  <tiles:put name="body" type="string">
    <html:messages id="msg" message="true" bundle="messages"><p><c:out value="${msg}"/></p></html:messages>
    <table border="1" cellspacing="0" cellpadding="4">
      <tr><th></th><th><bean:message key="label.stor.dev" bundle="messages"/></th><th><bean:message key="label.stor.name" bundle="messages"/></th><th><bean:message key="label.stor.level" bundle="messages"/></th><th><bean:message key="label.stor.size" bundle="messages"/></th><th><bean:message key="label.stor.status" bundle="messages"/></th><th><bean:message key="label.stor.pool" bundle="messages"/></th></tr>
      <c:forEach items="${RAIDListForm.simpleList}" var="r">
        <tr><td><img src="images/<c:out value="${r.raidIcon}"/>"/></td>
          <td><a href="RAIDUpdate.do?RID=<c:out value="${r.raidDevice}"/>&dev=<c:out value="${r.raidDevice}"/>&rName=<c:out value="${r.raidVolName}"/>&rSize=<c:out value="${r.raidSize * 1048576}"/>&simplevg=<c:out value="${r.raidPoolName}"/>&simplelv=<c:out value="${r.raidVolName}"/>&usage=<c:out value="${r.raidUsage}"/>&fs=XFS&REF=SPList.do"><c:out value="${r.raidDevice}"/></a></td>
          <td><c:out value="${r.raidVolName}"/></td><td><c:out value="${r.raidLevel}"/></td><td><c:out value="${r.raidSizeV}"/></td><td><c:out value="${r.raidStatusV}"/></td>
          <td><a href="PoolUpdate.do?PUName=<c:out value="${r.raidPoolName}"/>&REF=SPList.do"><c:out value="${r.raidPoolName}"/></a></td></tr>
      </c:forEach>
      <c:forEach items="${RAIDListForm.poolList}" var="p">
        <tr><td><img src="images/<c:out value="${p.poolIcon}"/>"/></td><td></td><td><a href="PoolUpdate.do?PUName=<c:out value="${p.poolName}"/>&REF=SPList.do"><c:out value="${p.poolName}"/></a></td><td></td><td><c:out value="${p.poolSizeV}"/></td><td><c:out value="${p.poolStatusV}"/></td><td></td></tr>
        <c:forEach items="${RAIDListForm.raidList}" var="r"><c:if test="${r.raidPoolUuid == p.poolUuid}">
          <tr><td><img src="images/<c:out value="${r.raidIcon}"/>"/></td>
            <td><a href="RAIDUpdate.do?RID=<c:out value="${r.raidUuid}"/>&dev=<c:out value="${r.raidDevice}"/>&rName=<c:out value="${r.raidLabel}"/>&rSize=<c:out value="${r.raidSize}"/>&REF=SPList.do"><c:out value="${r.raidDevice}"/></a></td>
            <td><c:out value="${r.raidLabel}"/></td><td><c:out value="${r.raidLevelV}"/></td><td><c:out value="${r.raidSizeV}"/></td><td><c:out value="${r.raidStatusV}"/></td><td><c:out value="${p.poolName}"/></td></tr>
        </c:if></c:forEach>
      </c:forEach>
      <c:if test="${not empty usbRaid}"><tr><td></td><td><c:out value="${usbRaid.raidDevice}"/></td><td><c:out value="${usbRaid.raidLabel}"/> (USB)</td><td><c:out value="${usbRaid.raidLevel}"/></td><td></td><td></td><td></td></tr></c:if>
    </table>
    <html:form action="/SPList">
      <html:hidden property="buttonAction" value=""/>
      <input type="submit" value="<bean:message key="button.label.add" bundle="messages"/>" onclick="this.form.buttonAction.value='add';"/>
      <input type="submit" value="<bean:message key="button.label.hotspare" bundle="messages"/>" onclick="this.form.buttonAction.value='hotSpare';"/>
      <input type="submit" value="<bean:message key="button.label.merge" bundle="messages"/>" onclick="this.form.buttonAction.value='merge';"/>
    </html:form>
  </tiles:put>
  <tiles:put name="footer" value="/tiles/tiles-footer.jsp"/>
</tiles:insert>
