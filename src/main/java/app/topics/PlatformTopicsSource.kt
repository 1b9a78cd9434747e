/*
 * Request builder variant that also passes the caller's shouldRecordObservation flag, which the
 * base createRequest leaves at the builder's default.
 */
package app.topics

import android.adservices.topics.GetTopicsRequest
import android.adservices.topics.TopicsManager

class PlatformTopicsSource(topicsManager: TopicsManager) :
    BaseTopicsSource(topicsManager) {

    override fun createRequest(request: TopicsRequest): GetTopicsRequest {
        return GetTopicsRequest.Builder()
            .setAdsSdkName(request.adsSdkName)
            .setShouldRecordObservation(request.shouldRecordObservation)
            .build()
    }
}
