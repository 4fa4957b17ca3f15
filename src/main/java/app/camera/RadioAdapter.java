/*
 * Shows a list of strings as single-choice radio rows in a RecyclerView. onCreateViewHolder
 * inflates radio_item and binds its radio and text views into a RadioViewHolder. onBindViewHolder
 * then sets each row's text and checks only the row at selectedPosition.
 */
package app.camera;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import app.shared.TaskHandler;
import eu.dalvifen.hockey.R;

import java.util.List;

public final class RadioAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{
    public final LayoutInflater inflater;
    /**
     * Must be set before the list first asks for a count.
     */
    public List items;
    /**
     * The value -1 means no row is checked, since no position can equal it.
     */
    public int selectedPosition = -1;
    public ProgressListener listener;
    
    public RadioAdapter(Context context) {
        this.inflater = LayoutInflater.from(context);
    }
    
    @Override
    public int getItemCount() {
        return this.items.size();
    }
    
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final RadioViewHolder rh = (RadioViewHolder)holder;
        ((TextView)rh.binding.secondary).setText((CharSequence)this.items.get(position));
        ((RadioButton)rh.binding.primary).setChecked(position == this.selectedPosition);
    }
    
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = this.inflater.inflate(R.layout.radio_item, parent, false);
        // id tracks the view being looked up, so the exception names the radio view if it is
        // missing and the text view otherwise.
        int id = R.id.radio;
        RadioButton rb = (RadioButton)ViewBindings.findChildViewById(view, R.id.radio);
        if (rb != null) {
        	id = R.id.text;
            TextView tv = (TextView)ViewBindings.findChildViewById(view, R.id.text);
            if (tv != null) {
                FrameLayout layout = (FrameLayout)view;
                TaskHandler task = new TaskHandler(layout, rb, tv, 12);
                final RadioViewHolder holder = new RadioViewHolder(layout);
                holder.binding = task;
                // The click router is attached only if a listener exists when the row is created.
                // Rows created before that keep no click handler.
                if (this.listener != null) {
                    layout.setOnClickListener(new ClickRouter(this, 3, (Object)holder));
                }
                return holder;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
    
}
