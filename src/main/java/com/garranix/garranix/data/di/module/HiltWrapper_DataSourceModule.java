/*
 * Installs DataSourceModule into Hilt's SingletonComponent by including it in a module, so its
 * bindings are available application-wide.
 */
package com.garranix.garranix.data.di.module;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = DataSourceModule.class
)
@Module(
    includes =  {
        DataSourceModule.class
    }
)
@InstallIn(SingletonComponent.class)
public final class HiltWrapper_DataSourceModule {
}
