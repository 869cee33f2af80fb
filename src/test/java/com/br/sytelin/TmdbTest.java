package com.br.sytelin;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;

import tmdb.TmdbServer;
import unnamed.ApiUrls;

/** Starts the TMDB stand-in on a free port and points the app at it. */
public abstract class TmdbTest {
    protected TmdbServer tmdb;

    @Before
    public void startTmdb() throws Exception {
        tmdb = new TmdbServer(0);
        ApiUrls.PRIMARY_URL = "http://127.0.0.1:" + tmdb.port() + "/3/";
    }

    @After
    public void stopTmdb() {
        tmdb.stop();
    }

    /** Runs the main looper, where Volley answers, until the condition holds. */
    protected static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue("timed out", condition.getAsBoolean());
    }
}
