/*
 * Defines the STORYMOD_HOLDING_ENTITY arm pose, which sets f_104203_ on the arm part matching the
 * given side; calling the empty bootstrap loads the class and so creates the pose.
 */
package me.peldatro.storymod.client.util;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.world.entity.HumanoidArm;

public class StoryModArmPoses {
    public static final HumanoidModel.ArmPose HOLDING_ENTITY = HumanoidModel.ArmPose.create("STORYMOD_HOLDING_ENTITY", true, (model, entity, arm) -> {
        // The constant converts degrees to radians, so -90 gives about -1.571 and -50 about
        // -0.873, picked by the model flag f_102817_.
        float rad = (model.f_102817_ ? -90 : -50) * 0.017453292F;
        if(arm == HumanoidArm.LEFT)
            model.f_102812_.f_104203_ = rad;
        else if(arm == HumanoidArm.RIGHT)
            model.f_102811_.f_104203_ = rad;
    });
    public static void bootstrap() {
        // dummy method to initiate loading
    }
}
