package com.xm.ark.base.net;

import android.content.Context;

import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.NoCache;
import com.xmiles.tool.network.UrlHelper;

import org.json.JSONObject;

/** Stand-in for the ad SDK's network controller: real requests through volley to the app's server, whose base UrlHelper's setting gives. */
public abstract class BaseNetController {
    private static final RequestQueue QUEUE = new RequestQueue(new NoCache(), new BasicNetwork(new HurlStack()));

    static {
        QUEUE.start();
    }

    protected BaseNetController(Context context) {
    }

    protected abstract String getFunName();

    protected String getUrl(String path) {
        return UrlHelper.buildUrl(path);
    }

    protected NetRequest requestBuilder() {
        return new NetRequest();
    }

    public static class NetRequest {
        private String url;
        private JSONObject json;
        private Response.Listener<JSONObject> success;
        private Response.ErrorListener fail;
        private int method;

        public NetRequest Url(String url) {
            this.url = url;
            return this;
        }

        public NetRequest Json(JSONObject json) {
            this.json = json;
            return this;
        }

        public NetRequest Success(Response.Listener<JSONObject> success) {
            this.success = success;
            return this;
        }

        public NetRequest Fail(Response.ErrorListener fail) {
            this.fail = fail;
            return this;
        }

        public NetRequest Method(int method) {
            this.method = method;
            return this;
        }

        public NetRequest build() {
            return this;
        }

        public void request() {
            QUEUE.add(new JsonObjectRequest(method, url, json, success, fail));
        }
    }
}
