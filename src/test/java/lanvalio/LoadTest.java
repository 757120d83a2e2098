package lanvalio;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.*;
import com.google.gson.*;
import org.junit.jupiter.api.Test;
import net.minecraft.ChatFormatting;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderers;
import net.minecraft.network.chat.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.*;
import net.minecraftforge.client.event.RegisterGuiOverlaysEvent;
import net.minecraftforge.registries.*;
import thaumcraft.api.equipment.BootsBehaviorProviders;





class LoadTest {
    private static List<String> ids(IForgeRegistry<?> registry) {
        Game.item("mithrillium_ingot");
        return registry.getKeys().stream().filter(k -> k.getNamespace().equals("lanvalio")).map(ResourceLocation::getPath).toList();
    }

    @Test
    void loadingRegistersEverythingAndRunsBothSetups() {
        assertEquals(12, ids(ForgeRegistries.BLOCKS).size());
        assertEquals(41, ids(ForgeRegistries.ITEMS).size());
        assertEquals(List.of("reinforced_jar", "metal_smelter"), ids(ForgeRegistries.BLOCK_ENTITY_TYPES));
        assertEquals(List.of("metal_smelter"), ids(ForgeRegistries.MENU_TYPES));
        assertTrue(BootsBehaviorProviders.providers().containsKey("lanvalio:mithminite_boots"));
        assertNotNull(MenuScreens.m_96199_(ThaumicAdditions.SMELTER_MENU.get()));
        assertTrue(BlockEntityRenderers.PROVIDERS.containsKey(ThaumicAdditions.JAR_ENTITY.get()));
        assertTrue(RegisterGuiOverlaysEvent.OVERLAYS.containsKey(ThaumicAdditions.id("sanity")));
    }

    @Test
    void creativeTabListsEveryItemAndTheScribingToolsTwice() {
        var scribe = (VisScribingTools) Game.item("vis_scribing_tools");
        var tab = ForgeRegistries.CREATIVE_MODE_TABS.getValue(ThaumicAdditions.id("additions"));
        var stacks = tab.m_260957_();
        assertEquals(42, stacks.size());
        assertEquals(Game.item("mithrillium_ingot"), tab.m_40787_().m_41720_());
        assertEquals("itemGroup.lanvalio", ((MutableComponent) tab.m_40786_()).key());
        var ink = stacks.stream().filter(s -> s.m_41720_() == scribe).map(scribe::getInk).toList();
        assertEquals(List.of(0, 150), ink);
    }

    @Test
    void reservedComponentsAddTheirGreyItalicLine() {
        var lines = new ArrayList<Component>();
        var blade = Game.item("mithminite_blade");
        blade.m_7373_(new ItemStack(blade), null, lines, TooltipFlag.NORMAL);
        var line = (MutableComponent) lines.get(0);
        assertEquals("tooltip.lanvalio.reserved_component", line.key());
        assertEquals(List.of(ChatFormatting.GRAY, ChatFormatting.ITALIC), line.styles());
    }

    @Test
    void everyNameAndTooltipKeyIsTranslated() throws Exception {
        JsonObject lang;
        try (var in = getClass().getResourceAsStream("/assets/lanvalio/lang/en_us.json")) {
            lang = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
        var keys = new ArrayList<>(List.of("itemGroup.lanvalio", "tooltip.lanvalio.jar", "tooltip.lanvalio.reserved_component"));
        ids(ForgeRegistries.BLOCKS).forEach(id -> keys.add("block.lanvalio." + id));
        ids(ForgeRegistries.ITEMS).stream().filter(id -> !ids(ForgeRegistries.BLOCKS).contains(id)).forEach(id -> keys.add("item.lanvalio." + id));
        keys.forEach(key -> assertTrue(lang.has(key), key));
        assertEquals(2, lang.get("tooltip.lanvalio.jar").getAsString().split("%s", -1).length - 1);
    }
}
