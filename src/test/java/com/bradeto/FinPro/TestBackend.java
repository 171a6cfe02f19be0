package com.bradeto.FinPro;

import backend.Backend;
import backend.BackendServer;

/**
 * The backend replacement for the tests: one server per test JVM sandbox, which the app's ApiClient
 * is pointed at, started again from its seed data for each test.
 */
public final class TestBackend {

    private static BackendServer server;

    private TestBackend() {
    }

    public static Backend fresh() {
        try {
            if (server == null) {
                server = BackendServer.start(0);
                System.setProperty("finpro.backend.url", server.url());
                System.setProperty("finpro.assets.url", server.url());
            }
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        server.reset();
        return server.backend;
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

    public static String url() {
        return server.url();
    }
}
