/*
 * Checks that TopicsResponse equality and hashing ignore the order of its items, so a set keeps
 * only one.
 */
package app.topics

import org.junit.Assert.assertEquals
import org.junit.Test

class TopicsResponseTest {

    @Test
    fun theSameTopicsInAnotherOrderAreOneKey() {
        val a = TopicItem(1, 2, 10)
        val b = TopicItem(1, 2, 20)
        val set = hashSetOf(TopicsResponse(listOf(a, b)), TopicsResponse(listOf(b, a)))
        assertEquals(1, set.size)
    }
}
