/*
 * Defines a beneficial mob effect that registers four attribute modifiers through m_19472_, all
 * sharing one UUID string. Its m_6742_ is left empty and m_6584_ answers true for any input.
 */
package com.obvelix.mhmod.common.effect;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class SpiritInspirationEffect extends MobEffect {
    public SpiritInspirationEffect() {
        super(MobEffectCategory.BENEFICIAL, 0);
        // MULTIPLY_BASE adds the base value times 0.3, so a base of 10 gains 3, unlike the three
        // flat ADDITION amounts after it.
        m_19472_(Attributes.f_22281_, "ae418f7e-dee7-4654-9eba-8ad4147e06aa", 0.3D, AttributeModifier.Operation.MULTIPLY_BASE);
        m_19472_(Attributes.f_22286_, "ae418f7e-dee7-4654-9eba-8ad4147e06aa", 4D, AttributeModifier.Operation.ADDITION);
        m_19472_(Attributes.f_22276_, "ae418f7e-dee7-4654-9eba-8ad4147e06aa", 6D, AttributeModifier.Operation.ADDITION);
        m_19472_(Attributes.f_22282_, "ae418f7e-dee7-4654-9eba-8ad4147e06aa", 0.2D, AttributeModifier.Operation.ADDITION);
    }
    @Override
    public void m_6742_(LivingEntity pLivingEntity, int pAmplifier) {

    }

    @Override
    public boolean m_6584_(int pDuration, int pAmplifier) {
        return true;
    }
}
