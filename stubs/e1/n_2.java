// Stand-in for androidx.media3.common.FlagSet (Media3), obfuscated name e1.n_2.
package e1;

import android.util.SparseBooleanArray;

public class n_2 {
    public final SparseBooleanArray a = new SparseBooleanArray();

    // Builder.add
    public void c(int flag) {
        a.put(flag, true);
    }

    // get(index): the flag at that index
    public int a(int index) {
        return a.keyAt(index);
    }
}
