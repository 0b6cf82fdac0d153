/*
 * Fetches printer details for a login by sending a printer-info command document through Sock and
 * mapping the reply into a Printer; a reply status text of "1" marks success.
 */
package org.welbenia.system.service;

import java.util.Locale;

import org.jdom.Document;
import org.jdom.Element;
import org.welbenia.utils.CreateXmlCmds;
import org.welbenia.utils.ParseXmlCmds;
import org.welbenia.utils.Sock;

public class PrinterDAO {

    public PrinterDAO() {
    }
 
    public Printer getPrinterInfo( String login, Locale locale ) {
        CreateXmlCmds xmlCmds         = null;
        ParseXmlCmds  parseXmlCmds    = null;
        Sock          sock            = null;
        Printer       printer         = null;
        Document      doc             = null;
        
        xmlCmds         = new CreateXmlCmds();
        parseXmlCmds    = new ParseXmlCmds();
        sock            = new Sock();
        printer         = new Printer();
        
        doc = sock.sendDoc( xmlCmds.getPrinterInfo( login  ));
        // On failure only the error text is set, so model, serial and vendor stay null and the
        // Printer getters report "unknown".
        if ( ! parseXmlCmds.getDocCmdStatus( doc ).equalsIgnoreCase( "1" )) {
            printer.setErrorDescription( parseXmlCmds.getDocCmdErrorMsg( doc, locale ));
        } else {
            printer.setErrorDescription( null );
            // cmd succesfull 
            Element  main     = doc.getRootElement();
            // A missing child element gives null from getChildText, which Printer also turns into
            // "unknown".
            printer.setModel( main.getChildText( "model" ));
            printer.setSerial( main.getChildText( "serial" ));
            printer.setVendor( main.getChildText( "vendor" ));
            
        }
        
        return( printer );
    }
    
}
