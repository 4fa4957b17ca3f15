// Stand-in for androidx.lifecycle.viewmodel.CreationExtras (AndroidX Lifecycle), another name.
package extras;

public abstract class ViewModelExtras extends viewmodel.CreationExtras {
}
