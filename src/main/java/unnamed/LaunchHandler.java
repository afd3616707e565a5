/*
 * Chainable launch step: doLaunch returns a boolean, and handlers link to a next handler.
 */
package unnamed;

import android.content.Context;

public interface LaunchHandler {
    boolean doLaunch(Context context, String p1);

    LaunchHandler getNextLaunchHandle();

    void setNextLaunchHandle(LaunchHandler nextLaunchHandler);
}
