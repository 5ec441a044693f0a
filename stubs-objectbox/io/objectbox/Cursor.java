// Stand-in for ObjectBox (its native library isn't served for Arm), used only on aarch64; written from the project's calls.
package io.objectbox;

import java.util.HashMap;
import java.util.Map;

/**
 * Base of the generated cursors. Their put() hands the property values to the collect calls as
 * (property id, value) pairs; a pair with property id 0 is skipped. PUT_FLAG_FIRST starts a row,
 * PUT_FLAG_COMPLETE stores it under the given id, or under the next id when that is 0.
 */
public abstract class Cursor<T> {
    protected static final int PUT_FLAG_FIRST = 1;
    protected static final int PUT_FLAG_COMPLETE = 1 << 1;

    protected final Transaction tx;
    protected final long cursor;
    protected final EntityInfo<T> entityInfo;
    protected final BoxStore boxStoreForEntities;
    private Map<Integer, Object> pending = new HashMap<>();

    protected Cursor(Transaction tx, long cursor, EntityInfo<T> entityInfo, BoxStore boxStore) {
        this.tx = tx;
        this.cursor = cursor;
        this.entityInfo = entityInfo;
        this.boxStoreForEntities = boxStore;
    }

    protected abstract long getId(T entity);

    public abstract long put(T entity);

    private long collect(long id, int flags, Object... pairs) {
        if ((flags & PUT_FLAG_FIRST) != 0) pending = new HashMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            int propertyId = (Integer) pairs[i];
            if (propertyId != 0) pending.put(propertyId, pairs[i + 1]);
        }
        if ((flags & PUT_FLAG_COMPLETE) == 0) return id;
        BoxStore.Table table = boxStoreForEntities.table(entityInfo.getEntityId());
        synchronized (table) {
            if (id == 0) id = ++table.lastId;
            else if (id > table.lastId) table.lastId = id;
            table.rows.put(id, pending);
        }
        pending = new HashMap<>();
        return id;
    }

    protected long collect400000(long cursor, long keyOrId, int flags,
                                 int idStr1, String valueStr1, int idStr2, String valueStr2,
                                 int idStr3, String valueStr3, int idStr4, String valueStr4) {
        return collect(keyOrId, flags, idStr1, valueStr1, idStr2, valueStr2, idStr3, valueStr3, idStr4, valueStr4);
    }

    protected long collect313311(long cursor, long keyOrId, int flags,
                                 int idStr1, String valueStr1, int idStr2, String valueStr2,
                                 int idStr3, String valueStr3,
                                 int idBytes1, byte[] valueBytes1,
                                 int idLong1, long valueLong1, int idLong2, long valueLong2,
                                 int idLong3, long valueLong3,
                                 int idInt1, int valueInt1, int idInt2, int valueInt2,
                                 int idInt3, int valueInt3,
                                 int idFloat1, float valueFloat1, int idDouble1, double valueDouble1) {
        return collect(keyOrId, flags, idStr1, valueStr1, idStr2, valueStr2, idStr3, valueStr3,
                idBytes1, valueBytes1, idLong1, valueLong1, idLong2, valueLong2, idLong3, valueLong3,
                idInt1, valueInt1, idInt2, valueInt2, idInt3, valueInt3,
                idFloat1, valueFloat1, idDouble1, valueDouble1);
    }
}
