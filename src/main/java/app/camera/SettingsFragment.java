/*
 * Shows three toggle options, screen, sound and screen with sound, each with an icon and a label
 * whose selected state and colour follow flags in a VoiceNavOptionsViewModel taken from the host
 * activity's view-model store. onCreateView binds the views by hand and attaches a
 * ToggleClickListener to each option. onViewCreated fetches the view model, seeds its three flags
 * from private shared preferences, applies them through updateOptions, paints the UI and observes
 * the model's errors. saveSettings writes the flags back under the same keys; onDestroyView drops
 * binding and model, so updateUi must run only while the view exists.
 */
package app.camera;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import androidx.core.content.ContextCompat;
import databinding.FragmentSettingsBinding;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public class SettingsFragment extends Fragment {

    @Nullable
    public FragmentSettingsBinding binding;

    @Nullable
    public VoiceNavOptionsViewModel viewModel;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching; the fragment manager adds the returned root to the
        // container.
        View view = inflater.inflate(2131558524, container, false);
        // Id of the view reported when a required child is missing
        int missingId = 2131361847;
        // Each lookup runs only after the one before it succeeded, and missingId is advanced
        // first, so on failure the message names the first child that was not found.
        View screenOption = (FrameLayout) ViewBindings.findChildViewById(view, 2131361847);
        if (screenOption != null) {
            missingId = 2131361848;
            FrameLayout screenSoundOption = (FrameLayout) ViewBindings.findChildViewById(view, 2131361848);
            if (screenSoundOption != null) {
                missingId = 2131361849;
                FrameLayout soundOption = (FrameLayout) ViewBindings.findChildViewById(view, 2131361849);
                if (soundOption != null) {
                    missingId = 2131361850;
                    ImageView screenIcon = (ImageView) ViewBindings.findChildViewById(view, 2131361850);
                    if (screenIcon != null) {
                        missingId = 2131361851;
                        ImageView screenSoundIcon = (ImageView) ViewBindings.findChildViewById(view, 2131361851);
                        if (screenSoundIcon != null) {
                            missingId = 2131361852;
                            ImageView soundIcon = (ImageView) ViewBindings.findChildViewById(view, 2131361852);
                            if (soundIcon != null) {
                                missingId = 2131361853;
                                TextView screenLabel = (TextView) ViewBindings.findChildViewById(view, 2131361853);
                                if (screenLabel != null) {
                                    missingId = 2131361854;
                                    TextView screenSoundLabel = (TextView) ViewBindings.findChildViewById(view, 2131361854);
                                    if (screenSoundLabel != null) {
                                        missingId = 2131361855;
                                        TextView soundLabel = (TextView) ViewBindings.findChildViewById(view, 2131361855);
                                        if (soundLabel != null) {
                                            // The root must be a ConstraintLayout; any other root
                                            // type throws ClassCastException.
                                            ConstraintLayout rootLayout = (ConstraintLayout) view;
                                            FragmentSettingsBinding localBinding = new FragmentSettingsBinding();
                                            localBinding.root = rootLayout;
                                            localBinding.screenSoundOption = screenSoundOption;
                                            localBinding.soundOption = soundOption;
                                            localBinding.screenIcon = screenIcon;
                                            localBinding.screenSoundIcon = screenSoundIcon;
                                            localBinding.soundIcon = soundIcon;
                                            localBinding.screenLabel = screenLabel;
                                            localBinding.screenSoundLabel = screenSoundLabel;
                                            localBinding.soundLabel = soundLabel;
                                            binding = localBinding;
                                            // Listener kind 0 goes on the screen option, 1 on the
                                            // sound option and 2 on the screen-sound option; the
                                            // screen option's view is not kept in the binding.
                                            screenOption.setOnClickListener(new ToggleClickListener(this, 0));
                                            ((FrameLayout) binding.soundOption).setOnClickListener(new ToggleClickListener(this, 1));
                                            ((FrameLayout) binding.screenSoundOption).setOnClickListener(new ToggleClickListener(this, 2));
                                            return (ConstraintLayout) binding.root;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the id into its resource
        // name for the message.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {

        // requireActivity throws when the fragment is not attached.
        FragmentActivity activity = requireActivity();
        androidx.lifecycle.ViewModelStore store = activity.getViewModelStore();
        androidx.lifecycle.ViewModelProvider.Factory factory = activity.getDefaultViewModelProviderFactory();
        CreationExtras extras = activity.getDefaultViewModelCreationExtras();
        HttpRequest provider = new HttpRequest(store, factory, extras);
        KClass modelClass = Reflection.getOrCreateKotlinClass(VoiceNavOptionsViewModel.class);
        String qualifiedName = modelClass.getQualifiedName();
        // The Kotlin class's qualified name forms the default key, and local or anonymous classes
        // have none.
        if (qualifiedName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels".toString());
        }
        viewModel = (VoiceNavOptionsViewModel) provider.get(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName));

        Context context = getContext();
        if (context != null) {
            // Stored values take precedence, and a missing key keeps the model's current flag as
            // the default; the SCREEN_SOUND key maps to buttonEnabled here and in saveSettings.
            SharedPreferences sharedPreferences = context.getSharedPreferences("shared_prefs", Context.MODE_PRIVATE);
            viewModel.screenEnabled = sharedPreferences.getBoolean("SCREEN", viewModel.screenEnabled);
            viewModel.soundEnabled = sharedPreferences.getBoolean("SOUND", viewModel.soundEnabled);
            viewModel.buttonEnabled = sharedPreferences.getBoolean("SCREEN_SOUND", viewModel.buttonEnabled);
            // Runs only when a context was available; otherwise the model keeps the flags it
            // already had.
            viewModel.updateOptions();
        }

        updateUi();

        // Observes through the view's lifecycle owner, so delivery stops once the view is
        // destroyed.
        viewModel.errorLive.observe(getViewLifecycleOwner(), new ObserverAdapter(4, this));
    }

    @Override
    public void onDestroyView() {
        // The view and the view model are dropped once the view is gone. mCalled is set here
        // directly, not through a super call.
        binding = null;
        viewModel = null;
        mCalled = true;
    }

    /**
     * Icons follow the flags before the context check, so they update even without a context; the
     * label colours need one and are skipped when it is absent.
     */
    public void updateUi() {
        final boolean screenEnabled = viewModel.screenEnabled;
        final boolean soundEnabled = viewModel.soundEnabled;
        final boolean buttonEnabled = viewModel.buttonEnabled;

        ((ImageView) binding.screenIcon).setSelected(screenEnabled);
        ((ImageView) binding.soundIcon).setSelected(soundEnabled);
        ((ImageView) binding.screenSoundIcon).setSelected(buttonEnabled);

        Context context = getContext();
        if (context == null) {
            return;
        }

        // Enabled flags get the first colour and disabled ones the second; for example, sound on
        // and screen off gives the sound label the first colour and the screen label the second.
        int selectedColorId = 2131100475;
        int unselectedColorId = 2131100474;

        int screenLabelColorId = screenEnabled ? selectedColorId : unselectedColorId;
        int soundLabelColorId = soundEnabled ? selectedColorId : unselectedColorId;
        int buttonLabelColorId = buttonEnabled ? selectedColorId : unselectedColorId;

        ((TextView) binding.screenLabel).setTextColor(ContextCompat.getColor(context, screenLabelColorId));
        ((TextView) binding.soundLabel).setTextColor(ContextCompat.getColor(context, soundLabelColorId));
        ((TextView) binding.screenSoundLabel).setTextColor(ContextCompat.getColor(context, buttonLabelColorId));

    }

    /**
     * Writes the three flags under the keys onViewCreated reads; with no context nothing is saved.
     */
    public void saveSettings(){
        Context context = getContext();
        if (context == null) {
            return;
        }

        SharedPreferences sharedPreferences = context.getSharedPreferences("shared_prefs", Context.MODE_PRIVATE);
        SharedPreferences.Editor sharedPreferencesEditor = sharedPreferences.edit();

        sharedPreferencesEditor.putBoolean("SCREEN", viewModel.screenEnabled);
        sharedPreferencesEditor.putBoolean("SOUND", viewModel.soundEnabled);
        sharedPreferencesEditor.putBoolean("SCREEN_SOUND", viewModel.buttonEnabled);
        // apply updates the in-memory preferences at once and writes to disk in the background,
        // without reporting a failed write.
        sharedPreferencesEditor.apply();
    }
}
