// Stand-in for com.google.firebase.crashlytics.internal.common.CrashlyticsCore (Firebase Crashlytics).
package S4;

public class q_2 {
    public final t_2 b;

    public q_2(C4.h_2 app) {
        b = new t_2(app);
    }
}
