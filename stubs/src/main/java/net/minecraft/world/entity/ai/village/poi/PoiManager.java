// Stand-in for the game's class, for running the mod outside the game.
package net.minecraft.world.entity.ai.village.poi;

import java.util.*;
import java.util.function.Predicate;
import net.minecraft.core.*;

public class PoiManager {
    private final Map<BlockPos, Holder<PoiType>> records = new LinkedHashMap<>();

    public void add(BlockPos pos, Holder<PoiType> type) { records.put(pos, type); }

    /**
     * The game also filters records by the status occupancy; this stub ignores status.
     */
    public Optional<BlockPos> m_27186_(Predicate<Holder<PoiType>> type, Predicate<BlockPos> pos, BlockPos center, int distance, Occupancy status) {
        return records.keySet().stream().filter(p -> type.test(records.get(p)) && distSqr(p, center) <= (double)distance * distance && pos.test(p)).min(Comparator.comparingDouble(p -> distSqr(p, center)));
    }

    private static double distSqr(BlockPos a, BlockPos b) {
        double dx = a.m_123341_() - b.m_123341_(), dy = a.m_123342_() - b.m_123342_(), dz = a.m_123343_() - b.m_123343_();
        return dx * dx + dy * dy + dz * dz;
    }

    public enum Occupancy { ANY }
}
