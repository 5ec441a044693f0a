/*
 * Describes the two stored entity types to ObjectBox and returns a store builder for them.
 * getModel declares each entity with its id, uid and highest property id. It then lists each
 * property's name, type, id, uid and flags and serialises the model to bytes. builder hands those
 * bytes to BoxStoreBuilder and registers the matching entity info objects.
 */
package com.mivelio.maoyou.base.db.model;

import io.objectbox.BoxStoreBuilder;
import io.objectbox.ModelBuilder;
import io.objectbox.ModelBuilder.EntityBuilder;
import io.objectbox.model.EntityFlags;
import io.objectbox.model.PropertyFlags;
import io.objectbox.model.PropertyType;

/**
 * The store's model: User (entity 4) and UpdateInfoBean (entity 3). Entity and property ids
 * follow User_ and UpdateInfoBean_; the uids identify them in the database file and must not
 * change.
 */
public class MyObjectBox {

    public static BoxStoreBuilder builder() {
        BoxStoreBuilder builder = new BoxStoreBuilder(getModel());
        builder.entity(UpdateInfoBean_.__INSTANCE);
        builder.entity(User_.__INSTANCE);
        return builder;
    }

    private static byte[] getModel() {
        ModelBuilder modelBuilder = new ModelBuilder();
        // Must name User, the entity with the largest id, together with its uid.
        modelBuilder.lastEntityId(4, 1736622623820026240L);
        // No indexes or relations are declared, so both counters stay at zero.
        modelBuilder.lastIndexId(0, 0L);
        modelBuilder.lastRelationId(0, 0L);

        EntityBuilder entityBuilder = modelBuilder.entity("UpdateInfoBean");
        // lastPropertyId 5 names desc, the property with the largest id in this entity.
        entityBuilder.id(3, 2601004754268738066L).lastPropertyId(5, 3447326917882166733L);
        // Instances are built with the no-argument constructor and then filled field by field.
        entityBuilder.flags(EntityFlags.USE_NO_ARG_CONSTRUCTOR);
        entityBuilder.property("id", PropertyType.Long).id(1, 1813362965046113032L).flags(PropertyFlags.ID);
        entityBuilder.property("latest_version", PropertyType.String).id(2, 246471839026845573L);
        // NOT_NULL marks a primitive int, which matches UpdateInfoBeanCursor always writing
        // update_type.
        entityBuilder.property("update_type", PropertyType.Int).id(3, 4164534190240871811L).flags(PropertyFlags.NOT_NULL);
        entityBuilder.property("download_link", PropertyType.String).id(4, 180488855173447333L);
        entityBuilder.property("desc", PropertyType.String).id(5, 3447326917882166733L);
        entityBuilder.entityDone();

        entityBuilder = modelBuilder.entity("User");
        // lastPropertyId 12 names identifyType, the largest property id of User.
        entityBuilder.id(4, 1736622623820026240L).lastPropertyId(12, 3715625505889097024L);
        entityBuilder.flags(EntityFlags.USE_NO_ARG_CONSTRUCTOR);
        entityBuilder.property("id", PropertyType.Long).id(1, 3710315980596953206L).flags(PropertyFlags.ID);
        // NON_PRIMITIVE_TYPE marks a boxed Long, so userId may be null.
        entityBuilder.property("userId", PropertyType.Long).id(2, 317047879198915592L).flags(PropertyFlags.NON_PRIMITIVE_TYPE);
        entityBuilder.property("nickname", PropertyType.String).id(3, 4106804801819355795L);
        entityBuilder.property("avatar", PropertyType.String).id(4, 1799525826657871519L);
        entityBuilder.property("signature", PropertyType.String).id(5, 2475184406404159000L);
        entityBuilder.property("gender", PropertyType.Int).id(6, 2317039985827661978L).flags(PropertyFlags.NOT_NULL);
        // Ids need not follow declaration order: avatarType has id 10 yet sits between ids 6 and
        // 7.
        entityBuilder.property("avatarType", PropertyType.Int).id(10, 1089226490191566024L).flags(PropertyFlags.NOT_NULL);
        entityBuilder.property("birthday", PropertyType.Long).id(7, 3360651404972947028L).flags(PropertyFlags.NON_PRIMITIVE_TYPE);
        entityBuilder.property("phoneNo", PropertyType.String).id(8, 1804571586452956753L);
        entityBuilder.property("verifyStatus", PropertyType.Int).id(9, 20036423804191082L).flags(PropertyFlags.NON_PRIMITIVE_TYPE);
        entityBuilder.property("identifyContent", PropertyType.String).id(11, 4194754624751241133L);
        entityBuilder.property("identifyType", PropertyType.Int).id(12, 3715625505889097024L).flags(PropertyFlags.NON_PRIMITIVE_TYPE);
        entityBuilder.entityDone();

        // Serialises the model into the byte array that BoxStoreBuilder reads.
        return modelBuilder.build();
    }
}
