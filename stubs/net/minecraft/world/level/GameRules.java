// Minecraft stand-in.
package net.minecraft.world.level;

public class GameRules {
    public static final Key<BooleanValue> RULE_DOMOBLOOT = new Key<>();

    public boolean getBoolean(Key<BooleanValue> key) { return true; }

    public static class Key<T> {}
    public static class BooleanValue {}
}
