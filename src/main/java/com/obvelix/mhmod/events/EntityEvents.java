/*
 * Cancels damage to a player when a hurt event passes the check below. The annotation lets the mod
 * find this class and subscribe its static handler for the "mhmod" mod id.
 */
package com.obvelix.mhmod.events;

import com.obvelix.mhmod.init.ItemRegistry;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "mhmod")
public class EntityEvents {

    @SubscribeEvent
    public static void cancelFallDamageWithDragonHorn(LivingHurtEvent event) {
        LivingEntity living = event.getEntity();
        DamageSource source = event.getSource();
        // A new single stack of the registered dragon horn is built on every hurt event, for any
        // entity, and serves as the argument of the check.
        ItemStack item = new ItemStack(ItemRegistry.DRAGON_HORN.get());
        if (living instanceof Player player) {
            // Both conditions must hold: m_36063_ on the player's m_150109_() result must accept
            // the stack, and m_276093_ must match DamageTypes.f_268671_. Non-players never reach
            // this test, so their damage is left alone.
            if (player.m_150109_().m_36063_(item) && source.m_276093_(DamageTypes.f_268671_)) {
                event.setCanceled(true);
            }
        }
    }

}
