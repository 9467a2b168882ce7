/*
 * Wraps source.recordObservation with a possibly null URI as a suspend block for a CoroutineScope.
 */
package topics.calls

import android.net.Uri
import kotlinx.coroutines.CoroutineScope

fun TopicsSource.recordObservationBlock(destinationUri: Uri?): suspend CoroutineScope.() -> Unit = {
    source.recordObservation(destinationUri)
}
