/*
 * Forwards a click to the VCMain method chosen by the action code: 0 goes to product, 1 to symbol,
 * 2 to favorite and 3 to shop, each receiving the clicked view. Any other code calls animateLayout
 * without the view.
 */
package app.camera;

import android.view.View;

import eu.dalvifen.hockey.VCMain;

public final class MainClickListener implements View.OnClickListener
{
    public final VCMain main;
    public final int action;
    
    public MainClickListener(VCMain main, int action) {
        this.action = action;
        this.main = main;
    }
    
    @Override
    public void onClick(View v) {
        switch (this.action) {
            case 0:
                this.main.clickProduct(v);
                break;
            case 1:
                this.main.clickSymbol(v);
                break;
            case 2:
                this.main.clickFavorite(v);
                break;
            case 3:
                this.main.clickShop(v);
                break;
            default:
                this.main.animateLayout();
                break;
        }
    }
}
