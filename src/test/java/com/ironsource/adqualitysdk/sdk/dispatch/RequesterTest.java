/*
 * Checks how the requester flushes stored requests. Two payloads stored under the handler's keys
 * are each posted to /requests once and then removed from storage. A flush called while another is
 * waiting leaves only one pending task. A flush with nothing stored posts nothing.
 */
package com.ironsource.adqualitysdk.sdk.dispatch;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.CountDownLatch;

import org.json.JSONObject;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

public class RequesterTest extends SdkTestBase {

    @Test
    public void storedRequestsAreSentOnceAndRemovedWhileASecondFlushWaits() throws Exception {
        Requester requester = SdkCore.getRequester(core);
        Storage storage = RequestHandler.storage(requester.handler);
        Set<String> stored = new HashSet<>();
        for (String name : new String[] {"first", "second"}) {
            Payload payload = new Payload(name, RequestParams.create(null, null, true, new JSONObject()));
            storage.put(RequestHandler.keyOf(requester.handler, payload), payload.toJson().toString());
            stored.add(payload.id);
        }
        CountDownLatch release = new CountDownLatch(1);
        // Keeps the background runner busy until release is counted down, so the flushes stay
        // pending for the check below.
        TaskRunner.submit(() -> {
            try {
                release.await();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        });

        requester.flush();
        requester.flush();
        // Two flush calls leave one pending task; the second flush adds none while the first
        // waits.
        assertEquals(1, TaskQueue.pending(requester.queue).size());
        release.countDown();

        Set<String> sent = new HashSet<>();
        sent.add(new JSONObject(server.next("/requests", 10)).getString("id"));
        sent.add(new JSONObject(server.next("/requests", 10)).getString("id"));
        assertEquals(stored, sent);
        await(() -> storage.count(RequestHandler.buildKey(requester.handler, "")) == 0);
        settle();
        assertEquals(0, TaskQueue.pending(requester.queue).size());
        // A one-second wait that finds no third body shows that each payload was sent only once.
        assertNull(server.next("/requests", 1));
    }

    @Test
    public void flushWithNothingStoredSendsNothing() throws Exception {
        SdkCore.getRequester(core).flush();
        settle();
        assertNull(server.next("/requests", 1));
    }
}
