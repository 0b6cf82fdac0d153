/*
 * Backs a Struts form for listing users, holding a search pattern and a search-action flag
 * alongside the StructUsers fields it inherits. Both list methods take the login name from the
 * session, send a user-list command built by CreateXmlCmds through Sock and read the returned XML
 * document's "user" elements into fresh StructUsers objects. They collect entries in a Hashtable,
 * sort its keys ascending or descending from the session's "loginsort" attribute and return an
 * ArrayList in that key order. getAdmins2 also sends the match pattern, marks members of the admin
 * group and builds each key from the requested sort column.
 */
package org.welbenia.user;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionMapping;
import org.jdom.Document;
import org.jdom.Element;
import org.welbenia.utils.CreateXmlCmds;
import org.welbenia.utils.ParseXmlCmds;
import org.welbenia.utils.Sock;

public class UserListForm extends StructUsers {

	/**
	 * Starts as an empty string rather than null, so getAdmins2 sends a string pattern unless
	 * setMatch is called with null.
	 */
	private String match = "";

	private String enterSearchAction;

	public UserListForm() {

	}

	public String getMatch() {
		return match;
	}

	public void setMatch(String match) {
		this.match = match;
	}

	public String getEnterSearchAction() {
		return enterSearchAction;
	}

	public void setEnterSearchAction(String enterSearchAction) {
		this.enterSearchAction = enterSearchAction;
	}

	/**
	 * Requests the user list without a pattern and reads name, description and uid from each user
	 * element, then orders the Hashtable's keys by the session's sort direction.
	 */
	public ArrayList getAdmins(HttpServletRequest request, String sort) {
		HttpSession session = request.getSession(true);

		String key = null;
		CreateXmlCmds create = new CreateXmlCmds();
		ParseXmlCmds parse = new ParseXmlCmds();
		Sock sock = new Sock();
		String status = new String("success");

		String error_ = null;

		StructUsers struct = null;

		String loginname = (String) session.getAttribute("loginname");

		String s_sort = null;

		Hashtable<String, StructUsers> H_users = new Hashtable<String, StructUsers>();

		Document doc = sock.sendDoc(create.setUserList(loginname));

		if (doc == null || parse.getDocCmdStatus(doc).equalsIgnoreCase("1")) {

			status = parse.getDocCmdStatus(doc);

		} else {

			error_ = parse.getDocCmdErrorMsg(doc, request.getLocale());
		}

		Element rootEl = doc.getRootElement();
		Vector<String> v_keys = null;

		Iterator itGs = rootEl.getChildren("user").iterator();

		if (itGs != null) {

			while (itGs.hasNext()) {

				// A new object for each element keeps values from one user from carrying over to
				// the next.
				struct = new StructUsers();

				Element gE = (Element) itGs.next();

				// Each child is copied only when present, so a missing element leaves that field
				// as StructUsers sets it.
				if (gE.getChildText("name") != null) {

					struct.setUsername(gE.getChildText("name"));
					
				}

				// description
				if (gE.getChildText("description") != null) {

					struct.setDescription(gE.getChildText("description"));
				}

				// uid
				if (gE.getChildText("uid") != null) {
                    
					struct.setUid(gE.getChildText("uid"));
				}

				
			}

		}
		// get session sort value
		s_sort = (String) session.getAttribute("loginsort");

		// The keys are copied into a Vector because a Hashtable has no order of its own.
		v_keys = new Vector<String>(H_users.keySet());

            // any order other than "+" sorts descending
            if (s_sort != null && !s_sort.equals("+")) {
     
             // Reverse order turns keys "ann" and "bob" into "bob", "ann".
             Collections.sort(v_keys, Collections.reverseOrder());
    
            } else {
     
             Collections.sort(v_keys);
            }

			Enumeration<String> keys = v_keys.elements();

			ArrayList<StructUsers> listUsers = new ArrayList<StructUsers>();

			while (keys.hasMoreElements()) {

				key = (String) keys.nextElement();

				struct = (StructUsers) H_users.get(key);

				listUsers.add(struct);
			}

			return listUsers;
		}

	/**
	 * Same round trip as getAdmins, but filtered by the match pattern and keyed by the chosen sort
	 * column; sort must be non-null, since it is compared before any null check.
	 */
	public ArrayList getAdmins2(HttpServletRequest request, String sort) {

		HttpSession session                = request.getSession(true);
		CreateXmlCmds create                = new CreateXmlCmds();
		ParseXmlCmds parse                  = new ParseXmlCmds();

		Sock sock                           = new Sock();

		String loginname = (String) session.getAttribute("loginname");

		StructUsers struct                  = null;

		ArrayList<StructUsers> listUsers            = new ArrayList<StructUsers>();

		Hashtable<String, StructUsers> H_users      = new Hashtable<String, StructUsers>();

		Vector<String>        v_keys         = null;

		String key                 = null;

		//get the user list from daemon
		Document doc               = sock.sendDoc(create.setUserList(loginname,this.getMatch()));

		if (!parse.getDocCmdStatus(doc).equalsIgnoreCase("1")) {

			parse.getDocCmdStatus(doc);

		} else {

			parse.getDocCmdStatus(doc);
		}

		Element rootEl              = doc.getRootElement();

		Iterator itu      = rootEl.getChildren("user").iterator(); 
		
		if (itu != null) {

			while (itu.hasNext()) {
                Element ul      = (Element) itu.next();
				struct          = new StructUsers();

				if (ul.getChildText("name") != null) {

					struct.setUsername(ul.getChildText("name"));
				}
				// description
				if (ul.getChildText("description") != null) {

					struct.setDescription(ul.getChildText("description"));
				}
				// uid
				if (ul.getChildText("uid") != null) {

					struct.setUid(ul.getChildText("uid"));
				}

				// group
				if (ul.getChildText("group") != null) {

					// Entries are compared whole, so "users,admin" sets the role but "users,
					// admin" does not, because of the leading space.
					String[] list=ul.getChildText("group").split(",");
					
				    if(list != null){
				    	
				    	for(int i=0; i<list.length; i++){
				    	
				    		if("admin".equalsIgnoreCase(list[i])){
				    			
				    			// "on" marks admin membership; for users outside that group the
				    			// role is left untouched.
				    			struct.setRole("on");
				    		}
				    	}
				    	
				    }
				}

				// Keys append the username to the sort column so users tie-broken by name stay in
				// name order, e.g. role "on" and "alice" give "onalice"; Hashtable.put replaces,
				// so two users with the same key keep only the last.
				if (sort.equalsIgnoreCase("name")) {

					H_users.put(struct.getUsername(), struct);

				}
				else if (sort != null && sort.equalsIgnoreCase("web")) {

					H_users.put(struct.getRole() + struct.getUsername(),
							struct);

				} else if (sort != null && sort.equalsIgnoreCase("desc")) {

					// Description keys are tie-broken by uid, not by username.
					H_users.put(struct.getDescription() + struct.getUid(),
							struct);

				} else if (sort != null && sort.equalsIgnoreCase("uid")) {

					// Padding the uid to 20 characters makes string order match numeric order:
					// "42" gets 18 leading spaces and "1000" 16, so at the 17th character a space
					// sorts before "1" and 42 comes first.
					H_users.put(String.format("%20s", struct.getUid()) + struct.getUsername(), struct);

				} else if (sort != null && sort.equalsIgnoreCase("replication")) {

					H_users.put(struct.getReplication() + struct.getUsername(),
							struct);

				} else if (sort != null && sort.equalsIgnoreCase("ndmp")) {

					H_users.put(struct.getNdmp() + struct.getUsername(),
							struct);

				} else if (sort != null && sort.equalsIgnoreCase("ssh")) {

					H_users.put(struct.getSsh() + struct.getUsername(), struct);

				} else {

					// any other accepted sort, such as "view", lists by name
					H_users.put(struct.getUsername(), struct);
				}
			} // eo while users

		}
		
		// get session sort value
		String s_sort = (String) session.getAttribute("loginsort");

		// Only keys are sorted; each entry is looked up again below.
		v_keys = new Vector<String>(H_users.keySet());

        // any order other than "+" sorts descending
        if (s_sort != null && !s_sort.equals("+")) {
 
         Collections.sort(v_keys, Collections.reverseOrder());

        } else {
 
         Collections.sort(v_keys);
        }

		// Walking the sorted keys puts the returned list in key order.
		Enumeration<String> keys = v_keys.elements();

		while (keys.hasMoreElements()) {

			key = keys.nextElement();
            
			struct = H_users.get(key);

			listUsers.add(struct);
		}
		return listUsers;
	}

	/**
	 * Struts calls reset before filling the form from a request, so the action flag is cleared
	 * each time while match keeps its value.
	 */
	public void reset(ActionMapping mapping, HttpServletRequest request) {

		setEnterSearchAction("");
	}

	/**
	 * Always returns an empty ActionErrors, so validation never stops the request.
	 */
	public ActionErrors validate(ActionMapping mapping,
			HttpServletRequest request) {

		return new ActionErrors();
	}
}
