// Stand-in for androidx.navigation.NavInflater (AndroidX Navigation).
package androidx.navigation;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.os.Bundle;

import org.xmlpull.v1.XmlPullParser;

/**
 * Reads a navigation graph from its XML resource. Attributes are found by local name, whatever their
 * namespace: id, name (fragment class or argument name), label, startDestination, destination,
 * popUpTo, popUpToInclusive, launchSingleTop, enterAnim, exitAnim, popEnterAnim, popExitAnim,
 * argType, nullable, defaultValue, uri (deepLink), graph (include).
 */
public class NavInflater {
    private final Context context;
    private final NavigatorProvider navigatorProvider;

    public NavInflater(Context context, NavigatorProvider navigatorProvider) {
        this.context = context;
        this.navigatorProvider = navigatorProvider;
    }

    public NavGraph inflate(int graphResId) {
        Resources res = context.getResources();
        XmlResourceParser parser = res.getXml(graphResId);
        try {
            int type;
            while ((type = parser.next()) != XmlPullParser.START_TAG && type != XmlPullParser.END_DOCUMENT) {
            }
            if (type != XmlPullParser.START_TAG) throw new IllegalStateException("No start tag found");
            NavDestination root = inflate(res, parser);
            if (!(root instanceof NavGraph)) {
                throw new IllegalArgumentException("Root element <" + parser.getName() + "> did not inflate into a NavGraph");
            }
            return (NavGraph) root;
        } catch (Exception e) {
            throw new RuntimeException("Exception inflating " + res.getResourceName(graphResId) + " line " + parser.getLineNumber(), e);
        } finally {
            parser.close();
        }
    }

    private NavDestination inflate(Resources res, XmlResourceParser p) throws Exception {
        NavDestination dest;
        if ("include".equals(p.getName())) {
            dest = inflate(ref(res, p, "graph"));
        } else {
            // Any tag other than navigation becomes a plain NavDestination here, and
            // navigatorProvider is never used; AndroidX asks the provider for the navigator named
            // by the tag and fails on an unknown one.
            dest = "navigation".equals(p.getName()) ? new NavGraph() : new NavDestination();
            dest.setId(ref(res, p, "id"));
            dest.className = className(str(p, "name"));
            int labelRes = ref(res, p, "label");
            dest.label = labelRes != 0 ? res.getText(labelRes) : str(p, "label");
            if (dest instanceof NavGraph) ((NavGraph) dest).setStartDestination(ref(res, p, "startDestination"));
        }
        int depth = p.getDepth();
        int type;
        while ((type = p.next()) != XmlPullParser.END_DOCUMENT && (type != XmlPullParser.END_TAG || p.getDepth() > depth)) {
            if (type != XmlPullParser.START_TAG || p.getDepth() != depth + 1) continue;
            switch (p.getName()) {
                case "argument":
                    argument(res, p, dest.defaults);
                    break;
                case "action": {
                    // restoreState and popUpToSaveState are always false here; AndroidX reads them
                    // from the action's attributes.
                    NavOptions options = new NavOptions(bool(p, "launchSingleTop"), false, popUpTo(res, p),
                            bool(p, "popUpToInclusive"), false, anim(res, p, "enterAnim"), anim(res, p, "exitAnim"),
                            anim(res, p, "popEnterAnim"), anim(res, p, "popExitAnim"));
                    NavDestination.Action action = new NavDestination.Action(ref(res, p, "destination"), options);
                    dest.actions.put(ref(res, p, "id"), action);
                    int actionDepth = p.getDepth();
                    while ((type = p.next()) != XmlPullParser.END_DOCUMENT && (type != XmlPullParser.END_TAG || p.getDepth() > actionDepth)) {
                        if (type == XmlPullParser.START_TAG && "argument".equals(p.getName())) argument(res, p, action.defaultArgs);
                    }
                    break;
                }
                case "deepLink":
                    dest.deepLinks.add(str(p, "uri"));
                    break;
                default:
                    if (dest instanceof NavGraph) ((NavGraph) dest).addDestination(inflate(res, p));
            }
        }
        return dest;
    }

    /** An argument with a defaultValue puts that default, typed by argType, into the bundle. */
    private void argument(Resources res, XmlResourceParser p, Bundle into) {
        String name = str(p, "name");
        String value = str(p, "defaultValue");
        // An argument without a defaultValue is dropped, and nullable is never read; AndroidX
        // keeps every argument with its type and nullability.
        if (name == null || value == null) return;
        String type = str(p, "argType");
        if ("@null".equals(value)) {
            into.putString(name, null);
        } else if ("integer".equals(type) || "reference".equals(type)) {
            int refValue = ref(res, p, "defaultValue");
            into.putInt(name, refValue != 0 ? refValue : Integer.decode(value));
        } else if ("long".equals(type)) {
            into.putLong(name, Long.parseLong(value.endsWith("L") ? value.substring(0, value.length() - 1) : value));
        } else if ("float".equals(type)) {
            into.putFloat(name, Float.parseFloat(value));
        } else if ("boolean".equals(type)) {
            into.putBoolean(name, Boolean.parseBoolean(value));
        } else {
            // Without an argType the text stays a String here; AndroidX infers int, long, float or
            // boolean from the value.
            into.putString(name, value);
        }
    }

    private String className(String name) {
        return name != null && name.startsWith(".") ? context.getPackageName() + name : name;
    }

    private static int index(XmlResourceParser p, String name) {
        for (int i = 0; i < p.getAttributeCount(); i++) {
            if (name.equals(p.getAttributeName(i))) return i;
        }
        return -1;
    }

    private static String str(XmlResourceParser p, String name) {
        int i = index(p, name);
        return i < 0 ? null : p.getAttributeValue(i);
    }

    private static boolean bool(XmlResourceParser p, String name) {
        int i = index(p, name);
        return i >= 0 && p.getAttributeBooleanValue(i, false);
    }

    /** A reference attribute's resource id, also when it was kept as "@type/name" text; 0 when absent. */
    private int ref(Resources res, XmlResourceParser p, String name) {
        int i = index(p, name);
        if (i < 0) return 0;
        int id = p.getAttributeResourceValue(i, 0);
        String text = p.getAttributeValue(i);
        if (id == 0 && text != null && text.startsWith("@") && text.indexOf('/') > 0) {
            String ref = text.substring(text.startsWith("@+") ? 2 : 1);
            String type = ref.substring(0, ref.indexOf('/'));
            id = res.getIdentifier(ref.substring(ref.indexOf('/') + 1), type.contains(":") ? type.substring(type.indexOf(':') + 1) : type,
                    context.getPackageName());
        }
        return id;
    }

    private int popUpTo(Resources res, XmlResourceParser p) {
        int id = ref(res, p, "popUpTo");
        return id != 0 ? id : -1;
    }

    private int anim(Resources res, XmlResourceParser p, String name) {
        int id = ref(res, p, name);
        return id != 0 ? id : -1;
    }
}
