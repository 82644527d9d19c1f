/*
 * Checks what booting the mod registers: its three config specs, exact counts of its entries in
 * five registries, its criteria trigger, spawn attributes, the icy spider's spawn rule and the
 * throw packet on its channel, plus StoryMod.id and isAprilFools. Counts keep only ids in the
 * StoryMod.MODID namespace, so vanilla entries never affect them. TestWorld.level() boots first,
 * so the registries are filled before any of them is read.
 */
package me.peldatro.storymod;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Map;
import java.util.stream.Collectors;

import me.peldatro.storymod.config.StoryModConfig;
import me.peldatro.storymod.init.StoryModCriteriaTriggers;
import me.peldatro.storymod.init.StoryModEntityTypes;
import me.peldatro.storymod.init.StoryModPacketHandlers;
import me.peldatro.storymod.packet.ThrowHeldMobPacket;
import net.minecraft.advancements.CriteriaTriggers;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.network.simple.SimpleChannel;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import org.junit.jupiter.api.Test;

class StoryModBootTest {
    @Test
    void bootRegistersConfigsContentTriggerAndChannel() {
        ServerLevel level = TestWorld.level();
        // Maps each loaded config's type to its spec; toMap throws on a repeated key, so this also
        // fails if one type is registered twice.
        Map<ModConfig.Type, Object> specs = ModLoadingContext.get().getConfigs().stream().collect(Collectors.toMap(ModConfig::getType, ModConfig::getSpec));
        assertEquals(Map.of(ModConfig.Type.SERVER, StoryModConfig.SERVER_SPEC, ModConfig.Type.COMMON, StoryModConfig.COMMON_SPEC, ModConfig.Type.CLIENT, StoryModConfig.CLIENT_SPEC), specs);
        assertTrue(StoryModConfig.SERVER.carriableMobs.get());

        // These exact totals must change whenever the mod adds or removes content in its
        // namespace.
        assertEquals(12, count(ForgeRegistries.ENTITY_TYPES));
        assertEquals(7, count(ForgeRegistries.ITEMS));
        assertEquals(19, count(ForgeRegistries.SOUND_EVENTS));
        assertEquals(3, count(ForgeRegistries.MEMORY_MODULE_TYPES));
        assertEquals(2, count(ForgeRegistries.SENSOR_TYPES));
        // The registry entry under the founder id must be the very instance the holder gives.
        assertSame(StoryModEntityTypes.FOUNDER.get(), ForgeRegistries.ENTITY_TYPES.getValue(StoryMod.id("founder")));
        assertSame(StoryModCriteriaTriggers.PICK_UP_MOB, CriteriaTriggers.m_10597_(StoryMod.id("pick_up_mob")));

        // Every living type spawns with the attributes its class gives it.
        assertEquals(150.0, TestWorld.spawn(level, StoryModEntityTypes.FOUNDER.get(), 0, 64, 0).m_21233_());
        assertEquals(100.0, TestWorld.spawn(level, StoryModEntityTypes.QUARTZ_GOLEM.get(), 3, 64, 0).m_21233_());
        // The icy spider's spawn rule is in force: it refuses stone.
        level.m_7731_(new BlockPos(5, 63, 5), Blocks.f_50069_.m_49966_(), 3);
        assertFalse(SpawnPlacements.m_217074_(StoryModEntityTypes.ICY_SPIDER.get(), level, MobSpawnType.NATURAL, new BlockPos(5, 64, 5), RandomSource.m_216327_()));

        // The channel knows the throw packet: an unregistered message would fail to send.
        SimpleChannel.connectedPlayer = TestWorld.player(level, 0, 64, 0);
        assertDoesNotThrow(() -> StoryModPacketHandlers.MAIN.sendToServer(new ThrowHeldMobPacket()));
    }

    @Test
    void idAndAprilFools() {
        TestWorld.boot();
        assertEquals("storymod:x", StoryMod.id("x").toString());
        // Compared with StoryMod.DATE's month and day, so the check holds for any date: true only
        // on April 1.
        assertEquals(StoryMod.DATE.getMonthValue() == 4 && StoryMod.DATE.getDayOfMonth() == 1, StoryMod.isAprilFools());
    }

    private static long count(IForgeRegistry<?> registry) {
        // Keeps ids whose namespace equals StoryMod.MODID and counts them.
        return registry.getKeys().stream().filter(id -> id.m_135827_().equals(StoryMod.MODID)).count();
    }
}
