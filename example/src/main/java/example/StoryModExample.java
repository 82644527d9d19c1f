/*
 * Runs the mod end to end in one process. It boots the mod, then prints the mod's own entries from
 * five registries. It builds a server level with a floor and a player, and creates one entity of
 * every entity type in the mod's namespace, set in a row along z 6. After a hundred level ticks it
 * reports each entity's place, health and removed flag. It then adds a client player filled from
 * the server player's saved tag, and draws every entity once into its own buffer, printing the
 * vertex count.
 */
package example;

import com.mojang.blaze3d.vertex.PoseStack;
import me.peldatro.storymod.StoryMod;
import me.peldatro.storymod.entity.Founder;
import me.peldatro.storymod.init.StoryModEntityTypes;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.fml.loading.GameBoot;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;

import java.util.ArrayList;
import java.util.List;

/** The start: boots the mod through the stand-in host, spawns each of its entity types, ticks and draws them once. */
public class StoryModExample {
    public static void main(String[] args) {
        // Each step that boot reports is printed with a [boot] prefix; all the registry reads
        // below come after this call returns.
        GameBoot.boot(StoryMod.class, step -> System.out.println("[boot] " + step));
        list("entity types", ForgeRegistries.ENTITY_TYPES);
        list("items", ForgeRegistries.ITEMS);
        list("sounds", ForgeRegistries.SOUND_EVENTS);
        list("memory types", ForgeRegistries.MEMORY_MODULE_TYPES);
        list("sensors", ForgeRegistries.SENSOR_TYPES);

        ServerLevel level = new ServerLevel();
        // Every position in the box between the two corners, all at y 63, one below the y 64 where
        // the player and the entities are placed.
        for (BlockPos pos : BlockPos.m_121940_(new BlockPos(-24, 63, -24), new BlockPos(24, 63, 24))) {
            level.m_7731_(pos, Blocks.f_50440_.m_49966_(), 3);
        }
        ServerPlayer player = new ServerPlayer(level);
        player.m_6034_(0, 64, 0);
        level.m_7967_(player);
        System.out.println("[level] server level with a player at " + player.m_20183_());

        List<Entity> spawned = new ArrayList<>();
        // x starts at 4 and grows by 3 per entity, so the first mod entity stands at x 4, the
        // second at 7 and the third at 10, apart from each other and from the player at x 0.
        int x = 4;
        for (ResourceLocation id : ForgeRegistries.ENTITY_TYPES.getKeys()) {
            // Only ids whose namespace equals the mod id pass, so the game's own types are skipped
            // here just as in list.
            if (!id.m_135827_().equals(StoryMod.MODID)) continue;
            EntityType<?> type = ForgeRegistries.ENTITY_TYPES.getValue(id);
            Entity entity = type.m_20615_(level);
            entity.m_6034_(x, 64, 6);
            x += 3;
            level.m_7967_(entity);
            // Kept so the report loop and the drawing loop below can reach every entity created
            // here.
            spawned.add(entity);
        }
        for (int i = 0; i < 100; i++) {
            // A hundred ticks, five seconds at the game's 20 a second, so the report shows the
            // entities after they have moved and acted.
            level.m_8793_(() -> true);
        }
        for (Entity entity : spawned) {
            // Only living entities have health; for the rest the part is empty so the line keeps
            // its shape, and %.1f prints one decimal.
            String health = entity instanceof LivingEntity living ? String.format(" health %.1f/%.1f", living.m_21223_(), living.m_21233_()) : "";
            System.out.printf("[entity] %s at %.1f %.1f %.1f%s %s%n", EntityType.m_20613_(entity.m_6095_()), entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), health, entity.m_213877_() ? "removed" : "in the level");
        }
        // The player picks up an Eversource (sneak and right-click); the client's copy of the player,
        // synced from its save data, is drawn holding it.
        Entity held = StoryModEntityTypes.EVERSOURCE.get().m_20615_(level);
        // One block from the player at x 0.
        held.m_6034_(1, 64, 0);
        level.m_7967_(held);
        player.m_20260_(true);
        player.m_36157_(held, InteractionHand.MAIN_HAND);
        LocalPlayer client = new LocalPlayer(new ClientLevel());
        CompoundTag sync = new CompoundTag();
        // The tag is written after the pickup above, so the client copy is filled with the state
        // that the pickup left.
        player.m_20240_(sync);
        client.m_20258_(sync);
        // Added after the report loop, so the client player shows up only in the drawing loop.
        spawned.add(client);
        for (Entity entity : spawned) {
            if (entity instanceof Founder founder) {
                founder.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(Items.f_42383_));
                System.out.println("[founder] aggressive " + founder.m_5912_() + ", holding an iron sword");
            }
            // A fresh buffer for each entity, so the printed vertex count covers that entity
            // alone.
            MultiBufferSource.BufferSource buffer = new MultiBufferSource.BufferSource();
            // Drawn at the origin with 1.0F as the partial tick and the full-light value 15728880,
            // so the place and time of day do not change the output.
            Minecraft.m_91087_().m_91290_().m_114384_(entity, 0, 0, 0, 0, 1.0F, new PoseStack(), buffer, 15728880);
            // Only the client's line adds the eversource's removed flag, which is read after the
            // pickup.
            System.out.println("[render] " + EntityType.m_20613_(entity.m_6095_()) + ": " + buffer.vertexCount() + " vertices" + (entity == client ? " (the player; picked up the eversource: " + held.m_213877_() + ")" : ""));
        }
    }

    /**
     * Prints the registry's keys in the mod's namespace, sorted as strings so the output does not
     * depend on the registry's own order.
     */
    private static void list(String what, IForgeRegistry<?> registry) {
        System.out.println("[registered " + what + "] " + registry.getKeys().stream().filter(id -> id.m_135827_().equals(StoryMod.MODID)).map(ResourceLocation::toString).sorted().toList());
    }
}
