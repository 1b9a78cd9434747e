/*
 * Pins ObjectPool's contract: a fixed-capacity stack where acquire returns the most recently
 * released instance, or null when empty, and release returns false once full. The second
 * constructor argument picks the mode. With 1, releasing an instance already pooled throws
 * IllegalStateException; with 0 that check is skipped. A capacity of 0 throws
 * IllegalArgumentException.
 */
package pool

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

class ObjectPoolTest {

    @Test
    fun acquireGivesBackTheLastReleasedFirst() {
        val pool = ObjectPool(2, 1)
        val a = Any()
        val b = Any()
        assertNull(pool.acquire())
        assertTrue(pool.release(a))
        assertTrue(pool.release(b))
        // Full: a third instance is not kept.
        assertFalse(pool.release(Any()))
        assertSame(b, pool.acquire())
        assertSame(a, pool.acquire())
        assertNull(pool.acquire())
    }

    @Test(expected = IllegalStateException::class)
    fun checkedModeRefusesAnInstanceAlreadyPooled() {
        val pool = ObjectPool(3, 1)
        val a = Any()
        pool.release(a)
        pool.release(a)
    }

    @Test
    fun singleModeSkipsTheDuplicateCheck() {
        val pool = ObjectPool(3, 0)
        val a = Any()
        assertTrue(pool.release(a))
        assertTrue(pool.release(a))
        // Without the check, the same instance fills two slots.
        assertEquals(2, pool.size)
        assertSame(a, pool.acquire())
    }

    @Test(expected = IllegalArgumentException::class)
    fun sizeMustBePositive() {
        ObjectPool(0, 0)
    }
}
