/*
 * Stand-in for Cloud Firestore (com.google.firebase.firestore), which no registry here serves and whose server
 * cannot be had: a small in-memory database, one per process.
 * The documents a query found.
 */
package com.google.firebase.firestore;

import java.util.List;

public class QuerySnapshot {

    private final List<DocumentSnapshot> documents;

    QuerySnapshot(List<DocumentSnapshot> documents) {
        this.documents = documents;
    }

    public boolean isEmpty() {
        return documents.isEmpty();
    }

    public List<DocumentSnapshot> getDocuments() {
        return documents;
    }
}
