/*
 * A TrackerAdapter subtype that adds no members of its own.
 */
package com.ironsource.adqualitysdk.sdk.dispatch;

final class ActivityAdapter extends TrackerAdapter {
}
