// Stands in for the data-binding runtime's DataBinderMapper (androidx.databinding:databinding-runtime), returning the
// app's BaseBinding in place of ViewDataBinding:
// makes the binding of a layout's root view, and names the mappers of the libraries the app's layouts depend on.
package databinding;

import android.view.View;

import java.util.List;

public abstract class DataBinderMapper {
    public abstract List<DataBinderMapper> collectDependencies();

    /** Returns null when layoutId is none of this mapper's layouts. */
    public abstract BaseBinding getDataBinder(View view, int layoutId);
}
