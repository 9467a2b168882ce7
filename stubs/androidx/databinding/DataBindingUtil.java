package androidx.databinding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * Stand-in for androidx.databinding.DataBindingUtil of the data-binding runtime (no registry
 * serves it): inflates a layout or sets it as an activity's content, and returns the binding the
 * app's DataBinderMapperImpl (or one of the mappers it depends on) builds for it.
 */
public class DataBindingUtil {
    private static final DataBinderMapper sMapper = new com.calsavan.daily.affirmations.wallpapers.DataBinderMapperImpl();

    private DataBindingUtil() {
    }

    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(layoutId, parent, attachToParent);
        if (attachToParent) {
            view = parent.getChildAt(parent.getChildCount() - 1);
        }
        return (T) bind(view, layoutId);
    }

    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId) {
        activity.setContentView(layoutId);
        ViewGroup content = activity.getWindow().getDecorView().findViewById(android.R.id.content);
        return (T) bind(content.getChildAt(0), layoutId);
    }

    static ViewDataBinding bind(View root, int layoutId) {
        ViewDataBinding binding = sMapper.getDataBinder(root, layoutId);
        if (binding == null) {
            List<DataBinderMapper> dependencies = sMapper.collectDependencies();
            for (int i = 0; binding == null && i < dependencies.size(); i++) {
                binding = dependencies.get(i).getDataBinder(root, layoutId);
            }
        }
        return binding;
    }
}
