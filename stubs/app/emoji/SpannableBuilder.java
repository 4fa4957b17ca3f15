// Stand-in for androidx.emoji2.text.UnprecomputeTextOnModificationSpannable (AndroidX Emoji2): a Spannable that spans are set on.
package app.emoji;

import android.text.Spannable;

public class SpannableBuilder {

    private final Spannable delegate;

    public SpannableBuilder(Spannable delegate) {
        this.delegate = delegate;
    }

    public void setSpan(Object span, int start, int end, int flags) {
        delegate.setSpan(span, start, end, flags);
    }

    @Override
    public String toString() {
        return delegate.toString();
    }
}
