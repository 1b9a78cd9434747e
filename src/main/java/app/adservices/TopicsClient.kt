/*
 * getTopics suspends, so callers must run it inside a coroutine.
 */
package app.adservices

import app.topics.TopicsRequest
import app.topics.TopicsResponse

/**
 * Gives the ad topics the platform has observed for this app.
 */
abstract class TopicsClient {
    abstract suspend fun getTopics(sdkRequest: TopicsRequest): TopicsResponse
}
