package unnamed;

import android.content.Context;

public abstract interface LaunchHandler {
    abstract boolean doLaunch(Context p0, String p1);

    abstract LaunchHandler getNextLaunchHandle();

    abstract void setNextLaunchHandle(LaunchHandler p0);
}
