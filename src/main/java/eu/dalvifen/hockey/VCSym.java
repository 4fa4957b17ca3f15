/*
 * A settings screen for a list of shifts, where each Shift holds a period, a sound, a break mode
 * and a set of tag strings. onCreateView builds six RecyclerViews, each driven by a
 * CardListAdapter and addressed through ToggleKind ordinals by getRecyclerView. onViewCreated then
 * gets the view models and picks the FavInfo to edit: the view model's own, one parsed from the
 * fragment arguments, or a fresh default. It also points every adapter's selection at the current
 * shift. The click handlers write into the Shift picked by symbolAdapter's selected index, so they
 * rely on onCreateView and onViewCreated having run first. onDestroyView and onPause release what
 * those callbacks hold.
 */
package eu.dalvifen.hockey;

import app.core.RunnableTask;

import logging.Logger;

import app.camera.Shift;
import app.camera.HttpRequest;
import app.camera.MenuHandler;
import app.camera.FavListViewModel;
import app.camera.ItemHolder;
import app.camera.CardListAdapter;
import app.camera.ViewModelFactory;
import app.camera.ObserverAdapter;
import app.camera.SymbolRepository;
import app.camera.SoundPoolManager;
import app.camera.ValueChangeListener;
import app.camera.Card;
import app.camera.ToggleKind;
import app.camera.FavArgs;
import app.camera.FavInfo;
import app.camera.BreakMode;
import app.camera.GameType;
import app.camera.InterstitialMode;
import app.camera.ShiftSlot;
import app.camera.TimeLimit;
import app.camera.SoundFile;

import app.audio.AudioUtils;

import androidx.fragment.app.Fragment;

import util.ViewModelKeys;
import app.json.FavJson;

import app.display.DisplayUtils;

import kotlin.jvm.internal.Reflection;

import androidx.viewbinding.ViewBindings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.MediatorLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Four lists are single-choice through selectedIndex, and the two symbol lists are multi-choice
 * through selectedSet, so their changes have to be mirrored into the current Shift by hand.
 */
public class VCSym extends Fragment {
    /**
     * Assigned in onViewCreated; its info.items is the list of shifts being edited, and it
     * outlives the view.
     */
    public FavListViewModel viewModel;
    /**
     * Created lazily on the first play and dropped in onPause, so it may be null whenever a play
     * request arrives.
     */
    public SoundPoolManager audioPlayer;

    // References to UI components
    public CardListAdapter breakAdapter, intervalAdapter, symbolAdapter, timeAdapter;
    /**
     * Built with false, unlike the other four adapters, and they keep their state in selectedSet
     * rather than selectedIndex.
     */
    public CardListAdapter leftSymbolAdapter, rightSymbolAdapter;
    /**
     * Holds the root layout and the six lists while the view exists; getRecyclerView dereferences
     * it, so it must be non-null whenever that is called.
     */
    public SymbolRepository recyclerViews;

    /**
     * Builds one Shift per slot from AudioUtils.shiftSlots(), each with the same defaults; four
     * slots give four shifts.
     */
    public static ArrayList<Shift> createDefaultSettings() {
        var settings = new ArrayList<Shift>(AudioUtils.shiftSlots().size());

        for (var _i : AudioUtils.shiftSlots()) {
            Shift item = new Shift();
            item.period = InterstitialMode.CFGInte15;
            item.sound  = TimeLimit.CFGTime30s;
            item.mode   = BreakMode.CFGBreak10;
            // Each shift gets its own HashSet, so toggling a tag on one shift never shows up on
            // another.
            item.tags = new HashSet<>();
            settings.add(item);
        }

        return settings;
    }

    /**
     * Walks the slots and the shifts side by side and stops at the shorter list. A slot's label
     * gets a " ✓" suffix when its shift has at least one tag; for example, tags {} and {"a"} give
     * the plain first label and the second label with the mark.
     */
    public static ArrayList<String> buildSymbolLabels(List<Shift> pos) {
        ArrayList<String> names = new ArrayList<>(pos.size() % 10);
        // Starts at -1 so that the increment at the top of the loop gives 0 for the first slot.
        int pos_idx = -1;

        for (ShiftSlot i : (List<ShiftSlot>) AudioUtils.shiftSlots()) {
            pos_idx++;
            if (pos_idx >= pos.size()) {
                break;
            }
            names.add(pos.get(pos_idx).tags.size() < 1 ? AudioUtils.shiftLabel(i) : AudioUtils.shiftLabel(i).concat(" \u2713"));
        }
        return names;
    }

    /**
     * Clears the items, names and listeners of every adapter; the listeners were built with this
     * fragment, so clearing them keeps the adapters from holding it after the view is gone.
     */
    @Override
    public final void onDestroyView() {
        Logger.log("dealloc VCSym");
        for (ToggleKind kind : ToggleKind.values()) {
            int appMode = Ap.mode;
            // Once recyclerViews is null, getRecyclerView would dereference null, so every kind is
            // skipped.
            if (recyclerViews == null) {
                continue;
            }
            var recyclerView = getRecyclerView(kind);
            CardListAdapter cardahapter = (CardListAdapter) recyclerView.getAdapter();

            if (cardahapter != null) {
                cardahapter.items = null;
                cardahapter.names = null;
                cardahapter.selectedSet = null;
                cardahapter.clickListener = null;
                cardahapter.longClickListener = null;
            }
        }

        // Release references to UI components
        recyclerViews = null;
        breakAdapter = null;
        intervalAdapter = null;
        symbolAdapter = null;
        timeAdapter = null;
        leftSymbolAdapter = null;
        rightSymbolAdapter = null;
        mCalled = true;
    }

    /**
     * Posts a task to the player's handler and then calls quitSafely, which still runs messages
     * that were already due; the posted task therefore executes before the thread ends. A later
     * play creates a fresh player.
     */
    @Override
    public final void onPause() {
        mCalled = true;
        if (audioPlayer != null && !audioPlayer.released) {
            audioPlayer.handler.post(new RunnableTask(19, audioPlayer));
            audioPlayer.handlerThread.quitSafely();
            audioPlayer = null;
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View root = inflater.inflate(2131558465, container, false);

        // Holds the id being checked at each step, so that the exception after the labeled block
        // names the exact child view that was missing.
        int resId;
        // Every lookup that fails breaks out to the throw below; when all lookups succeed, the
        // block returns from inside itself.
        bind: {
            resId = 2131361867;
            RecyclerView breakList = (RecyclerView) ViewBindings.findChildViewById(root, resId);
            if (breakList == null) {
                break bind;
            }
            resId = 2131361868;
            if ((CardView) ViewBindings.findChildViewById(root, resId) == null) {
                break bind;
            }
            resId = 2131361869;
            RecyclerView intervalList = (RecyclerView) ViewBindings.findChildViewById(root, resId);
            if (intervalList == null) {
                break bind;
            }
            resId = 2131361870;
            if ((CardView) ViewBindings.findChildViewById(root, resId) == null) {
                break bind;
            }
            resId = 2131361871;
            RecyclerView rightList = (RecyclerView) ViewBindings.findChildViewById(root, resId);
            if (rightList == null) {
                break bind;
            }
            resId = 2131361872;
            if ((CardView) ViewBindings.findChildViewById(root, resId) == null) {
                break bind;
            }
            resId = 2131361873;
            RecyclerView shiftList = (RecyclerView) ViewBindings.findChildViewById(root, resId);
            if (shiftList == null) {
                break bind;
            }
            resId = 2131361874;
            if ((CardView) ViewBindings.findChildViewById(root, resId) == null) {
                break bind;
            }
            resId = 2131361875;
            RecyclerView leftList = (RecyclerView) ViewBindings.findChildViewById(root, resId);
            if (leftList == null) {
                break bind;
            }
            resId = 2131361876;
            if ((CardView) ViewBindings.findChildViewById(root, resId) == null) {
                break bind;
            }
            resId = 2131361877;
            RecyclerView timeList = (RecyclerView) ViewBindings.findChildViewById(root, resId);
            if (timeList == null) {
                break bind;
            }
            resId = 2131361878;
            if ((CardView) ViewBindings.findChildViewById(root, resId) == null) {
                break bind;
            }
            // Spacer views between the lists, checked in id order
            for (resId = 2131362483; resId <= 2131362493; resId++) {
                if ((Space) ViewBindings.findChildViewById(root, resId) == null) {
                    break bind;
                }
            }

            ConstraintLayout layout = (ConstraintLayout) root;
            // Stores the root layout and the six lists in the repository's fields, using the field
            // names as they stand; getRecyclerView reads them back by the same mapping.
            SymbolRepository binding = new SymbolRepository();
            binding.symbolsLiveData = layout;
            binding.accountState = breakList;
            binding.executor = intervalList;
            binding.cameraLiveData = rightList;
            binding.recordingLiveData = shiftList;
            binding.database = leftList;
            binding.appContext = timeList;
            recyclerViews = binding;

            // Uses the same ordinal-to-list mapping as getRecyclerView; a ToggleKind with an
            // ordinal above 5 would reach the AssertionError.
            for (var wrd : ToggleKind.values()) {
                RecyclerView hd = switch (wrd.ordinal()) {
                    case 0 -> (RecyclerView) recyclerViews.accountState;
                    case 1 -> (RecyclerView) recyclerViews.executor;
                    case 2 -> (RecyclerView) recyclerViews.recordingLiveData;
                    case 3 -> (RecyclerView) recyclerViews.appContext;
                    case 4 -> (RecyclerView) recyclerViews.database;
                    case 5 -> (RecyclerView) recyclerViews.cameraLiveData;
                    default -> throw new AssertionError(wrd);
                };
                hd.setHasFixedSize(true);
                hd.setLayoutManager(new LinearLayoutManager(getContext()));
            }

            breakAdapter = new CardListAdapter(getContext(),true);
            intervalAdapter = new CardListAdapter(getContext(), true);
            symbolAdapter = new CardListAdapter(getContext(), true);
            timeAdapter = new CardListAdapter(getContext(), true);

            leftSymbolAdapter = new CardListAdapter(getContext(),false);
            rightSymbolAdapter = new CardListAdapter(getContext(), false);

            ((RecyclerView) recyclerViews.accountState).setAdapter(breakAdapter);
            ((RecyclerView) recyclerViews.executor).setAdapter(intervalAdapter);
            ((RecyclerView) recyclerViews.recordingLiveData).setAdapter(symbolAdapter);
            ((RecyclerView) recyclerViews.appContext).setAdapter(timeAdapter);
            ((RecyclerView) recyclerViews.database).setAdapter(leftSymbolAdapter);
            ((RecyclerView) recyclerViews.cameraLiveData).setAdapter(rightSymbolAdapter);

            // Labels are added in breakModes() order, so row i stands for breakModes().get(i),
            // which onRadioSelected relies on when it writes the mode back.
            List<BreakMode> breaks = AudioUtils.breakModes();
            List<String> breakNames = new ArrayList<>(11);
            for (var brk: breaks) {
                breakNames.add(AudioUtils.breakLabel(brk));
            }
            breakAdapter.names = Collections.unmodifiableList(breakNames);

            intervalAdapter.names = AudioUtils.intervalLabels();
            timeAdapter.names = AudioUtils.timeLabels();

            // These starting selections are temporary; onViewCreated replaces them with the
            // indices of the current shift's values.
            breakAdapter.selectedIndex = 0;
            intervalAdapter.selectedIndex = 1;
            symbolAdapter.selectedIndex = 0;
            timeAdapter.selectedIndex = 0;

            // Initialize selected symbols
            rightSymbolAdapter.selectedSet = new HashSet<>();
            leftSymbolAdapter.selectedSet = new HashSet<>();

            // Gives the shift list placeholder labels until onViewCreated rebuilds them from the
            // view model's items.
            var idx = createDefaultSettings();

            symbolAdapter.names = buildSymbolLabels(idx);

            // Each listener gets this fragment and a distinct code from 0 to 7, with 6 and 7 used
            // for the long clicks on the two symbol lists.
            breakAdapter.clickListener = new ValueChangeListener(this, 0);
            intervalAdapter.clickListener = new ValueChangeListener(this, 1);
            symbolAdapter.clickListener = new ValueChangeListener(this, 2);
            timeAdapter.clickListener = new ValueChangeListener(this, 3);
            leftSymbolAdapter.clickListener = new ValueChangeListener(this, 4);
            rightSymbolAdapter.clickListener = new ValueChangeListener(this, 5);

            leftSymbolAdapter.longClickListener = new ValueChangeListener(this, 6);
            rightSymbolAdapter.longClickListener = new ValueChangeListener(this, 7);

            return (ConstraintLayout) recyclerViews.symbolsLiveData;
        }
        // Reached only through a break out of the labeled block, so resId still holds the id of
        // the view that was not found.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(resId)));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // Gets the view model from this fragment's store under the default key prefix plus the
        // class name, so a recreated view finds the same instance.
        var favProvider = new HttpRequest(getViewModelStore(), getDefaultViewModelProviderFactory(), getDefaultViewModelCreationExtras());
        var favClass = Reflection.getOrCreateKotlinClass(FavListViewModel.class);
        String favKey = ViewModelKeys.qualifiedName(favClass);
        // A null name means the class is local or anonymous, and such a class cannot be given a
        // key.
        if (favKey == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        var myExifEntry = (FavListViewModel) favProvider.get(favClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(favKey));
        viewModel = myExifEntry;
        var base = myExifEntry.favoritesData;
        // Observers are bound to the view lifecycle, so they stop when the view is destroyed; the
        // right list follows favoritesData and the left list follows mergedData.
        base.observe(getViewLifecycleOwner(), new ObserverAdapter(7, rightSymbolAdapter));
        var e = myExifEntry.mergedData;
        e.observe(getViewLifecycleOwner(), new ObserverAdapter(7, leftSymbolAdapter));

        var factoryProvider = new HttpRequest(getViewModelStore(), getDefaultViewModelProviderFactory(), getDefaultViewModelCreationExtras());
        var factoryClass = Reflection.getOrCreateKotlinClass(ViewModelFactory.class);
        String factoryKey = ViewModelKeys.qualifiedName(factoryClass);
        if (factoryKey == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        var mzd = (ViewModelFactory) factoryProvider.get(factoryClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(factoryKey));
        // The check makes sure the source is added to mergedData only once per view model, because
        // MediatorLiveData.addSource throws when the same source is added again with a different
        // observer.
        if (viewModel.favoritesSource == null) {
            var src = (MediatorLiveData) mzd.repository.symbolsLiveData;
            viewModel.favoritesSource = src;
            viewModel.mergedData.addSource(src, new ObserverAdapter(10, viewModel));
        }

        // Must come before getCurrentSetting below, which indexes the shifts by this value.
        symbolAdapter.selectedIndex = viewModel.selectedIndex;

        FavInfo jackson = viewModel.info;
        // A FavInfo that still needs basic info is thrown away and replaced by the next candidate.
        if (jackson != null && jackson.needsBasicInfo()) {
            jackson = null;
        }

        if (jackson == null) {
            var b = mArguments;
            if (b != null) {
                FavInfo ma = FavJson.parse((FavArgs.fromBundle(b)).getFav());

                if (ma != null && !ma.needsBasicInfo()) {
                    jackson = ma;
                    // Only the first item gets a null mode replaced with CFGBreak10.
                    Shift c = (Shift) ma.items.get(0);
                    if (c.mode == null) {
                        c.mode = BreakMode.CFGBreak10;
                    }
                }
            }
        }
        if (jackson == null) {
            jackson = new FavInfo();
            jackson.gameType = GameType.CFGGameSymbols;
            jackson.items = createDefaultSettings();
        }

        // Stored back into the view model, so a recreated view reuses this choice instead of
        // parsing the arguments again.
        viewModel.info = jackson;


        construct: {
            symbolAdapter.names = buildSymbolLabels(viewModel.info.items);

            Shift currentSetting = getCurrentSetting();

            // Each index is looked up in the same list whose order the matching adapter displays;
            // a value of -1 means not found, and the assignments below fall back to row 0 in that
            // case.
            int currentBreakIdx = AudioUtils.intervals().indexOf(currentSetting.period);

            int currentIntervalIdx = AudioUtils.timeLimits().indexOf(currentSetting.sound);

            int currentTimeIdx = AudioUtils.breakModes().indexOf(currentSetting.mode);
            int appMode = Ap.mode;

            intervalAdapter.selectedIndex = currentBreakIdx == -1 ? 0 : currentBreakIdx;
            timeAdapter.selectedIndex = currentIntervalIdx == -1 ? 0 : currentIntervalIdx;
            breakAdapter.selectedIndex = currentTimeIdx != -1 ? currentTimeIdx : 0;

            // Initialize selected symbols
            rightSymbolAdapter.selectedSet = currentSetting.tags == null ? new HashSet<>() : new HashSet<>(currentSetting.tags);

            leftSymbolAdapter.selectedSet = currentSetting.tags == null ? new HashSet<>() : new HashSet<>(currentSetting.tags);

            requireActivity().i(new MenuHandler(5, this), getViewLifecycleOwner());
        }
    }

    /**
     * Uses the adapter's own set to tell whether the row was selected, then flips that text in
     * both the adapter set and the current shift's tags.
     */
    public final void onRowCheckClicked(CardListAdapter adapter, ToggleKind kind, int position) {
        String symbolName = ((Card) adapter.items.get(position)).text;
        boolean isSelected = adapter.selectedSet.contains(symbolName);

        // Update selection model
        Shift thisShift = getCurrentSetting();
        if (isSelected) {
            adapter.selectedSet.remove(symbolName);
            thisShift.tags.remove(symbolName);
        } else {
            adapter.selectedSet.add(symbolName);
            thisShift.tags.add(symbolName);
        }

        // A shift's label depends only on whether its tags are empty, so the label can change only
        // when a toggle leaves zero or one tag; for example, going from 2 tags to 3 skips the
        // refresh.
        boolean wasEmpty = thisShift.tags.size() < 1;
        boolean isNowSingle = thisShift.tags.size() == 1;

        if (wasEmpty || isNowSingle) {
            symbolAdapter.names = buildSymbolLabels(viewModel.info.items);
            int rexy = symbolAdapter.selectedIndex;
            RecyclerView xhm = getRecyclerView(ToggleKind.Shif);
            CardListAdapter adapter_ = (CardListAdapter) xhm.getAdapter();

            if (adapter_ != null) {
                // A row on screen gets its label set directly; a row off screen is marked changed,
                // so it rebinds with the new label when it scrolls into view.
                ItemHolder jlm = (ItemHolder) xhm.findViewHolderForAdapterPosition(rexy);
                if (jlm != null) {

                    AppCompatTextView w = (AppCompatTextView) jlm.binding.quaternary;
                    CharSequence text = (CharSequence) adapter_.names.get(rexy);
                    w.setText(text);
                } else {
                    adapter_.notifyItemRangeChanged(rexy, 1, null);
                }
            }
        }

        // Update checkbox UI directly
        setCheckBoxChecked(adapter, kind, position, !isSelected);

        // Refresh the options menu
        if (getActivity() != null) {
            getActivity().invalidateOptionsMenu();
        }
        Logger.log("VCSym clickRowCheck " + thisShift.tags);
    }

    /**
     * Stops whatever stream is playing before loading the tapped card's sound; a card with neither
     * a file nor a type plays nothing.
     */
    public final void onRowPlayClicked(CardListAdapter adapter, int position) {
        Card item = (Card) adapter.items.get(position);

        if (getContext() != null) {
            // A new player is needed after onPause has dropped the old one or after the old one
            // has been released.
            if (audioPlayer == null || audioPlayer.released) {
                audioPlayer = new SoundPoolManager();
            }
            audioPlayer.stopStream();

            // File-backed cards play only when the file still exists. Other cards play their
            // sound's raw resource in the chosen language.
            if (item.file != null) {
                File file = (File) item.file.primary;
                if (file.exists()) {
                    String overlapp = file.getPath();
                    audioPlayer.loadSound(true, overlapp, 0, null);
                }
            } else if (item.type != null) {
                // Picks the resource id stored at the index that DisplayUtils.sizeIndex returns
                // for this context.
                int z = DisplayUtils.sizeIndex(getContext());
                int index = item.type.resource.getIdAt(z);
                audioPlayer.loadSound(false, item.text, index, getContext());
            }
        }
    }

    /**
     * Records the new index first, then unchecks the old row and checks the new one.
     */
    public final void onRadioSelected(CardListAdapter adapter, ToggleKind kind, int position) {
        int oldIndex = adapter.selectedIndex;
        adapter.selectedIndex = position;

        setRadioChecked(adapter, kind, oldIndex, false);
        setRadioChecked(adapter, kind, position, true);

        // Update game sheet data
        Shift thisShift = getCurrentSetting();

        int ord = kind.ordinal();
        // Ordinals 0, 1 and 3 write the chosen enum into the current shift. Ordinal 2 is the shift
        // list itself, so it changes only the index, and with it which Shift getCurrentSetting
        // returns.
        switch (ord) {
            case 0:
                thisShift.mode = (BreakMode) AudioUtils.breakModes().get(position);
                break;
            case 1:
                thisShift.period = (InterstitialMode) AudioUtils.intervals().get(position);
                break;
            case 3:
                thisShift.sound = (TimeLimit) AudioUtils.timeLimits().get(position);
                break;
            default:
                break;
        }
    }

    /**
     * Requires viewModel.info to be set and the shift list's index to lie within items; otherwise
     * the list lookup throws.
     */
    public final Shift getCurrentSetting() {
        int idx = symbolAdapter.selectedIndex;
        int appMode = Ap.mode;
        return (Shift) viewModel.info.items.get(idx);
    }

    /**
     * Returns a tag only when exactly one tag exists across all shifts, that tag belongs to the
     * current shift, and it is not a key of SoundFile.builtIns. With tags {"x"} and {}, the result
     * is "x" while shift 0 is current and null while shift 1 is current.
     */
    public final String getSingleSelectedSymbol() {
        int aggr = 0;
        for (var i : (List<Shift>) viewModel.info.items) {
            aggr += i.tags.size();
        }
        if (aggr != 1) return null;

        Shift thissh = getCurrentSetting();
        if (thissh.tags.size() == 1) {
            String tag = (String) thissh.tags.iterator().next();
            if (!SoundFile.builtIns.containsKey(tag)) {
                return tag;
            }
        }
        return null;
    }

    /**
     * Replaces the adapter's set with a copy of the current shift's tags, then repaints only the
     * rows whose state differs from before. For example, old {a,b} and tags {b,c} uncheck a and
     * check c.
     */
    public final void refreshCheckBoxes(CardListAdapter adapter, ToggleKind kind) {
        // Sync the adapter's selectedSet with the current setting's tags
        Shift thisShift = getCurrentSetting();

        // Keeps a view of the old set object; the field is reassigned on the next line, so this
        // view still shows the previous selection.
        Set<String> xc = Collections.unmodifiableSet(adapter.selectedSet);
        Set<String> tags = thisShift.tags;
        adapter.selectedSet  = new HashSet<>(thisShift.tags);
        for (var i : (List<Card>) adapter.items) {
            if (!adapter.selectedSet.contains(i.text)) {
                adapter.selectedSet.remove(i.text);
            }
        }

        // diff holds texts that were selected and no longer are, and jdiff holds texts that are
        // newly selected.
        HashSet<String> diff = new HashSet<>(xc);
        HashSet<String> jdiff = new HashSet<>(tags.size());
        jdiff.addAll(tags);
        diff.removeAll(tags);
        jdiff.removeAll(xc);

        HashSet<Integer> needP = new HashSet<>(diff.size());
        HashSet<Integer> needD = new HashSet<>(jdiff.size());

        int i = 0;

        // Matches rows by card text, so every row carrying a matching text is collected.
        for (var c: (List<Card>) adapter.items) {
            if (diff.contains(c.text)) {
                needP.add(i);
            }
            if (jdiff.contains(c.text)) {
                needD.add(i);
            }
            i++;
        }

        for (int pos: needP) {
            setCheckBoxChecked(adapter, kind, pos, false);
        }
        for (int pos: needD) {
            setCheckBoxChecked(adapter, kind, pos, true);
        }
    }

    /**
     * A row that is on screen is toggled in place; a row that is not is marked changed, so its
     * binding reads the adapter's selection when it appears.
     */
    public final void setRadioChecked(CardListAdapter adapter, ToggleKind kind, int position, boolean checked) {
        ItemHolder xhm = (ItemHolder) getRecyclerView(kind).findViewHolderForAdapterPosition(position);
        if (xhm != null) {
            RadioButton giff = (RadioButton) xhm.binding.quinary;
            giff.setChecked(checked);
        } else {
            adapter.notifyItemRangeChanged(position, 1, null);
        }
    }

    /**
     * Reads the holder's secondary view as the checkbox, in the same way that setRadioChecked
     * reads the quinary view as the radio button.
     */
    public final void setCheckBoxChecked(CardListAdapter adapter, ToggleKind kind, int position, boolean checked) {
        // same as setRadioChecked, but for checkboxes
        ItemHolder xhm = (ItemHolder) getRecyclerView(kind).findViewHolderForAdapterPosition(position);
        if (xhm != null) {
            CheckBox giff = (CheckBox) xhm.binding.secondary;
            giff.setChecked(checked);
        } else {
            adapter.notifyItemRangeChanged(position, 1, null);
        }
    }

    /**
     * Maps each ToggleKind ordinal to one of the six stored lists; it throws if recyclerViews is
     * null, as it is after onDestroyView.
     */
    public final RecyclerView getRecyclerView(ToggleKind kind) {
        var thing = switch (kind.ordinal()) {
            case 0 -> (RecyclerView) recyclerViews.accountState;
            case 1 -> (RecyclerView) recyclerViews.executor;
            case 2 -> (RecyclerView) recyclerViews.recordingLiveData;
            case 3 -> (RecyclerView) recyclerViews.appContext;
            case 4 -> (RecyclerView) recyclerViews.database;
            case 5 -> (RecyclerView) recyclerViews.cameraLiveData;
            default -> throw new AssertionError(kind);
        };
        return thing;
    }
}
