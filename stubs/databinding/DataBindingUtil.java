// Stands in for the data-binding runtime's DataBindingUtil (androidx.databinding:databinding-runtime), over the
// app's DataBinderMapper:
// its mapper merges the app's generated mapper with the mappers that one depends on.
package databinding;

import android.view.View;

import com.welnezo.footballteamlogoquiz.DataBinderMapperImpl;

import java.util.ArrayList;
import java.util.List;

public final class DataBindingUtil {
    public static final DataBinderMapper mapper = new MergedMapper(new DataBinderMapperImpl());

    private DataBindingUtil() {
    }

    private static final class MergedMapper extends DataBinderMapper {
        private final List<DataBinderMapper> mappers = new ArrayList<>();

        MergedMapper(DataBinderMapper appMapper) {
            add(appMapper);
        }

        /**
         * Unlike the data-binding runtime's merged mapper, which skips a mapper class it already
         * holds, this stub adds a repeated dependency again.
         */
        private void add(DataBinderMapper mapper) {
            this.mappers.add(mapper);
            for (DataBinderMapper dependency : mapper.collectDependencies()) {
                add(dependency);
            }
        }

        @Override
        public List<DataBinderMapper> collectDependencies() {
            return this.mappers;
        }

        @Override
        public BaseBinding getDataBinder(View view, int layoutId) {
            for (DataBinderMapper mapper : this.mappers) {
                BaseBinding binding = mapper.getDataBinder(view, layoutId);
                if (binding != null) {
                    return binding;
                }
            }
            return null;
        }
    }
}
