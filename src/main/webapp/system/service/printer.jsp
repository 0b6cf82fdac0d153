<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-tiles" prefix="tiles" %>
<%@ taglib uri="http://java.sun.com/jsp/jstl/core" prefix="c" %>
<tiles:insert page="/tiles/tiles-layout.jsp" flush="true">
  <tiles:put name="title"><bean:message key="title.printer" bundle="messages"/></tiles:put>
  <tiles:put name="style" value="/tiles/tiles-style.jsp"/>
  <tiles:put name="scripts" value="/tiles/tiles-scripts.jsp"/>
  <tiles:put name="header" value="/tiles/subTop.jsp"/>
  <tiles:put name="left" value="/tiles/subLeft.jsp"/>
  <tiles:put name="body" type="string">
    <table border="0" cellspacing="0" cellpadding="4" width="<bean:message key="width.table.summary"/>%">
      <tr bgcolor="<bean:message key="colour.table.caption.bg"/>"><td colspan="2"><h1><font color="<bean:message key="colour.table.caption.font"/>"><bean:message key="caption.printer" bundle="messages"/></font></h1></td></tr>
      <tr><td><bean:message key="label.printer.vendor" bundle="messages"/></td><td><c:out value="${printer.vendor}"/></td></tr>
      <tr><td><bean:message key="label.printer.model" bundle="messages"/></td><td><c:out value="${printer.model}"/></td></tr>
      <tr><td><bean:message key="label.printer.serial" bundle="messages"/></td><td><c:out value="${printer.serial}"/></td></tr>
    </table>
  </tiles:put>
  <tiles:put name="footer" value="/tiles/tiles-footer.jsp"/>
</tiles:insert>
