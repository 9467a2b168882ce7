package app.affirmations.ui;

import android.content.res.AssetManager;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import api.ApiFailure;

import appset.AppSetIdClient;

import com.google.android.gms.internal.ads.fH;

import components.Component;

import coordinator.ChildParams;

import java.util.Objects;
import java.util.WeakHashMap;

import loader.AssetFetcherFactory;
import loader.AssetLoader;
import loader.BoundedCache;
import loader.Loader;
import loader.LoaderFactory;
import loader.LoaderRegistry;

import recycler.BoundsCallback;
import recycler.ItemLayoutParams;

import streamloader.CachedModelLoader;

import tasks.TaskResult;
import tasks.TaskStep;

import viewcore.InsetsImpl;
import viewcore.InsetsListener;
import viewcore.ViewSupport;
import viewcore.WindowInsetsData;

/**
 * One class plays several callback roles. `kind` picks the role, and `delegate` holds whatever
 * that role casts it to: a recycler view, a coordinator layout, an asset manager, a nested bridge
 * or a task source. Calling a method whose role does not match the delegate throws
 * ClassCastException.
 */
public final class LayoutBridge implements BoundsCallback, LoaderFactory, AssetFetcherFactory, Component, InsetsListener, TaskStep {
    public Object delegate;
    public final int kind;

    public LayoutBridge(int i) {
        this.kind = i;
        switch (i) {
            case 5:
                // kind 5 wraps a cache holder of kind 4
                this.delegate = new LayoutBridge(4);
                return;
            default:
                // Every kind other than 5 and 10 owns its own fresh BoundedCache.
                this.delegate = new BoundedCache(0, 500L);
                return;
            case 10:
                // Kind 10 leaves delegate null, so it must be assigned before any method that
                // dereferences it runs.
                return;
        }
    }
    public LayoutBridge(Object obj,int i) {
        this.kind = i;
        this.delegate = obj;
    }

    @Override
    public final int parentEnd() {
        androidx.recyclerview.widget.a_2 recyclerView = (androidx.recyclerview.widget.a_2) this.delegate;
        // Taking off the bottom padding keeps the end inside the padded area.
        return recyclerView.s - recyclerView.getPaddingBottom();
    }

    @Override
    public final int childStart(View view) {
        ItemLayoutParams margin = (ItemLayoutParams)view.getLayoutParams();
        int topWithDecoration = androidx.recyclerview.widget.a_2.P(view);
        // Subtracting the top margin makes the start include it. For example, a decorated top of
        // 40 with a margin of 8 gives 32.
        return topWithDecoration - margin.topMargin;
    }

    @Override
    public final com.bumptech.glide.load.data.e_2 buildFetcher(AssetManager assetManager, String str) {
        return new com.bumptech.glide.load.data.k_2(assetManager, str, 1);
    }

    @Override
    public final Object then(TaskResult task) {
        fH source = (fH) this.delegate;
        // Successful and canceled results pass through unchanged; only failures are remapped.
        if (task.succeeded() || task.canceled) {
            return task;
        }
        Exception failure = task.failure();
        if (!(failure instanceof ApiFailure)) {
            return task;
        }
        int code = ((ApiFailure) failure).status.code;
        // these codes fall back to the client's own lookup
        if (code != 43001 && code != 43002 && code != 43003 && code != 17) {
            // Code 43000 becomes an internal-error failure and 15 becomes a timeout failure. Any
            // other code returns the original task.
            if (code != 43000) {
                if (code == 15) {
                    Exception timeout = new Exception("The operation to get app set ID timed out. Please try again later.");
                    TaskResult timedOut = new TaskResult();
                    timedOut.fail(timeout);
                    return timedOut;
                }
                return task;
            }
            Exception internal = new Exception("Failed to get app set ID due to an internal error. Please try again later.");
            TaskResult failed = new TaskResult();
            failed.fail(internal);
            return failed;
        }
        return ((AppSetIdClient) source.g_2).requestInfo();
    }

    @Override
    public final View childAt(int i) {
        return ((androidx.recyclerview.widget.a_2)this.delegate).F(i);
    }

    @Override
    public final int parentStart() {
        return ((androidx.recyclerview.widget.a_2) this.delegate).getPaddingTop();
    }

    @Override
    public final int childEnd(View view) {
        ItemLayoutParams margin = (ItemLayoutParams)view.getLayoutParams();
        int bottomWithDecoration = androidx.recyclerview.widget.a_2.J(view);
        // Adding the bottom margin mirrors childStart. For example, a decorated bottom of 120 with
        // a margin of 8 gives 128.
        return bottomWithDecoration + margin.bottomMargin;
    }

    @Override
    public final WindowInsetsData onApplyInsets(View view, WindowInsetsData insets) {
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) this.delegate;
        // Equal insets skip all work, so repeated dispatches do not request another layout.
        if (!Objects.equals(coordinatorLayout.r, insets)) {
            coordinatorLayout.r = insets;
            boolean hasTopInset = insets.topInset() > 0;
            coordinatorLayout.s = hasTopInset;
            // With no top inset and no background, the view is marked as not drawing itself.
            coordinatorLayout.setWillNotDraw(!hasTopInset && coordinatorLayout.getBackground() == null);
            InsetsImpl impl = insets.impl;
            if (!impl.isConsumed()) {
                int childCount = coordinatorLayout.getChildCount();
                for (int i = 0; i < childCount; i++) {
                    View childAt = coordinatorLayout.getChildAt(i);
                    WeakHashMap viewMap = ViewSupport.viewMap;
                    if (childAt.getFitsSystemWindows() && ((ChildParams) childAt.getLayoutParams()).behavior != null && impl.isConsumed()) {
                        break;
                    }
                }
            }
            coordinatorLayout.requestLayout();
        }
        // The insets are returned as received, not consumed.
        return insets;
    }

    @Override
    public final Loader build(LoaderRegistry registry) {
        // Kind 3 needs an AssetManager delegate. Every other kind needs a nested LayoutBridge, as
        // kind 5 sets up.
        switch (this.kind) {
            case 3:
                return new AssetLoader((AssetManager) this.delegate, 0, this);
            default:
                return new CachedModelLoader((LayoutBridge) this.delegate);
        }
    }
}
