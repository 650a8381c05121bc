// Replacement backend stand-in: market routes (news, webinars and videos, market pulse, trading hours).
package stubserver;

import stubserver.Content.J;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.*;

import stubserver.Data.Inst;
import stubserver.ReplacementServer.Req;

import static stubserver.Data.r2;
import static stubserver.ReplacementServer.*;

final class MarketApi {
  private final ReplacementServer s;
  private final Data d;
  private MarketApi(ReplacementServer s) { this.s = s; this.d = s.data; }

  static void register(ReplacementServer s) {
    MarketApi a = new MarketApi(s);
    s.route("GET", "mstool/api/news", false, a::news);
    s.route("GET", "marketsmith/mobile/webinars", false, a::webinars);
    s.route("GET", "marketsmith/mobile/webinars-archive", false, a::archive);
    s.route("POST", "marketsmith/resources/webinars/register", false, a::registerWebinar);
    s.route("POST", "marketsmith/resources/video-time", false, a::watchTime);
    s.route("GET", "marketsmith/mobile/market-pulse", false, a::pulse);
    s.route("GET", "marketsmith/trading-hours", false, a::tradingHours);
  }

  Object news(Req r) {
    List<J> all = s.content.news(r.q("symbol"));
    Set<String> src = Content.sourceFilter(r.q("sourceType"));
    if (src != null) all.removeIf(x -> !src.contains(x.get("SourceType")));
    int size = Math.max(1, r.qi("pageSize", 30)), from = Math.max(0, r.qi("pageIndex", 0)) * size;
    return new ArrayList<>(all.subList(Math.min(from, all.size()), Math.min(all.size(), from + size)));
  }

  // ------------------------------------------------------------------ webinars
  J common(Content.Webinar w, Store.Account u) { return Content.common(w, u == null ? null : u.watchTimeLeft.get(w.id)); }

  Object webinars(Req r) {
    List<Content.Webinar> arch = s.content.archive();
    List<J> recent = new ArrayList<>(), upcoming = new ArrayList<>(), cats = new ArrayList<>(), speakers = new ArrayList<>();
    for (Content.Webinar w : arch.subList(0, Math.min(10, arch.size()))) recent.add(common(w, r.user));
    for (Content.Webinar w : s.content.upcoming()) {
      J x = common(w, r.user);
      x.put("isRegistered", r.user != null && r.user.webinarRegistrations.contains(w.id));
      upcoming.add(x);
    }
    for (int k = 0; k < Content.CATEGORIES.length; k++) cats.add(m("id", k + 1, "name", Content.CATEGORIES[k]));
    speakers.add(m("id", -1, "name", "All Speakers", "isChecked", false));
    for (int k = 0; k < Content.SPEAKERS.length; k++) speakers.add(m("id", k + 1, "name", Content.SPEAKERS[k][0], "isChecked", false));
    Content.Webinar wir = arch.stream().filter(w -> w.categoryId == 1).findFirst().orElse(arch.get(0));
    J data = m("categories", cats, "recentWebinars", recent, "upcomingWebinars", upcoming, "weekInReview", common(wir, r.user), "speakers", speakers);
    return smith(data);
  }

  Object archive(Req r) {
    int cat = r.qi("categoryId", -1), page = Math.max(1, r.qi("page", 1)), size = Math.max(1, r.qi("numberOfWebinars", 20));
    Set<Integer> sp = new HashSet<>(ints(r.q("speakerId")));
    List<J> l = new ArrayList<>();
    for (Content.Webinar w : s.content.archive()) {
      if (cat > 0 && w.categoryId != cat) continue;
      if (!sp.isEmpty() && !sp.contains(w.speakers[0]) && !sp.contains(w.speakers[1])) continue;
      l.add(common(w, r.user));
    }
    List<J> pageItems = new ArrayList<>(l.subList(Math.min(l.size(), (page - 1) * size), Math.min(l.size(), page * size)));
    J out = smith(m("webinars", pageItems, "total", l.size()));
    out.put("webinars", pageItems);
    return out;
  }

  static String str(JsonObject o, String... k) { JsonElement e = any(o, k); return e == null ? null : e.getAsString(); }

  Object registerWebinar(Req r) {
    JsonObject o = r.obj();
    String id = str(o, "webinarId");
    Store.Account u = r.user != null ? r.user : s.store().account(str(o, "email"));
    Content.Webinar w = id == null ? null : s.content.byId(id);
    boolean upcoming = w != null && s.content.upcoming().stream().anyMatch(x -> x.id.equals(w.id));
    J out = smith(null);
    if (u == null) { out.put("errorCode", 401); out.put("errorMessage", "Please sign in to register."); }
    else if (!upcoming) { out.put("errorCode", 404); out.put("errorMessage", "This webinar is not open for registration."); }
    else u.webinarRegistrations.add(w.id);
    boolean okay = (int) out.get("errorCode") == 0;
    out.put("data", m("success", okay, "joinUrl", okay ? "https://www.tradeapp.example/webinars/" + w.id + "/join" : null, "webinarId", id));
    return out;
  }

  Object watchTime(Req r) {
    JsonObject o = r.obj();
    String id = str(o, "webinarId"), left = str(o, "timeLeft");
    if (r.user == null) { J out = smith(m("success", false)); out.put("errorCode", 401); out.put("errorMessage", "Please sign in."); return out; }
    if (id == null || s.content.byId(id) == null) { J out = smith(m("success", false)); out.put("errorCode", 404); out.put("errorMessage", "Unknown webinar."); return out; }
    r.user.watchTimeLeft.put(id, left == null ? "" : left);
    return smith(m("success", true, "webinarId", id, "timeLeft", left));
  }

  // ------------------------------------------------------------------ market pulse and hours
  Object pulse(Req r) {
    Inst sp = d.bySymbol("0S&P5");
    int k = d.last(sp), dist = 0;
    for (int j = Math.max(1, k - 24); j <= k; j++) if (sp.c[j] < sp.c[j - 1] * 0.998 && sp.v[j] > sp.v[j - 1]) dist++;
    boolean above = sp.c[k] >= ma(sp, k);
    int since = k;
    while (since > 50 && (sp.c[since - 1] >= ma(sp, since - 1)) == above) since--;
    String outlook = !above ? "Market in Correction" : dist >= 5 ? "Uptrend Under Pressure" : "Confirmed Uptrend";
    LocalDate day = Data.date(sp.day[since]);
    J pulse = m("currentOutlook", outlook, "marketAction", above ? "Market in confirmed uptrend" : "Market in correction",
      "distributionDays", String.valueOf(dist), "actionWeekDay", day.getDayOfWeek().getDisplayName(java.time.format.TextStyle.FULL, Locale.US),
      "actionDate", day.format(DateTimeFormatter.ofPattern("MM/dd/yyyy")));
    List<J> info = new ArrayList<>();
    for (Store.Node n : ListApi.SYSTEM) {
      if (n.folder || n.review < 0) continue;
      Store.Node p = ListApi.byId(ListApi.SYSTEM, n.parent);
      info.add(m("id", n.id, "type", n.screen ? "Screen" : "List", "label", n.name, "total", d.systemMembers(n.id).size(), "msToolUrl", "",
        "parentIds", List.of(m("id", p.id, "type", "Screen", "label", p.name, "total", 0, "msToolUrl", "", "parentIds", null))));
    }
    String[] syms = {"0S&P5", "0DJIA", "0NDQC", "0RUT", "0NDX"}, abbr = {"S&P 500", "Dow", "Nasdaq", "Russell 2000", "Nasdaq 100"};
    List<J> idx = new ArrayList<>();
    for (int n = 0; n < syms.length; n++) {
      Inst i = d.bySymbol(syms[n]);
      int j = d.last(i);
      double chg = s.price(i) - d.prevClose(i), vchg = i.v[j] - i.v[j - 1];
      idx.add(m("symbol", i.symbol, "name", i.name, "abbr", abbr[n], "flag", chg >= 0 ? 1 : -1, "isUp", chg >= 0,
        "price", fmt("%.2f", s.price(i)), "priceChg", fmt("%.2f", chg),
        "pricePctChg", fmt("%.2f", chg / d.prevClose(i) * 100), "volume", fmt("%,d", i.v[j]),
        "volumeChg", fmt("%,d", (long) vchg), "volumePctChg", fmt("%.2f", vchg / i.v[j - 1] * 100)));
    }
    return smith(m("marketPulse", pulse, "listInfo", info, "marketIndices", idx));
  }

  static double ma(Inst i, int k) { double m = 0; int n = 0; for (int j = Math.max(0, k - 49); j <= k; j++, n++) m += i.c[j]; return r2(m / n); }

  Object tradingHours(Req r) {
    java.time.ZonedDateTime now = Data.nowNY();
    LocalDate last = now.toLocalDate();
    if (!Data.weekday(last) || now.toLocalTime().isBefore(java.time.LocalTime.of(9, 30))) { last = last.minusDays(1); while (!Data.weekday(last)) last = last.minusDays(1); }
    LocalDate next = last.plusDays(1);
    while (!Data.weekday(next)) next = next.plusDays(1);
    return smith(m("lastMarketDay", m("open", Data.ms(last, 9, 30), "close", Data.ms(last, 16, 0)),
      "nextMarketDay", m("open", Data.ms(next, 9, 30), "close", Data.ms(next, 16, 0))));
  }
}
