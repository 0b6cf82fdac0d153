/*
 * Drives the quota pages of the running webapp and checks both the HTML they return and the quota
 * elements of the device's in-memory XML state. Sizes travel in KB. The list shows 1048576 as 1.0
 * GB, and the add and update forms turn a number and a unit back into KB. quota() reads the
 * state's quotas section directly, so each test can see what a page's post stored or removed.
 */
package org.welbenia.shares;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.w3c.dom.Element;

/** The quota jobs through the running webapp and the device stand-in (quotas of uid 500, admin). */
public class QuotasTest extends SharesWebTest {

	/**
	 * Returns the first quota element whose uid matches, whatever its volume, or null when none
	 * does. The section is looked up afresh on each step, so the loop walks the current state.
	 */
	private Element quota(String uid) {
		for (int i = 0; i < device.section("quotas").getChildNodes().getLength(); i++) {
			if (device.section("quotas").getChildNodes().item(i) instanceof Element) {
				Element q = (Element) device.section("quotas").getChildNodes().item(i);
				if (q.getAttribute("uid").equals(uid)) {
					return q;
				}
			}
		}
		return null;
	}

	@Test
	public void listQuotasOfTheFirstVolume() throws Exception {
		login();
		get("QuotaList.do");
		assertPage("USER=staff1&UID=501&SLIMIT=1048576&HLIMIT=2097152");
		assertPage("1.0 GB");
		assertPage("2.0 GB");
		assertPage("QuotaAdd.do?VOL=DATA");
	}

	@Test
	public void addQuotaForPickedUser() throws Exception {
		login();
		get("QuotaAdd.do?VOL=DATA&PUID=");
		// Each send posts the last page's form with the named fields changed. User opens the
		// picker, and changeUser puts admin (uid 500) into the form.
		send("QuotaAdd.do", "submitAction", "User");
		send("QuotaAdd.do", "action", "changeUser", "userName", "admin", "uid", "500");
		// 1 Gb becomes 1 × 1048576 = 1048576 KB and 512 Mb becomes 512 × 1024 = 524288 KB, the
		// figures asserted below.
		send("QuotaAdd.do", "softLimit", "1", "softSizeUnit", "Gb", "hardLimit", "512", "hardSizeUnit", "Mb",
				"buttonAction", "add");
		try {
			assertPage("The quota has been added.");
			assertPage("USER=admin&UID=500&SLIMIT=1048576&HLIMIT=524288");
			assertEquals("DATA", quota("500").getAttribute("name"));
			assertEquals("524288", quota("500").getAttribute("hard_limit"));
			// limits sort as numbers: 524288 before 2097152
			get("QuotaList.do?VOL=DATA&SORT=hard");
			// Compared as text, "2097152" would come before "524288"; compared as numbers, uid
			// 500's row comes first.
			assertTrue(page.indexOf("UID=500") < page.indexOf("UID=501"));
		} finally {
			// Runs even when an assert fails, so the state keeps no quota for uid 500 after this
			// test.
			quota("500").getParentNode().removeChild(quota("500"));
		}
	}

	@Test
	public void changeThenDeleteQuota() throws Exception {
		// Seeds the quota straight into the state: 1 GB soft and 2 GB hard on volume DATA for uid
		// 500.
		Element q = (Element) device.section("quotas").appendChild(device.state.createElement("quota"));
		q.setAttribute("name", "DATA");
		q.setAttribute("uid", "500");
		q.setAttribute("soft_limit", "1048576");
		q.setAttribute("hard_limit", "2097152");
		q.setAttribute("used", "0");
		login();
		get("QuotaList.do");
		get("QuotaUpdate.do?VOL=DATA&PUID=&USER=admin&UID=500&SLIMIT=1048576&HLIMIT=2097152");
		// 1048576 KB is shown in the soft limit field without its unit, as 1.0.
		assertPage("value=\"1.0\"");
		send("QuotaUpdate.do", "softLimit", "1.5", "action", "save");
		assertPage("The quota has been saved.");
		// 1.5 GB is 1.5 × 1048576 = 1572864 KB.
		assertEquals("1572864", quota("500").getAttribute("soft_limit"));
		assertPage("1.5 GB");
		get("QuotaUpdate.do?VOL=DATA&PUID=&USER=admin&UID=500&SLIMIT=1572864&HLIMIT=2097152");
		send("QuotaUpdate.do", "action", "delete");
		assertPage("The quota has been deleted.");
		assertTrue(quota("500") == null);
		// page is the list shown after the delete, and no link carries the uid any more.
		assertTrue(!page.contains("UID=500"));
	}
}
