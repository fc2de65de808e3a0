/*
 * Runs under Robolectric so the Android media classes can be built. Checks values taken from
 * Internal$$ExternalSyntheticApiModelOutline0: a PriorityQueue ordered by a given comparator or by
 * natural order, a PerformancePoint equal to the FHD_60 constant, and a routing listener that is
 * null for null and refused for a string.
 */
package com.google.common.base;

import android.media.AudioRouting;
import android.media.MediaCodecInfo.VideoCapabilities.PerformancePoint;

import java.util.Collections;
import java.util.Comparator;
import java.util.PriorityQueue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

@RunWith(RobolectricTestRunner.class)
public class ApiModelOutlineTest {

    @Test
    public void priorityQueueOrdersByTheComparatorOrNaturally() {
        PriorityQueue<Integer> reversed = Internal$$ExternalSyntheticApiModelOutline0.m(Collections.reverseOrder());
        // A null comparator means natural ordering, so the smallest value comes out first.
        PriorityQueue<Integer> natural = Internal$$ExternalSyntheticApiModelOutline0.m((Comparator) null);
        for (int i : new int[] {2, 3, 1}) {
            reversed.add(i);
            natural.add(i);
        }
        // After adding 2, 3 and 1, the reversed queue yields 3 first and the natural queue yields
        // 1.
        assertEquals(3, (int) reversed.poll());
        assertEquals(1, (int) natural.poll());
    }

    @Test
    public void performancePointTakesWidthHeightAndFrameRate() {
        PerformancePoint point = Internal$$ExternalSyntheticApiModelOutline0.m(1920, 1080, 60);
        assertEquals(PerformancePoint.FHD_60, point);
        assertEquals(60, point.getMaxFrameRate());
    }

    @Test
    public void routingListenerCastPassesNullAndRefusesOthers() {
        assertNull(Internal$$ExternalSyntheticApiModelOutline0.m((Object) null));
        assertThrows(ClassCastException.class, () -> {
            // Assigning the result to the listener type forces the cast, and a String fails it.
            AudioRouting.OnRoutingChangedListener listener = Internal$$ExternalSyntheticApiModelOutline0.m((Object) "x");
        });
    }
}
