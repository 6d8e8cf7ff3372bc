// Stand-in for FML's FMLEnvironment, not Forge's code.
package net.minecraftforge.fml.loading;

import net.minecraftforge.api.distmarker.Dist;

public class FMLEnvironment {
	public static Dist dist = Dist.CLIENT;
}
