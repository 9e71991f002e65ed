// Stand-in for Firebase Realtime Database's ValueEventListener, from a library that no reachable registry serves; only the members this app calls.
package com.google.firebase.database;

/** Told the value at a location, and again after each change when added with addValueEventListener. */
public interface ValueEventListener {
    void onDataChange(DataSnapshot snapshot);

    void onCancelled(DatabaseError error);
}
