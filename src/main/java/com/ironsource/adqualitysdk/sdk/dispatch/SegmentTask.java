/*
 * Gives a user segment to the core's segment listener, but only when the core reports the network
 * as available. Otherwise it logs two decoded texts and drops the segment. The decoder works like
 * ConfigHandler's except for its shift constant and argument order. Both decoders share
 * ShiftDecoderState under its lock.
 */
package com.ironsource.adqualitysdk.sdk.dispatch;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;

import com.ironsource.adqualitysdk.sdk.ISAdQualitySegment;

final class SegmentTask
        extends Task
{
    /**
     * With this shift, each decoded character changes by offset minus 10.
     */
    private static int charShift = 10;
    private static int pathState = 1;
    private static int pathSeed;
    private SdkCore core;
    /**
     * The segment is passed to the listener as it is, with no copy or check.
     */
    private ISAdQualitySegment segment;

    SegmentTask(SdkCore core, ISAdQualitySegment segment)
    {
        this.core = core;
        this.segment = segment;
    }

    // Shifts, rotates and optionally reverses the characters of an obfuscated string.
    private static String decode(int offset, boolean reverse, int rotation, String encoded, int length)
    {
        char[] chars = encoded != null ? encoded.toCharArray() : null;
        String result;
        synchronized (ShiftDecoderState.lock)
        {
            // length must not be larger than the input, and rotation must be no more than length.
            // Otherwise the loop or an arraycopy throws.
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
                System.arraycopy(copy, 0, out, length - ShiftDecoderState.rotation, ShiftDecoderState.rotation);
                System.arraycopy(copy, ShiftDecoderState.rotation, out, 0, length - ShiftDecoderState.rotation);
            }
            // Reversal follows the rotation. With length 5, ABCDE rotated by 2 gives CDEAB, and
            // reversing that gives BAEDC.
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
    public final void execute()
    {
        int j = pathSeed + 35;
        pathState = j % 128;
        if (j % 2 == 0)
        {
            SdkCore.isNetworkAvailable(core);
            ((SegmentTask) null).hashCode();
            throw null;
        }
        // Without network the segment is never delivered. Only a log entry records that it was
        // dropped.
        if (!SdkCore.isNetworkAvailable(core))
        {
            j = pathSeed;
            int k = j + 9;
            pathState = k % 128;
            j = 103 - TextUtils.indexOf("", '0', 0);
            k = 2 - (android.os.Process.myPid() >> 22);
            // Color.rgb(0, 0, 0) is opaque black, which is -16777216 as an int, so the length here
            // is 12.
            String str = decode(j, false, k, "", Color.rgb(0, 0, 0) + 16777228).intern();
            long l1 = SystemClock.currentThreadTimeMillis();
            // i1 is the three-way sign of the thread's CPU time, so the offset becomes 96, 97 or
            // 98.
            int i1 = l1 < -1L ? -1 : l1 == -1L ? 0 : 1;
            i1 += 97;
            int i2 = (byte) KeyEvent.getModifierMetaStateMask() + 14;
            int m = 103 - AndroidCharacter.getMirror('0');
            Logger.log(str, decode(i1, true, i2, "", m).intern());
            // The counters are written back only on this offline path. Delivery leaves pathSeed
            // unchanged.
            j = pathState + 13;
            pathSeed = j % 128;
            return;
        }
        // If no segment listener is set, the segment is dropped without notice.
        if (SdkCore.getSegmentListener(core) != null) {
            SdkCore.getSegmentListener(core).onSegment(segment);
        }
    }
}
