/*
 * Declares the hook that SingletonC implements to inject GarranixApp's members; Hilt_GarranixApp
 * calls it once from onCreate.
 */
package com.garranix.garranix.app;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = GarranixApp.class
)
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface GarranixApp_GeneratedInjector {
  void injectGarranixApp(GarranixApp garranixApp);
}
