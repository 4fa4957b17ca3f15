package app.camera;

import android.view.View;

import androidx.annotation.NonNull;

import app.shared.TaskHandler;

public final class RadioViewHolder extends s2.e0_2
{
    /**
     * Holds the radio button (first) and the label (second) bound in RadioAdapter.d.
     */
    public TaskHandler binding;
    
    public RadioViewHolder(@NonNull View itemView) {
        super(itemView);
    }
}
