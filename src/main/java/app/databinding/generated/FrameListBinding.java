/*
 * Holds final references to a FrameLayout, a LinearLayout, a RecyclerView and a nested
 * TitleBinding for the toolbar.
 */
package app.databinding.generated;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FrameListBinding extends ViewDataBinding {

    public final FrameLayout frameLayout;

    public final LinearLayout animationViewLayout;

    public final RecyclerView recyclerView;

    public final TitleBinding toolbarBinding;

    /**
     * Unlike its siblings, obj comes fifth here and is moved to the front for super. The 1
     * declares one observed local field.
     */
    public FrameListBinding(View view, FrameLayout frameLayout, LinearLayout linearLayout, RecyclerView recyclerView, Object obj, TitleBinding titleBinding) {
        super(obj, view, 1);
        this.frameLayout = frameLayout;
        this.animationViewLayout = linearLayout;
        this.recyclerView = recyclerView;
        this.toolbarBinding = titleBinding;
    }
}
