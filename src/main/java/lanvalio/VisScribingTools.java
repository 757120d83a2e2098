/*
 * Scribing tools that hold up to 150 ink, stored as item damage so that ink equals capacity minus
 * damage. While carried and not full, every 20 ticks of the holder's age they draw Order vis from
 * the vis network in hundredths and turn each completed unit into 3 ink. Using them with a casting
 * wand in the other hand spends 1 Order from the wand for an instant 3 ink, on the server.
 */
package lanvalio;

import java.util.Map;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

import tc4revival.content.CastingWandItem;
import tc4revival.content.ScribingToolsItem;
import tc4revival.content.TCSounds;

import thaumcraft.api.aspects.Aspect;
import thaumcraft.api.visnet.VisNetHandler;

public class VisScribingTools extends ScribingToolsItem {
    /**
     * Ink capacity, also used as max damage, so damage 0 means full ink.
     */
    private static final int CAPACITY = 150;
    /**
     * NBT key for Order vis collected towards the next full unit, in hundredths.
     */
    private static final String PARTIAL_VIS = "AdditionsVisHundredths";

    @Override
    public int getMaxDamage(ItemStack stack) {
        return CAPACITY;
    }

    @Override
    public int m_142159_(ItemStack stack) {
        // Fixed bar colour, whatever the ink level.
        return 0xff00e5;
    }

    public int getInk(ItemStack stack) {
        return CAPACITY - stack.m_41773_();
    }

    public void setInk(ItemStack stack, int ink) {
        // Clamps ink to 0..150 before turning it into damage. Example: 148 + 3 = 151 is stored as
        // 150, so damage 0.
        stack.m_41721_(CAPACITY - Math.max(0, Math.min(CAPACITY, ink)));
    }

    @Override
    public void m_6883_(
            ItemStack stack,
            Level level,
            Entity holder,
            int slot,
            boolean selected
    ) {
        // Runs only on the server, every 20th tick of the holder's age, and only while some ink is
        // missing.
        if (level.f_46443_ || holder.f_19797_ % 20 != 0 || !stack.m_41768_()) {
            return;
        }
        // Order vis is collected in hundredths; each full unit restores 3 ink
        var tag = stack.m_41782_() ? stack.m_41783_() : null;
        // Stored progress is clamped to 0..99, so the request is always 1 to 100 hundredths.
        int partial = tag == null ? 0 : Math.max(0, Math.min(99, tag.m_128451_(PARTIAL_VIS)));
        int drained = VisNetHandler.drainVis(
                level,
                holder.m_20183_(),
                Aspect.ORDER,
                100 - partial
        );
        if (drained == 0) {
            return;
        }
        // Example: progress 40 requests 60. Draining 60 completes a unit for 3 ink and clears the
        // key; draining 25 stores 65 instead.
        if (partial + drained == 100) {
            setInk(stack, getInk(stack) + 3);
            stack.m_41784_().m_128473_(PARTIAL_VIS);
        } else {
            stack.m_41784_().m_128405_(PARTIAL_VIS, partial + drained);
        }
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(
            Level level,
            Player player,
            InteractionHand hand
    ) {
        var held = player.m_21120_(hand);
        var other = player.m_21120_(
                hand == InteractionHand.MAIN_HAND
                        ? InteractionHand.OFF_HAND
                        : InteractionHand.MAIN_HAND
        );
        // Needs missing ink and a casting wand in the other hand; otherwise the parent's behaviour
        // applies.
        if (!held.m_41768_() || !(other.m_41720_() instanceof CastingWandItem wand)) {
            return super.m_7203_(level, player, hand);
        }
        // Asks the wand for 1 Order vis. The fourth argument is true only on the server.
        if (!wand.consumeForPlayer(
                other,
                player,
                Map.of(Aspect.ORDER.unwrap(), 1),
                !level.f_46443_,
                false,
                true
        )) {
            return InteractionResultHolder.m_19100_(held);
        }
        // Ink, sound and particles are applied on the server only, so the client does not change
        // the stack.
        if (!level.f_46443_) {
            setInk(held, getInk(held) + 3);
            level.m_6263_(
                    null,
                    player.m_20185_(),
                    player.m_20186_(),
                    player.m_20189_(),
                    TCSounds.WAND.get(),
                    SoundSource.PLAYERS,
                    0.35f,
                    1.35f + level.f_46441_.m_188501_() * 0.2f
            );
            if (level instanceof ServerLevel server) {
                server.m_8767_(
                        ParticleTypes.f_123809_,
                        player.m_20185_(),
                        player.m_20186_() + 1,
                        player.m_20189_(),
                        6,
                        0.3,
                        0.3,
                        0.3,
                        0.05
                );
            }
        }
        // The held stack is returned with a result whose kind depends on the client flag.
        return InteractionResultHolder.m_19092_(held, level.f_46443_);
    }
}
