/*
 * Registers a SwordItem built on an anonymous IItemTier with fixed values and an Ingredient made
 * from PlatinumIngotItem.block. When used on a block, it runs the superclass func_195939_a and
 * then hands the world, block coordinates and player to ConstructorWrenchRightClickedProcedure.
 * getContainerItem returns a fresh stack with func_77952_i raised by one, or field_190927_a once
 * that value reaches func_77958_k.
 */
package net.midelix.core.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.BlockState;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemUseContext;
import net.minecraft.item.SwordItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;
import net.midelix.core.ObCoreModElements;
import net.midelix.core.procedures.ConstructorWrenchRightClickedProcedure;

@ObCoreModElements.ModElement.Tag
public class ConstructorWrenchItem extends ObCoreModElements.ModElement {

	@ObjectHolder("ob_core:constructor_wrench")
	public static final Item block = null;

	public ConstructorWrenchItem(ObCoreModElements instance) {
		super(instance, 46);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new SwordItem(new IItemTier() {
			public int func_200926_a() {
				return 500;
			}

			public float func_200928_b() {
				return 2f;
			}

			public float func_200929_c() {
				return 0f;
			}

			public int func_200925_d() {
				return 0;
			}

			public int func_200927_e() {
				return 5;
			}

			public Ingredient func_200924_f() {
				return Ingredient.func_193369_a(new ItemStack(PlatinumIngotItem.block));
			}
		}, 3, -2f, new Item.Properties().func_200916_a(null).func_234689_a_()) {

			public boolean func_77634_r() {
				return true;
			}

			// Only the func_77952_i value carries over from the input stack into a fresh stack of
			// this item. Example: an input of 9 with a func_77958_k of 10 gives 10, which meets
			// the limit, so field_190927_a is returned instead.
			public ItemStack getContainerItem(ItemStack itemstack) {
				ItemStack retval = new ItemStack(this);
				retval.func_196085_b(itemstack.func_77952_i() + 1);
				if (retval.func_77952_i() >= retval.func_77958_k())
					return ItemStack.field_190927_a;
				return retval;
			}

			public boolean isRepairable(ItemStack itemstack) {
				return false;
			}

			@Override
			public ActionResultType func_195939_a(ItemUseContext context) {
				// The superclass result is computed first and returned unchanged, so nothing the
				// procedure does alters the value returned.
				ActionResultType retval = super.func_195939_a(context);
				World world = context.func_195991_k();
				BlockPos pos = context.func_195995_a();
				PlayerEntity entity = context.func_195999_j();
				Direction direction = context.func_196000_l();
				BlockState blockstate = world.func_180495_p(pos);
				int x = pos.func_177958_n();
				int y = pos.func_177956_o();
				int z = pos.func_177952_p();
				ItemStack itemstack = context.func_195996_i();
				{
					// The procedure gets its inputs only through this map, keyed by the strings
					// below, with x, y and z boxed from the clicked BlockPos.
					Map<String, Object> $_dependencies = new HashMap<>();
					$_dependencies.put("world", world);
					$_dependencies.put("x", x);
					$_dependencies.put("y", y);
					$_dependencies.put("z", z);
					$_dependencies.put("entity", entity);
					ConstructorWrenchRightClickedProcedure
							.executeProcedure($_dependencies);
				}
				return retval;
			}
		}.setRegistryName("constructor_wrench"));
	}
}
