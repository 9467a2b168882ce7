package com.calsavan.daily.affirmations.wallpapers.utils

import android.app.Application
import android.content.Context
import android.util.DisplayMetrics
import android.view.WindowManager
import affirmations.store.AffirmationStore
import affirmations.store.AffirmationUtils
import java.util.Date

/**
 * Runs at each process start. It stores the screen and navigation bar sizes, then may draw a new
 * sentence unless the custom-text flag is set.
 */
class MyApp : Application() {
    override fun onCreate() {
        super.onCreate()
        // Any exception here is printed and swallowed, so a setup failure never stops the app from
        // starting.
        try {
            val affirmationStore = AffirmationStore(applicationContext)
            val keyCurrentDate = affirmationStore.keyCurrentDate

            val pEditor = affirmationStore.preferencesEditor
            // An id of 0 means the platform has no such dimen, and the height is then stored as 0.
            val resourceId: Int = resources.getIdentifier("navigation_bar_height", "dimen", "android")
            val displayMetrics = DisplayMetrics()
            val wm: WindowManager =
                applicationContext.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            // getMetrics fills displayMetrics in place, so the width and height are read only
            // after this call.
            wm.getDefaultDisplay().getMetrics(displayMetrics)
            val navigationBarHeight: Int
            navigationBarHeight = if (resourceId > 0) {
                applicationContext.getResources().getDimensionPixelSize(resourceId)
            } else 0
            pEditor.putInt(affirmationStore.keyNavigationBarHeight, navigationBarHeight)
            pEditor.commit()
            val widthPixels = displayMetrics.widthPixels
            pEditor.putInt(affirmationStore.keyScreenWidth, widthPixels)
            pEditor.commit()
            val heightPixels = displayMetrics.heightPixels
            pEditor.putInt(affirmationStore.keyScreenHeight, heightPixels)
            pEditor.commit()

            // isUpdated reads the custom-text flag, so a saved custom quote leaves the date and
            // the sentence untouched.
            if (!affirmationStore.isUpdated()) {
                val updatePick = AffirmationUtils.getPick()
                val currentDate = updatePick.date
                val currentTime = updatePick.time
                // Both branches store the pick's date and clear isTime, so a changed date lets the
                // block below draw again.
                if (affirmationStore.currentDate == null) {
                    pEditor.putString(keyCurrentDate, currentDate)
                    pEditor.commit()
                    affirmationStore.setIsTime(false)
                } else if (currentDate != affirmationStore.currentDate) {
                    pEditor.putString(keyCurrentDate, currentDate)
                    pEditor.commit()
                    affirmationStore.setIsTime(false)
                }

                val cDate: Date = AffirmationUtils.parseDate(affirmationStore.currentTime.toString())
                val lockUntil = AffirmationUtils.parseDate(currentTime)

                if (lockUntil.after(cDate)) {
                    // isTime gates the draw, so only one sentence is drawn until a date change
                    // clears the flag.
                    if (!affirmationStore.preferences.getBoolean(
                            affirmationStore.keyIsTime, false
                        )
                    ) {
                        affirmationStore.setIsTime(true)
                        val affirmation = affirmationStore.getRandomAffirmation()
                        pEditor.putString(affirmationStore.keySentence, affirmation)
                        pEditor.commit()
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
