/*
 * Reacts to LiveData changes with one of several updates chosen by the kind code, casting both the
 * target and the emitted value to the types that kind expects. The kinds run a motion transition,
 * apply a ButtonState to a view or menu item, push a fav's upload state into controls, and feed
 * new lists to RecyclerView adapters through DiffUtil. Kind 9 combines two LiveData values into a
 * mediator. Any kind without its own branch forwards the value to the target's setValue.
 */
package app.camera;

import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.DiffUtil;

import eu.dalvifen.hockey.ActivityMain;
import eu.dalvifen.hockey.R;
import eu.dalvifen.hockey.VCBegin;

import java.util.List;

public final class ObserverAdapter implements Observer
{    
    public final Object target;
    public final int kind;
    public ObserverAdapter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onChanged(Object e)
    {
        // Kind 0 expects a non-null Boolean. True runs the first view's transition to its end
        // state, and false runs it back to the start.
        switch (this.kind) {
            case 0:
                final ActivityMain target2 = (ActivityMain)this.target;
                if ((boolean)e) {
                    ((MotionLayout)target2.binding.first).transitionToEnd();
                } else {
                    ((MotionLayout)target2.binding.first).transitionToStart();
                }
                break;
            case 1:
	            	ButtonState bs = (ButtonState)e;
	            	View v = (View)this.target;
					// Each ButtonState field is optional. Only the non-null fields are applied, so
					// a partial state leaves the view's other properties as they were.
					if (bs.enabled != null) {
	            		v.setEnabled(bs.enabled == null ? false : bs.enabled);
	            	}
	            	if (bs.visibility != null) {
	            		v.setVisibility(bs.visibility == null ? 0 : bs.visibility);
	            	}
	            	if (bs.pressed != null) {
	            		v.setSelected(bs.pressed);
	            	}
                break;
            case 2:
            	SymbolRepository.refreshState((SymbolRepository)this.target);
                break;
            case 3:
            	FavInfo favInfo = (FavInfo)e;
				// The fav's uploaded flag becomes the right button's pressed state.
				// notifyObservers then publishes the change.
				ButtonState buttonState = ((ControlsFragment)this.target).viewModel.rightOutput;
				buttonState.pressed = favInfo.uploaded;
				buttonState.notifyObservers();
                break;
            case 4:
            	((SettingsFragment) this.target).updateUi();
                break;
            case 5:
            	FavInfo fav = (FavInfo)e;
    			VCBegin ctl = (VCBegin)this.target;
    			((TextView)ctl.binding.label).setText("");
    			((ImageView)ctl.binding.favoriteIcon).setSelected(fav.uploaded);
                break;
            case 6:
            	List favs = (List)e;
    			FavoritesAdapter adapter = (FavoritesAdapter)this.target;
    			// On the first emission, the list is adopted and announced as one insertion of
    			// favs.size() rows starting at position 0.
    			if (adapter.items == null) {
    			    adapter.items = favs;
    			    adapter.notifyItemRangeInserted(0, favs.size());
    			} else {
    			    ListDiffCallback cb =
    			        new ListDiffCallback(adapter, favs);
    			    // The diff is computed before items is replaced, so the comparison still sees
    			    // the old list. Dispatching afterwards lets the adapter read the new list
    			    // while it applies the updates.
    			    DiffUtil.DiffResult dr =
    			        DiffUtil.calculateDiff(cb);
    			    adapter.items = favs;
    			    dr.dispatchUpdatesTo(adapter);
    			}
                break;
            case 7:
            	List entries = (List)e;
    			CardListAdapter cardAdapter = (CardListAdapter)this.target;
    			if (cardAdapter.items == null) {
    		        cardAdapter.items = entries;
    			    cardAdapter.notifyItemRangeInserted(0, entries.size());
    			} else {
    			    ListDiffCallback callback =
    			        new ListDiffCallback(cardAdapter.items, entries);
    			    DiffUtil.DiffResult dr2 =
    			        DiffUtil.calculateDiff(callback);
        			cardAdapter.items = entries;
    			    dr2.dispatchUpdatesTo(cardAdapter);
    			}
                break;
            case 8:
            	ButtonState bs1 = (ButtonState)e;
    			MenuItem item = ((Menu)target).findItem(R.id.action_save);
    			// An unset enabled value disables the save item.
    			item.setEnabled(bs1.enabled == null ? false : bs1.enabled);
                break;
            case 9:
            	CaptureViewModel vm = (CaptureViewModel)this.target;
		        boolean cam = false;
                // A null or false enabledLive counts as off.
                if (vm.enabledLive.getValue() != null && ((Boolean)vm.enabledLive.getValue()).booleanValue()) {
                	cam = true;
                }
                boolean prepared = false;
                if (vm.statusLive.getValue() != null) {
                	prepared = true;
                }
                // The mediator is set only when both conditions hold, and otherwise keeps its
                // previous value. For example, enabled true with a null status leaves it
                // unchanged.
                if (cam && prepared) {
	                FileUri r = (FileUri)vm.statusLive.getValue();
                    vm.mediator.setValue(r);
                }
           break;
            case 10:
    			FavListViewModel.mergeLists((FavListViewModel)this.target);
                break;
            default:
            	((t.v_2)this.target).setValue(e);
                break;
        }
    }
}
