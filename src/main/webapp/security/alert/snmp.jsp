<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-tiles" prefix="tiles" %>
<%@ taglib uri="http://java.sun.com/jsp/jstl/core" prefix="c" %>
<tiles:insert page="/tiles/tiles-layout.jsp" flush="true">
  <tiles:put name="title"><bean:message key="title.alert.snmp" bundle="messages"/></tiles:put>
  <tiles:put name="style" value="/tiles/tiles-style.jsp"/>
  <tiles:put name="scripts" value="/tiles/tiles-scripts.jsp"/>
  <tiles:put name="header" value="/tiles/subTop.jsp"/>
  <tiles:put name="left" value="/tiles/subLeft.jsp"/>
  <tiles:put name="body" type="string">
    <html:form action="/AlertSnmp">
      <table border="0" cellspacing="0" cellpadding="4" width="<bean:message key="width.table.summary"/>%">
        <tr bgcolor="<bean:message key="colour.table.caption.bg"/>"><td colspan="4"><h1><font color="<bean:message key="colour.table.caption.font"/>"><bean:message key="caption.alert.snmp" bundle="messages"/></font></h1></td></tr>
        <tr><td><bean:message key="label.alert.enable" bundle="messages"/></td><td colspan="3"><html:select property="enable"><html:option value="0"><bean:message key="label.no" bundle="messages"/></html:option><html:option value="1"><bean:message key="label.yes" bundle="messages"/></html:option></html:select></td></tr>
        <tr><td><bean:message key="label.alert.snmp.getComm" bundle="messages"/></td><td colspan="3"><html:text property="getComm" size="30"/></td></tr>
        <tr><td><bean:message key="label.alert.snmp.contact" bundle="messages"/></td><td colspan="3"><html:text property="contact" size="30"/></td></tr>
        <tr><td><bean:message key="label.alert.snmp.location" bundle="messages"/></td><td colspan="3"><html:text property="location" size="30"/></td></tr>
        <tr><td><bean:message key="label.alert.snmp.trap" bundle="messages" arg0="1"/></td><td><html:text property="trap0" size="16"/></td><td><html:text property="trapComm0" size="12"/></td><td><html:select property="level0"><html:option value="1"><bean:message key="label.alert.level1" bundle="messages"/></html:option><html:option value="2"><bean:message key="label.alert.level2" bundle="messages"/></html:option><html:option value="3"><bean:message key="label.alert.level3" bundle="messages"/></html:option></html:select></td></tr>
        <tr><td><bean:message key="label.alert.snmp.trap" bundle="messages" arg0="2"/></td><td><html:text property="trap1" size="16"/></td><td><html:text property="trapComm1" size="12"/></td><td><html:select property="level1"><html:option value="1"><bean:message key="label.alert.level1" bundle="messages"/></html:option><html:option value="2"><bean:message key="label.alert.level2" bundle="messages"/></html:option><html:option value="3"><bean:message key="label.alert.level3" bundle="messages"/></html:option></html:select></td></tr>
        <tr><td><bean:message key="label.alert.snmp.trap" bundle="messages" arg0="3"/></td><td><html:text property="trap2" size="16"/></td><td><html:text property="trapComm2" size="12"/></td><td><html:select property="level2"><html:option value="1"><bean:message key="label.alert.level1" bundle="messages"/></html:option><html:option value="2"><bean:message key="label.alert.level2" bundle="messages"/></html:option><html:option value="3"><bean:message key="label.alert.level3" bundle="messages"/></html:option></html:select></td></tr>
        <tr><td><bean:message key="label.alert.snmp.trap" bundle="messages" arg0="4"/></td><td><html:text property="trap3" size="16"/></td><td><html:text property="trapComm3" size="12"/></td><td><html:select property="level3"><html:option value="1"><bean:message key="label.alert.level1" bundle="messages"/></html:option><html:option value="2"><bean:message key="label.alert.level2" bundle="messages"/></html:option><html:option value="3"><bean:message key="label.alert.level3" bundle="messages"/></html:option></html:select></td></tr>
        <tr><td><bean:message key="label.alert.snmp.trap" bundle="messages" arg0="5"/></td><td><html:text property="trap4" size="16"/></td><td><html:text property="trapComm4" size="12"/></td><td><html:select property="level4"><html:option value="1"><bean:message key="label.alert.level1" bundle="messages"/></html:option><html:option value="2"><bean:message key="label.alert.level2" bundle="messages"/></html:option><html:option value="3"><bean:message key="label.alert.level3" bundle="messages"/></html:option></html:select></td></tr>
        <tr><td colspan="4" align="<bean:message key="location.button"/>">
          <button type="submit" class="btn_common" name="buttonAction" value="save"><bean:message key="button.label.save" bundle="messages"/></button>
          <button type="submit" class="btn_common" name="buttonAction" value="test"><bean:message key="button.label.test" bundle="messages"/></button>
          <button type="submit" class="btn_common" name="buttonAction" value="viewLog"><bean:message key="button.label.viewLog" bundle="messages"/></button>
          <button type="submit" class="btn_common" name="buttonAction" value="cancel"><bean:message key="button.label.cancel" bundle="messages"/></button>
        </td></tr>
      </table>
    </html:form>
  </tiles:put>
  <tiles:put name="footer" value="/tiles/tiles-footer.jsp"/>
</tiles:insert>
