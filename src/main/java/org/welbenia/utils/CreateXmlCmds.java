/*
 * Builds request messages as JDOM Documents, one public builder per operation. Each builder
 * creates a root element named cmd whose id attribute names the operation, adds a token child, and
 * then adds one child per supplied argument, usually skipping null ones. The helpers cmdElement,
 * tokenElement and tagElement hold this shared pattern. Many builders instead repeat it inline,
 * with the same rule that a null or empty token is sent as admin. Child order follows the order of
 * statements in each builder, so the token comes first in some commands and last in others. Each
 * call builds a new Document from its arguments alone, so calls can come in any order.
 */
package org.welbenia.utils;

import java.util.ArrayList;
import java.util.Iterator;

import org.jdom.Document;
import org.jdom.Element;
import org.welbenia.net.share.NfsPerHost;
import org.welbenia.system.acls.ACLsPermission;

/**
 * 这是一个辅助类，用来产生命令脚本。
 */
public class CreateXmlCmds {

    public String lang = null;

    /**
     * Builds UserAuthenticate with children token, name, client_ip, password and gui, in that
     * order. name, client_ip and password are left out when null, while token and gui are always
     * present.
     */
    public Document setUserAuthenticate(String token, String name, String ip,String password) {

		Element newtoken = new Element("token");
		Element newname = new Element("name");
		Element cip = new Element("client_ip");

		Element cmd = new Element("cmd");
		cmd.setAttribute("id", "UserAuthenticate");

		// A null or empty token falls back to admin, the same rule tokenElement applies. A token
		// made of a single space is not empty, so it is kept as given.
		if ( (token == null) || (token.equals("")) ){
		    newtoken.addContent("admin");
		}
		else{
		    newtoken.addContent(token);
		}
		cmd.addContent(newtoken);

		if(name!=null){
		    newname.addContent(name);
		    cmd.addContent(newname);
		}

		if(ip!=null){
		    cip.addContent(ip);
		    cmd.addContent(cip);
		}

		Element newpassword = null;
		if(password!=null){
		    newpassword = new Element("password");
		    newpassword.addContent(password);
		    cmd.addContent(newpassword);
		}

		// gui is sent with the fixed value 1 on every authenticate request, whatever the arguments
		// are.
		Element gui = new Element("gui");
		gui.addContent("1");
		cmd.addContent(gui);

		return new Document(cmd);
    }

    /**
     * Builds UserAdd with group, password, description and name, each when non-null, and the token
     * last. The empty-token fallback is written inline here rather than through tokenElement.
     */
    public Document setUserAdd(String token, String name, String password, String group, String description){

		Element cmd = new Element("cmd");
		cmd.setAttribute("id", "UserAdd");

		Element newgroup = null;
		if (group != null) {
		    newgroup = new Element("group");
		    newgroup.addContent(group);
		    cmd.addContent(newgroup);
		}

		Element newpassword = null;
		if (password != null) {
		    newpassword = new Element("password");
		    newpassword.addContent(password);
		    cmd.addContent(newpassword);
		}

		if (description != null) {
		    Element descriptionElement = new Element("description");
		    descriptionElement.addContent(description);
		    cmd.addContent(descriptionElement);
		}

		if (name != null) {
		    Element nameElement = new Element("name");
		    nameElement.addContent(name);
		    cmd.addContent(nameElement);
		}

		Element newtoken = new Element("token");
		// The second operand repeats the null test, so the whole condition means non-null and
		// non-empty. Either null or an empty string sends admin.
		if( (token != null) && !(token != null && token.equals("")) ){
		    newtoken.addContent(token);
		}
		else{
		    newtoken.addContent("admin");
		}
		cmd.addContent(newtoken);

		return new Document(cmd);
    }

    /**
     * Builds UserUpdate with the token first, then name, description and group, each only when
     * non-null. There is no password child; setUserChangePassword carries that instead.
     */
    public Document setUserUpdate(String token, String name, String group, String description){

		Element cmd = cmdElement("UserUpdate");
		cmd.addContent(tokenElement(token));

		if (name != null) {
		    Element nameElement = new Element("name");
		    nameElement.addContent(name);
		    cmd.addContent(nameElement);
		}

		if (description != null) {
		    Element descriptionElement = new Element("description");
		    descriptionElement.addContent(description);
		    cmd.addContent(descriptionElement);
		}

		if (group != null) {
		    Element newgroup = new Element("group");
		    newgroup.addContent(group);
		    cmd.addContent(newgroup);
		}

		return new Document(cmd);
    }

    /**
     * Builds UserChangePassword with password, then name, then the token last. A null password or
     * name is simply left out, so the command may carry only a token.
     */
    public Document setUserChangePassword(String token, String name, String password){

		Element cmd = new Element("cmd");
		cmd.setAttribute("id", "UserChangePassword");

		Element newpassword = null;
		if(password != null){
		    newpassword = new Element("password");
		    newpassword.addContent(password);
		    cmd.addContent(newpassword);
		}

		Element newname = null;
		if (name != null) {
		    newname = new Element("name");
		    newname.addContent(name);
		    cmd.addContent(newname);
		}

		Element newtoken = new Element("token");
		if ( (token != null) && !(token != null && token.equals("")) ){
		    newtoken.addContent(token);
		}
		else{
		    newtoken.addContent("admin");
		}

		cmd.addContent(newtoken);
		return new Document(cmd);
    }

    /**
     * Builds the command with id UserDelete, not the method's name. It holds the token, then name
     * and group when they are given.
     */
    public Document setUserDeleteUser(String token, String name, String group){

		Element cmd = cmdElement("UserDelete");
		cmd.addContent(tokenElement(token));

		if (name != null) {
		    Element newname = new Element("name");
		    newname.addContent(name);
		    cmd.addContent(newname);
		}

		Element newgroup = null;
		if (group != null){
		    newgroup = new Element("group");
		    newgroup.addContent(group);
		    cmd.addContent(newgroup);
		}

		return new Document(cmd);
    }

    /**
     * Builds TimeSetConfig, renaming arguments to the command's tags: timezone goes under
     * time_zone, ntptype under ntp_enabled and ntpip under ntp_server, while date and time keep
     * their names. Each child is added only when its argument is non-null, so a caller can change
     * one setting alone.
     */
    public Document setTimeSetConfig(String token, String date, String time, String timezone, String ntptype, String ntpip){

		Element cmd = cmdElement("TimeSetConfig");
		cmd.addContent(tokenElement(token));

		if (date != null) {
		    Element newdate = new Element("date");
		    newdate.addContent(date);
		    cmd.addContent(newdate);
		}

		if (time != null) {
		    Element newtime = new Element("time");
		    newtime.addContent(time);
		    cmd.addContent(newtime);
		}

		if (timezone != null) {
		    Element newtimezone = new Element("time_zone");
		    newtimezone.addContent(timezone);
		    cmd.addContent(newtimezone);
		}

		if (ntptype != null) {
		    Element newntptype = new Element("ntp_enabled");
		    newntptype.addContent(ntptype);
		    cmd.addContent(newntptype);
		}

		if (ntpip != null) {
		    Element newntpip = new Element("ntp_server");
		    newntpip.addContent(ntpip);
		    cmd.addContent(newntpip);
		}

		return new Document(cmd);
    }

    /**
     * Builds a UserList command holding only the token. The two-argument overload adds an optional
     * match filter.
     */
    public Document setUserList(String token){

		Element cmd = cmdElement("UserList");
		cmd.addContent(tokenElement(token));

		return new Document(cmd);
    }

    /**
     * Same UserList command as the one-argument form, with a match child added when match is
     * non-null. For example, match x gives token then match x.
     */
    public Document setUserList(String token, String match){
		Element cmd = cmdElement("UserList");
		cmd.addContent(tokenElement(token));

		if (match != null) {
		    Element newmatch = new Element("match");
		    newmatch.addContent(match);
		    cmd.addContent(newmatch);
		}

		return new Document(cmd);
    }

    /**
     * Builds UserGetInfo with the name child, when given, placed before the token element.
     */
    public Document setUserGetInfo(String token, String name){
		Element cmd = new Element("cmd");
		cmd.setAttribute("id","UserGetInfo");

		Element newtoken = new Element("token");
		newtoken.addContent("admin");

		if(name != null){
		    Element newname = new Element("name");
		    newname.addContent(name);
		    cmd.addContent(newname);
		}

		cmd.addContent(newtoken);

		return new Document(cmd);
    }

    /**
     * Builds the command with id UserGetNextUID, with an upper-case UID unlike the method name,
     * carrying only the token.
     */
    public Document setUserGetNextUid(String token){

		Element cmd = new Element("cmd");
		cmd.setAttribute("id","UserGetNextUID");

		Element newtoken = new Element("token");

		// equalsIgnoreCase against the empty string matches exactly what equals would, since the
		// empty string has no case variants. The fallback is therefore the same as in
		// tokenElement.
		if ( (token != null) && !(token != null && token.equalsIgnoreCase("")) ){
		    newtoken.addContent(token);
		}
		else{
		    newtoken.addContent("admin");
		}

		cmd.addContent(newtoken);

		return new Document(cmd);
    }

    public Document setTimeGetConfig(String token){

		Element cmd = cmdElement("TimeGetConfig");
		cmd.addContent(tokenElement(token));

		return new Document(cmd);
    }

    /**
     * A token-only command: apart from the token, the id AdminGetUserGroupConverted is the only
     * information sent.
     */
    public Document setAdminGetUserGroupConverted(String token){

		Element cmd = cmdElement("AdminGetUserGroupConverted");
		cmd.addContent(tokenElement(token));

		return new Document(cmd);
    }

    public Document setNetworkGetGateway(String token){

		Element cmd = cmdElement("NetworkGetGateway");
		cmd.addContent(tokenElement(token));

		return new Document(cmd);
    }

    /**
     * Builds NetworkSetGateway. Unlike most builders here, an empty gateway string is dropped as
     * well as null, in which case the command carries only the token.
     */
    public Document setNetworkSetGateway(String token, String gateway){

		Element cmd = new Element("cmd");
		cmd.setAttribute("id", "NetworkSetGateway");

		Element newgateway = null;
		if (gateway != null && !gateway.equals("")) {
		    newgateway = new Element("gateway");
		    newgateway.addContent(gateway);
		    cmd.addContent(newgateway);
		}

		Element newtoken = new Element("token");

		if ( (token != null) && !(token != null && token.equalsIgnoreCase("")) ){
		    newtoken.addContent(token);
		}
		else{
		    newtoken.addContent("admin");
		}

		cmd.addContent(newtoken);
		return new Document(cmd);
    }

    /**
     * Builds NetworkModifyBond: the token, then mode, primary and bond_name when non-null, then
     * one slave element per non-null array entry. For example, slaves {a, null, b} give two slave
     * elements, a then b.
     */
    public Document setNetworkModifyBond(String token, String bond_mode, String bond_name, String bond_prime,
				   String[] bond_osslave){
		Element cmd = cmdElement("NetworkModifyBond");
		cmd.addContent(tokenElement(token));

		// tagElement returns null for a null value, so each call is guarded by its own null test
		// before the element is added.
		if( bond_mode != null ){
		    cmd.addContent(tagElement("mode",bond_mode));
		}

		if( bond_prime != null ){
		    cmd.addContent(tagElement("primary",bond_prime));
		}

		if( bond_name != null ){
		    cmd.addContent(tagElement("bond_name",bond_name));
		}

		if( bond_osslave != null ){
		    for( int i=0 ; i<bond_osslave.length; i++){
			if( bond_osslave[i] != null ){
			    cmd.addContent(tagElement("slave",bond_osslave[i]));
			}
		    }
		}

		return new Document(cmd);
    }

    /**
     * Builds NetworkCreateBond with primary and mode before the slave list. Unlike the modify
     * form, it takes no bond_name.
     */
    public Document setNetworkCreateBond(String token, String bond_prime, String[] bond_osslave, String bond_mode){
		Element cmd = cmdElement("NetworkCreateBond");
		cmd.addContent(tokenElement(token));

		if( bond_prime != null ){
		    cmd.addContent(tagElement("primary",bond_prime));
		}

		if( bond_mode != null ){
		    cmd.addContent(tagElement("mode",bond_mode));
		}

		if( bond_osslave != null ){
		    for( int i=0 ; i<bond_osslave.length; i++){
				if( bond_osslave[i] != null ){
				    cmd.addContent(tagElement("slave",bond_osslave[i]));
				}
		    }
		}

		return new Document(cmd);
    }

    /**
     * Builds NetworkDeleteBond, identifying the bond only by bond_name, which is omitted when
     * null.
     */
    public Document setNetworkDeleteBond(String token, String bond_name){
		Element cmd = cmdElement("NetworkDeleteBond");
		cmd.addContent(tokenElement(token));

		if( bond_name != null ){
		    cmd.addContent(tagElement("bond_name",bond_name));
		}

		return new Document(cmd);
    }

    /**
     * Builds NetworkSetPort with hostname, gateway, status and interface_name at the top level.
     * dhcp, address and netmask are grouped under one ip_cfg element.
     */
    public Document setNetworkSetPort(String token ,String interface_name ,String status ,String dhcp, String ip, String subnet_mask, String gateway, String hostname){

		Element cmd = cmdElement("NetworkSetPort");
		cmd.addContent(tokenElement(token));

		if ( hostname != null) {
		    Element hostnameElement = new Element("hostname");
		    hostnameElement.addContent(hostname);
		    cmd.addContent(hostnameElement);
		}

		if( gateway != null ){
		    Element gatewayElement= new Element("gateway");
		    gatewayElement.addContent(gateway);
		    cmd.addContent(gatewayElement);
		}

		if( status != null ){
		    Element statusElement= new Element("status");
		    statusElement.addContent(status);
		    cmd.addContent(statusElement);
		}

		if( interface_name != null ){
		    Element interface_nameElement= new Element("interface_name");
		    interface_nameElement.addContent(interface_name);
		    cmd.addContent(interface_nameElement);
		}

		//ip_cfg
		Element ip_cfg = new Element("ip_cfg");
		// isAdded records whether ip_cfg got any child, so an empty ip_cfg is never attached. For
		// example, only ip set gives an ip_cfg containing address alone, and all three null gives
		// no ip_cfg.
		boolean isAdded = false;

		if(dhcp != null ){
		    Element dhcpElement= new Element("dhcp");
		    dhcpElement.addContent(dhcp);
		    ip_cfg.addContent(dhcpElement);
		    isAdded = true;
		}

		if(ip != null ){
		    // The ip argument is sent under the tag address, and subnet_mask under netmask.
		    Element ipElement= new Element("address");
		    ipElement.addContent(ip);
		    ip_cfg.addContent(ipElement);
		    isAdded = true;
		}

		if(subnet_mask != null ){
		    Element subnet_maskElement= new Element("netmask");
		    subnet_maskElement.addContent(subnet_mask);
		    ip_cfg.addContent(subnet_maskElement);
		    isAdded = true;
		}

		if(isAdded){
		    cmd.addContent(ip_cfg);
		}

		return new Document(cmd);
    }

    /**
     * A shorter NetworkSetPort form without hostname and gateway. The ip_cfg grouping and its
     * attach-only-if-filled rule match the eight-argument overload.
     */
    public Document setNetworkSetPort(String token ,String interface_name ,String status ,String dhcp, String ip, String subnet_mask){

		Element cmd = cmdElement("NetworkSetPort");
		cmd.addContent(tokenElement(token));

		if( interface_name != null ){
		    Element interface_nameElement= new Element("interface_name");
		    interface_nameElement.addContent(interface_name);
		    cmd.addContent(interface_nameElement);
		}
		//ip_cfg
		Element ip_cfg = new Element("ip_cfg");
		boolean isAdded = false;

		if(dhcp != null ){
		    Element dhcpElement= new Element("dhcp");
		    dhcpElement.addContent(dhcp);
		    ip_cfg.addContent(dhcpElement);
		    isAdded = true;
		}

		if(ip != null ){
		    Element ipElement= new Element("address");
		    ipElement.addContent(ip);
		    ip_cfg.addContent(ipElement);
		    isAdded = true;
		}

		if(subnet_mask != null ){
		    Element subnet_maskElement= new Element("netmask");
		    subnet_maskElement.addContent(subnet_mask);
		    ip_cfg.addContent(subnet_maskElement);
		    isAdded = true;
		}

		if(isAdded){
		    cmd.addContent(ip_cfg);
		}

		return new Document(cmd);
    }

    public Document setNetworkGetDNS(String token){
		Element cmd = cmdElement("NetworkGetDNS");
		cmd.addContent(tokenElement(token));

		return new Document(cmd);
    }

    /**
     * Builds NetworkSetDNS with one dns element per array entry, in array order, followed by the
     * token. The array must be non-null because its length is read without a check, and every
     * entry is sent, including empty strings.
     */
    public Document setNetworkSetDNS(String token, String[] dns){

		Element cmd = new Element("cmd");
		cmd.setAttribute("id", "NetworkSetDNS");

		Element newtoken = new Element("token");

		if ( (token != null) && !(token != null && token.equalsIgnoreCase("")) ){
		    newtoken.addContent(token);
		}
		else{
		    newtoken.addContent("admin");
		}

		for (int i = 0 ; i < dns.length; ++i) {
		    Element newdns = new Element("dns");
		    newdns.addContent(dns[i]);
		    cmd.addContent(newdns);
		}

		cmd.addContent(newtoken);

		return new Document(cmd);
    }

    /**
     * Variant that skips null or empty dns entries and adds a from_dhcp child after the token when
     * dhcp is non-null. For example, {a, "", b} yields two dns elements.
     */
    public Document setNetworkSetDNS(String token, String dhcp, String[] dns){

		Element cmd = new Element("cmd");
		cmd.setAttribute("id", "NetworkSetDNS");

		Element newtoken = new Element("token");

		if ( (token != null) && !(token != null && token.equalsIgnoreCase("")) ){
		    newtoken.addContent(token);
		}
		else{
		    newtoken.addContent("admin");
		}

		// The array itself must be non-null, since its length is read unguarded; only its entries
		// are checked.
		for(int i = 0 ; i < dns.length; ++i){
		    if((dns[i] != null) && !dns[i].equals("")){
				Element newdns = new Element("dns");
				newdns.addContent(dns[i]);
				cmd.addContent(newdns);
		    }
		}

		cmd.addContent(newtoken);

		if( dhcp != null ){
		    Element newdhcp = new Element("from_dhcp");
		    newdhcp.addContent(dhcp);
		    cmd.addContent(newdhcp);
		}

		return new Document(cmd);
    }

    /**
     * Builds NetworkGetHostname with the inline token fallback and no other children.
     */
    public Document setNetworkGetHostname(String token){
		Element cmd = new Element("cmd");
		cmd.setAttribute("id", "NetworkGetHostname");

		Element newtoken = new Element("token");

		if ( (token != null) && !(token != null && token.equalsIgnoreCase("")) ){
		    newtoken.addContent(token);
		}
		else{
		    newtoken.addContent("admin");
		}

		cmd.addContent(newtoken);

		return new Document(cmd);
    }

    public Document setNetworkGetPortList(String token){

		Element cmd = cmdElement("NetworkGetPortList");
		cmd.addContent(tokenElement(token));

		return new Document(cmd);
    }

    public Document setNetworkGetDomainName(String token){

		Element  cmd = cmdElement("NetworkGetDomainName");
		cmd.addContent(tokenElement(token));

		return new Document(cmd);
    }

    /**
     * Builds TimeTestNTPServer. The address under test is sent as ntp_server, the same tag
     * setTimeSetConfig uses for the configured server.
     */
    public Document setTimeTestNTPServer(String token, String newip){

		Element cmd = cmdElement("TimeTestNTPServer");
		cmd.addContent(tokenElement(token));

		if(newip!=null){
		    cmd.addContent(tagElement("ntp_server",newip));
		}

		return new Document(cmd);
    }

    public Document setRepGetScheduleList(String token){
		Element cmd = cmdElement("RepGetScheduleList");
		cmd.addContent(tokenElement(token));

		return new Document(cmd);
    }

    public Document setRepGetScheduleInfo(String token, String schedule_name){
		Element cmd = cmdElement("RepGetScheduleInfo");
		cmd.addContent(tokenElement(token));

		if(schedule_name != null){
		    Element newschedule_name = new Element("schedule_name");
		    newschedule_name.addContent(schedule_name);
		    cmd.addContent(newschedule_name);
		}

		return new Document(cmd);
    }

    /**
     * Same shape as setRepGetScheduleInfo but with id RepJobHistory. A null schedule_name leaves
     * only the token.
     */
    public Document setRepJobHistory(String token, String schedule_name){
		Element cmd = cmdElement("RepJobHistory");
		cmd.addContent(tokenElement(token));

		if(schedule_name != null){
		    Element newschedule_name = new Element("schedule_name");
		    newschedule_name.addContent(schedule_name);
		    cmd.addContent(newschedule_name);
		}

		return new Document(cmd);
    }

    /**
     * Builds RepGetJobLog. start is added as its own element after schedule_name, and both are
     * optional.
     */
    public Document setRepGetJobLog(String token, String schedule_name, String start){
		Element cmd = cmdElement("RepGetJobLog");
		cmd.addContent(tokenElement(token));

		if(schedule_name != null){
		    cmd.addContent(tagElement("schedule_name",schedule_name));
		}

		if(start != null){
		    cmd.addContent(tagElement("start",start));
		}

		return new Document(cmd);
    }

    /**
     * Builds RepUpdateSchedule. Children are added in an order that differs from the parameter
     * order, and security is sent under the tag encryption. Every argument other than the token is
     * optional and omitted when null.
     */
    public Document setRepUpdateSchedule(String token, String schedule_name,
				   String username, String password,
				   String destination, String times,
				   String preserve_acl,
				   String snapshot_volume, String bandwidth_limit,
				   String security, String compression,
				   String retries,
				   String file_list, String exclusive_file_list){

		Element cmd = cmdElement("RepUpdateSchedule");
		cmd.addContent(tokenElement(token));

		if(schedule_name != null){
		    cmd.addContent(tagElement("schedule_name",schedule_name));
		}

		if(username != null){
		    cmd.addContent(tagElement("username",username));
		}

		if(password != null){
		    cmd.addContent(tagElement("password",password));
		}

		if(destination != null){
		    cmd.addContent(tagElement("destination",destination));
		}

		if(preserve_acl != null){
		    cmd.addContent(tagElement("preserve_acl",preserve_acl));
		}

		if(security != null){
		    cmd.addContent(tagElement("encryption",security));
		}

		if(compression != null){
		    cmd.addContent(tagElement("compression",compression));
		}

		if(retries != null){
		    cmd.addContent(tagElement("retries",retries));
		}

		if(snapshot_volume != null){
		    cmd.addContent(tagElement("snapshot_volume",snapshot_volume));
		}

		if(bandwidth_limit != null){
		    cmd.addContent(tagElement("bandwidth_limit",bandwidth_limit));
		}

		if(times != null){
		    cmd.addContent(tagElement("times",times));
		}

		if(file_list != null){
		    cmd.addContent(tagElement("file_list",file_list));
		}

		if(exclusive_file_list != null){
		    cmd.addContent(tagElement("exclusive_file_list",exclusive_file_list));
		}

		return new Document(cmd);
    }

    /**
     * Builds RepCreateSchedule with the update form's fields plus mirror_dir. Children follow the
     * order written below, with times last, and security again becomes encryption.
     */
    public Document setRepCreateSchedule(String token, String schedule_name, String destination, String mirror_dir,
				   String username, String password, String file_list,
				   String exclusive_file_list, String times, String preserve_acl,
				   String snapshot_volume, String bandwidth_limit,
				   String security, String compression, String retries){

		Element cmd = cmdElement("RepCreateSchedule");
		cmd.addContent(tokenElement(token));

		if(schedule_name != null){
		    cmd.addContent(tagElement("schedule_name",schedule_name));
		}

		if(destination != null){
		    cmd.addContent(tagElement("destination",destination));
		}

		if(mirror_dir != null){
		    cmd.addContent(tagElement("mirror_dir",mirror_dir));
		}

		if(username != null){
		    cmd.addContent(tagElement("username",username));
		}

		if(password != null){
		    cmd.addContent(tagElement("password",password));
		}

		if(file_list != null){
		    cmd.addContent(tagElement("file_list",file_list));
		}

		if(exclusive_file_list != null){
		    cmd.addContent(tagElement("exclusive_file_list",exclusive_file_list));
		}

		if(preserve_acl != null){
		    cmd.addContent(tagElement("preserve_acl",preserve_acl));
		}

		if(security != null){
		    cmd.addContent(tagElement("encryption",security));
		}

		if(compression != null){
		    cmd.addContent(tagElement("compression",compression));
		}

		if(retries != null){
		    cmd.addContent(tagElement("retries",retries));
		}

		if(snapshot_volume != null){
		    cmd.addContent(tagElement("snapshot_volume",snapshot_volume));
		}

		if(bandwidth_limit != null){
		    cmd.addContent(tagElement("bandwidth_limit",bandwidth_limit));
		}

		if(times != null){
		    cmd.addContent(tagElement("times",times));
		}

		return new Document(cmd);
    }

    /**
     * Builds RepSourceStopJob. This builder and the delete, deactivate, activate and restore
     * builders below differ only in their id; each sends the token and an optional schedule_name.
     */
    public Document setRepSourceStopJob(String token, String schedule_name){

		Element cmd = cmdElement("RepSourceStopJob");
		cmd.addContent(tokenElement(token));

		if (schedule_name != null) {
		    cmd.addContent(tagElement("schedule_name",schedule_name));
		}

		return new Document(cmd);
    }

    public Document setRepDeleteSchedule(String token, String schedule_name){
		Element cmd = cmdElement("RepDeleteSchedule");
		cmd.addContent(tokenElement(token));

		if (schedule_name != null) {
		    cmd.addContent(tagElement("schedule_name",schedule_name));
		}

		return new Document(cmd);
    }

    public Document setRepDeactivateSchedule(String token, String schedule_name){
		Element cmd = cmdElement("RepDeactivateSchedule");
		cmd.addContent(tokenElement(token));

		if (schedule_name != null) {
		    cmd.addContent(tagElement("schedule_name",schedule_name));
		}

		return new Document(cmd);
    }

    public Document setRepActivateSchedule(String token, String schedule_name){
		Element cmd = cmdElement("RepActivateSchedule");
		cmd.addContent(tokenElement(token));

		if (schedule_name != null) {
		    cmd.addContent(tagElement("schedule_name",schedule_name));
		}

		return new Document(cmd);
    }

    public Document setRepRestoreSchedule(String token, String schedule_name){
		Element cmd = cmdElement("RepRestoreSchedule");
		cmd.addContent(tokenElement(token));

		if (schedule_name != null) {
		    cmd.addContent(tagElement("schedule_name",schedule_name));
		}

		return new Document(cmd);
    }

    /**
     * Builds RepGetMirrorDirList. completion is sent under the tag all, while host, username and
     * password follow the usual add-when-non-null rule.
     */
    public Document setRepGetMirrorDirList(String token, String host, String username, String password, String completion){

		Element cmd = cmdElement("RepGetMirrorDirList");
		cmd.addContent(tokenElement(token));

		if (host != null) {
		    Element newhost = new Element("host");
		    newhost.addContent(host);
		    cmd.addContent(newhost);
		}

		if (username != null) {
		    Element newusername = new Element("username");
		    newusername.addContent(username);
		    cmd.addContent(newusername);
		}

		if (password != null) {
		    Element newpassword = new Element("password");
		    newpassword.addContent(password);
		    cmd.addContent(newpassword);
		}

		if (completion != null) {
		    Element newcompletion = new Element("all");
		    newcompletion.addContent(completion);
		    cmd.addContent(newcompletion);
		}

		return new Document(cmd);
    }

    public Document setRepGetMirrorDir(String token, String name){

		Element cmd = cmdElement("RepGetMirrorDir");
		cmd.addContent(tokenElement(token));

		if (name != null) {
		    cmd.addContent(tagElement("name",name));
		}

		return new Document(cmd);
    }

    /**
     * Builds RepMirrorKillJob, identified by name like the other mirror-directory builders rather
     * than by schedule_name.
     */
    public Document setRepMirrorKillJob(String token, String name){

		Element cmd = cmdElement("RepMirrorKillJob");
		cmd.addContent(tokenElement(token));

		if (name != null) {
		    cmd.addContent(tagElement("name",name));
		}

		return new Document(cmd);
    }

    /**
     * Builds RepCreateMirrorDir with name, path_name and owner_user in that order, each optional.
     */
    public Document setRepCreateMirrorDir(String token, String name, String path_name, String owner_user){

		Element cmd = cmdElement("RepCreateMirrorDir");
		cmd.addContent(tokenElement(token));

		if (name != null) {
		    cmd.addContent(tagElement("name",name));
		}

		if (path_name != null) {
		    cmd.addContent(tagElement("path_name",path_name));
		}

		if (owner_user != null) {
		    cmd.addContent(tagElement("owner_user",owner_user));
		}

		return new Document(cmd);
    }

    public Document setRepDeleteMirrorDir(String token, String name){

		Element cmd = cmdElement("RepDeleteMirrorDir");
		cmd.addContent(tokenElement(token));

		if (name != null) {
		    cmd.addContent(tagElement("name",name));
		}

		return new Document(cmd);
    }

    /**
     * Builds RepRestoreJob with mirror_host, username, password and mirror_dir, each omitted when
     * null.
     */
    public Document setRepRestoreJob(String token, String mirror_host, String username, String password, String mirror_dir){

		Element cmd = cmdElement("RepRestoreJob");
		cmd.addContent(tokenElement(token));

		if (mirror_host != null) {
		    Element newmirror_host = new Element("mirror_host");
		    newmirror_host.addContent(mirror_host);
		    cmd.addContent(newmirror_host);
		}

		if (username != null) {
		    Element newusername = new Element("username");
		    newusername.addContent(username);
		    cmd.addContent(newusername);
		}

		if (password != null) {
		    Element newpassword = new Element("password");
		    newpassword.addContent(password);
		    cmd.addContent(newpassword);
		}

		if (mirror_dir != null) {
		    Element newmirror_dir = new Element("mirror_dir");
		    newmirror_dir.addContent(mirror_dir);
		    cmd.addContent(newmirror_dir);
		}

		return new Document(cmd);
    }

    public Document setFtpGetConfig(String token){

		Element cmd = cmdElement("FTPGetConfig");
		cmd.addContent(tokenElement(token));

		return new Document(cmd);
    }

    /**
     * Builds FTPSetConfig, whose tags differ from the parameter names: deny goes to deny_hosts,
     * allow to allow_hosts, transfermode to port_mode, maxperip to max_per_ip, maxthread to
     * max_rate, maxconnect to max_clients, idletime to timeout, portnum to port and encryption to
     * encrypt. Children start with deny_hosts and end with port and encrypt, each added only when
     * non-null.
     */
    public Document setFtpSetConfig(String token, String banner, String idletime, String maxconnect,
				 String maxperip, String maxthread, String transfermode,
				 String allow, String deny, String charset, String portnum, String encryption){
		Element cmd = cmdElement("FTPSetConfig");
		cmd.addContent(tokenElement(token));

		if (deny != null) {
		    Element newdeny = new Element("deny_hosts");
		    newdeny.addContent(deny);
		    cmd.addContent(newdeny);
		}

		if (allow != null) {
		    Element newallow = new Element("allow_hosts");
		    newallow.addContent(allow);
		    cmd.addContent(newallow);
		}

		if (transfermode != null) {
		    Element newtransfermode = new Element("port_mode");
		    newtransfermode.addContent(transfermode);
		    cmd.addContent(newtransfermode);
		}

		if (maxperip != null) {
		    Element newmaxperip = new Element("max_per_ip");
		    newmaxperip.addContent(maxperip);
		    cmd.addContent(newmaxperip);
		}

		if (maxthread != null) {
		    Element newmaxthread = new Element("max_rate");
		    newmaxthread.addContent(maxthread);
		    cmd.addContent(newmaxthread);
		}

		if (maxconnect != null) {
		    Element newmaxconnect = new Element("max_clients");
		    newmaxconnect.addContent(maxconnect);
		    cmd.addContent(newmaxconnect);
		}

		if (idletime != null) {
		    Element newidletime = new Element("timeout");
		    newidletime.addContent(idletime);
		    cmd.addContent(newidletime);
		}

		if (banner != null) {
		    Element newbanner = new Element("banner");
		    newbanner.addContent(banner);
		    cmd.addContent(newbanner);
		}

		if (charset != null) {
		    Element newcharset = new Element("charset");
		    newcharset.addContent(charset);
		    cmd.addContent(newcharset);
		}

		if (portnum != null) {
		    Element newportnum = new Element("port");
		    newportnum.addContent(portnum);
		    cmd.addContent(newportnum);
		}

		if (encryption != null) {
		    Element newencryption = new Element("encrypt");
		    newencryption.addContent(encryption);
		    cmd.addContent(newencryption);
		}

		return new Document(cmd);
    }

    public Document setAdminGetServiceStatus(String token) {

		Element cmd = cmdElement("AdminGetServiceStatus");
		cmd.addContent(tokenElement(token));

		return new Document(cmd);
    }

    /**
     * Overload that adds a name child so one service can be queried; without it, only the token is
     * sent.
     */
    public Document setAdminGetServiceStatus(String token, String name){

		Element cmd = cmdElement("AdminGetServiceStatus");
		cmd.addContent(tokenElement(token));

		if(name!=null){
		    Element newname = new Element("name");
		    newname.addContent(name);
		    cmd.addContent(newname);
		}

		return new Document(cmd);
    }

    public Document setSMBGetCPList(String token){

		Element cmd = cmdElement("SMBGetCPList");
		cmd.addContent(tokenElement(token));

		return new Document(cmd);
    }

    public Document setSMBGetConfig(String token){

		Element cmd = cmdElement("SMBGetConfig");
		cmd.addContent(tokenElement(token));

		return new Document(cmd);
    }

    /**
     * Builds SMBSetConfig: ComputerDes is sent as description, idletime as idle_time and
     * work_group as workgroup, each only when non-null.
     */
    public Document setSMBSetConfig(String token, String ComputerDes, String idletime, String work_group){

		Element cmd = cmdElement("SMBSetConfig");
		cmd.addContent(tokenElement(token));

		if (ComputerDes != null) {
		    Element newComputerDes = new Element("description");
		    newComputerDes.addContent(ComputerDes);
		    cmd.addContent(newComputerDes);
		}

		if (idletime != null) {
		    Element newidletime = new Element("idle_time");
		    newidletime.addContent(idletime);
		    cmd.addContent(newidletime);
		}

		if (work_group != null) {
		    Element newwork_group = new Element("workgroup");
		    newwork_group.addContent(work_group);
		    cmd.addContent(newwork_group);
		}

		return new Document(cmd);
    }

    /**
     * Extends the four-argument SMBSetConfig with mode, domain, ou, user and password. server goes
     * under domain and username under user.
     */
    public Document setSMBSetConfig(String token, String ComputerDes, String idletime, String work_group,
    		String mode, String server, String ou, String username, String password)
    {
		Element cmd = cmdElement("SMBSetConfig");
		cmd.addContent(tokenElement(token));

		if (ComputerDes != null) {
		    Element newComputerDes = new Element("description");
		    newComputerDes.addContent(ComputerDes);
		    cmd.addContent(newComputerDes);
		}

		if (idletime != null) {
		    Element newidletime = new Element("idle_time");
		    newidletime.addContent(idletime);
		    cmd.addContent(newidletime);
		}

		if (work_group != null) {
		    Element newwork_group = new Element("workgroup");
		    newwork_group.addContent(work_group);
		    cmd.addContent(newwork_group);
		}

		if( mode != null ){
		    cmd.addContent(tagElement("mode",mode));
		}

		if( server != null ){
		    cmd.addContent(tagElement("domain",server));
		}

		if( ou != null ){
		    cmd.addContent(tagElement("ou", ou));
		}

		if( username != null ){
		    cmd.addContent(tagElement("user", username));
		}

		if( password != null ){
		    cmd.addContent(tagElement("password", password));
		}

		return new Document(cmd);
    }

    /**
     * Builds AdminStartStopServices. The service name is rewritten to a number for the names
     * listed below before it is attached.
     */
    public Document setAdminStartStopServices(String token, String name, String action){
		Element cmd = cmdElement("AdminStartStopServices");
		cmd.addContent(tokenElement(token));

		// known service names are sent as numeric ids
		if (name != null) {
		    // samba and nfs are compared case-sensitively, while the other names ignore case. So
		    // Samba is sent unchanged but FTP becomes 2. A name not in the list, or one already
		    // numeric, is sent as given.
		    if (name.equals("samba")) {
				name = "0";
		    }
		    else if (name.equals("nfs")) {
				name = "1";
		    }
		    else if (name.equalsIgnoreCase("ftp")) {
				name = "2";
		    }
		    else if (name.equalsIgnoreCase("alert")) {
				name = "3";
		    }
		    else if (name.equalsIgnoreCase("virus")) {
				name = "4";
		    }
		    else if (name.equalsIgnoreCase("download")) {
				name = "5";
		    }
		    else if (name.equalsIgnoreCase("itune")) {
				name = "6";
		    }
		    else if (name.equalsIgnoreCase("media")) {
				name = "7";
		    }
		    else if (name.equalsIgnoreCase("printer")) {
				name = "8";
		    }
		    else if (name.equalsIgnoreCase("ssh")) {
				name = "10";
		    }
		}

		// action is added before name, the reverse of the parameter order.
		if (action != null) {
		    Element newaction = new Element("action");
		    newaction.addContent(action);
		    cmd.addContent(newaction);
		}

		if (name != null) {
		    Element newname = new Element("name");
		    newname.addContent(name);
		    cmd.addContent(newname);
		}

		return new Document(cmd);
    }

    /**
     * Builds AdminUpdateSysmode. The name argument is sent under the tag mode, and the token
     * element is built first but attached last.
     */
    public Document setAdminUpdateSysmode(String token, String name){

		Element newtoken = new Element("token");

		if ( (token != null) && !(token != null && token.equalsIgnoreCase("")) ){
		    newtoken.addContent(token);
		}
		else{
		    newtoken.addContent("admin");
		}

		Element cmd = new Element("cmd");
		cmd.setAttribute("id","AdminUpdateSysmode");

		if (name != null) {
		    Element newname = new Element("mode");
		    newname.addContent(name);
		    cmd.addContent(newname);
		}

		cmd.addContent(newtoken);

		return new Document(cmd);
    }

    /**
     * Builds AdminReboot. restart is sent under mode, before the token.
     */
    public Document setAdminReboot(String token, String restart){

		Element cmd = new Element("cmd");
		cmd.setAttribute("id", "AdminReboot");

		Element newtoken = new Element("token");

		if ( (token != null) && !(token != null && token.equalsIgnoreCase("")) ){
		    newtoken.addContent(token);
		}
		else{
		    newtoken.addContent("admin");
		}

		if( restart != null ){
		    Element newrestart = new Element("mode");
		    newrestart.addContent(restart);
		    cmd.addContent(newrestart);
		}

		cmd.addContent(newtoken);

		return new Document(cmd);
    }

    public Document setInstallSaveSysConf(String token){

		Element cmd = cmdElement("InstallSaveSysConf");
		cmd.addContent(tokenElement(token));

		return new Document(cmd);
    }

    public Document setAdminBakConf(String token){

		Element cmd = cmdElement("AdminBakConf");
		cmd.addContent(tokenElement(token));

		return new Document(cmd);
    }

    /**
     * level is the only optional child. AdminCreateTechLog and TechCreateLog further down build
     * this same shape under different ids.
     */
    public Document setAdminCreateTechLog(String token, String level){

		Element cmd = cmdElement("AdminCreateTechLog");
		cmd.addContent(tokenElement(token));

		if (level != null) {
		    Element newdesc = new Element("level");
		    newdesc.addContent(level);
		    cmd.addContent(newdesc);
		}

		return new Document(cmd);
    }

    /**
     * Token-only AdminShutDown; the two-argument overload adds the mode child.
     */
    public Document setAdminShutDown(String token){

		Element cmd = new Element("cmd");
		cmd.setAttribute("id", "AdminShutDown");

		Element newtoken = new Element("token");

		if ( (token != null) && !(token != null && token.equalsIgnoreCase("")) ){
		    newtoken.addContent(token);
		}
		else{
		    newtoken.addContent("admin");
		}

		cmd.addContent(newtoken);
		return new Document(cmd);
    }

    /**
     * shutdown is sent under the tag mode, as in setAdminReboot, and precedes the token.
     */
    public Document setAdminShutDown(String token, String shutdown){

		Element cmd = new Element("cmd");
		cmd.setAttribute("id", "AdminShutDown");

		Element newtoken = new Element("token");

		if ( (token != null) && !(token != null && token.equalsIgnoreCase("")) ){
		    newtoken.addContent(token);
		}
		else{
		    newtoken.addContent("admin");
		}

		if(shutdown != null){
		    Element newshutdown = new Element("mode");
		    newshutdown.addContent(shutdown);
		    cmd.addContent(newshutdown);
		}

		cmd.addContent(newtoken);
		return new Document(cmd);
    }

    /**
     * Builds NetworkSetHostname: name goes under hostname, before the token.
     */
    public Document setNetworkSetHostname(String token, String name){

		Element cmd = new Element("cmd");
		cmd.setAttribute("id", "NetworkSetHostname");

		if(name != null){
		    Element newname = new Element("hostname");
		    newname.addContent(name);
		    cmd.addContent(newname);
		}

		Element newtoken = new Element("token");

		if ( (token != null) && !(token != null && token.equalsIgnoreCase("")) ){
		    newtoken.addContent(token);
		}
		else{
		    newtoken.addContent("admin");
		}

		cmd.addContent(newtoken);
		return new Document(cmd);
    }

    public Document setNetworkGetHosts(String token){
		Element cmd = cmdElement("NetworkGetHosts");
		cmd.addContent(tokenElement(token));

		return new Document(cmd);
    }

    /**
     * Builds GroupAdd with description, name and gid when non-null. member is sent under users
     * and, unlike the other fields, is also dropped when empty.
     */
    public Document setGroupAdd(String token, String name, String gid, String member, String description){

		Element cmd = cmdElement("GroupAdd");
		cmd.addContent(tokenElement(token));

		if (description != null) {
		    Element descriptionElement = new Element("description");
		    descriptionElement.addContent(description);
		    cmd.addContent(descriptionElement);
		}

		if (name != null) {
		    Element nameElement = new Element("name");
		    nameElement.addContent(name);
		    cmd.addContent(nameElement);
		}

		if (gid != null) {
		    Element gidElement = new Element("gid");
		    gidElement.addContent(gid);
		    cmd.addContent(gidElement);
		}

		if((member != null) && !member.equals("")){
		    Element memberElement = new Element("users");
		    memberElement.addContent(member);
		    cmd.addContent(memberElement);
		}

	    return new Document(cmd);
    }

    /**
     * Builds GroupUpdate. gid goes under group, while old_members and new_members are added
     * unconditionally, carrying whatever strings the caller passes.
     */
    public Document setGroupUpdate(String token, String gid, String oldUsers, String newUsers){

		Element cmd = cmdElement("GroupUpdate");
		cmd.addContent(tokenElement(token));

		if (gid != null) {
		    Element gidElement = new Element("group");
		    gidElement.addContent(gid);
		    cmd.addContent(gidElement);
		}

		Element members = new Element("old_members");
		members.addContent(oldUsers);
		cmd.addContent(members);

		Element members2 = new Element("new_members");
		members2.addContent(newUsers);
		cmd.addContent(members2);

		return new Document(cmd);
    }

    /**
     * Builds GroupDelete with an optional name and a gid element that is always attached, filled
     * from groupname.
     */
    public Document setGroupDelete(String token, String name, String groupname){

		Element cmd = cmdElement("GroupDelete");
		cmd.addContent(tokenElement(token));

		if (name != null) {
		    Element newname = new Element("name");
		    newname.addContent(name);
		    cmd.addContent(newname);
		}

		Element newgroup = new Element("gid");
		newgroup.addContent(groupname);
		cmd.addContent(newgroup);

		return new Document(cmd);
    }

    /**
     * Builds GroupMemberList with name and gid, either of which may be left out.
     */
    public Document setGroupMemberList(String token, String name, String gid){
		Element cmd = cmdElement("GroupMemberList");
		cmd.addContent(tokenElement(token));

		if (name != null){
		    cmd.addContent(tagElement("name",name));
		}

		if(gid != null){
		    Element newgid = new Element("gid");
		    newgid.addContent(gid);
		    cmd.addContent(newgid);
		}

		return new Document(cmd);
    }

    public Document setGroupGetNextGid(String token){

		Element cmd = cmdElement("GroupGetNextGID");
		cmd.addContent(tokenElement(token));

		return new Document(cmd);
    }

    public Document setGroupList(String token){

		Element cmd = cmdElement("GroupList");
		cmd.addContent(tokenElement(token));

		return new Document(cmd);
    }

    /**
     * Builds the DhcpServerGetList command, carrying only the token.
     */
    public Document cmdGetDHCPLinkList(String token){

		Element cmd = cmdElement("DhcpServerGetList");
		cmd.addContent(tokenElement(token));

		return new Document(cmd);
    }

    /**
     * view is sent under the tag simple when non-null.
     */
    public Document cmdUserAndGroupList(String token, String view)
    {
		Element cmd = cmdElement("UserAndGroupList");
		cmd.addContent(tokenElement(token));

		if(view != null){
		    Element newview = new Element("simple");
		    newview.addContent(view);
		    cmd.addContent(newview);
		}

		return new Document(cmd);
    }

    /**
     * Sends StorageGetDeviceList; the id differs from the DeviceInfo in the method name.
     */
    public Document setStorageGetDeviceInfo(String token){

		Element cmd = cmdElement("StorageGetDeviceList");
		cmd.addContent(tokenElement(token));

		return new Document(cmd);
    }

    public Document setStorageGetDiskList(String token){

		Element cmd = cmdElement("StorageGetDiskList");
		cmd.addContent(tokenElement(token));

		return new Document(cmd);
    }

    public Document setStorageRescanDevice(String token){

		Element cmd = cmdElement("StorageRescanDevice");
		cmd.addContent(tokenElement(token));

		return new Document(cmd);
    }

    public Document setStorageGetDiskListForRaid(String token){

		Element cmd = cmdElement("StorageGetDiskListForRaid");
		cmd.addContent(tokenElement(token));

		return new Document(cmd);
    }

    /**
     * device goes under dev. The force-rescan and remove-disk builders below use the same tag.
     */
    public Document setStorageGetDisk(String token, String device){

		Element cmd = cmdElement("StorageGetDisk");
		cmd.addContent(tokenElement(token));

		if (device != null){
		    Element dev = new Element("dev");
		    dev.addContent(device);
		    cmd.addContent(dev);
		}

	    return new Document(cmd);
    }

    public Document setStorageForceRescanDevice(String token, String device){

		Element cmd = cmdElement("StorageForceRescanDevice");
		cmd.addContent(tokenElement(token));

		if (device != null) {
		    Element newdev = new Element("dev");
		    newdev.addContent(device);
		    cmd.addContent(newdev);
		}

	    return new Document(cmd);
    }

    public Document setStorageRemoveDisk(String token, String device){

        Element cmd = cmdElement("StorageRemoveDisk");
		cmd.addContent(tokenElement(token));

		if (device != null) {
		    Element dev = new Element("dev");
		    dev.addContent(device);
		    cmd.addContent(dev);
		}

	    return new Document(cmd);
    }

    public Document setStorageGetVGList(String token){

		Element cmd = cmdElement("StorageGetVGList");
		cmd.addContent(tokenElement(token));

		return new Document(cmd);
    }

    public Document setStorageGetLVList(String token){

		Element cmd = cmdElement("StorageGetLVList");
		cmd.addContent(tokenElement(token));

		return new Document(cmd);
    }

    /**
     * Builds StorageGetLV with name under lv_name and vgname under vg_name, both optional.
     */
    public Document setStorageGetLV(String token, String name, String vgname){

		Element cmd = cmdElement("StorageGetLV");
		cmd.addContent(tokenElement(token));

		if(name != null){
		    String namestr = "lv_name";
		    Element newname = new Element(namestr);
		    newname.addContent(name);
		    cmd.addContent(newname);
		}

		if( vgname != null ){
		    String vgnamestr = "vg_name";
		    Element newvgname = new Element(vgnamestr);
		    newvgname.addContent(vgname);
		    cmd.addContent(newvgname);
		}

		return new Document(cmd);
    }

    public Document setStorageGetRaidList(String token){
		Element cmd = cmdElement("StorageGetRaidList");
		cmd.addContent(tokenElement(token));
		return new Document(cmd);
    }

    public Document setStorageGetRaid(String token, String dev){

		Element cmd = cmdElement("StorageGetRaid");
		cmd.addContent(tokenElement(token));

		if(dev != null){
		    String devstr = "dev";
		    Element devElement= new Element(devstr);
		    devElement.addContent(dev);
		    cmd.addContent(devElement);
		}

		return new Document(cmd);
    }

    public Document setStorageGetVG(String token, String name){

		Element cmd = cmdElement("StorageGetVG");
		cmd.addContent(tokenElement(token));

		if(name != null){
		    String namestr = "vg_name";
		    Element newname = new Element(namestr);
		    newname.addContent(name);
		    cmd.addContent(newname);
		}

		return new Document(cmd);
    }

    /**
     * uuid identifies the array to delete; with a null uuid, only the token is sent.
     */
    public Document setStorageDeleteRaid(String token, String uuid){

		Element cmd = cmdElement("StorageDeleteRaid");
		cmd.addContent(tokenElement(token));

		if(uuid != null){
		    String uuidstr = "uuid";
		    Element newuuid = new Element(uuidstr);
		    newuuid.addContent(uuid);
		    cmd.addContent(newuuid);
		}

		return new Document(cmd);
    }

    /**
     * pvuuid is sent under pv_uuid, and the volume group name under name rather than vg_name as in
     * the other volume-group builders.
     */
    public Document setStorageCreateVG(String token ,String name ,String pvuuid){
		Element cmd = cmdElement("StorageCreateVG");
		cmd.addContent(tokenElement(token));

		if( name != null ){
		    String namestr = "name";
		    Element newname = new Element(namestr);
		    newname.addContent(name);
		    cmd.addContent(newname);
		}

		if( pvuuid != null ){
		    String pvuuidstr = "pv_uuid";
		    Element newpvuuid = new Element(pvuuidstr);
		    newpvuuid.addContent(pvuuid);
		    cmd.addContent(newpvuuid);
		}

		return new Document(cmd);
    }

    /**
     * Builds StorageCreateLV with lv_name, vg_name and size in that order, each optional. size is
     * passed as text without parsing.
     */
    public Document setStorageCreateLV(String token ,String lvname ,String vgname ,String size){
		Element cmd = cmdElement("StorageCreateLV");
		cmd.addContent(tokenElement(token));

		if( lvname != null ){
		    String lvnamestr = "lv_name";
		    Element newlvname = new Element(lvnamestr);
		    newlvname.addContent(lvname);
		    cmd.addContent(newlvname);
		}

		if( vgname != null ){
		    String vgnamestr = "vg_name";
		    Element newvgname = new Element(vgnamestr);
		    newvgname.addContent(vgname);
		    cmd.addContent(newvgname);
		}

		if( size != null ){
		    String sizestr = "size";
		    Element newsize = new Element(sizestr);
		    newsize.addContent(size);
		    cmd.addContent(newsize);
		}

		return new Document(cmd);
    }

    /**
     * Builds EventSetSMTPConfig: server goes under smtp and en_verify under auth. It ends with one
     * email element per index, each holding an addr and a level.
     */
    public Document setEventSetSmtpConfig(String token, String enable, String server, String port,
				    String user, String password, String en_verify,
				    String sender, String[] email, String[] level){

		String []levels = level;
		String []emails = email;

		Element cmd = cmdElement("EventSetSMTPConfig");
		cmd.addContent(tokenElement(token));

		if(enable != null){
		    Element enableelement = new Element("enabled");
		    enableelement.addContent(enable);
		    cmd.addContent(enableelement);
		}

		if(server != null){
		    Element serverelement = new Element("smtp");
		    serverelement.addContent(server);
		    cmd.addContent(serverelement);
		}

		if(port != null){
		    Element portelement = new Element("port");
		    portelement.addContent(port);
		    cmd.addContent(portelement);
		}

		if(sender != null){
		    Element senderelement = new Element("sender");
		    senderelement.addContent(sender);
		    cmd.addContent(senderelement);
		}

		if(password != null){
		    Element passwordelement = new Element("password");
		    passwordelement.addContent(password);
		    cmd.addContent(passwordelement);
		}

		if(en_verify != null){
		    Element en_verifyelement = new Element("auth");
		    en_verifyelement.addContent(en_verify);
		    cmd.addContent(en_verifyelement);
		}

		if(user != null){
		    Element userelement = new Element("user");
		    userelement.addContent(user);
		    cmd.addContent(userelement);
		}

		// emails and levels are paired by index, and the loop runs to emails.length, so levels
		// must have at least that many entries. An index where either side is null is skipped:
		// emails {a, b} with levels {1, null} yields one email element, for a.
		if( (emails != null) && (levels != null) ){
		    for(int i=0; i<emails.length; i++){
				if((emails[i] != null) && (levels[i] != null)){
				    Element newemail = new Element("email");
				    Element newaddr = new Element("addr");
				    Element newlevel = new Element("level");

				    newaddr.addContent(emails[i]);
				    newlevel.addContent(levels[i]);
				    newemail.addContent(newaddr);
				    newemail.addContent(newlevel);

				    cmd.addContent(newemail);
				}
		    }
		}

		return new Document(cmd);
    }

    /**
     * Builds EventTestSMTP with the same server fields as the set form, but emails arrive as
     * single strings that carry the address and level together.
     */
    public Document setEventTestSmtp(String token, String server, String port,
				String user, String password, String en_verify,
				String sender, String[] email){

		String [] emails = email;
		Element cmd = cmdElement("EventTestSMTP");
		cmd.addContent(tokenElement(token));

		if(server != null){
		    Element serverelement = new Element("smtp");
		    serverelement.addContent(server);
		    cmd.addContent(serverelement);
		}

		if(port != null){
		    Element portelement = new Element("port");
		    portelement.addContent(port);
		    cmd.addContent(portelement);
		}

		if(sender != null){
		    Element senderelement = new Element("sender");
		    senderelement.addContent(sender);
		    cmd.addContent(senderelement);
		}

		if(password != null){
		    Element passwordelement = new Element("password");
		    passwordelement.addContent(password);
		    cmd.addContent(passwordelement);
		}

		if(en_verify != null){
		    Element en_verifyelement = new Element("auth");
		    en_verifyelement.addContent(en_verify);
		    cmd.addContent(en_verifyelement);
		}

		if(user != null){
		    Element userelement = new Element("user");
		    userelement.addContent(user);
		    cmd.addContent(userelement);
		}

		// each entry is "address,level"
		if(emails != null){
		    for(int i=0; i<emails.length; i++){
				if(emails[i] != null){
				    Element newemail = new Element("email");
				    String tmp1 = emails[i];
				    String []tmp2;
				    tmp2 = tmp1.split(",");

				    // split on a comma turns a,2 into [a, 2], giving addr a and level 2. An entry
				    // with no comma yields one part and is skipped, and any parts after the second
				    // are ignored.
				    if((tmp2!=null) && (tmp2.length>1)){
						Element newaddr = new Element("addr");
						Element newlevel = new Element("level");

						newaddr.addContent(tmp2[0]);
						newlevel.addContent(tmp2[1]);
						newemail.addContent(newaddr);
						newemail.addContent(newlevel);

						cmd.addContent(newemail);
				    }
				}
		    }
		}

		return new Document(cmd);
    }

    public Document setEventGetSmtpConfig(String token){

		Element cmd = cmdElement("EventGetSMTPConfig");
		cmd.addContent(tokenElement(token));

		return new Document(cmd);
    }

    public Document setEventGetSNMPConfig(String token){

		Element cmd = cmdElement("EventGetSNMPConfig");
		cmd.addContent(tokenElement(token));

		return new Document(cmd);
    }

    /**
     * Unlike its neighbours, this builder creates the cmd element inline, but it still takes the
     * token from tokenElement.
     */
    public Document setAdminGetSysmode(String token){

		Element cmd = new Element("cmd");
		cmd.setAttribute("id","AdminGetSysmode");
		cmd.addContent(tokenElement(token));

		return new Document(cmd);
    }

    /**
     * mode is sent under level and vol_name under vg_name, alongside lv_name.
     */
    public Document setStorageDiagnoseLV(String token ,String name ,String vol_name ,String mode){

		Element cmd = cmdElement("StorageDiagnoseLV");
		cmd.addContent(tokenElement(token));

		if( name != null ){
		    String namestr = "lv_name";
		    Element newname = new Element(namestr);
		    newname.addContent(name);
		    cmd.addContent(newname);
		}

		if( vol_name != null ){
		    String vol_name_str = "vg_name";
		    Element newvol_name = new Element(vol_name_str);
		    newvol_name.addContent(vol_name);
		    cmd.addContent(newvol_name);
		}

		if( mode != null ){
		    String mode_str = "level";
		    Element newmode = new Element(mode_str);
		    newmode.addContent(mode);
		    cmd.addContent(newmode);
		}

		return new Document(cmd);
    }

    /**
     * Builds StorageFormatDisk: name goes under dev and is_spare under spare, and force is passed
     * through unchanged.
     */
    public Document setStorageFormatDisk(String token , String name, String label, String is_spare, String force){

		Element cmd = cmdElement("StorageFormatDisk");
		cmd.addContent(tokenElement(token));

		if (name != null) {
		    Element newname = new Element("dev");
		    newname.addContent(name);
		    cmd.addContent(newname);
		}

		if (label != null) {
		    Element newlabel = new Element("label");
		    newlabel.addContent(label);
		    cmd.addContent(newlabel);
		}

		if (is_spare != null) {
		    Element newis_spare = new Element("spare");
		    newis_spare.addContent(is_spare);
		    cmd.addContent(newis_spare);
		}

		if (force != null) {
		    Element newforce = new Element("force");
		    newforce.addContent(force);
		    cmd.addContent(newforce);
		}

		return new Document(cmd);
    }

    /**
     * update is sent under the tag faulty. Children are added in the reverse of the parameter
     * order, so dev comes last.
     */
    public Document setStorageSetDisk(String token ,String name ,String label ,String is_spare ,String update){

		Element cmd = cmdElement("StorageSetDisk");
		cmd.addContent(tokenElement(token));

		if(  update != null ){
		    String update_str = "faulty";
		    Element newupdate = new Element(update_str);
		    newupdate.addContent(update);
		    cmd.addContent(newupdate);
		}

		if( is_spare != null ){
		    String is_spare_str = "spare";
		    Element newis_spare = new Element(is_spare_str);
		    newis_spare.addContent(is_spare);
		    cmd.addContent(newis_spare);
		}

		if( label != null ){
		    String label_str = "label";
		    Element newlabel = new Element(label_str);
		    newlabel.addContent(label);
		    cmd.addContent(newlabel);
		}

		if( name != null ){
		    String name_str = "dev";
		    Element newname = new Element(name_str);
		    newname.addContent(name);
		    cmd.addContent(newname);
		}

		return new Document(cmd);
    }

    /**
     * Builds EventSetSNMPConfig: enabled and get_comm_str come first, then the trap block, then
     * sys_contact and sys_location.
     */
    public Document setEventSetSNMPConfig(String token, String enable, String[] trap_ip, String[] trap_community,
		String[] trap_level, String get_community, String adminname, String location){

		String [] traplevel =	trap_level;
		String [] trapip =	trap_ip;
		String [] trapcommunity =	trap_community;

		Element cmd = cmdElement("EventSetSNMPConfig");
		cmd.addContent(tokenElement(token));

		if(enable != null){
		    Element enableelement = new Element("enabled");
		    enableelement.addContent(enable);
		    cmd.addContent(enableelement);
		}

		if(get_community != null){
		    Element get_communityelement = new Element("get_comm_str");
		    get_communityelement.addContent(get_community);
		    cmd.addContent(get_communityelement);
		}

		// All trap entries go flat into a single trap element as repeating ip, level,
		// trap_comm_str triples. The loop is bounded by trap_ip's length, so trap_ip must be
		// non-null and the level and community arrays at least as long. For example, two IPs give
		// six children in one trap element.
		if((trapip != null) || (trapcommunity != null) || (traplevel != null)){
		    Element trapelement = new Element("trap");
		    for(int i=0; i<trapip.length; i++){
				Element newip = new Element("ip");
				Element newlevel = new Element("level");
				Element newcommunity = new Element("trap_comm_str");

				newip.addContent(trapip[i]);
				newlevel.addContent(traplevel[i]);
				newcommunity.addContent(trapcommunity[i]);

				trapelement.addContent(newip);
				trapelement.addContent(newlevel);
				trapelement.addContent(newcommunity);
		    }

		    cmd.addContent(trapelement);
		}

		// adminname goes under sys_contact and location under sys_location, after the trap block.
		if(adminname != null){
		    Element adminnameelement = new Element("sys_contact");
		    adminnameelement.addContent(adminname);
		    cmd.addContent(adminnameelement);
		}

		if(location != null){
		    Element locationelement = new Element("sys_location");
		    locationelement.addContent(location);
		    cmd.addContent(locationelement);
		}

		return new Document(cmd);
    }

    /**
     * Builds StorageCreateRaid: level, then label from name, chunk_size, and vg_name from vol,
     * then one disk_dev_name per member in array order.
     */
    public Document setStorageCreateRaid(String token, String level, String name, String chunk_size, String vol, String[] member){

		String [] members = member;
		Element cmd = cmdElement("StorageCreateRaid");
		cmd.addContent(tokenElement(token));

		if(level != null){
		    Element levelelement = new Element("level");
		    levelelement.addContent(level);
		    cmd.addContent(levelelement);
		}

		if(name != null){
		    Element nameelement = new Element("label");
		    nameelement.addContent(name);
		    cmd.addContent(nameelement);
		}

		if(chunk_size != null){
		    Element chunk_sizeelement = new Element("chunk_size");
		    chunk_sizeelement.addContent(chunk_size);
		    cmd.addContent(chunk_sizeelement);
		}

		if(vol != null){
		    Element volelement = new Element("vg_name");
		    volelement.addContent(vol);
		    cmd.addContent(volelement);
		}

		if(members != null){
		    for(int i=0; i<members.length; i++){
				Element newdisk = new Element("disk_dev_name");
				newdisk.addContent(members[i]);
				cmd.addContent(newdisk);
		    }
		}

		return new Document(cmd);
    }

    /**
     * Each entry is "ip/name1/name2/...".
     */
    public Document setNetworkSetHosts(String token, ArrayList hosts){

		// Each host entry becomes one host element holding an IP child and a single name child
		// that joins all the names with commas.
		Element cmd = cmdElement("NetworkSetHosts");
		cmd.addContent(tokenElement(token));

		if(hosts!=null){
		    for(int w=0; w<hosts.size(); w++){
				String tmp2 = null;
				String tmp = (String)hosts.get(w);
				// For A/x/y, the first split gives A as the address, replaceFirst strips A/ to
				// leave x/y, and the second split gives x and y. tmp2 is used as a regular
				// expression there, so dots in it match any character, which still matches the
				// same leading text.
				String []tmps = tmp.split("/");
				tmp2 = tmps[0];
				tmp = tmp.replaceFirst(tmp2+"/","");
				tmps = tmp.split("/");

				Element host = new Element("host");
				if(tmp2.trim()!=null){
				    Element name = new Element("IP");
				    name.addContent(tmp2.trim());
				    host.addContent(name);
				}
				// The name parts are rejoined with commas, so A/x/y sends name x,y. An entry with
				// no slash is unchanged by replaceFirst, so the address itself is also sent as the
				// name.
				if(tmps!=null){
				    tmp2=null;
				    for(int s=0;s<tmps.length;s++){
						if(tmp2==null){
						    tmp2 = tmps[s];
						}
						else{
						    tmp2 = tmp2+","+tmps[s];
						}
				    }
				    Element names = new Element("name");
				    names.addContent(tmp2);
				    host.addContent(names);
				}
				if((tmp2!=null)||(tmps!=null)){
				    cmd.addContent(host);
				}
		    }
		}

		return new Document(cmd);
    }

    /**
     * Builds NetworkSetDomainName: name goes under domain and precedes the token.
     */
    public Document setNetworkSetDomainName(String token, String name){
		Element cmd = new Element("cmd");
		cmd.setAttribute("id", "NetworkSetDomainName");

		if(name != null){
		    String domainstr = "domain";
		    Element newname = new Element(domainstr);
		    newname.addContent(name);
		    cmd.addContent(newname);
		}

		Element newtoken = new Element("token");

		if ( (token != null) && !(token != null && token.equalsIgnoreCase("")) ){
		    newtoken.addContent(token);
		}
		else{
		    newtoken.addContent("admin");
		}

		cmd.addContent(newtoken);
		return new Document(cmd);
    }

    /**
     * Sends the id TimeGetZoneList, which differs from the method name.
     */
    public Document setTimeZoneList(String token){
		Element cmd = cmdElement("TimeGetZoneList");
		cmd.addContent(tokenElement(token));

		return new Document(cmd);
    }

    public Document setShareList(String token){

		Element cmd = cmdElement("ShareList");
		cmd.addContent(tokenElement(token));

		return new Document(cmd);
    }

    /**
     * name is sent under share_name.
     */
    public Document setShareGet(String token, String name){

		Element cmd = cmdElement("ShareGet");
		cmd.addContent(tokenElement(token));

		if(name!=null){
		    Element share_name = new Element("share_name");
		    share_name.addContent(name);
		    cmd.addContent(share_name);
		}

		return new Document(cmd);
    }

    /**
     * Protocol entries are "type,read_only,guest_access";
     * acl entries are "type,name,read,write".
     */
    public Document setShareCreate(String token, String share_name,
					    String share_point, String show_in_netbrowser,
					    String browse_user, String browse_group,
					    String[] protocol,
					    String acl_simple_flag, String[] acl)
    {

		String type="";
		String read_only="";
		String guest_access="";
		String type1="";

		Element cmd = cmdElement("ShareCreate");
		cmd.addContent(tokenElement(token));

		// share_name, share_point, hide from show_in_netbrowser, owner from browse_user and group
		// from browse_group are added first, each when non-null.
		if(share_name != null){
		    Element setname =new Element("share_name");
		    setname.addContent(share_name);
		    cmd.addContent(setname);
		}

		if(share_point != null){
		    Element share =new Element("share_point");
		    share.addContent(share_point);
		    cmd.addContent(share);
		}

		if(show_in_netbrowser != null){
		    Element name =new Element("hide");
		    name.addContent(show_in_netbrowser);
		    cmd.addContent(name);
		}

		if(browse_user != null){
		    Element	browse =new Element("owner");
		    browse.addContent(browse_user);
		    cmd.addContent(browse);
		}

		if(browse_group != null){
		    Element group =new Element("group");
		    group.addContent(browse_group);
		    cmd.addContent(group);
		}

		if(protocol != null){
		    for(int w=0; w<protocol.length;w++){
			String tmp = protocol[w];

			// Each non-null protocol entry produces one protocol element, which is empty when the
			// entry has fewer than three parts. For example, p,1,0 gives type p, read_only 1 and
			// guest_access 0, while p,1, splits into only two parts because split drops trailing
			// empty strings.
			if(tmp!=null){
			    Element protocols =new Element("protocol");
			    String []tmps = tmp.split(",");
			    if((tmps!=null)&&(tmps.length>2)){
					// Only the first three parts are read; any parts after guest_access are
					// ignored.
					for(int h=0;h<3;h++){
					    if(tmps[h]!=null){
						if(h==0){
						    Element name1 = new Element("type");
						    name1.addContent(tmps[h]);
						    protocols.addContent(name1);
						}
						if(h==1){
						    Element read_only1 = new Element("read_only");
						    read_only1.addContent(tmps[h]);
						    protocols.addContent(read_only1);
						    }
						if(h==2){
						    Element guest_access1 = new Element("guest_access");
						    guest_access1.addContent(tmps[h]);
						    protocols.addContent(guest_access1);
						}
					    }
					}
			    }
			    cmd.addContent(protocols);
			}
		    }
		}

		// acl_simple_flag is sent under change_acl, between the protocol block and the acl block.
		if(acl_simple_flag != null){
		    Element acl_simple_flagelement =new Element("change_acl");
		    acl_simple_flagelement.addContent(acl_simple_flag);
		    cmd.addContent(acl_simple_flagelement);
		}

		if(acl != null){
		    for(int w=0;w<acl.length;w++){
			String tmp = acl[w];
			if(tmp!=null){
			    Element acl1 =new Element("acl");
			    String []tmps = tmp.split(",");
			    // An acl entry needs at least four comma-separated parts. For example, t,n,1,0
			    // gives type t, name n, read 1 and write 0, while a shorter entry still adds an
			    // empty acl element.
			    if((tmps!=null)&&(tmps.length>3)){
							for(int h=0;h<4;h++){
								if(tmps[h]!=null){
									if(h==0){
										Element name_type = new Element("type");
										name_type.addContent(tmps[h]);
										acl1.addContent(name_type);
									}
									if(h==1){
										Element name1 = new Element("name");
										name1.addContent(tmps[h]);
										acl1.addContent(name1);
									}
									if(h==2){
										Element read1 = new Element("read");
										read1.addContent(tmps[h]);
										acl1.addContent(read1);
									}
									if(h==3){
										Element write1 = new Element("write");
										write1.addContent(tmps[h]);
										acl1.addContent(write1);
									}
								}
							}
			    }
			    cmd.addContent(acl1);
			}
		    }
		}

		return new Document(cmd);
    }

    /**
     * Builds ShareModify from acl entries, the change_acl flag and protocol entries parsed as in
     * setShareCreate, then group, owner, hide and share_name, with the token last. oldname is sent
     * as share_name.
     */
    public Document setShareModify(String token,
							String oldname,
								String show_in_netbrowser,
								String browse_user,
								String browse_group,
								String[] protocol_ftp_nfs,
								String acl_simple_flag,
								String[] acl,
								String userlist,
								String exceptuserlist,
								String grouplist,
								String exceptgrouplist)
    {

		Element cmd = cmdElement("ShareModify");
		if( acl != null ){
			for(int w=0;w<acl.length;w++){
			String tmp = acl[w];
			if(tmp!=null){
			Element acl2 = new Element("acl");
			String []tmps = tmp.split(",");
			if((tmps != null)&&(tmps.length>3)){
				for(int h=0;h<4;h++){
					if(tmps[h]!=null){
						if(h==0){
							Element aclname = new Element("type");
							aclname.addContent(tmps[h]);
							acl2.addContent(aclname);
						}
						if(h==1){
							Element aclname = new Element("name");
							aclname.addContent(tmps[h]);
							acl2.addContent(aclname);
						}
						if(h==2){
							Element aclname = new Element("read");
							aclname.addContent(tmps[h]);
							acl2.addContent(aclname);
						}
						if(h==3){
							Element aclname = new Element("write");
							aclname.addContent(tmps[h]);
							acl2.addContent(aclname);
						}
					}
				}
			}
			cmd.addContent(acl2);
			}
			}
		}

		if(acl_simple_flag != null){
		Element simple = new Element("change_acl");
		simple.addContent(acl_simple_flag);
		cmd.addContent(simple);
		}

		if(protocol_ftp_nfs != null){
		for(int w=0; w<protocol_ftp_nfs.length ;w++){
			String tmp = protocol_ftp_nfs[w];
			// Here the protocol element is created before the null check, so a null entry still
			// adds an empty protocol element.
			Element protocols = new Element("protocol");
			if(tmp != null){
			String []tmps = tmp.split(",");
			if((tmps != null)&&(tmps.length>2)){
				for(int h=0;h<3;h++){
				if(tmps[h] != null){
					if(h==0){
					Element name1 = new Element("type");
					name1.addContent(tmps[h]);
					protocols.addContent(name1);
					// ftp protocol also carries the user/group lists
					if(tmps[h] != null && tmps[h].equalsIgnoreCase("ftp")){
					Element userlisteles = new Element("userlist");
					userlisteles.addContent(userlist);
					protocols.addContent(userlisteles);
					Element exceptuserlistel = new Element("ftp_except_userlist");
					exceptuserlistel.addContent(exceptuserlist);
					protocols.addContent(exceptuserlistel);
					Element grouplistel = new Element("grouplist");
					grouplistel.addContent(grouplist);
					protocols.addContent(grouplistel);
					Element exceptgrouplistel = new Element("ftp_except_grouplist");
					exceptgrouplistel.addContent(exceptgrouplist);
					protocols.addContent(exceptgrouplistel);
					}
					}
					if(h==1){
						Element read_only1 = new Element("read_only");
						read_only1.addContent(tmps[h]);
						protocols.addContent(read_only1);
						}
					if(h==2){
						Element guest_access1 = new Element("guest_access");
						guest_access1.addContent(tmps[h]);
						protocols.addContent(guest_access1);
					}
				}
				}
			}
			}
			cmd.addContent(protocols);
		}
		}

		if(browse_group != null){
		Element groupelment = new Element("group");
		groupelment.addContent(browse_group);
		cmd.addContent(groupelment);
		}

		if(browse_user != null){
		Element userelement = new Element("owner");
		userelement.addContent(browse_user);
		cmd.addContent(userelement);
		}

		if(show_in_netbrowser!=null){
		Element netelement = new Element("hide");
		netelement.addContent(show_in_netbrowser);
		cmd.addContent(netelement);
		}

		if(oldname !=null){
		Element coldnameeles = new Element("share_name");
		coldnameeles.addContent(oldname);
		cmd.addContent(coldnameeles);
		}

		cmd.addContent(tokenElement(token));
		return new Document(cmd);
    }

    /**
     * Builds ShareRename with old_share_name and new_share_name, each optional, and the token
     * last.
     */
    public Document setShareRename(String token, String oldname, String newname){
								  Element cmd = cmdElement("ShareRename");

								  if(oldname !=null){
									  Element coldnameeles = new Element("old_share_name");
									  coldnameeles.addContent(oldname);
									  cmd.addContent(coldnameeles);
								  }

								  if(newname!=null){
									  Element cnamelel = new Element("new_share_name");
									  cnamelel.addContent(newname);
									  cmd.addContent(cnamelel);
								  }

								  cmd.addContent(tokenElement(token));

								  return new Document(cmd);
    }

    public Document setShareDelete(String token,  String share_name)
    {
		Element cmd = new Element("cmd");
		cmd.setAttribute("id", "ShareDelete");

		if(share_name != null){
		    Element share_nameelement = new Element("share_name");
		    share_nameelement.addContent(share_name);
		    cmd.addContent(share_nameelement);
		}

		// delete_data is fixed at 1, so every delete built here asks for the share's data to be
		// removed too.
		Element delete_data = new Element("delete_data");
		delete_data.addContent("1");
		cmd.addContent(delete_data);


		Element newtoken = new Element("token");

		// This check uses equals where some neighbours use equalsIgnoreCase; for the empty string,
		// the two agree.
		if ( (token != null) && !(token != null && token.equals("")) ){
		    newtoken.addContent(token);
		}
		else{
		    newtoken.addContent("admin");
		}

		cmd.addContent(newtoken);

		return new Document(cmd);
    }

    public Document setShareGetSMBConfig(String token , String name){

		Element cmd = new Element("cmd");
		cmd.setAttribute("id", "ShareGetSMBConfig");

		if(name != null){
		    Element newname = new Element("share_name");
		    newname.addContent(name);
		    cmd.addContent(newname);
		}

		Element newtoken = new Element("token");

		if ( (token != null) && !(token != null && token.equalsIgnoreCase("")) ){
		    newtoken.addContent(token);
		}
		else{
		    newtoken.addContent("admin");
		}

		cmd.addContent(newtoken);

		return new Document(cmd);
    }

    /**
     * Builds ShareGetNFSConfig in the same shape as the SMB query above: an optional share_name,
     * then the token.
     */
    public Document setShareGetNFSConfig(String token, String name){

		Element cmd = new Element("cmd");
		cmd.setAttribute("id", "ShareGetNFSConfig");

		if(name != null){
		    Element newname = new Element("share_name");
		    newname.addContent(name);
		    cmd.addContent(newname);
		}

		Element newtoken = new Element("token");

		if ( (token != null) && !(token != null && token.equalsIgnoreCase("")) ){
		    newtoken.addContent(token);
		}
		else{
		    newtoken.addContent("admin");
		}

		cmd.addContent(newtoken);

		return new Document(cmd);
    }

    /**
     * name is sent under match. num and section are always added, because String.valueOf never
     * returns null for an int; for example, section 0 and num 50 are sent as the text 0 and 50.
     */
    public Document setShareGetUserGroupList(String token, int section, int num, String filter, String name){

		Element cmd = new Element("cmd");
		cmd.setAttribute("id", "ShareGetUserGroupList");

		if(name != null){
		    Element newname = new Element("match");
		    newname.addContent(name);
		    cmd.addContent(newname);
		}

		if(filter != null){
		    Element newfilter = new Element("filter");
		    newfilter.addContent(filter);
		    cmd.addContent(newfilter);
		}

		if(String.valueOf(num) != null){
		    Element newnum = new Element("num");
		    newnum.addContent(String.valueOf(num));
		    cmd.addContent(newnum);
		}

		if(String.valueOf(section) != null){
		    Element newsection = new Element("section");
		    newsection.addContent(String.valueOf(section));
		    cmd.addContent(newsection);
		}

		Element newtoken = new Element("token");

		if ( (token != null) && !(token != null && token.equals("")) ){
		    newtoken.addContent(token);
		}
		else{
		    newtoken.addContent("admin");
		}

		cmd.addContent(newtoken);

		return new Document(cmd);
    }

    /**
     * name is sent under user, before the token.
     */
    public Document setShareGetGroupByUser(String token, String name){

		Element cmd = new Element("cmd");
		cmd.setAttribute("id", "ShareGetGroupByUser");

		if(name != null){
		    Element newname = new Element("user");
		    newname.addContent(name);
		    cmd.addContent(newname);
		}

		Element newtoken = new Element("token");

		if ( (token != null) && !(token != null && token.equalsIgnoreCase("")) ){
		    newtoken.addContent(token);
		}
		else{
		    newtoken.addContent("admin");
		}

		cmd.addContent(newtoken);

		return new Document(cmd);
    }

    /**
     * Builds ShareSetSMBConfig, starting with oplock and with worm from ntfs_worm, then the host
     * lists. write_valid is sent under admin_users.
     */
    public Document setShareSetSMBConfig(String token, String share_name, String share_point, String description,
			String read_only, String guest_access, String write_valid,
			String allow, String deny, String ntfs_worm, String oplock) {

		Element cmd = new Element("cmd");
		cmd.setAttribute("id", "ShareSetSMBConfig");

		if(oplock != null){
		    Element newname = new Element("oplock");
		    newname.addContent(oplock);
		    cmd.addContent(newname);
		}

		if (ntfs_worm != null) {
		    Element newrage = new Element("worm");
		    newrage.addContent(ntfs_worm);
		    cmd.addContent(newrage);
		}


		if (allow != null) {
		    Element newall = new Element("allow_hosts");
		    newall.addContent(allow);
		    cmd.addContent(newall);
		}

		if (deny != null) {
		    Element newappoint = new Element("deny_hosts");
		    newappoint.addContent(deny);
		    cmd.addContent(newappoint);
		}

		if (write_valid!= null) {
		    Element newtype = new Element("admin_users");
		    newtype.addContent(write_valid);
		    cmd.addContent(newtype);

		}

		if (guest_access != null) {
		    Element newuser = new Element("guest_access");
		    newuser.addContent(guest_access);
		    cmd.addContent(newuser);
		}

		if (read_only != null) {
		    Element newuser = new Element("read_only");
		    newuser.addContent(read_only);
		    cmd.addContent(newuser);
		}

		if (description != null) {
		    Element newip = new Element("description");
		    newip.addContent(description);
		    cmd.addContent(newip);
		}


		if (share_point != null) {
		    Element newpath = new Element("share_point");
		    newpath.addContent(share_point);
		    cmd.addContent(newpath);

		}

		if (share_name != null) {
		    Element newname1 = new Element("share_name");
		    newname1.addContent(share_name);
		    cmd.addContent(newname1);
		}


		Element newtoken = new Element("token");

		if ( (token != null) && !(token != null && token.equals("")) ){
		    newtoken.addContent(token);
		}
		else{
		    newtoken.addContent("admin");
		}

		cmd.addContent(newtoken);

		return new Document(cmd);

    }

    /**
     * Overload that sends one user list chosen by read_only, plus valid_users, instead of the
     * oplock and worm flags.
     */
    public Document setShareSetSMBConfig(String token, String share_name,String share_point, String description, String read_only, String guest_access,
			String admin_users, String allow_hosts, String deny_hosts, String read_users, String write_users, String valid_users)
    {

		Element cmd = new Element("cmd");
		cmd.setAttribute("id","ShareSetSMBConfig");

		if (deny_hosts != null) {
		    Element newall = new Element("deny_hosts");
		    newall.addContent(deny_hosts);
		    cmd.addContent(newall);
		}

		if (allow_hosts != null) {
		    Element newappoint = new Element("allow_hosts");
		    newappoint.addContent(allow_hosts);
		    cmd.addContent(newappoint);
		}


				if (admin_users!= null) {
		    Element newtype = new Element("admin_users");
		    newtype.addContent(admin_users);
		    cmd.addContent(newtype);

		}


				if (guest_access != null) {
		    Element newuser = new Element("guest_access");
		    newuser.addContent(guest_access);
		    cmd.addContent(newuser);
	    }

		if (read_only!= null) {
		    Element newuser = new Element("read_only");
		    newuser.addContent(read_only);
		    cmd.addContent(newuser);
	    }

		// read_only equal to 0, ignoring case, sends read_users; any other value, including null,
		// sends write_users. So exactly one of the two list elements is present, and the other
		// argument is not sent.
		if(read_only != null && read_only.equalsIgnoreCase("0")){
		                Element write_users_name = new Element("read_users");
												write_users_name.addContent(read_users);
				cmd.addContent(write_users_name);
		}else{
		                Element write_users_name = new Element("write_users");
												write_users_name.addContent(write_users);
				cmd.addContent(write_users_name);
		}

		if (valid_users != null) {
		    Element newuser = new Element("valid_users");
		    newuser.addContent(valid_users);
		    cmd.addContent(newuser);
		}

		if (description != null) {
		    Element newip = new Element("description");
		    newip.addContent(description);
		    cmd.addContent(newip);
		}


		if (share_point != null) {
		    Element newpath = new Element("share_point");
		    newpath.addContent(share_point);
		    cmd.addContent(newpath);
		}

		if (share_name != null) {
		    Element newname1 = new Element("share_name");
		    newname1.addContent(share_name);
		    cmd.addContent(newname1);
		}


		Element newtoken = new Element("token");

		if ( (token != null) && !(token != null && token.equals("")) ){
		    newtoken.addContent(token);
		}
		else{
		    newtoken.addContent("admin");
		}

		cmd.addContent(newtoken);

		return new Document(cmd);
    }

    /**
     * Overload that combines the oplock and worm flags with read or write user lists given as
     * ArrayLists of Strings, joined into one text value.
     */
    public Document setShareSetSMBConfig(String token, String share_name,String share_point, String description, String read_only, String guest_access, String admin_users, String allow_hosts, String deny_hosts, String oplock, String ntfs_worm, ArrayList read_users, ArrayList write_users)
    {

		Element cmd = new Element("cmd");
		cmd.setAttribute("id","ShareSetSMBConfig");

				// oplock and worm flags are sent in their own elements.
				if(oplock != null){
		    Element newname = new Element("oplock");
		    newname.addContent(oplock);
		    cmd.addContent(newname);
	    }

		if (ntfs_worm != null) {
		    Element newrage = new Element("worm");
		    newrage.addContent(ntfs_worm);
		    cmd.addContent(newrage);
	   }

			if (deny_hosts != null) {
		    Element newall = new Element("deny_hosts");
		    newall.addContent(deny_hosts);
		    cmd.addContent(newall);
		}

		if (allow_hosts != null) {
		    Element newappoint = new Element("allow_hosts");
		    newappoint.addContent(allow_hosts);
		    cmd.addContent(newappoint);
		}


				if (admin_users!= null) {
		    Element newtype = new Element("admin_users");
		    newtype.addContent(admin_users);
		    cmd.addContent(newtype);

		}


				if (guest_access != null) {
		    Element newuser = new Element("guest_access");
		    newuser.addContent(guest_access);
		    cmd.addContent(newuser);
	    }

		if (read_only!= null) {
		    Element newuser = new Element("read_only");
		    newuser.addContent(read_only);
		    cmd.addContent(newuser);
	    }

		// user lists are sent comma separated, skipping empty entries
		if(read_only != null && read_only.equalsIgnoreCase("0")){
					if(read_users != null && read_users.size()>0){
						StringBuffer strbuf = new StringBuffer();

						// mark starts at 1, so no comma precedes the first kept name; for example,
						// {a, "", null, b} gives a,b. A null or empty list adds no element at all,
						// unlike the String overload.
						int mark = 1;
						for(int i=0,len=read_users.size(); i<len; i++){
							String str = (String) read_users.get(i);
							if(str != null && str.length() != 0){
								if(mark==0){
									strbuf.append(",");
								}else{
									mark = 0;
								}

								strbuf.append(str);
						  }

					  }
				             Element write_users_name = new Element("read_users");
												write_users_name.addContent(strbuf.toString());
				             cmd.addContent(write_users_name);
					}
		}else{
					// The write list is joined the same way. A list holding only empty names
					// yields a write_users element with empty text.
					if(write_users != null && write_users.size()>0){
						StringBuffer strbuf = new StringBuffer();

						int mark = 1;
						for(int i=0,len=write_users.size(); i<len; i++){
							String str= (String) write_users.get(i);
							if(str != null && str.length() != 0){
								if(mark==0){
									strbuf.append(",");
								}else{
									mark = 0;
								}

								strbuf.append(str);
						  }
						}
				             Element write_users_name = new Element("write_users");
												write_users_name.addContent(strbuf.toString());
				             cmd.addContent(write_users_name);
					}
		}


		if (description != null) {
		    Element newip = new Element("description");
		    newip.addContent(description);
		    cmd.addContent(newip);
		}


		if (share_point != null) {
		    Element newpath = new Element("share_point");
		    newpath.addContent(share_point);
		    cmd.addContent(newpath);
		}

		if (share_name != null) {
		    Element newname1 = new Element("share_name");
		    newname1.addContent(share_name);
		    cmd.addContent(newname1);
		}


		Element newtoken = new Element("token");

		if ( (token != null) && !(token != null && token.equals("")) ){
		    newtoken.addContent(token);
		}
		else{
		    newtoken.addContent("admin");
		}

		cmd.addContent(newtoken);

		return new Document(cmd);
    }

    /**
     * Builds ShareSetNFSConfig, with no 2 in the id: nfs4_option from v4, then one host_config per
     * entry, then description, share_point, share_name and the token.
     */
    public Document setShareSetNFSConfig2(String token, String share_name,String share_point, String description, ArrayList hosts, String v4)
    {
		Element cmd = new Element("cmd");
		cmd.setAttribute("id","ShareSetNFSConfig");

		if(v4 != null){
		    Element newv4 = new Element("nfs4_option");
		    newv4.addContent(v4);
		    cmd.addContent(newv4);
		}

		// A null hosts list produces a command without host_config entries.
		String hs[] = new String[hosts == null ? 0 : hosts.size()];
		Element newhost;
		for(int i=0; hosts!=null && i< hosts.size(); i++)
		{
	            newhost = new Element("host_config");

		    // Each list entry must be an NfsPerHost, or the cast throws ClassCastException. Its
		    // four getters fill sync, allow_root_access, read_only and host, in that order.
		    NfsPerHost h = (NfsPerHost)hosts.get(i);
		    Element sync = new Element("sync");
		    sync.addContent(h.getSync());
		    
		    Element allow_root = new Element("allow_root_access");
		    allow_root.addContent(h.getAllowRoot());
		    
		    Element readonly = new Element("read_only");
		    readonly.addContent(h.getReadonly());
		    
		    Element host = new Element("host");
		    host.addContent(h.getHostname());
		    newhost.addContent(sync);
		    newhost.addContent(allow_root);
		    newhost.addContent(readonly);
		    newhost.addContent(host);
		    cmd.addContent(newhost);
		}

		if (description != null) {
		    Element newip = new Element("description");
		    newip.addContent(description);
		    cmd.addContent(newip);
		}

		if (share_point != null) {
		    Element newpath = new Element("share_point");
		    newpath.addContent(share_point);
		    cmd.addContent(newpath);
		}

		if (share_name != null) {
		    Element newname1 = new Element("share_name");
		    newname1.addContent(share_name);
		    cmd.addContent(newname1);
		}


		Element newtoken = new Element("token");

		if ( (token != null) && !(token != null && token.equals("")) ){
		    newtoken.addContent(token);
		}
		else{
		    newtoken.addContent("admin");
		}

		cmd.addContent(newtoken);

		return new Document(cmd);

	}

/**
 * Builds FileGetListDetails from filter, match from what_to_show (skipped when empty), num from
 * member_show_num, section from member_show_type, path and the token. The two ints are always
 * sent; for example, 0 and 20 become section 0 and num 20.
 */
public Document setFileGetListDetails(String token, String currpath, int member_show_type, int member_show_num, String what_to_show, String filter)
				{
					Element cmd = new Element("cmd");
					cmd.setAttribute("id", "FileGetListDetails");

					if(filter != null){
									Element newfilter = new Element("filter");
									newfilter.addContent(filter);
									cmd.addContent(newfilter);
					}

					if(what_to_show != null && !what_to_show.equalsIgnoreCase("")){
									Element newname = new Element("match");
									newname.addContent(what_to_show);
									cmd.addContent(newname);
					}

					if(String.valueOf(member_show_num)!=null){
									Element newmember_show_num = new Element("num");
									newmember_show_num.addContent(String.valueOf(member_show_num));
									cmd.addContent(newmember_show_num);
					}

					if(String.valueOf(member_show_type)!=null){
									Element newsection = new Element("section");
									newsection.addContent(String.valueOf(member_show_type));
									cmd.addContent(newsection);
					}

					if(currpath != null){
					Element newpath = new Element("path");
					newpath.addContent(currpath);
					cmd.addContent(newpath);
					}

					Element newtoken = new Element("token");

					if ( (token != null) && !(token != null && token.equals("")) ){
									newtoken.addContent(token);
					}
					else{
									newtoken.addContent("admin");
					}

					cmd.addContent(newtoken);

					return new Document(cmd);
	 }

	public Document setFileCreateDir(String token, String path){

					Element cmd = cmdElement("FileCreateDir");
					cmd.addContent(tokenElement(token));

					if(path != null){
					 Element cmdpath = new Element("path");
					 cmdpath.addContent(path);
					 cmd.addContent(cmdpath);
					}

					return new Document(cmd);

			 }

			 /**
			  * dir is sent under location, the same tag setACLSet uses for its directory.
			  */
			 public Document setACLGet(String token, String dir)
			 {
					Element cmd = new Element("cmd");
					cmd.setAttribute("id", "ACLGet");
					if(dir != null)
					{
									Element dirs = new Element("location");
									dirs.addContent(dir);
									cmd.addContent(dirs);
					}
					Element newtoken = new Element("token");
					if( (token != null) && !(token != null && token.equals("")) )
					{
						newtoken.addContent(token);
					}
					else
					{
						newtoken.addContent("admin");
					}
					cmd.addContent(newtoken);
					return new Document(cmd);
	}

	/**
	 * Builds a permission element; the folder flag fills acl_r/acl_w and the
	 * subfolder flag fills default_acl_r/default_acl_w, the other pair is left empty.
	 */
	private Element wrPermission(String switch_id, String batch, String type, String name, String read_grant, String write_grant, String read, String write)
				{
			// When neither flag is 1, the permission element is returned with no children.
			// switch_id and batch must be non-null, since equals is called on them.
			Element wrPermission = new Element("permission");
	 // Every filled branch adds children in the order default_acl_w, default_acl_r, acl_w, acl_r,
	 // name, type. For example, switch_id 1 with batch 0 sends the grant values under acl_w and
	 // acl_r, with both default tags empty.
	 if(switch_id.equals("1") && batch.equals("1"))
	 {
		 Element write1 = new Element("default_acl_w");
		write1.addContent(write);
		wrPermission.addContent(write1);
		Element read1 = new Element("default_acl_r");
		read1.addContent(read);
		wrPermission.addContent(read1);
		Element write_grant1 = new Element("acl_w");
		write_grant1.addContent(write_grant);
		wrPermission.addContent(write_grant1);
		Element read_grant1 = new Element("acl_r");
		read_grant1.addContent(read_grant);
		wrPermission.addContent(read_grant1);
		Element name1 = new Element("name");
		name1.addContent(name);
		wrPermission.addContent(name1);
		Element type1 = new Element("type");
		type1.addContent(type);
		wrPermission.addContent(type1);
	 }
	 else if(switch_id.equals("1") && !batch.equals("1"))
	 {
		 Element write1 = new Element("default_acl_w");
		write1.addContent("");
		wrPermission.addContent(write1);
		Element read1 = new Element("default_acl_r");
		read1.addContent("");
		wrPermission.addContent(read1);
		Element write_grant1 = new Element("acl_w");
		write_grant1.addContent(write_grant);
		wrPermission.addContent(write_grant1);
		Element read_grant1 = new Element("acl_r");
		read_grant1.addContent(read_grant);
		wrPermission.addContent(read_grant1);
		Element name1 = new Element("name");
		name1.addContent(name);
		wrPermission.addContent(name1);
		Element type1 = new Element("type");
		type1.addContent(type);
		wrPermission.addContent(type1);
	 }
	 else if(!switch_id.equals("1") && batch.equals("1"))
	 {
		 Element write1 = new Element("default_acl_w");
		write1.addContent(write);
		wrPermission.addContent(write1);
		Element read1 = new Element("default_acl_r");
		read1.addContent(read);
		wrPermission.addContent(read1);
		Element write_grant1 = new Element("acl_w");
		write_grant1.addContent("");
		wrPermission.addContent(write_grant1);
		Element read_grant1 = new Element("acl_r");
		read_grant1.addContent("");
		wrPermission.addContent(read_grant1);
		Element name1 = new Element("name");
		name1.addContent(name);
		wrPermission.addContent(name1);
		Element type1 = new Element("type");
		type1.addContent(type);
		wrPermission.addContent(type1);
	 }

			return wrPermission;
	}

	/**
	 * Builds ACLSet from optional owner and group entries, DOS attributes, filters and flags, then
	 * one permission element per grouplist entry.
	 */
	public Document setACLSet(String token ,String adir ,String owner ,String group ,String inherit ,String reset ,String read_filter ,String write_filter ,String inheritable ,String read_only ,String dos_archive ,String dos_hide ,String dos_system ,String set_read ,String set_write ,String group_read ,String group_write ,String lock_flag ,ArrayList grouplist)
	{
				Element cmd = cmdElement("ACLSet");
				cmd.addContent(tokenElement(token));

				// creator_group is sent only when both its read value and its write value are
				// present; either one alone is dropped.
				if ((group_read != null) && (group_write != null) )
				{
							Element group_owner_element = new Element("creator_group");
						Element set_read_element = new Element("read");
						Element set_write_element = new Element("write");
						set_read_element.addContent(group_read);
						set_write_element.addContent(group_write);
						group_owner_element.addContent(set_read_element);
						group_owner_element.addContent(set_write_element);
						cmd.addContent(group_owner_element);
						}

					// creator_owner follows the same both-or-nothing rule, using set_read and
					// set_write.
					if ((set_read != null) && (set_write != null) )
				{
							Element group_owner_element = new Element("creator_owner");
						Element set_read_element = new Element("read");
						Element set_write_element = new Element("write");
						set_read_element.addContent(set_read);
						set_write_element.addContent(set_write);
						group_owner_element.addContent(set_read_element);
						group_owner_element.addContent(set_write_element);
						cmd.addContent(group_owner_element);
						}

					// dos_attr is created when any of the four DOS flags is set, and holds only
					// the non-null ones; read_only is sent under readonly.
					if ((read_only != null) || (dos_archive != null) || (dos_hide != null) || (dos_system != null) )
				{
						Element sets = new Element("dos_attr");
						if (read_only != null)
						{
							Element read_onlys = new Element("readonly");
										read_onlys.addContent(read_only);
						sets.addContent(read_onlys);
									}
								if (dos_archive != null)
						{
							Element dos_archives = new Element("archive");
										dos_archives.addContent(dos_archive);
						sets.addContent(dos_archives);
									}
								if (dos_hide != null)
						{
							Element dos_hides = new Element("hide");
										dos_hides.addContent(dos_hide);
						sets.addContent(dos_hides);
									}
								if (dos_system != null)
						{
							Element dos_systems = new Element("system");
										dos_systems.addContent(dos_system);
						sets.addContent(dos_systems);
									}
								cmd.addContent(sets);
					}

					// filter likewise groups read_filter, write_filter and inheritable, under
					// read, write and inheritable.
					if ((read_filter != null) || (write_filter != null) || (inheritable != null) )
				 {
					Element filters = new Element("filter");
					if (read_filter != null)
					{
							Element read_filters = new Element("read");
										read_filters.addContent(read_filter);
									filters.addContent(read_filters);
									}
										if (write_filter != null)
								{
							Element write_filters = new Element("write");
										write_filters.addContent(write_filter);
									filters.addContent(write_filters);
									}
										if (inheritable != null)
								{
							Element inheritables = new Element("inheritable");
								inheritables.addContent(inheritable);
									filters.addContent(inheritables);
									}
								cmd.addContent(filters);
					   }

					// lock_flag goes under change_acl, the tag the share builders use for
					// acl_simple_flag.
					if (lock_flag != null)
					{
							Element lock_flags = new Element("change_acl");
						lock_flags.addContent(lock_flag);
						cmd.addContent(lock_flags);
					}

					if (reset != null)
					{
							Element resets = new Element("reset");
						resets.addContent(reset);
						cmd.addContent(resets);
					}

					if (inherit != null)
					{
							Element inherits = new Element("inherit");
						inherits.addContent(inherit);
						cmd.addContent(inherits);
					}

					if (group != null)
					{
							Element groups = new Element("group");
						groups.addContent(group);
						cmd.addContent(groups);
					}

					if (owner != null)
					{
							Element owners = new Element("owner");
						owners.addContent(owner);
						cmd.addContent(owners);
					}

					if (adir != null)
					{
							Element dir = new Element("location");
						dir.addContent(adir);
						cmd.addContent(dir);
					}

			// Each grouplist entry must be an ACLsPermission. Its folder and subfolder flags
			// decide which pair of ACL tags wrPermission fills.
			for (int w=0; grouplist!=null && w< grouplist.size(); w++)
			{
				Object ss = null;
				ss = grouplist.get(w);
				ACLsPermission cc = (ACLsPermission) ss;

							String temp1 = cc.getFolderEnable();
						String temp2 = cc.getSubfolderEnable();
						String temp3 = cc.getType();
						String temp4 = cc.getName();
						String temp5 = cc.getAclR();
						String temp6 = cc.getAclW();
						String temp7 = cc.getDefaultAclR();
						String temp8 = cc.getDefaultAclW();

				// the first backslash in a name is sent as '&'
				if(temp4.indexOf("\\") != -1){
					// replaceFirst reads its first argument as a regular expression, and the
					// source text there is the regex for one backslash. Only the first occurrence
					// changes, so a name holding two backslashes keeps its second one.
					temp4 = temp4.replaceFirst("\\\\","&");
				}

							cmd.addContent(wrPermission(temp1, temp2, temp3, temp4, temp5, temp6, temp7, temp8));
					}

				return new Document(cmd);
	}

		/**
		 * Builds StorageGetQuotaList; name is optional.
		 */
		public Document setStorageGetQuotaList(String token, String name)
		{
				Element cmd = cmdElement("StorageGetQuotaList");
			cmd.addContent(tokenElement(token));

				if(name != null)
			{
						Element new1 = new Element("name");
					new1.addContent(name);
					cmd.addContent(new1);
			}

				return new Document(cmd);
		}

		/**
		 * Builds StorageSetQuota: adir is sent under name, uid under uid, and the two limits as
		 * soft_limit and hard_limit.
		 */
		public Document setStorageSetQuota(String token ,String adir ,String type ,String uid ,String quota_soft ,String quota_hard)
	{
				Element cmd = cmdElement("StorageSetQuota");
			cmd.addContent(tokenElement(token));

				if( adir != null )
			{
						Element vol_name = new Element("name");
					vol_name.addContent(adir);
					cmd.addContent(vol_name);
			}

				if( uid != null )
			{
						Element user_name = new Element("uid");
					user_name.addContent(uid);
					cmd.addContent(user_name);
			}

				if( quota_soft != null )
			{
						Element quota_soft_element = new Element("soft_limit");
					quota_soft_element.addContent(quota_soft);
					cmd.addContent(quota_soft_element);
			}

				if( quota_hard != null )
			{
						Element quota_hard_element = new Element("hard_limit");
					quota_hard_element.addContent(quota_hard);
					cmd.addContent(quota_hard_element);
			}

				return new Document(cmd);
	}

	/**
	 * Builds StorageAddSingleQuota with vol_name at the top level, and user_name, uid, soft_limit
	 * and hard_limit nested in one quota element. uin is sent under uid.
	 */
	public Document setStorageAddSingleQuota(String token ,String name ,String user ,String uin ,String soft_limit ,String hard_limit)
	{

			Element cmd = cmdElement("StorageAddSingleQuota");
		cmd.addContent(tokenElement(token));

				if( name != null )
			{
						Element vol_name = new Element("vol_name");
					vol_name.addContent(name);
					cmd.addContent(vol_name);
			}

				Element quota = new Element("quota");
			// doAdd keeps an empty quota element off the command. For example, only hard_limit set
			// gives a quota element holding hard_limit alone.
			boolean doAdd = false;

				if( user != null )
			{
						Element new1= new Element("user_name");
					new1.addContent(user);
					quota.addContent(new1);
					doAdd = true;
			}

				if( uin != null )
			{
						Element new1 = new Element("uid");
					new1.addContent(uin);
					quota.addContent(new1);
					doAdd = true;
			}

				if( soft_limit != null )
			{
						Element new1 = new Element("soft_limit");
					new1.addContent(soft_limit);
					quota.addContent(new1);
					doAdd = true;
			}

				if( hard_limit != null )
			{
						Element new1 = new Element("hard_limit");
					new1.addContent(hard_limit);
					quota.addContent(new1);
					doAdd = true;
			}

				if (doAdd)
			{
						cmd.addContent(quota);
			}

				return new Document(cmd);
	}

		/**
		 * Unlike the add and update forms, this delete places user_name and uid directly under
		 * cmd, with no quota wrapper.
		 */
		public Document setStorageDeleteSingleQuota(String token , String name ,String user ,String uid)
	{

			Element cmd = cmdElement("StorageDeleteSingleQuota");
		cmd.addContent(tokenElement(token));

				if( name != null )
			{
						Element vol_name = new Element("vol_name");
					vol_name.addContent(name);
					cmd.addContent(vol_name);
			}

				if( user != null )
			{
						Element user_name = new Element("user_name");
					user_name.addContent(user);
					cmd.addContent(user_name);
			}

				if( uid != null )
			{
						Element new1 = new Element("uid");
					new1.addContent(uid);
					cmd.addContent(new1);
			}
				return new Document(cmd);
	}

		/**
		 * StorageDeleteQuota sends the volume under name, where the single-quota delete uses
		 * vol_name.
		 */
		public Document setStorageDeleteQuota(String token, String vol_name, String user_name, String uid)
	{
				Element cmd = cmdElement("StorageDeleteQuota");
			cmd.addContent(tokenElement(token));

				if( vol_name != null )
			{
						Element new1 = new Element("name");
					new1.addContent(vol_name);
					cmd.addContent(new1);
			}

				if( user_name != null )
			{
						Element new1 = new Element("user_name");
					new1.addContent(user_name);
					cmd.addContent(new1);
			}

				if( uid != null )
			{
						Element new1 = new Element("uid");
					new1.addContent(uid);
					cmd.addContent(new1);
			}

				return new Document(cmd);
	}

		/**
		 * Mirrors setStorageAddSingleQuota under the id StorageUpdateSingleQuota, including the
		 * quota wrapper that is attached only when a field is set.
		 */
		public Document setStorageUpdateSingleQuota(String token ,String name ,String user ,String uid ,String soft_limit ,String hard_limit)
	{

			Element cmd = cmdElement("StorageUpdateSingleQuota");
		cmd.addContent(tokenElement(token));

				if( name != null )
			{
						Element vol_name = new Element("vol_name");
					vol_name.addContent(name);
					cmd.addContent(vol_name);
			}

				Element quota = new Element("quota");
			boolean doAdd = false;

				if( user != null )
			{
						Element new1 = new Element("user_name");
					new1.addContent(user);
					quota.addContent(new1);
					doAdd = true;
			}

				if( uid != null )
			{
						Element new1 = new Element("uid");
					new1.addContent(uid);
					quota.addContent(new1);
					doAdd = true;
			}

				if( soft_limit != null )
			{
						Element new1 = new Element("soft_limit");
					new1.addContent(soft_limit);
					quota.addContent(new1);
					doAdd = true;
			}

				if( hard_limit != null )
			{
						Element new1 = new Element("hard_limit");
					new1.addContent(hard_limit);
					quota.addContent(new1);
					doAdd = true;
			}

				if (doAdd)
			{
						cmd.addContent(quota);
			}

				return new Document(cmd);
	}

	public Document setAdminGetSysInfo(String token)
	{
				Element cmd = cmdElement("AdminGetSysInfo");
		cmd.addContent(tokenElement(token));
				return new Document(cmd);
	}

	/**
	 * Builds AdminGetSysStatus with the token rule inline; the result has the same shape as a
	 * token-only builder that uses cmdElement.
	 */
	public Document setAdminGetSysStatus(String token)
	{
				Element token1 = new Element("token");
		Element cmd1 = new Element("cmd");
		cmd1.setAttribute("id","AdminGetSysStatus");
		if ( (token != null) && !(token != null && token.equalsIgnoreCase("")) )
    {
    	token1.addContent(token);
    }
		else
			token1.addContent("admin");

		cmd1.addContent(token1);

		return	new Document(cmd1);
	}

		/**
		 * name is sent under level; the shape matches setAdminCreateTechLog with a different id.
		 */
		public Document setTechCreateLog(String token, String name)
		{

						Element cmd = cmdElement("TechCreateLog");
			cmd.addContent(tokenElement(token));

				if (name != null) {
						Element new1 = new Element("level");
					new1.addContent(name);
					cmd.addContent(new1);
			}

				return new Document(cmd);
		}

		public Document setConnectionGetOpenFileList(String token)
	{
				Element cmd = cmdElement("ConnectionGetOpenFileList");
			cmd.addContent(tokenElement(token));

				return new Document(cmd);
	}

		public Document setConnectionGetList(String token)
	{
				Element cmd = cmdElement("ConnectionGetList");
			cmd.addContent(tokenElement(token));

				return new Document(cmd);
	}

		/**
		 * JDOM's Element.addContent returns the element itself, so the chained call adds a path
		 * element holding paths in one statement. paths is added without a null check.
		 */
		public Document setStorageRollbackFile(String token, String paths)
		{
			Element cmd = cmdElement("StorageRollbackFile");
		cmd.addContent(tokenElement(token));
		cmd.addContent(new Element("path").addContent(paths));
		return new Document(cmd);
	}

		/**
		 * Builds EventGetList with num, section, sort_by and sort_order, each passed as text and
		 * omitted when null.
		 */
		public Document setEventGetList(String token, String num, String section, String sort_by, String sort_order, String match_str)
	{
				Element cmd = cmdElement("EventGetList");
			cmd.addContent(tokenElement(token));

				if(num != null){
						Element new1 = new Element("num");
					new1.addContent(num);
					cmd.addContent(new1);
			}

				if(section != null){
						Element new1 = new Element("section");
					new1.addContent(section);
					cmd.addContent(new1);
			}

				if(sort_by != null){
						Element new1 = new Element("sort_by");
					new1.addContent(sort_by);
					cmd.addContent(new1);
			}

				if(sort_order != null){
						Element new1 = new Element("sort_order");
					new1.addContent(sort_order);
					cmd.addContent(new1);
			}

				return new Document(cmd);
	}



		/**
		 * number selects one event; EventGetInfo and EventDelete share this shape.
		 */
		public Document setEventGetInfo(String token, String number)
	{
				Element cmd = cmdElement("EventGetInfo");
			cmd.addContent(tokenElement(token));

				if(number != null){
						Element new1 = new Element("number");
					new1.addContent(number);
					cmd.addContent(new1);
			}

				return new Document(cmd);
	}




		public Document setEventClean(String token)
	{
				Element cmd = cmdElement("EventClean");
			cmd.addContent(tokenElement(token));
				return new Document(cmd);
	}

		public Document setEventDelete(String token, String number)
	{

				Element cmd = cmdElement("EventDelete");
			cmd.addContent(tokenElement(token));

				if(number != null){
						Element new1 = new Element("number");
					new1.addContent(number);
					cmd.addContent(new1);
			}

				return new Document(cmd);
	}

		public Document setEventDeleteALL(String token)
	{

				// Sends EventDeleteAll, whose capitalisation differs from the method name.
				Element cmd = cmdElement("EventDeleteAll");
			cmd.addContent(tokenElement(token));

				return new Document(cmd);

	}

		/**
		 * Builds the same AdminGetServiceStatus command as the one-argument
		 * setAdminGetServiceStatus, with the token rule inline.
		 */
		public Document setDocAdminGetServiceStatus(String token)
		{



						Element cmd = new Element("cmd");
			Element token1 = new Element("token");



				if ( (token != null) && !(token != null && token.equalsIgnoreCase("")) ){
						token1.addContent(token);
			}
				else{
						token1.addContent("admin");
			}
						cmd.setAttribute("id","AdminGetServiceStatus");
						cmd.addContent(token1);

						return new Document(cmd);
		}


	/** token element; an empty or missing token becomes "admin" */
	public Element tokenElement(String token)
	{
		Element t1 = new Element("token");
		// The second operand repeats the null test, so only non-null, non-empty tokens are kept. A
		// whitespace-only token, such as a single space, is kept rather than replaced.
		if( (token != null) && !(token != null && token.equals("")) ){
						t1.addContent(token);
		}
		else{
						t1.addContent("admin");
		}
		return t1;
	}

	/**
	 * Creates the bare root element named cmd, with id set to the given operation name. Callers
	 * add the token and parameters afterwards.
	 */
	public Element cmdElement(String cmd)
	{
		Element c1 = new Element("cmd");
		c1.setAttribute("id", cmd);
		return c1;
	}

	/**
	 * The argument order is the reverse of tagElement's: lab is the content and text is the tag
	 * name. Returns null when lab is null, so a caller must test the result before adding it.
	 */
	public Element labElement(String lab, String text)
	{
		if (lab!=null) {
			Element el = new Element(text);
			el.addContent(lab);
			return el;
		} else {
			return (Element)null;
		}
	}



/*********************** install element **********************/
	private Element createCommand(String token, String cmdstr)
	{
		// Unlike tokenElement, this adds the token as given, applying no admin fallback to a null
		// or empty token.
		Element elecmd = new Element("cmd");
		elecmd.setAttribute("id",cmdstr);

		Element eletoken = new Element("token");
		eletoken.addContent(token);
		elecmd.addContent(eletoken);
		return elecmd;
	}

/** Create InstallCheckOSImageStatus element */
	public Document cmdInstallCheckOSImageStatus(String token)
	{
		// The only builder here that goes through createCommand, so its token skips the admin
		// fallback.
		Element cmd = createCommand(token,"InstallCheckOSImageStatus");
		return  new Document(cmd);
	}

	/******  设置下载界面设置命令*****/
	public Document setDLConfigure(String token ,long downrate,long uprate, String path,
						  int task_num, long bitClientPort,int virus_prtct,
						  String donky_clientPort, String kadmelia, String forcedow, String forceClientHigh) {

		Element cmd = cmdElement("DLConfig");
		cmd.addContent(tokenElement(token));

		// The numeric arguments are always sent, since String.valueOf never returns null; for
		// example, downrate 0 gives max_downrate 0.
		if(String.valueOf(downrate) != null) {
			Element title = new Element("max_downrate");
			title.addContent(String.valueOf(downrate));
			cmd.addContent(title);

		}

		if(String.valueOf(uprate) != null){
			Element title = new Element("max_uprate");
			title.addContent(String.valueOf(uprate));
			cmd.addContent(title);
		}


		if(path != null){
			Element title = new Element("download_path");
			title.addContent(path);
			cmd.addContent(title);
		}

		if(String.valueOf(task_num) != null){
			Element title = new Element("max_tasks");
			title.addContent(String.valueOf(task_num));
			cmd.addContent(title);
		}

		// bt always holds BTclient_port, because bitClientPort is a long and its text is always
		// added.
		Element bt = new Element("bt");
		if(String.valueOf(bitClientPort) != null){
			Element sub_title = new Element("BTclient_port");
			sub_title.addContent(String.valueOf(bitClientPort));
			bt.addContent(sub_title);
		}
		cmd.addContent(bt);

		if(String.valueOf(virus_prtct) != null){
			Element title = new Element("virus_protect");
			title.addContent(String.valueOf(virus_prtct));
			cmd.addContent(title);
		}

		// donkey collects Donkeyclient_port, kademlia from kadmelia, force_high_id from forcedow,
		// and force_client_high_id. It is attached even when it has no children.
		Element donkey = new Element("donkey");
		if(donky_clientPort != null){

			Element sub_title = new Element("Donkeyclient_port");
			sub_title.addContent(donky_clientPort);
			donkey.addContent(sub_title);
		}

		if(kadmelia != null){

			Element sub_title = new Element("kademlia");
			sub_title.addContent(kadmelia);
			donkey.addContent(sub_title);
		}

		if(forcedow != null){
			Element sub_title = new Element("force_high_id");
			sub_title.addContent(forcedow);
			donkey.addContent(sub_title);
		}
		if(forceClientHigh != null){
			Element sub_title = new Element("force_client_high_id");
			sub_title.addContent(forceClientHigh);
			donkey.addContent(sub_title);
		}
		cmd.addContent(donkey);
		return new Document(cmd);

	}

	/******  获取下载设置界面值*****/
	public Document setGetDLConf(String token) {
		Element cmd = cmdElement("DLGetConfig");
		cmd.addContent(tokenElement(token));
		return new Document(cmd);
	}

	/** DLGetConfig with type ALL, BT, ED or PUB depending on the two flags */
	public Document setGetDLConf(String token ,String btStatus,String edStatus) {

		Element cmd = cmdElement("DLGetConfig");
		cmd.addContent(tokenElement(token));
		String type = null;
		// Both flags equal to 1 gives ALL, only btStatus gives BT, only edStatus gives ED, and
		// anything else, including null, gives PUB. Putting the constant first in equals keeps
		// null flags from throwing.
		if ("1".equals(btStatus) && "1".equals(edStatus)) {
			type = "ALL";
		} else if("1".equals(btStatus)){
			type = "BT";
		} else if("1".equals(edStatus)) {
			type = "ED";
		} else {
			type = "PUB";
		}
		Element title = new Element("type");
		title.addContent(type);
		cmd.addContent(title);
		return new Document(cmd);
	}

	/******  任务控制 *****/
	public Document setDLTaskCtrl(String token , String[] idList, int action, int prior) {

		Element cmd = cmdElement("DLTaskCtrl");
		cmd.addContent(tokenElement(token));

		// action and priority are ints, so both are always sent.
		if(String.valueOf(action) != null) {
			Element title = new Element("action");
			title.addContent(String.valueOf(action));
			cmd.addContent(title);

		}

		if(String.valueOf(prior) != null){
			Element title = new Element("priority");
			title.addContent(String.valueOf(prior));
			cmd.addContent(title);
		}

		if(idList != null){

			String task_Id = null;
			// Task ids are joined with single spaces; for example, {3, 7, 9} gives 3 7 9. An empty
			// array leaves task_Id null, and no task_ids element is added.
			for(int i= 0; i<idList.length; i++) {
				if(task_Id == null)
					task_Id = idList[i];
				else
					task_Id += " "+ idList[i];
			}
			if(task_Id != null) {
				Element title = new Element("task_ids");
				title.addContent(task_Id);
				cmd.addContent(title);
			}
		}
		return new Document(cmd);

	}

	/******  任务列表初始化 *****/
	public Document getTaskList(String token, String type){

		// type is optional; with a null type, the list request carries only the token.
		Element cmd = cmdElement("DLGetTaskList");
		cmd.addContent(tokenElement(token));

		if(type != null){
			Element title = new Element("type");
			title.addContent(type);
			cmd.addContent(title);
		}
		return new Document(cmd);
	}

	/******  创建任务 *****/
	public Document setDLCreateTask(String token, String type, int status, String seedName,
							 String url, String[] ed2k){

		Element cmd = cmdElement("DLCreateTask");
		cmd.addContent(tokenElement(token));

		if(type != null){
			Element category = new Element("type");
			category.addContent(type);
			cmd.addContent(category);
		}

		Element child = null;
		// The child block depends on type, compared ignoring case. BT with seedName adds bt with a
		// seed_name, HTTP with url adds http with a url, and ED with ed2k adds donkey with one
		// ed2k per link. Any other type, or a missing matching argument, sends just type and
		// token.
		if((seedName != null) && ("BT".equalsIgnoreCase(type))){
			child = new Element("bt");
			Element title = new Element("seed_name");
			title.addContent(seedName);
			child.addContent(title);
			cmd.addContent(child);
		}

		if((url !=null) && ("HTTP".equalsIgnoreCase(type))){
			child = new Element("http");
			Element title = new Element("url");
			title.addContent(url);
			child.addContent(title);
			cmd.addContent(child);
		}

		if((ed2k != null) && ("ED".equalsIgnoreCase(type))) {
			child = new Element("donkey");
			for(int i=0; i<ed2k.length; i++) {
				Element grandSon = new Element("ed2k");
				grandSon.addContent(ed2k[i]);
				child.addContent(grandSon);
			}
			cmd.addContent(child);
		}
		return new Document(cmd);

	}



/*********************** sw-addon ***********************/

	/** create MediaItuneGetConf element */
	public Document setItuneGetConfig(String token) {
		Element cmd = cmdElement("MediaItuneGetConf");
		cmd.addContent(tokenElement(token));
		return new Document(cmd);
	}

	/** create MediaItuneSetConf element */
	public Document setItuneSetConfig(String token , String status, String name, ArrayList midia) {
		// status is sent under scan and name under desc. Each midia entry must be a String and
		// becomes its own path element.
		Element cmd = cmdElement("MediaItuneSetConf");
		cmd.addContent(tokenElement(token));
		if(status != null){
			Element child = new Element("scan");
			child.addContent(status);
			cmd.addContent(child);
		}
		if(name != null) {
			Element child = new Element("desc");
			child.addContent(name);
			cmd.addContent(child);
		}
		if(midia != null) {
			Iterator i = midia.iterator();
			if(i != null) {
				while(i.hasNext()) {
					String Id = (String)i.next();
					Element child = new Element("path");
					child.addContent(Id);
					cmd.addContent(child);
				}
			}
		}
		return new Document(cmd);
	}

	/** create AdminPowerCtrl Element */
	public Document setAdminPowerCtrl(String token, String power)
	{
		// power is sent under mode.
		Element cmd = cmdElement("AdminPowerCtrl");
		cmd.addContent(tokenElement(token));
		if ( power != null) {
			Element powerStr = new Element("mode");
			powerStr.addContent(power);
			cmd.addContent(powerStr);
		}
		return new Document(cmd);
	}

	public Document setTestConncetHost(String token)
	{

		// The id is the literal test, and the only child is the token.
		Element test = cmdElement("test");
		test.addContent(tokenElement(token));
		return new Document(test);
	}

	/** create NetworkInfo Element */
	public Document getNetworkInfo(String token)
	{
		Element net = cmdElement("NetworkInfo");
		net.addContent(tokenElement(token));
		return new Document(net);
	}

	/** create NetworkConfig Element */
	public Document setNetworkConfig(String token, String hostname, String gw, String domain, ArrayList dns)
	{
		// Builds NetworkConfig with hostname, gateway and domain, then one dns element per
		// non-null, non-empty list item. The list is cast to ArrayList<String> unchecked, so a
		// non-String item throws ClassCastException when the loop reads it.
		Element netcfg = cmdElement("NetworkConfig");
		netcfg.addContent(tokenElement(token));
		if(hostname != null){
			Element hostname1 = new Element("hostname");
			hostname1.addContent(hostname);
			netcfg.addContent(hostname1);
		}
		if(gw != null){
			Element gw1 = new Element("gateway");
			gw1.addContent(gw);
			netcfg.addContent(gw1);
		}
		if(domain != null){
			Element domain1 = new Element("domain");
			domain1.addContent(domain);
			netcfg.addContent(domain1);
		}
		if(dns!=null){
			for(String item : (ArrayList<String>)dns ){

				if(item != null && !"".equals(item)){
					Element dns1 = new Element("dns");
					dns1.addContent(item);
					netcfg.addContent(dns1);
				}
			}
		}
		return new Document(netcfg);
	}

	/** create NetworkConfig Element */
	public Document setNetworkConfig(String token, String hostname, String gw, String domain, String dhcp, ArrayList dns)
	{
		// Same as the five-argument form, with a from_dhcp child inserted between domain and the
		// dns elements.
		Element netcfg = cmdElement("NetworkConfig");
		netcfg.addContent(tokenElement(token));
		if(hostname != null){
			Element hostname1 = new Element("hostname");
			hostname1.addContent(hostname);
			netcfg.addContent(hostname1);
		}
		if(gw != null){
			Element gw1 = new Element("gateway");
			gw1.addContent(gw);
			netcfg.addContent(gw1);
		}
		if(domain != null){
			Element domain1 = new Element("domain");
			domain1.addContent(domain);
			netcfg.addContent(domain1);
		}
		if(dhcp != null){
			Element dhcp1 = new Element("from_dhcp");
			dhcp1.addContent(dhcp);
			netcfg.addContent(dhcp1);
		}
		if(dns!=null){
			for(String item : (ArrayList<String>)dns ){

				if(item != null && !"".equals(item)){
					Element dns1 = new Element("dns");
					dns1.addContent(item);
					netcfg.addContent(dns1);
				}
			}
		}
		return new Document(netcfg);
	}

/**
* create AdminWizardFinish element
*/
	public Document setAdminWizardFinish(String token, String dhcp, String vgName, String lvName, String vol) {

		// Builds AdminWizardFinish; dhcp, vg_name, lv_name and vol are each optional.
		Element cmd = cmdElement("AdminWizardFinish");
		cmd.addContent(tokenElement(token));

		if(dhcp != null) {
			Element child = new Element("dhcp");
			child.addContent(dhcp);
			cmd.addContent(child);
		}
		if(vgName != null) {
			Element child = new Element("vg_name");
			child.addContent(vgName);
			cmd.addContent(child);
		}
		if(lvName != null) {
			Element child = new Element("lv_name");
			child.addContent(lvName);
			cmd.addContent(child);
		}
		if(vol != null) {
			Element child = new Element("vol");
			child.addContent(vol);
			cmd.addContent(child);
		}
		return new Document(cmd);
	}

	/**
	 *	查看下载定时设置界面
	 */
	public Document setDLGetSchedule(String token) {

		Element cmd =cmdElement("DLGetSchedule");
		cmd.addContent(tokenElement(token));
		return new Document(cmd);
	}

	/**
	 * 下载定时设置
	 */
	public Document setDLSchedule(String token, String task_schedule, String startTime, String
			stopTime, String completed_action) {

		// All four schedule fields are added unconditionally. The title variable is reused, with
		// each new Element replacing the reference after the previous one is attached.
		Element cmd = cmdElement("DLSchedule");
		cmd.addContent(tokenElement(token));

		Element title = new Element("task_schedule");
		title.addContent(task_schedule);
		cmd.addContent(title);

		title = new Element("start_time");
		title.addContent(startTime);
		cmd.addContent(title);

		title = new Element("stop_time");
		title.addContent(stopTime);
		cmd.addContent(title);

		title = new Element("completed_action");
		title.addContent(completed_action);
		cmd.addContent(title);
		return new Document(cmd);

	}

	public Document setSWInstall(String token, String file_name)
	{
		Element cmd = cmdElement("SWInstall");
		cmd.addContent(tokenElement(token));
		// An empty file_name is treated like null, and no image element is sent.
		if ( (file_name != null) && !file_name.equals(""))
		{
			Element uid_element = new Element("image");
			uid_element.addContent(file_name);
			cmd.addContent(uid_element);
		}
		return new Document(cmd);
	}

	public Document setSWCheck(String token)
	{
				Element cmd = cmdElement("SWCheck");
			cmd.addContent(tokenElement(token));

				Document doc =new Document(cmd);
				return doc;
	}
	/*create InstallCreateRoot*/
	public Document setInstallCreateRoot(String token)
	{
		Element cmd = cmdElement("InstallCreateRoot");
		cmd.addContent(tokenElement(token));
		return new Document(cmd);
	}

	/*create WEBRestart*/
	public Document setWEBRestart(String token, String flag) {
		// flag is sent under ext_web_status without a null check.
		Element cmd = cmdElement("WEBRestart");
		cmd.addContent(tokenElement(token));

		Element ext_webStatus = new Element("ext_web_status");
		ext_webStatus.addContent(flag);
		cmd.addContent(ext_webStatus);
		return new Document(cmd);
	}

	/*create PrinterInfo*/
	public Document getPrinterInfo(String token) {
		Element cmd = cmdElement("PrinterInfo");
		cmd.addContent(tokenElement(token));
		return new Document(cmd);
	}

	public Document cmdStorageCreateVol(String token,String fs,String name,String pvuuid1, String pvuuid2,
						  String new_name, String quickformat) {
		// name and fs are always added; disk1 and disk2 are added only when non-empty. new_name is
		// sent under the tag old_name.
		Element cmd = cmdElement("StorageCreateVol");
		cmd.addContent(tokenElement(token));

		Element title = new Element("name");
		title.addContent(name);
		cmd.addContent(title);

		title = new Element("fs");
		title.addContent(fs);
		cmd.addContent(title);

		if((pvuuid1 != null) && !pvuuid1.equalsIgnoreCase("")){
			title = new Element("disk1");
			title.addContent(pvuuid1);
			cmd.addContent(title);
		}

		if((pvuuid2 != null) && !pvuuid2.equalsIgnoreCase("")){
			title = new Element("disk2");
			title.addContent(pvuuid2);
			cmd.addContent(title);
		}

		if((new_name != null) && !new_name.equals("")){
			title = new Element("old_name");
			title.addContent(new_name);
			cmd.addContent(title);
		}

		// quickntfs, carrying quickformat, is added only when fs is ntfs in any case: NTFS
		// qualifies, but ext3 does not.
		if("ntfs".equalsIgnoreCase(fs)) {
			title = new Element("quickntfs");
			title.addContent(quickformat);
			cmd.addContent(title);
		}
		return new Document(cmd);
	}

	public Document cmdStorageCreateVol(String token,String fs,String name,String pvuuid1, String pvuuid2,
						  String new_name, String quickformat, String level) {
		// Same as the seven-argument form, with an optional level element appended last.
		Element cmd = cmdElement("StorageCreateVol");
		cmd.addContent(tokenElement(token));

		Element title = new Element("name");
		title.addContent(name);
		cmd.addContent(title);

		title = new Element("fs");
		title.addContent(fs);
		cmd.addContent(title);

		if((pvuuid1 != null) && !pvuuid1.equalsIgnoreCase("")){
			title = new Element("disk1");
			title.addContent(pvuuid1);
			cmd.addContent(title);
		}

		if((pvuuid2 != null) && !pvuuid2.equalsIgnoreCase("")){
			title = new Element("disk2");
			title.addContent(pvuuid2);
			cmd.addContent(title);
		}

		if((new_name != null) && !new_name.equals("")){
			title = new Element("old_name");
			title.addContent(new_name);
			cmd.addContent(title);
		}

		if("ntfs".equalsIgnoreCase(fs)) {
			title = new Element("quickntfs");
			title.addContent(quickformat);
			cmd.addContent(title);
		}

		if(level != null) {
			title = new Element("level");
			title.addContent(level);
			cmd.addContent(title);
		}
		return new Document(cmd);
	}

	public Document cmdStorageDeleteVol(String token, String dev, String vg_format) {
		// dev is sent under name and vg_format under dev.
		Element cmd = cmdElement("StorageDeleteVol");
		cmd.addContent(tokenElement(token));

		if((dev != null)) {
			Element title = new Element("name");
			title.addContent(dev);
			cmd.addContent(title);
		}

		if(vg_format != null) {
			Element title = new Element("dev");
			title.addContent(vg_format);
			cmd.addContent(title);
		}
		return new Document(cmd);
	}

	/** Create InstallUpdateFlash Element */
	public Document cmdInstallUpdateFlash(String token, String update_path)
	{
		// update_path is sent under path when non-null.
		Element cmd = cmdElement("InstallUpdateFlash");
		cmd.addContent(tokenElement(token));
		if(update_path != null) {
			Element apppath = new Element("path");
			apppath.addContent(update_path);
			cmd.addContent(apppath);
		}
		return new Document(cmd);
	}

	/**
	 *	AdminReg Element
	 */
	public Document cmdAdminReg(String token, String sn)
	{
		// sn is sent under the tag key.
		Element cmd = cmdElement("AdminReg");
		cmd.addContent(tokenElement(token));
		if ( sn != null ) {
			Element sn_element = new Element("key");
			sn_element.addContent(sn);
			cmd.addContent(sn_element);
		}

		return new Document(cmd);
	}

	/** create Element */
	public Element tagElement(String tag, String val)
	{
		// Returns null for a null value, so a caller must test before adding; the callers here
		// each test the value before calling.
		if (val == null)
			return (Element)null;

		Element el = new Element(tag);
		el.addContent(val);
		return el;
	}


	public Document cmdDDNSGetConfig(String token) {
		Element cmd = cmdElement("DDNSGet");
		cmd.addContent(tokenElement(token));
		return new Document(cmd);
	}

	/**
	 * 设置DDNS
	 */
	public Document cmdDDNSSetConfig(String token, String type, String domain_name, String username,
						   String password, String status) {

		// type is dropped when null or empty, but url, user, password and enable are added
		// unconditionally, with domain_name sent as url and status as enable.
		Element cmd = cmdElement("DDNSConfig");
		cmd.addContent(tokenElement(token));
		if (null != type && !type.equals("")) {
			Element title = new Element("type");
			title.addContent(type);
			cmd.addContent(title);
		}
		Element title = new Element("url");
		title.addContent(domain_name);
		cmd.addContent(title);

		title = new Element("user");
		title.addContent(username);
		cmd.addContent(title);

		title = new Element("password");
		title.addContent(password);
		cmd.addContent(title);

		title = new Element("enable");
		title.addContent(status);
		cmd.addContent(title);
		return new Document(cmd);
	}

	public Document cmdAdminRestoreConf(String token, String type, String action) {

		// type and action are both added unconditionally, in that order.
		Element cmd = cmdElement("AdminRestoreConf");
		cmd.addContent(tokenElement(token));
		Element title = new Element("type");
		title.addContent(type);
		cmd.addContent(title);

		title = new Element("action");
		title.addContent(action);
		cmd.addContent(title);
		return new Document(cmd);
	}

	/*********************** DHCPSERVER获取命令*******************/
	public Document cmdDhcpServerGetConf(String token) {

		Element cmd = cmdElement("DhcpServerGetConf");
		cmd.addContent(tokenElement(token));
		return new Document(cmd);
	}

	/**************** DHCPSERVER DEAL命令 ****************/
	public Document cmdDhcpServerSetConf(String token, String ip_range_from, String ip_range_to, String dns,
							   String ndns, String server_address, String lease_time,
							   String switch_id, String domain_name) {

		// Every field is added unconditionally, in this order: start, end, dns, ndns, router from
		// server_address, time from lease_time, enable from switch_id, and domain.
		Element cmd = cmdElement("DhcpServerSetConf");

		cmd.addContent(tokenElement(token));

		Element title = new Element("start");
		title.addContent(ip_range_from);
		cmd.addContent(title);

		title = new Element("end");
		title.addContent(ip_range_to);
		cmd.addContent(title);

		title = new Element("dns");
		title.addContent(dns);
		cmd.addContent(title);

		title = new Element("ndns");
		title.addContent(ndns);
		cmd.addContent(title);

		title = new Element("router");
		title.addContent(server_address);
		cmd.addContent(title);

		title = new Element("time");
		title.addContent(lease_time);
		cmd.addContent(title);

		title = new Element("enable");
		title.addContent(switch_id);
		cmd.addContent(title);

		title = new Element("domain");
		title.addContent(domain_name);
		cmd.addContent(title);
		return new Document(cmd);
	}

	/**************** DHCPSERVER STARTSTOP命令 ****************/
	public Document cmdDhcpServerStartStop(String token, String str) {

		// str is sent as the action child without a null check.
		Element cmd = cmdElement("DhcpServerStartStop");
		cmd.addContent(tokenElement(token));

		Element def = new Element("action");
		def.addContent(str);
		cmd.addContent(def);
		return new Document(cmd);
	}

	public Document setTestShareList(String token){

		// Builds the same ShareList command as setShareList.
		Element share = cmdElement("ShareList");
		share.addContent(tokenElement(token));
		return new Document(share);
	}

}
