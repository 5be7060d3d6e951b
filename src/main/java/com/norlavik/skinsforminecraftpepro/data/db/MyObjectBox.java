/*
 * Builds the ObjectBox model for three entity types and hands it to a BoxStoreBuilder. getModel
 * records the highest entity, index and relation ids. It then calls one helper per entity, which
 * declares the entity's id, flags and properties and closes it with entityDone. builder()
 * registers each entity's info object. The ids here must agree with the Property ids in
 * HistorySkinsData_, SkinsData_ and UserData_, since the cursors write values keyed by those ids.
 */
package com.norlavik.skinsforminecraftpepro.data.db;

import io.objectbox.BoxStoreBuilder;
import io.objectbox.ModelBuilder;
import io.objectbox.ModelBuilder.EntityBuilder;
import io.objectbox.model.EntityFlags;
import io.objectbox.model.PropertyFlags;
import io.objectbox.model.PropertyType;

public class MyObjectBox {

    /**
     * Both parts are needed: the model bytes describe the schema, while each info object supplies
     * property ids, ID getters and cursor factories.
     */
    public static BoxStoreBuilder builder() {
        BoxStoreBuilder builder = new BoxStoreBuilder(getModel());
        builder.entity(HistorySkinsData_.__INSTANCE);
        builder.entity(SkinsData_.__INSTANCE);
        builder.entity(UserData_.__INSTANCE);
        return builder;
    }

    private static byte[] getModel() {
        ModelBuilder modelBuilder = new ModelBuilder();
        // Entity id 4 is the highest in use (UserData 1, SkinsData 3, HistorySkinsData 4), and the
        // long paired with it equals the one given for HistorySkinsData below.
        modelBuilder.lastEntityId(4, 7877334402132008935L);
        // Zero for both means the model declares no indexes and no relations.
        modelBuilder.lastIndexId(0, 0L);
        modelBuilder.lastRelationId(0, 0L);

        buildEntityHistorySkinsData(modelBuilder);
        buildEntitySkinsData(modelBuilder);
        buildEntityUserData(modelBuilder);
        return modelBuilder.build();
    }

    private static void buildEntityHistorySkinsData(ModelBuilder modelBuilder) {
        EntityBuilder entityBuilder = modelBuilder.entity("HistorySkinsData");
        // lastPropertyId names this entity's highest property id, 5, which belongs to preview.
        entityBuilder.id(4, 7877334402132008935L).lastPropertyId(5, 9064198939124539255L);
        // Lets the store create entity objects through their no-argument constructor.
        entityBuilder.flags(EntityFlags.USE_NO_ARG_CONSTRUCTOR);
        // Only the id property carries PropertyFlags.ID.
        entityBuilder.property("id", PropertyType.Long).id(1, 3123995624409895040L).flags(PropertyFlags.ID);
        entityBuilder.property("skinId", PropertyType.Long).id(2, 2769958526301703921L);
        entityBuilder.property("author", PropertyType.String).id(3, 3152555750209862738L);
        entityBuilder.property("date", PropertyType.Date).id(4, 2118666800202814778L);
        entityBuilder.property("preview", PropertyType.String).id(5, 9064198939124539255L);
        entityBuilder.entityDone();
    }

    private static void buildEntitySkinsData(ModelBuilder modelBuilder) {
        EntityBuilder entityBuilder = modelBuilder.entity("SkinsData");
        // Property ids here are not in declaration order (9, 8, 5, 4, 10), so lastPropertyId is
        // 10, the highest, which belongs to preview.
        entityBuilder.id(3, 7698790102732884569L).lastPropertyId(10, 6650498583888018569L);
        entityBuilder.flags(EntityFlags.USE_NO_ARG_CONSTRUCTOR);
        // The id property here is named myId, which is why SkinsData_ and SkinsDataCursor read it
        // through getMyId.
        entityBuilder.property("myId", PropertyType.Long).id(9, 6870401255502031494L).flags(PropertyFlags.ID);
        entityBuilder.property("skinId", PropertyType.Long).id(8, 3563448574863310476L);
        entityBuilder.property("author", PropertyType.String).id(5, 8908912535112437374L);
        entityBuilder.property("date", PropertyType.Date).id(4, 3774743768270195693L);
        entityBuilder.property("preview", PropertyType.String).id(10, 6650498583888018569L);
        entityBuilder.entityDone();
    }

    private static void buildEntityUserData(ModelBuilder modelBuilder) {
        EntityBuilder entityBuilder = modelBuilder.entity("UserData");
        // UserData has entity id 1 and property ids 1, 3, 4, 5, 7, 8 and 9, so 9 (previewSkin) is
        // the last.
        entityBuilder.id(1, 1739952204866727010L).lastPropertyId(9, 1613782287290394791L);
        entityBuilder.flags(EntityFlags.USE_NO_ARG_CONSTRUCTOR);
        entityBuilder.property("id", PropertyType.Long).id(1, 8169327267446485377L).flags(PropertyFlags.ID);
        entityBuilder.property("skinId", PropertyType.Long).id(8, 4969190855742180827L);
        entityBuilder.property("skinName", PropertyType.String).id(7, 1475472001302169686L);
        // UserDataCursor writes both Bool properties as 1 for true and 0 for false.
        entityBuilder.property("isFavorite", PropertyType.Bool).id(3, 5139681126703480778L);
        entityBuilder.property("favoriteDateAdd", PropertyType.Date).id(4, 948007135013063699L);
        entityBuilder.property("isLikeServer", PropertyType.Bool).id(5, 3131506650343747485L);
        entityBuilder.property("previewSkin", PropertyType.String).id(9, 1613782287290394791L);
        entityBuilder.entityDone();
    }

}
