// Stand-in for Firebase Realtime Database's DatabaseError, from a library that no reachable registry serves; only the members this app calls.
package com.google.firebase.database;

/** Why a read was cancelled. */
public class DatabaseError {
    private final String message;
    private final Throwable cause;

    DatabaseError(String message, Throwable cause) {
        this.message = message;
        this.cause = cause;
    }

    public DatabaseException toException() {
        return new DatabaseException("Firebase Database error: " + message, cause);
    }

    @Override
    public String toString() {
        return "DatabaseError: " + message;
    }
}
