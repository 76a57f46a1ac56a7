/*
 * Lets ViewModelProviders build a ContactUsViewModel that holds the creating activity; it ignores
 * the requested class and always returns that type.
 */
package com.caldanex.milka.ui.contact_us.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.caldanex.milka.ui.contact_us.ContactUsActivity

class ContactUsViewModelFactory(var activity: ContactUsActivity) :
    ViewModelProvider.NewInstanceFactory() {

    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        return ContactUsViewModel(activity) as T
    }
}
