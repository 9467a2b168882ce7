/*
 * Wraps source.fetch() on the receiver as a suspend block for a CoroutineScope.
 */
package topics.calls

import kotlinx.coroutines.CoroutineScope

fun TopicsSource.fetchBlock(): suspend CoroutineScope.() -> Any? = {
    source.fetch()
}
