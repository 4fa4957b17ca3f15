// Stand-in for androidx.emoji2.viewsintegration.EmojiEditableFactory (AndroidX Emoji2): the shared Editable factory.
package app.textinput;

import android.text.Editable;

public class EditableFactoryHolder extends Editable.Factory {

    public static final Object lock = new Object();
    public static volatile EditableFactoryHolder instance;
    public static Class changeWatcherClass;
}
