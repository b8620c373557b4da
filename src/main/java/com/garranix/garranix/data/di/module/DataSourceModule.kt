/*
 * Tells Hilt which concrete class to supply whenever code asks for one of the notice,
 * user-information or hospital data source interfaces. The bindings live in the singleton
 * component, so any injection site in the app can resolve them.
 */
package com.garranix.garranix.data.di.module

import com.garranix.garranix.v2.data.repository.hospital.remote.HospitalRemoteDataSource
import com.garranix.garranix.v2.data.repository.hospital.remote.HospitalRemoteDataSourceImpl
import com.garranix.garranix.v2.data.repository.notice.local.NoticeLocalDataSource
import com.garranix.garranix.v2.data.repository.notice.local.NoticeLocalDataSourceImpl
import com.garranix.garranix.v2.data.repository.user.remote.UserInformationRemoteDataSource
import com.garranix.garranix.v2.data.repository.user.remote.UserInformationRemoteDataSourceImpl

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class DataSourceModule {

    @Binds
    abstract fun bindNoticeLocalDataSource(
        repository: NoticeLocalDataSourceImpl
    ): NoticeLocalDataSource

    @Binds
    abstract fun bindUserInformationRemoteDataSource(
        repository: UserInformationRemoteDataSourceImpl
    ): UserInformationRemoteDataSource

    /**
     * A request for HospitalRemoteDataSource is answered with HospitalRemoteDataSourceImpl.
     */
    @Binds
    abstract fun bindHospitalRemoteDataSource(
        repository: HospitalRemoteDataSourceImpl
    ): HospitalRemoteDataSource
}
