/*
 * Plain data classes, so equality, hashing and copy come from their fields, and no logic lives
 * here.
 */
package topics.client

/**
 * What TopicsClient is asked for (the ads SDK's name) and what it answers: the topics, each with
 * its taxonomy and model versions.
 */
data class TopicsRequest(val sdkName: String)

data class TopicsResult(val topics: List<TopicInfo>)

data class TopicInfo(val topic: Int, val taxonomyVersion: Long, val modelVersion: Long)
