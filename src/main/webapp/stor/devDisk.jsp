<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-logic" prefix="logic" %>
<%@ taglib uri="http://struts.apache.org/tags-tiles" prefix="tiles" %>
<%@ taglib uri="http://java.sun.com/jsp/jstl/core" prefix="c" %>
<tiles:insert page="/tiles/tiles-layout.jsp" flush="true">
  <tiles:put name="title"><bean:message key="title.stor.disk" bundle="messages"/></tiles:put>
  <tiles:put name="style" value="/tiles/tiles-style.jsp"/>
  <tiles:put name="scripts" value="/tiles/tiles-scripts.jsp"/>
  <tiles:put name="header" value="/tiles/subTop.jsp"/>
  <tiles:put name="left" value="/tiles/subLeft.jsp"/>
  <tiles:put name="body" type="string">
    <html:messages id="msg" message="true" bundle="messages"><p><c:out value="${msg}"/></p></html:messages>
    <c:if test="${not empty sessionScope.status}"><p><c:out value="${sessionScope.status}"/></p><c:remove var="status" scope="session"/></c:if>
    <table border="1" cellspacing="0" cellpadding="4">
      <tr><td><bean:message key="label.stor.dev" bundle="messages"/></td><td><c:out value="${diskInfo.devname}"/></td></tr>
      <tr><td><bean:message key="label.stor.status" bundle="messages"/></td><td><c:out value="${diskInfo.status}"/></td></tr>
      <tr><td><bean:message key="label.stor.fs" bundle="messages"/></td><td><c:out value="${diskInfo.fs}"/></td></tr>
      <tr><td><bean:message key="label.stor.size" bundle="messages"/></td><td><c:out value="${diskHwInfo.capacityV}"/></td></tr>
      <tr><td><bean:message key="label.stor.usage" bundle="messages"/></td><td><c:out value="${diskHwInfo.usage}"/></td></tr>
      <tr><td><bean:message key="label.stor.vendor" bundle="messages"/></td><td><c:out value="${diskHwInfo.vendor}"/> <c:out value="${diskHwInfo.model}"/> <c:out value="${diskHwInfo.serial}"/></td></tr>
    </table>
    <html:form action="/DevDisk">
      <input type="hidden" name="DEV" value="<c:out value="${diskInfo.devname}"/>"/>
      <html:hidden property="devname"/>
      <html:hidden property="action" value=""/>
      <%-- An unticked box sends nothing; Struts takes a field's first value, so the false after each box counts only then. --%>
      <p><bean:message key="label.stor.label" bundle="messages"/> <html:text property="label"/>
        <html:checkbox property="spare"/><input type="hidden" name="spare" value="false"/><bean:message key="label.stor.spare" bundle="messages"/>
        <html:checkbox property="faulty"/><input type="hidden" name="faulty" value="false"/><bean:message key="label.stor.faulty" bundle="messages"/>
        <input type="submit" value="<bean:message key="button.label.save" bundle="messages"/>" onclick="this.form.action.value='save';"/></p>
      <p><bean:message key="label.stor.fs" bundle="messages"/> <html:select property="formatfs"><html:option value="">-</html:option><html:option value="xfs">XFS</html:option><html:option value="ntfs">NTFS</html:option><html:option value="fat32">FAT32</html:option></html:select>
        <html:checkbox property="quickFormat"/><input type="hidden" name="quickFormat" value="false"/><bean:message key="label.stor.quick" bundle="messages"/>
        <input type="submit" value="<bean:message key="button.label.format" bundle="messages"/>" onclick="this.form.action.value='format';"/></p>
      <p><input type="submit" value="<bean:message key="button.label.recover" bundle="messages"/>" onclick="this.form.action.value='recover';"/>
        <input type="submit" value="<bean:message key="button.label.reformat" bundle="messages"/>" onclick="this.form.action.value='reformat';"/>
        <input type="submit" value="<bean:message key="button.label.remove" bundle="messages"/>" onclick="this.form.action.value='remove';"/>
        <input type="submit" value="<bean:message key="button.label.rescan" bundle="messages"/>" onclick="this.form.action.value='rescan';"/>
        <input type="submit" value="<bean:message key="button.label.back" bundle="messages"/>" onclick="this.form.action.value='back';"/></p>
    </html:form>
  </tiles:put>
  <tiles:put name="footer" value="/tiles/tiles-footer.jsp"/>
</tiles:insert>
