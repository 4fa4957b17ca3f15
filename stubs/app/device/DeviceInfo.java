// Stand-in for androidx.media3.common.util.Util.SDK_INT (Media3), under the name app.device.DeviceInfo.
package app.device;

public class DeviceInfo extends platform.SdkInfo {
    public static final int sdkLevel = VERSION;
}
