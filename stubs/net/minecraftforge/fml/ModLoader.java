// Stand-in for FML's mod loading sequence (ModLoader), not Forge's code.
package net.minecraftforge.fml;

import java.io.IOException;
import java.io.InputStream;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.stream.Stream;

import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.toml.TomlParser;
import net.minecraft.server.Bootstrap;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.loading.ClientModLoader;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ConfigTracker;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.event.lifecycle.ParallelDispatchEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLEnvironment;
import net.minecraftforge.fml.loading.FMLPaths;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;

/**
 * Does what Forge does when the game starts: finds each mod by its META-INF/mods.toml, constructs
 * its @Mod class, subscribes its @Mod.EventBusSubscriber classes for the running side, fires the
 * registry events, loads the configs and fires common and client setup. A JVM loads its mods once.
 */
public class ModLoader {
	private static final List<Object> MODS = new ArrayList<>();

	public static synchronized List<Object> loadMods(Dist dist) {
		if (!MODS.isEmpty())
			return MODS;
		FMLEnvironment.dist = dist;
		Bootstrap.m_135870_();
		// One mod bus is shared by every mod here, while Forge gives each mod its own.
		IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
		try {
			Enumeration<URL> tomls = Thread.currentThread().getContextClassLoader().getResources("META-INF/mods.toml");
			while (tomls.hasMoreElements())
				MODS.add(constructMod(tomls.nextElement(), dist, modBus));
		} catch (IOException | URISyntaxException e) {
			throw new IllegalStateException("Failed to scan for mods", e);
		}
		modBus.post(new RegisterCapabilitiesEvent());
		for (ForgeRegistry<?> registry : ForgeRegistries.ALL)
			modBus.post(new RegistryEvent.Register<>(registry));
		modBus.post(new EntityAttributeCreationEvent(DefaultAttributes.SUPPLIERS));
		// SERVER configs are never loaded here, while Forge loads them for each world when a
		// server starts.
		ConfigTracker.INSTANCE.loadConfigs(ModConfig.Type.COMMON, FMLPaths.CONFIGDIR.get());
		if (dist.isClient())
			ConfigTracker.INSTANCE.loadConfigs(ModConfig.Type.CLIENT, FMLPaths.CONFIGDIR.get());
		dispatch(modBus, new FMLCommonSetupEvent());
		if (dist.isClient()) {
			dispatch(modBus, new FMLClientSetupEvent());
			ClientModLoader.finishLoading(modBus);
		}
		return MODS;
	}

	private static void dispatch(IEventBus bus, Event event) {
		// Listeners run one after another on the calling thread, and queued work runs after them,
		// while Forge dispatches these setup events to mods in parallel.
		bus.post(event);
		if (event instanceof ParallelDispatchEvent parallel)
			parallel.runEnqueuedWork();
	}

	private static Object constructMod(URL toml, Dist dist, IEventBus modBus) throws IOException, URISyntaxException {
		Config config;
		try (InputStream in = toml.openStream()) {
			config = new TomlParser().parse(in);
		}
		List<Config> declared = config.get("mods");
		// Only the first mods entry of each mods.toml is loaded, while Forge loads every entry.
		String modId = declared.get(0).get("modId");
		Path root = Path.of(toml.toURI()).getParent().getParent();
		List<Class<?>> classes = new ArrayList<>();
		ClassLoader loader = Thread.currentThread().getContextClassLoader();
		try (Stream<Path> files = Files.walk(root)) {
			for (Path file : (Iterable<Path>) files.filter(p -> p.toString().endsWith(".class"))::iterator) {
				String name = root.relativize(file).toString().replace(file.getFileSystem().getSeparator(), ".").replaceAll("\\.class$", "");
				try {
					classes.add(Class.forName(name, false, loader));
				} catch (ClassNotFoundException | LinkageError ignored) {
				}
			}
		}
		Class<?> modClass = classes.stream().filter(c -> c.isAnnotationPresent(Mod.class) && c.getAnnotation(Mod.class).value().equals(modId)).findFirst()
				.orElseThrow(() -> new IllegalStateException("No @Mod class for mod id " + modId));
		String modPackage = modClass.getPackageName() + ".";
		ModLoadingContext.get().activeModId = modId;
		ModList.get().loaded.add(modId);
		Object mod;
		try {
			mod = modClass.getDeclaredConstructor().newInstance();
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException("Failed to construct mod " + modId, e.getCause() != null ? e.getCause() : e);
		}
		for (Class<?> c : classes) {
			Mod.EventBusSubscriber sub = c.getAnnotation(Mod.EventBusSubscriber.class);
			// The modid attribute is ignored and classes are matched by package prefix, while
			// Forge matches subscribers to their mod by mod id.
			if (sub == null || !c.getName().startsWith(modPackage) || !List.of(sub.value()).contains(dist))
				continue;
			(sub.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(c);
		}
		return mod;
	}
}
