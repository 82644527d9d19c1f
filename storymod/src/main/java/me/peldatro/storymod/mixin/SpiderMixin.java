/*
 * Adds a snow-tick counter to spiders. Each server tick, the counter counts up while the
 * conditions hold and resets to 0 otherwise. The shaking flag follows the count through
 * storymod$setSnowTicks, and the count is saved so progress survives a reload.
 */
package me.peldatro.storymod.mixin;

import me.peldatro.storymod.accessor.SpiderAccessor;
import me.peldatro.storymod.config.StoryModConfig;
import me.peldatro.storymod.init.StoryModEntityTypes;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.monster.Spider;
import net.minecraft.world.level.Level;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

// In powder snow the game's spider shakes, then turns into an icy spider, as skeletons turn into strays.
// The server counts the snow ticks; whether the spider shakes reaches the client through synched data.
@Mixin(Spider.class)
public abstract class SpiderMixin extends Monster implements SpiderAccessor {
    @Unique
    private static final EntityDataAccessor<Boolean> SHAKING = SynchedEntityData.m_135353_(Spider.class, EntityDataSerializers.f_135035_);
    @Unique
    private int storymod$snowTicks;

    protected SpiderMixin(EntityType<? extends Monster> type, Level level) {
        super(type, level);
    }

    @Inject(method = "m_8097_", at = @At("TAIL"))
    private void storymod$defineShaking(CallbackInfo ci) {
        this.f_19804_.m_135372_(SHAKING, false);
    }

    @Inject(method = "m_8119_", at = @At("TAIL"))
    private void storymod$tick(CallbackInfo ci) {
        // Client copies stop here and learn the shaking state only through SHAKING.
        if (this.f_19853_.f_46443_)
            return;
        // The count restarts at 0 when the config is off, when the entity's type is not
        // EntityType.f_20479_, or when either flag check fails. This means only that exact type
        // ever converts.
        if (!StoryModConfig.COMMON.spiderToIcySpider.get() || this.m_6095_() != EntityType.f_20479_ || !this.f_146808_ || !this.m_6084_()) {
            storymod$setSnowTicks(0);
        } else {
            storymod$setSnowTicks(storymod$snowTicks + 1);
            // At 20 ticks a second, 440 ticks is 22 seconds without a reset. Shaking starts at
            // 140, so it shows for the last 300 ticks, or 15 seconds, before the change.
            if (storymod$snowTicks >= 440)
                this.m_21406_(StoryModEntityTypes.ICY_SPIDER.get(), true);
        }
    }

    @Unique
    private void storymod$setSnowTicks(int ticks) {
        storymod$snowTicks = ticks;
        // Every change to the count goes through here, so SHAKING stays in step. For example, 139
        // gives false, 140 gives true, and a reset to 0 gives false again.
        this.f_19804_.m_135381_(SHAKING, ticks >= 140);
    }

    @Override
    public boolean isShaking() {
        return this.f_19804_.m_135370_(SHAKING);
    }

    @Override
    public void m_7380_(CompoundTag tag) {
        super.m_7380_(tag);
        tag.m_128405_("SnowTicks", storymod$snowTicks);
    }

    @Override
    public void m_7378_(CompoundTag tag) {
        super.m_7378_(tag);
        // Loading goes through the setter, so a saved count of 140 or more restores the shaking
        // state at once.
        storymod$setSnowTicks(tag.m_128451_("SnowTicks"));
    }
}
