// Minecraft stand-in.
package net.minecraft.world.level;

public class GameRules {
    public static final Key RULE_DOMOBLOOT = new Key();

    /**
     * Every rule reads true here, whatever its key; Minecraft returns the rule's set value.
     */
    public boolean getBoolean(Key key) { return true; }

    public static class Key {}
}
