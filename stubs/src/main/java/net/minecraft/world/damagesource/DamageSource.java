// Stand-in for the game's class, for running the mod outside the game.
package net.minecraft.world.damagesource;

import java.util.Set;
import javax.annotation.Nullable;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.Entity;

public class DamageSource {
    private final String id;
    private final DamageType type;
    @Nullable private final Entity direct, causing;

    public DamageSource(String id, DamageType type, @Nullable Entity direct, @Nullable Entity causing) {
        this.id = id;
        this.type = type;
        this.direct = direct;
        this.causing = causing;
    }

    public DamageType m_269415_() { return type; }

    @Nullable public Entity m_7640_() { return direct; }

    @Nullable public Entity m_7639_() { return causing; }
    public boolean m_269533_(TagKey<DamageType> tag) { return DamageTypes.TAGS.getOrDefault(tag.f_203868_().m_135815_(), Set.of()).contains(id); }
    public String toString() { return "DamageSource (" + id + ")"; }
}
