// Replacement backend stand-in: the instrument universe, daily prices and derived figures, built deterministically from a seed.
package stubserver;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.*;

public final class Data {
  public static final ZoneId NY = ZoneId.of("America/New_York");
  static final LocalDate EPOCH = LocalDate.of(2016, 1, 4), ANCHOR = LocalDate.of(2025, 1, 2);
  static final long SEED = 20240611L;
  public static final int STOCK = 0, FUND = 1, INDEX = 2, GROUP = 3;
  static final String[] TYPE_NAMES = {"Stock", "MutualFund", "Index", "IndustryGroup"};

  /** One instrument; for groups and funds the bars are computed from their members. */
  public static final class Inst {
    public int id, msid, type;
    public String symbol, name, group, sector, exchange, hq, objective;
    double target, drift, vol, sharesM, eps, growth, div;
    long avgVolK;
    int ipoYear;
    List<Inst> members = new ArrayList<>();
    List<Double> weights = new ArrayList<>();
    int[] day; double[] o, h, l, c; long[] v;
    int rs = 50, epsR = 50, comp = 50, grpRank;
    String smr = "C", ad = "C", tml = "C", spons = "C";
    public String typeName() { return TYPE_NAMES[type]; }
  }

  public final List<Inst> all = new ArrayList<>();
  final Map<Integer, Inst> byId = new HashMap<>();
  final Map<String, Inst> bySym = new HashMap<>();
  private LocalDate builtFor;
  private boolean includeToday;

  // group code | name | sector
  private static final String GROUPS =
    "HW|Computer-Hardware/Perip|Computer;SWD|Computer Sftwr-Desktop|Computer;SWE|Computer Sftwr-Enterprse|Computer;"
    + "SEM|Elec-Semiconductor Fabless|Chips;INT|Internet-Content|Internet;RIN|Retail-Internet|Retail;"
    + "RDV|Retail-Discount&Variety|Retail;AUT|Auto Manufacturers|Auto;PAY|Finance-Credit Card/Pmt Pr|Finance;"
    + "BNK|Banks-Money Center|Banks;DRG|Medical-Ethical Drugs|Medical;OIL|Oil&Gas-Integrated|Energy";
  // symbol|name|group|exchange|price at anchor|drift|vol|avg volume (1000s)|shares (mil)|annual EPS|EPS growth|dividend|IPO year|HQ
  private static final String STOCKS =
    "AAPL|Apple Inc|HW|NASDAQ|240|.20|.26|52000|15100|6.6|.08|1.00|1980|Cupertino, CA;"
    + "DELL|Dell Technologies|HW|NYSE|118|.18|.38|7000|700|7.3|.10|1.78|2016|Round Rock, TX;"
    + "MSFT|Microsoft Corp|SWD|NASDAQ|420|.20|.24|21000|7430|12.4|.14|3.32|1986|Redmond, WA;"
    + "ADBE|Adobe Inc|SWD|NASDAQ|445|.10|.32|3500|440|18.4|.12|0|1986|San Jose, CA;"
    + "CRM|Salesforce Inc|SWE|NYSE|335|.15|.33|6500|960|10.2|.16|1.60|2004|San Francisco, CA;"
    + "ORCL|Oracle Corp|SWE|NYSE|168|.18|.30|9000|2800|6.0|.09|1.60|1986|Austin, TX;"
    + "PLTR|Palantir Technologies|SWE|NASDAQ|76|.45|.60|60000|2300|0.4|.40|0|2020|Denver, CO;"
    + "NVDA|Nvidia Corp|SEM|NASDAQ|138|.45|.50|250000|24500|2.9|.60|0.04|1999|Santa Clara, CA;"
    + "AMD|Advanced Micro Devices|SEM|NASDAQ|122|.25|.48|40000|1620|3.3|.25|0|1979|Santa Clara, CA;"
    + "AVGO|Broadcom Inc|SEM|NASDAQ|232|.35|.40|25000|4700|4.9|.30|2.36|2009|Palo Alto, CA;"
    + "GOOGL|Alphabet Inc Cl A|INT|NASDAQ|190|.20|.30|27000|12200|8.0|.25|0.80|2004|Mountain View, CA;"
    + "META|Meta Platforms Inc|INT|NASDAQ|600|.25|.38|13000|2520|23.9|.35|2.00|2012|Menlo Park, CA;"
    + "NFLX|Netflix Inc|INT|NASDAQ|890|.25|.40|3500|430|19.8|.40|0|2002|Los Gatos, CA;"
    + "AMZN|Amazon.com Inc|RIN|NASDAQ|220|.22|.32|40000|10500|5.5|.45|0|1997|Seattle, WA;"
    + "MELI|MercadoLibre Inc|RIN|NASDAQ|1700|.25|.42|400|50|37|.35|0|2007|Montevideo, Uruguay;"
    + "COST|Costco Wholesale Corp|RDV|NASDAQ|915|.18|.20|2000|444|16.6|.11|4.64|1985|Issaquah, WA;"
    + "WMT|Walmart Inc|RDV|NYSE|90|.15|.18|16000|8030|2.5|.09|0.94|1972|Bentonville, AR;"
    + "TSLA|Tesla Inc|AUT|NASDAQ|380|.20|.60|95000|3200|2.4|-.20|0|2010|Austin, TX;"
    + "GM|General Motors Co|AUT|NYSE|53|.08|.35|12000|1100|10.6|.10|0.48|2010|Detroit, MI;"
    + "V|Visa Inc Cl A|PAY|NYSE|316|.14|.20|6500|1960|10.7|.12|2.36|2008|San Francisco, CA;"
    + "MA|Mastercard Inc Cl A|PAY|NYSE|527|.15|.21|2800|920|14.6|.13|3.04|2006|Purchase, NY;"
    + "JPM|JPMorgan Chase & Co|BNK|NYSE|240|.15|.24|9000|2800|19.8|.08|5.00|1969|New York, NY;"
    + "BAC|Bank of America Corp|BNK|NYSE|44|.10|.28|38000|7700|3.3|.06|1.04|1972|Charlotte, NC;"
    + "LLY|Eli Lilly and Co|DRG|NYSE|780|.28|.30|3200|900|13.0|.50|6.00|1970|Indianapolis, IN;"
    + "MRK|Merck & Co Inc|DRG|NYSE|99|.05|.22|9000|2530|8.0|.05|3.24|1946|Rahway, NJ;"
    + "XOM|Exxon Mobil Corp|OIL|NYSE|107|.06|.25|15000|4400|7.8|-.05|3.96|1920|Spring, TX;"
    + "CVX|Chevron Corp|OIL|NYSE|145|.05|.26|8000|1800|10.0|-.08|6.52|1921|San Ramon, CA";
  private static final String INDICES =
    "0S&P5|S&P 500 Index|5900|.10|.16|2500000;0DJIA|Dow Jones Industrial Average|42500|.08|.15|350000;"
    + "0NDQC|Nasdaq Composite|19300|.13|.21|6000000;0RUT|Russell 2000 Index|2250|.06|.22|1200000;"
    + "0NDX|Nasdaq 100 Index|21200|.14|.21|900000;0NYC|NYSE Composite Index|19400|.08|.15|900000;"
    + "SPY|SPDR S&P 500 ETF Trust|585|.10|.16|50000;IWM|iShares Russell 2000 ETF|220|.06|.22|30000;"
    + "QQQ|Invesco QQQ Trust|510|.14|.21|35000;FFTY|Innovator IBD 50 ETF|30|.08|.28|150";
  // The market-indices list: the symbols the app names (tablet IndicesAdapter), in its order.
  static final String[] MARKET_INDICES = {"0NDQC", "0NYC", "0DJIA", "SPY", "IWM", "QQQ", "FFTY"};
  private static final String FUNDS =
    "FCNTX|Fidelity Contrafund|20|Growth|META,MSFT,AMZN,NVDA,AAPL,AVGO,LLY,GOOGL,NFLX,COST;"
    + "VFIAX|Vanguard 500 Index Admiral|540|Growth and Income|AAPL,MSFT,NVDA,AMZN,META,GOOGL,AVGO,TSLA,JPM,LLY,V,XOM,MA,COST,WMT,NFLX,BAC,ORCL,CRM,MRK,CVX,AMD,ADBE;"
    + "AGTHX|American Funds Growth Fund of America A|75|Growth|MSFT,META,AVGO,NVDA,AMZN,GOOGL,NFLX,TSLA,LLY,MELI;"
    + "TRBCX|T. Rowe Price Blue Chip Growth|190|Large Growth|NVDA,MSFT,AAPL,AMZN,META,GOOGL,LLY,V,MA,NFLX;"
    + "PRGFX|T. Rowe Price Growth Stock|105|Large Growth|NVDA,MSFT,AAPL,AMZN,META,GOOGL,LLY,ORCL,PLTR,AVGO";

  public Data() {
    Map<String, Inst> groups = new LinkedHashMap<>();
    int gi = 0;
    for (String row : GROUPS.split(";")) {
      String[] f = row.split("\\|");
      Inst g = new Inst();
      g.type = GROUP; g.id = 30000 + gi; g.msid = 1100 + gi; gi++;
      g.symbol = "G" + (1100 + gi * 7); g.name = f[1]; g.sector = f[2]; g.exchange = "Industry Group";
      groups.put(f[0], g);
    }
    int si = 0;
    for (String row : STOCKS.split(";")) {
      String[] f = row.split("\\|");
      Inst s = new Inst();
      s.type = STOCK; s.symbol = f[0]; s.name = f[1];
      s.id = si == 0 ? 13717 : 20000 + 13 * si; s.msid = si == 0 ? 597 : 600 + si; si++;
      Inst g = groups.get(f[2]);
      s.group = g.symbol; s.sector = g.sector; s.exchange = f[3];
      s.target = d(f[4]); s.drift = d(f[5]); s.vol = d(f[6]); s.avgVolK = Long.parseLong(f[7]);
      s.sharesM = d(f[8]); s.eps = d(f[9]); s.growth = d(f[10]); s.div = d(f[11]);
      s.ipoYear = Integer.parseInt(f[12]); s.hq = f[13];
      g.members.add(s); g.weights.add(1.0);
      add(s);
    }
    for (Inst g : groups.values()) { g.target = 200 + 40 * (g.msid % 9); add(g); }
    int ii = 0;
    for (String row : INDICES.split(";")) {
      String[] f = row.split("\\|");
      Inst x = new Inst();
      x.type = INDEX; x.id = 40000 + ii; x.msid = 1200 + ii; ii++;
      x.symbol = f[0]; x.name = f[1]; x.target = d(f[2]); x.drift = d(f[3]); x.vol = d(f[4]);
      x.avgVolK = Long.parseLong(f[5]); x.exchange = "Index";
      add(x);
    }
    int fi = 0;
    for (String row : FUNDS.split(";")) {
      String[] f = row.split("\\|");
      Inst x = new Inst();
      x.type = FUND; x.id = 50000 + fi; x.msid = 1300 + fi; fi++;
      x.symbol = f[0]; x.name = f[1]; x.target = d(f[2]); x.objective = f[3]; x.exchange = "Mutual Fund";
      String[] hs = f[4].split(",");
      for (int k = 0; k < hs.length; k++) { x.members.add(bySym.get(hs[k])); x.weights.add(1.0 / (k + 3)); }
      add(x);
    }
    rebuild();
  }

  private static double d(String s) { return Double.parseDouble(s); }

  private void add(Inst i) { all.add(i); byId.put(i.id, i); byId.put(i.msid, i); bySym.put(i.symbol.toUpperCase(), i); }

  public Inst bySymbol(String s) { return s == null ? null : bySym.get(s.trim().toUpperCase()); }

  /** First of the given numbers that names an instrument by instrument id or msid. */
  public Inst find(int... ids) { for (int x : ids) { Inst i = byId.get(x); if (i != null) return i; } return null; }

  public List<Inst> ofType(int t) { List<Inst> r = new ArrayList<>(); for (Inst i : all) if (i.type == t) r.add(i); return r; }

  public static ZonedDateTime nowNY() { return ZonedDateTime.now(NY); }

  public static long ms(LocalDate d) { return d.atStartOfDay(NY).toInstant().toEpochMilli(); }

  public static long ms(LocalDate d, int hour, int min) { return d.atTime(hour, min).atZone(NY).toInstant().toEpochMilli(); }

  public static LocalDate date(int epochDay) { return LocalDate.ofEpochDay(epochDay); }

  /** Midnight (New York) of bar k. */
  public static long t(Inst i, int k) { return ms(date(i.day[k])); }

  static boolean weekday(LocalDate d) { return d.getDayOfWeek() != DayOfWeek.SATURDAY && d.getDayOfWeek() != DayOfWeek.SUNDAY; }

  /** Bars run to today once the market has opened on a weekday; rebuilt when that changes. */
  public synchronized void rebuild() {
    ZonedDateTime now = nowNY();
    boolean inc = weekday(now.toLocalDate()) && !now.toLocalTime().isBefore(LocalTime.of(9, 30));
    if (now.toLocalDate().equals(builtFor) && inc == includeToday) return;
    builtFor = now.toLocalDate(); includeToday = inc;
    List<Integer> days = new ArrayList<>();
    for (LocalDate x = EPOCH; x.isBefore(builtFor) || (inc && x.equals(builtFor)); x = x.plusDays(1))
      if (weekday(x)) days.add((int) x.toEpochDay());
    int[] day = days.stream().mapToInt(Integer::intValue).toArray();
    int anchor = Math.max(0, Arrays.binarySearch(day, (int) ANCHOR.toEpochDay()));
    for (Inst i : all) if (i.type == STOCK || i.type == INDEX) walk(i, day, anchor);
    for (Inst i : all) if (i.type == GROUP || i.type == FUND) composite(i, day, anchor);
    ratings();
  }

  private void walk(Inst i, int[] day, int anchor) {
    int n = day.length;
    Random r = new Random(SEED * 31 + i.symbol.hashCode());
    i.day = day; i.o = new double[n]; i.h = new double[n]; i.l = new double[n]; i.c = new double[n]; i.v = new long[n];
    double p = 1, sd = i.vol / Math.sqrt(252);
    for (int k = 0; k < n; k++) {
      double g = r.nextGaussian();
      double open = p * (1 + sd * 0.25 * r.nextGaussian()), close = p * Math.exp(i.drift / 252 + sd * g);
      i.o[k] = open; i.c[k] = close;
      i.h[k] = Math.max(open, close) * (1 + Math.abs(r.nextGaussian()) * sd * 0.5);
      i.l[k] = Math.min(open, close) * (1 - Math.abs(r.nextGaussian()) * sd * 0.5);
      i.v[k] = (long) (i.avgVolK * 1000 * Math.exp(0.3 * r.nextGaussian()) * (0.6 + 0.6 * Math.abs(g)));
      p = close;
    }
    double f = i.target / i.c[anchor];
    for (int k = 0; k < n; k++) { i.o[k] = r2(i.o[k] * f); i.h[k] = r2(i.h[k] * f); i.l[k] = r2(i.l[k] * f); i.c[k] = r2(i.c[k] * f); }
  }

  private void composite(Inst i, int[] day, int anchor) {
    int n = day.length;
    i.day = day; i.o = new double[n]; i.h = new double[n]; i.l = new double[n]; i.c = new double[n]; i.v = new long[n];
    double wsum = 0;
    for (double w : i.weights) wsum += w;
    for (int m = 0; m < i.members.size(); m++) {
      Inst s = i.members.get(m);
      double w = i.weights.get(m) / wsum, base = s.c[anchor];
      for (int k = 0; k < n; k++) {
        i.o[k] += w * s.o[k] / base; i.h[k] += w * s.h[k] / base; i.l[k] += w * s.l[k] / base; i.c[k] += w * s.c[k] / base;
        if (i.type == GROUP) i.v[k] += s.v[k];
      }
    }
    for (int k = 0; k < n; k++) { i.o[k] = r2(i.o[k] * i.target); i.h[k] = r2(i.h[k] * i.target); i.l[k] = r2(i.l[k] * i.target); i.c[k] = r2(i.c[k] * i.target); }
  }

  static double r2(double x) { return Double.isFinite(x) ? Math.round(x * 100) / 100.0 : 0; }

  // ---- figures read from the bars (index k defaults to the last bar)
  public int last(Inst i) { return i.c.length - 1; }
  public double close(Inst i) { return i.c[last(i)]; }
  public double prevClose(Inst i) { return i.c[Math.max(0, last(i) - 1)]; }
  public double change(Inst i) { return r2(close(i) - prevClose(i)); }
  public double changePct(Inst i) { return r2((close(i) / prevClose(i) - 1) * 100); }
  public double ret(Inst i, int bars) { int k = last(i); return (i.c[k] / i.c[Math.max(0, k - bars)] - 1) * 100; }
  public double high52(Inst i) { double m = 0; for (int k = Math.max(0, last(i) - 251); k <= last(i); k++) m = Math.max(m, i.h[k]); return m; }
  public double low52(Inst i) { double m = Double.MAX_VALUE; for (int k = Math.max(0, last(i) - 251); k <= last(i); k++) m = Math.min(m, i.l[k]); return m; }
  public double avgVol(Inst i, int k) { double s = 0; int a = Math.max(0, k - 50); for (int j = a; j < k; j++) s += i.v[j]; return k > a ? s / (k - a) : i.v[k]; }
  public double avgVol(Inst i) { return avgVol(i, last(i)); }
  public double offHigh(Inst i) { return r2((close(i) / high52(i) - 1) * 100); }
  public double ytd(Inst i) {
    int k = last(i), j = k;
    while (j > 0 && date(i.day[j - 1]).getYear() == date(i.day[k]).getYear()) j--;
    return r2((i.c[k] / i.c[Math.max(0, j - 1)] - 1) * 100);
  }
  public double upDownVol(Inst i) {
    double up = 1, dn = 1;
    for (int k = Math.max(1, last(i) - 64); k <= last(i); k++) if (i.c[k] >= i.c[k - 1]) up += i.v[k]; else dn += i.v[k];
    return r2(up / dn);
  }
  public double marketCap(Inst i) { return i.type == STOCK ? close(i) * i.sharesM * 1e6 : i.type == GROUP ? sum(i.members, this::marketCap) : 0; }
  private static double sum(List<Inst> l, java.util.function.ToDoubleFunction<Inst> f) { double s = 0; for (Inst i : l) s += f.applyAsDouble(i); return s; }
  public Inst groupOf(Inst s) { return s.group == null ? null : bySymbol(s.group); }

  // ---- quarterly earnings (stocks): quarter q counts from the quarter ending 2016-03-31
  public static LocalDate qEnd(int q) { return LocalDate.of(2016, 3, 31).plusMonths(3L * q).withDayOfMonth(1).plusMonths(1).minusDays(1); }
  public LocalDate reportDate(Inst i, int q) { return qEnd(q).plusDays(24 + Math.floorMod(i.symbol.hashCode() + q, 12)); }
  public int lastReported(Inst i) { int q = 0; while (!reportDate(i, q + 1).isAfter(builtFor)) q++; return q; }
  public double qEps(Inst i, int q) {
    int qa = (int) ((ANCHOR.getYear() - 2016) * 4L - 1);
    double noise = 1 + 0.06 * new Random(SEED + i.symbol.hashCode() * 131L + q).nextGaussian();
    return r2(i.eps / 4 * Math.pow(1 + i.growth, (q - qa) / 4.0) * noise);
  }
  public double qSales(Inst i, int q) {
    double annual = i.sharesM * i.target / (2 + 20 * Math.max(i.growth, 0));
    return Math.round(qEps(i, q) / (i.eps / 4) * annual / 4 * 0.9 + annual / 40);
  }
  public Double pct(double now, double then) { return then <= 0 ? null : r2((now / then - 1) * 100); }
  public LocalDate nextEarnings(Inst i) { return reportDate(i, lastReported(i) + 1); }
  public double pe(Inst i) { int q = lastReported(i); double e = 0; for (int k = 0; k < 4; k++) e += qEps(i, q - k); return e <= 0 ? 0 : r2(close(i) / e); }

  // ---- ratings as percentiles across the stocks
  private void ratings() {
    List<Inst> st = ofType(STOCK);
    Map<Inst, Double> rsScore = new HashMap<>(), epsScore = new HashMap<>();
    for (Inst s : st) {
      rsScore.put(s, 0.4 * ret(s, 63) + 0.2 * ret(s, 126) + 0.2 * ret(s, 189) + 0.2 * ret(s, 252));
      int q = lastReported(s);
      Double g1 = pct(qEps(s, q), qEps(s, q - 4)), g3 = pct(qEps(s, q), qEps(s, q - 12));
      epsScore.put(s, (g1 == null ? -50 : g1) + (g3 == null ? -50 : g3 / 3));
    }
    for (Inst s : st) {
      s.rs = pctRank(st, rsScore, s); s.epsR = pctRank(st, epsScore, s);
      double udv = upDownVol(s);
      s.ad = udv > 1.5 ? "A" : udv > 1.2 ? "B" : udv > 0.9 ? "C" : udv > 0.7 ? "D" : "E";
      s.smr = letter(s.growth * 100 + 20);
      s.tml = letter(s.rs);
      s.spons = letter(20 * fundsHolding(s).size() + 10);
    }
    Map<Inst, Double> compScore = new HashMap<>();
    for (Inst s : st) compScore.put(s, 2.0 * s.epsR + 2.0 * s.rs + 100 + offHigh(s) - 5 * "ABCDE".indexOf(s.smr));
    for (Inst s : st) s.comp = pctRank(st, compScore, s);
    List<Inst> gs = ofType(GROUP);
    gs.sort(Comparator.comparingDouble((Inst g) -> -ret(g, 126)));
    for (int k = 0; k < gs.size(); k++) gs.get(k).grpRank = k + 1;
    for (Inst g : gs) g.rs = 99 - (g.grpRank - 1) * 98 / Math.max(1, gs.size() - 1);
    for (Inst s : st) s.grpRank = groupOf(s).grpRank;
  }

  private static int pctRank(List<Inst> l, Map<Inst, Double> score, Inst s) {
    int below = 0; double v = score.get(s);
    for (Inst o : l) if (score.get(o) < v) below++;
    return 1 + below * 98 / Math.max(1, l.size() - 1);
  }

  static String letter(double x) { return x >= 80 ? "A" : x >= 60 ? "B" : x >= 40 ? "C" : x >= 20 ? "D" : "E"; }

  public List<Inst> fundsHolding(Inst s) { List<Inst> r = new ArrayList<>(); for (Inst f : all) if (f.type == FUND && f.members.contains(s)) r.add(f); return r; }

  // ---- list column values by msItemId (Integer, Long, Double or String; null when not known)
  public Object col(Inst i, int item) {
    boolean st = i.type == STOCK;
    switch (item) {
      case 61: case 214: case 737: return close(i);
      case 62: case 65: case 215: return change(i);
      case 64: case 552: return changePct(i);
      case 486: return r2(i.v[last(i)] / 1000.0);
      case 67: return r2(avgVol(i) / 1000.0);
      case 68: return r2((i.v[last(i)] / avgVol(i) - 1) * 100);
      case 63: return offHigh(i);
      case 487: return r2(high52(i));
      case 488: return r2(low52(i));
      case 53: case 414: return i.type == STOCK || i.type == GROUP ? (double) Math.round(marketCap(i) / 1e6) : null;
      case 76: case 130: return ytd(i);
      case 424: return r2(ret(i, 21));
      case 425: return r2(ret(i, 63));
      case 74: return r2(ret(i, 126));
      case 649: case 135: return r2(ret(i, 252));
      case 136: return r2((Math.pow(1 + ret(i, 756) / 100, 1 / 3.0) - 1) * 100);
      case 1: return st ? i.epsR : null;
      case 2: case 512: return st || i.type == GROUP ? i.rs : null;
      case 6: return st ? i.comp : null;
      case 4: return st ? i.smr : null;
      case 5: return st ? i.ad : null;
      case 497: return st ? i.tml : null;
      case 50: return st ? groupOf(i).name : i.type == GROUP ? i.name : null;
      case 51: return st || i.type == GROUP ? i.sector : null;
      case 49: return st || i.type == GROUP ? i.grpRank : null;
      case 92: return st ? pe(i) : null;
      case 89: return st ? r2(12 + i.growth * 40) : null;
      case 99: return st ? r2(i.div / close(i) * 100) : null;
      case 8: if (st) { int q = lastReported(i); return pct(qEps(i, q), qEps(i, q - 4)); } return null;
      case 39: if (st) { int q = lastReported(i); return pct(qSales(i, q), qSales(i, q - 4)); } return null;
      case 38: if (st) { int q = lastReported(i); return qSales(i, q) + qSales(i, q - 1) + qSales(i, q - 2) + qSales(i, q - 3); } return null;
      case 31: if (st) { int q = lastReported(i); return pct(qEps(i, q), qEps(i, q - 20)) == null ? null : r2((Math.pow(qEps(i, q) / qEps(i, q - 20), 0.2) - 1) * 100); } return null;
      case 108: return st ? i.ipoYear + "-06-15" : null;
      case 506: return st ? (int) (Math.abs(i.symbol.hashCode()) % 60) : null;
      case 420: return i.type == GROUP ? i.members.size() : null;
      case 638: return i.type == GROUP ? (int) i.members.stream().filter(s -> close(s) >= high52(s) * 0.98).count() : null;
      case 640: return i.type == GROUP ? (int) i.members.stream().filter(s -> close(s) <= low52(s) * 1.02).count() : null;
      case 644: case 645: case 646: return i.type == GROUP ? i.grpRank : null;
      case 125: case 124: return i.type == FUND ? fundRank(i) : null;
      case 126: return i.type == FUND ? (double) (i.msid % 7 + 1) * 12500 : null;
      case 174: return i.type == FUND ? 20 + i.msid % 30 : null;
      case 176: return i.type == FUND ? (i.symbol.startsWith("V") ? 0.04 : 0.55 + (i.msid % 4) * 0.07) : null;
      case 172: return i.type == FUND ? r2(0.2 + (i.msid % 5) * 0.3) : null;
      case 216: return i.type == FUND ? i.objective : null;
      case 717: return i.type == FUND ? i.name + " - " + i.objective : null;
      default: return null;
    }
  }

  int fundRank(Inst f) {
    List<Inst> fs = ofType(FUND);
    fs.sort(Comparator.comparingDouble((Inst x) -> -ret(x, 252)));
    return 99 - fs.indexOf(f) * 98 / Math.max(1, fs.size() - 1);
  }

  static final int[][] TEMPLATE = {
    {61, 62, 64, 486, 68, 63, 53, 1, 2, 6, 4, 5, 50, 49, 92, 487, 488},
    {214, 215, 552, 130, 135, 136, 125, 124, 126, 176},
    {61, 62, 64, 486, 63, 487, 488, 76},
    {61, 62, 64, 49, 420, 414, 638, 640, 512}};
  static final String COLS = "61|Current Price;62|Price Change;64|Price % Chg;65|Price $ Chg;486|Volume (1000s);68|Vol % Chg vs 50-Day;"
    + "67|50-Day Avg Vol (1000s);63|% Off High;487|52-Wk High;488|52-Wk Low;53|Market Cap (mil);1|EPS Rating;2|RS Rating;"
    + "6|Composite Rating;4|SMR Rating;5|Acc/Dis Rating;497|Timeliness Rating;50|Industry Group;51|Sector;49|Industry Group Rank;"
    + "92|P/E Ratio;89|ROE;99|Yield;8|EPS % Chg Last Qtr;39|Sales % Chg Last Qtr;38|Annual Sales (mil);31|EPS % Growth 5 Yr;"
    + "108|IPO Date;506|Debt %;76|% Chg YTD;424|% Chg 1 Month;425|% Chg 3 Months;74|% Chg 6 Months;649|% Chg 52 Wks;"
    + "420|Number of Stocks;414|Industry Mkt Cap (mil);638|New Highs in Group;640|New Lows in Group;512|Group RS Rating;"
    + "644|Group Rank Last Week;645|Group Rank 3 Mo Ago;646|Group Rank 6 Mo Ago;214|NAV;215|NAV Change;552|NAV % Chg;"
    + "130|YTD Return;135|1 Yr Return;136|3 Yr Return;125|Rank vs All Funds;124|Rank in Category;126|Net Assets (mil);"
    + "174|Turnover;176|Expense Ratio;172|Fund Yield;216|Objective;717|Profile";

  public static LinkedHashMap<Integer, String> columns() {
    LinkedHashMap<Integer, String> m = new LinkedHashMap<>();
    for (String p : COLS.split(";")) { String[] f = p.split("\\|"); m.put(Integer.parseInt(f[0]), f[1]); }
    return m;
  }

  static boolean descByDefault(int item) { return item != 488 && item != 49 && item != 92 && item != 506 && item != 176; }

  static int colType(int item) {
    for (int t = 0; t < TEMPLATE.length; t++) for (int x : TEMPLATE[t]) if (x == item) return t;
    return 0;
  }

  // ---- system lists and screens: id | parent | name | kind (F folder, S screen, L list) | review (0 daily, 1 weekly, 2 earnings, -1 none) | description
  static final String SYSTEM_NODES =
    "200|-2|MarketSurge Screens|F|-1|;201|200|Breaking Out Today|S|0|Stocks closing above their prior 20-day high;"
    + "202|200|Near Pivot|S|0|Stocks within 5% of their 52-week high;203|200|Up on Volume|S|0|Stocks up today on above-average volume;"
    + "204|200|Down on Volume|S|0|Stocks down today on above-average volume;205|200|New Highs|S|1|Stocks at or near a 52-week high;"
    + "206|200|Earnings This Week|S|2|Stocks reporting earnings within 7 days;210|-2|Guru Screens|F|-1|;"
    + "211|210|Growth Leaders|S|1|Composite and EPS Ratings of 80 or more;212|210|Momentum Leaders|S|1|RS Rating of 85 or more;"
    + "213|210|Value Picks|S|0|P/E under 20 with a Composite Rating of 50 or more;"
    + "300|-1|MarketSurge Lists|F|-1|;301|300|Market Leaders|L|-1|Top 10 stocks by Composite Rating;"
    + "302|300|Big Cap Leaders|L|-1|Largest stocks with a Composite Rating of 60 or more;303|300|Sector Leaders|L|-1|Best Composite Rating in each sector;"
    + "310|-1|Market Data|F|-1|;311|310|Major Indices|L|-1|Major U.S. indices;312|310|Industry Group Rankings|L|-1|Industry groups by rank;"
    + "313|310|Mutual Funds|L|-1|Mutual funds;320|-1|Smart Lists|F|-1|;321|320|Activity Lists|F|-1|;"
    + "322|321|Recent Symbols|L|-1|Symbols whose charts you opened, newest first";
  public static final int[] GURU = {211, 212, 213};
  /** The list whose members are each user's own opened charts ({@link Store.Account#recentCharts}). */
  public static final int RECENT_SYMBOLS = 322;

  /** Members of a computed system list or screen, or null when the id is not one. */
  public List<Inst> systemMembers(int listId) {
    List<Inst> st = ofType(STOCK), r = new ArrayList<>();
    switch (listId) {
      case 201: for (Inst s : st) { int k = last(s); double m = 0; for (int j = Math.max(0, k - 20); j < k; j++) m = Math.max(m, s.h[j]); if (s.c[k] > m) r.add(s); } return r;
      case 202: for (Inst s : st) if (offHigh(s) >= -5) r.add(s); return r;
      case 203: for (Inst s : st) if (change(s) > 0 && s.v[last(s)] > avgVol(s) * 1.2) r.add(s); return r;
      case 204: for (Inst s : st) if (change(s) < 0 && s.v[last(s)] > avgVol(s) * 1.2) r.add(s); return r;
      case 205: for (Inst s : st) if (offHigh(s) >= -2) r.add(s); return r;
      case 206: for (Inst s : st) if (!nextEarnings(s).isAfter(builtFor.plusDays(7))) r.add(s); return r;
      case 211: for (Inst s : st) if (s.comp >= 80 && s.epsR >= 80) r.add(s); return r;
      case 212: for (Inst s : st) if (s.rs >= 85) r.add(s); return r;
      case 213: for (Inst s : st) { double pe = pe(s); if (pe > 0 && pe < 20 && s.comp >= 50) r.add(s); } return r;
      case 301: st.sort(Comparator.comparingInt((Inst s) -> -s.comp)); return new ArrayList<>(st.subList(0, 10));
      case 302: st.sort(Comparator.comparingDouble((Inst s) -> -marketCap(s))); for (Inst s : st) if (s.comp >= 60 && r.size() < 10) r.add(s); return r;
      case 303: { Map<String, Inst> best = new TreeMap<>(); for (Inst s : st) best.merge(s.sector, s, (a, b) -> a.comp >= b.comp ? a : b); return new ArrayList<>(best.values()); }
      case 311: for (Inst x : ofType(INDEX)) if (x.symbol.startsWith("0")) r.add(x); return r; // indices, not the index ETFs
      case 312: { List<Inst> g = ofType(GROUP); g.sort(Comparator.comparingInt((Inst x) -> x.grpRank)); return g; }
      case 313: return ofType(FUND);
      default: return null;
    }
  }
}
