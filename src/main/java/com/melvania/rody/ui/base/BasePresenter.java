/*
 * Base presenter whose constructor asks the application's component to fill in the app, Firestore
 * and local database fields. Subclasses can use these fields right after super() returns.
 */
package com.melvania.rody.ui.base;

import com.google.firebase.firestore.FirebaseFirestore;
import com.melvania.rody.local.LocalDB;
import com.melvania.rody.ui.AppControl;

import javax.inject.Inject;

public class BasePresenter {

    @Inject
    protected AppControl mAppControl;

    @Inject
    protected FirebaseFirestore db;

    @Inject
    protected LocalDB localDB;

    public BasePresenter(AppControl application) {
        application.getAppComponent().inject(this);
    }
}
