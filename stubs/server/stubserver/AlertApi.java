// Replacement backend stand-in: price alerts and list/report/smart alerts, with their status, limit and device token.
package stubserver;

import stubserver.Content.J;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.util.*;

import stubserver.Data.Inst;
import stubserver.ReplacementServer.Req;
import stubserver.ReplacementServer.Resp;
import stubserver.Store.AlertSub;
import stubserver.Store.PriceAlert;

import static stubserver.ReplacementServer.*;

final class AlertApi {
  // Report and smart alerts: id | kind | name | schedule | description
  static final String OTHER = "401|Report|Daily Market Report|Daily|A summary of the day's market action;"
    + "402|Report|Weekly Review|Weekly|The week's leading stocks and groups;"
    + "501|Smart|Market Outlook Change|Daily|When the market outlook changes;502|Smart|Distribution Day Count|Daily|When distribution days reach five";

  private final ReplacementServer s;
  private final Data d;
  private AlertApi(ReplacementServer s) { this.s = s; this.d = s.data; }

  static void register(ReplacementServer s) {
    AlertApi a = new AlertApi(s);
    s.route("GET", "msservices/alerts/status/(-?\\d+)\\.json", true, a::status);
    s.route("GET", "msservices/alerts/status/(-?\\d+)/([^/]+)\\.json", true, a::status);
    s.route("GET", "msservices/alerts/checklimit\\.json", true, a::limit);
    s.route("PUT", "msservices/alerts/devicetoken/(-?\\d+)\\.json", true, a::deviceToken);
    s.route("PUT", "msservices/alerts/(-?\\d+)/dismiss\\.json", true, a::dismiss);
    s.route("PUT", "msservices/alerts/(-?\\d+)/reactivate\\.json", true, a::reactivate);
    s.route("POST", "msservices/alerts\\.json", true, a::create);
    s.route("PUT", "msservices/alerts/(-?\\d+)\\.json", true, a::create);
    s.route("DELETE", "msservices/alerts/(-?\\d+)\\.json", true, a::delete);
    s.route("POST", "mstool/api/marketalert/AlertClearAll", true, a::clearAll);
    s.route("GET", "mstool/api/marketalert/price", true, a::tabletAlerts);
    s.route("POST", "mstool/api/marketalert/delete", true, a::tabletDelete);
    s.route("POST", "mstool/api/marketalert/reactivate", true, a::tabletReactivate);
    s.route("POST", "mstool/api/marketalert/Update/(-?\\d+)", true, a::tabletUpdate);
    s.route("GET", "mstool/api/marketalert/manageListAlerts", true, a::manage);
    s.route("POST", "mstool/api/marketalert/list", true, a::subscribe);
    s.route("DELETE", "mstool/api/marketalert/list/(-?\\d+)", true, a::turnOff);
  }

  /** Active alerts trigger once the latest price (a published trade, or the close) reaches their line. */
  void evaluate(Store.Account u) { evaluate(s, u); }

  static void evaluate(ReplacementServer s, Store.Account u) {
    for (PriceAlert a : u.alerts.values()) {
      if (!a.status.equals("Active")) continue;
      Inst i = s.data.find(a.instrumentId);
      if (i == null) continue;
      double p = s.price(i);
      if (a.above ? p >= a.price1 : p <= a.price1) {
        a.status = "Triggered"; a.lastPrice = p; a.lastDate = System.currentTimeMillis();
      }
    }
  }

  static int activeCount(Store.Account u) { int n = 0; for (PriceAlert a : u.alerts.values()) if (a.status.equals("Active")) n++; return n; }

  static boolean overLimit(Store.Account u) { return activeCount(u) >= Store.ALERT_LIMIT; }

  J priceJson(PriceAlert a) {
    Inst i = d.find(a.instrumentId);
    double cur = i == null ? a.price1 : s.price(i);
    J c = m("symbol", a.symbol, "originalPrice1", a.price1, "originalPrice2", 0.0, "targetPrice", a.price1,
      "pricePctChange", (float) Data.r2((a.price1 / cur - 1) * 100), "originalDate1", a.date1, "originalDate2", 0L, "targetDate", a.date1,
      "position", a.above ? "AbovePriceLine" : "BelowPriceLine", "periodicity", "Daily", "instrumentId", a.instrumentId,
      "hasOriginalPrice1", true, "hasOriginalPrice2", false);
    return m("status", a.status, "note", a.note, "dateModified", a.modified, "dateCreated", a.created, "criteria", c,
      "notification", a.notification == 2 ? "Email" : "InApp", "alertSubId", a.id, "lastPriceTriggered", a.lastPrice == null ? 0.0 : a.lastPrice,
      "lastDateTriggered", a.lastDate);
  }

  /** Triggered list alerts: each member of a subscribed list or screen, until dismissed. */
  List<J> listAlerts(Store.Account u, String symbol) {
    List<J> r = new ArrayList<>();
    for (AlertSub sub : u.alertSubs.values()) {
      Store.Node n = ListApi.node(u, sub.listId);
      if (!sub.on || n == null || n.folder) continue;
      for (Inst i : new ListApi(s).members(u, n)) {
        int k = d.last(i);
        int log = Math.abs(Objects.hash(sub.subId, i.id, i.day[k])) % 1_000_000_000;
        if (u.dismissedListAlerts.contains(log) || (symbol != null && !symbol.equalsIgnoreCase(i.symbol))) continue;
        r.add(m("listId", n.id, "alertLogId", log, "alertSubId", sub.subId, "dateTriggered", Data.ms(Data.date(i.day[k]), 16, 0), "symbol", i.symbol, "listName", n.name));
      }
    }
    return r;
  }

  Object status(Req r) {
    evaluate(r.user);
    int type = r.gi(1);
    String symbol = r.g.groupCount() > 1 ? r.g(2) : null;
    String want = type == 1 ? "Active" : type == 2 ? "Triggered" : type == 3 ? "Dismissed" : null;
    List<J> price = new ArrayList<>();
    for (PriceAlert a : r.user.alerts.values())
      if ((want == null || a.status.equals(want)) && (symbol == null || symbol.equalsIgnoreCase(a.symbol))) price.add(priceJson(a));
    return ok("priceAlerts", price, "listAlerts", type == 2 || type == 0 ? listAlerts(r.user, symbol) : new ArrayList<>());
  }

  Object limit(Req r) {
    return m("isOverLimit", overLimit(r.user), "limit", Store.ALERT_LIMIT, "activeCount", activeCount(r.user));
  }

  Object deviceToken(Req r) {
    String t = text(r.body);
    if (t.isEmpty()) return fail("EmptyToken", "A device token is required.");
    r.user.deviceToken = t;
    return ok();
  }

  Object create(Req r) {
    JsonObject o = r.obj();
    boolean update = r.method.equals("PUT");
    PriceAlert a = update ? r.user.alerts.get(r.gi(1)) : new PriceAlert();
    if (a == null) return fail("AlertNotFound", "No such alert.");
    JsonElement sym = any(o, "symbol"), id = any(o, "instrumentId"), price = any(o, "originalPrice1");
    Inst i = id != null && id.getAsInt() != 0 ? d.find(id.getAsInt()) : null;
    if (i == null && sym != null) i = d.bySymbol(sym.getAsString());
    if (i == null) return fail("InstrumentNotFound", "Unknown symbol or instrument");
    if (price == null || price.getAsDouble() <= 0) return fail("InvalidPrice", "Please enter a price.");
    if (!update && overLimit(r.user)) return fail("AlertLimitReached", "A maximum of " + Store.ALERT_LIMIT + " alerts has been reached.");
    long now = System.currentTimeMillis();
    if (!update) { a.id = r.user.newId(); a.created = now; r.user.alerts.put(a.id, a); }
    a.symbol = i.symbol; a.instrumentId = i.id; a.price1 = price.getAsDouble();
    a.date1 = any(o, "originalDate1") == null || any(o, "originalDate1").getAsLong() == 0 ? now : any(o, "originalDate1").getAsLong();
    a.note = any(o, "note") == null ? "" : any(o, "note").getAsString();
    a.notification = any(o, "notificationId") == null ? 1 : any(o, "notificationId").getAsInt() == 2 ? 2 : 1;
    a.above = a.price1 >= s.price(i); a.status = "Active"; a.modified = now; a.lastPrice = null; a.lastDate = null;
    return ok("alertSubId", a.id);
  }

  Object delete(Req r) {
    if (r.user.alerts.remove(r.gi(1)) == null) return fail("AlertNotFound", "No such alert.");
    return ok();
  }

  Object dismiss(Req r) {
    int lid = r.qi("lid", 0);
    if (lid != 0) { r.user.dismissedListAlerts.add(lid); return ok(); }
    PriceAlert a = r.user.alerts.get(r.gi(1));
    if (a == null) return fail("AlertNotFound", "No such alert.");
    a.status = "Dismissed"; a.modified = System.currentTimeMillis();
    return ok();
  }

  String reactivate(Store.Account u, int id) {
    PriceAlert a = u.alerts.get(id);
    if (a == null) return "No such alert.";
    if (a.status.equals("Active")) return null;
    if (overLimit(u)) return "A maximum of " + Store.ALERT_LIMIT + " alerts has been reached.";
    Inst i = d.find(a.instrumentId);
    a.status = "Active"; a.above = i == null || a.price1 >= s.price(i); a.modified = System.currentTimeMillis(); a.lastPrice = null; a.lastDate = null;
    return null;
  }

  Object reactivate(Req r) {
    String err = reactivate(r.user, r.gi(1));
    return err == null ? ok() : fail(err.startsWith("A maximum") ? "AlertLimitReached" : "AlertNotFound", err);
  }

  /** Clears the triggered alerts: triggered price alerts are deleted, triggered list alerts dismissed. */
  Object clearAll(Req r) {
    evaluate(r.user);
    r.user.alerts.values().removeIf(a -> a.status.equals("Triggered"));
    for (J l : listAlerts(r.user, null)) r.user.dismissedListAlerts.add((Integer) l.get("alertLogId"));
    return m("success", true);
  }

  // ------------------------------------------------------------------ tablet (mstool) forms
  static final java.time.format.DateTimeFormatter EST = Content.ISO;

  static String est(Long ms) { return ms == null ? null : EST.format(Content.zoned(ms)); }

  /** Both key casings, since the tablet model classes declare capitalised names and are read in camel case. */
  static J both(Object... kv) {
    J r = new J();
    for (int i = 0; i < kv.length; i += 2) {
      String k = (String) kv[i];
      r.put(k, kv[i + 1]);
      r.put(Character.toLowerCase(k.charAt(0)) + k.substring(1), kv[i + 1]);
    }
    return r;
  }

  Object tabletAlerts(Req r) {
    evaluate(r.user);
    int status = r.qi("status", 0);
    int[] counts = new int[4];
    List<J> l = new ArrayList<>();
    LocalDateTime today = Data.nowNY().toLocalDate().atStartOfDay();
    for (PriceAlert a : r.user.alerts.values()) {
      int st = code(a.status);
      counts[st]++;
      if (status != 0 && st != status) continue;
      Inst i = d.find(a.instrumentId);
      double cur = i == null ? a.price1 : s.price(i);
      J c = both("OriginalDate1", est(a.date1), "OriginalDate2", null, "OriginalPrice1", a.price1, "OriginalPrice2", 0.0,
        "Osid", a.instrumentId, "Periodicity", 0, "Position", a.above ? 0 : 1, "PricePctChange", Data.r2((a.price1 / cur - 1) * 100), "Symbol", a.symbol);
      long ref = a.lastDate != null ? a.lastDate : a.created;
      l.add(both("AlertSubId", a.id, "Criteria", c, "DateCreatedEST", est(a.created), "DateModifiedEST", est(a.modified),
        "IsToday", !Content.zoned(ref).toLocalDateTime().isBefore(today), "LastDateTriggeredEST", est(a.lastDate), "LastPriceTriggered", a.lastPrice,
        "Note", a.note, "Notification", a.notification, "Status", st));
    }
    return both("AlertCount", both("ActiveCount", counts[1], "DismissedCount", counts[3], "TriggeredCount", counts[2]), "PriceAlerts", l);
  }

  static int code(String status) { return status.equals("Active") ? 1 : status.equals("Triggered") ? 2 : 3; }

  static List<Integer> idArray(Req r) {
    List<Integer> ids = new ArrayList<>();
    JsonElement e = r.json();
    if (e.isJsonArray()) for (JsonElement x : e.getAsJsonArray()) ids.add(x.getAsInt());
    return ids;
  }

  Object tabletDelete(Req r) {
    List<Integer> ids = idArray(r);
    if (ids.isEmpty()) return Resp.json(400, m("message", "No alerts given"));
    for (int id : ids) r.user.alerts.remove(id);
    return m();
  }

  Object tabletReactivate(Req r) {
    for (int id : idArray(r)) { String err = reactivate(r.user, id); if (err != null) return Resp.json(400, m("message", err)); }
    return m();
  }

  Object tabletUpdate(Req r) {
    PriceAlert a = r.user.alerts.get(r.gi(1));
    if (a == null) return Resp.json(404, m("message", "No such alert."));
    JsonObject o = r.obj();
    JsonElement n = any(o, "notification", "Notification"), note = any(o, "note", "Note"), c = any(o, "criteria", "Criteria");
    if (n != null) a.notification = "2".equals(n.getAsString()) ? 2 : 1;
    if (note != null) a.note = note.getAsString();
    if (c != null && c.isJsonObject()) {
      JsonElement p = any(c.getAsJsonObject(), "OriginalPrice1", "originalPrice1");
      if (p != null && p.getAsDouble() > 0 && p.getAsDouble() != a.price1) {
        Inst i = d.find(a.instrumentId);
        a.price1 = p.getAsDouble(); a.above = i == null || a.price1 >= s.price(i);
      }
    }
    a.modified = System.currentTimeMillis();
    return m();
  }

  // ------------------------------------------------------------------ list, report and smart alert subscriptions
  Object manage(Req r) {
    List<J> lists = new ArrayList<>(), reports = new ArrayList<>(), smart = new ArrayList<>();
    int seq = 0;
    List<Store.Node> nodes = new ArrayList<>();
    for (Store.Node n : ListApi.SYSTEM) if (!n.folder && n.review >= 0) nodes.add(n);
    for (Store.Node n : r.user.nodes.values()) if (!n.folder) nodes.add(n);
    for (Store.Node n : nodes) lists.add(row(r.user, n.id, "List", n.name, n.review == 1 ? "Weekly" : "Daily", n.description, ++seq));
    for (String x : OTHER.split(";")) {
      String[] f = x.split("\\|");
      (f[1].equals("Report") ? reports : smart).add(row(r.user, Integer.parseInt(f[0]), f[1], f[2], f[3], f[4], ++seq));
    }
    return both("ListAlerts", lists, "ReportAlerts", reports, "SmartAlerts", smart);
  }

  static J row(Store.Account u, int listId, String type, String name, String schedule, String desc, int seq) {
    AlertSub sub = u.alertSubs.get(listId);
    return both("AlertSubId", sub == null ? null : sub.subId, "AlertType", type, "Description", desc, "EventSchedule", schedule, "ListId", listId,
      "Name", name, "Note", "", "Notification", sub == null || !sub.on ? 1 : sub.notification, "SeqNO", seq);
  }

  boolean alertable(Store.Account u, int listId) {
    for (String x : OTHER.split(";")) if (x.startsWith(listId + "|")) return true;
    Store.Node n = ListApi.node(u, listId);
    return n != null && !n.folder;
  }

  Object subscribe(Req r) {
    JsonObject o = r.obj();
    JsonElement id = any(o, "ListId", "listId"), n = any(o, "Notification", "notification");
    if (id == null || !alertable(r.user, id.getAsInt())) return Resp.json(400, m("message", "Unknown list"));
    int listId = id.getAsInt(), note = n == null ? 1 : n.getAsInt();
    if (note <= 0) { AlertSub old = r.user.alertSubs.remove(listId); if (old != null) r.user.alertSubsOff.put(old.subId, old); return m(); }
    AlertSub sub = r.user.alertSubs.get(listId);
    if (sub == null) { sub = new AlertSub(); sub.subId = r.user.newId(); sub.listId = listId; r.user.alertSubs.put(listId, sub); }
    sub.notification = note; sub.on = true;
    return m("alertSubId", sub.subId);
  }

  /** Turns an alert off by its subscription id (or list id); undo=true turns it back on. */
  Object turnOff(Req r) {
    int id = r.gi(1);
    boolean undo = "true".equalsIgnoreCase(r.q("undo"));
    if (undo) {
      AlertSub sub = null;
      for (AlertSub x : r.user.alertSubsOff.values()) if (x.subId == id || x.listId == id) sub = x;
      if (sub == null) return Resp.json(404, m("message", "Nothing to undo"));
      r.user.alertSubsOff.remove(sub.subId);
      r.user.alertSubs.put(sub.listId, sub);
      return m();
    }
    AlertSub sub = null;
    for (AlertSub x : r.user.alertSubs.values()) if (x.subId == id || x.listId == id) sub = x;
    if (sub == null) return Resp.json(404, m("message", "No such alert"));
    r.user.alertSubs.remove(sub.listId);
    r.user.alertSubsOff.put(sub.subId, sub);
    return m();
  }
}
