/*
 * Draws the smelter window from a single texture: the background first, then three parts sized
 * from the menu's synced numbers. The flame's height follows burnTime over burnDuration, the
 * arrow's width follows progress over smeltTime, and the gauge's height follows the stored total
 * over capacity. Each part is cut from the sprite area to the right of the background and drawn
 * only when its size is above zero.
 */
package lanvalio.client;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;

import lanvalio.SmelterMenu;
import lanvalio.ThaumicAdditions;

/**
 * The smelter's window: a furnace-like layout with an essentia gauge where a furnace shows its
 * output slot.
 */
public class SmelterScreen extends AbstractContainerScreen<SmelterMenu> {
    private static final ResourceLocation TEXTURE = ThaumicAdditions.id("textures/gui/metal_smelter.png");
    /**
     * Sizes of the three indicators. Their sprites sit to the right of the 176 pixel wide
     * background in the texture: flame at v 0, arrow at v 14, gauge at v 31.
     */
    private static final int FLAME = 14;
    private static final int ARROW = 24;
    private static final int GAUGE_HEIGHT = 52;

    public SmelterScreen(SmelterMenu menu, Inventory inventory, Component title) {
        super(menu, inventory, title);
    }

    @Override
    protected void m_7856_() {
        super.m_7856_();
        // Centred over the image, as the font measures the title.
        f_97728_ = (f_97726_ - f_96547_.m_92895_(f_96539_.getString())) / 2;
    }

    @Override
    protected void m_7286_(GuiGraphics graphics, float partialTick, int mouseX, int mouseY) {
        int x = f_97735_;
        int y = f_97736_;
        graphics.m_280218_(TEXTURE, x, y, 0, 0, f_97726_, f_97727_);

        // The flame shrinks from the top as the fuel burns down, keeping at least one row while
        // anything is left. A zero duration would mean nothing has burnt yet.
        if (f_97732_.burnTime() > 0 && f_97732_.burnDuration() > 0) {
            // For 50 of 200 ticks left, 50 * 14 / 200 gives 3 rows; for 5 of 200 the integer
            // division gives 0, so max keeps 1.
            int flame = Math.max(1, f_97732_.burnTime() * FLAME / f_97732_.burnDuration());
            // The screen y and the texture v both move down by the missing rows, so the flame's
            // bottom stays fixed.
            graphics.m_280218_(TEXTURE, x + 56, y + 36 + FLAME - flame, 176, FLAME - flame, FLAME, flame);
        }

        // The arrow grows to the right with smelting progress.
        int arrow = f_97732_.progress() * ARROW / f_97732_.smeltTime();
        if (arrow > 0) {
            graphics.m_280218_(TEXTURE, x + 79, y + 34, 176, 14, arrow, 17);
        }

        // The gauge fills from the bottom, e.g. 32 of 64 stored shows 26 of its 52 rows.
        int gauge = f_97732_.essentia() * GAUGE_HEIGHT / f_97732_.capacity();
        if (gauge > 0) {
            // v starts at 31 + 52 - gauge, so the bottom rows of the sprite are the ones shown.
            graphics.m_280218_(TEXTURE, x + 116, y + 17 + GAUGE_HEIGHT - gauge, 176, 31 + GAUGE_HEIGHT - gauge, 16, gauge);
        }
    }
}
