/*
 * Aggregates a large layout's views and nine nested bindings: an ActivityMenuIncludeBinding, a
 * ListBinding, a RecyclerBinding, a SeekBarsBinding and five ImageLayoutBinding instances.
 * Alongside these it keeps plain LinearLayout, TextView, ImageView and RelativeLayout references.
 * Every field is final and set once by the constructor. MainContentBindingImpl walks the nested
 * bindings to fan out each binding pass and invalidation.
 */
package app.databinding.generated;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class MainContentBinding extends ViewDataBinding {

    public final ListBinding bannerLayout;

    public final ImageLayoutBinding contentLayout;

    public final ImageLayoutBinding extraLayout;

    public final ImageLayoutBinding footerLayout;

    public final ImageLayoutBinding headerLayout;

    public final ActivityMenuIncludeBinding includedToolbar;

    public final LinearLayout leftLayout;

    public final ImageView viewThemeImg;

    public final RecyclerBinding listLayout;

    public final RelativeLayout viewThemeLayout;

    public final LinearLayout tabLayoutLL;

    public final LinearLayout rootLayout;

    public final SeekBarsBinding seekBarLayout;

    public final ImageLayoutBinding sideLayout;

    public final TextView sentenceTxt;

    /**
     * There are seventeen positional arguments, and the five ImageLayoutBinding parameters go to
     * headerLayout, contentLayout, footerLayout, sideLayout and extraLayout in that order.
     * Swapping two of them compiles but stores each child in the other's field. The 9 passed to
     * super is the observed local field count.
     */
    public MainContentBinding(Object obj, View view, LinearLayout linearLayout, ImageLayoutBinding imageLayoutBinding, ActivityMenuIncludeBinding activityMenuIncludeBinding, ImageLayoutBinding imageLayoutBinding2, ListBinding listBinding, ImageLayoutBinding imageLayoutBinding3, RecyclerBinding recyclerBinding, ImageLayoutBinding imageLayoutBinding4, SeekBarsBinding seekBarsBinding, ImageLayoutBinding imageLayoutBinding5, TextView textView, LinearLayout linearLayout2, LinearLayout linearLayout3, ImageView imageView, RelativeLayout relativeLayout) {
        super(obj, view, 9);
        this.rootLayout = linearLayout;
        this.headerLayout = imageLayoutBinding;
        this.includedToolbar = activityMenuIncludeBinding;
        this.contentLayout = imageLayoutBinding2;
        this.bannerLayout = listBinding;
        this.footerLayout = imageLayoutBinding3;
        this.listLayout = recyclerBinding;
        this.sideLayout = imageLayoutBinding4;
        this.seekBarLayout = seekBarsBinding;
        this.extraLayout = imageLayoutBinding5;
        this.sentenceTxt = textView;
        this.leftLayout = linearLayout2;
        this.tabLayoutLL = linearLayout3;
        this.viewThemeImg = imageView;
        this.viewThemeLayout = relativeLayout;
    }
}
