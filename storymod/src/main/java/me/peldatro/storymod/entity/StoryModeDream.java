/*
 * Defines a hostile mob that chases players and vanishes on contact. An attack, or any damage not
 * tagged f_268738_, kills it outright. Its death handler then sends byte 60 and removes it at once
 * rather than running a drawn-out death. Its attributes set 128 for f_22277_, 0.6 movement speed
 * and a swim speed of 5.
 */
package me.peldatro.storymod.entity;

import net.minecraft.tags.DamageTypeTags;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.ForgeMod;

public class StoryModeDream extends Monster {

    public StoryModeDream(EntityType<? extends StoryModeDream> type, Level level) {
        super(type, level);
    }

    public static AttributeSupplier.Builder getStoryModeDreamAttributes() {
        return Monster.m_33035_()
                .m_22268_(Attributes.f_22277_, 128.0)
                .m_22268_(Attributes.f_22279_, 0.6d)
                .m_22268_(ForgeMod.SWIM_SPEED.get(), 5.0d);
    }

    @Override
    protected void m_8099_() {
        f_21345_.m_25352_(0, new FloatGoal(this));
        f_21345_.m_25352_(1, new MeleeAttackGoal(this, 1d, true));
        f_21345_.m_25352_(2, new LookAtPlayerGoal(this, Player.class, 8));
        f_21345_.m_25352_(3, new WaterAvoidingRandomStrollGoal(this, 1d));
        f_21345_.m_25352_(4, new RandomLookAroundGoal(this));
        f_21346_.m_25352_(1, new NearestAttackableTargetGoal<>(this, Player.class, true));
    }

    @Override
    protected void m_6153_() {
        // The server check and m_213877_ guard ensure that removal and the byte 60 event happen
        // only once.
        if (!f_19853_.f_46443_ && !m_213877_()) {
            f_19853_.m_7605_(this, (byte)60);
            this.m_142687_(Entity.RemovalReason.KILLED);
        }
    }

    @Override
    public boolean m_6469_(DamageSource pSource, float pAmount) {
        // Damage carrying the tag is applied normally; anything else kills instantly and is
        // reported as having hurt.
        if (pSource.m_269533_(DamageTypeTags.f_268738_)) {
            return super.m_6469_(pSource, pAmount);
        }

        this.m_6074_();
        return true;
    }

    // never despawns
    @Override
    public void m_6043_() {}

    // no fall damage
    @Override
    protected int m_5639_(float pFallDistance, float pDamageMultiplier) {
        return 0;
    }

    @Override
    public int m_6056_() {
        return 32;
    }

    @Override
    public boolean m_7327_(Entity pEntity) {
        // Attacking kills the mob instead of hurting the target, and returning false reports that
        // no hit landed.
        this.m_6074_();
        return false;
    }

    @Override
    public float getStepHeight() {
        // A step height of one full block lets it climb single blocks without jumping.
        return 1f;
    }
}
