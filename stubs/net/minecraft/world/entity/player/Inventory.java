// Stand-in for Minecraft's Inventory: a player's 36 slots and off hand.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.world.item.ItemStack;

/**
 * The game's inventory also has four armor slots, searched and ticked like these; here there are
 * none.
 */
public class Inventory {
    public final List<ItemStack> items = new ArrayList<>(Collections.nCopies(36, ItemStack.EMPTY));
    public final List<ItemStack> offhand = new ArrayList<>(List.of(ItemStack.EMPTY));
    public final Player player;
    public int selected;

    public Inventory(Player player) {
        this.player = player;
    }

    public ItemStack getSelected() {
        return items.get(selected);
    }

    public boolean m_36063_(ItemStack stack) {
        return List.of(items, offhand).stream().flatMap(List::stream)
                .anyMatch(slot -> !slot.isEmpty() && ItemStack.isSameItemSameTags(slot, stack));
    }

    public void tick() {
        for (List<ItemStack> compartment : List.of(items, offhand)) {
            for (int slot = 0; slot < compartment.size(); slot++) {
                if (!compartment.get(slot).isEmpty()) {
                    compartment.get(slot).inventoryTick(player.m_9236_(), player, slot, selected == slot);
                }
            }
        }
    }
}
