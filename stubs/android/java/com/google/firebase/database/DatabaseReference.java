// Stand-in for Firebase Realtime Database's DatabaseReference, from a library that no reachable registry serves; only the members this app calls.
package com.google.firebase.database;

/** A location in the in-process tree of {@link FirebaseDatabase}. */
public class DatabaseReference {
    private final FirebaseDatabase db;
    private final String path;

    DatabaseReference(FirebaseDatabase db, String path) {
        this.db = db;
        this.path = path;
    }

    public DatabaseReference child(String pathString) {
        String sub = FirebaseDatabase.normalize(pathString);
        if (sub.isEmpty()) throw new DatabaseException("Invalid child path: '" + pathString + "'");
        return new DatabaseReference(db, path.isEmpty() ? sub : path + "/" + sub);
    }

    /** Stores {@code value} here (null removes it); objects are stored as their fields, as JSON would. Listeners are then told. */
    public void setValue(Object value) {
        db.write(path, value);
    }

    /** Calls {@code listener} once, on the main thread, with the value here. */
    public void addListenerForSingleValueEvent(final ValueEventListener listener) {
        db.deliver(path, listener);
    }

    /** Calls {@code listener} with the value here now and after every change, until removed. */
    public ValueEventListener addValueEventListener(final ValueEventListener listener) {
        db.addListener(path, listener);
        db.deliver(path, new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                if (db.isListening(path, listener)) listener.onDataChange(snapshot);
            }

            @Override
            public void onCancelled(DatabaseError error) {
                if (db.isListening(path, listener)) listener.onCancelled(error);
            }
        });
        return listener;
    }

    public void removeEventListener(ValueEventListener listener) {
        db.removeListener(path, listener);
    }

    @Override
    public String toString() {
        return "DatabaseReference(/" + path + ")";
    }
}
