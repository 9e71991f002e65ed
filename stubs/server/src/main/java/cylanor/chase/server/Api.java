// A stand-in for the app's REST server, for running and testing the app here:
// shared helpers (replies, roles, paging, dates, uploads, CSV exports) and the handlers for
// accounts, dashboard, employees, sub-admins, branches, shifts, work locations, geofencing,
// attendance, leaves and allowances. ApiWork holds the remaining paths.
//
// Roles: table "admins" is the company admin (the app's userType "employee"), "sub_admins" the
// sub-admins ("sub_empoyees"), "users" the tracked employees ("user"). All ids come from one
// sequence, so an id names one record in the whole store.
package cylanor.chase.server;

import cylanor.chase.server.Data.Row;
import cylanor.chase.server.StubServer.Handler;
import cylanor.chase.server.StubServer.HttpError;

import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;

public class Api {

  final Data d;

  Api(Data d) {
    this.d = d;
  }

  // ---------------------------------------------------------------- replies

  static Map<String, Object> map(Object... kv) {
    Map<String, Object> m = new LinkedHashMap<>();
    for (int i = 0; i + 1 < kv.length; i += 2) m.put(String.valueOf(kv[i]), kv[i + 1]);
    return m;
  }

  static Map<String, Object> ok(String message, Object... kv) {
    Map<String, Object> m = map("success", "1", "message", message);
    m.putAll(map(kv));
    return m;
  }

  static Map<String, Object> fail(String message, Object... kv) {
    Map<String, Object> m = map("success", "0", "message", message);
    m.putAll(map(kv));
    return m;
  }

  /** Deep copy of a reply in which stored file paths become absolute URLs of this server. */
  @SuppressWarnings("unchecked")
  static Object absolutize(Object o, String base) {
    if (o instanceof Map) {
      Map<String, Object> m = new LinkedHashMap<>();
      for (Map.Entry<String, Object> e : ((Map<String, Object>) o).entrySet()) m.put(e.getKey(), absolutize(e.getValue(), base));
      return m;
    }
    if (o instanceof List) {
      List<Object> l = new ArrayList<>();
      for (Object x : (List<Object>) o) l.add(absolutize(x, base));
      return l;
    }
    if (o instanceof String && ((String) o).startsWith("/files/")) return base + o;
    return o;
  }

  // ---------------------------------------------------------------- roles and scope

  Row admin(String id) {
    return d.get("admins", id);
  }

  Row sub(String id) {
    return d.get("sub_admins", id);
  }

  Row user(String id) {
    return d.get("users", id);
  }

  Row account(String id) {
    Row r = admin(id);
    if (r == null) r = sub(id);
    if (r == null) r = user(id);
    return r;
  }

  /** The company (admin id) an admin, sub-admin or employee id belongs to. */
  String company(String id) {
    if (admin(id) != null) return id;
    Row s = sub(id);
    if (s != null) return s.s("admin_id");
    Row u = user(id);
    if (u != null) return u.s("admin_id");
    return id;
  }

  /** The employees an id may see: all of an admin's, a sub-admin's assigned ones, or oneself. */
  List<Row> staff(String id) {
    if (admin(id) != null) return d.where("users", u -> u.s("admin_id").equals(id));
    Row s = sub(id);
    if (s != null) {
      Set<String> ids = csv(s.s("employee_ids"));
      return d.where("users", u -> u.s("sub_admin_id").equals(id) || ids.contains(u.s("id")));
    }
    Row u = user(id);
    return u == null ? new ArrayList<>() : new ArrayList<>(List.of(u));
  }

  Set<String> staffIds(String id) {
    Set<String> out = new LinkedHashSet<>();
    for (Row u : staff(id)) out.add(u.s("id"));
    return out;
  }

  static Set<String> csv(String s) {
    Set<String> out = new LinkedHashSet<>();
    for (String x : s.replace("[", "").replace("]", "").replace("\"", "").split(",")) if (!x.trim().isEmpty()) out.add(x.trim());
    return out;
  }

  String nameOf(String userId) {
    Row a = account(userId);
    return a == null ? "" : a.s("name");
  }

  /** Adds the employee's name and codes to a record that refers to them. */
  Map<String, Object> withEmp(Map<String, Object> m, String userId) {
    Row u = account(userId);
    if (u == null) return m;
    m.put("employee_name", u.s("name"));
    m.putIfAbsent("name", u.s("name"));
    m.putIfAbsent("emp_id", empCode(u));
    m.putIfAbsent("designation", u.s("designation"));
    m.putIfAbsent("mobile_no", u.s("phone"));
    return m;
  }

  static String empCode(Row u) {
    return u.s("emp_id").isEmpty() ? u.s("id") : u.s("emp_id");
  }

  // ---------------------------------------------------------------- paging, dates, lists

  static boolean firstKey(String s) {
    return s.isEmpty() || s.equals("0") || s.equals("1");
  }

  static int cmp(String a, String b) {
    try {
      return Long.compare(Long.parseLong(a), Long.parseLong(b));
    } catch (NumberFormatException e) {
      return a.compareTo(b);
    }
  }

  static int limit(Req r) {
    int l = r.has("limit") ? r.i("limit", 10) : Integer.MAX_VALUE;
    return l <= 0 ? Integer.MAX_VALUE : l;
  }

  /**
  * Item-keyed page: "start" is "1" for the first page, else the key (id, or "updated" for some
  * lists) of the last item the app holds; the page is what follows that item. Rows are newest
  * first. A later page with nothing left answers 404, which the app's pagers read as the end.
  */
  static <T extends Map<String, Object>> List<T> byKey(Req r, List<T> rows, String keyField) {
    String start = r.p("start");
    int from = 0;
    if (!firstKey(start)) {
      from = -1;
      for (int i = 0; i < rows.size(); i++) if (start.equals(String.valueOf(rows.get(i).get(keyField)))) from = i + 1;
      if (from < 0) {
        from = rows.size();
        for (int i = 0; i < rows.size(); i++) {
          if (cmp(String.valueOf(rows.get(i).get(keyField)), start) < 0) {
            from = i;
            break;
          }
        }
      }
    }
    return slice(rows, from, limit(r), !firstKey(start));
  }

  /** Page-numbered page: "start" is the page number from 1, "limit" the page size. */
  static <T> List<T> byPage(Req r, List<T> rows) {
    int page = Math.max(1, r.i("start", 1));
    int limit = limit(r);
    long from = limit == Integer.MAX_VALUE ? (page == 1 ? 0 : rows.size()) : (long) (page - 1) * limit;
    return slice(rows, (int) Math.min(from, rows.size()), limit, page > 1);
  }

  private static <T> List<T> slice(List<T> rows, int from, int limit, boolean later) {
    int to = (int) Math.min(rows.size(), (long) from + limit);
    List<T> page = new ArrayList<>(rows.subList(Math.min(from, rows.size()), Math.max(to, Math.min(from, rows.size()))));
    if (page.isEmpty() && later) throw new HttpError(404, "No more records");
    return page;
  }

  static <T> List<T> newestFirst(List<T> rows) {
    List<T> l = new ArrayList<>(rows);
    Collections.reverse(l);
    return l;
  }

  static <T> List<Map<String, Object>> each(List<T> rows, Function<T, Map<String, Object>> f) {
    List<Map<String, Object>> out = new ArrayList<>();
    for (T r : rows) out.add(f.apply(r));
    return out;
  }

  private static final String[] DATE_FORMATS = {"yyyy-MM-dd", "dd-MM-yyyy", "dd/MM/yyyy", "yyyy/MM/dd", "MMM dd, yyyy", "dd MMM yyyy"};

  /** A date in any of the app's display forms, as yyyy-MM-dd; "" when it is not a date. */
  static String day(String s) {
    if (s == null) return "";
    s = s.trim();
    if (s.matches("\\d{4}-\\d{2}-\\d{2}.*")) return s.substring(0, 10);
    for (String f : DATE_FORMATS) {
      try {
        SimpleDateFormat in = new SimpleDateFormat(f, Locale.ENGLISH);
        in.setLenient(false);
        Date dt = in.parse(s);
        return new SimpleDateFormat("yyyy-MM-dd").format(dt);
      } catch (ParseException ignored) {
        // try the next form
      }
    }
    return "";
  }

  /** Whether a date lies in [start, end]; blank bounds are open. */
  static boolean inRange(String date, String start, String end) {
    String x = day(date), s = day(start), e = day(end);
    if (x.isEmpty()) return s.isEmpty() && e.isEmpty();
    return (s.isEmpty() || x.compareTo(s) >= 0) && (e.isEmpty() || x.compareTo(e) <= 0);
  }

  /** Whether the ranges [from, to] and [start, end] meet. */
  static boolean overlaps(String from, String to, String start, String end) {
    String f = day(from), t = day(to).isEmpty() ? f : day(to), s = day(start), e = day(end);
    return (e.isEmpty() || f.isEmpty() || f.compareTo(e) <= 0) && (s.isEmpty() || t.isEmpty() || t.compareTo(s) >= 0);
  }

  static boolean matches(String search, String... values) {
    if (search == null || search.isEmpty()) return true;
    String q = search.toLowerCase(Locale.ROOT);
    for (String v : values) if (v != null && v.toLowerCase(Locale.ROOT).contains(q)) return true;
    return false;
  }

  static String minutesBetween(String t1, String t2) {
    try {
      SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
      long mins = Math.max(0, (f.parse(t2).getTime() - f.parse(t1).getTime()) / 60000);
      return String.format("%02d:%02d", mins / 60, mins % 60);
    } catch (ParseException | NullPointerException e) {
      return "-";
    }
  }

  /** Copies the named request parameters that were sent. */
  static Map<String, Object> fields(Req r, String... names) {
    Map<String, Object> m = new LinkedHashMap<>();
    for (String n : names) if (r.has(n)) m.put(n, r.p(n));
    return m;
  }

  static boolean isNew(String id) {
    return id == null || id.trim().isEmpty() || id.trim().equals("0") || id.trim().equalsIgnoreCase("null");
  }

  // ---------------------------------------------------------------- uploads and exports

  /** Stores the uploaded parts (all, or those of the given fields) as attachments of a record. */
  List<Map<String, Object>> saveUploads(Req r, String ownerTable, String ownerId, String type, String... fieldNames) {
    List<Map<String, Object>> out = new ArrayList<>();
    for (Req.Upload u : r.uploads(fieldNames)) {
      String path = d.storeFile(u.fileName, u.contentType, u.bytes);
      out.add(d.insert("attachments", map("appointment_id", ownerId, "attachment", path,
          "type", type.isEmpty() ? u.field : type, "owner_table", ownerTable, "field", u.field)));
    }
    return out;
  }

  @SuppressWarnings("unchecked")
  void appendAttachments(Row owner, String key, List<Map<String, Object>> added) {
    List<Object> list = owner.get(key) instanceof List ? (List<Object>) owner.get(key) : new ArrayList<>();
    list.addAll(added);
    owner.put(key, list);
  }

  String attachmentPath(String attachmentId) {
    Row a = d.get("attachments", attachmentId);
    return a == null ? "" : a.s("attachment");
  }

  /** Writes a CSV file of the rows and answers with its URL, as the app's ExportResponse. */
  Map<String, Object> export(Req r, String name, List<String> cols, List<? extends Map<String, Object>> rows) {
    StringBuilder sb = new StringBuilder(String.join(",", cols)).append("\r\n");
    for (Map<String, Object> row : rows) {
      List<String> cells = new ArrayList<>();
      for (String c : cols) {
        Object v = row.get(c);
        String s = v == null ? "" : String.valueOf(v);
        cells.add(s.matches(".*[\",\r\n].*") ? "\"" + s.replace("\"", "\"\"") + "\"" : s);
      }
      sb.append(String.join(",", cells)).append("\r\n");
    }
    String path = d.storeFile(name + "_" + Data.today() + ".csv", "text/csv; charset=utf-8", sb.toString().getBytes(StandardCharsets.UTF_8));
    return ok(rows.size() + " records exported", "file", r.baseUrl + path, "url", r.baseUrl + path);
  }

  // ---------------------------------------------------------------- registration

  void register(Map<String, Handler> routes) {
    accounts(routes);
    people(routes);
    organisation(routes);
    attendance(routes);
    leavesAndAllowances(routes);
    new ApiWork(d).registerWork(routes);
    for (Map.Entry<String, Handler> e : new ArrayList<>(routes.entrySet())) {
      Handler h = e.getValue();
      e.setValue(r -> {
        try {
          return absolutize(h.handle(r), r.baseUrl);
        } catch (HttpError err) {
          if (err.code == 200) return fail(err.getMessage());
          throw err;
        }
      });
    }
  }

  // ---------------------------------------------------------------- accounts

  /** The app's latest release as the maker publishes it (table app_version, row "1"); is_match_version "0" asks for an update. */
  Map<String, Object> version() {
    Row v = d.get("app_version", "1");
    return v == null ? map("version", "1.0", "description", "", "is_major", "0", "is_match_version", "1") : v;
  }

  Row findLogin(String table, String username, String password) {
    String u = username.trim();
    return d.first(table, r -> r.s("password").equals(password) && !u.isEmpty()
        && (u.equalsIgnoreCase(r.s("username")) || u.equalsIgnoreCase(r.s("email")) || u.equals(r.s("phone"))));
  }

  Map<String, Object> login(Req r, String table, String role) {
    if (r.p("username").isEmpty() || r.p("password").isEmpty()) return fail("Enter username and password");
    Row a = findLogin(table, r.p("username"), r.params.getOrDefault("password", ""));
    if (a == null) return fail("Invalid username or password");
    if ("user".equals(role)) {
      if ("0".equals(a.s("working_status")) || "terminated".equalsIgnoreCase(a.s("working_status")))
        return fail("Your account is not active. Please contact your admin.");
      if ("1".equals(a.s("iemi_number_validation")) && !a.s("iemi_number").isEmpty() && !r.p("iemi_number").isEmpty()
          && !a.s("iemi_number").equals(r.p("iemi_number")))
        return fail("This device is not registered for your account.");
      if ("1".equals(a.s("sim_number_validation")) && !a.s("sim_number").isEmpty() && !r.p("sim_number").isEmpty()
          && !a.s("sim_number").equals(r.p("sim_number")))
        return fail("This SIM is not registered for your account.");
    }
    d.update(table, a.s("id"), map("reg_id", r.p("reg_id"), "device_type", r.p("device_type"), "login_status", "1"));
    return ok("Login successful", "details", details(a, role), "version", version());
  }

  /** The login reply's details for an account; is_prime tells the company's plan truthfully. */
  Map<String, Object> details(Row a, String role) {
    String companyId = "admin".equals(role) ? a.s("id") : a.s("admin_id");
    Row co = admin(companyId);
    Row company = co == null ? new Row() : co;
    Map<String, Object> m = new LinkedHashMap<>();
    m.put("id", a.s("id"));
    m.put("emp_id", empCode(a));
    m.put("manual_emp_id", a.s("emp_id"));
    for (String k : List.of("name", "email", "image", "phone", "reg_id", "device_type", "created", "updated", "designation", "branch", "address"))
      m.put(k, a.s(k));
    m.put("admin_id", companyId);
    m.put("admin_type", "admin".equals(role) ? "admin" : "sub_admin".equals(role) ? "sub_admin" : a.s("admin_type").isEmpty() ? "admin" : a.s("admin_type"));
    m.put("is_prime", d.isPrime() ? "1" : "0");
    for (String k : List.of("save_location", "no_of_employees", "sales_enable", "bd_pms_enable", "is_live_location", "super_admin",
        "online_delay", "accuracy", "hidden_modules")) m.put(k, company.s(k));
    m.put("accuracy_distance", intOf(company.s("accuracy_distance"), 100));
    List<Row> staff = staff(a.s("id"));
    m.put("employeeCount", staff.size());
    m.put("employees_count", String.valueOf(staff.size()));
    m.put("sub_admin_count", String.valueOf(d.where("sub_admins", s -> s.s("admin_id").equals(companyId)).size()));
    for (String k : PERMISSIONS) m.put(k, "sub_admin".equals(role) ? a.s(k) : "1");
    m.put("gps_status", a.s("gps_status").isEmpty() ? "1" : a.s("gps_status"));
    m.put("mobile_status", a.s("mobile_status"));
    if ("user".equals(role)) {
      for (String k : List.of("face_validation", "required_routeplan", "selfie_validation", "shift_id")) m.put(k, a.s(k));
      Row shift = d.get("emp_shifts", a.s("shift_id"));
      m.put("is_breaking", shift == null ? "0" : shift.s("breaking_shift"));
      if (shift != null) m.put("shift_details", shift(shift));
      Row loc = d.get("locations", a.s("location_id"));
      m.put("is_location_assigned", loc == null ? "0" : "1");
      if (loc != null) {
        m.put("is_radius", loc.s("is_radius"));
        m.put("radius", loc.s("radius"));
        m.put("lat", loc.s("lat"));
        m.put("lon", loc.s("lon"));
      }
      Row branch = d.first("branches", b -> b.s("admin_id").equals(companyId) && b.s("branch").equals(a.s("branch")));
      m.put("branch_logout_status", branch == null ? "1" : branch.s("can_logout"));
      List<Map<String, Object>> subs = new ArrayList<>();
      for (Row s : d.where("sub_admins", s -> s.s("admin_id").equals(companyId))) {
        if (csv(s.s("employee_ids")).contains(a.s("id")) || a.s("sub_admin_id").equals(s.s("id")))
          subs.add(map("id", s.s("id"), "name", s.s("name"), "email", s.s("email"), "phone", s.s("phone"), "accuracy_distance", 0));
      }
      m.put("sub_admin_info", subs);
      m.put("admin_info", map("id", companyId, "name", company.s("name"), "appointment_attendance", company.s("appointment_attendance"),
          "is_gps_required", company.s("is_gps_required"), "accuracy_distance", intOf(company.s("accuracy_distance"), 100)));
      m.put("appointment_attendance", company.s("appointment_attendance"));
      m.put("is_gps_required", company.s("is_gps_required"));
    }
    return m;
  }

  static final List<String> PERMISSIONS = List.of("is_history", "is_ta_da", "is_leave", "is_notice", "is_consolidate", "is_route_plan",
      "is_task_target", "is_service", "is_shift", "is_assign_location");

  static int intOf(String s, int def) {
    try {
      return Integer.parseInt(s.trim());
    } catch (NumberFormatException e) {
      return def;
    }
  }

  boolean emailOrPhoneTaken(String email, String phone, String exceptId) {
    for (String t : List.of("admins", "sub_admins", "users")) {
      for (Row r : d.all(t)) {
        if (r.s("id").equals(exceptId)) continue;
        if (!email.isEmpty() && email.equalsIgnoreCase(r.s("email"))) return true;
        if (!phone.isEmpty() && phone.equals(r.s("phone"))) return true;
      }
    }
    return false;
  }

  String tableOf(String id) {
    for (String t : List.of("admins", "sub_admins", "users")) if (d.get(t, id) != null) return t;
    return null;
  }

  private void accounts(Map<String, Handler> routes) {
    routes.put("login_tracker_user", r -> login(r, "users", "user"));
    routes.put("employee_login", r -> login(r, "admins", "admin"));
    routes.put("sub_employee_login", r -> login(r, "sub_admins", "sub_admin"));
    routes.put("forget_password", r -> {
      String email = r.p("email");
      if (email.isEmpty()) return fail("Please enter email id");
      for (String t : List.of("admins", "sub_admins", "users")) {
        Row a = d.first(t, x -> x.s("email").equalsIgnoreCase(email));
        if (a != null) {
          d.insert("password_resets", map("email", email, "account_id", a.s("id")));
          return ok("Password reset instructions have been sent to " + email + ".");
        }
      }
      return fail("This email id is not registered.");
    });
    routes.put("change_password", r -> {
      String t = tableOf(r.p("user_id"));
      if (t == null) return fail("User not found");
      Row a = d.get(t, r.p("user_id"));
      if (!a.s("password").equals(r.params.getOrDefault("currentPassword", ""))) return fail("Current password is incorrect");
      if (r.p("password").isEmpty()) return fail("Enter a new password");
      d.update(t, a.s("id"), map("password", r.params.get("password")));
      return ok("Password changed successfully");
    });
    routes.put("logout", r -> {
      String t = tableOf(r.p("userId"));
      if (t == null) return fail("User not found");
      d.update(t, r.p("userId"), map("login_status", "0"));
      return ok("Logged out");
    });
    routes.put("register_request_employee", r -> {
      if (r.p("name").isEmpty() || r.p("email").isEmpty() || r.p("phone").isEmpty()) return fail("Name, email and phone are required");
      if (emailOrPhoneTaken(r.p("email"), r.p("phone"), "")) return fail("This email or phone is already registered.");
      d.insert("register_requests", fields(r, "name", "email", "phone", "reg_id", "device_type", "address", "admin_type"));
      return ok("Thanks for registering. We will contact you shortly.");
    });
    routes.put("payment", r -> {
      if (admin(company(r.p("user_id"))) == null) return fail("User not found");
      d.insert("payments", fields(r, "user_id", "transaction_id", "amount", "plan_duration"));
      return fail("Payment recorded, but this stand-in server does not activate plans.");
    });
    routes.put("get_payment_detail", r -> {
      String co = company(r.p("user_id"));
      Row a = admin(co);
      if (a == null) return fail("User not found");
      List<Row> pays = d.where("payments", p -> company(p.s("user_id")).equals(co));
      Row last = pays.isEmpty() ? new Row() : pays.get(pays.size() - 1);
      return ok("Subscription details", "subscription_details", map("id", last.s("id"), "title", d.isPrime() ? "Prime plan" : "No Plan",
          "is_prime", d.isPrime() ? "1" : "0", "user_id", co, "transaction_id", last.s("transaction_id"), "amount", last.s("amount"),
          "validity", d.isPrime() ? a.s("plan_validity") : "", "created", a.s("created"), "updated", a.s("updated"),
          "payment_id", last.s("transaction_id"), "no_of_employees", a.s("no_of_employees")));
    });
    routes.put("getUserStatus", r -> {
      String t = tableOf(r.p("userId"));
      if (t == null) return fail("User not found");
      Row a = d.get(t, r.p("userId"));
      return ok("User status", "data", details(a, t.equals("users") ? "user" : t.equals("admins") ? "admin" : "sub_admin"));
    });
    routes.put("get_gps_status", r -> {
      Row u = user(r.p("employee_id"));
      return u == null ? fail("Employee not found") : ok("GPS status", "details", details(u, "user"), "version", version());
    });
    routes.put("set_gps_status", r -> {
      if (d.update("users", r.p("employee_id"), map("gps_status", r.p("status"), "gps_updated", Data.now())) == null)
        return fail("Employee not found");
      return ok("GPS status updated");
    });
    routes.put("send_mobile_status", r -> {
      if (d.update("users", r.p("user_id"), map("mobile_status", "1", "mobile_status_time", Data.now())) == null)
        return fail("Employee not found");
      return ok("Mobile status updated");
    });
    routes.put("check_emp_mobile_status", r -> {
      List<Row> staff = staff(r.p("admin_id"));
      for (Row u : staff) d.update("users", u.s("id"), map("mobile_status", "0", "mobile_status_asked", Data.now()));
      return ok("Status requested from " + staff.size() + " employees");
    });
  }

  // ---------------------------------------------------------------- dashboard and employees

  /** An employee as the app's EmployeeModel reads it (snake_case, with camelCase aliases). */
  Map<String, Object> emp(Row u) {
    Map<String, Object> m = new LinkedHashMap<>();
    for (Map.Entry<String, Object> e : u.entrySet()) if (!"password".equals(e.getKey())) m.put(e.getKey(), e.getValue());
    m.put("emp_id", empCode(u));
    m.put("manual_emp_id", u.s("emp_id"));
    m.put("customEmpId", u.s("emp_id"));
    Row shift = d.get("emp_shifts", u.s("shift_id"));
    m.put("shift_name", shift == null ? "" : shift.s("shift_name"));
    m.put("shiftName", m.get("shift_name"));
    m.put("dateOfJoining", u.s("date_of_joining"));
    m.put("adminId", u.s("admin_id"));
    m.put("subadmin_id", u.s("sub_admin_id"));
    m.put("simNumber", u.s("sim_number"));
    m.put("simNumberValidation", u.s("sim_number_validation"));
    m.put("iemiNumber", u.s("iemi_number"));
    m.put("iemiNumberValidation", u.s("iemi_number_validation"));
    m.put("faceValidation", u.s("face_validation"));
    m.put("requiredRoutePlan", u.s("required_routeplan"));
    m.put("loginStatus", u.s("login_status"));
    m.put("regId", u.s("reg_id"));
    m.put("deviceType", u.s("device_type"));
    for (String k : List.of("adhar", "pan", "passport")) m.put(k + "_attachment", attachmentPath(u.s(k + "_att_id")));
    return m;
  }

  List<Row> onLeaveToday(Set<String> ids) {
    String today = Data.today();
    return d.where("leaves", l -> ids.contains(l.s("user_id")) && "1".equals(l.s("status")) && overlaps(l.s("date_from"), l.s("date_to"), today, today));
  }

  Set<String> presentToday(Set<String> ids) {
    Set<String> p = new LinkedHashSet<>();
    for (Row a : d.where("attendance", a -> a.s("date").equals(Data.today()) && ids.contains(a.s("user_id")))) p.add(a.s("user_id"));
    return p;
  }

  Map<String, Object> dashboard(String id) {
    String co = company(id);
    Set<String> ids = staffIds(id);
    String today = Data.today();
    Set<String> present = presentToday(ids);
    Set<String> leave = new LinkedHashSet<>();
    for (Row l : onLeaveToday(ids)) leave.add(l.s("user_id"));
    long absent = ids.stream().filter(x -> !present.contains(x) && !leave.contains(x)).count();
    Function<String, Long> createdToday = t -> (long) d.where(t, x -> ids.contains(x.s("user_id").isEmpty() ? x.s("employee_id") : x.s("user_id"))
        && x.s("created").startsWith(today)).size();
    List<Row> appts = d.where("appointments", x -> ids.contains(x.s("user_id")) && x.s("created").startsWith(today));
    long qty = 0;
    Set<String> clients = new LinkedHashSet<>();
    for (Row a : appts) {
      qty += intOf(a.s("quantity"), 0);
      clients.add(a.s("company_name").toLowerCase(Locale.ROOT));
    }
    int targetTotal = 0, targetDone = 0;
    for (Row t : d.where("targets", x -> ids.contains(x.s("employee_id")) && overlaps(x.s("from_date"), x.s("to_date"), today, today))) {
      targetTotal += intOf(t.s("quantity"), 0);
      targetDone += targetCompleted(t);
    }
    return map("employees_count", String.valueOf(ids.size()),
        "sub_admin_count", String.valueOf(d.where("sub_admins", s -> s.s("admin_id").equals(co)).size()),
        "today_total_allowance", String.valueOf(createdToday.apply("allowance")),
        "today_total_route_plans", String.valueOf(d.where("route_plan", x -> company(x.s("admin_id")).equals(co)
            && overlaps(x.s("start_date"), x.s("end_date"), today, today)).size()),
        "today_total_leaves", String.valueOf(createdToday.apply("leaves")),
        "today_present_employees", String.valueOf(present.size()),
        "today_absent_list", String.valueOf(absent),
        "today_target_count", String.valueOf(d.where("targets", x -> ids.contains(x.s("employee_id")) && overlaps(x.s("from_date"), x.s("to_date"), today, today)).size()),
        "today_quotation_count", String.valueOf(createdToday.apply("quotations")),
        "today_daily_status_count", String.valueOf(appts.size()),
        "today_client_count", String.valueOf(clients.size()),
        "today_task_count", String.valueOf(d.where("tasks", x -> ids.contains(x.s("employee_id")) && overlaps(x.s("from_date"), x.s("to_date"), today, today)).size()),
        "today_distributor_count", String.valueOf(d.where("distributors", x -> company(x.s("admin_id")).equals(co) && x.s("created").startsWith(today)).size()),
        "today_outlet_count", String.valueOf(createdToday.apply("outlets")),
        "today_total_distributors_count", String.valueOf(d.where("distributors", x -> company(x.s("admin_id")).equals(co)).size()),
        "today_total_outlets_count", String.valueOf(d.where("outlets", x -> ids.contains(x.s("user_id"))).size()),
        "today_total_services_count", String.valueOf(d.where("services", x -> ids.contains(x.s("user_id")) && x.s("created").startsWith(today)).size()),
        "today_appointment_count", String.valueOf(d.where("appointments", x -> ids.contains(x.s("user_id")) && day(x.s("next_date")).equals(today)).size()),
        "today_daily_status_quantity_count", String.valueOf(qty),
        "today_overall_target_percentage", String.valueOf(targetTotal == 0 ? 0 : Math.min(100, targetDone * 100 / targetTotal)),
        "today_on_leave", String.valueOf(leave.size()),
        "resigned_emp_count", String.valueOf(d.where("resignations", x -> ids.contains(x.s("employee_id")) && "1".equals(x.s("status"))).size()));
  }

  /** Units sold by the target's employee of its products in its period ("Registration Done" visits). */
  int targetCompleted(Row t) {
    Set<String> products = csv(t.s("product_id"));
    boolean amount = (t.s("target_type") + t.s("type")).toLowerCase(Locale.ROOT).matches(".*(amount|overall).*");
    int sum = 0;
    for (Row a : d.where("appointments", a -> a.s("user_id").equals(t.s("employee_id")) && inRange(a.s("created"), t.s("from_date"), t.s("to_date"))
        && a.s("status").equalsIgnoreCase("Registration Done"))) {
      if (!products.isEmpty() && !products.contains(a.s("product_id"))) continue;
      sum += amount ? intOf(a.s("package_amount").replaceAll("\\..*", ""), 0) : Math.max(1, intOf(a.s("quantity"), 1));
    }
    return sum;
  }

  static final String[] EMPLOYEE_FIELDS = {"name", "email", "phone", "reg_id", "device_type", "designation", "sim_number", "iemi_number",
      "iemi_number_validation", "sim_number_validation", "face_validation", "address", "salary", "casual_leave", "medical_leave",
      "carry_forward_leaves", "required_routeplan", "emp_id", "selfie_validation", "branch", "date_of_joining", "adhar", "pan", "passport",
      "adhar_att_id", "pan_att_id", "passport_att_id", "shift_id", "working_status", "start_date", "end_date", "terminate_reason"};

  private void people(Map<String, Handler> routes) {
    routes.put("complete_dashboard_count", r -> {
      if (account(r.p("admin_id")) == null) return fail("User not found");
      return ok("Dashboard counts", "count", dashboard(r.p("admin_id")));
    });
    routes.put("sub_admin_dashboard", r -> {
      if (sub(r.p("sub_admin_id")) == null) return fail("Sub admin not found");
      return ok("Dashboard counts", "count", dashboard(r.p("sub_admin_id")));
    });
    routes.put("dashboard_count", r -> {
      Map<String, Object> c = dashboard(r.p("admin_id"));
      Map<String, Object> m = ok("Dashboard counts", "count", c);
      m.putAll(c);
      return m;
    });
    routes.put("employees_list", r -> {
      if (account(r.p("admin_id")) == null) return fail("User not found");
      List<Row> all = newestFirst(staff(r.p("admin_id")));
      all.removeIf(u -> !matches(r.p("search"), u.s("name"), u.s("email"), u.s("phone"), u.s("emp_id"), u.s("designation")));
      // The admin's list carries each login's password: the app shares it with the employee.
      return ok("Employees", "employees_list", each(byKey(r, all, "id"), u -> {
        Map<String, Object> m = emp(u);
        m.put("password", u.s("password"));
        return m;
      }), "added_employees", all.size());
    });
    routes.put("sub_admin_employees", r -> {
      if (sub(r.p("user_id")) == null) return fail("Sub admin not found");
      List<Row> all = staff(r.p("user_id"));
      return ok("Employees", "employees_list", each(all, this::emp), "added_employees", all.size());
    });
    routes.put("getOfflineEmployees", r -> {
      long now = System.currentTimeMillis();
      List<Row> off = new ArrayList<>();
      for (Row u : staff(r.p("admin_id"))) {
        List<Row> pings = d.where("employee_locations", p -> p.s("employee_id").equals(u.s("id")));
        boolean online = false;
        if (!pings.isEmpty()) {
          try {
            online = now - new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(pings.get(pings.size() - 1).s("created")).getTime() < 30 * 60000L;
          } catch (ParseException ignored) {
            // an unreadable time counts as offline
          }
        }
        if (!online) off.add(u);
      }
      return ok("Offline employees", "employees_list", each(off, this::emp), "added_employees", off.size());
    });
    routes.put("register_tracker_user", r -> {
      String co = company(r.p("admin_id"));
      if (admin(co) == null) return fail("Admin not found");
      if (r.p("name").isEmpty() || r.p("phone").isEmpty() || r.p("password").isEmpty()) return fail("Name, phone and password are required");
      if (emailOrPhoneTaken(r.p("email"), r.p("phone"), "")) return fail("An account with this email or phone already exists.");
      Map<String, Object> f = fields(r, EMPLOYEE_FIELDS);
      f.put("password", r.params.get("password"));
      f.put("admin_id", co);
      f.put("admin_type", r.p("admin_type").isEmpty() ? "admin" : r.p("admin_type"));
      f.put("sub_admin_id", sub(r.p("sub_admin_id")) != null ? r.p("sub_admin_id") : sub(r.p("admin_id")) != null ? r.p("admin_id") : "");
      f.put("username", r.p("phone"));
      f.putIfAbsent("working_status", "1");
      Row u = d.insert("users", f);
      if (!u.s("sub_admin_id").isEmpty()) {
        Row s = sub(u.s("sub_admin_id"));
        Set<String> ids = csv(s.s("employee_ids"));
        ids.add(u.s("id"));
        d.update("sub_admins", s.s("id"), map("employee_ids", String.join(",", ids)));
      }
      Map<String, Object> m = ok("Employee registered successfully");
      for (String k : List.of("name", "email", "phone", "reg_id", "device_type", "designation", "admin_id", "created")) m.put(k, u.s(k));
      m.put("id", u.s("id"));
      return m;
    });
    routes.put("update_tracker_user", r -> {
      Row u = user(r.p("user_id"));
      if (u == null) return fail("Employee not found");
      if (emailOrPhoneTaken(r.p("email"), r.p("phone"), u.s("id"))) return fail("Another account uses this email or phone.");
      Map<String, Object> f = fields(r, EMPLOYEE_FIELDS);
      for (String k : List.of("name", "email", "phone", "emp_id")) if ("".equals(f.get(k))) f.remove(k);
      if (!r.p("password").isEmpty()) f.put("password", r.params.get("password"));
      d.update("users", u.s("id"), f);
      Map<String, Object> m = ok("Employee updated successfully");
      for (String k : List.of("name", "email", "phone", "reg_id", "device_type", "designation", "address", "salary", "casual_leave", "medical_leave"))
        m.put(k, u.s(k));
      return m;
    });
    routes.put("delete_user", r -> {
      Row u = user(r.p("user_id"));
      if (u == null) return fail("Employee not found");
      if (!staffIds(r.p("admin_id")).contains(u.s("id")) && !r.p("admin_id").isEmpty()) return fail("This employee is not in your list.");
      d.delete("users", u.s("id"));
      return ok("Employee deleted successfully");
    });
    routes.put("export_employees", r -> export(r, "employees",
        List.of("id", "emp_id", "name", "email", "phone", "designation", "branch", "shift_name", "date_of_joining", "working_status"),
        each(staff(r.p("admin_id")), this::emp)));
    routes.put("employee_home_tag_location", r -> {
      if (d.update("users", r.p("employee_id"), map("home_lat", r.p("lat"), "home_lon", r.p("lon"), "home_location", r.p("location"))) == null)
        return fail("Employee not found");
      return ok("Home location tagged");
    });
  }

  // ---------------------------------------------------------------- sub-admins, branches, shifts, locations

  Map<String, Object> subAdmin(Row s) {
    Map<String, Object> m = new LinkedHashMap<>(s);
    m.remove("password");
    m.put("employees", each(staff(s.s("id")), this::emp));
    return m;
  }

  Map<String, Object> branch(Row b) {
    List<Row> emps = d.where("users", u -> u.s("admin_id").equals(b.s("admin_id")) && u.s("branch").equals(b.s("branch")));
    Map<String, Object> m = new LinkedHashMap<>(b);
    List<String> ids = new ArrayList<>();
    for (Row u : emps) ids.add(u.s("id"));
    m.put("user_ids", String.join(",", ids));
    m.put("employees", each(emps, this::emp));
    m.put("count", String.valueOf(emps.size()));
    return m;
  }

  Map<String, Object> shift(Row s) {
    List<Row> emps = d.where("users", u -> u.s("shift_id").equals(s.s("id")));
    Map<String, Object> m = new LinkedHashMap<>(s);
    List<String> ids = new ArrayList<>();
    for (Row u : emps) ids.add(u.s("id"));
    m.put("user_ids", String.join(",", ids));
    m.put("employees", each(emps, this::emp));
    m.put("count", emps.size());
    return m;
  }

  Map<String, Object> location(Row l) {
    List<Row> emps = d.where("users", u -> u.s("location_id").equals(l.s("id")));
    Map<String, Object> m = new LinkedHashMap<>(l);
    List<String> ids = new ArrayList<>();
    for (Row u : emps) ids.add(u.s("id"));
    m.put("user_ids", String.join(",", ids));
    m.put("locationName", l.s("location_name"));
    m.put("isRadius", l.s("is_radius"));
    m.put("count", String.valueOf(emps.size()));
    m.put("employees", each(emps, this::emp));
    return m;
  }

  static final String[] SUB_ADMIN_FIELDS = {"name", "email", "phone", "designation", "address", "is_ta_da", "is_leave", "is_history",
      "is_notice", "is_consolidate", "is_route_plan", "employee_ids", "branch", "is_service", "is_task_target", "is_shift", "is_assign_location"};

  private void organisation(Map<String, Handler> routes) {
    routes.put("sub_employee_list", r -> {
      String co = company(r.p("user_id"));
      if (admin(co) == null) return fail("Admin not found");
      return ok("Sub admins", "sub_employee_list", each(newestFirst(d.where("sub_admins", s -> s.s("admin_id").equals(co))), this::subAdmin));
    });
    routes.put("add_sub_empoyee", r -> {
      String co = company(r.p("admin_id"));
      if (admin(co) == null) return fail("Admin not found");
      if (r.p("name").isEmpty() || r.p("password").isEmpty() || (r.p("email").isEmpty() && r.p("phone").isEmpty()))
        return fail("Name, email or phone, and password are required");
      if (emailOrPhoneTaken(r.p("email"), r.p("phone"), "")) return fail("An account with this email or phone already exists.");
      Map<String, Object> f = fields(r, SUB_ADMIN_FIELDS);
      f.putAll(map("admin_id", co, "password", r.params.get("password"), "reg_id", r.p("reg_id"), "device_type", r.p("device_type")));
      d.insert("sub_admins", f);
      return ok("Sub admin added successfully");
    });
    routes.put("update_sub_employee", r -> {
      Row s = sub(r.p("sub_employee_id"));
      if (s == null) return fail("Sub admin not found");
      if (emailOrPhoneTaken(r.p("email"), r.p("phone"), s.s("id"))) return fail("Another account uses this email or phone.");
      Map<String, Object> f = fields(r, SUB_ADMIN_FIELDS);
      if (!r.p("password").isEmpty()) f.put("password", r.params.get("password"));
      d.update("sub_admins", s.s("id"), f);
      return ok("Sub admin updated successfully");
    });
    routes.put("delete_sub_employee", r -> d.delete("sub_admins", r.p("sub_empoyee_id")) ? ok("Sub admin deleted successfully") : fail("Sub admin not found"));

    routes.put("get_branches", r -> {
      String co = company(r.p("admin_id"));
      return ok("Branches", "data", each(byKey(r, newestFirst(d.where("branches", b -> b.s("admin_id").equals(co))), "id"), this::branch));
    });
    routes.put("get_employees_branches", r -> {
      String co = company(r.p("admin_id"));
      return ok("Branches", "data", each(d.where("branches", b -> b.s("admin_id").equals(co)), this::branch),
          "employees_list", each(staff(r.p("admin_id")), this::emp));
    });
    routes.put("add_branch", r -> {
      String co = company(r.p("admin_id"));
      if (admin(co) == null) return fail("Admin not found");
      String name = r.p("branch");
      if (name.isEmpty()) return fail("Enter branch name");
      String id = r.p("branch_id");
      if (d.first("branches", b -> b.s("admin_id").equals(co) && b.s("branch").equalsIgnoreCase(name) && !b.s("id").equals(id)) != null)
        return fail("A branch with this name already exists.");
      String canLogout = r.p("can_logout").isEmpty() ? "1" : r.p("can_logout");
      if (isNew(id)) {
        d.insert("branches", map("admin_id", co, "branch", name, "can_logout", canLogout));
        return ok("Branch added successfully");
      }
      Row b = d.get("branches", id);
      if (b == null) return fail("Branch not found");
      for (Row u : d.where("users", u -> u.s("admin_id").equals(co) && u.s("branch").equals(b.s("branch"))))
        d.update("users", u.s("id"), map("branch", name));
      d.update("branches", id, map("branch", name, "can_logout", canLogout));
      return ok("Branch updated successfully");
    });
    routes.put("delete_branch", r -> d.delete("branches", r.p("branch_id")) ? ok("Branch deleted successfully") : fail("Branch not found"));
    routes.put("assign_brach", r -> {
      Row b = d.get("branches", r.p("branch_id"));
      if (b == null) return fail("Branch not found");
      int n = 0;
      for (String id : csv(r.p("user_id"))) if (d.update("users", id, map("branch", b.s("branch"))) != null) n++;
      return ok(n + " employees assigned to " + b.s("branch"));
    });

    routes.put("get_shifts", r -> {
      String co = company(r.p("admin_id"));
      return ok("Shifts", "data", each(byKey(r, newestFirst(d.where("emp_shifts", s -> s.s("admin_id").equals(co))), "id"), this::shift));
    });
    routes.put("add_shifts", r -> {
      String co = company(r.p("admin_id"));
      if (admin(co) == null) return fail("Admin not found");
      if (r.p("shift_name").isEmpty() || r.p("start_time").isEmpty() || r.p("end_time").isEmpty())
        return fail("Shift name, start time and end time are required");
      Map<String, Object> f = fields(r, "shift_name", "start_time", "end_time", "breaking_shift", "start_time2", "end_time2", "is_grace", "grace_time");
      f.put("admin_id", co);
      if (isNew(r.p("shift_id"))) {
        d.insert("emp_shifts", f);
        return ok("Shift added successfully");
      }
      return d.update("emp_shifts", r.p("shift_id"), f) == null ? fail("Shift not found") : ok("Shift updated successfully");
    });
    routes.put("assign_shift", r -> {
      if (d.get("emp_shifts", r.p("shift_id")) == null) return fail("Shift not found");
      int n = 0;
      for (String id : csv(r.p("user_id"))) if (d.update("users", id, map("shift_id", r.p("shift_id"))) != null) n++;
      return ok("Shift assigned to " + n + " employees");
    });

    routes.put("get_locations", r -> {
      String co = company(r.p("admin_id"));
      List<Row> all = newestFirst(d.where("locations", l -> l.s("admin_id").equals(co) && matches(r.p("search"), l.s("location_name"), l.s("location"))));
      return ok("Locations", "data", each(byKey(r, all, "id"), this::location));
    });
    routes.put("add_locations", r -> {
      String co = company(r.p("admin_id"));
      if (admin(co) == null) return fail("Admin not found");
      if (r.p("location_name").isEmpty() || r.p("lat").isEmpty() || r.p("lon").isEmpty()) return fail("Location name and position are required");
      Map<String, Object> f = fields(r, "location", "location_name", "lat", "lon", "is_radius", "radius", "auto_mark_attendance");
      f.put("admin_id", co);
      if (isNew(r.p("location_id"))) {
        d.insert("locations", f);
        return ok("Location added successfully");
      }
      return d.update("locations", r.p("location_id"), f) == null ? fail("Location not found") : ok("Location updated successfully");
    });
    routes.put("assign_location", r -> {
      if (d.get("locations", r.p("location_id")) == null) return fail("Location not found");
      int n = 0;
      for (String id : csv(r.p("user_id"))) if (d.update("users", id, map("location_id", r.p("location_id"))) != null) n++;
      return ok("Location assigned to " + n + " employees");
    });
    routes.put("getEmployeeeAssignedLocation", r -> {
      Row u = user(r.p("employee_id"));
      if (u == null) return fail("Employee not found");
      Row loc = d.get("locations", u.s("location_id"));
      String date = day(r.p("date")).isEmpty() ? Data.today() : day(r.p("date"));
      Map<String, Object> zero = map("check_in", "0", "attendance_id", "", "route_plans", "", "check_out", "0");
      Map<String, Object> one = map("check_in", "0");
      for (Row a : d.where("attendance", a -> a.s("user_id").equals(u.s("id")) && a.s("date").equals(date))) {
        if ("1".equals(a.s("slot"))) one.put("check_in", "1");
        else zero.putAll(map("check_in", "1", "attendance_id", a.s("id"), "route_plans", a.s("route_plan"), "check_out", a.s("checkout_time").isEmpty() ? "0" : "1"));
      }
      return ok("Assigned location", "data", loc == null ? List.of() : List.of(location(loc)), "0", zero, "1", one);
    });

    routes.put("assign_geofencing", r -> {
      if (r.p("lat").isEmpty() || r.p("lon").isEmpty() || r.p("radius").isEmpty()) return fail("Position and radius are required");
      Set<String> users = csv(r.p("user_id"));
      if (users.isEmpty()) return fail("Select an employee");
      for (String id : users) {
        if (user(id) == null) return fail("Employee not found");
        Row g = d.first("geofencing", x -> x.s("user_id").equals(id));
        Map<String, Object> f = map("user_id", id, "admin_id", company(r.p("admin_id")), "radius", r.p("radius"), "lat", r.p("lat"), "lon", r.p("lon"));
        if (g == null) d.insert("geofencing", f);
        else d.update("geofencing", g.s("id"), f);
      }
      return ok("Geofence saved");
    });
    routes.put("get_geofencing", r -> {
      String id = r.p("user_id");
      List<Row> rows = user(id) != null ? d.where("geofencing", g -> g.s("user_id").equals(id))
          : d.where("geofencing", g -> staffIds(id).contains(g.s("user_id")));
      // the app reads data[0] whenever success is "1", so an empty answer is a failure
      if (rows.isEmpty()) return fail("No geofence is set for this employee.");
      return ok("Geofences", "data", each(rows, g -> withEmp(new LinkedHashMap<>(g), g.s("user_id"))));
    });
    routes.put("send_geofencing_notification", r -> {
      Row u = user(r.p("user_id"));
      if (u == null) return fail("Employee not found");
      d.insert("geofence_events", map("user_id", u.s("id"), "admin_id", u.s("admin_id"), "status", r.p("status")));
      return ok("Notification sent");
    });
  }

  // ---------------------------------------------------------------- attendance

  Map<String, Object> attendanceView(Row a) {
    Map<String, Object> m = withEmp(new LinkedHashMap<>(a), a.s("user_id"));
    m.put("employee_id", a.s("user_id"));
    m.put("checkin_image", attachmentPath(a.s("checkin_image_id")));
    m.put("checkout_image", attachmentPath(a.s("checkout_image_id")));
    Row shift = d.get("emp_shifts", a.s("shift_id"));
    m.put("shift_name", shift == null ? a.s("shift_type") : shift.s("shift_name"));
    m.put("duration", a.s("checkout_time").isEmpty() ? "-" : minutesBetween(a.s("date") + " " + a.s("checkin_time"), a.s("checkout_date") + " " + a.s("checkout_time")));
    m.put("usr_type", "user");
    m.put("tbl_type", "attendance");
    return m;
  }

  static String slot(String shiftType) {
    String t = shiftType.toLowerCase(Locale.ROOT);
    return t.contains("evening") || t.equals("2") || t.contains("second") ? "1" : "0";
  }

  List<Row> attendanceOf(Set<String> ids, String start, String end) {
    return newestFirst(d.where("attendance", a -> ids.contains(a.s("user_id")) && inRange(a.s("date"), start, end)));
  }

  Map<String, Object> checkModel(Row a) {
    if (a == null) return map("check_in", "0", "check_out", "0", "attendance_id", "", "route_plans", "");
    return map("check_in", "1", "check_out", a.s("checkout_time").isEmpty() ? "0" : "1", "attendance_id", a.s("id"), "route_plans", a.s("route_plan"));
  }

  private void attendance(Map<String, Handler> routes) {
    routes.put("get_attendence_status_new", r -> {
      if (user(r.p("user_id")) == null) return fail("Employee not found");
      String date = day(r.p("date")).isEmpty() ? Data.today() : day(r.p("date"));
      Row s0 = d.first("attendance", a -> a.s("user_id").equals(r.p("user_id")) && a.s("date").equals(date) && "0".equals(a.s("slot")));
      Row s1 = d.first("attendance", a -> a.s("user_id").equals(r.p("user_id")) && a.s("date").equals(date) && "1".equals(a.s("slot")));
      return ok("Attendance status", "0", checkModel(s0), "1", checkModel(s1));
    });
    routes.put("mark_attendence", r -> {
      Row u = user(r.p("user_id"));
      if (u == null) return fail("Employee not found");
      if (r.p("checkin_latitude").isEmpty() || r.p("checkin_longitude").isEmpty()) return fail("Location is required to check in");
      String slot = slot(r.p("shift_type")), today = Data.today();
      if (d.first("attendance", a -> a.s("user_id").equals(u.s("id")) && a.s("date").equals(today) && a.s("slot").equals(slot)) != null)
        return fail("Attendance is already marked for today.");
      Map<String, Object> f = fields(r, "user_id", "checkin_location", "checkin_latitude", "checkin_longitude", "checkin_image_id", "shift_type", "route_plan");
      f.putAll(map("date", today, "checkin_time", Data.time(), "slot", slot, "status", "1",
          "shift_id", r.p("shift_id").isEmpty() ? u.s("shift_id") : r.p("shift_id")));
      Row a = d.insert("attendance", f);
      return ok("Checked in successfully", "user_id", u.s("id"), "location", a.s("checkin_location"), "latitude", a.s("checkin_latitude"),
          "longitude", a.s("checkin_longitude"), "created", a.s("created"), "checkin_time", a.s("checkin_time"), "attendence_id", a.s("id"));
    });
    routes.put("checkout", r -> {
      Row a = d.get("attendance", r.p("attendence_id"));
      if (a == null) return fail("No check-in found for this attendance.");
      if (!a.s("checkout_time").isEmpty()) return fail("Already checked out.");
      Map<String, Object> f = fields(r, "checkout_location", "checkout_latitude", "checkout_longitude", "checkout_image_id", "checkout_route_plan");
      f.putAll(map("checkout_time", Data.time(), "checkout_date", Data.today()));
      d.update("attendance", a.s("id"), f);
      return ok("Checked out successfully", "checkout_location", a.s("checkout_location"), "checkout_latitude", a.s("checkout_latitude"),
          "checkout_longitude", a.s("checkout_longitude"), "checkout_time", a.s("checkout_time"), "status", "1");
    });
    routes.put("upload_attendance_attachment", r -> {
      List<Map<String, Object>> saved = saveUploads(r, "attendance", "", r.p("type"));
      if (saved.isEmpty()) return fail("No file received");
      return ok("Uploaded", "id", saved.get(0).get("id"), "attachment", saved.get(0).get("attachment"));
    });
    routes.put("get_attendence_new", r -> {
      String date = day(r.p("date")).isEmpty() ? Data.today() : day(r.p("date"));
      List<Row> rows = d.where("attendance", a -> a.s("user_id").equals(r.p("user_id")) && a.s("date").equals(date));
      rows.sort((x, y) -> x.s("slot").compareTo(y.s("slot")));
      return ok(rows.isEmpty() ? "No attendance for this date" : "Attendance", "attendence", each(rows, this::attendanceView));
    });
    routes.put("complete_attendence_list", r -> ok("Attendance", "data",
        each(byPage(r, attendanceOf(staffIds(r.p("admin_id")), r.p("start_date"), r.p("end_date"))), this::attendanceView)));
    routes.put("present_employees_list", r -> ok("Present employees", "data",
        each(byKey(r, attendanceOf(staffIds(r.p("admin_id")), Data.today(), Data.today()), "id"), this::attendanceView)));
    routes.put("absent_employees_list", r -> {
      Set<String> ids = staffIds(r.p("admin_id"));
      Set<String> present = presentToday(ids);
      Set<String> leave = new LinkedHashSet<>();
      for (Row l : onLeaveToday(ids)) leave.add(l.s("user_id"));
      List<Map<String, Object>> absent = new ArrayList<>();
      for (Row u : newestFirst(staff(r.p("admin_id")))) {
        if (present.contains(u.s("id")) || leave.contains(u.s("id"))) continue;
        absent.add(withEmp(map("id", u.s("id"), "user_id", u.s("id"), "employee_id", u.s("id"), "status", "0", "created", Data.today()), u.s("id")));
      }
      return ok("Absent employees", "data", byKey(r, absent, "id"));
    });
    routes.put("history", r -> {
      String uid = r.p("user_id");
      List<Map<String, Object>> days = new ArrayList<>();
      for (Row a : newestFirst(d.where("attendance", a -> a.s("user_id").equals(uid)))) {
        String date = a.s("date");
        Function<String, String> count = t -> String.valueOf(d.where(t, x -> x.s("user_id").equals(uid) && x.s("created").startsWith(date)).size());
        days.add(map("id", a.s("id"), "attendance_id", a.s("id"), "created", date, "count", count.apply("appointments"),
            "appointment_id", "", "checkin_count", String.valueOf(d.where("appointments", x -> x.s("user_id").equals(uid)
                && x.s("checkin_time").length() > 0 && day(x.s("checkin_date")).equals(date)).size()),
            "not_visit_count", String.valueOf(d.where("appointments", x -> x.s("user_id").equals(uid) && day(x.s("next_date")).equals(date)
                && x.s("checkin_time").isEmpty()).size()),
            "bd_pms_count", count.apply("medical_sales"), "liaison_count", count.apply("liaisons"), "service_count", count.apply("services")));
      }
      return ok("History", "history", byKey(r, days, "attendance_id"));
    });
    List<String> cols = List.of("id", "emp_id", "employee_name", "date", "shift_name", "checkin_time", "checkin_location", "checkout_time",
        "checkout_location", "duration", "route_plan");
    routes.put("complete_attendence_export_excel", r -> export(r, "attendance", cols,
        each(attendanceOf(staffIds(r.p("admin_id")), r.p("start_date"), r.p("end_date")), this::attendanceView)));
    routes.put("attendence_export_excel", r -> export(r, "attendance", cols,
        each(attendanceOf(Set.of(r.p("user_id")), r.p("start_date"), r.p("end_date")), this::attendanceView)));
    routes.put("export_single_user_attendance", routes.get("attendence_export_excel"));
    routes.put("branchwise_attendence_export", r -> {
      Set<String> ids = new LinkedHashSet<>();
      for (Row u : staff(r.p("sub_admin_id"))) if (r.p("branch").isEmpty() || u.s("branch").equalsIgnoreCase(r.p("branch"))) ids.add(u.s("id"));
      return export(r, "branch_attendance", cols, each(attendanceOf(ids, r.p("start_date"), r.p("end_date")), this::attendanceView));
    });
    routes.put("locationwise_attendence_export", r -> {
      Set<String> ids = new LinkedHashSet<>();
      for (Row u : staff(r.p("sub_admin_id"))) if (u.s("location_id").equals(r.p("location_id"))) ids.add(u.s("id"));
      return export(r, "location_attendance", cols, each(attendanceOf(ids, r.p("start_date"), r.p("end_date")), this::attendanceView));
    });
  }

  // ---------------------------------------------------------------- leaves and allowances

  /** Scope of a user id for lists: an employee's own records, or everything an admin may see. */
  Set<String> scope(String id) {
    return user(id) != null ? Set.of(id) : staffIds(id);
  }

  Map<String, Object> leave(Row l) {
    Map<String, Object> m = withEmp(new LinkedHashMap<>(l), l.s("user_id"));
    m.put("Date_from", l.s("date_from"));
    m.put("created_time", l.s("created").length() > 11 ? l.s("created").substring(11) : "");
    m.putIfAbsent("time_from", "");
    m.putIfAbsent("time_to", "");
    return m;
  }

  static boolean statusMatches(String type, String status) {
    String t = type.toLowerCase(Locale.ROOT);
    if (t.isEmpty() || t.equals("all") || t.equals("admin") || t.equals("sub_admin")) return true;
    if (t.equals("0") || t.startsWith("pend") || t.startsWith("wait")) return status.equals("0") || status.isEmpty();
    if (t.equals("1") || t.startsWith("appr") || t.startsWith("acc")) return status.equals("1");
    if (t.equals("2") || t.startsWith("rej")) return status.equals("2");
    return true;
  }

  Map<String, Object> allowance(Row a) {
    Map<String, Object> m = withEmp(new LinkedHashMap<>(a), a.s("user_id"));
    m.putIfAbsent("attachments", List.of());
    m.putIfAbsent("stay_attachments", List.of());
    return m;
  }

  static final String[] ALLOWANCE_FIELDS = {"date_from", "date_to", "Mode_transportation", "killometers", "number_of_days", "food_type",
      "food_amount", "stay_amount", "total_amount", "type", "reason", "destination", "total_km", "source", "travel_type", "currency",
      "travel_amount", "travel_start_date", "travel_end_date", "remarks"};

  private void leavesAndAllowances(Map<String, Handler> routes) {
    routes.put("leave_types", r -> {
      // The app's spinner takes its first entry for "nothing chosen".
      List<String> names = new ArrayList<>(List.of("Select Leave Type"));
      for (Row t : d.all("leave_types")) names.add(t.s("name"));
      return ok("Leave types", "leave_types", names);
    });
    routes.put("add_leave", r -> {
      Row u = user(r.p("user_id"));
      if (u == null) return fail("Employee not found");
      String from = day(r.p("date_from")), to = day(r.p("date_to"));
      if (from.isEmpty() || to.isEmpty()) return fail("Select valid dates");
      if (to.compareTo(from) < 0) return fail("The end date is before the start date.");
      if (r.p("type_of_leave").isEmpty()) return fail("Select leave type");
      Map<String, Object> f = fields(r, "user_id", "date_from", "date_to", "type_of_leave", "reason", "official_work", "leave_reason", "time_from", "time_to");
      if (isNew(r.p("leave_id"))) {
        String me = u.s("id"), lid = r.p("leave_id");
        if (d.first("leaves", l -> l.s("user_id").equals(me) && !"2".equals(l.s("status")) && !l.s("id").equals(lid)
            && overlaps(l.s("date_from"), l.s("date_to"), from, to)) != null)
          return fail("You already applied for leave on these dates.");
        f.put("status", "0");
        d.insert("leaves", f);
        return ok("Leave applied successfully");
      }
      Row l = d.get("leaves", r.p("leave_id"));
      if (l == null) return fail("Leave not found");
      if (!"0".equals(l.s("status"))) return fail("This leave has already been answered and cannot be changed.");
      d.update("leaves", l.s("id"), f);
      return ok("Leave updated successfully");
    });
    routes.put("get_leaves", r -> ok("Leaves", "leaves", each(byKey(r, newestFirst(d.where("leaves", l -> scope(r.p("user_id")).contains(l.s("user_id")))), "id"), this::leave)));
    routes.put("update_leave_status", r -> {
      if (!List.of("0", "1", "2").contains(r.p("status"))) return fail("Unknown status");
      Row l = d.update("leaves", r.p("leave_id"), map("status", r.p("status"), "reason", r.p("reason")));
      return l == null ? fail("Leave not found") : ok("1".equals(r.p("status")) ? "Leave approved" : "2".equals(r.p("status")) ? "Leave rejected" : "Leave updated");
    });
    routes.put("complete_leaves_list", r -> ok("Leaves", "data", each(byPage(r, newestFirst(d.where("leaves", l ->
        staffIds(r.p("admin_id")).contains(l.s("user_id")) && overlaps(l.s("date_from"), l.s("date_to"), r.p("start_date"), r.p("end_date"))
            && statusMatches(r.p("type"), l.s("status"))))), this::leave)));
    List<String> leaveCols = List.of("id", "emp_id", "employee_name", "type_of_leave", "date_from", "date_to", "time_from", "time_to", "leave_reason", "status", "created");
    routes.put("leaves_export_excel", r -> export(r, "leaves", leaveCols,
        each(newestFirst(d.where("leaves", l -> scope(r.p("user_id")).contains(l.s("user_id")))), this::leave)));
    routes.put("complete_leaves_export_excel", r -> export(r, "leaves", leaveCols, each(newestFirst(d.where("leaves", l ->
        staffIds(r.p("admin_id")).contains(l.s("user_id")) && overlaps(l.s("date_from"), l.s("date_to"), r.p("start_date"), r.p("end_date")))), this::leave)));

    routes.put("transportation_mode", r -> {
      List<String> names = new ArrayList<>(List.of("Select Mode of Transportation"));
      for (Row t : d.all("transport_modes")) names.add(t.s("name"));
      return ok("Transport modes", "transportation_mode", names);
    });
    routes.put("add_allowance", r -> {
      Row u = user(r.p("user_id"));
      if (u == null) return fail("Employee not found");
      if (r.p("total_amount").isEmpty()) return fail("Enter the amount");
      Map<String, Object> f = fields(r, ALLOWANCE_FIELDS);
      f.put("user_id", u.s("id"));
      Row a;
      if (isNew(r.p("allowance_id"))) {
        f.put("status", "0");
        a = d.insert("allowance", f);
      } else {
        a = d.get("allowance", r.p("allowance_id"));
        if (a == null) return fail("Allowance not found");
        if (!"0".equals(a.s("status"))) return fail("This claim has already been answered and cannot be changed.");
        d.update("allowance", a.s("id"), f);
      }
      appendAttachments(a, "attachments", saveUploads(r, "allowance", a.s("id"), "", "attachment[]", "attachment"));
      appendAttachments(a, "stay_attachments", saveUploads(r, "allowance", a.s("id"), "", "stay_attachment[]", "stay_attachment"));
      return ok(isNew(r.p("allowance_id")) ? "Allowance added successfully" : "Allowance updated successfully");
    });
    routes.put("allowance_list", r -> ok("Allowances", "allowance_list",
        each(byPage(r, newestFirst(d.where("allowance", a -> scope(r.p("user_id")).contains(a.s("user_id"))))), this::allowance)));
    routes.put("update_allowance", r -> {
      if (!List.of("0", "1", "2").contains(r.p("status"))) return fail("Unknown status");
      Row a = d.update("allowance", r.p("allowance_id"), map("status", r.p("status"), "reason", r.p("reason")));
      return a == null ? fail("Allowance not found") : ok("1".equals(r.p("status")) ? "Allowance approved" : "Allowance rejected");
    });
    routes.put("complete_allowance_list", r -> ok("Allowances", "data", each(byKey(r, newestFirst(d.where("allowance", a ->
        staffIds(r.p("admin_id")).contains(a.s("user_id")) && overlaps(a.s("date_from"), a.s("date_to"), r.p("start_date"), r.p("end_date"))
            && statusMatches(r.p("type"), a.s("status")))), "id"), this::allowance)));
    List<String> alCols = List.of("id", "emp_id", "employee_name", "date_from", "date_to", "Mode_transportation", "source", "destination",
        "total_km", "food_amount", "stay_amount", "travel_amount", "total_amount", "status", "created");
    routes.put("allowance_export_excel", r -> export(r, "allowances", alCols,
        each(newestFirst(d.where("allowance", a -> scope(r.p("user_id")).contains(a.s("user_id")))), this::allowance)));
    routes.put("export_allowance_list", r -> export(r, "allowances", alCols, each(newestFirst(d.where("allowance", a ->
        staffIds(r.p("admin_id")).contains(a.s("user_id")) && overlaps(a.s("date_from"), a.s("date_to"), r.p("start_date"), r.p("end_date")))), this::allowance)));
  }
}
