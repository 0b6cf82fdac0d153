<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-tiles" prefix="tiles" %>
<%@ taglib uri="http://java.sun.com/jsp/jstl/core" prefix="c" %>
<%-- Folder ACLs: the folder browser (create a folder, roll a snapshot file back), a folder's or
     file's ACL (table Access) and the owner, group and access pickers. --%>
<tiles:insert page="/tiles/tiles-layout.jsp" flush="true">
  <tiles:put name="title"><bean:message key="title.acls" bundle="messages"/></tiles:put>
  <tiles:put name="style" value="/tiles/tiles-style.jsp"/>
  <tiles:put name="scripts" value="/tiles/tiles-scripts.jsp"/>
  <tiles:put name="header" value="/tiles/subTop.jsp"/>
  <tiles:put name="left" value="/tiles/subLeft.jsp"/>
  <tiles:put name="body" type="string">
    <script type="text/javascript" src="js/shares.js"></script>
    <c:set var="f" value="${ACLsForm}"/>
    <c:set var="view" value="${f.table == 'Access' ? 'access' : 'browse'}"/>
    <c:if test="${f.submitAction == 'Owner' || f.action == 'ownerPrev' || f.action == 'ownerNext'}"><c:set var="view" value="owner"/></c:if>
    <c:if test="${f.submitAction == 'Group' || f.action == 'groupPrev' || f.action == 'groupNext'}"><c:set var="view" value="group"/></c:if>
    <c:if test="${f.submitAction == 'Add' || f.action == 'aclPrev' || f.action == 'aclNext'}"><c:set var="view" value="add"/></c:if>
    <html:form action="/ACLs">
      <input type="hidden" name="buttonAction" value=""/>
      <input type="hidden" name="action" value=""/>
      <input type="hidden" name="submitAction" value=""/>
      <input type="hidden" name="table" value=""/>
      <input type="hidden" name="aclName" value=""/>
      <input type="hidden" name="aclType" value=""/>
      <html:hidden property="folderSection"/>
      <table border="0" cellspacing="0" cellpadding="4" width="<bean:message key="width.table.summary"/>%">
        <tr bgcolor="<bean:message key="colour.table.caption.bg"/>">
          <td colspan="4"><h1><font color="<bean:message key="colour.table.caption.font"/>"><bean:message key="title.acls" bundle="messages"/></font></h1></td>
        </tr>
        <c:if test="${view == 'browse'}">
          <input type="hidden" name="folder" value=""/>
          <input type="hidden" name="fileType" value="dir"/>
          <input type="hidden" name="newLocation" value="<c:out value="${f.currentDirectory}"/>"/>
          <c:set var="dir" value="${f.currentDirectory == '/' ? '' : f.currentDirectory}"/>
          <tr><td colspan="3"><c:out value="${f.currentDirectory}"/> (<c:out value="${f.folderTotal}"/>)</td>
            <td><input type="button" value="<bean:message key="button.acls.set" bundle="messages"/>" onclick="send(this.form, ['buttonAction', 'setACL', 'action', 'Browse'])"/></td></tr>
          <tr><td colspan="4"><a href="#" onclick="send(document.forms['ACLsForm'], ['action', 'Browse', 'folder', '..'])">..</a></td></tr>
          <c:forEach var="d" items="${x_dirs}">
            <tr><td colspan="3"><a href="#" onclick="send(document.forms['ACLsForm'], ['action', 'Browse', 'folder', '<c:out value="${d.name2}"/>'])"><c:out value="${d.name}"/></a> <c:out value="${d.time}"/></td>
              <td><input type="button" value="<bean:message key="button.acls.set" bundle="messages"/>" onclick="send(this.form, ['buttonAction', 'setACL', 'action', 'Browse', 'newLocation', '<c:out value="${dir}/${d.name2}"/>'])"/></td></tr>
          </c:forEach>
          <c:forEach var="file" items="${x_files}">
            <tr><td colspan="2"><c:out value="${file.fileName}"/> <c:out value="${file.fileTime}"/></td><td><c:out value="${file.fileSize}"/></td>
              <td><input type="button" value="<bean:message key="button.acls.set" bundle="messages"/>" onclick="send(this.form, ['buttonAction', 'setACL', 'action', 'Browse', 'fileType', 'file', 'newLocation', '<c:out value="${dir}/${file.fileName2}"/>'])"/>
                <c:if test="${f.underSnapshotDir}"><input type="button" value="<bean:message key="button.acls.rollback" bundle="messages"/>" onclick="send(this.form, ['submitAction', 'rollback', 'newLocation', '<c:out value="${dir}/${file.fileName2}"/>'])"/></c:if></td></tr>
          </c:forEach>
          <tr><td colspan="4"><input type="button" value="&lt;" onclick="send(this.form, ['action', 'Prev'])"/>
            <input type="button" value="&gt;" onclick="send(this.form, ['action', 'Next'])"/>
            <html:text property="pathName" size="20"/>
            <input type="button" value="<bean:message key="button.share.mkdir" bundle="messages"/>" onclick="send(this.form, ['submitAction', 'Create'])"/></td></tr>
        </c:if>
        <c:if test="${view == 'access'}">
          <input type="hidden" name="listStart" value="0"/>
          <c:forEach items="${permission_list}" varStatus="s"><c:set var="count" value="${s.count}"/></c:forEach>
          <input type="hidden" name="listEnd" value="${count}"/>
          <tr><td><bean:message key="label.acls.location" bundle="messages"/></td><td colspan="3"><c:out value="${f.location}"/></td></tr>
          <tr><td><bean:message key="label.share.owner" bundle="messages"/></td><td colspan="3"><c:out value="${f.owner}"/>
            <input type="button" value="<bean:message key="button.share.owner" bundle="messages"/>" onclick="send(this.form, ['submitAction', 'Owner'])"/></td></tr>
          <tr><td><bean:message key="label.share.group" bundle="messages"/></td><td colspan="3"><c:out value="${f.group}"/>
            <input type="button" value="<bean:message key="button.acls.group" bundle="messages"/>" onclick="send(this.form, ['submitAction', 'Group'])"/></td></tr>
          <tr bgcolor="<bean:message key="colour.table.heading.bg"/>"><td><bean:message key="label.share.access" bundle="messages"/></td>
            <td><bean:message key="label.share.read" bundle="messages"/> / <bean:message key="label.share.write" bundle="messages"/></td>
            <td><bean:message key="label.acls.inherit" bundle="messages"/></td><td></td></tr>
          <c:forEach var="p" items="${permission_list}">
            <tr><td><c:out value="${p.type}: ${p.displayName}"/></td>
              <td><input type="checkbox" name="readCheckbox" value="<c:out value="${p.name},${p.type}"/>" <c:if test="${p.aclR == '1'}">checked</c:if>/>
                <input type="checkbox" name="writeCheckbox" value="<c:out value="${p.name},${p.type}"/>" <c:if test="${p.aclW == '1'}">checked</c:if>/></td>
              <td><input type="checkbox" name="inheritCheckbox" value="<c:out value="${p.name},${p.type}"/>" <c:if test="${p.subfolderEnable == '1'}">checked</c:if>/></td>
              <td><input type="button" value="<bean:message key="button.share.remove" bundle="messages"/>" onclick="send(this.form, ['buttonAction', 'remove', 'table', 'Access', 'aclName', '<c:out value="${p.name2}"/>', 'aclType', '${p.type}'])"/></td></tr>
          </c:forEach>
          <tr><td colspan="4"><input type="button" value="<bean:message key="button.share.add" bundle="messages"/>" onclick="send(this.form, ['submitAction', 'Add'])"/></td></tr>
          <tr><td colspan="4"><html:checkbox property="inherit" value="on"/><bean:message key="label.acls.inherit" bundle="messages"/>
            <html:checkbox property="filterRead" value="on"/><bean:message key="label.share.read" bundle="messages"/>
            <html:checkbox property="filterWrite" value="on"/><bean:message key="label.share.write" bundle="messages"/>
            <html:checkbox property="filterInheritable" value="on"/><bean:message key="label.acls.inheritable" bundle="messages"/></td></tr>
          <tr><td colspan="4">DOS: <html:checkbox property="dosAttrReadonly" value="on"/><bean:message key="label.share.readonly" bundle="messages"/>
            <html:checkbox property="dosAttrArchive" value="on"/>A <html:checkbox property="dosAttrHide" value="on"/>H <html:checkbox property="dosAttrSystem" value="on"/>S</td></tr>
          <tr><td colspan="4" align="<bean:message key="location.button"/>">
            <input type="button" value="<bean:message key="button.share.save" bundle="messages"/>" onclick="send(this.form, ['buttonAction', 'save', 'table', 'Access'])"/>
            <input type="button" value="<bean:message key="button.share.back" bundle="messages"/>" onclick="send(this.form, ['buttonAction', 'back'])"/></td></tr>
        </c:if>
        <c:if test="${view == 'owner' || view == 'group' || view == 'add'}">
          <c:set var="change" value="${view == 'owner' ? 'changeOwner' : view == 'group' ? 'changeGroup' : 'addAcl'}"/>
          <html:hidden property="inherit"/><html:hidden property="filterRead"/><html:hidden property="filterWrite"/><html:hidden property="filterInheritable"/>
          <html:hidden property="dosAttrReadonly"/><html:hidden property="dosAttrArchive"/><html:hidden property="dosAttrHide"/><html:hidden property="dosAttrSystem"/>
          <c:forEach var="g" items="${x_groups}">
            <tr><td colspan="4"><a href="#" onclick="send(document.forms['ACLsForm'], ['action', '${change}', 'aclType', 'g', 'aclName', '<c:out value="${g.name}"/>'])">g: <c:out value="${g.name}"/></a></td></tr>
          </c:forEach>
          <c:forEach var="u" items="${x_users}">
            <tr><td colspan="4"><a href="#" onclick="send(document.forms['ACLsForm'], ['action', '${change}', 'aclType', 'u', 'aclName', '<c:out value="${u.name}"/>'])">u: <c:out value="${u.name}"/></a> <c:out value="${u.user2GroupName}"/></td></tr>
          </c:forEach>
          <tr><td colspan="4" align="<bean:message key="location.button"/>"><input type="button" value="<bean:message key="button.share.cancel" bundle="messages"/>" onclick="send(this.form, ['buttonAction', 'cancel'])"/></td></tr>
        </c:if>
      </table>
    </html:form>
  </tiles:put>
  <tiles:put name="footer" value="/tiles/tiles-footer.jsp"/>
</tiles:insert>
