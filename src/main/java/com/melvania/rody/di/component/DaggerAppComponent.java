/*
 * Wires the dependency graph by hand. The Builder collects module instances and build checks them,
 * then initialize wraps each module factory in a DoubleCheck so that each provider hands out one
 * cached object. Calling inject pulls those three cached objects and writes them into a
 * BasePresenter through its members injector. A component must come from builder().build(),
 * because the providers are only assigned in initialize.
 */
package com.melvania.rody.di.component;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.firebase.firestore.FirebaseFirestore;
import com.melvania.rody.di.modules.AppModule;
import com.melvania.rody.di.modules.AppModule_ProvideApplicationFactory;
import com.melvania.rody.di.modules.FirebaseDatabaseModule;
import com.melvania.rody.di.modules.FirebaseDatabaseModule_GetAppDatabaseFactory;
import com.melvania.rody.di.modules.LocalDBModule;
import com.melvania.rody.di.modules.LocalDBModule_GetLocalDBFactory;
import com.melvania.rody.local.LocalDB;
import com.melvania.rody.ui.AppControl;
import com.melvania.rody.ui.base.BasePresenter;
import com.melvania.rody.ui.base.BasePresenter_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAppComponent implements AppComponent {
  private Provider<AppControl> provideApplicationProvider;

  private Provider<FirebaseFirestore> getAppDatabaseProvider;

  private Provider<LocalDB> getLocalDBProvider;

  private DaggerAppComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * DoubleCheck memoizes the first get(), so each module's provides method runs at most once per
   * component, which matches the Singleton scope; the module references come from the Builder
   * after build has checked them.
   */
  private void initialize(final Builder builder) {
    this.provideApplicationProvider =
        DoubleCheck.provider(AppModule_ProvideApplicationFactory.create(builder.appModule));

    this.getAppDatabaseProvider =
        DoubleCheck.provider(
            FirebaseDatabaseModule_GetAppDatabaseFactory.create(builder.firebaseDatabaseModule));

    this.getLocalDBProvider =
        DoubleCheck.provider(LocalDBModule_GetLocalDBFactory.create(builder.localDBModule));
  }

  @Override
  public void inject(BasePresenter basePresenter) {
    injectBasePresenter(basePresenter);
  }

  @CanIgnoreReturnValue
  private BasePresenter injectBasePresenter(BasePresenter instance) {
    // Providers are lazy until get(), so FirebaseFirestore.getInstance first runs during the first
    // inject call, not when the component is built.
    BasePresenter_MembersInjector.injectMAppControl(instance, provideApplicationProvider.get());
    BasePresenter_MembersInjector.injectDb(instance, getAppDatabaseProvider.get());
    BasePresenter_MembersInjector.injectLocalDB(instance, getLocalDBProvider.get());
    return instance;
  }

  public static final class Builder {
    private AppModule appModule;

    private FirebaseDatabaseModule firebaseDatabaseModule;

    private LocalDBModule localDBModule;

    private Builder() {}

    /**
     * AppModule and LocalDBModule need constructor arguments, so build throws
     * IllegalStateException if either was not set. FirebaseDatabaseModule has a no-argument
     * constructor and is created here when missing.
     */
    public AppComponent build() {
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      if (firebaseDatabaseModule == null) {
        this.firebaseDatabaseModule = new FirebaseDatabaseModule();
      }
      if (localDBModule == null) {
        throw new IllegalStateException(LocalDBModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerAppComponent(this);
    }

    /**
     * checkNotNull rejects null at the setter, so a null module fails here while a module never
     * set fails in build.
     */
    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder firebaseDatabaseModule(FirebaseDatabaseModule firebaseDatabaseModule) {
      this.firebaseDatabaseModule = Preconditions.checkNotNull(firebaseDatabaseModule);
      return this;
    }

    public Builder localDBModule(LocalDBModule localDBModule) {
      this.localDBModule = Preconditions.checkNotNull(localDBModule);
      return this;
    }
  }
}
