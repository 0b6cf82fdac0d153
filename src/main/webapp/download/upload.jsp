<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-tiles" prefix="tiles" %>
<%@ taglib uri="http://java.sun.com/jsp/jstl/core" prefix="c" %>
<tiles:insert page="/tiles/tiles-layout.jsp" flush="true">
  <tiles:put name="title"><bean:message key="title.upload" bundle="messages"/></tiles:put>
  <tiles:put name="style" value="/tiles/tiles-style.jsp"/>
  <tiles:put name="scripts" value="/tiles/tiles-scripts.jsp"/>
  <tiles:put name="header" value="/tiles/subTop.jsp"/>
  <tiles:put name="left" value="/tiles/subLeft.jsp"/>
  <tiles:put name="body" type="string">
    <h1><bean:message key="caption.upload" bundle="messages"/></h1>
    <html:form action="/uploadFile" method="post" enctype="multipart/form-data">
      <input type="hidden" name="action" value="on"/>
      <table border="0" cellspacing="0" cellpadding="4">
        <tr><td><bean:message key="label.upload.type" bundle="messages"/></td>
          <td><html:radio property="taskType" value="bt"/>BT (.torrent) <html:radio property="taskType" value="donkey"/>eMule (ed2k)
            <html:radio property="taskType" value="http"/>HTTP <html:radio property="taskType" value="ftp"/>FTP</td></tr>
        <tr><td><bean:message key="label.upload.file" bundle="messages"/></td><td><input type="file" name="formFile" size="50"/></td></tr>
        <tr><td><bean:message key="label.upload.surl" bundle="messages"/></td><td><html:text property="surl" size="60"/></td></tr>
        <tr><td><bean:message key="label.upload.ftpurl" bundle="messages"/></td><td><html:text property="ftpurl" size="60"/></td></tr>
        <tr><td><bean:message key="label.upload.user" bundle="messages"/></td><td><html:text property="ftpuser" size="20"/></td></tr>
        <tr><td><bean:message key="label.upload.password" bundle="messages"/></td><td><html:password property="ftppsw" size="20"/></td></tr>
        <tr><td><bean:message key="label.upload.run" bundle="messages"/></td><td><html:checkbox property="runAction"/></td></tr>
        <tr><td colspan="2" align="<bean:message key="location.button"/>">
          <input type="button" class="btn_common" value="<bean:message key="dl.back" bundle="messages"/>" onclick="location.href='DownLoad.do';"/>
          <input type="submit" class="btn_common" value="<bean:message key="button.label.download.task.add" bundle="messages"/>" onclick="showWait();"/></td></tr>
      </table>
    </html:form>
  </tiles:put>
  <tiles:put name="footer" value="/tiles/tiles-footer.jsp"/>
</tiles:insert>
