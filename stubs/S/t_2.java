// Stand-in for a CameraX Consumer lambda (AndroidX CameraX): hands the value to a completer.
package S;

public class t_2 {
    public final int kind;
    public final i0.i completer;

    public t_2(int kind, i0.i completer) {
        this.kind = kind;
        this.completer = completer;
    }

    public void accept(Object value) {
        completer.set(value);
    }
}
