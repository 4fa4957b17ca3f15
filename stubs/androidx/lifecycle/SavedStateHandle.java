// Stand-in for androidx.lifecycle.SavedStateHandle (AndroidX Lifecycle); a = the values, c = the live datas,
// b = get, c(..) = set.
package androidx.lifecycle;

import java.util.LinkedHashMap;
import java.util.Map;

public final class SavedStateHandle {
    public final LinkedHashMap<String, Object> a = new LinkedHashMap<>();
    public final LinkedHashMap<String, Object> c = new LinkedHashMap<>();

    public SavedStateHandle() {
    }

    public SavedStateHandle(Map<String, ?> initialState) {
        a.putAll(initialState);
    }

    public boolean contains(String key) {
        return a.containsKey(key);
    }

    @SuppressWarnings("unchecked")
    public <T> T get(String key) {
        return (T) a.get(key);
    }

    public Object b(String key) {
        return get(key);
    }

    @SuppressWarnings("unchecked")
    public <T> void set(String key, T value) {
        Object liveData = c.get(key);
        if (liveData instanceof MutableLiveData) ((MutableLiveData<T>) liveData).setValue(value);
        else a.put(key, value);
    }

    public void c(String key, Object value) {
        set(key, value);
    }
}
