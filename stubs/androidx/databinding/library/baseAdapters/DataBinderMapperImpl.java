// Stand-in for androidx.databinding.library.baseAdapters.DataBinderMapperImpl (AndroidX DataBinding): the base adapters' mapper, with no layouts.
package androidx.databinding.library.baseAdapters;

import androidx.databinding.DataBinderMapper;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public List collectDependencies() {
        return new ArrayList();
    }
}
