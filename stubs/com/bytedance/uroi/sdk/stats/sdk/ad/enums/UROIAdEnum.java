package com.bytedance.uroi.sdk.stats.sdk.ad.enums;

/** Stand-in for the stats SDK's ad enums. */
public class UROIAdEnum {
    public enum Operate {}

    public enum ADN {}

    public enum UnionType {}

    public enum Channel {}
}
