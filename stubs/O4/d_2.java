// Stand-in for com.google.firebase.crashlytics.FirebaseCrashlytics (Firebase Crashlytics): keeps its settings
// and sends nothing.
package O4;

public class d_2 {
    public final S4.q_2 a;

    public d_2(C4.h_2 app) {
        a = new S4.q_2(app);
    }
}
