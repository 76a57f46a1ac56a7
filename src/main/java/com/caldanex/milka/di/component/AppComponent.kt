/*
 * Defines the application-wide Dagger graph, combining the app, network and injector-map modules,
 * built once with the AppController instance.
 */
package com.caldanex.milka.di.component

import com.caldanex.milka.AppController
import com.caldanex.milka.di.builder.ActivityBuilder
import com.caldanex.milka.di.module.AppModule
import com.caldanex.milka.di.module.NetworkModule

import dagger.BindsInstance
import dagger.Component
import dagger.android.AndroidInjectionModule

import javax.inject.Singleton

@Singleton
@Component(modules = [(AppModule::class), (AndroidInjectionModule::class), (NetworkModule::class), (ActivityBuilder::class)])
interface AppComponent {
    @Component.Builder
    interface Builder {
        fun build(): AppComponent

        /**
         * Makes the passed AppController itself injectable and must be called before build().
         */
        @BindsInstance
        fun application(application: AppController): Builder
    }

    /**
     * Fills AppController's injected fields from this graph.
     */
    fun inject(app: AppController)
}
