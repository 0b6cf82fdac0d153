<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-logic" prefix="logic" %>
<%@ taglib uri="http://struts.apache.org/tags-tiles" prefix="tiles" %>
<%@ taglib uri="http://java.sun.com/jsp/jstl/core" prefix="c" %>
<tiles:insert page="/tiles/tiles-layout.jsp" flush="true">
  <tiles:put name="title"><bean:message key="title.stor.raid.add" bundle="messages"/></tiles:put>
  <tiles:put name="style" value="/tiles/tiles-style.jsp"/>
  <tiles:put name="scripts" value="/tiles/tiles-scripts.jsp"/>
  <tiles:put name="header" value="/tiles/subTop.jsp"/>
  <tiles:put name="left" value="/tiles/subLeft.jsp"/>
  <tiles:put name="body" type="string">
    <html:messages id="msg" message="true" bundle="messages"><p><c:out value="${msg}"/></p></html:messages>
    <html:form action="/RAIDAdd">
      <html:hidden property="buttonAction" value=""/>
      <html:hidden property="removeHotSpare" value=""/>
      <html:hidden property="table"/>
      <table border="1" cellspacing="0" cellpadding="4">
        <tr><th></th><th><bean:message key="label.stor.dev" bundle="messages"/></th><th><bean:message key="label.stor.label" bundle="messages"/></th><th><bean:message key="label.stor.status" bundle="messages"/></th><th><bean:message key="label.stor.size" bundle="messages"/></th><th><bean:message key="label.stor.spare" bundle="messages"/></th></tr>
        <c:forEach items="${RAIDAddForm.disksForRaidList}" var="d">
          <tr><td><html:multibox property="selectedDisks" value="${d.diskDevice}"/></td><td><c:out value="${d.diskDevice}"/></td><td><c:out value="${d.diskLabel}"/></td><td><c:out value="${d.diskStatusV}"/></td><td><c:out value="${d.diskCapacityV}"/></td>
            <td><c:if test="${d.diskSpare == '1'}"><input type="submit" value="<bean:message key="button.label.remove" bundle="messages"/>" onclick="this.form.buttonAction.value='remove';this.form.removeHotSpare.value='<c:out value="${d.diskDevice}"/>';"/></c:if></td></tr>
        </c:forEach>
      </table>
      <p><bean:message key="label.stor.pool" bundle="messages"/> <html:text property="raidPoolName"/>
        <bean:message key="label.stor.name" bundle="messages"/> <html:text property="raidLabel"/>
        <bean:message key="label.stor.level" bundle="messages"/> <html:select property="raidLevel"><html:option value="11">Linear</html:option><html:option value="0">RAID 0</html:option><html:option value="1">RAID 1</html:option><html:option value="5">RAID 5</html:option><html:option value="10">RAID 10</html:option></html:select>
        <bean:message key="label.stor.fs" bundle="messages"/> <html:select property="formatfs"><html:option value="xfs">XFS</html:option></html:select></p>
      <input type="submit" value="<bean:message key="button.label.create" bundle="messages"/>" onclick="this.form.buttonAction.value='create';"/>
      <input type="submit" value="<bean:message key="button.label.back" bundle="messages"/>" onclick="this.form.buttonAction.value='back';"/>
    </html:form>
  </tiles:put>
  <tiles:put name="footer" value="/tiles/tiles-footer.jsp"/>
</tiles:insert>
