/*
 * Registers six sound events in the "mhmod" namespace through one helper, so each sound's registry
 * id and the location it carries come from the same name.
 */
package com.obvelix.mhmod.init;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class SoundRegistry {

    /**
     * Must come before the fields below, which call createSoundEvent during static initialization;
     * a SOUND_EVENTS that is still null at that point would throw.
     */
    public static final DeferredRegister<SoundEvent> SOUND_EVENTS = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "mhmod");

    public static final RegistryObject<SoundEvent> IRON_HORN_SOUND = createSoundEvent("iron_horn_sound");
    public static final RegistryObject<SoundEvent> DIAMOND_HORN_SOUND = createSoundEvent("diamond_horn_sound");
    public static final RegistryObject<SoundEvent> NETHERITE_HORN_SOUND = createSoundEvent("netherite_horn_sound");
    public static final RegistryObject<SoundEvent> EMERALD_HORN_SOUND = createSoundEvent("emerald_horn_sound");
    public static final RegistryObject<SoundEvent> GOLDEN_HORN_SOUND = createSoundEvent("golden_horn_sound");
    public static final RegistryObject<SoundEvent> SPECTRAL_HORN_SOUND = createSoundEvent("spectral_horn_sound");


    /**
     * For "iron_horn_sound" this registers the id mhmod:iron_horn_sound, plus a supplier that
     * builds a sound event for that same location when the register fires. The name must therefore
     * be a valid resource location path.
     */
    private static RegistryObject<SoundEvent> createSoundEvent(final String soundName) {
        return SOUND_EVENTS.register(soundName, () -> SoundEvent.m_262824_(new ResourceLocation("mhmod", soundName)));
    }

}
