/*
 * Stand-in for Cloud Firestore (com.google.firebase.firestore), which no registry here serves and whose server
 * cannot be had: a small in-memory database, one per process.
 * The error a failed operation gives.
 */
package com.google.firebase.firestore;

public class FirebaseFirestoreException extends Exception {

    /**
     * No error code is kept here, unlike Firestore's exception, which has getCode().
     */
    public FirebaseFirestoreException(String message) {
        super(message);
    }
}
