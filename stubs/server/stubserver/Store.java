// Replacement backend stand-in: in-memory accounts, sessions and per-user state (keyed by the session cookie).
package stubserver;

import java.security.SecureRandom;
import java.time.LocalDate;
import java.util.*;

/**
* Everything the server remembers. A new account has no entitlements; nothing in the server adds any.
* Tests reach this object through {@link ReplacementServer#store()} to seed state of their own.
*/
public final class Store {
  public static final int MY_LISTS = 100, WATCH_LIST = 101, FLAGGED = 102, MY_SCREENS = 220, ALERT_LIMIT = 200;
  /** Set by tests: marketInfo then answers a regular session open (true) or a closed day (false) at this moment. */
  public volatile Boolean sessionOpen;
  /** The privacy policy's last update (yyyy-MM-dd); tests may set a recent one. */
  public volatile String privacyPolicyDate = "2024-05-01";

  /** A node of a user's list tree (system nodes are built per request from {@link Data#SYSTEM_NODES}). */
  public static final class Node {
    public int id, parent, seq;
    public String name, description = "";
    public boolean folder, screen, system, owner = true;
    public int review = -1;
    public final List<Integer> members = new ArrayList<>(); // instrument ids, in order
  }

  public static final class PriceAlert {
    public int id, instrumentId, notification = 1; // 1 in-app, 2 e-mail
    public String symbol, note = "", status = "Active"; // Active, Triggered, Dismissed
    public double price1;
    public boolean above;
    public long date1, created, modified;
    public Double lastPrice;
    public Long lastDate;
  }

  /** A subscription to a list, report or smart alert (keyed by the alert's list id). */
  public static final class AlertSub { public int subId, listId, notification = 1; public boolean on = true; }

  public static final class Note { public int id, msid; public String symbol, content; public long created, updated; }

  public static final class Trade { public String symbol; public double last, open, high, low; public long size, time; }

  public static final class Account {
    public final String userId, email;
    public String firstName, lastName, password;
    /** Product entitlements such as MSTL or MSPR; empty for a new account. Only test code adds to it. */
    public final Set<String> entitlements = new LinkedHashSet<>();
    public String latestExpirationDate;
    public LocalDate gracePeriodEnd;
    public final Map<Integer, Node> nodes = new LinkedHashMap<>();
    public final Set<Integer> flags = new LinkedHashSet<>();
    /** Instrument ids whose charts (details.json) this user opened, newest first, each once: the Recent Symbols list. */
    public final List<Integer> recentCharts = new ArrayList<>();
    public final Map<Integer, PriceAlert> alerts = new LinkedHashMap<>();
    public final Map<Integer, AlertSub> alertSubs = new LinkedHashMap<>();
    public final Map<Integer, AlertSub> alertSubsOff = new HashMap<>();
    public final Set<Integer> dismissedListAlerts = new HashSet<>();
    public final Map<Integer, Note> notes = new LinkedHashMap<>();
    /** Stock-idea favourites: index 0 daily, 1 weekly; each item keeps listID, listName, listType, count, isToday. */
    public final List<List<Map<String, Object>>> favourites = List.of(new ArrayList<>(), new ArrayList<>());
    public final Set<String> webinarRegistrations = new LinkedHashSet<>();
    public final Map<String, String> watchTimeLeft = new HashMap<>();
    public String deviceToken;
    public Boolean gdprAccepted;
    public final Map<String, String> gdprHeaders = new LinkedHashMap<>();
    public final List<Map<String, Object>> feedback = new ArrayList<>();
    /** The store receipts sent with PurchaseAndroid, each refused. */
    public final List<String> refusedReceipts = new ArrayList<>();
    int nextId = 5000;

    Account(String userId, String email) {
      this.userId = userId; this.email = email;
      node(MY_LISTS, -1, "My Lists", true, false);
      Node w = node(WATCH_LIST, MY_LISTS, "Watch List", false, false);
      w.members.addAll(List.of(13717, 20026, 20091, 20169)); // AAPL, MSFT, NVDA, AMZN
      node(FLAGGED, MY_LISTS, "Flagged Symbols", false, false).description = "Symbols you have flagged";
      node(MY_SCREENS, -2, "My Screens", true, true);
    }

    Node node(int id, int parent, String name, boolean folder, boolean screen) {
      Node n = new Node();
      n.id = id; n.parent = parent; n.name = name; n.folder = folder; n.screen = screen; n.seq = nodes.size() + 1;
      nodes.put(id, n);
      return n;
    }

    synchronized int newId() { return nextId++; }
  }

  public final Map<String, Account> accounts = new LinkedHashMap<>();
  public final Map<String, Account> sessions = new HashMap<>();
  /** Feedback requests sent without a session. */
  public final List<Map<String, Object>> anonymousFeedback = new ArrayList<>();
  public final List<Trade> trades = new ArrayList<>();
  private final SecureRandom random = new SecureRandom();
  private int nextUser = 100001;

  public synchronized Account account(String email) { return email == null ? null : accounts.get(email.trim().toLowerCase()); }

  /** Creates the account (no entitlements) or returns the existing one. */
  public synchronized Account createAccount(String email, String firstName, String lastName, String password) {
    Account a = account(email);
    if (a == null) {
      a = new Account(String.valueOf(nextUser++), email.trim().toLowerCase());
      accounts.put(a.email, a);
    }
    if (firstName != null) a.firstName = firstName;
    if (lastName != null) a.lastName = lastName;
    if (password != null) a.password = password;
    return a;
  }

  public synchronized Account byUserId(String id) { for (Account a : accounts.values()) if (a.userId.equals(id)) return a; return null; }

  public synchronized String openSession(Account a) { String t = token(); sessions.put(t, a); return t; }

  public synchronized void closeSession(String token) { if (token != null) sessions.remove(token); }

  public synchronized Account bySession(String token) { return token == null ? null : sessions.get(token); }

  String token() { byte[] b = new byte[18]; random.nextBytes(b); return Base64.getUrlEncoder().withoutPadding().encodeToString(b); }

  /** The last published trade for the symbol today, or null. */
  public synchronized Trade lastTrade(String symbol, long sinceMs) {
    for (int i = trades.size() - 1; i >= 0; i--) {
      Trade t = trades.get(i);
      if (t.time < sinceMs) break;
      if (t.symbol.equalsIgnoreCase(symbol)) return t;
    }
    return null;
  }
}
