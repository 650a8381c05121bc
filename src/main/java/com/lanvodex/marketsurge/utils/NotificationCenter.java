/*
 * An app-wide publish/subscribe hub, kept in a single enum constant so every caller shares one
 * observer map. Callers register an Observer under a notification name and later push that name
 * with an optional payload. Delivery is posted to the main looper, so observers always run on the
 * UI thread, after the current message finishes. Observers are taken off one at a time from every
 * name, or all at once for the pad-alert name. The map is a plain HashMap touched directly by
 * every caller, with no locking of its own.
 */
package com.lanvodex.marketsurge.utils;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public enum NotificationCenter {
  INSTANCE;

  public static final String UPDATE_ALERT_CHANGED_NOTIFICATION = "UPDATE_ALERT_CHANGED_NOTIFICATION";
  public static final String UPDATE_MAINACTIVITY_NOTIFICATION = "UPDATE_MAINACTIVITY_NOTIFICATION";
  public static final String UPDATE_PAD_ALERT_NOTIFICATION = "UPDATE_PAD_ALERT_NOTIFICATION";
  public static final String APPLICATION_DID_RESUME_NOTIFICATION = "APPLICATION_DID_RESUME_NOTIFICATION";
  public static final String REALTIMEDATA_CHANGED_NOTIFICATION = "REALTIMEDATA_CHANGED_NOTIFICATION";
  public static final String PERIODICITY_CHANGED_NOTIFICATION = "PERIODICITY_CHANGED_NOTIFICATION";
  public static final String CHART_ZOOM_CHANGED_NOTIFICATION = "CHART_ZOOM_CHANGED_NOTIFICATION";
  public static final String EXTENDED_HOURS_PRICING_CHANGED_NOTIFICATION = "EXTENDED_HOURS_PRICING_CHANGED_NOTIFICATION";
  public static final String INSTRUMENT_CHAGED_NOTIFICATION = "INSTRUMENT_CHAGED_NOTIFICATION";
  public static final String TABLET_INSTRUMENT_LIST_CHANGE = "TABLET_INSTRUMENT_LIST_CHANGE";
  public static final String TABLET_INSTRUMENT_FLAG_CHANGE = "TABLET_INSTRUMENT_FLAG_CHANGE";
  public static final String COOKIE_EXPIRED_NOTIFICATION = "COOKIE_EXPIRED_NOTIFICATION";
  public static final String USER_KICKED_NOTIFICATION = "USER_KICKED_NOTIFICATION";
  public static final String REALTIME_ENABLED_NOTIFICATION = "REALTIME_ENABLED_NOTIFICATION";
  public static final String PAD_RELOAD_INSTRUMENT_DATA = "PAD_RELOAD_INSTRUMENT_DATA";
  public static final String PADLOGIN_SUCCESS_UPDATE_MAINACTIVITY = "PADLOGIN_SUCCESS_UPDATE_MAINACTIVITY";
  public static final String LOGIN_SUCCESS_DATA = "login success";
  public static final String LOGOUT_NOTIFICATION = "LOGOUT_NOTIFICATION";
  public static final String RELOAD_IBD_SERVER_REQUEST = "reload_ibd_server_request";
  public static final String LAST_LIST_LISTID_CHANGE = "LAST_LIST_LISTID_CHANGE";

  public interface Observer {
    void update(Object object);
  }

  /**
   * Each list is created the first time its name is registered. Only removeAlertObserver deletes a
   * whole entry; removeObserver can leave an empty list behind.
   */
  final Map<String, List<Observer>> mObserverMap = new HashMap<>();

  public void addObserver(String notificationName, Observer observer) {
    // A null name or observer is ignored without any error.
    if (observer == null || notificationName == null) {
      return;
    }
    List<Observer> observerList = mObserverMap.get(notificationName);
    if (observerList == null) {
      observerList = new ArrayList<>();
      mObserverMap.put(notificationName, observerList);
    }
    // Nothing checks for duplicates. An observer added twice under one name gets each update
    // twice, and one removeObserver call removes only one of those entries per list.
    observerList.add(observer);
  }

  public void removeObserver(Observer observer) {
    if (observer == null) {
      return;
    }
    Collection<List<Observer>> observerCollection = mObserverMap.values();
    for (List<Observer> pairs : observerCollection) {
      // This scans every name's list, so one observer registered under several names is dropped
      // from all of them.
      pairs.remove(observer);
    }
  }

  public void removeAlertObserver() {
    // This drops the whole list for that name, so every pad-alert observer stops at once. A later
    // addObserver starts a fresh list.
    if (mObserverMap.containsKey(UPDATE_PAD_ALERT_NOTIFICATION)) {
      mObserverMap.remove(UPDATE_PAD_ALERT_NOTIFICATION);
    }
  }

  public void pushNotification(String notificationName) {
    pushNotification(notificationName, null);
  }

  public void pushNotification(String notificationName, final Object data) {
    // The lookup happens at push time. If nobody has registered the name yet, nothing is posted,
    // even if an observer registers before the main thread would have run the delivery.
    final List<Observer> observerList = mObserverMap.get(notificationName);
    if (observerList != null) {
      // A new Handler on the main looper makes delivery asynchronous even when the caller is
      // already on the main thread.
      new Handler(Looper.getMainLooper()).post(new Runnable() {
        @Override
        public void run() {
          // The live registration list is copied when the runnable runs, so changes made
          // between the post and the run are seen.
          for (Observer observer : new ArrayList<Observer>(observerList)) {
            observer.update(data);
          }
        }
      });
    }
  }
}
