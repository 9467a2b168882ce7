/*
 * Wraps source.record with a possibly null URI and input event as a suspend block for a
 * CoroutineScope.
 */
package topics.calls

import android.net.Uri
import android.view.InputEvent
import kotlinx.coroutines.CoroutineScope

fun TopicsSource.recordBlock(baseUri: Uri?, inputEvent: InputEvent?): suspend CoroutineScope.() -> Unit = {
    source.record(baseUri, inputEvent)
}
