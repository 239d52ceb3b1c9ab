/*
 * Declares the Dagger singleton graph built from the app, Firestore and local database modules;
 * its one method fills the injected fields of a BasePresenter.
 */
package com.melvania.rody.di.component;

import com.melvania.rody.di.modules.AppModule;
import com.melvania.rody.di.modules.FirebaseDatabaseModule;
import com.melvania.rody.di.modules.LocalDBModule;
import com.melvania.rody.ui.base.BasePresenter;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = {AppModule.class, FirebaseDatabaseModule.class, LocalDBModule.class})
public interface AppComponent {

    void inject(BasePresenter basePresenter);


}
