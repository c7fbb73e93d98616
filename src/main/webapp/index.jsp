<%@ page contentType="text/html; charset=UTF-8" %>
<html>
<body>
<form action="excelDown.do" method="post">
  SQL <input name="sql" size="60" value="SELECT * FROM SAMPLE_MEMBER">
  File name <input name="file_name">
  <input type="submit" value="Excel download">
</form>
<form action="excelBatch.do" method="post" enctype="multipart/form-data">
  Excel (.xls, sheet MEMBER: ID, NAME, EMAIL) <input type="file" name="file_name">
  <input type="submit" value="Excel batch insert">
</form>
<a href="renderer.jsp">renderer.jsp</a>
</body>
</html>
