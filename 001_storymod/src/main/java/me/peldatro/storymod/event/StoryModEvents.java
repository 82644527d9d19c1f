package me.peldatro.storymod.event;

/**
 * Registered on the Forge bus by StoryMod; its static @SubscribeEvent handlers go here.
 */
public class StoryModEvents {
}
