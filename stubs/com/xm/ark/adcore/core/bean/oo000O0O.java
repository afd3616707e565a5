package com.xm.ark.adcore.core.bean;

/** Stand-in for the ad SDK's extra-reward bean. */
public class oo000O0O {
}
