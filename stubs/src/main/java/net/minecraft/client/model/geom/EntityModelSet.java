// Stand-in for the game's class, for running the mod outside the game.
package net.minecraft.client.model.geom;
import java.util.Map;
import net.minecraft.client.model.geom.builders.LayerDefinition;
public class EntityModelSet {
    public Map<ModelLayerLocation, LayerDefinition> roots = Map.of();
    public ModelPart m_171103_(ModelLayerLocation l) {
        if (!roots.containsKey(l)) throw new IllegalArgumentException("No model for layer " + l);
        return roots.get(l).m_171564_();
    }
}
