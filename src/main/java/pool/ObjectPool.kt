/*
 * Keeps released instances in a fixed-size array used as a stack, so acquire returns the most
 * recently released one. size counts the filled slots from index 0. Mode 0 (SINGLE) accepts any
 * instance. Every other mode first scans the filled slots by identity and throws if the same
 * object is already there.
 */
package pool

import androidx.core.util.Pools

open class ObjectPool(maxSize: Int, val mode: Int) : Pools.Pool<Any> {

    var size: Int = 0
    val items: Array<Any?>

    init {
        if (maxSize <= 0)
            throw IllegalArgumentException("The max pool size must be > 0")
        items = arrayOfNulls(maxSize)
    }

    override fun release(instance: Any): Boolean {
        return when (mode) {
            SINGLE -> {
                // A full pool rejects the instance and returns false. For example, with maxSize 2,
                // releasing a, b and c stores a and b and refuses c.
                if (size < items.size) {
                    items[size] = instance
                    size++
                    true
                } else {
                    false
                }
            }

            // Every other mode refuses an instance that is already pooled.
            else -> {
                for (i in 0 until size) if (items[i] === instance) throw IllegalStateException(
                    "Already in the pool!"
                )
                if (size < items.size) {
                    items[size] = instance
                    size++
                    true
                } else {
                    false
                }
            }
        }
    }

    override fun acquire(): Any? {
        return when (mode) {
            SINGLE -> {
                val inst: Any?
                if (size > 0) {
                    size--
                    inst = items[size]
                    // Clearing the slot stops the pool from holding the object it just handed out.
                    items[size] = null
                } else {
                    inst = null
                }
                inst
            }

            else -> {
                if (size <= 0) {
                    null
                } else {
                    val inst = items[--size]
                    items[size] = null
                    inst
                }
            }
        }
    }

    companion object {
        private const val SINGLE = 0
    }
}
