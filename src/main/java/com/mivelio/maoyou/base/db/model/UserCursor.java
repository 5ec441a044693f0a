/*
 * Writes User objects into the ObjectBox store. put reads each field from the entity, pairs it
 * with its property id from User_, and hands the values to the native cursor in two collect calls;
 * the second call returns the stored id. The nested Factory creates one instance per transaction
 * and cursor handle, and User_ exposes it as its cursor factory.
 */
package com.mivelio.maoyou.base.db.model;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

public final class UserCursor extends Cursor<User> {
// Leave the following static fields as is, names can change:
private static final User_.UserIdGetter ID_GETTER = User_.__ID_GETTER;

/**
 * Property ids are read from User_ once, at class load, so each put reuses them without another
 * lookup.
 */
private final static int __ID_userId = User_.userId.id;
    private final static int __ID_nickname = User_.nickname.id;
    private final static int __ID_avatar = User_.avatar.id;
    private final static int __ID_signature = User_.signature.id;
    private final static int __ID_gender = User_.gender.id;
    private final static int __ID_avatarType = User_.avatarType.id;
    private final static int __ID_birthday = User_.birthday.id;
    private final static int __ID_phoneNo = User_.phoneNo.id;
    private final static int __ID_verifyStatus = User_.verifyStatus.id;
    private final static int __ID_identifyContent = User_.identifyContent.id;
    private final static int __ID_identifyType = User_.identifyType.id;

public UserCursor(Transaction tx, long cursor, BoxStore boxStore) {
    super(tx, cursor, User_.__INSTANCE, boxStore);
}

@Override
public long getId(User entity) {
return ID_GETTER.getId(entity);
}

@Override
public final long put(User entity) {
String nickname = entity.getNickname();
        // A null field is passed with property id 0 instead of its own id, so no value is recorded
        // for that property; for example, a null nickname sets __id2 to 0.
        int __id2 = nickname != null ? __ID_nickname : 0;
        String avatar = entity.getAvatar();
        int __id3 = avatar != null ? __ID_avatar : 0;
        String signature = entity.getSignature();
        int __id4 = signature != null ? __ID_signature : 0;
        String phoneNo = entity.getPhoneNo();
        int __id5 = phoneNo != null ? __ID_phoneNo : 0;

        collect400000(cursor, 0, 1,
                __id2, nickname,
                __id3, avatar,
                __id4, signature,
                __id5, phoneNo);

        String identifyContent = entity.getIdentifyContent();
        int __id9 = identifyContent != null ? __ID_identifyContent : 0;
        Long userId = entity.getUserId();
        // Boxed numbers get the same null check, and the call below unboxes them only when the id
        // is non-zero, so a null userId or birthday passes 0 instead of throwing a
        // NullPointerException.
        int __id1 = userId != null ? __ID_userId : 0;
        Long birthday = entity.getBirthday();
        int __id7 = birthday != null ? __ID_birthday : 0;
        Integer verifyStatus = entity.getVerifyStatus();
        int __id10 = verifyStatus != null ? __ID_verifyStatus : 0;
        Integer identifyType = entity.getIdentifyType();
        int __id11 = identifyType != null ? __ID_identifyType : 0;

        // The entity's current id goes in and the id the store keeps comes back. gender and
        // avatarType are primitive ints, so they are always written under their own ids, and the
        // unused slots are filled with zero pairs.
        long __assignedId = collect313311(cursor, entity.getId(), 2,
                __id9, identifyContent,
                0, null,
                0, null,
                0, null,
                __id1, __id1 != 0 ? userId.longValue(): 0,
                __id7, __id7 != 0 ? birthday.longValue() : 0,
                __ID_gender, entity.getGender(),
                __ID_avatarType, entity.getAvatarType(),
                __id10, __id10 != 0 ? verifyStatus : 0,
                __id11, __id11 != 0 ? identifyType : 0,
                0, 0,
                0, 0);
        // Writing the returned id back lets later puts of the same object target the stored record
        // instead of creating a new one.
        entity.setId(__assignedId);
        return __assignedId;
        }

/**
 * Builds a UserCursor for a given transaction and native cursor handle and does no other setup.
 */
static final class Factory implements CursorFactory<User> {
@Override
public Cursor<User> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
        return new UserCursor(tx, cursorHandle, boxStoreForEntities);
        }
}
}
