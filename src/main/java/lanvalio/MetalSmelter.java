/*
 * Turns items into stored essentia over burning fuel and feeds that essentia to a jar above. The
 * block creates the Entity, gives it a ticker on the server only, and opens a SmelterMenu when
 * used. On each tick the Entity burns fuel and advances progress on the item in its item slot.
 * Once SMELT_TIME ticks pass, it adds the item's aspects, plus any refine bonus, to its store. It
 * then pushes one unit upward. The menu shares the same slots, plus the data view over burnTime,
 * burnDuration, progress and the stored total. The same fields are saved and loaded under matching
 * keys.
 */
package lanvalio;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerData;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.common.ForgeHooks;
import net.minecraftforge.network.NetworkHooks;

import tc4revival.aspect.Aspect;
import tc4revival.aspect.AspectAmounts;
import tc4revival.aspect.AspectNbt;
import tc4revival.content.EssentiaJarBlockEntity;
import tc4revival.research.ScanTargetResolver;

/**
 * A fuelled block that smelts items into their essentia and passes it to a jar on top.
 * ThaumicAdditions registers three tiers, which differ only in refine: the percent chance for
 * each smelted unit to yield one extra unit.
 */
public class MetalSmelter extends BaseEntityBlock {
    /**
     * Read by smelt from the block state each time an item finishes, rather than kept in the block
     * entity.
     */
    final int refine;

    MetalSmelter(int refine) {
        super(BlockBehaviour.Properties.m_284310_().m_60913_(5, 10).m_60918_(SoundType.f_56743_).m_60999_());
        this.refine = refine;
    }

    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        return new Entity(pos, state);
    }

    /**
     * BaseEntityBlock renders nothing by default; the smelter is drawn from its block model.
     */
    public RenderShape m_7514_(BlockState state) {
        return RenderShape.MODEL;
    }

    public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(
            Level level,
            BlockState state,
            BlockEntityType<T> type
    ) {
        // Smelting and output run on the server only; the client learns the numbers through the
        // menu's data slots.
        return level.f_46443_ ? null : m_152132_(type, ThaumicAdditions.SMELTER_ENTITY.get(), (world, pos, smelterState, smelter) -> smelter.tick());
    }

    /**
     * A removed smelter drops what its slots hold, as a furnace does.
     */
    @Override
    public void m_6810_(BlockState state, Level level, BlockPos pos, BlockState newState, boolean moving) {
        if (level.m_7702_(pos) instanceof Entity smelter) {
            m_49840_(level, pos, smelter.slots.m_8020_(Entity.ITEM_SLOT));
            m_49840_(level, pos, smelter.slots.m_8020_(Entity.FUEL_SLOT));
        }
        super.m_6810_(state, level, pos, newState, moving);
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
        // Only the server opens the menu, and only when a smelter entity is at pos; the client
        // just returns the result below.
        if (!level.f_46443_ && player instanceof ServerPlayer serverPlayer && level.m_7702_(pos) instanceof Entity smelter) {
            // The position is the extra data, so the client menu can find the same smelter.
            NetworkHooks.openScreen(serverPlayer, smelter, pos);
        }
        return InteractionResult.m_19078_(level.f_46443_);
    }

    /**
     * Block entity of every smelter tier: an item slot, a fuel slot and up to CAPACITY units of
     * essentia. Refine is read from the block it sits on.
     */
    public static class Entity extends BlockEntity implements MenuProvider {
        public static final int ITEM_SLOT = 0;
        public static final int FUEL_SLOT = 1;
        /**
         * Caps the total of all aspects together, not each aspect; tick and smelt both measure
         * against essentia.total().
         */
        public static final int CAPACITY = 64;
        /**
         * Burning ticks one item needs; progress climbs to this value, then resets to 0 as the
         * item finishes.
         */
        public static final int SMELT_TIME = 100;

        // Changes made through the menu mark the block entity changed, so they are saved.
        final SimpleContainer slots = new SimpleContainer(2) {
            @Override
            public void m_6596_() {
                Entity.this.m_6596_();
            }
        };
        /**
         * Ticks of fuel left, lowered by one at the start of every tick.
         */
        private int burnTime;
        /**
         * Burn time of the last fuel lit, kept for the screen's flame height; it is not cleared
         * when burnTime reaches 0.
         */
        private int burnDuration;
        /**
         * Burning ticks spent on the current item; 0 whenever nothing is smelting.
         */
        private int progress;
        private AspectAmounts essentia = new AspectAmounts();

        /**
         * The menu's data slots: burn time, burn duration, progress and the stored total. The
         * total is read-only, as it does not say which aspects are stored.
         */
        final ContainerData data = new ContainerData() {
            public int m_6413_(int index) {
                return switch (index) {
                    case 0 -> burnTime;
                    case 1 -> burnDuration;
                    case 2 -> progress;
                    // Index 3 serves the stored total, narrowed to an int for syncing.
                    default -> (int) essentia.total();
                };
            }

            public void m_8050_(int index, int value) {
                switch (index) {
                    case 0 -> burnTime = value;
                    case 1 -> burnDuration = value;
                    case 2 -> progress = value;
                    default -> {
                    }
                }
            }

            // Must equal the 4 slots of the SimpleContainerData the client menu creates, or the
            // synced indices would not line up.
            public int m_6499_() {
                return 4;
            }
        };

        public Entity(BlockPos pos, BlockState state) {
            super(ThaumicAdditions.SMELTER_ENTITY.get(), pos, state);
        }

        public SimpleContainer slots() {
            return slots;
        }

        public int burnTime() {
            return burnTime;
        }

        public int progress() {
            return progress;
        }

        /**
         * A copy, so callers cannot change the store behind the capacity check.
         */
        public AspectAmounts essentia() {
            return essentia.copy();
        }

        /**
         * Runs in a fixed order: burn down, look up the item's aspects, light new fuel if needed,
         * advance or reset progress, finish a smelt, then output. changed records whether any
         * saved value moved, so the block entity is marked changed only then.
         */
        void tick() {
            Level level = m_58904_();
            // The fire burns down whether or not anything is smelting, as in a furnace.
            boolean changed = burnTime > 0;
            if (changed) {
                burnTime--;
            }
            ItemStack item = slots.m_8020_(ITEM_SLOT);
            // Null when ScanTargetResolver finds no target for the item; null and an empty aspect
            // set both make the item unsmeltable.
            AspectAmounts aspects = ScanTargetResolver.item(item).map(target -> target.aspects()).orElse(null);
            // An item only starts when all of its essentia fits, so only refine bonus units can be
            // cut off by a full store.
            boolean smeltable = aspects != null && !aspects.isEmpty() && essentia.total() + aspects.total() <= CAPACITY;
            // burnTime was lowered above, so a fire ending at 1 relights in the same tick and
            // progress carries on without a gap. A stack with no Forge burn time gives 0 and
            // leaves the fire out.
            if (smeltable && burnTime == 0) {
                ItemStack fuel = slots.m_8020_(FUEL_SLOT);
                int fuelTime = ForgeHooks.getBurnTime(fuel, null);
                if (fuelTime > 0) {
                    burnTime = burnDuration = fuelTime;
                    fuel.m_41774_(1);
                }
            }
            if (!smeltable || burnTime == 0) {
                // Progress belongs to the item being smelted, so it is lost when that item is
                // taken out, stops fitting, or the fire goes out.
                changed |= progress > 0;
                progress = 0;
            } else {
                changed = true;
                // aspects was read before the item stack is reduced, so smelt still gets this
                // item's amounts. With SMELT_TIME at 100, each item takes 100 burning ticks.
                if (++progress >= SMELT_TIME) {
                    progress = 0;
                    item.m_41774_(1);
                    smelt(aspects, level);
                }
            }
            // output is the left operand, so it runs every tick even when changed is already true.
            if (output(level) || changed) {
                m_6596_();
            }
        }

        /**
         * Each smelted unit rolls once on the level's random for one extra unit, so a seeded
         * level gives the same bonus each run.
         */
        private void smelt(AspectAmounts aspects, Level level) {
            // The cast holds because SMELTER_ENTITY lists only MetalSmelter blocks as valid.
            int refine = ((MetalSmelter) m_58900_().m_60734_()).refine;
            // With refine 25 and 8 units of an aspect there are 8 rolls; each roll below 25 adds
            // one, so the result lies between 8 and 16 units.
            for (Aspect aspect : aspects.aspects()) {
                int units = aspects.amount(aspect);
                // base fixes the number of rolls at the original amount, so bonus units never roll
                // again.
                for (int i = 0, base = units; i < base; i++) {
                    if (level.f_46441_.m_188503_(100) < refine) {
                        units++;
                    }
                }
                // Clamped to the room left when this aspect's turn comes: with 60 stored, 6 rolled
                // units add only 4.
                essentia.add(aspect, Math.min(units, CAPACITY - (int) essentia.total()));
            }
        }

        /**
         * Moves one unit a tick into a host essentia jar directly above: the first stored aspect
         * that the jar takes whole.
         */
        private boolean output(Level level) {
            if (level.m_7702_(m_58899_().m_7494_()) instanceof EssentiaJarBlockEntity jar) {
                for (Aspect aspect : essentia.aspects()) {
                    // A unit leaves the store only when accepts holds and addToContainer returns
                    // 0; any other outcome keeps it and tries the next aspect.
                    if (jar.accepts(aspect) && jar.addToContainer(aspect, 1) == 0) {
                        essentia.remove(aspect, 1);
                        // At most one unit moves per tick, from the first aspect that goes
                        // through, in the store's own aspect order.
                        return true;
                    }
                }
            }
            return false;
        }

        @Override
        protected void m_183515_(CompoundTag tag) {
            super.m_183515_(tag);
            // These key names are shared with the load method below, which reads each one back;
            // renaming one means renaming both.
            tag.m_128365_("Item", slots.m_8020_(ITEM_SLOT).m_41739_(new CompoundTag()));
            tag.m_128365_("Fuel", slots.m_8020_(FUEL_SLOT).m_41739_(new CompoundTag()));
            tag.m_128405_("BurnTime", burnTime);
            tag.m_128405_("BurnDuration", burnDuration);
            tag.m_128405_("Progress", progress);
            // A compound of its own keeps AspectNbt's keys apart from the ones above.
            CompoundTag stored = new CompoundTag();
            AspectNbt.write(stored, essentia);
            tag.m_128365_("Essentia", stored);
        }

        @Override
        public void m_142466_(CompoundTag tag) {
            super.m_142466_(tag);
            slots.m_6836_(ITEM_SLOT, ItemStack.m_41712_(tag.m_128469_("Item")));
            slots.m_6836_(FUEL_SLOT, ItemStack.m_41712_(tag.m_128469_("Fuel")));
            burnTime = tag.m_128451_("BurnTime");
            burnDuration = tag.m_128451_("BurnDuration");
            progress = tag.m_128451_("Progress");
            // Replaces the store object rather than merging into it, so only the loaded amounts
            // remain.
            essentia = AspectNbt.read(tag.m_128469_("Essentia"));
        }

        public Component m_5446_() {
            return Component.m_237115_("container.lanvalio.metal_smelter");
        }

        public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
            // The server-side menu works directly on this entity's own slots and data.
            return new SmelterMenu(id, inventory, this);
        }
    }
}
