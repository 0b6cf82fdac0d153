<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-logic" prefix="logic" %>
<%@ taglib uri="http://struts.apache.org/tags-tiles" prefix="tiles" %>
<%@ taglib uri="http://java.sun.com/jsp/jstl/core" prefix="c" %>
<tiles:insert page="/tiles/tiles-layout.jsp" flush="true">
  <tiles:put name="title"><bean:message key="title.stor.pool" bundle="messages"/></tiles:put>
  <tiles:put name="style" value="/tiles/tiles-style.jsp"/>
  <tiles:put name="scripts" value="/tiles/tiles-scripts.jsp"/>
  <tiles:put name="header" value="/tiles/subTop.jsp"/>
  <tiles:put name="left" value="/tiles/subLeft.jsp"/>
  <tiles:put name="body" type="string">
    <html:messages id="msg" message="true" bundle="messages"><p><c:out value="${msg}"/></p></html:messages>
    <table border="1" cellspacing="0" cellpadding="4">
      <tr><td><bean:message key="label.stor.pool" bundle="messages"/></td><td><c:out value="${PoolUpdateForm.poolName}"/></td></tr>
      <tr><td><bean:message key="label.stor.size" bundle="messages"/></td><td><c:out value="${PoolUpdateForm.poolSizeV}"/></td></tr>
      <tr><td><bean:message key="label.stor.free" bundle="messages"/></td><td><c:out value="${PoolUpdateForm.poolFreeSizeV}"/></td></tr>
      <tr><td><bean:message key="label.stor.status" bundle="messages"/></td><td><c:out value="${PoolUpdateForm.poolStatusV}"/></td></tr>
    </table>
    <table border="1" cellspacing="0" cellpadding="4">
      <c:forEach items="${PoolUpdateForm.poolRaids}" var="r">
        <tr><td><c:out value="${r.raidDevice}"/></td><td><c:out value="${r.raidLabel}"/></td><td><c:out value="${r.raidLevelV}"/></td><td><c:out value="${r.raidSizeV}"/></td><td><c:out value="${r.raidStatusV}"/></td>
          <td><c:forEach items="${PoolUpdateForm.raidDisks}" var="d"><c:if test="${d.diskRaidUuid == r.raidUuid}"><c:out value="${d.diskDevice}"/> </c:if></c:forEach></td></tr>
      </c:forEach>
    </table>
    <html:form action="/PoolUpdate">
      <html:hidden property="buttonAction" value=""/>
      <html:hidden property="removeHotSpare" value=""/>
      <table border="1" cellspacing="0" cellpadding="4">
        <c:forEach items="${PoolUpdateForm.freeAndSpareDisks}" var="d">
          <tr><td><html:multibox property="selectedDisks" value="${d.diskDevice}"/></td><td><c:out value="${d.diskDevice}"/></td><td><c:out value="${d.diskLabel}"/></td><td><c:out value="${d.diskCapacityV}"/></td>
            <td><c:if test="${d.diskSpare == '1'}"><input type="submit" value="<bean:message key="button.label.remove" bundle="messages"/>" onclick="this.form.buttonAction.value='removeSpare';this.form.removeHotSpare.value='<c:out value="${d.diskDevice}"/>';"/></c:if></td></tr>
        </c:forEach>
      </table>
      <p><bean:message key="label.stor.name" bundle="messages"/> <html:text property="newRaidLabel"/>
        <bean:message key="label.stor.level" bundle="messages"/> <html:select property="newRaidLevel"><html:option value="0">RAID 0</html:option><html:option value="1">RAID 1</html:option><html:option value="5">RAID 5</html:option><html:option value="10">RAID 10</html:option></html:select>
        <html:hidden property="newRaidChunkSize" value="64"/>
        <input type="submit" value="<bean:message key="button.label.add" bundle="messages"/>" onclick="this.form.buttonAction.value='update';"/></p>
      <input type="submit" value="<bean:message key="button.label.delete" bundle="messages"/>" onclick="this.form.buttonAction.value='removePool';"/>
      <input type="submit" value="<bean:message key="button.label.back" bundle="messages"/>" onclick="this.form.buttonAction.value='back';"/>
    </html:form>
  </tiles:put>
  <tiles:put name="footer" value="/tiles/tiles-footer.jsp"/>
</tiles:insert>
