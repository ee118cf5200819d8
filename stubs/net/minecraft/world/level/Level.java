// Minecraft stand-in.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.List;

public class Level {
    public final List<Object> entities = new ArrayList<>();

    /**
     * Returns a fresh object on each call, whereas Minecraft returns the rules stored with the
     * world.
     */
    public GameRules getGameRules() { return new GameRules(); }
}
