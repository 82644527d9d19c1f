// Stand-in for the game's class, for running the mod outside the game.
package net.minecraft.world.entity;

import java.util.Optional;
import javax.annotation.Nullable;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.animal.*;
import net.minecraft.world.entity.animal.horse.*;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.*;
import net.minecraft.world.entity.npc.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.LargeFireball;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;

public class EntityType<T extends Entity> {
    public static final EntityType<Chicken> f_20555_ = reg("chicken", Chicken::new, MobCategory.CREATURE, 0.4F, 0.7F);
    public static final EntityType<Creeper> f_20558_ = reg("creeper", Creeper::new, MobCategory.MONSTER, 0.6F, 1.7F);
    public static final EntityType<LargeFireball> f_20463_ = reg("fireball", LargeFireball::new, MobCategory.MISC, 1.0F, 1.0F);
    public static final EntityType<IronGolem> f_20460_ = reg("iron_golem", IronGolem::new, MobCategory.MISC, 1.4F, 2.7F);
    public static final EntityType<ItemEntity> f_20461_ = reg("item", ItemEntity::new, MobCategory.MISC, 0.25F, 0.25F);
    public static final EntityType<Llama> f_20466_ = reg("llama", Llama::new, MobCategory.CREATURE, 0.9F, 1.87F);
    public static final EntityType<Slime> f_20526_ = reg("slime", Slime::new, MobCategory.MONSTER, 2.04F, 2.04F);
    public static final EntityType<Spider> f_20479_ = reg("spider", Spider::new, MobCategory.MONSTER, 1.4F, 0.9F);
    public static final EntityType<TraderLlama> f_20488_ = reg("trader_llama", TraderLlama::new, MobCategory.CREATURE, 0.9F, 1.87F);
    public static final EntityType<Villager> f_20492_ = reg("villager", Villager::new, MobCategory.MISC, 0.6F, 1.95F);
    public static final EntityType<WanderingTrader> f_20494_ = reg("wandering_trader", WanderingTrader::new, MobCategory.CREATURE, 0.6F, 1.95F);
    public static final EntityType<Zombie> f_20501_ = reg("zombie", Zombie::new, MobCategory.MONSTER, 0.6F, 1.95F);
    public static final EntityType<ZombieVillager> f_20530_ = reg("zombie_villager", ZombieVillager::new, MobCategory.MONSTER, 0.6F, 1.95F);
    public static final EntityType<Pig> f_20510_ = reg("pig", Pig::new, MobCategory.CREATURE, 0.9F, 0.9F);
    public static final EntityType<Wolf> f_20499_ = reg("wolf", Wolf::new, MobCategory.CREATURE, 0.6F, 0.85F);
    public static final EntityType<Player> f_20532_ = m_20634_("player", Builder.<Player>m_20710_(MobCategory.MISC).m_20698_().m_20699_(0.6F, 1.8F));

    static {
        DefaultAttributes.put(f_20555_, Chicken.m_28263_().m_22265_());
        DefaultAttributes.put(f_20558_, Creeper.m_32318_().m_22265_());
        DefaultAttributes.put(f_20460_, IronGolem.m_28883_().m_22265_());
        DefaultAttributes.put(f_20466_, Llama.m_30824_().m_22265_());
        DefaultAttributes.put(f_20526_, Monster.m_33035_().m_22265_());
        DefaultAttributes.put(f_20479_, Spider.m_33815_().m_22265_());
        DefaultAttributes.put(f_20488_, Llama.m_30824_().m_22265_());
        DefaultAttributes.put(f_20492_, Villager.m_35503_().m_22265_());
        DefaultAttributes.put(f_20494_, Mob.m_21552_().m_22265_());
        DefaultAttributes.put(f_20501_, Zombie.m_34328_().m_22265_());
        DefaultAttributes.put(f_20530_, Zombie.m_34328_().m_22265_());
        DefaultAttributes.put(f_20532_, Player.m_36340_().m_22265_());
        // Lacks the attack damage that the game's wolf attributes also set.
        DefaultAttributes.put(f_20499_, Mob.m_21552_().m_22268_(Attributes.f_22276_, 8.0).m_22268_(Attributes.f_22279_, 0.3).m_22265_());
        DefaultAttributes.put(f_20510_, Mob.m_21552_().m_22268_(Attributes.f_22276_, 10.0).m_22268_(Attributes.f_22279_, 0.25).m_22265_());
        // Each of these names gets a plain anonymous Monster and the same 0.6 by 1.95 size, unlike
        // the game's own classes and sizes.
        for (String name : "blaze cave_spider drowned elder_guardian enderman endermite evoker ghast hoglin husk magma_cube phantom piglin pillager shulker silverfish skeleton stray vex vindicator witch wither_skeleton zoglin zombified_piglin".split(" "))
            DefaultAttributes.put(EntityType.<Monster>reg(name, (t, l) -> new Monster(t, l) {}, MobCategory.MONSTER, 0.6F, 1.95F), Monster.m_33035_().m_22265_());
        // Each gets a plain Animal sized 0.9 by 1.4 with the pig's attribute map; breeding just
        // creates another of the same type.
        for (String name : "bat bee cat cod cow dolphin donkey fox horse mooshroom mule ocelot panda parrot polar_bear pufferfish rabbit salmon sheep skeleton_horse squid strider tropical_fish turtle zombie_horse".split(" "))
            DefaultAttributes.put(EntityType.<Animal>reg(name, (t, l) -> new Animal(t, l) {
                public AgeableMob m_142606_(ServerLevel level, AgeableMob partner) { return (AgeableMob) m_6095_().m_20615_(level); }
            }, MobCategory.CREATURE, 0.9F, 1.4F), DefaultAttributes.m_22297_(f_20510_));
    }

    private final EntityFactory<T> factory;
    private final float width, height;
    private final boolean serialize;
    @Nullable private String descriptionId;

    public EntityType(EntityFactory<T> factory, boolean serialize, float width, float height) {
        this.factory = factory;
        this.serialize = serialize;
        this.width = width;
        this.height = height;
    }

    private static <T extends Entity> EntityType<T> reg(String name, EntityFactory<T> f, MobCategory c, float w, float h) { return m_20634_(name, Builder.m_20704_(f, c).m_20699_(w, h)); }

    private static <T extends Entity> EntityType<T> m_20634_(String name, Builder<T> builder) {
        EntityType<T> type = builder.m_20712_(name);
        ForgeRegistries.ENTITY_TYPES.register(new ResourceLocation("minecraft", name), type);
        return type;
    }

    @Nullable public static ResourceLocation m_20613_(EntityType<?> type) { return ForgeRegistries.ENTITY_TYPES.getKey(type); }
    public static Optional<EntityType<?>> m_20637_(CompoundTag tag) { return Optional.ofNullable(ForgeRegistries.ENTITY_TYPES.getValue(new ResourceLocation(tag.m_128461_("id")))); }

    public static Optional<Entity> m_20642_(CompoundTag tag, Level level) {
        return m_20637_(tag).map(t -> t.m_20615_(level)).map(e -> {
            e.m_20258_(tag);
            return e;
        });
    }

    @Nullable public T m_20615_(Level level) { return factory.m_20721_(this, level); }

    @Nullable public T m_262496_(ServerLevel level, BlockPos pos, MobSpawnType reason) { return spawn(level, null, pos, reason, false); }

    @Nullable
    public T m_20592_(ServerLevel level, @Nullable ItemStack stack, @Nullable Player player, BlockPos pos, MobSpawnType reason, boolean offsetY, boolean offsetYMore) {
        // Drops the player and the extra height offset; the game uses them for entity tag data and
        // to lift the spawn above block shapes.
        return spawn(level, stack, pos, reason, offsetY);
    }

    @Nullable
    private T spawn(ServerLevel level, @Nullable ItemStack stack, BlockPos pos, MobSpawnType reason, boolean offsetY) {
        T e = m_20615_(level);
        if (e == null) return null;
        e.m_7678_(pos.m_123341_() + 0.5, pos.m_123342_() + (offsetY ? 1.0 : 0.0), pos.m_123343_() + 0.5, level.f_46441_.m_188501_() * 360.0F - 180.0F, 0.0F);
        if (e instanceof Mob mob) {
            mob.f_20885_ = mob.f_20883_ = mob.m_146908_();
            mob.m_6518_(level, level.m_6436_(pos), reason, null, stack == null ? null : stack.m_41783_());
            mob.m_8032_();
        }
        if (stack != null && stack.m_41788_()) e.m_6593_(stack.m_41786_());
        level.m_7967_(e);
        return e;
    }

    public boolean m_20654_() { return serialize; }
    public float m_20680_() { return width; }
    public float m_20679_() { return height; }

    public String m_20675_() {
        if (descriptionId == null) {
            ResourceLocation key = m_20613_(this);
            descriptionId = key == null ? "entity.unregistered" : "entity." + key.m_135827_() + "." + key.m_135815_().replace('/', '.');
        }
        return descriptionId;
    }

    public Component m_20676_() { return Component.m_237115_(m_20675_()); }
    public String toString() { return m_20675_(); }

    @FunctionalInterface
    public interface EntityFactory<T extends Entity> {
        T m_20721_(EntityType<T> type, Level level);
    }

    public static class Builder<T extends Entity> {
        private final EntityFactory<T> factory;
        private boolean serialize = true;
        private float width = 0.6F, height = 1.8F;

        private Builder(EntityFactory<T> factory) { this.factory = factory; }

        /**
         * The category is dropped here; the game's builder stores it on the type.
         */
        public static <T extends Entity> Builder<T> m_20704_(EntityFactory<T> factory, MobCategory category) { return new Builder<>(factory); }

        public static <T extends Entity> Builder<T> m_20710_(MobCategory category) { return new Builder<>((t, l) -> null); }

        public Builder<T> m_20699_(float width, float height) {
            this.width = width;
            this.height = height;
            return this;
        }

        public Builder<T> m_20698_() {
            serialize = false;
            return this;
        }

        public EntityType<T> m_20712_(String id) {
            return new EntityType<>(factory, serialize, width, height);
        }
    }
}
