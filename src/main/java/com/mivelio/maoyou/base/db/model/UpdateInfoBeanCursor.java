package com.mivelio.maoyou.base.db.model;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Writes UpdateInfoBean entities to ObjectBox in one native collect call per put.
 */
public final class UpdateInfoBeanCursor extends Cursor<UpdateInfoBean> {
private static final UpdateInfoBean_.UpdateInfoBeanIdGetter ID_GETTER = UpdateInfoBean_.__ID_GETTER;

private final static int __ID_latest_version = UpdateInfoBean_.latest_version.id;
    private final static int __ID_update_type = UpdateInfoBean_.update_type.id;
    private final static int __ID_download_link = UpdateInfoBean_.download_link.id;
    private final static int __ID_desc = UpdateInfoBean_.desc.id;

public UpdateInfoBeanCursor(Transaction tx, long cursor, BoxStore boxStore) {
    super(tx, cursor, UpdateInfoBean_.__INSTANCE, boxStore);
}

@Override
public long getId(UpdateInfoBean entity) {
return ID_GETTER.getId(entity);
}

/**
 * Puts the three strings and update_type in one call; an entity id of 0 gets a new id, which is
 * written back to the entity.
 */
@Override
public final long put(UpdateInfoBean entity) {
String latest_version = entity.getLatest_version();
        // A null string sends property id 0, so it is not written.
        int __id1 = latest_version != null ? __ID_latest_version : 0;
        String download_link = entity.getDownload_link();
        int __id3 = download_link != null ? __ID_download_link : 0;
        String desc = entity.getDesc();
        int __id4 = desc != null ? __ID_desc : 0;

        long __assignedId = collect313311(cursor, entity.getId(), PUT_FLAG_FIRST | PUT_FLAG_COMPLETE,
                __id1, latest_version,
                __id3, download_link,
                __id4, desc,
                0, null,
                __ID_update_type, entity.getUpdate_type(),
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0);
        entity.setId(__assignedId);
        return __assignedId;
        }

static final class Factory implements CursorFactory<UpdateInfoBean> {
@Override
public Cursor<UpdateInfoBean> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
        return new UpdateInfoBeanCursor(tx, cursorHandle, boxStoreForEntities);
        }
}
}
