package app.camera;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;

import androidx.lifecycle.Observer;

import com.google.android.material.textfield.TextInputEditText;

import actions.Actions;
import compat.ProgressBarApi24;
import eu.dalvifen.hockey.VCFavInfo;
import app.ui.MessageTask;

/**
 * One observer class whose kind decides what onChanged does. Each kind expects a different type of
 * value.
 */
public final class VCFavInfoObserver implements Observer
{
    public final int kind;
    public final VCFavInfo info;
    
    public VCFavInfoObserver(VCFavInfo info, int kind) {
        this.kind = kind;
        this.info = info;
    }
    
    @Override
    public void onChanged(Object e)
    {
        switch (this.kind) {
            case 0:
                {
                    int activityResult = (int)e;
                    VCFavInfo info = this.info;
                    // Defers MessageTask to a later pass of the main looper instead of running it
                    // inside this callback.
                    new Handler(Looper.getMainLooper()).post(new MessageTask(activityResult, 1, info));
                    break;
                }
            case 1:
                {
                	FavInfo f = (FavInfo)e;
		            final VCFavInfo info = this.info;
		            // The loaded fav leaves favorite mode; its URL shows when it has one.
		            info.showUrl = !TextUtils.isEmpty(f.uploadUrl);
		            info.isFavorite = false;
		            // getActivity() may return null; in that case the menu refresh is skipped.
		            if (info.getActivity() != null)
		            {
			            info.getActivity().invalidateOptionsMenu();                            
                    }
                    info.updateFields();
                    ((TextInputEditText)info.binding.title).setTextIsSelectable(true);
                    ((TextInputEditText)info.binding.subtitle).setTextIsSelectable(true);
	                
                    break;

                }
            case 2:
            {
                final VCFavInfo info = this.info;
                info.showUrl = true;
                if (info.getActivity() != null)
                {
                    info.getActivity().invalidateOptionsMenu();
                }
                info.updateFields();
                ((TextInputEditText)info.binding.title).setTextIsSelectable(true);
                ((TextInputEditText)info.binding.subtitle).setTextIsSelectable(true);
                // Unlike kind 1, the URL shows unconditionally here before the fav is passed to
                // action 148.
                Actions.perform(148, (Object)info, info.viewModel.callback);
                break;
            
            }
            default:
                	Float downloadProgress = (Float)e;
		            VCFavInfo info = this.info;
		            ((ProgressBar)info.binding.indeterminateProgress).setVisibility(downloadProgress < 1.0f ? View.VISIBLE : View.GONE);
		            // The bar shows while progress is below 1 (a finished or empty load hides it), and
		            // progress is written only while it is visible.
		            if (((ProgressBar)info.binding.indeterminateProgress).getVisibility() == View.GONE) {
		            	
		            } else {
		            	// Progress arrives as a fraction. For example, 0.456f becomes floor(45.6)
		            	// = 45.
		            	int p = (int)Math.floor(downloadProgress * 100.0f);
		            	// On API 24 and later the value goes through ProgressBarApi24; older
		            	// versions call setProgress directly.
		            	if (Build.VERSION.SDK_INT >= 24) {
		            		ProgressBarApi24.setProgress((ProgressBar)info.binding.indeterminateProgress, p);
		            	} else {
		            		((ProgressBar)info.binding.indeterminateProgress).setProgress(p);
		            	}
		            }
                break;
                
        }
    }
    
}
