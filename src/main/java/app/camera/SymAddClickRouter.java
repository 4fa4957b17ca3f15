/*
 * One click listener class serves four VCSymAdd buttons; the index given at construction picks
 * which handler receives the clicked view.
 */
package app.camera;

import android.view.View;

import eu.dalvifen.hockey.VCSymAdd;

/**
 * index picks the action: 0 delete, 1 photo, 2 record. Any other value means play.
 */
public final class SymAddClickRouter implements View.OnClickListener {
    public final int index;
    public final VCSymAdd target;

    public SymAddClickRouter(VCSymAdd owner, int i) {
        this.index = i;
        this.target = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0:
                target.clickDelete(view);
                break;
            case 1:
                target.clickPhoto(view);
                break;
            case 2:
                target.clickRecord(view);
                break;
            // Any index above 2 or below 0 plays.
            default:
                target.clickPlay(view);
                break;
        }
    }
}
