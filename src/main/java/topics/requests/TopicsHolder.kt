package topics.requests

import topics.client.TopicsClient

/**
 * Holds the client whose topics fetch TopicsCallContinuation defers.
 */
class TopicsHolder(val topicsClient: TopicsClient)
