/*
 * Keeps one backend server for the whole test JVM and gives each test that server's state, reset
 * to its seed data. The first call to fresh() starts the server on a free port and points the app
 * at it through two system properties. fresh() must run before day(), failing() or url(), because
 * they use the static fields with no null check.
 */
package com.bradeto.FinPro;

import backend.Backend;
import backend.BackendServer;

/**
 * The backend replacement for the tests: one server per test JVM sandbox, which the app's ApiClient
 * is pointed at, started again from its seed data for each test.
 */
public final class TestBackend {

    private static BackendServer server;
    private static Backend seeded;

    private TestBackend() {
    }

    public static Backend fresh() {
        try {
            // Only the first call starts the server. Port 0 lets the system choose a free port,
            // and the URL properties are set only this once.
            if (server == null) {
                server = BackendServer.start(0);
                System.setProperty("finpro.backend.url", server.url());
                System.setProperty("finpro.assets.url", server.url());
            }
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        // Reset runs on every call, so each test starts from seed data. seeded is then set to the
        // restored backend, which failing() wraps.
        server.reset();
        seeded = server.backend;
        return seeded;
    }

    /** A working day of the seeded employee 101, as start day records it; end "00:00:00" while it runs. */
    public static Backend.Day day(Backend backend, java.time.LocalDate date, String start, String end) {
        Backend.Day day = new Backend.Day();
        day.id = date.toString();
        day.userId = "101";
        day.date = date.toString();
        day.startTime = start;
        day.endTime = end;
        backend.days.add(day);
        return day;
    }

    /**
     * From now on the backend answers these paths (none: no path again) with an HTTP error and no
     * body, as a failing server would; the rest it answers from the same state.
     */
    public static void failing(String... paths) {
        Backend working = seeded;
        server.backend = new Backend(server.url()) {
            @Override
            public synchronized java.util.Map<String, Object> handle(String path, java.util.Map<String, String> form) {
                // Listed paths answer null, and every other path goes to the same wrapped state.
                // Each call wraps seeded, not the previous wrapper, so calling with no paths
                // brings back normal answers without losing data.
                return java.util.Arrays.asList(paths).contains(path) ? null : working.handle(path, form);
            }
        };
    }

    public static String url() {
        return server.url();
    }
}
