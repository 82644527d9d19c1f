// Stand-in for the game's class, for running the mod outside the game.
package net.minecraft.client.model;
public interface HeadedModel {
    net.minecraft.client.model.geom.ModelPart m_5585_();
}
