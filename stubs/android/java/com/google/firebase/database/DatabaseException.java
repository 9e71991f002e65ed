// Stand-in for Firebase Realtime Database's DatabaseException, from a library that no reachable registry serves; only the members this app calls.
package com.google.firebase.database;

public class DatabaseException extends RuntimeException {
    public DatabaseException(String message) {
        super(message);
    }

    public DatabaseException(String message, Throwable cause) {
        super(message, cause);
    }
}
