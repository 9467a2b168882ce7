/*
 * One class serves several callback roles; `kind` picks the role and `delegate` holds the object
 * that role works on. As a BoundsCallback it measures RecyclerView children vertically, counting
 * decorations and margins. As Glide factories it builds asset fetchers and asset or HTTP model
 * loaders. As a Play services Continuation it reacts to failed app set ID lookups, and as an
 * insets listener it updates a CoordinatorLayout. Each method casts the delegate to the type it
 * needs, so a mismatched kind and delegate throws ClassCastException.
 */
package app.affirmations.ui;

import android.content.res.AssetManager;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.data.StreamAssetPathFetcher;
import com.bumptech.glide.load.model.AssetUriLoader;
import com.bumptech.glide.load.model.ModelCache;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.model.stream.HttpGlideUrlLoader;
import com.google.android.gms.appset.AppSetIdClient;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.internal.ads.fH;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import components.Component;

import java.lang.reflect.Field;
import java.util.Objects;

import recycler.BoundsCallback;

public final class LayoutBridge implements BoundsCallback, ModelLoaderFactory, AssetUriLoader.AssetFetcherFactory, Component, OnApplyWindowInsetsListener, Continuation {
    /**
     * The one-argument constructor leaves this null for kind 10. Otherwise it holds a layout
     * manager, asset manager, fH source, coordinator layout, ModelCache or another LayoutBridge,
     * depending on the role.
     */
    public Object delegate;
    public final int kind;

    public LayoutBridge(int kind) {
        this.kind = kind;
        // new LayoutBridge(5) gives a delegate LayoutBridge(4), whose own delegate is a
        // ModelCache(500L); build() unwraps that cache for HttpGlideUrlLoader.
        switch (kind) {
            case 5:
                // kind 5 wraps a cache holder of kind 4
                this.delegate = new LayoutBridge(4);
                return;
            default:
                // Every kind other than 5 and 10 owns its own fresh ModelCache.
                this.delegate = new ModelCache(500L);
                return;
            case 10:
                // Kind 10 leaves delegate null, so only methods that never read it, such as
                // buildFetcher and teardown, can be used.
                return;
        }
    }
    public LayoutBridge(Object delegate,int kind) {
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override
    public final int parentEnd() {
        RecyclerView.LayoutManager layoutManager = (RecyclerView.LayoutManager) this.delegate;
        // The parent's end is its height minus bottom padding: a height of 1000 with padding 24
        // gives 976.
        return layoutManager.getHeight() - layoutManager.getPaddingBottom();
    }

    @Override
    public final int childStart(View view) {
        RecyclerView.LayoutParams margin = (RecyclerView.LayoutParams)view.getLayoutParams();
        int topWithDecoration = ((RecyclerView.LayoutManager) this.delegate).getDecoratedTop(view);
        // The margin widens the child's extent upward: a decorated top of 100 with a top margin of
        // 8 gives 92.
        return topWithDecoration - margin.topMargin;
    }

    @Override
    public final DataFetcher buildFetcher(AssetManager assetManager, String assetPath) {
        // Each asset path gets a new stream fetcher; build() passes this object as the fetcher
        // factory for kind 3.
        return new StreamAssetPathFetcher(assetManager, assetPath);
    }

    @Override
    public final Object then(Task task) {
        fH source = (fH) this.delegate;
        // Only failed tasks are inspected; successful and cancelled tasks pass through unchanged.
        if (task.isSuccessful() || task.isCanceled()) {
            return task;
        }
        Exception failure = task.getException();
        // Failures that are not ApiException are also returned as they are.
        if (!(failure instanceof ApiException)) {
            return task;
        }
        int code = ((ApiException) failure).getStatusCode();
        // these codes fall back to the client's own lookup
        if (code != 43001 && code != 43002 && code != 43003 && code != 17) {
            if (code != 43000) {
                if (code == 15) {
                    Exception timeout = new Exception("The operation to get app set ID timed out. Please try again later.");
                    return Tasks.forException(timeout);
                }
                return task;
            }
            Exception internal = new Exception("Failed to get app set ID due to an internal error. Please try again later.");
            return Tasks.forException(internal);
        }
        // Starts a fresh lookup on the AppSetIdClient held in the source's g_2 field and returns
        // that new task as the result.
        return ((AppSetIdClient) source.g_2).getAppSetIdInfo();
    }

    @Override
    public final View childAt(int index) {
        return ((RecyclerView.LayoutManager) this.delegate).getChildAt(index);
    }

    @Override
    public final int parentStart() {
        return ((RecyclerView.LayoutManager) this.delegate).getPaddingTop();
    }

    @Override
    public final int childEnd(View view) {
        RecyclerView.LayoutParams margin = (RecyclerView.LayoutParams)view.getLayoutParams();
        int bottomWithDecoration = ((RecyclerView.LayoutManager) this.delegate).getDecoratedBottom(view);
        // The margin widens the child's extent downward: a decorated bottom of 300 with a bottom
        // margin of 8 gives 308.
        return bottomWithDecoration + margin.bottomMargin;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) this.delegate;
        // Insets equal to the stored ones cause no field writes and no relayout.
        if (!Objects.equals(coordinatorLayout.getLastWindowInsets(), insets)) {
            setField(coordinatorLayout, "mLastInsets", insets);
            boolean hasTopInset = insets.getSystemWindowInsetTop() > 0;
            setField(coordinatorLayout, "mDrawStatusBarBackground", hasTopInset);
            // willNotDraw is true only when there is no top inset and no background, so the layout
            // draws only when it has something to paint.
            coordinatorLayout.setWillNotDraw(!hasTopInset && coordinatorLayout.getBackground() == null);
            if (!insets.isConsumed()) {
                int childCount = coordinatorLayout.getChildCount();
                for (int i = 0; i < childCount; i++) {
                    View childAt = coordinatorLayout.getChildAt(i);
                    if (childAt.getFitsSystemWindows() && ((CoordinatorLayout.LayoutParams) childAt.getLayoutParams()).getBehavior() != null && insets.isConsumed()) {
                        break;
                    }
                }
            }
            // Every change of insets ends in a layout request, so children are measured against
            // the new insets.
            coordinatorLayout.requestLayout();
        }
        return insets;
    }

    // The layout keeps its last insets and status-bar flag private, so they are set by reflection.
    private static void setField(CoordinatorLayout coordinatorLayout, String name, Object value) {
        try {
            Field field = CoordinatorLayout.class.getDeclaredField(name);
            field.setAccessible(true);
            field.set(coordinatorLayout, value);
        } catch (ReflectiveOperationException e) {
            // A missing or inaccessible field becomes IllegalStateException, which fails on the
            // first insets change rather than silently.
            throw new IllegalStateException(e);
        }
    }

    @Override
    public final ModelLoader build(MultiModelLoaderFactory registry) {
        // Kind 3 needs an AssetManager delegate. Every other kind needs a LayoutBridge delegate
        // that wraps a ModelCache, which is how kind 5 is built.
        switch (this.kind) {
            case 3:
                return new AssetUriLoader((AssetManager) this.delegate, this);
            default:
                return new HttpGlideUrlLoader((ModelCache) ((LayoutBridge) this.delegate).delegate);
        }
    }

    @Override
    public final void teardown() {
    }
}
