/*
 * Registers the client-side pieces of the mod: the smelter screen, a handler passed to
 * ElementalProspecting, the jar block entity renderer, a sanity HUD overlay and a field-of-view
 * override. The outer class listens on the mod event bus for setup and registration events, while
 * the nested FieldOfView class listens on the default Forge bus for per-frame FOV events. The HUD
 * acts only while Dress.wearing reports a Mithminite helmet, and the FOV override only while it
 * reports Mithminite leggings.
 */
package lanvalio;

import java.util.concurrent.ThreadLocalRandom;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ArmorItem;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.ComputeFovModifierEvent;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.RegisterGuiOverlaysEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

import tc4revival.client.ClientKnowledge;
import tc4revival.client.LegacyGui;
import tc4revival.content.ElementalProspecting;
import tc4revival.content.SanityGauge;
import tc4revival.content.TCItems;
import tc4revival.research.PlayerKnowledge;

import lanvalio.client.JarRenderer;
import lanvalio.client.SmelterScreen;
import lanvalio.client.SoundingVeins;

@Mod.EventBusSubscriber(
        modid = "lanvalio", value = Dist.CLIENT, bus = Mod.EventBusSubscriber.Bus.MOD)
public class ClientSetup
{
    @SubscribeEvent
    public static void setup(FMLClientSetupEvent event)
    {
        // Screen registration is queued with enqueueWork so it runs on the main thread after the
        // setup event, not on the thread that delivers the event.
        event.enqueueWork(() ->
                MenuScreens.m_96206_(
                        ThaumicAdditions.SMELTER_MENU.get(), (menu, inventory, title) ->
                                new SmelterScreen(menu, inventory, title)
                )
        );
        // SoundingVeins::accept is handed to ElementalProspecting as its client handler, under the
        // same enqueueWork deferral.
        event.enqueueWork(() -> ElementalProspecting.registerClientHandler(SoundingVeins::accept));
    }

    @SubscribeEvent
    public static void renderers(EntityRenderersEvent.RegisterRenderers event)
    {
        // Every block entity of the JAR_ENTITY type is drawn by a JarRenderer built through the
        // constructor reference.
        event.registerBlockEntityRenderer(ThaumicAdditions.JAR_ENTITY.get(), JarRenderer::new);
    }

    @SubscribeEvent
    public static void overlays(RegisterGuiOverlaysEvent event)
    {
        ResourceLocation hud = ThaumicAdditions.id("textures/gui/sanity_hud.png");
        // Registered above every other overlay, so the gauge draws over the rest of the HUD. The
        // lambda runs on each frame and returns early unless a Mithminite helmet is worn and no
        // sanity checker is held in either hand.
        event.registerAboveAll(
                "sanity",
                (gui, graphics, partial, width, height) ->
                {
                    Minecraft mc = Minecraft.m_91087_();
                    LocalPlayer player = mc.f_91074_;
                    // Hidden while a screen is open, the HUD is off, or a sanity checker already shows it
                    if( player == null || mc.f_91080_ != null || mc.f_91066_.f_92062_
                            || ! Dress.wearing(player, ArmorItem.Type.HELMET)
                            || player.m_21205_().m_150930_(TCItems.SANITY_CHECKER.get())
                            || player.m_21206_().m_150930_(TCItems.SANITY_CHECKER.get()) )
                        return;
                    // Nothing is drawn while no knowledge snapshot is available.
                    ClientKnowledge.displaySnapshot()
                            .ifPresent(knowledge ->
                                    {
                                        SanityGauge gauge = SanityGauge.of(
                                                knowledge.warp(PlayerKnowledge.WarpKind.PERMANENT),
                                                knowledge.warp(PlayerKnowledge.WarpKind.STICKY),
                                                knowledge.warp(PlayerKnowledge.WarpKind.TEMPORARY)
                                        );
                                        // The gauge is drawn in three passes: the frame
                                        // background, then a 48-pixel column at x 7 and y 21
                                        // filled from row gap() downward, then the frame
                                        // foreground on top. Texture row v equals the screen
                                        // offset top, so each band samples the matching slice of
                                        // the column art.
                                        LegacyGui.blit(graphics, hud, 1, 1, 152, 0, 20, 76);
                                        int top = gauge.gap();
                                        // Bands are stacked temporary first, then sticky, and each
                                        // is tinted before drawing. After each band, top moves
                                        // down by its height. Example: gap 10, temporary 5 and
                                        // sticky 8 draw temporary at rows 10 to 14, sticky at rows
                                        // 15 to 22, and the remaining 25 rows, 23 to 47, in the
                                        // darkest tint.
                                        if( gauge.temporary() > 0 )
                                        {
                                            graphics.m_280246_(1, 0.5F, 1, 1);
                                            LegacyGui.blit(graphics, hud, 7, 21 + top, 200, top, 8, gauge.temporary());
                                            top += gauge.temporary();
                                        }
                                        if( gauge.sticky() > 0 )
                                        {
                                            graphics.m_280246_(0.75F, 0, 0.75F, 1);
                                            LegacyGui.blit(graphics, hud, 7, 21 + top, 200, top, 8, gauge.sticky());
                                            top += gauge.sticky();
                                        }
                                        // Whatever is left below the stacked bands, down to row
                                        // 48, is filled with the darkest tint. Once top has
                                        // reached 48, nothing more is drawn.
                                        if( top < 48 )
                                        {
                                            graphics.m_280246_(0.5F, 0, 0.5F, 1);
                                            LegacyGui.blit(graphics, hud, 7, 21 + top, 200, top, 8, 48 - top);
                                        }
                                        // The tint is reset to white so the frame foreground and
                                        // any later drawing are not coloured.
                                        graphics.m_280246_(1, 1, 1, 1);
                                        LegacyGui.blit(graphics, hud, 1, 1, 176, 0, 20, 76);
                                        if( gauge.saturated() )
                                        {
                                            // Jitter the overlay icon when the gauge is full
                                            var r = ThreadLocalRandom.current();
                                            // Each offset is the difference of two uniform floats,
                                            // so it lies between -1 and 1 and clusters near 0.
                                            float x = r.nextFloat() - r.nextFloat(), y = r.nextFloat() - r.nextFloat();
                                            // The pose is pushed before the translation and popped
                                            // after the blit, so the offset does not shift later
                                            // HUD drawing.
                                            graphics.m_280168_().m_85836_();
                                            graphics.m_280168_().m_252880_(1 + x, 1 + y, 0);
                                            LegacyGui.blit(graphics, hud, 0, 0, 216, 0, 20, 16);
                                            graphics.m_280168_().m_85849_();
                                        }
                                    }
                            );
                }
        );
    }

    @Mod.EventBusSubscriber(modid = "lanvalio", value = Dist.CLIENT)
    public static class FieldOfView
    {
        @SubscribeEvent
        public static void movement(ComputeFovModifierEvent event)
        {
            // Pins the FOV modifier at 1 while Mithminite leggings are worn, so speed changes such
            // as the belt's speed bonus do not widen the view.
            if( Dress.wearing(event.getPlayer(), ArmorItem.Type.LEGGINGS) )
                event.setNewFovModifier(1);
        }
    }
}
