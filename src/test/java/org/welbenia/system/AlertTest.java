/*
 * Exercises the e-mail and SNMP alert pages and the event log through the webapp, checking each
 * page's message and what the device state holds afterwards. The tests run in name order, so
 * eventDetails deletes event 7 before eventLog deletes every event. Test mails are checked through
 * the state's mails section, where the device records one mail per recipient.
 */
package org.welbenia.system;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;
import org.w3c.dom.Element;
import org.welbenia.WebTest;

/** E-mail and SNMP alerts and the event log (details run before the log is cleared). */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class AlertTest extends WebTest {

	/**
	 * A full, valid set of SMTP fields as name/value pairs, with authentication on.
	 */
	private static final String[] SMTP = { "enable", "1", "server", "smtp.systest.org", "port", "587", "sender",
			"nas@systest.org", "username", "bob", "password", "pw", "auth", "1" };

	/**
	 * Returns the SMTP pairs followed by the extra ones. For example, smtp("action", "save") gives
	 * 14 + 2 = 16 strings.
	 */
	private String[] smtp(String... more) {
		String[] all = new String[SMTP.length + more.length];
		System.arraycopy(SMTP, 0, all, 0, SMTP.length);
		System.arraycopy(more, 0, all, SMTP.length, more.length);
		return all;
	}

	@Test
	public void emailAlertsAreSavedAndATestMailIsSent() throws Exception {
		login();
		get("AlertEmail.do");
		// Recipient fields are numbered from 0, so recip0 with level0 is the first address.
		post("AlertEmail.do", smtp("action", "save", "recip0", "ops@systest.org", "level0", "1"));
		assertPage("The e-mail alert settings have been saved.");
		Element smtp = device.section("smtp");
		// The posted server field is kept in the state's smtp attribute.
		assertEquals("smtp.systest.org", smtp.getAttribute("smtp"));
		assertEquals("ops@systest.org", ((Element) smtp.getElementsByTagName("email").item(0)).getAttribute("addr"));
		get("AlertEmail.do");
		assertPage("value=\"ops@systest.org\"");
		// A test post carries the form's recipients, and recip1 adds a second one; the device
		// records a mail for each.
		post("AlertEmail.do", smtp("action", "test", "recip1", "boss@systest.org", "level1", "2"));
		assertPage("The test mail has been sent.");
		assertTrue(device.find("mails", "to", "boss@systest.org") != null);
	}

	@Test
	public void emailSettingsWithWrongValuesAreRefused() throws Exception {
		login();
		// Posts without the page's other fields, and the empty server is refused first.
		post("AlertEmail.do", "action", "save", "server", "", "port", "25");
		assertPage("The SMTP server is not valid.");
		post("AlertEmail.do", "action", "save", "server", "smtp.systest.org", "port", "2x");
		assertPage("The SMTP port is not valid.");
		// Messages count recipients from 1, so recip2 is recipient 3 and recip4 below is recipient
		// 5.
		post("AlertEmail.do", smtp("action", "save", "recip0", "a@systest.org", "recip2", "no-address"));
		assertPage("The address of recipient 3 is not valid.");
		post("AlertEmail.do", smtp("action", "test", "recip4", "x@y@systest.org"));
		assertPage("The address of recipient 5 is not valid.");
		// A refused test sends nothing, so no mail is recorded for the bad address.
		assertEquals(null, device.find("mails", "to", "x@y@systest.org"));
	}

	@Test
	public void snmpAlertsAreSavedWithTheirTrapReceivers() throws Exception {
		login();
		get("AlertSnmp.do");
		// Two trap receivers, with indexes 0 and 1. The device keeps one trap per address, with
		// its level and community.
		post("AlertSnmp.do", "buttonAction", "save", "enable", "1", "getComm", "systest", "contact", "ann",
				"location", "lab", "trap0", "10.9.9.1", "trapComm0", "c0", "level0", "1", "trap1", "10.9.9.2",
				"trapComm1", "c1", "level1", "2");
		assertPage("The SNMP alert settings have been saved.");
		// getComm is stored as get_comm_str.
		assertEquals("systest", device.section("snmp").getAttribute("get_comm_str"));
		assertEquals("2", device.find("snmp", "ip", "10.9.9.2").getAttribute("level"));
		get("AlertSnmp.do");
		assertPage("value=\"10.9.9.2\"");
		assertPage("value=\"c1\"");
	}

	@Test
	public void eventDetailsShowOneEventAndDeleteIt() throws Exception {
		login();
		get("EventDetails.do?EVENT=7");
		assertPage("Fan 1 stopped");
		// The first Delete only asks for confirmation, and event 7 stays in the state until the
		// second.
		post("EventDetails.do", "action", "delete");
		assertPage("Press Delete again to delete this event.");
		assertTrue(device.find("events", "number", "7") != null);
		post("EventDetails.do", "action", "delete");
		assertPage("The event has been deleted.");
		assertFalse(page.contains("value=\"delete\""));
		assertEquals(null, device.find("events", "number", "7"));
		get("EventDetails.do?EVENT=7");
		assertPage("The device could not carry out the request.");
		assertFalse(page.contains("value=\"delete\""));
	}

	@Test
	public void eventLogListsSortsPagesAndDeletesAll() throws Exception {
		login();
		get("EventList.do?PARENT=smtp");
		// The first page holds event 12 but not event 1. The closing quote keeps EVENT=1 from
		// matching EVENT=12.
		assertPage("EVENT=12");
		assertFalse(page.contains("EVENT=1\""));
		// Next with listSection 1 moves to the second page.
		post("EventList.do", "buttonAction", "", "listSection", "1", "action", "Next", "match", "");
		assertPage("EVENT=1\"");
		assertFalse(page.contains("EVENT=12"));
		get("EventList.do?SORT=time&page=0");
		// The first time sort puts 12 before 11. Repeating the same request reverses the order, so
		// event 1 then comes before event 2.
		assertTrue(page.indexOf("EVENT=12") < page.indexOf("EVENT=11"));
		get("EventList.do?SORT=time&page=0");
		assertTrue(page.indexOf("EVENT=1\"") < page.indexOf("EVENT=2\""));
		// Deleting all events needs two presses in a row.
		post("EventList.do", "buttonAction", "delete", "listSection", "0", "action", "", "match", "");
		assertPage("Press Delete again to delete all events.");
		post("EventList.do", "buttonAction", "delete", "listSection", "0", "action", "", "match", "");
		assertPage("All events have been deleted.");
		assertTrue(device.section("events").getElementsByTagName("event").getLength() == 0);
		// a later Delete asks again
		post("EventList.do", "buttonAction", "delete", "listSection", "0", "action", "", "match", "");
		assertPage("Press Delete again to delete all events.");
		// Back returns to the e-mail alert page, the PARENT=smtp the list was opened with.
		post("EventList.do", "buttonAction", "back", "listSection", "0", "action", "", "match", "");
		assertPage("E-mail alerts");
	}
}
