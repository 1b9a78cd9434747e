package app.topics

import java.util.Objects

class TopicsResponse(val topics: List<TopicItem>) {
    /**
     * Equal sizes and then set comparison, so lists holding the same topics in a different order
     * compare equal; the hash is the set's too.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TopicsResponse) return false
        val that = other

        val currentSize = this.topics.size
        val thatSize = that.topics.size

        if (currentSize != thatSize) return false

        val currentSet = HashSet(this.topics)
        val thatSet = HashSet(that.topics)

        return currentSet == thatSet
    }

    override fun hashCode(): Int {
        return Objects.hash(HashSet(topics))
    }

    override fun toString(): String {
        return "Topics=$topics"
    }
}
