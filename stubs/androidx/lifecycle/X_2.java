// Stand-in for the map lambda of androidx.lifecycle.Transformations.map (AndroidX Lifecycle), obfuscated
// name: sets the result to the mapped value.
package androidx.lifecycle;

public final class X_2 {
    private final MediatorLiveData<Object> result;
    private final androidx.arch.core.util.Function mapFunction;

    @SuppressWarnings("unchecked")
    public X_2(MediatorLiveData<?> result, int kind, androidx.arch.core.util.Function mapFunction) {
        this.result = (MediatorLiveData<Object>) result;
        this.mapFunction = mapFunction;
    }

    public void invoke(Object value) {
        result.setValue(mapFunction.apply(value));
    }
}
