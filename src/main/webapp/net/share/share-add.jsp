<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-tiles" prefix="tiles" %>
<%@ taglib uri="http://java.sun.com/jsp/jstl/core" prefix="c" %>
<%-- The create-share steps: 1 name, folder, protocols; 2 owner and access list; 3 and 4 SMB;
     5 SMB admins and NFS hosts; 6 NFS options; 0 a picker (folder, owner, access, admin, NFS host). --%>
<tiles:insert page="/tiles/tiles-layout.jsp" flush="true">
  <tiles:put name="title"><bean:message key="title.share.add" bundle="messages"/></tiles:put>
  <tiles:put name="style" value="/tiles/tiles-style.jsp"/>
  <tiles:put name="scripts" value="/tiles/tiles-scripts.jsp"/>
  <tiles:put name="header" value="/tiles/subTop.jsp"/>
  <tiles:put name="left" value="/tiles/subLeft.jsp"/>
  <tiles:put name="body" type="string">
    <script type="text/javascript" src="js/shares.js"></script>
    <c:set var="f" value="${ShareAddForm}"/>
    <c:set var="picker" value="folder"/>
    <c:if test="${f.submitAction == 'Owner' || f.action == 'ownerPrev' || f.action == 'ownerNext'}"><c:set var="picker" value="owner"/></c:if>
    <c:if test="${f.action == 'Add access' || f.action == 'aclPrev' || f.action == 'aclNext'}"><c:set var="picker" value="access"/></c:if>
    <c:if test="${f.action == 'Add admin' || f.action == 'adminPrev' || f.action == 'adminNext'}"><c:set var="picker" value="admin"/></c:if>
    <c:if test="${f.action == 'addNfsHost' || f.action == 'addNfsHostOK' || f.action == 'changeNfsHost' || f.action == 'changeNfsHostOK'}"><c:set var="picker" value="host"/></c:if>
    <html:form action="/ShareAdd">
      <html:hidden property="step"/>
      <html:hidden property="sharePoint"/>
      <html:hidden property="folderSection"/>
      <html:hidden property="ownerSection"/>
      <html:hidden property="nfsHostDetails"/>
      <input type="hidden" name="buttonAction" value=""/>
      <input type="hidden" name="action" value=""/>
      <input type="hidden" name="submitAction" value=""/>
      <c:if test="${f.step != '1'}">
        <html:hidden property="shareName"/><html:hidden property="smbType"/><html:hidden property="nfsType"/>
        <html:hidden property="ftpType"/><html:hidden property="readOnly"/><html:hidden property="guest"/><html:hidden property="hide"/>
      </c:if>
      <c:if test="${f.step != '3'}"><html:hidden property="oplock"/><html:hidden property="worm"/></c:if>
      <c:if test="${f.step != '4'}"><html:hidden property="smbAllowHosts"/><html:hidden property="denyHosts"/></c:if>
      <c:if test="${f.step != '6'}">
        <html:hidden property="nfsGuestReadonly"/><html:hidden property="nfsGuestAllowRoot"/><html:hidden property="nfsGuestSync"/>
      </c:if>
      <table border="0" cellspacing="0" cellpadding="4" width="<bean:message key="width.table.summary"/>%">
        <tr bgcolor="<bean:message key="colour.table.caption.bg"/>">
          <td colspan="4"><h1><font color="<bean:message key="colour.table.caption.font"/>"><bean:message key="title.share.add" bundle="messages"/></font></h1></td>
        </tr>
        <c:if test="${f.step == '1'}">
          <tr><td><bean:message key="label.share.name" bundle="messages"/></td><td colspan="3"><html:text property="shareName" size="20"/></td></tr>
          <tr><td><bean:message key="label.share.point" bundle="messages"/></td><td colspan="3"><c:out value="${f.sharePoint}"/>
            <input type="button" value="<bean:message key="button.share.browse" bundle="messages"/>" onclick="send(this.form, ['submitAction', 'Browse'])"/></td></tr>
          <tr><td><bean:message key="label.share.protocols" bundle="messages"/></td><td colspan="3">
            <html:checkbox property="smbType" value="on"/>SMB <html:checkbox property="nfsType" value="on"/>NFS <html:checkbox property="ftpType" value="on"/>FTP</td></tr>
          <tr><td></td><td colspan="3"><html:checkbox property="readOnly" value="on"/><bean:message key="label.share.readonly" bundle="messages"/>
            <html:checkbox property="guest" value="on"/><bean:message key="label.share.guest" bundle="messages"/>
            <html:checkbox property="hide" value="on"/><bean:message key="label.share.hide" bundle="messages"/></td></tr>
        </c:if>
        <c:if test="${f.step == '1' || f.step == '2'}">
          <tr><td><bean:message key="label.share.owner" bundle="messages"/></td><td colspan="3"><c:out value="${f.owner}"/> / <c:out value="${f.group}"/>
            <input type="button" value="<bean:message key="button.share.owner" bundle="messages"/>" onclick="send(this.form, ['submitAction', 'Owner'])"/></td></tr>
        </c:if>
        <c:if test="${f.step == '2'}">
          <input type="hidden" name="listStart" value="0"/>
          <input type="hidden" name="listEnd" value="${f.aclArrayListSize}"/>
          <input type="hidden" name="aclDetail" value=""/>
          <tr bgcolor="<bean:message key="colour.table.heading.bg"/>"><td><bean:message key="label.share.access" bundle="messages"/></td>
            <td><bean:message key="label.share.read" bundle="messages"/></td><td><bean:message key="label.share.write" bundle="messages"/></td><td></td></tr>
          <c:forEach var="acl" items="${acl_list}">
            <tr><td><c:out value="${acl.aclType}: ${acl.aclName}"/></td>
              <td><input type="checkbox" name="readCheckbox" value="<c:out value="${acl.aclName},${acl.aclType}"/>" <c:if test="${acl.aclRead == '1'}">checked</c:if>/></td>
              <td><input type="checkbox" name="writeCheckbox" value="<c:out value="${acl.aclName},${acl.aclType}"/>" <c:if test="${acl.aclWrite == '1'}">checked</c:if>/></td>
              <td><input type="button" value="<bean:message key="button.share.remove" bundle="messages"/>"
                onclick="send(this.form, ['buttonAction', 'remove', 'aclDetail', '<c:out value="${acl.aclOwner2},${acl.aclOwnerGroup2},${acl.aclType},${acl.aclName2},${acl.aclRead},${acl.aclWrite}"/>'])"/></td></tr>
          </c:forEach>
          <tr><td colspan="4"><input type="button" value="<bean:message key="button.share.add" bundle="messages"/>" onclick="send(this.form, ['action', 'Add access'])"/></td></tr>
        </c:if>
        <c:if test="${f.step == '3'}">
          <tr><td>SMB</td><td colspan="3"><html:checkbox property="oplock" value="on"/><bean:message key="label.share.oplock" bundle="messages"/>
            <html:checkbox property="worm" value="on"/><bean:message key="label.share.worm" bundle="messages"/></td></tr>
        </c:if>
        <c:if test="${f.step == '4'}">
          <tr><td><bean:message key="label.share.allowhosts" bundle="messages"/></td><td colspan="3"><html:text property="smbAllowHosts" size="40"/></td></tr>
          <tr><td><bean:message key="label.share.denyhosts" bundle="messages"/></td><td colspan="3"><html:text property="denyHosts" size="40"/></td></tr>
        </c:if>
        <c:if test="${f.step == '5'}">
          <input type="hidden" name="smbAdmin" value=""/>
          <tr><td><bean:message key="label.share.admins" bundle="messages"/></td><td colspan="3">
            <c:forEach var="admin" items="${admin_list}"><c:out value="${admin.admin}"/>
              <input type="button" value="<bean:message key="button.share.remove" bundle="messages"/>" onclick="send(this.form, ['buttonAction', 'remove', 'action', 'changeAdmin', 'smbAdmin', '<c:out value="${admin.admin2}"/>'])"/><br/>
            </c:forEach>
            <input type="button" value="<bean:message key="button.share.add" bundle="messages"/>" onclick="send(this.form, ['action', 'Add admin'])"/></td></tr>
          <tr><td><bean:message key="label.share.nfshosts" bundle="messages"/></td><td colspan="3">
            <c:forEach var="host" items="${f.nfsPerHostList}"><c:out value="${host.hostname}"/>
              <input type="button" value="<bean:message key="button.share.remove" bundle="messages"/>" onclick="send(this.form, ['buttonAction', 'remove', 'action', 'changeNfsHost', 'nfsHostDetails', '<c:out value="${host.hostname}"/>'])"/><br/>
            </c:forEach>
            <input type="button" value="<bean:message key="button.share.add" bundle="messages"/>" onclick="send(this.form, ['action', 'addNfsHost'])"/></td></tr>
        </c:if>
        <c:if test="${f.step == '6'}">
          <input type="hidden" name="nfsListStart" value="0"/>
          <input type="hidden" name="nfsListEnd" value="${f.nfsPerHostListSize}"/>
          <tr bgcolor="<bean:message key="colour.table.heading.bg"/>"><td><bean:message key="label.share.nfshosts" bundle="messages"/></td>
            <td><bean:message key="label.share.readonly" bundle="messages"/></td><td><bean:message key="label.share.allowroot" bundle="messages"/></td><td><bean:message key="label.share.sync" bundle="messages"/></td></tr>
          <c:forEach var="host" items="${f.nfsPerHostList}">
            <tr><td><c:out value="${host.hostname}"/></td>
              <td><input type="checkbox" name="nfsHostReadonly" value="<c:out value="${host.hostname}"/>" <c:if test="${host.readonly == '1'}">checked</c:if>/></td>
              <td><input type="checkbox" name="nfsHostAllowRoot" value="<c:out value="${host.hostname}"/>" <c:if test="${host.allowRoot == '1'}">checked</c:if>/></td>
              <td><input type="checkbox" name="nfsHostSync" value="<c:out value="${host.hostname}"/>" <c:if test="${host.sync == '1'}">checked</c:if>/></td></tr>
          </c:forEach>
          <tr><td><bean:message key="label.share.guest" bundle="messages"/></td><td><html:checkbox property="nfsGuestReadonly" value="on"/></td>
            <td><html:checkbox property="nfsGuestAllowRoot" value="on"/></td><td><html:checkbox property="nfsGuestSync" value="on"/></td></tr>
        </c:if>
        <c:if test="${f.step == '0' && picker == 'folder'}">
          <input type="hidden" name="folder" value=""/>
          <tr><td colspan="4"><c:out value="${f.currentDirectory}"/> (<c:out value="${f.folderTotal}"/>)</td></tr>
          <tr><td colspan="4"><a href="#" onclick="send(document.forms['ShareAddForm'], ['action', 'Browse', 'folder', '..'])">..</a></td></tr>
          <c:forEach var="dir" items="${x_files}">
            <tr><td colspan="4"><a href="#" onclick="send(document.forms['ShareAddForm'], ['action', 'Browse', 'folder', '<c:out value="${dir.name2}"/>'])"><c:out value="${dir.name}"/></a></td></tr>
          </c:forEach>
          <tr><td colspan="4">
            <input type="button" value="&lt;" onclick="send(this.form, ['action', 'Prev'])"/>
            <input type="button" value="&gt;" onclick="send(this.form, ['action', 'Next'])"/>
            <html:text property="pathName" size="20"/>
            <input type="button" value="<bean:message key="button.share.mkdir" bundle="messages"/>" onclick="send(this.form, ['submitAction', 'Create'])"/></td></tr>
          <tr><td colspan="4" align="<bean:message key="location.button"/>">
            <input type="button" value="<bean:message key="button.share.ok" bundle="messages"/>" onclick="send(this.form, ['buttonAction', '1', 'action', 'Browse'])"/>
            <input type="button" value="<bean:message key="button.share.cancel" bundle="messages"/>" onclick="send(this.form, ['buttonAction', 'cancel', 'action', 'Browse'])"/></td></tr>
        </c:if>
        <c:if test="${f.step == '0' && picker == 'owner'}">
          <input type="hidden" name="owner" value=""/>
          <c:forEach var="user" items="${x_users}">
            <tr><td colspan="4"><a href="#" onclick="send(document.forms['ShareAddForm'], ['action', 'changeOwner', 'owner', '<c:out value="${user.name}"/>'])"><c:out value="${user.name}"/></a></td></tr>
          </c:forEach>
          <tr><td colspan="4" align="<bean:message key="location.button"/>"><input type="button" value="<bean:message key="button.share.cancel" bundle="messages"/>" onclick="send(this.form, ['buttonAction', 'cancel', 'submitAction', 'Owner'])"/></td></tr>
        </c:if>
        <c:if test="${f.step == '0' && picker == 'access'}">
          <input type="hidden" name="aclName" value=""/><input type="hidden" name="aclType" value=""/>
          <c:forEach var="group" items="${x_groups}">
            <tr><td colspan="4"><a href="#" onclick="send(document.forms['ShareAddForm'], ['action', 'addAcl', 'aclType', 'g', 'aclName', '<c:out value="${group.name}"/>'])">g: <c:out value="${group.name}"/></a></td></tr>
          </c:forEach>
          <c:forEach var="user" items="${x_users}">
            <tr><td colspan="4"><a href="#" onclick="send(document.forms['ShareAddForm'], ['action', 'addAcl', 'aclType', 'u', 'aclName', '<c:out value="${user.name}"/>'])">u: <c:out value="${user.name}"/></a></td></tr>
          </c:forEach>
          <tr><td colspan="4" align="<bean:message key="location.button"/>"><input type="button" value="<bean:message key="button.share.cancel" bundle="messages"/>" onclick="send(this.form, ['buttonAction', 'cancel', 'action', 'Add access'])"/></td></tr>
        </c:if>
        <c:if test="${f.step == '0' && picker == 'admin'}">
          <input type="hidden" name="smbAdmin" value=""/>
          <c:forEach var="user" items="${x_users}">
            <tr><td colspan="4"><a href="#" onclick="send(document.forms['ShareAddForm'], ['action', 'addAdmin', 'smbAdmin', '<c:out value="${user.name}"/>'])"><c:out value="${user.name}"/></a></td></tr>
          </c:forEach>
          <tr><td colspan="4" align="<bean:message key="location.button"/>"><input type="button" value="<bean:message key="button.share.cancel" bundle="messages"/>" onclick="send(this.form, ['buttonAction', 'cancel', 'action', 'Add admin'])"/></td></tr>
        </c:if>
        <c:if test="${f.step == '0' && picker == 'host'}">
          <c:set var="ok" value="${f.action == 'addNfsHost' || f.action == 'addNfsHostOK' ? 'addNfsHostOK' : 'changeNfsHostOK'}"/>
          <tr><td><bean:message key="label.share.nfshosts" bundle="messages"/></td><td colspan="3"><html:text property="nfsHostname" size="30"/></td></tr>
          <tr><td></td><td colspan="3"><html:checkbox property="nfsReadOnly" value="on"/><bean:message key="label.share.readonly" bundle="messages"/>
            <html:checkbox property="allowRoot" value="on"/><bean:message key="label.share.allowroot" bundle="messages"/>
            <html:checkbox property="syncmode" value="on"/><bean:message key="label.share.sync" bundle="messages"/></td></tr>
          <tr><td colspan="4" align="<bean:message key="location.button"/>">
            <input type="button" value="<bean:message key="button.share.ok" bundle="messages"/>" onclick="send(this.form, ['action', '${ok}'])"/>
            <input type="button" value="<bean:message key="button.share.cancel" bundle="messages"/>" onclick="send(this.form, ['buttonAction', 'cancel', 'action', 'addNfsHost'])"/></td></tr>
        </c:if>
        <c:if test="${f.step != '0'}">
          <tr><td colspan="4" align="<bean:message key="location.button"/>">
            <c:if test="${f.step != '1'}"><input type="button" value="<bean:message key="button.share.prev" bundle="messages"/>" onclick="send(this.form, ['buttonAction', 'prev'])"/></c:if>
            <c:if test="${f.step != '6'}"><input type="button" value="<bean:message key="button.share.next" bundle="messages"/>" onclick="send(this.form, ['buttonAction', 'next'])"/></c:if>
            <input type="button" value="<bean:message key="button.share.create" bundle="messages"/>" onclick="send(this.form, ['buttonAction', 'create'])"/>
            <input type="button" value="<bean:message key="button.share.cancel" bundle="messages"/>" onclick="send(this.form, ['buttonAction', 'cancel'])"/>
            <input type="button" value="<bean:message key="button.share.back" bundle="messages"/>" onclick="send(this.form, ['buttonAction', 'back'])"/></td></tr>
        </c:if>
      </table>
    </html:form>
  </tiles:put>
  <tiles:put name="footer" value="/tiles/tiles-footer.jsp"/>
</tiles:insert>
