<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-tiles" prefix="tiles" %>
<%@ taglib uri="http://java.sun.com/jsp/jstl/core" prefix="c" %>
<tiles:insert page="/tiles/tiles-layout.jsp" flush="true">
  <tiles:put name="title"><bean:message key="title.users" bundle="messages"/></tiles:put>
  <tiles:put name="style" value="/tiles/tiles-style.jsp"/>
  <tiles:put name="scripts" value="/tiles/tiles-scripts.jsp"/>
  <tiles:put name="header" value="/tiles/subTop.jsp"/>
  <tiles:put name="left" value="/tiles/subLeft.jsp"/>
  <tiles:put name="body" type="string">
    <html:form action="/UserAdd">
      <html:hidden property="action" value="add"/>
      <table border="0" cellspacing="0" cellpadding="4" width="<bean:message key="width.table.summary"/>%">
        <tr bgcolor="<bean:message key="colour.table.caption.bg"/>">
          <td colspan="2"><h1><font color="<bean:message key="colour.table.caption.font"/>"><bean:message key="caption.user.add" bundle="messages"/></font></h1></td>
        </tr>
        <tr><td><bean:message key="label.login.add.NAME" bundle="messages"/></td><td><html:text property="addusername"/></td></tr>
        <tr><td><bean:message key="label.login.add.PASSWORD" bundle="messages"/></td><td><html:password property="password" value=""/></td></tr>
        <tr><td><bean:message key="label.login.add.CONFPASSWORD" bundle="messages"/></td><td><html:password property="confirmpassword" value=""/></td></tr>
        <tr><td><bean:message key="label.login.add.DESCRIPTION" bundle="messages"/></td><td><html:text property="description"/></td></tr>
        <tr>
          <td><bean:message key="user.add.groups" bundle="messages"/></td>
          <td>
            <script type="text/javascript">
              var list = <%= new org.welbenia.user.UserOrGroupDAO().cmdGroupListJSON((String) session.getAttribute("loginname"), request.getLocale()) %>;
              for (var i = 0; list.groups && i < list.groups.length; i++) {
                document.write('<label><input type="checkbox" name="uiGroups" value="' + list.groups[i].name + '"/>' + list.groups[i].name + '</label> ');
              }
            </script>
          </td>
        </tr>
        <tr>
          <td colspan="2" align="<bean:message key="location.button"/>">
            <input type="submit" class="btn_common" value="<bean:message key="button.label.add" bundle="messages"/>"/>
            <input type="button" class="btn_common" value="<bean:message key="button.label.back" bundle="messages"/>" onclick="this.form.action.value='back';this.form.submit();"/>
          </td>
        </tr>
      </table>
    </html:form>
  </tiles:put>
  <tiles:put name="footer" value="/tiles/tiles-footer.jsp"/>
</tiles:insert>
