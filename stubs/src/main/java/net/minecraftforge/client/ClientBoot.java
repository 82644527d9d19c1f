// Stand-in for Forge's class, for running the mod outside the game.
package net.minecraftforge.client;
import java.util.*;
import java.util.function.Supplier;
import net.minecraft.client.Minecraft;
import net.minecraft.client.model.*;
import net.minecraft.client.model.geom.*;
import net.minecraft.client.model.geom.builders.*;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.server.packs.repository.Pack;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
public class ClientBoot {
    public static final List<Pack> CLIENT_PACKS = new ArrayList<>();
    public static void run(net.minecraftforge.eventbus.api.IEventBus modBus) {
        // Only these five vanilla layers get definitions here, whereas the game bakes one for
        // every vanilla model layer.
        Map<ModelLayerLocation, Supplier<LayerDefinition>> defs = new LinkedHashMap<>();
        defs.put(ModelLayers.PLAYER, () -> LayerDefinition.m_171565_(PlayerModel.m_170825_(CubeDeformation.f_171458_, false), 64, 64));
        defs.put(ModelLayers.PLAYER_SLIM, () -> LayerDefinition.m_171565_(PlayerModel.m_170825_(CubeDeformation.f_171458_, true), 64, 64));
        defs.put(ModelLayers.SLIME, SlimeModel::createInnerBodyLayer);
        defs.put(ModelLayers.SPIDER, SpiderModel::createSpiderBodyLayer);
        defs.put(ModelLayers.WOLF, WolfModel::createBodyLayer);
        modBus.post(new EntityRenderersEvent.RegisterLayerDefinitions(defs));
        modBus.post(new EntityRenderersEvent.RegisterRenderers());
        EntityRenderDispatcher d = Minecraft.m_91087_().m_91290_();
        Map<ModelLayerLocation, LayerDefinition> roots = new HashMap<>();
        defs.forEach((k, v) -> roots.put(k, v.get()));
        d.modelSet.roots = roots;
        d.createRenderers();
        modBus.post(new EntityRenderersEvent.AddLayers(d.f_114363_));
        modBus.post(new net.minecraftforge.event.AddPackFindersEvent(net.minecraft.server.packs.PackType.CLIENT_RESOURCES, s -> s.m_7686_(p -> { if (p != null) CLIENT_PACKS.add(p); })));
        FMLClientSetupEvent e = new FMLClientSetupEvent();
        modBus.post(e);
        e.runEnqueuedWork();
    }
}
