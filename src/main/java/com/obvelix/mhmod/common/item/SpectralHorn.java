/*
 * Spectral horn item. On use, it resolves an Instrument from the stack's "instrument" string NBT
 * or the first member of the constructor's tag. On success, it plays the mod's spectral horn
 * sound, passes 375 for this item to the player's m_36335_() tracker and updates a stat. It then
 * collects every LivingEntity in a box built around the player. Where m_5776_() is false, each of
 * those other than the player gets a 400-tick f_19619_ effect with its icon hidden. The method
 * returns m_19090_ whether or not an instrument was found.
 */
package com.obvelix.mhmod.common.item;

import com.obvelix.mhmod.init.SoundRegistry;

import java.util.Iterator;
import java.util.List;
import java.util.Optional;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.stats.Stats;
import net.minecraft.tags.TagKey;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Instrument;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.phys.AABB;

public class SpectralHorn extends BaseHornItem {

    /**
     * NBT key read first by getInstrument.
     */
    private static final String TAG_INSTRUMENT = "instrument";
    /**
     * Fallback tag; only its first member is used.
     */
    private final TagKey<Instrument> instrument;

    public SpectralHorn(Item.Properties properties, TagKey<Instrument> instrumentTag) {
        // Passes 9 to BaseHornItem, as the sculk and wither horns do.
        super(properties, instrumentTag, 9);
        this.instrument = instrumentTag;
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack itemstack = player.m_21120_(hand);
        Optional<? extends Holder<Instrument>> optional = this.getInstrument(itemstack);
        // Without an instrument, no sound plays and no entity is touched.
        if (optional.isPresent()) {
            Instrument instrument = optional.get().m_203334_();
            player.m_6672_(hand);
            this.play(level, player, instrument);
            // 375 sits between the iron horn's 190 and the golden horn's 750.
            player.m_36335_().m_41524_(this, 375);
            player.m_36246_(Stats.f_12982_.m_12902_(this));
            // The search box starts as the 1x1x1 box whose minimum corner is the player's
            // position. A player at (0, 64, 0) starts with (0, 64, 0) to (1, 65, 1). The box is
            // then put through m_82400_ with 40 and m_82363_ with the level's m_151558_ on the y
            // axis only.
            AABB aabb = (new AABB(player.m_20185_(), player.m_20186_(), player.m_20189_(), player.m_20185_() + 1.0D, player.m_20186_() + 1.0D, player.m_20189_() + 1.0D)).m_82400_(40.0D).m_82363_(0.0D, player.m_9236_().m_151558_(), 0.0D);
            // The search runs on every side that calls use, but only the server adds the effect.
            List<LivingEntity> affectedEntitiesList = player.m_9236_().m_45976_(LivingEntity.class, aabb);
            Iterator<LivingEntity> affectedEntitiesListIterator = affectedEntitiesList.iterator();

            while(affectedEntitiesListIterator.hasNext()) {
                LivingEntity affected = affectedEntitiesListIterator.next();
                // The player is skipped, so only other living entities in the box are affected. On
                // the side where m_5776_() is true, the loop visits every entity but changes none.
                if (affected != player && !level.m_5776_()) {
                    // 400 ticks at amplifier 0, with ambient true, particles shown and the icon
                    // hidden (the last three constructor flags).
                    affected.m_7292_(new MobEffectInstance(MobEffects.f_19619_, 400, 0, true, true, false));
                }
            }
        }
        // The stack is re-read from the hand; the m_19090_ result is the same whether or not
        // anything was affected.
        return InteractionResultHolder.m_19090_(player.m_21120_(hand));
    }

    private Optional<? extends Holder<Instrument>> getInstrument(ItemStack stack) {
        CompoundTag compoundtag = stack.m_41783_();
        if (compoundtag != null && compoundtag.m_128425_(TAG_INSTRUMENT, 8)) {
            // Only a string under the key is used; null from m_135820_ falls through to the tag.
            ResourceLocation resourcelocation = ResourceLocation.m_135820_(compoundtag.m_128461_(TAG_INSTRUMENT));
            if (resourcelocation != null) {
                // A parsed id with no registry entry returns empty and skips the tag fallback.
                return BuiltInRegistries.f_256896_.m_203636_(ResourceKey.m_135785_(Registries.f_257010_, resourcelocation));
            }
        }

        Iterator<Holder<Instrument>> iterator = BuiltInRegistries.f_256896_.m_206058_(this.instrument).iterator();
        return iterator.hasNext() ? Optional.of(iterator.next()) : Optional.empty();
    }

    private void play(Level level, Player player, Instrument instrument) {
        // Divides by 8 instead of the 16 used by the other horns, so f_220081_ of 32 gives volume
        // 4.0; pitch is 0.2.
        float volume = instrument.f_220081_() / 8.0F;
        SoundEvent soundevent = SoundRegistry.SPECTRAL_HORN_SOUND.get();
        level.m_6269_(player, player, soundevent, SoundSource.RECORDS, volume, 0.2F);
        level.m_214171_(GameEvent.f_223696_, player.m_20182_(), GameEvent.Context.m_223717_(player));
    }

    @Override
    public void m_5551_(ItemStack stack, Level world, LivingEntity entity, int timeLeft) {
        // Only prints when f_46443_ is false and the entity is a Player; otherwise nothing
        // happens.
        if (!entity.m_9236_().f_46443_ && entity instanceof Player player) {
            System.out.println("cana+");
        }
    }
}
