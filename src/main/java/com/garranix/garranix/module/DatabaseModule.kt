/*
 * Provides app-wide Hilt singletons: one Room database, the two DAOs taken from it, and a
 * CommonRepo that wraps the common DAO. Hilt resolves the dependency chain itself, so the database
 * is built before either DAO and the DAO before the repository. Every injection point shares these
 * same instances.
 */
package com.garranix.garranix.module

import android.content.Context
import androidx.room.Room
import com.garranix.garranix.repo.CommonRepo
import com.garranix.garranix.repo.room.GarranixDB
import com.garranix.garranix.repo.room.CommonDAO
import com.garranix.garranix.v2.data.database.notice.dao.NoticeDAO
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object DatabaseModule {

    /**
     * Builds a single Room database file named "garranix_database" from the application context, so
     * an activity is never held.
     */
    @Provides
    @Singleton
    fun provideDatabase(@ApplicationContext appContext: Context): GarranixDB =
        Room.databaseBuilder(appContext, GarranixDB::class.java, "garranix_database").build()

    @Provides
    @Singleton
    fun provideCommonDAO(database: GarranixDB): CommonDAO = database.commonDAO()

    @Provides
    @Singleton
    fun provideNoticeDAO(database: GarranixDB): NoticeDAO = database.noticeDAO()

    /**
     * The repository receives the same singleton CommonDAO that other classes get injected.
     */
    @Provides
    @Singleton
    fun provideCommonRepo(commonDAO: CommonDAO): CommonRepo = CommonRepo(commonDAO)
}
