// Stand-in for the SavedStateProvider lambda that androidx.appcompat.app.AppCompatActivity registers under
// "androidx:appcompat" (AndroidX AppCompat); the delegate keeps no state of its own here.
package h;

import android.os.Bundle;

public class i implements androidx.savedstate.SavedStateRegistry.SavedStateProvider {
    final androidx.appcompat.app.AppCompatActivity activity;

    public i(androidx.appcompat.app.AppCompatActivity activity) {
        this.activity = activity;
    }

    @Override
    public Bundle saveState() {
        return new Bundle();
    }
}
