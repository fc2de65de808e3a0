/*
 * Tracks the lifecycle of activities whose class matches a configured class, keeps per-tracker
 * flags (started, resumed, paused, finishing), and forwards each callback to an optional
 * ActivityListener. The nested Config is built from JSON in parseConfig, and registration with
 * LifecycleRegistry is scheduled only after mConfig is set, so every callback can read it. A first
 * resume calls onTrack on the base tracker; a resume after recreation passes a repeated flag
 * instead. finishTracking runs when a finishing activity is stopped or destroyed. The started flag
 * survives recreation through the saved-instance Bundle under the key held in sTag.
 */
package com.ironsource.adqualitysdk.sdk.dispatch;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;
import android.webkit.WebView;
import android.widget.ExpandableListView;

import java.io.UnsupportedEncodingException;
import java.util.Arrays;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class ActivityLifecycleTracker extends ViewTracker implements ActivityListener {

    /**
     * sIndex and sCounter are static, shared by all instances, and each method rewrites one of
     * them with a value reduced % 128, so they stay in 0..127.
     */
    private static int sIndex = 1;
    private static int sCounter;
    private static int[] sKeys;
    /**
     * Bundle key under which onActivitySaveInstanceState stores mStarted and onActivityCreated
     * reads it back; it is built once at class load and interned.
     */
    private static String sTag;

    static {
        initStatics();
        // initStatics must run first because decryptString clones sKeys.
        sTag = decryptString(new int[]{}, 39).intern();
        final int tempIndex = sIndex + 61;
        sCounter = tempIndex % 128;
    }

    /**
     * Class that activities are matched against in isTrackedActivity; when null, no activity is
     * handled. It is written only through setTrackedClass.
     */
    private Class mTrackedClass;
    private Config mConfig;
    /**
     * True once trackActivity has called onTrack for the current activity; cleared by
     * finishTracking and restored from the Bundle on recreation.
     */
    private boolean mStarted = false;
    /**
     * Set in onActivityResumed, cleared in onActivityCreated unless the restored started flag is
     * true; stop and destroy only end tracking while it is true.
     */
    private boolean mResumed = false;
    /**
     * Set only by onActivitySaveInstanceState and cleared on resume, so onActivityStopped ends
     * tracking only when no state was saved since the last resume.
     */
    private boolean mPaused = false;
    /**
     * Marks a recreation from a saved Bundle, so the next resume tracks again with the repeated
     * flag; onActivityResumed clears it after its check.
     */
    private boolean mFinishing = false;

    /**
     * Receives every forwarded callback; it is read through getListenerOf and set to null by
     * unregisterCallbacks.
     */
    private ActivityListener mListener;

    /**
     * parseConfig both sets mConfig and schedules registerCallbacks, so callbacks cannot arrive
     * before the config exists.
     */
    ActivityLifecycleTracker(JSONObject config, TrackerManager trackerManager) {
        super(trackerManager);
        parseConfig(config);
    }

    static void initStatics() {
        sKeys = new int[]{};
    }

    /**
     * Returns the activity's hashCode in lowercase hex, without padding; for example a hash of 255
     * gives "ff". getActivityId uses this as the tracked id.
     */
    private static String getActivityHash(Activity activity) {
        final int tempCounter = sIndex + 3;
        sCounter = tempCounter % 128;
        int i = tempCounter % 2;
        String hash = Integer.toHexString(activity.hashCode());
        if (i != 0) {
            int trap = 69 / 0;
        }
        final int tempIndex2 = sCounter + 71;
        sIndex = tempIndex2 % 128;
        return hash;
    }

    /**
     * Static accessor used by the anonymous tasks so that save and restore read the same Bundle
     * key.
     */
    static String getTag() {
        final int start = sIndex;
        final int tempCounter = start + 85;
        sCounter = tempCounter % 128;
        if (tempCounter % 2 != 0) {
            throw null;
        }
        String tag = sTag;
        final int tempIndex2 = start + 99;
        sCounter = tempIndex2 % 128;
        return tag;
    }

    /**
     * Looks up the view with android.R.id.content, the container that holds the views the activity
     * set as its content.
     */
    private static View getContentView(Activity activity) {
        final int tempCounter = sCounter + 31;
        sIndex = tempCounter % 128;
        if (tempCounter % 2 == 0) {
            activity.findViewById(android.R.id.content);
            Object obj = null;
            obj.hashCode();
            throw null;
        }
        View contentView = activity.findViewById(android.R.id.content);
        final int tempIndex2 = sCounter + 85;
        sIndex = tempIndex2 % 128;
        return contentView;
    }

    @Override
    final TrackerAdapter createAdapter() {
        // Each call builds a new ActivityAdapter; no instance is cached.
        ActivityAdapter adapter = new ActivityAdapter();
        final int tempCounter = sIndex + 115;
        sCounter = tempCounter % 128;
        return adapter;
    }

    /**
     * Returns this tracker itself as the PageProvider, so WebView pages are resolved against
     * activities by this class.
     */
    @Override
    final PageProvider<WebView, Activity> asPageProvider() {
        final int tempCounter = sIndex + 93;
        int next = tempCounter % 128;
        sCounter = next;
        if (tempCounter % 2 != 0) {
            throw null;
        }
        next += 81;
        sIndex = next % 128;
        if (next % 2 == 0) {
            int trap = 83 / 0;
        }
        return this;
    }

    /**
     * Casts the untyped arguments from the base class and delegates to reportWebViews; a
     * non-Activity argument fails the cast with ClassCastException.
     */
    @Override
    final void onReportWebViews(Object activity, List pageProviders) {
        final int tempCounter = sIndex + 7;
        sCounter = tempCounter % 128;
        int i = tempCounter % 2;
        reportWebViews((Activity) activity, pageProviders);
        if (i != 0) {
            throw null;
        }
        final int tempIndex2 = sCounter + 111;
        sIndex = tempIndex2 % 128;
    }

    /**
     * Hands the search for WebView instances to ViewFinder, passing the config's retry count, name
     * and viewFilters, with pageProviders as the list that receives the results.
     */
    private void reportWebViews(Activity activity, List<WebView> pageProviders) {
        final int tempCounter = sCounter + 115;
        sIndex = tempCounter % 128;
        Class<WebView> cls = WebView.class;
        ViewFinder.findViews(activity, cls, Config.getRetries(mConfig), Config.getNameOf(mConfig), false, false, null, mConfig.viewFilters, pageProviders);
        final int tempIndex2 = sCounter + 123;
        sIndex = tempIndex2 % 128;
    }

    /**
     * Runs through runOnUiThread, so Config.isVerbose decides whether the work runs at once or is
     * enqueued. The listener is called inside the task, not posted separately as in
     * onActivityResumed.
     */
    @Override
    public final void onActivityCreated(final Activity activity, final Bundle bundle) {
        runOnUiThread(new Task() {
            @Override
            public final void run() {
                if (ActivityLifecycleTracker.shouldHandleActivity(ActivityLifecycleTracker.this, activity)) {
                    ActivityLifecycleTracker.getListenerOf(ActivityLifecycleTracker.this).onActivityCreated(activity, bundle);
                    ActivityLifecycleTracker.isDebugBuild();
                    // Resumed is reset first; only a restored started flag sets it back to true.
                    ActivityLifecycleTracker.setResumed(ActivityLifecycleTracker.this, false);
                    // A non-null Bundle means the activity is being recreated, so the started flag
                    // saved by onActivitySaveInstanceState is restored and finishing is set, which
                    // makes the next onActivityResumed track again with the repeated flag.
                    if (bundle != null) {
                        ActivityLifecycleTracker.setStarted(ActivityLifecycleTracker.this, bundle.getBoolean(ActivityLifecycleTracker.getTag()));
                        if (ActivityLifecycleTracker.isStarted(ActivityLifecycleTracker.this)) {
                            ActivityLifecycleTracker.setResumed(ActivityLifecycleTracker.this, true);
                        }
                        // Set even when the restored flag was false; onActivityResumed then tracks
                        // because started is false.
                        ActivityLifecycleTracker.setFinishing(ActivityLifecycleTracker.this, true);
                        return;
                    }
                    // A fresh creation with no Bundle always starts untracked, so the first resume
                    // calls onTrack.
                    ActivityLifecycleTracker.setStarted(ActivityLifecycleTracker.this, false);
                }
            }
        });
        final int tempCounter = sCounter + 27;
        sIndex = tempCounter % 128;
    }

    /**
     * Tracking ends here only when the activity was resumed, tracking is still started, and the
     * activity is really finishing; destruction caused by recreation leaves the state in place for
     * the Bundle restore.
     */
    @Override
    public final void onActivityDestroyed(final Activity activity) {
        runOnUiThread(new Task() {
            @Override
            public final void run() {
                if (ActivityLifecycleTracker.shouldHandleActivity(ActivityLifecycleTracker.this, activity)) {
                    // The listener call is posted through TaskRunner.post rather than made inline,
                    // so it may run after the state checks below.
                    TaskRunner.post(new Task() {
                        @Override
                        public final void run() {
                            ActivityLifecycleTracker.getListenerOf(ActivityLifecycleTracker.this).onActivityDestroyed(activity);
                        }
                    });
                    // Requiring isStarted stops finishTracking from running twice when
                    // onActivityStopped already ended tracking and cleared mStarted.
                    if (ActivityLifecycleTracker.isResumed(ActivityLifecycleTracker.this) && ActivityLifecycleTracker.isStarted(ActivityLifecycleTracker.this) && activity.isFinishing()) {
                        ActivityLifecycleTracker.this.finishTracking(activity);
                    }
                }
            }
        });
        final int tempCounter = sIndex + 65;
        sCounter = tempCounter % 128;
        if (tempCounter % 2 != 0) {
            Object obj = null;
            obj.hashCode();
            throw null;
        }
    }

    /**
     * Plain read of mListener; it may return null after unregisterCallbacks or before setListener.
     */
    private ActivityListener getListener() {
        final int tempCounter = sCounter + 17;
        final int tempIndex2 = tempCounter % 128;
        sIndex = tempIndex2;
        ActivityListener listener = mListener;
        final int tempIndex3 = tempIndex2 + 31;
        sCounter = tempIndex3 % 128;
        if (tempIndex3 % 2 != 0) {
            throw null;
        }
        return listener;
    }

    /**
     * Worked cases for the check below: a fresh launch has started false, so it tracks and onTrack
     * runs; a later resume after a pause has started true and finishing false, so nothing is
     * tracked; a recreation restored with started true also has finishing true, so trackActivity
     * sends the repeated flag.
     */
    @Override
    public final void onActivityResumed(final Activity activity) {
        runOnUiThread(new Task() {
            @Override
            public final void run() {
                if (ActivityLifecycleTracker.shouldHandleActivity(ActivityLifecycleTracker.this, activity)) {
                    TaskRunner.post(new Task() {
                        @Override
                        public final void run() {
                            ActivityLifecycleTracker.getListenerOf(ActivityLifecycleTracker.this).onActivityResumed(activity);
                        }
                    });
                    // Clearing paused here lets a later onActivityStopped end tracking unless
                    // state is saved again.
                    ActivityLifecycleTracker.setPaused(ActivityLifecycleTracker.this, false);
                    ActivityLifecycleTracker.setResumed(ActivityLifecycleTracker.this, true);
                    // An activity that is already finishing is never tracked, even on its first
                    // resume.
                    if ((!ActivityLifecycleTracker.isStarted(ActivityLifecycleTracker.this) || ActivityLifecycleTracker.isFinishing(ActivityLifecycleTracker.this)) && !activity.isFinishing()) {
                        ActivityLifecycleTracker.this.trackActivity(activity, ActivityLifecycleTracker.getActivityId(activity));
                    }
                    // Cleared after the check so only the first resume after a recreation counts
                    // as repeated.
                    ActivityLifecycleTracker.setFinishing(ActivityLifecycleTracker.this, false);
                }
            }
        });
        final int tempCounter = sCounter + 37;
        sIndex = tempCounter % 128;
        if (tempCounter % 2 == 0) {
            throw null;
        }
    }

    /**
     * Always returns false; onActivityCreated calls it and ignores the result.
     */
    static boolean isDebugBuild() {
        final int start = sIndex;
        final int tempCounter = start + 23;
        sCounter = tempCounter % 128;
        final int tempCounter2 = start + 1;
        sCounter = tempCounter2 % 128;
        return false;
    }

    /**
     * Pre-create, post-create, started and paused events only forward to the listener through
     * TaskRunner.post, filtered by shouldHandleActivity; they change no tracker state.
     */
    @Override
    public final void onActivityPreCreated(final Activity activity) {
        TaskRunner.post(new Task() {
            @Override
            public final void run() {
                if (ActivityLifecycleTracker.shouldHandleActivity(ActivityLifecycleTracker.this, activity)) {
                    ActivityLifecycleTracker.getListenerOf(ActivityLifecycleTracker.this).onActivityPreCreated(activity);
                }
            }
        });
        final int tempCounter = sIndex + 39;
        sCounter = tempCounter % 128;
        if (tempCounter % 2 != 0) {
            throw null;
        }
    }

    @Override
    public final void onActivityPostCreated(final Activity activity) {
        TaskRunner.post(new Task() {
            @Override
            public final void run() {
                if (ActivityLifecycleTracker.shouldHandleActivity(ActivityLifecycleTracker.this, activity)) {
                    ActivityLifecycleTracker.getListenerOf(ActivityLifecycleTracker.this).onActivityPostCreated(activity);
                }
            }
        });
        final int tempCounter = sCounter + 35;
        sIndex = tempCounter % 128;
        if (tempCounter % 2 == 0) {
            Object obj = null;
            obj.hashCode();
            throw null;
        }
    }

    /**
     * Stores the current started flag under the tag so that onActivityCreated can restore it when
     * the activity is recreated; outState can be null, and the flag is then not saved.
     */
    @Override
    public final void onActivitySaveInstanceState(final Activity activity, final Bundle outState) {
        runOnUiThread(new Task() {
            @Override
            public final void run() {
                if (ActivityLifecycleTracker.shouldHandleActivity(ActivityLifecycleTracker.this, activity)) {
                    ActivityLifecycleTracker.getListenerOf(ActivityLifecycleTracker.this).onActivitySaveInstanceState(activity, outState);
                    if (outState != null) {
                        outState.putBoolean(ActivityLifecycleTracker.getTag(), ActivityLifecycleTracker.isStarted(ActivityLifecycleTracker.this));
                    }
                    // Marking paused stops onActivityStopped from ending tracking, because saved
                    // state means the activity may come back.
                    ActivityLifecycleTracker.setPaused(ActivityLifecycleTracker.this, true);
                }
            }
        });
        final int tempCounter = sCounter + 5;
        sIndex = tempCounter % 128;
        if (tempCounter % 2 == 0) {
            Object obj = null;
            obj.hashCode();
            throw null;
        }
    }

    /**
     * Ends tracking on stop only when resumed, not paused since the last resume, and finishing;
     * otherwise the destroy callback gets the chance.
     */
    @Override
    public final void onActivityStopped(final Activity activity) {
        runOnUiThread(new Task() {
            @Override
            public final void run() {
                if (ActivityLifecycleTracker.shouldHandleActivity(ActivityLifecycleTracker.this, activity)) {
                    TaskRunner.post(new Task() {
                        @Override
                        public final void run() {
                            ActivityLifecycleTracker.getListenerOf(ActivityLifecycleTracker.this).onActivityStopped(activity);
                        }
                    });
                    if (ActivityLifecycleTracker.isResumed(ActivityLifecycleTracker.this) && !ActivityLifecycleTracker.isPaused(ActivityLifecycleTracker.this) && activity.isFinishing()) {
                        ActivityLifecycleTracker.this.finishTracking(activity);
                    }
                }
            }
        });
        final int tempCounter = sCounter + 115;
        sIndex = tempCounter % 128;
        if (tempCounter % 2 == 0) {
            throw null;
        }
    }

    @Override
    public final void onActivityPaused(final Activity activity) {
        TaskRunner.post(new Task() {
            @Override
            public final void run() {
                if (ActivityLifecycleTracker.shouldHandleActivity(ActivityLifecycleTracker.this, activity)) {
                    ActivityLifecycleTracker.getListenerOf(ActivityLifecycleTracker.this).onActivityPaused(activity);
                }
            }
        });
        final int tempCounter = sCounter + 35;
        sIndex = tempCounter % 128;
    }

    @Override
    public final void onActivityStarted(final Activity activity) {
        TaskRunner.post(new Task() {
            @Override
            public final void run() {
                if (ActivityLifecycleTracker.shouldHandleActivity(ActivityLifecycleTracker.this, activity)) {
                    ActivityLifecycleTracker.getListenerOf(ActivityLifecycleTracker.this).onActivityStarted(activity);
                }
            }
        });
        final int tempCounter = sIndex + 89;
        sCounter = tempCounter % 128;
    }

    /**
     * Delegates to super.onPauseInternal, which bypasses the override in this class that calls
     * finishTracking again and so avoids recursion, then clears mStarted so the next resume tracks
     * from scratch.
     */
    final void finishTracking(Activity activity) {
        final int tempCounter = sCounter + 123;
        sIndex = tempCounter % 128;
        super.onPauseInternal(activity);
        mStarted = false;
        final int tempCounter2 = sCounter + 43;
        sIndex = tempCounter2 % 128;
        if (tempCounter2 % 2 == 0) {
            throw null;
        }
    }

    // Decodes a string from the obfuscated block table.
    private static String decryptString(int[] field, int size) {
        // The whole decode holds BlockCipher.LOCK because index, left and right are static fields
        // on BlockCipher that any concurrent caller would overwrite.
        String result;
        synchronized (BlockCipher.LOCK) {
            char[] block = new char[4];
            char[] output = new char[field.length << 1];
            // The keys are cloned because shuffleKeys reorders the array in place twice per block;
            // sKeys itself stays unchanged for later calls.
            int[] keys = sKeys.clone();
            BlockCipher.index = 0;
            while (BlockCipher.index < field.length) {
                // Each pair of ints in field forms one block: the high and low 16 bits of each int
                // become four chars, which are rejoined into the 32-bit left and right halves.
                block[0] = (char) (field[BlockCipher.index] >> 16);
                block[1] = (char) field[BlockCipher.index];
                block[2] = (char) (field[BlockCipher.index + 1] >> 16);
                block[3] = (char) field[BlockCipher.index + 1];
                BlockCipher.left = (block[0] << 16) + block[1];
                BlockCipher.right = (block[2] << 16) + block[3];
                BlockCipher.shuffleKeys(keys);
                // Sixteen rounds: left is XORed with keys[i], passed through BlockCipher.round and
                // folded into right, and then the two halves swap. keys[16] and keys[17] are used
                // only after the loop, so the key array needs at least 18 entries.
                for (int i = 0; i < 16; i++) {
                    BlockCipher.right = BlockCipher.round(BlockCipher.left ^= keys[i]) ^ BlockCipher.right;
                    int swap = BlockCipher.left;
                    BlockCipher.left = BlockCipher.right;
                    BlockCipher.right = swap;
                }
                // This swap undoes the last round's swap before keys[16] and keys[17] are applied
                // to the halves.
                int swap = BlockCipher.left;
                BlockCipher.left = BlockCipher.right;
                BlockCipher.right = swap;
                BlockCipher.right = swap ^ keys[16];
                BlockCipher.left ^= keys[17];
                block[0] = (char) (BlockCipher.left >>> 16);
                block[1] = (char) BlockCipher.left;
                block[2] = (char) (BlockCipher.right >>> 16);
                block[3] = (char) BlockCipher.right;
                BlockCipher.shuffleKeys(keys);
                // A block from field positions i and i+1 writes output chars 2i through 2i+3; for
                // example the block at index 2 fills output[4..7].
                output[BlockCipher.index << 1] = block[0];
                output[(BlockCipher.index << 1) + 1] = block[1];
                output[(BlockCipher.index << 1) + 2] = block[2];
                output[(BlockCipher.index << 1) + 3] = block[3];
                BlockCipher.index += 2;
            }
            // Only the first size chars are kept, so any padding from the last block is dropped.
            result = new String(output, 0, size);
        }
        return result;
    }

    /**
     * Static gate used by every callback task before it touches state or the listener.
     */
    static boolean shouldHandleActivity(ActivityLifecycleTracker tracker, Activity activity) {
        final int tempCounter = sIndex + 1;
        sCounter = tempCounter % 128;
        if (tempCounter % 2 != 0) {
            tracker.isTrackedActivity(activity);
            throw null;
        }
        boolean handleActivity = tracker.isTrackedActivity(activity);
        final int tempIndex2 = sCounter + 65;
        sIndex = tempIndex2 % 128;
        if (tempIndex2 % 2 == 0) {
            throw null;
        }
        return handleActivity;
    }

    // Matches the activity class exactly or by subtype, depending on the config.
    private boolean isTrackedActivity(Activity activity) {
        final int tempCounter = sCounter + 1;
        sIndex = tempCounter % 128;
        if (tempCounter % 2 == 0) {
            activity.getClass();
            throw null;
        }
        // The runtime class is compared, so a subclass of the configured class counts only when
        // exact matching is off.
        Class<? extends Activity> cls = activity.getClass();
        if (mTrackedClass != null) {
            final int tempCounter2 = sIndex + 47;
            sCounter = tempCounter2 % 128;
            if (tempCounter2 % 2 != 0) {
                Config.isExactMatch(mConfig);
                throw null;
            }
            // With exact matching on, an activity subclass of the configured class is rejected;
            // with it off, isAssignableFrom accepts the class and all its subclasses.
            if (Config.isExactMatch(mConfig)) {
                return mTrackedClass.equals(cls);
            }
            boolean assignable = mTrackedClass.isAssignableFrom(cls);
            final int tempIndex2 = sCounter + 23;
            sIndex = tempIndex2 % 128;
            return assignable;
        }
        // No tracked class means no activity is handled, so every callback is ignored.
        return false;
    }

    /**
     * The static accessors and setters below exist so the anonymous Task classes can read and
     * write the private flags; each setter returns the value it stored.
     */
    static boolean isResumed(ActivityLifecycleTracker tracker) {
        final int tempCounter = sCounter + 13;
        final int tempIndex2 = tempCounter % 128;
        sIndex = tempIndex2;
        boolean value = tracker.mResumed;
        final int tempIndex3 = tempIndex2 + 1;
        sCounter = tempIndex3 % 128;
        return value;
    }

    static boolean isStarted(ActivityLifecycleTracker tracker) {
        final int tempCounter = sIndex + 109;
        sCounter = tempCounter % 128;
        int i = tempCounter % 2;
        boolean value = tracker.mStarted;
        if (i != 0) {
            throw null;
        }
        return value;
    }

    static boolean isPaused(ActivityLifecycleTracker tracker) {
        final int tempCounter = sCounter + 33;
        int next = tempCounter % 128;
        sIndex = next;
        int i = tempCounter % 2;
        boolean value = tracker.mPaused;
        if (i == 0) {
            throw null;
        }
        next += 51;
        sCounter = next % 128;
        return value;
    }

    static boolean isFinishing(ActivityLifecycleTracker tracker) {
        final int tempCounter = sIndex + 37;
        int next = tempCounter % 128;
        sCounter = next;
        int i = tempCounter % 2;
        boolean value = tracker.mFinishing;
        if (i != 0) {
            int trap = 94 / 0;
        }
        next += 57;
        sIndex = next % 128;
        if (next % 2 == 0) {
            int trap = 74 / 0;
        }
        return value;
    }

    /**
     * Goes through getListener, so the listener is read when the task runs, not when the callback
     * was first received.
     */
    static ActivityListener getListenerOf(ActivityLifecycleTracker tracker) {
        final int tempCounter = sIndex + 103;
        sCounter = tempCounter % 128;
        ActivityListener listener = tracker.getListener();
        final int tempCounter2 = sCounter + 119;
        sIndex = tempCounter2 % 128;
        return listener;
    }

    /**
     * Gives direct access to mConfig; nothing here refreshes it after parseConfig.
     */
    static Config getConfig(ActivityLifecycleTracker tracker) {
        final int tempCounter = sIndex + 89;
        int next = tempCounter % 128;
        sCounter = next;
        int i = tempCounter % 2;
        Config config = tracker.mConfig;
        if (i != 0) {
            int trap = 15 / 0;
        }
        next += 89;
        sIndex = next % 128;
        return config;
    }

    static boolean setResumed(ActivityLifecycleTracker tracker, boolean value) {
        final int start = sIndex;
        final int tempCounter = start + 7;
        sCounter = tempCounter % 128;
        tracker.mResumed = value;
        final int tempCounter2 = start + 11;
        sCounter = tempCounter2 % 128;
        if (tempCounter2 % 2 != 0) {
            int trap = 10 / 0;
        }
        return value;
    }

    static boolean setStarted(ActivityLifecycleTracker tracker, boolean value) {
        final int tempCounter = sIndex + 25;
        sCounter = tempCounter % 128;
        int i = tempCounter % 2;
        tracker.mStarted = value;
        if (i != 0) {
            Object obj = null;
            obj.hashCode();
            throw null;
        }
        return value;
    }

    static boolean setPaused(ActivityLifecycleTracker tracker, boolean value) {
        final int tempCounter = sIndex + 57;
        final int tempIndex2 = tempCounter % 128;
        sCounter = tempIndex2;
        tracker.mPaused = value;
        final int tempIndex3 = tempIndex2 + 103;
        sIndex = tempIndex3 % 128;
        return value;
    }

    static boolean setFinishing(ActivityLifecycleTracker tracker, boolean value) {
        final int tempCounter = sCounter + 117;
        sIndex = tempCounter % 128;
        int i = tempCounter % 2;
        tracker.mFinishing = value;
        if (i == 0) {
            Object obj = null;
            obj.hashCode();
            throw null;
        }
        return value;
    }

    /**
     * Only this setter changes mTrackedClass, so until it runs, isTrackedActivity returns false
     * for every activity.
     */
    static Class setTrackedClass(ActivityLifecycleTracker tracker, Class cls) {
        final int tempCounter = sIndex + 121;
        final int tempIndex2 = tempCounter % 128;
        sCounter = tempIndex2;
        tracker.mTrackedClass = cls;
        final int tempCounter2 = tempIndex2 + 99;
        sIndex = tempCounter2 % 128;
        return cls;
    }

    /**
     * The id is the hex identity hash from getActivityHash, the same one for one Activity object,
     * so a recreated activity gets a new id.
     */
    static String getActivityId(Activity activity) {
        final int tempCounter = sIndex + 119;
        sCounter = tempCounter % 128;
        if (tempCounter % 2 != 0) {
            getActivityHash(activity);
            Object obj = null;
            obj.hashCode();
            throw null;
        }
        String activityHash = getActivityHash(activity);
        final int tempIndex2 = sCounter + 21;
        sIndex = tempIndex2 % 128;
        return activityHash;
    }

    // The first sighting starts tracking; later ones pass an extra flag.
    final void trackActivity(Activity activity, String id) {
        final int tempCounter = sCounter + 107;
        sIndex = tempCounter % 128;
        // The first sighting flips mStarted before calling onTrack; a repeat sends a JSON object
        // with the REPEATED key set to true through trackWithData.
        if (!mStarted) {
            mStarted = true;
            super.onTrack(activity, id);
            return;
        }
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(JsonKeys.REPEATED, true);
            final int tempCounter2 = sIndex + 119;
            sCounter = tempCounter2 % 128;
        } catch (JSONException e) {
            // A failed put is only logged, and trackWithData still runs with the object as it
            // stands.
            Logger.log(decryptString(new int[]{}, 17 - (ViewConfiguration.getEdgeSlop() >> 16)).intern(), decryptString(new int[]{}, 32 - Gravity.getAbsoluteGravity(0, 0)).intern() + e.getLocalizedMessage());
        }
        super.trackWithData(jsonObject, activity, id);
        final int tempIndex2 = sCounter + 23;
        sIndex = tempIndex2 % 128;
    }

    /**
     * The base tracker's onTrack callback is routed into trackActivity, so base-driven tracking
     * follows the same first-or-repeated rule.
     */
    @Override
    final void onTrack(Object tracked, String trackedId) {
        final int tempIndex2 = sCounter + 19;
        sIndex = tempIndex2 % 128;
        int i = tempIndex2 % 2;
        trackActivity((Activity) tracked, trackedId);
        if (i == 0) {
            Object obj = null;
            obj.hashCode();
            throw null;
        }
    }

    /**
     * Base-driven pauses end tracking the same way as lifecycle-driven ones, including clearing
     * mStarted.
     */
    @Override
    final void onPauseInternal(Object trackedInfo) {
        final int tempCounter = sIndex + 43;
        sCounter = tempCounter % 128;
        int i = tempCounter % 2;
        finishTracking((Activity) trackedInfo);
        if (i != 0) {
            Object obj = null;
            obj.hashCode();
            throw null;
        }
        final int tempIndex2 = sIndex + 17;
        sCounter = tempIndex2 % 128;
    }

    /**
     * Casts the tracked object to Activity and returns its content root for the base tracker to
     * inspect.
     */
    @Override
    final View onGetContentView(Object tracked) {
        final int tempIndex2 = sCounter + 73;
        sIndex = tempIndex2 % 128;
        int i = tempIndex2 % 2;
        Activity activity = (Activity) tracked;
        if (i == 0) {
            getContentView(activity);
            Object obj = null;
            obj.hashCode();
            throw null;
        }
        return getContentView(activity);
    }

    final void parseConfig(JSONObject object) {
        // The config is applied to the base class before mConfig is set, and both happen before
        // callbacks are registered.
        Config config = new Config(object);
        applyConfig(config);
        mConfig = config;
        // Registration is scheduled, and the scheduled task then posts the actual
        // registerCallbacks call, so callbacks start later than the constructor returns.
        TaskRunner.schedule(new Task() {
            @Override
            public final void run() {
                TaskRunner.post(new Task() {
                    @Override
                    public final void run() {
                        registerCallbacks();
                    }
                });
            }
        });
        final int tempCounter = sCounter + 27;
        sIndex = tempCounter % 128;
        if (tempCounter % 2 == 0) {
            Object obj = null;
            obj.hashCode();
            throw null;
        }
    }

    /**
     * Holds the tracker settings read from JSON plus the fields kept only here: retries, URL,
     * exact match, name and verbose. Its static fields sConfigIndex and sTemp are rolling counters
     * kept in 0..127 like the outer ones.
     */
    public final class Config extends ViewTracker.BaseConfig {
        private static int sConfigIndex = 1;
        /**
         * Seed for decryptText: it feeds XorCipher.prepare and is multiplied by each char offset
         * in the XOR loop.
         */
        private static long sSeed = -7201343465800299390L;
        private static int sTemp;
        private static char[] sData = {};
        private int mRetries;
        private String mUrl;
        private boolean mExactMatch;
        private String mName;
        /**
         * Chooses between TaskRunner.runNow when true and TaskRunner.enqueue when false in
         * runOnUiThread; the constructor sets false before reading the JSON value.
         */
        private boolean mVerbose;

        public Config(JSONObject config) {
            this.mVerbose = false;
            setUrl(config.optString(decryptText("", Color.red(0)).intern()));
            setName(config.optString(decryptSegments("", true, new int[]{}).intern()));
            // Retries default to -1 when the key is absent, and that value is passed to ViewFinder
            // as is.
            setRetries(config.optInt(decryptSegments(null, true, new int[]{}).intern(), -1));
            setExactMatch(config.optBoolean(decryptText("", TextUtils.indexOf("", '0', 0, 0) + 1).intern()));
            setVerbose(config.optBoolean(decryptText("", ExpandableListView.getPackedPositionChild(0) + 1).intern()));
            setSourceName(config.optString(decryptSegments(null, true, new int[]{}).intern()));
            // Keywords become null when the checked string is empty; otherwise the string is split
            // on a separator into a fixed-size list from Arrays.asList.
            setKeywords(TextUtils.isEmpty(config.optString(decryptText("", ViewConfiguration.getScrollDefaultDelay() >> 16).intern())) ? null : Arrays.asList(config.optString(decryptText("", TextUtils.indexOf("", "", 0)).intern()).split(decryptText("", ExpandableListView.getPackedPositionType(0))
                        .intern())));
            setCaptureEnabled(config.optBoolean(decryptText("", TextUtils.getTrimmedLength("")).intern()));
            // Auto start defaults to true when the key is missing, unlike the other booleans,
            // which default to false.
            setAutoStart(config.optBoolean(decryptText("", -1 - TextUtils.lastIndexOf("", '0', 0, 0)).intern(), true));
            // The config is active when a string value is non-empty or either of two boolean keys
            // is true.
            setActive(!TextUtils.isEmpty(config.optString(decryptSegments(null, true, new int[]{}).intern())) || config.optBoolean(decryptSegments("", true, new int[]{}).intern()) || config.optBoolean(decryptText("", ViewConfiguration.getMaximumFlingVelocity() >> 16).intern()));
            setDeepScan(config.optBoolean(decryptSegments("", true, new int[]{}).intern()));
            setStrictMode(config.optBoolean(decryptSegments("", false, new int[]{}).intern()));
            setReportEnabled(config.optBoolean(decryptSegments("", false, new int[]{}).intern()));
            setCollectMetadata(config.optBoolean(decryptSegments("", false, new int[]{}).intern()));
            setIgnoreHidden(config.optBoolean(decryptSegments("", false, new int[]{}).intern()));
            // Rules come from a JSON array passed to JsonUtils.parseArray; optJSONArray yields
            // null when the key is missing or not an array.
            setRules(JsonUtils.parseArray(config.optJSONArray(decryptSegments("", true, new int[]{}).intern())));
        }

        // Decodes a slice of the obfuscated character table.
        private static String decryptSegments(String text, boolean reverse, int[] segment) {
            byte[] bits;
            try {
                // Passing null text skips the bit-decoding step below, and the slice is then only
                // rotated, reversed and shifted.
                bits = text != null ? text.getBytes("") : null;
            } catch (UnsupportedEncodingException e) {
                throw new IllegalStateException(e);
            }
            String result;
            // ShuffleCipher.index is a shared static field, so the lock keeps concurrent decodes
            // from interfering.
            synchronized (ShuffleCipher.LOCK) {
                // The segment array must hold at least four ints: start offset into sData, length,
                // shift subtracted from each char, and left rotation.
                int start = segment[0];
                int length = segment[1];
                int shift = segment[2];
                int rotation = segment[3];
                char[] data = sData;
                char[] chars = new char[length];
                System.arraycopy(data, start, chars, 0, length);
                // Each char is rebuilt as twice the stored char, plus one when the matching byte
                // is 1, minus the previous decoded char; this chains every output char to the one
                // before it.
                if (bits != null) {
                    char[] decoded = new char[length];
                    ShuffleCipher.index = 0;
                    char previous = '\0';
                    while (ShuffleCipher.index < length) {
                        if (bits[ShuffleCipher.index] == 1) {
                            decoded[ShuffleCipher.index] = (char) ((chars[ShuffleCipher.index] << 1) + 1 - previous);
                        } else {
                            decoded[ShuffleCipher.index] = (char) ((chars[ShuffleCipher.index] << 1) - previous);
                        }
                        previous = decoded[ShuffleCipher.index];
                        ShuffleCipher.index++;
                    }
                    chars = decoded;
                }
                // Left-rotates by rotation positions; for example, with length 5 and rotation 2,
                // "abcde" becomes "cdeab" because the first two chars move to the tail.
                if (rotation > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(chars, 0, copy, 0, length);
                    int tail = length - rotation;
                    System.arraycopy(copy, 0, chars, tail, rotation);
                    System.arraycopy(copy, rotation, chars, 0, tail);
                }
                // Reversal happens after rotation, so the order of these steps decides the result
                // and must not change.
                if (reverse) {
                    char[] reversed = new char[length];
                    ShuffleCipher.index = 0;
                    while (ShuffleCipher.index < length) {
                        reversed[ShuffleCipher.index] = chars[(length - ShuffleCipher.index) - 1];
                        ShuffleCipher.index++;
                    }
                    chars = reversed;
                }
                // The shift is subtracted last, from every char, after rotation and reversal.
                if (shift > 0) {
                    ShuffleCipher.index = 0;
                    while (ShuffleCipher.index < length) {
                        chars[ShuffleCipher.index] = (char) (chars[ShuffleCipher.index] - segment[2]);
                        ShuffleCipher.index++;
                    }
                }
                result = new String(chars);
            }
            return result;
        }

        /**
         * The text chars and size are handed to XorCipher.prepare with the seed; the first four
         * chars of the prepared array act as a rotating key and are not part of the result.
         */
        private static String decryptText(String text, int size) {
            char[] charArray = text != null ? text.toCharArray() : null;
            String result;
            synchronized (XorCipher.LOCK) {
                char[] chars = XorCipher.prepare(sSeed, charArray, size);
                XorCipher.index = 4;
                // For each position from 4 on, the char is XORed with chars[index % 4] and with
                // seed * (index - 4) cast down to 16 bits; for example, index 5 uses chars[1] and
                // seed * 1.
                while (XorCipher.index < chars.length) {
                    XorCipher.offset = XorCipher.index - 4;
                    chars[XorCipher.index] = (char) (chars[XorCipher.index] ^ chars[XorCipher.index % 4] ^ sSeed * XorCipher.offset);
                    XorCipher.index++;
                }
                // The four key chars are stripped, so the string is four chars shorter than the
                // prepared array.
                result = new String(chars, 4, chars.length - 4);
            }
            return result;
        }

        /**
         * Static getters read the private fields for the outer class; the name and retries feed
         * ViewFinder and the exact-match flag feeds isTrackedActivity.
         */
        static String getNameOf(Config config) {
            final int start = sTemp;
            final int tempTemp = start + 109;
            sConfigIndex = tempTemp % 128;
            String name = config.mName;
            final int tempConfigIndex2 = start + 87;
            sConfigIndex = tempConfigIndex2 % 128;
            if (tempConfigIndex2 % 2 == 0) {
                throw null;
            }
            return name;
        }

        static int getRetries(Config config) {
            final int tempConfigIndex2 = sConfigIndex + 101;
            sTemp = tempConfigIndex2 % 128;
            int i = tempConfigIndex2 % 2;
            int retries = config.mRetries;
            if (i != 0) {
                throw null;
            }
            return retries;
        }

        static String getUrl(Config config) {
            final int tempTemp = sConfigIndex + 19;
            final int next = tempTemp % 128;
            sTemp = next;
            String url = config.mUrl;
            final int tempConfigIndex2 = next + 23;
            sConfigIndex = tempConfigIndex2 % 128;
            return url;
        }

        static boolean isExactMatch(Config config) {
            final int tempTemp = sConfigIndex + 15;
            sTemp = tempTemp % 128;
            int i = tempTemp % 2;
            boolean exactMatch = config.mExactMatch;
            if (i != 0) {
                throw null;
            }
            return exactMatch;
        }

        static boolean isVerbose(Config config) {
            final int tempConfigIndex2 = sConfigIndex;
            final int tempTemp = tempConfigIndex2 + 49;
            sTemp = tempTemp % 128;
            boolean verbose = config.mVerbose;
            final int tempTemp2 = tempConfigIndex2 + 3;
            sTemp = tempTemp2 % 128;
            if (tempTemp2 % 2 != 0) {
                throw null;
            }
            return verbose;
        }

        /**
         * The setters return this for chaining, although the constructor ignores the return
         * values.
         */
        private Config setName(String name) {
            final int start = sTemp;
            final int tempConfigIndex2 = start + 49;
            sConfigIndex = tempConfigIndex2 % 128;
            if (tempConfigIndex2 % 2 == 0) {
                this.mName = name;
                throw null;
            }
            this.mName = name;
            final int tempTemp = start + 85;
            sConfigIndex = tempTemp % 128;
            return this;
        }

        private Config setUrl(String url) {
            final int start = sTemp;
            final int tempTemp = start + 65;
            sConfigIndex = tempTemp % 128;
            this.mUrl = url;
            final int tempTemp2 = start + 47;
            sConfigIndex = tempTemp2 % 128;
            return this;
        }

        private Config setRetries(int retries) {
            final int tempTemp = sTemp + 103;
            sConfigIndex = tempTemp % 128;
            if (tempTemp % 2 == 0) {
                this.mRetries = retries;
                int trap = 78 / 0;
                return this;
            }
            this.mRetries = retries;
            return this;
        }

        private Config setExactMatch(boolean exactMatch) {
            final int tempConfigIndex2 = sConfigIndex;
            final int tempTemp = tempConfigIndex2 + 67;
            sTemp = tempTemp % 128;
            this.mExactMatch = exactMatch;
            final int tempTemp2 = tempConfigIndex2 + 77;
            sTemp = tempTemp2 % 128;
            return this;
        }

        private Config setVerbose(boolean verbose) {
            final int start = sTemp;
            final int tempTemp = start + 43;
            sConfigIndex = tempTemp % 128;
            if (tempTemp % 2 == 0) {
                this.mVerbose = verbose;
                int trap = 87 / 0;
            } else {
                this.mVerbose = verbose;
            }
            final int tempTemp2 = start + 95;
            sConfigIndex = tempTemp2 % 128;
            return this;
        }
    }

    /**
     * Undoes setup by clearing the base config, dropping the listener and unregistering from
     * LifecycleRegistry; mConfig itself is kept, so runOnUiThread can still read it.
     */
    public final void unregisterCallbacks() {
        final int tempCounter = sCounter + 61;
        sIndex = tempCounter % 128;
        if (tempCounter % 2 == 0) {
            applyConfig(null);
            setListener(null);
            LifecycleRegistry.getInstance().unregister(this);
            int trap = 10 / 0;
        } else {
            applyConfig(null);
            setListener(null);
            LifecycleRegistry.getInstance().unregister(this);
        }
        final int tempCounter2 = sCounter + 119;
        sIndex = tempCounter2 % 128;
    }

    /**
     * Registers this tracker with the shared LifecycleRegistry; parseConfig calls it through a
     * scheduled and then posted task.
     */
    public final void registerCallbacks() {
        final int tempCounter = sIndex + 117;
        sCounter = tempCounter % 128;
        LifecycleRegistry.getInstance().register(this);
        final int tempCounter2 = sCounter + 121;
        sIndex = tempCounter2 % 128;
    }

    /**
     * Replacing the listener affects tasks that run later, because getListenerOf reads the field
     * at run time.
     */
    public final void setListener(ActivityListener listener) {
        final int start = sCounter;
        final int tempCounter = start + 93;
        sIndex = tempCounter % 128;
        mListener = listener;
        final int tempCounter2 = start + 59;
        sIndex = tempCounter2 % 128;
        if (tempCounter2 % 2 == 0) {
            Object obj = null;
            obj.hashCode();
            throw null;
        }
    }

    // Dispatches the task through the runner chosen by the config.
    private void runOnUiThread(Task task) {
        final int tempIndex2 = sIndex + 9;
        sCounter = tempIndex2 % 128;
        boolean verbose;
        if (tempIndex2 % 2 != 0) {
            verbose = Config.isVerbose(mConfig);
            int trap = 22 / 0;
        } else {
            verbose = Config.isVerbose(mConfig);
        }
        // Non-verbose configs hand the task to TaskRunner.enqueue; verbose ones call
        // TaskRunner.runNow.
        if (!verbose) {
            TaskRunner.enqueue(task);
            final int tempCounter = sCounter + 33;
            sIndex = tempCounter % 128;
            return;
        }
        final int tempCounter2 = sIndex + 99;
        sCounter = tempCounter2 % 128;
        TaskRunner.runNow(task);
    }
}
