// Stand-in for the game's class, for running the mod outside the game.
package net.minecraft.world.damagesource;

import java.util.Set;
import javax.annotation.Nullable;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.Entity;

public class DamageSource {
    private final String id;
    @Nullable private final Entity direct, causing;

    public DamageSource(String id, @Nullable Entity direct, @Nullable Entity causing) {
        this.id = id;
        this.direct = direct;
        this.causing = causing;
    }

    @Nullable public Entity m_7640_() { return direct; }

    @Nullable public Entity m_7639_() { return causing; }
    /**
     * Tag membership comes from a fixed map here, not the game's registry.
     */
    public boolean m_269533_(TagKey<DamageType> tag) { return DamageTypes.TAGS.getOrDefault(tag.f_203868_().m_135815_(), Set.of()).contains(id); }
}
