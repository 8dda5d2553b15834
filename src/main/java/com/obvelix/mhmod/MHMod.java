/*
 * Builds the mod at load time. The constructor hooks each registry holder from the init package
 * onto the mod event bus, and a nested client-only subscriber finishes item property setup once
 * client setup fires. prefix turns any path into a location under the mod's namespace.
 */
package com.obvelix.mhmod;

import com.obvelix.mhmod.init.CreativeTabRegistry;
import com.obvelix.mhmod.init.EffectsRegistry;
import com.obvelix.mhmod.init.EntityRegistry;
import com.obvelix.mhmod.init.ItemPropertiesRegistry;
import com.obvelix.mhmod.init.ItemRegistry;
import com.obvelix.mhmod.init.SoundRegistry;

import java.util.Locale;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod(MHMod.MODID)
public class MHMod {
    public static final String MODID = "mhmod";

    public MHMod() {
        IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
        CreativeTabRegistry.TABS.register(bus);
        ItemRegistry.ITEMS.register(bus);
        SoundRegistry.SOUND_EVENTS.register(bus);
        EffectsRegistry.MOB_EFFECTS.register(bus);
        EntityRegistry.registerListeners(bus);
    }

    /**
     * Lowercases with Locale.ROOT so the result does not depend on the system language;
     * prefix("Empty") yields mhmod:empty.
     */
    public static ResourceLocation prefix(String path) {
        return new ResourceLocation(MODID, path.toLowerCase(Locale.ROOT));
    }

    /**
     * Listed only for the client side, so the item property setup runs only where a client is
     * present.
     */
    @Mod.EventBusSubscriber(value = Dist.CLIENT, modid = MODID, bus = Mod.EventBusSubscriber.Bus.MOD)
    public static class ClientModEvents {
        @SubscribeEvent
        public static void onClientSetup(FMLClientSetupEvent event) {
            ItemPropertiesRegistry.addCustomItemProperties();
        }
    }
}
