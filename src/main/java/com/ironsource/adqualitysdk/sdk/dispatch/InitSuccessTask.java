/*
 * Tells each registered init listener about success, skipping null entries. It then empties the
 * list, so this list will not notify those listeners again.
 */
package com.ironsource.adqualitysdk.sdk.dispatch;

import com.ironsource.adqualitysdk.sdk.ISAdQualityInitListener;

final class InitSuccessTask extends Task {
    private SdkCore core;

    InitSuccessTask(SdkCore core) {
        this.core = core;
    }

    @Override
    public final void execute() {
        for (ISAdQualityInitListener listener : SdkCore.getInitListeners(core)) {
            if (listener != null) {
                listener.adQualitySdkInitSuccess();
            }
        }
        // The list is cleared after the loop, not inside it, so it is never changed while being
        // iterated.
        SdkCore.getInitListeners(core).clear();
    }
}
