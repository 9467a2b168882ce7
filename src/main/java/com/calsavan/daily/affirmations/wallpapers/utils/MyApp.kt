/*
 * Runs once when the application process starts: it stores display measurements in preferences and
 * refreshes the daily affirmation. The navigation bar height, screen width and screen height are
 * stored first, so the store's getters return them instead of their fallbacks. Unless custom text
 * is enabled, a new date resets isTime. The first start after the stored change time on that date
 * then draws a random affirmation into keySentence and sets isTime, so later starts that day keep
 * it. Any exception, including a failed decryption in the store constructor, is only printed, and
 * earlier commits stay in place.
 */
package com.calsavan.daily.affirmations.wallpapers.utils

import android.app.Application
import android.content.Context
import android.util.DisplayMetrics
import android.view.WindowManager
import affirmations.store.AffirmationStore
import affirmations.store.AffirmationUtils
import java.util.Date

class MyApp : Application() {
    override fun onCreate() {
        super.onCreate()
        try {
            val affirmationStore = AffirmationStore(applicationContext)
            val keyCurrentDate = affirmationStore.keyCurrentDate

            val editor = affirmationStore.preferencesEditor
            // getIdentifier returns 0 when the system dimension is absent, which leads to a stored
            // height of 0.
            val resourceId: Int = resources.getIdentifier("navigation_bar_height", "dimen", "android")
            val displayMetrics = DisplayMetrics()
            val windowManager: WindowManager =
                applicationContext.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            windowManager.defaultDisplay.getMetrics(displayMetrics)
            val navigationBarHeight = if (resourceId > 0) {
                applicationContext.resources.getDimensionPixelSize(resourceId)
            } else 0
            editor.putInt(affirmationStore.keyNavigationBarHeight, navigationBarHeight)
            editor.commit()
            val widthPixels = displayMetrics.widthPixels
            editor.putInt(affirmationStore.keyScreenWidth, widthPixels)
            editor.commit()
            val heightPixels = displayMetrics.heightPixels
            editor.putInt(affirmationStore.keyScreenHeight, heightPixels)
            editor.commit()

            if (!affirmationStore.isUpdated()) {
                val now = AffirmationUtils.now()
                val currentDate = now.date
                val currentTime = now.time
                // A first start and a change of date are handled alike; isTime must be reset here,
                // before the check below, so a new day draws a fresh affirmation.
                if (affirmationStore.currentDate == null) {
                    editor.putString(keyCurrentDate, currentDate)
                    editor.commit()
                    affirmationStore.setIsTime(false)
                } else if (currentDate != affirmationStore.currentDate) {
                    editor.putString(keyCurrentDate, currentDate)
                    editor.commit()
                    affirmationStore.setIsTime(false)
                }

                val changeTime: Date = AffirmationUtils.parseDate(affirmationStore.currentTime.toString())
                val timeNow = AffirmationUtils.parseDate(currentTime)

                // Example: with the default change time of 00:00:00, the first start on a new day
                // draws at once, and a later start that day finds isTime true and keeps the
                // sentence.
                if (timeNow.after(changeTime)) {
                    if (!affirmationStore.preferences.getBoolean(
                            affirmationStore.keyIsTime, false
                        )
                    ) {
                        affirmationStore.setIsTime(true)
                        val affirmation = affirmationStore.getRandomAffirmation()
                        editor.putString(affirmationStore.keySentence, affirmation)
                        editor.commit()
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
