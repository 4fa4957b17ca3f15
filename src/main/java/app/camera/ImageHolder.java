/*
 * Row holder for GameAdapter's mode 0; GameAdapter sets its binding right after constructing it.
 */
package app.camera;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.shared.TaskHandler;

public final class ImageHolder extends RecyclerView.ViewHolder {
    public TaskHandler binding;

    public ImageHolder(View view) {
        super(view);
    }
}
