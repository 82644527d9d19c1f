// Stand-in for the game's class, for running the mod outside the game.
package net.minecraft.world.entity.ai.village.poi;

import net.minecraft.resources.*;

public class PoiTypes {
    public static final ResourceKey<PoiType> f_218061_ = ResourceKey.m_135785_(ResourceKey.m_135788_(new ResourceLocation("point_of_interest_type")), new ResourceLocation("meeting"));
}
