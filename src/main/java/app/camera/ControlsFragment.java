/*
 * Builds a three-button control strip by inflating a layout and looking up its required children,
 * throwing a NullPointerException that names the first missing view. The left, right and middle
 * frames share one ControlsClickHandler type, told apart by an integer tag. The fragment then
 * fetches ShiftsViewModel from the activity's ViewModelStore. It binds the model's right and left
 * input LiveData to the two symbol images and observes the activity's shift LiveData with itself
 * as the target, all tied to the view lifecycle.
 */
package app.camera;

import eu.dalvifen.hockey.R;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

public class ControlsFragment extends androidx.fragment.app.Fragment {

    /**
     * Assigned in onCreateView and null until then.
     */
    public ShiftsViewModel viewModel;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final View onCreateView(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is not attached to the container here, because the fragment manager adds the
        // returned root itself.
        View view = inflater.inflate(2131558522, container, false);
        // Holds the id of the lookup that failed, so the error at the end can name that view.
        int id;
        int R_id_leftLayout = R.id.leftLayout;
        // Each lookup is nested under the previous one, so only the first missing view is reported
        // and its id falls through to the final throw.
        FrameLayout leftButton = (FrameLayout)
                ViewBindings.findChildViewById(view, R_id_leftLayout);

        if (leftButton != null) {
            int R_id_leftSymbol = R.id.leftSymbol;
            ImageView leftImage = (ImageView)
                    ViewBindings.findChildViewById(view, R_id_leftSymbol);

            if (leftImage != null) {
                int R_id_middleLayout = R.id.middleLayout;
                FrameLayout middleButton = (FrameLayout)
                        ViewBindings.findChildViewById(view, R_id_middleLayout);

                if (middleButton != null) {
                    int R_id_rightLayout = R.id.rightLayout;
                    FrameLayout rightButton = (FrameLayout)
                            ViewBindings.findChildViewById(view, R_id_rightLayout);

                    if (rightButton != null) {
                        int R_id_rightSymbol = R.id.rightSymbol;
                        ImageView rightImage = (ImageView)
                                ViewBindings.findChildViewById(view, R_id_rightSymbol);

                        if (rightImage != null) {
                            ConstraintLayout myLayout = (ConstraintLayout) view;
                            // The tags do not follow layout order: right is 1 and middle is 2.
                            leftButton.setOnClickListener(new ControlsClickHandler(this, 0));
                            rightButton.setOnClickListener(new ControlsClickHandler(this,1));
                            middleButton.setOnClickListener(new ControlsClickHandler(this,2));

                            // The activity, not this fragment, owns the ViewModelStore used here,
                            // so the model is scoped to the activity rather than to this
                            // fragment's view.
                            androidx.appcompat.app.AppCompatActivity localViewModelStoreOwner = this.requireActivity();
                            androidx.lifecycle.ViewModelStore store = localViewModelStoreOwner.getViewModelStore();
                            androidx.lifecycle.ViewModelProvider.Factory factory = localViewModelStoreOwner.getDefaultViewModelProviderFactory();
                            androidx.lifecycle.viewmodel.CreationExtras extras = localViewModelStoreOwner.getDefaultViewModelCreationExtras();
                            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(factory, "factory");
                            HttpRequest holder = new HttpRequest(
                                    store,
                                    factory,
                                    extras
                            );
                            kotlin.reflect.KClass kClass = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ShiftsViewModel.class);
                            // The key is the default-key prefix plus the class's qualified name. A
                            // null name, which is what local and anonymous classes give, skips to
                            // the IllegalArgumentException below.
                            String canonicalName = util.ViewModelKeys.qualifiedName(kClass);
                            if (canonicalName != null) {
                                this.viewModel = (ShiftsViewModel) holder
                                        .get(kClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName);
                                // Observing with the view lifecycle owner detaches these observers
                                // when the view is destroyed, so a recreated view does not stack
                                // duplicate observers.
                                viewModel.rightInput.observe(getViewLifecycleOwner(), new ObserverAdapter(1, rightImage));
                                viewModel.leftInput.observe(getViewLifecycleOwner(), new ObserverAdapter(1, leftImage));

                                // ObserverAdapter kind 3 receives the fragment itself as its
                                // target instead of an image.
                                ShiftViewModel.observeShiftLive(requireActivity())
                                        .observe(getViewLifecycleOwner(), new ObserverAdapter(3, this));

                                return myLayout;
                            }
                            throw new IllegalArgumentException(
                                    "Local and anonymous classes can not be ViewModels".toString());
                        } else {
                            id = R_id_rightSymbol;
                        }
                    } else {
                        id = R_id_rightLayout;
                    }
                } else {
                    id = R_id_middleLayout;
                }
            } else {
                id = R_id_leftSymbol;
            }
        } else {
            id = R_id_leftLayout;
        }

        // getResourceName turns the failing id into its resource name for the message.
        String res_name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(res_name));
    }


}
