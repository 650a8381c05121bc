package com.lanvodex.marketsurge;

import com.lanvodex.marketsurge.config.AppSettings;

import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.atomic.AtomicInteger;

import stubserver.Store;

/**
 * Accounts for tests: a paid one is seeded in the replacement server's store (only tests do
 * this), then signed in through the app's own LoginClient, the welcome screen's password path.
 */
public final class Session {
    public static final String PASSWORD = "secret-pass-1";
    private static final AtomicInteger next = new AtomicInteger();

    private Session() {
    }

    /** A new account, unpaid unless entitlements are given (e.g. "MSTL", "MSPR"). */
    public static Store.Account account(String... entitlements) {
        String email = "user" + next.incrementAndGet() + "-" + System.nanoTime() + "@example.com";
        Store.Account account = AppTestRunner.server().store().createAccount(email, "Ann", "Lee", PASSWORD);
        for (String entitlement : entitlements) account.entitlements.add(entitlement);
        return account;
    }

    /** Signs a new paid account in and waits until the app holds the session cookie. */
    public static Store.Account signInPaid() {
        Store.Account account = account("MSTL", "MSPR");
        ((MSApplication) RuntimeEnvironment.getApplication()).loginClient.logInWithPassword(account.email, PASSWORD);
        MainLooper.waitFor(AppSettings.INSTANCE::hasLogin);
        return account;
    }
}
