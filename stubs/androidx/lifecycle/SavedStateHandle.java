// Stand-in for androidx.lifecycle.SavedStateHandle (AndroidX Lifecycle); regular, liveDatas and
// SavingStateLiveData's key and handle are public here, as the code reads them (getLiveData inlined).
package androidx.lifecycle;

import java.util.LinkedHashMap;
import java.util.Map;

public final class SavedStateHandle {
    public final LinkedHashMap<String, Object> regular = new LinkedHashMap<>();
    public final LinkedHashMap<String, Object> liveDatas = new LinkedHashMap<>();

    public SavedStateHandle() {
    }

    public SavedStateHandle(Map<String, ?> initialState) {
        regular.putAll(initialState);
    }

    public boolean contains(String key) {
        return regular.containsKey(key);
    }

    @SuppressWarnings("unchecked")
    public <T> T get(String key) {
        return (T) regular.get(key);
    }

    @SuppressWarnings("unchecked")
    public <T> void set(String key, T value) {
        // Here a value of any type is accepted, unlike AndroidX, which throws
        // IllegalArgumentException for a type that saved state cannot hold.
        Object liveData = liveDatas.get(key);
        if (liveData instanceof MutableLiveData) ((MutableLiveData<T>) liveData).setValue(value);
        else regular.put(key, value);
    }

    public static class SavingStateLiveData<T> extends MutableLiveData<T> {
        public String key;
        public SavedStateHandle handle;

        public SavingStateLiveData(T value) {
            super(value);
        }

        public SavingStateLiveData() {
            super();
        }

        @Override
        public void setValue(T value) {
            if (handle != null) handle.regular.put(key, value);
            super.setValue(value);
        }
    }
}
