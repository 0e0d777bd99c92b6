package com.google.firebase.database;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the Firebase Realtime Database client, which no registry here serves: one
 * in-memory tree per database URL, kept for the life of the process. No network is used.
 */
public class FirebaseDatabase {
    private static final Map<String, FirebaseDatabase> INSTANCES = new HashMap<>();

    final Map<String, Object> root = new HashMap<>();

    public static synchronized FirebaseDatabase getInstance(String url) {
        return INSTANCES.computeIfAbsent(url, key -> new FirebaseDatabase());
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(this, new String[0]);
    }
}
