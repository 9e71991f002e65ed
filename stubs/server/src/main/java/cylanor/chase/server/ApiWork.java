// A stand-in for the app's REST server, for running and testing the app here:
// handlers for tasks, targets, products, notices, holidays, chat and support chat, field work
// (daily-status appointments, sales, services, quotations, liaison visits, BD/PMS entries), route
// plans, resignations, location tracking, lookups and the generic delete. Helpers are in Api.
package cylanor.chase.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import cylanor.chase.server.Data.Row;
import cylanor.chase.server.StubServer.Handler;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public class ApiWork extends Api {

  ApiWork(Data d) {
    super(d);
  }

  void registerWork(Map<String, Handler> routes) {
    tasks(routes);
    targets(routes);
    notices(routes);
    chat(routes);
    fieldWork(routes);
    plans(routes);
    tracking(routes);
    misc(routes);
  }

  List<Row> adminRange(Req r, String table, String userKey) {
    Set<String> ids = staffIds(r.p("admin_id"));
    return d.where(table, x -> ids.contains(x.s(userKey)) && inRange(x.s("created"), r.p("start_date"), r.p("end_date")));
  }

  List<Row> adminPeriod(Req r, String table, String userKey) {
    Set<String> ids = staffIds(r.p("admin_id"));
    return d.where(table, x -> ids.contains(x.s(userKey)) && overlaps(x.s("from_date"), x.s("to_date"), r.p("start_date"), r.p("end_date")));
  }

  List<Row> adminToday(Req r, String table, String userKey) {
    Set<String> ids = staffIds(r.p("admin_id"));
    return d.where(table, x -> ids.contains(x.s(userKey)) && overlaps(x.s("from_date"), x.s("to_date"), Data.today(), Data.today()));
  }

  // ---------------------------------------------------------------- tasks

  /** A task or target as the app's TaskModel reads it. */
  Map<String, Object> taskModel(Row t, String viewer) {
    Map<String, Object> m = withEmp(new LinkedHashMap<>(t), t.s("employee_id"));
    List<Map<String, Object>> items = items(t);
    int done = 0;
    for (Map<String, Object> i : items) if ("1".equals(String.valueOf(i.get("status")))) done++;
    if ("targets".equals(t.s("kind"))) {
      done = targetCompleted(t);
      m.put("completed", done);
      m.put("pending", Math.max(0, intOf("overall".equalsIgnoreCase(t.s("target_type")) ? t.s("amount") : t.s("quantity"), 0) - done));
      m.put("product_ids", t.s("product_id"));
      m.put("product_name", productNames(t.s("product_id")));
    } else {
      m.put("completed", done);
      m.put("pending", items.size() - done);
      m.put("task_details", items);
    }
    m.put("duration", t.s("from_date") + " - " + t.s("to_date"));
    Row seen = d.first("task_seen", s -> s.s("task_id").equals(t.s("id")) && (viewer.isEmpty() || s.s("employee_id").equals(viewer)));
    m.put("seen_status", seen == null ? "0" : "1");
    if (seen != null) m.put("task_seen_details", seen);
    return m;
  }

  @SuppressWarnings("unchecked")
  List<Map<String, Object>> items(Row t) {
    Object o = t.get("task_details");
    return o instanceof List ? (List<Map<String, Object>>) o : new ArrayList<>();
  }

  String productNames(String ids) {
    List<String> names = new ArrayList<>();
    for (String id : csv(ids)) {
      Row p = d.get("target_products", id);
      if (p != null) names.add(p.s("name"));
    }
    return String.join(", ", names);
  }

  /** Task lines from a form field: a JSON array (of strings or objects) or one line per task. */
  static List<String> taskLines(String raw) {
    List<String> out = new ArrayList<>();
    String s = raw.trim();
    if (s.startsWith("[")) {
      try {
        for (JsonElement e : JsonParser.parseString(s).getAsJsonArray()) {
          if (e.isJsonPrimitive()) out.add(e.getAsString());
          else if (e.isJsonObject()) {
            JsonObject o = e.getAsJsonObject();
            for (String k : List.of("task_details", "task", "name")) if (o.has(k)) {
              out.add(o.get(k).getAsString());
              break;
            }
          }
        }
        return out;
      } catch (RuntimeException ignored) {
        // not JSON after all: fall through to lines
      }
    }
    for (String line : s.split("\n")) if (!line.trim().isEmpty()) out.add(line.trim());
    return out;
  }

  List<Map<String, Object>> newItems(String taskId, List<String> lines) {
    List<Map<String, Object>> items = new ArrayList<>();
    for (String line : lines) items.add(map("id", d.newId(), "task", line, "status", "0", "reason", "", "target_id", taskId, "created", Data.now()));
    return items;
  }

  Row taskOfItem(String itemId) {
    for (Row t : d.all("tasks")) for (Map<String, Object> i : items(t)) if (itemId.equals(String.valueOf(i.get("id")))) return t;
    return null;
  }

  /** A task as the admin's consolidated list (TaskDetail) reads it. */
  Map<String, Object> taskDetail(Row t) {
    Map<String, Object> m = taskModel(t, "");
    m.put("completed", String.valueOf(m.get("completed")));
    m.put("pending", String.valueOf(m.get("pending")));
    m.put("from_Date", t.s("from_date"));
    m.put("target_status", "0".equals(m.get("pending")) && !items(t).isEmpty() ? "1" : "0");
    m.put("tasks", items(t));
    return m;
  }

  Map<String, Object> targetDetail(Row t) {
    Map<String, Object> m = taskModel(t, "");
    m.put("completed", String.valueOf(m.get("completed")));
    m.put("pending", String.valueOf(m.get("pending")));
    m.put("from_Date", t.s("from_date"));
    m.put("product", m.get("product_name"));
    return m;
  }

  Map<String, Object> upcomingAndPast(List<Row> rows, String viewer) {
    List<Map<String, Object>> up = new ArrayList<>(), past = new ArrayList<>();
    String today = Data.today();
    for (Row t : rows) (day(t.s("to_date")).compareTo(today) < 0 ? past : up).add(taskModel(t, viewer));
    return map("upcoming", up, "past", past);
  }

  private void tasks(Map<String, Handler> routes) {
    routes.put("post_task", r -> {
      List<String> lines = taskLines(r.p("task_details"));
      if (lines.isEmpty()) return fail("Enter at least one task");
      if (day(r.p("from_date")).isEmpty() || day(r.p("to_date")).isEmpty()) return fail("Select the dates");
      Set<String> emps = csv(r.p("employee_id"));
      if (emps.isEmpty()) return fail("Select an employee");
      for (String e : emps) if (user(e) == null) return fail("Employee not found");
      for (String e : emps) {
        Row t = d.insert("tasks", map("kind", "tasks", "admin_id", company(r.p("admin_id")), "employee_id", e, "from_date", r.p("from_date"),
            "to_date", r.p("to_date"), "type", r.p("type"), "sub_admin_id", r.p("sub_admin_id")));
        t.put("task_details", newItems(t.s("id"), lines));
      }
      return ok("Task assigned successfully");
    });
    routes.put("update_task", r -> {
      Row t = d.get("tasks", r.p("task_id"));
      if (t == null) return fail("Task not found");
      d.update("tasks", t.s("id"), fields(r, "from_date", "to_date", "employee_id", "type", "sub_admin_id"));
      List<String> lines = new ArrayList<>();
      if (r.json != null && r.json.has("tasks") && r.json.get("tasks").isJsonArray())
        lines = taskLines(r.json.get("tasks").toString());
      if (!lines.isEmpty()) {
        List<Map<String, Object>> old = items(t), next = new ArrayList<>();
        for (String line : lines) {
          Map<String, Object> keep = null;
          for (Map<String, Object> i : old) if (line.equals(i.get("task"))) keep = i;
          next.add(keep != null ? keep : newItems(t.s("id"), List.of(line)).get(0));
        }
        t.put("task_details", next);
      }
      return ok("Task updated successfully");
    });
    routes.put("get_all_tasks", r -> {
      String emp = r.p("employee_id");
      List<Row> rows = newestFirst(d.where("tasks", t -> scope(emp).contains(t.s("employee_id"))
          && overlaps(t.s("from_date"), t.s("to_date"), r.p("from_date"), r.p("to_date"))));
      return ok("Tasks", "data", upcomingAndPast(byKey(r, rows, "id"), user(emp) != null ? emp : ""));
    });
    routes.put("get_single_task", r -> {
      Row t = d.get("tasks", r.p("target_id"));
      return t == null ? fail("Task not found") : ok("Task", "data", taskModel(t, ""));
    });
    routes.put("update_task_status", r -> {
      Row t = taskOfItem(r.p("task_id"));
      if (t == null) return fail("Task not found");
      for (Map<String, Object> i : items(t)) if (r.p("task_id").equals(String.valueOf(i.get("id")))) {
        i.put("status", r.p("status"));
        i.put("reason", r.p("reason"));
        i.put("updated", Data.now());
      }
      d.update("tasks", t.s("id"), map());
      return ok("Task status updated");
    });
    routes.put("delete_single_task", r -> {
      Row t = taskOfItem(r.p("task_id"));
      if (t == null) return fail("Task not found");
      items(t).removeIf(i -> r.p("task_id").equals(String.valueOf(i.get("id"))));
      return ok("Task deleted successfully");
    });
    routes.put("delete_complete_task", r -> d.delete("tasks", r.p("target_id")) ? ok("Task deleted successfully") : fail("Task not found"));
    routes.put("save_task_seen_time", r -> {
      String table = "target".equalsIgnoreCase(r.p("type")) ? "targets" : "tasks";
      if (d.get(table, r.p("task_id")) == null && d.get("tasks", r.p("task_id")) == null && d.get("targets", r.p("task_id")) == null)
        return fail("Task not found");
      if (d.first("task_seen", s -> s.s("task_id").equals(r.p("task_id")) && s.s("employee_id").equals(r.p("employee_id"))) == null)
        d.insert("task_seen", map("employee_id", r.p("employee_id"), "task_id", r.p("task_id"), "type", r.p("type")));
      return ok("Seen");
    });
    routes.put("complete_task_list", r -> ok("Tasks", "data", each(byKey(r, newestFirst(adminPeriod(r, "tasks", "employee_id")), "id"), this::taskDetail)));
    routes.put("today_task_list", r -> ok("Tasks", "data", each(byKey(r, newestFirst(adminToday(r, "tasks", "employee_id")), "id"), this::taskDetail)));
    routes.put("export_complete_task_list", r -> {
      List<Map<String, Object>> rows = new ArrayList<>();
      for (Row t : adminPeriod(r, "tasks", "employee_id"))
        for (Map<String, Object> i : items(t)) {
          Map<String, Object> m = withEmp(map("id", i.get("id"), "from_date", t.s("from_date"), "to_date", t.s("to_date"), "task", i.get("task"),
              "status", "1".equals(i.get("status")) ? "done" : "pending", "reason", i.get("reason")), t.s("employee_id"));
          rows.add(m);
        }
      return export(r, "tasks", List.of("id", "emp_id", "employee_name", "from_date", "to_date", "task", "status", "reason"), rows);
    });
  }

  // ---------------------------------------------------------------- targets and products

  static final String[] TARGET_FIELDS = {"from_date", "to_date", "product_id", "quantity", "target_details", "type", "target_type", "sub_admin_id", "amount"};

  private void targets(Map<String, Handler> routes) {
    routes.put("post_target", r -> {
      Set<String> emps = csv(r.p("employee_id"));
      if (emps.isEmpty()) return fail("Select an employee");
      if (day(r.p("from_date")).isEmpty() || day(r.p("to_date")).isEmpty()) return fail("Select the dates");
      for (String e : emps) if (user(e) == null) return fail("Employee not found");
      for (String e : emps) {
        Map<String, Object> f = fields(r, TARGET_FIELDS);
        f.putAll(map("kind", "targets", "employee_id", e, "admin_id", company(r.p("admin_id"))));
        d.insert("targets", f);
      }
      return ok("Target assigned successfully");
    });
    routes.put("update_target", r -> {
      Map<String, Object> f = fields(r, TARGET_FIELDS);
      if (r.has("employee_id") && user(r.p("employee_id")) != null) f.put("employee_id", r.p("employee_id"));
      return d.update("targets", r.p("target_id"), f) == null ? fail("Target not found") : ok("Target updated successfully");
    });
    routes.put("delete_target", r -> d.delete("targets", r.p("target_id")) ? ok("Target deleted successfully") : fail("Target not found"));
    routes.put("get_all_targets", r -> {
      String emp = r.p("employee_id");
      List<Row> rows = newestFirst(d.where("targets", t -> scope(emp).contains(t.s("employee_id"))
          && overlaps(t.s("from_date"), t.s("to_date"), r.p("from_date"), r.p("to_date"))
          && (r.p("type").isEmpty() ? !"overall".equalsIgnoreCase(t.s("target_type"))
              : r.p("type").equalsIgnoreCase(t.s("target_type")) || r.p("type").equalsIgnoreCase(t.s("type")))));
      return ok("Targets", "data", upcomingAndPast(rows, user(emp) != null ? emp : ""));
    });
    routes.put("get_single_target", r -> {
      Row t = d.get("targets", r.p("target_id"));
      return t == null ? fail("Target not found") : ok("Target", "data", taskModel(t, ""));
    });
    routes.put("complete_target_list", r -> ok("Targets", "data", each(byKey(r, newestFirst(adminPeriod(r, "targets", "employee_id")), "id"), this::targetDetail)));
    routes.put("today_target_list", r -> ok("Targets", "data", each(byKey(r, newestFirst(adminToday(r, "targets", "employee_id")), "id"), this::targetDetail)));
    routes.put("overall_targets", r -> {
      int total = 0, done = 0, today = 0;
      for (Row t : adminPeriod(r, "targets", "employee_id")) {
        total += intOf(t.s("quantity"), 0);
        done += targetCompleted(t);
        Row todayOnly = t.copy();
        todayOnly.put("from_date", Data.today());
        todayOnly.put("to_date", Data.today());
        today += targetCompleted(todayOnly);
      }
      return ok("Overall target", "data", map("today_completed_target", today, "overall_target", total, "completed_target", done));
    });
    routes.put("export_target_list", r -> export(r, "targets", List.of("id", "emp_id", "employee_name", "from_date", "to_date", "product_name",
        "quantity", "amount", "completed", "pending", "target_details"), each(adminPeriod(r, "targets", "employee_id"), t -> taskModel(t, ""))));
    routes.put("add_target", r -> {
      if (user(r.p("employee_id")) == null) return fail("Employee not found");
      if (r.p("target").isEmpty()) return fail("Enter the target");
      Row old = d.first("sales_targets", t -> t.s("employee_id").equals(r.p("employee_id")));
      Map<String, Object> f = map("admin_id", company(r.p("admin_id")), "employee_id", r.p("employee_id"), "duration", r.p("duration"), "target", r.p("target"));
      Row t = old == null ? d.insert("sales_targets", f) : d.update("sales_targets", old.s("id"), f);
      return ok("Target saved", "admin_id", t.s("admin_id"), "employee_id", t.s("employee_id"), "duration", t.s("duration"), "target", t.s("target"), "created", t.s("created"));
    });
    routes.put("get_target", r -> {
      Row t = d.first("sales_targets", x -> x.s("employee_id").equals(r.p("employee_id")));
      if (t == null) return fail("No target set");
      Map<String, Object> m = new LinkedHashMap<>(t);
      m.put("target_achieved_count", String.valueOf(d.where("appointments", a -> a.s("user_id").equals(t.s("employee_id"))
          && a.s("status").equalsIgnoreCase("Registration Done")).size()));
      return ok("Target", "details", m);
    });

    routes.put("get_products_list", r -> {
      String co = company(r.p("admin_id"));
      List<Row> all = newestFirst(d.where("target_products", p -> p.s("admin_id").equals(co) && matches(r.p("search"), p.s("name"))));
      return ok("Products", "data", byKey(r, all, "id"));
    });
    routes.put("get_employees_products_list", r -> {
      Set<String> ids = new LinkedHashSet<>();
      for (Row t : d.where("targets", t -> t.s("employee_id").equals(r.p("employee_id")))) ids.addAll(csv(t.s("product_id")));
      String co = company(r.p("employee_id"));
      return ok("Products", "data", d.where("target_products", p -> ids.isEmpty() ? p.s("admin_id").equals(co) : ids.contains(p.s("id"))));
    });
    routes.put("add_products", r -> {
      String co = company(r.p("admin_id"));
      if (admin(co) == null) return fail("Admin not found");
      if (r.p("name").isEmpty()) return fail("Enter product name");
      String id = r.p("product_id");
      if (d.first("target_products", p -> p.s("admin_id").equals(co) && p.s("name").equalsIgnoreCase(r.p("name")) && !p.s("id").equals(id)) != null)
        return fail("A product with this name already exists.");
      Map<String, Object> f = map("admin_id", co, "name", r.p("name"), "price", r.p("price"));
      if (isNew(id)) {
        d.insert("target_products", f);
        return ok("Product added successfully");
      }
      return d.update("target_products", id, f) == null ? fail("Product not found") : ok("Product updated successfully");
    });
  }

  // ---------------------------------------------------------------- notices and holidays

  Map<String, Object> notice(Row n, String viewer) {
    Map<String, Object> m = new LinkedHashMap<>(n);
    List<Row> views = d.where("notice_views", v -> v.s("notice_id").equals(n.s("id")));
    List<Row> interest = d.where("notice_interest", v -> v.s("notice_id").equals(n.s("id")));
    m.put("view_count", String.valueOf(views.size()));
    m.put("view_status", views.stream().anyMatch(v -> v.s("user_id").equals(viewer)) ? "1" : "0");
    m.put("intrested", (int) interest.stream().filter(v -> "1".equals(v.s("status"))).count());
    m.put("not_intrested", (int) interest.stream().filter(v -> !"1".equals(v.s("status"))).count());
    Row mine = interest.stream().filter(v -> v.s("employee_id").equals(viewer)).findFirst().orElse(null);
    m.put("intrest_status", mine == null ? "" : mine.s("status"));
    m.putIfAbsent("attachments", List.of());
    return m;
  }

  List<Map<String, Object>> viewers(List<Row> rows, String userKey) {
    List<Map<String, Object>> out = new ArrayList<>();
    for (Row v : rows) {
      Row u = account(v.s(userKey));
      out.add(map("id", v.s(userKey), "username", u == null ? "" : u.s("name"), "emp_id", u == null ? "" : empCode(u), "created", v.s("created")));
    }
    return out;
  }

  private void notices(Map<String, Handler> routes) {
    routes.put("add_notice_board", r -> {
      String co = company(r.p("user_id"));
      if (admin(co) == null) return fail("User not found");
      if (r.p("title").isEmpty() || r.p("description").isEmpty()) return fail("Enter title and description");
      Map<String, Object> f = fields(r, "user_id", "title", "description", "is_urgent", "type", "notice_type", "user_type", "user_name");
      f.put("admin_id", co);
      Row n;
      if (isNew(r.p("notice_id"))) n = d.insert("notices", f);
      else if ((n = d.update("notices", r.p("notice_id"), f)) == null) return fail("Notice not found");
      appendAttachments(n, "attachments", saveUploads(r, "notices", n.s("id"), "image"));
      return ok(isNew(r.p("notice_id")) ? "Notice added successfully" : "Notice updated successfully");
    });
    Handler list = r -> {
      String viewer = r.p("employee_id").isEmpty() ? r.p("admin_id") : r.p("employee_id");
      String co = company(r.p("admin_id").isEmpty() ? viewer : r.p("admin_id"));
      List<Row> all = newestFirst(d.where("notices", n -> n.s("admin_id").equals(co)));
      return ok("Notices", "notice_list", each(byKey(r, all, "id"), n -> notice(n, viewer)));
    };
    routes.put("admin_notice_list", list);
    routes.put("get_notice_details", r -> {
      Row n = d.get("notices", r.p("notice_id"));
      return n == null ? fail("Notice not found") : ok("Notice", "notice_list", List.of(notice(n, r.p("employee_id"))));
    });
    routes.put("notice_intrest", r -> {
      if (d.get("notices", r.p("notice_id")) == null) return fail("Notice not found");
      Row old = d.first("notice_interest", v -> v.s("notice_id").equals(r.p("notice_id")) && v.s("employee_id").equals(r.p("employee_id")));
      Map<String, Object> f = map("notice_id", r.p("notice_id"), "employee_id", r.p("employee_id"), "status", r.p("status"));
      if (old == null) d.insert("notice_interest", f);
      else d.update("notice_interest", old.s("id"), f);
      return ok("Response saved");
    });
    routes.put("notice_view", r -> {
      if (d.get("notices", r.p("notice_id")) == null) return fail("Notice not found");
      if (d.first("notice_views", v -> v.s("notice_id").equals(r.p("notice_id")) && v.s("user_id").equals(r.p("user_id"))) == null)
        d.insert("notice_views", map("notice_id", r.p("notice_id"), "user_id", r.p("user_id")));
      return ok("Viewed");
    });
    routes.put("get_notice_viewed_list", r -> ok("Responses", "notice_view_list", viewers(d.where("notice_interest",
        v -> v.s("notice_id").equals(r.p("notice_id")) && (r.p("status").isEmpty() || v.s("status").equals(r.p("status")))), "employee_id")));
    routes.put("notice_view_list", r -> ok("Views", "notice_view_list", viewers(d.where("notice_views", v -> v.s("notice_id").equals(r.p("notice_id"))), "user_id")));
    routes.put("delete_notice_board", r -> d.delete("notices", r.p("notice_id")) ? ok("Notice deleted successfully") : fail("Notice not found"));

    routes.put("add_holidays", r -> {
      String co = company(r.p("admin_id"));
      if (admin(co) == null) return fail("Admin not found");
      if (r.p("name").isEmpty() || day(r.p("date")).isEmpty()) return fail("Enter holiday name and date");
      Map<String, Object> f = fields(r, "name", "date", "admin_type");
      f.putAll(map("admin_id", co, "created_by", r.p("admin_id")));
      Row h;
      if (isNew(r.p("id"))) h = d.insert("holidays", f);
      else if ((h = d.update("holidays", r.p("id"), f)) == null) return fail("Holiday not found");
      List<Map<String, Object>> files = saveUploads(r, "holidays", h.s("id"), "image");
      if (!files.isEmpty()) h.put("attachment", files.get(0).get("attachment"));
      return ok(isNew(r.p("id")) ? "Holiday added successfully" : "Holiday updated successfully");
    });
    routes.put("getHolidaysList", r -> {
      String co = company(r.p("admin_id"));
      List<Row> rows = d.where("holidays", h -> h.s("admin_id").equals(co));
      rows.sort((a, b) -> day(a.s("date")).compareTo(day(b.s("date"))));
      return ok("Holidays", "data", each(rows, this::holiday));
    });
    routes.put("view_holiday", r -> {
      Row h = d.get("holidays", r.p("holiday_id"));
      if (h == null) return fail("Holiday not found");
      if (d.first("holiday_views", v -> v.s("holiday_id").equals(h.s("id")) && v.s("user_id").equals(r.p("user_id"))) == null)
        d.insert("holiday_views", map("holiday_id", h.s("id"), "user_id", r.p("user_id")));
      return ok("Viewed", "data", List.of(holiday(h)));
    });
    routes.put("holiday_view_list", r -> ok("Views", "notice_view_list",
        viewers(d.where("holiday_views", v -> v.s("holiday_id").equals(r.p("holiday_id"))), "user_id")));
  }

  Map<String, Object> holiday(Row h) {
    Map<String, Object> m = new LinkedHashMap<>(h);
    m.put("viewed_count", String.valueOf(d.where("holiday_views", v -> v.s("holiday_id").equals(h.s("id"))).size()));
    Row s = sub(h.s("created_by"));
    if (s != null) m.put("subadmin", subAdmin(s));
    m.putIfAbsent("attachment", "");
    return m;
  }

  // ---------------------------------------------------------------- chat

  /** The employee whose thread a message belongs to: the sender if an employee wrote it. */
  String thread(String senderId, String receiverId, String senderType) {
    if ("user".equalsIgnoreCase(senderType) || user(senderId) != null) return senderId;
    return receiverId;
  }

  Map<String, Object> sendChat(Req r, boolean media) {
    String sender = r.p("sender_id"), receiver = r.p("receiver_id");
    if (account(sender) == null) return fail("Sender not found");
    if (r.p("message").isEmpty() && (!media || r.uploads.isEmpty())) return fail("Enter your message.");
    String t = thread(sender, receiver, r.p("sender_type"));
    if (user(t) == null) return fail("Receiver not found");
    Row m = d.insert("messages", map("sender_id", sender, "receiver_id", receiver, "base_id", t, "message", r.p("message"),
        "sender_type", r.p("sender_type"), "msg_type", media ? (r.p("type").isEmpty() ? "image" : r.p("type")) : "text"));
    if (media) appendAttachments(m, "attachments", saveUploads(r, "messages", m.s("id"), r.p("type")));
    return ok("Message sent");
  }

  private void chat(Map<String, Handler> routes) {
    routes.put("send_message_new", r -> sendChat(r, false));
    routes.put("send_messagess_new", r -> sendChat(r, true));
    routes.put("get_conversation_new", r -> {
      String t = thread(r.p("sender_id"), r.p("receiver_id"), r.p("type"));
      List<Map<String, Object>> msgs = new ArrayList<>();
      for (Row m : d.where("messages", m -> m.s("base_id").equals(t))) {
        Map<String, Object> x = new LinkedHashMap<>(m);
        x.putIfAbsent("attachments", List.of());
        msgs.add(x);
      }
      return ok("Conversation", "conversation_list", msgs);
    });
    routes.put("get_inbox", r -> {
      String id = r.p("user_id");
      Set<String> ids = id.isEmpty() ? new LinkedHashSet<>() : staffIds(id);
      Map<String, Map<String, Object>> last = new LinkedHashMap<>();
      for (Row m : newestFirst(d.all("messages"))) {
        String t = m.s("base_id");
        if (last.containsKey(t) || (!id.isEmpty() && !ids.contains(t))) continue;
        Row u = user(t);
        Map<String, Object> x = new LinkedHashMap<>(m);
        x.put("name", u == null ? "" : u.s("name"));
        x.put("image", u == null ? "" : u.s("image"));
        last.put(t, x);
      }
      return ok(last.isEmpty() ? "No conversations yet" : "Inbox", "inbox_list", new ArrayList<>(last.values()));
    });

    routes.put("add_support_customer", r -> {
      if (r.p("email_id").isEmpty()) return fail("Enter your email id");
      Row c = d.first("support_customers", x -> x.s("email").equalsIgnoreCase(r.p("email_id")));
      Map<String, Object> f = map("email", r.p("email_id"), "mobile", r.p("mobile"), "name", r.p("name"), "token", r.p("token"), "device_type", r.p("device_type"));
      if (c == null) c = d.insert("support_customers", f);
      else d.update("support_customers", c.s("id"), f);
      return ok("Support chat started", "id", Long.parseLong(c.s("id")));
    });
    routes.put("send_customer_message", r -> {
      Row c = d.first("support_customers", x -> x.s("email").equalsIgnoreCase(r.p("email_id")));
      if (c == null) return fail("Start the support chat first");
      if (r.p("message").isEmpty()) return fail("Enter your message.");
      boolean fromSupport = "admin".equalsIgnoreCase(r.p("sender_type"));
      d.insert("support_chat", map("customer_id", c.s("id"), "message", r.p("message"), "sender_type", r.p("sender_type"),
          "sender_id", fromSupport ? "1" : c.s("id"), "receiver_id", fromSupport ? c.s("id") : "1"));
      return ok("Message sent");
    });
    routes.put("get_customer_support_chat", r -> {
      Row c = d.first("support_customers", x -> x.s("email").equalsIgnoreCase(r.p("email_id")));
      if (c == null) return fail("No support chat for this email id");
      return ok("Support chat", "support_chat", d.where("support_chat", m -> m.s("customer_id").equals(c.s("id"))));
    });
    routes.put("get_customer_conversation", r -> {
      List<Map<String, Object>> out = new ArrayList<>();
      for (Row c : newestFirst(d.all("support_customers"))) {
        List<Row> msgs = d.where("support_chat", m -> m.s("customer_id").equals(c.s("id")));
        Map<String, Object> x = msgs.isEmpty() ? map("id", c.s("id"), "created", c.s("created"), "updated", c.s("updated"))
            : new LinkedHashMap<>(msgs.get(msgs.size() - 1));
        x.putAll(map("email", c.s("email"), "mobile", c.s("mobile"), "name", c.s("name")));
        out.add(x);
      }
      return ok("Support users", "data", out);
    });
    routes.put("need_help", r -> {
      if (r.p("message").isEmpty()) return fail("Enter your message.");
      d.insert("help_requests", fields(r, "name", "mobile", "message"));
      return ok("Your request has been sent.");
    });
  }

  // ---------------------------------------------------------------- field work

  /** Creates or (with an existing id in idField) updates a field record from all sent parts. */
  Row saveRecord(Req r, String table, String idField) {
    Map<String, Object> f = new LinkedHashMap<>(r.params);
    f.remove(idField);
    Row row;
    if (isNew(r.p(idField))) row = d.insert(table, f);
    else if ((row = d.update(table, r.p(idField), f)) == null) return null;
    appendAttachments(row, "attachments", saveUploads(r, table, row.s("id"), "image"));
    return row;
  }

  Map<String, Object> rec(Row a) {
    Map<String, Object> m = withEmp(new LinkedHashMap<>(a), a.s("user_id").isEmpty() ? a.s("employee_id") : a.s("user_id"));
    m.putIfAbsent("attachments", List.of());
    return m;
  }

  /** The value at place [i] of a comma-joined field, or [otherwise] past its end. */
  static String nth(String joined, int i, String otherwise) {
    String[] values = joined.split(",", -1);
    return i < values.length ? values[i] : otherwise;
  }

  Map<String, Object> appointment(Row a) {
    Map<String, Object> m = rec(a);
    // The products' fields come comma-joined, one place each: they are given back as they were sent.
    List<String> ids = a.s("product_id").isEmpty() ? List.of() : List.of(a.s("product_id").split(",", -1));
    List<Map<String, Object>> products = new ArrayList<>();
    for (int i = 0; i < ids.size(); i++) {
      Row p = d.get("target_products", ids.get(i));
      products.add(map("product_id", ids.get(i), "product_name", p == null ? "" : p.s("name"), "quantity", nth(a.s("quantity"), i, "1"),
          "discount", nth(a.s("discount"), i, ""), "discountType", nth(a.s("discountType"), i, ""), "amount", nth(a.s("package_amount"), i, "")));
    }
    m.put("product_details", products);
    m.put("product_name", productNames(a.s("product_id")));
    m.put("total_quantity", a.s("quantity"));
    m.put("checkin_img", attachmentPath(a.s("checkin_img_id")));
    m.put("meeting_time", a.s("next_time"));
    // times not yet set read as a TIME column's zero, which the app takes for "none"
    for (String k : List.of("next_time", "checkin_time", "checkout_time")) if (a.s(k).isEmpty()) m.put(k, "00:00:00");
    return m;
  }

  boolean salesMode(String userId) {
    Row co = admin(company(userId));
    return co != null && "1".equals(co.s("sales_enable"));
  }

  List<Row> appts(Set<String> ids, String start, String end) {
    return newestFirst(d.where("appointments", a -> ids.contains(a.s("user_id")) && inRange(a.s("created"), start, end)));
  }

  /** Appointments or sales of one employee, for the paths the app parses either way. */
  Map<String, Object> dayList(Req r, java.util.function.Predicate<Row> p) {
    String uid = r.p("user_id");
    List<Map<String, Object>> appts = each(d.where("appointments", a -> a.s("user_id").equals(uid) && p.test(a)), this::appointment);
    List<Map<String, Object>> sales = each(d.where("sales", a -> a.s("user_id").equals(uid) && p.test(a)), this::rec);
    return ok("Appointments", "appointment_list", salesMode(uid) ? sales : appts, "sale_list", sales);
  }

  Map<String, Object> count(List<Row> rows) {
    int interested = 0, checkins = 0;
    for (Row a : rows) {
      if ("Interested".equalsIgnoreCase(a.s("status"))) interested++;
      if (!a.s("checkin_time").isEmpty() || !a.s("status_checkin_time").isEmpty()) checkins++;
    }
    return map("interested_count", String.valueOf(interested), "checkin_count", String.valueOf(checkins), "business_hours", "-", "travel_time", "-", "total_kms_travelled", "0");
  }

  List<Map<String, Object>> clients(List<Row> rows) {
    Map<String, Map<String, Object>> byCompany = new LinkedHashMap<>();
    for (Row a : rows) {
      String key = a.s("user_id") + "|" + a.s("company_name").toLowerCase(Locale.ROOT);
      Map<String, Object> c = byCompany.get(key);
      if (c == null) {
        c = withEmp(map("id", a.s("id"), "employee_id", a.s("user_id"), "company_name", a.s("company_name"), "concerned_person", a.s("concerned_person"),
            "concerned_person_designation", a.s("concerned_person_designation"), "company_address", a.s("company_address"), "phone", a.s("phone"),
            "email", a.s("email"), "status", a.s("status"), "package_amount", a.s("package_amount"), "company_visit", a.s("company_visit"),
            "last_date", day(a.s("created")), "last_time", a.s("created").length() > 11 ? a.s("created").substring(11) : "", "created", a.s("created"),
            "date1", day(a.s("created")), "next_date", a.s("next_date"), "get_visiting_count", 0, "types", "client"), a.s("user_id"));
        byCompany.put(key, c);
      }
      c.put("get_visiting_count", (Integer) c.get("get_visiting_count") + 1);
      c.put("start_date", day(a.s("created")));
      c.putIfAbsent("end_date", day(a.s("created")));
    }
    return new ArrayList<>(byCompany.values());
  }

  private void fieldWork(Map<String, Handler> routes) {
    routes.put("create_tracker_appointment_new", r -> {
      if (account(r.p("user_id")) == null) return fail("User not found");
      if (r.p("company_name").isEmpty()) return fail("Enter company name");
      Row a = saveRecord(r, "appointments", "appointment_id");
      if (a == null) return fail("Appointment not found");
      if (!a.s("status_checkin_time").isEmpty() && a.s("checkin_date").isEmpty()) a.put("checkin_date", Data.today());
      return ok(isNew(r.p("appointment_id")) ? "Daily status saved successfully" : "Daily status updated successfully",
          "appointment_list", List.of(appointment(a)));
    });
    routes.put("appointment_list", r -> dayList(r, a -> inRange(a.s("next_date"), r.p("date"), r.p("end_date").isEmpty() ? r.p("date") : r.p("end_date"))));
    routes.put("daily_status_list", r -> dayList(r, a -> day(a.s("created")).equals(day(r.p("date")))));
    routes.put("visit_list", r -> dayList(r, a -> day(a.s("next_date")).equals(day(r.p("date"))) && a.s("checkin_time").isEmpty() && a.s("status_checkin_time").isEmpty()));
    routes.put("checkin_list", r -> dayList(r, a -> day(a.s("checkin_date")).equals(day(r.p("date")))));
    routes.put("checkin_appointment", r -> checkInOut(r, "checkin"));
    routes.put("checkout_appointment", r -> checkInOut(r, "checkout"));
    routes.put("appointment_detail_new", r -> {
      Row a = d.get("appointments", r.p("appointment_id"));
      if (a == null) return fail("Appointment not found");
      return ok("Appointment", "appointment_details", appointment(a), "appointment_list", List.of(appointment(a)), "count", count(List.of(a)));
    });
    routes.put("complete_daily_status_list", r -> {
      List<Row> rows = appts(staffIds(r.p("admin_id")), r.p("start_date"), r.p("end_date"));
      rows.removeIf(a -> !dailyFilter(r, a));
      return ok("Daily status", "appointment_list", each(byPage(r, rows), this::appointment), "count", count(rows));
    });
    routes.put("single_user_daily_status_list", r -> {
      List<Row> rows = appts(Set.of(r.p("user_id")), r.p("start_date"), r.p("end_date"));
      return ok("Daily status", "appointment_list", each(rows, this::appointment), "count", count(rows));
    });
    routes.put("all_employees_client_list", r -> ok("Clients", "data", byPage(r, clients(appts(staffIds(r.p("admin_id")), r.p("start_date"), r.p("end_date"))))));
    routes.put("client_list", r -> {
      List<Map<String, Object>> out = clients(appts(scope(r.p("user_id")), r.p("start_date"), r.p("end_date")));
      // the company's service customers, typed as the service form's customer picker keeps them
      if (user(r.p("user_id")) == null) for (Row c : newestFirst(d.where("services", s -> "customer".equals(s.s("customer_type"))
          && company(s.s("admin_id")).equals(company(r.p("user_id")))))) {
        Map<String, Object> m = rec(c);
        m.put("types", "services");
        out.add(m);
      }
      out.removeIf(c -> !matches(r.p("search"), (String) c.get("company_name"), (String) c.get("concerned_person"), (String) c.get("phone")));
      return ok("Clients", "appointment_list", out);
    });
    routes.put("reg_done_grand_total", r -> {
      double total = 0;
      for (Row a : d.where("appointments", a -> a.s("user_id").equals(r.p("employee_id")) && day(a.s("created")).equals(day(r.p("date")))
          && a.s("status").equalsIgnoreCase("Registration Done"))) {
        for (String amount : a.s("package_amount").split(",")) {
          try {
            total += Double.parseDouble(amount);
          } catch (NumberFormatException ignored) {
            // an amount that is not a number adds nothing
          }
        }
      }
      return ok("Grand total", "data", map("grandTotal", total == Math.floor(total) ? String.valueOf((long) total) : String.valueOf(total)));
    });
    routes.put("upload_appointment_selfie", r -> {
      List<Map<String, Object>> saved = saveUploads(r, "appointments", "", "selfie");
      return saved.isEmpty() ? fail("No file received") : ok("Uploaded", "id", saved.get(0).get("id"));
    });
    List<String> apCols = List.of("id", "emp_id", "employee_name", "created", "company_name", "concerned_person", "phone", "email", "status",
        "product_name", "total_quantity", "package_amount", "next_date", "next_time", "remarks");
    routes.put("appointment_export_excel", r -> export(r, "daily_status", apCols, each(appts(scope(r.p("user_id")), r.p("start_date"), r.p("end_date")), this::appointment)));
    routes.put("export_complete_daily_status", r -> export(r, "daily_status", apCols, each(appts(staffIds(r.p("admin_id")), r.p("start_date"), r.p("end_date")), this::appointment)));
    List<String> clCols = List.of("company_name", "concerned_person", "concerned_person_designation", "phone", "email", "company_address", "employee_name", "last_date", "get_visiting_count");
    routes.put("client_export_excel", r -> export(r, "clients", clCols, clients(appts(scope(r.p("user_id")), r.p("start_date"), r.p("end_date")))));
    routes.put("export_complete_client_list", r -> export(r, "clients", clCols, clients(appts(staffIds(r.p("admin_id")), r.p("start_date"), r.p("end_date")))));

    routes.put("create_tracker_sales", r -> {
      if (user(r.p("user_id")) == null) return fail("Employee not found");
      if (r.p("company_name").isEmpty()) return fail("Enter company name");
      return saveRecord(r, "sales", "sale_id") == null ? fail("Sale not found") : ok(isNew(r.p("sale_id")) ? "Sale saved successfully" : "Sale updated successfully");
    });
    routes.put("get_sale_status_list", r -> ok("Sales", "sale_list", each(newestFirst(d.where("sales", s -> scope(r.p("user_id")).contains(s.s("user_id"))
        && (day(r.p("date")).isEmpty() || day(s.s("created")).equals(day(r.p("date")))))), this::rec)));

    routes.put("create_tracker_bd_pms_status", r -> {
      if (user(r.p("user_id")) == null) return fail("Employee not found");
      return saveRecord(r, "medical_sales", "id") == null ? fail("Entry not found") : ok(isNew(r.p("id")) ? "Saved successfully" : "Updated successfully");
    });
    routes.put("get_bd_pms_list", r -> ok("Entries", "data", each(newestFirst(d.where("medical_sales", s -> scope(r.p("user_id")).contains(s.s("user_id"))
        && (day(r.p("date")).isEmpty() || day(s.s("created")).equals(day(r.p("date")))))), this::medical)));
    routes.put("get_bd_pms_detail", r -> {
      Row s = d.get("medical_sales", r.p("id"));
      return s == null ? fail("Entry not found") : ok("Entry", "data", medical(s));
    });
    routes.put("export_complete_bd_pms", r -> export(r, "bd_pms", List.of("id", "emp_id", "employee_name", "created", "status_type", "s_no", "doctor_name", "mobile_no", "city", "status", "remarks"),
        each(newestFirst(adminRange(r, "medical_sales", "user_id")), this::medical)));

    routes.put("create_tracker_service", r -> {
      if (account(r.p("user_id")) == null && account(r.p("admin_id")) == null) return fail("User not found");
      if (r.p("company_name").isEmpty()) return fail("Enter company name");
      Row s = saveRecord(r, "services", "service_id");
      if (s == null) return fail("Service not found");
      s.putIfAbsent("service_status", "0");
      s.putIfAbsent("types", "service");
      if ("1".equals(s.s("is_otp")) && s.s("otp").isEmpty()) s.put("otp", String.valueOf(1000 + (Math.abs(s.s("id").hashCode()) % 9000)));
      return ok(isNew(r.p("service_id")) ? "Service saved successfully" : "Service updated successfully");
    });
    routes.put("get_service_list", r -> {
      Set<String> ids = scope(r.p("user_id").isEmpty() ? r.p("sub_admin_id") : r.p("user_id"));
      List<Row> rows = newestFirst(d.where("services", s -> !"cnc".equals(s.s("types")) && (ids.contains(s.s("user_id")) || ids.contains(s.s("admin_id")))
          && (day(r.p("date")).isEmpty() || day(s.s("created")).equals(day(r.p("date")))) && (r.p("type").isEmpty() || statusMatches(r.p("type"), s.s("service_status")))));
      return ok("Services", "service_list", each(byKey(r, rows, "updated"), this::rec));
    });
    routes.put("get_user_pending_services", r -> ok("Services", "service_list", each(byKey(r, newestFirst(d.where("services", s ->
        s.s("user_id").equals(r.p("user_id")) && !"cnc".equals(s.s("types")) && !"1".equals(s.s("service_status")))), "updated"), this::rec)));
    routes.put("today_total_services_list", r -> ok("Services", "data", each(byKey(r, newestFirst(d.where("services", s ->
        staffIds(r.p("admin_id")).contains(s.s("user_id")) && !"cnc".equals(s.s("types")) && s.s("created").startsWith(Data.today()))), "id"), this::rec)));
    routes.put("update_service_status", r -> d.update("services", r.p("service_id"), map("service_status", r.p("service_status"), "reject_reason", r.p("reject_reason"))) == null
        ? fail("Service not found") : ok("Service status updated"));
    routes.put("match_service_otp", r -> {
      Row s = d.get("services", r.p("service_id"));
      if (s == null) return fail("Service not found");
      if (!s.s("otp").equals(r.p("otp"))) return fail("Wrong OTP");
      d.update("services", s.s("id"), map("verify_otp", "1"));
      return ok("OTP verified");
    });
    routes.put("get_admin_client_list", r -> ok("Clients", "service_list", each(newestFirst(d.where("services", s ->
        company(s.s("user_id").isEmpty() ? s.s("admin_id") : s.s("user_id")).equals(company(r.p("admin_id"))))), this::rec)));
    List<String> svCols = List.of("id", "employee_name", "created", "company_name", "concerned_person", "phone", "email", "visit_type", "complaint_status", "service_status", "remarks");
    routes.put("export_complete_services", r -> export(r, "services", svCols, each(newestFirst(d.where("services", s -> !"cnc".equals(s.s("types"))
        && staffIds(r.p("admin_id")).contains(s.s("user_id")) && inRange(s.s("created"), r.p("start_date"), r.p("end_date")))), this::rec)));
    routes.put("export_service_client_list", r -> export(r, "service_clients", svCols, each(newestFirst(d.where("services", s ->
        company(s.s("user_id").isEmpty() ? s.s("admin_id") : s.s("user_id")).equals(company(r.p("admin_id")))
            && (r.p("phone").isEmpty() || s.s("phone").equals(r.p("phone"))) && inRange(s.s("created"), r.p("start_date"), r.p("end_date")))), this::rec)));
    routes.put("add_customers_cnc", r -> {
      if (admin(company(r.p("admin_id"))) == null) return fail("Admin not found");
      if (r.p("company_name").isEmpty()) return fail("Enter company name");
      Map<String, Object> f = new LinkedHashMap<>(r.params);
      f.put("types", "cnc");
      f.put("machine_details", List.of(fields(r, "machine_make", "machine_number", "no_of_machines", "section", "cnc_system", "siemens_system_name", "application")));
      f.put("opportunity_details", List.of(map("product_make", r.p("opportunity_product"))));
      f.put("products_details", List.of(fields(r, "product_make", "item_description", "part_number", "quantity")));
      f.put("address_details", List.of(map("factoryAddress", r.p("address"), "contactPersonName", r.p("contact_person_name"),
          "designation", r.p("designation"), "mobileNo", r.p("mobile_no"), "email", r.p("email_id"))));
      f.put("concerned_person", r.p("contact_person_name"));
      f.put("company_address", r.p("address"));
      d.insert("services", f);
      return ok("Customer added successfully");
    });
    routes.put("get_customers_cnc", r -> ok("Customers", "data", newestFirst(d.where("services", s -> "cnc".equals(s.s("types"))
        && company(s.s("admin_id")).equals(company(r.p("admin_id")))))));

    routes.put("create_tracker_quotation", r -> {
      if (user(r.p("user_id")) == null) return fail("Employee not found");
      if (r.p("company_name").isEmpty()) return fail("Enter company name");
      return saveRecord(r, "quotations", "quotation_id") == null ? fail("Quotation not found")
          : ok(isNew(r.p("quotation_id")) ? "Quotation saved successfully" : "Quotation updated successfully");
    });
    routes.put("get_quotation_list", r -> ok("Quotations", "quotation_list", each(newestFirst(d.where("quotations", q -> scope(r.p("user_id")).contains(q.s("user_id")))), this::rec)));
    routes.put("complete_quotation_list", r -> ok("Quotations", "quotation_list", each(byKey(r, newestFirst(adminRange(r, "quotations", "user_id")), "updated"), this::rec)));
    routes.put("export_quotation_list", r -> export(r, "quotations", List.of("id", "emp_id", "employee_name", "created", "company_name", "concerned_person",
        "phone", "email", "quotation_required", "order_value", "approx_order_value", "model_part_ref"), each(newestFirst(adminRange(r, "quotations", "user_id")), this::rec)));

    routes.put("create_tracker_liaison", r -> {
      if (user(r.p("user_id")) == null) return fail("Employee not found");
      return saveRecord(r, "liaisons", "liaison_id") == null ? fail("Visit not found") : ok(isNew(r.p("liaison_id")) ? "Visit saved successfully" : "Visit updated successfully");
    });
    routes.put("get_liaison_list", r -> ok("Visits", "liaison_list", each(newestFirst(d.where("liaisons", q -> scope(r.p("user_id")).contains(q.s("user_id"))
        && (day(r.p("date")).isEmpty() || day(q.s("created")).equals(day(r.p("date")))))), this::rec)));
  }

  Map<String, Object> medical(Row s) {
    Map<String, Object> m = rec(s);
    List<String> urls = new ArrayList<>();
    for (Object a : (List<?>) m.get("attachments")) urls.add(String.valueOf(((Map<?, ?>) a).get("attachment")));
    m.put("attachments", urls);
    return m;
  }

  boolean dailyFilter(Req r, Row a) {
    if (!r.p("product_id").isEmpty() && !csv(a.s("product_id")).contains(r.p("product_id"))) return false;
    if (!r.p("probab_closing_date").isEmpty() && !day(a.s("probab_closing_date")).equals(day(r.p("probab_closing_date")))) return false;
    if ("1".equals(r.p("all")) || (!"1".equals(r.p("interested")) && !"1".equals(r.p("not_interested")) && !"1".equals(r.p("registration_done"))
        && !"1".equals(r.p("visited")) && !"1".equals(r.p("not_visited")))) return true;
    String st = a.s("status");
    boolean visited = !a.s("checkin_time").isEmpty() || !a.s("status_checkin_time").isEmpty();
    return ("1".equals(r.p("interested")) && st.equalsIgnoreCase("Interested"))
        || ("1".equals(r.p("not_interested")) && st.equalsIgnoreCase("Not Interested") && (r.p("not_interested_type").isEmpty() || a.s("reason").equalsIgnoreCase(r.p("not_interested_type"))))
        || ("1".equals(r.p("registration_done")) && st.equalsIgnoreCase("Registration Done"))
        || ("1".equals(r.p("visited")) && visited) || ("1".equals(r.p("not_visited")) && !visited);
  }

  Map<String, Object> checkInOut(Req r, String what) {
    Row a = d.get("appointments", r.p("appointment_id"));
    String table = "appointments";
    if (a == null && (a = d.get("sales", r.p("appointment_id"))) != null) table = "sales";
    if (a == null) return fail("Appointment not found");
    if ("checkout".equals(what) && a.s("checkin_time").isEmpty()) return fail("Check in first");
    if (!a.s(what + "_time").isEmpty()) return fail("checkin".equals(what) ? "Already checked in" : "Already checked out");
    d.update(table, a.s("id"), map(what + "_address", r.p(what + "_address"), what + "_latitude", r.p(what + "_latitude"),
        what + "_longitude", r.p(what + "_longitude"), what + "_time", Data.time(), what + "_date", Data.today()));
    return ok("checkin".equals(what) ? "Checked in successfully" : "Checked out successfully");
  }

  // ---------------------------------------------------------------- route plans and resignations

  Map<String, Object> routePlan(Row p) {
    Map<String, Object> m = new LinkedHashMap<>(p);
    List<Map<String, Object>> users = new ArrayList<>();
    List<String> names = new ArrayList<>();
    for (String id : csv(p.s("user_ids"))) {
      Row u = user(id);
      if (u != null) {
        users.add(emp(u));
        names.add(u.s("name"));
      }
    }
    m.put("user_info", users);
    m.put("user_name", String.join(", ", names));
    m.putIfAbsent("plan_status", "0");
    return m;
  }

  List<Row> plansOf(String id, String start, String end, String type) {
    Set<String> ids = scope(id);
    String co = company(id);
    return newestFirst(d.where("route_plan", p -> company(p.s("admin_id")).equals(co) && (user(id) == null || csv(p.s("user_ids")).stream().anyMatch(ids::contains))
        && overlaps(p.s("start_date"), p.s("end_date"), start, end) && statusMatches(type == null ? "" : type, p.s("plan_status"))));
  }

  Map<String, Object> resignation(Row x) {
    Map<String, Object> m = withEmp(new LinkedHashMap<>(x), x.s("employee_id"));
    List<String> urls = new ArrayList<>();
    Object atts = x.get("attachments");
    if (atts instanceof List) for (Object a : (List<?>) atts) urls.add(String.valueOf(((Map<?, ?>) a).get("attachment")));
    m.put("attachments", urls);
    return m;
  }

  private void plans(Map<String, Handler> routes) {
    routes.put("route_plan", r -> {
      if (account(r.p("admin_id")) == null) return fail("User not found");
      if (r.p("route_plan").isEmpty() && r.p("location").isEmpty()) return fail("Enter the route plan");
      Map<String, Object> f = fields(r, "admin_id", "route_plan", "message", "location", "user_type", "user_ids", "start_date", "end_date", "super_admin");
      if (user(r.p("admin_id")) != null && r.p("user_ids").isEmpty()) f.put("user_ids", r.p("admin_id"));
      if (isNew(r.p("route_id"))) {
        f.put("plan_status", user(r.p("admin_id")) != null ? "0" : "1");
        d.insert("route_plan", f);
        return ok("Route plan saved successfully");
      }
      return d.update("route_plan", r.p("route_id"), f) == null ? fail("Route plan not found") : ok("Route plan updated successfully");
    });
    routes.put("get_route_plans", r -> ok("Route plans", "data", each(plansOf(r.p("user_id"), "", "", ""), this::routePlan)));
    routes.put("update_route_plan_status", r -> d.update("route_plan", r.p("route_id"), map("plan_status", r.p("status"), "reason", r.p("reason"))) == null
        ? fail("Route plan not found") : ok("Route plan status updated"));
    routes.put("complete_route_plans", r -> ok("Route plans", "data", each(byPage(r, plansOf(r.p("admin_id"), r.p("start_date"), r.p("end_date"), r.p("type"))), this::routePlan)));
    routes.put("export_route_plans", r -> export(r, "route_plans", List.of("id", "user_name", "start_date", "end_date", "route_plan", "location", "message", "plan_status", "reason"),
        each(plansOf(r.p("admin_id"), r.p("start_date"), r.p("end_date"), ""), this::routePlan)));

    routes.put("resignation_form", r -> {
      Row u = user(r.p("employee_id"));
      if (u == null) return fail("Employee not found");
      if (day(r.p("releaving_date")).isEmpty() || r.p("reason").isEmpty()) return fail("Enter relieving date and reason");
      if (d.first("resignations", x -> x.s("employee_id").equals(u.s("id")) && "0".equals(x.s("status"))) != null)
        return fail("Your resignation is already waiting for an answer.");
      Row x = d.insert("resignations", map("employee_id", u.s("id"), "admin_id", u.s("admin_id"), "releaving_date", r.p("releaving_date"),
          "reason", r.p("reason"), "official_duties_adjusted", r.p("official_duties_adjusted"), "status", "0"));
      appendAttachments(x, "attachments", saveUploads(r, "resignations", x.s("id"), "resignation"));
      return ok("Resignation submitted");
    });
    routes.put("get_resignation", r -> ok("Resignations", "data", each(byKey(r, newestFirst(d.where("resignations", x -> scope(r.p("user_id")).contains(x.s("employee_id")))), "id"), this::resignation)));
    routes.put("update_resignation_status", r -> {
      Row x = d.update("resignations", r.p("resignation_id"), map("status", r.p("status"), "reject_reason", r.p("reason")));
      if (x == null) return fail("Resignation not found");
      if ("1".equals(r.p("status"))) d.update("users", x.s("employee_id"), map("working_status", "resigned", "end_date", x.s("releaving_date")));
      return ok("Resignation updated", "data", List.of(resignation(x)));
    });
  }

  // ---------------------------------------------------------------- location tracking

  Row ping(String employeeId, String lat, String lon, String location, Map<String, Object> extra) {
    Map<String, Object> f = map("employee_id", employeeId, "lat", lat, "lon", lon, "location", location);
    f.putAll(extra);
    f.putIfAbsent("app_datetime", Data.now());
    return d.insert("employee_locations", f);
  }

  static double meters(double lat1, double lon1, double lat2, double lon2) {
    double r = 6371000, p1 = Math.toRadians(lat1), p2 = Math.toRadians(lat2);
    double dp = p2 - p1, dl = Math.toRadians(lon2 - lon1);
    double a = Math.sin(dp / 2) * Math.sin(dp / 2) + Math.cos(p1) * Math.cos(p2) * Math.sin(dl / 2) * Math.sin(dl / 2);
    return 2 * r * Math.asin(Math.sqrt(a));
  }

  static double[] latLon(String s) {
    try {
      String[] p = s.split(",");
      return new double[]{Double.parseDouble(p[0].trim()), Double.parseDouble(p[1].trim())};
    } catch (RuntimeException e) {
      return null;
    }
  }

  int savePings(String employeeId, JsonArray locations) {
    int n = 0;
    for (JsonElement e : locations) {
      if (!e.isJsonObject()) continue;
      JsonObject o = e.getAsJsonObject();
      Map<String, Object> extra = new LinkedHashMap<>();
      for (Map.Entry<String, JsonElement> m : o.entrySet()) if (m.getValue().isJsonPrimitive()) extra.put(m.getKey(), m.getValue().getAsString());
      extra.remove("id");
      ping(employeeId, String.valueOf(extra.remove("lat")), String.valueOf(extra.remove("lon")), String.valueOf(extra.getOrDefault("location", "")), extra);
      n++;
    }
    return n;
  }

  private void tracking(Map<String, Handler> routes) {
    routes.put("employee_location", r -> {
      if (user(r.p("employee_id")) == null) return fail("Employee not found");
      if (r.p("lat").isEmpty() || r.p("lon").isEmpty()) return fail("Position is required");
      Row u = user(r.p("employee_id"));
      ping(u.s("id"), r.p("lat"), r.p("lon"), r.p("location"), map("meters", r.p("meters"), "battry_percentage", r.p("battry_percentage"),
          "speed", r.p("speed"), "gps_status", u.s("gps_status").isEmpty() ? "1" : u.s("gps_status")));
      return ok("Location saved");
    });
    routes.put("get_employee_location", r -> {
      String date = day(r.p("date")).isEmpty() ? Data.today() : day(r.p("date"));
      List<Row> rows = d.where("employee_locations", p -> p.s("employee_id").equals(r.p("employee_id")) && day(p.s("created")).equals(date));
      double total = 0;
      for (int i = 1; i < rows.size(); i++) {
        try {
          total += meters(Double.parseDouble(rows.get(i - 1).s("lat")), Double.parseDouble(rows.get(i - 1).s("lon")),
              Double.parseDouble(rows.get(i).s("lat")), Double.parseDouble(rows.get(i).s("lon")));
        } catch (NumberFormatException ignored) {
          // a ping without a readable position adds no distance
        }
      }
      List<Map<String, Object>> out = new ArrayList<>();
      for (Row p : rows) {
        Map<String, Object> m = new LinkedHashMap<>(p);
        m.putIfAbsent("mobileStatus", "1");
        m.putIfAbsent("timeStatus", "1");
        m.putIfAbsent("accuracy", "0");
        out.add(m);
      }
      return ok(out.isEmpty() ? "No locations for this date" : "Locations", "data", out, "sum", map("total_meters", String.valueOf(Math.round(total))));
    });
    routes.put("get_current_address", r -> {
      List<Row> rows = d.where("employee_locations", p -> p.s("employee_id").equals(r.p("user_id")));
      if (rows.isEmpty()) return fail("No location received from this employee yet");
      Row p = rows.get(rows.size() - 1);
      return ok("Current address", "current_address", map("id", p.s("id"), "current_address", p.s("location"), "current_latitude", p.s("lat"),
          "current_longitude", p.s("lon"), "current_time", p.s("created").substring(11), "current_date", day(p.s("created"))));
    });
    routes.put("save_offline_location", r -> {
      if (r.json == null || user(r.p("employee_id")) == null) return fail("Employee not found");
      JsonElement locs = r.json.get("locations");
      return ok(savePings(r.p("employee_id"), locs != null && locs.isJsonArray() ? locs.getAsJsonArray() : new JsonArray()) + " locations saved");
    });
    routes.put("save_locations_by_json", r -> {
      if (user(r.p("employee_id")) == null) return fail("Employee not found");
      int n = 0;
      for (Req.Upload u : r.uploads) {
        try {
          JsonElement e = JsonParser.parseString(new String(u.bytes, StandardCharsets.UTF_8));
          JsonArray arr = e.isJsonArray() ? e.getAsJsonArray() : e.getAsJsonObject().getAsJsonArray("locations");
          if (arr != null) n += savePings(r.p("employee_id"), arr);
        } catch (RuntimeException ex) {
          return fail("The file is not a JSON list of locations");
        }
      }
      return ok(n + " locations saved");
    });
    routes.put("upload_location_logs", r -> {
      if (user(r.p("employee_id")) == null) return fail("Employee not found");
      List<Map<String, Object>> saved = saveUploads(r, "location_logs", r.p("employee_id"), "log");
      return saved.isEmpty() ? fail("No file received") : ok("Log uploaded");
    });
    routes.put("location_export_excel", r -> export(r, "locations", List.of("created", "lat", "lon", "location", "battry_percentage", "speed", "gps_status"),
        new ArrayList<>(d.where("employee_locations", p -> p.s("employee_id").equals(r.p("user_id")) && inRange(p.s("created"), r.p("start_date"), r.p("end_date"))))));
    routes.put("json", r -> {
      List<Map<String, Object>> rows = new ArrayList<>();
      List<String> origins = List.of(r.p("origins").split("\\|")), dests = List.of(r.p("destinations").split("\\|"));
      for (String o : origins) {
        List<Map<String, Object>> elements = new ArrayList<>();
        for (String t : dests) {
          double[] a = latLon(o), b = latLon(t);
          if (a == null || b == null) {
            elements.add(map("status", "NOT_FOUND"));
            continue;
          }
          double m = meters(a[0], a[1], b[0], b[1]) * 1.3;
          double secs = m / (40 / 3.6);
          elements.add(map("distance", map("text", String.format(Locale.ROOT, "%.1f km", m / 1000), "value", Math.round(m)),
              "duration", map("text", Math.round(secs / 60) + " mins", "value", Math.round(secs)), "status", "OK"));
        }
        rows.add(map("elements", elements));
      }
      return map("destination_addresses", dests, "origin_addresses", origins, "rows", rows, "status", "OK");
    });
  }

  // ---------------------------------------------------------------- lookups, distributors, delete

  static final Set<String> DELETABLE = Set.of("locations", "holidays", "target_products", "emp_shifts", "route_plan", "allowance", "leaves",
      "services", "notices", "tasks", "targets", "branches", "appointments", "sales", "quotations", "liaisons", "medical_sales",
      "distributors", "outlets", "geofencing", "resignations", "messages");

  Map<String, Object> lookups(Req r) {
    String type = r.p("type");
    List<Row> rows = d.where("lookups", x -> x.s("type").equalsIgnoreCase(type));
    List<Map<String, Object>> out = new ArrayList<>();
    for (Row x : rows) out.add(map("id", x.s("id"), "name", x.s("name"), "complaint", x.s("name"), "types", x.s("name"),
        "visit_type", x.s("name"), "tracker_status_type", type));
    return ok(out.isEmpty() ? "No entries of type " + type : "List", "data", out);
  }

  private void misc(Map<String, Handler> routes) {
    routes.put("get_industry", this::lookups);
    routes.put("get_visit_types", this::lookups);
    routes.put("Liaison officer", this::lookups);
    routes.put("get_list_by_table", r -> {
      String table = r.p("table");
      if (!d.hasTable(table) || Set.of("admins", "sub_admins", "users", "password_resets", "payments").contains(table)) return ok("List", "data", List.of());
      List<Map<String, Object>> out = new ArrayList<>();
      for (Row x : d.all(table)) {
        if (!r.p("column").isEmpty() && !r.p("value").isEmpty() && !x.s(r.p("column")).equals(r.p("value"))) continue;
        String name = x.s("name");
        for (String k : List.of("branch", "shift_name", "location_name", "title")) if (name.isEmpty()) name = x.s(k);
        if (!matches(r.p("search"), name)) continue;
        out.add(map("id", x.s("id"), "name", name, "code", x.s("code"), "currency_code", x.s("currency_code"),
            "country_id", x.s("country_id"), "state_id", x.s("state_id")));
      }
      return ok("List", "data", byPage(r, out));
    });
    routes.put("add_distributors", r -> {
      if (admin(company(r.p("admin_id"))) == null) return fail("Admin not found");
      if (r.p("name").isEmpty()) return fail("Enter distributor name");
      Map<String, Object> f = fields(r, "admin_id", "name", "concerned_person", "phone", "address", "lat", "lon");
      if (isNew(r.p("distributor_id"))) {
        d.insert("distributors", f);
        return ok("Distributor added successfully");
      }
      return d.update("distributors", r.p("distributor_id"), f) == null ? fail("Distributor not found") : ok("Distributor updated successfully");
    });
    routes.put("add_outlets", r -> {
      if (account(r.p("user_id")) == null) return fail("User not found");
      if (r.p("name").isEmpty()) return fail("Enter outlet name");
      Map<String, Object> f = fields(r, "user_id", "name", "concerned_person", "phone", "address", "lat", "lon", "type", "distributor_id");
      if (isNew(r.p("outlet_id"))) {
        d.insert("outlets", f);
        return ok("Outlet added successfully");
      }
      return d.update("outlets", r.p("outlet_id"), f) == null ? fail("Outlet not found") : ok("Outlet updated successfully");
    });
    routes.put("delete", r -> {
      String table = r.p("table");
      if (!DELETABLE.contains(table)) return fail("Records of '" + table + "' cannot be deleted");
      return d.delete(table, r.p("id")) ? ok("Deleted successfully") : fail("Record not found");
    });
    routes.put("delete_attachment", r -> {
      Row a = d.get("attachments", r.p("attachment_id"));
      if (a == null) return fail("Attachment not found");
      Row owner = d.get(a.s("owner_table"), a.s("appointment_id"));
      if (owner != null) for (Object v : owner.values()) if (v instanceof List) ((List<?>) v).removeIf(x -> x instanceof Map && a.s("id").equals(String.valueOf(((Map<?, ?>) x).get("id"))));
      d.delete("attachments", a.s("id"));
      return ok("Attachment deleted");
    });
    routes.put("upload_personal_info_attachments", r -> {
      List<Map<String, Object>> saved = saveUploads(r, "users", "", r.p("type"));
      if (saved.isEmpty()) return fail("No file received");
      return ok("Uploaded", "id", saved.get(0).get("id"), "attachment", saved.get(0).get("attachment"), "data", saved);
    });
  }
}
