// Stand-in for Minecraft's client, in a world
package net.minecraft.client;

import java.util.HashMap;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.minecraft.core.BlockPos;

public class Minecraft {
    public Level level = new Level();
    public Player player = new Player();

    public void tick() {
        ClientTickEvents.END_CLIENT_TICK.forEach(handler -> handler.accept(this));
    }

    public static class Level extends HashMap<BlockPos, Integer> {
        public void destroyBlockProgress(int playerId, BlockPos pos, int stage) {
            // Stores the stage in a map and ignores playerId, unlike the game.
            put(pos, stage);
        }
    }

    public static class Player {
        public int getId() {
            return 1;
        }
    }
}
