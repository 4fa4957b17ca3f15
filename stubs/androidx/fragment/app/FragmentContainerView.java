// Stand-in for androidx.fragment.app.FragmentContainerView (AndroidX Fragment): when inflated with android:name
// it makes that fragment, with the view's id and tag, and adds it into itself through the activity's manager.
package androidx.fragment.app;

import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class FragmentContainerView extends FrameLayout {
    private static final String ANDROID = "http://schemas.android.com/apk/res/android";

    public FragmentContainerView(Context context) {
        super(context);
    }

    public FragmentContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        String name = attrs.getAttributeValue(ANDROID, "name");
        if (name == null) name = attrs.getAttributeValue(null, "class");
        if (name == null || isInEditMode()) return;
        Context base = context;
        while (!(base instanceof FragmentActivity) && base instanceof ContextWrapper) base = ((ContextWrapper) base).getBaseContext();
        if (!(base instanceof FragmentActivity)) throw new IllegalStateException("FragmentContainerView must be within a FragmentActivity to use android:name=\"" + name + "\"");
        androidx.fragment.app.FragmentManager manager = ((FragmentActivity) base).getSupportFragmentManager();
        int id = getId();
        String tag = attrs.getAttributeValue(ANDROID, "tag");
        if (id == NO_ID && tag == null) throw new IllegalStateException("FragmentContainerView must have an android:id to add Fragment " + name);
        Fragment existing = id != NO_ID ? manager.findFragmentById(id) : null;
        if (existing == null && tag != null) existing = manager.findFragmentByTag(tag);
        if (existing != null) return;
        Fragment fragment;
        try {
            // Built by reflection with the no-argument constructor; the library uses the manager's
            // FragmentFactory.
            fragment = (Fragment) context.getClassLoader().loadClass(name).getConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Unable to instantiate fragment " + name, e);
        }
        fragment.onInflate(context, attrs, null);
        fragment.container = this;
        // Uses commitNow; the library commits this add with commitNowAllowingStateLoss and
        // reordering allowed.
        manager.beginTransaction().add(id, fragment, tag).commitNow();
    }
}
