// Stands in for the data-binding adapters library's generated mapper (androidx.databinding:databinding-adapters),
// as the app's DataBinderMapper type, which the served one is not: that library binds no layouts of its own and
// depends on no other mapper.
package androidx.databinding.library.baseAdapters;

import android.view.View;

import databinding.BaseBinding;
import databinding.DataBinderMapper;

import java.util.Collections;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    @Override
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }

    @Override
    public BaseBinding getDataBinder(View view, int layoutId) {
        return null;
    }
}
