// Stand-in for Minecraft's ItemStack: a count of an item with its data; EMPTY, or a count of 0, holds none.
package net.minecraft.world.item;

import java.util.Objects;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;

public final class ItemStack {
    public static final ItemStack EMPTY = new ItemStack((ItemLike) null);
    private final Item item;
    private CompoundTag tag;
    private int count = 1;

    public ItemStack(ItemLike item) {
        this.item = item == null ? null : item.asItem();
    }

    /**
     * Gives null for EMPTY in this stub, while Minecraft gives the air item for any empty stack.
     */
    public Item getItem() {
        return item;
    }

    public boolean isEmpty() {
        return item == null || count <= 0;
    }

    public void shrink(int amount) {
        count -= amount;
    }

    /** A new stack of the same item, count and data. */
    public ItemStack m_41777_() {
        // An empty stack is still copied into a new one here, whereas Minecraft returns EMPTY for
        // it.
        ItemStack copy = new ItemStack(item);
        copy.count = count;
        copy.tag = tag == null ? null : tag.copy();
        return copy;
    }

    public CompoundTag m_41783_() {
        return tag;
    }

    public CompoundTag getOrCreateTag() {
        if (tag == null) {
            tag = new CompoundTag();
        }
        return tag;
    }

    public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) {
        return item.m_7203_(level, player, hand);
    }

    public void inventoryTick(Level level, Entity entity, int slot, boolean selected) {
        item.m_6883_(this, level, entity, slot, selected);
    }

    public void releaseUsing(Level level, LivingEntity entity, int timeLeft) {
        item.m_5551_(this, level, entity, timeLeft);
    }

    public int getUseDuration() {
        return item.getUseDuration(this);
    }

    public static boolean isSameItemSameTags(ItemStack a, ItemStack b) {
        return a.item == b.item && Objects.equals(a.tag, b.tag);
    }
}
