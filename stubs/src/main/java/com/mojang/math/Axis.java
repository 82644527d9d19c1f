// Stand-in for the game's class, for running the mod outside the game.
package com.mojang.math;
import org.joml.Quaternionf;
public interface Axis {
    Axis f_252529_ = r -> new Quaternionf().rotationX(r), f_252436_ = r -> new Quaternionf().rotationY(r), f_252403_ = r -> new Quaternionf().rotationZ(r);
    Quaternionf m_252961_(float rad);
    default Quaternionf m_252977_(float deg) { return m_252961_(deg * 0.017453292F); }
}
