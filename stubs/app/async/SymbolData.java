// Stand-in for com.google.android.gms.tasks.Task (Google Play services Tasks), the name the integrity code uses.
package app.async;

public class SymbolData extends P3.TaskResultImpl {
}
