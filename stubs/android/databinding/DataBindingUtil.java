/*
 * Stand-in for the data-binding runtime's DataBindingUtil. The mapper is the application
 * package's DataBinderMapperImpl and every mapper it depends on, as the generated merged mapper
 * of a real build would hold.
 */
package android.databinding;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Only bind(View) is offered; the library class also has inflate, setContentView, findBinding and
 * getBinding.
 */
public class DataBindingUtil {
    private static List<DataBinderMapper> sMappers;

    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T bind(View root) {
        ViewDataBinding binding = ViewDataBinding.getBinding(root);
        if (binding != null) return (T) binding;
        Object tag = root.getTag();
        if (!(tag instanceof String)) throw new IllegalArgumentException("View is not a binding layout");
        for (DataBinderMapper mapper : mappers(root)) {
            int layoutId = mapper.getLayoutId((String) tag);
            if (layoutId == 0) continue;
            // A null component is passed where the library passes its default component from
            // setDefaultComponent.
            binding = mapper.getDataBinder(null, root, layoutId);
            if (binding != null) return (T) binding;
        }
        throw new IllegalArgumentException("View is not a binding layout. Tag: " + tag);
    }

    private static synchronized List<DataBinderMapper> mappers(View root) {
        if (sMappers == null) {
            sMappers = new ArrayList<>();
            String name = root.getContext().getApplicationContext().getPackageName() + ".DataBinderMapperImpl";
            try {
                add((DataBinderMapper) Class.forName(name).newInstance());
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("No data binder mapper " + name, e);
            }
        }
        return sMappers;
    }

    private static void add(DataBinderMapper mapper) {
        for (DataBinderMapper known : sMappers) {
            if (known.getClass() == mapper.getClass()) return;
        }
        sMappers.add(mapper);
        for (DataBinderMapper dependency : mapper.collectDependencies()) add(dependency);
    }
}
