// NeoForge stand-in.
package net.neoforged.fml;

import net.neoforged.fml.config.IConfigSpec;
import net.neoforged.fml.config.ModConfig;

public class ModContainer {
    public final java.util.Map<ModConfig.Type, IConfigSpec> configs = new java.util.HashMap<>();

    /**
     * Only stores the spec by type; NeoForge also wraps it in a config that gets a file and is
     * loaded.
     */
    public void registerConfig(ModConfig.Type type, IConfigSpec spec) { configs.put(type, spec); }
}
