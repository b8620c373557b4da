/*
 * Lays out the Hilt component tree for the app, with SingletonC at the root, then
 * ActivityRetainedC, ActivityC and FragmentC, plus the view, view-model and service components.
 * Each parent exposes its child's builder through the ComponentBuilderEntryPoint interfaces it
 * implements, and the component managers use those builders to walk down the tree at runtime. A
 * component's *_GeneratedInjector supertypes name the Android classes it can inject, and its
 * modules list sets the bindings it holds. View-model keys are gathered in ActivityRetainedC,
 * while the matching view-model bindings live in ViewModelC.
 */
package com.garranix.garranix.app;

import com.garranix.garranix.data.di.ApiServiceModule;
import com.garranix.garranix.data.di.module.HiltWrapper_DataSourceModule;
import com.garranix.garranix.data.di.module.HiltWrapper_RepositoryModule;
import com.garranix.garranix.main.presentation.view.HomeFragment_GeneratedInjector;
import com.garranix.garranix.main.presentation.view.MainActivity_GeneratedInjector;
import com.garranix.garranix.main.presentation.view.SplashFragment_GeneratedInjector;
import com.garranix.garranix.main.presentation.vm.HomeViewModel_HiltModules;
import com.garranix.garranix.main.presentation.vm.SplashViewModel_HiltModules;
import com.garranix.garranix.module.DatabaseModule;
import com.garranix.garranix.permission.GarranixPermissionActivity_GeneratedInjector;
import com.garranix.garranix.profile.presentation.view.ProfileActivity_GeneratedInjector;
import com.garranix.garranix.ui.CommonViewModel_HiltModules;
import com.garranix.garranix.ui.cpq.detail.CpqQuizDetailActivity_GeneratedInjector;
import com.garranix.garranix.ui.login.LoginActivity_GeneratedInjector;
import com.garranix.garranix.ui.login.TOSActivity_GeneratedInjector;
import com.garranix.garranix.ui.login.UserViewModel_HiltModules;
import com.garranix.garranix.ui.menu_health.simple_auth.HealthSimpleAuthInputActivity_GeneratedInjector;
import com.garranix.garranix.ui.menu_more.profile.ProfileEditActivity_GeneratedInjector;
import com.garranix.garranix.ui.menu_more.quit.QuitActivity_GeneratedInjector;
import com.garranix.garranix.ui.menu_more.quit.QuitViewModel_HiltModules;
import com.garranix.garranix.v2.view.auth.AuthActivity_GeneratedInjector;
import com.garranix.garranix.v2.view.recommend.RecommendActivity_GeneratedInjector;
import com.garranix.garranix.v2.view.setting.debug.DebugViewModelActivity_GeneratedInjector;
import com.garranix.garranix.v2.vm.AuthViewModel_HiltModules;
import com.garranix.garranix.v2.vm.MainViewModel_HiltModules;

import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.HiltWrapper_SavedStateHandleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import java.util.Map;

import javax.inject.Singleton;

public final class GarranixApp_HiltComponents {
  /**
   * Child of ActivityC, which hands out its builder through ViewComponentBuilderEntryPoint. It
   * lists no modules, so views see only bindings from their ancestors.
   */
  @ViewScoped
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
  }

  /**
   * Built for each view model from the builder that ActivityC returns from
   * getViewModelComponentBuilder. Each BindsModule puts its view model into the map that
   * HiltWrapper_HiltViewModelFactory_ViewModelModule exposes. Each one pairs with the KeyModule of
   * the same name listed in ActivityRetainedC.
   */
  @ViewModelScoped
  @Subcomponent(
      modules = {
          AuthViewModel_HiltModules.BindsModule.class,
          CommonViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          HomeViewModel_HiltModules.BindsModule.class,
          MainViewModel_HiltModules.BindsModule.class,
          QuitViewModel_HiltModules.BindsModule.class,
          SplashViewModel_HiltModules.BindsModule.class,
          UserViewModel_HiltModules.BindsModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
  }

  /**
   * Child of FragmentC for views attached to a fragment. Like ViewC, it adds no modules.
   */
  @ViewScoped
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
  }

  /**
   * Injects HomeFragment and SplashFragment. FragmentEntryPoint gives those fragments the default
   * view-model factories, and the component hands out ViewWithFragmentC builders.
   */
  @FragmentScoped
  @Subcomponent(
      modules = {
          FragmentBindingModule.class
      }
  )
  public abstract static class FragmentC implements HomeFragment_GeneratedInjector,
      SplashFragment_GeneratedInjector, FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent {
  }

  /**
   * One instance per activity. The twelve *_GeneratedInjector supertypes are the activities it can
   * inject, so an activity whose injector is not listed here cannot be injected by this component.
   * It builds the FragmentC and ViewC children, and the two overrides below feed
   * HiltViewModelFactory.
   */
  @ActivityScoped
  @Subcomponent(
      modules = {
          ActivityKeyModule.class,
          ActivityBindingModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          HiltWrapper_ActivityModule.class
      }
  )
  public abstract static class ActivityC implements MainActivity_GeneratedInjector,
      GarranixPermissionActivity_GeneratedInjector, ProfileActivity_GeneratedInjector,
      CpqQuizDetailActivity_GeneratedInjector, LoginActivity_GeneratedInjector,
      TOSActivity_GeneratedInjector, HealthSimpleAuthInputActivity_GeneratedInjector,
      ProfileEditActivity_GeneratedInjector, QuitActivity_GeneratedInjector,
      AuthActivity_GeneratedInjector, RecommendActivity_GeneratedInjector,
      DebugViewModelActivity_GeneratedInjector, ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent {
    // Supplies the builder HiltViewModelFactory uses to create a fresh ViewModelC for each view
    // model it is asked for.
    @Override
    public abstract ViewModelComponentBuilder getViewModelComponentBuilder();

    // Returns the view-model keys collected from the KeyModules in ActivityRetainedC. The factory
    // checks this set to decide whether Hilt builds a requested class or leaves it to the default
    // factory.
    @Override
    @HiltViewModelMap.KeySet
    public abstract Map getViewModelKeys();
  }

  /**
   * Lives across configuration changes of one activity and builds ActivityC. The KeyModules mark
   * which view models Hilt manages. LifecycleModule and SavedStateHandleModule add the
   * retained-lifecycle and saved-state bindings that view models can receive.
   */
  @ActivityRetainedScoped
  @Subcomponent(
      modules = {
          ActivityRetainedKeyModule.class,
          ActivityRetainedBindingModule.class,
          AuthViewModel_HiltModules.KeyModule.class,
          CommonViewModel_HiltModules.KeyModule.class,
          HomeViewModel_HiltModules.KeyModule.class,
          MainViewModel_HiltModules.KeyModule.class,
          QuitViewModel_HiltModules.KeyModule.class,
          SplashViewModel_HiltModules.KeyModule.class,
          UserViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HiltWrapper_SavedStateHandleModule.class
      }
  )
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
  }

  /**
   * Services get their components from this child of SingletonC. It lists no modules and no
   * service injectors, so it offers only the bindings of its ancestors.
   */
  @ServiceScoped
  @Subcomponent
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
  }

  @Singleton
  @Component(
      modules = {
          ApiServiceModule.class,
          ApplicationContextModule.class,
          DatabaseModule.class,
          HiltWrapper_DataSourceModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          HiltWrapper_RepositoryModule.class,
          SingletonBindingModule.class,
          SingletonKeyModule.class
      }
  )
  public abstract static class SingletonC implements GarranixApp_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint, SingletonComponent,
      GeneratedComponent {
  }

  /**
   * These are empty module interfaces, one per component. With no members they add no bindings.
   */
  interface FragmentBindingModule {
  }

  interface ActivityKeyModule {
  }

  interface ActivityBindingModule {
  }

  interface ActivityRetainedKeyModule {
  }

  interface ActivityRetainedBindingModule {
  }

  interface SingletonBindingModule {
  }

  interface SingletonKeyModule {
  }
}
