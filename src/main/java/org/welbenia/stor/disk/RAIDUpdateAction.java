package org.welbenia.stor.disk;

import java.io.IOException;
import java.util.Locale;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessages;
import org.welbenia.stor.volmanage.DiskDAO;
import org.welbenia.utils.Sess;

/**
 * Handles the raid detail page: copies request parameters into the form, then branches on
 * buttonAction to delete, go back, or load details.
 */
public class RAIDUpdateAction extends Action {
	
	/* Process the specified HTTP request, and create the corresponding HTTP
	 * response (or forward to another web component that will create it).
	 * Return an ActionForward instance describing where and how control
	 * should be forwarded.
	 * @param mapping The ActionMapping used to select this instance
	 * @param actionForm The ActionForm bean for this request (if any)
	 * @param request 	The HTTP request we are processing
	 * @param response	The HTTP response we are creating
	 *
	 * @exception IOException 	if an input/output error occurs
	 * @exception ServletException if a servlet exception occurs
	 */
	public ActionForward execute(ActionMapping mapping, 
				     ActionForm form,
				     HttpServletRequest request, 
				     HttpServletResponse response)
        throws IOException, ServletException {
		String raid					= null;
		String raidName				= null;
		String raidLabel			= null;
		String raidSize				= null;
		String fs					= null;
		String usage				= null;
		String simplevg				= null;
		String simplelv				= null;
		Sess s 						= new Sess();
		RAIDUpdateForm raidForm 	= (RAIDUpdateForm) form;
	
	// Only a non-null RID replaces the stored uuid; dev, by contrast, is always copied, even when
	// null.
	raid = request.getParameter("RID"); // Raid ID/UUID
	// Save raid uuid into bean
	if (raid != null) {
		raidForm.setRaidUuid(raid);
	}
        
        // Get raid device such as md0
	raidName = request.getParameter("dev");
	raidForm.setRaidDevice(raidName);
        
        // Get tab ref
        String ref  = request.getParameter("REF");
        if (ref != null) {
	          String myRef = ref;
	          // A blank REF is ignored, so getPageBack falls back to its default.
	          if (myRef != null && myRef.trim().length() > 0) {
	        	  raidForm.setPageBack(myRef);
	          }
        }


	// Get raid label
	if ((raidLabel = request.getParameter("rName")) != null && raidLabel.trim().length() > 0) {
		raidForm.setRaidLabel(raidLabel);
	}
	
       
        // Get raid size
        if ((raidSize = request.getParameter("rSize")) != null && raidSize.trim().length() > 0) {
	raidForm.setRaidSize(raidSize);
        }
	
        
        if((simplevg = request.getParameter("simplevg"))!=null && simplevg.length() > 0){
        	raidForm.setSimpleVG(simplevg);
        }
        
        if((simplelv = request.getParameter("simplelv"))!=null && simplelv.length() > 0){
        	raidForm.setSimpleLV(simplelv);
        }
        
        fs = request.getParameter("fs");
        
        usage = request.getParameter("usage");
        
        request.setAttribute("fs", fs);
        request.setAttribute("usage", usage);
	
		String result 				= new String("success");
		ActionMessages errors 		= new ActionMessages();
	
	// The confirm flag is kept only for "remove"; every other action clears it.
	if (!raidForm.getButtonAction().equals("remove")) {
		raidForm.setActionConfirm(false);
	}
	
	// First check to see if user is still loggedIn or not...
	if (!s.check(request)) {
		result = new String("nosession");
	
    // If delete button is clicked on confirmation screen
	} else if (raidForm.getButtonAction().equals("delete")) {
        DiskDAO pvDao   = new DiskDAO();
		Locale locale 	= request.getLocale();
		HttpSession session = request.getSession();
        String errMsg;

        errMsg = pvDao.cmdDeleteVol((String)session.getAttribute("loginname"),
																					locale,
                                                    raidForm.getDelName(),
																										raidForm.getDelDev());
		
		if(errMsg == null){
			result = new String("done");
			// The USB mode flag is reset only after a successful "delete", not after
			// "deleteSimple".
			session.setAttribute("thisusbmode", "0");
		}else {
			session.setAttribute("status",errMsg);
			result = "failure";
		}
	// If back button is clicked on confirmation screen
	} else if (raidForm.getButtonAction().equals("back")) {
		result = new String("back");
		
	// If remove is clicked on quick view screen
	} else if(raidForm.getButtonAction().equals("deleteSimple")){
		DiskDAO pvDao   = new DiskDAO();
		Locale locale 	= request.getLocale();
		HttpSession session = request.getSession();
        String errMsg;
        
        // The simple delete uses the simple LV as the volume name in place of delName.
        errMsg = pvDao.cmdDeleteVol((String)session.getAttribute("loginname"), locale, raidForm.getSimpleLV(), raidForm.getDelDev());
        
		if(errMsg != null){
			session.setAttribute("status",errMsg);
			result = "failure";
		}else {
			result = "done";
		}
        
	// Otherwise load the raid details
	} else {
		raidForm.doGetRaidDetailsFromResman(request,
		  						             raidForm.getRaidUuid(),
		  						             raidForm.getRaidDevice(),
		  						             raidForm.getRaidLabel(),
		  						             raidForm.getRaidSize());        
	    
	    if (raidForm.getErrorMessages() != null && raidForm.getErrorMessages().size() > 0) {
	    	saveMessages(request,raidForm.getErrorMessages());
	    }
	    
	}
	
	// Reset button action...
	raidForm.setButtonAction("");

        return(mapping.findForward(result));
	}
}
