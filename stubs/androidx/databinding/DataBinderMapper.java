// Stand-in for androidx.databinding.DataBinderMapper (AndroidX DataBinding).
package androidx.databinding;

import java.util.List;

public abstract class DataBinderMapper {

    /** The mappers of the libraries this one builds on. */
    public abstract List collectDependencies();
}
