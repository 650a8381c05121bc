// Replacement backend stand-in: a small loopback server for every route the app calls (see SERVER.md), state in memory.
package stubserver;

import stubserver.Content.J;

import com.google.gson.*;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyStore;
import java.util.*;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
* Serves all route families (msservices, mstool, marketsmith, oidc, iostransactions.aspx, im/api, GDPR,
* grace period, stub/*) on one 127.0.0.1 port, whatever base URL the app puts in front of them.
*/
public final class ReplacementServer {
  public static final String COOKIE = "MSSESSION";
  static final Gson GSON = new GsonBuilder().serializeNulls().serializeSpecialFloatingPointValues().disableHtmlEscaping().create();
  private static final String[] FAMILIES = {"msservices/", "mstool/", "marketsmith/", "oidc/", "im/api/", "iostransactions.aspx", "stub/"};

  private final HttpServer http;
  private HttpsServer https;
  private Path trustStore;
  private final ExecutorService pool;
  private final Store store = new Store();
  final Data data = new Data();
  final Content content = new Content(data);
  private final List<Route> routes = new ArrayList<>();

  interface Handler { Object handle(Req r) throws Exception; }

  private static final class Route {
    final String method; final Pattern pattern; final boolean auth; final Handler h;
    Route(String method, String regex, boolean auth, Handler h) { this.method = method; this.pattern = Pattern.compile(regex); this.auth = auth; this.h = h; }
  }

  /** A reply other than a 200 JSON body. */
  static final class Resp {
    final int status; final String type; final String body; final Map<String, String> headers = new LinkedHashMap<>();
    Resp(int status, String type, String body) { this.status = status; this.type = type; this.body = body; }
    Resp header(String k, String v) { headers.put(k, v); return this; }
    static Resp json(int status, Object o) { return new Resp(status, "application/json; charset=utf-8", GSON.toJson(o)); }
  }

  static final class Req {
    String method, path, body, session;
    Map<String, String> q = new HashMap<>(), headers = new HashMap<>();
    Store.Account user;
    Matcher g;
    String q(String k) { return q.get(k); }
    int qi(String k, int def) { try { return Integer.parseInt(q.get(k).trim()); } catch (RuntimeException e) { return def; } }
    int gi(int n) { return Integer.parseInt(g.group(n)); }
    String g(int n) { return g.group(n); }
    String header(String k) { return headers.get(k.toLowerCase()); }
    Map<String, String> form() { return parseQuery(body); }
    JsonElement json() { try { return body == null || body.isBlank() ? JsonNull.INSTANCE : JsonParser.parseString(body); } catch (RuntimeException e) { return JsonNull.INSTANCE; } }
    JsonObject obj() { JsonElement e = json(); return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject(); }
  }

  private ReplacementServer(int port) throws IOException {
    http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
    pool = Executors.newFixedThreadPool(8, r -> { Thread t = new Thread(r, "replacement-server"); t.setDaemon(true); return t; });
    http.setExecutor(pool);
    http.createContext("/", this::serve);
    InstrumentApi.register(this);
    ListApi.register(this);
    MarketApi.register(this);
    AccountApi.register(this);
    AlertApi.register(this);
  }

  /** Starts the server on 127.0.0.1; port 0 picks a free port. */
  public static ReplacementServer start(int port) {
    try {
      ReplacementServer s = new ReplacementServer(port);
      s.http.start();
      return s;
    } catch (IOException e) {
      throw new IllegalStateException("cannot start the replacement server on port " + port, e);
    }
  }

  /** Also serves every route over HTTPS on 127.0.0.1:tlsPort (the Auth0 domain), with a certificate made for this run. */
  public static ReplacementServer start(int port, int tlsPort) {
    ReplacementServer s = start(port);
    try {
      s.startTls(tlsPort);
      return s;
    } catch (Exception e) {
      s.stop();
      throw new IllegalStateException("cannot start the replacement server's TLS listener on port " + tlsPort, e);
    }
  }

  private void startTls(int tlsPort) throws Exception {
    Path dir = Files.createTempDirectory("replacement-tls"), keys = dir.resolve("server.p12");
    dir.toFile().deleteOnExit();
    String pass = trustStorePassword();
    Process p = new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "keytool").toString(), "-genkeypair", "-alias", "server",
      "-keyalg", "RSA", "-keysize", "2048", "-validity", "7", "-dname", "CN=localhost", "-ext", "SAN=dns:localhost,ip:127.0.0.1",
      "-storetype", "PKCS12", "-keystore", keys.toString(), "-storepass", pass, "-keypass", pass).redirectErrorStream(true).start();
    String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    if (p.waitFor() != 0) throw new IOException("keytool: " + out);
    keys.toFile().deleteOnExit();
    KeyStore ks = KeyStore.getInstance("PKCS12"), ts = KeyStore.getInstance("PKCS12");
    try (InputStream in = Files.newInputStream(keys)) { ks.load(in, pass.toCharArray()); }
    ts.load(null, null);
    ts.setCertificateEntry("localhost", ks.getCertificate("server"));
    trustStore = dir.resolve("trust.p12");
    try (OutputStream o = Files.newOutputStream(trustStore)) { ts.store(o, pass.toCharArray()); }
    trustStore.toFile().deleteOnExit();
    KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
    kmf.init(ks, pass.toCharArray());
    SSLContext ctx = SSLContext.getInstance("TLS");
    ctx.init(kmf.getKeyManagers(), null, null);
    ctx.createSSLEngine(); // sets up the JDK's TLS tables now: once a Robolectric sandbox puts Conscrypt first, that fails
    https = HttpsServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), tlsPort), 0);
    https.setHttpsConfigurator(new HttpsConfigurator(ctx));
    https.setExecutor(pool);
    https.createContext("/", this::serve);
    https.start();
  }

  /** A PKCS12 trust store holding the TLS listener's certificate (null without a TLS listener). */
  public String trustStorePath() { return trustStore == null ? null : trustStore.toString(); }

  public String trustStorePassword() { return "changeit"; }

  public int port() { return http.getAddress().getPort(); }

  public String baseUrl() { return "http://127.0.0.1:" + port() + "/"; }

  public Store store() { return store; }

  public void stop() { http.stop(0); if (https != null) https.stop(0); pool.shutdownNow(); }

  /** Publishes a trade for the symbol: realtime polls deliver it, quotes and alerts use its price. */
  public void publishTrade(String symbol, double last, long size) {
    Data.Inst i = data.bySymbol(symbol);
    synchronized (store) {
      Store.Trade prev = store.lastTrade(symbol, startOfDay());
      Store.Trade t = new Store.Trade();
      t.symbol = i != null ? i.symbol : symbol.toUpperCase(); t.last = last; t.size = size; t.time = System.currentTimeMillis();
      double open = prev != null ? prev.open : i != null ? i.o[data.last(i)] : last;
      t.open = open;
      t.high = Math.max(last, prev != null ? prev.high : i != null ? i.h[data.last(i)] : last);
      t.low = Math.min(last, prev != null ? prev.low : i != null ? i.l[data.last(i)] : last);
      store.trades.add(t);
      for (Store.Account a : store.accounts.values()) AlertApi.evaluate(this, a);
    }
  }

  static long startOfDay() { return Data.ms(Data.nowNY().toLocalDate()); }

  /** The latest price: a trade published today, else the last close. */
  double price(Data.Inst i) {
    Store.Trade t = store.lastTrade(i.symbol, startOfDay());
    return t != null ? t.last : data.close(i);
  }

  void route(String method, String regex, boolean auth, Handler h) { routes.add(new Route(method, regex, auth, h)); }

  public static void main(String[] args) throws InterruptedException {
    ReplacementServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 18080, args.length > 1 ? Integer.parseInt(args[1]) : 18443);
    System.out.println("Replacement server listening on " + s.baseUrl() + " and https://localhost:" + s.https.getAddress().getPort() + "/");
    System.out.println("Trust store for the HTTPS listener: " + s.trustStorePath() + " (PKCS12, password " + s.trustStorePassword() + ")");
    Thread.currentThread().join();
  }

  // ------------------------------------------------------------------ plumbing
  private void serve(HttpExchange ex) throws IOException {
    Object out;
    try {
      Req r = new Req();
      r.method = ex.getRequestMethod().toUpperCase();
      r.path = normalize(ex.getRequestURI().getRawPath());
      r.q = parseQuery(ex.getRequestURI().getRawQuery());
      r.body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
      ex.getRequestHeaders().forEach((k, v) -> r.headers.put(k.toLowerCase(), String.join("; ", v)));
      r.session = cookie(r.header("cookie"));
      out = dispatch(r);
    } catch (Exception e) {
      out = Resp.json(500, Map.of("responseHeader", header(true, "ServerError", String.valueOf(e)), "message", String.valueOf(e)));
    }
    Resp resp = out instanceof Resp ? (Resp) out : Resp.json(200, out);
    byte[] bytes = resp.body.getBytes(StandardCharsets.UTF_8);
    ex.getResponseHeaders().set("Content-Type", resp.type);
    resp.headers.forEach((k, v) -> ex.getResponseHeaders().add(k, v));
    ex.sendResponseHeaders(resp.status, bytes.length == 0 ? -1 : bytes.length);
    try (OutputStream os = ex.getResponseBody()) { os.write(bytes); }
  }

  private Object dispatch(Req r) throws Exception {
    boolean pathMatched = false;
    for (Route rt : routes) {
      Matcher m = rt.pattern.matcher(r.path);
      if (!m.matches()) continue;
      pathMatched = true;
      if (!rt.method.equals(r.method)) continue;
      r.g = m;
      synchronized (store) {
        data.rebuild();
        r.user = store.bySession(r.session);
        if (rt.auth && r.user == null) // 200: the app reads errorCode 103 (cookie expired) from the body
          return Resp.json(200, Map.of("responseHeader", header(true, 103, "Not signed in"), "message", "Not signed in"));
        return rt.h.handle(r);
      }
    }
    return Resp.json(pathMatched ? 405 : 404, Map.of("responseHeader", header(true, 404, "No route for " + r.method + " " + r.path), "message", "Not found"));
  }

  /** Drops whatever base path the app's settings put before a route family. */
  static String normalize(String raw) {
    String p = URLDecoder.decode(raw == null ? "" : raw, StandardCharsets.UTF_8);
    int best = -1;
    for (String f : FAMILIES) {
      int i = p.indexOf(f);
      if (i >= 0 && (best < 0 || i < best)) best = i;
    }
    if (best >= 0) return p.substring(best);
    String low = p.toLowerCase();
    if (low.contains("gdpr")) return "gdpr";
    if (low.contains("grace")) return "grace-period";
    return p.startsWith("/") ? p.substring(1) : p;
  }

  static Map<String, String> parseQuery(String s) {
    Map<String, String> m = new LinkedHashMap<>();
    if (s == null || s.isEmpty()) return m;
    for (String p : s.split("&")) {
      if (p.isEmpty()) continue;
      int i = p.indexOf('=');
      String k = i < 0 ? p : p.substring(0, i), v = i < 0 ? "" : p.substring(i + 1);
      m.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
    }
    return m;
  }

  /** Finds the session value in a Cookie header, also when the app sends back the whole Set-Cookie text. */
  static String cookie(String header) {
    if (header == null) return null;
    for (String p : header.split("[;,]")) {
      String t = p.trim();
      if (t.startsWith(COOKIE + "=")) return t.substring(COOKIE.length() + 1);
    }
    return null;
  }

  static J header(boolean error, Object code, String desc) {
    J h = new J();
    h.put("error", error); h.put("errorCode", code); h.put("errorShortDesc", desc); h.put("errorLongDesc", desc);
    h.put("asOfDate", System.currentTimeMillis());
    return h;
  }

  /** {responseHeader:{error:false}, ...payload} */
  static J ok(Object... kv) {
    J r = new J();
    r.put("responseHeader", header(false, null, null));
    for (int i = 0; i < kv.length; i += 2) r.put((String) kv[i], kv[i + 1]);
    return r;
  }

  static J fail(Object code, String desc) { J r = new J(); r.put("responseHeader", header(true, code, desc)); return r; }

  static J m(Object... kv) { return Content.m(kv); }

  static String fmt(String f, Object... a) { return String.format(Locale.US, f, a); }

  /** marketsmith envelope: {_status, errorCode, _timestamp, data} */
  static J smith(Object data) {
    return m("_status", 200, "errorCode", 0, "errorMessage", null, "_timestamp", Content.ISO.format(Data.nowNY()), "data", data);
  }

  /** A string from a raw or JSON-quoted body; for an object body, its first string value. */
  static String text(String body) {
    if (body == null) return "";
    String b = body.trim();
    try {
      if (b.startsWith("\"")) return JsonParser.parseString(b).getAsString();
      if (b.startsWith("{")) for (Map.Entry<String, JsonElement> e : JsonParser.parseString(b).getAsJsonObject().entrySet())
        if (e.getValue().isJsonPrimitive()) return e.getValue().getAsString();
    } catch (RuntimeException ignored) { }
    return b;
  }

  static List<Integer> ints(String csv) {
    List<Integer> r = new ArrayList<>();
    if (csv == null) return r;
    for (String p : csv.split(",")) try { r.add(Integer.parseInt(p.trim())); } catch (NumberFormatException ignored) { }
    return r;
  }

  /** The first of the keys present in the object (lets a body use either casing of a field). */
  static JsonElement any(JsonObject o, String... keys) { for (String k : keys) if (o.has(k) && !o.get(k).isJsonNull()) return o.get(k); return null; }
}
