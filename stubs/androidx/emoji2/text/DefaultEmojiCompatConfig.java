// Stand-in for androidx.emoji2.text.DefaultEmojiCompatConfig (AndroidX Emoji2): create only.
package androidx.emoji2.text;

import android.content.Context;

public final class DefaultEmojiCompatConfig {

    /** No downloadable emoji font is bundled or looked up: null, as when no font provider is installed. */
    public static FontRequestEmojiCompatConfig create(Context context) {
        return null;
    }
}
