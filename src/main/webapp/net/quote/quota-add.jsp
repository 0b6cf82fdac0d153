<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-tiles" prefix="tiles" %>
<%@ taglib uri="http://java.sun.com/jsp/jstl/core" prefix="c" %>
<%-- Add a user quota to a volume: the user (picked from the user list), soft and hard limits. --%>
<tiles:insert page="/tiles/tiles-layout.jsp" flush="true">
  <tiles:put name="title"><bean:message key="title.quota.add" bundle="messages"/></tiles:put>
  <tiles:put name="style" value="/tiles/tiles-style.jsp"/>
  <tiles:put name="scripts" value="/tiles/tiles-scripts.jsp"/>
  <tiles:put name="header" value="/tiles/subTop.jsp"/>
  <tiles:put name="left" value="/tiles/subLeft.jsp"/>
  <tiles:put name="body" type="string">
    <script type="text/javascript" src="js/shares.js"></script>
    <c:set var="f" value="${QuotaAddForm}"/>
    <html:form action="/QuotaAdd">
      <input type="hidden" name="buttonAction" value=""/>
      <input type="hidden" name="action" value=""/>
      <input type="hidden" name="submitAction" value=""/>
      <table border="0" cellspacing="0" cellpadding="4" width="<bean:message key="width.table.summary"/>%">
        <tr bgcolor="<bean:message key="colour.table.caption.bg"/>">
          <td colspan="2"><h1><font color="<bean:message key="colour.table.caption.font"/>"><bean:message key="title.quota.add" bundle="messages"/>: <c:out value="${f.volName}"/></font></h1></td>
        </tr>
        <c:choose>
          <c:when test="${f.submitAction == 'User' || f.submitAction == 'userSearch' || f.submitAction == 'userReset' || f.action == 'ownerPrev' || f.action == 'ownerNext'}">
            <html:hidden property="softLimit"/><html:hidden property="hardLimit"/>
            <input type="hidden" name="userName" value=""/><input type="hidden" name="uid" value=""/>
            <c:forEach var="u" items="${x_users}">
              <tr><td colspan="2"><a href="#" onclick="send(document.forms['QuotaAddForm'], ['action', 'changeUser', 'userName', '<c:out value="${u.name}"/>', 'uid', '<c:out value="${u.uid}"/>'])"><c:out value="${u.name}"/></a> (<c:out value="${u.uid}"/>)</td></tr>
            </c:forEach>
            <tr><td colspan="2" align="<bean:message key="location.button"/>"><input type="button" value="<bean:message key="button.share.cancel" bundle="messages"/>" onclick="send(this.form, ['buttonAction', 'cancel'])"/></td></tr>
          </c:when>
          <c:otherwise>
            <html:hidden property="uid"/>
            <tr><td><bean:message key="label.quota.name" bundle="messages"/></td><td><html:text property="userName" size="20"/> (<c:out value="${f.uid}"/>)
              <input type="button" value="<bean:message key="button.share.browse" bundle="messages"/>" onclick="send(this.form, ['submitAction', 'User'])"/></td></tr>
            <tr><td><bean:message key="label.quota.soft" bundle="messages"/></td><td><html:text property="softLimit" size="10"/>
              <html:select property="softSizeUnit"><html:option value="Gb">GB</html:option><html:option value="Mb">MB</html:option></html:select></td></tr>
            <tr><td><bean:message key="label.quota.hard" bundle="messages"/></td><td><html:text property="hardLimit" size="10"/>
              <html:select property="hardSizeUnit"><html:option value="Gb">GB</html:option><html:option value="Mb">MB</html:option></html:select></td></tr>
            <tr><td colspan="2" align="<bean:message key="location.button"/>">
              <input type="button" value="<bean:message key="button.share.add" bundle="messages"/>" onclick="send(this.form, ['buttonAction', 'add'])"/>
              <input type="button" value="<bean:message key="button.share.back" bundle="messages"/>" onclick="send(this.form, ['buttonAction', 'back'])"/></td></tr>
          </c:otherwise>
        </c:choose>
      </table>
    </html:form>
  </tiles:put>
  <tiles:put name="footer" value="/tiles/tiles-footer.jsp"/>
</tiles:insert>
