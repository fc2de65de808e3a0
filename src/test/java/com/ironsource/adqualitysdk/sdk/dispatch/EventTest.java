/*
 * Checks that a JSON event given to an EventForwarder is posted to the /events path under the
 * tracking_performance name, with its JSON kept as the "event" object.
 */
package com.ironsource.adqualitysdk.sdk.dispatch;

import org.json.JSONObject;
import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class EventTest extends SdkTestBase {

    @Test
    public void forwardedEventReachesTheServerWithItsNameAndJson() throws Exception {
        new EventForwarder(new InitCallbacks(core)).onEventReceived(new JSONObject().put("screen", "main"));

        JSONObject posted = new JSONObject(server.next("/events", 10));
        assertEquals(TrackingPerformanceEventProvider.EVENT, posted.getString("name"));
        assertEquals("main", posted.getJSONObject("event").getString("screen"));
    }
}
