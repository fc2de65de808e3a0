package com.ironsource.adqualitysdk.sdk.dispatch;

import android.content.Context;

/** Made for each config request with the app's context; it holds no state of its own. */
final class Monitor {
    Monitor(Context context) {
    }
}
