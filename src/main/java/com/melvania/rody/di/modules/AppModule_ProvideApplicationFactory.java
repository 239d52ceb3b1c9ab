/*
 * Dagger factory that supplies the AppControl held by the given AppModule. get calls
 * provideApplication each time and throws a NullPointerException with the quoted message if that
 * call returns null.
 */
package com.melvania.rody.di.modules;

import com.melvania.rody.ui.AppControl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideApplicationFactory implements Factory<AppControl> {
  private final AppModule module;

  public AppModule_ProvideApplicationFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public AppControl get() {
    return Preconditions.checkNotNull(
        module.provideApplication(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AppControl> create(AppModule module) {
    return new AppModule_ProvideApplicationFactory(module);
  }
}
