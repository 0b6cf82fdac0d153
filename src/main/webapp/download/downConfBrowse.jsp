<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-tiles" prefix="tiles" %>
<%@ taglib uri="http://java.sun.com/jsp/jstl/core" prefix="c" %>
<tiles:insert page="/tiles/tiles-layout.jsp" flush="true">
  <tiles:put name="title"><bean:message key="title.dlconf" bundle="messages"/></tiles:put>
  <tiles:put name="style" value="/tiles/tiles-style.jsp"/>
  <tiles:put name="scripts" value="/tiles/tiles-scripts.jsp"/>
  <tiles:put name="header" value="/tiles/subTop.jsp"/>
  <tiles:put name="left" value="/tiles/subLeft.jsp"/>
  <tiles:put name="body" type="string">
    <h1><bean:message key="dl.caption.browse" bundle="messages"/> <c:out value="${downConfForm.currentDirectory}"/></h1>
    <html:form action="/downConf">
      <input type="hidden" name="buttonaction" value="browse"/>
      <input type="hidden" name="folder" value=""/>
      <input type="hidden" name="folderSection" value="<c:out value="${downConfForm.folderSection}"/>"/>
      <input type="hidden" name="download_path" value="<c:out value="${downConfForm.shareNewPoint}"/>"/>
      <p><a href="#" onclick="document.forms.downConfForm.folderSection.value='0';document.forms.downConfForm.folder.value='..';document.forms.downConfForm.submit();return false;">..</a></p>
      <c:forEach var="f" items="${x_files}">
        <p><a href="#" onclick="document.forms.downConfForm.folderSection.value='0';document.forms.downConfForm.folder.value='${f.name2}';document.forms.downConfForm.submit();return false;"><c:out value="${f.name}"/></a></p>
      </c:forEach>
      <p><bean:message key="dl.browse.total" bundle="messages"/> <c:out value="${downConfForm.folderTotal}"/>
        <input type="submit" class="btn_common" value="&lt;" onclick="this.form.buttonaction.value='Prev';"/>
        <input type="submit" class="btn_common" value="&gt;" onclick="this.form.buttonaction.value='Next';"/></p>
      <p><input type="text" name="createName" size="20"/>
        <input type="submit" class="btn_common" value="<bean:message key="dl.create" bundle="messages"/>" onclick="this.form.buttonaction.value='Create';"/></p>
      <p><input type="submit" class="btn_common" value="<bean:message key="dl.select" bundle="messages"/>" onclick="this.form.buttonaction.value='selecton';"/>
        <input type="submit" class="btn_common" value="<bean:message key="dl.cancel" bundle="messages"/>" onclick="this.form.buttonaction.value='cpath';"/></p>
    </html:form>
  </tiles:put>
  <tiles:put name="footer" value="/tiles/tiles-footer.jsp"/>
</tiles:insert>
