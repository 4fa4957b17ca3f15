// Stand-in for androidx.databinding.library.baseAdapters.DataBinderMapperImpl (AndroidX DataBinding): the base adapters' mapper, with no layouts.
package androidx.databinding.library.baseAdapters;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends O0.a_2 {

    @Override
    public List a() {
        return new ArrayList();
    }
}
