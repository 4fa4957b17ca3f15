// Stand-in for com.google.android.datatransport.runtime.scheduling.persistence.EventStoreConfig (Google DataTransport).
package p3;

public class a_2 {
    /** loadBatchSize */
    public final int b;

    public a_2(int loadBatchSize) {
        b = loadBatchSize;
    }
}
