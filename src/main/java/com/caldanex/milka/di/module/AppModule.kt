/*
 * Binds AppController as the app's Context and builds the SessionManager from that Context, so the
 * session binding depends on the Context one.
 */
package com.caldanex.milka.di.module

import android.content.Context

import com.caldanex.milka.AppController
import com.caldanex.milka.data.local.SessionManager

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

/**
 * App-wide bindings: the application Context and the SessionManager on the "SharedPref" file.
 */
@Module
class AppModule {
    @Provides
    @Singleton
    fun provideApplication(application: AppController): Context = application

    @Provides
    @Singleton
    fun provideSessionManagerModule(context: Context): SessionManager =
        SessionManager(context.getSharedPreferences("SharedPref", Context.MODE_PRIVATE))
}
