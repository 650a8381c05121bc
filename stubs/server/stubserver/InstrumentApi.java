// Replacement backend stand-in: instrument routes (charts, fundamentals, ownership, search, journal, flags, fund info, quotes).
package stubserver;

import stubserver.Content.J;

import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.IsoFields;
import java.util.*;

import stubserver.Data.Inst;
import stubserver.ReplacementServer.Req;
import stubserver.ReplacementServer.Resp;

import static stubserver.Data.r2;
import static stubserver.ReplacementServer.*;

final class InstrumentApi {
  static final DateTimeFormatter YMD = DateTimeFormatter.BASIC_ISO_DATE, MDY = DateTimeFormatter.ofPattern("MM/dd/yyyy");
  static final String[] PERIODS = {"Daily", "Weekly", "Monthly", "Unspecified", "Intraday1Min", "Intraday5Min", "Intraday10Min",
    "Intraday15Min", "Intraday30Min", "Intraday60Min"};
  static final int[] MINUTES = {0, 0, 0, 0, 1, 5, 10, 15, 30, 60};
  static final String I = "msservices/instr/(-?\\d+)/(-?\\d+)/";

  private final ReplacementServer s;
  private final Data d;
  private InstrumentApi(ReplacementServer s) { this.s = s; this.d = s.data; }

  static void register(ReplacementServer s) {
    InstrumentApi a = new InstrumentApi(s);
    s.route("GET", I + "fundamentals\\.json", false, a::fundamentals);
    s.route("GET", I + "details\\.json", false, a::details);
    s.route("GET", I + "ownership\\.json", false, a::ownership);
    s.route("GET", I + "industry\\.json", false, a::overview);
    s.route("GET", I + "sector\\.json", false, a::sector);
    s.route("GET", I + "snapshot\\.json", false, a::snapshot);
    s.route("POST", I + "(flag|unflag)\\.json", true, a::flag);
    s.route("GET", "msservices/instr/charts\\.json", false, a::charts);
    s.route("GET", "msservices/instr/marketInfo\\.json", false, a::marketInfo);
    s.route("GET", "msservices/instr/quote\\.json", false, a::quote);
    s.route("GET", "msservices/instr/earningsEvents\\.json", false, a::earnings);
    s.route("GET", "msservices/pr/([^/]+)/patterns\\.json", false, a::patterns);
    s.route("GET", "msservices/scnr/(-?\\d+)/checklist/(-?\\d+)/(-?\\d+)\\.json", false, a::checklist);
    s.route("GET", "msservices/annotation/(-?\\d+)/annotationEntry/(-?\\d+)\\.json", false, a::annotations);
    s.route("GET", "msservices/journal/(-?\\d+)/entry\\.json", true, a::journal);
    s.route("POST", "msservices/journal/(-?\\d+)/entry\\.json", true, a::journalAdd);
    s.route("PUT", "msservices/journal/(-?\\d+)/entry/(-?\\d+)\\.json", true, a::journalEdit);
    s.route("DELETE", "msservices/journal/(-?\\d+)/entry/(-?\\d+)\\.json", true, a::journalEdit);
    s.route("POST", "mstool/api/chart/search-instruments", false, a::search);
    s.route("POST", "mstool/api/tool/instrument", false, a::blueDot);
    s.route("GET", "mstool/api/related-info/(fund-returns|fund-holdings|fund-profile)", false, a::fundInfo);
    s.route("GET", "mstool/api/mobile/chart-element", false, a::chartElement);
    s.route("GET", "mstool/api/marketquote/volume-ratio/(.+)", false, a::volumeRatio);
    s.route("GET", "mstool/api/tool/ibd-fund-ownership", false, a::ibdFundOwnership);
  }

  static J notFound() { return fail("InstrumentNotFound", "Unknown symbol or instrument"); }

  static Resp missing(String what) { return Resp.json(404, m("message", "Unknown " + what)); }

  /** InstrumentBean fields; type is the search type code the bean also understands. */
  static J bean(Inst i) {
    int[] searchType = {1, 6, 4, 5};
    return m("name", i.name, "symbol", i.symbol, "instrumentId", i.id, "localSymbol", i.symbol, "instrumentType", i.typeName(),
      "type", searchType[i.type], "active", true, "msid", i.msid);
  }

  // ------------------------------------------------------------------ chart data
  J chart(Inst i, int per, String start, String end, String bars, String bench, boolean quarters, boolean events, Store.Account u, int column) {
    LocalDate to = parseDay(end, Data.nowNY().toLocalDate()), from = parseDay(start, to.minusDays(600));
    Inst b = d.bySymbol(bench == null || bench.isBlank() ? "0S&P5" : bench);
    List<J> prices = per >= 4 && per <= 9 ? intraday(i, MINUTES[per], from, to, b) : series(i, per, from, to, b);
    if (bars != null) try { int n = Integer.parseInt(bars.trim()); if (n > 0 && prices.size() > n) prices = new ArrayList<>(prices.subList(prices.size() - n, prices.size())); } catch (NumberFormatException ignored) { }
    J c = new J();
    c.put("prices", prices);
    c.put("peripheralData", peripheral(i, per, prices, u));
    c.put("quarterlySalesAndEarnings", quarters && i.type == Data.STOCK ? quarters(i, 12) : new ArrayList<>());
    c.put("corpEvents", events ? corpEvents(i, from, to) : new ArrayList<>());
    c.put("realTime", false);
    c.put("columnIndex", column);
    return c;
  }

  static LocalDate parseDay(String s, LocalDate def) {
    if (s == null || s.isBlank()) return def;
    try { return LocalDate.parse(s.trim(), s.contains("-") ? DateTimeFormatter.ISO_LOCAL_DATE : YMD); } catch (RuntimeException e) { return def; }
  }

  private static J bar(long t, double o, double h, double l, double c, double v, Double bench) {
    return m("priceDate", t, "priceDateType", "TradingDate", "open", r2(o), "high", r2(h), "low", r2(l), "close", r2(c), "volume", (double) Math.round(v), "benchmarkClose", bench);
  }

  List<J> series(Inst i, int per, LocalDate from, LocalDate to, Inst bench) {
    List<J> r = new ArrayList<>();
    int n = d.last(i);
    int k = 0;
    while (k <= n && Data.date(i.day[k]).isBefore(from)) k++;
    for (; k <= n && !Data.date(i.day[k]).isAfter(to); ) {
      LocalDate first = Data.date(i.day[k]);
      int j = k;
      while (j + 1 <= n && !Data.date(i.day[j + 1]).isAfter(to) && samePeriod(per, first, Data.date(i.day[j + 1]))) j++;
      double h = 0, l = Double.MAX_VALUE, v = 0;
      for (int x = k; x <= j; x++) { h = Math.max(h, i.h[x]); l = Math.min(l, i.l[x]); v += i.v[x]; }
      r.add(bar(Data.t(i, j), i.o[k], h, l, i.c[j], v, bench == null ? null : bench.c[j]));
      k = j + 1;
    }
    return r;
  }

  private static boolean samePeriod(int per, LocalDate a, LocalDate b) {
    if (per == 1) return a.get(IsoFields.WEEK_BASED_YEAR) == b.get(IsoFields.WEEK_BASED_YEAR) && a.get(IsoFields.WEEK_OF_WEEK_BASED_YEAR) == b.get(IsoFields.WEEK_OF_WEEK_BASED_YEAR);
    if (per == 2) return a.getYear() == b.getYear() && a.getMonth() == b.getMonth();
    return false;
  }

  /** Minute bars inside each session: a seeded path from the day's open to its close that stays within its range. */
  List<J> intraday(Inst i, int mins, LocalDate from, LocalDate to, Inst bench) {
    List<J> r = new ArrayList<>();
    int n = d.last(i), k = n;
    while (k > 0 && !Data.date(i.day[k - 1]).isBefore(from)) k--;
    while (k < n && Data.date(i.day[k]).isAfter(to)) k++;
    long now = System.currentTimeMillis();
    for (; k <= n && !Data.date(i.day[k]).isAfter(to); k++) {
      LocalDate day = Data.date(i.day[k]);
      Random rnd = new Random(Data.SEED + i.symbol.hashCode() * 7L + i.day[k]);
      double[] px = new double[391];
      double amp = (i.h[k] - i.l[k]) / 3, w = 0;
      for (int t = 0; t <= 390; t++) { w += rnd.nextGaussian(); px[t] = w; }
      for (int t = 0; t <= 390; t++) {
        double bridge = (px[t] - px[390] * t / 390.0) / Math.sqrt(390) * amp;
        px[t] = Math.max(i.l[k], Math.min(i.h[k], i.o[k] + (i.c[k] - i.o[k]) * t / 390.0 + bridge));
      }
      for (int t0 = 0; t0 < 390; t0 += mins) {
        int t1 = Math.min(390, t0 + mins);
        long time = Data.ms(day, 9, 30) + t1 * 60000L;
        if (time > now + 60000L * mins) break;
        double h = 0, l = Double.MAX_VALUE, v = 0;
        for (int t = t0; t <= t1; t++) { h = Math.max(h, px[t]); l = Math.min(l, px[t]); }
        for (int t = t0; t < t1; t++) { double x = t / 390.0; v += i.v[k] * (1 + 3 * (x - 0.5) * (x - 0.5) * 4) / 390 / 2; }
        r.add(bar(time, px[t0], h, l, px[t1], v, bench == null ? null : bench.c[k]));
      }
    }
    return r;
  }

  J peripheral(Inst i, int per, List<J> prices, Store.Account u) {
    int k = d.last(i);
    double prevPrice = prices.size() > 1 ? (double) prices.get(prices.size() - 2).get("close") : d.prevClose(i);
    double prevVol = prices.size() > 1 ? (double) prices.get(prices.size() - 2).get("volume") : i.v[Math.max(0, k - 1)];
    J p = m("name", i.name, "symbol", i.symbol, "currentDate", Data.t(i, k),
      "prevAggregatedPrice", d.prevClose(i), "prevAggregatedVolume", (double) i.v[Math.max(0, k - 1)], "instrumentType", i.typeName(),
      "currentVolume", (double) i.v[k], "instrumentId", i.id, "currentPrice", s.price(i), "periodicity", PERIODS[Math.max(0, Math.min(9, per))],
      "week52High", r2(d.high52(i)), "week52Low", r2(d.low52(i)), "prevPrice", prevPrice, "prevVolume", prevVol,
      "asOfDate", Data.t(i, k), "flagged", u != null && u.flags.contains(i.id), "volumeSource", "Composite",
      "etf", false, "ffo", false, "reit", false, "vol50ma", r2(d.avgVol(i)));
    if (i.type == Data.STOCK) {
      p.put("epsDueDate", Data.ms(d.nextEarnings(i))); p.put("estimatedEpsDueDate", Data.ms(d.nextEarnings(i)));
      p.put("rsRating", i.rs); p.put("epsRating", i.epsR);
    }
    return p;
  }

  List<J> quarters(Inst i, int count) {
    List<J> r = new ArrayList<>();
    int last = d.lastReported(i);
    for (int q = last; q > last - count; q--) {
      double eps = d.qEps(i, q), eps4 = d.qEps(i, q - 4), sales = d.qSales(i, q), sales4 = d.qSales(i, q - 4);
      double ttm = 0; for (int x = 0; x < 4; x++) ttm += d.qEps(i, q - x);
      double[] hl = rangeBetween(i, Data.qEnd(q - 1), Data.qEnd(q));
      Double ec = d.pct(eps, eps4), sc = d.pct(sales, sales4);
      r.add(m("fiscalQtrEndDate", Data.ms(Data.qEnd(q)), "eps", eps, "eps4QtrAgo", eps4, "sales", sales, "sales4QtrAgo", sales4,
        "peHigh", ttm > 0 ? r2(hl[0] / ttm) : 0.0, "peLow", ttm > 0 ? r2(hl[1] / ttm) : 0.0, "dividend", r2(i.div / 4),
        "epsChangePercent", ec == null ? 0.0 : ec, "salesChangePercent", sc == null ? 0.0 : sc, "epsNonRecurringFlag", false,
        "earningsReported", true, "negativeEPSComparisonFlag", eps4 < 0));
    }
    return r;
  }

  double[] rangeBetween(Inst i, LocalDate a, LocalDate b) {
    double h = 0, l = Double.MAX_VALUE;
    for (int k = 0; k <= d.last(i); k++) {
      LocalDate x = Data.date(i.day[k]);
      if (x.isAfter(a) && !x.isAfter(b)) { h = Math.max(h, i.h[k]); l = Math.min(l, i.l[k]); }
    }
    return h == 0 ? new double[]{d.close(i), d.close(i)} : new double[]{h, l};
  }

  int indexOn(Inst i, LocalDate day) {
    int k = Arrays.binarySearch(i.day, (int) day.toEpochDay());
    return k >= 0 ? k : Math.max(0, Math.min(d.last(i), -k - 2));
  }

  List<J> corpEvents(Inst i, LocalDate from, LocalDate to) {
    List<J> r = new ArrayList<>();
    if (i.type != Data.STOCK) return r;
    int last = d.lastReported(i);
    for (int q = last; q > last - 12; q--) {
      LocalDate rd = d.reportDate(i, q);
      if (!rd.isBefore(from) && !rd.isAfter(to))
        r.add(m("eventType", "Earnings", "displayValue", fmt("%.2f", d.qEps(i, q)), "eventDate", Data.ms(rd), "scale", "", "unitSymbol", "$", "price", i.c[indexOn(i, rd)]));
      LocalDate ex = Data.qEnd(q).minusDays(20);
      if (i.div > 0 && !ex.isBefore(from) && !ex.isAfter(to))
        r.add(m("eventType", "Dividend", "displayValue", fmt("%.2f", i.div / 4), "eventDate", Data.ms(ex), "scale", "", "unitSymbol", "$", "price", i.c[indexOn(i, ex)]));
    }
    r.sort(Comparator.comparingLong(x -> (long) x.get("eventDate")));
    return r;
  }

  Inst inst(Req r) { return d.find(r.gi(2), r.gi(1)); }

  Object details(Req r) {
    Inst i = inst(r);
    if (i == null) return notFound();
    if (r.user != null) { r.user.recentCharts.remove((Integer) i.id); r.user.recentCharts.add(0, i.id); }
    return ok("chart", chart(i, r.qi("p", 0), r.q("s"), r.q("e"), r.q("b") != null && r.q("b").matches("\\d+") ? r.q("b") : null,
      r.q("b") != null && !r.q("b").matches("\\d+") ? r.q("b") : null, r.qi("iq", 1) == 1, r.qi("ie", 0) == 1, r.user, 0));
  }

  Object charts(Req r) {
    List<Integer> ids = ints(r.q("i")), types = ints(r.q("t"));
    List<J> out = new ArrayList<>();
    for (int k = 0; k < ids.size(); k++) {
      Inst i = d.find(ids.get(k));
      if (i != null) out.add(chart(i, r.qi("p", 0), r.q("s"), r.q("e"), null, r.q("b"), false, false, r.user, k));
    }
    if (ids.isEmpty() && !types.isEmpty()) return fail("BadRequest", "No instruments given");
    return ok("charts", out);
  }

  // ------------------------------------------------------------------ fundamentals, ownership, industry
  Object fundamentals(Req r) {
    Inst i = inst(r);
    if (i == null) return notFound();
    J f = new J();
    if (i.type != Data.STOCK) {
      f.put("companySummary", m("shortStoryDesc", i.name, "primaryExchangeName", i.exchange, "industryGroupName", null, "newIssueDate", 0L));
      f.put("etf", false); f.put("reit", false);
      return ok("fundamentals", f);
    }
    int q = d.lastReported(i);
    Inst g = d.groupOf(i);
    double mcap = d.marketCap(i);
    f.put("companyInfo", m("mktCapPrimary", (double) Math.round(mcap), "mktCapSecondary", 0.0, "sharesInFloat", i.sharesM * 1e6 * 0.97,
      "sharesOutstandingPrimary", i.sharesM * 1e6, "sharesOutstandingSecondary", 0.0, "shortInterestDays", r2(1 + Math.floorMod(i.msid, 5) * 0.6),
      "shortInterestRatio", r2(0.5 + Math.floorMod(i.msid, 7) * 0.4), "optionsExchange", List.of("CBOE", "PHLX")));
    f.put("companySummary", m("contactPhone", "(555) 010-" + (1000 + i.msid), "headQuarterLocation", i.hq, "industryGroupName", g.name,
      "newIPODate", i.ipoYear + "-06-15", "newIssueDate", Data.ms(LocalDate.of(i.ipoYear, 6, 15)), "primaryExchangeName", i.exchange,
      "shortStoryDesc", i.name + " is a company in the " + g.name + " industry group, headquartered in " + i.hq + ".",
      "url", "https://www." + i.symbol.toLowerCase() + ".example"));
    double pe = d.pe(i);
    Double g5 = (Double) d.col(i, 31);
    f.put("growthSummary", m("alpha", r2(i.drift * 10 - 1), "beta", r2(i.vol / 0.2), "cashFlow", r2(d.qEps(i, q) * 4 * 1.2),
      "debtPercent", (double) (int) d.col(i, 506), "earningsStability", 5 + Math.floorMod(i.msid, 20), "epsGrowthRate", g5 == null ? 0.0 : g5,
      "banksOwnershipPercent", r2(2 + Math.floorMod(i.msid, 6)), "fundsOwnershipPercent", r2(40 + 8 * d.fundsHolding(i).size()),
      "mgmtOwnershipPercent", r2(0.1 + Math.floorMod(i.msid, 9)), "pe5YearHigh", r2(pe * 1.6), "pe5YearLow", r2(pe * 0.6), "peRatio", pe,
      "relativePeLabel", "S&P 500", "relativePeRatio", r2(pe / 22), "rndPercent", r2(Math.max(0, i.growth) * 40), "roe", d.col(i, 89)));
    f.put("ratingsSummary", m("accDisRating", i.ad, "compositeRating", i.comp, "epsRating", i.epsR, "groupRsRating", g.rs, "smrRating", i.smr,
      "sponsorshipRating", i.spons, "timelinessRating", i.tml, "quarterEndMonth", Data.qEnd(q).getMonthValue()));
    f.put("yieldSummary", m("bookValue", r2(d.close(i) / (3 + i.growth * 20)), "exDivDate", i.div > 0 ? Data.qEnd(q).minusDays(20).toString() : null,
      "inventoryTurnOver", r2(4 + Math.floorMod(i.msid, 30) / 3.0), "newCEODate", LocalDate.of(2010 + Math.floorMod(i.msid, 14), 3, 1).toString(),
      "upDownVolRatio", d.upDownVol(i), "yield", d.col(i, 99)));
    f.put("fundHoldings", fundHoldings(i));
    List<J> qs = new ArrayList<>();
    for (J x : quarters(i, 8)) {
      J y = new J(); y.putAll(x); y.remove("eps4QtrAgo"); y.remove("sales4QtrAgo"); y.remove("earningsReported"); qs.add(y);
    }
    f.put("quarterlySalesAndEarnings", qs);
    List<J> top = new ArrayList<>();
    List<Inst> peers = new ArrayList<>(g.members);
    peers.sort(Comparator.comparingInt(x -> -x.rs));
    for (Inst p : peers) top.add(m("instrumentId", p.id, "symbol", p.symbol, "name", p.name, "rsRating", p.rs, "epsRating", p.epsR));
    f.put("topRsInGroupElements", top);
    int year = Data.qEnd(q).getYear();
    List<J> est = new ArrayList<>(), hist = new ArrayList<>();
    double prev = yearEps(i, year - 1);
    for (int y = year; y <= year + 1; y++) {
      double e = r2(yearEps(i, y) * (1 + 0.02 * Math.floorMod(i.msid + y, 3)));
      Double pc = d.pct(e, prev);
      est.add(m("year", y, "epsEstimate", e, "epsPercentChange", pc, "changeIndicatorType", pc == null ? "NoChange" : pc > 0 ? "Up" : pc < 0 ? "Down" : "NoChange"));
      prev = e;
    }
    for (int y = year - 1; y >= year - 5; y--) {
      double[] hl = rangeBetween(i, LocalDate.of(y - 1, 12, 31), LocalDate.of(y, 12, 31));
      hist.add(m("year", y, "eps", r2(yearEps(i, y)), "priceHigh", r2(hl[0]), "priceLow", r2(hl[1]), "epsNonRecurringFlag", false));
    }
    f.put("yearlyEarningsEstimates", est);
    f.put("yearlyEarningsHistory", hist);
    f.put("etf", false);
    f.put("reit", false);
    return ok("fundamentals", f);
  }

  double yearEps(Inst i, int year) { int q0 = (year - 2016) * 4; double e = 0; for (int q = q0; q < q0 + 4; q++) e += d.qEps(i, q); return r2(e); }

  List<J> fundHoldings(Inst i) {
    List<J> r = new ArrayList<>();
    int q = d.lastReported(i), base = 600 + 350 * d.fundsHolding(i).size() + 8 * i.rs;
    for (int k = 0; k < 8; k++)
      r.add(m("reportedDate", MDY.format(Data.qEnd(q - k)), "numFunds", base - k * (i.rs - 45) * 3 + Math.floorMod(i.msid * (k + 1), 40)));
    return r;
  }

  Object ownership(Req r) {
    Inst i = inst(r);
    if (i == null) return notFound();
    double funds = i.type == Data.STOCK ? r2(40 + 8 * d.fundsHolding(i).size()) : 0;
    return ok("ownership", m(
      "institutionalOwnerhip", m("fundsOwnershipPercent", funds, "banksOwnershipPercent", r2(2 + Math.floorMod(i.msid, 6)),
        "insurancesOwnershipPercent", r2(1 + Math.floorMod(i.msid, 4) * 0.5)),
      "managementOwnership", m("outstandingShares", i.type == Data.STOCK ? fmt("%,.0f", i.sharesM * 1e6) : "",
        "percentHeld", r2(0.1 + Math.floorMod(i.msid, 9))),
      "fundHoldings", i.type == Data.STOCK ? fundHoldings(i) : new ArrayList<>()));
  }

  Inst groupFor(Inst i) { return i.type == Data.GROUP ? i : i.type == Data.STOCK ? d.groupOf(i) : null; }

  List<J> rankHistory(Inst g, boolean rs) {
    List<J> r = new ArrayList<>();
    int n = d.ofType(Data.GROUP).size();
    for (int k = 0; k < 6; k++) {
      LocalDate day = Data.nowNY().toLocalDate().minusWeeks(4L * k);
      int v = Math.max(1, Math.min(n, g.grpRank + (k == 0 ? 0 : Math.floorMod(g.msid * (k + 3), 5) - 2)));
      r.add(m("rank", rs ? 99 - (v - 1) * 98 / Math.max(1, n - 1) : v, "asOf", MDY.format(day)));
    }
    return r;
  }

  Object overview(Req r) {
    Inst i = inst(r);
    if (i == null) return notFound();
    Inst g = groupFor(i);
    if (g == null) return ok("overview", null);
    return ok("overview", m("numNewHighStocks", d.col(g, 638), "numNewLowStocks", d.col(g, 640), "rsRating", g.rs, "groupRank", g.grpRank,
      "groupMktVal", fmt("$%,.1f Bil", d.marketCap(g) / 1e9), "numStocks", g.members.size(), "sectorName", g.sector,
      "industryRankHistory", rankHistory(g, false), "rsRankHistory", rankHistory(g, true)));
  }

  Object sector(Req r) {
    Inst i = inst(r);
    if (i == null) return notFound();
    Inst g = groupFor(i);
    if (g == null) return ok("industryAndSectorOverview", null);
    int n = d.ofType(Data.GROUP).size();
    List<Inst> byRs = new ArrayList<>(g.members);
    J ind = m("industryId", g.id, "numIndustries", n, "numStocks", g.members.size(), "numNewHighStocks", d.col(g, 638),
      "numNewLowStocks", d.col(g, 640), "industryRank", g.grpRank, "industryName", g.name, "industryChangePercent", d.changePct(g),
      "industrySymbol", g.symbol, "industryYTDChangePercent", d.ytd(g), "industryMktVal", (double) Math.round(d.marketCap(g) / 1e6),
      "stockRsRankInIndustry", rankIn(byRs, i, x -> x.rs), "stockEpsRankInIndustry", rankIn(byRs, i, x -> x.epsR),
      "stockAccDisRankInIndustry", rankIn(byRs, i, x -> 5 - "ABCDE".indexOf(x.ad)), "stockSmrRankInIndustry", rankIn(byRs, i, x -> 5 - "ABCDE".indexOf(x.smr)),
      "stockCompRankInIndustry", rankIn(byRs, i, x -> x.comp));
    List<J> rs = new ArrayList<>();
    for (Inst x : d.ofType(Data.GROUP)) if (x.sector.equals(g.sector))
      rs.add(m("industryId", x.id, "industryName", x.name, "industryRsRating", x.rs, "industrySymbol", x.symbol));
    return ok("industryAndSectorOverview", m("stockIndustryOverview", ind, "sectorOverview", m("sectorName", g.sector, "sectorId", Math.abs(g.sector.hashCode() % 100), "industryRsRatings", rs)));
  }

  static int rankIn(List<Inst> l, Inst i, java.util.function.ToIntFunction<Inst> f) {
    if (!l.contains(i)) return 0;
    int r = 1; for (Inst x : l) if (f.applyAsInt(x) > f.applyAsInt(i)) r++; return r;
  }

  /** Criteria of the guru screens, checked against the instrument. */
  List<J> criteria(Inst i, int screen) {
    List<J> c = new ArrayList<>();
    boolean st = i.type == Data.STOCK;
    double price = s.price(i);
    c.add(m("criteriaLabel", "Price of $15 or more", "criteriaResult", price >= 15));
    c.add(m("criteriaLabel", "Average daily volume of 400,000 shares or more", "criteriaResult", d.avgVol(i) >= 400000));
    c.add(m("criteriaLabel", "Within 15% of the 52-week high", "criteriaResult", d.offHigh(i) >= -15));
    if (screen == 212) c.add(m("criteriaLabel", "RS Rating of 85 or more", "criteriaResult", st && i.rs >= 85));
    else if (screen == 213) c.add(m("criteriaLabel", "P/E ratio under 20", "criteriaResult", st && d.pe(i) > 0 && d.pe(i) < 20));
    else {
      c.add(m("criteriaLabel", "Composite Rating of 80 or more", "criteriaResult", st && i.comp >= 80));
      c.add(m("criteriaLabel", "EPS Rating of 80 or more", "criteriaResult", st && i.epsR >= 80));
    }
    c.add(m("criteriaLabel", "Up/down volume ratio of 1.0 or more", "criteriaResult", d.upDownVol(i) >= 1.0));
    c.add(m("criteriaLabel", "Industry group in the top half", "criteriaResult", st && i.grpRank <= (d.ofType(Data.GROUP).size() + 1) / 2));
    return c;
  }

  static String screenName(int id) {
    for (String row : Data.SYSTEM_NODES.split(";")) { String[] f = row.split("\\|", -1); if (Integer.parseInt(f[0]) == id) return f[2]; }
    return null;
  }

  J checklistResult(Inst i, int screen) {
    List<J> c = criteria(i, screen);
    int passed = 0; for (J x : c) if ((boolean) x.get("criteriaResult")) passed++;
    return m("numCriteria", c.size(), "numCriteriaPassed", passed, "screenId", screen, "screenName", screenName(screen), "checklistCriteriaResults", c);
  }

  Object checklist(Req r) {
    int a = r.gi(1), b = r.gi(2), c = r.gi(3);
    Inst i = d.find(c, b, a);
    if (i == null) return notFound();
    int screen = Data.GURU[0];
    for (int x : new int[]{a, b, c}) for (int gsc : Data.GURU) if (x == gsc) screen = gsc;
    return ok("checklistResults", List.of(checklistResult(i, screen)));
  }

  Object snapshot(Req r) {
    Inst i = inst(r);
    if (i == null) return notFound();
    Inst g = groupFor(i);
    List<J> news = s.content.news(i.symbol);
    J n = news.isEmpty() ? null : news.get(0);
    return ok("snapshot", m("name", i.name, "symbol", i.symbol, "instrumentId", i.id,
      "checklistResultSnapshot", checklistResult(i, Data.GURU[0]),
      "industrySnapshot", g == null ? null : m("groupRsRating", g.rs, "industryName", g.name, "industryChangePercent", d.changePct(g), "sectorName", g.sector),
      "ownershipSnapshot", i.type == Data.STOCK ? m("sponshorshipRating", i.spons, "fundHoldings", fundHoldings(i).subList(0, 4)) : null,
      "fundamentalSnapshot", i.type == Data.STOCK ? m("symbol", i.symbol, "epsRating", i.epsR, "smrRating", i.smr, "accDistRating", i.ad,
        "compositeRating", i.comp, "timelinessRating", i.tml) : null,
      "newsSnapshot", n == null ? null : m("content", n.get("Abstract"), "source", n.get("Source"), "newsId", n.get("newsID"), "headline", n.get("headLine"),
        "feed", "News", "imageUrl", null, "newsSourceType", n.get("SourceType"), "url", n.get("Url"),
        "publishDate", java.time.LocalDateTime.parse((String) n.get("PublishDate")).atZone(Data.NY).toInstant().toEpochMilli(), "abstractText", n.get("Abstract"))));
  }

  Object flag(Req r) {
    Inst i = inst(r);
    if (i == null) return notFound();
    if (r.g(3).equals("flag")) r.user.flags.add(i.id); else r.user.flags.remove(i.id);
    return ok();
  }

  // ------------------------------------------------------------------ patterns, annotations, earnings, chart elements
  @SuppressWarnings("unchecked")
  Object patterns(Req r) {
    Inst i = d.bySymbol(r.g(1));
    if (i == null) return notFound();
    J p = m("cups", new ArrayList<>(), "consolidations", new ArrayList<>(), "flats", new ArrayList<>(), "ipoBases", new ArrayList<>(),
      "ascendingBases", new ArrayList<>(), "doubleBottoms", new ArrayList<>(), "tightAreas", new ArrayList<>());
    int k = d.last(i);
    if (k < 90) return ok("patterns", p);
    int hi = k - 80;
    for (int j = k - 80; j <= k - 25; j++) if (i.h[j] > i.h[hi]) hi = j;
    int lo = hi + 1;
    for (int j = hi + 1; j <= k; j++) if (i.l[j] < i.l[lo]) lo = j;
    double pivot = i.h[hi], depth = (pivot - i.l[lo]) / pivot * 100;
    String type = depth <= 15 ? "FLATBASE" : depth <= 33 ? "CUPHANDLE" : "CONSOLIDATION";
    String status = i.c[k] > pivot * 1.05 ? "MAXEDOUT" : i.c[k] > pivot ? "COMPLETED" : i.c[k] < i.l[lo] * 1.01 && lo == k ? "FAILED" : "FORMING";
    int end = status.equals("FORMING") ? k : Math.min(k, lo + Math.max(5, (k - lo) / 2));
    J base = m("baseId", (long) (i.msid * 1000 + hi % 1000), "baseStage", String.valueOf(1 + Math.floorMod(i.msid, 3)),
      "baseStartDt", Data.t(i, hi), "baseEndDt", Data.t(i, end), "baseBottomDt", Data.t(i, lo),
      "pivotDt", Data.t(i, k), "pivotPriceDt", Data.t(i, hi), "baseStatus", status, "patternType", type,
      "versionId", 1, "baseLength", (k - hi) / 5 + 1, "baseNumber", 1, "leftSideHighDt", Data.t(i, hi),
      "infos", List.of(m("infoType", "BaseDepth", "infoValue", fmt("%.1f", depth)),
        m("infoType", "CupLength", "infoValue", String.valueOf((k - hi) / 5 + 1)),
        m("infoType", "UpBars", "infoValue", String.valueOf(countUp(i, hi, k, true))),
        m("infoType", "DownBars", "infoValue", String.valueOf(countUp(i, hi, k, false)))));
    if (type.equals("CUPHANDLE")) {
      int hs = lo; for (int j = lo; j <= k; j++) if (i.h[j] > i.h[hs]) hs = j;
      int hb = hs; for (int j = hs; j <= k; j++) if (i.l[j] < i.l[hb]) hb = j;
      base.put("cupEndDt", Data.t(i, hs)); base.put("handleStartDt", Data.t(i, hs)); base.put("handleBottomDt", Data.t(i, hb));
      ((List<Object>) p.get("cups")).add(base);
    } else ((List<Object>) p.get(type.equals("FLATBASE") ? "flats" : "consolidations")).add(base);
    for (int j = k - 15; j >= k - 120; j -= 5) {
      double a = Math.max(i.c[j], Math.max(i.c[j + 5], i.c[j + 10])), b = Math.min(i.c[j], Math.min(i.c[j + 5], i.c[j + 10]));
      if ((a - b) / b < 0.015) {
        ((List<Object>) p.get("tightAreas")).add(m("startDt", Data.t(i, j), "endDt", Data.t(i, j + 10),
          "stillForming", j + 15 > k, "patternId", (long) (i.msid * 1000 + j % 1000), "length", 3, "versionId", 1));
        break;
      }
    }
    return ok("patterns", p);
  }

  static int countUp(Inst i, int a, int b, boolean up) { int n = 0; for (int j = Math.max(1, a); j <= b; j++) if ((i.c[j] >= i.c[j - 1]) == up) n++; return n; }

  Object annotations(Req r) {
    Inst i = d.find(r.gi(1));
    List<J> a = new ArrayList<>();
    if (i != null) {
      int k = d.last(i), hi = k, lo = k;
      for (int j = Math.max(0, k - 251); j <= k; j++) { if (i.h[j] >= i.h[hi]) hi = j; if (i.l[j] <= i.l[lo]) lo = j; }
      long made = Data.t(i, k);
      a.add(annotation(i.msid * 10 + 1, 13, Data.t(i, hi), i.h[hi], made, i.h[hi], "52-week high", made, 0x2E7D32));
      a.add(annotation(i.msid * 10 + 2, 5, Data.t(i, lo), i.l[lo], Data.t(i, lo), i.l[lo], "52-week low", made, 0xC62828));
      if (r.user != null) for (Store.Note n : r.user.notes.values()) if (n.msid == i.msid) {
        int j = indexOn(i, Content.zoned(n.created).toLocalDate());
        a.add(annotation(n.id, 5, Data.t(i, j), i.c[j], Data.t(i, j), i.c[j], n.content, n.updated, 0x1565C0));
      }
    }
    return m("responseHeader", header(false, null, null), "annotationResults", m("msid", i == null ? r.gi(1) : i.msid, "annotations", a));
  }

  static J annotation(int id, int noteType, long begin, double beginPrice, long end, double endPrice, String text, long updated, int color) {
    return m("annotationID", id, "collectionID", 1, "beginDate", begin, "beginPrice", beginPrice, "endDate", end, "endPrice", endPrice,
      "dateCreated", updated, "dateUpdated", updated, "datePriceValidFor", end, "flags", 0, "graphType", 0, "locationType", "Price",
      "noteText", text, "noteType", noteType, "offSetX", 0, "offSetY", 0, "penColor", color, "penSize", 2, "penStyle", 0, "recordDate", updated);
  }

  J event(Inst i, LocalDate day, Integer pct, boolean estimated) {
    long due = java.time.temporal.ChronoUnit.DAYS.between(Data.nowNY().toLocalDate(), day);
    return m("date", day.toString(), "dateTime", Data.ms(day), "dueDays", estimated ? (int) due : null, "percentChange", pct, "estimated", estimated);
  }

  Object earnings(Req r) {
    Inst i = d.bySymbol(r.q("symbol"));
    if (i == null) i = d.find(r.qi("osid", 0), r.qi("symbol", 0));
    if (i == null || i.type != Data.STOCK) return m("epsInfo", null, "nextEarningsEvent", null, "earningsEventHistory", new ArrayList<>());
    LocalDate to = parseDay(r.q("end"), Data.nowNY().toLocalDate()), from = parseDay(r.q("start"), to.minusYears(2));
    int q = d.lastReported(i);
    List<J> hist = new ArrayList<>();
    for (int x = q; x > q - 40 && !d.reportDate(i, x).isBefore(from); x--) {
      if (d.reportDate(i, x).isAfter(to)) continue;
      Double pc = d.pct(d.qEps(i, x), d.qEps(i, x - 4));
      hist.add(event(i, d.reportDate(i, x), pc == null ? null : (int) Math.round(pc), false));
    }
    Double pc = d.pct(d.qEps(i, q), d.qEps(i, q - 4));
    return m("epsInfo", event(i, d.reportDate(i, q), pc == null ? null : (int) Math.round(pc), false),
      "nextEarningsEvent", event(i, d.nextEarnings(i), null, true), "earningsEventHistory", hist);
  }

  Object chartElement(Req r) {
    Inst i = d.bySymbol(r.q("symbol"));
    if (i == null) return missing("symbol");
    LocalDate to = parseDay(r.q("endDate"), Data.nowNY().toLocalDate()), from = parseDay(r.q("startDate"), to.minusDays(600));
    List<String> ants = new ArrayList<>();
    for (int k = 15; k <= d.last(i); k++) {
      LocalDate day = Data.date(i.day[k]);
      if (day.isBefore(from) || day.isAfter(to)) continue;
      if (countUp(i, k - 14, k, true) >= 12 && countUp(i, k - 15, k - 1, true) < 12) ants.add(day.toString());
    }
    List<J> ev = new ArrayList<>(), est = new ArrayList<>();
    if (i.type == Data.STOCK) {
      int q = d.lastReported(i);
      for (int x = q; x > q - 12; x--) {
        double eps = d.qEps(i, x), consensus = r2(eps * (1 - 0.04 * Math.sin(x + i.msid)));
        Double pc = d.pct(eps, d.qEps(i, x - 4));
        ev.add(m("EarningsSurprise", r2(eps - consensus), "EPSReportedValue", eps, "FiscalQuarterEndDate", Data.qEnd(x).toString(),
          "EarningsSurprisePercent", consensus == 0 ? 0.0 : r2((eps - consensus) / Math.abs(consensus) * 100), "EPSReportedDate", d.reportDate(i, x).toString(),
          "EPSPercentChange", pc == null ? 0.0 : pc));
      }
      for (int x = q + 1; x <= q + 2; x++) {
        Double pe = d.pct(d.qEps(i, x), d.qEps(i, x - 4)), ps = d.pct(d.qSales(i, x), d.qSales(i, x - 4));
        est.add(m("EPSEstimateValue", d.qEps(i, x), "EPSPercentChange", pe == null ? 0.0 : pe, "SalesEstimateValue", d.qSales(i, x),
          "SalesPercentChange", ps == null ? 0.0 : ps, "FiscalQuarterEndDate", Data.qEnd(x).toString()));
      }
    }
    return m("AntsEvent", ants, "EarningsEvent", ev, "Estimate", est);
  }

  /** Average cumulative volume by New York time of day ("HH:m"), from the 50-day average. */
  Object volumeRatio(Req r) {
    Inst i = d.bySymbol(r.g(1));
    if (i == null) return missing("symbol");
    Map<String, Integer> q = new LinkedHashMap<>();
    double avg = d.avgVol(i), cum = 0;
    DateTimeFormatter f = DateTimeFormatter.ofPattern("HH:m");
    for (int t = 0; t <= 390; t++) {
      double x = t / 390.0;
      if (t > 0) cum += avg * (1 + 12 * (x - 0.5) * (x - 0.5)) / 390 / 2;
      q.put(f.format(LocalTime.of(9, 30).plusMinutes(t)), (int) Math.round(cum));
    }
    return m("symbol", i.symbol, "volumeQuotes", q);
  }

  Object ibdFundOwnership(Req r) {
    Inst i = d.find(r.qi("msid", 0));
    if (i == null) return missing("msid");
    List<J> funds = new ArrayList<>();
    int q = i.type == Data.STOCK ? d.lastReported(i) : 0;
    for (Inst f : d.fundsHolding(i)) {
      int idx = f.members.indexOf(i);
      double wsum = 0; for (double w : f.weights) wsum += w;
      J row = m("instrumentId", f.id, "msid", f.msid, "name", f.name, "symbol", f.symbol, "share", r2(f.weights.get(idx) / wsum * 100));
      for (int k = 1; k <= 4; k++) {
        row.put("QuarterDate" + k, MDY.format(Data.qEnd(q - k + 1)));
        row.put("QuarterValue" + k, fmt("%.2fM", f.weights.get(idx) * 40 / (1 + 0.03 * k)));
      }
      funds.add(row);
    }
    return m("funds", funds);
  }

  // ------------------------------------------------------------------ fund related info
  static J cell(Object v) { return m("value", v == null ? "" : String.valueOf(v), "ruleList", null); }

  static J section(String title, List<String> headers, List<List<Object>> rows) {
    List<J> cols = new ArrayList<>();
    for (String h : headers) cols.add(m("headerText", m("lineNo", "1", "postfix", "", "prefix", "", "value", h)));
    List<List<J>> rs = new ArrayList<>();
    for (List<Object> row : rows) { List<J> x = new ArrayList<>(); for (Object v : row) x.add(cell(v)); rs.add(x); }
    return m("title", title, "subTitle", "", "columns", cols, "sections", List.of(m("title", title, "subTitle", "", "columns", cols, "sections", new ArrayList<>(), "row", rs)), "row", new ArrayList<>());
  }

  static String pctText(double x) { return fmt("%.2f%%", x); }

  Object fundInfo(Req r) {
    Inst f = d.find(r.qi("msID", r.qi("msId", r.qi("msid", 0))));
    if (f == null) return missing("msID");
    Inst sp = d.bySymbol("0S&P5");
    List<J> sections = new ArrayList<>();
    switch (r.g(1)) {
      case "fund-returns": {
        List<List<Object>> rows = new ArrayList<>();
        int[] bars = {5, 21, 63, 126, 252, 756};
        String[] names = {"1 Week", "1 Month", "3 Months", "6 Months", "1 Year", "3 Years"};
        for (int k = 0; k < bars.length; k++) rows.add(List.of(names[k], pctText(d.ret(f, bars[k])), pctText(d.ret(sp, bars[k]))));
        rows.add(List.of("Year to Date", pctText(d.ytd(f)), pctText(d.ytd(sp))));
        sections.add(section("Total Returns", List.of("Period", f.symbol, "S&P 500"), rows));
        break;
      }
      case "fund-holdings": {
        List<List<Object>> rows = new ArrayList<>();
        double wsum = 0; for (double w : f.weights) wsum += w;
        for (int k = 0; k < f.members.size(); k++) {
          Inst x = f.members.get(k);
          rows.add(List.of(x.symbol, x.name, pctText(f.weights.get(k) / wsum * 100), fmt("%.2f", d.close(x))));
        }
        sections.add(section("Top Holdings", List.of("Symbol", "Name", "% of Assets", "Price"), rows));
        Map<String, Double> sectors = new TreeMap<>();
        for (int k = 0; k < f.members.size(); k++) sectors.merge(f.members.get(k).sector, f.weights.get(k) / wsum * 100, Double::sum);
        List<List<Object>> srows = new ArrayList<>();
        sectors.forEach((k, v) -> srows.add(List.of(k, pctText(v), "")));
        sections.add(section("Sector Weights", List.of("Sector", "% of Assets", ""), srows));
        break;
      }
      default: {
        sections.add(section("Overview", List.of("", ""), List.of(
          List.of("Family", f.name.split(" ")[0] + (f.name.startsWith("T.") ? " Rowe Price" : "")),
          List.of("Objective", f.objective), List.of("vs. Category", "Rank " + d.fundRank(f) + " of 99"),
          List.of("Net Assets", fmt("$%,.0f Mil", (double) d.col(f, 126))),
          List.of("Policy Statement:", "The fund seeks long-term capital appreciation by investing mainly in common stocks of " + f.objective.toLowerCase() + " companies."))));
        sections.add(section("Purchase Details", List.of("", ""), List.of(
          List.of("Minimum Initial Investment", "$3,000"), List.of("Phone", "(555) 010-" + (2000 + f.msid)), List.of("Open to New Investors", "Yes"),
          List.of("Expense Ratio", fmt("%.2f%%", (double) d.col(f, 176))), List.of("Turnover", d.col(f, 174) + "%"))));
      }
    }
    return m("content", m("sections", sections));
  }

  // ------------------------------------------------------------------ search, blue dot, quotes, market info
  Object search(Req r) {
    String q = text(r.body).trim().toUpperCase();
    List<J> out = new ArrayList<>();
    if (!q.isEmpty()) {
      List<Inst> hits = new ArrayList<>();
      for (Inst i : d.all) if (i.symbol.equals(q)) hits.add(i);
      for (Inst i : d.all) if (!hits.contains(i) && i.symbol.startsWith(q)) hits.add(i);
      for (Inst i : d.all) if (!hits.contains(i) && i.name.toUpperCase().contains(q)) hits.add(i);
      for (Inst i : hits.subList(0, Math.min(25, hits.size()))) out.add(bean(i));
    }
    boolean groups = !out.isEmpty() && out.stream().allMatch(x -> "IndustryGroup".equals(x.get("instrumentType")));
    return m("content", out, "isIndustryGroupSearch", groups);
  }

  Object blueDot(Req r) {
    JsonObject b = r.obj();
    String sym = any(b, "symbol", "Symbol") == null ? "" : any(b, "symbol", "Symbol").getAsString();
    String active = any(b, "activeDate", "ActiveDate") == null ? null : any(b, "activeDate", "ActiveDate").getAsString();
    Inst i = d.bySymbol(sym);
    List<Integer> per = new ArrayList<>();
    if (i != null) {
      if (d.offHigh(i) >= -2) per.add(0);
      int k = d.last(i); double ma = 0; for (int j = Math.max(0, k - 49); j <= k; j++) ma += i.c[j] / Math.min(50, k + 1);
      if (i.c[k] > ma && (i.type != Data.STOCK || i.rs >= 80)) per.add(1);
    }
    return m("PeriodicityType", per, "Symbol", i == null ? sym : i.symbol, "ActiveDate", per.isEmpty() ? null : active);
  }

  Object quote(Req r) {
    String sym = r.q("symbol") == null ? "" : r.q("symbol").split(",")[0];
    Inst i = d.bySymbol(sym);
    if (i == null) return missing("symbol");
    int k = d.last(i);
    Store.Trade t = s.store().lastTrade(i.symbol, startOfDay());
    return m("high", t != null ? t.high : i.h[k], "low", t != null ? t.low : i.l[k], "last", s.price(i),
      "tradeTimeMills", String.valueOf(t != null ? t.time : Math.min(System.currentTimeMillis(), Data.ms(Data.date(i.day[k]), 16, 0))), "volume", i.v[k]);
  }

  Object marketInfo(Req r) {
    Boolean session = s.store().sessionOpen;
    if (session != null) {
      long t = System.currentTimeMillis(), h = 3600_000L;
      return m("marketPeriod", session ? "MarketTimeInMarket" : "MarketTimePostMarket", "dayBegin", t - 6 * h, "dayEnd", t + 6 * h,
        "isMarketDay", session, "marketOpen", t - 3 * h, "marketClose", session ? t + 3 * h : t - h, "lastMarketClose", t - 20 * h, "asOfDate", t);
    }
    ZonedDateTime now = Data.nowNY();
    LocalDate today = now.toLocalDate();
    boolean marketDay = Data.weekday(today);
    LocalDate last = today.minusDays(1);
    while (!Data.weekday(last)) last = last.minusDays(1);
    if (marketDay && !now.toLocalTime().isBefore(LocalTime.of(16, 0))) last = today;
    long open = Data.ms(today, 9, 30), close = Data.ms(today, 16, 0), t = System.currentTimeMillis();
    String period = !marketDay || t > close ? "MarketTimePostMarket" : t < open ? "MarketTimePreMarket" : "MarketTimeInMarket";
    return m("marketPeriod", period, "dayBegin", Data.ms(today, 4, 0), "dayEnd", Data.ms(today, 20, 0), "isMarketDay", marketDay,
      "marketOpen", open, "marketClose", close, "lastMarketClose", Data.ms(last, 16, 0), "asOfDate", t);
  }

  // ------------------------------------------------------------------ journal notes
  J journalResult(Inst i, List<Store.Note> notes) {
    List<J> js = new ArrayList<>();
    for (Store.Note n : notes) js.add(m("iD", n.id, "intrumentSymbol", n.symbol, "dateCreated", n.created, "dateUpdated", n.updated, "content", n.content));
    return ok("journalResults", List.of(m("msid", i.msid, "symbol", i.symbol, "journals", js)));
  }

  Object journal(Req r) {
    Inst i = d.find(r.gi(1));
    if (i == null) return notFound();
    String search = r.q("search");
    List<Store.Note> all = new ArrayList<>();
    for (Store.Note n : r.user.notes.values())
      if (n.msid == i.msid && (search == null || search.isBlank() || n.content.toLowerCase().contains(search.toLowerCase()))) all.add(n);
    all.sort(Comparator.comparingLong((Store.Note n) -> -n.updated));
    int from = Math.max(0, r.qi("startrange", 0)), take = r.qi("endrange", 100);
    if (take <= 0) take = 100;
    return journalResult(i, all.subList(Math.min(from, all.size()), Math.min(all.size(), from + take)));
  }

  Object journalAdd(Req r) {
    Inst i = d.find(r.gi(1));
    if (i == null) return notFound();
    String text = r.body == null ? "" : r.body.trim();
    if (text.isEmpty()) return fail("EmptyContent", "A journal note needs some text.");
    Store.Note n = new Store.Note();
    n.id = r.user.newId(); n.msid = i.msid; n.symbol = i.symbol; n.content = text; n.created = n.updated = System.currentTimeMillis();
    r.user.notes.put(n.id, n);
    return journalResult(i, List.of(n));
  }

  Object journalEdit(Req r) {
    Store.Note n = r.user.notes.get(r.gi(2));
    Inst i = n == null ? null : d.find(r.gi(1));
    if (i == null || n.msid != i.msid) return fail("NotFound", "No such journal note.");
    if (r.method.equals("DELETE")) { r.user.notes.remove(n.id); return journalResult(i, List.of()); }
    String text = r.body == null ? "" : r.body.trim();
    if (text.isEmpty()) return fail("EmptyContent", "A journal note needs some text.");
    n.content = text; n.updated = System.currentTimeMillis();
    return journalResult(i, List.of(n));
  }
}
