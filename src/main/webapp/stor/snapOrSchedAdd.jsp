<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-logic" prefix="logic" %>
<%@ taglib uri="http://struts.apache.org/tags-tiles" prefix="tiles" %>
<%@ taglib uri="http://java.sun.com/jsp/jstl/core" prefix="c" %>
<tiles:insert page="/tiles/tiles-layout.jsp" flush="true">
  <tiles:put name="title"><bean:message key="title.stor.snapshot.add" bundle="messages"/></tiles:put>
  <tiles:put name="style" value="/tiles/tiles-style.jsp"/>
  <tiles:put name="scripts" value="/tiles/tiles-scripts.jsp"/>
  <tiles:put name="header" value="/tiles/subTop.jsp"/>
  <tiles:put name="left" value="/tiles/subLeft.jsp"/>
  <tiles:put name="body" type="string">
    <html:messages id="msg" message="true" bundle="messages"><p><c:out value="${msg}"/></p></html:messages>
    <html:form action="/SnapOrSchedAdd">
      <html:hidden property="buttonAction" value=""/>
      <html:hidden property="schedPoolName"/>
      <html:hidden property="schedPoolUuid"/>
      <html:hidden property="schedPoolFreeSize"/>
      <table border="1" cellspacing="0" cellpadding="4">
        <tr><th></th><th><bean:message key="label.stor.volume" bundle="messages"/></th><th><bean:message key="label.stor.pool" bundle="messages"/></th><th><bean:message key="label.stor.size" bundle="messages"/></th></tr>
        <c:forEach items="${SnapOrSchedAddForm.volumeList}" var="v">
          <tr><td><html:radio property="schedVolumeName" value="${v.volumeName}" onclick="this.form.schedPoolName.value='${v.volumePoolName}';this.form.schedPoolUuid.value='${v.volumePoolUuid}';this.form.schedPoolFreeSize.value='${v.volumePoolFreeSize}';"/></td>
            <td><c:out value="${v.volumeName}"/></td><td><c:out value="${v.volumePoolName}"/></td><td><c:out value="${v.volumeSizeV}"/></td></tr>
        </c:forEach>
      </table>
      <p><bean:message key="label.stor.mount" bundle="messages"/> <html:text property="schedMountPoint"/>
        <bean:message key="label.stor.size" bundle="messages"/> <html:text property="schedSnapSize"/>
        <html:checkbox property="schedAutoGrow" value="1"/><bean:message key="label.stor.autogrow" bundle="messages"/></p>
      <p><bean:message key="label.stor.keep" bundle="messages"/> <html:select property="schedKeepType"><html:option value="forever">forever</html:option><html:option value="variable">for</html:option></html:select>
        <html:text property="schedKeepValue" size="4"/> <html:select property="schedKeepHoursOrDays"><html:option value="hours">hours</html:option><html:option value="days">days</html:option><html:option value="weeks">weeks</html:option><html:option value="months">months</html:option><html:option value="years">years</html:option></html:select></p>
      <p><bean:message key="label.stor.when" bundle="messages"/> <html:select property="schedType"><html:option value="Now">Now</html:option><html:option value="Once Later">Once later</html:option><html:option value="Repeat">Repeat</html:option></html:select>
        <bean:message key="label.stor.name" bundle="messages"/> <html:text property="schedName"/>
        <bean:message key="label.stor.date" bundle="messages"/> <html:text property="schedStartOnDate" size="10"/> <html:text property="schedStartOnHour" size="2"/>:<html:text property="schedStartOnMinute" size="2"/></p>
      <p><bean:message key="label.stor.repeat" bundle="messages"/> <html:text property="schedStartRepeatHour0" size="2"/> <html:text property="schedStartRepeatHour1" size="2"/> <html:text property="schedStartRepeatHour2" size="2"/> <html:text property="schedStartRepeatHour3" size="2"/> <html:text property="schedStartRepeatHour4" size="2"/>
        <html:select property="schedOfEvery"><html:option value="week">week</html:option><html:option value="month">month</html:option></html:select>
        <c:forEach items="0,1,2,3,4,5,6" var="d"><html:multibox property="schedDayOfWeek" value="${d}"/><c:out value="${d}"/></c:forEach>
        <br/><c:forEach begin="1" end="31" var="d"><html:multibox property="schedDayOfMonth" value="${d}"/><c:out value="${d}"/></c:forEach></p>
      <input type="submit" value="<bean:message key="button.label.create" bundle="messages"/>" onclick="this.form.buttonAction.value='create';"/>
      <input type="submit" value="<bean:message key="button.label.back" bundle="messages"/>" onclick="this.form.buttonAction.value='back';"/>
    </html:form>
  </tiles:put>
  <tiles:put name="footer" value="/tiles/tiles-footer.jsp"/>
</tiles:insert>
