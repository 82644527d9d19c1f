/*
 * Declares a single boolean isShaking query that other code calls on implementers.
 */
package me.peldatro.storymod.accessor;

public interface SpiderAccessor {
    boolean isShaking();
}
