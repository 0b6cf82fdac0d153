/*
 * Fetches the logged-in user's shares from a backend and returns them as a sorted list of
 * StructShare objects. getShareList builds a share-list command from the session's login name and
 * sends it through Sock. It then turns each share_info element of the reply into a StructShare,
 * reading the SMB, NFS and FTP protocol children for per-protocol type and flags. Shares are keyed
 * by name or mount point, as sortType asks, and come back ordered by key, in the direction set by
 * the session attribute "sharesort".
 */
package org.welbenia.net.share;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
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

/**
 * Extends StructShare, so the form carries every share and ACL field itself, but getShareList puts
 * new StructShare objects in its result rather than filling this one.
 */
public class ShareListForm extends StructShare {
    /**
     * sortType must not be null, since it is compared with equalsIgnoreCase for each share. Any
     * value other than "name" or "point" sorts by name.
     */
    public ArrayList getShareList(HttpServletRequest request, String sortType) {
        HttpSession session = request.getSession(true);

        CreateXmlCmds xmlCmd = new CreateXmlCmds();
        ParseXmlCmds parseXmlCmds = new ParseXmlCmds();

        Sock sock = new Sock();
        Document recvPackage;

        String contextDir = new String("success");
        ArrayList shareList = null;
        int rc = 1;

        // The login name is the only input taken from the session for the request, and it is
        // passed to setShareList as it is.
        String loginName = (String)session.getAttribute("loginname");
        String errCode = null, errMsg = null;

        // Maps each share's sort key to its StructShare. Two shares with the same key leave only
        // the one read later.
        Hashtable hashShareList = new Hashtable();

            // set XML
            Document send_msg = xmlCmd.setShareList(loginName);

            // send XML and receive reply
            recvPackage = sock.sendDoc(send_msg);

            // parse the reply
            String cmdStatus = parseXmlCmds.getDocCmdStatus(recvPackage);
            // On a failure status the error text goes to the page's status, and the reply is
            // still parsed for shares below.
            if (!cmdStatus.equalsIgnoreCase("1")) {
                request.setAttribute("status", parseXmlCmds.getDocCmdErrorMsg(recvPackage,
                    request.getLocale()));
                rc = 99;
            }
            else {
                rc = 2;
                if (parseXmlCmds.getDocCmdStatus(recvPackage).equals("1"))
                        rc = 1;
            }

                // Reads the reply's top-level share_info children whatever the status was. A reply
                // with none gives an empty list, not null.
                Iterator shareListIterator = recvPackage.getRootElement().getChildren("share_info").iterator();
                StructShare shareInfo = null;

                if (shareListIterator != null) {
                    while (shareListIterator.hasNext()) {
                        Element shareInfoElement = (Element)shareListIterator.next();

                        // The six flags start at "0", so a protocol that is missing from the
                        // reply, or that lacks a flag, reads as "0".
                        shareInfo = new StructShare();
                        shareInfo.setSmbGuestAccess("0");
                        shareInfo.setSmbReadOnly("0");
                        shareInfo.setNfsGuestAccess("0");
                        shareInfo.setNfsReadOnly("0");
                        shareInfo.setFtpGuestAccess("0");
                        shareInfo.setFtpReadOnly("0");

                        // Only child elements that are present are copied; absent ones leave the
                        // field null.
                        if (shareInfoElement.getChildText("share_name") != null)
                            shareInfo.setShareName(shareInfoElement.getChildText("share_name"));
                        if (shareInfoElement.getChildText("share_point") != null)
                            shareInfo.setSharePoint(shareInfoElement.getChildText("share_point"));
                        if (shareInfoElement.getChildText("exists") != null)
                            shareInfo.setExists(shareInfoElement.getChildText("exists"));
                        if (shareInfoElement.getChildText("hide") != null)
                            shareInfo.setHide(shareInfoElement.getChildText("hide"));
                        if (shareInfoElement.getChildText("owner") != null)
                            shareInfo.setOwner(shareInfoElement.getChildText("owner"));

                        List info_item = shareInfoElement.getChildren("protocol");

                        Element proto;
                        if (info_item != null) {
                            for (Iterator item_itr = info_item.iterator(); item_itr.hasNext(); ) {
                                proto = (Element)item_itr.next();
                                // Each protocol element must have a type child, since its text is
                                // compared directly. The match ignores case, but the type is
                                // stored as received, so "smb" stays "smb". A second element of
                                // the same type overwrites the flags of the first.
                                if (proto.getChildText("type").equalsIgnoreCase("SMB")) {
                                    shareInfo.setSmbType(proto.getChildText("type"));
                                    if (proto.getChildText("read_only") != null)
                                        shareInfo.setSmbReadOnly(proto.getChildText("read_only"));
                                    if (proto.getChildText("guest_access") != null)
                                        shareInfo.setSmbGuestAccess(proto.getChildText("guest_access"));
                                }
                                else if (proto.getChildText("type").equalsIgnoreCase("NFS")) {
                                    shareInfo.setNfsType(proto.getChildText("type"));
                                    if (proto.getChildText("read_only") != null)
                                        shareInfo.setNfsReadOnly(proto.getChildText("read_only"));
                                    if (proto.getChildText("guest_access") != null)
                                        shareInfo.setNfsGuestAccess(proto.getChildText("guest_access"));
                                }
                                else if (proto.getChildText("type").equalsIgnoreCase("FTP")) {
                                    shareInfo.setFtpType(proto.getChildText("type"));
                                    if (proto.getChildText("read_only") != null)
                                        shareInfo.setFtpReadOnly(proto.getChildText("read_only"));
                                    if (proto.getChildText("guest_access") != null)
                                        shareInfo.setFtpGuestAccess(proto.getChildText("guest_access"));
                                }
                            }
                        }

                        // The chosen key field must be present in each share_info, since Hashtable
                        // does not accept null keys.
                        if (sortType.equalsIgnoreCase("name")) {
                            hashShareList.put(shareInfo.getShareName(), shareInfo);
                        }
                        else if (sortType.equalsIgnoreCase("point")) {
                            hashShareList.put(shareInfo.getSharePoint(), shareInfo);
                        }
                        else {
                            hashShareList.put(shareInfo.getShareName(), shareInfo);
                        }
                    }
                }

            // "sharesort" comes from the session, so the sort direction stays the same across
            // requests until it is changed there.
            String cmp = (String)session.getAttribute("sharesort");
            // Hashtable keeps no order, so its keys are copied into a Vector and sorted. String
            // order is case-sensitive: "Alpha", "alpha", "beta" ascending.
            Vector v = new Vector(hashShareList.keySet());

            // ascending when unset or "+", descending otherwise
            if (cmp != null && !cmp.equals("+"))
                Collections.sort(v, Collections.reverseOrder());
            else
                Collections.sort(v);

            Enumeration e = v.elements();
            String key;

            // Walks the sorted keys and looks up each share. With keys "b" and "a" and sharesort
            // "-", the result is b, then a.
            shareList = new ArrayList();

            while (e.hasMoreElements()) {
                key = (String)e.nextElement();
                shareList.add((StructShare)hashShareList.get(key));
            }

        return shareList;
    }

    public void reset(ActionMapping mapping, HttpServletRequest request) {
        String button = null;
        String operator = null;
        String shareSortType = request.getParameter("SORT");
    }

    /**
     * Always returns an empty ActionErrors, so Struts validation never rejects this form.
     */
    public ActionErrors validate(ActionMapping mapping, HttpServletRequest request) {
        ActionErrors errors = new ActionErrors();

        return errors;
    }
}
