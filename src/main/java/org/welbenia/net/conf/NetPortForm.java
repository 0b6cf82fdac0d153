/*
 * Loads one port's settings into the port edit form. reset first clears the on/off fields and
 * confirmation flags and reads the current gateway. When the request names a PORTNAME, it then
 * wipes the stored values and lists and reloads the port data. Finally it copies the fitting entry
 * into the form's own fields, choosing the entry by whether the port is a bond primary, a bond
 * secondary or neither.
 */
package org.welbenia.net.conf;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.util.MessageResources;

public class NetPortForm extends StructNetPort {
	// ----------------------------------------------------- Instance Variables

	/**
	 * The <code>Resources</code> object for our internationalized message
	 * strings.
	 */
	protected static MessageResources messages = MessageResources.getMessageResources("org.welbenia.resources.Messages");

	/**
	 * The confirmation flag and gateway are reset on every request, with the gateway read fresh
	 * through NetConfForm.doGetGateway.
	 */
	private boolean gatewayConfirm = false;
	private String gateway = null;

	// ----------------------------------------------------------- Properties
	public boolean getGatewayConfirm() {
		return gatewayConfirm;
	}

	public void setGatewayConfirm(boolean confirm) {
		this.gatewayConfirm = confirm;
	}

	public String getGateway() {
		return gateway;
	}

	public void setGateway(String gateway) {
		this.gateway = gateway;
	}

	/**
	 * Reset the properties.
	 */

	public void reset(ActionMapping mapping, HttpServletRequest request) {
		String PORTNAME = request.getParameter("PORTNAME");
		String secname = null;
		StructNetPort spsname = null;
		StructNetPort smansname = null;

		// clear fields
		setDhcp("off");
		setEnabled("off");
		NetConfForm confform = new NetConfForm();
		gateway = confform.doGetGateway(request);
		gatewayConfirm = false;
		this.setDisableConfirm(false);

		if (PORTNAME != null) {
			resetStructValues(this);
			setFreenumber("");
			setFreesecnumber("");
			setBondData("");
			setBondPri("");
			clearAllhts();
			// PORTNAME might be secondary, parse it to get real primary name
			String priname = this.getPriFromBond(PORTNAME);
			// PORTNAME may name a bond, so it is first mapped to its primary port; when
			// getPriFromBond gives nothing, PORTNAME itself is used.
			if (priname == null || priname.length() == 0)
				priname = PORTNAME;

			// get data and send to form
			this.doGetPortList(priname, request);

			// Both bonded branches copy the entry named by getBondFromPort, keep the port's own
			// link status and take the mode from the entry named by getBondname. The secondary
			// branch also takes dhcp from there. Unbonded ports copy their own entry.
			if (this.getPortIsPri(priname)) {
				secname = this.getBondFromPort(priname);
				spsname = this.getData(secname);
				this.assignThisStruct(spsname, false);
				this.setLinkstatus(this.getData(priname).getLinkstatus());
				smansname = this.getData(this.getBondname());
				this.setMode(smansname.getMode());
				this.setName(priname);
			}
			else if (this.getPortIsSec(priname)) {
				secname = this.getBondFromPort(priname);
				spsname = this.getData(secname);
				this.assignThisStruct(spsname, false);
				this.setLinkstatus(this.getData(priname).getLinkstatus());
				smansname = this.getData(this.getBondname());
				this.setDhcp(smansname.getDhcp());
				this.setMode(smansname.getMode());
				this.setName(priname);
			}
			else {
				spsname = this.getData(priname);
				this.assignThisStruct(spsname, true);
			}

		}

	}

	/**
	 * Validate properties property.
	 * 
	 */
	public ActionErrors validate(ActionMapping mapping, HttpServletRequest request) {

		ActionErrors errors = new ActionErrors();
		return (errors);

	}
}
