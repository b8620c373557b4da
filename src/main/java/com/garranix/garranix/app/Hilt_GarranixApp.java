/*
 * Base Application that owns the app-wide SingletonC and injects GarranixApp's fields once in
 * onCreate, before the superclass setup runs.
 */
package com.garranix.garranix.app;

import androidx.annotation.CallSuper;
import androidx.multidex.MultiDexApplication;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_GarranixApp extends MultiDexApplication implements GeneratedComponentManagerHolder {
  /**
   * The supplier runs only when the manager first needs the component. It passes this application
   * as the context for ApplicationContextModule.
   */
  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      return DaggerGarranixApp_HiltComponents_SingletonC.builder()
          .applicationContextModule(new ApplicationContextModule(Hilt_GarranixApp.this))
          .build();
    }
  }
  );
  private boolean injected = false;

  protected void hiltInternalInject() {
    // Guard so that repeated calls inject only once. The cast assumes this object really is a
    // GarranixApp.
    if (!injected) {
      injected = true;
      ((GarranixApp_GeneratedInjector) generatedComponent()).injectGarranixApp(UnsafeCasts.<GarranixApp>unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @CallSuper
  @Override
  public void onCreate() {
    // Injection comes first so fields are set before super.onCreate runs. @CallSuper keeps
    // subclasses from skipping it.
    hiltInternalInject();
    super.onCreate();
  }

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }
}
