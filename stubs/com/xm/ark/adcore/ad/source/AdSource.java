package com.xm.ark.adcore.ad.source;

/** Stand-in for the ad SDK's ad source. */
public class AdSource {
}
