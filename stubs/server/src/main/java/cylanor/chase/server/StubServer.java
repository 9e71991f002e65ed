// A stand-in for the app's REST server, for running and testing the app here:
// the HTTP side. It listens on the loopback address only, parses each request into a Req, hands it
// to the handler registered for its path, writes the reply as JSON, and serves stored files.
// Run: java -jar target/server.jar [port]   (port also from -Dserver.port, default 8089).
package cylanor.chase.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class StubServer {

  /** Answers one path; returns the object to send as JSON. */
  public interface Handler {
    Object handle(Req r) throws Exception;
  }

  /** Ends a request with an HTTP error code and a success/message body. */
  public static final class HttpError extends RuntimeException {
    final int code;

    public HttpError(int code, String message) {
      super(message);
      this.code = code;
    }
  }

  static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

  private final Data data;
  private final Map<String, Handler> routes = new LinkedHashMap<>();
  private HttpServer http;
  private ExecutorService pool;
  private boolean log;

  public StubServer(Data data) {
    this.data = data;
    new Api(data).register(routes);
  }

  public StubServer() {
    this(Data.fromDefaultSeed());
  }

  public Data data() {
    return data;
  }

  /** The paths this server answers (relative, as in the app's Retrofit interface). */
  public java.util.Set<String> paths() {
    return routes.keySet();
  }

  /** Starts listening on 127.0.0.1; port 0 picks a free port. */
  public StubServer start(int port) throws IOException {
    http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 50);
    pool = Executors.newFixedThreadPool(4);
    http.setExecutor(pool);
    http.createContext("/", this::serve);
    http.start();
    return this;
  }

  public int port() {
    return http.getAddress().getPort();
  }

  public void stop() {
    if (http != null) http.stop(0);
    if (pool != null) pool.shutdownNow();
  }

  private void serve(HttpExchange ex) throws IOException {
    int code = 200;
    byte[] out;
    String type = "application/json; charset=utf-8";
    String path = ex.getRequestURI().getPath();
    try {
      String host = ex.getRequestHeaders().getFirst("Host");
      if (host == null || host.isEmpty()) host = "127.0.0.1:" + port();
      Req req = new Req(path, "http://" + host);
      req.parseQuery(ex.getRequestURI().getRawQuery());
      req.parseBody(ex.getRequestHeaders().getFirst("Content-Type"), ex.getRequestBody().readAllBytes());
      if (path.startsWith("/files/")) {
        Data.StoredFile f = data.file(path);
        if (f == null) throw new HttpError(404, "No such file");
        out = f.bytes;
        type = f.contentType;
      } else {
        String key = path.startsWith("/") ? path.substring(1) : path;
        while (key.endsWith("/")) key = key.substring(0, key.length() - 1);
        Handler h = routes.get(key);
        if (h == null) throw new HttpError(404, "Unknown path: " + key);
        Object result;
        synchronized (data) {
          result = h.handle(req);
        }
        out = GSON.toJson(result).getBytes(StandardCharsets.UTF_8);
      }
    } catch (HttpError e) {
      code = e.code;
      out = GSON.toJson(Api.fail(e.getMessage())).getBytes(StandardCharsets.UTF_8);
    } catch (Exception e) {
      code = 500;
      out = GSON.toJson(Api.fail("Server error: " + e)).getBytes(StandardCharsets.UTF_8);
      if (log) e.printStackTrace();
    }
    if (log) System.out.println(ex.getRequestMethod() + " " + path + " -> " + code);
    ex.getResponseHeaders().set("Content-Type", type);
    ex.sendResponseHeaders(code, out.length == 0 ? -1 : out.length);
    try (OutputStream os = ex.getResponseBody()) {
      if (out.length > 0) os.write(out);
    }
  }

  public static void main(String[] args) throws IOException {
    int port = Integer.getInteger("server.port", 8089);
    if (args.length > 0) port = Integer.parseInt(args[0]);
    StubServer s = new StubServer();
    s.log = true;
    s.start(port);
    System.out.println("Stand-in server for the employee tracker app on http://127.0.0.1:" + s.port()
        + "/ (" + s.paths().size() + " paths, data in memory only)");
  }
}
