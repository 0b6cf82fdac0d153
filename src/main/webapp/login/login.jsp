<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-tiles" prefix="tiles" %>
<tiles:insert page="/tiles/tiles-login-layout.jsp" flush="true">
  <tiles:put name="title"><bean:message key="title.login" bundle="messages"/></tiles:put>
  <tiles:put name="style" value="/tiles/tiles-style.jsp"/>
  <tiles:put name="scripts" value="/tiles/tiles-scripts.jsp"/>
  <tiles:put name="header" value="/tiles/tiles-login-header.jsp"/>
  <tiles:put name="body" type="string">
    <html:form action="/Login" focus="username">
      <table border="0" cellspacing="0" cellpadding="4">
        <tr bgcolor="<bean:message key="colour.table.row.bg"/>">
          <td><bean:message key="label.login.username" bundle="messages"/></td>
          <td><html:text property="username" size="20"/></td>
        </tr>
        <tr bgcolor="<bean:message key="colour.table.row.bg2"/>">
          <td><bean:message key="label.login.password" bundle="messages"/></td>
          <td><html:password property="password" size="20" redisplay="false"/></td>
        </tr>
        <tr>
          <td colspan="2" align="<bean:message key="location.button"/>">
            <input type="submit" class="btn_common" value="<bean:message key="button.label.login" bundle="messages"/>"/>
          </td>
        </tr>
      </table>
    </html:form>
  </tiles:put>
  <tiles:put name="footer" value="/tiles/tiles-footer.jsp"/>
</tiles:insert>
