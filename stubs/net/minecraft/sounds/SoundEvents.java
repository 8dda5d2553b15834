// Stand-in for Minecraft's SoundEvents: the game's sounds that the horns play.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

public class SoundEvents {
    public static final SoundEvent f_11702_ = create("entity.blaze.burn");
    public static final SoundEvent f_11705_ = create("entity.blaze.shoot");
    public static final SoundEvent f_11896_ = create("entity.ender_dragon.shoot");
    public static final SoundEvent f_12558_ = create("entity.wither.shoot");
    public static final SoundEvent f_215771_ = create("entity.warden.sonic_boom");

    private static SoundEvent create(String id) {
        // Not added to any registry in this stub; Minecraft registers each sound event in the
        // sound event registry.
        return SoundEvent.m_262824_(new ResourceLocation(id));
    }
}
