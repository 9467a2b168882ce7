/*
 * Robolectric tests of small support classes, each checked through what it visibly does. They
 * cover the main-thread executor and handler factory, Glide's named thread factories and
 * delegating executor, and the sign-in preferences store. They also cover the roles LayoutBridge
 * takes by mode: list bounds, Glide model loaders, an app set id continuation and a window insets
 * listener, each with worked values.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import app.affirmations.ui.LayoutBridge;
import app.executor.MainHandlerHolder;
import app.executor.MainThreadExecutor;
import app.threads.DefaultThreadFactory;
import app.threads.DelegatingExecutorService;
import app.threads.NamedThreadFactory;
import auth.signin.SignInStore;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.StreamAssetPathFetcher;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.stream.HttpGlideUrlLoader;
import com.google.android.gms.appset.AppSetIdClient;
import com.google.android.gms.appset.AppSetIdInfo;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.ads.fH;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import threading.WorkerThread;

@RunWith(RobolectricTestRunner.class)
public class SupportCodeTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void mainThreadExecutorRunsPostsOnTheMainLooper() {
        AtomicReference<Thread> ranOn = new AtomicReference<>();
        // Nothing runs until the main looper is idled, so the posted runnable is still pending
        // here.
        MainThreadExecutor.getInstance().post(() -> ranOn.set(Thread.currentThread()));
        assertNull(ranOn.get());
        shadowOf(Looper.getMainLooper()).idle();
        // After idle, the runnable has run on the main looper's thread.
        assertSame(Looper.getMainLooper().getThread(), ranOn.get());
    }

    @Test
    public void createHandlerUsesTheGivenLooper() {
        HandlerThread thread = new HandlerThread("worker");
        thread.start();
        // The handler binds to the looper it is given, not the caller's.
        Handler handler = MainHandlerHolder.createHandler(thread.getLooper());
        assertSame(thread.getLooper(), handler.getLooper());
        thread.quit();
    }

    @Test
    public void threadFactoriesNameTheirThreadsAndRunTheRunnable() throws Exception {
        // Names follow glide-<name>-thread-<n>, numbered per factory from 0 in order of creation.
        NamedThreadFactory factory = new NamedThreadFactory(new DefaultThreadFactory(), "source", false);
        AtomicReference<String> ranOn = new AtomicReference<>();
        Thread first = factory.newThread(() -> ranOn.set(Thread.currentThread().getName()));
        // A second thread whose runnable throws, to check what happens to uncaught errors.
        Thread failing = factory.newThread(() -> {
            throw new IllegalStateException("fails");
        });
        AtomicReference<Throwable> uncaught = new AtomicReference<>();
        failing.setUncaughtExceptionHandler((t, e) -> uncaught.set(e));
        // The factory's threads are WorkerThreads, so they lower their own priority.
        assertTrue(first instanceof WorkerThread);
        // The name is fixed at creation, so the second thread is 1 before either has started.
        assertEquals("glide-source-thread-1", failing.getName());
        first.start();
        failing.start();
        first.join();
        failing.join();
        // join waits for the runnable to finish, so its result is visible here.
        assertEquals("glide-source-thread-0", ranOn.get());
        // The policy (log) takes what the runnable throws, so the thread ends quietly.
        assertNull(uncaught.get());
    }

    @Test
    public void delegatingExecutorServiceWorksThroughItsPool() throws Exception {
        // A single-thread pool, so every task runs on thread 0 of the disk-cache factory.
        ThreadPoolExecutor pool = new ThreadPoolExecutor(1, 1, DelegatingExecutorService.KEEP_ALIVE_MS, TimeUnit.MILLISECONDS,
                new LinkedBlockingQueue<>(), new NamedThreadFactory(new DefaultThreadFactory(), "disk-cache", false));
        DelegatingExecutorService service = new DelegatingExecutorService(pool);
        CountDownLatch ran = new CountDownLatch(1);
        service.execute(ran::countDown);
        // submit returns a Future, and get blocks until the task returns its thread's name.
        assertEquals("glide-disk-cache-thread-0", service.submit((Callable<String>) () -> Thread.currentThread().getName()).get());
        // The earlier execute also ran, counting the latch down.
        assertTrue(ran.await(5, TimeUnit.SECONDS));
        service.shutdown();
        assertTrue(service.awaitTermination(5, TimeUnit.SECONDS));
        // Shutting down the wrapper also ends the pool beneath it.
        assertTrue(pool.isTerminated());
    }

    @Test
    public void signInStoreReadsTheSignInPreferences() {
        // Writes straight into the preferences file that the store reads from.
        context.getSharedPreferences("com.google.android.gms.signin", Context.MODE_PRIVATE).edit().putString("account", "id-1").commit();
        SignInStore store = SignInStore.getInstance(context);
        assertEquals("id-1", store.getString("account"));
        // A key never written reads back as null.
        assertNull(store.getString("missing"));
    }

    @Test
    public void layoutBridgeRolesAnswerAsTheirCodeSays() throws Exception {
        // Bounds of a list: padding 10 / 20, one 40 px row with margins of 8.
        RecyclerView list = new RecyclerView(context);
        LinearLayoutManager manager = new LinearLayoutManager(context);
        list.setLayoutManager(manager);
        // Only the top and bottom padding count, since the manager is vertical.
        list.setPadding(0, 10, 0, 20);
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
                RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(100, 40);
                params.topMargin = params.bottomMargin = 8;
                View row = new View(context);
                row.setLayoutParams(params);
                return new RecyclerView.ViewHolder(row) { };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                return 1;
            }
        });
        // Measuring and laying out at 100 by 200 puts the one row on screen, so childAt(0) finds
        // it.
        list.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 100, 200);
        // Mode 1 answers BoundsCallback for the given manager.
        LayoutBridge bounds = new LayoutBridge(manager, 1);
        View row = bounds.childAt(0);
        assertSame(list.getChildAt(0), row);
        assertEquals(10, bounds.parentStart());
        // 200 minus the bottom padding of 20.
        assertEquals(180, bounds.parentEnd());
        // The row sits at padding 10 plus its margin 8, so its top is 18; counting the margin, its
        // start is back at 10.
        assertEquals(10, bounds.childStart(row));
        // 18 plus the 40 px row plus the 8 px bottom margin gives 66.
        assertEquals(66, bounds.childEnd(row));

        // Glide loaders: assets by file:///android_asset/ URIs, and URLs through a model cache.
        ModelLoader assets = new LayoutBridge(context.getAssets(), 3).build(null);
        Uri asset = Uri.parse("file:///android_asset/affirmation.txt");
        assertTrue(assets.handles(asset));
        // Such URIs are read through a StreamAssetPathFetcher.
        assertTrue(assets.buildLoadData(asset, 0, 0, new Options()).fetcher instanceof StreamAssetPathFetcher);
        // Mode 5 builds Glide's HTTP URL loader.
        assertTrue(new LayoutBridge(5).build(null) instanceof HttpGlideUrlLoader);

        // App set id step: fallback codes ask the fallback client, 15 becomes a timeout, others pass.
        fH source = new fH();
        Task<AppSetIdInfo> fallback = Tasks.forResult(new AppSetIdInfo("id", AppSetIdInfo.SCOPE_APP));
        // The source's g_2 is set to a client whose task is the fallback, so a fallback code
        // returns that same task.
        source.g_2 = (AppSetIdClient) () -> fallback;
        LayoutBridge step = new LayoutBridge(source, 6);
        // Status 43001 is one of the codes the step sends to the fallback client.
        assertSame(fallback, step.then(Tasks.forException(new ApiException(new Status(43001)))));
        Task timedOut = (Task) step.then(Tasks.forException(new ApiException(new Status(15))));
        // Status 15 becomes a new failed task carrying the timeout message.
        assertEquals("The operation to get app set ID timed out. Please try again later.", timedOut.getException().getMessage());
        Task other = Tasks.forException(new ApiException(new Status(8)));
        // Any other failure, here status 8, is passed through as the same task.
        assertSame(other, step.then(other));

        // Insets of a coordinator layout: kept as its last insets, a top inset makes it draw.
        CoordinatorLayout layout = new CoordinatorLayout(context);
        WindowInsetsCompat insets = new WindowInsetsCompat.Builder().setSystemWindowInsets(Insets.of(0, 24, 0, 0)).build();
        // Mode 7 handles insets by returning them unchanged.
        assertSame(insets, new LayoutBridge(layout, 7).onApplyWindowInsets(layout, insets));
        assertSame(insets, layout.getLastWindowInsets());
        // A non-zero top inset makes the layout draw, clearing willNotDraw.
        assertFalse(layout.willNotDraw());
    }
}
