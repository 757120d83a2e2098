/*
 * Defines a family of essentia jar blocks whose capacity and flux behaviour are fixed when each
 * block is constructed, together with the jar's block entity and its item form. Each placed jar
 * gets an Entity, which ticks only on the server and reads its capacity and unstable flag back
 * from whichever ReinforcedJar its block state holds. Right-clicking a placed jar with a single
 * filled jar item pours essentia from the item into the block. asItem writes contents and filter
 * into a stack's NBT, and PortableItem reads them back under the same "AspectFilter" key and
 * AspectNbt format.
 */
package lanvalio;

import java.util.List;
import java.util.function.Consumer;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;

import tc4revival.aspect.Aspect;
import tc4revival.aspect.AspectAmounts;
import tc4revival.aspect.AspectNbt;
import tc4revival.content.EssentiaJarBlock;
import tc4revival.content.EssentiaJarBlockEntity;
import tc4revival.content.EssentiaJarItem;
import tc4revival.content.FluxSpills;
import tc4revival.content.TCSounds;

import lanvalio.client.JarRenderer;

public class ReinforcedJar extends EssentiaJarBlock {
    /**
     * Maximum essentia one jar holds. Both Entity.capacity() and PortableItem.capacity() read it,
     * so the block and the item agree on the limit.
     */
    final int capacity;
    /**
     * When true, a jar that is nearly full of vitium may burst in Entity.tick(); the jar tiers in
     * ThaumicAdditions set this only for adaminite.
     */
    final boolean unstableFlux;

    ReinforcedJar(int capacity, boolean unstableFlux) {
        this.capacity = capacity;
        this.unstableFlux = unstableFlux;
    }

    /**
     * Every placed jar of any tier gets the same Entity class, registered under the JAR_ENTITY
     * type.
     */
    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        return new Entity(pos, state);
    }

    public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(
            Level level,
            BlockState state,
            BlockEntityType<T> type
    ) {
        // No ticker is returned on the client. tick() separately bails out unless the level is
        // a ServerLevel.
        return level.f_46443_ ? null : m_152132_(type, ThaumicAdditions.JAR_ENTITY.get(), (world, pos, jarState, jar) -> jar.tick());
    }

    /**
     * Returns 0 when the entity is missing or empty; otherwise 1 plus the fill scaled to 14, which
     * gives 1 to 15 for amounts up to capacity. Example: capacity 256 and amount 128 give 1 + 1792
     * / 256 = 8 with integer division, and a single unit still gives 1 + 0 = 1.
     */
    public int m_6782_(BlockState state, Level level, BlockPos pos) {
        if (!(level.m_7702_(pos) instanceof Entity jar) || jar.amount() == 0) {
            return 0;
        }
        return 1 + 14 * jar.amount() / capacity;
    }

    @Override
    public InteractionResult m_6227_(
            BlockState state,
            Level level,
            BlockPos pos,
            Player player,
            InteractionHand hand,
            BlockHitResult hit
    ) {
        if (!(level.m_7702_(pos) instanceof Entity jar)) {
            return super.m_6227_(state, level, pos, player, hand, hit);
        }
        ItemStack held = player.m_21120_(hand);
        // Sneaking, a stack count other than exactly one, or an item that is not an essentia jar
        // all fall through to the parent block's behaviour.
        if (player.m_6144_() || held.m_41613_() != 1 || !(held.m_41720_() instanceof EssentiaJarItem heldJar)) {
            return super.m_6227_(state, level, pos, player, hand, hit);
        }
        // An empty held jar cannot pour, so it is also left to the parent.
        AspectAmounts stored = heldJar.storedAspects(held);
        if (stored.isEmpty()) {
            return super.m_6227_(state, level, pos, player, hand, hit);
        }
        // A failed permission check returns FAIL rather than falling back, so the parent never
        // acts on a protected position.
        if (!level.m_7966_(player, pos) || !player.m_36204_(pos, hit.m_82434_(), held)) {
            return InteractionResult.FAIL;
        }

        // This dry run must use the same conditions as the pour loop below. That lets the client
        // answer SUCCESS without mutating anything.
        boolean canPour = false;
        for (Aspect aspect : stored.byAmount()) {
            if (
                    stored.amount(aspect) > 0 &&
                            jar.accepts(aspect) &&
                            (jar.amount() == 0 || aspect.equals(jar.aspect())) &&
                            jar.amount() < jar.capacity()
            ) {
                canPour = true;
                break;
            }
        }
        if (!canPour) {
            return super.m_6227_(state, level, pos, player, hand, hit);
        }
        if (level.f_46443_) {
            return InteractionResult.SUCCESS;
        }

        // Pouring works on a copy, so the held stack is only replaced at the end, through
        // withContents. Iteration still follows stored.byAmount().
        AspectAmounts remaining = stored.copy();
        boolean poured = false;
        // After the first successful pour the jar holds that aspect, so every other aspect fails
        // the same-aspect test; in practice one aspect moves per click.
        for (Aspect aspect : stored.byAmount()) {
            int heldAmount = remaining.amount(aspect);
            if (
                    heldAmount <= 0 ||
                            !jar.accepts(aspect) ||
                            jar.amount() > 0 && !aspect.equals(jar.aspect()) ||
                            jar.amount() >= jar.capacity()
            ) {
                continue;
            }
            // Example: capacity 256 with 200 stored and 100 held gives want = min(56, 100) = 56.
            // If addToContainer reports 0 left over, 56 is transferred and 44 remains in the held
            // jar.
            int want = Math.min(jar.capacity() - jar.amount(), heldAmount);
            int leftover = jar.addToContainer(aspect, want);
            int transferred = want - leftover;
            if (transferred <= 0) {
                continue;
            }
            remaining.remove(aspect, transferred);
            poured = true;
        }
        // If addToContainer took nothing for any aspect, nothing changed, so the parent's
        // behaviour applies instead of playing sounds.
        if (!poured) {
            return super.m_6227_(state, level, pos, player, hand, hit);
        }
        // With instant building, as in creative, the held jar keeps its contents.
        if (!player.m_150110_().f_35937_) {
            player.m_21008_(hand, heldJar.withContents(held, remaining));
        }
        level.m_5594_(null, pos, TCSounds.JAR.get(), SoundSource.BLOCKS, 0.4f, 1f);
        level.m_5594_(
                null,
                pos,
                SoundEvents.f_11918_,
                SoundSource.BLOCKS,
                0.5f,
                1f + (level.f_46441_.m_188501_() - level.f_46441_.m_188501_()) * 0.3f
        );
        // CONSUME is returned on the server only after a real pour; the client already returned
        // SUCCESS from the dry run.
        return InteractionResult.CONSUME;
    }

    /**
     * Shared block entity for all jar tiers. It keeps no limits of its own and looks them up on
     * its block each time.
     */
    public static class Entity extends EssentiaJarBlockEntity {
        /**
         * Counts ticks for the burst check. It only advances on unstable jars, because the flag is
         * tested before the increment in tick().
         */
        private int overloadTicks;

        public Entity(BlockPos pos, BlockState state) {
            super(ThaumicAdditions.JAR_ENTITY.get(), pos, state);
        }

        public int capacity() {
            // The cast assumes this entity's block state belongs to a ReinforcedJar, which holds
            // for every block JAR_ENTITY is built for.
            return ((ReinforcedJar) m_58900_().m_60734_()).capacity;
        }

        @Override
        public void tick() {
            super.tick();
            if (!(m_58904_() instanceof ServerLevel level)) {
                return;
            }
            // Unstable jars nearly full of vitium may burst every 1000 ticks
            boolean unstableFlux = ((ReinforcedJar) m_58900_().m_60734_()).unstableFlux;
            // A burst needs all of: the unstable flag, every 1000th counted tick, a passing level
            // check on the position, a random boolean roll, vitium as the stored aspect, and at
            // least 90% fill. For the adaminite tier (2048) the threshold is 0.9 * 2048 = 1843.2,
            // so 1844 or more.
            if (
                    !unstableFlux ||
                            ++overloadTicks % 1_000 != 0 ||
                            !level.m_46805_(m_58899_()) ||
                            !level.f_46441_.m_188499_() ||
                            aspect() == null ||
                            !"vitium".equals(aspect().tag()) ||
                            amount() < capacity() * 0.9
            ) {
                return;
            }

            // The amount must be read before empty(), otherwise the flux spilled below would be 0.
            int spilled = amount();
            empty();
            level.m_5594_(
                    null,
                    m_58899_(),
                    SoundEvents.f_11913_,
                    SoundSource.BLOCKS,
                    4f,
                    (1f + (level.f_46441_.m_188501_() - level.f_46441_.m_188501_()) * 0.2f) * 0.7f
            );
            level.m_8767_(
                    ParticleTypes.f_123813_,
                    m_58899_().m_123341_() + 0.5,
                    m_58899_().m_123342_() + 0.5,
                    m_58899_().m_123343_() + 0.5,
                    1,
                    0,
                    0,
                    0,
                    0
            );
            // The dropped stack is a fresh jar with no NBT, so the contents are lost. The block is
            // then removed and the recorded amount is spilled as flux.
            Block.m_49840_(
                    level,
                    m_58899_(),
                    new ItemStack(m_58900_().m_60734_())
            );
            level.m_7471_(m_58899_(), false);
            FluxSpills.empty(level, m_58899_(), spilled);
        }

        /**
         * Builds a stack of this jar's block, adding aspect NBT only when the jar is non-empty and
         * the filter tag only when a filter is set. Under these keys the stack counts as portable
         * in PortableItem.
         */
        public ItemStack asItem() {
            ItemStack stack = new ItemStack(m_58900_().m_60734_());
            if (amount() > 0) {
                AspectNbt.write(stack.m_41784_(), revealedAspects());
            }
            if (filter() != null) {
                stack.m_41784_().m_128359_("AspectFilter", filter().tag());
            }
            return stack;
        }
    }

    /**
     * Item form of a jar tier. It takes capacity from its block and reads contents from the
     * stack's NBT.
     */
    public static class PortableItem extends EssentiaJarItem {
        private final ReinforcedJar jar;

        PortableItem(ReinforcedJar jar) {
            super(jar, false);
            this.jar = jar;
        }

        public int capacity() {
            return jar.capacity;
        }

        /**
         * Filled and empty jars are the same item, so filling or draining never swaps the item.
         */
        protected Item form(boolean filled) {
            return this;
        }

        /**
         * A stack is portable when it has a tag that holds a filter or stored aspects; a stack
         * with neither stacks normally.
         */
        protected boolean portable(ItemStack stack) {
            return stack.m_41782_() && (
                    stack.m_41783_().m_128441_("AspectFilter") || !storedAspects(stack).isEmpty()
            );
        }

        @Override
        public int getMaxStackSize(ItemStack stack) {
            // Filled or filtered jars stack to 1, which also meets the single-item rule the
            // block's pour path requires.
            return portable(stack) ? 1 : super.getMaxStackSize(stack);
        }

        public boolean m_142522_(ItemStack stack) {
            return !storedAspects(stack).isEmpty();
        }

        /**
         * Bar width is 13 times the fill, rounded and clamped to 1..13. Example: capacity 128 with
         * 5 stored gives round(0.51) = 1, and 64 stored gives round(6.5) = 7.
         */
        public int m_142158_(ItemStack stack) {
            AspectAmounts stored = storedAspects(stack);
            return stored.isEmpty() ? 0 : Mth.m_14045_(Math.round(13f * stored.total() / capacity()), 1, 13);
        }

        @Override
        public int m_142159_(ItemStack stack) {
            AspectAmounts stored = storedAspects(stack);
            // The bar takes the colour of the first aspect in stored.aspects(); an empty stack
            // keeps the parent's colour.
            return stored.isEmpty() ? super.m_142159_(stack) : stored.aspects().get(0).color();
        }

        @Override
        public void m_7373_(
                ItemStack stack,
                Level level,
                List<Component> lines,
                TooltipFlag flag
        ) {
            // After the parent's lines, adds a gray "total / capacity" line, which reads 0 for an
            // empty stack.
            super.m_7373_(stack, level, lines, flag);
            lines.add(
                    Component.m_237110_(
                            "tooltip.lanvalio.jar",
                            storedAspects(stack).total(),
                            capacity()
                    ).m_130940_(ChatFormatting.GRAY)
            );
        }

        /**
         * Hands the client the JarRenderer item extension for drawing this item.
         */
        public void initializeClient(Consumer<IClientItemExtensions> consumer) {
            consumer.accept(JarRenderer.itemExtension());
        }
    }
}
