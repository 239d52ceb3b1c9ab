/*
 * Room database at schema version 1 with one table of User entities. No schema file is exported.
 */
package com.melvania.rody.local;

import android.arch.persistence.room.Database;
import android.arch.persistence.room.RoomDatabase;

import com.melvania.rody.shared.User;

@Database(entities = {User.class}, version = 1, exportSchema = false)
public abstract class LocalDB extends RoomDatabase {
}
