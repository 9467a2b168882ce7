package affirmations.model

import org.json.JSONArray

/**
 * The decrypted affirmation lists, one per category, in the order AffirmationStore passes them.
 */
class AffirmationCollections(
    val body: JSONArray,
    val career: JSONArray,
    val gratitude: JSONArray,
    val life: JSONArray,
    val love: JSONArray,
    val mind: JSONArray,
    val motivation: JSONArray,
    val relationship: JSONArray,
    val self: JSONArray,
    val spiritual: JSONArray,
    val success: JSONArray,
    val wealth: JSONArray,
    val wellness: JSONArray
)
