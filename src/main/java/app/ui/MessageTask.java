/*
 * Holds a string resource id and a screen, and shows that message as a short toast when run; kind
 * is stored but run never reads it.
 */
package app.ui;

import android.content.Context;

import eu.dalvifen.hockey.VCFavInfo;

/**
 * Shows a message of the favourite-info screen (kind 1): the string resource as a toast, as long as
 * the screen still has a context.
 */
public class MessageTask implements Runnable {
    public final int message;
    public final int kind;
    public final VCFavInfo screen;

    public MessageTask(int message, int kind, VCFavInfo screen) {
        this.message = message;
        this.kind = kind;
        this.screen = screen;
    }

    @Override
    public void run() {
        Context context = screen.getContext();
        // getContext returns null once the screen is detached, so a late run shows nothing instead
        // of failing.
        if (context != null) {
            Toasts.showShort(context, message);
        }
    }
}
