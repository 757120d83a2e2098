/*
 * Builds the smelter window's slots and synced numbers on both sides. The server constructor
 * passes the entity's own container and data. The client constructor reads the position from the
 * opening buffer, looks up the smelter in the player's level, and uses a fresh four-slot data
 * holder that syncing fills in. Every path ends in one constructor. It adds the two smelter slots,
 * then 27 main inventory slots, then 9 hotbar slots, in that order, and INVENTORY_START,
 * INVENTORY_END and the shift-click rules depend on that order.
 */
package lanvalio;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.Container;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerData;
import net.minecraft.world.inventory.SimpleContainerData;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.ForgeHooks;

/**
 * The smelter's item and fuel slots above the player's inventory, with burn, progress and stored
 * essentia synced as data slots.
 */
public class SmelterMenu extends AbstractContainerMenu {
    // The two smelter slots come first, then the player's 36.
    static final int INVENTORY_START = 2;
    /**
     * Exclusive end at 38, so the player's slots are menu indices 2 to 37.
     */
    static final int INVENTORY_END = INVENTORY_START + 36;

    private final BlockPos pos;
    private final ContainerData data;

    // Server side: the slots and numbers are the smelter's own.
    public SmelterMenu(int id, Inventory inventory, MetalSmelter.Entity smelter) {
        this(id, inventory, smelter.m_58899_(), smelter.slots, smelter.data);
    }

    /**
     * Client side, from the position sent on opening. The numbers arrive through the data slots;
     * the slots use the smelter in the player's level when it is there.
     */
    public SmelterMenu(int id, Inventory inventory, FriendlyByteBuf buf) {
        // The buffer carries only the position that MetalSmelter passes to
        // NetworkHooks.openScreen.
        this(id, inventory, buf.m_130135_(), new SimpleContainerData(4));
    }

    private SmelterMenu(int id, Inventory inventory, BlockPos pos, ContainerData data) {
        // slotsAt runs before the main constructor and looks up the smelter by position.
        this(id, inventory, pos, slotsAt(inventory.f_35978_, pos), data);
    }

    private SmelterMenu(int id, Inventory inventory, BlockPos pos, Container smelter, ContainerData data) {
        super(ThaumicAdditions.SMELTER_MENU.get(), id);
        this.pos = pos;
        this.data = data;
        m_38897_(new Slot(smelter, MetalSmelter.Entity.ITEM_SLOT, 56, 17));
        m_38897_(new Slot(smelter, MetalSmelter.Entity.FUEL_SLOT, 56, 53) {
            @Override
            public boolean m_5857_(ItemStack stack) {
                // Only stacks with a Forge burn time can be placed here by hand; the item slot
                // accepts anything.
                return ForgeHooks.getBurnTime(stack, null) > 0;
            }
        });
        // Inventory indices 9 to 35 are the main rows and 0 to 8 the hotbar, laid out as in
        // every vanilla container.
        for (int row = 0; row < 3; row++) {
            for (int column = 0; column < 9; column++) {
                m_38897_(new Slot(inventory, 9 + row * 9 + column, 8 + column * 18, 84 + row * 18));
            }
        }
        for (int column = 0; column < 9; column++) {
            // The hotbar sits at 142, 4 pixels lower than the last main row would end (84 + 2 * 18
            // + 18 = 138).
            m_38897_(new Slot(inventory, column, 8 + column * 18, 142));
        }
        m_38884_(data);
    }

    private static Container slotsAt(Player player, BlockPos pos) {
        // Without the smelter the menu still opens, on two empty slots of its own.
        return player.m_9236_().m_7702_(pos) instanceof MetalSmelter.Entity smelter ? smelter.slots : new SimpleContainer(2);
    }

    public int burnTime() {
        return data.m_6413_(0);
    }

    public int burnDuration() {
        return data.m_6413_(1);
    }

    public int progress() {
        return data.m_6413_(2);
    }

    public int smeltTime() {
        return MetalSmelter.Entity.SMELT_TIME;
    }

    public int essentia() {
        return data.m_6413_(3);
    }

    public int capacity() {
        return MetalSmelter.Entity.CAPACITY;
    }

    /**
     * Shift-click: fuel goes to the fuel slot, anything else to the item slot, and the smelter's
     * slots empty back into the inventory, hotbar first.
     */
    public ItemStack m_7648_(Player player, int index) {
        Slot slot = m_38853_(index);
        if (!slot.m_6657_()) {
            return ItemStack.f_41583_;
        }
        ItemStack stack = slot.m_7993_();
        // Copied first, because the move below works on stack itself and stack is checked
        // afterwards.
        ItemStack before = stack.m_41777_();
        boolean moved;
        if (index < INVENTORY_START) {
            moved = m_38903_(stack, INVENTORY_START, INVENTORY_END, true);
        } else if (ForgeHooks.getBurnTime(stack, null) > 0) {
            moved = m_38903_(stack, MetalSmelter.Entity.FUEL_SLOT, MetalSmelter.Entity.FUEL_SLOT + 1, false);
        } else {
            moved = m_38903_(stack, MetalSmelter.Entity.ITEM_SLOT, MetalSmelter.Entity.ITEM_SLOT + 1, false);
        }
        if (!moved) {
            // An empty return tells the caller there is nothing more to move.
            return ItemStack.f_41583_;
        }
        if (stack.m_41619_()) {
            slot.m_5852_(ItemStack.f_41583_);
        } else {
            slot.m_6654_();
        }
        // The caller repeats the move while this returns a stack, so a partial move can continue.
        return before;
    }

    public boolean m_6875_(Player player) {
        // Fails as soon as no smelter entity is at pos, even when the client menu fell back to its
        // own two slots.
        if (!(player.m_9236_().m_7702_(pos) instanceof MetalSmelter.Entity)) {
            return false;
        }
        // Squared distance from the block's centre, within 8 blocks.
        double dx = player.m_20185_() - (pos.m_123341_() + 0.5);
        double dy = player.m_20186_() - (pos.m_123342_() + 0.5);
        double dz = player.m_20189_() - (pos.m_123343_() + 0.5);
        // 64 is 8 squared, so no square root is needed.
        return dx * dx + dy * dy + dz * dz <= 64;
    }
}
