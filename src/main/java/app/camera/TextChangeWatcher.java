/*
 * Copies an edited field's text into the VCFavInfo view model's callback on every change. Kind 0
 * sets uploadUrl, kind 1 sets subtitle, and any other kind sets title.
 */
package app.camera;

import android.text.Editable;
import android.text.TextWatcher;

import eu.dalvifen.hockey.VCFavInfo;

public final class TextChangeWatcher implements TextWatcher
{    
	public final VCFavInfo info;
	public final int kind;
    public TextChangeWatcher(VCFavInfo info, int kind) {
		this.kind = kind;
		this.info = info;
	}

    public void onTextChanged(CharSequence sequence, int start, int before, int count)
    { 
        switch (this.kind) {
            default:
            	// Each call replaces the field with the whole current text, not just the changed
            	// span.
            	this.info.viewModel.callback.title = sequence.toString();
            	break;
            case 1:
            	this.info.viewModel.callback.subtitle = sequence.toString();
            	break;
            case 0:
            	this.info.viewModel.callback.uploadUrl = sequence.toString();
            	break;
        }
    }
    
    /**
     * Only onTextChanged does any work; this callback and afterTextChanged are empty.
     */
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after)
    {    
    }
    
    public void afterTextChanged(Editable editable)
    {
    }
}
