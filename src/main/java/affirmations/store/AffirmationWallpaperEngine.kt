package affirmations.store

import android.content.Context
import android.graphics.Canvas
import android.graphics.Typeface
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.service.wallpaper.WallpaperService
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
 * Live wallpaper engine that draws an inflated affirmation layout onto a canvas. The style starts
 * from DefaultValues and is reloaded whenever the wallpaper becomes visible. All refresh
 * scheduling goes through a handler on the main looper.
 */
class AffirmationWallpaperEngine(val wallpaper: LiveWallpaper, val context: Context) : LiveWallpaper.ServiceEngine(wallpaper) {
    val layoutSettings = AffirmationStore(context)
    val preferences = DefaultValues(context)
    val style: ThemeConfig
    var container: RelativeLayout? = null
    var canvas: Canvas? = null
    var visible = true
    val handler: Handler = Handler(Looper.getMainLooper())
    val refreshTask: RefreshTask = RefreshTask(this, 14)

    init {
        // These fallbacks (font file, size 32, colour -1, image URI, rotation 0, x and y 0) are
        // repeated in onVisibilityChanged, so changing one means changing every copy. toString()
        // turns a null result into the text "null".
        val defaultFontFamily: String =
            preferences.sharedPreferences
                .getString(preferences.keyFontFamily, "comicz.ttf")
                .toString()
        val defaultFontSize: Int =
            preferences.sharedPreferences.getInt(preferences.keyFontSize, 32)
        val defaultFontColor: Int =
            preferences.sharedPreferences.getInt(preferences.keyFontColor, -1)
        val defaultForm: String = layoutSettings.currentTime.toString()
        val defaultImagePath: String =
            preferences.sharedPreferences
                .getString(
                    preferences.keyImagePath,
                    "android.resource://com.calsavan.daily.affirmations.wallpapers/2131165521"
                )
                .toString()
        val defaultRotation: Int =
            preferences.sharedPreferences.getInt(preferences.keyRotation, 0)
        val xPosition: Int =
            preferences.sharedPreferences.getInt(preferences.keyXPosition, 0)
        val yPosition: Int =
            preferences.sharedPreferences.getInt(preferences.keyYPosition, 0)

        style = ThemeConfig(
            defaultFontFamily,
            defaultFontSize,
            defaultFontColor,
            "I'm always learning new things.",
            defaultForm,
            defaultImagePath,
            defaultRotation,
            xPosition,
            yPosition,
        )
        // This only queues the first refresh on the main looper; it runs after the constructor
        // returns.
        handler.post(refreshTask)
    }


    /**
     * Builds a fresh view tree on every call, so nothing from the previous draw is reused. save()
     * and restore() leave the canvas state as it was before the call.
     */
    fun drawAffirmation(canvas: Canvas) {
        canvas.save()
        val background = FrameLayout(context)
        container = RelativeLayout(context)
        // The height adds the navigation bar height so the layout also covers the area behind the
        // bar.
        val params = RelativeLayout.LayoutParams(
            layoutSettings.getScreenWidth(),
            layoutSettings.getScreenHeight() + layoutSettings.getNavigationBarHeight()
        )
        container!!.layoutParams = params
        container!!.background = null
        val inflater = wallpaper.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val affirmacion = inflater.inflate(R.layout.content_wallpaper, null)
        val sParams = RelativeLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        affirmacion.layoutParams = sParams
        val textView = affirmacion.findViewById<View>(R.id.sentence) as TextView
        textView.setTextColor(style.fontColor)
        textView.textSize = style.fontSize.toFloat()
        // fontFamily must name a file in the app's assets; createFromAsset throws if the file is
        // missing.
        val font: Typeface = Typeface.createFromAsset(wallpaper.assets, style.fontFamily)
        textView.typeface = font
        // A pivot at the top-left corner makes the rotation turn the text about that corner
        // instead of its centre.
        textView.pivotX = 0f
        textView.pivotY = 0f
        textView.rotation = style.rotation.toFloat()
        // When isUpdated is not set, the text comes from the stored sentence, and the stored
        // values may be replaced for a later draw.
        if (layoutSettings.isUpdated()) {
            textView.text = layoutSettings.getSentence()
        } else {

            val preferences = layoutSettings.preferences
            val keySentence = layoutSettings.keySentence
            // This fallback matches the sentence ThemeConfig is built with in init.
            val sentence = preferences.getString(keySentence, "I'm always learning new things.")
            textView.text = sentence
            val randomAffirmation = AffirmationUtils.getPick()
            val currentDate = layoutSettings.currentDate

            val date = randomAffirmation.date
            val keyCurrentDate = layoutSettings.keyCurrentDate
            val preferencesEditor = layoutSettings.preferencesEditor

            // Remember the picked value; once the affirmation's date is past the stored time, store a new random sentence
            if (currentDate == null || date != layoutSettings.currentDate) {
                // commit() writes synchronously. Clearing isTime lets the date check below store a
                // new sentence again.
                preferencesEditor.putString(keyCurrentDate, date)
                preferencesEditor.commit()
                layoutSettings.setIsTime(false)
            }

            val parseDate = AffirmationUtils.parseDate(layoutSettings.currentTime.toString())
            val boolean = preferences.getBoolean(layoutSettings.keyIsTime, false)

            // The keyIsTime flag lets the sentence be replaced only once until the block above
            // clears it. With a null currentDate, the date is stored and the flag reset first.
            if (AffirmationUtils.parseDate(randomAffirmation.time).after(parseDate) && !boolean) {
                layoutSettings.setIsTime(true)

                // The text view already shows the old sentence, so the new one only appears on the
                // next draw.
                preferencesEditor.putString(keySentence, layoutSettings.getRandomAffirmation())
                preferencesEditor.commit()
            }
        }
        AffirmationUtils.applyThemeToView(context, style, layoutSettings, textView)
        val imageView = affirmacion.findViewById<View>(R.id.imageview) as ImageView
        imageView.setImageURI(Uri.parse(style.imagePath))
        container!!.removeAllViews()
        container!!.addView(affirmacion)
        background.addView((container))
        // 500 carries no mode bits, so it is read as an UNSPECIFIED measure spec with size 500.
        background.measure(500, 500)
        background.layout(0, 0, 0 ,0)
        // Only the inflated content is drawn; the FrameLayout and container are never drawn to the
        // canvas.
        affirmacion.draw(canvas)
        canvas.restore()

        container!!.invalidate()
    }


    /**
     * Removing the callback stops a queued refresh from running on a destroyed engine.
     */
    override fun onDestroy() {
        super.onDestroy()
        visible = false
        handler.removeCallbacks(refreshTask)
    }

    override fun onSurfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
        super.onSurfaceChanged(holder, format, width, height)
    }

    /**
     * Without a surface there is nothing to draw on, so pending refreshes are dropped.
     */
    override fun onSurfaceDestroyed(holder: SurfaceHolder) {
        super.onSurfaceDestroyed(holder)
        this.visible = false;
        handler.removeCallbacks(refreshTask)
    }

    /**
     * Showing reloads the style and restarts the refresh loop; hiding stops it.
     */
    override fun onVisibilityChanged(visible: Boolean) {
        this.visible = visible
        if (visible) {

            // Load the pending style from the store's keys and copy the new values into them
            val keyIsUpdated = layoutSettings.keyIsUpdated
            val boolean = layoutSettings.preferences.getBoolean(keyIsUpdated, false)
            if (!boolean) {
                val sPreferences = preferences.sharedPreferences
                val keyIsUpdated1 = preferences.keyIsUpdated
                val boolean1 = sPreferences.getBoolean(keyIsUpdated1, false)
                if (boolean1) {
                    val storePreferences = layoutSettings.preferences

                    val keyFontSize = layoutSettings.keyFontSize
                    val keyFontFamily = layoutSettings.keyFontFamily
                    val keyFontColor = layoutSettings.keyFontColor
                    val keyImagePath = layoutSettings.keyImagePath
                    val keyRotation = layoutSettings.keyRotation
                    val keyXPosition = layoutSettings.keyXPosition

                    // The style takes the values already in the store before the new DefaultValues
                    // values overwrite them below.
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
                    style.positionY = layoutSettings.getYPosition()

                    //Process - > Save
                    val preferencesEditor = layoutSettings.preferencesEditor

                    // Each copied key is committed right after it is put, so it is on disk before
                    // the next key is copied.
                    val sharedPreferences = preferences.sharedPreferences
                    val keyFontSize1 = preferences.keyFontSize
                    preferencesEditor.putInt(
                        keyFontSize,
                        sharedPreferences.getInt(keyFontSize1, 32)
                    )
                    preferencesEditor.commit()
                    val preferences1 = preferences.sharedPreferences
                    val keyFontFamily1 = preferences.keyFontFamily
                    preferencesEditor.putString(
                        keyFontFamily,
                        preferences1.getString(keyFontFamily1, "comicz.ttf")
                    )
                    preferencesEditor.commit()
                    val sharedPreferences1 = preferences.sharedPreferences
                    val keyFontColor1 = preferences.keyFontColor
                    preferencesEditor.putInt(
                        keyFontColor,
                        sharedPreferences1.getInt(keyFontColor1, -1)
                    )
                    preferencesEditor.commit()
                    val sPreferences1 = preferences.sharedPreferences
                    val keyImagePath1 = preferences.keyImagePath
                    preferencesEditor.putString(
                        keyImagePath,
                        sPreferences1.getString(
                            keyImagePath1,
                            "android.resource://com.calsavan.daily.affirmations.wallpapers/2131165521"
                        )
                    )
                    preferencesEditor.commit()
                    val sharedPreferences2 = preferences.sharedPreferences
                    val keyRotation1 = preferences.keyRotation
                    preferencesEditor.putInt(
                        keyRotation,
                        sharedPreferences2.getInt(keyRotation1, 0)
                    )
                    preferencesEditor.commit()
                    val sharedPreferences3 = preferences.sharedPreferences
                    val keyXPosition1 = preferences.keyXPosition
                    preferencesEditor.putInt(
                        keyXPosition,
                        sharedPreferences3.getInt(keyXPosition1, 0)
                    )
                    preferencesEditor.commit()
                    val sharedPreferences4 = preferences.sharedPreferences
                    val keyYPosition1 = preferences.keyYPosition
                    val isThemeConfigDefault = layoutSettings.keyYPosition
                    preferencesEditor.putInt(
                        isThemeConfigDefault,
                        sharedPreferences4.getInt(keyYPosition1, 0)
                    )
                    preferencesEditor.commit()
                }
            }

            // The first block never writes the store's keyIsUpdated. Because of that, this check
            // reads the same flag as the one above, and at most one of the two blocks runs per
            // call.
            val keyIsUpdated2 = layoutSettings.keyIsUpdated
            val boolean2 = layoutSettings.preferences.getBoolean(keyIsUpdated2, false)
            if (boolean2) {
                val sharedPreferences = preferences.sharedPreferences
                val keyIsUpdated = preferences.keyIsUpdated
                val boolean = sharedPreferences.getBoolean(keyIsUpdated, false)
                if (boolean) {
                    val sPreferences = preferences.sharedPreferences
                    val keyFontSize = preferences.keyFontSize
                    style.fontSize = sPreferences.getInt(keyFontSize, 32)
                    style.fontFamily = preferences.sharedPreferences
                        .getString(preferences.keyFontFamily, "comicz.ttf")
                        .toString()
                    style.fontColor =
                        preferences.sharedPreferences.getInt(preferences.keyFontColor, -1)
                    style.imagePath = preferences.sharedPreferences
                        .getString(
                            preferences.keyImagePath,
                            "android.resource://com.calsavan.daily.affirmations.wallpapers/2131165521"
                        )
                        .toString()
                    style.rotation = preferences.sharedPreferences
                        .getInt(preferences.keyRotation, 0)
                    style.positionX = preferences.sharedPreferences
                        .getInt(preferences.keyXPosition, 0)
                    style.positionY = preferences.sharedPreferences
                        .getInt(preferences.keyYPosition, 0)
                }
            }
            // Each time the wallpaper becomes visible, one refresh is queued on the main looper.
            handler.post(refreshTask)
        } else {
            handler.removeCallbacks(refreshTask)
        }
    }

}
