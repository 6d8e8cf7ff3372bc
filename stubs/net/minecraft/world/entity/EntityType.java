// Stand-in for Minecraft's EntityType (with Forge's builder additions), not the game's code.
package net.minecraft.world.entity;

import java.util.function.BiFunction;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.Skeleton;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.PlayMessages;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.ForgeRegistryEntry;

/**
 * Each type pairs an entity factory with a width and height, and the four constants put themselves
 * into the Forge entity registry when the class loads.
 */
public class EntityType<T extends Entity> extends ForgeRegistryEntry<EntityType<?>> {
	public static final EntityType<ItemEntity> f_20461_ = register("item", Builder.<ItemEntity>m_20704_(ItemEntity::new, MobCategory.MISC).m_20699_(0.25F, 0.25F));
	public static final EntityType<Player> f_20532_ = register("player", Builder.<Player>m_20710_(MobCategory.MISC).m_20699_(0.6F, 1.8F));
	public static final EntityType<Zombie> f_20501_ = register("zombie", Builder.<Zombie>m_20704_(Zombie::new, MobCategory.MONSTER).m_20699_(0.6F, 1.95F));
	public static final EntityType<Skeleton> f_20524_ = register("skeleton", Builder.<Skeleton>m_20704_(Skeleton::new, MobCategory.MONSTER).m_20699_(0.6F, 1.99F));

	private final EntityFactory<T> factory;
	private final float width;
	private final float height;

	private EntityType(Builder<T> builder) {
		factory = builder.factory;
		width = builder.width;
		height = builder.height;
	}

	private static <T extends Entity> EntityType<T> register(String id, Builder<T> builder) {
		EntityType<T> type = builder.m_20712_(id);
		ResourceLocation name = new ResourceLocation(id);
		type.setRegistryName(name);
		((ForgeRegistry<EntityType<?>>) ForgeRegistries.ENTITIES).add(name, type);
		return type;
	}

	@Nullable
	public T m_20615_(Level level) {
		return factory.m_20721_(this, level);
	}

	/**
	 * Spawns one entity of this type at the block position (as a spawn egg does): created, placed at
	 * the block's centre (one block up when offsetY), named after the stack's custom name, given
	 * its spawn (finalizeSpawn for a mob), then added to the level.
	 */
	@Nullable
	public T m_20592_(ServerLevel level, @Nullable ItemStack stack, @Nullable Player player, BlockPos pos, MobSpawnType reason, boolean offsetY, boolean offsetYMore) {
		T entity = m_20615_(level);
		if (entity == null)
			return null;
		// The offsetYMore and player arguments go unused in this stub; Minecraft uses them to fit
		// the height to the block's collision shape and to apply the stack's entity tag.
		entity.m_7678_(pos.m_123341_() + 0.5D, pos.m_123342_() + (offsetY ? 1 : 0), pos.m_123343_() + 0.5D, level.f_46441_.nextFloat() * 360.0F, 0.0F);
		if (stack != null && stack.m_41788_())
			entity.m_6593_(stack.m_41786_());
		if (entity instanceof Mob mob)
			mob.m_6518_(level, new DifficultyInstance(), reason, null, null);
		level.m_7967_(entity);
		return entity;
	}

	public float m_20678_() {
		return width;
	}

	public float m_20679_() {
		return height;
	}

	public String m_20675_() {
		return "entity." + getRegistryName().m_135827_() + "." + getRegistryName().m_135815_().replace('/', '.');
	}

	@FunctionalInterface
	public interface EntityFactory<T extends Entity> {
		T m_20721_(EntityType<T> type, Level level);
	}

	public static class Builder<T extends Entity> {
		private final EntityFactory<T> factory;
		private float width = 0.6F;
		private float height = 1.8F;

		private Builder(EntityFactory<T> factory, MobCategory category) {
			this.factory = factory;
		}

		public static <T extends Entity> Builder<T> m_20704_(EntityFactory<T> factory, MobCategory category) {
			return new Builder<>(factory, category);
		}

		public static <T extends Entity> Builder<T> m_20710_(MobCategory category) {
			return new Builder<>((type, level) -> null, category);
		}

		public Builder<T> m_20719_() {
			return this;
		}

		public Builder<T> m_20699_(float width, float height) {
			this.width = width;
			this.height = height;
			return this;
		}

		/**
		 * These four Forge setters ignore their argument in this stub, while Forge's builder
		 * stores each value on the type it builds.
		 */
		public Builder<T> setShouldReceiveVelocityUpdates(boolean value) {
			return this;
		}

		public Builder<T> setTrackingRange(int range) {
			return this;
		}

		public Builder<T> setUpdateInterval(int interval) {
			return this;
		}

		public Builder<T> setCustomClientFactory(BiFunction<PlayMessages.SpawnEntity, Level, T> factory) {
			return this;
		}

		public EntityType<T> m_20712_(String id) {
			return new EntityType<>(this);
		}
	}
}
