/*
 * Shares one favourite, stored as JSON under "liveFav" in a SavedStateHandle, across everything
 * that holds the same activity. obtainShiftState and saveShiftState parse and serialise that
 * entry. observeShiftLive gets or creates the key's saving live data in the handle and wraps it in
 * a MediatorLiveData that maps each change through ValueMapper. Each method fetches the view model
 * with the provider's default key, so all three reach the same instance.
 */
package app.camera;

import androidx.appcompat.app.AppCompatActivity;
import eu.dalvifen.hockey.Ap;

import java.util.LinkedHashMap;
import util.ViewModelKeys;
import app.json.FavJson;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/**
 * Shares the favourite kept under "liveFav" between the activity and its fragments
 */
public final class ShiftViewModel extends androidx.lifecycle.ViewModel {
    private static final String KEY_LIVE_FAV = "liveFav";
    public final androidx.lifecycle.SavedStateHandle savedState;

    public ShiftViewModel(final androidx.lifecycle.SavedStateHandle savedState) {
        this.savedState = savedState;
    }

    public static FavInfo obtainShiftState(final AppCompatActivity owner) {
        final androidx.lifecycle.ViewModelProvider provider = new androidx.lifecycle.ViewModelProvider(owner.getViewModelStore(), owner.getDefaultViewModelProviderFactory(), owner.getDefaultViewModelCreationExtras());
        final KClass klass = Reflection.getOrCreateKotlinClass(ShiftViewModel.class);
        final String name = ViewModelKeys.qualifiedName(klass);
        if (name == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        final ShiftViewModel vm = (ShiftViewModel) provider.get(klass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(name));
        // The entry is null until saveShiftState has run, and the parse result is then null.
        FavInfo data = FavJson.parse((String) vm.savedState.get(KEY_LIVE_FAV));
        // A fresh FavInfo is returned but not stored; it persists only once passed to
        // saveShiftState.
        if (data == null) {
            int level = Ap.level;
            data = new FavInfo();
        }
        return data;
    }

    public static void saveShiftState(final AppCompatActivity owner, final FavInfo data) {
        final androidx.lifecycle.ViewModelProvider provider = new androidx.lifecycle.ViewModelProvider(owner.getViewModelStore(), owner.getDefaultViewModelProviderFactory(), owner.getDefaultViewModelCreationExtras());
        final KClass klass = Reflection.getOrCreateKotlinClass(ShiftViewModel.class);
        final String name = ViewModelKeys.qualifiedName(klass);
        if (name == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        final ShiftViewModel vm = (ShiftViewModel) provider.get(klass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(name));
        final String json = FavJson.toJson(data, false);
        // Setting the key through the handle also updates any live data already made for it, so
        // observeShiftLive observers see the new JSON.
        vm.savedState.set(KEY_LIVE_FAV, json);
    }

    public static androidx.lifecycle.MediatorLiveData observeShiftLive(final AppCompatActivity owner) {
        final androidx.lifecycle.ViewModelProvider provider = new androidx.lifecycle.ViewModelProvider(owner.getViewModelStore(), owner.getDefaultViewModelProviderFactory(), owner.getDefaultViewModelCreationExtras());
        final KClass klass = Reflection.getOrCreateKotlinClass(ShiftViewModel.class);
        final String name = ViewModelKeys.qualifiedName(klass);
        if (name == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        final androidx.lifecycle.SavedStateHandle state =
                ((ShiftViewModel) provider.get(klass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(name))).savedState;
        state.getClass();
        androidx.lifecycle.MutableLiveData liveData;
        final LinkedHashMap liveDatas = state.liveDatas;
        final String key = KEY_LIVE_FAV;
        // A MutableLiveData already registered for the key is reused, so every observer of
        // "liveFav" shares one source.
        final Object mayBeLiveDataRaw = liveDatas.get(key);
        if (mayBeLiveDataRaw instanceof androidx.lifecycle.MutableLiveData) {
            liveData = (androidx.lifecycle.MutableLiveData) mayBeLiveDataRaw;
        } else {
            liveData = null;
        }
        // Otherwise a SavingStateLiveData bound to this handle and key is made, seeded from the
        // plain saved value when one exists, and registered in liveDatas for later calls.
        if (liveData == null) {
            final LinkedHashMap regular = state.regular;
            if (regular.containsKey(key)) {
                final androidx.lifecycle.SavedStateHandle.SavingStateLiveData observable = new androidx.lifecycle.SavedStateHandle.SavingStateLiveData(regular.get(key));
                observable.key = key;
                observable.handle = state;
                liveData = observable;
            } else {
                final androidx.lifecycle.SavedStateHandle.SavingStateLiveData observable = new androidx.lifecycle.SavedStateHandle.SavingStateLiveData();
                liveData = observable;
                observable.key = key;
                observable.handle = state;
            }
            liveDatas.put(key, liveData);
        }
        // Map the stored JSON to a FavInfo, seeded with the current value when one is set
        final ValueMapper mapper = new ValueMapper();
        final androidx.lifecycle.MediatorLiveData result;
        // NOT_SET tells "never set" apart from a stored null, so the mediator gets a starting
        // value only when the source has one.
        if (liveData.mData != androidx.lifecycle.LiveData.NOT_SET) {
            result = new androidx.lifecycle.MediatorLiveData(FavJson.parse((String) liveData.getValue()));
        } else {
            result = new androidx.lifecycle.MediatorLiveData();
        }
        final androidx.lifecycle.X_2 mapping = new androidx.lifecycle.X_2(result, 0, mapper);
        // The result follows the source live data and passes each change through ValueMapper.
        result.addSource(liveData, new androidx.lifecycle.Y_2(0, mapping));
        return result;
    }
}
