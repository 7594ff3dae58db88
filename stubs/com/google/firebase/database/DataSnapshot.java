// Stand-in for the Firebase Realtime Database SDK, which can't be had here: the value at a path at
// one moment. A node with children reads as a Map of its children (nested the same way), a leaf as
// the value that was written, a missing node as null.
package com.google.firebase.database;

public final class DataSnapshot {
    private final Object value;

    DataSnapshot(Object value) {
        this.value = value;
    }

    /**
     * Whole numbers come back as the type that was written, while the SDK gives them as Long.
     */
    public Object getValue() {
        return value;
    }
}
