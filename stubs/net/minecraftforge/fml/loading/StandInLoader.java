// Stand-in for Forge's mod loader, on a client; main prints what the mod registered.
package net.minecraftforge.fml.loading;

import java.nio.file.*;
import java.util.*;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderers;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraftforge.client.event.*;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.*;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.RegisterEvent;
import thaumcraft.api.equipment.BootsBehaviorProviders;
import static net.minecraftforge.registries.ForgeRegistries.*;

public final class StandInLoader {
	private static String modId;

	public static String load() throws Exception {
		if (modId != null) return modId;
		Path toml = Path.of(StandInLoader.class.getResource("/META-INF/mods.toml").toURI()), root = toml.getParent().getParent();
		String id = Files.readString(toml).replaceAll("(?s).*?modId\\s*=\\s*\"([^\"]+)\".*", "$1");
		List<String> files;
		try (var walk = Files.walk(root)) { files = walk.map(f -> root.toUri().relativize(f.toUri()).getPath()).toList(); }
		var modBus = FMLJavaModLoadingContext.get().getModEventBus();
		var subscribers = new ArrayList<Runnable>();
		for (var f : files) if (f.endsWith(".class")) {
			var type = Class.forName(f.replace(".class", "").replace('/', '.'), false, StandInLoader.class.getClassLoader());
			if (type.isAnnotationPresent(Mod.class)) type.getDeclaredConstructor().newInstance();
			var sub = type.getAnnotation(Mod.EventBusSubscriber.class);
			// Only subscribers that list CLIENT are registered, as on a client; a dedicated server
			// would take the others.
			if (sub != null && List.of(sub.value()).contains(Dist.CLIENT))
				subscribers.add(() -> (sub.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(type));
		}
		subscribers.forEach(Runnable::run);
		// Blocks are filled before items, as Forge does.
		ALL.values().forEach(r -> modBus.post(new RegisterEvent(r)));
		String tag = "data/([^/]+)/tags/items/(.+)\\.json";
		// Only item tag files are read, and each value must name an item; Forge also loads other
		// tag types and nested tag entries.
		for (var f : files) if (f.matches(tag))
			for (var v : com.google.gson.JsonParser.parseString(Files.readString(root.resolve(f))).getAsJsonObject().getAsJsonArray("values"))
				ItemTags.create(new ResourceLocation(f.replaceAll(tag, "$1:$2"))).bind(ITEMS.getValue(new ResourceLocation(v.getAsString())));
		// These events are posted on one thread in a fixed order, with queued work run right after
		// each; Forge dispatches the setup events in parallel across mods.
		for (var e : List.of(new FMLCommonSetupEvent(), new FMLClientSetupEvent(), new EntityRenderersEvent.RegisterRenderers(), new RegisterGuiOverlaysEvent(id))) {
			modBus.post(e);
			if (e instanceof ParallelDispatchEvent p) p.work.forEach(Runnable::run);
		}
		return modId = id;
	}

	private static void print(String what, Collection<?> items) { System.out.println(items.size() + " " + what + ": " + items); }

	public static void main(String[] args) throws Exception {
		String id = load();
		ALL.forEach((name, r) -> print(name, r.getKeys().stream().filter(k -> k.getNamespace().equals(id)).toList()));
		CREATIVE_MODE_TABS.entries().forEach((key, tab) -> {
			if (key.getNamespace().equals(id)) print("stacks in " + key, tab.m_260957_().stream()
					.map(s -> ITEMS.getKey(s.m_41720_()) + (s.m_41773_() > 0 ? " damage " + s.m_41773_() : "")).toList());
		});
		print("boots movement providers", BootsBehaviorProviders.providers().keySet());
		print("menu screens", MENU_TYPES.getKeys().stream().filter(k -> MenuScreens.m_96199_(MENU_TYPES.getValue(k)) != null).toList());
		print("block entity renderers", BlockEntityRenderers.PROVIDERS.keySet().stream().map(BLOCK_ENTITY_TYPES::getKey).toList());
		print("overlays", RegisterGuiOverlaysEvent.OVERLAYS.keySet());
	}
}
