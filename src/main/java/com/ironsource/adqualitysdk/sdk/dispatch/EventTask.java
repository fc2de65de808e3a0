/*
 * Tracks a single event string. execute gets the core's tracker through the relay, builds a name
 * with a local two-character block decoder, and records the event under that name as an immutable
 * one-element list. Two static counters move forward on each run, and their parity chooses which
 * of two branches computes the decoded length.
 */
package com.ironsource.adqualitysdk.sdk.dispatch;

import android.view.ViewConfiguration;

import java.util.Collections;

final class EventTask
        extends Task
{
    /**
     * Every round of decode mixes in the four key characters, so changing any one of them changes
     * every decoded string.
     */
    private static char secondKey = '\u327d';
    private static int pathState = 1;
    private static int pathSeed = 0;
    private static char thirdKey = '\u2857';
    private static char fourthKey = '\u86b4';
    private static char firstKey = '\u67cb';
    private EventRelay relay;
    private String event;

    EventTask(EventRelay relay, String event)
    {
        this.relay = relay;
        this.event = event;
    }

    // Decodes an obfuscated string two characters at a time with a 16-round block cipher.
    private static String decode(String encoded, int length)
    {
        char[] chars = encoded != null ? encoded.toCharArray() : null;
        String result;
        synchronized (BlockDecoderState.lock)
        {
            // The input is read in pairs, so its length must be even. The length argument then
            // trims the output.
            char[] out = new char[chars.length];
            BlockDecoderState.index = 0;
            char[] block = new char[2];
            while (BlockDecoderState.index < chars.length)
            {
                block[0] = chars[BlockDecoderState.index];
                block[1] = chars[BlockDecoderState.index + 1];
                // sum is an int that starts at 58224 and drops by 40503 each round, giving 17721
                // and then -22782. Only the char casts cut results down to 16 bits.
                int sum = 58224;
                for (int round = 0; round < 16; round++)
                {
                    char high = block[1];
                    char low = block[0];
                    // Each round first updates the second character using the first, then updates
                    // the first using the new second character.
                    char next = (char) (high - (low + sum ^ (low << 4) + firstKey ^ (low >>> 5) + secondKey));
                    block[1] = next;
                    int mixed = next + sum ^ (next << 4) + thirdKey;
                    block[0] = (char) (low - ((next >>> 5) + fourthKey ^ mixed));
                    sum -= 40503;
                }
                out[BlockDecoderState.index] = block[0];
                out[BlockDecoderState.index + 1] = block[1];
                BlockDecoderState.index += 2;
            }
            result = new String(out, 0, length);
        }
        return result;
    }

    @Override
    public final void execute()
    {
        int j = pathSeed + 101;
        pathState = j % 128;
        Tracker tracker;
        // Both branches fetch the same tracker and differ only in how j, the decode length, is
        // computed.
        if (j % 2 == 0)
        {
            tracker = SdkCore.getTracker(relay.callbacks.core);
            j = 113;
            j >>>= (ViewConfiguration.getEdgeSlop() >>> 11);
        }
        else
        {
            tracker = SdkCore.getTracker(relay.callbacks.core);
            j = 23 - (ViewConfiguration.getEdgeSlop() >> 16);
        }
        String name = decode("", j).intern();
        tracker.track(name, Collections.singletonList(event));
        j = pathState + 69;
        pathSeed = j % 128;
    }
}
