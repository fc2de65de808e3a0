package com.ironsource.adqualitysdk.sdk.dispatch;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

final class ViewFinder {

    private ViewFinder() {
    }

    /**
     * Walks the view tree from root (the activity's window when null), down to depth levels (no limit when
     * negative), and adds to out the views of the given type; the subtrees of views whose class is in filters
     * are left out.
     */
    static <T extends View> void findViews(Activity activity, Class<T> type, int depth, String name,
            boolean visibleOnly, boolean firstOnly, View root, List<String> filters, List<T> out) {
        walk(root != null ? root : activity.getWindow().getDecorView(), type, depth, visibleOnly, firstOnly,
                filters, out);
        Logger.logDebug("ViewFinder", name, ": " + out.size() + " found", false);
    }

    private static <T extends View> boolean walk(View view, Class<T> type, int depth, boolean visibleOnly,
            boolean firstOnly, List<String> filters, List<T> out) {
        if (filters.contains(view.getClass().getName()) || (visibleOnly && !view.isShown())) {
            return false;
        }
        if (type.isInstance(view)) {
            out.add(type.cast(view));
            if (firstOnly) {
                return true;
            }
        }
        if (depth != 0 && view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (walk(group.getChildAt(i), type, depth - 1, visibleOnly, firstOnly, filters, out)) {
                    return true;
                }
            }
        }
        return false;
    }
}
