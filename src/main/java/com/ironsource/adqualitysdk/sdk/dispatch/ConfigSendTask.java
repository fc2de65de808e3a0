/*
 * Sends the configuration request once the loader has called back. It takes the core's requester
 * and builds request parameters from an optional URL, the tracker, the success flag and the core's
 * settings. It then sends them under a decoded name. In debug mode it also flushes the requester
 * at once. All settings are reached through callback.loadTask.configTask.starter, so that chain
 * must be complete before execute runs.
 */
package com.ironsource.adqualitysdk.sdk.dispatch;

import android.view.View;

final class ConfigSendTask
        extends Task
{
    private static int pathState = 1;
    private static int pathSeed;
    private static long xorKey = -35154862757246508L;
    private ConfigLoadCallback callback;
    /**
     * This flag is given at construction and placed into the request parameters unchanged.
     */
    private boolean success;

    ConfigSendTask(ConfigLoadCallback callback, boolean success)
    {
        this.callback = callback;
        this.success = success;
    }

    // XORs each character of an obfuscated string with a key-derived stream.
    private static String decode(String encoded, int offset)
    {
        char[] chars = encoded != null ? encoded.toCharArray() : null;
        String result;
        synchronized (XorDecoderState.lock)
        {
            // decode uses the first four characters of out as a per-string key. Each later
            // character is XORed with one of them, chosen by index mod 4, and with its position
            // times xorKey. For example, index 6 uses out[2] and position 2.
            char[] out = XorDecoderState.prepare(xorKey, chars, offset);
            XorDecoderState.index = 4;
            while (XorDecoderState.index < out.length)
            {
                XorDecoderState.position = XorDecoderState.index - 4;
                // The cast to char keeps only the low 16 bits of the XORed long value.
                out[XorDecoderState.index] = (char) (out[XorDecoderState.index] ^ out[XorDecoderState.index % 4] ^ XorDecoderState.position * xorKey);
                XorDecoderState.index++;
            }
            // The four key characters are left out of the returned string.
            result = new String(out, 4, out.length - 4);
        }
        return result;
    }

    @Override
    public final void execute()
    {
        int j = pathSeed + 11;
        pathState = j % 128;
        Requester requester = SdkCore.getRequester(callback.loadTask.configTask.starter.service);
        String name = decode("", android.os.Process.getThreadPriority(0) + 20 >> 6).intern();
        boolean secure = callback.loadTask.configTask.starter.isSecure;
        String url = null;
        // When the request is not secure, url stays null. When it is secure, the starter's URL is
        // used if set, and otherwise a decoded default.
        if (secure)
        {
            if (callback.loadTask.configTask.starter.url != null)
            {
                int m = pathSeed + 83;
                pathState = m % 128;
                if (m % 2 == 0) {
                    throw null;
                }
                url = callback.loadTask.configTask.starter.url;
            }
            else
            {
                url = decode("", View.combineMeasuredStates(0, 0)).intern();
            }
        }
        Tracker tracker = SdkCore.getTracker(callback.loadTask.configTask.starter.service);
        new Monitor(SdkCore.getContext(callback.loadTask.configTask.starter.service));
        requester.send(name, RequestParams.create(url, tracker, success, SdkCore.getSettings(callback.loadTask.configTask.starter.service)));
        // Outside debug mode the request is only queued on the requester. Debug mode also flushes
        // it.
        if (!callback.loadTask.configTask.starter.isDebug) {
            return;
        }
        int i2 = pathState + 19;
        pathSeed = i2 % 128;
        i2 %= 2;
        SdkCore.getRequester(callback.loadTask.configTask.starter.service).flush();
        if (i2 != 0) {
            int n = 90 / 0;
        }
    }
}
