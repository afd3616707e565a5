package com.xm.ark.adcore.global;

/** Stand-in for the ad SDK's kinds of ad. */
public enum AdSourceType {
    SPLASH
}
