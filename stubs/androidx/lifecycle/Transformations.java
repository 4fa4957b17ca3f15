// Stand-in for androidx.lifecycle.Transformations (AndroidX Lifecycle).
package androidx.lifecycle;

public final class Transformations {
    private Transformations() {}

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static MediatorLiveData switchMap(LiveData source, androidx.arch.core.util.Function switchMapFunction) {
        MediatorLiveData result = new MediatorLiveData();
        result.addSource(source, new Observer() {
            LiveData current;

            @Override
            public void onChanged(Object value) {
                LiveData next = (LiveData) switchMapFunction.apply(value);
                if (current == next) return;
                if (current != null) result.removeSource(current);
                current = next;
                if (current != null) result.addSource(current, result::setValue);
            }
        });
        return result;
    }
}
