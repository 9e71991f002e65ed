// Stand-in for Firebase Realtime Database's DataSnapshot, from a library that no reachable registry serves; only the members this app calls.
package com.google.firebase.database;

/** An immutable copy of the data at one location, taken when the listener is told. */
public class DataSnapshot {
    private final String key;
    private final Object value; // null, Boolean, Long, Double, String, or a Map/List tree of those

    DataSnapshot(String key, Object value) {
        this.key = key;
        this.value = value;
    }

    /** The value converted to {@code valueType} (an object is filled from the child keys of the same names), or null if there is no data here. */
    public <T> T getValue(Class<T> valueType) {
        if (value == null) return null;
        try {
            return FirebaseDatabase.GSON.fromJson(FirebaseDatabase.GSON.toJsonTree(value), valueType);
        } catch (RuntimeException e) {
            throw new DatabaseException("Can't convert the value at " + key + " to " + valueType.getName(), e);
        }
    }

    @Override
    public String toString() {
        return "DataSnapshot { key = " + key + ", value = " + value + " }";
    }
}
