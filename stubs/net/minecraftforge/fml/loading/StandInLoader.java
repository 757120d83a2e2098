// Stand-in for Forge's mod loader: loads the built mod as Forge does on a client, then prints what it registered.
package net.minecraftforge.fml.loading;

import java.io.IOException;
import java.net.URISyntaxException;
import java.nio.file.*;
import java.util.*;
import java.util.regex.Pattern;
import com.google.gson.JsonParser;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderers;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.Item;
import net.minecraftforge.client.event.*;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.*;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.*;
import thaumcraft.api.equipment.BootsBehaviorProviders;

public final class StandInLoader {
	private static String modId;

	// Loads once; later calls return the id of the mod already loaded.
	public static synchronized String load() throws IOException, ReflectiveOperationException, URISyntaxException {
		if (modId != null) return modId;
		var toml = StandInLoader.class.getClassLoader().getResource("META-INF/mods.toml");
		if (toml == null) throw new IOException("No META-INF/mods.toml on the class path");
		Path root = Path.of(toml.toURI()).getParent().getParent();
		var matcher = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"").matcher(Files.readString(root.resolve("META-INF/mods.toml")));
		if (!matcher.find()) throw new IOException("mods.toml names no modId");
		String id = matcher.group(1);
		Class<?> modClass = null;
		var subscribers = new ArrayList<Class<?>>();
		for (Class<?> type : classes(root)) {
			var mod = type.getAnnotation(Mod.class);
			if (mod != null && mod.value().equals(id)) modClass = type;
			var subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
			if (subscriber != null && subscriber.modid().equals(id) && Arrays.asList(subscriber.value()).contains(FMLEnvironment.dist)) {
				subscribers.add(type);
			}
		}
		if (modClass == null) throw new IOException("No @Mod(\"" + id + "\") class");
		modClass.getDeclaredConstructor().newInstance();
		IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
		for (Class<?> type : subscribers) {
			var bus = type.getAnnotation(Mod.EventBusSubscriber.class).bus();
			(bus == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(type);
		}
		// Blocks are filled before items, as Forge does.
		for (IForgeRegistry<?> registry : ForgeRegistries.ALL) modBus.post(new RegisterEvent(registry));
		bindItemTags(root.resolve("data"));
		for (ParallelDispatchEvent setup : List.of(new FMLCommonSetupEvent(), new FMLClientSetupEvent())) {
			modBus.post(setup);
			setup.runEnqueuedWork();
		}
		modBus.post(new EntityRenderersEvent.RegisterRenderers());
		modBus.post(new RegisterGuiOverlaysEvent(id));
		modId = id;
		return id;
	}

	// Item tags from the mod's data pack, as a server binds them when it starts.
	private static void bindItemTags(Path data) throws IOException {
		if (!Files.isDirectory(data)) return;
		try (var files = Files.walk(data)) {
			for (Path file : files.filter(f -> f.toString().endsWith(".json")).toList()) {
				Path at = data.relativize(file);
				if (at.getNameCount() < 4 || !at.getName(1).toString().equals("tags") || !at.getName(2).toString().equals("items")) continue;
				String path = at.subpath(3, at.getNameCount()).toString().replace(at.getFileSystem().getSeparator(), "/");
				var tag = ItemTags.create(new ResourceLocation(at.getName(0).toString(), path.substring(0, path.length() - ".json".length())));
				for (var value : JsonParser.parseString(Files.readString(file)).getAsJsonObject().getAsJsonArray("values")) {
					Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(value.getAsString()));
					if (item != null) tag.bind(item);
				}
			}
		}
	}

	private static List<Class<?>> classes(Path root) throws IOException, ClassNotFoundException {
		var names = new ArrayList<String>();
		try (var files = Files.walk(root)) {
			files.filter(f -> f.toString().endsWith(".class")).forEach(f -> {
				String name = root.relativize(f).toString().replace(f.getFileSystem().getSeparator(), ".");
				names.add(name.substring(0, name.length() - ".class".length()));
			});
		}
		var types = new ArrayList<Class<?>>();
		for (String name : names) types.add(Class.forName(name, false, StandInLoader.class.getClassLoader()));
		return types;
	}

	private static void print(String kind, IForgeRegistry<?> registry, String id) {
		var ids = registry.getKeys().stream().filter(key -> key.getNamespace().equals(id)).toList();
		System.out.println(ids.size() + " " + kind);
		ids.forEach(key -> System.out.println("  " + key));
	}

	public static void main(String[] args) throws Exception {
		String id = load();
		print("blocks", ForgeRegistries.BLOCKS, id);
		print("items", ForgeRegistries.ITEMS, id);
		print("block entity types", ForgeRegistries.BLOCK_ENTITY_TYPES, id);
		print("menu types", ForgeRegistries.MENU_TYPES, id);
		print("creative tabs", ForgeRegistries.CREATIVE_MODE_TABS, id);
		for (var key : ForgeRegistries.CREATIVE_MODE_TABS.getKeys()) {
			if (!key.getNamespace().equals(id)) continue;
			var stacks = ForgeRegistries.CREATIVE_MODE_TABS.getValue(key).m_260957_();
			System.out.println("creative tab " + key + ": " + stacks.size() + " stacks");
			for (var stack : stacks) {
				System.out.println("  " + ForgeRegistries.ITEMS.getKey(stack.m_41720_()) + " x" + stack.m_41613_()
						+ (stack.m_41773_() > 0 ? " (damage " + stack.m_41773_() + ")" : ""));
			}
		}
		System.out.println("common setup: boots movement providers " + BootsBehaviorProviders.providers().keySet());
		for (var key : ForgeRegistries.MENU_TYPES.getKeys()) {
			MenuType<?> type = ForgeRegistries.MENU_TYPES.getValue(key);
			if (MenuScreens.m_96199_(type) != null) System.out.println("client setup: screen for menu " + key);
		}
		BlockEntityRenderers.PROVIDERS.keySet().forEach(type ->
				System.out.println("client setup: renderer for block entity " + ForgeRegistries.BLOCK_ENTITY_TYPES.getKey(type)));
		RegisterGuiOverlaysEvent.OVERLAYS.keySet().forEach(overlay -> System.out.println("client setup: overlay " + overlay));
	}
}
