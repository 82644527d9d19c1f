// Stand-in for the game's class, for running the mod outside the game.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class SoundEvents {
    public static final SoundEvent f_11752_ = reg("entity.chicken.egg"), f_11919_ = reg("entity.ghast.ambient"), f_11920_ = reg("entity.ghast.death"),
            f_11921_ = reg("entity.ghast.hurt"), f_11923_ = reg("entity.ghast.shoot"), f_11924_ = reg("entity.ghast.warn"), f_12019_ = reg("entity.item.pickup"),
            f_12473_ = reg("entity.snowball.throw");

    private static SoundEvent reg(String name) {
        SoundEvent sound = SoundEvent.m_262824_(new ResourceLocation(name));
        ForgeRegistries.SOUND_EVENTS.register(sound.m_11660_(), sound);
        return sound;
    }
}
