/*
 * Adapts a Kotlin function to an RxJava Consumer and discards the function's result.
 */
package com.caldanex.milka.ui.home_customer

import io.reactivex.functions.Consumer

class FunctionConsumer<T>(private val function: (T) -> Any) : Consumer<T> {
    override fun accept(t: T) {
        function(t)
    }
}
