// Stand-in for Minecraft's ResourceKey, not the game's code.
package net.minecraft.resources;

/**
 * Keys are not interned here, so equal keys may be distinct objects, where Minecraft interns each
 * key.
 */
public class ResourceKey<T> {
	private final ResourceLocation registryName;
	private final ResourceLocation location;

	private ResourceKey(ResourceLocation registryName, ResourceLocation location) {
		this.registryName = registryName;
		this.location = location;
	}

	public static <T> ResourceKey<T> m_135785_(ResourceKey<?> registryKey, ResourceLocation location) {
		return new ResourceKey<>(registryKey.location, location);
	}

	public static <T> ResourceKey<T> m_135788_(ResourceLocation registryName) {
		return new ResourceKey<>(new ResourceLocation("root"), registryName);
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof ResourceKey<?> k && k.registryName.equals(registryName) && k.location.equals(location);
	}

	@Override
	public int hashCode() {
		return 31 * registryName.hashCode() + location.hashCode();
	}

	@Override
	public String toString() {
		return "ResourceKey[" + registryName + " / " + location + "]";
	}
}
