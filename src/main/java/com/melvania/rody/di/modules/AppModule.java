/*
 * Holds the application object passed in at construction and exposes it, plus a new
 * CompositeDisposable, as singleton-scoped bindings.
 */
package com.melvania.rody.di.modules;

import com.melvania.rody.ui.AppControl;

import dagger.Provides;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Singleton;

/**
 * This class give access to te singleton application instance and some
 * classes we need in all application among the activities or fragments
 * and we need it only one instance.
 */
@dagger.Module
public class AppModule
{
    private AppControl mAppControl;

    public AppModule(AppControl appApplication)
    {
        mAppControl = appApplication;
    }

    @Provides
    @Singleton
    AppControl provideApplication() {
        return mAppControl;
    }

    /**
     * In a component that requests it, Singleton scope makes one CompositeDisposable shared by
     * every user, so disposing it affects all of them.
     */
    @Provides
    @Singleton
    CompositeDisposable provideCompositeDisposable(){
        return new CompositeDisposable();
    }

}
