/*
 * Shows the wallpaper list screen. onCreate sets the toolbar, an optional banner ad, a progress
 * dialog and the shared download settings, then calls fetchWallpapers. fetchWallpapers shows the
 * loading layout and makes sure one shared RequestManager exists. It then queues a single GET JSON
 * request: WallpaperLoadCallback gets the response along with a new list, and
 * WallpaperErrorListener gets any failure. The binding and the progress dialog are each created
 * lazily once and then reused.
 */
package com.calsavan.daily.affirmations.wallpapers.activity;

import checks.Checks;

import errors.WallpaperErrorListener;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;

import app.affirmations.ui.WallpaperLazyProvider;
import app.affirmations.ui.WallpaperLoadCallback;
import app.databinding.generated.ListLayoutBinding;

import affirmations.store.AffirmationUtils;
import store.RequestManager;

import locks.InstanceLock;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonObjectRequest;

import codec.UrlDecoder;

import http.DownloadHttpClient;

import com.calsavan.daily.affirmations.wallpapers.R;
import com.calsavan.daily.affirmations.wallpapers.utils.TestHelper;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class WallpaperActivity extends AppCompatActivity {
    /**
     * Created by WallpaperLazyProvider in mode 1 on the first getBinding call.
     */
    public final Lazy binding;
    /**
     * Created by WallpaperLazyProvider in mode 0. onCreate sets its layout and size but never
     * shows it.
     */
    public final Lazy progressDialog;

    public WallpaperActivity() {
        this.binding = LazyKt.lazy(new WallpaperLazyProvider(this,  1));
        this.progressDialog = LazyKt.lazy(new WallpaperLazyProvider(this, 0));
    }

    /**
     * Shows the animation layout, then sends one JSON request. Results collect into wallpapers
     * through WallpaperLoadCallback.
     */
    public final void fetchWallpapers() {
        LinearLayout linearLayout = getBinding().linearContainer;
        Checks.checkExpression("animationViewLayout", linearLayout);
        AffirmationUtils.show(linearLayout);
        // A new list is made on every call, so results from an earlier fetch don't carry over.
        ArrayList wallpapers = new ArrayList<>();
        // Create the shared request manager once, guarded by its lock
        InstanceLock lock = RequestManager.lock;
        RequestManager instance = RequestManager.instance;
        if (instance == null) {
            // Reading the field again inside the lock stops two threads that both saw null from
            // each building a manager.
            synchronized (lock) {
                instance = RequestManager.instance;
                if (instance == null) {
                    instance = new RequestManager(this);
                    RequestManager.instance = instance;
                }
            }
        }
        // The endpoint is put together at runtime from four TestHelper values, two of them first
        // joined by UrlDecoder.combine, rather than kept as a literal.
        String wallpaperListUrl = UrlDecoder.decode(TestHelper.mAIFromJNI(), UrlDecoder.combine(TestHelper.crashFromJNI(), TestHelper.algSTFromJNI()), TestHelper.algLGFromJNI());
        // The request is added to the shared manager's lazily created queue. The callback fills
        // the list made above.
        JsonObjectRequest request =  new JsonObjectRequest(Request.Method.GET, wallpaperListUrl, null,
                new WallpaperLoadCallback(wallpapers, this),
                new WallpaperErrorListener(this)
                );

        ((RequestQueue)instance.requestQueue.getValue()).add(request);
    }

    public final Dialog getProgressDialog() {
        return (Dialog) progressDialog.getValue();
    }

    public final ListLayoutBinding getBinding() {
        Object value = binding.getValue();
        Checks.checkExpression("getValue(...)", value);
        return (ListLayoutBinding) value;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        try {
            getBinding().toolbar.setTitle(getString(R.string.wallpaper_section_title));
            getBinding().toolbar.navigationButton.setOnClickListener(new ScreenClickListener(this, 12));
                // The banner loads unless "ads" was stored as false. If adManager is null, the
                // check throws and every later step is skipped, including the fetch.
                if(getSharedPreferences("ads", Context.MODE_PRIVATE).getBoolean("ads",true)) {
                    ads.AdsManager adsManager = BrandActivity.adManager;
                    Checks.checkNotNull(adsManager);
                    adsManager.loadBanner(this, getBinding().frameContainer);
                }
            getProgressDialog().setContentView(R.layout.dialog_wallpaper_progress);
            Window window = getProgressDialog().getWindow();
            Checks.checkNotNull(window);
            // The progress dialog is sized to its content and can't be dismissed by the user.
            window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            getProgressDialog().setCancelable(false);
            DownloadHttpClient httpClient = new DownloadHttpClient();
            // DownloadSettings.instance is shared state. Each onCreate overwrites these fields and
            // then calls DownloadQueue.initialize.
            download.DownloadSettings config = download.DownloadSettings.instance;
            int readTimeout = 20000;
            config.readTimeout = readTimeout;
            int connectTimeout = 20000;
            config.connectTimeout = connectTimeout;
            String userAgent = "PRDownloader";
            config.userAgent = userAgent;
            config.httpClient = httpClient;
            config.databaseHelper = new storage.DatabaseHelper(3);
            download.DownloadQueue.initialize();
            // The fetch runs last, after the progress dialog and the download settings are ready.
            fetchWallpapers();
        } catch (Exception e) {
            // On failure the screen stays partly set up and no fetch is started.
            e.printStackTrace();
        }
    }
}
