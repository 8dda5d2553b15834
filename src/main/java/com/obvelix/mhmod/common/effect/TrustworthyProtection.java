/*
 * Defines a beneficial mob effect that registers four modifiers through m_19472_ under one UUID
 * string. In m_6742_ it strips five listed MobEffects from the entity it is given, and m_6584_
 * answers true for any duration and amplifier.
 */
package com.obvelix.mhmod.common.effect;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class TrustworthyProtection extends MobEffect {
    public TrustworthyProtection() {
        super(MobEffectCategory.BENEFICIAL, 0);
        m_19472_(Attributes.f_22284_, "d1fb7f68-ac7f-4437-8c5a-16179b2d48a0", 2.5D, AttributeModifier.Operation.ADDITION);
        // MULTIPLY_BASE adds the base value times 0.2, so a base of 5 gains 1; the other three
        // amounts are flat additions.
        m_19472_(Attributes.f_22281_, "d1fb7f68-ac7f-4437-8c5a-16179b2d48a0", 0.2D, AttributeModifier.Operation.MULTIPLY_BASE);
        m_19472_(Attributes.f_22278_, "d1fb7f68-ac7f-4437-8c5a-16179b2d48a0", 2D, AttributeModifier.Operation.ADDITION);
        m_19472_(Attributes.f_22285_, "d1fb7f68-ac7f-4437-8c5a-16179b2d48a0", 2D, AttributeModifier.Operation.ADDITION);
    }

    //removes all of these harmful effects as soon as any one of them is present
    public void m_6742_(LivingEntity livingEntity, int pAmplifier) {
        // Checks all five with m_21023_, and if even one is found it calls m_21195_ on every one
        // of them, including those not present; when none is found nothing is called.
        if(livingEntity.m_21023_(MobEffects.f_19614_)||livingEntity.m_21023_(MobEffects.f_19620_)||livingEntity.m_21023_(MobEffects.f_19615_)
                ||livingEntity.m_21023_(MobEffects.f_19610_)||livingEntity.m_21023_(MobEffects.f_19599_)){
            livingEntity.m_21195_(MobEffects.f_19614_);
            livingEntity.m_21195_(MobEffects.f_19620_);
            livingEntity.m_21195_(MobEffects.f_19610_);
            livingEntity.m_21195_(MobEffects.f_19599_);
            livingEntity.m_21195_(MobEffects.f_19615_);
        }
    }

    @Override
    public boolean m_6584_(int pDuration, int pAmplifier) {
        return true;
    }
}
