// Stand-in for the game's class, for running the mod outside the game.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class Items {
    /**
     * Registers a few vanilla items under the default namespace; apart from milk bucket and potion
     * they are plain Items here, while the game uses specific classes, such as a sword item for
     * iron_sword and an egg item for egg.
     */
    public static final Item f_41852_ = reg("air"), f_42383_ = reg("iron_sword"), f_42417_ = reg("gold_ingot"),
            f_42455_ = reg("milk_bucket", new MilkBucketItem(new Item.Properties())), f_42589_ = reg("potion", new PotionItem(new Item.Properties())), f_42516_ = reg("paper"), f_42517_ = reg("book"), f_42521_ = reg("egg"), f_42404_ = reg("wheat_seeds"),
            f_42522_ = reg("compass"), f_42616_ = reg("emerald"), f_42617_ = reg("item_frame"), f_42676_ = reg("map"),
            f_42692_ = reg("quartz"), f_42547_ = egg("bat"), f_42548_ = egg("bee"), f_42549_ = egg("blaze"), f_42550_ = egg("cat"),
            f_42551_ = egg("cave_spider"), f_42552_ = egg("chicken"), f_42553_ = egg("cod"), f_42554_ = egg("cow"), f_42555_ = egg("creeper"),
            f_42556_ = egg("dolphin"), f_42557_ = egg("donkey"), f_42558_ = egg("drowned"), f_42559_ = egg("elder_guardian"),
            f_42560_ = egg("enderman"), f_42561_ = egg("endermite"), f_42562_ = egg("evoker"), f_42563_ = egg("fox"), f_42564_ = egg("ghast"),
            f_42566_ = egg("hoglin"), f_42567_ = egg("horse"), f_42621_ = egg("husk"), f_42622_ = egg("llama"), f_42623_ = egg("magma_cube"),
            f_42624_ = egg("mooshroom"), f_42625_ = egg("mule"), f_42626_ = egg("ocelot"), f_42627_ = egg("panda"), f_42628_ = egg("parrot"),
            f_42629_ = egg("phantom"), f_42630_ = egg("pig"), f_42631_ = egg("piglin"), f_42633_ = egg("pillager"), f_42634_ = egg("polar_bear"),
            f_42635_ = egg("pufferfish"), f_42636_ = egg("rabbit"), f_42638_ = egg("salmon"), f_42639_ = egg("sheep"), f_42640_ = egg("shulker"),
            f_42641_ = egg("silverfish"), f_42642_ = egg("skeleton"), f_42643_ = egg("skeleton_horse"), f_42644_ = egg("slime"),
            f_42645_ = egg("spider"), f_42646_ = egg("squid"), f_42595_ = egg("stray"), f_42596_ = egg("strider"), f_42597_ = egg("trader_llama"),
            f_42598_ = egg("tropical_fish"), f_42599_ = egg("turtle"), f_42600_ = egg("vex"), f_42601_ = egg("villager"),
            f_42602_ = egg("vindicator"), f_42603_ = egg("wandering_trader"), f_42604_ = egg("witch"), f_42605_ = egg("wither_skeleton"),
            f_42606_ = egg("wolf"), f_42607_ = egg("zoglin"), f_42608_ = egg("zombie"), f_42609_ = egg("zombie_horse"),
            f_42610_ = egg("zombie_villager"), f_42611_ = egg("zombified_piglin");

    private static Item reg(String name) { return reg(name, new Item(new Item.Properties())); }
    /**
     * Spawn eggs get no entity type and zero colours here, unlike the game, which passes each
     * one's type and colours; SpawnEggItem then works out the type from the item's name.
     */
    private static Item egg(String name) { return reg(name + "_spawn_egg", new SpawnEggItem(null, 0, 0, new Item.Properties())); }
    private static Item reg(String name, Item item) {
        ForgeRegistries.ITEMS.register(new ResourceLocation(name), item);
        return item;
    }
}
