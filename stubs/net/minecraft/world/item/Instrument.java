// Stand-in for Minecraft's Instrument: a goat horn's sound, use duration and range.
package net.minecraft.world.item;

import net.minecraft.core.Holder;
import net.minecraft.sounds.SoundEvent;

public record Instrument(Holder<SoundEvent> soundEvent, int f_220080_, float f_220081_) {
}
