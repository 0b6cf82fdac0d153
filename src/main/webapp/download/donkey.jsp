<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-tiles" prefix="tiles" %>
<%@ taglib uri="http://java.sun.com/jsp/jstl/core" prefix="c" %>
<tiles:insert page="/tiles/tiles-layout.jsp" flush="true">
  <tiles:put name="title"><bean:message key="title.emule" bundle="messages"/></tiles:put>
  <tiles:put name="style" value="/tiles/tiles-style.jsp"/>
  <tiles:put name="scripts" value="/tiles/tiles-scripts.jsp"/>
  <tiles:put name="header" value="/tiles/subTop.jsp"/>
  <tiles:put name="left" value="/tiles/subLeft.jsp"/>
  <tiles:put name="body" type="string">
    <script type="text/javascript">var dlServlet = 'DonkeyServlet', dlType = 'ED';</script>
    <script type="text/javascript" src="js/download.js"></script>
    <h1><bean:message key="caption.emule.list" bundle="messages"/></h1>
    <form name="donkeyForm" action="Donkey.do" method="post" onsubmit="return false;">
      <input type="hidden" name="buttonAction" value=""/>
      <div id="TaskListTable"><img src="images/blue-loading.gif">Loading...</div>
    </form>
  </tiles:put>
  <tiles:put name="footer" value="/tiles/tiles-footer.jsp"/>
</tiles:insert>
