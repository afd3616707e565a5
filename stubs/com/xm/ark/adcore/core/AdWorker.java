package com.xm.ark.adcore.core;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.xm.ark.base.common.ad.SceneAdRequest;

/**
 * Stand-in for the ad SDK's AdWorker: fetches and shows no ad. load reports loaded and show reports
 * closed (the ad was watched), each posted on the main thread as the SDK's callbacks are.
 */
public class AdWorker {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private IAdListener listener;

    public AdWorker(Context context, SceneAdRequest request) {
    }

    public void setAdListener(IAdListener listener) {
        this.listener = listener;
    }

    public void load() {
        mainHandler.post(listener::onAdLoaded);
    }

    public void show(Activity activity) {
        mainHandler.post(listener::onAdClosed);
    }

    public void destroy() {
        listener = null;
    }
}
