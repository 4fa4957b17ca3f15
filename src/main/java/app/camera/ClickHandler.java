/*
 * Sends a view click to one of several handlers, chosen by the action code given at construction.
 * The stored target is cast to the type that action expects, so a mismatched action and target
 * fail with ClassCastException only when the click arrives. Actions 7 and 8 and the default branch
 * drive text-field end icons: they clear the text, toggle a dropdown, or show and hide a password.
 */
package app.camera;

import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.textfield.ClearTextEndIconDelegate;
import com.google.android.material.textfield.DropdownMenuEndIconDelegate;
import com.google.android.material.textfield.PasswordToggleEndIconDelegate;

import eu.dalvifen.hockey.R;
import eu.dalvifen.hockey.VCFavInfo;

public final class ClickHandler implements View.OnClickListener
{
    /**
     * Read only in onClick. Its runtime type must match what the chosen action casts it to.
     */
    public final Object target;
    public final int action;
    public ClickHandler(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override
    public void onClick(View view)
    {
        // Codes 0 through 8 each have their own branch. Every other value, negative ones included,
        // falls through to the password toggle in default.
        switch (this.action) {
            case 0:
                ((VCFavInfo)this.target).uploadSymbol();
                break;
            case 1:
                ((com.google.android.material.datepicker.l_2)this.target).Z();
                throw null;
            case 2:
                l2.q_2.a((l2.q_2)this.target);
                break;
            case 3:
            	        // Acts only when X0 is non-null and its r(29) check returns true.
            	        // Otherwise the click is ignored and d0 stays open.
            	        l2.q_2 controller = ((l2.e_2)this.target).g;
                        e1.Q_2 player = controller.X0;
						if (player != null && ((C.P_2)player).r(29))
						{
							y1.j_2 params = ((l1.A_2)controller.X0).U();
							y1.i builder = new y1.i(params);
							builder.a(1);
							builder.g(1);
							((l1.A_2)controller.X0).i0(new y1.j_2(builder));
							// The text of R.string.tune_subs is written into slot 1 of V.e before
							// d0 is dismissed.
							controller.V.e[1] = controller.getResources().getString(R.string.tune_subs);
							controller.d0.dismiss();
					    }                        
                break;
            case 4:
                l2.k_2 subController1 = (l2.k_2)this.target;                
                // The value of c() picks the branch: 0 passes W and 1 passes b0 to e() with the s0
                // anchor, and any other value dismisses d0.
                final int c1 = subController1.c();
                l2.q_2 controller2 = subController1.x;
                View subAnchor1 = controller2.s0;
                if (c1 == 0) {
                    controller2.e(controller2.W, subAnchor1);
                }
                else if (c1 == 1) {
                    controller2.e(controller2.b0, subAnchor1);
                } 
                else {
                    controller2.d0.dismiss();
                }
                break;
            case 5:
            	l2.q_2 controller1 = ((l2.e_2)this.target).g;
                e1.Q_2 subPlayer = controller1.X0;
                if (subPlayer != null && ((C.P_2)subPlayer).r(29))
                {
                	y1.j_2 subParams = ((l1.A_2)controller1.X0).U();
                	y1.i subBuilder = new y1.i(subParams);
                	// Uses the same guard as action 3, but the builder gets a(3) and v = -3, and
                	// no label is written before d0 closes.
                	subBuilder.a(3);
                	subBuilder.v = -3;
					((l1.A_2)controller1.X0).i0(new y1.j_2(subBuilder));
					controller1.d0.dismiss();
			    }                        
			    break;
            case 6:
                l2.v_2.a((l2.v_2)this.target, view);
                break;
            case 7:
                ClearTextEndIconDelegate clearTextDelegate = (ClearTextEndIconDelegate)this.target;
                // The text is cleared before refreshIconState() runs. If the field is null, neither happens.
                final EditText input2 = clearTextDelegate.editText;
                if (input2 != null) {
                    Editable text2 = input2.getText();
                    if (text2 != null) {
                        text2.clear();
                    }
                    clearTextDelegate.refreshIconState();
                }                
                break;
            case 8:
                ((DropdownMenuEndIconDelegate)this.target).showHideDropdown();
                break;
            default:
                PasswordToggleEndIconDelegate passwordDelegate = (PasswordToggleEndIconDelegate)this.target;
                final TextView input1 = passwordDelegate.editText;
                if (input1 != null) {
                    // getSelectionEnd() returns -1 when there is no selection. That value is
                    // skipped below, so setSelection runs only with a real cursor position saved
                    // before the swap.
                    int start = input1.getSelectionEnd();
                    // When a password transformation is present it is removed, which shows the
                    // text. In any other state, including no transformation, one is applied, which
                    // hides the text.
                    if (passwordDelegate.editText != null && (passwordDelegate.editText.getTransformationMethod() instanceof PasswordTransformationMethod)) {
                        passwordDelegate.editText.setTransformationMethod(null);
                    } else {
                        passwordDelegate.editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    if (start>=0) {
						passwordDelegate.editText.setSelection(start);
					}
                    // Runs last, after the transformation and the cursor position have been set.
                    passwordDelegate.refreshIconState();
                }
                break;
        }
    }
}
