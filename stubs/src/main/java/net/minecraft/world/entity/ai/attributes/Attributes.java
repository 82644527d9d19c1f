// Stand-in for the game's class, for running the mod outside the game.
package net.minecraft.world.entity.ai.attributes;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class Attributes {
    /**
     * Only five attributes exist here; the game defines more, such as attack knockback.
     */
    public static final Attribute f_22276_ = reg("max_health", 20, 1, 1024), f_22277_ = reg("follow_range", 32, 0, 2048),
            f_22278_ = reg("knockback_resistance", 0, 0, 1), f_22279_ = reg("movement_speed", 0.7, 0, 1024), f_22281_ = reg("attack_damage", 2, 0, 2048);

    private static Attribute reg(String name, double v, double min, double max) {
        Attribute a = new RangedAttribute("attribute.name.generic." + name, v, min, max);
        ForgeRegistries.ATTRIBUTES.register(new ResourceLocation("generic." + name), a);
        return a;
    }
}
