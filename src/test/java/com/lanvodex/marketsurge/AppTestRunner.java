package com.lanvodex.marketsurge;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Map;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.AndroidSandbox;
import org.robolectric.internal.TestEnvironment;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;
import org.robolectric.internal.bytecode.Sandbox;

import stubserver.ReplacementServer;

/**
 * Runs the app under Robolectric against the replacement server (stubs/server), started once on
 * the ports of the environment in res/values/servers.xml and shared by every test class.
 */
public class AppTestRunner extends RobolectricTestRunner {
    public static final int PORT = 18080;
    /** The Auth0 domain's port (localhost:18443 in servers.xml). */
    public static final int TLS_PORT = 18443;
    private static ReplacementServer server;

    public AppTestRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
        synchronized (AppTestRunner.class) {
            if (server == null) {
                server = ReplacementServer.start(PORT, TLS_PORT);
                // The app's HTTPS calls (Auth0's SDK) trust the certificate the server made for this run.
                System.setProperty("javax.net.ssl.trustStore", server.trustStorePath());
                System.setProperty("javax.net.ssl.trustStorePassword", server.trustStorePassword());
                // As on a device, an uncaught exception ends the process, but with its trace printed. AppsFlyer's
                // SDK (built for ART) can fail in its own background threads on the JVM: that one is only printed.
                Thread.setDefaultUncaughtExceptionHandler((thread, e) -> {
                    e.printStackTrace();
                    System.err.flush();
                    for (Throwable c = e; c != null; c = c.getCause())
                        for (StackTraceElement f : c.getStackTrace()) if (f.getClassName().startsWith("com.appsflyer.")) return;
                    try {
                        Thread.sleep(2000); // lets surefire pass the trace on before the JVM ends
                    } catch (InterruptedException ignored) {
                    }
                    Runtime.getRuntime().halt(1);
                });
            }
        }
    }

    public static ReplacementServer server() {
        return server;
    }

    /** As on a device, the providers the manifest declares (Firebase's) start before the application. */
    @Override
    protected void beforeTest(Sandbox sandbox, FrameworkMethod method, Method bootstrappedMethod) throws Throwable {
        // As on a device, each test starts a new process: the app's notification centre forgets the observers that
        // earlier tests' screens (never destroyed) registered, which would otherwise still answer its pushes.
        Object center = Class.forName("com.lanvodex.marketsurge.utils.NotificationCenter", true, sandbox.getRobolectricClassLoader()).getEnumConstants()[0];
        Field observers = center.getClass().getDeclaredField("mObserverMap");
        observers.setAccessible(true);
        ((Map<?, ?>) observers.get(center)).clear();
        TestEnvironment environment = ((AndroidSandbox) sandbox).getTestEnvironment();
        environment.getClass().getMethod("setInstallContentProviders", boolean.class).invoke(environment, true);
        super.beforeTest(sandbox, method, bootstrappedMethod);
        // As on a device, Retrofit answers enqueue() callbacks on the main thread: it picks that platform by java.vm.name.
        String vm = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        try {
            Class.forName("retrofit2.Platform", true, sandbox.getRobolectricClassLoader());
        } finally {
            System.setProperty("java.vm.name", vm);
        }
    }

    /** The server's classes stay outside the sandboxes, so one instance serves them all. */
    @Override
    protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
        return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
                .doNotAcquirePackage("stubserver.")
                .doNotAcquireClass(AppTestRunner.class)
                .build();
    }
}
