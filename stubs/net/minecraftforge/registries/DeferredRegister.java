// Stand-in for Forge's DeferredRegister.
package net.minecraftforge.registries;

import java.util.*;
import java.util.function.Supplier;
import net.minecraft.core.Registry;
import net.minecraft.resources.*;
import net.minecraftforge.eventbus.api.IEventBus;

@SuppressWarnings("unchecked")
public record DeferredRegister<T>(IForgeRegistry<T> registry, String namespace, Map<RegistryObject<T>, Supplier<? extends T>> entries) {
	public static <T> DeferredRegister<T> create(IForgeRegistry<T> r, String ns) { return new DeferredRegister<>(r, ns, new LinkedHashMap<>()); }
	public static <T> DeferredRegister<T> create(ResourceKey<? extends Registry<T>> k, String ns) { return create((IForgeRegistry<T>) ForgeRegistries.ALL.get(k.location().getPath()), ns); }
	public Collection<RegistryObject<T>> getEntries() { return entries.keySet(); }
	/**
	 * A repeated name replaces the earlier supplier, since equal records share one key; Forge
	 * throws on a duplicate registration.
	 */
	public <I extends T> RegistryObject<I> register(String name, Supplier<? extends I> s) { var o = new RegistryObject<I>(new ResourceLocation(namespace, name), registry); entries.put((RegistryObject<T>) o, s); return o; }
	public void register(IEventBus bus) { bus.addListener((RegisterEvent e) -> { if (e.getForgeRegistry() == registry) entries.forEach((o, s) -> registry.register(o.id(), s.get())); }); }
}
