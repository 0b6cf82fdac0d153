<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-tiles" prefix="tiles" %>
<%@ taglib uri="http://java.sun.com/jsp/jstl/core" prefix="c" %>
<tiles:insert page="/tiles/tiles-layout.jsp" flush="true">
  <tiles:put name="title"><bean:message key="title.wizard.task" bundle="messages"/></tiles:put>
  <tiles:put name="style" value="/tiles/tiles-style.jsp"/>
  <tiles:put name="scripts" value="/tiles/tiles-scripts.jsp"/>
  <tiles:put name="header" value="/tiles/subTop.jsp"/>
  <tiles:put name="left" value="/tiles/subLeft.jsp"/>
  <tiles:put name="body" type="string">
    <h1><bean:message key="caption.wizard" bundle="messages"/></h1>
    <html:form action="/wizardCrateTask" method="post" enctype="multipart/form-data">
      <c:choose>
        <c:when test="${param.step == 'startService'}">
          <p><bean:message key="label.wizard.service" bundle="messages"/></p>
          <input type="hidden" name="action" value="selectType"/>
          <input type="submit" class="btn_common" value="<bean:message key="button.label.start_service" bundle="messages"/>"/>
        </c:when>
        <c:when test="${param.step == 'selectType'}">
          <p><bean:message key="label.wizard.type" bundle="messages"/></p>
          <p><html:radio property="taskType" value="bt"/>BT (.torrent) <html:radio property="taskType" value="ed2k"/>eMule (ed2k)
            <html:radio property="taskType" value="http"/>HTTP / FTP</p>
          <input type="hidden" name="action" value="importurl"/>
          <input type="submit" class="btn_common" value="<bean:message key="dl.next" bundle="messages"/>"/>
        </c:when>
        <c:when test="${param.step == 'importURL'}">
          <input type="hidden" name="action" value="runNow"/>
          <c:choose>
            <c:when test="${sessionScope.taskType == 'bt'}">
              <p><bean:message key="label.upload.file" bundle="messages"/> <input type="file" name="formFile" size="50"/></p>
            </c:when>
            <c:otherwise>
              <p><bean:message key="label.upload.surl" bundle="messages"/> <input type="text" name="surl" size="60"/></p>
              <c:if test="${sessionScope.taskType == 'http'}">
                <p><bean:message key="label.upload.user" bundle="messages"/> <input type="text" name="userName" size="20"/>
                  <bean:message key="label.upload.password" bundle="messages"/> <input type="password" name="password" size="20"/></p>
              </c:if>
            </c:otherwise>
          </c:choose>
          <input type="button" class="btn_common" value="<bean:message key="dl.back" bundle="messages"/>" onclick="this.form.action.value='type';this.form.submit();"/>
          <input type="submit" class="btn_common" value="<bean:message key="button.label.download.task.add" bundle="messages"/>" onclick="showWait();"/>
        </c:when>
        <c:when test="${param.step == 'done'}">
          <p><bean:message key="upload.create.task.success" bundle="messages"/></p>
          <p><a href="DownLoad.do"><bean:message key="menu.bt" bundle="messages"/></a> <a href="Donkey.do"><bean:message key="menu.emule" bundle="messages"/></a></p>
        </c:when>
        <c:otherwise>
          <p><a href="wizardCrateTask.do"><bean:message key="caption.wizard" bundle="messages"/></a></p>
        </c:otherwise>
      </c:choose>
    </html:form>
  </tiles:put>
  <tiles:put name="footer" value="/tiles/tiles-footer.jsp"/>
</tiles:insert>
