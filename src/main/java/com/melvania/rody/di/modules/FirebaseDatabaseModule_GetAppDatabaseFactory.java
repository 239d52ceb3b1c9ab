/*
 * Adapts FirebaseDatabaseModule.getAppDatabase to Dagger's Factory interface; each get() calls the
 * module again, so caching comes only from the DoubleCheck wrapper that the component adds.
 */
package com.melvania.rody.di.modules;

import com.google.firebase.firestore.FirebaseFirestore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FirebaseDatabaseModule_GetAppDatabaseFactory implements Factory<FirebaseFirestore> {
  private final FirebaseDatabaseModule module;

  public FirebaseDatabaseModule_GetAppDatabaseFactory(FirebaseDatabaseModule module) {
    this.module = module;
  }

  @Override
  public FirebaseFirestore get() {
    // A null from the module becomes a NullPointerException with this message instead of a null
    // injected field.
    return Preconditions.checkNotNull(
        module.getAppDatabase(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FirebaseFirestore> create(FirebaseDatabaseModule module) {
    return new FirebaseDatabaseModule_GetAppDatabaseFactory(module);
  }
}
