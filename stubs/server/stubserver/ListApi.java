// Replacement backend stand-in: list and screen routes (explorer tree, membership, rich-list results, market lists, stock ideas).
package stubserver;

import stubserver.Content.J;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.*;

import stubserver.Data.Inst;
import stubserver.ReplacementServer.Req;
import stubserver.ReplacementServer.Resp;
import stubserver.Store.Node;

import static stubserver.ReplacementServer.*;

/**
 * Serves list and screen routes from in-memory data: at class load it parses Data.SYSTEM_NODES
 * into the shared SYSTEM nodes, and each child takes its parent's screen flag. register binds each
 * route to a handler on one ListApi instance. A caller's tree is the system nodes plus that
 * account's own nodes. Creating, renaming, moving, deleting and membership edits change only the
 * account's nodes, flags and favourites, and deleting a folder also removes its descendants.
 * Result routes collect members, sort them by the st/si/sd parameters, and wrap them as JSON maps;
 * market lists, stock ideas and tablet ideas read fixed system node ids.
 */
final class ListApi {
  static final List<Node> SYSTEM = new ArrayList<>();
  static {
    int seq = 0;
    for (String row : Data.SYSTEM_NODES.split(";")) {
      String[] f = row.split("\\|", -1);
      Node n = new Node();
      n.id = Integer.parseInt(f[0]); n.parent = Integer.parseInt(f[1]); n.name = f[2]; n.folder = f[3].equals("F");
      n.screen = f[3].equals("S") || (n.folder && n.parent == -2); n.review = Integer.parseInt(f[4]); n.description = f[5];
      n.system = true; n.owner = false; n.seq = ++seq;
      SYSTEM.add(n);
    }
    for (Node n : SYSTEM) if (n.parent > 0) n.screen = byId(SYSTEM, n.parent).screen;
  }

  private final ReplacementServer s;
  private final Data d;
  ListApi(ReplacementServer s) { this.s = s; this.d = s.data; }

  static void register(ReplacementServer s) {
    ListApi a = new ListApi(s);
    s.route("GET", "msservices/list/(-?\\d+)/(-?\\d+)/explore\\.json", true, a::explore);
    s.route("DELETE", "msservices/list/explorer/nodes\\.json", true, a::deleteMany);
    s.route("PUT", "msservices/list/(-?\\d+)\\.json", true, a::create);
    s.route("DELETE", "msservices/list/(-?\\d+)/(-?\\d+)\\.json", true, a::delete);
    s.route("POST", "msservices/list/(-?\\d+)/(-?\\d+)\\.json", true, a::update);
    s.route("GET", "msservices/list/(-?\\d+)/(-?\\d+)/instruments\\.json", true, a::instruments);
    s.route("PUT", "msservices/list/(-?\\d+)/(-?\\d+)/instruments\\.json", true, a::addInstruments);
    s.route("DELETE", "msservices/list/(-?\\d+)/(-?\\d+)/instruments\\.json", true, a::removeInstruments);
    s.route("GET", "msservices/list/(-?\\d+)/(-?\\d+)/results\\.json", true, a::results);
    s.route("GET", "msservices/list/(mktindices|upvolume|downvolume|bestgroups|worstgroups)\\.json", false, a::marketList);
    s.route("GET", "mstool/api/mobile/list/holdings", false, a::holdings);
    s.route("GET", "mstool/api/mobile/list-parents", false, a::parents);
    s.route("POST", "mstool/api/tool/add-instrument", true, a::addInstrument);
    s.route("GET", "mstool/api/mobile/tool/stock-ideas", false, a::stockIdeas);
    s.route("GET", "mstool/api/tool/stockidea", false, a::tabletIdeas);
    s.route("POST", "mstool/api/tool/stockidea", true, a::favourites);
    s.route("PUT", "mstool/api/tool/stockidea", true, a::favourites);
    s.route("DELETE", "mstool/api/tool/stockidea", true, a::favourites);
  }

  static Node byId(Collection<Node> l, int id) { for (Node n : l) if (n.id == id) return n; return null; }

  static List<Node> tree(Store.Account u) { List<Node> all = new ArrayList<>(SYSTEM); if (u != null) all.addAll(u.nodes.values()); return all; }

  /** The app asks for list -115 when no list is chosen yet (Constants.DEFAULT_LIST_ID): Market Leaders. */
  static Node node(Store.Account u, int id) { return byId(tree(u), id == -115 ? 301 : id); }

  static J json(Node n) {
    return m("name", n.name, "parentListId", n.parent, "systemNode", n.system, "sharedNode", false, "listId", n.id,
      "listType", n.screen ? "Screen" : "List", "seqNum", n.seq, "folder", n.folder, "fund", false, "owner", n.owner, "description", n.description);
  }

  List<J> children(Store.Account u, int parent, int listType) {
    List<J> r = new ArrayList<>();
    for (Node n : tree(u)) if (n.parent == parent && (parent > 0 || n.screen == (listType == 0))) r.add(json(n));
    return r;
  }

  /** Members of a list or screen: computed for system nodes, stored (or the flags, or the opened charts) for the user. */
  List<Inst> members(Store.Account u, Node n) {
    List<Inst> sys = d.systemMembers(n.id);
    if (sys != null) return sys;
    List<Inst> r = new ArrayList<>();
    for (int id : n.id == Store.FLAGGED ? u.flags : n.id == Data.RECENT_SYMBOLS ? u.recentCharts : n.members) { Inst i = d.find(id); if (i != null) r.add(i); }
    return r;
  }

  boolean userFolder(Store.Account u, int id) { Node n = u.nodes.get(id); return n != null && n.folder; }

  Object explore(Req r) {
    int lt = r.gi(1), id = r.gi(2);
    if (id >= 0 && node(r.user, id) == null) return fail("ListNotFound", "No such list or folder.");
    return ok("listExplorerNodes", children(r.user, id, lt));
  }

  Object create(Req r) {
    String name = r.q("n") == null ? "" : r.q("n").trim();
    int parent = r.qi("p", r.gi(1) == 0 ? Store.MY_SCREENS : Store.MY_LISTS);
    boolean folder = "1".equals(r.q("f")) || "true".equalsIgnoreCase(r.q("f"));
    if (name.isEmpty()) return fail("EmptyName", "Please enter a name.");
    if (parent == -1) parent = Store.MY_LISTS;
    if (parent == -2) parent = Store.MY_SCREENS;
    if (!userFolder(r.user, parent)) return fail("NotAllowed", "Lists can only be created in your own folders.");
    for (Node n : r.user.nodes.values()) if (n.parent == parent && n.name.equalsIgnoreCase(name)) return fail("DuplicateName", "A list with this name already exists.");
    Node n = r.user.node(r.user.newId(), parent, name, folder, r.user.nodes.get(parent).screen);
    J out = ok("listId", n.id);
    out.put("listExplorerNodes", List.of(json(n)));
    return out;
  }

  private void removeNode(Store.Account u, int id) {
    for (Node c : new ArrayList<>(u.nodes.values())) if (c.parent == id) removeNode(u, c.id);
    u.nodes.remove(id);
    u.alertSubs.remove(id);
  }

  Object delete(Req r) {
    int id = r.gi(2);
    Node n = r.user.nodes.get(id);
    if (n == null || id == Store.MY_LISTS || id == Store.MY_SCREENS) return fail("NotAllowed", "This list cannot be deleted.");
    removeNode(r.user, id);
    return ok();
  }

  Object deleteMany(Req r) {
    for (int id : ints(r.q("ids"))) {
      Node n = r.user.nodes.get(id);
      if (n == null || id == Store.MY_LISTS || id == Store.MY_SCREENS) return fail("NotAllowed", "This list cannot be deleted.");
    }
    for (int id : ints(r.q("ids"))) removeNode(r.user, id);
    return ok();
  }

  Object update(Req r) {
    Map<String, String> f = r.form();
    Node n = r.user.nodes.get(r.gi(2));
    if (n == null || n.id == Store.MY_LISTS || n.id == Store.MY_SCREENS) return fail("NotAllowed", "This list cannot be changed.");
    String name = f.get("n") == null ? n.name : f.get("n").trim();
    if (name.isEmpty()) return fail("EmptyName", "Please enter a name.");
    int parent = n.parent;
    try { parent = Integer.parseInt(f.get("p").trim()); } catch (RuntimeException ignored) { }
    if (parent == -1) parent = Store.MY_LISTS;
    if (parent == -2) parent = Store.MY_SCREENS;
    if (!userFolder(r.user, parent)) return fail("NotAllowed", "Lists can only be moved into your own folders.");
    for (int p = parent; p > 0; p = r.user.nodes.containsKey(p) ? r.user.nodes.get(p).parent : -1)
      if (p == n.id) return fail("NotAllowed", "A folder cannot be moved into itself.");
    n.name = name; n.parent = parent;
    return ok("listExplorerNodes", children(r.user, parent, n.screen ? 0 : 1));
  }

  // ------------------------------------------------------------------ membership and results
  static final List<Integer> DEFAULT_SORT = List.of(6);

  /** Sorts by the st/si/sd lists (instrument type, msItemId, 1 = descending); unknown values go last. */
  void sort(List<Inst> l, List<Integer> types, List<Integer> items, List<Integer> dirs) {
    Comparator<Inst> cmp = (a, b) -> 0;
    for (int k = 0; k < items.size(); k++) {
      int item = items.get(k), type = k < types.size() ? types.get(k) : -1;
      boolean desc = k < dirs.size() ? dirs.get(k) == 1 : Data.descByDefault(item);
      cmp = cmp.thenComparing((a, b) -> {
        Object x = type < 0 || a.type == type ? d.col(a, item) : null, y = type < 0 || b.type == type ? d.col(b, item) : null;
        if (x == null || y == null) return x == null ? (y == null ? 0 : 1) : -1;
        int c = x instanceof Number && y instanceof Number ? Double.compare(((Number) x).doubleValue(), ((Number) y).doubleValue()) : String.valueOf(x).compareTo(String.valueOf(y));
        return desc ? -c : c;
      });
    }
    l.sort(cmp);
  }

  static List<J> templates() {
    LinkedHashMap<Integer, String> names = Data.columns();
    List<J> r = new ArrayList<>();
    for (int t = 0; t < Data.TEMPLATE.length; t++) {
      List<J> cols = new ArrayList<>();
      for (int item : Data.TEMPLATE[t]) cols.add(colDef(item, names.get(item), t));
      r.add(m("instrumentType", Data.TYPE_NAMES[t], "columns", cols));
    }
    return r;
  }

  static J colDef(int item, String name, int type) {
    return m("name", name, "msItemId", item, "defaultSortDescending", Data.descByDefault(item), "parentInstrumentType", type,
      "parentInstrumentTypeOfString", Data.TYPE_NAMES[type]);
  }

  static J listInstrument(Inst i, Store.Account u) {
    return m("instrumentBasic", InstrumentApi.bean(i), "flagged", u != null && u.flags.contains(i.id), "optionMSId", 0);
  }

  J results(String name, int id, boolean screen, boolean system, boolean owner, List<Inst> l, Req r, boolean sortByDefault) {
    List<Integer> types = ints(r.q("st")), items = ints(r.q("si")), dirs = ints(r.q("sd"));
    if (items.isEmpty() && sortByDefault) { items = DEFAULT_SORT; types = List.of(0); dirs = List.of(1); }
    List<Inst> sorted = new ArrayList<>(l);
    sort(sorted, types, items, dirs);
    List<J> rows = new ArrayList<>();
    for (Inst i : sorted) rows.add(listInstrument(i, r.user));
    List<String> typeNames = new ArrayList<>();
    List<Boolean> desc = new ArrayList<>();
    for (int k = 0; k < items.size(); k++) {
      typeNames.add(Data.TYPE_NAMES[Math.max(0, Math.min(3, k < types.size() ? types.get(k) : 0))]);
      desc.add(k < dirs.size() ? dirs.get(k) == 1 : Data.descByDefault(items.get(k)));
    }
    return m("name", name, "owner", owner, "cacheId", "c" + id + "-" + Data.nowNY().toLocalDate(), "listTemplates", r.qi("it", 1) == 1 ? templates() : null,
      "listId", id, "listType", screen ? "Screen" : "List", "systemList", system, "sortInstrumentTypes", typeNames, "sortIsDescList", desc,
      "listInstrumentResults", rows, "sortMSItemIds", items);
  }

  Object instruments(Req r) {
    Node n = node(r.user, r.gi(2));
    if (n == null || n.folder) return fail("ListNotFound", "No such list.");
    // Recent Symbols keeps its own order (newest first) unless a sort is asked for.
    return ok("listInstrumentResults", results(n.name, n.id, n.screen, n.system, n.owner, members(r.user, n), r, n.system && n.id != Data.RECENT_SYMBOLS));
  }

  Inst instrumentArg(String id) { try { return d.find(Integer.parseInt(id.trim())); } catch (RuntimeException e) { return d.bySymbol(id); } }

  Object addInstruments(Req r) {
    Node n = r.user.nodes.get(r.gi(2));
    if (n == null || n.folder || n.screen) return fail("NotAllowed", "Symbols can only be added to your own lists.");
    if (r.q("i") == null || r.q("i").isBlank()) return fail("InstrumentNotFound", "Unknown symbol or instrument");
    List<Inst> add = new ArrayList<>();
    for (String id : r.q("i").split(",")) { Inst i = instrumentArg(id); if (i == null) return fail("InstrumentNotFound", "Unknown symbol or instrument"); add.add(i); }
    for (Inst i : add) {
      if (n.id == Store.FLAGGED) r.user.flags.add(i.id);
      else if (!n.members.contains(i.id)) n.members.add(i.id);
    }
    return ok();
  }

  Object removeInstruments(Req r) {
    Node n = r.user.nodes.get(r.gi(2));
    if (n == null || n.folder || n.screen) return fail("NotAllowed", "Symbols can only be removed from your own lists.");
    for (String id : (r.q("i") == null ? "" : r.q("i")).split(",")) {
      Inst i = instrumentArg(id);
      if (i == null) continue;
      if (n.id == Store.FLAGGED) r.user.flags.remove(i.id); else n.members.remove((Integer) i.id);
    }
    return ok();
  }

  /** As the real answer (RichListBean.DataValueBean): a value's unused numeric slots come as "". */
  static J dataValue(Object v) {
    J r = typed(v);
    if (v != null) for (String k : List.of("intValue", "longValue", "floatValue", "doubleValue")) r.putIfAbsent(k, "");
    return r;
  }

  static J typed(Object v) {
    if (v instanceof Integer) return m("valueType", "IntValue", "intValue", v);
    if (v instanceof Long) return m("valueType", "LongValue", "longValue", v);
    if (v instanceof Number) return m("valueType", "DoubleValue", "doubleValue", ((Number) v).doubleValue());
    if (v instanceof String) return m("valueType", "StringValue", "stringValue", v);
    return m("valueType", "DoubleValue");
  }

  List<J> richRows(List<Inst> l, List<Integer> cols, Store.Account u) {
    List<J> rows = new ArrayList<>();
    for (Inst i : l) {
      List<Integer> c = cols.isEmpty() ? Arrays.stream(Data.TEMPLATE[i.type]).boxed().collect(java.util.stream.Collectors.toList()) : cols;
      List<J> lc = new ArrayList<>();
      for (int item : c) lc.add(m("msItemId", item, "dataValue", dataValue(d.col(i, item))));
      rows.add(m("listInstrument", listInstrument(i, u), "listColumns", lc));
    }
    return rows;
  }

  Object results(Req r) {
    // List id 0 is no stored list: its rows are the instruments the request names (a fund's holdings).
    Node n = r.gi(2) == 0 ? new Node() : node(r.user, r.gi(2));
    if (n == null || n.folder) return fail("ListNotFound", "No such list.");
    List<Inst> l = members(r.user, n);
    List<Integer> only = ints(r.q("i"));
    if (!only.isEmpty()) { List<Inst> f = new ArrayList<>(); for (int id : only) { Inst i = d.find(id); if (i != null) f.add(i); } l = f; }
    J info = results(n.name, n.id, n.screen, n.system, n.owner, l, r, false);
    info.put("listTemplates", null);
    return ok("listInstrumentResults", info, "listResults", richRows(l, ints(r.q("di")), r.user));
  }

  Object marketList(Req r) {
    List<Inst> l;
    List<Integer> cols;
    String name;
    switch (r.g(1)) {
      case "upvolume": l = d.systemMembers(203); cols = List.of(61, 62, 64, 65, 486, 68, 63); name = "Up on Volume"; break;
      case "downvolume": l = d.systemMembers(204); cols = List.of(61, 62, 64, 65, 486, 68, 63); name = "Down on Volume"; break;
      case "bestgroups": case "worstgroups": {
        l = d.systemMembers(312);
        if (r.g(1).equals("worstgroups")) Collections.reverse(l);
        l = new ArrayList<>(l.subList(0, Math.min(6, l.size())));
        cols = List.of(61, 62, 64, 65, 49, 420, 512, 63); name = r.g(1).equals("bestgroups") ? "Best Groups" : "Worst Groups"; break;
      }
      default: l = new ArrayList<>(); for (String x : Data.MARKET_INDICES) l.add(d.bySymbol(x)); cols = List.of(61, 62, 64, 65, 486, 63); name = "Market Indices";
    }
    J info = m("name", name, "owner", false, "cacheId", "m-" + r.g(1), "listTemplates", null, "listId", 0, "listType", "List",
      "systemList", true, "sortInstrumentTypes", List.of(), "sortIsDescList", List.of(), "sortMSItemIds", List.of(), "listInstrumentResults",
      l.stream().map(i -> listInstrument(i, r.user)).collect(java.util.stream.Collectors.toList()));
    return ok("listInstrumentResults", info, "listResults", richRows(l, cols, r.user));
  }

  Object holdings(Req r) {
    Inst f = d.find(r.qi("msId", r.qi("msID", 0)));
    if (f == null || f.type != Data.FUND) return Resp.json(404, m("message", "Unknown fund"));
    return ok("listInstrumentResults", results(f.name + " Holdings", f.msid, false, true, false, f.members, r, false));
  }

  Object parents(Req r) {
    List<J> out = new ArrayList<>();
    List<Node> all = tree(r.user);
    for (Node n : all) {
      if (n.folder) continue;
      List<J> ps = new ArrayList<>();
      for (Node p = byId(all, n.parent); p != null; p = byId(all, p.parent))
        ps.add(m("listId", p.id, "listName", p.name, "listType", p.screen ? "Screen" : "List", "parentId", p.parent, "parents", null));
      out.add(m("listId", n.id, "listName", n.name, "listType", n.screen ? "Screen" : "List", "parentId", n.parent, "parents", ps));
    }
    return out;
  }

  Object addInstrument(Req r) {
    JsonObject o = r.obj();
    int listId;
    try { listId = Integer.parseInt(any(o, "listIDTarget").getAsString().trim()); } catch (RuntimeException e) { return Resp.json(400, m("message", "listIDTarget is required")); }
    Node n = r.user.nodes.get(listId);
    if (n == null || n.folder || n.screen) return Resp.json(400, m("message", "Symbols can only be added to your own lists."));
    List<Inst> add = new ArrayList<>();
    JsonElement ms = any(o, "msids"), seq = any(o, "sequencingInfo");
    if (ms != null) for (JsonElement e : ms.getAsJsonArray()) { JsonElement v = any(e.getAsJsonObject(), "mSID", "msid"); if (v != null) add.add(d.find(v.getAsInt())); }
    if (add.isEmpty() && seq != null) for (JsonElement e : seq.getAsJsonArray()) { JsonElement v = any(e.getAsJsonObject(), "ID", "id"); if (v != null) add.add(d.find(v.getAsInt())); }
    if (add.isEmpty() || add.contains(null)) return Resp.json(400, m("message", "Unknown symbol or instrument"));
    boolean remove = any(o, "action") != null && any(o, "action").getAsInt() == 2;
    for (Inst i : add) {
      if (n.id == Store.FLAGGED) { if (remove) r.user.flags.remove(i.id); else r.user.flags.add(i.id); }
      else if (remove) n.members.remove((Integer) i.id);
      else if (!n.members.contains(i.id)) n.members.add(i.id);
    }
    return m();
  }

  // ------------------------------------------------------------------ stock ideas
  static final int[] DAILY = {201, 202, 203, 204}, WEEKLY = {205, 211, 212}, EARNINGS = {206};

  Object stockIdeas(Req r) {
    return m("daily", ideas(DAILY, r), "earnings", ideas(EARNINGS, r), "weekly", ideas(WEEKLY, r));
  }

  List<J> ideas(int[] ids, Req r) {
    List<J> l = new ArrayList<>();
    for (int id : ids) {
      Node n = byId(SYSTEM, id);
      l.add(m("description", n.description, "listId", n.id, "listType", "Screen", "name", n.name, "parentId", n.parent, "totalStocks", d.systemMembers(id).size()));
    }
    return l;
  }

  J tabletItem(Node n, int category, int review, int sort, Store.Account u) {
    int count = n.folder ? 0 : members(u, n).size();
    return m("IsToday", count > 0 ? 1 : 0, "Type", n.screen ? "Screen" : "List", "Category", category, "Description", n.description, "ListID", n.id,
      "SortNumber", sort, "StockIdeaName", n.name, "StockCounts", count, "Review", review, "UserType", n.system ? 0 : 1);
  }

  List<J> tabletList(int[] ids, int category, int review, Store.Account u) {
    List<J> l = new ArrayList<>();
    for (int k = 0; k < ids.length; k++) l.add(tabletItem(byId(SYSTEM, ids[k]), category, review, k + 1, u));
    return l;
  }

  List<J> favouriteList(Store.Account u, int review) {
    List<J> l = new ArrayList<>();
    if (u == null) return l;
    int k = 0;
    for (Map<String, Object> f : u.favourites.get(review)) {
      Node n = node(u, (int) f.get("listID"));
      if (n != null) l.add(tabletItem(n, 3, review, ++k, u));
    }
    return l;
  }

  Object tabletIdeas(Req r) {
    Inst sp = d.bySymbol("0S&P5");
    int k = d.last(sp); double ma = 0; for (int j = k - 49; j <= k; j++) ma += sp.c[j] / 50;
    boolean uptrend = sp.c[k] >= ma;
    J up = m("DailyList", tabletList(uptrend ? new int[]{201, 202, 203} : new int[]{202}, 0, 0, r.user),
      "WeeklyList", tabletList(uptrend ? new int[]{205, 211, 212} : new int[]{211}, 1, 1, r.user));
    J down = m("DailyList", tabletList(uptrend ? new int[]{204} : new int[]{204, 213}, 0, 0, r.user),
      "WeeklyList", tabletList(uptrend ? new int[]{213} : new int[]{212, 213}, 1, 1, r.user));
    return List.of(m("FavoriteList", m("DailyList", favouriteList(r.user, 0), "WeeklyList", favouriteList(r.user, 1)),
      "UptrendList", up, "EarningsList", tabletList(EARNINGS, 2, 0, r.user), "CorrectionList", down));
  }

  /** POST adds favourites, DELETE removes them, PUT sets their order; the body's items may be named items or stockIdeaItems. */
  Object favourites(Req r) {
    JsonObject o = r.obj();
    int review = any(o, "reviewType") == null ? 0 : any(o, "reviewType").getAsInt();
    if (review < 0 || review > 1) return Resp.json(400, m("message", "reviewType must be 0 or 1"));
    JsonElement items = any(o, "stockIdeaItems", "items");
    List<Map<String, Object>> fav = r.user.favourites.get(review);
    List<JsonObject> given = new ArrayList<>();
    if (items != null && items.isJsonArray()) for (JsonElement e : (JsonArray) items) if (e.isJsonObject()) given.add(e.getAsJsonObject());
    given.sort(Comparator.comparingInt(e -> any(e, "sortNumber", "displayOrder") == null ? 0 : any(e, "sortNumber", "displayOrder").getAsInt()));
    List<Integer> ids = new ArrayList<>();
    for (JsonObject e : given) {
      JsonElement id = any(e, "listID", "listId");
      if (id == null || node(r.user, id.getAsInt()) == null) return Resp.json(400, m("message", "Unknown list"));
      ids.add(id.getAsInt());
    }
    switch (r.method) {
      case "POST":
        for (int id : ids) if (fav.stream().noneMatch(f -> (int) f.get("listID") == id)) {
          Node n = node(r.user, id);
          fav.add(m("listID", id, "listName", n.name, "listType", n.screen ? "Screen" : "List"));
        }
        break;
      case "DELETE": fav.removeIf(f -> ids.contains((Integer) f.get("listID"))); break;
      default: {
        List<Map<String, Object>> sorted = new ArrayList<>();
        for (int id : ids) fav.stream().filter(f -> (int) f.get("listID") == id).findFirst().ifPresent(sorted::add);
        for (Map<String, Object> f : fav) if (!sorted.contains(f)) sorted.add(f);
        fav.clear(); fav.addAll(sorted);
      }
    }
    return m();
  }
}
