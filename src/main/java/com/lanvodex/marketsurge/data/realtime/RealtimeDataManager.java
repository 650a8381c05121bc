/*
 * Manages one shared WebSync client for streaming quotes. connect creates the client on first use
 * and opens it with retries enabled. subscribe and unsubscribe add or drop one channel per symbol,
 * and disconnect closes the client and forgets it. mSymbols records symbols whose subscribe
 * request was issued so repeats are skipped; it is guarded by the INSTANCE monitor, which the
 * synchronized methods and the unsubscribe and disconnect callbacks lock. connect must run before
 * subscribe or unsubscribe, since both call mClient directly.
 */
package com.lanvodex.marketsurge.data.realtime;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.gson.Gson;
import com.lanvodex.marketsurge.config.AppSettings;
import com.lanvodex.marketsurge.config.ServerSettings;
import com.lanvodex.marketsurge.data.Listener;

import fm.SingleAction;
import fm.websync.Client;
import fm.websync.ConnectArgs;
import fm.websync.ConnectFailureArgs;
import fm.websync.ConnectRetryMode;
import fm.websync.ConnectSuccessArgs;
import fm.websync.DisconnectArgs;
import fm.websync.DisconnectCompleteArgs;
import fm.websync.StreamFailureArgs;
import fm.websync.SubscribeArgs;
import fm.websync.SubscribeFailureArgs;
import fm.websync.SubscribeReceiveArgs;
import fm.websync.SubscribeSuccessArgs;
import fm.websync.UnsubscribeArgs;
import fm.websync.UnsubscribeFailureArgs;
import fm.websync.UnsubscribeSuccessArgs;

import java.util.ArrayList;
import java.util.List;

/**
 * plug in and out the real-time server
 */
public enum RealtimeDataManager {

    /**
     * Enum with a single constant, so all callers share this one client and symbol list.
     */
    INSTANCE;

    private static final String TAG = RealtimeDataManager.class.getSimpleName();

    /**
     * Created lazily by the first subscribe. A symbol enters once its subscribe request is issued,
     * and leaves when the server confirms its unsubscribe or when a disconnect completes.
     */
    private List<String> mSymbols;
    private Client mClient;

    public synchronized void connect() {
        try {
            // Reuses an existing client, so calling connect again passes new args to the same
            // client instead of creating a second one.
            if (mClient == null) {
                mClient = new Client(ServerSettings.INSTANCE.getWebSyncAddress());
            }
            Log.w(TAG, "Start Connecting NASDAQ");

            ConnectArgs args = new ConnectArgs();

            args.setMetaJson(getUserInfo());

            args.setOnSuccess(new SingleAction<ConnectSuccessArgs>() {
                @Override
                public void invoke(ConnectSuccessArgs args) {
                    Log.w(TAG, "NASDAQ connected");
                    if (args.getIsReconnect())
                        Log.i(TAG, "invoke:  reconnect");
                    else
                        Log.i(TAG, "invoke:  connect");
                }
            });
            args.setOnFailure(new SingleAction<ConnectFailureArgs>() {
                @Override
                public void invoke(ConnectFailureArgs args) {
                    Log.w(TAG, "NASDAQ failed");
                    // Asks the client to retry after a failed connect instead of giving up.
                    args.setRetry(true);
                }
            });

            args.setOnStreamFailure(new SingleAction<StreamFailureArgs>() {
                @Override
                public void invoke(StreamFailureArgs args) {
                    super.invoke(args);
                    args.setRetry(true);
                    Log.w(TAG, "NASDAQ StreamFailed");
                }
            });

            // These retry settings, together with the retry flags set in the failure callbacks,
            // ask the client to keep trying after connection or stream failures.
            args.setRetryMode(ConnectRetryMode.Aggressive);
            args.setIsRetry(true);
            mClient.connect(args);

        } catch (Exception e) {
            // Setup errors are only logged, so callers get no signal that connect failed.
            Log.w(TAG, e.getMessage());
        }
    }

    /**
     * Opens channel "/" + symbol (symbol XYZ gives "/XYZ") and hands each message to listener. A
     * symbol already in mSymbols is skipped entirely, so a second listener for it receives
     * nothing. If connect never ran, mClient is null, the call throws inside the try, the error is
     * logged and the symbol is not recorded.
     */
    public synchronized void subscribe(final String symbol, final Listener<RealtimeDataBean> listener) {
        if (mSymbols == null) {
            mSymbols = new ArrayList<>();
        }
        if (!mSymbols.contains(symbol)) {
            try {

                mClient.subscribe(new SubscribeArgs("/" + symbol) {
                    {
                        setMetaJson(getUserInfo());
                        setChannel("/" + symbol);
                        setOnSuccess(new SingleAction<SubscribeSuccessArgs>() {
                            @Override
                            public void invoke(SubscribeSuccessArgs args) {
                                Log.w(TAG, "NASDAQ symbol subscribed: " + symbol);
                            }
                        });

                        setOnFailure(new SingleAction<SubscribeFailureArgs>() {
                            @Override
                            public void invoke(SubscribeFailureArgs args) {
                                Log.w(TAG, "NASDAQ subscription failed.");
                                args.setRetry(true);
                            }
                        });

                        setOnReceive(new SingleAction<SubscribeReceiveArgs>() {
                            @Override
                            public void invoke(SubscribeReceiveArgs args) {
                                final RealtimeDataBean bean = new Gson().fromJson(args.getDataJson(), RealtimeDataBean.class);
                                // Posting to the main looper makes the listener always run on the
                                // main thread, whichever thread delivered the message.
                                Handler mainHandler = new Handler(Looper.getMainLooper());
                                mainHandler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        listener.onResponse(bean);
                                        Log.w(TAG, "nasdaq received realtime data: " + bean.Symbol + ", " + bean.Last);
                                    }
                                });
                            }
                        });
                    }
                });
                // Recorded when the request is issued, not when it succeeds. A subscription that
                // keeps failing still blocks later subscribes for the symbol, while its failure
                // callback asks for a retry.
                mSymbols.add(symbol);
            } catch (Exception e) {
                Log.w(TAG, e.getMessage());
            }

        }
    }

    /**
     * Sends an unsubscribe only for listed symbols. The symbol stays in mSymbols until the success
     * callback removes it, so a subscribe for it in the meantime is skipped.
     */
    public synchronized void unsubscribe(final String symbol) {
        if (mSymbols != null && mSymbols.contains(symbol)) {
            try {

                mClient.unsubscribe(new UnsubscribeArgs("/" + symbol) {
                    {
                        setMetaJson(getUserInfo());
                        setChannel("/" + symbol);
                        setOnSuccess(new SingleAction<UnsubscribeSuccessArgs>() {
                            @Override
                            public void invoke(UnsubscribeSuccessArgs args) {
                                // Locks INSTANCE, the same monitor the synchronized methods use,
                                // because this runs from a client callback outside them.
                                synchronized (INSTANCE) {
                                    mSymbols.remove(symbol);
                                }
                                Log.w(TAG, "nasdaq symbol unsubscribed: " + symbol);
                            }
                        });

                        setOnFailure(new SingleAction<UnsubscribeFailureArgs>() {
                            @Override
                            public void invoke(UnsubscribeFailureArgs args) {
                                // Retries a failed unsubscribe; the symbol stays listed until one
                                // succeeds.
                                args.setRetry(true);
                            }
                        });
                    }
                });

            } catch (Exception e) {
                Log.w(TAG, e.getMessage());
            }

        }
    }

    /**
     * close server
     */
    public void disconnect() {
        // Not synchronized, and it does nothing when there is no client.
        try {
            if (mClient != null) {
                mClient.disconnect(new DisconnectArgs() {
                    {
                        setMetaJson(getUserInfo());
                        setOnComplete(new SingleAction<DisconnectCompleteArgs>() {
                            @Override
                            public void invoke(DisconnectCompleteArgs args) {
                                Log.w(TAG, "nasdaq disconnected");
                                // Cleared only after the disconnect completes, so the next connect
                                // builds a new client and symbols are subscribed again on it.
                                mClient = null;
                                synchronized (INSTANCE) {
                                    if (mSymbols != null) {
                                        mSymbols.clear();
                                    }
                                }
                                super.invoke(args);
                            }
                        });
                    }
                });
            }

        } catch (Exception e) {
            Log.w(TAG, e.getMessage());
        }
    }

    /**
     * Builds JSON text with keys UserID, UserName and DeviceInfo, each value passed through quote
     * so it is always a JSON string. User id 42 and name a"b give {"UserID":"42",
     * "UserName":"a\"b", ...}.
     */
    private String getUserInfo() {
        return String.format("{\"UserID\":%s, \"UserName\":%s, \"DeviceInfo\":%s}",
                quote(AppSettings.INSTANCE.getLastUserId()), quote(AppSettings.INSTANCE.getLastUserName()), quote(AppSettings.INSTANCE.getDeviceName()));
    }

    /**
     * String.valueOf turns null into the text null, so a missing value is sent as the string
     * "null" rather than JSON null. Gson then adds the surrounding quotes and escapes quotes and
     * backslashes.
     */
    private static String quote(Object value) {
        return new Gson().toJson(String.valueOf(value));
    }
}
