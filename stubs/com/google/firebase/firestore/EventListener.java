/*
 * Stand-in for Cloud Firestore (com.google.firebase.firestore), which no registry here serves and whose server
 * cannot be had: a small in-memory database, one per process.
 * The callback of a snapshot listener.
 */
package com.google.firebase.firestore;

public interface EventListener<T> {

    void onEvent(T value, FirebaseFirestoreException error);
}
