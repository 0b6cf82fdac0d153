<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-logic" prefix="logic" %>
<%@ taglib uri="http://struts.apache.org/tags-tiles" prefix="tiles" %>
<%@ taglib uri="http://java.sun.com/jsp/jstl/core" prefix="c" %>
<tiles:insert page="/tiles/tiles-layout.jsp" flush="true">
  <tiles:put name="title"><bean:message key="title.stor.pool.merge" bundle="messages"/></tiles:put>
  <tiles:put name="style" value="/tiles/tiles-style.jsp"/>
  <tiles:put name="scripts" value="/tiles/tiles-scripts.jsp"/>
  <tiles:put name="header" value="/tiles/subTop.jsp"/>
  <tiles:put name="left" value="/tiles/subLeft.jsp"/>
  <tiles:put name="body" type="string">
    <html:messages id="msg" message="true" bundle="messages"><p><c:out value="${msg}"/></p></html:messages>
    <html:form action="/SPMerge">
      <html:hidden property="buttonAction" value=""/>
      <html:hidden property="step"/>
      <table border="1" cellspacing="0" cellpadding="4">
        <tr><th></th><th><bean:message key="label.stor.pool" bundle="messages"/></th><th><bean:message key="label.stor.size" bundle="messages"/></th><th><bean:message key="label.stor.into" bundle="messages"/></th></tr>
        <c:forEach items="${PoolMergeForm.healthPoolList}" var="p">
          <tr><td><html:multibox property="selectedPools" value="${p.poolUuid}"/></td><td><c:out value="${p.poolName}"/></td><td><c:out value="${p.poolSizeV}"/></td>
            <td><html:radio property="destinationPool" value="${p.poolUuid}"/></td></tr>
        </c:forEach>
      </table>
      <input type="submit" value="<bean:message key="button.label.merge" bundle="messages"/>" onclick="this.form.buttonAction.value='mergePool';"/>
      <input type="submit" value="<bean:message key="button.label.back" bundle="messages"/>" onclick="this.form.buttonAction.value='back';"/>
    </html:form>
  </tiles:put>
  <tiles:put name="footer" value="/tiles/tiles-footer.jsp"/>
</tiles:insert>
