/*
 * Click listener whose kind picks the action: kind 0 navigates from VCBegin with an action-only
 * direction through its NavController, and any other kind passes the clicked view to
 * VCBegin.clickFavorite.
 */
package app.camera;

import android.view.View;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.fragment.NavHostFragment;

import eu.dalvifen.hockey.VCBegin;

public final class VCBeginClickListener implements View.OnClickListener {
    public final int kind;
    public final VCBegin begin;

    public VCBeginClickListener(VCBegin VCBegin, int some) {
        this.kind = some;
        begin = VCBegin;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 0:
                begin.getClass();
                NavHostFragment.findNavController(begin).navigate(new ActionOnlyNavDirections(2131361924));
                break;
            default:
                begin.clickFavorite(v);
        }
    }
}
