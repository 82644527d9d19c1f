/*
 * Lifts a falling mob back up toward a recovery point sampled above it, then steers it sideways
 * onto that point. The start check looks for a fall counter above 5 and more than 10 blocks of
 * drop below, and stores a sampled recovery position; the tick step reads that field, so the start
 * check must run first. Each tick past the delay either climbs at a fixed upward speed or moves
 * horizontally toward the point. Running ends on the m_20096_ check, after 100 boosting ticks, or
 * when the attack target is over 15 blocks below.
 */
package me.peldatro.storymod.entity.ai.behavior;

import com.google.common.collect.ImmutableMap;

import java.util.function.Consumer;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.behavior.Behavior;
import net.minecraft.world.entity.ai.memory.MemoryModuleType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.chunk.LevelChunk;
import net.minecraft.world.phys.Vec3;

/***
 *
 * BoostUpwardIfFalling.java
 * <p>
 *   Attempts to keep the mob not fall, or at least try not to fall to its death.
 */
public class BoostUpwardIfFalling<T extends PathfinderMob> extends Behavior<T> {

    /**
     * Set only by the start check and read by the tick step without a null check.
     */
    @Nullable
    private Vec3 recoveryPosition;

    // A delay in ticks before boosting starts.
    private final int delay;

    // Event when a boost occurs
    private final Consumer<T> onBoost;

    // For processing delay
    private int tickCount;

    /**
     * Phase flag where false means climbing and true means approaching the point sideways; cleared
     * on each start.
     */
    private boolean hasAscendedHighEnough;

    /**
     * Counts boosting ticks since start; continuing stops once it reaches 100.
     */
    private int timeBoosting;

    public BoostUpwardIfFalling(int delay, Consumer<T> onBoost) {
        // No memory requirements, and a 360-tick duration is passed to the base class.
        super(ImmutableMap.of(), 6 * 60);

        this.delay = delay;
        this.onBoost = onBoost;
    }

    public BoostUpwardIfFalling(int delay) {
        this(delay, t -> {});
    }

    @Override
    protected boolean m_6114_(ServerLevel serverLevel, T mob) {
        // Example: a mob at block height 80 whose scan down stops at 65 has a 15-block drop, which
        // passes the 10-block threshold.
        if (mob.f_19789_ > 5.0f && mob.m_146904_() - BoostUpwardIfFalling.getHeightStartingAt(serverLevel, mob.m_146904_(), mob.m_146903_(), mob.m_146907_()) > 10) {
            Vec3 recoveryPos = BoostUpwardIfFalling.getHighestSafeRecoveryPos(mob, 40);
            // The point must lie above the mob, since the boost only climbs toward it.
            if (recoveryPos != null && recoveryPos.f_82480_ > mob.m_20186_()) {
                this.recoveryPosition = recoveryPos;
                return true;
            }
        }

        return false;
    }

    @Override
    protected boolean m_6737_(ServerLevel serverLevel, T mob, long gameTime) {
        LivingEntity target = mob.m_6274_().m_21952_(MemoryModuleType.f_26372_).orElse(null);

        boolean targetFarBelow = target != null && target.m_20186_() + 15 < mob.m_20186_();

        // Do not boost forever
        return !mob.m_20096_() && this.timeBoosting < 100 && !targetFarBelow;
    }

    @Override
    protected void m_6735_(ServerLevel serverLevel, T mob, long time) {

        this.timeBoosting = 0;

        // Broadcast the boost (to play sound or anything for example).
        this.onBoost.accept(mob);

        // Set the boost tick time.
        this.tickCount = mob.f_19797_ + this.delay;
        this.hasAscendedHighEnough = false;

    }

    @Override
    protected void m_6725_(ServerLevel serverLevel, T mob, long gameTime) {
        // The strict comparison means boosting begins delay + 1 ticks after start.
        if (mob.f_19797_ > this.tickCount) {

            this.timeBoosting++;
            Vec3 prevDelta = mob.m_20184_();

            // Example: with a recovery y of 70, the mob climbs at 0.5 per tick while its y is
            // below 72.
            if (!this.hasAscendedHighEnough && mob.m_20186_() < this.recoveryPosition.f_82480_ + 2) {
                mob.m_20334_(prevDelta.f_82479_, 0.5, prevDelta.f_82481_);
            } else {
                this.hasAscendedHighEnough = true;
            }

            if (this.hasAscendedHighEnough) {
                double x = this.recoveryPosition.f_82479_ - mob.m_20185_();
                double z = this.recoveryPosition.f_82481_ - mob.m_20189_();
                double distance = Math.sqrt(x * x + z * z);
                // Horizontal speed is 0.05 times the remaining distance, so 20 blocks away gives
                // 1.0 per tick and it slows as it nears; vertical speed is kept.
                Vec3 delta = new Vec3(x, 0, z).m_82541_().m_82490_(0.05 * distance);
                mob.m_20334_(delta.f_82479_, prevDelta.f_82480_, delta.f_82481_);

                // Sinking more than 10 below the point switches back to climbing.
                if (mob.m_20186_() < this.recoveryPosition.f_82480_ - 10) {
                    this.hasAscendedHighEnough = false;
                }
            }
        }
    }

    @Nullable
    private static Vec3 getHighestSafeRecoveryPos(PathfinderMob mob, int radius) {
        BlockPos recoveryPos = null;

        // The radius also serves as the attempt count, and the loop stops early once a chosen
        // point is at or above the mob's height.
        for (int i = 0; i < radius; i++) {
            if (recoveryPos != null && mob.m_146904_() <= recoveryPos.m_123342_()) {
                break;
            }

            int spawnX = Mth.m_14107_(mob.m_20208_(radius));
            int spawnZ = Mth.m_14107_(mob.m_20262_(radius));

            // The column is scanned down from 5 below the roof found above the mob, which is at
            // most 40 blocks up.
            int spawnY = BoostUpwardIfFalling.getHeightStartingAt(mob.f_19853_, BoostUpwardIfFalling.getRoofPosStartingAt(mob.f_19853_, mob.m_146904_(), mob.m_146903_(), mob.m_146907_(), 40) - 5, spawnX, spawnZ);
            BlockPos spawnPos = new BlockPos(spawnX, spawnY + 1, spawnZ);

            // Ensure entity has enough space to spawn into
            if (!BoostUpwardIfFalling.hasEnoughSpace(mob, spawnPos)) {
                continue;
            }

            // Each fitting sample is taken with a 1-in-10 chance and only if higher than the
            // current pick, so the method can return null.
            if (mob.m_217043_().m_188503_(10) == 0 && (recoveryPos == null || spawnPos.m_123342_() > recoveryPos.m_123342_())) {
                recoveryPos = spawnPos;
            }
        }
        return recoveryPos != null ? Vec3.m_82539_(recoveryPos) : null;
    }

    /**
     * Walks down from y while above the level's lower bound and the block passes m_60795_, and
     * returns the y where it stopped.
     */
    public static int getHeightStartingAt(Level level, int y, int spawnX, int spawnZ) {
        BlockPos spawnPos = new BlockPos(spawnX, y, spawnZ);
        LevelChunk chunk = level.m_46745_(spawnPos);

        while (spawnPos.m_123342_() > level.m_141937_() && chunk.m_8055_(spawnPos).m_60795_()) {
            spawnPos = spawnPos.m_7495_();
        }

        return spawnPos.m_123342_();
    }

    /**
     * Mirror of the downward scan, stopping at the upper bound or after maxSteps blocks.
     */
    private static int getRoofPosStartingAt(Level level, int y, int x, int z, int maxSteps) {
        BlockPos spawnPos = new BlockPos(x, y, z);
        LevelChunk chunk = level.m_46745_(spawnPos);

        while (spawnPos.m_123342_() < level.m_151558_()
            && spawnPos.m_123342_() < (maxSteps + y)
            && chunk.m_8055_(spawnPos).m_60795_()) {
            spawnPos = spawnPos.m_7494_();
        }

        return spawnPos.m_123342_();
    }

    // Checks that every block the entity would occupy at the position has no collision
    private static boolean hasEnoughSpace(Entity entity, BlockPos spawnPos) {
        for (BlockPos pos : BlockPos.m_121940_(spawnPos, spawnPos.m_121955_(BlockPos.m_274561_(entity.m_20205_(), entity.m_20206_(), entity.m_20205_())))) {
            if (!entity.f_19853_.m_8055_(pos).m_60812_(entity.f_19853_, pos).m_83281_()) {
                return false;
            }
        }

        return true;
    }
}
