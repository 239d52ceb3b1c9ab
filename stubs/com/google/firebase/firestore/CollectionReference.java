/*
 * Stand-in for Cloud Firestore (com.google.firebase.firestore), which no registry here serves and whose server
 * cannot be had: a small in-memory database, one per process.
 * A collection: its documents' fields by id, and the snapshot listeners of each document.
 */
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class CollectionReference {

    final Map<String, Map<String, Object>> documents = new LinkedHashMap<>();

    final Map<String, List<EventListener<DocumentSnapshot>>> listeners = new HashMap<>();

    public DocumentReference document(String documentPath) {
        return new DocumentReference(this, documentPath);
    }

    /**
     * Here the task is already complete and the id is a random UUID. Firestore completes add
     * asynchronously and makes 20-character ids.
     */
    public Task<DocumentReference> add(Map<String, Object> data) {
        DocumentReference reference = document(UUID.randomUUID().toString());
        documents.put(reference.getId(), new HashMap<>(data));
        return Tasks.forResult(reference);
    }

    public Query whereEqualTo(String field, Object value) {
        return new Query(this, field, value);
    }

    List<EventListener<DocumentSnapshot>> listenersOf(String id) {
        return listeners.computeIfAbsent(id, key -> new ArrayList<>());
    }
}
