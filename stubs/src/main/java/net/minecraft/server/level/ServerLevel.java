// Stand-in for the game's class, for running the mod outside the game.
package net.minecraft.server.level;

import java.util.*;
import java.util.function.BooleanSupplier;
import javax.annotation.Nullable;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.ai.village.poi.PoiManager;
import net.minecraft.world.level.*;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.fml.LogicalSide;

public class ServerLevel extends Level implements ServerLevelAccessor {
    private final PoiManager poiManager = new PoiManager();

    public ServerLevel() {
        super(false);
        gatherCapabilities();
    }

    public List<ServerPlayer> m_6907_() { return entities.stream().filter(e -> e instanceof ServerPlayer && !e.m_213877_()).map(e -> (ServerPlayer) e).toList(); }
    public PoiManager m_8904_() { return poiManager; }

    @Nullable
    public ServerPlayer m_8890_() {
        List<ServerPlayer> players = m_6907_().stream().filter(Entity::m_6084_).toList();
        return players.isEmpty() ? null : players.get(f_46441_.m_188503_(players.size()));
    }

    @Nullable
    public Entity m_8791_(UUID id) { return entities.stream().filter(e -> e.m_20148_().equals(id)).findFirst().orElse(null); }

    public boolean m_7967_(Entity entity) {
        if (!super.m_7967_(entity)) return false;
        // Every player is marked as seeing every other entity at once, regardless of distance,
        // unlike the game's range-based tracking.
        for (Entity other : entities) if (other != entity) {
            if (other instanceof ServerPlayer p) entity.m_6457_(p);
            if (entity instanceof ServerPlayer p) other.m_6457_(p);
        }
        return true;
    }

    protected void onRemoved(Entity entity) {
        for (Entity other : entities) {
            if (other instanceof ServerPlayer p) entity.m_6452_(p);
            if (entity instanceof ServerPlayer p) other.m_6452_(p);
        }
    }

    public void m_8793_(BooleanSupplier haveTime) {
        MinecraftForge.EVENT_BUS.post(new TickEvent.LevelTickEvent(LogicalSide.SERVER, TickEvent.Phase.START, this, haveTime));
        gameTime++;
        for (Entity e : entities) e.m_6043_();
        tickEntities();
        MinecraftForge.EVENT_BUS.post(new TickEvent.LevelTickEvent(LogicalSide.SERVER, TickEvent.Phase.END, this, haveTime));
    }
}
