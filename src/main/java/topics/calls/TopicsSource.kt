/*
 * Wraps one Source; every call on it is a suspend function, so callers need a coroutine.
 */
package topics.calls

import android.net.Uri
import android.view.InputEvent

/**
 * Holds the source whose calls the blocks of this package defer.
 */
class TopicsSource(val source: Source) {
    interface Source {
        suspend fun fetch(): Any?

        suspend fun record(baseUri: Uri?, inputEvent: InputEvent?)

        suspend fun recordObservation(destinationUri: Uri?)
    }
}
