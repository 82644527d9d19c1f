// Stand-in for the game's class, for running the mod outside the game.
package net.minecraft.client.model;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.builders.*;
public class PlayerModel<T extends net.minecraft.world.entity.LivingEntity> extends HumanoidModel<T> {
    public PlayerModel(ModelPart root, boolean slim) { super(root); }
    public static MeshDefinition m_170825_(CubeDeformation d, boolean slim) { return m_170681_(d, 0); }
}
