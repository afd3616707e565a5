package com.xmiles.tool.network;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.JsonRequest;
import com.android.volley.toolbox.NoCache;
import com.xmiles.tool.network.response.IResponse;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;

/**
 * Stand-in for the network SDK's client: POSTs the params as JSON through volley and parses the reply
 * into the callback's type with fastjson, answering on the main thread. A reply that is not 2xx, or
 * can't be read, is a failure.
 */
public class NetworkClient {
    private static final RequestQueue QUEUE = new RequestQueue(new NoCache(), new BasicNetwork(new HurlStack()));

    static {
        QUEUE.start();
    }

    private final String url;
    private final JSONObject params = new JSONObject();

    private NetworkClient(String url) {
        this.url = url;
    }

    public static NetworkClient request(String url) {
        return new NetworkClient(url);
    }

    public NetworkClient addParam(String key, Object value) {
        params.put(key, value);
        return this;
    }

    public <T> void execute(IResponse<T> response) {
        Type type = ((ParameterizedType) response.getClass().getGenericInterfaces()[0]).getActualTypeArguments()[0];
        QUEUE.add(new JsonRequest<T>(Request.Method.POST, url, params.toJSONString(), response::onSuccess, error ->
                response.onFailure(error.networkResponse == null ? null : String.valueOf(error.networkResponse.statusCode),
                        String.valueOf(error))) {
            @Override
            protected Response<T> parseNetworkResponse(NetworkResponse reply) {
                try {
                    return Response.success(JSON.parseObject(new String(reply.data, StandardCharsets.UTF_8), type), null);
                } catch (JSONException e) {
                    return Response.error(new ParseError(e));
                }
            }
        });
    }
}
