<%@ page contentType="text/html; charset=UTF-8"
	import="java.util.HashMap, devon.core.collection.LMultiData, raltevan.front.fileupload.LMultipartRequest,
		raltevan.sample.front.renderer.bean.*, raltevan.sample.front.renderer.template.*,
		raltevan.sample.service.message.CommonResultRenderer" %>
<%
	HashMap rows = new HashMap();
	rows.put("A", "30");
	rows.put("B", "70");
	HashMap codes = new HashMap();
	codes.put("1", "one");
	codes.put("2", "two");
	DefaultComboListRenderer combo = new DefaultComboListRenderer(codes, "code");
	combo.setSelectedCode("2");
	combo.putToContext("title", "DefaultComboListRenderer");
	LMultiData box = new LMultiData("box");
	box.add("name", "kim");
	box.add("name", "lee");
	box.add("age", "30");
	CommonResultRenderer error = new CommonResultRenderer("sample.error.001");
	String contentType = request.getContentType();
%>
<html>
<body>
<%= new DefaultRenderer("DefaultRenderer body", "DefaultRenderer").render(new TableCircleTemplate()) %>
<%= new DefaultTableRenderer("DefaultTableRenderer body", "DefaultTableRenderer").render(new TableLxartTemplate()) %>
<%= new DefaultBarGraphRenderer(rows, "DefaultBarGraphRenderer").render(new TableNewsForgeTemplate()) %>
<%= new DefaultBinaryTableRenderer(rows, "DefaultBinaryTableRenderer").render(new TableShowGPCTemplate()) %>
<%= combo.render(new TableXjsvTemplate()) %>
<%= new DefaultCalendarRenderer().render(new CalendarOfficePuls()) %>
<%= new DefaultGpcHttpTable(request, "DefaultGpcHttpTable").render(new TableCircleTemplate()) %>
<%= new DefaultGpcBoxTable(box, "DefaultGpcBoxTable").render(new TableLxartTemplate()) %>
<%= new DefaultCommonResultRenderer("sample.info.001").render(new TableShowGPCTemplate()) %>
<%= error.render(new TableXjsvTemplate()) %>
<%= error.showBack() %>
<form action="renderer.jsp" method="post" enctype="multipart/form-data">
  memo <input name="memo"> file <input type="file" name="upload"> <input type="submit">
</form>
<% if (contentType != null && contentType.startsWith("multipart/form-data")) { %>
<%= new DefaultGpcMultipartTable(new LMultipartRequest(request), "DefaultGpcMultipartTable").render(new TableNewsForgeTemplate()) %>
<% } %>
</body>
</html>
