/*
 * Advancement criterion tested against a player and a second entity. trigger builds a LootContext
 * from the server player and that entity. It then passes a predicate calling Instance.matches on
 * that context to the inherited m_66234_. Instances are read from JSON with an extra "entity"
 * predicate alongside the player composite and written back under the same key, so reading and
 * writing must keep that key in step. Every Instance carries the id given to the constructor.
 */
package me.peldatro.storymod.advancements.criterion;

import com.google.gson.JsonObject;

import net.minecraft.advancements.critereon.AbstractCriterionTriggerInstance;
import net.minecraft.advancements.critereon.DeserializationContext;
import net.minecraft.advancements.critereon.EntityPredicate;
import net.minecraft.advancements.critereon.SerializationContext;
import net.minecraft.advancements.critereon.SimpleCriterionTrigger;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.storage.loot.LootContext;

public class PickUpMobTrigger extends SimpleCriterionTrigger<PickUpMobTrigger.Instance> {
    private final ResourceLocation id;

    public PickUpMobTrigger(ResourceLocation id) {
        this.id = id;
    }

    @Override
    public ResourceLocation m_7295_() {
        return this.id;
    }

    public void trigger(ServerPlayer player, Entity trapped) {
        LootContext context = EntityPredicate.m_36616_(player, trapped);
        this.m_66234_(player, trigger -> trigger.matches(context));
    }

    @Override
    protected PickUpMobTrigger.Instance m_7214_(JsonObject obj, EntityPredicate.Composite composite, DeserializationContext deserializationContext) {
        EntityPredicate.Composite entity = EntityPredicate.Composite.m_36677_(obj, "entity", deserializationContext);
        return new PickUpMobTrigger.Instance(this.id, composite, entity);
    }

    public static class Instance extends AbstractCriterionTriggerInstance {
        private final EntityPredicate.Composite entity;

        public Instance(ResourceLocation resourceLocation, EntityPredicate.Composite composite, EntityPredicate.Composite entity) {
            super(resourceLocation, composite);
            this.entity = entity;
        }

        /**
         * Only the entity predicate is tested here; the player-side composite is held by the
         * superclass and is not consulted by matches.
         */
        public boolean matches(LootContext context) {
            return this.entity.m_36681_(context);
        }

        @Override
        public JsonObject m_7683_(SerializationContext context) {
            JsonObject obj = super.m_7683_(context);
            obj.add("entity", this.entity.m_36675_(context));
            return obj;
        }
    }
}
