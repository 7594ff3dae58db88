// Stand-in for the Firebase Realtime Database SDK, which can't be had here: one in-memory tree shared
// by the whole process, with nothing synced to a server. A write replaces the value at its path (a
// Map becomes child nodes, null or an empty Map removes the node, and emptied parents go too). Each
// value listener is told the value at its path when added and again whenever a write changes that
// value; calls are posted to the main Looper, in write order.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class FirebaseDatabase {
    private static FirebaseDatabase instance;

    private final Object lock = new Object();
    private final List<Registration> registrations = new ArrayList<>();
    private Handler mainHandler;
    /** null, a leaf value, or a Map of child name to child node. */
    private Object root;

    private FirebaseDatabase() {
    }

    public static synchronized FirebaseDatabase getInstance() {
        // No Firebase app has to be started first, while the SDK's getInstance throws when the
        // default app is not initialized.
        if (instance == null) {
            instance = new FirebaseDatabase();
        }
        return instance;
    }

    public DatabaseReference getReference(String path) {
        // Keys are not checked here, while the SDK rejects paths that contain ".", "#", "$", "["
        // or "]".
        return new DatabaseReference(this, DatabaseReference.split(path));
    }

    void write(List<String> path, Object value) {
        Object node = toNode(value);
        synchronized (lock) {
            List<Registration> affected = new ArrayList<>();
            List<Object> before = new ArrayList<>();
            for (Registration registration : registrations) {
                if (isPrefix(registration.path, path) || isPrefix(path, registration.path)) {
                    affected.add(registration);
                    before.add(copy(read(registration.path)));
                }
            }
            root = put(root, path, 0, node);
            for (int i = 0; i < affected.size(); i++) {
                Object after = copy(read(affected.get(i).path));
                if (!Objects.equals(before.get(i), after)) {
                    deliver(affected.get(i), after);
                }
            }
        }
    }

    void addListener(List<String> path, ValueEventListener listener) {
        synchronized (lock) {
            Registration registration = new Registration(path, listener);
            registrations.add(registration);
            deliver(registration, copy(read(path)));
        }
    }

    void removeListener(List<String> path, ValueEventListener listener) {
        synchronized (lock) {
            Iterator<Registration> it = registrations.iterator();
            while (it.hasNext()) {
                Registration registration = it.next();
                if (registration.listener == listener && registration.path.equals(path)) {
                    it.remove();
                }
            }
        }
    }

    /** Posts the value to the listener, unless the listener is removed before the post runs. */
    private void deliver(final Registration registration, final Object value) {
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                synchronized (lock) {
                    if (!registrations.contains(registration)) {
                        return;
                    }
                }
                registration.listener.onDataChange(new DataSnapshot(value));
            }
        });
    }

    private Object read(List<String> path) {
        Object node = root;
        for (String key : path) {
            if (!(node instanceof Map)) {
                return null;
            }
            node = ((Map<?, ?>) node).get(key);
        }
        return node;
    }

    /** Returns the node after storing value at path[index..] below it. */
    @SuppressWarnings("unchecked")
    private static Object put(Object node, List<String> path, int index, Object value) {
        if (index == path.size()) {
            return value;
        }
        if (!(node instanceof Map)) {
            if (value == null) {
                return node; // nothing to remove below a leaf or a missing node
            }
            node = new LinkedHashMap<String, Object>();
        }
        Map<String, Object> children = (Map<String, Object>) node;
        String key = path.get(index);
        Object child = put(children.get(key), path, index + 1, value);
        if (child == null) {
            children.remove(key);
        } else {
            children.put(key, child);
        }
        return children.isEmpty() ? null : children;
    }

    /** Turns a written value into a tree node the caller can no longer change. */
    private static Object toNode(Object value) {
        if (!(value instanceof Map)) {
            return value;
        }
        Map<String, Object> children = new LinkedHashMap<>();
        for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
            Object child = toNode(entry.getValue());
            if (child != null) {
                children.put(String.valueOf(entry.getKey()), child);
            }
        }
        return children.isEmpty() ? null : children;
    }

    /** A copy of a node that later writes don't change. */
    private static Object copy(Object node) {
        if (!(node instanceof Map)) {
            return node;
        }
        Map<String, Object> children = new HashMap<>();
        for (Map.Entry<?, ?> entry : ((Map<?, ?>) node).entrySet()) {
            children.put((String) entry.getKey(), copy(entry.getValue()));
        }
        return children;
    }

    private static boolean isPrefix(List<String> prefix, List<String> path) {
        return prefix.size() <= path.size() && prefix.equals(path.subList(0, prefix.size()));
    }

    private static final class Registration {
        final List<String> path;
        final ValueEventListener listener;

        Registration(List<String> path, ValueEventListener listener) {
            this.path = path;
            this.listener = listener;
        }
    }
}
