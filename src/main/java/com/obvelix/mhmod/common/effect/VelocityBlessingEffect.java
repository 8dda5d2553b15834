/*
 * Defines a beneficial mob effect that registers three modifiers through m_19472_. Unlike the
 * other effects it does not override m_6742_ or m_6584_, so it keeps MobEffect's own versions.
 */
package com.obvelix.mhmod.common.effect;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraftforge.common.ForgeMod;

public class VelocityBlessingEffect  extends MobEffect {
    public VelocityBlessingEffect() {
        super(MobEffectCategory.BENEFICIAL, 13745707);
        this.m_19472_(Attributes.f_22279_, "ae418f7e-dee7-4654-9eba-8ad4147e06aa", 0.05D, AttributeModifier.Operation.MULTIPLY_BASE);
        // MULTIPLY_TOTAL scales the whole value by one plus the amount, so 2.0 becomes about 2.2.
        this.m_19472_(Attributes.f_22283_, "ae418f7e-dee7-4654-9eba-8ad4147e06aa", 0.1F, AttributeModifier.Operation.MULTIPLY_TOTAL);
        this.m_19472_(ForgeMod.SWIM_SPEED.get(), "ae418f7e-dee7-4654-9eba-8ad4147e06aa", 0.1F, AttributeModifier.Operation.MULTIPLY_TOTAL);
    }
}
