// Tests of the stand-in for the app's REST server (for running and testing the app here): the
// server runs on a free loopback port and is driven over HTTP the way the app's Retrofit calls are.
package cylanor.chase.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class ServerTest {

  private StubServer server;
  private int lastCode;

  @Before
  public void start() throws IOException {
    server = new StubServer().start(0);
  }

  @After
  public void stop() {
    server.stop();
  }

  private JsonObject send(String path, String contentType, byte[] body) throws IOException {
    HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + server.port() + "/" + path).openConnection();
    c.setRequestMethod("POST");
    c.setDoOutput(true);
    c.setRequestProperty("Content-Type", contentType);
    try (OutputStream os = c.getOutputStream()) {
      os.write(body);
    }
    lastCode = c.getResponseCode();
    try (InputStream in = lastCode < 400 ? c.getInputStream() : c.getErrorStream()) {
      return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
    }
  }

  /** A form-encoded POST, as the app's @FormUrlEncoded calls send. */
  private JsonObject post(String path, String... kv) throws IOException {
    StringBuilder sb = new StringBuilder();
    for (int i = 0; i < kv.length; i += 2) {
      if (sb.length() > 0) sb.append('&');
      sb.append(URLEncoder.encode(kv[i], StandardCharsets.UTF_8)).append('=').append(URLEncoder.encode(kv[i + 1], StandardCharsets.UTF_8));
    }
    return send(path, "application/x-www-form-urlencoded", sb.toString().getBytes(StandardCharsets.UTF_8));
  }

  /** A multipart POST with one file part, as the app's @Multipart calls send. */
  private JsonObject multipart(String path, String fileField, byte[] file, String... kv) throws IOException {
    String b = "testboundary42";
    StringBuilder sb = new StringBuilder();
    for (int i = 0; i < kv.length; i += 2)
      sb.append("--").append(b).append("\r\nContent-Disposition: form-data; name=\"").append(kv[i]).append("\"\r\n\r\n").append(kv[i + 1]).append("\r\n");
    sb.append("--").append(b).append("\r\nContent-Disposition: form-data; name=\"").append(fileField)
        .append("\"; filename=\"photo.jpg\"\r\nContent-Type: image/jpeg\r\n\r\n");
    byte[] head = sb.toString().getBytes(StandardCharsets.UTF_8), tail = ("\r\n--" + b + "--\r\n").getBytes(StandardCharsets.UTF_8);
    byte[] body = new byte[head.length + file.length + tail.length];
    System.arraycopy(head, 0, body, 0, head.length);
    System.arraycopy(file, 0, body, head.length, file.length);
    System.arraycopy(tail, 0, body, head.length + file.length, tail.length);
    return send(path, "multipart/form-data; boundary=" + b, body);
  }

  private static String get(String url) throws IOException {
    try (InputStream in = new URL(url).openStream()) {
      return new String(in.readAllBytes(), StandardCharsets.UTF_8);
    }
  }

  private static void assertOk(JsonObject o) {
    assertEquals(o.toString(), "1", o.get("success").getAsString());
  }

  @Test
  public void loginChecksPasswordForEachRole() throws IOException {
    JsonObject admin = post("employee_login", "username", "admin", "password", "admin123", "reg_id", "r", "device_type", "android");
    assertOk(admin);
    assertEquals("101", admin.getAsJsonObject("details").get("id").getAsString());
    JsonObject wrong = post("employee_login", "username", "admin", "password", "nope", "reg_id", "r", "device_type", "android");
    assertEquals("0", wrong.get("success").getAsString());
    assertFalse(wrong.has("details"));

    assertOk(post("sub_employee_login", "username", "subadmin", "password", "sub123", "reg_id", "r", "device_type", "android"));
    JsonObject emp = post("login_tracker_user", "username", "ravi", "password", "ravi123", "reg_id", "r", "sim_number", "", "iemi_number", "", "device_type", "android");
    assertOk(emp);
    assertEquals("101", emp.getAsJsonObject("details").get("admin_id").getAsString());
    assertEquals("General", emp.getAsJsonObject("details").getAsJsonObject("shift_details").get("shift_name").getAsString());
    assertEquals("0", post("login_tracker_user", "username", "ravi", "password", "x").get("success").getAsString());

    assertOk(post("change_password", "user_id", "103", "currentPassword", "ravi123", "password", "new-pass"));
    assertEquals("0", post("login_tracker_user", "username", "ravi", "password", "ravi123").get("success").getAsString());
    assertOk(post("login_tracker_user", "username", "ravi", "password", "new-pass"));
  }

  @Test
  public void primeIsOffUntilTheJavaCallSetsIt() throws IOException {
    JsonObject login = post("employee_login", "username", "admin", "password", "admin123");
    assertEquals("0", login.getAsJsonObject("details").get("is_prime").getAsString());
    assertEquals("0", post("get_payment_detail", "user_id", "101").getAsJsonObject("subscription_details").get("is_prime").getAsString());
    // a payment over HTTP is recorded but does not make the plan prime
    post("payment", "user_id", "101", "transaction_id", "t1", "amount", "100", "plan_duration", "12");
    assertEquals("0", post("employee_login", "username", "admin", "password", "admin123").getAsJsonObject("details").get("is_prime").getAsString());
    assertFalse(server.data().isPrime());

    server.data().setPrime(true);
    assertEquals("1", post("employee_login", "username", "admin", "password", "admin123").getAsJsonObject("details").get("is_prime").getAsString());
    assertEquals("1", post("login_tracker_user", "username", "meena", "password", "meena123").getAsJsonObject("details").get("is_prime").getAsString());
    assertEquals("1", post("get_payment_detail", "user_id", "101").getAsJsonObject("subscription_details").get("is_prime").getAsString());
  }

  @Test
  public void leaveIsCreatedListedAnsweredAndDeleted() throws IOException {
    assertEquals(2, post("leave_types").getAsJsonArray("leave_types").size());
    assertOk(post("add_leave", "user_id", "103", "leave_id", "", "date_from", "2030-05-01", "date_to", "2030-05-03", "type_of_leave", "Casual Leave",
        "reason", "", "official_work", "", "leave_reason", "Family function", "time_from", "", "time_to", ""));
    assertEquals("0", post("add_leave", "user_id", "103", "date_from", "2030-05-03", "date_to", "2030-05-02", "type_of_leave", "Casual Leave").get("success").getAsString());

    JsonArray mine = post("get_leaves", "user_id", "103", "start", "1", "limit", "10").getAsJsonArray("leaves");
    assertEquals(1, mine.size());
    JsonObject leave = mine.get(0).getAsJsonObject();
    assertEquals("2030-05-01", leave.get("Date_from").getAsString());
    assertEquals("Ravi Kumar", leave.get("name").getAsString());
    String id = leave.get("id").getAsString();
    assertEquals(1, post("get_leaves", "user_id", "101").getAsJsonArray("leaves").size());
    assertEquals(0, post("get_leaves", "user_id", "104").getAsJsonArray("leaves").size());

    assertOk(post("update_leave_status", "leave_id", id, "status", "1", "reason", ""));
    assertEquals("1", post("get_leaves", "user_id", "103").getAsJsonArray("leaves").get(0).getAsJsonObject().get("status").getAsString());
    assertOk(post("delete", "id", id, "table", "leaves"));
    assertEquals(0, post("get_leaves", "user_id", "103").getAsJsonArray("leaves").size());
    assertEquals("0", post("delete", "id", id, "table", "leaves").get("success").getAsString());
  }

  @Test
  public void listsPageByLastKeyAndByPageNumber() throws IOException {
    for (int i = 1; i <= 4; i++) assertOk(post("add_products", "admin_id", "101", "name", "P" + i, "price", "10", "product_id", ""));
    JsonArray p1 = post("get_products_list", "admin_id", "101", "search", "", "start", "1", "limit", "2").getAsJsonArray("data");
    assertEquals("P4", p1.get(0).getAsJsonObject().get("name").getAsString());
    assertEquals(2, p1.size());
    String last = p1.get(1).getAsJsonObject().get("id").getAsString();
    JsonArray p2 = post("get_products_list", "admin_id", "101", "search", "", "start", last, "limit", "2").getAsJsonArray("data");
    assertEquals("P2", p2.get(0).getAsJsonObject().get("name").getAsString());
    JsonArray p3 = post("get_products_list", "admin_id", "101", "search", "", "start", p2.get(1).getAsJsonObject().get("id").getAsString(), "limit", "2").getAsJsonArray("data");
    assertEquals("Tracker Subscription", p3.get(0).getAsJsonObject().get("name").getAsString());
    post("get_products_list", "admin_id", "101", "search", "", "start", p3.get(0).getAsJsonObject().get("id").getAsString(), "limit", "2");
    assertEquals(404, lastCode);

    for (int i = 0; i < 3; i++)
      assertOk(multipart("add_allowance", "attachment[]", new byte[]{1, 2, 3}, "user_id", "104", "allowance_id", "", "date_from", "2030-01-0" + (i + 1),
          "date_to", "2030-01-0" + (i + 1), "total_amount", "50" + i, "type", "travel"));
    JsonArray page2 = post("allowance_list", "user_id", "104", "start", "2", "limit", "2").getAsJsonArray("allowance_list");
    assertEquals(1, page2.size());
    assertEquals("500", page2.get(0).getAsJsonObject().get("total_amount").getAsString());
    String url = page2.get(0).getAsJsonObject().getAsJsonArray("attachments").get(0).getAsJsonObject().get("attachment").getAsString();
    assertTrue(url, url.startsWith("http://127.0.0.1:" + server.port() + "/files/"));
    assertEquals(3, get(url).length());
    post("allowance_list", "user_id", "104", "start", "3", "limit", "2");
    assertEquals(404, lastCode);
  }

  @Test
  public void attendanceDayAndExport() throws IOException {
    JsonObject status = post("get_attendence_status_new", "user_id", "103", "date", Data.today());
    assertEquals("0", status.getAsJsonObject("0").get("check_in").getAsString());
    String image = multipart("upload_attendance_attachment", "attachment", "jpeg".getBytes(StandardCharsets.UTF_8), "type", "checkin").get("id").getAsString();
    JsonObject in = post("mark_attendence", "user_id", "103", "checkin_location", "Office", "checkin_latitude", "12.9", "checkin_longitude", "77.6",
        "checkin_image_id", image, "shift_id", "106", "shift_type", "", "route_plan", "Visit clients");
    assertOk(in);
    String attendance = in.get("attendence_id").getAsString();
    assertEquals("0", post("mark_attendence", "user_id", "103", "checkin_latitude", "1", "checkin_longitude", "2").get("success").getAsString());
    status = post("get_attendence_status_new", "user_id", "103", "date", Data.today());
    assertEquals(attendance, status.getAsJsonObject("0").get("attendance_id").getAsString());
    assertEquals("0", status.getAsJsonObject("0").get("check_out").getAsString());
    assertOk(post("checkout", "attendence_id", attendance, "checkout_location", "Office", "checkout_latitude", "12.9", "checkout_longitude", "77.6"));
    assertEquals("1", post("get_attendence_status_new", "user_id", "103", "date", Data.today()).getAsJsonObject("0").get("check_out").getAsString());

    JsonObject day = post("get_attendence_new", "user_id", "103", "date", Data.today()).getAsJsonArray("attendence").get(0).getAsJsonObject();
    assertTrue(day.get("checkin_image").getAsString().endsWith("photo.jpg"));
    JsonObject counts = post("complete_dashboard_count", "admin_id", "101", "admin_type", "admin").getAsJsonObject("count");
    assertEquals("1", counts.get("today_present_employees").getAsString());
    assertEquals("1", counts.get("today_absent_list").getAsString());
    assertEquals(1, post("history", "user_id", "103", "start", "1", "limit", "10").getAsJsonArray("history").size());

    String csv = get(post("complete_attendence_export_excel", "admin_id", "101", "start_date", Data.today(), "end_date", Data.today(), "admin_type", "admin").get("file").getAsString());
    assertTrue(csv, csv.startsWith("id,emp_id,employee_name") && csv.contains("Ravi Kumar"));
  }

  @Test
  public void employeeRegisterEditDeleteAndChat() throws IOException {
    assertOk(post("register_tracker_user", "name", "Nina New", "email", "nina@chase.test", "password", "pw", "phone", "9000000099", "admin_id", "101",
        "admin_type", "admin", "branch", "Head Office", "shift_id", "106", "emp_id", "EMP009"));
    assertEquals("0", post("register_tracker_user", "name", "Dup", "email", "x@y.z", "password", "pw", "phone", "9000000099", "admin_id", "101").get("success").getAsString());
    JsonObject list = post("employees_list", "admin_id", "101", "type", "admin", "search", "nina", "start", "1", "limit", "10");
    assertEquals(1, list.getAsJsonArray("employees_list").size());
    String id = list.getAsJsonArray("employees_list").get(0).getAsJsonObject().get("id").getAsString();
    assertOk(post("update_tracker_user", "user_id", id, "designation", "Driver"));
    assertOk(post("send_message_new", "sender_id", id, "receiver_id", "101", "message", "Hello", "sender_type", "user"));
    assertOk(post("send_message_new", "sender_id", "101", "receiver_id", id, "message", "Hi Nina", "sender_type", "employee"));
    assertEquals(2, post("get_conversation_new", "sender_id", "101", "receiver_id", id, "type", "employee").getAsJsonArray("conversation_list").size());
    JsonObject inbox = post("get_inbox", "user_id", "101", "sender_type", "employee").getAsJsonArray("inbox_list").get(0).getAsJsonObject();
    assertEquals(id, inbox.get("base_id").getAsString());
    assertEquals("Nina New", inbox.get("name").getAsString());
    assertOk(post("delete_user", "user_id", id, "admin_id", "101", "admin_type", "admin"));
    assertEquals(2, post("employees_list", "admin_id", "101", "type", "admin", "search", "").getAsJsonArray("employees_list").size());
  }
}
