/*
 * Holds client-side mining progress per block position for a short time so it can be read back
 * later. One static map is shared by the save, get and clear methods and by a tick handler
 * registered at client start. At the end of each tick, entries older than one second are removed
 * and their crack overlay is cleared with stage -1.
 */
package com.pelnevel;

import java.util.HashMap;
import java.util.Map;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.minecraft.core.BlockPos;

public class PelneVelMod implements ClientModInitializer {

    public static class MiningData {
        public float progress;
        public long lastTime;
        public MiningData(float progress, long lastTime) {
            this.progress = progress;
            this.lastTime = lastTime;
        }
    }

    /**
     * Keys are stored immutable, so a mutable position passed in cannot alter a key after
     * insertion.
     */
    private static final Map<BlockPos, MiningData> SAVED_PROGRESS = new HashMap<>();

    // KHAI BÁO DELAY 1 GIÂY TẠI ĐÂY
    private static final long RESET_DELAY_MS = 1000; 

    @Override
    public void onInitializeClient() {
       ClientTickEvents.END_CLIENT_TICK.register(client -> {
    if (client.level == null || client.player == null) return;
    if (SAVED_PROGRESS.isEmpty()) return;

    long now = System.currentTimeMillis();

    SAVED_PROGRESS.entrySet()
            .removeIf(entry -> {
                BlockPos pos = entry.getKey();
                MiningData data = entry.getValue();

                // Example: saved at 5000 ms, removed once now passes 6000; at exactly 6000 it
                // survives.
                if (now - data.lastTime > RESET_DELAY_MS) {
                    client.level.destroyBlockProgress(
                            client.player.getId(),
                            pos,
                            -1
                    );
                    return true;
                }
                return false;
            });
});

    }

    public static void saveCurrentProgress(BlockPos pos, float progress) {
        // Replaces any earlier entry for that block and restarts its one-second window.
        SAVED_PROGRESS.put(pos.immutable(), new MiningData(progress, System.currentTimeMillis()));
    }

    public static float getSavedProgress(BlockPos pos) {
    MiningData data = SAVED_PROGRESS.get(pos);

    if (data == null) return 0.0f;

    long now = System.currentTimeMillis();

    // Same expiry rule as the tick handler, so a read between ticks never returns stale progress.
    if (now - data.lastTime > RESET_DELAY_MS) {
        // Hết hạn → xoá luôn
        SAVED_PROGRESS.remove(pos);
        return 0.0f;
    }

    return data.progress;
}

    
    public static void clearProgress(BlockPos pos) {
        SAVED_PROGRESS.remove(pos);
    }
}
