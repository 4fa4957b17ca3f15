// Stand-in for androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult (AndroidX
// Activity); one kind of the merged contract class fragment.ResultContract.
package Y0;

public class J_2 extends fragment.ResultContract {
    public J_2(int kind) {
        super(kind);
    }
}
