<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-logic" prefix="logic" %>
<%@ taglib uri="http://struts.apache.org/tags-tiles" prefix="tiles" %>
<%@ taglib uri="http://java.sun.com/jsp/jstl/core" prefix="c" %>
<tiles:insert page="/tiles/tiles-layout.jsp" flush="true">
  <tiles:put name="title"><bean:message key="title.stor.volumes" bundle="messages"/></tiles:put>
  <tiles:put name="style" value="/tiles/tiles-style.jsp"/>
  <tiles:put name="scripts" value="/tiles/tiles-scripts.jsp"/>
  <tiles:put name="header" value="/tiles/subTop.jsp"/>
  <tiles:put name="left" value="/tiles/subLeft.jsp"/>
  <tiles:put name="body" type="string">
    <html:messages id="msg" message="true" bundle="messages"><p><c:out value="${msg}"/></p></html:messages>
    <table border="1" cellspacing="0" cellpadding="4">
      <tr><th></th><th><bean:message key="label.stor.name" bundle="messages"/></th><th><bean:message key="label.stor.pool" bundle="messages"/></th><th><bean:message key="label.stor.size" bundle="messages"/></th><th><bean:message key="label.stor.status" bundle="messages"/></th><th></th></tr>
      <c:forEach items="${VolumeListForm.poolList}" var="p">
        <c:forEach items="${VolumeListForm.volumeList}" var="v"><c:if test="${v.volumePoolUuid == p.poolUuid}">
          <tr><td><img src="images/<c:out value="${v.volumeIcon}"/>"/></td>
            <td><a href="SVUpdate.do?PName=<c:out value="${p.poolName}"/>&PUID=<c:out value="${p.poolUuid}"/>&VName=<c:out value="${v.volumeName}"/>&vSize=<c:out value="${v.volumeSize}"/>&vfSize=<c:out value="${v.volumeFreeSize}"/>&fsize=<c:out value="${p.poolFreeSize}"/>&poolSize=<c:out value="${p.poolSize}"/>&REF=SVList.do"><c:out value="${v.volumeName}"/></a></td>
            <td><c:out value="${p.poolName}"/></td><td><c:out value="${v.volumeSizeV}"/></td><td><c:out value="${v.volumeStatusV}"/></td>
            <td><a href="SVDiagnose.do?PUID=<c:out value="${p.poolName}"/>&VUID=<c:out value="${v.volumeName}"/>&vsize=<c:out value="${v.volumeSize}"/>&vfsize=<c:out value="${v.volumeFreeSize}"/>&psize=<c:out value="${p.poolSize}"/>&pvsize=<c:out value="${p.poolFreeSize}"/>"><bean:message key="button.label.diagnose" bundle="messages"/></a>
              <a href="SnapOrSchedAdd.do?VNAME=<c:out value="${v.volumeName}"/>&PUID=<c:out value="${p.poolUuid}"/>&REF=SVList.do"><bean:message key="button.label.snapshot" bundle="messages"/></a></td></tr>
        </c:if></c:forEach>
      </c:forEach>
    </table>
    <html:form action="/SVList">
      <html:hidden property="buttonAction" value=""/>
      <input type="submit" value="<bean:message key="button.label.add" bundle="messages"/>" onclick="this.form.buttonAction.value='addVolume';"/>
    </html:form>
  </tiles:put>
  <tiles:put name="footer" value="/tiles/tiles-footer.jsp"/>
</tiles:insert>
