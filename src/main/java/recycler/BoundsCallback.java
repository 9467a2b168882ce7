/*
 * All edges are pixel coordinates; LayoutBridge mode 1 answers them for a LinearLayoutManager.
 */
package recycler;

import android.view.View;

/**
 * Bounds along one axis of a list: where the parent's padded area starts and ends, a child by
 * index, and where a child starts and ends with its decorations and margins.
 */
public interface BoundsCallback {
    int parentStart();

    /**
     * In SupportCodeTest, a list 200 px tall with bottom padding 20 gives 180.
     */
    int parentEnd();

    View childAt(int index);

    int childStart(View view);

    int childEnd(View view);
}
