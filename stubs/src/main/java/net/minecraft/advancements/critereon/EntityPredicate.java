// Stand-in for the game's class, for running the mod outside the game.
package net.minecraft.advancements.critereon;

import com.google.gson.*;
import javax.annotation.Nullable;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraftforge.registries.ForgeRegistries;

public class EntityPredicate {
    public static LootContext m_36616_(ServerPlayer player, Entity entity) { return new LootContext((ServerLevel) player.f_19853_, entity, player.m_20182_()); }

    public record Composite(@Nullable ResourceLocation type) {
        public static final Composite f_36667_ = new Composite(null);

        /**
         * Reads only a "type" key; the game's parser takes a full entity predicate or an array of
         * loot conditions.
         */
        public static Composite m_36677_(JsonObject json, String key, DeserializationContext context) {
            JsonElement e = json.get(key);
            return e == null || !e.isJsonObject() || !e.getAsJsonObject().has("type") ? f_36667_ : new Composite(new ResourceLocation(e.getAsJsonObject().get("type").getAsString()));
        }

        public boolean m_36681_(LootContext context) {
            Entity e = context.thisEntity();
            return type == null || e != null && type.equals(ForgeRegistries.ENTITY_TYPES.getKey(e.m_6095_()));
        }

        public JsonElement m_36675_(SerializationContext context) {
            if (type == null) return JsonNull.INSTANCE;
            JsonObject json = new JsonObject();
            json.addProperty("type", type.toString());
            return json;
        }
    }
}
