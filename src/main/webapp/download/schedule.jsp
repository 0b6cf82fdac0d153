<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-tiles" prefix="tiles" %>
<%@ taglib uri="http://java.sun.com/jsp/jstl/core" prefix="c" %>
<tiles:insert page="/tiles/tiles-layout.jsp" flush="true">
  <tiles:put name="title"><bean:message key="title.schedule" bundle="messages"/></tiles:put>
  <tiles:put name="style" value="/tiles/tiles-style.jsp"/>
  <tiles:put name="scripts" value="/tiles/tiles-scripts.jsp"/>
  <tiles:put name="header" value="/tiles/subTop.jsp"/>
  <tiles:put name="left" value="/tiles/subLeft.jsp"/>
  <tiles:put name="body" type="string">
    <h1><bean:message key="caption.schedule" bundle="messages"/></h1>
    <html:form action="/schedule">
      <input type="hidden" name="buttonAction" value="ok"/>
      <table border="0" cellspacing="0" cellpadding="4">
        <tr><td><bean:message key="label.schedule.enable" bundle="messages"/></td>
          <td><html:select property="task_schedule"><html:option value="0"><bean:message key="dl.no" bundle="messages"/></html:option>
            <html:option value="1"><bean:message key="dl.yes" bundle="messages"/></html:option></html:select></td></tr>
        <tr><td><bean:message key="label.schedule.per" bundle="messages"/></td>
          <td><html:radio property="per" value="day"/><bean:message key="label.schedule.day" bundle="messages"/>
            <html:radio property="per" value="week"/><bean:message key="label.schedule.week" bundle="messages"/></td></tr>
        <tr><td><bean:message key="label.schedule.start" bundle="messages"/></td>
          <td><html:select property="startday"><html:option value="1">1</html:option><html:option value="2">2</html:option><html:option value="3">3</html:option>
            <html:option value="4">4</html:option><html:option value="5">5</html:option><html:option value="6">6</html:option><html:option value="7">7</html:option></html:select>
            <html:text property="starthh" size="2" maxlength="2"/>:<html:text property="startmm" size="2" maxlength="2"/></td></tr>
        <tr><td><bean:message key="label.schedule.stop" bundle="messages"/></td>
          <td><html:select property="stopday"><html:option value="1">1</html:option><html:option value="2">2</html:option><html:option value="3">3</html:option>
            <html:option value="4">4</html:option><html:option value="5">5</html:option><html:option value="6">6</html:option><html:option value="7">7</html:option></html:select>
            <html:text property="stophh" size="2" maxlength="2"/>:<html:text property="stopmm" size="2" maxlength="2"/></td></tr>
        <tr><td><bean:message key="label.schedule.done" bundle="messages"/></td>
          <td><html:select property="com_action"><html:option value="0"><bean:message key="label.schedule.done.none" bundle="messages"/></html:option>
            <html:option value="1"><bean:message key="label.schedule.done.stop" bundle="messages"/></html:option></html:select></td></tr>
        <tr><td colspan="2" align="<bean:message key="location.button"/>">
          <input type="submit" class="btn_common" value="<bean:message key="dl.apply" bundle="messages"/>"/></td></tr>
      </table>
    </html:form>
  </tiles:put>
  <tiles:put name="footer" value="/tiles/tiles-footer.jsp"/>
</tiles:insert>
