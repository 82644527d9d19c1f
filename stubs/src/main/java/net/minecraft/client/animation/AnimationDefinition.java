// Stand-in for the game's class, for running the mod outside the game.
package net.minecraft.client.animation;
import java.util.*;
public record AnimationDefinition(float lengthInSeconds, boolean looping, Map<String, List<AnimationChannel>> boneAnimations) {
    public static class Builder {
        private final float length;
        private boolean looping;
        private final Map<String, List<AnimationChannel>> animations = new HashMap<>();
        private Builder(float length) { this.length = length; }
        public static Builder m_232275_(float length) { return new Builder(length); }
        public Builder m_232274_() { looping = true; return this; }
        public Builder m_232279_(String bone, AnimationChannel c) { animations.computeIfAbsent(bone, k -> new ArrayList<>()).add(c); return this; }
        public AnimationDefinition m_232282_() { return new AnimationDefinition(length, looping, animations); }
    }
}
