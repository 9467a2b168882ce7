/*
 * Wraps topicsClient.fetchTopics for the given request as a suspend block for a CoroutineScope
 * that yields its TopicsResult.
 */
package topics.requests

import kotlinx.coroutines.CoroutineScope
import topics.client.TopicsRequest
import topics.client.TopicsResult

fun TopicsHolder.fetchBlock(topicsRequest: TopicsRequest): suspend CoroutineScope.() -> TopicsResult = {
    topicsClient.fetchTopics(topicsRequest)
}
