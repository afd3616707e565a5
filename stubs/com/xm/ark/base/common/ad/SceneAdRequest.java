package com.xm.ark.base.common.ad;

/** Stand-in for the ad SDK's request of an ad position. */
public class SceneAdRequest {
    public SceneAdRequest(String adPosition) {
    }
}
