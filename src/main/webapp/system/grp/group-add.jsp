<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-tiles" prefix="tiles" %>
<%@ taglib uri="http://java.sun.com/jsp/jstl/core" prefix="c" %>
<tiles:insert page="/tiles/tiles-layout.jsp" flush="true">
  <tiles:put name="title"><bean:message key="title.groups" bundle="messages"/></tiles:put>
  <tiles:put name="style" value="/tiles/tiles-style.jsp"/>
  <tiles:put name="scripts" value="/tiles/tiles-scripts.jsp"/>
  <tiles:put name="header" value="/tiles/subTop.jsp"/>
  <tiles:put name="left" value="/tiles/subLeft.jsp"/>
  <tiles:put name="body" type="string">
    <html:form action="/GroupAdd" onsubmit="return members(this);">
      <html:hidden property="action" value="add"/>
      <html:hidden property="uig" value=""/>
      <table border="0" cellspacing="0" cellpadding="4" width="<bean:message key="width.table.summary"/>%">
        <tr bgcolor="<bean:message key="colour.table.caption.bg"/>">
          <td colspan="2"><h1><font color="<bean:message key="colour.table.caption.font"/>"><bean:message key="caption.group.add" bundle="messages"/></font></h1></td>
        </tr>
        <tr><td><bean:message key="label.group.NAME" bundle="messages"/></td><td><html:text property="name"/></td></tr>
        <tr><td><bean:message key="label.group.GID" bundle="messages"/></td><td><html:text property="gid"/></td></tr>
        <tr><td><bean:message key="label.group.DESCRIPTION" bundle="messages"/></td><td><html:text property="description"/></td></tr>
        <tr>
          <td><bean:message key="label.group.member.setting" bundle="messages"/></td>
          <td>
            <script type="text/javascript">
              var list = <%= new org.welbenia.user.UserOrGroupDAO().cmdUserListJSON((String) session.getAttribute("loginname"), request.getLocale()) %>;
              for (var i = 0; list.users && i < list.users.length; i++) {
                document.write('<label><input type="checkbox" name="member" value="' + list.users[i].name + '"/>' + list.users[i].name + '</label> ');
              }
              // the checked users go to uig as a csv
              function members(form) {
                var names = [];
                var boxes = document.getElementsByName("member");
                for (var i = 0; i < boxes.length; i++) {
                  if (boxes[i].checked) names.push(boxes[i].value);
                }
                form.uig.value = names.join(",");
                return true;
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
