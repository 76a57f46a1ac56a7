package com.caldanex.milka.ui.base

import android.content.Context

import androidx.fragment.app.Fragment

import com.caldanex.milka.AppController
import com.caldanex.milka.data.local.SessionManager
import com.caldanex.milka.data.remote.RequestInterface

import javax.inject.Inject

/**
 * Base of the injected fragments. It injects itself through AppController's fragment injector,
 * since dagger-android 2.16 has no AndroidX fragment injection of its own.
 */
abstract class BaseFragment : Fragment() {
    @Inject
    lateinit var sessionManager: SessionManager

    @Inject
    lateinit var requestInterface: RequestInterface

    override fun onAttach(context: Context) {
        (requireActivity().application as AppController).fragmentInjector.inject(this)
        super.onAttach(context)
    }
}
