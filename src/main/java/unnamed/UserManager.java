/*
 * Keeps the signed-in user id in one static field shared by the whole process; a null id means
 * signed out, and isLogin decides by that.
 */
package unnamed;

public class UserManager {
    private static String userId;

    public static boolean isLogin() {
        return userId != null;
    }

    public static String getUserId() {
        return userId;
    }

    /** Sign-in records the signed-in user here. */
    public static void setUserId(String id) {
        userId = id;
    }
}
