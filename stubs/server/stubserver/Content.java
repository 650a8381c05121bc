// Replacement backend stand-in: news items and webinars, derived deterministically from the price data and the calendar.
package stubserver;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.time.temporal.TemporalAdjusters;
import java.util.*;

import stubserver.Data.Inst;

final class Content {
  static final DateTimeFormatter ISO = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss"),
    DISPLAY = DateTimeFormatter.ofPattern("MM/dd/yyyy h:mm a", Locale.US),
    SPACED = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"), DAY = DateTimeFormatter.ISO_LOCAL_DATE;
  /** News source ids as the app numbers them (bit 8 gives 0, 2 gives 1, 1 gives 2, 4 gives 3, then 16, 32, 64). */
  static final String[] SOURCES = {"Investor's Business Daily", "Nasdaq", "Seeking Alpha", "Benzinga", "MarketWatch", "Barron's", "WSJ"};
  static final int[] SOURCE_BITS = {8, 2, 1, 4, 16, 32, 64};

  private final Data d;
  Content(Data d) { this.d = d; }

  /** A JSON object under construction. */
  static final class J extends LinkedHashMap<String, Object> { }

  static J m(Object... kv) {
    J r = new J();
    for (int i = 0; i < kv.length; i += 2) r.put((String) kv[i], kv[i + 1]);
    return r;
  }

  // ---------------------------------------------------------------- news
  /** News for one symbol (or the market when symbol is blank), newest first. */
  List<J> news(String symbol) {
    List<Object[]> items = new ArrayList<>(); // {LocalDateTime, symbol, headline, abstract}
    Inst only = d.bySymbol(symbol);
    if (only != null && only.type != Data.STOCK) only = null;
    List<Inst> stocks = only != null ? List.of(only) : d.ofType(Data.STOCK);
    for (Inst s : stocks) {
      int k = d.last(s);
      for (int j = Math.max(1, k - 59); j <= k; j++) {
        double pc = (s.c[j] / s.c[j - 1] - 1) * 100, vr = s.v[j] / d.avgVol(s, j);
        if (Math.abs(pc) < 2.5 && vr < 1.6) continue;
        String verb = pc >= 0 ? (pc > 4 ? "jumps" : "rises") : (pc < -4 ? "slides" : "falls");
        items.add(new Object[]{Data.date(s.day[j]).atTime(11 + Math.floorMod(s.symbol.hashCode() + j, 5), 5 * Math.floorMod(j, 12)), s.symbol,
          String.format(Locale.US, "%s (%s) %s %.1f%% as volume runs %.0f%% %s average", s.name, s.symbol, verb, Math.abs(pc),
            Math.abs(vr - 1) * 100, vr >= 1 ? "above" : "below"),
          String.format(Locale.US, "%s closed at %.2f. The stock's Composite Rating is %d and its RS Rating is %d.", s.symbol, s.c[j], s.comp, s.rs)});
      }
      int q = d.lastReported(s);
      for (int back = 0; back < 4; back++) {
        LocalDate rd = d.reportDate(s, q - back);
        double eps = d.qEps(s, q - back);
        Double g = d.pct(eps, d.qEps(s, q - back - 4));
        items.add(new Object[]{rd.atTime(7, 30), s.symbol,
          String.format(Locale.US, "%s earnings: EPS of $%.2f, %s", s.name, eps, g == null ? "vs. a loss a year ago" : String.format(Locale.US, "%s %.0f%% from a year ago", g >= 0 ? "up" : "down", Math.abs(g))),
          String.format(Locale.US, "%s reported quarterly sales of $%,.0f million.", s.name, d.qSales(s, q - back))});
      }
    }
    if (only == null) {
      Inst sp = d.bySymbol("0S&P5"), nq = d.bySymbol("0NDQC");
      int k = d.last(sp);
      for (int j = Math.max(1, k - 39); j <= k; j++) {
        double a = (sp.c[j] / sp.c[j - 1] - 1) * 100, b = (nq.c[j] / nq.c[j - 1] - 1) * 100;
        items.add(new Object[]{Data.date(sp.day[j]).atTime(16, 15), null,
          String.format(Locale.US, "Stock Market Today: S&P 500 %s %.1f%%, Nasdaq %s %.1f%%", a >= 0 ? "rises" : "falls", Math.abs(a), b >= 0 ? "gains" : "loses", Math.abs(b)),
          String.format(Locale.US, "The S&P 500 closed at %.2f and the Nasdaq composite at %.2f.", sp.c[j], nq.c[j])});
      }
    }
    LocalDateTime now = Data.nowNY().toLocalDateTime();
    items.removeIf(x -> ((LocalDateTime) x[0]).isAfter(now));
    items.sort((x, y) -> ((LocalDateTime) y[0]).compareTo((LocalDateTime) x[0]));
    List<J> r = new ArrayList<>();
    for (Object[] x : items) {
      LocalDateTime t = (LocalDateTime) x[0];
      String id = Integer.toHexString(Objects.hash(t, x[1], x[2]));
      int src = Math.floorMod(id.hashCode(), SOURCES.length);
      String url = "https://news.tradeapp.example/" + (x[1] == null ? "market" : ((String) x[1]).toLowerCase()) + "/" + id;
      // Both key casings: the tablet's NewsItem and the phone's news bean read different ones.
      r.add(m("newsID", id, "headLine", x[2], "Abstract", x[3], "abstract", x[3], "Source", SOURCES[src], "source", SOURCES[src],
        "SourceType", String.valueOf(src), "PublishDate", ISO.format(t), "publishDate", ISO.format(t),
        "PublishDateForDisplay", DISPLAY.format(t), "publishDateForDisplay", DISPLAY.format(t),
        "Url", url, "url", url, "accessLevel", "free", "author", SOURCES[src] + " Staff", "symbol", x[1]));
    }
    return r;
  }

  /** Parses the sourceType query: a comma list of source ids, or one bit mask as the settings keep it. */
  static Set<String> sourceFilter(String q) {
    if (q == null || q.isBlank()) return null;
    Set<String> r = new HashSet<>();
    String[] parts = q.split(",");
    if (parts.length == 1) {
      try {
        int mask = Integer.parseInt(parts[0].trim());
        if (mask > 6) { for (int i = 0; i < SOURCE_BITS.length; i++) if ((mask & SOURCE_BITS[i]) != 0) r.add(String.valueOf(i)); return r; }
      } catch (NumberFormatException e) { return null; }
    }
    for (String p : parts) if (!p.isBlank()) r.add(p.trim());
    return r;
  }

  // ---------------------------------------------------------------- webinars
  static final String[] CATEGORIES = {"Market Wrap", "Stock Analysis", "Trading Strategies", "Platform Training"};
  static final String[][] SPEAKERS = {{"Jordan Hale", "Market Strategist"}, {"Priya Nand", "Portfolio Manager"},
    {"Sam Ortega", "Technical Analyst"}, {"Lena Fischer", "Product Specialist"}, {"Marcus Cole", "Senior Analyst"}};
  static final String[] STRATEGIES = {"Buying Breakouts From Sound Bases", "When to Sell a Winning Stock", "Reading Volume Like a Pro",
    "Using the Relative Strength Line", "Managing Risk With Stop Losses"};
  static final String[] TRAINING = {"Building Custom Screens", "Getting the Most From Lists", "Setting Price Alerts", "Chart Patterns Explained"};

  static final class Webinar {
    String id, title, description, datetime, category; int categoryId, week; int[] speakers; List<String> topics; long start;
  }

  /** Tuesday 4:30 p.m. ET sessions; a webinar's id is fixed by its week, so ids stay the same from day to day. */
  private Webinar webinar(int week) {
    LocalDate day = Data.EPOCH.plusWeeks(week).with(TemporalAdjusters.nextOrSame(DayOfWeek.TUESDAY));
    Webinar w = new Webinar();
    w.week = week; w.id = String.valueOf(1000 + week); w.categoryId = week % 4 + 1; w.category = CATEGORIES[w.categoryId - 1];
    w.speakers = new int[]{week % 5 + 1, (week + 2) % 5 + 1};
    List<Inst> st = d.ofType(Data.STOCK);
    Inst pick = st.get(Math.floorMod(week * 7, st.size()));
    switch (w.categoryId) {
      case 1: w.title = "Market Wrap: Week of " + day.format(DateTimeFormatter.ofPattern("MMM d, yyyy", Locale.US)); w.topics = List.of("Market Outlook", "Leading Stocks"); break;
      case 2: w.title = "Stock Analysis: Spotlight on " + pick.name + " (" + pick.symbol + ")"; w.topics = List.of("Stock Analysis", pick.sector); break;
      case 3: w.title = "Trading Strategies: " + STRATEGIES[week % STRATEGIES.length]; w.topics = List.of("Strategy", "Risk Management"); break;
      default: w.title = "Platform Training: " + TRAINING[week % TRAINING.length]; w.topics = List.of("Training"); break;
    }
    w.description = w.title + ". Presented by " + SPEAKERS[w.speakers[0] - 1][0] + " and " + SPEAKERS[w.speakers[1] - 1][0] + ".";
    LocalDateTime t = day.atTime(16, 30);
    w.datetime = SPACED.format(t); w.start = t.atZone(Data.NY).toInstant().toEpochMilli();
    return w;
  }

  private int currentWeek() { return (int) ChronoUnit.WEEKS.between(Data.EPOCH, Data.nowNY().toLocalDate()); }

  /** Past webinars, newest first. */
  List<Webinar> archive() {
    List<Webinar> r = new ArrayList<>();
    long now = System.currentTimeMillis();
    for (int w = currentWeek(); r.size() < 40 && w >= 0; w--) { Webinar x = webinar(w); if (x.start < now) r.add(x); }
    return r;
  }

  List<Webinar> upcoming() {
    List<Webinar> r = new ArrayList<>();
    long now = System.currentTimeMillis();
    for (int w = currentWeek(); r.size() < 3; w++) { Webinar x = webinar(w); if (x.start >= now) r.add(x); }
    return r;
  }

  Webinar byId(String id) {
    try { int w = Integer.parseInt(id.trim()) - 1000; return w >= 0 && w < currentWeek() + 10 ? webinar(w) : null; } catch (RuntimeException e) { return null; }
  }

  static List<J> coaches(Webinar w) {
    List<J> r = new ArrayList<>();
    for (int s : w.speakers) r.add(m("id", s, "name", SPEAKERS[s - 1][0], "title", SPEAKERS[s - 1][1],
      "desc", SPEAKERS[s - 1][0] + " is a " + SPEAKERS[s - 1][1].toLowerCase() + ".", "avatar", "https://videos.tradeapp.example/speakers/" + s + ".png"));
    return r;
  }

  static J common(Webinar w, String timeLeft) {
    String base = "https://videos.tradeapp.example/webinars/" + w.id;
    return m("webinarId", w.id, "webinarURL", "https://www.tradeapp.example/webinars/" + w.id, "title", w.title, "videoTitle", w.title,
      "videoId", "v" + w.id, "videoFileURL", base + ".mp4", "videoImageURL", base + ".jpg", "datetime", w.datetime,
      "duration", String.valueOf(1800 + (w.week % 5) * 600), "description", w.description, "access", w.week % 3 == 0 ? "Premium" : "Free",
      "topics", w.topics, "coaches", coaches(w), "categoryId", w.categoryId, "category", w.category, "timeLeft", timeLeft);
  }

  static ZonedDateTime zoned(long ms) { return java.time.Instant.ofEpochMilli(ms).atZone(Data.NY); }
}
