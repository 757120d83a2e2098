/*
 * Applies the worn-piece effects of Mithminite armor through Forge events. The player tick adds or
 * removes the boots' step modifier and forward push on both sides. On the server it also refreshes
 * hood effects, handles the robe's fire protection, clears harmful effects for the full set and
 * manages flight. Flight changes are recorded in the player's persistent tag under two keys, so
 * only abilities this class granted are taken back, and logout runs the same revert path. Separate
 * handlers add jump height, cancel falls and fire attacks, and repair equipment on experience
 * pickup.
 */
package lanvalio;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.DamageTypeTags;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.player.Abilities;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.ForgeMod;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingFallEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.entity.player.PlayerXpEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "lanvalio")
public final class DressEffects
{
    private static final String FLIGHT = "LanvaLioGrantedFlight",
            FLIGHT_SPEED = "LanvaLioPreviousFlightSpeed";

    // Direct access to the raw field, so checking does not create the persistent tag
    private static final VarHandle PERSISTENT_DATA;

    static
    {
        // If the private field cannot be found, the handle stays null and hasSavedFlightData falls
        // back to the public accessor.
        VarHandle handle = null;
        try
        {
            handle = MethodHandles.privateLookupIn(Entity.class, MethodHandles.lookup())
                    .findVarHandle(Entity.class, "persistentData", CompoundTag.class);
        }
        catch( ReflectiveOperationException ignored )
        {}
        PERSISTENT_DATA = handle;
    }

    private static boolean hasSavedFlightData(ServerPlayer player)
    {
        if( PERSISTENT_DATA != null )
        {
            CompoundTag raw = (CompoundTag) PERSISTENT_DATA.get(player);
            // A null raw tag means nothing was ever saved, so no flight state is pending.
            return raw != null && (raw.m_128441_(FLIGHT) || raw.m_128441_(FLIGHT_SPEED));
        }
        CompoundTag raw = player.getPersistentData();
        return raw.m_128441_(FLIGHT) || raw.m_128441_(FLIGHT_SPEED);
    }

    @SuppressWarnings("resource")
    @SubscribeEvent
    public static void tick(TickEvent.PlayerTickEvent event)
    {
        // The tick event fires in both phases; acting only at END keeps every effect from running
        // twice per tick.
        if( event.phase != TickEvent.Phase.END )
            return;

        Player player = event.player;
        boolean boots = Dress.wearing(player, ArmorItem.Type.BOOTS);

        // When the attribute is absent, step handling is skipped.
        AttributeInstance step = player.m_21051_(ForgeMod.STEP_HEIGHT_ADDITION.get());
        if( step != null )
        {
            // Checked before adding so the same UUID is never added twice; dropped while sneaking.
            boolean shouldStep = boots && ! player.m_6144_();
            boolean hasStep = step.m_22111_(Dress.STEP.m_22209_()) != null;
            if( shouldStep && ! hasStep )
                step.m_22118_(Dress.STEP);
            else if( ! shouldStep && hasStep )
                step.m_22120_(Dress.STEP.m_22209_());
        }

        // Pushes 0.06 per tick, halved to 0.03 in water.
        if( boots && ! player.m_150110_().f_35935_ && player.f_20902_ > 0
                && (player.m_20096_() || player.m_20069_()) )
            player.m_19920_(player.m_20069_() ? 0.03F : 0.06F, new Vec3(0, 0, 1));

        // Everything below changes server-side state, so it runs only for server players.
        if( player instanceof ServerPlayer server )
        {
            boolean hood = Dress.wearing(player, ArmorItem.Type.HELMET),
                    robe = Dress.wearing(player, ArmorItem.Type.CHESTPLATE),
                    belt = Dress.wearing(player, ArmorItem.Type.LEGGINGS);

            flight(server, robe, belt);
            // Hood effects refresh every 10 ticks. The 31-tick water effect outlasts that
            // interval, so it never lapses between refreshes while the hood stays on.
            if( hood && player.f_19797_ % 10 == 0 )
            {
                if( player.m_20069_() )
                    player.m_7292_(new MobEffectInstance(MobEffects.f_19608_, 31, 0, true, false));
                // Light below 7 at the player's position counts as dark. With the stack's
                // AimNightVision flag set, a bright spot still counts as dark when the face of the
                // block looked at within 12 blocks has light below 3.
                boolean dark = player.m_9236_().m_46803_(player.m_20183_()) < 7;
                ItemStack head = player.m_6844_(ArmorItem.Type.HELMET.m_266308_());
                if( ! dark && head.m_41782_() && head.m_41783_().m_128471_("AimNightVision")
                        && player.m_19907_(12, 1, false) instanceof BlockHitResult hit
                        && hit.m_6662_() == HitResult.Type.BLOCK )
                    dark = player.m_9236_().m_46803_(hit.m_82425_().m_121945_(hit.m_82434_())) < 3;
                if( dark )
                    player.m_7292_(new MobEffectInstance(MobEffects.f_19611_, 299, 0, true, false));
                else
                {
                    // Only an effect with 300 ticks or less left is removed. That clears the
                    // hood's own 299-tick grant once the area is lit, while a longer one from
                    // elsewhere is left alone.
                    MobEffectInstance nightVision = player.m_21124_(MobEffects.f_19611_);
                    if( nightVision != null && nightVision.m_19557_() <= 300 )
                        player.m_21195_(MobEffects.f_19611_);
                }
            }
            // A burning robe wearer is extinguished and given the same 119-tick effect as the fire
            // handler.
            if( robe && player.m_6060_() )
            {
                player.m_20095_();
                player.m_7292_(new MobEffectInstance(MobEffects.f_19607_, 119, 0, true, false));
            }
            // With all four pieces worn, every 20 ticks each harmful effect is removed. The list
            // is copied first because removing entries while iterating the live collection would
            // fail.
            if( hood && robe && belt && boots && player.f_19797_ % 20 == 0 )
                for( MobEffectInstance effect : List.copyOf(player.m_21220_()) )
                    if( effect.m_19544_().m_19483_() == MobEffectCategory.HARMFUL )
                        player.m_21195_(effect.m_19544_());
        }
    }

    private static void flight(ServerPlayer player, boolean robe, boolean belt)
    {
        // Returning early when nothing is worn and nothing is saved avoids calling
        // getPersistentData, which would create the tag.
        if( ! robe && ! belt && ! hasSavedFlightData(player) )
            return;

        CompoundTag data = player.getPersistentData();
        Abilities abilities = player.m_150110_();
        boolean changed = false;

        // FLIGHT marks flight that this method granted. It is only set when the ability was off,
        // so flight the player already had is never marked or later revoked.
        if( robe && player.m_6084_() && !player.m_5833_() && !abilities.f_35936_ )
        {
            data.m_128379_(FLIGHT, true);
            abilities.f_35936_ = true;
            changed = true;
        }
        else if( (! robe || ! player.m_6084_()) && data.m_128441_(FLIGHT) )
        {
            // The mark is dropped on robe removal or death even when the two mode checks keep the
            // abilities, so they are not revoked on a later tick.
            data.m_128473_(FLIGHT);
            if( ! player.m_7500_() && ! player.m_5833_() )
            {
                abilities.f_35936_ = false;
                abilities.f_35935_ = false;
                changed = true;
            }
        }

        // The previous speed is saved once and then doubled; because the key is present, the next
        // tick does not double it again.
        if( belt && player.m_6084_() && ! data.m_128441_(FLIGHT_SPEED) )
        {
            data.m_128350_(FLIGHT_SPEED, abilities.m_35942_());
            abilities.m_35943_(abilities.m_35942_() * 2);
            changed = true;
        }
        else if( (! belt || ! player.m_6084_())
                && data.m_128441_(FLIGHT_SPEED) )
        {
            // The speed is restored only if it is still exactly double the saved value, so a speed
            // changed meanwhile is kept. Example: with 0.05 saved, a current 0.1 restores 0.05,
            // while a current 0.2 is left as is. The key is removed either way.
            float previous = data.m_128457_(FLIGHT_SPEED);
            if( abilities.m_35942_() == previous * 2 )
                abilities.m_35943_(previous);
            data.m_128473_(FLIGHT_SPEED);
            changed = true;
        }

        // Abilities are synced once per call, and only after a change.
        if( changed )
            player.m_6885_();
    }

    @SuppressWarnings("resource")
    @SubscribeEvent
    public static void logout(PlayerEvent.PlayerLoggedOutEvent event)
    {
        // Removes the step modifier and reverts flight on logout, so neither is left in the
        // player's saved state.
        AttributeInstance step = event.getEntity().m_21051_(ForgeMod.STEP_HEIGHT_ADDITION.get());
        if( step != null && step.m_22111_(Dress.STEP.m_22209_()) != null )
            step.m_22120_(Dress.STEP.m_22209_());
        if( event.getEntity() instanceof ServerPlayer player )
            flight(player, false, false);
    }

    @SubscribeEvent
    public static void jump(LivingEvent.LivingJumpEvent event)
    {
        // Adds 0.275 to the vertical velocity already set by the jump.
        if( Dress.wearing(event.getEntity(), ArmorItem.Type.BOOTS) )
            event.getEntity().m_20256_(event.getEntity().m_20184_().m_82520_(0, 0.275, 0));
    }

    @SubscribeEvent
    public static void fall(LivingFallEvent event)
    {
        // Cancelling the whole fall event means no fall damage is taken with the boots on.
        if( Dress.wearing(event.getEntity(), ArmorItem.Type.BOOTS) )
            event.setCanceled(true);
    }

    @SubscribeEvent
    public static void fire(LivingAttackEvent event)
    {
        // Acts only when the level's f_46443_ flag is false, the source carries the f_268745_ tag
        // and a Mithminite robe is worn. The attack is then cancelled and the 119-tick effect
        // given.
        if( ! event.getEntity().m_9236_().f_46443_
                && event.getSource().m_269533_(DamageTypeTags.f_268745_)
                && Dress.wearing(event.getEntity(), ArmorItem.Type.CHESTPLATE) )
        {
            event.setCanceled(true);
            event.getEntity().m_7292_(new MobEffectInstance(MobEffects.f_19607_, 119, 0, true, false));
        }
    }

    @SubscribeEvent
    public static void experience(PlayerXpEvent.PickupXp event)
    {
        Player player = event.getEntity();
        // Each stack that passes m_41768_ has its damage lowered by the orb's value, never below
        // 0. Damage 10 with an orb of 3 becomes 7, and with an orb of 12 becomes 0. The event is
        // not cancelled, so the experience is still gained.
        if( ! player.m_9236_().f_46443_ && Dress.wearing(player, ArmorItem.Type.HELMET) )
            for( ItemStack held : player.m_6167_() )
                if( held.m_41768_() )
                    held.m_41721_(Math.max(0, held.m_41773_() - event.getOrb().m_20801_()));
    }
}
