/*
 * Sculk horn item. On use, it checks that an Instrument resolves for the stack. If one does, it
 * plays the vanilla sound f_215771_ through the player, passes 75 for this item to the player's
 * m_36335_() tracker and updates a stat. Separately, and whether or not an instrument was found, a
 * WardenlikeProjectile built with the player is added to the level where m_5776_() is false. The
 * resolved instrument is only tested for presence; none of its fields affect what happens.
 */
package com.obvelix.mhmod.common.item;

import com.obvelix.mhmod.common.entity.WardenlikeProjectile;

import java.util.Iterator;
import java.util.Optional;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.stats.Stats;
import net.minecraft.tags.TagKey;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Instrument;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.gameevent.GameEvent;

public class SculkHorn extends BaseHornItem {

    /**
     * NBT key checked by getInstrument before the tag fallback.
     */
    private static final String TAG_INSTRUMENT = "instrument";
    /**
     * Fallback tag; only its first member counts.
     */
    private final TagKey<Instrument> instrument;

    public SculkHorn(Item.Properties properties, TagKey<Instrument> instrumentTag) {
        // Passes 9 to BaseHornItem, like the spectral and wither horns.
        super(properties, instrumentTag, 9);
        this.instrument = instrumentTag;
    }
    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack itemstack = player.m_21120_(hand);
        Optional<? extends Holder<Instrument>> optional = this.getInstrument(itemstack);
        // Only presence matters here; the holder is never unwrapped.
        if (optional.isPresent()) {
            player.m_6672_(hand);
            // The sound plays on the player at volume 3 and pitch 1, independent of the
            // instrument's f_220081_.
            player.m_5496_(SoundEvents.f_215771_, 3f, 1f);
            // 75 is the smallest value of all the horns.
            player.m_36335_().m_41524_(this, 75);
            player.m_36246_(Stats.f_12982_.m_12902_(this));
        }
        // This block sits outside the instrument check, so the projectile spawns even when
        // getInstrument is empty.
        if (!level.m_5776_()) {
            // The projectile is built from the level and the player, then m_7967_ adds it to the
            // world.
            level.m_7967_(new WardenlikeProjectile(level, player));

        }
        // The stack is read again from the hand rather than reusing itemstack, and the result is
        // m_19090_ in every case.
        return InteractionResultHolder.m_19090_(player.m_21120_(hand));
    }
    private Optional<? extends Holder<Instrument>> getInstrument(ItemStack stack) {
        CompoundTag compoundtag = stack.m_41783_();
        // A non-string value under the key is ignored and the tag fallback applies.
        if (compoundtag != null && compoundtag.m_128425_(TAG_INSTRUMENT, 8)) {
            ResourceLocation resourcelocation = ResourceLocation.m_135820_(compoundtag.m_128461_(TAG_INSTRUMENT));
            if (resourcelocation != null) {
                // A parsed id with no registry entry returns empty here, with no tag fallback.
                return BuiltInRegistries.f_256896_.m_203636_(ResourceKey.m_135785_(Registries.f_257010_, resourcelocation));
            }
        }
        Iterator<Holder<Instrument>> iterator = BuiltInRegistries.f_256896_.m_206058_(this.instrument).iterator();
        return iterator.hasNext() ? Optional.of(iterator.next()) : Optional.empty();
    }

    private void play(Level level, Player player, Instrument instrument) {
        // Volume is f_220081_ over 16, and the pitch of 0.2 is far lower than the 1.0 used by the
        // golden, iron and netherite horns.
        float volume = instrument.f_220081_() / 16.0F;
        SoundEvent soundevent = SoundEvents.f_215771_;
        level.m_6269_(player, player, soundevent, SoundSource.RECORDS, volume, 0.2F);
        level.m_214171_(GameEvent.f_223696_, player.m_20182_(), GameEvent.Context.m_223717_(player));
    }

    @Override
    public void m_5551_(ItemStack stack, Level world, LivingEntity entity, int timeLeft) {
        // Only prints when the entity's level has f_46443_ false and the entity is a Player;
        // otherwise the method does nothing.
        if (!entity.m_9236_().f_46443_ && entity instanceof Player player) {
            System.out.println("cana+");
            return;

        }
    }
}
