// Stand-in for Minecraft's DamageTypes: the keys of the damage types used here.
package net.minecraft.world.damagesource;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public interface DamageTypes {
    ResourceKey<DamageType> f_268671_ = ResourceKey.m_135785_(Registries.DAMAGE_TYPE, new ResourceLocation("fall"));
    ResourceKey<DamageType> SONIC_BOOM = ResourceKey.m_135785_(Registries.DAMAGE_TYPE, new ResourceLocation("sonic_boom"));
}
