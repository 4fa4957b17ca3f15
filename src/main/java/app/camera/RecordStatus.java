/*
 * Pairs a RecordState with a timestamp, both fixed at construction.
 */
package app.camera;

public final class RecordStatus {
    public final RecordState state;
    public final long timestamp;

    public RecordStatus(RecordState state, long timestamp) {
        this.state = state;
        this.timestamp = timestamp;
    }
}
