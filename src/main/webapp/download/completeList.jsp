<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-tiles" prefix="tiles" %>
<%@ taglib uri="http://java.sun.com/jsp/jstl/core" prefix="c" %>
<tiles:insert page="/tiles/tiles-layout.jsp" flush="true">
  <tiles:put name="title"><bean:message key="title.completed" bundle="messages"/></tiles:put>
  <tiles:put name="style" value="/tiles/tiles-style.jsp"/>
  <tiles:put name="scripts" value="/tiles/tiles-scripts.jsp"/>
  <tiles:put name="header" value="/tiles/subTop.jsp"/>
  <tiles:put name="left" value="/tiles/subLeft.jsp"/>
  <tiles:put name="body" type="string">
    <h1><bean:message key="caption.completed" bundle="messages"/> <c:out value="${CompleteListForm.downloadPath}"/></h1>
    <html:form action="/CompleteList">
      <input type="hidden" name="action" value=""/>
      <table border="0" cellspacing="0" cellpadding="4">
        <tr><th><bean:message key="label.download.task.name" bundle="messages"/></th><th><bean:message key="label.seed.size" bundle="messages"/></th>
          <th><bean:message key="label.completed.time" bundle="messages"/></th></tr>
        <c:forEach var="f" items="${CompleteListForm.clist}">
          <tr><td><c:out value="${f.name}"/></td><td><c:out value="${f.sizeV}"/></td><td><c:out value="${f.modifyV}"/></td></tr>
        </c:forEach>
      </table>
      <p><bean:message key="label.completed.pages" bundle="messages"/> <c:out value="${CompleteListForm.currentPage}"/> / <c:out value="${CompleteListForm.totalPage}"/>
        (<c:out value="${CompleteListForm.totalSize}"/>)
        <input type="submit" class="btn_common" value="&lt;" onclick="this.form.action.value='Prev';"/>
        <input type="submit" class="btn_common" value="&gt;" onclick="this.form.action.value='Next';"/></p>
    </html:form>
  </tiles:put>
  <tiles:put name="footer" value="/tiles/tiles-footer.jsp"/>
</tiles:insert>
