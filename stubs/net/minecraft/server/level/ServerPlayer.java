// Minecraft stand-in.
package net.minecraft.server.level;

import java.util.UUID;

import com.mojang.authlib.GameProfile;

import net.minecraft.world.entity.player.Player;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;

public class ServerPlayer extends Player {
    public ServerPlayer(ServerLevel level, GameProfile profile) { super(level, profile); }
    public ServerPlayer(ServerLevel level, String name) { this(level, new GameProfile(UUID.randomUUID(), name)); }

    /**
     * Nothing is copied from the old player before the event, unlike Minecraft's respawn, which
     * calls restoreFrom.
     */
    public ServerPlayer respawn() {
        var player = new ServerPlayer((ServerLevel) level(), getGameProfile());
        NeoForge.EVENT_BUS.post(new PlayerEvent.PlayerRespawnEvent(player));
        return player;
    }
}
