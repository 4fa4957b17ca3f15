// Stand-in for androidx.navigation.NavDeepLinkBuilder.DeepLinkDestination (AndroidX Navigation), under the name ActivityMain and ClickRouter use.
package m2;

import android.os.Bundle;

import app.navigation.DestinationEntry;

public class v_2 extends DestinationEntry {
    /** The destination id. */
    public final int a;
    /** The arguments. */
    public final Bundle b;

    public v_2(int destinationId, Bundle arguments) {
        super(destinationId, arguments);
        a = destinationId;
        b = arguments;
    }
}
