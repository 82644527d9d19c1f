package me.peldatro.storymod.mixin;

import me.peldatro.storymod.accessor.SpiderAccessor;
import me.peldatro.storymod.config.StoryModConfig;
import me.peldatro.storymod.init.StoryModEntityTypes;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Spider;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

// In powder snow the game's spider shakes, then turns into an icy spider, as skeletons turn into strays.
@Mixin(Spider.class)
public class SpiderMixin implements SpiderAccessor {
    @Unique
    private int storymod$snowTicks;

    @Inject(method = "m_8119_", at = @At("TAIL"))
    private void storymod$tick(CallbackInfo ci) {
        Spider self = (Spider) (Object) this;
        if (!StoryModConfig.COMMON.spiderToIcySpider.get() || self.m_6095_() != EntityType.f_20479_ || !self.f_146808_ || !self.m_6084_()) {
            storymod$snowTicks = 0;
        } else if (++storymod$snowTicks >= 440 && !self.f_19853_.f_46443_) {
            self.m_21406_(StoryModEntityTypes.ICY_SPIDER.get(), true);
        }
    }

    @Override
    public boolean isShaking() {
        return storymod$snowTicks >= 140;
    }

    @Inject(method = "m_7380_", at = @At("TAIL"))
    private void storymod$save(CompoundTag tag, CallbackInfo ci) {
        tag.m_128405_("SnowTicks", storymod$snowTicks);
    }

    @Inject(method = "m_7378_", at = @At("TAIL"))
    private void storymod$load(CompoundTag tag, CallbackInfo ci) {
        storymod$snowTicks = tag.m_128451_("SnowTicks");
    }
}
