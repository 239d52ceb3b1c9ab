/*
 * Application subclass that builds the Dagger AppComponent once in onCreate. Both modules are
 * given this application. Presenters get the component through getAppComponent.
 */
package com.melvania.rody.ui;

import android.app.Application;

import com.melvania.rody.di.component.AppComponent;
import com.melvania.rody.di.component.DaggerAppComponent;
import com.melvania.rody.di.modules.AppModule;
import com.melvania.rody.di.modules.LocalDBModule;

public class AppControl extends Application {

    private AppComponent appComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        // getAppComponent returns null until this line has run.
        appComponent = DaggerAppComponent.builder()
                .appModule(new AppModule(this))
                .localDBModule(new LocalDBModule(this))
                .build();
    }

    public AppComponent getAppComponent() {
        return appComponent;
    }
}
