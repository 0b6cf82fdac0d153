<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-tiles" prefix="tiles" %>
<tiles:insert page="/tiles/tiles-login-layout.jsp" flush="true">
  <tiles:put name="title"><bean:message key="title.wizard" bundle="messages"/></tiles:put>
  <tiles:put name="style" value="/tiles/tiles-style.jsp"/>
  <tiles:put name="scripts" value="/tiles/tiles-scripts.jsp"/>
  <tiles:put name="header" value="/tiles/tiles-login-header.jsp"/>
  <tiles:put name="body" type="string">
    <html:form action="/Wizard">
      <html:hidden property="action" value="doNext"/>
      <table border="0" cellspacing="0" cellpadding="4" width="660px">
        <tr bgcolor="<bean:message key="colour.table.caption.bg"/>">
          <td><h1><font color="<bean:message key="colour.table.caption.font"/>"><bean:message key="label.wiz.sotrage" bundle="messages"/></font></h1></td>
        </tr>
        <tr><td><bean:message key="label.wiz.check" bundle="messages"/> <bean:write name="WizardForm" property="volName"/></td></tr>
        <tr>
          <td align="<bean:message key="location.button"/>">
            <input type="submit" class="btn_common" value="<bean:message key="button.label.next" bundle="messages"/>"/>
            <input type="submit" class="btn_common" value="<bean:message key="button.label.skip.wizard" bundle="messages"/>" onclick="this.form.action.value='skip_wizard';"/>
          </td>
        </tr>
      </table>
    </html:form>
  </tiles:put>
  <tiles:put name="footer" value="/tiles/tiles-footer.jsp"/>
</tiles:insert>
