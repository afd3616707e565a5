package com.xm.ark.adcore.ad.data;

/** Stand-in for the ad SDK's position config. */
public class PositionConfigBean {
    public static class PositionConfigItem {
    }
}
