// Stand-in for Forge's class, for running the mod outside the game.
package net.minecraftforge.client;
public interface IArmPoseTransformer {
    void applyTransform(net.minecraft.client.model.HumanoidModel<?> model, net.minecraft.world.entity.LivingEntity entity, net.minecraft.world.entity.HumanoidArm arm);
}
