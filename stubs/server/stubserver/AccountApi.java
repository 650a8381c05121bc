// Replacement backend stand-in: sign-in, registration, user init, entitlements (unpaid unless seeded by a test), GDPR, grace period, feedback, realtime feed.
package stubserver;

import stubserver.Content.J;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.*;

import stubserver.Data.Inst;
import stubserver.ReplacementServer.Req;
import stubserver.ReplacementServer.Resp;

import static stubserver.ReplacementServer.*;

final class AccountApi {
  private final ReplacementServer s;
  private final Data d;
  private AccountApi(ReplacementServer s) { this.s = s; this.d = s.data; }

  static void register(ReplacementServer s) {
    AccountApi a = new AccountApi(s);
    s.route("POST", "oidc/loginhandler", false, a::loginHandler);
    s.route("POST", "oidc/register", false, a::register);
    s.route("POST", "stub/auth/login", false, a::passwordLogin);
    s.route("POST", "oauth/token", false, a::tokenGrant);
    s.route("GET", "msservices/user/init\\.json", true, a::init);
    s.route("GET", "im/api/privacy-policy-last-update", false, r -> m("lastUpdateDate", s.store().privacyPolicyDate));
    s.route("POST", "iostransactions\\.aspx", false, a::shopping);
    s.route("GET", "(?i).*gdpr.*", false, a::gdprStatus);
    s.route("POST", "(?i).*gdpr.*", false, a::gdprUpdate);
    s.route("GET", "(?i).*grace.*", false, a::gracePeriod);
    s.route("POST", "stub/zendesk/requests", false, a::feedbackAdd);
    s.route("GET", "stub/zendesk/requests", false, a::feedbackList);
    s.route("GET", "stub/websync/poll", false, a::poll);
    s.route("GET", "stub/health", false, r -> m("ok", true, "baseUrl", s.baseUrl()));
  }

  // ------------------------------------------------------------------ sign-in
  static J loginBean(Store.Account a, String reason, String code) {
    List<J> ents = new ArrayList<>();
    if (a != null) for (String e : a.entitlements) ents.add(m("Name", e, "Source", "app"));
    return m("entitlements", ents, "ibdappVideoAdUrl", null, "result", reason == null, "failedReason", reason, "failedErrorCode", code,
      "userID", a == null ? null : a.userId, "userType", a == null ? 0 : 1, "isIBDTrialUser", false);
  }

  /** The ID token's payload, decoded without verification (the sign-in stand-in does not sign). */
  static JsonObject tokenPayload(String token) {
    try {
      String[] parts = token.trim().split("\\.");
      String b = parts[1].replace('+', '-').replace('/', '_').replace("=", "");
      JsonObject p = JsonParser.parseString(new String(Base64.getUrlDecoder().decode(b), StandardCharsets.UTF_8)).getAsJsonObject();
      return p.has("email") ? p : null;
    } catch (RuntimeException e) { return null; }
  }

  static String str(JsonObject o, String... k) { JsonElement e = any(o, k); return e == null ? null : e.getAsString(); }

  Object loginHandler(Req r) {
    JsonObject o = r.obj();
    String action = str(o, "action");
    if ("logout".equals(action)) {
      s.store().closeSession(r.session);
      return Resp.json(200, loginBean(null, null, null)).header("Set-Cookie", COOKIE + "=; Max-Age=0; Path=/");
    }
    JsonObject p = tokenPayload(str(o, "IDToken", "idToken") == null ? text(r.body) : str(o, "IDToken", "idToken"));
    if (p == null) return Resp.json(401, loginBean(null, "The sign-in token could not be read.", "InvalidToken"));
    if (p.has("exp") && p.get("exp").getAsLong() * 1000 < System.currentTimeMillis())
      return Resp.json(401, loginBean(null, "The sign-in token has expired.", "TokenExpired"));
    Store.Account a = s.store().account(str(p, "email"));
    if (a == null) a = s.store().createAccount(str(p, "email"), str(p, "given_name"), str(p, "family_name"), null);
    String token = s.store().openSession(a);
    return Resp.json(200, loginBean(a, null, null)).header("Set-Cookie", COOKIE + "=" + token + "; Path=/; HttpOnly");
  }

  Object register(Req r) {
    JsonObject o = r.obj();
    String first = str(o, "firstname"), last = str(o, "lastname"), email = str(o, "email"), pw = str(o, "password");
    if (blank(first) || blank(last)) return loginBean(null, "Please enter your first and last name.", "MissingName");
    if (blank(email) || !email.trim().matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) return loginBean(null, "Please enter a valid email address.", "InvalidEmail");
    if (blank(pw)) return loginBean(null, "Please enter a password.", "MissingPassword");
    if (s.store().account(email) != null) return loginBean(null, "An account with this email address already exists.", "EmailAlreadyExists");
    return loginBean(s.store().createAccount(email, first.trim(), last.trim(), pw), null, null);
  }

  static boolean blank(String x) { return x == null || x.isBlank(); }

  Object passwordLogin(Req r) {
    JsonObject o = r.obj();
    Store.Account a = signIn(str(o, "email"), str(o, "password"));
    if (a == null) return Resp.json(401, m("error", "invalid_grant", "error_description", "Wrong email or password."));
    return m("id_token", idToken(a), "access_token", s.store().token(), "expires_in", 3600, "token_type", "Bearer");
  }

  /** Auth0's password grant: {grant_type:"password", username, password, client_id, scope, device}; a wrong password is a 403. */
  Object tokenGrant(Req r) {
    JsonObject o = r.obj();
    if (!"password".equals(str(o, "grant_type")))
      return Resp.json(403, m("error", "unsupported_grant_type", "error_description", "Unsupported grant type: " + str(o, "grant_type")));
    Store.Account a = signIn(str(o, "username"), str(o, "password"));
    if (a == null) return Resp.json(403, m("error", "invalid_grant", "error_description", "Wrong email or password."));
    return m("access_token", s.store().token(), "id_token", idToken(a), "scope", str(o, "scope"), "expires_in", 3600, "token_type", "Bearer");
  }

  Store.Account signIn(String email, String pw) {
    Store.Account a = s.store().account(email);
    return a == null || a.password == null || !a.password.equals(pw) ? null : a;
  }

  /**
   * The token's header names alg none and its third part is a fixed word, not a signature, unlike
   * Auth0, whose ID tokens are always signed.
   */
  String idToken(Store.Account a) {
    long now = System.currentTimeMillis() / 1000;
    Base64.Encoder e = Base64.getUrlEncoder().withoutPadding();
    String head = e.encodeToString("{\"alg\":\"none\",\"typ\":\"JWT\"}".getBytes(StandardCharsets.UTF_8));
    String body = e.encodeToString(GSON.toJson(m("iss", s.baseUrl() + "stub/auth", "aud", "msapp", "sub", a.userId, "email", a.email,
      "given_name", a.firstName, "family_name", a.lastName, "name", (a.firstName + " " + a.lastName).trim(), "iat", now, "exp", now + 3600)).getBytes(StandardCharsets.UTF_8));
    return head + "." + body + ".unsigned";
  }

  // ------------------------------------------------------------------ user data
  Object init(Req r) {
    List<J> cols = new ArrayList<>();
    Data.columns().forEach((item, name) -> cols.add(ListApi.colDef(item, name, Data.colType(item))));
    List<J> popular = new ArrayList<>();
    for (String sym : new String[]{"0S&P5", "0DJIA", "0NDQC", "0RUT"}) popular.add(InstrumentApi.bean(d.bySymbol(sym)));
    List<J> guru = new ArrayList<>();
    for (int id : Data.GURU) guru.add(m("name", InstrumentApi.screenName(id), "screenId", id));
    return ok("userId", r.user.userId, "userEntitlements", new ArrayList<>(r.user.entitlements), "commonDataItems", List.of(61, 62, 64, 65, 486, 68, 63),
      "listColumnDefinitions", cols, "popularIndices", popular, "guruScreens", guru);
  }

  /** iostransactions.aspx: Entitlements reports what the account holds; a store receipt is never accepted here. */
  Object shopping(Req r) {
    Map<String, String> f = r.form();
    String call = f.getOrDefault("ServiceCall", "");
    Store.Account a = r.user != null ? r.user : s.store().account(f.get("Email"));
    String email = a != null ? a.email : f.get("Email");
    switch (call) {
      case "Entitlements": {
        if (a == null) return m("ServiceCall", call, "Status", "ERROR", "Email", email, "Entitlements", List.of(), "IsTrial", false, "RemainingUnit", 0);
        boolean mstl = a.entitlements.contains("MSTL") || a.entitlements.contains("MSPM");
        return m("Email", a.email, "NasdaqProStatusRequired", false, "LatestExpirationDate", a.latestExpirationDate, "IsTrial", false,
          "RemainingUnit", 0, "Entitlements", new ArrayList<>(a.entitlements), "IsWAMAutoRenewFailure", false,
          "MstlExpiration", mstl ? a.latestExpirationDate : null, "MstlSource", mstl ? "app" : null, "ServiceCall", call, "Status", "SUCCESS");
      }
      case "PurchaseAndroid":
        if (a != null) a.refusedReceipts.add(f.get("AppleReceiptData"));
        return m("Status", "INVALID", "Email", email, "Message", "This server cannot verify store receipts.");
      default:
        J out = fail("UnsupportedServiceCall", "Unsupported ServiceCall " + call);
        out.put("Status", "ERROR"); out.put("Email", email); out.put("ServiceCall", call);
        return out;
    }
  }

  // ------------------------------------------------------------------ GDPR (XML), grace period, feedback
  static Resp xml(String body) { return new Resp(200, "application/xml; charset=utf-8", "<?xml version=\"1.0\" encoding=\"utf-8\"?>" + body); }

  Object gdprStatus(Req r) {
    Boolean accepted = r.user == null ? null : r.user.gdprAccepted;
    return xml("<GDPRResult><should_show_gdpr>" + (accepted == null) + "</should_show_gdpr><gdpr_accepted>" + Boolean.TRUE.equals(accepted)
      + "</gdpr_accepted></GDPRResult>");
  }

  Object gdprUpdate(Req r) {
    Store.Account a = r.user != null ? r.user : s.store().byUserId(r.header("user-id"));
    String acc = r.header("gdpr_accepted");
    if (acc == null) return new Resp(400, "application/xml; charset=utf-8", "<GDPRUpdateResult/>");
    if (a != null) {
      a.gdprAccepted = Boolean.parseBoolean(acc.trim());
      for (String h : new String[]{"user-id", "product-name", "product-version", "os-version", "device_id", "hardware", "gdpr_accepted"})
        if (r.header(h) != null) a.gdprHeaders.put(h, r.header(h));
    }
    return xml("<GDPRUpdateResult/>");
  }

  Object gracePeriod(Req r) {
    LocalDate end = r.user == null ? null : r.user.gracePeriodEnd, today = Data.nowNY().toLocalDate();
    boolean allow = end != null && !end.isBefore(today);
    return m("allowMosaicGracePeriod", allow, "gracePeriodEndDate", end == null ? null : end.toString(),
      "daysLeft", allow ? (int) java.time.temporal.ChronoUnit.DAYS.between(today, end) : 0);
  }

  List<Map<String, Object>> feedbackOf(Req r) { return r.user != null ? r.user.feedback : s.store().anonymousFeedback; }

  Object feedbackAdd(Req r) {
    JsonObject o = r.obj();
    if (o.has("request") && o.get("request").isJsonObject()) o = o.getAsJsonObject("request");
    if (o.size() == 0) return Resp.json(422, m("error", "RecordInvalid", "description", "A request body is required."));
    J req = GSON.fromJson(o, J.class);
    List<Map<String, Object>> l = feedbackOf(r);
    req.put("id", 1000 + s.store().anonymousFeedback.size() + s.store().accounts.values().stream().mapToInt(a -> a.feedback.size()).sum());
    req.put("status", "new");
    req.put("created_at", Content.ISO.format(Data.nowNY()));
    if (r.user != null) req.put("requester_email", r.user.email);
    l.add(req);
    return Resp.json(201, m("request", req));
  }

  Object feedbackList(Req r) { return m("requests", feedbackOf(r), "count", feedbackOf(r).size()); }

  // ------------------------------------------------------------------ realtime
  /** Trades published since the given time, or one small seeded tick near the last close per channel. */
  Object poll(Req r) {
    long since = 0;
    try { since = Long.parseLong(r.q("since").trim()); } catch (RuntimeException ignored) { }
    long now = System.currentTimeMillis(), bucket = now / 5000 * 5000;
    List<J> out = new ArrayList<>();
    for (String ch : (r.q("channels") == null ? "" : r.q("channels")).split(",")) {
      String sym = ch.trim().replaceFirst("^/", "");
      Inst i = d.bySymbol(sym);
      if (i == null) continue;
      boolean any = false;
      for (Store.Trade t : s.store().trades)
        if (t.time > since && t.symbol.equalsIgnoreCase(i.symbol)) { out.add(tick(i, t.last, t.high, t.low, t.open, t.size, t.time)); any = true; }
      if (!any && bucket > since) {
        int k = d.last(i);
        double last = Data.r2(d.close(i) * (1 + 0.002 * Math.sin(bucket / 5000.0 + i.symbol.hashCode())));
        out.add(tick(i, last, Math.max(i.h[k], last), Math.min(i.l[k], last), i.o[k], 100L * (1 + Math.floorMod(i.symbol.hashCode() + bucket / 5000, 20)), bucket));
      }
    }
    return out;
  }

  static J tick(Inst i, double last, double high, double low, double open, long size, long time) {
    return m("channel", "/" + i.symbol, "data", m("Symbol", i.symbol, "Last", last, "High", high, "Low", low, "Open", open, "TradeSize", size, "TradeTime", "/Date(" + time + ")/"));
  }
}
