// Stand-in for com.google.firebase.storage.internal.ExponentialBackoffSender (Firebase Storage): keeps what it is given.
package P5;

import android.content.Context;

import java.util.Random;

public class b_2 {
    public static final Random d = new Random();
    public final Context context;
    public final I4.b_2 appCheck;

    public b_2(Context context, I4.b_2 appCheck) {
        this.context = context;
        this.appCheck = appCheck;
    }
}
