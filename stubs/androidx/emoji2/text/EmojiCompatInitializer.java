// Stand-in for androidx.emoji2.text.EmojiCompatInitializer (AndroidX Emoji2): only its background loader, with the context it loads the emoji font for.
package androidx.emoji2.text;

import android.content.Context;

public class EmojiCompatInitializer {

    /** EmojiCompatInitializer.BackgroundDefaultLoader */
    public static class BackgroundDefaultLoader {

        public final Context mContext;

        public BackgroundDefaultLoader(Context context) {
            this.mContext = context.getApplicationContext();
        }
    }
}
