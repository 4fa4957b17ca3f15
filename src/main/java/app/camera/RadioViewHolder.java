package app.camera;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.shared.TaskHandler;

public final class RadioViewHolder extends RecyclerView.ViewHolder
{
    /**
     * Holds the radio button (first) and the label (second) bound in RadioAdapter.onCreateViewHolder.
     */
    public TaskHandler binding;
    
    public RadioViewHolder(@NonNull View itemView) {
        super(itemView);
    }
}
