<%@ page trimDirectiveWhitespaces="true" import="raltevan.service.excel.util.LSQLResult" %>
<%
	response.setContentType("application/vnd.ms-excel");
	response.setHeader("Content-Disposition", "attachment; filename=\"" + request.getAttribute("file_name") + "\"");
	((LSQLResult) request.getAttribute("result")).writeExcel(response.getOutputStream());
%>
