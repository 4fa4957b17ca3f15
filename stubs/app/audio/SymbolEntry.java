// Stand-in for the Firebase Crashlytics session event Frame (CrashlyticsReport.Session.Event.Application.Execution
// .Thread.Frame), built by its builder.
package app.audio;

public class SymbolEntry {
    public final Long pc;
    public final String symbol;
    public final String file;
    public final Long offset;
    public final Integer importance;

    public SymbolEntry(Long pc, String symbol, String file, Long offset, Integer importance) {
        this.pc = pc;
        this.symbol = symbol;
        this.file = file;
        this.offset = offset;
        this.importance = importance;
    }
}
