/*
 * Shared helpers for the mhmod tests: item lookup by id, a fresh scene with a horn in hand, and
 * repeated ticking.
 */
package com.obvelix.mhmod;

import com.obvelix.example.Scene;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/** Test helpers: the mod's items by id, and the example's scene with a horn in hand. */
final class Horns {
    /**
     * Order matters: ModLoadingTest compares the creative tab's items against this array element
     * by element.
     */
    static final String[] ALL = {"iron_horn", "golden_horn", "emerald_horn", "diamond_horn", "netherite_horn", "blaze_horn",
            "spectral_horn", "sculk_horn", "dragon_horn", "wither_horn"};

    static Item item(String id) {
        // MHMod.prefix puts the id in the mod namespace, lower-cased with the root locale.
        return BuiltInRegistries.ITEM.get(MHMod.prefix(id));
    }

    static Scene holding(String horn) {
        // A new Scene on each call, so no cooldown or effect from an earlier test leaks in.
        Scene scene = new Scene();
        scene.player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(item(horn)));
        return scene;
    }

    static void tick(Level level, int ticks) {
        // Ticks the level once per count; zero or a negative count does nothing.
        for (int i = 0; i < ticks; i++) {
            level.tick();
        }
    }
}
