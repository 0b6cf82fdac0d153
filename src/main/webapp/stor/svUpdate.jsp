<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-logic" prefix="logic" %>
<%@ taglib uri="http://struts.apache.org/tags-tiles" prefix="tiles" %>
<%@ taglib uri="http://java.sun.com/jsp/jstl/core" prefix="c" %>
<tiles:insert page="/tiles/tiles-layout.jsp" flush="true">
  <tiles:put name="title"><bean:message key="title.stor.volume" bundle="messages"/></tiles:put>
  <tiles:put name="style" value="/tiles/tiles-style.jsp"/>
  <tiles:put name="scripts" value="/tiles/tiles-scripts.jsp"/>
  <tiles:put name="header" value="/tiles/subTop.jsp"/>
  <tiles:put name="left" value="/tiles/subLeft.jsp"/>
  <tiles:put name="body" type="string">
    <html:messages id="msg" message="true" bundle="messages"><p><c:out value="${msg}"/></p></html:messages>
    <table border="1" cellspacing="0" cellpadding="4">
      <tr><td><bean:message key="label.stor.name" bundle="messages"/></td><td><c:out value="${VolumeUpdateForm.volumeName}"/></td></tr>
      <tr><td><bean:message key="label.stor.pool" bundle="messages"/></td><td><c:out value="${VolumeUpdateForm.volumePoolName}"/></td></tr>
      <tr><td><bean:message key="label.stor.size" bundle="messages"/></td><td><c:out value="${VolumeUpdateForm.volumeSizeV}"/></td></tr>
      <tr><td><bean:message key="label.stor.free" bundle="messages"/></td><td><c:out value="${VolumeUpdateForm.volumeFreeSizeV}"/></td></tr>
    </table>
    <html:form action="/SVUpdate">
      <html:hidden property="buttonAction" value=""/>
      <html:hidden property="tab" value="Volume"/>
      <input type="hidden" name="volumePoolUuid" value="<c:out value="${empty param.PUID ? VolumeUpdateForm.volumePoolUuid : param.PUID}"/>"/>
      <p><bean:message key="label.stor.size" bundle="messages"/> <html:text property="volumeNewSize"/>
        <html:select property="volumeSizeUnit"><html:option value="GB">GB</html:option><html:option value="MB">MB</html:option></html:select>
        <input type="submit" value="<bean:message key="button.label.grow" bundle="messages"/>" onclick="this.form.buttonAction.value='grow';"/></p>
      <p><bean:message key="label.stor.name" bundle="messages"/> <html:text property="volumeNewName"/>
        <input type="submit" value="<bean:message key="button.label.rename" bundle="messages"/>" onclick="this.form.buttonAction.value='rename';"/></p>
      <input type="submit" value="<bean:message key="button.label.remove" bundle="messages"/>" onclick="this.form.buttonAction.value='remove';"/>
      <input type="submit" value="<bean:message key="button.label.back" bundle="messages"/>" onclick="this.form.buttonAction.value='back';"/>
    </html:form>
  </tiles:put>
  <tiles:put name="footer" value="/tiles/tiles-footer.jsp"/>
</tiles:insert>
