// Stand-in for androidx.lifecycle.viewmodel.CreationExtras (AndroidX Lifecycle), another name.
package viewmodel;

public abstract class ModelExtras extends extras.ViewModelExtras {
}
