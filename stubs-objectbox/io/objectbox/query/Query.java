// Stand-in for ObjectBox (its native library isn't served for Arm), used only on aarch64; written from the project's calls.
package io.objectbox.query;

import io.objectbox.Box;
import io.objectbox.Property;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Scans the box's rows, keeping those where each equal() property holds that long value; close()
 * here frees nothing, unlike ObjectBox's.
 */
public class Query<T> {
    private final Box<T> box;
    private final List<Object[]> equals;

    Query(Box<T> box, List<Object[]> equals) {
        this.box = box;
        this.equals = equals;
    }

    private boolean matches(long id, Map<Integer, Object> row) {
        for (Object[] e : equals) {
            Object v = Box.value((Property<?>) e[0], id, row);
            if (!(v instanceof Number) || ((Number) v).longValue() != (Long) e[1]) return false;
        }
        return true;
    }

    public List<T> find() {
        List<T> found = new ArrayList<>();
        for (Map.Entry<Long, Map<Integer, Object>> r : box.rows()) {
            if (matches(r.getKey(), r.getValue())) found.add(box.read(r.getKey(), r.getValue()));
        }
        return found;
    }

    public T findFirst() {
        for (Map.Entry<Long, Map<Integer, Object>> r : box.rows()) {
            if (matches(r.getKey(), r.getValue())) return box.read(r.getKey(), r.getValue());
        }
        return null;
    }

    public long count() {
        return find().size();
    }

    public void close() {
    }
}
