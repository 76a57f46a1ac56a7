/*
 * Each read of id atomically increments one shared counter, so successive reads return 1, 2, 3
 * across all callers.
 */
package com.caldanex.milka.notification

import java.util.concurrent.atomic.AtomicInteger

object NotificationID {
    private val atomicInteger = AtomicInteger(0)
    val id: Int
        get() {
            return atomicInteger.incrementAndGet()
        }
}
