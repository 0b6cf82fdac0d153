<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-tiles" prefix="tiles" %>
<%@ taglib uri="http://java.sun.com/jsp/jstl/core" prefix="c" %>
<%-- Change or delete a user quota of a volume. --%>
<tiles:insert page="/tiles/tiles-layout.jsp" flush="true">
  <tiles:put name="title"><bean:message key="title.quota.update" bundle="messages"/></tiles:put>
  <tiles:put name="style" value="/tiles/tiles-style.jsp"/>
  <tiles:put name="scripts" value="/tiles/tiles-scripts.jsp"/>
  <tiles:put name="header" value="/tiles/subTop.jsp"/>
  <tiles:put name="left" value="/tiles/subLeft.jsp"/>
  <tiles:put name="body" type="string">
    <script type="text/javascript" src="js/shares.js"></script>
    <c:set var="f" value="${QuotaUpdateForm}"/>
    <html:form action="/QuotaUpdate">
      <input type="hidden" name="action" value=""/>
      <table border="0" cellspacing="0" cellpadding="4" width="<bean:message key="width.table.summary"/>%">
        <tr bgcolor="<bean:message key="colour.table.caption.bg"/>">
          <td colspan="2"><h1><font color="<bean:message key="colour.table.caption.font"/>"><bean:message key="title.quota.update" bundle="messages"/>: <c:out value="${f.volName}"/></font></h1></td>
        </tr>
        <tr><td><bean:message key="label.quota.name" bundle="messages"/></td><td><c:out value="${f.userName}"/> (<c:out value="${f.uid}"/>)</td></tr>
        <tr><td><bean:message key="label.quota.soft" bundle="messages"/></td><td><html:text property="softLimit" size="10"/>
          <html:select property="softSizeUnit"><html:option value="GB">GB</html:option><html:option value="MB">MB</html:option></html:select></td></tr>
        <tr><td><bean:message key="label.quota.hard" bundle="messages"/></td><td><html:text property="hardLimit" size="10"/>
          <html:select property="hardSizeUnit"><html:option value="GB">GB</html:option><html:option value="MB">MB</html:option></html:select></td></tr>
        <tr><td colspan="2" align="<bean:message key="location.button"/>">
          <input type="button" value="<bean:message key="button.share.save" bundle="messages"/>" onclick="send(this.form, ['action', 'save'])"/>
          <input type="button" value="<bean:message key="button.share.delete" bundle="messages"/>" onclick="if (confirm('<bean:message key="label.quota.delete.confirm" bundle="messages"/>')) send(this.form, ['action', 'delete'])"/>
          <input type="button" value="<bean:message key="button.share.back" bundle="messages"/>" onclick="send(this.form, ['action', 'back'])"/></td></tr>
      </table>
    </html:form>
  </tiles:put>
  <tiles:put name="footer" value="/tiles/tiles-footer.jsp"/>
</tiles:insert>
