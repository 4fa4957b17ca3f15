// Stand-in for androidx.navigation.NavController (AndroidX Navigation), under the name NavDeepLinkBuilder's constructor takes.
package app.navigation;

import android.content.Context;

public class NavDeepLinkSource extends nav.NavRouter {
    public NavDeepLinkSource(Context context) {
        super(context);
    }
}
