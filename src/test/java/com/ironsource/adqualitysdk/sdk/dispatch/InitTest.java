/*
 * Checks the init listener passed at start. A successful config load calls it with success once
 * and stores the "trackers" settings. A later success does not call it again. A failure, once the
 * listener is added back, arrives with its error and message.
 */
package com.ironsource.adqualitysdk.sdk.dispatch;

import com.ironsource.adqualitysdk.sdk.ISAdQualityInitError;

import java.util.Collections;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class InitTest extends SdkTestBase {

    @Test
    public void startLoadsTheConfigAndCallsTheInitListenerOnce() throws Exception {
        await(() -> initCalls.contains("success"));
        assertTrue(SdkCore.getSettings(core).has("trackers"));

        new InitListenerProxy(new InitCallbacks(core)).adQualitySdkInitSuccess();
        settle();
        // Only the start's entry is present, because the proxy's second success reached no
        // listener.
        assertEquals(Collections.singletonList("success"), initCalls);
    }

    @Test
    public void initFailureReachesTheInitListener() throws Exception {
        settle(); // the start's success clears the listeners, so the test's one is registered again after it
        SdkCore.getInitListeners(core).add(initListener);
        new InitListenerProxy(new InitCallbacks(core)).adQualitySdkInitFailed(
                ISAdQualityInitError.CONFIG_LOAD_TIMEOUT, "too slow");
        await(() -> initCalls.contains("CONFIG_LOAD_TIMEOUT too slow"));
    }
}
