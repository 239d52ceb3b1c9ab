/*
 * Stand-in for Cloud Firestore (com.google.firebase.firestore), which no registry here serves and whose server
 * cannot be had: a small in-memory database, one per process.
 * Writes apply to the store at once, so no snapshot has writes pending.
 */
package com.google.firebase.firestore;

public class SnapshotMetadata {

    public boolean hasPendingWrites() {
        return false;
    }
}
