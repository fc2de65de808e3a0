package com.ironsource.adqualitysdk.sdk.dispatch;

import android.text.TextUtils;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;

/**
 * Stores a payload as JSON in the handler's storage, but only while the count for a key from
 * RequestHandler.buildKey is at or below RequestHandler.limit. The entry's key comes from
 * RequestHandler.keyOf, and the JSON is logged before it is put. An empty key is logged and ends
 * the run, and a JSONException from toJson ends it silently; in both cases the follow-up task is
 * not submitted. Otherwise, whether or not anything was stored, a non-null follow-up task is
 * handed to TaskRunner.
 */
final class StoreTask extends Task {
    private RequestHandler handler;
    private Payload payload;
    /**
     * Optional follow-up; when null, nothing is submitted after the store step.
     */
    private Task task;
    private static int flowState = 1;
    /**
     * Updated modulo 128 on several paths; they only choose which of two logging calls runs, never
     * the key or the stored JSON.
     */
    private static int flowToggle;
    /**
     * Character pool that decode copies a slice from, by offset and length.
     */
    private static char[] sourceChars = {};

    StoreTask(RequestHandler requestHandler, Payload payload, Task task) {
        this.handler = requestHandler;
        this.payload = payload;
        this.task = task;
    }

    @Override
    public final void execute() throws UnsupportedEncodingException {
        // Store only while the counted entries do not exceed the limit; once over it, skip
        // straight to the follow-up step.
        if (RequestHandler.storage(this.handler).count(RequestHandler.buildKey(this.handler, decode(new int[0], "", true).intern())) <= RequestHandler.limit(this.handler)) {
            flowState = (flowToggle + 85) % 128;
            String key = RequestHandler.keyOf(this.handler, this.payload);
            // TextUtils.isEmpty treats null and zero-length alike; returning here also skips
            // submitting the follow-up task.
            if (TextUtils.isEmpty(key)) {
                Logger.logDebug(RequestHandler.tag(this.handler), decode(new int[0], "", false).intern(), decode(new int[0], "", false).intern(), true);
                return;
            }
            String json;
            try {
                json = this.payload.toJson().toString();
            } catch (JSONException unused) {
                // Serialization failure returns without storing or submitting the follow-up task.
                return;
            }
            int i3 = flowState + 83;
            flowToggle = i3 % 128;
            if (i3 % 2 != 0) {
                Logger.log(RequestHandler.tag(this.handler), decode(new int[0], "", true).intern(), decode(new int[0], "", false).intern(), json, false);
            } else {
                Logger.log(RequestHandler.tag(this.handler), decode(new int[0], "", false).intern(), decode(new int[0], "", false).intern(), json, true);
            }
            RequestHandler.storage(this.handler).put(key, json);
        }
        // Reached after a successful store or when the limit check failed.
        Task task1 = this.task;
        if (task1 != null) {
            int i2 = flowToggle + 5;
            flowState = i2 % 128;
            TaskRunner.submit(task1);
        }
    }

    // Rebuilds a string from sourceChars using bit flags, rotation, reversal and a shift
    private static String decode(int[] iArr, String str, boolean z) throws UnsupportedEncodingException {
        byte[] bArr = str != null ? str.getBytes("") : null;
        String result;
        // ShiftState.index is a shared loop counter, so the lock keeps concurrent calls from
        // interleaving on it.
        synchronized (ShiftState.lock) {
            // iArr holds, in order, the slice offset, length, per-char subtraction and rotation
            // amount.
            int i = iArr[0];
            int i2 = iArr[1];
            int i3 = iArr[2];
            int i4 = iArr[3];
            char[] cArr = sourceChars;
            char[] cArr2 = new char[i2];
            System.arraycopy(cArr, i, cArr2, 0, i2);
            // Each output char is twice the source char, plus one when its flag byte is 1, minus
            // the previous output char; e.g. source 5, flag 1, previous 3 gives 5*2+1-3 = 8.
            if (bArr != null) {
                char[] cArr3 = new char[i2];
                ShiftState.index = 0;
                char c = 0;
                while (ShiftState.index < i2) {
                    if (bArr[ShiftState.index] == 1) {
                        cArr3[ShiftState.index] = (char) (((cArr2[ShiftState.index] << 1) + 1) - c);
                    } else {
                        cArr3[ShiftState.index] = (char) ((cArr2[ShiftState.index] << 1) - c);
                    }
                    c = cArr3[ShiftState.index];
                    ShiftState.index++;
                }
                cArr2 = cArr3;
            }
            // Rotates left by i4: with length 5 and i4 2, abcde becomes cdeab.
            if (i4 > 0) {
                char[] cArr4 = new char[i2];
                System.arraycopy(cArr2, 0, cArr4, 0, i2);
                System.arraycopy(cArr4, 0, cArr2, i2 - i4, i4);
                System.arraycopy(cArr4, i4, cArr2, 0, i2 - i4);
            }
            if (z) {
                char[] cArr5 = new char[i2];
                ShiftState.index = 0;
                while (ShiftState.index < i2) {
                    cArr5[ShiftState.index] = cArr2[(i2 - ShiftState.index) - 1];
                    ShiftState.index++;
                }
                cArr2 = cArr5;
            }
            // Per-char subtraction is applied last; since it is the same for every position, the
            // earlier rotation and reversal do not change its effect.
            if (i3 > 0) {
                ShiftState.index = 0;
                while (ShiftState.index < i2) {
                    cArr2[ShiftState.index] = (char) (cArr2[ShiftState.index] - iArr[2]);
                    ShiftState.index++;
                }
            }
            result = new String(cArr2);
        }
        return result;
    }
}
