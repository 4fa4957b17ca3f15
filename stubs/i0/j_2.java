// Stand-in for androidx.concurrent.futures.CallbackToFutureAdapter.Resolver (AndroidX Concurrent), obfuscated
// name i0.j_2.
package i0;

public interface j_2 extends app.concurrent.Resolver {
    Object a0(i completer);

    @Override
    default Object attachCompleter(app.concurrent.Completer completer) {
        return a0(completer);
    }
}
