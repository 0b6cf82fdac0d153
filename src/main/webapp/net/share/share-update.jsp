<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-tiles" prefix="tiles" %>
<%@ taglib uri="http://java.sun.com/jsp/jstl/core" prefix="c" %>
<%-- Edit a share: the tabs Protocols, SMB, NFS, FTP and (outside the home edition, where Save sends
     the owner and access list) Access, and the pickers the action's current value (action) names.
     Save posts apply=1, delete apply=2. --%>
<tiles:insert page="/tiles/tiles-layout.jsp" flush="true">
  <tiles:put name="title"><bean:message key="title.share.update" bundle="messages"/></tiles:put>
  <tiles:put name="style" value="/tiles/tiles-style.jsp"/>
  <tiles:put name="scripts" value="/tiles/tiles-scripts.jsp"/>
  <tiles:put name="header" value="/tiles/subTop.jsp"/>
  <tiles:put name="left" value="/tiles/subLeft.jsp"/>
  <tiles:put name="body" type="string">
    <script type="text/javascript" src="js/shares.js"></script>
    <c:set var="f" value="${ShareUpdateForm}"/>
    <c:set var="a" value="${f.action}"/>
    <c:set var="tab" value="${empty f.table2 ? 'Protocols' : f.table2}"/>
    <c:set var="view" value="${tab}"/>
    <c:if test="${a == 'OwnerBrowse' || a == 'OwnerPrev' || a == 'OwnerNext' || a == 'OwnerBrowseSearch' || a == 'OwnerBrowseReset'}"><c:set var="view" value="owner"/></c:if>
    <c:if test="${a == 'AddAcl' || a == 'AddAclPrev' || a == 'AddAclNext' || a == 'AddAclSearch' || a == 'AddAclReset'}"><c:set var="view" value="acl"/></c:if>
    <c:if test="${a == 'AddSmbAdmin' || a == 'AddSmbAdminPrev' || a == 'AddSmbAdminNext' || a == 'AddSmbAdminSearch' || a == 'AddSmbAdminReset' || a == 'SmbAddWhiteList'}"><c:set var="view" value="smbuser"/></c:if>
    <c:if test="${a == 'addNfsHost' || a == 'changeNfsHost'}"><c:set var="view" value="host"/></c:if>
    <c:if test="${a == 'ftpRejectList' || a == 'ftpROList' || a == 'ftpRWList'}"><c:set var="view" value="ftpuser"/></c:if>
    <c:if test="${a == 'Browse' || a == 'Prev' || a == 'Next' || a == 'Create'}"><c:set var="view" value="folder"/></c:if>
    <html:form action="/ShareUpdate">
      <input type="hidden" name="action" value="<c:out value="${tab}"/>"/>
      <input type="hidden" name="table" value=""/>
      <input type="hidden" name="apply" value="0"/>
      <c:if test="${view != 'Protocols'}">
        <html:hidden property="smbType"/><html:hidden property="nfsType"/><html:hidden property="ftpType"/>
        <html:hidden property="readOnly"/><html:hidden property="guestAccess"/><html:hidden property="hide"/>
      </c:if>
      <c:if test="${view != 'NFS'}">
        <html:hidden property="nfsGuestReadonly"/><html:hidden property="nfsGuestAllowRoot"/><html:hidden property="nfsGuestSync"/>
      </c:if>
      <c:if test="${view != 'host'}">
        <html:hidden property="nfsReadOnly"/><html:hidden property="nfsAllowRoot"/><html:hidden property="nfsSyncMode"/>
      </c:if>
      <html:hidden property="smbReadOnly"/><html:hidden property="smbGuestAccess"/><html:hidden property="nfsGuestAccess"/>
      <html:hidden property="ftpReadOnly"/><html:hidden property="ftpGuestAccess"/><html:hidden property="smbOplock"/><html:hidden property="smbWorm"/>
      <table border="0" cellspacing="0" cellpadding="4" width="<bean:message key="width.table.summary"/>%">
        <tr bgcolor="<bean:message key="colour.table.caption.bg"/>">
          <td colspan="4"><h1><font color="<bean:message key="colour.table.caption.font"/>"><bean:message key="title.share.update" bundle="messages"/>
            <c:out value="${f.shareName}"/> (<c:out value="${f.sharePoint}"/>)</font></h1></td>
        </tr>
        <tr><td colspan="4">
          <c:set var="versionNum"><bean:message key="option.project.version" bundle="version"/></c:set>
          <c:set var="homever"><bean:message key="homenas.version" bundle="version"/></c:set>
          <c:forEach var="t" items="${versionNum == homever ? 'Protocols,SMB,NFS,FTP' : 'Protocols,SMB,NFS,FTP,Access'}">
            <input type="button" value="<c:out value="${t}"/>" onclick="send(this.form, ['table', '${t}'])" <c:if test="${t == tab}">disabled</c:if>/>
          </c:forEach></td></tr>
        <c:if test="${view == 'Protocols'}">
          <tr><td><bean:message key="label.share.name" bundle="messages"/></td><td colspan="3"><html:text property="shareNewName" size="20"/></td></tr>
          <tr><td><bean:message key="label.share.protocols" bundle="messages"/></td><td colspan="3">
            <html:checkbox property="smbType" value="SMB"/>SMB <html:checkbox property="nfsType" value="NFS"/>NFS <html:checkbox property="ftpType" value="FTP"/>FTP</td></tr>
          <tr><td><bean:message key="label.share.readonly" bundle="messages"/></td><td colspan="3"><html:select property="readOnly">
            <html:option value="0">0</html:option><html:option value="1">1</html:option><html:option value="2">2</html:option></html:select></td></tr>
          <tr><td><bean:message key="label.share.guest" bundle="messages"/></td><td colspan="3"><html:select property="guestAccess">
            <html:option value="0">0</html:option><html:option value="1">1</html:option><html:option value="2">2</html:option></html:select></td></tr>
          <tr><td><bean:message key="label.share.hide" bundle="messages"/></td><td colspan="3"><html:checkbox property="hide" value="1"/>
            <input type="button" value="<bean:message key="button.share.browse" bundle="messages"/>" onclick="send(this.form, ['action', 'Browse'])"/></td></tr>
        </c:if>
        <c:if test="${view == 'SMB'}">
          <input type="hidden" name="smbAccessUser" value=""/><input type="hidden" name="smbAdmin" value=""/><input type="hidden" name="deleteId" value=""/>
          <tr><td><bean:message key="label.share.description" bundle="messages"/></td><td colspan="3"><html:text property="smbDescription" size="40"/></td></tr>
          <tr><td><bean:message key="label.share.allowhosts" bundle="messages"/></td><td colspan="3"><html:text property="smbAllowHosts" size="40"/></td></tr>
          <tr><td><bean:message key="label.share.denyhosts" bundle="messages"/></td><td colspan="3"><html:text property="smbDenyHosts" size="40"/></td></tr>
          <tr><td><bean:message key="label.share.whitelist" bundle="messages"/></td><td colspan="3">
            <c:forEach var="u" items="${f.smbWhiteList}"><c:out value="${u}"/> <a href="#" onclick="send(document.forms['ShareUpdateForm'], ['action', 'deleteSmbWhiter', 'deleteId', '<c:out value="${u}"/>'])">x</a> </c:forEach>
            <c:forEach var="g" items="${f.smbWhiteGroups}">@<c:out value="${g}"/> <a href="#" onclick="send(document.forms['ShareUpdateForm'], ['action', 'deleteSmbWhiter', 'deleteId', '@<c:out value="${g}"/>'])">x</a> </c:forEach>
            <input type="button" value="<bean:message key="button.share.add" bundle="messages"/>" onclick="send(this.form, ['action', 'SmbAddWhiteList'])"/></td></tr>
          <tr><td><bean:message key="label.share.rolist" bundle="messages"/></td><td colspan="3">
            <c:forEach var="u" items="${f.smbAccessROList}"><c:out value="${u}"/> <a href="#" onclick="send(document.forms['ShareUpdateForm'], ['action', 'deleteAdminRo', 'deleteId', '<c:out value="${u}"/>'])">x</a> </c:forEach>
            <c:forEach var="g" items="${f.smbAccessROGroups}">@<c:out value="${g}"/> <a href="#" onclick="send(document.forms['ShareUpdateForm'], ['action', 'deleteAdminRo', 'deleteId', '@<c:out value="${g}"/>'])">x</a> </c:forEach></td></tr>
          <tr><td><bean:message key="label.share.rwlist" bundle="messages"/></td><td colspan="3">
            <c:forEach var="u" items="${f.smbAccessRWList}"><c:out value="${u}"/> <a href="#" onclick="send(document.forms['ShareUpdateForm'], ['action', 'deleteAdminRw', 'deleteId', '<c:out value="${u}"/>'])">x</a> </c:forEach>
            <c:forEach var="g" items="${f.smbAccessRWGroups}">@<c:out value="${g}"/> <a href="#" onclick="send(document.forms['ShareUpdateForm'], ['action', 'deleteAdminRw', 'deleteId', '@<c:out value="${g}"/>'])">x</a> </c:forEach></td></tr>
          <tr><td><bean:message key="label.share.admins" bundle="messages"/></td><td colspan="3">
            <c:forEach var="admin" items="${f.smbAdminList}"><c:out value="${admin.admin}"/> <a href="#" onclick="send(document.forms['ShareUpdateForm'], ['action', 'DeleteSmbAdmin', 'smbAdmin', '<c:out value="${admin.admin2}"/>'])">x</a> </c:forEach>
            <input type="button" value="<bean:message key="button.share.add" bundle="messages"/>" onclick="send(this.form, ['action', 'AddSmbAdmin'])"/></td></tr>
        </c:if>
        <c:if test="${view == 'NFS'}">
          <input type="hidden" name="nfsHostname" value=""/><input type="hidden" name="nfsHostDetails" value=""/>
          <input type="hidden" name="nfsListStart" value="0"/><input type="hidden" name="nfsListEnd" value="${f.nfsPerHostListSize}"/>
          <tr bgcolor="<bean:message key="colour.table.heading.bg"/>"><td><bean:message key="label.share.nfshosts" bundle="messages"/></td>
            <td><bean:message key="label.share.readonly" bundle="messages"/></td><td><bean:message key="label.share.allowroot" bundle="messages"/></td><td><bean:message key="label.share.sync" bundle="messages"/></td></tr>
          <c:forEach var="host" items="${f.nfsPerHostList}">
            <tr><td><a href="#" onclick="send(document.forms['ShareUpdateForm'], ['action', 'changeNfsHost', 'nfsHostname', '<c:out value="${host.hostname}"/>'])"><c:out value="${host.hostname}"/></a>
                <a href="#" onclick="send(document.forms['ShareUpdateForm'], ['action', 'removeNfsHostOk', 'nfsHostDetails', '<c:out value="${host.hostname}"/>'])">x</a></td>
              <td><input type="checkbox" name="nfsHostReadonly" value="<c:out value="${host.hostname}"/>" <c:if test="${host.readonly == '1'}">checked</c:if>/></td>
              <td><input type="checkbox" name="nfsHostAllowRoot" value="<c:out value="${host.hostname}"/>" <c:if test="${host.allowRoot == '1'}">checked</c:if>/></td>
              <td><input type="checkbox" name="nfsHostSync" value="<c:out value="${host.hostname}"/>" <c:if test="${host.sync == '1'}">checked</c:if>/></td></tr>
          </c:forEach>
          <tr><td><bean:message key="label.share.guest" bundle="messages"/> (*)</td><td><html:checkbox property="nfsGuestReadonly" value="1"/></td>
            <td><html:checkbox property="nfsGuestAllowRoot" value="1"/></td><td><html:checkbox property="nfsGuestSync" value="1"/></td></tr>
          <tr><td colspan="4"><input type="button" value="<bean:message key="button.share.add" bundle="messages"/>" onclick="send(this.form, ['action', 'addNfsHost'])"/></td></tr>
        </c:if>
        <c:if test="${view == 'FTP'}">
          <input type="hidden" name="deletedRejectFtpUser" value=""/><input type="hidden" name="deleteFtpExceptUser" value=""/>
          <tr><td><bean:message key="label.share.ftpreject" bundle="messages"/></td><td colspan="3">
            <c:forEach var="u" items="${f.ftpRejectUsers}"><c:out value="${u}"/> <a href="#" onclick="send(document.forms['ShareUpdateForm'], ['action', 'deleteFtpRejectUser', 'deletedRejectFtpUser', '<c:out value="${u}"/>'])">x</a> </c:forEach>
            <c:forEach var="g" items="${f.ftpRejectGroups}">@<c:out value="${g}"/> <a href="#" onclick="send(document.forms['ShareUpdateForm'], ['action', 'deleteFtpRejectUser', 'deletedRejectFtpUser', '@<c:out value="${g}"/>'])">x</a> </c:forEach>
            <input type="button" value="<bean:message key="button.share.add" bundle="messages"/>" onclick="send(this.form, ['action', 'browseFtpUsers'])"/></td></tr>
          <c:forEach var="kind" items="RO,RW">
            <c:set var="users" value="${kind == 'RO' ? f.ftpROList : f.ftpRWList}"/><c:set var="groups" value="${kind == 'RO' ? f.ftpROGroup : f.ftpRWGroup}"/>
            <tr><td><bean:message key="label.share.ftpexcept" bundle="messages"/> <c:out value="${kind}"/></td><td colspan="3">
              <c:forEach var="u" items="${users}"><c:out value="${u}"/> <a href="#" onclick="send(document.forms['ShareUpdateForm'], ['action', 'deleteFtp${kind}User', 'deleteFtpExceptUser', '<c:out value="${u}"/>'])">x</a> </c:forEach>
              <c:forEach var="g" items="${groups}">@<c:out value="${g}"/> <a href="#" onclick="send(document.forms['ShareUpdateForm'], ['action', 'deleteFtp${kind}User', 'deleteFtpExceptUser', '@<c:out value="${g}"/>'])">x</a> </c:forEach>
              <input type="button" value="<bean:message key="button.share.add" bundle="messages"/>" onclick="send(this.form, ['action', 'browseFtp${kind}'])"/></td></tr>
          </c:forEach>
        </c:if>
        <c:if test="${view == 'Access'}">
          <input type="hidden" name="aclType" value=""/><input type="hidden" name="aclName" value=""/>
          <input type="hidden" name="listStart" value="0"/><input type="hidden" name="listEnd" value="${f.aclArrayListSize}"/>
          <tr><td><bean:message key="label.share.owner" bundle="messages"/></td><td colspan="3"><c:out value="${f.owner}"/> / <c:out value="${f.group}"/>
            <input type="button" value="<bean:message key="button.share.owner" bundle="messages"/>" onclick="send(this.form, ['action', 'OwnerBrowse'])"/></td></tr>
          <tr bgcolor="<bean:message key="colour.table.heading.bg"/>"><td><bean:message key="label.share.access" bundle="messages"/></td>
            <td><bean:message key="label.share.read" bundle="messages"/></td><td><bean:message key="label.share.write" bundle="messages"/></td><td></td></tr>
          <c:forEach var="acl" items="${f.aclList}">
            <tr><td><c:out value="${acl.aclType}: ${acl.aclName}"/></td>
              <td><input type="checkbox" name="readCheckbox" value="<c:out value="${acl.aclName},${acl.aclType}"/>" <c:if test="${acl.aclRead == '1'}">checked</c:if>/></td>
              <td><input type="checkbox" name="writeCheckbox" value="<c:out value="${acl.aclName},${acl.aclType}"/>" <c:if test="${acl.aclWrite == '1'}">checked</c:if>/></td>
              <td><a href="#" onclick="send(document.forms['ShareUpdateForm'], ['action', 'DeleteAcl', 'aclType', '${acl.aclType}', 'aclName', '<c:out value="${acl.aclName2}"/>'])">x</a></td></tr>
          </c:forEach>
          <tr><td colspan="4"><input type="button" value="<bean:message key="button.share.add" bundle="messages"/>" onclick="send(this.form, ['action', 'AddAcl'])"/></td></tr>
        </c:if>
        <c:if test="${view == 'owner'}">
          <input type="hidden" name="owner" value=""/>
          <c:forEach var="user" items="${x_users}">
            <tr><td colspan="4"><a href="#" onclick="send(document.forms['ShareUpdateForm'], ['action', 'OwnerAccess', 'owner', '<c:out value="${user.name}"/>'])"><c:out value="${user.name}"/></a></td></tr>
          </c:forEach>
        </c:if>
        <c:if test="${view == 'acl'}">
          <input type="hidden" name="aclType" value=""/><input type="hidden" name="aclName" value=""/>
          <input type="hidden" name="aclRead" value="1"/><input type="hidden" name="aclWrite" value="1"/>
          <c:forEach var="group" items="${x_groups}">
            <tr><td colspan="4"><a href="#" onclick="send(document.forms['ShareUpdateForm'], ['action', 'AddAclOk', 'aclType', 'g', 'aclName', '<c:out value="${group.name}"/>'])">g: <c:out value="${group.name}"/></a></td></tr>
          </c:forEach>
          <c:forEach var="user" items="${x_users}">
            <tr><td colspan="4"><a href="#" onclick="send(document.forms['ShareUpdateForm'], ['action', 'AddAclOk', 'aclType', 'u', 'aclName', '<c:out value="${user.name}"/>'])">u: <c:out value="${user.name}"/></a></td></tr>
          </c:forEach>
        </c:if>
        <c:if test="${view == 'smbuser'}">
          <input type="hidden" name="smbAccessUser" value=""/><input type="hidden" name="smbAdmin" value=""/>
          <c:forEach var="group" items="${x_groups}">
            <tr><td>@<c:out value="${group.name}"/></td><td colspan="3">
              <c:choose><c:when test="${a == 'SmbAddWhiteList'}">
                <input type="button" value="<bean:message key="button.share.add" bundle="messages"/>" onclick="send(this.form, ['action', 'addSmbWhiter', 'smbAccessUser', '@<c:out value="${group.name}"/>'])"/>
              </c:when><c:otherwise>
                <input type="button" value="RO" onclick="send(this.form, ['action', 'AddSmbAccessRO', 'smbAccessUser', '@<c:out value="${group.name}"/>'])"/>
                <input type="button" value="RW" onclick="send(this.form, ['action', 'AddSmbAccessRW', 'smbAccessUser', '@<c:out value="${group.name}"/>'])"/>
              </c:otherwise></c:choose></td></tr>
          </c:forEach>
          <c:forEach var="user" items="${x_users}">
            <tr><td><c:out value="${user.name}"/></td><td colspan="3">
              <c:choose><c:when test="${a == 'SmbAddWhiteList'}">
                <input type="button" value="<bean:message key="button.share.add" bundle="messages"/>" onclick="send(this.form, ['action', 'addSmbWhiter', 'smbAccessUser', '<c:out value="${user.name}"/>'])"/>
              </c:when><c:otherwise>
                <input type="button" value="RO" onclick="send(this.form, ['action', 'AddSmbAccessRO', 'smbAccessUser', '<c:out value="${user.name}"/>'])"/>
                <input type="button" value="RW" onclick="send(this.form, ['action', 'AddSmbAccessRW', 'smbAccessUser', '<c:out value="${user.name}"/>'])"/>
                <input type="button" value="<bean:message key="label.share.admins" bundle="messages"/>" onclick="send(this.form, ['action', 'AddSmbAdminOk', 'smbAdmin', '<c:out value="${user.name}"/>'])"/>
              </c:otherwise></c:choose></td></tr>
          </c:forEach>
        </c:if>
        <c:if test="${view == 'ftpuser'}">
          <c:set var="add" value="${a == 'ftpRejectList' ? 'addFtpRejectUser' : a == 'ftpROList' ? 'addFtpROUser' : 'addFtpRWUser'}"/>
          <c:set var="field" value="${a == 'ftpRejectList' ? 'addRejectFtpUser' : 'addFtpExceptUser'}"/>
          <input type="hidden" name="${field}" value=""/>
          <c:forEach var="group" items="${x_groups}">
            <tr><td colspan="4"><a href="#" onclick="send(document.forms['ShareUpdateForm'], ['action', '${add}', '${field}', '@<c:out value="${group.name}"/>'])">@<c:out value="${group.name}"/></a></td></tr>
          </c:forEach>
          <c:forEach var="user" items="${x_users}">
            <tr><td colspan="4"><a href="#" onclick="send(document.forms['ShareUpdateForm'], ['action', '${add}', '${field}', '<c:out value="${user.name}"/>'])"><c:out value="${user.name}"/></a></td></tr>
          </c:forEach>
        </c:if>
        <c:if test="${view == 'host'}">
          <tr><td><bean:message key="label.share.nfshosts" bundle="messages"/></td><td colspan="3"><html:text property="nfsHostname" size="30"/></td></tr>
          <tr><td></td><td colspan="3"><html:checkbox property="nfsReadOnly" value="on"/><bean:message key="label.share.readonly" bundle="messages"/>
            <html:checkbox property="nfsAllowRoot" value="on"/><bean:message key="label.share.allowroot" bundle="messages"/>
            <html:checkbox property="nfsSyncMode" value="on"/><bean:message key="label.share.sync" bundle="messages"/></td></tr>
          <tr><td colspan="4"><input type="button" value="<bean:message key="button.share.ok" bundle="messages"/>" onclick="send(this.form, ['action', '${a}Ok'])"/></td></tr>
        </c:if>
        <c:if test="${view == 'folder'}">
          <c:forEach var="dir" items="${x_files}"><tr><td colspan="4"><c:out value="${dir.fileName}"/> <c:out value="${dir.fileTime}"/></td></tr></c:forEach>
          <tr><td colspan="4"><input type="button" value="&lt;" onclick="send(this.form, ['action', 'Prev'])"/>
            <input type="button" value="&gt;" onclick="send(this.form, ['action', 'Next'])"/>
            <html:text property="shareNewPoint" size="30"/>
            <input type="button" value="<bean:message key="button.share.mkdir" bundle="messages"/>" onclick="send(this.form, ['action', 'Create'])"/></td></tr>
        </c:if>
        <tr><td colspan="4" align="<bean:message key="location.button"/>">
          <input type="button" value="<bean:message key="button.share.save" bundle="messages"/>" onclick="send(this.form, ['apply', '1'])"/>
          <input type="button" value="<bean:message key="button.share.delete" bundle="messages"/>" onclick="if (confirm('<bean:message key="label.share.delete.confirm" bundle="messages"/>')) send(this.form, ['apply', '2'])"/>
          <input type="button" value="<bean:message key="button.share.back" bundle="messages"/>" onclick="send(this.form, ['action', 'Back'])"/></td></tr>
      </table>
    </html:form>
  </tiles:put>
  <tiles:put name="footer" value="/tiles/tiles-footer.jsp"/>
</tiles:insert>
