/*
 * Draws a daily affirmation as a live wallpaper by building a fresh text-and-image view tree and
 * painting it onto a supplied Canvas. The constructor seeds a mutable ThemeConfig from the
 * defaults preferences and posts a RefreshTask on the main-thread handler. drawAffirmation reads
 * that style and the store's sentence, date and time state. When the wallpaper becomes visible,
 * onVisibilityChanged reconciles the store's preferences with the defaults' preferences using
 * their isUpdated flags, then reposts the task. Hiding, surface loss and destruction remove the
 * pending task and clear visible.
 */
package affirmations.store

import android.content.Context
import android.graphics.Canvas
import android.graphics.Typeface
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.SurfaceHolder
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.calsavan.daily.affirmations.wallpapers.R
import com.calsavan.daily.affirmations.wallpapers.utils.LiveWallpaper
import tasks.RefreshTask

/**
 * Keeps two preference sets, store and defaults, that use parallel key names, and one style object
 * that both drawAffirmation and onVisibilityChanged read and change in place.
 */
class AffirmationWallpaperEngine(val wallpaper: LiveWallpaper, val context: Context) : LiveWallpaper.ServiceEngine(wallpaper) {
    val store = AffirmationStore(context)
    val defaults = DefaultValues(context)
    /**
     * Its fields are reassigned in onVisibilityChanged rather than replaced, so any draw after a
     * visibility change uses the new values.
     */
    val style: ThemeConfig
    /**
     * Null until the first drawAffirmation call, which creates a new RelativeLayout each time.
     */
    var container: RelativeLayout? = null
    var canvas: Canvas? = null
    /**
     * Set from onVisibilityChanged and cleared to false on surface loss and on destroy.
     */
    var visible = true
    /**
     * Runnables posted here run on the main thread; the same refreshTask instance is posted and
     * removed, so removeCallbacks finds it.
     */
    val handler: Handler = Handler(Looper.getMainLooper())
    val refreshTask: RefreshTask = RefreshTask(this, 14)

    init {
        // Each getString result is nullable, and toString() turns it into a non-null String for
        // ThemeConfig.
        val defaultFontFamily: String =
            defaults.sharedPreferences
                .getString(defaults.keyFontFamily, "comicz.ttf")
                .toString()
        val defaultFontSize: Int =
            defaults.sharedPreferences.getInt(defaults.keyFontSize, 32)
        val defaultFontColor: Int =
            defaults.sharedPreferences.getInt(defaults.keyFontColor, -1)
        val currentTime: String = store.currentTime.toString()
        val defaultImagePath: String =
            defaults.sharedPreferences
                .getString(
                    defaults.keyImagePath,
                    "android.resource://com.calsavan.daily.affirmations.wallpapers/2131165521"
                )
                .toString()
        val defaultRotation: Int =
            defaults.sharedPreferences.getInt(defaults.keyRotation, 0)
        val xPosition: Int =
            defaults.sharedPreferences.getInt(defaults.keyXPosition, 0)
        val yPosition: Int =
            defaults.sharedPreferences.getInt(defaults.keyYPosition, 0)

        // The arguments are positional, so their order must match the ThemeConfig constructor; the
        // sentence starts as a fixed text.
        style = ThemeConfig(
            defaultFontFamily,
            defaultFontSize,
            defaultFontColor,
            "I'm always learning new things.",
            currentTime,
            defaultImagePath,
            defaultRotation,
            xPosition,
            yPosition,
        )
        // Posted last, after style is assigned, so the task never sees an unset style.
        handler.post(refreshTask)
    }


    /**
     * Each call inflates a new layout, styles the sentence, picks which sentence to show, applies
     * the theme and image, and draws only affirmationView onto the given canvas.
     */
    fun drawAffirmation(canvas: Canvas) {
        // Paired with restore() at the end, so changes that drawing makes to the canvas state do
        // not carry into later drawing on the same canvas.
        canvas.save()
        val background = FrameLayout(context)
        container = RelativeLayout(context)
        // Height adds the navigation bar height, so the container also covers the area behind the
        // bar.
        val params = RelativeLayout.LayoutParams(
            store.getScreenWidth(),
            store.getScreenHeight() + store.getNavigationBarHeight()
        )
        container!!.layoutParams = params
        container!!.background = null
        val inflater = wallpaper.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Inflated without a parent, so the layout params are set by hand below.
        val affirmationView = inflater.inflate(R.layout.content_wallpaper, null)
        val contentParams = RelativeLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        affirmationView.layoutParams = contentParams
        val textView = affirmationView.findViewById<View>(R.id.sentence) as TextView
        textView.setTextColor(style.fontColor)
        textView.textSize = style.fontSize.toFloat()
        val font: Typeface = Typeface.createFromAsset(wallpaper.assets, style.fontFamily)
        textView.typeface = font
        // With the pivot at the top-left corner, a rotation of 90 turns the text clockwise about
        // that corner rather than about its centre.
        textView.pivotX = 0f
        textView.pivotY = 0f
        textView.rotation = style.rotation.toFloat()
        // If the store is flagged as updated, its sentence is used directly; otherwise the saved
        // sentence is shown, and any new sentence picked below only appears on a later draw,
        // because the text is already set.
        if (store.isUpdated()) {
            textView.text = store.getSentence()
        } else {

            val preferences = store.preferences
            val keySentence = store.keySentence
            val sentence = preferences.getString(keySentence, "I'm always learning new things.")
            textView.text = sentence
            val now = AffirmationUtils.now()
            val currentDate = store.currentDate

            val date = now.date
            val keyCurrentDate = store.keyCurrentDate
            val preferencesEditor = store.preferencesEditor

            // Remember the picked value; once the affirmation's date is past the stored time, store a new random sentence
            if (currentDate == null || date != store.currentDate) {
                // Saving today's date and resetting isTime lets the time check below pick a new
                // sentence once on the new day.
                preferencesEditor.putString(keyCurrentDate, date)
                preferencesEditor.commit()
                store.setIsTime(false)
            }

            // The change time is parsed again from the store on every draw.
            val changeTime = AffirmationUtils.parseDate(store.currentTime.toString())
            val isTime = preferences.getBoolean(store.keyIsTime, false)

            // Both conditions are needed. For example, on a new day isTime is false, so the first
            // draw after the change time stores a random sentence and sets isTime to true, and
            // later draws that day skip this block.
            if (AffirmationUtils.parseDate(now.time).after(changeTime) && !isTime) {
                store.setIsTime(true)

                preferencesEditor.putString(keySentence, store.getRandomAffirmation())
                preferencesEditor.commit()
            }
        }
        // Called after the text, font and rotation are set; it receives the style, the store and
        // the text view.
        AffirmationUtils.applyThemeToView(context, style, store, textView)
        val imageView = affirmationView.findViewById<View>(R.id.imageview) as ImageView
        // The image path is kept as a URI string; the fallback path uses the android.resource
        // scheme.
        imageView.setImageURI(Uri.parse(style.imagePath))
        container!!.removeAllViews()
        container!!.addView(affirmationView)
        background.addView(container)
        background.measure(500, 500)
        background.layout(0, 0, 0, 0)
        // Only the inflated view is drawn onto the canvas; the background and container are not
        // drawn.
        affirmationView.draw(canvas)
        canvas.restore()

        container!!.invalidate()
    }


    /**
     * Removing the callback stops any queued refresh from running after the engine is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        visible = false
        handler.removeCallbacks(refreshTask)
    }

    /**
     * Only delegates to the base class; the size values are not stored.
     */
    override fun onSurfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
        super.onSurfaceChanged(holder, format, width, height)
    }

    /**
     * Losing the surface stops refreshes in the same way as being hidden.
     */
    override fun onSurfaceDestroyed(holder: SurfaceHolder) {
        super.onSurfaceDestroyed(holder)
        this.visible = false
        handler.removeCallbacks(refreshTask)
    }

    override fun onVisibilityChanged(visible: Boolean) {
        this.visible = visible
        if (visible) {

            // Load the pending style from the store's keys and copy the new values into them
            val keyIsUpdated = store.keyIsUpdated
            // Store not updated and defaults updated: style takes the store's saved values, and
            // then each defaults value is written into the matching store key.
            val storeUpdated = store.preferences.getBoolean(keyIsUpdated, false)
            if (!storeUpdated) {
                val sPreferences = defaults.sharedPreferences
                val keyIsUpdated1 = defaults.keyIsUpdated
                val defaultsUpdated = sPreferences.getBoolean(keyIsUpdated1, false)
                if (defaultsUpdated) {
                    val storePreferences = store.preferences

                    val keyFontSize = store.keyFontSize
                    val keyFontFamily = store.keyFontFamily
                    val keyFontColor = store.keyFontColor
                    val keyImagePath = store.keyImagePath
                    val keyRotation = store.keyRotation
                    val keyXPosition = store.keyXPosition

                    // The fallbacks here match the ones used when the constructor reads from
                    // defaults.
                    style.fontSize = storePreferences.getInt(keyFontSize, 32)
                    style.fontFamily =
                        storePreferences.getString(keyFontFamily, "comicz.ttf")
                            .toString()
                    style.fontColor = storePreferences.getInt(keyFontColor, -1)
                    style.imagePath =
                        storePreferences.getString(
                            keyImagePath,
                            "android.resource://com.calsavan.daily.affirmations.wallpapers/2131165521"
                        )
                            .toString()
                    style.rotation = storePreferences.getInt(keyRotation, 0)
                    style.positionX = storePreferences.getInt(keyXPosition, 0)
                    // The Y position comes from store.getYPosition() and not from a preference
                    // read like the other fields.
                    style.positionY = store.getYPosition()

                    //Process - > Save
                    val preferencesEditor = store.preferencesEditor

                    val sharedPreferences = defaults.sharedPreferences
                    val keyFontSize1 = defaults.keyFontSize
                    // Each put is followed by its own commit, which writes synchronously, so every
                    // key is saved before the next one is copied.
                    preferencesEditor.putInt(
                        keyFontSize,
                        sharedPreferences.getInt(keyFontSize1, 32)
                    )
                    preferencesEditor.commit()
                    val preferences1 = defaults.sharedPreferences
                    val keyFontFamily1 = defaults.keyFontFamily
                    preferencesEditor.putString(
                        keyFontFamily,
                        preferences1.getString(keyFontFamily1, "comicz.ttf")
                    )
                    preferencesEditor.commit()
                    val sharedPreferences1 = defaults.sharedPreferences
                    val keyFontColor1 = defaults.keyFontColor
                    preferencesEditor.putInt(
                        keyFontColor,
                        sharedPreferences1.getInt(keyFontColor1, -1)
                    )
                    preferencesEditor.commit()
                    val sPreferences1 = defaults.sharedPreferences
                    val keyImagePath1 = defaults.keyImagePath
                    preferencesEditor.putString(
                        keyImagePath,
                        sPreferences1.getString(
                            keyImagePath1,
                            "android.resource://com.calsavan.daily.affirmations.wallpapers/2131165521"
                        )
                    )
                    preferencesEditor.commit()
                    val sharedPreferences2 = defaults.sharedPreferences
                    val keyRotation1 = defaults.keyRotation
                    preferencesEditor.putInt(
                        keyRotation,
                        sharedPreferences2.getInt(keyRotation1, 0)
                    )
                    preferencesEditor.commit()
                    val sharedPreferences3 = defaults.sharedPreferences
                    val keyXPosition1 = defaults.keyXPosition
                    preferencesEditor.putInt(
                        keyXPosition,
                        sharedPreferences3.getInt(keyXPosition1, 0)
                    )
                    preferencesEditor.commit()
                    val sharedPreferences4 = defaults.sharedPreferences
                    val keyYPosition1 = defaults.keyYPosition
                    val keyYPosition = store.keyYPosition
                    preferencesEditor.putInt(
                        keyYPosition,
                        sharedPreferences4.getInt(keyYPosition1, 0)
                    )
                    preferencesEditor.commit()
                }
            }

            // This block does not write keyIsUpdated, so the flag read again here normally matches
            // the first read. Store and defaults both updated: style loads straight from defaults.
            // If defaults is not updated, neither branch changes style.
            val keyIsUpdated2 = store.keyIsUpdated
            val storeStillUpdated = store.preferences.getBoolean(keyIsUpdated2, false)
            if (storeStillUpdated) {
                val sharedPreferences = defaults.sharedPreferences
                val keyIsUpdated = defaults.keyIsUpdated
                val defaultsUpdated = sharedPreferences.getBoolean(keyIsUpdated, false)
                if (defaultsUpdated) {
                    val sPreferences = defaults.sharedPreferences
                    val keyFontSize = defaults.keyFontSize
                    style.fontSize = sPreferences.getInt(keyFontSize, 32)
                    style.fontFamily = defaults.sharedPreferences
                        .getString(defaults.keyFontFamily, "comicz.ttf")
                        .toString()
                    style.fontColor =
                        defaults.sharedPreferences.getInt(defaults.keyFontColor, -1)
                    style.imagePath = defaults.sharedPreferences
                        .getString(
                            defaults.keyImagePath,
                            "android.resource://com.calsavan.daily.affirmations.wallpapers/2131165521"
                        )
                        .toString()
                    style.rotation = defaults.sharedPreferences
                        .getInt(defaults.keyRotation, 0)
                    style.positionX = defaults.sharedPreferences
                        .getInt(defaults.keyXPosition, 0)
                    style.positionY = defaults.sharedPreferences
                        .getInt(defaults.keyYPosition, 0)
                }
            }
            // The task is reposted each time the wallpaper becomes visible, and removed in the
            // else branch, so no refreshes run while it is hidden.
            handler.post(refreshTask)
        } else {
            handler.removeCallbacks(refreshTask)
        }
    }

}
