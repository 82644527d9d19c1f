// Stand-in for the game's class, for running the mod outside the game.
package net.minecraft.client.model.geom;
public class ModelLayers {
    public static final ModelLayerLocation PLAYER = of("player"), PLAYER_SLIM = of("player_slim"), SLIME = of("slime"), SPIDER = of("spider"), WOLF = of("wolf");
    private static ModelLayerLocation of(String model) { return new ModelLayerLocation(new net.minecraft.resources.ResourceLocation(model), "main"); }
}
