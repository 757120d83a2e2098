/*
 * Defines the two armor materials and the armor item used for every Adaminite and Mithminite
 * piece, and hooks those pieces into the vis-discount and revealing interfaces. Other classes test
 * for worn Mithminite pieces through the static helpers mithminite, wearing and fullSet, and
 * Adaminite pieces never pass them. Attribute bonuses are attached through the item attribute
 * event, and only for a Mithminite piece sitting in its own armor slot.
 */
package lanvalio;

import java.util.Locale;
import java.util.UUID;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraftforge.event.ItemAttributeModifierEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import tc4revival.aspect.Aspect;
import tc4revival.content.RevealingGear;
import tc4revival.content.VisDiscountGear;

@Mod.EventBusSubscriber(modid = "lanvalio")
public class Dress extends ArmorItem implements RevealingGear, VisDiscountGear
{
    enum Material implements ArmorMaterial
    {
        ADAMINITE(5, 8, 6, 4),
        MITHMINITE(8, 15, 10, 6);

        private final int[] defense;

        // Indexed by ArmorItem.Type ordinal
        Material(int head, int body, int legs, int feet)
        {defense = new int[] {head, body, legs, feet};}

        @Override
        public int m_266425_(Type slot)
        {return 0;}

        /**
         * The constructor arguments must stay in head, body, legs, feet order to line up with the
         * slot ordinals used here.
         */
        @Override
        public int m_7366_(Type slot)
        {return defense[slot.ordinal()];}

        @Override
        public int m_6646_()
        {return 40;}

        @Override
        public SoundEvent m_7344_()
        {return SoundEvents.f_11673_;}

        /**
         * The repair ingredient is the forge ingot tag named after the material, for example
         * forge:ingots/mithminite for MITHMINITE.
         */
        @Override
        public Ingredient m_6230_()
        {return Ingredient.m_204132_(ItemTags.create(new ResourceLocation("forge", "ingots/" + m_6082_())));}

        /**
         * The lower-cased enum name is shared by the repair tag and the armor texture path, so
         * renaming a constant changes both.
         */
        @Override
        public String m_6082_()
        {return name().toLowerCase(Locale.ROOT);}

        @Override
        public float m_6651_()
        {return 8f;}

        @Override
        public float m_6649_()
        {return 0;}
    }

    Dress(Material material, Type type)
    {super(material, type, new Properties().m_41487_(1));}

    @Override
    public boolean m_8120_(ItemStack stack)
    {return true;}

    /**
     * Only helmets, of either material, reveal nodes and in-game popups; every other piece returns
     * false.
     */
    @Override
    public boolean showNodes(ItemStack stack, LivingEntity wearer)
    {return m_266204_() == Type.HELMET;}

    @Override
    public boolean showIngamePopups(ItemStack stack, LivingEntity wearer)
    {return m_266204_() == Type.HELMET;}

    /**
     * The four Mithminite pieces give 15, 20, 15 and 10, for 60 in all, and Adaminite gives 8, 10,
     * 8 and 4, for 30. The switch covers every Type constant, so no default branch is needed.
     */
    @Override
    public int visDiscount(ItemStack stack, Player wearer, Aspect aspect)
    {
        boolean mithminite = m_40401_() == Material.MITHMINITE;
        return switch( m_266204_() )
                {
                    case HELMET, LEGGINGS -> mithminite ? 15 : 8;
                    case CHESTPLATE -> mithminite ? 20 : 10;
                    case BOOTS -> mithminite ? 10 : 4;
                };
    }

    /**
     * The leggings use layer _1 and every other piece uses _0, for example
     * lanvalio:textures/armor/mithminite_0.png.
     */
    @Override
    public String getArmorTexture(ItemStack stack, Entity wearer, EquipmentSlot slot, String type)
    {return "lanvalio:textures/armor/" + m_40401_().m_6082_() + (slot == EquipmentSlot.LEGS ? "_1.png" : "_0.png");}

    /**
     * True only for a Mithminite Dress whose own type equals the given type, so a Mithminite
     * helmet tested as BOOTS fails.
     */
    public static boolean mithminite(ItemStack stack, Type type)
    {return stack.m_41720_() instanceof Dress dress && dress.m_40401_() == Material.MITHMINITE && dress.m_266204_() == type;}

    /**
     * Looks at the stack in the equipment slot that belongs to the type; an empty slot fails the
     * instanceof check.
     */
    static boolean wearing(LivingEntity wearer, Type type)
    {return mithminite(wearer.m_6844_(type.m_266308_()), type);}

    public static boolean fullSet(LivingEntity wearer)
    {
        return wearing(wearer, Type.HELMET) && wearing(wearer, Type.CHESTPLATE)
                && wearing(wearer, Type.LEGGINGS) && wearing(wearer, Type.BOOTS);
    }

    private static AttributeModifier bonus(String id, String name, double amount, AttributeModifier.Operation op)
    {return new AttributeModifier(UUID.fromString(id), name, amount, op);}

    /**
     * Fixed UUIDs keep each modifier recognisable by id. SPEED uses MULTIPLY_BASE with amount 1,
     * which adds 100% of the base movement value.
     */
    private static final AttributeModifier HEALTH =
            bonus("6d9fc731-af91-48d8-93db-474086598005", "Mithminite robe health", 20, AttributeModifier.Operation.ADDITION),
            LUCK = bonus("dea99946-f1a5-4318-a3db-867db17d1e05", "Mithminite hood luck", 1, AttributeModifier.Operation.ADDITION),
            SPEED = bonus("6e9fc731-af91-48d8-a3db-474086598005", "Mithminite belt speed", 1, AttributeModifier.Operation.MULTIPLY_BASE);
    /**
     * Package-visible because DressEffects adds and removes it by UUID on the boots' wearer; this
     * event gives the boots no bonus.
     */
    static final AttributeModifier STEP =
            bonus("91d19946-f1a5-4318-a3db-867db17d1e05", "Mithminite boots step", 0.5, AttributeModifier.Operation.ADDITION);

    @SubscribeEvent
    public static void attributes(ItemAttributeModifierEvent event)
    {
        // Matching the piece's own slot against the event slot keeps the bonus off when the piece
        // is only held in a hand.
        if( event.getItemStack().m_41720_() instanceof Dress dress
                && dress.m_40401_() == Material.MITHMINITE && dress.m_40402_() == event.getSlotType() )
        {
            // Boots have no case, so they add nothing here.
            switch( dress.m_266204_() )
            {
                case HELMET ->
                        event.addModifier(Attributes.f_22286_, LUCK);
                case CHESTPLATE ->
                        event.addModifier(Attributes.f_22276_, HEALTH);
                case LEGGINGS ->
                        event.addModifier(Attributes.f_22279_, SPEED);
            }
        }
    }
}
