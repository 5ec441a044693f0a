// Stand-in for ObjectBox (its native library isn't served for Arm), used only on aarch64; written from the project's calls.
package io.objectbox;

import io.objectbox.query.QueryBuilder;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class Box<T> {
    private final BoxStore store;
    private final EntityInfo<T> info;

    Box(BoxStore store, EntityInfo<T> info) {
        this.store = store;
        this.info = info;
    }

    private BoxStore.Table table() {
        store.checkOpen();
        return store.table(info.getEntityId());
    }

    /** Stores the entity; an id of 0 gets the next id, which the generated cursor sets on it. */
    public long put(T entity) {
        BoxStore.Table table = table();
        synchronized (table) {
            return info.getCursorFactory().createCursor(new Transaction(), 0, store).put(entity);
        }
    }

    public T get(long id) {
        BoxStore.Table table = table();
        synchronized (table) {
            Map<Integer, Object> row = table.rows.get(id);
            return row == null ? null : read(id, row);
        }
    }

    public List<T> getAll() {
        BoxStore.Table table = table();
        List<T> all = new ArrayList<>();
        synchronized (table) {
            for (Map.Entry<Long, Map<Integer, Object>> e : table.rows.entrySet()) all.add(read(e.getKey(), e.getValue()));
        }
        return all;
    }

    public long count() {
        BoxStore.Table table = table();
        synchronized (table) {
            return table.rows.size();
        }
    }

    public boolean remove(long id) {
        BoxStore.Table table = table();
        synchronized (table) {
            return table.rows.remove(id) != null;
        }
    }

    public void removeAll() {
        BoxStore.Table table = table();
        synchronized (table) {
            table.rows.clear();
        }
    }

    public QueryBuilder<T> query() {
        return new QueryBuilder<>(this);
    }

    // value, rows and read serve io.objectbox.query; they are not part of ObjectBox's API.

    /** The stored value of a property, by model property id (the id for the id property). */
    public static Object value(Property<?> property, long id, Map<Integer, Object> row) {
        return property.isId ? Long.valueOf(id) : row.get(property.id);
    }

    /** Rows in id order, for queries. */
    public List<Map.Entry<Long, Map<Integer, Object>>> rows() {
        BoxStore.Table table = table();
        synchronized (table) {
            return new ArrayList<>(table.rows.entrySet());
        }
    }

    /** A new entity (no-arg constructor) with the stored values set on its fields by property name. */
    public T read(long id, Map<Integer, Object> row) {
        try {
            java.lang.reflect.Constructor<T> c = info.getEntityClass().getDeclaredConstructor();
            c.setAccessible(true);
            T entity = c.newInstance();
            for (Property<T> p : info.getAllProperties()) {
                if (!p.isId && !row.containsKey(p.id)) continue; // not stored: the field keeps its default
                Object v = value(p, id, row);
                Field f = field(info.getEntityClass(), p.name);
                f.setAccessible(true);
                Class<?> t = f.getType();
                if (v instanceof Number) {
                    Number n = (Number) v;
                    if (t == long.class || t == Long.class) v = n.longValue();
                    else if (t == int.class || t == Integer.class) v = n.intValue();
                    else if (t == short.class || t == Short.class) v = n.shortValue();
                    else if (t == byte.class || t == Byte.class) v = n.byteValue();
                    else if (t == float.class || t == Float.class) v = n.floatValue();
                    else if (t == double.class || t == Double.class) v = n.doubleValue();
                    else if (t == boolean.class || t == Boolean.class) v = n.longValue() != 0;
                }
                f.set(entity, v);
            }
            return entity;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot read " + info.getEntityName(), e);
        }
    }

    private static Field field(Class<?> c, String name) throws NoSuchFieldException {
        for (Class<?> k = c; k != null; k = k.getSuperclass()) {
            try {
                return k.getDeclaredField(name);
            } catch (NoSuchFieldException ignored) {
            }
        }
        throw new NoSuchFieldException(c.getName() + "." + name);
    }
}
