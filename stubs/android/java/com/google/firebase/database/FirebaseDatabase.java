// Stand-in for Firebase Realtime Database's FirebaseDatabase, from a library that no reachable registry serves; only the members this app calls.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * An in-process tree database: values live in nested maps in this process only (nothing is sent
 * to or read from Google's servers, which cannot be reached). Listeners are called on the main
 * thread with a copy of the data at their location, and value listeners again after each change
 * at, above or below it.
 */
public class FirebaseDatabase {
    static final Gson GSON = new Gson();
    private static FirebaseDatabase instance;

    private final Map<String, Object> root = new LinkedHashMap<>();
    private final Map<String, List<ValueEventListener>> listeners = new LinkedHashMap<>();
    private final Handler main = new Handler(Looper.getMainLooper());

    private FirebaseDatabase() {
    }

    public static synchronized FirebaseDatabase getInstance() {
        if (instance == null) instance = new FirebaseDatabase();
        return instance;
    }

    public DatabaseReference getReference(String path) {
        return new DatabaseReference(this, normalize(path));
    }

    static String normalize(String path) {
        StringBuilder sb = new StringBuilder();
        if (path != null) {
            for (String part : path.split("/")) {
                if (part.isEmpty()) continue;
                if (sb.length() > 0) sb.append('/');
                sb.append(part);
            }
        }
        return sb.toString();
    }

    private static String[] parts(String path) {
        return path.isEmpty() ? new String[0] : path.split("/");
    }

    /** A deep copy of the value at {@code path}, or null. */
    synchronized Object read(String path) {
        Object node = root;
        for (String p : parts(path)) {
            if (!(node instanceof Map)) return null;
            node = ((Map<?, ?>) node).get(p);
        }
        return node == null ? null : toPlain(GSON.toJsonTree(node));
    }

    @SuppressWarnings("unchecked")
    void write(String path, Object value) {
        Object plain = value == null ? null : toPlain(GSON.toJsonTree(value));
        List<Object[]> toNotify = new ArrayList<>();
        synchronized (this) {
            String[] ps = parts(path);
            if (ps.length == 0) {
                root.clear();
                if (plain instanceof Map) root.putAll((Map<String, Object>) plain);
            } else {
                Map<String, Object> node = root;
                for (int i = 0; i < ps.length - 1; i++) {
                    Object next = node.get(ps[i]);
                    if (!(next instanceof Map)) {
                        if (plain == null) return; // nothing to remove below a missing node
                        next = new LinkedHashMap<String, Object>();
                        node.put(ps[i], next);
                    }
                    node = (Map<String, Object>) next;
                }
                if (plain == null) node.remove(ps[ps.length - 1]);
                else node.put(ps[ps.length - 1], plain);
                prune(ps);
            }
            for (Map.Entry<String, List<ValueEventListener>> e : listeners.entrySet()) {
                if (related(e.getKey(), path)) {
                    for (ValueEventListener l : e.getValue()) toNotify.add(new Object[]{e.getKey(), l});
                }
            }
        }
        for (Object[] n : toNotify) deliver((String) n[0], (ValueEventListener) n[1]);
    }

    /** Removes maps left empty along {@code ps}, as the real database keeps no empty nodes. */
    @SuppressWarnings("unchecked")
    private void prune(String[] ps) {
        for (int depth = ps.length - 1; depth >= 1; depth--) {
            Map<String, Object> parent = root;
            for (int i = 0; i < depth - 1; i++) {
                Object next = parent.get(ps[i]);
                if (!(next instanceof Map)) return;
                parent = (Map<String, Object>) next;
            }
            Object child = parent.get(ps[depth - 1]);
            if (child instanceof Map && ((Map<?, ?>) child).isEmpty()) parent.remove(ps[depth - 1]);
            else return;
        }
    }

    private static boolean related(String a, String b) {
        return a.equals(b) || a.isEmpty() || b.isEmpty() || a.startsWith(b + "/") || b.startsWith(a + "/");
    }

    synchronized void addListener(String path, ValueEventListener listener) {
        List<ValueEventListener> list = listeners.get(path);
        if (list == null) {
            list = new ArrayList<>();
            listeners.put(path, list);
        }
        list.add(listener);
    }

    synchronized void removeListener(String path, ValueEventListener listener) {
        List<ValueEventListener> list = listeners.get(path);
        if (list != null) {
            list.remove(listener);
            if (list.isEmpty()) listeners.remove(path);
        }
    }

    synchronized boolean isListening(String path, ValueEventListener listener) {
        List<ValueEventListener> list = listeners.get(path);
        return list != null && list.contains(listener);
    }

    /** Calls {@code listener} on the main thread with the current value at {@code path}. */
    void deliver(final String path, final ValueEventListener listener) {
        main.post(new Runnable() {
            @Override
            public void run() {
                String[] ps = parts(path);
                DataSnapshot snapshot;
                try {
                    snapshot = new DataSnapshot(ps.length == 0 ? null : ps[ps.length - 1], read(path));
                } catch (RuntimeException e) {
                    listener.onCancelled(new DatabaseError(String.valueOf(e.getMessage()), e));
                    return;
                }
                listener.onDataChange(snapshot);
            }
        });
    }

    /** JSON tree to plain Java values: Map, List, String, Boolean, Long (whole numbers) or Double. */
    private static Object toPlain(JsonElement e) {
        if (e == null || e.isJsonNull()) return null;
        if (e.isJsonObject()) {
            Map<String, Object> map = new LinkedHashMap<>();
            for (Map.Entry<String, JsonElement> en : ((JsonObject) e).entrySet()) {
                Object v = toPlain(en.getValue());
                if (v != null) map.put(en.getKey(), v);
            }
            return map.isEmpty() ? null : map;
        }
        if (e.isJsonArray()) {
            List<Object> list = new ArrayList<>();
            for (JsonElement item : (JsonArray) e) list.add(toPlain(item));
            return list.isEmpty() ? null : list;
        }
        JsonPrimitive p = e.getAsJsonPrimitive();
        if (p.isBoolean()) return p.getAsBoolean();
        if (p.isNumber()) {
            double d = p.getAsDouble();
            if (d == Math.rint(d) && !Double.isInfinite(d) && Math.abs(d) < 9.0e18) return p.getAsBigDecimal().longValue();
            return d;
        }
        return p.getAsString();
    }
}
