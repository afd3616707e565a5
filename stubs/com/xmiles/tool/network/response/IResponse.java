package com.xmiles.tool.network.response;

/** Stand-in for the network SDK's callback. */
public interface IResponse<T> {
    void onSuccess(T bean);

    void onFailure(String code, String msg);
}
