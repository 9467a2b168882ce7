/*
 * On creation, sets the toolbar title and navigation handler, loads a banner through the shared
 * BrandActivity.adManager when ads are on, and then calls loadMoreApps. The request's result and
 * errors both go to MoreAppsListener instances.
 */
package com.calsavan.daily.affirmations.wallpapers.activity;

import ads.AdsManager;

import checks.Checks;

import android.os.Bundle;
import android.widget.LinearLayout;

import ui.MoreAppsListener;

import affirmations.store.AffirmationUtils;

import urls.UrlBuilder;

import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.calsavan.daily.affirmations.wallpapers.utils.TestHelper;

import androidx.appcompat.app.AppCompatActivity;

import app.databinding.generated.FrameListBinding;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Screen that fetches the more-apps list with a JSON request. It shows a banner ad when the "ads"
 * flag is on.
 */
public final class MoreAppActivity extends AppCompatActivity {
    public final Lazy binding;

    public MoreAppActivity() {
        this.binding = LazyKt.lazy(new ContentViewBinder(this, 1));
    }

    public final FrameListBinding getBinding() {
        Object value = this.binding.getValue();
        Checks.checkExpression("getValue(...)", value);
        return (FrameListBinding) value;
    }

    /**
     * Shows the animation layout while loading. It joins two TestHelper values with UrlBuilder,
     * builds the URL with the other two, appends "rf=2" and queues a GET with no body. A new
     * Volley queue is created on every call.
     */
    public final void loadMoreApps() {
        LinearLayout linearLayout = getBinding().animationViewLayout;
        Checks.checkExpression("animationViewLayout", linearLayout);
        AffirmationUtils.show(linearLayout);
        String vAIFromJNI = TestHelper.vAIFromJNI();
        String joined = UrlBuilder.join(TestHelper.crashFromJNI(), TestHelper.algSTFromJNI());
        String algLGFromJNI = TestHelper.algLGFromJNI();
        String moreAppsUrl = UrlBuilder.build(vAIFromJNI, joined, algLGFromJNI).concat("rf=2");
        // Separate MoreAppsListener instances serve as the success and the error listener.
        Volley.newRequestQueue(this).add(new JsonObjectRequest(Request.Method.GET, moreAppsUrl, null, new MoreAppsListener(this), new MoreAppsListener(this)));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        try {
            getBinding().toolbarBinding.setTitle(getString(2131820698));
            getBinding().toolbarBinding.navigationButton.setOnClickListener(new ScreenClickListener(this, 5));
            // "ads" defaults to true, so a banner needs BrandActivity.adManager set unless the
            // flag is stored as false.
            if (getSharedPreferences("ads", MODE_PRIVATE).getBoolean("ads", true)) {
                AdsManager adsManager = BrandActivity.adManager;
                Checks.checkNotNull(adsManager);
                adsManager.loadBanner(this, getBinding().frameLayout);
            }
            getBinding().recyclerView.setHasFixedSize(true);
            // Runs last; an exception earlier in the block is printed and this request is never
            // sent.
            loadMoreApps();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
