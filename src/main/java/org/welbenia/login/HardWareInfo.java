/*
 * Bean for the device's hardware and software identity. Its five fields are plain text with a
 * getter and a setter each. It is Serializable, so it can be kept as the hardInfo of RegForm,
 * which as an ActionForm is serializable itself.
 */
package org.welbenia.login;

import java.io.Serializable;

/**
 * Serial, versions, MAC and build of the device, as the registration page shows them.
 */
public class HardWareInfo implements Serializable {

	private String serial;

	private String swVersion;

	private String hwVersion;

	private String mac;

	private String build;

	public String getSerial() {
		return serial;
	}

	public void setSerial(String serial) {
		this.serial = serial;
	}

	public String getSwVersion() {
		return swVersion;
	}

	public void setSwVersion(String swVersion) {
		this.swVersion = swVersion;
	}

	public String getHwVersion() {
		return hwVersion;
	}

	public void setHwVersion(String hwVersion) {
		this.hwVersion = hwVersion;
	}

	public String getMac() {
		return mac;
	}

	public void setMac(String mac) {
		this.mac = mac;
	}

	public String getBuild() {
		return build;
	}

	public void setBuild(String build) {
		this.build = build;
	}
}
