/*
 * Turns the callback-based TopicsManager.getTopics into a suspend call. fetchTopics builds a
 * request carrying only the SDK name, awaits the response, and maps each topic to a TopicInfo with
 * both versions widened to Long. Subclasses can override either step.
 */
package topics.client

import android.adservices.topics.GetTopicsRequest
import android.adservices.topics.GetTopicsResponse
import android.adservices.topics.TopicsManager
import androidx.core.os.asOutcomeReceiver
import kotlinx.coroutines.suspendCancellableCoroutine

abstract class TopicsClient(
    val mTopicsManager: TopicsManager
) {
    open suspend fun fetchTopics(request: TopicsRequest): TopicsResult {
        return getTopicsResponse(buildTopicsRequest(request))
            .topics
            .map {
                TopicInfo(
                    topic = it.topicId,
                    taxonomyVersion = it.taxonomyVersion.toLong(),
                    modelVersion = it.modelVersion.toLong()
                )
            }
            .let { TopicsResult(it) }
    }

    open fun buildTopicsRequest(request: TopicsRequest): GetTopicsRequest {
        return GetTopicsRequest.Builder()
            .setAdsSdkName(request.sdkName)
            .build()
    }
}

/**
 * Runnable::run delivers the callback on whichever thread the manager uses, and asOutcomeReceiver
 * either resumes the coroutine with the response or throws its error.
 */
private suspend fun TopicsClient.getTopicsResponse(
    getTopicsRequest: GetTopicsRequest
) = suspendCancellableCoroutine<GetTopicsResponse> { continuation ->
    mTopicsManager.getTopics(
        getTopicsRequest,
        Runnable::run,
        continuation.asOutcomeReceiver()
    )
}
