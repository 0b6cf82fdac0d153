package org.welbenia.system.status;

import java.util.Iterator;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.beanutils.BeanUtils;
import org.jdom.Document;
import org.jdom.Element;
import org.welbenia.system.service.ServiceListForm;
import org.welbenia.utils.CreateXmlCmds;
import org.welbenia.utils.ParseXmlCmds;
import org.welbenia.utils.Sock;

/**
 * Fills the status form from the device: the system figures from AdminGetSysStatus, whose reply
 * holds one element per StatusForm property, and each service's state from AdminGetServiceStatus
 * (read through ServiceListForm, which maps the service ids).
 */
public class StatusImpl {

	public void saveStatus(HttpServletRequest request, StatusForm statusForm) {
		// getSession(true) makes a session if none exists, and loginname is null in a new one.
		String loginName = (String) request.getSession(true).getAttribute("loginname");
		Document doc = new Sock().sendDoc(new CreateXmlCmds().setAdminGetSysStatus(loginName));
		// Only status "1" copies values. Otherwise the form keeps whatever it held.
		if (new ParseXmlCmds().getDocCmdStatus(doc).equalsIgnoreCase("1")) {
			for (Iterator it = doc.getRootElement().getChildren().iterator(); it.hasNext();) {
				Element el = (Element) it.next();
				// Each element name must match a StatusForm property, and BeanUtils converts the
				// text to that property's type. An element that fails to set is skipped, and the
				// rest are still copied.
				try {
					BeanUtils.setProperty(statusForm, el.getName(), el.getText());
				} catch (Exception e) {
				}
			}
		}

		ServiceListForm services = new ServiceListForm();
		// The service states come from a second device request, made even when the first request
		// failed.
		services.reset_services(request);
		statusForm.setSmbServiceStatus(services.getSmb());
		statusForm.setNfsServiceStatus(services.getNfs());
		statusForm.setFtpServiceStatus(services.getFtp());
		statusForm.setAlertServiceStatus(services.getAlert());
		statusForm.setVirusServiceStatus(services.getVirus());
		statusForm.setDownloadServiceStatus(services.getDownload());
		statusForm.setMediaServiceStatus(services.getMedia());
	}
}
