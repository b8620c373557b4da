/*
 * Installs RepositoryModule into Hilt's SingletonComponent by including it in a module, so its
 * bindings are available application-wide.
 */
package com.garranix.garranix.data.di.module;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = RepositoryModule.class
)
@Module(
    includes =  {
        RepositoryModule.class
    }
)
@InstallIn(SingletonComponent.class)
public final class HiltWrapper_RepositoryModule {
}
