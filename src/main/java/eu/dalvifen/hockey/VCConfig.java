/*
 * Edits the first shift of a favorite through three radio lists for interval, time limit and type.
 * The favorite is kept as JSON under "fav" in a fragment-scoped ShiftViewModel's savedState.
 * onCreateView checks the required views, then setUpViews creates the adapters and resolves the
 * view models. It picks the starting FavInfo from the navigation argument, the stored JSON or a
 * built-in default, writes that choice back, and starts a background load of type options whose
 * result reaches SettingsObserver. A selection change goes through ConfigChangeListener to
 * updateSelection, which refreshes the radio buttons and calls saveSettings. saveSettings re-reads
 * the JSON, overwrites the first shift's period, sound and tags, and stores it again.
 * onDestroyView drops the adapters' data and listeners along with the binding.
 */
package eu.dalvifen.hockey;

import app.tasks.DispatchTask;

import media.AudioFormatBuilder;

import util.ViewModelKeys;
import app.json.FavJson;

import app.camera.ConfigArgs;
import app.camera.ConfigChangeListener;
import app.camera.FavInfo;
import app.camera.GameType;
import app.camera.InterstitialMode;
import app.camera.MediaViewModel;
import app.camera.MenuHandler;
import app.camera.RadioAdapter;
import app.camera.RadioViewHolder;
import app.camera.SettingsObserver;
import app.camera.Shift;
import app.camera.ShiftViewModel;
import app.camera.SortKey;
import app.camera.SoundFile;
import app.camera.TimeLimit;

import app.audio.AudioUtils;

import androidx.fragment.app.Fragment;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.Space;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.EnumSet;
import java.util.HashSet;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.stream.Stream;

public class VCConfig extends Fragment {

    /**
     * Bundle keys under which onSaveInstanceState writes each adapter's selected position.
     */
    static final String STATE_inte = "STATE_inte";
    static final String STATE_time = "STATE_time";
    static final String STATE_type = "STATE_type";

    /**
     * Non-null only between setUpViews and onDestroyView. updateSelection reads it, so it must run
     * only while the view exists.
     */
    public AudioFormatBuilder binding;

    public ShiftViewModel favoritesViewModel;
    public MediaViewModel configViewModel;
    /**
     * Created in setUpViews. The selectedPosition of each adapter is the index that saveSettings
     * reads.
     */
    public RadioAdapter inteAdapter, timeAdapter, typeAdapter;

    /**
     * Assumes setUpViews has run, since the adapters are dereferenced without a null check.
     * Clearing the listeners drops the adapters' references back to this fragment.
     */
    @Override
    public final void onDestroyView() {
        inteAdapter.items = null;
        inteAdapter.listener = null;
        timeAdapter.items = null;
        timeAdapter.listener = null;
        typeAdapter.items = null;
        typeAdapter.listener = null;
        binding = null;
        // Marks the callback as handled, which Fragment checks after onDestroyView returns.
        mCalled = true;
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        // Each adapter is checked because state can be saved while no view, and so no adapter,
        // exists.
        if (inteAdapter != null)
            outState.putInt(STATE_inte, inteAdapter.selectedPosition);
        if (timeAdapter != null)
            outState.putInt(STATE_time, timeAdapter.selectedPosition);
        if (typeAdapter != null)
            outState.putInt(STATE_type, typeAdapter.selectedPosition);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        requireActivity().addMenuProvider(
                new MenuHandler(1, this),
                getViewLifecycleOwner());
    }

    /**
     * The key's ordinal picks the list: 0 for intervals, 1 for times, 2 for types. A SortKey with
     * a fourth value would reach the AssertionError.
     */
    public final void updateSelection(RadioAdapter adapter, SortKey index, int position) {
        RecyclerView listView = switch (index.ordinal()) {
            case 0 -> (RecyclerView) binding.inteList;
            case 1 -> (RecyclerView) binding.timeList;
            case 2 -> (RecyclerView) binding.typeList;
            default -> throw new AssertionError(index);
        };

        int oldPosition = adapter.selectedPosition;
        // The new position is stored before any rebinding, so a row rebound below already reads
        // the updated selection.
        adapter.selectedPosition = position;
        RadioViewHolder oldBinding =
                (RadioViewHolder) listView.findViewHolderForAdapterPosition(oldPosition);
        RadioViewHolder newBinding =
                (RadioViewHolder) listView.findViewHolderForAdapterPosition(position);

        // Visible rows are toggled directly. A row that is off screen has no holder, so it is
        // marked changed and picks up the state when rebound. For example, old position 4 scrolled
        // away: the holder is null, and notifyItemRangeChanged(4, 1, null) refreshes it.
        if (oldBinding != null) {
            ((RadioButton) oldBinding.binding.primary).setChecked(false);
        } else {
            adapter.notifyItemRangeChanged(oldPosition, 1, null);
        }

        if (newBinding != null) {
            ((RadioButton) newBinding.binding.primary).setChecked(true);
        } else {
            adapter.notifyItemRangeChanged(position, 1, null);
        }

        // Every change is persisted at once, so the stored JSON always matches the latest
        // selection.
        saveSettings();
    }

    public final void saveSettings() {
        // Re-parses the stored JSON rather than keeping a copy, so each save starts from what was
        // last written. It expects "fav" to hold a favorite with at least one item, as setUpViews
        // guarantees before the lists become active.
        FavInfo favInfo = FavJson.parse((String) favoritesViewModel.savedState.get("fav"));

        // save interval and sound
        Shift firstShift = (Shift) favInfo.items.get(0);
        // The adapter shows intervalLabels() and timeLabels(), but the position indexes
        // intervals() and timeLimits(), so each label list must line up with its value list.
        firstShift.period = (InterstitialMode) AudioUtils.intervals()
                .get(inteAdapter.selectedPosition);
        firstShift.sound = (TimeLimit) AudioUtils.timeLimits()
                .get(timeAdapter.selectedPosition);

        int typeSelected = typeAdapter.selectedPosition;
        // -1 means no type has been chosen, and then the existing typeLabel and tags are left
        // unchanged.
        if (typeSelected != -1) {
            // save sound tags
            favInfo.typeLabel = (String) configViewModel.pendingItems.get(typeSelected);
            Collection<SoundFile> source = (EnumSet<SoundFile>) configViewModel.completedItems.get(typeSelected);
            // Only each sound's code is kept, and the set collapses duplicate codes.
            HashSet<String> tags = new HashSet<>(source.size());
            for (SoundFile sound : source) {
                tags.add(sound.code);
            }
            firstShift.tags = tags;
        }
        favoritesViewModel.savedState.set("fav", FavJson.toJson(favInfo, false));
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstanceState) {
        // As in the other screens, missingId tracks the id being looked up so the final exception
        // names the first view that is absent. Only the three lists are passed on; the cards and
        // spaces are just checked for presence.
        View view = layoutInflater.inflate(2131558458, container, false);
        int missingId = 2131362033;
        RecyclerView inteList = (RecyclerView) ViewBindings.findChildViewById(view, 2131362033);
        if (inteList != null) {
            missingId = 2131362034;
            if ((CardView) ViewBindings.findChildViewById(view, 2131362034) != null) {
                missingId = 2131362031;
                if ((Space) ViewBindings.findChildViewById(view, 2131362031) != null) {
                    missingId = 2131362035;
                    if ((Space) ViewBindings.findChildViewById(view, 2131362035) != null) {
                        missingId = 2131362036;
                        if ((Space) ViewBindings.findChildViewById(view, 2131362036) != null) {
                            missingId = 2131362032;
                            if ((Space) ViewBindings.findChildViewById(view, 2131362032) != null) {
                                missingId = 2131362037;
                                if ((Space) ViewBindings.findChildViewById(view, 2131362037) != null) {
                                    missingId = 2131362038;
                                    if ((Space) ViewBindings.findChildViewById(view, 2131362038) != null) {
                                        missingId = 2131362039;
                                        if ((Space) ViewBindings.findChildViewById(view, 2131362039) != null) {
                                            missingId = 2131362040;
                                            if ((Space) ViewBindings.findChildViewById(view, 2131362040) != null) {
                                                missingId = 2131362041;
                                                if ((Space) ViewBindings.findChildViewById(view, 2131362041) != null) {
                                                    missingId = 2131362042;
                                                    RecyclerView timeList = (RecyclerView) ViewBindings
                                                            .findChildViewById(view, 2131362042);
                                                    if (timeList != null) {
                                                        missingId = 2131362043;
                                                        if ((CardView) ViewBindings.findChildViewById(view,
                                                                2131362043) != null) {
                                                            missingId = 2131362044;
                                                            RecyclerView typeList = (RecyclerView) ViewBindings
                                                                    .findChildViewById(view, 2131362044);
                                                            if (typeList != null) {
                                                                missingId = 2131362045;
                                                                if ((CardView) ViewBindings.findChildViewById(view,
                                                                        2131362045) != null) {
                                                                    return setUpViews(view, inteList, timeList,
                                                                            typeList);
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    // Binds the found views, sets up the adapters and restores the selected configuration.
    private View setUpViews(View view, RecyclerView inteList, RecyclerView timeList, RecyclerView typeList) {
        binding = new AudioFormatBuilder((ConstraintLayout) view, inteList, timeList, typeList, false);
        /*
        select the lists where the user can choose and init
                the adapters
         */
        Stream.of(SortKey.values())
                .forEach(item -> {
                    RecyclerView listView = switch (item.ordinal()) {
                        case 0 -> (RecyclerView) binding.inteList;
                        case 1 -> (RecyclerView) binding.timeList;
                        case 2 -> (RecyclerView) binding.typeList;
                        default -> throw new AssertionError(item);
                    };
                    // SET UP ADAPTERS
                    listView.setHasFixedSize(true);
                    listView.setLayoutManager(new LinearLayoutManager(getContext()));
                    listView.setAdapter(new RadioAdapter(getContext()));
                });

        inteAdapter = (RadioAdapter) ((RecyclerView) binding.inteList).getAdapter();
        timeAdapter = (RadioAdapter) ((RecyclerView) binding.timeList).getAdapter();
        typeAdapter = (RadioAdapter) ((RecyclerView) binding.typeList).getAdapter();
        // ASSIGN DATA
        inteAdapter.items = AudioUtils.intervalLabels();
        timeAdapter.items = AudioUtils.timeLabels();
        typeAdapter.items = Collections.emptyList();
        // Each listener's index matches the ordinal that selects its list in the switch above.
        inteAdapter.listener = new ConfigChangeListener(this, 0);
        timeAdapter.listener = new ConfigChangeListener(this, 1);
        typeAdapter.listener = new ConfigChangeListener(this, 2);

        // Both view models come from this fragment's own store under the default keys, so they
        // outlive view recreation but not the fragment.
        ViewModelStore store = getViewModelStore();
        ViewModelProvider.Factory factory = getDefaultViewModelProviderFactory();
        CreationExtras extras = getDefaultViewModelCreationExtras();
        Intrinsics.checkNotNullParameter(factory, "factory");
        ViewModelProvider resolver = new ViewModelProvider(store, factory, extras);
        KClass configClass = Reflection.getOrCreateKotlinClass(MediaViewModel.class);
        String configName = ViewModelKeys.qualifiedName(configClass);
        if (configName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        configViewModel = (MediaViewModel) resolver.get(configClass,
                "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(configName));

        ViewModelStore favStore = getViewModelStore();
        ViewModelProvider.Factory favFactory = getDefaultViewModelProviderFactory();
        CreationExtras favExtras = getDefaultViewModelCreationExtras();
        Intrinsics.checkNotNullParameter(favFactory, "factory");
        ViewModelProvider favResolver = new ViewModelProvider(favStore, favFactory, favExtras);
        KClass favClass = Reflection.getOrCreateKotlinClass(ShiftViewModel.class);
        String favName = ViewModelKeys.qualifiedName(favClass);
        if (favName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        favoritesViewModel = (ShiftViewModel) favResolver.get(favClass,
                "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(favName));

        // RESTORE PREFERENCES
        Bundle arguments = mArguments;
        // No arguments gives no navigation favorite. Otherwise the favorite string from ConfigArgs
        // is parsed.
        final FavInfo navigationParam = arguments == null ? null
                : FavJson.parse(ConfigArgs.fromBundle(arguments).getFav());
        final FavInfo permanentParam = FavJson.parse(
                (String) favoritesViewModel.savedState.get("fav"));

        // Default favorite with one shift set to CFGTime30s and CFGInte15, used when nothing else
        // is available or items are empty.
        Shift blankShift = new Shift();
        blankShift.sound = TimeLimit.CFGTime30s;
        blankShift.period = InterstitialMode.CFGInte15;
        FavInfo blankInfo = new FavInfo();
        ArrayList<Shift> blankItems = new ArrayList<>(1);
        blankInfo.items = blankItems;
        blankItems.add(blankShift);

        FavInfo samplingInfo;
        // The rules are: neither source gives the blank default, exactly one gives that one, and
        // both give the stored favorite. For example, a navigation favorite arriving while "fav"
        // already holds one keeps the stored version, so earlier edits are not replaced.
        if (navigationParam == null && permanentParam == null) {
            samplingInfo = blankInfo;
        } else if (navigationParam == null && permanentParam != null) {
            samplingInfo = permanentParam;
        } else if (navigationParam != null && permanentParam == null) {
            samplingInfo = navigationParam;
        } else if (navigationParam != null) {
            samplingInfo = permanentParam;
        } else {
            samplingInfo = blankInfo;
        }

        // An empty or missing item list gets the default shift, so later items.get(0) calls find
        // an element.
        if (samplingInfo.items == null || (samplingInfo.items.size() < 1)) {
            samplingInfo.items = blankInfo.items;
        }

        // Without a game type the screen leaves at once and nothing is stored. Setting
        // samplingInfo to null skips the selection setup below.
        if (samplingInfo.gameType == null) {
            samplingInfo = null;
            NavHostFragment.findNavController(this).navigateUp();
        } else {
            favoritesViewModel.savedState.set("fav", FavJson.toJson(samplingInfo, false));
        }

        /*
        use the saved or default config to initialize the selected elements
         */
        if (samplingInfo != null) {
            Shift shift = (Shift) samplingInfo.items.get(0);
            // A value missing from its list gives -1 from indexOf, which falls back to position 0.
            // For example, a period absent from intervals() selects the first interval row.
            int inteSelected = AudioUtils.intervals().indexOf(shift.period);
            int timeSelected = AudioUtils.timeLimits().indexOf(shift.sound);
            // The type starts unselected, so saveSettings leaves the tags alone until a type row
            // is picked.
            int typeSelected = -1;

            int flag = Ap.S;
            inteAdapter.selectedPosition = inteSelected == -1 ? 0 : inteSelected;
            timeAdapter.selectedPosition = timeSelected == -1 ? 0 : timeSelected;
            typeAdapter.selectedPosition = typeSelected;

            MediaViewModel model = configViewModel;
            Resources resources = getResources();
            GameType gameType = samplingInfo.gameType;
            // The load starts only when the view model has no liveStatus yet. Because the view
            // model survives view recreation, it runs once per fragment. shutdown() after submit
            // lets the single thread end once the task finishes.
            if (model.liveStatus == null) {
                model.liveStatus = new MutableLiveData();
                ExecutorService loader = Executors.newSingleThreadExecutor();
                loader.submit(new DispatchTask(model, resources, gameType, 10));
                loader.shutdown();
            }
            // Observed with the view lifecycle, passing the chosen favorite so the observer can
            // act on it when the load reports.
            model.liveStatus.observe(
                    getViewLifecycleOwner(),
                    new SettingsObserver(this, 0, samplingInfo));
        }

        // When the view navigated up because the game type was missing, the bound root is still
        // returned, with the default positions left unset.
        return (ConstraintLayout) binding.root;
    }

}
