// Stand-in for the game's class, for running the mod outside the game.
package net.minecraft.client.model.geom.builders;
import java.util.*;
import net.minecraft.client.model.geom.*;
public class PartDefinition {
    private final List<ModelPart.Cube> cubes;
    private final PartPose pose;
    private final Map<String, PartDefinition> children = new LinkedHashMap<>();
    PartDefinition(List<ModelPart.Cube> cubes, PartPose pose) { this.cubes = cubes; this.pose = pose; }
    public PartDefinition m_171599_(String name, CubeListBuilder b, PartPose pose) {
        PartDefinition d = new PartDefinition(b.cubes, pose), old = children.put(name, d);
        if (old != null) d.children.putAll(old.children);
        return d;
    }
    public PartDefinition m_171597_(String name) { return children.get(name); }
    /**
     * Here the texture width and height only pass down to children, while the game bakes each
     * cube's texture coordinates from them.
     */
    public ModelPart m_171583_(int w, int h) {
        Map<String, ModelPart> m = new LinkedHashMap<>();
        children.forEach((k, d) -> m.put(k, d.m_171583_(w, h)));
        ModelPart p = new ModelPart(cubes, m);
        p.m_233560_(pose);
        p.m_171322_(pose);
        return p;
    }
}
