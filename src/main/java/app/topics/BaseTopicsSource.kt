/*
 * Turns the callback-based TopicsManager.getTopics call into a suspend function and maps the
 * platform topics to TopicItem values. Subclasses override createRequest to control which request
 * fields are set; the base version sets only the ads SDK name.
 */
package app.topics

import android.adservices.topics.GetTopicsRequest
import android.adservices.topics.GetTopicsResponse
import android.adservices.topics.TopicsManager
import app.adservices.TopicsClient
import app.os.OutcomeReceiverAdapter
import java.util.concurrent.Executor
import kotlinx.coroutines.suspendCancellableCoroutine

abstract class BaseTopicsSource(val topicsManager: TopicsManager) : TopicsClient() {

    override suspend fun getTopics(sdkRequest: TopicsRequest): TopicsResponse {
        val mgrReq = createRequest(sdkRequest)
        // Suspend until the callback returns
        val mgrRes: GetTopicsResponse = suspendCancellableCoroutine { cont ->
            val mgrCallback = OutcomeReceiverAdapter<GetTopicsResponse, Exception>(cont)
            // Runs the callback directly on whatever thread the manager delivers it on, with no
            // hop to another thread.
            val executorImpl = Executor { it.run() } //  executor
            topicsManager.getTopics(mgrReq, executorImpl, mgrCallback)
        }

        val topics = ArrayList<TopicItem>()
        // Each platform topic keeps its taxonomy version, model version and id, in the order
        // returned.
        for (platformTopic in mgrRes.topics) {
            val taxonomyVersion = platformTopic.taxonomyVersion
            val modelVersion = platformTopic.modelVersion
            val topicId = platformTopic.topicId
            val topic = TopicItem(taxonomyVersion, modelVersion, topicId)
            topics.add(topic)
        }

        return TopicsResponse(topics)
    }

    open fun createRequest(request: TopicsRequest): GetTopicsRequest {
        return GetTopicsRequest.Builder()
            .setAdsSdkName(request.adsSdkName)
            .build()
    }
}
