package app.camera;

import android.view.View;

import app.shared.TaskHandler;

public final class ImageHolder extends s2.e0_2 {
    /**
     * Null until assigned after construction. ClickRouter and GameAdapter read it without a check.
     */
    public TaskHandler binding;

    public ImageHolder(View view) {
        super(view);
    }
}
