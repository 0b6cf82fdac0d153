<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%-- The menu: a link to the first page of every area. LeftAction's cookie selectMenu names the menu to show. --%>
<div id="menu">
<h3><bean:message key="caption.menu" bundle="messages"/></h3>
<p><b><bean:message key="menu.system" bundle="messages"/></b></p>
<ul>
  <li><a href="Status.do"><bean:message key="menu.status" bundle="messages"/></a></li>
  <li><a href="SysInfo.do"><bean:message key="menu.sysinfo" bundle="messages"/></a></li>
  <li><a href="ServiceList.do"><bean:message key="menu.services" bundle="messages"/></a></li>
  <li><a href="ServiceFtp.do"><bean:message key="menu.ftp" bundle="messages"/></a></li>
  <li><a href="SrvCIFS.do"><bean:message key="menu.cifs" bundle="messages"/></a></li>
  <li><a href="PrinterInfo.do"><bean:message key="menu.printer" bundle="messages"/></a></li>
  <li><a href="DDNS.do"><bean:message key="menu.ddns" bundle="messages"/></a></li>
</ul>
<p><b><bean:message key="menu.network" bundle="messages"/></b></p>
<ul>
  <li><a href="NetConf.do"><bean:message key="menu.netconf" bundle="messages"/></a></li>
  <li><a href="NetHostsList.do"><bean:message key="menu.hosts" bundle="messages"/></a></li>
  <li><a href="PortList.do"><bean:message key="menu.ports" bundle="messages"/></a></li>
  <li><a href="CreateBond.do"><bean:message key="menu.bond" bundle="messages"/></a></li>
  <li><a href="DHCPServer.do"><bean:message key="menu.dhcp" bundle="messages"/></a></li>
  <li><a href="ConnectionList.do"><bean:message key="menu.connections" bundle="messages"/></a></li>
  <li><a href="OpenFileList.do"><bean:message key="menu.openfiles" bundle="messages"/></a></li>
</ul>
<p><b><bean:message key="menu.users" bundle="messages"/></b></p>
<ul>
  <li><a href="UserList.do"><bean:message key="menu.users.list" bundle="messages"/></a></li>
  <li><a href="GroupList.do"><bean:message key="menu.groups" bundle="messages"/></a></li>
  <li><a href="ShareList.do"><bean:message key="menu.shares" bundle="messages"/></a></li>
  <li><a href="ACLs.do?STEP=Start"><bean:message key="menu.acls" bundle="messages"/></a></li>
  <li><a href="QuotaList.do"><bean:message key="menu.quotas" bundle="messages"/></a></li>
</ul>
<p><b><bean:message key="menu.storage" bundle="messages"/></b></p>
<ul>
  <li><a href="DevList.do"><bean:message key="menu.disks" bundle="messages"/></a></li>
  <li><a href="DevSpare.do"><bean:message key="menu.spares" bundle="messages"/></a></li>
  <li><a href="SPList.do"><bean:message key="menu.raids" bundle="messages"/></a></li>
  <li><a href="SVList.do"><bean:message key="menu.volumes" bundle="messages"/></a></li>
  <li><a href="SnapList.do"><bean:message key="menu.snapshots" bundle="messages"/></a></li>
</ul>
<p><b><bean:message key="menu.download" bundle="messages"/></b></p>
<ul>
  <li><a href="DownLoad.do"><bean:message key="menu.bt" bundle="messages"/></a></li>
  <li><a href="Donkey.do"><bean:message key="menu.emule" bundle="messages"/></a></li>
  <li><a href="uploadFile.do"><bean:message key="menu.addtask" bundle="messages"/></a></li>
  <li><a href="downConf.do"><bean:message key="menu.dlconf" bundle="messages"/></a></li>
  <li><a href="schedule.do"><bean:message key="menu.schedule" bundle="messages"/></a></li>
  <li><a href="CompleteList.do"><bean:message key="menu.completed" bundle="messages"/></a></li>
  <li><a href="FileDownload.do"><bean:message key="menu.files" bundle="messages"/></a></li>
  <li><a href="MediaServer.do"><bean:message key="menu.media" bundle="messages"/></a></li>
  <li><a href="itune.do"><bean:message key="menu.itunes" bundle="messages"/></a></li>
  <li><a href="upnp.do"><bean:message key="menu.upnp" bundle="messages"/></a></li>
</ul>
<p><b><bean:message key="menu.maintenance" bundle="messages"/></b></p>
<ul>
  <li><a href="EventList.do"><bean:message key="menu.events" bundle="messages"/></a></li>
  <li><a href="AlertEmail.do"><bean:message key="menu.email" bundle="messages"/></a></li>
  <li><a href="AlertSnmp.do"><bean:message key="menu.snmp" bundle="messages"/></a></li>
  <li><a href="LogCreate.do"><bean:message key="menu.logs" bundle="messages"/></a></li>
  <li><a href="ConfigBackup.do"><bean:message key="menu.backup" bundle="messages"/></a></li>
  <li><a href="RestoreConf.do"><bean:message key="menu.restore" bundle="messages"/></a></li>
  <li><a href="SoftUpdate.do"><bean:message key="menu.update" bundle="messages"/></a></li>
  <li><a href="Update.do"><bean:message key="menu.init" bundle="messages"/></a></li>
  <li><a href="Shutdown.do"><bean:message key="menu.power" bundle="messages"/></a></li>
  <li><a href="Wizard.do"><bean:message key="menu.wizard" bundle="messages"/></a></li>
  <li><a href="Reg.do"><bean:message key="menu.reg" bundle="messages"/></a></li>
</ul>
</div>
<script type="text/javascript">
(function () {
    var m = document.cookie.match(/(?:^|; )selectMenu=([^;]*)/);
    if (m) {
        document.getElementById("menu").className = m[1];
    }
})();
</script>
