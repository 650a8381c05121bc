/*
 * Calls the app's own service singletons and Hilt-provided services against the stub server that
 * AppTestRunner runs, checking that each route family answers the signed-in paid account. Three
 * blocking helpers cover the app's call styles: Observable results and Retrofit callbacks are
 * polled with MainLooper.waitFor, since answers arrive on other threads, and Kotlin suspend calls
 * run under runBlocking. Failures of either polled helper surface as AssertionError. The session
 * token parsed from the stored cookie links the app to the server's session store; one test
 * removes that session to check the converter's expired-cookie notification, then restores it for
 * the tests after it.
 */
package com.lanvodex.marketsurge;

import com.lanvodex.ibdapp.main.graceperiod.data.datasource.GracePeriodService;
import com.lanvodex.ibdapp.main.graceperiod.domain.model.GracePeriod;
import com.lanvodex.marketsurge.config.AppSettings;
import com.lanvodex.marketsurge.data.InstrumentService;
import com.lanvodex.marketsurge.data.ListService;
import com.lanvodex.marketsurge.data.MSPythonService;
import com.lanvodex.marketsurge.data.MSService;
import com.lanvodex.marketsurge.data.MSWebService;
import com.lanvodex.marketsurge.data.MarketInfoService;
import com.lanvodex.marketsurge.data.MarketQuoteService;
import com.lanvodex.marketsurge.data.MarketService;
import com.lanvodex.marketsurge.data.ShoppingService;
import com.lanvodex.marketsurge.data.TaskHandler;
import com.lanvodex.marketsurge.data.UserService;
import com.lanvodex.marketsurge.data.api.IShoppingService;
import com.lanvodex.marketsurge.data.api.RetrofitHelper;
import com.lanvodex.marketsurge.data.model.ListExplorerBean;
import com.lanvodex.marketsurge.data.model.MSPriceAlertData;
import com.lanvodex.marketsurge.data.model.MarketInfoBean;
import com.lanvodex.marketsurge.data.model.MarketPulseBean;
import com.lanvodex.marketsurge.data.model.MarketQuoteBean;
import com.lanvodex.marketsurge.data.model.ResponseBean;
import com.lanvodex.marketsurge.data.model.SearchBean;
import com.lanvodex.marketsurge.data.model.ShoppingInfoBean;
import com.lanvodex.marketsurge.data.model.ShoppingPurchaseResponse;
import com.lanvodex.marketsurge.ui.gdpr.GDPRService;
import com.lanvodex.marketsurge.utils.NotificationCenter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.time.LocalDate;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import dagger.hilt.internal.GeneratedComponentManager;
import io.reactivex.Observable;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import okio.Buffer;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Converter;
import retrofit2.Response;
import stubserver.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Each route family answers the app's own service classes, signed in with the server's cookie. */
@RunWith(AppTestRunner.class)
public class NetworkTest {
    /**
     * Static so the sign-in outlives the per-test instances that JUnit creates for each test
     * method.
     */
    private static Store.Account account;

    /** Once per class: the app's settings outlive each test, so a second sign-in is not waited for. */
    @Before
    public void signIn() {
        if (account == null) account = Session.signInPaid();
    }

    @Test
    public void signInKeepsTheServersCookie() {
        // The token in the app's stored cookie must map back to this same account in the server's
        // session store.
        assertEquals(account, AppTestRunner.server().store().bySession(sessionToken()));
    }

    @Test
    public void instrumentsSearchWithRawText() {
        // Callback style: the lambda passes await's Retrofit callback into the service call.
        SearchBean found = await(cb -> InstrumentService.INSTANCE.getSearchData("AAPL", cb));
        assertEquals("AAPL", found.getResults().get(0).getSymbol());
    }

    @Test
    public void listsOfTheSignedInUser() {
        // Observable style, resolved by the Observable overload of await.
        ListExplorerBean root = await(ListService.INSTANCE.getRootListExplorerData(1));
        assertFalse(root.getListExplorerNodes().isEmpty());
    }

    @Test
    public void marketInfoAndQuote() {
        // A method reference fits Request because getMarketInfo takes only the callback.
        MarketInfoBean info = await(MarketInfoService.INSTANCE::getMarketInfo);
        assertTrue(info.getLastMarketClose() > 0);
        MarketQuoteBean quote = await(cb -> MarketQuoteService.INSTANCE.getMarketQuoteData("AAPL", cb));
        assertNotNull(quote.tradeTimeMills);
    }

    @Test
    public void marketNewsWebinarsAndIndices() {
        assertFalse(await(MarketService.INSTANCE.getNewsData("AAPL", "", 10, 1, "", "")).isEmpty());
        assertNotNull(await(MarketService.INSTANCE.getMarketWebinarsData()).getData());
        assertFalse(await(MarketService.INSTANCE.getMarketsData("mktindices")).getListResults().isEmpty());
    }

    @Test
    public void shoppingEntitlementsAndUnpaidPurchase() throws Exception {
        ShoppingInfoBean info = await(ShoppingService.INSTANCE::getShoppingInfo);
        assertTrue(info.Entitlements.contains("MSTL"));
        // The purchase is sent with execute(), synchronously on the test thread; the made-up
        // receipt must not be answered with SUCCESS.
        IShoppingService iap = RetrofitHelper.INSTANCE.getIAPService(IShoppingService.class);
        ShoppingPurchaseResponse purchase = iap.purchase(ShoppingService.RequestType.PURCHASE_ANDROID, "marketsurge.monthly",
                "receipt", account.email, "device", "model", "35").execute().body();
        assertNotEquals("SUCCESS", purchase.Status);
    }

    @Test
    public void userInitAndAlerts() {
        AtomicReference<String> userId = new AtomicReference<>();
        // The failure branch also sets the reference, so the wait ends and assertEquals shows the
        // error text instead of timing out.
        UserService.INSTANCE.getUserData(new TaskHandler() {
            public void onTaskDone(String message) { userId.set(message); }
            public void onTaskFailed(String errorMessage) { userId.set("failed " + errorMessage); }
        });
        MainLooper.waitFor(() -> userId.get() != null);
        assertEquals(account.userId, userId.get());
        MSPriceAlertData alerts = await(UserService.INSTANCE.getMSPriceAlertData(2, null));
        assertFalse(alerts.getResponseHeader().isError());
    }

    @Test
    public void gdprStatus() {
        assertNotNull(await(GDPRService.INSTANCE.getGDPRStatus(RetrofitHelper.getGDPRURL())));
    }

    @Test
    public void hiltServicesAndGracePeriod() throws Exception {
        // Each provider name is a field of Hilt's generated component holding that service's
        // provider.
        MSPriceAlertData alerts = suspend((MSService s, Continuation<Object> c) -> s.getPriceAlertData(2, c), "provideMSServiceProvider");
        assertFalse(alerts.getResponseHeader().isError());
        List<?> parents = suspend((MSWebService s, Continuation<Object> c) -> s.getListParentsInfo(c), "provideMSWebServiceProvider");
        assertFalse(parents.isEmpty());
        MarketPulseBean pulse = suspend((MSPythonService s, Continuation<Object> c) -> s.getMarketPulseData(c), "provideMSPythonServiceProvider");
        assertNotNull(pulse.getData());
        // The server account's grace period end is set three days ahead before the call, so the
        // answer allows the grace period.
        account.gracePeriodEnd = LocalDate.now().plusDays(3);
        GracePeriod grace = suspend((GracePeriodService s, Continuation<Object> c) -> s.getGracePeriod(c), "gracePeriodServiceProvider");
        assertTrue(grace.getAllowMosaicGracePeriod());
    }

    @Test
    public void converterAnnouncesExpiredCookieAndKickedUserAndKeepsRawText() throws Exception {
        AtomicReference<Object> expired = new AtomicReference<>(), kicked = new AtomicReference<>();
        // Both observers only set a flag in the notification centre singleton, which the waits
        // below poll.
        NotificationCenter.INSTANCE.addObserver(NotificationCenter.COOKIE_EXPIRED_NOTIFICATION, o -> expired.set("yes"));
        NotificationCenter.INSTANCE.addObserver(NotificationCenter.USER_KICKED_NOTIFICATION, o -> kicked.set("yes"));
        Store store = AppTestRunner.server().store();
        // Removing the session makes the server treat the stored cookie as expired on the next
        // call.
        store.closeSession(sessionToken());
        try {
            await(ListService.INSTANCE.getRootListExplorerData(1));
            MainLooper.waitFor(() -> expired.get() != null);
        } finally {
            // Restores the session even when the call or the wait throws, since later tests reuse
            // the static account and its cookie.
            store.sessions.put(sessionToken(), account);
        }

        Converter.Factory factory = RetrofitHelper.INSTANCE.getMSConverterFactory();
        Annotation[] none = new Annotation[0];
        // The converter is fed an error body directly, with no server call; decoding it alone must
        // post the kicked-user notification.
        factory.responseBodyConverter(ResponseBean.class, none, null)
                .convert(ResponseBody.create("{\"responseHeader\":{\"error\":true,\"errorCode\":102}}", null));
        MainLooper.waitFor(() -> kicked.get() != null);

        // String bodies travel as raw text both ways.
        assertEquals("AAPL", factory.responseBodyConverter(String.class, none, null).convert(ResponseBody.create("AAPL", null)));
        // The cast is needed because requestBodyConverter returns a converter of an unknown source
        // type.
        @SuppressWarnings("unchecked") RequestBody body = ((Converter<String, RequestBody>) factory.requestBodyConverter(String.class, none, none, null)).convert("AAPL");
        Buffer sent = new Buffer();
        body.writeTo(sent);
        assertEquals("AAPL", sent.readUtf8());
    }

    /**
     * Takes the cookie value after the first '=' up to the first ';': "name=tok; Path=/" gives
     * "tok".
     */
    private static String sessionToken() {
        String cookie = AppSettings.INSTANCE.getIBDCookie();
        return cookie.substring(cookie.indexOf('=') + 1).split(";")[0];
    }

    /**
     * onNext and onError both write the one reference, so the first value or error ends the wait;
     * a source that completes with no value leaves it null and the wait times out after 15 s.
     */
    private static <T> T await(Observable<T> source) {
        AtomicReference<Object> out = new AtomicReference<>();
        source.subscribe(out::set, out::set);
        MainLooper.waitFor(() -> out.get() != null);
        // A stored Throwable means onError ran, and it is rethrown wrapped in an AssertionError.
        if (out.get() instanceof Throwable) throw new AssertionError((Throwable) out.get());
        @SuppressWarnings("unchecked") T value = (T) out.get();
        return value;
    }

    private interface Request<T> {
        void send(Callback<T> callback);
    }

    /**
     * A non-2xx response is turned into an AssertionError carrying its status code, so a 401 ends
     * the wait as a failure rather than a null body.
     */
    private static <T> T await(Request<T> request) {
        AtomicReference<Object> out = new AtomicReference<>();
        request.send(new Callback<T>() {
            public void onResponse(Call<T> call, Response<T> response) { out.set(response.isSuccessful() ? response.body() : new AssertionError(response.code())); }
            public void onFailure(Call<T> call, Throwable t) { out.set(t); }
        });
        MainLooper.waitFor(() -> out.get() != null);
        if (out.get() instanceof Throwable) throw new AssertionError((Throwable) out.get());
        @SuppressWarnings("unchecked") T value = (T) out.get();
        return value;
    }

    /**
     * Java cannot call a Kotlin suspend function directly; it takes the Continuation as its last
     * argument and returns either its result or a suspended marker.
     */
    private interface SuspendCall<S> {
        Object call(S service, Continuation<Object> continuation);
    }

    /** Runs a suspend call on the service that Hilt's singleton component holds in the given provider. */
    @SuppressWarnings("unchecked")
    private static <S, T> T suspend(SuspendCall<S> call, String provider) throws Exception {
        // The application is Hilt's component manager, and its generated component holds the
        // singleton providers.
        Object component = ((GeneratedComponentManager<?>) MSApplication.getInstance()).generatedComponent();
        Field field = component.getClass().getDeclaredField(provider);
        // Lets a non-public generated field be read.
        field.setAccessible(true);
        S service = ((javax.inject.Provider<S>) field.get(component)).get();
        // runBlocking blocks the test thread until the suspend call completes, handing its
        // continuation to the call; the result is cast to the caller's type unchecked.
        return (T) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> call.call(service, (Continuation<Object>) c));
    }
}
