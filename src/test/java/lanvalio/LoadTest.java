/*
 * Checks what loading the mod leaves behind: the lanvalio entries in the block, item, block entity
 * and menu registries, the boots provider, the smelter screen factory, the jar renderer and the
 * sanity overlay, then the creative tab contents, the reserved-component tooltip line and the
 * en_us language keys. Every registry read goes through ids. ids looks up the mithrillium ingot
 * through Game.item before listing keys, so whatever that lookup sets up has happened before any
 * registry is read.
 */
package lanvalio;

import static java.nio.charset.StandardCharsets.UTF_8;
import static net.minecraft.ChatFormatting.*;
import static net.minecraftforge.registries.ForgeRegistries.*;
import static org.junit.jupiter.api.Assertions.*;
import java.io.*;
import java.util.*;
import com.google.gson.*;
import org.junit.jupiter.api.*;
import net.minecraft.client.gui.screens.*;
import net.minecraft.client.renderer.blockentity.*;
import net.minecraft.network.chat.*;
import net.minecraft.world.item.*;
import net.minecraftforge.client.event.*;
import net.minecraftforge.registries.*;
import thaumcraft.api.equipment.*;

class LoadTest {
    /**
     * Returns the paths of the lanvalio keys in the order the registry yields them. This is why
     * the block entity check also fixes the order reinforced_jar, metal_smelter.
     */
    static List<String> ids(IForgeRegistry<?> r) {
        Game.item("mithrillium_ingot");
        return r.getKeys().stream().filter(k -> k.getNamespace().equals("lanvalio")).map(k -> k.getPath()).toList();
    }

    @Test
    void loadingRegistersEverythingAndRunsBothSetups() {
        // Twelve blocks and 41 items. The item count includes block items that share their block's
        // id, which the language key check relies on.
        assertEquals(List.of(12, 41), List.of(ids(BLOCKS).size(), ids(ITEMS).size()));
        assertEquals(List.of("reinforced_jar", "metal_smelter"), ids(BLOCK_ENTITY_TYPES));
        assertEquals(List.of("metal_smelter"), ids(MENU_TYPES));
        assertTrue(BootsBehaviorProviders.providers().containsKey("lanvalio:mithminite_boots"));
        assertNotNull(MenuScreens.m_96199_(ThaumicAdditions.SMELTER_MENU.get()));
        assertTrue(BlockEntityRenderers.PROVIDERS.containsKey(ThaumicAdditions.JAR_ENTITY.get()));
        assertTrue(RegisterGuiOverlaysEvent.OVERLAYS.containsKey(ThaumicAdditions.id("sanity")));
    }

    @Test
    void creativeTabListsEveryItemAndTheScribingToolsTwice() {
        var scribe = (VisScribingTools) Game.item("vis_scribing_tools");
        var tab = CREATIVE_MODE_TABS.getValue(ThaumicAdditions.id("additions"));
        var s = tab.m_260957_();
        // 42 stacks is one more than the 41 items because the scribing tools appear twice. The tab
        // icon must be the mithrillium ingot and its title the itemGroup.lanvalio key.
        assertEquals(List.of(42, Game.item("mithrillium_ingot"), "itemGroup.lanvalio"),
                List.of(s.size(), tab.m_40787_().m_41720_(), ((MutableComponent) tab.m_40786_()).key()));
        // The two scribing tool stacks must carry ink 0 and then 150, an empty copy followed by a
        // full one.
        assertEquals(List.of(0, 150), s.stream().filter(i -> i.m_41720_() == scribe).map(scribe::getInk).toList());
    }

    @Test
    void reservedComponentsAddTheirGreyItalicLine() {
        var lines = new ArrayList<Component>();
        var blade = Game.item("mithminite_blade");
        blade.m_7373_(new ItemStack(blade), null, lines, TooltipFlag.NORMAL);
        var line = (MutableComponent) lines.get(0);
        // Key and style list are joined into one string, so a wrong key and a different style
        // order fail the same assertion.
        assertEquals("tooltip.lanvalio.reserved_component" + List.of(GRAY, ITALIC), line.key() + line.styles());
    }

    @Test
    void everyNameAndTooltipKeyIsTranslated() {
        var in = getClass().getResourceAsStream("/assets/lanvalio/lang/en_us.json");
        var lang = JsonParser.parseReader(new InputStreamReader(in, UTF_8)).getAsJsonObject();
        var b = ids(BLOCKS);
        var keys = new ArrayList<>(List.of("itemGroup.lanvalio", "tooltip.lanvalio.jar", "tooltip.lanvalio.reserved_component"));
        // An item whose id is also a block id is looked up as block.lanvalio.<id>; every other
        // item as item.lanvalio.<id>.
        for (var id : ids(ITEMS)) keys.add((b.contains(id) ? "block" : "item") + ".lanvalio." + id);
        keys.forEach(k -> assertTrue(lang.has(k), k));
        // Counts %s placeholders. The limit -1 keeps trailing empty pieces, so a text ending in %s
        // still counts: "a %s b %s" splits into three pieces, giving 2.
        assertEquals(2, lang.get("tooltip.lanvalio.jar").getAsString().split("%s", -1).length - 1);
    }
}
