// Stand-in for the privacy-sandbox ads library's Topic (androidx.privacysandbox.ads, not served
// here): one topic of a topics response.
package app.topics

data class TopicItem(val taxonomyVersion: Long, val modelVersion: Long, val topicId: Int)
