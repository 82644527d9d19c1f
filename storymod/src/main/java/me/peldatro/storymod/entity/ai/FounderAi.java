/*
 * Builds and drives the Founder's brain. makeBrain registers core, idle and attack activities, and
 * updateActivity re-picks between attack and idle. The idle activity finds a target through
 * getValidAttackTarget, which prefers the entity whose UUID m_6120_ returns, then the
 * HURT_EVERSOURCE memory, then two other brain memories. The attack activity, registered with
 * memory f_26372_, chooses between throwing spawn eggs drawn from a weighted pool and a
 * boost-and-hurt move, and also walks to the target and melees it. The cooldowns of both special
 * moves are counted down in the core activity.
 */
package me.peldatro.storymod.entity.ai;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.mojang.datafixers.util.Pair;

import java.util.Optional;
import java.util.UUID;

import me.peldatro.storymod.entity.Founder;
import me.peldatro.storymod.entity.ai.behavior.BoostAndHurtTargetIfTargetIsFarAway;
import me.peldatro.storymod.entity.ai.behavior.BoostUpwardIfFalling;
import me.peldatro.storymod.entity.ai.behavior.ThrowSpawnEggs;
import me.peldatro.storymod.init.StoryModItems;
import me.peldatro.storymod.init.StoryModMemoryTypes;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.random.SimpleWeightedRandomList;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.Brain;
import net.minecraft.world.entity.ai.behavior.CountDownCooldownTicks;
import net.minecraft.world.entity.ai.behavior.DoNothing;
import net.minecraft.world.entity.ai.behavior.LookAtTargetSink;
import net.minecraft.world.entity.ai.behavior.MeleeAttack;
import net.minecraft.world.entity.ai.behavior.MoveToTargetSink;
import net.minecraft.world.entity.ai.behavior.RandomStroll;
import net.minecraft.world.entity.ai.behavior.RunOne;
import net.minecraft.world.entity.ai.behavior.SetEntityLookTarget;
import net.minecraft.world.entity.ai.behavior.SetWalkTargetFromAttackTargetIfTargetOutOfReach;
import net.minecraft.world.entity.ai.behavior.SetWalkTargetFromLookTarget;
import net.minecraft.world.entity.ai.behavior.StartAttacking;
import net.minecraft.world.entity.ai.behavior.StopAttackingIfTargetInvalid;
import net.minecraft.world.entity.ai.behavior.Swim;
import net.minecraft.world.entity.ai.memory.MemoryModuleType;
import net.minecraft.world.entity.schedule.Activity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;

public class FounderAi {
    /**
     * Weighted egg pool whose weights sum to 690. A weight-50 egg is drawn with chance 50/690,
     * about 7%, and a weight-5 egg about 0.7%.
     */
    private static final SimpleWeightedRandomList<Item> SPAWN_EGGS = SimpleWeightedRandomList.<Item>m_146263_()
            .m_146271_(Items.f_42549_, 20)
            .m_146271_(Items.f_42551_, 40)
            .m_146271_(Items.f_42558_, 40)
            .m_146271_(Items.f_42561_, 10)
            .m_146271_(Items.f_42562_, 5)
            .m_146271_(Items.f_42623_, 20)
            .m_146271_(Items.f_42633_, 40)
            .m_146271_(Items.f_42640_, 5)
            .m_146271_(Items.f_42641_, 40)
            .m_146271_(Items.f_42642_, 50)
            .m_146271_(Items.f_42644_, 30)
            .m_146271_(Items.f_42645_, 50)
            .m_146271_(Items.f_42595_, 30)
            .m_146271_(Items.f_42602_, 30)
            .m_146271_(Items.f_42604_, 40)
            .m_146271_(Items.f_42605_, 30)
            .m_146271_(Items.f_42608_, 50)
            .m_146271_(Items.f_42610_, 40)
            .m_146271_(StoryModItems.ICY_SPIDER_SPAWN_EGG.get(), 40)
            .m_146271_(StoryModItems.PRISON_ZOMBIE_SPAWN_EGG.get(), 40)
            .m_146271_(StoryModItems.RED_SLIME_SPAWN_EGG.get(), 40)
            .m_146270_();


    public static Brain<?> makeBrain(Brain<Founder> brain) {
        // All three activities are registered first, so the calls that follow can select among
        // them.
        initCoreActivity(brain);
        initIdleActivity(brain);
        initAttackActivity(brain);

        brain.m_21930_(ImmutableSet.of(Activity.f_37978_));
        brain.m_21944_(Activity.f_37979_);
        brain.m_21962_();
        return brain;
    }

    private static void initCoreActivity(Brain<Founder> brain) {
        // All core behaviours run at priority 0. This is the only place in this class where the
        // BOOST_COOLDOWN and THROW_EGGS_COOLDOWN memories are counted down.
        brain.m_21891_(Activity.f_37978_, 0, ImmutableList.of(
                new BoostUpwardIfFalling<>(10, Founder::onBoostUpwards),
                new Swim(0.8F),
                new LookAtTargetSink(45, 90),
                new MoveToTargetSink(),
                new CountDownCooldownTicks(StoryModMemoryTypes.BOOST_COOLDOWN.get()),
                new CountDownCooldownTicks(StoryModMemoryTypes.THROW_EGGS_COOLDOWN.get())
        ));
    }

    private static void initIdleActivity(Brain<Founder> brain) {
        // StartAttacking takes its target from getValidAttackTarget. Otherwise RunOne picks
        // strolling (weight 3), walking to the look target (2) or doing nothing for 60 to 90 (1),
        // so strolling comes up 3 times in 6.
        brain.m_21891_(Activity.f_37979_, 0, ImmutableList.of(
                StartAttacking.m_257710_(FounderAi::getValidAttackTarget),
                SetEntityLookTarget.m_257660_(64),
                new RunOne<>(ImmutableList.of(
                        Pair.of(RandomStroll.m_257965_(0.8F), 3),
                        Pair.of(SetWalkTargetFromLookTarget.m_257764_(0.8F, 3), 2),
                        Pair.of(new DoNothing(60, 90), 1)
                ))
        ));
    }

    private static void initAttackActivity(Brain<Founder> brain) {
        brain.m_21895_(Activity.f_37988_, 0, ImmutableList.of(
                new RunOne<>(ImmutableList.of(
                        Pair.of(new ThrowSpawnEggs<>((random, i) -> {
                            // When the second argument is 0 and m_188499_ is true, the QuartzGolem
                            // egg is used; in every other case the item is drawn from SPAWN_EGGS.
                            return i == 0 && random.m_188499_() ? StoryModItems.QUARTZ_GOLEM_SPAWN_EGG.get() : SPAWN_EGGS.m_216820_(random).get();
                        }, 3, 16.0F, 8, 3, Founder::onThrowEggs), 1),
                        Pair.of(new BoostAndHurtTargetIfTargetIsFarAway<>(5.0F, 16.0F, 2.2, 12, Founder::onBoost), 0)
                )),
                SetWalkTargetFromAttackTargetIfTargetOutOfReach.m_257469_(1.0F),
                MeleeAttack.m_257733_(15),
                StopAttackingIfTargetInvalid.m_257822_()
        ),MemoryModuleType.f_26372_);
    }

    public static void updateActivity(Founder founder) {
        Brain<Founder> brain = founder.m_6274_();
        // The order of the list matters: attack is tried ahead of idle.
        brain.m_21926_(ImmutableList.of(Activity.f_37988_, Activity.f_37979_));
    }

    private static Optional<? extends LivingEntity> getValidAttackTarget(Founder founder) {
        UUID uuid = founder.m_6120_();
        ServerLevel level = (ServerLevel) founder.f_19853_;
        // The m_6120_ UUID is used only if it resolves to a LivingEntity in this level whose
        // m_21224_ is false.
        if (uuid != null && level.m_8791_(uuid) instanceof LivingEntity livingEntity && !livingEntity.m_21224_()) {
            return Optional.of(livingEntity);
        } else {
            // Next comes the entity remembered under HURT_EVERSOURCE, with no liveness check here.
            LivingEntity eversourceAttacker = founder.m_6274_().m_21952_(StoryModMemoryTypes.HURT_EVERSOURCE.get()).orElse(null);
            if (eversourceAttacker != null) {
                return Optional.of(eversourceAttacker);
            } else {
                // Last comes f_148194_ when m_21874_ reports it, and f_26382_ otherwise. The
                // result may be empty.
                return founder.m_6274_().m_21874_(MemoryModuleType.f_148194_)
                        ? founder.m_6274_().m_21952_(MemoryModuleType.f_148194_)
                        : founder.m_6274_().m_21952_(MemoryModuleType.f_26382_);
            }
        }
    }
}
