/*
 * Holds nullable signup form values, with state and city observable.
 */
package com.caldanex.milka.ui.signup.model

import androidx.databinding.BaseObservable
import androidx.databinding.ObservableField

class User : BaseObservable() {
    var firstName: String? = null
    var lastName: String? = null
    var email: String? = null
    var phone: String? = null
    var password: String? = null
    var address: String? = null

    /**
     * Changes made through set() notify bound views; the plain properties here raise no change
     * events.
     */
    var state: ObservableField<String> = ObservableField()
    var city:ObservableField<String>  = ObservableField()

    var zipcode: String? = null

}
