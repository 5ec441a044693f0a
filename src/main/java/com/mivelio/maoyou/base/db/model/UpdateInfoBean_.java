/*
 * Describes the UpdateInfoBean entity to ObjectBox: its database and entity names, entity id 3,
 * its five properties and which one is the id, and the cursor factory and id getter the store uses
 * to write and identify objects. Each overridden getter returns one of the static fields, so this
 * metadata is built once when the class initializes and is shared by all callers.
 */
package com.mivelio.maoyou.base.db.model;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class UpdateInfoBean_ implements EntityInfo<UpdateInfoBean> {

// Leave the following static fields as is, names can change:
public static final String __DB_NAME = "UpdateInfoBean";
public static final int __ENTITY_ID = 3;
public static final String __ENTITY_NAME = "UpdateInfoBean";
public static final Class<UpdateInfoBean> __ENTITY_CLASS = UpdateInfoBean.class;
public static final CursorFactory<UpdateInfoBean> __CURSOR_FACTORY = new UpdateInfoBeanCursor.Factory();
static final UpdateInfoBeanIdGetter __ID_GETTER = new UpdateInfoBeanIdGetter();
/**
 * Declared before the properties on purpose: static fields initialize in textual order, and each
 * Property below is given __INSTANCE, which would still be null if this line came after them.
 */
public static final UpdateInfoBean_ __INSTANCE = new UpdateInfoBean_();

/**
 * Arguments are the owning entity, ordinal, property id, Java type and name; the extra true marks
 * this as the id property, and "id" is its database name.
 */
public static final Property<UpdateInfoBean> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
public static final Property<UpdateInfoBean> latest_version = new Property<>(__INSTANCE, 1, 2, String.class, "latest_version");
public static final Property<UpdateInfoBean> update_type = new Property<>(__INSTANCE, 2, 3, int.class, "update_type");
public static final Property<UpdateInfoBean> download_link = new Property<>(__INSTANCE, 3, 4, String.class, "download_link");
public static final Property<UpdateInfoBean> desc = new Property<>(__INSTANCE, 4, 5, String.class, "desc");

/**
 * Kept in ordinal order, so position i holds the property built with ordinal i.
 */
@SuppressWarnings("unchecked")
public static final Property<UpdateInfoBean>[] __ALL_PROPERTIES = new Property[] {
    id,
    latest_version,
    update_type,
    download_link,
    desc
};

@SuppressWarnings("unchecked")
public static final Property<UpdateInfoBean> __ID_PROPERTY = id;

@Override
public String getEntityName() {
    return __ENTITY_NAME;
}

@Override
public int getEntityId() {
    return __ENTITY_ID;
}

@Override
public Class<UpdateInfoBean> getEntityClass() {
    return __ENTITY_CLASS;
}

@Override
public String getDbName() {
    return __DB_NAME;
}

@Override
public Property<UpdateInfoBean>[] getAllProperties() {
    return __ALL_PROPERTIES;
}

@Override
public Property<UpdateInfoBean> getIdProperty() {
    return __ID_PROPERTY;
}

@Override
public IdGetter<UpdateInfoBean> getIdGetter() {
    return __ID_GETTER;
}

@Override
public CursorFactory<UpdateInfoBean> getCursorFactory() {
    return __CURSOR_FACTORY;
}

static final class UpdateInfoBeanIdGetter implements IdGetter<UpdateInfoBean> {
    @Override
    public long getId(UpdateInfoBean object) {
        return object.getId();
    }
}

}
