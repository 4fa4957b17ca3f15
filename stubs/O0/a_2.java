// Stand-in for androidx.databinding.DataBinderMapper (AndroidX DataBinding).
package O0;

import java.util.List;

public abstract class a_2 {

    /** collectDependencies: the mappers of the libraries this one builds on. */
    public abstract List a();
}
