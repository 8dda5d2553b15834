package com.obvelix.mhmod.init;

import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

public class ItemPropertiesRegistry {

    /**
     * Client-side only, since ItemProperties is a client renderer class; every horn needs an entry
     * here for its "tooting" model override to work.
     */
    public static void addCustomItemProperties(){

        makeHorn(ItemRegistry.IRON_HORN.get());
        makeHorn(ItemRegistry.DIAMOND_HORN.get());
        makeHorn(ItemRegistry.EMERALD_HORN.get());
        makeHorn(ItemRegistry.BLAZE_HURN.get());
        makeHorn(ItemRegistry.NETHERITE_HORN.get());
        makeHorn(ItemRegistry.GOLDEN_HORN.get());
        makeHorn(ItemRegistry.SCULK_HORN.get());
        makeHorn(ItemRegistry.WITHER_HORN.get());
        makeHorn(ItemRegistry.DRAGON_HORN.get());
        makeHorn(ItemRegistry.SPECTRAL_HORN.get());

    }

    private static void makeHorn(Item item){
        // Returns 1 only while this exact stack is the one being used, so another horn held in the
        // other hand stays at 0.
        ItemProperties.register(item, new ResourceLocation("tooting"), (stack, level, entity, seed) -> entity != null && entity.m_6117_() && entity.m_21211_() == stack ? 1.0F : 0.0F);
    }

}
