// Stand-in for the game's class, for running the mod outside the game.
package net.minecraft.world.entity.ai.attributes;

public class Attribute {
    private final double f_22076_;
    private final String f_22077_;

    protected Attribute(String id, double value) { f_22077_ = id; f_22076_ = value; }

    public double m_22082_() { return f_22076_; }

    public double m_6740_(double v) { return v; }

    public String m_22087_() { return f_22077_; }
}
