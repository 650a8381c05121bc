/*
 * Room database base class whose msDao accessor exposes the recent-search operations.
 */
package com.lanvodex.marketsurge.data.db

import androidx.room.RoomDatabase

abstract class MSDb : RoomDatabase() {
    abstract fun msDao(): MSDao
}
