package com.google.firebase.database;

import androidx.annotation.NonNull;

/**
 * Stand-in for the Firebase listener that receives a location's value.
 */
public interface ValueEventListener {
    void onDataChange(@NonNull DataSnapshot snapshot);

    void onCancelled(@NonNull DatabaseError error);
}
