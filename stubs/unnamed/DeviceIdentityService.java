package unnamed;

import android.os.IBinder;

/** Stand-in for the device's identity service: answers the device id and app id it is given, each joined with a package name where one is asked for. */
public class DeviceIdentityService extends IIdentityService.Stub {
    private final String deviceId;
    private final String appId;

    public DeviceIdentityService(String deviceId, String appId) {
        this.deviceId = deviceId;
        this.appId = appId;
    }

    @Override
    public String getDeviceId() {
        return deviceId;
    }

    @Override
    public String getDeviceId(String pkgName) {
        return deviceId + "/" + pkgName;
    }

    @Override
    public boolean isSupported() {
        return true;
    }

    @Override
    public String getAppId() {
        return appId;
    }

    @Override
    public String getAppId(String pkgName) {
        return appId + "/" + pkgName;
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
