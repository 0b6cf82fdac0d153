<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-tiles" prefix="tiles" %>
<%@ taglib uri="http://java.sun.com/jsp/jstl/core" prefix="c" %>
<tiles:insert page="/tiles/tiles-layout.jsp" flush="true">
  <tiles:put name="title"><bean:message key="title.files" bundle="messages"/></tiles:put>
  <tiles:put name="style" value="/tiles/tiles-style.jsp"/>
  <tiles:put name="scripts" value="/tiles/tiles-scripts.jsp"/>
  <tiles:put name="header" value="/tiles/subTop.jsp"/>
  <tiles:put name="left" value="/tiles/subLeft.jsp"/>
  <tiles:put name="body" type="string">
    <h1><bean:message key="caption.files" bundle="messages"/> <c:out value="${FileDownloadForm.currentDirectory}"/></h1>
    <html:form action="/FileDownload">
      <input type="hidden" name="act" value="browse"/>
      <input type="hidden" name="folder" value=""/>
      <input type="hidden" name="folderSection" value="<c:out value="${FileDownloadForm.folderSection}"/>"/>
      <table border="0" cellspacing="0" cellpadding="4">
        <tr><td colspan="2"><a href="#" onclick="document.forms.FileDownloadForm.folderSection.value='0';document.forms.FileDownloadForm.folder.value='..';document.forms.FileDownloadForm.submit();return false;">..</a></td></tr>
        <c:forEach var="f" items="${x_files}">
          <tr><td><c:choose>
            <c:when test="${f.file}"><a href="<c:url value="FileDownloadServlet"><c:param name="dir" value="${FileDownloadForm.currentDirectory}"/><c:param name="name" value="${f.name3}"/></c:url>"><c:out value="${f.name}"/></a></c:when>
            <c:otherwise><a href="#" onclick="document.forms.FileDownloadForm.folderSection.value='0';document.forms.FileDownloadForm.folder.value='${f.name2}';document.forms.FileDownloadForm.submit();return false;"><c:out value="${f.name}"/>/</a></c:otherwise>
          </c:choose></td><td><c:out value="${f.time}"/></td></tr>
        </c:forEach>
      </table>
      <p><bean:message key="dl.browse.total" bundle="messages"/> <c:out value="${FileDownloadForm.folderTotal}"/>
        <input type="submit" class="btn_common" value="&lt;" onclick="this.form.act.value='Prev';"/>
        <input type="submit" class="btn_common" value="&gt;" onclick="this.form.act.value='Next';"/></p>
    </html:form>
  </tiles:put>
  <tiles:put name="footer" value="/tiles/tiles-footer.jsp"/>
</tiles:insert>
