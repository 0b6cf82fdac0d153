<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-tiles" prefix="tiles" %>
<%@ taglib uri="http://java.sun.com/jsp/jstl/core" prefix="c" %>
<tiles:insert page="/tiles/tiles-login-layout.jsp" flush="true">
  <tiles:put name="title"><bean:message key="title.wizard" bundle="messages"/></tiles:put>
  <tiles:put name="style" value="/tiles/tiles-style.jsp"/>
  <tiles:put name="scripts" value="/tiles/tiles-scripts.jsp"/>
  <tiles:put name="header" value="/tiles/tiles-login-header.jsp"/>
  <tiles:put name="body" type="string">
    <html:form action="/Wizard">
      <html:hidden property="action" value="next_network"/>
      <table border="0" cellspacing="0" cellpadding="4" width="660px">
        <tr bgcolor="<bean:message key="colour.table.caption.bg"/>">
          <td colspan="4"><h1><font color="<bean:message key="colour.table.caption.font"/>"><bean:message key="label.wiz.sotrage" bundle="messages"/></font></h1></td>
        </tr>
        <tr bgcolor="<bean:message key="colour.table.heading.bg"/>">
          <td><bean:message key="label.wiz.disk" bundle="messages"/></td>
          <td><bean:message key="label.wiz.disk.label" bundle="messages"/></td>
          <td><bean:message key="label.wiz.disk.capacity" bundle="messages"/></td>
          <td><bean:message key="label.wiz.disk.status" bundle="messages"/></td>
        </tr>
        <c:forEach var="disk" items="${WizardForm.diskList}">
          <tr><td><c:out value="${disk.devname}"/></td><td><c:out value="${disk.label}"/></td><td><c:out value="${disk.capacity}"/></td><td><c:out value="${disk.status}"/></td></tr>
        </c:forEach>
        <tr><td colspan="4"><bean:message key="label.wiz.freedisks" bundle="messages"/> <c:out value="${WizardForm.freeDiskNumber}"/></td></tr>
        <tr>
          <td><bean:message key="label.wiz.mode" bundle="messages"/></td>
          <td colspan="3">
            <html:select property="mode">
              <html:option value="linear">linear</html:option>
              <html:option value="raid0">RAID 0</html:option>
              <html:option value="raid1">RAID 1</html:option>
              <html:option value="raid5">RAID 5</html:option>
              <html:option value="raid10">RAID 10</html:option>
              <html:option value="skip"><bean:message key="button.label.skip" bundle="messages"/></html:option>
            </html:select>
          </td>
        </tr>
        <tr><td><bean:message key="label.wiz.volName" bundle="messages"/></td><td colspan="3"><html:text property="volName" size="9" maxlength="9"/></td></tr>
        <tr><td><bean:message key="label.wiz.poolName" bundle="messages"/></td><td colspan="3"><html:text property="poolName" size="9" maxlength="9"/></td></tr>
        <tr>
          <td colspan="4" align="<bean:message key="location.button"/>">
            <input type="submit" class="btn_common" value="<bean:message key="button.label.next" bundle="messages"/>" onclick="showWait();"/>
            <input type="submit" class="btn_common" value="<bean:message key="button.label.skip" bundle="messages"/>" onclick="this.form.action.value='skip_storage';"/>
          </td>
        </tr>
      </table>
    </html:form>
  </tiles:put>
  <tiles:put name="footer" value="/tiles/tiles-footer.jsp"/>
</tiles:insert>
