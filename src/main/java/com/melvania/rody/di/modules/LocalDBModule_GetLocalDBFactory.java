/*
 * Adapts LocalDBModule.getLocalDB to Dagger's Factory; get() returns the module's stored database,
 * which the component caches further through DoubleCheck.
 */
package com.melvania.rody.di.modules;

import com.melvania.rody.local.LocalDB;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LocalDBModule_GetLocalDBFactory implements Factory<LocalDB> {
  private final LocalDBModule module;

  public LocalDBModule_GetLocalDBFactory(LocalDBModule module) {
    this.module = module;
  }

  @Override
  public LocalDB get() {
    // checkNotNull turns a null field into a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.getLocalDB(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LocalDB> create(LocalDBModule module) {
    return new LocalDBModule_GetLocalDBFactory(module);
  }
}
