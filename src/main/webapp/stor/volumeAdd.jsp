<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-logic" prefix="logic" %>
<%@ taglib uri="http://struts.apache.org/tags-tiles" prefix="tiles" %>
<%@ taglib uri="http://java.sun.com/jsp/jstl/core" prefix="c" %>
<tiles:insert page="/tiles/tiles-layout.jsp" flush="true">
  <tiles:put name="title"><bean:message key="title.stor.volume.add" bundle="messages"/></tiles:put>
  <tiles:put name="style" value="/tiles/tiles-style.jsp"/>
  <tiles:put name="scripts" value="/tiles/tiles-scripts.jsp"/>
  <tiles:put name="header" value="/tiles/subTop.jsp"/>
  <tiles:put name="left" value="/tiles/subLeft.jsp"/>
  <tiles:put name="body" type="string">
    <html:messages id="msg" message="true" bundle="messages"><p><c:out value="${msg}"/></p></html:messages>
    <html:form action="/VolumeAdd">
      <html:hidden property="buttonAction" value=""/>
      <html:hidden property="volumePoolName"/>
      <html:hidden property="volumePoolFreeSize"/>
      <table border="1" cellspacing="0" cellpadding="4">
        <tr><th></th><th><bean:message key="label.stor.pool" bundle="messages"/></th><th><bean:message key="label.stor.size" bundle="messages"/></th><th><bean:message key="label.stor.free" bundle="messages"/></th></tr>
        <c:forEach items="${VolumeAddForm.poolList}" var="p">
          <tr><td><html:radio property="volumePoolUuid" value="${p.poolUuid}" onclick="this.form.volumePoolName.value='${p.poolName}';this.form.volumePoolFreeSize.value='${p.poolFreeSize}';"/></td>
            <td><c:out value="${p.poolName}"/></td><td><c:out value="${p.poolSizeV}"/></td><td><c:out value="${p.poolFreeSizeV}"/></td></tr>
        </c:forEach>
      </table>
      <p><bean:message key="label.stor.name" bundle="messages"/> <html:text property="volumeNewName"/>
        <bean:message key="label.stor.size" bundle="messages"/> <html:text property="volumeNewSize"/>
        <html:select property="volumeSizeUnit"><html:option value="GB">GB</html:option><html:option value="MB">MB</html:option></html:select></p>
      <input type="submit" value="<bean:message key="button.label.add" bundle="messages"/>" onclick="this.form.buttonAction.value='add';"/>
      <input type="submit" value="<bean:message key="button.label.back" bundle="messages"/>" onclick="this.form.buttonAction.value='back';"/>
    </html:form>
  </tiles:put>
  <tiles:put name="footer" value="/tiles/tiles-footer.jsp"/>
</tiles:insert>
