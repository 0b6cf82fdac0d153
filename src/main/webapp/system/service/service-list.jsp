<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-tiles" prefix="tiles" %>
<%@ taglib uri="http://java.sun.com/jsp/jstl/core" prefix="c" %>
<tiles:insert page="/tiles/tiles-layout.jsp" flush="true">
  <tiles:put name="title"><bean:message key="title.services" bundle="messages"/></tiles:put>
  <tiles:put name="style" value="/tiles/tiles-style.jsp"/>
  <tiles:put name="scripts" value="/tiles/tiles-scripts.jsp"/>
  <tiles:put name="header" value="/tiles/subTop.jsp"/>
  <tiles:put name="left" value="/tiles/subLeft.jsp"/>
  <tiles:put name="body" type="string">
    <html:form action="/ServiceList">
      <table border="0" cellspacing="0" cellpadding="4" width="<bean:message key="width.table.summary"/>%">
        <tr bgcolor="<bean:message key="colour.table.caption.bg"/>"><td colspan="3"><h1><font color="<bean:message key="colour.table.caption.font"/>"><bean:message key="caption.services" bundle="messages"/></font></h1></td></tr>
        <c:forTokens items="smb,nfs,ftp,alert,virus,download,media,printer,ssh" delims="," var="s">
          <tr>
            <td><bean:message key="label.service.${s}" bundle="messages"/></td>
            <td><bean:message key="label.service.state${ServiceListForm[s]}" bundle="messages"/></td>
            <td><c:choose>
              <c:when test="${ServiceListForm[s] eq '1'}"><button type="submit" class="btn_common" name="action" value="stop${s}"><bean:message key="button.label.stop" bundle="messages"/></button></c:when>
              <c:otherwise><button type="submit" class="btn_common" name="action" value="start${s}"><bean:message key="button.label.start" bundle="messages"/></button></c:otherwise>
            </c:choose></td>
          </tr>
        </c:forTokens>
      </table>
    </html:form>
  </tiles:put>
  <tiles:put name="footer" value="/tiles/tiles-footer.jsp"/>
</tiles:insert>
