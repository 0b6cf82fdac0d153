<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-tiles" prefix="tiles" %>
<%@ taglib uri="http://java.sun.com/jsp/jstl/core" prefix="c" %>
<tiles:insert page="/tiles/tiles-layout.jsp" flush="true">
  <tiles:put name="title"><bean:message key="title.power" bundle="messages"/></tiles:put>
  <tiles:put name="style" value="/tiles/tiles-style.jsp"/>
  <tiles:put name="scripts" value="/tiles/tiles-scripts.jsp"/>
  <tiles:put name="header" value="/tiles/subTop.jsp"/>
  <tiles:put name="left" value="/tiles/subLeft.jsp"/>
  <tiles:put name="body" type="string">
    <html:form action="/Shutdown">
      <html:hidden property="action" value="1"/>
      <table border="0" cellspacing="0" cellpadding="4" width="<bean:message key="width.table.summary"/>%">
        <tr bgcolor="<bean:message key="colour.table.caption.bg"/>">
          <td><h1><font color="<bean:message key="colour.table.caption.font"/>"><bean:message key="title.power" bundle="messages"/></font></h1></td>
        </tr>
        <tr><td><html:radio property="mode" value="reboot"/><bean:message key="label.power.reboot" bundle="messages"/></td></tr>
        <tr><td><html:radio property="mode" value="shutdown"/><bean:message key="label.power.shutdown" bundle="messages"/></td></tr>
        <tr><td><html:radio property="mode" value="stanby"/><bean:message key="label.power.stanby" bundle="messages"/></td></tr>
        <tr><td><html:radio property="mode" value="suspend"/><bean:message key="label.power.suspend" bundle="messages"/></td></tr>
        <tr>
          <td align="<bean:message key="location.button"/>">
            <c:choose>
              <c:when test="${ShutdownForm.confirm == 'on'}">
                <input type="submit" class="btn_common" value="<bean:message key="button.label.confirm" bundle="messages"/>" onclick="this.form.action.value='confirm';"/>
                <input type="submit" class="btn_common" value="<bean:message key="button.label.cancel" bundle="messages"/>" onclick="this.form.action.value='cancel';"/>
              </c:when>
              <c:otherwise>
                <input type="submit" class="btn_common" value="<bean:message key="button.label.apply" bundle="messages"/>"/>
              </c:otherwise>
            </c:choose>
          </td>
        </tr>
      </table>
    </html:form>
  </tiles:put>
  <tiles:put name="footer" value="/tiles/tiles-footer.jsp"/>
</tiles:insert>
