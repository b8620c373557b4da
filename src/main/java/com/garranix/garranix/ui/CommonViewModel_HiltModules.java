/*
 * Holds the two Hilt modules that register CommonViewModel. BindsModule, in the view model
 * component, puts the instance into the Hilt view model map under its class key. KeyModule, in the
 * activity-retained component, adds the same class key to the key set, marking it as a Hilt view
 * model.
 */
package com.garranix.garranix.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = CommonViewModel.class
)
public final class CommonViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Binds the injected CommonViewModel as a ViewModel, keyed lazily by its class.
     */
    @Binds
    @IntoMap
    @LazyClassKey(CommonViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(CommonViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * Only the key's presence matters; the value true is a placeholder in the key-set map.
     */
    @Provides
    @IntoMap
    @LazyClassKey(CommonViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
