/*
 * Carries customer notification data; type and name may be null, id and image may not.
 */
package com.caldanex.milka.notification

data class NofiticatonModelNoftiy(
        var notification_type: String?,
        var customer_name: String?,
        var customer_id: String,
        var customer_image: String,
)
