/*
 * Binds the library's default FirebaseFirestore instance, so the component can create this module
 * without any constructor argument.
 */
package com.melvania.rody.di.modules;

import com.google.firebase.firestore.FirebaseFirestore;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
public class FirebaseDatabaseModule {


    @Singleton
    @Provides
    public FirebaseFirestore getAppDatabase() {
        return FirebaseFirestore.getInstance();
    }

}
