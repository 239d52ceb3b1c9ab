/*
 * Stand-in for Cloud Firestore (com.google.firebase.firestore), which no registry here serves and whose server
 * cannot be had: a small in-memory database, one per process.
 * What addSnapshotListener answers: remove() stops the listener's events.
 */
package com.google.firebase.firestore;

public interface ListenerRegistration {

    void remove();
}
