/*
 * Groups final references to a layout's views: a root LinearLayout, a left and a right
 * LinearLayout, a title and a sentence TextView, and an ImageView.
 */
package app.databinding.generated;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class DetailBinding extends ViewDataBinding {

    public final LinearLayout leftLayout;

    public final ImageView viewThemeImg;

    public final LinearLayout rightLayout;

    public final LinearLayout rootLayout;

    public final TextView sentenceTxt;

    public final TextView titleText;

    /**
     * Fields are assigned by position: rootLayout, titleText, sentenceTxt, leftLayout,
     * rightLayout, viewThemeImg. The 0 passed to super declares no observed local fields.
     */
    public DetailBinding(Object obj, View view, LinearLayout linearLayout, TextView textView, TextView textView2, LinearLayout linearLayout2, LinearLayout linearLayout3, ImageView imageView) {
        super(obj, view, 0);
        this.rootLayout = linearLayout;
        this.titleText = textView;
        this.sentenceTxt = textView2;
        this.leftLayout = linearLayout2;
        this.rightLayout = linearLayout3;
        this.viewThemeImg = imageView;
    }
}
