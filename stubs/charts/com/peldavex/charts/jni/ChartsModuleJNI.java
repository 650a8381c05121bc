// Stand-in for the native chart engine (libChartsModule, not available): plain Java, no JNI.
// It keeps the objects the proxies create in a handle table and computes what callers read back
// (prices, changes, volumes, settings) from the data they were given. It draws nothing itself;
// WidgetContainer plots Widget.closePrices().
package com.peldavex.charts.jni;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

public class ChartsModuleJNI {

  /** One native object: its fields by name; lists and maps for the add* calls. */
  static final class Obj {
    final String type;
    final Map<String, Object> f = new HashMap<>();

    Obj(String type) {
      this.type = type;
    }
  }

  private static final Map<Long, Obj> HANDLES = new ConcurrentHashMap<>();
  private static final AtomicLong NEXT = new AtomicLong(1);

  private static long alloc(Obj o) {
    long p = NEXT.getAndIncrement();
    HANDLES.put(p, o);
    return p;
  }

  private static void free(long p) {
    HANDLES.remove(p);
  }

  /** Pointer 0 or a freed handle reads as an empty object, so its getters give defaults. */
  private static Obj obj(long p) {
    Obj o = HANDLES.get(p);
    return o != null ? o : new Obj("null");
  }

  /** A second handle to the same object, as a new shared_ptr would be. */
  private static long share(long p) {
    return HANDLES.containsKey(p) ? alloc(HANDLES.get(p)) : 0;
  }

  /** Arguments are copied, as the native side copies them: callers reuse and delete theirs. */
  @SuppressWarnings("unchecked")
  private static Obj copy(long p) {
    Obj src = HANDLES.get(p);
    if (src == null) return null;
    Obj o = new Obj(src.type);
    for (Map.Entry<String, Object> e : src.f.entrySet()) {
      Object v = e.getValue();
      if (v instanceof List) v = new ArrayList<>((List<Object>) v);
      else if (v instanceof Map) v = new HashMap<>((Map<Object, Object>) v);
      o.f.put(e.getKey(), v);
    }
    return o;
  }

  private static void set(long p, String key, Object v) {
    obj(p).f.put(key, v);
  }

  @SuppressWarnings("unchecked")
  private static void add(long p, String key, Object v) {
    ((List<Object>) obj(p).f.computeIfAbsent(key, k -> new ArrayList<>())).add(v);
  }

  @SuppressWarnings("unchecked")
  private static Map<Object, Object> map(long p, String key) {
    return (Map<Object, Object>) obj(p).f.computeIfAbsent(key, k -> new HashMap<>());
  }

  private static double num(Obj o, String key) {
    Object v = o == null ? null : o.f.get(key);
    return v instanceof Number ? ((Number) v).doubleValue() : 0;
  }

  private static boolean bool(Obj o, String key, boolean def) {
    Object v = o.f.get(key);
    return v instanceof Boolean ? (Boolean) v : def;
  }

  // ---- Settings ----

  // Per periodicity (0 daily, 1 weekly, 2 monthly), for the lines Red, Black, Green, Purple.
  private static final long[][] MA_LENGTHS = {{50, 200, 10, 21}, {10, 40, 0, 0}, {0, 6, 0, 0}};

  private static Obj newMovingAverages(int periodicity) {
    Obj o = new Obj("IMovingAverageSettings");
    o.f.put("periodicity", periodicity);
    resetMovingAverages(o);
    return o;
  }

  private static void resetMovingAverages(Obj o) {
    int p = (int) num(o, "periodicity");
    o.f.put("length", MA_LENGTHS[p].clone());
    o.f.put("enabled", new boolean[] {p != 2, p != 2, false, false});
    o.f.put("type", new int[] {0, 0, 0, p == 0 ? 1 : 0});
  }

  private static int ma(int id) {
    if (id < 0 || id > 3) throw new IllegalArgumentException("No moving average " + id);
    return id;
  }

  public static long new_IPreferences() { return alloc(new Obj("IPreferences")); }
  public static void delete_IPreferences(long jarg1) { free(jarg1); }

  public static long new_ChartSettings(long jarg1, IPreferences jarg1_) {
    Obj o = new Obj("ChartSettings");
    o.f.put("preferences", HANDLES.get(jarg1));
    o.f.put("dailyMA", newMovingAverages(0));
    o.f.put("weeklyMA", newMovingAverages(1));
    o.f.put("monthlyMA", newMovingAverages(2));
    o.f.put("priceScales", new HashMap<Integer, Integer>());
    return alloc(o);
  }
  public static void delete_ChartSettings(long jarg1) { free(jarg1); }

  public static void ChartSettings_setUsePeriodSpecificPriceScale(long jarg1, ChartSettings jarg1_, boolean v) { set(jarg1, "usePeriodSpecificPriceScale", v); }
  public static void ChartSettings_setShowPatterns(long jarg1, ChartSettings jarg1_, boolean v) { set(jarg1, "showPatterns", v); }
  public static void ChartSettings_setShowTightAreaPatterns(long jarg1, ChartSettings jarg1_, boolean v) { set(jarg1, "showTightAreaPatterns", v); }
  public static void ChartSettings_setShowKeyPriceRanges(long jarg1, ChartSettings jarg1_, boolean v) { set(jarg1, "showKeyPriceRanges", v); }
  public static void ChartSettings_setShowAnnotations(long jarg1, ChartSettings jarg1_, boolean v) { set(jarg1, "showAnnotations", v); }
  public static void ChartSettings_setShowEarnings(long jarg1, ChartSettings jarg1_, boolean v) { set(jarg1, "showEarnings", v); }
  public static void ChartSettings_setShowEarningsLine(long jarg1, ChartSettings jarg1_, boolean v) { set(jarg1, "showEarningsLine", v); }
  public static void ChartSettings_setShowAnts(long jarg1, ChartSettings jarg1_, boolean v) { set(jarg1, "showAnts", v); }
  public static void ChartSettings_setShowPriceAlerts(long jarg1, ChartSettings jarg1_, boolean v) { set(jarg1, "showPriceAlerts", v); }
  public static void ChartSettings_setBATSClientEnabled(long jarg1, ChartSettings jarg1_, boolean v) { set(jarg1, "BATSClientEnabled", v); }
  public static void ChartSettings_setVolumeScale(long jarg1, ChartSettings jarg1_, int v) { set(jarg1, "volumeScale", v); }
  public static void ChartSettings_setPriceScale__SWIG_0(long jarg1, ChartSettings jarg1_, int v) { set(jarg1, "priceScale", v); }
  public static void ChartSettings_setPriceScale__SWIG_1(long jarg1, ChartSettings jarg1_, int v, int periodicity) { map(jarg1, "priceScales").put(periodicity, v); }
  public static boolean ChartSettings_usePeriodSpecificPriceScale(long jarg1, ChartSettings jarg1_) { return bool(obj(jarg1), "usePeriodSpecificPriceScale", false); }
  public static boolean ChartSettings_showPatterns(long jarg1, ChartSettings jarg1_) { return bool(obj(jarg1), "showPatterns", true); }
  public static boolean ChartSettings_showTightAreaPatterns(long jarg1, ChartSettings jarg1_) { return bool(obj(jarg1), "showTightAreaPatterns", true); }
  public static boolean ChartSettings_showKeyPriceRanges(long jarg1, ChartSettings jarg1_) { return bool(obj(jarg1), "showKeyPriceRanges", true); }
  public static boolean ChartSettings_showAnnotations(long jarg1, ChartSettings jarg1_) { return bool(obj(jarg1), "showAnnotations", true); }
  public static boolean ChartSettings_showEarnings(long jarg1, ChartSettings jarg1_) { return bool(obj(jarg1), "showEarnings", true); }
  public static boolean ChartSettings_showEarningsLine(long jarg1, ChartSettings jarg1_) { return bool(obj(jarg1), "showEarningsLine", true); }
  public static boolean ChartSettings_showAnts(long jarg1, ChartSettings jarg1_) { return bool(obj(jarg1), "showAnts", true); }
  public static boolean ChartSettings_showPriceAlerts(long jarg1, ChartSettings jarg1_) { return bool(obj(jarg1), "showPriceAlerts", true); }
  public static boolean ChartSettings_isBATSClientEnabled(long jarg1, ChartSettings jarg1_) { return bool(obj(jarg1), "BATSClientEnabled", true); }
  public static int ChartSettings_volumeScale(long jarg1, ChartSettings jarg1_) { return (int) num(obj(jarg1), "volumeScale"); }
  public static int ChartSettings_priceScale__SWIG_0(long jarg1, ChartSettings jarg1_) { return (int) num(obj(jarg1), "priceScale"); }
  public static int ChartSettings_priceScale__SWIG_1(long jarg1, ChartSettings jarg1_, int periodicity) {
    Object v = map(jarg1, "priceScales").get(periodicity);
    return v != null ? (Integer) v : ChartSettings_priceScale__SWIG_0(jarg1, jarg1_);
  }
  public static long ChartSettings_dailyMA(long jarg1, ChartSettings jarg1_) { return alloc((Obj) obj(jarg1).f.get("dailyMA")); }
  public static long ChartSettings_weeklyMA(long jarg1, ChartSettings jarg1_) { return alloc((Obj) obj(jarg1).f.get("weeklyMA")); }
  public static long ChartSettings_monthlyMA(long jarg1, ChartSettings jarg1_) { return alloc((Obj) obj(jarg1).f.get("monthlyMA")); }

  public static long new_ChartSettings_IMovingAverageSettings() { return alloc(newMovingAverages(0)); }
  public static void delete_ChartSettings_IMovingAverageSettings(long jarg1) { free(jarg1); }
  public static boolean ChartSettings_IMovingAverageSettings_isEnabled(long jarg1, ChartSettings.IMovingAverageSettings jarg1_, int id) { return ((boolean[]) obj(jarg1).f.get("enabled"))[ma(id)]; }
  public static int ChartSettings_IMovingAverageSettings_type(long jarg1, ChartSettings.IMovingAverageSettings jarg1_, int id) { return ((int[]) obj(jarg1).f.get("type"))[ma(id)]; }
  public static long ChartSettings_IMovingAverageSettings_windowLength(long jarg1, ChartSettings.IMovingAverageSettings jarg1_, int id) { return ((long[]) obj(jarg1).f.get("length"))[ma(id)]; }
  public static void ChartSettings_IMovingAverageSettings_setEnabled(long jarg1, ChartSettings.IMovingAverageSettings jarg1_, int id, boolean v) { ((boolean[]) obj(jarg1).f.get("enabled"))[ma(id)] = v; }
  public static void ChartSettings_IMovingAverageSettings_setType(long jarg1, ChartSettings.IMovingAverageSettings jarg1_, int id, int v) { ((int[]) obj(jarg1).f.get("type"))[ma(id)] = v; }
  public static void ChartSettings_IMovingAverageSettings_setWindowLength(long jarg1, ChartSettings.IMovingAverageSettings jarg1_, int id, long v) { ((long[]) obj(jarg1).f.get("length"))[ma(id)] = v; }
  public static void ChartSettings_IMovingAverageSettings_reset(long jarg1, ChartSettings.IMovingAverageSettings jarg1_) { resetMovingAverages(obj(jarg1)); }

  // ---- Widget and builder ----

  public static long ChartWidget_Builder_MakeDefault() { return alloc(new Obj("ChartWidget.Builder")); }
  public static long ChartWidget_Builder_MakePanaray() {
    Obj o = new Obj("ChartWidget.Builder");
    o.f.put("panaray", true);
    return alloc(o);
  }
  public static long ChartWidget_Builder_SWIGSmartPtrUpcast(long jarg1) { return share(jarg1); }
  public static void delete_ChartWidget_Builder(long jarg1) { free(jarg1); }
  public static void delete_Internal(long jarg1) { free(jarg1); }
  public static void ChartWidget_Builder_setSettings(long jarg1, ChartWidget.Builder jarg1_, long jarg2, ChartSettings jarg2_) { set(jarg1, "settings", HANDLES.get(jarg2)); }
  public static void ChartWidget_Builder_setMode(long jarg1, ChartWidget.Builder jarg1_, int v) { set(jarg1, "mode", v); }
  public static long ChartWidget_Builder_build(long jarg1, ChartWidget.Builder jarg1_) {
    Obj o = new Obj("ChartWidget");
    o.f.putAll(obj(jarg1).f);
    return alloc(o);
  }

  public static long ChartWidget_SWIGSmartPtrUpcast(long jarg1) { return share(jarg1); }
  public static void delete_ChartWidget(long jarg1) { free(jarg1); }
  public static void delete_Widget(long jarg1) { free(jarg1); }

  public static void ChartWidget_reset(long jarg1, ChartWidget jarg1_, int periodicity) {
    Obj w = obj(jarg1);
    for (String key : new String[] {"instrument", "patterns", "annotations", "earnings", "chartElements",
        "volumeRatio", "alerts", "rtLast", "rtVolume"}) {
      w.f.remove(key);
    }
    w.f.put("periodicity", periodicity);
  }
  public static void ChartWidget_setShouldShowRSBlueDot(long jarg1, ChartWidget jarg1_, boolean v) { set(jarg1, "RSBlueDot", v); }
  public static void ChartWidget_setInstrumentData(long jarg1, ChartWidget jarg1_, long jarg2, MSInstrumentData jarg2_) {
    Obj w = obj(jarg1);
    w.f.put("instrument", copy(jarg2));
    // Fresh data already holds the trades that came in realtime before it.
    w.f.remove("rtLast");
    w.f.remove("rtVolume");
  }
  public static void ChartWidget_setPatternsData(long jarg1, ChartWidget jarg1_, long jarg2, MSPatternsData jarg2_) { set(jarg1, "patterns", copy(jarg2)); }
  public static void ChartWidget_setAnnotationData(long jarg1, ChartWidget jarg1_, long jarg2, MSAnnotationData jarg2_) { set(jarg1, "annotations", copy(jarg2)); }
  public static void ChartWidget_setEarningsData(long jarg1, ChartWidget jarg1_, long jarg2, MSEarningsData jarg2_) { set(jarg1, "earnings", copy(jarg2)); }
  public static void ChartWidget_setChartElementData(long jarg1, ChartWidget jarg1_, long jarg2, MSChartElementData jarg2_) { set(jarg1, "chartElements", copy(jarg2)); }
  public static void ChartWidget_setVolumeRatioData(long jarg1, ChartWidget jarg1_, long jarg2, MSVolumeRatioData jarg2_) { set(jarg1, "volumeRatio", copy(jarg2)); }
  public static void ChartWidget_setTrackToolInsets(long jarg1, ChartWidget jarg1_, long jarg2, EdgeInsets jarg2_) { set(jarg1, "trackToolInsets", copy(jarg2)); }
  public static void ChartWidget_setTrackToolConfig(long jarg1, ChartWidget jarg1_, long jarg2, TrackToolConfig jarg2_) { set(jarg1, "trackToolConfig", copy(jarg2)); }
  public static void ChartWidget_setAlertsData(long jarg1, ChartWidget jarg1_, long jarg2, MSAlertsData jarg2_) { set(jarg1, "alerts", copy(jarg2)); }
  public static void ChartWidget_selectPriceAlert(long jarg1, ChartWidget jarg1_, long alertID) { set(jarg1, "selectedPriceAlert", alertID); }
  public static void ChartWidget_setPriceChangeState(long jarg1, ChartWidget jarg1_, int v) { set(jarg1, "priceChangeState", v); }

  /** A trade sets the current price and adds its size to the volume of the latest bar. */
  public static void ChartWidget_setRealtimeData__SWIG_0(long jarg1, ChartWidget jarg1_, long jarg2, MSRealtimePriceData jarg2_) {
    Obj w = obj(jarg1);
    Obj rt = obj(jarg2);
    if (num(rt, "last") > 0) {
      w.f.put("rtLast", num(rt, "last"));
      w.f.put("rtVolume", num(w, "rtVolume") + num(rt, "tradeSize"));
    }
  }
  public static void ChartWidget_setRealtimeData__SWIG_1(long jarg1, ChartWidget jarg1_, long jarg2, MSRealtimePriceData jarg2_, int year) {
    ChartWidget_setRealtimeData__SWIG_0(jarg1, jarg1_, jarg2, jarg2_);
  }

  // ---- What the widget computes ----

  private static Obj peripheral(Obj w) {
    Obj i = (Obj) w.f.get("instrument");
    return i == null ? null : (Obj) i.f.get("peripheralData");
  }

  /** Traded bars (no holidays or hidden dates, close above 0), oldest first. */
  @SuppressWarnings("unchecked")
  private static List<Obj> bars(Obj w) {
    List<Obj> out = new ArrayList<>();
    Obj i = (Obj) w.f.get("instrument");
    if (i == null || i.f.get("prices") == null) return out;
    for (Object o : (List<Object>) i.f.get("prices")) {
      Obj bar = (Obj) o;
      int type = (int) num(bar, "priceDateType");
      if (num(bar, "close") > 0 && type != ChartPriceDateType.CPriceDateTypeHoliday.swigValue()
          && type != ChartPriceDateType.CPriceDateTypeHidden.swigValue()) {
        out.add(bar);
      }
    }
    out.sort(Comparator.comparingDouble(b -> num(b, "priceDate")));
    return out;
  }

  private static double current(Obj w) {
    if (num(w, "rtLast") > 0) return num(w, "rtLast");
    if (num(peripheral(w), "currentPrice") > 0) return num(peripheral(w), "currentPrice");
    List<Obj> bars = bars(w);
    return bars.isEmpty() ? 0 : num(bars.get(bars.size() - 1), "close");
  }

  /** The previous session's close: the peripheral data's, else the bar before the latest. */
  private static double previousDay(Obj w) {
    if (num(peripheral(w), "prevPrice") > 0) return num(peripheral(w), "prevPrice");
    return previousBar(w);
  }

  private static double previousBar(Obj w) {
    List<Obj> bars = bars(w);
    return bars.size() < 2 ? 0 : num(bars.get(bars.size() - 2), "close");
  }

  private static double change(Obj w, double previous) {
    return previous > 0 ? current(w) - previous : 0;
  }

  private static double percent(Obj w, double previous) {
    return previous > 0 ? (current(w) - previous) / previous * 100 : 0;
  }

  private static double barVolume(Obj w) {
    List<Obj> bars = bars(w);
    double v = bars.isEmpty() ? num(peripheral(w), "currentVolume") : num(bars.get(bars.size() - 1), "volume");
    return v + num(w, "rtVolume");
  }

  private static double dayVolume(Obj w) {
    double v = num(peripheral(w), "currentVolume");
    return v > 0 ? v + num(w, "rtVolume") : barVolume(w);
  }

  /** Average volume of up to 50 bars before the latest one. */
  private static double averageBarVolume(Obj w) {
    List<Obj> bars = bars(w);
    int end = bars.size() - 1;
    int start = Math.max(0, end - 50);
    double sum = 0;
    for (int k = start; k < end; k++) sum += num(bars.get(k), "volume");
    return end > start ? sum / (end - start) : 0;
  }

  private static double fiftyDayVolume(Obj w) {
    double v = num(peripheral(w), "vol50ma");
    return v > 0 ? v : averageBarVolume(w);
  }

  private static double rate(double volume, double average) {
    return average > 0 ? (volume / average - 1) * 100 : 0;
  }

  public static double ChartWidget_currentPrice(long jarg1, ChartWidget jarg1_) { return current(obj(jarg1)); }
  public static double ChartWidget_currentPriceByPeriodicity(long jarg1, ChartWidget jarg1_) { return current(obj(jarg1)); }
  public static double ChartWidget_priceDollarChange(long jarg1, ChartWidget jarg1_) { Obj w = obj(jarg1); return change(w, previousDay(w)); }
  public static double ChartWidget_pricePercentChange(long jarg1, ChartWidget jarg1_) { Obj w = obj(jarg1); return percent(w, previousDay(w)); }
  public static double ChartWidget_dailyPriceDollarChange(long jarg1, ChartWidget jarg1_) { Obj w = obj(jarg1); return change(w, previousDay(w)); }
  public static double ChartWidget_dailyPricePercentChange(long jarg1, ChartWidget jarg1_) { Obj w = obj(jarg1); return percent(w, previousDay(w)); }
  public static double ChartWidget_priceDollarChangeByPeriodicity(long jarg1, ChartWidget jarg1_) { Obj w = obj(jarg1); return change(w, previousBar(w)); }
  public static double ChartWidget_pricePercentChangeByPeriodicity(long jarg1, ChartWidget jarg1_) { Obj w = obj(jarg1); return percent(w, previousBar(w)); }
  public static double ChartWidget_priceDollarChangeForChartHeader(long jarg1, ChartWidget jarg1_) { return ChartWidget_priceDollarChangeByPeriodicity(jarg1, jarg1_); }
  public static double ChartWidget_pricePercentChangeForChartHeader(long jarg1, ChartWidget jarg1_) { return ChartWidget_pricePercentChangeByPeriodicity(jarg1, jarg1_); }
  public static double ChartWidget_currentVolumeForChartHeader(long jarg1, ChartWidget jarg1_) { return barVolume(obj(jarg1)); }
  public static double ChartWidget_currentVolumeByPeriodicity(long jarg1, ChartWidget jarg1_) { return barVolume(obj(jarg1)); }
  public static double ChartWidget_volumeRateByPeriodicity(long jarg1, ChartWidget jarg1_) { Obj w = obj(jarg1); return rate(barVolume(w), averageBarVolume(w)); }
  public static double ChartWidget_volumeInThousands(long jarg1, ChartWidget jarg1_) { return dayVolume(obj(jarg1)) / 1000; }
  public static double ChartWidget_fiftyDayAverageVolumeIn1000s(long jarg1, ChartWidget jarg1_) { return fiftyDayVolume(obj(jarg1)) / 1000; }
  public static double ChartWidget_volumePercentChangeVsAverage(long jarg1, ChartWidget jarg1_) { Obj w = obj(jarg1); return rate(dayVolume(w), fiftyDayVolume(w)); }

  /** Below the 52-week high as a negative percent; 0 at a new high. */
  public static double ChartWidget_percentOffHigh(long jarg1, ChartWidget jarg1_) {
    Obj w = obj(jarg1);
    double high = num(peripheral(w), "week52High");
    for (Obj bar : bars(w)) high = Math.max(high, num(bar, "high"));
    high = Math.max(high, current(w));
    return high > 0 ? (current(w) - high) / high * 100 : 0;
  }

  public static float[] Widget_closePrices(long jarg1, Widget jarg1_) {
    Obj w = obj(jarg1);
    List<Obj> bars = bars(w);
    float[] closes = new float[bars.size()];
    for (int k = 0; k < closes.length; k++) closes[k] = (float) num(bars.get(k), "close");
    if (closes.length > 0 && num(w, "rtLast") > 0) closes[closes.length - 1] = (float) num(w, "rtLast");
    return closes;
  }

  public static void Widget_handleTouch(long jarg1, Widget jarg1_, long jarg2, Touch jarg2_) { set(jarg1, "touch", copy(jarg2)); }

  // ---- Small value objects ----

  public static long new_Touch() { return alloc(new Obj("Touch")); }
  public static void delete_Touch(long jarg1) { free(jarg1); }
  public static void Touch_touchID_set(long jarg1, Touch jarg1_, int v) { set(jarg1, "touchID", v); }
  public static int Touch_touchID_get(long jarg1, Touch jarg1_) { return (int) num(obj(jarg1), "touchID"); }
  public static void Touch_phase_set(long jarg1, Touch jarg1_, int v) { set(jarg1, "phase", v); }
  public static int Touch_phase_get(long jarg1, Touch jarg1_) { return (int) num(obj(jarg1), "phase"); }
  public static void Touch_x_set(long jarg1, Touch jarg1_, float v) { set(jarg1, "x", v); }
  public static float Touch_x_get(long jarg1, Touch jarg1_) { return (float) num(obj(jarg1), "x"); }
  public static void Touch_y_set(long jarg1, Touch jarg1_, float v) { set(jarg1, "y", v); }
  public static float Touch_y_get(long jarg1, Touch jarg1_) { return (float) num(obj(jarg1), "y"); }

  public static long EdgeInsets_MakeTLBR(float top, float left, float bottom, float right) {
    Obj o = new Obj("EdgeInsets");
    o.f.put("top", top);
    o.f.put("left", left);
    o.f.put("bottom", bottom);
    o.f.put("right", right);
    return alloc(o);
  }
  public static void delete_EdgeInsets(long jarg1) { free(jarg1); }

  public static long new_MSChartElementData() { return alloc(new Obj("MSChartElementData")); }
  public static void delete_MSChartElementData(long jarg1) { free(jarg1); }
  public static void MSChartElementData_addEvents(long jarg1, MSChartElementData jarg1_, long jarg2, MSEarningsLineEvent jarg2_) { add(jarg1, "events", copy(jarg2)); }
  public static void MSChartElementData_addAntDate(long jarg1, MSChartElementData jarg1_, long v) { add(jarg1, "antDates", v); }

  public static long new_MSEarningsLineEvent() { return alloc(new Obj("MSEarningsLineEvent")); }
  public static void delete_MSEarningsLineEvent(long jarg1) { free(jarg1); }
  public static void MSEarningsLineEvent_setEPSReportedDate(long jarg1, MSEarningsLineEvent jarg1_, long v) { set(jarg1, "EPSReportedDate", v); }
  public static void MSEarningsLineEvent_setEPSReportedValue(long jarg1, MSEarningsLineEvent jarg1_, float v) { set(jarg1, "EPSReportedValue", v); }
  public static void MSEarningsLineEvent_setEPSPercentChange(long jarg1, MSEarningsLineEvent jarg1_, float v) { set(jarg1, "EPSPercentChange", v); }
  public static void MSEarningsLineEvent_setEarningsSurprise(long jarg1, MSEarningsLineEvent jarg1_, float v) { set(jarg1, "earningsSurprise", v); }
  public static void MSEarningsLineEvent_setEarningsSurprisePercent(long jarg1, MSEarningsLineEvent jarg1_, float v) { set(jarg1, "earningsSurprisePercent", v); }
  public static void MSEarningsLineEvent_setFiscalQuarterEndDate(long jarg1, MSEarningsLineEvent jarg1_, long v) { set(jarg1, "fiscalQuarterEndDate", v); }

  public static long new_MSVolumeRatioData() { return alloc(new Obj("MSVolumeRatioData")); }
  public static void delete_MSVolumeRatioData(long jarg1) { free(jarg1); }
  public static void MSVolumeRatioData_setSymbol(long jarg1, MSVolumeRatioData jarg1_, String v) { set(jarg1, "symbol", v); }
  public static void MSVolumeRatioData_addVolumeQuotes(long jarg1, MSVolumeRatioData jarg1_, Map<String, Integer> v) { map(jarg1, "volumeQuotes").putAll(v); }

  // ---- Data proxies: setters store, add* append a copy ----

  public static void delete_MSInstrumentData(long jarg1) { free(jarg1); }
  public static long new_MSInstrumentData() { return alloc(new Obj("MSInstrumentData")); }
  public static void MSInstrumentData_addPrices(long jarg1, MSInstrumentData jarg1_, long pricePtr, MSPriceData price) { add(jarg1, "prices", copy(pricePtr)); }
  public static void MSInstrumentData_addQuarterlySalesAndEarnings(long jarg1, MSInstrumentData jarg1_, long dataPtr, MSQuarterlySalesAndEarningsData data) { add(jarg1, "quarterlySalesAndEarnings", copy(dataPtr)); }
  public static void MSInstrumentData_setPeripheralData(long jarg1, MSInstrumentData jarg1_, long dataPtr, MSPeripheralData data) { set(jarg1, "peripheralData", copy(dataPtr)); }
  public static void delete_MSPriceData(long jarg1) { free(jarg1); }
  public static long new_MSPriceData() { return alloc(new Obj("MSPriceData")); }
  public static void MSPriceData_setPriceDate(long jarg1, MSPriceData jarg1_, long v) { set(jarg1, "priceDate", v); }
  public static void MSPriceData_setPriceDateType(long jarg1, MSPriceData jarg1_, int v) { set(jarg1, "priceDateType", v); }
  public static void MSPriceData_setHigh(long jarg1, MSPriceData jarg1_, double v) { set(jarg1, "high", v); }
  public static void MSPriceData_setLow(long jarg1, MSPriceData jarg1_, double v) { set(jarg1, "low", v); }
  public static void MSPriceData_setClose(long jarg1, MSPriceData jarg1_, double v) { set(jarg1, "close", v); }
  public static void MSPriceData_setVolume(long jarg1, MSPriceData jarg1_, double v) { set(jarg1, "volume", v); }
  public static void MSPriceData_setBenchmarkClose(long jarg1, MSPriceData jarg1_, double v) { set(jarg1, "benchmarkClose", v); }
  public static void delete_MSPeripheralData(long jarg1) { free(jarg1); }
  public static long new_MSPeripheralData() { return alloc(new Obj("MSPeripheralData")); }
  public static void MSPeripheralData_setSymbol(long jarg1, MSPeripheralData jarg1_, String v) { set(jarg1, "symbol", v); }
  public static void MSPeripheralData_setName(long jarg1, MSPeripheralData jarg1_, String v) { set(jarg1, "name", v); }
  public static void MSPeripheralData_setVolumeSource(long jarg1, MSPeripheralData jarg1_, String v) { set(jarg1, "volumeSource", v); }
  public static void MSPeripheralData_setInstrumentId(long jarg1, MSPeripheralData jarg1_, int v) { set(jarg1, "instrumentId", v); }
  public static void MSPeripheralData_setRsRating(long jarg1, MSPeripheralData jarg1_, int v) { set(jarg1, "rsRating", v); }
  public static void MSPeripheralData_setInstrumentType(long jarg1, MSPeripheralData jarg1_, int v) { set(jarg1, "instrumentType", v); }
  public static void MSPeripheralData_setPeriodicity(long jarg1, MSPeripheralData jarg1_, int v) { set(jarg1, "periodicity", v); }
  public static void MSPeripheralData_setCurrentPrice(long jarg1, MSPeripheralData jarg1_, float v) { set(jarg1, "currentPrice", v); }
  public static void MSPeripheralData_setCurrentVolume(long jarg1, MSPeripheralData jarg1_, float v) { set(jarg1, "currentVolume", v); }
  public static void MSPeripheralData_setPrevPrice(long jarg1, MSPeripheralData jarg1_, float v) { set(jarg1, "prevPrice", v); }
  public static void MSPeripheralData_setPrevVolume(long jarg1, MSPeripheralData jarg1_, float v) { set(jarg1, "prevVolume", v); }
  public static void MSPeripheralData_setWeek52High(long jarg1, MSPeripheralData jarg1_, float v) { set(jarg1, "week52High", v); }
  public static void MSPeripheralData_setWeek52Low(long jarg1, MSPeripheralData jarg1_, float v) { set(jarg1, "week52Low", v); }
  public static void MSPeripheralData_setVol50ma(long jarg1, MSPeripheralData jarg1_, float v) { set(jarg1, "vol50ma", v); }
  public static void MSPeripheralData_setEpsDueDate(long jarg1, MSPeripheralData jarg1_, long v) { set(jarg1, "epsDueDate", v); }
  public static void MSPeripheralData_setEstimatedEpsDueDate(long jarg1, MSPeripheralData jarg1_, long v) { set(jarg1, "estimatedEpsDueDate", v); }
  public static void MSPeripheralData_setAsOfDate(long jarg1, MSPeripheralData jarg1_, long v) { set(jarg1, "asOfDate", v); }
  public static void MSPeripheralData_setEtf(long jarg1, MSPeripheralData jarg1_, boolean v) { set(jarg1, "etf", v); }
  public static void MSPeripheralData_setFfo(long jarg1, MSPeripheralData jarg1_, boolean v) { set(jarg1, "ffo", v); }
  public static void delete_MSQuarterlySalesAndEarningsData(long jarg1) { free(jarg1); }
  public static long new_MSQuarterlySalesAndEarningsData() { return alloc(new Obj("MSQuarterlySalesAndEarningsData")); }
  public static void MSQuarterlySalesAndEarningsData_setFiscalQtrEndDate(long jarg1, MSQuarterlySalesAndEarningsData jarg1_, long v) { set(jarg1, "fiscalQtrEndDate", v); }
  public static void MSQuarterlySalesAndEarningsData_setEps(long jarg1, MSQuarterlySalesAndEarningsData jarg1_, float v) { set(jarg1, "eps", v); }
  public static void MSQuarterlySalesAndEarningsData_setEpsChangePercent(long jarg1, MSQuarterlySalesAndEarningsData jarg1_, float v) { set(jarg1, "epsChangePercent", v); }
  public static void MSQuarterlySalesAndEarningsData_setSalesChangePercent(long jarg1, MSQuarterlySalesAndEarningsData jarg1_, float v) { set(jarg1, "salesChangePercent", v); }
  public static void MSQuarterlySalesAndEarningsData_setDividend(long jarg1, MSQuarterlySalesAndEarningsData jarg1_, float v) { set(jarg1, "dividend", v); }
  public static void MSQuarterlySalesAndEarningsData_setPeHigh(long jarg1, MSQuarterlySalesAndEarningsData jarg1_, float v) { set(jarg1, "peHigh", v); }
  public static void MSQuarterlySalesAndEarningsData_setPeLow(long jarg1, MSQuarterlySalesAndEarningsData jarg1_, float v) { set(jarg1, "peLow", v); }
  public static void MSQuarterlySalesAndEarningsData_setSales(long jarg1, MSQuarterlySalesAndEarningsData jarg1_, double v) { set(jarg1, "sales", v); }
  public static void MSQuarterlySalesAndEarningsData_setEpsNonRecurringFlag(long jarg1, MSQuarterlySalesAndEarningsData jarg1_, boolean v) { set(jarg1, "epsNonRecurringFlag", v); }
  public static void MSQuarterlySalesAndEarningsData_setNegativeEPSComparisonFlag(long jarg1, MSQuarterlySalesAndEarningsData jarg1_, boolean v) { set(jarg1, "negativeEPSComparisonFlag", v); }
  public static void delete_MSRealtimePriceData(long jarg1) { free(jarg1); }
  public static long new_MSRealtimePriceData() { return alloc(new Obj("MSRealtimePriceData")); }
  public static void MSRealtimePriceData_setOpen(long jarg1, MSRealtimePriceData jarg1_, float v) { set(jarg1, "open", v); }
  public static void MSRealtimePriceData_setHigh(long jarg1, MSRealtimePriceData jarg1_, float v) { set(jarg1, "high", v); }
  public static void MSRealtimePriceData_setLow(long jarg1, MSRealtimePriceData jarg1_, float v) { set(jarg1, "low", v); }
  public static void MSRealtimePriceData_setLast(long jarg1, MSRealtimePriceData jarg1_, float v) { set(jarg1, "last", v); }
  public static void MSRealtimePriceData_setTradeSize(long jarg1, MSRealtimePriceData jarg1_, int v) { set(jarg1, "tradeSize", v); }
  public static void MSRealtimePriceData_setPriceDate(long jarg1, MSRealtimePriceData jarg1_, long v) { set(jarg1, "priceDate", v); }
  public static void delete_MSAlertsData(long jarg1) { free(jarg1); }
  public static long new_MSAlertsData() { return alloc(new Obj("MSAlertsData")); }
  public static void MSAlertsData_addPriceAlerts(long jarg1, MSAlertsData jarg1_, long alertPtr, MSPriceAlertData alert) { add(jarg1, "priceAlerts", copy(alertPtr)); }
  public static void delete_MSPriceAlertData(long jarg1) { free(jarg1); }
  public static long new_MSPriceAlertData() { return alloc(new Obj("MSPriceAlertData")); }
  public static void MSPriceAlertData_setAlertSubId(long jarg1, MSPriceAlertData jarg1_, int v) { set(jarg1, "alertSubId", v); }
  public static void MSPriceAlertData_setCriteria(long jarg1, MSPriceAlertData jarg1_, long criteriaPtr, MSPriceAlertCriteriaData criteria) { set(jarg1, "criteria", copy(criteriaPtr)); }
  public static void MSPriceAlertData_setStatus(long jarg1, MSPriceAlertData jarg1_, int v) { set(jarg1, "status", v); }
  public static void delete_MSPriceAlertCriteriaData(long jarg1) { free(jarg1); }
  public static long new_MSPriceAlertCriteriaData() { return alloc(new Obj("MSPriceAlertCriteriaData")); }
  public static void MSPriceAlertCriteriaData_setOriginalDate1(long jarg1, MSPriceAlertCriteriaData jarg1_, long v) { set(jarg1, "originalDate1", v); }
  public static void MSPriceAlertCriteriaData_setOriginalDate2(long jarg1, MSPriceAlertCriteriaData jarg1_, long v) { set(jarg1, "originalDate2", v); }
  public static void MSPriceAlertCriteriaData_setOriginalPrice1(long jarg1, MSPriceAlertCriteriaData jarg1_, double v) { set(jarg1, "originalPrice1", v); }
  public static void MSPriceAlertCriteriaData_setOriginalPrice2(long jarg1, MSPriceAlertCriteriaData jarg1_, double v) { set(jarg1, "originalPrice2", v); }
  public static void MSPriceAlertCriteriaData_setPeriodicity(long jarg1, MSPriceAlertCriteriaData jarg1_, int v) { set(jarg1, "periodicity", v); }
  public static void delete_MSAnnotationData(long jarg1) { free(jarg1); }
  public static long new_MSAnnotationData() { return alloc(new Obj("MSAnnotationData")); }
  public static void MSAnnotationData_setMsid(long jarg1, MSAnnotationData jarg1_, int v) { set(jarg1, "msid", v); }
  public static void MSAnnotationData_addAnnotations(long jarg1, MSAnnotationData jarg1_, long entryPtr, MSAnnotationEntryData entry) { add(jarg1, "annotations", copy(entryPtr)); }
  public static void delete_MSAnnotationEntryData(long jarg1) { free(jarg1); }
  public static long new_MSAnnotationEntryData() { return alloc(new Obj("MSAnnotationEntryData")); }
  public static void MSAnnotationEntryData_setAnnotationID(long jarg1, MSAnnotationEntryData jarg1_, int v) { set(jarg1, "annotationID", v); }
  public static void MSAnnotationEntryData_setCollectionID(long jarg1, MSAnnotationEntryData jarg1_, int v) { set(jarg1, "collectionID", v); }
  public static void MSAnnotationEntryData_setGraphType(long jarg1, MSAnnotationEntryData jarg1_, int v) { set(jarg1, "graphType", v); }
  public static void MSAnnotationEntryData_setFlags(long jarg1, MSAnnotationEntryData jarg1_, int v) { set(jarg1, "flags", v); }
  public static void MSAnnotationEntryData_setPenColor(long jarg1, MSAnnotationEntryData jarg1_, int v) { set(jarg1, "penColor", v); }
  public static void MSAnnotationEntryData_setPenSize(long jarg1, MSAnnotationEntryData jarg1_, int v) { set(jarg1, "penSize", v); }
  public static void MSAnnotationEntryData_setPenStyle(long jarg1, MSAnnotationEntryData jarg1_, int v) { set(jarg1, "penStyle", v); }
  public static void MSAnnotationEntryData_setBeginDate(long jarg1, MSAnnotationEntryData jarg1_, long v) { set(jarg1, "beginDate", v); }
  public static void MSAnnotationEntryData_setEndDate(long jarg1, MSAnnotationEntryData jarg1_, long v) { set(jarg1, "endDate", v); }
  public static void MSAnnotationEntryData_setDateCreated(long jarg1, MSAnnotationEntryData jarg1_, long v) { set(jarg1, "dateCreated", v); }
  public static void MSAnnotationEntryData_setDateUpdated(long jarg1, MSAnnotationEntryData jarg1_, long v) { set(jarg1, "dateUpdated", v); }
  public static void MSAnnotationEntryData_setDatePriceValidFor(long jarg1, MSAnnotationEntryData jarg1_, long v) { set(jarg1, "datePriceValidFor", v); }
  public static void MSAnnotationEntryData_setRecordDate(long jarg1, MSAnnotationEntryData jarg1_, long v) { set(jarg1, "recordDate", v); }
  public static void MSAnnotationEntryData_setBeginPrice(long jarg1, MSAnnotationEntryData jarg1_, float v) { set(jarg1, "beginPrice", v); }
  public static void MSAnnotationEntryData_setEndPrice(long jarg1, MSAnnotationEntryData jarg1_, float v) { set(jarg1, "endPrice", v); }
  public static void MSAnnotationEntryData_setOffsetX(long jarg1, MSAnnotationEntryData jarg1_, float v) { set(jarg1, "offsetX", v); }
  public static void MSAnnotationEntryData_setOffsetY(long jarg1, MSAnnotationEntryData jarg1_, float v) { set(jarg1, "offsetY", v); }
  public static void MSAnnotationEntryData_setLocationType(long jarg1, MSAnnotationEntryData jarg1_, int v) { set(jarg1, "locationType", v); }
  public static void MSAnnotationEntryData_setNoteText(long jarg1, MSAnnotationEntryData jarg1_, String v) { set(jarg1, "noteText", v); }
  public static void MSAnnotationEntryData_setNoteType(long jarg1, MSAnnotationEntryData jarg1_, int v) { set(jarg1, "noteType", v); }
  public static void delete_MSEarningsData(long jarg1) { free(jarg1); }
  public static long new_MSEarningsData() { return alloc(new Obj("MSEarningsData")); }
  public static void MSEarningsData_addHistory(long jarg1, MSEarningsData jarg1_, long eventPtr, MSEarningsEvent event) { add(jarg1, "history", copy(eventPtr)); }
  public static void MSEarningsData_setEpsInfo(long jarg1, MSEarningsData jarg1_, long eventPtr, MSEarningsEvent event) { set(jarg1, "epsInfo", copy(eventPtr)); }
  public static void MSEarningsData_setNextEvent(long jarg1, MSEarningsData jarg1_, long eventPtr, MSEarningsEvent event) { set(jarg1, "nextEvent", copy(eventPtr)); }
  public static void delete_MSEarningsEvent(long jarg1) { free(jarg1); }
  public static long new_MSEarningsEvent() { return alloc(new Obj("MSEarningsEvent")); }
  public static void MSEarningsEvent_setDateTime(long jarg1, MSEarningsEvent jarg1_, long v) { set(jarg1, "dateTime", v); }
  public static void MSEarningsEvent_setDueDays(long jarg1, MSEarningsEvent jarg1_, int v) { set(jarg1, "dueDays", v); }
  public static void MSEarningsEvent_setEstimated(long jarg1, MSEarningsEvent jarg1_, boolean v) { set(jarg1, "estimated", v); }
  public static void MSEarningsEvent_setPercentChange(long jarg1, MSEarningsEvent jarg1_, float v) { set(jarg1, "percentChange", v); }
  public static void delete_MSPatternsData(long jarg1) { free(jarg1); }
  public static long new_MSPatternsData() { return alloc(new Obj("MSPatternsData")); }
  public static void MSPatternsData_addAscendingBases(long jarg1, MSPatternsData jarg1_, long patternPtr, MSAscendingBasePatternData pattern) { add(jarg1, "ascendingBases", copy(patternPtr)); }
  public static void MSPatternsData_addConsolidations(long jarg1, MSPatternsData jarg1_, long patternPtr, MSBasePatternData pattern) { add(jarg1, "consolidations", copy(patternPtr)); }
  public static void MSPatternsData_addCups(long jarg1, MSPatternsData jarg1_, long patternPtr, MSCupPatternData pattern) { add(jarg1, "cups", copy(patternPtr)); }
  public static void MSPatternsData_addDoubleBottoms(long jarg1, MSPatternsData jarg1_, long patternPtr, MSDoubleBottomPatternData pattern) { add(jarg1, "doubleBottoms", copy(patternPtr)); }
  public static void MSPatternsData_addFlats(long jarg1, MSPatternsData jarg1_, long patternPtr, MSBasePatternData pattern) { add(jarg1, "flats", copy(patternPtr)); }
  public static void MSPatternsData_addIpoBases(long jarg1, MSPatternsData jarg1_, long patternPtr, MSBasePatternData pattern) { add(jarg1, "ipoBases", copy(patternPtr)); }
  public static void MSPatternsData_addTightAreas(long jarg1, MSPatternsData jarg1_, long patternPtr, MSTightAreaPatternData pattern) { add(jarg1, "tightAreas", copy(patternPtr)); }
  public static void delete_MSBasePatternData(long jarg1) { free(jarg1); }
  public static long new_MSBasePatternData() { return alloc(new Obj("MSBasePatternData")); }
  public static void MSBasePatternData_setPatternType(long jarg1, MSBasePatternData jarg1_, int v) { set(jarg1, "patternType", v); }
  public static void MSBasePatternData_setBaseStartDt(long jarg1, MSBasePatternData jarg1_, long v) { set(jarg1, "baseStartDt", v); }
  public static void MSBasePatternData_setBaseEndDt(long jarg1, MSBasePatternData jarg1_, long v) { set(jarg1, "baseEndDt", v); }
  public static void MSBasePatternData_setBaseBottomDt(long jarg1, MSBasePatternData jarg1_, long v) { set(jarg1, "baseBottomDt", v); }
  public static void MSBasePatternData_setLeftSideHighDt(long jarg1, MSBasePatternData jarg1_, long v) { set(jarg1, "leftSideHighDt", v); }
  public static void MSBasePatternData_setPivotDt(long jarg1, MSBasePatternData jarg1_, long v) { set(jarg1, "pivotDt", v); }
  public static void MSBasePatternData_setPivotPriceDt(long jarg1, MSBasePatternData jarg1_, long v) { set(jarg1, "pivotPriceDt", v); }
  public static void MSBasePatternData_setBaseLength(long jarg1, MSBasePatternData jarg1_, int v) { set(jarg1, "baseLength", v); }
  public static void MSBasePatternData_setBaseStage(long jarg1, MSBasePatternData jarg1_, String v) { set(jarg1, "baseStage", v); }
  public static void MSBasePatternData_setBaseStatus(long jarg1, MSBasePatternData jarg1_, int v) { set(jarg1, "baseStatus", v); }
  public static void MSBasePatternData_addInfos(long jarg1, MSBasePatternData jarg1_, int key, String value) { map(jarg1, "infos").put(key, value); }
  public static long MSAscendingBasePatternData_SWIGUpcast(long jarg1) { return jarg1; }
  public static void delete_MSAscendingBasePatternData(long jarg1) { free(jarg1); }
  public static long new_MSAscendingBasePatternData() { return alloc(new Obj("MSAscendingBasePatternData")); }
  public static void MSAscendingBasePatternData_setFirstBottomDt(long jarg1, MSAscendingBasePatternData jarg1_, long v) { set(jarg1, "firstBottomDt", v); }
  public static void MSAscendingBasePatternData_setSecondBottomDt(long jarg1, MSAscendingBasePatternData jarg1_, long v) { set(jarg1, "secondBottomDt", v); }
  public static void MSAscendingBasePatternData_setThirdBottomDt(long jarg1, MSAscendingBasePatternData jarg1_, long v) { set(jarg1, "thirdBottomDt", v); }
  public static void MSAscendingBasePatternData_setSecondAscendingHighDt(long jarg1, MSAscendingBasePatternData jarg1_, long v) { set(jarg1, "secondAscendingHighDt", v); }
  public static void MSAscendingBasePatternData_setThirdAscendingHighDt(long jarg1, MSAscendingBasePatternData jarg1_, long v) { set(jarg1, "thirdAscendingHighDt", v); }
  public static long MSCupPatternData_SWIGUpcast(long jarg1) { return jarg1; }
  public static void delete_MSCupPatternData(long jarg1) { free(jarg1); }
  public static long new_MSCupPatternData() { return alloc(new Obj("MSCupPatternData")); }
  public static void MSCupPatternData_setCupEndDt(long jarg1, MSCupPatternData jarg1_, long v) { set(jarg1, "cupEndDt", v); }
  public static void MSCupPatternData_setHandleStartDt(long jarg1, MSCupPatternData jarg1_, long v) { set(jarg1, "handleStartDt", v); }
  public static void MSCupPatternData_setHandleBottomDt(long jarg1, MSCupPatternData jarg1_, long v) { set(jarg1, "handleBottomDt", v); }
  public static long MSDoubleBottomPatternData_SWIGUpcast(long jarg1) { return jarg1; }
  public static void delete_MSDoubleBottomPatternData(long jarg1) { free(jarg1); }
  public static long new_MSDoubleBottomPatternData() { return alloc(new Obj("MSDoubleBottomPatternData")); }
  public static void MSDoubleBottomPatternData_setFirstBottomDt(long jarg1, MSDoubleBottomPatternData jarg1_, long v) { set(jarg1, "firstBottomDt", v); }
  public static void MSDoubleBottomPatternData_setMiddlePeakDt(long jarg1, MSDoubleBottomPatternData jarg1_, long v) { set(jarg1, "middlePeakDt", v); }
  public static void MSDoubleBottomPatternData_setSecondBottomDt(long jarg1, MSDoubleBottomPatternData jarg1_, long v) { set(jarg1, "secondBottomDt", v); }
  public static void delete_MSTightAreaPatternData(long jarg1) { free(jarg1); }
  public static long new_MSTightAreaPatternData() { return alloc(new Obj("MSTightAreaPatternData")); }
  public static void MSTightAreaPatternData_setStartDt(long jarg1, MSTightAreaPatternData jarg1_, long v) { set(jarg1, "startDt", v); }
  public static void MSTightAreaPatternData_setEndDt(long jarg1, MSTightAreaPatternData jarg1_, long v) { set(jarg1, "endDt", v); }
  public static void MSTightAreaPatternData_setLength(long jarg1, MSTightAreaPatternData jarg1_, int v) { set(jarg1, "length", v); }
  public static void MSTightAreaPatternData_setStillForming(long jarg1, MSTightAreaPatternData jarg1_, boolean v) { set(jarg1, "stillForming", v); }
  public static void delete_MSStockFundamentalsData(long jarg1) { free(jarg1); }
  public static void MSStockFundamentalsData_setCompanyInfo(long jarg1, MSStockFundamentalsData jarg1_, long dataPtr, MSCompanyInfoData data) { set(jarg1, "companyInfo", copy(dataPtr)); }
  public static void MSStockFundamentalsData_setCompanySummary(long jarg1, MSStockFundamentalsData jarg1_, long dataPtr, MSCompanySummaryData data) { set(jarg1, "companySummary", copy(dataPtr)); }
  public static void MSStockFundamentalsData_setGrowthSummary(long jarg1, MSStockFundamentalsData jarg1_, long dataPtr, MSStockGrowthSummaryData data) { set(jarg1, "growthSummary", copy(dataPtr)); }
  public static void MSStockFundamentalsData_setRatingsSummary(long jarg1, MSStockFundamentalsData jarg1_, long dataPtr, MSStockRatingsSummaryData data) { set(jarg1, "ratingsSummary", copy(dataPtr)); }
  public static void MSStockFundamentalsData_setYieldSummary(long jarg1, MSStockFundamentalsData jarg1_, long dataPtr, MSStockYieldSummaryData data) { set(jarg1, "yieldSummary", copy(dataPtr)); }
  public static void MSStockFundamentalsData_setEtf(long jarg1, MSStockFundamentalsData jarg1_, boolean v) { set(jarg1, "etf", v); }
  public static void MSStockFundamentalsData_setReit(long jarg1, MSStockFundamentalsData jarg1_, boolean v) { set(jarg1, "reit", v); }
  public static void MSStockFundamentalsData_addFundHoldings(long jarg1, MSStockFundamentalsData jarg1_, long dataPtr, MSFundHoldingsData data) { add(jarg1, "fundHoldings", copy(dataPtr)); }
  public static void MSStockFundamentalsData_addQuarterlySalesAndEarnings(long jarg1, MSStockFundamentalsData jarg1_, long dataPtr, MSQuarterlySalesAndEarningsData data) { add(jarg1, "quarterlySalesAndEarnings", copy(dataPtr)); }
  public static void MSStockFundamentalsData_addTopRsInGroupElements(long jarg1, MSStockFundamentalsData jarg1_, long dataPtr, MSTopRsInGroupElementData data) { add(jarg1, "topRsInGroupElements", copy(dataPtr)); }
  public static void MSStockFundamentalsData_addYearlyEarningsEstimates(long jarg1, MSStockFundamentalsData jarg1_, long dataPtr, MSStockYearlyEarningEstimateData data) { add(jarg1, "yearlyEarningsEstimates", copy(dataPtr)); }
  public static void MSStockFundamentalsData_addYearlyEarningsHistory(long jarg1, MSStockFundamentalsData jarg1_, long dataPtr, MSStockYearlyEarningHistoryData data) { add(jarg1, "yearlyEarningsHistory", copy(dataPtr)); }
  public static void delete_MSCompanyInfoData(long jarg1) { free(jarg1); }
  public static long new_MSCompanyInfoData() { return alloc(new Obj("MSCompanyInfoData")); }
  public static void MSCompanyInfoData_setMktCapPrimary(long jarg1, MSCompanyInfoData jarg1_, double v) { set(jarg1, "mktCapPrimary", v); }
  public static void MSCompanyInfoData_setMktCapSecondary(long jarg1, MSCompanyInfoData jarg1_, double v) { set(jarg1, "mktCapSecondary", v); }
  public static void MSCompanyInfoData_setSharesInFloat(long jarg1, MSCompanyInfoData jarg1_, long v) { set(jarg1, "sharesInFloat", v); }
  public static void MSCompanyInfoData_setSharesOutstandingPrimary(long jarg1, MSCompanyInfoData jarg1_, long v) { set(jarg1, "sharesOutstandingPrimary", v); }
  public static void MSCompanyInfoData_setSharesOutstandingSecondary(long jarg1, MSCompanyInfoData jarg1_, long v) { set(jarg1, "sharesOutstandingSecondary", v); }
  public static void MSCompanyInfoData_setShortInterestDays(long jarg1, MSCompanyInfoData jarg1_, float v) { set(jarg1, "shortInterestDays", v); }
  public static void MSCompanyInfoData_setShortInterestRatio(long jarg1, MSCompanyInfoData jarg1_, float v) { set(jarg1, "shortInterestRatio", v); }
  public static void MSCompanyInfoData_addOptionsExchange(long jarg1, MSCompanyInfoData jarg1_, String exchange) { add(jarg1, "optionsExchange", exchange); }
  public static void delete_MSCompanySummaryData(long jarg1) { free(jarg1); }
  public static long new_MSCompanySummaryData() { return alloc(new Obj("MSCompanySummaryData")); }
  public static void MSCompanySummaryData_setContactPhone(long jarg1, MSCompanySummaryData jarg1_, String v) { set(jarg1, "contactPhone", v); }
  public static void MSCompanySummaryData_setHeadQuarterLocation(long jarg1, MSCompanySummaryData jarg1_, String v) { set(jarg1, "headQuarterLocation", v); }
  public static void MSCompanySummaryData_setIndustryGroupName(long jarg1, MSCompanySummaryData jarg1_, String v) { set(jarg1, "industryGroupName", v); }
  public static void MSCompanySummaryData_setPrimaryExchangeName(long jarg1, MSCompanySummaryData jarg1_, String v) { set(jarg1, "primaryExchangeName", v); }
  public static void MSCompanySummaryData_setShortStoryDesc(long jarg1, MSCompanySummaryData jarg1_, String v) { set(jarg1, "shortStoryDesc", v); }
  public static void MSCompanySummaryData_setUrl(long jarg1, MSCompanySummaryData jarg1_, String v) { set(jarg1, "url", v); }
  public static void MSCompanySummaryData_setNewIssueDate(long jarg1, MSCompanySummaryData jarg1_, long v) { set(jarg1, "newIssueDate", v); }
  public static void delete_MSStockGrowthSummaryData(long jarg1) { free(jarg1); }
  public static long new_MSStockGrowthSummaryData() { return alloc(new Obj("MSStockGrowthSummaryData")); }
  public static void MSStockGrowthSummaryData_setAlpha(long jarg1, MSStockGrowthSummaryData jarg1_, float v) { set(jarg1, "alpha", v); }
  public static void MSStockGrowthSummaryData_setBeta(long jarg1, MSStockGrowthSummaryData jarg1_, float v) { set(jarg1, "beta", v); }
  public static void MSStockGrowthSummaryData_setCashFlow(long jarg1, MSStockGrowthSummaryData jarg1_, float v) { set(jarg1, "cashFlow", v); }
  public static void MSStockGrowthSummaryData_setDebtPercent(long jarg1, MSStockGrowthSummaryData jarg1_, float v) { set(jarg1, "debtPercent", v); }
  public static void MSStockGrowthSummaryData_setEpsGrowthRate(long jarg1, MSStockGrowthSummaryData jarg1_, float v) { set(jarg1, "epsGrowthRate", v); }
  public static void MSStockGrowthSummaryData_setBanksOwnershipPercent(long jarg1, MSStockGrowthSummaryData jarg1_, float v) { set(jarg1, "banksOwnershipPercent", v); }
  public static void MSStockGrowthSummaryData_setFundsOwnershipPercent(long jarg1, MSStockGrowthSummaryData jarg1_, float v) { set(jarg1, "fundsOwnershipPercent", v); }
  public static void MSStockGrowthSummaryData_setMgmtOwnershipPercent(long jarg1, MSStockGrowthSummaryData jarg1_, float v) { set(jarg1, "mgmtOwnershipPercent", v); }
  public static void MSStockGrowthSummaryData_setPe5YearHigh(long jarg1, MSStockGrowthSummaryData jarg1_, float v) { set(jarg1, "pe5YearHigh", v); }
  public static void MSStockGrowthSummaryData_setPe5YearLow(long jarg1, MSStockGrowthSummaryData jarg1_, float v) { set(jarg1, "pe5YearLow", v); }
  public static void MSStockGrowthSummaryData_setPeRatio(long jarg1, MSStockGrowthSummaryData jarg1_, float v) { set(jarg1, "peRatio", v); }
  public static void MSStockGrowthSummaryData_setRndPercent(long jarg1, MSStockGrowthSummaryData jarg1_, float v) { set(jarg1, "rndPercent", v); }
  public static void MSStockGrowthSummaryData_setRoe(long jarg1, MSStockGrowthSummaryData jarg1_, float v) { set(jarg1, "roe", v); }
  public static void MSStockGrowthSummaryData_setEarningsStability(long jarg1, MSStockGrowthSummaryData jarg1_, int v) { set(jarg1, "earningsStability", v); }
  public static void MSStockGrowthSummaryData_setRelativePeLabel(long jarg1, MSStockGrowthSummaryData jarg1_, String v) { set(jarg1, "relativePeLabel", v); }
  public static void delete_MSStockRatingsSummaryData(long jarg1) { free(jarg1); }
  public static long new_MSStockRatingsSummaryData() { return alloc(new Obj("MSStockRatingsSummaryData")); }
  public static void MSStockRatingsSummaryData_setAccDisRating(long jarg1, MSStockRatingsSummaryData jarg1_, String v) { set(jarg1, "accDisRating", v); }
  public static void MSStockRatingsSummaryData_setSmrRating(long jarg1, MSStockRatingsSummaryData jarg1_, String v) { set(jarg1, "smrRating", v); }
  public static void MSStockRatingsSummaryData_setSponsorshipRating(long jarg1, MSStockRatingsSummaryData jarg1_, String v) { set(jarg1, "sponsorshipRating", v); }
  public static void MSStockRatingsSummaryData_setTimelinessRating(long jarg1, MSStockRatingsSummaryData jarg1_, String v) { set(jarg1, "timelinessRating", v); }
  public static void MSStockRatingsSummaryData_setCompositeRating(long jarg1, MSStockRatingsSummaryData jarg1_, int v) { set(jarg1, "compositeRating", v); }
  public static void MSStockRatingsSummaryData_setEpsRating(long jarg1, MSStockRatingsSummaryData jarg1_, int v) { set(jarg1, "epsRating", v); }
  public static void MSStockRatingsSummaryData_setGroupRsRating(long jarg1, MSStockRatingsSummaryData jarg1_, int v) { set(jarg1, "groupRsRating", v); }
  public static void MSStockRatingsSummaryData_setQuarterEndMonth(long jarg1, MSStockRatingsSummaryData jarg1_, int v) { set(jarg1, "quarterEndMonth", v); }
  public static void delete_MSStockYieldSummaryData(long jarg1) { free(jarg1); }
  public static long new_MSStockYieldSummaryData() { return alloc(new Obj("MSStockYieldSummaryData")); }
  public static void MSStockYieldSummaryData_setBookValue(long jarg1, MSStockYieldSummaryData jarg1_, float v) { set(jarg1, "bookValue", v); }
  public static void MSStockYieldSummaryData_setInventoryTurnOver(long jarg1, MSStockYieldSummaryData jarg1_, float v) { set(jarg1, "inventoryTurnOver", v); }
  public static void MSStockYieldSummaryData_setUpDownVolRatio(long jarg1, MSStockYieldSummaryData jarg1_, float v) { set(jarg1, "upDownVolRatio", v); }
  public static void MSStockYieldSummaryData_setYield(long jarg1, MSStockYieldSummaryData jarg1_, float v) { set(jarg1, "yield", v); }
  public static void MSStockYieldSummaryData_setExDivDate(long jarg1, MSStockYieldSummaryData jarg1_, long v) { set(jarg1, "exDivDate", v); }
  public static void MSStockYieldSummaryData_setNewCEODate(long jarg1, MSStockYieldSummaryData jarg1_, long v) { set(jarg1, "newCEODate", v); }
  public static void delete_MSStockYearlyEarningEstimateData(long jarg1) { free(jarg1); }
  public static long new_MSStockYearlyEarningEstimateData() { return alloc(new Obj("MSStockYearlyEarningEstimateData")); }
  public static void MSStockYearlyEarningEstimateData_setYear(long jarg1, MSStockYearlyEarningEstimateData jarg1_, int v) { set(jarg1, "year", v); }
  public static void MSStockYearlyEarningEstimateData_setEpsEstimate(long jarg1, MSStockYearlyEarningEstimateData jarg1_, float v) { set(jarg1, "epsEstimate", v); }
  public static void MSStockYearlyEarningEstimateData_setEpsPercentChange(long jarg1, MSStockYearlyEarningEstimateData jarg1_, float v) { set(jarg1, "epsPercentChange", v); }
  public static void MSStockYearlyEarningEstimateData_setChangeIndicatorType(long jarg1, MSStockYearlyEarningEstimateData jarg1_, int v) { set(jarg1, "changeIndicatorType", v); }
  public static void delete_MSStockYearlyEarningHistoryData(long jarg1) { free(jarg1); }
  public static long new_MSStockYearlyEarningHistoryData() { return alloc(new Obj("MSStockYearlyEarningHistoryData")); }
  public static void MSStockYearlyEarningHistoryData_setYear(long jarg1, MSStockYearlyEarningHistoryData jarg1_, int v) { set(jarg1, "year", v); }
  public static void MSStockYearlyEarningHistoryData_setEps(long jarg1, MSStockYearlyEarningHistoryData jarg1_, float v) { set(jarg1, "eps", v); }
  public static void MSStockYearlyEarningHistoryData_setPriceHigh(long jarg1, MSStockYearlyEarningHistoryData jarg1_, float v) { set(jarg1, "priceHigh", v); }
  public static void MSStockYearlyEarningHistoryData_setPriceLow(long jarg1, MSStockYearlyEarningHistoryData jarg1_, float v) { set(jarg1, "priceLow", v); }
  public static void MSStockYearlyEarningHistoryData_setEpsNonRecurringFlag(long jarg1, MSStockYearlyEarningHistoryData jarg1_, boolean v) { set(jarg1, "epsNonRecurringFlag", v); }
  public static void delete_MSTopRsInGroupElementData(long jarg1) { free(jarg1); }
  public static long new_MSTopRsInGroupElementData() { return alloc(new Obj("MSTopRsInGroupElementData")); }
  public static void MSTopRsInGroupElementData_setInstrumentId(long jarg1, MSTopRsInGroupElementData jarg1_, int v) { set(jarg1, "instrumentId", v); }
  public static void MSTopRsInGroupElementData_setRsRating(long jarg1, MSTopRsInGroupElementData jarg1_, int v) { set(jarg1, "rsRating", v); }
  public static void MSTopRsInGroupElementData_setEpsRating(long jarg1, MSTopRsInGroupElementData jarg1_, int v) { set(jarg1, "epsRating", v); }
  public static void MSTopRsInGroupElementData_setSymbol(long jarg1, MSTopRsInGroupElementData jarg1_, String v) { set(jarg1, "symbol", v); }
  public static void MSTopRsInGroupElementData_setName(long jarg1, MSTopRsInGroupElementData jarg1_, String v) { set(jarg1, "name", v); }
  public static void delete_MSFundHoldingsData(long jarg1) { free(jarg1); }
  public static long new_MSFundHoldingsData() { return alloc(new Obj("MSFundHoldingsData")); }
  public static void MSFundHoldingsData_setNumFunds(long jarg1, MSFundHoldingsData jarg1_, int v) { set(jarg1, "numFunds", v); }
  public static void MSFundHoldingsData_setReportedDate(long jarg1, MSFundHoldingsData jarg1_, String v) { set(jarg1, "reportedDate", v); }
  public static void delete_TrackToolConfig(long jarg1) { free(jarg1); }
  public static long new_TrackToolConfig() { return alloc(new Obj("TrackToolConfig")); }
  public static void TrackToolConfig_setIncludedTopBubblesCount(long jarg1, TrackToolConfig jarg1_, int v) { set(jarg1, "includedTopBubblesCount", v); }
  public static void TrackToolConfig_setPatternBubblePosition(long jarg1, TrackToolConfig jarg1_, int v) { set(jarg1, "patternBubblePosition", v); }

}
