<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-logic" prefix="logic" %>
<%@ taglib uri="http://struts.apache.org/tags-tiles" prefix="tiles" %>
<%@ taglib uri="http://java.sun.com/jsp/jstl/core" prefix="c" %>
<tiles:insert page="/tiles/tiles-layout.jsp" flush="true">
  <tiles:put name="title"><bean:message key="title.stor.schedule" bundle="messages"/></tiles:put>
  <tiles:put name="style" value="/tiles/tiles-style.jsp"/>
  <tiles:put name="scripts" value="/tiles/tiles-scripts.jsp"/>
  <tiles:put name="header" value="/tiles/subTop.jsp"/>
  <tiles:put name="left" value="/tiles/subLeft.jsp"/>
  <tiles:put name="body" type="string">
    <html:messages id="msg" message="true" bundle="messages"><p><c:out value="${msg}"/></p></html:messages>
    <table border="1" cellspacing="0" cellpadding="4">
      <tr><td><bean:message key="label.stor.name" bundle="messages"/></td><td><c:out value="${SnapSchedUpdateForm.schedName}"/></td></tr>
      <tr><td><bean:message key="label.stor.volume" bundle="messages"/></td><td><c:out value="${SnapSchedUpdateForm.schedVolumeName}"/></td></tr>
      <tr><td><bean:message key="label.stor.status" bundle="messages"/></td><td><c:out value="${SnapSchedUpdateForm.schedStatusV}"/></td></tr>
      <tr><td><bean:message key="label.stor.date" bundle="messages"/></td><td><c:out value="${SnapSchedUpdateForm.schedTimeV}"/></td></tr>
    </table>
    <c:forEach items="${SnapSchedUpdateForm.snapshotList}" var="s"><p><c:out value="${s.snapName}"/></p></c:forEach>
    <html:form action="/SchedUpdate">
      <html:hidden property="buttonAction" value=""/>
      <c:choose><c:when test="${SnapSchedUpdateForm.step == 3}">
        <p><bean:message key="label.stor.delete.snapshots" bundle="messages"/></p>
        <input type="submit" value="<bean:message key="button.label.yes" bundle="messages"/>" onclick="this.form.buttonAction.value='yes';"/>
        <input type="submit" value="<bean:message key="button.label.no" bundle="messages"/>" onclick="this.form.buttonAction.value='no';"/>
      </c:when><c:otherwise>
        <p><bean:message key="label.stor.mount" bundle="messages"/> <html:text property="schedMountPoint"/>
          <bean:message key="label.stor.size" bundle="messages"/> <html:text property="schedSnapSize"/>
          <html:checkbox property="schedAutoGrow" value="1"/><bean:message key="label.stor.autogrow" bundle="messages"/>
          <html:hidden property="schedKeepType"/><html:hidden property="schedKeepValue"/><html:hidden property="schedKeepHoursOrDays"/></p>
        <p><bean:message key="label.stor.when" bundle="messages"/> <html:select property="schedType"><html:option value="Once Later">Once later</html:option><html:option value="Repeat">Repeat</html:option></html:select>
          <bean:message key="label.stor.date" bundle="messages"/> <html:text property="schedStartOnDate" size="10"/> <html:text property="schedStartOnHour" size="2"/>:<html:text property="schedStartOnMinute" size="2"/></p>
        <p><bean:message key="label.stor.repeat" bundle="messages"/> <html:text property="schedStartRepeatHour0" size="2"/> <html:text property="schedStartRepeatHour1" size="2"/> <html:text property="schedStartRepeatHour2" size="2"/> <html:text property="schedStartRepeatHour3" size="2"/> <html:text property="schedStartRepeatHour4" size="2"/>
          <html:select property="schedOfEvery"><html:option value="week">week</html:option><html:option value="month">month</html:option></html:select>
          <c:forEach items="0,1,2,3,4,5,6" var="d"><html:multibox property="schedDayOfWeek" value="${d}"/><c:out value="${d}"/></c:forEach>
          <br/><c:forEach begin="1" end="31" var="d"><html:multibox property="schedDayOfMonth" value="${d}"/><c:out value="${d}"/></c:forEach></p>
        <input type="submit" value="<bean:message key="button.label.save" bundle="messages"/>" onclick="this.form.buttonAction.value='save';"/>
        <input type="submit" value="<bean:message key="button.label.activate" bundle="messages"/>" onclick="this.form.buttonAction.value='activate';"/>
        <input type="submit" value="<bean:message key="button.label.deactivate" bundle="messages"/>" onclick="this.form.buttonAction.value='deactivate';"/>
        <input type="submit" value="<bean:message key="button.label.delete" bundle="messages"/>" onclick="this.form.buttonAction.value='delete';"/>
        <input type="submit" value="<bean:message key="button.label.back" bundle="messages"/>" onclick="this.form.buttonAction.value='back';"/>
      </c:otherwise></c:choose>
    </html:form>
  </tiles:put>
  <tiles:put name="footer" value="/tiles/tiles-footer.jsp"/>
</tiles:insert>
