/*
 * Room row for a user, keyed by the Firestore document id, which must not be null. The other
 * fields mirror the stored document's fields.
 */
package com.melvania.rody.shared;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;
import android.support.annotation.NonNull;

@Entity
public class User {

    @PrimaryKey
    @NonNull
    public String docId;

    public String email;
    public String password;
    public int points;
    public String url;
    public String lastDate;
    public int views;
}
