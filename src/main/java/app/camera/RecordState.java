/*
 * Lists the recording lifecycle states carried by RecordStatus, from DEFAULT through STOPPED.
 */
package app.camera;

public enum RecordState {
    DEFAULT,
    RUNNING,
    REC_START,
    REC_STARTED,
    RECORDING,
    STOPPED
}
