/*
 * Defines a beneficial mob effect that registers two ADDITION modifiers through m_19472_, 5 on
 * Attributes.f_22284_ and 2 on Attributes.f_22278_, both under the same UUID string.
 */
package com.obvelix.mhmod.common.effect;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class IronWillEffect extends MobEffect {
    public IronWillEffect() {
        super(MobEffectCategory.BENEFICIAL, 14803425);
        m_19472_(Attributes.f_22284_, "dd5a0cc4-06ac-4455-b93a-c2960591ef66", 5D, AttributeModifier.Operation.ADDITION);
        // ADDITION adds the amount straight onto the value, so a value of 20 becomes 22 with this
        // modifier.
        m_19472_(Attributes.f_22278_, "dd5a0cc4-06ac-4455-b93a-c2960591ef66", 2D, AttributeModifier.Operation.ADDITION);
    }

    @Override
    public void m_6742_(LivingEntity pLivingEntity, int pAmplifier) {

    }

    @Override
    public boolean m_6584_(int pDuration, int pAmplifier) {
        return true;
    }
}
