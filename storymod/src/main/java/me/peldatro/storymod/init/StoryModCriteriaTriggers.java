package me.peldatro.storymod.init;

import me.peldatro.storymod.StoryMod;
import me.peldatro.storymod.advancements.criterion.PickUpMobTrigger;

/**
 * Registered with the game's CriteriaTriggers during common setup.
 */
public class StoryModCriteriaTriggers {
    public static final PickUpMobTrigger PICK_UP_MOB = new PickUpMobTrigger(StoryMod.id("pick_up_mob"));
}
