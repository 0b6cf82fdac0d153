<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-tiles" prefix="tiles" %>
<%@ taglib uri="http://java.sun.com/jsp/jstl/core" prefix="c" %>
<tiles:insert page="/tiles/tiles-layout.jsp" flush="true">
  <tiles:put name="title"><bean:message key="title.fileinfo" bundle="messages"/></tiles:put>
  <tiles:put name="style" value="/tiles/tiles-style.jsp"/>
  <tiles:put name="scripts" value="/tiles/tiles-scripts.jsp"/>
  <tiles:put name="header" value="/tiles/subTop.jsp"/>
  <tiles:put name="left" value="/tiles/subLeft.jsp"/>
  <tiles:put name="body" type="string">
    <script type="text/javascript" src="js/jquery.js"></script>
    <h1><bean:message key="caption.fileinfo" bundle="messages"/></h1>
    <table id="files" border="0" cellspacing="0" cellpadding="4">
      <tr><th><bean:message key="label.download.task.name" bundle="messages"/></th><th><bean:message key="label.seed.size" bundle="messages"/></th>
        <th><bean:message key="label.seed.percent" bundle="messages"/></th></tr>
    </table>
    <p id="msg"></p>
    <script type="text/javascript">
    $.getJSON('<c:url value="SeedFileInfoServlet"><c:param name="ID" value="${taskId}"/></c:url>', function (json) {
        if (json.success != 'true') { $('#msg').text(json.msg); return; }
        $.each(json.files, function (i, f) {
            $('#files').append($('<tr/>').append($('<td/>').text(f.name), $('<td/>').text(f.size), $('<td/>').text(f.precent + ' %')));
        });
    });
    </script>
  </tiles:put>
  <tiles:put name="footer" value="/tiles/tiles-footer.jsp"/>
</tiles:insert>
