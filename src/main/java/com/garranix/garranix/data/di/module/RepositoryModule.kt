/*
 * Maps the three repository interfaces to their Impl classes for Hilt's singleton component.
 * Callers then depend only on the interfaces.
 */
package com.garranix.garranix.data.di.module

import com.garranix.garranix.v2.data.repository.hospital.HospitalRepository
import com.garranix.garranix.v2.data.repository.hospital.HospitalRepositoryImpl
import com.garranix.garranix.v2.data.repository.notice.NoticeRepository
import com.garranix.garranix.v2.data.repository.notice.NoticeRepositoryImpl
import com.garranix.garranix.v2.data.repository.user.UserInformationRepository
import com.garranix.garranix.v2.data.repository.user.UserInformationRepositoryImpl

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class RepositoryModule {

    /**
     * Swapping the implementation only needs this parameter type changed, as long as the new class
     * implements NoticeRepository.
     */
    @Binds
    abstract fun bindNoticeRepository(
        repository: NoticeRepositoryImpl
    ): NoticeRepository

    @Binds
    abstract fun bindUserInformationRepository(
        repository: UserInformationRepositoryImpl
    ): UserInformationRepository

    @Binds
    abstract fun bindHospitalRepository(
        repository: HospitalRepositoryImpl
    ): HospitalRepository
}
