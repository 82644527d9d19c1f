/*
 * Declares three Forge config specs (server, common and client) whose boolean options all default
 * to true. The static block gives each scope its own Builder. configure passes that builder to the
 * holder's private constructor, which defines the keys, then returns the holder paired with the
 * built spec. Callers read settings through the ConfigValue fields of SERVER, COMMON and CLIENT,
 * while the matching *_SPEC objects describe the layout of each file.
 */
package me.peldatro.storymod.config;

import net.minecraftforge.common.ForgeConfigSpec;

import org.apache.commons.lang3.tuple.Pair;

public class StoryModConfig {
    public static final ForgeConfigSpec SERVER_SPEC;
    public static final StoryModConfig.ServerConfig SERVER;
    public static final ForgeConfigSpec COMMON_SPEC;
    public static final StoryModConfig.CommonConfig COMMON;
    public static final ForgeConfigSpec CLIENT_SPEC;
    public static final StoryModConfig.ClientConfig CLIENT;

    public static class ServerConfig {
        public final ForgeConfigSpec.ConfigValue<Boolean> carriableMobs;

        private ServerConfig(ForgeConfigSpec.Builder builder) {
            // The comment text is written to the config file above the key carriableMobs.
            this.carriableMobs = builder.comment("Specifies if the mob carrying mechanic implemented by Story Mod should be enabled").define("carriableMobs", true);
        }
    }

    public static class CommonConfig {
        public final ForgeConfigSpec.ConfigValue<Boolean> throwableSpawnEggs;
        public final ForgeConfigSpec.ConfigValue<Boolean> spiderToIcySpider;

        private CommonConfig(ForgeConfigSpec.Builder builder) {
            this.throwableSpawnEggs = builder.comment("Specifies if spawn eggs can be thrown").define("throwableSpawnEggs", true);
            // Defined after throwableSpawnEggs on the same builder, so it sits below that entry in
            // the common spec.
            this.spiderToIcySpider = builder.comment("Specifies if a spider and convert to an icy spider when in powdered snow").define("spiderToIcySpider", true);
        }
    }

    public static class ClientConfig {
        public final ForgeConfigSpec.ConfigValue<Boolean> blackWolfVariants;

        private ClientConfig(ForgeConfigSpec.Builder builder) {
            // The stored key is spelled blockWolfVariants, unlike the field name, so a config file
            // must use that spelling for the value to be read.
            this.blackWolfVariants = builder.comment("Specifies if wolves should have a chance to render as a black wolf").define("blockWolfVariants", true);
        }
    }

    static {
        // getRight holds the built spec and getLeft the holder whose ConfigValue fields belong to
        // that same spec, so each pair is split into its own two fields.
        Pair<StoryModConfig.ServerConfig, ForgeConfigSpec> serverSpec = new ForgeConfigSpec.Builder().configure(StoryModConfig.ServerConfig::new);
        SERVER_SPEC = serverSpec.getRight();
        SERVER = serverSpec.getLeft();

        Pair<StoryModConfig.CommonConfig, ForgeConfigSpec> commonSpec = new ForgeConfigSpec.Builder().configure(StoryModConfig.CommonConfig::new);
        COMMON_SPEC = commonSpec.getRight();
        COMMON = commonSpec.getLeft();

        Pair<StoryModConfig.ClientConfig, ForgeConfigSpec> clientSpec = new ForgeConfigSpec.Builder().configure(StoryModConfig.ClientConfig::new);
        CLIENT_SPEC = clientSpec.getRight();
        CLIENT = clientSpec.getLeft();
    }
}
