// Stand-in for androidx.constraintlayout.widget.SharedValues (AndroidX ConstraintLayout): listeners by value id.
package app.sharedvalues;

import java.util.HashMap;

public class SharedValues {

    public final HashMap listeners = new HashMap();
}
