/*
 * Runs one update step for a battery block at the given coordinates, using a "reload" number in
 * its tile data as a cooldown between discharges. While the cooldown is above zero, the step only
 * lowers it by one on the server. Otherwise, if the block and the blocks directly above and below
 * are all powered, it restarts the cooldown and drops the block one charge level. It then spawns
 * an EnergyHorizontal3CreatorEntity at the nearest TransmitterBlock up to ten blocks below, and
 * pulls charge down through the column around it. Each battery swap copies same-named properties
 * and the old tile data into the new block, so the cooldown survives a change of battery type.
 */
package net.midelix.core.procedures;

import java.util.Map;

import net.minecraft.block.BlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.ILivingEntityData;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SpawnReason;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.state.Property;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.midelix.core.ObCoreMod;
import net.midelix.core.block.EnergyBattery1Block;
import net.midelix.core.block.EnergyBattery2Block;
import net.midelix.core.block.EnergyBattery3Block;
import net.midelix.core.block.EnergyBatteryBlock;
import net.midelix.core.block.TransmitterBlock;
import net.midelix.core.entity.EnergyHorizontal3CreatorEntity;

/**
 * Holds only the static entry point and keeps no state between calls; everything that persists
 * lives in the block's tile data and in which battery block sits at each position.
 */
public class EnergyBatteryUpdateProcedure {
	/**
	 * Expects "world" as an IWorld and "x", "y", "z" each as an Integer or a Double, since any
	 * other boxed type fails its cast. A null value ends the call quietly, while a missing key
	 * also logs a warning before returning.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				ObCoreMod.LOGGER.warn("Failed to load dependency world for procedure EnergyBatteryUpdate!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				ObCoreMod.LOGGER.warn("Failed to load dependency x for procedure EnergyBatteryUpdate!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				ObCoreMod.LOGGER.warn("Failed to load dependency y for procedure EnergyBatteryUpdate!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				ObCoreMod.LOGGER.warn("Failed to load dependency z for procedure EnergyBatteryUpdate!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		// Integers are widened to double so both number forms reach the same code. Positions later
		// truncate with (int), which rounds toward zero, so x = -1.5 gives block -1, not -2.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		// coord walks downward in the transmitter search and search walks upward in the column
		// scan; both are set before use.
		double coord = 0;
		double search = 0;
		// While the "reload" cooldown is running, only count it down
		if ((new Object() {
			// Returns the stored number for the tag, or -1 when the position has no tile entity. A
			// block without one therefore never counts as cooling down and always goes to the
			// discharge branch.
			public double getValue(IWorld _iw, BlockPos pos, String tagName) {
				TileEntity _bet = _iw.func_175625_s(pos);
				if (_bet != null)
					return _bet.getTileData().func_74769_h(tagName);
				return -1;
			}
		}.getValue(world, new BlockPos((int) x, (int) y, (int) z), "reload")) > 0) {
			// The countdown is written only off the client side; a client-side call during a
			// cooldown changes nothing.
			if (!world.func_201670_d()) {
				{
					BlockPos _bp = new BlockPos((int) x, (int) y, (int) z);
					TileEntity _tileEntity = world.func_175625_s(_bp);
					// The state is read only so it can be passed to the update notification below.
					BlockState _bs = world.func_180495_p(_bp);
					if (_tileEntity != null)
						_tileEntity.getTileData().func_74780_a("reload", ((new Object() {
							// Re-reads the current value and stores it minus one. Starting from
							// 16, the value reaches 0 after 16 counting calls, so the 17th call
							// takes the discharge branch again.
							public double getValue(IWorld _iw, BlockPos pos, String tagName) {
								TileEntity _bet = _iw.func_175625_s(pos);
								if (_bet != null)
									return _bet.getTileData().func_74769_h(tagName);
								return -1;
							}
						}.getValue(world, new BlockPos((int) x, (int) y, (int) z), "reload")) - 1));
					// Old and new state are the same here because only tile data changed, not the
					// block.
					if (world instanceof World)
						((World) world).func_184138_a(_bp, _bs, _bs, 3);
				}
			}
		} else {
			// Discharge only when this block and both vertical neighbours are powered
			if ((world instanceof World && ((World) world).func_175640_z(new BlockPos((int) x, (int) y, (int) z))) && (world instanceof World && ((World) world)
					.func_175640_z(new BlockPos((int) x, (int) (y + 1), (int) z))) && (world instanceof World && ((World) world).func_175640_z(new BlockPos((int) x, (int) (y - 1), (int) z)))) {
				// A world that is not a World fails all three power checks, so it never
				// discharges. Here the cooldown restarts at 16 before the block swap below; that
				// swap copies tile data into the replacement block, so the new battery keeps this
				// value.
				if (!world.func_201670_d()) {
					{
						BlockPos _bp = new BlockPos((int) x, (int) y, (int) z);
						TileEntity _tileEntity = world.func_175625_s(_bp);
						BlockState _bs = world.func_180495_p(_bp);
						if (_tileEntity != null)
							_tileEntity.getTileData().func_74780_a("reload", 16);
						if (world instanceof World)
							((World) world).func_184138_a(_bp, _bs, _bs, 3);
					}
				}
				// Lower this battery's charge level by one step
				if ((world.func_180495_p(new BlockPos((int) x, (int) y, (int) z))).func_177230_c() == (EnergyBattery1Block.block)) {
					{
						// EnergyBattery1Block becomes EnergyBatteryBlock, EnergyBattery2Block
						// becomes EnergyBattery1Block, and EnergyBattery3Block becomes
						// EnergyBattery2Block. An EnergyBatteryBlock matches none of the three
						// tests and stays as it is, while the transmitter search and the column
						// scan still run.
						BlockPos _bp = new BlockPos((int) x, (int) y, (int) z);
						// Starts from the new block's default state; values from the old state are
						// then laid over it.
						BlockState _bs = (EnergyBatteryBlock.block.func_176223_P());
						BlockState _bso = world.func_180495_p(_bp);
						// For each property of the old state, a property with the same name on the
						// new block takes the old value. A value the new property rejects throws
						// and is skipped, leaving the default for that property.
						for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
							Property _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
							if (_property != null && _bs.func_177229_b(_property) != null)
								try {
									_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
								} catch (Exception e) {
								}
						}
						// The old tile entity's data is saved and the tile entity removed before
						// the block is replaced, so the saved data can be loaded into whatever
						// tile entity the new block brings.
						TileEntity _te = world.func_175625_s(_bp);
						CompoundNBT _bnbt = null;
						if (_te != null) {
							_bnbt = _te.func_189515_b(new CompoundNBT());
							_te.func_145843_s();
						}
						// The replacement must sit between saving and restoring. Restoring first
						// would put the data into the tile entity that is about to be replaced,
						// losing the cooldown just set.
						world.func_180501_a(_bp, _bs, 3);
						if (_bnbt != null) {
							// Looks the tile entity up again because the replacement may have
							// created a new one; if the new block has none, the saved data is
							// dropped.
							_te = world.func_175625_s(_bp);
							if (_te != null) {
								try {
									// Loading passes the old state, and any exception is ignored,
									// so a failed load leaves the new tile entity with its
									// defaults.
									_te.func_230337_a_(_bso, _bnbt);
								} catch (Exception e) {
								}
							}
						}
					}
				} else {
					// Same swap pattern, one level lower: EnergyBattery2Block becomes
					// EnergyBattery1Block.
					if ((world.func_180495_p(new BlockPos((int) x, (int) y, (int) z))).func_177230_c() == (EnergyBattery2Block.block)) {
						{
							BlockPos _bp = new BlockPos((int) x, (int) y, (int) z);
							BlockState _bs = (EnergyBattery1Block.block.func_176223_P());
							BlockState _bso = world.func_180495_p(_bp);
							for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
								Property _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
								if (_property != null && _bs.func_177229_b(_property) != null)
									try {
										_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
									} catch (Exception e) {
									}
							}
							TileEntity _te = world.func_175625_s(_bp);
							CompoundNBT _bnbt = null;
							if (_te != null) {
								_bnbt = _te.func_189515_b(new CompoundNBT());
								_te.func_145843_s();
							}
							world.func_180501_a(_bp, _bs, 3);
							if (_bnbt != null) {
								_te = world.func_175625_s(_bp);
								if (_te != null) {
									try {
										_te.func_230337_a_(_bso, _bnbt);
									} catch (Exception e) {
									}
								}
							}
						}
					} else {
						// EnergyBattery3Block, the highest level, drops to EnergyBattery2Block.
						if ((world.func_180495_p(new BlockPos((int) x, (int) y, (int) z))).func_177230_c() == (EnergyBattery3Block.block)) {
							{
								BlockPos _bp = new BlockPos((int) x, (int) y, (int) z);
								BlockState _bs = (EnergyBattery2Block.block.func_176223_P());
								BlockState _bso = world.func_180495_p(_bp);
								for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
									Property _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
									if (_property != null && _bs.func_177229_b(_property) != null)
										try {
											_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
										} catch (Exception e) {
										}
								}
								TileEntity _te = world.func_175625_s(_bp);
								CompoundNBT _bnbt = null;
								if (_te != null) {
									_bnbt = _te.func_189515_b(new CompoundNBT());
									_te.func_145843_s();
								}
								world.func_180501_a(_bp, _bs, 3);
								if (_bnbt != null) {
									_te = world.func_175625_s(_bp);
									if (_te != null) {
										try {
											_te.func_230337_a_(_bso, _bnbt);
										} catch (Exception e) {
										}
									}
								}
							}
						}
					}
				}
				// Send energy to the first transmitter found within 10 blocks below
				coord = y;
				// Checks y-1 down to y-10; for y = 64 that is 63 through 54.
				for (int index0 = 0; index0 < 10; index0++) {
					coord = coord - 1;
					// Only the first TransmitterBlock found counts. The break ends the search
					// whether or not an entity was spawned, so a world that is not a ServerWorld
					// spawns nothing and checks nothing further below.
					if ((world.func_180495_p(new BlockPos((int) x, (int) coord, (int) z))).func_177230_c() == (TransmitterBlock.block)) {
						if (world instanceof ServerWorld) {
							// Places the entity at the centre of the transmitter's block column (x
							// + 0.5, z + 0.5) at the transmitter's height, with a random yaw.
							Entity entityToSpawn = new EnergyHorizontal3CreatorEntity.CustomEntity(EnergyHorizontal3CreatorEntity.entity, (World) world);
							entityToSpawn.func_70012_b((x + 0.5), coord, z + 0.5, world.func_201674_k().nextFloat() * 360F, 0);
							// Mob entities get their spawn set-up with MOB_SUMMONED and no extra
							// data before being added to the world.
							if (entityToSpawn instanceof MobEntity)
								((MobEntity) entityToSpawn).func_213386_a((ServerWorld) world, world.func_175649_E(entityToSpawn.func_233580_cy_()), SpawnReason.MOB_SUMMONED,
										(ILivingEntityData) null, (CompoundNBT) null);
							world.func_217376_c(entityToSpawn);
						}
						break;
					}
				}
				// Shift charge downwards in the battery column, filling lower batteries first
				search = y - 10;
				// search is raised before each use, so the 21 passes visit y-9 through y+11, and
				// each compares that block with the one above, reaching up to y+12. Passes run
				// bottom to top, and each sees the writes of the one before. Charges 0, 3, 3 from
				// the bottom become 3, 0, 3 and then 3, 3, 0 in a single call.
				for (int index1 = 0; index1 < 21; index1++) {
					search = search + 1;
					// An empty battery below takes the whole charge of the one above, which then
					// empties. A non-battery block below never receives charge.
					if ((world.func_180495_p(new BlockPos((int) x, (int) search, (int) z))).func_177230_c() == (EnergyBatteryBlock.block)) {
						if ((world.func_180495_p(new BlockPos((int) x, (int) (search + 1), (int) z))).func_177230_c() == (EnergyBattery1Block.block)) {
							{
								BlockPos _bp = new BlockPos((int) x, (int) search, (int) z);
								BlockState _bs = (EnergyBattery1Block.block.func_176223_P());
								BlockState _bso = world.func_180495_p(_bp);
								for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
									Property _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
									if (_property != null && _bs.func_177229_b(_property) != null)
										try {
											_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
										} catch (Exception e) {
										}
								}
								TileEntity _te = world.func_175625_s(_bp);
								CompoundNBT _bnbt = null;
								if (_te != null) {
									_bnbt = _te.func_189515_b(new CompoundNBT());
									_te.func_145843_s();
								}
								world.func_180501_a(_bp, _bs, 3);
								if (_bnbt != null) {
									_te = world.func_175625_s(_bp);
									if (_te != null) {
										try {
											_te.func_230337_a_(_bso, _bnbt);
										} catch (Exception e) {
										}
									}
								}
							}
							// The upper block is set straight to EnergyBatteryBlock's default
							// state, without the property and tile-data copy used for the lower
							// block.
							world.func_180501_a(new BlockPos((int) x, (int) (search + 1), (int) z), (EnergyBatteryBlock.block.func_176223_P()), 3);
						} else {
							// Upper at charge 2 moves fully into the empty battery below.
							if ((world.func_180495_p(new BlockPos((int) x, (int) (search + 1), (int) z))).func_177230_c() == (EnergyBattery2Block.block)) {
								{
									BlockPos _bp = new BlockPos((int) x, (int) search, (int) z);
									BlockState _bs = (EnergyBattery2Block.block.func_176223_P());
									BlockState _bso = world.func_180495_p(_bp);
									for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
										Property _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
										if (_property != null && _bs.func_177229_b(_property) != null)
											try {
												_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
											} catch (Exception e) {
											}
									}
									TileEntity _te = world.func_175625_s(_bp);
									CompoundNBT _bnbt = null;
									if (_te != null) {
										_bnbt = _te.func_189515_b(new CompoundNBT());
										_te.func_145843_s();
									}
									world.func_180501_a(_bp, _bs, 3);
									if (_bnbt != null) {
										_te = world.func_175625_s(_bp);
										if (_te != null) {
											try {
												_te.func_230337_a_(_bso, _bnbt);
											} catch (Exception e) {
											}
										}
									}
								}
								world.func_180501_a(new BlockPos((int) x, (int) (search + 1), (int) z), (EnergyBatteryBlock.block.func_176223_P()), 3);
							} else {
								// Upper at charge 3 moves fully down as well, since 0 + 3 stays
								// within the cap.
								if ((world.func_180495_p(new BlockPos((int) x, (int) (search + 1), (int) z))).func_177230_c() == (EnergyBattery3Block.block)) {
									{
										BlockPos _bp = new BlockPos((int) x, (int) search, (int) z);
										BlockState _bs = (EnergyBattery3Block.block.func_176223_P());
										BlockState _bso = world.func_180495_p(_bp);
										for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
											Property _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
											if (_property != null && _bs.func_177229_b(_property) != null)
												try {
													_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
												} catch (Exception e) {
												}
										}
										TileEntity _te = world.func_175625_s(_bp);
										CompoundNBT _bnbt = null;
										if (_te != null) {
											_bnbt = _te.func_189515_b(new CompoundNBT());
											_te.func_145843_s();
										}
										world.func_180501_a(_bp, _bs, 3);
										if (_bnbt != null) {
											_te = world.func_175625_s(_bp);
											if (_te != null) {
												try {
													_te.func_230337_a_(_bso, _bnbt);
												} catch (Exception e) {
												}
											}
										}
									}
									world.func_180501_a(new BlockPos((int) x, (int) (search + 1), (int) z), (EnergyBatteryBlock.block.func_176223_P()), 3);
								}
							}
						}
					} else {
						// A charge-1 battery below: 1+1 gives 2 and 1+2 gives 3, each emptying the
						// upper; 1+3 gives 3 below and leaves 1 above.
						if ((world.func_180495_p(new BlockPos((int) x, (int) search, (int) z))).func_177230_c() == (EnergyBattery1Block.block)) {
							// 1+1 = 2: the lower becomes EnergyBattery2Block.
							if ((world.func_180495_p(new BlockPos((int) x, (int) (search + 1), (int) z))).func_177230_c() == (EnergyBattery1Block.block)) {
								{
									BlockPos _bp = new BlockPos((int) x, (int) search, (int) z);
									BlockState _bs = (EnergyBattery2Block.block.func_176223_P());
									BlockState _bso = world.func_180495_p(_bp);
									for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
										Property _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
										if (_property != null && _bs.func_177229_b(_property) != null)
											try {
												_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
											} catch (Exception e) {
											}
									}
									TileEntity _te = world.func_175625_s(_bp);
									CompoundNBT _bnbt = null;
									if (_te != null) {
										_bnbt = _te.func_189515_b(new CompoundNBT());
										_te.func_145843_s();
									}
									world.func_180501_a(_bp, _bs, 3);
									if (_bnbt != null) {
										_te = world.func_175625_s(_bp);
										if (_te != null) {
											try {
												_te.func_230337_a_(_bso, _bnbt);
											} catch (Exception e) {
											}
										}
									}
								}
								world.func_180501_a(new BlockPos((int) x, (int) (search + 1), (int) z), (EnergyBatteryBlock.block.func_176223_P()), 3);
							} else {
								// 1+2 = 3: the lower becomes EnergyBattery3Block and the upper
								// empties.
								if ((world.func_180495_p(new BlockPos((int) x, (int) (search + 1), (int) z))).func_177230_c() == (EnergyBattery2Block.block)) {
									{
										BlockPos _bp = new BlockPos((int) x, (int) search, (int) z);
										BlockState _bs = (EnergyBattery3Block.block.func_176223_P());
										BlockState _bso = world.func_180495_p(_bp);
										for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
											Property _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
											if (_property != null && _bs.func_177229_b(_property) != null)
												try {
													_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
												} catch (Exception e) {
												}
										}
										TileEntity _te = world.func_175625_s(_bp);
										CompoundNBT _bnbt = null;
										if (_te != null) {
											_bnbt = _te.func_189515_b(new CompoundNBT());
											_te.func_145843_s();
										}
										world.func_180501_a(_bp, _bs, 3);
										if (_bnbt != null) {
											_te = world.func_175625_s(_bp);
											if (_te != null) {
												try {
													_te.func_230337_a_(_bso, _bnbt);
												} catch (Exception e) {
												}
											}
										}
									}
									world.func_180501_a(new BlockPos((int) x, (int) (search + 1), (int) z), (EnergyBatteryBlock.block.func_176223_P()), 3);
								} else {
									// 1+3 = 4 exceeds the cap, so the lower fills to
									// EnergyBattery3Block and a remainder of 1 stays above as
									// EnergyBattery1Block.
									if ((world.func_180495_p(new BlockPos((int) x, (int) (search + 1), (int) z))).func_177230_c() == (EnergyBattery3Block.block)) {
										{
											BlockPos _bp = new BlockPos((int) x, (int) search, (int) z);
											BlockState _bs = (EnergyBattery3Block.block.func_176223_P());
											BlockState _bso = world.func_180495_p(_bp);
											for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
												Property _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
												if (_property != null && _bs.func_177229_b(_property) != null)
													try {
														_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
													} catch (Exception e) {
													}
											}
											TileEntity _te = world.func_175625_s(_bp);
											CompoundNBT _bnbt = null;
											if (_te != null) {
												_bnbt = _te.func_189515_b(new CompoundNBT());
												_te.func_145843_s();
											}
											world.func_180501_a(_bp, _bs, 3);
											if (_bnbt != null) {
												_te = world.func_175625_s(_bp);
												if (_te != null) {
													try {
														_te.func_230337_a_(_bso, _bnbt);
													} catch (Exception e) {
													}
												}
											}
										}
										{
											// Here the upper block goes through the copy pattern
											// and keeps its tile data, unlike the branches that
											// empty it by setting EnergyBatteryBlock directly.
											BlockPos _bp = new BlockPos((int) x, (int) (search + 1), (int) z);
											BlockState _bs = (EnergyBattery1Block.block.func_176223_P());
											BlockState _bso = world.func_180495_p(_bp);
											for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
												Property _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
												if (_property != null && _bs.func_177229_b(_property) != null)
													try {
														_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
													} catch (Exception e) {
													}
											}
											TileEntity _te = world.func_175625_s(_bp);
											CompoundNBT _bnbt = null;
											if (_te != null) {
												_bnbt = _te.func_189515_b(new CompoundNBT());
												_te.func_145843_s();
											}
											world.func_180501_a(_bp, _bs, 3);
											if (_bnbt != null) {
												_te = world.func_175625_s(_bp);
												if (_te != null) {
													try {
														_te.func_230337_a_(_bso, _bnbt);
													} catch (Exception e) {
													}
												}
											}
										}
									}
								}
							}
						} else {
							// A charge-2 battery below: 2+1 gives 3 and empties the upper, 2+2
							// leaves 3 and 1, and 2+3 leaves 3 and 2. An EnergyBattery3Block below
							// matches no branch, so nothing moves into it.
							if ((world.func_180495_p(new BlockPos((int) x, (int) search, (int) z))).func_177230_c() == (EnergyBattery2Block.block)) {
								// 2+1 = 3: the lower becomes EnergyBattery3Block and the upper
								// empties.
								if ((world.func_180495_p(new BlockPos((int) x, (int) (search + 1), (int) z))).func_177230_c() == (EnergyBattery1Block.block)) {
									{
										BlockPos _bp = new BlockPos((int) x, (int) search, (int) z);
										BlockState _bs = (EnergyBattery3Block.block.func_176223_P());
										BlockState _bso = world.func_180495_p(_bp);
										for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
											Property _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
											if (_property != null && _bs.func_177229_b(_property) != null)
												try {
													_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
												} catch (Exception e) {
												}
										}
										TileEntity _te = world.func_175625_s(_bp);
										CompoundNBT _bnbt = null;
										if (_te != null) {
											_bnbt = _te.func_189515_b(new CompoundNBT());
											_te.func_145843_s();
										}
										world.func_180501_a(_bp, _bs, 3);
										if (_bnbt != null) {
											_te = world.func_175625_s(_bp);
											if (_te != null) {
												try {
													_te.func_230337_a_(_bso, _bnbt);
												} catch (Exception e) {
												}
											}
										}
									}
									world.func_180501_a(new BlockPos((int) x, (int) (search + 1), (int) z), (EnergyBatteryBlock.block.func_176223_P()), 3);
								} else {
									// 2+2 = 4: the lower becomes EnergyBattery3Block and the upper
									// drops to EnergyBattery1Block.
									if ((world.func_180495_p(new BlockPos((int) x, (int) (search + 1), (int) z))).func_177230_c() == (EnergyBattery2Block.block)) {
										{
											BlockPos _bp = new BlockPos((int) x, (int) search, (int) z);
											BlockState _bs = (EnergyBattery3Block.block.func_176223_P());
											BlockState _bso = world.func_180495_p(_bp);
											for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
												Property _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
												if (_property != null && _bs.func_177229_b(_property) != null)
													try {
														_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
													} catch (Exception e) {
													}
											}
											TileEntity _te = world.func_175625_s(_bp);
											CompoundNBT _bnbt = null;
											if (_te != null) {
												_bnbt = _te.func_189515_b(new CompoundNBT());
												_te.func_145843_s();
											}
											world.func_180501_a(_bp, _bs, 3);
											if (_bnbt != null) {
												_te = world.func_175625_s(_bp);
												if (_te != null) {
													try {
														_te.func_230337_a_(_bso, _bnbt);
													} catch (Exception e) {
													}
												}
											}
										}
										{
											BlockPos _bp = new BlockPos((int) x, (int) (search + 1), (int) z);
											BlockState _bs = (EnergyBattery1Block.block.func_176223_P());
											BlockState _bso = world.func_180495_p(_bp);
											for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
												Property _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
												if (_property != null && _bs.func_177229_b(_property) != null)
													try {
														_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
													} catch (Exception e) {
													}
											}
											TileEntity _te = world.func_175625_s(_bp);
											CompoundNBT _bnbt = null;
											if (_te != null) {
												_bnbt = _te.func_189515_b(new CompoundNBT());
												_te.func_145843_s();
											}
											world.func_180501_a(_bp, _bs, 3);
											if (_bnbt != null) {
												_te = world.func_175625_s(_bp);
												if (_te != null) {
													try {
														_te.func_230337_a_(_bso, _bnbt);
													} catch (Exception e) {
													}
												}
											}
										}
									} else {
										// 2+3 = 5: the lower becomes EnergyBattery3Block and the
										// upper keeps 2 as EnergyBattery2Block.
										if ((world.func_180495_p(new BlockPos((int) x, (int) (search + 1), (int) z))).func_177230_c() == (EnergyBattery3Block.block)) {
											{
												BlockPos _bp = new BlockPos((int) x, (int) search, (int) z);
												BlockState _bs = (EnergyBattery3Block.block.func_176223_P());
												BlockState _bso = world.func_180495_p(_bp);
												for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
													Property _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
													if (_property != null && _bs.func_177229_b(_property) != null)
														try {
															_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
														} catch (Exception e) {
														}
												}
												TileEntity _te = world.func_175625_s(_bp);
												CompoundNBT _bnbt = null;
												if (_te != null) {
													_bnbt = _te.func_189515_b(new CompoundNBT());
													_te.func_145843_s();
												}
												world.func_180501_a(_bp, _bs, 3);
												if (_bnbt != null) {
													_te = world.func_175625_s(_bp);
													if (_te != null) {
														try {
															_te.func_230337_a_(_bso, _bnbt);
														} catch (Exception e) {
														}
													}
												}
											}
											{
												// The upper block changed here is the lower block of
												// the next pass, so its new level decides what that
												// pass moves down into it.
												BlockPos _bp = new BlockPos((int) x, (int) (search + 1), (int) z);
												BlockState _bs = (EnergyBattery2Block.block.func_176223_P());
												BlockState _bso = world.func_180495_p(_bp);
												for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
													Property _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
													if (_property != null && _bs.func_177229_b(_property) != null)
														try {
															_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
														} catch (Exception e) {
														}
												}
												TileEntity _te = world.func_175625_s(_bp);
												CompoundNBT _bnbt = null;
												if (_te != null) {
													_bnbt = _te.func_189515_b(new CompoundNBT());
													_te.func_145843_s();
												}
												world.func_180501_a(_bp, _bs, 3);
												if (_bnbt != null) {
													_te = world.func_175625_s(_bp);
													if (_te != null) {
														try {
															_te.func_230337_a_(_bso, _bnbt);
														} catch (Exception e) {
														}
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}
	}
}
