package com.ironsource.adqualitysdk.sdk.dispatch;

import android.graphics.Color;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * Reads how many entries the handler's storage counts under a key built by
 * RequestHandler.buildKey, then submits a separate task to TaskRunner that passes that count to
 * the receiver's onResult. The count is taken when this task runs, so the receiver gets that value
 * even if storage changes before the inner task executes. decodeValue produces the string given to
 * buildKey.
 */
final class SyncTask extends Task {
    /**
     * Read by the anonymous inner task through SyncTask.this when that task runs.
     */
    final RequestHandler.Receiver receiver;
    private RequestHandler handler;
    private static int flowState = 1;
    private static int flowToggle;
    /**
     * Subtracted from every shifted char in decodeValue.
     */
    private static int charOffset = 193;

    SyncTask(RequestHandler requestHandler, RequestHandler.Receiver receiver) {
        this.handler = requestHandler;
        this.receiver = receiver;
    }

    @Override
    public final void execute() {
        final int count = RequestHandler.storage(this.handler).count(RequestHandler.buildKey(this.handler, decodeValue("", View.resolveSize(0, 0) + 1, true, (ViewConfiguration.getPressedStateDuration() >> 16) + 1, 235 - Color.blue(0)).intern()));
        // The receiver is called from a separately submitted task rather than directly here; count
        // is final so the anonymous task can capture it.
        TaskRunner.submit(new Task() {
            @Override
            public final void execute() {
                SyncTask.this.receiver.onResult(count);
            }
        });
        int i2 = flowState + 69;
        flowToggle = i2 % 128;
        if (i2 % 2 != 0) {
            throw null;
        }
    }

    // Shifts each character, then optionally rotates and reverses the result
    private static String decodeValue(String str, int length, boolean reverse, int rotation, int offset) {
        char[] cArr = str != null ? str.toCharArray() : null;
        String result;
        // The lock guards the shared RotateState index, current and rotation fields, which every
        // call overwrites.
        synchronized (RotateState.lock) {
            char[] cArr2 = new char[length];
            RotateState.index = 0;
            while (RotateState.index < length) {
                RotateState.current = cArr[RotateState.index];
                // Each char becomes char + offset - charOffset; e.g. char 100 with offset 200
                // gives 100 + 200 - 193 = 107.
                cArr2[RotateState.index] = (char) (RotateState.current + offset);
                cArr2[RotateState.index] -= charOffset;
                RotateState.index++;
            }
            // Rotates left by rotation positions: length 4, rotation 1 turns wxyz into xyzw.
            if (rotation > 0) {
                RotateState.rotation = rotation;
                char[] cArr3 = new char[length];
                System.arraycopy(cArr2, 0, cArr3, 0, length);
                System.arraycopy(cArr3, 0, cArr2, length - RotateState.rotation, RotateState.rotation);
                System.arraycopy(cArr3, RotateState.rotation, cArr2, 0, length - RotateState.rotation);
            }
            // Reversal runs after rotation, so the order matters: wxyz rotated by 1 then reversed
            // gives wzyx.
            if (reverse) {
                char[] cArr4 = new char[length];
                RotateState.index = 0;
                while (RotateState.index < length) {
                    cArr4[RotateState.index] = cArr2[length - RotateState.index - 1];
                    RotateState.index++;
                }
                cArr2 = cArr4;
            }
            result = new String(cArr2);
        }
        return result;
    }
}
