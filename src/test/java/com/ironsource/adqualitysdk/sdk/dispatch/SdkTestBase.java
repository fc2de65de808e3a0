package com.ironsource.adqualitysdk.sdk.dispatch;

import android.os.Looper;

import com.ironsource.adqualitysdk.sdk.ISAdQualityInitError;
import com.ironsource.adqualitysdk.sdk.ISAdQualityInitListener;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.StubServer;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Starts the SDK as an app does, against the stand-in server, and records what reaches the init listener. */
@RunWith(RobolectricTestRunner.class)
public abstract class SdkTestBase {
    final List<String> initCalls = new CopyOnWriteArrayList<>();
    final ISAdQualityInitListener initListener = new ISAdQualityInitListener() {
        @Override
        public void adQualitySdkInitSuccess() {
            initCalls.add("success");
        }

        @Override
        public void adQualitySdkInitFailed(ISAdQualityInitError error, String message) {
            initCalls.add(error + " " + message);
        }
    };
    StubServer server;
    SdkCore core;

    @Before
    public void startSdk() throws Exception {
        server = new StubServer();
        core = SdkCore.start(RuntimeEnvironment.getApplication(), "test-app", initListener, true, true, server.url(),
                false);
    }

    /** Lets the start's config load finish first, so that no request is left waiting on a closed server. */
    @After
    public void stopServer() throws InterruptedException {
        settle();
        server.close();
    }

    /** Runs the main looper until the condition holds, failing after five seconds. */
    static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }

    /** Lets what is queued on the background runner, then on the main looper, run. */
    static void settle() throws InterruptedException {
        CountDownLatch done = new CountDownLatch(1);
        TaskRunner.submit(done::countDown);
        await(() -> done.getCount() == 0);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
