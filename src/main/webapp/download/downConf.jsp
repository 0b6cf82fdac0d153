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
    <h1><bean:message key="caption.dlconf" bundle="messages"/></h1>
    <html:form action="/downConf">
      <input type="hidden" name="buttonaction" value=""/>
      <input type="hidden" name="pathtype" value=""/>
      <table border="0" cellspacing="0" cellpadding="4">
        <tr><th colspan="2" align="left"><bean:message key="menu.bt" bundle="messages"/></th></tr>
        <tr><td><bean:message key="label.dlconf.path" bundle="messages"/></td>
          <td><html:text property="btDownloadPath" size="40"/>
            <c:if test="${!downConfForm.btPathExist}"><bean:message key="label.dlconf.nopath" bundle="messages"/></c:if>
            <input type="submit" class="btn_common" value="<bean:message key="dl.browse" bundle="messages"/>" onclick="this.form.buttonaction.value='browse';this.form.pathtype.value='BT';"/>
            <input type="submit" class="btn_common" value="<bean:message key="dl.apply" bundle="messages"/>" onclick="this.form.buttonaction.value='applyBTpath';"/></td></tr>
        <tr><td><bean:message key="label.dlconf.port" bundle="messages"/></td><td><input type="text" name="btPort0" size="12" value="<c:out value="${btconf.clientPort}"/>"/></td></tr>
        <tr><td><bean:message key="label.dlconf.uprate" bundle="messages"/></td>
          <td><input type="text" name="btUprate" size="8" value="<c:out value="${btconf.maxUprate}"/>"/>
            <select name="upEnable"><option value="0"><bean:message key="label.dlconf.limit" bundle="messages"/></option>
              <option value="1" <c:if test="${btconf.upEnable != '1'}">selected</c:if>><bean:message key="label.dlconf.nolimit" bundle="messages"/></option></select></td></tr>
        <tr><td><bean:message key="label.dlconf.downrate" bundle="messages"/></td>
          <td><input type="text" name="btDownrate" size="8" value="<c:out value="${btconf.maxDownrate}"/>"/>
            <select name="downEnable"><option value="0"><bean:message key="label.dlconf.limit" bundle="messages"/></option>
              <option value="1" <c:if test="${btconf.downEnable != '1'}">selected</c:if>><bean:message key="label.dlconf.nolimit" bundle="messages"/></option></select></td></tr>
        <tr><td colspan="2" align="<bean:message key="location.button"/>">
          <input type="submit" class="btn_common" value="<bean:message key="dl.apply" bundle="messages"/>" onclick="this.form.buttonaction.value='applyBT';"/></td></tr>
        <tr><th colspan="2" align="left"><bean:message key="menu.emule" bundle="messages"/></th></tr>
        <tr><td><bean:message key="label.dlconf.path" bundle="messages"/></td>
          <td><html:text property="edDownloadPath" size="40"/>
            <c:if test="${!downConfForm.edPathExist}"><bean:message key="label.dlconf.nopath" bundle="messages"/></c:if>
            <input type="submit" class="btn_common" value="<bean:message key="dl.browse" bundle="messages"/>" onclick="this.form.buttonaction.value='browse';this.form.pathtype.value='ED';"/>
            <input type="submit" class="btn_common" value="<bean:message key="dl.apply" bundle="messages"/>" onclick="this.form.buttonaction.value='applyEDpath';"/></td></tr>
        <tr><td><bean:message key="label.dlconf.port" bundle="messages"/></td><td><input type="text" name="edPort" size="12" value="<c:out value="${edconf.clientPort}"/>"/></td></tr>
        <tr><td><bean:message key="label.dlconf.uprate" bundle="messages"/></td><td><input type="text" name="edUprate" size="8" value="<c:out value="${edconf.maxUprate}"/>"/></td></tr>
        <tr><td><bean:message key="label.dlconf.downrate" bundle="messages"/></td><td><input type="text" name="edDownrate" size="8" value="<c:out value="${edconf.maxDownrate}"/>"/></td></tr>
        <tr><td colspan="2" align="<bean:message key="location.button"/>">
          <input type="submit" class="btn_common" value="<bean:message key="dl.apply" bundle="messages"/>" onclick="this.form.buttonaction.value='applyED';"/></td></tr>
      </table>
    </html:form>
  </tiles:put>
  <tiles:put name="footer" value="/tiles/tiles-footer.jsp"/>
</tiles:insert>
