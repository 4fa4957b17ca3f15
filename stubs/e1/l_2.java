// Stand-in for androidx.media3.common.DrmInitData (Media3), obfuscated name e1.l_2.
package e1;

import java.util.UUID;

public class l_2 {
    public SchemeData[] Q = new SchemeData[0];
    public int T;          // schemeDataCount

    public static class SchemeData {
        public UUID R;     // uuid
    }
}
