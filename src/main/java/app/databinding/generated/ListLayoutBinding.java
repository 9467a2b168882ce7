/*
 * Abstract base that stores a frame container, a linear container, a RecyclerView and a nested
 * toolbar binding, and passes 1 to ViewDataBinding as the local field count.
 */
package app.databinding.generated;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListLayoutBinding extends ViewDataBinding {

    public final FrameLayout frameContainer;
    public final LinearLayout linearContainer;
    public final TitleBinding toolbar;
    public final RecyclerView recyclerView;

    /**
     * bindingComponent arrives as the fourth parameter and is moved to the first super argument.
     */
    public ListLayoutBinding(View root, final FrameLayout frameContainer0, final LinearLayout linearContainer1, final RecyclerView recyclerView2, final Object bindingComponent, final TitleBinding toolbar4) {
        super(bindingComponent, root, 1);
        this.frameContainer = frameContainer0;
        this.linearContainer = linearContainer1;
        this.toolbar = toolbar4;
        this.recyclerView = recyclerView2;
    }

}
