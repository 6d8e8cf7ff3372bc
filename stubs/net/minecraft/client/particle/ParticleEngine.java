// Stand-in for Minecraft's ParticleEngine, not the game's code: providers by particle type, sprite
// sets named by the type's assets/<ns>/particles/<id>.json, and the live particles in a list.
package net.minecraft.client.particle;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import javax.annotation.Nullable;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.resources.ResourceLocation;

public class ParticleEngine {
	@FunctionalInterface
	public interface SpriteParticleRegistration<T extends ParticleOptions> {
		ParticleProvider<T> create(SpriteSet sprites);
	}

	/** The sprites listed in a particle type's description; asking an empty set fails as the game's loading would. */
	static class MutableSpriteSet implements SpriteSet {
		private final ResourceLocation particle;
		private final List<TextureAtlasSprite> sprites = new ArrayList<>();

		MutableSpriteSet(ResourceLocation particle) {
			this.particle = particle;
			// The description is read once from the classpath at registration, not on each
			// resource reload as in the game; a missing file leaves the set empty and fails only
			// when a sprite is asked for, where the game fails at loading.
			String file = "assets/" + particle.m_135827_() + "/particles/" + particle.m_135815_() + ".json";
			try (InputStream in = Thread.currentThread().getContextClassLoader().getResourceAsStream(file)) {
				if (in == null)
					return;
				try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
					for (JsonElement texture : JsonParser.parseReader(reader).getAsJsonObject().getAsJsonArray("textures")) {
						ResourceLocation id = new ResourceLocation(texture.getAsString());
						sprites.add(new TextureAtlasSprite(new ResourceLocation(id.m_135827_(), "particle/" + id.m_135815_())));
					}
				}
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
		}

		private List<TextureAtlasSprite> sprites() {
			if (sprites.isEmpty())
				throw new IllegalStateException("Missing texture list for particle " + particle);
			return sprites;
		}

		@Override
		public TextureAtlasSprite m_7102_(Random random) {
			return sprites().get(random.nextInt(sprites().size()));
		}
	}

	private final Map<ParticleType<?>, ParticleProvider<?>> providers = new HashMap<>();
	public final List<Particle> particles = new ArrayList<>();

	public <T extends ParticleOptions> void m_107378_(ParticleType<T> type, SpriteParticleRegistration<T> registration) {
		if (type.getRegistryName() == null)
			throw new IllegalStateException("Particle type registered with the engine before it has an id");
		providers.put(type, registration.create(new MutableSpriteSet(type.getRegistryName())));
	}

	/** Stand-in: the particle from its type's provider, in the level that asked for it. */
	@Nullable
	@SuppressWarnings("unchecked")
	public <T extends ParticleOptions> Particle createParticle(ClientLevel level, T options, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
		ParticleProvider<T> provider = (ParticleProvider<T>) providers.get(options.m_6012_());
		if (provider == null)
			return null;
		Particle particle = provider.m_6966_(options, level, x, y, z, xSpeed, ySpeed, zSpeed);
		if (particle != null)
			m_107344_(particle);
		return particle;
	}

	/**
	 * The particle joins the live list at once with no cap, whereas the game queues it until the
	 * next tick.
	 */
	public void m_107344_(Particle particle) {
		particles.add(particle);
	}
}
