<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-tiles" prefix="tiles" %>
<%@ taglib uri="http://java.sun.com/jsp/jstl/core" prefix="c" %>
<tiles:insert page="/tiles/tiles-layout.jsp" flush="true">
  <tiles:put name="title"><bean:message key="title.backup" bundle="messages"/></tiles:put>
  <tiles:put name="style" value="/tiles/tiles-style.jsp"/>
  <tiles:put name="scripts" value="/tiles/tiles-scripts.jsp"/>
  <tiles:put name="header" value="/tiles/subTop.jsp"/>
  <tiles:put name="left" value="/tiles/subLeft.jsp"/>
  <tiles:put name="body" type="string">
    <html:form action="/ConfigBackup">
      <html:hidden property="action"/>
      <html:hidden property="tmpPath"/>
      <table border="0" cellspacing="0" cellpadding="4" width="<bean:message key="width.table.summary"/>%">
        <tr bgcolor="<bean:message key="colour.table.caption.bg"/>">
          <td><h1><font color="<bean:message key="colour.table.caption.font"/>"><bean:message key="title.backup" bundle="messages"/></font></h1></td>
        </tr>
        <c:if test="${not empty ConfigBackupForm.path}">
          <tr><td><bean:message key="label.backup.created" bundle="messages"/>
            <a href="javascript:void(0)" onclick="document.ConfigBackupForm.tmpPath.value='<c:out value="${ConfigBackupForm.path}"/>';document.ConfigBackupForm.action.value='downloadFile';document.ConfigBackupForm.submit();"><c:out value="${ConfigBackupForm.path}"/></a>
          </td></tr>
        </c:if>
        <tr>
          <td align="<bean:message key="location.button"/>">
            <input type="button" class="btn_common" value="<bean:message key="button.label.create" bundle="messages"/>" onclick="this.form.action.value='create';showWait();this.form.submit();"/>
          </td>
        </tr>
      </table>
    </html:form>
  </tiles:put>
  <tiles:put name="footer" value="/tiles/tiles-footer.jsp"/>
</tiles:insert>
