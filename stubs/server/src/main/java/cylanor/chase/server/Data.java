// A stand-in for the app's REST server, for running and testing the app here:
// the in-memory store. Generic tables of rows (string keys, string or list/map values), one id
// sequence shared by all tables, uploaded files, and the company's plan flag (never prime unless a
// test in the same JVM calls setPrime).
package cylanor.chase.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

public final class Data {

  /** One stored record. Values are Strings, or Lists/Maps for nested parts (e.g. task items). */
  public static final class Row extends LinkedHashMap<String, Object> {
    public String s(String key) {
      Object v = get(key);
      return v == null ? "" : String.valueOf(v);
    }

    public Row copy() {
      Row r = new Row();
      r.putAll(this);
      return r;
    }
  }

  /** An uploaded or generated file, served back under its path. */
  public static final class StoredFile {
    public final String name;
    public final String contentType;
    public final byte[] bytes;

    StoredFile(String name, String contentType, byte[] bytes) {
      this.name = name;
      this.contentType = contentType;
      this.bytes = bytes;
    }
  }

  private final Map<String, LinkedHashMap<String, Row>> tables = new LinkedHashMap<>();
  private final Map<String, StoredFile> files = new LinkedHashMap<>();
  private long nextId = 1001;
  private volatile boolean prime;

  /** Whether the company's plan is prime (paid). False unless a test sets it. */
  public boolean isPrime() {
    return prime;
  }

  /** For JUnit tests in the same JVM only: no HTTP path, flag or seed value reaches this. */
  public void setPrime(boolean prime) {
    this.prime = prime;
  }

  public static String now() {
    return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
  }

  public static String today() {
    return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
  }

  public static String time() {
    return new SimpleDateFormat("HH:mm:ss").format(new Date());
  }

  public synchronized String newId() {
    return String.valueOf(nextId++);
  }

  private LinkedHashMap<String, Row> table(String name) {
    return tables.computeIfAbsent(name, k -> new LinkedHashMap<>());
  }

  public synchronized boolean hasTable(String name) {
    return tables.containsKey(name);
  }

  /** Stores a new row; id, created and updated are filled in unless given. */
  public synchronized Row insert(String tableName, Map<String, ?> fields) {
    Row r = new Row();
    String id = fields.get("id") == null || String.valueOf(fields.get("id")).isEmpty()
        ? newId() : String.valueOf(fields.get("id"));
    r.put("id", id);
    String now = now();
    r.put("created", now);
    r.put("updated", now);
    for (Map.Entry<String, ?> e : fields.entrySet()) {
      if (!"id".equals(e.getKey()) && e.getValue() != null) r.put(e.getKey(), e.getValue());
    }
    table(tableName).put(id, r);
    return r;
  }

  public synchronized Row get(String tableName, String id) {
    if (id == null) return null;
    LinkedHashMap<String, Row> t = tables.get(tableName);
    return t == null ? null : t.get(id.trim());
  }

  /** Changes the given fields of a row (and its updated time); null when there is no such row. */
  public synchronized Row update(String tableName, String id, Map<String, ?> fields) {
    Row r = get(tableName, id);
    if (r == null) return null;
    for (Map.Entry<String, ?> e : fields.entrySet()) {
      if (!"id".equals(e.getKey()) && e.getValue() != null) r.put(e.getKey(), e.getValue());
    }
    r.put("updated", now());
    return r;
  }

  public synchronized boolean delete(String tableName, String id) {
    LinkedHashMap<String, Row> t = tables.get(tableName);
    return t != null && id != null && t.remove(id.trim()) != null;
  }

  /** All rows of a table, oldest first. */
  public synchronized List<Row> all(String tableName) {
    LinkedHashMap<String, Row> t = tables.get(tableName);
    return t == null ? new ArrayList<>() : new ArrayList<>(t.values());
  }

  public synchronized List<Row> where(String tableName, Predicate<Row> p) {
    List<Row> out = new ArrayList<>();
    for (Row r : all(tableName)) if (p.test(r)) out.add(r);
    return out;
  }

  public synchronized Row first(String tableName, Predicate<Row> p) {
    for (Row r : all(tableName)) if (p.test(r)) return r;
    return null;
  }

  public synchronized String storeFile(String name, String contentType, byte[] bytes) {
    String safe = (name == null || name.isEmpty() ? "file" : name).replaceAll("[^A-Za-z0-9._-]", "_");
    String path = "/files/" + newId() + "/" + safe;
    files.put(path, new StoredFile(safe, contentType == null ? "application/octet-stream" : contentType, bytes));
    return path;
  }

  public synchronized StoredFile file(String path) {
    return files.get(path);
  }

  /** Loads seed data: an object whose members are table names, each an array of row objects. */
  public static Data fromSeed(InputStream in) {
    Data d = new Data();
    JsonObject root = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
    long maxId = 0;
    for (Map.Entry<String, JsonElement> t : root.entrySet()) {
      if (!t.getValue().isJsonArray()) continue;
      for (JsonElement e : (JsonArray) t.getValue()) {
        Map<String, Object> fields = new LinkedHashMap<>();
        for (Map.Entry<String, JsonElement> f : e.getAsJsonObject().entrySet()) {
          JsonElement v = f.getValue();
          fields.put(f.getKey(), v.isJsonPrimitive() ? v.getAsString() : new Gson().fromJson(v, Object.class));
        }
        Row r = d.insert(t.getKey(), fields);
        try {
          maxId = Math.max(maxId, Long.parseLong(r.s("id")));
        } catch (NumberFormatException ignored) {
          // non-numeric seed ids do not move the sequence
        }
      }
    }
    d.nextId = Math.max(d.nextId, maxId + 1);
    return d;
  }

  public static Data fromDefaultSeed() {
    InputStream in = Data.class.getResourceAsStream("/seed.json");
    if (in == null) throw new IllegalStateException("seed.json is missing from the class path");
    return fromSeed(in);
  }
}
