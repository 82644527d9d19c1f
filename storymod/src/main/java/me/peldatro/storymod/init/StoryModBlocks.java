package me.peldatro.storymod.init;

import me.peldatro.storymod.StoryMod;

import net.minecraft.world.level.block.Block;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * The mod has no blocks yet; the register is attached so blocks can be added here later.
 */
public class StoryModBlocks {
    private static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, StoryMod.MODID);

    public static void register(IEventBus bus) {
        BLOCKS.register(bus);
    }
}
