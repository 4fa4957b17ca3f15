// Stand-in for the Observer adapter of androidx.lifecycle.Transformations (AndroidX Lifecycle), obfuscated
// name: hands each value to the lambda.
package androidx.lifecycle;

public final class Y_2 implements Observer<Object> {
    private final X_2 function;

    public Y_2(int kind, X_2 function) {
        this.function = function;
    }

    @Override
    public void onChanged(Object value) {
        function.invoke(value);
    }
}
