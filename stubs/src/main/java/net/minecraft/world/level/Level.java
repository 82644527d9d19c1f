// Stand-in for the game's class, for running the mod outside the game.
package net.minecraft.world.level;

import java.util.*;
import java.util.function.Predicate;
import javax.annotation.Nullable;
import net.minecraft.core.*;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.sounds.*;
import net.minecraft.util.RandomSource;
import net.minecraft.util.profiling.ProfilerFiller;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.chunk.LevelChunk;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.phys.*;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.CapabilityProvider;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;

/**
 * In-memory level: blocks sit in a map where a missing position reads as air, and sounds and
 * entity events go into public lists instead of to players.
 */
public abstract class Level extends CapabilityProvider<Level> implements LevelAccessor {
    public final boolean f_46443_;
    public final RandomSource f_46441_ = RandomSource.m_216327_();
    protected final List<Entity> entities = new ArrayList<>();
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private final GameRules gameRules = new GameRules();
    protected long gameTime;
    public Difficulty difficulty = Difficulty.NORMAL;
    public Holder<Biome> biome = Holder.m_205709_(new Biome());
    public final List<Broadcast> entityEvents = new ArrayList<>();
    public final List<Sound> sounds = new ArrayList<>();

    public record Broadcast(Entity entity, byte id) {}
    public record Sound(@Nullable Player player, Vec3 pos, SoundEvent sound, SoundSource source, float volume, float pitch) {}

    protected Level(boolean clientSide) {
        super(Level.class);
        f_46443_ = clientSide;
    }

    public BlockState m_8055_(BlockPos pos) { return blocks.getOrDefault(pos, Blocks.f_50016_.m_49966_()); }

    /**
     * Flags are ignored and the result is always true; the game's setBlock returns false when the
     * state is unchanged or the position is outside the world.
     */
    public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
        if (state.m_60795_()) blocks.remove(pos);
        else blocks.put(pos, state);
        return true;
    }

    public LevelChunk m_46745_(BlockPos pos) { return new LevelChunk(this); }

    /**
     * The heightmap type is ignored: every stored block counts, giving one above the highest in
     * the column, or -64 for an empty column.
     */
    public int m_6924_(Heightmap.Types type, int x, int z) {
        int y = m_141937_();
        for (BlockPos p : blocks.keySet()) if (p.m_123341_() == x && p.m_123343_() == z) y = Math.max(y, p.m_123342_() + 1);
        return y;
    }

    public Holder<Biome> m_204166_(BlockPos pos) { return biome; }
    public boolean m_45784_(Entity entity) { return m_6249_(entity, entity.m_20191_(), e -> e instanceof LivingEntity).isEmpty(); }

    public boolean m_45756_(@Nullable Entity entity, AABB box) {
        for (Map.Entry<BlockPos, BlockState> e : blocks.entrySet()) if (!e.getValue().m_60812_(this, e.getKey()).m_83281_() && new AABB(e.getKey()).m_82381_(box)) return false;
        return true;
    }

    public boolean m_7967_(Entity entity) {
        if (entities.contains(entity) || MinecraftForge.EVENT_BUS.post(new EntityJoinLevelEvent(entity, this))) return false;
        entities.add(entity);
        return true;
    }

    public <T extends Entity> List<T> m_45976_(Class<T> type, AABB box) { return m_6443_(type, box, e -> true); }

    public <T extends Entity> List<T> m_6443_(Class<T> type, AABB box, Predicate<? super T> filter) {
        List<T> list = new ArrayList<>();
        for (Entity e : entities) if (type.isInstance(e) && !e.m_213877_() && e.m_20191_().m_82381_(box) && filter.test(type.cast(e))) list.add(type.cast(e));
        return list;
    }

    public List<Entity> m_6249_(@Nullable Entity except, AABB box, Predicate<? super Entity> filter) { return m_6443_(Entity.class, box, e -> e != except && filter.test(e)); }
    public <T extends LivingEntity> List<T> m_45971_(Class<T> type, TargetingConditions conditions, LivingEntity self, AABB box) { return m_6443_(type, box, e -> conditions.m_26885_(self, e)); }
    public List<? extends Player> m_6907_() { return entities.stream().filter(e -> e instanceof Player && !e.m_213877_()).map(e -> (Player) e).toList(); }
    public void m_7605_(Entity entity, byte id) { entityEvents.add(new Broadcast(entity, id)); }
    public void m_7106_(ParticleOptions options, double x, double y, double z, double dx, double dy, double dz) {}
    public void m_6263_(@Nullable Player player, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) { sounds.add(new Sound(player, new Vec3(x, y, z), sound, source, volume, pitch)); }
    public void m_220400_(@Nullable Entity entity, GameEvent event, Vec3 pos) {}
    public void m_5898_(@Nullable Player player, int type, BlockPos pos, int data) {}
    public GameRules m_46469_() { return gameRules; }
    public long m_46467_() { return gameTime; }
    /**
     * Inhabited time and moon brightness are fixed at 0; the game reads them from the chunk and
     * the moon phase.
     */
    public DifficultyInstance m_6436_(BlockPos pos) { return new DifficultyInstance(difficulty, gameTime, 0L, 0.0F); }

    public ProfilerFiller m_46473_() { return new ProfilerFiller() {}; }

    protected void tickEntities() {
        for (Entity e : new ArrayList<>(entities)) if (!e.m_213877_()) e.m_8119_();
        for (Entity e : new ArrayList<>(entities)) if (e.m_213877_()) {
            entities.remove(e);
            onRemoved(e);
        }
    }

    protected void onRemoved(Entity entity) {}
}
