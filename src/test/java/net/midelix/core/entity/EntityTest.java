/*
 * Server-side behaviour of the mod's entities, each test in a fresh server with one player. It
 * covers taming Hilda, toggling whether she follows, her gifts and dialogue steps, and handing
 * items in. It also covers spawning her from her egg, her fang attack on a target, two Hildas
 * pushing apart, collecting obsidian shards and throwing the flying axe. Results are read from the
 * player's chat messages, the commands the server performed, entity persistent data, and the
 * player and world variables.
 */
package net.midelix.core.entity;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.midelix.core.TestGame;
import net.midelix.core.init.ObCoreModEntities;
import net.midelix.core.init.ObCoreModItems;
import net.midelix.core.init.ObCoreModParticleTypes;
import net.midelix.core.network.ObCoreModVariables;
import net.minecraft.commands.Commands;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.block.Blocks;

class EntityTest {
	/**
	 * The sound command that each dialogue step and each follow toggle is expected to run, matched
	 * exactly.
	 */
	private static final String UI_POP = "playsound ob_core:effect.ui_pop player @s ~ ~ ~ 1 1 0";
	private MinecraftServer server;
	private ServerLevel level;
	private ServerPlayer player;

	@BeforeAll
	static void start() {
		TestGame.start();
	}

	/**
	 * Replaces the server, level and player, so no state carries over between tests.
	 */
	private void join() {
		server = new MinecraftServer();
		level = server.m_129783_();
		player = server.addPlayer("Tester");
	}

	/**
	 * Positions the entity before adding it to the level.
	 */
	private <T extends Entity> T add(T entity, double x, double y, double z) {
		entity.m_6034_(x, y, z);
		level.m_7967_(entity);
		return entity;
	}

	/**
	 * Places Hilda at (x, 0, 0). When tamed, the test player is her owner.
	 */
	private HildaEntity hilda(double x, boolean tamed) {
		HildaEntity hilda = add(ObCoreModEntities.HILDA.get().m_20615_(level), x, 0, 0);
		if (tamed)
			hilda.m_21828_(player);
		return hilda;
	}

	/**
	 * Text of the newest chat message. Dialogue checks use endsWith, so the translated line only
	 * has to end it.
	 */
	private String lastLine() {
		return player.receivedMessages.get(player.receivedMessages.size() - 1).getString();
	}

	private List<String> commands() {
		return server.m_129892_().performed.stream().map(Commands.Performed::command).toList();
	}

	private void tick(int times) {
		for (int i = 0; i < times; i++)
			server.m_5705_(() -> true);
	}

	@Test
	void anUntamedHildaIsTamedByThePlayerWhoInteracts() {
		join();
		HildaEntity hilda = hilda(1, false);
		assertTrue(player.m_36157_(hilda, InteractionHand.MAIN_HAND).m_19077_());
		assertTrue(hilda.m_21824_());
		assertSame(player, hilda.m_142480_());
	}

	@Test
	void theSneakingOwnerTogglesFollowAndSheFollowsWhileHoldingTheBook() {
		join();
		HildaEntity hilda = hilda(10, true);
		// Sneaking makes the interaction toggle following. The first toggle turns it on, puts an
		// item in her main hand and plays the UI pop.
		player.m_20260_(true);
		player.m_36157_(hilda, InteractionHand.MAIN_HAND);
		assertSame(Items.f_42517_, hilda.m_21205_().m_41720_());
		assertTrue(lastLine().endsWith(new TranslatableComponent("dialogue.hilda_follow_on").getString()));
		assertTrue(commands().contains(UI_POP));
		tick(20);
		// After twenty ticks of following, the distance call gives at most 16 and her x is still
		// above 3.5.
		assertTrue(hilda.m_20280_(player) <= 16 && hilda.m_20185_() > 3.5);
		// Moving the player far off and toggling again turns following off and empties her hand.
		// Over the next five ticks her x must not change.
		player.m_6034_(-20, 0, 0);
		player.m_36157_(hilda, InteractionHand.MAIN_HAND);
		assertTrue(hilda.m_21205_().m_41619_());
		assertTrue(lastLine().endsWith(new TranslatableComponent("dialogue.hilda_follow_off").getString()));
		double x = hilda.m_20185_();
		tick(5);
		assertEquals(x, hilda.m_20185_());
	}

	@Test
	void theOwnerWithAWritableBookGetsARunicManualAboveHer() {
		join();
		HildaEntity hilda = hilda(1, true);
		// With a writable book in hand, the owner's interaction takes the book and drops a runic
		// manual at y 1, one block above Hilda at y 0.
		player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(Items.f_42614_));
		player.m_36157_(hilda, InteractionHand.MAIN_HAND);
		assertTrue(player.m_21205_().m_41619_());
		ItemEntity manual = (ItemEntity) level.entities().stream().filter(e -> e instanceof ItemEntity).findFirst().orElseThrow();
		assertSame(ObCoreModItems.RUNIC_MANUAL.get(), manual.m_32055_().m_41720_());
		assertEquals(1, manual.m_20186_());
		assertTrue(lastLine().endsWith(new TranslatableComponent("dialogue.hilda_manual").getString()));
	}

	@Test
	void dialogueStepsAdvanceWithTheirLinesAndSound() {
		join();
		HildaEntity hilda = hilda(1, true);
		// Each plain interaction plays the line for the current step and stores step + 1 in
		// dialogueLine (0 → 1 → 2 → 3), with one UI pop per step.
		for (int step = 0; step < 3; step++) {
			player.m_36157_(hilda, InteractionHand.MAIN_HAND);
			assertTrue(lastLine().endsWith(new TranslatableComponent("dialogue.hilda_0_" + step).getString()));
			assertEquals(step + 1, hilda.getPersistentData().m_128459_("dialogueLine"));
		}
		assertEquals(3, commands().stream().filter(UI_POP::equals).count());
	}

	@Test
	void afterStepNineThePlayerMovesToRoundOne() {
		join();
		HildaEntity hilda = hilda(1, true);
		// Jumps straight to step 9. The next interaction moves the player's hildaLine to 1 and
		// starts dialogueLine over at 0.
		hilda.getPersistentData().m_128347_("dialogueLine", 9);
		player.m_36157_(hilda, InteractionHand.MAIN_HAND);
		assertEquals(1, player.getCapability(ObCoreModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null).hildaLine);
		assertEquals(0, hilda.getPersistentData().m_128459_("dialogueLine"));
	}

	@Test
	void aStormRuneHandedInFromAStackTakesOneAndSpawnsTheLoot() {
		join();
		HildaEntity hilda = hilda(1, true);
		// The player is already on hildaLine 1. Handing her a stack of 3 takes one item, leaving
		// 2, and spawns the loot one block up.
		player.getCapability(ObCoreModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null).hildaLine = 1;
		player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(Items.f_42415_, 3));
		player.m_36157_(hilda, InteractionHand.MAIN_HAND);
		assertEquals(2, player.m_21205_().m_41613_());
		assertTrue(commands().contains("loot spawn ~ ~1 ~ loot ob_core:gameplay/split_storm"));
		assertTrue(lastLine().endsWith(new TranslatableComponent("dialogue.hilda_runecopy").getString()));
	}

	@Test
	void spawningHildaRaisesTheGlobalMapPage() {
		join();
		assertEquals(0, ObCoreModVariables.MapVariables.get(level).globalMapPage);
		ItemStack egg = new ItemStack(ObCoreModItems.HILDA.get(), 2);
		// The egg is used on the top face of the block at (2, 0, 2), so Hilda appears at (2, 1,
		// 2). The stack of 2 drops to 1, and the world's globalMapPage rises from 0 to 1.
		level.m_46597_(new BlockPos(2, 0, 2), Blocks.f_50069_.m_49966_());
		egg.m_41720_().m_6225_(new UseOnContext(level, player, InteractionHand.MAIN_HAND, egg, new BlockPos(2, 0, 2), Direction.UP));
		HildaEntity hilda = (HildaEntity) level.entities().stream().filter(HildaEntity.class::isInstance).findFirst().orElseThrow();
		assertEquals(new BlockPos(2, 1, 2), hilda.m_142538_());
		assertEquals(1, egg.m_41613_());
		assertEquals(1, ObCoreModVariables.MapVariables.get(level).globalMapPage);
	}

	@Test
	void withAMobTargetHerTickSummonsFangsAfterFortyTicksAndSignalsAttack() {
		join();
		HildaEntity hilda = hilda(1, true);
		AncientPaladinEntity target = add(ObCoreModEntities.ANCIENT_PALADIN.get().m_20615_(level), 6, 0, 0);
		// The paladin at x 6, five blocks from Hilda, is made her target.
		target.m_6853_(true);
		hilda.m_6710_(target);
		// Tick 40 passes without fangs, and tick 41 brings them, summoned with the target as the
		// command source.
		tick(40);
		assertFalse(commands().contains("summon minecraft:evoker_fangs ~ ~ ~"));
		tick(1);
		Commands.Performed fangs = server.m_129892_().performed.stream().filter(p -> p.command().equals("summon minecraft:evoker_fangs ~ ~ ~")).findFirst().orElseThrow();
		assertSame(target, fangs.source().m_81373_());
		// The attack is signalled by an off-hand stack named [attack] plus the a1Animation flag.
		// Two more ticks clear the stack.
		assertEquals("[attack]", hilda.m_21206_().m_41786_().getString());
		assertTrue(hilda.getPersistentData().m_128471_("a1Animation"));
		tick(2);
		assertTrue(hilda.m_21206_().m_41619_());
	}

	@Test
	void twoHildasOfOneOwnerPushApart() {
		join();
		// Two tamed Hildas one block apart. After two ticks each moves at 0.3 horizontally and
		// 0.05 upward, each has lost health, and a dust particle command has run.
		HildaEntity first = hilda(1, true);
		HildaEntity second = hilda(2, true);
		tick(2);
		for (HildaEntity hilda : List.of(first, second)) {
			assertEquals(0.3, Math.hypot(hilda.m_20184_().f_82479_, hilda.m_20184_().f_82481_), 1e-9);
			assertEquals(0.05, hilda.m_20184_().f_82480_);
			assertTrue(hilda.m_21223_() < hilda.m_21233_());
		}
		assertTrue(commands().contains("particle minecraft:dust 30 2 1 3 ~ ~1 ~ 0.2 0.2 0.2 0 1"));
	}

	@Test
	void aPlayerInObsidianArmourCollectsAShardOnce() {
		join();
		ObsidianShardEntity shard = add(ObCoreModEntities.OBSIDIAN_SHARD.get().m_20615_(level), 1, 0, 0);
		// Without obsidian armour the interaction changes nothing: no pick flag, no removal, no
		// commands.
		player.m_36157_(shard, InteractionHand.MAIN_HAND);
		assertFalse(shard.getPersistentData().m_128471_("pick") || shard.m_146910_() || !commands().isEmpty());
		// With the obsidian helmet and chestplate worn, the shard sets its pick flag and is
		// removed. It sends the purple shine particle first, then runs harvest and one soul_break
		// sound.
		player.m_8061_(EquipmentSlot.HEAD, new ItemStack(ObCoreModItems.OBSIDIAN_HELMET.get()));
		player.m_8061_(EquipmentSlot.CHEST, new ItemStack(ObCoreModItems.OBSIDIAN_CHESTPLATE.get()));
		player.m_36157_(shard, InteractionHand.MAIN_HAND);
		assertTrue(shard.getPersistentData().m_128471_("pick") && shard.m_146910_());
		assertSame(ObCoreModParticleTypes.PURPLE_SHINE.get(), level.sentParticles.get(0).type());
		assertTrue(commands().contains("harvest"));
		assertEquals(1, commands().stream().filter(c -> c.startsWith("playsound ob_core:effect.soul_break player @a ~ ~ ~ 1 ")).count());
		// Another interaction on the removed shard passes and adds nothing, so exactly two
		// commands exist.
		assertEquals(InteractionResult.PASS, player.m_36157_(shard, InteractionHand.MAIN_HAND));
		assertEquals(2, commands().size());
	}

	@Test
	void theFlyingAxeFliesWhereThePlayerLooksAndHurtsTheMobItHits() {
		join();
		// A zombie six blocks along +z. The thrown axe moves along z only, faster than 1 per tick,
		// with the player as its owner.
		LivingEntity mob = add(EntityType.f_20501_.m_20615_(level), 0, 0, 6);
		ItemStack axe = new ItemStack(ObCoreModItems.FLYING_AXE.get());
		player.m_21008_(InteractionHand.MAIN_HAND, axe);
		assertEquals(InteractionResult.SUCCESS, axe.m_41720_().m_7203_(level, player, InteractionHand.MAIN_HAND).m_19089_());
		FlyingAxeEntity thrown = (FlyingAxeEntity) level.entities().stream().filter(e -> e instanceof FlyingAxeEntity).findFirst().orElseThrow();
		assertSame(player, thrown.m_37282_());
		assertEquals(0, thrown.m_20184_().f_82479_, 1e-9);
		assertTrue(thrown.m_20184_().f_82481_ > 1);
		// Five ticks are enough for the axe to reach the zombie, hurt it and be removed.
		tick(5);
		assertTrue(mob.m_21223_() < mob.m_21233_());
		assertTrue(thrown.m_146910_());
	}
}
