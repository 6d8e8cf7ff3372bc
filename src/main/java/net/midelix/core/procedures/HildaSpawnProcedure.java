/*
 * Raises the world's globalMapPage map variable to at least 1 and syncs only when the value
 * changes: 0 becomes 1, while 3 is left as it is.
 */
package net.midelix.core.procedures;

import net.minecraft.world.level.LevelAccessor;
import net.midelix.core.network.ObCoreModVariables;

public class HildaSpawnProcedure {

    public static void execute(LevelAccessor world) {
        if (ObCoreModVariables.MapVariables.get(world).globalMapPage < 1) {
            ObCoreModVariables.MapVariables.get(world).globalMapPage = 1;
            ObCoreModVariables.MapVariables.get(world).syncData(world);
        }
    }

}
