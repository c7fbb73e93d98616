<%@ page contentType="text/html; charset=UTF-8" %>
<html>
<body>
<form action="excelDown.do" method="post">
  Query <select name="query"><option value="member">SAMPLE_MEMBER</option></select>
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
