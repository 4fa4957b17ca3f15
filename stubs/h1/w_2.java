// Stand-in for androidx.media3.common.util.Util (Media3), obfuscated name h1.w_2.
package h1;

import java.util.Objects;

public class w_2 extends platform.SdkInfo {
    public static final int a = VERSION;   // SDK_INT

    // areEqual
    public static boolean a(Object o1, Object o2) {
        return Objects.equals(o1, o2);
    }

    // ceilDivide
    public static int f(int numerator, int denominator) {
        return (numerator + denominator - 1) / denominator;
    }

    // msToUs
    public static long I(long timeMs) {
        return timeMs == -9223372036854775807L || timeMs == Long.MIN_VALUE ? timeMs : timeMs * 1000;
    }

    // usToMs
    public static long U(long timeUs) {
        return timeUs == -9223372036854775807L || timeUs == Long.MIN_VALUE ? timeUs : timeUs / 1000;
    }

    // getErrorCodeForMediaDrmErrorCode: every platform DRM error counts as a DRM system error (6006)
    public static int q(int mediaDrmErrorCode) {
        // Media3 instead maps provisioning and license errors to their own codes.
        return 6006;
    }

    // getErrorCodeFromPlatformDiagnosticsInfo: the number after the last underscore, or 0
    public static int r(String diagnosticsInfo) {
        try {
            // Media3 negates the number when a neg part comes before it.
            return Integer.parseInt(diagnosticsInfo.substring(diagnosticsInfo.lastIndexOf('_') + 1));
        } catch (RuntimeException e) {
            return 0;
        }
    }
}
