/*
 * Checks that each of the three NativeAdType constants returns its own string from getValue.
 */
package com.yandex.mobile.ads.nativeads;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class NativeAdTypeTest {

    @Test
    public void eachConstantCarriesItsWireValue() {
        assertEquals("content", NativeAdType.CONTENT.getValue());
        assertEquals("app", NativeAdType.APP_INSTALL.getValue());
        assertEquals("media", NativeAdType.MEDIA.getValue());
    }
}
