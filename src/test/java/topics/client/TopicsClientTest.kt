package topics.client

import android.adservices.topics.GetTopicsRequest
import android.adservices.topics.GetTopicsResponse
import android.adservices.topics.Topic
import android.adservices.topics.TopicsManager
import android.os.OutcomeReceiver
import java.util.concurrent.Executor
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [TopicsClientTest.ShadowTopicsManager::class])
class TopicsClientTest {
    /** The platform's topics service, answering two topics for the SDK name it is asked with. */
    @Implements(TopicsManager::class)
    class ShadowTopicsManager {
        @Implementation
        fun getTopics(request: GetTopicsRequest, executor: Executor, receiver: OutcomeReceiver<GetTopicsResponse, Exception>) {
            val topics = if (request.adsSdkName == "sdk") listOf(Topic(2L, 5L, 10), Topic(2L, 6L, 11)) else listOf()
            executor.execute { receiver.onResult(GetTopicsResponse.Builder(topics).build()) }
        }
    }

    @Test
    fun fetchTopicsMapsTheResponse() {
        val client = object : TopicsClient(TopicsManager(RuntimeEnvironment.getApplication())) {}
        val result = runBlocking { client.fetchTopics(TopicsRequest("sdk")) }
        assertEquals(TopicsResult(listOf(TopicInfo(10, 2L, 5L), TopicInfo(11, 2L, 6L))), result)
    }
}
