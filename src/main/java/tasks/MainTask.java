package tasks;

import eu.dalvifen.hockey.VCFavInfo;

/** The favourite-info observer's name for the message task. */
public final class MainTask extends app.ui.MessageTask {

    public MainTask(int message, int kind, VCFavInfo screen) {
        super(message, kind, screen);
    }
}
