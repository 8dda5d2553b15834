/*
 * Mirrors BlazeHorn but launches a DragonFireball and plays a single vanilla sound, f_11896_, with
 * 0.2F as the last argument. The fireball launch runs whenever level.m_5776_() is false, whether
 * or not an instrument resolved, and the handler returns the m_19090_ holder in every case. No
 * tooltip override is declared, so BaseHornItem's two-line tooltip applies. An m_5551_ override
 * only prints to standard output.
 */
package com.obvelix.mhmod.common.item;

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
import net.minecraft.world.entity.projectile.DragonFireball;
import net.minecraft.world.item.Instrument;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.phys.Vec3;

public class DragonHorn extends BaseHornItem {
    private static final String TAG_INSTRUMENT = "instrument";
    /**
     * Holds the same tag as BaseHornItem's private field, which this class cannot reach.
     */
    private final TagKey<Instrument> instrument;

    public DragonHorn(Item.Properties properties, TagKey<Instrument> instrumentTag) {
        super(properties, instrumentTag, 9);
        this.instrument = instrumentTag;

    }

    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {


        ItemStack itemstack = player.m_21120_(hand);
        Optional<? extends Holder<Instrument>> optional = this.getInstrument(itemstack);

        if (optional.isPresent()) {
            Instrument instrument = optional.get().m_203334_();
            player.m_6672_(hand);
            this.play(level, player, instrument);
            // Fixed at 75 rather than taken from the instrument.
            player.m_36335_().m_41524_(this, 75);
            player.m_36246_(Stats.f_12982_.m_12902_(this));
        }

        // Not tied to the instrument check, so a fireball can be launched silently.
        if (!level.m_5776_()) {


            Vec3 lookAngle = player.m_20252_(1.0F);
            // lookAngle times 4 per axis; a lookAngle of (0,0,-1) gives a velocity of (0,0,-4).
            double velocityX = lookAngle.f_82479_ * 4.0;
            double velocityY = lookAngle.f_82480_ * 4.0;
            double velocityZ = lookAngle.f_82481_ * 4.0;
            DragonFireball dragonFireball = new DragonFireball(player.m_9236_(), player, velocityX, velocityY, velocityZ);

            // Placed one lookAngle step ahead on X and Z, at m_20227_(0.5) plus 0.2 in height.
            dragonFireball.m_6034_(
                    player.m_20185_() + lookAngle.f_82479_,
                    player.m_20227_(0.5D) + 0.2D,
                    player.m_20189_() + lookAngle.f_82481_
            );
            // The unscaled lookAngle is passed to m_20334_ after the constructor received the
            // scaled one.
            dragonFireball.m_20334_(lookAngle.f_82479_, lookAngle.f_82480_, lookAngle.f_82481_);

            level.m_7967_(dragonFireball);
            // Prints m_183596_() of the player's level to standard output on every launch.
            System.out.println(player.m_9236_().m_183596_());

            player.m_5810_();

        }
        return InteractionResultHolder.m_19090_(player.m_21120_(hand));
    }

    /**
     * Resolves the same way as BaseHornItem.getInstrument, using this class's tag field.
     */
    private Optional<? extends Holder<Instrument>> getInstrument(ItemStack stack) {
        CompoundTag compoundtag = stack.m_41783_();
        if (compoundtag != null && compoundtag.m_128425_(TAG_INSTRUMENT, 8)) {
            ResourceLocation resourcelocation = ResourceLocation.m_135820_(compoundtag.m_128461_(TAG_INSTRUMENT));
            if (resourcelocation != null) {
                return BuiltInRegistries.f_256896_.m_203636_(ResourceKey.m_135785_(Registries.f_257010_, resourcelocation));
            }
        }

        Iterator<Holder<Instrument>> iterator = BuiltInRegistries.f_256896_.m_206058_(this.instrument).iterator();
        return iterator.hasNext() ? Optional.of(iterator.next()) : Optional.empty();
    }

    private void play(Level level, Player player, Instrument instrument) {
        float volume = instrument.f_220081_() / 16.0F;
        SoundEvent soundevent = SoundEvents.f_11896_;

        // Only this one sound plays before the game event; there is no second sound as in
        // BlazeHorn.
        level.m_6269_(player, player, soundevent, SoundSource.RECORDS, volume, 0.2F);

        level.m_214171_(GameEvent.f_223696_, player.m_20182_(), GameEvent.Context.m_223717_(player));
    }

    /**
     * Prints a fixed text only when the entity's level has f_46443_ false and the entity is a
     * Player; the stack, world and timeLeft parameters are not read.
     */
    public void m_5551_(ItemStack stack, Level world, LivingEntity entity, int timeLeft) {
        if (!entity.m_9236_().f_46443_ && entity instanceof Player player) {
            System.out.println("cana+");

        } else return;
    }
}
