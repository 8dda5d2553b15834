/*
 * Attaches a client-side "tooting" item property to each of the ten horns. The property reads 1.0
 * while the holding entity passes the check below and 0.0 otherwise. addCustomItemProperties calls
 * get() on every entry, so it must run after the items are registered.
 */
package com.obvelix.mhmod.init;

import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

public class ItemPropertiesRegistry {

    public static void addCustomItemProperties(){

        addTootingProperty(ItemRegistry.IRON_HORN.get());
        addTootingProperty(ItemRegistry.DIAMOND_HORN.get());
        addTootingProperty(ItemRegistry.EMERALD_HORN.get());
        addTootingProperty(ItemRegistry.BLAZE_HORN.get());
        addTootingProperty(ItemRegistry.NETHERITE_HORN.get());
        addTootingProperty(ItemRegistry.GOLDEN_HORN.get());
        addTootingProperty(ItemRegistry.SCULK_HORN.get());
        addTootingProperty(ItemRegistry.WITHER_HORN.get());
        addTootingProperty(ItemRegistry.DRAGON_HORN.get());
        addTootingProperty(ItemRegistry.SPECTRAL_HORN.get());

    }

    private static void addTootingProperty(Item item){
        // The id has no namespace, so it becomes minecraft:tooting. A null entity short-circuits
        // to 0.0, and the stack test uses identity (==), so an equal copy of the stack still gives
        // 0.0.
        ItemProperties.register(item, new ResourceLocation("tooting"), (stack, level, entity, seed) -> entity != null && entity.m_6117_() && entity.m_21211_() == stack ? 1.0F : 0.0F);
    }

}
