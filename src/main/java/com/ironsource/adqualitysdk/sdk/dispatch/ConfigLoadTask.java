/*
 * Runs as the stage after the tracker's load. It builds a name with a table-lookup decoder and
 * asks the core's config loader to load it. The loader gets a ConfigLoadCallback that wraps this
 * task, so the next stage can follow callback.loadTask.configTask.starter back to the run's
 * settings.
 */
package com.ironsource.adqualitysdk.sdk.dispatch;

import android.widget.ExpandableListView;

import java.io.UnsupportedEncodingException;

final class ConfigLoadTask
        extends Task
{
    /**
     * ConfigSendTask reads this field to reach the starter's service, URL and flags, so it must
     * not be null.
     */
    final ConfigTask configTask;
    private static int pathSeed = 1;
    private static int pathState;
    /**
     * With the values set here, useBytes is true and decode takes the byte branch. The char and
     * int branches run only if these flags are cleared.
     */
    private static boolean useBytes = true;
    private static boolean useChars = true;
    /**
     * This value is subtracted from every table entry looked up by decode.
     */
    private static int charShift = 19;
    private static char[] table = {};

    ConfigLoadTask(ConfigTask configTask)
    {
        this.configTask = configTask;
    }

    @Override
    public final void execute()
        throws UnsupportedEncodingException
    {
        int i = 127 + ExpandableListView.getPackedPositionGroup(0L);
        // Only the byte-string input is given. The char and int inputs are null, and the byte
        // branch never reads them.
        String name = decode(null, i, null, "").intern();
        // Loading goes through the core's config loader. The callback holds this task so the
        // result can continue the chain.
        SdkCore.getConfigLoader(configTask.starter.service).load(name, new ConfigLoadCallback(this));
        i = pathSeed + 99;
        pathState = i % 128;
    }

    // Maps each encoded value, read back to front, through the lookup table.
    private static String decode(String encodedChars, int offset, int[] encodedInts, String encodedBytes)
            throws UnsupportedEncodingException
    {
        // Java platforms must support ISO-8859-1, and it maps each char below 256 to one byte.
        // Bytes are signed, so 0xC8 reads as -56, and with offset 127 it indexes table[71].
        byte[] bytes = encodedBytes != null ? encodedBytes.getBytes("ISO-8859-1") : null;
        char[] chars = encodedChars != null ? encodedChars.toCharArray() : null;
        String result;
        synchronized (TableDecoderState.lock)
        {
            char[] source = table;
            int shift = charShift;
            if (useBytes)
            {
                char[] out = new char[TableDecoderState.length = bytes.length];
                TableDecoderState.index = 0;
                while (TableDecoderState.index < TableDecoderState.length)
                {
                    // The input is read back to front. With three input bytes, out[0] comes from
                    // the last byte and out[2] from the first.
                    out[TableDecoderState.index] = (char) (source[bytes[TableDecoderState.length - 1 - TableDecoderState.index] + offset] - shift);
                    TableDecoderState.index++;
                }
                // Returning here leaves the synchronized block, which releases the lock.
                return new String(out);
            }
            if (useChars)
            {
                char[] out = new char[TableDecoderState.length = chars.length];
                TableDecoderState.index = 0;
                while (TableDecoderState.index < TableDecoderState.length)
                {
                    // The char branch and the int branch subtract offset, while the byte branch
                    // adds it.
                    out[TableDecoderState.index] = (char) (source[chars[TableDecoderState.length - 1 - TableDecoderState.index] - offset] - shift);
                    TableDecoderState.index++;
                }
                return new String(out);
            }
            char[] out = new char[TableDecoderState.length = encodedInts.length];
            TableDecoderState.index = 0;
            while (TableDecoderState.index < TableDecoderState.length)
            {
                out[TableDecoderState.index] = (char) (source[encodedInts[TableDecoderState.length - 1 - TableDecoderState.index] - offset] - shift);
                TableDecoderState.index++;
            }
            result = new String(out);
        }
        return result;
    }
}
