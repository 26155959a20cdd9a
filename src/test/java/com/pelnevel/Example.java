/*
 * Drives the mod by hand: initializes it, saves progress 0.4 at one position, then ticks the stub
 * client three times, printing saved progress and the level's stages.
 */
package com.pelnevel;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;

public class Example {
    public static void main(String[] args) throws Exception {
        new PelneVelMod().onInitializeClient();
        Minecraft client = new Minecraft();
        BlockPos pos = new BlockPos(0, 64, 0);
        PelneVelMod.saveCurrentProgress(pos, 0.4f);
        for (int i = 0; i < 3; i++) {
            client.tick();
            System.out.println(PelneVelMod.getSavedProgress(pos) + " " + client.level);
            // The 600 ms pauses put the later ticks past the one-second mark that the test checks.
            Thread.sleep(600);
        }
    }
}
