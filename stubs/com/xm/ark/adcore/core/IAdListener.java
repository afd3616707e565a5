package com.xm.ark.adcore.core;

import com.xm.ark.adcore.core.bean.oo000O0O;

/** Stand-in for the ad SDK's listener. */
public interface IAdListener {
    void onAdLoaded();

    void onAdFailed(String msg);

    void onAdShowFailed();

    void onAdClosed();

    void onAdExtraReward(oo000O0O reward);
}
