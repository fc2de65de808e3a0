package com.ironsource.adqualitysdk.sdk.dispatch;

/** Gives the pages (P) shown in a screen (S). */
interface PageProvider<P, S> {
}
