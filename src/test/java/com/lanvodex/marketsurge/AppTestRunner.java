package com.lanvodex.marketsurge;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;

import stubserver.ReplacementServer;

/**
 * Runs the app under Robolectric against the replacement server (stubs/server), started once on
 * the port of the environment in res/values/servers.xml and shared by every test class.
 */
public class AppTestRunner extends RobolectricTestRunner {
    public static final int PORT = 18080;
    private static ReplacementServer server;

    public AppTestRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
        synchronized (AppTestRunner.class) {
            if (server == null) server = ReplacementServer.start(PORT);
        }
    }

    public static ReplacementServer server() {
        return server;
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
