package com.ironsource.adqualitysdk.sdk.dispatch;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;

import org.json.JSONObject;

public final class TrackingController {
    private final EventTracker tracker;
    private boolean stopped = false;
    private static int flowState = 1;
    private static int flowToggle = 0;
    private static char gridSize = '\u0006';
    private static char[] grid = {};

    public TrackingController(Context context) {
        this.tracker = new EventTracker(context.getApplicationContext());
    }

    // Decodes character pairs through a gridSize x gridSize substitution table
    private static String decode(String str, int length, byte shift) {
        char[] cArr = str != null ? str.toCharArray() : null;
        String result;
        synchronized (DecodeState.lock) {
            char[] table = grid;
            char size = gridSize;
            char[] out = new char[length];
            if (length % 2 != 0) {
                length--;
                out[length] = (char) (cArr[length] - shift);
            }
            if (length > 1) {
                DecodeState.index = 0;
                while (DecodeState.index < length) {
                    DecodeState.first = cArr[DecodeState.index];
                    DecodeState.second = cArr[DecodeState.index + 1];
                    if (DecodeState.first == DecodeState.second) {
                        out[DecodeState.index] = (char) (DecodeState.first - shift);
                        out[DecodeState.index + 1] = (char) (DecodeState.second - shift);
                    } else {
                        DecodeState.firstRow = DecodeState.first / size;
                        DecodeState.firstColumn = DecodeState.first % size;
                        DecodeState.secondRow = DecodeState.second / size;
                        DecodeState.secondColumn = DecodeState.second % size;
                        if (DecodeState.firstColumn == DecodeState.secondColumn) {
                            DecodeState.firstRow = (DecodeState.firstRow + size - 1) % size;
                            DecodeState.secondRow = (DecodeState.secondRow + size - 1) % size;
                            int firstIndex = DecodeState.firstRow * size + DecodeState.firstColumn;
                            int secondIndex = DecodeState.secondRow * size + DecodeState.secondColumn;
                            out[DecodeState.index] = table[firstIndex];
                            out[DecodeState.index + 1] = table[secondIndex];
                        } else if (DecodeState.firstRow == DecodeState.secondRow) {
                            DecodeState.firstColumn = (DecodeState.firstColumn + size - 1) % size;
                            DecodeState.secondColumn = (DecodeState.secondColumn + size - 1) % size;
                            int firstIndex = DecodeState.firstRow * size + DecodeState.firstColumn;
                            int secondIndex = DecodeState.secondRow * size + DecodeState.secondColumn;
                            out[DecodeState.index] = table[firstIndex];
                            out[DecodeState.index + 1] = table[secondIndex];
                        } else {
                            int firstIndex = DecodeState.firstRow * size + DecodeState.secondColumn;
                            int secondIndex = DecodeState.secondRow * size + DecodeState.firstColumn;
                            out[DecodeState.index] = table[firstIndex];
                            out[DecodeState.index + 1] = table[secondIndex];
                        }
                    }
                    DecodeState.index += 2;
                }
            }
            result = new String(out);
        }
        return result;
    }

    static EventTracker trackerOf(TrackingController controller) {
        int i2 = flowToggle;
        flowState = (i2 + 79) % 128;
        int i3 = (i2 + 79) % 2;
        EventTracker eventTracker = controller.tracker;
        if (i3 == 0) {
            throw null;
        }
        flowState = (i2 + 25) % 128;
        return eventTracker;
    }

    public final EventTracker getTracker() {
        int i2 = flowState;
        int i3 = (i2 + 85) % 128;
        flowToggle = i3;
        EventTracker eventTracker = this.tracker;
        flowState = (i3 + 59) % 128;
        if ((i3 + 59) % 2 == 0) {
            throw null;
        }
        return eventTracker;
    }

    public final void stop() {
        int i2 = flowToggle;
        flowState = (i2 + 87) % 128;
        this.tracker.stop();
        this.stopped = true;
        int i4 = flowState + 37;
        flowToggle = i4 % 128;
    }

    public final void send(String name, JSONObject json, EventData eventData) {
        int i2 = flowState;
        flowToggle = (i2 + 95) % 128;
        if (TextUtils.isEmpty(name)) {
            int i4 = flowToggle + 7;
            flowState = i4 % 128;
            int length = (ViewConfiguration.getLongPressTimeout() >> 16) + 14;
            float complexToFloat = TypedValue.complexToFloat(0);
            Logger.logWarn(decode("", length, (byte) ((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 46)).intern(), decode("", 76 - TextUtils.indexOf("", '0', 0, 0), (byte) ((ViewConfiguration.getScrollBarSize() >> 8) + 99)).intern());
            return;
        }
        dispatch(eventData, new SendTask(json, name));
        int i4 = flowToggle + 75;
        flowState = i4 % 128;
        if (i4 % 2 == 0) {
            throw null;
        }
    }

    private void dispatch(EventData eventData, Loader loader) {
        int i2 = flowToggle;
        int i3 = (i2 + 125) % 128;
        flowState = i3;
        if (i3 % 2 == 0) {
            throw null;
        }
        if (this.stopped) {
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            Logger.log(decode("", 15 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1), (byte) (46 - View.MeasureSpec.getMode(0))).intern(), decode("", Color.rgb(0, 0, 0) + 16777279, (byte) (87 - (ViewConfiguration.getEdgeSlop() >> 16))).intern());
            return;
        }
        Threads.post(new DispatchTask(this, eventData, loader));
        flowState = (i2 + 99) % 128;
    }

    static void dispatchFor(TrackingController controller, EventData eventData, Loader loader) {
        int i2 = flowState + 113;
        flowToggle = i2 % 128;
        int i3 = i2 % 2;
        controller.dispatch(eventData, loader);
        if (i3 != 0) {
            int i4 = 54 / 0;
        }
        int i5 = flowToggle + 125;
        flowState = i5 % 128;
        if (i5 % 2 == 0) {
            throw null;
        }
    }

    interface Loader {
        TrackingEvent load();
    }
}
