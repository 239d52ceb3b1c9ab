/*
 * Stand-in for Cloud Firestore (com.google.firebase.firestore), which no registry here serves and whose server
 * cannot be had: a small in-memory database, one per process.
 * A reference to one document by id: read it, update some of its fields, listen to its changes.
 */
package com.google.firebase.firestore;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Map;

public class DocumentReference {

    private final CollectionReference collection;
    private final String id;

    DocumentReference(CollectionReference collection, String id) {
        this.collection = collection;
        this.id = id;
    }

    public String getId() {
        return id;
    }

    /**
     * This task is already complete, unlike Firestore, whose get reads from the server or cache
     * asynchronously.
     */
    public Task<DocumentSnapshot> get() {
        return Tasks.forResult(snapshot());
    }

    /**
     * Here an unpaired trailing argument is dropped, whereas Firestore throws
     * IllegalArgumentException for it. This task also completes at once.
     */
    public Task<Void> update(String field, Object value, Object... moreFieldsAndValues) {
        Map<String, Object> fields = collection.documents.get(id);
        if (fields == null) {
            return Tasks.forException(new FirebaseFirestoreException("NOT_FOUND: No document to update: " + id));
        }
        fields.put(field, value);
        for (int i = 0; i + 1 < moreFieldsAndValues.length; i += 2) {
            fields.put((String) moreFieldsAndValues[i], moreFieldsAndValues[i + 1]);
        }
        for (EventListener<DocumentSnapshot> listener : collection.listenersOf(id)) {
            deliver(listener);
        }
        return Tasks.forResult(null);
    }

    public ListenerRegistration addSnapshotListener(EventListener<DocumentSnapshot> listener) {
        collection.listenersOf(id).add(listener);
        deliver(listener);
        return () -> collection.listenersOf(id).remove(listener);
    }

    DocumentSnapshot snapshot() {
        Map<String, Object> fields = collection.documents.get(id);
        return new DocumentSnapshot(id, fields == null ? null : new HashMap<>(fields));
    }

    private void deliver(EventListener<DocumentSnapshot> listener) {
        DocumentSnapshot snapshot = snapshot();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (collection.listenersOf(id).contains(listener)) {
                listener.onEvent(snapshot, null);
            }
        });
    }
}
