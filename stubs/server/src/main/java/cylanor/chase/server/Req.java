// A stand-in for the app's REST server, for running and testing the app here:
// one parsed request. Form fields, multipart text parts, query parameters and the top-level
// members of a JSON body all become named string parameters; multipart file parts become uploads.
package cylanor.chase.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class Req {

  public static final class Upload {
    public final String field;
    public final String fileName;
    public final String contentType;
    public final byte[] bytes;

    Upload(String field, String fileName, String contentType, byte[] bytes) {
      this.field = field;
      this.fileName = fileName;
      this.contentType = contentType;
      this.bytes = bytes;
    }
  }

  public final String path;
  public final String baseUrl;
  public final Map<String, String> params = new LinkedHashMap<>();
  public final List<Upload> uploads = new ArrayList<>();
  public JsonObject json;

  Req(String path, String baseUrl) {
    this.path = path;
    this.baseUrl = baseUrl;
  }

  /** The named parameter, trimmed; "" when absent. */
  public String p(String name) {
    String v = params.get(name);
    return v == null ? "" : v.trim();
  }

  public boolean has(String name) {
    return params.containsKey(name);
  }

  /** Integer parameter, or the default when absent or not a number. */
  public int i(String name, int def) {
    try {
      return Integer.parseInt(p(name));
    } catch (NumberFormatException e) {
      return def;
    }
  }

  public List<Upload> uploads(String... fields) {
    List<Upload> out = new ArrayList<>();
    for (Upload u : uploads) {
      if (fields.length == 0) out.add(u);
      else for (String f : fields) if (f.equals(u.field)) out.add(u);
    }
    return out;
  }

  void parseQuery(String raw) {
    if (raw == null || raw.isEmpty()) return;
    for (String pair : raw.split("&")) {
      if (pair.isEmpty()) continue;
      int eq = pair.indexOf('=');
      String k = eq < 0 ? pair : pair.substring(0, eq);
      String v = eq < 0 ? "" : pair.substring(eq + 1);
      params.put(decode(k), decode(v));
    }
  }

  private static String decode(String s) {
    try {
      return URLDecoder.decode(s, StandardCharsets.UTF_8);
    } catch (IllegalArgumentException e) {
      return s;
    }
  }

  void parseBody(String contentType, byte[] body) {
    String ct = contentType == null ? "" : contentType.toLowerCase();
    if (ct.startsWith("multipart/")) {
      parseMultipart(contentType, body);
    } else if (ct.contains("json")) {
      parseJson(new String(body, StandardCharsets.UTF_8));
    } else if (body.length > 0) {
      String text = new String(body, StandardCharsets.UTF_8).trim();
      if (text.startsWith("{")) parseJson(text);
      else parseQuery(text);
    }
  }

  private void parseJson(String text) {
    try {
      JsonElement e = JsonParser.parseString(text);
      if (!e.isJsonObject()) return;
      json = e.getAsJsonObject();
      for (Map.Entry<String, JsonElement> m : json.entrySet()) {
        if (m.getValue().isJsonPrimitive()) params.put(m.getKey(), m.getValue().getAsString());
      }
    } catch (RuntimeException ignored) {
      // an unreadable body leaves the parameters empty; the handler reports what is missing
    }
  }

  private void parseMultipart(String contentType, byte[] body) {
    String boundary = null;
    for (String part : contentType.split(";")) {
      part = part.trim();
      if (part.toLowerCase().startsWith("boundary=")) boundary = part.substring(9).replace("\"", "");
    }
    if (boundary == null) return;
    byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
    int pos = indexOf(body, delim, 0);
    while (pos >= 0) {
      int start = pos + delim.length;
      if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
      start = skipLine(body, start);
      int next = indexOf(body, delim, start);
      if (next < 0) break;
      int end = next;
      if (end >= 2 && body[end - 2] == '\r' && body[end - 1] == '\n') end -= 2;
      else if (end >= 1 && body[end - 1] == '\n') end -= 1;
      readPart(body, start, end);
      pos = next;
    }
  }

  private void readPart(byte[] body, int start, int end) {
    String name = null, fileName = null, type = null;
    int p = start;
    while (p < end) {
      int lineEnd = p;
      while (lineEnd < end && body[lineEnd] != '\n') lineEnd++;
      String line = new String(body, p, lineEnd - p, StandardCharsets.UTF_8).replace("\r", "");
      p = Math.min(lineEnd + 1, end);
      if (line.isEmpty()) break;
      String lower = line.toLowerCase();
      if (lower.startsWith("content-disposition:")) {
        name = attr(line, "name");
        fileName = attr(line, "filename");
      } else if (lower.startsWith("content-type:")) {
        type = line.substring(13).trim();
      }
    }
    if (name == null) return;
    byte[] content = new byte[Math.max(0, end - p)];
    System.arraycopy(body, p, content, 0, content.length);
    if (fileName != null) uploads.add(new Upload(name, fileName, type, content));
    else params.put(name, new String(content, StandardCharsets.UTF_8));
  }

  private static String attr(String header, String attr) {
    for (String piece : header.split(";")) {
      piece = piece.trim();
      if (piece.startsWith(attr + "=")) {
        String v = piece.substring(attr.length() + 1);
        if (v.startsWith("\"") && v.endsWith("\"") && v.length() >= 2) v = v.substring(1, v.length() - 1);
        return v;
      }
    }
    return null;
  }

  private static int skipLine(byte[] b, int i) {
    while (i < b.length && b[i] != '\n') i++;
    return i + 1;
  }

  private static int indexOf(byte[] hay, byte[] needle, int from) {
    outer:
    for (int i = from; i <= hay.length - needle.length; i++) {
      for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
      return i;
    }
    return -1;
  }
}
