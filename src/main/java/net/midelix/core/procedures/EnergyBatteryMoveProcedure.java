/*
 * Levels out stacked battery blocks in a vertical column around a given position. It treats
 * EnergyBatteryBlock as level 0 and EnergyBattery1Block to EnergyBattery3Block as levels 1 to 3.
 * For each pair of vertically adjacent cells in a 21-cell window, a level-0 lower cell takes the
 * upper cell's level and the upper becomes level 0. A level 1 or 2 lower cell absorbs the upper's
 * level, capped at 3, and the upper keeps any remainder. The scan runs bottom to top and reads the
 * world after every write, so a change made for one pair is seen by the next pair.
 */
package net.midelix.core.procedures;

import java.util.Map;

import net.minecraft.block.BlockState;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.state.Property;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.midelix.core.ObCoreMod;
import net.midelix.core.block.EnergyBattery1Block;
import net.midelix.core.block.EnergyBattery2Block;
import net.midelix.core.block.EnergyBattery3Block;
import net.midelix.core.block.EnergyBatteryBlock;

public class EnergyBatteryMoveProcedure {

	/**
	 * Expects "world" as an IWorld and "x", "y", "z" boxed as Integer or Double; any other Number
	 * type makes the double cast throw ClassCastException. The (int) casts truncate toward zero,
	 * so x = -0.5 addresses block column 0, not -1.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A key that is present but mapped to null returns silently; only an absent key is logged.
		// The same pattern repeats for x, y and z, and any failed check ends the procedure before
		// the world is touched.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				ObCoreMod.LOGGER.warn("Failed to load dependency world for procedure EnergyBatteryMove!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				ObCoreMod.LOGGER.warn("Failed to load dependency x for procedure EnergyBatteryMove!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				ObCoreMod.LOGGER.warn("Failed to load dependency y for procedure EnergyBatteryMove!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				ObCoreMod.LOGGER.warn("Failed to load dependency z for procedure EnergyBatteryMove!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		// Scan the column from y-9 to y+11, merging the charge of the battery above into the one below
		y = y - 10;
		// The count of 21, with the start lowered by 10, gives lower cells y-9 through y+11. For y
		// = 64 the loop visits lower cells 55..75 and, with the y+1 reads, touches cells 55..76.
		for(int index0 = 0; index0 < (int) (21); index0++) {
			// y itself is the loop cursor and is advanced before the checks, which is why the
			// start was lowered by 10 rather than 9.
			y = y + 1;
			// Level-0 lower cell: the upper cell's level moves down one step and the upper becomes
			// level 0. The next pass uses that emptied cell as its lower cell, and earlier pairs
			// are never revisited, so charge moves down at most one cell per call. For example,
			// levels 0,0,1 at 55,56,57 become 0,1,0 after one call.
			if (world.func_180495_p(new BlockPos((int) x, (int) y, (int) z)).func_177230_c() == EnergyBatteryBlock.block) {
				if (world.func_180495_p(new BlockPos((int) x, (int) (y + 1), (int) z)).func_177230_c() == EnergyBattery1Block.block) {
					{
						// Replacement step used by every charged write: build the target block's
						// default state, carry over the old state's properties, save and detach
						// the tile entity, place the new state, then feed the saved data back. The
						// data is read from the old tile entity before the swap and applied to
						// whatever func_175625_s returns afterwards.
						BlockPos _bp = new BlockPos((int) x, (int) y, (int) z);
						BlockState _bs = EnergyBattery1Block.block.func_176223_P();
						BlockState _bso = world.func_180495_p(_bp);
						// For each property of the old state, the new block's state container is
						// searched by the property's name, and when a match exists the old value
						// is set on the new state. Any exception from setting a value is
						// swallowed, leaving that property at the default state's value.
						for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
							Property property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
							if (property != null && _bs.func_177229_b(property) != null)
								try {
									_bs = (BlockState) _bs.func_206870_a(property, entry.getValue());
								} catch (Exception e) {
								}
						}
						// Without a tile entity _bnbt stays null and the reload after the swap is
						// skipped.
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
									// The data is loaded with the pre-swap state _bso, and any
									// exception is discarded, so a failed load leaves the new tile
									// entity as placed.
									_te.func_230337_a_(_bso, _bnbt);
								} catch (Exception ignored) {
								}
							}
						}
					}
					// The emptied upper cell gets the plain default state of EnergyBatteryBlock,
					// with none of its properties or tile-entity data carried over. Only the level
					// moves down; the lower cell keeps its own data.
					world.func_180501_a(new BlockPos((int) x, (int) (y + 1), (int) z),
							EnergyBatteryBlock.block.func_176223_P(), 3);
				} else if (world.func_180495_p(new BlockPos((int) x, (int) (y + 1), (int) z)).func_177230_c() == EnergyBattery2Block.block) {
					{
						BlockPos _bp = new BlockPos((int) x, (int) y, (int) z);
						BlockState _bs = EnergyBattery2Block.block.func_176223_P();
						BlockState _bso = world.func_180495_p(_bp);
						for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
							Property property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
							if (property != null && _bs.func_177229_b(property) != null)
								try {
									_bs = (BlockState) _bs.func_206870_a(property, entry.getValue());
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
								} catch (Exception ignored) {
								}
							}
						}
					}
					world.func_180501_a(new BlockPos((int) x, (int) (y + 1), (int) z),
							EnergyBatteryBlock.block.func_176223_P(), 3);
				} else if (world.func_180495_p(new BlockPos((int) x, (int) (y + 1), (int) z)).func_177230_c() == EnergyBattery3Block.block) {
					{
						BlockPos _bp = new BlockPos((int) x, (int) y, (int) z);
						BlockState _bs = EnergyBattery3Block.block.func_176223_P();
						BlockState _bso = world.func_180495_p(_bp);
						for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
							Property property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
							if (property != null && _bs.func_177229_b(property) != null)
								try {
									_bs = (BlockState) _bs.func_206870_a(property, entry.getValue());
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
								} catch (Exception ignored) {
								}
							}
						}
					}
					world.func_180501_a(new BlockPos((int) x, (int) (y + 1), (int) z),
							EnergyBatteryBlock.block.func_176223_P(), 3);
				}
			}
			// This is a separate if, not an else, and it re-reads the lower cell, so it sees a
			// level just written by the branch above. In that case the upper cell is now level 0,
			// none of the inner cases match, and no second merge happens on the same pass.
			if (world.func_180495_p(new BlockPos((int) x, (int) y, (int) z)).func_177230_c() == EnergyBattery1Block.block) {
				// Level 1 + 1 = 2: the lower cell becomes EnergyBattery2Block and the upper cell
				// is emptied.
				if (world.func_180495_p(new BlockPos((int) x, (int) (y + 1), (int) z)).func_177230_c() == EnergyBattery1Block.block) {
					{
						BlockPos _bp = new BlockPos((int) x, (int) y, (int) z);
						BlockState _bs = EnergyBattery2Block.block.func_176223_P();
						BlockState _bso = world.func_180495_p(_bp);
						for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
							Property property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
							if (property != null && _bs.func_177229_b(property) != null)
								try {
									_bs = (BlockState) _bs.func_206870_a(property, entry.getValue());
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
								} catch (Exception ignored) {
								}
							}
						}
					}
					world.func_180501_a(new BlockPos((int) x, (int) (y + 1), (int) z),
							EnergyBatteryBlock.block.func_176223_P(), 3);
				} else if (world.func_180495_p(new BlockPos((int) x, (int) (y + 1), (int) z)).func_177230_c() == EnergyBattery2Block.block) {
					{
						// Level 1 + 2 = 3: the lower cell becomes EnergyBattery3Block and the
						// upper cell is emptied.
						BlockPos _bp = new BlockPos((int) x, (int) y, (int) z);
						BlockState _bs = EnergyBattery3Block.block.func_176223_P();
						BlockState _bso = world.func_180495_p(_bp);
						for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
							Property property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
							if (property != null && _bs.func_177229_b(property) != null)
								try {
									_bs = (BlockState) _bs.func_206870_a(property, entry.getValue());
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
								} catch (Exception ignored) {
								}
							}
						}
					}
					world.func_180501_a(new BlockPos((int) x, (int) (y + 1), (int) z),
							EnergyBatteryBlock.block.func_176223_P(), 3);
				} else if (world.func_180495_p(new BlockPos((int) x, (int) (y + 1), (int) z)).func_177230_c() == EnergyBattery3Block.block) {
					{
						// Level 1 + 3 = 4 exceeds the cap of 3, so the lower cell becomes
						// EnergyBattery3Block and the remaining 1 stays above.
						BlockPos _bp = new BlockPos((int) x, (int) y, (int) z);
						BlockState _bs = EnergyBattery3Block.block.func_176223_P();
						BlockState _bso = world.func_180495_p(_bp);
						for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
							Property property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
							if (property != null && _bs.func_177229_b(property) != null)
								try {
									_bs = (BlockState) _bs.func_206870_a(property, entry.getValue());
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
								} catch (Exception ignored) {
								}
							}
						}
					}
					{
						// Unlike the emptying writes, the remainder goes through the full
						// replacement step, so the upper cell keeps its matching properties and
						// its tile-entity data.
						BlockPos _bp = new BlockPos((int) x, (int) (y + 1), (int) z);
						BlockState _bs = EnergyBattery1Block.block.func_176223_P();
						BlockState _bso = world.func_180495_p(_bp);
						for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
							Property property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
							if (property != null && _bs.func_177229_b(property) != null)
								try {
									_bs = (BlockState) _bs.func_206870_a(property, entry.getValue());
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
								} catch (Exception ignored) {
								}
							}
						}
					}
				}
			} else if (world.func_180495_p(new BlockPos((int) x, (int) y, (int) z)).func_177230_c() == EnergyBattery2Block.block) {
				// Lower cell at level 2; a level-3 lower cell has no branch at all, so it never
				// absorbs anything and the cell above it stays unchanged. Here 2 + 1 = 3, with
				// nothing left over.
				if (world.func_180495_p(new BlockPos((int) x, (int) (y + 1), (int) z)).func_177230_c() == EnergyBattery1Block.block) {
					{
						BlockPos _bp = new BlockPos((int) x, (int) y, (int) z);
						BlockState _bs = EnergyBattery3Block.block.func_176223_P();
						BlockState _bso = world.func_180495_p(_bp);
						for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
							Property property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
							if (property != null && _bs.func_177229_b(property) != null)
								try {
									_bs = (BlockState) _bs.func_206870_a(property, entry.getValue());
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
								} catch (Exception ignored) {
								}
							}
						}
					}
					world.func_180501_a(new BlockPos((int) x, (int) (y + 1), (int) z),
							EnergyBatteryBlock.block.func_176223_P(), 3);
				} else if (world.func_180495_p(new BlockPos((int) x, (int) (y + 1), (int) z)).func_177230_c() == EnergyBattery2Block.block) {
					{
						// 2 + 2 = 4: the lower cell is capped at 3 and the leftover 1 is written
						// to the upper cell in the next block.
						BlockPos _bp = new BlockPos((int) x, (int) y, (int) z);
						BlockState _bs = EnergyBattery3Block.block.func_176223_P();
						BlockState _bso = world.func_180495_p(_bp);
						for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
							Property property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
							if (property != null && _bs.func_177229_b(property) != null)
								try {
									_bs = (BlockState) _bs.func_206870_a(property, entry.getValue());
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
								} catch (Exception ignored) {
								}
							}
						}
					}
					{
						BlockPos _bp = new BlockPos((int) x, (int) (y + 1), (int) z);
						BlockState _bs = EnergyBattery1Block.block.func_176223_P();
						BlockState _bso = world.func_180495_p(_bp);
						for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
							Property property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
							if (property != null && _bs.func_177229_b(property) != null)
								try {
									_bs = (BlockState) _bs.func_206870_a(property, entry.getValue());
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
								} catch (Exception ignored) {
								}
							}
						}
					}
				} else if (world.func_180495_p(new BlockPos((int) x, (int) (y + 1), (int) z)).func_177230_c() == EnergyBattery3Block.block) {
					{
						// 2 + 3 = 5: the lower cell is capped at 3 and the upper cell keeps 2.
						BlockPos _bp = new BlockPos((int) x, (int) y, (int) z);
						BlockState _bs = EnergyBattery3Block.block.func_176223_P();
						BlockState _bso = world.func_180495_p(_bp);
						for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
							Property property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
							if (property != null && _bs.func_177229_b(property) != null)
								try {
									_bs = (BlockState) _bs.func_206870_a(property, entry.getValue());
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
								} catch (Exception ignored) {
								}
							}
						}
					}
					{
						BlockPos _bp = new BlockPos((int) x, (int) (y + 1), (int) z);
						BlockState _bs = EnergyBattery2Block.block.func_176223_P();
						BlockState _bso = world.func_180495_p(_bp);
						for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
							Property property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
							if (property != null && _bs.func_177229_b(property) != null)
								try {
									_bs = (BlockState) _bs.func_206870_a(property, entry.getValue());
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
								} catch (Exception ignored) {
								}
							}
						}
					}
				}
			}
		}
	}

}
