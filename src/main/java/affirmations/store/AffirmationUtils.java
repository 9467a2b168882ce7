/*
 * Stateless helpers for stored times, window and view visibility, and the placement of the
 * sentence over the background. applyThemeToView measures the text with the same font and size it
 * applies. It then passes those sizes through computeSeekValue so that a rotated sentence stays on
 * the screen.
 */
package affirmations.store;

import android.content.Context;
import android.graphics.Typeface;
import android.net.Uri;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import com.calsavan.daily.affirmations.wallpapers.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;

/**
 * Static helpers shared by the screens, the wallpaper engine and the app start.
 */
public final class AffirmationUtils {
    /** The colour swatches of the editor. */
    public static final ArrayList<String> colorList = new ArrayList<>(Arrays.asList(
            "#FFFFFF", "#000000", "#F44336", "#E91E63", "#9C27B0", "#3F51B5", "#2196F3", "#00BCD4",
            "#009688", "#4CAF50", "#CDDC39", "#FFEB3B", "#FF9800", "#795548", "#9E9E9E"));

    private AffirmationUtils() {
    }

    /** Today's date and the time now, in the forms the store keeps them. */
    public static final class DateTime {
        public final String date;
        public final String time;

        DateTime(String date, String time) {
            this.date = date;
            this.time = time;
        }
    }

    /**
     * Both strings come from one Date, so date and time always agree. A new SimpleDateFormat per
     * call avoids sharing a formatter, which is not thread-safe.
     */
    public static DateTime now() {
        Date now = new Date();
        return new DateTime(new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(now),
                new SimpleDateFormat("HH:mm:ss", Locale.US).format(now));
    }

    /** An HH:mm:ss time of day, comparable with after(); an unreadable one counts as midnight. */
    public static Date parseDate(String time) {
        try {
            // Only the time of day is parsed, so the result falls on the first day of the epoch in
            // the default time zone, and two results compare by time of day alone.
            return new SimpleDateFormat("HH:mm:ss", Locale.US).parse(time);
        } catch (ParseException e) {
            return new Date(0);
        }
    }

    /** Content behind the system bars, which stay hidden until a swipe shows them for a while. */
    public static void setWindowFullscreen(Window window) {
        // Lets the layout draw under the system bars instead of being inset by them.
        WindowCompat.setDecorFitsSystemWindows(window, false);
        WindowInsetsControllerCompat controller = new WindowInsetsControllerCompat(window, window.getDecorView());
        controller.hide(WindowInsetsCompat.Type.systemBars());
        controller.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
    }

    public static void hideView(View view) {
        view.setVisibility(View.GONE);
    }

    public static void show(View view) {
        view.setVisibility(View.VISIBLE);
    }

    public static void showMessage(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /** The stored background image and the sentence as the live wallpaper shows them. */
    public static void loadThemePreview(Context context, AffirmationStore store, ImageView imageView, TextView textView) {
        // With no stored image path, the preview falls back to the bundled default_background
        // drawable, addressed by an android.resource URI of the app's package.
        imageView.setImageURI(Uri.parse(store.preferences.getString(store.keyImagePath,
                "android.resource://" + context.getPackageName() + "/" + R.drawable.default_background)));
        // Once the store reports an update, its current sentence is shown; otherwise the stored
        // sentence, or a fixed default when none is stored.
        textView.setText(store.isUpdated() ? store.getSentence()
                : store.preferences.getString(store.keySentence, "I'm always learning new things."));
    }

    /**
     * Styles the sentence and places it as the editor's preview does: rotated about its top-left
     * corner, moved by its own size so that it stays on the screen.
     */
    public static void applyThemeToView(Context context, ThemeConfig config, AffirmationStore store, TextView textView) {
        textView.setTypeface(Typeface.createFromAsset(context.getAssets(), config.fontFamily));
        textView.setTextColor(config.fontColor);
        textView.setTextSize(config.fontSize);
        // With the pivot at the top-left corner, setX and setY keep naming that corner after
        // rotation.
        textView.setPivotX(0.0f);
        textView.setPivotY(0.0f);
        textView.setRotation(config.rotation);
        int width = store.getScreenWidth();
        int height = store.getScreenHeight() + store.getNavigationBarHeight();
        CharSequence text = textView.getText();
        int textHeight = measureTextHeight(context, text, config.fontSize, config.fontFamily, width);
        int textWidth = measureTextWidth(context, text, config.fontSize, config.fontFamily, height, width);
        // Turning clockwise about that corner, a sentence at 90° extends left of x by its height.
        // At 180° it extends left by its width and up by its height, and at 270° up by its width.
        // Those axes are therefore mapped to offset..limit. For example, at 90° with a 1080-pixel
        // width and a 100-pixel text height, progress 0 of 980 puts x at 100 and progress 980 puts
        // it at 1080.
        switch (config.rotation) {
            case 90:
                textView.setX(computeSeekValue(config.positionX, width - textHeight, textHeight, width));
                textView.setY(config.positionY);
                break;
            case 180:
                textView.setX(computeSeekValue(config.positionX, width - textWidth, textWidth, width));
                textView.setY(computeSeekValue(config.positionY, height - textHeight, textHeight, height));
                break;
            case 270:
                textView.setX(config.positionX);
                textView.setY(computeSeekValue(config.positionY, height - textWidth, textWidth, height));
                break;
            // Any other rotation, 0 included, uses the progress values directly as pixels.
            default:
                textView.setX(config.positionX);
                textView.setY(config.positionY);
        }
    }

    private static StaticLayout layout(Context context, CharSequence text, int fontSize, String fontFamily, int wrapWidth) {
        TextPaint paint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
        paint.setTypeface(Typeface.createFromAsset(context.getAssets(), fontFamily));
        // The size is taken as sp, the unit TextView.setTextSize uses by default, so the
        // measurement matches the view.
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, fontSize, context.getResources().getDisplayMetrics()));
        // The wrap width stays at least 1 even when the given width is 0 or less.
        return StaticLayout.Builder.obtain(text, 0, text.length(), paint, Math.max(1, wrapWidth))
                .setAlignment(Layout.Alignment.ALIGN_NORMAL).build();
    }

    /** The height in pixels of the text laid out as a TextView of that font and size wraps it. */
    public static int measureTextHeight(Context context, CharSequence text, int fontSize, String fontFamily, int wrapWidth) {
        return layout(context, text, fontSize, fontFamily, wrapWidth).getHeight();
    }

    /** The width in pixels of the widest line, wrapped at availableWidth. */
    public static int measureTextWidth(Context context, CharSequence text, int fontSize, String fontFamily,
                                       int availableHeight, int availableWidth) {
        StaticLayout layout = layout(context, text, fontSize, fontFamily, availableWidth);
        float widest = 0;
        for (int line = 0; line < layout.getLineCount(); line++) {
            widest = Math.max(widest, layout.getLineWidth(line));
        }
        // Never wider than the available width; ceil keeps a fractional line width from being cut
        // short.
        return Math.min(availableWidth, (int) Math.ceil(widest));
    }

    /** Maps a bar's progress in 0..max onto the screen coordinates offset..limit. */
    public static float computeSeekValue(int progress, int max, int offset, int limit) {
        // A range of 0 or less would divide by zero, so the coordinate stays at offset.
        if (max <= 0) {
            return offset;
        }
        // Progress 245 of 980 with offset 100 and limit 1080 gives 100 + 245 × 980 / 980 = 345.
        return offset + progress * (float) (limit - offset) / max;
    }

    /** The text size of the size bar: its progress scaled to outMax, never below outMin. */
    public static long scaleProgress(int progress, int inMax, long outMin, int outMax) {
        // With no range to scale from, the minimum is returned.
        if (inMax <= 0) {
            return outMin;
        }
        // Progress 50 of 100 with outMax 60 gives 30, while progress 10 gives 6 and is raised to
        // an outMin of 12. The double keeps progress × outMax from overflowing an int.
        return Math.max(outMin, Math.round((double) progress * outMax / inMax));
    }
}
