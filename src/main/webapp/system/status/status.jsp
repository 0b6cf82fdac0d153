<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-tiles" prefix="tiles" %>
<%@ taglib uri="http://java.sun.com/jsp/jstl/core" prefix="c" %>
<tiles:insert page="/tiles/tiles-layout.jsp" flush="true">
  <tiles:put name="title"><bean:message key="title.system.status" bundle="messages"/></tiles:put>
  <tiles:put name="style" value="/tiles/tiles-style.jsp"/>
  <tiles:put name="scripts" value="/tiles/tiles-scripts.jsp"/>
  <tiles:put name="header" value="/tiles/subTop.jsp"/>
  <tiles:put name="left" value="/tiles/subLeft.jsp"/>
  <tiles:put name="body" type="string">
    <table border="0" cellspacing="0" cellpadding="4" width="<bean:message key="width.table.summary"/>%">
      <tr bgcolor="<bean:message key="colour.table.caption.bg"/>"><td colspan="2"><h1><font color="<bean:message key="colour.table.caption.font"/>"><bean:message key="caption.status.system" bundle="messages"/></font></h1></td></tr>
      <tr><td><bean:message key="label.status.model" bundle="messages"/></td><td><c:out value="${StatusForm.model}"/></td></tr>
      <tr><td><bean:message key="label.status.serial" bundle="messages"/></td><td><c:out value="${StatusForm.serial}"/></td></tr>
      <tr><td><bean:message key="label.status.swVersion" bundle="messages"/></td><td><c:out value="${StatusForm.swVersion}"/></td></tr>
      <tr><td><bean:message key="label.status.hwVersion" bundle="messages"/></td><td><c:out value="${StatusForm.hwVersion}"/></td></tr>
      <tr><td><bean:message key="label.status.build" bundle="messages"/></td><td><c:out value="${StatusForm.build}"/></td></tr>
      <tr><td><bean:message key="label.status.upTime" bundle="messages"/></td><td><bean:message key="label.status.upTime.value" bundle="messages" arg0="${StatusForm.upTimeDays}" arg1="${StatusForm.upTimeHours}" arg2="${StatusForm.upTimeMinutes}"/></td></tr>
      <tr><td><bean:message key="label.status.loadAvg" bundle="messages"/></td><td><c:out value="${StatusForm.loadAvg1} / ${StatusForm.loadAvg2} / ${StatusForm.loadAvg3}"/></td></tr>
      <tr><td><bean:message key="label.status.cpuUsage" bundle="messages"/></td><td><c:out value="${StatusForm.cpuUsage}"/></td></tr>
      <tr><td><bean:message key="label.status.cpu1Model" bundle="messages"/></td><td><c:out value="${StatusForm.cpu1Model}"/></td></tr>
      <tr><td><bean:message key="label.status.cpu1Speed" bundle="messages"/></td><td><c:out value="${StatusForm.cpu1Speed}"/></td></tr>
      <tr><td><bean:message key="label.status.totalMemory" bundle="messages"/></td><td><c:out value="${StatusForm.totalMemory}"/></td></tr>
      <tr><td><bean:message key="label.status.freeMemory" bundle="messages"/></td><td><c:out value="${StatusForm.freeMemory}"/></td></tr>
      <c:if test="${StatusForm.details ne '0'}">
      <tr><td><bean:message key="label.status.cpu1Temp" bundle="messages"/></td><td><c:out value="${StatusForm.cpu1Temp}"/></td></tr>
      <tr><td><bean:message key="label.status.fan1Speed" bundle="messages"/></td><td><c:out value="${StatusForm.fan1Speed}"/></td></tr>
      <tr><td><bean:message key="label.status.boardTemp" bundle="messages"/></td><td><c:out value="${StatusForm.boardTemp}"/></td></tr>
      </c:if>
      <tr><td colspan="2"><a href="Status.do?DETAIL=1"><bean:message key="label.status.details" bundle="messages"/></a></td></tr>
      <tr bgcolor="<bean:message key="colour.table.caption.bg"/>"><td colspan="2"><h1><font color="<bean:message key="colour.table.caption.font"/>"><bean:message key="caption.status.storage" bundle="messages"/></font></h1></td></tr>
      <tr><td><bean:message key="label.status.totalVolSpace" bundle="messages"/></td><td><c:out value="${StatusForm.totalVolSpace}"/></td></tr>
      <tr><td><bean:message key="label.status.freeVolSpace" bundle="messages"/></td><td><c:out value="${StatusForm.freeVolSpace}"/></td></tr>
      <tr><td><bean:message key="label.status.volumes" bundle="messages"/></td><td><bean:message key="label.status.volumes.value" bundle="messages" arg0="${StatusForm.dataVolOnline}" arg1="${StatusForm.dataVolOffline}"/></td></tr>
      <tr><td><bean:message key="label.status.raids" bundle="messages"/></td><td><bean:message key="label.status.raids.value" bundle="messages" arg0="${StatusForm.raidNormal}" arg1="${StatusForm.raidDegraded}" arg2="${StatusForm.raidFaulty}" arg3="${StatusForm.raidFailed}"/></td></tr>
      <tr><td><bean:message key="label.status.disks" bundle="messages"/></td><td><bean:message key="label.status.disks.value" bundle="messages" arg0="${StatusForm.diskOnline}" arg1="${StatusForm.diskOffline}" arg2="${StatusForm.diskFaulty}"/></td></tr>
      <tr bgcolor="<bean:message key="colour.table.caption.bg"/>"><td colspan="2"><h1><font color="<bean:message key="colour.table.caption.font"/>"><bean:message key="caption.status.services" bundle="messages"/></font></h1></td></tr>
      <c:forTokens items="smb,nfs,ftp,alert,virus,download,media" delims="," var="s">
        <c:set var="p" value="${s}ServiceStatus"/>
        <tr><td><bean:message key="label.service.${s}" bundle="messages"/></td><td><bean:message key="label.service.state${StatusForm[p]}" bundle="messages"/></td></tr>
      </c:forTokens>
    </table>
  </tiles:put>
  <tiles:put name="footer" value="/tiles/tiles-footer.jsp"/>
</tiles:insert>
