/*
 * Dagger factory that builds CommonViewModel from eight providers: two of its own repositories,
 * notice and hospital repositories, and four user use cases. The constructor only stores the
 * providers. Each get() pulls a fresh value from every provider and passes them to newInstance,
 * which calls the view model constructor. The static create() builds the factory itself.
 */
package com.garranix.garranix.ui;

import com.garranix.garranix.domain.usecase.user.GetPointRewardUseCase;
import com.garranix.garranix.domain.usecase.user.PointGetUseCase;
import com.garranix.garranix.domain.usecase.user.PostFindUserUseCase;
import com.garranix.garranix.domain.usecase.user.UserCreateUseCase;
import com.garranix.garranix.domain.usecase.user.UserGetUseCase;
import com.garranix.garranix.repo.CommonRepo;
import com.garranix.garranix.v2.data.repository.hospital.HospitalRepository;
import com.garranix.garranix.v2.data.repository.notice.NoticeRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CommonViewModel_Factory implements Factory<CommonViewModel> {
  /**
   * The providers are held rather than resolved, so dependencies are fetched only when get() runs.
   */
  private final Provider<CommonRepo> commonRepoProvider;

  private final Provider<NoticeRepository> noticeRepositoryProvider;

  private final Provider<HospitalRepository> hospitalRepositoryProvider;

  private final Provider<UserGetUseCase> userGetUseCaseProvider;

  private final Provider<UserCreateUseCase> userCreateUseCaseProvider;

  private final Provider<GetPointRewardUseCase> getPointRewardUseCaseProvider;

  private final Provider<PostFindUserUseCase> postFindUserUseCaseProvider;

  private final Provider<PointGetUseCase> pointGetUseCaseProvider;

  /**
   * Each provider is stored as given; the constructor neither calls nor checks any of them.
   */
  public CommonViewModel_Factory(Provider<CommonRepo> commonRepoProvider,
      Provider<NoticeRepository> noticeRepositoryProvider,
      Provider<HospitalRepository> hospitalRepositoryProvider,
      Provider<UserGetUseCase> userGetUseCaseProvider,
      Provider<UserCreateUseCase> userCreateUseCaseProvider,
      Provider<GetPointRewardUseCase> getPointRewardUseCaseProvider,
      Provider<PostFindUserUseCase> postFindUserUseCaseProvider,
      Provider<PointGetUseCase> pointGetUseCaseProvider) {
    this.commonRepoProvider = commonRepoProvider;
    this.noticeRepositoryProvider = noticeRepositoryProvider;
    this.hospitalRepositoryProvider = hospitalRepositoryProvider;
    this.userGetUseCaseProvider = userGetUseCaseProvider;
    this.userCreateUseCaseProvider = userCreateUseCaseProvider;
    this.getPointRewardUseCaseProvider = getPointRewardUseCaseProvider;
    this.postFindUserUseCaseProvider = postFindUserUseCaseProvider;
    this.pointGetUseCaseProvider = pointGetUseCaseProvider;
  }

  @Override
  public CommonViewModel get() {
    // Each call asks all eight providers again and builds a new CommonViewModel; whether the
    // dependencies themselves are shared depends on how the providers are scoped. The arguments
    // must keep the same order as the view model's constructor parameters.
    return newInstance(commonRepoProvider.get(), noticeRepositoryProvider.get(), hospitalRepositoryProvider.get(), userGetUseCaseProvider.get(), userCreateUseCaseProvider.get(), getPointRewardUseCaseProvider.get(), postFindUserUseCaseProvider.get(), pointGetUseCaseProvider.get());
  }

  /**
   * Static entry point used by generated component code; it is equivalent to calling the
   * constructor.
   */
  public static CommonViewModel_Factory create(Provider<CommonRepo> commonRepoProvider,
      Provider<NoticeRepository> noticeRepositoryProvider,
      Provider<HospitalRepository> hospitalRepositoryProvider,
      Provider<UserGetUseCase> userGetUseCaseProvider,
      Provider<UserCreateUseCase> userCreateUseCaseProvider,
      Provider<GetPointRewardUseCase> getPointRewardUseCaseProvider,
      Provider<PostFindUserUseCase> postFindUserUseCaseProvider,
      Provider<PointGetUseCase> pointGetUseCaseProvider) {
    return new CommonViewModel_Factory(commonRepoProvider, noticeRepositoryProvider, hospitalRepositoryProvider, userGetUseCaseProvider, userCreateUseCaseProvider, getPointRewardUseCaseProvider, postFindUserUseCaseProvider, pointGetUseCaseProvider);
  }

  /**
   * Builds the view model straight from resolved instances, without any provider, for example when
   * dependencies are already at hand.
   */
  public static CommonViewModel newInstance(CommonRepo commonRepo,
      NoticeRepository noticeRepository, HospitalRepository hospitalRepository,
      UserGetUseCase userGetUseCase, UserCreateUseCase userCreateUseCase,
      GetPointRewardUseCase getPointRewardUseCase, PostFindUserUseCase postFindUserUseCase,
      PointGetUseCase pointGetUseCase) {
    return new CommonViewModel(commonRepo, noticeRepository, hospitalRepository, userGetUseCase, userCreateUseCase, getPointRewardUseCase, postFindUserUseCase, pointGetUseCase);
  }
}
