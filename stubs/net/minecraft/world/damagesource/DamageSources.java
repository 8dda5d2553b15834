// Stand-in for Minecraft's DamageSources: the level's damage sources.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.Entity;

public class DamageSources {
    public DamageSource fall() {
        return new DamageSource(DamageTypes.f_268671_);
    }

    /**
     * The attacker is ignored here, unlike Minecraft, which records it as the source's entity.
     */
    public DamageSource m_269285_(Entity attacker) {
        return new DamageSource(DamageTypes.SONIC_BOOM);
    }
}
