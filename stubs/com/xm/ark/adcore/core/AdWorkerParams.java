package com.xm.ark.adcore.core;

/** Stand-in for the ad SDK's worker params. */
public class AdWorkerParams {
}
