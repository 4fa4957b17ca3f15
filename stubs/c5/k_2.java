// Stand-in for com.google.firebase.database.ServerValue (Firebase Realtime Database).
package c5;

import java.util.Collections;
import java.util.Map;

public class k_2 {
    public static final Map<String, String> TIMESTAMP = Collections.singletonMap(".sv", "timestamp");
    /** TIMESTAMP */
    public static final Map<String, String> a = TIMESTAMP;
}
