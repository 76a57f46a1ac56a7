package com.caldanex.milka

import android.app.Activity
import android.app.Application
import android.app.Service
import android.content.Context

import androidx.fragment.app.Fragment
import androidx.work.Configuration
import androidx.work.WorkManager

import com.caldanex.milka.di.component.DaggerAppComponent
import com.caldanex.milka.utils.AppDatabaseRoomMilka

import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasActivityInjector
import dagger.android.HasServiceInjector

import javax.inject.Inject

/**
 * The application: injects the three dispatching injectors, sets up the cart database and
 * WorkManager, and keeps the application context for the view models.
 */
class AppController : Application(), HasActivityInjector, HasServiceInjector, Configuration.Provider {
    @Inject
    lateinit var fragmentInjector: DispatchingAndroidInjector<Fragment>

    @Inject
    lateinit var serviceInjector: DispatchingAndroidInjector<Service>

    @Inject
    lateinit var activityInjector: DispatchingAndroidInjector<Activity>

    override fun onCreate() {
        super.onCreate()
        context = this
        DaggerAppComponent.builder().application(this).build().inject(this)
        AppDatabaseRoomMilka.initializeDatabase(this)
        // WorkManager's set-up, which its library manifest would add (no manifest merging runs here).
        WorkManager.getInstance(this)
    }

    // WorkManager's configuration, read by the set-up above.
    override fun getWorkManagerConfiguration(): Configuration = Configuration.Builder().build()

    override fun activityInjector(): AndroidInjector<Activity> = activityInjector

    override fun serviceInjector(): AndroidInjector<Service> = serviceInjector

    companion object {
        private lateinit var context: Context

        /**
         * The application, read as AppController.appContext or AppController.getAppContext(); the
         * property's getter takes another JVM name so the two do not clash.
         */
        val appContext: Context
            @JvmName("appContext") get() = context

        @JvmStatic
        fun getAppContext(): Context = context
    }
}
