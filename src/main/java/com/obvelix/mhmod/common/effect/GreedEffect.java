/*
 * Defines a beneficial mob effect whose constructor gives MobEffect the value 0 and registers a
 * single ADDITION modifier of 5 on Attributes.f_22284_ through m_19472_.
 */
package com.obvelix.mhmod.common.effect;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class GreedEffect extends MobEffect {
    public GreedEffect() {
        super(MobEffectCategory.BENEFICIAL, 0);
        m_19472_(Attributes.f_22284_, "0fa8d52f-e41a-402b-9103-8ec3be1d789c", 5D, AttributeModifier.Operation.ADDITION);
    }

    @Override
    public void m_6742_(LivingEntity pLivingEntity, int pAmplifier) {

    }

    /**
     * Returns true for any duration and amplifier, so neither argument affects the answer.
     */
    @Override
    public boolean m_6584_(int pDuration, int pAmplifier) {
        return true;
    }
}
