/*
 * Client-side registration of entity renderers, model layer definitions and extra player render
 * layers. The ModelLayerLocation constants are the keys shared between the two register handlers:
 * a definition registered under a location is baked and later found by the renderer that names the
 * same location. Besides the mod's own entity types, it registers renderers for two vanilla entity
 * types, which takes the place of their default renderers. Every player skin renderer also gets a
 * HeldEntityLayer, which draws carried mobs in third person.
 */
package me.peldatro.storymod.client.init;

import me.peldatro.storymod.StoryMod;
import me.peldatro.storymod.accessor.SpiderAccessor;
import me.peldatro.storymod.client.layer.HeldEntityLayer;
import me.peldatro.storymod.client.model.CreederModel;
import me.peldatro.storymod.client.model.EversourceModel;
import me.peldatro.storymod.client.model.FounderModel;
import me.peldatro.storymod.client.model.GiantGhastModel;
import me.peldatro.storymod.client.model.IcySpiderModel;
import me.peldatro.storymod.client.model.QuartzGolemModel;
import me.peldatro.storymod.client.model.WanderingCartographerModel;
import me.peldatro.storymod.client.render.BlackWolfRenderer;
import me.peldatro.storymod.client.render.CreederRenderer;
import me.peldatro.storymod.client.render.EversourceRenderer;
import me.peldatro.storymod.client.render.FounderRenderer;
import me.peldatro.storymod.client.render.GiantGhastRenderer;
import me.peldatro.storymod.client.render.IcySpiderRenderer;
import me.peldatro.storymod.client.render.PrisonZombieRenderer;
import me.peldatro.storymod.client.render.QuartzGolemRenderer;
import me.peldatro.storymod.client.render.RedSlimeRenderer;
import me.peldatro.storymod.client.render.StoryModeDreamRenderer;
import me.peldatro.storymod.client.render.WanderingCartographerRenderer;
import me.peldatro.storymod.init.StoryModEntityTypes;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.LlamaModel;
import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.client.renderer.entity.LlamaRenderer;
import net.minecraft.client.renderer.entity.SpiderRenderer;
import net.minecraft.client.renderer.entity.ThrownItemRenderer;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Spider;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class StoryModRenderers {
    /**
     * Each location pairs a mod-namespaced path with a layer name; most use main, while the prison
     * zombie has three layers on one path, for its body and two armor shells.
     */
    public static final ModelLayerLocation CREEDER = new ModelLayerLocation(StoryMod.id("creeder"), "main");
    public static final ModelLayerLocation EVERSOURCE = new ModelLayerLocation(StoryMod.id("eversource"), "main");
    public static final ModelLayerLocation GIANT_GHAST = new ModelLayerLocation(StoryMod.id("giant_ghast"), "main");
    public static final ModelLayerLocation ICY_SPIDER = new ModelLayerLocation(StoryMod.id("icy_spider"), "main");
    public static final ModelLayerLocation PRISON_ZOMBIE = new ModelLayerLocation(StoryMod.id("prison_zombie"), "main");
    public static final ModelLayerLocation PRISON_ZOMBIE_INNER_ARMOR = new ModelLayerLocation(StoryMod.id("prison_zombie"), "inner_armor");
    public static final ModelLayerLocation PRISON_ZOMBIE_OUTER_ARMOR = new ModelLayerLocation(StoryMod.id("prison_zombie"), "outer_armor");
    public static final ModelLayerLocation QUARTZ_GOLEM = new ModelLayerLocation(StoryMod.id("quartz_golem"), "main");
    public static final ModelLayerLocation FOUNDER = new ModelLayerLocation(StoryMod.id("founder"), "main");
    public static final ModelLayerLocation WANDERING_CARTOGRAPHER = new ModelLayerLocation(StoryMod.id("wandering_cartographer"), "main");
    public static final ModelLayerLocation CARTOGRAPHER_LLAMA = new ModelLayerLocation(StoryMod.id("cartographer_llama"), "main");

    @SubscribeEvent
    public static void registerRenderers(EntityRenderersEvent.RegisterRenderers event) {
        // Each call maps an entity type to a renderer factory; the renderers themselves are built
        // later from the context the game supplies.
        event.registerEntityRenderer(StoryModEntityTypes.CREEDER.get(), CreederRenderer::new);
        event.registerEntityRenderer(StoryModEntityTypes.EVERSOURCE.get(), EversourceRenderer::new);
        event.registerEntityRenderer(StoryModEntityTypes.ICY_SPIDER.get(), IcySpiderRenderer::new);
        event.registerEntityRenderer(StoryModEntityTypes.PRISON_ZOMBIE.get(), PrisonZombieRenderer::new);
        event.registerEntityRenderer(StoryModEntityTypes.RED_SLIME.get(), RedSlimeRenderer::new);
        event.registerEntityRenderer(StoryModEntityTypes.GIANT_GHAST.get(), GiantGhastRenderer::new);
        // The SPAWN_EGG entity has no model of its own and is drawn by the generic thrown-item
        // renderer.
        event.registerEntityRenderer(StoryModEntityTypes.SPAWN_EGG.get(), ThrownItemRenderer::new);
        event.registerEntityRenderer(StoryModEntityTypes.DREAM.get(), StoryModeDreamRenderer::new);
        event.registerEntityRenderer(StoryModEntityTypes.QUARTZ_GOLEM.get(), QuartzGolemRenderer::new);
        event.registerEntityRenderer(StoryModEntityTypes.FOUNDER.get(), FounderRenderer::new);
        event.registerEntityRenderer(StoryModEntityTypes.WANDERING_CARTOGRAPHER.get(), WanderingCartographerRenderer::new);
        // Uses the vanilla llama renderer but points it at this mod's own layer location. It
        // therefore bakes from the definition registered below, not from the vanilla llama one.
        event.registerEntityRenderer(StoryModEntityTypes.CARTOGRAPHER_LLAMA.get(), ctx -> new LlamaRenderer(ctx, CARTOGRAPHER_LLAMA));
        // The game's spider also shakes while it is turning into an icy spider.
        event.registerEntityRenderer(EntityType.f_20479_, ctx -> new SpiderRenderer<>(ctx) {
            @Override
            protected boolean m_5936_(Spider spider) {
                // Shakes when the vanilla condition holds or when the SpiderAccessor flag is set;
                // the cast assumes every spider implements SpiderAccessor.
                return super.m_5936_(spider) || ((SpiderAccessor) spider).isShaking();
            }
        });
        // This applies to every entity of that vanilla type, not only ones the mod spawns.
        event.registerEntityRenderer(EntityType.f_20499_, BlackWolfRenderer::new);
    }

    @SubscribeEvent
    public static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
        event.registerLayerDefinition(CREEDER, CreederModel::createLayerDefinition);
        event.registerLayerDefinition(EVERSOURCE, EversourceModel::createLayerDefinition);
        event.registerLayerDefinition(GIANT_GHAST, GiantGhastModel::createLayerDefinition);
        event.registerLayerDefinition(ICY_SPIDER, IcySpiderModel::createLayerDefinition);
        // Prison zombie body: the humanoid mesh with no inflation on a 64x64 texture.
        event.registerLayerDefinition(PRISON_ZOMBIE, () -> LayerDefinition.m_171565_(HumanoidModel.m_170681_(CubeDeformation.f_171458_, 0.0F), 64, 64));
        // The armor shells use 64x32 textures and are inflated by 0.5 and 1.0, so the outer shell
        // sits just outside the inner one.
        event.registerLayerDefinition(PRISON_ZOMBIE_INNER_ARMOR, () -> LayerDefinition.m_171565_(HumanoidModel.m_170681_(new CubeDeformation(0.5F), 0.0F), 64, 32));
        event.registerLayerDefinition(PRISON_ZOMBIE_OUTER_ARMOR, () -> LayerDefinition.m_171565_(HumanoidModel.m_170681_(new CubeDeformation(1.0F), 0.0F), 64, 32));
        event.registerLayerDefinition(QUARTZ_GOLEM, QuartzGolemModel::createLayerDefinition);
        event.registerLayerDefinition(FOUNDER, FounderModel::createLayerDefinition);
        event.registerLayerDefinition(WANDERING_CARTOGRAPHER, WanderingCartographerModel::createLayerDefinition);
        // Reuses the llama mesh with no deformation but stores it under CARTOGRAPHER_LLAMA, the
        // key the LlamaRenderer registered above reads.
        event.registerLayerDefinition(CARTOGRAPHER_LLAMA, () -> LlamaModel.m_170725_(CubeDeformation.f_171458_));
    }

    @SubscribeEvent
    public static void addRenderLayers(EntityRenderersEvent.AddLayers event) {
        Minecraft mc = Minecraft.m_91087_();
        // Runs once for each player skin type the event lists, so every skin renderer gets its own
        // HeldEntityLayer sharing the game's entity render dispatcher.
        for (var skin : event.getSkins()) {
            LivingEntityRenderer<Player, PlayerModel<Player>> renderer = event.getSkin(skin);
            renderer.m_115326_(new HeldEntityLayer<>(renderer, mc.m_91290_()));
        }
    }


}
