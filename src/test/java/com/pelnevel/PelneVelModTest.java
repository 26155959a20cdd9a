/*
 * Checks timing against the stubs: saved progress 0.5 still reads back after an immediate tick,
 * and a tick after 1.1 s must leave stage -1 and progress 0.
 */
package com.pelnevel;

import static org.junit.Assert.assertEquals;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import org.junit.Test;

public class PelneVelModTest {
    @Test
    public void keepsProgressForOneSecondThenClearsCrack() throws Exception {
        new PelneVelMod().onInitializeClient();
        Minecraft client = new Minecraft();
        BlockPos pos = new BlockPos(1, 2, 3);
        PelneVelMod.saveCurrentProgress(pos, 0.5f);
        client.tick();
        assertEquals(0.5f, PelneVelMod.getSavedProgress(pos), 0);
        Thread.sleep(1100);
        client.tick();
        // The stub level is a map from position to stage, so this reads the last stage written for
        // pos.
        assertEquals(-1, (int) client.level.get(pos));
        assertEquals(0, PelneVelMod.getSavedProgress(pos), 0);
    }
}
