// Stand-in for com.google.android.gms.tasks.SuccessContinuation (Google Play services Tasks), integrity name.
package app.async;

public interface Task {
    SymbolData then(Object result) throws Exception;
}
