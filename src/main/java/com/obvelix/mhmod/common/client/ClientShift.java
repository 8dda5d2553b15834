/*
 * Supplies the client with a renderer factory for the WARDEN_PROJECTILE entity type, listening on
 * the mod bus only on the client side.
 */
package com.obvelix.mhmod.common.client;

import com.obvelix.mhmod.MHMod;
import com.obvelix.mhmod.common.client.renderer.WardenProjectileRenderer;
import com.obvelix.mhmod.init.EntityRegistry;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

//client-side renderer registration for the warden projectile
@Mod.EventBusSubscriber(value = Dist.CLIENT, bus = Mod.EventBusSubscriber.Bus.MOD, modid = MHMod.MODID)
public class ClientShift {

    @SubscribeEvent
    public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
        // Each time the factory is called it builds a new WardenProjectileRenderer bound to the
        // fixed location mhmod:empty, which comes from prefix("empty").
        event.registerEntityRenderer(EntityRegistry.WARDEN_PROJECTILE.get(), c -> new WardenProjectileRenderer(c, MHMod.prefix("empty")));
    }
}
