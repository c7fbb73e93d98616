<%@ page contentType="text/html; charset=UTF-8" import="raltevan.service.excel.util.LExcelBatchResult" %>
<% LExcelBatchResult result = (LExcelBatchResult) request.getAttribute("result"); %>
<html>
<body>
<table border="1">
  <tr><th>SQL</th><th>Rows</th><th>Error</th></tr>
<% for (int idx = 0; idx < result.size(); idx++) { %>
  <tr><td><%= result.getSql(idx) %></td><td><%= result.getCount(idx) %></td>
    <td><%= result.getError(idx) == null ? "" : result.getError(idx).toString() %></td></tr>
<% } %>
</table>
<a href="index.jsp">index.jsp</a>
</body>
</html>
