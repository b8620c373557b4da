package com.garranix.garranix.permission;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point on the activity component; Hilt_GarranixPermissionActivity casts its generated
 * component to this to inject fields.
 */
@OriginatingElement(
    topLevelClass = GarranixPermissionActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface GarranixPermissionActivity_GeneratedInjector {
  void injectGarranixPermissionActivity(GarranixPermissionActivity garranixPermissionActivity);
}
