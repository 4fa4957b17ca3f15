package app.camera;

/**
 * isActive starts as Boolean.FALSE, while message has no initial value.
 */
public final class RecordViewModel2 extends androidx.lifecycle.Z_2 {

    public final androidx.lifecycle.D_2 isActive = new androidx.lifecycle.D_2(Boolean.FALSE);
    public final androidx.lifecycle.D_2 message = new androidx.lifecycle.D_2();

    public RecordViewModel2() {
        super();
    }
}
