/*
 * Turns the entity's main-hand pouch into a randomly rolled ring or pendant by building a single
 * NBT-laden give command and running it on the server. A roll picks a common ring, a common
 * pendant or a special ring. Then one or two attribute-modifier entries are built as strings.
 * These are joined with the item header and run after a sound command. Every command runs only
 * where the world is not remote and has a server.
 */
package net.midelix.core.procedures;

import java.text.DecimalFormat;
import java.util.Map;

import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Hand;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.World;
import net.midelix.core.ObCoreMod;

public class MysteryPouchUseProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A key that is absent is logged before returning, while a key mapped to null returns
		// without a warning.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				ObCoreMod.LOGGER.warn("Failed to load dependency entity for procedure MysteryPouchUse!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// consume one pouch from the main hand
		if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
				.func_190916_E() > 1) {
			(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
					.func_190920_e((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca()
							: ItemStack.field_190927_a).func_190916_E() - 1);
		} else if (entity instanceof LivingEntity) {
			// When the stack holds one item or fewer, the whole main-hand stack is replaced with a
			// new stack instead of being decremented.
			ItemStack _stktoremove = new ItemStack(Blocks.field_150350_a);
			_stktoremove.func_190920_e((int) 1);
			((LivingEntity) entity).func_184611_a(Hand.MAIN_HAND, _stktoremove);
			// For server players, the inventory is marked dirty after the hand slot is replaced.
			if (entity instanceof ServerPlayerEntity) {
				((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
			}
		}
		if (entity instanceof LivingEntity) {
			((LivingEntity) entity).func_226292_a_(Hand.MAIN_HAND, true);
		}
		double upgradeType = 0;
		double upgradeEffect = 0;
		String upgradeName = "";
		String upgradeEffect1 = "";
		String upgradeEffect2 = "";
		String upgradeCommand = "";
		// Rounding gives uneven odds over 0 to 10: 0 and 10 each cover only half a step. So 0 to 6
		// comes up about 65% of the time, 7 to 9 about 30%, and 10 about 5%.
		upgradeType = Math.round(10 * Math.random());
		if (upgradeType <= 6) {
			// The header stays open after "AttributeModifiers:[" so that modifier entries can be
			// appended. The model number is rounded from 0 to 3, and the name key suffix runs from
			// 1 to 10.
			upgradeName = ("give @s ob_core:common_ring{CustomModelData:"
					+ new java.text.DecimalFormat("##").format(Math.round(3 * Math.random()))
					+ ",display:{Name:'{\"text\":\"" + new TranslationTextComponent("item.ring_"
							+ new java.text.DecimalFormat("##").format((1 + Math.round(9 * Math.random())))).getString()
					+ " " + new TranslationTextComponent("item.ring").getString() + "\",\"italic\":\"false\"}'}," + "")
					+ "AttributeModifiers:[";
			// Rounding 4 times a random number gives 0 and 4 with one-eighth odds each, and 1 to 3
			// with one-quarter odds each.
			upgradeEffect = Math.round(4 * Math.random());
			if (upgradeEffect == 0) {
				// Locale.ROOT symbols keep the decimal separator a dot, so the SNBT stays
				// parseable in any default locale. For example, 0.5 + 2 × 0.665 = 1.83 is
				// formatted as "1.8". Operation 0 adds this flat amount.
				upgradeEffect1 = ("{Slot:\"offhand\", AttributeName:\"generic.attack_damage\", Name:\"damage\", Amount:"
						+ new java.text.DecimalFormat("##.#", java.text.DecimalFormatSymbols.getInstance(java.util.Locale.ROOT)).format((0.5 + (2 * Math.random())))
						+ ", Operation:0, UUID:[I; 1, 1, 1, 1]}");
			}
			if (upgradeEffect == 1) {
				upgradeEffect1 = ("{Slot:\"offhand\", AttributeName:\"generic.attack_speed\", Name:\"attack_speed\", Amount:"
						+ new java.text.DecimalFormat("##.#", java.text.DecimalFormatSymbols.getInstance(java.util.Locale.ROOT)).format((0.2 + (0.8 * Math.random())))
						+ ", Operation:0, UUID:[I; 1, 1, 1, 1]}");
			}
			if (upgradeEffect == 2) {
				upgradeEffect1 = ("{Slot:\"offhand\", AttributeName:\"generic.movement_speed\", Name:\"movement_speed\", Amount:"
						+ new java.text.DecimalFormat("##.##", java.text.DecimalFormatSymbols.getInstance(java.util.Locale.ROOT)).format(0.03 + (0.08 * Math.random()))
						+ ", Operation:0, UUID:[I; 1, 1, 1, 1]}");
			}
			if (upgradeEffect == 3) {
				// Health uses a whole-number pattern, so 1 + 5 × 0.9 = 5.5 is formatted with
				// half-even rounding as "6".
				upgradeEffect1 = ("{Slot:\"offhand\", AttributeName:\"generic.max_health\", Name:\"max_health\", Amount:"
						+ new java.text.DecimalFormat("##").format((1 + (5 * Math.random())))
						+ ", Operation:0, UUID:[I; 1, 1, 1, 1]}");
			}
			if (upgradeEffect == 4) {
				upgradeEffect1 = ("{Slot:\"offhand\", AttributeName:\"generic.knockback_resistance\", Name:\"knockback_resistance\", Amount:"
						+ new java.text.DecimalFormat("##.#", java.text.DecimalFormatSymbols.getInstance(java.util.Locale.ROOT)).format((0.1 + (0.4 * Math.random())))
						+ ", Operation:0, UUID:[I; 1, 1, 1, 1]}");
			}
		} else if (upgradeType <= 9) {
			upgradeName = ("give @s ob_core:common_pendant{CustomModelData:"
					+ new java.text.DecimalFormat("##").format(Math.round(3 * Math.random()))
					+ ",display:{Name:'{\"text\":\"" + new TranslationTextComponent("item.pendant_"
							+ new java.text.DecimalFormat("##").format((1 + Math.round(9 * Math.random())))).getString()
					+ " " + new TranslationTextComponent("item.pendant").getString() + "\",\"italic\":\"false\"}'},"
					+ "") + "AttributeModifiers:[";
			// Pendants roll only 0 or 1, with equal odds. Their modifiers use Operation 1, which
			// scales the base value by an amount between 0.1 and 0.4.
			upgradeEffect = Math.round(Math.random());
			if (upgradeEffect == 0) {
				upgradeEffect1 = ("{Slot:\"offhand\", AttributeName:\"generic.attack_damage\", Name:\"damage\", Amount:"
						+ new java.text.DecimalFormat("##.##", java.text.DecimalFormatSymbols.getInstance(java.util.Locale.ROOT)).format((0.1 + (0.3 * Math.random())))
						+ ", Operation:1, UUID:[I; 1, 1, 1, 1]}");
			}
			if (upgradeEffect == 1) {
				upgradeEffect1 = ("{Slot:\"offhand\", AttributeName:\"generic.attack_speed\", Name:\"attack_speed\", Amount:"
						+ new java.text.DecimalFormat("##.##", java.text.DecimalFormatSymbols.getInstance(java.util.Locale.ROOT)).format((0.1 + (0.3 * Math.random())))
						+ ", Operation:1, UUID:[I; 1, 1, 1, 1]}");
			}
		} else {
			{
				World _level = entity.field_70170_p;
				// The extra chime is played only for the special-ring roll, before the shared
				// sound.
				if (!_level.field_72995_K && _level.func_73046_m() != null) {
					_level.func_73046_m().func_195571_aL().func_197059_a(
							entity.func_195051_bN().func_197031_a().func_197033_a(4),
							"playsound minecraft:entity.experience_orb.pickup player @a ~ ~1 ~ 1 1 0");
				}
			}
			upgradeEffect = Math.round(1 * Math.random());
			if (upgradeEffect == 0) {
				// A special ring carries a fixed model number and a special tag, and gets a
				// penalty modifier followed by a bonus modifier.
				upgradeName = ("give @s ob_core:common_ring{CustomModelData:2,special:1,display:{Name:'{\"text\":\""
						+ new TranslationTextComponent("item.ring_special_1").getString() + "\",\"italic\":\"false\"}'},"
						+ "") + "AttributeModifiers:[";
				// The penalty amount always lies between -0.35 and -0.2. Its UUID differs from the
				// second entry's, which keeps the two modifiers distinct.
				upgradeEffect1 = ("{Slot:\"offhand\", AttributeName:\"generic.movement_speed\", Name:\"movement_speed\", Amount:"
						+ new java.text.DecimalFormat("##.##", java.text.DecimalFormatSymbols.getInstance(java.util.Locale.ROOT)).format((-0.2 + (-0.15 * Math.random())))
						+ ", Operation:1, UUID:[I; 2, 2, 2, 2]}");
				// The leading comma separates this entry from the first one inside the list.
				// Common rolls leave this string empty, so their list holds one entry.
				upgradeEffect2 = (",{Slot:\"offhand\", AttributeName:\"generic.max_health\", Name:\"max_health\", Amount:"
						+ new java.text.DecimalFormat("##").format((12 + (6 * Math.random())))
						+ ", Operation:0, UUID:[I; 1, 1, 1, 1]}");
			}
			if (upgradeEffect == 1) {
				upgradeName = ("give @s ob_core:common_ring{CustomModelData:0,special:1,display:{Name:'{\"text\":\""
						+ new TranslationTextComponent("item.ring_special_2").getString() + "\",\"italic\":\"false\"}'},"
						+ "") + "AttributeModifiers:[";
				upgradeEffect1 = ("{Slot:\"offhand\", AttributeName:\"generic.attack_speed\", Name:\"attack_speed\", Amount:"
						+ new java.text.DecimalFormat("##.##", java.text.DecimalFormatSymbols.getInstance(java.util.Locale.ROOT)).format((-0.4 + (-0.2 * Math.random())))
						+ ", Operation:1, UUID:[I; 2, 2, 2, 2]}");
				upgradeEffect2 = (",{Slot:\"offhand\", AttributeName:\"generic.attack_damage\", Name:\"damage\", Amount:"
						+ new java.text.DecimalFormat("##").format((6 + (4 * Math.random())))
						+ ", Operation:0, UUID:[I; 1, 1, 1, 1]}");
			}
		}
		// The closing "]}" ends both the modifier list and the item's NBT compound that the header
		// left open.
		upgradeCommand = ("" + upgradeName + "" + upgradeEffect1 + "" + upgradeEffect2 + "]}");
		{
			World _level = entity.field_70170_p;
			if (!_level.field_72995_K && _level.func_73046_m() != null) {
				// The commands run with the entity's command source at level 4, so "@s" and "~"
				// resolve to the using entity.
				_level.func_73046_m().func_195571_aL().func_197059_a(
						entity.func_195051_bN().func_197031_a().func_197033_a(4),
						"playsound ob_core:item.old_tome.torn player @a ~0.5 ~0.5 ~0.5 1 1 0");
			}
		}
		{
			// The give command is sent last, after the pouch has been consumed and both sounds
			// have been issued.
			World _level = entity.field_70170_p;
			if (!_level.field_72995_K && _level.func_73046_m() != null) {
				_level.func_73046_m().func_195571_aL().func_197059_a(
						entity.func_195051_bN().func_197031_a().func_197033_a(4), upgradeCommand);
			}
		}
	}
}
