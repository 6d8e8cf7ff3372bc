/*
 * Returns true when the block state one block below the given position fails m_60815_, and false
 * otherwise.
 */
package net.midelix.core.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;

public class MagicCrystalClusterGenerationProcedure {
    public static boolean execute(LevelAccessor world, double x, double y, double z) {
        return !world.m_8055_(new BlockPos(x, y - 1, z)).m_60815_();
    }
}
