/*
 * Registers the mod's content and runs its setup. The static initializer fills deferred registers
 * with metal materials and blocks, six jar tiers, three metal smelters, void tools, scribing
 * tools, dress armour and one creative tab. Their suppliers run later, when the registries fire.
 * The constructor attaches every register to the mod event bus and hooks common setup. Setup adds
 * one boots movement provider. Blocks and items share names through block(), and lookups such as
 * item() rely on the registry names built here.
 */
package lanvalio;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.ChatFormatting;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import thaumcraft.api.equipment.BootsBehaviorProviders;
import thaumcraft.api.resources.ExternalResourceConverters;

@Mod("lanvalio")
public class ThaumicAdditions {
    public static final String ID = "lanvalio";
    static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, ID);
    static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, ID);
    private static final DeferredRegister<BlockEntityType<?>> ENTITIES = DeferredRegister.create(
            ForgeRegistries.BLOCK_ENTITY_TYPES,
            ID
    );
    private static final DeferredRegister<CreativeModeTab> TABS = DeferredRegister.create(
            Registries.f_279569_,
            ID
    );
    private static final DeferredRegister<MenuType<?>> MENUS = DeferredRegister.create(
            ForgeRegistries.MENU_TYPES,
            ID
    );
    static final RegistryObject<MenuType<SmelterMenu>> SMELTER_MENU = MENUS.register(
            "metal_smelter",
            () -> IForgeMenuType.create(SmelterMenu::new)
    );
    /**
     * Order matters: the smelter loop pairs each metal with a refine value by index.
     */
    public static final List<String> METALS = List.of("mithrillium", "adaminite", "mithminite");

    static final RegistryObject<BlockEntityType<ReinforcedJar.Entity>> JAR_ENTITY;
    static final RegistryObject<BlockEntityType<MetalSmelter.Entity>> SMELTER_ENTITY;

    static {
        // Each metal gets nugget, ingot and plate items and a storage block with a matching block
        // item.
        for (String metal : METALS) {
            for (String component : List.of("nugget", "ingot", "plate")) {
                material(metal + "_" + component);
            }
            block(
                    metal + "_block",
                    () -> new Block(BlockBehaviour.Properties.m_284310_()
                            .m_60913_(5, 10)
                            .m_60918_(SoundType.f_56743_)
                            .m_60999_())
            );
        }
        for (String component : List.of(
                "thaumium_plate",
                "void_plate",
                "adaminite_fabric",
                "mithminite_fabric",
                "mithrillium_resonator"
        )) {
            material(component);
        }
        // These two items show a "reserved component" tooltip.
        for (String component : List.of("mithminite_blade", "mithminite_handle")) {
            reservedMaterial(component);
        }

        // Each jar tier doubles the capacity of the previous one
        var jars = new ArrayList<RegistryObject<ReinforcedJar>>();
        var jarTiers = List.of("brass", "thaumium", "eldritch", "mithrillium", "adaminite", "mithminite");
        for (int i = 0; i < jarTiers.size(); i++) {
            var tier = jarTiers.get(i);
            var name = "jar_" + tier;
            // Capacity doubles per tier: brass 128, thaumium 256, eldritch 512, mithrillium 1024,
            // adaminite 2048, mithminite 4096.
            int capacity = 128 << i;
            // Only the adaminite tier can burst with flux.
            boolean unstableFlux = "adaminite".equals(tier);
            var jar = BLOCKS.register(name, () -> new ReinforcedJar(capacity, unstableFlux));
            // jar.get() runs inside the supplier, so the block is resolved only when the item
            // registry fires after blocks.
            ITEMS.register(name, () -> new ReinforcedJar.PortableItem(jar.get()));
            jars.add(jar);
        }
        // One entity type serves all six jar blocks, collected in the jars list before the
        // supplier runs.
        JAR_ENTITY = ENTITIES.register("reinforced_jar", () -> BlockEntityType.Builder.m_155273_(
                ReinforcedJar.Entity::new,
                jars.stream().map(RegistryObject::get).toArray(Block[]::new)
        ).m_58966_(null));

        var smelters = new ArrayList<RegistryObject<MetalSmelter>>();
        for (int i = 0; i < METALS.size(); i++) {
            // The refine list has to be at least as long as METALS. Here mithrillium gets 5,
            // adaminite 20 and mithminite 35.
            int refine = List.of(5, 20, 35).get(i);
            smelters.add(block(
                    METALS.get(i) + "_smelter",
                    () -> new MetalSmelter(refine)
            ));
        }
        SMELTER_ENTITY = ENTITIES.register("metal_smelter", () -> BlockEntityType.Builder.m_155273_(
                MetalSmelter.Entity::new,
                smelters.stream().map(RegistryObject::get).toArray(Block[]::new)
        ).m_58966_(null));

        ITEMS.register("void_elemental_pickaxe", VoidTools.Pick::new);
        ITEMS.register("void_elemental_shovel", VoidTools.Shovel::new);
        ITEMS.register("void_elemental_axe", VoidTools.Axe::new);
        ITEMS.register("void_elemental_hoe", VoidTools.Hoe::new);
        ITEMS.register("vis_scribing_tools", VisScribingTools::new);
        // Registers one dress piece per material and armour slot, named from the material and a
        // part word. The switch covers all four slots.
        for (var material : Dress.Material.values()) {
            for (var slot : ArmorItem.Type.values()) {
                var part = switch (slot) {
                    case HELMET -> "hood";
                    case CHESTPLATE -> "robe";
                    case LEGGINGS -> "belt";
                    case BOOTS -> "boots";
                };
                ITEMS.register(material.m_6082_() + "_" + part, () -> new Dress(material, slot));
            }
        }

        // The tab lists every entry of ITEMS in registration order and uses the mithrillium ingot
        // as its icon, found by name.
        TABS.register(
                "additions",
                () -> CreativeModeTab.builder()
                        .m_257941_(Component.m_237115_("itemGroup.lanvalio"))
                        .m_257737_(() -> item("mithrillium_ingot").m_7968_())
                        .m_257501_((params, output) -> ITEMS.getEntries().forEach(entry -> {
                            var item = entry.get();
                            // Scribing tools appear twice: once set to zero ink, and once as a new
                            // stack, which has no damage and so full ink.
                            if (item instanceof VisScribingTools scribe) {
                                var empty = new ItemStack(scribe);
                                scribe.setInk(empty, 0);
                                output.m_246342_(empty);
                                output.m_246342_(new ItemStack(scribe));
                            } else {
                                output.m_246326_(item);
                            }
                        }))
                        .m_257652_()
        );
    }

    /**
     * Deferred registers only take effect once attached to the mod bus here. The static
     * initializer has already queued every entry.
     */
    public ThaumicAdditions() {
        ExternalResourceConverters.register(id("book_background"), BookBackground::convert);
        VoidSounding.register();
        var bus = FMLJavaModLoadingContext.get().getModEventBus();
        BLOCKS.register(bus);
        ITEMS.register(bus);
        ENTITIES.register(bus);
        MENUS.register(bus);
        TABS.register(bus);
        bus.addListener(this::setup);
    }

    private void setup(FMLCommonSetupEvent event) {
        event.enqueueWork(() -> {
            // While mithminite boots are worn, moving forward airborne without flying gives a
            // movement value of 0.05; in any other case the incoming value is kept.
            BootsBehaviorProviders.registerMovementProvider(
                    "lanvalio:mithminite_boots",
                    0,
                    stack -> Dress.mithminite(stack, ArmorItem.Type.BOOTS),
                    (context, movement) -> context.forward() && !context.flying() && !context.grounded()
                            ? 0.05f
                            : movement
            );
        });
    }

    public static ResourceLocation id(String path) {
        return new ResourceLocation(ID, path);
    }

    /**
     * Looks up an item by this mod's namespace and the given path.
     */
    static Item item(String name) {
        return ForgeRegistries.ITEMS.getValue(id(name));
    }

    private static void material(String name) {
        ITEMS.register(name, () -> new Item(new Item.Properties()));
    }

    /**
     * Like material(), but the item replaces its tooltip with a gray italic "reserved component"
     * line.
     */
    private static void reservedMaterial(String name) {
        ITEMS.register(
                name,
                () -> new Item(new Item.Properties()) {
                    @Override
                    public void m_7373_(
                            ItemStack stack,
                            Level level,
                            List<Component> lines,
                            TooltipFlag flag
                    ) {
                        lines.add(
                                Component.m_237115_("tooltip.lanvalio.reserved_component")
                                        .m_130944_(ChatFormatting.GRAY, ChatFormatting.ITALIC)
                        );
                    }
                }
        );
    }

    /**
     * Registers a block and a plain block item under the same name, and returns the block for
     * later lookup.
     */
    private static <T extends Block> RegistryObject<T> block(String name, Supplier<T> ctor) {
        var block = BLOCKS.register(name, ctor);
        ITEMS.register(name, () -> new BlockItem(block.get(), new Item.Properties()));
        return block;
    }
}
