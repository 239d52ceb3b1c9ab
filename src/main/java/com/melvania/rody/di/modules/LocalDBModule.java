/*
 * Builds a Room database of type LocalDB named "DB" once, when the module is constructed, and
 * returns that same instance to every request.
 */
package com.melvania.rody.di.modules;

import android.arch.persistence.room.Room;
import android.content.Context;

import com.melvania.rody.local.LocalDB;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
public class LocalDBModule {

    private LocalDB localDB;

    public LocalDBModule(Context context) {
         localDB = Room.databaseBuilder(context, LocalDB.class, "DB").build();
    }


    @Singleton
    @Provides
    public LocalDB getLocalDB() {
        return localDB;
    }

}
