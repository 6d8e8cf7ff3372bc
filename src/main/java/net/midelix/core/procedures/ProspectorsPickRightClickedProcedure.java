/*
 * Handles a right click with the prospector's pick on a block face. It swings the main hand, wears
 * the stack, and plays a use sound. It then scans up to 10 blocks in a straight line into the
 * block, away from the clicked face, looking for any block in the forge:ores tag. The first match
 * gives particles just outside the clicked face and a pickup sound, then returns. If no ore is
 * found, the use sound is the only feedback. A null direction or entity does nothing, and so the
 * item takes no wear.
 */
package net.midelix.core.procedures;

import java.util.Random;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;

public class ProspectorsPickRightClickedProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Direction direction, Entity entity, ItemStack itemstack) {
		if (direction == null || entity == null)
			return;
		double n = 0;
		// The swing only applies to LivingEntity users and is always on the main hand, even when
		// the item is held elsewhere.
		if (entity instanceof LivingEntity _entity)
			_entity.m_21011_(InteractionHand.MAIN_HAND, true);
		ItemStack _stktoremove = itemstack;
		// One point of wear is applied with no player. When m_41629_ returns true, the stack
		// shrinks by one and m_41721_(0) resets it, so the pick is used up at that point.
		if (_stktoremove.m_41629_(1, new Random(), null)) {
			_stktoremove.m_41774_(1);
			_stktoremove.m_41721_(0);
		}
		// Sounds use a command source at (x, y, z) with "~0.5" offsets, so they play at the centre
		// of the clicked block and reach every player (@a).
		if (world instanceof ServerLevel _level)
			_level.m_142572_().m_129892_().m_82117_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", new TextComponent(""),
					_level.m_142572_(), null).m_81324_(), "playsound ob_core:item.prospectors_pick.use player @a ~0.5 ~0.5 ~0.5 1 1 0");
		// scan up to 10 blocks behind the clicked face for an ore
		if (Direction.WEST == direction) {
			// The west face points toward -x, so the scan runs toward +x. n is raised before each
			// check, so the clicked block itself is never tested: for x = 5 it checks 6 through
			// 15.
			n = x;
			for (int index0 = 0; index0 < 10; index0++) {
				n = n + 1;
				// A block counts as ore only when it carries the forge:ores tag. The tag key is
				// rebuilt on every check.
				if (world.m_8055_(new BlockPos(n, y, z)).m_204336_(BlockTags.create(new ResourceLocation("forge:ores")))) {
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123748_, x - 0.1, y + 0.5, z + 0.5, 5, 0, 0.3, 0.3, 0);
					if (world instanceof ServerLevel _level)
						_level.m_142572_().m_129892_().m_82117_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", new TextComponent(""),
								_level.m_142572_(), null).m_81324_(), "playsound minecraft:entity.experience_orb.pickup player @a ~0.5 ~0.5 ~0.5 1 1 0");
					// Returning on the first match means only the nearest ore in range triggers
					// feedback, and its distance is never reported.
					return;
				}
			}
		} else if (Direction.EAST == direction) {
			// The east face points toward +x, so the scan runs toward -x, from x-1 down to x-10.
			// The particles go 0.1 past the block's +x side.
			n = x;
			for (int index1 = 0; index1 < 10; index1++) {
				n = n - 1;
				if (world.m_8055_(new BlockPos(n, y, z)).m_204336_(BlockTags.create(new ResourceLocation("forge:ores")))) {
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123748_, x + 1.1, y + 0.5, z + 0.5, 5, 0, 0.3, 0.3, 0);
					if (world instanceof ServerLevel _level)
						_level.m_142572_().m_129892_().m_82117_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", new TextComponent(""),
								_level.m_142572_(), null).m_81324_(), "playsound minecraft:entity.experience_orb.pickup player @a ~0.5 ~0.5 ~0.5 1 1 0");
					return;
				}
			}
		} else if (Direction.NORTH == direction) {
			// The north face points toward -z, so the scan runs from z+1 to z+10, and the
			// particles spread along x and y just outside that face.
			n = z;
			for (int index2 = 0; index2 < 10; index2++) {
				n = n + 1;
				if (world.m_8055_(new BlockPos(x, y, n)).m_204336_(BlockTags.create(new ResourceLocation("forge:ores")))) {
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123748_, x + 0.5, y + 0.5, z - 0.1, 5, 0.3, 0.3, 0, 0);
					if (world instanceof ServerLevel _level)
						_level.m_142572_().m_129892_().m_82117_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", new TextComponent(""),
								_level.m_142572_(), null).m_81324_(), "playsound minecraft:entity.experience_orb.pickup player @a ~0.5 ~0.5 ~0.5 1 1 0");
					return;
				}
			}
		} else if (Direction.SOUTH == direction) {
			// The south face points toward +z, so the scan runs from z-1 down to z-10, and the
			// particles appear at z + 1.1.
			n = z;
			for (int index3 = 0; index3 < 10; index3++) {
				n = n - 1;
				if (world.m_8055_(new BlockPos(x, y, n)).m_204336_(BlockTags.create(new ResourceLocation("forge:ores")))) {
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123748_, x + 0.5, y + 0.5, z + 1.1, 5, 0.3, 0.3, 0, 0);
					if (world instanceof ServerLevel _level)
						_level.m_142572_().m_129892_().m_82117_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", new TextComponent(""),
								_level.m_142572_(), null).m_81324_(), "playsound minecraft:entity.experience_orb.pickup player @a ~0.5 ~0.5 ~0.5 1 1 0");
					return;
				}
			}
		} else if (Direction.DOWN == direction) {
			// Clicking the bottom face scans upward, from y+1 to y+10, and the particles spread
			// along x and z just below the block.
			n = y;
			for (int index4 = 0; index4 < 10; index4++) {
				n = n + 1;
				if (world.m_8055_(new BlockPos(x, n, z)).m_204336_(BlockTags.create(new ResourceLocation("forge:ores")))) {
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123748_, x + 0.5, y - 0.1, z + 0.5, 5, 0.3, 0, 0.3, 0);
					if (world instanceof ServerLevel _level)
						_level.m_142572_().m_129892_().m_82117_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", new TextComponent(""),
								_level.m_142572_(), null).m_81324_(), "playsound minecraft:entity.experience_orb.pickup player @a ~0.5 ~0.5 ~0.5 1 1 0");
					return;
				}
			}
		} else if (Direction.UP == direction) {
			// Clicking the top face scans downward, from y-1 to y-10, and the particles appear at
			// y + 1.1. Any other direction value falls through with no scan.
			n = y;
			for (int index5 = 0; index5 < 10; index5++) {
				n = n - 1;
				if (world.m_8055_(new BlockPos(x, n, z)).m_204336_(BlockTags.create(new ResourceLocation("forge:ores")))) {
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123748_, x + 0.5, y + 1.1, z + 0.5, 5, 0.3, 0, 0.3, 0);
					if (world instanceof ServerLevel _level)
						_level.m_142572_().m_129892_().m_82117_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", new TextComponent(""),
								_level.m_142572_(), null).m_81324_(), "playsound minecraft:entity.experience_orb.pickup player @a ~0.5 ~0.5 ~0.5 1 1 0");
					return;
				}
			}
		}
	}
}
