// Stand-in for androidx.emoji2.text.EmojiCompatInitializer.BackgroundDefaultLoader (AndroidX Emoji2): the context it loads the emoji font for.
package app.thread;

import android.content.Context;

public class FontLoader {

    public final Context context;

    public FontLoader(Context context) {
        this.context = context.getApplicationContext();
    }
}
