/*
 * Struts action that shows printer details: it requires a login name in the session, fetches the
 * printer through PrinterDAO, and hands the result to the view as request attributes.
 */
package org.welbenia.system.service;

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

public class PrinterInfoAction extends Action {
    
    public PrinterInfoAction() {
    }

    public ActionForward execute( ActionMapping mapping,
                                  ActionForm form, 
                                  HttpServletRequest request, 
                                  HttpServletResponse response) 
            throws IOException, ServletException {
        
        String      loginname   = null;
        HttpSession session     = request.getSession();
        Locale      locale      = request.getLocale();
        
        loginname = ( String )session.getAttribute( "loginname" );
        // A missing or empty login name sends the user to the nosession forward before any command
        // is sent.
        if ( loginname == null || loginname.equalsIgnoreCase("") )
            return mapping.findForward( "nosession" );

        Printer printer = new PrinterDAO().getPrinterInfo( loginname, locale );
        // A failed lookup still reaches the success forward; the error text goes into the status
        // attribute and the printer holds "unknown" values.
        if ( printer.getErrorDescription() != null ) {
            request.setAttribute( "status", printer.getErrorDescription() );
        }
        
        // expose printer info to the view
        request.setAttribute( "printer", printer );

        return mapping.findForward( "success" );
    }
}
