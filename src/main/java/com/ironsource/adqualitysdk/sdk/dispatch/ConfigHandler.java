/*
 * Turns the reporter's two failure signals, a config-load timeout and a missing network, into init
 * failures on the core. Each failure carries its own error code and a message built by a local
 * character decoder. The failure goes through the same core path that InitListenerProxy uses. Both
 * handlers also step two static counters that no other class reads.
 */
package com.ironsource.adqualitysdk.sdk.dispatch;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.ViewConfiguration;

import com.ironsource.adqualitysdk.sdk.ISAdQualityInitError;

final class ConfigHandler
        implements Reporter.Listener
{
    /**
     * Each handler moves pathSeed and pathState forward modulo 128, and each counter feeds the
     * other. onNoNetwork also tests the parity of the result.
     */
    private static int pathSeed = 1;
    private static int pathState;
    /**
     * decode first adds the caller's offset to each character and then subtracts this value. The
     * net change is offset minus 128.
     */
    private static int charShift = 128;
    private InitCallbacks callbacks;

    ConfigHandler(InitCallbacks callbacks)
    {
        this.callbacks = callbacks;
    }

    // Shifts, rotates and optionally reverses the characters of an obfuscated string.
    private static String decode(boolean reverse, int rotation, String encoded, int length, int offset)
    {
        // decode reads chars from index 0 up to length minus 1, so length must not be larger than
        // the input, or the loop throws.
        char[] chars = encoded != null ? encoded.toCharArray() : null;
        String result;
        // SegmentTask's decoder also uses ShiftDecoderState's static index and rotation. The whole
        // transform holds that lock so that two concurrent callers cannot overwrite each other's
        // loop counter.
        synchronized (ShiftDecoderState.lock)
        {
            char[] out = new char[length];
            ShiftDecoderState.index = 0;
            while (ShiftDecoderState.index < length)
            {
                ShiftDecoderState.current = chars[ShiftDecoderState.index];
                out[ShiftDecoderState.index] = (char) (ShiftDecoderState.current + offset);
                out[ShiftDecoderState.index] -= charShift;
                ShiftDecoderState.index++;
            }
            if (rotation > 0)
            {
                ShiftDecoderState.rotation = rotation;
                char[] copy = new char[length];
                System.arraycopy(out, 0, copy, 0, length);
                // This is a left rotation by rotation places. For example, with length 5 and
                // rotation 2, ABCDE becomes CDEAB, because the first two characters move to the
                // end. rotation must not be larger than length.
                System.arraycopy(copy, 0, out, length - ShiftDecoderState.rotation, ShiftDecoderState.rotation);
                System.arraycopy(copy, ShiftDecoderState.rotation, out, 0, length - ShiftDecoderState.rotation);
            }
            // Reversal runs after the rotation. CDEAB would become BAEDC.
            if (reverse)
            {
                char[] reversed = new char[length];
                ShiftDecoderState.index = 0;
                while (ShiftDecoderState.index < length)
                {
                    reversed[ShiftDecoderState.index] = out[length - ShiftDecoderState.index - 1];
                    ShiftDecoderState.index++;
                }
                out = reversed;
            }
            result = new String(out);
        }
        return result;
    }

    @Override
    public final void onConfigTimeout()
    {
        int i = pathSeed;
        int j = i + 59;
        pathState = j % 128;
        int k = 219 - TextUtils.lastIndexOf("", '0', 0, 0);
        int m = 30 - TextUtils.indexOf("", "", 0);
        // Offset, rotation and length each come from a platform call folded into a constant. The
        // length sets how many input characters are read.
        String message = decode(false, m, "", 35 - (android.os.Process.getThreadPriority(0) + 20 >> 6), k);
        // The decoded text is interned before the core gets it with the timeout error code.
        SdkCore.notifyInitFailed(callbacks.core, ISAdQualityInitError.CONFIG_LOAD_TIMEOUT, message.intern());
        k = pathState + 35;
        pathSeed = k % 128;
    }

    @Override
    public final void onNoNetwork()
    {
        int i = pathSeed;
        int j = i + 55;
        pathState = j % 128;
        int k = 228 - (ViewConfiguration.getFadingEdgeLength() >> 16);
        int m = 7 - Color.green(0);
        // Unlike the timeout message, this one is decoded with reversal turned on.
        String message = decode(true, m, "", 21 + (ViewConfiguration.getTapTimeout() >> 16), k);
        SdkCore.notifyInitFailed(callbacks.core, ISAdQualityInitError.NO_NETWORK_CONNECTION, message.intern());
        j = pathState + 105;
        pathSeed = j % 128;
        if (j % 2 == 0) {
            ((ConfigHandler) null).hashCode();
            throw null;
        }
    }
}
