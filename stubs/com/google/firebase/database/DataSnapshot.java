package com.google.firebase.database;

/**
 * Stand-in for the value read at a database location; a missing location holds null.
 */
public class DataSnapshot {
    private final Object value;

    DataSnapshot(Object value) {
        this.value = value;
    }

    public boolean exists() {
        return value != null;
    }

    /**
     * Numbers convert to Integer when asked for; any other value must already be of the type.
     */
    public <T> T getValue(Class<T> type) {
        if (type == Integer.class && value instanceof Number) {
            return type.cast(((Number) value).intValue());
        }
        return type.cast(value);
    }
}
