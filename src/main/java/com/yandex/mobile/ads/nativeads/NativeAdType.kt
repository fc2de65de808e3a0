/*
 * Defines three native ad kinds, each paired with a fixed string value.
 */
package com.yandex.mobile.ads.nativeads

enum class NativeAdType(
    val value: String,
) {
    CONTENT("content"),
    APP_INSTALL("app"),
    MEDIA("media"),
}
