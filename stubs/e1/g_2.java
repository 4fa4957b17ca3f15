// Stand-in for androidx.media3.common.C (Media3) DRM scheme UUIDs, obfuscated name e1.g_2.
package e1;

import java.util.UUID;

public class g_2 {
    public static final UUID c = new UUID(0xE2719D58A985B3C9L, 0x781AB030AF78D30EL);   // ClearKey
    public static final UUID d = new UUID(0xEDEF8BA979D64ACEL, 0xA3C827DCD51D21EDL);   // Widevine
    public static final UUID e = new UUID(0x9A04F07998404286L, 0xAB92E65BE0885F95L);   // PlayReady
}
