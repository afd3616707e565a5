/*
 * Keeps the reward endpoint's path in one place, so the server and the requests use the same path.
 */
package unnamed;

public class ApiPaths {
    public static String getRedPacketRewardPath() {
        return "/api/redPacket/reward";
    }
}
