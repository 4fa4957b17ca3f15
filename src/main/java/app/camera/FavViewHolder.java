package app.camera;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * All view fields are assigned in FavoritesAdapter.onCreateViewHolder after construction and are null until
 * then.
 */
public final class FavViewHolder extends RecyclerView.ViewHolder {
    public TextView titleView;
    public View detailView;
    public Button videoButton;
    public Button startButton;
    public Button shareButton;

    public FavViewHolder(View view) {
        super(view);
    }
}
