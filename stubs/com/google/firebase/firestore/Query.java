/*
 * Stand-in for Cloud Firestore (com.google.firebase.firestore), which no registry here serves and whose server
 * cannot be had: a small in-memory database, one per process.
 * A query of one collection: the documents whose field equals a value.
 */
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class Query {

    private final CollectionReference collection;
    private final String field;
    private final Object value;

    Query(CollectionReference collection, String field, Object value) {
        this.collection = collection;
        this.field = field;
        this.value = value;
    }

    public Task<QuerySnapshot> get() {
        List<DocumentSnapshot> found = new ArrayList<>();
        for (String id : collection.documents.keySet()) {
            DocumentSnapshot snapshot = collection.document(id).snapshot();
            // A null value here also matches documents lacking the field, while Firestore matches
            // only fields stored as null.
            if (Objects.equals(snapshot.getData().get(field), value)) {
                found.add(snapshot);
            }
        }
        return Tasks.forResult(new QuerySnapshot(found));
    }
}
