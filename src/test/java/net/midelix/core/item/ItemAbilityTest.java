/*
 * Checks the mod's item abilities, each test on a fresh server. It covers the hit effects of five
 * weapons, right-click uses and their cooldowns, the bond copying a mob's effects, the paladin
 * armour health boost and the afterlife key reviving a zombie. Helpers put a new stack in the main
 * hand and call the item hooks on it directly. Commands are checked in the server's record of
 * performed commands.
 */
package net.midelix.core.item;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.midelix.core.TestGame;
import net.midelix.core.init.ObCoreModItems;
import net.midelix.core.init.ObCoreModMobEffects;
import net.minecraft.commands.Commands;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.RegistryObject;

class ItemAbilityTest {
	@BeforeAll
	static void start() {
		TestGame.start();
	}

	/**
	 * A zombie at height 64, added to the level so that area searches can find it.
	 */
	private static Zombie zombie(ServerLevel level, double x, double z) {
		Zombie zombie = new Zombie(EntityType.f_20501_, level);
		zombie.m_6034_(x, 64, z);
		level.m_7967_(zombie);
		return zombie;
	}

	/**
	 * Puts a new stack of the weapon in the attacker's main hand and calls the item's hit hook on
	 * the target.
	 */
	private static void hit(RegistryObject<Item> weapon, LivingEntity target, ServerPlayer attacker) {
		ItemStack stack = new ItemStack(weapon.get());
		attacker.m_21008_(InteractionHand.MAIN_HAND, stack);
		stack.m_41720_().m_7579_(stack, target, attacker);
	}

	private static ItemStack use(RegistryObject<Item> item, ServerPlayer player) {
		ItemStack stack = new ItemStack(item.get());
		player.m_21008_(InteractionHand.MAIN_HAND, stack);
		stack.m_41720_().m_7203_(player.f_19853_, player, InteractionHand.MAIN_HAND);
		return stack;
	}

	/**
	 * True when any performed command starts with the prefix.
	 */
	private static boolean performed(MinecraftServer server, String prefix) {
		return server.m_129892_().performed.stream().map(Commands.Performed::command).anyMatch(c -> c.startsWith(prefix));
	}

	@Test
	void weaponHitsDoWhatTheirProceduresSay() {
		MinecraftServer server = new MinecraftServer();
		ServerLevel level = server.m_129783_();
		ServerPlayer player = server.addPlayer("fighter");
		// Layout: fighter at (0, 64, -3), friend player at (1, 64, 1), target zombie at (0, 64,
		// 0), other zombie at (2, 64, 0).
		player.m_6034_(0, 64, -3);
		ServerPlayer friend = server.addPlayer("friend");
		friend.m_6034_(1, 64, 1);
		Zombie target = zombie(level, 0, 0);
		Zombie other = zombie(level, 2, 0);

		hit(ObCoreModItems.PATREON_BANHAMMER, target, player);
		// The banhammer pushes the target along +z, away from the fighter, giving a velocity of
		// (0, 0.2, 2).
		assertEquals(List.of(0.0, 0.2, 2.0), List.of(target.m_20184_().f_82479_, target.m_20184_().f_82480_, target.m_20184_().f_82481_));
		hit(ObCoreModItems.PATREON_YY_SWORD, target, player);
		// The YY sword's effect reaches the nearby player but not the other zombie.
		assertTrue(friend.m_21023_(MobEffects.f_19605_));
		assertFalse(other.m_21023_(MobEffects.f_19605_));
		// The katana's box is centred at the target's head height and reaches 3.5 blocks each way,
		// so the zombie 2 blocks off gets Weakness. The friend is a player, not a Monster, and is
		// skipped.
		hit(ObCoreModItems.PATREON_YY_KATANA, target, player);
		assertTrue(other.m_21023_(MobEffects.f_19613_));
		assertFalse(friend.m_21023_(MobEffects.f_19613_));
		hit(ObCoreModItems.PATREON_AXE_OF_DEAD_CHILL, target, player);
		// Dead chill gives amplifier 0 on a hit, while its use in the next test gives 1.
		assertEquals(0, target.m_21124_(MobEffects.f_19597_).m_19564_());
		hit(ObCoreModItems.DAWNBREAKER, target, player);
		// Dawnbreaker sets the target burning for 100 ticks and runs a flame particle command.
		assertEquals(100, target.m_20094_());
		assertTrue(performed(server, "particle minecraft:flame"));
	}

	@Test
	void weaponUsesDoWhatTheirProceduresSayOncePerCooldown() {
		MinecraftServer server = new MinecraftServer();
		ServerPlayer player = server.addPlayer("user");
		player.m_6034_(0, 64, 0);
		// One zombie 3 blocks from the player, who stands at (0, 64, 0).
		Zombie near = zombie(server.m_129783_(), 3, 0);

		use(ObCoreModItems.PATREON_AXE_OF_DEAD_CHILL, player);
		assertEquals(1, near.m_21124_(MobEffects.f_19597_).m_19564_());
		assertFalse(player.m_21023_(MobEffects.f_19597_));
		use(ObCoreModItems.LANCE_OF_NORTHERN_STAR, player);
		assertTrue(player.m_21023_(MobEffects.f_19611_));
		// The dagger moves the player 5 blocks along +z, costs one point of durability and runs a
		// portal particle command.
		ItemStack dagger = use(ObCoreModItems.DISTORTION_DAGGER, player);
		assertEquals(List.of(0.0, 64.0, 5.0), List.of(player.m_20185_(), player.m_20186_(), player.m_20189_()));
		assertEquals(1, dagger.m_41773_());
		assertTrue(performed(server, "particle minecraft:portal"));
		// A second use straight away falls within the cooldown and leaves the player at z 5.
		use(ObCoreModItems.DISTORTION_DAGGER, player);
		assertEquals(5.0, player.m_20189_(), 1e-9);
	}

	@Test
	void theBondHealsTheCreatureAndCopiesItsEffectsByRoll() {
		MinecraftServer server = new MinecraftServer();
		ServerPlayer player = server.addPlayer("bonded");
		Zombie zombie = zombie(server.m_129783_(), 1, 0);
		// Twenty effects, each lasting 1000 ticks at amplifier 1, so every copy can be compared
		// with the zombie's own effect.
		for (MobEffect effect : List.of(MobEffects.f_19596_, MobEffects.f_19598_, MobEffects.f_19600_, MobEffects.f_19603_, MobEffects.f_19604_, MobEffects.f_19608_, MobEffects.f_19609_,
				MobEffects.f_19610_, MobEffects.f_19611_, MobEffects.f_19612_, MobEffects.f_19613_, MobEffects.f_19614_, MobEffects.f_19615_, MobEffects.f_19617_, MobEffects.f_19618_,
				MobEffects.f_19619_, MobEffects.f_19620_, MobEffects.f_19591_, MobEffects.f_19593_, ObCoreModMobEffects.MASSACRE.get()))
			zombie.m_7292_(new MobEffectInstance(effect, 1000, 1));
		ItemStack bond = new ItemStack(ObCoreModItems.PATREON_THE_BOND.get());
		player.m_21008_(InteractionHand.MAIN_HAND, bond);

		// Using the bond on the zombie gives it 800 ticks of one effect, puts the bond on cooldown
		// and damages it by 1.
		player.m_36157_(zombie, InteractionHand.MAIN_HAND);
		assertEquals(800, zombie.m_21124_(MobEffects.f_19605_).m_19557_());
		assertTrue(player.m_36335_().m_41519_(ObCoreModItems.PATREON_THE_BOND.get()));
		assertEquals(1, bond.m_41773_());
		assertFalse(player.m_21220_().isEmpty());
		// The player gets a non-empty set of copies. Each keeps the amplifier and is capped at 800
		// ticks, so a 1000-tick effect becomes 800.
		for (MobEffectInstance copy : player.m_21220_()) {
			MobEffectInstance original = zombie.m_21124_(copy.m_19544_());
			assertEquals(Math.min(800, original.m_19557_()), copy.m_19557_());
			assertEquals(original.m_19564_(), copy.m_19564_());
		}
	}

	@Test
	void twoPaladinPiecesRaiseMaximumHealth() {
		MinecraftServer server = new MinecraftServer();
		ServerPlayer player = server.addPlayer("paladin");
		float base = player.m_21233_();
		// The chestplate alone is not enough: after a tick there is no health boost.
		player.m_8061_(EquipmentSlot.CHEST, new ItemStack(ObCoreModItems.PALADIN_CHESTPLATE.get()));
		player.m_8119_();
		assertFalse(player.m_21023_(ObCoreModMobEffects.HEALTH_BOOST.get()));
		// Adding the extra helmet makes two pieces. The next tick grants the health boost and
		// raises max health above its starting value.
		player.m_8061_(EquipmentSlot.HEAD, new ItemStack(ObCoreModItems.PALADIN_EXTRA_HELMET.get()));
		player.m_8119_();
		assertTrue(player.m_21023_(ObCoreModMobEffects.HEALTH_BOOST.get()));
		assertTrue(player.m_21233_() > base);
	}

	@Test
	void afterlifeKeyRevivesAZombieOnlyWhenUndamaged() {
		MinecraftServer server = new MinecraftServer();
		ServerPlayer player = server.addPlayer("keeper");
		Zombie zombie = zombie(server.m_129783_(), 1, 0);
		ItemStack key = new ItemStack(ObCoreModItems.AFTERLIFE_KEY.get());
		// At damage 1 the interaction does nothing and runs no command.
		key.m_41721_(1);
		player.m_21008_(InteractionHand.MAIN_HAND, key);
		player.m_36157_(zombie, InteractionHand.MAIN_HAND);
		assertFalse(zombie.m_146910_());
		assertTrue(server.m_129892_().performed.isEmpty());

		// At damage 0 the key is used up. A vindicator named Revived Vindicator, with base max
		// health 40, is summoned, and the zombie is removed.
		key.m_41721_(0);
		player.m_36157_(zombie, InteractionHand.MAIN_HAND);
		assertTrue(player.m_21205_().m_41619_());
		assertTrue(performed(server, "summon minecraft:vindicator ~ ~ ~ {CustomName:\"Revived Vindicator\""));
		assertTrue(server.m_129892_().performed.stream().anyMatch(p -> p.command().contains("Attributes:[{Name:\"generic.max_health\",Base:40}")));
		assertTrue(zombie.m_146910_());
	}
}
