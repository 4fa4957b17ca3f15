// Stand-in for androidx.emoji2.text.DefaultEmojiCompatConfig (AndroidX Emoji2): create only; the config it
// would give is app.font.FontConfig (the stand-in for FontRequestEmojiCompatConfig).
package androidx.emoji2.text;

import android.content.Context;

public final class DefaultEmojiCompatConfig {

    /** No downloadable emoji font is bundled or looked up: null, as when no font provider is installed. */
    public static app.font.FontConfig create(Context context) {
        return null;
    }
}
