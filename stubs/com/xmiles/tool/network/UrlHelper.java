package com.xmiles.tool.network;

/** Stand-in for the network SDK's URL helper: the app's server base is the setting app.server.url, on this machine. */
public class UrlHelper {
    public static String buildUrl(String path) {
        return System.getProperty("app.server.url", "http://127.0.0.1:8080") + path;
    }
}
