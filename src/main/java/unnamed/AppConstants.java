/*
 * Shared string constants: storage keys for VIP level, VIP flag, member deadline and user info,
 * three login-dialog type tags, and one Android application package name.
 */
package unnamed;

public class AppConstants {
    public static final String KEY_VIP_LEVEL = "KEY_VIP_LEVEL";
    public static final String KEY_IS_VIP = "KEY_IS_VIP";
    public static final String KEY_MEMBER_DEADLINE = "KEY_MEMBER_DEADLINE";
    public static final String KEY_USER_INFO = "KEY_USER_INFO";
    public static final String TYPE_LOGIN_EXPLAIN = "type_login_explain";
    public static final String TYPE_LOGIN_WECHAT_FAIL = "type_login_wechat_fail";
    public static final String TYPE_LOGIN_WECHAT_NONE = "type_login_wechat_none";
    public static final String WECHAT_PACKAGE = "com.tencent.mm";
}
