// Stand-in for the unserved WebSync client library: polls the app's server for messages on the subscribed channels.
package fm.websync;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Every 500 ms while connected and subscribed: {@code GET <address>stub/websync/poll?channels=/A,/B&since=<ms>},
 * answered by a JSON array of {"channel","data"}; each data object goes to its channel's receive callback.
 * Connecting is the same request with no channels. All callbacks run on the client's own thread.
 */
public class Client {

    private static final long POLL_MS = 500;

    private final String requestUrl;
    private final OkHttpClient httpClient = new OkHttpClient();
    private final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread thread = new Thread(r, "websync-client");
        thread.setDaemon(true);
        return thread;
    });
    private final Map<String, SubscribeArgs> subscriptions = new ConcurrentHashMap<>();
    private volatile ConnectArgs connectArgs;
    private ScheduledFuture<?> loop;
    private boolean connected;
    private boolean wasConnected;
    private long since;

    public Client(String requestUrl) {
        this.requestUrl = requestUrl.endsWith("/") ? requestUrl : requestUrl + "/";
    }

    public synchronized void connect(ConnectArgs args) {
        connectArgs = args;
        executor.execute(() -> connected = false);
        if (loop == null) {
            loop = executor.scheduleWithFixedDelay(this::tick, 0, POLL_MS, TimeUnit.MILLISECONDS);
        }
    }

    /**
     * Subscribing here only records the channel on the client thread and then reports success,
     * with no request to the server, so it never fails; the WebSync client sends each subscribe to
     * the server, which can refuse it.
     */
    public void subscribe(SubscribeArgs args) {
        executor.execute(() -> {
            subscriptions.put(args.channel, args);
            if (args.onSuccess != null) args.onSuccess.invoke(new SubscribeSuccessArgs());
        });
    }

    /**
     * Likewise this removes the channel locally and always reports success, unlike WebSync, which
     * asks the server.
     */
    public void unsubscribe(UnsubscribeArgs args) {
        executor.execute(() -> {
            subscriptions.remove(args.channel);
            if (args.onSuccess != null) args.onSuccess.invoke(new UnsubscribeSuccessArgs());
        });
    }

    public synchronized void disconnect(DisconnectArgs args) {
        executor.execute(() -> {
            subscriptions.clear();
            connected = false;
            if (args.onComplete != null) args.onComplete.invoke(new DisconnectCompleteArgs());
        });
        executor.shutdown();
    }

    private void tick() {
        ConnectArgs args = connectArgs;
        long now = System.currentTimeMillis();
        if (!connected) {
            try {
                poll("", now);
                connected = true;
                since = now;
                if (args.onSuccess != null) args.onSuccess.invoke(new ConnectSuccessArgs(wasConnected));
                wasConnected = true;
            } catch (Exception e) {
                ConnectFailureArgs failure = new ConnectFailureArgs();
                if (args.onFailure != null) args.onFailure.invoke(failure);
                if (!failure.getRetry()) stop();
            }
            return;
        }
        if (subscriptions.isEmpty()) return;
        try {
            JSONArray messages = poll(String.join(",", subscriptions.keySet()), since);
            since = now;
            for (int i = 0; i < messages.length(); i++) {
                JSONObject message = messages.getJSONObject(i);
                SubscribeArgs subscription = subscriptions.get(message.optString("channel"));
                if (subscription == null || subscription.onReceive == null) continue;
                Object data = message.opt("data");
                subscription.onReceive.invoke(new SubscribeReceiveArgs(
                        data instanceof String ? (String) data : String.valueOf(data)));
            }
        } catch (Exception e) {
            StreamFailureArgs failure = new StreamFailureArgs();
            if (args.onStreamFailure != null) args.onStreamFailure.invoke(failure);
            if (failure.getRetry()) {
                connected = false;
            } else {
                stop();
            }
        }
    }

    private JSONArray poll(String channels, long since) throws Exception {
        HttpUrl url = HttpUrl.get(requestUrl + "stub/websync/poll").newBuilder()
                .addEncodedQueryParameter("channels", channels)
                .addQueryParameter("since", String.valueOf(since))
                .build();
        try (Response response = httpClient.newCall(new Request.Builder().url(url).build()).execute()) {
            if (!response.isSuccessful() || response.body() == null) {
                throw new IllegalStateException("HTTP " + response.code());
            }
            return new JSONArray(response.body().string());
        }
    }

    private synchronized void stop() {
        connected = false;
        if (loop != null) {
            loop.cancel(false);
            loop = null;
        }
    }
}
