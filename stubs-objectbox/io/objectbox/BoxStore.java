// Stand-in for ObjectBox (its native library isn't served for Arm), used only on aarch64; written from the project's calls.
package io.objectbox;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

/** An open store: its tables live in memory, per directory, for the life of the JVM. */
public class BoxStore {
    /** Rows of one entity: id -> (property id -> value). */
    static final class Table {
        final TreeMap<Long, Map<Integer, Object>> rows = new TreeMap<>();
        long lastId;
    }

    private static final Map<String, Map<Integer, Table>> FILES = new HashMap<>();

    private final Map<Integer, Table> tables;
    private final Map<Class<?>, EntityInfo<?>> entities;
    private final Map<Class<?>, Box<?>> boxes = new HashMap<>();
    private volatile boolean closed;

    BoxStore(File directory, Map<Class<?>, EntityInfo<?>> entities) {
        directory.mkdirs();
        String key = directory.getAbsoluteFile().toPath().normalize().toString();
        synchronized (FILES) {
            tables = FILES.computeIfAbsent(key, k -> new HashMap<>());
        }
        this.entities = entities;
    }

    Table table(int entityId) {
        synchronized (tables) {
            return tables.computeIfAbsent(entityId, k -> new Table());
        }
    }

    @SuppressWarnings("unchecked")
    public synchronized <T> Box<T> boxFor(Class<T> entityClass) {
        if (closed) throw new IllegalStateException("Store is closed");
        EntityInfo<T> info = (EntityInfo<T>) entities.get(entityClass);
        if (info == null) throw new IllegalArgumentException(entityClass + " is not a known entity");
        return (Box<T>) boxes.computeIfAbsent(entityClass, c -> new Box<>(this, info));
    }

    public boolean isClosed() {
        return closed;
    }

    void checkOpen() {
        if (closed) throw new IllegalStateException("Store is closed");
    }

    public void close() {
        closed = true;
    }
}
