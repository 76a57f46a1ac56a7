/*
 * Creates a ProfileViewModel from the callback and userId given at construction, whatever
 * modelClass is passed to create, and returns it through an unchecked cast to T.
 */
package com.caldanex.milka.ui.profile.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.caldanex.milka.ui.profile.Interface.ProfileCallback

class ProfileViewModelFactory(
    private val profileCallback: ProfileCallback,
    private val userId: String
) :
    ViewModelProvider.NewInstanceFactory() {
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        val model = ProfileViewModel(profileCallback, userId)
        return model as T
    }
}
