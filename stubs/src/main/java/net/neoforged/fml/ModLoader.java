// Stand-in for FML's loader: finds the @Mod and @EventBusSubscriber classes on the class path, registers and constructs them, and posts the setup events.
package net.neoforged.fml;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URISyntaxException;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.Map;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.stream.Stream;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import net.minecraft.network.chat.Component;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.client.event.RegisterKeyMappingsEvent;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;

public class ModLoader {
	private static boolean loaded;

	public static synchronized void load() {
		if (loaded)
			return;
		loaded = true;
		ClassLoader loader = Thread.currentThread().getContextClassLoader();
		List<Class<?>> mods = new ArrayList<>();
		// One bus serves as both the game bus and every mod's bus here, unlike FML, which gives
		// each mod its own event bus for registration and setup events.
		IEventBus bus = NeoForge.EVENT_BUS;
		try {
			for (String name : scan(loader)) {
				Class<?> type = Class.forName(name, false, loader);
				// The class is registered whatever sides the annotation names, unlike FML, which
				// skips subscribers not meant for the running side.
				if (type.isAnnotationPresent(EventBusSubscriber.class))
					bus.register(type);
				if (type.isAnnotationPresent(Mod.class))
					mods.add(type);
			}
			for (Class<?> mod : mods) {
				try (InputStream lang = loader.getResourceAsStream("assets/" + mod.getAnnotation(Mod.class).value() + "/lang/en_us.json")) {
					if (lang != null)
						Component.LANGUAGE.putAll(new Gson().<Map<String, String>>fromJson(new InputStreamReader(lang, StandardCharsets.UTF_8), new TypeToken<Map<String, String>>() {}.getType()));
				}
				mod.getConstructor(IEventBus.class).newInstance(bus);
			}
		} catch (IOException | ReflectiveOperationException | URISyntaxException e) {
			throw new IllegalStateException("Cannot load the mods", e);
		}
		bus.post(new FMLCommonSetupEvent());
		bus.post(new FMLClientSetupEvent());
		bus.post(new RegisterPayloadHandlersEvent());
		bus.post(new RegisterKeyMappingsEvent());
		bus.post(new RegisterMenuScreensEvent());
	}

	/**
	 * Classes are found by searching their bytes for the annotation descriptors, unlike FML, which
	 * finds mods through their metadata files.
	 */
	private static List<String> scan(ClassLoader loader) throws IOException, URISyntaxException {
		List<Path> roots = new ArrayList<>();
		if (loader instanceof URLClassLoader urls)
			for (URL url : urls.getURLs())
				roots.add(Path.of(url.toURI()));
		else
			for (String entry : System.getProperty("java.class.path").split(File.pathSeparator))
				roots.add(Path.of(entry));
		List<String> classes = new ArrayList<>();
		for (Path root : roots) {
			if (Files.isDirectory(root)) {
				try (Stream<Path> files = Files.walk(root)) {
					for (Path file : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".class"))::iterator)
						if (marked(Files.readAllBytes(file)))
							classes.add(name(root.relativize(file).toString().replace(File.separatorChar, '/')));
				}
			} else if (root.toString().endsWith(".jar") && Files.isRegularFile(root)) {
				try (JarFile jar = new JarFile(root.toFile())) {
					for (Enumeration<JarEntry> entries = jar.entries(); entries.hasMoreElements();) {
						JarEntry entry = entries.nextElement();
						if (entry.getName().endsWith(".class") && !entry.getName().contains("-info"))
							try (InputStream in = jar.getInputStream(entry)) {
								if (marked(in.readAllBytes()))
									classes.add(name(entry.getName()));
							}
					}
				}
			}
		}
		return classes;
	}

	private static boolean marked(byte[] bytes) {
		String text = new String(bytes, StandardCharsets.ISO_8859_1);
		return text.contains("Lnet/neoforged/fml/common/Mod;") || text.contains("Lnet/neoforged/fml/common/EventBusSubscriber;");
	}

	private static String name(String path) {
		return path.substring(0, path.length() - ".class".length()).replace('/', '.');
	}
}
