/*
 * Static one-line helpers that each wrap a single platform or library call: building a
 * comparator-ordered PriorityQueue, reading an AudioRouting's routed device, casting an object to
 * a routing-change listener and constructing a video PerformancePoint, while three no-argument
 * methods do nothing.
 */
package com.google.common.base;

import android.media.AudioDeviceInfo;
import android.media.AudioRouting;
import android.media.MediaCodecInfo;

import java.util.Comparator;
import java.util.PriorityQueue;

public final /* synthetic */ class Internal$$ExternalSyntheticApiModelOutline0 {
    public static /* synthetic */ PriorityQueue m(Comparator comparator) {
        return new PriorityQueue(comparator);
    }

    public static /* synthetic */ AudioDeviceInfo m(AudioRouting audioRouting) {
        return audioRouting.getRoutedDevice();
    }

    /**
     * A null obj passes through the cast unchanged, and a non-null object that does not implement
     * the listener throws ClassCastException.
     */
    public static /* synthetic */ AudioRouting.OnRoutingChangedListener m(Object obj) {
        return (AudioRouting.OnRoutingChangedListener) obj;
    }

    public static /* synthetic */ void m() {
    }

    public static /* synthetic */ void m$1() {
    }

    public static /* synthetic */ void m$2() {
    }

    /**
     * The three ints go straight to the PerformancePoint constructor in order, which takes width,
     * height and frame rate.
     */
    public static /* synthetic */ MediaCodecInfo.VideoCapabilities.PerformancePoint m(int i, int i2, int i3) {
        return new MediaCodecInfo.VideoCapabilities.PerformancePoint(i, i2, i3);
    }
}
