/*
 * Stand-in for Cloud Firestore (com.google.firebase.firestore), which no registry here serves and whose server
 * cannot be had: a small in-memory database, one per process.
 * One document as read: its id and a copy of its fields, or none where nothing is stored.
 */
package com.google.firebase.firestore;

import com.google.gson.Gson;

import java.util.Map;

public class DocumentSnapshot {

    private final String id;
    private final Map<String, Object> data;

    DocumentSnapshot(String id, Map<String, Object> data) {
        this.id = id;
        this.data = data;
    }

    public boolean exists() {
        return data != null;
    }

    public String getId() {
        return id;
    }

    public Map<String, Object> getData() {
        return data;
    }

    public <T> T toObject(Class<T> valueType) {
        if (data == null) {
            return null;
        }
        Gson gson = new Gson();
        // Fields are mapped through Gson in this stub, unlike Firestore, whose own mapper honors
        // @PropertyName and @DocumentId.
        return gson.fromJson(gson.toJsonTree(data), valueType);
    }

    public SnapshotMetadata getMetadata() {
        return new SnapshotMetadata();
    }
}
