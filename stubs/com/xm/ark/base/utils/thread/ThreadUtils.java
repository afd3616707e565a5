package com.xm.ark.base.utils.thread;

import android.os.Handler;
import android.os.Looper;

/** Stand-in for the ad SDK's thread helper: posts on the main thread. */
public class ThreadUtils {
    public static void runInUIThreadDelayed(Runnable runnable, long delayMillis) {
        new Handler(Looper.getMainLooper()).postDelayed(runnable, delayMillis);
    }
}
