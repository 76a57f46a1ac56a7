/*
 * Room database with the single ProductDataModelNew table, exposed as one lazily built instance
 * held in the companion.
 */
package com.caldanex.milka.utils

import android.content.Context

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

import com.caldanex.milka.ui.product.Interface.ProductDeo
import com.caldanex.milka.ui.product.model.ProductDataModelNew

@Database(entities = [ProductDataModelNew::class], version = 1)
abstract class AppDatabaseRoomMilka : RoomDatabase() {
    companion object {
        /**
         * Kept only so the lazy database can be built on first read.
         */
        var application: Context? = null

        /**
         * Must run before the first read of database, because the lazy value is computed once and
         * a later call won't rebuild it.
         */
        fun initializeDatabase(application: Context) {
            this.application = application
        }

        // Built on first access; stays null if no application context was set by then
        val database by lazy {
            application?.let { context ->
                Room.databaseBuilder(
                    context,
                    AppDatabaseRoomMilka::class.java, "database-name"
                ).build()
            }
        }
    }
    /**
     * Room generates this accessor; callers reach it through database, which may be null.
     */
    abstract fun productDao(): ProductDeo
}
