package org.welbenia.utils;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.Socket;
import java.net.UnknownHostException;
import java.util.Date;

import org.jdom.Document;
import org.jdom.Element;
import org.jdom.JDOMException;
import org.jdom.input.SAXBuilder;
import org.jdom.output.XMLOutputter;

/**
 * This java class create the connection between local system and XML socket:30000
 */
public class Sock {
        private long t1 = 0;
        private long t2 = 0;
        private long tmin = 0;
        private long tmax = 0;
        private long tave = 0;
        private int samples = 0;
        private String target = "127.0.0.1";
        /**
         * tmin is reset high and tmax to zero, so the first timed round trip sets both.
         */
        public void setSamples(int count) { samples = count; tmin = 999999999; tmax=0; }
        public long getTimeAve() { return tave; }
        public long getTimeMin() {return tmin; }
        public long getTimeMax() {return tmax; }
        public Sock(){
        	SockCache.setExpiryTable();
        	SockCache.setObsoleteTable();
        	SockCache.setWholeCmdTable();
        }

public String send(String str) {
	return send(str,30);
}

public String send(String str, int timeout) {

	Socket echoSocket = null;
	BufferedReader in = null;
	BufferedWriter out = null;

	// The request is written samples+1 times on one connection; after setSamples(2) it is sent
	// three times, and all three replies are appended to outstr.
	int num_reads = samples+1;
	String outstr = "";
	String buf=null;

System.out.println("== == ==  === === ===  ===  ==== === == == ==");

	// A cache hit returns before any socket is opened; on a miss, outstr is reset to "" so later
	// appends do not start from null.
	if (SockCache.b_cache)
	{
		outstr = SockCache.getCache(str);
		if (outstr != null) return outstr;
		else outstr = "";
	}

	try {
	    echoSocket = new Socket(target, 30000);
	    out= new BufferedWriter(new OutputStreamWriter(
				echoSocket.getOutputStream(),"UTF-8"));
		in = new BufferedReader(new InputStreamReader(
						echoSocket.getInputStream(),"UTF-8"));
	} catch (UnknownHostException e) {
	    System.err.println("Sock: Don't know about host: hostname");
	} catch (IOException e) {
	    System.err.println("Sock: Couldn't get I/O for "
						   + "the connection to: hostname");
	}

	// If connecting failed, at least one of these is null and send returns an empty string.
	if (!(echoSocket==null || out==null || in==null)) {
	    try {
		for (int nr = 0; nr < num_reads; nr++) {
			if(samples > 0)t1 = new Date().getTime();
		    out.write(str);
			out.flush();
		    // Reading stops at a line containing </cmd_response> or at end of stream, so each
		    // reply must end with that tag on a line before the next repetition is written.
		    while ((buf = in.readLine()) != null) {  
        		outstr += buf + "\n";
        		if(buf.indexOf("</cmd_response>") != -1)
					break;
			}

			if(samples > 0) {
			    t2 = new Date().getTime();
				if (t2-t1 > tmax){ tmax = t2-t1; }
				if (t2-t1 < tmin){ tmin = t2-t1; }
			}
		}

			try {
				echoSocket.close();
			} catch (IOException e) {
				e.toString();
			}
			out.close();
			// Only a completed exchange is cached, keyed by the exact request string.
			if (SockCache.b_cache) {
				SockCache.setCache(str, outstr);
				SockCache.getPostCache(str);
			}

		} catch (UnknownHostException e) {
			System.err.println("Trying to connect to unknown host: " + e);
			return "";
		} catch (IOException e) {
		    System.err.println("IOException:  " + e);
			return "";
		}
	} else return "";
	return outstr;
}

	public Document sendDoc(Document mydoc) {
		Socket echoSocket = null;
		Document doc1 = null;
		try {
		    echoSocket = new Socket(target, 30000);
		} catch (UnknownHostException e) {
			System.err.println("Sock: Don't know about host: hostname");
		} catch (IOException e) {
		}
		if (!(echoSocket==null)) {
			XMLOutputter outputter = new XMLOutputter();
			try {
				// drop the leading XML declaration before sending
				String[] ckCmd = outputter.outputString(mydoc).split("<");
				// Splitting on < makes ckCmd[1] the declaration text after its opening <, and
				// skipping that length plus one starts the string at the root element; for output
				// <?xml ...?>, a newline, then <cmd id="X">, the sent text begins at <cmd.
				byte[] b = outputter.outputString(mydoc).substring(ckCmd[1].length()+1).getBytes("UTF-8");
				echoSocket.getOutputStream().write(b);
			} catch (IOException e) {
				// A write failure is only logged, and the method still tries to read a reply.
				System.err.println("input IOException is:" + e.getMessage());
			}
			SAXBuilder builder = new SAXBuilder();
			try {
				doc1 = builder.build(echoSocket.getInputStream());
			} catch (JDOMException e1) {
				try {
				    echoSocket.close();
				} catch (IOException e) {
					System.err.println("output IOException is:"
                                                   + e.getMessage());
				}

				Element root = new Element("cmd_response");
				Document doc = new Document(root);
				Element status = new Element ("cmd_status");
				status.addContent("0");
				root.addContent(status);
				Element err_msg = new Element ("err_msg");
				err_msg.addContent("st.jdom.jdomexception");
				root.addContent(err_msg);
				return doc;
			} catch (IOException e) {
				try {
				    echoSocket.close();
				} catch (IOException e1) {
					System.err.println("output IOException is:"
                                                   + e1.getMessage());
				}
				e.printStackTrace();
				Element root = new Element("cmd_response");
				Document doc = new Document(root);
				Element status = new Element ("cmd_status");
				status.addContent("0");
				root.addContent(status);
				Element err_msg = new Element ("err_msg");
				err_msg.addContent("st.jdom.ioexception");
				root.addContent(err_msg);
				return doc;
			}
			try {
				echoSocket.close();
			} catch (IOException e) {
				System.err.println("output IOException is:" + e.getMessage());
			}
			
			// Falls through to the st.jdom.socket.null reply when no socket was opened or no
			// document was built.
			if (doc1 != null) return doc1;
		}

		System.err.println("Sock: Don't know about host: the cmd response is empty");

		Element root = new Element("cmd_response");
		Document doc = new Document(root);
		Element status = new Element ("cmd_status");
		status.addContent("0");
		root.addContent(status);
		Element err_msg = new Element ("err_msg");
		err_msg.addContent("st.jdom.socket.null");
		root.addContent(err_msg);


		return doc;
	}
}
