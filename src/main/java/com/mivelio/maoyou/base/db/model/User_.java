/*
 * Describes the User entity to ObjectBox: its names, entity id 4, twelve properties with their
 * ordinals and ids, the id property, and the cursor factory and id getter used when storing users.
 * UserCursor reads its property ids and id getter from the static fields here. Each overridden
 * getter simply returns one of those fields.
 */
package com.mivelio.maoyou.base.db.model;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class User_ implements EntityInfo<User> {

// Leave the following static fields as is, names can change:
public static final String __DB_NAME = "User";
public static final int __ENTITY_ID = 4;
public static final String __ENTITY_NAME = "User";
public static final Class<User> __ENTITY_CLASS = User.class;
public static final CursorFactory<User> __CURSOR_FACTORY = new UserCursor.Factory();
static final UserIdGetter __ID_GETTER = new UserIdGetter();
/**
 * Must come before the properties, because each one is built with __INSTANCE and static fields
 * initialize top to bottom.
 */
public static final User_ __INSTANCE = new User_();

public static final Property<User> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
/**
 * Boxed types such as Long and Integer let these properties be null; UserCursor writes them only
 * when they hold a value.
 */
public static final Property<User> userId = new Property<>(__INSTANCE, 1, 2, Long.class, "userId");
public static final Property<User> nickname = new Property<>(__INSTANCE, 2, 3, String.class, "nickname");
public static final Property<User> avatar = new Property<>(__INSTANCE, 3, 4, String.class, "avatar");
public static final Property<User> signature = new Property<>(__INSTANCE, 4, 5, String.class, "signature");
public static final Property<User> gender = new Property<>(__INSTANCE, 5, 6, int.class, "gender");
/**
 * Ordinal and property id are separate values: avatarType is ordinal 6 but id 10, while birthday
 * is ordinal 7 with id 7. UserCursor writes by the id field, not by position.
 */
public static final Property<User> avatarType = new Property<>(__INSTANCE, 6, 10, int.class, "avatarType");
public static final Property<User> birthday = new Property<>(__INSTANCE, 7, 7, Long.class, "birthday");
public static final Property<User> phoneNo = new Property<>(__INSTANCE, 8, 8, String.class, "phoneNo");
public static final Property<User> verifyStatus = new Property<>(__INSTANCE, 9, 9, Integer.class, "verifyStatus");
public static final Property<User> identifyContent = new Property<>(__INSTANCE, 10, 11, String.class, "identifyContent");
public static final Property<User> identifyType = new Property<>(__INSTANCE, 11, 12, Integer.class, "identifyType");

/**
 * Listed in ordinal order, from 0 for id through 11 for identifyType.
 */
@SuppressWarnings("unchecked")
public static final Property<User>[] __ALL_PROPERTIES = new Property[] {
    id,
    userId,
    nickname,
    avatar,
    signature,
    gender,
    avatarType,
    birthday,
    phoneNo,
    verifyStatus,
    identifyContent,
    identifyType
};

@SuppressWarnings("unchecked")
public static final Property<User> __ID_PROPERTY = id;

@Override
public String getEntityName() {
    return __ENTITY_NAME;
}

@Override
public int getEntityId() {
    return __ENTITY_ID;
}

@Override
public Class<User> getEntityClass() {
    return __ENTITY_CLASS;
}

@Override
public String getDbName() {
    return __DB_NAME;
}

@Override
public Property<User>[] getAllProperties() {
    return __ALL_PROPERTIES;
}

@Override
public Property<User> getIdProperty() {
    return __ID_PROPERTY;
}

@Override
public IdGetter<User> getIdGetter() {
    return __ID_GETTER;
}

@Override
public CursorFactory<User> getCursorFactory() {
    return __CURSOR_FACTORY;
}

/**
 * Backs UserCursor.getId by reading the entity's own id field.
 */
static final class UserIdGetter implements IdGetter<User> {
    @Override
    public long getId(User object) {
        return object.getId();
    }
}

}
