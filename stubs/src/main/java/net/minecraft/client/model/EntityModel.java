// Stand-in for the game's class, for running the mod outside the game.
package net.minecraft.client.model;
import java.util.function.Function;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
public abstract class EntityModel<T extends Entity> extends Model {
    public boolean f_102610_ = true;
    protected EntityModel() { this(RenderType::m_110458_); }
    protected EntityModel(Function<ResourceLocation, RenderType> renderType) { super(renderType); }
    public abstract void m_6973_(T e, float limbSwing, float limbSwingAmount, float age, float yaw, float pitch);
    /**
     * Copies only f_102610_; the game also copies attack time and riding.
     */
    public void m_102624_(EntityModel<T> o) { o.f_102610_ = f_102610_; }
}
