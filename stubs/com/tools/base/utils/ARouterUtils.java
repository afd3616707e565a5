package com.tools.base.utils;

import android.content.Context;

import java.util.UUID;

import unnamed.UserManager;

/** Stand-in for the app's sign-in: signs a new user in at once, records it where UserManager reads it, and answers true. */
public class ARouterUtils {
    public interface LoginCallback {
        void onResult(boolean isLogin, Object data);
    }

    public static void toLogin(Context context, LoginCallback callback) {
        String userId = UUID.randomUUID().toString();
        UserManager.setUserId(userId);
        callback.onResult(true, userId);
    }
}
