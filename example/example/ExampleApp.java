/*
 * Runs as a JUnit test under Robolectric. It starts the SDK with the StubServer's url, sets an ad
 * listener and a segment listener, and hands over one segment. It then pumps the main looper until
 * two answers arrive or 500 rounds pass. The answers counter is shared by the init listener and
 * the segment listener. Each of their replies bumps it once, so the loop can stop after the init
 * result and the segment echo.
 */
package example;

import android.os.Looper;

import com.ironsource.adqualitysdk.sdk.ISAdQualityAdListener;
import com.ironsource.adqualitysdk.sdk.ISAdQualityAdType;
import com.ironsource.adqualitysdk.sdk.ISAdQualityInitError;
import com.ironsource.adqualitysdk.sdk.ISAdQualityInitListener;
import com.ironsource.adqualitysdk.sdk.ISAdQualitySegment;
import com.ironsource.adqualitysdk.sdk.dispatch.SdkCore;

import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.StubServer;

import static org.robolectric.Shadows.shadowOf;

/** The host app's part, under Robolectric: start the SDK against the stand-in server and print what comes back. */
@RunWith(RobolectricTestRunner.class)
public class ExampleApp {

    @Test
    public void run() throws Exception {
        // Atomic because replies may come from the main thread and from other threads. An init
        // success or failure adds one, and the segment echo adds one.
        AtomicInteger answers = new AtomicInteger();
        // try-with-resources closes the server only once the wait loop below has ended.
        try (StubServer server = new StubServer()) {
            ISAdQualityInitListener initListener = new ISAdQualityInitListener() {
                @Override
                public void adQualitySdkInitSuccess() {
                    System.out.println("init success, config from " + server.url());
                    answers.incrementAndGet();
                }

                @Override
                public void adQualitySdkInitFailed(ISAdQualityInitError error, String message) {
                    System.out.println("init failed: " + error + " " + message);
                    answers.incrementAndGet();
                }
            };
            // The url given here is stored statically in SdkCore, so any request built later from
            // SdkCore.getUrl goes to this server.
            SdkCore core = SdkCore.start(RuntimeEnvironment.getApplication(), "example-app",
                    initListener, true, true, server.url(), false);
            core.setAdListener(new ISAdQualityAdListener() {
                @Override
                public void adDisplayed(String adId, ISAdQualityAdType adType) {
                    System.out.println("ad displayed: " + adId + " " + adType);
                }

                @Override
                public void adClosed(String adId, ISAdQualityAdType adType) {
                    System.out.println("ad closed: " + adId + " " + adType);
                }
            });
            ISAdQualitySegment segment = new ISAdQualitySegment();
            core.setSegmentListener(received -> {
                // Compares by identity to show whether the SDK returns the very object that was
                // passed to setSegment.
                System.out.println("segment back: " + (received == segment ? "the one handed over" : received));
                answers.incrementAndGet();
            });
            // setSegment posts its work through a Handler on the main looper, and the loop below
            // idles that looper so posted tasks get to run.
            core.setSegment(segment);
            // Stops once both answers are in, or after 500 rounds. A failed init also counts, so
            // the loop does not wait only for success.
            for (int i = 0; i < 500 && answers.get() < 2; i++) {
                // Runs the tasks posted to the main looper so far, which includes the listener
                // callbacks that the SDK posts.
                shadowOf(Looper.getMainLooper()).idle();
                // Gives the SDK's background thread time to do its network work between idles.
                Thread.sleep(10);
            }
        }
    }
}
