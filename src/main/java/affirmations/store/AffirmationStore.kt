/*
 * Decrypts a bundled asset into thirteen lists of affirmations, one per category, and wraps the
 * app's private SharedPreferences with the keys, defaults and shared editor that other classes
 * read and write. The init block must succeed before any field can be used: it opens the asset,
 * streams it through a Cipher, parses the text as JSON and hands one JSONArray per category to
 * AffirmationCollections. Getters fall back to display metrics or fixed strings when a key is
 * absent. getRandomAffirmation reads the stored category and replaces "random" with a concrete
 * one, committed before drawing, while the custom-text flag skips the draw and returns the stored
 * sentence.
 */
package affirmations.store

import android.content.Context
import android.content.SharedPreferences
import affirmations.model.AffirmationCollections
import com.calsavan.daily.affirmations.wallpapers.utils.TestHelper
import crypto.KeyUtils
import java.io.ByteArrayOutputStream
import java.io.InputStream
import java.util.Random
import javax.crypto.Cipher
import javax.crypto.CipherInputStream
import javax.crypto.spec.SecretKeySpec
import org.json.JSONArray
import org.json.JSONObject

class AffirmationStore(val context: Context) {
    /**
     * The file is named after the package, private to the app.
     */
    @JvmField
    val preferences: SharedPreferences = context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE)
    /**
     * One editor is created per store and shared by every caller, including other classes, so each
     * commit writes all puts made so far through it, not only the caller's own.
     */
    @JvmField
    val preferencesEditor: SharedPreferences.Editor = preferences.edit()
    @JvmField
    val keyScreenWidth = "screenWidth"
    @JvmField
    val keyScreenHeight = "screenHeight"
    @JvmField
    val keyNavigationBarHeight = "navigationBarHeight"
    @JvmField
    val keySentence = "sentence"
    @JvmField
    val keyCategory = "category"
    @JvmField
    val keyFontSize = "fontSize"
    @JvmField
    val keyFontFamily = "fontFamily"
    @JvmField
    val keyFontColor = "fontColor"
    @JvmField
    val keyImagePath = "imagePath"
    @JvmField
    val keyIsUpdated = "isUpdated"
    @JvmField
    val keyCurrentDate = "currentDate"
    @JvmField
    val keyCurrentTime = "currentTime"
    @JvmField
    val keyXPosition = "xPosition"
    @JvmField
    val keyYPosition = "yPosition"
    @JvmField
    val keyIsTime = "isTime"
    @JvmField
    val keyIsLockSentence = "isLockSentence"
    @JvmField
    val keyUserStoreTime = "UserStoreTimeTxt"
    @JvmField
    val keyIsCustomText = "isCustomTxt"
    @JvmField
    val keyCustomText = "customTxt"
    @JvmField
    val keyRotation = "rotation"
    /**
     * Assigned only in the init block and holds one JSONArray per category, which
     * getRandomAffirmation indexes.
     */
    @JvmField
    val affirmations: AffirmationCollections

    /**
     * Runs in declaration order, before the categories initializer below, so it must not touch
     * categories; a missing asset, a key the cipher rejects or malformed JSON throws out of the
     * constructor.
     */
    init {
        // The affirmation lists ship as an encrypted JSON asset; key parts and algorithm come from native code
        val secretKey = KeyUtils.buildKey(
            TestHelper.aliasFromJNI(),
            KeyUtils.combineParts(TestHelper.crashFromJNI(), TestHelper.algSTFromJNI()),
            TestHelper.algLGFromJNI()
        )
        val algorithm = TestHelper.algSTFromJNI()
        // The key string becomes UTF-8 bytes, so its byte length, not its character count, is what
        // Cipher.init checks against the algorithm.
        val keySpec = SecretKeySpec(secretKey.toByteArray(Charsets.UTF_8), algorithm)
        val inputStream: InputStream = context.assets.open("affirmation.txt")
        val cipher = Cipher.getInstance(algorithm)
        cipher.init(Cipher.DECRYPT_MODE, keySpec)
        val cipherInputStream = CipherInputStream(inputStream, cipher)
        val outputStream = ByteArrayOutputStream()
        // Reads one decrypted byte at a time until CipherInputStream returns -1 at end of stream,
        // buffering the whole plaintext in memory before parsing.
        while (true) {
            val read = cipherInputStream.read()
            if (read == -1) {
                break
            }
            outputStream.write(read)
        }
        // The text is trimmed before parsing, so whitespace at either end does not reach the
        // JSONObject constructor.
        val json = JSONObject(String(outputStream.toByteArray(), Charsets.UTF_8).trim())
        // Every key must be present and hold an array: JSONObject.get throws JSONException for a
        // missing key and the cast throws ClassCastException for any other type. Arguments are
        // positional, so this order must match the constructor's parameter order.
        affirmations = AffirmationCollections(
            json.get("BodyAffirm") as JSONArray,
            json.get("CareerAffirmation") as JSONArray,
            json.get("GratitudeAffirm") as JSONArray,
            json.get("LifeAffirm") as JSONArray,
            json.get("LoveAffirm") as JSONArray,
            json.get("MindAffirm") as JSONArray,
            json.get("MotivationAffirm") as JSONArray,
            json.get("RelationshipAffirm") as JSONArray,
            json.get("SelfAffirm") as JSONArray,
            json.get("SpiritualAffirm") as JSONArray,
            json.get("SuccessAffirm") as JSONArray,
            json.get("WealthAffirm") as JSONArray,
            json.get("WellnessAffirm") as JSONArray
        )
    }

    /**
     * Each name is matched by the when in getRandomAffirmation, and the "random" branch picks from
     * this list, so every entry needs a matching branch or the draw falls through to getSentence.
     */
    @JvmField
    val categories = ArrayList<String>(
        listOf(
            "body",
            "career",
            "gratitude",
            "life",
            "love",
            "mind",
            "motivation",
            "relationship",
            "self",
            "spiritual",
            "success",
            "wealth",
            "wellness"
        )
    )
    /**
     * Custom text wins: the stored sentence is used only when keyCustomText is absent, and the
     * fixed quote only when both keys are absent.
     */
    fun getSentence(): String?{
        return preferences.getString(keyCustomText, preferences.getString(keySentence, "I\'m always learning new things."))
    }

    /**
     * Returns 0 until a height has been stored under keyNavigationBarHeight.
     */
    fun getNavigationBarHeight(): Int {
        return preferences.getInt(keyNavigationBarHeight, 0)
    }

    /**
     * Falls back to the live display metrics while no value is stored; getScreenWidth below works
     * the same way.
     */
    fun getScreenHeight(): Int {
        return preferences.getInt(keyScreenHeight, context.resources.displayMetrics.heightPixels)
    }

    fun getScreenWidth(): Int {
        return preferences.getInt(keyScreenWidth, context.resources.displayMetrics.widthPixels)
    }

    /**
     * The date of the last daily draw; null until the first start stores one.
     */
    val currentDate: String?
        get(){
            return preferences.getString(keyCurrentDate, null)
        }

    /**
     * Time of day after which the daily draw may run; midnight when none is stored.
     */
    val currentTime: String?
        get() = preferences.getString(keyCurrentTime, "00:00:00")

    /**
     * Defaults to the middle of screen plus navigation bar using integer division: a height of
     * 2000 and a bar of 120 give (2000 + 120) / 2 = 1060.
     */
    fun getYPosition(): Int {
        return preferences.getInt(keyYPosition, (getScreenHeight() + getNavigationBarHeight())/2)
    }

    /**
     * Returns the flag stored under keyIsCustomText, defaulting to false.
     */
    fun isUpdated(): Boolean {
        return preferences.getBoolean(keyIsCustomText, false)
    }

    /**
     * While the custom-text flag is set, skips the draw and returns getSentence(); otherwise it
     * picks a uniformly random index into the stored category's array.
     */
    fun getRandomAffirmation(): String{
        if(!isUpdated()){
            // A missing category counts as "random"; a stored value that matches no branch falls
            // through to getSentence().
            val category = preferences.getString(keyCategory, "random")

            var affirmationIndex = 0

           when (category) {
                "body" -> {
                    // Random.nextInt throws IllegalArgumentException if the array is empty,
                    // because the bound must be positive.
                    affirmationIndex = Random().nextInt(affirmations.body.length())
                    return affirmations.body[affirmationIndex].toString()
                }
                "career" -> {
                    affirmationIndex = Random().nextInt(affirmations.career.length())
                    return affirmations.career[affirmationIndex].toString()
                }
                "gratitude" -> {
                    affirmationIndex = Random().nextInt(affirmations.gratitude.length())
                    return affirmations.gratitude[affirmationIndex].toString()
                }
                "life" -> {
                    affirmationIndex = Random().nextInt(affirmations.life.length())
                    return affirmations.life[affirmationIndex].toString()
                }
                "love" -> {
                    affirmationIndex = Random().nextInt(affirmations.love.length())
                    return affirmations.love[affirmationIndex].toString()
                }
                "mind" -> {
                    affirmationIndex = Random().nextInt(affirmations.mind.length())
                    return affirmations.mind[affirmationIndex].toString()
                }
                "motivation" -> {
                    affirmationIndex = Random().nextInt(affirmations.motivation.length())
                    return affirmations.motivation[affirmationIndex].toString()
                }
                "relationship" -> {
                    affirmationIndex = Random().nextInt(affirmations.relationship.length())
                    return affirmations.relationship[affirmationIndex].toString()
                }
                "self" -> {
                    affirmationIndex = Random().nextInt(affirmations.self.length())
                    return affirmations.self[affirmationIndex].toString()
                }
                "spiritual" -> {
                    affirmationIndex = Random().nextInt(affirmations.spiritual.length())
                    return affirmations.spiritual[affirmationIndex].toString()
                }
                "success" -> {
                    affirmationIndex = Random().nextInt(affirmations.success.length())
                    return affirmations.success[affirmationIndex].toString()
                }
                "wealth" -> {
                    affirmationIndex = Random().nextInt(affirmations.wealth.length())
                    return affirmations.wealth[affirmationIndex].toString()
                }
                "wellness" -> {
                    affirmationIndex = Random().nextInt(affirmations.wellness.length())
                    return affirmations.wellness[affirmationIndex].toString()
                }
                "random" -> {
                    // Stores a concrete category in place of "random", then picks from it
                    val category = categories.random()
                    // Committing before recursing means the recursive call reads a concrete
                    // category and ends in a named branch, and later calls reuse that category
                    // instead of choosing again.
                    preferencesEditor.putString(keyCategory, category)
                    preferencesEditor.commit()
                    return getRandomAffirmation()
                }
            }
        }
        // Reached when custom text is enabled or when the stored category matched no branch.
        return getSentence()!!
    }

    /**
     * Commits at once, together with any other puts pending on the shared editor.
     */
    fun setIsTime(isTime: Boolean) {
        preferencesEditor.putBoolean(keyIsTime, isTime)
        preferencesEditor.commit()
    }
}
